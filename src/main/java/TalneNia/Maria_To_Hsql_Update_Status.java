/*
 * Pulls pending changes from the MariaDB side into the HSQL database, one module at a time. Each
 * update method first asks tbl_maria_update_status, through queryMaria, for the distinct pending
 * module ids of business_Id. For each id it reads the matching MariaDB row and writes its columns
 * over the HSQL row with the same id and business. It then calls change_Update_status to set that
 * id to Done, and closes both connection holders before the next id. update_Business_maria follows
 * the same path but takes its ids from tbl_maria_save_status, while offline_To_online separately
 * appends an upload-time row on MariaDB.
 */
package TalneNia;

import database.DBConnection;
import database.DBConnectionMaria;
import database.SQL;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

// Copies records flagged as pending in the online (Maria) database into the local HSQL database
public class Maria_To_Hsql_Update_Status {

    /**
     * Used by change_Update_status and by the close calls made after each id. queryMaria does not
     * use this holder; it opens its own DBConnectionMaria for every query.
     */
    DBConnectionMaria conMaria = new DBConnectionMaria();
    /**
     * HSQL side: every UPDATE in this class is prepared on this holder, and it is closed after
     * each module id is processed.
     */
    DBConnection con = new DBConnection();
    SQL sql = new SQL();
    /**
     * The same value is matched against the business_id column of the status tables and the
     * business_name (or business_name_and_id) column of the data tables. The business must
     * therefore be identified by the same string in both places. It starts empty and is replaced
     * by the constructor.
     */
    public String business_Id = "";

    /**
     * Only stores the business key; no connection or query is opened until one of the update
     * methods is called.
     */
    public Maria_To_Hsql_Update_Status(String businessId) {
        business_Id = businessId;
    }

    /**
     * Binds each entry of params as a string at placeholder 1, 2, … in order, so the count must
     * match the question marks in query. For example, queryMaria(q, "B1") binds "B1" to the first
     * placeholder. The result set comes back open, and the caller owns it.
     */
    private ResultSet queryMaria(String query, String... params) throws SQLException {
        PreparedStatement ps = new DBConnectionMaria().getConnection().prepareStatement(query);
        for (int i = 0; i < params.length; i++) {
            ps.setString(i + 1, params[i]);
        }
        // With closeOnCompletion the statement closes itself once the returned result set is
        // closed, so each caller's rs.close() also frees the statement.
        ps.closeOnCompletion();
        return ps.executeQuery();
    }

    public void update_Bank_details_Maria() {
        try {
            // DISTINCT collapses repeated pending rows: if rows for ids 5, 5 and 9 are pending,
            // the loop sees only 5 and 9, so each id is copied once. change_Update_status later
            // marks every matching row Done.
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Bank_Details'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");

                // The int id is concatenated as a quoted literal; for id 9 the clause reads
                // "ID"='9'. The business name is parameter 7, after the six SET placeholders.
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"BANK_LIST\" SET \"DATE\"=?,\"ACCOUNT\"=?,\"ACCOUNT_TITLE\"=?,\"ADDRESS\"=?,\"PHONE\"=?,\"BANK_NAME\"=? WHERE \"BUSINESS_NAME\"=? AND \"ID\"='" + module_Id + "'");
                // Set once before the row loop, because JDBC keeps parameter values across
                // executeUpdate calls. Only the six SET values change per source row.
                ps.setString(7, business_Id);
                // Source row is found by business_name and id in the MariaDB bank_list table,
                // mirroring the WHERE clause of the HSQL update.
                ResultSet rs = queryMaria("SELECT * FROM `bank_list` WHERE `business_name`=? AND `id`='"+module_Id+"'", business_Id);
                while (rs.next()) {
                    // Date.valueOf accepts only the yyyy-[m]m-[d]d form. A null or differently
                    // formatted DATE throws IllegalArgumentException, which the SQLException catch
                    // below does not handle, so it leaves the method.
                    ps.setDate(1, java.sql.Date.valueOf(rs.getString("DATE")));
                    ps.setString(2, rs.getString("ACCOUNT"));
                    ps.setString(3, rs.getString("ACCOUNT_TITLE"));
                    ps.setString(4, rs.getString("ADDRESS"));
                    ps.setString(5, rs.getString("PHONE"));
                    ps.setString(6, rs.getString("BANK_NAME"));
                    ps.executeUpdate();
                }
                //close the connection
                rs.close();
                ps.close();
                // Runs only after the copy. An SQLException raised earlier jumps to the outer
                // catch, which skips this call, leaves the id Pending, and also ends the loop over
                // the remaining ids.
                change_Update_status("Bank_Details", module_Id, business_Id);
                // Both holders are closed after every id; the next iteration calls getConnection
                // on the same holders again.
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            // Logs at SEVERE with no message, under the logger named for
            // Hsql_To_Maria_Update_Status. Every catch in this class uses that logger name.
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same pattern as the bank copy, for Product_Category ids, copying CATEGORY_NAME and
     * DESCRIPTION from categories into CATEGORIES.
     */
    public void update_Product_categroy_Maria() {
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Product_Category'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");

                // Here the id literal comes before the business placeholder, so the business is
                // parameter 3, after the two SET values.
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"CATEGORIES\"	SET \"CATEGORY_NAME\"=?, \"DESCRIPTION\"=?	WHERE \"ID\"='" + module_Id + "' AND \"BUSINESS_NAME\" = ?");
                ps.setString(3, business_Id);
                ResultSet rs = queryMaria("SELECT * FROM `categories` WHERE `business_name`=? AND `id`='"+module_Id+"'", business_Id);
                // Each source row rewrites both columns. An empty result writes nothing, but the
                // id is still marked Done below.
                while (rs.next()) {
                    ps.setString(1, rs.getString("CATEGORY_NAME"));
                    ps.setString(2, rs.getString("DESCRIPTION"));
                    ps.executeUpdate();
                }
                //close the connection
                rs.close();
                ps.close();
                change_Update_status("Product_Category", module_Id, business_Id);
                con.getConnection().close();
                conMaria.getConnection().close();

            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same flow for Expense_Category ids; the source table expence_category and the target
     * EXPENCE_CATEGORY share their spelling.
     */
    public void update_Expense_category_Maria() {
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Expense_Category'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");

                // Two SET placeholders, then the business as parameter 3; the id is embedded as a
                // quoted literal.
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"EXPENCE_CATEGORY\" SET \"CATEGORY_NAME\"=?,\"DESCRIPTION\"=? WHERE \"ID\"='" + module_Id + "' AND \"BUSINESS_NAME\"=?");
                ps.setString(3, business_Id);
                ResultSet rs = queryMaria("SELECT * FROM `expence_category` WHERE `business_name`=? AND `id`='"+module_Id+"'", business_Id);
                while (rs.next()) {
                    ps.setString(1, rs.getString("CATEGORY_NAME"));
                    ps.setString(2, rs.getString("DESCRIPTION"));
                    ps.executeUpdate();
                }
                //close the connection
                rs.close();
                ps.close();
                change_Update_status("Expense_Category", module_Id, business_Id);
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies the 15 product columns for each pending Product_Details id.
     */
    public void update_Product_maria() {
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Product_Details'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");

                // Reading the source before preparing the update makes no difference here, because
                // the two statements run on separate databases.
                ResultSet rs = queryMaria("SELECT * FROM `products` WHERE `business_name`=? AND `id`='"+module_Id+"'", business_Id);
                // Fifteen SET placeholders, so the business name lands on parameter 16.
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"PRODUCTS\" SET \"P_NAME\" =?, \"P_NAME_URDU\" =?,\"COMPANY_NAME\" =?,\"COMPANY_NAME_URDU\" =?,\"BATCH\"=?,\"MODEL\"=?,\"DESCRIPTION\"=?,\"DESCRIPTION_URDU\"=?,\"BARCODE\"=?,\"SIZE\"=?,\"WEIGHT\"=?,\"PURCHASE_PRICE\"=?,\"UNIT_PRICE\"=?,\"WHOLE_SALE_PRICE\"=?,\"QTY\"=? WHERE \"ID\"='" + module_Id + "' AND \"BUSINESS_NAME\"=?");
                ps.setString(16, business_Id);
                while (rs.next()) {
                    ps.setString(1, rs.getString("P_NAME"));
                    ps.setString(2, rs.getString("P_NAME_URDU"));
                    ps.setString(3, rs.getString("COMPANY_NAME"));
                    ps.setString(4, rs.getString("COMPANY_NAME_URDU"));
                    ps.setString(5, rs.getString("BATCH"));
                    ps.setString(6, rs.getString("MODEL"));
                    ps.setString(7, rs.getString("DESCRIPTION"));
                    ps.setString(8, rs.getString("DESCRIPTION_URDU"));
                    ps.setString(9, rs.getString("BARCODE"));
                    ps.setString(10, rs.getString("SIZE"));
                    ps.setString(11, rs.getString("WEIGHT"));
                    // Prices and QTY are read with getString and bound with setString, so the
                    // values pass through as text rather than being converted in Java.
                    ps.setString(12, rs.getString("PURCHASE_PRICE"));
                    ps.setString(13, rs.getString("UNIT_PRICE"));
                    ps.setString(14, rs.getString("WHOLE_SALE_PRICE"));
                    ps.setString(15, rs.getString("QTY"));
                    ps.executeUpdate();
                }
                //close the connection
                rs.close();
                ps.close();
                change_Update_status("Product_Details", module_Id, business_Id);
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies unit-of-measure rows for pending Units_Details ids, writing CATEGORY_NAME and
     * DESCRIPTION from uom into UOM.
     */
    public void update_Unit_maria() {
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Units_Details'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                // Source row is located by business_name and id, the same pair the HSQL update
                // filters on.
                ResultSet rs = queryMaria("SELECT * FROM `uom`WHERE `business_name`=? AND `id`='"+module_Id+"'", business_Id);
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"UOM\" SET \"CATEGORY_NAME\"=?,\"DESCRIPTION\"=? WHERE \"ID\"='" + module_Id + "' AND \"BUSINESS_NAME\" = ?");
                ps.setString(3, business_Id);
                while (rs.next()) {
                    ps.setString(1, rs.getString("CATEGORY_NAME"));
                    ps.setString(2, rs.getString("DESCRIPTION"));
                    ps.executeUpdate();
                }
                rs.close();
                ps.close();

                change_Update_status("Units_Details", module_Id, business_Id);
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies staff details for pending Staff_Details ids.
     */
    public void update_Staff_maria() {
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Staff_Details'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                ResultSet rs = queryMaria("SELECT * FROM `staff` WHERE `business_name`=? AND `id`='"+module_Id+"'", business_Id);
                // The business is parameter 7, after the six SET values; the column name
                // DATE_OF_JOING is used as spelled on both sides.
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"STAFF\" SET \"NAME\"=?,\"DESIGNATION\"=?,\"CONTACT\"=?,\"CNIC\"=?,\"ADDRESS\"=?,\"DATE_OF_JOING\"=?  WHERE \"ID\"='" + module_Id + "' AND \"BUSINESS_NAME\" = ?");
                ps.setString(7, business_Id);
                while (rs.next()) {
                    ps.setString(1, rs.getString("NAME"));
                    ps.setString(2, rs.getString("DESIGNATION"));
                    ps.setString(3, rs.getString("CONTACT"));
                    ps.setString(4, rs.getString("CNIC"));
                    ps.setString(5, rs.getString("ADDRESS"));
                    // This date is not checked for null as the task and expiry dates are. A null
                    // or malformed DATE_OF_JOING makes Date.valueOf throw IllegalArgumentException
                    // for this row.
                    ps.setDate(6, java.sql.Date.valueOf(rs.getString("DATE_OF_JOING")));
                    ps.executeUpdate();
                }
                rs.close();
                ps.close();

                change_Update_status("Staff_Details", module_Id, business_Id);
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies NAME and DESCRIPTION from sub_category into SUB_CATEGORY for pending
     * Product_Sub_Category ids.
     */
    public void update_Sub_category_Maria() {
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Product_Sub_Category'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");

                // Business is parameter 3, after the two SET values.
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"SUB_CATEGORY\"	SET \"NAME\"=?, \"DESCRIPTION\"=?	WHERE \"ID\"='" + module_Id + "' AND \"BUSINESS_NAME\" = ?");
                ps.setString(3, business_Id);
                ResultSet rs = queryMaria("SELECT * FROM `sub_category` WHERE `business_name`=? AND `id`='"+module_Id+"'", business_Id);
                while (rs.next()) {
                    ps.setString(1, rs.getString("NAME"));
                    ps.setString(2, rs.getString("DESCRIPTION"));
                    ps.executeUpdate();
                }
                //close the connection
                rs.close();
                ps.close();
                change_Update_status("Product_Sub_Category", module_Id, business_Id);
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Also consumes Bank_Details ids, like update_Bank_details_Maria. Whichever of the two runs
     * first marks those ids Done, so the other then finds no pending ids for them.
     */
    public void update_Bank_maria() {
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Bank_Details'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                // Targets TBL_BANK_DETAILS, keyed by BANK_ID and BUSINESS_ID rather than ID and
                // BUSINESS_NAME. The business is parameter 6.
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE `TBL_BANK_DETAILS`\n"
                        + "	set  \"BANK_NAME\"=?, \"ACCOUNT_NO\"=?, \"ACCOUNT_TITLE\"=?, \"ADDRESS\"=?, \"BANK_CONTACT_NO\"=?\n"
                        + "	where \"BANK_ID\"='" + module_Id + "' AND \"BUSINESS_ID\" = ?");
                ps.setString(6, business_Id);
                // The source lookup also uses business_id and bank_id, matching the key columns of
                // the target.
                ResultSet rs = queryMaria("SELECT * FROM `tbl_bank_details` WHERE `business_id`=? AND `bank_id`='"+module_Id+"'", business_Id);
                while (rs.next()) {

                    ps.setString(1, rs.getString("BANK_NAME"));
                    ps.setString(2, rs.getString("ACCOUNT_NO"));
                    ps.setString(3, rs.getString("ACCOUNT_TITLE"));
                    ps.setString(4, rs.getString("ADDRESS"));
                    ps.setString(5, rs.getString("BANK_CONTACT_NO"));
                    ps.executeUpdate();
                }
                //close the connection
                rs.close();
                ps.close();
                change_Update_status("Bank_Details", module_Id, business_Id);
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies only the DATE of supplier ledger entries for pending Supplier_Ledger_Details ids.
     */
    public void update_Supplier_ledger_Maria() {
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Supplier_Ledger_Details'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                // Ledger entries are matched on sr_no instead of id, both in this query and in the
                // HSQL WHERE clause.
                ResultSet rs = queryMaria("SELECT * FROM `supplier_ledger` WHERE `business_name`=? AND `sr_no`='"+module_Id+"'", business_Id);
                // Only DATE is overwritten; every other ledger column in HSQL keeps its current
                // value.
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"SUPPLIER_LEDGER\" SET \"DATE\"=? WHERE \"SR_NO\"='" + module_Id + "' AND \"BUSINESS_NAME\"=?");
                ps.setString(2, business_Id);
                while (rs.next()) {

                    // Same Date.valueOf constraint as elsewhere: the stored text must be in
                    // yyyy-mm-dd form.
                    ps.setDate(1,java.sql.Date.valueOf( rs.getString("DATE")));
                    ps.executeUpdate();

                }
                //close the connection
                rs.close();
                ps.close();
                change_Update_status("Supplier_Ledger_Details", module_Id, business_Id);
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies customer details for pending Customer_Details ids.
     */
    public void update_Customer_Maria() {
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Customer_Details'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                // Eight SET values, then the business as parameter 9; the id literal comes last in
                // the WHERE clause.
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"CUSTOMER\" set \"NAME\"=?,\"EMAIL\"=?,\"PHONE\"=?,"
                                                        + "\"CNIC\"=?,\"ADDRESS\"=?,\"DESCRIPTION\"=?,\"DATE_CREATED\"=?,\"AREA\"=?"
                                                        + " WHERE \"BUSINESS_NAME\"=? AND \"ID\"='"+module_Id +"'");
                ps.setString(9, business_Id);
                ResultSet rs = queryMaria("SELECT * FROM `customer` WHERE `business_name`=? AND `id`='"+module_Id+"'", business_Id);
                while (rs.next()) {
                    ps.setString(1, rs.getString("NAME"));
                    ps.setString(2, rs.getString("EMAIL"));
                    ps.setString(3, rs.getString("PHONE"));
                    ps.setString(4, rs.getString("CNIC"));
                    ps.setString(5, rs.getString("ADDRESS"));
                    ps.setString(6, rs.getString("DESCRIPTION"));
                    // DATE_CREATED is converted with Date.valueOf without a null check.
                    ps.setDate(7,java.sql.Date.valueOf( rs.getString("DATE_CREATED")));
                    ps.setString(8, rs.getString("AREA"));
                    ps.executeUpdate();
                }
                
                //close the connection
                rs.close();
                ps.close();
                change_Update_status("Customer_Details", module_Id, business_Id);
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies customer ledger entries for pending Customer_Ledger_Details ids.
     */
    public void update_Customer_ledger_Maria() {
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Customer_Ledger_Details'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                // DATE, DESCRIPTION, AMOUNT and CUS_DESCRIPTION are set, and the business goes at
                // parameter 5.
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"CUSTOMER_LEDGER\" set \"DATE\"=?,"
                                                        + "\"DESCRIPTION\"=?,\"AMOUNT\"=?,\"CUS_DESCRIPTION\"=?"
                                                        + " WHERE \"BUSINESS_NAME\"=? AND \"ID\"='" + module_Id +"'");
                ps.setString(5, business_Id);
                ResultSet rs = queryMaria("SELECT * FROM `customer_ledger` WHERE `business_name`=? AND `id`='"+module_Id+"'", business_Id);
                while (rs.next()) {
                    ps.setDate(1,java.sql.Date.valueOf( rs.getString("DATE")));
                    ps.setString(2, rs.getString("DESCRIPTION"));
                    // getInt returns 0 for SQL NULL, so a missing AMOUNT is written to HSQL as 0
                    // rather than NULL.
                    ps.setInt(3, rs.getInt("AMOUNT"));
                    ps.setString(4, rs.getString("CUS_DESCRIPTION"));
                    
                    ps.executeUpdate();
                }
                
                //close the connection
                rs.close();
                ps.close();
                change_Update_status("Customer_Ledger_Details", module_Id, business_Id);
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies supplier details for pending Supplier_Details ids.
     */
    public void update_Supplier_maria() {
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Supplier_Details'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"SUPPLIER\" set \"NAME\"=?,\"DATE\"=?,"
                                                        + "\"COMPANY_NAME\"=?,\"PHONE_NO\"=?,\"CNIC\"=?,\"EMAIL\"=?,\"ADDRESS\"=?"
                                                        + " WHERE \"BUSINESS_NAME\"=? AND \"ID\"='" + module_Id +"'");
                // Seven SET values put the business at parameter 8 in the HSQL update.
                ps.setString(8, business_Id);
                // The id literal comes first here, but it is not a placeholder, so business_Id is
                // still bound as parameter 1 of this query.
                ResultSet rs = queryMaria("SELECT * FROM `supplier` WHERE `id`='" + module_Id  + "'"
                        + "  And `business_name` = ?", business_Id);
                while (rs.next()) {
                    ps.setString(1, rs.getString("NAME"));
                    // DATE goes through Date.valueOf, so a null date fails this row with
                    // IllegalArgumentException.
                    ps.setDate(2,java.sql.Date.valueOf( rs.getString("DATE")));
                    ps.setString(3, rs.getString("COMPANY_NAME"));
                    ps.setString(4, rs.getString("PHONE_NO"));
                    ps.setString(5, rs.getString("CNIC"));
                    ps.setString(6, rs.getString("EMAIL"));
                    ps.setString(7, rs.getString("ADDRESS"));
                    ps.executeUpdate();
                }
                //close the connection
                rs.close();
                ps.close();
                change_Update_status("Supplier_Details", module_Id, business_Id);
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies pending Task_Details rows. The assign date goes through Date.valueOf; a task without a
     * finished date has that column written as SQL NULL.
     */
    public void update_Task_maria() {

        // Task copy follows the common flow; only the finished date has special null handling.
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Task_Details'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TASK\" SET \"ASSIGN_DATE\"=?,\"NAME\"=?,"
                                                            + "\"ASIGNBY\"=?,\"ASIGNTO\"=?,\"STATUS\"=?,\"FINSHED_DATE\"=?,\"DESCRIPTION\"=?"
                                                            + " WHERE \"ID\"='" + module_Id + "' AND \"BUSINESS_NAME\"=?");
                // Seven SET values, then the business as parameter 8.
                ps.setString(8, business_Id);
                ResultSet rs = queryMaria("SELECT * FROM `task` WHERE `business_name`=? AND `id`='"+module_Id+"'", business_Id);
                while (rs.next()) {

                    // ASSIGN_DATE has no null guard, unlike FINSHED_DATE below.
                    ps.setDate(1, java.sql.Date.valueOf(rs.getString("ASSIGN_DATE")));
                    ps.setString(2, rs.getString("NAME"));
                    ps.setString(3, rs.getString("ASIGNBY"));
                    ps.setString(4, rs.getString("ASIGNTO"));
                    ps.setString(5, rs.getString("STATUS"));
                    // The null check is needed because Date.valueOf rejects null with
                    // IllegalArgumentException.
                    if (rs.getString("FINSHED_DATE") == null) {
                        ps.setNull(6, java.sql.Types.DATE);
                    } else {
                        ps.setDate(6, java.sql.Date.valueOf(rs.getString("FINSHED_DATE")));
                    }
                    ps.setString(7, rs.getString("DESCRIPTION"));
                    ps.executeUpdate();
                }
                //close the connection
                rs.close();
                ps.close();
                change_Update_status("Task_Details", module_Id, business_Id);
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies expense entries for pending Expense_Details ids: DATE, CATEGORY_NAME, DESCRIPTION and
     * EXPENCE_BY.
     */
    public void update_Expense_maria() {
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Expense_Details'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");

                // Business is parameter 5, after the four SET values; the id literal closes the
                // WHERE clause.
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"EXPENCE\" SET \"DATE\"=?,\"CATEGORY_NAME\"=?,\"DESCRIPTION\"=?,\"EXPENCE_BY\"=? WHERE \"BUSINESS_NAME\"=?  and \"ID\"='" + module_Id + "'");
                ps.setString(5, business_Id);
                ResultSet rs = queryMaria("SELECT * FROM `expence` WHERE `business_name`=? AND `id`='"+module_Id+"'", business_Id);
                while (rs.next()) {
                    ps.setDate(1, java.sql.Date.valueOf(rs.getString("DATE")));
                    ps.setString(2, rs.getString("CATEGORY_NAME"));
                    ps.setString(3, rs.getString("DESCRIPTION"));
                    ps.setString(4, rs.getString("EXPENCE_BY"));

                    ps.executeUpdate();
                }
                //close the connection
                rs.close();
                ps.close();
                change_Update_status("Expense_Details", module_Id, business_Id);
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies only the DATE of cash register entries for pending Cash_Details ids.
     */
    public void update_Cash_register_Maria() {
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Cash_Details'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");

                // One SET value, so the business is parameter 2.
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"CASH_REGISTER\"Set  \"DATE\" =? WHERE \"ID\"='" + module_Id + "' AND \"BUSINESS_NAME\"=?");
                ps.setString(2, business_Id);
                ResultSet rs = queryMaria("SELECT * FROM `cash_register` WHERE `business_name`=? AND `id`='"+module_Id+"'", business_Id);
                while (rs.next()) {
                    ps.setDate(1, java.sql.Date.valueOf(rs.getString("DATE")));

                    ps.executeUpdate();
                }
                //close the connection
                rs.close();
                ps.close();
                change_Update_status("Cash_Details", module_Id, business_Id);
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies only the DATE of bank ledger entries, from bank into BANK, for pending Bank_Ledger
     * ids.
     */
    public void update_Bank_ledger_Maria() {
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Bank_Ledger'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");

                // Business is parameter 2; the id is an embedded quoted literal.
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"BANK\" SET \"DATE\"=? WHERE \"BUSINESS_NAME\"=? AND \"ID\"='" + module_Id + "'");
                ps.setString(2, business_Id);
                ResultSet rs = queryMaria("SELECT * FROM `bank` WHERE `business_name`=? AND `id`='"+module_Id+"'", business_Id);
                while (rs.next()) {
                    ps.setDate(1, java.sql.Date.valueOf(rs.getString("DATE")));

                    ps.executeUpdate();
                }
                //close the connection
                rs.close();
                ps.close();
                change_Update_status("Bank_Ledger", module_Id, business_Id);
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies the LANG setting for pending Language_Setting ids.
     */
    public void update_Language_maria() {
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Language_Setting'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");

                // Only LANG is set, and the business is parameter 2.
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"LANGUAGE\" SET \"LANG\" = ? WHERE \"ID\" ='" + module_Id + "' and \"BUSINESS_NAME\" =?");
                ps.setString(2, business_Id);
                ResultSet rs = queryMaria("SELECT * FROM `language` WHERE `business_name`=? AND `id`='"+module_Id+"'", business_Id);
                while (rs.next()) {
                    ps.setString(1, rs.getString("LANG"));

                    ps.executeUpdate();
                }
                //close the connection
                rs.close();
                ps.close();
                change_Update_status("Language_Setting", module_Id, business_Id);
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies ALERT_STATUS and QTY for pending Alert_Setting ids.
     */
    public void update_Alerts_maria() {
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Alert_Setting'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                // The inner try blocks keep a failure on one id from stopping the loop. The id is
                // marked done only after its copy, so a failed copy is retried on the next run.
                try {
                    // Business is parameter 3, after ALERT_STATUS and QTY.
                    PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"ALERT\" SET \"ALERT_STATUS\" = ?,\"QTY\" = ? WHERE \"ID\" = '" + module_Id + "' AND \"BUSINESS_NAME\" =?");
                    ps.setString(3, business_Id);
                    try {
                        ResultSet rs = queryMaria("SELECT * FROM `alert` WHERE `business_name`=? AND `id`='"+module_Id+"'", business_Id);
                        while (rs.next()) {
                            ps.setString(1, rs.getString("ALERT_STATUS"));
                            // A NULL QTY reads as 0 through getInt and is written as 0.
                            ps.setInt(2, rs.getInt("QTY"));
                            ps.executeUpdate();
                        }
                        //close the connection
                        rs.close();
                        ps.close();
                        change_Update_status("Alert_Setting", module_Id, business_Id);

                    } catch (SQLException ex) {
                        Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                // These closes sit outside both inner try blocks, so they run for every id even
                // after a logged failure.
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            // Reached once all ids are processed, unless reading the id list itself throws.
            rs1.close();

        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies New_Product rows for pending New_Product ids, with the same per-id error isolation as
     * the alert copy.
     */
    public void update_New_product() {
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='New_Product'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                try {
                    // ID is also rewritten, with the source row's ID, which the source query
                    // already filtered to module_Id. The business is parameter 10.
                    PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"NEW_PRODUCT\" set \"ID\"=?,\"BATCH_NO\"=?,\"QUANTITY\"=?,\"EXPIRY_DATE\"=?,\"IDS\"=?,\"P_NAME\"=?,\"UPDATE_ID\"=?,\"BARCODE\"=?,\"EXPIRY_STATUS\"=? WHERE \"ID\" = '" + module_Id + "' AND \"BUSINESS_NAME\" =?");
                    ps.setString(10, business_Id);
                    try {
                        ResultSet rs = queryMaria("SELECT * FROM `new_product` WHERE `business_name`=? AND `id`='"+module_Id+"'", business_Id);
                        while (rs.next()) {
                            // ID, BATCH_NO and IDS are read with getInt, so a NULL in any of them
                            // is written as 0.
                            ps.setInt(1, rs.getInt("ID"));
                            ps.setInt(2, rs.getInt("BATCH_NO"));
                            ps.setString(3, rs.getString("QUANTITY"));
                            // Guards Date.valueOf against null, so a product without an expiry
                            // date gets a SQL NULL date instead of failing the row.
                            if(rs.getString("EXPIRY_DATE")==null)
                            {
                                ps.setNull(4, java.sql.Types.DATE);
                            }
                            else{
                            ps.setDate(4, java.sql.Date.valueOf(rs.getString("EXPIRY_DATE")));
                            }
                            ps.setInt(5, rs.getInt("IDS"));
                            ps.setString(6, rs.getString("P_NAME"));
                            ps.setString(7, rs.getString("UPDATE_ID"));
                            ps.setString(8,rs.getString("BARCODE"));
                            ps.setString(9, rs.getString("EXPIRY_STATUS"));
                            ps.executeUpdate();
                        }
                        //close the connection
                        rs.close();
                        ps.close();
                        // Inside the inner try, so an SQLException during the copy skips this call
                        // and the id stays Pending for the next run.
                        change_Update_status("New_Product", module_Id, business_Id);

                    } catch (SQLException ex) {
                        Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies EXPIRY_DATE, BATCH_NO and P_NAME for pending Expiry_Alert ids.
     */
    public void update_Expiry_alert() {
        try {
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_update_status` WHERE `business_id`=? AND `module_name`='Expiry_Alert'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                try {
                    // Three SET values, then the business as parameter 4.
                    PreparedStatement ps = con.getConnection().prepareStatement("UPDATE  \"EXPIRY_ALERT\" set \"EXPIRY_DATE\" =?,\"BATCH_NO\" =?,\"P_NAME\" =? where \"ID\" = '" + module_Id + "' AND \"BUSINESS_NAME\" =?");
                    ps.setString(4, business_Id);
                    try {
                        ResultSet rs = queryMaria("SELECT * FROM `expiry_alert` WHERE `business_name`=? AND `id`='"+module_Id+"'", business_Id);
                        while (rs.next()) {
                            // A null expiry date becomes SQL NULL; any non-null text must be in
                            // yyyy-mm-dd form.
                            if(rs.getString("EXPIRY_DATE")==null)
                            {
                                ps.setNull(1, java.sql.Types.DATE);
                            }
                            else{
                            ps.setDate(1, java.sql.Date.valueOf(rs.getString("EXPIRY_DATE")));
                            }
                            // BATCH_NO goes through getInt and setInt, so NULL becomes 0.
                            ps.setInt(2, rs.getInt("BATCH_NO"));
                            ps.setString(3, rs.getString("P_NAME"));
                            ps.executeUpdate();
                        }
                        //close the connection
                        rs.close();
                        ps.close();
                        change_Update_status("Expiry_Alert", module_Id, business_Id);

                    } catch (SQLException ex) {
                        Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Copies the PASSWORD column of EXPIRE_PROJECT for New_Domain_Details ids. It differs from the
     * other methods in where the pending ids come from and how they are cleared.
     */
    public void update_Business_maria() {
        try {
            // Ids come from tbl_maria_save_status, not tbl_maria_update_status, so
            // change_Update_status is not used here.
            ResultSet rs1 = queryMaria("SELECT DISTINCT(`module_id`) FROM `tbl_maria_save_status` WHERE `business_id`=? AND `module_name`='New_Domain_Details'AND `status`='Pending'", business_Id);
            while (rs1.next()) {
                int module_Id = rs1.getInt("MODULE_ID");
                try {
                    // Target rows are matched on BUSINESS_NAME_AND_ID against business_Id; the
                    // business is parameter 2.
                    PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"EXPIRE_PROJECT\" set \"PASSWORD\" = ? WHERE \"ID\" = '" + module_Id + "' AND \"BUSINESS_NAME_AND_ID\" =?");
                    ps.setString(2, business_Id);
                    try {
                        ResultSet rs = queryMaria("SELECT * FROM `expire_project` WHERE `business_name_and_id`=? AND `id`='"+module_Id+"'", business_Id);
                        while (rs.next()) {
                            ps.setString(1, rs.getString("PASSWORD"));
                            ps.executeUpdate();
                        }
                        //close the connection
                        rs.close();
                        ps.close();
                    } catch (SQLException ex) {
                        Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                // Marks the "New_Domain_Details" id as done in tbl_maria_save_status, the table
                // the ids above were read from.
                new Maria_To_Hsql_Save_Record(business_Id).update_Save_status("New_Domain_Details", module_Id, business_Id);
                // The status call above and these closes sit outside both try blocks. A copy that
                // failed and was logged still has its id passed to update_Save_status.
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Independent of the update methods. It appends one row per call to tbl_last_data_upload,
     * holding the current time as formatted text and the given business id.
     */
    public void offline_To_online(String business_id) {
        // This local con shadows the HSQL field of the same name, so everything in this method
        // runs on MariaDB.
        DBConnectionMaria con = new DBConnectionMaria();//initialize online db connection
        try {
            // The pattern gives day, abbreviated month name, four-digit year, 12-hour clock and an
            // AM/PM marker. The month name and marker follow the default locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm aa");
            String formattedDate = dateFormat.format(new java.util.Date()).toString();
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO `tbl_last_data_upload`(\n"
                    + "`time`,`business_id`)\n"
                    + "	VALUES (?,?)");
            ps.setString(1, formattedDate);
            ps.setString(2, business_id);
            ps.executeUpdate();
            ps.close();
            // Closes only the local holder; the fields con and conMaria are left untouched.
            con.getConnection().close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
   
    /**
     * Marks as Done every tbl_maria_update_status row that matches the id, module name and
     * business. Duplicate pending rows for one id are therefore all cleared at once.
     */
    public void change_Update_status(String module_Name, int module_Id, String business_Id) {
        PreparedStatement ps;
        try {
            // The id is embedded as a quoted literal; the status, module name and business are
            // parameters 1 to 3.
            ps = conMaria.getConnection().prepareStatement("UPDATE `tbl_maria_update_status`"
                    + "SET `status`=? "
                    + "WHERE `module_id`='" + module_Id + "' AND `module_name`=? AND `business_id` = ?");
            ps.setString(1, "Done");
            ps.setString(2, module_Name);
            ps.setString(3, business_Id);
            ps.executeUpdate();
            ps.close();
            // Closes both holders, and the calling method closes them again right after this
            // returns. A failure here is only logged, so the id stays Pending and is picked up
            // again on the next run.
            con.getConnection().close();
            conMaria.getConnection().close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
