package AddForms;

import database.DBConnection;

import java.io.File;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javafx.scene.Scene;
import javafx.scene.control.TextField;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;
import org.testfx.util.WaitForAsyncUtils;

import support.Reports;
import support.TestDatabase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * New invoice (J7): Save prints one bill on the default printer, here CUPS with cups-pdf, whose
 * PDF lands in ~/PDF. Add_InvoiceView sits in the main window's pane, as MDI opens it.
 */
@ExtendWith(ApplicationExtension.class)
class InvoiceBillPrintTest {

    /**
     * The ID that TestDatabase.business returns, used as BUSINESS_NAME for the product and the
     * order.
     */
    private static String businessId;

    @BeforeAll
    static void database() throws Exception {
        TestDatabase.prepare();
        businessId = TestDatabase.business("BillPrintShop");
        // One product with barcode BP1001 at a price of 60; the test pays exactly 60 for one unit.
        TestDatabase.exec("INSERT INTO \"PRODUCTS\" (\"ID\",\"P_NAME\",\"BARCODE\",\"PRICE\",\"QTY\",\"UNIT_PRICE\",\"WHOLE_SALE_PRICE\",\"BUSINESS_NAME\")"
                + " VALUES (?,?,?,?,?,?,?,?)", 1, "Green Tea", "BP1001", "60", "50", 40.0, "55", businessId);
    }

    @Start
    void start(Stage stage) {
        Add_InvoiceView invoice = new Add_InvoiceView("English", businessId);
        stage.setScene(new Scene(new StackPane(invoice.getView()), 1200, 800));
        invoice.stage = stage;
        stage.show();
    }

    /** The bills cups-pdf wrote for this test's business since the given time. */
    private static List<String> bills(long since) throws Exception {
        List<String> bills = new ArrayList<>();
        // listFiles returns null when the folder does not exist, which counts as no bills.
        File[] files = new File(System.getProperty("user.home"), "PDF").listFiles();
        for (File file : files == null ? new File[0] : files) {
            // Files older than the start of the test are earlier runs' bills.
            if (file.lastModified() >= since) {
                String text = Reports.text(file);
                if (text.contains("BillPrintShop")) {
                    bills.add(text);
                }
            }
        }
        return bills;
    }

    @Test
    void savePrintsOneBillWithTheInvoiceNumberAndItems(FxRobot robot) throws Exception {
        // Rounded down to the whole second because file times may be kept only to the second, e.g.
        // 1234567 ms becomes 1234000.
        long since = System.currentTimeMillis() / 1000 * 1000;
        // The barcode arrives whole, as from a scanner: typed key by key, the field's listener
        // replaces the text while a key is being applied, and JavaFX throws (left to J7).
        TextField barcode = robot.lookup((TextField t) -> "Bar Code/Product Name".equals(t.getPromptText())).queryAs(TextField.class);
        robot.interact(() -> barcode.setText("BP1001"));
        robot.clickOn(robot.lookup((TextField t) -> "*Paid".equals(t.getPromptText())).queryAs(TextField.class)).write("60");
        robot.clickOn("Save");
        WaitForAsyncUtils.waitFor(60, TimeUnit.SECONDS, () -> {
            try {
                return !bills(since).isEmpty();
            } catch (Exception unreadableYet) {
                return false;
            }
        });
        // Waits longer so that a second print, if there is one, has arrived before the bills are
        // counted.
        Thread.sleep(3000);
        // This business has only the one order that Save created.
        ResultSet rs = new DBConnection().getConnection().createStatement()
                .executeQuery("SELECT \"ORDER_ID\" FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\"='" + businessId + "'");
        rs.next();
        List<String> bills = bills(since);
        assertEquals(1, bills.size(), bills.toString());
        assertTrue(bills.get(0).contains("Sales Invoice# " + rs.getInt(1)) && bills.get(0).contains("Green Tea"), bills.get(0));
    }
}
