/*
 * Drives the invoice screen in a real window: building a new invoice by scanning barcodes, editing
 * quantities and filling fields, saving it, and filtering and opening the invoice list. Each start
 * seeds the same products, customer, staff member, bank and two invoices (ids 1 and 2) under a
 * second business and then this one, so a new invoice is always order 3 and reads scoped by
 * business catch cross-shop leaks. After a save, tests read the database through order, stock and
 * money, whose expected strings show columns joined by "|" and each row ended by ";".
 */
package ValviDex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static support.SalesSide.answer;
import static support.SalesSide.catalogue;
import static support.TestDatabase.exec;
import static support.SalesSide.field;
import static support.SalesSide.invoice;
import static support.SalesSide.press;
import static support.SalesSide.product;
import static support.TestDatabase.rows;
import static support.SalesSide.scan;
import static support.SalesSide.type;

import Data_Models.InvoiceViewModel;
import Data_Models.invoice_model;

import java.sql.SQLException;
import java.time.LocalDate;

import javafx.scene.Scene;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TableView;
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

/**
 * Invoices (J7, J8): InvoiceView as the main window opens it, its "New Invoice" form
 * (Add_InvoiceView), the list's filters and the details of an invoice.
 */
@ExtendWith(ApplicationExtension.class)
class InvoiceScreenTest {

    /**
     * Today's date as text, the form in which the invoice helper takes dates.
     */
    private static final String TODAY = LocalDate.now().toString();
    private String businessId;
    private StackPane root;

    @BeforeAll
    static void database() {
        TestDatabase.prepare();
    }

    /** Seeds a business like another one on the same machine, with the same ids. */
    private static void shop(String businessId) throws SQLException {
        catalogue(businessId);
        product(businessId, 1, "Mango Juice", "111", 10, 100);
        product(businessId, 2, "Apple Juice", "222", 5, 75);
        product(businessId, 3, "Orange Juice", "333", 0, 65);
        exec("INSERT INTO \"CUSTOMER\"(\"ID\",\"NAME\",\"BUSINESS_NAME\") VALUES (1,'Bilal',?)", businessId);
        exec("INSERT INTO \"STAFF\"(\"ID\",\"NAME\",\"BUSINESS_NAME\") VALUES (1,'Ali',?)", businessId);
        exec("INSERT INTO \"BANK_LIST\"(\"ID\",\"BANK_NAME\",\"OPENING_BALANCE\",\"BUSINESS_NAME\") VALUES (1,'HBL',0,?)", businessId);
        invoice(businessId, 1, TODAY, "0", "0", 100, 0, new Object[]{"111", 1, 100});
        // Invoice 2 is dated three days back so the date filter can tell it from today's invoice
        // 1.
        invoice(businessId, 2, LocalDate.now().minusDays(3).toString(), "1", "1", 200, 25, new Object[]{"222", 3, 75});
    }

    @Start
    void start(Stage stage) throws Exception {
        shop(TestDatabase.business("OtherShop"));
        businessId = TestDatabase.business("InvoiceShop");
        shop(businessId);
        InvoiceView invoice = new InvoiceView("English", businessId);
        root = invoice.getView();
        stage.setScene(new Scene(root, 1250, 950));
        stage.show();
        // The window is given to the view only after it is shown.
        invoice.stage = stage;
    }

    private TableView<invoice_model> items(FxRobot robot) {
        // The new-invoice item table is told apart from the other tables by its ten columns.
        return robot.from(root).lookup((TableView<?> t) -> t.getColumns().size() == 10).query();
    }

    /**
     * Header row of one order followed by its item rows, both limited to this business; an empty
     * string means the order was not written.
     */
    private String order(int id) throws SQLException {
        return rows("SELECT \"CUSTOMER\",\"SALES_MEN\",\"PAID\",\"BALANCE\",\"TOTAL\",\"ITEMS\" FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\"=? AND \"ORDER_ID\"=?", businessId, id)
                + rows("SELECT \"BARCODE\",\"QTY\",\"PRICE\",\"AMT\" FROM \"TBL_ORDER_ITEM\" WHERE \"BUSINESS_NAME\"=? AND \"ORDER_ID\"=?", businessId, id);
    }

    private String stock() throws SQLException {
        // Stock is read from both product tables in id order, so one sale must lower the quantity
        // in both.
        return rows("SELECT \"QTY\" FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"", businessId)
                + rows("SELECT \"QUANTITY\" FROM \"NEW_PRODUCT\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"", businessId);
    }

    private String money() throws SQLException {
        // Cash register, bank and customer ledger rows together, so a test can check which of the
        // three a save wrote to.
        return rows("SELECT \"DESCRIPTION\",\"PAYMENT_IN\",\"PAYMENT_OUT\" FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\"=?", businessId)
                + rows("SELECT \"BANK_NAME\",\"SLIP\",\"PAYMENT_IN\",\"DESCRIPTION\" FROM \"BANK\" WHERE \"BUSINESS_NAME\"=?", businessId)
                + rows("SELECT \"CUSTOMER_ID\",\"DESCRIPTION\",\"AMOUNT\" FROM \"CUSTOMER_LEDGER\" WHERE \"BUSINESS_NAME\"=?", businessId);
    }

    @Test
    void cashInvoiceWithABalanceLowersStockAndWritesCashAndLedger(FxRobot robot) throws SQLException {
        press(robot, root, "New Invoice");
        scan(robot, root, "Bar Code/Product Name", "111");
        scan(robot, root, "Bar Code/Product Name", "Apple Juice  222");
        scan(robot, root, "Bar Code/Product Name", "111");
        // Select-all before writing replaces the cell's text, so the Apple Juice row's quantity
        // becomes 2 instead of having 2 appended.
        robot.clickOn(items(robot).getItems().get(1).getClmQuantity()).push(KeyCode.CONTROL, KeyCode.A).write("2");
        type(robot, root, "Customer Name", "Bilal");
        type(robot, root, "Sales Man (Optional)", "Ali");
        type(robot, root, "*Paid", "300");
        // Two Mango at 100 plus two Apple at 75 makes 350; paid 300 leaves a balance of 50.
        assertEquals("350.0", field(robot, root, "Total").getText());
        assertEquals("50.0", field(robot, root, "Balance").getText());
        press(robot, root, "Save");
        assertEquals("Your record has been saved sucessfully", answer(robot));

        // Quantities come back stored as doubles, shown as 2.0E0.
        assertEquals("1|1|300|50|350|2;111|2.0E0|100|200;222|2.0E0|75|150;", order(3));
        // Products 1 and 2 drop from 10 to 8 and from 5 to 3 in both tables; product 3 is
        // untouched.
        assertEquals("8.0;3.0;0;8.0;3.0;0;", stock());
        // The 300 paid goes to the cash register and the unpaid 50 goes to Bilal's ledger as a
        // cash-invoice row.
        assertEquals("Invoice|300|0;1|Invoice (Cash)|50;", money());
        assertEquals(0, items(robot).getItems().size());
    }

    @Test
    void bankInvoicePaidInFullWritesOnlyTheBankRow(FxRobot robot) throws SQLException {
        press(robot, root, "New Invoice");
        robot.interact(() -> {
            // Bank payment with the Whole Sale type, under which the saved line carries a price of
            // 95 for barcode 111.
            robot.from(root).lookup((ComboBox<?> c) -> "*Inv On".equals(c.getPromptText())).queryComboBox().getSelectionModel().select("Bank");
            robot.from(root).lookup((ComboBox<?> c) -> "Invoice Type".equals(c.getPromptText())).queryComboBox().getSelectionModel().select("Whole Sale");
        });
        scan(robot, root, "Bar Code/Product Name", "111");
        type(robot, root, "*Paid", "95");
        press(robot, root, "Save");
        // Saving a bank invoice without bank name and slip number is refused first.
        assertEquals("* Fields can not be empty", answer(robot));
        type(robot, root, "*Bank Name", "HBL");
        type(robot, root, "*Slip No", "S-7");
        press(robot, root, "Save");
        assertEquals("Your record has been saved sucessfully", answer(robot));

        assertEquals("0|0|95|0|95|1;111|1.0E0|95|95;", order(3));
        assertEquals("9.0;5;0;9.0;5;0;", stock());
        // Fully paid on bank: one bank row with the slip and no cash or ledger rows.
        assertEquals("1|S-7|95|Invoice;", money());
    }

    @Test
    void unknownCustomerAndEmptyStockAreRefused(FxRobot robot) throws SQLException {
        press(robot, root, "New Invoice");
        scan(robot, root, "Bar Code/Product Name", "333");
        // Barcode 333 has no stock, so no row is added at all.
        assertEquals("Only 0 quantity available", answer(robot));
        assertEquals(0, items(robot).getItems().size());
        scan(robot, root, "Bar Code/Product Name", "222");
        robot.clickOn(items(robot).getItems().get(0).getClmQuantity()).push(KeyCode.CONTROL, KeyCode.A).write("9");
        // Asking for 9 where 5 are in stock is refused and the cell goes back to 1.
        assertEquals("Only 5.0 quantity available", answer(robot));
        assertEquals("1", items(robot).getItems().get(0).getClmQuantity().getText());
        type(robot, root, "Customer Name", "Zed");
        type(robot, root, "*Paid", "75");
        press(robot, root, "Save");
        // A customer name not in the customer table blocks the save, and the checks below show
        // nothing was written and stock stayed as seeded.
        assertEquals("Customer does not exists", answer(robot));

        assertEquals("", order(3));
        assertEquals("10;5;0;10;5;0;", stock());
        assertEquals("", money());
    }

    @Test
    void listFiltersByCustomerAndDatesAndShowsAnInvoicesItems(FxRobot robot) {
        // The invoice list is the table with seven columns and starts with both seeded invoices.
        TableView<InvoiceViewModel> list = robot.from(root).lookup((TableView<?> t) -> t.getColumns().size() == 7).query();
        assertEquals(2, list.getItems().size());
        type(robot, root, "By Customer Name", "Bilal");
        assertEquals(1, list.getItems().size());
        assertEquals("Bilal", list.getItems().get(0).getClmCustomerName());
        press(robot, root, "X");
        robot.interact(() -> {
            // Setting both date pickers to today keeps only invoice 1, the one dated today.
            robot.from(root).lookup(".date-picker").queryAllAs(javafx.scene.control.DatePicker.class).forEach(d -> d.setValue(LocalDate.now()));
        });
        assertEquals(1, list.getItems().size());
        assertEquals(1, list.getItems().get(0).getClmNo1());

        press(robot, root, "X");
        // The second row is invoice 2; its view control opens a five-column details table with its
        // single item line and the receiver's name.
        robot.interact(() -> list.getSelectionModel().select(1));
        robot.clickOn(list.getItems().get(1).getClmView());
        TableView<?> details = robot.from(root).lookup((TableView<?> t) -> t.getColumns().size() == 5).query();
        assertEquals(1, details.getItems().size());
        robot.from(root).lookup((Label l) -> "Receiver: Bilal".equals(l.getText())).query();
    }

    /** A row whose barcode the shop no longer knows stops the save, though a later row's is known. */
    @Test
    void anUnknownBarcodeBeforeAKnownOneIsRefused(FxRobot robot) throws SQLException {
        press(robot, root, "New Invoice");
        scan(robot, root, "Bar Code/Product Name", "111");
        scan(robot, root, "Bar Code/Product Name", "222");
        // meanwhile the first product's barcode is changed on the products screen
        exec("UPDATE \"PRODUCTS\" SET \"BARCODE\"='119' WHERE \"ID\"=1 AND \"BUSINESS_NAME\"=?", businessId);
        type(robot, root, "*Paid", "175");
        press(robot, root, "Save");
        assertEquals("These barcodes does not exists", answer(robot));
        assertEquals("", order(3));
    }

    /** A discount stays off the payable when charges follow, and the balance follows the payable. */
    @Test
    void chargesAfterADiscountKeepTheDiscount(FxRobot robot) throws SQLException {
        press(robot, root, "New Invoice");
        scan(robot, root, "Bar Code/Product Name", "111");
        type(robot, root, "*Paid", "50");
        type(robot, root, "Disc In Amount", "30");
        type(robot, root, "Charges", "20");
        // 100 - 30 discount + 20 charges gives 90 payable, and 90 - 50 paid leaves 40.
        assertEquals("90.0", field(robot, root, "Payable").getText());
        assertEquals("40.0", field(robot, root, "Balance").getText());
    }

    /** A sale lowers the stock of its own barcode only, and the product can be scanned again. */
    @Test
    void saleLowersOnlyTheStockOfTheScannedBarcode(FxRobot robot) throws SQLException {
        // A second product with the same name but barcode 444 and stock 6.
        product(businessId, 4, "Mango Juice", "444", 6, 100);
        press(robot, root, "New Invoice");
        scan(robot, root, "Bar Code/Product Name", "111");
        type(robot, root, "*Paid", "100");
        press(robot, root, "Save");
        assertEquals("Your record has been saved sucessfully", answer(robot));
        // Only product 1 drops to 9.0; product 4 keeps its 6 in both tables.
        assertEquals("9.0;5;0;6;9.0;5;0;6;", stock());
        // The saved form is empty again, so scanning 111 once more gives a single row.
        scan(robot, root, "Bar Code/Product Name", "111");
        assertEquals(1, items(robot).getItems().size());
    }
}
