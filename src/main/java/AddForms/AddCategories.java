/*
 * Builds a JavaFX form for adding or editing a product category that belongs to one business, and
 * writes the result to the CATEGORIES table. The constructor lays out a header, name and
 * description fields and a Save button inside a StackPane, picking Urdu or English texts from the
 * language name. Save runs save_Product_Category, which branches on language for the alert texts
 * and on IsEdit to choose insert or update. Each successful path also records a Pending row in a
 * save-status or update-status table, keyed by module name, record ID and business. Callers set
 * root, IsEdit and ID before showing the view, so that Close and edits can act on them.
 */
package AddForms;

import TalneNia.Alerts;
import TalneNia.Fonts;
import TalneNia.InputRestrict;

import database.DBConnection;
import database.SQL;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.beans.value.ObservableValue;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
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

/**
 * Holds the form nodes plus the edit state; one instance serves one form shown over a root
 * supplied by the caller.
 */
public class AddCategories {

    /**
     * Outer container returned by getView; it stacks the form under the dimming mask pane.
     */
    public final StackPane view;
    private VBox vbxMain;
    private VBox content;

    // Header
    private HBox hbxhader;

    public Label lblTitle;
    /**
     * Holds the Close button; it starts hidden, so the caller decides when the header offers a way
     * to close the form.
     */
    public HBox hbxRight;
    private Button btnClose;
    private HBox hbxImage;

    // Input fields
    public TextField txtProductCategory;
    public TextField txtDiscription;

    // Futter
    private HBox hbxfutter;
    private Button bthSave;

    /**
     * Parent the view is removed from on Close or after an update; this class never assigns it, so
     * the caller must set it first.
     */
    public StackPane root;
    /**
     * When true, Save updates the row with ID instead of inserting a new one.
     */
    public boolean IsEdit;
    /**
     * Primary key of the category being edited; read only when IsEdit is true.
     */
    public int ID;
    private String language_Name;
    /**
     * Business key that scopes every query here; it is written into the BUSINESS_NAME column of
     * categories and the BUSINESS_ID column of status rows.
     */
    public String businessId;
    /**
     * Semi-transparent black overlay that starts hidden and is hidden again on Close or after an
     * update.
     */
    public Pane pane;
    public Stage stage;

    /**
     * Builds the whole form at once; language_Name selects the label texts and title font, and
     * businessId scopes all later database work.
     */
    public AddCategories(String language_Name, String businessId) {
        view = new StackPane();
        initUI(view, language_Name, businessId);
    }

    private void initUI(StackPane view, String language_Name, String businessId) {

        Fonts font = new Fonts();

        // mask pane
        ///////////////////////
        pane = new Pane();
        pane.setStyle("-fx-background-color: BLACK; -fx-opacity: 0.30");
        pane.setVisible(false);

        // CSS Style
        //////////////////////
        view.getStylesheets().add("css/Maincss.css");

        vbxMain = new VBox(20);

        content = new VBox(10);

        hbxhader = new HBox();

        hbxRight = new HBox(10);
        btnClose = new Button();
        hbxImage = new HBox();

        txtProductCategory = new TextField();
        txtDiscription = new TextField();
        hbxfutter = new HBox();

        vbxMain.setPadding(new Insets(10));
        vbxMain.setAlignment(Pos.CENTER);

        // Only the exact string Urdu selects Urdu texts and a 28-point Urdu font; any other value,
        // null included, gets English texts and a 35-point English font. Both branches store the
        // language and business for save_Product_Category.
        if ("Urdu".equals(language_Name)) {
            this.language_Name = language_Name;
            this.businessId = businessId;

            lblTitle = new Label("-:زمرہ جات شامل کریں:-");
            txtProductCategory.setPromptText("*نام");
            txtDiscription.setPromptText("وضاحت");
            bthSave = new Button("محفوظ");
            lblTitle.setFont(Font.loadFont(this.getClass().getResource(font.geturdu_Font()).toExternalForm(), 28));

        } else {
            this.language_Name = language_Name;
            this.businessId = businessId;

            lblTitle = new Label("-:Add Categories:-");
            lblTitle.setFont(Font.loadFont(this.getClass().getResource(font.getenglish_Font()).toExternalForm(), 35));
            txtProductCategory.setPromptText("*Name");
            txtDiscription.setPromptText("Description");
            bthSave = new Button("Save");

        }

        // Must run after the branch above, because lblTitle is created there and styling it
        // earlier would dereference null.
        set_Style_on_Fields();

        //   Main Nodes Style
        ///////////////////////////////////////////////////
        content.setPadding(new Insets(10));
        // Pref and max width both set to 350 keep the card at a fixed width inside the centered
        // VBox, even when the window grows.
        content.setPrefWidth(350);
        content.setMaxWidth(350);

        // Letting hbxRight grow fills the header after the title and pushes the Close button to
        // the right edge; the -8 right margin nudges it further out.
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        HBox.setMargin(btnClose, new Insets(0, -8, 0, 0));

        hbxImage.setPrefWidth(35);
        hbxImage.setPrefHeight(35);

        btnClose.setGraphic(hbxImage);

        hbxRight.getChildren().add(btnClose);
        hbxRight.setVisible(false);
        hbxhader.getChildren().addAll(lblTitle, hbxRight);
        hbxfutter.getChildren().add(bthSave);

        content.getChildren().addAll(hbxhader, txtProductCategory, txtDiscription, hbxfutter);

        vbxMain.getChildren().add(content);

        // The mask pane is added after vbxMain, so when it is visible it covers the form.
        view.getChildren().addAll(vbxMain, pane);

        // Handlers and input restrictions are attached last, once every node they reference
        // exists.
        button_Action();

        // applying edi field restrictions
        ////////////////////////////////////////////////
        text_Field_restrictions();

    }

    public StackPane getView() {
        return view;
    }

    public void set_Style_on_Fields() {

        lblTitle.getStyleClass().add("label_Header");
        content.getStyleClass().add("Contentradius");
        hbxhader.getStyleClass().add("hbx_Header");
        hbxRight.getStyleClass().add("hbx_Right");
        btnClose.getStyleClass().add("btnCancel");
        hbxImage.getStyleClass().add("ImgClose");
        hbxfutter.getStyleClass().add("hbx_Futter");

    }

    /**
     * An SQLException from the duplicate lookup reaches this handler and is only logged. Close
     * hides the mask and detaches the view from root without clearing the fields.
     */
    private void button_Action() {
        bthSave.setOnAction(event -> {

            try {
                save_Product_Category();

            } catch (SQLException ex) {
                Logger.getLogger(AddCategories.class.getName()).log(Level.SEVERE, null, ex);
            }
        });
        btnClose.setOnAction(event -> {

            pane.setVisible(false);
            root.getChildren().removeAll(view);
        });

    }

    /**
     * A key filter from InputRestrict screens typed characters, and a text listener caps the
     * length. The listener watches the text property rather than keys, so it also applies to
     * pasted or programmatically set text.
     */
    public void text_Field_restrictions() {
        InputRestrict restrict = new InputRestrict();
        txtProductCategory.addEventFilter(KeyEvent.KEY_TYPED, restrict.letter_Validation());

        // limit the category name to 20 characters
        txtProductCategory.textProperty().addListener((ObservableValue<? extends String> observable, String oldValue, String newValue) -> {
            // Example: pasting a 25-character name keeps the first 20. The setText call fires the
            // listener again, but at length 20 it does nothing further.
            if (txtProductCategory.getText().length() > 20) {
                String s = txtProductCategory.getText().substring(0, 20);
                txtProductCategory.setText(s);
            }
        });
    }

    /**
     * Looks for a category with the same name in the same business, so the same name may still
     * exist under another business. The caller only checks rs.next() to detect a duplicate.
     */
    private ResultSet find_Category_By_Name() throws SQLException {
        DBConnection con = new DBConnection();
        PreparedStatement ps = con.getConnection().prepareStatement("SELECT * From  \"CATEGORIES\" WHERE \"CATEGORY_NAME\" = ? AND \"BUSINESS_NAME\" = ?");
        ps.setString(1, txtProductCategory.getText());
        ps.setString(2, businessId);
        return ps.executeQuery();
    }

    /**
     * Runs on Save. language_Name chooses English alerts (only for exactly English) or Urdu alerts
     * (anything else), and IsEdit chooses insert or update. Only an exactly empty name is refused;
     * the description may be empty, and both values are trimmed before writing.
     */
    private void save_Product_Category() throws SQLException {

        if ("English".equals(language_Name)) {
            if (!IsEdit) {
                if (txtProductCategory.getText().equals("")) {
                    Alerts.showErrorAlert("Save Failed!", "No Field Empty");

                } else {
                    // The duplicate check happens before the insert; a match shows an error and
                    // writes nothing.
                    ResultSet rs = find_Category_By_Name();
                    if (rs.next()) {
                        Alerts.showErrorAlert("Error!", "Product Category is already Added");
                    } else {

                        try {
                            DBConnection con = new DBConnection();
                            java.sql.PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"CATEGORIES\"(\"ID\", \"CATEGORY_NAME\", \"DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?)");
                            // The new ID is the highest ID for this business plus one. The same
                            // lookup runs again for the status row, and both give the same value
                            // as long as nothing is inserted in between.
                            ps.setInt(1, getPorductCategoryIDHSQL());
                            ps.setString(2, txtProductCategory.getText().trim());
                            ps.setString(3, txtDiscription.getText().trim());
                            ps.setString(4, businessId);
                            // The Pending status row is written before the category row itself.
                            save_Upload_status("Product_Category", getPorductCategoryIDHSQL(), businessId, Date.valueOf(LocalDate.now()));

                            ps.executeUpdate();
                            Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");
                            // The fields are cleared but the form stays open, so another category
                            // can be added.
                            txtProductCategory.clear();
                            txtDiscription.clear();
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
                        // Matching on both ID and business limits the edit to this business's row,
                        // since IDs are numbered per business.
                        java.sql.PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"CATEGORIES\"	SET \"CATEGORY_NAME\"=?, \"DESCRIPTION\"=?	WHERE \"ID\"=? AND \"BUSINESS_NAME\" = ?");
                        ps.setString(1, txtProductCategory.getText().trim());
                        ps.setString(2, txtDiscription.getText().trim());
                        ps.setInt(3, ID);
                        ps.setString(4, businessId);
                        // Records a Pending update-status entry for this ID before the update
                        // runs.
                        save_Update_status("Product_Category", ID, businessId, Date.valueOf(LocalDate.now()));
                        ps.executeUpdate();

                        Alerts.showSaveAlert("Update Successfully", "Your record has been Updated.");
                        // After an update the form closes itself, unlike after an insert.
                        pane.setVisible(false);
                        root.getChildren().removeAll(view);
                        txtProductCategory.clear();
                        txtDiscription.clear();

                    }

                } catch (SQLException e) {
                    System.out.println(e);
                }
            }

        } else {

            // Mirrors the English branch with Urdu alert texts; the checks and writes are the
            // same.
            if (!IsEdit) {

                if (txtProductCategory.getText().equals("")) {
                    Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n ", "");

                } else {

                    // Same duplicate rule as the English insert path: name and business must both
                    // match.
                    ResultSet rs = find_Category_By_Name();
                    if (rs.next()) {
                        Alerts.showErrorAlertUrdu("", "مصنوعات کی قسم پہلے ہی شامل کردی گئی ہے");
                    } else {

                        DBConnection con = new DBConnection();

                        try {
                            java.sql.PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"CATEGORIES\"(\"ID\", \"CATEGORY_NAME\", \"DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?)");
                            ps.setInt(1, getPorductCategoryIDHSQL());
                            ps.setString(2, txtProductCategory.getText().trim());
                            ps.setString(3, txtDiscription.getText().trim());
                            ps.setString(4, businessId);
                            save_Upload_status("Product_Category", getPorductCategoryIDHSQL(), businessId, Date.valueOf(LocalDate.now()));

                            ps.executeUpdate();
                            Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                            txtProductCategory.clear();
                            txtDiscription.clear();
                        } catch (SQLException e) {
                            System.out.println(e);
                        }
                    }

                }
            } else {
                //update

                try {
                    if (txtProductCategory.getText().equals("")) {
                        Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n ", "");

                    } else {
                        DBConnection con = new DBConnection();
                        java.sql.PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"CATEGORIES\"	SET \"CATEGORY_NAME\"=?, \"DESCRIPTION\"=?	WHERE \"ID\"=? AND \"BUSINESS_NAME\" = ?");
                        ps.setString(1, txtProductCategory.getText().trim());
                        ps.setString(2, txtDiscription.getText().trim());
                        ps.setInt(3, ID);
                        ps.setString(4, businessId);
                        save_Update_status("Product_Category", ID, businessId, Date.valueOf(LocalDate.now()));
                        ps.executeUpdate();

                        Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ کامیابی سے تجدید ہو چکا ہے");
                        pane.setVisible(false);
                        root.getChildren().removeAll(view);
                        txtProductCategory.clear();
                        txtDiscription.clear();

                    }

                } catch (SQLException e) {
                    System.out.println(e);
                }

            }

        }
    }

    /**
     * Reads this business's categories ordered by ID descending and takes the first row's ID plus
     * one. With no rows, or if the query fails, it returns 1. Example: existing IDs 3 and 7 give
     * 8.
     */
    private int getPorductCategoryIDHSQL() {

        int id = 1;

        try {
            DBConnection con = new DBConnection();
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"CATEGORIES\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC");
            ps.setString(1, businessId);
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
     * Inserts a Pending row into the save-status table with the module name, record ID, business
     * and date. Errors are logged and not rethrown, so the caller's save goes on.
     */
    public void save_Upload_status(String module_Name, int module_Id, String business_Id, Date date) {
        DBConnection con = new DBConnection();

        try {
            java.sql.PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_SAVE_STATUS\"(\n"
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
     * Works like save_Upload_status but writes to the update-status table, and is used after
     * edits.
     */
    public void save_Update_status(String module_Name, int module_Id, String business_Id, Date date) {
        DBConnection con = new DBConnection();

        try {
            java.sql.PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_UPDATE_STATUS\"(\n"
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
