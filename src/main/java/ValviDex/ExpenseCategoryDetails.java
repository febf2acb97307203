/*
 * Shows one business's expense categories from the database in a JavaFX table, with a search field
 * and buttons to add, edit, delete and refresh. The constructor builds the layout in initUI,
 * attaches the button handlers, loads the rows, sets the cell value factories and attaches
 * autocompletion. Every reload goes through Refresh_through_category, which runs a query filtered
 * by businessId and, when the search field has text, by that exact category name. Add, edit and
 * delete each stack a form on top of the view and show the shared dim pane beneath it. Each form
 * gets the root and pane so it can remove itself and hide the pane again.
 */
package ValviDex;

import AddForms.AddExpenseCategory;
import AddForms.DeleteRemarks;

import Data_Models.Expense_Category_Model;

import TalneNia.Alerts;
import TalneNia.DialogController;

import database.DBConnection;
import database.SQL;

import java.io.IOException;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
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

public class ExpenseCategoryDetails {

    StackPane view;
    VBox vbxMain;
    HBox hbxHeader;
    Label lblHeader;
    HBox hbxRight;
    HBox content;
    Button btnClose;
    TextField txtAssignTo;

    private Button btnEditExpensesCategory;
    private Button btnDeleteExpensesCategory;
    private Button btnRefresh;
    private Button btnAdd;
    private TableView<Expense_Category_Model> tblAddExpensesCategory;
    private TableColumn clmAddExpensesCategorySNo;
    private TableColumn clmAddExpensesCategory;
    private TableColumn clmDescription;

    /**
     * Dark half-transparent layer that covers the list while an add, edit or delete form is open.
     * It starts hidden and is shown just before a form is added to the view.
     */
    private Pane pane;

    public StackPane getView() {
        return view;
    }

    private String language_Name;
    /**
     * Bound into every query here, so only rows whose BUSINESS_NAME equals this value are shown,
     * checked or deleted.
     */
    public String businessId = "";
    /**
     * Not set in this class; it is passed unchanged to each AddExpenseCategory form that is
     * opened.
     */
    public Stage stage;

    /**
     * view is assigned before initUI runs, so getView returns the same StackPane that initUI
     * fills.
     */
    public ExpenseCategoryDetails(String language_Name, String businessId) {
        initUI(view = new StackPane(), language_Name, businessId);
    }

    /**
     * Only the exact string "Urdu" selects the Urdu labels and font. Any other value, null
     * included, gets the English ones. The handlers are attached before other_Variables_actions,
     * and that call is the one that runs the first database load.
     */
    public void initUI(StackPane view, String language_Name, String businessId) {

        vbxMain = new VBox(10);
        hbxHeader = new HBox(10);
        hbxRight = new HBox(10);
        content = new HBox(10);
        btnClose = new Button("X");
        txtAssignTo = new TextField();
        tblAddExpensesCategory = new TableView<>();

        pane = new Pane();
        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");

        if ("Urdu".equals(language_Name)) {
            this.businessId = businessId;
            this.language_Name = language_Name;

            lblHeader = new Label("خرچ کی قسم کی تفصیلات");
            btnDeleteExpensesCategory = new Button("حذف کریں");
            btnEditExpensesCategory = new Button("ترمیم کریں");
            btnRefresh = new Button("تازہ کریں");
            btnAdd = new Button("شامل کریں");
            txtAssignTo.setPromptText("قسم کے لحاظ سے");

            clmAddExpensesCategorySNo = new TableColumn("#");
            clmAddExpensesCategory = new TableColumn("قسم کا نام");
            clmDescription = new TableColumn("وضاحت");

            tblAddExpensesCategory.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));

            lblHeader.setStyle("-fx-text-fill: black");
            // getResource returns null when the font file is not on the classpath, so a missing
            // font ends in a NullPointerException here instead of a fallback font.
            lblHeader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));

        } else {
            this.businessId = businessId;
            this.language_Name = language_Name;
            lblHeader = new Label("Expense Category Details");
            lblHeader.setPadding(new Insets(-10, 0, -10, 0));
            btnDeleteExpensesCategory = new Button("Delete");
            btnEditExpensesCategory = new Button("Edit");
            btnRefresh = new Button("Refresh");
            btnAdd = new Button("Add");
            txtAssignTo.setPromptText("By Category");

            clmAddExpensesCategorySNo = new TableColumn("#");
            clmAddExpensesCategory = new TableColumn("Category Name");
            clmDescription = new TableColumn("Description");
            lblHeader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            lblHeader.setStyle("-fx-text-fill: black;");
        }
        tblAddExpensesCategory.setMinHeight(190);
        view.setStyle("-fx-background-color: #DBE0E7");
        view.getStylesheets().add("css/Maincss.css");
        vbxMain.setPadding(new Insets(20));
        clmAddExpensesCategory.setMinWidth(115);
        clmDescription.setMinWidth(80);
        clmAddExpensesCategorySNo.setMinWidth(25);

        btnAdd.setMinWidth(60);
        btnEditExpensesCategory.setMinWidth(60);
        btnDeleteExpensesCategory.setMinWidth(60);
        btnRefresh.setMinWidth(60);

        lblHeader.setMinWidth(260);
        lblHeader.setMaxWidth(260);
        hbxHeader.setPadding(new Insets(0, 10, 0, 10));
        hbxRight.setPadding(new Insets(3, 2, 1, 2));
        view.setStyle("-fx-background-color: #DBE0E7");
        hbxHeader.setStyle("-fx-background-color: white");
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        hbxRight.getChildren().addAll(btnAdd, btnEditExpensesCategory, btnDeleteExpensesCategory, btnRefresh);
        hbxHeader.getChildren().addAll(lblHeader, hbxRight);

        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");
        // Kept hidden until edit, delete or add makes it visible. Each form is added to view after
        // it, so the form sits above the dim layer and the list sits below it.
        pane.setVisible(false);
        pane.setOpacity(0.45);
        content.setPadding(new Insets(10));
        content.setStyle("-fx-background-color: white");

        pane.setVisible(false);
        content.getChildren().addAll(btnClose, txtAssignTo);

        // Columns share the table width in place of a horizontal scrollbar. The minimum widths set
        // above still apply.
        tblAddExpensesCategory.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        tblAddExpensesCategory.setTableMenuButtonVisible(true);
        // Lets the table take all the vertical space the VBox has left after the header and search
        // row.
        VBox.setVgrow(tblAddExpensesCategory, Priority.ALWAYS);

        tblAddExpensesCategory.getColumns().addAll(clmAddExpensesCategorySNo, clmAddExpensesCategory, clmDescription);

        vbxMain.getChildren().addAll(hbxHeader, content, tblAddExpensesCategory);
        // A StackPane draws later children on top, so pane is added after vbxMain to cover it.
        view.getChildren().addAll(vbxMain, pane);

        button_Actions(language_Name);
        other_Variables_actions(language_Name);
    }

    /**
     * PropertyValueFactory looks up each named property on Expense_Category_Model by reflection.
     * Renaming a getter or property in the model without changing these strings leaves that column
     * blank without any error. The language argument is not used.
     */
    public void cell_factory(String language_Name) {
        clmAddExpensesCategorySNo.setCellValueFactory(new PropertyValueFactory<>("serial_Number"));
        clmAddExpensesCategory.setCellValueFactory(new PropertyValueFactory<>("clmAddExpensesCategory"));
        clmDescription.setCellValueFactory(new PropertyValueFactory<>("clmDescription"));
    }

    /**
     * Replaces the table's items with a freshly queried list and selects the first row. On an
     * empty result nothing is selected.
     */
    public void Refresh_through_category() {

        ObservableList<Expense_Category_Model> list = getExpenselCategoryList();

        tblAddExpensesCategory.setItems(list);
        tblAddExpensesCategory.getSelectionModel().selectFirst();
    }

    /**
     * Uses one of two query paths. With search text it binds the text and businessId on a new
     * DBConnection and closes that connection afterwards. Without search text it runs a fixed
     * query through the SQL helper, and con stays null. If an SQLException occurs it is logged,
     * and the rows read so far are still returned, which may be none.
     */
    private ObservableList<Expense_Category_Model> getExpenselCategoryList() {
        ObservableList<Expense_Category_Model> list = FXCollections.observableArrayList();

        SQL sql = new SQL();

        try {

            String qury = "";
            ResultSet rs;
            DBConnection con = null;

            // The text is trimmed only for this emptiness test. The value bound below is the
            // untrimmed text, so leading or trailing spaces become part of the exact match.
            if (!txtAssignTo.getText().trim().isEmpty()) {
                // the search text comes from the user, so it is bound as a parameter
                qury = "SELECT * FROM \"EXPENCE_CATEGORY\""
                        + "WHERE \"CATEGORY_NAME\" = ?"
                        + " And \"BUSINESS_NAME\" = ?"
                        + " ORDER BY \"ID\"";
                con = new DBConnection();
                PreparedStatement ps = con.getConnection().prepareStatement(qury);
                ps.setString(1, txtAssignTo.getText());
                ps.setString(2, businessId);
                rs = ps.executeQuery();
            } else {
                qury = "SELECT * FROM \"EXPENCE_CATEGORY\""
                        + "WHERE  \"BUSINESS_NAME\" ='" + businessId + "'"
                        + "ORDER BY \"ID\"";
                rs = sql.execQuery(qury);
            }
            // Serial numbers follow the ID order of the result, starting at 1. Three rows get "1",
            // "2" and "3", whatever their IDs are, and the numbering starts again on every reload.
            int serial_Number = 0;

            while (rs.next()) {

                serial_Number++;
                int id = rs.getInt("ID");
                String expensecategory = rs.getString("CATEGORY_NAME");
                String description = rs.getString("DESCRIPTION");

                Expense_Category_Model category_Model = new Expense_Category_Model(String.valueOf(serial_Number), id, expensecategory, description);

                list.add(category_Model);
            }
            rs.close();
            if (con != null) {
                con.close();
            }
        } catch (SQLException ex) {
            Logger.getLogger(ExpenseCategoryDetails.class.getName()).log(Level.SEVERE, null, ex);
        }

        return list;
    }

    /**
     * With no selection it shows an error alert and opens nothing. Otherwise it opens
     * AddExpenseCategory in edit mode over the dim pane and copies the selected row's name,
     * description and id into the form.
     */
    private void edit_Expense_category(String language_Name) {

        Expense_Category_Model model1 = tblAddExpensesCategory.getSelectionModel().getSelectedItem();

        if (model1 == null) {

            if ("Urdu".equals(language_Name)) {
                Alerts.showErrorAlertUrdu("", "کوئی ریکارڈ سلیکٹ نھیں ہوا");
            } else {
                Alerts.showErrorAlert("Edit Failed!", "No Row Selected");
            }

        } else {

            AddExpenseCategory controller = new AddExpenseCategory(language_Name, businessId);
            controller.view.setStyle("-fx-background-color:transparent");

            pane.setVisible(true);

            view.getChildren().add(controller.getView());
            controller.root = view;
            controller.pane = pane;
            // IsEdit marks the form as editing an existing row, and the id set below names that
            // row. The add handler leaves IsEdit unset.
            controller.IsEdit = true;
            controller.stage = stage;

            controller.hbxRight.setVisible(true);
            controller.btnClose.setVisible(true);

            ObservableList<Expense_Category_Model> Selected = tblAddExpensesCategory.getSelectionModel().getSelectedItems();

            // Each selected item overwrites the same form fields, so with several rows selected
            // the form holds the last one.
            for (Expense_Category_Model model : Selected) {

                controller.txtexpensecategory.setText(model.getClmAddExpensesCategory());
                controller.txtDiscription.setText(model.getClmDescription());

                controller.id = model.getClmAddExpensesCategorySNo();

                if ("Urdu".equals(language_Name)) {
                    controller.lblhader.setText("-:خرچ کی قسم میں ترمیم کریں:-");
                } else {
                    controller.lblhader.setText("-:Edit Expense Category:-");
                }
            }

        }
    }

    /**
     * Refuses the delete while any EXPENCE row for this business has a CATEGORY_NAME equal to the
     * selected item's id value. Otherwise it opens DeleteRemarks, and the delete itself happens
     * only in that form's save handler.
     */
    private void delete_Expense_category(String language_Name) {
        try {
            DialogController controller = new DialogController();
            SQL sql = new SQL();
            ObservableList<Expense_Category_Model> selected1 = tblAddExpensesCategory.getSelectionModel().getSelectedItems();

            String id_For_delete = "";
            // Keeps the value of the last selected item, which is the one the existence check
            // uses.
            for (Expense_Category_Model model : selected1) {
                id_For_delete = String.valueOf(model.getClmAddExpensesCategorySNo());
            }

            String qury = "SELECT * FROM \"EXPENCE\"WHERE \"CATEGORY_NAME\" = '" + id_For_delete + "'"
                    + " And \"BUSINESS_NAME\" ='" + businessId + "'";

            ResultSet rs = sql.execQuery(qury);
            if (rs.next()) {
                if ("Urdu".equals(language_Name)) {
                    Alerts.showErrorAlertUrdu("", "پہلے اس قسم کے ساتھ خرچہ حزف کریں");
                } else {
                    Alerts.showErrorAlert("Edit Failed!", "First delete expense against this category");
                }

            } else {

                pane.setVisible(true);

                DeleteRemarks controller1 = new DeleteRemarks(language_Name, businessId);
                view.getChildren().add(controller1.getView());
                controller1.Details = "Expense Category";
                controller1.root = view;
                controller1.pane = pane;

                // The selection is read again when Save is clicked, not when the form opened, so
                // every row selected at that moment is processed. Empty remarks stop with an
                // alert, and a declined confirmation does nothing.
                controller1.btnSave.setOnAction(event -> {
                    ObservableList<Expense_Category_Model> selected = tblAddExpensesCategory.getSelectionModel().getSelectedItems();

                    for (Expense_Category_Model model : selected) {

                        int id = 0;

                        id = model.getClmAddExpensesCategorySNo();

                        if ("Urdu".equals(language_Name)) {

                            if (controller1.txtRemarks.getText().trim().isEmpty()) {

                                Alerts.showErrorAlertUrdu("", " ریمارکس لازمی دیں");

                            } else if (controller.isMsgDeleteOkUrdu() == true) {

                                try {
                                    // Remarks are saved first, then a pending delete-status row is
                                    // written, and only then is the category row deleted. An
                                    // IOException from saving remarks is logged and the delete
                                    // still goes ahead.
                                    controller1.saved_details();
                                } catch (IOException ex) {
                                    Logger.getLogger(ExpenseCategoryDetails.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                DBConnection con = new DBConnection();
                                try {

                                    PreparedStatement ps1
                                            = con.getConnection().prepareStatement("DELETE FROM \"EXPENCE_CATEGORY\" WHERE \"ID\"=? AND \"BUSINESS_NAME\"='" + businessId + "'");

                                    save_Delete_status("Expense_Category", id, businessId, Date.valueOf(LocalDate.now()), "1");

                                    ps1.setInt(1, id);

                                    ps1.executeUpdate();

                                    con.close();

                                } catch (SQLException e) {

                                    System.err.println(e.getClass().getName() + ": " + e.getMessage());
                                }
                                int selRow = tblAddExpensesCategory.getSelectionModel().getSelectedIndex();

                                // Steps back one row when the last row is selected. For example,
                                // with 5 rows and index 4 selected, row 3 is selected next. The
                                // refresh below then reloads the list and selects the first row.
                                if (tblAddExpensesCategory.getSelectionModel().getSelectedIndex() == (tblAddExpensesCategory.getItems().size() - 1)) {
                                    selRow--;
                                }
                                tblAddExpensesCategory.getSelectionModel().select(selRow);

                                // Removes the remarks form and hides the dim pane before the
                                // reload, so the refreshed list is uncovered.
                                controller1.root.getChildren().remove(controller1.view);
                                controller1.pane.setVisible(false);
                                Refresh_through_category();
                            }

                        } else if (controller1.txtRemarks.getText().trim().isEmpty()) {

                            Alerts.showErrorAlert("Error", "Must enter remarks");

                        } else if (controller.isMsgDeleteOk(language_Name) == true) {
                            try {
                                controller1.saved_details();
                            } catch (IOException ex) {
                                Logger.getLogger(ExpenseCategoryDetails.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            DBConnection con = new DBConnection();
                            try {

                                PreparedStatement ps1
                                        = con.getConnection().prepareStatement("DELETE FROM \"EXPENCE_CATEGORY\" WHERE \"ID\"=? AND \"BUSINESS_NAME\"='" + businessId + "'");

                                save_Delete_status("Expense_Category", id, businessId, Date.valueOf(LocalDate.now()), "1");

                                ps1.setInt(1, id);

                                ps1.executeUpdate();

                                con.close();

                            } catch (SQLException e) {

                                System.err.println(e.getClass().getName() + ": " + e.getMessage());
                            }
                            int selRow = tblAddExpensesCategory.getSelectionModel().getSelectedIndex();

                            if (tblAddExpensesCategory.getSelectionModel().getSelectedIndex() == (tblAddExpensesCategory.getItems().size() - 1)) {
                                selRow--;
                            }
                            tblAddExpensesCategory.getSelectionModel().select(selRow);

                            controller1.root.getChildren().remove(controller1.view);
                            controller1.pane.setVisible(false);
                            Refresh_through_category();
                        }
                    }

                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(ExpenseCategoryDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Writes one row with STATUS "Pending" and the given date, module name, module id,
     * id_For_delete and business id. Both callers here pass the deleted category's id and the
     * literal "1". An SQLException is logged and not thrown, so the caller's delete runs even when
     * this insert fails.
     */
    public void save_Delete_status(String module_Name, int module_Id, String business_Id, Date date, String id_For_delete) {

        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_DELETE_STATUS\"(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",\"ID_FOR_DELETE\", \"BUSINESS_ID\") VALUES(?,?, ?,?,?,?)");

            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, id_For_delete);
            ps.setString(6, business_Id);
            ps.executeUpdate();

        } catch (SQLException ex) {
            Logger.getLogger(ExpenseCategoryDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Reads the distinct category names for this business once and attaches them to the search
     * field as ControlsFX suggestions. Categories added later are not suggested on this screen
     * until a new instance is built.
     */
    private void get_Category_auto() {
        SQL sql = new SQL();
        try {
            List<Object> list_Category = new ArrayList<>();
            ResultSet rs = sql.execQuery("SELECT DISTINCT(\"CATEGORY_NAME\") AS Category FROM \"EXPENCE_CATEGORY\"  WHERE \"BUSINESS_NAME\" = '" + businessId + "'");
            while (rs.next()) {
                list_Category.add(rs.getString("Category"));
            }
            TextFields.bindAutoCompletion(txtAssignTo, list_Category);

        } catch (SQLException ex) {
            Logger.getLogger(ExpenseCategoryDetails.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * The listener runs a full query on every text change. Typing "Rent" one letter at a time runs
     * four searches, and the clear in the close handler triggers one more.
     */
    public void other_Variables_actions(String language_Name) {

        txtAssignTo.textProperty().addListener(observable -> {
            Refresh_through_category();
        });

        // The first load runs before the cell value factories are set, so rows are already in the
        // table when the columns start showing their values.
        Refresh_through_category();
        cell_factory(language_Name);
        get_Category_auto();

    }

    public void button_Actions(String language_Name) {
        btnEditExpensesCategory.setOnAction(event -> {
            edit_Expense_category(language_Name);
        });

        btnDeleteExpensesCategory.setOnAction(event -> {
            delete_Expense_category(language_Name);
        });

        // Refreshes first and then clears the search text. The clear fires the text listener, so
        // the list is queried again without a filter.
        btnClose.setOnAction(event -> {
            Refresh_through_category();
            txtAssignTo.clear();
        });

        btnRefresh.setOnAction(e -> Refresh_through_category());

        // Opens the same form as edit but leaves IsEdit unset and the fields empty, over the same
        // dim pane.
        btnAdd.setOnAction(event -> {

            AddExpenseCategory controller = new AddExpenseCategory(language_Name, businessId);
            controller.view.setStyle("-fx-background-color:transparent");

            pane.setVisible(true);

            view.getChildren().add(controller.getView());
            controller.root = view;
            controller.pane = pane;

            controller.hbxRight.setVisible(true);
            controller.btnClose.setVisible(true);
            controller.stage = stage;
        });

    }

}
