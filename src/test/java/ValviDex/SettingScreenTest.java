/*
 * Exercises the settings screen of one business, whose five sections each have their own "Save
 * Changes" button, picked by index in scene order. Each section is filled, saved, and then checked
 * both by the dialog text and by the rows written to its table. The low-stock and expiry alerts,
 * password change, chart choice and language choice are covered. Saving a chart or language must
 * hide the settings stage and show another window. The test keeps the stage so it can detect that
 * by scanning the open windows.
 */
package ValviDex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.SalesSide.answer;
import static support.SalesSide.catalogue;
import static support.SalesSide.press;
import static support.SalesSide.product;
import static support.TestDatabase.rows;
import static support.SalesSide.type;

import java.sql.SQLException;
import java.time.LocalDate;
import java.util.List;

import javafx.scene.Scene;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;

import support.TestDatabase;

/** Settings (J29): SettingView as the main window opens it (its stage set before the view). */
@ExtendWith(ApplicationExtension.class)
class SettingScreenTest {

    // The "Save Changes" buttons in scene order.
    private static final int LANGUAGE = 0, LOW_STOCK = 1, CHART = 2, PASSWORD = 3, EXPIRY = 4;
    private String businessId;
    private StackPane root;
    private Stage stage;

    @BeforeAll
    static void database() {
        TestDatabase.prepare();
    }

    @Start
    void start(Stage stage) throws Exception {
        businessId = TestDatabase.business("SettingShop");
        catalogue(businessId);
        product(businessId, 1, "Mango Juice", "111", 10, 100);
        product(businessId, 2, "Apple Juice", "222", 5, 75);
        SettingView setting = new SettingView("English", businessId);
        // The stage is given to the view before getView, and the chart and language tests expect
        // the view to hide this very stage after saving.
        setting.stage = stage;
        root = setting.getView();
        stage.setScene(new Scene(root, 1280, 1000));
        stage.show();
        // Kept so opened() can skip this window when looking for the one that replaces it.
        this.stage = stage;
    }

    /** Chooses the value in the index-th combo box with this prompt. */
    private void choose(FxRobot robot, String prompt, int index, String value) {
        // The low-stock and expiry sections share the prompt "*Select Status", so the index picks
        // one; List.copyOf makes the query result indexable, and select runs inside interact so it
        // happens on the FX thread.
        List<ComboBox> boxes = List.copyOf(robot.from(root).lookup((ComboBox<?> c) -> prompt.equals(c.getPromptText())).queryAllAs(ComboBox.class));
        robot.interact(() -> boxes.get(index).getSelectionModel().select(value));
    }

    @Test
    void lowStockAndExpiryAlertsAndPassword(FxRobot robot) throws SQLException {
        choose(robot, "*Select Status", 0, "ON");
        type(robot, root, "*Products List", "Grapes");
        type(robot, root, "*Quantity", "3");
        // Grapes is not among the seeded products, so the save is refused before the retry with
        // Mango Juice writes the ALERT row.
        press(robot, root, "Save Changes", LOW_STOCK);
        assertEquals("This product does not exists in stock", answer(robot));
        type(robot, root, "*Products List", "Mango Juice");
        press(robot, root, "Save Changes", LOW_STOCK);
        assertEquals("Your record has been Saved", answer(robot));
        // rows joins a row's columns with | and ends each row with ;, so this expects exactly one
        // ALERT row.
        assertEquals("ON|3|Mango Juice;", rows("SELECT \"ALERT_STATUS\",\"QTY\",\"P_NAME\" FROM \"ALERT\" WHERE \"BUSINESS_NAME\"=?", businessId));

        choose(robot, "*Select Status", 1, "ON");
        type(robot, root, "*Product Name", "Apple Juice");
        type(robot, root, "*Number of Days", "10");
        press(robot, root, "Save Changes", EXPIRY);
        assertEquals("Your record has been Saved", answer(robot));
        // Ten days from today; the same date must reach EXPIRY_ALERT and the product with id 2 in
        // both PRODUCTS and NEW_PRODUCT.
        String expiry = LocalDate.now().plusDays(10).toString();
        assertEquals("ON|10|" + expiry + ";", rows("SELECT \"EXPIRE_STATUS\",\"EXPIRY_DAYS\",\"EXPIRY_DATE\" FROM \"EXPIRY_ALERT\" WHERE \"BUSINESS_NAME\"=? AND \"P_NAME\"='Apple Juice'", businessId));
        assertEquals(expiry + ";" + expiry + ";", rows("SELECT \"EXPIRY_DATE\" FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=2", businessId)
                + rows("SELECT \"EXPIRY_DATE\" FROM \"NEW_PRODUCT\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=2", businessId));
        // Constructing a StockView alone raises the expiry alert for the product just set; the
        // batch number is empty and the date is shown as dd/MM/yyyy.
        robot.interact(() -> new StockView("English", businessId));
        assertEquals("Please note the following expiry alert\n1.  Apple Juice having batch No:  will expire on "
                + LocalDate.now().plusDays(10).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " with in 10 days.\n", answer(robot));

        type(robot, root, "*Current Password", "secret");
        type(robot, root, "*New Password", "n1");
        type(robot, root, "*Confirm Password", "n2");
        // New and confirm differ (n1 against n2), so the save is refused until the confirm field
        // is retyped as n1.
        press(robot, root, "Save Changes", PASSWORD);
        assertEquals("Password does not match", answer(robot));
        type(robot, root, "*Confirm Password", "n1");
        press(robot, root, "Save Changes", PASSWORD);
        assertEquals("Your record has been Saved", answer(robot));
        assertEquals("n1;", rows("SELECT \"PASSWORD\" FROM \"EXPIRE_PROJECT\" WHERE \"BUSINESS_NAME_AND_ID\"=?", businessId));
    }

    /** Whether another window now shows a label with this text. */
    private boolean opened(FxRobot robot, String text) {
        // Looks at every showing window other than the settings stage for a label whose text
        // equals the given one exactly.
        return Window.getWindows().stream().anyMatch(w -> w != stage && w.isShowing()
                && !robot.from(w.getScene().getRoot()).lookup((Label l) -> text.equals(l.getText())).queryAll().isEmpty());
    }

    @Test
    void chartChoiceIsKeptAndTheMainWindowReopens(FxRobot robot) throws SQLException {
        // Pressed with no chart chosen, the section answers with the "Select Chart Name" prompt
        // instead of saving.
        press(robot, root, "Save Changes", CHART);
        assertEquals("Select Chart Name", answer(robot));
        choose(robot, "*Select Chart", 0, "Line Chart");
        press(robot, root, "Save Changes", CHART);
        assertEquals("Your record has been Saved", answer(robot));
        assertEquals("Line Chart;", rows("SELECT \"CHART_NAME\" FROM \"CHART_SETTING\" WHERE \"BUSINESS_NAME\"=?", businessId));
        // After the chart is saved, the settings stage is hidden and a different window with the
        // "Graphical Chart Settings" label is showing.
        assertFalse(stage.isShowing());
        assertTrue(opened(robot, "Graphical Chart Settings"));
    }

    @Test
    void languageChoiceIsKeptAndTheMainWindowReopens(FxRobot robot) throws SQLException {
        choose(robot, "*Select Language", 0, "Urdu");
        press(robot, root, "Save Changes", LANGUAGE);
        assertEquals("Urdu;", rows("SELECT \"LANG\" FROM \"LANGUAGE\" WHERE \"BUSINESS_NAME\"=?", businessId));
        assertFalse(stage.isShowing());
        // The language save likewise hides this stage; the label looked for is written as Unicode
        // escapes and must appear in the window that opens next.
        assertTrue(opened(robot, "\u0688\u06cc\u0634 \u0628\u0648\u0631\u0688"));
    }
}
