/*
 * Shows a business's product categories and sub-categories in two side-by-side tables, each with a
 * name filter box and Add, Edit, Delete and Refresh buttons. The constructor builds the layout in
 * Urdu or English, wires the handlers, then loads both tables from the CATEGORIES and SUB_CATEGORY
 * tables, filtered by businessid. Add and Edit stack a form from AddForms on top of the root
 * StackPane behind a dimmed overlay. Delete first refuses any category or sub-category still
 * referenced by a row in PRODUCTS. Otherwise it asks for remarks and a confirmation, records a
 * pending status row, deletes the database row and reloads the table.
 */
package ValviDex;

import AddForms.AddCategories;
import AddForms.AddSubCategories;
import AddForms.DeleteRemarks;

import Data_Models.AddProductCategory_Modle;
import Data_Models.SubCategoryModel;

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

import javafx.beans.InvalidationListener;
import javafx.beans.Observable;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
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

public class ViewCategories {

    /**
     * Root of this screen. Its children stack in order: the main layout, then the dim overlay,
     * then any dialog added later, so the newest dialog is drawn on top.
     */
    private final StackPane view;
    /**
     * Dim overlay, hidden at rest. Every Add, Edit and Delete dialog shows it and also receives
     * it, so the dialog or this class can hide it again.
     */
    private Pane pane;

    /**
     * Despite the name this is an HBox: the category column on the left and the sub-category
     * column on the right.
     */
    private HBox vbxMain;
    private VBox Vbxcategory;
    private VBox Vbxsubcategory;
    private VBox vbHader;
    private VBox hbxHaders;
    private HBox content, contents;
    private TextField txtcategory, txtSubcategory;
    public Label labelhader, labelhadersub;

    private HBox hbxRight, hbxRights;
    private Button btnEdit, btnAdd, btnDelete, btnRefreshCategory;
    private Button btnEditSubCategory, btnAddSubCategory, btnDeleteSubCategory, btnRefreshSubCategory;

    private TableView<AddProductCategory_Modle> tblcatagories;
    /**
     * Raw TableColumn fields. They are created per language in initUI and get their cell value
     * factories later, in cell_factory.
     */
    private TableColumn id, clmCategoryNum, clmDescriptions;

    private TableView<SubCategoryModel> tblSubcatagories;
    private TableColumn clmIDs, clmSubCategory, clmDescription;

    /**
     * businessid scopes every query in this class to one business. language_Name picks Urdu text
     * when it equals "Urdu" and English for any other value, null included.
     */
    public String businessid,language_Name;
    /**
     * Set from outside after construction. Each Add or Edit handler reads it at click time, so a
     * stage assigned later still reaches the dialogs.
     */
    public Stage stage;

    /**
     * Building happens in one pass: the layout, the handlers and the first database load all run
     * inside initUI before the constructor returns.
     */
    public ViewCategories(String language_Name, String businessId) {
        view = new StackPane();
        initUI(view, language_Name, businessId);
    }

    /**
     * Builds every control, chooses the label text and fonts by language, assembles the layout,
     * then calls button_Action and other_Variable_Action. That last call runs the initial queries,
     * so businessid must already be assigned at that point.
     */
    private void initUI(StackPane view, String language_Name, String businessId) {

        pane = new Pane();

        vbxMain = new HBox(10);
        Vbxcategory = new VBox(10);
        Vbxsubcategory = new VBox(10);

        vbHader = new VBox();
        hbxHaders = new VBox();

        content = new HBox(10);
        contents = new HBox(10);

        txtcategory = new TextField();
        txtSubcategory = new TextField();

        hbxRight = new HBox(10);
        hbxRights = new HBox(10);

        tblcatagories = new TableView<>();
        tblSubcatagories = new TableView<>();

        // Only the exact string "Urdu" selects this branch; any other value falls through to
        // English.
        if ("Urdu".equals(language_Name)) {

            // Both branches store the ids first. The refresh and delete code read these fields,
            // not the constructor arguments.
            businessid = businessId;
            this.language_Name = language_Name;

            labelhader = new Label("قسمیں");
            labelhadersub = new Label("ذیلی قسمیں");

            btnEdit = new Button("ترمیم کریں");
            btnAdd = new Button("شامل کریں");
            btnDelete = new Button("حزف کریں");

            btnEditSubCategory = new Button("ترمیم کریں");
            btnAddSubCategory = new Button("شامل کریں");
            btnDeleteSubCategory = new Button("حزف کریں");
            btnRefreshCategory = new Button("تازہ کریں");

            btnRefreshSubCategory = new Button("تازہ کریں");

            id = new TableColumn("#");
            clmCategoryNum = new TableColumn("قسم کا نام");
            clmDescriptions = new TableColumn("وضاحت ");

            clmIDs = new TableColumn("#");
            clmSubCategory = new TableColumn("ذیلی قسم");
            clmDescription = new TableColumn("وضاحت ");

            tblcatagories.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));
            tblSubcatagories.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));

            txtcategory.setPromptText("قسم کا نام");
            txtSubcategory.setPromptText("ذیلی قسم کا نام");

            labelhader.setStyle("-fx-text-fill: black");
            labelhadersub.setStyle("-fx-text-fill: black;-fx-background-color: white;");

            // The font file must be on the classpath. getResource returns null for a missing
            // resource, and toExternalForm would then throw.
            labelhader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));
            labelhadersub.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));

        } else {

            businessid = businessId;
            this.language_Name = language_Name;

            labelhader = new Label("Categories");
            // A negative top inset pulls the English header up by 10 pixels. The Urdu branch does
            // not set this.
            labelhader.setPadding(new Insets(-10, 0, 0, 0));

            labelhadersub = new Label("Sub Categories");
            labelhadersub.setPadding(new Insets(-10, 0, 0, 0));

            btnEdit = new Button("Edit");
            btnAdd = new Button("Add");
            btnDelete = new Button("Delete");

            btnEditSubCategory = new Button("Edit");
            btnAddSubCategory = new Button("Add");
            btnDeleteSubCategory = new Button("Delete");
            btnRefreshCategory = new Button("Refresh");
            btnRefreshSubCategory = new Button("Refresh");

            id = new TableColumn("#");
            clmCategoryNum = new TableColumn("Category Name");
            clmDescriptions = new TableColumn("Description");

            clmIDs = new TableColumn("#");
            clmSubCategory = new TableColumn("Sub Category Name");
            clmDescription = new TableColumn("Description");

            txtcategory.setPromptText("Category");
            txtSubcategory.setPromptText("Sub Category");

            labelhader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            labelhader.setStyle("-fx-text-fill: black;");
            
            labelhadersub.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            labelhadersub.setStyle("-fx-text-fill: black;-fx-background-color: white;");

        }

        // Setting min and max to the same value fixes the "#" column at 70 pixels. The constrained
        // resize policy then spreads the remaining width over the other two columns.
        id.setMaxWidth(70);
        id.setMinWidth(70);

        clmIDs.setMaxWidth(70);
        clmIDs.setMinWidth(70);

        // The category Delete button gets a fixed width of 200. The sub-category Delete button
        // only gets a minimum, so it may grow wider.
        btnDelete.setMinWidth(200);
        btnDelete.setMaxWidth(200);

        btnDeleteSubCategory.setMinWidth(200);

        view.getStylesheets().add("css/Maincss.css");
        view.setStyle("-fx-background-color: #DBE0E7");

        // At 30% opacity the black overlay dims the tables behind a dialog while keeping them
        // visible.
        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");
        pane.setVisible(false);

        vbxMain.setPadding(new Insets(20));
        vbxMain.setAlignment(Pos.CENTER);
        HBox.setHgrow(vbxMain, Priority.ALWAYS);

        // With ALWAYS on both columns, the HBox splits any extra width between the category and
        // sub-category sides.
        HBox.setHgrow(Vbxcategory, Priority.ALWAYS);
        HBox.setHgrow(Vbxsubcategory, Priority.ALWAYS);

        vbHader.setPadding(new Insets(3, 10, 3, 10));
        vbHader.setStyle("-fx-background-color: white;");

        hbxHaders.setPadding(new Insets(3, 10, 3, 10));
        hbxHaders.setStyle("-fx-background-color: white;");

        content.setPadding(new Insets(10));
        content.setStyle("-fx-background-color: white;");

        contents.setPadding(new Insets(10));
        contents.setStyle("-fx-background-color: white;");

        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        hbxRight.setMinWidth(300);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);

        hbxRights.setAlignment(Pos.CENTER_RIGHT);
        hbxRights.setMinWidth(300);
        HBox.setHgrow(hbxRights, Priority.ALWAYS);

        // An unbounded max width plus ALWAYS growth lets the sub-category header stretch across
        // its container, so its white background fills the row.
        labelhadersub.setAlignment(Pos.CENTER_LEFT);
        labelhadersub.setMaxWidth(Double.POSITIVE_INFINITY);
        HBox.setHgrow(labelhadersub, Priority.ALWAYS);

        // The constrained policy keeps the columns within the table width, so no horizontal
        // scrollbar appears. The menu button lets the user hide columns.
        tblcatagories.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        tblcatagories.setTableMenuButtonVisible(true);
        VBox.setVgrow(tblcatagories, Priority.ALWAYS);

        tblSubcatagories.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        tblSubcatagories.setTableMenuButtonVisible(true);
        VBox.setVgrow(tblSubcatagories, Priority.ALWAYS);

        // The order here sets the display order: "#", then name, then description.
        tblSubcatagories.getColumns().addAll(clmIDs, clmSubCategory, clmDescription);
        tblcatagories.getColumns().addAll(id, clmCategoryNum, clmDescriptions);

        hbxRight.getChildren().addAll(btnAdd, btnEdit, btnDelete, btnRefreshCategory);
        hbxRights.getChildren().addAll(btnAddSubCategory, btnEditSubCategory, btnDeleteSubCategory, btnRefreshSubCategory);
        vbHader.getChildren().addAll(labelhader, hbxRight);
        hbxHaders.getChildren().addAll(labelhadersub, hbxRights);
        content.getChildren().addAll(txtcategory);
        contents.getChildren().addAll(txtSubcategory);
        Vbxcategory.getChildren().addAll(vbHader, content, tblcatagories);
        Vbxsubcategory.getChildren().addAll(hbxHaders, contents, tblSubcatagories);
        vbxMain.getChildren().addAll(Vbxcategory, Vbxsubcategory);
        // vbxMain goes first and pane second, so the overlay sits above the tables when it is
        // visible.
        view.getChildren().addAll(vbxMain, pane);

        // Handlers are attached before the data load. The text listeners from button_Action are
        // already in place when other_Variable_Action adds its own.
        button_Action();
        other_Variable_Action();

    }

    /**
     * Wires every button and the two filter fields. Each Add or Edit dialog gets view as its root
     * and pane as its overlay, so it can attach and detach itself the same way the delete dialogs
     * do here.
     */
    private void button_Action() {

        // Opens a blank AddCategories form over the overlay. Nothing in this handler refreshes the
        // table afterwards; the Refresh button reloads it.
        btnAdd.setOnAction(event -> {

            pane.setVisible(true);
            AddCategories category = new AddCategories(this.language_Name, businessid);
            view.getChildren().add(category.getView());
            // The dialog gets the stage value held at click time.
            category.stage = stage;
            category.root = view;
            category.pane = pane;
            category.hbxRight.setVisible(true);
        });

        btnAddSubCategory.setOnAction(event -> {

            pane.setVisible(true);
            AddSubCategories sub_Category = new AddSubCategories(this.language_Name, businessid);
            view.getChildren().add(sub_Category.getView());
            sub_Category.stage = stage;
            sub_Category.root = view;
            sub_Category.pane = pane;
            sub_Category.hbxRight.setVisible(true);

        });

        btnDelete.setOnAction(event -> {

            delete_Product_Category(this.language_Name);

        });

        btnEdit.setOnAction(event -> {

            edit_Product_Category(this.language_Name);
        });

        btnDeleteSubCategory.setOnAction(event -> {
            delete_Sub_product_Category(this.language_Name);
        });

        btnEditSubCategory.setOnAction(event -> {

            edit_Product_sub_Category(this.language_Name);
        });

        // Refresh re-runs the query with the current filter text, so a non-blank filter box still
        // limits the result.
        btnRefreshCategory.setOnAction(event -> {
            refresh_Category();
        });

        btnRefreshSubCategory.setOnAction(event -> {

            refresh_Sub_category();
        });

        // Every text change reloads the category table. other_Variable_Action also adds an
        // InvalidationListener on the same property, so each change reaches refresh_Category
        // through both listeners.
        txtcategory.textProperty().addListener((ChangeListener) (ObservableValue observable, Object oldValue, Object newValue) -> {
            refresh_Category();
        });

        txtSubcategory.textProperty().addListener((ChangeListener) (ObservableValue observable, Object oldValue, Object newValue) -> {
            refresh_Sub_category();
        });

    }

    /**
     * Callers add this StackPane to their scene. Dialogs attach to it as extra children.
     */
    public StackPane getView() {
        return view;
    }

    /**
     * Deletes the selected categories one at a time. Any category whose id appears in the CATEGORY
     * column of PRODUCTS for this business is refused with an alert. For any other category, a
     * DeleteRemarks dialog opens, and its Save button performs the actual delete.
     */
    private void delete_Product_Category(String language_Name) {

        DialogController controller = new DialogController();

        SQL sql = new SQL();

        // model1 only tests whether anything is selected. The loop below works from the full
        // selected list.
        AddProductCategory_Modle model1 = tblcatagories.getSelectionModel().getSelectedItem();
        ObservableList<AddProductCategory_Modle> selected = tblcatagories.getSelectionModel().getSelectedItems();

        if (model1 == null) {

            if ("Urdu".equals(language_Name)) {

                Alerts.showErrorAlertUrdu("", "کوئی ریکارڈ سلیکٹ نھیں کیا");
            } else {

                Alerts.showErrorAlert("Delete Failed!", "No Row Selected");
            }
        }

        for (AddProductCategory_Modle model : selected) {

            try {
                // Despite the variable name, this is the category's numeric ID as a string.
                // PRODUCTS.CATEGORY is compared against the ID, not the display name.
                String catgory_Name = String.valueOf(model.getId());

                ResultSet rs = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"='" + businessid + "' AND \"CATEGORY\"='" + catgory_Name + "'");

                // A single matching product row is enough to block the delete. Only the first row
                // is read.
                if (rs.next()) {

                    if ("Urdu".equals(language_Name)) {
                        Alerts.showErrorAlertUrdu("", "پہلے اس  قسم کے ساتھ مصنوعات حزف کریں");

                    } else {
                        Alerts.showErrorAlert("Edit Failed!", "First delete product against this  category");

                    }

                } else {

                    // The two branches differ only in the alert text and the confirmation method
                    // called. Each adds a DeleteRemarks dialog and leaves the delete to its Save
                    // button.
                    if ("Urdu".equals(language_Name)) {

                        pane.setVisible(true);
                        DeleteRemarks controller1 = new DeleteRemarks(language_Name, businessid);
                        view.getChildren().add(controller1.getView());
                        controller1.Details = "Product Category";
                        controller1.root = view;
                        controller1.pane = pane;

                        // This handler runs later, when Save is pressed. It captures the loop's
                        // model, so each dialog deletes the category it was opened for.
                        controller1.btnSave.setOnAction(event -> {

                            // Blank or whitespace-only remarks are rejected, and the dialog stays
                            // open for another try.
                            if (controller1.txtRemarks.getText().trim().isEmpty()) {

                                Alerts.showErrorAlertUrdu("", " ریمارکس لازمی دیں");

                            } else {

                                // If the user declines the confirmation, nothing happens and the
                                // dialog stays open.
                                if (controller.isMsgDeleteOkUrdu()) {

                                    try {
                                        // An IOException from saving the remarks is logged only.
                                        // The database delete still goes ahead.
                                        controller1.saved_details();
                                    } catch (IOException ex) {
                                        Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    DBConnection con = new DBConnection();
                                    try {

                                        int id = 0;
                                        id = model.getId();

                                        // The ID is bound as a parameter, and the business id is
                                        // part of the SQL text, so only this business's row with
                                        // that ID matches.
                                        PreparedStatement ps = con.getConnection().prepareStatement("DELETE FROM \"CATEGORIES\" WHERE \"ID\"=? AND \"BUSINESS_NAME\"='" + businessid + "'");
                                        ps.setInt(1, id);

                                        // The pending status row is written before the delete
                                        // runs. It uses its own connection, so it stays even if
                                        // the delete then fails.
                                        save_Delete_status("Product_Category", id, businessid, Date.valueOf(LocalDate.now()), "0");

                                        ps.executeUpdate();
                                        con.close();

                                    } catch (SQLException e) {
                                        System.err.println(e.getClass().getName() + ": " + e.getMessage());

                                    }

                                    // Steps the selection back one row when the deleted row was
                                    // the last. For example, with 5 rows and index 4 selected,
                                    // index 3 is selected; with index 2 selected, it stays 2.
                                    int selRow = tblcatagories.getSelectionModel().getSelectedIndex();
                                    if (tblcatagories.getSelectionModel().getSelectedIndex() == tblcatagories.getItems().size() - 1) {
                                        selRow -= 1;
                                    }

                                    tblcatagories.getSelectionModel().select(selRow);

                                    // The dialog is removed from the root and the overlay hidden
                                    // before the reload, so the refreshed table is visible again.
                                    controller1.root.getChildren().remove(controller1.view);
                                    controller1.pane.setVisible(false);

                                    refresh_Category();

                                }

                            }

                        });

                    } else {

                        // Same flow as the Urdu branch, with English alerts and
                        // isMsgDeleteOk(language_Name) as the confirmation step.
                        pane.setVisible(true);
                        DeleteRemarks controller1 = new DeleteRemarks(language_Name, businessid);
                        view.getChildren().add(controller1.getView());
                        controller1.Details = "Product Category";
                        controller1.root = view;
                        controller1.pane = pane;

                        controller1.btnSave.setOnAction(event -> {

                            if (controller1.txtRemarks.getText().trim().isEmpty()) {

                                Alerts.showErrorAlert("", "Must enter remarks");

                            } else {

                                if (controller.isMsgDeleteOk(language_Name)) {

                                    try {
                                        controller1.saved_details();
                                    } catch (IOException ex) {
                                        Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    DBConnection con = new DBConnection();
                                    try {

                                        int id = 0;
                                        id = model.getId();

                                        PreparedStatement ps = con.getConnection().prepareStatement("DELETE FROM \"CATEGORIES\" WHERE \"ID\"=? AND \"BUSINESS_NAME\"='" + businessid + "'");
                                        ps.setInt(1, id);

                                        save_Delete_status("Product_Category", id, businessid, Date.valueOf(LocalDate.now()), "0");

                                        ps.executeUpdate();
                                        con.close();

                                    } catch (SQLException e) {
                                        System.err.println(e.getClass().getName() + ": " + e.getMessage());

                                    }

                                    int selRow = tblcatagories.getSelectionModel().getSelectedIndex();
                                    if (tblcatagories.getSelectionModel().getSelectedIndex() == tblcatagories.getItems().size() - 1) {
                                        selRow -= 1;
                                    }

                                    tblcatagories.getSelectionModel().select(selRow);

                                    controller1.root.getChildren().remove(controller1.view);
                                    controller1.pane.setVisible(false);

                                    refresh_Category();

                                }

                            }

                        });

                    }

                }

            } catch (SQLException ex) {
                // A failed PRODUCTS lookup is logged, and the loop moves on to the next selected
                // item.
                Logger.getLogger(ViewCategories.class.getName()).log(Level.SEVERE, null, ex);
            }

        }

    }

    /**
     * Rebuilds the category table from the database and replaces the table's items with a fresh
     * list. It then selects the first row, or nothing if the list is empty.
     */
    private void refresh_Category() {

        ObservableList<AddProductCategory_Modle> list_Product = FXCollections.observableArrayList();

        AddProductCategory_Modle addProductCategory_Modle;

        try {

            String qury = "";
            // Whitespace-only text counts as empty and loads every category. Any other text is
            // trimmed and must match CATEGORY_NAME exactly. For example, " Shoes " finds "Shoes"
            // but not "Shoes2".
            boolean byName = !txtcategory.getText().trim().isEmpty();

            if (byName) {

                qury = "SELECT * FROM \"CATEGORIES\" WHERE \"BUSINESS_NAME\"=? AND \"CATEGORY_NAME\"=? ORDER BY \"ID\"";

            } else {

                qury = "SELECT * FROM \"CATEGORIES\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"";

            }

            // The "#" column is a running position, not the database ID. Rows ordered by ID 4, 7,
            // 9 show as 1, 2, 3, while the model keeps the real ID for edit and delete.
            int serial_No = 0;
            DBConnection con = new DBConnection();
            PreparedStatement ps = con.getConnection().prepareStatement(qury);
            ps.setString(1, businessid);
            // Parameter 2 exists only in the filtered query, so it is bound only when byName is
            // true.
            if (byName) {
                ps.setString(2, txtcategory.getText().trim());
            }
            ResultSet rs4 = ps.executeQuery();
            while (rs4.next()) {

                serial_No = serial_No + 1;

                int id = rs4.getInt("ID");
                String getCategory = rs4.getString("CATEGORY_NAME");
                String discription = rs4.getString("DESCRIPTION");

                // Constructor arguments by position: display serial, database ID, name,
                // description.
                addProductCategory_Modle = new AddProductCategory_Modle(String.valueOf(serial_No), id, getCategory, discription);

                list_Product.add(addProductCategory_Modle);

            }
            rs4.close();
            con.close();

            tblcatagories.setItems(list_Product);
            // Every reload resets the selection to the first row.
            tblcatagories.getSelectionModel().selectFirst();

        } catch (SQLException ex) {
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Binds each column to a model property by name. PropertyValueFactory looks for a property
     * method, then a getter, so "serial_No" resolves to getSerial_No. The models must expose
     * matching names, or those cells stay empty. The language_Name parameter is not read here.
     */
    public void cell_factory(String language_Name) {

        id.setCellValueFactory(new PropertyValueFactory<>("serial_No"));
        clmCategoryNum.setCellValueFactory(new PropertyValueFactory<>("clmCategoryNum"));
        clmDescriptions.setCellValueFactory(new PropertyValueFactory<>("clmDescriptions"));

        clmIDs.setCellValueFactory(new PropertyValueFactory<>("serial_No"));
        clmSubCategory.setCellValueFactory(new PropertyValueFactory<>("clmSubCategory"));
        clmDescription.setCellValueFactory(new PropertyValueFactory<>("clmDescription"));

    }

    /**
     * Opens one AddCategories form per selected row, prefilled with that row's name and
     * description. It sets ID and IsEdit = true, so the form knows which record it is editing.
     */
    private void edit_Product_Category(String language_Name) {

        AddProductCategory_Modle selectedCategory = tblcatagories.getSelectionModel().getSelectedItem();

        if (selectedCategory == null) {

            if ("Urdu".equals(language_Name)) {

                Alerts.showErrorAlertUrdu("", "کوئی ریکارڈ سلیکٹ نھیں کیا");
            } else {

                Alerts.showErrorAlert("Edit Failed!", "No Row Selected");
            }
        } else {

            ObservableList<AddProductCategory_Modle> selected = tblcatagories.getSelectionModel().getSelectedItems();
            for (AddProductCategory_Modle model : selected) {

                pane.setVisible(true);
                AddCategories controler = new AddCategories(language_Name, businessid);
                view.getChildren().add(controler.getView());
                controler.root = view;
                controler.pane = pane;

                // Focus goes to the name field before the text is set, so the user can start
                // editing straight away.
                controler.txtProductCategory.requestFocus();
                controler.txtProductCategory.setText(model.getClmCategoryNum());
                controler.txtDiscription.setText(model.getClmDescriptions());

                controler.hbxRight.setVisible(true);

                // The real database ID goes to the form here. The "#" serial is only a display
                // value.
                controler.ID = model.getId();
                controler.stage = stage;

                controler.IsEdit = true;

                if ("Urdu".equals(language_Name)) {

                    controler.lblTitle.setText("-:زمرہ جات میں ترمیم کریں:-");

                } else {

                    controler.lblTitle.setText("-:Edit Categories:-");
                }

            }
        }
    }

    /**
     * Loads every category name for this business once and binds them as ControlsFX autocompletion
     * suggestions on the filter field. Later adds or deletes do not update this suggestion list.
     */
    private void categories_list() {

        SQL sql = new SQL();
        try {

            List<Object> list_Customer_email = new ArrayList<>();

            ResultSet rs = sql.execQuery("SELECT \"CATEGORY_NAME\" FROM \"CATEGORIES\" WHERE \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {

                list_Customer_email.add(rs.getString("CATEGORY_NAME"));
            }

            TextFields.bindAutoCompletion(txtcategory, list_Customer_email);

        } catch (SQLException ex) {
            Logger.getLogger(CustomerView.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Sub-category version of delete_Product_Category. It checks PRODUCTS.SUB_CATEGORY for the
     * sub-category ID, deletes from SUB_CATEGORY, and records the module as
     * "Product_Sub_Category".
     */
    private void delete_Sub_product_Category(String language_Name) {

        DialogController controller = new DialogController();

        SQL sql = new SQL();

        SubCategoryModel model1 = tblSubcatagories.getSelectionModel().getSelectedItem();
        ObservableList<SubCategoryModel> selected = tblSubcatagories.getSelectionModel().getSelectedItems();

        if (model1 == null) {

            if ("Urdu".equals(language_Name)) {

                Alerts.showErrorAlertUrdu("", "کوئی ریکارڈ سلیکٹ نھیں کیا");
            } else {

                Alerts.showErrorAlert("Delete Failed!", "No Row Selected");
            }
        }

        for (SubCategoryModel model : selected) {

            try {
                // This holds the sub-category's numeric ID from getClmIDs, compared against
                // PRODUCTS.SUB_CATEGORY.
                String catgory_Name = String.valueOf(model.getClmIDs());

                ResultSet rs = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"='" + businessid + "' AND \"SUB_CATEGORY\"='" + catgory_Name + "'");

                if (rs.next()) {

                    if ("Urdu".equals(language_Name)) {
                        Alerts.showErrorAlertUrdu("", "پہلے اس زیلی قسم کے ساتھ مصنوعات حزف کریں");

                    } else {
                        Alerts.showErrorAlert("Edit Failed!", "First delete product against this sub category");

                    }

                } else {

                    if ("Urdu".equals(language_Name)) {

                        pane.setVisible(true);
                        // In the Urdu branch the connection is created when the dialog opens and
                        // is shared by the Save handler. The English branch creates its connection
                        // inside Save.
                        DBConnection con = new DBConnection();

                        DeleteRemarks controller1 = new DeleteRemarks(language_Name, businessid);
                        view.getChildren().add(controller1.getView());
                        controller1.Details = "Product Sub Category";
                        controller1.root = view;
                        controller1.pane = pane;

                        controller1.btnSave.setOnAction(event -> {

                            if (controller1.txtRemarks.getText().trim().isEmpty()) {

                                Alerts.showErrorAlertUrdu("", " ریمارکس لازمی دیں");

                            } else {

                                if (controller.isMsgDeleteOkUrdu()) {

                                    try {
                                        controller1.saved_details();
                                    } catch (IOException ex) {
                                        Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    try {

                                        int id = 0;
                                        id = model.getClmIDs();

                                        PreparedStatement ps = con.getConnection().prepareStatement("DELETE FROM \"SUB_CATEGORY\" WHERE \"ID\"=? AND \"BUSINESS_NAME\"='" + businessid + "'");
                                        ps.setInt(1, id);

                                        // As with categories, the pending status row is written
                                        // before the delete statement runs.
                                        save_Delete_status("Product_Sub_Category", id, businessid, Date.valueOf(LocalDate.now()), "0");

                                        ps.executeUpdate();
                                        con.close();

                                    } catch (SQLException e) {
                                        System.err.println(e.getClass().getName() + ": " + e.getMessage());

                                    }

                                    int selRow = tblSubcatagories.getSelectionModel().getSelectedIndex();
                                    if (tblSubcatagories.getSelectionModel().getSelectedIndex() == tblSubcatagories.getItems().size() - 1) {
                                        selRow -= 1;
                                    }

                                    tblSubcatagories.getSelectionModel().select(selRow);

                                    controller1.root.getChildren().remove(controller1.view);
                                    controller1.pane.setVisible(false);

                                    refresh_Sub_category();

                                }

                            }

                        });

                    } else {
                        // English counterpart of the branch above: it shows English alerts and
                        // confirms through isMsgDeleteOk(language_Name).
                        pane.setVisible(true);
                        DeleteRemarks controller1 = new DeleteRemarks(language_Name, businessid);
                        view.getChildren().add(controller1.getView());
                        controller1.Details = "Product Sub Category";
                        controller1.root = view;
                        controller1.pane = pane;

                        controller1.btnSave.setOnAction(event -> {

                            if (controller1.txtRemarks.getText().trim().isEmpty()) {

                                Alerts.showErrorAlert("Error", "Must enter remarks");

                            } else {

                                if (controller.isMsgDeleteOk(language_Name)) {

                                    try {
                                        controller1.saved_details();
                                    } catch (IOException ex) {
                                        Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    // This connection is made per Save press and closed after a
                                    // successful delete.
                                    DBConnection con = new DBConnection();
                                    try {

                                        int id = 0;
                                        id = model.getClmIDs();

                                        PreparedStatement ps = con.getConnection().prepareStatement("DELETE FROM \"SUB_CATEGORY\" WHERE \"ID\"=? AND \"BUSINESS_NAME\"='" + businessid + "'");
                                        ps.setInt(1, id);
                                        save_Delete_status("Product_Sub_Category", id, businessid, Date.valueOf(LocalDate.now()), "0");
                                        ps.executeUpdate();
                                        con.close();

                                    } catch (SQLException e) {
                                        System.err.println(e.getClass().getName() + ": " + e.getMessage());

                                    }

                                    // Same last-row rule as for categories: deleting the last row
                                    // selects the one before it.
                                    int selRow = tblSubcatagories.getSelectionModel().getSelectedIndex();
                                    if (tblSubcatagories.getSelectionModel().getSelectedIndex() == tblSubcatagories.getItems().size() - 1) {
                                        selRow -= 1;
                                    }

                                    tblSubcatagories.getSelectionModel().select(selRow);

                                    controller1.root.getChildren().remove(controller1.view);
                                    controller1.pane.setVisible(false);

                                    refresh_Sub_category();

                                }

                            }

                        });

                    }

                }

            } catch (SQLException ex) {
                Logger.getLogger(ViewCategories.class.getName()).log(Level.SEVERE, null, ex);
            }

        }

    }

    /**
     * Reloads the sub-category table. It follows the same rules as refresh_Category, but matches
     * the NAME column and reads the SUB_CATEGORY table.
     */
    private void refresh_Sub_category() {

        ObservableList<SubCategoryModel> list_Product_sub_Category = FXCollections.observableArrayList();

        SubCategoryModel addProductCategory_Modle;

        try {

            String qury = "";
            // A non-blank filter is trimmed and must equal NAME exactly. A blank filter lists
            // every sub-category of the business.
            boolean byName = !txtSubcategory.getText().trim().isEmpty();

            if (byName) {

                qury = "SELECT * FROM \"SUB_CATEGORY\" WHERE \"BUSINESS_NAME\"=? AND \"NAME\"=? ORDER BY \"ID\"";

            } else {

                qury = "SELECT * FROM \"SUB_CATEGORY\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"";

            }

            int serial_No = 0;
            DBConnection con = new DBConnection();
            PreparedStatement ps = con.getConnection().prepareStatement(qury);
            ps.setString(1, businessid);
            if (byName) {
                ps.setString(2, txtSubcategory.getText().trim());
            }
            ResultSet rs4 = ps.executeQuery();
            while (rs4.next()) {

                serial_No = serial_No + 1;

                int id = rs4.getInt("ID");
                String getCategory = rs4.getString("NAME");
                String discription = rs4.getString("DESCRIPTION");

                // Serials restart at 1 on every reload and follow ID order.
                addProductCategory_Modle = new SubCategoryModel(String.valueOf(serial_No), id, getCategory, discription);

                list_Product_sub_Category.add(addProductCategory_Modle);

            }
            rs4.close();
            con.close();

            tblSubcatagories.setItems(list_Product_sub_Category);
            tblSubcatagories.getSelectionModel().selectFirst();

        } catch (SQLException ex) {
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Opens AddSubCategories forms in edit mode, one per selected sub-category. Each form is
     * prefilled and carries the database ID from getClmIDs.
     */
    private void edit_Product_sub_Category(String language_Name) {

        SubCategoryModel selectedSubCategory = tblSubcatagories.getSelectionModel().getSelectedItem();

        if (selectedSubCategory == null) {

            if ("Urdu".equals(language_Name)) {

                Alerts.showErrorAlertUrdu("", "کوئی ریکارڈ سلیکٹ نھیں کیا");
            } else {

                Alerts.showErrorAlert("Edit Failed!", "No Row Selected");
            }

        } else {

            ObservableList<SubCategoryModel> selected = tblSubcatagories.getSelectionModel().getSelectedItems();
            for (SubCategoryModel model : selected) {

                pane.setVisible(true);
                AddSubCategories controler = new AddSubCategories(language_Name, businessid);
                view.getChildren().add(controler.getView());
                controler.root = view;
                controler.pane = pane;

                controler.txtProductCategory.requestFocus();
                controler.txtProductCategory.setText(model.getClmSubCategory());
                controler.txtDiscription.setText(model.getClmDescription());
                controler.hbxRight.setVisible(true);

                // IsEdit and ID together tell the form to update this record rather than add a new
                // one.
                controler.ID = model.getClmIDs();
                controler.IsEdit = true;
                controler.stage = stage;

                if ("Urdu".equals(language_Name)) {

                    controler.lblTitle.setText("-:ذیلی زمرہ جات میں ترمیم کریں:-");

                } else {

                    controler.lblTitle.setText("-:Edit SubCategories:-");
                }

            }

        }

    }

    /**
     * Fills the sub-category filter's autocompletion from SUB_CATEGORY.NAME once, at setup.
     */
    private void Sub_categories_List() {

        SQL sql = new SQL();
        try {

            List<Object> list_Sub_category = new ArrayList<>();

            ResultSet rs = sql.execQuery("SELECT \"NAME\" FROM \"SUB_CATEGORY\" WHERE \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {

                list_Sub_category.add(rs.getString("NAME"));
            }
            TextFields.bindAutoCompletion(txtSubcategory, list_Sub_category);

        } catch (SQLException ex) {
            Logger.getLogger(CustomerView.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Runs once, from initUI: it loads both tables, binds the columns, adds a second pair of text
     * listeners and sets up autocompletion. The tables are filled before the cell factories exist,
     * and the factories then apply to the rows already present.
     */
    public void other_Variable_Action() {

        refresh_Category();
        refresh_Sub_category();

        cell_factory(language_Name);

        // This adds to the ChangeListener from button_Action. Both listeners call the same refresh
        // on each edit.
        txtcategory.textProperty().addListener((InvalidationListener) (Observable observable) -> {
            refresh_Category();

        });

        txtSubcategory.textProperty().addListener((InvalidationListener) (Observable observable) -> {

            refresh_Sub_category();
        });

        // Autocompletion is bound last, after the first load, using the names present at that
        // moment.
        categories_list();
        Sub_categories_List();
    }

    /**
     * Inserts one row into TBL_MARIA_DELETE_STATUS with STATUS "Pending" and the given date,
     * module name, module ID, delete id and business id. Both delete paths pass "0" as
     * id_For_delete and today's date. A SQLException is logged, not rethrown, so the caller
     * carries on with the delete.
     */
    public void save_Delete_status(String module_Name, int module_Id, String business_Id, Date date, String id_For_delete) {

        DBConnection con = new DBConnection();
        try {

            // The values go into the six placeholders in the order of the column list: STATUS,
            // DATE, MODULE_NAME, MODULE_ID, ID_FOR_DELETE, BUSINESS_ID.
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_DELETE_STATUS\"(\n" + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",\"ID_FOR_DELETE\", \"BUSINESS_ID\") VALUES(?,?, ?,?,?,?)");
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, id_For_delete);
            ps.setString(6, business_Id);

            ps.executeUpdate();

        } catch (SQLException ex) {
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

}
