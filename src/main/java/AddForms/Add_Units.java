/*
 * Builds a JavaFX form for adding or editing a unit of measure, with a required name and an
 * optional description, labelled in English or Urdu. Save checks that the name is not blank. In
 * insert mode it rejects a name the business already has, then inserts a row whose ID is the
 * business's highest plus one. In edit mode it updates the row given by the caller-set id. Each
 * save or update also writes a Pending status row dated today. Closing, and a successful update,
 * remove the view from the caller-supplied root, so root must be set before either runs.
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

/**
 * Callers take the form from getView and place it inside their own root container; IsEdit, id and
 * root are set from outside.
 */
public class Add_Units {

    /**
     * Root node of the form; the close button and a successful update remove exactly this node
     * from root.
     */
    public final StackPane view;
    private VBox vbxMain;
    private VBox content;
    private HBox hbxhader;
    public Label lblTitle;
    private HBox hbxRight;
    private Button btnClose;
    private HBox hbxImage;
    public TextField txtUOM;
    public TextField txtdescription;
    private HBox hbxFutter;
    private Button btnSave;
    /**
     * Parent supplied by the caller; if it is still null when close or an edit save runs, removing
     * the view throws NullPointerException.
     */
    public StackPane root;
    /**
     * Translucent black overlay; it is hidden at first and is added after vbxMain, so it draws
     * over the form when shown.
     */
    public Pane pane;
    /**
     * False means saved_Details inserts a new row; true means it updates the row whose ID is id.
     */
    public boolean IsEdit;
    public int id;
    private String language_Name;
    /**
     * Every query here filters or stamps rows with this value, so units are kept separate per
     * business.
     */
    public String businessId;
    public Stage stage;

    public Add_Units(String language_Name, String businessId) {
        view = new StackPane();
        initUI(view, language_Name, businessId);
    }

    /**
     * Builds the controls, picks labels and font by language, lays out header, fields and footer,
     * then wires the buttons.
     */
    private void initUI(StackPane view, String language_Name, String businessId) {
        view.getStylesheets().add("css/Maincss.css");
        view.setStyle("-fx-background-color: #DBE0E7");
        Fonts font = new Fonts();
        pane = new Pane();
        pane.setStyle("-fx-background-color: BLACK;"
                + " -fx-opacity: 0.30");
        pane.setVisible(false);
        vbxMain = new VBox(20);
        content = new VBox(10);
        hbxhader = new HBox();
        hbxRight = new HBox(10);
        btnClose = new Button();
        hbxImage = new HBox();
        txtUOM = new TextField();
        txtdescription = new TextField();
        hbxFutter = new HBox();
        // Only the exact value "Urdu" gives Urdu labels; any other value, including null, gives
        // English ones.
        if ("Urdu".equals(language_Name)) {
            this.language_Name = language_Name;
            this.businessId = businessId;
            lblTitle = new Label("-:یونٹ شامل کریں:-");
            btnSave = new Button("محفوظ");
            txtUOM.setPromptText("*نام");
            txtdescription.setPromptText("وضاحت");
            lblTitle.setFont(Font.loadFont(getClass().getResource(font.geturdu_Font()).toExternalForm(), 35));
        } else {
            this.language_Name = language_Name;
            this.businessId = businessId;
            lblTitle = new Label("-:Add Unit:-");
            btnSave = new Button("Save");
            txtUOM.setPromptText("*Name");
            txtdescription.setPromptText("Description");
            lblTitle.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 35));
        }
        // Runs after the language branch because it styles lblTitle, which is only created inside
        // that branch.
        set_Style_on_Fields();
        vbxMain.setPadding(new Insets(10));
        vbxMain.setAlignment(Pos.CENTER);
        content.setPadding(new Insets(10));
        content.setPrefWidth(350);
        content.setMaxWidth(350);

        hbxRight.setStyle("-fx-background-color: transparent; -fx-border-color: transparent");
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        // A negative right margin of 8 pulls the close button to the right edge of the header.
        HBox.setMargin(btnClose, new Insets(0, -8, 0, 0));
        hbxImage.setPrefWidth(35);
        hbxImage.setPrefHeight(35);

        // Lets the description field grow to the full 350-pixel content width.
        txtdescription.setMaxWidth(Double.POSITIVE_INFINITY);
        btnClose.setGraphic(hbxImage);
        hbxRight.getChildren().add(btnClose);
        hbxhader.getChildren().addAll(lblTitle, hbxRight);
        hbxFutter.getChildren().add(btnSave);
        content.getChildren().addAll(hbxhader, txtUOM, txtdescription, hbxFutter);
        vbxMain.getChildren().add(content);
        view.getChildren().addAll(vbxMain, pane);
        // Handlers are wired last because btnSave only exists once the language branch has run.
        button_Action();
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
        hbxFutter.getStyleClass().add("hbx_Futter");
    }

    /**
     * Only the unit name is required; text that is only whitespace counts as empty. On failure the
     * message is numbered, e.g. "1. UOM". The English alert is used only when language_Name is
     * exactly "English"; any other value gets the Urdu alert.
     */
    private boolean fields_Not_empty() {
        if (txtUOM.getText().trim().isEmpty()) {
            String message = "";
            int num = 0;
            if ("English".equals(language_Name)) {
                if (txtUOM.getText().trim().isEmpty()) {
                    num += 1;
                    message += num + ". UOM\n";
                }
                Alerts.showErrorAlert("Please Note!.\n                 The following fields can't be empty... ", message);
                return false;
            } else {
                if (txtUOM.getText().trim().isEmpty()) {
                    num += 1;
                    message += num + ". یونٹ\n";
                }
                Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n", message);
                return false;
            }

        } else {
            return true;
        }
    }

    /**
     * Does nothing beyond the alert when validation fails; otherwise it branches on IsEdit between
     * the duplicate-checked insert and the update.
     */
    public void saved_Details() {
        SQL sql = new SQL();
        if (fields_Not_empty() == true) {
            if (IsEdit == false) {
                try {
                    //check if record already exist
                    String query1 = "Select * From \"UOM\" WHERE \"CATEGORY_NAME\"=? "
                            + "AND \"BUSINESS_NAME\" = ?";
                    // The duplicate check compares the name as typed against CATEGORY_NAME,
                    // limited to the current business.
                    DBConnection checkCon = new DBConnection();
                    PreparedStatement check = checkCon.getConnection().prepareStatement(query1);
                    check.setString(1, txtUOM.getText());
                    check.setString(2, businessId);
                    ResultSet rs1 = check.executeQuery();
                    // Any matching row counts as a duplicate: an alert is shown and nothing is
                    // inserted.
                    if (rs1.next()) {
                        if ("English".equals(language_Name)) {
                            Alerts.showErrorAlert("Save Failed!", "Uom is already added");
                        } else {
                            Alerts.showErrorAlert("", "یونٹ پہلے سے موجود ہے");
                        }
                    } else {
                        DBConnection con = new DBConnection();
                        PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"UOM\"(\"ID\", \"CATEGORY_NAME\", \"DESCRIPTION\", \"BUSINESS_NAME\") VALUES (?,?,?,?)");
                        // The next ID comes from getUOMID; for example, if the business's highest
                        // ID is 7 the new row gets 8, and if it has none it gets 1.
                        ps.setInt(1, getUOMID());
                        ps.setString(2, txtUOM.getText().trim());
                        ps.setString(3, txtdescription.getText().trim());
                        ps.setString(4, businessId);
                        // The status row is written before the insert runs, so this second
                        // getUOMID call still sees the same highest ID and yields the same value
                        // as above.
                        save_Upload_status("Units_Details", getUOMID(), businessId, Date.valueOf(LocalDate.now()));
                        ps.executeUpdate();
                        // Only the name is cleared after a save; the description keeps its text
                        // and the form stays open for another entry.
                        txtUOM.clear();
                        if ("English".equals(language_Name)) {
                            Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");
                        } else {
                            Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                        }

                    }

                } catch (SQLException ex) {
                    // SQL failures are only logged; the user sees no alert.
                    Logger.getLogger(Add_Units.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                try {
                    DBConnection con = new DBConnection();
                    // The update matches both ID and business, so a row of another business with
                    // the same ID is not changed.
                    PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"UOM\" SET \"CATEGORY_NAME\"=?,\"DESCRIPTION\"=? WHERE \"ID\"=? AND \"BUSINESS_NAME\" = ?");
                    // Parameters are bound by index, so the order of these calls does not matter.
                    ps.setInt(3, id);
                    ps.setString(4, businessId);
                    ps.setString(1, txtUOM.getText().trim());
                    ps.setString(2, txtdescription.getText().trim());
                    // The Pending update-status row is written before the UPDATE executes.
                    save_Update_status("Units_Details", id, businessId, Date.valueOf(LocalDate.now()));
                    ps.executeUpdate();
                    if ("English".equals(language_Name)) {
                        Alerts.showSaveAlert("Update Successfull", "Your record has been Updated.");
                    } else {
                        Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ کامیابی سے تجدید ہو چکا ہے");
                    }
                    // After a successful update the form closes itself by removing its view from
                    // root.
                    pane.setVisible(false);
                    root.getChildren().removeAll(view);
                    txtUOM.clear();
                } catch (SQLException ex) {
                    Logger.getLogger(Add_Units.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

        }

    }

    /**
     * Save runs saved_Details; close hides the overlay and detaches the view from root.
     */
    public void button_Action() {
        btnSave.setOnAction(event -> {
            saved_Details();
        });
        btnClose.setOnAction(event -> {
            pane.setVisible(false);
            root.getChildren().removeAll(view);
        });

    }

    /**
     * Sorts the business's units by ID in descending order and reads only the first row to get the
     * highest ID. Returns 1 when the business has no rows, and also when the query fails.
     */
    private int getUOMID() {
        int id = 1;
        try {
            DBConnection idCon = new DBConnection();
            PreparedStatement idPs = idCon.getConnection().prepareStatement("SELECT * FROM \"UOM\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC");
            idPs.setString(1, businessId);
            ResultSet rs = idPs.executeQuery();
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
            idCon.close();
        } catch (SQLException ex) {
            Logger.getLogger(Add_Units.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

    /**
     * Inserts a Pending row into TBL_MARIA_SAVE_STATUS that records the module name, record ID,
     * business and date; errors are logged and not rethrown.
     */
    public void save_Upload_status(String module_Name, int module_Id, String business_Id, Date date) {
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_SAVE_STATUS\"(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\","
                    + "    \"BUSINESS_ID\")"
                    + "    VALUES(?,?, ?,?,?)");
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, business_Id);
            ps.executeUpdate();

        } catch (SQLException ex) {
            Logger.getLogger(Add_Units.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same as save_Upload_status, but it writes to TBL_MARIA_UPDATE_STATUS for edited records.
     */
    public void save_Update_status(String module_Name, int module_Id, String business_Id, Date date) {
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_UPDATE_STATUS\"(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\","
                    + "    \"BUSINESS_ID\")"
                    + "    VALUES(?,?, ?,?,?)");
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, business_Id);
            ps.executeUpdate();

        } catch (SQLException ex) {
            Logger.getLogger(Add_Units.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
