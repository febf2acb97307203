/*
 * Builds a JavaFX screen that lists one business's tasks in a table and lets the user filter, add,
 * edit and delete them. The constructor calls initUI, which picks Urdu or English labels, lays out
 * the header buttons, the filter row and the table, then wires listeners and loads data. Every
 * filter change ends in Refresh, which rebuilds the table items from get_Task_model_List, a JDBC
 * query scoped by businessId plus at most one filter. Add and Edit stack an AddTask form over the
 * view behind a semi-transparent pane. Delete stacks a DeleteRemarks form and, after remarks and
 * confirmation, removes the row and records a pending entry via save_Delete_status.
 */
package ValviDex;

import AddForms.AddTask;
import AddForms.DeleteRemarks;

import Data_Models.TaskViewModel;

import TalneNia.Alerts;
import TalneNia.DialogController;
import TalneNia.Func;

import database.DBConnection;
import database.DBConnectionMaria;
import database.SQL;

import java.io.IOException;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.stage.Stage;

import org.controlsfx.control.textfield.TextFields;

/**
 * Holds every control as a field, so the handlers wired in button_Action and other_Funtion read
 * filter values and the selection when an event fires, not when they are registered; callers take
 * the root node from getView.
 */
public class TaskView {

    /**
     * Root node; vbxMain and the dim pane are its children, and the AddTask or DeleteRemarks
     * overlays are pushed on top of them at run time.
     */
    public StackPane view;
    public StackPane getView() {
        return view;
    }

    public VBox vbxMain;
    public HBox hbxHeader;
    public Label lblHeader;
    public HBox hbxRight;
    private Button btnDelete;
    public HBox content;
    public Button btnClose;
    public Button btnRefresh;
    public Button btnAdd;
    private Button btnEdit;
    public DatePicker dpkStartDate;
    public DatePicker dpkEndDate;
    public TextField txtTask;
    public TextField txtAssignedBy;
    public TextField txtAssignedTo;
    /**
     * Its items are replaced wholesale by Refresh; handlers read the current selection from it for
     * Edit and Delete.
     */
    public TableView<TaskViewModel> tbl_Task_details;
    /**
     * Raw-typed columns whose cell values come from Cell_Factory by property name.
     */
    private TableColumn clmSrNo;
    private TableColumn clmAssign;
    private TableColumn clmname;
    private TableColumn clmAssignby;
    private TableColumn clmAssignto;
    private TableColumn clmStatus;
    private TableColumn clmFinished;
    private TableColumn clmDescription;
    /**
     * Dimming layer stacked above vbxMain; it starts hidden and is shown while an Add, Edit or
     * Delete overlay is open.
     */
    Pane pane;
    /**
     * Bound as the BUSINESS_NAME parameter in every query here, so each list, lookup and delete is
     * limited to this value.
     */
    public String businessId;
    public String language_Name;
    /**
     * Never assigned in this class; it stays null unless a caller sets it, and it is only passed
     * on to AddTask.
     */
    public Stage stage;

    /**
     * Builds the whole screen and runs its first database queries before returning, because initUI
     * ends by loading the table and the autocompletion lists.
     */
    public TaskView(String language_Name, String businessId) {
        view = new StackPane();
        initUI(view, language_Name, businessId);
    }

    /**
     * The view argument is the same StackPane the constructor stores. The order below matters:
     * businessId is set inside the language branches before other_Funtion queries with it, and the
     * buttons exist before button_Action wires them.
     */
    public void initUI(StackPane view, String language_Name, String businessId) {
        vbxMain = new VBox(10);
        hbxHeader = new HBox(10);
        hbxRight = new HBox(10);
        content = new HBox(10);
        btnClose = new Button("X");
        dpkStartDate = new DatePicker();
        dpkEndDate = new DatePicker();
        txtTask = new TextField();
        txtAssignedBy = new TextField();
        txtAssignedTo = new TextField();
        tbl_Task_details = new TableView<>();
        pane = new Pane();

        // Any value other than exactly "Urdu", null included, takes the English branch, since the
        // check is "Urdu".equals(...).
        if ("Urdu".equals(language_Name)) {
            this.businessId = businessId;
            this.language_Name = language_Name;
            lblHeader = new Label("کام کی تفصیلات");
            btnDelete = new Button("حذف کریں");
            btnRefresh = new Button("تازہ کریں");
            btnEdit = new Button("ترمیم کریں");
            btnAdd = new Button("شامل کریں");
            clmSrNo = new TableColumn("#");
            clmAssign = new TableColumn("ہد فیہ تاریخ");
            clmname = new TableColumn("کام کا نام");
            clmAssignby = new TableColumn("سونپنے والے کا نام");
            clmAssignto = new TableColumn("سونپے جانے والے کا نام");
            clmStatus = new TableColumn("درجہ");
            clmFinished = new TableColumn("ختم ہونے کی تاریخ");
            clmDescription = new TableColumn("وضاحت");

            txtTask.setPromptText("کام کے نام کے زریعے");
            txtAssignedBy.setPromptText("سونپے جانے والے کا نام");
            txtAssignedTo.setPromptText("سونپنے والے کا نام");
            dpkStartDate.setPromptText("تاریخ آغاز");
            dpkEndDate.setPromptText("تاریخ اختتام");

            tbl_Task_details.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));
            lblHeader.setStyle("-fx-text-fill: black");
            // getResource returns null if the font file is not on the classpath, so toExternalForm
            // would throw here; the English branch has the same dependency on its own font file.
            lblHeader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));
        } else {

            this.businessId = businessId;
            this.language_Name = language_Name;

            btnAdd = new Button("Add");
            lblHeader = new Label("Task Details");
            lblHeader.setPadding(new Insets(-10, 0, -10, 0));
            lblHeader.setMinWidth(185);
            lblHeader.setMaxWidth(185);
            btnDelete = new Button("Delete");
            btnRefresh = new Button("Refresh");
            btnEdit = new Button("Edit");
            clmSrNo = new TableColumn("#");
            clmAssign = new TableColumn("Assign Date");
            clmname = new TableColumn("Name");
            clmAssignby = new TableColumn("Assign By");
            clmAssignto = new TableColumn("Assign To");
            clmStatus = new TableColumn("Status");
            clmFinished = new TableColumn("Finished Date");
            clmDescription = new TableColumn("Description");

            dpkStartDate.setPromptText("From");
            dpkEndDate.setPromptText("To");
            txtTask.setPromptText("Task");
            txtAssignedBy.setPromptText("Assigned By");
            txtAssignedTo.setPromptText("Assigned To");

            lblHeader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            lblHeader.setStyle("-fx-text-fill: black;");

        }

        tbl_Task_details.setMinHeight(190);

        view.setStyle("-fx-background-color: #DBE0E7");
        // The stylesheet path is resolved as a classpath resource.
        view.getStylesheets().add("css/Maincss.css");
        vbxMain.setPadding(new Insets(20));
        hbxHeader.setPadding(new Insets(0, 10, 0, 10));
        hbxRight.setPadding(new Insets(3, 2, 1, 2));

        btnAdd.setMinWidth(60);
        btnEdit.setMinWidth(60);
        btnRefresh.setMinWidth(60);
        btnDelete.setMinWidth(60);
        view.setStyle("-fx-background-color: #DBE0E7");
        hbxHeader.setStyle("-fx-background-color: white");

        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        hbxRight.getChildren().addAll(btnAdd, btnEdit, btnDelete, btnRefresh);
        hbxHeader.getChildren().addAll(lblHeader, hbxRight);

        // Starts hidden; the Add, Edit and Delete handlers make it visible while their form is
        // open.
        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");
        pane.setVisible(false);
        pane.setOpacity(0.45);

        content.setPadding(new Insets(10));
        content.setMinWidth(700);
        content.setStyle("-fx-background-color: white");
        clmAssignby.setMinWidth(200);
        clmAssignto.setMinWidth(200);
        clmAssign.setMinWidth(100);
        clmFinished.setPrefWidth(100);
        clmFinished.setMinWidth(100);
        clmDescription.setPrefWidth(180);
        clmDescription.setMinWidth(180);
        clmname.setMinWidth(180);
        clmSrNo.setPrefWidth(50);
        clmSrNo.setMinWidth(50);
        // Status gets a preferred width of 50 but a minimum of 100, and the minimum wins, so the
        // column is never narrower than 100.
        clmStatus.setPrefWidth(50);
        clmStatus.setMinWidth(100);

        // btnClose sits first in the filter row and, despite its "X" label, clears every filter
        // and reloads rather than closing the screen.
        content.getChildren().addAll(btnClose, dpkStartDate, dpkEndDate, txtTask, txtAssignedBy, txtAssignedTo);
        // Constrained resizing shares the table width among the columns while the minimums above
        // still hold; the menu button lets users hide columns.
        tbl_Task_details.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        tbl_Task_details.setTableMenuButtonVisible(true);
        VBox.setVgrow(tbl_Task_details, Priority.ALWAYS);

        tbl_Task_details.getColumns().addAll(clmSrNo, clmAssign, clmname, clmAssignby, clmAssignto, clmStatus, clmFinished, clmDescription);
        vbxMain.getChildren().addAll(hbxHeader, content, tbl_Task_details);

        // other_Funtion does the first table load and the autocompletion loads, while
        // button_Action only registers handlers; both need every control above to exist.
        other_Funtion(language_Name);
        button_Action(language_Name);
        // pane is added after vbxMain so it draws above it; overlays added later draw above both.
        view.getChildren().addAll(vbxMain, pane);

    }

    /**
     * PropertyValueFactory finds each value by reflection, trying for example clmnameProperty()
     * and then getClmname() on TaskViewModel. A name that matches neither leaves that column blank
     * without failing.
     */
    private void Cell_Factory(String language_Name) {
        clmSrNo.setCellValueFactory(new PropertyValueFactory<TaskViewModel, String>("serial_No"));
        clmAssign.setCellValueFactory(new PropertyValueFactory<TaskViewModel, String>("clmAssign"));
        clmname.setCellValueFactory(new PropertyValueFactory<TaskViewModel, String>("clmname"));
        clmAssignby.setCellValueFactory(new PropertyValueFactory<TaskViewModel, String>("clmAssignby"));
        clmAssignto.setCellValueFactory(new PropertyValueFactory<TaskViewModel, String>("clmAssignto"));
        clmStatus.setCellValueFactory(new PropertyValueFactory<TaskViewModel, String>("clmStatus"));
        clmFinished.setCellValueFactory(new PropertyValueFactory<TaskViewModel, String>("clmFinished"));
        clmDescription.setCellValueFactory(new PropertyValueFactory<TaskViewModel, String>("clmDescription"));

    }

    /**
     * Replaces the table's items with a freshly queried list rather than updating them in place,
     * then selects row 0; on an empty list nothing is selected. SQLException propagates to every
     * caller, which logs it.
     */
    private void Refresh(String language_Name) throws SQLException {
        ObservableList<TaskViewModel> list = get_Task_model_List(language_Name);
        tbl_Task_details.setItems(list);
        tbl_Task_details.getSelectionModel().selectFirst();

    }

    /**
     * Picks the query from the filter fields in a fixed priority: Assigned By, then Assigned To,
     * then Task name, then a start-and-end date pair, else all tasks. Only the first non-blank
     * filter applies; for example, with both Task and Assigned To filled, only Assigned To is
     * used. Each matched task row then needs two STAFF lookups to resolve names.
     */
    private ObservableList<TaskViewModel> get_Task_model_List(String langugae_Name) throws SQLException {
        ObservableList<TaskViewModel> list = FXCollections.observableArrayList();
        SQL sql = new SQL();
        String query = "";
        // text typed into a filter field is bound as a parameter
        String filter = null;
        // The blank check trims, but the bound value below is the untrimmed text, so surrounding
        // spaces are sent as typed and must match NAME exactly.
        if (!txtAssignedBy.getText().trim().isEmpty()) {
            // Joins TASK to STAFF on the assigner id and matches the staff NAME exactly; parameter
            // 1 is businessId, parameter 2 the typed name.
            query = "SELECT *   FROM \"TASK\",\"STAFF\" WHERE  \"TASK\".\"ASIGNBY\"=\"STAFF\".\"ID\" AND \"TASK\".\"BUSINESS_NAME\"=? AND \"STAFF\".\"BUSINESS_NAME\"=\"TASK\".\"BUSINESS_NAME\" AND \"STAFF\".\"NAME\"=? ORDER BY \"STAFF\".\"ID\"";
            filter = txtAssignedBy.getText();
        } else if (!txtAssignedTo.getText().trim().isEmpty()) {
            query = "SELECT *   FROM  \"TASK\",\"STAFF\" WHERE  \"TASK\".\"ASIGNTO\"=\"STAFF\".\"ID\" AND \"TASK\".\"BUSINESS_NAME\"=? AND \"STAFF\".\"BUSINESS_NAME\"=\"TASK\".\"BUSINESS_NAME\" AND \"STAFF\".\"NAME\"=? ORDER BY \"STAFF\".\"ID\"";
            filter = txtAssignedTo.getText();
        } else if (!txtTask.getText().trim().isEmpty()) {
            query = "SELECT *   FROM \"TASK\" WHERE \"BUSINESS_NAME\"=? AND \"NAME\"=? ORDER BY \"ID\"";
            filter = txtTask.getText();
        } else if (dpkStartDate.getValue() != null && dpkEndDate.getValue() != null) {
            // LocalDate prints in ISO year-month-day form and is inlined as quoted literals;
            // BETWEEN includes both end days. No second parameter is bound on this path.
            query = "SELECT *   FROM \"TASK\" WHERE \"BUSINESS_NAME\"=? AND \"ASSIGN_DATE\" between '" + dpkStartDate.getValue() + "' AND '" + dpkEndDate.getValue() + "' ORDER BY  \"ID\"";
        } else {
            query = "SELECT *   FROM \"TASK\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"";
        }
        DBConnection con = new DBConnection();
        PreparedStatement ps = con.getConnection().prepareStatement(query);
        // Every query variant has businessId as parameter 1, and parameter 2 exists only when
        // filter is set.
        ps.setString(1, businessId);
        if (filter != null) {
            ps.setString(2, filter);
        }
        ResultSet rs = ps.executeQuery();
        // Both lookups are prepared once and re-bound for each task row.
        PreparedStatement psAssignTo = con.getConnection().prepareStatement("SELECT *   FROM \"STAFF\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?");
        PreparedStatement psAssignBy = con.getConnection().prepareStatement("SELECT *   FROM \"STAFF\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=?");

        // Counts every task row read, including rows later dropped, so the numbers shown can jump
        // where a row is left out.
        int serial_No = 0;
        while (rs.next()) {
            serial_No++;

            int id = rs.getInt("ID");
            String name = rs.getString("NAME");
            String assign_To = rs.getString("ASIGNTO");
            String assign_By = rs.getString("ASIGNBY");
            // Edit parses these strings back with the dd/MM/yyyy pattern, so the format produced
            // here must match it.
            String target_Date = sql.getDateFormate(rs, "ASSIGN_DATE");
            String finished_Date = sql.getDateFormate(rs, "FINSHED_DATE");
            String discription = rs.getString("DESCRIPTION");
            String status = rs.getString("STATUS");

            // Stays null unless both staff lookups return a row; in that case the task is left out
            // of the list.
            TaskViewModel model = null;

            psAssignTo.setString(1, businessId);
            psAssignTo.setString(2, assign_To);
            ResultSet rs1 = psAssignTo.executeQuery();
            // If a lookup returns several rows, each pass overwrites model, so the last assignee
            // and assigner pair wins and each task adds at most one model.
            while (rs1.next()) {
                String assign_To_name = rs1.getString("NAME");

                psAssignBy.setString(1, businessId);
                psAssignBy.setString(2, assign_By);
                ResultSet rs2 = psAssignBy.executeQuery();
                while (rs2.next()) {

                    model = new TaskViewModel(String.valueOf(serial_No), id, target_Date, name, rs2.getString("NAME"), assign_To_name, status, finished_Date, discription);

                }
            }

            if (model != null) {
                list.add(model);
            }
        }
        // Closed only after every row has been read, since the statements and result sets all use
        // this connection.
        con.close();

        return list;
    }

    /**
     * Collects the distinct task names for this business and attaches them to txtTask as
     * ControlsFX autocompletion. It runs once from other_Funtion, so names added later are not
     * suggested until the view is rebuilt. On SQLException the error is logged and the field gets
     * no suggestions.
     */
    private void get_Task_list() {
        SQL sql = new SQL();
        try {
            List<Object> tasks_list = new ArrayList<>();
            DBConnection con = new DBConnection();
            PreparedStatement ps = con.getConnection().prepareStatement("Select DISTINCT (\"NAME\")   FROM \"TASK\" WHERE \"BUSINESS_NAME\"=?");
            ps.setString(1, businessId);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                tasks_list.add(rs.getString("NAME"));
            }
            con.close();
            TextFields.bindAutoCompletion(txtTask, tasks_list);
        } catch (SQLException ex) {
            Logger.getLogger(TaskView.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same pattern for staff who appear as a task's assignee, feeding txtAssignedTo; only
     * TASK.BUSINESS_NAME is filtered, and STAFF rows are matched by id alone.
     */
    private void get_Assigned_to_List() {
        SQL sql = new SQL();
        try {
            List<Object> assign_To_List = new ArrayList<>();
            DBConnection con = new DBConnection();
            PreparedStatement ps = con.getConnection().prepareStatement("Select DISTINCT ( \"STAFF\".\"NAME\")  FROM \"STAFF\",\"TASK\"  WHERE \"STAFF\".\"ID\"=\"TASK\".\"ASIGNTO\" AND \"TASK\".\"BUSINESS_NAME\"=?");
            ps.setString(1, businessId);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                assign_To_List.add(rs.getString("NAME"));
            }
            con.close();
            TextFields.bindAutoCompletion(txtAssignedTo, assign_To_List);
        } catch (SQLException ex) {
            Logger.getLogger(TaskView.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same pattern again for staff who appear as a task's assigner, feeding txtAssignedBy.
     */
    private void get_Assigned_by_List() {
        SQL sql = new SQL();
        try {
            List<Object> assign_By_List = new ArrayList<>();
            DBConnection con = new DBConnection();
            PreparedStatement ps = con.getConnection().prepareStatement("Select DISTINCT ( \"STAFF\".\"NAME\")  FROM \"STAFF\",\"TASK\"  WHERE \"STAFF\".\"ID\"=\"TASK\".\"ASIGNBY\" AND \"TASK\".\"BUSINESS_NAME\"=?");
            ps.setString(1, businessId);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                assign_By_List.add(rs.getString("NAME"));

            }
            con.close();
            TextFields.bindAutoCompletion(txtAssignedBy, assign_By_List);
        } catch (SQLException ex) {
            Logger.getLogger(TaskView.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Wires live filtering and does the first data load. The end picker starts disabled and is
     * enabled only once a start date is picked, and only choosing an end date triggers a reload,
     * so date filtering needs the start chosen first. The text fields reload on every edit, one
     * query per keystroke.
     */
    private void other_Funtion(String language_Name) {

        try {
            dpkEndDate.setDisable(true);

            // A one-argument lambda registers an InvalidationListener on the text property;
            // Refresh reads all the fields itself, so which field fired does not matter.
            txtTask.textProperty().addListener((observable) -> {
                try {
                    Refresh(language_Name);
                } catch (SQLException ex1) {
                    Logger.getLogger(TaskView.class
                            .getName()).log(Level.SEVERE, null, ex1);
                }
            });

            txtAssignedBy.textProperty().addListener((observable) -> {
                try {
                    Refresh(language_Name);
                } catch (SQLException ex1) {
                    Logger.getLogger(TaskView.class
                            .getName()).log(Level.SEVERE, null, ex1);
                }
            });

            txtAssignedTo.textProperty().addListener((observable) -> {
                try {
                    Refresh(language_Name);
                } catch (SQLException ex1) {
                    Logger.getLogger(TaskView.class
                            .getName()).log(Level.SEVERE, null, ex1);
                }
            });

            SQL sql = new SQL();
            sql.configDatePicker(dpkStartDate);
            sql.configDatePicker(dpkEndDate);

            Func func = new Func();
            func.showDateOnClicked(dpkStartDate);
            func.showDateOnClicked(dpkEndDate);

            // Picking a start date only unlocks the end picker and does not reload.
            dpkStartDate.setOnAction((event) -> {
                dpkEndDate.setDisable(false);
            });
            dpkEndDate.setOnAction((event) -> {
                try {
                    Refresh(language_Name);
                } catch (SQLException ex) {
                    Logger.getLogger(TaskView.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            });
            // Runs after every listener is attached; an SQLException from Refresh skips the three
            // autocompletion loads below, because they share this try.
            Cell_Factory(language_Name);

            Refresh(language_Name);

            get_Task_list();
            get_Assigned_to_List();
            get_Assigned_by_List();

        } catch (SQLException ex) {
            Logger.getLogger(TaskView.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Registers every header and filter-row button handler; none of them query the database at
     * registration time.
     */
    private void button_Action(String language_Name) {
        btnAdd.setOnAction((event) -> {
            // Shown first so the table is dimmed before the AddTask form is stacked on top.
            pane.setVisible(true);
            AddTask addTax = new AddTask(language_Name, businessId);
            view.getChildren().add(addTax.getView());
            addTax.view.setStyle("-fx-background-color:transparent");
            // AddTask receives this view's pane, root and stage through public fields rather than
            // its constructor, so they are assigned right after construction.
            addTax.pane = pane;
            addTax.root = view;
            addTax.stage = stage;
            addTax.hbxRight.setVisible(true);

        });

        btnEdit.setOnAction((event) -> {
            // Edit works on the single selected row; null means nothing is selected, and then only
            // an alert is shown.
            TaskViewModel select = tbl_Task_details.getSelectionModel().getSelectedItem();
            if (select == null) {
                if ("Urdu".equals(language_Name)) {
                    Alerts.showErrorAlertUrdu("", "ریکارڈ سلیکٹ کریں");
                } else {
                    Alerts.showErrorAlert("Edit Failed!", "No Row Selected");
                }
            } else {
                pane.setVisible(true);
                // Table dates are parsed back with this pattern, so a shown date not in two-digit
                // day, two-digit month, four-digit year form makes LocalDate.parse throw from the
                // handler.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
                AddTask addTask = new AddTask(language_Name, businessId);
                view.getChildren().add(addTask.getView());
                addTask.view.setStyle("-fx-background-color:transparent");
                addTask.pane = pane;
                addTask.stage = stage;
                addTask.root = view;
                // Set before the dates load, so AddTask's finished-date check leaves them alone.
                addTask.isEdit = true;
                addTask.txtTaskName.setText(select.getClmname());
                addTask.txtAssignedby.setText(select.getClmAssignby());
                addTask.txtAssignedto.setText(select.getClmAssignto());
                addTask.dpkdate.setValue(LocalDate.parse(select.getClmAssign(), formatter));
                addTask.dpkFinished.setValue(LocalDate.parse(select.getClmFinished(), formatter));
                addTask.cbxStatus.setValue(select.getClmStatus());
                addTask.txtDescription.setText(select.getClmDescription());
                // id is the same value the delete handler binds as the TASK "ID".
                addTask.id = select.getClmSrNo();
                addTask.hbxRight.setVisible(true);
                // Discard is hidden in edit mode, and the header text below marks the form as an
                // edit.
                addTask.btnDiscard.setVisible(false);

                if ("Urdu".equals(language_Name)) {
                    addTask.lblHader.setText("-:کام میں ترمیم کریں:-");
                } else {
                    addTask.lblHader.setText("-:Edit Task:-");

                }

            }
        });

        btnDelete.setOnAction((event) -> {
            // One connection per click, shared by every Save handler the loop below creates.
            DBConnection con = new DBConnection();
            DBConnectionMaria con_maria=new DBConnectionMaria();
            DialogController controller = new DialogController();

            // Holds every selected row; the table's selection mode decides whether that can be
            // more than one.
            ObservableList<TaskViewModel> selected = tbl_Task_details.getSelectionModel().getSelectedItems();

            // No return follows the alert, but with an empty selection the loop below does
            // nothing.
            if (selected == null || selected.isEmpty()) {
                if ("Urdu".equals(language_Name)) {
                    Alerts.showErrorAlertUrdu("", "ریکارڈ سلیکٹ کریں");
                } else {
                    Alerts.showErrorAlert("Delete Failed!", "No Row Selected");
                }
            }

            // Each selected row gets its own DeleteRemarks overlay and its own Save handler, which
            // captures that row's model.
            for (TaskViewModel model : selected) {
                pane.setVisible(true);
                DeleteRemarks controller1 = new DeleteRemarks(language_Name, businessId);
                controller1.Details = "Task Details";
                controller1.root = view;
                controller1.pane = pane;
                view.getChildren().add(controller1.getView());

                // Save needs non-blank remarks and then the delete confirmation; the Urdu and
                // English branches differ only in their alert texts and in which confirmation call
                // they use.
                controller1.btnSave.setOnAction((saveEvent) -> {
                    if ("Urdu".equals(language_Name)) {
                        if (controller1.txtRemarks.getText().trim().isEmpty()) {
                            Alerts.showErrorAlertUrdu("", " ریمارکس لازمی دیں");
                        } else {
                            if (controller.isMsgDeleteOkUrdu()) {

                                try {
                                    // Remarks are saved before the row is deleted; an IOException
                                    // here is logged and the delete still goes ahead.
                                    controller1.saved_details();
                                } catch (IOException ex) {
                                    Logger.getLogger(ExpensesView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                try {
                                    PreparedStatement ps = con.getConnection().prepareStatement("Delete from \"TASK\" where \"ID\" = ? AND \"BUSINESS_NAME\"=?");
                                    ps.setInt(1, model.getClmSrNo());
                                    ps.setString(2, businessId);
                                    // The pending delete-status row is written before
                                    // executeUpdate runs, and save_Delete_status logs its own
                                    // errors, so a failed status insert does not stop the delete.
                                    save_Delete_status("Task_Details",model.getClmSrNo(),businessId,Date.valueOf(LocalDate.now()),"1");
                                    ps.executeUpdate();
                                    con.close();

                                } catch (SQLException ex) {
                                    Logger.getLogger(TaskView.class
                                            .getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            // Runs whether or not the user confirmed, so the overlay closes and
                            // the table reloads either way. If the last row is selected, the index
                            // steps back one, for example index 4 of 5 items becomes 3; Refresh
                            // below then selects row 0 again.
                            int selRow = tbl_Task_details.getSelectionModel().getSelectedIndex();
                            if (tbl_Task_details.getSelectionModel().getSelectedIndex() == tbl_Task_details.getItems().size() - 1) {
                                selRow -= 1;
                            }
                            tbl_Task_details.getSelectionModel().select(selRow);
                            
                            // Removes the overlay through the root and pane references set when it
                            // was created, then hides the dim layer.
                            controller1.root.getChildren().remove(controller1.view);
                            controller1.pane.setVisible(false);
                            try {
                                Refresh(language_Name);
                            } catch (SQLException ex) {
                                Logger.getLogger(TaskView.class
                                        .getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    } else {
                        if (controller1.txtRemarks.getText().trim().isEmpty()) {
                            Alerts.showErrorAlert("Error", "Must enter remarks");
                        } else {
                            if (controller.isMsgDeleteOk(language_Name)) {

                                try {
                                    controller1.saved_details();
                                } catch (IOException ex) {
                                    Logger.getLogger(ExpensesView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                try {
                                    // Same delete as the Urdu branch: the id and businessId are
                                    // bound, and the status row is written before the update
                                    // executes.
                                    PreparedStatement ps = con.getConnection().prepareStatement("Delete from \"TASK\" where \"ID\" = ? AND \"BUSINESS_NAME\"=?");
                                    ps.setInt(1, model.getClmSrNo());
                                    ps.setString(2, businessId);
                                    save_Delete_status("Task_Details",model.getClmSrNo(),businessId,Date.valueOf(LocalDate.now()),"1");
                                    ps.executeUpdate();
                                    con.close();

                                } catch (SQLException ex) {
                                    Logger.getLogger(TaskView.class
                                            .getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            // Same selection step as the Urdu branch: the last index moves back by
                            // one.
                            int selRow = tbl_Task_details.getSelectionModel().getSelectedIndex();
                            if (tbl_Task_details.getSelectionModel().getSelectedIndex() == tbl_Task_details.getItems().size() - 1) {
                                selRow -= 1;
                            }
                            tbl_Task_details.getSelectionModel().select(selRow);
                            controller1.root.getChildren().remove(controller1.view);
                            controller1.pane.setVisible(false);
                            try {
                                Refresh(language_Name);
                            } catch (SQLException ex) {
                                Logger.getLogger(TaskView.class
                                        .getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    }

                });
            }
        });

        // Clears every filter and disables the end picker again, restoring the initial state.
        // Clearing a non-empty text field fires its listener, so extra reloads can happen before
        // the explicit one.
        btnClose.setOnAction((event) -> {
            try {
                dpkEndDate.setDisable(true);
                dpkStartDate.setValue(null);
                dpkEndDate.setValue(null);
                txtTask.clear();
                txtAssignedBy.clear();
                txtAssignedTo.clear();
                Refresh(language_Name);
            } catch (SQLException ex) {
                Logger.getLogger(TaskView.class
                        .getName()).log(Level.SEVERE, null, ex);
            }
        });
        // Re-runs the query with whatever filters are currently set.
        btnRefresh.setOnAction((event) -> {
            try {
                Refresh(language_Name);
            } catch (SQLException ex) {
                Logger.getLogger(TaskView.class
                        .getName()).log(Level.SEVERE, null, ex);
            }
        });
    }
    /**
     * Inserts one row into TBL_MARIA_DELETE_STATUS on its own new connection, with STATUS fixed to
     * Pending plus the date, module name, record id, id_For_delete and business id. Errors are
     * logged, not thrown, so callers carry on.
     */
    public void save_Delete_status(String module_Name,int module_Id,String business_Id,Date date,String id_For_delete) { 
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_DELETE_STATUS\"(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",\"ID_FOR_DELETE\", \"BUSINESS_ID\") VALUES(?,?, ?,?,?,?)");
            // Indexes follow the column list above, not the method's argument order: id_For_delete
            // goes in 5 and business_Id in 6.
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4,  module_Id);
            ps.setString(5,id_For_delete);
            ps.setString(6,  business_Id);
            ps.executeUpdate();
            
        } catch (SQLException ex) {
            Logger.getLogger(ExpenseCategoryDetails.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

    }

}
