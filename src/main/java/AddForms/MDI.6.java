package AddForms;
import TalneNia.Hsql_To_Maria_Update_Status;
import TalneNia.Hsql_To_Maria_When_Save_Record;
import TalneNia.Maria_To_Hsql_Delete_Status;
import TalneNia.Maria_To_Hsql_Save_Record;
import TalneNia.Maria_To_Hsql_Save_Record_OverAll;
import TalneNia.Maria_To_Hsql_Update_Status;

import database.DBConnection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.TitledPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;

/**
 * None of the panes, grids, boxes or buttons are assigned in this class. Each layout method below
 * dereferences them and throws NullPointerException if it is called before they are set.
 */
public class MDI {

    private TitledPane titlePanDashboard;

    private GridPane GridPDashboard;

    public Button btnNormalDashboard;

    public Button btnExpenseCateroyDetails;

    private TitledPane titlePanInvoices;
    private GridPane GridPInvoices;

    public Button btnInvoicesDetails;

    private TitledPane titlePaneProduct;

    private GridPane Gridproduct;

    public Button btnProductDetail;

    public Button btnUnitsDetail;

    private TitledPane titlePaneStock;

    private GridPane GridPStock;

    public Button btnStockReturn;

    public Button btnStockDetail;

    private TitledPane titlePaneExpenses;

    public Button btnExpensesDetails;

    private TitledPane titlePaneCustomers;

    private GridPane GridPCustomers;

    public Button btnCustomerDetail;

    public Button btnAccountsReceivable;

    public Button btnCustomerOutStandings;

    private TitledPane titlePaneSuppliers;

    private GridPane GridPSuppliers;

    public Button btnSupplierDetail;

    public Button btnAccountsPayable;

    private TitledPane titlePaneSalesManRecord;

    private GridPane GridPSalesManRecord;

    public Button btnSalesMan;

    public Button btnCategoriesDetails;

    private TitledPane titlePaneTask;

    private GridPane GridPTask;

    public Button btnStaffDetails;

    public Button btnTaskDetails;

    private TitledPane titlePaneStaff;

    private GridPane GridPstaff;

    private TitledPane titlePaneCashregister;

    public Button btnCashIn_OutDetail;

    private TitledPane titlePaneBank;

    private GridPane GridPBank;

    public Button btnBankDetail;

    public Button btnBankListDetails;

    private TitledPane titlePaneUtilities;

    private GridPane GridPUtilities;

    public Button btnDeleteHistroy;

    public Button btnSystemShortcuts;

    private TitledPane titlePaneSettings;

    public Button btnGeneralSettings;

    public Button btnBackUp;

    public Button btnRestore;

    public Button btnGraphical;

    private HBox hbxdbaImage;

    private HBox hbxinvoImage;

    private HBox hbxBankImage;

    private HBox hbxPurchImage;

    private HBox hbxstkImage;

    private HBox hbxExpImage;

    private HBox hbxCustImage;

    private HBox hbxSuppImage;

    private HBox hbxExyImage;

    private HBox hbxTaskImage;

    private HBox hbxcashbankImage;

    private HBox hbxbanImage;

    private HBox hbxUtitiImage;

    private HBox hbxReportsImage;

    private HBox hbxsettImage;

    private HBox hbxStaffImage;

    private HBox hbxProductImage;



    /**
     * These three grids are package-private, unlike the other grids, but set_Padding_to_Grid_pane
     * pads them the same way.
     */
    GridPane GridPExpenses;
    GridPane GridPCashRegister;
    GridPane GridPSettings;

    /**
     * Pushes local records for business_Id through one helper, one table group per call, in a
     * fixed order. Categories, units, cash and bank run before expenses, products and ledgers, and
     * invoices run before invoice details. Keep that order when adding a table. There is no
     * try/catch, so an unchecked exception from any step skips every later step, including the
     * status calls.
     */
    public void save_Offline_to_Online(String business_Id){
        Hsql_To_Maria_When_Save_Record load= new Hsql_To_Maria_When_Save_Record(business_Id);

        load.save_Expense_category();

        load.save_Product_category();

        load.save_Product_sub_Category();

        load.save_Units_maria();

        load.save_Cash_maria();

        load.save_Bank_maria();

        load.save_Bank_ledger_Maria();

        load.save_Expense_maria();

        load.save_Product_maria();

        load.save_Stock_maria();

        load.save_Expiry_alerts_Maria();

        load.save_Customer_maria();

        load.save_Customer_ledger_Maria();

        load.save_Supplier_maria();

        load.save_Supplier_ledger_Maria();

        load.save_Task_maria();

        load.save_Language_settings_Maria();

        load.save_Staff_maria();

        load.save_delete_Histroy_maria();

        load.save_Expiry_maria();

        load.save_Alerts_Maria();

        load.save_Invoice_Maria();

        load.save_Invoice_details_Maria();

        load.save_Back_up_Maria();

        // The two status calls come only after every table step above has returned.
        load.save_Online_status();
        load.update_Online_status();

    }


    /**
     * Same steps as update_Online_to_Offline except at the tail: here the customer ledger runs
     * before new product and expiry alert, while in update_Online_to_Offline it runs last.
     */
    public void update_Offline_to_Online(String business_Id){

        Hsql_To_Maria_Update_Status load= new Hsql_To_Maria_Update_Status(business_Id);

        load.update_Bank_details_Maria();

        load.update_Product_categroy_Maria();

        load.update_Expense_category_Maria();

        load.update_Product_maria();

        load.update_Unit_maria();

        load.update_Staff_maria();

        load.update_Sub_category_Maria();

        load.update_Bank_maria();

        load.update_Supplier_ledger_Maria();

        load.update_Customer_Maria();

        load.update_Supplier_maria();

        load.update_Task_maria();

        load.update_Expense_maria();

        load.update_Cash_register_Maria();

        load.update_Bank_ledger_Maria();

        load.update_Language_maria();

        load.update_Alerts_maria();

        load.update_Customer_ledger_Maria();

        load.update_New_product();

        load.update_Expiry_alert();

    }


    /**
     * Covers fewer tables than the save paths: no customer, supplier, bank, stock, invoice,
     * language, alerts or backup rows are handled by this method.
     */
    public void delete_Online_to_Offline (String business_Id){
        Maria_To_Hsql_Delete_Status load = new Maria_To_Hsql_Delete_Status(business_Id);

        load.delete_Bank_ledger_Maria();

        load.delete_Cash_maria();

        load.delete_Customer_ledger_Maria();

        load.delete_Expense_Maria();

        load.delete_Expense_category_Maria();

        load.delete_Product_category_Maria();

        load.delete_Product_maria();

        load.delete_Supplier_ledger_Maria();

        load.delete_Expiry_alerts_Maria();

        load.delete_Product_sub_Category_Maria();

        load.delete_New_product_Maria();

        load.delete_Unit_maria();

        load.delete_Task_maria();

        load.delete_Staff_maria();

    }

    /**
     * Mirrors update_Offline_to_Online step for step, except that the customer ledger update is
     * moved to the end.
     */
    public void update_Online_to_Offline(String business_Id){


        Maria_To_Hsql_Update_Status load= new Maria_To_Hsql_Update_Status(business_Id);

        load.update_Bank_details_Maria();

        load.update_Product_categroy_Maria();

        load.update_Expense_category_Maria();

        load.update_Product_maria();

        load.update_Unit_maria();

        load.update_Staff_maria();

        load.update_Sub_category_Maria();

        load.update_Bank_maria();

        load.update_Supplier_ledger_Maria();

        load.update_Customer_Maria();

        load.update_Supplier_maria();

        load.update_Task_maria();

        load.update_Expense_maria();

        load.update_Cash_register_Maria();

        load.update_Bank_ledger_Maria();

        load.update_Language_maria();

        load.update_Alerts_maria();

        load.update_New_product();

        load.update_Expiry_alert();

        load.update_Customer_ledger_Maria();


    }


    /**
     * Matches save_Offline_to_Online step for step, using the Maria_To_Hsql helper instead. Add a
     * new table to both lists to keep the two directions aligned.
     */
    public void save_Online_to_offline(String business_Id){

        Maria_To_Hsql_Save_Record load= new Maria_To_Hsql_Save_Record(business_Id);

        load.save_Expense_category();

        load.save_Product_category();

        load.save_Product_sub_Category();

        load.save_Units_maria();

        load.save_Cash_maria();

        load.save_Bank_maria();

        load.save_Bank_ledger_Maria();

        load.save_Expense_maria();

        load.save_Product_maria();

        load.save_Stock_maria();

        load.save_Expiry_alerts_Maria();

        load.save_Customer_maria();

        load.save_Customer_ledger_Maria();

        load.save_Supplier_maria();

        load.save_Supplier_ledger_Maria();

        load.save_Task_maria();

        load.save_Language_settings_Maria();

        load.save_Staff_maria();

        load.save_delete_Histroy_maria();

        load.save_Expiry_maria();

        load.save_Alerts_Maria();

        load.save_Invoice_Maria();

        load.save_Invoice_details_Maria();

        load.save_Back_up_Maria();

        // As in the other direction, the status pair runs last, after all table steps.
        load.save_Online_status();
        load.update_Online_status();


    }

    /**
     * Only the product table goes through this path.
     */
    public void save_Record_over_All_online_To_offline(String business_Id){

        Maria_To_Hsql_Save_Record_OverAll load= new Maria_To_Hsql_Save_Record_OverAll(business_Id);
        load.save_Product_maria();

    }


    /**
     * Writes one row with STATUS "Done" for business_Id. Every call runs a fresh INSERT and
     * nothing here looks for an existing row, so any limit on duplicates rests with the table
     * itself.
     */
    public void first_Time_online_Status(String business_Id){


        try {
            // Double-quoted names are matched case-sensitively under standard SQL quoting, so the
            // table and column names here must match the stored upper-case spelling exactly,
            // including TBL_FIRST_ONLINEE_TO_OFFLINE_STATUS as written.
            String query = "INSERT INTO \"TBL_FIRST_ONLINEE_TO_OFFLINE_STATUS\"(\"STATUS\",\"BUSINESS_ID\")VALUES (?,?)";
            DBConnection con = new DBConnection();
            PreparedStatement ps = con.getConnection().prepareStatement(query);

                ps.setString(1, "Done");
                ps.setString(2, business_Id);
                ps.executeUpdate();


            } catch (SQLException ex) {
                // The failure is only logged and the method returns normally, so a caller cannot
                // tell whether the status row was written.
                Logger.getLogger(MDI.class.getName()).log(Level.SEVERE, null, ex);
            }

        }


    /**
     * Gives every icon box the same square size, since hbox_Size is used as width, height and CSS
     * background size. For 48.0 the style ends "-fx-background-size: 48.0", a unitless length that
     * JavaFX reads as pixels. setStyle replaces the node's whole inline style, so any earlier
     * inline rule on these boxes is dropped.
     */
    public void set_Hbox_front_End(double hbox_Size){

        hbxdbaImage.setStyle("-fx-background-image: url(/icon/Dashboard.jpg); -fx-background-size: "+hbox_Size+"");
        hbxdbaImage.setPrefWidth(hbox_Size);
        hbxdbaImage.setPrefHeight(hbox_Size);

        hbxinvoImage.setStyle("-fx-background-image: url(/icon/invoices.jpg); -fx-background-size: "+hbox_Size+"");
        hbxinvoImage.setPrefWidth(hbox_Size);
        hbxinvoImage.setPrefHeight(hbox_Size);

        hbxBankImage.setStyle("-fx-background-image: url(/icon/booking.jpg); -fx-background-size: "+hbox_Size+"");
        hbxBankImage.setPrefWidth(hbox_Size);
        hbxBankImage.setPrefHeight(hbox_Size);

        hbxPurchImage.setStyle("-fx-background-image: url(/icon/Purchases.jpg); -fx-background-size: "+hbox_Size+"");
        hbxPurchImage.setPrefWidth(hbox_Size);
        hbxPurchImage.setPrefHeight(hbox_Size);

        hbxstkImage.setStyle("-fx-background-image: url(/icon/stock.jpg); -fx-background-size: "+hbox_Size+"");
        hbxstkImage.setPrefWidth(hbox_Size);
        hbxstkImage.setPrefHeight(hbox_Size);

        hbxExpImage.setStyle("-fx-background-image: url(/icon/Expenses.jpg); -fx-background-size: "+hbox_Size+"");
        hbxExpImage.setPrefWidth(hbox_Size);
        hbxExpImage.setPrefHeight(hbox_Size);

        hbxCustImage.setStyle("-fx-background-image: url(/icon/Customer.jpg); -fx-background-size: "+hbox_Size+"");
        hbxCustImage.setPrefWidth(hbox_Size);
        hbxCustImage.setPrefHeight(hbox_Size);

        hbxSuppImage.setStyle("-fx-background-image: url(/icon/suppliers.jpg); -fx-background-size: "+hbox_Size+"");
        hbxSuppImage.setPrefWidth(hbox_Size);
        hbxSuppImage.setPrefHeight(hbox_Size);

        hbxExyImage.setStyle("-fx-background-image: url(/icon/saleman.jpg); -fx-background-size: "+hbox_Size+"");
        hbxExyImage.setPrefWidth(hbox_Size);
        hbxExyImage.setPrefHeight(hbox_Size);

        hbxTaskImage.setStyle("-fx-background-image: url(/icon/Task.jpg); -fx-background-size: "+hbox_Size+"");
        hbxTaskImage.setPrefWidth(hbox_Size);
        hbxTaskImage.setPrefHeight(hbox_Size);

        hbxcashbankImage.setStyle("-fx-background-image: url(/icon/cashbook.jpg); -fx-background-size: "+hbox_Size+"");
        hbxcashbankImage.setPrefWidth(hbox_Size);
        hbxcashbankImage.setPrefHeight(hbox_Size);

        hbxbanImage.setStyle("-fx-background-image: url(/icon/Bank.jpg); -fx-background-size: "+hbox_Size+"");
        hbxbanImage.setPrefWidth(hbox_Size);
        hbxbanImage.setPrefHeight(hbox_Size);

        hbxUtitiImage.setStyle("-fx-background-image: url(/icon/utilities.jpg); -fx-background-size: "+hbox_Size+"");
        hbxUtitiImage.setPrefWidth(hbox_Size);
        hbxUtitiImage.setPrefHeight(hbox_Size);

        // This is the only icon loaded as .png; all the others are .jpg.
        hbxStaffImage.setStyle("-fx-background-image: url(/icon/staff.png); -fx-background-size: "+hbox_Size+"");
        hbxStaffImage.setPrefWidth(hbox_Size);
        hbxStaffImage.setPrefHeight(hbox_Size);


        hbxProductImage.setStyle("-fx-background-image: url(/icon/products.jpg); -fx-background-size: "+hbox_Size+"");
        hbxProductImage.setPrefWidth(hbox_Size);
        hbxProductImage.setPrefHeight(hbox_Size);

        hbxReportsImage.setStyle("-fx-background-image: url(/icon/reports.jpg); -fx-background-size: "+hbox_Size+"");
        hbxReportsImage.setPrefWidth(hbox_Size);
        hbxReportsImage.setPrefHeight(hbox_Size);


        hbxsettImage.setStyle("-fx-background-image: url(/icon/Setting.jpg); -fx-background-size: "+hbox_Size+"");
        hbxsettImage.setPrefWidth(hbox_Size);
        hbxsettImage.setPrefHeight(hbox_Size);


    }

    /**
     * Height is applied as a minimum, so no button gets shorter than button_Height. Width is only
     * a preferred value that the parent layout may still change. The int arguments widen to
     * double. The same 26 buttons appear in both lists and in set_Wrap_text, so a new button must
     * be added to all three.
     */
    public void set_Button_front_End(int button_Height, int button_Width){

        //set Button Height

        btnStockDetail.setMinHeight(button_Height);
        btnProductDetail.setMinHeight(button_Height);
        btnNormalDashboard.setMinHeight(button_Height);

        btnGraphical.setMinHeight(button_Height);
        btnInvoicesDetails.setMinHeight(button_Height);
        btnUnitsDetail.setMinHeight(button_Height);
        btnStockReturn.setMinHeight(button_Height);


        btnExpensesDetails.setMinHeight(button_Height);
        btnExpenseCateroyDetails.setMinHeight(button_Height);

        btnCustomerDetail.setMinHeight(button_Height);
        btnAccountsReceivable.setMinHeight(button_Height);


        btnCustomerOutStandings.setMinHeight(button_Height);


        btnSupplierDetail.setMinHeight(button_Height);
        btnAccountsPayable.setMinHeight(button_Height);

        btnSalesMan.setMinHeight(button_Height);
        btnCategoriesDetails.setMinHeight(button_Height);
        btnStaffDetails.setMinHeight(button_Height);

        btnTaskDetails.setMinHeight(button_Height);

        btnCashIn_OutDetail.setMinHeight(button_Height);
        btnBankDetail.setMinHeight(button_Height);
        btnBankListDetails.setMinHeight(button_Height);

        btnDeleteHistroy.setMinHeight(button_Height);
        btnSystemShortcuts.setMinHeight(button_Height);
        btnGeneralSettings.setMinHeight(button_Height);
        btnBackUp.setMinHeight(button_Height);
        btnRestore.setMinHeight(button_Height);


        //set Button widht

        btnNormalDashboard.setPrefWidth(button_Width);
        btnGraphical.setPrefWidth(button_Width);
        btnInvoicesDetails.setPrefWidth(button_Width);
        btnStockDetail.setPrefWidth(button_Width);
        btnProductDetail.setPrefWidth(button_Width);
        btnUnitsDetail.setPrefWidth(button_Width);

        btnExpensesDetails.setPrefWidth(button_Width);
        btnExpenseCateroyDetails.setPrefWidth(button_Width);

        btnCustomerDetail.setPrefWidth(button_Width);
        btnAccountsReceivable.setPrefWidth(button_Width);


        btnCustomerOutStandings.setPrefWidth(button_Width);


        btnSupplierDetail.setPrefWidth(button_Width);
        btnAccountsPayable.setPrefWidth(button_Width);

        btnSalesMan.setPrefWidth(button_Width);
        btnCategoriesDetails.setPrefWidth(button_Width);
        btnStaffDetails.setPrefWidth(button_Width);

        btnTaskDetails.setPrefWidth(button_Width);

        btnCashIn_OutDetail.setPrefWidth(button_Width);
        btnBankDetail.setPrefWidth(button_Width);
        btnBankListDetails.setPrefWidth(button_Width);

        btnDeleteHistroy.setPrefWidth(button_Width);
        btnSystemShortcuts.setPrefWidth(button_Width);
        btnGeneralSettings.setPrefWidth(button_Width);
        btnBackUp.setPrefWidth(button_Width);
        btnRestore.setPrefWidth(button_Width);

        btnStockReturn.setPrefWidth(button_Width);


    }

    /**
     * With true, a long label breaks onto more lines instead of being cut short with an ellipsis.
     */
    public void set_Wrap_text(boolean status){



        btnNormalDashboard.setWrapText(status);
        btnGraphical.setWrapText(status);
        btnInvoicesDetails.setWrapText(status);
        btnStockDetail.setWrapText(status);
        btnProductDetail.setWrapText(status);
        btnStockReturn.setWrapText(status);
        btnUnitsDetail.setWrapText(status);

        btnExpensesDetails.setWrapText(status);
        btnExpenseCateroyDetails.setWrapText(status);

        btnCustomerDetail.setWrapText(status);
        btnAccountsReceivable.setWrapText(status);


        btnCustomerOutStandings.setWrapText(status);


        btnSupplierDetail.setWrapText(status);
        btnAccountsPayable.setWrapText(status);

        btnSalesMan.setWrapText(status);
        btnCategoriesDetails.setWrapText(status);
        btnStaffDetails.setWrapText(status);

        btnTaskDetails.setWrapText(status);

        btnCashIn_OutDetail.setWrapText(status);
        btnBankDetail.setWrapText(status);
        btnBankListDetails.setWrapText(status);

        btnDeleteHistroy.setWrapText(status);
        btnSystemShortcuts.setWrapText(status);
        btnGeneralSettings.setWrapText(status);
        btnBackUp.setWrapText(status);
        btnRestore.setWrapText(status);

    }

    /**
     * Sets zero padding on all four sides of each of the 14 titled panes.
     */
    public void set_Padding_on_Title_pan(){

        titlePanDashboard.setPadding(new Insets(0,0,0,0));
        titlePanInvoices.setPadding(new Insets(0,0,0,0));
        titlePaneProduct.setPadding(new Insets(0,0,0,0));
        titlePaneStock.setPadding(new Insets(0,0,0,0));
        titlePaneExpenses.setPadding(new Insets(0,0,0,0));
        titlePaneCustomers.setPadding(new Insets(0,0,0,0));
        titlePaneSuppliers.setPadding(new Insets(0,0,0,0));
        titlePaneSalesManRecord.setPadding(new Insets(0,0,0,0));
        titlePaneTask.setPadding(new Insets(0,0,0,0));
        titlePaneStaff.setPadding(new Insets(0,0,0,0));
        titlePaneCashregister.setPadding(new Insets(0,0,0,0));
        titlePaneBank.setPadding(new Insets(0,0,0,0));
        titlePaneUtilities.setPadding(new Insets(0,0,0,0));
        titlePaneSettings.setPadding(new Insets(0,0,0,0));

    }



    // give padding to the grid panes
    public void set_Padding_to_Grid_pane(int left, int right, int top, int bottom){

        GridPDashboard.setPadding(new Insets(left,right,top,bottom));
        GridPInvoices.setPadding(new Insets(left,right,top,bottom));
        Gridproduct.setPadding(new Insets(left,right,top,bottom));
        GridPStock.setPadding(new Insets(left,right,top,bottom));
        GridPExpenses.setPadding(new Insets(left,right,top,bottom));
        GridPCustomers.setPadding(new Insets(left,right,top,bottom));
        GridPSuppliers.setPadding(new Insets(left,right,top,bottom));
        GridPSalesManRecord.setPadding(new Insets(left,right,top,bottom));
        GridPTask.setPadding(new Insets(left,right,top,bottom));
        GridPstaff.setPadding(new Insets(left,right,top,bottom));
        GridPCashRegister.setPadding(new Insets(left,right,top,bottom));
        GridPBank.setPadding(new Insets(left,right,top,bottom));
        GridPUtilities.setPadding(new Insets(left,right,top,bottom));
        GridPSettings.setPadding(new Insets(left,right,top,bottom));

    }

}
