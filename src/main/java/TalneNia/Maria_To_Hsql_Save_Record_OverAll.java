/*
 * Copies one business's records, table by table, from the online database reached through conMaria
 * into the local one reached through con, and marks each copied row as done in a tracking table.
 * Each save method prepares one INSERT on con and reads the source rows through queryMaria, which
 * binds business_Id as the only parameter. For each row it binds the columns, runs the insert and
 * calls update_Save_status with a module name and the row's key. No save method calls another, and
 * none returns a value; SQL failures are logged and swallowed, while a date text that Date.valueOf
 * cannot parse throws an unchecked exception out of the method. save_Expiry_maria copies at most
 * one row and only when the local table has none, and save_Online_status only writes a timestamp
 * row on the online side.
 */
package TalneNia;

import database.DBConnection;
import database.DBConnectionMaria;
import database.SQL;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds one business id and three helper objects created with the instance. conMaria serves the
 * online selects and the status updates, and con receives the inserts and save_Expiry_maria's
 * existence check. An instance is tied to one business, so copying another business needs a new
 * instance.
 */
public class Maria_To_Hsql_Save_Record_OverAll {
    /**
     * Bound as the sole parameter of the online selects, passed to update_Save_status as the
     * tracking business_id, and written into the online status row. Most queries match it against
     * business_name, but save_Expiry_maria matches the same value against business_name_and_id, so
     * one string must fit both columns for all tables to copy. Starts as an empty string until the
     * constructor sets it.
     */
    public String business_Id = "";

    /**
     * Field initializers, including the three helper objects declared below, run before this body,
     * so they exist once the constructor returns.
     */
    public Maria_To_Hsql_Save_Record_OverAll(String businessId) {
        business_Id = businessId;
    }

    /**
     * Used for the online selects in queryMaria and for update_Save_status; the methods call
     * getConnection on it each time rather than keeping a Connection object.
     */
    DBConnectionMaria conMaria = new DBConnectionMaria();
    /**
     * Receives the inserts; each save method calls close on its connection once its loop has
     * ended.
     */
    DBConnection con = new DBConnection();
    SQL sql = new SQL();

    /**
     * Copies expense categories; each online row becomes one local insert with the same ID, then
     * its tracking row under module name Expense_Category is set to Done. If one insert fails, the
     * SQLException leaves the loop, so later rows are neither copied nor marked, and the close
     * calls after the loop are skipped.
     */
    public void save_Expense_category() {
        // The outer handler covers only preparing the insert; if that fails, the online table is
        // never queried.
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"EXPENCE_CATEGORY\"(\"ID\",\"CATEGORY_NAME\",\"DESCRIPTION\",\"BUSINESS_NAME\")VALUES (?,?,?,?)");//OffLine Databse
            try {
                // The result set stays open across all the inserts below and is closed last, after
                // both connections.
                ResultSet rs = queryMaria("SELECT * FROM `expence_category` WHERE `business_name`=?"); //Online Databse
                // The insert comes before the status update, so a row is only marked Done after
                // its local insert returned without error.
                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ID"));
                    ps.setString(2, rs.getString("CATEGORY_NAME"));
                    ps.setString(3, rs.getString("DESCRIPTION"));
                    ps.setString(4, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    // The tracking key is the online ID, the same value just written to the local
                    // ID column.
                    update_Save_status("Expense_Category", rs.getInt("ID"), business_Id);
                }
                // Cleanup runs only when the loop ends normally: the statement first, then both
                // connections, and the result set last.
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                // Logged with no message; the method still returns normally, so a caller cannot
                // tell a partial copy from a full one.
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Same flow as save_Expense_category for product categories, tracked as Product_Category; an
     * empty online result leaves the local table unchanged but still reaches the close calls.
     */
    public void save_Product_category() {
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"CATEGORIES\"(\"ID\",\"CATEGORY_NAME\",\"DESCRIPTION\",\"BUSINESS_NAME\")VALUES (?,?,?,?)");//OfflineDatabase
            try {
                ResultSet rs = queryMaria("SELECT * FROM `categories` where `business_name`=?");//OnlineDatabase  
                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ID"));
                    ps.setString(2, rs.getString("CATEGORY_NAME"));
                    ps.setString(3, rs.getString("DESCRIPTION"));
                    ps.setString(4, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    update_Save_status("Product_Category", rs.getInt("ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }

        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Copies sub-categories, whose name column is NAME rather than CATEGORY_NAME; tracked as
     * Product_Sub_Category.
     */
    public void save_Product_sub_Category() {
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"SUB_CATEGORY\"(\"ID\",\"NAME\",\"DESCRIPTION\",\"BUSINESS_NAME\")VALUES (?,?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `sub_category` where `business_name`=?");
                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ID"));
                    ps.setString(2, rs.getString("NAME"));
                    ps.setString(3, rs.getString("DESCRIPTION"));
                    ps.setString(4, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    update_Save_status("Product_Sub_Category", rs.getInt("ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }

        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

  
    /**
     * Copies units of measure, tracked as Units_Details; the unit's name sits in a column called
     * CATEGORY_NAME on both sides.
     */
    public void save_Units_maria() {
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"UOM\"( \"ID\",\"CATEGORY_NAME\", \"DESCRIPTION\",\"BUSINESS_NAME\")VALUES (?,?,?,?)");

            try {
                ResultSet rs = queryMaria("SELECT * FROM `uom`WHERE `business_name`=? ");
                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ID"));
                    ps.setString(2, rs.getString("CATEGORY_NAME"));
                    ps.setString(3, rs.getString("DESCRIPTION"));
                    ps.setString(4, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    update_Save_status("Units_Details", rs.getInt("ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies cash register entries, tracked as Cash_Details. PAYMENT_IN and PAYMENT_OUT go through
     * getInt and setInt, so the bound amounts are whole numbers, and a SQL NULL amount reads as 0.
     */
    public void save_Cash_maria() {
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\"(\"ID\", \"DESCRIPTION\", \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DATE\", \"IDS\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");

            try {
                ResultSet rs = queryMaria("SELECT * FROM `cash_register` WHERE `business_name`=? ");
                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ID"));
                    ps.setString(2, rs.getString("DESCRIPTION"));
                    ps.setInt(3, rs.getInt("PAYMENT_IN"));
                    ps.setInt(4, rs.getInt("PAYMENT_OUT"));
                    // Date.valueOf accepts only yyyy-[m]m-[d]d text; any other text, or a null
                    // DATE, throws IllegalArgumentException. That is not an SQLException, so
                    // neither handler here catches it, and it leaves the method with the remaining
                    // rows uncopied.
                    ps.setDate(5, Date.valueOf(rs.getString("DATE")));
                    ps.setString(6, rs.getString("IDS"));
                    ps.setString(7, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    update_Save_status("Cash_Details", rs.getInt("ID"), business_Id);
                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies the bank account list, tracked as Bank_Details. DATE is parsed as in save_Cash_maria,
     * and OPENING_BALANCE is carried as an int.
     */
    public void save_Bank_maria() {
        try {

            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"BANK_LIST\"(\"ID\", \"DATE\", \"BANK_NAME\", \"ACCOUNT\", \"OPENING_BALANCE\", \"ACCOUNT_TITLE\", \"ADDRESS\", \"PHONE\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `bank_list` WHERE `business_name`=? ");
                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ID"));
                    ps.setDate(2, Date.valueOf(rs.getString("DATE")));
                    ps.setString(3, rs.getString("BANK_NAME"));
                    ps.setString(4, rs.getString("ACCOUNT"));
                    ps.setInt(5, rs.getInt("OPENING_BALANCE"));
                    ps.setString(6, rs.getString("ACCOUNT_TITLE"));
                    ps.setString(7, rs.getString("ADDRESS"));
                    ps.setString(8, rs.getString("PHONE"));
                    ps.setString(9, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    update_Save_status("Bank_Details", rs.getInt("ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies bank ledger entries, tracked as Bank_Ledger; IDS and SLIP pass through as text
     * without parsing.
     */
    public void save_Bank_ledger_Maria() {
        try {

            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"BANK\"(\"ID\", \"DATE\", \"IDS\", \"BANK_NAME\", \"SLIP\", \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `bank` WHERE `business_name`=? ");
                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ID"));
                    ps.setDate(2, Date.valueOf(rs.getString("DATE")));
                    ps.setString(3, rs.getString("IDS"));
                    ps.setString(4, rs.getString("BANK_NAME"));
                    ps.setString(5, rs.getString("SLIP"));
                    ps.setInt(6, rs.getInt("PAYMENT_IN"));
                    ps.setFloat(7, rs.getInt("PAYMENT_OUT"));
                    ps.setString(8, rs.getString("DESCRIPTION"));
                    ps.setString(9, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    update_Save_status("Bank_Ledger", rs.getInt("ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies expenses, tracked as Expense_Details. AMOUNT is read and written as an int, and
     * EXPENCE_BY, spelled that way in both schemas, is copied as text.
     */
    public void save_Expense_maria() {
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"EXPENCE\"(\"ID\", \"DATE\", \"CATEGORY_NAME\", \"DESCRIPTION\", \"AMOUNT\", \"EXPENCE_BY\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `expence` WHERE `business_name`=? ");
                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ID"));
                    ps.setDate(2, Date.valueOf(rs.getString("DATE")));
                    ps.setString(3, rs.getString("CATEGORY_NAME"));
                    ps.setString(4, rs.getString("DESCRIPTION"));
                    ps.setInt(5, rs.getInt("AMOUNT"));
                    ps.setString(6, rs.getString("EXPENCE_BY"));
                    ps.setString(7, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    update_Save_status("Expense_Details", rs.getInt("ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies products, tracked as Product_Details. The insert lists 27 columns, and the 27
     * placeholders are bound in that same order, so adding a column means changing the column
     * list, the VALUES list and the index of each later set call together.
     */
    public void save_Product_maria() {
        try {

            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"PRODUCTS\"(\"ID\", \"P_NAME\", \"P_NAME_URDU\", \"COMPANY_NAME\", \"COMPANY_NAME_URDU\", \"BATCH\", \"MODEL\", \"DESCRIPTION\",\"DESCRIPTION_URDU\",\"CATEGORY\",\"SUB_CATEGORY\",\"UOM\",\"BARCODE\",\"COLOUR\",\"SIZE\",\"WEIGHT\",\"ACTIVE\",\"PURCHASE_PRICE\",\"PRICE\",\"QTY\",\"UNIT_PRICE\",\"WHOLE_SALE_PRICE\",\"TAX\",\"EXPIRY_DATE\",\"EXPIRE_STATUS\",\"DATE\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `products` WHERE `business_name`=?");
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
                    // Prices, quantity and tax are passed as text taken straight from the online
                    // row; any conversion to a numeric column type is left to the local database.
                    ps.setString(18, rs.getString("PURCHASE_PRICE"));
                    ps.setString(19, rs.getString("PRICE"));
                    ps.setString(20, rs.getString("QTY"));
                    ps.setString(21, rs.getString("UNIT_PRICE"));
                    ps.setString(22, rs.getString("WHOLE_SALE_PRICE"));
                    ps.setString(23, rs.getString("TAX"));
                    // A null EXPIRY_DATE is sent as a typed SQL NULL because Date.valueOf would
                    // throw on null; DATE below has no such check and must be present.
                    if (rs.getString("EXPIRY_DATE") == null) {
                        ps.setNull(24, Types.DATE);
                    } else {
                        ps.setDate(24, Date.valueOf(rs.getString("EXPIRY_DATE")));
                    }                    
                    ps.setString(25, rs.getString("EXPIRE_STATUS"));
                    ps.setDate(26, Date.valueOf(rs.getString("DATE")));
                    ps.setString(27, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    update_Save_status("Product_Details", rs.getInt("ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies stock batches into NEW_PRODUCT, tracked as New_Product; QUANTITY is passed as text,
     * while BATCH_NO and IDS are integers.
     */
    public void save_Stock_maria() {
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"NEW_PRODUCT\"(\"ID\", \"BATCH_NO\", \"QUANTITY\", \"EXPIRY_DATE\", \"IDS\", \"P_NAME\", \"BARCODE\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `new_product` WHERE `business_name`=? ");
                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ID"));
                    // getInt returns 0 for a SQL NULL, so a missing batch number is stored as 0
                    // rather than NULL; the same holds for IDS below.
                    ps.setInt(2, rs.getInt("BATCH_NO"));
                    ps.setString(3, rs.getString("QUANTITY"));
                    if (rs.getString("EXPIRY_DATE") == null) {
                        ps.setNull(4, Types.DATE);
                    } else {
                        ps.setDate(4, Date.valueOf(rs.getString("EXPIRY_DATE")));
                    }
                    ps.setInt(5, rs.getInt("IDS"));
                    ps.setString(6, rs.getString("P_NAME"));
                    ps.setString(7, rs.getString("BARCODE"));
                    ps.setString(8, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    update_Save_status("New_Product", rs.getInt("ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies expiry alerts, tracked as Expiry_Alert. EXPIRY_DAYS, BATCH_NO and PRODUCT_ID go
     * through getInt, so NULLs there arrive as 0, while a null EXPIRY_DATE becomes SQL NULL.
     */
    public void save_Expiry_alerts_Maria() {
        try {

            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"EXPIRY_ALERT\"(\"ID\", \"EXPIRE_STATUS\", \"P_NAME\", \"EXPIRY_DAYS\", \"BATCH_NO\",\"EXPIRY_DATE\",\"PRODUCT_ID\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `expiry_alert` WHERE `business_name`=?");

                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ID"));
                    ps.setString(2, rs.getString("EXPIRE_STATUS"));
                    ps.setString(3, rs.getString("P_NAME"));
                    ps.setInt(4, rs.getInt("EXPIRY_DAYS"));
                    ps.setInt(5, rs.getInt("BATCH_NO"));
                    if (rs.getString("EXPIRY_DATE") == null) {
                        ps.setNull(6, Types.DATE);
                    } else {
                        ps.setDate(6, Date.valueOf(rs.getString("EXPIRY_DATE")));
                    }
                    ps.setInt(7, rs.getInt("PRODUCT_ID"));
                    ps.setString(8, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    update_Save_status("Expiry_Alert", rs.getInt("ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies customers, tracked as Customer_Details; DATE_CREATED must parse with Date.valueOf,
     * and AREA is bound last to match its place at the end of the insert list.
     */
    public void save_Customer_maria() {
        try {

            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER\"(\"ID\", \"NAME\", \"EMAIL\", \"PHONE\", \"CNIC\", \"ADDRESS\",  \"DESCRIPTION\", \"DATE_CREATED\", \"BUSINESS_NAME\",\"AREA\") VALUES (?,?,?,?,?,?,?,?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `customer` WHERE `business_name`=?");

                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ID"));
                    ps.setString(2, rs.getString("NAME"));
                    ps.setString(3, rs.getString("EMAIL"));
                    ps.setString(4, rs.getString("PHONE"));
                    ps.setString(5, rs.getString("CNIC"));
                    ps.setString(6, rs.getString("ADDRESS"));
                    ps.setString(7, rs.getString("DESCRIPTION"));
                    ps.setDate(8, Date.valueOf(rs.getString("DATE_CREATED")));
                    ps.setString(9, rs.getString("BUSINESS_NAME"));
                    ps.setString(10, rs.getString("AREA"));
                    ps.executeUpdate();
                    update_Save_status("Customer_Details", rs.getInt("ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies customer ledger lines, tracked as Customer_Ledger_Details by each line's own ID, not
     * by CUSTOMER_ID, so several lines of one customer each get their own status update.
     */
    public void save_Customer_ledger_Maria() {
        try {

            // The placeholders follow this column list, so CUSTOMER_ID is the first parameter and
            // the ledger line's own ID is the sixth.
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER_LEDGER\"(\"CUSTOMER_ID\", \"DATE\", \"DESCRIPTION\", \"AMOUNT\", \"IDS\", \"ID\",  \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `customer_ledger` WHERE `business_name`=?");

                while (rs.next()) {
                    ps.setInt(1, rs.getInt("CUSTOMER_ID"));
                    ps.setDate(2, Date.valueOf(rs.getString("DATE")));
                    ps.setString(3, rs.getString("DESCRIPTION"));
                    ps.setInt(4, rs.getInt("AMOUNT"));
                    ps.setString(5, rs.getString("IDS"));
                    ps.setInt(6, rs.getInt("ID"));
                    ps.setString(7, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    update_Save_status("Customer_Ledger_Details", rs.getInt("ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies suppliers, tracked as Supplier_Details; the contact column is PHONE_NO here, unlike
     * PHONE in the customer and bank tables.
     */
    public void save_Supplier_maria() {
        try {

            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"SUPPLIER\"(\"ID\", \"DATE\", \"NAME\", \"COMPANY_NAME\", \"PHONE_NO\", \"CNIC\", \"EMAIL\", \"ADDRESS\", \"DESCRIPTION\",  \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `supplier` WHERE `business_name`=?");
                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ID"));
                    ps.setDate(2, Date.valueOf(rs.getString("DATE")));
                    ps.setString(3, rs.getString("NAME"));
                    ps.setString(4, rs.getString("COMPANY_NAME"));
                    ps.setString(5, rs.getString("PHONE_NO"));
                    ps.setString(6, rs.getString("CNIC"));
                    ps.setString(7, rs.getString("EMAIL"));
                    ps.setString(8, rs.getString("ADDRESS"));
                    ps.setString(9, rs.getString("DESCRIPTION"));
                    ps.setString(10, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    update_Save_status("Supplier_Details", rs.getInt("ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies supplier ledger lines. The insert has no ID column, so SR_NO serves both as the sixth
     * insert value and as the tracking key under Supplier_Ledger_Details.
     */
    public void save_Supplier_ledger_Maria() {
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"SUPPLIER_LEDGER\" (\"SUPPLIER_ID\", \"DATE\", \"INVOICE_NO\", \"DESCRIPTION\", \"AMOUNT\", \"SR_NO\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `supplier_ledger` WHERE `business_name`=?");
                while (rs.next()) {
                    ps.setInt(1, rs.getInt("SUPPLIER_ID"));
                    ps.setDate(2, Date.valueOf(rs.getString("DATE")));
                    ps.setString(3, rs.getString("INVOICE_NO"));
                    ps.setString(4, rs.getString("DESCRIPTION"));
                    ps.setInt(5, rs.getInt("AMOUNT"));
                    ps.setInt(6, rs.getInt("SR_NO"));
                    ps.setString(7, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    // For example, a line with SR_NO 12 updates the tracking row whose module_id
                    // is the text 12 and whose module_name is Supplier_Ledger_Details.
                    update_Save_status("Supplier_Ledger_Details", rs.getInt("SR_NO"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies tasks. ASSIGN_DATE goes through Date.valueOf without a null check, so it must hold
     * an ISO date for each task. A null FINSHED_DATE is stored as a SQL NULL date.
     */
    public void save_Task_maria() {
        try {

            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TASK\"(\"ID\", \"ASSIGN_DATE\", \"NAME\", \"ASIGNBY\", \"ASIGNTO\", \"STATUS\", \"FINSHED_DATE\", \"DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `task` WHERE `business_name`=?");
                // Same per-row order as the other copies: bind, insert, then mark Task_Details for
                // this ID as Done.
                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ID"));
                    ps.setDate(2, Date.valueOf(rs.getString("ASSIGN_DATE")));
                    ps.setString(3, rs.getString("NAME"));
                    ps.setString(4, rs.getString("ASIGNBY"));
                    ps.setString(5, rs.getString("ASIGNTO"));
                    ps.setString(6, rs.getString("STATUS"));
                    if (rs.getString("FINSHED_DATE") == null) {
                        ps.setNull(7, Types.DATE);
                    } else {
                        ps.setDate(7, Date.valueOf(rs.getString("FINSHED_DATE")));
                    }
                    ps.setString(8, rs.getString("DESCRIPTION"));
                    ps.setString(9, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    update_Save_status("Task_Details", rs.getInt("ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies the language setting rows, tracked as Language_Setting; LANG is copied as text, and
     * its value is not checked.
     */
    public void save_Language_settings_Maria() {
        try {

            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"LANGUAGE\"(\"ID\", \"LANG\", \"BUSINESS_NAME\") VALUES (?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `language` WHERE `business_name`=?");
                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ID"));
                    ps.setString(2, rs.getString("LANG"));
                    ps.setString(3, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    update_Save_status("Language_Setting", rs.getInt("ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies staff, tracked as Staff_Details by ID.
     */
    public void save_Staff_maria() {
        try {

            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"STAFF\"(\"ID\", \"NAME\", \"DESIGNATION\", \"CONTACT\", \"CNIC\", \"ADDRESS\", \"DATE_OF_JOING\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `staff` WHERE `business_name`=?");
                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ID"));
                    ps.setString(2, rs.getString("NAME"));
                    ps.setString(3, rs.getString("DESIGNATION"));
                    ps.setString(4, rs.getString("CONTACT"));
                    ps.setString(5, rs.getString("CNIC"));
                    ps.setString(6, rs.getString("ADDRESS"));
                    // DATE_OF_JOING is passed as a string, unlike the other date columns, so its
                    // text is not parsed here, and a null or any format reaches the local insert
                    // unchanged.
                    ps.setString(7, rs.getString("DATE_OF_JOING"));
                    ps.setString(8, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    update_Save_status("Staff_Details", rs.getInt("ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies the deletion log, tracked as Delete_Histroy_Details. DELETE_FROM and DELETE_REASON
     * are plain text, and DATE must parse with Date.valueOf.
     */
    public void save_delete_Histroy_maria() {
        try {

            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"DELETE_HISTORY\"(\"ID\", \"DATE\", \"DELETE_REASON\", \"DELETE_FROM\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `delete_history` WHERE `business_name`=?");

                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ID"));
                    ps.setDate(2, Date.valueOf(rs.getString("DATE")));
                    ps.setString(3, rs.getString("DELETE_REASON"));
                    ps.setString(4, rs.getString("DELETE_FROM"));
                    ps.setString(5, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    update_Save_status("Delete_Histroy_Details", rs.getInt("ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies the business's project record only if the local EXPIRE_PROJECT has no row whose
     * BUSINESS_NAME_AND_ID equals business_Id. When such a row exists, the method does nothing
     * more, including none of the close calls. A single handler covers every step, and it logs
     * under this class.
     */
    public void save_Expiry_maria() {
        try {
            PreparedStatement psLocal = con.getConnection().prepareStatement("SELECT * FROM \"EXPIRE_PROJECT\" WHERE \"BUSINESS_NAME_AND_ID\"=? ");
            psLocal.setString(1, business_Id);
            ResultSet rs1 = psLocal.executeQuery();
            // rs1.next() returning false means the local table has no matching row, which is the
            // only case that leads to the copy.
            if (!rs1.next()) {

                PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"EXPIRE_PROJECT\"(\"ID\", \"SUB_USER_NAME\", \"EMAIL\", \"PASSWORD\", \"PHONE_NO\", \"ADDRESS\", \"COUNTRY\", \"BUSINESS_REG\", \"BUSINESS_NTN\", \"BUSNIESS_CATEGORY\", \"SUB_DOMAIN_CREATE_DATE\", \"SUB_DOMAIN_EXPIRE_DATE\", \"STATUS\", \"BUSINESS_NAME\", \"BUSINESS_NAME_AND_ID\") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                // queryMaria binds business_Id here against business_name_and_id, not against
                // business_name as the other methods do.
                ResultSet rs = queryMaria("SELECT * FROM `expire_project` WHERE `business_name_and_id`=? ");
                // This is an if, not a while: at most the first matching online row is inserted,
                // and when the online table has none, the prepared insert is closed unused.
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
                    // Both subdomain dates must be yyyy-[m]m-[d]d text; a null or any other format
                    // throws IllegalArgumentException, which passes the SQLException handler.
                    ps.setDate(11, Date.valueOf(rs.getString("SUB_DOMAIN_CREATE_DATE")));
                    ps.setDate(12, Date.valueOf(rs.getString("SUB_DOMAIN_EXPIRE_DATE")));
                    ps.setString(13, rs.getString("STATUS"));
                    ps.setString(14, rs.getString("BUSINESS_NAME"));
                    ps.setString(15, rs.getString("BUSINESS_NAME_AND_ID"));
                    ps.executeUpdate();
                    // Tracked as New_Domain_Details by the online row's ID.
                    update_Save_status("New_Domain_Details", rs.getInt("ID"), business_Id);
                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            }
        } catch (SQLException ex) {
            Logger.getLogger(Maria_To_Hsql_Save_Record_OverAll.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies alert rows, tracked as Alert_Setting; only ID, ALERT_STATUS, QTY, P_NAME and
     * BUSINESS_NAME are read from the online row.
     */
    public void save_Alerts_Maria() {
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"ALERT\"(\"ID\", \"ALERT_STATUS\",\"QTY\",\"P_NAME\",\"EXPIRY_DATE\", \"EXPIRY_STATUS\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `alert` WHERE `business_name`=?");
                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ID"));
                    ps.setString(2, rs.getString("ALERT_STATUS"));
                    ps.setInt(3, rs.getInt("QTY"));
                    ps.setString(4, rs.getString("P_NAME"));
                    // EXPIRY_DATE and EXPIRY_STATUS both receive the four-character string NULL
                    // through setString, which is text and not a SQL NULL.
                    ps.setString(5, "NULL");
                    ps.setString(6, "NULL");
                    ps.setString(7, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    update_Save_status("Alert_Setting", rs.getInt("ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies invoice headers from tbl_order, tracked as Invoice_Details by ORDER_ID. PAID, BALANCE
     * and TOTAL keep fractions through getDouble and setDouble, while CHARGES and DISCOUNT are
     * read as int.
     */
    public void save_Invoice_Maria() {
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_ORDER\"(\"ORDER_ID\", \"DATES\", \"CUSTOMER\", \"SALES_MEN\", \"PAID\", \"BALANCE\", \"TOTAL\", \"ITEMS\", \"CHARGES\", \"DISCOUNT\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `tbl_order` WHERE `business_name`=? ");
                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ORDER_ID"));
                    // The header date column is named DATES; like the other dates, it must parse
                    // with Date.valueOf.
                    ps.setDate(2, Date.valueOf(rs.getString("DATES")));
                    ps.setString(3, rs.getString("CUSTOMER"));
                    ps.setString(4, rs.getString("SALES_MEN"));
                    ps.setDouble(5, rs.getDouble("PAID"));
                    ps.setDouble(6, rs.getDouble("BALANCE"));
                    ps.setDouble(7, rs.getDouble("TOTAL"));
                    ps.setString(8, rs.getString("ITEMS"));
                    ps.setInt(9, rs.getInt("CHARGES"));
                    ps.setInt(10, rs.getInt("DISCOUNT"));
                    ps.setString(11, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    update_Save_status("Invoice_Details", rs.getInt("ORDER_ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies invoice line items; several items can share one ORDER_ID, and each item triggers its
     * own status update.
     */
    public void save_Invoice_details_Maria() {
        try {

            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_ORDER_ITEM\"(\"ORDER_ID\", \"BARCODE\", \"QTY\", \"PRICE\", \"AMT\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `tbl_order_item` WHERE `business_name`=? ");
                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ORDER_ID"));
                    ps.setString(2, rs.getString("BARCODE"));
                    ps.setString(3, rs.getString("QTY"));
                    ps.setDouble(4, rs.getDouble("PRICE"));
                    ps.setDouble(5, rs.getDouble("AMT"));
                    ps.setString(6, rs.getString("BUSINESS_NAME"));
                    ps.executeUpdate();
                    // For example, an order with ORDER_ID 40 and three items runs this update
                    // three times with module_id 40 and Invoice_Overall_Details, each time setting
                    // the same matching rows to Done again.
                    update_Save_status("Invoice_Overall_Details", rs.getInt("ORDER_ID"), business_Id);

                }
                ps.close();
                con.getConnection().close();
                conMaria.getConnection().close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Copies backup records, tracked as Back_Up_Details. Unlike the other save methods, the
     * statement and both connections are closed after the inner try, so they are closed even when
     * the loop stops on an SQLException.
     */
    public void save_Back_up_Maria() {
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"BACKUP\"(\"ID\", \"DATE\",\"BUSINESS_NAME\")VALUES( ?,?,?)");
            try {
                ResultSet rs = queryMaria("SELECT * FROM `backup` WHERE `business_name`=?");
                while (rs.next()) {
                    ps.setInt(1, rs.getInt("ID"));
                    ps.setDate(2, Date.valueOf(rs.getString("DATE")));
                    // The value for the local BUSINESS_NAME column comes from the online
                    // BUSINESS_ID column, while the query filters rows on business_name.
                    ps.setString(3, rs.getString("BUSINESS_ID"));
                    ps.executeUpdate();
                    update_Save_status("Back_Up_Details", rs.getInt("ID"), business_Id);

                }
                // Closed inside the inner try, so a failing loop skips only this close.
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }

            ps.close();
            con.getConnection().close();
            conMaria.getConnection().close();
        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Prepares the given query on the online connection, binds business_Id to parameter 1 and
     * returns the open result set. The query must hold exactly one placeholder, and the caller
     * owns the result set. The PreparedStatement is not returned, so the caller can close the
     * result set but not the statement directly.
     */
    private ResultSet queryMaria(String query) throws SQLException {
        PreparedStatement ps = conMaria.getConnection().prepareStatement(query);
        ps.setString(1, business_Id);
        return ps.executeQuery();
    }

    /**
     * Marks one tracking entry as copied by setting status to Done where module_id, module_name
     * and business_id all match. The affected row count is not checked, so a missing tracking row
     * goes unnoticed. Errors are logged here, so a failed update does not stop the caller's loop.
     * The business_Id parameter hides the field, and the save methods pass the field itself.
     */
    public void update_Save_status(String module_Name, int module_Id, String business_Id) {
        try {
            //update ON Online DATA BASE For Track   
            PreparedStatement ps = conMaria.getConnection().prepareStatement("UPDATE `tbl_maria_save_status`SET `status`=? WHERE `module_id`=? AND `module_name`=? AND `business_id` = ?");
            ps.setString(1, "Done");
            // The int key is bound as its decimal text, so ID 7 is sent as the string 7.
            ps.setString(2, String.valueOf(module_Id));
            ps.setString(3, module_Name);
            ps.setString(4, business_Id);
            ps.executeUpdate();
            // con and conMaria stay open: the caller's insert and online rows still use them.
            ps.close();

        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Records one timestamp row for this business in tbl_onlinee_to_offline_status on the online
     * side; no records are copied. It builds its own DBConnectionMaria, which hides the field of
     * the same name, but it still calls close on the con field at the end.
     */
    public void save_Online_status() {
        DBConnectionMaria conMaria = new DBConnectionMaria();
        try {
            // The pattern gives day, abbreviated month name and four-digit year, then a 12-hour
            // clock with an AM/PM marker, so 14:05 formats as 02:05 PM; the month name and the
            // marker follow the default locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm aa");
            String formattedDate = dateFormat.format(new java.util.Date()).toString();
            PreparedStatement ps = conMaria.getConnection().prepareStatement("INSERT INTO `tbl_onlinee_to_offline_status`(\n"
                    + "`date`,`business_id`)\n"
                    + "\tVALUES (?,?)"
            );

            // The formatted text, not a Date object, is bound, so the date column receives a
            // string in the pattern above.
            ps.setString(1, formattedDate);
            ps.setString(2, business_Id);
            ps.executeUpdate();

            ps.close();
            con.getConnection().close();
            conMaria.getConnection().close();

        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
