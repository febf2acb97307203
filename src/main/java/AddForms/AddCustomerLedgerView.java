/*
 * Builds a JavaFX form, in Urdu or English, that records an adjustment payment against one
 * customer and writes it to the database. On Save, saveDataInHSQL first checks the required inputs
 * and confirms that the customer already has ledger rows. It then writes the money-side row to
 * CASH_REGISTER or BANK, queues Pending status rows, and finally inserts a negative amount into
 * CUSTOMER_LEDGER. Each new ID is the highest existing ID for the business plus one. The insert
 * helpers and insert_Failed share the entryFailed flag. Callers must set customer_Id, root and
 * pane after construction.
 */
package AddForms;

import TalneNia.Alerts;
import TalneNia.Func;
import TalneNia.InputRestrict;
import TalneNia.Return_Value;

import database.DBConnection;
import database.SQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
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
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.stage.Stage;

import org.controlsfx.control.textfield.TextFields;

public class AddCustomerLedgerView {
    
    /**
     * Root node of the form, returned by getView; the Close handler detaches exactly this node
     * from root.
     */
    public StackPane view;
    private VBox vbxMain;
    private HBox hbxHader;
    private Label lblHader;
    private VBox content;
    private GridPane gdrCustomerLed;
    private DatePicker dpkDate;
    private TextField txtPaidAmount;
    private ComboBox cboCash;
    private TextField txtBankName;
    private TextField txtDiscription;
    private TextField txtSlip;
    private HBox hbxFutter;
    private Button btnSave;
    private Button btnDiscard;
    /**
     * Copied from the constructor argument inside initUI. Labels, combo items and alerts all
     * branch on it.
     */
    private String language_Name;
    /**
     * Scopes every SELECT and INSERT in this class to one business, so ID numbering for a business
     * with no rows starts at 1.
     */
    public String businessid = "";
    /**
     * root and pane are never assigned in this class; the caller must set both before Close is
     * pressed, because its handler dereferences them.
     */
    public StackPane root;
    public Pane pane;
    private HBox hbxRight;
    private Button btnClose;
    private HBox hbxImage;
    public Stage stage;
    /**
     * The customer that receives the adjustment; the caller sets it after construction, and saving
     * reads it for the existence check and for the CUSTOMER_ID and IDS columns.
     */
    public int customer_Id;
    /**
     * Set to true by add_Bank_ledger and add_Cash_register before their insert and back to false
     * only after executeUpdate returns, so it stays true whenever an SQLException interrupted the
     * most recent of those inserts.
     */
    private boolean entryFailed;

    /**
     * Builds the whole form at once; nothing appears until a caller places getView() into its own
     * scene graph.
     */
    public AddCustomerLedgerView(String language_Name, String businessid) {
        this.view = new StackPane();
        initUI(view, language_Name, businessid);
    }
     
    /**
     * Creates the controls, picks the texts and font per language, lays out the grid, and then
     * wires behaviour. The four calls at the end must follow the language branch, because that
     * branch assigns this.language_Name and this.businessid, which those calls read.
     */
    private void initUI(StackPane view, String language_Name, String businessid) {
        vbxMain = new VBox();
        hbxHader= new HBox();
        content= new VBox(15);
        gdrCustomerLed= new GridPane();
        dpkDate= new DatePicker();
        txtPaidAmount =new TextField();
        cboCash= new ComboBox();
        txtBankName=new TextField();
        txtDiscription=new TextField();
        txtSlip=new TextField();
        hbxFutter =new HBox(10);
        hbxRight = new HBox(10);
        btnClose = new Button();  
        hbxImage = new HBox();
        
        // Only the exact string "Urdu" selects the Urdu texts and font; any other value, including
        // null, takes the English branch.
        if ("Urdu".equals(language_Name)) {
                this.language_Name = language_Name;
                this.businessid = businessid;
                lblHader=new Label("-:ادائیگیاں شامل کریں:-");
                dpkDate.setPromptText("*تاریخ");
                txtPaidAmount.setPromptText("*ادا شدہ رقم");
                cboCash.setPromptText("*ادائیگی کا طریقہ") ;
                txtBankName.setPromptText("بینک کا نام");
                txtDiscription.setPromptText("وضاحت");
                txtSlip.setPromptText("رسید نمبر");
                btnSave= new Button("محفوظ");
                btnDiscard= new Button("ترتیب دیں");
                lblHader.setStyle("-fx-text-fill: black");
                lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));

        } else {
                this.language_Name = language_Name;
                this.businessid = businessid;
                lblHader=new Label("-:Add Adjustments:-");
                dpkDate.setPromptText("*Date:");
                txtPaidAmount.setPromptText("*Paid Amount");
                cboCash.setPromptText("*Payment Method") ;
                txtBankName.setPromptText("Bank Name");
                txtDiscription.setPromptText("Description");
                txtSlip.setPromptText("Slip #");
                btnSave= new Button("Save");
                btnDiscard= new Button("Reset");
                lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
                lblHader.setStyle("-fx-text-fill: black;");
        }
        
            //Close button customization
            hbxRight.setStyle("-fx-background-color: transparent; -fx-border-color: transparent");
            hbxRight.setAlignment(Pos.CENTER_RIGHT);
            // Growing hbxRight into all the width left after the title lets its right-aligned
            // close button sit at the far end of the header.
            HBox.setHgrow(hbxRight, Priority.ALWAYS);
            // Negative right insets here and on hbxRight's padding push the close button 8 and 10
            // pixels further toward the header's right edge.
            HBox.setMargin(btnClose, new Insets(0,-8,0,0));
            btnClose.getStyleClass().add("btnCancel");
            
            hbxImage.setPrefWidth(35);
            hbxImage.setPrefHeight(35);
            hbxImage.getStyleClass().add("ImgClose");
            
            //Css loaded
            view.getStylesheets().add("css/Maincss.css");
            dpkDate.getStylesheets().add("css/DatePicker.css");
            view.setStyle("-fx-background-color: #DBE0E7;");
            vbxMain.setAlignment(Pos.CENTER);
            hbxHader.setPadding(new Insets(10));
            hbxHader.setStyle("-fx-background-color: #DBE0E7");
            hbxHader.setAlignment(Pos.CENTER_LEFT);
            content.setStyle("-fx-background-color: white;");
            content.setPrefWidth(550);
            content.setMaxWidth(550);
            content.setPadding(new Insets(10));
            gdrCustomerLed.setStyle("-fx-background-color: white;");
            gdrCustomerLed.setHgap(15);
            gdrCustomerLed.setVgap(15);
            dpkDate.setPrefWidth(1000);
            dpkDate.setMaxWidth(1000);
            // Grid layout: date and paid amount span both columns in rows 0 and 1, while rows 2
            // and 3 hold payment method and bank name in column 0 and description and slip in
            // column 1.
            gdrCustomerLed.add(dpkDate, 0, 0);
            txtPaidAmount.setPrefWidth(500);
            GridPane.setColumnSpan(dpkDate, 2);
            GridPane.setColumnSpan(txtPaidAmount, 2);
            gdrCustomerLed.add(txtPaidAmount, 0, 1);
            cboCash.setPrefWidth(500);
            cboCash.setMaxWidth(Double.POSITIVE_INFINITY);
            gdrCustomerLed.add(cboCash, 0, 2);
            txtBankName.setPrefWidth(500);
            gdrCustomerLed.add(txtBankName, 0, 3);
            txtDiscription.setPrefWidth(500);
            gdrCustomerLed.add(txtDiscription, 1, 2);
            txtSlip.setPrefWidth(500);
            gdrCustomerLed.add(txtSlip, 1, 3);
            hbxFutter.setAlignment(Pos.CENTER_RIGHT);            
            btnClose.setGraphic(hbxImage);
            hbxRight.getChildren().add(btnClose);
            hbxRight.setPadding(new Insets(0,-10,0,0));
            hbxHader.getChildren().addAll(lblHader,hbxRight);
            hbxFutter.getChildren().addAll(btnSave,btnDiscard);
            content.getChildren().addAll(hbxHader, gdrCustomerLed, hbxFutter);
            vbxMain.getChildren().add(content);
            view.getChildren().add(vbxMain);

        // banks_List queries with businessid and other_Variables_actions picks combo items by
        // language_Name, so both rely on the assignments made above.
        banks_List();
        other_Variables_actions();
        button_Actions();
        text_Field_restriction();
    }    
    
    public StackPane getView() {
        return view;
    }


    /**
     * Attaches the Save, Reset and Close handlers; Save does all its work through saved_Data.
     */
    private void button_Actions()
    {
        btnSave.setOnAction((ActionEvent event) -> {
            saved_Data();
        });
        // Reset clears only the four text fields. Date and payment method keep their values, so
        // the bank fields stay visible if Bank is still selected.
        btnDiscard.setOnAction((ActionEvent event) -> {
            txtPaidAmount.clear();
            txtDiscription.clear();
            txtBankName.clear();
            txtSlip.clear();
        });
        // Hides the caller-supplied pane and removes this form's root node from root.
        btnClose.setOnAction((ActionEvent event) -> {
          pane.setVisible(false);
          root.getChildren().removeAll(this.getView());
        });        
    }    
    
    /**
     * Caps the length of three fields and installs per-keystroke filters supplied by
     * InputRestrict.
     */
    public void text_Field_restriction()
    {
        InputRestrict input = new InputRestrict();
        
        txtPaidAmount.textProperty().addListener((ChangeListener) (ObservableValue observable, Object oldValue, Object newValue)
                -> {
                    // Truncating inside the listener fires it once more with the shorter text,
                    // which is within the limit, so it stops after one step; pasting "1234567890"
                    // leaves "123456789".
                    if (txtPaidAmount.getText().length() > 9) {
                        String s = txtPaidAmount.getText().substring(0, 9);
                        txtPaidAmount.setText(s);
                    }
                });
        txtBankName.textProperty().addListener((ChangeListener) (ObservableValue observable, Object oldValue, Object newValue)
                -> {
                    if (txtBankName.getText().length() > 15) {
                        String s = txtBankName.getText().substring(0, 15);
                        txtBankName.setText(s);
                    }
                });
        txtSlip.textProperty().addListener((ChangeListener) (ObservableValue observable, Object oldValue, Object newValue)
                -> {
                    if (txtSlip.getText().length() > 20) {
                        String s = txtSlip.getText().substring(0, 20);
                        txtSlip.setText(s);
                    }
                });
        
        // These KEY_TYPED filters act before the text changes. Pasted text does not pass through
        // them, which is why the length listeners above also exist.
        txtPaidAmount.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_validation());
        txtSlip.addEventFilter(KeyEvent.KEY_TYPED, input.letter_Validation());
        txtBankName.addEventFilter(KeyEvent.KEY_TYPED, input.letter_Validation()); 
    }    
    
    /**
     * Sets up the date picker, the payment-method choices, and the toggling of the bank-only
     * fields.
     */
    public void other_Variables_actions()
    {
        SQL sql = new SQL();
        sql.configDatePicker(dpkDate);
        Func functions = new Func();
        functions.showDateOnClicked(dpkDate);
        // Defaults to today, so the required-date check passes unless the user clears the picker.
        dpkDate.setValue(LocalDate.now());
        
        // The bank fields start hidden because the combo defaults to Cash below. Binding managed
        // to visible makes hidden fields give up their grid space instead of leaving gaps.
        txtBankName.setVisible(false);
        txtSlip.setVisible(false);
        
        txtBankName.managedProperty().bind(txtBankName.visibleProperty());
        txtSlip.managedProperty().bind(txtSlip.visibleProperty());
        
        // These literals are compared again in is_Fields_empty and saveDataInHSQL, so any change
        // here has to be made in all three places.
        if ("Urdu".equals(language_Name))
        {
        cboCash.getItems().addAll("کیش","بینک");
        cboCash.setValue("کیش");
        }else
        {
        cboCash.getItems().addAll("Cash","Bank");
        cboCash.setValue("Cash");
        }
        
        cboCash.valueProperty().addListener((ChangeListener) (ObservableValue observable, Object oldValue, Object newValue)
        -> {
                    // Any selection other than the Cash item of either language, including a null
                    // value, reveals the bank name and slip fields.
                    if (cboCash.getValue() == "Cash" || cboCash.getValue() =="کیش"){
                        txtBankName.setVisible(false);
                        txtSlip.setVisible(false); 
                    } else
                    {
                        txtBankName.setVisible(true);
                        txtSlip.setVisible(true);
                    }
                });
        
    }
    
    /**
     * Entry point for the Save button.
     */
    private void saved_Data()
    {
       saveDataInHSQL(true);
    }

    /**
     * Reads the flag left by the latest add_Bank_ledger or add_Cash_register call. On success it
     * returns false without showing anything. Otherwise it shows a localized error and returns
     * true, so the caller stops before touching CUSTOMER_LEDGER.
     */
    private boolean insert_Failed()
    {
        if (!entryFailed) {
            return false;
        }
        if ("English".equals(language_Name)) {
            Alerts.showErrorAlert("Save Failed!", "Your record has not been saved.");
        } else {
            Alerts.showErrorAlertUrdu("", "آپ کا ریکارڈ محفوظ نہیں ہو سکا");
        }
        return true;
    }
    
    /**
     * Despite its name, this returns true when every required input is present, and returns false
     * after an alert lists each missing one. Date, paid amount and payment method are always
     * required; bank name is required only when the Bank item is selected. The English path runs
     * for "English", and every other language value gets the Urdu path.
     */
    private boolean is_Fields_empty()
    {
        if ("English".equals(language_Name))
        {      
            boolean isBankNameEmpty = false;
            if (cboCash.getValue() == "Bank" && txtBankName.getText().trim().isEmpty()) {
            isBankNameEmpty = true;
            }
         if (dpkDate.getValue() == null ||
               txtPaidAmount.getText().trim().isEmpty() ||
               isBankNameEmpty ||
               cboCash.getValue() == null) {

            // Missing items are numbered in the order they are checked. With no date and an empty
            // amount, the message is "1*Date\n2*Paid Amount\n". Plain assignment for the date is
            // enough because it is always the first item.
            String message = "";
            int num = 0;
            if (dpkDate.getValue() == null) {
                num++;
                message = num + "*Date" + "\n";
            }
            if (isBankNameEmpty) {
                num++;
                message += num + "*Bank Name"  + "\n";
            }
            if (txtPaidAmount.getText().trim().isEmpty()) {
                num++;
                message += num + "*Paid Amount"  + "\n";
            }
            if (cboCash.getValue() == null) {
                num++;
                message += num + "*Payment Method" + "\n";
            }
            Alerts.showErrorAlert("Please Note!.\n                 The following fields can't be empty... ", message);
            return false;
        }

        }else
        {
            // Urdu mirror of the checks above; bank name is required only when بینک is selected.
            boolean isBankNameEmpty = false;
            if (cboCash.getValue() == "بینک" && txtBankName.getText().trim().isEmpty()) {
            isBankNameEmpty = true;
            }
            
        if (dpkDate.getValue() == null ||
                txtPaidAmount.getText().trim().isEmpty() ||
                isBankNameEmpty||
                cboCash.getValue() == null) {

            String message = "";
            int num = 0;
            if (dpkDate.getValue() == null) {
                num++;
                message = num + "*تاریخ " + "\n";
            }
            if (isBankNameEmpty) {
                num++;
                message += num + "*بینک کا نام " + "\n";
            }
            if (txtPaidAmount.getText().trim().isEmpty()) {
                num++;
                message+= num + "*ادا رقم "+ "\n";
            }
            if (cboCash.getValue() == null) {
                num++;
                message += num + "*ادائیگی کا طریقہ کار " + "\n";
            }
            Alerts.showErrorAlert(" ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے", message);
            return false;
        }
        }
        return true;
    }   
    
    /**
     * Looks up the typed bank name, untrimmed and as an exact match, in BANK_LIST for this
     * business. It returns false only when the query runs and finds no matching row.
     */
    private boolean is_Bank_exists()
    {
        DBConnection con = new DBConnection();
        boolean isBankrExsits = true;
        try {
        PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" Where \"BANK_NAME\"=? AND \"BUSINESS_NAME\"=?");
        ps.setString(1, txtBankName.getText());
        ps.setString(2, businessid);
        ResultSet rs = ps.executeQuery();
        if (rs.next())
        {
            isBankrExsits = true;
        }else
        {
          isBankrExsits = false;  
        }
          
        } catch (SQLException ex) {
            Logger.getLogger(AddCustomerLedgerView.class.getName()).log(Level.SEVERE, null, ex);
        } 
     return isBankrExsits;   
    }    
    
    /**
     * Writes an incoming row to BANK with the paid amount in PAYMENT_IN and 0 in PAYMENT_OUT. IDS
     * is "CLB" plus the next CUSTOMER_LEDGER ID: if the highest is 17, IDS is "CLB18", the same ID
     * the customer row gets because it is inserted after this one.
     */
    public void add_Bank_ledger(String detail)
    {  
      Return_Value val = new Return_Value(); 
      DBConnection con = new DBConnection();
      PreparedStatement ps;  
     
      // Setting the flag before the try means any exception thrown while preparing, binding or
      // executing leaves the save marked as failed.
      entryFailed = true;
      try {
      ps = con.getConnection().prepareStatement("INSERT INTO \"BANK\"("
      + "\"ID\", \"DATE\", \"IDS\", \"BANK_NAME\", \"SLIP\", \"PAYMENT_IN\","
      + " \"PAYMENT_OUT\", \"DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?)");
      ps.setInt(1, get_Bank_ledger_Id());
      ps.setDate(2, java.sql.Date.valueOf(dpkDate.getValue()));
      ps.setString(3, "CLB"+ get_Ledger_id());
      // The BANK_NAME column receives the BANK_LIST ID of the typed bank, as text, not the bank's
      // name.
      ps.setString(4, String.valueOf(get_Bank_id()));
      ps.setString(5, txtSlip.getText().trim());
      ps.setInt(6, val.getValuInt(txtPaidAmount));
      ps.setInt(7, 0);
      ps.setString(8, detail);
      ps.setString(9, businessid);
      ps.executeUpdate();
      entryFailed = false;
                 
      } catch (SQLException e) {
      Logger.getLogger(AddCustomerLedgerView.class.getName()).log(Level.SEVERE, null, e);
      }
    }

    /**
     * Cash counterpart of add_Bank_ledger: it writes an incoming CASH_REGISTER row whose IDS is
     * "CLC" plus the next CUSTOMER_LEDGER ID, and handles entryFailed the same way.
     */
    public void add_Cash_register(String detail)
    {  
        
      Return_Value val = new Return_Value();
      DBConnection con = new DBConnection();
      PreparedStatement ps;
      
      entryFailed = true;
      try {    
        ps = con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\"(\"ID\", \"DESCRIPTION\", \"PAYMENT_IN\", "
        + "\"PAYMENT_OUT\", \"DATE\", \"IDS\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");
        ps.setInt(1, get_Cash_register_Id());
        ps.setString(2, detail);
        ps.setInt(3, val.getValuInt(txtPaidAmount));
        ps.setInt(4, 0);
        ps.setDate(5, java.sql.Date.valueOf(dpkDate.getValue()));
        ps.setString(6, "CLC" + get_Ledger_id());
        ps.setString(7, businessid);
        ps.executeUpdate();
        entryFailed = false;
                
      } catch (SQLException e) {
      Logger.getLogger(AddCustomerLedgerView.class.getName()).log(Level.SEVERE, null, e);
      }     
    }
    
    /**
     * Reads the distinct bank names for this business once, at construction, and binds them as
     * autocomplete suggestions for txtBankName. Banks added later appear only in a newly built
     * form. A query error leaves the field without suggestions.
     */
    private void banks_List(){
        DBConnection con = new DBConnection();
        try {
            List<Object> list_supplier = new ArrayList<>();
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT DISTINCT(\"BANK_NAME\") As Bank FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=?");
            ps.setString(1, businessid);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                list_supplier.add(rs.getString("Bank"));
            }
            TextFields.bindAutoCompletion(txtBankName, list_supplier);
        } catch (SQLException ex) {
            Logger.getLogger(AddCustomerLedgerView.class.getName()).log(Level.SEVERE, null, ex);
        } 
    }
    
    /**
     * Next BANK ID for this business. Only the first row of the descending order is read: if the
     * highest ID is 7, this returns 8, and it returns 1 when there are no rows or the query fails.
     */
    public int get_Bank_ledger_Id()
    {
       int id = 1;
       DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"BANK\" WHERE \"BUSINESS_NAME\" = ?  ORDER BY \"ID\" DESC");
            ps.setString(1, businessid);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {

                id = rs.getInt("ID");
                id += 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddCustomerLedgerView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id; 
    }
    
    /**
     * Loops over every BANK_LIST row that matches the business and the typed name, keeping the
     * last row's ID. It returns 0 when nothing matches or the query fails. In this class it runs
     * only after is_Bank_exists has found a match.
     */
    public int get_Bank_id()
    {
       int id = 0;
       DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\" = ? AND \"BANK_NAME\"=? ");
            ps.setString(1, businessid);
            ps.setString(2, txtBankName.getText());
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {            
                id = rs.getInt("ID");                
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddCustomerLedgerView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id; 
    }    
    

    
    /**
     * Next CASH_REGISTER ID for this business, computed like get_Bank_ledger_Id: the highest ID
     * plus one, or 1 when there are no rows or the query fails.
     */
    public int get_Cash_register_Id()
    {
       int id = 1;
       DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC");
            ps.setString(1, businessid);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {

                id = rs.getInt("ID");
                id += 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddCustomerLedgerView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id; 
    }
    
    /**
     * Next CUSTOMER_LEDGER ID for this business. It queries the table on every call, so calls made
     * before the customer row is inserted all return the same value, and calls made afterwards
     * return one more.
     */
    public int get_Ledger_id(){
       int id = 1;
       DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"CUSTOMER_LEDGER\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC");
            ps.setString(1, businessid);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                id = rs.getInt("ID");
                id += 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddCustomerLedgerView.class.getName()).log(Level.SEVERE, null, ex);
        }
      return id;         
    }

    /**
     * The steps run in order: validate the inputs, confirm the customer exists, prepare the ledger
     * insert, write the cash or bank row, stop if that failed, queue the status rows, insert the
     * ledger row, then confirm and clear the fields.
     */
    private void saveDataInHSQL(boolean status)
    {
        Return_Value val = new Return_Value();
        SQL sql = new SQL();
        DBConnection con = new DBConnection();
        PreparedStatement ps;
        ResultSet rs;
        
        if (is_Fields_empty())
        {
        try {
        // A customer counts as existing only if it already has at least one CUSTOMER_LEDGER row
        // for this business; CUSTOMER_ID is bound as text.
        PreparedStatement psCustomer = con.getConnection().prepareStatement("SELECT * FROM \"CUSTOMER_LEDGER\" WHERE \"BUSINESS_NAME\" = ? AND \"CUSTOMER_ID\"=?");
        psCustomer.setString(1, businessid);
        psCustomer.setString(2, String.valueOf(customer_Id));
        rs = psCustomer.executeQuery();
        if(!rs.next()){    
            if ("English".equals(language_Name)){
               Alerts.showErrorAlert("Save Failed!", "Customer name does not exists");
            }else{
               Alerts.showErrorAlertUrdu("", "گاہک موجود نہیں ہے"); 
            }
                
        }else{
            try {
            ps = con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER_LEDGER\""
                   + "(\"CUSTOMER_ID\", \"DATE\", \"DESCRIPTION\", \"AMOUNT\", \"IDS\", \"ID\",  \"BUSINESS_NAME\", \"CUS_DESCRIPTION\") VALUES (?,?,?,?,?,?,?,?)");       
            // Parameter 8 is bound once here because all four branches below share it.
            ps.setString(8, txtDiscription.getText().trim());
            // The outer split is by language and the inner split by payment method. The four
            // branches differ only in the literal they compare and in whether the money-side row
            // goes to cash or to bank.
            if ("English".equals(language_Name))
            {
                if (cboCash.getValue() == "Cash")
                {
                ps.setInt(1, customer_Id );
                ps.setDate(2, java.sql.Date.valueOf(dpkDate.getValue()));
                ps.setString(3, "Adjustment (Cash)");
                // The amount is stored negative in the customer ledger: entering 500 gives AMOUNT
                // -500, while the cash register row gets PAYMENT_IN 500.
                ps.setInt(4, -val.getValuInt(txtPaidAmount));
                ps.setString(5, String.valueOf(customer_Id));
                ps.setInt(6, get_Ledger_id());
                ps.setString(7, businessid);
                // Captured before add_Cash_register, because after that insert
                // get_Cash_register_Id would already point past the new row. If the highest ID is
                // 41, cashId is 42, the register row is inserted as 42, and the status row records
                // 42.
                int cashId = get_Cash_register_Id();
                add_Cash_register("Customer Adjustment");
                // Returning here means no customer row is written without its cash counterpart;
                // insert_Failed has already shown the alert.
                if (insert_Failed()) {
                    return;
                }
                // The status rows are queued before ps.executeUpdate, so get_Ledger_id still
                // returns the ID bound to parameter 6. Called after the insert, it would return
                // one higher.
                save_Upload_status("Customer_Ledger_Details",get_Ledger_id(),businessid, java.sql.Date.valueOf(dpkDate.getValue()));
                save_Upload_status("Cash_Details",cashId,businessid, java.sql.Date.valueOf(dpkDate.getValue()));
                ps.executeUpdate();
                  if ("English".equals(language_Name))
                 {
                   Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");
                 }else
                {
                  Alerts.showSaveAlertUrdu("","آپ کا ریکارڈ محفوظ ہو چکا ہے");   
                }
                
                 // Only the four text fields are cleared; the date and payment method carry over
                 // to the next entry.
                 txtPaidAmount.clear();
                 txtDiscription.clear();
                 txtBankName.clear();
                 txtSlip.clear();  
                }else
                {
                // The bank path requires the typed name to exist in BANK_LIST; otherwise nothing
                // is written and a localized alert is shown.
                if (is_Bank_exists())
                {    
                ps.setInt(1, customer_Id );
                ps.setDate(2, java.sql.Date.valueOf(dpkDate.getValue()));
                ps.setString(3, "Adjustment (Bank)");
                ps.setInt(4, -val.getValuInt(txtPaidAmount));
                ps.setString(5, String.valueOf(customer_Id));
                ps.setInt(6, get_Ledger_id());
                ps.setString(7, businessid);
                // Captured before add_Bank_ledger for the same reason as cashId: after the insert,
                // get_Bank_ledger_Id would return the following ID.
                int bankId = get_Bank_ledger_Id();
                add_Bank_ledger("Customer Adjustment");
                if (insert_Failed()) {
                    return;
                }
                // Queued before the ledger insert so that get_Ledger_id still matches the ID bound
                // to parameter 6.
                save_Upload_status("Customer_Ledger_Details",get_Ledger_id(),businessid, java.sql.Date.valueOf(dpkDate.getValue()));
                save_Upload_status("Bank_Ledger",bankId,businessid, java.sql.Date.valueOf(dpkDate.getValue()));
                ps.executeUpdate();
                  if ("English".equals(language_Name))
                 {
                   Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");
                 }else
                {
                  Alerts.showSaveAlertUrdu("","آپ کا ریکارڈ محفوظ ہو چکا ہے");   
                }
                
                 txtPaidAmount.clear();
                 txtDiscription.clear();
                 txtBankName.clear();
                 txtSlip.clear();
                }else
                {
                   if ("English".equals(language_Name)){
                      Alerts.showErrorAlert("Save Failed!", "Bank name does not exists");
                   }else{
                      Alerts.showErrorAlertUrdu("", "بینک موجود نہیں ہے"); 
                   }
                  
                }
                } 
            }else
            {
               // The Urdu path mirrors the English one step for step, comparing against the Urdu
               // cash item.
               if (cboCash.getValue() == "کیش")
                {
                ps.setInt(1, customer_Id );
                ps.setDate(2, java.sql.Date.valueOf(dpkDate.getValue()));
                ps.setString(3, "Adjustment (Cash)");
                ps.setInt(4, -val.getValuInt(txtPaidAmount));
                ps.setString(5, String.valueOf(customer_Id));
                ps.setInt(6, get_Ledger_id());
                ps.setString(7, businessid);
                int cashId = get_Cash_register_Id();
                add_Cash_register("Customer Adjustment");
                if (insert_Failed()) {
                    return;
                }
                save_Upload_status("Customer_Ledger_Details",get_Ledger_id(),businessid, java.sql.Date.valueOf(dpkDate.getValue()));
                save_Upload_status("Cash_Details",cashId,businessid, java.sql.Date.valueOf(dpkDate.getValue()));
                ps.executeUpdate();
                  if ("English".equals(language_Name))
                 {
                   Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");
                 }else
                {
                  Alerts.showSaveAlertUrdu("","آپ کا ریکارڈ محفوظ ہو چکا ہے");   
                }
                
                 txtPaidAmount.clear();
                 txtDiscription.clear();
                 txtBankName.clear();
                 txtSlip.clear();  
                }else
                {
                // In the Urdu bank path, a bank name missing from BANK_LIST again stops the save
                // before anything is written.
                if (is_Bank_exists())
                {    
                ps.setInt(1, customer_Id );
                ps.setDate(2, java.sql.Date.valueOf(dpkDate.getValue()));
                ps.setString(3, "Adjustment (Bank)");
                ps.setInt(4, -val.getValuInt(txtPaidAmount));
                ps.setString(5, String.valueOf(customer_Id));
                ps.setInt(6, get_Ledger_id());
                ps.setString(7, businessid);
                int bankId = get_Bank_ledger_Id();
                add_Bank_ledger("Customer Adjustment");
                if (insert_Failed()) {
                    return;
                }
                save_Upload_status("Customer_Ledger_Details",get_Ledger_id(),businessid, java.sql.Date.valueOf(dpkDate.getValue()));
                save_Upload_status("Bank_Ledger",bankId,businessid, java.sql.Date.valueOf(dpkDate.getValue()));
                ps.executeUpdate();
                  if ("English".equals(language_Name))
                 {
                   Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");
                 }else
                {
                  Alerts.showSaveAlertUrdu("","آپ کا ریکارڈ محفوظ ہو چکا ہے");   
                }
                
                 txtPaidAmount.clear();
                 txtDiscription.clear();
                 txtBankName.clear();
                 txtSlip.clear();
                }else
                {
                    Alerts.showErrorAlertUrdu("", "بینک موجود نہیں ہے"); 
                }
                } 
            }
            
            } catch (SQLException e) {
            Logger.getLogger(AddCustomerLedgerView.class.getName()).log(Level.SEVERE, null, e);
            }
        }    
        } catch (SQLException ex) {
        Logger.getLogger(AddCustomerLedgerView.class.getName()).log(Level.SEVERE, null, ex);
        }  
        }
    }  
    
    /**
     * Inserts one row with STATUS "Pending" into TBL_MARIA_SAVE_STATUS, recording the module name,
     * the record ID, the business and the entry date. An SQLException is only logged, so the
     * caller carries on.
     */
    public void save_Upload_status(String module_Name, int module_Id, String business_Id, java.sql.Date date)
    {    
    DBConnection con = new DBConnection();  
    PreparedStatement ps;
    try {
    ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_SAVE_STATUS\"(\n"
    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\","
    + "    \"BUSINESS_ID\")    VALUES(?,?, ?,?,?)");        
    ps.setString(1, "Pending");
    ps.setDate(2, date);
    ps.setString(3, module_Name);
    ps.setInt(4, module_Id);
    ps.setString(5, business_Id);       
    ps.executeUpdate();
    } catch (SQLException ex) {
    Logger.getLogger(AddCustomerLedgerView.class.getName()).log(Level.SEVERE, null, ex);
    }
    }
    
        
    /**
     * Same shape as save_Upload_status but writes to TBL_MARIA_UPDATE_STATUS; the save path in
     * this class calls only save_Upload_status.
     */
    public void save_Update_status(String module_Name, int module_Id, String business_Id, java.sql.Date date)
    {    
    DBConnection con = new DBConnection();  
    PreparedStatement ps;
    try {
    ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_UPDATE_STATUS\"(\n"
    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\","
    + "    \"BUSINESS_ID\")    VALUES(?,?, ?,?,?)");
    ps.setString(1, "Pending");
    ps.setDate(2, date);
    ps.setString(3, module_Name);
    ps.setInt(4, module_Id);
    ps.setString(5, business_Id);                 
    ps.executeUpdate();
    } catch (SQLException ex) {
    Logger.getLogger(AddCustomerLedgerView.class.getName()).log(Level.SEVERE, null, ex);
    }
    }
}
