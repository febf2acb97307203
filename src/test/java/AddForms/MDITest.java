/*
 * Builds the main window straight from its constructor with a language and a business ID, as a
 * login would, and drives it with TestFX: the screen behind each side button, the collapsing title
 * panes, the hamburger's click modes, the Alt shortcuts, logging out, and the close confirmation.
 * The window is already showing when the tests begin without start calling show. A screen is
 * recognised by the text of the first label inside the node on top of stkMain. Stages are cleaned
 * up after each test, so each test starts with a new window.
 */
package AddForms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import javafx.animation.Animation;
import javafx.animation.Timeline;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Labeled;
import javafx.scene.control.MenuButton;
import javafx.scene.control.TitledPane;
import javafx.scene.input.KeyCode;
import javafx.scene.input.MouseButton;
import javafx.scene.text.TextAlignment;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.api.FxToolkit;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;
import org.testfx.util.WaitForAsyncUtils;

import support.TestDatabase;

/** J4: the main window, built as LoginView builds it after a login. */
@ExtendWith(ApplicationExtension.class)
class MDITest {

    /**
     * Set once for the class; every test's MDI is built for this business.
     */
    private static String businessId;
    private MDI mdi;

    @BeforeAll
    static void database() throws Exception {
        TestDatabase.prepare();
        businessId = TestDatabase.business("MdiShop");
    }

    @Start
    void start(Stage stage) {
        // The stage TestFX passes in stays unused; the tests work on MDI's own primaryStage.
        mdi = new MDI("English", businessId);
        // No window manager here maximizes the window: fit it to the screen as one would.
        mdi.primaryStage.setX(0);
        mdi.primaryStage.setY(0);
        mdi.primaryStage.setWidth(1280);
        mdi.primaryStage.setHeight(1000);
    }

    @AfterEach
    void closeWindows() throws Exception {
        FxToolkit.cleanupStages();
    }

    @Test
    void opensOnDashboardAndEachSideButtonOpensItsScreen(FxRobot robot) {
        assertTrue(mdi.primaryStage.isShowing());
        assertEquals("Dashboard", title());
        // Pairs each side button with the heading of the screen it opens; the dashboard comes last
        // and brings back the opening screen.
        Object[][] screens = {
            {mdi.btnGraphical, "Graphical"}, {mdi.btnInvoicesDetails, "Invoices Details"}, {mdi.btnProductDetail, "Product Details"},
            {mdi.btnUnitsDetail, "UOM Details"}, {mdi.btnCategoriesDetails, "Categories"}, {mdi.btnStockDetail, "Stock Details"},
            {mdi.btnStockReturn, "Stock Return Details"}, {mdi.btnCustomerDetail, "Customer Details"}, {mdi.btnAccountsReceivable, "Accounts Receivable"},
            {mdi.btnCustomerOutStandings, "Outstandings"}, {mdi.btnSupplierDetail, "Supplier Details"}, {mdi.btnAccountsPayable, "Accounts Payable"},
            {mdi.btnCashIn_OutDetail, "Cash Details"}, {mdi.btnBankDetail, "Bank Details"}, {mdi.btnBankListDetails, "Bank Statement"},
            {mdi.btnExpensesDetails, "Expenses Details"}, {mdi.btnExpenseCateroyDetails, "Expense Category Details"}, {mdi.btnTaskDetails, "Task Details"},
            {mdi.btnStaffDetails, "Staff Details"}, {mdi.btnSalesMan, "Sales Man Record"}, {mdi.btnDeleteHistroy, "Delete History"},
            {mdi.btnSystemShortcuts, "-:Shortcuts List:-"}, {mdi.btnGeneralSettings, "Settings"}, {mdi.btnBackUp, "Backup"},
            {mdi.btnNormalDashboard, "Dashboard"}};
        for (Object[] screen : screens) {
            robot.interact(((Button) screen[0])::fire);
            // One child after every press: each screen replaces the one before instead of stacking
            // on it.
            assertEquals(1, mdi.stkMain.getChildren().size());
            assertEquals(screen[1], title());
        }
    }

    @Test
    void titlePaneCollapsesTheOthersAndHamburgerClicksChangeTheLayout(FxRobot robot) {
        // Clicks the title pane headers by their text; a button's pane is found by walking up from
        // the button.
        robot.clickOn("Invoices");
        assertTrue(pane(mdi.btnInvoicesDetails).isExpanded());
        robot.clickOn("Products");
        assertTrue(pane(mdi.btnProductDetail).isExpanded());
        assertFalse(pane(mdi.btnInvoicesDetails).isExpanded());

        // The layout follows the click count: one click gives 60-high buttons, a double click
        // 35-high buttons with wrapped text, and a click followed by a double click unwrapped,
        // left-aligned text.
        robot.clickOn(mdi.hamburger);
        assertEquals("Single Click", mdi.clicking_Status);
        assertEquals(60, mdi.btnStockDetail.getMinHeight());
        // The pause keeps this double click from being counted together with the earlier click.
        robot.sleep(1000).doubleClickOn(mdi.hamburger);
        assertEquals("Double Click", mdi.clicking_Status);
        assertEquals(35, mdi.btnStockDetail.getMinHeight());
        assertTrue(mdi.btnStockDetail.isWrapText());
        // A click then a double click on the same spot makes three quick clicks, the third mode.
        robot.sleep(1000).clickOn(mdi.hamburger).doubleClickOn(MouseButton.PRIMARY);
        assertEquals("3 Click", mdi.clicking_Status);
        assertFalse(mdi.btnStockDetail.isWrapText());
        assertEquals(TextAlignment.LEFT, mdi.btnStockDetail.getTextAlignment());
    }

    @Test
    void altLetterOpensItsForm(FxRobot robot) {
        // Dashboard is clicked first so the main window has focus when the keys are pushed: Alt+P
        // should open products, Alt+N a new invoice.
        robot.clickOn("Dashboard").push(KeyCode.ALT, KeyCode.P);
        assertEquals("Product Details", title());
        robot.push(KeyCode.ALT, KeyCode.N);
        assertEquals("Create Invoice", title());
    }

    /** The window that is left stops its clock: the redraw each second and the 5-minute sync. */
    @Test
    void logOutReturnsToLogin(FxRobot robot) throws Exception {
        // The clock is found in the window's scene; both timelines are private fields, so
        // reflection opens them.
        MDI.Clock clock = robot.from(mdi.primaryStage.getScene().getRoot()).lookup((Node n) -> n instanceof MDI.Clock).query();
        Field tick = MDI.Clock.class.getDeclaredField("tickTimeline");
        Field sync = MDI.Clock.class.getDeclaredField("secondTimeline");
        tick.setAccessible(true);
        sync.setAccessible(true);
        // Waits up to 5 seconds for the sync timeline to exist; without it there would be nothing
        // to check for STOPPED after logging out.
        WaitForAsyncUtils.waitFor(5, TimeUnit.SECONDS, () -> sync.get(clock) != null);
        // Log Out sits in a menu button, found as the one whose items include that text; it must
        // be opened before the item can be clicked.
        robot.clickOn(robot.lookup((MenuButton m) -> m.getItems().stream().anyMatch(i -> "Log Out".equals(i.getText()))).queryAs(MenuButton.class));
        robot.clickOn("Log Out");
        assertFalse(mdi.primaryStage.isShowing());
        // A showing window titled Login means the login screen came back.
        assertTrue(robot.listWindows().stream().anyMatch(w -> w.isShowing() && "Login".equals(((Stage) w).getTitle())));
        assertEquals(Animation.Status.STOPPED, ((Timeline) tick.get(clock)).getStatus());
        assertEquals(Animation.Status.STOPPED, ((Timeline) sync.get(clock)).getStatus());
    }

    @Test
    void closingAsksToConfirm(FxRobot robot) {
        // Fired with asyncFx so the test thread does not wait on the handler, which leaves a
        // confirmation open; waitForFxEvents then lets the dialog appear.
        WaitForAsyncUtils.asyncFx(() -> mdi.primaryStage.fireEvent(new WindowEvent(mdi.primaryStage, WindowEvent.WINDOW_CLOSE_REQUEST)));
        WaitForAsyncUtils.waitForFxEvents();
        assertEquals("Are you sure want to Exit the software?", robot.lookup(".dialog-pane").queryAs(DialogPane.class).getHeaderText());
        // Cancel must leave the window open.
        robot.clickOn("Cancel");
        assertTrue(mdi.primaryStage.isShowing());
    }

    /** The heading of the screen on top of the main area. */
    private String title() {
        // Takes the last child, the one drawn on top; lookup returns the first node with the label
        // style class, read as the screen's heading.
        Node screen = mdi.stkMain.getChildren().get(mdi.stkMain.getChildren().size() - 1);
        return ((Labeled) screen.lookup(".label")).getText();
    }

    /**
     * Climbs parent by parent until a TitledPane; the button has to sit inside one, or getParent
     * runs out at null.
     */
    private static TitledPane pane(Node button) {
        Node n = button;
        while (!(n instanceof TitledPane)) {
            n = n.getParent();
        }
        return (TitledPane) n;
    }
}
