package support;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;


import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.testfx.util.WaitForAsyncUtils;

import static support.TestDatabase.exec;

/**
 * Rows for the report and bill tests, and the text of the PDFs the program writes or prints.
 */
public final class Reports {

    private Reports() {
    }


    /**
     * The rows that entering a customer (opening balance 500) and saving invoice 1 for it
     * (2 Green Tea at 60, 1 White Sugar at 100, paid 150) leave in the local database.
     */
    public static void sale(String businessId) throws SQLException {
        LocalDate today = LocalDate.now();
        // UOM, TBL_ORDER, TBL_ORDER_ITEM and one ledger insert fill columns by position, so they
        // follow the table's column order.
        exec("INSERT INTO \"UOM\" VALUES (?,?,?,?)", 1, "pcs", "", businessId);
        String product = "INSERT INTO \"PRODUCTS\" (\"ID\",\"P_NAME\",\"COMPANY_NAME\",\"UOM\",\"BARCODE\",\"PRICE\",\"QTY\","
                + "\"UNIT_PRICE\",\"WHOLE_SALE_PRICE\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?,?)";
        // Prices are stored as text. Green Tea sells at "60" with a unit price of 40.0, and White
        // Sugar at "100" with 80.0.
        exec(product, 1, "Green Tea", "Lipton", "1", "B1001", "60", "48", 40.0, "55", businessId);
        exec(product, 2, "White Sugar", "Sweeto", "1", "B1002", "100", "29", 80.0, "90", businessId);
        exec("INSERT INTO \"CUSTOMER\" (\"ID\",\"NAME\",\"PHONE\",\"ADDRESS\",\"DATE_CREATED\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?)",
                1, "Ali Raza", "0321-1234567", "Anarkali", today, businessId);
        String ledger = "INSERT INTO \"CUSTOMER_LEDGER\" VALUES (?,?,?,?,?,?,?,?)";
        exec(ledger, 1, today, "Opening Balance (Receivable)", 500, "1", 1, "", businessId);
        // 70 is what is still owed on the invoice: 220 minus the 150 paid.
        exec(ledger, 1, today, "Invoice (Cash)", 70, "IC2", 2, null, businessId);
        // Paid 150, balance 70, total 220 = 2 × 60 + 1 × 100.
        exec("INSERT INTO \"TBL_ORDER\" VALUES (?,?,?,?,?,?,?,?,?,?,?)", 1, today, "1", "0", 150, 70, 220, "2", 0, 0, businessId);
        // 2 × 60 = 120. The row below gives 1 × 100 = 100.
        exec("INSERT INTO \"TBL_ORDER_ITEM\" VALUES (?,?,?,?,?,?)", 1, "B1001", 2.0, 60, 120, businessId);
        exec("INSERT INTO \"TBL_ORDER_ITEM\" VALUES (?,?,?,?,?,?)", 1, "B1002", 1.0, 100, 100, businessId);
    }

    /** The text of every page of a PDF file. */
    public static String text(File pdf) throws IOException {
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        // PdfReader numbers pages from 1.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        reader.close();
        return text.toString();
    }

    /** Waits up to ten seconds for a Swing window (the ICEpdf viewer) to show. */
    public static void viewerShown() throws TimeoutException {
        // Any showing AWT Frame counts, not only the viewer.
        WaitForAsyncUtils.waitFor(10, TimeUnit.SECONDS, () -> Arrays.stream(Frame.getFrames()).anyMatch(Frame::isShowing));
    }
}
