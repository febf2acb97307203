package support;


import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.TextField;
import javafx.scene.layout.StackPane;
import javafx.stage.PopupWindow;
import javafx.stage.Window;

import org.testfx.api.FxRobot;
import org.testfx.util.WaitForAsyncUtils;

import static support.TestDatabase.exec;

/**
 * Seeds and reads the local tables of the sales screens (products, stock, invoices) and works
 * their forms and alerts, for the tests of those screens.
 */
public final class SalesSide {

    private SalesSide() {
    }



    /** Unit 1 "Piece", category 1 "Drinks", sub category 1 "Juice", as their forms store them. */
    public static void catalogue(String businessId) throws SQLException {
        // Inserts by position, so the values follow the column order of each table.
        exec("INSERT INTO \"UOM\" VALUES (1,'Piece','',?)", businessId);
        exec("INSERT INTO \"CATEGORIES\" VALUES (1,'Drinks','',?)", businessId);
        exec("INSERT INTO \"SUB_CATEGORY\" VALUES (1,'Juice','',?)", businessId);
    }

    /**
     * A product of unit, category and sub category 1, as AddProductView stores it: PRODUCTS,
     * NEW_PRODUCT and EXPIRY_ALERT rows under one id.
     */
    public static void product(String businessId, int id, String name, String barcode, int qty, int price) throws SQLException {
        // The unit price is 0.8 of the price, and the wholesale price is 5 less: price 100 gives
        // 80.0 and "95". Quantity and prices are stored as text.
        exec("INSERT INTO \"PRODUCTS\"(\"ID\",\"P_NAME\",\"P_NAME_URDU\",\"COMPANY_NAME\",\"CATEGORY\",\"SUB_CATEGORY\",\"UOM\",\"BARCODE\",\"ACTIVE\",\"UNIT_PRICE\","
                + "\"PURCHASE_PRICE\",\"QTY\",\"PRICE\",\"WHOLE_SALE_PRICE\",\"TAX\",\"EXPIRE_STATUS\",\"DATE\",\"BUSINESS_NAME\") "
                + "VALUES (?,?,?,'Co','1','1','1',?,'',?,'',?,?,?,'Null','OFF',CURRENT_DATE,?)",
                id, name, name, barcode, price * 0.8, String.valueOf(qty), String.valueOf(price), String.valueOf(price - 5), businessId);
        // IDS repeats the product id. The quantity also goes in as text.
        exec("INSERT INTO \"NEW_PRODUCT\"(\"ID\",\"BATCH_NO\",\"QUANTITY\",\"IDS\",\"P_NAME\",\"UPDATE_ID\",\"BARCODE\",\"EXPIRY_STATUS\",\"BUSINESS_NAME\") "
                + "VALUES (?,'',?,?,?,'1',?,'OFF',?)", id, String.valueOf(qty), id, name, barcode, businessId);
        exec("INSERT INTO \"EXPIRY_ALERT\"(\"ID\",\"EXPIRE_STATUS\",\"P_NAME\",\"EXPIRY_DAYS\",\"BATCH_NO\",\"PRODUCT_ID\",\"BUSINESS_NAME\") "
                + "VALUES (?,'OFF',?,0,'',?,?)", id, name, String.valueOf(id), businessId);
    }

    /**
     * An invoice as Add_InvoiceView saves it: the order and one item per {barcode, qty, price}
     * (seed the products with the stock left after it). customer and salesMan are ids ("0" for
     * none).
     */
    public static void invoice(String businessId, int id, String date, String customer, String salesMan, int paid, int balance, Object[]... items) throws SQLException {
        int total = 0;
        for (Object[] item : items) {
            // The total is the sum of qty × price. {"B1", 2, 60} and {"B2", 1, 100} give 220. qty
            // and price must be Integer, or the cast throws.
            total += (int) item[1] * (int) item[2];
        }
        // The item count is stored as text.
        exec("INSERT INTO \"TBL_ORDER\" VALUES (?,?,?,?,?,?,?,?,0,0,?)", id, java.sql.Date.valueOf(date), customer, salesMan, paid, balance, total,
                String.valueOf(items.length), businessId);
        for (Object[] item : items) {
            // Each line total is qty × price, worked out the same way as the order total.
            exec("INSERT INTO \"TBL_ORDER_ITEM\" VALUES (?,?,?,?,?,?)", id, item[0], item[1], item[2], (int) item[1] * (int) item[2], businessId);
        }
    }

    /** The text field with this prompt in the screen (the form on top included). */
    public static TextField field(FxRobot robot, Node screen, String prompt) {
        // Only visible fields match, so hidden fields with the same prompt are skipped.
        return robot.from(screen).lookup((TextField t) -> prompt.equals(t.getPromptText()) && t.isVisible()).query();
    }

    /**
     * Clicks into a field, clears it and types the text as a person would, then closes the
     * auto-completion list that the typing may have opened.
     */
    public static void type(FxRobot robot, Node screen, String prompt, String text) {
        TextField field = field(robot, screen, prompt);
        robot.clickOn(field);
        robot.interact(() -> {
            field.requestFocus();
            field.clear();
        });
        robot.write(text);
        // the suggestion list opens a moment after the typing; an open one would eat the next click
        robot.sleep(300);
        robot.interact(() -> List.copyOf(Window.getWindows()).stream().filter(w -> w instanceof PopupWindow).forEach(Window::hide));
    }

    /**
     * Sets the whole text at once, as a barcode scanner or a picked suggestion does; without
     * waiting, since the screen may answer with an alert that waits for OK.
     */
    public static void scan(FxRobot robot, Node screen, String prompt, String text) {
        TextField field = field(robot, screen, prompt);
        Platform.runLater(() -> field.setText(text));
        WaitForAsyncUtils.waitForFxEvents();
    }

    /** Clicks the button with this text; with several, the index-th in scene order. */
    public static void press(FxRobot robot, Node screen, String text, int index) {
        // Only visible buttons count. index is the position in scene order and must be below their
        // number.
        List<Button> buttons = List.copyOf(robot.from(screen).lookup((Button b) -> text.equals(b.getText()) && b.isVisible()).queryAllAs(Button.class));
        robot.clickOn(buttons.get(index));
    }

    public static void press(FxRobot robot, Node screen, String text) {
        press(robot, screen, text, 0);
    }

    /** Closes the form on top of the screen with its X button. */
    public static void close(FxRobot robot, StackPane screen) {
        Node form = screen.getChildren().get(screen.getChildren().size() - 1);
        // The form on top is the last child of the StackPane.
        robot.clickOn((Node) robot.from(form).lookup(".btnCancel").query());
    }

    /** Content of the newest alert, which is then closed with OK. */
    public static String answer(FxRobot robot) {
        try {
            // Polls for up to five seconds for any dialog pane.
            WaitForAsyncUtils.waitFor(5, TimeUnit.SECONDS, () -> !robot.lookup(".dialog-pane").queryAll().isEmpty());
        } catch (TimeoutException e) {
            throw new AssertionError("no alert shown", e);
        }
        List<DialogPane> panes = List.copyOf(robot.lookup(".dialog-pane").queryAllAs(DialogPane.class));
        // The last pane found is taken as the newest. Only its content is returned; its header is
        // left out.
        DialogPane pane = panes.get(panes.size() - 1);
        String text = pane.getContentText();
        robot.clickOn(pane.lookupButton(ButtonType.OK));
        return text;
    }
}
