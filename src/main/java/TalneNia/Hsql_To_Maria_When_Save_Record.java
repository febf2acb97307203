/*
 * Copies records queued in the local status table TBL_MARIA_SAVE_STATUS into tables of the same
 * shape on a remote database reached through DBConnectionMaria. Most save methods read the
 * distinct pending MODULE_ID values for the instance's business, fetch the local row or rows with
 * that id through query, bind each column into an INSERT on the remote connection, and then call
 * update_Save_status so the queue entries become Done. A few modules also key on a date, and
 * save_Expiry_maria checks the remote table before copying a single row without using the queue.
 * Two further methods insert and update rows of a separate local sync-status table.
 */
package TalneNia;

import database.DBConnection;
import database.DBConnectionMaria;
import database.SQL;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every copy method is scoped by the business_Id given to the constructor. Callers invoke
 * whichever save methods they need, each of which runs independently.
 */
public class Hsql_To_Maria_When_Save_Record {
    /**
     * Remote connection source; every INSERT is prepared on the connection it returns.
     */
    DBConnectionMaria conMaria = new DBConnectionMaria();
    /**
     * Local connection source used for the status UPDATE and closed after each record. Local reads
     * do not go through it but through sql.
     */
    DBConnection con = new DBConnection();
    /**
     * Executes every local SELECT issued through the two-argument query helper.
     */
    SQL sql = new SQL();
    /**
     * Business key matched against BUSINESS_ID in the status table and BUSINESS_NAME in the data
     * tables, so both columns must hold the same value for a record to be found.
     */
    public String business_Id = "";

    /**
     * Only stores the id. No connection is opened here beyond what the three field initialisers
     * do.
     */
    public Hsql_To_Maria_When_Save_Record(String businessId) {
        this.business_Id = businessId;
    }

    //================================================All Save OFFline Recored to Online ================//
    public void save_Expense_category() {
        ResultSet rs1;
        try {
            // The closing quote of each module literal runs straight into AND with no space. The
            // statement still parses because the string literal ends the token. The module name
            // must match the writer's spelling exactly, here Expense_Category.
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Expense_Category'AND \"STATUS\"='Pending'", business_Id);
            // One pass per pending id. A business with no pending rows makes no remote call at
            // all.
            while(rs1.next()) {                
            // MODULE_ID is read as an int and turned back into text for the next query, so id 7 is
            // looked up as "7".
            int module_Id=rs1.getInt("MODULE_ID");
            // The statement is prepared inside the loop, so each pending id gets its own
            // PreparedStatement, which is closed after its rows are copied.
            PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `expence_category`(`id`,`category_name`,`description`,`business_name`)VALUES (?,?,?,?)");
            ResultSet rs;
            try {
                // The record is looked up by business and id. An id with no matching local row,
                // one deleted before the sync, inserts nothing and is marked Done.
                rs = query("SELECT * FROM \"EXPENCE_CATEGORY\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?", business_Id, String.valueOf(module_Id));
                // Each row read is inserted.
                while (rs.next()) {
                ps.setInt(1, rs.getInt("ID"));
                ps.setString(2, rs.getString("CATEGORY_NAME"));
                ps.setString(3, rs.getString("DESCRIPTION"));
                ps.setString(4, rs.getString("BUSINESS_NAME"));
                // Each executeUpdate sends one row at once. No batching or transaction spans the
                // rows of an id.
                ps.executeUpdate();
            }
                rs.close();
                ps.close();
                // Both connections are closed after every record, before the status update.
                // update_Save_status then asks con for a connection again.
                conMaria.getConnection().close();
                con.getConnection().close(); 
                // The status is updated only after the record has been copied without an
                // exception, so a record whose copy failed stays Pending.
                update_Save_status("Expense_Category", module_Id, business_Id);
            } catch (SQLException ex) {
                // Logs at SEVERE and moves on to the next pending id. That id keeps its Pending
                // status for a later run.
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            // Only closed after the loop finishes. If the loop throws, the catch below runs
            // without closing it.
            rs1.close();
        } catch (SQLException ex) {
            // Catches failures of the pending-id query itself or of advancing its cursor. Nothing
            // is marked Done in that case beyond records already handled.
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Same flow as save_Expense_category, for the Product_Category queue and the categories table.
     * An extra try around the prepare step separates a remote prepare failure from a local read
     * failure.
     */
    public void save_Product_category() {
        ResultSet rs1;
        try {
            // Reads ids queued under Product_Category. The column list is id, category_name,
            // description and business_name, in that order.
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Product_Category'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");
            try {
                // If the remote prepare fails, the outer catch at the end of this block logs it.
                // The local query for that id is then never run.
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `categories`(`id`,`category_name`,`description`,`business_name`)VALUES (?,?,?,?)");
                ResultSet rs;
                try {
                    // Matches both business and id, so a queued id belonging to another business
                    // copies nothing.
                    rs = query("SELECT * FROM \"CATEGORIES\" where \"BUSINESS_NAME\"=? AND \"ID\"=?", business_Id, String.valueOf(module_Id));
                    while (rs.next()) {
            ps.setInt(1, rs.getInt("ID"));
            ps.setString(2, rs.getString("CATEGORY_NAME"));
            ps.setString(3, rs.getString("DESCRIPTION"));
            ps.setString(4, rs.getString("BUSINESS_NAME"));
            ps.executeUpdate();
            }
                    rs.close();
                    ps.close();
                    conMaria.getConnection().close();
                    con.getConnection().close(); 
                    // The queue entry turns Done only when the reads, inserts and closes above all
                    // succeeded without an SQLException.
                    update_Save_status("Product_Category", module_Id, business_Id);
                } catch (SQLException ex) {
                    // Inner handler for the local read, the inserts and the closes.
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                // Outer handler for prepareStatement on the remote connection.
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Copies queued Product_Sub_Category records into sub_category. The flow and error handling
     * match save_Product_category.
     */
    public void save_Product_sub_Category() {
        ResultSet rs1;
        try {
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Product_Sub_Category'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");
            try {
                // The remote column is name, not category_name as in the two category tables.
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `sub_category`(`id`,`name`,`description`,`business_name`)VALUES (?,?,?,?)");
                ResultSet rs;
                try {
                    rs = query("SELECT * FROM \"SUB_CATEGORY\" where \"BUSINESS_NAME\"=? AND \"ID\"=?", business_Id, String.valueOf(module_Id));
                    while (rs.next()) {
            ps.setInt(1, rs.getInt("ID"));
            // NAME feeds the second placeholder, named name on the remote side.
            ps.setString(2, rs.getString("NAME"));
            ps.setString(3, rs.getString("DESCRIPTION"));
            ps.setString(4, rs.getString("BUSINESS_NAME"));
            ps.executeUpdate();
            }
                    rs.close();
                    ps.close();
                    // Here the local connection is closed before the remote one. The order is
                    // reversed from the first two methods; each close is a separate call.
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Product_Sub_Category", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Copies queued Units_Details records from the local UOM table into uom, using the same
     * four-column layout as the category tables.
     */
    public void save_Units_maria() {
        ResultSet rs1;
        try {
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Units_Details'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");
            try {
                // Unit rows store their label in category_name on both sides.
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `uom`( `id`,`category_name`, `description`,`business_name`)VALUES (?,?,?,?)");
                ResultSet rs;
                try {
                    // There is no space between the quoted table name and WHERE. The closing quote
                    // still ends the identifier token.
                    rs = query("SELECT * FROM \"UOM\"WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?", business_Id, String.valueOf(module_Id));
                    while (rs.next()) {
            ps.setInt(1, rs.getInt("ID"));
            ps.setString(2, rs.getString("CATEGORY_NAME"));
            ps.setString(3, rs.getString("DESCRIPTION"));
            ps.setString(4, rs.getString("BUSINESS_NAME"));
            ps.executeUpdate();
            }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Units_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Copies queued Cash_Details records into cash_register. Unlike the id-only modules, each
     * queue entry also carries a DATE that narrows the local lookup.
     */
    public void save_Cash_maria() {
        ResultSet rs1;
        try {
            // DISTINCT applies to the whole select list, so this yields distinct (MODULE_ID, DATE)
            // pairs. Id 3 queued on two dates gives two loop passes.
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\"),\"DATE\" FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Cash_Details'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");
            // Kept as the raw string and passed back unchanged as a parameter. The local DATE
            // column must compare equal to the text form stored in the queue.
            String date=rs1.getString("DATE");
            try {
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `cash_register`(`id`, `description`, `payment_in`, `payment_out`, `date`, `ids`, `business_name`) VALUES (?,?,?,?,?,?,?)");
                ResultSet rs;
                try {
                    // Three parameters, all strings, matching BUSINESS_NAME, ID and DATE in that
                    // order.
                    rs = query("SELECT * FROM \"CASH_REGISTER\"WHERE \"BUSINESS_NAME\"=? AND \"ID\"=? AND \"DATE\"=?", business_Id, String.valueOf(module_Id), date);
                    while (rs.next()) {
                        ps.setInt(1, rs.getInt("ID"));
                        ps.setString(2, rs.getString("DESCRIPTION"));
                        // getInt reads the amount columns. A NULL amount reads as 0 and is
                        // inserted as 0, not as NULL.
                        ps.setInt(3, rs.getInt("PAYMENT_IN"));
                        ps.setInt(4, rs.getInt("PAYMENT_OUT"));
                        // Date.valueOf accepts only the yyyy-[m]m-[d]d form. A null or differently
                        // shaped DATE throws an unchecked exception, which none of the
                        // SQLException handlers here catch, so it leaves the method.
                        ps.setDate(5, java.sql.Date.valueOf(rs.getString("DATE")));
                        ps.setString(6, rs.getString("IDS"));
                        ps.setString(7, rs.getString("BUSINESS_NAME"));
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Cash_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Copies queued Bank_Details records into bank_list, looked up by business and id only.
     */
    public void save_Bank_maria() {
        ResultSet rs1;
        try {
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Bank_Details'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");
            try {
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `bank_list`(`id`, `date`, `bank_name`, `account`, `opening_balance`, `account_title`, `address`, `phone`, `business_name`) VALUES (?,?,?,?,?,?,?,?,?)");
                ResultSet rs;
                try {
                    // Bank accounts are keyed by id alone. The queue query for this module does
                    // not select DATE.
                    rs = query("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?", business_Id, String.valueOf(module_Id));
                    while (rs.next()) {
                        ps.setInt(1, rs.getInt("ID"));
                        // Date.valueOf needs yyyy-mm-dd text. A NULL DATE fails before the insert
                        // runs.
                        ps.setDate(2, java.sql.Date.valueOf(rs.getString("DATE")));
                        ps.setString(3, rs.getString("BANK_NAME"));
                        ps.setString(4, rs.getString("ACCOUNT"));
                        // The opening balance goes through getInt and setInt, so a NULL balance
                        // becomes 0 remotely.
                        ps.setInt(5, rs.getInt("OPENING_BALANCE"));
                        ps.setString(6, rs.getString("ACCOUNT_TITLE"));
                        ps.setString(7, rs.getString("ADDRESS"));
                        ps.setString(8, rs.getString("PHONE"));
                        ps.setString(9, rs.getString("BUSINESS_NAME"));
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Bank_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Copies queued Bank_Ledger entries into the remote bank table, keyed by id plus date like the
     * cash register.
     */
    public void save_Bank_ledger_Maria() {
        ResultSet rs1;
        try {
            // Selects distinct (MODULE_ID, DATE) pairs. Each pair is one local lookup.
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\"),\"DATE\" FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Bank_Ledger'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");            
            String date=rs1.getString("DATE");
            try {
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `bank`(`id`, `date`, `ids`, `bank_name`, `slip`, `payment_in`, `payment_out`, `description`, `business_name`) VALUES (?,?,?,?,?,?,?,?,?)");
                ResultSet rs;
                try {
                    // All rows sharing the business, id and date are copied. With two local rows
                    // for id 5 on one date, two inserts run.
                    rs = query("SELECT * FROM \"BANK\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=? AND \"DATE\"=?", business_Id, String.valueOf(module_Id), date);
                    while (rs.next()) {
                        ps.setInt(1, rs.getInt("ID"));
                        ps.setDate(2, java.sql.Date.valueOf(rs.getString("DATE")));
                        // IDS is copied as text here; save_Stock_maria reads its IDS column as an
                        // int.
                        ps.setString(3, rs.getString("IDS"));
                        ps.setString(4, rs.getString("BANK_NAME"));
                        ps.setString(5, rs.getString("SLIP"));
                        ps.setInt(6, rs.getInt("PAYMENT_IN"));
                        ps.setFloat(7, rs.getInt("PAYMENT_OUT"));
                        ps.setString(8, rs.getString("DESCRIPTION"));
                        ps.setString(9, rs.getString("BUSINESS_NAME"));
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Bank_Ledger", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Copies queued Expense_Details records from the local EXPENCE table into expence, keyed by
     * business and id.
     */
    public void save_Expense_maria() {
        ResultSet rs1;
        try {
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Expense_Details'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");
            try {
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `expence`(`id`, `date`, `category_name`, `description`, `amount`, `expence_by`, `business_name`) VALUES (?,?,?,?,?,?,?)");
                ResultSet rs;
                try {
                    rs = query("SELECT * FROM \"EXPENCE\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?", business_Id, String.valueOf(module_Id));
                    while (rs.next()) {
                        ps.setInt(1, rs.getInt("ID"));
                        // The expense DATE must be ISO date text for Date.valueOf. A NULL date
                        // stops the method with an unchecked exception.
                        ps.setDate(2, java.sql.Date.valueOf(rs.getString("DATE")));
                        ps.setString(3, rs.getString("CATEGORY_NAME"));
                        ps.setString(4, rs.getString("DESCRIPTION"));
                        // The amount is handled as an int. A NULL amount becomes 0.
                        ps.setInt(5, rs.getInt("AMOUNT"));
                        ps.setString(6, rs.getString("EXPENCE_BY"));
                        ps.setString(7, rs.getString("BUSINESS_NAME"));
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Expense_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            rs1.close();
        } catch (SQLException ex) {
           Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Copies queued Product_Details rows into products, the widest insert in this class, with 27
     * bound columns.
     */
    public void save_Product_maria() {
        ResultSet rs1;
        try {
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Product_Details'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");
            try {
                // The 27 placeholders line up one-to-one with the setter indexes 1 to 27 below.
                // Adding a column means changing both the column list and every later index.
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `products`(`id`, `p_name`, `p_name_urdu`, `company_name`, `company_name_urdu`, `batch`, `model`, `description`,`description_urdu`,`category`,`sub_category`,`uom`,`barcode`,`colour`,`size`,`weight`,`active`,`purchase_price`,`price`,`qty`,`unit_price`,`whole_sale_price`,`tax`,`expiry_date`,`expire_status`,`date`, `business_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                ResultSet rs;
                try {
                    rs = query("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?", business_Id, String.valueOf(module_Id));
                    while (rs.next()) {
                        ps.setInt(1, rs.getInt("ID"));
                        ps.setString(2, rs.getString("P_NAME"));
                        ps.setString(3, rs.getString("P_NAME_URDU"));
                        ps.setString(4, rs.getString("COMPANY_NAME"));
                        ps.setString(5, rs.getString("COMPANY_NAME_URDU"));
                        ps.setString(6, rs.getString("BATCH"));
                        ps.setString(7, rs.getString("MODEL"));
                        ps.setString(8, rs.getString("DESCRIPTION"));
                        ps.setString(9, rs.getString("DESCRIPTION_URDU"));
                        ps.setString(10, rs.getString("CATEGORY"));
                        ps.setString(11, rs.getString("SUB_CATEGORY"));
                        ps.setString(12, rs.getString("UOM"));
                        ps.setString(13, rs.getString("BARCODE"));
                        ps.setString(14, rs.getString("COLOUR"));
                        ps.setString(15, rs.getString("SIZE"));
                        ps.setString(16, rs.getString("WEIGHT"));
                        ps.setString(17, rs.getString("ACTIVE"));
                        // Prices, quantity, tax, weight and the active flag are all passed as
                        // strings. The remote column types decide how the text is converted.
                        ps.setString(18, rs.getString("PURCHASE_PRICE"));
                        ps.setString(19, rs.getString("PRICE"));
                        ps.setString(20, rs.getString("QTY"));
                        ps.setString(21, rs.getString("UNIT_PRICE"));
                        ps.setString(22, rs.getString("WHOLE_SALE_PRICE"));
                        ps.setString(23, rs.getString("TAX"));
                        // EXPIRY_DATE is optional. NULL is bound as an SQL DATE null, and any
                        // other value goes through Date.valueOf.
                        if (rs.getString("EXPIRY_DATE")==null) {
                        ps.setNull(24, java.sql.Types.DATE);
                        }else{
                        ps.setDate(24, java.sql.Date.valueOf(rs.getString("EXPIRY_DATE")));
                        }
                        ps.setString(25, rs.getString("EXPIRE_STATUS"));
                        // The product DATE has no null branch, so it must be present and in
                        // yyyy-mm-dd form.
                        ps.setDate(26, java.sql.Date.valueOf(rs.getString("DATE")));
                        ps.setString(27, rs.getString("BUSINESS_NAME"));
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Product_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }  
    /**
     * Copies stock batches queued under the New_Product module name from NEW_PRODUCT into
     * new_product.
     */
    public void save_Stock_maria() {
        ResultSet rs1;
        try {
            // Uses the module name New_Product, not Product_Details, so stock batches and product
            // master rows are tracked separately in the queue.
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='New_Product'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");            
            try {
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `new_product`(`id`, `batch_no`, `quantity`, `expiry_date`, `ids`, `p_name`, `barcode`,`business_name`) VALUES (?,?,?,?,?,?,?,?)");
                ResultSet rs;
                try {
                    rs = query("SELECT * FROM \"NEW_PRODUCT\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?", business_Id, String.valueOf(module_Id));
                    while (rs.next()) {
                            ps.setInt(1, rs.getInt("ID"));
                            ps.setString(2, rs.getString("BATCH_NO"));
                            // Quantity is sent as text rather than a number.
                            ps.setString(3, rs.getString("QUANTITY"));
                            // Batches without an expiry store an SQL NULL date instead of failing
                            // in Date.valueOf.
                            if (rs.getString("EXPIRY_DATE")==null) {
                            ps.setNull(4, java.sql.Types.DATE);
                            }else{
                            ps.setDate(4, java.sql.Date.valueOf(rs.getString("EXPIRY_DATE")));
                            }
                            // IDS is read and bound as an int here, so a NULL IDS is stored as 0.
                            ps.setInt(5, rs.getInt("IDS"));
                            ps.setString(6, rs.getString("P_NAME"));
                            ps.setString(7, rs.getString("BARCODE"));
                            ps.setString(8, rs.getString("BUSINESS_NAME"));
                            ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("New_Product", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }  
    /**
     * Copies queued Expiry_Alert rows into expiry_alert, keyed by business and id.
     */
    public void save_Expiry_alerts_Maria() {
        ResultSet rs1;
        try {
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Expiry_Alert'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                            
            int module_Id=rs1.getInt("MODULE_ID"); 
            try {
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `expiry_alert`(`id`, `expire_status`, `p_name`, `expiry_days`, `batch_no`,`expiry_date`,`product_id`,`business_name`) VALUES (?,?,?,?,?,?,?,?)");
                ResultSet rs;
                try {
                    rs = query("SELECT * FROM \"EXPIRY_ALERT\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?", business_Id, String.valueOf(module_Id));
                    while (rs.next()) {
                        ps.setInt(1, rs.getInt("ID"));
                        ps.setString(2, rs.getString("EXPIRE_STATUS"));
                        ps.setString(3, rs.getString("P_NAME"));
                        // EXPIRY_DAYS goes through getInt, so NULL becomes 0.
                        ps.setInt(4, rs.getInt("EXPIRY_DAYS"));
                        ps.setString(5, rs.getString("BATCH_NO"));
                        // Same optional-date handling as for products: NULL stays NULL, anything
                        // else must parse as yyyy-mm-dd.
                        if (rs.getString("EXPIRY_DATE")==null) {
                        ps.setNull(6, java.sql.Types.DATE);
                        }else{
                        ps.setDate(6, java.sql.Date.valueOf(rs.getString("EXPIRY_DATE")));
                        }
                        // PRODUCT_ID is copied as an int, with NULL read as 0.
                        ps.setInt(7, rs.getInt("PRODUCT_ID"));
                        ps.setString(8, rs.getString("BUSINESS_NAME"));
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Expiry_Alert", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }  
    /**
     * Copies queued Customer_Details records into customer. The ten bound values include area
     * last.
     */
    public void save_Customer_maria() {
        ResultSet rs1;
        try {
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Customer_Details'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");
            try {
                // The column list ends with business_name and then area, matching setter indexes 9
                // and 10 below.
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `customer`(`id`, `name`, `email`, `phone`, `cnic`, `address`,  `description`, `date_created`, `business_name`,`area`) VALUES (?,?,?,?,?,?,?,?,?,?)");
                ResultSet rs;
                try {
                    rs = query("SELECT * FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?", business_Id, String.valueOf(module_Id));
                    while (rs.next()) {
                        ps.setInt(1, rs.getInt("ID"));
                        ps.setString(2, rs.getString("NAME"));
                        ps.setString(3, rs.getString("EMAIL"));
                        ps.setString(4, rs.getString("PHONE"));
                        ps.setString(5, rs.getString("CNIC"));
                        ps.setString(6, rs.getString("ADDRESS"));
                        ps.setString(7, rs.getString("DESCRIPTION"));
                        // DATE_CREATED has no null branch, so every customer row needs an ISO
                        // creation date.
                        ps.setDate(8, java.sql.Date.valueOf(rs.getString("DATE_CREATED")));
                        ps.setString(9, rs.getString("BUSINESS_NAME"));
                        ps.setString(10, rs.getString("AREA"));
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Customer_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }  
    /**
     * Copies queued Customer_Ledger_Details entries into customer_ledger, keyed by ledger id and
     * date.
     */
    public void save_Customer_ledger_Maria() {
        ResultSet rs1;
        try {
            // Distinct (MODULE_ID, DATE) pairs. MODULE_ID here holds the ledger row ID, not the
            // customer id.
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\"),\"DATE\" FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Customer_Ledger_Details'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");
            String date=rs1.getString("DATE");
            try {
                // customer_id is first and id is sixth in this column list, so the setter indexes
                // below follow that order rather than the usual id-first one.
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `customer_ledger`(`customer_id`, `date`, `description`, `amount`, `ids`, `id`,  `business_name`) VALUES (?,?,?,?,?,?,?)");
                ResultSet rs;
                try {
                    // The date from the queue narrows the match, so an id with entries on several
                    // dates copies only the one queued.
                    rs = query("SELECT * FROM \"CUSTOMER_LEDGER\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=? AND \"DATE\"=?", business_Id, String.valueOf(module_Id), date);
                    while (rs.next()) {
                        ps.setInt(1, rs.getInt("CUSTOMER_ID"));
                        ps.setDate(2, java.sql.Date.valueOf(rs.getString("DATE")));
                        ps.setString(3, rs.getString("DESCRIPTION"));
                        ps.setInt(4, rs.getInt("AMOUNT"));
                        ps.setString(5, rs.getString("IDS"));
                        ps.setInt(6, rs.getInt("ID"));
                        ps.setString(7, rs.getString("BUSINESS_NAME"));
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Customer_Ledger_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }  
    /**
     * Copies queued Supplier_Details records into supplier, keyed by business and id.
     */
    public void save_Supplier_maria() {
        ResultSet rs1;
        try {
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Supplier_Details'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");
            try {
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `supplier`(`id`, `date`, `name`, `company_name`, `phone_no`, `cnic`, `email`, `address`, `description`,  `business_name`) VALUES (?,?,?,?,?,?,?,?,?,?)");
                ResultSet rs;
                try {
                    rs = query("SELECT * FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?", business_Id, String.valueOf(module_Id));
                    while (rs.next()) {
                        ps.setInt(1, rs.getInt("ID"));
                        // The supplier DATE must be ISO text. A NULL throws before the insert.
                        ps.setDate(2, java.sql.Date.valueOf(rs.getString("DATE")));
                        ps.setString(3, rs.getString("NAME"));
                        ps.setString(4, rs.getString("COMPANY_NAME"));
                        ps.setString(5, rs.getString("PHONE_NO"));
                        ps.setString(6, rs.getString("CNIC"));
                        ps.setString(7, rs.getString("EMAIL"));
                        ps.setString(8, rs.getString("ADDRESS"));
                        ps.setString(9, rs.getString("DESCRIPTION"));
                        ps.setString(10, rs.getString("BUSINESS_NAME"));
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Supplier_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    } 
    /**
     * Copies queued Supplier_Ledger_Details entries into supplier_ledger. It differs from the
     * customer ledger in the column it matches the queued id against.
     */
    public void save_Supplier_ledger_Maria() {
        ResultSet rs1;
        try {
            // MODULE_ID for this module carries the ledger's SR_NO value, paired with its date.
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\"),\"DATE\" FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Supplier_Ledger_Details'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");
            String date=rs1.getString("DATE");
            try {
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `supplier_ledger`(`supplier_id`, `date`, `invoice_no`, `description`, `amount`, `sr_no`, `business_name`) VALUES (?,?,?,?,?,?,?)");
                ResultSet rs;
                try {
                    // Matches SR_NO, not an ID column, so whatever writes the queue for supplier
                    // ledgers must store the serial number as MODULE_ID.
                    rs = query("SELECT * FROM \"SUPPLIER_LEDGER\" WHERE \"BUSINESS_NAME\"=? AND \"SR_NO\"=? AND \"DATE\"=?", business_Id, String.valueOf(module_Id), date);
                    while (rs.next()) {
                        ps.setInt(1, rs.getInt("SUPPLIER_ID"));
                        ps.setDate(2, java.sql.Date.valueOf(rs.getString("DATE")));
                        ps.setString(3, rs.getString("INVOICE_NO"));
                        ps.setString(4, rs.getString("DESCRIPTION"));
                        ps.setInt(5, rs.getInt("AMOUNT"));
                        // SR_NO is also copied to the remote sr_no column, so both sides share the
                        // serial number.
                        ps.setInt(6, rs.getInt("SR_NO"));
                        ps.setString(7, rs.getString("BUSINESS_NAME"));
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Supplier_Ledger_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }  
    /**
     * Copies queued Task_Details records into task, with an optional finished date.
     */
    public void save_Task_maria() {
        ResultSet rs1;
        try {
            // Reads ids queued under Task_Details for this business.
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Task_Details'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");
            try {
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `task`(`id`, `assign_date`, `name`, `asignby`, `asignto`, `status`, `finshed_date`, `description`, `business_name`) VALUES (?,?,?,?,?,?,?,?,?)");
                ResultSet rs;
                try {
                    rs = query("SELECT * FROM \"TASK\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?", business_Id, String.valueOf(module_Id));
                    while (rs.next()) {
                        ps.setInt(1, rs.getInt("ID"));
                        // ASSIGN_DATE goes through Date.valueOf directly. A task without a
                        // finished date stores NULL in finshed_date.
                        ps.setDate(2, java.sql.Date.valueOf(rs.getString("ASSIGN_DATE")));
                        ps.setString(3, rs.getString("NAME"));
                        ps.setString(4, rs.getString("ASIGNBY"));
                        ps.setString(5, rs.getString("ASIGNTO"));
                        ps.setString(6, rs.getString("STATUS"));
                        if (rs.getString("FINSHED_DATE")==null) {
                        ps.setNull(7, java.sql.Types.DATE);
                        }else{
                        ps.setDate(7, java.sql.Date.valueOf(rs.getString("FINSHED_DATE")));
                        }
                        ps.setString(8, rs.getString("DESCRIPTION"));
                        ps.setString(9, rs.getString("BUSINESS_NAME"));
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Task_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }  
    /**
     * Copies queued Language_Setting rows into language. Each row holds only an id, the language
     * value and the business.
     */
    public void save_Language_settings_Maria() {
        ResultSet rs1;
        try {
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Language_Setting'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");
            try {
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `language`(`id`, `lang`, `business_name`) VALUES (?,?,?)");
                ResultSet rs;
                try {
                    // The language row is found by business and id, like the other single-key
                    // modules.
                    rs = query("SELECT * FROM \"LANGUAGE\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?", business_Id, String.valueOf(module_Id));
                    while (rs.next()) {
                        ps.setInt(1, rs.getInt("ID"));
                        ps.setString(2, rs.getString("LANG"));
                        ps.setString(3, rs.getString("BUSINESS_NAME"));
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Language_Setting", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }  
    /**
     * Copies queued Staff_Details records into staff.
     */
    public void save_Staff_maria() {
        ResultSet rs1;
        try {
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Staff_Details'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");
            try {
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `staff`(`id`, `name`, `designation`, `contact`, `cnic`, `address`, `date_of_joing`, `business_name`) VALUES (?,?,?,?,?,?,?,?)");
                ResultSet rs;
                try {
                    rs = query("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?", business_Id, String.valueOf(module_Id));
                    while (rs.next()) {
                        ps.setInt(1, rs.getInt("ID"));
                        ps.setString(2, rs.getString("NAME"));
                        ps.setString(3, rs.getString("DESIGNATION"));
                        ps.setString(4, rs.getString("CONTACT"));
                        ps.setString(5, rs.getString("CNIC"));
                        ps.setString(6, rs.getString("ADDRESS"));
                        // The joining date is passed as a string, not through Date.valueOf, so no
                        // date parsing happens here and the remote column does any conversion.
                        ps.setString(7, rs.getString("DATE_OF_JOING"));
                        ps.setString(8, rs.getString("BUSINESS_NAME"));
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Staff_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }  
    /**
     * Copies queued deletion log entries from DELETE_HISTORY into delete_history.
     */
    public void save_delete_Histroy_maria() {
        ResultSet rs1;
        try {
            // The queue module name is spelled Delete_Histroy_Details. It must match the writer's
            // spelling exactly or no ids are found.
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Delete_Histroy_Details'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");
            try {
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `delete_history`(`id`, `date`, `delete_reason`, `delete_from`, `business_name`) VALUES (?,?,?,?,?)");
                ResultSet rs;
                try {
                    // The table names here are spelled HISTORY, unlike the module name above.
                    rs = query("SELECT * FROM \"DELETE_HISTORY\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?", business_Id, String.valueOf(module_Id));
                    while (rs.next()) {
                        ps.setInt(1, rs.getInt("ID"));
                        // The deletion date must be yyyy-mm-dd text for Date.valueOf.
                        ps.setDate(2, java.sql.Date.valueOf(rs.getString("DATE")));
                        ps.setString(3, rs.getString("DELETE_REASON"));
                        ps.setString(4, rs.getString("DELETE_FROM"));
                        ps.setString(5, rs.getString("BUSINESS_NAME"));
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Delete_Histroy_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }  
    /**
     * Copies the business's EXPIRE_PROJECT row to the remote expire_project table, but only when
     * the remote side has no row for this business yet. It does not read or update
     * TBL_MARIA_SAVE_STATUS.
     */
    public void save_Expiry_maria() {
        ResultSet rs1;
        try {
            // The existence check runs on a fresh DBConnectionMaria connection through the
            // three-argument query helper, which binds business_Id as a string.
            rs1 = query(new DBConnectionMaria().getConnection(), "SELECT * FROM `expire_project` WHERE `business_name_and_id`=? ", business_Id);
            // Inserting only when the remote lookup is empty means a second call for the same
            // business copies nothing.
            if (!rs1.next()) {
            PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `expire_project`(`id`, `sub_user_name`, `email`, `password`, `phone_no`, `address`, `country`, `business_reg`, `business_ntn`, `busniess_category`, `sub_domain_create_date`, `sub_domain_expire_date`, `status`, `business_name`, `business_name_and_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                ResultSet rs;
                try {
                    // The local lookup matches BUSINESS_NAME_AND_ID, the same key used for the
                    // remote check.
                    rs = query("SELECT * FROM \"EXPIRE_PROJECT\" WHERE \"BUSINESS_NAME_AND_ID\"=?", business_Id);
                    // Uses if rather than while, so at most one local row is copied even if
                    // several match.
                    if (rs.next()) {
                        ps.setInt(1, rs.getInt("ID"));
                        ps.setString(2, rs.getString("SUB_USER_NAME"));
                        ps.setString(3, rs.getString("EMAIL"));
                        ps.setString(4, rs.getString("PASSWORD"));
                        ps.setString(5, rs.getString("PHONE_NO"));
                        ps.setString(6, rs.getString("ADDRESS"));
                        ps.setString(7, rs.getString("COUNTRY"));
                        ps.setString(8, rs.getString("BUSINESS_REG"));
                        ps.setString(9, rs.getString("BUSINESS_NTN"));
                        ps.setString(10, rs.getString("BUSNIESS_CATEGORY"));
                        // Both sub-domain dates go through Date.valueOf, so they must be present
                        // and in yyyy-mm-dd form.
                        ps.setDate(11, java.sql.Date.valueOf(rs.getString("SUB_DOMAIN_CREATE_DATE")));
                        ps.setDate(12, java.sql.Date.valueOf(rs.getString("SUB_DOMAIN_EXPIRE_DATE")));
                        ps.setString(13, rs.getString("STATUS"));
                        ps.setString(14, rs.getString("BUSINESS_NAME"));
                        ps.setString(15, rs.getString("BUSINESS_NAME_AND_ID"));
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    // No status update follows; the remote existence check above is what stops
                    // repeat copies.
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                } 
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Copies queued Alert_Setting rows into alert. Only status, quantity, product name and
     * business come from the local row.
     */
    public void save_Alerts_Maria() {
        ResultSet rs1;
        try {
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Alert_Setting'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");
            try {
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `alert`(`id`, `alert_status`,`qty`,`p_name`,`expiry_date`, `expiry_status`, `business_name`) VALUES (?,?,?,?,?,?,?)");
                ResultSet rs;
                try {
                    rs = query("SELECT * FROM \"ALERT\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?", business_Id, String.valueOf(module_Id));
                    while (rs.next()) {
                        ps.setInt(1, rs.getInt("ID"));
                        ps.setString(2, rs.getString("ALERT_STATUS"));
                        ps.setInt(3, rs.getInt("QTY"));
                        ps.setString(4, rs.getString("P_NAME"));
                        // The expiry columns receive the four-letter text NULL through setString,
                        // not an SQL NULL from setNull, and nothing is read from the local row for
                        // them.
                        ps.setString(5, "NULL");
                        ps.setString(6, "NULL");
                        ps.setString(7, rs.getString("BUSINESS_NAME"));
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Alert_Setting", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    } 
    /**
     * Copies queued invoice headers from TBL_ORDER into tbl_order, keyed by order id and date.
     * Item lines are copied separately by save_Invoice_details_Maria.
     */
    public void save_Invoice_Maria() {
        ResultSet rs1;
        try {
            // Distinct (MODULE_ID, DATE) pairs, where MODULE_ID holds the ORDER_ID.
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\"),\"DATE\" FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Invoice_Details'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                  
            int module_Id=rs1.getInt("MODULE_ID");  
            String date=rs1.getString("DATE");         
            try {
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `tbl_order`(`order_id`, `dates`, `customer`, `sales_men`, `paid`, `balance`, `total`, `items`, `charges`, `discount`, `business_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
                ResultSet rs;
                try {
                    // The local date column is DATES here, matched against the DATE stored in the
                    // queue.
                    rs = query("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\"=? AND \"ORDER_ID\"=? AND \"DATES\"=?", business_Id, String.valueOf(module_Id), date);
                    while (rs.next()) {
                        ps.setInt(1, rs.getInt("ORDER_ID"));
                        // DATES must be ISO date text for Date.valueOf to succeed.
                        ps.setDate(2, java.sql.Date.valueOf(rs.getString("DATES")));
                        ps.setString(3, rs.getString("CUSTOMER"));
                        ps.setString(4, rs.getString("SALES_MEN"));
                        // Money columns go through getDouble and setDouble, so a NULL amount
                        // becomes 0.0.
                        ps.setDouble(5, rs.getDouble("PAID"));
                        ps.setDouble(6, rs.getDouble("BALANCE"));
                        ps.setDouble(7, rs.getDouble("TOTAL"));
                        ps.setString(8, rs.getString("ITEMS"));
                        // Charges and discount are read as ints.
                        ps.setInt(9, rs.getInt("CHARGES"));
                        ps.setInt(10, rs.getInt("DISCOUNT"));
                        ps.setString(11, rs.getString("BUSINESS_NAME"));
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Invoice_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    } 
    /**
     * Copies every item line of each queued order from TBL_ORDER_ITEM into tbl_order_item. The
     * queue module name is Invoice_Overall_Details.
     */
    public void save_Invoice_details_Maria() {
        SQL sql=new SQL();
        ResultSet rs1;
        try {
            // MODULE_ID is aliased as Module_Id and read back through that label below.
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\") AS Module_Id FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Invoice_Overall_Details'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                            
            // Holds the ORDER_ID whose item lines are copied.
            int module_Id=rs1.getInt("Module_Id");
        try {
            // Here the local query runs before the remote prepare, the reverse of the other
            // methods. A prepare failure is logged by the same catch.
            ResultSet rs=query("SELECT * FROM \"TBL_ORDER_ITEM\" WHERE \"BUSINESS_NAME\"=? AND \"ORDER_ID\"=?", business_Id, String.valueOf(module_Id));
            // One statement per order. It is reused for each item line of that order.
            PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `tbl_order_item`(`order_id`, `barcode`, `qty`, `price`, `amt`, `business_name`) VALUES (?,?,?,?,?,?)");
            // All item lines of the order are inserted, so an order with three items gives three
            // remote rows.
            while(rs.next()){
                ps.setInt(1, rs.getInt("ORDER_ID"));
                ps.setString(2, rs.getString("BARCODE"));
                ps.setString(3, rs.getString("QTY"));
                ps.setDouble(4, rs.getDouble("PRICE"));
                ps.setDouble(5, rs.getDouble("AMT"));
                ps.setString(6, rs.getString("BUSINESS_NAME"));
                ps.executeUpdate();
            }
                ps.close();
                rs.close();
                con.getConnection().close(); 
                conMaria.getConnection().close(); 
                // All queue entries for this order id become Done together once its items are
                // copied.
                update_Save_status("Invoice_Overall_Details", module_Id, business_Id);
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
        }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Copies queued Back_Up_Details records into backup, with only id, date and business.
     */
    public void save_Back_up_Maria() {
        ResultSet rs1;
        try {
            rs1 = query("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Back_Up_Details'AND \"STATUS\"='Pending'", business_Id);
            while(rs1.next()) {                
            int module_Id=rs1.getInt("MODULE_ID");
            try {
                PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `backup`(`id`, `date`,`business_name`)VALUES( ?,?,?)");
                ResultSet rs;
                try {
                    // The backup row is found by business and id.
                    rs = query("SELECT * FROM \"BACKUP\" WHERE \"BUSINESS_NAME\"=? AND \"ID\" =?", business_Id, String.valueOf(module_Id));
                    while (rs.next()) {
                        ps.setInt(1, rs.getInt("ID"));
                        // The backup date must be ISO text for Date.valueOf.
                        ps.setDate(2, java.sql.Date.valueOf(rs.getString("DATE")));
                        ps.setString(3, rs.getString("BUSINESS_NAME"));
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    con.getConnection().close(); 
                    conMaria.getConnection().close(); 
                    update_Save_status("Back_Up_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
//            SAVE THE ONLINE TO OFFLINE STATUS IN OFFLINE DATABASE=======================================//
    public void update_Online_status() {
        // The pattern is day, abbreviated month, year, a 12-hour time and an AM/PM marker. The
        // month name and marker follow the JVM's default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm aa");
        // format already returns a String, so toString returns the same text.
        String formattedDate = dateFormat.format(new java.util.Date()).toString();
        // This local variable shadows the con field, so the field's connection is left alone.
        DBConnection con = new DBConnection();
        try {
            // Updates every row for the business, with no other filter, setting all of them to
            // Done with the current time.
            PreparedStatement ps = con.getConnection().prepareStatement("UPDATE  \"TBL_ONLINEE_TO_OFFLINE_STATUS\" Set \"STATUS\"=?,\"DATE\"=? WHERE \"BUSINESS_ID\"=?");
                ps.setString(1, "Done");
                ps.setString(2, formattedDate);
                ps.setString(3, business_Id);
                 // Zero matching rows is not an error; executeUpdate simply returns 0.
                 ps.executeUpdate();
            ps.close();
            con.getConnection().close();
        } catch (SQLException ex) {
            // The log entry goes under the Maria_To_Hsql_Save_Record logger name, not this
            // class's.
            Logger.getLogger(Maria_To_Hsql_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
 public void save_Online_status() {    
        // Same timestamp format as update_Online_status, so the two methods write comparable text
        // into DATE.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm aa");
        String formattedDate= dateFormat.format(new java.util.Date()).toString(); 
        DBConnection con=new DBConnection();
        try { 
            // Each call inserts a new Pending row for the business. Repeated calls add more rows
            // rather than replacing one, and update_Online_status later marks them all Done.
            PreparedStatement ps =con.getConnection().prepareStatement("INSERT INTO \"TBL_ONLINEE_TO_OFFLINE_STATUS\"(\n" +
            "\"DATE\",\"STATUS\",\"BUSINESS_ID\")\n" +
            "\tVALUES (?,?,?)");
            ps.setString(1, formattedDate);
            // Pending is the value update_Online_status later replaces with Done.
            ps.setString(2, "Pending");
            ps.setString(3, business_Id);
            ps.executeUpdate();
            ps.close();
            con.getConnection().close();
      } catch (SQLException ex) {
      // Logged under the Maria_To_Hsql_Save_Record logger name.
      Logger.getLogger(Maria_To_Hsql_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
      }
 }
    /**
     * Runs on SQL's shared local connection, which closing the con field leaves open. Every
     * parameter is bound as a string, so callers pass numeric ids through String.valueOf. The
     * caller owns the returned ResultSet and must close it.
     */
    private ResultSet query(String query, String... params) throws SQLException {
        return sql.execQuery(query, params);
    }
    /**
     * Runs a SELECT on a connection the caller supplies, binding every parameter as a string in
     * order. The first value fills placeholder 1.
     */
    private ResultSet query(Connection connection, String query, String... params) throws SQLException {
        // The statement is not closed here, because closing it would also close the returned
        // ResultSet.
        PreparedStatement ps = connection.prepareStatement(query);
        // JDBC placeholders start at 1, hence the offset. Passing fewer params than placeholders
        // makes executeQuery fail with an SQLException.
        for (int i = 0; i < params.length; i++) {
            ps.setString(i + 1, params[i]);
        }
        // The caller owns the returned ResultSet.
        return ps.executeQuery();
    }
    /**
     * Marks the queue entries for one module id as Done. The business is passed in as an argument
     * rather than taken from the field.
     */
    public void update_Save_status(String module_Name,int module_Id,String business_Id) {
        
        try {
            // Matches MODULE_ID, MODULE_NAME and BUSINESS_ID but not DATE. For date-keyed modules
            // every pending row with that id becomes Done in one call, whatever its date.
            PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TBL_MARIA_SAVE_STATUS\"SET \"STATUS\"=? WHERE \"MODULE_ID\"=? AND \"MODULE_NAME\"=? AND \"BUSINESS_ID\" = ?");
            ps.setString(1, "Done");
            // The id is bound as text, as in the read queries.
            ps.setString(2, String.valueOf(module_Id));
            ps.setString(3, module_Name);
            ps.setString(4, business_Id);
            ps.executeUpdate();
            ps.close();
            // Closes the connection obtained from con after every status change.
            con.getConnection().close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }
}
