/*
 * Builds a JavaFX invoice panel for one order of one business and fills it from the database as
 * soon as it is constructed. initUI lays out a header, date, invoice-number and receiver lines, a
 * product table and a totals footer, choosing Urdu or English texts and a mirrored alignment from
 * the language name. It then wires the close button and calls other_Variable_action, which binds
 * the table columns, loads the order's item rows through getBankViewModelList and fills the header
 * lines from the order and customer tables. The creator must set the public root and pane fields
 * before the close button is used.
 */
package ValviDex;

import Data_Models.ProductWiseInvoice;

import TalneNia.Return_Value;

import database.SQL;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;

public class InvoiceDetails
{
    /**
     * Outermost node returned by getView; the close handler removes this same instance from root.
     */
    private final StackPane view;
    
    private VBox vbxMain,vbxctn;
    private HBox hbxhader;
    private VBox vbxcontent;
    private Label lblHader;
    
    private HBox hbxImage;
    private Button btnCancel;
    private Label lbtstock;
    /**
     * Header lines whose text get_Invoice_details writes after the order and customer queries.
     */
    public Label lblDate,lblInvoiceNo,lblReceiver;
    private HBox hbxDate,hbxInvoice,hbxReceiver;
    
    private TableView<ProductWiseInvoice> invoice_table;
   
    /**
     * Raw columns whose cell values are bound by property name in cell_Factory.
     */
    private TableColumn clmId,clmProduct,clmQty,clmPrice,clmTotal;

    private HBox hboxFutter;
    private VBox vbxTotal;
    /**
     * Captions, paired by position with the amount labels declared below.
     */
    private Label lbtTotal,lblCharges,lblDiscount,lblPaid,lblBalance;
    private VBox vbxAmount;
    /**
     * Amount texts written only by get_Amount_details; they stay blank until it runs.
     */
    private Label lbtTotalAmount,lblChargesAmount,lblDiscountAmount,lblPaidAmount,lblBalanceAmount;
    
    /**
     * Both must be assigned by the creator before the close button is pressed, because the handler
     * in button_Actions dereferences them.
     */
    public StackPane root;
    public Pane pane;
    /**
     * Copied from the constructor arguments in both language branches of initUI; businessId is the
     * value every query filters on.
     */
    public String language_Name,businessId;
    public int order_Id;
    public String customer_Id;

    /**
     * Builds the whole view and runs its queries at once, so the database must be reachable when
     * the object is created; SQL errors are logged rather than thrown.
     */
    public InvoiceDetails(String language_Name, String businessId,int order_Id,String customer_Id) throws IOException, InterruptedException
    {
        this.view = new StackPane();
        initUI(view,language_Name,businessId,order_Id,customer_Id);
    }

    private void initUI(StackPane view, String language_Name, String businessId,int order_Id,String customer_Id) throws IOException, InterruptedException
    {
        
        vbxMain = new VBox(10);
        vbxctn = new VBox(10);
        hboxFutter = new HBox(10);
        vbxTotal = new VBox(5);
        hbxhader = new HBox();
        vbxAmount = new VBox(5);
        vbxcontent = new VBox();
        invoice_table = new TableView<>();
        hbxImage = new HBox();
        btnCancel = new Button();
        
        lblDate = new Label();
        hbxDate = new HBox();
        hbxInvoice = new HBox();
        hbxReceiver = new HBox();
        lbtTotalAmount = new Label();
        lblChargesAmount = new Label();
        lblDiscountAmount = new Label();
        lblPaidAmount = new Label();
        lblBalanceAmount = new Label();
        lblDate = new Label();
        lblInvoiceNo = new Label();
        lblReceiver = new Label();
       
        view.getStylesheets().add("css/Maincss.css");
        view.setPadding(new Insets(0));
        
        vbxMain.setPadding(new Insets(100));
        vbxctn.setStyle("-fx-background-color: white; -fx-background-radius: 10");
        vbxctn.setPadding(new Insets(10));
        VBox.setMargin(vbxctn, new Insets(10));
        hbxhader.setStyle("-fx-background-color: white;");
        vbxcontent.setPadding(new Insets(0,0,0,150));
        vbxcontent.setAlignment(Pos.CENTER);
        HBox.setHgrow(vbxcontent, Priority.ALWAYS);
        HBox.setHgrow(vbxAmount, Priority.ALWAYS);
        HBox.setHgrow(vbxTotal, Priority.ALWAYS);
        
        HBox hbxRight = new HBox(15);
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        
        // Only the exact text "Urdu" selects the Urdu texts, the loaded font and the right-aligned
        // mirror layout; any other value, null included, takes the English branch.
        if("Urdu".equals(language_Name))
        {
            this.language_Name = language_Name;
            this.businessId = businessId;
            this.order_Id = order_Id;
            this.customer_Id = customer_Id;
            
            lblHader = new Label("بلوں کی تفصیل");
            lbtstock = new Label("یہ معلومات مصنوعات کے لحاظ سے مقدار بتائے گی");
            
            clmId = new TableColumn("#");
            clmProduct = new TableColumn("مصنوعات");
            clmQty = new TableColumn("مقدار");
            clmPrice = new TableColumn("قیمت");
            clmTotal = new TableColumn("کل قیمت");
            
            lblHader.setStyle("-fx-text-fill: black");
            // Each getResource call must find the font file; a missing resource returns null and
            // toExternalForm then throws NullPointerException, which aborts construction.
            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(),35));
            lblDate.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(),20));
            lblInvoiceNo.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(),20));
            lblReceiver.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(),20));
            
            lbtTotal = new Label("کل رقم");
            lblCharges = new Label("اخراجات");
            lblDiscount = new Label("رعایت");
            lblPaid = new Label("ادا کیا");
            lblBalance = new Label("بقایا");
            
            
            lbtstock.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(),25));
            lbtTotal.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(),20));
            lblCharges.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(),20));
            lblDiscount.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(),20));
            lblPaid.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(),20));
            lblBalance.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(),20));
            
            
           lbtTotalAmount.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(),20));
            lblChargesAmount.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(),20));
            lblDiscountAmount.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(),20));
            lblPaidAmount.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(),20));
            lblBalanceAmount.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(),20));
            
            vbxTotal.setAlignment(Pos.CENTER_RIGHT);
            vbxAmount.setAlignment(Pos.CENTER_LEFT);
            vbxAmount.setPadding(new Insets(0,0,0,60));
            vbxTotal.setPadding(new Insets(0,60,0,0));
           
            // Amounts first and captions second, the mirror of the English footer, with padding
            // and alignment pushing both columns toward the middle.
            hboxFutter.getChildren().addAll(vbxAmount,vbxTotal);
            
            HBox.setMargin(hbxReceiver, new Insets(0,0,0,0));
            HBox.setMargin(hbxDate, new Insets(0,0,0,0));
            HBox.setMargin(hbxInvoice, new Insets(0,0,0,0));
            
            hbxDate.setAlignment(Pos.TOP_RIGHT);
            hbxInvoice.setAlignment(Pos.TOP_RIGHT);
            hbxReceiver.setAlignment(Pos.TOP_RIGHT);
        }
        else
        {
            this.language_Name = language_Name;
            this.businessId = businessId;
            this.order_Id = order_Id;
            this.customer_Id = customer_Id;
            
            lblHader = new Label("Invoice Details");
            lbtstock = new Label("This information provides product wise quantity");
            
            lblHader.setStyle("-fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 35px");
            lblDate.setStyle("-fx-font-family: Serif; -fx-font-size: 20px");
            lblInvoiceNo.setStyle("-fx-font-family: Serif; -fx-font-size: 20px");
            lblReceiver.setStyle("-fx-font-family: Serif; -fx-font-size: 20px");
            
            
            clmId = new TableColumn("ID");
            clmProduct = new TableColumn("Product");
            clmQty = new TableColumn("Qty");
            clmPrice = new TableColumn("Price");
            clmTotal = new TableColumn("Total");
            
            
            lbtTotal = new Label("Total");
            lblCharges = new Label("Charges");
            lblDiscount = new Label("Discount");
            lblPaid = new Label("Paid");
            lblBalance = new Label("Balance");
            
            lbtTotal.setStyle("-fx-font-family: Serif; -fx-font-size: 20px");
            lblCharges.setStyle("-fx-font-family: Serif; -fx-font-size: 20px");
            lblDiscount.setStyle("-fx-font-family: Serif; -fx-font-size: 20px");
            lblPaid.setStyle("-fx-font-family: Serif; -fx-font-size: 20px");
            lblBalance.setStyle("-fx-font-family: Serif; -fx-font-size: 20px");
            

            
            lbtTotalAmount.setStyle("-fx-font-family: Serif; -fx-font-size: 20px");
            lblChargesAmount.setStyle("-fx-font-family: Serif; -fx-font-size: 20px");
            lblDiscountAmount.setStyle("-fx-font-family: Serif; -fx-font-size: 20px");
            lblPaidAmount.setStyle("-fx-font-family: Serif; -fx-font-size: 20px");
            lblBalanceAmount.setStyle("-fx-font-family: Serif; -fx-font-size: 20px");
            
            vbxAmount.setPadding(new Insets(0,60,0,0));
            vbxTotal.setPadding(new Insets(0,0,0,60));
            
            vbxTotal.setAlignment(Pos.CENTER_LEFT);
            vbxAmount.setAlignment(Pos.CENTER_RIGHT);
            
            // Captions on the left and amounts on the right, the reverse of the Urdu footer order.
            hboxFutter.getChildren().addAll(vbxTotal,vbxAmount);
            
            HBox.setMargin(hbxReceiver, new Insets(0,0,0,0));
            HBox.setMargin(hbxDate, new Insets(0,0,0,0));
            HBox.setMargin(hbxInvoice, new Insets(0,0,0,0));
            
            hbxDate.setAlignment(Pos.TOP_LEFT);
            hbxInvoice.setAlignment(Pos.TOP_LEFT);
            hbxReceiver.setAlignment(Pos.TOP_LEFT);
        }
        
        invoice_table.setMinHeight(85);
        
        clmId.setMinWidth(80);
        clmProduct.setMinWidth(180);
        clmQty.setMinWidth(80);
        clmPrice.setMinWidth(80);
        clmTotal.setMinWidth(80);
        
       
        hbxDate.getChildren().add(lblDate);
        hbxInvoice.getChildren().add(lblInvoiceNo);
        hbxReceiver.getChildren().add(lblReceiver);
        
        btnCancel.setStyle("-fx-background-color: transparent; -fx-border-color: transparent");
        btnCancel.setMaxWidth(10);
        btnCancel.setMinHeight(20);
        btnCancel.setMinWidth(10);
        
       
        
        hbxImage.setPrefWidth(29);
        hbxImage.setPrefHeight(27);
        hbxImage.setMinHeight(27);
        hbxImage.setMinWidth(29);
        hbxImage.setMaxWidth(29);
        // The close icon is drawn as this box's background, and the box becomes the cancel
        // button's graphic below.
        hbxImage.setStyle("-fx-background-image: url(/icon/Close_icon.PNG); -fx-background-size: 33");
        lblDate.setMaxWidth(Double.POSITIVE_INFINITY);
        lblDate.setPrefHeight(50);
        lblDate.setMaxHeight(50);
        lblDate.setMinHeight(50);
        
        // The constrained policy shares the table width among the five columns; the minimum widths
        // set above act as floors.
        invoice_table.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        
        invoice_table.setTableMenuButtonVisible(true);
        VBox.setVgrow(invoice_table, Priority.ALWAYS);
        
        // Both boxes list five rows in the same order, so each caption lines up with the amount at
        // the same index.
        vbxTotal.getChildren().addAll(lbtTotal,lblCharges,lblDiscount,lblPaid,lblBalance);
        vbxAmount.getChildren().addAll(lbtTotalAmount,lblChargesAmount,lblDiscountAmount,lblPaidAmount,lblBalanceAmount);
        
        invoice_table.getColumns().addAll(clmId,clmProduct,clmQty,clmPrice,clmTotal);
        
        vbxcontent.getChildren().addAll(lblHader,lbtstock);
        btnCancel.setGraphic(hbxImage);
        hbxRight.getChildren().addAll(btnCancel);
        hbxhader.getChildren().addAll(vbxcontent,hbxRight);
        // Child order fixes the vertical order: header, date, invoice number, receiver, table,
        // footer.
        vbxctn.getChildren().addAll(hbxhader,hbxDate,hbxInvoice,hbxReceiver,invoice_table,hboxFutter);
        vbxMain.getChildren().add(vbxctn);
        view.getChildren().add(vbxMain);
        
        // Runs last because other_Variable_action writes into the table, columns and labels
        // created above.
        button_Actions();
        other_Variable_action(language_Name,businessId,order_Id,customer_Id);
    }
    public StackPane getView()
    {
        return view;
    }
    
    /**
     * Replaces the table items with a freshly queried list for the order and selects the first
     * row, which does nothing when the list is empty.
     */
    public void Refresh(String language_Name,int order_Id)
    {
        ObservableList<ProductWiseInvoice> list = getBankViewModelList(language_Name,order_Id);
        invoice_table.setItems(list);
        invoice_table.getSelectionModel().selectFirst();
    }
    
    
    /**
     * Builds one ProductWiseInvoice per item row of the order, numbered 1, 2, 3 in result order,
     * and looks up each barcode in PRODUCTS to get a name. On SQLException the error is logged and
     * the rows built so far are returned, so the result is never null.
     */
    public ObservableList<ProductWiseInvoice> getBankViewModelList(String language_Name,int order_Id)
    {
        ObservableList<ProductWiseInvoice> list = FXCollections.observableArrayList();
        SQL sql = new SQL();
        DecimalFormat format = new DecimalFormat("#.##");
        
       
        // Joins items to their order and requires both rows to belong to businessId; doubling
        // single quotes keeps businessId inside one SQL string literal, and the int order_Id is
        // compared as quoted text.
        String qury = "SELECT *  FROM \"TBL_ORDER_ITEM\",\"TBL_ORDER\" WHERE \"TBL_ORDER_ITEM\".\"ORDER_ID\"=\"TBL_ORDER\".\"ORDER_ID\"  AND \"TBL_ORDER_ITEM\".\"BUSINESS_NAME\"='"+businessId.replace("'", "''")+"' AND \"TBL_ORDER\".\"BUSINESS_NAME\"='"+businessId.replace("'", "''")+"' AND \"TBL_ORDER_ITEM\".\"ORDER_ID\"='"+order_Id+"' ";
        int serial_No=0;
        
        
        try {
        	         
         ResultSet rs = sql.execQuery(qury);
         while(rs.next())
         { 
            // Counts every item row, so numbering keeps going even when no product name is found.
            serial_No++;
             
        	 rs.getInt("ORDER_ID");
             double qty=rs.getDouble("QTY");
        	 double price=rs.getDouble("PRICE");
               
        	 double total=rs.getDouble("AMT");
                 String barcode=rs.getString("BARCODE");
                 // difference between the stored amount and price*qty, spread over the quantity below
                 double unit_Price = total-(price*qty);
                 
            ProductWiseInvoice product_Wise_invoice = null;
        	 // A null barcode is concatenated as the text null inside the quotes, so it matches
        	 // only a product whose barcode is that text.
        	 String qury1 = "SELECT *  FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"= '"+businessId.replace("'", "''")+"' AND \"BARCODE\"='"+(barcode == null ? null : barcode.replace("'", "''"))+"'";
        	 ResultSet rs2 = sql.execQuery(qury1);
        	 // If several products share the barcode, the last row read wins.
        	 while(rs2.next()) 
                {
                                        
                    String productName=rs2.getString("P_NAME");
                   
                    // The shown price works out to AMT/qty: qty 4, price 10, AMT 44 gives 10 + (44
                    // - 40)/4 = 11, formatted by "#.##" as "11", while qty and total print via
                    // String.valueOf as "4.0" and "44.0". A zero qty divides by zero in double
                    // arithmetic and gives a non-finite value, not an exception.
                    product_Wise_invoice=new ProductWiseInvoice(serial_No,productName,String.valueOf(qty),String.valueOf(format.format((price+(unit_Price/qty)))),String.valueOf(total));
                }
                // No matching product still keeps the row, with an empty product name.
                if(product_Wise_invoice == null)
                {
                    product_Wise_invoice=new ProductWiseInvoice(serial_No,"",String.valueOf(qty),String.valueOf(format.format((price+(unit_Price/qty)))),String.valueOf(total));
                }
                list.add(product_Wise_invoice);
       }
       rs.close();
       } catch (SQLException ex) {
           Logger.getLogger(InvoiceDetails.class.getName()).log(Level.SEVERE, null, ex);
       }
       return list;
    }
    
    /**
     * PropertyValueFactory looks for clmIdProperty() or getClmId() and so on in
     * ProductWiseInvoice; a column whose name matches neither shows empty cells. The language
     * argument is not consulted.
     */
    private void cell_Factory(String language_Name)
    {
        clmId.setCellValueFactory(new PropertyValueFactory<>("clmId"));
        clmProduct.setCellValueFactory(new PropertyValueFactory<>("clmProduct"));
        clmQty.setCellValueFactory(new PropertyValueFactory<>("clmQty"));
        clmPrice.setCellValueFactory(new PropertyValueFactory<>("clmPrice"));
        clmTotal.setCellValueFactory(new PropertyValueFactory<>("clmTotal"));
    }
    
    /**
     * Reads TOTAL, PAID, CHARGES, DISCOUNT and BALANCE for the order into the footer. If several
     * rows match, the last one wins; if none match, every label shows 0.0, and 1500 prints as
     * 1500.0.
     */
    public void get_Amount_details(int order_Id) 
    {
        double total_Amount=0,paid_Amount=0,charges=0,discount=0,balance=0;
        try {
            SQL sql = new SQL();
            String qury ="SELECT *  FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\"='"+businessId.replace("'", "''")+"' AND \"ORDER_ID\"='"+order_Id+"'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next())
            {
              total_Amount=rs.getDouble("TOTAL");
              paid_Amount=rs.getDouble("PAID");
              charges=rs.getDouble("CHARGES");
              discount=rs.getDouble("DISCOUNT");
              balance=rs.getDouble("BALANCE");
            }
            lbtTotalAmount.setText(String.valueOf(total_Amount));
            lblChargesAmount.setText(String.valueOf(charges));
            lblDiscountAmount.setText(String.valueOf(discount));
            lblPaidAmount.setText(String.valueOf(paid_Amount));
            lblBalanceAmount.setText(String.valueOf(balance));
           
        } catch (SQLException ex) {
            Logger.getLogger(InvoiceDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
       
    /**
     * The handler detaches this view from root and hides pane, so both fields must be set before a
     * click.
     */
    public void button_Actions()
    {
        btnCancel.setOnAction(event->
        {
            root.getChildren().remove(view);
            pane.setVisible(false);
        });
    }
    
    
    /**
     * Order matters: columns are bound first, then the table is loaded, then the header lines are
     * filled.
     */
    public void other_Variable_action(String language_Name,String business_Id,int order_Id,String customer_Id)
    {
        cell_Factory(language_Name);
        Refresh(language_Name,order_Id);
        get_Invoice_details(language_Name,business_Id,order_Id,customer_Id);
    }
    
   
    /**
     * Reads the order's customer id and formatted date, then the customer name, and writes the
     * three header lines; the queries filter on the businessId field rather than the business_Id
     * argument.
     */
    public void get_Invoice_details(String language_Name,String  business_Id,int order_Id,String customer_Id) 
    {
        try {
            SQL sql = new SQL();
            Return_Value retVal = new Return_Value();
            String customer_Name = "";
            String id = "",date="";
            
            String qury ="SELECT *  FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\"='"+businessId.replace("'", "''")+"' AND \"ORDER_ID\"='"+order_Id+"'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next())
            {
                // The last matching row wins; with no row, id and date stay "" and the header
                // shows an empty date.
                id=rs.getString("CUSTOMER");
                date = sql.getDateFormate(rs, "DATES");
            }
            
           // Only an empty id skips the customer lookup; a null from getString is not equal to ""
           // and goes on to the query.
           if("".equals(id))
           {
              customer_Name = "";
           }
           else
           {
               // The id text is passed through retVal.getValuInt before it is placed in the query;
               // the last matching customer's NAME wins.
               String qury2 = "SELECT *  FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"='"+businessId.replace("'", "''")+"' AND \"ID\"='"+retVal.getValuInt(id)+"'";
               ResultSet rs2 = sql.execQuery(qury2);
               while (rs2.next())
               {
                   customer_Name = rs2.getString("NAME");
               }
            }
            
            // When no customer name is found, the receiver line is left blank in either language.
            if("".equals(customer_Name))
            {
                  // Only the exact "English" gets English text here, while initUI uses the English
                  // layout for anything other than "Urdu"; so a third language name shows Urdu
                  // text in the English layout.
                  if("English".equals(language_Name))
                  {
                     lblDate.setText("Date: "+date);
                     lblInvoiceNo.setText("Invoice No#: "+order_Id);
                     lblReceiver.setText("");    
                  }
                  else
                  {
                      lblDate.setText("تاریخ:  "+date);
                      lblInvoiceNo.setText("بل #:  "+order_Id);
                      lblReceiver.setText(""); 
                  }  
            }
            else
            {
             if("English".equals(language_Name))
             {
                  lblDate.setText("Date: "+date);
                  lblInvoiceNo.setText("Invoice No#: "+order_Id);
                  lblReceiver.setText("Receiver: "+customer_Name);     
            
             }
             else
             {
                 lblDate.setText("تاریخ:  "+date);
                  lblInvoiceNo.setText("بل #:  "+order_Id);
                  lblReceiver.setText("وصول کنندہ:  "+customer_Name);     
             }
            }
        } catch (SQLException ex) {
            Logger.getLogger(InvoiceDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
 
}
