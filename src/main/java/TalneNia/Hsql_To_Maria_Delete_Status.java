/*
 * Clears rows from MariaDB tables that a status table lists as pending deletions for one business,
 * then marks each processed entry Done. Each public delete method handles one module name. It
 * selects the pending MODULE_ID values, plus ID_FOR_DELETE for some modules, for the business
 * given to the constructor. It then runs a parameterised DELETE through conMaria for each row and
 * calls update_Delete_status, which writes through con. The status query goes through the sql
 * helper with double-quoted identifiers, while the MariaDB statements use backtick quoting.
 * offline_To_online stands apart and records an upload time for a business.
 */
package TalneNia;

import database.DBConnection;
import database.DBConnectionMaria;
import database.SQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Hsql_To_Maria_Delete_Status {

/**
 * Target connection for every DELETE; each delete method closes what getConnection returns once
 * per status row, not once per call.
 */
DBConnectionMaria conMaria = new DBConnectionMaria();
    /**
     * Connection that update_Delete_status writes through; the delete loops also close it at the
     * end of every iteration.
     */
    DBConnection con = new DBConnection();
    /**
     * Runs the pending-status SELECT with business_Id bound to its single placeholder; the delete
     * methods close the returned result set after their loops.
     */
    SQL sql = new SQL();
/**
 * Business whose pending entries every delete method processes; it is bound both into the status
 * query and into the business_name column of each MariaDB DELETE.
 */
public String business_Id ="";
public Hsql_To_Maria_Delete_Status(String business_Id){
    this.business_Id = business_Id;
}
    /**
     * Deletes each pending Expense_Category id from expence_category for this business. A DELETE
     * that throws is logged and leaves its status row Pending, so a later call retries it. A
     * DELETE that matches no rows raises nothing, so the entry is still marked Done.
     */
    public void delete_Expense_category_Maria(){
        try {
            // The module name literal here and the one passed to update_Delete_status must stay
            // identical, or processed entries stay Pending and are selected again on every call.
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"=? "
                    + "AND \"MODULE_NAME\"='Expense_Category'AND \"STATUS\"='Pending'", business_Id);
            while (rs1.next()) {
                // JDBC getInt returns 0 for a NULL MODULE_ID, so such an entry targets id 0.
                int  module_Id = rs1.getInt("MODULE_ID");
                try {
                    PreparedStatement ps = conMaria.getConnection().prepareStatement("DELETE FROM `expence_category` WHERE `business_name`=? AND `id`=?");
                    ps.setString(1, business_Id);
                    // The int is bound as text, e.g. 17 becomes "17"; update_Delete_status binds
                    // the id the same way when it matches the status row.
                    ps.setString(2, String.valueOf(module_Id));
                    ps.executeUpdate();
                    ps.close();
                    // Reached only after executeUpdate returns without an exception, so the status
                    // changes only for deletes that did not fail.
                    update_Delete_status("Expense_Category",module_Id,business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                // These closes sit outside the inner try: an exception here goes to the outer
                // handler and stops the loop, leaving the remaining rows of this call unprocessed
                // and Pending.
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Same flow as delete_Expense_category_Maria for Product_Category entries, deleting from
     * categories by business and id.
     */
    public void delete_Product_category_Maria(){
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"=? "
                    + "AND \"MODULE_NAME\"='Product_Category'AND \"STATUS\"='Pending'", business_Id);
            while (rs1.next()) {
                int  module_Id = rs1.getInt("MODULE_ID");
                try {
                    // Only categories is touched; sub categories are listed under their own module
                    // name and handled by delete_Product_sub_Category_Maria.
                    PreparedStatement ps = conMaria.getConnection().prepareStatement("DELETE FROM `categories` WHERE `business_name`=? AND `id`=?");
                    ps.setString(1, business_Id);
                    ps.setString(2, String.valueOf(module_Id));
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Product_Category",module_Id,business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Same flow for Product_Sub_Category entries, deleting from sub_category by business and id.
     */
    public void delete_Product_sub_Category_Maria(){
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"=? "
                    + "AND \"MODULE_NAME\"='Product_Sub_Category'AND \"STATUS\"='Pending'", business_Id);
            while (rs1.next()) {
                int  module_Id = rs1.getInt("MODULE_ID");
                try {
                    PreparedStatement ps = conMaria.getConnection().prepareStatement("DELETE FROM `sub_category` WHERE `business_name`=? AND `id`=?");
                    ps.setString(1, business_Id);
                    ps.setString(2, String.valueOf(module_Id));
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Product_Sub_Category",module_Id,business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Same flow for Units_Details entries, deleting from uom by business and id.
     */
    public void delete_Unit_maria(){
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"=? "
                    + "AND \"MODULE_NAME\"='Units_Details'AND \"STATUS\"='Pending'", business_Id);
            while (rs1.next()) {
                int  module_Id = rs1.getInt("MODULE_ID");
                try {
                    PreparedStatement ps = conMaria.getConnection().prepareStatement("DELETE FROM `uom` WHERE `business_name`=? AND `id`=?");
                    ps.setString(1, business_Id);
                    ps.setString(2, String.valueOf(module_Id));
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Units_Details",module_Id,business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Deletes pending Cash_Details entries from cash_register, where a row must match the
     * business, id = MODULE_ID and ids = ID_FOR_DELETE.
     */
    public void delete_Cash_maria(){
        try {
            // DISTINCT applies to the whole selected row, not only MODULE_ID. A module id recorded
            // with two ID_FOR_DELETE values, e.g. (5,"A") and (5,"B"), therefore yields two rows,
            // and each drives its own DELETE.
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\"),\"ID_FOR_DELETE\" FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"=? "
                    + "AND \"MODULE_NAME\"='Cash_Details'AND \"STATUS\"='Pending'", business_Id);
            while (rs1.next()) {
                int  module_Id = rs1.getInt("MODULE_ID");
                // getString returns null for a NULL column. Under SQL equality, ids = NULL never
                // matches, so nothing is deleted, yet the entry is still marked Done.
                String id_For_delete = rs1.getString("ID_FOR_DELETE");
                try {
                    PreparedStatement ps = conMaria.getConnection().prepareStatement("DELETE FROM `cash_register` WHERE `business_name`=? AND `id`=? AND `ids`=? ");
                    ps.setString(1, business_Id);
                    ps.setString(2, String.valueOf(module_Id));
                    ps.setString(3, id_For_delete);
                    ps.executeUpdate();
                    ps.close();
                    // update_Delete_status ignores ID_FOR_DELETE, so after (5,"A") succeeds it
                    // marks every entry with module id 5 Done, including (5,"B").
                    update_Delete_status("Cash_Details",module_Id,business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Deletes pending Bank_Ledger entries from bank by business, ids = ID_FOR_DELETE and id =
     * MODULE_ID.
     */
    public void delete_Bank_ledger_Maria(){
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") ,\"ID_FOR_DELETE\" FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"=? "
                    + "AND \"MODULE_NAME\"='Bank_Ledger'AND \"STATUS\"='Pending'", business_Id);
            while (rs1.next()) {
                int  module_Id = rs1.getInt("MODULE_ID");
                String id_For_delete = rs1.getString("ID_FOR_DELETE");
                try {
                    // The placeholder order differs from delete_Cash_maria: ids is second and id
                    // third, and the bindings below follow that order.
                    PreparedStatement ps = conMaria.getConnection().prepareStatement("DELETE FROM `bank` WHERE `business_name`=? AND `ids`=? AND `id`=?");
                    ps.setString(1, business_Id);
                    ps.setString(2, id_For_delete);
                    ps.setString(3, String.valueOf(module_Id));
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Bank_Ledger",module_Id,business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
           
    /**
     * Same single-key flow for Expense_Details entries, deleting from expence by business and id.
     */
    public void delete_Expense_Maria(){
       try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"=? "
                    + "AND \"MODULE_NAME\"='Expense_Details'AND \"STATUS\"='Pending'", business_Id);
            while (rs1.next()) {
                int  module_Id = rs1.getInt("MODULE_ID");
                try {
                    PreparedStatement ps = conMaria.getConnection().prepareStatement("DELETE FROM `expence` WHERE `business_name`=? AND `id`=?");
                    ps.setString(1, business_Id);
                    ps.setString(2, String.valueOf(module_Id));
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Expense_Details",module_Id,business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        } 
       
    }
    /**
     * Deletes pending Product_Details entries from products. Here ID_FOR_DELETE carries the value
     * compared with p_name, and MODULE_ID is compared with id.
     */
    public void delete_Product_maria(){
     try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\"),\"ID_FOR_DELETE\" FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"=? "
                    + "AND \"MODULE_NAME\"='Product_Details'AND \"STATUS\"='Pending'", business_Id);
            while (rs1.next()) {
                int  module_Id = rs1.getInt("MODULE_ID");
                String id_For_delete = rs1.getString("ID_FOR_DELETE");
                try {
                    // The business is the last placeholder here, unlike the ledger and cash
                    // deletes, so it is bound third.
                    PreparedStatement ps = conMaria.getConnection().prepareStatement("DELETE FROM `products` WHERE  `p_name`=? And `id`=? AND `business_name` = ?");
                    ps.setString(1, id_For_delete);
                    ps.setString(2, String.valueOf(module_Id));
                    ps.setString(3, business_Id);
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Product_Details",module_Id,business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        } 
    
    }
    /**
     * Deletes pending New_Product_Details entries from new_product by p_name = ID_FOR_DELETE and
     * business. MODULE_ID is compared with the barcode column rather than with an id.
     */
    public void delete_New_product_Maria(){
 try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\"),\"ID_FOR_DELETE\" FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"=? "
                    + "AND \"MODULE_NAME\"='New_Product_Details'AND \"STATUS\"='Pending'", business_Id);
            while (rs1.next()) {
                int  module_Id = rs1.getInt("MODULE_ID");
                String id_For_delete = rs1.getString("ID_FOR_DELETE");
                try {
                    PreparedStatement ps = conMaria.getConnection().prepareStatement("DELETE FROM `new_product` WHERE  `p_name`=? And `barcode`=? AND `business_name` = ?");
                    ps.setString(1, id_For_delete);
                    // The module id becomes the barcode text, e.g. MODULE_ID 890 is bound as
                    // "890".
                    ps.setString(2, String.valueOf(module_Id));
                    ps.setString(3, business_Id);
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("New_Product_Details",module_Id,business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }     
    }
    /**
     * Deletes pending Expiry_Details entries from expiry_alert by p_name = ID_FOR_DELETE,
     * product_id = MODULE_ID and business.
     */
    public void delete_Expiry_alerts_Maria(){
 try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\"),\"ID_FOR_DELETE\" FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"=? "
                    + "AND \"MODULE_NAME\"='Expiry_Details'AND \"STATUS\"='Pending'", business_Id);
            while (rs1.next()) {
                int  module_Id = rs1.getInt("MODULE_ID");
                String id_For_delete = rs1.getString("ID_FOR_DELETE");
                try {
                    PreparedStatement ps = conMaria.getConnection().prepareStatement("DELETE FROM `expiry_alert` WHERE  `p_name`=? And `product_id`=? AND `business_name` = ?");
                    ps.setString(1, id_For_delete);
                    ps.setString(2, String.valueOf(module_Id));
                    ps.setString(3, business_Id);
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Expiry_Details",module_Id,business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }     
    }
    /**
     * Deletes pending Customer_Ledger_Details entries from customer_ledger, matching id =
     * MODULE_ID and customer_id = ID_FOR_DELETE for the business.
     */
    public void delete_Customer_ledger_Maria(){
 try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\"),\"ID_FOR_DELETE\" FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"=? "
                    + "AND \"MODULE_NAME\"='Customer_Ledger_Details'AND \"STATUS\"='Pending'", business_Id);
            while (rs1.next()) {
                int  module_Id = rs1.getInt("MODULE_ID");
                String id_For_delete = rs1.getString("ID_FOR_DELETE");
                try {
                    // Rows whose description contains Opening Balance are never removed here, even
                    // when id and customer_id match. The entry is still marked Done afterwards, so
                    // such a row stays in customer_ledger.
                    PreparedStatement ps = conMaria.getConnection().prepareStatement("DELETE FROM `customer_ledger` WHERE `business_name`=? AND `id`=? AND `description` NOT LIKE '%Opening Balance%' AND `customer_id`=?");
                    ps.setString(1, business_Id);
                    ps.setString(2, String.valueOf(module_Id));
                    ps.setString(3, id_For_delete);
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Customer_Ledger_Details",module_Id,business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }     
    }
    /**
     * Deletes pending Supplier_Ledger_Details entries from supplier_ledger. MODULE_ID is compared
     * with sr_no rather than id, and supplier_id with ID_FOR_DELETE; opening-balance rows are
     * excluded as in the customer ledger.
     */
    public void delete_Supplier_ledger_Maria(){
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\"),\"ID_FOR_DELETE\" FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"=? "
                    + "AND \"MODULE_NAME\"='Supplier_Ledger_Details'AND \"STATUS\"='Pending' ", business_Id);
            while (rs1.next()) {
                int  module_Id = rs1.getInt("MODULE_ID");
                String id_For_delete = rs1.getString("ID_FOR_DELETE");
                try {
                    PreparedStatement ps = conMaria.getConnection().prepareStatement("DELETE FROM `supplier_ledger` WHERE `business_name`=?  AND `sr_no`=? AND `supplier_id`=? AND `description` NOT LIKE '%Opening Balance%'");
                    ps.setString(1, business_Id);
                    ps.setString(2, String.valueOf(module_Id));
                    ps.setString(3, id_For_delete);
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Supplier_Ledger_Details",module_Id,business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        } 

    }
    /**
     * Same single-key flow for Task_Details entries, deleting from task by business and id.
     */
    public void delete_Task_maria(){
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"=? "
                    + "AND \"MODULE_NAME\"='Task_Details'AND \"STATUS\"='Pending' ", business_Id);
            while (rs1.next()) {
                int  module_Id = rs1.getInt("MODULE_ID");
                try {
                    PreparedStatement ps = conMaria.getConnection().prepareStatement("DELETE FROM `task` WHERE `business_name`=?  AND `id`=? ");
                    ps.setString(1, business_Id);
                    ps.setString(2, String.valueOf(module_Id));
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Task_Details",module_Id,business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        } 
        
    }
    /**
     * Same single-key flow for Staff_Details entries, deleting from staff by business and id.
     */
    public void delete_Staff_maria(){
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"=? "
                    + "AND \"MODULE_NAME\"='Staff_Details'AND \"STATUS\"='Pending' ", business_Id);
            while (rs1.next()) {
                int  module_Id = rs1.getInt("MODULE_ID");
                try {
                    PreparedStatement ps = conMaria.getConnection().prepareStatement("DELETE FROM `staff` WHERE `business_name`=?  AND `id`=? ");
                    ps.setString(1, business_Id);
                    ps.setString(2, String.valueOf(module_Id));
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Staff_Details",module_Id,business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        } 
        
    }
    /**
     * Deletes pending Bank_Details entries from bank_list; these are separate from the Bank_Ledger
     * entries, which delete_Bank_ledger_Maria removes from bank.
     */
    public void delete_Bank_details_Maria(){
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"=? "
                    + "AND \"MODULE_NAME\"='Bank_Details' AND \"STATUS\"='Pending'", business_Id);
            while (rs1.next()) {
                int  module_Id = rs1.getInt("MODULE_ID");
                try {
                    PreparedStatement ps = conMaria.getConnection().prepareStatement("DELETE FROM `bank_list` WHERE `business_name`=? AND `id`=?");
                    ps.setString(1, business_Id);
                    ps.setString(2, String.valueOf(module_Id));
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Bank_Details",module_Id,business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Appends a row to TBL_LAST_DATA_UPLOAD with the current time for the given business. It uses
     * the business_id parameter, not the business_Id field, and a local DBConnection that shadows
     * the field.
     */
    public void offline_To_online(String business_id){
     DBConnection con = new DBConnection();
     
     try {
             // The pattern gives a two-digit day, an abbreviated month name in the default locale
             // and a four-digit year, then a 12-hour time with an AM/PM marker, all stored as
             // text.
             SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm aa");
            String formattedDate = dateFormat.format(new Date()).toString();
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_LAST_DATA_UPLOAD\"(\n" +
"\"TIME\",\"BUSINESS_ID\")\n" +
"\tVALUES (?,?)");
            ps.setString(1, formattedDate);
            ps.setString(2, business_id);
            // Each call inserts a new row rather than replacing the previous one, so the table
            // keeps one row per upload.
            ps.executeUpdate();
            ps.close();
            con.getConnection().close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }

    
    }
            
    
    
    
    /**
     * Sets STATUS to Done for every status row with this module name, id and business, in one
     * statement and whatever their ID_FOR_DELETE. Rows already Done are simply set again. Each
     * delete method calls it only after its DELETE succeeds; a failure here is logged, and the
     * entry stays Pending for the next run.
     */
    public void update_Delete_status(String module_Name,int module_Id,String business_Id){
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TBL_MARIA_DELETE_STATUS\""
                    + "SET \"STATUS\"=? WHERE \"MODULE_ID\"=? AND \"MODULE_NAME\"=? AND \"BUSINESS_ID\" = ?");
            // The delete queries select only Pending, so writing Done is what keeps an entry from
            // being processed again.
            ps.setString(1, "Done");
            ps.setString(2, String.valueOf(module_Id));
            ps.setString(3, module_Name);
            ps.setString(4, business_Id);
           
            ps.executeUpdate();
            ps.close();
            // Closes con after each update; the calling delete loop then closes it again at the
            // end of its iteration.
            con.getConnection().close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
