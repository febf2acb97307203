/*
 * Opens the customer ledger screen on a business seeded by Reports.sale and checks that Report on
 * "Ali Raza" writes a PDF holding the ledger lines and shows it in the viewer.
 */
package ValviDex;

import java.io.File;

import javafx.scene.Scene;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;

import support.Reports;
import support.TestDatabase;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Customer ledger (J17): Report on the selected customer writes CustomerLedger.Pdf in the home
 * folder and shows it in the ICEpdf viewer, as the main window opens CustomerLedgerview.
 */
@ExtendWith(ApplicationExtension.class)
class CustomerLedgerReportTest {

    private static String businessId;

    @BeforeAll
    static void database() throws Exception {
        TestDatabase.prepare();
        businessId = TestDatabase.business("LedgerShop");
        Reports.sale(businessId);
    }

    @Start
    void start(Stage stage) {
        CustomerLedgerview ledger = new CustomerLedgerview("English", businessId);
        ledger.stage = stage;
        stage.setScene(new Scene(ledger.getView(), 1200, 700));
        stage.show();
    }

    @Test
    void reportHoldsTheLedgerAndOpensInTheViewer(FxRobot robot) throws Exception {
        File pdf = new File(System.getProperty("user.home"), "CustomerLedger.Pdf");
        // The old file is deleted first so the text read afterwards comes from this run's report.
        pdf.delete();
        robot.clickOn("Ali Raza").clickOn("Report");
        String text = Reports.text(pdf);
        // The extracted text is the assertion message, so a failure shows what the PDF held.
        assertTrue(text.contains("Ali Raza") && text.contains("Opening Balance (Receivable)") && text.contains("Invoice (Cash)")
                && text.contains("570"), text);
        Reports.viewerShown();
    }
}
