/*
 * Drives the bank ledger screen through deposits and withdrawals on seeded data, then checks the
 * BANK and CASH_REGISTER rows they leave and the totals the ledger shows. The one-time setup gives
 * two banks and some cash in hand, start puts the Bank_List view on the stage, and the test fills
 * the entry form through entry, reading each reply with answer before the next step. The row
 * checks skip the seeded rows by ID, so the new rows must come out as IDs 3 and 4 in the order
 * saved.
 */
package ValviDex;

import java.sql.SQLException;

import javafx.scene.Scene;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;

import support.TestDatabase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static support.MoneySide.*;
import static support.TestDatabase.exec;
import static support.TestDatabase.rows;

/** Bank ledger (J26): Bank_List and AddBankList, as MDI opens them. */
@ExtendWith(ApplicationExtension.class)
class BankLedgerScreenTest {

    private static String businessId;
    private StackPane screen;

    @BeforeAll
    static void database() throws SQLException {
        TestDatabase.prepare();
        businessId = TestDatabase.business("LedgerShop");
        // HBL opens at 5000, Meezan at 0, and 3000 goes into cash; these amounts set the two
        // refusals the test hits: a deposit above 3000 and a withdrawal above 5000.
        bank(businessId, 1, "HBL", 5000);
        bank(businessId, 2, "Meezan", 0);
        cashIn(businessId, 1, 3000);
    }

    @Start
    void start(Stage stage) {
        Bank_List view = new Bank_List("English", businessId);
        screen = view.getView();
        stage.setScene(new Scene(screen, 1200, 750));
        stage.show();
        view.stage = stage;
    }

    private void entry(FxRobot robot, String transaction, String bank, String amount) {
        // The combo value is set inside interact so it runs on the JavaFX thread, with no need to
        // click through the drop-down.
        robot.interact(() -> field(robot, screen, ComboBox.class, "*Transaction").setValue(transaction));
        type(robot, screen, "*Bank Name", bank);
        type(robot, screen, "*Slip Number", "S1");
        type(robot, screen, "*Amount", amount);
        press(robot, screen, "Save");
    }

    @Test
    void depositAndWithdrawMoveCashAndBank(FxRobot robot) throws SQLException {
        robot.clickOn("Add");
        press(robot, screen, "Save");
        // The reply is cut up to "empty... " so only the numbered list of missing fields is
        // compared.
        assertEquals("1. Bank Name\n2. Deposit Amount\n3. Slip No\n4. Transaction\n", answer(robot).replaceFirst("(?s)^.*empty\\.\\.\\. ", ""));
        entry(robot, "Deposit", "UBL", "100");
        assertEquals("Bank does not exists", answer(robot));
        entry(robot, "Deposit", "Meezan", "4000");
        assertEquals("Only 3000 cash  avaialable", answer(robot));
        entry(robot, "Deposit", "Meezan", "2500");
        assertEquals("Your record has been saved.", answer(robot));
        entry(robot, "With Draw", "HBL", "6000");
        assertEquals("Only 5000 cash in bank avaialable", answer(robot));
        entry(robot, "With Draw", "HBL", "1000");
        answer(robot);
        close(robot, screen);
        // The deposit lands as row 3 for bank 2 (Meezan) and the withdrawal as row 4 for bank 1
        // (HBL); BANK_NAME holds the bank's number, not its name.
        assertEquals("3|2|2500|0|S1;4|1|0|1000|S1;",
                rows("SELECT \"ID\",\"BANK_NAME\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"SLIP\" FROM \"BANK\" WHERE \"BUSINESS_NAME\"=? AND \"ID\">2 ORDER BY \"ID\"", businessId));
        // Each bank move has a mirror row in the cash register whose IDS points at its BANK row:
        // the 2500 deposit leaves cash as PAYMENT_OUT, and the 1000 withdrawal comes back as
        // PAYMENT_IN.
        assertEquals("Deposit in Bank|0|2500|3;Withdraw in Bank|1000|0|4;",
                rows("SELECT \"DESCRIPTION\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"IDS\" FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\"=? AND \"ID\">1 ORDER BY \"ID\"", businessId));

        robot.clickOn("Refresh").clickOn("Meezan");
        // The second table found is the ledger of the clicked bank: Meezan's opening row plus the
        // deposit, so the total is 0 + 2500.
        TableView<?> ledger = robot.lookup(".table-view").nth(1).queryTableView();
        assertEquals(2, ledger.getItems().size());
        assertEquals("2500", valueAfter(robot, "Total Cash"));
        TextField bankName = robot.lookup((TextField t) -> "Bank Name".equals(t.getPromptText())).query();
        // Typing HBL into the bank filter leaves one bank in the first table, and its total is the
        // 5000 opening less the 1000 withdrawal.
        robot.clickOn(bankName).write("HBL");
        assertEquals(1, robot.lookup(".table-view").nth(0).queryTableView().getItems().size());
        assertEquals("4000", valueAfter(robot, "Total Cash"));
    }
}
