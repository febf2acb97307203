/*
 * Builds a JavaFX form, in English or Urdu, for recording a business expense and writes the
 * expense to the database when Save is pressed. The constructor lays out the controls, wires the
 * buttons, adds key filters, loads staff, bank and category names for completion, and sets the
 * date to today. A new entry is checked against the balance of its money source. It is then
 * inserted into EXPENCE together with a matching outflow row in CASH_REGISTER or BANK. With IsEdit
 * set, the existing row chosen by id is updated instead and its linked ledger rows get the new
 * date. Each write also queues a Pending row in a status table, keyed by module name and row id.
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

import org.controlsfx.control.textfield.TextFields;

public class ExpensesDetails {

    /**
     * Root node handed out by getView; Close and a successful edit remove it from root.
     */
    public StackPane view;

    private VBox vbxMain;
    private HBox hbxhader;
    /**
     * Created inside initUI's language branch, so it is null until that branch has run.
     */
    public Label lblHader;

    private VBox content;

    private GridPane gdrExpenses;
    public DatePicker dpkdate;
    /**
     * Raw ComboBox; its items are the CATEGORY_NAME strings loaded by AutoExpenseCategoryName, and
     * save turns the chosen name back into an ID.
     */
    public ComboBox cbxExpense;
    public TextField txtDescription;
    public TextField txtAmount;
    /**
     * Holds a staff name typed by hand or picked from completion; save needs an exact NAME match
     * in STAFF for this business.
     */
    public TextField txtMoneySender;
    public ComboBox cbxPayment;

    /**
     * Bank-only inputs, hidden until the payment method is the bank entry; their layout space
     * follows txtBankName's visibility through the bindings in initUI.
     */
    public TextField txtBankName;
    public TextField txtSlipON;
    public TextField txtBankDescription;

    private HBox hbxFutter;
    private Button btnSave;
    public Button btnDiscard;

    public HBox hbxRight;
    public Button btnClose;
    private HBox hbxImage = new HBox();
    /**
     * Set by the caller, not here. Close and a successful edit hide pane and remove view from
     * root, so both must be assigned before either happens.
     */
    public StackPane root;
    public Pane pane;

    /**
     * When true, save updates the EXPENCE row whose ID equals id instead of inserting one. The
     * same id builds the keys id + "EC" and id + "EB" that find the linked cash and bank rows.
     */
    public boolean IsEdit;
    public int id;

    /**
     * save treats exactly "English" as English and every other value as Urdu. initUI uses Urdu
     * labels only for exactly "Urdu", so a value such as "Arabic" gets English prompts but the
     * Urdu payment choices.
     */
    private String language_Name;
    /**
     * Scopes every query, insert and update in this class to one business through the
     * BUSINESS_NAME column.
     */
    public String businessId;
    public Stage stage;

    /**
     * Builds the whole form, including the database lookups for completion lists, before
     * returning.
     */
    public ExpensesDetails(String language_Name, String businessId) {
        view = new StackPane();
        initUI(view, language_Name, businessId);
    }

    /**
     * Creates every control, fills the grid, picks labels by language, then wires events, filters
     * and lists in a fixed order. Later steps read fields that earlier steps assign.
     */
    private void initUI(StackPane view, String language_Name, String businessId) {

        Fonts font = new Fonts();

        vbxMain = new VBox();

        hbxhader = new HBox();

        content = new VBox(15);
        gdrExpenses = new GridPane();

        dpkdate = new DatePicker();
        cbxExpense = new ComboBox();
        txtDescription = new TextField();
        txtAmount = new TextField();
        txtMoneySender = new TextField();
        cbxPayment = new ComboBox();

        txtBankName = new TextField();
        txtSlipON = new TextField();
        txtBankDescription = new TextField();

        hbxFutter = new HBox(10);

        hbxRight = new HBox(10);
        btnClose = new Button();
        hbxImage = new HBox();

        // The style class names added in set_Style_on_Fields are looked up in the stylesheets
        // attached here.
        view.getStylesheets().add("css/Maincss.css");
        dpkdate.getStylesheets().add("css/DatePicker.css");

        // Set propert of Views
        view.setStyle("-fx-background-color: #DBE0E7");
        vbxMain.setAlignment(Pos.CENTER);


        hbxhader.setPadding(new Insets(10));

        content.setPrefWidth(600);
        content.setMaxWidth(600);
        content.setPadding(new Insets(10));

        gdrExpenses.setStyle("-fx-background-color: white;");
        gdrExpenses.setHgap(15);
        gdrExpenses.setVgap(15);
        gdrExpenses.setPrefWidth(1000);
        gdrExpenses.setMaxWidth(1000);

        dpkdate.setPrefWidth(1000);
        dpkdate.setMaxWidth(500);
        // The grid has two columns. Row 0 is date and expense-by, row 1 is category and amount,
        // row 2 is payment and description, and row 3 is bank name and slip. Each add call sits
        // beside the width setting of a different control, so the pairs don't line up by line.
        gdrExpenses.add(dpkdate, 0, 0);

        cbxExpense.setPrefWidth(500);
        gdrExpenses.add(txtMoneySender, 1, 0);

        txtDescription.setPrefWidth(500);
        gdrExpenses.add(cbxExpense, 0, 1);

        txtAmount.setPrefWidth(500);
        gdrExpenses.add(txtAmount, 1, 1);

        txtMoneySender.setPrefWidth(500);
        gdrExpenses.add(cbxPayment, 0, 2);

        cbxPayment.setPrefWidth(500);
        gdrExpenses.add(txtDescription, 1, 2);

        // The listener below compares against these exact strings, so the items and the
        // comparisons must change together.
        if ("English".equals(language_Name)) {
            cbxPayment.getItems().addAll("Cash", "Bank");
            cbxPayment.setValue("Cash");
        } else {
            cbxPayment.getItems().addAll("کیش", "بینک");
            cbxPayment.setValue("کیش");
        }

        txtBankName.setPrefWidth(500);
        gdrExpenses.add(txtBankName, 0, 3);

        txtSlipON.setPrefWidth(500);
        gdrExpenses.add(txtSlipON, 1, 3);

        // Hidden at start because the default payment value set above is the cash entry.
        txtBankName.setVisible(false);
        txtSlipON.setVisible(false);
        txtBankDescription.setVisible(false);

        hbxImage.setPrefWidth(35);
        hbxImage.setPrefHeight(35);

        // Binding managed to visible makes the hidden bank fields take no grid space. All three
        // follow txtBankName, so they appear and vanish as one group.
        txtBankDescription.managedProperty().bind(txtBankName.visibleProperty());
        txtBankName.managedProperty().bind(txtBankName.visibleProperty());
        txtSlipON.managedProperty().bind(txtBankName.visibleProperty());

        // Runs on every change of the payment value, including the change to null from
        // clear_Fields. Any value other than the bank entry hides the three bank fields.
        cbxPayment.valueProperty().addListener(observable -> {
            if ("English".equals(language_Name)) {
                if (cbxPayment.getValue() == "Bank") {
                    txtBankName.setVisible(true);
                    txtSlipON.setVisible(true);
                    txtBankDescription.setVisible(true);

                } else {
                    txtBankName.setVisible(false);
                    txtSlipON.setVisible(false);
                    txtBankDescription.setVisible(false);
                }
            } else {
                if (cbxPayment.getValue() == "بینک") {
                    txtBankName.setVisible(true);
                    txtSlipON.setVisible(true);
                    txtBankDescription.setVisible(true);

                } else {
                    txtBankName.setVisible(false);
                    txtSlipON.setVisible(false);
                    txtBankDescription.setVisible(false);
                }

            }
        });

        if ("Urdu".equals(language_Name)) {
            // Both branches store language_Name and businessId; save and the list loaders called
            // below read these fields, not the parameters.
            this.language_Name = language_Name;
            this.businessId = businessId;
            lblHader = new Label("-:خرچ شامل کریں:-");
            btnSave = new Button("محفوظ");
            lblHader.setFont(Font.loadFont(getClass().getResource(font.geturdu_Font()).
                    toExternalForm(), 35));
            btnDiscard = new Button("ترتیب دیں");
            dpkdate.setPromptText("*تاریخ");
            cbxExpense.setPromptText("*اخراجات کی قسم");
            txtDescription.setPromptText("وضاحت");
            txtAmount.setPromptText("*رقم");
            txtMoneySender.setPromptText("*خرچ کنندہ");
            cbxPayment.setPromptText("*ادائیگی کا طریقہ");
            txtBankName.setPromptText("*بینک کا نام");
            txtSlipON.setPromptText("*رسید نمبر");
            txtBankDescription.setPromptText("بینک کی تفصیلات");

        } else {
            this.language_Name = language_Name;
            this.businessId = businessId;
            lblHader = new Label("-:Add Expense:-");
            lblHader.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).
                    toExternalForm(), 35));
            btnSave = new Button("Save");
            btnDiscard = new Button("Reset");
            dpkdate.setPromptText("*Date");
            cbxExpense.setPromptText("*Expense Category");
            txtDescription.setPromptText("Description");
            txtAmount.setPromptText("*Amount");
            txtMoneySender.setPromptText("*Expense By");
            cbxPayment.setPromptText("*Payment Method");
            txtBankName.setPromptText("*Bank Name");
            txtSlipON.setPromptText("*Slip #");
            txtBankDescription.setPromptText("Bank Description");
        }

        // Must run after the language branch, because set_Style_on_Fields touches lblHader, which
        // only exists once that branch has created it.
        set_Style_on_Fields();

        // Lets hbxRight take the spare header width, which pushes btnClose to the right edge
        // beside the title.
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        HBox.setMargin(btnClose, new Insets(0, -8, 0, 0));

        // Lets btnDiscard be hidden without leaving an empty gap in the footer.
        btnDiscard.managedProperty().bind(btnDiscard.visibleProperty());

        hbxImage.setPrefWidth(35);
        hbxImage.setPrefHeight(35);
        btnClose.setGraphic(hbxImage);


        hbxRight.getChildren().add(btnClose);
        hbxRight.setPadding(new Insets(0, -5, 0, 0));

        hbxhader.getChildren().addAll(lblHader, hbxRight);
        hbxFutter.getChildren().addAll(btnSave, btnDiscard);

        content.getChildren().addAll(hbxhader, gdrExpenses, hbxFutter);

        vbxMain.getChildren().addAll(content);
        view.getChildren().add(vbxMain);

        // Needs btnSave and btnDiscard, which are created in the language branch.
        // textfield_Restrict next loads lists filtered by businessId, which is assigned there too.
        button_Action();
        textfield_Restrict();
        datePicker_OnClick();

        // Limit the amount to 9 characters
        txtAmount.textProperty().addListener((observable, oldValue, newValue) -> {
            if (txtAmount.getText().length() > 9) {
                String s = txtAmount.getText().substring(0, 9);
                txtAmount.setText(s);
            }

        });

    }

    public StackPane getView() {
        return view;
    }

    /**
     * Adds style class names to the header, content box, close button and footer. It needs all of
     * them built, which is why initUI calls it only after the language branch.
     */
    public void set_Style_on_Fields() {

        lblHader.getStyleClass().add("label_Header");

        content.getStyleClass().add("Contentradius");

        hbxhader.getStyleClass().add("hbx_Header");
        hbxRight.getStyleClass().add("hbx_Right");
        btnClose.getStyleClass().add("btnCancel");
        hbxImage.getStyleClass().add("ImgClose");

        hbxFutter.getStyleClass().add("hbx_Futter");
    }

    /**
     * Checks the inputs, looks up staff and category IDs, checks the balance of the money source,
     * then writes the expense, ledger and status rows. The English and Urdu new-entry paths do the
     * same steps and differ only in their messages and clearing. SQLExceptions from the English
     * and edit paths reach the btnSave handler, which logs them.
     */
    private void save() throws SQLException {

        Return_Value val = new Return_Value();

        SQL sql = new SQL();
        DBConnection con = new DBConnection();
        // Long accumulators for summing ledger rows; each balance is the sum of PAYMENT_IN minus
        // the sum of PAYMENT_OUT.
        long cash_In_bank = 0, payment_In_bank = 0, payment_Out_bank = 0, total_Cash = 0, payment_In_cash = 0, payment_Out_cash = 0;

        if (!IsEdit) {

            if ("English".equals(language_Name)) {

                // The null check comes first so that a payment cleared by clear_Fields does not
                // reach equals.
                if (cbxPayment.getValue() != null && cbxPayment.getValue().equals("Bank")) {

                    // Date, category, amount, expense-by, bank name and slip number are required;
                    // description and bank description may be empty.
                    if (cbxExpense.getValue() != null && !txtAmount.getText().isEmpty() && dpkdate.getValue() != null
                            && !txtBankName.getText().trim().isEmpty()
                            && !txtSlipON.getText().trim().isEmpty() && !txtMoneySender.getText().trim().isEmpty()) {

                        // Fails for a bank that is listed in BANK_LIST but has no rows in BANK
                        // yet, because isBankExist uses the same join as the balance query.
                        if (isBankExist()) {

                            ResultSet rs1;

                            // The name must match STAFF.NAME exactly; if several rows match, only
                            // the first one's ID is used.
                            ResultSet rs = queryWith("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\" = ? AND \"NAME\"=?", businessId, txtMoneySender.getText());

                            if (rs.next()) {
                                int staff_Id = rs.getInt("ID");
                                int expense_Category_id = 0;

                                // The loop keeps the ID of the last matching category row; if none
                                // matches, 0 is stored.
                                ResultSet rs2 = queryWith("SELECT * FROM \"EXPENCE_CATEGORY\"  WHERE \"BUSINESS_NAME\" = ? AND \"CATEGORY_NAME\"=?", businessId, cbxExpense.getValue().toString());
                                while (rs2.next()) {
                                    expense_Category_id = rs2.getInt("ID");
                                }

                                try {
                                    // Sums every BANK row for this business whose linked BANK_LIST
                                    // name equals the typed bank name. Rows of 5000 in and 1200
                                    // out give 3800.
                                    rs1 = queryWith("SELECT * FROM \"BANK\",\"BANK_LIST\" WHERE \"BANK\".\"BANK_NAME\"=\"BANK_LIST\".\"ID\" AND  \"BANK\".\"BUSINESS_NAME\" = ? AND \"BANK_LIST\".\"BUSINESS_NAME\"=\"BANK\".\"BUSINESS_NAME\" AND \"BANK_LIST\".\"BANK_NAME\"=?", businessId, txtBankName.getText().trim());

                                    while (rs1.next()) {

                                        payment_In_bank = payment_In_bank + rs1.getLong("PAYMENT_IN");
                                        payment_Out_bank = payment_Out_bank + rs1.getLong("PAYMENT_OUT");

                                    }
                                    rs1.close();

                                } catch (SQLException e) {
                                    // A read error is only printed, so the balance is computed
                                    // from whatever was summed before the error, and 0 if nothing
                                    // was.
                                    System.err.println(e.getClass().getName() + ": " + e.getMessage());

                                }

                                cash_In_bank = payment_In_bank - payment_Out_bank;

                                // Only a larger amount is rejected. With 3800 in the bank, 3800
                                // passes and 3801 shows the error.
                                if (val.getValuInt(txtAmount) > cash_In_bank) {
                                    Alerts.showErrorAlert("Error", ("Only " + cash_In_bank + " cash in bank avaialable"));
                                } else {

                                    PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"EXPENCE\"(\"ID\", \"DATE\", \"CATEGORY_NAME\", \"DESCRIPTION\", \"AMOUNT\", \"EXPENCE_BY\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");

                                    // The new ID is the highest EXPENCE ID for this business plus
                                    // one.
                                    ps.setInt(1, getExpensesID());
                                    ps.setDate(2, Date.valueOf(dpkdate.getValue()));
                                    // The category and staff are stored as their numeric IDs
                                    // turned into strings, in the CATEGORY_NAME and EXPENCE_BY
                                    // columns.
                                    ps.setString(3, String.valueOf(expense_Category_id));
                                    ps.setString(4, txtDescription.getText());
                                    ps.setInt(5, val.getValuInt(txtAmount));
                                    ps.setString(6, String.valueOf(staff_Id));
                                    ps.setString(7, businessId);

                                    // The status row and the bank ledger row run before the insert
                                    // below. Their own getExpensesID calls therefore return this
                                    // same ID; after the insert they would return one more.
                                    save_Upload_status("Expense_Details", getExpensesID(), businessId, Date.valueOf(dpkdate.getValue()));

                                    // A zero amount still inserts the expense but writes no ledger
                                    // outflow.
                                    if (val.getValuInt(txtAmount) > 0) {
                                        Add_Data_to_bank_ledger();//Bank Ledger
                                    }

                                    // Every parameter was bound above, so the fields cleared
                                    // inside Add_Data_to_bank_ledger do not change what is
                                    // inserted.
                                    ps.executeUpdate();

                                    con.close();
                                    Alerts.showSaveAlert("Save Successfull", ("Your record has been saved."));

                                    // Setting the payment to null hides the bank fields through
                                    // the listener. The next save needs a payment method chosen
                                    // again, or it fails the required-field check.
                                    clear_Fields();

                                }

                            } else {
                                Alerts.showErrorAlert("Error", "Staff does not exists");
                            }

                        } else {
                            Alerts.showErrorAlert("Save Failed!", "Bank not Exist.");
                        }
                    } else {
                        Alerts.showErrorAlert("Save Failed!", "The * fields can't be empty...");
                    }

                } else if (cbxExpense.getValue() != null && !txtAmount.getText().isEmpty() && dpkdate.getValue() != null && cbxPayment.getValue() != null
                        && !txtMoneySender.getText().trim().isEmpty()) {
                    ResultSet rs1;

                    ResultSet rs = queryWith("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\" = ? AND \"NAME\"=?", businessId, txtMoneySender.getText());

                    if (rs.next()) {
                        int staff_Id = rs.getInt("ID");

                        int expense_Category_id = 0;

                        ResultSet rs2 = queryWith("SELECT * FROM \"EXPENCE_CATEGORY\"  WHERE \"BUSINESS_NAME\" = ? AND \"CATEGORY_NAME\"=?", businessId, cbxExpense.getValue().toString());
                        while (rs2.next()) {
                            expense_Category_id = rs2.getInt("ID");
                        }

                        try {

                            // Sums every cash register row of the business into one running
                            // balance.
                            rs1 = sql.execQuery("SELECT * FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\" = '" + businessId + "'");

                            while (rs1.next()) {

                                payment_In_cash = payment_In_cash + rs1.getLong("PAYMENT_IN");
                                payment_Out_cash = payment_Out_cash + rs1.getLong("PAYMENT_OUT");

                            }
                            rs1.close();

                        } catch (SQLException e) {
                            System.err.println(e.getClass().getName() + ": " + e.getMessage());

                        }
                        // Rows of 10000 in and 2500 out give 7500 available.
                        total_Cash = payment_In_cash - payment_Out_cash;

                        if (val.getValuInt(txtAmount) > total_Cash) {

                            Alerts.showErrorAlert("Error", ("Only " + total_Cash + " cash  avaialable"));
                        } else {
                            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"EXPENCE\"(\"ID\", \"DATE\", \"CATEGORY_NAME\", \"DESCRIPTION\", \"AMOUNT\", \"EXPENCE_BY\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");

                            ps.setInt(1, getExpensesID());
                            ps.setDate(2, Date.valueOf(dpkdate.getValue()));
                            ps.setString(3, String.valueOf(expense_Category_id));
                            ps.setString(4, txtDescription.getText());
                            ps.setInt(5, val.getValuInt(txtAmount));
                            ps.setString(6, String.valueOf(staff_Id));
                            ps.setString(7, businessId);

                            // As in the bank path, these calls run before executeUpdate so that
                            // they see the same next expense ID and the cash row's IDS points at
                            // this expense.
                            save_Upload_status("Expense_Details", getExpensesID(), businessId, Date.valueOf(dpkdate.getValue()));
                            if (val.getValuInt(txtAmount) > 0) {
                                Add_Data_to_cash_register(); //CashRegister
                            }

                            ps.executeUpdate();

                            con.close();
                            Alerts.showSaveAlert("Save Successfull", ("Your record has been saved."));

                            clear_Fields();

                        }

                    } else {

                        Alerts.showErrorAlert("Error", "Staff does not exists");

                    }

                } else {
                    Alerts.showErrorAlert("Save Failed!", "The * fields can't be empty...");
                }
            } else {

                // In the Urdu path an SQLException is logged here and not passed up to the button
                // handler.
                try {
                    // Tests for the Urdu bank item that was added to cbxPayment in initUI.
                    if (cbxPayment.getValue() == "بینک") {

                        if (cbxExpense.getValue() != null && !txtAmount.getText().isEmpty() && dpkdate.getValue() != null && cbxPayment.getValue() != null
                                && !txtBankName.getText().trim().isEmpty() && !txtSlipON.getText().trim().isEmpty()
                                && !txtMoneySender.getText().trim().isEmpty()) {

                            if (isBankExist()) {
                                ResultSet rs = queryWith("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\" = ? AND \"NAME\"=?", businessId, txtMoneySender.getText());

                                ResultSet rs1;
                                if (rs.next()) {
                                    int staff_Id = rs.getInt("ID");
                                    try {
                                        rs1 = queryWith("SELECT * FROM \"BANK\",\"BANK_LIST\" WHERE \"BANK\".\"BANK_NAME\"=\"BANK_LIST\".\"ID\" AND  \"BANK\".\"BUSINESS_NAME\" = ? AND \"BANK_LIST\".\"BUSINESS_NAME\"=\"BANK\".\"BUSINESS_NAME\" AND \"BANK_LIST\".\"BANK_NAME\"=?", businessId, txtBankName.getText().trim());
                                        while (rs1.next()) {

                                            payment_In_bank = payment_In_bank + rs1.getLong("PAYMENT_IN");
                                            payment_Out_bank = payment_Out_bank + rs1.getLong("PAYMENT_OUT");

                                        }
                                        rs1.close();

                                    } catch (SQLException e) {
                                        System.err.println(e.getClass().getName() + ": " + e.getMessage());

                                    }

                                    cash_In_bank = payment_In_bank - payment_Out_bank;

                                    // The Urdu bank path checks the balance before looking up the
                                    // category, while the English path looks it up first. The rows
                                    // written are the same.
                                    if (val.getValuInt(txtAmount) > cash_In_bank) {
                                        Alerts.showErrorAlertUrdu("", (" بینک میں صرف '" + cash_In_bank + "' رقم موجود ہے"));
                                    } else {

                                        int expense_Category_id = 0;

                                        ResultSet rs2 = queryWith("SELECT * FROM \"EXPENCE_CATEGORY\"  WHERE \"BUSINESS_NAME\" = ? AND \"CATEGORY_NAME\"=?", businessId, cbxExpense.getValue().toString());
                                        while (rs2.next()) {
                                            expense_Category_id = rs2.getInt("ID");
                                        }

                                        PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"EXPENCE\"(\"ID\", \"DATE\", \"CATEGORY_NAME\", \"DESCRIPTION\", \"AMOUNT\", \"EXPENCE_BY\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");

                                        ps.setInt(1, getExpensesID());
                                        ps.setDate(2, Date.valueOf(dpkdate.getValue()));
                                        ps.setString(3, String.valueOf(expense_Category_id));
                                        ps.setString(4, txtDescription.getText());
                                        ps.setInt(5, val.getValuInt(txtAmount));
                                        ps.setString(6, String.valueOf(staff_Id));
                                        ps.setString(7, businessId);

                                        save_Upload_status("Expense_Details", getExpensesID(), businessId, Date.valueOf(dpkdate.getValue()));
                                        if (val.getValuInt(txtAmount) > 0) {
                                            Add_Data_to_bank_ledger();//bank ledger
                                        }

                                        ps.executeUpdate();

                                        con.close();
                                        Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");

                                        // Clears the same fields as clear_Fields, so the payment
                                        // also returns to null here.
                                        txtDescription.clear();
                                        txtAmount.clear();
                                        txtMoneySender.clear();
                                        cbxExpense.setValue(null);
                                        cbxPayment.setValue(null);
                                        txtBankName.clear();
                                        txtSlipON.clear();
                                        txtBankDescription.clear();

                                    }
                                } else {
                                    Alerts.showErrorAlertUrdu("", "سٹاف موجود نہیں ہے");
                                }

                            } else {
                                Alerts.showErrorAlertUrdu("", "بینک موجود نہیں ہے");
                            }

                        } else {
                            Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n ", "");
                        }

                    } else if (cbxExpense.getValue() != null && !txtAmount.getText().isEmpty() && dpkdate.getValue() != null && cbxPayment.getValue() != null
                            && !txtMoneySender.getText().trim().isEmpty()) {

                        ResultSet rs1;

                        ResultSet rs = queryWith("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\" = ? AND \"NAME\"=?", businessId, txtMoneySender.getText());

                        if (rs.next()) {
                            int staff_Id = rs.getInt("ID");

                            int expense_Category_id = 0;

                            ResultSet rs2 = queryWith("SELECT * FROM \"EXPENCE_CATEGORY\"  WHERE \"BUSINESS_NAME\" = ? AND \"CATEGORY_NAME\"=?", businessId, cbxExpense.getValue().toString());
                            while (rs2.next()) {
                                expense_Category_id = rs2.getInt("ID");
                            }

                            try {

                                // Same cash balance sum as in the English cash path.
                                rs1 = sql.execQuery("SELECT * FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\" = '" + businessId + "'");

                                while (rs1.next()) {

                                    payment_In_cash = payment_In_cash + rs1.getLong("PAYMENT_IN");
                                    payment_Out_cash = payment_Out_cash + rs1.getLong("PAYMENT_OUT");

                                }
                                rs1.close();

                            } catch (SQLException e) {
                                System.err.println(e.getClass().getName() + ": " + e.getMessage());

                            }
                            total_Cash = payment_In_cash - payment_Out_cash;

                            if (val.getValuDouble(txtAmount) > total_Cash) {

                                Alerts.showErrorAlertUrdu("", ("صرف '" + total_Cash + "' رقم موجود ہے"));
                            } else {
                                PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"EXPENCE\"(\"ID\", \"DATE\", \"CATEGORY_NAME\", \"DESCRIPTION\", \"AMOUNT\", \"EXPENCE_BY\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");

                                ps.setInt(1, getExpensesID());
                                ps.setDate(2, Date.valueOf(dpkdate.getValue()));
                                ps.setString(3, String.valueOf(expense_Category_id));
                                ps.setString(4, txtDescription.getText());
                                ps.setInt(5, val.getValuInt(txtAmount));
                                ps.setString(6, String.valueOf(staff_Id));
                                ps.setString(7, businessId);

                                // Written before the insert, for the same reason of a shared next
                                // ID as in the other paths.
                                save_Upload_status("Expense_Details", getExpensesID(), businessId, Date.valueOf(dpkdate.getValue()));
                                if (val.getValuInt(txtAmount) > 0) {
                                    Add_Data_to_cash_register();//CashRegister
                                }

                                ps.executeUpdate();
                                con.close();
                                Alerts.showSaveAlertUrdu("", ("آپ کا ریکارڈ محفوظ ہو چکا ہے"));

                                txtDescription.clear();
                                txtAmount.clear();
                                txtMoneySender.clear();
                                cbxExpense.setValue(null);
                                cbxPayment.setValue(null);
                                txtBankName.clear();
                                txtSlipON.clear();
                                txtBankDescription.clear();
                            }

                        } else {

                            Alerts.showErrorAlertUrdu("", "سٹاف موجود نہیں ہے");

                        }

                    } else {
                        Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n ", "");
                    }

                } catch (SQLException ex) {
                    Logger.getLogger(ExpensesDetails.class
                            .getName()).log(Level.SEVERE, null, ex);
                }

            }

        } else {

            // The edit path has no required-field checks; it looks up the staff name and category
            // just as an insert does.
            ResultSet rs = queryWith("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\" = ? AND \"NAME\"=?", businessId, txtMoneySender.getText());
            if (rs.next()) {
                int staff_Id = rs.getInt("ID");

                int expense_Category_id = 0;

                ResultSet rs2 = queryWith("SELECT * FROM \"EXPENCE_CATEGORY\"  WHERE \"BUSINESS_NAME\" = ? AND \"CATEGORY_NAME\"=?", businessId, cbxExpense.getValue().toString());
                // Uses if, so the first matching category is used. If no category matches, nothing
                // is updated and no message is shown.
                if (rs2.next()) {
                    expense_Category_id = rs2.getInt("ID");

                    // Updates only the date, category, description and staff. AMOUNT and the
                    // payment source keep their stored values.
                    PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"EXPENCE\" SET \"DATE\"=?,\"CATEGORY_NAME\"=?,\"DESCRIPTION\"=?,\"EXPENCE_BY\"=? WHERE \"BUSINESS_NAME\"='" + businessId + "'  AND \"ID\"='" + id + "'");

                    ps.setDate(1, Date.valueOf(dpkdate.getValue()));
                    ps.setString(2, String.valueOf(expense_Category_id));
                    ps.setString(3, txtDescription.getText());
                    ps.setString(4, String.valueOf(staff_Id));

                    save_Update_status("Expense_Details", id, businessId, Date.valueOf(dpkdate.getValue()));

                    ps.executeUpdate();
                    con.close();
                    // Both helpers run whatever the payment method was. Each one changes only a
                    // row whose IDS matches id + "EC" or id + "EB", so for the source that was not
                    // used its UPDATE changes nothing.
                    Update_Data_to_cash_register(); //Update CashRegister
                    update_Bank_ledger(); //update Bank ledger

                    if ("English".equals(language_Name)) {
                        Alerts.showSaveAlert("Save Successfull", ("Your record has been updated."));
                    } else {
                        Alerts.showSaveAlertUrdu("", ("آپ کا ریکارڈ کامیابی سے تجدید ہو چکا ہے"));
                    }

                    // Closes the form after an edit by hiding pane and taking view out of root.
                    pane.setVisible(false);

                    root.getChildren().removeAll(view);
                    clear_Fields();
                }
            } else {
                if ("English".equals(language_Name)) {
                    Alerts.showErrorAlert("Error", "Staff does not exists");
                } else {
                    Alerts.showErrorAlertUrdu("", "سٹاف موجود نہیں ہے");
                }
            }
        }
    }

    /**
     * Loads every staff name of the business once and binds it as completion for txtMoneySender;
     * staff added later appear only when a new form is built.
     */
    public void employee_List() {
        try {
            List<Object> employee_List = new ArrayList<>();

            SQL sql = new SQL();

            ResultSet rs = sql.execQuery("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\" = '" + businessId + "'");
            while (rs.next()) {
                employee_List.add(rs.getString("NAME"));
            }

            // ControlsFX autocompletion, offering the collected names as the user types.
            TextFields.bindAutoCompletion(txtMoneySender, employee_List);
        } catch (SQLException ex) {
            Logger.getLogger(AddTask.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * True when at least one BANK row joins to a BANK_LIST entry with the typed name (trimmed) for
     * this business. A bank with list entries but no ledger rows yet returns false.
     */
    private boolean isBankExist() throws SQLException {
        DBConnection con = new DBConnection();
        String query = "SELECT * FROM \"BANK\",\"BANK_LIST\" WHERE \"BANK\".\"BANK_NAME\"=\"BANK_LIST\".\"ID\" AND  \"BANK\".\"BUSINESS_NAME\" = ? AND \"BANK_LIST\".\"BUSINESS_NAME\"=\"BANK\".\"BUSINESS_NAME\" AND \"BANK_LIST\".\"BANK_NAME\"=?";
        PreparedStatement ps = con.getConnection().prepareStatement(query);
        ps.setString(1, businessId);
        ps.setString(2, txtBankName.getText().trim());
        ResultSet rs = ps.executeQuery();
        boolean exists = rs.next();
        con.close();

        if (exists) {
            return true;
        }
        return false;
    }

    /**
     * Passes params in order to SQL.execQuery for the ? placeholders; every save query that uses a
     * typed value goes through here.
     */
    private ResultSet queryWith(String query, String... params) throws SQLException {
        return new SQL().execQuery(query, params);
    }

    /**
     * Writes one cash outflow row: PAYMENT_IN 0, PAYMENT_OUT the amount, and IDS set to the
     * expense ID plus "EC", which Update_Data_to_cash_register later uses to find it.
     */
    public void Add_Data_to_cash_register() {
        Return_Value val = new Return_Value();
        DBConnection con = new DBConnection();

        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\"(\"ID\", \"DESCRIPTION\", \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DATE\", \"IDS\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");

            // getCashRegisterID is called again for the status row before executeUpdate, so both
            // calls return the same value.
            ps.setInt(1, getCashRegisterID());
            ps.setString(2, "Expense");
            ps.setInt(3, 0);
            ps.setInt(4, val.getValuInt(txtAmount));
            ps.setDate(5, Date.valueOf(dpkdate.getValue()));
            // Must run before save's EXPENCE insert executes; otherwise getExpensesID would
            // already return the next ID and the link would point past this expense.
            ps.setString(6, (getExpensesID() + "EC"));
            ps.setString(7, businessId);

            save_Upload_status("Cash_Details", getCashRegisterID(), businessId, Date.valueOf(dpkdate.getValue()));

            ps.executeUpdate();

            // These fields are cleared here, but save had already bound their values to its
            // pending insert.
            txtMoneySender.clear();
            txtDescription.clear();
            txtAmount.clear();

        } catch (SQLException e) {
            // Rethrown unchecked, so the failure passes through save's SQLException catches; the
            // finally block still closes the connection.
            throw new IllegalStateException(e);
        } finally {
            try {
                con.close();
            } catch (Exception e) {
                System.err.println(e.getClass().getName() + ": " + e.getMessage());
            }
        }

    }

    /**
     * Finds the cash row linked by id + "EC" and moves its date to the form's date; the amount is
     * left as stored.
     */
    public void Update_Data_to_cash_register() {
        try {
            DBConnection con = new DBConnection();

            SQL sql = new SQL();
            int id_Cash = 0;
            ResultSet rs = sql.execQuery("SELECT * FROM \"CASH_REGISTER\" WHERE \"IDS\"='" + id + "EC" + "' AND \"BUSINESS_NAME\"='" + businessId + "'");
            // If no linked row exists, id_Cash stays 0, and that 0 is what the update status row
            // records.
            if (rs.next()) {
                id_Cash = rs.getInt("ID");
            }
            rs.close();
            try {

                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"CASH_REGISTER\"Set  \"DATE\" =? WHERE \"IDS\"='" + id + "EC" + "' AND \"BUSINESS_NAME\"='" + businessId + "'");
                ps.setDate(1, Date.valueOf(dpkdate.getValue()));

                save_Update_status("Cash_Details", id_Cash, businessId, Date.valueOf(dpkdate.getValue()));

                ps.executeUpdate();
                con.close();

            } catch (SQLException e) {
                System.err.println(e.getClass().getName() + ": " + e.getMessage());
            }
        } catch (SQLException ex) {
            Logger.getLogger(ExpensesDetails.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Same as the cash update but for the BANK row linked by id + "EB", recorded under the module
     * name "Bank_Ledger".
     */
    public void update_Bank_ledger() {
        try {
            DBConnection con = new DBConnection();
            SQL sql = new SQL();
            int id_Bank = 0;
            ResultSet rs = sql.execQuery("SELECT * FROM \"BANK\" WHERE \"IDS\"='" + id + "EB" + "' AND \"BUSINESS_NAME\"='" + businessId + "'");
            if (rs.next()) {
                id_Bank = rs.getInt("ID");
            }
            rs.close();
            try {

                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"BANK\" SET \"DATE\"=? WHERE \"BUSINESS_NAME\"='" + businessId + "' AND \"IDS\"='" + id + "EB" + "'");

                ps.setDate(1, Date.valueOf(dpkdate.getValue()));

                save_Update_status("Bank_Ledger", id_Bank, businessId, Date.valueOf(dpkdate.getValue()));

                ps.executeUpdate();
                con.close();

            } catch (SQLException e) {
                System.err.println(e.getClass().getName() + ": " + e.getMessage());
            }
        } catch (SQLException ex) {
            Logger.getLogger(ExpensesDetails.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Writes one bank outflow row with the typed slip number. BANK_NAME holds the BANK_LIST ID as
     * text, which is the value the join in the balance query expects.
     */
    public void Add_Data_to_bank_ledger() {

        DBConnection con = new DBConnection();
        Return_Value val = new Return_Value();

        try {

            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"BANK\"(\"ID\", \"DATE\", \"IDS\", \"BANK_NAME\", \"SLIP\", \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?)");

            ps.setInt(1, getBankLedgerID());
            ps.setDate(2, Date.valueOf(dpkdate.getValue()));
            // Same IDS scheme as the cash row, with "EB" marking a bank link.
            ps.setString(3, (getExpensesID() + "EB"));
            ps.setString(4, String.valueOf(getBankID()));
            ps.setString(5, txtSlipON.getText().trim());
            ps.setInt(6, 0);
            ps.setInt(7, val.getValuInt(txtAmount));
            ps.setString(8, "Expense");
            ps.setString(9, businessId);

            // getBankLedgerID is called again before executeUpdate, so the status row records the
            // same ID as the row inserted below.
            save_Upload_status("Bank_Ledger", getBankLedgerID(), businessId, Date.valueOf(dpkdate.getValue()));

            ps.executeUpdate();

            con.close();

        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }

    }

    /**
     * Sets up the date picker through the shared helpers, starts it at today and turns off typed
     * input, so dates come only from the picker.
     */
    private void datePicker_OnClick() {

        SQL sql = new SQL();
        sql.configDatePicker(dpkdate);

        Func functions = new Func();
        functions.showDateOnClicked(dpkdate);

        dpkdate.setValue(LocalDate.now());
        dpkdate.setEditable(false);

        // Close starts hidden; a caller that wants it must make it visible and set pane and root.
        btnClose.setVisible(false);
    }

    /**
     * Adds key-typed filters to the amount and expense-by fields and loads the staff, bank and
     * category lists. Every list query filters by businessId, so it must be set first.
     */
    public void textfield_Restrict() {

        InputRestrict input = new InputRestrict();

        txtAmount.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_validation());
        txtMoneySender.addEventFilter(KeyEvent.KEY_TYPED, input.letter_Validation());
        employee_List();
        getBankAutoList();
        AutoExpenseCategoryName();
    }

    private void button_Action() {

        // Save errors that reach this handler are logged, and the form stays open with its values.
        btnSave.setOnAction(event -> {
            try {
                save();
            } catch (SQLException ex) {
                Logger.getLogger(ExpensesDetails.class
                        .getName()).log(Level.SEVERE, null, ex);
            }
        });

        // Reset does nothing while editing, so the loaded values cannot be cleared by accident.
        btnDiscard.setOnAction(event -> {

            if (!IsEdit) {
                clear_Fields();
            }
        });

        btnClose.setOnAction(event -> {

            pane.setVisible(false);
            root.getChildren().removeAll(view);

        });

    }

    /**
     * Collects the distinct bank names of the business for completion on txtBankName.
     */
    private void getBankAutoList() {

        SQL sql = new SQL();
        try {
            List<Object> list_supplier = new ArrayList<>();
            ResultSet rs = sql.execQuery("SELECT DISTINCT(\"BANK_NAME\") AS Bank FROM \"BANK_LIST\"  WHERE \"BUSINESS_NAME\" = '" + businessId + "'");
            while (rs.next()) {

                list_supplier.add(rs.getString("Bank"));
            }
            TextFields.bindAutoCompletion(txtBankName, list_supplier);
        } catch (SQLException ex) {
            Logger.getLogger(ExpensesDetails.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Appends each category name to cbxExpense; calling it again would add the same names a second
     * time.
     */
    public void AutoExpenseCategoryName() {
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"EXPENCE_CATEGORY\"  WHERE \"BUSINESS_NAME\" = '" + businessId + "'");
            while (rs.next()) {

                String expensecategory = rs.getString("CATEGORY_NAME");
                cbxExpense.getItems().add(expensecategory);

            }
            rs.close();

        } catch (SQLException e) {
            Logger.getLogger(ExpensesDetails.class
                    .getName()).log(Level.SEVERE, null, e);
        }

    }

    /**
     * Leaves the date as it is. Setting the payment to null hides the bank fields through the
     * listener.
     */
    public void clear_Fields() {

        txtDescription.clear();
        txtAmount.clear();
        txtMoneySender.clear();
        cbxExpense.setValue(null);
        cbxPayment.setValue(null);
        txtBankName.clear();
        txtSlipON.clear();
        txtBankDescription.clear();

    }

    /**
     * Returns the highest CASH_REGISTER ID of the business plus one, or 1 when there are no rows
     * or the read fails. IDs 1, 2 and 7 give 8.
     */
    private int getCashRegisterID() {
        SQL sql = new SQL();
        int id = 1;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"CASH_REGISTER\"  WHERE \"BUSINESS_NAME\" = '" + businessId + "' ORDER BY \"ID\" DESC");
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(ExpensesDetails.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

    /**
     * Same next-ID rule applied to the BANK table.
     */
    private int getBankLedgerID() {
        SQL sql = new SQL();
        int id = 1;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"BANK\"  WHERE \"BUSINESS_NAME\" = '" + businessId + "' ORDER BY \"ID\" DESC");
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(ExpensesDetails.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

    /**
     * Returns the ID of the last BANK_LIST row with the typed name, or 0 when none matches.
     */
    private int getBankID() {
        SQL sql = new SQL();
        int id = 0;
        try {
            ResultSet rs = queryWith("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\" = ? AND \"BANK_NAME\"=?", businessId, txtBankName.getText().trim());
            while (rs.next()) {
                id = rs.getInt("ID");
            }
        } catch (SQLException ex) {
            Logger.getLogger(ExpensesDetails.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

    /**
     * Next EXPENCE ID for the business. Save calls it several times before the insert runs, and
     * each call must return the same value.
     */
    private int getExpensesID() {
        SQL sql = new SQL();
        int id = 1;

        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"EXPENCE\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' ORDER BY \"ID\" DESC");
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(ExpensesDetails.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

    /**
     * Queues a Pending row naming the module and row ID of a new record. Errors are logged and not
     * rethrown, so the caller's insert still goes ahead.
     */
    public void save_Upload_status(String module_Name, int module_Id, String business_Id, Date date) {
        DBConnection con = new DBConnection();

        try {

            PreparedStatement ps = con.getConnection().
                    prepareStatement("INSERT INTO \"TBL_MARIA_SAVE_STATUS\"(\n"
                            + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\")"
                            + "    VALUES(?,?, ?,?,?)");

            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, business_Id);

            ps.executeUpdate();
            con.close();

        } catch (SQLException ex) {
            Logger.getLogger(ExpensesDetails.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * The update counterpart of save_Upload_status, writing the same Pending record to the update
     * status table.
     */
    public void save_Update_status(String module_Name, int module_Id, String business_Id, Date date) {

        DBConnection con = new DBConnection();
        try {

            PreparedStatement ps = con.getConnection().
                    prepareStatement("INSERT INTO \"TBL_MARIA_UPDATE_STATUS\"(\n"
                            + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\")"
                            + "    VALUES(?,?, ?,?,?)");

            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, business_Id);

            ps.executeUpdate();
            con.close();

        } catch (SQLException ex) {
            Logger.getLogger(ExpensesDetails.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
    }

}
