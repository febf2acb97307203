/*
 * Draws a sales receipt onto one printed page through the java.awt Printable callback. On each
 * call it first looks up the business name and phone number for business_Id, then, for page 0
 * only, draws the header, the column titles, one row per invoice_table item, the totals block and
 * a footer. Each drawn line moves a running y baseline down by a fixed step. English labels are
 * used when language_Name is "English" and a second label set is used otherwise. The
 * package-private fields are read at print time, so the caller must fill them before the print job
 * calls print.
 */
package AddForms;

import Data_Models.invoice_model;

import TalneNia.Return_Value;

import database.DBConnection;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.collections.ObservableList;
import javafx.scene.control.TableView;

/**
 * Amount fields are strings and are drawn exactly as given, with no parsing or number formatting.
 */
class BillPrintable implements Printable {
    /**
     * Raw TableView whose items are cast to invoice_model rows when drawing the item lines.
     */
    TableView invoice_table;
    /**
     * Matched against the BUSINESS_NAME_AND_ID column to find the header details.
     */
    String business_Id = "";
    /**
     * Only the exact value "English" selects English labels; any other value, including the empty
     * default, selects the second label set.
     */
    String language_Name = "";
    String customer_Name = "";
    String total_Amount = "";
    String paid_Amount = "";
    String charges = "";
    String discount = "";
    String balance = "";
    String invoice_No = "";

    @Override
    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex)
            throws PrinterException {
        // Converts the total and quantity cells to doubles so a unit price can be computed for
        // each row.
        Return_Value ret_Val=new Return_Value();
        String invoice_Business_name = "";
        String invoice_Phone_no = "";
        String invoice_Address = "";
       
    
        try {
            // The lookup runs on every call to print, including calls for page indexes that draw
            // nothing.
            PreparedStatement ps = new DBConnection().getConnection().prepareStatement("Select * from \"EXPIRE_PROJECT\" WHERE \"BUSINESS_NAME_AND_ID\"=?");
            ps.setString(1, business_Id);
            ResultSet rs = ps.executeQuery();
            // If several rows match, the last row's values win; if none match, the header strings
            // stay empty and print as blanks.
            while (rs.next()) {
                invoice_Business_name = rs.getString("BUSINESS_NAME");
                invoice_Phone_no = rs.getString("PHONE_NO");
            }
        } catch (SQLException ex) {
            // A database failure is only logged, so printing continues with an empty header.
            Logger.getLogger(BillPrintable.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Stays NO_SUCH_PAGE for any index other than 0, which tells the print system the document
        // is one page long.
        int result = NO_SUCH_PAGE;
        if (pageIndex == 0) {
            Graphics2D g2d = (Graphics2D) graphics;
            // Moves the origin to the printable corner of the paper, so every x and y below is
            // measured from there in printer units of 1/72 inch.
            g2d.translate((int) pageFormat.getImageableX(), (int) pageFormat.getImageableY());
            try {
                // y is the baseline of the next line; each line adds yShift (10), and
                // headerRectHeight (15) leaves a larger gap after the column titles.
                int y = 20;
                int yShift = 10;
                int x = 10;
                // Column x positions come from these steps: Items at 10, Qty at 10+35+40=85, Amt
                // at 85+35+10=130, T.Amt at 130+35+2=167.
                int xShift = 35;
                int headerRectHeight = 15;

                g2d.setFont(new Font("Monospaced", Font.PLAIN, 9));

                g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                g2d.drawString("   "+invoice_Business_name+"", 10, y);
                y = y + yShift;
                g2d.drawString("     "+invoice_Address+" ", 10, y);
                y = y + yShift;
                g2d.drawString(" "+invoice_Phone_no+"", 10, y);
                y = y + yShift;
                // Prints the date of printing as day/month/year, not a date stored with the
                // invoice.
                g2d.drawString("             " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "", 10, y);
                y = y + yShift;


                if ("English".equals(language_Name)) {
                    g2d.drawString("         Sales Invoice# " + invoice_No + "            ", 12, y);
                    y = y + yShift;
                    g2d.drawString("         Customer Name:" + customer_Name + "", 12, y);
                    y = y + yShift;

                    g2d.drawString("---------------------------------------", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("Items", x, y);
                    x = x + xShift + 40;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("Qty", x, y);
                    x = x + xShift + 10;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("Amt", x, y);
                    x = x + xShift + 2;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("T.Amt", x, y);

                    y = y + yShift;
                    g2d.drawString("---------------------------------------", 10, y);
                    y = y + headerRectHeight;
                } else {
                    // Uses the same x steps as the English branch, so these titles sit over the
                    // same item columns.
                    g2d.drawString("         خریداری کی رسید# " + invoice_No + "            ", 12, y);
                    y = y + yShift;
                    g2d.drawString("گاہک کا نام:" + customer_Name + "", 12, y);
                    y = y + yShift;

                    g2d.drawString("---------------------------------------", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("چيز\t", x, y);
                    x = x + xShift + 40;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("مقدار", x, y);
                    x = x + xShift + 10;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("رقم", x, y);
                    x = x + xShift + 2;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("کل رقم", x, y);

                    y = y + yShift;
                    g2d.drawString("---------------------------------------", 10, y);
                    y = y + headerRectHeight;

                }

                // The selection model's getTableView returns the table itself, so this is every
                // item in table order, not only the selected rows.
                ObservableList<invoice_model> sel = invoice_table.getSelectionModel().getTableView().getItems();
                int size = sel.size();
                for (int i = 0; i < size; i++) {
                    invoice_model model = sel.get(i);
                    // Resets to the left margin so each row reuses the column positions set up for
                    // the titles.
                    x = 10;

                    g2d.drawString(model.getClmItemName().getText(), x, y);
                    x = x + xShift + 40;
                    // unit price derived from line total and quantity
                    double unit_Price=0;
                    // For example, a total of 10 and a quantity of 3 give 3.3333333333333335.
                    unit_Price=(ret_Val.getValuDouble(model.getClmTotal())/ret_Val.getValuDouble(model.getClmQuantity()));
                    g2d.drawString(model.getClmQuantity().getText(), x, y);
                    x = x + xShift + 10;
                    // The unit price is printed with String.valueOf and no rounding, so it shows
                    // all the digits of the double.
                    g2d.drawString(String.valueOf(unit_Price), x, y);
                    x = x + xShift+2 ;
                    g2d.drawString(model.getClmTotal().getText(), x, y);
   
                    // All rows go on page 0, because no other page index is ever drawn.
                    y = y + yShift;
                }

                // Totals appear in a fixed order: total, charges, discount, paid, balance.
                if ("English".equals(language_Name)) {
                    g2d.drawString("---------------------------------------", 10, y);

                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("TotalAmount:" + total_Amount + "", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("Charges:   " + charges + "", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("Discount:   " + discount + "", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("Paid:       " + paid_Amount + "", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("Balance:    " + balance + "", 10, y);
                    y = y + yShift;

                    g2d.drawString("---------------------------------------", 10, y);
                    y = y + yShift;
                    // The footer switches to a smaller 7-point font.
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString("****************************************************", 10, y);

                    y = y + yShift;
                    g2d.drawString("          THANKS FOR YOUR PURCHASING            ", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString("****************************************************", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString(" Powered by Acme Retail Systems Inc", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString("  info@acme-retail.example or 000-0000000    ", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString("****************************************************", 10, y);

                    y = y + yShift;

                } else {
                    // Mirrors the English totals and footer line for line, with the same y steps.
                    g2d.drawString("---------------------------------------", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));

                    g2d.drawString("کل رقم:" + total_Amount + "", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("اخراجات:   " + charges + "", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("رعايت:   " + discount + "", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("ادائیگی:       " + paid_Amount + "", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("بقایا:    " + balance + "", 10, y);
                    y = y + yShift;

                    g2d.drawString("---------------------------------------", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString("****************************************************", 10, y);

                    y = y + yShift;
                    g2d.drawString("          آپ کی خریداری کا شکریہ            ", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString("****************************************************", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString(" Powered by Acme Retail Systems Inc", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString("  info@acme-retail.example or 000-0000000    ", 10, y);
                    y = y + yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString("****************************************************", 10, y);

                    y = y + yShift;

                }

            } catch (Exception e) {
                // Any drawing error is only printed, so the part of the page drawn so far is still
                // sent to the printer.
                e.printStackTrace();
            }
            // Set for page 0 even if drawing stopped early in the catch above.
            result = PAGE_EXISTS;
        }
        return result;
    }
}
