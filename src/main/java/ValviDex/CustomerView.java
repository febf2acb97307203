/*
 * Builds a customer list screen: a header with Add, Edit and Refresh buttons, a filter row of date
 * pickers and text fields, and a table of one business's customers read from the CUSTOMER table.
 * The constructor lays out the controls in one of two languages, loads autocomplete suggestions
 * for each field, wires the listeners, then fills the table through Refresh. Every filter change,
 * Refresh click or Close click calls Refresh, which builds one query from the current filter state
 * in get_Customer_list and replaces the table items. Add and Edit open an AddCustomerView over
 * this screen behind a dimming pane, and the public stage field is copied into that form at click
 * time.
 */
package ValviDex;

import AddForms.AddCustomerView;

import Data_Models.customer_model;

import TalneNia.Alerts;
import TalneNia.Func;

import database.SQL;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.beans.InvalidationListener;
import javafx.beans.Observable;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.stage.Stage;

import org.controlsfx.control.textfield.TextFields;

public class CustomerView {

    /**
     * Root returned by getView; the main column and the dim overlay pane are stacked in it, and
     * add or edit forms are pushed on top of both.
     */
    private final StackPane view;
    private VBox vbxMain;
    private HBox hbxHader;
    private HBox content;
    private TextField txtName;
    private TextField txtPhone;
    private TextField txtAddress;
    private TextField txtEmail;
    private TextField txtCnic;
    private TextField txtArea;
    private Label lblHader;
    private HBox hbxRight;
    private Button btnEdit;
    private Button btnClose;
    private Button btnAdd;
    private Button btnRefresh;
    private DatePicker dpkStartDate;
    private DatePicker dpkEndDate;
    private TableView<customer_model> tblCustomerView;
    private TableColumn clmSrNo;
    private TableColumn clmDate;
    private TableColumn clmname;
    private TableColumn clmPhone;
    private TableColumn clmAddress;
    private TableColumn clmCNIC;
    private TableColumn clmEmail;
    private TableColumn clmArea;
    private TableColumn clmDescription;
    /**
     * Semi-transparent overlay, hidden until an add or edit form opens; it sits above vbxMain in
     * the stack so the list shows dimmed behind the form.
     */
    private Pane pane;
    private String language_Name;
    /**
     * Set in the constructor; the Add button reads this field, while every other path uses the
     * businessId argument captured through initUI, so reassigning the field changes only what Add
     * sends.
     */
    public String businessid;
    /**
     * Not assigned in this class; its value is copied into each AddCustomerView when Add or Edit
     * is clicked, so a caller must set it first for the form to receive a stage.
     */
    public Stage stage;

    public CustomerView(String language_Name, String businessId) {
        view = new StackPane();
        // view has to exist before initUI runs, because initUI styles it and adds children to it.
        initUI(view, language_Name, businessId);
    }

    private void initUI(StackPane view, String language_Name, String businessId) {

        vbxMain = new VBox(10);
        hbxHader = new HBox(10);
        content = new HBox(10);
        content.setPadding(new Insets(0, 0, 10, 0));
        txtName = new TextField();
        txtPhone = new TextField();
        txtAddress = new TextField();
        txtEmail = new TextField();
        txtCnic = new TextField();
        txtArea = new TextField();
        hbxRight = new HBox(10);
        tblCustomerView = new TableView<>();
        dpkStartDate = new DatePicker();
        dpkEndDate = new DatePicker();
        pane = new Pane();
        btnClose = new Button("X");

        // Any language value other than exactly "Urdu", null included, falls to the English
        // labels; both branches store the same language and business values.
        if ("Urdu".equals(language_Name)) {
            this.language_Name = language_Name;

            this.businessid = businessId;
            lblHader = new Label("خریدار کی تفصیلات");
            btnEdit = new Button("ترمیم کریں");
            btnRefresh = new Button("تازہ کریں");
            btnAdd = new Button("شامل کریں");
            clmSrNo = new TableColumn("#");
            clmDate = new TableColumn("تاریخ");
            clmname = new TableColumn("نام");
            clmPhone = new TableColumn("فون");
            clmAddress = new TableColumn("پتہ");
            clmCNIC = new TableColumn("شناختی کارڈ نمبر");
            clmEmail = new TableColumn("ای میل");
            clmDescription = new TableColumn("تفصیل");
            clmArea = new TableColumn("علاقہ");
            tblCustomerView.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));
            txtName.setPromptText(" خریدار کا نام");
            txtPhone.setPromptText("فون نمبر");
            txtAddress.setPromptText("پتہ");
            txtEmail.setPromptText("ای میل");
            txtCnic.setPromptText("شناختی کارڈ نمبر");
            txtArea.setPromptText("علاقہ");
            lblHader.setStyle("-fx-text-fill: black");
            dpkStartDate.setPromptText("تاریخ آغاز");
            dpkEndDate.setPromptText("تاریخ اختتام");
            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));

        } else {
            this.language_Name = language_Name;
            this.businessid = businessId;
            lblHader = new Label("Customer Details");
            // Negative top and bottom padding shrinks the laid-out height of the English header
            // label; the Urdu branch keeps default padding.
            lblHader.setPadding(new Insets(-10.0, 0, -10, 0));
            btnEdit = new Button("Edit");
            btnRefresh = new Button("Refresh");
            btnAdd = new Button("Add");
            clmSrNo = new TableColumn("#");
            clmDate = new TableColumn("Date");
            clmname = new TableColumn("Name");
            clmPhone = new TableColumn("Phone");
            clmAddress = new TableColumn("Address");
            clmCNIC = new TableColumn("CNIC");
            clmEmail = new TableColumn("Email");
            clmDescription = new TableColumn("Description");
            clmArea = new TableColumn("Area");
            dpkStartDate.setPromptText("From");
            dpkEndDate.setPromptText("To");
            txtName.setPromptText("Customer Name");
            txtPhone.setPromptText("Phone No");
            txtAddress.setPromptText("Address");
            txtEmail.setPromptText("Email");
            txtCnic.setPromptText("CNIC");
            txtArea.setPromptText("Area");
            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            lblHader.setStyle("-fx-text-fill: black;");
        }

        //--------------------Setting Column Size-------------------\\
        clmSrNo.setMaxWidth(70);
        clmDate.setMinWidth(80);
        clmPhone.setMinWidth(95);
        clmCNIC.setMinWidth(140);
        clmEmail.setMinWidth(130);
        //here setting column with++++++++++++++++++++++++

        clmSrNo.setMinWidth(70);
        clmname.setMinWidth(190);
        clmAddress.setMinWidth(170);
        clmDescription.setMinWidth(160);
        // This second min width replaces the 140 set above, so the CNIC column ends with a minimum
        // of 100.
        clmCNIC.setMinWidth(100);
        clmArea.setMinWidth(170);
        //-----------------------------------Some Default Style------------------------\\
        view.getStylesheets().add("css/Maincss.css");
        // Only the start picker gets the DatePicker stylesheet; the end picker uses the view's
        // stylesheet alone.
        dpkStartDate.getStylesheets().add("css/DatePicker.css");
        view.setStyle("-fx-background-color: #DBE0E7");
        vbxMain.setPadding(new Insets(20));
        vbxMain.setStyle("-fx-background-color:#DBE0E7");
        hbxHader.setPadding(new Insets(0, 10, 0, 10));
        hbxHader.setStyle("-fx-background-color: #fff;");
        content.setPadding(new Insets(10));
        content.setMinWidth(780);
        content.setStyle("-fx-background-color: #fff;");
        dpkStartDate.setPrefWidth(200);
        dpkEndDate.setPrefWidth(200);
        pane.setVisible(false);
        // CNIC and Email start hidden; the table menu button enabled below lets the user show them
        // again.
        clmCNIC.setVisible(false);
        clmEmail.setVisible(false);
        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        // Constrained resizing spreads the table width across the visible columns instead of
        // adding a horizontal scrollbar, and the minimum widths above are the floor each column
        // keeps.
        tblCustomerView.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        tblCustomerView.setTableMenuButtonVisible(true);
        VBox.setVgrow(tblCustomerView, Priority.ALWAYS);
        //here adding column into table++++++++++++++++++++++++++++++++++++++++++++
        tblCustomerView.getColumns().addAll(clmSrNo, clmDate, clmname, clmPhone, clmCNIC, clmAddress, clmEmail, clmArea, clmDescription);
        hbxRight.getChildren().addAll(btnAdd, btnEdit, btnRefresh);
        hbxHader.getChildren().addAll(lblHader, hbxRight);
        content.getChildren().addAll(btnClose, dpkStartDate, dpkEndDate, txtName, txtPhone, txtAddress, txtEmail, txtCnic, txtArea);
        vbxMain.getChildren().addAll(hbxHader, content, tblCustomerView);
        // pane is added after vbxMain so it covers the list when made visible; forms added later
        // sit above both.
        view.getChildren().addAll(vbxMain, pane);

        //All required function Are Called Herre++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
        customer_Name_list(businessid);
        customer_Address_List(businessid);
        customer_Phone_List(businessid);
        customer_Cnic_list(businessid);
        customer_Email_list(businessid);
        customer_Area_list(businessid);
        // Sets the cell factories and does the first load before any listener exists, so building
        // the view fills the table exactly once.
        other_Variable_actions(language_Name, businessid);
        button_Action(language_Name, businessid);

    }

    public StackPane getView() {
        return view;
    }

    /**
     * Opens the add form in edit mode, prefilled from the selected row, or shows an error alert in
     * the chosen language when nothing is selected.
     */
    private void edit(String language_Name, String business_Id) {

        ObservableList<customer_model> selected;
        // The table keeps its default single-selection mode, so the loop below runs at most once;
        // Refresh selects the first row, so a selection exists after any non-empty load.
        selected = tblCustomerView.getSelectionModel().getSelectedItems();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        if (selected.isEmpty()) {
            if ("Urdu".equals(language_Name)) {
                Alerts.showErrorAlertUrdu("", "کوئی ریکارڈ سلیکٹ نہیں کیا");
            } else {
                Alerts.showErrorAlert("", "No Row Selected");
            }

        } else {
            AddCustomerView customer = new AddCustomerView(language_Name, business_Id);
            // Adding the form after pane stacks it above the dim layer, and the form is handed the
            // root, the pane and the stage.
            view.getChildren().add(customer.getView());
            customer.root = view;
            customer.pane = pane;
            pane.setVisible(true);
            customer.view.setStyle("-fx-background-color:transparent");
            customer.stage = stage;
            for (customer_model model : selected) {
                customer.IsEdit = true;
                int del_id = model.getClmSrNo();
                // LocalDate.parse throws DateTimeParseException if the model's date text is not in
                // day/month/four-digit-year form.
                customer.dpkDate.setValue(LocalDate.parse(model.getClmDate(), formatter));
                customer.txtCustomerName.setText(model.getClmname());
                customer.txtContactNo.setText(model.getClmPhone());
                customer.txtAddress.setText(model.getClmAddress());
                // In edit mode the opening-balance field, the criteria box and the discard button
                // are hidden, leaving the fields that are prefilled from the row.
                customer.txtOpeningBalance.setVisible(false);
                customer.hbxRight.setVisible(true);
                customer.btnClose.setVisible(true);
                customer.txtCNIC.setText(model.getClmCNIC());
                customer.txtEnterEmial.setText(model.getClmEmail());
                customer.cboSelectCriteria.setVisible(false);
                customer.customerId = del_id;
                customer.txtArea.setText(model.getClmArea());
                customer.txtDescripation.setText(model.getClmDescription());
                customer.btnDiscard.setVisible(false);
                if ("Urdu".equals(language_Name)) {

                    customer.lblAddCustomer.setText("-:خریدار میں ترمیم کریں:-");

                } else {

                    customer.lblAddCustomer.setText("-:Edit Customer:-");
                }

            }
        }
    }

    /**
     * Sets the cell factories, loads the table once, then attaches listeners; because that first
     * Refresh runs before the listeners exist, none of them repeats it.
     */
    private void other_Variable_actions(String language_Name, String business_Id) {
        set_Cell_values_Factory(language_Name);
        Refresh(language_Name, business_Id);
        // The end picker stays disabled until a start date is picked, so the date filter, which
        // needs both dates, is reached by choosing a start date and then an end date.
        dpkEndDate.setDisable(true);
        // Picking a start date only enables the end picker and does not query; the table reloads
        // when the end date changes.
        dpkStartDate.valueProperty().addListener((InvalidationListener) (Observable observable) -> {
            dpkEndDate.setDisable(false);
        });
        dpkEndDate.valueProperty().addListener((InvalidationListener) (Observable observable) -> {
            Refresh(language_Name, business_Id);
        });
        // Each text listener fires on every edit, so typing one character issues a fresh query,
        // and Refresh decides which single filter wins.
        txtName.textProperty().addListener((InvalidationListener) (Observable observable) -> {
            Refresh(language_Name, business_Id);
        });
        txtCnic.textProperty().addListener((InvalidationListener) (Observable observable) -> {
            Refresh(language_Name, business_Id);
        });
        txtAddress.textProperty().addListener((InvalidationListener) (Observable observable) -> {
            Refresh(language_Name, business_Id);
        });
        txtEmail.textProperty().addListener((InvalidationListener) (Observable observable) -> {
            Refresh(language_Name, business_Id);
        });
        txtPhone.textProperty().addListener((InvalidationListener) (Observable observable) -> {
            Refresh(language_Name, business_Id);
        });
        txtArea.textProperty().addListener((InvalidationListener) (Observable observable) -> {
            Refresh(language_Name, business_Id);
        });
        SQL sql = new SQL();
        sql.configDatePicker(dpkStartDate);
        sql.configDatePicker(dpkEndDate);
        Func fn = new Func();
        fn.showDateOnClicked(dpkStartDate);
        fn.showDateOnClicked(dpkEndDate);
        // Only the start picker is made non-editable, so its value comes from the calendar popup;
        // the end picker's editable flag is left unchanged.
        dpkStartDate.setEditable(false);
    }

    private void button_Action(String language_Name, String business_Id) {
        // Resets all filters; the value changes fire the listeners above, and the explicit Refresh
        // at the end covers the case where every field was already empty.
        btnClose.setOnAction((ActionEvent event) -> {
            txtName.clear();
            dpkStartDate.setValue(null);
            dpkEndDate.setValue(null);
            // Must follow clearing the start date, because that change fires the start listener,
            // which re-enables the end picker.
            dpkEndDate.setDisable(true);
            txtAddress.clear();
            txtCnic.clear();
            txtEmail.clear();
            txtPhone.clear();
            txtArea.clear();
            Refresh(language_Name, business_Id);
        });
        btnEdit.setOnAction((event) -> {

            edit(language_Name, business_Id);

        });

        btnRefresh.setOnAction((event) -> {

            Refresh(language_Name, business_Id);

        });
        // Opens a blank add form over the list with the same overlay setup as Edit, but passes the
        // businessid field rather than the captured parameter.
        btnAdd.setOnAction((event) -> {

            AddCustomerView customer = new AddCustomerView(language_Name, businessid);
            view.getChildren().add(customer.getView());
            customer.root = view;
            customer.pane = pane;
            pane.setVisible(true);
            customer.view.setStyle("-fx-background-color:transparent");
            customer.hbxRight.setVisible(true);
            customer.btnClose.setVisible(true);
            customer.stage = stage;

        });

    }

    /**
     * Public so other code can reload the list; it rebuilds the query from the current filters,
     * replaces the items and selects the first row, which selects nothing when the result is
     * empty.
     */
    public void Refresh(String language_Name, String business_Id) {

        ObservableList<customer_model> mylist = get_Customer_list(business_Id);
        tblCustomerView.setItems(mylist);
        tblCustomerView.getSelectionModel().selectFirst();
    }

    // doubles single quotes so a value can sit inside an SQL string literal
    private static String escape(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Only one filter applies per query, chosen in this order: both dates set, then name, CNIC,
     * address, email, area, phone, else all customers of the business. For example, with name
     * "ali" and phone "0300" both typed, only NAME LIKE '%ali%' is used and the phone text is
     * ignored.
     */
    private ObservableList<customer_model> get_Customer_list(String business_Id) {
        ObservableList<customer_model> mylist = FXCollections.observableArrayList();
        try {
            SQL sql = new SQL();
            String search_query = "";
            // A start date alone does not filter; both pickers need values, and BETWEEN on the two
            // LocalDate texts includes both end days.
            if (dpkStartDate.getValue() != null && dpkEndDate.getValue() != null) {
                search_query = "SELECT * FROM \"CUSTOMER\" WHERE \"DATE_CREATED\"  BETWEEN '" + dpkStartDate.getValue() + "' and  '" + dpkEndDate.getValue() + "' "
                        + "AND \"BUSINESS_NAME\"='" + escape(business_Id) + "'ORDER BY \"ID\"";
            } else if (!txtName.getText().isEmpty()) {
                search_query = "SELECT * FROM \"CUSTOMER\" WHERE \"NAME\" LIKE '%" + escape(txtName.getText()) + "%' "
                        + " AND \"BUSINESS_NAME\"='" + escape(business_Id) + "' ORDER BY \"ID\"";
            } else if (!txtCnic.getText().isEmpty()) {
                search_query = "SELECT * FROM \"CUSTOMER\" WHERE \"CNIC\" LIKE '%" + escape(txtCnic.getText()) + "%' "
                        + " AND \"BUSINESS_NAME\"='" + escape(business_Id) + "' ORDER BY \"ID\"";
            } else if (!txtAddress.getText().isEmpty()) {
                // Address matches come back highest ID first; every other branch sorts by
                // ascending ID.
                search_query = "SELECT * FROM \"CUSTOMER\" WHERE \"ADDRESS\" LIKE '%" + escape(txtAddress.getText()) + "%' "
                        + " AND \"BUSINESS_NAME\"='" + escape(business_Id) + "'ORDER BY \"ID\" DESC";
            } else if (!txtEmail.getText().isEmpty()) {
                search_query = "SELECT * FROM \"CUSTOMER\" WHERE \"EMAIL\" LIKE '%" + escape(txtEmail.getText()) + "%' "
                        + " AND \"BUSINESS_NAME\"='" + escape(business_Id) + "'ORDER BY \"ID\"";
            } else if (!txtArea.getText().isEmpty()) {
                search_query = "SELECT * FROM \"CUSTOMER\" WHERE \"AREA\" LIKE '%" + escape(txtArea.getText()) + "%' "
                        + " AND \"BUSINESS_NAME\"='" + escape(business_Id) + "'ORDER BY \"ID\"";
            } else if (!txtPhone.getText().isEmpty()) {
                search_query = "SELECT * FROM \"CUSTOMER\" WHERE \"PHONE\" LIKE '%" + escape(txtPhone.getText()) + "%' "
                        + " AND \"BUSINESS_NAME\"='" + escape(business_Id) + "'ORDER BY \"ID\"";
            } else {
                search_query = "SELECT * FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"='" + escape(business_Id) + "' ORDER BY \"ID\"";
            }
            ResultSet rs = sql.execQuery(search_query);
            // serial_Number counts rows from 1 in result order and is separate from the database
            // ID; IDs 4, 9 and 12 would show as 1, 2 and 3.
            int serial_Number = 0;
            while (rs.next()) {
                ++serial_Number;
                int id = rs.getInt("ID");
                String name = rs.getString("NAME");
                String email = rs.getString("EMAIL");
                String cont = rs.getString("PHONE");
                String cnic = rs.getString("CNIC");
                String address = rs.getString("ADDRESS");
                String description = rs.getString("DESCRIPTION");
                // The date text comes from sql.getDateFormate, and edit later parses that same
                // text as day/month/year.
                String date = sql.getDateFormate(rs, "DATE_CREATED");
                String area = rs.getString("AREA");
                customer_model for_search = new customer_model(String.valueOf(serial_Number), id, date, name, cont, address, cnic, email, area, description);
                mylist.add(for_search);

            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(CustomerView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return mylist;
    }

    /**
     * PropertyValueFactory looks up each name by reflection on customer_model, through a matching
     * Property method or getter, so renaming a model accessor leaves its column blank without a
     * compile error.
     */
    public void set_Cell_values_Factory(String language_Name) {
        clmSrNo.setCellValueFactory(new PropertyValueFactory("serial_Number"));
        clmDate.setCellValueFactory(new PropertyValueFactory("clmDate"));
        clmname.setCellValueFactory(new PropertyValueFactory("clmname"));
        clmPhone.setCellValueFactory(new PropertyValueFactory("clmPhone"));
        clmAddress.setCellValueFactory(new PropertyValueFactory("clmAddress"));
        clmCNIC.setCellValueFactory(new PropertyValueFactory("clmCNIC"));
        clmEmail.setCellValueFactory(new PropertyValueFactory("clmEmail"));
        clmArea.setCellValueFactory(new PropertyValueFactory("clmArea"));
        clmDescription.setCellValueFactory(new PropertyValueFactory("clmDescription"));
    }

    /**
     * Loads every customer name of the business into the name field's suggestions; rows are not
     * deduplicated, so a repeated name appears as repeated suggestions.
     */
    public void customer_Name_list(String business_Id) {
        SQL sql = new SQL(); // object of SQL class+++++++++++++++++++++++
        try {

            List<Object> list_Customer_name = new ArrayList<>(); // list of String for name of customer
            ResultSet rs = sql.execQuery("SELECT * FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"='" + escape(business_Id) + "'");
            while (rs.next()) {
                list_Customer_name.add(rs.getString("NAME"));
            }
            // ControlsFX shows entries matching the typed text in a popup under the field; if the
            // query fails, the field is left without suggestions.
            TextFields.bindAutoCompletion(txtName, list_Customer_name);
        } catch (SQLException ex) {
            Logger.getLogger(CustomerView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void customer_Address_List(String business_Id) {
        SQL sql = new SQL(); // object of SQL class+++++++++++++++++++++++
        try {
            List<Object> list_Customer_address = new ArrayList<>(); // list of String for address of customer
            // DISTINCT keeps each address once in the suggestions, unlike the name and phone
            // lists.
            ResultSet rs = sql.execQuery("SELECT DISTINCT(\"ADDRESS\") FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"='" + escape(business_Id) + "'");
            while (rs.next()) {
                list_Customer_address.add(rs.getString("ADDRESS"));
            }
            TextFields.bindAutoCompletion(txtAddress, list_Customer_address);
        } catch (SQLException ex) {
            Logger.getLogger(CustomerView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void customer_Phone_List(String business_Id) {
        SQL sql = new SQL(); // object of SQL class+++++++++++++++++++++++
        try {
            List<Object> list_Customer_phone = new ArrayList<>(); // list of String for phone of customer
            // Reads whole rows but keeps only PHONE, one entry per customer, so shared numbers
            // repeat in the suggestions.
            ResultSet rs = sql.execQuery("SELECT * FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"='" + escape(business_Id) + "'");
            while (rs.next()) {
                list_Customer_phone.add(rs.getString("PHONE"));
            }
            TextFields.bindAutoCompletion(txtPhone, list_Customer_phone);
        } catch (SQLException ex) {
            Logger.getLogger(CustomerView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void customer_Cnic_list(String business_Id) {
        SQL sql = new SQL(); // object of SQL class+++++++++++++++++++++++
        try {
            List<Object> list_Customer_cnic = new ArrayList<>(); // list of String for CNIC of customer
            // Selects only the CNIC column, without DISTINCT, so each customer contributes one
            // suggestion.
            ResultSet rs = sql.execQuery("SELECT \"CNIC\" FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"='" + escape(business_Id) + "'");
            while (rs.next()) {
                list_Customer_cnic.add(rs.getString("CNIC"));
            }
            TextFields.bindAutoCompletion(txtCnic, list_Customer_cnic);
        } catch (SQLException ex) {
            Logger.getLogger(CustomerView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void customer_Email_list(String business_Id) {
        SQL sql = new SQL(); // object of SQL class+++++++++++++++++++++++
        try {
            List<Object> list_Customer_email = new ArrayList<>(); // list of String for email of customer
            // Like the CNIC list, one email per customer row is kept, repeats included.
            ResultSet rs = sql.execQuery("SELECT \"EMAIL\" FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"='" + escape(business_Id) + "'");
            while (rs.next()) {
                list_Customer_email.add(rs.getString("EMAIL"));
            }
            TextFields.bindAutoCompletion(txtEmail, list_Customer_email);
        } catch (SQLException ex) {
            Logger.getLogger(CustomerView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void customer_Area_list(String business_Id) {
        SQL sql = new SQL(); // object of SQL class+++++++++++++++++++++++
        try {
            List<Object> list_Customer_area = new ArrayList<>(); // list of String for area of customer
            // DISTINCT gives one suggestion per area, matching the address list's handling.
            ResultSet rs = sql.execQuery("SELECT DISTINCT(\"AREA\") FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"='" + escape(business_Id) + "'");
            while (rs.next()) {
                list_Customer_area.add(rs.getString("AREA"));
            }
            TextFields.bindAutoCompletion(txtArea, list_Customer_area);
        } catch (SQLException ex) {
            Logger.getLogger(CustomerView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
