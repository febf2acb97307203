/*
 * Drives the supplier ledger screen for one business, seeded with two suppliers, an 800 opening
 * payable for the first, 1000 cash and a bank. Adjustments go through one form: a combo box
 * chooses the kind, a paid amount is typed, and the form is saved. A cash adjustment must fit the
 * cash on hand, enter the ledger as a negative amount and pay out of the cash register, while a
 * payable adds to the amount owed. The first test also covers the shown balance, deleting with a
 * remark and the supplier name filter. The second reopens the screen in Urdu to pay an adjustment
 * through the bank.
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
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.MoneySide.*;
import static support.TestDatabase.exec;
import static support.TestDatabase.rows;

/** Supplier ledger (J20): SupplierLedgerView and AddSupplierLedger, as MDI opens them. */
@ExtendWith(ApplicationExtension.class)
class SupplierLedgerScreenTest {

    private static String businessId;
    private Stage stage;
    private StackPane screen;

    @BeforeAll
    static void database() throws SQLException {
        TestDatabase.prepare();
        businessId = TestDatabase.business("PayableShop");
        // Zafar is seeded only so the name filter has a second supplier to leave out.
        exec("INSERT INTO \"SUPPLIER\"(\"ID\",\"DATE\",\"NAME\",\"PHONE_NO\",\"BUSINESS_NAME\") VALUES (1,CURRENT_DATE,'Kamran','0300-3333333',?),(2,CURRENT_DATE,'Zafar','0300-4444444',?)", businessId, businessId);
        // The opening payable of 800 takes SR_NO 1, so the new entries are numbered from 2.
        exec("INSERT INTO \"SUPPLIER_LEDGER\"(\"SUPPLIER_ID\",\"DATE\",\"DESCRIPTION\",\"AMOUNT\",\"SR_NO\",\"BUSINESS_NAME\") VALUES (1,CURRENT_DATE,'Opening Balance(Payable)',800,1,?)", businessId);
        // The 1000 cash is the limit the 2000 adjustment runs into.
        cashIn(businessId, 1, 1000);
        bank(businessId, 1, "HBL", 500);
    }

    @Start
    void start(Stage stage) {
        this.stage = stage;
        open("English");
        stage.show();
    }

    /**
     * Builds a fresh view and scene on the same stage, so calling it again with another language
     * replaces the screen.
     */
    private void open(String language) {
        SupplierLedgerView view = new SupplierLedgerView(language, businessId);
        screen = view.getView();
        stage.setScene(new Scene(screen, 1200, 750));
        view.stage = stage;
    }

    private void adjust(FxRobot robot, String balance, String amount) {
        // The combo box is set on the FX thread before the amount is typed and the form saved.
        robot.interact(() -> field(robot, screen, ComboBox.class, "*Balance").setValue(balance));
        type(robot, screen, "*Paid Amount", amount);
        press(robot, screen, "Save");
    }

    /** A cash adjustment pays the supplier out of the register; a payable adds to what is owed. */
    @Test
    void adjustListFilterAndDeleteWithRemark(FxRobot robot) throws SQLException {
        assertEquals("800", valueAfter(robot, "Balance:"));
        robot.clickOn("Adjustment");
        adjust(robot, "Adjustment", "2000");
        // 2000 exceeds the 1000 cash seeded, so the save is refused.
        assertEquals("Only 1000 cash  avaialable", answer(robot));
        adjust(robot, "Adjustment", "300");
        assertEquals("Your record has been saved.", answer(robot));
        // The invoice number is typed before the payable save, so it lands on ledger entry 3.
        type(robot, screen, "Invoice #", "INV9");
        adjust(robot, "Payable", "150");
        answer(robot);
        close(robot, screen);
        robot.clickOn("Refresh");
        // The cash adjustment enters as −300 under SR_NO 2, and the payable as +150 with INV9.
        assertEquals("2|Adjustment (Cash)|-300|;3|Payable|150|INV9;",
                rows("SELECT \"SR_NO\",\"DESCRIPTION\",\"AMOUNT\",\"INVOICE_NO\" FROM \"SUPPLIER_LEDGER\" WHERE \"BUSINESS_NAME\"=? AND \"SR_NO\">1 ORDER BY \"SR_NO\"", businessId));
        // ID > 1 leaves out the seeded cash-in row; IDS SLC2 ties this register row to ledger
        // entry 2.
        assertEquals("Supplier Adjustment|0|300|SLC2;", rows("SELECT \"DESCRIPTION\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"IDS\" FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\"=? AND \"ID\">1", businessId));
        // 800 − 300 + 150 = 650.
        assertEquals("650", valueAfter(robot, "Balance:"));

        robot.clickOn("Opening Balance(Payable)").clickOn("Delete");
        // The opening balance is refused for deletion; only adjustment rows can be deleted.
        assertEquals("Only adjustment could be delete\n Select adjustment to delete", answer(robot));
        robot.clickOn("Adjustment (Cash)").clickOn("Delete");
        type(robot, screen, "*Remarks", "Paid twice");
        press(robot, screen, "Save");
        answer(robot);
        // The ledger table (second on screen) keeps the opening balance and the payable, and the
        // register row of the deleted adjustment is gone.
        assertEquals(2, robot.lookup(".table-view").nth(1).queryTableView().getItems().size());
        assertEquals("", rows("SELECT * FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\"=? AND \"ID\">1", businessId));
        assertEquals("Supplier Ledger|Paid twice;", rows("SELECT \"DELETE_FROM\",\"DELETE_REASON\" FROM \"DELETE_HISTORY\" WHERE \"BUSINESS_NAME\"=?", businessId));

        TextField name = robot.lookup((TextField t) -> "By Supplier Name".equals(t.getPromptText())).query();
        // The filter text is set on the FX thread, and the supplier table keeps only Zafar.
        robot.interact(() -> name.setText("Zafar"));
        TableView<?> suppliers = robot.lookup(".table-view").nth(0).queryTableView();
        assertEquals(1, suppliers.getItems().size());
    }

    /** In Urdu, choosing the bank shows the bank fields, and the payment leaves that bank. */
    @Test
    void urduBankAdjustmentShowsBankFields(FxRobot robot) throws SQLException {
        // Reopens the screen with its Urdu labels, on the FX thread since it replaces the scene.
        robot.interact(() -> open("Urdu"));
        robot.clickOn("ایڈجسمنٹ کریں");
        robot.interact(() -> {
            field(robot, screen, ComboBox.class, "*اخراجات کی ترتیب").setValue("جمع");
            field(robot, screen, ComboBox.class, "*ادائیگی کا طریقہ").getSelectionModel().select("بینک");
        });
        TextField bankName = field(robot, screen, "بینک کا نام");
        // The bank name and slip fields become visible once the bank payment method is chosen.
        assertTrue(bankName.isVisible() && field(robot, screen, "رسید نمبر").isVisible());
        robot.interact(() -> bankName.setText("HBL"));
        type(robot, screen, "*اداشدہ رقم", "100");
        press(robot, screen, "محفوظ");
        assertEquals("آپ کا ریکارڈ محفوظ ہو چکا ہے", answer(robot));
        // The BANK row holds HBL's id 1 and 100 paid out, and its IDS begins with SLB.
        assertEquals("1|0|100|Supplier Adjustment;", rows("SELECT \"BANK_NAME\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DESCRIPTION\" FROM \"BANK\" WHERE \"BUSINESS_NAME\"=? AND \"IDS\" LIKE 'SLB%'", businessId));
    }
}
