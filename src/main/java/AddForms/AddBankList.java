/*
 * Builds a JavaFX form that records a bank deposit or withdrawal against a named bank for one
 * business and writes it to a database. The constructor calls initUI, which lays out the controls
 * and wires the buttons, then fills the transaction choices, sets today's date, loads bank-name
 * autocompletion and adds input limits. Saving goes through saved_Details, which checks the
 * required fields and confirms the bank is in BANK_LIST. It then checks the amount against the
 * business's cash balance (deposit) or that bank's balance (withdrawal), and inserts a BANK row, a
 * linked CASH_REGISTER row and Pending status rows. New IDs are always the current highest ID plus
 * one, so the order of these calls decides which IDs the linked rows share.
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
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.event.ActionEvent;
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

import org.controlsfx.control.textfield.TextFields;

/**
 * Holds the whole form in its own StackPane; callers embed getView() and must assign root and pane
 * themselves before the close button is used.
 */
public class AddBankList {

    /**
     * Created once in the constructor and handed to initUI, which adds the stylesheet, background
     * and the centered form to it.
     */
    public final StackPane view;
    private VBox vbxMain;
    private VBox content;
    private Label lblhader;
    /**
     * Right-hand part of the header; it holds only the close button and is set to grow so the
     * button sits at the far right.
     */
    public HBox hbxRight;
    private HBox hbxDateTransaction;
    private HBox hbxBanknameSlipNo;
    private HBox hbxAmountDescription;
    private HBox hbxfutter;
    private HBox hbxHader;
    private Button btnsave;
    private Button btnClose;
    private Button btnDiscard;
    /**
     * Empty box used as the close button's graphic; its look comes only from the ImgClose style
     * class.
     */
    public HBox hbxImage;
    public DatePicker dtpDate;
    /**
     * Raw ComboBox holding the two transaction strings for the current language; saved_Details
     * reads the selection to choose between the deposit and withdrawal paths.
     */
    public ComboBox cbxtransaction;
    public TextField txtBankName;
    public TextField txtslipnum;
    public TextField txtAmount;
    public TextField txtDescription;
    /**
     * Parent container that the close button removes this view from; nothing here assigns it, so
     * the caller must.
     */
    public StackPane root;
    /**
     * Hidden by the close button; like root, it is set by the caller.
     */
    public Pane pane;
    private String contact_No_format = "";
    public boolean IsEdit;
    public int ID;
    /**
     * Kept from the constructor: initUI tests for exactly "Urdu" to pick labels, while validation
     * messages, combo items and saved_Details test for exactly "English", so any other value gets
     * Urdu text in those places.
     */
    private String language_Name;
    /**
     * Business key that scopes every query and insert through the BUSINESS_NAME or BUSINESS_ID
     * columns.
     */
    public String businessId;
    public Stage stage;

    public StackPane getView() {
        return view;
    }

    /**
     * Creates all controls before the language branch, because that branch sets prompt texts on
     * them and set_Style_on_Fields later styles content, the header boxes and the close button.
     */
    private void initUI(StackPane view, String language_Name, String businessid) {
        Fonts font = new Fonts();
        content = new VBox(15);
        hbxRight = new HBox(10);
        hbxDateTransaction = new HBox();
        hbxBanknameSlipNo = new HBox();
        hbxAmountDescription = new HBox();
        hbxfutter = new HBox(10);
        hbxHader = new HBox(10);
        hbxImage = new HBox();
        cbxtransaction = new ComboBox();
        txtBankName = new TextField();
        btnClose = new Button();
        dtpDate = new DatePicker();
        txtslipnum = new TextField();
        txtAmount = new TextField();
        txtDescription = new TextField();
        // Both branches store language_Name and businessId here, which must happen before
        // other_Variables_action and bank_Auto_fill run at the end, since they read these fields.
        if ("Urdu".equals(language_Name)) {
            this.language_Name = language_Name;
            this.businessId = businessid;
            lblhader = new Label("-:بینک گوشوارہ شامل کریں:-");
            btnsave = new Button("محفوظ");
            btnDiscard = new Button("ترتیب دیں");
            dtpDate.setPromptText("*تاریخ");
            cbxtransaction.setPromptText("*منتقلی");
            txtBankName.setPromptText("*بینک کا نام");
            txtslipnum.setPromptText("*رسید نمبر");
            txtAmount.setPromptText("*رقم");
            txtDescription.setPromptText("وضاحت");
            lblhader.setFont(Font.loadFont(getClass().getResource(font.geturdu_Font()).toExternalForm(), 35));
        } else {
            this.language_Name = language_Name;
            this.businessId = businessid;
            lblhader = new Label("-:Add Bank Ledger:-");
            btnsave = new Button("Save");
            btnDiscard = new Button("Reset");
            dtpDate.setPromptText("*Date");
            cbxtransaction.setPromptText("*Transaction");
            txtBankName.setPromptText("*Bank Name");
            txtslipnum.setPromptText("*Slip Number");
            txtAmount.setPromptText("*Amount");
            txtDescription.setPromptText("Description");
            lblhader.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 35));

        }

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

        // The negative right margin pulls the close button 8 pixels into the header's right
        // padding.
        HBox.setMargin(btnClose, new Insets(0, -8, 0, 0));
        hbxImage.setPrefWidth(35);
        hbxImage.setPrefHeight(35);
        btnClose.setGraphic(hbxImage);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        HBox.setHgrow(hbxfutter, Priority.ALWAYS);
        // This unbounded maximum is replaced by the 310 set further down, so the date picker ends
        // up capped at 310 like the transaction box, while the text fields grow freely.
        dtpDate.setMaxWidth(Double.POSITIVE_INFINITY);
        hbxRight.getChildren().add(btnClose);
        hbxRight.setPadding(new Insets(0, 10, 0, 0));
        hbxfutter.getChildren().addAll(btnsave, btnDiscard);
        hbxHader.getChildren().addAll(lblhader, hbxRight);
        hbxDateTransaction.getChildren().addAll(dtpDate, cbxtransaction);
        hbxBanknameSlipNo.getChildren().addAll(txtBankName, txtslipnum);
        hbxAmountDescription.getChildren().addAll(txtAmount, txtDescription);
        HBox.setHgrow(dtpDate, Priority.ALWAYS);
        HBox.setHgrow(cbxtransaction, Priority.ALWAYS);
        HBox.setHgrow(txtBankName, Priority.ALWAYS);
        HBox.setHgrow(txtslipnum, Priority.ALWAYS);
        HBox.setHgrow(txtAmount, Priority.ALWAYS);
        HBox.setHgrow(txtDescription, Priority.ALWAYS);
        dtpDate.setMaxWidth(310);
        cbxtransaction.setMaxWidth(310);

        hbxDateTransaction.setSpacing(10);

        hbxBanknameSlipNo.setSpacing(10);
        hbxAmountDescription.setSpacing(10);

        // Rows stack top to bottom as header, date and transaction, bank name and slip, amount and
        // description, then the Save and Reset footer.
        content.getChildren().addAll(hbxHader, hbxDateTransaction, hbxBanknameSlipNo, hbxAmountDescription, hbxfutter);
        vbxMain.getChildren().add(content);
        view.getChildren().add(vbxMain);
        // Wiring runs after layout; other_Variables_action queries the database for
        // autocompletion, so building the form always makes one database call.
        button_Actions();
        other_Variables_action();
        restrict_Text_fields();
    }

    public AddBankList(String language_Name, String businessid) {
        view = new StackPane();
        initUI(view, language_Name, businessid);
    }

    /**
     * The style class names are resolved by css/Maincss.css, which initUI adds to the view.
     */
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
     * Returns true only when bank name, date, amount, slip number and transaction are all set;
     * description is optional. Otherwise it builds a numbered list of the missing fields, shows it
     * in an alert and returns false. Example: empty bank name and slip number give "1. Bank
     * Name\n2. Slip No\n".
     */
    private boolean isNotFieldsEmpty() {
        if (txtBankName.getText().trim().isEmpty() || dtpDate.getValue() == null || txtAmount.getText().trim().isEmpty() || txtslipnum.getText().trim().isEmpty() || cbxtransaction.getValue() == null) { 
            String message = "";
            int num = 0;
            // English text is used only when the language is exactly "English"; every other value
            // takes the Urdu alert branch.
            if ("English".equals(language_Name)) {
                if (txtBankName.getText().trim().isEmpty()) {
                    num++;
                    // The first item assigns rather than appends, which is the same because
                    // message starts empty; later items append with the running count.
                    message = num + ". Bank Name\n";
                }
                if (dtpDate.getValue() == null) {
                    num++;
                    message = message + num + ". Date\n";
                }
                if (txtAmount.getText().trim().isEmpty()) {
                    num++;
                    message = message + num + ". Deposit Amount\n";
                }
                if (txtslipnum.getText().trim().isEmpty()) {
                    num++;
                    message = message + num + ". Slip No\n";
                }
                if (cbxtransaction.getValue() == null) {
                    num++;
                    message = message + num + ". Transaction\n";
                }
                Alerts.showErrorAlert("Please Note!.\n                 The following fields can't be empty... ", message);
            } else {
                if (txtBankName.getText().trim().isEmpty()) {
                    num++;
                    message = num + ". بینک کا نام\n";
                }
                if (dtpDate.getValue() == null) {
                    num++;
                    message = message + num + ". تاریخ\n";
                }
                if (txtAmount.getText().trim().isEmpty()) {
                    num++;
                    message = message + num + ". رقم\n";
                }
                if (txtslipnum.getText().trim().isEmpty()) {
                    num++;
                    message = message + num + ". رسید نمبر\n";

                }
                if (cbxtransaction.getValue() == null) {
                    num++;
                    message = message + num + ". ادائیگی کا طریقہ کار\n";

                }
                Alerts.showErrorAlertUrdu(" ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n ", message);
            }
            return false;
        }
        return true;
    }

    /**
     * Loads each distinct bank name stored for this business and binds ControlsFX autocompletion
     * to the bank name field. The list is read once, so banks added after the form opens are not
     * suggested; on an SQL error it is only logged and no suggestions are bound.
     */
    public void bank_Auto_fill() {
        DBConnection con = new DBConnection();
        ResultSet rs;
        List<Object> name = new ArrayList<>();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT DISTINCT(\"BANK_NAME\") AS Bank FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=?");
            ps.setString(1, businessId);
            rs = ps.executeQuery();
            while (rs.next()) {
                name.add(rs.getString("Bank"));
            }
            TextFields.bindAutoCompletion(txtBankName, name);
        } catch (SQLException ex) {
            Logger.getLogger(AddBankList.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Records a deposit on the cash side: cash leaves hand, so the amount goes to PAYMENT_OUT with
     * PAYMENT_IN at 0, which lowers the cash balance that saved_Details sums. It runs its insert
     * at once, before saved_Details runs the BANK insert.
     */
    public void Add_Data_to_cash_register(String detail) {
        DBConnection con = new DBConnection();
        Return_Value ret_Val = new  Return_Value();
        PreparedStatement ps;
        try {
            ps = con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\"(\"ID\", \"DESCRIPTION\", \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DATE\", \"IDS\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");
            // The ID is the business's highest CASH_REGISTER ID plus one, read fresh at this
            // moment.
            ps.setInt(1, getCashRegistarID());
            ps.setString(2, detail);
            ps.setInt(3, 0);
            ps.setInt(4, ret_Val.getValuInt(txtAmount));
            ps.setDate(5, java.sql.Date.valueOf(dtpDate.getValue()));
            // Read before the BANK row is inserted, so it equals the ID that row will get and
            // links the cash entry to it.
            ps.setInt(6, getBankLedgerId());
            ps.setString(7, businessId);
            // Queued before the cash insert executes, so getCashRegistarID still returns the same
            // next ID used in parameter 1; after the insert it would return one more.
            save_Upload_status("Cash_Details", getCashRegistarID(), businessId, java.sql.Date.valueOf(dtpDate.getValue()));
            ps.executeUpdate();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
            // Rethrown unchecked; the callers in saved_Details catch only SQLException, so this
            // leaves the save handler.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Records a withdrawal on the cash side: cash comes into hand, so the amount goes to
     * PAYMENT_IN and PAYMENT_OUT is 0. Apart from that it works the same way as the deposit
     * version, including the ID order.
     */
    public void Add_Data_to_cash_register_when_withdraw(String detail) {
        Return_Value ret_Val = new  Return_Value();
        DBConnection con = new DBConnection();
        PreparedStatement ps;
        try {
            ps = con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\"(\"ID\", \"DESCRIPTION\", \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DATE\", \"IDS\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");
            ps.setInt(1, getCashRegistarID());
            ps.setString(2, detail);
            ps.setInt(3, ret_Val.getValuInt(txtAmount));
            ps.setInt(4, 0);
            ps.setDate(5, java.sql.Date.valueOf(dtpDate.getValue()));
            ps.setInt(6, getBankLedgerId());
            ps.setString(7, businessId);
            save_Upload_status("Cash_Details", getCashRegistarID(), businessId, java.sql.Date.valueOf(dtpDate.getValue()));
            ps.executeUpdate();

        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the ID of the first BANK_LIST row for this business whose name matches the trimmed
     * field, or 0 when none matches or the query fails. saved_Details stores it as text in
     * BANK.BANK_NAME.
     */
    public int get_Bank_id() {
        ResultSet rs2 = null;
        int id = 0;
        try {
            DBConnection con = new DBConnection();
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\" = ? AND \"BANK_NAME\"=?");
            ps.setString(1, businessId);
            ps.setString(2, txtBankName.getText().trim());
            rs2 = ps.executeQuery();
            if (rs2.next()) {
                id = rs2.getInt("ID");
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddBankList.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

    /**
     * Saves one bank transaction. After validation it requires the bank to exist, checks the
     * balance, and only then inserts the cash row, the status row and the BANK row. The two
     * language branches do the same steps and differ only in the combo text they compare and the
     * alert language.
     */
    public void saved_Details() {
        DBConnection con = new DBConnection();
        Return_Value ret_Val = new  Return_Value();
        ResultSet rs1;
        ResultSet rs2;
        SQL sql = new SQL();
        PreparedStatement ps;
        // Balances are summed as long; the entered amount is compared as a double.
        long total_Cash = 0;
        long cash_In_bank = 0;
        long payment_In_cash = 0;
        long payment_Out_cash = 0;
        long payment_In_bank = 0;
        long payment_Out_bank = 0;

        // On failed validation the alert is already shown and nothing else runs.
        if (isNotFieldsEmpty()) {
            if ("English".equals(language_Name)) {
                try {
                    // The bank must already exist for this business; the name match is exact after
                    // trimming.
                    ps = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\" = ? AND \"BANK_NAME\"=?");
                    ps.setString(1, businessId);
                    ps.setString(2, txtBankName.getText().trim());
                    rs2 = ps.executeQuery();
                    if (rs2.next()) {
                        // Deposit path; the else branch handles a withdrawal.
                        if (cbxtransaction.getValue() == "Deposit") {
                            try {
                                // Cash on hand is taken over all CASH_REGISTER rows for the
                                // business, whatever bank they came from.
                                PreparedStatement psCash = con.getConnection().prepareStatement("SELECT * FROM \"CASH_REGISTER\""
                                        + " WHERE \"BUSINESS_NAME\" = ?");
                                psCash.setString(1, businessId);
                                rs1 = psCash.executeQuery();
                                while (rs1.next()) {
                                    payment_In_cash = payment_In_cash + rs1.getLong("PAYMENT_IN");
                                    payment_Out_cash = payment_Out_cash + rs1.getLong("PAYMENT_OUT");
                                }
                                rs1.close();
                            } catch (SQLException e) {
                                System.err.println(e.getClass().getName() + ": " + e.getMessage());
                            }
                            // Example: PAYMENT_IN totals 5000 and PAYMENT_OUT totals 1200, so 3800
                            // cash is available.
                            total_Cash = payment_In_cash - payment_Out_cash;

                            // Only an amount greater than the balance is refused; depositing
                            // exactly 3800 of 3800 is allowed.
                            if (ret_Val.getValuDouble(txtAmount) > total_Cash) {
                                Alerts.showErrorAlert("Error", "Only " + total_Cash + " cash  avaialable");
                            } else {
                                try {
                                    ps = con.getConnection().prepareStatement("INSERT INTO \"BANK\"(\"ID\", \"DATE\",  \"BANK_NAME\", \"SLIP\", \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)");
                                    // Next ledger ID for this business; nothing writes a BANK row
                                    // between this read and the executeUpdate below, so the same
                                    // number is seen by the cash row and the status row.
                                    ps.setInt(1, getBankLedgerId());
                                    ps.setDate(2, Date.valueOf(dtpDate.getValue()));
                                    // Stores the BANK_LIST ID as text, which is what the
                                    // withdrawal balance query joins on.
                                    ps.setString(3, String.valueOf(get_Bank_id()));
                                    ps.setString(4, txtslipnum.getText().trim());
                                    ps.setInt(5, ret_Val.getValuInt(txtAmount));
                                    ps.setFloat(6, 0);
                                    ps.setString(7, txtDescription.getText().trim());
                                    ps.setString(8, businessId);
                                    // Inserts the cash row at once; if the BANK insert then fails,
                                    // the cash row and both status rows are already written.
                                    Add_Data_to_cash_register("Deposit in Bank");
                                    save_Upload_status("Bank_Ledger", getBankLedgerId(), businessId, java.sql.Date.valueOf(dtpDate.getValue()));
                                    ps.executeUpdate();
                                    Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");
                                    // Clears the fields after success but keeps the chosen date.
                                    clear_Fields();
                                } catch (SQLException ex) {
                                    Logger.getLogger(AddBankList.class.getName()).log(Level.SEVERE, null, ex);
                                    Alerts.showErrorAlert("Save Failed!", "Your record has not been saved.");
                                }
                            }
                        } else {
                            try {
                                // The bank's balance comes from BANK rows whose BANK_NAME equals
                                // the BANK_LIST ID of the named bank, within the same business, so
                                // rows of other banks are not counted.
                                ps = con.getConnection().prepareStatement("SELECT * FROM \"BANK\",\"BANK_LIST\" WHERE \"BANK_LIST\".\"ID\"= \"BANK\".\"BANK_NAME\" AND \"BANK\".\"BUSINESS_NAME\" = ? AND \"BANK_LIST\".\"BUSINESS_NAME\"=\"BANK\".\"BUSINESS_NAME\""
                                        + " AND \"BANK_LIST\".\"BANK_NAME\"=?");
                                ps.setString(1, businessId);
                                ps.setString(2, txtBankName.getText().trim());
                                rs1 = ps.executeQuery();
                                while (rs1.next()) {
                                    payment_In_bank = payment_In_bank + rs1.getLong("PAYMENT_IN");
                                    payment_Out_bank = payment_Out_bank + rs1.getLong("PAYMENT_OUT");
                                }
                                rs1.close();
                            } catch (SQLException e) {
                                System.err.println(e.getClass().getName() + ": " + e.getMessage());
                            }
                            // Example: 10000 deposited and 2500 withdrawn leaves 7500, so a
                            // withdrawal of up to 7500 passes the check.
                            cash_In_bank = payment_In_bank - payment_Out_bank;

                            if (ret_Val.getValuDouble(txtAmount) > cash_In_bank) {
                                Alerts.showErrorAlert("Error", "Only " + cash_In_bank + " cash in bank avaialable");
                            } else {
                                try {
                                    ps = con.getConnection().prepareStatement("INSERT INTO \"BANK\"(\"ID\", \"DATE\",  \"BANK_NAME\", \"SLIP\", \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)");
                                    ps.setInt(1, getBankLedgerId());
                                    ps.setDate(2, Date.valueOf(dtpDate.getValue()));
                                    ps.setString(3, String.valueOf(get_Bank_id()));
                                    ps.setString(4, txtslipnum.getText().trim());
                                    ps.setInt(5, 0);
                                    // The withdrawal amount goes in PAYMENT_OUT with PAYMENT_IN at
                                    // 0, the reverse of the deposit insert.
                                    ps.setFloat(6, ret_Val.getValuInt(txtAmount));
                                    ps.setString(7, txtDescription.getText().trim());
                                    ps.setString(8, businessId);
                                    // The matching cash row puts the withdrawn amount into
                                    // PAYMENT_IN, raising cash on hand.
                                    Add_Data_to_cash_register_when_withdraw("Withdraw in Bank");
                                    save_Upload_status("Bank_Ledger", getBankLedgerId(), businessId, java.sql.Date.valueOf(dtpDate.getValue()));
                                    ps.executeUpdate();
                                    Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");
                                    clear_Fields();
                                } catch (SQLException ex) {
                                    Logger.getLogger(AddBankList.class.getName()).log(Level.SEVERE, null, ex);
                                    Alerts.showErrorAlert("Save Failed!", "Your record has not been saved.");
                                }
                            }
                        }
                    } else {
                        Alerts.showErrorAlert("Error", "Bank does not exists");
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(AddBankList.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                // Same steps as the English branch, with Urdu alerts.
                try {
                    ps = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\" = ? AND \"BANK_NAME\"=?");
                    ps.setString(1, businessId);
                    ps.setString(2, txtBankName.getText().trim());
                    rs2 = ps.executeQuery();
                    if (rs2.next()) {
                        // Compared with the first Urdu combo item added in other_Variables_action,
                        // so that item's text must stay the same in both places.
                        if ("جمع کراۓ".equals(cbxtransaction.getValue())) {  
                            try {
                                PreparedStatement psCash = con.getConnection().prepareStatement("SELECT * FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\" = ?");
                                psCash.setString(1, businessId);
                                rs1 = psCash.executeQuery();
                                while (rs1.next()) {
                                    payment_In_cash = payment_In_cash + rs1.getLong("PAYMENT_IN");
                                    payment_Out_cash = payment_Out_cash + rs1.getLong("PAYMENT_OUT");
                                }
                                rs1.close();
                            } catch (SQLException e) {
                                System.err.println(e.getClass().getName() + ": " + e.getMessage());
                            }
                            total_Cash = payment_In_cash - payment_Out_cash;

                            if (ret_Val.getValuDouble(txtAmount) > total_Cash) {
                                // The available cash figure is shown between single quotes inside
                                // the Urdu message.
                                Alerts.showErrorAlertUrdu("", "صرف" + " '" + total_Cash + "' " + "رقم موجود ہے");
                            } else {
                                try {
                                    ps = con.getConnection().prepareStatement("INSERT INTO \"BANK\"(\"ID\", \"DATE\",  \"BANK_NAME\", \"SLIP\", \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)");
                                    ps.setInt(1, getBankLedgerId());
                                    ps.setDate(2, Date.valueOf(dtpDate.getValue()));
                                    ps.setString(3, String.valueOf(get_Bank_id()));
                                    ps.setString(4, txtslipnum.getText().trim());
                                    ps.setInt(5, ret_Val.getValuInt(txtAmount));
                                    ps.setFloat(6, 0);
                                    ps.setString(7, txtDescription.getText().trim());
                                    ps.setString(8, businessId);
                                    Add_Data_to_cash_register("Deposit in Bank");
                                    save_Upload_status("Bank_Ledger", getBankLedgerId(), businessId, java.sql.Date.valueOf(dtpDate.getValue()));
                                    ps.executeUpdate();
                                    Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                                    clear_Fields();
                                } catch (SQLException ex) {
                                    Logger.getLogger(AddBankList.class.getName()).log(Level.SEVERE, null, ex);
                                    Alerts.showErrorAlertUrdu("", "آپ کا ریکارڈ محفوظ نہیں ہو سکا");
                                }
                            }
                        } else {
                            try {
                                ps = con.getConnection().prepareStatement("SELECT * FROM \"BANK\",\"BANK_LIST\" WHERE \"BANK_LIST\".\"ID\"= \"BANK\".\"BANK_NAME\" AND \"BANK\".\"BUSINESS_NAME\" = ? AND \"BANK_LIST\".\"BUSINESS_NAME\"=\"BANK\".\"BUSINESS_NAME\""
                                        + " AND \"BANK_LIST\".\"BANK_NAME\"=?");
                                ps.setString(1, businessId);
                                ps.setString(2, txtBankName.getText().trim());
                                rs1 = ps.executeQuery();
                                while (rs1.next()) {
                                    payment_In_bank = payment_In_bank + rs1.getLong("PAYMENT_IN");
                                    payment_Out_bank = payment_Out_bank + rs1.getLong("PAYMENT_OUT");
                                }
                                rs1.close();
                            } catch (SQLException e) {
                                System.err.println(e.getClass().getName() + ": " + e.getMessage());
                            }
                            cash_In_bank = payment_In_bank - payment_Out_bank;

                            if (ret_Val.getValuDouble(txtAmount) > cash_In_bank) {
                                // Shows the bank balance between single quotes when the withdrawal
                                // is too large.
                                Alerts.showErrorAlertUrdu("", " بینک میں صرف" + " '" + cash_In_bank + "' " + "رقم موجود ہے");
                            } else {
                                try {
                                    ps = con.getConnection().prepareStatement("INSERT INTO \"BANK\"(\"ID\", \"DATE\",  \"BANK_NAME\", \"SLIP\", \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)");
                                    ps.setInt(1, getBankLedgerId());
                                    ps.setDate(2, Date.valueOf(dtpDate.getValue()));
                                    ps.setString(3, String.valueOf(get_Bank_id()));
                                    ps.setString(4, txtslipnum.getText().trim());
                                    ps.setInt(5, 0);
                                    ps.setFloat(6, ret_Val.getValuInt(txtAmount));
                                    ps.setString(7, txtDescription.getText().trim());
                                    ps.setString(8, businessId);
                                    Add_Data_to_cash_register_when_withdraw("Withdraw in Bank");
                                    save_Upload_status("Bank_Ledger", getBankLedgerId(), businessId, java.sql.Date.valueOf(dtpDate.getValue()));
                                    ps.executeUpdate();
                                    Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                                    clear_Fields();
                                } catch (SQLException ex) {
                                    Logger.getLogger(AddBankList.class.getName()).log(Level.SEVERE, null, ex);
                                    Alerts.showErrorAlertUrdu("", "آپ کا ریکارڈ محفوظ نہیں ہو سکا");
                                }
                            }
                        }
                    } else {
                        Alerts.showErrorAlertUrdu("", "بینک موجود نہیں ہے");
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(AddBankList.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Save runs the full save flow, Reset only clears fields, and Close hides pane and removes
     * this view from root; root and pane must be assigned before Close is pressed.
     */
    public void button_Actions() {
        btnsave.setOnAction((ActionEvent event) -> {
            saved_Details();
        });
        btnDiscard.setOnAction((ActionEvent event) -> {
            clear_Fields();
        });

        btnClose.setOnAction((ActionEvent event) -> {
            pane.setVisible(false);
            root.getChildren().removeAll(getView());
        });
    }

    /**
     * Adds the two transaction choices in the form's language; saved_Details compares against
     * these exact strings, so changing one means changing the matching comparison.
     */
    public void other_Variables_action() {
        if ("English".equals(language_Name)) {
            cbxtransaction.getItems().addAll("Deposit", "With Draw");
        } else {
            cbxtransaction.getItems().addAll("جمع کراۓ", "نکالے");
        }
        SQL sql = new SQL();
        sql.configDatePicker(dtpDate);

        Func functions = new Func();
        functions.showDateOnClicked(dtpDate);
        // The date starts as today, so validation passes on date unless the user clears it;
        // clear_Fields never resets it.
        dtpDate.setValue(LocalDate.now());
        // Runs here, after initUI has stored businessId, because the autocompletion query filters
        // by it.
        bank_Auto_fill();
    }

    /**
     * Caps field lengths with text listeners, which see every change including pasted text, and
     * adds key-typed filters from InputRestrict.
     */
    public void restrict_Text_fields() {
        InputRestrict input = new InputRestrict();
        txtAmount.textProperty().addListener((observable, oldValue, newValue) -> {
            // Example: text reaching 10 digits "1234567890" is cut to "123456789"; the setText
            // fires the listener again, but at 9 characters it stops.
            if (txtAmount.getText().length() > 9) {
                String s = txtAmount.getText().substring(0, 9);
                txtAmount.setText(s);
            }
        });

        txtslipnum.textProperty().addListener((observable, oldValue, newValue) -> {
            // Slip numbers are capped at 20 characters the same way.
            if (txtslipnum.getText().length() > 20) {
                String s = txtslipnum.getText().substring(0, 20);
                txtslipnum.setText(s);
            }
        });
        txtBankName.textProperty().addListener((observable, oldValue, newValue) -> {
            // Bank names are capped at 30 characters, so a longer name in BANK_LIST could not be
            // typed in full to match it.
            if (txtBankName.getText().length() > 30) {
                String s = txtBankName.getText().substring(0, 30);
                txtBankName.setText(s);
            }
        });

        txtAmount.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_validation());
        txtBankName.addEventFilter(KeyEvent.KEY_TYPED, input.letter_Validation());
        txtslipnum.addEventFilter(KeyEvent.KEY_TYPED, input.letter_Validation());

    }

    /**
     * Resets the text fields and the transaction choice; the date picker keeps its value.
     */
    public void clear_Fields() {
        txtBankName.clear();
        txtslipnum.clear();
        txtAmount.clear();
        txtDescription.clear();
        cbxtransaction.setValue(null);
    }

    /**
     * Returns the next BANK ID for this business: rows are read newest ID first and only the top
     * one is used. Example: highest ID 7 gives 8; no rows or a failed query gives 1. IDs are
     * counted per business, not across the table.
     */
    private int getBankLedgerId() {
        int id = 1;
        ResultSet rs;
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"BANK\" WHERE \"BUSINESS_NAME\" = ?  ORDER BY \"ID\" DESC");
            ps.setString(1, businessId);
            rs = ps.executeQuery();
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddBankList.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

    /**
     * Same scheme for CASH_REGISTER: highest ID for the business plus one, or 1 when there are no
     * rows or the query fails.
     */
    private int getCashRegistarID() {
        int id = 1;
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC");
            ps.setString(1, businessId);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddBankList.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

    /**
     * Inserts a Pending row in TBL_MARIA_SAVE_STATUS naming the module and its row ID and date.
     * Errors are only logged, so the save that called it carries on.
     */
    public void save_Upload_status(String module_Name, int module_Id, String business_Id, Date date) {
        DBConnection con = new DBConnection();
        PreparedStatement ps;
        try {
            ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_SAVE_STATUS\"(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\","
                    + "    \"BUSINESS_ID\")"
                    + "    VALUES(?,?, ?,?,?)");

            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, business_Id);
            ps.executeUpdate();

        } catch (SQLException ex) {
            Logger.getLogger(AddBankList.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Same shape as save_Upload_status but writes the Pending row to TBL_MARIA_UPDATE_STATUS.
     */
    public void save_Update_status(String module_Name, int module_Id, String business_Id, Date date) {
        DBConnection con = new DBConnection();
        PreparedStatement ps;
        try {
            ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_UPDATE_STATUS\"(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\","
                    + "    \"BUSINESS_ID\")"
                    + "    VALUES(?,?, ?,?,?)");

            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, business_Id);
            ps.executeUpdate();

        } catch (SQLException ex) {
            Logger.getLogger(AddBankList.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
}
