/*
 * Builds a JavaFX screen that lists one business's units of measure from the UOM table and lets
 * the user filter, add, edit and delete them. The constructor lays out the controls with Urdu or
 * English texts. It then calls other_Variables_actions to bind the columns, load the table and
 * load the autocomplete list, and button_Actions to wire the toolbar. Add, edit and delete each
 * stack a child form on the shared StackPane above the translucent pane, and hand that form the
 * StackPane and pane. Every change to the filter field runs a fresh database query for the table.
 */
package ValviDex;

import AddForms.Add_Units;
import AddForms.DeleteRemarks;

import Data_Models.Product_Uom_Model;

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

import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Alert;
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

public class ViewUnits {

    private final StackPane view;
    private VBox vbxMain;
    private HBox hbxHeader;
    private HBox hbxHeader2;
    private Label lblHeader;
    private HBox hbxRight;
    private Button btnDelete;
    private HBox content;
    private Button btnClose;
    private Button btnRefresh;
    private Button btnEdit;
    private Button btnAdd;
    /**
     * Filter field. Its trimmed text, when not blank, is matched exactly against CATEGORY_NAME,
     * and any text change reloads the table.
     */
    public TextField txtUserName;
    private TableView<Product_Uom_Model> tbl_Unit_details;
    private TableColumn clmSrNo;
    private TableColumn ClmCategory;
    private TableColumn clmDescription;
    /**
     * Translucent black overlay (opacity 0.30) stacked above vbxMain; it is made visible while an
     * add, edit or delete form is open so the table behind looks dimmed.
     */
    private Pane pane;
    /**
     * Bound as BUSINESS_NAME in every UOM and PRODUCTS query here and passed to each child form;
     * assigned in both language branches of initUI.
     */
    public String businessId = "";

    /**
     * Never assigned inside this class; whatever the caller puts here is copied onto each
     * Add_Units form opened from this screen.
     */
    public Stage stage;

    public ViewUnits(String language_Name, String businessId) {
        initUI(view = new StackPane(), language_Name, businessId);
    }
    private void initUI(StackPane view, String language_Name, String businessId) {

        vbxMain = new VBox(10);
        hbxHeader = new HBox(10);
        hbxHeader2 = new HBox(10);
        hbxRight = new HBox(10);
        content = new HBox(10);
        btnClose = new Button("X");
        txtUserName = new TextField();
        tbl_Unit_details = new TableView();
        pane = new Pane();
        pane.setVisible(false);

        // Only the exact string "Urdu" selects the Urdu texts and font; any other value, null
        // included, falls through to English.
        if ("Urdu".equals(language_Name)) {

            this.businessId = businessId;

            lblHeader = new Label("یونٹ کی تفصیلات");
            btnDelete = new Button("حذف کریں");
            btnEdit = new Button("ترمیم کریں");
            btnRefresh = new Button("تازہ کریں");
            btnAdd = new Button("شامل کریں");
            clmSrNo = new TableColumn("#");
            ClmCategory = new TableColumn("یونٹ کا نام");
            clmDescription = new TableColumn("وضاحت");
            txtUserName.setPromptText("یونٹ کے نام کے ذریعے");
            tbl_Unit_details.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));
            lblHeader.setStyle("-fx-text-fill: black");
            // The font file must be on the classpath, because getResource returns null for a
            // missing resource and toExternalForm would then throw.
            lblHeader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));
        } else {
            this.businessId = businessId;
            lblHeader = new Label("UOM Details");
            lblHeader.setPadding(new Insets(-10, 0, -10, 0));
            btnDelete = new Button("Delete");
            btnRefresh = new Button("Refresh");
            btnEdit = new Button("Edit");
            btnAdd = new Button("Add");
            clmSrNo = new TableColumn("#");
            ClmCategory = new TableColumn("Unit Name");
            clmDescription = new TableColumn("Description");
            txtUserName.setPromptText("By Unit Name");
            lblHeader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            lblHeader.setStyle("-fx-text-fill: black;");
        }

        //---------------------------------------css add------------------------------------
        view.getStylesheets().add("css/Maincss.css");

        //-----------------------------------------css -----------------------------------------
        view.setStyle("-fx-background-color: #DBE0E7");
        vbxMain.setPadding(new Insets(20));
        hbxHeader.setPadding(new Insets(0, 10, 0, 10));
        hbxHeader.setStyle("-fx-background-color: white");
        hbxHeader2.setMinWidth(150);
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        // Letting hbxRight grow takes up the spare header width, so CENTER_RIGHT pushes the four
        // buttons to the far right while the title stays left.
        HBox.setHgrow(hbxRight, Priority.ALWAYS);

        hbxRight.getChildren().addAll(btnAdd, btnEdit, btnDelete, btnRefresh);

        hbxHeader.getChildren().addAll(hbxHeader2, hbxRight);

        hbxHeader2.getChildren().addAll(lblHeader);
        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");
        pane.setVisible(false);
        content.setPadding(new Insets(10));
        content.setStyle("-fx-background-color: white");
        content.getChildren().addAll(btnClose, txtUserName);

        // The constrained policy shares the table width among the three columns, so no horizontal
        // scroll bar appears.
        tbl_Unit_details.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        tbl_Unit_details.setTableMenuButtonVisible(true);
        VBox.setVgrow(tbl_Unit_details, Priority.ALWAYS);
        tbl_Unit_details.getColumns().addAll(clmSrNo, ClmCategory, clmDescription);
        vbxMain.getChildren().addAll(hbxHeader, content, tbl_Unit_details);
        // Order matters: pane is added after vbxMain so it draws on top, and child forms added
        // later draw above pane.
        view.getChildren().addAll(vbxMain, pane);

        // Runs only after the table and columns exist, because it binds cell factories and fills
        // the table straight away.
        other_Variables_actions(language_Name);
        button_Actions(language_Name);

    }

    public StackPane getView() {
        return view;
    }

    /**
     * PropertyValueFactory finds each value by name through a matching property method or getter
     * on Product_Uom_Model. Renaming a string here or a model getter without the other leaves that
     * column blank.
     */
    public void cell_factory(String language_Name) {

        clmSrNo.setCellValueFactory(new PropertyValueFactory<>("serial_No"));
        ClmCategory.setCellValueFactory(new PropertyValueFactory<>("ClmCategory"));
        clmDescription.setCellValueFactory(new PropertyValueFactory<>("clmDescription"));

    }

    /**
     * Rebuilds the table from the database on every call. Rows come back ordered by ID and get
     * serial numbers 1..n in that order, so three rows show "1", "2", "3" whatever their IDs are.
     * On SQLException the error is only logged and the table keeps its previous items.
     */
    private void getAddAddUnitUOMList() {
        try {

            ObservableList<Product_Uom_Model> list_UOM = FXCollections.observableArrayList();
            DBConnection con = new DBConnection();
            String qury_UOM = "";
            // With a blank filter all of the business's units are listed. Otherwise only rows
            // whose CATEGORY_NAME equals the trimmed text exactly are listed, so typing "K" while
            // a unit is named "KG" shows an empty table.
            if (!txtUserName.getText().trim().isEmpty()) {
                qury_UOM = "SELECT * FROM \"UOM\" WHERE \"BUSINESS_NAME\"=? AND \"CATEGORY_NAME\"=? ORDER BY \"ID\"";
            } else {
                qury_UOM = "SELECT * FROM \"UOM\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"";
            }
            PreparedStatement ps = con.getConnection().prepareStatement(qury_UOM);
            ps.setString(1, businessId);
            // This repeats the blank test used to pick the query, so the second placeholder is
            // bound only for the two-parameter query; the two tests must stay in step.
            if (!txtUserName.getText().trim().isEmpty()) {
                ps.setString(2, txtUserName.getText().trim());
            }
            int serial_No = 0;
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                serial_No++;
                int id = rs.getInt("ID");
                String category = rs.getString("CATEGORY_NAME");
                String details = rs.getString("DESCRIPTION");

                Product_Uom_Model addUnitUOM_Modle = new Product_Uom_Model(String.valueOf(serial_No), id, category, details);
                list_UOM.add(addUnitUOM_Modle);

            }
            rs.close();
            con.close();
            tbl_Unit_details.setItems(list_UOM);

            // Selecting the first row gives Edit and Delete a target right after a load; on an
            // empty result nothing is selected and both buttons report "no selection".
            tbl_Unit_details.getSelectionModel().selectFirst();

        } catch (SQLException ex) {
            Logger.getLogger(ViewUnits.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Loads the business's distinct unit names once, as suggestions for the filter field. It is
     * called only at startup, so units added or deleted later don't change the suggestions on this
     * screen.
     */
    private void unit_List() {
        DBConnection con = new DBConnection();
        try {
            List<Object> list_Customer_name = new ArrayList<>();

            PreparedStatement ps = con.getConnection().prepareStatement("SELECT DISTINCT(\"CATEGORY_NAME\") As Category From \"UOM\" WHERE \"BUSINESS_NAME\"=?");
            ps.setString(1, businessId);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                list_Customer_name.add(rs.getString("Category"));
            }
            rs.close();
            con.close();
            // Picking a suggestion sets the field's text, which fires the listener from
            // other_Variables_actions and reloads the table for that unit.
            TextFields.bindAutoCompletion(txtUserName, list_Customer_name);
        } catch (SQLException ex) {
            Logger.getLogger(CustomerLedgerview.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Deletion is allowed only when no product uses the unit; the product query's connection is
     * closed while the remarks form is still open. After remarks are given and the delete is
     * confirmed, it records a deletion status, deletes the UOM row, closes the form and reloads
     * the table.
     */
    public void delete_Unit(String language_Name) {
        Product_Uom_Model selectedUnit = tbl_Unit_details.getSelectionModel().getSelectedItem();
        if (selectedUnit == null) {
            if ("Urdu".equals(language_Name)) {
                Alerts.showErrorAlertUrdu("", "پہلے ریکارڈ سلیکٹ کریں   ");
            } else {
                Alerts.showErrorAlert("Error!", "No Row Selected.");
            }
        } else {

            // The table's selection mode isn't changed here, so it stays single and this loop
            // handles just the one selected unit.
            ObservableList<Product_Uom_Model> selected = tbl_Unit_details.getSelectionModel().getSelectedItems();
            for (Product_Uom_Model UOM : selected) {
                try {
                    DBConnection productCon = new DBConnection();
                    // Checks PRODUCTS for a row whose UOM column equals this unit's getClmSrNo()
                    // value; any match blocks the delete and shows an error instead of opening the
                    // remarks form.
                    PreparedStatement productPs = productCon.getConnection().prepareStatement("SELECT *  From \"PRODUCTS\" WHERE \"BUSINESS_NAME\"=? AND \"UOM\"='" + UOM.getClmSrNo() + "'");
                    productPs.setString(1, businessId);
                    ResultSet rs = productPs.executeQuery();
                    if (rs.next()) {
                        if ("Urdu".equals(language_Name)) {
                            Alerts.showErrorAlertUrdu("", "اس یونٹ کے ساتھ ایک پراڈکٹ موجود ہے \n"
                                    + "پہلے اس پراڈکٹ کو حزف کریں");
                        } else {
                            Alerts.showErrorAlert("Error!", "There is a product against this unit\n first delete that product");

                        }

                    } else {
                        // Captured before the form opens, so the Save handler deletes this unit
                        // even if the table selection changes while the form is open.
                        int id_for_Delte = UOM.getClmSrNo();
                        DialogController controller = new DialogController();
                        pane.setVisible(true);
                        DeleteRemarks remarks = new DeleteRemarks(language_Name, businessId);
                        view.getChildren().add(remarks.getView());
                        remarks.root = view;
                        remarks.pane = pane;
                        remarks.businessId = businessId;
                        remarks.txtRemarks.requestFocus();
                        remarks.Details = "Units";

                        // Blank remarks only raise an error and leave the form open. The Urdu and
                        // English branches below differ only in which confirmation dialog they
                        // use, so a change to the delete steps must be made in both.
                        remarks.btnSave.setOnAction(event -> {
                            if (remarks.txtRemarks.getText().trim().isEmpty()) {
                                if ("Urdu".equals(language_Name)) {
                                    Alerts.showErrorAlertUrdu("", " ریمارکس لازمی دیں");
                                } else {
                                    Alerts.showErrorAlert("Error", "Must enter remarks");

                                }

                            } else {
                                if ("Urdu".equals(language_Name)) {
                                    if (controller.isMsgDeleteOkUrdu()) {

                                        DBConnection con = new DBConnection();
                                        try {
                                            PreparedStatement ps;
                                            try {
                                                // saved_details runs before the DELETE, and an
                                                // IOException from it is only logged, so the delete
                                                // still goes ahead.
                                                remarks.saved_details();
                                            } catch (IOException ex) {
                                                Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
                                            }

                                            ps = con.getConnection().prepareStatement("DELETE FROM \"UOM\" WHERE \"ID\"=? AND \"BUSINESS_NAME\"=?");
                                            // The status row is written on its own connection
                                            // before the DELETE executes, and its SQL errors are
                                            // only logged, so the DELETE runs whether or not that
                                            // insert succeeded.
                                            save_Delete_status("Units_Details", id_for_Delte, businessId, Date.valueOf(LocalDate.now()), "2");
                                            ps.setInt(1, id_for_Delte);
                                            ps.setString(2, businessId);

                                            ps.executeUpdate();

                                            con.close();
                                        } catch (SQLException e) {
                                            System.err.println(e.getClass().getName() + ": " + e.getMessage());
                                        }

                                        // Moves the selection up one row when the deleted unit was
                                        // the last one: with 5 rows and index 4 selected, index 3
                                        // is selected.
                                        int selRow = tbl_Unit_details.getSelectionModel().getSelectedIndex();
                                        if (tbl_Unit_details.getSelectionModel().getSelectedIndex() == tbl_Unit_details.getItems().size() - 1) {
                                            selRow = selRow - 1;
                                        }
                                        tbl_Unit_details.getSelectionModel().select(selRow);
                                        // Removes the remarks form from the StackPane and hides
                                        // the overlay, which together close the dialog.
                                        remarks.root.getChildren().remove(remarks.view);
                                        remarks.pane.setVisible(false);
                                        getAddAddUnitUOMList();
                                    }
                                } else {
                                    if (controller.isMsgDeleteOk(language_Name)) {

                                        DBConnection con = new DBConnection();
                                        try {
                                            PreparedStatement ps;
                                            try {
                                                remarks.saved_details();
                                            } catch (IOException ex) {
                                                Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
                                            }

                                            ps = con.getConnection().prepareStatement("DELETE FROM \"UOM\" WHERE \"ID\"=? AND \"BUSINESS_NAME\"=?");
                                            save_Delete_status("Units_Details", id_for_Delte, businessId, Date.valueOf(LocalDate.now()), "2");
                                            ps.setInt(1, id_for_Delte);
                                            ps.setString(2, businessId);

                                            ps.executeUpdate();

                                            con.close();
                                        } catch (SQLException e) {
                                            System.err.println(e.getClass().getName() + ": " + e.getMessage());
                                        }

                                        int selRow = tbl_Unit_details.getSelectionModel().getSelectedIndex();
                                        if (tbl_Unit_details.getSelectionModel().getSelectedIndex() == tbl_Unit_details.getItems().size() - 1) {
                                            selRow = selRow - 1;
                                        }
                                        tbl_Unit_details.getSelectionModel().select(selRow);
                                        remarks.root.getChildren().remove(remarks.view);
                                        remarks.pane.setVisible(false);
                                        getAddAddUnitUOMList();

                                    }
                                }
                            }

                        });

                    }
                    rs.close();
                    productCon.close();
                } catch (SQLException ex) {
                    Logger.getLogger(ViewUnits.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

        }
    }

    /**
     * Opens the same Add_Units form used by Add, but pre-fills it from the selected row, gives it
     * that row's ID, sets IsEdit to true and changes its title.
     */
    public void edit_Unit(String language_Name) {
        Product_Uom_Model selectedUnit = tbl_Unit_details.getSelectionModel().getSelectedItem();

        if (selectedUnit == null) {
            Alert msg = new Alert(Alert.AlertType.INFORMATION);
            if ("Urdu".equals(language_Name)) {
                msg.setContentText("کوئی ریکارڈ سلیکٹ نھیں ہوا");
            } else {
                msg.setContentText("No record present in the table or no record has been selected from table");
            }

            // show() doesn't block, so the method returns while the message is still on screen.
            msg.show();
        } else {
            pane.setVisible(true);
            Add_Units units = new Add_Units(language_Name, businessId);
            view.getChildren().add(units.getView());
            units.root = view;
            units.pane = pane;
            units.stage = stage;
            units.txtUOM.requestFocus();
            units.view.setStyle("-fx-background-color:transparent");
            ObservableList<Product_Uom_Model> selected = tbl_Unit_details.getSelectionModel().getSelectedItems();
            // Runs once under single selection; each pass overwrites the same form fields, so only
            // the last selected row would count.
            for (Product_Uom_Model UOM : selected) {
                units.txtUOM.setText(UOM.getClmCategory());
                units.txtdescription.setText(UOM.getClmDescription());
                units.id = UOM.getClmSrNo();
                units.IsEdit = true;
                if ("Urdu".equals(language_Name)) {
                    units.lblTitle.setText("-:یونٹ میں ترمیم کریں:-");
                } else {
                    units.lblTitle.setText("-:Edit Unit:-");
                }
            }
        }
    }
    /**
     * Inserts one row with STATUS "Pending" and the given module name, module ID, date,
     * id_For_delete value and business ID. SQL errors are only logged, so the caller carries on as
     * if the insert had worked.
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
            con.close();

        } catch (SQLException ex) {
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Columns are bound before the first load so rows show as soon as they arrive. The listener is
     * added after the initial load, so it fires only on later edits, one query per keystroke.
     */
    public void other_Variables_actions(String language_Name) {
        cell_factory(language_Name);
        getAddAddUnitUOMList();
        unit_List();
        
        txtUserName.textProperty().addListener((ObservableValue<? extends String> observable, String oldValue, String newValue) -> {
            getAddAddUnitUOMList();
        });
    }

    public void button_Actions(String language_Name) {
        btnDelete.setOnAction(event -> {
            delete_Unit(language_Name);
        });

        btnEdit.setOnAction(event -> {
            edit_Unit(language_Name);

        });
        // Clearing the field fires the text listener, so the full unfiltered list is reloaded as
        // well.
        btnClose.setOnAction(event -> {
            txtUserName.clear();
        });

        btnRefresh.setOnAction(event -> {
            getAddAddUnitUOMList();
        });

        // Opens a blank Add_Units form with no ID and without setting IsEdit; edit_Unit differs
        // only in pre-filling these and the title.
        btnAdd.setOnAction(event -> {

            pane.setVisible(true);
            Add_Units unit_Details = new Add_Units(language_Name, businessId);
            view.getChildren().add(unit_Details.getView());
            unit_Details.root = view;
            unit_Details.pane = pane;
            unit_Details.stage = stage;
            unit_Details.view.setStyle("-fx-background-color:transparent");
        });
    }

}
