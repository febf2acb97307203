/*
 * Builds a JavaFX form that records one cash-in or cash-out entry for a business, in English or
 * Urdu, and writes it to the CASH_REGISTER table. The constructor calls initUI, which builds the
 * controls and then wires the buttons, fills the transaction choices, sets today's date, adds
 * style classes and limits the amount field. Pressing Save runs saved_Details. It checks the
 * required fields and takes the next per-business ID. For cash out it first totals the register
 * and refuses amounts above the balance. Each insert is preceded by a "Pending" row in a status
 * table. The owner must assign pane and root before the close button is used.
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

import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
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

public class AddCashRegisterView {

    /**
     * Root node handed to the caller through getView; the close handler removes this same node
     * from root.
     */
    public final StackPane view;

    private VBox vbxmain;
    private VBox content;

    private HBox hbxHader;
    private Label lblHader;

    private DatePicker date;

    private ComboBox cbxTranscition;
    private TextField txtAmount;
    private TextField txtDescription;
    
    private HBox hbxFutter;
    private Button btnSave;
    private Button btnDiscard;

    /**
     * Chooses the label texts, the combo items, the validation messages and which branch of
     * saved_Details runs. Most methods test for "English", so any other value takes the Urdu path
     * there, while initUI tests for "Urdu".
     */
    private String language_Name;
    /**
     * Value stored in BUSINESS_NAME and BUSINESS_ID. It scopes the balance query and the ID
     * sequence to one business.
     */
    public String businessId;

    /**
     * Set by the caller, not here; the close handler hides it and dereferences it, so it must be
     * non-null before the close button is pressed.
     */
    public Pane pane;
    /**
     * Container the caller put this view into; the close handler removes the view from its
     * children.
     */
    public StackPane root;
    public HBox hbxRight;

    private Button btnClose;

    private HBox hbxImage;
    public Stage stage;

    public StackPane getView() {
        return view;
    }

    /**
     * Builds the whole form at once, so the object is ready to show as soon as the constructor
     * returns.
     */
    public AddCashRegisterView(String language_Name, String businessid) {
        view = new StackPane();
        initUI(view, language_Name, businessid);

    }

    private void initUI(StackPane view, String language_Name, String businessid) {
        Fonts font = new Fonts();
        btnClose = new Button();

        hbxRight = new HBox(10);

        vbxmain = new VBox(20);

        content = new VBox(15);

        hbxHader = new HBox();
        date = new DatePicker();
       
        cbxTranscition = new ComboBox();
        txtAmount = new TextField();
        txtDescription = new TextField();

        hbxFutter = new HBox(10);



        // The fields are stored inside each branch, and both branches store them the same way.
        // Only the texts and the font differ. The font file path comes from Fonts and is loaded
        // from the classpath at size 35.
        if ("Urdu".equals(language_Name)) {
            this.language_Name = language_Name;
            this.businessId = businessid;
            lblHader = new Label("-:کیش شامل کریں:-");
            btnSave = new Button("محفوظ");
            btnDiscard = new Button("ترتیب دیں");
            date.setPromptText("*تاریخ");
            cbxTranscition.setPromptText("*ادائیگی کا طریقہ کار");
            txtAmount.setPromptText("*رقم");
            txtDescription.setPromptText("وضاحت");
            lblHader.setFont(Font.loadFont(getClass().getResource(font.geturdu_Font()).toExternalForm(), 35));

        } else {
            this.language_Name = language_Name;
            this.businessId = businessid;
            lblHader = new Label("-:Add Cash:-");
            btnSave = new Button("Save");
            btnDiscard = new Button("Reset");
            date.setPromptText("*Date");
            cbxTranscition.setPromptText("*Transaction");
            txtAmount.setPromptText("*Amount");
            txtDescription.setPromptText("Description");
            lblHader.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 35));
        }

        // Stylesheets are added by classpath-relative name; the style classes added in
        // set_Style_on_Fields are defined there.
        view.getStylesheets().add("css/Maincss.css");
        date.getStylesheets().add("css/DatePicker.css");

        view.setStyle("-fx-background-color: #DBE0E7");
        HBox.setHgrow(hbxRight, Priority.ALWAYS);

        vbxmain.setPadding(new Insets(10));
        vbxmain.setAlignment(Pos.CENTER);

        content.setPadding(new Insets(10));
        content.setPrefWidth(550);
        content.setMaxWidth(550);

        hbxHader.setPadding(new Insets(10));

        // An unbounded max width lets the date picker and the combo box stretch to the 550-pixel
        // content column like the text fields.
        date.setMaxWidth(Double.POSITIVE_INFINITY);
        cbxTranscition.setMaxWidth(Double.POSITIVE_INFINITY);

        // The negative margin and padding pull the close button to the right edge of the header
        // row.
        HBox.setMargin(btnClose, new Insets(0, -8, 0, 0));
        hbxImage = new HBox();

        hbxImage.setPrefWidth(35);
        hbxImage.setPrefHeight(35);
        btnClose.setGraphic(hbxImage);
        hbxRight.getChildren().add(btnClose);
        hbxRight.setPadding(new Insets(0, -9, 0, 0));
        hbxHader.getChildren().addAll(new Node[]{lblHader, hbxRight});
        hbxFutter.getChildren().addAll(new Node[]{btnSave, btnDiscard});
        content.getChildren().addAll(new Node[]{hbxHader, date, cbxTranscition, txtAmount, txtDescription, hbxFutter});
        vbxmain.getChildren().add(content);
        view.getChildren().addAll(new Node[]{vbxmain});
        // These calls come after the controls exist and after language_Name is set, because the
        // handlers and the combo items depend on both.
        buttons_Actions();
        other_Variable_actions();
        set_Style_on_Fields();
        restrict_Text_fields();

    }

    /**
     * Only attaches CSS class names; the look comes from Maincss.css loaded in initUI.
     */
    public void set_Style_on_Fields() {

        lblHader.getStyleClass().add("label_Header");
        content.getStyleClass().add("Contentradius");
        hbxHader.getStyleClass().add("hbx_Header");
        hbxRight.getStyleClass().add("hbx_Right");
        btnClose.getStyleClass().add("btnCancel");
        hbxImage.getStyleClass().add("ImgClose");
        hbxFutter.getStyleClass().add("hbx_Futter");

    }

    /**
     * Returns true when date, transaction and amount are all filled. Otherwise it shows one alert
     * and returns false. The description field is optional and never checked.
     */
    private boolean is_Fields_empty() {
        if ("English".equals(language_Name)) {

            if (date.getValue() == null || txtAmount.getText().trim().isEmpty() || cbxTranscition.getValue() == null) {

                // Builds a numbered list of only the missing fields; for example, if the date and
                // the amount are missing, num goes to 2 and the message is "1. Date\n2. Amount\n".
                int num = 0;
                String message = "";

                if (date.getValue() == null) {
                    num++;
                    message = num + ". Date\n";
                }

                if (cbxTranscition.getValue() == null) {
                    num++;
                    message = message + num + ". Payment Method\n";
                }
               
                if (txtAmount.getText().trim().isEmpty()) {
                    num++;
                    message = message + num + ". Amount\n";
                }
                Alerts.showErrorAlert("Please Note!.\n                 The following fields can't be empty... ", message);

                return false;
            }

        } else {

            // Same check with Urdu texts and the Urdu alert; the numbering logic is identical.
            if (date.getValue() == null || txtAmount.getText().trim().isEmpty() || cbxTranscition.getValue() == null) {

                int num = 0;
                String message = "";

                if (date.getValue() == null) {
                    num++;
                    message = num + ". تاریخ\n";
                }

                if (cbxTranscition.getValue() == null) {
                    num++;
                    message = message + num + ". ادائیگی کا طریقہ کار\n";
                }
               
                if (txtAmount.getText().trim().isEmpty()) {
                    num++;
                    message = message + num + ". رقم\n";
                }
                Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n", message);

                return false;
            }
        }
        return true;
    }

    /**
     * The language and the chosen combo item decide the branch. The first item ("Cash In" or its
     * Urdu form) writes the amount into PAYMENT_IN with PAYMENT_OUT 0. Any other item is treated
     * as cash out, checked against the balance, and written into PAYMENT_OUT.
     */
    public void saved_Details() {

        Return_Value ret_Val = new Return_Value();
        long total_Cash = 0;
        DBConnection con = new DBConnection();
        long payment_In_cash = 0, payment_Out_cash = 0;
        if ("English".equals(language_Name)) {

            if (is_Fields_empty()) {
                // The combo items are these same string literals, added in other_Variable_actions,
                // so selecting the first item satisfies this reference comparison.
                if (cbxTranscition.getValue() == "Cash In") {
                    try {
                        PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\"(\"ID\", \"DESCRIPTION\", \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DATE\", \"BUSINESS_NAME\")"
                                + " VALUES (?,?,?,?,?,?)");

                        // The amount is bound with setInt, so it goes through getValuInt even
                        // though the balance check below uses getValuDouble.
                        ps.setInt(1, getCashRegisterID());
                        ps.setString(2, txtDescription.getText());
                        ps.setInt(3, ret_Val.getValuInt(txtAmount));
                        ps.setInt(4, 0);

                        ps.setDate(5, Date.valueOf(date.getValue()));

                        ps.setString(6, businessId);
                        // Runs before executeUpdate, so this second getCashRegisterID call still
                        // sees the old maximum. If the highest ID is 7, both the status row and
                        // the register row get 8.
                        save_Upload_status("Cash_Details", getCashRegisterID(), businessId, Date.valueOf(date.getValue()));
                        ps.executeUpdate();

                        Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");
                        clear_Fileds();
                    } catch (SQLException e) {
                        System.err.println(e.getClass().getName() + ": " + e.getMessage());
                    }
                } else {
                    try {
                        // Reads every row of this business to compute the balance in Java. If this
                        // query fails, both sums stay 0, the balance is 0, and any positive amount
                        // is refused below.
                        PreparedStatement ps1 = con.getConnection().prepareStatement("SELECT * FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\" = ?");
                        ps1.setString(1, businessId);
                        ResultSet rs1 = ps1.executeQuery();
                        while (rs1.next()) {
                            payment_In_cash += rs1.getLong("PAYMENT_IN");
                            payment_Out_cash += rs1.getLong("PAYMENT_OUT");
                        }
                        rs1.close();
                    } catch (SQLException e) {
                        System.err.println(e.getClass().getName() + ": " + e.getMessage());
                    }
                    // Available cash is total in minus total out. With 5000 in and 3200 out the
                    // balance is 1800: an amount of 2000 is rejected, while exactly 1800 is
                    // allowed because only a larger amount fails.
                    total_Cash = payment_In_cash - payment_Out_cash;
                    if (ret_Val.getValuDouble(txtAmount) > total_Cash) {
                        Alerts.showErrorAlert("Error", "Only " + total_Cash + " cash avaialable");
                    } else {
                        try {
                            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\"(\"ID\", \"DESCRIPTION\", \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DATE\", \"BUSINESS_NAME\")"
                                    + " VALUES (?,?,?,?,?,?)");

                            ps.setInt(1, getCashRegisterID());
                            ps.setString(2, txtDescription.getText());
                            ps.setInt(3, 0);
                            ps.setInt(4, ret_Val.getValuInt(txtAmount));

                            ps.setDate(5, Date.valueOf(date.getValue()));

                            ps.setString(6, businessId);
                            save_Upload_status("Cash_Details", getCashRegisterID(), businessId, Date.valueOf(date.getValue()));

                            ps.executeUpdate();

                            Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");
                            clear_Fileds();
                        } catch (SQLException e) {
                            System.err.println(e.getClass().getName() + ": " + e.getMessage());
                        }
                        // The fields are cleared once the insert is attempted, whether or not the
                        // try block threw.
                        clear_Fileds();
                    }
                }
            }

        } else {

            if (is_Fields_empty()) {

                // Urdu counterpart of the cash-in branch; the literal matches the first Urdu combo
                // item.
                if (cbxTranscition.getValue() == "جمع کراۓ") {
                    try {
                        PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\"(\"ID\", \"DESCRIPTION\", \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DATE\", \"BUSINESS_NAME\")"
                                + " VALUES (?,?,?,?,?,?)");

                        ps.setInt(1, getCashRegisterID());
                        ps.setString(2, txtDescription.getText());
                        ps.setInt(3, ret_Val.getValuInt(txtAmount));
                        ps.setInt(4, 0);
                        ps.setDate(5, Date.valueOf(date.getValue()));
                        ps.setString(6, businessId);
                        save_Upload_status("Cash_Details", getCashRegisterID(), businessId, Date.valueOf(date.getValue()));
                        ps.executeUpdate();
                        Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                        clear_Fileds();
                    } catch (SQLException e) {
                        System.err.println(e.getClass().getName() + ": " + e.getMessage());
                    }
                } else {
                    try {
                        PreparedStatement ps1 = con.getConnection().prepareStatement("SELECT * FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\" = ?");
                        ps1.setString(1, businessId);
                        ResultSet rs1 = ps1.executeQuery();
                        while (rs1.next()) {
                            payment_In_cash += rs1.getLong("PAYMENT_IN");
                            payment_Out_cash += rs1.getLong("PAYMENT_OUT");
                        }
                        rs1.close();
                    } catch (SQLException e) {
                        System.err.println(e.getClass().getName() + ": " + e.getMessage());
                    }
                    total_Cash = payment_In_cash - payment_Out_cash;
                    // Same balance rule as the English branch; the Urdu alert reports the current
                    // total.
                    if (ret_Val.getValuDouble(txtAmount) > total_Cash) {
                        Alerts.showErrorAlertUrdu("", "کیش رجسٹر میں موجود کل رقم  " + total_Cash + "");
                    } else {
                        try {
                            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\"(\"ID\", \"DESCRIPTION\", \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DATE\", \"BUSINESS_NAME\")"
                                    + " VALUES (?,?,?,?,?,?)");

                            ps.setInt(1, getCashRegisterID());
                            ps.setString(2, txtDescription.getText());
                            ps.setInt(3, 0);
                            ps.setInt(4, ret_Val.getValuInt(txtAmount));
                            ps.setDate(5, Date.valueOf(date.getValue()));
                            ps.setString(6, businessId);
                            save_Upload_status("Cash_Details", getCashRegisterID(), businessId, Date.valueOf(date.getValue()));

                            ps.executeUpdate();
                            Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");

                        } catch (SQLException e) {
                            System.err.println(e.getClass().getName() + ": " + e.getMessage());
                        }
                        // In this branch the fields are cleared only here, after the insert
                        // attempt. In the Urdu cash-in branch they are cleared only on success.
                        clear_Fileds();
                    }
                }
            }
        }
    }

    /**
     * Registers the three handlers; each runs on the JavaFX application thread when its button is
     * pressed.
     */
    public void buttons_Actions() {
        btnSave.setOnAction((ActionEvent event) -> {

            saved_Details();

        });
        btnDiscard.setOnAction((ActionEvent event) -> {
            clear_Fileds();
        });

        // Hides the caller's pane and detaches this view; pane and root must already be set by the
        // owner.
        btnClose.setOnAction((ActionEvent event) -> {
            pane.setVisible(false);
            root.getChildren().removeAll(new Node[]{getView()});
        });
        
    }

    /**
     * The item texts must stay identical to the literals compared in saved_Details, or every entry
     * falls into the cash-out branch.
     */
    public void other_Variable_actions() {
        if ("English".equals(language_Name)) {
            cbxTranscition.getItems().addAll(new Object[]{"Cash In", "Cash Out"});

        } else {
            cbxTranscition.getItems().addAll(new Object[]{"جمع کراۓ", "نکالے"});
        }
        SQL sql = new SQL();
        Func fn = new Func();
        sql.configDatePicker(date);
        fn.showDateOnClicked(date);
        // Defaults the date to today, so the date check in is_Fields_empty passes unless the user
        // clears it.
        date.setValue(LocalDate.now());

    }

    public void restrict_Text_fields() {
        InputRestrict input = new InputRestrict();
        // Filters keystrokes before they reach the field, using the rule defined in InputRestrict.
        txtAmount.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_validation());
        // Limit the amount to at most 9 characters
        txtAmount.textProperty().addListener((ChangeListener<String>) (observable, oldValue, newValue) -> {

            // Also covers pasted text, which the key filter does not see. Calling setText
            // re-enters this listener with nine characters, which passes the check and ends the
            // recursion. Nine digits give at most 999,999,999, which fits in the int bound by
            // setInt.
            if (txtAmount.getText().length() > 9) {
                String s = txtAmount.getText().substring(0, 9);
                txtAmount.setText(s);
            }
        });

    }

    /**
     * Leaves the date as it is, so several entries for the same day can be typed one after
     * another.
     */
    public void clear_Fileds() {
       
        txtDescription.clear();
        txtAmount.clear();
        cbxTranscition.setValue(null);

    }

    /**
     * Returns one more than the highest ID of this business, or 1 if it has no rows. For example,
     * with IDs 3 and 7 the result is 8. On a SQL error the exception is logged and 1 is returned.
     * The ID is read, not reserved, so it counts only until the next insert.
     */
    private int getCashRegisterID() {
        DBConnection con = new DBConnection();
        int id = 1;
           
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC");
            ps.setString(1, businessId);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }

        } catch (SQLException ex) {
            Logger.getLogger(AddCashRegisterView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

    /**
     * Adds a row with STATUS "Pending" tagging the module name and ID, so the saved record can be
     * found later by whatever processes that table. Errors are logged and not rethrown, so the
     * caller continues with its own insert.
     */
    public void save_Upload_status(String module_Name, int module_Id, String business_Id, Date date) {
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
            Logger.getLogger(AddCashRegisterView.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Same row layout as save_Upload_status, written to the update-status table instead; it is not
     * called elsewhere in this class.
     */
    public void save_Update_status(String module_Name, int module_Id, String business_Id, Date date) {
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
            Logger.getLogger(AddCashRegisterView.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
}
