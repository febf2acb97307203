package ValviDex;

import java.io.File;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;

import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.DatePicker;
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
        pdf.delete();
        robot.clickOn("Report");
        String text = Reports.text(pdf);
        assertTrue(text.contains("Ali Raza") && text.contains("70.0") && text.contains("570.0"), text);
        Reports.viewerShown();

        // a start date without an end date: the report of the rows listed
        pdf.delete();
        robot.interact(() -> {
            robot.lookup(".date-picker").queryAllAs(DatePicker.class).iterator().next().setValue(LocalDate.now());
            robot.lookup((Button b) -> "Report".equals(b.getText())).queryButton().fire();
        });
        assertTrue(Reports.text(pdf).contains("Ali Raza"));
    }

    /** The Urdu report heads the payable and the receivable column over their own amounts. */
    @Test
    void urduReportHeadsPayableAndReceivableInTheirOrder(FxRobot robot) throws Exception {
        File pdf = new File(System.getProperty("user.home"), "CustomerOutstanding.Pdf");
        pdf.delete();
        robot.interact(() -> robot.lookup(".table-view").query().getScene().setRoot(new Customer_Outstandings("Urdu", businessId).getView()));
        WaitForAsyncUtils.waitFor(5, TimeUnit.SECONDS, () -> robot.lookup(".table-view").queryTableView().getItems().size() == 1);
        robot.interact(() -> robot.lookup((Button b) -> "رپورٹ بنائیں".equals(b.getText())).queryButton().fire());
        // the PDF's text comes in display order: each line and each word right to left
        String[] lines = Normalizer.normalize(Reports.text(pdf), Normalizer.Form.NFKC).split("\n");
        String payable = new StringBuilder("ادائیگی").reverse().toString();
        String receivable = new StringBuilder("وصولی").reverse().toString();
        assertTrue(lines[2].indexOf(payable) < lines[2].indexOf(receivable) && lines[3].endsWith("0.0 570.0 " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))), lines[2] + "\n" + lines[3]);
    }
}
