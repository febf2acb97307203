/*
 * Copies records that the MariaDB table tbl_maria_save_status lists as Pending for one business
 * into same-shaped tables of the local database reached through DBConnection. Every save_ method
 * follows the same path. It reads the distinct pending module_id values for its own module name
 * and prepares a local INSERT. It then fetches the matching source rows through queryMaria,
 * inserts each one and calls update_Save_status to mark that entry Done. All queries filter on
 * business_Id, which the constructor sets, and both connection holders are closed after each id.
 * save_Online_status inserts a timestamp row per business in tbl_onlinee_to_offline_status, and
 * update_Online_status rewrites it.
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
 * State shared by all methods is the business filter plus the two connection holders. Each save_
 * method reads only its own module_name from the status table and writes only its own local table,
 * so none of them consumes another's results.
 */
public class Maria_To_Hsql_Save_Record {
 
      /**
       * Used as the business filter in every query: matched against business_id in the status
       * table, against business_name in most data tables, against business_name_and_id for
       * expire_project.
       */
      public String business_Id="";
           /**
            * The value is stored unchanged, with no check, and becomes the parameter bound in
            * every status query, source read, status update and online-status write made by this
            * instance.
            */
           public Maria_To_Hsql_Save_Record(String businessId){
               
        this.business_Id=businessId;
    }  
         /**
          * Holder used by update_Save_status and update_Online_status; queryMaria does not touch
          * it and creates its own DBConnectionMaria instead. Every save_ method calls close on
          * this holder's getConnection() result at the end of each pending id.
          */
         DBConnectionMaria conMaria=new DBConnectionMaria();
         /**
          * Local-side holder. Each save_ method prepares its INSERT on con.getConnection() and
          * closes that connection after every pending id, whether the copy succeeded or was
          * logged.
          */
         DBConnection con=new DBConnection();
         SQL sql=new SQL();

    /**
     * Runs a read on a new DBConnectionMaria and binds every params entry with setString in order,
     * so placeholder i+1 receives params[i]. Numeric ids are passed as text: module id 7 is bound
     * as "7", and MariaDB converts it when comparing with a numeric id column. A params count that
     * does not match the placeholders surfaces as an SQLException to the caller. Callers close the
     * returned ResultSet when they finish with it.
     */
    private ResultSet queryMaria(String query, String... params) throws SQLException {
        PreparedStatement ps=new DBConnectionMaria().getConnection().prepareStatement(query);
        // JDBC parameter indexes start at 1, hence i + 1.
        for (int i = 0; i < params.length; i++) {
            ps.setString(i + 1, params[i]);
        }
        return ps.executeQuery();
    }


    /**
     * Copies pending Expense_Category entries from expence_category into EXPENCE_CATEGORY, moving
     * four columns by name. Unlike most of its siblings, this method prepares the INSERT outside
     * the per-id try. A failure while preparing it therefore reaches the outer catch and ends the
     * whole pass, and every id not yet handled stays Pending.
     */
    public void save_Expense_category (){
        try {
            //Pending entries are copied from maria into the local database
            
            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                    + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                    + " AND `module_name`='Expense_Category'"
                    + "AND `status`='Pending'", business_Id);
            // DISTINCT collapses duplicate pending rows, so an id listed twice is copied once.
            // update_Save_status then matches on id, module name and business, which marks both
            // rows Done together.
            while(rs1.next()){
                // JDBC matches column labels without regard to case, so MODULE_ID finds the
                // selected module_id column; a NULL module_id would come back from getInt as 0.
                int module_Id=rs1.getInt("MODULE_ID");
                // Built once per id and reused for every source row: each pass of the inner loop
                // overwrites all four parameters before executeUpdate.
                PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"EXPENCE_CATEGORY\"("
                                + "\"ID\","
                                + "\"CATEGORY_NAME\","
                                + "\"DESCRIPTION\","
                                + "\"BUSINESS_NAME\")"
                                + "VALUES (?,?,?,?)");
                // This try guards only the read and the inserts for one id, so a failure is logged
                // and the outer loop carries on with the next id.
                try {

                    ResultSet rs=queryMaria("SELECT * FROM `expence_category` WHERE `business_name`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                    // Each row read is inserted; an id with no source row inserts nothing.
                    while (rs.next()){
                        // Values are fetched by column name, so the source table's column order
                        // does not matter, only that each named column exists. A missing column
                        // throws SQLException before the status update, and the id stays Pending.
                        ps.setInt(1, rs.getInt("ID"));
                        ps.setString(2, rs.getString("CATEGORY_NAME"));
                        ps.setString(3, rs.getString("DESCRIPTION"));
                        ps.setString(4, rs.getString("BUSINESS_NAME"));
                        // One local insert per source row. If the local database refuses a row,
                        // the exception skips the close calls and the status update below and goes
                        // to this block's catch.
                        ps.executeUpdate();
                    }
                    rs.close();
                    ps.close();
                    // Reached only when the copy raised no SQLException, so an id whose copy
                    // failed stays 'Pending' for the next sync.
                    update_Save_status("Expense_Category",module_Id,business_Id);

            }
            catch (SQLException ex) {
                    // Logged under the Hsql_To_Maria_When_Save_Record logger name rather than this
                    // class's, as are most handlers here; nothing is rethrown.
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
                // Runs after every id, successful or logged. An SQLException from these close
                // calls escapes to the outer catch and stops the remaining ids.
                con.getConnection().close();conMaria.getConnection().close();
            }

        // Reached only when the loop ran to its end without an exception escaping it.
        rs1.close();

    } catch (SQLException ex) {
        // Covers the status query, the INSERT preparation and the per-id close calls. Anything
        // caught here ends this pass, and any id not yet reached stays Pending for a later call.
        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
    }

    }
    /**
     * Same copy as save_Expense_category, but from categories into CATEGORIES under module name
     * Product_Category. Here the INSERT is prepared inside its own try, so a failure to prepare it
     * is logged and only that id is skipped; the loop continues.
     */
    public void save_Product_category (){
        try {

            //Pending entries are copied from maria into the local database

          
            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                    + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                    + " AND `module_name`='Product_Category'"
                    + "AND `status`='Pending'", business_Id);
            while(rs1.next()){
                int module_Id=rs1.getInt("MODULE_ID");
                try {
                    // Prepared on the local side before the source read, so the local database
                    // must be reachable even when the source id turns out to have no rows.
                    PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"CATEGORIES\"("
                                + "\"ID\","
                                + "\"CATEGORY_NAME\","
                                + "\"DESCRIPTION\","
                                + "\"BUSINESS_NAME\")"
                                + "VALUES (?,?,?,?)");
                    try {

                        // An empty result still reaches update_Save_status below. A pending id
                        // whose source row no longer exists is therefore marked Done with nothing
                        // inserted.
                        ResultSet rs=queryMaria("SELECT * FROM `categories` where `business_name`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                        while (rs.next()){
                            ps.setInt(1, rs.getInt("ID"));
                            ps.setString(2, rs.getString("CATEGORY_NAME"));
                            ps.setString(3, rs.getString("DESCRIPTION"));
                            ps.setString(4, rs.getString("BUSINESS_NAME"));
                            ps.executeUpdate();
                        }
                        rs.close();
                        ps.close();
                        // The literal must equal the module name in the status query above.
                        // Otherwise the update would match nothing, and the entry would be copied
                        // again on every pass.
                        update_Save_status("Product_Category",module_Id,business_Id);

                    }
                    catch (SQLException ex) {
                        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } catch (SQLException ex) {
                    // Catches a failure while preparing the INSERT. Copy failures are handled by
                    // the inner catch, and update_Save_status catches its own SQLException, so a
                    // failed status write never arrives here.
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
                // Runs whichever of the two catches fired, because both are nested inside this
                // loop body.
                con.getConnection().close();conMaria.getConnection().close();
            }

        rs1.close();

    } catch (SQLException ex) {
        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
       
    }

    }


    /**
     * Copies Product_Sub_Category entries from sub_category into SUB_CATEGORY, with the same
     * two-level error handling as save_Product_category. On this table the label column is NAME,
     * not CATEGORY_NAME.
     */
    public void save_Product_sub_Category (){
        try {
            //Pending entries are copied from maria into the local database

           
            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                    + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                    + " AND `module_name`='Product_Sub_Category'"
                    + "AND `status`='Pending'", business_Id);
            while(rs1.next()){
                int module_Id=rs1.getInt("MODULE_ID");

                try {
                    // Four placeholders. The set calls below fill them in the order this column
                    // list gives: ID, NAME, DESCRIPTION, BUSINESS_NAME.
                    PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"SUB_CATEGORY\"("
                                + "\"ID\","
                                + "\"NAME\","
                                + "\"DESCRIPTION\","
                                + "\"BUSINESS_NAME\")"
                                + "VALUES (?,?,?,?)");
                    try {

                        // Looks up the one pending id in the source table; rows of other
                        // businesses are excluded by the business_name filter even when their id
                        // coincides.
                        ResultSet rs=queryMaria("SELECT * FROM `sub_category` where `business_name`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                        while (rs.next()){
                            ps.setInt(1, rs.getInt("ID"));
                            ps.setString(2, rs.getString("NAME"));
                            ps.setString(3, rs.getString("DESCRIPTION"));
                            ps.setString(4, rs.getString("BUSINESS_NAME"));
                            ps.executeUpdate();
                        }

                    rs.close();
                    ps.close();
                    // Marks the entry Done only after rs and ps were closed without error; an
                    // exception from either close leaves it Pending.
                    update_Save_status("Product_Sub_Category",module_Id,business_Id);

                }
                catch (SQLException ex) {
                        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
                con.getConnection().close();conMaria.getConnection().close();
            }

        rs1.close();

    } catch (SQLException ex) {
        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
       
    }

    }


    /**
     * Copies Units_Details entries from uom into UOM. The unit label travels in CATEGORY_NAME, the
     * same column name the category tables use.
     */
    public void save_Units_maria (){
        try {           
            //Pending entries are copied from maria into the local database


            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                    + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                    + " AND `module_name`='Units_Details'"
                    + "AND `status`='Pending'", business_Id);
            while(rs1.next()){
                int module_Id=rs1.getInt("MODULE_ID");



                try {
                    // Four columns as in the category copies. The leading space before "ID" only
                    // affects the SQL text's layout.
                    PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"UOM\"("
                                +
                                " \"ID\","
                                +"\"CATEGORY_NAME\", "
                                + "\"DESCRIPTION\","
                                + "\"BUSINESS_NAME\")"
                                + "VALUES (?,?,?,?)");
                    try {

                        // The source read uses the same business_name and id pair as the other
                        // per-id reads; the result is closed below before the status update.
                        ResultSet rs = queryMaria("SELECT * FROM `uom`"+ "WHERE `business_name`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                        while(rs.next()){


                            ps.setInt(1,rs.getInt("ID"));
                            ps.setString(2, rs.getString("CATEGORY_NAME"));
                            ps.setString(3, rs.getString("DESCRIPTION"));
                            ps.setString(4, rs.getString("BUSINESS_NAME"));
                            ps.executeUpdate();
                        }
                    rs.close();
                    ps.close();
                    // Module name Units_Details must match the one in this method's status query
                    // for the entry to leave Pending.
                    update_Save_status("Units_Details",module_Id,business_Id);
                }
                catch (SQLException ex) {
                        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                   
                }
                con.getConnection().close();conMaria.getConnection().close();
            }

        rs1.close();

    } catch (SQLException ex) {
        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
       
    }

    }


    /**
     * Copies Cash_Details entries from cash_register into CASH_REGISTER: a description, the
     * PAYMENT_IN and PAYMENT_OUT amounts, a DATE, the IDS text and the business name.
     */
    public void save_Cash_maria (){
        try {

            //Pending entries are copied from maria into the local database

          
            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                    + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                    + " AND `module_name`='Cash_Details'"
                    + "AND `status`='Pending'", business_Id);
            while(rs1.next()){
                 int module_Id=rs1.getInt("MODULE_ID");



                 try {

                     // Seven placeholders, with DATE fifth and IDS sixth. The set calls below
                     // follow this list, not the source table's layout.
                     PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\"(\"ID\""
                                 + ", \"DESCRIPTION\""
                                 + ", \"PAYMENT_IN\""
                                 + ", \"PAYMENT_OUT\""
                                 + ", \"DATE\", \"IDS\""
                                 + ", \"BUSINESS_NAME\")"
                                 + " VALUES (?,?,?,?,?,?,?)");
                     try {
                         ResultSet rs=queryMaria("SELECT * FROM `cash_register` WHERE `business_name`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                         while (rs.next()){

                             ps.setInt(1, rs.getInt("ID"));
                             ps.setString(2, rs.getString("DESCRIPTION"));
                             // Amounts are read and bound as int. getInt returns 0 for SQL NULL,
                             // so a missing amount arrives locally as 0 rather than as NULL.
                             ps.setInt(3, rs.getInt("PAYMENT_IN"));
                             ps.setInt(4, rs.getInt("PAYMENT_OUT"));
                             // DATE is read as text and parsed with java.sql.Date.valueOf, which
                             // accepts only yyyy-[m]m-[d]d and throws IllegalArgumentException for
                             // other text or null. That is not an SQLException, so no catch in
                             // this method handles it: it leaves the method, and this id and all
                             // later ones stay Pending.
                             ps.setDate(5, java.sql.Date.valueOf(rs.getString("DATE")));               
                             ps.setString(6, rs.getString("IDS"));
                             ps.setString(7, rs.getString("BUSINESS_NAME"));
                             ps.executeUpdate();
                         }
                            rs.close();
                            ps.close();
                            // Reached only after every source row for this id was inserted, so
                            // partial inserts from a failed row are never marked Done.
                            update_Save_status("Cash_Details",module_Id,business_Id);
                    }
                 catch (SQLException ex) {
                      Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                     }
                 }
                 catch (SQLException ex) {
                     Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                 }
                 con.getConnection().close();conMaria.getConnection().close();
             }

         rs1.close();

     } catch (SQLException ex) {
         Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        
    }
    }


    /**
     * Copies Bank_Details entries from bank_list into BANK_LIST: bank name, account and title, an
     * int OPENING_BALANCE, address, phone and a required DATE.
     */
    public void save_Bank_maria (){
        try {
            //Pending entries are copied from maria into the local database



            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                    + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                    + " AND `module_name`='Bank_Details'"
                    + "AND `status`='Pending'", business_Id);
            while(rs1.next()){
                  int module_Id=rs1.getInt("MODULE_ID");



                  try {
                      // Nine placeholders, with DATE second, right after ID.
                      PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"BANK_LIST\"(\"ID\", \"DATE\""
                                  + ", \"BANK_NAME\", \"ACCOUNT\""
                                  + ", \"OPENING_BALANCE\", \"ACCOUNT_TITLE\", \"ADDRESS\""
                                  + ", \"PHONE\", \"BUSINESS_NAME\")"
                                  + " VALUES (?,?,?,?,?,?,?,?,?)");
                      try {
                          ResultSet rs=queryMaria("SELECT * FROM `bank_list` WHERE `business_name`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                          while (rs.next()){

                              ps.setInt(1, rs.getInt("ID"));
                              // Uses the same required yyyy-[m]m-[d]d parse as the cash copy; a
                              // missing or differently formatted date ends the method through
                              // IllegalArgumentException.
                              ps.setDate(2, java.sql.Date.valueOf(rs.getString("DATE")));
                              ps.setString(3, rs.getString("BANK_NAME"));
                              ps.setString(4, rs.getString("ACCOUNT"));
                              // A NULL OPENING_BALANCE reaches the local table as 0, because
                              // getInt returns 0 for SQL NULL.
                              ps.setInt(5, rs.getInt("OPENING_BALANCE"));
                              ps.setString(6, rs.getString("ACCOUNT_TITLE"));
                              ps.setString(7, rs.getString("ADDRESS"));               
                              ps.setString(8, rs.getString("PHONE"));
                              ps.setString(9, rs.getString("BUSINESS_NAME"));
                              ps.executeUpdate();


                          }

                          rs.close();
                          ps.close();
                          update_Save_status("Bank_Details",module_Id,business_Id);

                  }
                  catch (SQLException ex) {
                         Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                      }
                  }
                  catch (SQLException ex) {
                      Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                     
                  }

                 con.getConnection().close();conMaria.getConnection().close();
            }

        rs1.close();

    } catch (SQLException ex) {
        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
       
    }

    }
    /**
     * Copies Bank_Ledger entries from bank into BANK: dated movements with the IDS text,
     * BANK_NAME, SLIP, amounts in and out and a description.
     */
    public void save_Bank_ledger_Maria (){
        try {
            //Pending entries are copied from maria into the local database

        
            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                    + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                    + " AND `module_name`='Bank_Ledger'"
                    + "AND `status`='Pending'", business_Id);
            while(rs1.next()){
                int module_Id=rs1.getInt("MODULE_ID");



                try {
                    // Nine placeholders in this order: ID, DATE, IDS, BANK_NAME, SLIP, PAYMENT_IN,
                    // PAYMENT_OUT, DESCRIPTION, BUSINESS_NAME.
                    PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"BANK\"(\"ID\", "
                                + "\"DATE\", "
                                + "\"IDS\", "
                                + "\"BANK_NAME\", "
                                + "\"SLIP\", "
                                + "\"PAYMENT_IN\", "
                                + "\"PAYMENT_OUT\", "
                                + "\"DESCRIPTION\", "
                                + "\"BUSINESS_NAME\")"
                                + " VALUES (?,?,?,?,?,?,?,?,?)");
                    try {
                        ResultSet rs=queryMaria("SELECT * FROM `bank` WHERE `business_name`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                        while (rs.next()){

                            ps.setInt(1, rs.getInt("ID"));
                            ps.setDate(2, java.sql.Date.valueOf(rs.getString("DATE")));
                            // IDS is copied as text here, as in the cash copy; the stock copy
                            // instead binds its IDS as an int.
                            ps.setString(3, rs.getString("IDS"));
                            ps.setString(4, rs.getString("BANK_NAME"));
                            ps.setString(5, rs.getString("SLIP"));
                            ps.setInt(6, rs.getInt("PAYMENT_IN"));
                            ps.setFloat(7,rs.getInt("PAYMENT_OUT"));
                            ps.setString(8, rs.getString("DESCRIPTION"));
                            ps.setString(9, rs.getString("BUSINESS_NAME"));
                            ps.executeUpdate();
                        }
                        rs.close();
                        ps.close();
                        // The status row for Bank_Ledger is marked Done separately from any
                        // Bank_Details entry, even if both share the same numeric id.
                        update_Save_status("Bank_Ledger",module_Id,business_Id);
                    } catch (SQLException ex) {
                        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
                con.getConnection().close();conMaria.getConnection().close();
            }

        rs1.close();

    } catch (SQLException ex) {
        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }

    }


    /**
     * Copies Expense_Details entries from expence into EXPENCE. CATEGORY_NAME is copied as plain
     * text; nothing here checks it against the expense category table.
     */
    public void save_Expense_maria (){
        try {           
            //Pending entries are copied from maria into the local database

            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                    + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                    + " AND `module_name`='Expense_Details'"
                    + "AND `status`='Pending'", business_Id);
            while(rs1.next()){
                int module_Id=rs1.getInt("MODULE_ID");



                try {
                    // Seven placeholders, with AMOUNT fifth and EXPENCE_BY sixth.
                    PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"EXPENCE\"(\"ID\""
                                + ", \"DATE\""
                                + ", \"CATEGORY_NAME\""
                                + ", \"DESCRIPTION\""
                                + ", \"AMOUNT\""
                                + ", \"EXPENCE_BY\""
                                + ", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");
                    try {
                        ResultSet rs=queryMaria("SELECT * FROM `expence` WHERE `business_name`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                        while (rs.next()){
                            ps.setInt(1, rs.getInt("ID"));
                            ps.setDate(2, java.sql.Date.valueOf(rs.getString("DATE")));
                            // The category is carried by name, so the expense row lands locally
                            // whether or not its category was copied first.
                            ps.setString(3, rs.getString("CATEGORY_NAME"));
                            ps.setString(4, rs.getString("DESCRIPTION"));
                            ps.setInt(5, rs.getInt("AMOUNT"));
                            ps.setString(6, rs.getString("EXPENCE_BY"));
                            ps.setString(7, rs.getString("BUSINESS_NAME"));
                            ps.executeUpdate();


                        }
                    rs.close();
                    ps.close();
                    // Module name Expense_Details; the category copy uses Expense_Category, so the
                    // two kinds of entries are tracked separately.
                    update_Save_status("Expense_Details",module_Id,business_Id);

                }
                catch (SQLException ex) {
                       Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                   }
                }
                catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                   
                }
                con.getConnection().close();conMaria.getConnection().close();
            }

        rs1.close();

    } catch (SQLException ex) {
        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
       
    }
 }
    /**
     * Copies Product_Details entries from products into PRODUCTS, the widest mapping here at 27
     * parameters. Apart from the int ID, every column travels as a string except the two dates,
     * which are parsed.
     */
    public void save_Product_maria (){

        try {
            //Pending entries are copied from maria into the local database

            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                    + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                    + " AND `module_name`='Product_Details'"
                    + "AND `status`='Pending'", business_Id);
            while(rs1.next()){
                int module_Id=rs1.getInt("MODULE_ID");



                try {
                    // The placeholder count must stay equal to the 27 listed columns. Adding a
                    // column means adding a ?, adding a set call and renumbering every index after
                    // it.
                    PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"PRODUCTS\"(\"ID\", "
                                + "\"P_NAME\", "
                                + "\"P_NAME_URDU\", "
                                + "\"COMPANY_NAME\", "
                                + "\"COMPANY_NAME_URDU\", "
                                + "\"BATCH\", "
                                + "\"MODEL\", "
                                + "\"DESCRIPTION\","
                                + "\"DESCRIPTION_URDU\","
                                + "\"CATEGORY\","
                                + "\"SUB_CATEGORY\","
                                + "\"UOM\","
                                + "\"BARCODE\","
                                + "\"COLOUR\","
                                + "\"SIZE\","
                                + "\"WEIGHT\","
                                + "\"ACTIVE\","
                                + "\"PURCHASE_PRICE\","
                                + "\"PRICE\","
                                + "\"QTY\","
                                + "\"UNIT_PRICE\","
                                + "\"WHOLE_SALE_PRICE\","
                                + "\"TAX\","
                                + "\"EXPIRY_DATE\","
                                + "\"EXPIRE_STATUS\","
                                + "\"DATE\", "
                                + "\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                    try {

                        ResultSet rs=queryMaria("SELECT * FROM `products` WHERE `business_name`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                        while (rs.next()){          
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
                            // Prices, quantities and flags pass through as text, so any conversion
                            // to numeric column types is left to the local database. A value it
                            // refuses raises SQLException and leaves the id Pending.
                            ps.setString(18, rs.getString("PURCHASE_PRICE"));
                            ps.setString(19, rs.getString("PRICE"));               
                            ps.setString(20, rs.getString("QTY"));
                            ps.setString(21, rs.getString("UNIT_PRICE"));
                            ps.setString(22, rs.getString("WHOLE_SALE_PRICE"));
                            ps.setString(23, rs.getString("TAX"));

                            // EXPIRY_DATE may be absent: NULL is bound as a typed DATE null. Any
                            // text value must still be in yyyy-[m]m-[d]d form for valueOf. The
                            // insertion DATE that follows has no such null check.
                            if(rs.getString("EXPIRY_DATE")==null)
                            {
                                ps.setNull(24,Types.DATE);
                            }
                            else
                            {
                                // getString is called again on the same row, so the value tested
                                // above is the one parsed here.
                                ps.setDate(24, java.sql.Date.valueOf(rs.getString("EXPIRY_DATE")));             
                            }


                            ps.setString(25, rs.getString("EXPIRE_STATUS"));
                            //Insertion Date
                            ps.setDate(26, java.sql.Date.valueOf(rs.getString("DATE")));
                            ps.setString(27, rs.getString("BUSINESS_NAME"));               
                            ps.executeUpdate();
                        }
                        rs.close();
                        ps.close();
                        // The entry is marked Done only after all 27 values were bound and the row
                        // was inserted for every source row of this id.
                        update_Save_status("Product_Details",module_Id,business_Id);
                    }
                    catch (SQLException ex) {
                        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                   
                }
                // Same per-id close as the other methods, here split over two statements.
                con.getConnection().close();
                conMaria.getConnection().close();
            }

        rs1.close();

    } catch (SQLException ex) {
        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
       
    }

    }
    /**
     * Copies New_Product entries from new_product into NEW_PRODUCT: batch number, quantity as
     * text, an optional expiry date, a numeric IDS link, product name and barcode.
     */
    public void save_Stock_maria () {
        try {
            //Pending entries are copied from maria into the local database

           
            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                       + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                       + " AND `module_name`='New_Product'"
                       + "AND `status`='Pending'", business_Id);
                while(rs1.next()){

                      int module_Id=rs1.getInt("MODULE_ID");
                      try {
                          // Eight placeholders. EXPIRY_DATE is fourth and IDS fifth, which the set
                          // calls below follow.
                          PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO "
                                      + "\"NEW_PRODUCT\"(\"ID\", "
                                      + "\"BATCH_NO\", "
                                      + "\"QUANTITY\", "
                                      + "\"EXPIRY_DATE\", "
                                      + "\"IDS\", "
                                      + "\"P_NAME\", "
                                      + "\"BARCODE\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)");
                          try {

                              ResultSet rs=queryMaria("SELECT * FROM `new_product` WHERE `business_name`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                              while (rs.next()){

                                  ps.setInt(1, rs.getInt("ID"));
                                  ps.setString(2, rs.getString("BATCH_NO"));
                                  // QUANTITY moves as a string, like the product quantities above,
                                  // so no numeric parsing happens on this side.
                                  ps.setString(3, rs.getString("QUANTITY"));
                                  // Check for null values
                                  if(rs.getString("EXPIRY_DATE")==null)
                                  {
                                     ps.setNull(4, Types.DATE);
                                   }
                                   else
                                   {
                                      ps.setDate(4, java.sql.Date.valueOf(rs.getString("EXPIRY_DATE")));
                                   }


                                  // IDS is an int in this table. A NULL becomes 0 through getInt,
                                  // unlike the text IDS of the cash and bank copies.
                                  ps.setInt(5, rs.getInt("IDS"));
                                  ps.setString(6, rs.getString("P_NAME"));               
                                  ps.setString(7, rs.getString("BARCODE"));               
                                  ps.setString(8, rs.getString("BUSINESS_NAME"));
                                  ps.executeUpdate();


                              }
                              rs.close();
                              ps.close();                   
                              update_Save_status("New_Product",module_Id,business_Id);
                      }
                      catch (SQLException ex) {
                            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                         }
                      }
                      catch (SQLException ex) {
                          Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                         
                      }
                      con.getConnection().close();conMaria.getConnection().close();
                 }

             rs1.close();

         } catch (SQLException ex) {
             Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        
        }
    }


    /**
     * Copies Expiry_Alert entries from expiry_alert into EXPIRY_ALERT. EXPIRY_DAYS and PRODUCT_ID
     * are ints, and EXPIRY_DATE gets the same NULL-tolerant handling as in the product copies.
     */
    public void save_Expiry_alerts_Maria () {
        try {
            //Pending entries are copied from maria into the local database



            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                    + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                    + " AND `module_name`='Expiry_Alert'"
                    + "AND `status`='Pending'", business_Id);
            while(rs1.next()){
                 int module_Id=rs1.getInt("MODULE_ID");
                 try {
                     // Eight placeholders. BATCH_NO is fifth and EXPIRY_DATE sixth, so the date
                     // check below binds index 6.
                     PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"EXPIRY_ALERT\"(\"ID\", "
                                 + "\"EXPIRE_STATUS\", "
                                 + "\"P_NAME\", "
                                 + "\"EXPIRY_DAYS\", "
                                 + "\"BATCH_NO\","
                                 + "\"EXPIRY_DATE\","
                                 + "\"PRODUCT_ID\","
                                 + "\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)");
                     try {

                         ResultSet rs=queryMaria("SELECT * FROM `expiry_alert` WHERE `business_name`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                         while (rs.next()){

                             ps.setInt(1, rs.getInt("ID"));
                             ps.setString(2, rs.getString("EXPIRE_STATUS"));
                             ps.setString(3, rs.getString("P_NAME"));               
                             // An empty EXPIRY_DAYS becomes 0 through getInt rather than NULL.
                             ps.setInt(4, rs.getInt("EXPIRY_DAYS"));
                             ps.setString(5, rs.getString("BATCH_NO"));

                             // Check for null values
                             if (rs.getString("EXPIRY_DATE")==null)
                             {
                                 ps.setNull(6, Types.DATE);
                             }
                             else
                             {
                                 // Only non-null text reaches valueOf, so a NULL date cannot cause
                                 // IllegalArgumentException here, though a wrongly formatted one
                                 // still can.
                                 ps.setDate(6, java.sql.Date.valueOf(rs.getString("EXPIRY_DATE")));
                             }



                             ps.setInt(7, rs.getInt("PRODUCT_ID"));               
                             ps.setString(8, rs.getString("BUSINESS_NAME"));               
                             ps.executeUpdate();
                         }
                            rs.close();
                            ps.close();
                            update_Save_status("Expiry_Alert",module_Id,business_Id);
        
                 }
                  catch (SQLException ex) {
                      Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                     }
                  }
                 catch (SQLException ex) {
                     Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);                 
                 }
                 con.getConnection().close();conMaria.getConnection().close();
             }

         rs1.close();

     } catch (SQLException ex) {
         Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);        
    }
    }

    /**
     * Copies Customer_Details entries from customer into CUSTOMER: name, email, phone, CNIC,
     * address, description, a required DATE_CREATED, the business name and AREA.
     */
    public void save_Customer_maria () {
        try {
            //Pending entries are copied from maria into the local database



            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                    + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                    + " AND `module_name`='Customer_Details'"
                    + "AND `status`='Pending'", business_Id);
            while(rs1.next()){
                int module_Id=rs1.getInt("MODULE_ID");



                try {
                    // Ten placeholders. BUSINESS_NAME is ninth and AREA tenth, reversing the order
                    // most other tables use for their last columns.
                    PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER\"(\"ID\", "
                                + "\"NAME\", "
                                + "\"EMAIL\", "
                                + "\"PHONE\","
                                + " \"CNIC\","
                                + " \"ADDRESS\", "
                                + " \"DESCRIPTION\","
                                + " \"DATE_CREATED\", "
                                + "\"BUSINESS_NAME\",\"AREA\") VALUES (?,?,?,?,?,?,?,?,?,?)");
                    try {

                        ResultSet rs=queryMaria("SELECT * FROM `customer` WHERE `business_name`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                        while (rs.next()){

                            // DATE_CREATED, bound eighth, is parsed with no null check. A customer
                            // whose creation date is missing therefore stops this method with
                            // IllegalArgumentException.
                            ps.setInt(1, rs.getInt("ID"));
                            ps.setString(2, rs.getString("NAME"));
                            ps.setString(3, rs.getString("EMAIL"));               
                            ps.setString(4, rs.getString("PHONE"));
                            ps.setString(5, rs.getString("CNIC"));
                            ps.setString(6, rs.getString("ADDRESS"));
                            ps.setString(7, rs.getString("DESCRIPTION"));

 //Insertion Date 

                            ps.setDate(8, java.sql.Date.valueOf(rs.getString("DATE_CREATED")));
                            ps.setString(9, rs.getString("BUSINESS_NAME"));               
                            // AREA goes last, to match its position after BUSINESS_NAME in the
                            // column list.
                            ps.setString(10, rs.getString("AREA"));  
                            ps.executeUpdate();

                        }
                            rs.close();
                            ps.close();
                            update_Save_status("Customer_Details",module_Id,business_Id);
                }
                 catch (SQLException ex) {
                            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                         }
                  }
                 catch (SQLException ex) {
                     Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                             
                 }

                 con.getConnection().close();conMaria.getConnection().close();
             }

         rs1.close();

     } catch (SQLException ex) {
         Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);


    }

    }

    /**
     * Copies Customer_Ledger_Details entries from customer_ledger into CUSTOMER_LEDGER. The
     * pending module_id is matched against the ledger row's own id, while CUSTOMER_ID is only
     * copied as data. One pending id therefore moves the rows with that id, not every entry for
     * that customer.
     */
    public void save_Customer_ledger_Maria () {
        try {
            //Pending entries are copied from maria into the local database



            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                  + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                  + " AND `module_name`='Customer_Ledger_Details'"
                  + "AND `status`='Pending'", business_Id);
            while(rs1.next()){
                int module_Id=rs1.getInt("MODULE_ID");



                 try {

                     // Seven placeholders. CUSTOMER_ID leads, and the row's own ID sits sixth.
                     PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER_LEDGER\"(\"CUSTOMER_ID\", "
                                 + "\"DATE\", "
                                 + "\"DESCRIPTION\", "
                                 + "\"AMOUNT\", "
                                 + "\"IDS\","
                                 + " \"ID\","
                                 + "  \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");
                     try {

                         // The pending id is compared with `id`, not with `customer_id`.
                         ResultSet rs=queryMaria("SELECT * FROM `customer_ledger` WHERE `business_name`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                         while (rs.next()){

                             // Indexes here do not start with ID as in most other copies; they
                             // follow the CUSTOMER_ID-first column list.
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
                            update_Save_status("Customer_Ledger_Details",module_Id,business_Id);
        
                 }
                 catch (SQLException ex) {
                     Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                      }
                  }
                 catch (SQLException ex) {
                     Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                            
                 }
                 con.getConnection().close();conMaria.getConnection().close();
             }

         rs1.close();

     } catch (SQLException ex) {
         Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
    

     }
    }
    /**
     * Copies Supplier_Details entries from supplier into SUPPLIER: ten columns with a required
     * DATE second. The phone column is named PHONE_NO on both sides.
     */
    public void save_Supplier_maria () {
        try {
                //Pending entries are copied from maria into the local database


            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                    + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                    + " AND `module_name`='Supplier_Details'"
                    + "AND `status`='Pending'", business_Id);
            while(rs1.next()){
                  int module_Id=rs1.getInt("MODULE_ID");
                  try {
                      // Ten placeholders. DATE is second, right after ID, and BUSINESS_NAME is
                      // last.
                      PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"SUPPLIER\"("
                                  + "\"ID\", "
                                  + "\"DATE\", "
                                  + "\"NAME\", "
                                  + "\"COMPANY_NAME\", "
                                  + "\"PHONE_NO\","
                                  + " \"CNIC\","
                                  + " \"EMAIL\", "
                                  + "\"ADDRESS\", "
                                  + "\"DESCRIPTION\", "
                                  + " \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?,?)");                     
                      try {
                          ResultSet rs=queryMaria("SELECT * FROM `supplier` WHERE `business_name`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                          while (rs.next()){

                              ps.setInt(1, rs.getInt("ID"));
                              ps.setDate(2, java.sql.Date.valueOf(rs.getString("DATE")));               
                              ps.setString(3, rs.getString("NAME"));
                              ps.setString(4, rs.getString("COMPANY_NAME"));
                              // PHONE_NO is read and written under the same name; the customer and
                              // staff tables use PHONE and CONTACT instead.
                              ps.setString(5,rs.getString("PHONE_NO"));
                              ps.setString(6, rs.getString("CNIC"));
                              ps.setString(7, rs.getString("EMAIL"));

                              ps.setString(8, rs.getString("ADDRESS"));
                              ps.setString(9, rs.getString("DESCRIPTION"));            

                              ps.setString(10, rs.getString("BUSINESS_NAME"));               
                              ps.executeUpdate();
                          }
                          rs.close();
                          ps.close();
                          // Module name Supplier_Details; ledger entries for suppliers are tracked
                          // under Supplier_Ledger_Details instead.
                          update_Save_status("Supplier_Details",module_Id,business_Id);

                  }
                  catch (SQLException ex) {
                          Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                      }
                  }
                  catch (SQLException ex) {
                      Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
                con.getConnection().close();conMaria.getConnection().close();
            }

        rs1.close();

    } catch (SQLException ex) {
        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
     

    }

    }
    /**
     * Copies Supplier_Ledger_Details entries from supplier_ledger into SUPPLIER_LEDGER. This is
     * the only copy that matches the pending module_id against sr_no instead of id, so for this
     * module the status table's module_id must hold the ledger row's serial number.
     */
    public void save_Supplier_ledger_Maria () {

        try {
            //Pending entries are copied from maria into the local database



            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                  + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                  + " AND `module_name`='Supplier_Ledger_Details'"
                  + "AND `status`='Pending'", business_Id);
        while(rs1.next()){
               int module_Id=rs1.getInt("MODULE_ID");
               try {
                   PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"SUPPLIER_LEDGER\" ("
                               + "\"SUPPLIER_ID\", "
                               + "\"DATE\", "
                               + "\"INVOICE_NO\", "
                               + "\"DESCRIPTION\","
                               + " \"AMOUNT\","
                               + " \"SR_NO\","
                               + " \"BUSINESS_NAME\")"
                               + " VALUES (?,?,?,?,?,?,?)");
                   try {
                       // With module_Id 12, the read is business_name = business_Id AND sr_no =
                       // '12', and each row found is inserted with its SR_NO.
                       ResultSet rs=queryMaria("SELECT * FROM `supplier_ledger` WHERE `business_name`=? AND `sr_no`=?", business_Id, String.valueOf(module_Id));
                       while (rs.next()){

                           ps.setInt(1, rs.getInt("SUPPLIER_ID"));
                           ps.setDate(2, java.sql.Date.valueOf(rs.getString("DATE")));
                           ps.setString(3, rs.getString("INVOICE_NO"));
                           ps.setString(4, rs.getString("DESCRIPTION"));
                           ps.setInt(5, rs.getInt("AMOUNT"));
                           // SR_NO goes to the sixth placeholder, after AMOUNT, matching the
                           // column list.
                           ps.setInt(6, rs.getInt("SR_NO"));
                           ps.setString(7, rs.getString("BUSINESS_NAME"));               
                           ps.executeUpdate();
                       }
                       rs.close();
                       ps.close();
                       // update_Save_status compares the same number with module_id, so the serial
                       // number written to the status table is what gets marked Done.
                       update_Save_status("Supplier_Ledger_Details",module_Id,business_Id);

               }
                catch (SQLException ex) {
                        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                catch (SQLException ex) {
                        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
               
                }
                con.getConnection().close();conMaria.getConnection().close();
            }

        rs1.close();

    } catch (SQLException ex) {
        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
       
    }
    }

    /**
     * Copies Task_Details entries from task into TASK. ASSIGN_DATE is required and parsed, while
     * FINSHED_DATE may be NULL and is then bound as a typed DATE null.
     */
    public void save_Task_maria () {
        try {

       
            //Pending entries are copied from maria into the local database

            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                       + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                       + " AND `module_name`='Task_Details'"
                       + "AND `status`='Pending'", business_Id);
                while(rs1.next()){
                         int module_Id=rs1.getInt("MODULE_ID");



                         try {
                             // Nine placeholders. ASSIGN_DATE is second and FINSHED_DATE seventh.
                             PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"TASK\"("
                                         + "\"ID\", "
                                         + "\"ASSIGN_DATE\","
                                         + " \"NAME\","
                                         + " \"ASIGNBY\","
                                         + " \"ASIGNTO\", "
                                         + "\"STATUS\", "
                                         + "\"FINSHED_DATE\","
                                         + " \"DESCRIPTION\","
                                         + " \"BUSINESS_NAME\")"
                                         + " VALUES (?,?,?,?,?,?,?,?,?)");
                             try {
                                 ResultSet rs=queryMaria("SELECT * FROM `task` WHERE `business_name`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                                 while (rs.next()){

                                     ps.setInt(1, rs.getInt("ID"));               
                                     // Parsed without a null check, so a task lacking ASSIGN_DATE
                                     // ends the method with IllegalArgumentException.
                                     ps.setDate(2, java.sql.Date.valueOf(rs.getString("ASSIGN_DATE")));
                                     ps.setString(3, rs.getString("NAME"));
                                     ps.setString(4, rs.getString("ASIGNBY"));
                                     ps.setString(5, rs.getString("ASIGNTO"));
                                     ps.setString(6, rs.getString("STATUS"));
                                     // getString is read twice on the same row, once to test for
                                     // NULL and once to parse, and both reads see the same value.
                                     if(rs.getString("FINSHED_DATE")==null)
                                     {
                                         ps.setNull(7, Types.DATE);
                                     }
                                     else
                                     {
                                         ps.setDate(7, java.sql.Date.valueOf(rs.getString("FINSHED_DATE")));
                                     }
                                     ps.setString(8,rs.getString("DESCRIPTION"));

                                     ps.setString(9, rs.getString("BUSINESS_NAME"));               
                                     ps.executeUpdate();
                                 }
                                 rs.close();
                                 ps.close();                     
                                 update_Save_status("Task_Details",module_Id,business_Id);
                         }
                         catch (SQLException ex) {
                              Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                          }
                      }
                      catch (SQLException ex) {
                           Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                          
                      }
                      con.getConnection().close();conMaria.getConnection().close();
                 }
             rs1.close();

         } catch (SQLException ex) {
             Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            
         }
     }

    /**
     * Copies Language_Setting entries from language into LANGUAGE, the smallest mapping here: ID,
     * LANG and BUSINESS_NAME.
     */
    public void save_Language_settings_Maria () {
        try {

            
            //Pending entries are copied from maria into the local database



            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                    + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                    + " AND `module_name`='Language_Setting'"
                    + "AND `status`='Pending'", business_Id);
            while(rs1.next()){
                 int module_Id=rs1.getInt("MODULE_ID");



                 try {
                     // Three placeholders, filled in the order ID, LANG, BUSINESS_NAME.
                     PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"LANGUAGE\"(\"ID\", \"LANG\", \"BUSINESS_NAME\") VALUES (?,?,?)");
                     try {


                         ResultSet rs=queryMaria("SELECT * FROM `language` WHERE `business_name`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                         while (rs.next()){

                             ps.setInt(1, rs.getInt("ID"));

                             ps.setString(2, rs.getString("LANG"));
                             ps.setString(3, rs.getString("BUSINESS_NAME"));
                             // Each source row for the id produces one local row.
                             ps.executeUpdate();


                         }
                         
                         rs.close();
                         ps.close();                  
                         update_Save_status("Language_Setting",module_Id,business_Id);
                 }
                 catch (SQLException ex) {
                      Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                  }
              }
              catch (SQLException ex) {
                  Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);

              }
              con.getConnection().close();conMaria.getConnection().close();
          }

      rs1.close();

  } catch (SQLException ex) {
      Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);

 }

    }

    /**
     * Copies Staff_Details entries from staff into STAFF. DATE_OF_JOING is passed as a string
     * rather than parsed, so this copy applies no date-format check of its own, and any conversion
     * happens in the local database.
     */
    public void save_Staff_maria () {

        try {

            //Pending entries are copied from maria into the local database


            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                    + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                    + " AND `module_name`='Staff_Details'"
                    + "AND `status`='Pending'", business_Id);
            while(rs1.next()){
                   int module_Id=rs1.getInt("MODULE_ID");

                   try {
                       // Eight placeholders, with DATE_OF_JOING seventh.
                       PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"STAFF\"("
                                   + "\"ID\", "
                                   + "\"NAME\", \"DESIGNATION\", \"CONTACT\","
                                   + " \"CNIC\", \"ADDRESS\", \"DATE_OF_JOING\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)");
                       try {

                           ResultSet rs=queryMaria("SELECT * FROM `staff` WHERE `business_name`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                           while (rs.next()){

                               ps.setInt(1, rs.getInt("ID"));

                               ps.setString(2, rs.getString("NAME"));
                               ps.setString(3, rs.getString("DESIGNATION"));
                               ps.setString(4, rs.getString("CONTACT"));
                               ps.setString(5, rs.getString("CNIC"));
                               ps.setString(6, rs.getString("ADDRESS"));

                               // Bound with setString, so a NULL joining date reaches the local
                               // table as is, and no IllegalArgumentException can arise here.
                               ps.setString(7, rs.getString("DATE_OF_JOING"));

                               ps.setString(8, rs.getString("BUSINESS_NAME"));
                               ps.executeUpdate();

                           }

                           rs.close();
                           ps.close();
                           update_Save_status("Staff_Details",module_Id,business_Id);
                   }
                   catch (SQLException ex) {
                        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                catch (SQLException ex) {
                     Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
 
                }
                con.getConnection().close();conMaria.getConnection().close();
            }         

        rs1.close();

    } catch (SQLException ex) {
        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
 
     }

    }

    /**
     * Copies Delete_Histroy_Details entries from delete_history into DELETE_HISTORY. Its status
     * query also selects date, so DISTINCT applies to the (module_id, date) pair. An id pending
     * under two dates yields two loop turns, each reading only the rows whose date matches.
     */
    public void save_delete_Histroy_maria () {
        try {

           
            //Pending entries are copied from maria into the local database

           ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`),`date`"
                   + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                   + " AND `module_name`='Delete_Histroy_Details'"
                   + "AND `status`='Pending'", business_Id);
            while(rs1.next()){

                  // The date of this status row is read further down, inside the source query's
                  // parameters.
                  int module_Id=rs1.getInt("MODULE_ID");



                  try {
                      PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"DELETE_HISTORY\"("
                                  + "\"ID\", \"DATE\", \"DELETE_REASON\", \"DELETE_FROM\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?)");
                      try {
                          // The third parameter is the status row's date text, compared as given
                          // with delete_history.date. update_Save_status below ignores date, so
                          // the first successful turn for an id marks all of that id's pending
                          // entries Done.
                          ResultSet rs=queryMaria("SELECT * FROM `delete_history` WHERE `business_name`=? AND `id`=? AND `date`=?", business_Id, String.valueOf(module_Id), rs1.getString("DATE"));

                          while (rs.next()){

                              ps.setInt(1, rs.getInt("ID"));

                              ps.setDate(2, java.sql.Date.valueOf(rs.getString("DATE")));

                              ps.setString(3, rs.getString("DELETE_REASON"));
                              ps.setString(4, rs.getString("DELETE_FROM"));
                              ps.setString(5, rs.getString("BUSINESS_NAME"));
                              ps.executeUpdate();

                          }

                          rs.close();
                          ps.close();
                          // The status update is keyed only by id, module name and business, as in
                          // every other method; the date used above plays no part in it.
                          update_Save_status("Delete_Histroy_Details",module_Id,business_Id);
                  }
                  catch (SQLException ex) {
                      Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
 
                   }
               }
               catch (SQLException ex) {
                  Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
 
               }
               con.getConnection().close();conMaria.getConnection().close();
           }

       rs1.close();

   } catch (SQLException ex) {
       Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
 
    }
    }

    /**
     * Copies New_Domain_Details entries from expire_project into EXPIRE_PROJECT, matching the
     * business through business_name_and_id. Both SUB_DOMAIN dates are required and parsed. The
     * remaining twelve columns besides ID, PASSWORD included, are copied as text exactly as read.
     */
    public void save_Expiry_maria () {
        try {

            
                 //Pending entries are copied from maria into the local database

             ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                     + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                     + " AND `module_name`='New_Domain_Details'"
                     + "AND `status`='Pending'", business_Id);
              while(rs1.next()){
                     int module_Id=rs1.getInt("MODULE_ID");
                     try {

                         // Fifteen placeholders. The two SUB_DOMAIN dates are eleventh and
                         // twelfth, and BUSINESS_NAME_AND_ID is last.
                         PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"EXPIRE_PROJECT\"("
                                     + "\"ID\", \"SUB_USER_NAME\", \"EMAIL\", \"PASSWORD\", \"PHONE_NO\", \"ADDRESS\", "
                                     + "\"COUNTRY\", \"BUSINESS_REG\", \"BUSINESS_NTN\", "
                                     + "\"BUSNIESS_CATEGORY\", \"SUB_DOMAIN_CREATE_DATE\","
                                     + " \"SUB_DOMAIN_EXPIRE_DATE\", "
                                     + "\"STATUS\", \"BUSINESS_NAME\", \"BUSINESS_NAME_AND_ID\")"
                                     + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                         try {

                             // Unlike every other source read, the business filter is compared
                             // with business_name_and_id, not business_name.
                             ResultSet rs=queryMaria("SELECT * FROM `expire_project` WHERE `business_name_and_id`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                             while (rs.next()){

                                 // Insert Primary key
                                 ps.setInt(1, rs.getInt("ID"));               
                                 // Insert Sub User Name
                                 ps.setString(2, rs.getString("SUB_USER_NAME"));
                                 // Insert Email
                                 ps.setString(3, rs.getString("EMAIL"));
                                 // Insert Password
                                 ps.setString(4, rs.getString("PASSWORD"));
                                 // Insert Phone number
                                 ps.setString(5, rs.getString("PHONE_NO"));
                                 // Insert address
                                 ps.setString(6, rs.getString("ADDRESS"));
                                 // Insert Country
                                 ps.setString(7, rs.getString("COUNTRY"));
                                 // Insert Business Reg
                                 ps.setString(8, rs.getString("BUSINESS_REG"));
                                 // Insert Business Ntn
                                 ps.setString(9, rs.getString("BUSINESS_NTN"));
                                 // Insert Business category
                                 ps.setString(10, rs.getString("BUSNIESS_CATEGORY"));
                                 // Insert Sub Domain Create Date
                                 ps.setDate(11, java.sql.Date.valueOf(rs.getString("SUB_DOMAIN_CREATE_DATE")));
                                 // Insert Expire Date
                                 ps.setDate(12, java.sql.Date.valueOf(rs.getString("SUB_DOMAIN_EXPIRE_DATE")));
                                 // Insert Status
                                 ps.setString(13, rs.getString("STATUS"));
                                 // Insert Buisness Name
                                 ps.setString(14, rs.getString("BUSINESS_NAME"));
                                 // Insert Name and id
                                 ps.setString(15, rs.getString("BUSINESS_NAME_AND_ID"));
                                 // Runs once per source row, after all fifteen parameters are set.
                                 ps.executeUpdate();
                             }

                             rs.close();
                             ps.close();
                             // update_Save_status still filters business_id on the same
                             // business_Id value used for business_name_and_id above.
                             update_Save_status("New_Domain_Details",module_Id,business_Id);
                   }
                   catch (SQLException ex) {
                          Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
 
                     }
                  }             
                   catch (SQLException ex) {
                       Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
 
                   }
                   con.getConnection().close();conMaria.getConnection().close();
               }

           rs1.close();

       } catch (SQLException ex) {
           Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
 
       }

    }

    /**
     * Copies Alert_Setting entries from alert into ALERT, reading ID, ALERT_STATUS, QTY, P_NAME
     * and BUSINESS_NAME from the source row.
     */
    public void save_Alerts_Maria () {
        try {
//Pending entries are copied from maria into the local database


            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                       + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                       + " AND `module_name`='Alert_Setting'"
                       + "AND `status`='Pending'", business_Id);
                while(rs1.next()){
                         int module_Id=rs1.getInt("MODULE_ID");

                         try {
                             // Seven placeholders. EXPIRY_DATE and EXPIRY_STATUS are fifth and
                             // sixth.
                             PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"ALERT\"("
                                         + "\"ID\", \"ALERT_STATUS\","
                                         + "\"QTY\","
                                         + "\"P_NAME\","
                                         + "\"EXPIRY_DATE\","
                                         + " \"EXPIRY_STATUS\","
                                         + " \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");
                             try {

                                 ResultSet rs=queryMaria("SELECT * FROM `alert` WHERE `business_name`=? AND `id`=?", business_Id, String.valueOf(module_Id));
                                 while (rs.next()){

                                     ps.setInt(1, rs.getInt("ID"));
                                     ps.setString(2, rs.getString("ALERT_STATUS"));
                                     // QTY is bound as an int here, while the product copy carries
                                     // its QTY as text; a NULL becomes 0.
                                     ps.setInt(3, rs.getInt("QTY"));
                                     ps.setString(4, rs.getString("P_NAME"));

                                     ps.setString(5, "NULL");
                                     ps.setString(6, "NULL");
                                     ps.setString(7, rs.getString("BUSINESS_NAME"));               
                                     ps.executeUpdate();
                                 }
                                 rs.close();
                                 ps.close();
                                 // Module name Alert_Setting; expiry alerts are tracked separately
                                 // under Expiry_Alert.
                                 update_Save_status("Alert_Setting",module_Id,business_Id);
                                
                         }
                         catch (SQLException ex) {
                             Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                         }
                    }
                    catch (SQLException ex) {
                        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                   
                    }
                    con.getConnection().close();conMaria.getConnection().close();
                }

            rs1.close();

        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);

     }
    }


    /**
     * Copies Invoice_Details entries from tbl_order into TBL_ORDER, keyed by order_id. PAID,
     * BALANCE and TOTAL move as doubles, CHARGES and DISCOUNT as ints, and ITEMS as text. As in
     * save_Expense_category, the INSERT is prepared outside any per-id try, so a failure to
     * prepare it ends the pass through the outer catch.
     */
    public void save_Invoice_Maria () {

        try {

            //Pending entries are copied from maria into the local database

            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                       + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                       + " AND `module_name`='Invoice_Details'"
                       + "AND `status`='Pending'", business_Id);
                 while(rs1.next()){
                       int module_Id=rs1.getInt("MODULE_ID");
                               // Eleven placeholders in the order ORDER_ID, DATES, CUSTOMER,
                               // SALES_MEN, PAID, BALANCE, TOTAL, ITEMS, CHARGES, DISCOUNT,
                               // BUSINESS_NAME.
                               PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"TBL_ORDER\"("
                                           + "\"ORDER_ID\", \"DATES\", \"CUSTOMER\", \"SALES_MEN\", \"PAID\", \"BALANCE\", \"TOTAL\", \"ITEMS\", \"CHARGES\", \"DISCOUNT\", \"BUSINESS_NAME\")"
                                           + " VALUES (?,?,?,?,?,?,?,?,?,?,?)");
                               try {
                                   ResultSet rs=queryMaria("SELECT * FROM `tbl_order` WHERE `business_name`=? AND `order_id`=?", business_Id, String.valueOf(module_Id));
                                   while (rs.next()){
                                       ps.setInt(1, rs.getInt("ORDER_ID"));
                                       ps.setDate(2, java.sql.Date.valueOf(rs.getString("DATES")));
                                       ps.setString(3, rs.getString("CUSTOMER"));
                                       ps.setString(4, rs.getString("SALES_MEN"));
                                       // getDouble keeps fractional amounts, for example a TOTAL
                                       // of 1250.75, and reads a NULL amount as 0.0.
                                       ps.setDouble(5, rs.getDouble("PAID"));
                                       ps.setDouble(6, rs.getDouble("BALANCE"));
                                       ps.setDouble(7, rs.getDouble("TOTAL"));
                                       ps.setString(8, rs.getString("ITEMS"));
                                       // CHARGES and DISCOUNT are read as ints, unlike the three
                                       // double amounts above.
                                       ps.setInt(9, rs.getInt("CHARGES"));
                                       ps.setInt(10, rs.getInt("DISCOUNT"));               
                                       ps.setString(11, rs.getString("BUSINESS_NAME"));
                                       ps.executeUpdate();
                                   }

                                   rs.close();
                                   ps.close();
                                   update_Save_status("Invoice_Details",module_Id,business_Id);
                   }
                   catch (SQLException ex) {
                       Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                     }
                  // This close sits in the outer try, so it is skipped when the INSERT preparation
                  // above fails.
                  con.getConnection().close();conMaria.getConnection().close();
              }

          rs1.close();

        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);

      }
    }

    /**
     * Copies Invoice_Overall_Details entries from tbl_order_item into TBL_ORDER_ITEM. The pending
     * id is an order id, so every item row of that order is inserted in one turn: an order with
     * three items gives three inserts and one status update.
     */
    public void save_Invoice_details_Maria () {
        
        try {
             //Pending entries are copied from maria into the local database

             ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`) AS Module_Id"
                     + " FROM `tbl_maria_save_status` WHERE `business_id`=?"
                     + " AND `module_name`='Invoice_Overall_Details'"
                     + "AND `status`='Pending'", business_Id);
            while(rs1.next()){
                  // Read through the alias Module_Id given in the status query; the other methods
                  // read the plain column name.
                  int module_Id=rs1.getInt("Module_Id");
                  try {
                      PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"TBL_ORDER_ITEM\"("
                                  + "\"ORDER_ID\", \"BARCODE\", \"QTY\", \"PRICE\", \"AMT\", \"BUSINESS_NAME\")"
                                  + " VALUES (?,?,?,?,?,?)");
                      try { 
                          // Selects by order_id, so all items of the order come back together
                          // rather than one row per status entry.
                          ResultSet rs=queryMaria("SELECT * FROM `tbl_order_item` WHERE `business_name`=? AND `order_id`=?", business_Id, String.valueOf(module_Id));
                          while (rs.next()){

                              ps.setInt(1, rs.getInt("ORDER_ID"));
                              ps.setString(2, rs.getString("BARCODE"));
                              // QTY moves as a string while PRICE and AMT move as doubles.
                              ps.setString(3, rs.getString("QTY"));
                              ps.setDouble(4, rs.getDouble("PRICE"));
                              ps.setDouble(5, rs.getDouble("AMT"));               
                              ps.setString(6, rs.getString("BUSINESS_NAME"));
                              ps.executeUpdate();

                          }

                          rs.close();
                          ps.close();
                          update_Save_status("Invoice_Overall_Details",module_Id,business_Id);

                  }
                  catch (SQLException ex) {
                      Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                   }
                  }
                  catch (SQLException ex) {
                      Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
 
                  }
                  con.getConnection().close();conMaria.getConnection().close();
              }

          rs1.close();

        } catch (SQLException ex) {
          Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);

      }
    }

    /**
     * Copies Back_Up_Details entries from backup into BACKUP: the row id, its parsed DATE and the
     * business name.
     */
    public void save_Back_up_Maria (){
        try{


             //Pending entries are copied from maria into the local database

            ResultSet rs1=queryMaria("SELECT DISTINCT(`module_id`)"
                    + " FROM `tbl_maria_save_status` "
                    + "WHERE `business_id`=?"
                    + " AND `module_name`='Back_Up_Details'"
                    + "AND `status`='Pending'", business_Id);
             while(rs1.next()){
                  int module_Id=rs1.getInt("MODULE_ID");            
                  try {
                     PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"BACKUP\"(\"ID\", \"DATE\","
                                 + "\"BUSINESS_NAME\")"
                                 + "VALUES( ?,?,?)");
                     try {
                         // The read matches on the same business_name and id pair as the other
                         // per-id copies.
                         ResultSet rs=queryMaria("SELECT * FROM `backup` WHERE `business_name`=? AND `id` =?", business_Id, String.valueOf(module_Id));
                         while (rs.next()){
                            ps.setInt(1, rs.getInt("ID"));
                            //Insertion Date 
                            ps.setDate(2, java.sql.Date.valueOf(rs.getString("DATE")));
                            ps.setString(3, rs.getString("BUSINESS_NAME"));
                            ps.executeUpdate();

                         }
                     rs.close();
                     ps.close();
                     // Module name Back_Up_Details must match the status query's literal above.
                     update_Save_status("Back_Up_Details",module_Id,business_Id);
                   }
                   catch (SQLException ex) {
                           Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
                   }
                }
                catch (SQLException ex) {
                       Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);

                }
                con.getConnection().close();conMaria.getConnection().close();
            }

        rs1.close();

    } catch (SQLException ex) {
        Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);

    }

    }
    /**
     * Stamps the current local time, as text, on this business's row in
     * tbl_onlinee_to_offline_status. When no row exists for the business, the UPDATE changes
     * nothing; save_Online_status is the method that inserts one. Every matching row receives the
     * same text.
     */
    public void update_Online_status(){

        // The pattern gives a day, an abbreviated month name, a four-digit year and a 12-hour time
        // with an AM/PM marker: 13:05 renders as 01:05 PM. Month and marker text follow the
        // default locale, and the result is stored as a string, not a date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm aa");
        String formattedDate = dateFormat.format(new java.util.Date()).toString();
        try {

            // Uses the conMaria field, not queryMaria, because this is a write with no result set.
            PreparedStatement ps=conMaria.getConnection()
                    .prepareStatement("UPDATE  `tbl_onlinee_to_offline_status` "
                            + "Set `date`=?"
                            + " WHERE `business_id`=?");

            ps.setString(1,formattedDate);
            ps.setString(2,business_Id);
            ps.executeUpdate();
            ps.close();
            // Both holders' connections are closed even though only the Maria side was used here.
            con.getConnection().close();
            conMaria.getConnection().close();

        } catch (SQLException ex) {
            Logger.getLogger(Maria_To_Hsql_Save_Record.class.getName()).log(Level.SEVERE, null, ex);

        }
    }
        /**
         * Marks every tbl_maria_save_status row for this module name, id and business as Done. The
         * business_Id parameter shadows the field, and every caller in this class passes the
         * field. A failure is only logged: the entry stays Pending, and the next pass copies its
         * rows again.
         */
        public void update_Save_status(String module_Name,int module_Id,String business_Id){
            try {
                PreparedStatement ps=conMaria.getConnection().prepareStatement("UPDATE `tbl_maria_save_status`"

                        +"SET `status`=?"
                        + " WHERE `module_id`=?"
                        + " AND `module_name`=?"
                        + " AND `business_id` = ?");
                // Done is the only value written here. The save_ queries look only for Pending, so
                // once marked, an entry is never picked up again by this class.
                ps.setString(1, "Done");                           
                // The id is bound as text, so 7 becomes "7" and matches a numeric module_id of 7
                // through MariaDB's conversion.
                ps.setString(2, String.valueOf(module_Id));
                ps.setString(3, module_Name);
                ps.setString(4, business_Id);
                ps.executeUpdate();
                ps.close();
                // Closes the connections right after the update; the calling save_ method then
                // closes them again at the end of the same id's turn.
                con.getConnection().close();conMaria.getConnection().close();

            } catch (SQLException ex) {
                // The exception stops here, so the caller's inner try continues as if the update
                // had succeeded.
                Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
            }

          }
     /**
      * Inserts a new timestamp row for this business, using the same pattern as
      * update_Online_status. Repeated calls add more rows, and update_Online_status then rewrites
      * every one of them for the business.
      */
     public void save_Online_status(){
        // This local holder shadows the conMaria field, so both the insert and the close below use
        // the new one, while con still refers to the field.
        DBConnectionMaria conMaria=new DBConnectionMaria();
         
        try{

             SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm aa");
             String formattedDate = dateFormat.format(new java.util.Date()).toString();

             // The embedded newline and tab characters only lay out the SQL text and do not change
             // the statement.
             PreparedStatement ps=conMaria.getConnection()
                     .prepareStatement("INSERT INTO `tbl_onlinee_to_offline_status`(\n"
                             + "`date`,"
                             + "`business_id`)\n"
                             + "\tVALUES (?,?)");
             ps.setString(1,formattedDate);
            ps.setString(2,business_Id);
            ps.executeUpdate();
            ps.close();
            // Closes the field con connection together with this method's own Maria holder.
            con.getConnection().close();conMaria.getConnection().close();

        } catch (SQLException ex) {
            Logger.getLogger(Hsql_To_Maria_When_Save_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
