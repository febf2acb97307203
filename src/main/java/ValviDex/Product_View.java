/*
 * Builds a JavaFX product screen for one business: a header with Add, Edit, Delete and Refresh
 * buttons, a row of filters, and a table of products read from the database. Construction lays out
 * the controls, then other_Variable_actions runs a low-stock check, binds the columns, loads rows,
 * fills autocompletion lists and attaches listeners. After that, every filter edit reruns
 * cell_Factory, which rebinds the columns and calls Refresh to requery through product_List. Add
 * and Edit open an AddProductView popup and Delete opens a DeleteRemarks popup; each is stacked
 * inside view over a dimming pane, and the popup is given that pane so it can hide it and remove
 * itself.
 */
package ValviDex;

import AddForms.AddProductView;
import AddForms.DeleteRemarks;

import Data_Models.Product_Model;

import TalneNia.Alerts;
import TalneNia.DialogController;
import TalneNia.Func;
import TalneNia.Return_Value;

import database.DBConnection;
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
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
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
 * The whole screen lives in one StackPane. A caller gets it from getView and may assign stage,
 * which is passed on to the add and edit popups. The language name given to the constructor is
 * passed down to every method, and only the exact value Urdu switches text and alerts to Urdu.
 */
public class Product_View {
    /**
     * Root of the screen. The main VBox is its first child and the overlay pane its second, and
     * popups are appended after both so they draw above everything else.
     */
    private final StackPane view;
    /**
     * Dimming overlay. It stays hidden until a popup opens, and the popup receives a reference to
     * it so it can hide it again when it closes.
     */
    private Pane pane;
    ProgressIndicator prograce;
    private VBox vboxMane;
    private HBox hboxhader;
    private HBox hboxhader2;
    private HBox content;
    private HBox hbxBtn;
    private HBox hbxRight;
    private TextField txtProductName, txtBarcode, txtCompany;
    private DatePicker startDate, endDate;
    private Label labelhader;
    private Button btnAdd, btnEdit, BtnDelete, BtnRefresh, BtnClose;
    private TableView<Product_Model> tblProduct;
    private TableColumn clmNo, clmBarcode, clmProductNmae, clmCompanyName, clmDescription, clmBatchNo, clmModel, clmSize, clmWeight;
    private TableColumn clmUnitPurchase, clmTotalPurchase, clmWholeSalePrice, clmSalesPrice, clmComment;
    private TableColumn ExpiryDate;
    /**
     * Copied from the constructor argument in both language branches. It scopes every query,
     * delete and insert in this class to one business.
     */
    public String businessid = "";
    /**
     * Nothing in this class assigns it. The code that creates the view sets it, and it is copied
     * into each AddProductView opened from Add or Edit.
     */
    public Stage stage;

    //Main Constructor 
    public Product_View(String language_Name, String businessId) {
        // Assigns the final view field inside the argument list, so initUI builds into the same
        // StackPane that getView later returns.
        initUI(this.view = new StackPane(), language_Name, businessId);
    }

    /**
     * Creates and styles every control, adds the columns to the table, and assembles the layout.
     * It then calls other_Variable_actions, which loads data into the controls built here, so that
     * call has to stay last.
     */
    private void initUI(StackPane view,String language_Name, String businessId) {
        //Dimming overlay shown behind popups
        pane = new Pane();
        //Loading Modal 
        prograce = new ProgressIndicator();
        prograce.setVisible(false);
        prograce.setPrefSize(50, 50);
        prograce.setMinSize(50, 50);
        prograce.setMaxSize(50, 50);

        vboxMane = new VBox(10);
        hboxhader = new HBox(10);
        hboxhader2 = new HBox(10);
        content = new HBox(10);
        txtProductName = new TextField();
        hbxRight = new HBox(10);
        txtBarcode = new TextField();
        txtCompany = new TextField();
        startDate = new DatePicker();
        endDate = new DatePicker();
        BtnClose = new Button("X");
        hbxBtn = new HBox(10);
        // Letting the button box and the right-hand header box grow horizontally, together with
        // right alignment, pushes the action buttons to the right edge of the header.
        HBox.setHgrow(hbxBtn, Priority.ALWAYS);
        hbxBtn.setAlignment(Pos.CENTER_RIGHT);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        tblProduct = new TableView();
        txtProductName = new TextField();
        // Only the exact string Urdu selects the Urdu labels and the Jauhar font; any other value,
        // including null, falls to the English branch. Both branches have to create every button
        // and column, because the shared code after the branch uses all of them.
        if ("Urdu".equals(language_Name)) {
            businessid = businessId;
            labelhader = new Label("مصنوعات کی تفصیلات");
            btnAdd = new Button("شامل کریں");
            btnEdit = new Button("ترمیم کریں");
            BtnDelete = new Button("حذف کریں");
            BtnRefresh = new Button("تازہ کریں");
            clmNo = new TableColumn("#");
            clmBarcode = new TableColumn("بار کوڈ");
            clmProductNmae = new TableColumn("پروڈکٹ کا نام");
            clmCompanyName = new TableColumn("کمپنی کا نام");
            clmDescription = new TableColumn("تفصیل");
            clmBatchNo = new TableColumn("بیچ نمبر");
            clmModel = new TableColumn("ماڈل");
            clmSize = new TableColumn("سائز");
            clmWeight = new TableColumn("وزن");
            clmUnitPurchase = new TableColumn("یونٹ خریداری");
            clmTotalPurchase = new TableColumn("کل خریداری");
            clmWholeSalePrice = new TableColumn("تھوک قیمت");
            clmSalesPrice = new TableColumn("فروخت کی قیمت");
            clmComment = new TableColumn("تبصرہ");
            ExpiryDate = new TableColumn("خاتمے کی تاریخ");

            txtProductName.setPromptText("مصنوعات کا نام");
            txtProductName.setMinWidth(150);
            startDate.setPromptText("تاریخ آغاز");
            endDate.setPromptText("تاریخ اختتام");
            txtBarcode.setPromptText("بارکوڈ");
            txtBarcode.setMinWidth(150);
            txtCompany.setPromptText("کمپنی کا نام");
            txtCompany.setMinWidth(150);

            tblProduct.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));

            labelhader.setStyle("-fx-text-fill: black");
            // If the font file is not on the classpath, getResource returns null and
            // toExternalForm throws, which aborts construction of the whole view.
            labelhader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));
        } else {
            businessid = businessId;
            labelhader = new Label("Product Details");
            labelhader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            labelhader.setStyle("-fx-text-fill: black;");
            // Negative top and bottom padding pulls the large English header text closer to the
            // edges of the header bar.
            labelhader.setPadding(new Insets(-10.0, 0.0, -10.0, 0.0));

            btnEdit = new Button("Edit");
            btnAdd = new Button("Add");
            BtnDelete = new Button("Delete");
            BtnRefresh = new Button("Refresh");
            clmNo = new TableColumn("#");
            clmBarcode = new TableColumn("Bar Code");
            clmProductNmae = new TableColumn("Product Name");
            clmCompanyName = new TableColumn("Company Name");
            clmDescription = new TableColumn("Description");
            clmBatchNo = new TableColumn("Batch No");
            clmModel = new TableColumn("Model");
            clmSize = new TableColumn("Size");
            clmWeight = new TableColumn("Weight");
            clmUnitPurchase = new TableColumn("Unit Purchase");
            clmTotalPurchase = new TableColumn("Total Purchase");
            clmWholeSalePrice = new TableColumn("Whole Sale Price");
            clmSalesPrice = new TableColumn("Sales Price");
            clmComment = new TableColumn("Comment");
            ExpiryDate = new TableColumn("ExpiryDate");

            tblProduct.setPlaceholder(new Label("There is no content here"));

            txtProductName.setPromptText("Products:");
            startDate.setPromptText("From:");
            endDate.setPromptText("To:");
            txtBarcode.setPromptText("Barcode:");
            txtCompany.setPromptText("Company Name:");
        }
        //Adjust column Width
        tblProduct.setMinHeight(190);
        // Fixed and minimum widths here combine with the constrained resize policy set below.
        // Columns can shrink only down to these minimums, and the number, batch and barcode
        // columns stay locked at 70.
        clmNo.setMaxWidth(70);
        clmNo.setMinWidth(70);
        clmCompanyName.setMinWidth(200);
        clmDescription.setMinWidth(200);
        clmProductNmae.setMinWidth(200);
        clmBatchNo.setPrefWidth(70);
        clmBarcode.setPrefWidth(70);
        clmBatchNo.setMaxWidth(70);
        clmBarcode.setMaxWidth(70);
        clmBatchNo.setMinWidth(70);
        clmBarcode.setMinWidth(70);
        clmBarcode.setMinWidth(70);
        clmWholeSalePrice.setMinWidth(120);
        clmWeight.setMinWidth(80);
        clmUnitPurchase.setMinWidth(100);
        clmTotalPurchase.setMinWidth(110);
        clmTotalPurchase.setMinWidth(110);
        clmSize.setMinWidth(70);
        clmSalesPrice.setMinWidth(90);
        clmComment.setMinWidth(70);
        clmModel.setMinWidth(70);
        ExpiryDate.setMinWidth(85);
        hboxhader2.setMinWidth(200);

        //Attach stylsheet
        view.getStylesheets().add("css/Maincss.css");
        endDate.getStylesheets().add("css/DatePicker.css");
        startDate.getStylesheets().add("css/DatePicker.css");

        view.setStyle("-fx-background-color: #DBE0E7");
        pane.setVisible(false);
        // Semi-transparent black, so the table stays faintly visible behind a popup while the
        // overlay is shown.
        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");
        vboxMane.setPadding(new Insets(20));
        hboxhader.setPadding(new Insets(0, 10, 0, 10));

        hboxhader.setStyle("-fx-background-color: white;");
        content.setPadding(new Insets(10));
        content.setMinWidth(580);
        content.setStyle("-fx-background-color: white;");

        // Under the constrained policy, the visible columns share the table width instead of
        // producing a horizontal scroll bar.
        tblProduct.setColumnResizePolicy(tblProduct.CONSTRAINED_RESIZE_POLICY);
        // The table menu button lets the user show the columns that are hidden just below.
        tblProduct.setTableMenuButtonVisible(true);
        tblProduct.setPrefWidth(1000);
        VBox.setVgrow(tblProduct, Priority.ALWAYS);

        // These eight columns start hidden to keep the default table narrow. Their cell factories
        // are still bound in cell_Factory, so they fill with data as soon as the user shows them.
        clmUnitPurchase.setVisible(false);
        clmTotalPurchase.setVisible(false);
        clmWholeSalePrice.setVisible(false);
        clmSalesPrice.setVisible(false);
        clmComment.setVisible(false);
        ExpiryDate.setVisible(false);
        clmDescription.setVisible(false);
        clmBarcode.setVisible(false);

        // Add all to tableView
        tblProduct.getColumns().addAll(clmNo, clmBarcode, clmProductNmae, clmCompanyName, clmDescription, clmBatchNo,
                clmModel, clmSize, clmWeight, clmUnitPurchase, clmTotalPurchase, clmWholeSalePrice, clmSalesPrice, clmComment, ExpiryDate);

        // Add controls to see 
        hbxRight.getChildren().addAll(btnAdd, btnEdit, BtnDelete, BtnRefresh);
        hboxhader.getChildren().addAll(hboxhader2, hbxRight);
        hboxhader2.getChildren().addAll(labelhader);
        content.getChildren().addAll(BtnClose, startDate, endDate, txtProductName, txtBarcode, txtCompany);
        vboxMane.getChildren().addAll(hboxhader, content, tblProduct);
        // Adding pane after vboxMane puts it above the main content in the StackPane, so when it
        // is visible it covers the whole screen.
        view.getChildren().addAll(vboxMane, pane);
        // Runs after the layout is complete because it queries the database, fills the table and
        // attaches listeners to the controls created above.
        other_Variable_actions(language_Name);
    }

    //GetView is For Show This Page When Page opens 
    public StackPane getView() {
        // Returns the root StackPane, ready for the caller to place in a scene.
        return view;
    }

    //Fill PRoducts List suggest TxtProduct textfeild
    private void products_List(String language_Name) {
        // Reads the distinct product names stored for this business and binds them as suggestions
        // on the product-name filter. It runs only once, from other_Variable_actions, so names
        // added later are not suggested until a new Product_View is built.
        SQL sql = new SQL();
        try {
            List<Object> products_List = new ArrayList<Object>();

            ResultSet rs = sql.execQuery("SELECT DISTINCT (\"P_NAME\") as item FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = '" + businessid + "'");
            while (rs.next()) {
                products_List.add(rs.getString("item"));
            }
            // Binding the suggestions changes nothing in the table by itself. Picking a suggestion
            // sets the text, and that fires the text listener, which reloads the table.
            TextFields.bindAutoCompletion(txtProductName, products_List);
        } catch (SQLException ex) {
            Logger.getLogger(Product_View.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    //Fill Company List in TxtCompany textfeild
    private void company_List(String language_Name) {
        // Same approach as products_List, but with the distinct company names, bound to the
        // company filter.
        SQL sql = new SQL();
        try {
            List<Object> products_List = new ArrayList<Object>();
            ResultSet rs = sql.execQuery("SELECT DISTINCT (\"COMPANY_NAME\") as comopany FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = '" + businessid + "'");
            while (rs.next()) {
                products_List.add(rs.getString("comopany"));
            }
            TextFields.bindAutoCompletion(txtCompany, products_List);
        } catch (SQLException ex) {
            Logger.getLogger(Product_View.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    //Fill Barcode List in textfeild Barcode
    private void barcode_List(String language_Name) {
        // Same approach as products_List, but with the distinct barcodes, bound to the barcode
        // filter.
        SQL sql = new SQL();
        try {
            List<Object> products_List = new ArrayList<Object>();
            ResultSet rs = sql.execQuery("SELECT DISTINCT (\"BARCODE\") as barcode FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = '" + businessid + "'");
            while (rs.next()) {
                products_List.add(rs.getString("barcode"));
            }
            TextFields.bindAutoCompletion(txtBarcode, products_List);
        } catch (SQLException ex) {
            Logger.getLogger(Product_View.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    //Refresh is For refesh data after Add ,update or delete Products
    public void Refresh(String language_Name) {
        // Replaces the table items with a fresh query result that reflects the current filters.
        ObservableList<Product_Model> list = product_List(language_Name);
        tblProduct.setItems(list);
        // Selecting the first row gives Edit and Delete a row to act on right after a reload; on
        // an empty list nothing ends up selected.
        tblProduct.getSelectionModel().selectFirst();
    }

    //check for low stock Quatity
    private void check_Stock_qty(String language_Name) {
        // Walks every product of this business and looks for an ALERT row with status ON for the
        // same product name. It builds one numbered line for each product whose stock is at or
        // below that alert's threshold, and shows a single alert only if at least one product
        // matched.
        try {
            boolean ok = false;
            SQL sql = new SQL();
            String totalProductQty = "", total_Qty = "", product_name = "", product_Having_low_Quantity = "";
            Return_Value retVal = new Return_Value();
            String message = "";
            ResultSet rs;
            int num = 0;
            DBConnection con = new DBConnection();
            // Prepared once and reused for every product row, with only the two parameters
            // changing on each pass.
            PreparedStatement alertPs = con.getConnection().prepareStatement("SELECT * FROM \"ALERT\" WHERE \"P_NAME\" = ? AND \"ALERT_STATUS\" = 'ON' AND \"BUSINESS_NAME\"= ?");
            ResultSet rs2 = sql.execQuery("SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"='" + businessid + "' ");
            while (rs2.next()) {
                product_name = rs2.getString("P_NAME");
                totalProductQty = rs2.getString("QTY");
                alertPs.setString(1, product_name);
                alertPs.setString(2, businessid);
                rs = alertPs.executeQuery();
                // Only the first matching alert row is used, so if a product has several active
                // alerts, only one threshold is compared.
                if (rs.next()) {
                    total_Qty = rs.getString("QTY");
                    product_Having_low_Quantity = rs.getString("P_NAME");
                    // The comparison includes equality. For example, a product QTY of 3 against an
                    // alert QTY of 5 is listed, a QTY of 5 against 5 is also listed, and 6 against
                    // 5 is not.
                    if (retVal.getValuDouble(totalProductQty) <= retVal.getValuDouble(total_Qty)) {
                        ok = true;
                        // num counts only matches, so the lines are numbered 1, 2, 3 in the order
                        // products come back, regardless of how many products were skipped in
                        // between.
                        num++;
                        if ("Urdu".equals(language_Name)) {
                            message = message + num + ". " + product_Having_low_Quantity + " مقدار " + totalProductQty + " \n";
                        } else {
                            message = message + num + ". " + product_Having_low_Quantity + " having " + totalProductQty + " quantity\n";
                        }
                    }
                }
            }
            con.close();
            // ok is set only inside the match branch, so no alert appears when every product is
            // above its threshold or has no active alert.
            if (ok) {
                if ("Urdu".equals(language_Name)) {
                    Alerts.showErrorAlertUrdu("", "ان مصنوعات کی مقدار بہت کم ہے\n" + message);
                } else {
                    Alerts.showSaveAlert("Information", "Please note these products have very low stock\n" + message);
                }
            }

        } catch (SQLException ex) {
            Logger.getLogger(Product_View.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    //Product List That get All data from database and add in table columns
    private ObservableList<Product_Model> product_List(String language_Name) {
        // Picks one filter, binds its value plus businessid, and turns each result row into a
        // Product_Model. If a SQLException occurs, it logs it and returns whatever rows were read
        // before the failure, which can be an empty list.
        ObservableList<Product_Model> list = FXCollections.observableArrayList();
        SQL sql = new SQL();
        Return_Value retVal = new Return_Value();
        try {
            int srNo = 0;
            String query = "";
            List<Object> params = new ArrayList<Object>();
            // Filters are checked in a fixed order: product name, then barcode, then company, then
            // date range. Only the first one that is set applies, so typing a barcode while a
            // product name is filled has no effect on the result.
            if (!txtProductName.getText().trim().isEmpty()) {
                query = "SELECT * FROM \"PRODUCTS\"WHERE \"P_NAME\" = ? AND \"BUSINESS_NAME\" = ? ORDER BY \"ID\"";
                params.add(txtProductName.getText());
            } else if (!txtBarcode.getText().trim().isEmpty()) {
                query = "SELECT * FROM \"PRODUCTS\"WHERE \"BARCODE\" = ? AND \"BUSINESS_NAME\" = ? ORDER BY \"ID\"";
                params.add(txtBarcode.getText());
            } else if (!txtCompany.getText().trim().isEmpty()) {
                query = "SELECT * FROM \"PRODUCTS\"WHERE \"COMPANY_NAME\" = ? AND \"BUSINESS_NAME\" = ? ORDER BY \"ID\"";
                params.add(txtCompany.getText());
            } else if (startDate.getValue() != null && endDate.getValue() != null) {
                query = "SELECT * FROM \"PRODUCTS\"WHERE \"DATE\" between ? AND ? AND \"BUSINESS_NAME\" = ? ORDER BY \"ID\"";
                params.add(Date.valueOf(startDate.getValue()));
                params.add(Date.valueOf(endDate.getValue()));
            } else {
                query = "SELECT * FROM \"PRODUCTS\"WHERE  \"BUSINESS_NAME\" = ? ORDER BY \"ID\"";
            }
            // businessid is always added last, which matches the last placeholder in every query.
            // For a date search, the parameters are start, end and businessid, bound to positions
            // 1, 2 and 3.
            params.add(businessid);
            int serial_No = 0;;
            DBConnection con = new DBConnection();
            PreparedStatement ps = con.getConnection().prepareStatement(query);
            // JDBC parameter indexes start at 1, which is why each list element i is bound to
            // position i + 1.
            for (int i = 0; i < params.size(); i++) {
                ps.setObject(i + 1, params.get(i));
            }
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // serial_No is a display counter from 1 upward in result order. srNo holds the
                // database ID, which edit and delete use to identify the row.
                serial_No++;
                srNo = rs.getInt("ID");
                String barcode = rs.getString("BARCODE");
                String poductNmae = rs.getString("P_NAME");
                String companyName = rs.getString("COMPANY_NAME");
                String description = rs.getString("DESCRIPTION");
                String batchNo = rs.getString("BATCH");
                String model = rs.getString("MODEL");
                String size = rs.getString("SIZE");
                String weight = rs.getString("WEIGHT");
                String unitPurchase = rs.getString("UNIT_PRICE");
                String totalPurchase = rs.getString("PURCHASE_PRICE");
                String wholeSalePrice = rs.getString("WHOLE_SALE_PRICE");
                String salesPrice = rs.getString("PRICE");
                String comment = rs.getString("ACTIVE");
                String expiryDate = rs.getString("EXPIRY_DATE");
                String expiry_For_product = "";
                // A null expiry stays null, and edit_Record treats null as no date. Any other
                // value is formatted by sql.getDateFormate, and edit_Record parses that string
                // with the dd/MM/yyyy pattern, so the two formats have to stay in step.
                if (expiryDate == null) {
                    expiry_For_product = rs.getString("EXPIRY_DATE");
                } else {
                    expiry_For_product = sql.getDateFormate(rs, "EXPIRY_DATE");
                }
                // The four price columns are read as strings and turned into doubles by
                // getValuDouble before the model is built.
                Product_Model productViewModel = new Product_Model(String.valueOf(serial_No), srNo, barcode, poductNmae, companyName, description,
                        batchNo, model, size, weight, retVal.getValuDouble(unitPurchase), retVal.getValuDouble(totalPurchase),
                        retVal.getValuDouble(wholeSalePrice), retVal.getValuDouble(salesPrice), comment, expiry_For_product);

                list.add(productViewModel);
            }
            rs.close();
            ps.close();
            con.close();
        } catch (SQLException e) {
            Logger.getLogger(Product_View.class.getName()).log(Level.SEVERE, null, e);
        }

        return list;
    }

    /*Binds each table column to its Product_Model property
    and reloads the table
     */
    public void cell_Factory(String language_Name) {
        // PropertyValueFactory finds each value by name on Product_Model, so every string here has
        // to match a property or getter there. For example, clmBarcode resolves through
        // getClmBarcode. A name that does not match leaves that column blank without raising an
        // error.
        clmNo.setCellValueFactory(new PropertyValueFactory<>("serial_No"));
        clmBarcode.setCellValueFactory(new PropertyValueFactory<>("clmBarcode"));
        clmProductNmae.setCellValueFactory(new PropertyValueFactory<>("clmProductNmae"));
        clmCompanyName.setCellValueFactory(new PropertyValueFactory<>("clmCompanyName"));
        clmDescription.setCellValueFactory(new PropertyValueFactory<>("clmDescription"));
        clmBatchNo.setCellValueFactory(new PropertyValueFactory<>("clmBatchNo"));
        clmModel.setCellValueFactory(new PropertyValueFactory<>("clmModel"));
        clmSize.setCellValueFactory(new PropertyValueFactory<>("clmSize"));
        clmWeight.setCellValueFactory(new PropertyValueFactory<>("clmWeight"));
        clmUnitPurchase.setCellValueFactory(new PropertyValueFactory<>("clmUnitPurchase"));
        clmTotalPurchase.setCellValueFactory(new PropertyValueFactory<>("clmTotalPurchase"));
        clmWholeSalePrice.setCellValueFactory(new PropertyValueFactory<>("clmWholeSalePrice"));
        clmSalesPrice.setCellValueFactory(new PropertyValueFactory<>("clmSalesPrice"));
        clmComment.setCellValueFactory(new PropertyValueFactory<>("comment"));
        ExpiryDate.setCellValueFactory(new PropertyValueFactory<>("ExpiryDate"));
        // The columns are rebound on every call, and this Refresh is what makes each filter change
        // reload the table.
        Refresh(language_Name);
    }

    /*Delete Butten Action
    Get user select record from table Product
    if selected record have row with same barcode in invoice table delete will be not aproved
    
    else shosn pop dailog box with remarks field for detail of delete record after that user can delete a record.
     */
    public void delete_Record(String language_Name) {
        // For each selected product, refuses the delete if any order item of this business uses
        // its barcode. Otherwise it opens a remarks popup whose Save button, after remarks are
        // given and the user confirms, saves the remarks and removes the product's rows from three
        // tables, logging each removal as a pending delete status.
        SQL sql = new SQL();
        DBConnection con = new DBConnection();
        DialogController controller = new DialogController();
        ObservableList<Product_Model> selected1 = tblProduct.getSelectionModel().getSelectedItems();
        for (Product_Model model1 : selected1) {
            try {
                String barcode = model1.getClmBarcode();
                // This lookup is what blocks deleting a product that already appears on an
                // invoice; the match is on barcode only.
                PreparedStatement orderPs = con.getConnection().prepareStatement("SELECT * FROM \"TBL_ORDER_ITEM\" WHERE \"BUSINESS_NAME\"= ? AND \"BARCODE\"= ?");
                orderPs.setString(1, businessid);
                orderPs.setString(2, barcode);
                ResultSet rs = orderPs.executeQuery();
                if (rs.next()) {
                    if ("Urdu".equals(language_Name)) {
                        Alerts.showErrorAlertUrdu("", "اس بارکوڈ کے ساتھ ایک رسید موجود ہے");
                    } else {
                        Alerts.showErrorAlert("Edit Failed!", "This barcode contains an invoice");
                    }
                } else {
                    // Shows the overlay and stacks the remarks popup on top of it, inside this
                    // view's root.
                    pane.setVisible(true);
                    DeleteRemarks remarks = new DeleteRemarks(language_Name, businessid);
                    view.getChildren().addAll(remarks.getView());
                    remarks.Details = "Delete record in product";
                    // The popup receives the root and the overlay so that, once closed, it can
                    // remove its own view and hide the dimming.
                    remarks.root = view;
                    remarks.pane = pane;
                    // Nothing is deleted until this handler runs. Closing the popup another way
                    // leaves the product untouched.
                    remarks.btnSave.setOnAction((ActionEvent event) -> {
                        if ("Urdu".equals(language_Name)) {
                            // Remarks are required; blank or whitespace-only text stops the delete
                            // before any confirmation appears.
                            if (remarks.txtRemarks.getText().trim().isEmpty()) {
                                Alerts.showErrorAlertUrdu("", " ریمارکس لازمی دیں");
                            } else {
                                if (controller.isMsgDeleteOkUrdu()) {
                                    try {
                                        // The remarks are saved before any row is removed. An
                                        // IOException here is only logged, and the deletions still
                                        // go ahead.
                                        remarks.saved_details();
                                    } catch (IOException ex) {
                                        Logger.getLogger(Product_View.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    // Each of the three deletions sits in its own try block, so a
                                    // failure in one is printed and the next one still runs.
                                    try {
                                        PreparedStatement ps = con.getConnection().prepareStatement("DELETE From \"NEW_PRODUCT\" "
                                                + "Where \"P_NAME\"=? And \"BARCODE\"=? "
                                                + "AND \"BUSINESS_NAME\" = ?");
                                        ps.setString(1, model1.getClmProductNmae());
                                        ps.setString(2, model1.getClmBarcode());
                                        ps.setString(3, businessid);
                                        // The status row is inserted before executeUpdate, so it
                                        // is written even when the delete that follows throws.
                                        save_Delete_status("New_Product_Details", model1.getClmNo(), businessid, Date.valueOf(LocalDate.now()), model1.getClmProductNmae());
                                        ps.executeUpdate();
                                        con.close();

                                    } catch (SQLException e) {
                                        System.err.println(e.getClass().getName() + ": " + e.getMessage());
                                    }
                                    // for delete Reccords 
                                    try {

                                        // Expiry alerts are matched by product name and by the
                                        // product's database ID, not by barcode.
                                        PreparedStatement ps = con.getConnection().prepareStatement("DELETE From \"EXPIRY_ALERT\" "
                                                + "Where \"P_NAME\"=? And \"PRODUCT_ID\"='" + model1.getClmNo() + "' "
                                                + "AND \"BUSINESS_NAME\" = ?");
                                        ps.setString(1, model1.getClmProductNmae());
                                        ps.setString(2, businessid);
                                        save_Delete_status("Expiry_Details", model1.getClmNo(), businessid, Date.valueOf(LocalDate.now()), model1.getClmProductNmae());
                                        ps.executeUpdate();
                                        con.close();

                                    } catch (SQLException e) {
                                        System.err.println(e.getClass().getName() + ": " + e.getMessage());
                                    }
                                    try {
                                        // PRODUCTS rows are matched by name, barcode and business,
                                        // so every row sharing that name and barcode within the
                                        // business is removed, not only the selected ID.
                                        PreparedStatement ps = con.getConnection().prepareStatement("DELETE From \"PRODUCTS\" "
                                                + "Where \"P_NAME\"=? And \"BARCODE\"=? "
                                                + "AND \"BUSINESS_NAME\" = ?");
                                        ps.setString(1, model1.getClmProductNmae());
                                        ps.setString(2, model1.getClmBarcode());
                                        ps.setString(3, businessid);
                                        save_Delete_status("Product_Details", model1.getClmNo(), businessid, Date.valueOf(LocalDate.now()), model1.getClmProductNmae());
                                        ps.executeUpdate();
                                        con.close();

                                    } catch (SQLException e) {
                                        System.err.println(e.getClass().getName() + ": " + e.getMessage());
                                    }
                                    // When the deleted row was the last one in the table, the
                                    // index moves up by one. With 5 rows and index 4 selected, for
                                    // example, row 3 is selected.
                                    int selRow2 = tblProduct.getSelectionModel().getSelectedIndex();
                                    if (tblProduct.getSelectionModel().getSelectedIndex() == (tblProduct.getItems().size() - 1)) {
                                        selRow2--;
                                    }
                                    tblProduct.getSelectionModel().select(selRow2);
                                    // Closes the popup and removes the dimming before reloading
                                    // the table.
                                    remarks.root.getChildren().remove(remarks.view);
                                    remarks.pane.setVisible(false);
                                    Refresh(language_Name);
                                }
                            }
                        } else if (remarks.txtRemarks.getText().trim().isEmpty()) {
                            Alerts.showErrorAlert("Error", "Must enter remarks");
                        } else {
                            // The confirmation dialog takes the language name here, while the Urdu
                            // branch uses a separate Urdu-only method.
                            if (controller.isMsgDeleteOk(language_Name)) {
                                try {
                                    remarks.saved_details();
                                } catch (IOException ex) {
                                    Logger.getLogger(Product_View.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                try {
                                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE From \"NEW_PRODUCT\" "
                                            + "Where \"P_NAME\"=? And \"BARCODE\"=? "
                                            + "AND \"BUSINESS_NAME\" = ?");
                                    ps.setString(1, model1.getClmProductNmae());
                                    ps.setString(2, model1.getClmBarcode());
                                    ps.setString(3, businessid);
                                    save_Delete_status("New_Product_Details", model1.getClmNo(), businessid, Date.valueOf(LocalDate.now()), model1.getClmProductNmae());
                                    ps.executeUpdate();
                                    con.close();

                                } catch (SQLException e) {
                                    System.err.println(e.getClass().getName() + ": " + e.getMessage());
                                }
                                // for delete Reccords 
                                try {
                                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE From \"EXPIRY_ALERT\" "
                                            + "Where \"P_NAME\"=? And \"PRODUCT_ID\"='" + model1.getClmNo() + "' "
                                            + "AND \"BUSINESS_NAME\" = ?");
                                    ps.setString(1, model1.getClmProductNmae());
                                    ps.setString(2, businessid);
                                    save_Delete_status("Expiry_Details", model1.getClmNo(), businessid, Date.valueOf(LocalDate.now()), model1.getClmProductNmae());
                                    ps.executeUpdate();
                                    con.close();

                                } catch (SQLException e) {
                                    System.err.println(e.getClass().getName() + ": " + e.getMessage());
                                }
                                try {
                                    PreparedStatement ps = con.getConnection().prepareStatement("DELETE From \"PRODUCTS\" "
                                            + "Where \"P_NAME\"=? And \"BARCODE\"=?"
                                            + " AND \"BUSINESS_NAME\" = ?");
                                    ps.setString(1, model1.getClmProductNmae());
                                    ps.setString(2, model1.getClmBarcode());
                                    ps.setString(3, businessid);
                                    save_Delete_status("Product_Details", model1.getClmNo(), businessid, Date.valueOf(LocalDate.now()), model1.getClmProductNmae());
                                    ps.executeUpdate();
                                    con.close();

                                } catch (SQLException e) {
                                    System.err.println(e.getClass().getName() + ": " + e.getMessage());
                                }
                                int selRow2 = tblProduct.getSelectionModel().getSelectedIndex();
                                if (tblProduct.getSelectionModel().getSelectedIndex() == (tblProduct.getItems().size() - 1)) {
                                    selRow2--;
                                }
                                tblProduct.getSelectionModel().select(selRow2);
                                remarks.root.getChildren().remove(remarks.view);
                                remarks.pane.setVisible(false);
                                Refresh(language_Name);
                            }
                        }
                    });
                }
            } catch (SQLException ex) {
                Logger.getLogger(Product_View.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /*Edit Record Action:
    Get selected table record, open popup form And set Data to textfields inside popup ADDPRODUCT Form 
     */
    public void edit_Record(String language_Name) {
        // Opens AddProductView in edit mode, filled from the selected row. It hides the fields
        // that apply only when adding a new product, and shows an alert instead when nothing is
        // selected.
        Product_Model model1 = tblProduct.getSelectionModel().getSelectedItem();
        if (model1 == null) {
            if ("Urdu".equals(language_Name)) {
                Alerts.showErrorAlertUrdu("", "ریکارڈ سلیکٹ کریں");
            } else {
                Alerts.showErrorAlert("Edit Failed!", "No Row Selected");
            }
        } else {
            pane.setVisible(true);
            // This pattern has to match the expiry string that product_List stored in the model,
            // or LocalDate.parse throws a DateTimeParseException.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
            AddProductView product = new AddProductView(language_Name, businessid);
            view.getChildren().addAll(product.getView());
            product.root = view;
            product.pane = pane;
            product.hbxRight.setVisible(true);
            product.stage = stage;
            product.view.setStyle("-fx-background-color:transparent");
            // The loop fills the same popup once for each selected item, so if several rows were
            // selected, the last one's values would be the ones left in the form.
            ObservableList<Product_Model> selected = tblProduct.getSelectionModel().getSelectedItems();
            for (Product_Model model : selected) {
                product.txtBarcode.setText(model.getClmBarcode());

                product.txtProductName.setText(model.getClmProductNmae());
                product.txtcompnyname.setText(model.getClmCompanyName());
                product.txtDiscripation.setText(model.getClmDescription());
                product.txtBatchNo.setText(model.getClmBatchNo());
                product.txtModel.setText(model.getClmModel());
                product.txtSize.setText(model.getClmSize());
                product.txtWeight.setText(model.getClmWeight());
                // Prices are doubles in the model, so they become text such as 12.0 or 12.5 when
                // placed in the form fields.
                product.TxtSaleItem.setText(String.valueOf(model.getClmSalesPrice()));
                product.txtTotalPurchase.setText(String.valueOf(model.getClmTotalPurchase()));
                // Total purchase is shown but cannot be edited while a product is being edited.
                product.txtTotalPurchase.setDisable(true);
                product.txtWohleSalePrice.setText(String.valueOf(model.getClmWholeSalePrice()));
                product.txtComment.setText(model.getComment());
                product.txtPurchasePrice.setText(String.valueOf(model.getClmUnitPurchase()));

                if (model.getExpiryDate() == null) {
                    product.dateexpirydate.setValue(null);
                } else {
                    product.dateexpirydate.setValue(LocalDate.parse(model.getExpiryDate(), formatter));
                }
                product.dpkdate.setValue(LocalDate.now());
                product.txtBarcode.requestFocus();
                // The database ID, not the display serial, tells the popup which record to update.
                // IsEdit switches its save action to edit mode.
                product.id = model.getClmNo();
                product.IsEdit = true;
                product.btnClose.setVisible(true);
                product.dpkdate.setVisible(false);
                // Binding managed to visible makes each hidden field give up its layout space, so
                // the edit form closes the gaps those fields would leave.
                product.dpkdate.managedProperty().bind(product.dpkdate.visibleProperty());
                product.txtCategory.setVisible(false);
                product.txtCategory.managedProperty().bind(product.txtCategory.visibleProperty());
                product.txtSubCategory.setVisible(false);
                product.txtSubCategory.managedProperty().bind(product.txtSubCategory.visibleProperty());
                product.txtUOM.setVisible(false);
                product.txtUOM.managedProperty().bind(product.txtUOM.visibleProperty());
                product.txtQuantity.setVisible(false);
                product.txtQuantity.managedProperty().bind(product.txtQuantity.visibleProperty());

                if ("Urdu".equals(language_Name)) {
                    product.lblHader.setText("-:مصنوعات میں ترمیم کریں:-");
                } else {
                    product.lblHader.setText("-:Edit Product:-");
                }
                product.btnDiscard.setVisible(false);
            }
        }
    }

    //Wire up the toolbar buttons
    public void buttons_Actions(String language_Name) {

        // Wires the toolbar buttons. Delete and Edit act on the current table selection, Close
        // clears the filters, Refresh reloads the table, and Add opens an empty product popup.
        BtnDelete.setOnAction((ActionEvent event) -> {
            delete_Record(language_Name);
        });

        btnEdit.setOnAction((ActionEvent event) -> {
            edit_Record(language_Name);
        });

        // Clearing a field that held text also fires that field's listener, which reloads the
        // table. The explicit cell_Factory call at the end covers the case where none of the
        // filters had a value.
        BtnClose.setOnAction((ActionEvent event) -> {
            txtBarcode.clear();
            txtCompany.clear();
            txtProductName.clear();
            startDate.setValue(null);
            endDate.setValue(null);
            cell_Factory(language_Name);
        });
        BtnRefresh.setOnAction((ActionEvent event) -> {
            cell_Factory(language_Name);
        });

        //Open add popup Form
        btnAdd.setOnAction((ActionEvent event) -> {
            // The popup is opened the same way as for edit, except that IsEdit is false and no
            // fields are filled in.
            pane.setVisible(true);
            AddProductView product = new AddProductView(language_Name, businessid);
            view.getChildren().addAll(product.getView());
            product.root = view;
            product.pane = pane;
            product.hbxRight.setVisible(true);
            product.view.setStyle("-fx-background-color:transparent");
            product.IsEdit = false;
            product.stage = stage;
        });
    }

    /**
     * Inserts one Pending status row for a single deleted record, holding its module name, module
     * ID, the name passed as id_For_delete, the date and the business. The delete code passes the
     * product's database ID as module_Id and its product name as id_For_delete.
     */
    public void save_Delete_status(String module_Name, int module_Id, String business_Id, Date date, String id_For_delete) {
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_DELETE_STATUS\"(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",\"ID_FOR_DELETE\", \"BUSINESS_ID\") VALUES"
                    + "(?,?, ?,?,?,?)");
            // Every row starts with the status Pending, and the date comes from the caller, which
            // here is always today's date.
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, id_For_delete);
            ps.setString(6, business_Id);

            ps.executeUpdate();

        } catch (SQLException ex) {
            Logger.getLogger(Product_View.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Runs the startup steps in a set order: the low-stock alert, table binding and first load,
     * autocompletion lists, date picker setup, live filter listeners, and finally the button
     * handlers.
     */
    private void other_Variable_actions(String language_Name) {
        // The stock check runs before the table loads, so any low-stock alert is raised while the
        // screen is still being built.
        check_Stock_qty(language_Name);
        cell_Factory(language_Name);
        products_List(language_Name);
        company_List(language_Name);
        barcode_List(language_Name);

        SQL sql = new SQL();
        sql.configDatePicker(startDate);
        sql.configDatePicker(endDate);

        Func fn = new Func();
        fn.showDateOnClicked(startDate);
        fn.showDateOnClicked(endDate);

        // Making the pickers non-editable means dates can only come from the calendar popup, never
        // from typed text.
        startDate.setEditable(false);
        endDate.setEditable(false);
        // The end date stays disabled until a start date is picked, because the date filter in
        // product_List needs both dates.
        endDate.setDisable(true);
        //Real time action on text feilds 
        startDate.valueProperty().addListener(observable -> {
            // Changing the start date only enables the end picker. The table does not reload until
            // the end date changes, so a new start date paired with an old end date takes effect
            // only after the end date is picked again.
            endDate.setDisable(false);
        });
        // Each keystroke in the product, barcode or company field reruns cell_Factory, which means
        // one database query for every change.
        txtProductName.textProperty().addListener(observable -> {
            cell_Factory(language_Name);
        });
        txtBarcode.textProperty().addListener(observable -> {
            cell_Factory(language_Name);
        });
        txtCompany.textProperty().addListener(observable -> {
            cell_Factory(language_Name);
        });
        // Picking an end date triggers the reload, and it is the moment both dates are present for
        // the date-range branch of product_List.
        endDate.valueProperty().addListener(observable -> {
            cell_Factory(language_Name);
        });
        // Button handlers are attached last, after the data and listeners are in place.
        buttons_Actions(language_Name);
    }

}
