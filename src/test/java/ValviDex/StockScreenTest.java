/*
 * Drives the stock screen and its add-stock form for one business whose first product was deleted,
 * so table row numbers no longer equal product ids. Stock is added to selected rows and must raise
 * the quantity in both PRODUCTS and NEW_PRODUCT. A save with no quantity must be refused, and a
 * search must narrow both tables on the screen. A second test swaps batch ids in NEW_PRODUCT to
 * show the added stock follows the barcode shown, not the batch id.
 */
package ValviDex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static support.SalesSide.answer;
import static support.SalesSide.catalogue;
import static support.SalesSide.close;
import static support.TestDatabase.exec;
import static support.SalesSide.press;
import static support.SalesSide.product;
import static support.TestDatabase.rows;
import static support.SalesSide.type;

import java.sql.SQLException;
import java.util.List;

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

/** Stock (J12): StockView as the main window opens it, with its AddStockView form. */
@ExtendWith(ApplicationExtension.class)
class StockScreenTest {

    private String businessId;
    private StackPane root;

    @BeforeAll
    static void database() {
        TestDatabase.prepare();
    }

    @Start
    void start(Stage stage) throws Exception {
        businessId = TestDatabase.business("StockShop");
        catalogue(businessId);
        product(businessId, 1, "Mango Juice", "111", 10, 100);
        product(businessId, 2, "Apple Juice", "222", 5, 75);
        product(businessId, 3, "Orange Juice", "333", 20, 65);
        // The first product deleted as Product_View deletes it, so row numbers and ids differ.
        exec("DELETE FROM \"PRODUCTS\" WHERE \"ID\"=1 AND \"BUSINESS_NAME\"=?", businessId);
        exec("DELETE FROM \"NEW_PRODUCT\" WHERE \"ID\"=1 AND \"BUSINESS_NAME\"=?", businessId);
        StockView stkDetail = new StockView("English", businessId);
        root = stkDetail.getView();
        stage.setScene(new Scene(root, 1250, 950));
        stage.show();
        // The view gets its stage only after the stage is showing.
        stkDetail.stage = stage;
    }

    @Test
    void addStockToListedProductsAndFilter(FxRobot robot) throws SQLException {
        // List.copyOf makes the two tables indexable; the first is the product list the rows are
        // selected from.
        List<TableView> tables = List.copyOf(robot.from(root).lookup(".table-view").queryAllAs(TableView.class));
        assertEquals(2, tables.get(0).getItems().size());
        // Row 0 is Apple Juice (id 2): 5 + 7 = 12; row 1 is Orange Juice (id 3): 20 + 4 = 24.
        for (String[] add : new String[][]{{"0", "7"}, {"1", "4"}}) {
            robot.interact(() -> tables.get(0).getSelectionModel().select(Integer.parseInt(add[0])));
            press(robot, root, "Add");
            type(robot, root, "*Quantity", add[1]);
            press(robot, root, "Save");
            assertEquals("Your record has been Saved", answer(robot));
        }
        // A second Add saved with an empty quantity yields only the "1. Quantity" message.
        press(robot, root, "Add");
        press(robot, root, "Save");
        assertEquals("1. Quantity\n", answer(robot));
        // The form is closed before the database checks and the refresh.
        close(robot, root);

        assertEquals("2|12.0;3|24.0;", rows("SELECT \"ID\",\"QTY\" FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"", businessId));
        assertEquals("2|12.0;3|24.0;", rows("SELECT \"ID\",\"QUANTITY\" FROM \"NEW_PRODUCT\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"", businessId));
        press(robot, root, "Refresh");
        // After the refresh, searching "Orange" leaves one row in each of the two tables.
        type(robot, root, "Search By Items", "Orange");
        assertEquals(1, tables.get(0).getItems().size());
        assertEquals(1, tables.get(1).getItems().size());
    }

    /** Adding stock writes the batch of the barcode shown, whatever its batch id. */
    @Test
    void addStockWritesTheBatchOfTheShownBarcode(FxRobot robot) throws SQLException {
        // Swaps NEW_PRODUCT ids 2 and 3 through the spare id 9, so no two rows carry the same id
        // midway.
        exec("UPDATE \"NEW_PRODUCT\" SET \"ID\"=9 WHERE \"ID\"=2 AND \"BUSINESS_NAME\"=?", businessId);
        exec("UPDATE \"NEW_PRODUCT\" SET \"ID\"=2 WHERE \"ID\"=3 AND \"BUSINESS_NAME\"=?", businessId);
        exec("UPDATE \"NEW_PRODUCT\" SET \"ID\"=3 WHERE \"ID\"=9 AND \"BUSINESS_NAME\"=?", businessId);
        List<TableView> tables = List.copyOf(robot.from(root).lookup(".table-view").queryAllAs(TableView.class));
        robot.interact(() -> tables.get(0).getSelectionModel().select(0));
        press(robot, root, "Add");
        type(robot, root, "*Quantity", "7");
        press(robot, root, "Save");
        assertEquals("Your record has been Saved", answer(robot));
        // Barcode 222 goes from 5 to 12 though its batch id is now 3, and 333 keeps 20.
        assertEquals("222|12.0;333|20;", rows("SELECT \"BARCODE\",\"QUANTITY\" FROM \"NEW_PRODUCT\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"BARCODE\"", businessId));
    }
}
