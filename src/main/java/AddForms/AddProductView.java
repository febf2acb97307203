/*
 * Builds a JavaFX form that adds a product to one business, or edits one when IsEdit and id are
 * set, and writes it to the database. The constructor lays out the fields, labels them in Urdu or
 * English, loads autocompletion lists, and attaches input limits, price arithmetic and expiry-date
 * checks. In add mode, Save checks the required fields, then checks the barcode, category,
 * sub-category, UOM and product name against existing rows. It then inserts PRODUCTS, NEW_PRODUCT
 * and EXPIRY_ALERT rows, each followed by a Pending status row. Edit mode updates those three rows
 * instead, and Close needs root and pane set by the caller.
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
import java.sql.Types;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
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

import org.apache.commons.text.CharacterPredicates;
import org.apache.commons.text.RandomStringGenerator;
import org.controlsfx.control.textfield.TextFields;

public class AddProductView {

    /**
     * Returns the node the caller puts into its layout; it is the same node that Close and a
     * finished edit remove from root.
     */
    public StackPane getView() {
        return view;
    }
    /**
     * Assigned in the constructor before initUI fills it, so it is never null once construction
     * returns.
     */
    public final StackPane view;

    /**
     * Urdu labels are chosen only when language_Name equals "Urdu"; businessId scopes every query
     * and every insert. Listeners and autocompletion are wired here, so constructing the view
     * already reads the category, sub-category and UOM tables.
     */
    public AddProductView(String language_Name,String businessId) {
        view = new StackPane();
        initUI(view,language_Name,businessId);
    }
    public HBox hbxdatecrat;
    public HBox HbxPrdutnam;
    /**
     * Purchase date. It defaults to today and is written to PRODUCTS.DATE and to every status row,
     * so save depends on it being non-null, which the required-field check enforces.
     */
    public DatePicker dpkdate;
    /**
     * Written to both P_NAME and P_NAME_URDU, and in add mode checked against existing products of
     * the same business before insert.
     */
    public TextField txtProductName;
    /**
     * Written to both COMPANY_NAME and COMPANY_NAME_URDU; a text listener cuts it to 35
     * characters.
     */
    public TextField txtcompnyname;
    /**
     * Written to both DESCRIPTION and DESCRIPTION_URDU.
     */
    public TextField txtDiscripation;
    /**
     * Batch text goes to PRODUCTS.BATCH, NEW_PRODUCT.BATCH_NO and EXPIRY_ALERT.BATCH_NO, on insert
     * and on update.
     */
    public TextField txtBatchNo;
    private HBox hbxmodelBathno;
    public TextField txtModel;
    private HBox hbxcatgryuom;
    /**
     * In add mode the text must match an existing CATEGORY_NAME for the business, and the matching
     * row's ID, not the text, is stored in PRODUCTS.CATEGORY.
     */
    public TextField txtCategory;
    /**
     * Matched against SUB_CATEGORY.NAME in add mode; the matching row's ID is stored in
     * PRODUCTS.SUB_CATEGORY.
     */
    public TextField txtSubCategory;
    /**
     * Matched against the CATEGORY_NAME column of the UOM table in add mode; the matching row's ID
     * is stored in PRODUCTS.UOM.
     */
    public TextField txtUOM;
    private HBox hbxPurchaseQty;
    /**
     * Per-item purchase price, stored in UNIT_PRICE; it is recalculated from total and quantity
     * whenever the total field gains or loses focus.
     */
    public TextField txtPurchasePrice;
    public TextField txtQuantity;
    /**
     * Total purchase value, stored in PURCHASE_PRICE on insert; filled in from price times
     * quantity whenever the quantity field's focus changes.
     */
    public TextField txtTotalPurchase;
    private HBox hbxtxtSaleWholesale;
    /**
     * Sale price per item, stored in the PRICE column.
     */
    public TextField TxtSaleItem;
    public TextField txtWohleSalePrice;
    public TextField txtComment;
    private HBox hbxtxtColorSize;
    public TextField txtColor;
    public TextField txtSize;
    public TextField txtWeight;
    private VBox vbxdatelabl;
    
    /**
     * Optional expiry date. Null is stored as SQL NULL in all three tables, and the listener
     * clears any value that is not strictly after both today and the purchase date.
     */
    public DatePicker dateexpirydate;
    public HBox hbxRight;
    private HBox hbxFutter;
    private Button btnSave;
    /**
     * Reset button. Its managed flag follows its visibility, so a caller that hides it also
     * removes its space from the footer.
     */
    public Button btnDiscard;
    public Button btnClose;
    /**
     * Parent container set by the caller; Close and a successful edit remove view from it, so it
     * must be assigned before either runs.
     */
    public StackPane root;
    /**
     * Set by the caller and hidden on Close and after a successful edit.
     */
    public Pane pane;
    public Label lblHader;
    /**
     * Optional barcode. When it is blank on save, an eight-character random code is stored
     * instead.
     */
    public TextField txtBarcode;
    // for Edit case
    public boolean IsEdit;
    /**
     * PRODUCTS ID updated in edit mode. It is also the key used to find the matching NEW_PRODUCT
     * row (IDS) and EXPIRY_ALERT row (PRODUCT_ID).
     */
    public int id;
    /**
     * Compared with "Urdu" when building labels and checking dates, but with "English" in the
     * required-field, save and error alerts. Those alerts therefore show Urdu text for any value
     * other than exactly "English".
     */
    private String language_Name;
    /**
     * Compared against BUSINESS_NAME in every query and written into every inserted row, including
     * the status rows.
     */
    public String business_Id;
    public Stage stage;

    /**
     * Creates all controls, then sets labels in one of two language branches, then assembles the
     * rows, and only then attaches listeners and database lookups. The lookups need business_Id,
     * which is assigned inside the language branch.
     */
    private void initUI(StackPane view,String language_Name,String businessId) {

        // Inline background colour for the outer stack, which shows around the fixed-width content
        // box.
        view.setStyle("-fx-background-color: #DBE0E7");
        Fonts font = new Fonts();
        dpkdate = new DatePicker();
        dateexpirydate = new DatePicker();
        txtProductName = new TextField();
        hbxhader = new HBox();
        // Vertical stack of all form rows with 15 pixels between them; its width is fixed at 700
        // further down.
        content = new VBox(15);
        hbxRight = new HBox(10);
        hbxImage = new HBox();
        // Each field is set to grow so that the fields in a row share the row's width instead of
        // keeping their preferred widths.
        HBox.setHgrow(txtProductName, Priority.ALWAYS);
        txtBarcode = new TextField();
        HBox.setHgrow(txtBarcode, Priority.ALWAYS);
        txtcompnyname = new TextField();
        HBox.setHgrow(txtcompnyname, Priority.ALWAYS);
        txtDiscripation = new TextField();
        HBox.setHgrow(txtDiscripation, Priority.ALWAYS);
        txtBatchNo = new TextField();
        HBox.setHgrow(txtBatchNo, Priority.ALWAYS);
        txtModel = new TextField();
        HBox.setHgrow(txtModel, Priority.ALWAYS);
        hbxmodelBathno = new HBox(10);
        HBox.setHgrow(hbxmodelBathno, Priority.ALWAYS);
        hbxcatgryuom = new HBox(10);
        HBox.setHgrow(hbxcatgryuom, Priority.ALWAYS);
        hbxPurchaseQty = new HBox(10);
        HBox.setHgrow(hbxPurchaseQty, Priority.ALWAYS);
        hbxtxtSaleWholesale = new HBox(10);
        HBox.setHgrow(hbxtxtSaleWholesale, Priority.ALWAYS);
        hbxtxtColorSize = new HBox(10);
        HBox.setHgrow(hbxtxtColorSize, Priority.ALWAYS);
        vbxdatelabl = new VBox(5);
        VBox.setVgrow(vbxdatelabl, Priority.ALWAYS);
        txtCategory = new TextField();
        HBox.setHgrow(txtCategory, Priority.ALWAYS);
        txtSubCategory = new TextField();
        HBox.setHgrow(txtSubCategory, Priority.ALWAYS);
        txtUOM = new TextField();
        HBox.setHgrow(txtUOM, Priority.ALWAYS);
        txtPurchasePrice = new TextField();
        HBox.setHgrow(txtPurchasePrice, Priority.ALWAYS);
        txtQuantity = new TextField();
        HBox.setHgrow(txtQuantity, Priority.ALWAYS);
        txtTotalPurchase = new TextField();
        HBox.setHgrow(txtTotalPurchase, Priority.ALWAYS);
        TxtSaleItem = new TextField();
        HBox.setHgrow(TxtSaleItem, Priority.ALWAYS);
        txtWohleSalePrice = new TextField();
        HBox.setHgrow(txtWohleSalePrice, Priority.ALWAYS);
        txtComment = new TextField();
        HBox.setHgrow(txtComment, Priority.ALWAYS);
        txtColor = new TextField();
        HBox.setHgrow(txtColor, Priority.ALWAYS);
        txtSize = new TextField();
        HBox.setHgrow(txtSize, Priority.ALWAYS);
        txtWeight = new TextField();
        HBox.setHgrow(txtWeight, Priority.ALWAYS);
        hbxFutter = new HBox(10);
        btnClose = new Button();
        view.getStylesheets().add("css/Maincss.css");
        // Only the purchase date picker gets this extra stylesheet; the expiry picker uses the
        // main one alone.
        dpkdate.getStylesheets().add("css/DatePicker.css");
        final VBox vbxMain = new VBox(20);
        vbxMain.setPadding(new Insets(10));
        vbxMain.setAlignment(Pos.CENTER);
        content.setPadding(new Insets(10));
        // Preferred and maximum width are both 700, so the form stays 700 wide when the window
        // grows and the outer VBox centres it.
        content.setPrefWidth(700);
        content.setMaxWidth(700);
        hbxhader.setPadding(new Insets(10));
        // Lifting the default maximum width lets the date pickers stretch with their rows like the
        // text fields.
        dpkdate.setMaxWidth(Double.POSITIVE_INFINITY);
        dateexpirydate.setMaxWidth(Double.POSITIVE_INFINITY);
        hbxdatecrat = new HBox(5);
        HBox.setHgrow(hbxdatecrat, Priority.ALWAYS);
        HbxPrdutnam = new HBox(5);
        HBox.setHgrow(HbxPrdutnam, Priority.ALWAYS);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        txtBarcode.requestFocus();
        // A negative right margin pulls the close button 15 pixels past the header's right
        // padding.
        HBox.setMargin(btnClose, new Insets(0, -15, 0, 0));
        //for language setup...............
        if ("Urdu".equals(language_Name)) {
               // Both fields are set in both branches before other_Variable_actions runs, because
               // the autocompletion queries filter on business_Id.
               this.language_Name=language_Name;
               this.business_Id = businessId;
            lblHader = new Label("-:مصنوعات شامل کریں:-");
            // The font is loaded from the resource path given by Fonts at size 35; that resource
            // must exist, because getResource returns null otherwise and toExternalForm would then
            // throw.
            lblHader.setFont(Font.loadFont(getClass().getResource(font.geturdu_Font()).toExternalForm(), 35));
            dpkdate.setPromptText("تاریخ:");
            dateexpirydate.setPromptText("خاتمے کی تاریخ");
            btnSave = new Button("محفوظ");
            btnDiscard = new Button("ترتیب دیں");
            txtBarcode.setPromptText("بارکوڈ");
            txtProductName.setPromptText("*پروڈکٹ کا نام");
            txtDiscripation.setPromptText("وضاحت");
            txtBatchNo.setPromptText("بیچ نمبر");
            txtModel.setPromptText("ماڈل");
            txtCategory.setPromptText("قسم");
            txtSubCategory.setPromptText("ذیلی قسم");
            txtUOM.setPromptText("*یونٹ");
            txtPurchasePrice.setPromptText("*قیمت خرید");
            txtQuantity.setPromptText("*مقدار");
            txtTotalPurchase.setPromptText("*آئٹم / خریداری کی قیمت  ");
            TxtSaleItem.setPromptText("* فروخت کی قیمت / آئٹم   ");
            txtWohleSalePrice.setPromptText("*تھوک قیمت");
            txtComment.setPromptText("تبصرہ");
            txtColor.setPromptText("رنگ");
            txtSize.setPromptText("سائز");
            txtWeight.setPromptText("وزن");
            txtcompnyname.setPromptText("کمپنی کا نام");
        } else {
               this.language_Name=language_Name;
               this.business_Id = businessId;
            //for English language this case...........
            lblHader = new Label("-:Add Product:-");
            lblHader.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 35));
            dpkdate.setPromptText("Date:");
            dateexpirydate.setPromptText("Expiry Date");
            btnSave = new Button("Save");
            btnDiscard = new Button("Reset");
            txtBarcode.setPromptText("Barcode");
            txtProductName.setPromptText("*Product Name");
            txtDiscripation.setPromptText("Description");
            txtBatchNo.setPromptText("Batch No");
            txtModel.setPromptText("Model");
            txtCategory.setPromptText("Category");
            txtSubCategory.setPromptText("Sub Category");
            txtUOM.setPromptText("*UOM");
            txtPurchasePrice.setPromptText("*Pur price/item");
            txtQuantity.setPromptText("*Quantity");
            txtTotalPurchase.setPromptText("Total Purchase");
            TxtSaleItem.setPromptText("*Sale Price/Item");
            txtWohleSalePrice.setPromptText("*Whole Sale Price");
            txtComment.setPromptText("Comment");
            txtColor.setPromptText("Color");
            txtSize.setPromptText("Size");
            txtWeight.setPromptText("Weight");
            txtcompnyname.setPromptText("Company Name");
        }
        // This must run after the branch above, because lblHader and the buttons are only created
        // inside it.
        set_Style_on_Fields();

        // Binding managed to visible makes a hidden Reset button take no room in the footer HBox.
        btnDiscard.managedProperty().bind(btnDiscard.visibleProperty());
        hbxImage.setPrefWidth(35);
        hbxImage.setPrefHeight(35);
        btnClose.setGraphic(hbxImage);
        hbxRight.getChildren().add(btnClose);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        vbxMain.getStyleClass().add("view");
        // hbxRight grows to fill the header after the title label, which pushes the close button
        // to the right edge.
        hbxhader.getChildren().addAll(lblHader, hbxRight);
        hbxFutter.getChildren().addAll(btnSave, btnDiscard);
        hbxdatecrat.getChildren().addAll(dpkdate, txtBarcode);
        HbxPrdutnam.getChildren().addAll(txtProductName, txtcompnyname, txtDiscripation);
        hbxmodelBathno.getChildren().addAll(txtBatchNo, txtModel);
        hbxcatgryuom.getChildren().addAll(txtCategory, txtSubCategory, txtUOM);
        hbxPurchaseQty.getChildren().addAll(txtPurchasePrice, txtQuantity, txtTotalPurchase);
        hbxtxtSaleWholesale.getChildren().addAll(TxtSaleItem, txtWohleSalePrice, txtComment);
        hbxtxtColorSize.getChildren().addAll(txtColor, txtSize, txtWeight);
        vbxdatelabl.getChildren().addAll(dateexpirydate);
        // The order here is the on-screen order from top to bottom: header, date and barcode,
        // names, batch and model, category and UOM, purchase figures, sale prices, colour and
        // size, expiry date, and buttons.
        content.getChildren().addAll(hbxhader, hbxdatecrat, HbxPrdutnam,
                hbxmodelBathno, hbxcatgryuom, hbxPurchaseQty, hbxtxtSaleWholesale,
                hbxtxtColorSize, vbxdatelabl, hbxFutter);

        vbxMain.getChildren().add(content);
        view.getChildren().add(vbxMain);
        // Order: expiry validation is attached before other_Variable_actions sets the purchase
        // date to today. The listeners are in place once the constructor returns.
        dpkOnAction();
        button_Action();
        other_Variable_actions();
    }
    public VBox content;
    public HBox hbxhader;
    public HBox hbxImage;

    /**
     * Adds the CSS class names from the main stylesheet to the header, content box, close button
     * and footer; it has no effect on layout logic.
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
     * Reads every CATEGORY_NAME for the current business and attaches them as autocompletion
     * suggestions to the category field. The suggestions are a snapshot taken when the view is
     * built, so categories added later appear only in a new view.
     */
    public void categories_List() {
        SQL sql = new SQL();
        List<Object> supplier_List = new ArrayList<>();
        ResultSet rs;
        try {
            // business_Id is concatenated into the SQL text here rather than bound as a parameter.
            rs = sql.execQuery("SELECT * FROM \"CATEGORIES\" WHERE \"BUSINESS_NAME\"='"+business_Id+"'");
            while (rs.next()) {
                supplier_List.add(rs.getString("CATEGORY_NAME"));
            }
            //   *************Search Text Box*******************
            TextFields.bindAutoCompletion(txtCategory, supplier_List);
        } catch (SQLException ex) {
            Logger.getLogger(AddProductView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same pattern as categories_List, using the NAME column of SUB_CATEGORY for the sub-category
     * field.
     */
    public void sub_Categories_List() {
        SQL sql = new SQL();
        List<Object> supplier_List = new ArrayList<>();
        ResultSet rs;
        try {
            rs = sql.execQuery("SELECT * FROM \"SUB_CATEGORY\" WHERE \"BUSINESS_NAME\"='"+business_Id+"'");
            while (rs.next()) {
                supplier_List.add(rs.getString("NAME"));
            }
            //   *************Search Text Box*******************
            TextFields.bindAutoCompletion(txtSubCategory, supplier_List);
        } catch (SQLException ex) {
            Logger.getLogger(AddProductView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Same pattern for the UOM field. It reads the CATEGORY_NAME column of the UOM table, which is
     * also the column save_Product matches the typed unit against.
     */
    public void uint_List() {
        SQL sql = new SQL();
        List<Object> supplier_List = new ArrayList<>();
        ResultSet rs;
        try {
            rs = sql.execQuery("SELECT * FROM \"UOM\" WHERE \"BUSINESS_NAME\"='"+business_Id+"'");
            while (rs.next()) {
                supplier_List.add(rs.getString("CATEGORY_NAME"));
            }
            //   *************Search Text Box*******************
            TextFields.bindAutoCompletion(txtUOM, supplier_List);
        } catch (SQLException ex) {
            Logger.getLogger(AddProductView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Called once from initUI after the rows exist. It loads the three suggestion lists, sets up
     * both date pickers, defaults the purchase date, and attaches typing filters, length caps and
     * the price/quantity/total arithmetic.
     */
    private void other_Variable_actions() {
      //autocompletion lists.........
    categories_List();
    sub_Categories_List();
    uint_List();
    SQL sql = new SQL();
    sql.configDatePicker(dateexpirydate);
    sql.configDatePicker(dpkdate);
    Func functions = new Func();
    functions.showDateOnClicked(dpkdate);
    functions.showDateOnClicked(dateexpirydate);  
        
    // Defaulting to today gives the expiry check a purchase date to compare against and satisfies
    // the required Date field.
    dpkdate.setValue(LocalDate.now());

    InputRestrict input = new InputRestrict();
    // KEY_TYPED filters run before the text changes, so the InputRestrict handler can stop a
    // character from being entered in the five price and amount fields; quantity is filtered the
    // same way.
    txtPurchasePrice.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_point_validation());
    txtQuantity.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_point_validation());
    txtTotalPurchase.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_point_validation());
    TxtSaleItem.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_point_validation());
    txtWohleSalePrice.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_point_validation());
    // Length caps run after each change and cut the text back. For example, pasting "123456" into
    // purchase price leaves "12345". The limits are 5 for purchase price, 6 for quantity, 10 for
    // total, 9 for both sale prices and 35 for company name.
    txtPurchasePrice.textProperty().addListener((observable, oldValue, newValue) -> {
            if (txtPurchasePrice.getText().length() > 5) {
                String s = txtPurchasePrice.getText().substring(0, 5);
                // setText inside the listener fires it again, but the shortened text is within the
                // limit, so the second call does nothing.
                txtPurchasePrice.setText(s);
            }
        });
    txtQuantity.textProperty().addListener((observable, oldValue, newValue) -> {
        if (txtQuantity.getText().length()>6) {
            String s = txtQuantity.getText().substring(0, 6);
            txtQuantity.setText(s);
        }
    });
    txtTotalPurchase.textProperty().addListener((observable, oldValue, newValue) -> {
        if (txtTotalPurchase.getText().length()>10) {
            String s = txtTotalPurchase.getText().substring(0, 10);
            txtTotalPurchase.setText(s);
        }
    });
    TxtSaleItem.textProperty().addListener((observable, oldValue, newValue) -> {
        if (TxtSaleItem.getText().length() > 9) {
            String s = TxtSaleItem.getText().substring(0, 9);
            TxtSaleItem.setText(s);
        }
    });
    txtWohleSalePrice.textProperty().addListener((observable, oldValue, newValue) -> {
        if (txtWohleSalePrice.getText().length() > 9) {
            String s = txtWohleSalePrice.getText().substring(0, 9);
            txtWohleSalePrice.setText(s);
        }
    });
    txtcompnyname.textProperty().addListener((observable, oldValue, newValue) -> {
        if (txtcompnyname.getText().length() > 35) {
            String s = txtcompnyname.getText().substring(0, 35);
            txtcompnyname.setText(s);
        }
    });
    //___________For Touch To TxtPurchase Qty...
    txtQuantity.focusedProperty().addListener(observable -> {
        Return_Value rv = new Return_Value();
        if (!(txtQuantity.getText().isEmpty())) {
            DecimalFormat format = new DecimalFormat("#.##");
            // Total is price times quantity, formatted with at most two decimals. For example,
            // 12.5 and 3 give "37.5", and 3.333 and 3 give 9.999, shown as "10".
            double result = rv.getValuDouble(txtPurchasePrice) * rv.getValuDouble(txtQuantity);
            txtTotalPurchase.setText(String.valueOf(format.format(result)));
        }
    });
    //___________For Touch To TxtTotal Qty...
    txtTotalPurchase.focusedProperty().addListener(observable -> {
        Return_Value rv = new Return_Value();
        if (!(txtTotalPurchase.getText().isEmpty())) {
            //   if quantity and total amount are zero  case........
            if(rv.getValuDouble(txtQuantity) ==0 && rv.getValuDouble(txtTotalPurchase) ==0){
               txtPurchasePrice.setText(String.valueOf(rv.getValuDouble("0")));
            }
            else{
              DecimalFormat format = new DecimalFormat("#.##");
              // Per-item price is total divided by quantity, at most two decimals. For example,
              // 100 over 8 gives "12.5", and 100 over 3 gives "33.33".
              txtPurchasePrice.setText(String.valueOf(format.format((rv.getValuDouble(txtTotalPurchase) / rv.getValuDouble(txtQuantity)))));
            }
        }
    });
}
    //_______Validates that the expiry date lies in the future
    private void dpkOnAction() {
        // Runs on every change of the expiry value, including the change to null made below. The
        // null check makes that second call return without showing another alert.
        dateexpirydate.valueProperty().addListener(observable -> {
            if (dateexpirydate.getValue() != null) {
                // Both tests together accept only dates strictly after today. Today and earlier
                // dates fall to the final else and are cleared.
                if (!dateexpirydate.getValue().isBefore(LocalDate.now()) && !dateexpirydate.getValue().equals(LocalDate.now())) {
                    //  if expiry date lies before purchase date
                    if (dpkdate.getValue() != null && dateexpirydate.getValue().isBefore(dpkdate.getValue())) {
                        if("Urdu".equals(language_Name)){
                            Alerts.showErrorAlertUrdu("", "میعاد ختم ہونے کی تاریخ  مستقبل کی تاریخ ہونی چاہئے");
                        }else{
                        Alerts.showErrorAlert("Error", "Expiry date should be future date");
                        }
                        // Clearing the picker forces the user to choose again; the same message
                        // text is used for all three rejections.
                        dateexpirydate.setValue(null);
                    } else if (dpkdate.getValue() != null && dateexpirydate.getValue().equals(dpkdate.getValue())) {
                        if("Urdu".equals(language_Name)){
                            Alerts.showErrorAlertUrdu("", "میعاد ختم ہونے کی تاریخ  مستقبل کی تاریخ ہونی چاہئے");
                        }else{
                        Alerts.showErrorAlert("Error", "Expiry date should be future date");
                        }
                        dateexpirydate.setValue(null);
                    }
                } else {
                    if("Urdu".equals(language_Name)){
                        Alerts.showErrorAlertUrdu("", "میعاد ختم ہونے کی تاریخ  مستقبل کی تاریخ ہونی چاہئے");
                    }else{
                    Alerts.showErrorAlert("Error", "Expiry date should be future date");
                    }
                    dateexpirydate.setValue(null);
                }
            }
        });
    }

    /**
     * Returns true when the date, product name, purchase price, sale price and wholesale price are
     * all present; whitespace-only text counts as empty. Otherwise it shows a numbered list of the
     * empty fields and returns false.
     */
    private boolean isNotFieldsEmpty() {
        //  Error Fields Condition....
        if (dpkdate.getValue() == null || txtProductName.getText().trim().isEmpty()
                || txtPurchasePrice.getText().trim().isEmpty() || TxtSaleItem.getText().trim().isEmpty()
                || txtWohleSalePrice.getText().trim().isEmpty()) {
        } else {
            return true;
        }

        // num counts the listed fields so that the alert numbers them. For example, an empty date
        // and sale price produce "1. Date" and "2. Sale Price/Item" on separate lines.
        String message = "";
        int num = 0;
        if ("English".equals(language_Name)) {
          if (dpkdate.getValue() == null) {
                num++;
                message += num + ". Date" + "\n";
            }
            if (txtProductName.getText().trim().isEmpty()) {
                num++;
                message += num + ". Product Name" + "\n";
            }
            if (txtPurchasePrice.getText().trim().isEmpty()) {
                num++;
                message += num + ". Purchase Price" + "\n";
            }
           // UOM and Quantity are listed only when adding, because the edit path writes neither
           // column.
           if (!IsEdit) {
                if (txtUOM.getText().trim().isEmpty()) {
                    num++;
                    message += num + ". UOM" + "\n";
                }
                if (txtQuantity.getText().trim().isEmpty()) {
                    num++;
                    message += num + ". Quantity" + "\n";
                }
            }
            if (TxtSaleItem.getText().trim().isEmpty()) {
                num++;
                message += num + ". Sale Price/Item" + "\n";
            }
            if (txtWohleSalePrice.getText().trim().isEmpty()) {
                num++;
                message += num + ". Wohle Sale Price" + "\n";
            }
            Alerts.showErrorAlert("Please Note!.\n                 The following fields can't be empty... ", message);
             return false;
        }
        else{
        // Urdu branch: it lists the same fields in the same order with Urdu names.
        if (dpkdate.getValue() == null) {
            num++;
            message += num + ". تاریخ"  + "\n";
        }
        if (txtProductName.getText().trim().isEmpty()) {
            num++;
            message += num + ". مصنوعات کا نام"  + "\n";
        }
        if (txtPurchasePrice.getText().trim().isEmpty()) {
            num++;
            message += num + ". قیمت خرید"  + "\n";
        }
        if (!IsEdit) {
            if (txtUOM.getText().trim().isEmpty()) {
                num++;
                message += num + ". یونٹ" + "\n";
            }
            if (txtQuantity.getText().trim().isEmpty()) {
                num++;
                message += num + ". مقدار" + "\n";
            }
        }
        if (TxtSaleItem.getText().trim().isEmpty()) {
            num++;
            message += num + ". فروخت کی قیمت / آئٹم" + "\n";
        }
        if (txtWohleSalePrice.getText().trim().isEmpty()) {
            num++;
            message += num + ". تھوک قیمت" + "\n";
        }
       Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا!.\n ", message);
       return false;
        }
    }
    
    private void button_Action() {
        // Save runs the whole validation and database sequence on the JavaFX thread.
        btnSave.setOnAction((ActionEvent event) -> {
            save_Product();
        });

        // Reset clears every text field except Comment and clears the expiry date. The purchase
        // date keeps its value.
        btnDiscard.setOnAction((ActionEvent event) -> {
            txtProductName.clear();
            txtcompnyname.clear();
            txtBatchNo.clear();
            txtModel.clear();
            txtDiscripation.clear();
            txtCategory.clear();
            txtSubCategory.clear();
            txtUOM.clear();
            txtBarcode.clear();       
            txtColor.clear();
            txtSize.clear();
            txtWeight.clear();
            txtPurchasePrice.clear();
            txtTotalPurchase.clear();
            txtQuantity.clear();
            TxtSaleItem.clear();
            txtWohleSalePrice.clear();
            dateexpirydate.setValue(null);
        });
        btnClose.setOnAction((ActionEvent event) -> {
            // Uses the caller-supplied pane and root; both must be set before this button is
            // pressed.
            pane.setVisible(false);
            root.getChildren().removeAll(view);
        });
    }

    // Runs a lookup whose first parameter is the given value and second the current business
    private ResultSet findByName(DBConnection con, String query, String value) throws SQLException {
        // The statement and result set are returned open to the caller, which reads only the first
        // row.
        PreparedStatement ps = con.getConnection().prepareStatement(query);
        ps.setString(1, value);
        ps.setString(2, business_Id);
        return ps.executeQuery();
    }

    /**
     * Does nothing unless isNotFieldsEmpty passes. In add mode it runs the lookups in order, and
     * the first failed lookup shows its alert and stops the save. On success it writes three rows
     * and three status rows. Edit mode updates the same three tables for the product in id.
     */
    private void save_Product() {

        // One connection object serves every lookup and statement in this save; each status-row
        // method opens its own.
        DBConnection con = new DBConnection();
        String query = "";
        SQL sql = new SQL();
        if (isNotFieldsEmpty()) {
            try {
                if (!IsEdit) {
                    // Rejects a barcode already used by this business. The raw text is checked, so
                    // a blank barcode is compared against rows whose barcode is also blank.
                    ResultSet rs = findByName(con, "SELECT * From \"PRODUCTS\" WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\"=?", txtBarcode.getText());
                    if (rs.next()) {
                        if ("English".equals(language_Name)) {
                         Alerts.showErrorAlert("Error", "Barcode already exist.");
                        }else{
                         Alerts.showErrorAlertUrdu("", "بارکوڈ پہلے سے موجود ہے۔");
                        }
                    } else {
                        // The category must already exist for this business, by exact name; an
                        // empty field fails unless a category with an empty name exists.
                        ResultSet rs1 = findByName(con, "SELECT * From \"CATEGORIES\" WHERE \"CATEGORY_NAME\" = ? AND \"BUSINESS_NAME\"=?", txtCategory.getText());
                        if (!rs1.next()) {
                            if ("English".equals(language_Name)) {
                                Alerts.showErrorAlert("Error", "Category does not exist.");
                            } else {
                                Alerts.showErrorAlertUrdu("", "قسم موجود نہیں ہے۔");
                            }
                        }
                        else{
                            new Return_Value();
                        // The sub-category must already exist for this business, by exact NAME.
                        ResultSet rs2 = findByName(con, "SELECT * From \"SUB_CATEGORY\" WHERE \"NAME\" = ? AND \"BUSINESS_NAME\"=?", txtSubCategory.getText());
                        if (!rs2.next()) {
                             if ("English".equals(language_Name)) {
                            Alerts.showErrorAlert("Error", "Sub Category does not exist.");
                             }else{
                            Alerts.showErrorAlertUrdu("", "زیلی قسم موجود نہیں ہے۔");
                             }
                        }
                        else{
                        // The unit must already exist, matched against the CATEGORY_NAME column of
                        // the UOM table.
                        ResultSet rs3 = findByName(con, "SELECT * From \"UOM\" WHERE \"CATEGORY_NAME\" = ? AND \"BUSINESS_NAME\"=?", txtUOM.getText());
                        if (!rs3.next()) {
                            if ("English".equals(language_Name)) {
                               Alerts.showErrorAlert("Error", "Uom does not exist.");
                            }else{
                                Alerts.showErrorAlertUrdu("", "یونٹ موجود نہیں ہے۔");
                            }
                        } else {
                        // Product names must be unique within the business in add mode.
                        ResultSet rs12 = findByName(con, "SELECT * From \"PRODUCTS\" WHERE \"P_NAME\" = ? AND \"BUSINESS_NAME\"=?", txtProductName.getText());
                        if (rs12.next()) {
                             if ("English".equals(language_Name)) {
                               Alerts.showErrorAlert("Error", "Product already exist.");
                             }else{
                               Alerts.showErrorAlertUrdu("", "مصنوعات پہلے سے موجود ہے۔");
                             }
                        } else {
                        // The new ID is the business's highest PRODUCTS ID plus one, read here
                        // just before the insert.
                        int product_Id = getProductId();
                        int unit_Id = 0;
                        // The three lookups above only tested for existence, so they run again
                        // here to read each matching row's ID. Each ID stays 0 if no row is
                        // returned.
                        ResultSet rs4 = findByName(con, "SELECT * From \"UOM\" WHERE \"CATEGORY_NAME\" = ? AND \"BUSINESS_NAME\"=?", txtUOM.getText());
                        if (rs4.next()) {
                          unit_Id = rs4.getInt("ID");
                        }
                        int categroy_Id = 0;
                        ResultSet rs5 = findByName(con, "SELECT * From \"CATEGORIES\" WHERE \"CATEGORY_NAME\" = ? AND \"BUSINESS_NAME\"=?", txtCategory.getText());
                        if (rs5.next()) {
                          categroy_Id = rs5.getInt("ID");
                        }
                        
                        int sub_Categroy_Id = 0;
                        ResultSet rs6 = findByName(con, "SELECT * From \"SUB_CATEGORY\" WHERE \"NAME\" = ? AND \"BUSINESS_NAME\"=?", txtSubCategory.getText());
                        if (rs6.next()) {
                          sub_Categroy_Id = rs6.getInt("ID");
                        }
                        // Code points 48 to 90 span the digits, some punctuation and the capital
                        // letters. The LETTERS and DIGITS filter drops the punctuation, so the
                        // 8-character result uses only 0-9 and A-Z.
                        RandomStringGenerator randomStringGenerator = new RandomStringGenerator.Builder().withinRange(48, 90).filteredBy(CharacterPredicates.LETTERS,
                                CharacterPredicates.DIGITS).build();
                        String barCodeForProduct = randomStringGenerator.generate(8);
                            // 27 columns and 27 placeholders, bound in the same order below.
                            query = "INSERT INTO \"PRODUCTS\"(\"ID\", \"P_NAME\", \"P_NAME_URDU\", \"COMPANY_NAME\", \"COMPANY_NAME_URDU\", \"BATCH\", \"MODEL\", \"DESCRIPTION\",\"DESCRIPTION_URDU\",\"CATEGORY\",\"SUB_CATEGORY\",\"UOM\",\"BARCODE\",\"COLOUR\",\"SIZE\",\"WEIGHT\",\"ACTIVE\",\"UNIT_PRICE\",\"PURCHASE_PRICE\",\"QTY\",\"PRICE\",\"WHOLE_SALE_PRICE\",\"TAX\",\"EXPIRY_DATE\",\"EXPIRE_STATUS\",\"DATE\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                            PreparedStatement ps = con.getConnection().prepareStatement(query);
                            ps.setInt(1, product_Id);
                            ps.setString(2, txtProductName.getText());
                            ps.setString(3, txtProductName.getText());
                            ps.setString(4, txtcompnyname.getText());
                            ps.setString(5, txtcompnyname.getText());
                            ps.setString(6, txtBatchNo.getText());
                            ps.setString(7, txtModel.getText());
                            ps.setString(8, txtDiscripation.getText());
                            ps.setString(9, txtDiscripation.getText());
                            // The category, sub-category and UOM IDs are bound as strings, for
                            // example category row 4 is sent as "4".
                            ps.setString(10, String.valueOf(categroy_Id));
                            ps.setString(11, String.valueOf(sub_Categroy_Id));
                            ps.setString(12, String.valueOf(unit_Id));
                            // A blank or whitespace-only barcode is replaced by the generated
                            // code. The same code is reused for NEW_PRODUCT below, so both rows
                            // carry the same barcode.
                            if (txtBarcode.getText().trim().isEmpty()) {
                                ps.setString(13, barCodeForProduct);
                            } else {
                                ps.setString(13, txtBarcode.getText());
                            }
                            ps.setString(14, txtColor.getText());
                            ps.setString(15, txtSize.getText());
                            ps.setString(16, txtWeight.getText());
                            ps.setString(17, txtComment.getText());
                            ps.setString(18, txtPurchasePrice.getText());
                            ps.setString(19, txtTotalPurchase.getText());
                            ps.setString(20, txtQuantity.getText());
                            ps.setString(21, TxtSaleItem.getText());
                            ps.setString(22, txtWohleSalePrice.getText());
                            ps.setString(23, "Null");
                            // Without an expiry date the column gets SQL NULL. Otherwise the date
                            // is sent as LocalDate's ISO year-month-day text.
                            if (dateexpirydate.getValue() == null) {
                                ps.setNull(24, Types.DATE);
                            } else {
                                ps.setString(24, dateexpirydate.getValue().toString());
                            }
                            // New products start with EXPIRE_STATUS "OFF"; NEW_PRODUCT and
                            // EXPIRY_ALERT start their status columns the same way.
                            ps.setString(25, "OFF");
                            ps.setString(26, dpkdate.getValue().toString());
                            ps.setString(27, business_Id);
                            // Called after the product row is inserted, using product_Id, so the
                            // status row only ever names a product that was written.
                           ps.executeUpdate();
                            save_Upload_status("Product_Details", product_Id, business_Id, Date.valueOf(dpkdate.getValue()));
                            //************ New Product Table
                            Random r = new Random( System.currentTimeMillis() );
                            // nextInt(2) gives 0 or 1, so the code is in 1000000 to 2999999. For
                            // example, draws of 1 and 234567 give 2234567, which is stored as
                            // UPDATE_ID.
                            int code = (1 + r.nextInt(2)) * 1000000 + r.nextInt(1000000);
                            String query1 = "INSERT INTO \"NEW_PRODUCT\"(\"ID\", \"BATCH_NO\", \"QUANTITY\", \"EXPIRY_DATE\", \"IDS\", \"P_NAME\", \"UPDATE_ID\", \"BARCODE\",\"EXPIRY_STATUS\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?,?,?)";
                            PreparedStatement ps1 = con.getConnection().prepareStatement(query1);
                            // Same highest-plus-one rule as the product ID, applied to NEW_PRODUCT
                            // for this business.
                            int new_Product_Id = getNewProductId();
                            ps1.setInt(1, new_Product_Id);
                            ps1.setString(2, txtBatchNo.getText()); 
                            ps1.setString(3, txtQuantity.getText());
                            if (dateexpirydate.getValue() == null) {
                                ps1.setNull(4, Types.DATE);
                            } else {
                                ps1.setString(4, dateexpirydate.getValue().toString());
                            }
                            // IDS links this NEW_PRODUCT row to the product just inserted; the
                            // edit path finds it again through this column.
                            ps1.setInt(5,product_Id);
                            ps1.setString(6, txtProductName.getText());
                            ps1.setString(7, String.valueOf(code));
                            if (txtBarcode.getText().trim().isEmpty()) {
                                ps1.setString(8,barCodeForProduct);
                            } else {
                                ps1.setString(8,txtBarcode.getText());
                            }
                            ps1.setString(9,"OFF");
                            ps1.setString(10,business_Id);
                            // Same ordering rule as the product status above: the status row uses
                            // the ID bound to parameter 1 and is written only after ps1 runs.
                            ps1.executeUpdate();
                            save_Upload_status("New_Product", new_Product_Id, business_Id, Date.valueOf(dpkdate.getValue()));
                            //*************Expiry_Alert Table
                            String query2 = "INSERT INTO \"EXPIRY_ALERT\"(\"ID\", \"EXPIRE_STATUS\", \"P_NAME\", \"EXPIRY_DAYS\", \"BATCH_NO\", \"EXPIRY_DATE\", \"PRODUCT_ID\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)";
                            PreparedStatement ps2 = con.getConnection().prepareStatement(query2);
                            // Highest EXPIRY_ALERT ID for the business plus one.
                            int new_Expiry_Id = getExpireStatusId();
                            ps2.setInt(1, new_Expiry_Id);
                            ps2.setString(2, "OFF");
                            ps2.setString(3, txtProductName.getText());
                            // EXPIRY_DAYS starts at 0 for a new alert row.
                            ps2.setInt(4, 0);
                            ps2.setString(5, txtBatchNo.getText());
                            if (dateexpirydate.getValue() == null) {
                                ps2.setNull(6, Types.DATE);
                            } else {
                                ps2.setString(6, dateexpirydate.getValue().toString());
                            }
                            // PRODUCT_ID links the alert to the product; the edit path looks it up
                            // through this column.
                            ps2.setInt(7, product_Id);
                            ps2.setString(8, business_Id);
            // The status row is written after ps2 inserts and gets the same ID as the new
            // EXPIRY_ALERT row.
                            ps2.executeUpdate();
            save_Upload_status("Expiry_Alert", new_Expiry_Id, business_Id, Date.valueOf(dpkdate.getValue()));
                            if ("English".equals(language_Name)) {
                                Alerts.showSaveAlert("Saved", "Your record has been Saved");
                            } else {
                                Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                            }
                            // The fields are cleared so the next product can be entered. The
                            // purchase date and Comment are not cleared, and the view stays open,
                            // unlike after an edit.
                            txtProductName.clear();
                            txtcompnyname.clear();
                            txtBatchNo.clear();
                            txtModel.clear();
                            txtDiscripation.clear();
                            txtCategory.clear();
                            txtSubCategory.clear();
                            txtUOM.clear();
                            txtBarcode.clear();
                            txtColor.clear();
                            txtSize.clear();
                            txtWeight.clear();
                            txtPurchasePrice.clear();
                            txtTotalPurchase.clear();
                            txtQuantity.clear();
                            TxtSaleItem.clear();
                            txtWohleSalePrice.clear();
                            dateexpirydate.setValue(null);
                            }
                            } 
                        }
                    }
                    }
                } else {
                    // Edit path. A fresh random barcode is generated here too, used only if the
                    // barcode field is blank. No uniqueness or lookup checks run in this path.
                    RandomStringGenerator randomStringGenerator = new RandomStringGenerator.Builder().withinRange(48, 90).filteredBy(CharacterPredicates.LETTERS,
                            CharacterPredicates.DIGITS).build();
                    String barCodeForProduct = randomStringGenerator.generate(8);
                    //___________Update Code
                      new Return_Value();
                        // Updates the row by id and business. Category, sub-category, UOM, colour,
                        // quantity and total purchase are not part of this update and keep their
                        // stored values.
                        query = "UPDATE \"PRODUCTS\" SET \"P_NAME\" =?, \"P_NAME_URDU\" =?,\"COMPANY_NAME\" =?,\"COMPANY_NAME_URDU\" =?,\"BATCH\"=?,\"MODEL\"=?,\"DESCRIPTION\"=?,\"DESCRIPTION_URDU\"=?,\"BARCODE\"=?,\"SIZE\"=?,\"WEIGHT\"=?,\"UNIT_PRICE\"=?,\"PRICE\"=?,\"WHOLE_SALE_PRICE\"=?,\"EXPIRY_DATE\"=? ,\"ACTIVE\" = ? WHERE \"ID\"='"+id+"' AND \"BUSINESS_NAME\"='"+business_Id+"'";
                        PreparedStatement ps = con.getConnection().prepareStatement(query);
                        ps.setString(1, txtProductName.getText());
                        ps.setString(2, txtProductName.getText());
                        ps.setString(3, txtcompnyname.getText());
                        ps.setString(4, txtcompnyname.getText());
                        ps.setString(5, txtBatchNo.getText());
                        ps.setString(6, txtModel.getText());
                        ps.setString(7, txtDiscripation.getText());
                        ps.setString(8, txtDiscripation.getText());
                        if (txtBarcode.getText().trim().isEmpty()) {
                            ps.setString(9, barCodeForProduct);
                        } else {
                            ps.setString(9, txtBarcode.getText());
                        }
                        ps.setString(10, txtSize.getText());
                        ps.setString(11, txtWeight.getText());
                        ps.setString(12, txtPurchasePrice.getText());
                        ps.setString(13, TxtSaleItem.getText());
                        ps.setString(14, txtWohleSalePrice.getText());
                        if (dateexpirydate.getValue() == null) {
                            ps.setNull(15, Types.DATE);
                        } else {
                            ps.setString(15, dateexpirydate.getValue().toString());
                        }
                        ps.setString(16, txtComment.getText());
                        ps.executeUpdate();
                                // The update-status row takes the product id, and the purchase
                                // date as its date.
                                save_Update_status("Product_Details",id, business_Id,Date.valueOf(dpkdate.getValue()));
                        //************New_Product Table
                        int new_Product_id=0;
                        // Finds the product's NEW_PRODUCT row through IDS; if none exists,
                        // new_Product_id stays 0 and both the update and the status row use 0.
                        ResultSet rs3= sql.execQuery("SELECT * From \"NEW_PRODUCT\" WHERE \"IDS\" ='"+id+"' AND \"BUSINESS_NAME\"='"+business_Id+"'");
                        if (rs3.next()) {
                           new_Product_id = rs3.getInt("ID");
                        }
                        String query1 = "UPDATE \"NEW_PRODUCT\" SET \"BARCODE\" =?,\"EXPIRY_STATUS\" =?,\"BATCH_NO\" =?,\"P_NAME\" =?, \"EXPIRY_DATE\" =? WHERE \"ID\" ='"+new_Product_id+"' AND \"BUSINESS_NAME\"='"+business_Id+"'";
                        PreparedStatement ps1 = con.getConnection().prepareStatement(query1);
                        // This check uses isEmpty without trim, so whitespace-only text is stored
                        // as typed here, while PRODUCTS above received the generated code.
                        if (txtBarcode.getText().isEmpty()) {
                            ps1.setString(1, barCodeForProduct);
                        } else {
                            ps1.setString(1, txtBarcode.getText());
                        }
                        ps1.setString(2, "OFF");
                        ps1.setString(3, txtBatchNo.getText());
                        ps1.setString(4,txtProductName.getText());
                        if (dateexpirydate.getValue() == null) {
                            ps1.setNull(5, Types.DATE);
                        } else {
                            ps1.setString(5, dateexpirydate.getValue().toString());
                        }
                        ps1.executeUpdate();
                                save_Update_status("New_Product",new_Product_id, business_Id,Date.valueOf(dpkdate.getValue()));
                        //************Expiry_Alert Table
                        int expiry_Alert_id=0;
                        // Finds the alert row through PRODUCT_ID; if none exists, expiry_Alert_id
                        // stays 0 and the update and status row use 0.
                        ResultSet rs4= sql.execQuery("SELECT * From \"EXPIRY_ALERT\" WHERE \"PRODUCT_ID\" ='"+id+"' AND \"BUSINESS_NAME\"='"+business_Id+"'");
                        if (rs4.next()) {
                           expiry_Alert_id = rs4.getInt("ID");
                        }
                        String query2 = "UPDATE \"EXPIRY_ALERT\" SET \"EXPIRY_DATE\" =?,\"BATCH_NO\" =?,\"P_NAME\" =? WHERE \"ID\"='"+ expiry_Alert_id +"' AND \"BUSINESS_NAME\"='"+business_Id+"'";
                        PreparedStatement ps2 = con.getConnection().prepareStatement(query2);
                        if (dateexpirydate.getValue() == null) {
                            ps2.setNull(1, Types.DATE);
                        } else {
                                ps2.setString(1, dateexpirydate.getValue().toString());
                        }
                        ps2.setString(2, txtBatchNo.getText());
                        ps2.setString(3,txtProductName.getText());
                        ps2.executeUpdate();
                                save_Update_status("Expiry_Alert",expiry_Alert_id, business_Id,Date.valueOf(dpkdate.getValue()));
                            if ("English".equals(language_Name)) {
                                Alerts.showSaveAlert("Updated", "Record has been updated");
                            }else{
                                Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ کامیابی سے تجدید ہو چکا ہے");
                            }
                            // After an update the view is hidden and removed from root, so pane
                            // and root must be set before an edit is saved.
                            pane.setVisible(false);
                            root.getChildren().removeAll(view);
                            txtProductName.clear();
                            txtcompnyname.clear();
                            txtBatchNo.clear();
                            txtModel.clear();
                            txtDiscripation.clear();
                            txtCategory.clear();
                            txtSubCategory.clear();
                            txtUOM.clear();
                            txtBarcode.clear();
                            txtColor.clear();
                            txtSize.clear();
                            txtWeight.clear();
                            txtPurchasePrice.clear();
                            txtTotalPurchase.clear();
                            txtQuantity.clear();
                            TxtSaleItem.clear();
                            txtWohleSalePrice.clear();
                            dateexpirydate.setValue(null);
                }
            } catch (SQLException ex) {
                Logger.getLogger(AddProductView.class.getName()).log(Level.SEVERE, null, ex);
                if ("English".equals(language_Name)) {
                    Alerts.showErrorAlert("Error", "Record could not be saved.");
                } else {
                    Alerts.showErrorAlertUrdu("", "ریکارڈ محفوظ نہیں ہو سکا");
                }
            }
        }
    } 
    /**
     * Queues a "Pending" row naming the module and record ID, for each record written on add.
     * Failures are only logged, so the remaining writes still go ahead.
     */
    public void save_Upload_status(String module_Name, int module_Id, String business_Id ,Date date) {
        // Opens its own connection, separate from the one save_Product uses for the product rows.
        DBConnection con = new DBConnection();
	try {
			PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_SAVE_STATUS\"(\n"+
	        "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\")    VALUES(?,?, ?,?,?)");
                        ps.setString(1, "Pending");
			ps.setDate(2,date);
			ps.setString(3, module_Name);
                        ps.setInt(4, module_Id);
                        ps.setString(5,business_Id);
			ps.executeUpdate();
		} catch (SQLException ex) {
			Logger.getLogger(AddTask.class.getName()).log(Level.SEVERE, null, ex);
		}
    }
    /**
     * Same as save_Upload_status but writes to the update-status table; the edit path calls it
     * once per updated row. Failures are only logged.
     */
    public void save_Update_status(String module_Name, int module_Id, String business_Id ,Date date){
        DBConnection con = new DBConnection();
	try {
			PreparedStatement ps=con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_UPDATE_STATUS\"(\n"+
	        "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\")    VALUES(?,?, ?,?,?)");
                        ps.setString(1, "Pending");
			ps.setDate(2,date);
			ps.setString(3, module_Name);
                        ps.setInt(4, module_Id);
                        ps.setString(5,business_Id);
			ps.executeUpdate();
		} catch (SQLException ex) {
			Logger.getLogger(AddTask.class.getName()).log(Level.SEVERE, null, ex);
		}
    }
    /**
     * Returns the business's highest PRODUCTS ID plus one, or 1 when the business has no products
     * or the query fails. For example, a highest ID of 41 gives 42.
     */
    private int getProductId() {
        SQL sql = new SQL();
        int id = 1;
        try {
            // Descending order puts the highest ID first, so reading a single row is enough.
            ResultSet rs = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = '"+business_Id+"' ORDER BY \"ID\" DESC");
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddCustomerView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }
     /**
      * Same rule for NEW_PRODUCT: highest ID for this business plus one, or 1 when there are no
      * rows or the query fails.
      */
     private int getNewProductId() {
        SQL sql = new SQL();
        int id = 1;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"NEW_PRODUCT\" WHERE \"BUSINESS_NAME\" = '"+business_Id+"' ORDER BY \"ID\" DESC");
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddCustomerView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }
    
        /**
         * Same rule for EXPIRY_ALERT: highest ID for this business plus one, or 1 when there are
         * no rows or the query fails.
         */
        private int getExpireStatusId() {
        SQL sql = new SQL();
        int id = 1;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"EXPIRY_ALERT\" WHERE \"BUSINESS_NAME\" = '"+business_Id+"' ORDER BY \"ID\" DESC");
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddCustomerView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }
    
}
