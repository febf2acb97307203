/*
 * Builds a registration form, in English or Urdu, with ten fields in two-column rows, and writes a
 * new business to EXPIRE_PROJECT. Save first requires business name and password, then refuses a
 * name already registered, then refuses a non-blank email that EmailFormat rejects. Only then does
 * it insert the row with the next ID of the whole table. A successful save clears the fields and
 * removes the form through root and pane; each refusal shows an alert and leaves the input in
 * place.
 */
package AddForms;

import TalneNia.Alerts;
import TalneNia.EmailFormat;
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

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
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
 * Form behind the login screen's link "Want 15 days trial? Click here": registers a business in
 * EXPIRE_PROJECT with a trial of fifteen days from today. The caller sets root and pane, which
 * Save and Close use to remove the form.
 */
public class AddNewDomain {

    /**
     * Root node of the form; Close and a successful save remove it from root.
     */
    private final StackPane view;
    private VBox vbxMain;
    private VBox content;
    private HBox hbxhader;
    private Label lblhader;
    private HBox hbxRight;
    private Button btnClose;
    private HBox hbxImage;
    TextField txtBusinessName;
    PasswordField txtPassword;
    TextField txtUserName;
    TextField txtEmail;
    TextField txtPhone;
    TextField txtAddress;
    TextField txtCountry;
    TextField txtRegistration;
    TextField txtNtn;
    TextField txtCategory;
    private HBox hbxfutter;
    Button btnSave;
    private Button btnDiscard;
    /**
     * Still null when the form is built; only the Close handler and a successful save read root
     * and pane, so both must be set before either runs.
     */
    public StackPane root;
    public Pane pane;
    public Stage primaryStage;
    private String language_Name;

    /**
     * Builds the whole form at once, with the handlers wired at the end of initUI.
     */
    public AddNewDomain(String language_Name, String businessId) {
        view = new StackPane();
        initUI(view, language_Name);
    }

    private void initUI(StackPane view, String language_Name) {
        view.getStylesheets().add("css/Maincss.css");
        view.setStyle("-fx-background-color: #DBE0E7");
        Fonts font = new Fonts();
        this.language_Name = language_Name;
        vbxMain = new VBox(20);
        content = new VBox(15);
        hbxhader = new HBox();
        hbxRight = new HBox(10);
        btnClose = new Button();
        hbxImage = new HBox();
        txtBusinessName = new TextField();
        txtPassword = new PasswordField();
        txtUserName = new TextField();
        txtEmail = new TextField();
        txtPhone = new TextField();
        txtAddress = new TextField();
        txtCountry = new TextField();
        txtRegistration = new TextField();
        txtNtn = new TextField();
        txtCategory = new TextField();
        hbxfutter = new HBox(10);
        // Only the exact value "Urdu" selects Urdu; the login screen has no language yet (null),
        // so the form and its alerts are English there.
        if ("Urdu".equals(language_Name)) {
            lblhader = new Label("-:نیا کاروبار رجسٹر کریں:-");
            btnSave = new Button("محفوظ");
            btnDiscard = new Button("ترتیب دیں");
            txtBusinessName.setPromptText("*کاروبار کا نام");
            txtPassword.setPromptText("*پاسورڈ");
            txtUserName.setPromptText("صارف کا نام");
            txtEmail.setPromptText("ای میل");
            txtPhone.setPromptText("فون");
            txtAddress.setPromptText("پتہ");
            txtCountry.setPromptText("ملک");
            txtRegistration.setPromptText("رجسٹریشن نمبر");
            txtNtn.setPromptText("این ٹی این");
            txtCategory.setPromptText("کاروبار کی قسم");
            lblhader.setFont(Font.loadFont(getClass().getResource(font.geturdu_Font()).toExternalForm(), 35));
        } else {
            lblhader = new Label("-:Register New Business:-");
            btnSave = new Button("Save");
            btnDiscard = new Button("Reset");
            txtBusinessName.setPromptText("*Business Name");
            txtPassword.setPromptText("*Password");
            txtUserName.setPromptText("User Name");
            txtEmail.setPromptText("Email");
            txtPhone.setPromptText("Phone#");
            txtAddress.setPromptText("Address");
            txtCountry.setPromptText("Country");
            txtRegistration.setPromptText("Business Registration");
            txtNtn.setPromptText("NTN");
            txtCategory.setPromptText("Business Category");
            lblhader.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 35));
        }
        set_Style_on_Fields();
        vbxMain.setPadding(new Insets(10));
        vbxMain.setAlignment(Pos.CENTER);
        content.setPadding(new Insets(10));
        content.setPrefWidth(650);
        content.setMaxWidth(650);

        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        HBox.setMargin(btnClose, new Insets(0, -8, 0, 0));
        hbxImage.setPrefWidth(35);
        hbxImage.setPrefHeight(35);
        btnClose.setGraphic(hbxImage);
        hbxRight.getChildren().add(btnClose);
        hbxhader.getChildren().addAll(lblhader, hbxRight);
        hbxfutter.getChildren().addAll(btnSave, btnDiscard);

        content.getChildren().add(hbxhader);
        // Five rows of two fields each; every field may grow without limit at ALWAYS priority, so
        // the two fields of a row share its width within the 650-pixel content box.
        TextField[][] rows = {{txtBusinessName, txtPassword}, {txtUserName, txtEmail}, {txtPhone, txtAddress},
            {txtCountry, txtRegistration}, {txtNtn, txtCategory}};
        for (TextField[] row : rows) {
            HBox hbxRow = new HBox(10);
            for (TextField field : row) {
                field.setMaxWidth(Double.POSITIVE_INFINITY);
                HBox.setHgrow(field, Priority.ALWAYS);
                hbxRow.getChildren().add(field);
            }
            content.getChildren().add(hbxRow);
        }
        content.getChildren().add(hbxfutter);
        vbxMain.getChildren().add(content);
        view.getChildren().add(vbxMain);

        // Only the phone field filters typed keys; the other nine fields accept any text.
        txtPhone.addEventFilter(KeyEvent.KEY_TYPED, new InputRestrict().phone_validation());
        button_Action();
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
        btnSave.setOnAction(event -> {
            saved_Details();
        });
        btnDiscard.setOnAction(event -> {
            clear_Fields();
        });
        // Close discards the input without saving.
        btnClose.setOnAction(event -> {
            pane.setVisible(false);
            root.getChildren().removeAll(view);
        });
    }

    /**
     * Business name and password are required; a name made only of spaces counts as empty. When
     * something is missing, one numbered list of the missing fields is shown.
     */
    private boolean fields_Not_empty() {
        String message = "";
        int num = 0;
        boolean urdu = "Urdu".equals(language_Name);
        // A password made only of spaces counts as empty too; missing both fields gives the list
        // "1. Business Name\n2. Password\n".
        if (txtBusinessName.getText().trim().isEmpty()) {
            num += 1;
            message += num + (urdu ? ". کاروبار کا نام\n" : ". Business Name\n");
        }
        if (txtPassword.getText().trim().isEmpty()) {
            num += 1;
            message += num + (urdu ? ". پاسورڈ\n" : ". Password\n");
        }
        if (num == 0) {
            return true;
        }
        if (urdu) {
            Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n", message);
        } else {
            Alerts.showErrorAlert("Please Note!.\n                 The following fields can't be empty... ", message);
        }
        return false;
    }

    /**
     * A business name already in EXPIRE_PROJECT is refused, since login finds the business by
     * its name. The new row gets the next ID, today as create date, today plus fifteen days as
     * expire date, and name plus ID as BUSINESS_NAME_AND_ID; then the form closes.
     */
    public void saved_Details() {
        if (!fields_Not_empty()) {
            return;
        }
        boolean urdu = "Urdu".equals(language_Name);
        // The trimmed name is used for the duplicate check, BUSINESS_NAME and BUSINESS_NAME_AND_ID
        // alike, so "Shop " and "Shop" count as the same business.
        String name = txtBusinessName.getText().trim();
        try {
            DBConnection con = new DBConnection();
            PreparedStatement check = con.getConnection().prepareStatement("SELECT * FROM \"EXPIRE_PROJECT\" WHERE \"BUSINESS_NAME\" = ?");
            check.setString(1, name);
            ResultSet rs = check.executeQuery();
            if (rs.next()) {
                if (urdu) {
                    Alerts.showErrorAlertUrdu("", "کاروبار پہلے سے موجود ہے");
                } else {
                    Alerts.showErrorAlert("Save Failed!", "Business is already registered");
                }
            } else if (!new EmailFormat().isValidEmailAddress(txtEmail.getText()) && !txtEmail.getText().trim().isEmpty()) {
                if (urdu) {
                    Alerts.showErrorAlertUrdu("", "ای میل کا فارمیٹ غلط ہے");
                } else {
                    Alerts.showErrorAlert("Error", "Invalid email format");
                }
            } else {
                // Unlike the per-business IDs in AddBankDetails, this ID counts over every
                // business in EXPIRE_PROJECT.
                int id = getDomainID();
                LocalDate today = LocalDate.now();
                PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"EXPIRE_PROJECT\"(\"ID\", \"SUB_USER_NAME\", \"EMAIL\", \"PASSWORD\", \"PHONE_NO\", \"ADDRESS\", \"COUNTRY\", \"BUSINESS_REG\", \"BUSINESS_NTN\", \"BUSNIESS_CATEGORY\", \"SUB_DOMAIN_CREATE_DATE\", \"SUB_DOMAIN_EXPIRE_DATE\", \"STATUS\", \"BUSINESS_NAME\", \"BUSINESS_NAME_AND_ID\") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                ps.setInt(1, id);
                ps.setString(2, txtUserName.getText().trim());
                ps.setString(3, txtEmail.getText().trim());
                // Stored trimmed: login looks the row up by the typed password and then compares
                // it trimmed.
                ps.setString(4, txtPassword.getText().trim());
                ps.setString(5, txtPhone.getText().trim());
                ps.setString(6, txtAddress.getText().trim());
                ps.setString(7, txtCountry.getText().trim());
                ps.setString(8, txtRegistration.getText().trim());
                ps.setString(9, txtNtn.getText().trim());
                ps.setString(10, txtCategory.getText().trim());
                ps.setDate(11, Date.valueOf(today));
                // plusDays rolls over month and year ends, so the trial always spans fifteen
                // calendar days.
                ps.setDate(12, Date.valueOf(today.plusDays(15)));
                ps.setString(13, "Active");
                ps.setString(14, name);
                // Name and ID are joined without a separator: "Shop" with ID 7 gives "Shop7".
                ps.setString(15, name + id);
                ps.executeUpdate();
                if (urdu) {
                    Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                } else {
                    Alerts.showSaveAlert("Save Successfull", "Your record has been saved.");
                }
                // Fields are cleared before the form is removed from root.
                clear_Fields();
                pane.setVisible(false);
                root.getChildren().removeAll(view);
            }
            // Closed after whichever branch ran, on refusal and on success alike.
            rs.close();
        } catch (SQLException ex) {
            // An SQLException is only logged; no alert is shown and the form keeps its input.
            Logger.getLogger(AddNewDomain.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * The highest ID in EXPIRE_PROJECT plus 1, or 1 when the table is empty or the query fails.
     */
    private int getDomainID() {
        int id = 1;
        try {
            SQL sql = new SQL();
            // Sorted by ID descending, so the first row holds the highest ID and is the only row
            // read; a highest ID of 12 gives 13.
            ResultSet rs = sql.execQuery("SELECT * FROM \"EXPIRE_PROJECT\" ORDER BY \"ID\" DESC");
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(AddNewDomain.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

    /**
     * Clears all ten fields, the password included; used by Reset and after a successful save.
     */
    private void clear_Fields() {
        txtBusinessName.clear();
        txtPassword.clear();
        txtUserName.clear();
        txtEmail.clear();
        txtPhone.clear();
        txtAddress.clear();
        txtCountry.clear();
        txtRegistration.clear();
        txtNtn.clear();
        txtCategory.clear();
    }
}
