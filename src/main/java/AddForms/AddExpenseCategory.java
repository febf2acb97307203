/*
 * Builds a JavaFX form that adds or edits an expense category for one business, with Urdu or
 * English labels chosen when it is constructed. The constructor lays out a header, name and
 * description fields and a save button, then wires the buttons and the name-field input limits.
 * The public IsEdit flag picks what save does: insert a new row after checking that the name is
 * not already used for this business, or update the row identified by the public id. Each insert
 * or update also writes a "Pending" row to a status table. Closing the form and saving an edit
 * both hide pane and remove view from root, so callers must set those fields first.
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

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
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

public class AddExpenseCategory {

    /**
     * Root node of the form, returned by getView and removed from root when the form closes.
     */
    public StackPane view;
    private VBox vbxMain;
    private VBox content;
    private HBox hbxhader;
    public Label lblhader;
    public HBox hbxRight;
    public Button btnClose;
    private HBox hbxImage;
    public TextField txtexpensecategory;
    public TextField txtDiscription;
    private HBox hbxfutter;
    private Button bthSave;
    /**
     * Container supplied by the caller that holds view; the close handler and the edit path remove
     * view from it.
     */
    public StackPane root;
    /**
     * Supplied by the caller and hidden by the close handler and after a successful update.
     */
    public Pane pane;
    /**
     * Set by the caller before saving: true runs the UPDATE for id, false runs the duplicate check
     * and INSERT.
     */
    public boolean IsEdit;
    /**
     * Row ID that the update path targets, matched together with businessId.
     */
    public int id;
    private String language_Name;
    /**
     * Stored as BUSINESS_NAME and BUSINESS_ID, so it scopes the duplicate check, ID numbering,
     * updates and status rows.
     */
    public String businessId;
    public Stage stage;

    public AddExpenseCategory(String language_Name, String businessId) {
        view = new StackPane();
        initUI(view, language_Name, businessId);
    }

    private void initUI(StackPane view, String language_Name, String businessId) {
        view.getStylesheets().add("css/Maincss.css");
        view.setStyle("-fx-background-color: #DBE0E7");

        Fonts font = new Fonts();
        vbxMain = new VBox(20);
        content = new VBox(10);
        hbxhader = new HBox();
        hbxRight = new HBox(10);
        btnClose = new Button();
        hbxImage = new HBox();
        txtexpensecategory = new TextField();
        txtDiscription = new TextField();
        hbxfutter = new HBox();

        vbxMain.setPadding(new Insets(10));
        vbxMain.setAlignment(Pos.CENTER);
        // Only the exact value "Urdu" selects Urdu text and a 28-point header font; any other
        // value, null included, gets English text at 35 points. Both branches store language_Name
        // and businessId for use by save.
        if ("Urdu".equals(language_Name)) {
            this.language_Name = language_Name;
            this.businessId = businessId;
            lblhader = new Label("-:خرچ کی قسم شامل کریں:-");
            bthSave = new Button("محفوظ");
            txtexpensecategory.setPromptText("*نام");
            txtDiscription.setPromptText("وضاحت");
            lblhader.setFont(Font.loadFont(getClass().getResource(font.geturdu_Font()).toExternalForm(), 28));
        } else {
            this.language_Name = language_Name;
            this.businessId = businessId;
            lblhader = new Label("-:Add Expense Category:-");
            bthSave = new Button("Save");
            txtexpensecategory.setPromptText("*Name");
            txtDiscription.setPromptText("Description");
            lblhader.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 35));
        }
        // Runs after the branch above because set_Style_on_Fields dereferences lblhader, which
        // only exists once a branch has created it.
        set_Style_on_Fields();
        content.setPadding(new Insets(10));
        content.setPrefWidth(350);
        content.setMaxWidth(350);

        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        HBox.setMargin(btnClose, new Insets(0, -8, 0, 0));

        hbxImage.setPrefWidth(35);
        hbxImage.setPrefHeight(35);
        btnClose.setGraphic(hbxImage);
        // The close button starts hidden, so the close handler can only fire after a caller makes
        // it visible.
        btnClose.setVisible(false);

        hbxRight.getChildren().add(btnClose);

        hbxhader.getChildren().addAll(lblhader, hbxRight);
        hbxfutter.getChildren().add(bthSave);
        content.getChildren().addAll(hbxhader, txtexpensecategory, txtDiscription, hbxfutter);
        vbxMain.getChildren().add(content);
        view.getChildren().addAll(vbxMain);

        button_Action();
        restrict_Text_feild();
    }

    public StackPane getView() {
        return view;
    }

    public void set_Style_on_Fields() {
        lblhader.getStyleClass().add("label_Header");
        content.getStyleClass().add("Contentradius");
        hbxhader.getStyleClass().add("hbx_Header");
        hbxRight.getStyleClass().add("hbx_Right");
        btnClose.getStyleClass().add("btnCancel");
        hbxImage.getStyleClass().add("ImgClose");
        hbxfutter.getStyleClass().add("hbx_Futter");
    }

    private void button_Action() {

        // An SQLException escaping save is only logged here, and no alert is shown for it.
        bthSave.setOnAction((event) -> {

            try {
                save();
            } catch (SQLException ex) {
                Logger.getLogger(AddExpenseCategory.class.getName()).log(Level.SEVERE, null, ex);
            }
        });
        // Depends on the caller having set pane and root; it hides the overlay and detaches this
        // form's view.
        btnClose.setOnAction(event -> {
            pane.setVisible(false);
            root.getChildren().removeAll(view);
        });
    }

    public void restrict_Text_feild() {

        InputRestrict restrict = new InputRestrict();

        // Typed characters pass through InputRestrict's letter filter before they reach the field.
        txtexpensecategory.addEventFilter(KeyEvent.KEY_TYPED, restrict.letter_Validation());
        // Cut the category name down to at most 30 characters
        txtexpensecategory.textProperty().addListener((ChangeListener) (ObservableValue observable, Object oldValue, Object newValue) -> {
            // Covers pasted or programmatic text the key filter doesn't see: 35 pasted characters
            // are cut to the first 30. The resulting setText fires this listener again, but the
            // length is then 30, so it stops.
            if (txtexpensecategory.getText().length() > 30) {
                String s = txtexpensecategory.getText().substring(0, 30);
                txtexpensecategory.setText(s);
            }
        });

    }

    /**
     * Alert language here follows whether language_Name equals "English". Any other value, "Urdu"
     * included, takes the second branch, whose logic is the same but whose messages are in Urdu.
     */
    private void save() throws SQLException {
        if ("English".equals(language_Name)) {
            if (!IsEdit) {

                // Only a completely empty name is rejected; the description is optional and a name
                // of spaces passes this check.
                if (txtexpensecategory.getText().isEmpty()) {
                    Alerts.showErrorAlert("Save Failed!", "The * fields can't be empty...");
                } else {
                    DBConnection con = new DBConnection();
                    // Matches the name as typed, not trimmed, within the same business; any
                    // matching row blocks the insert.
                    PreparedStatement check = con.getConnection().prepareStatement("SELECT * FROM \"EXPENCE_CATEGORY\" Where \"CATEGORY_NAME\"=? AND \"BUSINESS_NAME\" = ?");
                    check.setString(1, txtexpensecategory.getText());
                    check.setString(2, businessId);
                    ResultSet rs = check.executeQuery();
                    if (rs.next()) {
                        Alerts.showErrorAlert("Save Failed!", "Expense Category alrready added");
                    } else {
                        try {

                            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"EXPENCE_CATEGORY\"(\"ID\", \"CATEGORY_NAME\", \"DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?)");
                            // The new ID comes from the highest existing ID for this business plus
                            // one, queried afresh on each call.
                            ps.setInt(1, getExpensesCategoryID());
                            ps.setString(2, txtexpensecategory.getText().trim());
                            ps.setString(3, txtDiscription.getText().trim());
                            ps.setString(4, businessId);
                            // The status row is written before the insert runs and reuses a
                            // freshly computed ID, so both rows carry the same number while no
                            // other insert happens in between.
                            save_Upload_status("Expense_Category", getExpensesCategoryID(), businessId, Date.valueOf(LocalDate.now()));
                            ps.executeUpdate();
                            Alerts.showSaveAlert("Save Successfull", "Your record has been Saved.");
                            // On a successful add the form stays open and is cleared for the next
                            // entry, unlike the edit path, which closes it.
                            txtexpensecategory.clear();
                            txtDiscription.clear();
                        } catch (SQLException e) {
                            // A failed insert is only printed to standard error; the user sees no
                            // alert.
                            System.err.println(e.getClass().getName() + ": " + e.getMessage());

                        }
                    }
                }
            } else {
                DBConnection con = new DBConnection();

                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"EXPENCE_CATEGORY\" SET \"CATEGORY_NAME\"=?,\"DESCRIPTION\"=? WHERE \"ID\"=? AND \"BUSINESS_NAME\"=?");
                // JDBC parameters are bound by index, so binding 3 and 4 before 1 and 2 still
                // fills the placeholders correctly.
                ps.setInt(3, id);
                ps.setString(4, businessId);
                ps.setString(1, txtexpensecategory.getText().trim());
                ps.setString(2, txtDiscription.getText().trim());
                // Queues a "Pending" row in the update-status table for this ID before the update
                // itself runs.
                save_Update_status("Expense_Category", id, businessId, Date.valueOf(LocalDate.now()));

                ps.executeUpdate();
                Alerts.showSaveAlert("Update Successfull", "Your record has been Updated.");
                // A successful edit closes the form, so pane and root must be set before saving in
                // edit mode.
                pane.setVisible(false);
                root.getChildren().removeAll(view);
                txtexpensecategory.clear();
                txtDiscription.clear();
            }
        } else {
            // Mirrors the English insert path step for step; only the alert calls and texts
            // differ.
            if (!IsEdit) {

                if (txtexpensecategory.getText().isEmpty()) {
                    Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n ", "");
                } else {
                    DBConnection con = new DBConnection();
                    PreparedStatement check = con.getConnection().prepareStatement("SELECT * FROM \"EXPENCE_CATEGORY\" Where \"CATEGORY_NAME\"=? AND \"BUSINESS_NAME\" = ?");
                    check.setString(1, txtexpensecategory.getText());
                    check.setString(2, businessId);
                    ResultSet rs = check.executeQuery();
                    if (rs.next()) {
                        Alerts.showErrorAlertUrdu("", "خرچ کی قسم پہلے سے موجود ہے");
                    } else {
                        try {

                            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"EXPENCE_CATEGORY\"(\"ID\", \"CATEGORY_NAME\", \"DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?)");
                            ps.setInt(1, getExpensesCategoryID());
                            ps.setString(2, txtexpensecategory.getText().trim());
                            ps.setString(3, txtDiscription.getText().trim());
                            ps.setString(4, businessId);
                            save_Upload_status("Expense_Category", getExpensesCategoryID(), businessId, Date.valueOf(LocalDate.now()));
                            ps.executeUpdate();
                            Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                            txtexpensecategory.clear();
                            txtDiscription.clear();
                        } catch (SQLException e) {
                            System.err.println(e.getClass().getName() + ": " + e.getMessage());

                        }
                    }
                }
            } else {
                // Same UPDATE, parameter binding and status write as the English edit path,
                // followed by the same close.
                DBConnection con = new DBConnection();

                PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"EXPENCE_CATEGORY\" SET \"CATEGORY_NAME\"=?,\"DESCRIPTION\"=? WHERE \"ID\"=? AND \"BUSINESS_NAME\"=?");
                ps.setInt(3, id);
                ps.setString(4, businessId);
                ps.setString(1, txtexpensecategory.getText().trim());
                ps.setString(2, txtDiscription.getText().trim());
                save_Update_status("Expense_Category", id, businessId, Date.valueOf(LocalDate.now()));

                ps.executeUpdate();
                Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ کامیابی سے تجدید ہو چکا ہے");
                pane.setVisible(false);
                root.getChildren().removeAll(view);
                txtexpensecategory.clear();
                txtDiscription.clear();
            }
        }
    }

    /**
     * Returns one more than the largest ID for this business, or 1 when it has no rows. For
     * example, IDs 3, 7 and 5 sort to 7 first, giving 8. On an SQLException the default 1 is
     * returned.
     */
    private int getExpensesCategoryID() {
        int id = 1;
        try {
            DBConnection con = new DBConnection();
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"EXPENCE_CATEGORY\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC");
            ps.setString(1, businessId);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
            // Closed only when the query succeeds; the catch path skips this call.
            con.close();
        } catch (SQLException ex) {
            Logger.getLogger(AddNewDomain.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

    /**
     * Records a "Pending" upload status for the given module name, ID, business and date. SQL
     * errors are logged and not rethrown, so the caller's insert still proceeds.
     */
    public void save_Upload_status(String module_Name, int module_Id, String business_Id, Date date) {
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
            Logger.getLogger(AddCustomerLedgerView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same as save_Upload_status but writes to the update-status table, used by the edit path.
     */
    public void save_Update_status(String module_Name, int module_Id, String business_Id, Date date) {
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
            Logger.getLogger(AddCustomerLedgerView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
