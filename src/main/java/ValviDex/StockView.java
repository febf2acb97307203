/*
 * Shows a stock screen for one business with two tables: products that match a search box, and
 * below them the batches of whichever product is selected. Construction builds the layout, runs an
 * expiry alert check, loads both tables from the database through SQL, binds their cell factories
 * and sets up autocomplete and event handlers. Every query is built by string concatenation with
 * single quotes doubled and is limited to the stored businessId. The selected product row drives
 * the detail table through its barcode. The Add button opens an AddStockView on the same
 * StackPane, dimmed by a shared overlay pane. Labels and alerts switch to Urdu text when
 * language_Name is exactly "Urdu".
 */
package ValviDex;

import AddForms.AddStockView;

import Data_Models.stock_model;

import TalneNia.Alerts;

import database.SQL;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.beans.InvalidationListener;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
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

/**
 * Holds all its controls in fields because the constructor, the reload methods and the event
 * handlers all reach the same controls after construction.
 */
public class StockView {

    /**
     * Root returned by getView; initUI reaches it both through this field and through its root
     * parameter, which are the same object.
     */
    private final StackPane view;
    /**
     * Translucent black overlay stacked above vbxMain; it stays hidden until Add opens the stock
     * form and is handed to that form along with view.
     */
    private Pane pane;
    private VBox vbxMain;
    private HBox hbxHader;
    private HBox hbxHader2;
    private HBox content;
    private Button btnClose;
    private Label lblHader;
    private HBox hbxRight;
    private Button btnAdd;
    private Button btnRefresh;
    private TextField txtSearch_By;
    /**
     * Upper table: one row per product of the business whose name matches the search text.
     */
    private TableView<stock_model> tblStock;
    private TableColumn clmid;
    private TableColumn clmBarCode;
    private TableColumn clmProductName;
    private TableColumn clmCompanyName;
    private TableColumn clmProductCategory;
    private TableColumn clmSubCategory;
    private TableColumn clmUOM;
    private TableColumn clmQTY;
    /**
     * Lower table: batch rows from NEW_PRODUCT for the product selected in tblStock, matched by
     * barcode.
     */
    private TableView<stock_model> tblStockdetails;
    private TableColumn clmSrNo;
    private TableColumn clmBatchNo;
    private TableColumn clmAvailableQty;
    private TableColumn clmExpiryDpk;
    /**
     * Stored copy of the language; stock_Quantity reads this field, while the other methods take
     * the language as a parameter.
     */
    private String language_Name;
    private double total_Qty = 0;
    /**
     * Every query filters BUSINESS_NAME by this value; initUI stores it in both language branches
     * before other_Variable_actions runs the first query.
     */
    public String businessId = "";
    /**
     * Not assigned in this class; whatever it holds when Add is clicked is passed to AddStockView.
     */
    public Stage stage;

    public StockView(String language_Name, String businessId) {
        // view must be assigned before initUI runs, because initUI styles it through the field.
        final StackPane root = view = new StackPane();
        initUI(root, language_Name, businessId);
    }

    private void initUI(StackPane root, String language_Name, String businessId) {
        pane = new Pane();
        vbxMain = new VBox(10);
        hbxHader = new HBox(10);
        hbxHader2 = new HBox(10);
        content = new HBox(10);
        btnClose = new Button("X");
        hbxRight = new HBox(10);
        txtSearch_By = new TextField();
        tblStock = new TableView<>();
        tblStockdetails = new TableView<>();

        view.getStylesheets().add("css/Maincss.css");
        view.setStyle("-fx-background-color: #DBE0E7");

        // Any value other than exactly "Urdu", including null, takes the English branch; both
        // branches store language_Name and businessId the same way.
        if ("Urdu".equals(language_Name)) {
            this.language_Name = language_Name;
            this.businessId = businessId;
            lblHader = new Label("مال کی تفصیلات");
            btnAdd = new Button("شامل کریں");
            btnRefresh = new Button("تازہ کریں");
            clmSrNo = new TableColumn("#");
            clmBarCode = new TableColumn("بار کوڈ");
            clmProductName = new TableColumn("شے کا نام");
            clmCompanyName = new TableColumn( " کمپنی کا نام");
            clmProductCategory = new TableColumn("قسم");
            clmSubCategory = new TableColumn("ذیلی قسم");
            clmid = new TableColumn("#");
            clmBatchNo = new TableColumn("بیچ نمبر");
            clmAvailableQty = new TableColumn("دستیاب مقدار");
            clmExpiryDpk = new TableColumn("ایکسپائری کی تاریخ");
            clmQTY = new TableColumn("دستیاب مقدار");
            clmUOM = new TableColumn( "یونٹ");
            txtSearch_By.setPromptText("اشیا کے ذریعہ تلاش کریں");
            // The Urdu header font is loaded from the classpath, so the font file must be bundled
            // for getResource to return a URL here.
            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));
            tblStock.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));
            lblHader.setStyle("-fx-text-fill: black");
        } else {
            this.language_Name = language_Name;
            this.businessId = businessId;
            lblHader = new Label("Stock Details");
            // Negative top and bottom insets pull the English header tighter into the header bar.
            lblHader.setPadding(new Insets(-10, 0, -10, 0));
            btnAdd = new Button("Add");
            btnRefresh = new Button("Refresh");
            clmSrNo = new TableColumn("#");
            clmBarCode = new TableColumn("Bar Code");
            clmProductName = new TableColumn("Product Name");
            clmCompanyName = new TableColumn("Company");
            clmProductCategory = new TableColumn("Product Category");
            clmSubCategory = new TableColumn("Sub Categories");
            clmQTY = new TableColumn("Avail Qty");
            clmUOM = new TableColumn( "UOM");
            clmid = new TableColumn("#");
            clmBatchNo = new TableColumn("Batch No");
            clmAvailableQty = new TableColumn("Available Qty");
            clmExpiryDpk = new TableColumn("Expiry Date");
            txtSearch_By.setPromptText("Search By Items");
            lblHader.setStyle("-fx-text-fill: black;");
           
            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
        }

        tblStockdetails.setMinHeight(190.0);
        clmSrNo.setMinWidth(85);
        clmBatchNo.setMinWidth(85);
        clmAvailableQty.setMinWidth(120);
        clmExpiryDpk.setMinWidth(95);

        tblStock.setMinHeight(190.0);
        clmid.setMaxWidth(70);
        // clmSrNo got a minimum of 85 above; the later setMinWidth(70) wins, and with its maximum
        // also 70 the column is fixed at 70 pixels, as is clmid.
        clmSrNo.setMaxWidth(70);
        clmid.setMinWidth(70);
        clmSrNo.setMinWidth(70);

        clmProductName.setMinWidth(150);
        clmCompanyName.setMinWidth(180);
        clmSubCategory.setMinWidth(120);
        clmProductCategory.setMinWidth(150);
        clmBarCode.setMinWidth(80);
        clmQTY.setMinWidth(110);
        clmUOM.setMinWidth(60);

        // The overlay is only made visible while the add form is open.
        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");
        pane.setVisible(false);
        // The barcode column is hidden but still filled, since the detail lookup and the Add form
        // read the barcode from the row model; the table menu button lets the user show it again.
        clmBarCode.setVisible(false);

        vbxMain.setPadding(new Insets(20));
        hbxHader.setPadding(new Insets(0, 10, 0, 10));
        hbxHader.setStyle("-fx-background-color: white;");
        hbxHader2.setMinWidth(135);
        content.setPadding(new Insets(10));
        content.setStyle("-fx-background-color: white;");
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);

        //set customize width of table
        tblStock.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        tblStock.setTableMenuButtonVisible(true);
        VBox.setVgrow(tblStock, Priority.ALWAYS);

        tblStockdetails.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        tblStockdetails.setTableMenuButtonVisible(true);
        VBox.setVgrow(tblStockdetails, Priority.ALWAYS);

        tblStockdetails.getColumns().addAll(clmSrNo, clmBatchNo, clmAvailableQty, clmExpiryDpk);
        tblStock.getColumns().addAll(clmid, clmBarCode, clmProductName, clmCompanyName, clmProductCategory, clmSubCategory, clmUOM, clmQTY);

        hbxRight.getChildren().addAll(btnAdd, btnRefresh);
        hbxHader.getChildren().addAll(hbxHader2, hbxRight);
        hbxHader2.getChildren().addAll(lblHader);
        content.getChildren().addAll(btnClose, txtSearch_By);
        vbxMain.getChildren().addAll(hbxHader, content, tblStock, tblStockdetails);
        // pane is added after vbxMain so it draws on top of the whole screen when visible.
        root.getChildren().addAll(vbxMain, pane);
        // Runs last, once every control exists, because it loads data into the tables and attaches
        // handlers to them.
        other_Variable_actions(language_Name);
    }

    public StackPane getView() {
        return view;
    }

    // quotes are doubled so a value stays inside its SQL string literal
    private static String escapeLiteral(String value) {
        // null passes through unchanged, and string concatenation then writes the text null
        // between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Collects one expiry notice per product that has an expiry date and an ON row in
     * EXPIRY_ALERT, then shows all of them in a single alert.
     */
    private void check_Stock_qty(String language_Name) {
        try {
            boolean ok = false;
            SQL sql = new SQL();
            double total_Qty = 0;
            String product_name = "";
            String message = "";
            int num = 0;
            // Only products of this business with a non-null EXPIRY_DATE are checked.
            ResultSet rs2 = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"='" + escapeLiteral(businessId) + "' AND \"EXPIRY_DATE\" IS NOT NULL");
            while (rs2.next()) {
                product_name = rs2.getString("P_NAME");
                // quotes in the product name are doubled so the literal stays intact
                String safe_Product_name = product_name == null ? null : product_name.replace("'", "''");
                // Only the first ON alert row for each product name is read, since the result is
                // advanced with if rather than while.
                ResultSet rs = sql.execQuery("SELECT * FROM \"EXPIRY_ALERT\" WHERE \"P_NAME\" = '" + safe_Product_name + "'"
                        + "  AND \"EXPIRE_STATUS\" = 'ON'  AND \"BUSINESS_NAME\"='" + escapeLiteral(businessId) + "'");
                if (rs.next()) {
                    String expire_Product_name = rs.getString("P_NAME");
                    String batchNO = rs.getString("BATCH_NO");
                    String remaingDay = rs.getString("EXPIRY_DAYS");
                    String expirDate = sql.getDateFormate(rs, "EXPIRY_DATE");
                    // ok records that at least one alert row was found, and num numbers the
                    // message lines, giving 1. and 2. when two products have alerts.
                    ok = true;
                    num++;
                    if (expirDate.equals(LocalDate.now())) {
                        if ("Urdu".equals(language_Name)) {
                            message = message + num + ". " + expire_Product_name + "\n" + "بیچ نمبر : " + batchNO + "  آج ایکسپائر ہو گا\n";
                        } else {
                            message = message + num + ".  " + expire_Product_name + " having batch No: " + batchNO + " will be expire today.\n";
                        }
                    } else {
                        if ("Urdu".equals(language_Name)) {
                            message = message + num + ". " + expire_Product_name + "\n" + "بیچ نمبر : " + batchNO + " " + remaingDay + "  دن میں  " + expirDate + "   تاریخ کو ایکسپائر ہو گا\n";
                        } else {
                            message = message + num + ".  " + expire_Product_name + " having batch No: " + batchNO + " will expire on " + expirDate + " with in " + remaingDay + " days.\n";
                        }
                    }
                }

            }
            // Nothing is shown when no product had an ON alert row.
            if (ok) {
                if ("Urdu".equals(language_Name)) {
                    Alerts.showErrorAlertUrdu("", "براہ کرم مندرجہ ذیل میعاد ختم ہونے کا انتباہ نوٹ کریں\n " + message);
                } else {
                    Alerts.showErrorAlert("Error", "Please note the following expiry alert" + "\n" + message);
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(Product_View.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Builds a low-stock list: each product row's QTY becomes the threshold for an ALERT query
     * over ON rows of the business, and every alert name returned is appended as a numbered line.
     */
    public void stock_Quantity() {
        try {
            String query = "";
            SQL sql = new SQL();
            String message = "";
            int num = 0;
            String productName = "";
            query = "SELECT * FROM \"PRODUCTS\"WHERE  \"BUSINESS_NAME\" = '" + escapeLiteral(businessId) + "'";
            ResultSet rs = sql.execQuery(query);
            while (rs.next()) {
                int quantity = rs.getInt("QTY");
                // With products at QTY 5 and 20 and one ON alert row at QTY 10, the first pass
                // finds nothing because 10 <= 5 is false, and the second adds that name, giving
                // the message "1.name".
                ResultSet rs1 = sql.execQuery("SELECT DISTINCT(\"P_NAME\") AS Product FROM \"ALERT\" WHERE \"ALERT_STATUS\"='ON' AND \"BUSINESS_NAME\" = '" + escapeLiteral(businessId) + "' AND \"QTY\"<='" + quantity + "'");
                while (rs1.next()) {
                    productName = rs1.getString("Product");
                    num++;
                    message = message + num + "." + productName + "\n";
                }
            }
            // productName only changes once an alert row is read, so it serves as the
            // found-anything test; the English path uses a save alert and the Urdu path an error
            // alert.
            if (productName != "") {
                if ("Urdu".equals(language_Name)) {
                    Alerts.showErrorAlertUrdu("", "براۓ مہربانی نوٹ کریں ان مصنوعات کا مال بہت کم ہے\n" + message);
                } else {
                    Alerts.showSaveAlert("Information", "Please note these products have very low stock" + "\n" + message);
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(StockView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Feeds the search box autocomplete with each distinct product name of the business; the
     * suggestions are the names present when this runs.
     */
    private void products_List(String language_Name) {
        SQL sql = new SQL();
        try {
            List<Object> products_List = new ArrayList<>();
            ResultSet rs = sql.execQuery("SELECT DISTINCT (\"P_NAME\") as item FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = '" + escapeLiteral(businessId) + "'");
            while (rs.next()) {
                products_List.add(rs.getString("item"));
            }
            TextFields.bindAutoCompletion(txtSearch_By, products_List);
        } catch (SQLException ex) {
            Logger.getLogger(StockView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Reloads the product table from the current search text and selects its first row; once the
     * selection listener is attached, a change in the selected item also reloads the batch table.
     */
    public void Refresh(String language_Name) {
        ObservableList<stock_model> list = stock_List(language_Name);
        tblStock.setItems(list);
        tblStock.getSelectionModel().selectFirst();
    }

    /**
     * Returns one model per matching product, with category, sub-category and UOM IDs replaced by
     * their names.
     */
    private ObservableList<stock_model> stock_List(String language_Name) {
        ObservableList<stock_model> list = FXCollections.observableArrayList();
        SQL sql = new SQL();
        int serial_No = 0;
        try {
            String query = "";
            // quotes in the search text are doubled so the literal stays intact
            query = "SELECT * FROM \"PRODUCTS\"WHERE \"P_NAME\" LIKE '%" + txtSearch_By.getText().replace("'", "''") + "%'AND \"BUSINESS_NAME\" = '" + escapeLiteral(businessId) + "' ORDER BY \"ID\"";
            try (ResultSet rs = sql.execQuery(query)) {
                while (rs.next()) {
                    // serial_No counts product rows in query order and fills the displayed #
                    // column, so it restarts at 1 on each reload regardless of ID.
                    serial_No++;
                    int id = rs.getInt("ID");
                    String barcode = rs.getString("BARCODE");
                    String poductNmae = rs.getString("P_NAME");
                    String companyName = rs.getString("COMPANY_NAME");
                    String productCategory = rs.getString("CATEGORY");
                    String subCategory = rs.getString("SUB_CATEGORY");
                    String uom = rs.getString("UOM");
                    String qty = rs.getString("QTY");
                    stock_model productViewModel = null;
                    // CATEGORY, SUB_CATEGORY and UOM in PRODUCTS hold IDs; the three nested
                    // lookups turn them into names, and a model is built only inside the innermost
                    // loop.
                    String query1 = "SELECT * From \"CATEGORIES\" WHERE \"ID\" = '" + escapeLiteral(productCategory) + "' AND \"BUSINESS_NAME\"='" + escapeLiteral(businessId) + "'";
                    ResultSet rs1 = sql.execQuery(query1);
                    while (rs1.next()) {
                        String category = rs1.getString("CATEGORY_NAME");
                        String query2 = "SELECT * From \"SUB_CATEGORY\" WHERE \"ID\" = '" + escapeLiteral(subCategory) + "' AND \"BUSINESS_NAME\"='" + escapeLiteral(businessId) + "'";
                        ResultSet rs2 = sql.execQuery(query2);
                        while (rs2.next()) {
                            String product_Sub_category = rs2.getString("NAME");
                            String query3 = "SELECT * From \"UOM\" WHERE \"ID\" = '" + escapeLiteral(uom) + "' AND \"BUSINESS_NAME\"='" + escapeLiteral(businessId) + "'";
                            // The unit name comes from the CATEGORY_NAME column of the UOM table;
                            // if several rows match at any level, the last model built is the one
                            // kept.
                            ResultSet rs3 = sql.execQuery(query3);
                            while (rs3.next()) {
                                productViewModel = new stock_model(
                                        String.valueOf(serial_No),
                                        id,
                                        barcode,
                                        poductNmae,
                                        companyName,
                                        category,
                                        product_Sub_category,
                                        rs3.getString("CATEGORY_NAME"),
                                        qty);
                            }
                        }
                    }
                    // When any of the three lookups finds no row, productViewModel is still null
                    // here and that null is added to the list as is.
                    list.add(productViewModel);
                }
            }
        } catch (SQLException e) {
            Logger.getLogger(StockView.class.getName()).log(Level.SEVERE, null, e);
        }
        return list;
    }

    /**
     * Reloads the batch table for the current product selection and selects its first batch.
     */
    public void refresh_Stock_detail(String language_Name) {
        ObservableList<stock_model> list = stock_List_detail(language_Name);
        tblStockdetails.setItems(list);
        tblStockdetails.getSelectionModel().selectFirst();
    }

    private ObservableList<stock_model> stock_List_detail(String language_Name) {
        ObservableList<stock_model> list = FXCollections.observableArrayList();
        try {
            ObservableList<stock_model> selected;
            selected = tblStock.getSelectionModel().getSelectedItems();
            String barcode = "";
            // The loop leaves barcode set to the last selected item's barcode; with the table's
            // default single selection that is the one selected row, and with nothing selected
            // barcode stays empty.
            for (stock_model modle : selected) {
                barcode = modle.getBarCode();
            }
            int serial_No = 0;
            SQL sql = new SQL();
            String query = "";
            // Batches are the NEW_PRODUCT rows of this business that share the selected product's
            // barcode.
            query = "SELECT * FROM \"NEW_PRODUCT\"WHERE \"BARCODE\"='" + escapeLiteral(barcode) + "'  AND \"BUSINESS_NAME\" = '" + escapeLiteral(businessId) + "'";
            ResultSet rs = sql.execQuery(query);
            while (rs.next()) {
                // The batch serial restarts at 1 for each selected product and is separate from
                // the product table's serial.
                serial_No++;
                int id = rs.getInt("ID");
                String batchNo = rs.getString("BATCH_NO");
                String qty = rs.getString("QUANTITY");
                String expiryDate = sql.getDateFormate(rs, "EXPIRY_DATE");
                stock_model productViewModel = new stock_model(
                        String.valueOf(serial_No),
                        id,
                        batchNo,
                        qty, expiryDate);
                list.add(productViewModel);
            }
        } catch (SQLException ex) {
            Logger.getLogger(StockView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return list;
    }

    /**
     * Loads both tables, then binds the product columns to stock_model properties by name, so each
     * property string must match a getter on stock_model; the search listener calls this on every
     * text change.
     */
    public void cell_Factory(String language_Name) {
        Refresh(language_Name);
        refresh_Stock_detail(language_Name);
        // clmid shows the running serial number, not the database ID.
        clmid.setCellValueFactory(new PropertyValueFactory<>("serial_No"));
        clmBarCode.setCellValueFactory(new PropertyValueFactory("barCode"));
        clmProductName.setCellValueFactory(new PropertyValueFactory("productName"));
        clmCompanyName.setCellValueFactory(new PropertyValueFactory("companyName"));
        clmProductCategory.setCellValueFactory(new PropertyValueFactory("productCategory"));
        clmSubCategory.setCellValueFactory(new PropertyValueFactory("subCategory"));
        clmUOM.setCellValueFactory(new PropertyValueFactory("uom"));
        clmQTY.setCellValueFactory(new PropertyValueFactory("qty"));

    }

    /**
     * Binds the batch columns by property name; these must match stock_model getters for values to
     * appear.
     */
    public void cell_Factory_ovwerAll_stock() {
        clmSrNo.setCellValueFactory(new PropertyValueFactory<>("serial_No_single"));
        clmBatchNo.setCellValueFactory(new PropertyValueFactory<>("batchNo"));
        clmAvailableQty.setCellValueFactory(new PropertyValueFactory<>("availableQty"));
        clmExpiryDpk.setCellValueFactory(new PropertyValueFactory<>("expiryDpk"));
    }

    private void other_Variable_actions(String language_Name) {

        // The expiry check runs before any table is loaded, so its alert is requested during
        // construction.
        check_Stock_qty(language_Name);
        // cell_Factory loads the detail table explicitly because the selection listener below is
        // not attached yet when Refresh selects the first row.
        cell_Factory(language_Name);
        cell_Factory_ovwerAll_stock();
        products_List(language_Name);
        // Any text change, whether typed, picked from autocomplete or cleared, reloads both tables
        // through cell_Factory.
        txtSearch_By.textProperty().addListener((InvalidationListener) observable -> {
            cell_Factory(language_Name);
        });
        // Fires on every selection change, including those caused by Refresh replacing the items
        // and selecting the first row.
        tblStock.getSelectionModel().selectedItemProperty().addListener((observable, oldSelection, newSelection) -> {
            refresh_Stock_detail(language_Name);
        });
        btnAdd.setOnAction(event -> {
            ObservableList<stock_model> model;
            model = tblStock.getSelectionModel().getSelectedItems();
            // Adding stock needs a selected product; otherwise an error is shown and no form
            // opens.
            if (model.isEmpty()) {
                if ("Urdu".equals(language_Name)) {
                    Alerts.showErrorAlertUrdu("", "کوئی ریکارڈ سلیکٹ نھیں کیا");
                } else {
                    Alerts.showErrorAlert("Error", "No Row Selected");
                }

            } else {
                // The overlay is shown first and the form's view is then added last to the
                // StackPane, so the form draws above both vbxMain and the overlay.
                pane.setVisible(true);
                AddStockView addStk = new AddStockView(language_Name, businessId);
                view.getChildren().add(addStk.getView());
                // The form receives this root, the overlay and the stage through its public
                // fields.
                addStk.root = view;
                addStk.pane = pane;
                addStk.stage = stage;
                // Copies the selected product's barcode, id and name into the form and locks the
                // barcode field, so the form stays tied to that product.
                for (stock_model model1 : model) {

                    addStk.txtBarcode.setText(model1.getBarCode());
                    addStk.txtBarcode.setEditable(false);
                    addStk.product_Id = model1.getId();
                    addStk.p_Name = model1.getProductName();
                }
            }
        });
        btnRefresh.setOnAction(event -> {
            Refresh(language_Name);
        });
        // Clearing the box already fires the text listener, which reloads both tables; the
        // explicit Refresh then reloads the product table once more.
        btnClose.setOnAction((ActionEvent event) -> {
            txtSearch_By.clear();
            Refresh(language_Name);
        });

    }

}
