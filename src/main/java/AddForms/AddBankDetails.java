/*
 * Builds a form, in English or Urdu, for one bank account of a business and writes it to the
 * database. Save checks the required fields first. It then refuses a bank name the business
 * already uses. Otherwise it either inserts a BANK_LIST row plus an opening-balance row in the
 * BANK ledger, or, with IsEdit set, updates the BANK_LIST row whose ID matches. Each written row
 * is also queued as "Pending": inserts in TBL_MARIA_SAVE_STATUS, updates in
 * TBL_MARIA_UPDATE_STATUS. An add clears the form and keeps it open, while an update or Close
 * removes the view from root and hides pane.
 */
package AddForms;

import TalneNia.Alerts;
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

import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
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
 * Adds or edits one bank account (BANK_LIST row) of a business. BankView shows it as an overlay
 * and sets root and pane; for an edit it fills the fields and sets bank_Name, ID and IsEdit.
 */
public class AddBankDetails {

    /**
     * Root node of the form; it is the node removed from root by Close and after an update.
     */
    public final StackPane view;
    private VBox vbxMain;
    private VBox content;
    public Label lblhader;
    public HBox hbxRight;
    private HBox hbxDateBankName;
    private HBox hbxAccountTitle;
    private HBox hbxAddressPhone;
    private HBox hbxAmount;
    private HBox hbxfutter;
    private HBox hbxHader;
    private Button btnsave;
    public Button btnClose;
    public Button btnDiscard;
    public HBox hbxImage;
    public DatePicker dtpDate;
    public TextField txtBankName;
    public TextField txtAccount;
    public TextField txtAccountTitle;
    public TextField txtAddress;
    public TextField txtPhone;
    public TextField txtAmount;
    /**
     * Read only by the Close handler and the update path of saved_Details, so both root and pane
     * must be set before either runs or the call fails on a null field.
     */
    public StackPane root;
    public Pane pane;
    /**
     * Chooses update over insert in saved_Details; when true, ID names the BANK_LIST row to
     * change, and that row is left out of the duplicate-name check so it can keep its own name.
     */
    public boolean IsEdit;
    public int ID;
    public String bank_Name;
    private String language_Name;
    /**
     * Written to the BUSINESS_NAME column and used to filter every query, the ID lookups included,
     * so each business has its own ID sequence and its own set of bank names.
     */
    public String businessId;
    public Stage stage;

    public StackPane getView() {
        return view;
    }

    public AddBankDetails(String language_Name, String businessid) {
        view = new StackPane();
        initUI(view, language_Name, businessid);
    }

    /**
     * Creates every control before set_Style_on_Fields and the layout code touch them, and wires
     * the handlers last; "Urdu".equals sends a null language to the English branch.
     */
    private void initUI(StackPane view, String language_Name, String businessid) {
        Fonts font = new Fonts();
        this.language_Name = language_Name;
        this.businessId = businessid;
        content = new VBox(15);
        hbxRight = new HBox(10);
        hbxDateBankName = new HBox(10);
        hbxAccountTitle = new HBox(10);
        hbxAddressPhone = new HBox(10);
        hbxAmount = new HBox(10);
        hbxfutter = new HBox(10);
        hbxHader = new HBox(10);
        hbxImage = new HBox();
        btnClose = new Button();
        dtpDate = new DatePicker();
        txtBankName = new TextField();
        txtAccount = new TextField();
        txtAccountTitle = new TextField();
        txtAddress = new TextField();
        txtPhone = new TextField();
        txtAmount = new TextField();
        if ("Urdu".equals(language_Name)) {
            lblhader = new Label("-:بینک شامل کریں:-");
            btnsave = new Button("محفوظ");
            btnDiscard = new Button("ترتیب دیں");
            dtpDate.setPromptText("*تاریخ");
            txtBankName.setPromptText("*بینک کا نام");
            txtAccount.setPromptText("*اکا ؤنٹ نمبر");
            txtAccountTitle.setPromptText("*اکا ؤنٹ کا عنوان");
            txtAddress.setPromptText("پتہ");
            txtPhone.setPromptText("فون");
            txtAmount.setPromptText("*ابتدائی رقم");
            lblhader.setFont(Font.loadFont(getClass().getResource(font.geturdu_Font()).toExternalForm(), 35));
        } else {
            lblhader = new Label("-:Add Bank:-");
            btnsave = new Button("Save");
            btnDiscard = new Button("Reset");
            dtpDate.setPromptText("*Date");
            txtBankName.setPromptText("*Bank Name");
            txtAccount.setPromptText("*Account No");
            txtAccountTitle.setPromptText("*Account Title");
            txtAddress.setPromptText("Address");
            txtPhone.setPromptText("Phone No");
            txtAmount.setPromptText("*Opening Balance");
            lblhader.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 35));
        }

        // These style classes only take effect through css/Maincss.css, which the next line adds
        // to view.
        set_Style_on_Fields();
        view.getStylesheets().add("css/Maincss.css");
        dtpDate.getStylesheets().add("css/DatePicker.css");
        view.setStyle("-fx-background-color: #DBE0E7;");
        vbxMain = new VBox();
        vbxMain.setAlignment(Pos.CENTER);
        vbxMain.setPadding(new Insets(10));
        content.setPadding(new Insets(10));
        content.setPrefWidth(650);
        content.setMaxWidth(650);

        lblhader.setPadding(new Insets(10));
        lblhader.setAlignment(Pos.CENTER_LEFT);
        lblhader.setMaxWidth(Double.POSITIVE_INFINITY);

        HBox.setMargin(btnClose, new Insets(0, -8, 0, 0));
        hbxImage.setPrefWidth(35);
        hbxImage.setPrefHeight(35);
        btnClose.setGraphic(hbxImage);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        HBox.setHgrow(hbxfutter, Priority.ALWAYS);
        hbxRight.getChildren().add(btnClose);
        hbxRight.setPadding(new Insets(0, 10, 0, 0));
        hbxfutter.getChildren().addAll(btnsave, btnDiscard);
        hbxHader.getChildren().addAll(lblhader, hbxRight);
        hbxDateBankName.getChildren().addAll(dtpDate, txtBankName);
        hbxAccountTitle.getChildren().addAll(txtAccount, txtAccountTitle);
        hbxAddressPhone.getChildren().addAll(txtAddress, txtPhone);
        hbxAmount.getChildren().add(txtAmount);
        HBox.setHgrow(dtpDate, Priority.ALWAYS);
        HBox.setHgrow(txtBankName, Priority.ALWAYS);
        HBox.setHgrow(txtAccount, Priority.ALWAYS);
        HBox.setHgrow(txtAccountTitle, Priority.ALWAYS);
        HBox.setHgrow(txtAddress, Priority.ALWAYS);
        HBox.setHgrow(txtPhone, Priority.ALWAYS);
        // Same 310 cap as AddBankList, so two controls with 10 spacing fill the 650-wide box.
        dtpDate.setMaxWidth(310);
        txtAmount.setPrefWidth(310);

        // Rows from top to bottom: header with close button, date and bank name, account number
        // and title, address and phone, opening balance, then Save and Reset.
        content.getChildren().addAll(hbxHader, hbxDateBankName, hbxAccountTitle, hbxAddressPhone, hbxAmount, hbxfutter);
        vbxMain.getChildren().add(content);
        view.getChildren().add(vbxMain);
        // Handlers are attached only after all controls exist; other_Variables_action also gives
        // the date picker today's date as its starting value.
        button_Actions();
        other_Variables_action();
        restrict_Text_fields();
    }

    public void set_Style_on_Fields() {
        lblhader.getStyleClass().add("label_Header");
        content.getStyleClass().add("Contentradius");
        hbxHader.getStyleClass().add("hbx_Header");
        hbxRight.getStyleClass().add("hbx_Right");
        btnClose.getStyleClass().add("btnCancel");
        hbxImage.getStyleClass().add("ImgClose");
        hbxfutter.getStyleClass().add("hbx_Futter");
    }

    /**
     * Each missing field adds a numbered line, so a cleared date plus a blank account number gives
     * "1. Date\n2. Account No\n" and false; with nothing missing no alert appears and true is
     * returned.
     */
    private boolean isNotFieldsEmpty() {
        // Address and phone are optional; the rest are required, whitespace counting as empty.
        boolean urdu = "Urdu".equals(language_Name);
        String message = "";
        int num = 0;
        if (dtpDate.getValue() == null) {
            num++;
            message = message + num + (urdu ? ". تاریخ\n" : ". Date\n");
        }
        if (txtBankName.getText().trim().isEmpty()) {
            num++;
            message = message + num + (urdu ? ". بینک کا نام\n" : ". Bank Name\n");
        }
        if (txtAccount.getText().trim().isEmpty()) {
            num++;
            message = message + num + (urdu ? ". اکا ؤنٹ نمبر\n" : ". Account No\n");
        }
        if (txtAccountTitle.getText().trim().isEmpty()) {
            num++;
            message = message + num + (urdu ? ". اکا ؤنٹ کا عنوان\n" : ". Account Title\n");
        }
        if (txtAmount.getText().trim().isEmpty()) {
            num++;
            message = message + num + (urdu ? ". ابتدائی رقم\n" : ". Opening Balance\n");
        }
        if (num == 0) {
            return true;
        }
        if (urdu) {
            Alerts.showErrorAlertUrdu(" ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n ", message);
        } else {
            Alerts.showErrorAlert("Please Note!.\n                 The following fields can't be empty... ", message);
        }
        return false;
    }

    /**
     * The bank readers (AddBankList, ExpensesDetails, the ledgers) find an account by its name,
     * so a name may belong to one account of the business only.
     */
    private boolean isBankNameTaken() throws SQLException {
        DBConnection con = new DBConnection();
        PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=? AND \"BANK_NAME\"=? AND \"ID\"<>?");
        ps.setString(1, businessId);
        ps.setString(2, txtBankName.getText().trim());
        // The name is compared trimmed, as it is stored. On an add 0 is passed, which lies below
        // the IDs getNextId hands out (1 and upward), so no row of the business is excluded.
        ps.setInt(3, IsEdit ? ID : 0);
        ResultSet rs = ps.executeQuery();
        boolean taken = rs.next();
        rs.close();
        return taken;
    }

    public void saved_Details() {
        // Must run before the date conversion below, since Date.valueOf throws
        // NullPointerException when the picker has no value.
        if (!isNotFieldsEmpty()) {
            return;
        }
        DBConnection con = new DBConnection();
        Return_Value ret_Val = new Return_Value();
        Date date = Date.valueOf(dtpDate.getValue());
        try {
            // The name check comes first, so a taken name blocks both the insert and the update;
            // the alert is shown and the form keeps its input.
            if (isBankNameTaken()) {
                if ("Urdu".equals(language_Name)) {
                    Alerts.showErrorAlertUrdu("", "بینک پہلے سے موجود ہے");
                } else {
                    Alerts.showErrorAlert("Error", "Bank already added");
                }
            } else if (!IsEdit) {
                // Both IDs are computed before either insert: id is the next BANK_LIST ID of this
                // business and ledger_Id the next BANK ID. A business whose highest BANK_LIST ID
                // is 3 gets 4.
                int id = getNextId("BANK_LIST");
                int ledger_Id = getNextId("BANK");
                PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"BANK_LIST\"(\"ID\", \"DATE\", \"BANK_NAME\", \"ACCOUNT\", \"OPENING_BALANCE\", \"ACCOUNT_TITLE\", \"ADDRESS\", \"PHONE\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?)");
                ps.setInt(1, id);
                ps.setDate(2, date);
                ps.setString(3, txtBankName.getText().trim());
                ps.setString(4, txtAccount.getText().trim());
                // The same parsed amount is written here as OPENING_BALANCE and again below as
                // PAYMENT_IN of the ledger row.
                ps.setInt(5, ret_Val.getValuInt(txtAmount));
                ps.setString(6, txtAccountTitle.getText().trim());
                ps.setString(7, txtAddress.getText().trim());
                ps.setString(8, txtPhone.getText().trim());
                ps.setString(9, businessId);
                ps.executeUpdate();
                // Queued under module "Bank_Details" with the new ID, only after the BANK_LIST
                // insert has run.
                save_Upload_status("Bank_Details", id, businessId, date);
                // The opening balance is the account's first ledger row; BANK.BANK_NAME holds the
                // BANK_LIST ID as text, as the ledger readers join it.
                PreparedStatement psBank = con.getConnection().prepareStatement("INSERT INTO \"BANK\"(\"ID\", \"DATE\", \"BANK_NAME\", \"SLIP\", \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)");
                psBank.setInt(1, ledger_Id);
                psBank.setDate(2, date);
                psBank.setString(3, String.valueOf(id));
                psBank.setString(4, "");
                psBank.setInt(5, ret_Val.getValuInt(txtAmount));
                // PAYMENT_OUT is 0 and SLIP empty, so the ledger row only credits the opening
                // balance.
                psBank.setInt(6, 0);
                psBank.setString(7, "Opening Balance");
                psBank.setString(8, businessId);
                psBank.executeUpdate();
                save_Upload_status("Bank_Ledger", ledger_Id, businessId, date);
                if ("Urdu".equals(language_Name)) {
                    Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                } else {
                    Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");
                }
                // The form stays open for another account; the date keeps its value because
                // clear_Fields leaves the picker alone.
                clear_Fields();
            } else {
                // The opening balance is not changed by an edit; BankView disables its field.
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"BANK_LIST\" SET \"DATE\"=?, \"BANK_NAME\"=?, \"ACCOUNT\"=?, \"ACCOUNT_TITLE\"=?, \"ADDRESS\"=?, \"PHONE\"=? WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?");
                ps.setDate(1, date);
                ps.setString(2, txtBankName.getText().trim());
                ps.setString(3, txtAccount.getText().trim());
                ps.setString(4, txtAccountTitle.getText().trim());
                ps.setString(5, txtAddress.getText().trim());
                ps.setString(6, txtPhone.getText().trim());
                ps.setString(7, businessId);
                ps.setInt(8, ID);
                ps.executeUpdate();
                // Queued under the same module name and ID as the insert did, but in the update
                // status table.
                save_Update_status("Bank_Details", ID, businessId, date);
                if ("Urdu".equals(language_Name)) {
                    Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ کامیابی سے تجدید ہو چکا ہے");
                } else {
                    Alerts.showSaveAlert("Update Successfull", "Your record has been Updated.");
                }
                // After an update the form closes itself exactly as the Close button does.
                pane.setVisible(false);
                root.getChildren().removeAll(getView());
            }
        } catch (SQLException ex) {
            // An SQLException from the name check or any statement is only logged; no alert is
            // shown and the form keeps its input.
            Logger.getLogger(AddBankDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void button_Actions() {
        btnsave.setOnAction((ActionEvent event) -> {
            saved_Details();
        });
        btnDiscard.setOnAction((ActionEvent event) -> {
            clear_Fields();
        });
        // Close discards the input without saving.
        btnClose.setOnAction((ActionEvent event) -> {
            pane.setVisible(false);
            root.getChildren().removeAll(getView());
        });
    }

    /**
     * The picker is configured by the SQL and Func helpers before today's date is set as its
     * value.
     */
    public void other_Variables_action() {
        SQL sql = new SQL();
        sql.configDatePicker(dtpDate);
        Func functions = new Func();
        functions.showDateOnClicked(dtpDate);
        dtpDate.setValue(LocalDate.now());
    }

    public void restrict_Text_fields() {
        InputRestrict input = new InputRestrict();
        // The amount is capped at 9 digits so it stays within int range, as in AddBankList; the
        // bank name at 30 characters and to the characters AddBankList accepts, so every saved
        // name can be typed there.
        txtAmount.textProperty().addListener((observable, oldValue, newValue) -> {
            // Setting the text inside the listener fires it again, but at 9 characters it no
            // longer trims, so it settles; pasting "1234567890" leaves "123456789".
            if (txtAmount.getText().length() > 9) {
                txtAmount.setText(txtAmount.getText().substring(0, 9));
            }
        });
        txtBankName.textProperty().addListener((observable, oldValue, newValue) -> {
            if (txtBankName.getText().length() > 30) {
                txtBankName.setText(txtBankName.getText().substring(0, 30));
            }
        });
        txtPhone.textProperty().addListener((observable, oldValue, newValue) -> {
            // Same trimming for the phone: a pasted 16-character number keeps its first 14
            // characters.
            if (txtPhone.getText().length() > 14) {
                txtPhone.setText(txtPhone.getText().substring(0, 14));
            }
        });
        // These filters only see typed keys; pasted text passes them and is then held back only by
        // the length listeners above.
        txtAmount.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_validation());
        txtBankName.addEventFilter(KeyEvent.KEY_TYPED, input.letter_Validation());
        txtPhone.addEventFilter(KeyEvent.KEY_TYPED, input.phone_validation());
    }

    /**
     * Used by Reset and after an add; it leaves the date picker and the edit state (IsEdit, ID) as
     * they are.
     */
    public void clear_Fields() {
        txtBankName.clear();
        txtAccount.clear();
        txtAccountTitle.clear();
        txtAddress.clear();
        txtPhone.clear();
        txtAmount.clear();
    }

    /**
     * Next ID of the business in the table (BANK_LIST or BANK): the highest plus one, or 1 when
     * it has none.
     */
    private int getNextId(String table) {
        // Stays 1 when the business has no rows in the table or the query fails.
        int id = 1;
        DBConnection con = new DBConnection();
        try {
            // Sorted by ID descending, so the first row holds the highest ID of the business and
            // is the only row read; with highest ID 7 the result is 8.
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"" + table + "\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC");
            ps.setString(1, businessId);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddBankDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

    /**
     * Inserts a "Pending" row naming the module and its record ID, with the record's date and
     * business; a failure is only logged and does not stop the caller.
     */
    public void save_Upload_status(String module_Name, int module_Id, String business_Id, Date date) {
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_SAVE_STATUS\"(\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",\"BUSINESS_ID\") VALUES(?,?,?,?,?)");
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, business_Id);
            ps.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(AddBankDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same as save_Upload_status, but writes to TBL_MARIA_UPDATE_STATUS and is called after an
     * update.
     */
    public void save_Update_status(String module_Name, int module_Id, String business_Id, Date date) {
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_UPDATE_STATUS\"(\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",\"BUSINESS_ID\") VALUES(?,?,?,?,?)");
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, business_Id);
            ps.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(AddBankDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
