/*
 * Prints a one-page sales receipt for a single order through the Java printing API. Callers set
 * the package-private fields (business id, invoice number, customer name, language) and pass the
 * object to a printer job. print then reads the business name and phone, the order's item lines
 * with product names looked up by barcode, and the order's totals, drawing each as a line of
 * monospaced text further down the page. The language field selects English labels or a second set
 * of labels for the invoice heading, the column headings and the totals block, while the data
 * queries are the same for both.
 */
package ValviDex;

import database.SQL;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds the order's inputs and totals between the caller and print, so each instance describes one
 * receipt.
 */
class BillPrintable implements Printable {

        /**
         * Matched against BUSINESS_NAME_AND_ID in EXPIRE_PROJECT and against BUSINESS_NAME in the
         * order, item and product tables, so one value keys every query.
         */
        String business_Id = "";
        /**
         * Only the exact string "English" selects English labels; the empty default, null or any
         * other value uses the second label set.
         */
        String language_Name ="";
        String customer_Name = "";
        /**
         * The five amount fields are not inputs: print overwrites them from TBL_ORDER, and they
         * keep their earlier values when no order row matches.
         */
        double total_Amount = 0.00;
        double paid_Amount = 0.00;
        double charges = 0.00;
        double discount = 0.00;
        double balance =0.00;
        /**
         * Used both as the printed invoice number and as ORDER_ID in the item and totals queries.
         */
        String invoice_No = "";

        // escapes single quotes so values can be embedded in SQL string literals
        private static String quote(String value) {
            // Doubling each quote keeps the value inside the literal, so O'Neil becomes O''Neil; a
            // null value comes back as null and is concatenated as the text "null".
            return value == null ? null : value.replace("'", "''");
        }
        
        @Override
        public int print(Graphics graphics, PageFormat pageFormat,
                int pageIndex) throws PrinterException {
            
            String invoice_Business_name = "";
            String invoice_Phone_no="";
            String invoice_Address="";
            
            // get business name and phone number
             try {
                SQL sql = new SQL();

                // The header lookup runs on every call, including calls for pages past 0 that draw
                // nothing; if several rows match, the last row's name and phone win.
                ResultSet rs = sql.execQuery("Select * from \"EXPIRE_PROJECT\" WHERE \"BUSINESS_NAME_AND_ID\"='" + quote(business_Id) + "'");

                while (rs.next()) {
                    invoice_Business_name = rs.getString("BUSINESS_NAME");
                    invoice_Phone_no = rs.getString("PHONE_NO");
                }

            } catch (SQLException ex) {
                // On failure the name and phone stay empty, so the header lines are printed blank
                // rather than stopping the receipt.
                Logger.getLogger(BillPrintable.class.getName()).log(Level.SEVERE, null, ex);
            }

            // Only page index 0 is drawn, so the receipt always fits on one page and any later
            // index ends the job.
            int result = NO_SUCH_PAGE;
            if (pageIndex == 0) {
                Graphics2D g2d = (Graphics2D) graphics;
                // Moving the origin to the imageable corner makes every coordinate below relative
                // to the printable area; the int casts drop fractional margins.
                g2d.translate((int) pageFormat.getImageableX(),
                        (int) pageFormat.getImageableY());
                try {
                    // Each text line advances y by yShift, so the first five lines sit at y 20,
                    // 30, 40, 50 and 60.
                    int y = 20;
                    int yShift = 10;
                    int x=10;
                    // Columns step right from x 10 by xShift plus an offset: 10, then 85 (+75),
                    // then 130 (+45), then 166 (+36) in the English header.
                    int xShift=35;
                    // The extra gap after a header rule is 15 instead of 10, leaving room before
                    // the first item row.
                    int headerRectHeight = 15;

                    // ====Print Header========
                    g2d.setFont(new Font("Monospaced", Font.PLAIN, 9));
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("   " + invoice_Business_name+ "",
                            10, y);
                    y += yShift;
                     // invoice_Address is still the empty string set above, so this line prints
                     // only spaces.
                     g2d.drawString("     " + invoice_Address+ " ",
                            10, y);
                    y += yShift;
                    g2d.drawString("" + invoice_Phone_no+ "",
                            10, y);
                    y += yShift;
                    g2d
                            .drawString(
                                    "             "
                                    + LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "", 10, y);
                    y += yShift;
                    
                    //===print customer name and invoice no==============
             
                    if ("English".equals(language_Name))
                    {
                         g2d.drawString("         Sales Invoice# " + invoice_No+"            ",10, y);
                    y += yShift;
                     
                      g2d.drawString(            
                                    "         Customer Name:" + this.customer_Name + "", 10, y);
                    y += yShift;
                    
                    g2d.drawString(
                            "---------------------------------------", 10, y);
                    y += yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    // ========print fields heading=================
                    
                     g2d.drawString("Items", x, y);  
                    x+=xShift+40;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("Qty", x, y); 
                    x+=xShift+10;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("Amt", x, y); 
                    x+=xShift+1;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("T.Amt", x, y); 
                   
                    y += yShift;
                    g2d.drawString(
                            "---------------------------------------", 10, y);
                    y += headerRectHeight;
                    
                   
                    } else
                    {  
                    // This branch starts the invoice and customer lines at x 12 instead of 10.
                    g2d.drawString("         خریداری کی رسید# " + invoice_No+ "            ",12, y);
                    y += yShift;
                     
                      g2d.drawString(            
                                    "گاہک کا نام:" + this.customer_Name+ "", 12, y);
                    y += yShift;
                    
                    g2d.drawString(
                            "---------------------------------------", 10, y);
                    y += yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    // ========print fields heading=================
                    g2d.drawString("چيز\t", x, y); 
                    x+=xShift+40;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("مقدار", x, y); 
                    x+=xShift+10;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("رقم", x, y); 
                    // Here the last column starts at 167, one unit right of the 166 used by the
                    // item rows below.
                    x+=xShift+2;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("کل رقم", x, y); 
                    
                    y += yShift;
                    g2d.drawString(
                            "---------------------------------------", 10, y);
                    y += headerRectHeight;
                } 
                    
                    //====get and print all item of that particular bill===
                    SQL sql = new SQL();
                    // Items are filtered by both business and invoice number, so the same order id
                    // under another business is not printed.
                    String qury = "SELECT *  FROM \"TBL_ORDER_ITEM\" WHERE \"BUSINESS_NAME\"='"+ quote(business_Id) +"' AND \"ORDER_ID\"='"+quote(invoice_No)+"'";
                    try{
                            ResultSet rs = sql.execQuery(qury);
                            while(rs.next())
                            {
                                double qty = rs.getDouble("QTY");
                                double price = rs.getDouble("PRICE");
                                double total = rs.getDouble("AMT");
                                String barcode = rs.getString("BARCODE");
                               
                                
                                // The Amt column shows the stored line amount divided by qty; for
                                // qty 2, price 50 and AMT 90 it is 45, and a zero qty falls back
                                // to the listed price.
                                double unit_Price = qty != 0 ? total/qty : price;
                                // x resets to the left margin for each item row so the four values
                                // line up under the headings.
                                x=10;
                               
                                   
                                String qury1 = "SELECT *  FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"='"+ quote(business_Id) +"' AND \"BARCODE\"='"+quote(barcode)+"'";
                                ResultSet rs1 =  sql.execQuery(qury1);
                                // Each matching product draws its name at the same position; with
                                // no matching barcode the name column stays blank while quantity
                                // and amounts still print.
                                while(rs1.next())
                                {
                                    String productName = rs1.getString("P_NAME");
                                    g2d.drawString(productName, x, y);
                                }
                                // The same offsets as the English header (75, 45, 36) place
                                // quantity, unit amount and line total at x 85, 130 and 166.
                                x+=xShift+40;
                                // Doubles are printed with String.valueOf, so a quantity of 2
                                // appears as 2.0.
                                g2d.drawString(String.valueOf(qty), x, y);
                                x+=xShift+10;
                                g2d.drawString(String.valueOf(unit_Price), x, y);
                                x+=xShift+1;
                                g2d.drawString(String.valueOf(total), x, y);
                                 y += yShift;
                            }
                         // The result set is closed only when the loop finishes; an SQLException
                         // skips the close and goes to the log below.
                         rs.close();
                    }
                    catch(SQLException e){
                        // A failed item query is logged and printing goes on to the totals, so the
                        // receipt shows a header and totals with no item rows.
                        Logger.getLogger(InvoiceView.class.getName()).log(Level.SEVERE, null, e);
                    }

                    // get total,charges,paid,discount and balance
                    
                    String qury1 = "SELECT *  FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\"='"+ quote(business_Id) +"' AND \"ORDER_ID\"='"+quote(invoice_No)+"'";
                    // This query sits outside the inner try, so an SQLException here jumps to the
                    // outer catch and the totals and footer are not drawn.
                    ResultSet rs =  sql.execQuery(qury1);
                    while(rs.next())
                    {
                     // If several order rows match, the last row's values are the ones printed.
                     this.total_Amount = rs.getDouble("TOTAL");
                     this.paid_Amount = rs.getDouble("PAID");
                     this.charges = rs.getDouble("CHARGES");
                     this.discount = rs.getDouble("DISCOUNT");
                     this.balance = rs.getDouble("BALANCE");
                    }   
                   
                    
                    
                    // The totals block repeats the language test, so header and footer always use
                    // the same label set for one call.
                    if ("English".equals(language_Name))
                    {
                         g2d.drawString(
                            "---------------------------------------", 10, y);
                    y += yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    // ========print amount
                  
                    g2d.drawString("TotalAmount:" + this.total_Amount + "", 10, y);
                    y += yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("Charges:   " + this.charges + "", 10, y);
                    y += yShift;
                     g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("Discount:   " + this.discount + "", 10, y);
                    y += yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("Paid:       " + this.paid_Amount + "", 10, y);
                    y += yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("Balance:    " + this.balance + "", 10, y);
                    y += yShift;
                    g2d.drawString(
                            "---------------------------------------", 10, y);
                     y += yShift;
                      // The footer switches to a 7-point font, which fits the wider rows of
                      // asterisks within the receipt width used above.
                      g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString("****************************************************", 10, y);
                    y += yShift;
                    g2d.drawString("          THANKS FOR YOUR PURCHASING            ",
                            10, y);
                    y += yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString("****************************************************", 10, y);
                    y += yShift;
                     g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString(" Powered by Northwind Systems(SMC-PVT) Ltd",
                            10, y);
                    y += yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString("  info@northwind.example or 0300-555010    ",
                            10, y);
                    y += yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString("****************************************************",
                            10, y);
                    y += yShift;
                    
                    }  else     
                    {
                    // Same layout as the English footer: rule, five amount lines, rule, then the
                    // thank-you and contact block in 7-point font.
                    g2d.drawString(
                            "---------------------------------------", 10, y);
                    y += yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    // ========print amount
                  
                    g2d.drawString("کل رقم:" + this.total_Amount + "", 10, y);
                    y += yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("اخراجات:   " + this.charges + "", 10, y);
                    y += yShift;
                     g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("رعايت:   " + this.discount + "", 10, y);
                    y += yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("ادائیگی:       " + this.paid_Amount + "", 10, y);
                    y += yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 9));
                    g2d.drawString("بقایا:    " + this.balance + "", 10, y);
                    y += yShift;
                    g2d.drawString(
                            "---------------------------------------", 10, y);
                     y += yShift;
                      g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString("****************************************************", 10, y);
                    y += yShift;
                    g2d.drawString("          آپ کی خریداری کا شکریہ            ",
                            10, y);
                    y += yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString("****************************************************", 10, y);
                    y += yShift;
                     g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString(" Powered by Northwind Systems(SMC-PVT) Ltd",
                            10, y);
                    y += yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString("  info@northwind.example or 0300-555010    ",
                            10, y);
                    y += yShift;
                    g2d.setFont(new Font("Monospaced", Font.BOLD, 7));
                    g2d.drawString("****************************************************",
                            10, y);
                    y += yShift;
                   

                    }

                } catch (Exception ex) {
                    // Any exception during drawing is printed and swallowed, so the page is still
                    // reported as existing with whatever was drawn before the failure.
                    ex.printStackTrace();
                }

                // PAGE_EXISTS is returned for page 0 even when queries failed, which keeps the
                // printer job from ending with an error.
                result = PAGE_EXISTS;
            }
            return result;
        }
        
    }
