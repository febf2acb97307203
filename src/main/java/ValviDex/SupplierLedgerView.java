/*
 * Builds a JavaFX accounts-payable screen: a supplier table sits beside a ledger table, and a
 * footer label shows the selected supplier's balance. Suppliers are loaded using the name box or
 * the date range as a filter. Selecting a supplier re-queries SUPPLIER_LEDGER for that supplier
 * and re-sums its AMOUNT column. The Adjustment and Delete actions stack overlay forms on the root
 * StackPane over a dimming pane, and deletes also record a pending status row for each removed
 * record. The constructor must build every control in initUI before buttons_Action and
 * other_Variables_action wire the handlers and load data.
 */
package ValviDex;

import AddForms.AddSupplierLedger;
import AddForms.DeleteRemarks;

import Data_Models.SupplierLedgerModel;

import TalneNia.Alerts;
import TalneNia.DialogController;
import TalneNia.Func;

import database.DBConnection;
import database.SQL;

import java.io.IOException;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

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

/**
 * Callers place getView() in a scene; stage is handed on to the adjustment form, so it must be set
 * before Adjustment is clicked if that form needs it.
 */
public class SupplierLedgerView {

    /**
     * Root of the screen; overlay forms are added to it as extra children so they draw above the
     * main layout and the dimming pane.
     */
    private final StackPane view;
    private VBox vbxMain;
    private HBox hbxHader;
    private HBox content;

    private javafx.scene.control.Button btnClose;
    private DatePicker startDate;
    private DatePicker endDate;
    private TextField searchByName;

    private Label lblHader;
    private HBox hbxRight;
    private Button btnAdd;
    private Button btnDelete;
    private Button btnRefresh;

    private TableView<SupplierLedgerModel> tblSupplier;
    private TableColumn clmSerialSupplier;
    private TableColumn clmname;
    private TableColumn clmphone;

    private TableView<SupplierLedgerModel> tblLedgerdetails;
    private TableColumn clmSerialLedger;
    private TableColumn clmdate;
    private TableColumn clminvoiceno;
    private TableColumn clmDescription;
    private TableColumn clmAmount;

    private HBox contents;
    private HBox hbxFtrMain;
    private Label lblBalance;
    /**
     * Shows the sum computed by supplier_Wise_balance; it is replaced by a new Label in initUI
     * before it is placed in the footer.
     */
    private Label lblRemainingAmount = new Label();

    /**
     * Kept in a field because delete() takes no arguments and reads the language from here.
     */
    private String language_Name;
    /**
     * Bound as the BUSINESS_NAME parameter in every query, so each list, sum and delete is scoped
     * to this business.
     */
    public String businessId;

    /**
     * Semi-transparent layer stacked above the main layout; it stays hidden until an overlay form
     * opens and is passed to that form so the form can hide it again.
     */
    public Pane pane;
    public Stage stage;

    public SupplierLedgerView(String language_Name, String businessId) {
        // The view field is assigned inside the argument list before initUI runs, so initUI's root
        // parameter and the view field are the same StackPane.
        initUI(this.view = new StackPane(), language_Name, businessId);
    }

    private void initUI(StackPane root, String language_Name, String businessId) {
        // -------------Initilize
        vbxMain = new VBox(10);
        hbxHader = new HBox(10);
        pane = new Pane();
        content = new HBox(10);

        btnClose = new javafx.scene.control.Button("X");
        startDate = new DatePicker();
        endDate = new DatePicker();
        searchByName = new TextField();

        hbxRight = new HBox(10);
        tblSupplier = new TableView<>();
        tblLedgerdetails = new TableView<>();
        contents = new HBox(10);
        hbxFtrMain = new HBox(20);
        lblRemainingAmount = new Label();
        pane.setVisible(false);
        //--------- Urdu Language;
        if ("Urdu".equals(language_Name)) {
            this.language_Name = language_Name;
            this.businessId = businessId;
            lblHader = new Label("قابل ادائیگی کی تفصیلات");
            lblHader.setMinWidth(250);
            lblHader.setMaxWidth(250);
            btnAdd = new Button("ایڈجسمنٹ کریں");
            btnDelete = new Button("حزف کریں");
            btnRefresh = new Button("تازہ کریں");

            // Column
            clmSerialSupplier = new TableColumn("#");
            clmname = new TableColumn("نام");
            clmname.setMinWidth(120);
            clmphone = new TableColumn("فون نمبر");
            clmphone.setMinWidth(80);
            hbxHader.setMinWidth(550);
            clmSerialLedger = new TableColumn("#");
            clmdate = new TableColumn("تاریخ");
            clminvoiceno = new TableColumn("رسید نمبر");
            clmDescription = new TableColumn("وضاحت");
            clmAmount = new TableColumn("رقم");

            // balance label
            lblBalance = new Label("کل بقیہ رقم:");

            startDate.setPromptText("تاریخ آغاز");
            endDate.setPromptText("تاریخ اختتام");
            searchByName.setPromptText("فروخت کار کے نام کے زریعے");
            lblBalance.setStyle("-fx-text-fill: black");
            // The font files are loaded from the classpath; if one is missing, getResource returns
            // null and toExternalForm throws, so the screen cannot be built.
            lblBalance.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 22));
            // In this branch the amount is added before its caption, the reverse of the English
            // footer order.
            hbxFtrMain.getChildren().addAll(lblRemainingAmount, lblBalance);
            lblHader.setStyle("-fx-text-fill: black");
            tblSupplier.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));
            tblLedgerdetails.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));
            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));

            //-------------English Language;
        } else {

            this.language_Name = language_Name;
            this.businessId = businessId;
            lblHader = new Label("Accounts Payable");
            lblHader.setMinWidth(185);
            // Negative top and bottom padding pulls the large header font tighter into the header
            // bar.
            lblHader.setPadding(new Insets(-10, 0, -10, 0));
            btnAdd = new Button("Adjustment");
            btnDelete = new Button("Delete");
            btnRefresh = new Button("Refresh");

            // Column
            clmSerialSupplier = new TableColumn("#");
            clmname = new TableColumn("Name");
            clmphone = new TableColumn("Phone");

            clmSerialLedger = new TableColumn("Sr#");
            clmdate = new TableColumn("Date");
            clminvoiceno = new TableColumn("Invoiceno");
            clmDescription = new TableColumn("Description");
            clmAmount = new TableColumn("Amount");

            // balance label
            lblBalance = new Label("Balance:");

            startDate.setPromptText("From");
            endDate.setPromptText("To");
            searchByName.setPromptText("By Supplier Name");
            lblBalance.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
            lblBalance.setStyle("-fx-text-fill: black;");
            hbxFtrMain.getChildren().addAll(lblBalance, lblRemainingAmount);

            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            lblHader.setStyle("-fx-text-fill: black;");

        }
        //---------Table SC set Minimum Heights
        tblLedgerdetails.setMinHeight(190);
        tblSupplier.setMinHeight(190);
        

        // Equal min and max widths pin both serial columns at 70 pixels, so the constrained resize
        // policy shares the spare width among the other columns only.
        clmSerialSupplier.setMaxWidth(70);
        clmSerialSupplier.setMinWidth(70);
        clmSerialLedger.setMinWidth(70);
        clmSerialLedger.setMaxWidth(70);
        clmname.setMinWidth(200);
        clmDescription.setMinWidth(170);
        clminvoiceno.setMinWidth(100);
        clmAmount.setMinWidth(90);
        clmdate.setMinWidth(80);

        //------style handling
        root.getStylesheets().add("css/Maincss.css");

        root.setStyle("-fx-background-color: #DBE0E7");
        vbxMain.setPadding(new Insets(20));
        hbxHader.setPadding(new Insets(0, 10, 0, 10));
        hbxHader.setStyle("-fx-background-color: white;");
        content.setPadding(new Insets(10));
        content.setStyle("-fx-background-color: white;");

        // The opacity applies to the whole pane, so when it is shown it dims everything beneath it
        // rather than hiding it.
        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");

        //----------allignnment
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        //----------GROW
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        //TABLE COLUMN POLICY
        tblSupplier.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        tblSupplier.setTableMenuButtonVisible(true);
        tblSupplier.setPrefWidth(1100);
        VBox.setVgrow(tblSupplier, Priority.ALWAYS);

        tblLedgerdetails.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        tblLedgerdetails.setTableMenuButtonVisible(true);
        tblLedgerdetails.setPrefWidth(1100);
        VBox.setVgrow(tblLedgerdetails, Priority.ALWAYS);
        // Lets the pair of tables take any extra window height, while the header, filter row and
        // footer keep their natural height.
        VBox.setVgrow(contents, Priority.ALWAYS);

        // Footer styling
        hbxFtrMain.setPadding(new Insets(10));
        hbxFtrMain.setAlignment(Pos.CENTER);
        hbxFtrMain.setStyle("-fx-background-color: white;");
        lblRemainingAmount.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
        lblRemainingAmount.setStyle("-fx-text-fill: black;");

        //--------Table column
        tblSupplier.getColumns().addAll(clmSerialSupplier, clmname, clmphone);
        tblLedgerdetails.getColumns().addAll(clmSerialLedger, clmdate, clminvoiceno, clmDescription, clmAmount);
        //--------ADD CHILD
        hbxRight.getChildren().addAll(btnAdd, btnDelete, btnRefresh);
        hbxHader.getChildren().addAll(lblHader, hbxRight);
        content.getChildren().addAll(btnClose, startDate, endDate, searchByName);
     
        contents.getChildren().addAll(tblSupplier,tblLedgerdetails);
        vbxMain.getChildren().addAll(hbxHader, content, contents,  hbxFtrMain);
        // The pane is added after vbxMain so it is drawn above it; overlay forms added later sit
        // above both.
        view.getChildren().addAll(vbxMain, pane);

        //------------- function Calling
        buttons_Action(language_Name);
        other_Variables_action(language_Name);
    }

    public StackPane getView() {
        return view;
    }

    /**
     * Wires the four header and filter buttons; language_Name is captured by the lambdas so alerts
     * and reloads keep using it.
     */
    public void buttons_Action(String language_Name) {

        // Clearing the filters leaves get_Supplier_list with an empty name and no dates, so it
        // falls back to every supplier of the business; endDate is disabled again until a new
        // start date is picked.
        btnClose.setOnAction(event -> {
            startDate.setValue(null);
            endDate.setValue(null);
            searchByName.clear();
            endDate.setDisable(true);
            refresh_Supplier(language_Name);
        });

        btnDelete.setOnAction(event -> {
            delete();
        });

        btnRefresh.setOnAction(event -> {
            refresh_Supplier(language_Name);
        });

        btnAdd.setOnAction(event -> {

            // Checks first for a selected supplier, because the adjustment form needs a supplier
            // id.
            SupplierLedgerModel model = tblSupplier.getSelectionModel().getSelectedItem();
            if (model == null) {
                if ("Urdu".equals(language_Name)) {
                    Alerts.showErrorAlert("", "ریکارڈ سلیکٹ نہیں ہوا");
                } else {
                    Alerts.showErrorAlert("Adjustment Failed!", "No Row Selected");
                }

            } else {
                // The loop keeps the id of the last item in the selection, so with several rows
                // selected only the last one is used.
                ObservableList<SupplierLedgerModel> selected = tblSupplier.getSelectionModel().getSelectedItems();
                int supplier_Id = 0;
                new SQL();
                for (SupplierLedgerModel model2 : selected) {
                    supplier_Id = model2.getClmSerialSupplier();
                }

                // The dimming layer is shown before the form is added, so the form appears above
                // it.
                pane.setVisible(true);
                AddSupplierLedger controll = new AddSupplierLedger(language_Name, businessId);
                view.getChildren().add(controll.getView());
                // The form receives the dimming pane and the root so it can remove itself and hide
                // the dim layer when it closes.
                controll.pane = pane;
                controll.root = view;
                // Bind managed properties to visible properties to remove empty spaces
                controll.hbxbankdetails.managedProperty().bind(controll.hbxbankdetails.visibleProperty());
                controll.cboInvoiceOn.managedProperty().bind(controll.cboInvoiceOn.visibleProperty());

                // Initially hide the bank details and the invoice selector
                controll.hbxbankdetails.setVisible(false);
                controll.cboInvoiceOn.setVisible(false);
                // The value from getClmSerialSupplier is the supplier's database ID, as built in
                // get_Supplier_list, and it is what the form receives as supplier_Id.
                controll.supplier_Id = supplier_Id;
                controll.view.setStyle("-fx-background-color: transparent");
                controll.stage = stage;
            }

        });

    }

    //================TABLEVIEW REFRESH METHOD=================   
    //===========================TABLE1====================================
    public void refresh_Supplier(String language_Name) {
        // Replaces the whole list and selects the first row; once the selection listener is
        // installed, that selection reloads the ledger and balance for the new first supplier.
        ObservableList<SupplierLedgerModel> list = get_Supplier_list(language_Name);
        tblSupplier.setItems(list);
        tblSupplier.getSelectionModel().selectFirst();
    }

    //================Model========
    private ObservableList<SupplierLedgerModel> get_Supplier_list(String language_Name) {
        ObservableList<SupplierLedgerModel> list = FXCollections.observableArrayList();

        try {
            SQL sql = new SQL();
            int serial_No = 0;
            String qury = "";
            String name_Filter = searchByName.getText().trim();
            if (!name_Filter.isEmpty()) {

                qury = "SELECT *  FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"=? AND \"NAME\"=? ORDER BY \"ID\"";
            } else if (startDate.getValue() == null && endDate.getValue() == null) {
                qury = "SELECT *  FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"";
            } else {
                qury = "SELECT *  FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"=? AND \"DATE\" between '" + startDate.getValue() + "' AND '" + endDate.getValue() + "' ORDER BY \"ID\"";
            }
            ResultSet rs;
            // The number of parameters passed must match the placeholders: two for the name query
            // and one for the others.
            if (!name_Filter.isEmpty()) {
                // typed name is bound as a parameter
                rs = query(qury, businessId, name_Filter);
            } else {
                rs = query(qury, businessId);
            }
            while (rs.next()) {
                serial_No++;
                int supplier_Id = rs.getInt("ID");

                String name = rs.getString("NAME");
                String phone = rs.getString("PHONE_NO");

                // The displayed serial is only the row's position in this result, while
                // supplier_Id carries the key used by the ledger, balance and delete queries.
                SupplierLedgerModel ledgerModel = new SupplierLedgerModel(String.valueOf(serial_No), supplier_Id, name, phone);

                list.add(ledgerModel);
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(SupplierLedgerView.class.getName()).log(Level.SEVERE, null, ex);
        }

        return list;
    }

    //---------------RefreshTable 2------------------------
    public void refresh_Ledger(String language_Name) {
        // Like refresh_Supplier, this swaps in a fresh list and selects its first row, which is
        // the row delete() acts on unless the user picks another.
        ObservableList<SupplierLedgerModel> list = get_Ledger_list(language_Name);
        tblLedgerdetails.setItems(list);
        tblLedgerdetails.getSelectionModel().selectFirst();
    }

    // -----------Model menthod for transection------------------------
    private ObservableList<SupplierLedgerModel> get_Ledger_list(String language_Name) {
        ObservableList<SupplierLedgerModel> list = FXCollections.observableArrayList();
        ObservableList<SupplierLedgerModel> selected = tblSupplier.getSelectionModel().getSelectedItems();
        int supplier_Id = 0;
        int i = 0;
        SQL sql = new SQL();
        int serial_Number = 0;
        for (SupplierLedgerModel model : selected) {
            supplier_Id = model.getClmSerialSupplier();
        }

        String qury = "";
        try {
            qury = "SELECT *  FROM \"SUPPLIER_LEDGER\" WHERE \"SUPPLIER_ID\"='" + supplier_Id + "' AND \"BUSINESS_NAME\"=? ORDER BY \"SR_NO\"";

            ResultSet rs = query(qury, businessId);
            while (rs.next()) {
                serial_Number++;
                int id = rs.getInt("SR_NO");
                // Date text comes from SQL.getDateFormate, so the column shows whatever format
                // that helper produces.
                String date = sql.getDateFormate(rs, "DATE");
                String discription = rs.getString("DESCRIPTION");
                String invoice = rs.getString("INVOICE_NO");
                int amount = rs.getInt("AMOUNT");

                // SR_NO is passed as the ledger id; delete() later reads it back with
                // getClmSerialLedger and uses it as SR_NO and to build the linked cash and bank
                // keys.
                SupplierLedgerModel ledgerModel = new SupplierLedgerModel(String.valueOf(serial_Number), id, date, invoice, discription, amount);

                list.add(ledgerModel);
            }
            rs.close();
        } catch (SQLException e) {

            Logger.getLogger(SupplierLedgerView.class.getName()).log(Level.SEVERE, null, e);
        }

        return list;
    }

    // ----------------Cell Factory method for all Table------------
    public void cell_Factory(String language_Name) {
        clmSerialSupplier.setCellValueFactory(new PropertyValueFactory<>("serial_Supplier"));
        clmname.setCellValueFactory(new PropertyValueFactory<>("clmname"));
        clmphone.setCellValueFactory(new PropertyValueFactory<>("clmphone"));

        clmSerialLedger.setCellValueFactory(new PropertyValueFactory<>("serial_Number"));
        clmdate.setCellValueFactory(new PropertyValueFactory<>("clmdate"));
        clminvoiceno.setCellValueFactory(new PropertyValueFactory<>("clminvoiceno"));
        clmDescription.setCellValueFactory(new PropertyValueFactory<>("clmDescription"));
        clmAmount.setCellValueFactory(new PropertyValueFactory<>("clmAmount"));

    }

    /**
     * Adds up AMOUNT over every ledger row of the selected supplier, with signs as stored; for
     * example rows 500, -200 and 150 make the label show "450". With no selection the supplier id
     * stays 0, and a query error prints to stderr and shows the sum reached so far.
     */
    public void supplier_Wise_balance(String language_Name) {

        ObservableList<SupplierLedgerModel> selected = tblSupplier.getSelectionModel().getSelectedItems();
        SQL sql = new SQL();
        int totalRemainingBalance = 0;
        int supplier_Id = 0;
        for (SupplierLedgerModel model : selected) {
            supplier_Id = model.getClmSerialSupplier();
        }
        try {
            ResultSet rs = query("SELECT *  FROM \"SUPPLIER_LEDGER\" WHERE \"SUPPLIER_ID\"='" + supplier_Id + "' AND \"BUSINESS_NAME\"=?", businessId);
            while (rs.next()) {
                totalRemainingBalance += rs.getInt("AMOUNT");

            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblRemainingAmount.setText(String.valueOf(totalRemainingBalance));
    }

    /**
     * Collects every supplier name of the business, duplicates included, and attaches them as
     * autocomplete suggestions to the name box. It runs once at startup, so suppliers added later
     * are not suggested until the screen is rebuilt.
     */
    private void supplier_list() {
        SQL sql = new SQL();
        try {
            List<Object> supplier_list = new ArrayList<>();
            ResultSet rs = query("SELECT * FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"=?", businessId);
            while (rs.next()) {
                supplier_list.add(rs.getString("NAME"));
            }
            TextFields.bindAutoCompletion(searchByName, supplier_list);

        } catch (SQLException ex) {
            Logger.getLogger(SupplierLedgerView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Deleting takes two stages: the checks run now, and the actual deletes run only when the
     * remarks form is saved and confirmed. Only an adjustment row can be deleted; rows whose
     * DESCRIPTION contains "Opening Balance" are refused.
     */
    public void delete(
    ) {
        DBConnection con = new DBConnection();
        DialogController controller = new DialogController();
        SQL sql = new SQL();

        ObservableList<SupplierLedgerModel> selected1 = tblSupplier.getSelectionModel().getSelectedItems();
        // getSelectedItem is used only as a guard; the work below loops over every selected
        // supplier.
        SupplierLedgerModel model = tblSupplier.getSelectionModel().getSelectedItem();
        if (model == null) {
            if ("Urdu".equals(language_Name)) {
                Alerts.showErrorAlert("", "ریکارڈ سلیکٹ نہیں ہوا");
            } else {
                Alerts.showErrorAlert("Delete Failed!", "No Row Selected");
            }

        } else {
            for (SupplierLedgerModel model1 : selected1) {
                try {
                    int supllier_Ledger = 0;
                    // The selected ledger row gives the SR_NO to check; with nothing selected it
                    // stays 0.
                    ObservableList<SupplierLedgerModel> selected = tblLedgerdetails.getSelectionModel().getSelectedItems();
                    for (SupplierLedgerModel model2 : selected) {
                        supllier_Ledger = model2.getClmSerialLedger();
                    }
                    ResultSet rs = query("SELECT * From \"SUPPLIER_LEDGER\" Where \"SR_NO\"='" + supllier_Ledger + "' AND \"BUSINESS_NAME\"=? AND \"DESCRIPTION\" LIKE '%Opening Balance%' AND \"SUPPLIER_ID\"='" + model1.getClmSerialSupplier() + "'", businessId);
                    // A match means the selected row is an opening-balance entry for this
                    // supplier, so the user is told to pick an adjustment instead.
                    if (rs.next()) {
                        if ("Urdu".equals(language_Name)) {
                            Alerts.showErrorAlertUrdu("", "صرف ایڈجسمنٹ حزف ہو سکتی ہے\n ایڈجسمنٹ سلیکٹ کر کے حزف کریں");
                        } else {
                            Alerts.showErrorAlert("Error", "Only adjustment could be delete\n Select adjustment to delete");
                        }
                    } else {
                        // Otherwise the remarks overlay opens over the dimming layer, and
                        // everything after this waits for its Save button.
                        pane.setVisible(true);
                        DeleteRemarks controller1 = new DeleteRemarks(language_Name, businessId);
                        controller1.Details = "Supplier Ledger";
                        controller1.root = view;
                        controller1.pane = pane;

                        view.getChildren().add(controller1.getView());
                        controller1.btnSave.setOnAction(event -> {
                            if ("Urdu".equals(language_Name)) {
                                // Remarks are required first, then a confirmation dialog; closing
                                // the confirmation without accepting leaves the overlay open and
                                // deletes nothing.
                                if (controller1.txtRemarks.getText().trim().isEmpty()) {
                                    Alerts.showErrorAlertUrdu("", " ریمارکس لازمی دیں");
                                } else if (controller.isMsgDeleteOkUrdu()) {
                                    try {
                                        // Remarks are saved before any row is deleted, and an
                                        // IOException here is only logged, so the delete still
                                        // goes ahead.
                                        controller1.saved_details();
                                    } catch (IOException ex) {
                                        Logger.getLogger(ExpensesView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    int supllier_Ledger_id = 0;
                                    // The ledger selection is read again at save time rather than
                                    // reusing the value checked when the overlay opened.
                                    ObservableList<SupplierLedgerModel> selected2 = tblLedgerdetails.getSelectionModel().getSelectedItems();
                                    for (SupplierLedgerModel model2 : selected2) {
                                        supllier_Ledger_id = model2.getClmSerialLedger();
                                    }
                                    try {
                                        // The NOT LIKE condition repeats the opening-balance guard
                                        // inside the DELETE itself. The statement is prepared here
                                        // but executed only after the linked cash and bank rows
                                        // are handled.
                                        PreparedStatement ps = con.getConnection().prepareStatement("DELETE From \"SUPPLIER_LEDGER\" Where \"SR_NO\"='" + supllier_Ledger_id + "' AND \"BUSINESS_NAME\"=? AND \"DESCRIPTION\" NOT LIKE '%Opening Balance%' AND \"SUPPLIER_ID\"='" + model1.getClmSerialSupplier() + "'");
                                        ps.setString(1, businessId);
                                        // The pending status row is written before any DELETE
                                        // runs.
                                        save_Delete_status("Supplier_Ledger_Details", supllier_Ledger_id, businessId, Date.valueOf(LocalDate.now()), String.valueOf(model1.getClmSerialSupplier()));

                                        // A linked cash entry is keyed by "SLC" plus the ledger
                                        // SR_NO, so SR_NO 42 looks for IDS "SLC42"; the bank
                                        // lookup below uses "SLB42".
                                        ResultSet rs2 = query("SELECT * From \"CASH_REGISTER\" Where \"IDS\"='SLC" + supllier_Ledger_id + "' AND \"BUSINESS_NAME\"=? ", businessId);
                                        if (rs2.next()) {
                                            int cash_Register_id = rs2.getInt("ID");
                                            PreparedStatement ps1 = con.getConnection().prepareStatement("DELETE From \"CASH_REGISTER\" Where \"IDS\"='SLC" + supllier_Ledger_id + "' AND \"BUSINESS_NAME\"=?");
                                            ps1.setString(1, businessId);
                                            save_Delete_status("Cash_Details", cash_Register_id, businessId, Date.valueOf(LocalDate.now()), "SLC" + supllier_Ledger_id);
                                            ps1.executeUpdate();
                                        }
                                        ResultSet rs22 = query("SELECT * From \"BANK\" Where \"IDS\"='SLB" + supllier_Ledger_id + "' AND \"BUSINESS_NAME\"=? ", businessId);
                                        if (rs22.next()) {
                                            int bank_Ledger_id = rs22.getInt("ID");
                                            PreparedStatement ps2 = con.getConnection().prepareStatement("DELETE From \"BANK\" Where \"IDS\"='SLB" + supllier_Ledger_id + "' AND \"BUSINESS_NAME\"=?");
                                            ps2.setString(1, businessId);
                                            save_Delete_status("Bank_Ledger", bank_Ledger_id, businessId, Date.valueOf(LocalDate.now()), "SLB" + supllier_Ledger_id);

                                            ps2.executeUpdate();
                                        }
                                        ps.executeUpdate();
                                        con.close();

                                    } catch (SQLException e) {
                                        System.err.println(e.getClass().getName() + ": " + e.getMessage());
                                        Alerts.showErrorAlertUrdu("", e.getMessage());
                                        // On a database error the alert shows the message and the
                                        // handler returns, leaving the overlay and dim layer up so
                                        // the user can retry or close it.
                                        return;
                                    }
                                    // If the deleted row was last, the selection moves up one, so
                                    // with 5 rows deleting index 4 selects index 3.
                                    int selRow2 = tblLedgerdetails.getSelectionModel().getSelectedIndex();
                                    if (tblLedgerdetails.getSelectionModel().getSelectedIndex() == tblLedgerdetails.getItems().size() - 1) {
                                        selRow2--;
                                    }
                                    tblLedgerdetails.getSelectionModel().select(selRow2);
                                    // The overlay is removed and the dim layer hidden only after a
                                    // successful delete; refresh_Ledger then reloads the rows of
                                    // the same supplier.
                                    controller1.root.getChildren().remove(controller1.view);
                                    controller1.pane.setVisible(false);

                                    refresh_Ledger(language_Name);
                                }
                            } else {
                                // The English path repeats the Urdu path step by step and differs
                                // only in its alert text and the confirmation call.
                                if (controller1.txtRemarks.getText().trim().isEmpty()) {
                                    Alerts.showErrorAlert("Error", "Must enter remarks");
                                } else if (controller.isMsgDeleteOk(language_Name)) {
                                    try {
                                        controller1.saved_details();
                                    } catch (IOException ex) {
                                        Logger.getLogger(ExpensesView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    int supllier_Ledger_id = 0;
                                    ObservableList<SupplierLedgerModel> selected2 = tblLedgerdetails.getSelectionModel().getSelectedItems();
                                    for (SupplierLedgerModel model2 : selected2) {
                                        supllier_Ledger_id = model2.getClmSerialLedger();
                                    }
                                    try {
                                        // Same guarded DELETE as the Urdu path, executed after the
                                        // cash and bank cleanup below.
                                        PreparedStatement ps = con.getConnection().prepareStatement("DELETE From \"SUPPLIER_LEDGER\" Where \"SR_NO\"='" + supllier_Ledger_id + "' AND \"BUSINESS_NAME\"=? AND \"DESCRIPTION\" NOT LIKE '%Opening Balance%' AND \"SUPPLIER_ID\"='" + model1.getClmSerialSupplier() + "'");
                                        ps.setString(1, businessId);
                                        save_Delete_status("Supplier_Ledger_Details", supllier_Ledger_id, businessId, Date.valueOf(LocalDate.now()), String.valueOf(model1.getClmSerialSupplier()));

                                        // Same "SLC" plus SR_NO key for the linked cash entry;
                                        // "SLB" is used for the bank entry below.
                                        ResultSet rs2 = query("SELECT * From \"CASH_REGISTER\" Where \"IDS\"='SLC" + supllier_Ledger_id + "' AND \"BUSINESS_NAME\"=? ", businessId);
                                        if (rs2.next()) {
                                            int cash_Register_id = rs2.getInt("ID");
                                            PreparedStatement ps1 = con.getConnection().prepareStatement("DELETE From \"CASH_REGISTER\" Where \"IDS\"='SLC" + supllier_Ledger_id + "' AND \"BUSINESS_NAME\"=?");
                                            ps1.setString(1, businessId);
                                            save_Delete_status("Cash_Details", cash_Register_id, businessId, Date.valueOf(LocalDate.now()), "SLC" + supllier_Ledger_id);
                                            ps1.executeUpdate();
                                        }
                                        ResultSet rs22 = query("SELECT * From \"BANK\" Where \"IDS\"='SLB" + supllier_Ledger_id + "' AND \"BUSINESS_NAME\"=? ", businessId);
                                        if (rs22.next()) {
                                            int bank_Ledger_id = rs22.getInt("ID");
                                            PreparedStatement ps2 = con.getConnection().prepareStatement("DELETE From \"BANK\" Where \"IDS\"='SLB" + supllier_Ledger_id + "' AND \"BUSINESS_NAME\"=?");
                                            ps2.setString(1, businessId);
                                            save_Delete_status("Bank_Ledger", bank_Ledger_id, businessId, Date.valueOf(LocalDate.now()), "SLB" + supllier_Ledger_id);

                                            ps2.executeUpdate();
                                        }
                                        ps.executeUpdate();
                                        con.close();

                                    } catch (SQLException e) {
                                        System.err.println(e.getClass().getName() + ": " + e.getMessage());
                                        Alerts.showErrorAlert("Delete Failed!", e.getMessage());
                                        return;
                                    }
                                    // Same last-row selection step as the Urdu path before the
                                    // overlay closes and the ledger reloads.
                                    int selRow2 = tblLedgerdetails.getSelectionModel().getSelectedIndex();
                                    if (tblLedgerdetails.getSelectionModel().getSelectedIndex() == tblLedgerdetails.getItems().size() - 1) {
                                        selRow2--;
                                    }
                                    tblLedgerdetails.getSelectionModel().select(selRow2);
                                    controller1.root.getChildren().remove(controller1.view);
                                    controller1.pane.setVisible(false);
                                    refresh_Ledger(language_Name);
                                }
                            }

                        });
                    }

                } catch (SQLException ex) {
                    Logger.getLogger(SupplierLedgerView.class.getName()).log(Level.SEVERE, null, ex);
                }

            }

        }
    }

    /**
     * Each call opens a new connection, binds every parameter as a string in order starting at
     * index 1, and returns the rows copied into a disconnected ResultSet. The connection is
     * closed before returning.
     */
    private ResultSet query(String qury, String... params) throws SQLException {
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement(qury);
            for (int i = 0; i < params.length; i++) {
                ps.setString(i + 1, params[i]);
            }
            CachedRowSet crs = RowSetProvider.newFactory().createCachedRowSet();
            crs.populate(ps.executeQuery());
            return crs;
        } finally {
            // The finally block closes the connection even when prepare or execute throws, and the
            // SQLException still reaches the caller.
            con.close();
        }
    }

    /**
     * Writes one "Pending" row per removed record, with the module name, its numeric id and a
     * string key; for a cash entry that is "Cash_Details", the CASH_REGISTER ID and "SLC42".
     * Errors are logged and not rethrown, so delete() carries on even if this insert fails.
     */
    public void save_Delete_status(String module_Name, int module_Id, String business_Id, Date date, String id_For_delete) {
        try {
            DBConnection con = new DBConnection();
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_DELETE_STATUS\"(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",\"ID_FOR_DELETE\", \"BUSINESS_ID\") VALUES(?,?, ?,?,?,?)");

            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, id_For_delete);
            ps.setString(6, business_Id);
            ps.executeUpdate();
            con.close();

        } catch (SQLException ex) {
            Logger.getLogger(SupplierLedgerView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void other_Variables_action(String language_Name) {
        SQL sql = new SQL();

        // Date pickers are configured before any data is loaded, and endDate is disabled until a
        // start date is chosen.
        sql.configDatePicker(startDate);
        sql.configDatePicker(endDate);
        Func fn = new Func();
        fn.showDateOnClicked(endDate);
        fn.showDateOnClicked(startDate);
        // The selection listener is installed only further down, so the selectFirst inside this
        // first refresh fires nothing; that is why the ledger and balance are loaded explicitly on
        // the next lines.
        refresh_Supplier(language_Name);
        refresh_Ledger(language_Name);
        supplier_Wise_balance(language_Name);
        supplier_list();
        // Cell factories are set after the items; the tables render later, so the first rows still
        // display correctly.
        cell_Factory(language_Name);
        endDate.setDisable(true);
        // Every change to the text reloads the supplier list; once the box is empty,
        // get_Supplier_list falls back to the date range or to every supplier.
        searchByName.textProperty().addListener((ObservableValue<? extends String> observable, String oldValue, String newValue) -> {
            if (!searchByName.getText().trim().isEmpty()) {
                refresh_Supplier(language_Name);
            } else {
                refresh_Supplier(language_Name);

            }

        });
        // Listener for supplier selection to update the ledger and balance
        tblSupplier.getSelectionModel().selectedItemProperty().addListener((observable, oldSelection, newSelection) -> {

            refresh_Ledger(language_Name);
            supplier_Wise_balance(language_Name);
        });
        // Picking a start date only enables the end date; the list reloads when the end date is
        // picked.
        startDate.setOnAction(event -> {
            endDate.setDisable(false);
        });

        endDate.setOnAction(event -> {
            refresh_Supplier(language_Name);
        });

    }
}
