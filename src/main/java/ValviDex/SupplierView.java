/*
 * Builds a JavaFX screen that lists one business's suppliers in a table and lets the user filter,
 * add and edit them. The constructor builds every control in initUI, fills the table once through
 * refresh, binds the columns to SupplierModel properties, and then wires listeners and buttons in
 * other_Variable_actions. Each refresh rebuilds the whole list by querying the SUPPLIER table in
 * get_Supplier_list, which reads the current text fields and date pickers, so those controls are
 * the state that shapes every query. Add and Edit stack an AddSupplier form over the view, with a
 * dimming pane showing beneath it.
 */
package ValviDex;

import AddForms.AddSupplier;

import Data_Models.SupplierModel;

import TalneNia.Alerts;
import TalneNia.Func;

import database.SQL;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.beans.InvalidationListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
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

public class SupplierView {

    /**
     * Root node returned by getView; the main layout and the overlay pane are stacked in it, and
     * AddSupplier forms are pushed on top of both.
     */
    private final StackPane view;

    /**
     * Semi-transparent black layer, hidden at start and made visible when an Add or Edit form is
     * opened, so the table behind looks dimmed.
     */
    private Pane pane;
    private VBox vbxMain;
    private HBox hbxHader;
    private HBox content;
    //            Contents
    private Button btnClose;
    private TextField txtSupplier;
    private TextField txtCompany;
    private TextField txtCnic;
    private TextField txtPhone;
    private TextField txtAddress;
    //        Header
    private Label lblHader;
    private HBox hbxRight;
    private Button btnAdd;
    private Button btnEdit;
    private Button btnRefresh;
    //        TABLE
    private TableView<SupplierModel> tblSupplierView;
    /**
     * Columns are raw TableColumn types, so each cell value factory below is matched to a
     * SupplierModel property only by its name string.
     */
    private TableColumn clmSrNo;
    private TableColumn clmName;
    private TableColumn clmCompany;
    private TableColumn clmemail;
    private TableColumn clmPhone;
    private TableColumn clmCNIC;
    private TableColumn clmAddress;

    /**
     * Kept so every query and every AddSupplier form is scoped to this business; it is also set
     * inside both language branches of initUI.
     */
    public String businessId;
    public String language_Name;
    private DatePicker dpkStartDate;
    private DatePicker dpkEndDate;
    /**
     * Stays null unless the caller assigns it; its current value is handed to each AddSupplier
     * form when Add or Edit is clicked.
     */
    public Stage stage;

    public SupplierView(String language_Name, String businessId) {
        view = new StackPane();
        initUI(view, language_Name, businessId);
    }

    /**
     * The order of the last three calls matters: refresh runs while all filters are empty and both
     * dates are null, so the first load shows every supplier of the business, and the listeners
     * are added only afterwards, so building the UI does not trigger extra queries.
     */
    private void initUI(StackPane view, String language_Name, String businessId) {

        pane = new Pane();
        vbxMain = new VBox(10);
        hbxHader = new HBox(10);
        content = new HBox(10);
        //           Contents       
        btnClose = new Button("X");
        txtSupplier = new TextField();
        txtCompany = new TextField();
        txtCnic = new TextField();
        txtPhone = new TextField();
        txtAddress = new TextField();
        //        Header
        hbxRight = new HBox(10);
        tblSupplierView = new TableView<>();
        dpkStartDate = new DatePicker();
        dpkEndDate = new DatePicker();

        // Only the exact string "Urdu" selects the Urdu labels and font; any other value, null
        // included, falls through to English.
        if ("Urdu".equals(language_Name)) {
            this.businessId = businessId;
            this.language_Name = language_Name;
            lblHader = new Label("فروخت کارکی تفصیلات");
            btnAdd = new Button("شامل کریں");
            btnEdit = new Button("ترمیم کریں");
            btnRefresh = new Button("تازہ کریں");
            clmSrNo = new TableColumn("#");
            clmName = new TableColumn("تاریخ");
            clmCompany = new TableColumn("فروخت کار");
            clmemail = new TableColumn("ای میل");
            clmPhone = new TableColumn("رابطہ");
            clmCNIC = new TableColumn("رقم");
            clmAddress = new TableColumn("پتہ");

            txtSupplier.setPromptText("فروخت کار کے ذریعے");
            txtAddress.setPromptText("فروخت کار کے ذریعے");
            txtAddress.setPromptText("پتے کے ذریعے");
            txtCnic.setPromptText("شناختی کارڈ نمبر کے ذریعے ");
            txtPhone.setPromptText("فون نمبر کے ذریعے");
            txtCompany.setPromptText("کمپنی کے ذریعے");

            lblHader.setStyle("-fx-text-fill: black");
            tblSupplierView.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));
            // The font must be on the classpath, because getResource returns null for a missing
            // file and toExternalForm would then throw during construction.
            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));
        } else {
            //        English Language
            this.businessId = businessId;
            this.language_Name = language_Name;
            lblHader = new Label("Supplier Details");
            lblHader.setPadding(new Insets(-10, 0, -10, 0));

            btnAdd = new Button("Add");
            btnEdit = new Button("Edit");
            btnRefresh = new Button("Refresh");
            clmSrNo = new TableColumn("#");
            clmName = new TableColumn("Name");
            clmCompany = new TableColumn("Company Name");
            clmemail = new TableColumn("Email");
            clmPhone = new TableColumn("Phone");
            clmCNIC = new TableColumn("CNIC");
            clmAddress = new TableColumn("Address");
            txtSupplier.setPromptText("By Supplier");
            txtAddress.setPromptText("By Address");
            txtCnic.setPromptText("By CNIC");
            txtPhone.setPromptText("By Phone");
            txtCompany.setPromptText("By Company");
            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            lblHader.setStyle("-fx-text-fill: black;");
        }
        // Under the constrained resize policy set below, the columns share the table width, and
        // these values only act as lower limits.
        clmSrNo.setMinWidth(70);
        clmSrNo.setMinWidth(70);
        clmName.setMinWidth(200);
        clmCompany.setMinWidth(150);
        clmemail.setMinWidth(100);

        clmCNIC.setMinWidth(90);
        clmAddress.setMinWidth(140);
        clmPhone.setMinWidth(90);

        view.getStylesheets().add("css/Maincss.css");
        dpkStartDate.getStylesheets().add("css/DatePicker.css");
        dpkEndDate.getStylesheets().add("css/DatePicker.css");

        view.setStyle("-fx-background-color: #DBE0E7");
        // The opacity applies to the whole pane, so the black fill shows as a 30 percent shade
        // over the layout beneath it.
        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");
        pane.setVisible(false);
        vbxMain.setPadding(new Insets(20));
        hbxHader.setPadding(new Insets(0, 10, 0, 10));
        hbxHader.setStyle("-fx-background-color: white;");
        content.setPadding(new Insets(10));
        // (80 * 9) + 60 gives 780 pixels, enough room for the close button, the two date pickers
        // and the five filter fields in a single row.
        content.setMinWidth((80 * 9) + 60);
        content.setStyle("-fx-background-color: white;");
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        tblSupplierView.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        // The menu button lets the user bring back the CNIC and Email columns, which start hidden
        // on the next lines.
        tblSupplierView.setTableMenuButtonVisible(true);
        clmCNIC.setVisible(false);
        clmemail.setVisible(false);
        VBox.setVgrow(tblSupplierView, Priority.ALWAYS);

        tblSupplierView.getColumns().addAll(clmSrNo, clmName, clmCompany, clmemail, clmPhone, clmCNIC, clmAddress);
        hbxRight.getChildren().addAll(btnAdd, btnEdit, btnRefresh);
        hbxHader.getChildren().addAll(lblHader, hbxRight);
        content.getChildren().addAll(btnClose, dpkStartDate, dpkEndDate, txtSupplier, txtCompany, txtCnic, txtPhone, txtAddress);
        vbxMain.getChildren().addAll(hbxHader, content, tblSupplierView);
        // Adding pane after vbxMain places it on top in the StackPane, so once visible it covers
        // the whole list.
        view.getChildren().addAll(vbxMain, pane);
        refresh(language_Name);
        set_Cell_values_Factory(language_Name);
        other_Variable_actions(language_Name);
    }

    public StackPane getView() {
        return view;
    }

    /**
     * Each clear fires the text listeners set in other_Variable_actions, and each date reset fires
     * the end-date listener, so this single call can run several refreshes.
     */
    public void clear_Fields() {
        txtSupplier.clear();
        txtAddress.clear();
        txtAddress.clear();
        txtCnic.clear();
        txtPhone.clear();
        txtCompany.clear();
        dpkStartDate.setValue(null);
        dpkEndDate.setValue(null);

    }

    /**
     * Registers extra invalidation listeners that reload the table on each text change;
     * other_Variable_actions already adds change listeners to the same fields.
     */
    public void search_Data(String language_Name) {
        txtSupplier.textProperty().addListener((InvalidationListener) observable -> {
            refresh(language_Name);
        });
        txtAddress.textProperty().addListener((InvalidationListener) observable -> {
            refresh(language_Name);
        });
        txtCnic.textProperty().addListener((InvalidationListener) observable -> {
            refresh(language_Name);
        });
        txtPhone.textProperty().addListener((InvalidationListener) observable -> {
            refresh(language_Name);
        });
        txtCompany.textProperty().addListener((InvalidationListener) observable -> {
            refresh(language_Name);
        });
    }

    /**
     * Replaces the table's item list each time instead of editing it, so it always shows the
     * latest rows from the database.
     */
    public void refresh(String language_Name) {
        ObservableList<SupplierModel> list = get_Supplier_list(language_Name);
        tblSupplierView.setItems(list);
        // On an empty result nothing gets selected, which makes a later Edit click show the no-row
        // alert.
        tblSupplierView.getSelectionModel().selectFirst();
    }

    /**
     * Builds one query from the first non-empty filter and turns each row into a SupplierModel; on
     * an SQLException the error is logged and whatever rows were already added are returned.
     */
    private ObservableList<SupplierModel> get_Supplier_list(String language_Name) {
        ObservableList<SupplierModel> list = FXCollections.observableArrayList();
        try {
            SQL sql = new SQL();
            String qury = "";
            // Single quotes in literal values are doubled so they stay inside the SQL literal
            if (!txtAddress.getText().trim().isEmpty()) {
                qury = "SELECT * FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"='" + literal(businessId) + "' AND \"ADDRESS\"='" + literal(txtAddress.getText().trim()) + "' ORDER BY \"ID\"";
            } else if (!txtCnic.getText().trim().isEmpty()) {
                qury = "SELECT * FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"='" + literal(businessId) + "' AND \"CNIC\"='" + literal(txtCnic.getText().trim()) + "'ORDER BY \"ID\"";
            } else if (!txtCompany.getText().trim().isEmpty()) {
                qury = "SELECT * FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"='" + literal(businessId) + "' AND \"COMPANY_NAME\"='" + literal(txtCompany.getText().trim()) + "'ORDER BY \"ID\"";
            } else if (!txtPhone.getText().trim().isEmpty()) {
                qury = "SELECT * FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"='" + literal(businessId) + "' AND \"PHONE_NO\"='" + literal(txtPhone.getText().trim()) + "'ORDER BY \"ID\"";
            } else if (!txtSupplier.getText().trim().isEmpty()) {
                qury = "SELECT * FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"='" + literal(businessId) + "' AND \"NAME\"='" + literal(txtSupplier.getText().trim()) + "'ORDER BY \"ID\"";
            } else if (dpkStartDate.getValue() == null && dpkEndDate.getValue() == null) {
                qury = "SELECT * FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"='" + literal(businessId) + "'ORDER BY \"ID\"";
            } else {
                qury = "SELECT * FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"='" + literal(businessId) + "' AND \"DATE\" between '" + dpkStartDate.getValue() + "' AND '" + dpkEndDate.getValue() + "'ORDER BY \"ID\"";
            }
            // Serial numbers count rows in ID order from 1, whatever the real IDs are; rows with
            // IDs 4 and 9 show as 1 and 2.
            int serial_No = 0;
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                serial_No++;
                int id = rs.getInt("ID");
                String supplier = rs.getString("NAME");
                String contect = rs.getString("PHONE_NO");
                String address = rs.getString("ADDRESS");
                String company = rs.getString("COMPANY_NAME");
                String email = rs.getString("EMAIL");
                String cnic = rs.getString("CNIC");
                // The serial number and the database id go to the model separately; only the
                // serial is bound to the # column.
                SupplierModel supplierModel = new SupplierModel(String.valueOf(serial_No), id, supplier, company, email, contect, cnic, address);
                list.add(supplierModel);
            }
            rs.close();

        } catch (SQLException ex) {
            Logger.getLogger(SupplierView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return list;
    }

    /**
     * String.valueOf turns a null value into the text "null"; for example, O'Neil becomes O''Neil.
     */
    private static String literal(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Sets up the date pickers, reload listeners, autocompletion and button handlers; initUI calls
     * it once, after the first refresh.
     */
    public void other_Variable_actions(String language_Name) {
        SQL sql = new SQL();
        sql.configDatePicker(dpkStartDate);
        sql.configDatePicker(dpkStartDate);
        Func fn = new Func();
        fn.showDateOnClicked(dpkStartDate);
        fn.showDateOnClicked(dpkEndDate);
        // Making the pickers non-editable means dates can only be chosen from the calendar, not
        // typed.
        dpkStartDate.setEditable(false);
        dpkEndDate.setEditable(false);
        // The end picker stays disabled until the start date changes, so a range is entered start
        // first.
        dpkEndDate.setDisable(true);
        dpkStartDate.valueProperty().addListener((InvalidationListener) observable -> {
            dpkEndDate.setDisable(false);
        });
        // Only a change to the end date reloads the table; picking a start date alone just enables
        // the end picker.
        dpkEndDate.valueProperty().addListener((InvalidationListener) observable -> {
            refresh(language_Name);
        });
        //REFRESH

        txtSupplier.textProperty().addListener((ObservableValue<? extends String> observable, String oldValue, String newValue) -> {
            refresh(language_Name);

        });
        txtAddress.textProperty().addListener((ObservableValue<? extends String> observable, String oldValue, String newValue) -> {
            refresh(language_Name);
        });
        txtPhone.textProperty().addListener((ObservableValue<? extends String> observable, String oldValue, String newValue) -> {
            refresh(language_Name);

        });
        txtCompany.textProperty().addListener((ObservableValue<? extends String> observable, String oldValue, String newValue) -> {
            refresh(language_Name);
        });
        txtCnic.textProperty().addListener((ObservableValue<? extends String> observable, String oldValue, String newValue) -> {
            refresh(language_Name);
        });
        // Each suggestion list is loaded once, here, so suppliers saved later are not suggested
        // until a new SupplierView is built.
        supplier_List();
        address_List();
        cnic_List();
        phone_List();
        company_List();
        btnEdit.setOnAction((event) -> {
            edit_Record(language_Name);
        });

        // Clears every filter and then reloads, so the table goes back to the full list for the
        // business.
        btnClose.setOnAction((event) -> {
            clear_Fields();
            refresh(language_Name);
        });
        btnRefresh.setOnAction((event) -> {
            refresh(language_Name);
        });
        // Pushes a new AddSupplier view on top of the stack and gives it the root view, the
        // dimming pane and the stage; none of these are handed over again after this handler runs.
        btnAdd.setOnAction((event) -> {
            pane.setVisible(true);
            AddSupplier supplier = new AddSupplier(language_Name, businessId);
            view.getChildren().add(supplier.getView());
            supplier.root = view;
            supplier.pane = pane;
            supplier.view.setStyle("-fx-background-color:transparent");
            supplier.hbxRight.setVisible(true);
            supplier.stage = stage;
        });
    }

    /**
     * Each string must match a SupplierModel property name, since PropertyValueFactory looks
     * properties up by name when cells are drawn.
     */
    public void set_Cell_values_Factory(String language_Name) {
        clmSrNo.setCellValueFactory(new PropertyValueFactory<SupplierModel, String>("serial_No"));
        clmName.setCellValueFactory(new PropertyValueFactory<SupplierModel, String>("clmName"));
        clmCompany.setCellValueFactory(new PropertyValueFactory<SupplierModel, String>("clmCompany"));
        clmemail.setCellValueFactory(new PropertyValueFactory<SupplierModel, String>("clmemail"));
        clmPhone.setCellValueFactory(new PropertyValueFactory<SupplierModel, String>("clmPhone"));
        clmCNIC.setCellValueFactory(new PropertyValueFactory<SupplierModel, String>("clmCNIC"));
        clmAddress.setCellValueFactory(new PropertyValueFactory<SupplierModel, String>("clmAddress"));

    }

    //    List Supplier Name
    public void supplier_List() {
        // Reads every supplier row of the business, so a name used by several rows is offered once
        // per row.
        SQL sql = new SQL();
        try {
            List<Object> list_Supplier = new ArrayList<>();
            ResultSet rs = sql.execQuery("SELECT * FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"='" + literal(businessId) + "'");
            while (rs.next()) {
                list_Supplier.add(rs.getString("NAME"));
            }
            TextFields.bindAutoCompletion(txtSupplier, list_Supplier);
        } catch (SQLException ex) {
            Logger.getLogger(StaffDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    //    List txtAddress
    public void address_List() {
        // DISTINCT in the query means each address is suggested only once, unlike the other
        // suggestion lists.
        SQL sql = new SQL();
        try {
            List<Object> list_Address = new ArrayList<>();
            ResultSet rs = sql.execQuery("SELECT DISTINCT(\"ADDRESS\") as Address FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"='" + literal(businessId) + "'");
            while (rs.next()) {
                list_Address.add(rs.getString("Address"));
            }
            TextFields.bindAutoCompletion(txtAddress, list_Address);
        } catch (SQLException ex) {
            Logger.getLogger(StaffDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    //    List Cnic
    public void cnic_List() {
        // Reads the CNIC of every supplier row of the business, one entry per row, as suggestions
        // for the CNIC filter.
        SQL sql = new SQL();
        try {
            List<Object> list_Cnic = new ArrayList<>();
            ResultSet rs = sql.execQuery("SELECT * FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"='" + literal(businessId) + "'");
            while (rs.next()) {
                list_Cnic.add(rs.getString("CNIC"));
            }
            TextFields.bindAutoCompletion(txtCnic, list_Cnic);
        } catch (SQLException ex) {
            Logger.getLogger(StaffDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    //    List Phone No
    public void phone_List() {
        // Collects the phone number of every supplier row of the business as suggestions for the
        // phone filter.
        SQL sql = new SQL();
        try {
            List<Object> list_Phone = new ArrayList<>();
            ResultSet rs = sql.execQuery("SELECT * FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"='" + literal(businessId) + "'");
            while (rs.next()) {
                list_Phone.add(rs.getString("PHONE_NO"));
            }
            TextFields.bindAutoCompletion(txtPhone, list_Phone);
        } catch (SQLException ex) {
            Logger.getLogger(StaffDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    //    List Company Name
    public void company_List() {
        // Collects the company name of every supplier row of the business as suggestions for the
        // company filter.
        SQL sql = new SQL();
        try {
            List<Object> list_Company = new ArrayList<>();
            ResultSet rs = sql.execQuery("SELECT * FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"='" + literal(businessId) + "'");
            while (rs.next()) {
                list_Company.add(rs.getString("COMPANY_NAME"));
            }
            TextFields.bindAutoCompletion(txtCompany, list_Company);
        } catch (SQLException ex) {
            Logger.getLogger(StaffDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    //    Edit_Record
    public void edit_Record(String language_Name) {
        // Opens one AddSupplier form set to edit mode and fills it from the selection. Under the
        // table's default single-selection mode the loop below runs once, and if more rows were
        // selected each pass would overwrite the form, so the last row would win. The id handed to
        // the form comes from getClmSrNo, and the opening-balance and payment controls are hidden
        // while editing.
        SupplierModel selected1 = tblSupplierView.getSelectionModel().getSelectedItem();
        ObservableList<SupplierModel> selected = tblSupplierView.getSelectionModel().getSelectedItems();

        if (selected1 == null) {
            //                  Languagae check
            if ("Urdu".equals(language_Name)) {
                Alerts.showErrorAlertUrdu("", "ریکارڈ سلیکٹ کریں");
            } else {
                Alerts.showErrorAlert("Edit Failed!", "No Row Selected");
            }
        } else {
            pane.setVisible(true);
            AddSupplier supplier = new AddSupplier(language_Name, businessId);
            view.getChildren().add(supplier.getView());
            supplier.root = view;
            supplier.pane = pane;
            supplier.stage = stage;
            supplier.view.setStyle("-fx-background-color:transparent");
            for (SupplierModel model : selected) {
                supplier.isEdit = true;
                int edit_Id = model.getClmSrNo();
                supplier.txtSupplierName.setText(model.getClmName());
                supplier.txtPhon.setText(model.getClmPhone());
                supplier.txtAddress.setText(model.getClmAddress());
                supplier.txtopening.setVisible(false);
                supplier.txtCnic.setText(model.getClmCNIC());
                supplier.txtCompany.setText(model.getClmCompany());
                supplier.txtEmail.setText(model.getClmemail());
                supplier.cbxPayment.setVisible(false);
                supplier.id = edit_Id;
                supplier.hbxRight.setVisible(true);
                supplier.btnDiscard.setVisible(false);
                if ("Urdu".equals(language_Name)) {
                    supplier.lblHader.setText("-:فروخت کار میں ترمیم کریں:-");
                } else {
                    supplier.lblHader.setText("-:Edit Supplier:-");
                }
            }
        }
    }

}
