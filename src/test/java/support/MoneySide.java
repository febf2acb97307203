package support;


import java.sql.Date;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ComboBoxBase;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.control.TextInputControl;
import javafx.scene.layout.StackPane;
import javafx.stage.PopupWindow;
import javafx.stage.Window;

import org.testfx.api.FxRobot;
import org.testfx.util.WaitForAsyncUtils;

import static support.TestDatabase.exec;

/**
 * Reads and seeds the local tables of the parties and money screens, and works their forms and
 * alerts, for the tests of those screens.
 */
public final class MoneySide {

    /**
     * Static helpers only; no instances.
     */
    private MoneySide() {
    }



    /** A staff member, as AddStaffDetails stores one. */
    public static void staff(String businessId, int id, String name) throws SQLException {
        // CONTACT and CNIC are built from the id so that rows differ: id 1 gives "0300-0000001"
        // and "35202-0000001-1".
        exec("INSERT INTO \"STAFF\"(\"ID\",\"NAME\",\"DESIGNATION\",\"CONTACT\",\"CNIC\",\"ADDRESS\",\"DATE_OF_JOING\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)",
                id, name, "Clerk", "0300-000000" + id, "35202-000000" + id + "-1", "Lahore", Date.valueOf(LocalDate.now()), businessId);
    }

    /** A cash-in row of the cash register, as AddCashRegisterView stores one. */
    public static void cashIn(String businessId, int id, int amount) throws SQLException {
        exec("INSERT INTO \"CASH_REGISTER\"(\"ID\",\"DESCRIPTION\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DATE\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?)",
                id, "Float", amount, 0, Date.valueOf(LocalDate.now()), businessId);
    }

    /** A bank account and its opening ledger row, as AddBankDetails stores them. */
    public static void bank(String businessId, int id, String name, int opening) throws SQLException {
        // The account number is "100" followed by the id, so id 2 gives "1002".
        exec("INSERT INTO \"BANK_LIST\"(\"ID\",\"DATE\",\"BANK_NAME\",\"ACCOUNT\",\"OPENING_BALANCE\",\"ACCOUNT_TITLE\",\"ADDRESS\",\"PHONE\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?)",
                id, Date.valueOf(LocalDate.now()), name, "100" + id, opening, "Shop", "", "", businessId);
        // The ledger row uses the id as its slip and books the opening balance as payment in.
        exec("INSERT INTO \"BANK\"(\"ID\",\"DATE\",\"BANK_NAME\",\"SLIP\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DESCRIPTION\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)",
                id, Date.valueOf(LocalDate.now()), String.valueOf(id), "", opening, 0, "Opening Balance", businessId);
    }

    /** The node of the given type and prompt text in the form on top of a screen's StackPane. */
    public static <T extends Node> T field(FxRobot robot, StackPane screen, Class<T> type, String prompt) {
        // The form on top is the last child of the StackPane. Searching only inside it skips
        // fields with the same prompt on the list screen behind.
        Node form = screen.getChildren().get(screen.getChildren().size() - 1);
        return robot.from(form).lookup((T n) -> type.isInstance(n) && prompt.equals(promptOf(n))).query();
    }

    public static TextField field(FxRobot robot, StackPane screen, String prompt) {
        return field(robot, screen, TextField.class, prompt);
    }

    /**
     * Clicks into a field of the top form, clears it and types the text as a person would, then
     * closes the auto-completion list that the typing may have opened.
     */
    public static void type(FxRobot robot, StackPane screen, String prompt, String text) {
        TextField field = field(robot, screen, prompt);
        // The click gives the field focus for the typing. The clear has to run on the FX thread.
        robot.clickOn(field);
        robot.interact(() -> {
            field.requestFocus();
            field.clear();
        });
        robot.write(text);
        hidePopups(robot);
    }

    /**
     * Lets the auto-completion, which looks its suggestions up in the background, show its list,
     * and closes it, so that the next click is not spent on closing the list.
     */
    private static void hidePopups(FxRobot robot) {
        // A fixed pause gives the background suggestion lookup time to open its list before popups
        // are closed.
        WaitForAsyncUtils.sleep(300, TimeUnit.MILLISECONDS);
        // Hiding a window changes Window.getWindows, so a copy is iterated.
        robot.interact(() -> List.copyOf(Window.getWindows()).stream().filter(w -> w instanceof PopupWindow).forEach(Window::hide));
    }

    /** Clicks the button with this text on the top form of the screen. */
    public static void press(FxRobot robot, StackPane screen, String text) {
        // An open suggestion list would take this click, so popups are closed first.
        hidePopups(robot);
        Node form = screen.getChildren().get(screen.getChildren().size() - 1);
        robot.clickOn((Node) robot.from(form).lookup((Button b) -> text.equals(b.getText())).query());
    }

    /** The text of the label that follows the label with this caption, as in a totals footer. */
    public static String valueAfter(FxRobot robot, String caption) {
        Label label = robot.lookup((Label l) -> caption.equals(l.getText())).query();
        List<Node> row = label.getParent().getChildrenUnmodifiable();
        // The value is the next sibling in the same parent, so the caption label must not be the
        // last child.
        return ((Label) row.get(row.indexOf(label) + 1)).getText();
    }

    /** Closes the top form of the screen with its X button. */
    public static void close(FxRobot robot, StackPane screen) {
        Node form = screen.getChildren().get(screen.getChildren().size() - 1);
        robot.clickOn((Node) robot.from(form).lookup(".btnCancel").query());
    }

    /** Header and content of the newest alert, which is then closed with OK. */
    public static String answer(FxRobot robot) {
        DialogPane pane;
        try {
            // Windows are read on the FX thread through asyncFx. Polling goes on for up to ten
            // seconds.
            WaitForAsyncUtils.waitFor(10, TimeUnit.SECONDS, () -> WaitForAsyncUtils.asyncFx(MoneySide::dialog).get() != null);
            pane = WaitForAsyncUtils.asyncFx(MoneySide::dialog).get();
        } catch (TimeoutException | InterruptedException | java.util.concurrent.ExecutionException e) {
            throw new AssertionError("no alert shown", e);
        }
        // A null header counts as empty. Header and content are joined with no separator.
        String text = (pane.getHeaderText() == null ? "" : pane.getHeaderText()) + pane.getContentText();
        robot.clickOn(pane.lookupButton(ButtonType.OK));
        try {
            // Waits until no dialog shows, so the next answer cannot read this alert again.
            WaitForAsyncUtils.waitFor(5, TimeUnit.SECONDS, () -> WaitForAsyncUtils.asyncFx(MoneySide::dialog).get() == null);
        } catch (TimeoutException e) {
            throw new AssertionError("alert stayed open", e);
        }
        WaitForAsyncUtils.sleep(300, TimeUnit.MILLISECONDS);
        return text;
    }

    private static DialogPane dialog() {
        DialogPane pane = null;
        // The last showing DialogPane in window order is taken as the newest.
        for (Window window : List.copyOf(Window.getWindows())) {
            if (window.isShowing() && window.getScene() != null && window.getScene().getRoot() instanceof DialogPane) {
                pane = (DialogPane) window.getScene().getRoot();
            }
        }
        return pane;
    }

    /**
     * Only text inputs and combo-box bases have a prompt. Any other node gives null and never
     * matches.
     */
    private static String promptOf(Node n) {
        if (n instanceof TextInputControl) {
            return ((TextInputControl) n).getPromptText();
        }
        if (n instanceof ComboBoxBase) {
            return ((ComboBoxBase<?>) n).getPromptText();
        }
        return null;
    }
}
