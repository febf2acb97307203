/*
 * Posts cash and bank adjustments against a customer through CustomerLedgerview and checks the
 * ledger, cash register and bank rows they leave. It then deletes one adjustment with a remark and
 * filters the customer list. The setup gives two customers with openings of 1000 and 0, and one
 * bank, HBL, with nothing in it. Each balance asserted follows from these seeds and the steps
 * before it, so the steps must run in the order written.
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

/** Customer ledger (J17): CustomerLedgerview and AddCustomerLedgerView, as MDI opens them. */
@ExtendWith(ApplicationExtension.class)
class CustomerLedgerScreenTest {

    private static String businessId;
    private StackPane screen;

    @BeforeAll
    static void database() throws SQLException {
        TestDatabase.prepare();
        businessId = TestDatabase.business("ReceivableShop");
        exec("INSERT INTO \"CUSTOMER\"(\"ID\",\"NAME\",\"PHONE\",\"DATE_CREATED\",\"BUSINESS_NAME\") VALUES (1,'Ahmed','0300-1111111',CURRENT_DATE,?),(2,'Bilal','0300-2222222',CURRENT_DATE,?)", businessId, businessId);
        exec("INSERT INTO \"CUSTOMER_LEDGER\"(\"CUSTOMER_ID\",\"DATE\",\"DESCRIPTION\",\"AMOUNT\",\"IDS\",\"ID\",\"BUSINESS_NAME\") VALUES (1,CURRENT_DATE,'Opening Balance (Receivable)',1000,'1',1,?),(2,CURRENT_DATE,'Opening Balance (Receivable)',0,'2',2,?)", businessId, businessId);
        bank(businessId, 1, "HBL", 0);
    }

    @Start
    void start(Stage stage) {
        CustomerLedgerview view = new CustomerLedgerview("English", businessId);
        screen = view.getView();
        stage.setScene(new Scene(screen, 1200, 750));
        stage.show();
        view.stage = stage;
    }

    /** Adjustments lower the balance and bring the money in; deleting one takes both back. */
    @Test
    void adjustListFilterAndDeleteWithRemark(FxRobot robot) throws SQLException {
        // The total sums both customers' openings: 1000 + 0.
        assertEquals("1000", valueAfter(robot, "Total Balance:"));
        robot.clickOn("Adjustment");
        press(robot, screen, "Save");
        // The reply is cut up to "empty... " so only the missing-field part is compared.
        assertEquals("1*Paid Amount\n", answer(robot).replaceFirst("(?s)^.*empty\\.\\.\\. ", ""));
        type(robot, screen, "*Paid Amount", "300");
        type(robot, screen, "Description", "Cheque 42");
        press(robot, screen, "Save");
        assertEquals("Your record has been saved.", answer(robot));
        // The form is still open from the first adjustment, so the payment method is switched to
        // Bank on the JavaFX thread without pressing Adjustment again.
        robot.interact(() -> field(robot, screen, ComboBox.class, "*Payment Method").setValue("Bank"));
        type(robot, screen, "Bank Name", "UBL");
        type(robot, screen, "Slip #", "A1");
        type(robot, screen, "*Paid Amount", "200");
        press(robot, screen, "Save");
        // UBL is not a bank of this business, so the save is refused and HBL is typed next.
        assertEquals("Bank name does not exists", answer(robot));
        type(robot, screen, "Bank Name", "HBL");
        press(robot, screen, "Save");
        answer(robot);
        close(robot, screen);
        robot.clickOn("Refresh");
        // Adjustments are stored as negative amounts, −300 and −200, with the payment kind in the
        // description.
        assertEquals("3|-300|Adjustment (Cash);4|-200|Adjustment (Bank);",
                rows("SELECT \"ID\",\"AMOUNT\",\"DESCRIPTION\" FROM \"CUSTOMER_LEDGER\" WHERE \"BUSINESS_NAME\"=? AND \"ID\">2 ORDER BY \"ID\"", businessId));
        // Only the cash adjustment carries the typed description, in CUS_DESCRIPTION; the bank one
        // has an empty string.
        assertEquals("3|Cheque 42;4|;",
                rows("SELECT \"ID\",\"CUS_DESCRIPTION\" FROM \"CUSTOMER_LEDGER\" WHERE \"BUSINESS_NAME\"=? AND \"ID\">2 ORDER BY \"ID\"", businessId));
        // The cash adjustment brings 300 into the register, and its IDS is CLC followed by ledger
        // row ID 3.
        assertEquals("Customer Adjustment|300|0|CLC3;", rows("SELECT \"DESCRIPTION\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"IDS\" FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\"=?", businessId));
        // The bank side goes to bank 1 (HBL) with slip A1 and 200 in; its IDS is CLB followed by
        // ledger row 4.
        assertEquals("1|A1|200|0|CLB4;", rows("SELECT \"BANK_NAME\",\"SLIP\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"IDS\" FROM \"BANK\" WHERE \"BUSINESS_NAME\"=? AND \"ID\">1", businessId));
        TableView<?> details = robot.lookup(".table-view").nth(1).queryTableView();
        assertEquals(3, details.getItems().size());
        // The details table lists Ahmed's opening row and both adjustments, and the balance is
        // 1000 − 300 − 200 + 0 = 500.
        assertEquals("500", valueAfter(robot, "Total Balance:"));

        robot.clickOn("Opening Balance (Receivable)").clickOn("Delete");
        // Deleting the opening row is refused; only adjustment rows may be deleted.
        assertEquals("Only adjustment could be delete\n Select adjustment to delete", answer(robot));
        robot.clickOn("Adjustment (Cash)").clickOn("Delete");
        type(robot, screen, "*Remarks", "Cheque bounced");
        press(robot, screen, "Save");
        answer(robot);
        assertEquals(2, details.getItems().size());
        // Removing the cash adjustment puts its 300 back, giving 800. It also removes its cash
        // register row, leaving none.
        assertEquals("800", valueAfter(robot, "Total Balance:"));
        assertEquals("", rows("SELECT * FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\"=?", businessId));
        assertEquals("Customer Ledger|Cheque bounced;", rows("SELECT \"DELETE_FROM\",\"DELETE_REASON\" FROM \"DELETE_HISTORY\" WHERE \"BUSINESS_NAME\"=?", businessId));

        TextField name = robot.lookup((TextField t) -> "Customer Name".equals(t.getPromptText())).query();
        robot.clickOn(name).write("Bilal");
        assertEquals(1, robot.lookup(".table-view").nth(0).queryTableView().getItems().size());
        // Filtering by Bilal leaves one customer, whose opening of 0 is the whole balance.
        assertEquals("0", valueAfter(robot, "Total Balance:"));
    }
}
