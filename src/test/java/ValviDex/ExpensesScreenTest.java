/*
 * Runs the expenses list and its detail form through add, filter, edit and delete. It checks the
 * cash and bank limits the form enforces and the ledger rows the form writes. Setup gives the
 * business one staff member, two categories, 1000 in cash and 5000 in an HBL account, so the rules
 * have known balances to check against. fill sets the two combo boxes on the JavaFX thread and
 * types the other fields. The test compares form messages and SQL rows.
 */
package ValviDex;

import java.sql.SQLException;

import javafx.scene.Scene;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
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

/** Expenses (J14): ExpensesView and ExpensesDetails, as MDI opens them. */
@ExtendWith(ApplicationExtension.class)
class ExpensesScreenTest {

    private static String businessId;
    /**
     * Root of the view; the helpers look up fields inside it.
     */
    private StackPane screen;

    @BeforeAll
    static void database() throws SQLException {
        TestDatabase.prepare();
        businessId = TestDatabase.business("ExpenseShop");
        // Staff 1 is named Ali, the name typed into Expense By. The EXPENCE row later holds 1 in
        // that column.
        staff(businessId, 1, "Ali");
        // Category IDs 1 and 2 let the stored expenses be checked by ID.
        exec("INSERT INTO \"EXPENCE_CATEGORY\" VALUES (1,'Rent','',?),(2,'Fuel','',?)", businessId, businessId);
        // The opening cash and bank entries take ID 1, so the ledger queries below skip ID 1 to
        // see only what the form wrote.
        cashIn(businessId, 1, 1000);
        bank(businessId, 1, "HBL", 5000);
    }

    @Start
    void start(Stage stage) {
        ExpensesView view = new ExpensesView("English", businessId);
        screen = view.getView();
        stage.setScene(new Scene(screen, 1200, 750));
        stage.show();
        view.stage = stage;
    }

    private void fill(FxRobot robot, String category, String payment, String amount, String description) {
        // ComboBox values are set inside interact so the change runs on the JavaFX thread.
        robot.interact(() -> {
            field(robot, screen, ComboBox.class, "*Expense Category").setValue(category);
            field(robot, screen, ComboBox.class, "*Payment Method").setValue(payment);
        });
        type(robot, screen, "*Expense By", "Ali");
        type(robot, screen, "*Amount", amount);
        type(robot, screen, "Description", description);
    }

    @Test
    void addFilterEditAndDeleteWithRemark(FxRobot robot) throws SQLException {
        robot.clickOn("Add");
        press(robot, screen, "Save");
        assertEquals("The * fields can't be empty...", answer(robot));
        fill(robot, "Rent", "Cash", "1500", "Shop rent");
        press(robot, screen, "Save");
        // 1500 is more than the 1000 seeded as cash, so the save is refused and the message quotes
        // the cash on hand.
        assertEquals("Only 1000 cash  avaialable", answer(robot));
        fill(robot, "Rent", "Cash", "300", "Shop rent");
        press(robot, screen, "Save");
        assertEquals("Your record has been saved.", answer(robot));
        // A bank payment needs a bank name and a slip. UBL was never seeded for this business, so
        // the first try is refused and HBL then succeeds.
        fill(robot, "Fuel", "Bank", "700", "Van fuel");
        type(robot, screen, "*Bank Name", "UBL");
        type(robot, screen, "*Slip #", "S1");
        press(robot, screen, "Save");
        assertEquals("Bank not Exist.", answer(robot));
        type(robot, screen, "*Bank Name", "HBL");
        press(robot, screen, "Save");
        assertEquals("Your record has been saved.", answer(robot));
        close(robot, screen);
        robot.clickOn("Refresh");
        TableView<?> table = robot.lookup(".table-view").queryTableView();
        assertEquals(2, table.getItems().size());
        // The cash expense wrote one out-payment of 300 as ledger ID 2, with description Expense
        // and IDS 1EC.
        assertEquals("2|Expense|0|300|1EC;", rows("SELECT \"ID\",\"DESCRIPTION\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"IDS\" FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\"=? AND \"ID\">1", businessId));
        // The bank row stores 1 as the bank, with slip S1, 700 paid out and IDS 2EB.
        assertEquals("2|1|S1|0|700|2EB;", rows("SELECT \"ID\",\"BANK_NAME\",\"SLIP\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"IDS\" FROM \"BANK\" WHERE \"BUSINESS_NAME\"=? AND \"ID\">1", businessId));

        TextField category = robot.lookup((TextField t) -> "Category".equals(t.getPromptText())).query();
        // Typing Fuel into the category filter leaves one row, and X restores both.
        robot.clickOn(category).write("Fuel").type(KeyCode.ESCAPE);
        assertEquals(1, table.getItems().size());
        robot.clickOn("X");
        assertEquals(2, table.getItems().size());

        // The row is picked by its description text, and only the description is changed.
        robot.clickOn("Shop rent").clickOn("Edit");
        type(robot, screen, "Description", "Rent for May");
        press(robot, screen, "Save");
        assertEquals("Your record has been updated.", answer(robot));

        // Deleting the bank-paid expense asks for a remark and then confirms. Afterwards its 2EB
        // bank row is gone as well.
        robot.clickOn("Van fuel").clickOn("Delete");
        type(robot, screen, "*Remarks", "Wrong bank");
        press(robot, screen, "Save");
        answer(robot);
        // Expense 1 keeps the edited description and stores category and expense-by as 1.
        assertEquals("1|1|Rent for May|300|1;", rows("SELECT \"ID\",\"CATEGORY_NAME\",\"DESCRIPTION\",\"AMOUNT\",\"EXPENCE_BY\" FROM \"EXPENCE\" WHERE \"BUSINESS_NAME\"=?", businessId));
        assertEquals("", rows("SELECT * FROM \"BANK\" WHERE \"BUSINESS_NAME\"=? AND \"IDS\"='2EB'", businessId));
        assertEquals("Expense|Wrong bank;", rows("SELECT \"DELETE_FROM\",\"DELETE_REASON\" FROM \"DELETE_HISTORY\" WHERE \"BUSINESS_NAME\"=?", businessId));
        assertEquals(1, table.getItems().size());
    }
}
