/*
 * Builds a JavaFX form for adding stock to a product that already exists, found by its barcode,
 * and saves the new total to the database. The constructor builds the whole layout at once, with
 * Urdu or English text. It then wires the date picker, the quantity input limits and the button
 * handlers. On Save, the code reads the stored quantity from NEW_PRODUCT and the row id from
 * PRODUCTS, adds the typed amount, and writes the total back to both tables. It also logs one
 * "Pending" row per table in the update status table. The caller must set the public pane and root
 * fields first, because Save and Close hide pane and remove the view from root.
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

import javafx.beans.Observable;
import javafx.beans.value.ChangeListener;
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

public class AddStockView {
    
    /**
     * Root node returned by getView; the Save and Close handlers remove this same node from root,
     * so the caller should place exactly this instance into root.
     */
    private final StackPane view;

    public StackPane getView() {
        return view;
    }
    
    private VBox vbxMain;
    private HBox hbxHader;
    private Label lblhader;
    
    private Label lbl_Avaialable_quantity;
    private HBox hbxQuantity;
    private HBox hbxBarcode;
    private VBox content;
    private HBox hbxDate;
    public DatePicker dpxDate;
    public TextField txtBarcode;
    public TextField txtQuantity;
    public Button btnClose;
    private HBox hbxRight;
    private HBox hbxFutter;
    private HBox hbxRights;
    public Button btnSave;
    public Button btnDiscard;
    private String language_Name;
    public String businessid = "";
    public String p_Name = "";
    public Pane pane;
    public StackPane root;
    public Stage stage;
    public boolean isEdit;
    public int product_Id;

    /**
     * The language and business id are stored during initUI; businessId scopes every SELECT,
     * UPDATE and status row written by the Save handler.
     */
    public AddStockView(String language_Name,String businessId) {
        this.view = new StackPane();
        initUI(this.view, language_Name,businessId);
    }
    
    /**
     * Every control is created before the language branch so that branch can set prompts on them.
     * The handlers are attached only at the end, once btnSave and btnDiscard exist.
     */
    private void initUI(StackPane view, String language_Name,String businessId) {
       
        vbxMain = new VBox();
        hbxHader = new HBox();
        
        Fonts font = new Fonts();
        lbl_Avaialable_quantity = new Label();
        hbxBarcode = new HBox();
        hbxQuantity = new HBox();
        content = new VBox(15);
        hbxDate = new HBox(10);
        dpxDate = new DatePicker();
        txtBarcode = new TextField();
        txtQuantity = new TextField();
        btnClose = new Button();
        hbxRight = new HBox(10);
        hbxFutter = new HBox(10);
        hbxRights = new HBox(10);
        
        // Any value other than "Urdu" gets the English labels here. The alerts in the Save handler
        // and in isNotFieldsEmpty test for "English" instead.
        if ("Urdu".equals(language_Name)) {
            this.language_Name = language_Name;
            this.businessid = businessId;
            lblhader = new Label("-:مال شامل کریں:-");
            btnSave = new Button("محفوظ");
            dpxDate.setPromptText("تاریخ");
            txtBarcode.setPromptText("*بار کوڈ");
            btnDiscard = new Button("ترتیب دیں");
            txtQuantity.setPromptText("مقدار");
            lblhader.setStyle("-fx-text-fill: black");
            lblhader.setFont(Font.loadFont(getClass().getResource(font.geturdu_Font()).toExternalForm(), 35));
            
        } else {
            this.language_Name = language_Name;
            this.businessid = businessId;
            lblhader = new Label("-:Add Stock:-");
            btnSave = new Button("Save");
            dpxDate.setPromptText("Date");
            txtBarcode.setPromptText("*Bar Code");
            txtQuantity.setPromptText("*Quantity");
            btnDiscard = new Button("Reset");
            lblhader.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 35));
            lblhader.setStyle("-fx-text-fill: black;");
        }
        // The "btnCancel" and "ImgClose" style classes used below are looked up in this
        // stylesheet; the close button has no text, only the styled 35x35 box as its graphic.
        view.getStylesheets().add("css/Maincss.css");
        // The negative right margin pulls the close button 15 pixels past the header padding
        // toward the right edge.
        HBox.setMargin(btnClose, new Insets(0, -15, 0, 0));
        btnClose.getStyleClass().add("btnCancel");
       
        vbxMain.setPadding(new Insets(100));
        vbxMain.setAlignment(Pos.CENTER);
        hbxHader.setPadding(new Insets(10));
        hbxHader.setStyle("-fx-background-color: #DBE0E7");
        hbxHader.setAlignment(Pos.CENTER_LEFT);
        lbl_Avaialable_quantity.setStyle("-fx-text-fill: #00acd6");
        lbl_Avaialable_quantity.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 28));
        content.setPadding(new Insets(10));
        content.setPrefWidth(650);
        content.setMaxWidth(650);
        content.setStyle("-fx-border-radius: 10");
        content.setStyle("-fx-background-color: white");
        //dpDate
        dpxDate.setPrefWidth(200);
        dpxDate.setMaxWidth(Double.POSITIVE_INFINITY);
        dpxDate.setMinWidth(200);
        txtBarcode.setPrefWidth(200);
        txtBarcode.setMaxWidth(Double.POSITIVE_INFINITY);
//txt Quantity
        txtQuantity.setPrefWidth(210);
        txtQuantity.setMaxWidth(Double.POSITIVE_INFINITY);
        
        HBox.setHgrow(dpxDate, Priority.ALWAYS);
        HBox.setHgrow(txtBarcode, Priority.ALWAYS);
        HBox.setHgrow(txtQuantity, Priority.ALWAYS);
        
        //bClose
        HBox hbxImage = new HBox();
        hbxImage.setPrefWidth(35);
        hbxImage.setPrefHeight(35);
        hbxImage.getStyleClass().add("ImgClose");
        btnClose.setGraphic(hbxImage);
        hbxRight.getChildren().add(btnClose);
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        
        // The nested right-aligned boxes grow to fill the header, which pushes the close button to
        // the far right after the title label.
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        hbxRights.setAlignment(Pos.CENTER_RIGHT);
        HBox.setHgrow(hbxRights, Priority.ALWAYS);
        hbxFutter.setAlignment(Pos.CENTER_RIGHT);
        HBox.setHgrow(hbxQuantity, Priority.ALWAYS);
        HBox.setHgrow(hbxDate, Priority.ALWAYS);
        HBox.setHgrow(hbxBarcode, Priority.ALWAYS);
        
        hbxRights.getChildren().addAll(hbxRight);
        hbxHader.getChildren().addAll(lblhader, hbxRights);
        hbxDate.getChildren().add(dpxDate);
        hbxQuantity.getChildren().add(txtQuantity);
        hbxBarcode.getChildren().add(txtBarcode);
        hbxFutter.getChildren().addAll(btnSave, btnDiscard);
        
        // The order here is the top-to-bottom order on screen: header, date, barcode, quantity,
        // then the Save and Reset buttons.
        content.getChildren().addAll(hbxHader, hbxDate, hbxBarcode, hbxQuantity, hbxFutter);
        vbxMain.getChildren().add(content);
        view.getChildren().add(vbxMain);

        datePicker_OnClick();
        text_Field_property(); 
        button_Action();
    }
    
    private void text_Field_property() {
        InputRestrict input = new InputRestrict();
        // The key filter, from InputRestrict, screens typed characters before they reach the
        // field; the two text listeners below then correct pasted or remaining text.
        txtQuantity.addEventFilter(KeyEvent.KEY_TYPED, input.numeric_point_validation());
        txtQuantity.textProperty().addListener((ChangeListener<String>) (observable, oldValue, newValue) -> {
            // Caps the text at 9 characters. For example, "1234567890" becomes "123456789", and
            // the setText call fires this listener again with a length that passes.
            if (txtQuantity.getText().length() > 9) {
                String s = txtQuantity.getText().substring(0, 9);
                txtQuantity.setText(s);
            }
        });
        // a leading point becomes "0." and a second point is dropped
        txtQuantity.textProperty().addListener((Observable observable) -> {
            // Counts points from left to right; in "12.5." the count reaches 2 at the last
            // character, so one character is cut and the text becomes "12.5".
            int count = 0;
            for (int i = 0; i < txtQuantity.getText().length(); i++) {
                if (txtQuantity.getText().charAt(0) == '.') {
                    txtQuantity.setText("0.");
                } else if (txtQuantity.getText().charAt(i) == '.' && ++count > 1) {
                    txtQuantity.setText(txtQuantity.getText().substring(0, txtQuantity.getText().length() - 1));
                }
            }
        });
    }
    
    /**
     * SQL.configDatePicker and Func.showDateOnClicked come from other classes and set up the
     * picker; this method only adds the local settings after them.
     */
    private void datePicker_OnClick() {
        SQL sql = new SQL();

        sql.configDatePicker(dpxDate);

        Func functions = new Func();
        functions.showDateOnClicked(dpxDate);
        // With typing disabled, the date can change only through the picker popup, and it starts
        // at today's date.
        dpxDate.setEditable(false);
        dpxDate.setValue(LocalDate.now());
    }
    
    private void button_Action() {
        btnSave.setOnAction((ActionEvent event) -> {
            // A false result means isNotFieldsEmpty has already shown an alert naming the empty
            // fields, so nothing is read or written.
            if (isNotFieldsEmpty()) {
                try {
                    Return_Value rv = new Return_Value();
                    
                    //Action performed when save button is clicked
                    DBConnection con = new DBConnection();
                    String qty = "";
                        int id_Of_product = 0;
                        int new_Product_Id = 0;
                        
                        PreparedStatement psNewProduct = con.getConnection().prepareStatement("SELECT * FROM \"NEW_PRODUCT\" WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\" = ?");
                        psNewProduct.setString(1, txtBarcode.getText());
                        psNewProduct.setString(2, businessid);
                        ResultSet rs = psNewProduct.executeQuery();
                        
                        
                        // If several rows match, the last one wins. If none match, qty stays ""
                        // and new_Product_Id stays 0.
                        while (rs.next()) {
                            qty = rs.getString("QUANTITY");
                            new_Product_Id = rs.getInt("ID");
                        }
                        
                        PreparedStatement psProducts = con.getConnection().prepareStatement("SELECT * FROM \"PRODUCTS\" WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\" = ?");
                        psProducts.setString(1, txtBarcode.getText());
                        psProducts.setString(2, businessid);
                        ResultSet rs1 = psProducts.executeQuery();
                        
                        
                        // Only the row id is taken from PRODUCTS; the quantity used for the new
                        // total comes from NEW_PRODUCT alone.
                        while (rs1.next()) {
                            id_Of_product = rs1.getInt("ID");
                        }
                        
                        
                        // New total = stored quantity + typed amount. For example, a stored "10"
                        // plus a typed "2.5" gives 12.5, written as the string "12.5".
                        double product_Qty = rv.getValuDouble(qty) + rv.getValuDouble(txtQuantity);
                        
                        try {
                            // This update selects its row by the typed barcode and businessid,
                            // the same rows whose quantity was read above.
                            String query1 = "UPDATE \"NEW_PRODUCT\" SET \"QUANTITY\"=? WHERE \"BUSINESS_NAME\"='" + businessid + "' AND \"BARCODE\"=?";
                            
                            PreparedStatement ps1 = con.getConnection().prepareStatement(query1);
                            ps1.setString(1, String.valueOf(product_Qty));
                            ps1.setString(2, txtBarcode.getText());
                            // Adds a "Pending" status row for the NEW_PRODUCT change, dated with
                            // the picker's date rather than the current time.
                            save_Update_status("New_Product",  new_Product_Id, businessid, Date.valueOf(dpxDate.getValue()));
                            ps1.executeUpdate();
                            
                            // PRODUCTS.QTY gets the same total as NEW_PRODUCT.QUANTITY, so both
                            // tables show one value after a save.
                            PreparedStatement pst = con.getConnection().prepareStatement("UPDATE \"PRODUCTS\" SET \"QTY\"=? "
                                    + "WHERE \"BARCODE\" =? AND \"BUSINESS_NAME\" =  '" + businessid + "'");
                            pst.setString(1, String.valueOf(product_Qty));
                            pst.setString(2, txtBarcode.getText());
                            save_Update_status("Product_Details",  id_Of_product, businessid, Date.valueOf(dpxDate.getValue()));
                            
                            pst.executeUpdate();
                            
                            if ("English".equals(language_Name)) {
                                Alerts.showSaveAlert("Saved", "Your record has been Saved");
                            } else {
                                Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                            }
                            // The form closes only when every statement in this block succeeds. On
                            // an SQLException the error is logged and the form stays open with its
                            // input.
                            pane.setVisible(false);
                            root.getChildren().removeAll(view);
                        } catch (SQLException ex) {
                            Logger.getLogger(AddStockView.class.getName()).log(Level.SEVERE, null, ex);
                        }
                } catch (SQLException ex) {
                    Logger.getLogger(AddStockView.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        //Action for Button btnClose
        btnClose.setOnAction((ActionEvent event) -> {
            // Closes without writing anything. This needs pane and root set by the caller, or it
            // throws a NullPointerException.
            pane.setVisible(false);
            root.getChildren().removeAll(view);
        });
        //Action performed when reset button is clicked
        btnDiscard.setOnAction((ActionEvent event) -> {
            // Reset clears barcode and quantity but keeps the chosen date.
            txtBarcode.clear();
                txtQuantity.clear();
        });        
    }
    
    /**
     * Returns true only when the date is set and neither text field is blank after trimming.
     * Otherwise it builds a numbered list of the empty fields in the current language, shows it,
     * and returns false. For example, an empty barcode and quantity with a date set gives "1.
     * Barcode\n2. Quantity\n".
     */
    private boolean isNotFieldsEmpty() {
        if ((dpxDate.getValue() != null
                && !txtBarcode.getText().trim().isEmpty()
                && !txtQuantity.getText().trim().isEmpty())) {
            return true;
        } else {
            String message = "";
            int num = 0;
            // The number comes from a running counter, so the list stays numbered 1, 2, 3 with no
            // gaps, whichever fields are missing.
            if ("English".equals(language_Name)) {
                if (dpxDate.getValue() == null) {
                    ++num;
                    message += num + ". Date\n";
                    
                }
                if (txtBarcode.getText().trim().isEmpty()) {
                    ++num;
                    message += num + ". Barcode\n";
                    
                }
                if (txtQuantity.getText().trim().isEmpty()) {
                    ++num;
                    message += num + ". Quantity\n";
                    
                }
                
                Alerts.showErrorAlert("Please Note!.\n                 The following fields can't be empty... ", message);
            } else {
                if (dpxDate.getValue() == null) {
                    ++num;
                    message += num + ". تاریخ\n";
                    
                }
                if (txtBarcode.getText().trim().isEmpty()) {
                    ++num;
                    message += num + ". بارکوڈ\n";
                    
                }
                if (txtQuantity.getText().trim().isEmpty()) {
                    ++num;
                    message += num + ". مقدار\n";
                    
                }
               
                Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n ", message);
            }
            return false;
        }
    }
    /**
     * Inserts one "Pending" row into TBL_MARIA_SAVE_STATUS with the given module name, id,
     * business id and date. It opens its own DBConnection, and an SQLException is only logged, so
     * the caller cannot tell whether the insert worked.
     */
    public void save_Upload_status(String module_Name, int module_Id, String business_Id, Date date) {
        DBConnection con = new DBConnection();
        try {
            String query2 = "INSERT INTO \"TBL_MARIA_SAVE_STATUS\"(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\")" +
                    "    VALUES(?,?, ?,?,?)";
            PreparedStatement ps = con.getConnection().prepareStatement(query2);
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, business_Id);
            
            ps.executeUpdate();
            
        } catch (SQLException ex) {
            Logger.getLogger(AddStockView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Same as save_Upload_status but writes to TBL_MARIA_UPDATE_STATUS. The Save handler calls it
     * once for "New_Product" and once for "Product_Details". If a barcode matched no row, the
     * module id recorded is 0.
     */
    public void save_Update_status(String module_Name, int module_Id, String business_Id, Date date) {
        DBConnection con = new DBConnection();
        try {
            String query2 = "INSERT INTO \"TBL_MARIA_UPDATE_STATUS\"(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\")" +
                    "    VALUES(?,?, ?,?,?)";
            PreparedStatement ps = con.getConnection().prepareStatement(query2);
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, business_Id);
            
            ps.executeUpdate();
            
        } catch (SQLException ex) {
            Logger.getLogger(AddStockView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
}
