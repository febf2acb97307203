/*
 * Builds a JavaFX screen that lists the orders of one business, joined to the STAFF row named in
 * each order's SALES_MEN field, and filters them by date range or sales man name. initUI creates
 * the controls with Urdu or English text, fills the table, loads names for auto-completion and
 * attaches listeners. Any change to the start date, end date or search text, and the clear button,
 * calls Refresh. Refresh reruns getSalesManList with the current filter values and replaces the
 * table's items. The end date picker stays disabled until the start date first changes.
 */
package ValviDex;

import Data_Models.viewSalesMan;

import TalneNia.Func;

import database.DBConnection;
import database.SQL;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;

import org.controlsfx.control.textfield.TextFields;

public class ViewSalesManRecord {
    //Variable for declaring Interface data
    //Global mean in whole class
    // Root pane
    private final StackPane view;
    // Data containers
    private VBox vbxMain;
    private HBox hbxHeader;
    private Label lblHeader;
    private HBox content;
    private Button btnClose;
    private DatePicker dpkStartDate;
    private DatePicker dpkEndDate;
    /**
     * Public, so other classes can read or set the search text; any change triggers a new query
     * through its listener.
     */
    public TextField txtSearchName;
    private TableView<viewSalesMan> tbl_UserDetail;
    
    private TableColumn clmSrNo;
    private TableColumn clmInvoice;
    private TableColumn clmDate;
    private TableColumn clmname;
    private TableColumn clmitem;
    private TableColumn clmInvoicetotal;
    /**
     * Defaults to an empty string and is replaced in initUI by the constructor's businessId in
     * both branches.
     */
    public String businessId = "";
    
    public ViewSalesManRecord(String language_Name, String businessId) {
        initUI(view = new StackPane(), language_Name, businessId);
    }
    
    /**
     * Only exactly "Urdu" selects Urdu text; any other value, null included, uses English.
     */
    private void initUI(final StackPane view, String language_Name, String businessId) {
    // Initialize the interface fields
        vbxMain = new VBox(10);
        hbxHeader = new HBox(10);
        content = new HBox(10);
        btnClose = new Button("X");
        dpkStartDate = new DatePicker();
        dpkEndDate = new DatePicker();
        txtSearchName = new TextField();
        tbl_UserDetail = new TableView();
        // -----------------------------------------------------------------------------------	
        if ("Urdu".equals(language_Name)) {
            //If Language is Urdu
            this.businessId = businessId;
            lblHeader = new Label("سیلز مین کی  تفصیلات");
            clmSrNo = new TableColumn("#");
            clmInvoice = new TableColumn("بل نمبر");
            clmDate = new TableColumn("تاریخ");
            clmname = new TableColumn("سیلز مین کا نام");
            clmitem = new TableColumn("کل مصنوعات");
            clmInvoicetotal = new TableColumn("بل کی رقم");
            //-----------------------------------------------------
            
            // Date Picker
            dpkStartDate.setPromptText("تاریخ آغاز");
            dpkEndDate.setPromptText("تاریخ اختتام");
            
            // Seraching name through textfield
            txtSearchName.setPromptText("سیلز مین کے نام کے زریعے");
            tbl_UserDetail.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));
            lblHeader.setStyle("-fx-text-fill: black");
            lblHeader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));
        } else {
            //If Language is English
            this.businessId = businessId;
            lblHeader = new Label("Sales Man Record");
            lblHeader.setPadding(new Insets(-10, 0, -10, 0));
            lblHeader.setMinWidth(150);
            lblHeader.setMaxWidth(150);
            //Table Column
            clmSrNo = new TableColumn("#");
            clmInvoice = new TableColumn("Invoice #");
            clmDate = new TableColumn("Date");
            clmname = new TableColumn("Name");
            clmitem = new TableColumn("Items");
            clmInvoicetotal = new TableColumn("Invoice Total");
            
            //-----------------------------------------------------
            // Date Picker
            dpkStartDate.setPromptText("From");
            dpkEndDate.setPromptText("To");
            
            // Seraching name through textfield
            txtSearchName.setPromptText("Search by sales man");
            //Label
            lblHeader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            lblHeader.setStyle("-fx-text-fill: black;");
        }
        
        //Table View 
        tbl_UserDetail.setMinHeight(190);
        clmInvoice.setMinWidth(110);
        clmDate.setMinWidth(100);
        clmInvoicetotal.setMinWidth(135);
        clmSrNo.setMinWidth(70);
        clmSrNo.setMaxWidth(70);
        clmname.setMinWidth(180);
        clmitem.setMinWidth(110);
        //-----------------------------------------------------
        //Label
        lblHeader.setMinWidth(270);

        //-------------------------------------------------------------------------------------------------------
        //External Stylesheet
        view.getStylesheets().add("css/Maincss.css");
        view.setStyle("-fx-background-color: #DBE0E7");
        vbxMain.setPadding(new Insets(20));
        hbxHeader.setPadding(new Insets(0, 10, 0, 10));
        hbxHeader.setStyle("-fx-background-color: white");
        hbxHeader.getChildren().addAll(lblHeader);
        content.setPadding(new Insets(10));
        content.setMinWidth(470);
        content.setStyle("-fx-background-color: white");
        // The clear button, the two date pickers and the search field sit left to right in one
        // white filter bar.
        content.getChildren().addAll(btnClose, dpkStartDate, dpkEndDate, txtSearchName);
        tbl_UserDetail.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        tbl_UserDetail.setTableMenuButtonVisible(true);
        VBox.setVgrow(tbl_UserDetail, Priority.ALWAYS);
        tbl_UserDetail.getColumns().addAll(clmSrNo, clmInvoice, clmDate, clmname, clmitem,clmInvoicetotal);
        vbxMain.getChildren().addAll(hbxHeader, content, tbl_UserDetail);
        view.getChildren().addAll(vbxMain);
        //Methods
        set_Cell_values_Factory(language_Name);
        sales_Man_list(language_Name);
        other_Variable_actions(language_Name);
    }
    
    public StackPane getView() {
        return view;
    }
    
    /**
     * This method is used to Refresh data in columns
     */
    private void Refresh(String language_Name) {
        //Get data list and set in below variable
        ObservableList<viewSalesMan> list = getSalesManList(language_Name);
        tbl_UserDetail.setItems(list);
        tbl_UserDetail.getSelectionModel().selectFirst();
    }
    
    /**
     * This method is used to fetch sales man data from DB
     *
     * @return orders of sales men matching the current filters
     */
    private ObservableList<viewSalesMan> getSalesManList(String language_Name) {
        // Picks one of three queries. If either date is missing and the search text is non-empty,
        // it matches the exact staff name and skips orders with an empty SALES_MEN. If either date
        // is missing and the text is empty, it returns all orders of the business. If both dates
        // are set, it filters by DATES between them and ignores the search text.
        ObservableList<viewSalesMan> list = FXCollections.observableArrayList();
        try {
            SQL sql = new SQL();
            DBConnection con = new DBConnection();
            // Serial number for the # column: 1, 2, 3 in ORDER_ID order, restarting at 1 on every
            // refresh.
            int row = 0;
            String query = "";
            String searchName = null;
            
            //Query and its condactons
            if (dpkStartDate.getValue() == null || dpkEndDate.getValue() == null) {
                // A TextField's text starts as an empty string rather than null, so isEmpty is
                // enough here.
                if (!txtSearchName.getText().isEmpty()) {
                    query = "SELECT * FROM \"TBL_ORDER\",\"STAFF\" WHERE \"TBL_ORDER\".\"SALES_MEN\"=\"STAFF\".\"ID\" AND \"STAFF\".\"BUSINESS_NAME\"=\"TBL_ORDER\".\"BUSINESS_NAME\" AND \"TBL_ORDER\".\"SALES_MEN\"!=''"
                            + " And \"STAFF\".\"NAME\" = ? AND \"TBL_ORDER\".\"BUSINESS_NAME\"=?"
                            + " ORDER BY \"TBL_ORDER\".\"ORDER_ID\"";
                    searchName = txtSearchName.getText();
                    
                } else {
                    query = "SELECT * FROM \"TBL_ORDER\",\"STAFF\" WHERE \"TBL_ORDER\".\"SALES_MEN\"=\"STAFF\".\"ID\" AND \"STAFF\".\"BUSINESS_NAME\"=\"TBL_ORDER\".\"BUSINESS_NAME\" AND "
                            + " \"TBL_ORDER\".\"BUSINESS_NAME\"=? ORDER BY \"TBL_ORDER\".\"ORDER_ID\"";
                }
            } else {
                // The dates are inserted as text in ISO form, for example '2024-01-01'. This
                // branch runs only when both dates are set.
                query = "SELECT * FROM \"TBL_ORDER\",\"STAFF\" WHERE \"TBL_ORDER\".\"SALES_MEN\"=\"STAFF\".\"ID\" AND \"STAFF\".\"BUSINESS_NAME\"=\"TBL_ORDER\".\"BUSINESS_NAME\""
                        + " AND \"TBL_ORDER\".\"DATES\" between '" + dpkStartDate.getValue() + "' AND '" + dpkEndDate.getValue() + "' AND "
                        + "\"TBL_ORDER\".\"BUSINESS_NAME\"=? ORDER BY \"TBL_ORDER\".\"ORDER_ID\"";
            }
            // The connection, statement and result set are closed by try-with-resources, even when
            // reading a row fails.
            try (Connection c = con.getConnection(); PreparedStatement ps = c.prepareStatement(query)) {
            int index = 1;
            // Parameter numbers shift with the query: with a name filter, the name is parameter 1
            // and the business id is parameter 2; otherwise the business id is parameter 1.
            if (searchName != null) {
                ps.setString(index++, searchName);
            }
            ps.setString(index, businessId);
            try (ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                row++;
                int id = rs.getInt("ORDER_ID");
                String date = sql.getDateFormate(rs, "DATES");
                String name = rs.getString("NAME");
                String item = rs.getString("ITEMS");
                int invoiceTotal = rs.getInt("TOTAL");
                // The running row number is passed along with the order fields, so the serial
                // shown does not depend on ORDER_ID values.
                viewSalesMan gateViewModel = new viewSalesMan( row, id, date, name, item, invoiceTotal);
                list.add(gateViewModel);
            }
            }
            }
        } catch (SQLException ex) {
            // On an SQL error the list returned holds only the rows read before the failure, often
            // none.
            Logger.getLogger(DeleteHistroy.class.getName()).log(Level.SEVERE, null, ex);
        }
        return list;
    }
    
    /**
     *
     * This method is used to set data in columns
     *
     */
    private void set_Cell_values_Factory(String language_Name) {
        // Loads the rows first; the factories are set just after, and the table resolves cell
        // values once they are in place.
        Refresh(language_Name);
        // Each PropertyValueFactory finds the named property on viewSalesMan by reflection, so a
        // name that does not match leaves that column blank without any error.
        clmSrNo.setCellValueFactory(new PropertyValueFactory<>("id"));
        clmInvoice.setCellValueFactory(new PropertyValueFactory<>("invoiceNumber"));
        clmDate.setCellValueFactory(new PropertyValueFactory<>("date"));
        clmname.setCellValueFactory(new PropertyValueFactory<>("name"));
        clmitem.setCellValueFactory(new PropertyValueFactory<>("item"));
        clmInvoicetotal.setCellValueFactory(new PropertyValueFactory<>("invoiceTotal"));
    }
    
    // Loads the distinct sales man names for the search field's auto-completion
    private void sales_Man_list(String language_Name) {
        // Runs once during construction, so names of sales men who get orders later are not
        // offered until the screen is built again.
        DBConnection con = new DBConnection();
        try {
            List<Object> products_List = new ArrayList<>();
            // DISTINCT gives each name once, and the empty SALES_MEN check matches the one in the
            // name filter query.
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT DISTINCT(\"STAFF\".\"NAME\") AS Name FROM \"TBL_ORDER\",\"STAFF\" WHERE \"TBL_ORDER\".\"SALES_MEN\"=\"STAFF\".\"ID\" AND \"STAFF\".\"BUSINESS_NAME\"=\"TBL_ORDER\".\"BUSINESS_NAME\" AND \"TBL_ORDER\".\"SALES_MEN\"!='' AND "
                    + " \"TBL_ORDER\".\"BUSINESS_NAME\"=?");
            ps.setString(1, businessId);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                products_List.add(rs.getString("Name"));
            }
            //Text autotamplete method 
            TextFields.bindAutoCompletion(txtSearchName, products_List);
        } catch (SQLException ex) {
            Logger.getLogger(Product_View.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    
    /**
     * Sets up the date pickers, the refresh listeners and the clear button
     *
     * @param language_Name selected language
     */
    private void other_Variable_actions(String language_Name) {
        SQL sql = new SQL();
        // Both pickers get the same SQL.configDatePicker setup, and Func.showDateOnClicked is
        // applied to each just below.
        sql.configDatePicker(dpkStartDate);
        sql.configDatePicker(dpkEndDate);
        Func fn = new Func();
        fn.showDateOnClicked(dpkStartDate);
        fn.showDateOnClicked(dpkEndDate);
        // The end date starts disabled, so a range is picked start first.
        dpkEndDate.setDisable(true);
        //-------------------------------------------------------------------------
        
        dpkStartDate.valueProperty().addListener((observable) -> {
            dpkEndDate.setDisable(false);
            Refresh(language_Name);
        });
        //------------------------------------------------------------------------
        txtSearchName.textProperty().addListener((observable) -> {
            
            Refresh(language_Name);
        });
        //------------------------------------------------------------------------
        
        dpkEndDate.valueProperty().addListener((observable) -> {
            
            // A date filter applies only once both pickers hold a value; choosing the end date
            // alone leaves the no-date queries in use.
            Refresh(language_Name);
        });
        //------------------------------------------------------------------------
        
        btnClose.setOnAction((ActionEvent event) -> {
            
            txtSearchName.clear();
            dpkStartDate.setValue(null);
            dpkEndDate.setValue(null);
            Refresh(language_Name);
        });
        //------------------------------------------------------------------------
    }
}
