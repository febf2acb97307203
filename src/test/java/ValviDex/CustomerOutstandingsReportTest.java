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
 * Customer outstandings (J18): Report writes CustomerOutstanding.Pdf in the home folder and shows
 * it in the ICEpdf viewer, as the main window opens Customer_Outstandings.
 */
@ExtendWith(ApplicationExtension.class)
class CustomerOutstandingsReportTest {

    private static String businessId;

    @BeforeAll
    static void database() throws Exception {
        TestDatabase.prepare();
        businessId = TestDatabase.business("OutstandingShop");
        Reports.sale(businessId);
    }

    @Start
    void start(Stage stage) {
        stage.setScene(new Scene(new Customer_Outstandings("English", businessId).getView(), 1200, 700));
        stage.show();
    }

    @Test
    void reportHoldsTheOutstandingsAndOpensInTheViewer(FxRobot robot) throws Exception {
        File pdf = new File(System.getProperty("user.home"), "CustomerOutstanding.Pdf");
        // Removed first so the text read back comes from the file this click writes, not one left
        // over from an earlier run.
        pdf.delete();
        robot.clickOn("Report");
        String text = Reports.text(pdf);
        // The PDF text doubles as the failure message, so a mismatch shows what was printed.
        // Amounts print with one decimal place.
        assertTrue(text.contains("Ali Raza") && text.contains("70.0") && text.contains("570.0"), text);
        Reports.viewerShown();
    }
}
