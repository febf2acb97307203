/*
 * Drives the shortcuts screen inside the main window. Hovering or pressing arrow keys highlights a
 * shortcut button together with its paired form button, and a double click opens that form in the
 * main area. The start step builds the main window, sizes it and fires the shortcuts button.
 * Helpers look up buttons only inside stkMain and poll with until. The test ends by saving a
 * language change from General Setting, then checks that the main window closes and exactly one
 * window with the expected title is showing.
 */
package ValviDex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import AddForms.MDI;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Labeled;
import javafx.scene.input.KeyCode;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;
import org.testfx.util.WaitForAsyncUtils;

import support.TestDatabase;

/** J28: the shortcuts screen, opened from the main window's System Shortcuts button. */
@ExtendWith(ApplicationExtension.class)
class KeyboardShortcutsTest {

    private static String businessId;
    /**
     * The main window under test; its stkMain, primaryStage and shortcuts button are used
     * directly.
     */
    private MDI mdi;

    @BeforeAll
    static void database() throws Exception {
        TestDatabase.prepare();
        businessId = TestDatabase.business("ShortcutShop");
    }

    @Start
    void start(Stage stage) {
        mdi = new MDI("English", businessId);
        // No window manager here maximizes the window: fit it to the screen as one would.
        mdi.primaryStage.setX(0);
        mdi.primaryStage.setY(0);
        mdi.primaryStage.setWidth(1280);
        mdi.primaryStage.setHeight(1000);
        // Firing the button directly opens the shortcuts screen before the test begins.
        mdi.btnSystemShortcuts.fire();
    }

    @Test
    void hoverAndArrowsMarkThePairAndDoubleClickOpensTheFormOnTheMainWindow(FxRobot robot) throws TimeoutException {
        robot.moveTo(button(robot, "ALT + I"));
        until(() -> lit(robot, "Invoice Detail"));
        robot.moveTo(button(robot, "Product Detail"));
        until(() -> lit(robot, "ALT + P") && !lit(robot, "Invoice Detail"));

        robot.clickOn(button(robot, "ALT + I")).type(KeyCode.DOWN);
        until(() -> button(robot, "ALT + P").isFocused());
        // DOWN from Expenses Categories reaches Cash Register and lights ALT + C while unlighting
        // the button left behind. A further DOWN reaches Bank Detail, and UP then RIGHT lands on
        // Bank List with ALT + L lit.
        robot.clickOn(button(robot, "Expenses Categories")).type(KeyCode.DOWN);
        until(() -> button(robot, "Cash Register").isFocused() && lit(robot, "ALT + C") && !lit(robot, "Expenses Categories"));
        robot.type(KeyCode.DOWN);
        until(() -> button(robot, "Bank Detail").isFocused() && !lit(robot, "Cash Register"));
        robot.type(KeyCode.UP).type(KeyCode.RIGHT);
        until(() -> button(robot, "Bank List").isFocused() && lit(robot, "ALT + L"));

        robot.doubleClickOn(button(robot, "Accounts Payable"));
        // The first child of stkMain is the opened form, and its first label is the form's title.
        assertEquals("Accounts Payable", ((Labeled) mdi.stkMain.getChildren().get(0).lookup(".label")).getText());
        // Firing the button again brings the shortcuts screen back so that a second form can be
        // opened.
        robot.interact(mdi.btnSystemShortcuts::fire);
        robot.doubleClickOn(button(robot, "General Setting"));
        // The lookup is scoped to stkMain so that it finds the settings form's combo box.
        ComboBox<String> language = robot.from(mdi.stkMain).lookup((ComboBox<String> c) -> "*Select Language".equals(c.getPromptText())).query();
        robot.interact(() -> language.setValue("Urdu"));
        robot.clickOn(robot.from(language.getParent()).lookup("Save Changes").queryButton());
        // After the language is saved the old main window is closed, and exactly one showing stage
        // carries the application's title.
        assertFalse(mdi.primaryStage.isShowing());
        assertEquals(1, robot.listWindows().stream().filter(w -> w.isShowing() && w instanceof Stage
                && "eSales_Analyst _ Acme Retail Systems".equals(((Stage) w).getTitle())).count());
    }

    /** Mouse and key events reach the window a moment after the robot sends them. */
    private static void until(Callable<Boolean> condition) throws TimeoutException {
        // Polls the condition for up to five seconds and throws TimeoutException if it never
        // holds.
        WaitForAsyncUtils.waitFor(5, TimeUnit.SECONDS, condition);
    }

    /** A button of the screen in the main area (the side panel has buttons of the same names). */
    private Button button(FxRobot robot, String text) {
        return robot.from(mdi.stkMain).lookup(text).queryButton();
    }

    private boolean lit(FxRobot robot, String text) {
        // A button counts as lit when its inline style holds the highlight colour.
        return button(robot, text).getStyle().contains("#d8f7fe");
    }
}
