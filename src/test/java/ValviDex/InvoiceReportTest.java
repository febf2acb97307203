/*
 * Checks that the Report control of an invoice row writes a PDF holding that invoice and brings up
 * the viewer. Setup creates a business and one sale through Reports.sale. The start step opens the
 * invoice list and sets its stage as the main window does.
 */
package ValviDex;

import Data_Models.InvoiceViewModel;

import java.io.File;

import javafx.scene.Scene;
import javafx.scene.control.TableView;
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
 * Invoice list (J8): a row's Report writes InvoiceDetails.Pdf in the home folder and shows it in
 * the ICEpdf viewer, as the main window opens InvoiceView.
 */
@ExtendWith(ApplicationExtension.class)
class InvoiceReportTest {

    private static String businessId;

    @BeforeAll
    static void database() throws Exception {
        TestDatabase.prepare();
        businessId = TestDatabase.business("ReportShop");
        Reports.sale(businessId);
    }

    @Start
    void start(Stage stage) {
        InvoiceView invoice = new InvoiceView("English", businessId);
        invoice.stage = stage;
        stage.setScene(new Scene(invoice.getView(), 1200, 700));
        stage.show();
    }

    @Test
    void reportHoldsTheInvoiceAndOpensInTheViewer(FxRobot robot) throws Exception {
        File pdf = new File(System.getProperty("user.home"), "InvoiceDetails.Pdf");
        // The old file is deleted first, so the text read below can only come from the click in
        // this test.
        pdf.delete();
        TableView<InvoiceViewModel> invoices = robot.lookup(".table-view").queryTableView();
        // The first row's own report control is clicked, not a cell.
        robot.clickOn(invoices.getItems().get(0).getClmReport());
        String text = Reports.text(pdf);
        // The customer, both items and the 220.0 figure must all appear. The whole text is the
        // failure message.
        assertTrue(text.contains("Ali Raza") && text.contains("Green Tea") && text.contains("White Sugar") && text.contains("220.0"), text);
        Reports.viewerShown();
    }
}
