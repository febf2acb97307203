/*
 * Writes money through several screens of one business, then reads the balance each summary screen
 * shows, so a sum that misses a written row or takes in another business shows as a wrong figure.
 * All screens are placed in one StackPane that serves as the main area. open swaps a new view in
 * and records it as screen, which the typing helpers then search. Setup seeds three businesses:
 * RulesShop with cash, a bank account and opening customer and supplier balances; QuietShop with
 * only 500 in HBL; and NeighbourShop with 10000 in an HBL account of the same number.
 */
package ValviDex;

import java.sql.SQLException;

import javafx.scene.Scene;
import javafx.scene.control.ComboBox;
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

/**
 * The money rules the parties and money screens rest on: what the forms write to the cash register
 * and the bank ledger is what the cash and bank balances read, per business.
 */
@ExtendWith(ApplicationExtension.class)
class MoneyRulesTest {

    private static String businessId;
    private static String quietBusiness;
    /**
     * Root of the scene; each opened screen replaces its children.
     */
    private final StackPane stkMain = new StackPane();
    /**
     * The screen last put into stkMain; choose and the helpers look inside it.
     */
    private StackPane screen;

    @BeforeAll
    static void database() throws SQLException {
        TestDatabase.prepare();
        businessId = TestDatabase.business("RulesShop");
        quietBusiness = TestDatabase.business("QuietShop");
        staff(businessId, 1, "Ali");
        exec("INSERT INTO \"EXPENCE_CATEGORY\" VALUES (1,'Rent','',?)", businessId);
        exec("INSERT INTO \"CUSTOMER\"(\"ID\",\"NAME\",\"BUSINESS_NAME\") VALUES (1,'Ahmed',?)", businessId);
        // The customer starts with 900 receivable and the supplier with 700 payable. These are the
        // starting points of the ledger balances checked at the end.
        exec("INSERT INTO \"CUSTOMER_LEDGER\"(\"CUSTOMER_ID\",\"DATE\",\"DESCRIPTION\",\"AMOUNT\",\"IDS\",\"ID\",\"BUSINESS_NAME\") VALUES (1,CURRENT_DATE,'Opening Balance (Receivable)',900,'1',1,?)", businessId);
        exec("INSERT INTO \"SUPPLIER\"(\"ID\",\"NAME\",\"BUSINESS_NAME\") VALUES (1,'Kamran',?)", businessId);
        exec("INSERT INTO \"SUPPLIER_LEDGER\"(\"SUPPLIER_ID\",\"DATE\",\"DESCRIPTION\",\"AMOUNT\",\"SR_NO\",\"BUSINESS_NAME\") VALUES (1,CURRENT_DATE,'Opening Balance(Payable)',700,1,?)", businessId);
        // Cash starts at 1000 and the HBL account at 500.
        cashIn(businessId, 1, 1000);
        bank(businessId, 1, "HBL", 500);
        bank(quietBusiness, 1, "HBL", 500);
        // NeighbourShop's 10000 in HBL must not count toward QuietShop's balance in the second
        // test.
        bank(TestDatabase.business("NeighbourShop"), 1, "HBL", 10000);
    }

    @Start
    void start(Stage stage) {
        stage.setScene(new Scene(stkMain, 1200, 750));
        stage.show();
    }

    /** Puts a screen into the main window's stack, as MDI's open methods do. */
    private void open(FxRobot robot, StackPane view) {
        screen = view;
        // setAll removes the previous screen, so lookups cannot reach its fields.
        robot.interact(() -> stkMain.getChildren().setAll(view));
    }

    private void choose(FxRobot robot, String prompt, String item) {
        // Selection goes through the selection model on the JavaFX thread.
        robot.interact(() -> field(robot, screen, ComboBox.class, prompt).getSelectionModel().select(item));
    }

    @Test
    void cashAndBankBalancesReadWhatTheFormsWrite(FxRobot robot) throws SQLException {
        // A 100 expense is saved with no payment method chosen. The cash total below counts it as
        // leaving the register.
        open(robot, new ExpensesView("English", businessId).getView());
        robot.clickOn("Add");
        choose(robot, "*Expense Category", "Rent");
        type(robot, screen, "*Expense By", "Ali");
        type(robot, screen, "*Amount", "100");
        press(robot, screen, "Save");
        answer(robot);

        open(robot, new CustomerLedgerview("English", businessId).getView());
        // The customer adjustment records 300 as paid.
        robot.clickOn("Adjustment");
        type(robot, screen, "*Paid Amount", "300");
        press(robot, screen, "Save");
        answer(robot);

        open(robot, new SupplierLedgerView("English", businessId).getView());
        robot.clickOn("Adjustment");
        choose(robot, "*Balance", "Adjustment");
        type(robot, screen, "*Paid Amount", "200");
        press(robot, screen, "Save");
        answer(robot);
        // Balance is chosen again for the second supplier payment, which is 100 paid by bank
        // through HBL.
        choose(robot, "*Balance", "Adjustment");
        choose(robot, "Inv On", "Bank");
        type(robot, screen, "Bank Name", "HBL");
        type(robot, screen, "*Paid Amount", "100");
        press(robot, screen, "Save");
        answer(robot);

        open(robot, new Bank_List("English", businessId).getView());
        robot.clickOn("Add");
        // A 400 deposit and a 50 withdrawal, each with a slip number built from its amount.
        for (String[] entry : new String[][]{{"Deposit", "400"}, {"With Draw", "50"}}) {
            choose(robot, "*Transaction", entry[0]);
            type(robot, screen, "*Bank Name", "HBL");
            type(robot, screen, "*Slip Number", "S" + entry[1]);
            type(robot, screen, "*Amount", entry[1]);
            press(robot, screen, "Save");
            answer(robot);
        }

        open(robot, new CashRegisterView("English", businessId).getView());
        // Cash: 1000 opening, minus the 100 expense, plus 300 from the customer, minus 200 to the
        // supplier, minus the 400 deposit, plus the 50 withdrawal, gives 650.
        assertEquals("650", valueAfter(robot, "Total Cash:"));
        open(robot, new Bank_List("English", businessId).getView());
        // Bank: 500 opening, minus 100 paid to the supplier, plus 400 deposited, minus 50
        // withdrawn, gives 750.
        assertEquals("750", valueAfter(robot, "Total Cash"));
        open(robot, new CustomerLedgerview("English", businessId).getView());
        // 900 receivable less the 300 received leaves 600.
        assertEquals("600", valueAfter(robot, "Total Balance:"));
        open(robot, new SupplierLedgerView("English", businessId).getView());
        // 700 payable less the 200 and 100 paid leaves 400.
        assertEquals("400", valueAfter(robot, "Balance:"));
    }

    /** Another business's account of the same name and number does not lend this one its money. */
    @Test
    void withdrawalCountsOnlyThisBusinesssBank(FxRobot robot) {
        open(robot, new Bank_List("English", quietBusiness).getView());
        robot.clickOn("Add");
        choose(robot, "*Transaction", "With Draw");
        type(robot, screen, "*Bank Name", "HBL");
        type(robot, screen, "*Slip Number", "S9");
        type(robot, screen, "*Amount", "5000");
        press(robot, screen, "Save");
        // The refusal quotes 500, QuietShop's own HBL balance. With the neighbour's 10000 added it
        // would have been 10500.
        assertEquals("Only 500 cash in bank avaialable", answer(robot));
    }
}
