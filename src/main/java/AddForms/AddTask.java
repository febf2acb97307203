/*
 * Builds an Urdu or English JavaFX form for adding or editing a task, and writes the task to the
 * TASK table through JDBC. The constructor runs initUI, which creates the controls, picks the
 * texts by language, lays out the rows, wires the buttons, and then loads staff-name
 * autocompletion and the default dates. A caller takes getView and may set the public isEdit, id,
 * root and pane fields. With isEdit true, Save updates row id instead of inserting a new row. Each
 * save first checks the required fields, then checks both staff names against STAFF for the same
 * business, and adds a Pending row to a status table.
 */
package AddForms;

import TalneNia.Alerts;
import TalneNia.Fonts;
import TalneNia.Func;

import database.DBConnection;
import database.SQL;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.stage.Stage;

import org.controlsfx.control.textfield.TextFields;

public class AddTask {

    public StackPane view;
    private VBox vbxMain, content;
    private HBox hbxhader;
    /**
     * Holds the close button. initUI hides it and takes it out of layout, so the close button only
     * appears if a caller makes this box visible.
     */
    public HBox hbxRight;
    private HBox hbxDate, hbxAssign, hbxStatus;
    private Button btnClose;
    public Label lblHader;
    private HBox hbxImage;
    public DatePicker dpkdate;
    public TextField txtTaskName, txtAssignedby, txtAssignedto, txtDescription;
    public ComboBox cbxStatus;
    public DatePicker dpkFinished;
    private HBox hbxfutter;
    private Button btnSave;
    public Button btnDiscard;
    /**
     * Parent node that the close button and an edit-mode save remove view from. This class never
     * assigns it, so the caller must set it before either of those actions runs.
     */
    public StackPane root;
    /**
     * Hidden together with the removal from root. Like root, it is never assigned here and must be
     * supplied by the caller.
     */
    public Pane pane;
    String supplierName = "";

    /**
     * False after construction. A caller sets it to true so that Save runs the UPDATE for row id
     * instead of an INSERT.
     */
    public boolean isEdit;
    /**
     * Task ID that the edit-mode UPDATE matches on and records in the update-status row. It is
     * only read when isEdit is true.
     */
    public int id;
    private String language_Name;
    public String businessId;
    public Stage stage;

    public StackPane getView() {
        return view;
    }

    /**
     * Everything is built inside the constructor, so isEdit, id, root and pane still hold their
     * defaults while the UI and listeners are being set up.
     */
    public AddTask(String language_Name, String businessId) {
        view = new StackPane();
        initUI(view, language_Name, businessId);
    }

    public void initUI(StackPane view, String language_Name, String businessId) {
        Fonts font = new Fonts();
        vbxMain = new VBox(20);
        content = new VBox(15);
        hbxhader = new HBox();
        hbxRight = new HBox(10);
        hbxDate = new HBox();
        hbxAssign = new HBox();
        hbxStatus = new HBox();
        btnClose = new Button();
        hbxImage = new HBox();
        dpkdate = new DatePicker();
        dpkFinished = new DatePicker();
        txtTaskName = new TextField();
        txtAssignedby = new TextField();
        txtAssignedto = new TextField();
        txtDescription = new TextField();
        cbxStatus = new ComboBox();
        hbxfutter = new HBox(10);

        // Both branches copy language_Name and businessId into fields. employee_List reads
        // businessId when other_Variable_actions runs at the end of this method, so these
        // assignments must stay ahead of that call.
        if ("Urdu".equals(language_Name)) {
            this.language_Name = language_Name;
            this.businessId = businessId;
            lblHader = new Label("-:کام شامل کریں:-");
            btnSave = new Button("محفوظ");
            btnDiscard = new Button("ترتیب دیں");
            dpkdate.setPromptText("*شروع کرنے کی تاریخ");
            txtTaskName.setPromptText("*ٹاسک کا نام");
            txtAssignedby.setPromptText("*سونپنے والے کا نام");
            txtAssignedto.setPromptText("*سونپے جانے والے کا نام");
            txtDescription.setPromptText("وضاحت");
            dpkFinished.setPromptText("*ختم کرنے کی تاریخ");
            cbxStatus.setPromptText("*حالت");
            // The font path from Fonts has to resolve on the classpath. If it does not,
            // getResource returns null and toExternalForm throws a NullPointerException.
            lblHader.setFont(Font.loadFont(getClass().getResource(font.geturdu_Font()).toExternalForm(), 35));

        } else {
            this.language_Name = language_Name;
            this.businessId = businessId;
            lblHader = new Label("-:Add Task:-");
            btnSave = new Button("Save");
            btnDiscard = new Button("Reset");
            dpkdate.setPromptText("*Date");
            txtTaskName.setPromptText("*Task Name");
            txtAssignedby.setPromptText("*Assign By");
            txtAssignedto.setPromptText("*Assign To");
            txtDescription.setPromptText("Description");
            cbxStatus.setPromptText("Status");
            dpkFinished.setPromptText("Finished Date");
            lblHader.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 35));
        }

        set_Style_on_Fields();
        // Binding managed to visible means a caller that hides the Reset button also removes its
        // space from the footer layout.
        btnDiscard.managedProperty().bind(btnDiscard.visibleProperty());
        view.getStylesheets().add("css/Maincss.css");
        dpkdate.getStylesheets().add("css/DatePicker.css");
        dpkFinished.getStylesheets().add("css/DatePicker.css");
        view.setStyle("-fx-background-color: #DBE0E7");
        vbxMain.setPadding(new Insets(10));
        vbxMain.setAlignment(Pos.CENTER);
        content.setPadding(new Insets(10));
        content.setPrefWidth(550);
        content.setMaxWidth(550);
        hbxhader.setPadding(new Insets(10));
        txtDescription.setMaxWidth(Double.POSITIVE_INFINITY);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        if ("Urdu".equals(language_Name)) {
            dpkdate.setTooltip(new Tooltip("شروع کرنے کی تاریخ"));
            dpkFinished.setTooltip(new Tooltip("ختم کرنے کی تاریخ"));
        } else {
            dpkdate.setTooltip(new Tooltip("Assign Date"));
            dpkFinished.setTooltip(new Tooltip("Finished Date"));
        }
        hbxImage.setPrefWidth(35);
        hbxImage.setPrefHeight(35);
        btnClose.setGraphic(hbxImage);
        hbxRight.getChildren().add(btnClose);
        // The negative right inset of 13 lets the close button reach past the header's own padding
        // of 10.
        hbxRight.setPadding(new Insets(0, -13, 0, 0));
        hbxRight.setVisible(false);
        hbxRight.managedProperty().bind(hbxRight.visibleProperty());
        hbxhader.getChildren().addAll(lblHader, hbxRight);
        hbxfutter.getChildren().addAll(btnSave, btnDiscard);
        hbxDate.getChildren().addAll(dpkdate, txtTaskName);
        hbxAssign.getChildren().addAll(txtAssignedby, txtAssignedto);
        hbxStatus.getChildren().addAll(cbxStatus, dpkFinished);
        HBox.setHgrow(dpkdate, Priority.ALWAYS);
        HBox.setHgrow(txtTaskName, Priority.ALWAYS);
        HBox.setHgrow(txtAssignedby, Priority.ALWAYS);
        HBox.setHgrow(txtAssignedto, Priority.ALWAYS);
        HBox.setHgrow(cbxStatus, Priority.ALWAYS);
        HBox.setHgrow(dpkFinished, Priority.ALWAYS);
        // Each field in a two-field row is capped at 260. That gives 260 + 10 spacing + 260 = 530,
        // which is exactly the 550 content width minus 10 padding on each side.
        dpkdate.setMaxWidth(260);
        txtTaskName.setMaxWidth(260);
        txtAssignedby.setMaxWidth(260);
        cbxStatus.setMaxWidth(260);
        txtAssignedto.setMaxWidth(260);
        dpkFinished.setMaxWidth(260);
        hbxDate.setSpacing(10);
        hbxAssign.setSpacing(10);
        hbxStatus.setSpacing(10);
        // These children stack top to bottom: header, then date and name, then the two staff
        // names, then status and finished date, then description, then the buttons.
        content.getChildren().addAll(hbxhader, hbxDate, hbxAssign, hbxStatus, txtDescription, hbxfutter);
        vbxMain.getChildren().add(content);
        view.getChildren().addAll(vbxMain);
        hbxRight.setVisible(false);
        // Only the exact value "English" gives the English items. Every other language name gets
        // the Urdu pair, the same rule that the Reset button and the alerts follow.
        if ("English".equals(language_Name)) {
            cbxStatus.getItems().addAll("Pending", "Finished");
        } else {
            cbxStatus.getItems().addAll("زیر غور", "ختم ہو گیا");
        }
        // Buttons are wired before other_Variable_actions sets the dates. The dates are set before
        // the finished-date listener is added, so the initial values are never checked by it.
        button_Action();
        other_Variable_actions();

    }

    public void set_Style_on_Fields() {
        lblHader.getStyleClass().add("label_Header");
        content.getStyleClass().add("Contentradius");
        hbxhader.getStyleClass().add("hbx_Header");
        hbxRight.getStyleClass().add("hbx_Right");
        btnClose.getStyleClass().add("btnCancel");
        hbxImage.getStyleClass().add("ImgClose");
        hbxfutter.getStyleClass().add("hbx_Futter");
    }

    /**
     * Configures both date pickers, defaults them to today, loads staff autocompletion, and adds
     * the rule that rejects past finished dates.
     */
    public void other_Variable_actions() {
        SQL sql = new SQL();
        sql.configDatePicker(dpkFinished);
        sql.configDatePicker(dpkdate);
        Func functions = new Func();
        functions.showDateOnClicked(dpkdate);
        functions.showDateOnClicked(dpkFinished);
        dpkdate.setValue(LocalDate.now());
        dpkFinished.setValue(LocalDate.now());
        // Turning off editing means a date can only come from the picker popup or from code, never
        // from typed text.
        dpkdate.setEditable(false);
        dpkFinished.setEditable(false);
        employee_List();
        // isEdit still has its default false here, because initUI runs inside the constructor
        // before any caller can set it. So this listener is always registered, and it skips edit
        // forms itself: TaskView sets isEdit before it loads the dates.
        if (!isEdit) {
            // finished date may not lie in the past or before the assign date
            dpkFinished.valueProperty().addListener(observable -> {
                // Example: today is the 10th and the assign date is the 12th. Picking the 11th
                // fails the second test, so the alert shows and the value is reset. Picking the
                // 12th or later passes.
                if (!isEdit && dpkFinished.getValue() != null) {
                    if (dpkFinished.getValue().isBefore(LocalDate.now()) || (dpkdate.getValue() != null && dpkFinished.getValue().isBefore(dpkdate.getValue()))) {
                        if ("Urdu".equals(language_Name)) {
                            Alerts.showErrorAlertUrdu("", "کام ختم ہونے کی تاریخ آج یا مستقبل کی تاریخ ہونی چاہیے");

                        } else {
                            Alerts.showErrorAlert("Error", "Finished date should be future date");
                        }
                        // Setting null fires this listener again. The null check above ends that
                        // second pass without another alert.
                        dpkFinished.setValue(null);
                    }
                }
            });
        }

    }

    // check if fields are empty or not
    private boolean isNotFieldsEmpty() {
        if (!txtTaskName.getText().trim().isEmpty()
                && !txtAssignedby.getText().trim().isEmpty()
                && !txtAssignedto.getText().trim().isEmpty()
                && dpkdate.getValue() != null
                && dpkFinished.getValue() != null
                && cbxStatus.getValue() != null) {
            return true;
        }
        // When a field is missing, each one found adds a numbered line. For example, an empty task
        // name and status give "1. Task Name\n2. Status\n". num only counts missing fields, so the
        // numbers have no gaps.
        String issuedFields = "";
        int num = 0;

        if ("English".equals(language_Name)) {
            if (txtTaskName.getText().trim().isEmpty()) {
                issuedFields += ++num + ". Task Name\n";
            }
            if (txtAssignedto.getText().trim().isEmpty()) {

                issuedFields += ++num + ". Assign To\n";
            }
            if (txtAssignedby.getText().trim().isEmpty()) {
                issuedFields += ++num + ". Assign By\n";
            }
            if (dpkdate.getValue() == null) {
                issuedFields += ++num + ". Target Date\n";
            }
            if (dpkFinished.getValue() == null) {
                issuedFields += ++num + ". Finished Date\n";
            }
            if (cbxStatus.getValue() == null) {
                issuedFields += ++num + ". Status\n";
            }
            Alerts.showErrorAlert("Please Note!.\n "
                    + "                The following fields can't be empty... ", issuedFields);
        } else {
            if (txtTaskName.getText().trim().isEmpty()) {
                issuedFields += ++num + ". کام\n";
            }
            if (txtAssignedto.getText().trim().isEmpty()) {

                issuedFields += ++num + ". سونپے جانے والے کا نام\n";
            }
            if (txtAssignedby.getText().trim().isEmpty()) {
                issuedFields += ++num + ". سونپنے والے کا نام\n";
            }
            if (dpkdate.getValue() == null) {
                issuedFields += ++num + ". سونپے جانے کی تاریخ\n";
            }
            if (dpkFinished.getValue() == null) {
                issuedFields += ++num + ". مکمل ہونے کی تاریخ\n";
            }
            if (cbxStatus.getValue() == null) {
                issuedFields += ++num + ". درجہ\n";
            }
            Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n ", issuedFields);
        }
        return false;
    }

    private void button_Action() {
        //Save  Button
        btnSave.setOnAction((ActionEvent event) -> {
            try {
                // A database failure during save is only logged. The user sees no alert and the
                // form keeps its values.
                save();
            } catch (SQLException ex) {
                Logger.getLogger(AddTask.class.getName()).log(Level.SEVERE, null, ex);
            }
        });

        //Discard  Button
        btnDiscard.setOnAction((ActionEvent event) -> {
            // Reset clears the text and both dates but sets status back to the pending item
            // instead of leaving it empty. The null finished date is ignored by the date listener.
            txtTaskName.clear();
            txtAssignedby.clear();
            txtAssignedto.clear();
            dpkdate.setValue(null);
            dpkFinished.setValue(null);
            if ("English".equals(language_Name)) {
                cbxStatus.setValue("Pending");
            } else {
                cbxStatus.setValue("زیر غور");
            }
            txtDescription.clear();
        });

        //hidden close button: hides the pane and removes this view from root
        btnClose.setOnAction((e) -> {
            // Needs root and pane to have been set by the caller. The close button itself only
            // shows once hbxRight is made visible.
            pane.setVisible(false);
            root.getChildren().removeAll(view);
        });
    }

    // looks up a staff member of this business by name
    private ResultSet findStaff(DBConnection con, String name) throws SQLException {
        // Matches on the business filter and on the exact field text. Surrounding spaces are not
        // trimmed here, although the empty check trims, so " Ali" and "Ali" do not match. The
        // result set is returned open, and callers only call next on it.
        PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\" = ? AND \"NAME\"=?");
        ps.setString(1, businessId);
        ps.setString(2, name);
        return ps.executeQuery();
    }

    /**
     * Order of checks: all required fields present, assigned-by exists, assigned-to exists, then
     * the two names differ. Only then does it write, as an insert or an update depending on
     * isEdit. Any failed check shows an alert and writes nothing.
     */
    private void save() throws SQLException {
        DBConnection con = new DBConnection();
        String query = "";

        SQL sql = new SQL();
        if (isNotFieldsEmpty()) {
            if (!isEdit) {

                ResultSet rs = findStaff(con, txtAssignedby.getText());
                if (rs.next()) {
                    ResultSet rs1 = findStaff(con, txtAssignedto.getText());
                    if (rs1.next()) {
                        // The comparison is exact and case-sensitive, so two different spellings
                        // of one name pass this check.
                        if (txtAssignedto.getText().equals(txtAssignedby.getText())) {
                            if ("English".equals(language_Name)) {
                                Alerts.showErrorAlert("Error", "Asigned to and assigned by could not be same");

                            } else {
                                Alerts.showErrorAlertUrdu("", "سونپنے والے اور سونپے جانے والا کا نام ایک جیسا نہیں ہو سکتا");
                            }
                        } else {
                            query = "INSERT INTO \"TASK\"(\"ID\", \"ASSIGN_DATE\", \"NAME\", "
                                    + "\"ASIGNBY\", \"ASIGNTO\", \"STATUS\", \"FINSHED_DATE\", \"DESCRIPTION\", \"BUSINESS_NAME\") "
                                    + "VALUES (?,?,?,?,?,?,?,?,?)";
                            // Staff IDs are looked up again to fill the row. If several staff
                            // share a name, the first row returned is used. Each ID is stored as
                            // its decimal text in ASIGNTO and ASIGNBY.
                            int assign_To_id = 0;
                            ResultSet rs2 = findStaff(con, txtAssignedto.getText());
                            if (rs2.next()) {
                                assign_To_id = rs2.getInt("ID");
                            }
                            int assign_By_id = 0;
                            ResultSet rs3 = findStaff(con, txtAssignedby.getText());
                            if (rs3.next()) {
                                assign_By_id = rs3.getInt("ID");
                            }
                            PreparedStatement ps = con.getConnection().prepareStatement(query);
                            // getTaskId gives the highest TASK ID of this business plus one.
                            ps.setInt(1, getTaskId());
                            ps.setDate(2, java.sql.Date.valueOf(dpkdate.getValue()));
                            ps.setString(3, txtTaskName.getText());
                            ps.setString(4, String.valueOf(assign_By_id));
                            ps.setString(5, String.valueOf(assign_To_id));
                            ps.setString(6, cbxStatus.getValue().toString());
                            ps.setDate(7, java.sql.Date.valueOf(dpkFinished.getValue()));
                            ps.setString(8, txtDescription.getText());
                            ps.setString(9, businessId);
                            // The status row is written before the task insert. So calling
                            // getTaskId again here returns the same ID as parameter 1, provided
                            // nothing else inserts a task in between.
                            save_Upload_status("Task_Details", getTaskId(), businessId,java.sql.Date.valueOf(dpkdate.getValue()));
                            ps.executeUpdate();                            
                            if ("English".equals(language_Name)) {
                                Alerts.showSaveAlert("Saved", "Your record has been Saved");
                            } else {
                                Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                            }
                            // After an insert the form stays open and is emptied for the next
                            // entry. Status is cleared to null here, unlike Reset.
                            txtTaskName.clear();
                            txtAssignedby.clear();
                            txtAssignedto.clear();
                            dpkdate.setValue(null);
                            dpkFinished.setValue(null);
                            cbxStatus.setValue(null);
                            txtDescription.clear();
                        }
                    } else {
                        if ("English".equals(language_Name)) {
                            Alerts.showErrorAlert("Error", "Staff does not exists");

                        } else {
                            Alerts.showErrorAlertUrdu("", "سٹاف موجود نہیں ہے");
                        }
                    }
                } else {
                    if ("English".equals(language_Name)) {
                        Alerts.showErrorAlert("Error", "Staff does not exists");

                    } else {
                        Alerts.showErrorAlertUrdu("", "سٹاف موجود نہیں ہے");
                    }
                }

            } else {
                // Edit mode runs the same staff and same-name checks as the insert branch before
                // updating.
                ResultSet rs = findStaff(con, txtAssignedby.getText());
                if (rs.next()) {
                    ResultSet rs1 = findStaff(con, txtAssignedto.getText());
                    if (rs1.next()) {
                        if (txtAssignedto.getText().equals(txtAssignedby.getText())) {
                            if ("English".equals(language_Name)) {
                                Alerts.showErrorAlert("Error", "Asigned to and assigned by could not be same");

                            } else {
                                Alerts.showErrorAlertUrdu("", "سونپنے والے اور سونپے جانے والا کا نام ایک جیسا نہیں ہو سکتا");
                            }
                        } else {

                            int assign_To_id = 0;
                            ResultSet rs2 = findStaff(con, txtAssignedto.getText());
                            if (rs2.next()) {
                                assign_To_id = rs2.getInt("ID");
                            }
                            int assign_By_id = 0;
                            ResultSet rs3 = findStaff(con, txtAssignedby.getText());
                            if (rs3.next()) {
                                assign_By_id = rs3.getInt("ID");
                            }
                            query = "UPDATE \"TASK\" SET"
                                    + " \"ASSIGN_DATE\"=?,\"NAME\"=?,"
                                    + "\"ASIGNBY\"=?,\"ASIGNTO\"=?,\"STATUS\"=?,\"FINSHED_DATE\"=?,\"DESCRIPTION\"=? "
                                    + "WHERE \"ID\"=? AND \"BUSINESS_NAME\"=?";
                            PreparedStatement ps = con.getConnection().prepareStatement(query);
                            ps.setDate(1, java.sql.Date.valueOf(dpkdate.getValue()));
                            ps.setString(2, txtTaskName.getText());
                            ps.setString(3, String.valueOf(assign_By_id));
                            ps.setString(4, String.valueOf(assign_To_id));
                            ps.setString(5, cbxStatus.getValue().toString());
                            ps.setDate(6, java.sql.Date.valueOf(dpkFinished.getValue()));
                            ps.setString(7, txtDescription.getText());
                            // The update touches only row id within this business. If no row
                            // matches, executeUpdate changes nothing and the success alert still
                            // shows.
                            ps.setInt(8, id);
                            ps.setString(9, businessId);
                            // Records a Pending update-status row with the task id and the assign
                            // date, before the UPDATE runs.
                            save_Update_status("Task_Details", id, businessId,java.sql.Date.valueOf(dpkdate.getValue()));
                            ps.executeUpdate();
                            if ("English".equals(language_Name)) {
                                Alerts.showSaveAlert("Updated", "Record has been updated");
                            } else {
                                Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ کامیابی سے تجدید ہو چکا ہے");
                            }
                            // After a successful update the form closes itself, so root and pane
                            // must have been set by the caller.
                            pane.setVisible(false);
                            root.getChildren().removeAll(view);
                            txtTaskName.clear();
                            txtAssignedby.clear();
                            txtAssignedto.clear();
                            dpkdate.setValue(null);
                            dpkFinished.setValue(null);
                            cbxStatus.setValue(null);
                            txtDescription.clear();
                        }
                    } else {
                        if ("English".equals(language_Name)) {
                            Alerts.showErrorAlert("Error", "Staff does not exists");

                        } else {
                            Alerts.showErrorAlertUrdu("", "سٹاف موجود نہیں ہے");
                        }
                    }
                } else {
                    if ("English".equals(language_Name)) {
                        Alerts.showErrorAlert("Error", "Staff does not exists");

                    } else {
                        Alerts.showErrorAlertUrdu("", "سٹاف موجود نہیں ہے");
                    }
                }
            }
        }
    }

    /**
     * Collects every staff NAME for businessId and attaches it as suggestions to both staff
     * fields. A database error is logged, and the fields are then left without suggestions.
     */
    public void employee_List() {
        try {
            List<Object> employee_List = new ArrayList<>();
            SQL sql = new SQL();
            DBConnection con = new DBConnection();
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\" = ?");
            ps.setString(1, businessId);
            ResultSet rs = ps.executeQuery();
            // Only names are kept, so duplicate names appear as duplicate suggestions. The IDs are
            // resolved later in save.
            while (rs.next()) {
                employee_List.add(rs.getString("NAME"));
            }
            //offer the staff names as autocompletion suggestions
            TextFields.bindAutoCompletion(txtAssignedby, employee_List);
            TextFields.bindAutoCompletion(txtAssignedto, employee_List);
        } catch (SQLException ex) {
            Logger.getLogger(AddTask.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Example: if the highest ID for this business is 7, this returns 8. If the business has no
     * tasks, or the query fails, it returns the default 1.
     */
    private int getTaskId() {
        SQL sql = new SQL();
        int id = 1;
        try {
            DBConnection con = new DBConnection();
            // Sorting by ID descending makes the first row the highest ID, so only rs.next is
            // needed.
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"TASK\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC");
            ps.setString(1, businessId);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(AddCustomerView.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

    /**
     * Adds one row with STATUS "Pending", the given date, module name, module id and business id
     * to the save-status table. A failure is logged and does not stop the caller.
     */
    public void save_Upload_status(String module_Name, int module_Id, String business_Id,Date date) {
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
            Logger.getLogger(AddTask.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same as save_Upload_status, but writes to the update-status table. The edit branch of save
     * uses it.
     */
    public void save_Update_status(String module_Name, int module_Id, String business_Id,Date date) {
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
            Logger.getLogger(AddTask.class.getName()).log(Level.SEVERE, null, ex);

        }
    }
}
