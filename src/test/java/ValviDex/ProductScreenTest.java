/*
 * Tests the product list and its add form. It covers adding, listing, filtering, editing and
 * deleting products, refusing an unknown category or the delete of an invoiced product, and the
 * low-stock message shown on opening. The business is created in the start step, so each test gets
 * a fresh business and view. The first test fills the database through the form, and the others
 * seed it with SalesSide helpers. products reads PRODUCTS and NEW_PRODUCT together, so each check
 * covers both tables.
 */
package ValviDex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static support.SalesSide.answer;
import static support.SalesSide.catalogue;
import static support.SalesSide.close;
import static support.TestDatabase.exec;
import static support.SalesSide.invoice;
import static support.SalesSide.press;
import static support.SalesSide.product;
import static support.TestDatabase.rows;
import static support.SalesSide.type;

import java.sql.SQLException;
import java.time.LocalDate;

import javafx.scene.Scene;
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

/** Products (J9): Product_View as the main window opens it, with its AddProductView form. */
@ExtendWith(ApplicationExtension.class)
class ProductScreenTest {

    /**
     * Not static: set per test in the start step.
     */
    private String businessId;
    private StackPane root;
    private Stage stage;

    @BeforeAll
    static void database() {
        TestDatabase.prepare();
    }

    @Start
    void start(Stage stage) throws Exception {
        businessId = TestDatabase.business("ProductShop");
        // Run before the view is built. The rows checked later store Drinks, Juice and Piece as 1,
        // while Toys is refused as unknown.
        catalogue(businessId);
        Product_View priceview = new Product_View("English", businessId);
        root = priceview.getView();
        stage.setScene(new Scene(root, 1250, 950));
        stage.show();
        priceview.stage = stage;
        this.stage = stage;
    }

    /**
     * Fills every form field and saves. Sale and wholesale prices take the same value, and the
     * purchase price is always 50.
     */
    private void addProduct(FxRobot robot, String barcode, String name, String company, String category, String qty, String price) {
        type(robot, root, "Barcode", barcode);
        type(robot, root, "*Product Name", name);
        type(robot, root, "Company Name", company);
        type(robot, root, "Category", category);
        type(robot, root, "Sub Category", "Juice");
        type(robot, root, "*UOM", "Piece");
        type(robot, root, "*Pur price/item", "50");
        type(robot, root, "*Quantity", qty);
        type(robot, root, "*Sale Price/Item", price);
        type(robot, root, "*Whole Sale Price", price);
        press(robot, root, "Save");
    }

    private String products() throws SQLException {
        // PRODUCTS rows come first, then NEW_PRODUCT rows, each ordered by ID; an empty table adds
        // nothing.
        return rows("SELECT \"ID\",\"P_NAME\",\"BARCODE\",\"COMPANY_NAME\",\"CATEGORY\",\"SUB_CATEGORY\",\"UOM\",\"QTY\",\"PRICE\" FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"", businessId)
                + rows("SELECT \"ID\",\"IDS\",\"P_NAME\",\"QUANTITY\" FROM \"NEW_PRODUCT\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"", businessId);
    }

    @Test
    void addListFilterEditAndDeleteWithRemark(FxRobot robot) throws SQLException {
        press(robot, root, "Add");
        addProduct(robot, "111", "Mango Juice", "Nestle", "Drinks", "10", "100");
        assertEquals("Your record has been Saved", answer(robot));
        addProduct(robot, "222", "Apple Juice", "Shezan", "Drinks", "5", "75");
        assertEquals("Your record has been Saved", answer(robot));
        // Only the name is blanked, yet six fields are listed as missing, so the earlier save left
        // the other fields empty too.
        type(robot, root, "*Product Name", "");
        press(robot, root, "Save");
        assertEquals("1. Product Name\n2. Purchase Price\n3. UOM\n4. Quantity\n5. Sale Price/Item\n6. Wohle Sale Price\n", answer(robot));
        close(robot, root);
        press(robot, root, "Refresh");

        TableView<?> table = robot.from(root).lookup(".table-view").queryTableView();
        assertEquals(2, table.getItems().size());
        // Each product also gets a NEW_PRODUCT row holding its quantity, and category, sub
        // category and UOM are stored as 1.
        assertEquals("1|Mango Juice|111|Nestle|1|1|1|10|100;2|Apple Juice|222|Shezan|1|1|1|5|75;1|1|Mango Juice|10;2|2|Apple Juice|5;", products());
        // The Company Name: filter narrows the list to Apple Juice, and X clears it.
        type(robot, root, "Company Name:", "Shezan");
        assertEquals(1, table.getItems().size());
        press(robot, root, "X");

        // Selecting through the model on the JavaFX thread picks row 1, Apple Juice, in the
        // unfiltered list.
        robot.interact(() -> table.getSelectionModel().select(1));
        press(robot, root, "Edit");
        type(robot, root, "*Sale Price/Item", "78");
        press(robot, root, "Save");
        assertEquals("Record has been updated", answer(robot));
        // Only the price changes, from 75 to 78.
        assertEquals("2|Apple Juice|222|Shezan|1|1|1|5|78;", rows("SELECT \"ID\",\"P_NAME\",\"BARCODE\",\"COMPANY_NAME\",\"CATEGORY\",\"SUB_CATEGORY\",\"UOM\",\"QTY\",\"PRICE\" FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=2", businessId));

        press(robot, root, "Refresh");
        // After Refresh, row 0 is Mango Juice, the product deleted next.
        robot.interact(() -> table.getSelectionModel().select(0));
        press(robot, root, "Delete");
        type(robot, root, "*Remarks", "entered twice");
        press(robot, root, "Save");
        robot.clickOn("OK");
        assertEquals(1, table.getItems().size());
        // Deleting Mango Juice also removes its NEW_PRODUCT row.
        assertEquals("2|Apple Juice|222|Shezan|1|1|1|5|78;2|2|Apple Juice|5;", products());
        // The delete is logged with the typed remark under Delete record in product.
        assertEquals("entered twice|Delete record in product;", rows("SELECT \"DELETE_REASON\",\"DELETE_FROM\" FROM \"DELETE_HISTORY\" WHERE \"BUSINESS_NAME\"=?", businessId));
    }

    @Test
    void unknownCategoryAndInvoicedProductAreRefused(FxRobot robot) throws SQLException {
        product(businessId, 1, "Mango Juice", "111", 10, 100);
        // An invoice selling one unit of barcode 111 makes Mango Juice undeletable.
        invoice(businessId, 1, LocalDate.now().toString(), "0", "0", 100, 0, new Object[]{"111", 1, 100});
        press(robot, root, "Add");
        // Everything else is valid, so the unknown category Toys is the only reason for the
        // refusal.
        addProduct(robot, "222", "Apple Juice", "Shezan", "Toys", "5", "75");
        assertEquals("Category does not exist.", answer(robot));
        close(robot, root);
        press(robot, root, "Refresh");
        press(robot, root, "Delete");
        assertEquals("This barcode contains an invoice", answer(robot));
        // Both of Mango Juice's rows are unchanged; Co is the company name the product helper
        // stores.
        assertEquals("1|Mango Juice|111|Co|1|1|1|10|100;1|1|Mango Juice|10;", products());
    }

    @Test
    void opensWithTheLowStockAlert(FxRobot robot) throws Exception {
        product(businessId, 1, "Mango Juice", "111", 10, 100);
        product(businessId, 2, "Apple Juice", "222", 5, 75);
        // Mango Juice's alert is ON at 12 with 10 in stock. Apple Juice's alert is OFF, so it is
        // left out even though its 5 is below 9.
        exec("INSERT INTO \"ALERT\"(\"ID\",\"ALERT_STATUS\",\"QTY\",\"P_NAME\",\"BUSINESS_NAME\") VALUES (1,'ON',12,'Mango Juice',?)", businessId);
        exec("INSERT INTO \"ALERT\"(\"ID\",\"ALERT_STATUS\",\"QTY\",\"P_NAME\",\"BUSINESS_NAME\") VALUES (2,'OFF',9,'Apple Juice',?)", businessId);
        // The view is rebuilt after the alerts exist, because the start step built one before they
        // were inserted.
        robot.interact(() -> stage.getScene().setRoot(new Product_View("English", businessId).getView()));
        assertEquals("Please note these products have very low stock\n1. Mango Juice having 10 quantity\n", answer(robot));
    }
}
