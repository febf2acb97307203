/*
 * Builds a JavaFX form, labelled in English or Urdu, that adds a new supplier or edits an existing
 * one for one business and writes the result to the database. The constructor lays out the fields,
 * attaches listeners that shape the typed input, and wires the Save, Reset and Close buttons. In
 * add mode, Save checks the required fields and rejects duplicate email, phone or CNIC values. It
 * then writes a pending status row, an opening-balance ledger row and finally the supplier row,
 * taking each new ID as the current maximum plus one. In edit mode, Save updates the supplier row
 * and the date of its opening ledger row, then removes the form from its parent; isEdit, id, root
 * and pane are public and never set here, so they must be assigned before Save or Close is used.
 */
package AddForms;

import TalneNia.Alerts;
import TalneNia.DialogController;
import TalneNia.EmailFormat;
import TalneNia.Fonts;
import TalneNia.Func;
import TalneNia.InputRestrict;
import TalneNia.Return_Value;

import database.DBConnection;
import database.SQL;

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
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.stage.Stage;

/**
 * The widgets are public fields, so code outside the class can read the form, fill it or hide
 * parts of it directly; view is the single node to place in a scene.
 */
public class AddSupplier {
    
    public StackPane view;
    private VBox vbxMain;
    private VBox content;
    private HBox hbxDateName;
    private HBox hbxCompanyEmail;
    private HBox hbxCnicPhone;
    private HBox hbxAddressDescription;
    private HBox hbxOpeningPayment;
    private HBox hbxhader;
    public Label lblHader;
    public HBox hbxRight;
    private Button btnClose;
    private HBox hbxImage;
    public DatePicker dpkDate;
    public TextField txtSupplierName;
    public TextField txtCompany;
    public TextField txtEmail;
    public TextField txtPhon;
    private HBox hbxOpen;
    public TextField txtCnic;
    public TextField txtAddress;
    public TextField txtDescription;
    public TextField txtopening;
    /**
     * Raw combo box of plain strings whose two items depend on the language. The save handler
     * picks the payable branch by comparing the value with the first item's exact text, so
     * renaming an item also means changing the matching literal in button_Actions.
     */
    public ComboBox cbxPayment;
    private HBox hbxfutter;
    private Button btnSave;
    public Button btnDiscard;
    
    String supplierName = "";
    
    /**
     * root and pane are dereferenced when the form closes, by the Close button and after a
     * successful edit. Both must be non-null by then, or a NullPointerException is thrown.
     */
    public StackPane root;
    public Pane pane;
    /**
     * Chooses between the INSERT and UPDATE paths of Save and the set of required fields; it also
     * decides whether Reset clears the form.
     */
    public boolean isEdit;
    /**
     * SUPPLIER.ID of the record being edited, read by the edit path and by the ledger update
     * queries. The local variable of the same name in getSupplierID hides this field inside that
     * method.
     */
    public int id;
    /**
     * initUI tests this value for "Urdu", while the alerts test it for "English", so callers
     * should pass exactly one of those two strings for the labels and the messages to use the same
     * language.
     */
    private String language_Name;
    /**
     * Scopes every query to one business and is written to BUSINESS_NAME in the supplier and
     * ledger tables and to BUSINESS_ID in the status tables.
     */
    public String businessId;
    
    public Stage stage;
    
    /**
     * The view is created before initUI runs, because initUI adds the layout and the stylesheets
     * to it.
     */
    public AddSupplier(String language_Name, String businessId) {
        this.view = new StackPane();
        initUI(view, language_Name, businessId);
    }
    
    /**
     * Creates every control, sets its text for the chosen language, then stacks a header, five
     * rows of two fields and a footer inside a 650-pixel-wide box. Listeners and button handlers
     * are attached at the end, once every control they use exists.
     */
    private void initUI(StackPane view,String language_Name ,String businessId) {
        
        Fonts font = new Fonts();
      
        vbxMain = new VBox(20);
        content = new VBox(15);
        hbxDateName = new HBox();
        hbxCompanyEmail = new HBox();
        hbxCnicPhone = new HBox();
        hbxAddressDescription = new HBox();
        hbxOpeningPayment = new HBox();
        hbxhader = new HBox();
        hbxRight = new HBox(10);
        btnClose = new Button();
        hbxImage = new HBox();
        dpkDate = new DatePicker();
        txtSupplierName = new TextField();
        txtCompany = new TextField();
        txtEmail = new TextField();
        txtPhon = new TextField();
        // Create the new HBox
        hbxOpen = new HBox(15);
        txtCnic = new TextField();
        txtAddress = new TextField();
        txtDescription = new TextField();
        txtopening = new TextField();
        cbxPayment = new ComboBox();
        hbxfutter = new HBox(10);
        
        // Any value other than "Urdu", null included, takes the English branch. The language and
        // business ID are assigned in both branches, so they are set whichever branch runs.
        if ("Urdu".equals(language_Name)) {
            this.language_Name = language_Name;
            this.businessId = businessId;
            lblHader = new Label("-:فروخت کار شامل کریں:-");
            
            btnSave = new Button("محفوظ");
            btnDiscard = new Button("ترتیب دیں");
            
            dpkDate.setPromptText("*تاریخ");
            txtSupplierName.setPromptText("*نام");
            txtCompany.setPromptText("کمپنی کا نام");
            txtEmail.setPromptText("ای میل");
            txtPhon.setPromptText("فون");
            
            txtCnic.setPromptText("شناختی کارڈ نمبر");
            txtAddress.setPromptText("پتہ");
            txtDescription.setPromptText("وضاحت");
            txtopening.setPromptText("*ابتدائی رقم");
            
            cbxPayment.setPromptText("*منتخب کریں");
            cbxPayment.getItems().addAll("قابل ادائیگی", "قابل وصولی");
            
            // The font path must name an existing classpath resource. Otherwise getResource
            // returns null and toExternalForm throws, which aborts construction of the form.
            lblHader.setFont(Font.loadFont(getClass().getResource(font.geturdu_Font()).toExternalForm(), 35));
            
        }else{
            this.language_Name = language_Name;
            this.businessId = businessId;
            lblHader = new Label("-:Add Supplier:-");
            
            btnSave = new Button("Save");
            btnDiscard = new Button("Reset");
            
            dpkDate.setPromptText("*Date");
            txtSupplierName.setPromptText("*Name");
            txtCompany.setPromptText("Company Name");
            txtEmail.setPromptText("Email");
            txtPhon.setPromptText("Phone#");
            
            txtCnic.setPromptText("CNIC");
            txtAddress.setPromptText("Address");
            txtDescription.setPromptText("Description");
            txtopening.setPromptText("*Opening Balance");
            
            cbxPayment.setPromptText("*Select Cniteria");
            cbxPayment.getItems().addAll("Payable", "Receivable");
            
            lblHader.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 35));
        }
        
        // Must run after the branch above, because it styles lblHader, which only exists once a
        // language branch has created it.
        set_Style_on_Fields();
        
        // Binding managed to visible makes a hidden Reset button give up its space in the footer
        // instead of leaving a gap.
        btnDiscard.managedProperty().bind(btnDiscard.visibleProperty());
        
        // The date defaults to today, so a fresh form already meets the Date requirement checked
        // on Save.
        dpkDate.setValue(LocalDate.now());
        
        view.getStylesheets().add("css/Maincss.css");
        dpkDate.getStylesheets().add("css/DatePicker.css");
        view.setStyle("-fx-background-color: #DBE0E7");
        vbxMain.setPadding(new Insets(10));
        vbxMain.setAlignment(Pos.CENTER);
        
        content.setPadding(new Insets(10));
        content.setPrefWidth(650);
        content.setMaxWidth(650);
        hbxhader.setPadding(new Insets(10));
        
        dpkDate.setMaxWidth(Double.POSITIVE_INFINITY);
        cbxPayment.setMaxWidth(Double.POSITIVE_INFINITY);
        
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        // The negative right margin pulls the close button 15 pixels into the header's padding,
        // against the edge of the box.
        HBox.setMargin(btnClose, new Insets(0, -15, 0, 0));
        hbxImage.setPrefWidth(35);
        hbxImage.setPrefHeight(35);
        btnClose.setGraphic(hbxImage);
        hbxRight.getChildren().add(btnClose);
        
        txtCnic.setPrefWidth(500);
        // The close-button area starts hidden and unmanaged, so the header shows only the title
        // until something sets hbxRight visible.
        hbxRight.setVisible(false);
        hbxRight.managedProperty().bind(hbxRight.visibleProperty());
        txtAddress.setPrefWidth(500);
        
        hbxhader.getChildren().addAll(lblHader, hbxRight);
        hbxfutter.getChildren().addAll(btnSave, btnDiscard);
        hbxDateName.getChildren().addAll(dpkDate, txtSupplierName);
        hbxCompanyEmail.getChildren().addAll(txtCompany, txtEmail);
        hbxCnicPhone.getChildren().addAll(txtCnic, txtPhon);
        hbxAddressDescription.getChildren().addAll(txtAddress, txtDescription);
        hbxOpeningPayment.getChildren().addAll(txtopening, cbxPayment);
        
        // These caps apply after the earlier POSITIVE_INFINITY setting and replace it, so the date
        // picker stops growing at 310 pixels. txtCnic and txtAddress likewise end up at most 310
        // wide despite their preferred width of 500.
        dpkDate.setMaxWidth(310);
        txtCnic.setMaxWidth(310);
        txtAddress.setMaxWidth(310);
        txtopening.setMaxWidth(310);
        
        // Every field may grow, but the left-hand fields stop at 310 pixels, so the right-hand
        // fields take whatever width remains in the 650-pixel content box.
        HBox.setHgrow(dpkDate, Priority.ALWAYS);
        HBox.setHgrow(txtSupplierName, Priority.ALWAYS);
        HBox.setHgrow(txtCompany, Priority.ALWAYS);
        HBox.setHgrow(txtEmail, Priority.ALWAYS);
        HBox.setHgrow(txtCnic, Priority.ALWAYS);
        HBox.setHgrow(txtPhon, Priority.ALWAYS);
        HBox.setHgrow(txtAddress, Priority.ALWAYS);
        HBox.setHgrow(txtDescription, Priority.ALWAYS);
        HBox.setHgrow(txtopening, Priority.ALWAYS);
        HBox.setHgrow(cbxPayment, Priority.ALWAYS);
        
        hbxDateName.setSpacing(10);
        hbxCompanyEmail.setSpacing(10);
        hbxCnicPhone.setSpacing(10);
        hbxAddressDescription.setSpacing(10);
        hbxOpeningPayment.setSpacing(10);
        hbxDateName.setMaxWidth(Double.POSITIVE_INFINITY);
        
        // The order of this list is the on-screen order, from top to bottom.
        content.getChildren().addAll(hbxhader, hbxDateName, hbxCompanyEmail, hbxCnicPhone, hbxAddressDescription, hbxOpeningPayment, hbxfutter);
        vbxMain.getChildren().add(content);
        view.getChildren().add(vbxMain);
        
        // Cuts the text to its first nine characters. The setText call fires this listener again,
        // but at nine characters nothing more happens. If the text is digits only, the largest
        // value, 999999999, stays below Integer.MAX_VALUE (2147483647), which matters because the
        // amount is later bound with setInt.
        txtopening.textProperty().addListener((observable, oldValue, newValue) -> {
            if (txtopening.getText().length() > 9) {
                String s = txtopening.getText().substring(0, 9);
                txtopening.setText(s);
            }
        });
        
        // Inserts a hyphen after the prefix and caps the total length. Both are decided by whether
        // the text starts with '+'. An empty field is skipped, so charAt(0) is never called on it.
        txtPhon.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!txtPhon.getText().isEmpty()) {
                if (txtPhon.getText().charAt(0) == '+') {
                    // With a leading '+', the hyphen is added when the text reaches six
                    // characters: typing "+12345" becomes "+12345-". The result is cut to 14
                    // characters.
                    if (txtPhon.getText().length() == 6) {
                        txtPhon.setText(txtPhon.getText() + "-");
                    } else if (txtPhon.getText().length() > 14) {
                        txtPhon.setText(txtPhon.getText().substring(0, 14));
                    }
                } else {
                    // Without '+', typing "0123" becomes "0123-", capped at 12 characters. The
                    // test is for exactly four characters, so backspacing to four characters puts
                    // the hyphen straight back.
                    if (txtPhon.getText().length() == 4) {
                        txtPhon.setText(txtPhon.getText() + "-");
                    } else if (txtPhon.getText().length() > 12) {
                        txtPhon.setText(txtPhon.getText().substring(0, 12));
                    }
                }
            }
        });
        
        InputRestrict input = new InputRestrict();
        
        // The InputRestrict filter sees each KEY_TYPED event before the text changes, so
        // characters it consumes never reach the listener below.
        txtCnic.addEventFilter(KeyEvent.KEY_TYPED, input.cnic_validation());
        
        // Adds the two hyphens and caps the length. For example, "12345" becomes "12345-" (6
        // characters); seven more digits make 13, and a hyphen is appended to reach 14; one final
        // digit gives 15.
        txtCnic.textProperty().addListener((observable, oldValue, newValue) -> {
            if (txtCnic.getText().length() == 5) {
                txtCnic.setText(txtCnic.getText() + "-");
            } else if (txtCnic.getText().length() == 13) {
                txtCnic.setText(txtCnic.getText() + "-");
            } else if (txtCnic.getText().length() == 15) {
                txtCnic.requestFocus();
            } else if (txtCnic.getText().length() > 15) {
                txtCnic.setText(txtCnic.getText().substring(0, 15));
            }
        });
        
        txtopening.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_validation());
        // Key filters from InputRestrict limit what can be typed into the name and phone fields;
        // the accepted characters are defined in that class.
        txtSupplierName.addEventFilter(KeyEvent.KEY_TYPED, input.Customer_letter_Validation());
        
        txtopening.addEventFilter(KeyEvent.KEY_TYPED, input.cnic_validation());
        txtPhon.addEventFilter(KeyEvent.KEY_TYPED, input.phone_validation());
        // With these bindings, hiding the opening balance, description or payment control also
        // removes its space from the row.
        txtopening.managedProperty().bind(txtopening.visibleProperty());
        txtDescription.managedProperty().bind(txtDescription.visibleProperty());
        cbxPayment.managedProperty().bind(cbxPayment.visibleProperty());
        // Handlers are attached last, so btnSave, btnDiscard and btnClose already exist when
        // setOnAction is called on them.
        button_Actions();
        datePicker_OnClick();
    }
    
    public StackPane getView() {
        return view;
    }
    
    /**
     * Adds CSS class names that are looked up in the stylesheets attached in initUI. It is public,
     * so it can be called again, but each call appends the class names again.
     */
    public void set_Style_on_Fields() {
        lblHader.getStyleClass().add("label_Header");
        content.getStyleClass().add("Contentradius");
        hbxhader.getStyleClass().add("hbx_Header");
        hbxRight.getStyleClass().add("hbx_Right");
        btnClose.getStyleClass().add("btnCancel");
        hbxImage.getStyleClass().add("ImgClose");
        hbxfutter.getStyleClass().add("hbx_Futter");
    }
    
    /**
     * The picker setup is delegated to SQL and Func. setEditable(false) stops typed dates, so the
     * value only changes through the popup.
     */
    private void datePicker_OnClick() {
        SQL sql = new SQL();
        sql.configDatePicker(dpkDate);
        Func functions = new Func();
        functions.showDateOnClicked(dpkDate);
        dpkDate.setEditable(false);
        
    }
    
    /**
     * Wires the three buttons. Save reads isEdit, language_Name and businessId when it is clicked,
     * not when it is wired, so those fields may be changed after construction.
     */
    public void button_Actions() {
        
        // A fresh DBConnection is opened for each click, and the helper methods called from here
        // each open their own.
        btnSave.setOnAction((event) -> {
            Return_Value val = new Return_Value();
            DialogController msg = new DialogController();
            DBConnection con = new DBConnection();
            SQL sql = new SQL();
            String name = "";
            String company = "";
            
            // is_Fields_empty returns true when every required field is filled. When it returns
            // false it has already shown the alert, so nothing else happens here.
            if (is_Fields_empty()) {
                // Add mode checks duplicates in a fixed order (email, then phone, then CNIC) and
                // stops at the first one found. The email format is checked only after all three
                // pass.
                if (!isEdit) {
                    try {
                        // The EMAIL != '' condition means a blank email never counts as a
                        // duplicate; the phone and CNIC queries below use the same pattern.
                        PreparedStatement psEmail = con.getConnection().prepareStatement("SELECT * FROM \"SUPPLIER\" Where \"EMAIL\"!='' AND \"EMAIL\"=? And \"BUSINESS_NAME\" = ?");
                        psEmail.setString(1, txtEmail.getText());
                        psEmail.setString(2, businessId);
                        ResultSet rs1 = psEmail.executeQuery();
                        if (rs1.next()) {
                            if ("English".equals(language_Name)) {
                                Alerts.showErrorAlert("Error", "Email already added");
                            } else {
                                Alerts.showErrorAlertUrdu("", "ایی میل پہلے سے موجود ہے");
                            }
                            
                        } else {
                            PreparedStatement psPhone = con.getConnection().prepareStatement("SELECT * FROM \"SUPPLIER\" Where \"PHONE_NO\"!='' AND \"PHONE_NO\"=? And \"BUSINESS_NAME\" = ?");
                            psPhone.setString(1, txtPhon.getText());
                            psPhone.setString(2, businessId);
                            ResultSet rs2 = psPhone.executeQuery();
                            if (rs2.next()) {
                                if ("English".equals(language_Name)) {
                                    Alerts.showErrorAlert("Error", "Phone already added");
                                } else {
                                    Alerts.showErrorAlertUrdu("", "فون نمبر پہلے سے موجود ہے");
                                }
                                
                            } else {
                                PreparedStatement psCnic = con.getConnection().prepareStatement("SELECT * FROM \"SUPPLIER\" Where \"CNIC\"!='' AND \"CNIC\"=? And \"BUSINESS_NAME\" = ?");
                                psCnic.setString(1, txtCnic.getText());
                                psCnic.setString(2, businessId);
                                ResultSet rs3 = psCnic.executeQuery();
                                if (rs3.next()) {
                                    if ("English".equals(language_Name)) {
                                        Alerts.showErrorAlert("Error", "Cnic already added");
                                    } else {
                                        Alerts.showErrorAlertUrdu("", "شناختی کارڈ نمبر پہلے سے موجود ہے");
                                    }
                                    
                                } else {
                                    
                                    // cbxPayment.getValue() cannot be null here in add mode,
                                    // because is_Fields_empty requires a payment choice before
                                    // this point is reached.
                                    if ("English".equals(language_Name)) {
                                        if (cbxPayment.getValue().equals("Payable")) {
                                            EmailFormat email = new EmailFormat();
                                            // A blank email is accepted. A non-blank email must
                                            // pass the EmailFormat check, or the save stops with
                                            // an alert.
                                            if (!email.isValidEmailAddress(txtEmail.getText()) && !txtEmail.getText().trim().isEmpty()) {
                                                Alerts.showErrorAlert("Error", "Invalid email format");
                                            } else {
                                                PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"SUPPLIER\"(\"ID\", \"DATE\", \"NAME\", \"COMPANY_NAME\", \"PHONE_NO\", \"CNIC\", \"EMAIL\", \"ADDRESS\", \"DESCRIPTION\",  \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?,?)");
                                                // getSupplierID returns the current maximum ID plus
                                                // one. The supplier row is inserted last, so every
                                                // call in this block (the INSERT, the status row and
                                                // the ledger row) sees the same maximum and gets the
                                                // same ID. Executing this INSERT earlier would make
                                                // the later calls return the next ID instead.
                                                ps.setInt(1, getSupplierID());
                                                ps.setDate(2, java.sql.Date.valueOf(dpkDate.getValue()));
                                                ps.setString(3, txtSupplierName.getText().trim());
                                                ps.setString(4, txtCompany.getText());
                                                ps.setString(5, txtPhon.getText());
                                                ps.setString(6, txtCnic.getText());
                                                ps.setString(7, txtEmail.getText());
                                                ps.setString(8, txtAddress.getText());
                                                // DESCRIPTION receives a fixed label naming the
                                                // side. update_Supplier_payable relies on its
                                                // "Opening Balance" prefix to find this supplier's
                                                // ledger row.
                                                ps.setString(9, "Opening Balance(Payable)");
                                                ps.setString(10, businessId);
                                                // Writes a pending status row for the new supplier
                                                // ID. Failures are only logged inside
                                                // save_Upload_status, so the save goes on.
                                                save_Upload_status("Supplier_Details", getSupplierID(), businessId, java.sql.Date.valueOf(dpkDate.getValue()));
                                                // Writes the ledger row with a positive amount,
                                                // before the supplier row, so it gets the same
                                                // supplier ID.
                                                insert_Supplier_payable();
                                                ps.executeUpdate();
                                                // clear_Fields leaves the date untouched, so
                                                // consecutive entries keep the date already chosen.
                                                Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");
                                                clear_Fields();
                                                // Closes only this handler's DBConnection; the
                                                // connections opened by the helper methods are
                                                // handled there.
                                                con.close();
                                            }
                                        } else {
                                            EmailFormat email = new EmailFormat();
                                            if (!email.isValidEmailAddress(txtEmail.getText()) && !txtEmail.getText().trim().isEmpty()) {
                                                Alerts.showErrorAlert("Error", "Invalid email format");
                                            } else {
                                                // Mirrors the payable branch except for the
                                                // Receivable label and the ledger call, which stores
                                                // the amount negated.
                                                PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"SUPPLIER\"(\"ID\", \"DATE\", \"NAME\", \"COMPANY_NAME\", \"PHONE_NO\", \"CNIC\", \"EMAIL\", \"ADDRESS\", \"DESCRIPTION\",  \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?,?)");
                                                ps.setInt(1, getSupplierID());
                                                ps.setDate(2, java.sql.Date.valueOf(dpkDate.getValue()));
                                                ps.setString(3, txtSupplierName.getText().trim());
                                                ps.setString(4, txtCompany.getText());
                                                ps.setString(5, txtPhon.getText());
                                                ps.setString(6, txtCnic.getText());
                                                ps.setString(7, txtEmail.getText());
                                                ps.setString(8, txtAddress.getText());
                                                ps.setString(9, "Opening Balance(Receivable)");
                                                ps.setString(10, businessId);
                                                save_Upload_status("Supplier_Details", getSupplierID(), businessId, java.sql.Date.valueOf(dpkDate.getValue()));
                                                insert_Supplier_receivable();
                                                ps.executeUpdate();
                                                Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");
                                                clear_Fields();
                                                con.close();
                                            }
                                        }
                                    } else {
                                        // The first Urdu item selects the payable branch. Any
                                        // other value, which can only be the second item, takes
                                        // the receivable branch.
                                        if (cbxPayment.getValue().equals("قابل ادائیگی")) {
                                            EmailFormat email = new EmailFormat();
                                            if (!email.isValidEmailAddress(txtEmail.getText()) && !txtEmail.getText().trim().isEmpty()) {
                                                Alerts.showErrorAlertUrdu("", "ای میل کا فارمیٹ غلط ہے");
                                            } else {
                                                PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"SUPPLIER\"(\"ID\", \"DATE\", \"NAME\", \"COMPANY_NAME\", \"PHONE_NO\", \"CNIC\", \"EMAIL\", \"ADDRESS\", \"DESCRIPTION\",  \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?,?)");
                                                ps.setInt(1, getSupplierID());
                                                ps.setDate(2, java.sql.Date.valueOf(dpkDate.getValue()));
                                                ps.setString(3, txtSupplierName.getText().trim());
                                                ps.setString(4, txtCompany.getText());
                                                ps.setString(5, txtPhon.getText());
                                                ps.setString(6, txtCnic.getText());
                                                ps.setString(7, txtEmail.getText());
                                                ps.setString(8, txtAddress.getText());
                                                ps.setString(9, "Opening Balance(Payable)");
                                                ps.setString(10, businessId);
                                                save_Upload_status("Supplier_Details", getSupplierID(), businessId, java.sql.Date.valueOf(dpkDate.getValue()));
                                                insert_Supplier_payable();
                                                ps.executeUpdate();
                                                Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                                                clear_Fields();
                                                con.close();
                                            }
                                        } else {
                                            EmailFormat email = new EmailFormat();
                                            if (!email.isValidEmailAddress(txtEmail.getText()) && !txtEmail.getText().trim().isEmpty()) {
                                                Alerts.showErrorAlertUrdu("", "ای میل کا فارمیٹ غلط ہے");
                                            } else {
                                                PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"SUPPLIER\"(\"ID\", \"DATE\", \"NAME\", \"COMPANY_NAME\", \"PHONE_NO\", \"CNIC\", \"EMAIL\", \"ADDRESS\", \"DESCRIPTION\",  \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?,?)");
                                                ps.setInt(1, getSupplierID());
                                                ps.setDate(2, java.sql.Date.valueOf(dpkDate.getValue()));
                                                ps.setString(3, txtSupplierName.getText().trim());
                                                ps.setString(4, txtCompany.getText());
                                                ps.setString(5, txtPhon.getText());
                                                ps.setString(6, txtCnic.getText());
                                                ps.setString(7, txtEmail.getText());
                                                ps.setString(8, txtAddress.getText());
                                                ps.setString(9, "Opening Balance(Receivable)");
                                                ps.setString(10, businessId);
                                                save_Upload_status("Supplier_Details", getSupplierID(), businessId, java.sql.Date.valueOf(dpkDate.getValue()));
                                                insert_Supplier_receivable();
                                                ps.executeUpdate();
                                                Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                                                clear_Fields();
                                                con.close();
                                            }
                                        }
                                    }
                                }
                                
                            }
                        }
                        
                    } catch (SQLException ex) {
                        // Any SQLException in the chain is logged and skips the remaining steps.
                        // The form keeps its input and stays open.
                        Logger.getLogger(AddSupplier.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else {
                    // Edit mode runs no duplicate checks. Only the email format is validated
                    // before the update.
                    if ("English".equals(language_Name)) {
                        EmailFormat email = new EmailFormat();
                        if (!email.isValidEmailAddress(txtEmail.getText()) && !txtEmail.getText().trim().isEmpty()) {
                            Alerts.showErrorAlert("Error", "Invalid email format");
                        } else {
                            try {
                                // Updates seven columns of the row matching the business and id.
                                // The opening balance and payment side are left unchanged when
                                // editing.
                                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"SUPPLIER\" SET \"NAME\"=?,\"DATE\"=?,\"COMPANY_NAME\"=?,\"PHONE_NO\"=?,\"CNIC\"=?,\"EMAIL\"=?,\"ADDRESS\"=? WHERE \"BUSINESS_NAME\"=?" + " AND \"ID\"=" + "'" + id + "'");
                                ps.setString(1, txtSupplierName.getText());
                                ps.setDate(2, java.sql.Date.valueOf(dpkDate.getValue()));
                                ps.setString(3, txtCompany.getText());
                                ps.setString(4, txtPhon.getText());
                                ps.setString(5, txtCnic.getText());
                                ps.setString(6, txtEmail.getText());
                                ps.setString(7, txtAddress.getText());
                                ps.setString(8, businessId);
                                // Records a pending update status for the existing supplier ID;
                                // failures are only logged.
                                save_Update_status("Supplier_Details", id, businessId, java.sql.Date.valueOf(dpkDate.getValue()));
                                // Used for both sides, because its LIKE 'Opening Balance%' filter
                                // matches both the Payable and the Receivable labels.
                                update_Supplier_payable();
                                ps.executeUpdate();
                                clear_Fields();
                                Alerts.showSaveAlert("Update Successfull", "Your record has been Updated.");
                                // Closing needs pane and root to have been set by the code that
                                // opened the form.
                                pane.setVisible(false);
                                root.getChildren().removeAll(view);
                            } catch (SQLException e) {
                                Logger.getLogger(AddSupplier.class.getName()).log(Level.SEVERE, null, e);
                            }
                        }
                    } else {
                        EmailFormat email = new EmailFormat();
                        if (!email.isValidEmailAddress(txtEmail.getText()) && !txtEmail.getText().trim().isEmpty()) {
                            Alerts.showErrorAlertUrdu("", "ای میل کا فارمیٹ غلط ہے");
                        } else {
                            try {
                                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"SUPPLIER\" SET \"NAME\"=?,\"DATE\"=?,\"COMPANY_NAME\"=?,\"PHONE_NO\"=?,\"CNIC\"=?,\"EMAIL\"=?,\"ADDRESS\"=? WHERE \"BUSINESS_NAME\"=?" + " AND \"ID\"=" + "'" + id + "'");
                                ps.setString(1, txtSupplierName.getText());
                                ps.setDate(2, java.sql.Date.valueOf(dpkDate.getValue()));
                                ps.setString(3, txtCompany.getText());
                                ps.setString(4, txtPhon.getText());
                                ps.setString(5, txtCnic.getText());
                                ps.setString(6, txtEmail.getText());
                                ps.setString(7, txtAddress.getText());
                                ps.setString(8, businessId);
                                save_Update_status("Supplier_Details", id, businessId, java.sql.Date.valueOf(dpkDate.getValue()));
                                update_Supplier_payable();
                                ps.executeUpdate();
                                clear_Fields();
                                Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ کامیابی سے تجدید ہو چکا ہے");
                                pane.setVisible(false);
                                root.getChildren().removeAll(view);
                            } catch (SQLException e) {
                                Logger.getLogger(AddSupplier.class.getName()).log(Level.SEVERE, null, e);
                            }
                        }
                    }
                    
                }
            }
        });
        
        // Reset does nothing in edit mode, which keeps the loaded record's values in place.
        btnDiscard.setOnAction((event) -> {
            if (!isEdit) {
                clear_Fields();
            }
        });
        
        // Hides the overlay pane and detaches this form's view from root; both fields must be
        // non-null.
        btnClose.setOnAction((event) -> {
            pane.setVisible(false);
            root.getChildren().removeAll(view);
        });
    }
    
    /**
     * Returns true only when every required field is filled, despite its name. Otherwise it builds
     * a numbered list of the missing fields, shows it in the form's language and returns false.
     */
    private boolean is_Fields_empty() {
        if (isEdit) {
            // Edit mode requires only the name and the date, because the opening balance and
            // payment side are not editable then.
            if (txtSupplierName.getText().trim().isEmpty() || dpkDate.getValue() == null) {
                String message = "";
                int num = 0;
                if ("English".equals(language_Name)) {
                    if (txtSupplierName.getText().trim().isEmpty()) {
                        num++;
                        // num counts the missing fields as they are found. For example, an empty
                        // name and a missing date give "1. Supplier\n2. Date\n".
                        message += num + ". Supplier" + "\n";
                    }
                    
                    if (dpkDate.getValue() == null) {
                        num++;
                        message += num + ". Date" + "\n";
                    }
                    
                    Alerts.showErrorAlert("Please Note!.", "The following fields can't be empty... \n\n" + message);
                    return false;
                } else {
                    
                    if (txtSupplierName.getText().trim().isEmpty()) {
                        num++;
                        message += num + ". فروخت کار" + "\n";
                    }
                    
                    if (dpkDate.getValue() == null) {
                        num++;
                        message += num + ". تاریخ" + "\n";
                    }
                    
                    Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n ", message);
                    return false;
                }
                
            }
        } else {
            // Add mode also requires a payment choice and an opening balance. A whitespace-only
            // balance counts as empty because of trim.
            if (txtSupplierName.getText().trim().isEmpty() || dpkDate.getValue() == null || cbxPayment.getValue() == null || txtopening.getText().trim().isEmpty()) {
                String message = "";
                int num = 0;
                if ("English".equals(language_Name)) {
                    if (txtSupplierName.getText().trim().isEmpty()) {
                        num++;
                        message += num + ". Supplier" + "\n";
                    }
                    
                    if (dpkDate.getValue() == null) {
                        num++;
                        message += num + ". Date" + "\n";
                    }
                    
                    if (cbxPayment.getValue() == null) {
                        num++;
                        message += num + ". Payment Method" + "\n";
                    }
                    
                    if (txtopening.getText().trim().isEmpty()) {
                        num++;
                        message += num + ". Opening Balance" + "\n";
                    }
                    
                    Alerts.showErrorAlert("Please Note!.", "The following fields can't be empty... \n\n" + message);
                    return false;
                } else {
                    
                    if (txtSupplierName.getText().trim().isEmpty()) {
                        num++;
                        message += num + ". فروخت کار" + "\n";
                    }
                    
                    if (dpkDate.getValue() == null) {
                        num++;
                        message += num + ". تاریخ" + "\n";
                    }
                    
                    if (cbxPayment.getValue() == null) {
                        num++;
                        message += num + ". ادائیگی کا طریقہ کار" + "\n";
                    }
                    
                    if (txtopening.getText().trim().isEmpty()) {
                        num++;
                        message += num + "ابتدائی رقم." + " " + "\n";
                    }
                    
                    Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n ", message);
                    return false;
                }
                
            }
        }
        return true;
    }
    
    /**
     * Inserts the opening ledger row with the amount as typed. It must run before the supplier row
     * is inserted, so that getSupplierID returns the ID that row will receive.
     */
    public void insert_Supplier_payable() throws SQLException {
        Return_Value val = new Return_Value();
        DBConnection con = new DBConnection();
        if ("English".equals(language_Name)) {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"SUPPLIER_LEDGER\"(\"SUPPLIER_ID\", \"DATE\", \"DESCRIPTION\", \"AMOUNT\", \"SR_NO\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?)");
            ps.setInt(1, getSupplierID());
            ps.setDate(2, java.sql.Date.valueOf(dpkDate.getValue()));
            ps.setString(3, "Opening Balance(Payable)");
            // Return_Value.getValuInt turns the field's text into the int stored in AMOUNT; how it
            // parses the text is defined in that class.
            ps.setInt(4, val.getValuInt(txtopening));
            // get_Supplier_ledger_Id is called again for the status row. That second call comes
            // before executeUpdate, so both calls return the same SR_NO.
            ps.setInt(5, get_Supplier_ledger_Id());
            ps.setString(6, businessId);
            save_Upload_status("Supplier_Ledger_Details", get_Supplier_ledger_Id(), businessId, java.sql.Date.valueOf(dpkDate.getValue()));
            ps.executeUpdate();
        } else {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"SUPPLIER_LEDGER\"(\"SUPPLIER_ID\", \"DATE\", \"DESCRIPTION\", \"AMOUNT\", \"SR_NO\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?)");
            ps.setInt(1, getSupplierID());
            ps.setDate(2, java.sql.Date.valueOf(dpkDate.getValue()));
            ps.setString(3, "Opening Balance(Payable)");
            ps.setInt(4, val.getValuInt(txtopening));
            ps.setInt(5, get_Supplier_ledger_Id());
            ps.setString(6, businessId);
            save_Upload_status("Supplier_Ledger_Details", get_Supplier_ledger_Id(), businessId, java.sql.Date.valueOf(dpkDate.getValue()));
            ps.executeUpdate();
        }
        
    }
    
    /**
     * Finds the supplier's opening ledger row and sets its DATE to the picker's date. The amount
     * is not changed.
     */
    public void update_Supplier_payable() throws SQLException {
        
        DBConnection con = new DBConnection();
        SQL sql = new SQL();
        int get_Ledger_id = 0;
        try {
            
            // The prefix match finds the opening row whichever side was chosen when the supplier
            // was added.
            PreparedStatement psLedger = con.getConnection().prepareStatement("SELECT * FROM \"SUPPLIER_LEDGER\" WHERE \"BUSINESS_NAME\" = ?" + " AND \"SUPPLIER_ID\"=" + "'" + id + "'" + " AND \"DESCRIPTION\" LIKE 'Opening Balance%'");
            psLedger.setString(1, businessId);
            ResultSet rs = psLedger.executeQuery();
            // This keeps the SR_NO of the supplier's opening row. If the supplier has no opening
            // row, get_Ledger_id stays 0 and the UPDATE below matches SR_NO 0.
            while (rs.next()) {
                get_Ledger_id = rs.getInt("SR_NO");
            }
            
        } catch (SQLException ex) {
            // If the lookup fails, the error is logged and get_Ledger_id keeps its starting value
            // of 0 for the update below.
            Logger.getLogger(AddSupplier.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        if ("English".equals(language_Name)) {
            PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"SUPPLIER_LEDGER\" SET \"DATE\"=? WHERE \"SR_NO\"=" + "'" + get_Ledger_id + "'" + " AND \"BUSINESS_NAME\"=?");
            ps.setDate(1, java.sql.Date.valueOf(dpkDate.getValue()));
            ps.setString(2, businessId);
            // The status row is written before the UPDATE and carries the same SR_NO.
            save_Update_status("Supplier_Ledger_Details", get_Ledger_id, businessId, java.sql.Date.valueOf(dpkDate.getValue()));
            ps.executeUpdate();
        } else {
            PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"SUPPLIER_LEDGER\" SET \"DATE\"=? WHERE \"SR_NO\"=" + "'" + get_Ledger_id + "'" + " AND \"BUSINESS_NAME\"=?");
            ps.setDate(1, java.sql.Date.valueOf(dpkDate.getValue()));
            ps.setString(2, businessId);
            save_Update_status("Supplier_Ledger_Details", get_Ledger_id, businessId, java.sql.Date.valueOf(dpkDate.getValue()));
            ps.executeUpdate();
        }
        
    }
    
    /**
     * Same as insert_Supplier_payable except that the amount is negated: an opening balance of
     * 5000 is stored as -5000. So within AMOUNT, payable openings are positive and receivable ones
     * negative.
     */
    public void insert_Supplier_receivable() throws SQLException {
        Return_Value val = new Return_Value();
        int paidAmount = val.getValuInt(txtopening);
        DBConnection con = new DBConnection();
        if ("English".equals(language_Name)) {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"SUPPLIER_LEDGER\"(\"SUPPLIER_ID\", \"DATE\", \"DESCRIPTION\", \"AMOUNT\", \"SR_NO\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?)");
            ps.setInt(1, getSupplierID());
            ps.setDate(2, java.sql.Date.valueOf(dpkDate.getValue()));
            ps.setString(3, "Opening Balance(Receivable)");
            ps.setInt(4, -paidAmount);
            ps.setInt(5, get_Supplier_ledger_Id());
            ps.setString(6, businessId);
            save_Upload_status("Supplier_Ledger_Details", get_Supplier_ledger_Id(), businessId, java.sql.Date.valueOf(dpkDate.getValue()));
            ps.executeUpdate();
        } else {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"SUPPLIER_LEDGER\"(\"SUPPLIER_ID\", \"DATE\", \"DESCRIPTION\", \"AMOUNT\", \"SR_NO\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?)");
            ps.setInt(1, getSupplierID());
            ps.setDate(2, java.sql.Date.valueOf(dpkDate.getValue()));
            ps.setString(3, "Opening Balance(Receivable)");
            ps.setInt(4, -paidAmount);
            ps.setInt(5, get_Supplier_ledger_Id());
            ps.setString(6, businessId);
            save_Upload_status("Supplier_Ledger_Details", get_Supplier_ledger_Id(), businessId, java.sql.Date.valueOf(dpkDate.getValue()));
            ps.executeUpdate();
        }
        
    }
    
    /**
     * Like update_Supplier_payable but without the description filter. It keeps the SR_NO of the
     * last row returned for the supplier, and with no ORDER BY that row depends on the order the
     * database returns.
     */
    public void update_Supplier_receivable() throws SQLException {
        
        DBConnection con = new DBConnection();
        SQL sql = new SQL();
        int get_Ledger_id = 0;
        try {
            
            PreparedStatement psLedger = con.getConnection().prepareStatement("SELECT * FROM \"SUPPLIER_LEDGER\" WHERE \"BUSINESS_NAME\" = ?" + " AND \"SUPPLIER_ID\"=" + "'" + id + "'");
            psLedger.setString(1, businessId);
            ResultSet rs = psLedger.executeQuery();
            while (rs.next()) {
                get_Ledger_id = rs.getInt("SR_NO");
            }
            
        } catch (SQLException ex) {
            Logger.getLogger(AddSupplier.class.getName()).log(Level.SEVERE, null, ex);
        }
        if ("English".equals(language_Name)) {
            PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"SUPPLIER_LEDGER\" SET \"DATE\"=? WHERE \"SR_NO\"=" + "'" + get_Ledger_id + "'" + " AND \"BUSINESS_NAME\"=?");
            ps.setDate(1, java.sql.Date.valueOf(dpkDate.getValue()));
            ps.setString(2, businessId);
            save_Update_status("Supplier_Ledger_Details", get_Ledger_id, businessId, java.sql.Date.valueOf(dpkDate.getValue()));
            ps.executeUpdate();
        } else {
            PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"SUPPLIER_LEDGER\" SET \"DATE\"=? WHERE \"SR_NO\"=" + "'" + get_Ledger_id + "'" + " AND \"BUSINESS_NAME\"=?");
            ps.setDate(1, java.sql.Date.valueOf(dpkDate.getValue()));
            ps.setString(2, businessId);
            save_Update_status("Supplier_Ledger_Details", get_Ledger_id, businessId, java.sql.Date.valueOf(dpkDate.getValue()));
            ps.executeUpdate();
        }
        
    }
    
    /**
     * Empties the text fields and the payment choice but leaves the date, isEdit and id as they
     * are. A null payment value makes add-mode validation require a new choice.
     */
    public void clear_Fields() {
        txtSupplierName.clear();
        txtAddress.clear();
        txtCnic.clear();
        txtCompany.clear();
        txtDescription.clear();
        txtEmail.clear();
        txtPhon.clear();
        txtopening.clear();
        cbxPayment.setValue(null);
    }
    
    /**
     * Returns the highest ID stored for this business plus one, or 1 when the business has no
     * suppliers: a maximum of 7 gives 8. Numbering is per business because of the BUSINESS_NAME
     * filter. On an SQLException it logs the error and returns 1.
     */
    private int getSupplierID() {
        int id = 1;
        SQL sql = new SQL();
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC");
            ps.setString(1, businessId);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddSupplier.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }
    
    /**
     * Same scheme for SR_NO in SUPPLIER_LEDGER: the business's highest SR_NO plus one, or 1 when
     * there is none or the query fails.
     */
    private int get_Supplier_ledger_Id() {
        int id = 1;
        SQL sql = new SQL();
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"SUPPLIER_LEDGER\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"SR_NO\" DESC");
            ps.setString(1, businessId);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                id = rs.getInt("SR_NO") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddSupplier.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }
    
    /**
     * Inserts a row with status "Pending" for the given module name and ID into the save-status
     * table. An SQLException is logged and not rethrown, so callers carry on.
     */
    public void save_Upload_status(String module_Name, int module_Id, String business_Id, java.sql.Date date) {
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_SAVE_STATUS\"(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\")    VALUES(?,?, ?,?,?)");
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, business_Id);
            ps.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(AddStockView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Same as save_Upload_status but writes to the update-status table; callers pass the ID of the
     * row that already exists.
     */
    public void save_Update_status(String module_Name, int module_Id, String business_Id, java.sql.Date date) {
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_UPDATE_STATUS\"(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\")    VALUES(?,?, ?,?,?)");
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, business_Id);
            ps.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(AddStockView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
