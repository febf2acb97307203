/*
 * A JavaFX form for adding a customer or editing one, scoped to one business, with Urdu or English
 * labels. The constructor builds the layout, then attaches input limits and button handlers. Save
 * runs save(). In add mode, save() checks the required fields, duplicates and email format,
 * inserts a CUSTOMER row with the next per-business id, records a pending save-status row, and
 * writes a signed opening-balance ledger row. In edit mode it updates the customer and the date
 * and description of its opening ledger row. Callers set IsEdit, customerId, root, stage and
 * status_Form after construction, before the buttons are used.
 */
package AddForms;

import TalneNia.Alerts;
import TalneNia.EmailFormat;
import TalneNia.Fonts;
import TalneNia.Func;
import TalneNia.InputRestrict;
import TalneNia.Return_Value;

import database.DBConnection;
import database.SQL;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.stage.Stage;

public class AddCustomerView {

    /**
     * The root node returned by getView(). The constructor assigns it inside the initUI call
     * argument, so it is set before initUI adds children to it.
     */
    public final StackPane view;
    private VBox vbxMain;
    public Label lblAddCustomer;
    private HBox hbxHader;
    public HBox hbxRight;
    private VBox content;
    private GridPane gredpane;
    public DatePicker dpkDate;
    public TextField txtCustomerName, txtEnterEmial, txtCNIC, txtAddress;
    public ComboBox cboSelectCriteria;
    public TextField txtContactNo, txtArea, txtDescripation, txtOpeningBalance;
    private HBox hbxFutter;
    private Button btnSave;
    public Button btnDiscard, btnClose;
    public HBox hbxImage;
    /**
     * Container supplied by the caller. Close, and a successful edit-mode save, remove view from
     * it, so it must be set before either can run.
     */
    public StackPane root;
    /**
     * Dimmed overlay layered over the form. It starts hidden; close and a successful edit-mode
     * save hide it again.
     */
    public Pane pane;
    /**
     * When true, save() runs the UPDATE path using customerId, and Reset leaves the fields as they
     * are.
     */
    public boolean IsEdit;
    public int id;
    private String language_Name;
    public String businessId;
    /**
     * Id of the customer being edited. It is read only when IsEdit is true, by the CUSTOMER update
     * and by the opening-ledger lookup.
     */
    public int customerId;
    /**
     * Chooses what Close does: true replaces the main window's content with an invoice view, false
     * just removes this form from root.
     */
    public boolean status_Form;
    /**
     * Window closed by the Close button when status_Form is true.
     */
    public Stage stage;

    public static void main(String[] args) {

    }

    public StackPane getView() {
        return view;
    }

    /**
     * Creates every control first, then sets language-specific text, styling and grid placement,
     * and only then attaches listeners. set_Style_on_Fields and the handlers refer to controls
     * that must already exist. Both language branches store language_Name and businessId, so later
     * methods see the same values whichever branch ran.
     */
    private void initUI(StackPane view, String language_Name, String businessId) {
        Fonts font = new Fonts();
        pane = new Pane();
        // Semi-transparent black layer added above vbxMain in the stack, so showing it dims the
        // form underneath.
        pane.setStyle("-fx-background-color: BLACK; -fx-opacity: 0.30");
        pane.setVisible(false);
        vbxMain = new VBox();
        hbxHader = new HBox();
        content = new VBox(15);
        hbxRight = new HBox(10);
        gredpane = new GridPane();
        dpkDate = new DatePicker();
        btnClose = new Button();
        txtCustomerName = new TextField();
        txtEnterEmial = new TextField();
        txtEnterEmial.setPromptText("Enter Email");
        txtCNIC = new TextField();
        txtAddress = new TextField();
        txtContactNo = new TextField();
        txtDescripation = new TextField();
        txtOpeningBalance = new TextField();
        txtArea = new TextField();
        cboSelectCriteria = new ComboBox();
        hbxFutter = new HBox(10);
        hbxImage = new HBox();

        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        // Only the exact string Urdu selects Urdu text; any other value, null included, gets
        // English labels.
        if ("Urdu".equals(language_Name)) {
            this.language_Name = language_Name;
            this.businessId = businessId;
            lblAddCustomer = new Label("-:خریدار شامل کریں:-");
            btnSave = new Button("محفوظ ");
            btnDiscard = new Button("ترتیب دیں");
            dpkDate.setPromptText("*تاریخ");
            txtCustomerName.setPromptText("*خریدار کا نام");
            txtEnterEmial.setPromptText("ای میل");
            txtAddress.setPromptText("پتہ");
            txtCNIC.setPromptText("شناختی کارڈ نمبر");
            txtContactNo.setPromptText("رابطہ");
            txtDescripation.setPromptText("وضاحت");
            txtOpeningBalance.setPromptText("*ابتدائی رقم");
            cboSelectCriteria.setPromptText("*ادائیگی کا طریقہ");
            txtArea.setPromptText("علاقہ");
            // Both Urdu items end with a trailing space. save() compares the selection against the
            // first one verbatim, so the two strings must stay identical.
            cboSelectCriteria.getItems().addAll("قابل ادائیگی ", "قابل وصولی ");
            lblAddCustomer.setFont(Font.loadFont(getClass().getResource(font.geturdu_Font()).toExternalForm(), 35));
        } else {
            this.language_Name = language_Name;
            this.businessId = businessId;
            lblAddCustomer = new Label("-:Add Customer:-");
            btnSave = new Button("Save");
            btnDiscard = new Button("Reset");
            dpkDate.setPromptText("*Date");
            txtCustomerName.setPromptText("*Customer Name");
            txtEnterEmial.setPromptText("Enter Email");
            txtAddress.setPromptText("Address");
            txtCNIC.setPromptText("CNIC");
            txtContactNo.setPromptText("Contact #");
            txtArea.setPromptText("Area");
            txtDescripation.setPromptText("Description");
            txtOpeningBalance.setPromptText("*Opening Balance");
            cboSelectCriteria.setPromptText("*Select Criteria");
            // save() compares against Payable exactly. Any other selection, including Receivable,
            // takes the receivable path.
            cboSelectCriteria.getItems().addAll("Payable", "Receivable");
            lblAddCustomer.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 35));
        }

        set_Style_on_Fields();
        view.getStylesheets().add("css/Maincss.css");
        view.setStyle("-fx-background-color: #DBE0E7");
        dpkDate.getStylesheets().add("css/DatePicker.css");
        // Binding managed to visible makes a hidden Reset button give up its layout space instead
        // of leaving a gap.
        btnDiscard.managedProperty().bind(btnDiscard.visibleProperty());

        // Main Components
        vbxMain.setAlignment(Pos.CENTER);
        hbxImage.setPrefWidth(35);
        hbxImage.setPrefHeight(35);
        btnClose.setGraphic(hbxImage);
        hbxRight.getChildren().add(btnClose);
        hbxRight.setPadding(new Insets(0, -5, 0, 0));

        // Conetent Details
        content.setPrefWidth(550);
        content.setMaxWidth(550);
        content.setPadding(new Insets(10));

        gredpane.setStyle("-fx-background-color: white;");
        gredpane.setHgap(15);
        gredpane.setVgap(15);
        dpkDate.setMaxWidth(Double.POSITIVE_INFINITY);
        // The grid is two columns by five rows: date and name, email and contact, CNIC and
        // address, area and description, then opening balance and criteria.
        gredpane.add(dpkDate, 0, 0);

        txtCustomerName.setPrefWidth(500);
        gredpane.add(txtCustomerName, 1, 0);

        txtEnterEmial.setMaxWidth(Double.POSITIVE_INFINITY);
        gredpane.add(txtEnterEmial, 0, 1);
        txtContactNo.setPrefWidth(500);
        gredpane.add(txtContactNo, 1, 1);

        txtCNIC.setPrefWidth(500);
        gredpane.add(txtCNIC, 0, 2);
        txtAddress.setPrefWidth(500);
        gredpane.add(txtAddress, 1, 2);

        txtArea.setPrefWidth(500);
        txtDescripation.setMaxWidth(Double.POSITIVE_INFINITY);
        gredpane.add(txtArea, 0, 3);
        txtArea.setPrefWidth(500);
        gredpane.add(txtDescripation, 1, 3);

        txtOpeningBalance.setPrefWidth(500);
        gredpane.add(txtOpeningBalance, 0, 4);
        cboSelectCriteria.setPrefWidth(500);
        gredpane.add(cboSelectCriteria, 1, 4);

        // Close starts hidden. It is public, so a caller must make it visible for it to be usable.
        btnClose.setVisible(false);
        hbxFutter.getChildren().addAll(btnSave, btnDiscard);

        // Cretaing Content
        hbxHader.getChildren().addAll(lblAddCustomer, hbxRight);
        content.getChildren().addAll(hbxHader, gredpane, hbxFutter);

        //STACKPANE
        vbxMain.getChildren().add(content);
        // The overlay pane is added after vbxMain, so it draws on top of the form content.
        view.getChildren().addAll(vbxMain, pane);

        // Restrictions and handlers are attached last, after every field they refer to has been
        // created and placed.
        text_Field_restriction();
        button_Action();
    }

    /**
     * Assigns view inline so the same StackPane is both the field and the argument initUI fills.
     */
    public AddCustomerView(String language_Name, String businessId) {
        initUI(view = new StackPane(), language_Name, businessId);
    }

    public void set_Style_on_Fields() {
        lblAddCustomer.getStyleClass().add("label_Header");
        content.getStyleClass().add("Contentradius");
        hbxHader.getStyleClass().add("hbx_Header");
        hbxRight.getStyleClass().add("hbx_Right");
        btnClose.getStyleClass().add("btnCancel");
        hbxImage.getStyleClass().add("ImgClose");
        hbxFutter.getStyleClass().add("hbx_Futter");
    }

    /**
     * Two layers guard each field. KEY_TYPED filters from InputRestrict act on individual
     * keystrokes. Text listeners then insert separators and cut values to fixed lengths, including
     * text that arrives by other routes such as setText.
     */
    public void text_Field_restriction() {
        InputRestrict input = new InputRestrict();
        txtCNIC.addEventFilter(KeyEvent.KEY_TYPED, input.cnic_validation());
        txtOpeningBalance.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_validation());
        txtContactNo.addEventFilter(KeyEvent.KEY_TYPED, input.phone_validation());
        txtCustomerName.addEventFilter(KeyEvent.KEY_TYPED, input.letter_Validation());
        // Each setText inside a listener fires the listener again. Every branch leaves a length
        // that matches no branch, so the recursion stops after one extra call.
        txtCNIC.textProperty().addListener((observable, oldValue, newValue) -> {
            // Inserts the separators of the 5-7-1 layout. Typing 12345 becomes 12345-. At 13
            // characters, 12345-1234567 becomes 12345-1234567-. Anything past 15 characters is cut
            // to 15, such as 12345-1234567-1.
            if (txtCNIC.getText().length() == 5) {
                txtCNIC.setText(txtCNIC.getText() + '-');
            } else if (txtCNIC.getText().length() == 13) {
                txtCNIC.setText(txtCNIC.getText() + '-');
            } else if (txtCNIC.getText().length() > 15) {
                txtCNIC.setText(txtCNIC.getText().substring(0, 15));
            }
        });

        // Caps the opening balance at 9 characters, which keeps the amount within int range when
        // it is read back as an int.
        txtOpeningBalance.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!txtOpeningBalance.getText().isEmpty()) {
                if (txtOpeningBalance.getText().length() > 9) {
                    String s = txtOpeningBalance.getText().substring(0, 9);
                    txtOpeningBalance.setText(s);
                }
            }
        });
        
        // Name, address, area and email are capped at 30, 35, 50 and 30 characters. Longer text is
        // cut to that length, for example a 40-character paste into the name field keeps its first
        // 30.
        txtCustomerName.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!txtCustomerName.getText().isEmpty()) {
                if (txtCustomerName.getText().length() > 30) {
                    String s = txtCustomerName.getText().substring(0, 30);
                    txtCustomerName.setText(s);
                }
            }
        });

        txtAddress.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!txtAddress.getText().isEmpty()) {
                if (txtAddress.getText().length() > 35) {
                    String s = txtAddress.getText().substring(0, 35);
                    txtAddress.setText(s);
                }
            }
        });

        txtArea.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!txtArea.getText().isEmpty()) {
                if (txtArea.getText().length() > 50) {
                    String s = txtArea.getText().substring(0, 50);
                    txtArea.setText(s);
                }
            }
        });

        txtEnterEmial.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!txtEnterEmial.getText().isEmpty()) {
                if (txtEnterEmial.getText().length() > 30) {
                    String s = txtEnterEmial.getText().substring(0, 30);
                    txtEnterEmial.setText(s);
                }
            }
        });

        // Contact numbers follow two layouts chosen by the first character. With a leading +, a
        // dash goes after 6 characters and the cap is 14, as in +12345-1234567. Otherwise the dash
        // goes after 4 and the cap is 12, as in 0300-1234567.
        txtContactNo.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!txtContactNo.getText().isEmpty()) {
                if (txtContactNo.getText().charAt(0) == '+') {
                    if (txtContactNo.getText().length() == 6) {
                        txtContactNo.setText(txtContactNo.getText() + '-');
                    } else if (txtContactNo.getText().length() > 14) {
                        txtContactNo.setText(txtContactNo.getText().substring(0, 14));
                    }
                } else {
                    if (txtContactNo.getText().length() == 4) {
                        txtContactNo.setText(txtContactNo.getText() + '-');
                    } else if (txtContactNo.getText().length() > 12) {
                        txtContactNo.setText(txtContactNo.getText().substring(0, 12));
                    }
                }
            }
        });
    }

    /**
     * Resets every input except the date, which keeps its current value. Clearing the criteria
     * sets it to null, so the next save fails the required-field check until one is chosen again.
     */
    public void clear_Fields() {
        txtCustomerName.clear();
        txtContactNo.clear();
        txtAddress.clear();
        txtCNIC.clear();
        txtDescripation.clear();
        txtOpeningBalance.clear();
        txtEnterEmial.clear();
        cboSelectCriteria.setValue(null);
        txtArea.clear();
    }

    public void button_Action() {
        // All checks, database writes and alerts happen inside save(); the handler itself just
        // triggers it.
        btnSave.setOnAction(event -> {
            Return_Value returnValue = new Return_Value();
            SQL sql = new SQL();
            save();
        });

        // Reset only clears fields when adding a new customer. In edit mode the click does
        // nothing, so the loaded values are kept.
        btnDiscard.setOnAction(event -> {

            if (!IsEdit) {
                clear_Fields();
            }
        });

        // When status_Form is true, a new MDI is built for the same language and business and its
        // main stack is emptied. This stage is closed, and an Add_InvoiceView is placed into the
        // MDI with its stage set to the MDI's primary stage.
        btnClose.setOnAction(event -> {
            if (status_Form) {
                MDI mdi = new MDI(language_Name, businessId);
                mdi.stkMain.getChildren().clear();
                stage.close();
                Add_InvoiceView bank = new Add_InvoiceView(language_Name, businessId);
                mdi.stkMain.getChildren().add(bank.getView());
                bank.stage = mdi.primaryStage;
            } else {
                // Otherwise the overlay is hidden and this form's view is detached from the
                // caller's root, which must be non-null here.
                pane.setVisible(false);
                root.getChildren().removeAll(view);
            }
        });

        SQL sql = new SQL();
        // Date picker setup is handed to SQL and Func. The picker then starts on today's date and
        // is not editable, so a date can only be chosen from the popup, and save() can still
        // reject a null date.
        sql.configDatePicker(dpkDate);
        Func fn = new Func();
        fn.showDateOnClicked(dpkDate);
        dpkDate.setValue(LocalDate.now());
        dpkDate.setEditable(false);
        // Hidden opening-balance and criteria controls take no layout space. A caller can hide
        // them, for example in edit mode, without leaving gaps in the grid.
        txtOpeningBalance.managedProperty().bind(txtOpeningBalance.visibleProperty());
        cboSelectCriteria.managedProperty().bind(cboSelectCriteria.visibleProperty());

    }

    /**
     * Writes the opening-balance row for a payable customer. It is called after the CUSTOMER
     * insert runs, so getCustomerId() returns one past the ID that save() computed, and the ledger
     * row subtracts one to point at the customer just added.
     */
    public void customer_Ledger_payable() throws SQLException {
        Return_Value val = new Return_Value();
        DBConnection con = new DBConnection();
        // The signed amount comes from the opening-balance text. A payable balance is stored
        // negated, so an entry of 500 is written as -500.
        int paidAmount = val.getValuInt(txtOpeningBalance);
        PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER_LEDGER\"(\"CUSTOMER_ID\", \"DATE\", \"DESCRIPTION\", \"AMOUNT\", \"IDS\", \"ID\", \"CUS_DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)");
        ps.setInt(1, getCustomerId() - 1);
        ps.setDate(2, Date.valueOf(dpkDate.getValue()));
        ps.setString(3, "Opening Balance (Payable)");
        ps.setInt(4, -paidAmount);
        // get_Customer_ledger_id() is queried three times: for IDS, for ID and for the status row.
        // All three return the same number because the new ledger row is only inserted by the
        // final executeUpdate.
        ps.setString(5, String.valueOf(get_Customer_ledger_id()));
        ps.setInt(6, get_Customer_ledger_id());
        ps.setString(7, txtDescripation.getText());
        ps.setString(8, businessId);
        // The pending status row is inserted before the ledger row itself is written.
        save_Upload_status("Customer_Ledger_Details", get_Customer_ledger_id(), businessId, Date.valueOf(dpkDate.getValue()));
        ps.executeUpdate();
    }

    /**
     * Edit mode never changes the opening amount. Only the date and description of the customer's
     * opening ledger row are rewritten, and a save-update status row is queued for it first.
     */
    public void update_Customer_ledger() throws SQLException {
        DBConnection con = new DBConnection();
        SQL sql = new SQL();
        // Stays 0 when no Opening Balance row matches or the lookup throws. The UPDATE then
        // targets ledger ID 0 for this business.
        int customer_Ledger_id = 0;
        try {
            // The opening row is the customer's "Opening Balance" ledger row; its IDS holds its
            // own ledger id.
            PreparedStatement psSelect = con.getConnection().prepareStatement("SELECT * FROM \"CUSTOMER_LEDGER\" Where \"BUSINESS_NAME\" = ? AND \"CUSTOMER_ID\" = ? AND \"DESCRIPTION\" LIKE 'Opening Balance%'");
            psSelect.setString(1, businessId);
            psSelect.setInt(2, customerId);
            ResultSet rs = psSelect.executeQuery();
            // Only the first matching row is used when a customer has more than one Opening
            // Balance entry.
            if (rs.next()) {
                customer_Ledger_id = rs.getInt("ID");
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddCustomerView.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The update is limited to the current business and the opening row's ID; adjustments
        // carry the customer id in IDS, so IDS does not single the opening row out.
        PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"CUSTOMER_LEDGER\" SET \"DATE\"=?,\"CUS_DESCRIPTION\"=? WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?");
        ps.setDate(1, Date.valueOf(dpkDate.getValue()));
        ps.setString(2, txtDescripation.getText());
        ps.setString(3, businessId);
        ps.setInt(4, customer_Ledger_id);
        save_Update_status("Customer_Ledger_Details", customer_Ledger_id, businessId, Date.valueOf(dpkDate.getValue()));
        ps.executeUpdate();
    }

    /**
     * Mirrors customer_Ledger_payable but keeps the amount positive and uses the Receivable
     * description. An opening balance of 500 is written as 500.
     */
    public void customer_Ledger_receivable() throws SQLException {
        Return_Value val = new Return_Value();
        DBConnection con = new DBConnection();
        int paidAmount = val.getValuInt(txtOpeningBalance);
        PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER_LEDGER\"(\"CUSTOMER_ID\", \"DATE\", \"DESCRIPTION\", \"AMOUNT\", \"IDS\", \"ID\", \"CUS_DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)");
        // Called right after the CUSTOMER insert, so the next-id lookup is one past the new
        // customer and subtracting one points back at it.
        ps.setInt(1, getCustomerId() - 1);
        ps.setDate(2, Date.valueOf(dpkDate.getValue()));
        ps.setString(3, "Opening Balance (Receivable)");
        ps.setInt(4, paidAmount);
        ps.setString(5, String.valueOf(get_Customer_ledger_id()));
        ps.setInt(6, get_Customer_ledger_id());
        ps.setString(7, txtDescripation.getText());
        ps.setString(8, businessId);
        save_Upload_status("Customer_Ledger_Details", get_Customer_ledger_id(), businessId, Date.valueOf(dpkDate.getValue()));
        ps.executeUpdate();
    }

    /**
     * Returns one more than the highest CUSTOMER ID for this business. It returns 1 when the
     * business has no customers or the query fails, so ids are numbered per business. If the
     * highest ID is 7, the result is 8.
     */
    private int getCustomerId() {
        DBConnection con = new DBConnection();
        int id = 1;
        try {
            // Only the first row of the descending order is read, which is the current maximum ID.
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"CUSTOMER\" Where \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC");
            ps.setString(1, businessId);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddCustomerView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

    /**
     * The same next-id rule applied to CUSTOMER_LEDGER. If this business's highest ledger ID is
     * 41, the next row gets 42; an empty ledger gives 1.
     */
    public int get_Customer_ledger_id() {
        DBConnection con = new DBConnection();
        int id = 1;
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"CUSTOMER_LEDGER\" Where \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC");
            ps.setString(1, businessId);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddCustomerView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

    /**
     * The id is computed before any validation, so it is the value used as the new customer's ID
     * if the insert path is reached. Add mode requires name, opening balance, date and criteria.
     * Edit mode requires only name and date and skips the duplicate checks.
     */
    private void save() {
        SQL sql = new SQL();
        int id = getCustomerId();
        DBConnection con = new DBConnection();
        if (!IsEdit) {
            // Blank text counts as empty, but whitespace-only text passes this check.
            if (!(txtCustomerName.getText().isEmpty()) && !(txtOpeningBalance.getText().isEmpty()) && dpkDate.getValue() != null && cboSelectCriteria.getValue() != null) {
                try {
                    // The duplicate checks run in the order email, phone, CNIC, and the first
                    // match stops the save with an alert. Each query excludes stored blanks, so a
                    // blank input can never match: the value would have to be both equal to and
                    // different from an empty string.
                    PreparedStatement psEmail = con.getConnection().prepareStatement("SELECT * FROM \"CUSTOMER\" Where \"EMAIL\"!='' AND \"EMAIL\"=? AND \"BUSINESS_NAME\" = ?");
                    psEmail.setString(1, txtEnterEmial.getText());
                    psEmail.setString(2, businessId);
                    ResultSet rs2 = psEmail.executeQuery();
                    if (rs2.next()) {
                        if ("English".equals(language_Name)) {
                            Alerts.showErrorAlert("Error", "Email already added");
                        } else {
                            Alerts.showErrorAlertUrdu("", "ایی میل پہلے سے موجود ہے");
                        }
                    } else {
                        PreparedStatement psPhone = con.getConnection().prepareStatement("SELECT * FROM \"CUSTOMER\" Where \"PHONE\"!='' AND \"PHONE\"=? AND \"BUSINESS_NAME\" = ?");
                        psPhone.setString(1, txtContactNo.getText());
                        psPhone.setString(2, businessId);
                        ResultSet rs3 = psPhone.executeQuery();
                        if (rs3.next()) {
                            if ("English".equals(language_Name)) {
                                Alerts.showErrorAlert("Error", "Phone already added");
                            } else {
                                Alerts.showErrorAlertUrdu("", "فون نمبر پہلے سے موجود ہے");
                            }
                        } else {
                            PreparedStatement psCnic = con.getConnection().prepareStatement("SELECT * FROM \"CUSTOMER\" Where  \"CNIC\"!='' AND \"CNIC\"=? AND \"BUSINESS_NAME\" = ?");
                            psCnic.setString(1, txtCNIC.getText());
                            psCnic.setString(2, businessId);
                            ResultSet rs4 = psCnic.executeQuery();
                            if (rs4.next()) {
                                if ("English".equals(language_Name)) {
                                    Alerts.showErrorAlert("Error", "Cnic already added");
                                } else {
                                    Alerts.showErrorAlertUrdu("", "شناختی کارڈ نمبر پہلے سے موجود ہے");
                                }
                            } else {
                                // The branch is chosen by the exact string English. Any other
                                // language takes the Urdu branch, which uses Urdu alerts and
                                // compares the criteria with the Urdu Payable item.
                                if ("English".equals(language_Name)) {
                                    EmailFormat email = new EmailFormat();
                                    // A blank email is allowed. Only non-blank text that fails the
                                    // format check is rejected.
                                    if (!(email.isValidEmailAddress(txtEnterEmial.getText())) && !(txtEnterEmial.getText().trim().isEmpty())) {
                                        Alerts.showErrorAlert("Error", "Invalid email format");
                                    } else {
                                        // CHECK CUSTOMER CRITERIA
                                        if (cboSelectCriteria.getValue().equals("Payable")) {
                                            // Reached when the selection equals Payable exactly.
                                            // The customer is inserted first, then its save-status
                                            // row, then the negative opening ledger row.
                                            try {
                                                PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER\"(\"ID\", \"NAME\", \"EMAIL\", \"PHONE\", \"CNIC\", \"ADDRESS\",  \"DESCRIPTION\", \"DATE_CREATED\", \"BUSINESS_NAME\",\"AREA\") VALUES (?,?,?,?,?,?,?,?,?,?)");
                                                ps.setInt(1, id);
                                                ps.setString(2, txtCustomerName.getText().trim());
                                                ps.setString(3, txtEnterEmial.getText().trim());
                                                ps.setString(4, txtContactNo.getText());
                                                ps.setString(5, txtCNIC.getText());
                                                ps.setString(6, txtAddress.getText());
                                                ps.setString(7, txtDescripation.getText());
                                                ps.setDate(8, Date.valueOf(dpkDate.getValue()));
                                                ps.setString(9, businessId);
                                                ps.setString(10, txtArea.getText().trim());
                                                ps.executeUpdate();
                                                // The status row uses the same id that was just
                                                // inserted as the CUSTOMER ID.
                                                save_Upload_status("Customer_Details", id, businessId, Date.valueOf(dpkDate.getValue()));
                                                // The ledger row and both status rows are written
                                                // after the customer row itself. All of them use
                                                // the id captured above.
                                                customer_Ledger_payable();
                                                // This branch always shows the English alert, since
                                                // it sits under the English language check.
                                                Alerts.showSaveAlert("Saved", "Your record has been saved");
                                                clear_Fields();
                                            } catch (SQLException e) {
                                                // A failure inside this block is printed to standard
                                                // error. Fields are only cleared when every step
                                                // before clear_Fields succeeds.
                                                System.err.println(e.getClass().getName() + ": " + e.getMessage());
                                            }
                                        } else {
                                            try {
                                                PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER\"(\"ID\", \"NAME\", \"EMAIL\", \"PHONE\", \"CNIC\", \"ADDRESS\",  \"DESCRIPTION\", \"DATE_CREATED\", \"BUSINESS_NAME\",\"AREA\") VALUES (?,?,?,?,?,?,?,?,?,?)");
                                                ps.setInt(1, id);
                                                ps.setString(2, txtCustomerName.getText().trim());
                                                ps.setString(3, txtEnterEmial.getText().trim());
                                                ps.setString(4, txtContactNo.getText());
                                                ps.setString(5, txtCNIC.getText());
                                                ps.setString(6, txtAddress.getText());
                                                ps.setString(7, txtDescripation.getText());
                                                ps.setDate(8, Date.valueOf(dpkDate.getValue()));
                                                ps.setString(9, businessId);
                                                ps.setString(10, txtArea.getText().trim());
                                                ps.executeUpdate();
                                                save_Upload_status("Customer_Details", id, businessId, Date.valueOf(dpkDate.getValue()));
                                                // The positive opening ledger row is written only
                                                // after the customer row exists, so its next-id
                                                // lookup minus one resolves to this customer.
                                                customer_Ledger_receivable();
                                                if ("English".equals(language_Name)) {
                                                    Alerts.showSaveAlert("Saved", "Your record has been saved");
                                                } else {
                                                    Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                                                }
                                                clear_Fields();
                                            } catch (SQLException e) {
                                                Logger.getLogger(AddCustomerView.class.getName()).log(Level.SEVERE, null, e);
                                            }
                                        }
                                    }
                                } else {
                                    EmailFormat email = new EmailFormat();
                                    if (!(email.isValidEmailAddress(txtEnterEmial.getText())) && !(txtEnterEmial.getText().trim().isEmpty())) {
                                        Alerts.showErrorAlertUrdu("", "ای میل کا فارمیٹ غلط ہے");
                                    } else {
                                        // CHECK CUSTOMER CRITERIA
                                        if (cboSelectCriteria.getValue().equals("قابل ادائیگی ")) {
                                            // Reached only when the selection equals the first
                                            // Urdu item, trailing space included. Any other value
                                            // falls through to the receivable insert below.
                                            try {
                                                PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER\"(\"ID\", \"NAME\", \"EMAIL\", \"PHONE\", \"CNIC\", \"ADDRESS\",  \"DESCRIPTION\", \"DATE_CREATED\", \"BUSINESS_NAME\",\"AREA\") VALUES (?,?,?,?,?,?,?,?,?,?)");
                                                ps.setInt(1, id);
                                                ps.setString(2, txtCustomerName.getText().trim());
                                                ps.setString(3, txtEnterEmial.getText().trim());
                                                ps.setString(4, txtContactNo.getText());
                                                ps.setString(5, txtCNIC.getText());
                                                ps.setString(6, txtAddress.getText());
                                                ps.setString(7, txtDescripation.getText());
                                                ps.setDate(8, Date.valueOf(dpkDate.getValue()));
                                                ps.setString(9, businessId);
                                                ps.setString(10, txtArea.getText().trim());
                                                ps.executeUpdate();
                                                save_Upload_status("Customer_Details", id, businessId, Date.valueOf(dpkDate.getValue()));
                                                customer_Ledger_payable();
                                                if ("English".equals(language_Name)) {
                                                    Alerts.showSaveAlert("Saved", "Your record has been saved");
                                                } else {
                                                    Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                                                }
                                                clear_Fields();
                                            } catch (SQLException e) {
                                                System.err.println(e.getClass().getName() + ": " + e.getMessage());
                                            }
                                        } else {
                                            try {
                                                PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER\"(\"ID\", \"NAME\", \"EMAIL\", \"PHONE\", \"CNIC\", \"ADDRESS\",  \"DESCRIPTION\", \"DATE_CREATED\", \"BUSINESS_NAME\",\"AREA\") VALUES (?,?,?,?,?,?,?,?,?,?)");
                                                ps.setInt(1, id);
                                                ps.setString(2, txtCustomerName.getText().trim());
                                                ps.setString(3, txtEnterEmial.getText().trim());
                                                ps.setString(4, txtContactNo.getText());
                                                ps.setString(5, txtCNIC.getText());
                                                ps.setString(6, txtAddress.getText());
                                                ps.setString(7, txtDescripation.getText());
                                                ps.setDate(8, Date.valueOf(dpkDate.getValue()));
                                                ps.setString(9, businessId);
                                                ps.setString(10, txtArea.getText().trim());
                                                ps.executeUpdate();
                                                save_Upload_status("Customer_Details", id, businessId, Date.valueOf(dpkDate.getValue()));
                                                customer_Ledger_receivable();
                                                if ("English".equals(language_Name)) {
                                                    Alerts.showSaveAlert("Saved", "Your record has been saved");
                                                } else {
                                                    Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                                                }
                                                clear_Fields();
                                            } catch (SQLException e) {
                                                Logger.getLogger(AddCustomerView.class.getName()).log(Level.SEVERE, null, e);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (SQLException e) {
                    // Catches SQL failures from the duplicate-check queries. Insert failures are
                    // caught by the inner blocks.
                    Logger.getLogger(AddCustomerView.class.getName()).log(Level.SEVERE, null, e);
                }
            } else {
                // Shown when any of the four required add-mode inputs is missing; nothing is
                // written.
                if ("English".equals(language_Name)) {
                    Alerts.showErrorAlert("Error", "Please note * fields can not be empty\n ");
                } else {
                    Alerts.showErrorAlertUrdu(" ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n ", "");
                }
            }
        } else {
            try {
                // Opening balance and criteria are not required here, since the edit path never
                // changes the opening amount.
                if (!txtCustomerName.getText().isEmpty() && dpkDate.getValue() != null) {
                    EmailFormat email = new EmailFormat();
                    if (!(email.isValidEmailAddress(txtEnterEmial.getText())) && !(txtEnterEmial.getText().trim().isEmpty())) {
                        if ("Urdu".equals(language_Name)) {
                            Alerts.showErrorAlertUrdu("", "ایمیل کا فارمیٹ غلط ہے");
                        } else {
                            Alerts.showErrorAlert("Error", "Invalid email format");
                        }
                    } else {
                        // Rewrites the editable columns of the customer identified by businessId
                        // and customerId. The values are not trimmed, unlike the insert.
                        PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"CUSTOMER\" SET \"NAME\"=?,\"EMAIL\"=?,\"PHONE\"=?,\"CNIC\"=?,\"ADDRESS\"=?,\"DESCRIPTION\"=?,\"DATE_CREATED\"=?,\"AREA\"=? WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?");
                        ps.setString(1, txtCustomerName.getText());
                        ps.setString(2, txtEnterEmial.getText());
                        ps.setString(3, txtContactNo.getText());
                        ps.setString(4, txtCNIC.getText());
                        ps.setString(5, txtAddress.getText());
                        ps.setString(6, txtDescripation.getText());
                        ps.setDate(7, Date.valueOf(dpkDate.getValue()));
                        ps.setString(8, txtArea.getText());
                        ps.setString(9, businessId);
                        ps.setInt(10, customerId);
                        // The order is: customer update-status row, then the ledger update with
                        // its own status row, then the customer UPDATE itself. A failure in the
                        // ledger update's UPDATE skips the customer UPDATE.
                        save_Update_status("Customer_Details", customerId, businessId, Date.valueOf(dpkDate.getValue()));
                        update_Customer_ledger();
                        ps.executeUpdate();
                        if ("English".equals(language_Name)) {
                            Alerts.showSaveAlert("Updated", "Your record has been updated");
                        } else {
                            Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ تجدید ہو چکا ہے");
                        }

                        // After a successful update the form closes itself: the overlay is hidden
                        // and the view is removed from root.
                        pane.setVisible(false);
                        root.getChildren().removeAll(view);
                        clear_Fields();
                    }
                } else {
                    if ("English".equals(language_Name)) {
                        Alerts.showErrorAlert("Error", "Please note * fields can not be empty\n ");
                    } else {
                        Alerts.showErrorAlertUrdu(" ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n ", "");
                    }
                }
            } catch (SQLException e) {
                Logger.getLogger(AddCustomerView.class.getName()).log(Level.SEVERE, null, e);
            }
        }

    }

    /**
     * Inserts a Pending row into TBL_MARIA_SAVE_STATUS naming the module, record id, business and
     * date. An SQL failure is logged and not rethrown, so the caller carries on as if it
     * succeeded.
     */
    public void save_Upload_status(String module_Name, int module_Id, String business_Id, Date date) {

        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_SAVE_STATUS\"(\n" + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\")    VALUES(?,?, ?,?,?)");
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);

            ps.setString(5, business_Id);
            ps.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(AddCustomerView.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Same as save_Upload_status but writes to TBL_MARIA_UPDATE_STATUS, for records that were
     * changed rather than created. An SQL failure is likewise only logged.
     */
    public void save_Update_status(String module_Name, int module_Id, String business_Id, Date date) {

        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_UPDATE_STATUS\"(\n" + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\")    VALUES(?,?, ?,?,?)");
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);

            ps.setString(5, business_Id);
            ps.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(AddCustomerView.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

}
