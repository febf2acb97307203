/*
 * A JavaFX form for adding a supplier ledger entry in English or Urdu, either a Payable amount or
 * an Adjustment paid from cash or from a bank. The constructor builds the controls, wires the
 * combo box listeners and loads bank names for autocompletion. The Save button runs saved_Details,
 * which totals the cash register and the chosen bank, checks the required fields and that the
 * supplier exists, then inserts the SUPPLIER_LEDGER row. For an Adjustment it first writes a
 * matching CASH_REGISTER or BANK row, and it adds a "Pending" row to the save-status table for
 * each insert. The caller must set supplier_Id, root and pane, since saving and closing read them.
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

import javafx.beans.InvalidationListener;
import javafx.beans.value.ChangeListener;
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
 * Holds both the controls and the database logic, so each instance serves one business
 * (businessid) and one supplier (supplier_Id) for as long as the form is open.
 */
public class AddSupplierLedger {
    /**
     * The root node the caller adds to its scene; the close button later removes this same node
     * from root.
     */
    public  final  StackPane view;

    private VBox vbxMain,content;

    private HBox hbxhader,hbxdatepicrTxtfild,hbxSupplier;
    /**
     * Row holding bank name, slip number and description; its managed flag follows its visibility,
     * so hiding it also frees its space in the layout.
     */
    public HBox hbxbankdetails;

    private Label lblAddUser;
    private  DatePicker dpkDate;
    private  TextField txtInvoice;
    private  ComboBox  cboBalance;
    /**
     * Payment method, Cash or Bank; hidden until the balance type is set to an Adjustment, and set
     * to Cash by default in others_Variables_values.
     */
    public  ComboBox  cboInvoiceOn;
    private  TextField txtPaidAmount;
    private  TextField txtBankName,txtSlipNo,txtDiscription;
    /**
     * Parent container set by the caller; the close handler removes view from its children, so it
     * must be set before the close button is used.
     */
    public StackPane root;
    public StackPane getView() {
        return  view;
    }

    private HBox hbxfutter;
    private  Button btnSave,btnDiscard;
    /**
     * Set by the caller and hidden by the close handler, so it must not be null when the form is
     * closed.
     */
    public  Pane pane;
    private HBox hbxRight;
    private  Button btnClose;
    private HBox hbxImage;
/**
 * Business key that every query and insert in this class filters on or stores, so ledgers of
 * different businesses never mix.
 */
public String businessid="";
    private String language_Name;
    public Stage stage;
    /**
     * Supplier the new ledger row belongs to; the caller sets it before saving, and
     * is_Supplier_exists checks it against SUPPLIER.
     */
    public int supplier_Id;
    /**
     * Set false at the start of add_Cash_register and add_Bank_ledger and true only after their
     * insert runs, so saved_Details can stop before writing a ledger row that has no matching cash
     * or bank row.
     */
    private boolean counterpartSaved;
    /**
     * Builds the whole form right away; language_Name "Urdu" picks Urdu text, and any other value
     * picks English.
     */
    public AddSupplierLedger(String language_Name, String businessId) {
        view = new StackPane();
        initUI(view,language_Name,businessId);
    }
    /**
     * Builds the controls, sets the prompts and items for the language, lays out the rows and then
     * calls the three setup methods in order; the combo listeners compare against the exact items
     * added here.
     */
    private void  initUI(StackPane Background,String language_Name,String businessId) {
         Fonts fonts=new Fonts();

        vbxMain=new VBox();
        content=new VBox(15);
        hbxhader=new HBox(10);
        hbxdatepicrTxtfild=new HBox(10);
        hbxbankdetails=new HBox(10);
        dpkDate =new DatePicker();
        txtInvoice=new TextField();
        cboBalance=new ComboBox();
        cboInvoiceOn=new ComboBox();
        txtPaidAmount=new TextField();
        txtBankName=new TextField();
        txtSlipNo=new TextField();
        txtDiscription=new TextField();
        hbxfutter=new HBox(10);
        hbxSupplier=new HBox(10);
        hbxRight=new HBox(10);
        hbxImage=new HBox();
        btnClose=new Button();

        // Both branches store the language and business id, so later checks such as
        // is_Fields_empty and saved_Details see the same language that set the combo items.
        if ("Urdu".equals(language_Name))
        {
            this.language_Name=language_Name;
            this.businessid=businessId;
            lblAddUser= new Label("-:ادائیگیاں شامل کریں:-");
            btnSave= new Button("محفوظ");
            btnDiscard= new Button("ترتیب دیں");

            dpkDate.setPromptText("*تاریخ");
            txtInvoice.setPromptText("فروخت کار کا نام");
            cboBalance.setPromptText("*اخراجات کی ترتیب");
            cboInvoiceOn.setPromptText("*ادائیگی کا طریقہ");
            txtPaidAmount.setPromptText("*اداشدہ رقم");
            txtBankName.setPromptText("بینک کا نام");
            txtSlipNo.setPromptText("رسید نمبر");
            txtDiscription.setPromptText("وضاحت");


            // The Urdu items keep the English order, first the adjustment item and then the
            // payable item, and the listeners below test each language's own literals.
            cboBalance.getItems().addAll("جمع","بنام");
            cboInvoiceOn.getItems().addAll("کیش","بینک");

            // The header font is loaded from a path supplied by Fonts at size 35; the English
            // branch below does the same with the English font.
            lblAddUser.setFont(Font.loadFont(getClass().getResource(fonts.geturdu_Font()).toExternalForm(), 35));
        }
        else
        {
            this.language_Name=language_Name;
            this.businessid=businessId;
            lblAddUser= new Label("-:Add Adjustments:-");
            btnSave= new Button("Save");
            btnDiscard= new Button("Reset");
            dpkDate.setPromptText("*Date");
            txtInvoice.setPromptText("Invoice #");
            cboBalance.setPromptText("*Balance");
            cboInvoiceOn.setPromptText("Inv On");
            txtPaidAmount.setPromptText("*Paid Amount");
            txtBankName.setPromptText("Bank Name");
            txtSlipNo.setPromptText("Slip No");
            txtDiscription.setPromptText("Description");




            cboBalance.getItems().addAll("Adjustment","Payable");
            cboInvoiceOn.getItems().addAll("Cash","Bank");

            lblAddUser.setFont(Font.loadFont(getClass().getResource(fonts.getenglish_Font()).toExternalForm(), 35));

        }


        // Adds the style classes before the stylesheets are attached, so the classes resolve once
        // Maincss.css is loaded.
        set_Style_on_Fields();
        view.getStylesheets().add("css/Maincss.css");
        dpkDate.getStylesheets().add("css/DatePicker.css");
        view.setStyle("-fx-background-color: #DBE0E7;");

        //# MAIN
        vbxMain.setPadding(new Insets(10));
        vbxMain.setAlignment(Pos.CENTER);

                //## CONTENT
        content.setPrefWidth(550);
        content.setMaxWidth(550);
        content.setPadding(new Insets(10));

                    //### header
                    hbxhader.setPadding(new Insets(10));


                    dpkDate.setPrefWidth(500);
                    HBox.setHgrow(dpkDate, Priority.ALWAYS);
                    txtInvoice.setPrefWidth(500);
                    HBox.setHgrow(dpkDate, Priority.ALWAYS);

                    cboBalance.setMaxWidth(Double.POSITIVE_INFINITY);
                    // Payment method stays hidden until an Adjustment is picked; since its managed
                    // flag is bound to visibility, it takes no space while hidden.
                    cboInvoiceOn.setVisible(false);
                    cboInvoiceOn.setMaxWidth(Double.POSITIVE_INFINITY);

                    // Shows the payment method only for an Adjustment; the English Payable branch
                    // also hides the three bank fields, while the Urdu Payable branch hides only
                    // the payment method.
                    cboBalance.setOnAction(p -> {
                        if ("Urdu".equals(language_Name)) {
                            if (cboBalance.getValue() == "جمع") {

                                cboInvoiceOn.setVisible(true);
                            } else if (cboBalance.getValue() == "بنام") {
                                cboInvoiceOn.setVisible(false);
                            }
                        }else {
                            if (cboBalance.getValue() == "Adjustment") {
                                cboInvoiceOn.setVisible(true);
                            } else if (cboBalance.getValue() == "Payable") {
                                cboInvoiceOn.setVisible(false);
                                txtBankName.setVisible(false);
                                txtSlipNo.setVisible(false);
                                txtDiscription.setVisible(false);
                            }

                        }
                    });
                    // Shows the bank details row only when Bank is picked and hides it for Cash;
                    // action_On_comobox also toggles the single fields inside this row.
                    cboInvoiceOn.setOnAction(p -> {
                        if ("Urdu".equals(language_Name)) {
                            if (cboInvoiceOn.getValue() == "کیش") {

                                hbxbankdetails.setVisible(false);
                            } else if (cboInvoiceOn.getValue() == "بینک") {
                                hbxbankdetails.setVisible(true);

                            }
                        }else {
                            if (cboInvoiceOn.getValue() == "Cash") {

                                hbxbankdetails.setVisible(false);
                            } else if (cboInvoiceOn.getValue() == "Bank") {
                                hbxbankdetails.setVisible(true);

                            }

                        }

                    });


                    //#### RIGHT
                    hbxRight.setStyle("-fx-background-color: transparent; -fx-border-color: transparent");
                    HBox.setHgrow(hbxRight, Priority.ALWAYS);

                            //##### IMAGE
                            hbxImage.setPrefWidth(35);
                            hbxImage.setPrefHeight(35);

                        btnClose.setGraphic(hbxImage);
                        hbxRight.getChildren().add(btnClose);
                        // The negative right padding, together with the margin on btnClose below,
                        // pulls the close button to the header's right edge.
                        hbxRight.setPadding(new Insets(0,-10,0,0));
                HBox.setHgrow(txtBankName, Priority.ALWAYS);
                HBox.setHgrow(txtSlipNo, Priority.ALWAYS);
                HBox.setHgrow(txtDiscription, Priority.ALWAYS);


        hbxdatepicrTxtfild.getChildren().addAll(dpkDate, txtInvoice);
        hbxbankdetails.getChildren().addAll(txtBankName, txtSlipNo,txtDiscription);
        // Binding managed to visible makes a hidden row collapse instead of leaving a gap in the
        // VBox.
        hbxbankdetails.managedProperty().bind(hbxbankdetails.visibleProperty());
        cboInvoiceOn.managedProperty().bind(cboInvoiceOn.visibleProperty());
        HBox.setMargin(btnClose,new Insets(0,-8,0,0));
        hbxhader.getChildren().addAll(lblAddUser,hbxRight);

        hbxfutter.getChildren().addAll(btnSave,btnDiscard);



        //# Add All To MAIN
                 content.getChildren().addAll(hbxhader,hbxSupplier, hbxdatepicrTxtfild,cboBalance,cboInvoiceOn, hbxbankdetails,txtPaidAmount, hbxfutter);

                 // The content box is capped at 550 wide and centred in vbxMain, which sits inside
                 // view.
                 vbxMain.getChildren().add(content);
                                            view.getChildren().add(vbxMain);

        // These run after the layout is built because they set default values and handlers on
        // controls that must already exist; others_Variables_values also loads the bank list from
        // the database.
        action_On_comobox();
        others_Variables_values();
        button_Actions();
        // Trims the paid amount to nine characters on every change; for example, typing a tenth
        // digit after "123456789" resets the text to "123456789", and nine digits still fit the
        // int that getValuInt feeds to setInt.
        txtPaidAmount.textProperty().addListener((ChangeListener<String>) (observable, oldValue, newValue) -> {
            if(txtPaidAmount.getText().length()>9) {
                String s = txtPaidAmount.getText().substring(0, 9);
                txtPaidAmount.setText(s);
            }
        });

    }
    /**
     * Only adds CSS class names; how they look comes from css/Maincss.css, which initUI attaches
     * to view.
     */
    public  void  set_Style_on_Fields(){
        lblAddUser.getStyleClass().add("label_Header");
        content.getStyleClass().add("Contentradius");
        hbxhader.getStyleClass().add("hbx_Header");
        hbxRight.getStyleClass().add("hbx_Right");

        btnClose.getStyleClass().add("btnCancel");
        hbxImage.getStyleClass().add("ImgClose");
        hbxfutter.getStyleClass().add("hbx_Futter");



    }


    /**
     * Returns true when the form may be saved and false after showing one numbered list of the
     * missing fields; saved_Details goes on only when this returns true.
     */
    private  boolean is_Fields_empty()
    {
        boolean isBankNameEmpty=false;
        // Only the English "Bank" item makes the bank name required; with the Urdu bank item an
        // empty bank name passes this check.
        if (cboInvoiceOn.getValue()=="Bank" && txtBankName.getText().trim().isEmpty())
        {
            isBankNameEmpty=true;
        }
        boolean isBehalfVisible=false;
        // A hidden balance combo counts as filled; a visible one passes only if a value is chosen,
        // so a combo cleared by clear_Fields fails here.
        if (!cboBalance.visibleProperty().get()) //When Balanced Combobox is not visible
        {
            isBehalfVisible=true;
        }
        else if (cboBalance.getValue()==null)
        {
            isBehalfVisible=false;
        }else
        {
            isBehalfVisible=true;
        }

        // These four conditions decide the result; the messages below only describe them.
        if (dpkDate.getValue()==null || txtPaidAmount.getText().trim().isEmpty() ||isBankNameEmpty || !isBehalfVisible)
        {
            String message="";
            int num=0;
            // Any language other than "English" gets the Urdu messages and alert.
            if ("English".equals(language_Name))
            {
                if (dpkDate.getValue()==null)
                {
                    num++;
                    // The date line is assigned rather than appended, which is fine because it is
                    // always the first line; for example, a missing date and amount give "1. Date"
                    // then "2. Paid Amount".
                    message = num + ". Date" + "\n";
                }
                // A missing payment method is added to the list, but on its own it does not make
                // the check fail, since it is not among the conditions above.
                if (cboInvoiceOn.getValue()==null)
                {
                    num++;
                    message = message +num + ". Payment Method" + "\n";
                }if (isBankNameEmpty)
                {
                    num++;
                    message = message +num + ". Bank Name" + "\n";
                }
                if (txtPaidAmount.getText().trim().isEmpty())
                {
                    num++;
                    message = message +num + ". Paid Amount" + "\n";
                }
                if (!isBehalfVisible)
                {
                    num++;
                    message = message +num + ". Behalf Of" + "\n";
                }
                Alerts.showErrorAlert("Please Note!.\n " +
                        "                The following fields can't be empty... ",message);
            }
            else
                {
                if (dpkDate.getValue()==null)
                {
                    num++;
                    message = num + ". تاریخ" + "\n";
                }
                if (cboInvoiceOn.getValue()==null)
                {
                    num++;
                    message = message +num + ". ادائیگی کا طریقہ کار" + "\n";
                }
                if (isBankNameEmpty)
                {
                    num++;
                    message = message +num + ". بینک کا نام" + "\n";
                }
                if (txtPaidAmount.getText().trim().isEmpty())
                {
                    num++;
                    message = message +num + ". ادا رقم" + "\n";
                }
                if (!isBehalfVisible)
                {
                    num++;
                    message = message +num + ". واسطے" + "\n";
                }
                Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n "
                       ,message);
                }
            // Validation failed and the alert has been shown, so the caller skips the save.
            return  false;
        }
        return true;
    }


    /**
     * Loads the distinct bank names of this business into autocompletion for the bank name field;
     * on a SQL error it logs and adds no suggestions.
     */
    private void  banks_List()
    {
        SQL sql=new SQL();
        try{
            List<Object> list_Bank =new ArrayList<>();
            ResultSet rs=sql.execQuery("SELECT DISTINCT(\"BANK_NAME\") FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"='"+businessid+"'");
            while (rs.next())
            {
                list_Bank.add(rs.getString("BANK_NAME"));
            }
            // Suggestions come only from this list read at startup, so banks added while the form
            // is open are not offered.
            TextFields.bindAutoCompletion(txtBankName, list_Bank);

        } catch (SQLException ex) {
            Logger.getLogger(AddSupplierLedger.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Next ledger serial number for this business: the highest SR_NO plus one, or 1 when there are
     * no rows; for example, a last SR_NO of 41 gives 42.
     */
    public  int   get_Ledger_id(){
        SQL sql=new SQL();
        int supplier_Id=1;
        try {
            // Only the first row of the descending sort is read, which is the highest SR_NO.
            ResultSet rs=sql.execQuery("SELECT * FROM \"SUPPLIER_LEDGER\" WHERE \"BUSINESS_NAME\"='"+businessid+"' ORDER BY \"SR_NO\" DESC");
            if (rs.next())
            {
                supplier_Id=rs.getInt("SR_NO")+1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddSupplierLedger.class.getName()).log(Level.SEVERE, null, ex);
        }

            return supplier_Id;
    }

    /**
     * True when a SUPPLIER row with this id and business exists; since the flag starts true, a SQL
     * error logs and still returns true.
     */
    public   boolean is_Supplier_exists(){
        SQL sql=new SQL();
        boolean isSupplierExsits=true;
        try {
            ResultSet rs=sql.execQuery("SELECT * FROM \"SUPPLIER\" Where \"ID\"='"+supplier_Id+"' AND \"BUSINESS_NAME\"='"+businessid+"'");
            if (rs.next())
            {
                isSupplierExsits=true;
            }else
            {
                isSupplierExsits=false;
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddSupplierLedger.class.getName()).log(Level.SEVERE, null, ex);
        }

        return isSupplierExsits;
    }


    /**
     * Checks that the typed bank name exactly matches a BANK_LIST row of this business; the flag
     * starts true, so a SQL error returns true.
     */
    private   boolean is_Bank_exsits(){
        DBConnection con=new DBConnection();
        boolean isBankrExsits=true;
        try {
            // The name is used as typed, without trim, while saved_Details and getBankId_Hsql trim
            // it before querying.
            PreparedStatement ps=con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" Where \"BANK_NAME\"=? AND \"BUSINESS_NAME\"=?");
            ps.setString(1,txtBankName.getText());
            ps.setString(2,businessid);
            ResultSet rs=ps.executeQuery();
            if (rs.next())
            {
                isBankrExsits=true;
            }else
            {
                isBankrExsits=false;
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddSupplierLedger.class.getName()).log(Level.SEVERE, null, ex);
        }

        return isBankrExsits;
    }
    /**
     * Sets startup defaults: bank fields hidden, date set to today, paid amount limited to numeric
     * keys, payment method set to Cash, banks loaded and the close button wired.
     */
    public  void others_Variables_values(){
        SQL sql=new SQL();
        Func functions=new Func();
        InputRestrict inputRestrict=new InputRestrict();

        // Hidden at start so the bank fields only appear once the payment method listener sees
        // Bank.
        txtSlipNo.setVisible(false);
        txtBankName.setVisible(false);
        sql.configDatePicker(dpkDate);
        functions.showDateOnClicked(dpkDate);
        // Sets today's date, so a new form passes the date check unless the user clears it.
        dpkDate.setValue(LocalDate.now());

        // The key filter blocks what InputRestrict rejects while typing; the length listener in
        // initUI limits the length separately.
        txtPaidAmount.addEventFilter(KeyEvent.KEY_TYPED,inputRestrict.numeric_validation());

        txtSlipNo.managedProperty().bind(txtSlipNo.visibleProperty());
        txtBankName.managedProperty().bind(txtBankName.visibleProperty());
        cboBalance.managedProperty().bind(cboBalance.visibleProperty());
        cboInvoiceOn.managedProperty().bind(cboInvoiceOn.visibleProperty());
        // Sets the default to Cash, which also fires the action_On_comobox listener and keeps the
        // bank fields hidden.
        if ("Urdu".equals(language_Name)) {
            cboInvoiceOn.setValue("کیش");
        }else {
            cboInvoiceOn.setValue("Cash");
        }
        banks_List();
        // Hides the caller's pane and removes this form's view from root; both fields must be set
        // by then.
        btnClose.setOnAction(e->{
            pane.setVisible(false);
            root.getChildren().removeAll(getView());
        });
    }

    /**
     * Inserts the cash register row for a cash Adjustment as a payment out of the paid amount,
     * with a zero payment in, and sets counterpartSaved only if the insert succeeds.
     */
    public  void  add_Cash_register(String detale){
        counterpartSaved=false;
        Return_Value ret_Val=new Return_Value();
        DBConnection con=new DBConnection();
        try {
            PreparedStatement ps= con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\"(\"ID\", \"DESCRIPTION\", \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DATE\", \"IDS\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");
        // The id is computed twice, here and for the status row, but both run before
        // executeUpdate, so they return the same next id.
        ps.setInt(1,getCashRegisterID_Hsql());
        ps.setString(2,detale);
        ps.setInt(3,0);
        ps.setInt(4,ret_Val.getValuInt(txtPaidAmount));
        ps.setDate(5, Date.valueOf(dpkDate.getValue()));
        // Links the cash row to the ledger row: the supplier row is inserted only after this, so
        // get_Ledger_id still returns the number it will get, e.g. "SLC42" for ledger 42.
        ps.setString(6,"SLC"+get_Ledger_id());
        ps.setString(7,businessid);

            save_Upload_status("Cash_Details",getCashRegisterID_Hsql(),businessid,Date.valueOf(dpkDate.getValue()));
            ps.executeUpdate();
            // Reached only if executeUpdate did not throw; saved_Details reads this flag right
            // after the call.
            counterpartSaved=true;

        } catch (SQLException e) {
            Logger.getLogger(AddSupplier.class.getName()).log(Level.SEVERE, null, e);
        }


    }
    /**
     * Inserts the BANK row for a bank Adjustment as a payment out, linked through "SLB" plus the
     * coming ledger number, and sets counterpartSaved only after a successful insert.
     */
    public  void  add_Bank_ledger(String detail){
        counterpartSaved=false;
        DBConnection con=new DBConnection();
        Return_Value ret_Val=new Return_Value();
        try {
            PreparedStatement ps= con.getConnection().prepareStatement("INSERT INTO \"BANK\"(\"ID\", \"DATE\", \"IDS\", \"BANK_NAME\", \"SLIP\", \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?)");
            ps.setInt(1,getBankLedgerID_Hsql());
            ps.setDate(2,Date.valueOf(dpkDate.getValue()));
            ps.setString(3,"SLB"+get_Ledger_id());
            // The BANK_NAME column holds the BANK_LIST id as text, not the name; saved_Details
            // joins on this to total a bank's balance.
            ps.setString(4,String.valueOf(getBankId_Hsql()));
            // The slip number is saved trimmed; the description field on the form is not written
            // to this row.
            ps.setString(5,txtSlipNo.getText().trim());
            ps.setInt(6,0);
            ps.setInt(7,ret_Val.getValuInt(txtPaidAmount));
            ps.setString(8,detail);
            ps.setString(9,businessid);

            save_Upload_status("Bank_Ledger",getBankLedgerID_Hsql(),businessid,Date.valueOf(dpkDate.getValue()));
            ps.executeUpdate();
            counterpartSaved=true;

        } catch (SQLException e) {
            Logger.getLogger(AddSupplier.class.getName()).log(Level.SEVERE, null, e);
        }

    }
    
    /**
     * Runs the whole save: it totals balances, validates, checks the supplier, then inserts the
     * ledger row, with a cash or bank counterpart for an Adjustment. Each successful path shows an
     * alert and clears the fields.
     */
    public  void  saved_Details(){
        Return_Value ret_Val=new Return_Value();
        DBConnection con=new DBConnection();
        long payment_In_bank=0,payment_Out_bank=0,cash_In_bank=0,payment_In_cash=0,payment_Out_cash=0,total_Cash=0;
        SQL sql=new SQL();
        try {
            // Sums BANK rows of this business whose bank id maps to the typed bank name in
            // BANK_LIST, giving that bank's own balance and not the total over all banks.
            PreparedStatement psBank=con.getConnection().prepareStatement("SELECT * FROM \"BANK\",\"BANK_LIST\" WHERE \"BANK\".\"BANK_NAME\"=\"BANK_LIST\".\"ID\" AND  \"BANK\".\"BUSINESS_NAME\" = ? AND \"BANK_LIST\".\"BUSINESS_NAME\"=\"BANK\".\"BUSINESS_NAME\" AND \"BANK_LIST\".\"BANK_NAME\"=?");
            psBank.setString(1,businessid);
            psBank.setString(2,txtBankName.getText().trim());
            ResultSet rs1=psBank.executeQuery();
            while (rs1.next()) {
                payment_In_bank += rs1.getLong("PAYMENT_IN");
                payment_Out_bank += rs1.getLong("PAYMENT_OUT");
            }
            rs1.close();

        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        // Available bank balance; for example, payments in of 5000 and out of 1200 give 3800, so a
        // paid amount of 4000 is refused below. If the query failed, both sums stay 0.
        cash_In_bank=payment_In_bank-payment_Out_bank;
        try {
            ResultSet rs1=sql.execQuery("SELECT * FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\" = '"+businessid+"'");
            while (rs1.next()) {
                payment_In_cash += rs1.getLong("PAYMENT_IN");
                payment_Out_cash += rs1.getLong("PAYMENT_OUT");
            }
            rs1.close();

        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        // Cash on hand over the whole cash register of this business; this is the limit for a cash
        // Adjustment.
        total_Cash=payment_In_cash-payment_Out_cash;

        // Balances are read before validation, so both queries run even when the form is
        // incomplete; nothing is written unless this check passes.
        if (is_Fields_empty())
            if (!is_Supplier_exists()) {
                if ("English".equals(language_Name)) {
                        Alerts.showErrorAlert("Save Failed!", "Supplier name does not exists");
                    } else {
                        Alerts.showErrorAlertUrdu("", "فروخت کارموجود نہیں ہے");
                        }
                }else {
                        try {

                        PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"SUPPLIER_LEDGER\"(\"SUPPLIER_ID\", \"DATE\", \"INVOICE_NO\", \"DESCRIPTION\", \"AMOUNT\", \"SR_NO\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");
                        // Only "English" takes this branch; any other language follows the Urdu
                        // branch, which tests the Urdu combo items.
                        if ("English".equals(language_Name))
                        {
                            if (cboBalance.getValue()=="Adjustment")
                            {

                                int paid_Amount=ret_Val.getValuInt(txtPaidAmount);
                                if (cboInvoiceOn.getValue()=="Cash")
                                {
                                    // The paid amount must not exceed the cash total; for example,
                                    // with 2500 in cash, 3000 shows "Only 2500 cash avaialable"
                                    // and nothing is written.
                                    if (ret_Val.getValuInt(txtPaidAmount) > total_Cash )
                                      Alerts.showErrorAlert("Error","Only "+total_Cash+" cash  avaialable" );

                                    else {

                                        ps.setInt(1, supplier_Id);
                                        ps.setDate(2, Date.valueOf(dpkDate.getValue()));
                                        ps.setString(3, txtInvoice.getText().trim());
                                        ps.setString(4, "Adjustment (Cash)");
                                        // A cash or bank adjustment is stored as a negative
                                        // supplier amount, while Payable below stores it positive.
                                        ps.setInt(5, -paid_Amount);
                                        ps.setInt(6, (get_Ledger_id()));
                                        ps.setString(7, businessid);

                                        // A "Pending" status row is written before the ledger
                                        // insert, with the same ledger number.
                                        save_Upload_status("Supplier_Ledger_Details",get_Ledger_id(),businessid,Date.valueOf(dpkDate.getValue()));
                                        add_Cash_register("Supplier Adjustment");
                                        // Throwing here sends control to the catch below, so the
                                        // ledger row is not inserted when the cash row failed, and
                                        // the failure alert is shown.
                                        if (!counterpartSaved) throw new SQLException("Cash register entry not saved");
                                        ps.executeUpdate();
                                        Alerts.showSaveAlert("Save Successfull","Your record has been saved.");
                                        clear_Fields();
                                    }
                                }
                                else {

                                    // The bank must exist by exact name before its balance is
                                    // checked; otherwise the name is cleared and an error is
                                    // shown.
                                    if (is_Bank_exsits())
                                    {

                                        // Compares against the chosen bank's own balance from the
                                        // join query above.
                                        if (ret_Val.getValuInt(txtPaidAmount) > cash_In_bank )
                                            Alerts.showErrorAlert("Error","Only "+ cash_In_bank+" cash in bank avaialable" );

                                        else {

                                            ps.setInt(1, supplier_Id);
                                            ps.setDate(2, Date.valueOf(dpkDate.getValue()));
                                            ps.setString(3, txtInvoice.getText().trim());
                                            ps.setString(4, "Adjustment (Bank)");
                                            ps.setInt(5, -paid_Amount);
                                            ps.setInt(6, (get_Ledger_id()));
                                            ps.setString(7, businessid);

                                            save_Upload_status("Supplier_Ledger_Details",get_Ledger_id(),businessid,Date.valueOf(dpkDate.getValue()));
                                            add_Bank_ledger("Supplier Adjustment");
                                            if (!counterpartSaved) throw new SQLException("Bank entry not saved");
                                            ps.executeUpdate();

                                            Alerts.showSaveAlert("Save Successfull","Your record has been saved.");
                                            clear_Fields();
                                        }
                                    }
                                    else
                                    {
                                        Alerts.showErrorAlert("Save Failed!", "Bank name does not exist");
                                        txtBankName.setText("");
                                    }

                                }


                            }
                            else
                                {

                                // Any balance value other than "Adjustment" lands here and is
                                // saved as Payable, with a positive amount and no cash or bank
                                // row.
                                int paid_Amount=ret_Val.getValuInt(txtPaidAmount);
                                ps.setInt(1, supplier_Id);
                                ps.setDate(2, Date.valueOf(dpkDate.getValue()));
                                ps.setString(3, txtInvoice.getText().trim());
                                ps.setString(4, "Payable");
                                ps.setInt(5, paid_Amount);
                                ps.setInt(6, (get_Ledger_id()));
                                ps.setString(7, businessid);

                                save_Upload_status("Supplier_Ledger_Details",get_Ledger_id(),businessid,Date.valueOf(dpkDate.getValue()));

                                    ps.executeUpdate();
                                Alerts.showSaveAlert("Save Successfull","Your record has been saved.");
                                clear_Fields();

                                }
                        }else
                                {
                                // Same flow as the English branch, keyed on the Urdu items;
                                // amounts, descriptions and tables are identical, and only the
                                // alert text differs.
                                if (cboBalance.getValue()=="جمع")
                                {
                                    int paid_Amount=ret_Val.getValuInt(txtPaidAmount);
                                    if (cboInvoiceOn.getValue()=="کیش")
                                    {
                                        if (ret_Val.getValuInt(txtPaidAmount) > total_Cash )
                                        {
                                            Alerts.showErrorAlertUrdu("", "صرف '" + total_Cash + "' رقم موجود ہے");
                                        }else {

                                            ps.setInt(1, supplier_Id);
                                            ps.setDate(2, Date.valueOf(dpkDate.getValue()));
                                            ps.setString(3, txtInvoice.getText().trim());
                                            ps.setString(4, "Adjustment (Cash)");
                                            ps.setInt(5, -paid_Amount);
                                            ps.setInt(6, (get_Ledger_id()));
                                            ps.setString(7, businessid);

                                            save_Upload_status("Supplier_Ledger_Details",get_Ledger_id(),businessid,Date.valueOf(dpkDate.getValue()));

                                            add_Cash_register("Supplier Adjustment");
                                            if (!counterpartSaved) throw new SQLException("Cash register entry not saved");



                                            ps.executeUpdate();
                                            Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                                            clear_Fields();
                                        }
                                    }
                                    else {


                                        if (is_Bank_exsits())
                                        {

                                            if (ret_Val.getValuInt(txtPaidAmount) > cash_In_bank )
                                                Alerts.showErrorAlert("Error","Only "+ cash_In_bank+" cash in bank avaialable" );

                                            else {

                                                ps.setInt(1, supplier_Id);
                                                ps.setDate(2, Date.valueOf(dpkDate.getValue()));
                                                ps.setString(3, txtInvoice.getText().trim());
                                                ps.setString(4, "Adjustment (Bank)");
                                                ps.setInt(5, -paid_Amount);
                                                ps.setInt(6, (get_Ledger_id()));
                                                ps.setString(7, businessid);

                                                save_Upload_status("Supplier_Ledger_Details",get_Ledger_id(),businessid,Date.valueOf(dpkDate.getValue()));
                                                add_Bank_ledger("Supplier Adjustment");
                                                if (!counterpartSaved) throw new SQLException("Bank entry not saved");
                                                ps.executeUpdate();

                                                Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                                                clear_Fields();
                                            }
                                        }
                                        else
                                        {
                                            Alerts.showErrorAlert("Save Failed!", "Bank name does not exist");
                                            txtBankName.setText("");
                                        }

                                    }


                                }
                                else
                                    {
                                        int paid_Amount=ret_Val.getValuInt(txtPaidAmount);
                                        ps.setInt(1, supplier_Id);
                                        ps.setDate(2, Date.valueOf(dpkDate.getValue()));
                                        ps.setString(3, txtInvoice.getText().trim());
                                        ps.setString(4, "Payable");
                                        ps.setInt(5, paid_Amount);
                                        ps.setInt(6, (get_Ledger_id()));
                                        ps.setString(7, businessid);

                                        save_Upload_status("Supplier_Ledger_Details",get_Ledger_id(),businessid,Date.valueOf(dpkDate.getValue()));

                                    ps.executeUpdate();

                                    Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                                    clear_Fields();
                                        }}

                        } catch (SQLException ex) {
                        // Any SQL error in the block, including the ones thrown when a counterpart
                        // failed, is logged and reported as not saved; the fields are then kept so
                        // the user can retry.
                        Logger.getLogger(AddSupplierLedger.class.getName()).log(Level.SEVERE, null, ex);
                        if ("English".equals(language_Name)) {
                            Alerts.showErrorAlert("Save Failed!", "Your record has not been saved.");
                        } else {
                            Alerts.showErrorAlertUrdu("", "آپ کا ریکارڈ محفوظ نہیں ہو سکا");
                        }
                        }}
    }
    
    /**
     * Clears the balance, payment method, slip, bank name and amount; the date, invoice and
     * description keep their values.
     */
    public  void clear_Fields(){
        cboBalance.setValue(null);
        // Setting the payment method to null fires the action_On_comobox listener, which hides the
        // bank fields; the next save then lists the payment method as missing.
        cboInvoiceOn.setValue(null);
        txtSlipNo.setText("");
        txtBankName.setText("");
        txtPaidAmount.clear();

    }
    /**
     * Save runs the full saved_Details flow on each click; Reset only clears fields and writes
     * nothing.
     */
    public  void button_Actions(){
        btnSave.setOnAction(event -> {
            saved_Details();
        });
        btnDiscard.setOnAction(e->{
            clear_Fields();
        });


    }

    /**
     * Whenever the payment method changes, shows bank name, slip and description for either
     * language's bank item and hides them for anything else, including null.
     */
    public void action_On_comobox() {
        cboInvoiceOn.valueProperty().addListener((InvalidationListener) observable -> {
        if (cboInvoiceOn.getSelectionModel().getSelectedItem() == "Bank" || cboInvoiceOn.getSelectionModel().getSelectedItem() == "بینک") {
            txtBankName.setVisible(true);
            txtSlipNo.setVisible(true);
            txtDiscription.setVisible(true);


        } else {
            txtBankName.setVisible(false);
            txtSlipNo.setVisible(false);
            txtDiscription.setVisible(false);
        }

    });
    }

    //----------------------------------Cash  Register -----------------------------------------

    //ID
    private int getCashRegisterID_Hsql() {
        // Next CASH_REGISTER id for this business: the highest ID plus one, or 1 when empty; for
        // example, a last ID of 17 gives 18.
        SQL sql=new SQL();
        int id=1;

        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"CASH_REGISTER\" where \"BUSINESS_NAME\"='"+businessid+"' ORDER BY \"ID\" DESC");

            if (rs.next()) {

                id = rs.getInt("ID")+1;
            }

        } catch (SQLException ex) {
            Logger.getLogger(AddSupplierLedger.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

    //-----------------------------------------Bank Ledger-------------------------------- 
    //ID
    private int getBankLedgerID_Hsql() {
      // Next BANK id for this business, found the same way: the highest ID plus one, or 1 when
      // there are no rows.
      SQL sql=new SQL();
      int id=1;

      try {                                          
          ResultSet rs = sql.execQuery("SELECT * FROM \"BANK\"  where \"BUSINESS_NAME\"='"+businessid+"' ORDER BY \"ID\" DESC");

          if (rs.next()) {

              id = rs.getInt("ID")+1;
          }

      } catch (SQLException ex) {
          Logger.getLogger(AddSupplierLedger.class.getName()).log(Level.SEVERE, null, ex);
      }

      return id;
   }

  // bank id
  private int getBankId_Hsql() {
      // Returns the BANK_LIST id for the trimmed bank name in this business, or 0 when no row
      // matches or the query fails.
      DBConnection con=new DBConnection();
      int id=0;

      try {                                          
        PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" where \"BUSINESS_NAME\"=? AND \"BANK_NAME\"=?");
        ps.setString(1,businessid);
        ps.setString(2,txtBankName.getText().trim());
        ResultSet rs = ps.executeQuery();

        // When several rows match, each one overwrites id, so the last row returned wins.
        while (rs.next()) {

            id = rs.getInt("ID");
        }  

      } catch (SQLException ex) {
          Logger.getLogger(AddSupplierLedger.class.getName()).log(Level.SEVERE, null, ex);
      }

      return id;
   }  
    
    //---------------------------------Module Upadate status ---------------------------
    public void save_Upload_status(String module_Name, int module_Id, String business_Id,Date date)
    {
        // Inserts a "Pending" status row naming the module, its row id, the business and the entry
        // date; the save path calls it once for each table it writes.
        DBConnection con=new DBConnection();

        try {
            PreparedStatement ps= con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_SAVE_STATUS\"(\n" +
                    "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\"" +
                    ")    VALUES(?,?, ?,?,?)");
            // Every row starts as "Pending"; nothing in this class updates the status later.
            ps.setString(1,"Pending");
            ps.setDate(2, date);
            ps.setString(3,module_Name);
            ps.setInt(4,module_Id);
            ps.setString(5,business_Id);

            ps.executeUpdate();


        } catch (SQLException ex) {
            Logger.getLogger(AddSupplierLedger.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
    /**
     * Writes the same kind of "Pending" row as save_Upload_status, but into the update-status
     * table, taking the same arguments in the same order.
     */
    public void save_Update_status(String module_Name, int module_Id, String business_Id,Date date)
    {
        DBConnection con=new DBConnection();

        try {
            PreparedStatement ps= con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_UPDATE_STATUS\"(\n" +
                    "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\"" +
                    ")    VALUES(?,?, ?,?,?)");
            ps.setString(1,"Pending");
            ps.setDate(2, date);
            ps.setString(3,module_Name);
            ps.setInt(4,module_Id);
            ps.setString(5,business_Id);
            ps.executeUpdate();


        } catch (SQLException ex) {
            Logger.getLogger(AddSupplierLedger.class.getName()).log(Level.SEVERE, null, ex);
        }

    }



}
