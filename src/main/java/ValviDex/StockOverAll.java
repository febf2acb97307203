/*
 * Builds a JavaFX form for returning goods from one saved sales order and writes the return back
 * to the database. Construction lays the form out in Urdu or English. It then loads the order's
 * line items into a table whose rows carry their own return-quantity and return-amount text
 * fields, and a listener on each quantity field keeps the row amount and the form's total in step.
 * Saving walks every table row to lower the order line and add the returned units back to stock.
 * When the total is nonzero it also cuts the order's total and balance and posts the refund to the
 * cash register or a bank ledger, plus the customer ledger when the invoice's customer is found,
 * and it pairs each of these writes with a Pending row in a save-status or update-status table.
 * The caller must assign root and pane before Cancel or a completed save, since both remove the
 * view from root and hide pane.
 */
package ValviDex;

import Data_Models.SaleAsPerProduct;

import TalneNia.Alerts;
import TalneNia.InputRestrict;
import TalneNia.Return_Value;

import database.DBConnection;
import database.SQL;

import java.io.IOException;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;

import org.controlsfx.control.textfield.TextFields;

/**
 * Keeps the controls as fields so that the per-row listeners, the button handlers and save_Record
 * can still reach them after initUI returns. order_Id, businessId, customer_Name and invoiceDate
 * carry the order context from loading into saving, so save_Record depends on get_Stock_details
 * having run first.
 */
public class StockOverAll {
    /**
     * The one node handed out by getView. The cancel handler and each successful save path remove
     * exactly this node from root, so it must be the node the caller added there.
     */
    private final StackPane view;
    private VBox vbxMain, vbxctn,vbxcontent;
    private HBox hbxhader, hbxPaymentMethod, hbxBank, hbxSaveButton,hbxTotalAmount,hbxImage;
    /**
     * Holds one of two literal strings, chosen by language in initUI. The visibility listener and
     * save_Record branch on which literal is current, so the item strings and the literals they
     * are compared with must stay the same.
     */
    private ComboBox cbxPaymentMtd;
    /**
     * txtTotalAmount cannot be typed into and holds the whole-number sum of the row return
     * amounts. save_Record reads it for the order, ledger, cash and bank amounts. The three bank
     * fields are shown only while the bank choice is selected.
     */
    private TextField txtBankName, txtSlipNo, txtDiscription, txtTotalAmount;
    private Button btnSave, btnDiscard, btnCancel;
    private Label lblHader, lbtstock;
    /**
     * These labels are public but only filled here, by get_Stock_details, with the invoice date,
     * the order number and the customer name.
     */
    public Label lblDate, lblInvoiceNo, lblCustomerName;
    private HBox hbxDate, hbxInvoice, hbxReceiver;    
    /**
     * Each row carries its own TextFields for return quantity and return amount, created in
     * get_Over_all_Stock_list, so the table items are also the input widgets that save_Record
     * later reads.
     */
    private TableView<SaleAsPerProduct> stock_Return_table;
    private TableColumn clmId, clmProduct, clmQty, clmPrice, clmTotal, clmReturnQuantity, clmReturnAmount;
    /**
     * Neither field is assigned in this class. The code that shows the form must set both before
     * the user clicks Cancel or completes a save, because those handlers call root.getChildren()
     * and pane.setVisible without a null check.
     */
    public StackPane root;
    public Pane pane;
    /**
     * Assigned from the constructor arguments inside initUI. The Save button handler passes
     * language_Name and businessId to save_Record, and every query here filters on businessId.
     */
    public String language_Name,businessId,customer_Id;
    public int order_Id ;
    /**
     * invoiceDate keeps the raw DATES value of the order and is given to Date.valueOf on every
     * status write, so it must be in yyyy-mm-dd form. customer_Name starts empty and is filled
     * only when get_Stock_details finds the order's customer. save_Record looks the customer up by
     * this name to choose the paths that write a customer ledger entry.
     */
    private String  invoiceDate, customer_Name = "";
    /**
     * All of the layout work and the database loading for the order happen inside this
     * constructor, so the database must be reachable when the form is created.
     */
    public StockOverAll(String language_Name, String businessId, int order_Id, String customer_Id) throws IOException, InterruptedException {
        view = new StackPane();
        this.initUI(view, language_Name, businessId, order_Id,customer_Id);
    }
    /**
     * Creates the controls, applies the language-specific text, fonts and alignment, and assembles
     * the layout, and only then wires the buttons and loads data. The loading calls come last
     * because they write into labels, the table and txtTotalAmount, which must already exist and
     * sit in the layout.
     */
    private void initUI(StackPane view,String language_Name, String businessId, int order_Id,String customer_Id) throws IOException, InterruptedException {
        cbxPaymentMtd = new ComboBox();
        txtBankName = new TextField();
        txtSlipNo = new TextField();
        txtDiscription = new TextField();
        
       
        // The horizontal boxes use a spacing of 10 between their children, and the save box pins
        // the Save and Reset buttons to the bottom-right corner.
        hbxPaymentMethod = new HBox(10);
        hbxBank = new HBox(10);
        hbxSaveButton = new HBox(10);
        txtTotalAmount = new TextField();
        hbxSaveButton.setAlignment(Pos.BOTTOM_RIGHT);

        // ALWAYS growth lets these inputs share the extra width of their rows instead of keeping
        // their preferred size.
        HBox.setHgrow(txtBankName, Priority.ALWAYS);
        HBox.setHgrow(txtSlipNo, Priority.ALWAYS);
        HBox.setHgrow(txtDiscription, Priority.ALWAYS);
        HBox.setHgrow(cbxPaymentMtd, Priority.ALWAYS);
        HBox.setHgrow(txtTotalAmount, Priority.ALWAYS);
        
        // A preferred width of 400 with an unbounded maximum lets the combo box stretch under its
        // Hgrow setting, and it never shrinks below 200.
        cbxPaymentMtd.setPrefWidth(400);
        cbxPaymentMtd.setMaxWidth(Double.POSITIVE_INFINITY);
        cbxPaymentMtd.setMinWidth(200);


        vbxMain = new VBox(10);
        vbxctn = new VBox(10);
        hbxTotalAmount = new HBox(10);

        hbxhader = new HBox();
        vbxcontent = new VBox();
        
        stock_Return_table =new TableView<>();
        hbxImage = new HBox();
        btnCancel = new Button();
        
        lblDate=new Label();
        hbxDate= new HBox();
        hbxInvoice = new HBox();
        hbxReceiver =new HBox();
        
        lblDate = new Label();
        lblInvoiceNo =new Label();
        lblCustomerName=new Label();

        // The stylesheet is given as a relative path, so it is resolved against the application's
        // classpath or working location rather than against this class.
        view.getStylesheets().add("css/Maincss.css");

        view.setPadding(new Insets(0));

        // A 100-pixel padding on every side keeps the white card inset from the surrounding pane.
        vbxMain.setPadding(new Insets(100));
        vbxctn.setStyle("-fx-background-color: white; -fx-background-radius: 10");
        vbxctn.setPadding(new Insets(10));
        VBox.setMargin(vbxctn, new Insets(10));
        hbxhader.setStyle("-fx-background-color: white;");
        
        
        // A 150-pixel left inset with centred alignment keeps the header text away from the close
        // button that sits at the right of the same row.
        vbxcontent.setPadding(new Insets(0, 0, 0, 150));
        vbxcontent.setAlignment(Pos.CENTER);
        HBox.setHgrow(vbxcontent, Priority.ALWAYS);
        HBox hbxRight = new HBox(15);
        hbxRight.setAlignment(Pos.CENTER_RIGHT); 
        
        // Users cannot type a total; only the row quantity listeners, the Reset button and
        // get_Amount_details write this field.
        txtTotalAmount.setEditable(false);
        
        // Only the exact string "Urdu" selects the Urdu texts, fonts and right-aligned labels. Any
        // other value, including null, gets the English form.
        if ("Urdu".equals(language_Name)) {
            // The context fields are assigned the same way in both branches. Later handlers read
            // these fields rather than the constructor arguments.
            this.language_Name=language_Name;
            this.businessId=businessId;
            this.order_Id=order_Id;
            this.customer_Id=customer_Id;
            
            lblHader=new Label("بلوں کی تفصیل");
            lbtstock =new Label("واپسی کی مقدار داخل کریں اور محفوظ کے بٹن پر کلک کریں");
            // The seven columns are created in both branches because the shared code below adds
            // all of them to the table whatever the language.
            clmId =new TableColumn("#");
            clmProduct =new TableColumn("مصنوعات");
            clmQty = new TableColumn("مقدار");
            clmPrice=new TableColumn("قیمت");
            clmTotal=new TableColumn("کل قیمت");
            clmReturnQuantity = new TableColumn("واپسی مقدار");
            clmReturnAmount=new TableColumn("واپسی کی رقم");
            
            
            lblHader.setStyle("-fx-text-fill: black");
            // The Urdu font is loaded from a classpath resource. getResource returns null when the
            // file is absent, and toExternalForm would then throw, so the font file must ship with
            // the application.
            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));
            
            lblDate.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 20));
            lblInvoiceNo.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 20));
            lblCustomerName.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 20));            
            
            cbxPaymentMtd.setPromptText("ادائیگی کا طریقہ*");
            txtBankName.setPromptText("بینک کا نام*");
            txtSlipNo.setPromptText("رسید نمبر*");
            txtDiscription.setPromptText("وضاحت*");
            
            btnSave = new Button("محفوظ");
            btnDiscard = new Button("ترتیب دیں");     
            
            // These two literals are the exact strings that the visibility listener and the Urdu
            // half of save_Record compare against. The first one is preselected, so the form opens
            // on cash.
            cbxPaymentMtd.getItems().addAll("کیش", "بینک");
            cbxPaymentMtd.setValue("کیش");  
            
            // Only the prompt is set here. Once the field holds a value from a row listener, that
            // value replaces the prompt.
            txtTotalAmount.setPromptText("نیا بل ٹوٹل*");
            
            lbtstock.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 25));                                   
            txtTotalAmount.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 20)); 
            // Each branch adds the total field to its box once, so the shared code below does not
            // add it again.
            hbxTotalAmount.getChildren().add(txtTotalAmount);
            
            HBox.setMargin(hbxReceiver, new Insets(0, 0, 0, 0));
            HBox.setMargin(hbxDate, new Insets(0, 0, 0, 0));
            HBox.setMargin(hbxInvoice, new Insets(0, 0, 0, 0));

            // The date, invoice and customer rows are right-aligned for the Urdu layout and
            // left-aligned in the English branch.
            hbxDate.setAlignment(Pos.TOP_RIGHT);
            hbxInvoice.setAlignment(Pos.TOP_RIGHT);
            hbxReceiver.setAlignment(Pos.TOP_RIGHT);            
        } else {
            this.language_Name=language_Name;
            this.businessId=businessId;
            this.order_Id=order_Id;
            this.customer_Id=customer_Id;
            
            lblHader = new Label("Invoice Details");
            lbtstock =new Label("Please mention return quantity and click Save button.");
            
            // The English form sets its fonts through inline CSS with a generic Serif family
            // instead of loading a font file.
            lblHader.setStyle("-fx-text-fill: black; "
                    + "-fx-font-family: Serif; -fx-font-size: 35px");
            
            lblDate.setStyle("-fx-font-family: Serif; -fx-font-size: 20px");
            lblInvoiceNo.setStyle("-fx-font-family: Serif; -fx-font-size: 20px");
            lblCustomerName.setStyle("-fx-font-family: Serif; -fx-font-size: 20px");
            
            txtTotalAmount.setPromptText("*New Invoice Total");    
            
            clmId =new TableColumn("#");
            clmProduct =new TableColumn("Product");
            clmQty = new TableColumn("Qty");
            clmPrice=new TableColumn("Price");
            clmTotal=new TableColumn("Total");
            clmReturnQuantity = new TableColumn("Return Qty");
            clmReturnAmount=new TableColumn("Return Amt");
            
            cbxPaymentMtd.setPromptText("*Payment Method");
            
            // These are the English literals that save_Record compares against when the language
            // is not Urdu. Cash is preselected here as well.
            cbxPaymentMtd.getItems().addAll("Cash", "Bank");
            cbxPaymentMtd.setValue("Cash");  
            
            txtBankName.setPromptText("*Bank Name");
            txtSlipNo.setPromptText("*Slip No");
            txtDiscription.setPromptText("*Discription");

            btnSave = new Button("Save");
            btnDiscard = new Button("Reset");
            
            hbxTotalAmount.getChildren().add(txtTotalAmount);
            
            HBox.setMargin(hbxReceiver, new Insets(0, 0, 0, 0));
            HBox.setMargin(hbxDate, new Insets(0, 0, 0, 0));
            HBox.setMargin(hbxInvoice, new Insets(0, 0, 0, 0));

            hbxDate.setAlignment(Pos.TOP_LEFT);
            hbxInvoice.setAlignment(Pos.TOP_LEFT);
            hbxReceiver.setAlignment(Pos.TOP_LEFT);            
       }
       
        
        // Binding managed to visible makes a hidden bank field give up its layout space, so the
        // row collapses while cash is chosen.
        txtBankName.managedProperty().bind(txtBankName.visibleProperty());
        txtSlipNo.managedProperty().bind(txtSlipNo.visibleProperty());
        txtDiscription.managedProperty().bind(txtDiscription.visibleProperty());
        
        // Each header label sits in its own box so that the language-specific alignment set above
        // applies to it.
        hbxDate.getChildren().add(lblDate);
        hbxInvoice.getChildren().add(lblInvoiceNo);
        hbxReceiver.getChildren().add(lblCustomerName);        
        
        // The cancel button draws no background or border of its own. Its only visual is hbxImage,
        // whose CSS background is the close icon.
        btnCancel.setStyle("-fx-background-color: transparent; -fx-border-color: transparent");
        btnCancel.setMaxWidth(25);
        btnCancel.setMinHeight(25);
        btnCancel.setMinWidth(25);
        hbxImage.setPrefWidth(29);
        hbxImage.setPrefHeight(27);
        hbxImage.setMinHeight(27);
        hbxImage.setMinWidth(29);
        hbxImage.setMaxWidth(29);
        // The close icon is loaded by URL from the icon folder and scaled to 33 pixels inside a
        // box held at about 29 by 27 pixels.
        hbxImage.setStyle("-fx-background-image: url(/icon/Close_icon.PNG); "
                +         "-fx-background-size: 33");

        // Fixing the date label at 50 pixels high keeps the header rows from shifting when the
        // date text changes.
        lblDate.setMaxWidth(Double.POSITIVE_INFINITY);
        lblDate.setPrefHeight(50);
        lblDate.setMaxHeight(50);
        lblDate.setMinHeight(50);
        
        // With the constrained resize policy the columns share the table width with no horizontal
        // scrollbar. The menu button lets the user hide or show columns.
        stock_Return_table.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        stock_Return_table.setTableMenuButtonVisible(true);
        VBox.setVgrow(stock_Return_table, Priority.ALWAYS);
        // The order of the columns here sets the display order. cell_Factory binds each column to
        // its property by field, not by position.
        stock_Return_table.getColumns().addAll(clmId, clmProduct, clmQty, clmPrice, clmTotal, clmReturnQuantity, clmReturnAmount);
        
        // The header's left side stacks the title above the instruction line, and the right side
        // holds only the cancel button.
        vbxcontent.getChildren().addAll(lblHader, lbtstock);
        
        btnCancel.setGraphic(hbxImage);
        hbxRight.getChildren().addAll(btnCancel);
        hbxhader.getChildren().addAll(vbxcontent,hbxRight);

        // All three bank inputs share one row, which collapses to nothing while they are hidden.
        hbxBank.getChildren().addAll(txtBankName, txtSlipNo, txtDiscription);
        hbxPaymentMethod.getChildren().addAll(cbxPaymentMtd);
 
        hbxSaveButton.getChildren().addAll(btnSave, btnDiscard);
        // Sets the vertical order of the card: header, date, invoice number, customer, the table
        // (which takes the spare height), the total, the payment method, the bank row and the
        // buttons.
        vbxctn.getChildren().addAll(hbxhader,hbxDate,hbxInvoice,hbxReceiver,stock_Return_table,hbxTotalAmount,
                                    hbxPaymentMethod, hbxBank,hbxSaveButton);
        vbxMain.getChildren().add(vbxctn);
        view.getChildren().add(vbxMain);

        // Handlers are attached before the data loads. They read the controls only when clicked,
        // so this order does not affect what they see.
        button_Actions();
        // Runs last because it fills the table, the labels and the saved order context, and
        // save_Record depends on all of these.
        other_Variable_action(language_Name,businessId,order_Id,customer_Id);        
    }
    /**
     * Returns the same StackPane on every call. The caller adds it to root, and the cancel and
     * save handlers remove it from there.
     */
    public StackPane getView() {
        return view;
    }

    /**
     * Replaces the table's items with a fresh query result and selects the first row. The
     * selection matters because save_Record checks for an empty return quantity only on selected
     * rows, so after a refresh that is the first row. On an empty list selectFirst selects
     * nothing.
     */
    public void Refresh(String language_Name, int order_Id) {
        ObservableList<SaleAsPerProduct> list = get_Over_all_Stock_list(language_Name, order_Id);
        stock_Return_table.setItems(list);
        stock_Return_table.getSelectionModel().selectFirst();

    }
    /**
     * Builds one SaleAsPerProduct per order line with a nonzero quantity, each carrying two new
     * TextFields. The quantity listener of each row captures that line's qty, price and
     * adjustment. If a query fails, the SQLException is logged and the rows built so far are
     * returned, possibly none.
     */
    public ObservableList<SaleAsPerProduct> get_Over_all_Stock_list(String language_Name, int order_Id) {
        ObservableList<SaleAsPerProduct> list = FXCollections.observableArrayList();
        SQL sql = new SQL();
        Return_Value retVal = new Return_Value();
        // The pattern keeps at most two decimals and drops trailing zeros. For example 27.5 prints
        // as "27.5", 10.3333 as "10.33" and 30.0 as "30".
        DecimalFormat format = new DecimalFormat("#.##");
        // Joins the order lines to their order, filters on businessId in both tables and on the
        // order id. QTY != 0 leaves out lines whose whole quantity is already returned, which also
        // keeps the divisions by qty below away from zero.
        String qury = "SELECT *  FROM"
                + " \"TBL_ORDER_ITEM\",\"TBL_ORDER\" "
                + " WHERE \"TBL_ORDER_ITEM\".\"ORDER_ID\"=\"TBL_ORDER\".\"ORDER_ID\" "                
                + " AND \"TBL_ORDER_ITEM\".\"BUSINESS_NAME\"='" + businessId + "' AND \"TBL_ORDER\".\"BUSINESS_NAME\"='" + businessId + "' AND \"TBL_ORDER_ITEM\".\"ORDER_ID\"='" + order_Id + "' AND "
                + " " + " " + " \"TBL_ORDER_ITEM\".\"QTY\"!=0";
        // Numbers the visible rows from 1 in query order.
        int serial_No = 0;
        try {
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                // The counter advances before the product lookup, so a line skipped for lack of a
                // PRODUCTS match still uses up a number.
                serial_No++;

                // QTY is the quantity still on the invoice after earlier returns, and AMT is the
                // line amount that save_Record rewrites after each return.
                double qty = rs.getDouble("QTY");
                double price = rs.getDouble("PRICE");
                double total = rs.getDouble("AMT");
                String barcode = rs.getString("BARCODE");                
                
                // Each row gets its own pair of fields. They end up inside the table cells, and
                // save_Record reads them back from the row model.
                TextField txtReturnQty = new TextField();
                TextField txtReturnAmount = new TextField();
                // InputRestrict supplies the key filter used on the next line. A new instance is
                // made for each row.
                InputRestrict input = new InputRestrict();

                // The filter runs on KEY_TYPED, before the character reaches the field, so
                // whatever it rejects never changes the text and never fires the listener below.
                txtReturnQty.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_point_validation());
                // Line adjustment beyond price * qty; price + unit_Price / qty is the effective unit price
                double unit_Price = total - (price * qty);
                
                // Fires on every change to the quantity text, including changes made in code by
                // the Reset button and by the clear calls inside this listener.
                txtReturnQty.textProperty().addListener((observable) -> {
                    
                    // A return larger than the quantity left on the line is refused. The user sees
                    // an alert, and both fields of this row are emptied.
                    if (retVal.getValuDouble(txtReturnQty) > qty) {
                        if ("Urdu".equals(language_Name)) {
                        Alerts.showErrorAlertUrdu("", "صرف " + qty + " مقدار موجود ہے");
                        txtReturnAmount.clear();
                        txtReturnQty.clear();
                        } else {
                        Alerts.showErrorAlert("Error", "Only" + qty + "quantity available");
                        txtReturnAmount.clear();
                        txtReturnQty.clear();
                        }
                    } else {                    
                        // The row amount is the return quantity times the effective unit price,
                        // rounded to two decimals. From the example above, a return of 2 gives 2 *
                        // 27.5 = 55.0. With qty 3, price 10 and AMT 31, the effective price is
                        // 10.333…, and returning 1 gives round(1033.33) / 100 = 10.33.
                        txtReturnAmount.setText(String.valueOf(Math.round(retVal.getValuDouble(txtReturnQty) * (price + (unit_Price / qty)) * 100) / 100.0));
                        
                        double TotalAmount = 0.00;
                        // getTableView().getItems() is the table's full item list, not the
                        // selection, so the sum below covers every row's return amount.
                        ObservableList<SaleAsPerProduct> sel1 = stock_Return_table.getSelectionModel().getTableView().getItems();
                        for (SaleAsPerProduct model1 : sel1) {
                            TotalAmount = TotalAmount + retVal.getValuDouble(model1.getClmReturnAmount());

                            // The total is rewritten on each pass, and the last pass leaves the
                            // full sum rounded to a whole number. For example, 55.0 and 10.33 give
                            // 65.33, which is shown as "65". save_Record later reads this rounded
                            // figure, not the exact sum.
                            txtTotalAmount.setText(String.valueOf(Math.round(TotalAmount)));
                        }
                    }
                });
                
                // The return amount is only ever derived by the quantity listener, so the user
                // cannot edit it.
                txtReturnAmount.setEditable(false);
                SaleAsPerProduct product_Wise_invoice = null;
                // The product name is fetched by barcode within the business. If several products
                // match, the last one read wins. If none match, product_Wise_invoice stays null
                // and the line is left out of the table.
                String qury1 = "SELECT *  FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"= '" + businessId + "' AND \"BARCODE\"='" + barcode + "'";
                ResultSet rs2 = sql.execQuery(qury1);

                while (rs2.next()) {
                    String productName = rs2.getString("P_NAME");

                    // The quantity is stored as String.valueOf of a double, such as "4.0", the
                    // price as the formatted effective unit price, and the total as the raw AMT.
                    // save_Record reads these strings back as numbers.
                    product_Wise_invoice = new SaleAsPerProduct(serial_No, productName, 
                                                                String.valueOf(qty), 
                                                                String.valueOf(format.format(price + (unit_Price / qty))), 
                                                                String.valueOf(total), txtReturnQty, txtReturnAmount
                    );
                }
                if (product_Wise_invoice != null) {
                    list.add(product_Wise_invoice);
                }
            }
            rs.close();
        } catch (SQLException e) {
            Logger.getLogger(InvoiceDetails.class.getName()).log(Level.SEVERE, null, e);
        }

        return list;
    }    
    /**
     * PropertyValueFactory finds each value by name on SaleAsPerProduct, through a property method
     * or a getter. The two return columns produce TextField values, and the default TableColumn
     * cell shows a Node value as its graphic, so the row's input fields appear live inside the
     * table.
     */
    private void cell_Factory(String language_Name) {
        clmId.setCellValueFactory(new PropertyValueFactory("clmId"));
        clmProduct.setCellValueFactory(new PropertyValueFactory("clmProduct"));
        clmQty.setCellValueFactory(new PropertyValueFactory("clmQty"));
        clmPrice.setCellValueFactory(new PropertyValueFactory("clmPrice"));
        clmTotal.setCellValueFactory(new PropertyValueFactory("clmTotal"));
        clmReturnQuantity.setCellValueFactory(new PropertyValueFactory("clmReturnQuantity"));
        clmReturnAmount.setCellValueFactory(new PropertyValueFactory("clmReturnAmount"));
    }

    /**
     * Writes the order's stored TOTAL into the total field as double text, such as "500.0". If
     * several rows match, the last one wins. If none match, 0.0 is written. A failed query leaves
     * the field unchanged.
     */
    public void get_Amount_details(int order_Id) {
        double total_Amount = 0.00;
        try {
            SQL sql = new SQL();
            String qury = "SELECT *  FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\"='" + businessId + "' AND \"ORDER_ID\"='" + order_Id + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                total_Amount = rs.getDouble("TOTAL");
            }

            txtTotalAmount.setText(String.valueOf(total_Amount));
        } catch (SQLException ex) {
            Logger.getLogger(InvoiceDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
    }    
    
    
    /**
     * Wires the three buttons. The handlers read the form's fields when they fire, not when they
     * are attached.
     */
    public void button_Actions() {
        
        // Closes the form by taking the view out of root and hiding pane. Nothing is written to
        // the database on this path.
        btnCancel.setOnAction((event) -> {
            root.getChildren().remove(view);
            pane.setVisible(false);
        });          
        // Reset clears the bank inputs, the total and both return fields of every row, across the
        // full item list. The payment method choice and the loaded row values stay as they are.
        btnDiscard.setOnAction((event) -> {
            txtBankName.clear();
            txtDiscription.clear();
            txtSlipNo.clear();
            txtTotalAmount.clear();
            ObservableList<SaleAsPerProduct> sel1 = stock_Return_table.getSelectionModel().getTableView().getItems();
            for (SaleAsPerProduct model1 : sel1) {
                model1.getClmReturnAmount().clear();
                model1.getClmReturnQuantity().clear();
            }
        });        
        // Saves using the language and business held in the fields that initUI set.
        btnSave.setOnAction((event) -> {
            save_Record(language_Name,businessId);
        });

    } 
    /**
     * Loads the business's distinct bank names once and attaches ControlsFX autocompletion to
     * txtBankName. Banks added later are suggested only when the form is built again. save_Record
     * checks the typed name against BANK_LIST on its own, so a name need not come from the
     * suggestions.
     */
    public void get_Bank_list(){
        SQL sql =new SQL();
        List<Object> bank_List = new ArrayList<>();
        try {
            ResultSet rs = sql.execQuery("SELECT DISTINCT(\"BANK_NAME\") FROM \"BANK_LIST\" Where  "
                                        + "\"BUSINESS_NAME\" = '"+businessId+"'");
            while (rs.next()) {
                bank_List.add(rs.getString("BANK_NAME"));
            }
            TextFields.bindAutoCompletion(txtBankName, bank_List);        
        } catch (SQLException ex) {
        Logger.getLogger(StockOverAll.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    public void add_Change_listners_And_others(){
        // The form opens on cash, so the bank inputs start hidden, and with managed bound to
        // visible they take no space.
        txtBankName.setVisible(false);
        txtSlipNo.setVisible(false);
        txtDiscription.setVisible(false);
        
        
        // Tests against the bank literal of both languages, so one listener serves either form.
        // Any other value, including cash, hides the three bank inputs again.
        cbxPaymentMtd.valueProperty().addListener((observable) -> {
            if (cbxPaymentMtd.getValue() == "Bank" || cbxPaymentMtd.getValue()=="بینک") {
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

    /**
     * Runs in a fixed order: bank suggestions, the payment listener, the cell bindings, the table
     * rows, and finally the header labels and the invoice context. get_Stock_details must run
     * before any save, because save_Record reads the invoiceDate and customer_Name that it sets.
     */
    public void other_Variable_action(String language_Name, String business_Id, int order_Id, String customer_Id) {
        get_Bank_list();
        add_Change_listners_And_others();
        
        cell_Factory(language_Name);        
        Refresh(language_Name, order_Id);
        get_Stock_details(language_Name, business_Id, order_Id, customer_Id);     
    }

    /**
     * Reads the order's customer and date, fills the three header labels, and stores invoiceDate
     * and customer_Name for save_Record. The queries filter on the businessId field, not on the
     * business_Id argument.
     */
    public void get_Stock_details(String language_Name, String business_Id,int order_Id, String customer_Id) {
        try {
            SQL sql = new SQL();
            Return_Value retVal= new Return_Value();
            // Reset on each call, so a customer found on an earlier call does not survive a reload
            // that finds none.
            customer_Name="";
            
            
            
            String id="";
            String date="";

                // If the query returns several rows, the values of the last row read win.
                String qury = "SELECT *  FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\"='" + businessId + "' AND \"ORDER_ID\"='" + order_Id + "'";

                ResultSet rs = sql.execQuery(qury);
                while (rs.next()) 
                {
                    id=rs.getString("CUSTOMER");
                    // The date is formatted for display by SQL.getDateFormate. The raw DATES
                    // string is kept separately in invoiceDate, because save_Record parses it with
                    // Date.valueOf and writes it into the ledger DATE columns.
                    date = sql.getDateFormate(rs, "DATES");

                    invoiceDate = rs.getString("DATES");

                }

                // If no order row is found, id keeps its initial empty value and the customer
                // lookup is skipped, which leaves customer_Name empty.
                if(id==""){
                    customer_Name="";
                }else{
                    // CUSTOMER.ID is compared with the CUSTOMER value of the order after it is
                    // converted with Return_Value.getValuInt.
                    String qury2 = "SELECT *  FROM"
                                 + " \"CUSTOMER\" "
                                 + "WHERE \"BUSINESS_NAME\"='" + businessId + "' "
                                 + "AND "
                                 + "\"ID\"='"+retVal.getValuInt(id)+"'";

                    ResultSet rs2 = sql.execQuery(qury2);
                    while(rs2.next()){
                        customer_Name=rs2.getString("NAME");      
                    }
                }
                
                
                // Without a customer name the customer label is blanked, and only the date and the
                // invoice number are shown.
                if(customer_Name=="") {
                    // These labels use English text only for "English". Any other language name,
                    // not only "Urdu", gets the Urdu prefixes, whereas initUI and save_Record test
                    // for "Urdu".
                    if ("English".equals(language_Name)) {
                        lblDate.setText("Date: "+date);
                        lblInvoiceNo.setText("Invoice No#: "+order_Id);
                        lblCustomerName.setText("");
                    }else{
                        lblDate.setText("تاریخ: "+" "+date);
                        lblInvoiceNo.setText("بل #: "+" "+order_Id);
                        lblCustomerName.setText("");
                    }
                }else{
                    if ("English".equals(language_Name)) {
                       lblDate.setText("Date: "+date);
                        lblInvoiceNo.setText("Invoice No#: "+order_Id);
                        lblCustomerName.setText("Customer: "+customer_Name);
                    }else{
                        lblDate.setText("تاریخ: "+" "+date);

                        lblInvoiceNo.setText("بل #: "+" "+order_Id);

                        lblCustomerName.setText("گاہک: "+" "+customer_Name);
                    }                
                }
                
        } catch (SQLException ex) {
            Logger.getLogger(InvoiceDetails.class.getName()).log(Level.SEVERE, null, ex);
        }

    }    

    /**
     * Checks the selected row, then picks one of eight write paths from three choices: the form
     * language, whether customer_Name matches a CUSTOMER row, and cash versus bank. Every path
     * rewrites each table row's order line and stock. When the total is nonzero it also lowers the
     * order's TOTAL and BALANCE and records the refund in the cash register or the BANK table,
     * adding a customer ledger entry only when the customer was found. A bank name with no
     * BANK_LIST match stops a bank path before any write.
     */
    public void save_Record(String language_Name, String business_Id) {
        Return_Value retVal = new Return_Value();
        
        
        try {
            // The Urdu half compares the payment method against the Urdu literals, and the else
            // half near the end compares against "Cash".
            if ("Urdu".equals(language_Name)) {
                DBConnection con = new DBConnection();
                SQL sql = new SQL();
                String status = "";
                // Only rows in the table's selection are checked, and status ends up holding the
                // result for the last of them. Under the default single selection that is the one
                // highlighted row. With no selection, status stays empty and the save goes ahead.
                ObservableList<SaleAsPerProduct> selected = stock_Return_table.getSelectionModel().getSelectedItems();
                for (SaleAsPerProduct model : selected) {
                    if ((model.getClmReturnQuantity().getText().isEmpty())) {
                        status = "error";
                        continue;
                    }
                    status = "correct";
                }
                // On an empty return quantity the user gets an alert, nothing is written, and the
                // form stays open.
                if (status == "error") {

                        Alerts.showErrorAlertUrdu("", "مال کی واپسی کی مقدار خالی نہیں ہوسکتی۔");
                    } else {
                        // Looks the customer up by name within the business. A match routes the
                        // save to the paths that also post a CUSTOMER_LEDGER entry.
                        PreparedStatement psCustomer = con.getConnection().prepareStatement("SELECT \"NAME\" FROM \"CUSTOMER\" WHERE \"NAME\"=? AND \"BUSINESS_NAME\"=?");
                        psCustomer.setString(1, customer_Name);
                        psCustomer.setString(2, businessId);
                        ResultSet rs1 = psCustomer.executeQuery();
                        if (rs1.next()) {

                        // Compares the current combo value with the Urdu cash literal loaded in
                        // initUI. Any other value, in practice the bank choice, falls to the bank
                        // path below.
                        if (cbxPaymentMtd.getValue() == "کیش") {
                                // Prepared once and rebound for every row, so every parameter is
                                // set again on each pass before executeUpdate.
                                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER_ITEM\" SET  "
                                        + "\"QTY\" = ?  ,"
                                        + "\"AMT\" = ? WHERE \"BARCODE\" = ? AND \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                                // Walks the full item list, not the selection, so every shown line
                                // is rewritten, including lines whose return quantity was left
                                // empty.
                                ObservableList<SaleAsPerProduct> sel = stock_Return_table.getSelectionModel().getTableView().getItems();
                                int sel_Size = sel.size();
                                for (int i = 0; i < sel_Size; i++) {
                                    SaleAsPerProduct model = sel.get(i);                                

                                    // The new line quantity is the old quantity minus the return,
                                    // stored as text. For example, 4.0 - 2 is stored as "2.0".
                                    ps.setString(1, String.valueOf(retVal.getValuDouble(model.getClmQty()) - retVal.getValuDouble(model.getClmReturnQuantity())));
                                    // The new line amount is rounded to a whole number. For
                                    // example, 110 - 55 gives 55, and 31 - 10.33 = 20.67 gives 21.
                                    ps.setDouble(2, Math.round(retVal.getValuDouble(model.getClmTotal()) - retVal.getValuDouble(model.getClmReturnAmount())));
                                    // The row holds only the product name, so the barcode for the
                                    // WHERE clause is found again by name. If several products
                                    // share the name, the last barcode read is bound.
                                    PreparedStatement psProduct = con.getConnection().prepareStatement("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\"=? AND \"BUSINESS_NAME\"=?");
                                    psProduct.setString(1, String.valueOf(model.getClmProduct()));
                                    psProduct.setString(2, businessId);
                                    ResultSet rs2 = psProduct.executeQuery();

                                    while (rs2.next()) {
                                        ps.setString(3, rs2.getString("BARCODE"));
                                    }
                                    ps.setInt(4, order_Id);
                                    ps.setString(5, businessId);
                                    // The pending status row is inserted before the line update
                                    // runs. Its module id is the order id, so a multi-line order
                                    // gets one Invoice_Overall_Details row per table row, all for
                                    // the same order.
                                    save_Upload_status("Invoice_Overall_Details",order_Id, businessId, Date.valueOf(invoiceDate));

                                ps.executeUpdate();
                                
                                // After the order line is lowered, the returned units are added
                                // back to the product's stock.
                                String qty = "";
                                ResultSet rs = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\" = '" + model.getClmProduct().replace("'", "''") + "' AND \"BUSINESS_NAME\" = '" + businessId + "'");
                                while (rs.next()) {
                                    qty = rs.getString("QTY");

                                    // The new stock is the current stock plus the returned
                                    // quantity. For example, a stock of "10" plus a return of 2 is
                                    // written as "12.0", because String.valueOf of a double keeps
                                    // the decimal point.
                                    double product_Qty = retVal.getValuDouble(qty) + retVal.getValuDouble(model.getClmReturnQuantity());

                                    PreparedStatement ps1 = con.getConnection().prepareStatement("UPDATE \"PRODUCTS\" SET  \"QTY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                                    ps1.setString(1, String.valueOf(product_Qty));
                                    ps1.setString(2, rs.getString("BARCODE"));
                                    ps1.setString(3, businessId);
                                    // Finds the product's ID only to tag the Product_Details
                                    // update-status row. That row is inserted before the stock
                                    // update below.
                                    ResultSet rs3 = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' AND \"BARCODE\"='" + rs.getString("BARCODE")+ "'");
                                    while(rs3.next()){
                                        int id_For_stock = rs3.getInt("ID");
                                    save_Update_status("Product_Details", 
                                                        id_For_stock, 
                                                        businessId, 
                                                        Date.valueOf(invoiceDate)
                                    );
                                    }
                                    ps1.executeUpdate();
                                    
                                    // NEW_PRODUCT.QUANTITY is set to the same figure computed from
                                    // PRODUCTS.QTY, not to its own value plus the return.
                                    PreparedStatement ps2 = con.getConnection().prepareStatement("UPDATE \"NEW_PRODUCT\" SET  \"QUANTITY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                                    ps2.setString(1, String.valueOf(product_Qty));
                                    ps2.setString(2, rs.getString("BARCODE"));
                                    ps2.setString(3, businessId);
                                    ResultSet rs4 = sql.execQuery("SELECT * FROM \"NEW_PRODUCT\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' AND \"BARCODE\"='" + rs.getString("BARCODE")+ "'");
                                    while(rs4.next()){
                                    int id_For_product = rs4.getInt("ID");
                                    save_Update_status("New_Product", 
                                                       id_For_product, 
                                                       businessId, 
                                                       Date.valueOf(invoiceDate)
                                    );
                                    }
                                    ps2.executeUpdate();
                                   
                            }
                        }
                        // With a zero total, the order totals, ledger entries and cash or bank
                        // entry are all skipped, but the line and stock updates above have already
                        // been written.
                        if (retVal.getValuDouble(txtTotalAmount) != 0) {
                            
                            // TOTAL and BALANCE both drop by the return total. For example, 500
                            // and 200 less a return of 55 become 445 and 145.
                            PreparedStatement ps3 = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER\" SET  \"TOTAL\" = \"TOTAL\"- ?  ,\"BALANCE\"=\"BALANCE\"-? WHERE \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                            ps3.setDouble(1, retVal.getValuDouble(txtTotalAmount));
                            ps3.setDouble(2, retVal.getValuDouble(txtTotalAmount));
                            ps3.setInt(3, order_Id);
                            ps3.setString(4, businessId);
                            save_Update_status("Invoice_Details", 
                                               order_Id, 
                                               businessId, 
                                               Date.valueOf(invoiceDate)
                            );
                            
                            ps3.executeUpdate();
                            

                                // Posts the return to the customer's ledger. The ledger ID comes
                                // from get_Customer_ledger_Id, so numbering runs per customer.
                                PreparedStatement ps2 = con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER_LEDGER\" ("
                                        + "\"ID\",\"CUSTOMER_ID\",\"DATE\",\"DESCRIPTION\",\"AMOUNT\",\"IDS\",\"CUS_DESCRIPTION\",\"BUSINESS_NAME\") VALUES(?,?,?,?,?,?,?,?)");
                                ps2.setInt(1, get_Customer_ledger_Id());
                                // The customer ID is found again by the escaped name. If several
                                // rows match, the last ID read is bound, and the status row uses
                                // the customer ID rather than the ledger ID.
                                ResultSet rs5 = sql.execQuery("SELECT * FROM \"CUSTOMER\" WHERE \"NAME\"='" + customer_Name.replace("'", "''") + "' AND \"BUSINESS_NAME\"='" + businessId + "'");
                                while (rs5.next()) {
                                    ps2.setString(2, rs5.getString("ID"));
                                    save_Upload_status("Customer_Ledger_Details", 
                                                       rs5.getInt("ID"), 
                                                       businessId, 
                                                       Date.valueOf(invoiceDate)
                    );
                                }
                                // The ledger date is the order's raw date string, not the day the
                                // return is saved.
                                ps2.setString(3, invoiceDate);
                                ps2.setString(4, "Stock Return");
                                // The ledger amount is the negated whole-number total. For
                                // example, "55" is written as -55.
                                ps2.setInt(5, -(retVal.getValuInt(txtTotalAmount)));
                                ps2.setString(6, "0");
                                ps2.setString(7, "");
                                ps2.setString(8, businessId);
                                ps2.executeUpdate();
                       
                                

                                // Records the refund as cash paid out, so PAYMENT_IN is 0 and
                                // PAYMENT_OUT holds the total.
                                PreparedStatement ps32 = con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\" ("
                                        + "\"ID\",\"DESCRIPTION\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DATE\",\"IDS\",\"BUSINESS_NAME\")  "
                                        + "VALUES (?,?,?,?,?,?,?)");

                                // getCashRegisterId is called here and again for the status row,
                                // both before executeUpdate, so they return the same number. For
                                // example, if the highest ID is 41, both get 42. Moving the status
                                // call after the insert would give it 43.
                                ps32.setInt(1, getCashRegisterId());
                                ps32.setString(2, "Stock Return");

                                ps32.setInt(3, 0);
                                ps32.setInt(4, retVal.getValuInt(txtTotalAmount));
                                ps32.setString(5, invoiceDate);
                                ps32.setString(6, "0");
                                ps32.setString(7, businessId);
                                save_Upload_status("Cash_Details", 
                                                   getCashRegisterId(), 
                                                   businessId, 
                                                   Date.valueOf(invoiceDate) );
                                ps32.executeUpdate();
                            
                        }

                        // On success the user sees a confirmation, and then the form is removed
                        // from root and pane is hidden.
                        Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");                        
                        root.getChildren().remove(view);
                        pane.setVisible(false);
                    } else {

                                // The bank path first resolves the typed bank name within the
                                // business. Without a match the user gets an alert and nothing is
                                // written.
                                PreparedStatement psBank = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BANK_NAME\" = ? AND "
                                        + "\"BUSINESS_NAME\" = ?");
                                psBank.setString(1, txtBankName.getText());
                                psBank.setString(2, businessId);
                                ResultSet rs51 = psBank.executeQuery();
                                if (rs51.next()) {
                                    // The bank's numeric ID is stored later in the BANK.BANK_NAME
                                    // column, as text.
                                    int bank_Id = rs51.getInt("ID");
                                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER_ITEM\" SET  "
                                        + "\"QTY\" = ?  ,"
                                        + "\"AMT\" = ? WHERE \"BARCODE\" = ? AND \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                                // The per-row updates here match the cash path: the order line is
                                // lowered, then stock is raised in PRODUCTS and NEW_PRODUCT.
                                ObservableList<SaleAsPerProduct> sel = stock_Return_table.getSelectionModel().getTableView().getItems();
                                int sel_Size = sel.size();
                                for (int i = 0; i < sel_Size; i++) {
                                    SaleAsPerProduct model = sel.get(i);

                                    ps.setString(1, String.valueOf(retVal.getValuDouble(model.getClmQty()) - retVal.getValuDouble(model.getClmReturnQuantity())));
                                    ps.setDouble(2, Math.round(retVal.getValuDouble(model.getClmTotal()) - retVal.getValuDouble(model.getClmReturnAmount())));
                                    // This path finds the barcode with a plain query, doubling
                                    // single quotes in the product name so that names containing
                                    // an apostrophe still match.
                                    ResultSet rs2 = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\"='" + model.getClmProduct().replace("'", "''") + "' AND \"BUSINESS_NAME\"='" + businessId + "'");

                                    while (rs2.next()) {
                                        ps.setString(3, rs2.getString("BARCODE"));
                                    }
                                    ps.setInt(4, order_Id);
                                    ps.setString(5, businessId);
                                    
                                save_Upload_status("Invoice_Overall_Details", 
                                                   order_Id, 
                                                   businessId, 
                                                   Date.valueOf(invoiceDate));
                                    
                                    ps.executeUpdate();
                                    
                                String qty = "";
                                ResultSet rs = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\" = '" + model.getClmProduct().replace("'", "''") + "' AND \"BUSINESS_NAME\" = '" + businessId + "'");
                                while (rs.next()) {
                                    qty = rs.getString("QTY");

                                    double product_Qty = retVal.getValuDouble(qty) + retVal.getValuDouble(model.getClmReturnQuantity());

                                    PreparedStatement ps1 = con.getConnection().prepareStatement("UPDATE \"PRODUCTS\" SET  \"QTY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                                    ps1.setString(1, String.valueOf(product_Qty));
                                    ps1.setString(2, rs.getString("BARCODE"));
                                    ps1.setString(3, businessId);
                                            ResultSet rs3 = sql.execQuery("SELECT * FROM \"PRODUCTS\" "
                                                                          + "WHERE \"BUSINESS_NAME\" = '" + businessId + "' "
                                                                          + "AND \"BARCODE\"='" + rs.getString("BARCODE")+ "'");
                                            while(rs3.next()){
                                                int id_For_stock = rs3.getInt("ID");
                                              save_Update_status("Product_Details", 
                                                                 id_For_stock, 
                                                                 businessId, 
                                                                 Date.valueOf(invoiceDate)
                                            );
                                            }

                                    ps1.executeUpdate();
                                    
                                    PreparedStatement ps2 = con.getConnection().prepareStatement("UPDATE \"NEW_PRODUCT\" SET  \"QUANTITY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                                    ps2.setString(1, String.valueOf(product_Qty));
                                    ps2.setString(2, rs.getString("BARCODE"));
                                    ps2.setString(3, businessId);
                                    ResultSet rs4 = sql.execQuery("SELECT * FROM \"NEW_PRODUCT\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' AND \"BARCODE\"='" + rs.getString("BARCODE")+ "'");
                                    while(rs4.next()){
                                    int id_For_product = rs4.getInt("ID");
                                    save_Update_status("New_Product", 
                                                       id_For_product, 
                                                       businessId, 
                                                       Date.valueOf(invoiceDate)
                                    );
                                    }
                                    ps2.executeUpdate();



                                }
                            }
                            // A zero total skips the order update and both ledger entries. The row
                            // updates above stay.
                            if (retVal.getValuDouble(txtTotalAmount) != 0) {
                              
                                    
                                    PreparedStatement ps3 = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER\" SET  \"TOTAL\" = \"TOTAL\"- ?  ,\"BALANCE\"=\"BALANCE\"-? WHERE \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                                    ps3.setDouble(1, retVal.getValuDouble(txtTotalAmount));
                                    ps3.setDouble(2, retVal.getValuDouble(txtTotalAmount));
                                    ps3.setInt(3, order_Id);
                                    ps3.setString(4, businessId);
                                    save_Update_status("Invoice_Details", 
                                                       order_Id, 
                                                       businessId, 
                                                       Date.valueOf(invoiceDate)
                                    );
                                    ps3.executeUpdate();

                                // Records the refund in the BANK table as money paid out, using
                                // the bank's ID, the typed slip number and the order date.
                                PreparedStatement ps33 = con.getConnection().prepareStatement("INSERT INTO \"BANK\" ("
                                        + "\"ID\",\"DATE\",\"BANK_NAME\",\"SLIP\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DESCRIPTION\",\"IDS\",\"BUSINESS_NAME\")  "
                                        + "VALUES (?,?,?,?,?,?,?,?,?)");

                                // get_Bank_ledger_Id is called again for the status row, also
                                // before executeUpdate, so both calls return the same next ID, as
                                // with the cash register.
                                ps33.setInt(1, get_Bank_ledger_Id());
                                ps33.setString(2, invoiceDate);
                                ps33.setString(3, String.valueOf(bank_Id));
                                ps33.setString(4, txtSlipNo.getText());
                                ps33.setInt(5, 0);
                                ps33.setInt(6, retVal.getValuInt(txtTotalAmount));
                                ps33.setString(7, "Stock Return");
                                ps33.setString(8, "0");
                                ps33.setString(9, businessId);
                                
                                save_Upload_status("Bank_Ledger", 
                                                    get_Bank_ledger_Id(), 
                                                    businessId, 
                                                    Date.valueOf(invoiceDate)
                    );
                                
                                ps33.executeUpdate();

                                // In the Urdu bank path the customer ledger entry is written after
                                // the bank entry. In the English bank path it comes before.
                                PreparedStatement ps2 = con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER_LEDGER\" ("
                                        + "\"ID\",\"CUSTOMER_ID\",\"DATE\",\"DESCRIPTION\",\"AMOUNT\",\"IDS\",\"CUS_DESCRIPTION\",\"BUSINESS_NAME\") VALUES(?,?,?,?,?,?,?,?)");
                                ps2.setInt(1, get_Customer_ledger_Id());
                                ResultSet rs5 = sql.execQuery("SELECT * FROM \"CUSTOMER\" WHERE \"NAME\"='" + customer_Name.replace("'", "''") + "' AND \"BUSINESS_NAME\"='" + businessId + "'");
                                while (rs5.next()) {
                                    ps2.setString(2, rs5.getString("ID"));
                                    save_Upload_status("Customer_Ledger_Details", 
                                               rs5.getInt("ID"), 
                                               businessId, 
                                               Date.valueOf(invoiceDate)
                                );
                                }
                                ps2.setString(3, invoiceDate);
                                ps2.setString(4, "Stock Return");
                                ps2.setInt(5, -(retVal.getValuInt(txtTotalAmount)));
                                ps2.setString(6, "0");
                                ps2.setString(7, "");
                                ps2.setString(8, businessId);
                                ps2.executeUpdate();
                                    
                                    
                            
                        }

                        Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");                        
                        root.getChildren().remove(view);
                        pane.setVisible(false);
                    } else {
                        // Shown when the typed bank name has no BANK_LIST row for the business. No
                        // write has happened yet, and the form stays open.
                        Alerts.showErrorAlertUrdu("", "بینک موجود نہیں ہے");
                        
                    }
                }

                
            } else if (cbxPaymentMtd.getValue() == "کیش") {
                        // Reached when customer_Name matches no CUSTOMER row, as happens for an
                        // invoice without a customer, where the name is empty. This cash path
                        // writes no customer ledger entry.
                        PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER_ITEM\" SET  "
                                + "\"QTY\" = ?  ,"
                                + "\"AMT\" = ? WHERE \"BARCODE\" = ? AND \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                        ObservableList<SaleAsPerProduct> sel = stock_Return_table.getSelectionModel().getTableView().getItems();
                        int sel_Size = sel.size();
                        for (int i = 0; i < sel_Size; i++) {
                            SaleAsPerProduct model = sel.get(i);                                

                            ps.setString(1, String.valueOf(retVal.getValuDouble(model.getClmQty()) - retVal.getValuDouble(model.getClmReturnQuantity())));
                            ps.setDouble(2, Math.round(retVal.getValuDouble(model.getClmTotal()) - retVal.getValuDouble(model.getClmReturnAmount())));
                            ResultSet rs2 = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\"='" + model.getClmProduct().replace("'", "''") + "' AND \"BUSINESS_NAME\"='" + businessId + "'");

                            while (rs2.next()) {
                                ps.setString(3, rs2.getString("BARCODE"));
                            }
                            ps.setInt(4, order_Id);
                            ps.setString(5, businessId);
                                    save_Upload_status("Invoice_Overall_Details", 
                                                       order_Id, 
                                                       businessId, 
                                               Date.valueOf(invoiceDate)
                             );

                        // As in the other paths, the Invoice_Overall_Details status row above is
                        // inserted before this update runs.
                        ps.executeUpdate();
                        String qty = "";
                        ResultSet rs = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\" = '" + model.getClmProduct().replace("'", "''") + "' AND \"BUSINESS_NAME\" = '" + businessId + "'");
                        while (rs.next()) {
                            qty = rs.getString("QTY");

                            double product_Qty = retVal.getValuDouble(qty) + retVal.getValuDouble(model.getClmReturnQuantity());

                            PreparedStatement ps1 = con.getConnection().prepareStatement("UPDATE \"PRODUCTS\" SET  \"QTY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                            ps1.setString(1, String.valueOf(product_Qty));
                            ps1.setString(2, rs.getString("BARCODE"));
                            ps1.setString(3, businessId);
                            ResultSet rs3 = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' AND \"BARCODE\"='" + rs.getString("BARCODE")+ "'");
                            while(rs3.next()){
                                 int id_For_stock = rs3.getInt("ID");
                            save_Update_status("Product_Details", 
                                               id_For_stock, 
                                               businessId, 
                                               Date.valueOf(invoiceDate)
                        );
                            }
                            ps1.executeUpdate();
                            
                                    PreparedStatement ps2 = con.getConnection().prepareStatement("UPDATE \"NEW_PRODUCT\" SET  \"QUANTITY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                                    ps2.setString(1, String.valueOf(product_Qty));
                                    ps2.setString(2, rs.getString("BARCODE"));
                                    ps2.setString(3, businessId);
                                    ResultSet rs4 = sql.execQuery("SELECT * FROM \"NEW_PRODUCT\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' AND \"BARCODE\"='" + rs.getString("BARCODE")+ "'");
                                    while(rs4.next()){
                                    int id_For_product = rs4.getInt("ID");
                                    save_Update_status("New_Product", 
                                                       id_For_product, 
                                                       businessId, 
                                                       Date.valueOf(invoiceDate));
                                    }
                            ps2.executeUpdate();
                        }
                    }
                    // Without a customer, a nonzero total updates only the order's TOTAL and
                    // BALANCE and adds the cash register entry.
                    if (retVal.getValuDouble(txtTotalAmount) != 0) {

                                PreparedStatement ps3 = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER\" SET  \"TOTAL\" = \"TOTAL\"- ?  ,\"BALANCE\"=\"BALANCE\"-? WHERE \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                                ps3.setDouble(1, retVal.getValuDouble(txtTotalAmount));
                                ps3.setDouble(2, retVal.getValuDouble(txtTotalAmount));
                                ps3.setInt(3, order_Id);
                                ps3.setString(4, businessId);
                                 save_Update_status("Invoice_Details", 
                                               order_Id, 
                                               businessId, 
                                               Date.valueOf(invoiceDate)
                            );
                                ps3.executeUpdate();
                                
                                    PreparedStatement ps32 = con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\" ("
                                            + "\"ID\",\"DESCRIPTION\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DATE\",\"IDS\",\"BUSINESS_NAME\") "
                                            + "VALUES (?,?,?,?,?,?,?)");

                                    // Both getCashRegisterId calls in this block run before the
                                    // insert, so the register row and its status row share one ID.
                                    ps32.setInt(1, getCashRegisterId());
                                    ps32.setString(2, "Stock Return");

                                    ps32.setInt(3, 0);
                                    ps32.setInt(4, retVal.getValuInt(txtTotalAmount));
                                    ps32.setString(5, invoiceDate);
                                    ps32.setString(6, "0");
                                    ps32.setString(7, businessId);
                                    
                                    save_Upload_status("Cash_Details", 
                                                       getCashRegisterId(), 
                                                       businessId, 
                                                       Date.valueOf(invoiceDate)
                            );
                                    ps32.executeUpdate();
                                    
                            }

                            Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");                        
                            root.getChildren().remove(view);
                            pane.setVisible(false);
                        } else {
                            
                                    // Bank path for an order without a matching customer. The bank
                                    // name is checked first, and the writes that follow leave out
                                    // the customer ledger.
                                    PreparedStatement psBank = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BANK_NAME\" = ? AND "
                                            + "\"BUSINESS_NAME\" = ?");
                                    psBank.setString(1, txtBankName.getText());
                                    psBank.setString(2, businessId);
                                    ResultSet rs51 = psBank.executeQuery();
                                    if (rs51.next()) {
                                        int bank_Id = rs51.getInt("ID");
                                    PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER_ITEM\" SET  "
                                            + "\"QTY\" = ?  ,"
                                            + "\"AMT\" = ? WHERE \"BARCODE\" = ? AND \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                                    ObservableList<SaleAsPerProduct> sel = stock_Return_table.getSelectionModel().getTableView().getItems();
                                    int sel_Size = sel.size();
                                    for (int i = 0; i < sel_Size; i++) {
                                        SaleAsPerProduct model = sel.get(i);

                                        ps.setString(1, String.valueOf(retVal.getValuDouble(model.getClmQty()) - retVal.getValuDouble(model.getClmReturnQuantity())));
                                        ps.setDouble(2, Math.round(retVal.getValuDouble(model.getClmTotal()) - retVal.getValuDouble(model.getClmReturnAmount())));
                                        ResultSet rs2 = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\"='" + model.getClmProduct().replace("'", "''") + "' AND \"BUSINESS_NAME\"='" + businessId + "'");

                                        while (rs2.next()) {
                                            ps.setString(3, rs2.getString("BARCODE"));
                                        }
                                        ps.setInt(4, order_Id);
                                        ps.setString(5, businessId);
                                        save_Upload_status("Invoice_Overall_Details", 
                                                            order_Id, 
                                                            businessId, 
                                               Date.valueOf(invoiceDate)
                        );
                                        ps.executeUpdate();
                                        String qty = "";
                                        ResultSet rs = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\" = '" + model.getClmProduct().replace("'", "''") + "' AND \"BUSINESS_NAME\" = '" + businessId + "'");
                                        while (rs.next()) {
                                            qty = rs.getString("QTY");

                                            double product_Qty = retVal.getValuDouble(qty) + retVal.getValuDouble(model.getClmReturnQuantity());

                                            PreparedStatement ps1 = con.getConnection().prepareStatement("UPDATE \"PRODUCTS\" SET  \"QTY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                                            ps1.setString(1, String.valueOf(product_Qty));
                                            ps1.setString(2, rs.getString("BARCODE"));
                                            ps1.setString(3, businessId);
                                            ResultSet rs3 = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' AND \"BARCODE\"='" + rs.getString("BARCODE")+ "'");
                                            while(rs3.next()){
                                               int id_For_stock = rs3.getInt("ID");
                                            save_Update_status("Product_Details", 
                                                               id_For_stock, 
                                                               businessId, 
                                                               Date.valueOf(invoiceDate)
                            );
                                            }
                                            ps1.executeUpdate();
                                            
                                    PreparedStatement ps2 = con.getConnection().prepareStatement("UPDATE \"NEW_PRODUCT\" SET  \"QUANTITY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                                    ps2.setString(1, String.valueOf(product_Qty));
                                    ps2.setString(2, rs.getString("BARCODE"));
                                    ps2.setString(3, businessId);
                                    ResultSet rs4 = sql.execQuery("SELECT * FROM \"NEW_PRODUCT\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' AND \"BARCODE\"='" + rs.getString("BARCODE")+ "'");
                                    while(rs4.next()){
                                    int id_For_product = rs4.getInt("ID");
                                    save_Update_status("New_Product", 
                                                       id_For_product, 
                                                       businessId, 
                                                       Date.valueOf(invoiceDate)
                );
                                    }
                                    ps2.executeUpdate();


                                        }
                                    }
                                    // Without a customer, a nonzero total updates the order and
                                    // adds the bank entry only.
                                    if (retVal.getValuDouble(txtTotalAmount) != 0) {
                                                PreparedStatement psOrder = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER\" SET  \"TOTAL\" = \"TOTAL\"- ?  ,\"BALANCE\"=\"BALANCE\"-? WHERE \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                                                psOrder.setDouble(1, retVal.getValuDouble(txtTotalAmount));
                                                psOrder.setDouble(2, retVal.getValuDouble(txtTotalAmount));
                                                psOrder.setInt(3, order_Id);
                                                psOrder.setString(4, businessId);
                                                save_Update_status("Invoice_Details", order_Id, businessId, Date.valueOf(invoiceDate));
                                                psOrder.executeUpdate();

                                                PreparedStatement ps3 = con.getConnection().prepareStatement("INSERT INTO \"BANK\" ("
                                                        + "\"ID\",\"DATE\",\"BANK_NAME\",\"SLIP\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DESCRIPTION\",\"IDS\",\"BUSINESS_NAME\")  "
                                                        + "VALUES (?,?,?,?,?,?,?,?,?)");

                                                // This ID and the one passed to the status row below
                                                // are both read before the insert, so they match.
                                                ps3.setInt(1, get_Bank_ledger_Id());
                                                ps3.setString(2, invoiceDate);
                                                ps3.setString(3, String.valueOf(bank_Id));
                                                ps3.setString(4, txtSlipNo.getText());
                                                ps3.setInt(5, 0);
                                                ps3.setInt(6, retVal.getValuInt(txtTotalAmount));
                                                ps3.setString(7, "Stock Return");
                                                ps3.setString(8, "0");
                                                ps3.setString(9, businessId);
                                                
                                                save_Upload_status("Bank_Ledger", 
                                                        get_Bank_ledger_Id(), 
                                                        businessId, 
                                               Date.valueOf(invoiceDate)
                            );
                                                ps3.executeUpdate();

                                            }

                                        Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");                        
                                        root.getChildren().remove(view);
                                        pane.setVisible(false);
                                    } else {
                                    
                                        Alerts.showErrorAlertUrdu("", "بینک موجود نہیں ہے");
                                    }
                                 }
                            }
                        
                    }else{
                // The English half follows the same eight-way structure as the Urdu half, with
                // English alerts and the "Cash" literal.
                DBConnection con = new DBConnection();
                SQL sql = new SQL();
                String status = "";
                // Same rule as the Urdu check: only selected rows are examined, the last one
                // decides, and no selection lets the save go ahead.
                ObservableList<SaleAsPerProduct> selected = stock_Return_table.getSelectionModel().getSelectedItems();
                for (SaleAsPerProduct model : selected) {
                    if ((model.getClmReturnQuantity().getText().isEmpty())) {
                        status = "error";
                        continue;
                    }
                    status = "correct";
                }
                if (status == "error") {

                    Alerts.showErrorAlert("Save Failed", "Return QTY cannot be Empty");
                } else {
                    // Unlike the Urdu half, the English half looks the customer up with a plain
                    // query, doubling single quotes in the name.
                    ResultSet rs1 = sql.execQuery("SELECT \"NAME\" FROM \"CUSTOMER\" WHERE \"NAME\"='" + customer_Name.replace("'", "''") + "' AND \"BUSINESS_NAME\"='" + businessId + "'");
                    if (rs1.next()) {
                        // Compares the combo value with the English cash literal. Anything else
                        // takes the bank path.
                        if (cbxPaymentMtd.getValue() == "Cash") {
                                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER_ITEM\" SET  "
                                        + "\"QTY\" = ?  ,"
                                        + "\"AMT\" = ? WHERE \"BARCODE\" = ? AND \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                                ObservableList<SaleAsPerProduct> sel = stock_Return_table.getSelectionModel().getTableView().getItems();
                                int sel_Size = sel.size();
                                for (int i = 0; i < sel_Size; i++) {
                                    SaleAsPerProduct model = sel.get(i);
                                    

                                    ps.setString(1, String.valueOf(retVal.getValuDouble(model.getClmQty()) - retVal.getValuDouble(model.getClmReturnQuantity())));
                                    ps.setDouble(2, Math.round(retVal.getValuDouble(model.getClmTotal()) - retVal.getValuDouble(model.getClmReturnAmount())));
                                    ResultSet rs2 = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\"='" + model.getClmProduct().replace("'", "''") + "' AND \"BUSINESS_NAME\"='" + businessId + "'");

                                    while (rs2.next()) 
                                    {
                                        ps.setString(3, rs2.getString("BARCODE"));
                                    }
                                    ps.setInt(4, order_Id);
                                    ps.setString(5, businessId);

                                    save_Upload_status("Invoice_Overall_Details", 
                                                        order_Id, 
                                                        businessId, 
                                                        Date.valueOf(invoiceDate)
                            );

                                    // The line update runs after its status row, and the stock
                                    // updates for the same row follow.
                                    ps.executeUpdate();
                                    String qty = "";
                                    
                                    ResultSet rs = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\" = '" + model.getClmProduct().replace("'", "''") + "' AND \"BUSINESS_NAME\" = '" + businessId + "'");
                                    while (rs.next()) 
                                    {
                                        qty = rs.getString("QTY");

                                        // For example, a stock of "7.0" plus a return of 3 is
                                        // written as "10.0" to both PRODUCTS and NEW_PRODUCT.
                                        double product_Qty = retVal.getValuDouble(qty) + retVal.getValuDouble(model.getClmReturnQuantity());

                                        PreparedStatement ps1 = con.getConnection().prepareStatement("UPDATE \"PRODUCTS\" SET  \"QTY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                                        ps1.setString(1, String.valueOf(product_Qty));
                                        ps1.setString(2, rs.getString("BARCODE"));
                                        ps1.setString(3, businessId);
                                        ResultSet rs3 = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' AND \"BARCODE\"='" + rs.getString("BARCODE")+ "'");
                                        while(rs3.next()){
                                            int id_For_stock = rs3.getInt("ID");
                                        save_Update_status("Product_Details", 
                                                            id_For_stock, 
                                                            businessId, 
                                                            Date.valueOf(invoiceDate)
                        );
                                        }
                                        
                                        ps1.executeUpdate();
                                        
                                         PreparedStatement ps2 = con.getConnection().prepareStatement("UPDATE \"NEW_PRODUCT\" SET  \"QUANTITY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                                        ps2.setString(1, String.valueOf(product_Qty));
                                        ps2.setString(2, rs.getString("BARCODE"));
                                        ps2.setString(3, businessId);
                                        ResultSet rs4 = sql.execQuery("SELECT * FROM \"NEW_PRODUCT\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' AND \"BARCODE\"='" + rs.getString("BARCODE")+ "'");
                                        while(rs4.next()){
                                        int id_For_product = rs4.getInt("ID");
                                        save_Update_status("New_Product", 
                                                           id_For_product, 
                                                           businessId, 
                                                           Date.valueOf(invoiceDate)
                        );
                                        }
                                    ps2.executeUpdate();



                                    }
                                }
                                // For an English cash return to a known customer, the order totals
                                // are lowered first, then the negative customer ledger entry is
                                // written, then the cash register entry.
                                if (retVal.getValuDouble(txtTotalAmount) != 0) {
                                            PreparedStatement ps3 = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER\" SET  \"TOTAL\" = \"TOTAL\"- ?  ,\"BALANCE\"=\"BALANCE\"-? WHERE \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                                            ps3.setDouble(1, retVal.getValuDouble(txtTotalAmount));
                                            ps3.setDouble(2, retVal.getValuDouble(txtTotalAmount));
                                            ps3.setInt(3, order_Id);
                                            ps3.setString(4, businessId);
                                            save_Update_status("Invoice_Details", 
                                               order_Id, 
                                               businessId, 
                                               Date.valueOf(invoiceDate)
                        );
                                            ps3.executeUpdate();

                                PreparedStatement ps2 = con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER_LEDGER\" ("
                                        + "\"ID\",\"CUSTOMER_ID\",\"DATE\",\"DESCRIPTION\",\"AMOUNT\",\"IDS\",\"CUS_DESCRIPTION\",\"BUSINESS_NAME\") VALUES(?,?,?,?,?,?,?,?)");
                                // The next ledger ID is computed per customer, so different
                                // customers can each have an entry with the same ID.
                                ps2.setInt(1, get_Customer_ledger_Id());
                                ResultSet rs5 = sql.execQuery("SELECT * FROM \"CUSTOMER\" WHERE \"NAME\"='" + customer_Name.replace("'", "''") + "' AND \"BUSINESS_NAME\"='" + businessId + "'");
                                while (rs5.next()) {
                                    ps2.setString(2, rs5.getString("ID"));
                                    save_Upload_status("Customer_Ledger_Details", 
                                               rs5.getInt("ID"), 
                                               businessId, 
                                               Date.valueOf(invoiceDate)
                                );
                                }
                                ps2.setString(3, invoiceDate);
                                ps2.setString(4, "Stock Return");
                                ps2.setInt(5, -(retVal.getValuInt(txtTotalAmount)));
                                ps2.setString(6, "0");
                                ps2.setString(7, "");
                                ps2.setString(8, businessId);
                                ps2.executeUpdate();

                                PreparedStatement ps32 = con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\" ("
                                        + "\"ID\",\"DESCRIPTION\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DATE\",\"IDS\",\"BUSINESS_NAME\")  "
                                        + "VALUES (?,?,?,?,?,?,?)");

                                // Both register ID lookups in this block run before the insert, so
                                // the row and its status entry share the same ID.
                                ps32.setInt(1, getCashRegisterId());
                                ps32.setString(2, "Stock Return");
                                ps32.setInt(3, 0);
                                ps32.setInt(4, retVal.getValuInt(txtTotalAmount));
                                ps32.setString(5, invoiceDate);
                                ps32.setString(6, "0");
                                ps32.setString(7, businessId);
                                save_Upload_status("Cash_Details", 
                                                   getCashRegisterId(), 
                                                   businessId, 
                                                   Date.valueOf(invoiceDate)
                    );

                                ps32.executeUpdate();

                            }

                        // Confirms, then closes the form through root and pane.
                        Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");                        
                        root.getChildren().remove(view);
                        pane.setVisible(false);
                    } else {
                                // Bank path for a known customer. An unmatched bank name ends at
                                // the error alert below, before anything is written.
                                PreparedStatement psBank = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BANK_NAME\" = ? AND "
                                        + "\"BUSINESS_NAME\" = ?");
                                psBank.setString(1, txtBankName.getText());
                                psBank.setString(2, businessId);
                                ResultSet rs51 = psBank.executeQuery();
                                if (rs51.next()) {
                                    int bank_Id = rs51.getInt("ID");
                                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER_ITEM\" SET  "
                                        + "\"QTY\" = ?  ,"
                                        + "\"AMT\" = ? WHERE \"BARCODE\" = ? AND \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                                ObservableList<SaleAsPerProduct> sel = stock_Return_table.getSelectionModel().getTableView().getItems();
                                int sel_Size = sel.size();
                                for (int i = 0; i < sel_Size; i++) {
                                    SaleAsPerProduct model = sel.get(i);
                                    
                                    ps.setString(1, String.valueOf(retVal.getValuDouble(model.getClmQty()) - retVal.getValuDouble(model.getClmReturnQuantity())));
                                    ps.setDouble(2, Math.round(retVal.getValuDouble(model.getClmTotal()) - retVal.getValuDouble(model.getClmReturnAmount())));
                                    ResultSet rs2 = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\"='" + model.getClmProduct().replace("'", "''") + "' AND \"BUSINESS_NAME\"='" + businessId + "'");

                                    while (rs2.next()) {
                                        ps.setString(3, rs2.getString("BARCODE"));
                                    }
                                    ps.setInt(4, order_Id);
                                    ps.setString(5, businessId);
                            save_Upload_status("Invoice_Overall_Details", 
                                                order_Id, 
                                                businessId, 
                                                Date.valueOf(invoiceDate)
                        );
                                    ps.executeUpdate();
                                    String qty = "";
                                    ResultSet rs = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\" = '" + model.getClmProduct().replace("'", "''") + "' AND \"BUSINESS_NAME\" = '" + businessId + "'");
                                    while (rs.next()) {
                                        qty = rs.getString("QTY");

                                        double product_Qty = retVal.getValuDouble(qty) + retVal.getValuDouble(model.getClmReturnQuantity());

                                        PreparedStatement ps1 = con.getConnection().prepareStatement("UPDATE \"PRODUCTS\" SET  \"QTY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                                        ps1.setString(1, String.valueOf(product_Qty));
                                        ps1.setString(2, rs.getString("BARCODE"));
                                        ps1.setString(3, businessId);
                                            ResultSet rs3 = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' AND \"BARCODE\"='" + rs.getString("BARCODE")+ "'");
                                            while(rs3.next()){
                                                int id_For_stock = rs3.getInt("ID");
                                            save_Update_status("Product_Details", 
                                                               id_For_stock, 
                                                               businessId, 
                                                               Date.valueOf(invoiceDate)
                        );
                                            }
                                        ps1.executeUpdate();
                                       
                                        PreparedStatement ps2 = con.getConnection().prepareStatement("UPDATE \"NEW_PRODUCT\" SET  \"QUANTITY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                                        ps2.setString(1, String.valueOf(product_Qty));
                                        ps2.setString(2, rs.getString("BARCODE"));
                                        ps2.setString(3, businessId);
                                        ResultSet rs4 = sql.execQuery("SELECT * FROM \"NEW_PRODUCT\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' AND \"BARCODE\"='" + rs.getString("BARCODE")+ "'");
                                        while(rs4.next()){
                                        int id_For_product = rs4.getInt("ID");
                                        save_Update_status("New_Product", 
                                                           id_For_product, 
                                                           businessId, 
                                                           Date.valueOf(invoiceDate)
                        );
                                        }
                                         ps2.executeUpdate();


                                    }
                                }
                                // The order is updated first, then the customer ledger entry, then
                                // the bank entry. The Urdu bank path writes the bank entry before
                                // the ledger.
                                if (retVal.getValuDouble(txtTotalAmount) != 0) {

                                             PreparedStatement ps3 = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER\" SET  \"TOTAL\" = \"TOTAL\"- ?  ,\"BALANCE\"=\"BALANCE\"-? WHERE \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                                            ps3.setDouble(1, retVal.getValuDouble(txtTotalAmount));
                                            ps3.setDouble(2, retVal.getValuDouble(txtTotalAmount));
                                            ps3.setInt(3, order_Id);
                                            ps3.setString(4, businessId);
                                             save_Update_status("Invoice_Details", 
                                               order_Id, 
                                               businessId, 
                                               Date.valueOf(invoiceDate)
                        );
                                            ps3.executeUpdate();
                                            
                                       PreparedStatement ps2 = con.getConnection().prepareStatement("INSERT INTO \"CUSTOMER_LEDGER\" ("
                                            + "\"ID\",\"CUSTOMER_ID\",\"DATE\",\"DESCRIPTION\",\"AMOUNT\",\"IDS\",\"CUS_DESCRIPTION\",\"BUSINESS_NAME\") VALUES(?,?,?,?,?,?,?,?)");
                                    ps2.setInt(1, get_Customer_ledger_Id());
                                    ResultSet rs5 = sql.execQuery("SELECT * FROM \"CUSTOMER\" WHERE \"NAME\"='" + customer_Name.replace("'", "''") + "' AND \"BUSINESS_NAME\"='" + businessId + "'");
                                    while (rs5.next()) {
                                        ps2.setString(2, rs5.getString("ID"));
                                        save_Upload_status("Customer_Ledger_Details", 
                                               rs5.getInt("ID"), 
                                               businessId, 
                                               Date.valueOf(invoiceDate)
                                );
                                    }
                                    ps2.setString(3, invoiceDate);
                                    ps2.setString(4, "Stock Return");
                                    ps2.setInt(5, -(retVal.getValuInt(txtTotalAmount)));
                                    ps2.setString(6, "0");
                                    ps2.setString(7, "");
                                    ps2.setString(8, businessId);
                                    ps2.executeUpdate();

                                PreparedStatement ps33 = con.getConnection().prepareStatement("INSERT INTO \"BANK\" ("
                                        + "\"ID\",\"DATE\",\"BANK_NAME\",\"SLIP\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DESCRIPTION\",\"IDS\",\"BUSINESS_NAME\")  "
                                        + "VALUES (?,?,?,?,?,?,?,?,?)");

                                // The BANK insert and its status row both take the next ID read
                                // before the insert, so they share one value.
                                ps33.setInt(1, get_Bank_ledger_Id());
                                ps33.setString(2, invoiceDate);
                                ps33.setString(3, String.valueOf(bank_Id));
                                ps33.setString(4, txtSlipNo.getText());
                                ps33.setInt(5, 0);
                                ps33.setInt(6, retVal.getValuInt(txtTotalAmount));
                                ps33.setString(7, "Stock Return");
                                ps33.setString(8, "0");
                                ps33.setString(9, businessId);
                                
                                save_Upload_status("Bank_Ledger", 
                                               get_Bank_ledger_Id(), 
                                               businessId, 
                                               Date.valueOf(invoiceDate)
                );
                                
                                ps33.executeUpdate();

                                    
                                    
                            }

                        Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");                        
                        root.getChildren().remove(view);
                        pane.setVisible(false);
                    } else {
                        // No write has happened when this alert is shown, and the form stays open
                        // for correction.
                        Alerts.showErrorAlert("Error", "Bank does not exists");                        
                    }
                }
                } else if (cbxPaymentMtd.getValue() == "Cash") {
                        // English cash path when customer_Name matches no customer: the rows and
                        // stock are updated, and a nonzero total moves only the order and the cash
                        // register.
                        PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER_ITEM\" SET  "
                                + "\"QTY\" = ?  ,"
                                + "\"AMT\" = ? WHERE \"BARCODE\" = ? AND \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                        ObservableList<SaleAsPerProduct> sel = stock_Return_table.getSelectionModel().getTableView().getItems();
                        int sel_Size = sel.size();
                        for (int i = 0; i < sel_Size; i++) {
                            SaleAsPerProduct model = sel.get(i);

                            ps.setString(1, String.valueOf(retVal.getValuDouble(model.getClmQty()) - retVal.getValuDouble(model.getClmReturnQuantity())));
                            ps.setDouble(2, Math.round(retVal.getValuDouble(model.getClmTotal()) - retVal.getValuDouble(model.getClmReturnAmount())));
                            ResultSet rs2 = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\"='" + model.getClmProduct().replace("'", "''") + "' AND \"BUSINESS_NAME\"='" + businessId + "'");

                            while (rs2.next()) {
                                ps.setString(3, rs2.getString("BARCODE"));
                            }
                            ps.setInt(4, order_Id);
                            ps.setString(5, businessId);
                            save_Upload_status("Invoice_Overall_Details", 
                                               order_Id, 
                                               businessId, 
                                               Date.valueOf(invoiceDate)
                );

                            ps.executeUpdate();
                            
                            
                            String qty = "";
                            ResultSet rs = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\" = '" + model.getClmProduct().replace("'", "''") + "' AND \"BUSINESS_NAME\" = '" + businessId + "'");
                            while (rs.next()) {
                                qty = rs.getString("QTY");

                                double product_Qty = retVal.getValuDouble(qty) + retVal.getValuDouble(model.getClmReturnQuantity());

                                PreparedStatement ps1 = con.getConnection().prepareStatement("UPDATE \"PRODUCTS\" SET  \"QTY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                                ps1.setString(1, String.valueOf(product_Qty));
                                ps1.setString(2, rs.getString("BARCODE"));
                                ps1.setString(3, businessId);
                                ResultSet rs3 = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' AND \"BARCODE\"='" + rs.getString("BARCODE")+ "'");
                                while(rs3.next()){
                                       int id_For_stock = rs3.getInt("ID");
                                    save_Update_status("Product_Details", 
                                                       id_For_stock, 
                                                       businessId, 
                                                       Date.valueOf(invoiceDate)
                        );
                                }
                                ps1.executeUpdate();
                                
                                 PreparedStatement ps2 = con.getConnection().prepareStatement("UPDATE \"NEW_PRODUCT\" SET  \"QUANTITY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                                ps2.setString(1, String.valueOf(product_Qty));
                                ps2.setString(2, rs.getString("BARCODE"));
                                ps2.setString(3, businessId);
                                ResultSet rs4 = sql.execQuery("SELECT * FROM \"NEW_PRODUCT\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' AND \"BARCODE\"='" + rs.getString("BARCODE")+ "'");
                                while(rs4.next()){
                                    int id_For_product = rs4.getInt("ID");
                                    save_Update_status("New_Product", 
                                                       id_For_product, 
                                                       businessId, 
                                                       Date.valueOf(invoiceDate)
                    );
                                }
                                ps2.executeUpdate();
                                
                                
                                
                            }
                        }
                        // The order's TOTAL and BALANCE are lowered by the whole-number total, and
                        // the refund is then logged as cash paid out.
                        if (retVal.getValuDouble(txtTotalAmount) != 0) {
                            PreparedStatement ps3 = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER\" SET  \"TOTAL\" = \"TOTAL\"- ?  ,\"BALANCE\"=\"BALANCE\"-? WHERE \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                            ps3.setDouble(1, retVal.getValuDouble(txtTotalAmount));
                            ps3.setDouble(2, retVal.getValuDouble(txtTotalAmount));
                            ps3.setInt(3, order_Id);
                            ps3.setString(4, businessId);
                            save_Update_status("Invoice_Details", 
                                               order_Id, 
                                               businessId, 
                                               Date.valueOf(invoiceDate)
                );
                            ps3.executeUpdate();

                                    PreparedStatement ps32 = con.getConnection().prepareStatement("INSERT INTO \"CASH_REGISTER\" ("
                                            + "\"ID\",\"DESCRIPTION\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DATE\",\"IDS\",\"BUSINESS_NAME\") "
                                            + "VALUES (?,?,?,?,?,?,?)");

                                    ps32.setInt(1, getCashRegisterId());
                                    ps32.setString(2, "Stock Return");
                                    ps32.setInt(3, 0);
                                    ps32.setInt(4, retVal.getValuInt(txtTotalAmount));
                                    ps32.setString(5, invoiceDate);
                                    ps32.setString(6, "0");
                                    ps32.setString(7, businessId);
                                    
                                    save_Upload_status("Cash_Details", 
                                                       getCashRegisterId(), 
                                                       businessId, 
                                                       Date.valueOf(invoiceDate)
                    );

                                    ps32.executeUpdate();
                        }

                        Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");                        
                        root.getChildren().remove(view);
                        pane.setVisible(false);
                    } else {
                                // English bank path without a matching customer. The bank name is
                                // checked first, and no customer ledger entry is written.
                                PreparedStatement psBank = con.getConnection().prepareStatement("SELECT * FROM \"BANK_LIST\" WHERE \"BANK_NAME\" = ? AND "
                                        + "\"BUSINESS_NAME\" = ?");
                                psBank.setString(1, txtBankName.getText());
                                psBank.setString(2, businessId);
                                ResultSet rs51 = psBank.executeQuery();
                                if (rs51.next()) {
                                    int bank_Id = rs51.getInt("ID");
                                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER_ITEM\" SET  "
                                        + "\"QTY\" = ?  ,"
                                        + "\"AMT\" = ? WHERE \"BARCODE\" = ? AND \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                                ObservableList<SaleAsPerProduct> sel = stock_Return_table.getSelectionModel().getTableView().getItems();
                                int sel_Size = sel.size();
                                for (int i = 0; i < sel_Size; i++) {
                                    SaleAsPerProduct model = sel.get(i);

                                    ps.setString(1, String.valueOf(retVal.getValuDouble(model.getClmQty()) - retVal.getValuDouble(model.getClmReturnQuantity())));
                                    ps.setDouble(2, Math.round(retVal.getValuDouble(model.getClmTotal()) - retVal.getValuDouble(model.getClmReturnAmount())));
                                    ResultSet rs2 = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\"='" + model.getClmProduct().replace("'", "''") + "' AND \"BUSINESS_NAME\"='" + businessId + "'");

                                    while (rs2.next()) {
                                        ps.setString(3, rs2.getString("BARCODE"));
                                    }
                                    ps.setInt(4, order_Id);
                                    ps.setString(5, businessId);
                            
                            save_Upload_status("Invoice_Overall_Details", 
                                                order_Id, 
                                                businessId, 
                                                Date.valueOf(invoiceDate)
                            );
                                    ps.executeUpdate();
                                    
                                    
                                    String qty = "";
                                    ResultSet rs = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\" = '" + model.getClmProduct().replace("'", "''") + "' AND \"BUSINESS_NAME\" = '" + businessId + "'");
                                    while (rs.next()) {
                                        qty = rs.getString("QTY");

                                        double product_Qty = retVal.getValuDouble(qty) + retVal.getValuDouble(model.getClmReturnQuantity());

                                        PreparedStatement ps1 = con.getConnection().prepareStatement("UPDATE \"PRODUCTS\" SET  \"QTY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                                        ps1.setString(1, String.valueOf(product_Qty));
                                        ps1.setString(2, rs.getString("BARCODE"));
                                        ps1.setString(3, businessId);
                                            ResultSet rs3 = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' AND \"BARCODE\"='" + rs.getString("BARCODE")+ "'");
                                            while(rs3.next()){
                                                int id_For_stock = rs3.getInt("ID");
                                            save_Update_status("Product_Details", 
                                                               id_For_stock, 
                                                               businessId, 
                                                               Date.valueOf(invoiceDate)
                        );
                                            }
                                        ps1.executeUpdate();
                                       
                                        PreparedStatement ps2 = con.getConnection().prepareStatement("UPDATE \"NEW_PRODUCT\" SET  \"QUANTITY\" = ? WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?");
                                        ps2.setString(1, String.valueOf(product_Qty));
                                        ps2.setString(2, rs.getString("BARCODE"));
                                        ps2.setString(3, businessId);
                                        ResultSet rs4 = sql.execQuery("SELECT * FROM \"NEW_PRODUCT\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' AND \"BARCODE\"='" + rs.getString("BARCODE")+ "'");
                                        while(rs4.next()){
                                        int id_For_product = rs4.getInt("ID");
                                        save_Update_status("New_Product", 
                                                           id_For_product, 
                                                           businessId, 
                                                           Date.valueOf(invoiceDate)
                        );
                                        }
                                        ps2.executeUpdate();

                                    }
                                }
                                // A nonzero total lowers the order and records the bank payment
                                // out. A zero total skips both.
                                if (retVal.getValuDouble(txtTotalAmount) != 0) {
                                                PreparedStatement psOrder = con.getConnection().prepareStatement("UPDATE \"TBL_ORDER\" SET  \"TOTAL\" = \"TOTAL\"- ?  ,\"BALANCE\"=\"BALANCE\"-? WHERE \"ORDER_ID\" = ? AND \"BUSINESS_NAME\"=?");
                                                psOrder.setDouble(1, retVal.getValuDouble(txtTotalAmount));
                                                psOrder.setDouble(2, retVal.getValuDouble(txtTotalAmount));
                                                psOrder.setInt(3, order_Id);
                                                psOrder.setString(4, businessId);
                                                save_Update_status("Invoice_Details", order_Id, businessId, Date.valueOf(invoiceDate));
                                                psOrder.executeUpdate();
                                        
                                                PreparedStatement ps3 = con.getConnection().prepareStatement("INSERT INTO \"BANK\" ("
                                                        + "\"ID\",\"DATE\",\"BANK_NAME\",\"SLIP\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DESCRIPTION\",\"IDS\",\"BUSINESS_NAME\")  "
                                                        + "VALUES (?,?,?,?,?,?,?,?,?)");

                                                ps3.setInt(1, get_Bank_ledger_Id());
                                                ps3.setString(2, invoiceDate);
                                                ps3.setString(3, String.valueOf(bank_Id));
                                                ps3.setString(4, txtSlipNo.getText());
                                                ps3.setInt(5, 0);
                                                ps3.setInt(6, retVal.getValuInt(txtTotalAmount));
                                                ps3.setString(7, "Stock Return");
                                                ps3.setString(8, "0");
                                                ps3.setString(9, businessId);
                            
                            save_Upload_status("Bank_Ledger", 
                                                get_Bank_ledger_Id(), 
                                                businessId, 
                                                Date.valueOf(invoiceDate)
                        );
                                                ps3.executeUpdate();

                                            }


                                                Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");                        
                                                root.getChildren().remove(view);
                                                pane.setVisible(false);
                                            } else {
                                Alerts.showErrorAlert("Error", "Bank does not exists");
                            }
                        }
                    
                } 
            }
        } catch (SQLException ex) {
            // A database error is logged and reported in the form's language. The close calls are
            // not reached, so the form stays open.
            Logger.getLogger(StockOverAll.class.getName()).log(Level.SEVERE, null, ex);
            if ("Urdu".equals(language_Name)) {
                Alerts.showErrorAlertUrdu("", "آپ کا ریکارڈ محفوظ نہیں ہو سکا");
            } else {
                Alerts.showErrorAlert("Save Failed!", "Your record has not been saved.");
            }
        }

    }
    /**
     * Returns one more than the highest CASH_REGISTER ID for the business, or 1 when there are no
     * rows or the query fails. For example, a highest ID of 41 gives 42. The value is read, not
     * reserved, so calls made before the insert return the same number.
     */
    private int getCashRegisterId() {
        SQL sql = new SQL();
        int id = 1;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' ORDER BY \"ID\" DESC");
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }

        } catch (SQLException ex) {
            Logger.getLogger(StockOverAll.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }    
    /**
     * Returns one more than the highest BANK ID for the business, or 1 when there are none or the
     * query fails. For example, a highest ID of 8 gives 9.
     */
    private int get_Bank_ledger_Id() {
        SQL sql = new SQL();
        int id = 1;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"BANK\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' ORDER BY \"ID\" DESC");
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }

        } catch (SQLException ex) {
            Logger.getLogger(StockOverAll.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }  
    /**
     * Returns the ID of the first CUSTOMER row whose name equals customer_Name within the
     * business, or 0 when none matches or the query fails.
     */
    public int get_Customer_Id() {
        int id=0;        
        SQL sql=new SQL();
        try {
            ResultSet rs=sql.execQuery("SELECT * FROM \"CUSTOMER\" WHERE "
                                     + "\"BUSINESS_NAME\" = '"+businessId+"' "
                                     + "AND \"NAME\"='"+customer_Name.replace("'", "''")+"'");
            if (rs.next()) {
                id=rs.getInt("ID");
            }
            
        } catch (SQLException ex) {
            Logger.getLogger(StockOverAll.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;    
    } 
    /**
     * Numbers ledger entries per customer: it takes the highest ID among this customer's entries
     * and adds one, or returns 1 when there are none. For example, a customer whose entries have
     * IDs 3 and 9 gets 10, while a customer with no entries gets 1.
     */
    private int get_Customer_ledger_Id(){
        SQL sql =new SQL();
        int id =1;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"CUSTOMER_LEDGER\" "
                                        + "WHERE \"BUSINESS_NAME\" = '"+businessId+"' "
                                        + "AND \"CUSTOMER_ID\"='"+get_Customer_Id()+"'"
                                        + "ORDER BY \"ID\" DESC");
            if (rs.next()) {
                id=rs.getInt("ID")+1;
            }
            
        } catch (SQLException ex) {
            Logger.getLogger(StockOverAll.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

    // Records the module entry as pending in the save-status table
    public void save_Upload_status(String module_Name, int module_Id, String business_Id, Date date) {
        // Each call opens its own DBConnection. A failure is only logged, so the save that called
        // it carries on with its main update.
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_SAVE_STATUS\"(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\")"
                    + "    VALUES(?,?, ?,?,?)");
            // The status is always the literal "Pending". The date is the order's invoice date
            // passed in by the caller, not the time of the save.
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, business_Id);

            ps.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(StockOverAll.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    // Records the module entry as pending in the update-status table
    public void save_Update_status(String module_Name, int module_Id, String business_Id, Date date) {
        // Each call opens its own DBConnection, and a failure is only logged, so the calling save
        // continues.
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_UPDATE_STATUS\"(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\")"
                    + "    VALUES(?,?, ?,?,?)");
            // Written with the same column layout as the save-status rows. save_Record sends
            // update notices here for the order lines' invoice, products, new products and the
            // invoice totals.
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, business_Id);

            ps.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(StockOverAll.class.getName()).log(Level.SEVERE, null, ex);
        }
    }    

}
