/*
 * Drives the main window's synchronization menu items and the clock's timed sync end to end,
 * against both the local database and the MariaDB server. Each test takes a fresh business id,
 * seeds records together with pending status rows on one side, opens MDI, fires a menu item and
 * presses OK on each expected dialog in turn. It then reads both databases back as newline-joined
 * text. The @BeforeAll step must run first: it turns online mode on, prepares the local database,
 * creates the server tables and removes the Sync-prefixed rows of the listed server tables, so
 * exact-text assertions see only this run's rows.
 */
package TalneNia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import AddForms.App;
import AddForms.MDI;

import database.DBConnection;

import java.lang.reflect.Field;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javafx.animation.Timeline;
import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.MenuButton;
import javafx.scene.control.MenuItem;
import javafx.scene.layout.HBox;
import javafx.scene.paint.Color;
import javafx.util.Duration;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.util.WaitForAsyncUtils;

import support.Online;
import support.TestDatabase;

/**
 * J31: the main window's sync menu items and the clock's automatic sync, run against the MariaDB
 * server with the program online.
 */
@ExtendWith(ApplicationExtension.class)
class SyncTest {

    /**
     * Read once when the class loads, so every inserted date and the date compared in the backup
     * assertion are the same day even if a test runs past midnight.
     */
    private static final LocalDate TODAY = LocalDate.now();

    @BeforeAll
    static void server() throws Exception {
        Online.on();
        TestDatabase.prepare();
        // The server tables have to exist before the deletes below run against them.
        new App().create_Maria_base();
        for (String table : new String[]{"customer", "products", "tbl_order", "tbl_order_item", "bank_list", "backup", "expire_project", "task", "cash_register"}) {
            // Business ids begin with the name given to TestDatabase.business (the substring(8)
            // after the eight letters of "SyncEdit" relies on this), so this prefix matches the
            // rows of every test here.
            Online.maria("DELETE FROM `" + table + "` WHERE `business_name` LIKE 'Sync%'");
        }
        // The status tables key their rows by business_id rather than business_name.
        for (String table : new String[]{"tbl_maria_save_status", "tbl_onlinee_to_offline_status"}) {
            Online.maria("DELETE FROM `" + table + "` WHERE `business_id` LIKE 'Sync%'");
        }
    }

    @Test
    void offlineToOnlineSendsSavedRecordsThenFindsNothingPending(FxRobot robot) throws Exception {
        String id = TestDatabase.business("SyncUp");
        // Gives a customer, a product, an order and its item, each with its pending save-status
        // row.
        saveOffline(id);
        // an open task has no finished date; it must not stop the rest of the sync
        local("INSERT INTO \"TASK\"(\"ID\",\"ASSIGN_DATE\",\"NAME\",\"ASIGNBY\",\"ASIGNTO\",\"STATUS\",\"FINSHED_DATE\",\"DESCRIPTION\",\"BUSINESS_NAME\") VALUES (1,?,'Paint door','1','2','Pending',NULL,'',?)", TODAY, id);
        // Without this pending row the upload would not pick the task up.
        pending("Task_Details", 1, id);
        mainWindow(robot, id);
        choose(robot, "Offline to Online synchronization");
        // With no earlier sync recorded, the first dialog asks for confirmation; the second run
        // below gets a different first dialog.
        ok(robot, "Are you sure want to synchronize offline record to online");
        ok(robot, "Data uploaded successfully");
        // mariaRows ends each row with a newline, so "Ali\n" means exactly one matching row on the
        // server.
        assertEquals("Ali\n", Online.mariaRows("SELECT `name` FROM `customer` WHERE `business_name`=?", id));
        assertEquals("Soap\n", Online.mariaRows("SELECT `p_name` FROM `products` WHERE `business_name`=?", id));
        assertEquals("250\n", Online.mariaRows("SELECT `total` FROM `tbl_order` WHERE `business_name`=?", id));
        assertEquals("111\n", Online.mariaRows("SELECT `barcode` FROM `tbl_order_item` WHERE `business_name`=?", id));
        // The IS NULL condition checks that the open task arrived with its missing finish date
        // kept.
        assertEquals("Paint door\n", Online.mariaRows("SELECT `name` FROM `task` WHERE `business_name`=? AND `finshed_date` IS NULL", id));
        // Empty text means no pending save-status row is left for this business: the upload
        // changed every one it sent.
        assertEquals("", localRows("SELECT \"MODULE_NAME\" FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"STATUS\"='Pending' AND \"BUSINESS_ID\"=?", id));

        // Now that a sync is recorded, a run first reports the last sync time and then finds
        // nothing pending.
        choose(robot, "Offline to Online synchronization");
        ok(robot, "Last offline to online synchronization was made on");
        ok(robot, "No latest offline record available for synchronization");
    }

    @Test
    void offlineDeleteAndUpdatesReachServerThenNothingPending(FxRobot robot) throws Exception {
        String id = TestDatabase.business("SyncEdit");
        // synchronized before: the server has the bank account, the invoice and the business
        local("INSERT INTO \"TBL_ONLINEE_TO_OFFLINE_STATUS\"(\"DATE\",\"STATUS\",\"BUSINESS_ID\") VALUES ('01-Jan-2026 10:00 AM','Done',?)", id);
        Online.maria("INSERT INTO `bank_list`(`id`,`bank_name`,`business_name`) VALUES (5,'HBL',?)", id);
        Online.maria("INSERT INTO `tbl_order`(`order_id`,`dates`,`paid`,`balance`,`total`,`business_name`) VALUES (1,?,250,0,250,?)", TODAY, id);
        // substring(8) drops the eight characters of "SyncEdit" and keeps the rest of the id, e.g.
        // an id "SyncEdit12" gives id 12; the server password starts as 'old'.
        Online.maria("INSERT INTO `expire_project`(`id`,`password`,`business_name`,`business_name_and_id`) VALUES (?,'old','SyncEdit',?)", id.substring(8), id);
        // then offline: the bank account is deleted, a stock return lowers the invoice, the
        // password and an alert setting are changed
        local("INSERT INTO \"TBL_MARIA_DELETE_STATUS\"(\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",\"ID_FOR_DELETE\",\"BUSINESS_ID\") VALUES ('Pending',?,'Bank_Details','5','5',?)", TODAY, id);
        // The local invoice total is 200 against the server's 250; the update must carry 200
        // across.
        local("INSERT INTO \"TBL_ORDER\"(\"ORDER_ID\",\"DATES\",\"PAID\",\"BALANCE\",\"TOTAL\",\"BUSINESS_NAME\") VALUES (1,?,250,0,200,?)", TODAY, id);
        updated("Invoice_Details", 1, id);
        // The module id is the same number parsed from the id's tail, matching the expire_project
        // id set on the server above.
        updated("New_Domain_Details", Integer.parseInt(id.substring(8)), id);
        updated("Alert_Setting", 1, id);
        mainWindow(robot, id);
        // Each run handles one kind of pending change: the first sends the deletes, the second the
        // updates, and the third finds nothing, so the dialogs must be answered in this order.
        choose(robot, "Offline to Online synchronization");
        ok(robot, "Last offline to online synchronization was made on");
        ok(robot, "Some record has been deleted in these modules");
        ok(robot, "Data uploaded successfully");
        choose(robot, "Offline to Online synchronization");
        ok(robot, "Last offline to online synchronization was made on");
        ok(robot, "Some record has been updated in these modules");
        ok(robot, "Data uploaded successfully");
        choose(robot, "Offline to Online synchronization");
        ok(robot, "Last offline to online synchronization was made on");
        ok(robot, "No latest offline record available for synchronization");
        // Empty text: the bank row 5 is gone from the server.
        assertEquals("", Online.mariaRows("SELECT `id` FROM `bank_list` WHERE `business_name`=?", id));
        assertEquals("200\n", Online.mariaRows("SELECT `total` FROM `tbl_order` WHERE `business_name`=?", id));
        // The server's 'old' password has been replaced by the local one.
        assertEquals("secret\n", Online.mariaRows("SELECT `password` FROM `expire_project` WHERE `business_name_and_id`=?", id));
    }

    /** A pending delete of a business whose name holds a quote reaches the server too. */
    @Test
    void deleteOfABusinessWithAQuoteReachesServer() throws Exception {
        String id = TestDatabase.business("Sync'Quote");
        // The server row has id 4 and ids '9'; the delete-status row below names both.
        Online.maria("INSERT INTO `cash_register`(`id`,`ids`,`business_name`) VALUES (4,'9',?)", id);
        local("INSERT INTO \"TBL_MARIA_DELETE_STATUS\"(\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",\"ID_FOR_DELETE\",\"BUSINESS_ID\") VALUES ('Pending',?,'Cash_Details','4','9',?)", TODAY, id);
        // Called directly, without the main window, so this test needs no robot.
        new Hsql_To_Maria_Delete_Status(id).delete_Cash_maria();
        assertEquals("", Online.mariaRows("SELECT `id` FROM `cash_register` WHERE `business_name`=?", id));
        // The one delete-status row of this business went from Pending to Done.
        assertEquals("Done\n", localRows("SELECT \"STATUS\" FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"=?", id));
    }

    @Test
    void onlineToOfflineBringsPendingServerRow(FxRobot robot) throws Exception {
        String id = TestDatabase.business("SyncDown");
        Online.maria("INSERT INTO `customer`(`id`,`name`,`date_created`,`business_name`) VALUES (7,'Sara',?,?)", TODAY, id);
        // Server-side pending rows make the customer and the backup the records this sync brings
        // down.
        Online.maria("INSERT INTO `tbl_maria_save_status`(`status`,`date`,`module_name`,`module_id`,`business_id`) VALUES ('Pending',?,'Customer_Details',7,?)", TODAY, id);
        Online.maria("INSERT INTO `backup`(`id`,`date`,`business_name`) VALUES (4,?,?)", TODAY, id);
        Online.maria("INSERT INTO `tbl_maria_save_status`(`status`,`date`,`module_name`,`module_id`,`business_id`) VALUES ('Pending',?,'Back_Up_Details',4,?)", TODAY, id);
        mainWindow(robot, id);
        choose(robot, "Online to Offline synchronization");
        ok(robot, "Are you sure want to synchronize online record to offline");
        ok(robot, "Data uploaded successfully");
        assertEquals("Sara\n", localRows("SELECT \"NAME\" FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"=?", id));
        // TODAY's toString gives the ISO form, which the local DATE column must return as its text
        // for this to match.
        assertEquals(TODAY + "\n", localRows("SELECT \"DATE\" FROM \"BACKUP\" WHERE \"BUSINESS_NAME\"=?", id));
        // Both server status rows are marked Done after the download.
        assertEquals("Done\nDone\n", Online.mariaRows("SELECT `status` FROM `tbl_maria_save_status` WHERE `business_id`=?", id));
    }

    @Test
    void overAllOnlineToOfflineBringsServerProducts(FxRobot robot) throws Exception {
        String id = TestDatabase.business("SyncAll");
        // No save-status row is added: the overall sync has to bring the product without one.
        Online.maria("INSERT INTO `products`(`id`,`p_name`,`barcode`,`price`,`qty`,`date`,`business_name`) VALUES (3,'Rice','333',90,'20',?,?)", TODAY, id);
        mainWindow(robot, id);
        choose(robot, "OverAll Online to Offline synchronization");
        ok(robot, "Are you sure want to synchronize OverAll online record to offline database");
        ok(robot, "Data uploaded successfully");
        assertEquals("Rice\n", localRows("SELECT \"P_NAME\" FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"=?", id));
    }

    @Test
    void clockSendsOfflineRecordsOnItsTick(FxRobot robot) throws Exception {
        String id = TestDatabase.business("SyncClock");
        saveOffline(id);
        // A one-element array lets the FX-thread lambda hand the new clock back to the test
        // thread.
        MDI.Clock[] clock = new MDI.Clock[1];
        robot.interact(() -> clock[0] = new MDI.Clock(Color.BLACK, Color.WHITESMOKE, id, new HBox()));
        Field tick = MDI.Clock.class.getDeclaredField("secondTimeline");
        tick.setAccessible(true);
        // Waits up to five seconds for the private timeline field to be set before moving it.
        WaitForAsyncUtils.waitFor(5, TimeUnit.SECONDS, () -> tick.get(clock[0]) != null);
        // the five-minute tick comes a second from now
        robot.interact(() -> {
            try {
                ((Timeline) tick.get(clock[0])).jumpTo(Duration.minutes(5).subtract(Duration.seconds(1)));
            } catch (IllegalAccessException e) {
                // Runnable cannot throw a checked exception, so the reflective access failure is
                // wrapped.
                throw new IllegalStateException(e);
            }
        });
        // Polls up to 60 seconds until the tick's upload has marked every pending save-status row
        // of this business.
        WaitForAsyncUtils.waitFor(60, TimeUnit.SECONDS, () -> localRows("SELECT \"MODULE_NAME\" FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"STATUS\"='Pending' AND \"BUSINESS_ID\"=?", id).isEmpty());
        // Stopped so its timelines do not keep firing, and syncing, during later tests.
        robot.interact(() -> clock[0].stop());
        // The customer and the order item from saveOffline reached the server through the tick
        // alone.
        assertEquals("Ali\n", Online.mariaRows("SELECT `name` FROM `customer` WHERE `business_name`=?", id));
        assertEquals("111\n", Online.mariaRows("SELECT `barcode` FROM `tbl_order_item` WHERE `business_name`=?", id));
    }

    /** A customer, a product and an invoice of one item, saved offline as their screens save them. */
    private static void saveOffline(String id) throws SQLException {
        local("INSERT INTO \"CUSTOMER\"(\"ID\",\"NAME\",\"EMAIL\",\"PHONE\",\"CNIC\",\"ADDRESS\",\"DESCRIPTION\",\"DATE_CREATED\",\"BUSINESS_NAME\",\"AREA\") VALUES (1,'Ali','','0300','','Street 1','',?,?,'')", TODAY, id);
        // Each record is followed by its pending row, with the record's id as module id.
        pending("Customer_Details", 1, id);
        local("INSERT INTO \"PRODUCTS\"(\"ID\",\"P_NAME\",\"BARCODE\",\"CATEGORY\",\"UOM\",\"PURCHASE_PRICE\",\"PRICE\",\"QTY\",\"UNIT_PRICE\",\"WHOLE_SALE_PRICE\",\"TAX\",\"DATE\",\"BUSINESS_NAME\") VALUES (1,'Soap','111','Home','Piece','80','125','10',125,'110','0',?,?)", TODAY, id);
        pending("Product_Details", 1, id);
        local("INSERT INTO \"TBL_ORDER\"(\"ORDER_ID\",\"DATES\",\"CUSTOMER\",\"SALES_MEN\",\"PAID\",\"BALANCE\",\"TOTAL\",\"ITEMS\",\"CHARGES\",\"DISCOUNT\",\"BUSINESS_NAME\") VALUES (1,?,'1','0',250,0,250,'1',0,0,?)", TODAY, id);
        pending("Invoice_Details", 1, id);
        // Two items at 125 make the amount 250, the same as the order's total above.
        local("INSERT INTO \"TBL_ORDER_ITEM\"(\"ORDER_ID\",\"BARCODE\",\"QTY\",\"PRICE\",\"AMT\",\"BUSINESS_NAME\") VALUES (1,'111',2,125,250,?)", id);
        // The item row is tied to its module by the order id 1.
        pending("Invoice_Overall_Details", 1, id);
    }

    private static void pending(String module, int moduleId, String id) throws SQLException {
        // The offline-to-online sync reads rows like this one to decide what to send.
        local("INSERT INTO \"TBL_MARIA_SAVE_STATUS\"(\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",\"BUSINESS_ID\") VALUES ('Pending',?,?,?,?)", TODAY, module, moduleId, id);
    }

    private static void updated(String module, int moduleId, String id) throws SQLException {
        // The same shape as a pending save, written to the update-status table that the update
        // pass reads.
        local("INSERT INTO \"TBL_MARIA_UPDATE_STATUS\"(\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",\"BUSINESS_ID\") VALUES ('Pending',?,?,?,?)", TODAY, module, moduleId, id);
    }

    private static void mainWindow(FxRobot robot, String id) {
        // Building MDI on the FX thread puts the window up; choose then finds its menu buttons in
        // a showing window.
        robot.interact(() -> new MDI("English", id));
    }

    /**
     * Chooses an item of the open main window's menus later on the FX thread, as a click would:
     * its dialogs wait for the test. After a sync the main window opens anew.
     */
    private static void choose(FxRobot robot, String text) {
        // The get() throws NoSuchElementException if no showing menu has the text, so a missing
        // item fails the test at once.
        MenuItem item = robot.lookup(".menu-button").queryAllAs(MenuButton.class).stream()
                .filter(b -> b.getScene().getWindow().isShowing())
                .flatMap(b -> b.getItems().stream()).filter(i -> text.equals(i.getText())).findFirst().get();
        // interact would wait for fire to return, and fire does not return while its dialog waits
        // for OK, so the item is fired later and the test goes on to answer the dialog.
        Platform.runLater(item::fire);
    }

    /** Waits for the dialog that says the words, and presses its OK. */
    private static void ok(FxRobot robot, String words) throws TimeoutException {
        // Polls up to 60 seconds, since a dialog may come only after server work finishes.
        WaitForAsyncUtils.waitFor(60, TimeUnit.SECONDS, () -> dialog(robot, words) != null);
        // Looked up again because waitFor keeps only whether the condition held, not the pane it
        // found.
        DialogPane pane = dialog(robot, words);
        robot.interact(() -> ((Button) pane.lookupButton(ButtonType.OK)).fire());
    }

    private static DialogPane dialog(FxRobot robot, String words) {
        // Dialogs that are no longer showing, or that have no content text or other text, are
        // skipped, so an older dialog with the same words is not pressed twice.
        return robot.lookup(".dialog-pane").queryAllAs(DialogPane.class).stream()
                .filter(d -> d.getScene() != null && d.getScene().getWindow().isShowing() && d.getContentText() != null && d.getContentText().contains(words))
                .findFirst().orElse(null);
    }

    private static void local(String sql, Object... params) throws SQLException {
        DBConnection con = new DBConnection();
        PreparedStatement ps = con.getConnection().prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            // setObject lets the same helper bind LocalDate, int and String values in order.
            ps.setObject(i + 1, params[i]);
        }
        ps.execute();
        // Each call opens and closes its own connection, so no connection is shared between
        // helpers.
        con.close();
    }

    private static String localRows(String sql, String id) throws SQLException {
        DBConnection con = new DBConnection();
        PreparedStatement ps = con.getConnection().prepareStatement(sql);
        // Only the first placeholder is bound: every query passed here has one, for the business
        // id.
        ps.setString(1, id);
        ResultSet rs = ps.executeQuery();
        StringBuilder text = new StringBuilder();
        while (rs.next()) {
            // Each row's first column followed by a newline; no rows give empty text.
            text.append(rs.getString(1)).append('\n');
        }
        con.close();
        return text.toString();
    }
}
