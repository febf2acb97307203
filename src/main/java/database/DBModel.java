/*
 * Builds the application's SQL schema in one pass. createDataBase opens a DBConnection, calls its
 * encrypt_DataBase step, then runs thirty-five CREATE TABLE IF NOT EXISTS statements one after
 * another against that object's getConnection(). Each statement is skipped when its table already
 * exists, so calling the method on a populated database keeps every existing row. The thirty
 * business tables each carry a BUSINESS_NAME column, while the five status tables at the end carry
 * BUSINESS_ID instead. Any SQLException stops the sequence, is logged, and ends the JVM.
 */
package database;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declares no fields, so instances hold no state and a fresh one can be made for each call to
 * createDataBase.
 */
public class DBModel{
    
    /**
     * Takes no input and returns nothing; its only effect is the tables left in the database. No
     * statement declares a foreign key or REFERENCES clause, so the order of the CREATE statements
     * carries no dependency and a new table can be inserted anywhere in the sequence. Only UOM.ID
     * and CHART_SETTING.ID are declared NOT NULL, and no column is a primary key or unique, so
     * nothing in this schema stops two rows from sharing an ID.
     */
    public  void createDataBase() {
        // The method builds its own DBConnection rather than receiving one, and closes it at the
        // end of the try block.
        DBConnection con = new DBConnection();
        // Runs before the first getConnection call, so whatever this step does to the DBConnection
        // is done before any table is created.
        con.encrypt_DataBase();
        try {
            // A single PreparedStatement variable is reused, and each prepareStatement call
            // replaces the previous one. In ALERT, EXPIRY_DATE and EXPIRY_STATUS are varchar(100),
            // while EXPIRY_ALERT, NEW_PRODUCT and PRODUCTS declare EXPIRY_DATE as DATE.
            PreparedStatement
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"ALERT\"\n" +
"    (     \"ID\"                                     INT ,\n" +
"    \"ALERT_STATUS\"                          VARCHAR(1000),\n" +
"    \"QTY\"                                    INT,\n" +
"    \"P_NAME\"                                VARCHAR(1000),\n" +
"    \"EXPIRY_DATE\"                            varchar(100) ,\n" +
"    \"EXPIRY_STATUS\"                          varchar(100) ,\n" +
"    \"BUSINESS_NAME\"                         varchar(100)\n" +
"    ) ");
            // IF NOT EXISTS checks only the table name. If ALERT already exists with other columns
            // it is left unchanged, so a column added to this string will not appear in a database
            // that already has the table.
            pst.execute();
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"ADMIN\"    ( \n" +
"    \"EMAIL\"                                  VARCHAR(1000),\n" +
"    \"PASSWORD\"                               VARCHAR(1000),\n" +
"    \"ID\"                                    INT,\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"BACKUP\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"DATE\"                                  DATE,\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            // PAYMENT_IN and PAYMENT_OUT are INT and hold whole numbers only. IDS is a VARCHAR
            // kept beside the INT ID column, the same pairing used in CASH_REGISTER and
            // CUSTOMER_LEDGER.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"BANK\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"DATE\"                                  DATE,\n" +
"    \"IDS\"                                   VARCHAR(1000),\n" +
"    \"BANK_NAME\"                            VARCHAR(1000),\n" +
"    \"SLIP\"                                   VARCHAR(1000),\n" +
"    \"PAYMENT_IN\"                            INT,\n" +
"    \"PAYMENT_OUT\"                           INT,\n" +
"    \"DESCRIPTION\"                            VARCHAR(1000),\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            // BANK_NAME here and in BANK are separate text columns with no declared link, so they
            // match only when the stored strings are identical. OPENING_BALANCE is INT like the
            // BANK payment columns.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"BANK_LIST\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"DATE\"                                  DATE,\n" +
"    \"BANK_NAME\"                              VARCHAR(1000),\n" +
"    \"ACCOUNT\"                                VARCHAR(1000),\n" +
"    \"OPENING_BALANCE\"                       INT,\n" +
"    \"ACCOUNT_TITLE\"                          VARCHAR(1000),\n" +
"    \"ADDRESS\"                                VARCHAR(1000),\n" +
"    \"PHONE\"                                  VARCHAR(1000),\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"CASH_REGISTER\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"DESCRIPTION\"                           VARCHAR(1000),\n" +
"    \"PAYMENT_IN\"                            INT,\n" +
"    \"PAYMENT_OUT\"                           INT,\n" +
"    \"DATE\"                                  DATE,\n" +
"    \"IDS\"                                   VARCHAR(1000),\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"CATEGORIES\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"CATEGORY_NAME\"                        VARCHAR(1000),\n" +
"    \"DESCRIPTION\"                           VARCHAR(1000),\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            // AREA comes after BUSINESS_NAME. A CUSTOMER table that already exists without AREA is
            // not altered by this statement, so queries naming AREA will fail against such a
            // table.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"CUSTOMER\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"NAME\"                                  VARCHAR(1000),\n" +
"    \"EMAIL\"                                 VARCHAR(1000),\n" +
"    \"PHONE\"                                 VARCHAR(1000),\n" +
"    \"CNIC\"                                  VARCHAR(1000),\n" +
"    \"ADDRESS\"                               VARCHAR(1000),\n" +
"    \"FPRINT\"                                VARCHAR(1000),\n" +
"    \"DESCRIPTION\"                           VARCHAR(1000),\n" +
"    \"PIC\"                                   VARCHAR(1000),\n" +
"    \"DATE_CREATED\"                          DATE,\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000),\n" +
"    \"AREA\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            // CUSTOMER_ID relates rows to CUSTOMER only by value. Because there is no foreign key,
            // removing a CUSTOMER row leaves its ledger rows in place. AMOUNT is INT.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"CUSTOMER_LEDGER\"\n" +
"    (     \"CUSTOMER_ID\"                          INT,\n" +
"    \"DATE\"                                  DATE,\n" +
"    \"DESCRIPTION\"                           VARCHAR(1000),\n" +
"    \"AMOUNT\"                                INT,\n" +
"    \"IDS\"                                   VARCHAR(1000),\n" +
"    \"ID\"                                    INT,\n" +
"    \"CUS_DESCRIPTION\"                        VARCHAR(1000),\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            // DELETE_FROM and DELETE_BY are free text, and AMOUNT is INT like the other money
            // columns.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"DELETE_HISTORY\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"DATE\"                                  DATE,\n" +
"    \"DELETE_REASON\"                         VARCHAR(1000),\n" +
"    \"DESCRIPTION\"                           VARCHAR(1000),\n" +
"    \"DELETE_FROM\"                           VARCHAR(1000),\n" +
"    \"AMOUNT\"                                INT,\n" +
"    \"DELETE_BY\"                                 VARCHAR(1000),\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"EMAIL_SEND\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"EMAIL\"                                  VARCHAR(1000),\n" +
"    \"VERIFICATION_CODE\"                      VARCHAR(1000),\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            // CATEGORY_NAME matches EXPENCE_CATEGORY.CATEGORY_NAME only by equal text. The table
            // and column names are stored exactly as spelled here, and every query must use this
            // spelling.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"EXPENCE\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"DATE\"                                  DATE,\n" +
"    \"CATEGORY_NAME\"                         VARCHAR(1000),\n" +
"    \"DESCRIPTION\"                           VARCHAR(1000),\n" +
"    \"AMOUNT\"                                INT,\n" +
"    \"EXPENCE_BY\"                           VARCHAR(1000),\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"EXPENCE_CATEGORY\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"CATEGORY_NAME\"                          VARCHAR(1000),\n" +
"    \"DESCRIPTION\"                            VARCHAR(1000),\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            // Holds both BUSINESS_NAME and BUSINESS_NAME_AND_ID as separate VARCHAR columns.
            // BUSNIESS_CATEGORY is the real column name as written. The two SUB_DOMAIN dates are
            // typed DATE.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"EXPIRE_PROJECT\"\n" +
"    (     \"ID\"                                    INT,\n" +
"    \"SUB_USER_NAME\"                         VARCHAR(1000),\n" +
"    \"EMAIL\"                                 VARCHAR(1000),\n" +
"    \"PASSWORD\"                              VARCHAR(1000),\n" +
"    \"PHONE_NO\"                              VARCHAR(1000),\n" +
"   \"ADDRESS\"                               VARCHAR(1000),\n" +
"   \"COUNTRY\"                               VARCHAR(1000),\n" +
"   \"BUSINESS_REG\"                          VARCHAR(1000),\n" +
"   \"BUSINESS_NTN\"                          VARCHAR(1000),\n" +
"   \"BUSNIESS_CATEGORY\"                     VARCHAR(1000),\n" +
"    \"SUB_DOMAIN_CREATE_DATE\"                DATE,\n" +
"    \"SUB_DOMAIN_EXPIRE_DATE\"                DATE,\n" +
"    \"STATUS\"                                VARCHAR(1000),\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000),\n" +
"    \"BUSINESS_NAME_AND_ID\"                  VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            // Uses EXPIRE_STATUS where ALERT and NEW_PRODUCT use EXPIRY_STATUS, so code moving
            // data between these tables must map the names. PRODUCT_ID is VARCHAR here.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"EXPIRY_ALERT\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"EXPIRE_STATUS\"                        VARCHAR(1000),\n" +
"    \"P_NAME\"                                 VARCHAR(1000),\n" +
"    \"EXPIRY_DAYS\"                           INT,\n" +
"    \"BATCH_NO\"                            VARCHAR(1000),\n" +
"    \"EXPIRY_DATE\"                           DATE,\n" +
"    \"PRODUCT_ID\"                             VARCHAR(1000),\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            // VERSION, AUTO_NEW_TRANSECTION and ADD_CATEGORY are all stored as VARCHAR(1000), so
            // any flag or number in them is kept as text.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"GENERAL_SETTING\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"VERSION\"                                VARCHAR(1000),\n" +
"    \"HEADER_TEXT\"                           VARCHAR(1000),\n" +
"    \"DATE\"                                  DATE,\n" +
"    \"AUTO_NEW_TRANSECTION\"                   VARCHAR(1000),\n" +
"    \"ADD_CATEGORY\"                           VARCHAR(1000),\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"LANGUAGE\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"LANG\"                                   VARCHAR(1000),\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            // QUANTITY is VARCHAR while IDS is INT, which is the reverse of BANK, where IDS is
            // text.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"NEW_PRODUCT\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"BATCH_NO\"                              VARCHAR(1000),\n" +
"    \"QUANTITY\"                               VARCHAR(1000),\n" +
"    \"EXPIRY_DATE\"                           DATE,\n" +
"    \"IDS\"                                   INT,\n" +
"    \"P_NAME\"                                 VARCHAR(1000),\n" +
"    \"UPDATE_ID\"                              VARCHAR(1000),\n" +
"    \"BARCODE\"                                VARCHAR(1000),\n" +
"    \"EXPIRY_STATUS\"                          VARCHAR(1000),\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            // Every price and QTY column here is VARCHAR except UNIT_PRICE, which is float.
            // Sorting or comparing the VARCHAR columns follows string order, so a PRICE of "9"
            // sorts after "10" unless a query casts it to a number.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"PRODUCTS\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"P_NAME\"                                 VARCHAR(1000),\n" +
"    \"P_NAME_URDU\"                           VARCHAR(1000),\n" +
"    \"COMPANY_NAME\"                           VARCHAR(1000),\n" +
"    \"COMPANY_NAME_URDU\"                     VARCHAR(1000),\n" +
"    \"BATCH\"                                  VARCHAR(1000),\n" +
"    \"MODEL\"                                  VARCHAR(1000),\n" +
"    \"DESCRIPTION\"                           VARCHAR(1000),\n" +
"    \"DESCRIPTION_URDU\"                      VARCHAR(1000),\n" +
"    \"CATEGORY\"                               VARCHAR(1000),\n" +
"    \"SUB_CATEGORY\"                           VARCHAR(1000),\n" +
"    \"UOM\"                                    VARCHAR(1000),\n" +
"    \"BARCODE\"                                VARCHAR(1000),\n" +
"    \"COLOUR\"                                 VARCHAR(1000),\n" +
"    \"SIZE\"                                   VARCHAR(1000),\n" +
"    \"WEIGHT\"                                 VARCHAR(1000),\n" +
"    \"ACTIVE\"                                 VARCHAR(1000),\n" +
"    \"PURCHASE_PRICE\"                       VARCHAR(1000),\n" +
"    \"PRICE\"                                 VARCHAR(1000),\n" +
"    \"QTY\"                                   VARCHAR(1000),\n" +
"    \"UNIT_PRICE\"                             float,\n" +
"    \"WHOLE_SALE_PRICE\"                      VARCHAR(1000),\n" +
"    \"TAX\"                                   VARCHAR(1000),\n" +
"    \"EXPIRY_DATE\"                           DATE,\n" +
"    \"IDS\"                                   INT,\n" +
"    \"EXPIRE_STATUS\"                          VARCHAR(1000),\n" +
"    \"DATE\"                                  DATE,\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            // Has the same three columns as BACKUP: ID, DATE and BUSINESS_NAME.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"RESTORE\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"DATE\"                                  DATE,\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"STAFF\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"NAME\"                                 VARCHAR(1000),\n" +
"    \"DESIGNATION\"                          VARCHAR(1000),\n" +
"    \"CONTACT\"                               VARCHAR(1000),\n" +
"    \"CNIC\"                                  VARCHAR(1000),\n" +
"    \"ADDRESS\"                              VARCHAR(1000),\n" +
"    \"DATE_OF_JOING\"                         DATE,\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            // DATE_OF_JOING is the real column name as written and is typed DATE.
            pst.execute();
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"SUB_CATEGORY\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"NAME\"                                 VARCHAR(1000),\n" +
"    \"DESCRIPTION\"                          VARCHAR(1000),\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"SUPPLIER\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"DATE\"                                  DATE,\n" +
"    \"NAME\"                                   VARCHAR(1000),\n" +
"    \"COMPANY_NAME\"                           VARCHAR(1000),\n" +
"    \"PHONE_NO\"                              VARCHAR(1000),\n" +
"    \"CNIC\"                                  VARCHAR(1000),\n" +
"    \"EMAIL\"                                  VARCHAR(1000),\n" +
"    \"ADDRESS\"                                VARCHAR(1000),\n" +
"    \"DESCRIPTION\"                            VARCHAR(1000),\n" +
"    \"PICTURE\"                                VARCHAR(1000),\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            // Has no ID column. Rows are identified by SUPPLIER_ID together with SR_NO, and
            // SUPPLIER_ID relates to SUPPLIER.ID by value only. INVOICE_NO is VARCHAR and AMOUNT
            // is INT.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"SUPPLIER_LEDGER\"\n" +
"    (     \"SUPPLIER_ID\"                          INT,\n" +
"    \"DATE\"                                  DATE,\n" +
"    \"INVOICE_NO\"                            VARCHAR(1000),\n" +
"    \"DESCRIPTION\"                           VARCHAR(1000),\n" +
"    \"AMOUNT\"                                INT,\n" +
"    \"SR_NO\"                                 INT,\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            // ASIGNBY, ASIGNTO and FINSHED_DATE are the real column names. Because FINSHED_DATE
            // has no NOT NULL, a row can exist without a finish date.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"TASK\"\n" +
"    (     \"ID\"                                   INT,\n" +
"    \"ASSIGN_DATE\"                           DATE,\n" +
"    \"NAME\"                                   VARCHAR(1000),\n" +
"    \"ASIGNBY\"                                VARCHAR(1000),\n" +
"    \"ASIGNTO\"                                VARCHAR(1000),\n" +
"    \"STATUS\"                                 VARCHAR(1000),\n" +
"    \"FINSHED_DATE\"                          DATE,\n" +
"    \"DESCRIPTION\"                            VARCHAR(1000),\n" +
"    \"BUSINESS_NAME\"                         VARCHAR(1000)\n" +
"    ) ");
            pst.execute();
            // Uses ORDER_ID and DATES rather than ID and DATE. PAID, BALANCE, TOTAL, CHARGES and
            // DISCOUNT are all INT, so they hold whole amounts only.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"TBL_ORDER\" (\n" +
" \"ORDER_ID\"                                 INT ,\n" +
" \"DATES\"                                    DATE ,\n" +
" \"CUSTOMER\"                                 VARCHAR(1000),\n" +
" \"SALES_MEN\"                                VARCHAR(1000),\n" +
" \"PAID\"                                     INT,\n" +
" \"BALANCE\"                                  INT ,\n" +
" \"TOTAL\"                                    INT,\n" +
" \"ITEMS\"                                    VARCHAR(1000),\n" +
" \"CHARGES\"                                  INT,\n" +
" \"DISCOUNT\"                                 INT,\n" +
" \"BUSINESS_NAME\"                            VARCHAR(1000))");
            pst.execute();
            // Relates to TBL_ORDER through ORDER_ID by value, with no declared key. QTY is double
            // but PRICE and AMT are INT: a quantity of 1.5 at a price of 3 gives 4.5, which AMT
            // cannot hold with its fraction.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"TBL_ORDER_ITEM\" (\n" +
" \"ORDER_ID\"                                 INT,\n" +
" \"BARCODE\"                                  VARCHAR(1000),\n" +
" \"QTY\"                                      double,\n" +
" \"PRICE\"                                    INT ,\n" +
" \"AMT\"                                      INT ,\n" +
" \"BUSINESS_NAME\"                            VARCHAR(1000))");
            pst.execute();
            // ID is NOT NULL, one of only two constrained columns in this schema. Duplicate IDs
            // are still accepted because there is no key or unique constraint.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"UOM\" (\n" +
" \"ID\"                                       int NOT NULL,\n" +
" \"CATEGORY_NAME\"                            VARCHAR(1000),\n" +
" \"DESCRIPTION\"                              VARCHAR(1000),\n" +
" \"BUSINESS_NAME\"                            VARCHAR(1000))");
            pst.execute();
            // ACCESS_MODULES keeps all of a user's module access in one VARCHAR value. USER_NAMESS
            // is the real column name as written.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"USERS\" (\n" +
" \"ID\"                                       INT,\n" +
" \"EMAIL\"                                    VARCHAR(1000),\n" +
" \"PASSWORD\"                                 VARCHAR(1000),\n" +
" \"ACCESS_MODULES\"                           VARCHAR(1000),\n" +
" \"USER_NAMESS\"                              VARCHAR(1000),\n" +
" \"BUSINESS_NAME\"                            VARCHAR(1000))");
            pst.execute();
            // ID is NOT NULL here as in UOM, and the other two columns accept nulls.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"CHART_SETTING\" (\n" +
" \"ID\"                                       int NOT NULL,\n" +
" \"CHART_NAME\"                            VARCHAR(1000),\n" +
" \"BUSINESS_NAME\"                            VARCHAR(1000))");
            pst.execute();
            // This status table and the next four use BUSINESS_ID, not BUSINESS_NAME, and their
            // text columns are VARCHAR(100) rather than 1000. MODULE_ID is INT here and in the
            // update-status table.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"TBL_MARIA_SAVE_STATUS\"(\n" +
"\"STATUS\"                               VARCHAR(100),\n" +
"\"DATE\"                              date,\n" +
"\"MODULE_NAME\"                               VARCHAR(100),\n" +
"\"MODULE_ID\"                              INT,\n" +
"\"BUSINESS_ID\"                               VARCHAR(100)\n" +
"    )");pst.execute();
            // Unlike the save and update status tables, MODULE_ID here is VARCHAR(100), and
            // ID_FOR_DELETE is text as well. The same module id is therefore stored as a number in
            // those tables and as a string in this one.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"TBL_MARIA_DELETE_STATUS\"(\n" +
"\"STATUS\"                               VARCHAR(100),\n" +
"\"DATE\"                              date,\n" +
"\"MODULE_NAME\"                               VARCHAR(100),\n" +
"\"MODULE_ID\"                               VARCHAR(100),\n" +
"\"ID_FOR_DELETE\"                               VARCHAR(100),\n" +
"\"BUSINESS_ID\"                               VARCHAR(100)\n" +
"    )");pst.execute();
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"TBL_MARIA_UPDATE_STATUS\"(\n" +
"\"STATUS\"                               VARCHAR(100),\n" +
"\"DATE\"                              date,\n" +
"\"MODULE_NAME\"                               VARCHAR(100),\n" +
"\"MODULE_ID\"                              INT,\n" +
"\"BUSINESS_ID\"                               VARCHAR(100)\n" +
"    )");pst.execute();
            // DATE is VARCHAR(100) here, whereas the other status tables use the date type, so
            // values are kept in whatever string form the writer supplies.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"TBL_ONLINEE_TO_OFFLINE_STATUS\"(\n" +
"\"STATUS\"                               VARCHAR(100),\n" +
"\"DATE\"                               VARCHAR(100),\n" +
"\"BUSINESS_ID\"                               VARCHAR(100)\n" +
"    )");pst.execute();
            // Holds only STATUS and BUSINESS_ID, with no date or module columns.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS \"TBL_FIRST_ONLINEE_TO_OFFLINE_STATUS\"(\n" +
"\"STATUS\"                               VARCHAR(100),\n" +
"\"BUSINESS_ID\"                               VARCHAR(100)\n" +
"    )");pst.execute();
            // Reached only after all thirty-five statements succeed. The DBConnection is then
            // closed, so a later call to createDataBase constructs its own connection.
            pst.close();
            con.close();
        } catch (SQLException ex) {
           // Logs at SEVERE with a null message, so the record carries only the exception and its
           // stack trace.
           Logger.getLogger(DBModel.class.getName()).log(Level.SEVERE, null, ex);
            // Terminates the JVM with status 0. Tables created before the failing statement stay
            // in the database, statements after it never run, and the caller never regains
            // control.
            System.exit(0);
        }
    }
}
