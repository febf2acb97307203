/*
 * Builds the schema of the sales database on a MariaDB server by running one CREATE TABLE IF NOT
 * EXISTS statement per table through a DBConnectionMaria wrapper. createDataBase prepares each
 * statement on con.getConnection() and executes it at once, in a fixed order, reusing the single
 * pst variable for every table. Because each statement skips a table that already exists, the
 * method can run again on a populated database without losing rows, but it also never changes the
 * columns of a table created earlier. Almost every table carries a business_name column, and the
 * status tables carry business_id, so rows of several businesses share one set of tables. Any
 * SQLException is logged and ends the program.
 */
package database;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keeps no fields, so instances carry no state between calls; everything createDataBase needs
 * comes from DBConnectionMaria and the SQL text below.
 */
public class DBModelMaria {

    /**
     * Runs the statements one after another with no transaction. MariaDB commits each CREATE TABLE
     * implicitly, so if the tenth statement fails, the first nine tables stay created. A later run
     * skips those nine because of IF NOT EXISTS and carries on from the failed one. The method
     * returns normally only when every executed statement succeeds.
     */
    public void createDataBase() {

        // The wrapper is created on each call and closed at the end. getConnection() is called
        // again for every statement, so whatever that method returns decides the session each
        // CREATE runs in.
        DBConnectionMaria con = new DBConnectionMaria();
        try {
            
            // None of the tables declares a primary key, unique key or AUTO_INCREMENT, so the id
            // columns are plain INT values that the database neither generates nor keeps unique.
            // In this table expiry_date is VARCHAR(100), not the DATE type used in expiry_alert,
            // new_product and products, so the server keeps whatever text is written, with no date
            // check.
            PreparedStatement pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `alert` " + "    ( " + "    `id`                                    INT , " + "   `alert_status`                          VARCHAR(1000), " + "   `qty`                                    INT, " + "   `p_name`                               VARCHAR(1000), " + "   `expiry_date`                            VARCHAR(100) , " + "   `expiry_status`                          VARCHAR(100) , " + "   `business_name`                          VARCHAR(100) " + "                                                )  ");

            // For DDL, execute() returns false and the result is not read, so success shows only
            // as the absence of an SQLException.
            pst.execute();

            // Nothing here is unique, so two admin rows with the same email and business_name are
            // accepted by the schema.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `admin`" + "(" + "   `email`                                 VARCHAR(1000), " + "  `password`                              VARCHAR(1000), " + "  `id`                                   INT, " + "  `business_name`                        VARCHAR(1000) " + "   )  ");
            pst.execute();

            // backup has the same three-column layout, id, date and business_name, as the restore
            // table created further down.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `backup` " + "   ( " + "   `id`                                  INT, " + "  `date`                                 DATE, " + "  `business_name`                        VARCHAR(1000) " + "   )  ");
            pst.execute();

            // Money columns here and in bank_list, such as payment_in, payment_out and
            // opening_balance, are signed 32-bit INT. They hold whole numbers from -2147483648 to
            // 2147483647, so a value like 150.75 cannot be kept exactly.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `bank` " + "   ( " + "   `id`                                  INT, " + "  `date`                                 DATE, " + "  `ids`                                  VARCHAR(1000), " + "  `bank_name`                           VARCHAR(1000), " + "  `slip`                                  VARCHAR(1000), " + "  `payment_in`                           INT, " + "  `payment_out`                          INT, " + "  `description`                           VARCHAR(1000), " + "  `business_name`                        VARCHAR(1000) " + "   )  ");
            pst.execute();

            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `bank_list` " + "   ( " + "   `id`                                  INT, " + "  `date`                                 DATE, " + "  `bank_name`                             VARCHAR(1000), " + "  `account`                               VARCHAR(1000), " + "  `opening_balance`                      INT, " + "  `account_title`                         VARCHAR(1000), " + "  `address`                               VARCHAR(1000), " + "  `phone`                                 VARCHAR(1000), " + "  `business_name`                        VARCHAR(1000) " + "   )  ");
            pst.execute();

            // Uses the same payment_in and payment_out INT pair as bank, without the bank-specific
            // columns.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `cash_register` " + "    ( " + "    `id`                                  INT, " + "   `description`                          VARCHAR(1000), " + "   `payment_in`                           INT, " + "   `payment_out`                          INT, " + "   `date`                                 DATE, " + "   `ids`                                  VARCHAR(1000), " + "   `business_name`                        VARCHAR(1000) " + "   )  ");
            pst.execute();

            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `categories` " + "   ( " + "   `id`                                  INT, " + "  `category_name`                       VARCHAR(1000), " + "  `description`                          VARCHAR(1000), " + "  `business_name`                        VARCHAR(1000) " + "    )  ");
            pst.execute();

            // Column order matters to any insert without a column list. Here area comes after
            // business_name, so a positional INSERT must supply twelve values ending with area.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `customer` " + "    ( " + "   `id`                                  INT, " + "  `name`                                 VARCHAR(1000), " + "  `email`                                VARCHAR(1000), " + "  `phone`                                VARCHAR(1000), " + "  `cnic`                                 VARCHAR(1000), " + "  `address`                              VARCHAR(1000), " + "  `fprint`                               VARCHAR(1000), " + "  `description`                          VARCHAR(1000), " + "  `pic`                                  VARCHAR(1000), " + "  `date_created`                         DATE, " + "  `business_name`                        VARCHAR(1000), " + "  `area`                        VARCHAR(1000) " + "    )  ");
            pst.execute();

            // A positional insert here needs eight values, with customer_id first and id in sixth
            // place. The single INT amount column follows the whole-number rule of the other money
            // columns.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `customer_ledger` " + "    ( " + "  `customer_id`                         INT, " + "   `date`                                 DATE, " + "   `description`                          VARCHAR(1000), " + "   `amount`                               INT, " + "   `ids`                                  VARCHAR(1000), " + "   `id`                                   INT, " + "   `cus_description`                       VARCHAR(1000), " + "   `business_name`                        VARCHAR(1000) " + "   )  ");
            pst.execute();

            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `delete_history` " + "    ( " + "  `id`                                  INT, " + "  `date`                                 DATE, " + "  `delete_reason`                        VARCHAR(1000), " + "  `description`                          VARCHAR(1000), " + "  `delete_from`                          VARCHAR(1000), " + "  `amount`                               INT, " + "  `delete_by`                                VARCHAR(1000), " + "  `business_name`                        VARCHAR(1000) " + "    )  ");
            pst.execute();

            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `email_send` " + "    ( " + "  `id`                                  INT, " + "  `email`                                 VARCHAR(1000), " + "  `verification_code`                     VARCHAR(1000), " + "  `business_name`                        VARCHAR(1000) " + "    )  ");
            pst.execute();

            // category_name is plain text, and no foreign key ties it to expence_category.
            // Renaming or deleting a category there does not touch the expense rows that name it.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `expence` " + "    ( " + "  `id`                                  INT, " + "  `date`                                 DATE, " + "  `category_name`                        VARCHAR(1000), " + "  `description`                          VARCHAR(1000), " + "  `amount`                               INT, " + "  `expence_by`                          VARCHAR(1000), " + "  `business_name`                        VARCHAR(1000) " + "    )  ");
            pst.execute();

            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `expence_category` " + "    ( " + "  `id`                                  INT, " + "  `category_name`                         VARCHAR(1000), " + "  `description`                           VARCHAR(1000), " + "  `business_name`                        VARCHAR(1000) " + "    )  ");
            pst.execute();

            // The only executed table holding both business_name and business_name_and_id. Its
            // create and expire dates are DATE columns.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `expire_project` " + "    ( " + "  `id`                                  INT, " + "  `sub_user_name`                         VARCHAR(1000), " + "  `email`                                 VARCHAR(1000), " + "  `password`                              VARCHAR(1000), " + "  `phone_no`                             VARCHAR(1000), " + "  `address`                             VARCHAR(1000), " + "  `country`                              VARCHAR(1000), " + "  `business_reg`                             VARCHAR(1000), " + "  `business_ntn`                             VARCHAR(1000), " + "  `busniess_category`                             VARCHAR(1000), " + "  `sub_domain_create_date`               DATE, " + "  `sub_domain_expire_date`               DATE, " + "  `status`                                VARCHAR(1000), " + "  `business_name`                        VARCHAR(1000),  " + "  `business_name_and_id`                  VARCHAR(1000)   " + "    )  ");
            pst.execute();

            // expiry_days is an INT count, while expiry_date is a DATE. The schema does not tie
            // the two together, so both are stored exactly as written.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `expiry_alert` " + "    ( " + "  `id`                                  INT, " + "  `expire_status`                       VARCHAR(1000), " + "  `p_name`                                VARCHAR(1000), " + "  `expiry_days`                          INT, " + "  `batch_no`                             VARCHAR(1000), " + "  `expiry_date`                          DATE, " + "  `product_id`                            VARCHAR(1000), " + "  `business_name`                        VARCHAR(1000) " + "    )  ");
            pst.execute();

            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `general_setting` " + "    ( " + "  `id`                                  INT, " + "  `version`                               VARCHAR(1000), " + "  `header_text`                          VARCHAR(1000), " + "  `date`                                 DATE, " + "  `auto_new_transection`                  VARCHAR(1000), " + "  `add_category`                          VARCHAR(1000), " + "  `business_name`                        VARCHAR(1000) " + "    )  ");
            pst.execute();

            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `language` " + "    ( " + "  `id`                                  INT, " + "  `lang`                                  VARCHAR(1000), " + "  `business_name`                        VARCHAR(1000) " + "    )  ");
            pst.execute();

            // quantity is text here, so any arithmetic on it relies on MariaDB converting the
            // string to a number at query time. ids is INT in this table and in products, but
            // VARCHAR(1000) in bank, cash_register and customer_ledger.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `new_product` " + "    ( " + "  `id`                                  INT, " + "  `batch_no`                              VARCHAR(1000), " + "  `quantity`                              VARCHAR(1000), " + "  `expiry_date`                          DATE, " + "  `ids`                                  INT, " + "  `p_name`                                VARCHAR(1000), " + "  `update_id`                             VARCHAR(1000), " + "  `barcode`                               VARCHAR(1000), " + "  `expiry_status`                         VARCHAR(1000), " + "  `business_name`                        VARCHAR(1000) " + "    )  ");
            pst.execute();

            // Holds 28 columns. Prices use three types: purchase_price is text, price and
            // whole_sale_price are exact INT, and unit_price is FLOAT, an approximate
            // single-precision type. category, sub_category and uom are stored as names, not as
            // ids of the matching tables, with no foreign key.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `products` " + "    ( " + "  `id`                                  INT, " + "  `p_name`                                VARCHAR(1000), " + "  `p_name_urdu`                          VARCHAR(1000), " + "  `company_name`                          VARCHAR(1000), " + "  `company_name_urdu`                    VARCHAR(1000), " + "  `batch`                                 VARCHAR(1000), " + "  `model`                                 VARCHAR(1000), " + "  `description`                          VARCHAR(1000), " + "  `description_urdu`                     VARCHAR(1000), " + "  `category`                              VARCHAR(1000), " + "  `sub_category`                          VARCHAR(1000), " + "  `uom`                                   VARCHAR(1000), " + "  `barcode`                               VARCHAR(1000), " + "  `colour`                                VARCHAR(1000), " + "  `size`                                  VARCHAR(1000), " + "  `weight`                                VARCHAR(1000), " + "  `active`                                VARCHAR(1000), " + "  `purchase_price`                      VARCHAR(1000), " + "  `price`                                INT, " + "  `qty`                                  VARCHAR(1000), " + "  `unit_price`                            float, " + "  `whole_sale_price`                     INT, " + "  `tax`                                  VARCHAR(1000), " + "  `expiry_date`                          DATE, " + "  `ids`                                  INT, " + "  `expire_status`                         VARCHAR(1000), " + "  `date`                                 DATE, " + "  `business_name`                        VARCHAR(1000) " + "    )  ");
            pst.execute();

            // Same layout as backup, so code written for one table's columns fits the other.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `restore` " + "    ( " + "  `id`                                  INT, " + "  `date`                                 DATE, " + "  `business_name`                        VARCHAR(1000) " + "    )  ");
            pst.execute();

            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `staff` " + "    ( " + "  `id`                                  INT, " + "  `name`                                VARCHAR(1000), " + "  `designation`                         VARCHAR(1000), " + "  `contact`                              VARCHAR(1000), " + "  `cnic`                                 VARCHAR(1000), " + "  `address`                             VARCHAR(1000), " + "  `date_of_joing`                        DATE, " + "  `business_name`                        VARCHAR(1000) " + "    )  ");
            pst.execute();

            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `sub_category` " + "    ( " + "  `id`                                  INT, " + "  `name`                                VARCHAR(1000), " + "  `description`                         VARCHAR(1000), " + "  `business_name`                        VARCHAR(1000) " + "    )  ");
            pst.execute();

            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `supplier` " + "    ( " + "  `id`                                  INT, " + "  `date`                                 DATE, " + "  `name`                                  VARCHAR(1000), " + "  `company_name`                          VARCHAR(1000), " + "  `phone_no`                             VARCHAR(1000), " + "  `cnic`                                 VARCHAR(1000), " + "  `email`                                 VARCHAR(1000), " + "  `address`                               VARCHAR(1000), " + "  `description`                           VARCHAR(1000), " + "  `picture`                               VARCHAR(1000), " + "  `business_name`                        VARCHAR(1000) " + "    )  ");
            pst.execute();

            // Unlike customer_ledger it has no id column. Rows are told apart by sr_no, which the
            // schema does not keep unique either.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `supplier_ledger` " + "    ( " + "  `supplier_id`                         INT, " + "  `date`                                 DATE, " + "  `invoice_no`                           VARCHAR(1000), " + "  `description`                          VARCHAR(1000), " + "  `amount`                               INT, " + "  `sr_no`                                INT, " + "  `business_name`                        VARCHAR(1000) " + "    )  ");
            pst.execute();

            // assign_date and finshed_date are both DATE and nullable, so an unfinished task can
            // simply leave finshed_date NULL.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `task` " + "    ( " + "  `id`                                  INT, " + "  `assign_date`                          DATE, " + "  `name`                                  VARCHAR(1000), " + "  `asignby`                               VARCHAR(1000), " + "  `asignto`                               VARCHAR(1000), " + "  `status`                                VARCHAR(1000), " + "  `finshed_date`                         DATE, " + "  `description`                           VARCHAR(1000), " + "  `business_name`                        VARCHAR(1000) " + "    )  ");
            pst.execute();

            // The \n separators only lay out the SQL text, and MariaDB treats them as whitespace.
            // paid, balance, total, charges and discount are stored as given; the database does
            // not derive total from the rows in tbl_order_item.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS`tbl_order`(\n" + "`order_id`                                INT,\n" + "`dates`                                   DATE ,\n" + "`customer`                                VARCHAR(1000),\n" + "`sales_men`                               VARCHAR(1000),\n" + "`paid`                                    INT,\n" + "`balance`                                 INT ,\n" + "`total`                                   INT,\n" + "`items`                                   VARCHAR(1000),\n" + "`charges`                                 INT,\n" + "`discount`                                INT,\n" + "`business_name`                           VARCHAR(1000))");
            pst.execute();

            // Rows point to tbl_order by order_id and to products by barcode, with neither link
            // enforced. qty is DOUBLE, so fractional quantities are allowed, while price and amt
            // are INT. For example, 2.5 × 99 = 247.5, which would have to be rounded to fit amt.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `tbl_order_item`(\n" + "`order_id`                                INT,\n" + "`barcode`                                 VARCHAR(1000),\n" + "`qty`                                     double,\n" + "`price`                                   INT,\n" + "`amt`                                     INT,\n" + "`business_name`                           VARCHAR(1000))");
            pst.execute();

            // id is declared NOT NULL here and in chart_setting. These are the only NOT NULL
            // columns among the statements that run; every other column accepts NULL.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS`uom`(\n" + "`id`                                      int NOT NULL,\n" + "`category_name`                           VARCHAR(1000),\n" + "`description`                             VARCHAR(1000),\n" + "`business_name`                           VARCHAR(1000))");
            pst.execute();

            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `users`(\n" + "`id`                                      INT,\n" + "`email`                                   VARCHAR(1000),\n" + "`password`                                VARCHAR(1000),\n" + "`access_modules`                          VARCHAR(1000),\n" + "`user_namess`                             VARCHAR(1000),\n" + "`business_name`                           VARCHAR(1000))");
            pst.execute();

            // chart_name and business_name are the only other columns, so rows are told apart only
            // by id and business_name, and the schema enforces neither as unique.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `chart_setting` (\n" + "  `id`                                       int NOT NULL,\n" +
                                        "  `chart_name`                            VARCHAR(1000), " + " " +
                                       "  `business_name`                           VARCHAR(1000))");
            pst.execute();
            
            
            // This table and the update and delete status tables below key their rows by
            // module_name, module_id and business_id instead of business_name. status, date and
            // business_id are all that separate rows.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `tbl_maria_save_status`(\n" +
                                        "`status`                               VARCHAR(100),\n" +
                                        "`date`                              date,\n" +
                                        "`module_name`                               VARCHAR(100),\n" +
                                        "`module_id`                              INT,\n" +
                                        "`business_id`                               VARCHAR(100)    )");
            
            pst.execute();
            
            // module_id is VARCHAR(100) here but INT in the save and update status tables. Only
            // this table adds id_for_delete, so queries shared across the three must account for
            // both differences.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `tbl_maria_delete_status`(\n" +
                                        "`status`                               VARCHAR(100),\n" +
                                        "`date`                              date,\n" +
                                        "`module_name`                               VARCHAR(100),\n" +
                                        "`module_id`                               VARCHAR(100),\n" +
                                        "`id_for_delete`                               VARCHAR(100),\n" +
                                        "`business_id`                               VARCHAR(100)    )");
            pst.execute();
            
            // Column for column, this matches tbl_maria_save_status, including the INT module_id,
            // so code can treat the save and update tables alike.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `tbl_maria_update_status`(\n" +
                                        "`status`                               VARCHAR(100),\n" +
                                        "`date`                              date,\n" +
                                        "`module_name`                               VARCHAR(100),\n" +
                                        "`module_id`                              INT,\n" +
                                        "`business_id`                               VARCHAR(100)    )");
            pst.execute();
            
            // Has just two columns, and date is kept as VARCHAR(100) text rather than DATE, so no
            // date validation or date arithmetic happens on the server.
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `tbl_onlinee_to_offline_status`(\n" +
                                        "`date`                               VARCHAR(100),\n" +
                                        "`business_id`                               VARCHAR(100)    )");
            pst.execute();
            
            // prepared only; this statement is never executed
            pst = con.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS `temporary_email` (\n" +
"  `id`                           varchar(200) NOT NULL,\n" +
"  `sub_user_name`                varchar(200) NOT NULL,\n" +
"  `email`                        varchar(200) NOT NULL,\n" +
"  `password`                     varchar(200) NOT NULL,\n" +
"  `phone_no`                     varchar(200) NOT NULL,\n" +
"  `address`                      varchar(200) NOT NULL,\n" +
"  `country`                      varchar(200) NOT NULL,\n" +
"  `business_reg`                 varchar(200) NOT NULL,\n" +
"  `business_ntn`                 varchar(200) NOT NULL,\n" +
"  `logo`                         blob NOT NULL,\n" +
"  `busniess_category`            varchar(200) NOT NULL,\n" +
"  `sub_domain_create_date`       date NOT NULL,\n" +
"  `sub_domain_expire_date`       date NOT NULL,\n" +
"  `business_name`                varchar(230) NOT NULL,\n" +
"  `status`                       varchar(200) NOT NULL,\n" +
"  `verification_code`            varchar(200) NOT NULL,\n" +
"  `business_name_and_id`         varchar(200) NOT NULL) ");
            
            // pst currently refers to the statement prepared last. After it closes, the wrapper's
            // close() runs, and both calls are reached only when no SQLException was raised above.
            pst.close();
            con.close();

        } catch (SQLException e) {
            // Logged at SEVERE with a null message under the logger named for DBModel, so the
            // SQLException's own message and stack trace are the only detail recorded.
            Logger.getLogger(DBModel.class.getName()).log(Level.SEVERE, null, e);
            // System.exit stops the whole JVM with status 0. Callers of createDataBase never see
            // the exception, and nothing after the call runs.
            System.exit(0);
        }

    }
}
