/*
 * Drives the stock-return screen over two seeded invoices and checks what a return changes. One
 * invoice is a walk-in sale, the other belongs to a customer with a balance owing. Each row's
 * action opens a panel of that invoice's items, where a return quantity is typed and saved. A
 * return must raise product stock in both PRODUCTS and NEW_PRODUCT and shrink the order's total,
 * balance and item quantities. The refund is written to the cash register, or to BANK when paid by
 * bank, and a customer's return also credits the customer ledger. A second business holds
 * identical data so every check stays scoped to one shop.
 */
package ValviDex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static support.SalesSide.answer;
import static support.SalesSide.catalogue;
import static support.TestDatabase.exec;
import static support.SalesSide.invoice;
import static support.SalesSide.press;
import static support.SalesSide.product;
import static support.TestDatabase.rows;
import static support.SalesSide.type;

import Data_Models.SaleAsPerProduct;
import Data_Models.stockReturn;

import java.sql.SQLException;
import java.time.LocalDate;

import javafx.scene.Scene;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TableView;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;

import support.TestDatabase;

/** Stock return (J13): StockReturn as the main window opens it, and its StockOverAll panel. */
@ExtendWith(ApplicationExtension.class)
class StockReturnScreenTest {

    private String businessId;
    private StackPane root;

    @BeforeAll
    static void database() {
        TestDatabase.prepare();
    }

    /** A walk-in invoice 1 and invoice 2 of customer D'Souza with a balance of 25. */
    private static void shop(String businessId) throws SQLException {
        String today = LocalDate.now().toString();
        catalogue(businessId);
        product(businessId, 1, "Mango Juice", "111", 7, 100);
        product(businessId, 2, "Apple Juice", "222", 2, 75);
        // The doubled quote is the SQL escape for the apostrophe in the name.
        exec("INSERT INTO \"CUSTOMER\"(\"ID\",\"NAME\",\"BUSINESS_NAME\") VALUES (1,'D''Souza',?)", businessId);
        // HBL gets bank id 1, which the bank refund test expects to find in BANK.BANK_NAME.
        exec("INSERT INTO \"BANK_LIST\"(\"ID\",\"BANK_NAME\",\"OPENING_BALANCE\",\"BUSINESS_NAME\") VALUES (1,'HBL',0,?)", businessId);
        invoice(businessId, 1, today, "0", "0", 200, 0, new Object[]{"111", 2, 100});
        // Two items: 3 Apple Juice at 75 and 1 Mango Juice at 100, so the row later shows quantity
        // 3 + 1 = 4.
        invoice(businessId, 2, today, "1", "0", 300, 25, new Object[]{"222", 3, 75}, new Object[]{"111", 1, 100});
    }

    @Start
    void start(Stage stage) throws Exception {
        // OtherShop gets the same data first; the list and the rows() checks must still see only
        // ReturnShop.
        shop(TestDatabase.business("OtherShop"));
        businessId = TestDatabase.business("ReturnShop");
        shop(businessId);
        StockReturn stkDetail = new StockReturn("English", businessId);
        root = stkDetail.getView();
        stage.setScene(new Scene(root, 1250, 950));
        stage.show();
        stkDetail.stage = stage;
    }

    /** Opens the return panel of the list's row and returns its item table. */
    private TableView<SaleAsPerProduct> open(FxRobot robot, int row) {
        TableView<stockReturn> list = robot.from(root).lookup(".table-view").query();
        // Clicks the node held in the row's action column, which opens that invoice's return
        // panel.
        robot.clickOn(list.getItems().get(row).getClmAction());
        // The predicate needs a non-empty table whose first item is a SaleAsPerProduct, which
        // leaves out the invoice list and any empty table.
        return robot.from(root).lookup((TableView<?> t) -> !t.getItems().isEmpty() && t.getItems().get(0) instanceof SaleAsPerProduct).query();
    }

    private String stock() throws SQLException {
        // Four values: the quantities of product ids 1 and 2 in PRODUCTS, then the same two in
        // NEW_PRODUCT.
        return rows("SELECT \"QTY\" FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"", businessId)
                + rows("SELECT \"QUANTITY\" FROM \"NEW_PRODUCT\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"", businessId);
    }

    @Test
    void customerReturnPutsStockBackRefundsCashAndCreditsTheLedger(FxRobot robot) throws SQLException {
        TableView<stockReturn> list = robot.from(root).lookup(".table-view").query();
        // Invoice 1 is fully paid, while invoice 2 still owes 25 and so shows Balance.
        assertEquals("2.0|200|Paid;4.0|325|Balance;", list.getItems().stream().map(r -> r.getQty() + "|" + r.getPrice() + "|" + r.getInvoiceStatus() + ";").reduce("", String::concat));
        TableView<SaleAsPerProduct> items = open(robot, 1);
        assertEquals(2, items.getItems().size());
        press(robot, root, "Save");
        assertEquals("Return QTY cannot be Empty", answer(robot));
        // The first item of invoice 2 is Apple Juice (barcode 222); 2 of its 3 are returned.
        robot.clickOn(items.getItems().get(0).getClmReturnQuantity()).write("2");
        press(robot, root, "Save");
        assertEquals("Your record has been saved.", answer(robot));

        // Apple Juice goes from 2 to 2 + 2 = 4 in both tables; Mango Juice stays at 7.
        assertEquals("7.0;4.0;7.0;4.0;", stock());
        // Refund is 2 × 75 = 150: total 325 − 150 = 175, balance 25 − 150 = −125, and PAID stays
        // 300.
        assertEquals("300|-125|175;", rows("SELECT \"PAID\",\"BALANCE\",\"TOTAL\" FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\"=? AND \"ORDER_ID\"=2", businessId));
        // Apple Juice quantity drops from 3 to 1; Mango Juice keeps 1.
        assertEquals("222|1.0E0;111|1.0E0;", rows("SELECT \"BARCODE\",\"QTY\" FROM \"TBL_ORDER_ITEM\" WHERE \"BUSINESS_NAME\"=? AND \"ORDER_ID\"=2", businessId));
        assertEquals("75;100;", rows("SELECT \"AMT\" FROM \"TBL_ORDER_ITEM\" WHERE \"BUSINESS_NAME\"=? AND \"ORDER_ID\"=2", businessId));
        // Without a payment method chosen, the 150 leaves through the cash register and the
        // customer's ledger gets −150.
        assertEquals("Stock Return|0|150;", rows("SELECT \"DESCRIPTION\",\"PAYMENT_IN\",\"PAYMENT_OUT\" FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\"=?", businessId));
        assertEquals("1|Stock Return|-150;", rows("SELECT \"CUSTOMER_ID\",\"DESCRIPTION\",\"AMOUNT\" FROM \"CUSTOMER_LEDGER\" WHERE \"BUSINESS_NAME\"=?", businessId));
    }

    @Test
    void walkInReturnRefundsByBank(FxRobot robot) throws SQLException {
        TableView<SaleAsPerProduct> items = open(robot, 0);
        // The payment method is switched to Bank on the FX thread before the quantity and bank
        // fields are filled.
        robot.interact(() -> robot.from(root).lookup((ComboBox<?> c) -> "*Payment Method".equals(c.getPromptText())).queryComboBox().getSelectionModel().select("Bank"));
        robot.clickOn(items.getItems().get(0).getClmReturnQuantity()).write("1");
        type(robot, root, "*Bank Name", "UBL");
        type(robot, root, "*Slip No", "R-1");
        press(robot, root, "Save");
        // UBL is not in BANK_LIST, so nothing is saved until HBL is typed.
        assertEquals("Bank does not exists", answer(robot));
        type(robot, root, "*Bank Name", "HBL");
        press(robot, root, "Save");
        assertEquals("Your record has been saved.", answer(robot));

        // Mango Juice goes from 7 to 7 + 1 = 8; Apple Juice is untouched and still reads 2.
        assertEquals("8.0;2;8.0;2;", stock());
        // The BANK row stores HBL's id 1, the slip R-1 and 100 paid out, and no cash register row
        // is written.
        assertEquals("1|R-1|0|100|Stock Return;", rows("SELECT \"BANK_NAME\",\"SLIP\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DESCRIPTION\" FROM \"BANK\" WHERE \"BUSINESS_NAME\"=?", businessId));
        assertEquals("", rows("SELECT * FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\"=?", businessId));
        // Invoice 1 total 200 − 100 = 100 and balance 0 − 100 = −100, with the remaining mango
        // line worth 100.
        assertEquals("100|-100|100;", rows("SELECT \"TOTAL\",\"BALANCE\",\"AMT\" FROM \"TBL_ORDER\",\"TBL_ORDER_ITEM\" WHERE \"TBL_ORDER\".\"ORDER_ID\"=1 AND \"TBL_ORDER_ITEM\".\"ORDER_ID\"=1 AND \"TBL_ORDER\".\"BUSINESS_NAME\"=? AND \"TBL_ORDER_ITEM\".\"BUSINESS_NAME\"=\"TBL_ORDER\".\"BUSINESS_NAME\"", businessId));
    }
}
