/*
 * Copies locally edited records into a second database, one module at a time. Each public update_*
 * method reads the ids that TBL_MARIA_UPDATE_STATUS lists as 'Pending' for one MODULE_NAME and the
 * stored business id. It loads the matching local row through sql and writes its columns into the
 * matching target table through a PreparedStatement on conMaria. After each id,
 * change_Update_status sets that id's status rows to 'Done' through con, and the connections
 * behind con and conMaria are closed before the next id is read. offline_To_online separately
 * records an upload time, and literal() escapes the business id for the queries built as strings.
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

public class Hsql_To_Maria_Update_Status {

    /**
     * Target-side helper. Every UPDATE in the sync methods is prepared on the Connection its
     * getConnection returns, and that connection is closed at the end of each processed id.
     */
    DBConnectionMaria conMaria = new DBConnectionMaria();
    /**
     * Local-side helper. change_Update_status uses it to mark entries Done, update_Invoice_maria
     * uses it to read orders, and each sync loop closes its connection after every id.
     */
    DBConnection con = new DBConnection();
    /**
     * Runs the SELECTs against the status table and the source tables. All but
     * update_Invoice_maria pass it a single string with the values already spliced in.
     */
    SQL sql = new SQL();
    /**
     * Key that every query filters on. It is BUSINESS_ID in the status table and, depending on the
     * table, BUSINESS_NAME, BUSINESS_ID or BUSINESS_NAME_AND_ID in source and target. A null value
     * would be spliced in as the text null by literal().
     */
    public String business_Id = "";

    /**
     * The business id is fixed for the object's lifetime, so one instance syncs only one
     * business's pending entries.
     */
    public Hsql_To_Maria_Update_Status(String businessId) {
        this.business_Id = businessId;
    }

    /**
     * Copies pending 'Bank_Details' entries from BANK_LIST into `bank_list`, writing date,
     * account, account title, address, phone and bank name for the row matching both id and
     * business.
     */
    public void update_Bank_details_Maria() {
        try {

            // DISTINCT collapses repeated status rows for the same id into one pass.
            // change_Update_status later marks every one of those repeats Done together.
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Bank_Details'AND \"STATUS\"='Pending'");
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                // The id is an int concatenated into the WHERE clause, so only the seven question
                // marks are parameters; the business name is the seventh because it comes before
                // the id.
                PreparedStatement ps = conMaria.getConnection().
                        prepareStatement("UPDATE `bank_list` set `date`=?,`account`=?,`account_title`=?,`address`=?,`phone`=?,`bank_name`=? where `business_name`=? and `id`='" + module_Id + "'");
                // The business parameter is bound once per id. JDBC keeps bound values across
                // executeUpdate calls until they are replaced, so only parameters 1 to 6 need
                // rebinding per source row.
                ps.setString(7, business_Id);
                ResultSet rs = sql.execQuery("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"='" + literal(business_Id) + "' AND \"ID\"='" + module_Id + "'");
                // The source SELECT normally yields one row. With none, nothing is written, yet
                // the entry is still marked Done below. With several, each runs the same UPDATE,
                // and the last row's values are what remain.
                while (rs.next()) {
                    // Date.valueOf accepts only year-month-day text with a four-digit year. A null
                    // or differently shaped DATE throws IllegalArgumentException, which the
                    // SQLException handler does not catch, so the method exits with this id still
                    // Pending.
                    ps.setDate(1, Date.valueOf(rs.getString("DATE")));
                    ps.setString(2, rs.getString("ACCOUNT"));
                    ps.setString(3, rs.getString("ACCOUNT_TITLE"));
                    ps.setString(4, rs.getString("ADDRESS"));
                    ps.setString(5, rs.getString("PHONE"));
                    ps.setString(6, rs.getString("BANK_NAME"));
                    ps.executeUpdate();
                }
                ps.close();
                rs.close();
                // Runs only after the copy loop finishes, so a failure in prepare, read or update
                // leaves the entry Pending for a later call to retry.
                change_Update_status("Bank_Details", module_Id, business_Id);
                // Both connections are closed after every id. The next pass calls getConnection
                // again before it prepares its statement, and change_Update_status does the same
                // on con.
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            // A single try wraps the whole loop. One SQLException therefore stops processing of
            // all remaining ids, which stay Pending.
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same flow as the bank-details copy for 'Product_Category': CATEGORY_NAME and DESCRIPTION
     * move from CATEGORIES into `categories`.
     */
    public void update_Product_categroy_Maria() {
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Product_Category'AND \"STATUS\"='Pending'");
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                PreparedStatement ps = conMaria.getConnection().
                        prepareStatement("UPDATE `categories`	set `category_name`=?, `description`=?	where `id`='" + module_Id + "' and `business_name` = ?");
                // Only three placeholders exist because the id is inlined. The business name is
                // therefore parameter 3, after the two copied columns.
                ps.setString(3, business_Id);
                ResultSet rs = sql.execQuery("SELECT * FROM \"CATEGORIES\" WHERE \"BUSINESS_NAME\"='" + literal(business_Id) + "' AND \"ID\"='" + module_Id + "'");
                while (rs.next()) {
                    ps.setString(1, rs.getString("CATEGORY_NAME"));
                    ps.setString(2, rs.getString("DESCRIPTION"));
                    ps.executeUpdate();
                }
                ps.close();
                rs.close();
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
     * Copies pending 'Expense_Category' entries from EXPENCE_CATEGORY into `expence_category`,
     * carrying category name and description.
     */
    public void update_Expense_category_Maria() {
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Expense_Category'AND \"STATUS\"='Pending'");
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                PreparedStatement ps = conMaria.getConnection().
                        prepareStatement("UPDATE `expence_category` set `category_name`=?,`description`=? where `id`='" + module_Id + "' and `business_name`=?");
                // Parameter 3 again holds the business name, since the inlined id precedes it in
                // the WHERE clause.
                ps.setString(3, business_Id);
                ResultSet rs = sql.execQuery("SELECT * FROM \"EXPENCE_CATEGORY\" WHERE \"BUSINESS_NAME\"='" + literal(business_Id) + "' AND \"ID\"='" + module_Id + "'");
                while (rs.next()) {
                    ps.setString(1, rs.getString("CATEGORY_NAME"));
                    ps.setString(2, rs.getString("DESCRIPTION"));
                    ps.executeUpdate();
                }
                ps.close();
                rs.close();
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
     * Copies pending 'Product_Details' entries from PRODUCTS into `products`, covering names, Urdu
     * variants, batch, model, descriptions, barcode, size, weight, the three prices and quantity.
     */
    public void update_Product_maria() {
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Product_Details'AND \"STATUS\"='Pending'");
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                // Here the source query runs before the UPDATE is prepared, the reverse of the
                // category methods. The order makes no difference, because neither depends on the
                // other until the loop.
                ResultSet rs = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"='" + literal(business_Id) + "' AND \"ID\"='" + module_Id + "'");
                PreparedStatement ps = conMaria.getConnection().
                        prepareStatement("UPDATE `products` set `p_name` =?, `p_name_urdu` =?,`company_name` =?,`company_name_urdu` =?,`batch`=?,`model`=?,`description`=?,`description_urdu`=?,`barcode`=?,`size`=?,`weight`=?,`purchase_price`=?,`unit_price`=?,`whole_sale_price`=?,`qty`=? where `id`='" + module_Id + "' and `business_name`=?");
                // Fifteen copied columns take parameters 1 to 15, so the business name in the
                // WHERE clause becomes parameter 16.
                ps.setString(16, business_Id);
                while (rs.next()) {
                    // Every column, prices and quantity included, is read and bound as a string.
                    // Converting to the target column types is left to the driver and the server.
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
                    ps.setString(12, rs.getString("PURCHASE_PRICE"));
                    ps.setString(13, rs.getString("UNIT_PRICE"));
                    ps.setString(14, rs.getString("WHOLE_SALE_PRICE"));
                    ps.setString(15, rs.getString("QTY"));
                    ps.executeUpdate();
                }
                ps.close();
                rs.close();
                // Status is updated under 'Product_Details', the same module name the opening
                // query filtered on. Keeping the two strings identical is what moves the entry out
                // of Pending.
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
     * Copies pending 'Units_Details' entries from UOM into `uom`, carrying CATEGORY_NAME and
     * DESCRIPTION.
     */
    public void update_Unit_maria() {
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Units_Details'AND \"STATUS\"='Pending'");
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                // The closing double quote ends the identifier, so "UOM" followed directly by
                // WHERE still parses as two tokens.
                ResultSet rs = sql.execQuery("SELECT * FROM \"UOM\"WHERE \"BUSINESS_NAME\"='" + literal(business_Id) + "' AND \"ID\"='" + module_Id + "'");
                PreparedStatement ps = conMaria.getConnection().
                        prepareStatement("UPDATE `uom` set `category_name`=?,`description`=? where `id`='" + module_Id + "' and `business_name` = ?");
                ps.setString(3, business_Id);
                while (rs.next()) {
                    ps.setString(1, rs.getString("CATEGORY_NAME"));
                    ps.setString(2, rs.getString("DESCRIPTION"));
                    ps.executeUpdate();
                }
                ps.close();
                rs.close();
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
     * Copies pending 'Staff_Details' entries from STAFF into `staff`, including the joining-date
     * column spelled DATE_OF_JOING on both sides.
     */
    public void update_Staff_maria() {
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Staff_Details'AND \"STATUS\"='Pending'");

            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                ResultSet rs = sql.execQuery("SELECT * FROM \"STAFF\"WHERE \"BUSINESS_NAME\"='" + literal(business_Id) + "' AND \"ID\"='" + module_Id + "'");
                PreparedStatement ps = conMaria.getConnection().
                        prepareStatement("UPDATE `staff` set `name`=?,`designation`=?,`contact`=?,`cnic`=?,`address`=?,`date_of_joing`=?  where `id`='" + module_Id + "' and `business_name` = ?");
                // The business name is parameter 7: six copied columns come first, and the id is
                // inlined.
                ps.setString(7, business_Id);
                while (rs.next()) {
                    ps.setString(1, rs.getString("NAME"));
                    ps.setString(2, rs.getString("DESIGNATION"));
                    ps.setString(3, rs.getString("CONTACT"));
                    ps.setString(4, rs.getString("CNIC"));
                    ps.setString(5, rs.getString("ADDRESS"));
                    // No null check here. A staff row without DATE_OF_JOING makes Date.valueOf
                    // throw and ends the method, unlike the null handling in update_Task_maria.
                    ps.setDate(6, Date.valueOf(rs.getString("DATE_OF_JOING")));
                    ps.executeUpdate();
                }
                ps.close();
                rs.close();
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
     * Copies pending 'Product_Sub_Category' entries from SUB_CATEGORY into `sub_category`, mapping
     * NAME and DESCRIPTION.
     */
    public void update_Sub_category_Maria() {
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Product_Sub_Category'AND \"STATUS\"='Pending'");

            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                PreparedStatement ps = conMaria.getConnection().
                        prepareStatement("UPDATE `sub_category`	set `name`=?, `description`=?	where `id`='" + module_Id + "' and `business_name` = ?");
                ps.setString(3, business_Id);
                ResultSet rs = sql.execQuery("SELECT * FROM \"SUB_CATEGORY\" WHERE \"BUSINESS_NAME\"='" + literal(business_Id) + "' AND \"ID\"='" + module_Id + "'");
                while (rs.next()) {
                    ps.setString(1, rs.getString("NAME"));
                    ps.setString(2, rs.getString("DESCRIPTION"));
                    ps.executeUpdate();
                }
                ps.close();
                rs.close();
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
     * Reads the same 'Bank_Details' status entries as update_Bank_details_Maria, but copies from
     * TBL_BANK_DETAILS into `tbl_bank_details`, matching on bank_id and business_id instead of id
     * and business_name.
     */
    public void update_Bank_maria() {
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Bank_Details'AND \"STATUS\"='Pending'");

            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");

                PreparedStatement ps = conMaria.getConnection().
                        prepareStatement("UPDATE `tbl_bank_details`\n\t"
                                + "SET  `bank_name`=?, `account_no`=?, `account_title`=?, `address`=?, `bank_contact_no`=?\n\t"
                                + "WHERE `bank_id`='" + module_Id + "' AND `business_id` = ?");
                // Five copied columns take parameters 1 to 5, so business_id is parameter 6. The
                // "\n\t" pieces only format the SQL text.
                ps.setString(6, business_Id);
                ResultSet rs = sql.execQuery("SELECT * FROM \"TBL_BANK_DETAILS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"BANK_ID\"='" + module_Id + "'");
                while (rs.next()) {

                    ps.setString(1, rs.getString("BANK_NAME"));
                    ps.setString(2, rs.getString("ACCOUNT_NO"));
                    ps.setString(3, rs.getString("ACCOUNT_TITLE"));
                    ps.setString(4, rs.getString("ADDRESS"));
                    ps.setString(5, rs.getString("BANK_CONTACT_NO"));

                    ps.executeUpdate();
                }
                ps.close();
                rs.close();

                // Marks the shared 'Bank_Details' entries Done. Whichever of the two bank methods
                // runs first therefore leaves nothing pending for the other under that module
                // name.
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
     * Copies pending 'Supplier_Ledger_Details' entries, matching on SR_NO rather than ID. Only the
     * date is written to `supplier_ledger`.
     */
    public void update_Supplier_ledger_Maria() {
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Supplier_Ledger_Details'AND \"STATUS\"='Pending'");
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                ResultSet rs = sql.execQuery("SELECT * FROM \"SUPPLIER_LEDGER\" WHERE \"BUSINESS_NAME\"='" + literal(business_Id) + "' AND \"SR_NO\"='" + module_Id + "'");
                PreparedStatement ps = conMaria.getConnection().
                        prepareStatement("UPDATE `supplier_ledger` SET `date`=? WHERE `sr_no`='" + module_Id + "' AND `business_name`=?");
                // With just `date` copied, the business name is parameter 2.
                ps.setString(2, business_Id);
                while (rs.next()) {
                    // A null or malformed DATE throws IllegalArgumentException here and escapes
                    // the SQLException handler.
                    ps.setDate(1, Date.valueOf(rs.getString("DATE")));
                    ps.executeUpdate();
                }
                ps.close();
                rs.close();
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
     * Copies pending 'Customer_Details' entries from CUSTOMER into `customer`, carrying contact
     * fields, description, creation date and area.
     */
    public void update_Customer_Maria() {
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Customer_Details'AND \"STATUS\"='Pending'");
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                PreparedStatement ps = conMaria.getConnection().
                        prepareStatement("UPDATE `customer` set `name`=?,`email`=?,`phone`=?,`cnic`=?,`address`=?,`description`=?,`date_created`=?,`area`=? where `business_name`=? and `id`='" + module_Id + "'");
                // Parameter 9 is the business name. It sits in the WHERE clause after the eight
                // SET columns, and the id is inlined after it.
                ps.setString(9, business_Id);
                ResultSet rs = sql.execQuery("SELECT * FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"='" + literal(business_Id) + "' AND \"ID\"='" + module_Id + "'");
                while (rs.next()) {
                    ps.setString(1, rs.getString("NAME"));
                    ps.setString(2, rs.getString("EMAIL"));
                    ps.setString(3, rs.getString("PHONE"));
                    ps.setString(4, rs.getString("CNIC"));
                    ps.setString(5, rs.getString("ADDRESS"));
                    ps.setString(6, rs.getString("DESCRIPTION"));
                    // DATE_CREATED goes through Date.valueOf, so it must be present and in
                    // year-month-day form, or an unchecked exception ends the method.
                    ps.setDate(7, Date.valueOf(rs.getString("DATE_CREATED")));
                    ps.setString(8, rs.getString("AREA"));
                    ps.executeUpdate();
                }
                ps.close();
                rs.close();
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
     * Copies pending 'Customer_Ledger_Details' entries from CUSTOMER_LEDGER into
     * `customer_ledger`: date, description, amount and customer description.
     */
    public void update_Customer_ledger_Maria() {
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Customer_Ledger_Details'AND \"STATUS\"='Pending'");
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                PreparedStatement ps = conMaria.getConnection().
                        prepareStatement("UPDATE `customer_ledger` SET `date`=?,`description`=?,`amount`=?,`cus_description`=? WHERE `business_name`=? AND `id`='" + module_Id + "'");
                // Parameter 5 is the business name, following the four SET columns.
                ps.setString(5, business_Id);
                ResultSet rs = sql.execQuery("SELECT * FROM \"CUSTOMER_LEDGER\" WHERE \"BUSINESS_NAME\"='" + literal(business_Id) + "' AND \"ID\"='" + module_Id + "'");
                while (rs.next()) {

                    ps.setDate(1, Date.valueOf(rs.getString("DATE")));
                    ps.setString(2, rs.getString("DESCRIPTION"));
                    // AMOUNT is read with getInt, which JDBC defines to return 0 for SQL NULL, so
                    // a missing amount is written as 0.
                    ps.setInt(3, rs.getInt("AMOUNT"));
                    ps.setString(4, rs.getString("CUS_DESCRIPTION"));
                    ps.executeUpdate();
                }
                ps.close();
                rs.close();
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
     * Copies pending "New_Product" rows to `new_product`. Failures while preparing or copying are
     * caught inside the loop and logged, and the entry then stays "Pending".
     */
    public void update_New_product() {
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='New_Product'AND \"STATUS\"='Pending'");
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                // Because of the nested catches, a failure for one id is logged and the code still
                // reaches the two close calls and moves on. The method does not stop at the first
                // error the way the single-try methods do.
                try {
                    PreparedStatement ps = conMaria.getConnection().
                            prepareStatement("UPDATE `new_product` SET `id`=?,`batch_no`=?,`quantity`=?,`expiry_date`=?,`ids`=?,`p_name`=?,`update_id`=?,`barcode`=?,`expiry_status`=? WHERE `id` = '" + module_Id + "' AND `business_name` =?");
                    // The business name is parameter 10, after nine SET columns, one of which
                    // rewrites `id`.
                    ps.setString(10, business_Id);
                    try {
                        ResultSet rs = sql.execQuery("SELECT * FROM \"NEW_PRODUCT\" WHERE \"BUSINESS_NAME\"='" + literal(business_Id) + "' AND \"ID\"='" + module_Id + "'");
                        while (rs.next()) {
                            // `id` is set from the row's own ID, which the source WHERE matched to
                            // module_Id. The key therefore keeps its value.
                            ps.setInt(1, rs.getInt("ID"));
                            ps.setString(2, rs.getString("BATCH_NO"));
                            ps.setString(3, rs.getString("QUANTITY"));
                            // Checked before Date.valueOf because that call rejects null. A
                            // missing expiry reaches the target as SQL NULL of type DATE rather
                            // than failing.
                            if (rs.getString("EXPIRY_DATE") == null) {
                                ps.setNull(4, java.sql.Types.DATE);
                            } else {
                                ps.setDate(4, Date.valueOf(rs.getString("EXPIRY_DATE")));
                            }
                            // IDS is read with getInt, so a NULL becomes 0 in the target.
                            ps.setInt(5, rs.getInt("IDS"));
                            ps.setString(6, rs.getString("P_NAME"));
                            ps.setString(7, rs.getString("UPDATE_ID"));
                            ps.setString(8, rs.getString("BARCODE"));
                            ps.setString(9, rs.getString("EXPIRY_STATUS"));
                            ps.executeUpdate();
                        }
                        ps.close();
                        rs.close();
                        change_Update_status("New_Product", module_Id, business_Id);
                    } catch (SQLException ex) {
                        Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
                }
                // Outside both inner try blocks, so connections are closed after each id whether
                // its copy succeeded or failed.
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies pending "Expiry_Alert" rows to `expiry_alert`. An SQLException inside the inner try
     * blocks is logged and leaves the entry "Pending".
     */
    public void update_Expiry_alert() {
        // Same nested-try layout as update_New_product, applied to EXPIRY_ALERT and the expiry
        // date, batch and product name columns.
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Expiry_Alert'AND \"STATUS\"='Pending'");
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                try {
                    PreparedStatement ps = conMaria.getConnection().
                            prepareStatement("UPDATE  `expiry_alert` SET `expiry_date` =?,`batch_no` =?,`p_name` =? WHERE `id` = '" + module_Id + "' AND `business_name` =?");
                    // Three SET columns precede it, so the business name is parameter 4.
                    ps.setString(4, business_Id);
                    try {
                        ResultSet rs = sql.execQuery("SELECT * FROM \"EXPIRY_ALERT\" WHERE \"BUSINESS_NAME\"='" + literal(business_Id) + "' AND \"ID\"='" + module_Id + "'");
                        while (rs.next()) {
                            // Unlike update_New_product, there is no null check before
                            // Date.valueOf. A missing EXPIRY_DATE throws IllegalArgumentException,
                            // which neither inner catch handles, so the method exits.
                            ps.setDate(1, Date.valueOf(rs.getString("EXPIRY_DATE")));
                            ps.setString(2, rs.getString("BATCH_NO"));
                            ps.setString(3, rs.getString("P_NAME"));
                            ps.executeUpdate();
                        }
                        ps.close();
                        rs.close();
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
     * Copies pending 'Supplier_Details' entries from SUPPLIER into `supplier`: name, date,
     * company, phone, CNIC, email and address.
     */
    public void update_Supplier_maria() {
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Supplier_Details'AND \"STATUS\"='Pending'");
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");

                PreparedStatement ps = conMaria.getConnection().
                        prepareStatement("UPDATE `supplier` set `name`=?,`date`=?,`company_name`=?,`phone_no`=?,`cnic`=?,`email`=?,`address`=? where `business_name`=? and `id`='" + module_Id + "'");
                // The business name is parameter 8, after seven SET columns; the id is inlined
                // after it.
                ps.setString(8, business_Id);
                // The conditions are written id first and business second, but the filter is the
                // same as in the other source queries.
                ResultSet rs = sql.execQuery("SELECT * FROM \"SUPPLIER\" WHERE \"ID\"='" + module_Id + "'  And \"BUSINESS_NAME\" = '" + literal(business_Id) + "'");
                while (rs.next()) {
                    ps.setString(1, rs.getString("NAME"));
                    // The second bound value is the date, so a null or malformed DATE aborts the
                    // method with an unchecked exception before the update runs.
                    ps.setDate(2, Date.valueOf(rs.getString("DATE")));
                    ps.setString(3, rs.getString("COMPANY_NAME"));
                    ps.setString(4, rs.getString("PHONE_NO"));
                    ps.setString(5, rs.getString("CNIC"));
                    ps.setString(6, rs.getString("EMAIL"));
                    ps.setString(7, rs.getString("ADDRESS"));
                    ps.executeUpdate();
                }
                ps.close();
                rs.close();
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
     * Copies pending "Task_Details" rows to `task`. ASSIGN_DATE goes through Date.valueOf; a task
     * without a finish date has FINSHED_DATE written as NULL.
     */
    public void update_Task_maria() {
        // Copies pending 'Task_Details' entries from TASK into `task`: assignment date, name,
        // assigner, assignee, status, finish date and description.
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Task_Details'AND \"STATUS\"='Pending'");
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                PreparedStatement ps = conMaria.getConnection().
                        prepareStatement("UPDATE `task` set `assign_date`=?,`name`=?,`asignby`=?,`asignto`=?,`status`=?,`finshed_date`=?,`description`=? where `id`='" + module_Id + "' and `business_name`=?");
                // Eight placeholders; the business name is the last one, following seven SET
                // columns.
                ps.setString(8, business_Id);
                ResultSet rs = sql.execQuery("SELECT * FROM \"TASK\" WHERE \"BUSINESS_NAME\"='" + literal(business_Id) + "' AND \"ID\"='" + module_Id + "'");
                while (rs.next()) {
                    // ASSIGN_DATE gets no null check, so a task row without it throws from
                    // Date.valueOf and ends the loop.
                    ps.setDate(1, Date.valueOf(rs.getString("ASSIGN_DATE")));
                    ps.setString(2, rs.getString("NAME"));
                    ps.setString(3, rs.getString("ASIGNBY"));
                    ps.setString(4, rs.getString("ASIGNTO"));
                    ps.setString(5, rs.getString("STATUS"));
                    if (rs.getString("FINSHED_DATE") == null) {
                        ps.setNull(6, java.sql.Types.DATE);
                    } else {
                        ps.setDate(6, Date.valueOf(rs.getString("FINSHED_DATE")));
                    }
                    ps.setString(7, rs.getString("DESCRIPTION"));
                    ps.executeUpdate();
                }
                ps.close();
                rs.close();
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
     * Copies pending 'Expense_Details' entries from EXPENCE into `expence`: date, category name,
     * description and who spent it.
     */
    public void update_Expense_maria() {
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Expense_Details'AND \"STATUS\"='Pending'");
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");

                PreparedStatement ps = conMaria.getConnection().
                        prepareStatement("UPDATE `expence` set `date`=?,`category_name`=?,`description`=?,`expence_by`=? where `business_name`=?  and `id`='" + module_Id + "'");
                // Parameter 5 is the business name. The WHERE lists business_name before the
                // inlined id.
                ps.setString(5, business_Id);
                ResultSet rs = sql.execQuery("SELECT * FROM \"EXPENCE\" WHERE \"BUSINESS_NAME\"='" + literal(business_Id) + "' AND \"ID\"='" + module_Id + "'");
                while (rs.next()) {
                    ps.setDate(1, Date.valueOf(rs.getString("DATE")));
                    ps.setString(2, rs.getString("CATEGORY_NAME"));
                    ps.setString(3, rs.getString("DESCRIPTION"));
                    ps.setString(4, rs.getString("EXPENCE_BY"));
                    ps.executeUpdate();
                }
                ps.close();
                rs.close();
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
     * Copies only the date of pending 'Cash_Details' entries from CASH_REGISTER into
     * `cash_register`.
     */
    public void update_Cash_register_Maria() {
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Cash_Details'AND \"STATUS\"='Pending'");
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                PreparedStatement ps = conMaria.getConnection().
                        prepareStatement("update `cash_register`set  `date` =? where `id`='" + module_Id + "' and `business_name`=?");
                // One SET column, so the business name is parameter 2.
                ps.setString(2, business_Id);
                ResultSet rs = sql.execQuery("SELECT * FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\"='" + literal(business_Id) + "' AND \"ID\"='" + module_Id + "'");
                while (rs.next()) {
                    ps.setDate(1, Date.valueOf(rs.getString("DATE")));
                    ps.executeUpdate();
                }
                ps.close();
                rs.close();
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
     * Handles 'Bank_Ledger' entries, which are separate from 'Bank_Details'. Only the date moves
     * from BANK to `bank`.
     */
    public void update_Bank_ledger_Maria() {
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Bank_Ledger'AND \"STATUS\"='Pending'");
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                PreparedStatement ps = conMaria.getConnection().
                        prepareStatement("UPDATE `bank` set `date`=? where `business_name`=? AND `id`='" + module_Id + "'");
                // The business name is parameter 2, placed before the inlined id in the WHERE
                // clause.
                ps.setString(2, business_Id);
                ResultSet rs = sql.execQuery("SELECT * FROM \"BANK\" WHERE \"BUSINESS_NAME\"='" + literal(business_Id) + "' AND \"ID\"='" + module_Id + "'");
                while (rs.next()) {

                    ps.setDate(1, Date.valueOf(rs.getString("DATE")));
                    ps.executeUpdate();
                }
                ps.close();
                rs.close();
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
     * Copies the LANG value of pending 'Language_Setting' entries from LANGUAGE into `language`.
     */
    public void update_Language_maria() {
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Language_Setting'AND \"STATUS\"='Pending'");
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                PreparedStatement ps = conMaria.getConnection().
                        prepareStatement("UPDATE `language` set `lang` = ? where `id` ='" + module_Id + "' and `business_name` =?");
                // The business name is parameter 2, following the single SET column.
                ps.setString(2, business_Id);
                ResultSet rs = sql.execQuery("SELECT * FROM \"LANGUAGE\" WHERE \"BUSINESS_NAME\"='" + literal(business_Id) + "' AND \"ID\"='" + module_Id + "'");
                while (rs.next()) {

                    ps.setString(1, rs.getString("LANG"));
                    ps.executeUpdate();
                }
                ps.close();
                rs.close();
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
     * Copies pending "Alert_Setting" rows from ALERT to `alert`.
     */
    public void update_Alerts_maria() {
        // Uses the nested-try layout, so a failure on one alert id is logged and the loop
        // continues with the next.
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='Alert_Setting'AND \"STATUS\"='Pending'");
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                try {
                    PreparedStatement ps = conMaria.getConnection().
                            prepareStatement("UPDATE `alert` set `alert_status` = ?,`qty` = ? where `id` = '" + module_Id + "' and `business_name` =?");
                    // Two SET columns, alert status and quantity, make the business name parameter
                    // 3.
                    ps.setString(3, business_Id);
                    try {
                        ResultSet rs = sql.execQuery("SELECT * FROM \"ALERT\" WHERE \"BUSINESS_NAME\"='" + literal(business_Id) + "' AND \"ID\"='" + module_Id + "'");
                        while (rs.next()) {

                            ps.setString(1, rs.getString("ALERT_STATUS"));
                            // QTY is read with getInt, so NULL becomes 0 and any fraction depends
                            // on the driver's conversion.
                            ps.setInt(2, rs.getInt("QTY"));
                            ps.executeUpdate();
                        }
                        ps.close();
                        rs.close();
                        change_Update_status("Alert_Setting", module_Id, business_Id);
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
     * Reads "New_Domain_Details" ids from TBL_MARIA_UPDATE_STATUS. The row is matched on
     * `business_name_and_id`, and only `password` is copied.
     */
    public void update_Business_maria() {
        // Source and target both match on the BUSINESS_NAME_AND_ID column, which is compared
        // against the same business_Id the other methods use as a business name.
        try {
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + literal(business_Id) + "' AND \"MODULE_NAME\"='New_Domain_Details'AND \"STATUS\"='Pending'");
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                try {
                    PreparedStatement ps = conMaria.getConnection().
                            prepareStatement("UPDATE `expire_project` set `password` = ? where `id` = '" + module_Id + "' and `business_name_and_id` =?");
                    // Parameter 2 fills business_name_and_id; the id is inlined before it.
                    ps.setString(2, business_Id);
                    try {
                        ResultSet rs = sql.execQuery("SELECT * FROM \"EXPIRE_PROJECT\" WHERE \"BUSINESS_NAME_AND_ID\"='" + literal(business_Id) + "' AND \"ID\"='" + module_Id + "'");
                        while (rs.next()) {

                            ps.setString(1, rs.getString("PASSWORD"));
                            ps.executeUpdate();
                        }
                        ps.close();
                        rs.close();
                        change_Update_status("New_Domain_Details", module_Id, business_Id);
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
     * Copies pending "Invoice_Details" rows, which a stock return writes when it changes an
     * invoice: the order's paid, balance and total to `tbl_order`, its items' qty and amt to
     * `tbl_order_item`.
     */
    public void update_Invoice_maria() {
        try {
            // This is the one status query that passes business_Id as an argument to sql.execQuery
            // for its placeholder, instead of splicing literal(business_Id) into the text.
            ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"MODULE_ID\") FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_NAME\"='Invoice_Details' AND \"STATUS\"='Pending'", business_Id);
            while (rs1.next()) {

                int module_Id = rs1.getInt("MODULE_ID");
                // Reads the local order through a prepared statement on con, binding both business
                // name and order id rather than building the query as a string.
                PreparedStatement local = con.getConnection().prepareStatement("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\"=? AND \"ORDER_ID\"=?");
                local.setString(1, business_Id);
                local.setInt(2, module_Id);
                ResultSet rs = local.executeQuery();
                // Order-level totals: paid, balance and total move as doubles. Both keys are bound
                // once, as parameters 4 and 5, before the loop.
                PreparedStatement ps = conMaria.getConnection().prepareStatement("UPDATE `tbl_order` SET `paid`=?,`balance`=?,`total`=? WHERE `business_name`=? AND `order_id`=?");
                ps.setString(4, business_Id);
                ps.setInt(5, module_Id);
                while (rs.next()) {
                    ps.setDouble(1, rs.getDouble("PAID"));
                    ps.setDouble(2, rs.getDouble("BALANCE"));
                    ps.setDouble(3, rs.getDouble("TOTAL"));
                    ps.executeUpdate();
                }
                // The item rows are fetched only after the order header has been written, so
                // header and items for one id are copied in sequence before the status changes.
                local = con.getConnection().prepareStatement("SELECT * FROM \"TBL_ORDER_ITEM\" WHERE \"BUSINESS_NAME\"=? AND \"ORDER_ID\"=?");
                local.setString(1, business_Id);
                local.setInt(2, module_Id);
                rs = local.executeQuery();
                // Items are matched on business, order and barcode. Business and order are bound
                // once per id, and barcode is rebound per item row as parameter 5.
                ps = conMaria.getConnection().prepareStatement("UPDATE `tbl_order_item` SET `qty`=?,`amt`=? WHERE `business_name`=? AND `order_id`=? AND `barcode`=?");
                ps.setString(3, business_Id);
                ps.setInt(4, module_Id);
                while (rs.next()) {
                    ps.setDouble(1, rs.getDouble("QTY"));
                    ps.setDouble(2, rs.getDouble("AMT"));
                    // Barcode is the only per-item key. If two local items of one order share a
                    // barcode, both UPDATEs hit the same target rows and the later one's qty and
                    // amt remain.
                    ps.setString(5, rs.getString("BARCODE"));
                    ps.executeUpdate();
                }
                ps.close();
                rs.close();
                // Runs after both the header and the item copies, so an SQLException in either
                // leaves the invoice Pending for a retry.
                change_Update_status("Invoice_Details", module_Id, business_Id);
                con.getConnection().close();
                conMaria.getConnection().close();
            }
            rs1.close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Appends one TBL_LAST_DATA_UPLOAD row holding the current local time as text together with
     * the given business id.
     */
    public void offline_To_online(String business_id) {

        // This local helper shadows the field, so closing its connection below does not touch the
        // one the sync methods use.
        DBConnection con = new DBConnection();
        try {
            // The pattern gives a two-digit day, the abbreviated month name in the default locale,
            // a four-digit year, and a 12-hour time with AM/PM marker. Because TIME is stored as
            // text in this format, it does not sort chronologically as a string.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm aa");
            String formattedDate = dateFormat.format(new java.util.Date()).toString();

            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_LAST_DATA_UPLOAD\"(\n"
                    + "\"TIME\",\"BUSINESS_ID\")\n"
                    + "	VALUES (?,?)");
            ps.setString(1, formattedDate);
            // Uses the method argument, not the business_Id field, so a caller may record an
            // upload for any business id.
            ps.setString(2, business_id);

            ps.executeUpdate();
            ps.close();
            con.getConnection().close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Every sync method calls this after copying an id. It flips all status rows that match the
     * module name, id and business from any state to 'Done'.
     */
    public void change_Update_status(String module_Name, int module_Id, String business_Id) {
        try {
            // The id is inlined as a quoted number. The module name and business are bound, so
            // they need no escaping here.
            PreparedStatement ps = con.getConnection()
                    .prepareStatement("UPDATE \"TBL_MARIA_UPDATE_STATUS\""
                            + "SET \"STATUS\"=? "
                            + "WHERE \"MODULE_ID\"='" + module_Id + "' AND \"MODULE_NAME\"=? AND \"BUSINESS_ID\" = ?");
            // The value 'Done' is what the sync queries exclude, since they select only
            // STATUS='Pending'. Writing any other value would leave the entry to be processed
            // again.
            ps.setString(1, "Done");
            ps.setString(2, module_Name);
            ps.setString(3, business_Id);
            ps.executeUpdate();
            ps.close();
            ps.close();
            // Closes con's current connection. The caller's own close of con right after then acts
            // on whatever connection getConnection returns at that point.
            con.getConnection().close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_Update_Status.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Prepares a value for splicing between single quotes by doubling each embedded quote, so a'b
     * becomes a''b. String.valueOf turns null into the four-letter text null, so a null id matches
     * only rows holding that text.
     */
    private static String literal(String value) {
        return String.valueOf(value).replace("'", "''");
    }

}
