/*
 * Builds a JavaFX form for entering a sub-category name and description, with Urdu or English
 * texts, and writes it to the SUB_CATEGORY table scoped by a business identifier. The constructor
 * builds the node tree inside a StackPane and then wires the Save and close buttons. Save inserts
 * a new row whose ID is one above the business's highest, or, when IsEdit is set, updates the row
 * keyed by the public ID field. Each write also inserts a "Pending" row into a save-status or
 * update-status table. Callers set root before the close button is pressed or an edit is saved,
 * because both remove the view from it.
 */
package AddForms;

import TalneNia.Alerts;
import TalneNia.Fonts;

import database.DBConnection;
import database.SQL;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.stage.Stage;

public class AddSubCategories {

    /**
     * Holds the form: vbxMain and the dimming pane are stacked here, and getView hands it to the
     * caller.
     */
    private final StackPane view;
    private VBox vbxMain;
    private VBox content;
    private HBox hbxhader;
    public Label lblTitle;
    public HBox hbxRight;
    
    private Button btnClose;
    private HBox hbxImage;
    
    public TextField txtProductCategory;
    public TextField txtDiscription;
    private HBox hbxfutter;
    private Button bthSave;
    

    /**
     * Assigned from outside; the close button and a successful update remove view from it, so a
     * null root throws a NullPointerException at those points.
     */
    public StackPane root;
    /**
     * Translucent black overlay, created hidden; this class only ever sets it invisible again.
     */
    public Pane pane;

    /**
     * IsEdit picks the UPDATE path over the INSERT path in save_Product_Category, and ID is the
     * key that only the UPDATE path uses.
     */
    public boolean IsEdit;
    public int ID;
    
    private String language_Name;
    public Stage stage;
    /**
     * Bound to the BUSINESS_NAME column in every SUB_CATEGORY query and to BUSINESS_ID in both
     * status tables, so each business has its own names and ID sequence.
     */
    public String businessId;

    /**
     * Builds every node at once; IsEdit, ID and root keep their defaults of false, 0 and null
     * until the caller assigns them.
     */
    public AddSubCategories(String language_Name, String businessId) {
        
        this.view = new StackPane();
        this.initUI(view, language_Name,businessId);
    }

    /**
     * Creates the containers, fills language-dependent texts, applies CSS classes, assembles
     * header, two fields and footer into content, and finally attaches the button handlers.
     */
    private void initUI(StackPane view, String language_Name,String businessId) {
        Fonts font = new Fonts();
        this.pane = new Pane();
        this.pane.setStyle("-fx-background-color: BLACK; -fx-opacity: 0.30");
        this.pane.setVisible(false);
        this.view.getStylesheets().add("css/Maincss.css");

        this.vbxMain = new VBox(20);
        this.content = new VBox(10);
        this.hbxhader = new HBox();
        this.hbxRight = new HBox(10);
        
        this.btnClose = new Button();
        this.hbxImage = new HBox();
        
        this.txtProductCategory = new TextField();
        this.txtDiscription = new TextField();
        
        this.hbxfutter = new HBox();
        this.vbxMain.setPadding(new Insets(10));
        this.vbxMain.setAlignment(Pos.CENTER);

        // Only the exact string "Urdu" selects Urdu texts; any other value, including null, falls
        // to the English branch without an exception.
        if ("Urdu".equals(language_Name)) {
            this.language_Name = language_Name;
            this.businessId = businessId;

            this.businessId = businessId;
            this.lblTitle = new Label("-:ذیلی زمرہ جات شامل کریں:-"); 
            
            this.txtProductCategory.setPromptText("*نام"); 
            this.txtDiscription.setPromptText("وضاحت"); 
            
            this.bthSave = new Button("محفوظ");
            // The font path comes from Fonts; if getResource finds nothing it returns null and
            // toExternalForm throws. The Urdu title uses size 28, the English one 35.
            this.lblTitle.setFont(Font.loadFont(getClass().getResource(font.geturdu_Font()).toExternalForm(), 28));

        } else {
            this.language_Name = language_Name;
            this.businessId = businessId;
            this.lblTitle = new Label("-:Add SubCategories:-");
            this.lblTitle.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 35));
            this.txtProductCategory.setPromptText("*Name");
            this.txtDiscription.setPromptText("Description");
            this.bthSave = new Button("Save");

        }
        // Has to follow the branch, because lblTitle is only created inside it and
        // set_Style_on_Fields dereferences it.
        set_Style_on_Fields();

        content.setPadding(new Insets(10));
        content.setPrefWidth(350);
        content.setMaxWidth(350);

        // Lets hbxRight take the header's spare width, and the negative right margin moves the
        // close button 8 pixels past its box.
        hbxRight.setHgrow(this.hbxRight, Priority.ALWAYS);
        HBox.setMargin(btnClose, new Insets(0, -8, 0, 0));
        // Starts hidden, so the close button stays out of sight until outside code makes the
        // public hbxRight visible.
        this.hbxRight.setVisible(false);
        this.hbxImage.setPrefWidth(35);
        this.hbxImage.setPrefHeight(35);
        btnClose.setGraphic(hbxImage);
        this.hbxRight.getChildren().add(btnClose);
        this.hbxhader.getChildren().addAll(lblTitle, this.hbxRight);
        
        hbxfutter.getChildren().add(bthSave); 

        // Part to add elements in vbox content
        content.getChildren().addAll(hbxhader, txtProductCategory, txtDiscription, hbxfutter);
        vbxMain.getChildren().add(content);
        // The pane is added after vbxMain so that, when shown, it is drawn over the form.
        view.getChildren().addAll(vbxMain, pane);
        button_Action();
    }

    public StackPane getView() {
        return view;
    }

    //Function to assign the styleclasses present in (Maincss.css) to the elements used in this file
    public void set_Style_on_Fields() {
        this.lblTitle.getStyleClass().add("label_Header");
        this.content.getStyleClass().add("Contentradius");
        this.hbxhader.getStyleClass().add("hbx_Header");
        this.hbxRight.getStyleClass().add("hbx_Right");
        this.btnClose.getStyleClass().add("btnCancel");
        this.hbxImage.getStyleClass().add("ImgClose");
        this.hbxfutter.getStyleClass().add("hbx_Futter");
    }

    private void button_Action() {

        bthSave.setOnAction((event) -> {
            try {
                save_Product_Category();
            } catch (SQLException ex) {
                // Reached when the duplicate-check SELECT fails, because that query is outside the
                // inner try blocks; the error is logged under the AddCategories class name.
                Logger.getLogger(AddCategories.class.getName()).log(Level.SEVERE, null, ex);
            }
        });
        btnClose.setOnAction((event) -> {
            this.pane.setVisible(false);
            // Closes the form without saving; input left in the fields stays there.
            this.root.getChildren().removeAll(view);
        });
    }

    /**
     * Chooses one of four paths from language and IsEdit. "English" must match exactly, so any
     * other language gets the Urdu alert texts here even though initUI showed English labels. The
     * empty check tests the untrimmed text, so a name of two spaces passes and is then stored
     * trimmed as "".
     */
    private void save_Product_Category() throws SQLException {
        if ("English".equals(this.language_Name)) {
            if (!IsEdit) {
                
            if (txtProductCategory.getText().equals("")) {
                Alerts.showErrorAlert("Save Failed!", "No Field Empty");
            } else {
                
                   // A match on name within the same business blocks the insert, while the same
                   // name under another businessId is allowed.
                   PreparedStatement check = new DBConnection().getConnection().prepareStatement("SELECT * From  \"SUB_CATEGORY\" WHERE \"NAME\" = ? AND \"BUSINESS_NAME\" = ?");
                   check.setString(1, this.txtProductCategory.getText());
                   check.setString(2, this.businessId);
                   ResultSet rs = check.executeQuery();
                  
                    if (rs.next()) {
                        Alerts.showErrorAlert("Error!", "Product Category is already Added");
                    } else {
                        try {
                            DBConnection con = new DBConnection();
                            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"SUB_CATEGORY\"(\"ID\", \"NAME\", \"DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?)");
                            // get_Sub_category_Id runs again for the status row, but both calls
                            // happen before executeUpdate, so they see the same highest ID: with 7
                            // stored, the new row and its status row both get 8.
                            ps.setInt(1, get_Sub_category_Id());
                            ps.setString(2, this.txtProductCategory.getText().trim());
                            ps.setString(3, this.txtDiscription.getText().trim());
                            ps.setString(4, this.businessId);
                            save_Upload_status("Product_Sub_Category",  get_Sub_category_Id(),this.businessId,Date.valueOf(LocalDate.now()));
                            ps.executeUpdate();

                            // After an insert the form stays open and both fields are cleared for
                            // the next entry.
                            Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");
                            this.txtProductCategory.clear();
                            this.txtDiscription.clear();
                        } catch (SQLException e) {
                            System.out.println(e);
                        }
                    }
                }
                
            } else {
                try {
            if (txtProductCategory.getText().equals("")) {
                Alerts.showErrorAlert("Save Failed!", "No Field Empty");
            } else {
                DBConnection con = new DBConnection();
                // Both ID and business must match, so an ID belonging to another business updates
                // no rows.
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"SUB_CATEGORY\"" + "	SET \"NAME\"=?, \"DESCRIPTION\"=?" + "	WHERE \"ID\"=? AND \"BUSINESS_NAME\" = ?");

                ps.setString(1, this.txtProductCategory.getText().trim());
                ps.setString(2, this.txtDiscription.getText().trim());
                ps.setInt(3, ID);
                ps.setString(4, this.businessId);
                
                // The update-status row is written before the UPDATE runs, and it uses the same
                // ID.
                save_Update_status("Product_Sub_Category",  ID,this.businessId,Date.valueOf(LocalDate.now()));
                ps.executeUpdate();
                Alerts.showSaveAlert("Update Successfully", "Your record has been Updated.");
                // Unlike the insert path, a successful update hides the overlay and removes the
                // form from root.
                this.pane.setVisible(false);
                this.root.getChildren().removeAll(view);
                this.txtProductCategory.clear();
                this.txtDiscription.clear();

            }

        } catch (SQLException e) {
            System.out.println(e);
        }
            }
        } 
        else {
            /////////////////// DATA SAVING PART STARTING FROM HEAR //////////////////////////////////
            if (!IsEdit) {
                if (txtProductCategory.getText().equals("")) {
                    Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n ", "");
                } else {
                    PreparedStatement check = new DBConnection().getConnection().prepareStatement("SELECT * From  \"SUB_CATEGORY\" WHERE \"NAME\" = ? AND \"BUSINESS_NAME\" = ?");
                    check.setString(1, this.txtProductCategory.getText());
                    check.setString(2, this.businessId);
                    ResultSet rs = check.executeQuery();

                    if (rs.next()) {
                        Alerts.showErrorAlertUrdu("", "مصنوعات کی قسم پہلے ہی شامل کردی گئی ہے");
                    } else {
                        DBConnection con = new DBConnection();
                        try {
                            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"SUB_CATEGORY\"(\"ID\", \"NAME\", \"DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?)");
                            ps.setInt(1,get_Sub_category_Id());
                            ps.setString(2, this.txtProductCategory.getText().trim());
                            ps.setString(3, this.txtDiscription.getText().trim());
                            ps.setString(4, this.businessId);
                            // As in the English path, both ID lookups come before the INSERT, so
                            // the status row and the new row share one ID.
                            save_Upload_status("Product_Sub_Category",  get_Sub_category_Id(),this.businessId,Date.valueOf(LocalDate.now()));
                            ps.executeUpdate();
                            Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                            this.txtProductCategory.clear();
                            this.txtDiscription.clear();
                        } catch (SQLException e) {
                            System.out.println(e);
                        }
                    }
                }
            } else {
                try{
            if (txtProductCategory.getText().equals("")) {
                Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n ", "");
            } else {
                DBConnection con = new DBConnection();
                // Same UPDATE as the English edit path, keyed by ID and business.
                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"SUB_CATEGORY\"" + "	SET \"NAME\"=?, \"DESCRIPTION\"=?" + "	WHERE \"ID\"=? AND \"BUSINESS_NAME\" = ?");
                ps.setString(1, this.txtProductCategory.getText().trim());
                ps.setString(2, this.txtDiscription.getText().trim());
                ps.setInt(3, ID);
                ps.setString(4, this.businessId);
                
                save_Update_status("Product_Sub_Category",  ID,this.businessId,Date.valueOf(LocalDate.now()));
                ps.executeUpdate();
                Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ کامیابی سے تجدید ہو چکا ہے");
                this.pane.setVisible(false);
                this.root.getChildren().removeAll(view);
                this.txtProductCategory.clear();
                this.txtDiscription.clear();

            }

        } catch (SQLException e) {
            System.out.println(e);
        }
            }

        }

    }
    
    /**
     * Reads the business's rows in descending ID order and takes the first: stored IDs 3 and 9
     * give 10, and no rows gives 1. A failed query is logged and also yields 1.
     */
    private int get_Sub_category_Id() {
        int id = 1;
        try {
            PreparedStatement ps = new DBConnection().getConnection().prepareStatement("SELECT * FROM \"SUB_CATEGORY\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC");
            ps.setString(1, this.businessId);
                ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }

        } catch (SQLException ex) {
            Logger.getLogger(AddCategories.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }
    
    /**
     * Adds a "Pending" row with the given date, module name and ID to the save-status table; SQL
     * errors are logged, not thrown, so the caller continues with its own insert.
     */
    public void save_Upload_status(String module_Name,int module_Id,String business_Id,Date date){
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
            Logger.getLogger(AddCategories.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Same as save_Upload_status but targets the update-status table; the edit paths call it with
     * the existing ID before their UPDATE.
     */
    public void save_Update_status(String module_Name,int module_Id,String business_Id,Date date){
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
            Logger.getLogger(AddCategories.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
