/*
 * Replays pending deletions for one business onto the database behind DBConnection, one module
 * type per delete method. Each delete method reads the Pending rows for business_Id and one module
 * name from tbl_maria_delete_status over a Maria connection. It deletes the matching row from its
 * own table through con, then calls update_Delete_status to mark that module id Done on the Maria
 * side. The status update runs only after a delete that did not throw, so a failed delete leaves
 * its log row Pending for a later call. offline_To_online separately appends an upload timestamp
 * for a business to tbl_last_data_upload.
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

public class Maria_To_Hsql_Delete_Status {

    /**
     * Maria connection holder used by update_Delete_status and closed after each processed row;
     * the pending-row queries run on their own DBConnectionMaria created in queryMaria.
     */
    DBConnectionMaria conMaria = new DBConnectionMaria();
    /**
     * Connection holder for the database that receives the DELETE statements, which use
     * double-quoted identifiers.
     */
    DBConnection con = new DBConnection();
    SQL sql = new SQL();

    /**
     * Business id used both in the status query and in the delete filter of every delete method;
     * it is public, so a caller can change it between calls.
     */
    public String business_Id = "";

    /**
     * Every delete method reads its pending rows for this id, so one instance works on one
     * business unless the field is reassigned.
     */
    public Maria_To_Hsql_Delete_Status(String businessId) {
        business_Id = businessId;
    }

    /**
     * Binds the business id to the single placeholder and runs the query on a new
     * DBConnectionMaria rather than on conMaria. closeOnCompletion makes the statement close
     * itself once the returned ResultSet is closed, so callers only have to close the result set
     * and its connection.
     */
    private ResultSet queryMaria(String query, String businessId) throws SQLException {
        PreparedStatement ps = new DBConnectionMaria().getConnection().prepareStatement(query);
        ps.setString(1, businessId);
        ps.closeOnCompletion();
        return ps.executeQuery();
    }

    /**
     * Template for the single-key methods below: each Pending Expense_Category id for the business
     * is deleted from EXPENCE_CATEGORY and then marked Done.
     */
    public void delete_Expense_category_Maria() {
        ResultSet rs1;
        try {
            // Only Pending rows are read, so entries already marked Done by update_Delete_status
            // are not replayed; DISTINCT keeps an id logged twice from producing two passes.
            rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_delete_status` WHERE `business_id`=? AND `module_name`='Expense_Category'AND `status`='Pending'", business_Id);

            while (rs1.next()) {
                // JDBC looks up column labels without regard to case, so MODULE_ID reads the
                // module_id column.
                int module_Id = rs1.getInt("MODULE_ID");
                try {
                    // The row must match both business and id, so a logged id never removes
                    // another business's row. A delete that matches nothing still completes, and
                    // the entry is still marked Done.
                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE FROM \"EXPENCE_CATEGORY\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"='" + module_Id + "'");
                    ps.setString(1, business_Id);
                    ps.executeUpdate();
                    ps.close();
                    // Reached only when the delete did not throw; on SQLException the catch skips
                    // this call and the log row stays Pending for the next run.
                    update_Delete_status("Expense_Category", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                // Both connection holders are closed after every row, whether or not the delete
                // succeeded.
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            // Closes the connection opened by queryMaria, then the result set, which also closes
            // its statement through closeOnCompletion. If anything in the loop throws first, both
            // steps are skipped and the outer catch only logs.
            rs1.getStatement().getConnection().close();
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same flow as delete_Expense_category_Maria, for Product_Category entries against the
     * CATEGORIES table.
     */
    public void delete_Product_category_Maria() {
        ResultSet rs1;
        try {
            rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_delete_status` WHERE `business_id`=? AND `module_name`='Product_Category'AND `status`='Pending'", business_Id);

            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                try {
                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE FROM \"CATEGORIES\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"='" + module_Id + "'");
                    ps.setString(1, business_Id);
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Product_Category", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.getStatement().getConnection().close();
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same single-key flow for Product_Sub_Category entries against SUB_CATEGORY.
     */
    public void delete_Product_sub_Category_Maria() {
        ResultSet rs1;
        try {
            rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_delete_status` WHERE `business_id`=? AND `module_name`='Product_Sub_Category'AND `status`='Pending'", business_Id);

            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                try {
                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE FROM \"SUB_CATEGORY\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"='" + module_Id + "'");
                    ps.setString(1, business_Id);
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Product_Sub_Category", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.getStatement().getConnection().close();
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same single-key flow for Units_Details entries against UOM.
     */
    public void delete_Unit_maria() {
        ResultSet rs1;
        try {
            rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_delete_status` WHERE `business_id`=? AND `module_name`='Units_Details'AND `status`='Pending'", business_Id);

            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                try {
                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE FROM \"UOM\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"='" + module_Id + "'");
                    ps.setString(1, business_Id);
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Units_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.getStatement().getConnection().close();
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Two-key variant: each log row also carries id_for_delete. The deleted CASH_REGISTER row must
     * have IDS equal to it as well as ID equal to module_id.
     */
    public void delete_Cash_maria() {
        ResultSet rs1;
        try {
            // DISTINCT covers the whole selected pair, not only module_id. For example, rows
            // (5,A), (5,A), (5,B) give two loop passes, one for A and one for B.
            rs1 = queryMaria("SELECT DISTINCT(`module_id`),`id_for_delete` FROM `tbl_maria_delete_status` WHERE `business_id`=? AND `module_name`='Cash_Details'AND `status`='Pending'", business_Id);

            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                String id_For_delete = rs1.getString("ID_FOR_DELETE");

                try {
                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"='" + module_Id + "' AND \"IDS\"=? ");
                    ps.setString(1, business_Id);
                    ps.setString(2, id_For_delete);
                    ps.executeUpdate();
                    ps.close();
                    // The status update keys on module id, name and business only, so for module
                    // id 5 it marks both the A and the B entries Done in the same update.
                    update_Delete_status("Cash_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.getStatement().getConnection().close();
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same two-key flow as delete_Cash_maria, against BANK; IDS is the second placeholder and is
     * bound to id_for_delete.
     */
    public void delete_Bank_ledger_Maria() {
        ResultSet rs1;
        try {
            rs1 = queryMaria("SELECT DISTINCT(`module_id`),`id_for_delete` FROM `tbl_maria_delete_status` WHERE `business_id`=? AND `module_name`='Bank_Ledger'AND `status`='Pending'", business_Id);

            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                String id_For_delete = rs1.getString("ID_FOR_DELETE");
                try {
                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE FROM \"BANK\" WHERE \"BUSINESS_NAME\"=? AND \"IDS\"=? AND \"ID\"='" + module_Id + "'");
                    ps.setString(1, business_Id);
                    ps.setString(2, id_For_delete);
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Bank_Ledger", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.getStatement().getConnection().close();
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Single-key flow for Expense_Details entries against EXPENCE.
     */
    public void delete_Expense_Maria() {
        ResultSet rs1;
        try {
            rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_delete_status` WHERE `business_id`=? AND `module_name`='Expense_Details'AND `status`='Pending'", business_Id);

            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                try {
                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE FROM \"EXPENCE\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"='" + module_Id + "'");
                    ps.setString(1, business_Id);
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Expense_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.getStatement().getConnection().close();
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Product entries are keyed by name and id, so the log stores the product name in
     * id_for_delete.
     */
    public void delete_Product_maria() {
        ResultSet rs1;
        try {
            rs1 = queryMaria("SELECT DISTINCT(`module_id`),`id_for_delete` FROM `tbl_maria_delete_status` WHERE `business_id`=? AND `module_name`='Product_Details'AND `status`='Pending'", business_Id);

            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                String id_For_delete = rs1.getString("ID_FOR_DELETE");

                try {
                    // The placeholders run name first and business second, the reverse of the
                    // ledger methods; ID is compared with module_id.
                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE FROM \"PRODUCTS\" WHERE  \"P_NAME\"=? And \"ID\"='" + module_Id + "' AND \"BUSINESS_NAME\" = ?");
                    ps.setString(1, id_For_delete);
                    ps.setString(2, business_Id);
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Product_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.getStatement().getConnection().close();
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * New_Product_Details entries carry the barcode as module_id and the product name as
     * id_for_delete.
     */
    public void delete_New_product_Maria() {
        ResultSet rs1;
        try {
            rs1 = queryMaria("SELECT DISTINCT(`module_id`),`id_for_delete` FROM `tbl_maria_delete_status` WHERE `business_id`=? AND `module_name`='New_Product_Details'AND `status`='Pending'", business_Id);

            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                String id_For_delete = rs1.getString("ID_FOR_DELETE");
                try {
                    // The integer module id is compared with BARCODE as a quoted literal, together
                    // with P_NAME and the business.
                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE FROM \"NEW_PRODUCT\" WHERE  \"P_NAME\"=? And \"BARCODE\"='" + module_Id + "' AND \"BUSINESS_NAME\" = ?");
                    ps.setString(1, id_For_delete);
                    ps.setString(2, business_Id);
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("New_Product_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.getStatement().getConnection().close();
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void delete_Expiry_alerts_Maria() {
        ResultSet rs1;
        try {
            rs1 = queryMaria("SELECT DISTINCT(`module_id`),`id_for_delete` FROM `tbl_maria_delete_status` WHERE `business_id`=? AND `module_name`='Expiry_Details'AND `status`='Pending'", business_Id);

            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                String id_For_delete = rs1.getString("ID_FOR_DELETE");
                try {
                    // Expiry alerts match PRODUCT_ID to the module id and P_NAME to id_for_delete,
                    // so one log row can remove several alerts for the same product and name.
                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE FROM \"EXPIRY_ALERT\" WHERE  \"P_NAME\"=? And \"PRODUCT_ID\"='" + module_Id + "' AND \"BUSINESS_NAME\" = ?");
                    ps.setString(1, id_For_delete);
                    ps.setString(2, business_Id);
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Expiry_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.getStatement().getConnection().close();
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void delete_Customer_ledger_Maria() {
        ResultSet rs1;
        try {
            rs1 = queryMaria("SELECT DISTINCT(`module_id`),`id_for_delete` FROM `tbl_maria_delete_status` WHERE `business_id`=? AND `module_name`='Customer_Ledger_Details'AND `status`='Pending'", business_Id);

            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                String id_For_delete = rs1.getString("ID_FOR_DELETE");
                try {
                    // Rows whose DESCRIPTION contains Opening Balance are kept, yet the entry is
                    // still marked Done afterwards. A NULL DESCRIPTION makes NOT LIKE unknown, so
                    // such a row is kept too. id_for_delete binds to CUSTOMER_ID.
                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE FROM \"CUSTOMER_LEDGER\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"='" + module_Id + "' AND \"DESCRIPTION\" NOT LIKE '%Opening Balance%' AND \"CUSTOMER_ID\"=?");
                    ps.setString(1, business_Id);
                    ps.setString(2, id_For_delete);
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Customer_Ledger_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.getStatement().getConnection().close();
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void delete_Supplier_ledger_Maria() {
        ResultSet rs1;
        try {
            rs1 = queryMaria("SELECT DISTINCT(`module_id`),`id_for_delete` FROM `tbl_maria_delete_status` WHERE `business_id`=? AND `module_name`='Supplier_Ledger_Details'AND `status`='Pending' ", business_Id);

            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                String id_For_delete = rs1.getString("ID_FOR_DELETE");
                try {
                    // Supplier ledger rows are keyed by SR_NO rather than ID, with SUPPLIER_ID
                    // taken from id_for_delete and the same Opening Balance exclusion as the
                    // customer ledger.
                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE FROM \"SUPPLIER_LEDGER\" WHERE \"BUSINESS_NAME\"=?  AND \"SR_NO\"='" + module_Id + "' AND \"SUPPLIER_ID\"=? AND \"DESCRIPTION\" NOT LIKE '%Opening Balance%'");
                    ps.setString(1, business_Id);
                    ps.setString(2, id_For_delete);
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Supplier_Ledger_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.getStatement().getConnection().close();
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Single-key flow for Task_Details entries against TASK.
     */
    public void delete_Task_maria() {
        ResultSet rs1;
        try {
            rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_delete_status` WHERE `business_id`=? AND `module_name`='Task_Details'AND `status`='Pending' ", business_Id);

            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                try {
                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE FROM \"TASK\" WHERE \"BUSINESS_NAME\"=?  AND \"ID\"='" + module_Id + "' ");
                    ps.setString(1, business_Id);
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Task_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.getStatement().getConnection().close();
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Single-key flow for Staff_Details entries against STAFF.
     */
    public void delete_Staff_maria() {
        ResultSet rs1;
        try {
            rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_delete_status` WHERE `business_id`=? AND `module_name`='Staff_Details'AND `status`='Pending' ", business_Id);

            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                try {
                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE FROM \"STAFF\" WHERE \"BUSINESS_NAME\"=?  AND \"ID\"='" + module_Id + "' ");
                    ps.setString(1, business_Id);
                    ps.executeUpdate();
                    ps.close();
                    update_Delete_status("Staff_Details", module_Id, business_Id);
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                conMaria.getConnection().close();
                con.getConnection().close();
            }
            rs1.getStatement().getConnection().close();
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Appends one row per call holding the current time and the given business id; it ignores the
     * business_Id field, so the caller must pass the id.
     */
    public void offline_To_online(String business_id) {
        // This local con shadows the field of the same name, so both close calls below act on
        // Maria connection holders and the field con is not touched.
        DBConnectionMaria con = new DBConnectionMaria();
        try {
            // The pattern gives day, abbreviated month name, four-digit year and a 12-hour time
            // with an AM/PM marker, formatted in the default locale and time zone; the text is
            // stored as it is.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm aa");
            String formattedDate = dateFormat.format(new Date()).toString();

            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO `tbl_last_data_upload`(\n"
                    + "`time`,`business_id`)"
                    + "\n"
                    + "\tVALUES (?,?)");
            ps.setString(1, formattedDate);
            ps.setString(2, business_id);
            ps.executeUpdate();
            ps.close();

            conMaria.getConnection().close();
            con.getConnection().close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Called after each successful delete with that row's module name and id. Sets status for
     * every log row with this module id, module name and business, whatever its id_for_delete or
     * current status, then closes both connection holders.
     */
    public void update_Delete_status(String module_Name, int module_Id, String business_Id) {
        PreparedStatement ps;
        try {
            ps = conMaria.getConnection().prepareStatement(
                    "UPDATE `tbl_maria_delete_status`"
                    + "SET `status`=? "
                    + "WHERE `module_id`='" + module_Id + "' AND `module_name`=? AND `business_id` = ?");
            // Done is the value that keeps the row out of every delete method's Pending query.
            ps.setString(1, "Done");
            ps.setString(2, module_Name);
            ps.setString(3, business_Id);
            ps.executeUpdate();
            ps.close();
            conMaria.getConnection().close();
            con.getConnection().close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Delete_Status.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
}
