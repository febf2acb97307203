/*
 * Shows a JavaFX form, with Urdu or English text, for adding or editing one business's staff
 * member, and writes the result to the STAFF table. The constructor calls initUI, which builds the
 * controls, picks the labels by language, lays them out in a grid and wires up the buttons, the
 * date picker and the input formatting. Save checks the fields with isNotFieldsEmpty. In add mode
 * it then checks for duplicates and inserts a row with a fresh ID; in edit mode it updates the row
 * with the given id. Each insert or update also writes a Pending row to a status table. The caller
 * sets root, IsEdit and id, and closing the form removes view from root.
 */
package AddForms;

import TalneNia.Alerts;
import TalneNia.Fonts;
import TalneNia.Func;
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
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.stage.Stage;

public class AddStaffDetails {

    /**
     * Outer container returned by getView. It stacks the centered form with the dimming pane above
     * it, and close and the English update remove it from root.
     */
    public StackPane view;
    private VBox vbxMain;
    public Label lblHader;
    private HBox hbxHader;
    private VBox content;

    private GridPane gredpane;
    public DatePicker dpkDate;
    public TextField txtName, txtDesignation, txtCNIC;
    public TextField txtPhone, txtAddress;
    private HBox hbxFutter;
    private Button btnAdd;
    public HBox hbxImage;
    /**
     * Parent that holds view, assigned by the caller. It must be set before close is pressed or an
     * English update is saved, since both remove view from its children.
     */
    public StackPane root;
    /**
     * Black overlay at 30% opacity, hidden at start. Close and the English update hide it again.
     */
    public Pane pane;
    /**
     * Selects the save mode: false inserts a new row after the duplicate checks, and true updates
     * the row whose ID is id. In edit mode Reset does nothing.
     */
    public boolean IsEdit;
    /**
     * Staff ID used as the UPDATE key when IsEdit is true. Inserts ignore it and take their ID
     * from get_Staff_id.
     */
    public int id;
    private String language_Name;
    /**
     * Every query and insert is limited to this value through the BUSINESS_NAME column, and the
     * status tables store it as BUSINESS_ID.
     */
    public String businessId;
    public int customerId = 0;
    public Button btnDiscard;
    public Stage stage;
    private Button btnClose;
    public HBox hbxright;

    public StackPane getView() {
        return view;
    }

    /**
     * Builds every control before anything else uses it. Only the exact value "Urdu" gives Urdu
     * labels; any other value, including null, gives English ones. Both branches store the
     * language and business ID because the handlers and queries read these fields later.
     */
    private void initUI(StackPane view, String language_Name, String businessId) {
        Fonts font = new Fonts();
        pane = new Pane();
        pane.setStyle("-fx-background-color: BLACK; -fx-opacity: 0.30");
        pane.setVisible(false);
        hbxright = new HBox();
        hbxright.setVisible(false);
        btnClose = new Button();
        btnClose.getStyleClass().add("btnCancel");
        HBox.setMargin(btnClose, new Insets(0, -15, 0, 0));
        
        vbxMain = new VBox();
        content = new VBox(15);

        gredpane = new GridPane();

        dpkDate = new DatePicker();
        txtName = new TextField();
        txtDesignation = new TextField();
        txtCNIC = new TextField();
        txtPhone = new TextField();
        txtAddress = new TextField();

        hbxHader = new HBox(10);
        hbxFutter = new HBox(10);
        hbxImage = new HBox();

        if ("Urdu".equals(language_Name)) {

            this.language_Name = language_Name;
            this.businessId = businessId;
            lblHader = new Label("-:عملہ شامل کریں:-");

            btnAdd = new Button("محفوظ کریں");
            btnDiscard = new Button("ترتیب دیں");

            dpkDate.setPromptText("*تاریخ");
            txtName.setPromptText("نام");
            txtDesignation.setPromptText("*عہدہ");
            txtPhone.setPromptText("*فون");
            txtCNIC.setPromptText("*شناختی کارڈ نمبر");
            txtAddress.setPromptText("پتہ");

            lblHader.setFont(Font.loadFont(this.getClass().getResource(font.geturdu_Font()).toExternalForm(), 35));
        } else {

            this.language_Name = language_Name;
            this.businessId = businessId;
            lblHader = new Label("-:Add Staff:-");

            btnAdd = new Button("Save");
            btnDiscard = new Button("Reset");

            dpkDate.setPromptText("*Date");
            txtName.setPromptText("*Name");
            txtDesignation.setPromptText("*Designation");
            txtPhone.setPromptText("*Phone No");
            txtAddress.setPromptText("*Address");
            txtCNIC.setPromptText("*CNIC");

            lblHader.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 35));
        }

        // Must run after the label and containers above exist, since it adds CSS style classes to
        // them.
        set_Style_on_Fields();

        view.getStylesheets().add("css/Maincss.css");
        dpkDate.getStylesheets().add("css/DatePicker.css");

        view.setStyle("-fx-background-color: #DBE0E7");

        vbxMain.setAlignment(Pos.CENTER);
        hbxImage.setPrefWidth(35);
        hbxImage.setPrefHeight(35);
        content.setPrefWidth(550);
        content.setMaxWidth(550);

        content.setPadding(new Insets(10));

        gredpane.setStyle("-fx-background-color: white;");
        gredpane.setHgap(15);

        gredpane.setVgap(15);

        // The grid has three rows of two columns: date and name, designation and address, phone
        // and CNIC. Fields in column 0 stretch to fill their cell, while fields in column 1 ask
        // for 500 px.
        dpkDate.setMaxWidth(Double.POSITIVE_INFINITY);
        gredpane.add(dpkDate, 0, 0);
        txtName.setPrefWidth(500);
        gredpane.add(txtName, 1, 0);
        // Binding managed to visible means that hiding Reset also frees its space in the footer
        // instead of leaving a gap.
        btnDiscard.managedProperty().bind(btnDiscard.visibleProperty());
        txtDesignation.setMaxWidth(Double.POSITIVE_INFINITY);
        gredpane.add(txtDesignation, 0, 1);
        txtAddress.setPrefWidth(500);
        gredpane.add(txtAddress, 1, 1);
        txtCNIC.setPrefWidth(500);
        gredpane.add(txtPhone, 0, 2);
        btnClose.setGraphic(hbxImage);
        txtPhone.setPrefWidth(500);

        // Handlers are wired only after the controls exist. The save path later compares this
        // language value with "English", not "Urdu".
        button_Action(this.language_Name);
        datePicker_OnClick();
        textfield_Restrict();

        gredpane.add(txtCNIC, 1, 2);

        hbxFutter.getChildren().addAll(btnAdd, btnDiscard);
        hbxright.getChildren().add(btnClose);
        hbxright.setPadding(new Insets(0, 10, 0, 0));
        HBox.setHgrow(hbxright, Priority.ALWAYS);
        hbxHader.getChildren().addAll(lblHader, hbxright);
        content.getChildren().addAll(hbxHader, gredpane, hbxFutter);
        vbxMain.getChildren().add(content);
        // pane is added after vbxMain, so when visible it paints over the form.
        view.getChildren().addAll(vbxMain, pane);
    }

    /**
     * view must exist before initUI runs, because initUI attaches stylesheets and children to it.
     */
    public AddStaffDetails(String language_Name, String businessId) {
        view = new StackPane();
        initUI(view, language_Name, businessId);
    }

    public void set_Style_on_Fields() {
        lblHader.getStyleClass().add("label_Header");
        content.getStyleClass().add("Contentradius");
        hbxHader.getStyleClass().add("hbx_Header");

        hbxright.getStyleClass().add("hbx_Right");
        btnClose.getStyleClass().add("btnCancel");
        hbxImage.getStyleClass().add("ImgClose");

        hbxFutter.getStyleClass().add("hbx_Futter");
    }

    /**
     * An SQLException from save is logged at SEVERE and the user sees no alert. Reset clears
     * fields only in add mode. Close hides the overlay and removes view from root.
     */
    private void button_Action(String language_name) {

        btnAdd.setOnAction(event -> {
            try {
                save_Data(language_name);
            } catch (SQLException ex) {
                Logger.getLogger(AddStaffDetails.class.getName()).log(Level.SEVERE, null, ex);
            }
        });

        btnDiscard.setOnAction((event) -> {
            if (!IsEdit) {
                clear_TextField();
            }
        });

        btnClose.setOnAction(event -> {
            pane.setVisible(false);
            root.getChildren().removeAll(view);
        });
    }

    /**
     * Sets the picker to today and turns off typing, so the date can only be changed through the
     * picker popup.
     */
    private void datePicker_OnClick() {
        SQL sql = new SQL();
        sql.configDatePicker(dpkDate);
        Func functions = new Func();
        functions.showDateOnClicked(dpkDate);
        dpkDate.setValue(LocalDate.now());
        dpkDate.setEditable(false);
    }

    /**
     * Key filters reject unwanted characters before they reach the text, and text listeners insert
     * dashes at fixed lengths. A setText inside a listener fires the listeners again with the new
     * length. So no branch may match the length its own change produces, or it would loop.
     */
    private void textfield_Restrict() {

        // CNIC validation and formatting
        InputRestrict input = new InputRestrict();
        txtCNIC.addEventFilter(KeyEvent.KEY_TYPED, input.cnic_validation());

        txtCNIC.textProperty().addListener((ChangeListener<String>) (ObservableValue<? extends String> observable, String oldValue, String newValue) -> {
            // Example: typing 12345 reaches length 5, so a dash is added to give 12345-. Seven
            // more digits reach length 13 and a second dash is added. A full entry reads like
            // 12345-1234567-1, 15 characters long.
            if (txtCNIC.getText().length() == 5) {
                txtCNIC.setText(txtCNIC.getText() + "-");
            } else if (txtCNIC.getText().length() == 13) {
                txtCNIC.setText(txtCNIC.getText() + "-");

            }
        });

        // Phone validation and formatting
        txtPhone.textProperty().addListener((ChangeListener<String>) (ObservableValue<? extends String> observable, String oldValue, String newValue) -> {

            // Guards the charAt(0) below, which would throw on empty text, for example after
            // clear.
            if (!txtPhone.getText().isEmpty()) {

                // A leading plus selects the longer international layout; any other first
                // character uses the local layout.
                if (txtPhone.getText().charAt(0) == '+') {

                    // Example: +9230 plus one more digit is six characters and becomes +92300-.
                    // Text is cut at 14 characters, so +92300-1234567 is the longest accepted.
                    if (txtPhone.getText().length() == 6) {
                        txtPhone.setText(txtPhone.getText() + "-");
                    } else if (txtPhone.getText().length() > 14) {
                        txtPhone.setText(txtPhone.getText().substring(0, 14));
                    }

                } else {

                    // Example: 0300 becomes 0300-. Anything beyond 12 characters is cut off, so
                    // 0300-1234567 is the longest accepted.
                    if (txtPhone.getText().length() == 4) {
                        txtPhone.setText(txtPhone.getText() + "-");
                    } else if (txtPhone.getText().length() > 12) {

                        txtPhone.setText(txtPhone.getText().substring(0, 12));
                    }

                }
            }
        });

        txtPhone.addEventFilter(KeyEvent.KEY_TYPED, input.phone_validation());

        txtCNIC.addEventFilter(KeyEvent.KEY_TYPED, input.cnic_validation());

        // At exactly 15 characters the field keeps focus. Longer text, such as pasted text that
        // skips the key filter, is cut back to 15.
        txtCNIC.textProperty().addListener((ChangeListener<String>) (ObservableValue<? extends String> observable, String oldValue, String newValue) -> {
            if (txtCNIC.getText().length() == 5) {
                txtCNIC.setText(txtCNIC.getText() + "-");
            } else if (txtCNIC.getText().length() == 13) {
                txtCNIC.setText(txtCNIC.getText() + "-");
            } else if (txtCNIC.getText().length() == 15) {
                txtCNIC.requestFocus();
            } else if (txtCNIC.getText().length() > 15) {
                txtCNIC.setText(txtCNIC.getText().substring(0, 15));
            }
        });
    }

    /**
     * Any SQLException from save propagates to the Save button handler, which logs it.
     */
    private void save_Data(String language_name) throws SQLException {
        save(language_name);
    }

    /**
     * Returns true when every text field is non-blank after trimming and a date is chosen.
     * Otherwise it builds a numbered list of the empty fields and shows one alert. Example: an
     * empty name and CNIC give "1.Name" then "2. CNIC". Only the exact value "English" gives
     * English text; any other value gets the Urdu messages.
     */
    private boolean isNotFieldsEmpty() {

        if ("English".equals(language_Name)) {

            if (txtName.getText().trim().isEmpty() || txtPhone.getText().trim().isEmpty()
                    || txtAddress.getText().trim().isEmpty()
                    || txtCNIC.getText().trim().isEmpty() || dpkDate.getValue() == null
                    || txtDesignation.getText().trim().isEmpty()) {
                String message = "";
                int num = 0;

                if (txtName.getText().trim().isEmpty()) {
                    message = ++num + ".Name\n";
                }

                if (txtPhone.getText().trim().isEmpty()) {
                    message += ++num + ". Contact No\n";
                }

                if (txtAddress.getText().trim().isEmpty()) {
                    message += ++num + ". Address\n";
                }

                if (txtCNIC.getText().trim().isEmpty()) {
                    message += ++num + ". CNIC\n";
                }

                if (txtDesignation.getText().trim().isEmpty()) {
                    message += ++num + ". Designation\n";
                }

                if (dpkDate.getValue() == null) {
                    message += ++num + ". DOJ\n";
                }

                Alerts.showErrorAlert("Please Note!.\n                 The following fields can't be empty... ", message);

                // Returning false stops save before any database work.
                return false; //if  text_field is empty go out of save 

            }
        } else {

            if (txtName.getText().trim().isEmpty()
                    || txtPhone.getText().trim().isEmpty() || txtAddress.getText().trim().isEmpty()
                    || txtCNIC.getText().trim().isEmpty() || dpkDate.getValue() == null
                    || txtDesignation.getText().trim().isEmpty()) {
                String message = "";
                int num = 0;

                if (txtName.getText().trim().isEmpty()) {
                    message = ++num + ".نام\n";
                }

                if (txtPhone.getText().trim().isEmpty()) {
                    message += ++num + ". رابطہ نمبر\n";
                }

                if (txtAddress.getText().trim().isEmpty()) {
                    message += ++num + ". پتہ\n";
                }

                if (txtCNIC.getText().trim().isEmpty()) {
                    message += ++num + ". شناختی کارڈ نمبر\n";
                }

                if (dpkDate.getValue() == null) {
                    message += ++num + ". شامل ہونے کی تاریخ\n";
                }

                if (txtDesignation.getText().trim().isEmpty()) {
                    message += ++num + ". عہدہ\n";
                }

                Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n ", message);

                return false; //if  text_field is empty go out of save 

            }

        }
        return true;//if  text_field is not empty go To save 

    }

    /**
     * Leaves the date alone, so the next entry keeps the join date last chosen.
     */
    private void clear_TextField() {
        txtName.clear();
        txtAddress.clear();
        txtPhone.clear();
        txtCNIC.clear();
        txtDesignation.clear();
    }

    /**
     * Returns one more than the highest ID stored for this business, because the rows are sorted
     * by ID descending and only the first is read. Example: with IDs 3 and 7 present it returns 8.
     * It returns 1 when the business has no rows or the query fails.
     */
    private int get_Staff_id() {
        int id = 1;

        DBConnection con = new DBConnection();

        try {
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"STAFF\" Where \"BUSINESS_NAME\"=? ORDER BY \"ID\" DESC");
            ps.setString(1, businessId);
            ResultSet rs = ps.executeQuery();

            if (rs.next()) {

                id = (rs.getInt("ID") + 1);
            }

        } catch (SQLException ex) {
            Logger.getLogger(AddStaffDetails.class.getName()).log(Level.SEVERE, null, ex);

        }
        return id;

    }

    /**
     * Both language branches run the same queries and differ only in their alert text. The one
     * other difference: after an update, only the English branch hides pane and removes view.
     */
    private void save(String language_name) throws SQLException {

        if ("English".equals(language_name)) {

            if (isNotFieldsEmpty()) {

                DBConnection con = new DBConnection();
                // The name is matched exactly as typed, untrimmed, within this business. A match
                // blocks an insert; edit mode does not look at this result.
                PreparedStatement pres = con.getConnection().prepareStatement("SELECT \"NAME\" FROM \"STAFF\" WHERE \"NAME\" = ? AND \"BUSINESS_NAME\" = ?");
                pres.setString(1, txtName.getText());
                pres.setString(2, businessId);

                ResultSet rs = pres.executeQuery();

                if (!IsEdit) {

                    if (!rs.next()) {

                        // Stored empty contacts are excluded, so a blank never counts as a clash.
                        // The number is compared exactly as formatted, dashes included.
                        PreparedStatement psPhone = con.getConnection().prepareStatement("SELECT * FROM \"STAFF\" Where \"CONTACT\"!='' AND \"CONTACT\"=? And \"BUSINESS_NAME\" = ?");
                        psPhone.setString(1, txtPhone.getText());
                        psPhone.setString(2, businessId);
                        ResultSet rs1 = psPhone.executeQuery();

                        if (rs1.next()) {
                            Alerts.showErrorAlert("Error", "Phone already added");
                        } else {

                            PreparedStatement psCnic = con.getConnection().prepareStatement("SELECT * FROM \"STAFF\" Where \"CNIC\"!='' AND \"CNIC\"=? And \"BUSINESS_NAME\" = ?");
                            psCnic.setString(1, txtCNIC.getText());
                            psCnic.setString(2, businessId);
                            ResultSet rs2 = psCnic.executeQuery();

                            if (rs2.next()) {
                                Alerts.showErrorAlert("Error", "Cnic already added");
                            } else {
                                try {

                                    PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"STAFF\"(\"ID\", \"NAME\", \"DESIGNATION\", \"CONTACT\", \"CNIC\", \"ADDRESS\", \"DATE_OF_JOING\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)");

                                    // get_Staff_id is called here and again for the status row.
                                    // Both calls happen before executeUpdate, so both see the same
                                    // highest ID and return the same value. Moving the status
                                    // write after the insert would give it the next ID instead.
                                    ps.setInt(1, get_Staff_id());
                                    ps.setString(2, txtName.getText().trim());
                                    ps.setString(3, txtDesignation.getText().trim());
                                    ps.setString(4, txtPhone.getText());
                                    ps.setString(5, txtCNIC.getText());
                                    ps.setString(6, txtAddress.getText());
                                    // The join date is stored as text in ISO yyyy-MM-dd form,
                                    // while the status row gets a java.sql.Date for the same day.
                                    ps.setString(7, dpkDate.getValue().toString());
                                    ps.setString(8, businessId);

                                    // The status row is written first. That method catches its own
                                    // SQLException, so a failure there is only logged and the
                                    // staff insert still runs.
                                    save_Upload_status("Staff_Details", get_Staff_id(), businessId, Date.valueOf(dpkDate.getValue()));

                                    ps.executeUpdate();
                                    Alerts.showSaveAlert("Save Sucessfull!", "Your record has been saved.");

                                    clear_TextField();

                                } catch (SQLException e) {
                                    // If the insert fails, the error goes to standard error and
                                    // the success alert and clear are skipped, so the entered
                                    // values stay on screen.
                                    System.err.println(e.getClass().getName() + ": " + e.getMessage());
                                }

                            }

                        }
                    } else {
                        Alerts.showErrorAlert("Save Failed!", "Cannot save Employee of Same Name.");

                    }

                } else {

                    // Rewrites all six editable columns of the row with ID id in this business.
                    // The update-status row is logged under the same id.
                    PreparedStatement ps = con.getConnection().prepareStatement(
                            "UPDATE \"STAFF\" SET \"NAME\"=?,\"DESIGNATION\"=?,\"CONTACT\"=?,\"CNIC\"=?,\"ADDRESS\"=?,\"DATE_OF_JOING\"=?  WHERE \"ID\"=? AND \"BUSINESS_NAME\" = ?");

                    ps.setString(1, txtName.getText().trim());
                    ps.setString(2, txtDesignation.getText().trim());
                    ps.setString(3, txtPhone.getText());
                    ps.setString(4, txtCNIC.getText());
                    ps.setString(5, txtAddress.getText());
                    ps.setString(6, dpkDate.getValue().toString());
                    ps.setInt(7, id);
                    ps.setString(8, businessId);

                    save_Update_status("Staff_Details", id, businessId, Date.valueOf(dpkDate.getValue()));

                    ps.executeUpdate();

                    Alerts.showSaveAlert("Update Successfull", "Your record has been Updated.");

                    // Closing here needs root to have been set by the caller.
                    pane.setVisible(false);
                    root.getChildren().removeAll(view);

                    clear_TextField();

                }

            }

        } else {

            // Same steps as the English branch with Urdu alerts. After an update it clears the
            // fields but leaves view in root.
            if (isNotFieldsEmpty()) {

                DBConnection con = new DBConnection();
                PreparedStatement pres = con.getConnection().prepareStatement("SELECT \"NAME\" FROM \"STAFF\" WHERE \"NAME\" = ? AND \"BUSINESS_NAME\"=?");
                pres.setString(1, txtName.getText());
                pres.setString(2, businessId);

                ResultSet rs = pres.executeQuery();

                if (!IsEdit) {

                    if (!rs.next()) {

                        PreparedStatement psPhone = con.getConnection().prepareStatement("SELECT * FROM \"STAFF\" Where \"CONTACT\"!='' AND \"CONTACT\"=? And \"BUSINESS_NAME\" = ?");
                        psPhone.setString(1, txtPhone.getText());
                        psPhone.setString(2, businessId);
                        ResultSet rs1 = psPhone.executeQuery();

                        if (rs1.next()) {
                            Alerts.showErrorAlertUrdu("", "فون نمبر پہلے سے موجود ہے");
                        } else {

                            PreparedStatement psCnic = con.getConnection().prepareStatement("SELECT * FROM \"STAFF\" Where \"CNIC\"!='' AND \"CNIC\"=? And \"BUSINESS_NAME\" = ?");
                            psCnic.setString(1, txtCNIC.getText());
                            psCnic.setString(2, businessId);
                            ResultSet rs2 = psCnic.executeQuery();

                            if (rs2.next()) {
                                Alerts.showErrorAlertUrdu("", "شناختی کارڈ نمبر پہلے سے موجود ہے");
                            } else {
                                try {

                                    PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"STAFF\"(\"ID\", \"NAME\", \"DESIGNATION\", \"CONTACT\", \"CNIC\", \"ADDRESS\", \"DATE_OF_JOING\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)");

                                    ps.setInt(1, get_Staff_id());
                                    ps.setString(2, txtName.getText().trim());
                                    ps.setString(3, txtDesignation.getText().trim());
                                    ps.setString(4, txtPhone.getText());
                                    ps.setString(5, txtCNIC.getText());
                                    ps.setString(6, txtAddress.getText());
                                    ps.setString(7, dpkDate.getValue().toString());
                                    ps.setString(8, businessId);

                                    // Same ID pairing as the English insert: the status row and
                                    // the staff row get the same computed ID because neither call
                                    // sees the new row yet.
                                    save_Upload_status("Staff_Details", get_Staff_id(), businessId, Date.valueOf(dpkDate.getValue()));

                                    ps.executeUpdate();
                                    Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");

                                    clear_TextField();

                                } catch (SQLException e) {
                                    System.err.println(e.getClass().getName() + ": " + e.getMessage());
                                }

                            }

                        }
                    } else {
                        Alerts.showErrorAlertUrdu("", "ملازم پہلے سے موجود ہے");

                    }

                } else {

                    PreparedStatement ps = con.getConnection().prepareStatement(
                            "UPDATE \"STAFF\" SET \"NAME\"=?,\"DESIGNATION\"=?,\"CONTACT\"=?,\"CNIC\"=?,\"ADDRESS\"=?,\"DATE_OF_JOING\"=?  WHERE \"ID\"=? AND \"BUSINESS_NAME\" = ?");

                    ps.setString(1, txtName.getText().trim());
                    ps.setString(2, txtDesignation.getText().trim());
                    ps.setString(3, txtPhone.getText());
                    ps.setString(4, txtCNIC.getText());
                    ps.setString(5, txtAddress.getText());
                    ps.setString(6, dpkDate.getValue().toString());
                    ps.setInt(7, id);
                    ps.setString(8, businessId);

                    save_Update_status("Staff_Details", id, businessId, Date.valueOf(dpkDate.getValue()));

                    ps.executeUpdate();

                    Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ کامیابی سے تجدید ہو چکا ہے");
                    clear_TextField();

                }

            }

        }

    }

    /**
     * Appends a Pending row with the module name, record ID, business and date to the save-status
     * table. Errors are logged, not thrown, so the caller carries on either way.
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
            Logger.getLogger(AddStaffDetails.class.getName()).log(Level.SEVERE, null, ex);

        }

    }

    /**
     * Same layout as save_Upload_status, but writes to the update-status table. Save calls it
     * after edits, with the edited row's id.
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
            Logger.getLogger(AddStaffDetails.class.getName()).log(Level.SEVERE, null, ex);

        }

    }

}
