/*
 * Builds a JavaFX screen that lists one business's bank accounts from BANK_LIST in a table, with
 * Add/Edit/Refresh buttons and a row of filter fields, in Urdu or English. The constructor lays
 * out the widgets, loads autocomplete suggestions and the first table contents, then wires
 * listeners so that changing a filter re-queries the table through Refresh and
 * getBankViewModelList. Add and Edit stack an AddBankDetails form over the same StackPane, behind
 * a translucent layer. Delete stacks a DeleteRemarks form and, once Save is pressed and the delete
 * is confirmed, removes BANK, CASH_REGISTER and BANK_LIST rows and logs each removal in
 * TBL_MARIA_DELETE_STATUS. Every query is scoped by the businessid field.
 */
package ValviDex;

import AddForms.AddBankDetails;
import AddForms.DeleteRemarks;

import Data_Models.BankViewModel;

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
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.beans.InvalidationListener;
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

public class BankView {

    /**
     * Root of the screen; vbxMain sits at the bottom, and the dimming pane and any Add, Edit or
     * Delete form are stacked above it as later children.
     */
    private final StackPane view;
    /**
     * Black layer at 30% opacity, hidden until a form is opened; it is handed to each opened form
     * through that form's pane field.
     */
    private Pane pane;
    private VBox vbxMain;
    private HBox hbxHader;
    private HBox content;
    private Button btnClose;
    public Button btnAdd;
    private Button btnRefresh;
    private DatePicker dpkFrom;
    private DatePicker dpkTo;
    /**
     * Filter inputs; each one also gets an autocomplete list built from the matching BANK_LIST
     * column for this business.
     */
    private TextField txtsearchNam, txtContact, txtAccount, txtAccountTitlte, txtAddress;
    private Label labelhader;
    private HBox hbxRight;
    private Button btnEdit;
    private TableView<BankViewModel> bank_View_table;
    /**
     * Raw-typed columns; their cell values are bound by property name in cell_Factory, so the
     * generic row type is not checked here.
     */
    private TableColumn clmNo1, clmDate, clmNames, clmaccount, clmCurrentbal, clmAccountTitle, clmAddress, clmphone;
    /**
     * Business key, compared against BUSINESS_NAME in every query and passed to the forms; initUI
     * sets it in both language branches before any query runs.
     */
    public String businessid;
    /**
     * Public and not set in this class; whatever the caller assigns is passed on to each
     * AddBankDetails form, and it stays null if never assigned.
     */
    public Stage stage_Bank_view;

    public BankView(String language_Name, String businessId) {
        // view is final, so it is assigned inline here and the same StackPane is handed to initUI
        // to fill.
        initUI(this.view = new StackPane(), language_Name,businessId);
    }

    /**
     * Order matters: the widgets and columns must exist and businessid must be set before
     * other_Variables_action, which runs queries and fills the table; the event handlers are
     * attached only after that.
     */
    private void initUI(StackPane view, String language_Name, String businessId) {
        this.pane = new Pane();
        this.vbxMain = new VBox(10);
        this.hbxHader = new HBox(10);
        this.content = new HBox(10);
        this.btnClose = new Button("X");
        this.dpkFrom = new DatePicker();
        this.dpkTo = new DatePicker();
        this.txtsearchNam = new TextField();
        this.txtContact = new TextField();
        this.txtAccount = new TextField();
        this.txtAccountTitlte = new TextField();
        this.txtAddress = new TextField();
        this.hbxRight = new HBox(10);
        this.bank_View_table = new TableView<>();

        // Only the exact string "Urdu" selects Urdu labels, prompts and font; any other value,
        // including null, falls through to English.
        if ("Urdu".equals(language_Name)) {
            businessid = businessId;
            labelhader = new Label("بینک کی تفصیلات");
            btnEdit = new Button("ترمیم کریں");
            btnRefresh = new Button("تازہ کریں");
            btnAdd = new Button("شامل کریں");
            clmNo1 = new TableColumn("#");
            clmDate = new TableColumn("تاریخ");
            clmNames = new TableColumn("بینک کا نام ");
            clmaccount = new TableColumn("اکاؤنٹ");
            clmCurrentbal = new TableColumn("ابتدائی رقم");
            clmAccountTitle = new TableColumn("اکاؤنٹ کا عنوان");
            clmAddress = new TableColumn("پتہ");
            clmphone = new TableColumn("فون");

            bank_View_table.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));
            dpkFrom.setPromptText("تاریخ آغاز");
            dpkTo.setPromptText("تاریخ اختتام");
            txtsearchNam.setPromptText("بینک کا نام");
            txtContact.setPromptText("فون");
            txtAccount.setPromptText("اکا ؤنٹ نمبر");
            txtAccountTitlte.setPromptText("اکا ؤنٹ کا عنوان");
            txtAddress.setPromptText("پتہ");
            labelhader.setStyle("-fx-text-fill: black");
            // getResource returns null if the font file is missing from the classpath, and
            // toExternalForm would then throw a NullPointerException while the screen is built.
            labelhader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));
        } else {
            businessid = businessId;
            labelhader = new Label("Bank Details");
            labelhader.setPadding(new Insets(-10, 0, -10, 0));
            btnEdit = new Button("Edit");
            btnRefresh = new Button("Refresh");
            btnAdd = new Button("Add");
            clmNo1 = new TableColumn("#");
            clmDate = new TableColumn("Date");
            clmNames = new TableColumn("Bank Name");
            clmaccount = new TableColumn("Account");
            clmCurrentbal = new TableColumn("Opening Balance");
            clmAccountTitle = new TableColumn("Account Title");
            clmAddress = new TableColumn("Address");
            clmphone = new TableColumn("Phone No");

            dpkFrom.setPromptText("From");
            dpkTo.setPromptText("To");
            txtsearchNam.setPromptText("Bank Name");
            txtContact.setPromptText("Phone No");
            txtAccount.setPromptText("Account No");
            txtAccountTitlte.setPromptText("Account Title");
            txtAddress.setPromptText("Address");
            labelhader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            labelhader.setStyle("-fx-text-fill: black;");
        }
        // Stylesheets are added by relative path and resolved against the classpath when the scene
        // applies them.
        dpkFrom.getStylesheets().add("css/DatePicker.css");
        dpkTo.getStylesheets().add("css/DatePicker.css");
        bank_View_table.setMinHeight(190);
        // The number column is fixed at 70 pixels by giving it equal min and max widths; the other
        // columns only get minimums.
        clmNo1.setMaxWidth(70);
        clmNo1.setMinWidth(70);
        clmaccount.setMinWidth(90);
        clmNames.setMinWidth(160);
        clmDate.setMinWidth(80);
        clmCurrentbal.setMinWidth(130);
        clmAccountTitle.setMinWidth(140);
        clmAddress.setMinWidth(170);
        clmphone.setMinWidth(90);
        view.getStylesheets().add("css/Maincss.css");
        view.setStyle("-fx-background-color: #DBE0E7");
        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");
        pane.setVisible(false);
        vbxMain.setPadding(new Insets(20));
        hbxHader.setPadding(new Insets(0, 10, 0, 10));
        hbxHader.setStyle("-fx-background-color: white;");
        content.setPadding(new Insets(10));
        content.setMinWidth(750);
        content.setStyle("-fx-background-color: white;");
        dpkFrom.setPrefWidth(150);
        dpkFrom.setMinWidth(110);
        dpkTo.setPrefWidth(150);
        dpkTo.setMinWidth(150);
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        // With the constrained policy, columns share the table width and never exceed it; the
        // minimum widths above add up to 930 pixels (70+90+160+80+130+140+170+90).
        bank_View_table.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        // Shows the header menu button that lets the user hide or show individual columns.
        bank_View_table.setTableMenuButtonVisible(true);
        VBox.setVgrow(bank_View_table, Priority.ALWAYS);
        // Column order here is the order the columns appear on screen; the cell bindings in
        // cell_Factory do not depend on it.
        bank_View_table.getColumns().addAll(clmNo1, clmDate, clmNames, clmaccount, clmCurrentbal, clmAccountTitle, clmAddress, clmphone);
        hbxRight.getChildren().addAll(btnAdd, btnEdit, btnRefresh);
        hbxHader.getChildren().addAll(labelhader, hbxRight);
        // btnClose is placed first in the filter row; its handler clears the filters instead of
        // closing the screen.
        content.getChildren().addAll(btnClose, dpkFrom, dpkTo, txtsearchNam, txtContact, txtAccount, txtAccountTitlte, txtAddress);
        vbxMain.getChildren().addAll(hbxHader, content, bank_View_table);
        // Runs the database lookups and the first Refresh while the table is still detached from
        // any scene; cell_Factory is called inside it, after that first Refresh.
        other_Variables_action(language_Name);
        buttons_Actions(language_Name);
        // pane is added after vbxMain so that, when visible, it covers the main content; forms
        // added later land above both.
        view.getChildren().addAll(vbxMain, pane);
    }

    public StackPane getView() {
        return view;
    }

    /**
     * Replaces the table items with a freshly queried list and selects the first row; an empty
     * result leaves nothing selected, so edit_Record would then show its no-selection alert.
     */
    public void Refresh(String language_Name) {
        ObservableList<BankViewModel> list = getBankViewModelList(language_Name);
        bank_View_table.setItems(list);
        bank_View_table.getSelectionModel().selectFirst();
    }

    /**
     * Uses at most one filter, checked in this priority: bank name, account, account title,
     * address, phone, then date range, else all rows. If both a name and a phone number are typed,
     * only the name is used. Text filters are exact equality matches.
     */
    private ObservableList<BankViewModel> getBankViewModelList(String language_Name) {
        ObservableList<BankViewModel> list = FXCollections.observableArrayList();
        SQL sql = new SQL();
        String qury = "";
        String value = null;

        // The emptiness test trims the text, but the untrimmed text is what gets bound, so a value
        // typed with a leading space must match the stored value including that space.
        if (!txtsearchNam.getText().trim().isEmpty()) {
            qury = "SELECT *  FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=? AND \"BANK_NAME\" = ? ORDER BY \"ID\"";
            value = txtsearchNam.getText();
        } else if (!txtAccount.getText().trim().isEmpty()) {
            qury = "SELECT *  FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=? AND \"ACCOUNT\" =? ORDER BY \"ID\"";
            value = txtAccount.getText();
        } else if (!txtAccountTitlte.getText().trim().isEmpty()) {
            qury = "SELECT *  FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=? AND \"ACCOUNT_TITLE\" =? ORDER BY \"ID\"";
            value = txtAccountTitlte.getText();
        } else if (!txtAddress.getText().trim().isEmpty()) {
            qury = "SELECT *  FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=? AND \"ADDRESS\" =? ORDER BY \"ID\"";
            value = txtAddress.getText();
        } else if (!txtContact.getText().trim().isEmpty()) {
            qury = "SELECT *  FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=? AND \"PHONE\" =? ORDER BY \"ID\"";
            value = txtContact.getText();
        } else if (dpkFrom.getValue() != null && dpkTo.getValue() != null) {
            // Applies only when both pickers hold a value; each LocalDate is written into the SQL
            // as yyyy-MM-dd text, and BETWEEN includes both end days.
            qury = "SELECT *  FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=? AND \"DATE\" between '" + dpkFrom.getValue() + "' AND '" + dpkTo.getValue() + "' ORDER BY \"ID\"";
        } else {
            // Unfiltered case: every BANK_LIST row for the business, ordered by ID.
            qury = "SELECT *  FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"";
        }
        // Display numbering 1..n in ID order, restarted on every query; it is separate from the
        // database ID passed to the model.
        int serial_Number = 0;
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement(qury);
            // The business always fills the first placeholder; a second is bound only when a text
            // filter was chosen, since the date and unfiltered queries have just one.
            ps.setString(1, businessid);
            if (value != null) {
                ps.setString(2, value);
            }
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                serial_Number++;
                int id = rs.getInt("ID");
                // edit_Record parses this text with pattern dd/MM/yyyy, so the format produced
                // here must match it.
                String date = sql.getDateFormate(rs, "DATE");
                String BankName = rs.getString("BANK_NAME");
                String AccountNo = rs.getString("ACCOUNT");
                // Read as an int and stored as its decimal text; a NULL column reads as 0.
                int opening_balance = rs.getInt("OPENING_BALANCE");
                String AccountTitle = rs.getString("ACCOUNT_TITLE");
                String Address = rs.getString("ADDRESS");
                String ContactNo = rs.getString("PHONE");
                // edit_Record and delete read the row key back through getClmNo1() as an int and
                // use it as the BANK_LIST ID.
                BankViewModel gateViewModel = new BankViewModel(String.valueOf(serial_Number), id, date, BankName, AccountNo, String.valueOf(opening_balance), AccountTitle, Address, ContactNo);
                list.add(gateViewModel);
            }
            rs.close();
            con.close();
        } catch (SQLException e) {
            // On a database error the message goes to standard error and the rows collected so far
            // are returned; the table can therefore show a partial or empty list.
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        return list;
    }

    /**
     * Collects every BANK_NAME for the business, duplicates and nulls included, and binds it as
     * autocomplete for the bank-name filter. It runs once at construction, so banks added later
     * are not suggested by this instance.
     */
    private void banks_Listt() {
        DBConnection con = new DBConnection();
        try {
            List<Object> list_Bank_name = new ArrayList<>();
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=?");
            ps.setString(1, businessid);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                list_Bank_name.add(rs.getString("BANK_NAME"));
            }
            con.close();
            // bindAutoCompletion receives the list as built at this point; the list is not queried
            // again later.
            TextFields.bindAutoCompletion(txtsearchNam, list_Bank_name);
        } catch (SQLException ex) {
            Logger.getLogger(BankView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same pattern as banks_Listt, feeding the phone filter from the PHONE column.
     */
    private void bank_Contact_list() {
        DBConnection con = new DBConnection();
        try {
            List<Object> list_Phone = new ArrayList<>();
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=?");
            ps.setString(1, businessid);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                list_Phone.add(rs.getString("PHONE"));
            }
            con.close();
            TextFields.bindAutoCompletion(txtContact, list_Phone);
        } catch (SQLException ex) {
            Logger.getLogger(BankView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same pattern, feeding the account-title filter from ACCOUNT_TITLE.
     */
    private void bank_Account_title_List() {
        DBConnection con = new DBConnection();
        try {
            List<Object> list_Account_title = new ArrayList<>();
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=?");
            ps.setString(1, businessid);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                list_Account_title.add(rs.getString("ACCOUNT_TITLE"));
            }
            con.close();
            TextFields.bindAutoCompletion(txtAccountTitlte, list_Account_title);
        } catch (SQLException ex) {
            Logger.getLogger(BankView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same pattern, feeding the account filter from the ACCOUNT column.
     */
    private void bank_Account_list() {
        DBConnection con = new DBConnection();
        try {
            List<Object> list_Account = new ArrayList<>();
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=?");
            ps.setString(1, businessid);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                list_Account.add(rs.getString("ACCOUNT"));
            }
            con.close();
            TextFields.bindAutoCompletion(txtAccount, list_Account);
        } catch (SQLException ex) {
            Logger.getLogger(BankView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same pattern, feeding the address filter from the ADDRESS column.
     */
    private void bank_Address_list() {
        DBConnection con = new DBConnection();
        try {
            List<Object> list_Address = new ArrayList<>();
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=?");
            ps.setString(1, businessid);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                list_Address.add(rs.getString("ADDRESS"));
            }
            con.close();
            TextFields.bindAutoCompletion(txtAddress, list_Address);
        } catch (SQLException ex) {
            Logger.getLogger(BankView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * PropertyValueFactory looks up, by reflection, a property or getter on BankViewModel with
     * each given name; if no match is found, that column's cells stay empty.
     */
    private void cell_Factory(String language_Name) {
        // The number column shows the serial_Number property, the 1..n display count, not the
        // database ID.
        clmNo1.setCellValueFactory(new PropertyValueFactory("serial_Number"));
        clmDate.setCellValueFactory(new PropertyValueFactory("clmDate"));
        clmNames.setCellValueFactory(new PropertyValueFactory("clmNames"));
        clmaccount.setCellValueFactory(new PropertyValueFactory("clmaccount"));
        clmCurrentbal.setCellValueFactory(new PropertyValueFactory("clmCurrentbal"));
        clmAccountTitle.setCellValueFactory(new PropertyValueFactory("clmAccountTitle"));
        clmAddress.setCellValueFactory(new PropertyValueFactory("clmAddress"));
        clmphone.setCellValueFactory(new PropertyValueFactory("clmphone"));
    }

    /**
     * With no selected row it shows an alert in the chosen language. Otherwise it opens an
     * AddBankDetails form over the table and fills it from the selection.
     */
    public void edit_Record(String language_Name) {
        BankViewModel selectedBank = bank_View_table.getSelectionModel().getSelectedItem();
        ObservableList<BankViewModel> selected = bank_View_table.getSelectionModel().getSelectedItems();
        if (null == selectedBank) {
            if ("Urdu".equals(language_Name)) {
                Alerts.showErrorAlertUrdu("", " ریکارڈ سلیکٹ نہیں ہوا");
            } else {
                Alerts.showErrorAlert("Edit Failed!", "No Row Selected");
            }
        } else {
            // The dimming layer is shown first, and the form is then added as the top child so it
            // sits above that layer.
            pane.setVisible(true);
            AddBankDetails bank_Details = new AddBankDetails(language_Name, businessid);
            view.getChildren().add(bank_Details.getView());
            bank_Details.root = view;
            bank_Details.pane = pane;
            // Pattern for the day/month/four-digit-year text held in the date column;
            // LocalDate.parse throws DateTimeParseException if the text does not fit it.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
            bank_Details.view.setStyle("-fx-background-color:transparent");
            bank_Details.stage = stage_Bank_view;
            // Under the table's default single-selection mode this loop runs once; if several rows
            // were selected, the form would keep the values of the last one.
            for (BankViewModel model : selected) {
                bank_Details.bank_Name = model.getClmNames();
                bank_Details.dtpDate.setValue(LocalDate.parse(model.getClmDate(), formatter));
                bank_Details.txtBankName.setText(model.getClmNames());
                bank_Details.txtAccount.setText(model.getClmaccount());
                bank_Details.txtAccountTitle.setText(model.getClmAccountTitle());
                bank_Details.txtAddress.setText(model.getClmAddress());
                bank_Details.txtPhone.setText(model.getClmphone());
                // The opening balance is shown but the field is disabled, so it cannot be changed
                // while editing.
                bank_Details.txtAmount.setDisable(true);
                bank_Details.btnClose.setVisible(true);
                bank_Details.hbxRight.setVisible(true);
                bank_Details.txtAmount.setText(String.valueOf(model.getClmCurrentbal()));
                if ("Urdu".equals(language_Name)) {
                    bank_Details.lblhader.setText("-:بینک میں ترمیم کریں:-");
                } else {
                    bank_Details.lblhader.setText("-:Edit Bank:-");
                }
                bank_Details.btnDiscard.setVisible(false);
                // Passes the row key and sets IsEdit on the form; how the form uses them is
                // decided in AddBankDetails.
                bank_Details.ID = model.getClmNo1();
                bank_Details.IsEdit = true;
            }
        }
    }

    /**
     * For each selected row, this opens a DeleteRemarks overlay. Only after its Save is pressed
     * and the delete is confirmed are the rows removed, and if the selected BANK_LIST row no longer
     * exists for the business, nothing is opened.
     */
    public void delete(String language_Name) {
        // This single connection and the two helpers are captured by every Save handler created
        // below, so they outlive this call.
        DBConnection con = new DBConnection();
        DialogController controller = new DialogController();
        SQL sql = new SQL();
        ObservableList<BankViewModel> selected1 = bank_View_table.getSelectionModel().getSelectedItems();
        for (BankViewModel model1 : selected1) {
            try {
                String bank_Ledger_Name = String.valueOf(model1.getClmNo1());
                PreparedStatement psList = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?");
                psList.setString(1, businessid);
                psList.setInt(2, model1.getClmNo1());
                ResultSet rs = psList.executeQuery();
                // An overlay is opened only when the row still exists. With several rows selected,
                // one DeleteRemarks form is stacked per row, each with its own Save handler.
                if (rs.next()) {
                    pane.setVisible(true);
                    DeleteRemarks controller1 = new DeleteRemarks(language_Name, businessid);
                    // Details tells the shared remarks form which kind of record the remarks are
                    // for.
                    controller1.Details = "Bank List";
                    controller1.root = view;
                    controller1.pane = pane;
                    view.getChildren().add(controller1.getView());
                    // The handler runs later, when Save is clicked, and captures this iteration's
                    // model1 and bank_Ledger_Name rather than the selection at click time.
                    controller1.btnSave.setOnAction((event) -> {
                        if ("Urdu".equals(language_Name)) {
                            // If the confirmation dialog returns false, nothing below runs and no
                            // rows are removed.
                            if (controller.isMsgDeleteOkUrdu()) {
                                try {
                                    // The remarks are saved before any row is removed; an
                                    // IOException here is only logged, and the deletion still goes
                                    // ahead.
                                    controller1.saved_details();
                                } catch (IOException ex) {
                                    Logger.getLogger(BankView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                try {
                                    // Rows are removed in a fixed order: first the CASH_REGISTER
                                    // entry tied to the bank ledger ID, then the selected BANK_LIST
                                    // row by its ID, then the BANK ledger rows. BANK.BANK_NAME holds
                                    // the BANK_LIST ID as text, so the ledger rows are matched by
                                    // that ID and business.
                                    int bank_Ledger_id = 0;
                                    PreparedStatement psBank = con.getConnection().prepareStatement("SELECT * FROM \"BANK\" Where \"BANK_NAME\"=? AND \"BUSINESS_NAME\"=? ");
                                    psBank.setString(1, bank_Ledger_Name);
                                    psBank.setString(2, businessid);
                                    ResultSet rs1 = psBank.executeQuery();
                                    // Each ledger row gets a delete status; the cash lookup below
                                    // uses the ID of the last one. If none exist, the ID stays 0.
                                    while (rs1.next()) {
                                        bank_Ledger_id = rs1.getInt("ID");
                                        save_Delete_status("Bank_Ledger", bank_Ledger_id, businessid, java.sql.Date.valueOf(LocalDate.now()), "5");
                                    }
                                    // IDS is compared as quoted text built from the ledger ID;
                                    // when no BANK rows matched, the ID stays 0 and the lookup is
                                    // for '0'.
                                    PreparedStatement psCash = con.getConnection().prepareStatement("SELECT * FROM \"CASH_REGISTER\" Where \"BUSINESS_NAME\"=? AND \"IDS\"='" + bank_Ledger_id + "'");
                                    psCash.setString(1, businessid);
                                    ResultSet rs2 = psCash.executeQuery();
                                    if (rs2.next()) {
                                        PreparedStatement ps2 = con.getConnection().prepareStatement("DELETE From \"CASH_REGISTER\" Where \"BUSINESS_NAME\"=? AND \"IDS\"='" + bank_Ledger_id + "'");
                                        ps2.setString(1, businessid);
                                        // The status row for the cash entry is written before the
                                        // DELETE runs; each save_Delete_status call opens its own
                                        // connection.
                                        save_Delete_status("Cash_Details", rs2.getInt("ID"), businessid, java.sql.Date.valueOf(LocalDate.now()), "5");
                                        ps2.executeUpdate();
                                        con.close();
                                    }
                                    // Removes only the BANK_LIST row whose ID matches the selected
                                    // row's key within this business.
                                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE From \"BANK_LIST\" Where \"ID\"=? AND \"BUSINESS_NAME\"=?");
                                    ps.setInt(1, model1.getClmNo1());
                                    ps.setString(2, businessid);
                                    save_Delete_status("Bank_Details", model1.getClmNo1(), businessid, java.sql.Date.valueOf(LocalDate.now()), "5");
                                    ps.executeUpdate();
                                    con.close();
                                    // The BANK rows are removed last, after their IDs were
                                    // captured and logged in the loop above, since the lookup by
                                    // bank_Ledger_Name finds nothing once they are gone.
                                    PreparedStatement ps1 = con.getConnection().prepareStatement("DELETE From \"BANK\" Where \"BANK_NAME\"=? AND \"BUSINESS_NAME\"=?");
                                    ps1.setString(1, bank_Ledger_Name);
                                    ps1.setString(2, businessid);
                                    ps1.executeUpdate();
                                    con.close();
                                    // Steps the selection back by one when the last row is
                                    // selected; for example, with 5 rows and index 4 selected,
                                    // index 3 is selected. Refresh then reloads the items and
                                    // selects the first row.
                                    int selRow2 = bank_View_table.getSelectionModel().getSelectedIndex();
                                    if (bank_View_table.getSelectionModel().getSelectedIndex() == bank_View_table.getItems().size() - 1) {
                                        selRow2--;
                                    }
                                    bank_View_table.getSelectionModel().select(selRow2);
                                    Refresh(language_Name);
                                } catch (SQLException ex) {
                                    Logger.getLogger(BankView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                        } else {
                            // English path; the steps match the Urdu path above, and only the
                            // confirmation call differs, taking the language name.
                            if (controller.isMsgDeleteOk(language_Name)) {
                                try {
                                    controller1.saved_details();
                                } catch (IOException ex) {
                                    Logger.getLogger(BankView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                try {
                                    // Same sequence as the Urdu branch: mark and collect the BANK
                                    // ledger rows, clear the linked CASH_REGISTER entry, then
                                    // delete the BANK_LIST and BANK rows.
                                    int bank_Ledger_id = 0;
                                    PreparedStatement psBank = con.getConnection().prepareStatement("SELECT * FROM \"BANK\" Where \"BANK_NAME\"=? AND \"BUSINESS_NAME\"=? ");
                                    psBank.setString(1, bank_Ledger_Name);
                                    psBank.setString(2, businessid);
                                    ResultSet rs1 = psBank.executeQuery();
                                    while (rs1.next()) {
                                        bank_Ledger_id = rs1.getInt("ID");
                                        save_Delete_status("Bank_Ledger", bank_Ledger_id, businessid, java.sql.Date.valueOf(LocalDate.now()), "5");
                                    }
                                    PreparedStatement psCash = con.getConnection().prepareStatement("SELECT * FROM \"CASH_REGISTER\" Where \"BUSINESS_NAME\"=? AND \"IDS\"='" + bank_Ledger_id + "'");
                                    psCash.setString(1, businessid);
                                    ResultSet rs2 = psCash.executeQuery();
                                    if (rs2.next()) {
                                        PreparedStatement ps2 = con.getConnection().prepareStatement("DELETE From \"CASH_REGISTER\" Where \"BUSINESS_NAME\"=? AND \"IDS\"='" + bank_Ledger_id + "'");
                                        ps2.setString(1, businessid);
                                        save_Delete_status("Cash_Details", rs2.getInt("ID"), businessid, java.sql.Date.valueOf(LocalDate.now()), "5");
                                        ps2.executeUpdate();
                                        con.close();
                                    }
                                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE From \"BANK_LIST\" Where \"ID\"=? AND \"BUSINESS_NAME\"=?");
                                    ps.setInt(1, model1.getClmNo1());
                                    ps.setString(2, businessid);
                                    save_Delete_status("Bank_Details", model1.getClmNo1(), businessid, java.sql.Date.valueOf(LocalDate.now()), "5");
                                    ps.executeUpdate();
                                    con.close();
                                    PreparedStatement ps1 = con.getConnection().prepareStatement("DELETE From \"BANK\" Where \"BANK_NAME\"=? AND \"BUSINESS_NAME\"=?");
                                    ps1.setString(1, bank_Ledger_Name);
                                    ps1.setString(2, businessid);
                                    ps1.executeUpdate();
                                    con.close();
                                    int selRow2 = bank_View_table.getSelectionModel().getSelectedIndex();
                                    if (bank_View_table.getSelectionModel().getSelectedIndex() == bank_View_table.getItems().size() - 1) {
                                        selRow2--;
                                    }
                                    bank_View_table.getSelectionModel().select(selRow2);
                                    Refresh(language_Name);
                                } catch (SQLException ex) {
                                    Logger.getLogger(BankView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                        }
                    });
                }
            } catch (SQLException ex) {
                Logger.getLogger(BankView.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Each clear or setValue fires a listener that refreshes the table, so the database is queried
     * several times here; the final Refresh makes sure the table shows the fully cleared,
     * unfiltered state.
     */
    public void clear_Fields(String language_Name) {
        txtsearchNam.clear();
        txtContact.clear();
        txtAccount.clear();
        txtAccountTitlte.clear();
        txtAddress.clear();
        // Clearing dpkFrom fires its listener, which only enables dpkTo, so dpkTo stays enabled
        // after a clear.
        dpkFrom.setValue(null);
        dpkTo.setValue(null);
        Refresh(language_Name);
    }

    /**
     * Loads the five autocomplete lists, fills the table, binds the cells, then attaches the
     * listeners. Because the listeners are added after the first Refresh, that initial load does
     * not trigger them.
     */
    public void other_Variables_action(String language_Name) {
        banks_Listt();
        bank_Contact_list();
        bank_Account_title_List();
        bank_Account_list();
        bank_Address_list();
        Refresh(language_Name);
        cell_Factory(language_Name);
        // The listener fires on every text change, so each keystroke in a filter field runs a new
        // database query.
        txtAccount.textProperty().addListener((InvalidationListener) observable -> {
            Refresh(language_Name);
        });
        txtAccountTitlte.textProperty().addListener((InvalidationListener) observable -> {
            Refresh(language_Name);
        });
        txtAddress.textProperty().addListener((InvalidationListener) observable -> {
            Refresh(language_Name);
        });
        txtsearchNam.textProperty().addListener((InvalidationListener) observable -> {
            Refresh(language_Name);
        });
        txtContact.textProperty().addListener((InvalidationListener) observable -> {
            Refresh(language_Name);
        });
        // Only a change to the end date refreshes the table; the date filter needs both dates, so
        // setting the start date alone changes nothing.
        dpkTo.valueProperty().addListener((InvalidationListener) observable -> {
            Refresh(language_Name);
        });
        // Picking a start date only enables the end-date picker, which stays disabled until then.
        dpkFrom.valueProperty().addListener((InvalidationListener) observable -> {
            dpkTo.setDisable(false);
        });
        Func functions = new Func();
        functions.showDateOnClicked(dpkTo);
        functions.showDateOnClicked(dpkFrom);
        SQL sql = new SQL();
        sql.configDatePicker(dpkTo);
        sql.configDatePicker(dpkFrom);
        // The end picker starts disabled, so a range is entered start first; the From listener
        // enables it again.
        dpkTo.setDisable(true);
    }

    public void buttons_Actions(String language_Name) {
        // Each handler passes the construction-time language name on, so dialogs and labels stay
        // in that language.
        btnEdit.setOnAction((event) -> {
            edit_Record(language_Name);
        });
        // clear_Fields already ends with a Refresh, so pressing this button reloads the table a
        // second time.
        btnClose.setOnAction((event) -> {
            clear_Fields(language_Name);
            Refresh(language_Name);
        });
        btnRefresh.setOnAction((event) -> {
            Refresh(language_Name);
        });
        // Opens an empty AddBankDetails form with the same overlay setup as edit_Record, but it
        // fills no fields and does not set IsEdit.
        btnAdd.setOnAction((event) -> {
            pane.setVisible(true);
            AddBankDetails bank_Details = new AddBankDetails(language_Name, businessid);
            view.getChildren().add(bank_Details.getView());
            bank_Details.root = view;
            bank_Details.pane = pane;
            bank_Details.stage = stage_Bank_view;
            bank_Details.view.setStyle("-fx-background-color:transparent");
        });
    }

    /**
     * Inserts one TBL_MARIA_DELETE_STATUS row with status "Pending", the given module name, ID,
     * date and business. Every caller in this class passes today's date and "5". It opens its own
     * connection, and SQL errors are only logged, so a failed insert does not stop the delete that
     * follows.
     */
    public void save_Delete_status(String module_Name, int module_Id, String business_Id, Date date, String id_For_delete) {
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_DELETE_STATUS\""
                    + "(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",\"ID_FOR_DELETE\", \"BUSINESS_ID\") VALUES(?,?, ?,?,?,?)");
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, id_For_delete);
            ps.setString(6, business_Id);
            ps.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
