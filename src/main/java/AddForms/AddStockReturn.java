/*
 * Builds a JavaFX form for returning part of an invoiced item and, on save, writes the return
 * through JDBC into order, stock, ledger and cash or bank tables. The constructor lays out the
 * form in Urdu or English and wires its listeners. Typing a return quantity fills the return
 * amount and new invoice total from the read-only purchase fields, which the caller fills through
 * the public text fields. Choosing the bank method reveals the bank fields. The save handler picks
 * a path by language, by whether the customer ID matches a CUSTOMER row for the business, and by
 * payment method; it then updates the order item, order totals and product stock and records the
 * money paid out. Before each write it queues a Pending row through save_Upload_status or
 * save_Update_status, and new row ids come from helpers that read the current highest ID and add
 * one.
 */
package AddForms;

import TalneNia.Alerts;
import TalneNia.Fonts;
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

import javafx.beans.Observable;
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
 * Every control is kept as a field because the listeners and the save handler run long after
 * construction and read them then. The public fields let the opening code fill the read-only
 * purchase values and supply root before the form is used.
 */
public class AddStockReturn {

    /**
     * Outer node handed out by getView; it stacks the form and the dimming pane, and it is the
     * node that the close button and the Urdu walk-in cash save remove from root.
     */
    public final StackPane view;
    private VBox vbxMain;
    private VBox content;
    private HBox hbxhader;
    private Label lblTitle;
    public HBox hbxRight;
    private Button btnClose;
    private HBox hbxImage;
    public DatePicker dpkDate;
    public Label lblOrderID;
    public TextField txtOrderID;
    public Label lblCustomerID;
    public TextField txtCustomerID;
    public Label lblBarcode;
    public TextField txtBarcode;
    public Label lblPurchasedQty;
    public TextField txtPurchasedQty;
    public Label lblUnitPrice;
    public TextField txtUnitPrice;
    public Label lblInvoiceTotal;
    public TextField txtInvoiceTotal;
    public Label lblReturnQty;
    public TextField txtReturnQty;
    public Label lblReturnAmount;
    public TextField txtReturnAmount;
    public Label lblNewInvoiceTotal;
    public TextField txtNewInvoiceTotal;
    /**
     * Raw ComboBox whose items are String literals added per language; the payment listener and
     * the save handler compare its value against those same literals.
     */
    public ComboBox cbxPayment;
    private HBox hbxfutter;
    private Button bthSave;
    /**
     * Parent container supplied from outside; nothing in this class assigns it, so it must be set
     * before the close button or the Urdu walk-in cash save runs, since both remove view from its
     * children.
     */
    public StackPane root;
    private HBox hbxOrderId;
    private VBox vboxOrderId;
    private VBox vbxCustomerId;
    private HBox hbxPurchased;
    private VBox vboxPurchased;
    private VBox vbxUnit;
    private HBox hbxReturnQty;
    private VBox vboxReturnQty;
    private VBox vbxReturnAmount;
    private HBox hbxBank;
    /**
     * The three bank fields start hidden and only appear when the bank item is chosen; on save,
     * the text in txtBankName must match a BANK_LIST name exactly.
     */
    private TextField txtBankName;
    private TextField txtSlip;
    private TextField txtDescirption;
    public boolean IsEdit;
    public int ID;
    /**
     * Stored in both language branches of initUI; the save handler reads it later to choose
     * between the Urdu and English paths and their alerts.
     */
    private String language_Name;
    /**
     * Scopes the work to one business: every SELECT and UPDATE here filters on it, and every
     * INSERT and status row stores it.
     */
    public String businessId;
    /**
     * Black overlay at 30% opacity that starts hidden; it is added after vbxMain, so when made
     * visible it is drawn over the form.
     */
    public Pane pane;
    public Stage stage;

    /**
     * view must exist before initUI runs, because initUI adds children to it and the close handler
     * reaches it through getView.
     */
    public AddStockReturn(String language_Name, String businessId) {
        view = new StackPane();
        initUI(view, language_Name, businessId);
    }

    /**
     * Builds all controls first, then sets language texts, styles, sizes and layout, and only then
     * attaches listeners, the save handler and bank autocompletion. The order matters because
     * bthSave is created inside the language branch, and button_Action dereferences it.
     */
    private void initUI(StackPane view, String language_Name, String businessId) {

        Fonts font = new Fonts();
        pane = new Pane();
        // Inline style makes the overlay a translucent black sheet; setVisible toggles it without
        // removing it from the StackPane.
        pane.setStyle("-fx-background-color: BLACK; -fx-opacity: 0.30");
        pane.setVisible(false);
        // The stylesheet path is resolved from the classpath root and supplies the style classes
        // added in set_Style_on_Fields.
        view.getStylesheets().add("css/Maincss.css");

        vbxMain = new VBox(20);

        content = new VBox(10);
        hbxhader = new HBox();
        hbxRight = new HBox(10);
        btnClose = new Button();
        hbxImage = new HBox();
        hbxfutter = new HBox();
        hbxOrderId = new HBox(10);
        vboxOrderId = new VBox(10);
        vbxCustomerId = new VBox(10);
        hbxPurchased = new HBox(10);
        vboxPurchased = new VBox(10);
        vbxUnit = new VBox(10);
        hbxReturnQty = new HBox(10);
        vboxReturnQty = new VBox(10);
        vbxReturnAmount = new VBox(10);
        hbxBank = new HBox(10);
        txtBankName = new TextField();
        txtSlip = new TextField();
        txtDescirption = new TextField();
        vbxMain.setPadding(new Insets(10));
        dpkDate = new DatePicker();
        dpkDate.getStylesheets().add("css/DatePicker.css");
        lblOrderID = new Label();
        txtOrderID = new TextField();
        lblCustomerID = new Label();
        txtCustomerID = new TextField();
        lblBarcode = new Label();
        txtBarcode = new TextField();
        lblPurchasedQty = new Label();
        txtPurchasedQty = new TextField();
        lblUnitPrice = new Label();
        txtUnitPrice = new TextField();
        lblInvoiceTotal = new Label();
        txtInvoiceTotal = new TextField();
        lblReturnQty = new Label();
        txtReturnQty = new TextField();
        lblReturnAmount = new Label();
        txtReturnAmount = new TextField();
        lblNewInvoiceTotal = new Label();
        txtNewInvoiceTotal = new TextField();
        cbxPayment = new ComboBox();
        lblTitle = new Label();

        vbxMain.setAlignment(Pos.CENTER);

        // Only the exact value "Urdu" selects the Urdu texts; any other value, null included,
        // falls to English, and calling equals on the literal keeps a null argument from throwing.
        if ("Urdu".equals(language_Name)) {
            this.language_Name = language_Name;
            this.businessId = businessId;

            // A fresh Label carries the title here, so the font and style calls made after this
            // branch act on this new instance.
            lblTitle = new Label("-:مال واپس کریں:-");
            dpkDate.setPromptText("تاریخ");
            lblOrderID.setText("آرڈر کی شناخت");
            txtOrderID.setPromptText("آرڈر کی شناخت");
            lblCustomerID.setText("گاہک کی شناخت");
            txtCustomerID.setPromptText("گاہک کی شناخت");
            lblBarcode.setText("بارکوڈ");
            txtBarcode.setPromptText("بارکوڈ");
            lblPurchasedQty.setText("مقدار خریدی");
            txtPurchasedQty.setPromptText("مقدار خریدی");
            lblUnitPrice.setText("یونٹ قیمت");
            txtUnitPrice.setPromptText("یونٹ قیمت");
            lblInvoiceTotal.setText("ٹوٹل بل");
            txtInvoiceTotal.setPromptText("ٹوٹل بل");
            lblReturnQty.setText("واپسی مقدار");
            txtReturnQty.setPromptText("واپسی مقدار");
            lblReturnAmount.setText("رقم کی واپسی");
            txtReturnAmount.setPromptText("رقم کی واپسی");
            lblNewInvoiceTotal.setText("نیا بل ٹوٹل");
            txtNewInvoiceTotal.setPromptText("نیا بل ٹوٹل");
            cbxPayment.setPromptText("ادائیگی کا طریقہ");
            // In both languages cash is added first and bank second; the payment listener and save
            // handler test for these exact literals.
            cbxPayment.getItems().addAll("کیش", "بینک");
            txtBankName.setPromptText("بینک کا نام");
            txtSlip.setPromptText("رسید نمبر");
            txtDescirption.setPromptText("وضاحت");
            bthSave = new Button("محفوظ");
            // getResource returns null when the font path from Fonts is not on the classpath, and
            // toExternalForm would then throw a NullPointerException during construction.
            lblTitle.setFont(Font.loadFont(getClass().getResource(font.geturdu_Font()).toExternalForm(), 28));
        } else {
            this.language_Name = language_Name;
            this.businessId = businessId;
            lblTitle.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 28));

            lblTitle = new Label("-:Add Stock Return:-");
            dpkDate.setPromptText("Date");
            lblOrderID.setText("Order ID");
            txtOrderID.setPromptText("Order ID");
            lblCustomerID.setText("Customer ID");
            txtCustomerID.setPromptText("Customer ID");
            lblBarcode.setText("Barcode");
            txtBarcode.setPromptText("Barcode");
            lblPurchasedQty.setText("Purchased Qty");
            txtPurchasedQty.setPromptText("Purchased Qty");
            lblUnitPrice.setText("Unit Price");
            txtUnitPrice.setPromptText("Unit Price");
            lblInvoiceTotal.setText("Total Invoice");
            txtInvoiceTotal.setPromptText("Total Invoice");
            lblReturnQty.setText("Return Qty");
            txtReturnQty.setPromptText("Return Qty");
            lblReturnAmount.setText("Return Amount");
            txtReturnAmount.setPromptText("Return Amount");
            lblNewInvoiceTotal.setText("New Invoice Total");
            txtNewInvoiceTotal.setPromptText("New Invoice Total");
            cbxPayment.setPromptText("Payment Method");
            cbxPayment.getItems().addAll("Cash", "Bank");
            // bthSave only comes into existence inside the language branches; button_Action later
            // relies on it being non-null.
            bthSave = new Button("Save");
            txtBankName.setPromptText("Bank Name");
            txtSlip.setPromptText("Slip Number");
            txtDescirption.setPromptText("Description");
        }

        // Style classes are appended only after the branch, so lblTitle already refers to the
        // Label the branch created.
        set_Style_on_Fields();

        // Only the date, return quantity, payment method and bank fields stay editable. The rest
        // are display values: the caller fills the purchase fields, and the quantity listener
        // writes the return amount and the new total.
        txtOrderID.setEditable(false);
        txtCustomerID.setEditable(false);
        txtBarcode.setEditable(false);
        txtPurchasedQty.setEditable(false);
        txtUnitPrice.setEditable(false);
        txtInvoiceTotal.setEditable(false);
        txtReturnAmount.setEditable(false);
        txtNewInvoiceTotal.setEditable(false);
        // Defaults to today; this date feeds every status row and the DATE column of the ledger,
        // cash and bank inserts on save.
        dpkDate.setValue(LocalDate.now());

        content.setPadding(new Insets(10));
        content.setPrefWidth(800);
        content.setMaxWidth(800);
        // An inline -fx-font-family and -fx-font-size take precedence over a font set from code in
        // JavaFX, so the Serif 28px style governs how the title is drawn.
        lblTitle.setFont(Font.loadFont(getClass().getResource("/fonts/sansserif.ttf").toExternalForm(), 28));
        lblTitle.setStyle("-fx-font-family: Serif; -fx-font-size: 28px");
        // Letting hbxRight take the spare header width pushes the close button to the right edge,
        // past the title.
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        // The negative right margin pulls the close button slightly outside the header's padding.
        HBox.setMargin(btnClose, new Insets(0.00, -8.00, 0.00, 0.00));
        // Closing only hides the overlay and detaches view from root; nothing typed is saved or
        // cleared.
        btnClose.setOnAction(event -> {
            pane.setVisible(false);
            root.getChildren().removeAll(getView());
        });
        lblOrderID.setStyle("-fx-font-weight:bold");
        lblCustomerID.setStyle("-fx-font-weight:bold");
        lblBarcode.setStyle("-fx-font-weight:bold");
        lblPurchasedQty.setStyle("-fx-font-weight:bold");
        lblUnitPrice.setStyle("-fx-font-weight:bold");
        lblInvoiceTotal.setStyle("-fx-font-weight:bold");
        lblReturnQty.setStyle("-fx-font-weight:bold");
        lblReturnAmount.setStyle("-fx-font-weight:bold");
        lblNewInvoiceTotal.setStyle("-fx-font-weight:bold");

        dpkDate.setPrefWidth(400);
        // An unbounded maximum lets the date picker stretch to the full content width, while the
        // 200 minimum keeps it usable when space is short.
        dpkDate.setMaxWidth(Double.POSITIVE_INFINITY);
        dpkDate.setMinWidth(200);

        HBox.setHgrow(txtOrderID, Priority.ALWAYS);
        txtOrderID.setPrefWidth(400);
        txtOrderID.setMinWidth(200);
        HBox.setHgrow(txtCustomerID, Priority.ALWAYS);
        txtCustomerID.setPrefWidth(400);
        txtCustomerID.setMinWidth(200);
        HBox.setHgrow(txtBarcode, Priority.ALWAYS);
        txtBarcode.setPrefWidth(400);
        txtBarcode.setMinWidth(200);
        HBox.setHgrow(txtPurchasedQty, Priority.ALWAYS);
        txtPurchasedQty.setPrefWidth(400);
        txtPurchasedQty.setMinWidth(200);
        HBox.setHgrow(txtUnitPrice, Priority.ALWAYS);
        txtUnitPrice.setPrefWidth(400);
        txtUnitPrice.setMinWidth(200);
        HBox.setHgrow(txtInvoiceTotal, Priority.ALWAYS);
        HBox.setHgrow(txtReturnQty, Priority.ALWAYS);
        txtReturnQty.setPrefWidth(400);
        txtReturnQty.setMinWidth(200);
        HBox.setHgrow(txtReturnAmount, Priority.ALWAYS);
        txtReturnAmount.setPrefWidth(400);
        txtReturnAmount.setMinWidth(200);
        HBox.setHgrow(txtNewInvoiceTotal, Priority.ALWAYS);
        cbxPayment.setPrefWidth(400);
        cbxPayment.setMaxWidth(Double.POSITIVE_INFINITY);
        cbxPayment.setMinWidth(200);
        HBox.setHgrow(cbxPayment, Priority.ALWAYS);
        txtBankName.setPrefWidth(400);
        txtBankName.setMinWidth(200);
        txtSlip.setPrefWidth(400);
        txtSlip.setMinWidth(200);
        txtDescirption.setPrefWidth(400);
        txtDescirption.setMinWidth(200);
        // These three fields sit directly in hbxBank, so the grow setting shares the row's spare
        // width among them when they are visible.
        HBox.setHgrow(txtSlip, Priority.ALWAYS);
        HBox.setHgrow(txtDescirption, Priority.ALWAYS);
        HBox.setHgrow(txtBankName, Priority.ALWAYS);

        // Fixed 35x35 box used as the close button's graphic; its appearance comes from the
        // ImgClose style class.
        hbxImage.setPrefWidth(35);
        hbxImage.setPrefHeight(35);
        btnClose.setGraphic(hbxImage);
        hbxRight.getChildren().add(btnClose);
        hbxBank.getChildren().addAll(txtBankName, txtSlip, txtDescirption);
        hbxhader.getChildren().addAll(lblTitle, hbxRight);
        hbxfutter.getChildren().add(bthSave);
        vboxOrderId.getChildren().addAll(lblOrderID, txtOrderID);
        vbxCustomerId.getChildren().addAll(lblCustomerID, txtCustomerID);
        hbxOrderId.getChildren().addAll(vboxOrderId, vbxCustomerId);
        vbxUnit.getChildren().addAll(lblUnitPrice, txtUnitPrice);
        vboxPurchased.getChildren().addAll(lblPurchasedQty, txtPurchasedQty);
        hbxPurchased.getChildren().addAll(vboxPurchased, vbxUnit);
        vboxReturnQty.getChildren().addAll(lblReturnQty, txtReturnQty);
        vbxReturnAmount.getChildren().addAll(lblReturnAmount, txtReturnAmount);
        hbxReturnQty.getChildren().addAll(vboxReturnQty, vbxReturnAmount);
        // The order of this list is the top-to-bottom order of the form: header, date,
        // order/customer pair, barcode, purchase pair, invoice total, return pair, new total,
        // payment, bank row, then the save footer.
        content.getChildren().addAll(hbxhader, dpkDate, hbxOrderId, lblBarcode, txtBarcode, hbxPurchased, lblInvoiceTotal, txtInvoiceTotal, hbxReturnQty, lblNewInvoiceTotal, txtNewInvoiceTotal, cbxPayment, hbxBank, hbxfutter);
        vbxMain.getChildren().add(content);
        // pane is added last so it paints over vbxMain whenever it is shown.
        view.getChildren().addAll(vbxMain, pane);

        InputRestrict input = new InputRestrict();
        // As an event filter this runs for each typed key before the field's own handling, so
        // InputRestrict can consume keystrokes it does not accept.
        txtReturnQty.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_point_validation());

//----------------------------------------------------------------------------------------------------------
//                          on txtReturnQty listener
//----------------------------------------------------------------------------------------------------------
        txtReturnQty.textProperty().addListener((Observable observable) -> {
            // Its lambda takes Observable, so this is an InvalidationListener; values are re-read
            // from the fields on every call rather than cached, so later edits to the purchase
            // fields count the next time the quantity changes.
            Return_Value rv = new Return_Value();
            // Rejects a return larger than what was bought: with 5 purchased and 6 typed, the
            // alert shows 5.0, because a double joined to a String prints with its decimal part.
            if (rv.getValuDouble(txtReturnQty) > rv.getValuDouble(txtPurchasedQty)) {
                if ("Urdu".equals(language_Name)) {
                    Alerts.showErrorAlertUrdu("", "صرف " + rv.getValuDouble(txtPurchasedQty) + " مقدار موجود ہے");
                    txtReturnAmount.clear();
                    txtNewInvoiceTotal.clear();
                    // Clearing the quantity changes its text, so this listener runs once more on
                    // the emptied field right after the alert.
                    txtReturnQty.clear();
                } else {
                    Alerts.showErrorAlert("Error", "Only " + rv.getValuDouble(txtPurchasedQty) + " quantity avaialable");
                    txtReturnAmount.clear();
                    txtNewInvoiceTotal.clear();
                    txtReturnQty.clear();
                }
            } else {
                // Both factors go through getValuDouble, so fractional prices and quantities count;
                // the amount is rounded to a whole number, as the amount columns are INT.
                txtReturnAmount.setText(String.valueOf(Math.round(rv.getValuDouble(txtUnitPrice) * rv.getValuDouble(txtReturnQty))));
                // New total is the invoice total minus the already rounded return amount: 1000
                // minus 151 gives the text 849.0, since a double is formatted with a decimal part.
                txtNewInvoiceTotal.setText(String.valueOf(rv.getValuDouble(txtInvoiceTotal) - (rv.getValuDouble(txtReturnAmount))));
            }
        });

        // Bank fields start hidden; binding managed to visible means hidden fields also take no
        // layout space, so the footer moves up.
        txtBankName.setVisible(false);
        txtSlip.setVisible(false);
        txtDescirption.setVisible(false);
        //on payment combobox 
        txtBankName.managedProperty().bind(txtBankName.visibleProperty());
        txtSlip.managedProperty().bind(txtSlip.visibleProperty());
        txtDescirption.managedProperty().bind(txtDescirption.visibleProperty());
        // Matches either language's bank literal by reference; this works because the selected
        // value is the very String object added to the items, while an equal String built at
        // runtime would not match.
        cbxPayment.valueProperty().addListener((Observable observable) -> {
            if (cbxPayment.getValue() == "Bank" || cbxPayment.getValue() == "بینک") {
                txtBankName.setVisible(true);
                txtSlip.setVisible(true);
                txtDescirption.setVisible(true);
            } else {
                txtBankName.setVisible(false);
                txtSlip.setVisible(false);
                txtDescirption.setVisible(false);
            }
        });
        // Called last, after bthSave exists; auto_Fill_bank_Name queries BANK_LIST once, at
        // construction.
        button_Action();
        auto_Fill_bank_Name();
    }

    /**
     * Returns the same StackPane on every call; the close handler uses it to find what to remove
     * from root.
     */
    public StackPane getView() {
        return view;
    }

    /**
     * Public so other code can reapply the classes; each call appends the class names again, and
     * the classes themselves are defined in the stylesheet added to view.
     */
    public void set_Style_on_Fields() {
        lblTitle.getStyleClass().add("label_Header");
        content.getStyleClass().add("Contentradius");
        hbxhader.getStyleClass().add("hbx_Header");
        hbxRight.getStyleClass().add("hbx_Right");
        btnClose.getStyleClass().add("btnCancel");
        hbxImage.getStyleClass().add("ImgClose");
        hbxfutter.getStyleClass().add("hbx_Futter");
    }

//BTN SAVE ACTION
//=========================================================================================================================
    private void button_Action() {
        // On click, every path first checks the customer, then runs its statements one after
        // another, queuing a status row before each write. Customers with a CUSTOMER row get a
        // ledger entry and a BALANCE reduction; walk-in returns reduce PAID instead and skip the
        // ledger.
        bthSave.setOnAction(event -> {
            Return_Value rv = new Return_Value();
            try {
                if ("Urdu".equals(language_Name)) {
                    // A new DBConnection serves the whole click; the id and status helpers each
                    // create their own DBConnection as well.
                    DBConnection con = new DBConnection();
                    SQL sql = new SQL();
                    // Whether this lookup finds a row decides the branch: a matching customer for
                    // this business leads to the ledger paths, anything else to the walk-in paths
                    // further down.
                    PreparedStatement psCustomer = con.getConnection().prepareStatement("SELECT \"NAME\" FROM \"CUSTOMER\" WHERE \"ID\"=? AND \"BUSINESS_NAME\"=?");
                    // This overload takes the raw text rather than the field, so getValuInt parses
                    // the customer ID string.
                    psCustomer.setInt(1, rv.getValuInt(txtCustomerID.getText()));
                    psCustomer.setString(2, businessId);
                    ResultSet rs1 = psCustomer.executeQuery();
                    if (rs1.next()) {
                        // Compared by reference against the Urdu cash literal added to the combo
                        // items; the bank item, or no selection at all, goes to the else branch.
                        if (cbxPayment.getValue() == "کیش") {

                            // The item's QTY becomes purchased minus returned, written as text (5
                            // minus 2 stores 3.0), and AMT takes the new invoice total shown on
                            // the form.
                            PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER_ITEM\" SET  \"QTY\" = ?  ,\"AMT\" = ? WHERE \"BARCODE\" = ? AND \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                            ps.setString(1, String.valueOf(rv.getValuDouble(txtPurchasedQty) - rv.getValuDouble(txtReturnQty)));
                            ps.setDouble(2, rv.getValuDouble(txtNewInvoiceTotal));
                            ps.setString(3, txtBarcode.getText());
                            ps.setInt(4, rv.getValuInt(txtOrderID));
                            ps.setString(5, businessId);
                            // The status row is written before executeUpdate, so a status entry
                            // exists even when the update that follows fails.
                            save_Upload_status("Invoice_Overall_Details", rv.getValuInt(txtOrderID), businessId, Date.valueOf(dpkDate.getValue()));
                            ps.executeUpdate();

                            String qty = "";
                            PreparedStatement psProduct = con.getConnection().prepareStatement("SELECT * FROM \"PRODUCTS\" WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\" = ?");
                            psProduct.setString(1, txtBarcode.getText());
                            psProduct.setString(2, businessId);
                            ResultSet rs = psProduct.executeQuery();

                            // If several product rows share this barcode for the business, the QTY
                            // of the last row read is the one used.
                            while (rs.next()) {
                                qty = rs.getString("QTY");
                            }

                            // Stock is read as text and increased by the return: a stored 10.0
                            // plus a return of 2 gives 12.0, written back as the string 12.0.
                            double product_Qty = rv.getValuDouble(qty) + rv.getValuDouble(txtReturnQty);

                            // Prepared here but run only after the status loop below, so each
                            // product row gets its update-status entry before its quantity
                            // changes.
                            PreparedStatement ps1 = con.getConnection().prepareStatement("UPDATE \"PRODUCTS\" SET  \"QTY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                            ps1.setString(1, String.valueOf(product_Qty));
                            ps1.setString(2, txtBarcode.getText());
                            ps1.setString(3, businessId);

                            PreparedStatement psStock = con.getConnection().prepareStatement("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = ? AND \"BARCODE\"=?");
                            psStock.setString(1, businessId);
                            psStock.setString(2, txtBarcode.getText());
                            ResultSet rs2 = psStock.executeQuery();

                            // One Product_Details update-status row is queued for each product row
                            // matching the barcode, keyed by that row's ID.
                            while (rs2.next()) {
                                int id_For_stock = rs2.getInt("ID");
                                save_Update_status("Product_Details", id_For_stock, businessId, Date.valueOf(dpkDate.getValue()));
                            }

                            ps1.executeUpdate();

                            PreparedStatement ps2 = con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER_LEDGER\" (\"ID\",\"CUSTOMER_ID\",\"DATE\",\"DESCRIPTION\",\"AMOUNT\",\"IDS\",\"CUS_DESCRIPTION\",\"BUSINESS_NAME\") VALUES(?,?,?,?,?,?,?,?)");
                            // The ledger id is computed here and again for the status row; both
                            // calls return the same value because the insert has not run yet, for
                            // example 42 when the customer's last ledger ID is 41.
                            ps2.setInt(1, get_Customer_ledger_Id());
                            ps2.setInt(2, rv.getValuInt(txtCustomerID));
                            // Urdu paths pass the date as ISO text from LocalDate.toString, while
                            // the English paths bind it with setDate.
                            ps2.setString(3, dpkDate.getValue().toString());
                            ps2.setString(4, "Stock Return");
                            // The return is booked as a negative ledger amount, so a return of 151
                            // stores -151; getValuInt reads whole-number text, which the rounded
                            // return amount always is.
                            ps2.setInt(5, -rv.getValuInt(txtReturnAmount));
                            ps2.setString(6, "0");
                            ps2.setString(7, "");
                            ps2.setString(8, businessId);
                            save_Upload_status("Customer_Ledger_Details", get_Customer_ledger_Id(), businessId, Date.valueOf(dpkDate.getValue()));
                            ps2.executeUpdate();

                            // Reduces both TOTAL and BALANCE by the return amount: TOTAL 1000 and
                            // BALANCE 400 with a return of 151 become 849 and 249.
                            PreparedStatement ps3 = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER\" SET  \"TOTAL\" = \"TOTAL\"- ?  ,\"BALANCE\"=\"BALANCE\"-? WHERE \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                            ps3.setDouble(1, rv.getValuDouble(txtReturnAmount));
                            ps3.setDouble(2, rv.getValuDouble(txtReturnAmount));
                            ps3.setInt(3, rv.getValuInt(txtOrderID));
                            ps3.setString(4, businessId);
                            save_Update_status("Invoice_Details", rv.getValuInt(txtOrderID), businessId, Date.valueOf(dpkDate.getValue()));
                            ps3.executeUpdate();

                            // Cash register row with PAYMENT_IN 0 and the return amount as
                            // PAYMENT_OUT, recording cash handed back.
                            PreparedStatement ps32 = con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\" (\"ID\",\"DESCRIPTION\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DATE\",\"IDS\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");
                            ps32.setInt(1, getCashRegisterId());
                            ps32.setString(2, "Stock Return");
                            ps32.setInt(3, 0);
                            ps32.setInt(4, rv.getValuInt(txtReturnAmount));
                            ps32.setString(5, dpkDate.getValue().toString());
                            ps32.setString(6, "0");
                            ps32.setString(7, businessId);
                            // Like the ledger id, the cash register id is read before the insert,
                            // so the status row and the inserted row share it.
                            save_Upload_status("Cash_Details", getCashRegisterId(), businessId, Date.valueOf(dpkDate.getValue()));
                            ps32.executeUpdate();

                            // This Urdu customer path shows success but leaves the form in place;
                            // only the Urdu walk-in cash path removes it.
                            Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");

                        } else {
                            // The bank must exist in BANK_LIST under the exact typed name for this
                            // business; if it does not, the else below shows an error and nothing
                            // is written.
                            PreparedStatement psBank = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BANK_NAME\" = ? AND \"BUSINESS_NAME\" = ?");
                            psBank.setString(1, txtBankName.getText());
                            psBank.setString(2, businessId);
                            ResultSet rs2 = psBank.executeQuery();

                            if (rs2.next()) {
                                int bank_Id = rs2.getInt("ID");

                                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER_ITEM\" SET  \"QTY\" = ?  ,\"AMT\" = ? WHERE \"BARCODE\" = ? AND \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                                ps.setString(1, String.valueOf(rv.getValuDouble(txtPurchasedQty) - rv.getValuDouble(txtReturnQty)));
                                ps.setDouble(2, rv.getValuDouble(txtNewInvoiceTotal));
                                ps.setString(3, txtBarcode.getText());
                                ps.setInt(4, rv.getValuInt(txtOrderID));
                                ps.setString(5, businessId);
                                save_Upload_status("Invoice_Overall_Details", rv.getValuInt(txtOrderID), businessId, Date.valueOf(dpkDate.getValue()));
                                ps.executeUpdate();

                                String qty = "";
                                PreparedStatement psProduct = con.getConnection().prepareStatement("SELECT * FROM \"PRODUCTS\" WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\" = ?");
                                psProduct.setString(1, txtBarcode.getText());
                                psProduct.setString(2, businessId);
                                ResultSet rs = psProduct.executeQuery();

                                while (rs.next()) {
                                    qty = rs.getString("QTY");
                                }

                                double product_Qty = rv.getValuDouble(qty) + rv.getValuDouble(txtReturnQty);

                                PreparedStatement ps1 = con.getConnection().prepareStatement("UPDATE \"PRODUCTS\" SET  \"QTY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                                ps1.setString(1, String.valueOf(product_Qty));
                                ps1.setString(2, txtBarcode.getText());
                                ps1.setString(3, businessId);

                                PreparedStatement psStock = con.getConnection().prepareStatement("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = ? AND \"BARCODE\"=?");
                                psStock.setString(1, businessId);
                                psStock.setString(2, txtBarcode.getText());
                                ResultSet rs3 = psStock.executeQuery();

                                while (rs3.next()) {
                                    int id_For_stock = rs3.getInt("ID");
                                    save_Update_status("Product_Details", id_For_stock, businessId, Date.valueOf(dpkDate.getValue()));
                                }

                                ps1.executeUpdate();

                                PreparedStatement ps2 = con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER_LEDGER\" (\"ID\",\"CUSTOMER_ID\",\"DATE\",\"DESCRIPTION\",\"AMOUNT\",\"IDS\",\"CUS_DESCRIPTION\",\"BUSINESS_NAME\") VALUES(?,?,?,?,?,?,?,?)");
                                ps2.setInt(1, get_Customer_ledger_Id());
                                ps2.setInt(2, rv.getValuInt(txtCustomerID));
                                ps2.setString(3, dpkDate.getValue().toString());
                                ps2.setString(4, "Stock Return");
                                ps2.setInt(5, -rv.getValuInt(txtReturnAmount));
                                ps2.setString(6, "0");
                                ps2.setString(7, "");
                                ps2.setString(8, businessId);
                                save_Upload_status("Customer_Ledger_Details", get_Customer_ledger_Id(), businessId, Date.valueOf(dpkDate.getValue()));
                                ps2.executeUpdate();

                                PreparedStatement ps3 = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER\" SET  \"TOTAL\" = \"TOTAL\"- ?  ,\"BALANCE\"=\"BALANCE\"-? WHERE \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                                ps3.setDouble(1, rv.getValuDouble(txtReturnAmount));
                                ps3.setDouble(2, rv.getValuDouble(txtReturnAmount));
                                ps3.setInt(3, rv.getValuInt(txtOrderID));
                                ps3.setString(4, businessId);
                                save_Update_status("Invoice_Details", rv.getValuInt(txtOrderID), businessId, Date.valueOf(dpkDate.getValue()));
                                ps3.executeUpdate();

                                // Bank payout row: PAYMENT_OUT holds the return amount, and SLIP
                                // takes the slip number typed in txtSlip.
                                PreparedStatement ps33 = con.getConnection().prepareStatement("INSERT INTO \"BANK\" (\"ID\",\"DATE\",\"BANK_NAME\",\"SLIP\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DESCRIPTION\",\"IDS\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?)");
                                ps33.setInt(1, getBankId());
                                ps33.setString(2, dpkDate.getValue().toString());
                                // The BANK_NAME column receives the BANK_LIST row ID as text, not
                                // the name the user typed.
                                ps33.setString(3, String.valueOf(bank_Id));
                                ps33.setString(4, txtSlip.getText());
                                ps33.setInt(5, 0);
                                ps33.setInt(6, rv.getValuInt(txtReturnAmount));
                                ps33.setString(7, "Stock Return");
                                ps33.setString(8, "0");
                                ps33.setString(9, businessId);
                                save_Upload_status("Bank_Ledger", getBankId(), businessId, Date.valueOf(dpkDate.getValue()));
                                ps33.executeUpdate();

                                Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                            } else {
                                Alerts.showErrorAlertUrdu("", "بینک موجود نہیں ہے");
                            }
                        }
                    } else if (cbxPayment.getValue() == "کیش") {

                        PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER_ITEM\" SET  \"QTY\" = ?  ,\"AMT\" = ? WHERE \"BARCODE\" = ? AND \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                        ps.setString(1, String.valueOf(rv.getValuDouble(txtPurchasedQty) - rv.getValuDouble(txtReturnQty)));
                        ps.setDouble(2, rv.getValuDouble(txtNewInvoiceTotal));
                        ps.setString(3, txtBarcode.getText());
                        ps.setInt(4, rv.getValuInt(txtOrderID));
                        ps.setString(5, businessId);
                        save_Upload_status("Invoice_Overall_Details", rv.getValuInt(txtOrderID), businessId, Date.valueOf(dpkDate.getValue()));
                        ps.executeUpdate();

                        // Walk-in returns reduce TOTAL and PAID rather than BALANCE, and no
                        // customer ledger row is written.
                        PreparedStatement ps4 = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER\" SET  \"TOTAL\" = \"TOTAL\"- ?  ,\"PAID\"=\"PAID\"-? WHERE \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                        ps4.setDouble(1, rv.getValuDouble(txtReturnAmount));
                        ps4.setDouble(2, rv.getValuDouble(txtReturnAmount));
                        ps4.setInt(3, rv.getValuInt(txtOrderID));
                        ps4.setString(4, businessId);
                        save_Update_status("Invoice_Details", rv.getValuInt(txtOrderID), businessId, Date.valueOf(dpkDate.getValue()));
                        ps4.executeUpdate();

                        // add_Returned_Stock performs the same read-add-write of product stock
                        // that the customer paths do inline.
                        add_Returned_Stock(con, rv);

                        PreparedStatement ps3 = con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\" (\"ID\",\"DESCRIPTION\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DATE\",\"IDS\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");
                        ps3.setInt(1, getCashRegisterId());
                        ps3.setString(2, "Stock Return");
                        ps3.setInt(3, 0);
                        ps3.setInt(4, rv.getValuInt(txtReturnAmount));
                        ps3.setString(5, dpkDate.getValue().toString());
                        ps3.setString(6, "0");
                        ps3.setString(7, businessId);
                        save_Upload_status("Cash_Details", getCashRegisterId(), businessId, Date.valueOf(dpkDate.getValue()));
                        ps3.executeUpdate();

                        Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                        // Only this path closes the form after saving, by removing view from root
                        // and hiding the overlay; it needs root to be set.
                        root.getChildren().remove(view);
                        pane.setVisible(false);

                    } else {
                        // A null payment value, when nothing was chosen, also lands here, so the
                        // bank lookup alone decides whether anything is saved.
                        PreparedStatement psBank = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BANK_NAME\" = ? AND \"BUSINESS_NAME\" = ?");
                        psBank.setString(1, txtBankName.getText());
                        psBank.setString(2, businessId);
                        ResultSet rs2 = psBank.executeQuery();

                        if (rs2.next()) {
                            int bank_Id = rs2.getInt("ID");

                            PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER_ITEM\" SET  \"QTY\" = ?  ,\"AMT\" = ? WHERE \"BARCODE\" = ? AND \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                            ps.setString(1, String.valueOf(rv.getValuDouble(txtPurchasedQty) - rv.getValuDouble(txtReturnQty)));
                            ps.setDouble(2, rv.getValuDouble(txtNewInvoiceTotal));
                            ps.setString(3, txtBarcode.getText());
                            ps.setInt(4, rv.getValuInt(txtOrderID));
                            ps.setString(5, businessId);
                            save_Upload_status("Invoice_Overall_Details", rv.getValuInt(txtOrderID), businessId, Date.valueOf(dpkDate.getValue()));
                            ps.executeUpdate();

                            PreparedStatement ps4 = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER\" SET  \"TOTAL\" = \"TOTAL\"- ?  ,\"PAID\"=\"PAID\"-? WHERE \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                            ps4.setDouble(1, rv.getValuDouble(txtReturnAmount));
                            ps4.setDouble(2, rv.getValuDouble(txtReturnAmount));
                            ps4.setInt(3, rv.getValuInt(txtOrderID));
                            ps4.setString(4, businessId);
                            save_Update_status("Invoice_Details", rv.getValuInt(txtOrderID), businessId, Date.valueOf(dpkDate.getValue()));
                            ps4.executeUpdate();

                            // Stock is restored only after the order item and order totals have
                            // been updated on this path.
                            add_Returned_Stock(con, rv);

                            PreparedStatement ps3 = con.getConnection().prepareStatement("INSERT INTO \"BANK\" (\"ID\",\"DATE\",\"BANK_NAME\",\"SLIP\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DESCRIPTION\",\"IDS\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?)");
                            ps3.setInt(1, getBankId());
                            ps3.setString(2, dpkDate.getValue().toString());
                            ps3.setString(3, String.valueOf(bank_Id));
                            ps3.setString(4, txtSlip.getText());
                            ps3.setInt(5, 0);
                            ps3.setInt(6, rv.getValuInt(txtReturnAmount));
                            ps3.setString(7, "Stock Return");
                            ps3.setString(8, "0");
                            ps3.setString(9, businessId);
                            // The status call runs before the insert, so getBankId returns the id
                            // of the row being inserted.
                            save_Upload_status("Bank_Ledger", getBankId(), businessId, Date.valueOf(dpkDate.getValue()));
                            ps3.executeUpdate();

                            Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                        } else {
                            Alerts.showErrorAlertUrdu("", "بینک موجود نہیں ہے");
                        }
                    }

                } else {
                    // English paths mirror the Urdu ones step for step, except that DATE columns
                    // are bound with setDate and the alert texts are in English.
                    DBConnection con = new DBConnection();
                    SQL sql = new SQL();
                    PreparedStatement psCustomer = con.getConnection().prepareStatement("SELECT \"NAME\" FROM \"CUSTOMER\" WHERE \"ID\"=? AND \"BUSINESS_NAME\"=?");
                    psCustomer.setInt(1, rv.getValuInt(txtCustomerID.getText()));
                    psCustomer.setString(2, businessId);
                    ResultSet rs1 = psCustomer.executeQuery();
                    if (rs1.next()) {
                        // Reference comparison against the English cash literal; the bank item or
                        // no selection goes to the else branch.
                        if (cbxPayment.getValue() == "Cash") {

                            PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER_ITEM\" SET  \"QTY\" = ?  ,\"AMT\" = ? WHERE \"BARCODE\" = ? AND \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                            ps.setString(1, String.valueOf(rv.getValuDouble(txtPurchasedQty) - rv.getValuDouble(txtReturnQty)));
                            ps.setDouble(2, rv.getValuDouble(txtNewInvoiceTotal));
                            ps.setString(3, txtBarcode.getText());
                            ps.setInt(4, rv.getValuInt(txtOrderID));
                            ps.setString(5, businessId);
                            save_Upload_status("Invoice_Overall_Details", rv.getValuInt(txtOrderID), businessId, Date.valueOf(dpkDate.getValue()));
                            ps.executeUpdate();

                            // On this path the order totals are updated before stock; the Urdu
                            // customer cash path restores stock first.
                            PreparedStatement ps4 = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER\" SET  \"TOTAL\" = \"TOTAL\"- ?  ,\"BALANCE\"=\"BALANCE\"-? WHERE \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                            ps4.setDouble(1, rv.getValuDouble(txtReturnAmount));
                            ps4.setDouble(2, rv.getValuDouble(txtReturnAmount));
                            ps4.setInt(3, rv.getValuInt(txtOrderID));
                            ps4.setString(4, businessId);
                            save_Update_status("Invoice_Details", rv.getValuInt(txtOrderID), businessId, Date.valueOf(dpkDate.getValue()));
                            ps4.executeUpdate();

                            String qty = "";
                            PreparedStatement psProduct = con.getConnection().prepareStatement("SELECT * FROM \"PRODUCTS\" WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\" = ?");
                            psProduct.setString(1, txtBarcode.getText());
                            psProduct.setString(2, businessId);
                            ResultSet rs = psProduct.executeQuery();

                            while (rs.next()) {
                                qty = rs.getString("QTY");
                            }

                            double product_Qty = rv.getValuDouble(qty) + rv.getValuDouble(txtReturnQty);

                            PreparedStatement ps1 = con.getConnection().prepareStatement("UPDATE \"PRODUCTS\" SET  \"QTY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                            ps1.setString(1, String.valueOf(product_Qty));
                            ps1.setString(2, txtBarcode.getText());
                            ps1.setString(3, businessId);

                            PreparedStatement psStock = con.getConnection().prepareStatement("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = ? AND \"BARCODE\"=?");
                            psStock.setString(1, businessId);
                            psStock.setString(2, txtBarcode.getText());
                            ResultSet rs3 = psStock.executeQuery();

                            while (rs3.next()) {
                                int id_For_stock = rs3.getInt("ID");
                                save_Update_status("Product_Details", id_For_stock, businessId, Date.valueOf(dpkDate.getValue()));
                            }

                            ps1.executeUpdate();

                            PreparedStatement ps2 = con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER_LEDGER\" (\"ID\",\"CUSTOMER_ID\",\"DATE\",\"DESCRIPTION\",\"AMOUNT\",\"IDS\",\"CUS_DESCRIPTION\",\"BUSINESS_NAME\") VALUES(?,?,?,?,?,?,?,?)");
                            ps2.setInt(1, get_Customer_ledger_Id());
                            ps2.setInt(2, rv.getValuInt(txtCustomerID));
                            // setDate binds a java.sql.Date built from the picker value.
                            ps2.setDate(3, Date.valueOf(dpkDate.getValue()));
                            ps2.setString(4, "Stock Return");
                            ps2.setInt(5, -rv.getValuInt(txtReturnAmount));
                            ps2.setString(6, "0");
                            ps2.setString(7, "");
                            ps2.setString(8, businessId);
                            save_Upload_status("Customer_Ledger_Details", get_Customer_ledger_Id(), businessId, Date.valueOf(dpkDate.getValue()));
                            ps2.executeUpdate();

                            PreparedStatement ps32 = con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\" (\"ID\",\"DESCRIPTION\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DATE\",\"IDS\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");
                            ps32.setInt(1, getCashRegisterId());
                            ps32.setString(2, "Stock Return");
                            ps32.setInt(3, 0);
                            ps32.setInt(4, rv.getValuInt(txtReturnAmount));
                            ps32.setDate(5, Date.valueOf(dpkDate.getValue()));
                            ps32.setString(6, "0");
                            ps32.setString(7, businessId);
                            save_Upload_status("Cash_Details", getCashRegisterId(), businessId, Date.valueOf(dpkDate.getValue()));
                            ps32.executeUpdate();

                            Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");

                        } else {
                            // Same exact-name bank lookup as the Urdu path; a miss shows an
                            // English error and writes nothing.
                            PreparedStatement psBank = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BANK_NAME\" = ? AND \"BUSINESS_NAME\" = ?");
                            psBank.setString(1, txtBankName.getText());
                            psBank.setString(2, businessId);
                            ResultSet rs2 = psBank.executeQuery();

                            if (rs2.next()) {
                                int id_For_bank = rs2.getInt("ID");
                                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER_ITEM\" SET  \"QTY\" = ?  ,\"AMT\" = ? WHERE \"BARCODE\" = ? AND \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                                ps.setString(1, String.valueOf(rv.getValuDouble(txtPurchasedQty) - rv.getValuDouble(txtReturnQty)));
                                ps.setDouble(2, rv.getValuDouble(txtNewInvoiceTotal));
                                ps.setString(3, txtBarcode.getText());
                                ps.setInt(4, rv.getValuInt(txtOrderID));
                                ps.setString(5, businessId);
                                save_Upload_status("Invoice_Overall_Details", rv.getValuInt(txtOrderID), businessId, Date.valueOf(dpkDate.getValue()));
                                ps.executeUpdate();

                                String qty = "";
                                PreparedStatement psProduct = con.getConnection().prepareStatement("SELECT * FROM \"PRODUCTS\" WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\" = ?");
                                psProduct.setString(1, txtBarcode.getText());
                                psProduct.setString(2, businessId);
                                ResultSet rs = psProduct.executeQuery();

                                while (rs.next()) {
                                    qty = rs.getString("QTY");
                                }

                                double product_Qty = rv.getValuDouble(qty) + rv.getValuDouble(txtReturnQty);

                                PreparedStatement ps1 = con.getConnection().prepareStatement("UPDATE \"PRODUCTS\" SET  \"QTY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                                ps1.setString(1, String.valueOf(product_Qty));
                                ps1.setString(2, txtBarcode.getText());
                                ps1.setString(3, businessId);

                                PreparedStatement psStock = con.getConnection().prepareStatement("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = ? AND \"BARCODE\"=?");
                                psStock.setString(1, businessId);
                                psStock.setString(2, txtBarcode.getText());
                                ResultSet rs3 = psStock.executeQuery();

                                while (rs3.next()) {
                                    int id_For_stock = rs3.getInt("ID");
                                    save_Update_status("Product_Details", id_For_stock, businessId, Date.valueOf(dpkDate.getValue()));
                                }

                                ps1.executeUpdate();

                                PreparedStatement ps2 = con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER_LEDGER\" (\"ID\",\"CUSTOMER_ID\",\"DATE\",\"DESCRIPTION\",\"AMOUNT\",\"IDS\",\"CUS_DESCRIPTION\",\"BUSINESS_NAME\") VALUES(?,?,?,?,?,?,?,?)");
                                ps2.setInt(1, get_Customer_ledger_Id());
                                ps2.setInt(2, rv.getValuInt(txtCustomerID));
                                ps2.setDate(3, Date.valueOf(dpkDate.getValue()));
                                ps2.setString(4, "Stock Return");
                                ps2.setInt(5, -rv.getValuInt(txtReturnAmount));
                                // Here IDS receives the ledger id as text, whereas the other
                                // ledger inserts store "0".
                                ps2.setString(6, String.valueOf(get_Customer_ledger_Id()));
                                ps2.setString(7, "");
                                ps2.setString(8, businessId);
                                save_Upload_status("Customer_Ledger_Details", get_Customer_ledger_Id(), businessId, Date.valueOf(dpkDate.getValue()));
                                ps2.executeUpdate();

                                PreparedStatement ps3 = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER\" SET  \"TOTAL\" = \"TOTAL\"- ?  ,\"BALANCE\"=\"BALANCE\"-? WHERE \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                                ps3.setDouble(1, rv.getValuDouble(txtReturnAmount));
                                ps3.setDouble(2, rv.getValuDouble(txtReturnAmount));
                                ps3.setInt(3, rv.getValuInt(txtOrderID));
                                ps3.setString(4, businessId);
                                save_Update_status("Invoice_Details", rv.getValuInt(txtOrderID), businessId, Date.valueOf(dpkDate.getValue()));
                                ps3.executeUpdate();

                                PreparedStatement ps33 = con.getConnection().prepareStatement("INSERT INTO \"BANK\" (\"ID\",\"DATE\",\"BANK_NAME\",\"SLIP\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DESCRIPTION\",\"IDS\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?)");
                                ps33.setInt(1, getBankId());
                                ps33.setDate(2, Date.valueOf(dpkDate.getValue()));
                                // As in the Urdu path, the BANK_LIST row ID is stored as text in
                                // BANK_NAME.
                                ps33.setString(3, String.valueOf(id_For_bank));
                                ps33.setString(4, txtSlip.getText());
                                ps33.setInt(5, 0);
                                ps33.setInt(6, rv.getValuInt(txtReturnAmount));
                                ps33.setString(7, "Stock Return");
                                ps33.setString(8, "0");
                                ps33.setString(9, businessId);
                                save_Upload_status("Bank_Ledger", getBankId(), businessId, Date.valueOf(dpkDate.getValue()));
                                ps33.executeUpdate();

                                Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");
                            } else {
                                Alerts.showErrorAlert("", "Bank does not exists");
                            }
                        }

                    } else if (cbxPayment.getValue() == "Cash") {

                        PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER_ITEM\" SET  \"QTY\" = ?  ,\"AMT\" = ? WHERE \"BARCODE\" = ? AND \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                        ps.setString(1, String.valueOf(rv.getValuDouble(txtPurchasedQty) - rv.getValuDouble(txtReturnQty)));
                        ps.setDouble(2, rv.getValuDouble(txtNewInvoiceTotal));
                        ps.setString(3, txtBarcode.getText());
                        ps.setInt(4, rv.getValuInt(txtOrderID));
                        ps.setString(5, businessId);
                        save_Upload_status("Invoice_Overall_Details", rv.getValuInt(txtOrderID), businessId, Date.valueOf(dpkDate.getValue()));
                        ps.executeUpdate();

                        PreparedStatement ps2 = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER\" SET  \"TOTAL\" = \"TOTAL\"- ?  ,\"PAID\"=\"PAID\"-? WHERE \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                        ps2.setDouble(1, rv.getValuDouble(txtReturnAmount));
                        ps2.setDouble(2, rv.getValuDouble(txtReturnAmount));
                        ps2.setInt(3, rv.getValuInt(txtOrderID));
                        ps2.setString(4, businessId);
                        save_Update_status("Invoice_Details", rv.getValuInt(txtOrderID), businessId, Date.valueOf(dpkDate.getValue()));
                        ps2.executeUpdate();

                        add_Returned_Stock(con, rv);

                        PreparedStatement ps3 = con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\" (\"ID\",\"DESCRIPTION\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DATE\",\"IDS\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)");
                        ps3.setInt(1, getCashRegisterId());
                        ps3.setString(2, "Stock Return");
                        ps3.setInt(3, 0);
                        ps3.setInt(4, rv.getValuInt(txtReturnAmount));
                        ps3.setDate(5, Date.valueOf(dpkDate.getValue()));
                        ps3.setString(6, "0");
                        ps3.setString(7, businessId);
                        save_Upload_status("Cash_Details", getCashRegisterId(), businessId, Date.valueOf(dpkDate.getValue()));
                        ps3.executeUpdate();

                        Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");
                    } else {
                        // English walk-in bank path; it needs the typed bank name to exist for
                        // this business before any write runs.
                        PreparedStatement psBank = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BANK_NAME\" = ? AND \"BUSINESS_NAME\" = ?");
                        psBank.setString(1, txtBankName.getText());
                        psBank.setString(2, businessId);
                        ResultSet rs2 = psBank.executeQuery();

                        if (rs2.next()) {
                            int bank_Id = rs2.getInt("ID");

                            PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER_ITEM\" SET  \"QTY\" = ?  ,\"AMT\" = ? WHERE \"BARCODE\" = ? AND \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                            ps.setString(1, String.valueOf(rv.getValuDouble(txtPurchasedQty) - rv.getValuDouble(txtReturnQty)));
                            ps.setDouble(2, rv.getValuDouble(txtNewInvoiceTotal));
                            ps.setString(3, txtBarcode.getText());
                            ps.setInt(4, rv.getValuInt(txtOrderID));
                            ps.setString(5, businessId);
                            save_Upload_status("Invoice_Overall_Details", rv.getValuInt(txtOrderID), businessId, Date.valueOf(dpkDate.getValue()));
                            ps.executeUpdate();

                            PreparedStatement ps4 = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER\" SET  \"TOTAL\" = \"TOTAL\"- ?  ,\"PAID\"=\"PAID\"-? WHERE \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                            ps4.setDouble(1, rv.getValuDouble(txtReturnAmount));
                            ps4.setDouble(2, rv.getValuDouble(txtReturnAmount));
                            ps4.setInt(3, rv.getValuInt(txtOrderID));
                            ps4.setString(4, businessId);
                            save_Update_status("Invoice_Details", rv.getValuInt(txtOrderID), businessId, Date.valueOf(dpkDate.getValue()));
                            ps4.executeUpdate();

                            // Stock is restored after the order totals, the same order used by the
                            // walk-in cash path.
                            add_Returned_Stock(con, rv);

                            PreparedStatement ps3 = con.getConnection().prepareStatement("INSERT INTO \"BANK\" (\"ID\",\"DATE\",\"BANK_NAME\",\"SLIP\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DESCRIPTION\",\"IDS\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?)");
                            ps3.setInt(1, getBankId());
                            ps3.setDate(2, Date.valueOf(dpkDate.getValue()));
                            ps3.setString(3, String.valueOf(bank_Id));
                            ps3.setString(4, txtSlip.getText());
                            ps3.setInt(5, 0);
                            ps3.setInt(6, rv.getValuInt(txtReturnAmount));
                            ps3.setString(7, "Stock Return");
                            ps3.setString(8, "0");
                            ps3.setString(9, businessId);
                            save_Upload_status("Bank_Ledger", getBankId(), businessId, Date.valueOf(dpkDate.getValue()));
                            ps3.executeUpdate();

                            Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");
                        } else {
                            Alerts.showErrorAlert("", "Bank does not exists");
                        }
                    }

                }
            } catch (SQLException ex) {
                // This handler only logs and alerts; statements that ran before the failing one
                // are not undone here. A NullPointerException, for example from Date.valueOf on a
                // cleared date picker, is not caught by this block.
                Logger.getLogger(AddStockReturn.class.getName()).log(Level.SEVERE, null, ex);
                if ("Urdu".equals(language_Name)) {
                    Alerts.showErrorAlertUrdu("", "آپ کا ریکارڈ محفوظ نہیں ہو سکا");
                } else {
                    Alerts.showErrorAlert("Save Failed!", "Your record has not been saved.");
                }
            }
        });
    }

//Add returned quantity back to product stock------------>
    private void add_Returned_Stock(DBConnection con, Return_Value rv) throws SQLException {
        // Reads the product rows for the barcode, queuing an update-status row per row and keeping
        // the last QTY seen, then writes QTY plus the return to every matching row; a stored 7.5
        // plus a return of 2.5 becomes 10.0. SQLException propagates to the save handler's catch.
        String qty = "";
        PreparedStatement psProduct = con.getConnection().prepareStatement("SELECT * FROM \"PRODUCTS\" WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\" = ?");
        psProduct.setString(1, txtBarcode.getText());
        psProduct.setString(2, businessId);
        ResultSet rs = psProduct.executeQuery();
        while (rs.next()) {
            qty = rs.getString("QTY");
            // Status rows are queued while reading, so they exist even if the update below fails.
            save_Update_status("Product_Details", rs.getInt("ID"), businessId, Date.valueOf(dpkDate.getValue()));
        }
        PreparedStatement ps1 = con.getConnection().prepareStatement("UPDATE \"PRODUCTS\" SET  \"QTY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
        ps1.setString(1, String.valueOf(rv.getValuDouble(qty) + rv.getValuDouble(txtReturnQty)));
        ps1.setString(2, txtBarcode.getText());
        ps1.setString(3, businessId);
        ps1.executeUpdate();
    }

//Get Customer Ledger Id------------>
    private int get_Customer_ledger_Id() {
        // Next ledger id is scoped to one customer within the business: if customer 7 holds IDs 3
        // and 5, the descending order puts 5 first and the result is 6; with no rows, or on an
        // SQLException, it stays 1.
        SQL sql = new SQL();
        Return_Value rv = new Return_Value();
        int id = 1;
        try {
            DBConnection con = new DBConnection();
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"CUSTOMER_LEDGER\" WHERE \"BUSINESS_NAME\" = ? AND \"CUSTOMER_ID\"=? ORDER BY \"ID\" DESC");
            ps.setString(1, businessId);
            // Parses the customer ID text again on each call, so the field must not change between
            // the two calls a save makes.
            ps.setInt(2, rv.getValuInt(txtCustomerID.getText()));
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddCustomerView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }
//Get Cash Register ID-------------->

    private int getCashRegisterId() {
        // Next cash register id across the whole business: the highest ID plus one, 1 when the
        // table has no rows for it, and 1 as well if the query fails, since the exception is only
        // logged.
        SQL sql = new SQL();
        int id = 1;
        try {
            DBConnection con = new DBConnection();
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC");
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

    //Get Bank ID---------------->
    private int getBankId() {
        // Same highest-plus-one rule for the BANK table across the business; with IDs 12 and 9
        // present the next id is 13.
        SQL sql = new SQL();
        int id = 1;
        try {
            DBConnection con = new DBConnection();
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"BANK\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC");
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
//AUTO FILL BANK NAME------------------------------------------->

    public void auto_Fill_bank_Name() {
        // Loads distinct bank names for the business once and binds them as suggestions; banks
        // added later do not appear until a new form is built, and on a query failure the field
        // simply has no suggestions.
        SQL sql = new SQL();
        List<Object> bank_Name = new ArrayList<>();
        try {
            DBConnection con = new DBConnection();
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT DISTINCT(\"BANK_NAME\") As Name FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=?");
            ps.setString(1, businessId);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                bank_Name.add(rs.getString("Name"));
            }
            // ControlsFX shows a popup of the listed names that match what is typed; the save
            // handler still looks the name up in BANK_LIST, so free text is possible but must
            // match exactly.
            TextFields.bindAutoCompletion(txtBankName, bank_Name);
        } catch (SQLException ex) {
            Logger.getLogger(AddCustomerLedgerView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
//----------------------------------------------------------------------------------------------------------
// Record pending save/update status for a module entry
//----------------------------------------------------------------------------------------------------------

    public void save_Upload_status(String module_Name, int module_Id, String business_Id, Date date) {
        // Queues a Pending row in the save-status table for a module name, id, business and date;
        // failures are logged and swallowed, so the calling save continues regardless.
        DBConnection con = new DBConnection();
        try {
            // Column order in the VALUES list matches the parameter indexes set below: status,
            // date, module name, module id, business id.
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_SAVE_STATUS\"(\n" + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\")    VALUES(?,?, ?,?,?)");
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, business_Id);
            ps.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Counterpart of save_Upload_status for changed rows: it writes the same Pending row shape
     * into the update-status table, and errors are likewise only logged.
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
            Logger.getLogger(Add_InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
