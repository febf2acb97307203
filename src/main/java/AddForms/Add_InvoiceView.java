package AddForms;

import Data_Models.invoice_model;

import TalneNia.Alerts;
import TalneNia.Fonts;
import TalneNia.Func;
import TalneNia.InputRestrict;
import TalneNia.Return_Value;

import database.DBConnection;
import database.SQL;

import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.beans.InvalidationListener;
import javafx.beans.Observable;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.TableCell;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyCodeCombination;
import javafx.scene.input.KeyCombination;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.stage.Modality;
import javafx.stage.Stage;

import org.controlsfx.control.textfield.TextFields;

/**
 * Built by the constructor alone; a caller places getView() in a scene and may set stage, which
 * becomes the owner of the expiry and stock alerts and is handed on to the add-customer form.
 */
public class Add_InvoiceView {

    /**
     * Root of the form: the main VBox and the dimming overlay pane are stacked in it, and the
     * add-customer button pushes another view on top of both.
     */
    private final StackPane view;
    private VBox bdrMain;
    private HBox hbxDatepicSaleMan;
    private DatePicker  date;
    private TextField txtSalesMan;
    private HBox hbxCusBarcode;
    private Button btnAddCustomer;
    private TextField txtCustomerName;
    private TextField txtBarcode;
    private VBox VbxTbl;
    /**
     * Payment method. Its value is compared with the English or Urdu item texts to choose between
     * the cash and bank paths, so it must hold one of the items added in initUI.
     */
    public ComboBox cboInvoiceOn;
    private HBox hbxcombInviceType;
    /**
     * Retail or wholesale. It is read only when a row is added, to choose PRICE or
     * WHOLE_SALE_PRICE; no listener is attached, so changing it later leaves the prices of
     * existing rows as they are.
     */
    public ComboBox cboInvoiceType;
    /**
     * Holds bank name, slip number and description; shown only while the payment method is the
     * bank item.
     */
    public HBox hbxbankdetails;
    private TextField txtBank;
    private TextField txtSlipNo;
    private TextField txtDiscription;
    private TextField txtTotalAmount;
    private HBox hbxcharge;
    private TextField txtCharges;
    private TextField txtAfterCharges;
    private TextField txtDiscount;
    private TextField  txtDiscountInPercentage;
    private HBox hbxbalance;
    private TextField txtPayable;
    private TextField txtPaidAmount;
    private TextField txtTotalBalance;
    private HBox hbxHader;
    private VBox VbxHader;
    private Label labelhader;
    private HBox hbxbtnsavediscard;
    private Button btnsave;
    private Button btnDiscard;
    /**
     * Each invoice_model row holds the TextFields built for it in
     * generate_Text_field_Inside_table, so reading a cell anywhere in this class means calling
     * getText on a field the row exposes, and edits in the table are what the save methods read.
     */
    private TableView<invoice_model> invoice_table;
    private TableColumn clmNo;
    private TableColumn clmItemName;
    private TableColumn clmQuantity;
    private TableColumn clmQuantityAvailable;
    private TableColumn clmPurchasePrice;
    private TableColumn clmComment;
    private TableColumn clmPrice;
    private TableColumn clmTax;
    private TableColumn clmTotal;
    private TableColumn clmSelectRecord;
     /**
      * Expected to be "English" or "Urdu": initUI tests for "Urdu", while the row, barcode and
      * save code test for "English", and each check falls to the other language's branch for any
      * other value.
      */
     private String language_Name;
    /**
     * Sent as the BUSINESS_NAME filter on most queries and written into every row this class
     * inserts, including the status rows as BUSINESS_ID.
     */
    private String businessId;
    int button_Id=0;
    /**
     * Semi-transparent black layer over the form, shown while the add-customer form is open and
     * hidden at start.
     */
    public Pane pane;
    /**
     * Set from outside; used as the owner window of the modal expiry and stock alerts and passed
     * to the add-customer form.
     */
    public Stage stage;
    /**
     * Counter shown in the # column. It grows by one for each new row and clear_Fields does not
     * reset it, so numbering continues across invoices made in the same form instance.
     */
    int id=0;
    /**
     * All controls, listeners and autocompletion lists are set up from here through initUI, so
     * constructing the form already runs several database queries.
     */
    public Add_InvoiceView(String language_Name, String businessId) {
        view = new StackPane();
        initUI(view, language_Name, businessId);
    }

    /**
     * Creates every control, then applies the language-specific texts, styles and item lists, then
     * sizes and arranges them. The wiring at the end (other_Variable_action, button_Actions,
     * products_List, button_Shortcutkey) reads this.language_Name and this.businessId and the
     * final button objects, so it has to come after the language branch.
     */
    private void initUI(StackPane view, String language_Name, String businessId) {

        Fonts font = new Fonts();
        pane = new Pane();
        cboInvoiceType = new ComboBox();
        hbxcombInviceType = new HBox();
        bdrMain = new VBox(5);
        date = new DatePicker();
        date.setMaxWidth(Double.POSITIVE_INFINITY);
        HBox.setHgrow(date, Priority.ALWAYS);
        hbxCusBarcode = new HBox(10);
        HBox.setHgrow(hbxCusBarcode, Priority.ALWAYS);
        cboInvoiceOn = new ComboBox();
        hbxbankdetails = new HBox(10);
        // Binding managed to visible means the hidden bank row takes no space in the VBox, so the
        // rows below it move up instead of leaving a gap.
        hbxbankdetails.managedProperty().bind(hbxbankdetails.visibleProperty());
        hbxbankdetails.setVisible(false);
        hbxcharge = new HBox(10);
        HBox.setHgrow(hbxcharge, Priority.ALWAYS);
        hbxbalance = new HBox(10);
        HBox.setHgrow(hbxbalance, Priority.ALWAYS);
        txtBank = new TextField();
        HBox.setHgrow(txtBank, Priority.ALWAYS);
        txtSlipNo = new TextField();
        HBox.setHgrow(txtSlipNo, Priority.ALWAYS);
        txtDiscription = new TextField();
        HBox.setHgrow(txtDiscription, Priority.ALWAYS);
        txtCustomerName = new TextField();
        HBox.setHgrow(txtCustomerName, Priority.ALWAYS);
        txtSalesMan = new TextField();
        HBox.setHgrow(txtSalesMan, Priority.ALWAYS);
        hbxHader =   new HBox(10);
        VbxHader =   new VBox(8);
        VbxTbl =  new VBox();
        VBox.setVgrow(VbxTbl, Priority.ALWAYS);
        // The negative top inset pulls the table 5 pixels up toward the row above it.
        VbxTbl.setPadding(new Insets(-5, 0, 3, 0));
        txtCharges = new TextField();
        HBox.setHgrow(txtCharges, Priority.ALWAYS);
        txtAfterCharges =  new TextField();
        HBox.setHgrow(txtAfterCharges, Priority.ALWAYS);
        txtTotalAmount=new TextField();
        HBox.setHgrow(txtTotalAmount, Priority.ALWAYS);
        invoice_table=new  TableView();
        hbxDatepicSaleMan = new HBox(10);
        HBox.setHgrow(hbxDatepicSaleMan, Priority.ALWAYS);
        hbxbtnsavediscard = new HBox(10);
        hbxbtnsavediscard.setAlignment(Pos.CENTER_RIGHT);
        HBox.setHgrow(hbxDatepicSaleMan, Priority.ALWAYS);
        txtDiscount = new TextField();
        HBox.setHgrow(txtDiscount, Priority.ALWAYS);
        txtDiscountInPercentage = new TextField();
        HBox.setHgrow(txtDiscountInPercentage, Priority.ALWAYS);
         txtPayable = new TextField();
        HBox.setHgrow(txtPayable, Priority.ALWAYS);
        txtPaidAmount=new TextField();
        HBox.setHgrow(txtPaidAmount, Priority.ALWAYS);
        txtTotalBalance = new TextField();
        HBox.setHgrow(txtTotalBalance, Priority.ALWAYS);
        txtBarcode = new TextField();
         // Both language branches replace these two buttons with new ones; only those replacements
         // are placed in the layout and given handlers and the Ctrl+P accelerator.
         btnsave = new Button("Save");
         btnDiscard = new Button("Discard");

        // Only the exact text "Urdu" takes this branch; every other value gets the English texts
        // and stylesheets.
        if ("Urdu".equals(language_Name)) {
            // The fields are set here, before any query or listener setup, because the lookups and
            // listeners read this.businessId and this.language_Name rather than the parameters.
            this.language_Name = language_Name;
            this.businessId = businessId;
            view.getStylesheets().add("css/UrduTest.css");
            btnAddCustomer = new Button("گاہک شامل کریں");
            labelhader = new Label("بل بنائیں");
            labelhader.setPadding(new Insets(-3, 0, -3, 0));
            clmNo = new TableColumn("#");
            clmItemName = new TableColumn("شے کا نام");
            clmQuantity = new TableColumn("مقدار");
            clmPrice = new TableColumn("قیمت");
            clmTotal = new TableColumn("کل");
            clmQuantityAvailable = new TableColumn("موجود مقدار");
            clmSelectRecord = new TableColumn("عمل");
            clmPurchasePrice = new TableColumn("فروخت /آئٹم");
            clmComment = new TableColumn("تبصرہ");
            clmTax =  new TableColumn("ٹيکس");
            cboInvoiceOn.setPromptText("*ادائیگی کا طریقہ");
            txtBank.setPromptText("*بینک کا نام");
            txtSlipNo.setPromptText("*پرچی نمبر");
            txtDiscription.setPromptText("تفصیل");
            txtCustomerName.setPromptText("گاہک کا نام");
            txtBarcode.setPromptText("بار کوڈ/شے کا نام");
            txtSalesMan.setPromptText("سیلز مین (اختیاری)");
            txtCharges.setPromptText("چارجز");
            txtAfterCharges.setPromptText("چارجز کے بعد");
            txtDiscount.setPromptText("چھوٹ");
            txtDiscountInPercentage.setPromptText("%چھوٹ ");
            txtPayable.setPromptText("قابل ادائیگی");
            txtPaidAmount.setPromptText("*ادا کیا");
            txtTotalBalance.setPromptText("بقیہ");
            txtTotalAmount.setPromptText("کل");
            date.setPromptText("*تاریخ");
            // The default value is set before the items are added; it still has to equal one of
            // the item texts because the cash and bank checks compare against those exact strings.
            cboInvoiceOn.setValue("کیش");
            cboInvoiceOn.getItems().addAll("کیش", "بینک");
            labelhader.setStyle("-fx-text-fill: black");
            btnsave = new Button("محفوظ");
            btnDiscard = new Button("ترتیب دیں");
            cboInvoiceType.setPromptText("بل کی قسم");
            // The first item is the retail text that generate_Text_field_Inside_table compares
            // with to choose PRICE; the other item leads to WHOLE_SALE_PRICE.
            cboInvoiceType.getItems().addAll("پرچون", "تھوک");
            cboInvoiceType.setValue("پرچون");
            invoice_table.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));
            labelhader.setFont(Font.loadFont(getClass().getResource(font.geturdu_Font()).toExternalForm(), 40));
        } else {
            this.language_Name = language_Name;
            this.businessId = businessId;
            labelhader = new Label("Create Invoice");
            labelhader.setPadding(new Insets(-15, 0, -15, 0));
            view.getStylesheets().add("css/Maincss.css");
            date.getStylesheets().add("css/DatePicker.css");
            btnAddCustomer = new Button("Add Customer");
            date.setPromptText("*Date:");
            clmNo =new TableColumn("#");
            clmItemName =new TableColumn("Product Name");
            clmQuantity = new TableColumn("Qty");
            clmPrice=new TableColumn("Sale Price");
            clmTotal = new TableColumn("Total");
            clmSelectRecord = new TableColumn("Action");
            clmQuantityAvailable = new TableColumn("Avail Qty");
            clmPurchasePrice = new TableColumn("Pur /Item");
            clmComment = new TableColumn("Comment");
            clmTax =  new TableColumn("Tax");
            cboInvoiceOn.setPromptText("*Inv On");
            txtBank.setPromptText("*Bank Name");
            txtSlipNo.setPromptText("*Slip No");
            txtDiscription.setPromptText("Description");
            txtCustomerName.setPromptText("Customer Name");
            txtSalesMan.setPromptText("Sales Man (Optional)");
            txtCharges.setPromptText("Charges");
            txtAfterCharges.setPromptText("After Charges");
            txtDiscount.setPromptText("Disc In Amount");
            txtDiscountInPercentage.setPromptText("Disc In %");
            txtPayable.setPromptText("Payable");
            txtPaidAmount.setPromptText("*Paid");
            txtTotalBalance.setPromptText("Balance");
            txtTotalAmount.setPromptText("Total");
            txtBarcode.setPromptText("Bar Code/Product Name");
            // Cash is the default payment method, so the bank details stay hidden until the bank
            // item is picked.
            cboInvoiceOn.setValue("Cash");
            cboInvoiceOn.getItems().addAll("Cash", "Bank");
            btnsave = new Button("Save");
            btnDiscard = new Button("Reset");
            cboInvoiceType.setPromptText("Invoice Type");
            cboInvoiceType.setValue("Retail");
            cboInvoiceType.getItems().addAll("Retail", "Whole Sale");
            labelhader.setStyle("-fx-text-fill: black; -fx-font-family: DaunPenh; -fx-font-size: 35px");
            labelhader.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 40));

        }
        btnAddCustomer.getStyleClass().add("bigButton");
        invoice_table.setMinHeight(190);
        // The # column is pinned at 40 pixels; the other columns only get minimum widths and share
        // the remaining width under the constrained resize policy set further down.
        clmNo.setMinWidth(40.0);
        clmNo.setMaxWidth(40.0);
        clmItemName.setMinWidth(250.0);
        clmQuantity.setMinWidth(60.0);
        clmPrice.setMinWidth(80.0);
        clmTotal.setMinWidth(80.0);
        clmSelectRecord.setMinWidth(50.0);
        clmQuantityAvailable.setMinWidth(80.0);
        clmTax.setMinWidth(80.0);
        clmComment.setMinWidth(200.0);
        clmPurchasePrice.setMinWidth(80.0);
        // The overlay starts hidden and is only shown by the add-customer button.
        pane.setVisible(false);
        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");
        labelhader.setMinHeight(45);
        txtCustomerName.setEditable(true);
        view.setPadding(new Insets(10, 20, 10, 20));
        view.setStyle("-fx-background-color: #DBE0E7");
        VbxHader.setStyle("-fx-background-color: #fff");
        VbxHader.setPadding(new Insets(8, 10, 10, 10));
        VBox.setVgrow(VbxHader, Priority.ALWAYS);
        date.setPrefWidth(400.0);
        date.setMaxWidth(200.0);
        date.setMinWidth(200.0);
        btnAddCustomer.setMinWidth(100.0);
        txtCustomerName.setPrefWidth(200.0);
        txtCustomerName.setMaxWidth(1000.0);
        cboInvoiceOn.setPrefWidth(200.0);
        cboInvoiceOn.setMaxWidth(1000.0);
        HBox.setHgrow(cboInvoiceOn, Priority.ALWAYS);
        cboInvoiceType.setPrefWidth(200.0);
        cboInvoiceType.setMaxWidth(1000.0);
        HBox.setHgrow(cboInvoiceType, Priority.ALWAYS);
        txtBank.setPrefWidth(350.0);
        txtBarcode.setPrefWidth(190.0);
       txtSlipNo.setPrefWidth(350.0);
         txtDiscription.setPrefWidth(350.0);
        txtSalesMan.setPrefWidth(300.0);
        hbxHader.setPadding(new Insets(0, 10, 0, 10));
        hbxHader.setStyle("-fx-background-color: white");
        invoice_table.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        // The table menu button lets the user hide or show columns at run time.
        invoice_table.setTableMenuButtonVisible(true);
        VBox.setVgrow(invoice_table, Priority.ALWAYS);
        VBox.setVgrow(VbxTbl, Priority.ALWAYS);
        txtCharges.setAlignment(Pos.CENTER);
        txtTotalAmount.setAlignment(Pos.CENTER);
        txtTotalBalance.setAlignment(Pos.CENTER);
        txtAfterCharges.setAlignment(Pos.CENTER);
        txtDiscount.setAlignment(Pos.CENTER);
        txtPaidAmount.setAlignment(Pos.CENTER);
        txtPayable.setAlignment(Pos.CENTER);
        txtDiscountInPercentage.setAlignment(Pos.CENTER);
        HBox.setHgrow(date, Priority.ALWAYS);
        HBox.setHgrow(cboInvoiceType, Priority.ALWAYS);
        HBox.setHgrow(txtBarcode, Priority.ALWAYS);
        HBox.setHgrow(cboInvoiceOn, Priority.ALWAYS);

        hbxcombInviceType.setSpacing(10);
        hbxbankdetails.setSpacing(10);
        hbxHader.getChildren().addAll(labelhader);
        hbxDatepicSaleMan.getChildren().addAll(txtSalesMan, cboInvoiceOn);
        hbxCusBarcode.getChildren().addAll(txtBarcode, txtCustomerName, btnAddCustomer);
        hbxbankdetails.getChildren().addAll(txtBank, txtSlipNo, txtDiscription);
        hbxcombInviceType.getChildren().addAll(date, cboInvoiceType);
        // This is the display order of the columns; their cell value factories are attached later,
        // each time a row is added.
        invoice_table.getColumns().addAll(clmNo, clmItemName, clmQuantity,clmQuantityAvailable,clmPurchasePrice,clmPrice,clmTax,clmTotal,clmComment,clmSelectRecord);
        VbxTbl.getChildren().addAll(invoice_table);
        hbxbtnsavediscard.getChildren().addAll(btnsave, btnDiscard);
        hbxcharge.getChildren().addAll(txtTotalAmount, txtCharges, txtAfterCharges, txtDiscountInPercentage);
        hbxbalance.getChildren().addAll(txtDiscount, txtPayable, txtPaidAmount, txtTotalBalance);
        // Top-to-bottom layout: date and invoice type, salesman and payment method, bank details,
        // barcode and customer, table, total and charges row, discount and balance row, then Save
        // and Reset.
        VbxHader.getChildren().addAll(hbxcombInviceType, hbxDatepicSaleMan, hbxbankdetails, hbxCusBarcode, VbxTbl, hbxcharge, hbxbalance, hbxbtnsavediscard);
        bdrMain.getChildren().addAll(hbxHader, VbxHader);
        view.getChildren().addAll(bdrMain, pane);
        // other_Variable_action fills the customer, bank and salesman suggestions and wires the
        // barcode and summary-field listeners; button_Actions attaches the Save and Reset handlers
        // to the buttons created in the language branch.
        other_Variable_action();
        button_Actions();
        // Every edit of the customer name runs get_Customer_id, one database query per change; the
        // id is fetched again wherever it is later needed.
        txtCustomerName
                .textProperty()
                .addListener(
                        (InvalidationListener) (Observable observable) -> {
                            get_Customer_id();
                        });
        // Shows the dimming overlay and stacks a new AddCustomerView over the form, handing it
        // this root, the overlay and the stage, and switching on its right-hand box and close
        // button.
        btnAddCustomer.setOnAction(event -> {
            pane.setVisible(true);
            AddCustomerView customer = new AddCustomerView(language_Name, businessId);
            view.getChildren().add(customer.getView());
            customer.root = view;
            customer.pane = pane;
            customer.status_Form = true;
            customer.view.setStyle("-fx-background-color:transparent");
            customer.hbxRight.setVisible(true);
            customer.btnClose.setVisible(true);
            customer.stage=stage;
        });
        // Runs only here, so products added after the form is built do not appear among the
        // barcode suggestions of this instance.
        products_List(language_Name);
        // Registers Ctrl+P for Save once the Save button belongs to a scene.
        button_Shortcutkey();
    }
    public StackPane getView() {
        return view;
    }

    /**
     * Binds each value in order to the ? placeholders, starting at 1, and returns the open
     * ResultSet. All lookups share one connection, which lives as long as the program.
     */
    private static final DBConnection QUERY_CONNECTION = new DBConnection();

    private ResultSet run_Query(String query, Object... values) throws SQLException {
        PreparedStatement ps = QUERY_CONNECTION.getConnection().prepareStatement(query);
        for (int i = 0; i < values.length; i++) {
            ps.setObject(i + 1, values[i]);
        }
        return ps.executeQuery();
    }


    /**
     * Gives the bank field autocompletion with the distinct bank names of this business; a query
     * failure is only logged and leaves the field without suggestions.
     */
    public void get_Bank_list() {
        SQL sql=new SQL();
        List<Object> bank_List = new ArrayList<>();
        try {
        ResultSet rs = run_Query("SELECT DISTINCT(\"BANK_NAME\") FROM \"BANK_LIST\" Where  \"BUSINESS_NAME\" = ?", businessId);
            while (rs.next()) {
                bank_List.add(rs.getString("BANK_NAME"));
            }
            TextFields.bindAutoCompletion(txtBank, bank_List);
        } catch (SQLException ex) {
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Builds the barcode box suggestions from every product of this business. Each entry is the
     * product name, a space, a newline, a space and the barcode; the barcode listener in
     * other_Variable_action later reduces a chosen entry to its last part.
     */
    private void products_List(String language_Name) {
        SQL sql=new SQL();

        try {
            List<Object> products_List = new ArrayList<>();
            ResultSet rs= run_Query
                    ("SELECT DISTINCT (\"P_NAME\") as item ,\"BARCODE\" FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = ?", businessId);
            while (rs.next()) {
                // For example, product name Soap with barcode 123 becomes the entry "Soap \n 123".
                products_List.add(rs.getString("item") + " \n " + rs.getString("BARCODE"));
            }
            TextFields.bindAutoCompletion(txtBarcode, products_List);
        } catch (SQLException ex) {
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Gives the salesman field autocompletion with the distinct staff names of this business; Save
     * later checks the typed name against the same STAFF table.
     */
    public void get_Sales_man_list() {
        SQL sql=new SQL();
        List<Object> sales_Man_list = new ArrayList<>();
        try {
        ResultSet rs = run_Query("SELECT DISTINCT(\"NAME\") FROM \"STAFF\" Where  \"BUSINESS_NAME\" = ?", businessId);
            while (rs.next()) {
                sales_Man_list.add(rs.getString("NAME"));
            }
            TextFields.bindAutoCompletion(txtSalesMan, sales_Man_list);
        } catch (SQLException ex) {
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Gives the customer name field autocompletion with the distinct customer names of this
     * business; errors are logged and leave the field without suggestions.
     */
    public void customer_Record(){
        try {
            SQL sql=new SQL();
            List<Object> name = new ArrayList<>();
            ResultSet rs=run_Query("SELECT DISTINCT(\"NAME\") FROM \"CUSTOMER\" Where  \"BUSINESS_NAME\" = ?", businessId);
            while (rs.next()) {
                name.add(rs.getString("NAME"));
            }
            TextFields.bindAutoCompletion(txtCustomerName, name);
        } catch (SQLException ex) {
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Returns the ID of the first CUSTOMER row of this business whose NAME equals the field text
     * exactly, or 0 when the name is empty, unknown or the query fails. save_Invoice stores that 0
     * as the customer, and the Save handler's customer check then looks for a customer with ID 0.
     */
    public int get_Customer_id() {
        SQL sql=new SQL();
        int id_For_customer = 0;
        try {
            ResultSet rs2 = run_Query("SELECT * FROM \"CUSTOMER\" Where  \"BUSINESS_NAME\" = ? AND \"NAME\"=?", businessId, txtCustomerName.getText());
            if (rs2.next()) {
                id_For_customer=(rs2.getInt("ID"));
            }
        } catch (SQLException ex) {
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id_For_customer;
    }
    /**
     * Adds one product to the table by barcode, or adds 1 to the quantity of a row that already
     * holds the search box's barcode. A new row gets its own TextFields, a price from PRODUCTS
     * chosen by invoice type, and listeners that keep its total and the form totals in step with
     * edits.
     */
    public void generate_Text_field_Inside_table(String barcode) {
        SQL sql=new SQL();
        // getSelectionModel().getTableView().getItems() is the table's own item list, so adding to
        // sel adds the row to the table directly.
        ObservableList<invoice_model> sel = invoice_table.getSelectionModel().getTableView().getItems();
        Return_Value ret_Val=new Return_Value();
        String  itemName = "";
        String quantity = "";
        String price="";
        String  total = "";
        // compareBarcode returns false when some row already holds the barcode in the search box;
        // that row's quantity goes up by one, e.g. 2 becomes 3. Setting the text fires that row's
        // quantity listener, which checks the new quantity against stock and updates its total.
        if(compareBarcode()==false){
          int as= invoice_table.getItems().size();
            for(int i=0; i<as;i++){
                 invoice_model model=invoice_table.getItems().get(i);
                 if(model.getClmBarCode().getText().equals(txtBarcode.getText().trim())){
                 model.getClmQuantity().setText(String.valueOf(ret_Val.getValuInt(model.getClmQuantity())+ret_Val.getValuInt("1")));
                 }
            }
            }
        else{
            id++;
            // From here to the end of this block txtBarcode names the new row's own barcode field,
            // which hides the search box field of the same name.
            TextField txtBarcode=new TextField();
            txtBarcode.focusTraversableProperty().set(true);
            txtBarcode.setText(barcode);
            TextField txtItemName =new TextField();
            txtItemName.setText(itemName);
            TextField txtQuantity =new TextField();
            txtQuantity.setText(quantity);
            TextField txtPrice =new TextField();
            txtPrice.setText(price);
            TextField txtTotal =new TextField();
            txtTotal.setText(total);
            // A Label with a delete icon fills the Action column; its mouse handler further down
            // removes a row and re-sums the totals.
            Label btnDelete =new  Label();
            btnDelete.setMinWidth(50);
            btnDelete.setAlignment(Pos.CENTER);
            btnDelete.setGraphic(new ImageView(new Image("Image/delete.png",20,20,true,true)));
            TextField txtAvailable= new TextField();
            TextField txtTax=new TextField();
            // Available quantity, total and product name are display-only; quantity, price and tax
            // are the cells meant to be typed into.
            txtAvailable.setEditable(false);
            txtAvailable.setFocusTraversable(false);
            txtTotal.setFocusTraversable(false);
            txtTotal.setEditable(false);
            txtItemName.setEditable(false);
            // Stays 0 when no product matches and is stored in the row as text, e.g. "0.0".
            double purchase_Price_per_Item=0;
            String comment="";
            try {
                ResultSet rs = run_Query("SELECT * FROM \"PRODUCTS\" Where  \"BUSINESS_NAME\" = ? AND \"BARCODE\"=?", businessId, barcode);
                // Quantity starts at 1. If several PRODUCTS rows share the barcode, the row ends
                // up with the values of the last one returned.
                while (rs.next()){
                    txtItemName.setText(rs.getString("P_NAME"));
                    txtQuantity.setText(String.valueOf((1)));
                    txtAvailable.setText(rs.getString("QTY"));
                    purchase_Price_per_Item=rs.getDouble("UNIT_PRICE");
                    comment=rs.getString("ACTIVE");

                    // English mode compares the invoice type with "Retail"; any other value,
                    // including the wholesale item, takes WHOLE_SALE_PRICE.
                    if (language_Name.equals("English")) {
                        if (cboInvoiceType.getValue() == "Retail") {
                            // An empty PRICE leaves the price cell blank; otherwise the column is
                            // read as a double and shown in Java's double form, e.g. 25 shows as
                            // "25.0".
                            if(rs.getString("PRICE")==""){
                                txtPrice.setText("");
                            }
                            else {
                                txtPrice.setText(String.valueOf(rs.getDouble("PRICE")));
                            }
                        } else {
                            if(rs.getString("WHOLE_SALE_PRICE")==""){
                                txtPrice.setText("");
                            }
                            else {
                                txtPrice.setText(String.valueOf(rs.getDouble("WHOLE_SALE_PRICE")));
                            }
                        }
                    }
                    else {
                        // Urdu mode compares with the Urdu retail item text. In the retail case a
                        // found price is also made read-only, which neither the English branch nor
                        // the wholesale branch does.
                        if (cboInvoiceType.getValue() == "پرچون") {
                            if(rs.getString("PRICE")==""){
                                txtPrice.setText("");
                            }
                            else {
                                txtPrice.setText(String.valueOf(rs.getDouble("PRICE")));
                                txtPrice.setEditable(false);
                            }
                        } else {
                            if(rs.getString("WHOLE_SALE_PRICE")==""){
                                txtPrice.setText("");
                            }
                            else {
                                txtPrice.setText(String.valueOf(rs.getDouble("WHOLE_SALE_PRICE")));
                            }
                        }
                           }
                               }
            }
            catch (SQLException ex) {
                Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Purchase price and comment go into the row as plain strings; the other cells are the
            // TextFields above, so later edits to those fields are what the save methods read.
            sel.add(new invoice_model(id, txtBarcode,txtItemName,txtQuantity,txtAvailable,String.valueOf(purchase_Price_per_Item),txtPrice,
                    txtTax,txtTotal, comment,btnDelete));
            invoice_table.setItems(sel);
            InputRestrict input = new InputRestrict();
            // The key filters restrict what can be typed; length limits are applied separately in
            // each field's text listener below.
            txtQuantity.addEventFilter(KeyEvent.KEY_TYPED, input.floating_point_validation());
            txtPrice.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_validation());
            txtTax.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_validation());
            // On every quantity change: cap the text at 9 characters, re-read this barcode's
            // stock, then either refuse a quantity above stock or recompute the row total.
            txtQuantity
                    .textProperty()
                    .addListener(
                            (ChangeListener) (observable, oldValue, newValue) -> {
                                try {
                                    double quantity_For_product = 0;
                                    // For example "1234567890" becomes "123456789"; the setText
                                    // call fires this listener again with the shorter text.
                                    if (txtQuantity.getText().length() > 9) {
                                        String s = txtQuantity.getText().substring(0, 9);
                                        txtQuantity.setText(s);
                                    }
                                    ResultSet rs = run_Query("SELECT * FROM \"PRODUCTS\" Where  \"BUSINESS_NAME\" = ? AND \"BARCODE\"=?", businessId, barcode);
                                    if (rs.next()) {
                                        // getInt keeps only the whole part of QTY; the value stays
                                        // 0 when the product is not found, and any positive
                                        // quantity is then refused.
                                        quantity_For_product = rs.getInt("QTY");
                                    }
                                    // For example stock 5 and quantity 6: the alert shows the
                                    // available quantity from the row's txtAvailable field and the
                                    // quantity is reset to "1", which fires this listener again.
                                    if (ret_Val.getValuDouble(txtQuantity) > quantity_For_product) {
                                        if ("English".equals(language_Name)) {
                                            Alerts.showErrorAlert("Error", "Only "+ret_Val.getValuDouble(txtAvailable) +" quantity available");
                                            txtQuantity.setText("1");
                                        }
                                        else{
                                            Alerts.showErrorAlertUrdu("", "صرف " + ret_Val.getValuDouble(txtAvailable) +" مقدار موجود ہے");
                                            txtQuantity.setText("1");
                                        }
                                    } else {
                                        // Row total = quantity × price, e.g. 3 × 25.5 = 76.5; tax
                                        // is not included on this path. Setting the total fires
                                        // the total listener, which re-sums all rows into
                                        // txtTotalAmount before the next line copies that sum into
                                        // txtPayable.
                                        txtTotal.setText(String.valueOf(ret_Val.getValuDouble(txtQuantity) * ret_Val.getValuDouble(txtPrice)));
                                        txtPayable.setText(txtTotalAmount.getText());
                                    }
                                } catch (SQLException ex) {
                                    Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            });
            // The row total starts as the unit price because the quantity starts at 1. The total
            // listener is only added further down, so this first value does not re-sum the table;
            // the loop below does that by hand.
            txtTotal.setText(txtPrice.getText());
            double TotalAmount = 0;
            ObservableList<invoice_model> sel1 = invoice_table.getSelectionModel().getTableView().getItems();
            // Sums every row's total into total, after-charges and payable, e.g. rows of 76.5 and
            // 25.0 give 101.5 in all three. When this new row's total is empty (no price found),
            // the three fields are cleared instead, on every pass.
            for (invoice_model model1 : sel1) {
                if (txtTotal.getText().trim().isEmpty()) {
                    txtTotalAmount.clear();
                    txtAfterCharges.clear();
                    txtPayable.clear();
                } else {
                    TotalAmount += ret_Val.getValuDouble(model1.getClmTotal());
                    txtTotalAmount.setText(String.valueOf(TotalAmount));
                    txtAfterCharges.setText(String.valueOf(TotalAmount));
                    txtPayable.setText(String.valueOf(TotalAmount));
                }
            }

            // Same 9-character cap as quantity; the row total becomes quantity × price without
            // tax, e.g. quantity 2 at 40 gives 80, and payable then copies the re-summed total.
            txtPrice
                    .textProperty()
                    .addListener(
                            (ChangeListener) (observable, oldValue, newValue) -> {
                                if (txtPrice.getText().length() > 9) {
                                    String s = txtPrice.getText().substring(0, 9);
                                    txtPrice.setText(s);
                                }
                                txtTotal.setText(String.valueOf(ret_Val.getValuDouble(txtQuantity) * ret_Val.getValuDouble(txtPrice)));
                                txtPayable.setText(txtTotalAmount.getText());
                            });
            // Tax is added as an amount, not a percentage: total = tax + quantity × price, e.g. 10
            // + 2 × 50 = 110.
            txtTax
                    .textProperty()
                    .addListener(
                            new ChangeListener<String>() {
                                @Override
                                public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                                    if (txtTax.getText().length() > 9) {
                                        String s = txtTax.getText().substring(0, 9);
                                        txtTax.setText(s);
                                    }
                                    double total=ret_Val.getValuDouble(txtTax)+ret_Val.getValuDouble(txtQuantity)*ret_Val.getValuDouble(txtPrice);
                                    txtTotal.setText(String.valueOf(total));
                                    txtPayable.setText(txtTotalAmount.getText());
                                }
                                    });
            // Tab order from a row: tax, then the delete label, then charges, % discount, discount
            // amount, paid and finally Save.
            txtTax.setOnKeyPressed(event -> {
                if (event.getCode() == KeyCode.TAB){
                    btnDelete.requestFocus();
                }
            });
            // This listener is added once per new row on the same shared charges field, so with
            // several rows the same payable value is computed once per listener on each change.
            txtCharges
                    .textProperty()
                    .addListener(
                            (ChangeListener) (observable, oldValue, newValue) -> {
                                if (txtCharges.getText().length() > 9) {
                                    String s = txtCharges.getText().substring(0, 9);
                                    txtCharges.setText(s);
                                }
                                // Payable = charges + total − discount. For example, 500 + 50
                                // − 30 = 520.
                                txtPayable.setText(String.valueOf(ret_Val.getValuDouble(txtCharges) + ret_Val.getValuDouble(txtTotalAmount) - ret_Val.getValuDouble(txtDiscount)));
                            });

            // Whenever this row's total changes, re-sums all rows into total and after-charges.
            // Payable is not set here; the quantity, price and tax listeners copy the new total
            // into it right after they change a row total.
            txtTotal.textProperty().addListener(
                    new ChangeListener<String>() {
                        @Override
                        public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                            double TotalAmount = 0;
                            ObservableList<invoice_model> sel = invoice_table.getSelectionModel().getTableView().getItems();
                            for ( invoice_model model1 : sel) {
                                // A row whose total is empty clears both sums on every pass
                                // instead of adding to them.
                                if (txtTotal.getText().trim().isEmpty()) {
                                    txtTotalAmount.clear();
                                    txtAfterCharges.clear();
                                } else {
                                    TotalAmount += ret_Val.getValuDouble(model1.getClmTotal());
                                    txtTotalAmount.setText(String.valueOf(TotalAmount));
                                    txtAfterCharges.setText(String.valueOf(TotalAmount));
                                }
                            }
                        }
                    });
            // Removes the row at the table's current selection index, then re-sums the remaining
            // rows. All three sums are rounded to whole numbers here, e.g. 10.4 + 20.3 = 30.7
            // shows as 31.
            btnDelete.setOnMouseClicked(event -> {
                int selRow = invoice_table.getSelectionModel().getSelectedIndex();
                invoice_table.getItems().remove(selRow);
                double totalAmountForDelete=0;
                int as= invoice_table.getItems().size();
                for(int i=0; i<as;i++){
                    invoice_model model=invoice_table.getItems().get(i);
                    totalAmountForDelete+=ret_Val.getValuDouble(model.getClmTotal());
                }
                txtTotalAmount.setText(String.valueOf(Math.round(totalAmountForDelete)));
                txtAfterCharges.setText(String.valueOf(Math.round(totalAmountForDelete)));
                txtPayable.setText(String.valueOf(Math.round(totalAmountForDelete)));
            });
            // PropertyValueFactory looks up a property or getter on invoice_model named after each
            // string (clmNo, clmItemName and so on), so renaming either side empties that column.
            // They are set again on each new row.
            clmNo.setCellValueFactory(new PropertyValueFactory<>("clmNo"));
            clmItemName.setCellValueFactory(new PropertyValueFactory<>("clmItemName"));
            clmQuantity.setCellValueFactory(new PropertyValueFactory<>("clmQuantity"));
            clmPrice.setCellValueFactory(new PropertyValueFactory<>("clmPrice"));
            clmTotal.setCellValueFactory(new PropertyValueFactory<>("clmTotal"));
            clmSelectRecord.setCellValueFactory(new PropertyValueFactory<>("clmSelectRecord"));
            clmQuantityAvailable.setCellValueFactory(new PropertyValueFactory<>("clmQuantityAvailable"));
            clmTax.setCellValueFactory(new PropertyValueFactory<>("clmTax"));
            clmPurchasePrice.setCellValueFactory(new PropertyValueFactory<>("clmPurchasePrice"));
            clmComment.setCellValueFactory(new PropertyValueFactory<>("clmComment"));
            // Tab from the delete label moves focus on to charges.
            btnDelete.setOnKeyPressed(event -> {
                if (event.getCode() == KeyCode.TAB) {
                    txtCharges.requestFocus();

                }
            });
        }
        // These Tab handlers sit outside the if/else, so they are set on every call, even when
        // only a quantity was raised; setOnKeyPressed replaces the previous handler each time, so
        // they do not pile up.
        txtCharges.setOnKeyPressed(event -> {
            if (event.getCode() == KeyCode.TAB) {
                txtDiscountInPercentage.requestFocus();

            }
        });
        txtDiscountInPercentage.setOnKeyPressed(event -> {
            if (event.getCode() == KeyCode.TAB) {
                txtDiscount.requestFocus();

            }
        });
        txtDiscount.setOnKeyPressed(event -> {
            if (event.getCode() == KeyCode.TAB) {
                txtPaidAmount.requestFocus();

            }
        });
        txtPaidAmount.setOnKeyPressed(event -> {
            if (event.getCode() == KeyCode.TAB) {
                btnsave.requestFocus();
            }
        });
    }
    /**
     * The form has no scene while it is being built, so the accelerator is registered when the
     * Save button is first attached to a scene, and again on any later scene.
     */
    private void button_Shortcutkey() {
        btnsave.sceneProperty().addListener(new ChangeListener<Scene>() {
            public void changed(ObservableValue<? extends Scene> ov, Scene oldScene, Scene newScene) {
                if (newScene != null) {
                    // Save also prints the bill, so Ctrl+P saves and prints in one step, running
                    // the same checks as clicking Save.
                    newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.P, KeyCombination.CONTROL_DOWN),
                            (Runnable) btnsave::fire);
                }
            }
        });
    }
    /**
     * Loads the customer, bank and salesman suggestions, sets the date to today, and wires the
     * listeners that turn a scanned barcode into a table row and keep discount, payable and
     * balance in step; the summary fields computed here are made read-only.
     */
    public void other_Variable_action() {
        customer_Record();
        get_Bank_list();
        get_Sales_man_list();
        Func fn=new Func();
        SQL sql=new SQL();
        fn.showDateOnClicked(date);
        sql.configDatePicker(date);
        date.setValue(LocalDate.now());
        // Every change of the barcode box runs, in order: reduce the text to its last part, reject
        // a product expiring today, reject a product with no stock, otherwise add it to the table
        // and clear the box.
        txtBarcode
                .textProperty()
                .addListener(
                        (ChangeListener) (observable, oldValue, newValue) -> {
                            try {
                                String str = txtBarcode.getText().trim();
                                // A chosen suggestion holds name and barcode; the loop leaves the
                                // box holding the last piece after splitting on two spaces, so the
                                // lookups below use the barcode. Each setText fires this listener
                                // again with that piece.
                                String[] arrOfStr = str.split("  ");
                                for (int i = 0; i < arrOfStr.length; i++) {
                                    txtBarcode.setText(arrOfStr[i]);
                                }
                                 String product_Name="";
                                ResultSet rs25 = run_Query("SELECT * FROM \"PRODUCTS\" WHERE \"BARCODE\" = ?", txtBarcode.getText().trim());
                                if (rs25.next()) {
                                    product_Name=rs25.getString("P_NAME");
                                }
                                try {
                                    // Matches only products whose expiry date equals today's date,
                                    // written as LocalDate.toString gives it (year-month-day);
                                    // other dates pass this check.
                                    ResultSet rs = run_Query("SELECT * FROM \"PRODUCTS\" WHERE \"BARCODE\" = ? AND \"EXPIRY_DATE\" IS NOT NULL AND  \"EXPIRY_DATE\"='" + LocalDate.now() + "'", txtBarcode.getText().trim());
                                    if (rs.next()) {
                                        if("English".equals(language_Name)){
                                            txtBarcode.clear();
                                            Alert alert = new Alert(Alert.AlertType.ERROR);
                                            alert.setTitle("Error");
                                            alert.setHeaderText("Error");
                                            alert.setContentText("This product is expired");
                                            // A window-modal alert owned by the form's stage
                                            // blocks that window until closed. The English branch
                                            // clears the box before showing it, the Urdu branch
                                            // only after OK.
                                            alert.initOwner(stage);
                                            alert.initModality(Modality.WINDOW_MODAL);
                                            Optional<ButtonType> result = alert.showAndWait();
                                            if (result.get() == ButtonType.OK) {
                                                txtBarcode.clear();
                                                alert.close();
                                            }
                                             }
                                        else{
                                            Alert alert = new Alert(Alert.AlertType.ERROR);
                                            alert.setTitle("غلطی");
                                            alert.setHeaderText("");
                                            alert.setContentText("یہ شے ایکسپائر ہو چکی ہے");
                                            alert.initOwner(stage);
                                            alert.initModality(Modality.WINDOW_MODAL);
                                            Optional<ButtonType> result = alert.showAndWait();
                                            if (result.get() == ButtonType.OK) {
                                                txtBarcode.clear();
                                                alert.close();
                                            }
                                             }
                                           }
                                    else {
                                        // Stock check for this business: with stock of 0 or below
                                        // the product is refused with an alert, otherwise it is
                                        // added to the table.
                                        int quantity_For_product=0;
                                        ResultSet rs1 = run_Query("SELECT * FROM \"PRODUCTS\" Where  \"BUSINESS_NAME\" = ? AND \"BARCODE\"=?", businessId, txtBarcode.getText().trim());
                                        while (rs1.next()) {
                                            quantity_For_product = rs1.getInt("QTY");
                                            if (quantity_For_product <=0) {

                                                txtBarcode.clear();
                                                if("English".equals(language_Name)) {
                                                    Alert alert = new Alert(Alert.AlertType.ERROR);
                                                    alert.setTitle("Error");
                                                    alert.setHeaderText("Error");
                                                    // For example QTY 0 gives the text "Only 0 quantity
                                                    // available" and no row is added.
                                                    alert.setContentText("Only " + quantity_For_product + " quantity available");
                                                    alert.initOwner(stage);
                                                    alert.initModality(Modality.WINDOW_MODAL);
                                                    Optional<ButtonType> result = alert.showAndWait();
                                                    if (result.get() == ButtonType.OK) {
                                                        txtBarcode.clear();
                                                        alert.close();
                                                    }
                                                }
                                                else{
                                                    Alert alert = new Alert(Alert.AlertType.ERROR);
                                                    alert.setTitle("غلطی");
                                                    alert.setHeaderText("");
                                                    alert.setContentText("صرف " + quantity_For_product + " مقدار موجود ہے" );
                                                    alert.initOwner(stage);
                                                    alert.initModality(Modality.WINDOW_MODAL);
                                                    Optional<ButtonType> result = alert.showAndWait();
                                                    if (result.get() == ButtonType.OK) {
                                                        txtBarcode.clear();
                                                        alert.close();
                                                    }
                                                }
                                                    }
                                            else{
                                                   // Passes the trimmed barcode, then clears the box
                                                   // for the next scan; clearing fires this listener
                                                   // again with empty text.
                                                   generate_Text_field_Inside_table(txtBarcode.getText().trim());
                                                   txtBarcode.clear();

                                            }

                                        }
                                    }

                                } catch (SQLException ex) {
                                    Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                }


                            } catch (SQLException ex) {
                                Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        });

        // Shows the bank row only for the bank item and hides it for cash; the Urdu branch
        // compares against the Urdu item texts.
        cboInvoiceOn.setOnAction(event -> {
            if ("English".equals(language_Name)) {
                if (cboInvoiceOn.getValue() == "Cash") {
                    hbxbankdetails.setVisible(false);
                } else if (cboInvoiceOn.getValue() == "Bank") {

                    hbxbankdetails.setVisible(true);
                }
            } else {
                if (cboInvoiceOn.getValue() == "کیش") {
                    hbxbankdetails.setVisible(false);
                } else if (cboInvoiceOn.getValue() == "بینک") {
                    hbxbankdetails.setVisible(true);
                }
            }
        });
        // These four fields are only ever filled by the listeners, never typed into.
        txtAfterCharges.setEditable(false);
        txtTotalAmount.setEditable(false);
        txtPayable.setEditable(false);
        txtTotalBalance.setEditable(false);
        InputRestrict input = new InputRestrict();
        Return_Value ret_Val = new Return_Value();
        txtCharges.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_validation());
        txtPaidAmount.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_validation());
        txtDiscount.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_validation());
        // Discount as an amount and discount as a percentage exclude each other: a non-empty
        // amount disables the % field, and an empty amount enables it again.
        txtDiscount
                .textProperty()
                .addListener(
                        (ChangeListener) (observable, oldValue, newValue) -> {
                            if (txtDiscount.getText().trim().isEmpty()) {
                                txtDiscountInPercentage.setDisable(false);
                            } else {
                                txtDiscountInPercentage.setDisable(true);
                                if (txtDiscount.getText().length() > 9) {
                                    String s = txtDiscount.getText().substring(0, 9);
                                    txtDiscount.setText(s);
                                }
                                // Payable = (total + charges) − discount, e.g. (1200 + 0) − 100 =
                                // 1100.
                                txtPayable.setText(String.valueOf((ret_Val.getValuDouble(txtTotalAmount) + ret_Val.getValuDouble(txtCharges)) - ret_Val.getValuDouble(txtDiscount)));
                            }
                        });
        // Paid is capped at 9 characters like the other amount fields.
        txtPaidAmount
                .textProperty()
                .addListener(
                        (ChangeListener) (observable, oldValue, newValue) -> {
                            if (txtPaidAmount.getText().length() > 9) {
                                String s = txtPaidAmount.getText().substring(0, 9);
                                txtPaidAmount.setText(s);
                            }
                            // Balance = payable − paid, e.g. 520 − 500 = 20; overpaying gives a
                            // negative balance.
                            txtTotalBalance.setText(String.valueOf(ret_Val.getValuDouble(txtPayable) - ret_Val.getValuDouble(txtPaidAmount)));
                        });
        // The same balance formula runs when payable changes, so any listener that rewrites
        // payable also updates the balance.
        txtPayable
                .textProperty()
                .addListener(
                        (ChangeListener) (observable, oldValue, newValue) -> {
                            txtTotalBalance.setText(String.valueOf(ret_Val.getValuDouble(txtPayable) - ret_Val.getValuDouble(txtPaidAmount)));
                        });
        // The % field allows 10 characters, one more than the other amount fields.
        txtDiscountInPercentage.textProperty().
                addListener((ChangeListener) (observable, oldValue, newValue) -> {
                    if (txtDiscountInPercentage.getText().length() > 10) {
                        String s = txtDiscountInPercentage.getText().substring(0, 10);
                        txtDiscountInPercentage.setText(s);
                    }
                    int count = 0;
                    for (int i = 0; i < txtDiscountInPercentage.getText().length(); i++) {
                        // A leading dot becomes "0." and a second dot is dropped, e.g. "12.5."
                        // becomes "12.5"; each setText fires this listener again.
                        if (txtDiscountInPercentage.getText().charAt(0) == '.') {
                            txtDiscountInPercentage.setText("0.");
                        } else if (txtDiscountInPercentage.getText().charAt(i) == '.') {
                            if (++count > 1)
                                txtDiscountInPercentage.setText(txtDiscountInPercentage.getText().substring(0, txtDiscountInPercentage.getText().length() - 1));
                        }
                    }
                    // A zero percentage enables the discount amount field again and resets payable
                    // to the plain total.
                    if ((ret_Val.getValuDouble(txtDiscountInPercentage)) == 0) {
                        txtDiscount.setDisable(false);
                        txtPayable.setText(String.valueOf(ret_Val.getValuDouble(txtTotalAmount)));
                    } else {
                        txtDiscount.setDisable(true);
                        // Payable = total − total × percent / 100, e.g. 800 at 12.5 gives 800 −
                        // 100 = 700.
                        double discount_in_percentage = (ret_Val.getValuDouble(txtTotalAmount) * ret_Val.getValuDouble(txtDiscountInPercentage)) / 100;
                        txtPayable.setText(String.valueOf(ret_Val.getValuDouble(txtTotalAmount) - discount_in_percentage));
                    }
                });
    }
    /**
     * Returns false as soon as a row's barcode equals the trimmed search box text, and true
     * otherwise, including for an empty table; the row's own barcode text is compared untrimmed.
     */
    public boolean compareBarcode(){
        boolean compareItems=true;
        int  as = invoice_table.getItems().size();
        String ItemName=txtBarcode.getText().trim();
        for (int i = 0; i < as; i++) {
            invoice_model model = invoice_table.getItems().get(i);
            String Item=model.getClmBarCode().getText();
            if (ItemName.equals(Item)){
                compareItems = false;
                break;
            }
            else{
                compareItems = true;
            }
        }
        return compareItems;
    }
    /**
     * Next CUSTOMER_LEDGER ID for this business: the highest ID plus one, e.g. 41 gives 42, or 1
     * when there are no rows or the query fails.
     */
    public int get_Customer_ledger_Id() {
        int id = 1;
         SQL sql=new SQL();
        try {
            ResultSet rs = run_Query("SELECT * FROM \"CUSTOMER_LEDGER\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC", businessId);
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }
    /**
     * Next CASH_REGISTER ID for this business, taken from the first row of the descending ID order
     * plus one; 1 when the business has no entries.
     */
    public int get_Cash_register_Id() {
        SQL sql=new SQL();
         int id = 1;
        try {
        ResultSet rs = run_Query("SELECT * FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC", businessId);
            if (rs.next()) {
                id = rs.getInt("ID") +1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }
    /**
     * Next BANK ID for this business by the same rule: highest ID plus one, or 1 for none.
     */
    public int get_Bank_ledger_Id() {
        int id = 1;
         SQL sql=new SQL();
        try {
        ResultSet rs =  run_Query("SELECT * FROM \"BANK\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC", businessId);
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }
    /**
     * ID of the BANK_LIST row whose name equals the trimmed bank field; with several matches the
     * last row returned wins, and 0 when none match.
     */
    public int get_Bank_id() {
        int id = 0;
        SQL sql=new SQL();
        try {
        ResultSet rs = run_Query("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\" = ? AND \"BANK_NAME\"=?", businessId, txtBank.getText().trim());
            while (rs.next()) {
                id = rs.getInt("ID");
            }
        } catch (SQLException ex) {
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }

        return id;
    }
    /**
     * Next order number for this business: the highest ORDER_ID plus one. After save_Invoice has
     * inserted that number, this returns one more, which is why later steps subtract 1: highest
     * 56, order saved as 57, this then returns 58 and 58 − 1 = 57.
     */
    public int get_Invoice_id() {
        int id = 1;
         SQL sql=new SQL();
        try {
            ResultSet rs = run_Query("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\" = ?  ORDER BY \"ORDER_ID\" DESC", businessId);
            if (rs.next()) {
                id = rs.getInt("ORDER_ID") +1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }
    /**
     * Highest ORDER_ID in TBL_ORDER_ITEM for this business plus one, or 1 when the business has no
     * item rows.
     */
    public int get_Invoice_details_Id() {
        int id = 1;
        SQL sql=new SQL();
        try {
            ResultSet rs = run_Query("SELECT * FROM \"TBL_ORDER_ITEM\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"ORDER_ID\" DESC", businessId);
            if (rs.next()) {
                id = rs.getInt("ORDER_ID") +1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }
    /**
     * Writes the unpaid balance to the customer ledger. IDS is "IC" or "IB" plus the invoice
     * number just saved, so it must run after the order row was inserted.
     */
    public void save_Customer_ledger() {
        try {
            DBConnection con=new DBConnection();
            Return_Value ret_Val=new Return_Value();
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER_LEDGER\""
                    + "(\"CUSTOMER_ID\", \"DATE\", \"DESCRIPTION\", \"AMOUNT\","
                    + " \"IDS\", \"ID\",  \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");
            // The four branches differ only in the description and the prefix of IDS: the cash
            // item gives "Invoice (Cash)" and IC, any other value gives "Invoice (Bank)" and IB.
            if(language_Name=="English"){
                if (cboInvoiceOn.getValue() == "Cash") {
                    ps.setInt(1,get_Customer_id());
                    ps.setDate(2, Date.valueOf(date.getValue()));
                    ps.setString(3,"Invoice (Cash)");
                    ps.setFloat(4, Float.valueOf(txtTotalBalance.getText()));
                    ps.setString(5,"IC"+(get_Invoice_id()-1));
                    // The ledger ID is computed here and again for the status row; both give the
                    // same number because the insert only runs after the status row is written.
                    ps.setInt(6,get_Customer_ledger_Id());
                    ps.setString(7, businessId);
                    save_Upload_status("Customer_Ledger_Details",get_Customer_ledger_Id(),businessId,Date.valueOf(date.getValue()));
                    ps.executeUpdate();
                }
                else{
                    ps.setInt(1,get_Customer_id());
                    ps.setDate(2, Date.valueOf(date.getValue()));
                    ps.setString(3,"Invoice (Bank)");
                    ps.setFloat(4, Float.valueOf(txtTotalBalance.getText()));
                    ps.setString(5,"IB"+(get_Invoice_id()-1));
                    ps.setInt(6,get_Customer_ledger_Id());
                    ps.setString(7, businessId);
                    save_Upload_status("Customer_Ledger_Details",get_Customer_ledger_Id(),businessId,Date.valueOf(date.getValue()));
                    ps.executeUpdate();
                }
            }else{
                if (cboInvoiceOn.getValue() == "کیش") {
                    ps.setInt(1,get_Customer_id());
                    ps.setDate(2, Date.valueOf(date.getValue()));
                    ps.setString(3,"Invoice (Cash)");
                    ps.setFloat(4, Float.valueOf(txtTotalBalance.getText()));
                    ps.setString(5,"IC"+(get_Invoice_id()-1));
                    ps.setInt(6,get_Customer_ledger_Id());
                    ps.setString(7, businessId);
                    save_Upload_status("Customer_Ledger_Details",get_Customer_ledger_Id(),businessId,Date.valueOf(date.getValue()));
                    ps.executeUpdate();
                }
                else{
                    ps.setInt(1,get_Customer_id());
                    ps.setDate(2, Date.valueOf(date.getValue()));
                    ps.setString(3,"Invoice (Bank)");
                    ps.setFloat(4, Float.valueOf(txtTotalBalance.getText()));
                    ps.setString(5,"IB"+(get_Invoice_id()-1));
                    ps.setInt(6,get_Customer_ledger_Id());
                    ps.setString(7, businessId);
                    save_Upload_status("Customer_Ledger_Details",get_Customer_ledger_Id(),businessId,Date.valueOf(date.getValue()));
                    ps.executeUpdate();
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Records the paid amount as money in, with 0 out, described as "Invoice"; the amount is read
     * through getValuInt and IDS holds the invoice number just saved as text, e.g. "57".
     */
    public void save_Cash_register(String businessId) {
        Return_Value val = new Return_Value();
        DBConnection con = new DBConnection();
    try {
          PreparedStatement ps = con.getConnection()
                .prepareStatement("INSERT INTO \"CASH_REGISTER\"(\"ID\", \"DESCRIPTION\","
                        + " \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DATE\","
                        + " \"IDS\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");
              ps.setInt(1, get_Cash_register_Id());
              ps.setString(2, "Invoice");
              ps.setInt(3, val.getValuInt(txtPaidAmount));
              ps.setInt(4, 0);
              ps.setDate(5, Date.valueOf(date.getValue()));
              ps.setString(6,String.valueOf(get_Invoice_id()-1));
              ps.setString(7, businessId);
              // The status row is written before the register insert, so get_Cash_register_Id
              // still returns the same ID as parameter 1.
              save_Upload_status("Cash_Details", get_Cash_register_Id(), businessId, Date.valueOf(date.getValue()));
              ps.executeUpdate();
        } catch (SQLException e) {
            Logger.getLogger(AddCustomerLedgerView.class.getName()).log(Level.SEVERE, null, e);
        }
    }
    /**
     * Records the paid amount as money in on the bank ledger, together with the slip number and
     * the invoice number just saved.
     */
    public void save_Bank_ledger(String businessId) {
        DBConnection con = new DBConnection();
         Return_Value ret_Val=new Return_Value();

    try {
    PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"BANK\""
            + "(\"ID\", \"DATE\", \"IDS\", \"BANK_NAME\", \"SLIP\", \"PAYMENT_IN\", \"PAYMENT_OUT\", \"DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?)");
              ps.setInt(1, get_Bank_ledger_Id());
              ps.setDate(2, Date.valueOf(date.getValue()));
              ps.setInt(3,get_Invoice_id()-1);
              // The BANK_NAME column receives the bank's ID from BANK_LIST as text, e.g. "7", or
              // "0" when the typed name is not found.
              ps.setString(4, String.valueOf(get_Bank_id()));
              ps.setString(5,txtSlipNo.getText().trim());
              ps.setInt(6,ret_Val.getValuInt(txtPaidAmount));
              ps.setInt(7,0);
              ps.setString(8,"Invoice");
              ps.setString(9, businessId);
              save_Upload_status("Bank_Ledger", get_Bank_ledger_Id(), businessId, Date.valueOf(date.getValue()));
              ps.executeUpdate();
        } catch (SQLException e) {
            Logger.getLogger(AddSupplier.class.getName()).log(Level.SEVERE, null, e);
        }
    }
    /**
     * Inserts the order header. Any SQLException is logged and rethrown as IllegalStateException,
     * which the Save handler does not catch, so the remaining steps of that save do not run.
     */
    public void save_Invoice() {

        try {
            SQL sql=new SQL();
            int staff_Id=0;
            // An empty or unknown salesman name leaves staff_Id at 0, which is stored as "0".
            ResultSet rs3 = run_Query("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\" = ? AND \"NAME\"=?", businessId, txtSalesMan.getText());
            if (rs3.next()){
                staff_Id=(rs3.getInt("ID"));
            }
            try {
                DBConnection con = new DBConnection();
                Return_Value ret_Val = new Return_Value();
                PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_ORDER\""
                        + "(\"ORDER_ID\", \"DATES\", \"CUSTOMER\", \"SALES_MEN\", \"PAID\", \"BALANCE\", \"TOTAL\","
                        + " \"ITEMS\", \"CHARGES\", \"DISCOUNT\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?,?,?)");
                try {
                 ObservableList<invoice_model> sel = invoice_table.getSelectionModel().getTableView().getItems();
                    int row_Count = sel.size();
                    // ORDER_ID is the next number for this business, e.g. 57 when the highest so
                    // far is 56.
                    ps.setInt(1, get_Invoice_id());
                    ps.setDate(2, Date.valueOf(date.getValue()));
                    ps.setString(3,String.valueOf(get_Customer_id()));
                    ps.setString(4, String.valueOf(staff_Id));
                    ps.setDouble(5, ret_Val.getValuDouble(txtPaidAmount));
                    ps.setDouble(6, ret_Val.getValuDouble(txtTotalBalance));
                    ps.setDouble(7, ret_Val.getValuDouble(txtTotalAmount));
                    // ITEMS holds the number of table rows as text, not the total quantity, e.g.
                    // two rows of 3 and 5 pieces store "2".
                    ps.setString(8,String.valueOf(row_Count));
                    // Charges and discount are read through getValuInt, while paid, balance and
                    // total keep their double values.
                    ps.setInt(9,ret_Val.getValuInt(txtCharges));
                    ps.setInt(10,ret_Val.getValuInt(txtDiscount));
                    ps.setString(11, businessId);
                    // The status row is written before the order insert, so get_Invoice_id still
                    // returns the same number as ORDER_ID.
                    save_Upload_status("Invoice_Details", get_Invoice_id(),businessId, Date.valueOf(date.getValue()));
                    ps.executeUpdate();
                } catch (SQLException ex) {
                    Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                    throw new IllegalStateException(ex);
                }
            } catch (SQLException ex) {
                Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                throw new IllegalStateException(ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
            throw new IllegalStateException(ex);
        }
    }
    /**
     * Inserts one TBL_ORDER_ITEM row per table row, all under the given order number; the quantity
     * is stored as the raw cell text, price and amount as doubles. A failure is logged and stops
     * the remaining rows.
     */
    public void  save_Invoice_details(int invoice_Id) {
        try {
            DBConnection con=new DBConnection();
            Return_Value ret_Val=new Return_Value();
                PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_ORDER_ITEM\""
                        + "(\"ORDER_ID\", \"BARCODE\", \"QTY\", \"PRICE\", \"AMT\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?)");
            try {
                ObservableList<invoice_model> sel = invoice_table.getSelectionModel().getTableView().getItems();
                int a= sel.size();
                for(int i=0;i<a;i++){
                 invoice_model model=sel.get(i);
                    ps.setInt(1, invoice_Id);
                    ps.setString(2,model.getClmBarCode().getText());
                    ps.setString(3, model.getClmQuantity().getText());
                    ps.setDouble(4,ret_Val.getValuDouble(model.getClmPrice()));
                    ps.setDouble(5, ret_Val.getValuDouble(model.getClmTotal()));
                    ps.setString(6,businessId);
                    // A status row with the order number as module id is written for each item, so
                    // an invoice with 3 rows adds 3 status rows with the same id.
                    save_Upload_status("Invoice_Overall_Details", invoice_Id,businessId, Date.valueOf(date.getValue()));
                    ps.executeUpdate();
                }
            } catch (SQLException e) {
                Logger.getLogger(AddSupplier.class.getName()).log(Level.SEVERE, null, e);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Subtracts each sold quantity from PRODUCTS, matched by barcode. The new
     * quantity is written as text.
     */
    public void update_Stock() {
        DBConnection con=new DBConnection();
        Return_Value ret_Val=new Return_Value();
         SQL sql=new SQL();
        try {
            ObservableList<invoice_model> sel = invoice_table.getSelectionModel().getTableView().getItems();
            int a= sel.size();
            for(int i=0;i<a;i++){
                invoice_model model=sel.get(i);
                // A statement is prepared per table row; the new quantity is set from the last
                // matching PRODUCTS row and the update runs once after the inner loop, e.g. stock
                // 10 minus 3 sold writes "7.0".
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"PRODUCTS\" SET \"QTY\"=? Where \"BARCODE\"=? AND \"BUSINESS_NAME\"=?");
                ps.setString(2, model.getClmBarCode().getText());
                ps.setString(3, businessId);
               ResultSet rs = run_Query("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = ? AND \"BARCODE\"=?", businessId, model.getClmBarCode().getText());
                while (rs.next()) {
                    int id_For_stock = rs.getInt("ID");
                    double product_Wise_quantity = rs.getDouble("QTY");
                    double total_Quantity = product_Wise_quantity - ret_Val.getValuDouble(model.getClmQuantity().getText());
                    ps.setString(1, String.valueOf(total_Quantity));
                    // A pending update-status row is written for each matching product, keyed by
                    // its PRODUCTS ID.
                    save_Update_status("Product_Details", id_For_stock,businessId, Date.valueOf(date.getValue()));
                }
                ps.executeUpdate();
            }
            }
         catch (SQLException e) {
            Logger.getLogger(AddSupplier.class.getName()).log(Level.SEVERE, null, e);
        }
    }
    /**
     * Applies the same per-row decrement to NEW_PRODUCT.QUANTITY, but here the update runs inside
     * the inner loop, once for each matching NEW_PRODUCT row.
     */
    public void update_Over_all_Stock() {
        DBConnection con=new DBConnection();
        Return_Value ret_Val=new Return_Value();
         SQL sql=new SQL();
        try {
            ObservableList<invoice_model> sel = invoice_table.getSelectionModel().getTableView().getItems();
            int a= sel.size();
            for(int i=0;i<a;i++){
                invoice_model model=sel.get(i);
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"NEW_PRODUCT\" SET \"QUANTITY\"=? Where \"BARCODE\"=? AND \"BUSINESS_NAME\"=?");
                ps.setString(2, model.getClmBarCode().getText());
                ps.setString(3, businessId);
                ResultSet rs = run_Query("SELECT * FROM \"NEW_PRODUCT\" WHERE \"BUSINESS_NAME\" = ? AND \"BARCODE\"=?", businessId, model.getClmBarCode().getText());
                while (rs.next()) {
                    int id_For_stock = rs.getInt("ID");
                    double product_Wise_quantity = rs.getDouble("QUANTITY");
                    double total_Quantity = product_Wise_quantity - ret_Val.getValuDouble(model.getClmQuantity().getText());
                    ps.setString(1, String.valueOf(total_Quantity));
                    save_Update_status("New_Product", id_For_stock,businessId, Date.valueOf(date.getValue()));
                    ps.executeUpdate();
                }
            }
        } catch (SQLException e) {
            Logger.getLogger(AddSupplier.class.getName()).log(Level.SEVERE, null, e);
        }
    }
    /**
     * Writes one "Pending" row to TBL_MARIA_SAVE_STATUS naming the module and record id of a new
     * insert; errors are only logged, so the caller's insert goes ahead either way.
     */
    public void save_Upload_status(String module_Name,int module_Id,String business_Id,Date date){
        DBConnection con=new DBConnection();
        try {

            PreparedStatement ps=con.getConnection().prepareStatement(
                    "INSERT INTO \"TBL_MARIA_SAVE_STATUS\"(\n" +
                            "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\")    VALUES(?,?, ?,?,?)" );
            ps.setString(1,"Pending");
            ps.setDate(2,date);
            ps.setString(3,module_Name);
            ps.setInt(4,module_Id);
            ps.setString(5,business_Id);
            ps.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Same as save_Upload_status but for updated records, written to TBL_MARIA_UPDATE_STATUS; the
     * stock methods call it per changed product.
     */
    public void save_Update_status(String module_Name,int module_Id,String business_Id,Date date){
        DBConnection con=new DBConnection();
        try {
            PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_UPDATE_STATUS\"(\n" +
                            "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\")    VALUES(?,?, ?,?,?)" );
            ps.setString(1,"Pending");
            ps.setDate(2,date);
            ps.setString(3,module_Name);
            ps.setInt(4,module_Id);
            ps.setString(5,business_Id);
            ps.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Empties the amount, bank, salesman and customer fields and the table. Date, invoice type,
     * payment method, the % discount and the barcode box keep their values.
     */
    public void clear_Fields() {
        txtAfterCharges.clear();
        txtBank.clear();
        txtCharges.clear();
        txtDiscount.clear();
        txtDiscription.clear();
        txtPaidAmount.clear();
        txtPayable.clear();
        txtSalesMan.clear();
        txtSlipNo.clear();
        txtTotalAmount.clear();
        // The balance is cleared after paid and payable because their listeners write into it;
        // clearing it last leaves it empty.
        txtTotalBalance.clear();
        invoice_table.getItems().clear();
        txtCustomerName.clear();
    }

    /**
     * Attaches the Save and Reset handlers; Reset only calls clear_Fields, with no confirmation.
     */
    public void button_Actions() {
        // Save branches on language, then payment method, then whether customer and salesman are
        // given. Each path checks balance and required fields, then that every table barcode is a
        // known product, then that the named customer, salesman and bank exist, and only then runs
        // the write sequence, which adds a customer-ledger entry only when a customer is named and
        // the balance is not 0.
        btnsave.setOnAction(event -> {
            SQL sql=new SQL();
            Return_Value ret_Val=new Return_Value();

            // English paths show errors with showErrorAlert; the Urdu paths further down use the
            // Urdu alert methods with their own texts.
            if("English".equals(language_Name)){
                if (cboInvoiceOn.getValue() == "Cash") {
                    // A sale without a customer must leave no balance, e.g. an empty customer with
                    // balance 20 is refused; a negative balance is not refused by this test.
                    if (txtCustomerName.getText().isEmpty() && ret_Val.getValuDouble(txtTotalBalance) > 0) {
                        Alerts.showErrorAlert("Error", "When there is no customer then balance amount should be zero");
                    } else {
                        // For cash only the paid amount is required; 0 is accepted, and then no
                        // register entry is written.
                        if (txtPaidAmount.getText().trim().isEmpty() ) {
                            Alerts.showErrorAlert("Error", "* Fields can not be empty");
                        } else {
                            String barcode = "";
                            String barcode_Check_text = "";
                            try {

                                String bar_Code_status = "";
                                String barcode_For_product = null;
                                String barcode_Details = "";
                                Alert barcode_Alert = new Alert(Alert.AlertType.ERROR);
                                // Collects every row's barcode into one string joined by "_", then
                                // checks each piece against PRODUCTS.
                                ObservableList<invoice_model> sel = invoice_table.getSelectionModel().getTableView().getItems();
                                int a = sel.size();
                                for (int i = 0; i < a; i++) {

                                    invoice_model model= sel.get(i);
                                    // barcode_For_product starts as null, so string concatenation
                                    // puts the text "null" in front of the first barcode; the
                                    // replace calls below strip it again.
                                    barcode_For_product += model.getClmBarCode().getText() + "_";
                                }
                                // For example rows A1 and B2 give "nullA1_B2_", which splits into
                                // "nullA1" and "B2"; the query then looks for "A1" and "B2".
                                String[] list_For_product = barcode_For_product.split("_");
                                for (String b : list_For_product) {
                                    barcode_Details = b;
                                    for (invoice_model model: sel) {
                                        // Any row with a blank barcode marks the whole invoice
                                        // "Empty"; this is checked before the unknown-barcode
                                        // result.
                                        if (model.getClmBarCode().getText().trim().isEmpty()) {
                                            barcode_Check_text = "Empty";
                                        }
                                    }
                                    // One unknown barcode keeps bar_Code_status "False" for the
                                    // whole invoice. The barcode string collects every miss for
                                    // the alert text.
                                    ResultSet rs7 = run_Query("SELECT * FROM \"PRODUCTS\" WHERE \"BARCODE\"=? AND \"BUSINESS_NAME\" = ?", barcode_Details.replace("null", ""), businessId);
                                    if (!rs7.next()) {
                                        barcode += b + "\n";
                                        barcode_Alert.setHeaderText("Barcode Error");
                                        barcode_Alert.setContentText("These barcodes does not exists");
                                        TextArea textArea1 = new TextArea(barcode.replaceAll("null", "").replaceAll("_", " "));
                                        textArea1.setEditable(false);
                                        textArea1.setWrapText(true);
                                        textArea1.setMaxWidth(Double.MAX_VALUE);
                                        textArea1.setMaxHeight(Double.MAX_VALUE);
                                        GridPane.setVgrow(textArea1, Priority.ALWAYS);
                                        GridPane.setHgrow(textArea1, Priority.ALWAYS);

                                        GridPane expContent1 = new GridPane();
                                        expContent1.setMaxWidth(Double.MAX_VALUE);
                                        expContent1.add(textArea1, 0, 1);
                                        barcode_Alert.getDialogPane().setExpandableContent(expContent1);

                                        bar_Code_status = "False";
                                    } else if (!"False".equals(bar_Code_status)) {
                                        bar_Code_status = "True";
                                    }
                                }
                                // A blank barcode wins over an unknown one: its error is shown and
                                // the collected barcode alert is not.
                                if ("Empty".equals(barcode_Check_text)) {
                                    Alerts.showErrorAlert("Error", "Barcode can not be empty");
                                } else {
                                    // "True" only if every barcode was found; otherwise the
                                    // barcode alert with the list of missing barcodes is shown
                                    // instead.
                                    if ("True".equals(bar_Code_status)) {
                                        // No customer: the sale is saved without a ledger entry,
                                        // since the balance was already required to be 0 or less.
                                        if (txtCustomerName.getText().trim().isEmpty()) {
                                            if (txtSalesMan.getText().trim().isEmpty()) {
                                                try {
                                                    // Order matters: the order row first, then its items
                                                    // under the fetched order number, then the register
                                                    // entry, stock, print and clear. The register entry
                                                    // and the bill recover the new number as
                                                    // get_Invoice_id() − 1, and clear_Fields must come
                                                    // after the bill because the bill reads the table
                                                    // and amounts.
                                                    save_Invoice();
                                                    int invoice_Id=0;
                                                    // Reads all orders of this business and keeps the
                                                    // ORDER_ID of the last row returned, which the item
                                                    // rows are then saved under.
                                                    ResultSet rs2 = run_Query("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\" = ?", businessId);
                                                    while (rs2.next()) {
                                                        invoice_Id=rs2.getInt("ORDER_ID");
                                                    }

                                                    save_Invoice_details(invoice_Id);
                                                    // The register entry is skipped when nothing was
                                                    // paid, so a credit sale writes only order, items,
                                                    // stock and ledger rows.
                                                    if (ret_Val.getValuDouble(txtPaidAmount) != 0) {
                                                        save_Cash_register(businessId);
                                                    }
                                                    update_Stock();
                                                    update_Over_all_Stock();
                                                    // Prints straight to the default printer through
                                                    // create_Invoice_bill.
                                                    create_Invoice_bill();
                                                    clear_Fields();
                                                    Alerts.showSaveAlert("Save", "Your record has been saved sucessfully");
                                                } catch (SQLException ex) {
                                                    Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                }
                                            } else {
                                                try {
                                                    // A typed salesman must exist in STAFF for this
                                                    // business, otherwise nothing is saved and an error
                                                    // is shown.
                                                    ResultSet rs3 = run_Query("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\" = ? AND \"NAME\"=?", businessId, txtSalesMan.getText());
                                                    if (rs3.next()) {
                                                        try {
                                                            save_Invoice();
                                                            int invoice_Id=0;
                                                            ResultSet rs2 = run_Query("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\" = ?", businessId);
                                                            while (rs2.next()) {
                                                                invoice_Id=rs2.getInt("ORDER_ID");
                                                            }
                                                            save_Invoice_details(invoice_Id);
                                                            if (ret_Val.getValuDouble(txtPaidAmount) != 0) {
                                                                save_Cash_register(businessId);
                                                            }
                                                            update_Stock();
                                                            update_Over_all_Stock();
                                                            create_Invoice_bill();
                                                            clear_Fields();
                                                            Alerts.showSaveAlert("Save", "Your record has been saved sucessfully");
                                                        } catch (SQLException ex) {
                                                            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                        }
                                                    } else {

                                                        Alerts.showErrorAlert("Error", "Sales man does not exists");
                                                    }
                                                } catch (SQLException ex) {
                                                    Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                }
                                            }
                                        } else {
                                            try {
                                                // get_Customer_id returns 0 for an unknown name, so
                                                // this then looks for customer ID 0 and, unless such
                                                // a row exists, the save stops with "Customer does
                                                // not exists".
                                                ResultSet rs = run_Query("SELECT * FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\" = ? AND \"ID\"='" + get_Customer_id() + "'", businessId);
                                                if (rs.next()) {
                                                    if (txtSalesMan.getText().trim().isEmpty()) {
                                                        try {
                                                            save_Invoice();
                                                            int invoice_Id=0;
                                                            ResultSet rs2 = run_Query("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\" = ?", businessId);
                                                            while (rs2.next()) {
                                                                invoice_Id=rs2.getInt("ORDER_ID");
                                                            }
                                                            save_Invoice_details(invoice_Id);
                                                            if (ret_Val.getValuDouble(txtPaidAmount) != 0) {
                                                                save_Cash_register(businessId);
                                                            }
                                                            update_Stock();
                                                            update_Over_all_Stock();
                                                            // With a customer, any non-zero balance, positive or
                                                            // negative, is written to the customer ledger after
                                                            // the stock updates.
                                                            if (ret_Val.getValuDouble(txtTotalBalance) != 0) {
                                                                save_Customer_ledger();
                                                            }
                                                            create_Invoice_bill();
                                                            clear_Fields();
                                                            Alerts.showSaveAlert("Save", "Your record has been saved sucessfully");
                                                        } catch (SQLException ex) {
                                                            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                        }
                                                    } else {
                                                        try {
                                                            ResultSet rs3 = run_Query("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\" = ? AND \"NAME\"=?", businessId, txtSalesMan.getText());
                                                            if (rs3.next()) {
                                                                try {
                                                                    save_Invoice();
                                                                    int invoice_Id=0;
                                                                    ResultSet rs2 = run_Query("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\" = ?", businessId);
                                                                    while (rs2.next()) {
                                                                        invoice_Id=rs2.getInt("ORDER_ID");
                                                                    }
                                                                    save_Invoice_details(invoice_Id);
                                                                    if (ret_Val.getValuDouble(txtPaidAmount) != 0) {
                                                                        save_Cash_register(businessId);
                                                                    }
                                                                    update_Stock();
                                                                    update_Over_all_Stock();
                                                                    if (ret_Val.getValuDouble(txtTotalBalance) != 0) {
                                                                        save_Customer_ledger();
                                                                    }
                                                                    create_Invoice_bill();
                                                                    clear_Fields();
                                                                    Alerts.showSaveAlert("Save", "Your record has been saved sucessfully");
                                                                } catch (SQLException ex) {
                                                                    Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                                }

                                                            } else {

                                                                Alerts.showErrorAlert("Error", "Sales man does not exists");
                                                            }
                                                        } catch (SQLException ex) {
                                                            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                        }
                                                    }
                                                } else {
                                                    Alerts.showErrorAlert("Error", "Customer does not exists");
                                                }
                                            } catch (SQLException ex) {
                                                Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                            }
                                        }
                                    } else {
                                        // Shows the collected list of unknown barcodes in the
                                        // alert's expandable area.
                                        barcode_Alert.showAndWait();
                                    }
                                }
                            } catch (SQLException ex) {
                                Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    }

                }
                else {
                    // Any English payment value other than the cash item takes this bank path.
                    if (txtCustomerName.getText().isEmpty() && ret_Val.getValuDouble(txtTotalBalance) > 0) {
                        Alerts.showErrorAlert("Error", "When there is no customer then balance amount should be zero");
                    } else {
                        // The bank path also requires a bank name and slip number besides the paid
                        // amount.
                        if (txtPaidAmount.getText().trim().isEmpty() || txtBank.getText().trim().isEmpty() || txtSlipNo.getText().trim().isEmpty()) {
                            Alerts.showErrorAlert("Error", "* Fields can not be empty");
                        } else {
                            String barcode = "";
                            String barcode_Check_text = "";
                            String bar_Code_status = "";
                            String barcode_For_product = null;
                            String barcode_Details = "";
                            Alert barcode_Alert = new Alert(Alert.AlertType.ERROR);
                            ObservableList<invoice_model> sel = invoice_table.getSelectionModel().getTableView().getItems();
                            int a = sel.size();
                            for (int i = 0; i < a; i++) {
                                invoice_model model = sel.get(i);
                                barcode_For_product += model.getClmBarCode().getText() + "_";
                            }
                            String[] list_For_product = barcode_For_product.split("_");
                            for (String b : list_For_product) {
                                barcode_Details = b;
                                for (invoice_model model : sel) {
                                    if (model.getClmBarCode().getText().trim().isEmpty()) {
                                        barcode_Check_text = "Empty";
                                    }
                                }
                                try {
                                    ResultSet rs7 = run_Query("SELECT * FROM \"PRODUCTS\" WHERE \"BARCODE\"=? AND \"BUSINESS_NAME\" = ?", barcode_Details.replace("null", ""), businessId);
                                    if (!rs7.next()) {
                                        barcode += b + "\n";
                                        barcode_Alert.setHeaderText("Barcode Error");
                                        barcode_Alert.setContentText("These barcodes does not exists");
                                        TextArea textArea1 = new TextArea(barcode.replaceAll("null", "").replaceAll("_", " "));
                                        textArea1.setEditable(false);
                                        textArea1.setWrapText(true);
                                        textArea1.setMaxWidth(Double.MAX_VALUE);
                                        textArea1.setMaxHeight(Double.MAX_VALUE);
                                        GridPane.setVgrow(textArea1, Priority.ALWAYS);
                                        GridPane.setHgrow(textArea1, Priority.ALWAYS);

                                        GridPane expContent1 = new GridPane();
                                        expContent1.setMaxWidth(Double.MAX_VALUE);
                                        expContent1.add(textArea1, 0, 1);

                                        barcode_Alert.getDialogPane().setExpandableContent(expContent1);
                                        bar_Code_status = "False";
                                    } else if (!"False".equals(bar_Code_status)) {
                                        bar_Code_status = "True";
                                    }
                                } catch (SQLException ex) {
                                    Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            if ("Empty".equals(barcode_Check_text)) {
                                Alerts.showErrorAlert("Error", "Barcode can not be empty");
                            } else {
                                if ("True".equals(bar_Code_status)) {
                                    if (txtCustomerName.getText().trim().isEmpty()) {
                                        try {
                                            // The bank name must match a BANK_LIST row of this
                                            // business exactly, untrimmed; otherwise nothing is
                                            // saved.
                                            ResultSet rs2 = run_Query("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\" = ? AND \"BANK_NAME\"=?", businessId, txtBank.getText());
                                            if (rs2.next()) {
                                                if (txtSalesMan.getText().trim().isEmpty()) {
                                                    save_Invoice();
                                                    int invoice_Id=0;
                                                    ResultSet rs22 = run_Query("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\" = ?", businessId);
                                                    while (rs22.next()) {
                                                        invoice_Id=rs22.getInt("ORDER_ID");
                                                    }
                                                    save_Invoice_details(invoice_Id);
                                                    if (ret_Val.getValuDouble(txtPaidAmount) != 0) {
                                                        // On the bank path the paid amount goes to the bank
                                                        // ledger instead of the cash register.
                                                        save_Bank_ledger(businessId);
                                                    }
                                                    update_Stock();
                                                    update_Over_all_Stock();
                                                    create_Invoice_bill();
                                                    clear_Fields();
                                                    Alerts.showSaveAlert("Save", "Your record has been saved sucessfully");
                                                } else {
                                                    ResultSet rs3 = run_Query("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\" = ? AND \"NAME\"=?", businessId, txtSalesMan.getText());
                                                    if (rs3.next()) {
                                                        save_Invoice();
                                                        int invoice_Id=0;
                                                        ResultSet rs22 = run_Query("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\" = ?", businessId);
                                                        while (rs22.next()) {
                                                            invoice_Id=rs22.getInt("ORDER_ID");
                                                        }
                                                        save_Invoice_details(invoice_Id);
                                                        if (ret_Val.getValuDouble(txtPaidAmount) != 0) {
                                                            save_Bank_ledger(businessId);
                                                        }
                                                        update_Stock();
                                                        update_Over_all_Stock();
                                                        create_Invoice_bill();
                                                        clear_Fields();
                                                        Alerts.showSaveAlert("Save", "Your record has been saved sucessfully");
                                                        } else {
                                                        Alerts.showErrorAlert("Error", "Sales man does not exists");
                                                    }
                                                }
                                            } else {
                                                Alerts.showErrorAlert("Error", "Bank does not exists");
                                            }
                                        } catch (SQLException ex) {
                                            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    } else {
                                        try {
                                            // With a customer, the customer is checked first, then
                                            // the bank, then the salesman if one is typed.
                                            ResultSet rs = run_Query("SELECT * FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\" = ? AND \"ID\"='" + get_Customer_id() + "'", businessId);
                                            if (rs.next()) {
                                                {
                                                    try {
                                                        ResultSet rs2 = run_Query("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\" = ? AND \"BANK_NAME\"=?", businessId, txtBank.getText());
                                                        if (rs2.next()) {
                                                            if (txtSalesMan.getText().trim().isEmpty()) {
                                                                save_Invoice();
                                                                int invoice_Id=0;
                                                                ResultSet rs22 = run_Query("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\" = ?", businessId);
                                                                while (rs22.next()) {
                                                                    invoice_Id=rs22.getInt("ORDER_ID");
                                                                }
                                                                save_Invoice_details(invoice_Id);
                                                                if (ret_Val.getValuDouble(txtPaidAmount) != 0) {
                                                                    save_Bank_ledger(businessId);
                                                                }
                                                                update_Stock();
                                                                update_Over_all_Stock();
                                                                // As on the cash path, a non-zero balance with a
                                                                // customer adds a ledger entry, here marked IB.
                                                                if (ret_Val.getValuDouble(txtTotalBalance) != 0) {
                                                                    save_Customer_ledger();
                                                                }
                                                                create_Invoice_bill();
                                                                clear_Fields();
                                                                Alerts.showSaveAlert("Save", "Your record has been saved sucessfully");
                                                            } else {
                                                                ResultSet rs3 = run_Query("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\" = ? AND \"NAME\"=?", businessId, txtSalesMan.getText());
                                                                if (rs3.next()) {
                                                                    save_Invoice();
                                                                    int invoice_Id=0;
                                                                    ResultSet rs22 = run_Query("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\" = ?", businessId);
                                                                    while (rs22.next()) {
                                                                        invoice_Id=rs22.getInt("ORDER_ID");
                                                                    }
                                                                    save_Invoice_details(invoice_Id);
                                                                    if (ret_Val.getValuDouble(txtPaidAmount) != 0) {
                                                                        save_Bank_ledger(businessId);
                                                                    }
                                                                    update_Stock();
                                                                    update_Over_all_Stock();
                                                                    if (ret_Val.getValuDouble(txtTotalBalance) != 0) {
                                                                        save_Customer_ledger();
                                                                    }
                                                                    create_Invoice_bill();
                                                                    clear_Fields();
                                                                    Alerts.showSaveAlert("Save", "Your record has been saved sucessfully");

                                                                } else {
                                                                    Alerts.showErrorAlert("Error", "Sales man does not exists");
                                                                }

                                                            }
                                                        } else {
                                                            Alerts.showErrorAlert("Error", "Bank does not exists");
                                                        }
                                                    } catch (SQLException ex) {
                                                        Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                    }
                                                }

                                            } else {
                                                Alerts.showErrorAlert("Error", "Customer does not exists");
                                            }
                                        } catch (SQLException ex) {
                                            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else {
                                    barcode_Alert.showAndWait();
                                }

                            }

                        }
                    }
                }
            }

            else{
                    // Urdu mode compares the payment method with the Urdu cash item; any other
                    // value takes the Urdu bank path below.
                    if (cboInvoiceOn.getValue() == "کیش") {
                        if (txtCustomerName.getText().isEmpty() && ret_Val.getValuDouble(txtTotalBalance) > 0) {
                            Alerts.showErrorAlertUrdu("", " جب گاہک موجود نہ ہو تو بقایا رقم صفر ہونی چاہیے");
                        } else {
                            // As in English, cash needs only the paid amount, and the error text
                            // is shown in Urdu.
                            if (txtPaidAmount.getText().trim().isEmpty() ) {
                                Alerts.showErrorAlertUrdu("", "ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے");
                            } else {
                                String barcode = "";
                                String barcode_Check_text = "";
                                String bar_Code_status = "";
                                String barcode_For_product = null;
                                String barcode_Details = "";
                                Alert barcode_Alert = new Alert(Alert.AlertType.ERROR);
                                ObservableList<invoice_model> sel = invoice_table.getSelectionModel().getTableView().getItems();
                                int a = sel.size();
                                for (int i = 0; i < a; i++) {
                                    invoice_model model= sel.get(i);
                                    barcode_For_product += model.getClmBarCode().getText() + "_";
                                }
                                String[] list_For_product = barcode_For_product.split("_");
                                for (String b : list_For_product) {
                                    barcode_Details = b;
                                    for (invoice_model model: sel) {
                                        if (model.getClmBarCode().getText().trim().isEmpty()) {
                                            barcode_Check_text = "Empty";
                                        }
                                    }
                                    try {
                                        // The same barcode check as the English path; here an
                                        // SQLException for one barcode is logged and the loop goes
                                        // on with the next.
                                        ResultSet rs7 = run_Query("SELECT * FROM \"PRODUCTS\" WHERE \"BARCODE\"=? AND \"BUSINESS_NAME\" = ?", barcode_Details.replace("null", ""), businessId);
                                        if (!rs7.next()) {
                                            barcode += b + "\n";
                                            barcode_Alert.setHeaderText("بار کوڈ درست نہیں ہے");
                                            barcode_Alert.setContentText("یہ والے بارکوڈ موجود نہیں ہیں");
                                            TextArea textArea1 = new TextArea(barcode.replaceAll("null", "").replaceAll("_", " "));
                                            textArea1.setEditable(false);
                                            textArea1.setWrapText(true);
                                            textArea1.setMaxWidth(Double.MAX_VALUE);
                                            textArea1.setMaxHeight(Double.MAX_VALUE);
                                            GridPane.setVgrow(textArea1, Priority.ALWAYS);
                                            GridPane.setHgrow(textArea1, Priority.ALWAYS);

                                            GridPane expContent1 = new GridPane();
                                            expContent1.setMaxWidth(Double.MAX_VALUE);
                                            expContent1.add(textArea1, 0, 1);
                                            barcode_Alert.getDialogPane().setExpandableContent(expContent1);

                                            bar_Code_status = "False";
                                        } else if (!"False".equals(bar_Code_status)) {
                                            bar_Code_status = "True";
                                        }
                                    } catch (SQLException ex) {
                                        Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                                if ("Empty".equals(barcode_Check_text)) {
                                    Alerts.showErrorAlertUrdu("", "بار کوڈ خالی نہیں ہوسکتا");
                                } else {
                                    if ("True".equals(bar_Code_status)) {
                                        // Same write sequence as the English cash path, ending
                                        // with the Urdu save alert.
                                        if (txtCustomerName.getText().trim().isEmpty()) {
                                            if (txtSalesMan.getText().trim().isEmpty()) {
                                                try {
                                                    save_Invoice();
                                                    int invoice_Id=0;
                                                    ResultSet rs2 = run_Query("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\" = ?", businessId);
                                                    while (rs2.next()) {
                                                        invoice_Id=rs2.getInt("ORDER_ID");
                                                    }
                                                    save_Invoice_details(invoice_Id);
                                                    if (ret_Val.getValuDouble(txtPaidAmount) != 0) {
                                                        save_Cash_register(businessId);
                                                    }
                                                    update_Stock();
                                                    update_Over_all_Stock();
                                                    create_Invoice_bill();
                                                    clear_Fields();
                                                    Alerts.showSaveAlertUrdu("", "آپکا ریکارڈ محفوظ ہو چکا ہے" );
                                                } catch (SQLException ex) {
                                                    Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                }
                                            } else {
                                                try {
                                                    ResultSet rs2 = run_Query("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\" = ? AND \"NAME\"=?", businessId, txtSalesMan.getText());
                                                    if (rs2.next()) {
                                                        try {
                                                            save_Invoice();
                                                            int invoice_Id=0;
                                                            ResultSet rs22 = run_Query("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\" = ?", businessId);
                                                            while (rs22.next()) {
                                                                invoice_Id=rs22.getInt("ORDER_ID");
                                                            }
                                                            save_Invoice_details(invoice_Id);
                                                            if (ret_Val.getValuDouble(txtPaidAmount) != 0) {
                                                                save_Cash_register(businessId);
                                                            }
                                                            update_Stock();
                                                            update_Over_all_Stock();
                                                            create_Invoice_bill();
                                                            clear_Fields();
                                                            Alerts.showSaveAlertUrdu("", "آپکا ریکارڈ محفوظ ہو چکا ہے");
                                                        } catch (SQLException ex) {
                                                            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                        }
                                                    } else {

                                                        Alerts.showErrorAlertUrdu("", " سیلز مین موجود نہیں ہے");
                                                    }
                                                } catch (SQLException ex) {
                                                    Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                }
                                            }
                                        } else {
                                            try {
                                                // An unknown customer name again becomes ID 0 here
                                                // before the existence check.
                                                ResultSet rs = run_Query("SELECT * FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\" = ? AND \"ID\"='" + get_Customer_id() + "'", businessId);
                                                if (rs.next()) {
                                                    if (txtSalesMan.getText().trim().isEmpty()) {
                                                        try {
                                                            save_Invoice();
                                                            int invoice_Id=0;
                                                            ResultSet rs22 = run_Query("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\" = ?", businessId);
                                                            while (rs22.next()) {
                                                                invoice_Id=rs22.getInt("ORDER_ID");
                                                            }
                                                            save_Invoice_details(invoice_Id);
                                                            if (ret_Val.getValuDouble(txtPaidAmount) != 0) {
                                                                save_Cash_register(businessId);
                                                            }
                                                            update_Stock();
                                                            update_Over_all_Stock();
                                                            // A customer with a non-zero balance gets a ledger
                                                            // entry marked IC.
                                                            if (ret_Val.getValuDouble(txtTotalBalance) != 0) {
                                                                save_Customer_ledger();
                                                            }
                                                            create_Invoice_bill();
                                                            clear_Fields();
                                                            Alerts.showSaveAlertUrdu("", "آپکا ریکارڈ محفوظ ہو چکا ہے");
                                                        } catch (SQLException ex) {
                                                            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                        }
                                                    } else {
                                                        try {
                                                            ResultSet rs22 = run_Query("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\" = ? AND \"NAME\"=?", businessId, txtSalesMan.getText());
                                                            if (rs22.next()) {
                                                                try {
                                                                    save_Invoice();
                                                                    int invoice_Id=0;
                                                                    ResultSet rs2 = run_Query("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\" = ?", businessId);
                                                                    while (rs2.next()) {
                                                                        invoice_Id=rs2.getInt("ORDER_ID");
                                                                    }
                                                                    save_Invoice_details(invoice_Id);
                                                                    if (ret_Val.getValuDouble(txtPaidAmount) != 0) {
                                                                        save_Cash_register(businessId);
                                                                    }
                                                                    update_Stock();
                                                                    update_Over_all_Stock();
                                                                    if (ret_Val.getValuDouble(txtTotalBalance) != 0) {
                                                                        save_Customer_ledger();
                                                                    }
                                                                    create_Invoice_bill();
                                                                    clear_Fields();
                                                                    Alerts.showSaveAlertUrdu("", "آپکا ریکارڈ محفوظ ہو چکا ہے");
                                                                } catch (SQLException ex) {
                                                                    Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                                }

                                                            } else {

                                                                Alerts.showErrorAlertUrdu("", " سیلز مین موجود نہیں ہے");
                                                            }
                                                        } catch (SQLException ex) {
                                                            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                        }
                                                    }
                                                } else {
                                                    Alerts.showErrorAlertUrdu("", " گاہک موجود نہیں ہے");
                                                }
                                            } catch (SQLException ex) {
                                                Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                            }
                                        }
                                    } else {
                                        barcode_Alert.showAndWait();
                                    }
                                }
                            }

                        }
                    } else {
                        if (txtCustomerName.getText().isEmpty() && ret_Val.getValuDouble(txtTotalBalance) > 0) {
                            Alerts.showErrorAlertUrdu("", " جب گاہک موجود نہ ہو تو بقایا رقم صفر ہونی چاہیے");
                        } else {
                                String barcode = "";
                                String barcode_Check_text = "";
                                String bar_Code_status = "";
                                String barcode_For_product = null;
                                String barcode_Details = "";
                                Alert barcode_Alert = new Alert(Alert.AlertType.ERROR);
                                ObservableList<invoice_model> sel = invoice_table.getSelectionModel().getTableView().getItems();
                                int a = sel.size();
                                for (int i = 0; i < a; i++) {
                                    invoice_model model = sel.get(i);
                                    barcode_For_product += model.getClmBarCode().getText() + "_";
                                }
                                String[] list_For_product = barcode_For_product.split("_");
                                for (String b : list_For_product) {
                                    barcode_Details = b;
                                    for (invoice_model model : sel) {
                                        if (model.getClmBarCode().getText().trim().isEmpty()) {
                                            barcode_Check_text = "Empty";
                                        }
                                    }
                                    try {
                                        ResultSet rs7 = run_Query("SELECT * FROM \"PRODUCTS\" WHERE \"BARCODE\"=? AND \"BUSINESS_NAME\" = ?", barcode_Details.replace("null", ""), businessId);
                                        if (!rs7.next()) {
                                            barcode += b + "\n";
                                            barcode_Alert.setHeaderText("بار کوڈ درست نہیں ہے");
                                            barcode_Alert.setContentText("یہ والے بارکوڈ موجود نہیں ہیں");
                                            TextArea textArea1 = new TextArea(barcode.replaceAll("null", "").replaceAll("_", " "));
                                            textArea1.setEditable(false);
                                            textArea1.setWrapText(true);
                                            textArea1.setMaxWidth(Double.MAX_VALUE);
                                            textArea1.setMaxHeight(Double.MAX_VALUE);
                                            GridPane.setVgrow(textArea1, Priority.ALWAYS);
                                            GridPane.setHgrow(textArea1, Priority.ALWAYS);

                                            GridPane expContent1 = new GridPane();
                                            expContent1.setMaxWidth(Double.MAX_VALUE);
                                            expContent1.add(textArea1, 0, 1);
                                            barcode_Alert.getDialogPane().setExpandableContent(expContent1);

                                            bar_Code_status = "False";
                                        } else if (!"False".equals(bar_Code_status)) {
                                            bar_Code_status = "True";
                                        }
                                    } catch (SQLException ex) {
                                        Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                                if ("Empty".equals(barcode_Check_text)) {
                                    Alerts.showErrorAlertUrdu("", "بار کوڈ خالی نہیں ہوسکتا");
                                } else {
                                    if ("True".equals(bar_Code_status)) {
                                        if (txtCustomerName.getText().trim().isEmpty()) {
                                            // Without a customer only the bank name is checked
                                            // against BANK_LIST; the paid and slip fields are not
                                            // required on this branch.
                                            if (txtSalesMan.getText().trim().isEmpty()) {
                                                try {
                                                    ResultSet rs2 = run_Query("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\" = ? AND \"BANK_NAME\"=?", businessId, txtBank.getText());
                                                    if (rs2.next()) {
                                                        save_Invoice();
                                                        int invoice_Id=0;
                                                        ResultSet rs22 = run_Query("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\" = ?", businessId);
                                                        while (rs22.next()) {
                                                            invoice_Id=rs22.getInt("ORDER_ID");
                                                        }
                                                        save_Invoice_details(invoice_Id);
                                                        if (ret_Val.getValuDouble(txtPaidAmount) != 0) {
                                                            save_Bank_ledger(businessId);
                                                        }
                                                        update_Stock();
                                                        update_Over_all_Stock();
                                                        create_Invoice_bill();
                                                        clear_Fields();
                                                        Alerts.showSaveAlertUrdu("", "آپکا ریکارڈ محفوظ ہو چکا ہے");

                                                    } else {
                                                        Alerts.showErrorAlertUrdu("", "بینک موجود نہیں ہے");
                                                    }
                                                } catch (SQLException ex) {
                                                    Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                }
                                            } else {
                                                try {
                                                    ResultSet rs2 = run_Query("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\" = ? AND \"NAME\"=?", businessId, txtSalesMan.getText());
                                                    if (rs2.next()) {
                                                        try {
                                                            // With a salesman the salesman is checked before the
                                                            // bank, the reverse of the English order.
                                                            ResultSet rs3 = run_Query("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\" = ? AND \"BANK_NAME\"=?", businessId, txtBank.getText());
                                                            if (rs3.next()) {
                                                                save_Invoice();
                                                                int invoice_Id=0;
                                                                ResultSet rs22 = run_Query("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\" = ?", businessId);
                                                                while (rs22.next()) {
                                                                    invoice_Id=rs22.getInt("ORDER_ID");
                                                                }
                                                                save_Invoice_details(invoice_Id);
                                                                if (ret_Val.getValuDouble(txtPaidAmount) != 0) {
                                                                    save_Bank_ledger(businessId);
                                                                }
                                                                update_Stock();
                                                                update_Over_all_Stock();
                                                                create_Invoice_bill();
                                                                clear_Fields();
                                                                Alerts.showSaveAlertUrdu("", "آپکا ریکارڈ محفوظ ہو چکا ہے");
                                                            } else {
                                                                Alerts.showErrorAlertUrdu("", "بینک موجود نہیں ہے");
                                                            }
                                                        } catch (SQLException ex) {
                                                            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                        }

                                                    } else {

                                                        Alerts.showErrorAlertUrdu("", " سیلز مین موجود نہیں ہے");
                                                    }
                                                } catch (SQLException ex) {
                                                    Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                }

                                            }
                                        } else {
                                            // Paid, bank and slip are required here only once a
                                            // customer name is given.
                                            if ((txtPaidAmount.getText().trim().isEmpty() || txtBank.getText().trim().isEmpty() || txtSlipNo.getText().trim().isEmpty())) {
                                                Alerts.showErrorAlertUrdu("", "ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے");
                                            } else {
                                                try {
                                                    ResultSet rs = run_Query("SELECT * FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\" = ? AND \"ID\"='" + get_Customer_id() + "'", businessId);
                                                    if (rs.next()) {
                                                        if (txtSalesMan.getText().trim().isEmpty()) {
                                                            try {
                                                                ResultSet rs2 = run_Query("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\" = ? AND \"BANK_NAME\"=?", businessId, txtBank.getText());
                                                                if (rs2.next()) {
                                                                    save_Invoice();
                                                                    int invoice_Id=0;
                                                                    ResultSet rs22 = run_Query("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\" = ?", businessId);
                                                                    while (rs22.next()) {
                                                                        invoice_Id=rs22.getInt("ORDER_ID");
                                                                    }
                                                                    save_Invoice_details(invoice_Id);
                                                                    if (ret_Val.getValuDouble(txtPaidAmount) != 0) {
                                                                        save_Bank_ledger(businessId);
                                                                    }
                                                                    update_Stock();
                                                                    update_Over_all_Stock();
                                                                    // A non-zero balance with a customer adds the ledger
                                                                    // entry marked IB, as in English.
                                                                    if (ret_Val.getValuDouble(txtTotalBalance) != 0) {
                                                                        save_Customer_ledger();
                                                                    }
                                                                    create_Invoice_bill();
                                                                    clear_Fields();
                                                                    Alerts.showSaveAlertUrdu("", "آپکا ریکارڈ محفوظ ہو چکا ہے");
                                                                } else {
                                                                    Alerts.showErrorAlertUrdu("", "بینک موجود نہیں ہے");
                                                                }
                                                            } catch (SQLException ex) {
                                                                Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                            }
                                                        } else {
                                                            try {
                                                                ResultSet rs2 = run_Query("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\" = ? AND \"NAME\"=?", businessId, txtSalesMan.getText());
                                                                if (rs2.next()) {
                                                                    try {
                                                                        ResultSet rs3 = run_Query("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\" = ? AND \"BANK_NAME\"=?", businessId, txtBank.getText());
                                                                        if (rs3.next()) {
                                                                            save_Invoice();
                                                                            int invoice_Id=0;
                                                                            ResultSet rs22 = run_Query("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\" = ?", businessId);
                                                                            while (rs22.next()) {
                                                                                invoice_Id=rs22.getInt("ORDER_ID");
                                                                            }
                                                                            save_Invoice_details(invoice_Id);
                                                                            if (ret_Val.getValuDouble(txtPaidAmount) != 0) {
                                                                                save_Bank_ledger(businessId);
                                                                            }
                                                                            update_Stock();
                                                                            update_Over_all_Stock();
                                                                            if (ret_Val.getValuDouble(txtTotalBalance) != 0) {
                                                                                save_Customer_ledger();
                                                                            }
                                                                            create_Invoice_bill();
                                                                            clear_Fields();
                                                                            Alerts.showSaveAlertUrdu("", "آپکا ریکارڈ محفوظ ہو چکا ہے");
                                                                        } else {
                                                                            Alerts.showErrorAlertUrdu("", "بینک موجود نہیں ہے");
                                                                        }
                                                                    } catch (SQLException ex) {
                                                                        Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                                    }
                                                                } else {
                                                                    Alerts.showErrorAlertUrdu("", " سیلز مین موجود نہیں ہے");
                                                                }
                                                            } catch (SQLException ex) {
                                                                Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                            }
                                                        }
                                                    } else {
                                                        Alerts.showErrorAlertUrdu("", " گاہک موجود نہیں ہے");
                                                    }

                                                } catch (SQLException ex) {
                                                    Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                                                }
                                            }
                                        }
                                    } else {
                                        barcode_Alert.showAndWait();
                                    }
                                }
                        }
                    }

                }



            }
        );
        // Reset clears the form through clear_Fields; nothing is written to the database.
        btnDiscard.setOnAction(event -> {
            clear_Fields();
        });
    }
    /**
     * Builds a portrait page 15 cm wide and 282 cm tall (1 + 280 + 1), so a long receipt prints as
     * one continuous page.
     */
    private PageFormat getPageFormat(PrinterJob pj) {
        PageFormat pf = pj.defaultPage();
        Paper paper = pf.getPaper();
       double middleHeight = 280.0;
        double headerHeight = 1.0;
        double footerHeight = 1.0;
        // 15 cm × 0.393600787 ≈ 5.904 inches × 72 ≈ 425.1 points.
        double width = convert_CM_To_PPI(15);      //printer know only point per inch.default value is 72ppi
        // 282 cm ≈ 111.0 inches ≈ 7991.7 points.
        double height = convert_CM_To_PPI(headerHeight + middleHeight + footerHeight);
        paper.setSize(width, height);
        // The printable area starts 10 points from the top, spans the full width and is 1 cm
        // (about 28.3 points) shorter than the page, about 7963.3 points.
        paper.setImageableArea(
                0,
                10,
                width,
                height - convert_CM_To_PPI(1)
        );

        pf.setOrientation(PageFormat.PORTRAIT);
        pf.setPaper(paper);

        return pf;
    }
    /**
     * Multiplies centimetres by about 0.3936 to get inches, then toPPI turns inches into points at
     * 72 per inch; e.g. 1 cm gives about 28.3 points.
     */
    private double convert_CM_To_PPI(double i) {
        return toPPI(i * 0.393600787);
    }
    private double toPPI(double d) {
        return d * 72;
    }

    /**
     * Fills a BillPrintable with the table, the invoice number just saved and the current amounts,
     * then prints without a print dialog. It must run before clear_Fields, because it hands over
     * the live table and reads the fields.
     */
    public void create_Invoice_bill()  {
        try {
            Return_Value ret_Val=new Return_Value();
            BillPrintable printBill=new BillPrintable();
            SQL sql=new SQL();
            PrinterJob pj = PrinterJob.getPrinterJob();
             printBill.invoice_table=invoice_table;
            // After the order insert, get_Invoice_id() − 1 is the order just saved, e.g. 58 − 1 =
            // 57.
            printBill.invoice_No=String.valueOf(get_Invoice_id()-1);
            printBill.business_Id=businessId;
            printBill.language_Name=language_Name;
            printBill.total_Amount=String.valueOf(ret_Val.getValuDouble(txtTotalAmount));
            printBill.charges=String.valueOf(ret_Val.getValuDouble(txtCharges));
            printBill.discount=String.valueOf(ret_Val.getValuDouble(txtDiscount));
            printBill.paid_Amount=String.valueOf(ret_Val.getValuDouble(txtPaidAmount));
            printBill.balance=String.valueOf(ret_Val.getValuDouble(txtTotalBalance));
            // The customer name is looked up again by id; without a match the printable's customer
            // name is left unset.
            ResultSet rs = run_Query("SELECT * FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\" = ? AND \"ID\"='" + get_Customer_id() + "'", businessId);
            if (rs.next()) {
                printBill.customer_Name=(rs.getString("NAME"));
            }
            pj.setPrintable(printBill, getPageFormat(pj));
            try {
                // A printer failure is only written to standard error; the save has already been
                // written by then.
                pj.print();
            } catch (PrinterException ex){
                ex.printStackTrace();
            }
           } catch (SQLException ex) {
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Table cell that shows a "Delete" button in non-empty rows of a Boolean column.
     */
    private class ButtonCell extends TableCell<invoice_model, Boolean> {

        final Button cellButton = new Button("Delete");

        /**
         * A list of its own, created empty for each cell; the button handler removes the clicked
         * row's item from this list.
         */
        ObservableList<invoice_model> removeSelectedRow = FXCollections.observableArrayList();
        ButtonCell() {

            cellButton.setOnAction(new EventHandler<ActionEvent>() {

                @Override
                public void handle(ActionEvent t) {
                    // getIndex gives the row index this cell currently shows, used to fetch that
                    // row's item from the table.
                    invoice_model rowItem = getTableView().getItems().get(getIndex());
                    removeSelectedRow.remove(rowItem);
                }

            });
        }

        @Override
        protected void updateItem(Boolean t, boolean empty) {
            super.updateItem(t, empty);
            // Only non-empty cells get the button; updateItem does not remove it when a cell
            // becomes empty.
            if (!empty) {
                setGraphic(cellButton);
            }

        }

    }
}
