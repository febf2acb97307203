/*
 * Builds a JavaFX dashboard of twelve summary tiles for one business and fills each tile's figure
 * by querying database tables through the SQL helper. The constructor runs initUI, which builds an
 * Urdu or English layout, places the tiles on a grid of three columns by four rows, and wires
 * double-click handlers that push detail views onto the root StackPane. It then loads today's
 * figures and sets up the period selector. Choosing a period sends the combo box value through
 * searchRecord to one refresh group: daily, monthly, a rolling 30 days, a rolling 90 days, yearly
 * or all time. The custom option shows two date pickers and refreshes whenever the end date
 * changes. Every refresh method filters on BUSINESS_NAME equal to the businessid field, sums or
 * counts the rows in Java, and overwrites one shared value label, so the refresh that ran last
 * decides what a tile shows.
 */
package ValviDex;

import TalneNia.Func;

import database.SQL;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;

/**
 * Keeps the dashboard's nodes in fields so the refresh methods, which run long after construction,
 * can rewrite the value labels in place. Changing the period never rebuilds the tree; only label
 * text is replaced.
 */
public class DashboardView {

    /**
     * Root of the dashboard. The double-click handlers keep adding detail views to its children,
     * and a StackPane draws later children above earlier ones, so a newly opened view covers the
     * grid.
     */
    private final StackPane view;
    private VBox vbxMaoin;
    private HBox hbxHader;
    private Label lblHader;
    private HBox hbxright;
    /**
     * Raw-typed period selector. other_Variable_actions fills it with seven localized period
     * names, and its action handler passes the current value to searchRecord.
     */
    private ComboBox cboSearchRecord;
    /**
     * Start of the custom range. Its LocalDate value is concatenated into the BETWEEN clauses of
     * the date-wise queries, where toString renders it as yyyy-MM-dd. It stays hidden unless the
     * custom option is chosen.
     */
    private DatePicker dpkFrom;
    /**
     * End of the custom range. A change to this value is what triggers date_Wise_search_Record, so
     * the start date has to be set before the end date for the new range to take effect.
     */
    private DatePicker dpkTo;
    private Button btnClose;
    /**
     * Holds the twelve tiles. GridPane.add in initUI takes a column and then a row, which gives
     * three columns and four rows.
     */
    private GridPane gdpDashboard;
    private VBox vbox_CashInHand;
    private HBox hbxHaderCash;
    private Label lblHaderCash;
    private Label lblCashInBank;
    private HBox hbxCash;
    private HBox hbxBank;
    private HBox hbxPurchas;
    private HBox hbxTotalp;
    private HBox hbxPayable;
    private HBox hbxReceiva;
    private HBox hbxEmploy;
    private HBox hbxCustomer;
    private HBox hbxSuppli;
    private HBox hbxNet_Sale;
    private HBox hbxexpenses;
    private HBox hbxNet_Profi;
    private HBox hboxcontent;
    private VBox vbox_NetSale;
    private HBox hbxNet_Sal;
    private Label lblvbxNet;
    private Label lblTotalSales;
    private VBox vbxTotal_Expenses;
    private HBox hbxTotal_Expense;
    private Label lblTotal_Expens;
    private Label lblTotalEmployeees;
    private VBox vbxNet_Profit;
    private HBox hbxNet_Profit;
    private Label lblNet_Profit;
    private Label lblProfitLoss;
    private Label lbl;
    private VBox vbx_CashInBank;
    private Label lblCashInHand;
    private HBox hbxhader2;
    private Label lblhader2;
    private VBox vbxPurchases;
    private Label lbl_Total_invoices;
    private HBox hbxPurchases;
    private Label lblhdrPurchase;
    private VBox vbxftProducts;
    private Label lblTotalProducts;
    private HBox hbxHdrProducts;
    private Label lblProducts;
    private VBox vbxPayable;
    private Label lblTotalAccountPayable;
    private HBox hbxHdrtPayable;
    private Label lblhdrPayable;
    private VBox vbxReceivable;
    private Label lblTotalAccountReceiveable;
    private HBox hbxhadReceivable;
    private Label lblhReceivable;
    private VBox vbxCustomer;
    private Label lblTotalCustomers;
    private HBox hbxCustomers;
    private Label lblhadCustomer;
    private VBox vbxSupplier;
    private Label lblTotalSuppliers;
    private HBox hbxhaderSup;
    private Label lblSupplier;
    private VBox vboxExpenses;
    private HBox hboxExpenses;
    private HBox hboxExpenseIcon;
    private Label lblExpenseAmount;
    private Label lblExpenseTitle;
    
    /**
     * Second child of the root, added after vbxMaoin and hidden in initUI. An invisible node
     * neither draws nor receives mouse events, so it does not block the tiles beneath it.
     */
    Pane pane;
    
    /**
     * Language name as given to the constructor. The double-click handlers read this field, not
     * initUI's parameter, so detail views open in the same language as the dashboard.
     */
    private String language_Name = "";
    /**
     * Business key that every query compares with the BUSINESS_NAME column. It must be set before
     * any refresh runs, and initUI assigns it in both language branches before the startup load.
     * The field is public, so a value changed from outside is used by every later refresh.
     */
    public String businessid = "";

    /**
     * The root StackPane is created first because initUI receives it as an argument and fills it.
     * When the constructor returns, the dashboard is fully built and already shows today's
     * figures.
     */
    public DashboardView(String language_Name, String businessid) {

        this.view = new StackPane();
        initUI(view, language_Name,businessid);

    }

    /**
     * Builds everything in a fixed order. It creates the nodes both languages share, then the
     * language-specific titles and tile VBoxes, then applies common sizing, icons and grid
     * placement. Finally it assembles the tree, wires the handlers and loads data. The parameters
     * shadow the fields of the same name; the fields are assigned inside the branches, and the
     * later handlers read the fields.
     */
    private void initUI(StackPane view, String language_Name , String businessid) {
        // Supplies the tile style classes added further down, such as vbox_CashInHand and
        // vbxNet_Sale. Without this sheet those classes would match no rules.
        view.getStylesheets().add("css/Maincss.css");
        view.setStyle("-fx-background-color: #DBE0E7");
        
        // The value labels and icon boxes are created before the language branch because both
        // branches style or add them. The title labels and tile VBoxes are created inside the
        // branch, since their spacing and sizing depend on the language.
        lblCashInBank = new Label("");

        hbxCash = new HBox();
        hbxBank = new HBox();
        hbxPurchas = new HBox();
        hbxTotalp = new HBox();
        hbxPayable = new HBox();
        hbxReceiva = new HBox();
        hboxExpenseIcon = new HBox();
        hbxEmploy = new HBox();
        hbxCustomer = new HBox();
        hbxSuppli = new HBox();
        hbxNet_Sale = new HBox();
        hbxexpenses = new HBox();
        hbxNet_Profi = new HBox();
        hboxcontent = new HBox(15);
        hbxNet_Sal = new HBox(40);
        lblTotalSales = new Label();
        hbxTotal_Expense = new HBox(40);
        lblTotalEmployeees = new Label("");
        hbxNet_Profit = new HBox(40);
        lblProfitLoss = new Label("");
        lbl = new Label();
        lblCashInHand = new Label("");
        hbxhader2 = new HBox(10);
        lbl_Total_invoices = new Label("");
        hbxPurchases = new HBox(10);
        lblTotalProducts = new Label("");
        lblExpenseAmount = new Label("");
        hbxHdrProducts = new HBox(10);
        lblTotalAccountPayable = new Label("");
        hbxHdrtPayable = new HBox(10);
        lblTotalAccountReceiveable = new Label("");
        hbxhadReceivable = new HBox(10);
        hboxExpenses = new HBox(10);
        lblTotalCustomers = new Label("");
        hbxCustomers = new HBox(10);
        lblTotalSuppliers = new Label("");
        hbxhaderSup = new HBox(10);
        vbxMaoin = new VBox(20);
        hbxHader = new HBox(10);
        hbxright = new HBox(10);
        cboSearchRecord = new ComboBox();
        dpkFrom = new DatePicker();
        dpkTo = new DatePicker();
        btnClose = new Button(" X ");
        gdpDashboard = new GridPane();
        pane = new Pane();
        hbxHaderCash = new HBox(10);
        
        // The test is exact and case-sensitive, so any other value, including null, takes the
        // English branch. equals is called on the literal, so a null language does not throw here.
        if ("Urdu".equals(language_Name)) {
        // Assigned here and again in the English branch, so both fields are set whichever branch
        // runs.
        this.language_Name = language_Name;
        this.businessid = businessid;
            
            // Each Urdu title label gets a minimum width of 140, so even a short title keeps its
            // room in the header row when the tile is squeezed.
            lblHader = new Label("ڈیش بورڈ");

            lblHaderCash = new Label("نقدی");
            lblHaderCash.setMinWidth(140);
            lblvbxNet = new Label("کل فروخت");
            lblvbxNet.setMinWidth(140);
            lblTotal_Expens = new Label("کل عملہ");
            lblTotal_Expens.setMinWidth(140);
            lblNet_Profit = new Label("کل نفع و نقصان");
            lblNet_Profit.setMinWidth(140);
            lblhader2 = new Label("بینک میں رقم");
            lblhader2.setMinWidth(140);
            lblhdrPurchase = new Label("کل بل");
            lblhdrPurchase.setMinWidth(140);
            lblProducts = new Label("کل مصنوعات");
            lblProducts.setMinWidth(140);
            lblhdrPayable = new Label("قابل ادائیگی");
            lblhdrPayable.setMinWidth(140);
            lblhReceivable = new Label("قابل وصولی");
            lblhReceivable.setMinWidth(140);
            lblExpenseTitle = new Label("کل اخراجات");
            lblExpenseTitle.setMinWidth(140);
            lblhadCustomer = new Label("کل گاہک");
            lblhadCustomer.setMinWidth(140);
            lblSupplier = new Label("کل فروخت کار");
            lblSupplier.setMinWidth(140);

            // Prompt shown while the combo box has no value. btnClose later sets the value back to
            // null, which brings the prompt back.
            cboSearchRecord.setPromptText("تلاش قلم بندی");

            // Urdu tiles use 20 pixels between the header row and the figure, against 10 in the
            // English branch.
            vbxSupplier = new VBox(20);
            lblvbxNet.setAlignment(Pos.CENTER_RIGHT);
            lblNet_Profit.setAlignment(Pos.CENTER_RIGHT);
            lblhader2.setAlignment(Pos.CENTER_RIGHT);
            // font
            lblHader.setStyle("-fx-text-fill: black;");
            // Every setFont call loads the font file from the classpath again. getResource returns
            // null for a missing file, and toExternalForm on that null throws, so each font path
            // used here must exist for the constructor to finish.
            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 40));
            lblNet_Profit.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 30));
            lblExpenseTitle.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 30));
            lblHaderCash.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 30));
            // Figures use the bold font file together with an inline style that sets the same
            // weight and a size of 30, so the programmatic font and the CSS agree.
            lblCashInBank.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 30));
            lblCashInBank.setStyle("-fx-font-weight: bold;"+"-fx-font-size:30");
            lblTotalSales.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 30));
            lblTotalSales.setStyle("-fx-font-weight: bold;"+"-fx-font-size:30");
            lblTotal_Expens.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 30));
            lblvbxNet.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 30));
            lblTotalEmployeees.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 30));
            lblTotalEmployeees.setStyle("-fx-font-weight: bold;"+"-fx-font-size:30");
            lblvbxNet.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 30));
            lblProfitLoss.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 30));
            lblProfitLoss.setStyle("-fx-font-weight: bold;"+"-fx-font-size:30");
            lblCashInHand.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 30));
            lblCashInHand.setStyle("-fx-font-weight: bold;"+"-fx-font-size:30");
            lblhader2.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 30));
            lbl.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 30));
            lbl_Total_invoices.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 30));
            lbl_Total_invoices.setStyle("-fx-font-weight: bold;"+"-fx-font-size:30");
            lblhdrPurchase.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 30));
            lblTotalProducts.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 30));
            lblTotalProducts.setStyle("-fx-font-weight: bold;"+"-fx-font-size:30");
            lblExpenseAmount.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 30));
            lblExpenseAmount.setStyle("-fx-font-weight: bold;"+"-fx-font-size:30");
            lblProducts.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 30));
            lblTotalAccountPayable.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 30));
            lblTotalAccountPayable.setStyle("-fx-font-weight: bold;"+"-fx-font-size:30");
            lblhdrPayable.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 30));
            lblTotalAccountReceiveable.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 30));
            lblTotalAccountReceiveable.setStyle("-fx-font-weight: bold;"+"-fx-font-size:30");
            lblhReceivable.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 30));
            lblTotalCustomers.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 30));
            lblTotalCustomers.setStyle("-fx-font-weight: bold;"+"-fx-font-size:30");
            lblhadCustomer.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 30));
            lblTotalSuppliers.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 30));
            lblTotalSuppliers.setStyle("-fx-font-weight: bold;"+"-fx-font-size:30");
            lblSupplier.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 30));

            // Tile containers for the Urdu layout. After the branch, each receives a header row
            // and a figure label.
            vbox_NetSale = new VBox(20);
            vbxTotal_Expenses = new VBox(20);
            vbxNet_Profit = new VBox(20);
            vbx_CashInBank = new VBox(20);
            vbxPurchases = new VBox(20);
            vbxftProducts = new VBox(20);
            vbxPayable = new VBox(20);
            vbxReceivable = new VBox(20);
            vboxExpenses = new VBox(20);
            vbxCustomer = new VBox(20);
            vbox_CashInHand = new VBox(20);
            
            // Urdu header rows put the icon box first and the title second, the reverse of the
            // English rows. The titles are then right-aligned, so the text sits at the end of the
            // row away from the icon.
            hbxNet_Profit.getChildren().addAll(hbxNet_Profi, lblNet_Profit);
            hbxTotal_Expense.getChildren().addAll(hbxexpenses, lblTotal_Expens);
            hbxNet_Sal.getChildren().addAll(hbxNet_Sale, lblvbxNet);
            hbxhaderSup.getChildren().addAll(hbxSuppli, lblSupplier);
            hbxCustomers.getChildren().addAll(hbxCustomer, lblhadCustomer);
            hbxhadReceivable.getChildren().addAll(hbxReceiva, lblhReceivable);
            hboxExpenses.getChildren().addAll(hboxExpenseIcon, lblExpenseTitle);
            hbxHdrtPayable.getChildren().addAll(hbxPayable, lblhdrPayable);
            hbxHdrProducts.getChildren().addAll(hbxTotalp, lblProducts);
            hbxPurchases.getChildren().addAll(hbxPurchas, lblhdrPurchase);
            hbxHaderCash.getChildren().addAll(hbxCash, lblHaderCash);
            hbxhader2.getChildren().addAll(hbxBank, lblhader2);
            lblTotal_Expens.setAlignment(Pos.CENTER_RIGHT);
            
            lblSupplier.setAlignment(Pos.CENTER_RIGHT);
            // Hgrow lets the title absorb the spare width of its header row, so its CENTER_RIGHT
            // alignment pushes the text against the row's right edge.
            HBox.setHgrow(lblSupplier, Priority.ALWAYS);
            lblhadCustomer.setAlignment(Pos.CENTER_RIGHT);
            HBox.setHgrow(lblhadCustomer, Priority.ALWAYS);
            lblhReceivable.setAlignment(Pos.CENTER_RIGHT);
            HBox.setHgrow(lblhReceivable, Priority.ALWAYS);
            lblExpenseTitle.setAlignment(Pos.CENTER_RIGHT);
            HBox.setHgrow(lblExpenseTitle, Priority.ALWAYS);
            lblhdrPayable.setAlignment(Pos.CENTER_RIGHT);
            HBox.setHgrow(lblhdrPayable, Priority.ALWAYS);
            lblProducts.setAlignment(Pos.CENTER_RIGHT);
            HBox.setHgrow(lblProducts, Priority.ALWAYS);
            lblhdrPurchase.setAlignment(Pos.CENTER_RIGHT);
            HBox.setHgrow(lblhdrPurchase, Priority.ALWAYS);
            lblHaderCash.setAlignment(Pos.CENTER_RIGHT);
            HBox.setHgrow(lblHaderCash, Priority.ALWAYS);
        
        }else{
        // English layout. Titles come first in their header rows, and they get negative top
        // padding, a fixed minimum size and wrapping.
        this.language_Name = language_Name;
        this.businessid = businessid;
            lblHader = new Label("Dashboard");

            lblHaderCash = new Label("Cash in Hand");
            // The -20 top inset raises the title text inside its 60-pixel minimum height, which
            // brings it level with the 30-pixel icon next to it.
            lblHaderCash.setPadding(new Insets(-20, 0, 0, 0));
            lblHaderCash.setMinWidth(130);
            lblHaderCash.setMinHeight(60);
            lblvbxNet = new Label("Total Sale");
            lblvbxNet.setPadding(new Insets(-20, 0, 0, 0));
            lblvbxNet.setMinWidth(132);
            lblvbxNet.setMinHeight(60);
            lblTotal_Expens = new Label("Total Staff");
            lblTotal_Expens.setPadding(new Insets(-20, 0, 0, 0));
            lblTotal_Expens.setMinWidth(132);
            lblTotal_Expens.setMinHeight(60);
            lblNet_Profit = new Label("Net Profit \\ Loss");
            lblNet_Profit.setPadding(new Insets(-20, 0, 0, 0));
            lblNet_Profit.setMinWidth(132);
            lblNet_Profit.setMinHeight(60);
            lblhader2 = new Label("Cash in Bank");
            lblhader2.setPadding(new Insets(-20, 0, 0, 0));
            lblhader2.setMinWidth(132);
            lblhader2.setMinHeight(60);
            lblhdrPurchase = new Label("Total Invoices");
            lblhdrPurchase.setPadding(new Insets(-20, 0, 0, 0));
            lblhdrPurchase.setMinWidth(132);
            lblhdrPurchase.setMinHeight(60);
            lblProducts = new Label("Total Products");
            lblProducts.setPadding(new Insets(-20, 0, 0, 0));
            lblProducts.setMinWidth(132);
            lblProducts.setMinHeight(60);
            lblhdrPayable = new Label("A/C Payable");
            lblhdrPayable.setPadding(new Insets(-20, 0, 0, 0));
            lblhdrPayable.setMinWidth(132);
            lblhdrPayable.setMinHeight(60);
            lblhReceivable = new Label("A/C Receivable");
            lblhReceivable.setPadding(new Insets(-20, 0, 0, 0));
            lblhReceivable.setMinWidth(132);
            lblhReceivable.setMinHeight(60);
            lblExpenseTitle = new Label("Total Expenses");
            lblExpenseTitle.setPadding(new Insets(-20, 0, 0, 0));
            lblExpenseTitle.setMinWidth(132);
            lblExpenseTitle.setMinHeight(60);
            lblhadCustomer = new Label("Total Customers");
            lblhadCustomer.setPadding(new Insets(-20, 0, 0, 0));
            lblhadCustomer.setMinWidth(132);
            lblhadCustomer.setMinHeight(60);
            lblSupplier = new Label("Total Suppliers");
            lblSupplier.setPadding(new Insets(-20, 0, 0, 0));
            lblSupplier.setMinWidth(132);
            lblSupplier.setMinHeight(60);

            // Wrapping lets long titles such as the net profit one break onto a second line inside
            // the fixed tile width. Otherwise a Label cuts overflowing text with an ellipsis.
            lblHaderCash.setWrapText(true);
            lblvbxNet.setWrapText(true);
            lblTotal_Expens.setWrapText(true);
            lblNet_Profit.setWrapText(true);
            lblhader2.setWrapText(true);
            lblhdrPurchase.setWrapText(true);
            lblProducts.setWrapText(true);
            lblhdrPayable.setWrapText(true);
            lblhReceivable.setWrapText(true);
            lblExpenseTitle.setWrapText(true);
            lblhadCustomer.setWrapText(true);
            lblSupplier.setWrapText(true);
            cboSearchRecord.setPromptText("Search Record");

            // English tiles use 10-pixel spacing. These VBoxes must exist before the common code
            // after the branch, which styles them and adds them to the grid.
            vbxSupplier = new VBox(10);
            vbox_NetSale = new VBox(10);
            vbxTotal_Expenses = new VBox(10);
            vbxNet_Profit = new VBox(10);
            vbx_CashInBank = new VBox(10);
            vbxPurchases = new VBox(10);
            vbxftProducts = new VBox(10);
            vbxPayable = new VBox(10);
            vbxReceivable = new VBox(10);
            vboxExpenses = new VBox(10);
            vbxCustomer = new VBox(10);
            vbox_CashInHand = new VBox(10);

            // font
            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            // The page title uses its own font file at size 35. Every other label in this branch
            // uses the bold font file at size 25.
            lblHader.setStyle("-fx-text-fill: black;" + "-font-size:35px");
            lblHaderCash.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblHaderCash.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblCashInBank.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblCashInBank.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");

            lblTotalSales.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblTotalSales.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblTotal_Expens.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblTotal_Expens.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblExpenseTitle.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblExpenseTitle.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblTotalEmployeees.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblTotalEmployeees.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblExpenseAmount.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblExpenseAmount.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblNet_Profit.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblNet_Profit.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblProfitLoss.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblProfitLoss.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lbl.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lbl.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblCashInHand.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblCashInHand.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblhader2.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblhader2.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lbl_Total_invoices.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lbl_Total_invoices.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblhdrPurchase.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblhdrPurchase.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblTotalProducts.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblTotalProducts.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblExpenseAmount.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblExpenseAmount.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblProducts.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblProducts.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblTotalAccountPayable.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblTotalAccountPayable.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblhdrPayable.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblhdrPayable.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblTotalAccountReceiveable.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblTotalAccountReceiveable.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblhReceivable.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblhReceivable.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblTotalCustomers.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblTotalCustomers.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblhadCustomer.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblhadCustomer.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblTotalSuppliers.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblTotalSuppliers.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblSupplier.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblSupplier.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");
            lblvbxNet.setFont(Font.loadFont(getClass().getResource("/fonts/arialbd.ttf").toExternalForm(), 25));
            lblvbxNet.setStyle("-fx-font-weight: bold;" + "-fx-font-size:25");

            // Left alignment for the three titles that later get a preferred width of 1000. This
            // keeps their text at the start of the row, before the icon.
            lblNet_Profit.setAlignment(Pos.CENTER_LEFT);
            lblTotal_Expens.setAlignment(Pos.CENTER_LEFT);
            lblvbxNet.setAlignment(Pos.CENTER_LEFT);

            // In English rows the title comes first and the icon box follows it.
            hbxNet_Profit.getChildren().addAll(lblNet_Profit, hbxNet_Profi);
            hbxTotal_Expense.getChildren().addAll(lblTotal_Expens, hbxexpenses);
            hbxNet_Sal.getChildren().addAll(lblvbxNet, hbxNet_Sale);
            hbxhaderSup.getChildren().addAll(lblSupplier, hbxSuppli);
            hbxCustomers.getChildren().addAll(lblhadCustomer, hbxCustomer);
            hbxhadReceivable.getChildren().addAll(lblhReceivable, hbxReceiva);
            hboxExpenses.getChildren().addAll(lblExpenseTitle, hboxExpenseIcon);
            hbxHdrtPayable.getChildren().addAll(lblhdrPayable, hbxPayable);
            hbxHdrProducts.getChildren().addAll(lblProducts, hbxTotalp);
            hbxPurchases.getChildren().addAll(lblhdrPurchase, hbxPurchas);
            hbxHaderCash.getChildren().addAll(lblHaderCash, hbxCash);
            hbxhader2.getChildren().addAll(lblhader2, hbxBank);
            lblExpenseTitle.setAlignment(Pos.CENTER_LEFT);
            // In this branch only the expense title is set to grow. The other titles rely on the
            // preferred widths set after the branch.
            HBox.setHgrow(lblExpenseTitle, Priority.ALWAYS);
        
        }
        // adjust setting
        vbxMaoin.setAlignment(Pos.CENTER);
        // Outer column: the header bar on top and the grid below, with 20 pixels of padding and
        // spacing.
        vbxMaoin.setPadding(new Insets(20));

        // White bar 50 pixels high, holding the page title on the left and, in hbxright, the
        // period controls.
        hbxHader.setPadding(new Insets(10));
        hbxHader.setStyle("-fx-background-color: white");
        hbxHader.setAlignment(Pos.CENTER_LEFT);
        hbxHader.setPrefHeight(50);

        // A preferred width of 1000 is far more than a 400-wide tile offers, so this title claims
        // as much of its header row as the HBox will give. lblTotal_Expens and lblNet_Profit get
        // the same treatment below.
        lblvbxNet.setPrefWidth(1000);
        
        cboSearchRecord.setPrefWidth(150);
        cboSearchRecord.setPrefWidth(150);
        // hbxright grows into the header's spare width and right-aligns its children. The period
        // controls therefore sit at the far right, while lblHader stays at the left.
        HBox.setHgrow(hbxright, Priority.ALWAYS);
        hbxright.setAlignment(Pos.CENTER_RIGHT);

        GridPane.setHgrow(gdpDashboard, Priority.ALWAYS);
        // Centers the grid inside the height that VBox.setVgrow gives it, with 15-pixel gaps
        // between tiles.
        gdpDashboard.setAlignment(Pos.CENTER);
        gdpDashboard.setHgap(15);
        gdpDashboard.setVgap(15);
        VBox.setVgrow(gdpDashboard, Priority.ALWAYS);

        // Each tile asks for 400 by 200 with 10-pixel padding and gets a style class from the root
        // stylesheet. The cash-in-hand tile keeps its title and figure centered at the top.
        vbox_CashInHand.setPrefWidth(400);
        vbox_CashInHand.setPrefHeight(200);
        vbox_CashInHand.setAlignment(Pos.TOP_CENTER);
        vbox_CashInHand.getStyleClass().add("vbox_CashInHand");
        vbox_CashInHand.setPadding(new Insets(10));

        lblHaderCash.setPrefWidth(500);

        // Icon boxes have no children; the picture is a CSS background image sized at 35. Height
        // is pinned through min, pref and max at 30, and width through min and pref, so a row
        // cannot stretch the box.
        hbxCash.setStyle("-fx-background-image: url(/Image/CashinHand.PNG); -fx-background-size: 35");
        hbxCash.setPrefWidth(30);
        hbxCash.setPrefHeight(30);
        hbxCash.setMinHeight(30);
        hbxCash.setMinWidth(30);
        hbxCash.setMaxHeight(30);
        hbxBank.setStyle("-fx-background-image: url(/Image/CashinBank.png); -fx-background-size: 35");
        hbxBank.setPrefWidth(30);
        hbxBank.setPrefHeight(30);
        hbxBank.setMinHeight(30);
        hbxBank.setMinWidth(30);
        hbxBank.setMaxHeight(30);

        hbxPurchas.setStyle("-fx-background-image: url(/Image/TotalPurchases.png); -fx-background-size: 35");
        hbxPurchas.setPrefWidth(30);
        hbxPurchas.setPrefHeight(30);
        hbxPurchas.setMinHeight(30);
        hbxPurchas.setMinWidth(30);
        hbxPurchas.setMaxHeight(30);
        hbxTotalp.setStyle("-fx-background-image: url(/Image/TotalProducts.png); -fx-background-size: 35");
        hbxTotalp.setPrefWidth(30);
        hbxTotalp.setPrefHeight(30);
        hbxTotalp.setMinHeight(30);
        hbxTotalp.setMinWidth(30);
        hbxTotalp.setMaxHeight(30);
        hbxPayable.setStyle("-fx-background-image: url(/Image/Payable.png); -fx-background-size: 35");
        hbxPayable.setPrefWidth(30);
        hbxPayable.setPrefHeight(30);
        hbxPayable.setMinHeight(30);
        hbxPayable.setMinWidth(30);
        hbxPayable.setMaxHeight(30);
        hbxReceiva.setStyle("-fx-background-image: url(/Image/Receivable.png); -fx-background-size: 35");
        hbxReceiva.setPrefWidth(30);
        hbxReceiva.setPrefHeight(30);
        hbxReceiva.setMinHeight(30);
        hbxReceiva.setMinWidth(30);
        hbxReceiva.setMaxHeight(30);
        hboxExpenseIcon.setStyle("-fx-background-image: url(/Image/expenses.PNG); -fx-background-size: 35");
        hboxExpenseIcon.setPrefWidth(30);
        hboxExpenseIcon.setPrefHeight(30);
        hboxExpenseIcon.setMinHeight(30);
        hboxExpenseIcon.setMinWidth(30);
        hboxExpenseIcon.setMaxHeight(30);

        hbxEmploy.setStyle("-fx-background-image: url(/Image/TotalEmployees.png); -fx-background-size: 35");
        hbxEmploy.setPrefWidth(30);
        hbxEmploy.setPrefHeight(30);
        hbxEmploy.setMinHeight(30);
        hbxEmploy.setMinWidth(30);
        hbxEmploy.setMaxHeight(30);
        // GridPane.add takes the column first, so the staff tile goes to column 2 of row 0.
        gdpDashboard.add(vbxTotal_Expenses, 2, 0);

        hbxCustomer.setStyle("-fx-background-image: url(/Image/TotalCustomers.PNG); -fx-background-size: 35");
        hbxCustomer.setPrefWidth(30);
        hbxCustomer.setPrefHeight(30);
        hbxCustomer.setMinHeight(30);
        hbxCustomer.setMinWidth(30);
        hbxCustomer.setMaxHeight(30);
        hbxSuppli.setStyle("-fx-background-image: url(/Image/TotalSuppliers.PNG); -fx-background-size: 35");
        hbxSuppli.setPrefWidth(30);
        hbxSuppli.setPrefHeight(30);
        hbxSuppli.setMinHeight(30);
        hbxSuppli.setMinWidth(30);
        hbxSuppli.setMaxHeight(30);

        hbxNet_Sale.setStyle("-fx-background-image: url(/Image/ProfitLossIcon.PNG); -fx-background-size: 35");
        hbxNet_Sale.setPrefWidth(30);
        hbxNet_Sale.setPrefHeight(30);
        hbxNet_Sale.setMinHeight(30);
        hbxNet_Sale.setMinWidth(30);
        hbxNet_Sale.setMaxHeight(30);
        hbxexpenses.setStyle("-fx-background-image: url(/Image/TotalEmployees.png); -fx-background-size: 35");
        hbxexpenses.setPrefWidth(30);
        hbxexpenses.setPrefHeight(30);
        hbxexpenses.setMinHeight(30);
        hbxexpenses.setMinWidth(30);
        hbxexpenses.setMaxHeight(30);
        hbxNet_Profi.setStyle("-fx-background-image: url(/Image/Sales.PNG); -fx-background-size: 35");
        hbxNet_Profi.setPrefWidth(30);
        hbxNet_Profi.setPrefHeight(30);
        hbxNet_Profi.setMinHeight(30);
        hbxNet_Profi.setMinWidth(30);
        hbxNet_Profi.setMaxHeight(30);

        // The net sale tile carries two style classes, vbxNet_Sale and background-image. Both come
        // from the root stylesheet.
        vbox_NetSale.setPadding(new Insets(10));
        vbox_NetSale.getStyleClass().add("vbxNet_Sale");
        vbox_NetSale.getStyleClass().add("background-image");
        vbox_NetSale.setAlignment(Pos.TOP_CENTER);
        vbox_NetSale.setPrefWidth(400);
        vbox_NetSale.setPrefHeight(200);
        lblTotalSales.setAlignment(Pos.CENTER_RIGHT);

        // This VBox is the staff tile: it holds header row hbxTotal_Expense and figure
        // lblTotalEmployeees, and it is styled by the tot_employees class.
        vbxTotal_Expenses.setPadding(new Insets(10));
        vbxTotal_Expenses.setAlignment(Pos.TOP_CENTER);
        vbxTotal_Expenses.setPrefWidth(400);
        vbxTotal_Expenses.setPrefHeight(200);
        vbxTotal_Expenses.getStyleClass().add("tot_employees");
        lblTotal_Expens.setPrefWidth(1000);
        // The count label is centered under the header, whereas lblTotalSales above is
        // right-aligned.
        lblTotalEmployeees.setAlignment(Pos.CENTER);

        vbxNet_Profit.setPadding(new Insets(10));
        vbxNet_Profit.getStyleClass().add("vbxNet_Profit");
        vbxNet_Profit.setAlignment(Pos.TOP_CENTER);
        vbxNet_Profit.setPrefWidth(400);
        vbxNet_Profit.setPrefHeight(200);
        lblNet_Profit.setPrefWidth(1000);
        lblProfitLoss.setAlignment(Pos.CENTER);
        // When the middle column is wider than the tile, the cash-in-hand tile hugs the right side
        // of its cell instead of the default left.
        GridPane.setHalignment(vbox_CashInHand, HPos.RIGHT);
        vbx_CashInBank.setAlignment(Pos.TOP_CENTER);
        vbx_CashInBank.setPrefWidth(400);
        vbx_CashInBank.setPrefHeight(200);
        vbx_CashInBank.getStyleClass().add("vbox_CashInBank");
        vbx_CashInBank.setPadding(new Insets(10));
        lblCashInHand.setAlignment(Pos.CENTER);
        lblhader2.setPrefWidth(500);

        // Invoices tile: header row hbxPurchases and figure lbl_Total_invoices, placed at column 2
        // of row 1.
        vbxPurchases.setPrefWidth(400);
        vbxPurchases.setPrefHeight(200);
        vbxPurchases.getStyleClass().add("vbxPurchases");
        vbxPurchases.setPadding(new Insets(10));
        gdpDashboard.add(vbxPurchases, 2, 1);
        vbxPurchases.setAlignment(Pos.TOP_CENTER);
        lblhdrPurchase.setPrefWidth(500);

        vbxftProducts.setAlignment(Pos.TOP_CENTER);
        vbxftProducts.setPadding(new Insets(10));
        vbxftProducts.setPrefWidth(400);
        vbxftProducts.setPrefHeight(200);
        vbxftProducts.getStyleClass().add("total_products");
        // Only the products tile adds Hover.css on top of the root stylesheet, so any rules in
        // that sheet reach this tile's subtree alone.
        vbxftProducts.getStylesheets().add("css/Hover.css");
        // Row 1 holds products in column 0 and net sale in column 1. Invoices was already placed
        // at column 2.
        gdpDashboard.add(vbxftProducts, 0, 1);
        gdpDashboard.add(vbox_NetSale, 1, 1);
        lblProducts.setPrefWidth(500);

        vbxPayable.setAlignment(Pos.TOP_CENTER);
        vbxPayable.setPadding(new Insets(10));
        vbxPayable.setPrefWidth(400);
        vbxPayable.setPrefHeight(200);
        vbxPayable.getStyleClass().add("vbxPayable");
        // Row 3 holds payable, receivable and expenses in columns 0 to 2.
        gdpDashboard.add(vbxPayable, 0, 3);
        lblhdrPayable.setPrefWidth(500);

        vbxReceivable.setAlignment(Pos.TOP_CENTER);
        vbxReceivable.setPadding(new Insets(10));
        vbxReceivable.setPrefWidth(400);
        vbxReceivable.setPrefHeight(200);
        vbxReceivable.getStyleClass().add("vbxReceivable");
        gdpDashboard.add(vbxReceivable, 1, 3);

        vboxExpenses.setAlignment(Pos.TOP_CENTER);
        vboxExpenses.setPadding(new Insets(10));
        vboxExpenses.setPrefWidth(400);
        vboxExpenses.setPrefHeight(200);
        vboxExpenses.getStyleClass().add("vbxTotal_Expenses");
        gdpDashboard.add(vboxExpenses, 2, 3);

        lblhReceivable.setPrefWidth(500);
        lblExpenseTitle.setPrefWidth(500);
        vbxCustomer.setAlignment(Pos.TOP_CENTER);
        vbxCustomer.setPrefWidth(400);
        vbxCustomer.setPadding(new Insets(10));
        vbxCustomer.setPrefHeight(200);
        vbxCustomer.getStyleClass().add("total_customers");
        // Customers take row 0 column 0 and suppliers row 0 column 1; row 2 holds net profit, cash
        // in hand and cash in bank in columns 0 to 2.
        gdpDashboard.add(vbxCustomer, 0, 0);
        gdpDashboard.add(vbxNet_Profit, 0, 2);
        gdpDashboard.add(vbox_CashInHand, 1, 2);
        gdpDashboard.add(vbx_CashInBank, 2, 2);

        lblhadCustomer.setPrefWidth(500);
        vbxSupplier.setAlignment(Pos.TOP_CENTER);
        vbxSupplier.setPrefWidth(400);
        vbxSupplier.setPadding(new Insets(10));
        vbxSupplier.setPrefHeight(200);
        vbxSupplier.getStyleClass().add("total_suppliers");
        gdpDashboard.add(vbxSupplier, 1, 0);
        lblSupplier.setPrefWidth(500);

        pane.setVisible(false);
       
            // Each tile receives its header row and then its figure label, so the number sits
            // under the title. These figure labels are the ones the refresh methods overwrite.
            vbxNet_Profit.getChildren().addAll(hbxNet_Profit, lblProfitLoss);
            vbxTotal_Expenses.getChildren().addAll(hbxTotal_Expense, lblTotalEmployeees);
            vbox_NetSale.getChildren().addAll(hbxNet_Sal, lblTotalSales);
            vbxSupplier.getChildren().addAll(hbxhaderSup, lblTotalSuppliers);
            vbxCustomer.getChildren().addAll(hbxCustomers, lblTotalCustomers);
            vbxReceivable.getChildren().addAll(hbxhadReceivable, lblTotalAccountReceiveable);
            vboxExpenses.getChildren().addAll(hboxExpenses, lblExpenseAmount);
            vbxPayable.getChildren().addAll(hbxHdrtPayable, lblTotalAccountPayable);
            vbxftProducts.getChildren().addAll(hbxHdrProducts, lblTotalProducts);
            vbxPurchases.getChildren().addAll(hbxPurchases, lbl_Total_invoices);
            vbx_CashInBank.getChildren().addAll(hbxhader2, lblCashInBank);
            vbox_CashInHand.getChildren().addAll(hbxHaderCash, lblCashInHand);
            // Appends the empty lbl after the icon and title of the cash-in-hand row, whichever
            // order the language branch used.
            hbxHaderCash.getChildren().addAll(lbl);
            // Header controls from left to right: period selector, start picker, end picker and
            // close button. Later, other_Variable_actions ties each picker's layout space to its
            // visibility.
            hbxright.getChildren().addAll(cboSearchRecord, dpkFrom, dpkTo, btnClose);
            hbxHader.getChildren().addAll(lblHader, hbxright);
            vbxMaoin.getChildren().addAll(hbxHader, gdpDashboard);
            // vbxMaoin goes in first, so pane and every detail view added later by the handlers
            // stack above it.
            view.getChildren().addAll(vbxMaoin,pane);

        // Handlers are attached only after the tree is built, because they target tile VBoxes
        // created above. The daily load runs before other_Variable_actions, so the combo box items
        // and the end-date listener do not exist yet and the startup load triggers neither.
        hbox_Action();
        search_Local_date_record(language_Name);
        other_Variable_actions(language_Name);

    }

    /**
     * Returns the same StackPane on every call. The caller places it in its own scene, and detail
     * views opened later appear inside it.
     */
    public StackPane getView() {
        return view;
    }

    // Double-clicking a tile opens the matching detail view on top of the dashboard
    private void hbox_Action() {

        // On a double click, builds a new cash register view with the stored language and business
        // id and adds it over the dashboard. clickCount must equal exactly 2, so a third rapid
        // click opens nothing more, but each fresh double click opens another instance.
        vbox_CashInHand.setOnMouseClicked(event -> {
            if (event.getClickCount() == 2) {
                CashRegisterView cashregister = new CashRegisterView(language_Name , businessid);
                view.getChildren().addAll(cashregister.getView());
            }

        });
        // A double click on the net sale tile opens a new InvoiceView.
        vbox_NetSale.setOnMouseClicked(event -> {
            if (event.getClickCount() == 2) {
                InvoiceView invoice = new InvoiceView(language_Name , businessid);
                view.getChildren().add(invoice.getView());
            }
        });
        // A double click on the staff tile opens a new StaffDetails view.
        vbxTotal_Expenses.setOnMouseClicked(event -> {
            if (event.getClickCount() == 2) {
                StaffDetails satff = new StaffDetails(language_Name , businessid);
                view.getChildren().add(satff.getView());

            }
        });
        // A double click on the cash-in-bank tile opens a new Bank_List view.
        vbx_CashInBank.setOnMouseClicked(event -> {
            if (event.getClickCount() == 2) {
                Bank_List bankLedgerView = new Bank_List(language_Name , businessid);
                view.getChildren().add(bankLedgerView.getView());

            }
        });
        // The invoices tile opens InvoiceView as well, the same view class as the net sale tile.
        vbxPurchases.setOnMouseClicked(event -> {
            if (event.getClickCount() == 2) {
                InvoiceView Purchas = new InvoiceView(language_Name , businessid);
                view.getChildren().add(Purchas.getView());

            }
        });
        // A double click on the products tile opens a new Product_View.
        vbxftProducts.setOnMouseClicked(event -> {
            if (event.getClickCount() == 2) {
                Product_View product = new Product_View(language_Name , businessid);
                view.getChildren().add(product.getView());
            }
        });

        // A double click on the payable tile opens the supplier ledger view.
        vbxPayable.setOnMouseClicked(event -> {
            if (event.getClickCount() == 2) {
                SupplierLedgerView SupplierLedge = new SupplierLedgerView(language_Name , businessid);
                view.getChildren().add(SupplierLedge.getView());

            }
        });

        // A double click on the receivable tile opens the customer ledger view.
        vbxReceivable.setOnMouseClicked(event -> {
            if (event.getClickCount() == 2) {
                CustomerLedgerview CustomerLedgervie = new CustomerLedgerview(language_Name , businessid);
                view.getChildren().add(CustomerLedgervie.getView());
            }
        });

        // A double click on the customers tile opens a new CustomerView.
        vbxCustomer.setOnMouseClicked(event -> {
            if (event.getClickCount() == 2) {
                CustomerView customer = new CustomerView(language_Name , businessid);
                view.getChildren().add(customer.getView());
            }
        });

        // A double click on the suppliers tile opens a new SupplierView.
        vbxSupplier.setOnMouseClicked(event -> {
            if (event.getClickCount() == 2) {
                SupplierView supplier = new SupplierView(language_Name , businessid);
                view.getChildren().add(supplier.getView());
            }
        });

        // A double click on the expenses tile opens a new ExpensesView.
        vboxExpenses.setOnMouseClicked(event -> {
            if (event.getClickCount() == 2) {
                ExpensesView expenses = new ExpensesView(language_Name , businessid);
                view.getChildren().add(expenses.getView());
            }
        });
    }

    /**
     * Maps the chosen period name to a refresh group. Urdu names are tested only when the given
     * language is Urdu, and English names otherwise. Every branch except Custom hides the pickers
     * before refreshing. Custom only shows them and runs no query, so the tiles keep their last
     * figures until the end date changes. A null value, as set by btnClose, matches no branch and
     * does nothing.
     */
    private void searchRecord(String language_Name) {
        // Each Urdu option leads to the same refresh group as the English option at the same
        // position in the lists built by other_Variable_actions.
        if ("Urdu".equals(language_Name)) {
            if (cboSearchRecord.getValue() == "روزانہ") {
                dpkFrom.setVisible(false);
                dpkTo.setVisible(false);
                search_Local_date_record(language_Name);
            } else if (cboSearchRecord.getValue() == "ماہانہ") {
                dpkFrom.setVisible(false);
                dpkTo.setVisible(false);
                search_Monthly_record(language_Name);
            } else if (cboSearchRecord.getValue() == "سالانہ") {
                dpkFrom.setVisible(false);
                dpkTo.setVisible(false);
                search_Yearly_record(language_Name);
            } else if (cboSearchRecord.getValue() == "مکمل") {
                dpkFrom.setVisible(false);
                dpkTo.setVisible(false);
                search_Over_all_Record(language_Name);
            } else if (cboSearchRecord.getValue() == "گزشتہ ماہ") {
                dpkFrom.setVisible(false);
                dpkTo.setVisible(false);
                previous_Month_record(language_Name);
            } else if (cboSearchRecord.getValue() == "کسٹم") {
                // Custom option: reveals both pickers and queries nothing; the end-date listener
                // runs the range queries.
                dpkFrom.setVisible(true);
                dpkTo.setVisible(true);
            } else if (cboSearchRecord.getValue() == "سہ ماہی") {
                dpkFrom.setVisible(false);
                dpkTo.setVisible(false);
                quarter_Wise_search_Record(language_Name);
            }
        } else if (cboSearchRecord.getValue() == "Daily") {
            dpkFrom.setVisible(false);
            dpkTo.setVisible(false);
            search_Local_date_record(language_Name);
        } else if (cboSearchRecord.getValue() == "Monthly") {
            dpkFrom.setVisible(false);
            dpkTo.setVisible(false);
            search_Monthly_record(language_Name);
        } else if (cboSearchRecord.getValue() == "Yearly") {
            dpkFrom.setVisible(false);
            dpkTo.setVisible(false);
            search_Yearly_record(language_Name);
        } else if (cboSearchRecord.getValue() == "Overall") {
            dpkFrom.setVisible(false);
            dpkTo.setVisible(false);
            search_Over_all_Record(language_Name);
        } else if (cboSearchRecord.getValue() == "Previous Month") {
            dpkFrom.setVisible(false);
            dpkTo.setVisible(false);
            previous_Month_record(language_Name);
        } else if (cboSearchRecord.getValue() == "Custom") {
            dpkFrom.setVisible(true);
            dpkTo.setVisible(true);
        } else if (cboSearchRecord.getValue() == "Quarterly") {
            dpkFrom.setVisible(false);
            dpkTo.setVisible(false);
            quarter_Wise_search_Record(language_Name);
        }

    }

    /**
     * Daily refresh, also used for the startup load and by btnClose. Each call fills a different
     * tile from rows dated today by LocalDate.now(), so the call order does not change the result.
     */
    public void search_Local_date_record(String language_Name) {
        totalSales_For_localData();
        total_Products_For_localData();
        calculate_Cash_andother_For_localData(language_Name);
        total_CashInBank_For_localData(language_Name);
        total_Customers_For_localData();
        total_NetProfit_loss_Local_date(language_Name);
        total_Supplier_For_localData();
        total_Account_payable_For_localData();
        total_Account_receiveable_For_localData();
        totalBills_For_localData();
        totalExpenses_For_localData();
        staff_For_localData(language_Name);
    }

    /**
     * Current-year refresh. Both yearly_Customer_ledger and yearly_Account_receivable_For_search
     * write lblTotalAccountReceiveable with the same CUSTOMER_LEDGER filter. The later call leaves
     * the final value, and it is the same figure.
     */
    public void search_Yearly_record(String language_Name) {
        yearly_Customer_ledger(language_Name);
        yearly_Sales(language_Name);
        yearly_Account_payable_For_search(language_Name);
        yearly_Account_receivable_For_search(language_Name);
        yearly_Cash_in_Bank(language_Name);
        yearly_Cash_in_Hand(language_Name);
        yearly_Customer_for_Search(language_Name);
        yearly_Profit_and_Loss(language_Name);
        yearly_Products_details(language_Name);
        yearly_Supplier_for_Search(language_Name);
        yearly_Bills(language_Name);
        yearly_Staff_for_Search(language_Name);
        yearly_Expenses_for_Search(language_Name);
    }

    /**
     * Current-month refresh. As in the yearly group, two calls write the receivable label from the
     * same month filter, and the later one, monthly_Account_receivable_For_search, leaves the
     * shown value.
     */
    private void search_Monthly_record(String language_Name) {
        monthly_Customer_ledger(language_Name);
        monthly_Sales(language_Name);
        monthly_Account_payable_For_search(language_Name);
        monthly_Account_receivable_For_search(language_Name);
        monthly_Cash_in_Bank(language_Name);
        monthly_Cash_in_Hand(language_Name);
        monthly_Customer_for_Search(language_Name);
        monthly_Profit_and_Loss(language_Name);
        monthly_Products_details(language_Name);
        monthly_Supplier_for_Search(language_Name);
        monthly_Bills_for_Search(language_Name);
        monthly_Staff_for_search(language_Name);
        monthly_Expenses_for_search(language_Name);
    }

    /**
     * All-time refresh. These methods drop the date filter and keep only the business filter, each
     * filling a different tile. The sales tile here also folds in charges and discounts.
     */
    private void search_Over_all_Record(String language_Name) {

        totalSalesForSearch(language_Name);
        total_Account_payableForSearch(language_Name);
        total_Account_receiveableForSearch(language_Name);
        total_CashInBankForSearch(language_Name);
        total_CashInHandForSearch(language_Name);
        total_CustomersForSearch(language_Name);
        total_NetProfit_lossForSearch(language_Name);
        total_ProductsForSearch(language_Name);
        total_SupplierForSearch(language_Name);
        total_Bills_for_Search(language_Name);
        over_All_sttaf(language_Name);
        over_All_Expenses(language_Name);
    }

    /**
     * Rolling 30-day refresh. Every method here uses the window from get_Remaining_days(30) to
     * get_Remaining_days(0), and each writes a different tile.
     */
    public void previous_Month_record(String language_Name) {
        previous_Month_customer_Ledger(language_Name);
        previous_Month_sales(language_Name);
        previous_Month_profit_And_loss(language_Name);
        previous_Month_products_Details(language_Name);
        previous_Month_cash_In_hand(language_Name);
        previous_Month_cash_In_bank(language_Name);
        previous_Month_customer_For_search(language_Name);
        previous_Month_supplier_For_search(language_Name);
        previous_Month_account_Payable_for_Search(language_Name);
        previous_Month_bills(language_Name);
        previous_Month_staff_For_search(language_Name);
        previous_Month_Expenses_For_search(language_Name);
    }

    /**
     * Custom-range refresh, run by the end-date listener. Each method reads dpkFrom and dpkTo at
     * the moment it runs, so every tile uses the same pair of dates.
     */
    public void date_Wise_search_Record(String language_Name) {
        get_Date_wiseSales();
        get_Date_wiseProfit_loss(language_Name);
        get_Date_wise_Products();
        get_Date_wise_CashInBank(language_Name);
        get_Date_wise_Cash_In_Hand(language_Name);
        get_Date_wise_Customers();
        get_Date_wise_Account_payable();
        get_Date_wise_Account_receiveable();
        get_Date_wise_Supplier();
        get_Date_wise_Customers();
        get_Date_wise_Bills();
        get_Date_wise_staff(language_Name);
        get_Date_wise_Expenses(language_Name);
    }

    /**
     * Rolling 90-day refresh. The receivable label is written twice with the same window, first by
     * quarterly_Account_receivable_For_search and then by quarterly_Customer_ledger, whose value
     * stays.
     */
    public void quarter_Wise_search_Record(String language_Name) {
        quarterly_Account_payable_For_search(language_Name);
        quarterly_Account_receivable_For_search(language_Name);
        quarterly_Bills_for_Search(language_Name);
        quarterly_Cash_in_Bank(language_Name);
        quarterly_Customer_for_Search(language_Name);
        quarterly_Customer_ledger(language_Name);
        quarterly_Products_details(language_Name);
        quarterly_Profit_and_Loss(language_Name);
        quarterly_Sales(language_Name);
        quarterly_Staff_for_search(language_Name);
        quarterly_Supplier_for_Search(language_Name);
        quarterly_Cash_in_Hand(language_Name);
        quarterly_Expenses(language_Name);
    }

    /**
     * Sums TOTAL over today's TBL_ORDER rows for this business into lblTotalSales. Charges and
     * discounts are not applied here. Example: two orders of 500 and 300 show 800, and a day with
     * no orders shows 0. On SQLException the message goes to stderr and the label keeps its old
     * text, because setText sits inside the try.
     */
    public void totalSales_For_localData() {
        long total_Amount = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            // LocalDate.now() uses the JVM's default time zone and concatenates as yyyy-MM-dd, so
            // DATES is compared with today's date literal.
            qury = "SELECT * From \"TBL_ORDER\"where \"DATES\" = '" + LocalDate.now()+ "'  AND \"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                // JDBC getLong returns 0 for a SQL NULL, so an order without a TOTAL adds nothing
                // to the sum.
                total_Amount += rs.getLong("TOTAL");
            }
            lblTotalSales.setText(String.valueOf(total_Amount));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Counts today's TBL_ORDER rows with one increment per row and shows the count in
     * lbl_Total_invoices. It runs the same query as totalSales_For_localData but reads no columns.
     * An empty result shows 0.
     */
    public void totalBills_For_localData() {
        int id = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * From \"TBL_ORDER\"where \"DATES\" = '" + LocalDate.now() + "'  AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                id++;
            }
            lbl_Total_invoices.setText(String.valueOf(id));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Sums AMOUNT over today's EXPENCE rows into lblExpenseAmount. EXPENCE is filtered on a column
     * named DATE, whereas TBL_ORDER uses DATES, so each query has to name its own table's column.
     */
    public void totalExpenses_For_localData() {
        long amount = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * From \"EXPENCE\"where \"DATE\" = '" + LocalDate.now() + "'  AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                amount += rs.getLong("AMOUNT");
            }
            lblExpenseAmount.setText(String.valueOf(amount));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Today's net figure: the order TOTAL plus CHARGES minus DISCOUNT, less the day's EXPENCE
     * amounts, written to lblProfitLoss. Example: orders totalling 800 with 20 in charges and 50
     * in discounts, and 100 of expenses, give 800 + 20 - 50 - 100 = 670. The result can be
     * negative. Any SQLException is logged at SEVERE and leaves the label unchanged.
     */
    public void total_NetProfit_loss_Local_date(String language_Name) {
        long total_Sale_amount = 0;
        long total_Profit_loss = 0;
        long total_Charges = 0;
        long total_Discount = 0;
        long total_Expense = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * From \"TBL_ORDER\"where \"DATES\" = '" + LocalDate.now()+ "' AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                total_Sale_amount += rs.getLong("TOTAL");
                total_Charges += rs.getLong("CHARGES");
                total_Discount += rs.getLong("DISCOUNT");

            }
            // The expense query runs on the same SQL object while rs is still open. Both result
            // sets are closed only after the expense loop.
            ResultSet rs2 = sql.execQuery("Select * From \"EXPENCE\"where \"DATE\" = '" + LocalDate.now()+ "' AND "+"\"BUSINESS_NAME\"='"+

                        businessid + "'");
                while (rs2.next()) {
                    total_Expense += rs2.getLong("AMOUNT");
                }
                rs.close();
                rs2.close();
                total_Profit_loss = (total_Sale_amount + total_Charges - total_Discount - total_Expense);
                lblProfitLoss.setText(String.valueOf(total_Profit_loss));
        } catch (SQLException ex) {
            Logger.getLogger(DashboardView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Counts PRODUCTS rows whose DATE is today into lblTotalProducts, so the daily tile reflects
     * product rows dated today rather than every product of the business.
     */
    public void total_Products_For_localData() {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"PRODUCTS\"where \"DATE\" = '" + LocalDate.now()+ "' AND \"BUSINESS_NAME\"='" +

        businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalProducts.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

    }

    /**
     * Today's bank balance movement: the sum of PAYMENT_IN minus the sum of PAYMENT_OUT over BANK
     * rows. Example: payments in of 1000 and 200 and a payment out of 300 give 900. setText comes
     * after the catch, so after a failure the label still shows whatever had been summed, or 0 if
     * nothing was read.
     */
    public void total_CashInBank_For_localData(String language_Name) {
        SQL sql = new SQL();
        long paymentin = 0;
        long paymentout = 0;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"BANK\" where \"DATE\" = '" + LocalDate.now()+"' AND \"BUSINESS_NAME\"='" +

        businessid + "'");
            while (rs.next()) {
                paymentin += rs.getLong("PAYMENT_IN");
                paymentout += rs.getLong("PAYMENT_OUT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

        lblCashInBank.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * Counts CUSTOMER rows for the business whose DATE_CREATED is today. This table is filtered on
     * DATE_CREATED, not DATE.
     */
    public void total_Customers_For_localData() {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"CUSTOMER\" where \"DATE_CREATED\" = '" + LocalDate.now()+ "' AND \"BUSINESS_NAME\"='" +

        businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalCustomers.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Counts SUPPLIER rows dated today into lblTotalSuppliers. If a SQLException occurs, the label
     * keeps its previous text.
     */
    public void total_Supplier_For_localData() {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"SUPPLIER\" where \"DATE\" ='" + LocalDate.now() + "' AND \"BUSINESS_NAME\"='" +

        businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalSuppliers.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Sums the AMOUNT of today's CUSTOMER_LEDGER rows into the receivable tile. Each row adds its
     * stored value as is, so negative amounts lower the total.
     */
    public void total_Account_receiveable_For_localData() {
        long balance_For_customer = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"CUSTOMER_LEDGER\" where   \"DATE\" ='" + LocalDate.now()+ "' AND \"BUSINESS_NAME\"='" +

        businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                balance_For_customer += rs.getLong("AMOUNT");
            }
        
            lblTotalAccountReceiveable.setText(String.valueOf(balance_For_customer));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Sums the AMOUNT of today's SUPPLIER_LEDGER rows into the payable tile. Stored values are
     * added as they are, and an empty day shows 0.
     */
    public void total_Account_payable_For_localData() {
        long supplier_Balance = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"SUPPLIER_LEDGER\" where \"DATE\" ='" + LocalDate.now()+ "' AND \"BUSINESS_NAME\"='" +

        businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                supplier_Balance += rs.getLong("AMOUNT");
            }
          
            lblTotalAccountPayable.setText(String.valueOf(supplier_Balance));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Today's cash movement from CASH_REGISTER: total PAYMENT_IN minus total PAYMENT_OUT. Example:
     * in 500, out 120 gives 380, and more money out than in shows a negative number.
     */
    public void calculate_Cash_andother_For_localData(String language_Name) {
        SQL sql = new SQL();
        long paymentin = 0;
        long paymentout = 0;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"CASH_REGISTER\" where \"DATE\" = '" + LocalDate.now()+ "'  AND \"BUSINESS_NAME\"='" +

        businessid + "'");
            while (rs.next()) {
                paymentin += rs.getLong("PAYMENT_IN");
                paymentout += rs.getLong("PAYMENT_OUT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        // Written after the catch, so this label updates even when the query fails part-way.
        lblCashInHand.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * Counts STAFF rows whose DATE_OF_JOING is today into the staff tile. The label is set after
     * the catch, so it shows 0 if the query fails before any row is read.
     */
    public void staff_For_localData(String language_Name) {
        SQL sql = new SQL();
        int id = 0;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"STAFF\" where \"DATE_OF_JOING\" = '" + LocalDate.now()+ "'  AND \"BUSINESS_NAME\"='" +

        businessid + "'");
            while (rs.next()) {
                id++;
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblTotalEmployeees.setText(String.valueOf(id));
    }
    //                                                       MonthlySearch

    private void monthly_Customer_ledger(String language_Name) {
        // Sums CUSTOMER_LEDGER AMOUNT for the current calendar month into the receivable tile,
        // writing the label after the catch.
        long receiveable = 0;
        SQL sql = new SQL();
        try {
            // Month() and Year() are both compared, because matching the month alone would also
            // pick up the same month of earlier years. CURRENT_TIMESTAMP is evaluated by the
            // database, so the month comes from the database clock, not the JVM's.
            ResultSet rs = sql.execQuery("SELECT * From \"CUSTOMER_LEDGER\"  Where   Month(\"DATE\") = Month(CURRENT_TIMESTAMP) "
                    + "         AND Year(\"DATE\") = Year(CURRENT_TIMESTAMP)  "
                    + " AND \"BUSINESS_NAME\"='" +

        businessid + "'");
            while (rs.next()) {
                receiveable += rs.getLong("AMOUNT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblTotalAccountReceiveable.setText(String.valueOf(receiveable));
    }

    /**
     * Sums TOTAL over this month's TBL_ORDER rows into lblTotalSales, leaving out charges and
     * discounts as the daily version does.
     */
    public void monthly_Sales(String language_Name) {
        long total_Amount = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * From \"TBL_ORDER\"where  Month(\"DATES\") = Month(CURRENT_TIMESTAMP) AND Year(\"DATES\") = Year(CURRENT_TIMESTAMP) "
                    + " AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                total_Amount += rs.getLong("TOTAL");
            }
            lblTotalSales.setText(String.valueOf(total_Amount));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Counts this month's TBL_ORDER rows into lbl_Total_invoices, one increment per row.
     */
    public void monthly_Bills_for_Search(String language_Name) {
        SQL sql = new SQL();
        try {
            int id = 0;
            String qury = "";
            qury = "SELECT * From \"TBL_ORDER\"where  Month(\"DATES\") = Month(CURRENT_TIMESTAMP) AND Year(\"DATES\") = Year(CURRENT_TIMESTAMP) "
                    + " AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                id++;
            }
            lbl_Total_invoices.setText(String.valueOf(id));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }
    //        calculating profit and loss for the month

    public void monthly_Profit_and_Loss(String language_Name) {
        // The same arithmetic as the daily net figure, with both the order query and the expense
        // query limited to the current calendar month.
        long total_Sale_amount = 0;
        long total_Profit_loss = 0;
        long total_Charges = 0;
        long total_Discount = 0;
        long total_Expense = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * From \"TBL_ORDER\"where  Month(\"DATES\") = Month(CURRENT_TIMESTAMP) AND Year(\"DATES\") = Year(CURRENT_TIMESTAMP) "
                    + " AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                total_Sale_amount += rs.getLong("TOTAL");
                total_Charges += rs.getLong("CHARGES");
                total_Discount += rs.getLong("DISCOUNT");

            }
            // The expense query repeats the month-and-year test on EXPENCE.DATE, so both halves of
            // the sum cover the same month.
            ResultSet rs2 = sql.execQuery("Select * From \"EXPENCE\"where  Month(\"DATE\") = Month(CURRENT_TIMESTAMP)"
                            + "           AND Year(\"DATE\") = Year(CURRENT_TIMESTAMP) "
                            + " AND \"BUSINESS_NAME\"='" +

        businessid + "'");
                while (rs2.next()) {
                    total_Expense += rs2.getLong("AMOUNT");
                }
                rs.close();
                rs2.close();

                total_Profit_loss = (total_Sale_amount + total_Charges - total_Discount - total_Expense);

                lblProfitLoss.setText(String.valueOf(total_Profit_loss));
        } catch (SQLException ex) {
            Logger.getLogger(DashboardView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Counts PRODUCTS rows dated in the current month and year into lblTotalProducts.
     */
    public void monthly_Products_details(String language_Name) {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"PRODUCTS\" "
                    + "WHERE  Month(\"DATE\") = Month(CURRENT_TIMESTAMP) AND Year(\"DATE\") = Year(CURRENT_TIMESTAMP)  "
                    + "  AND \"BUSINESS_NAME\"='" +

        businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalProducts.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * This month's CASH_REGISTER PAYMENT_IN minus PAYMENT_OUT. The label is written after the
     * catch, so a failed query leaves 0 or a partial figure.
     */
    public void monthly_Cash_in_Hand(String language_Name) {
        long paymentin = 0;
        long paymentout = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"CASH_REGISTER\"  "
                    + "WHERE  Month(\"DATE\") = Month(CURRENT_TIMESTAMP) AND Year(\"DATE\") = Year(CURRENT_TIMESTAMP) "
                    + "  AND \"BUSINESS_NAME\"='" +

        businessid + "'");
            while (rs.next()) {
                paymentin += rs.getLong("PAYMENT_IN");
                paymentout += rs.getLong("PAYMENT_OUT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

        lblCashInHand.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * This month's BANK PAYMENT_IN minus PAYMENT_OUT into lblCashInBank, also written after the
     * catch.
     */
    public void monthly_Cash_in_Bank(String language_Name) {
        SQL sql = new SQL();
        long paymentin = 0;
        long paymentout = 0;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"BANK\" "
                    + "WHERE  Month(\"DATE\") = Month(CURRENT_TIMESTAMP) AND Year(\"DATE\") = Year(CURRENT_TIMESTAMP) "
                    + "  AND \"BUSINESS_NAME\"='" +

        businessid + "'");
            while (rs.next()) {
                paymentin += rs.getLong("PAYMENT_IN");
                paymentout += rs.getLong("PAYMENT_OUT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblCashInBank.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * Counts CUSTOMER rows whose DATE_CREATED falls in the current month and year.
     */
    public void monthly_Customer_for_Search(String language_Name) {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"CUSTOMER\""
                    + " WHERE  Month(\"DATE_CREATED\") = Month(CURRENT_TIMESTAMP) AND Year(\"DATE_CREATED\") = Year(CURRENT_TIMESTAMP) "
                    + "  AND \"BUSINESS_NAME\"='" +

        businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalCustomers.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Counts SUPPLIER rows dated in the current month and year into lblTotalSuppliers.
     */
    public void monthly_Supplier_for_Search(String language_Name) {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"SUPPLIER\""
                    + " WHERE  Month(\"DATE\") = Month(CURRENT_TIMESTAMP) AND Year(\"DATE\") = Year(CURRENT_TIMESTAMP) "
                    + " AND \"BUSINESS_NAME\"='" +

        businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalSuppliers.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

    }

    /**
     * Computes the same receivable figure as monthly_Customer_ledger, from the same table and
     * month filter. It is the later of the two calls in search_Monthly_record.
     */
    public void monthly_Account_receivable_For_search(String language_Name) {
        long receiveable = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * From \"CUSTOMER_LEDGER\"  "
                    + "Where   Month(\"DATE\") = Month(CURRENT_TIMESTAMP) AND Year(\"DATE\") = Year(CURRENT_TIMESTAMP) "
                    + " AND \"BUSINESS_NAME\"='" +

        businessid + "'");
            while (rs.next()) {
                receiveable += rs.getLong("AMOUNT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblTotalAccountReceiveable.setText(String.valueOf(receiveable));
    }

    /**
     * Sums this month's SUPPLIER_LEDGER AMOUNT into lblTotalAccountPayable. The label is set
     * inside the try, so a failure keeps the old text.
     */
    public void monthly_Account_payable_For_search(String language_Name) {
        SQL sql = new SQL();
        long total_Account_payable = 0;
        try {
            String qury = "";
            qury = "SELECT * FROM \"SUPPLIER_LEDGER\""
                    + " WHERE  Month(\"DATE\") = Month(CURRENT_TIMESTAMP) AND Year(\"DATE\") = Year(CURRENT_TIMESTAMP) "
                    + " AND \"BUSINESS_NAME\"='" +

        businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                total_Account_payable += rs.getLong("AMOUNT");
            }
    
            lblTotalAccountPayable.setText(String.valueOf(total_Account_payable));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

    }

    /**
     * Counts STAFF rows whose DATE_OF_JOING falls in the current month and year.
     */
    public void monthly_Staff_for_search(String language_Name) {

        SQL sql = new SQL();
        int id = 0;
        try {
            String qury = "";
            qury = "SELECT * FROM \"STAFF\""
                    + " WHERE  Month(\"DATE_OF_JOING\") = Month(CURRENT_TIMESTAMP) AND Year(\"DATE_OF_JOING\") = Year(CURRENT_TIMESTAMP) "
                    + " AND \"BUSINESS_NAME\"='" +

        businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                id++;
            }
            lblTotalEmployeees.setText(String.valueOf(id));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Sums this month's EXPENCE AMOUNT into lblExpenseAmount. Unlike monthly_Profit_and_Loss, it
     * ignores orders.
     */
    public void monthly_Expenses_for_search(String language_Name) {
        SQL sql = new SQL();
        long amount = 0;
        try {
            String qury = "";
            qury = "SELECT * FROM \"EXPENCE\""
                    + " WHERE  Month(\"DATE\") = Month(CURRENT_TIMESTAMP) AND Year(\"DATE\") = Year(CURRENT_TIMESTAMP) "
                    + " AND \"BUSINESS_NAME\"='" +

        businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                amount += rs.getLong("AMOUNT");
            }
            lblExpenseAmount.setText(String.valueOf(amount));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }
    //                                                          QuarterlySearch

    private void quarterly_Customer_ledger(String language_Name) {
        // Quarterly figures use a rolling window from 90 days before today through today, computed
        // on the JVM clock, rather than a calendar quarter. BETWEEN includes both ends, so the
        // window covers 91 days.
        long receiveable = 0;
        SQL sql = new SQL();
        try {
            // get_Remaining_days(90) is the lower bound and get_Remaining_days(0), today, the
            // upper. BETWEEN matches nothing if the bounds are swapped.
            ResultSet rs = sql.execQuery("SELECT * From \"CUSTOMER_LEDGER\"  Where   \"DATE\"between '" + get_Remaining_days(90) + "' AND '" + get_Remaining_days(0) + "'"
                    + "   AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                receiveable += rs.getLong("AMOUNT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

        lblTotalAccountReceiveable.setText(String.valueOf(receiveable));
    }

    /**
     * Sums TOTAL over TBL_ORDER rows in the 90-day window into lblTotalSales.
     */
    public void quarterly_Sales(String language_Name) {
        long total_Amount = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * From \"TBL_ORDER\"where  \"DATES\" between '" + get_Remaining_days(90) + "' AND '" + get_Remaining_days(0) + "'"
        + "  AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                total_Amount += rs.getLong("TOTAL");
            }
            lblTotalSales.setText(String.valueOf(total_Amount));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Counts TBL_ORDER rows in the 90-day window into lbl_Total_invoices.
     */
    public void quarterly_Bills_for_Search(String language_Name) {
       SQL sql = new SQL();
        try {
            int id = 0;
            String qury = "";
            qury = "SELECT * From \"TBL_ORDER\"where  \"DATES\" between '" + get_Remaining_days(90) + "' AND '" + get_Remaining_days(0) + "'"
        + "   AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                id++;
            }
            lbl_Total_invoices.setText(String.valueOf(id));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Net figure over the rolling 90 days. Orders and expenses are both filtered with the same
     * pair of bounds, so the sales and expense halves cover the same days.
     */
    public void quarterly_Profit_and_Loss(String language_Name) {
        long total_Sale_amount = 0;
        long total_Profit_loss = 0;
        long total_Charges = 0;
        long total_Discount = 0;
        long total_Expense = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * From \"TBL_ORDER\"where  \"DATES\" between '" + get_Remaining_days(90) + "' AND '" + get_Remaining_days(0) + "'"
        + "  AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                total_Sale_amount += rs.getLong("TOTAL");
                total_Charges += rs.getLong("CHARGES");
                total_Discount += rs.getLong("DISCOUNT");

            }
            ResultSet rs2 = sql.execQuery("Select * From \"EXPENCE\"where  \"DATE\"between '" + get_Remaining_days(90) + "' AND '" + get_Remaining_days(0) + "'"
        + "  AND \"BUSINESS_NAME\"='" + businessid + "'");
                while (rs2.next()) {
                    total_Expense += rs2.getLong("AMOUNT");
                }
                rs.close();
                rs2.close();

                // For example, 9000 in totals, 300 in charges, 400 in discounts and 2500 in
                // expenses give 6400.
                total_Profit_loss = (total_Sale_amount + total_Charges - total_Discount - total_Expense);

                lblProfitLoss.setText(String.valueOf(total_Profit_loss));
        } catch (SQLException ex) {
            Logger.getLogger(DashboardView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Counts PRODUCTS rows dated within the 90-day window.
     */
    public void quarterly_Products_details(String language_Name) {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"PRODUCTS\" "
                    + "WHERE  \"DATE\"between '" + get_Remaining_days(90) + "' AND '" + get_Remaining_days(0) + "'  "
        + "  AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalProducts.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * PAYMENT_IN minus PAYMENT_OUT over CASH_REGISTER rows in the 90-day window, written after the
     * catch.
     */
    public void quarterly_Cash_in_Hand(String language_Name) {
        long paymentin = 0;
        long paymentout = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"CASH_REGISTER\"  "
                    + "WHERE  \"DATE\"between '" + get_Remaining_days(90) + "' AND '" + get_Remaining_days(0) + "'"
        + " AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                paymentin += rs.getLong("PAYMENT_IN");
                paymentout += rs.getLong("PAYMENT_OUT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

        lblCashInHand.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * Sums EXPENCE AMOUNT over the 90-day window into lblExpenseAmount. The label is written after
     * the catch, so a failure shows 0 or a partial sum.
     */
    public void quarterly_Expenses(String language_Name) {
        long amount = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"EXPENCE\"  "
                    + "WHERE  \"DATE\" between '" + get_Remaining_days(90) + "' AND '" + get_Remaining_days(0) + "'"
        + " AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                amount += rs.getLong("AMOUNT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblExpenseAmount.setText(String.valueOf(amount));
    }

    /**
     * PAYMENT_IN minus PAYMENT_OUT over BANK rows in the 90-day window, shown in lblCashInBank.
     */
    public void quarterly_Cash_in_Bank(String language_Name) {
        SQL sql = new SQL();
        long paymentin = 0;
        long paymentout = 0;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"BANK\" WHERE  \"DATE\"between '" + get_Remaining_days(90) + "' AND '" + get_Remaining_days(0) + "' "
        + "  AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                paymentin += rs.getLong("PAYMENT_IN");
                paymentout += rs.getLong("PAYMENT_OUT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblCashInBank.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * Counts CUSTOMER rows whose DATE_CREATED lies in the 90-day window.
     */
    public void quarterly_Customer_for_Search(String language_Name) {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"CUSTOMER\""
                    + " WHERE  \"DATE_CREATED\" between '" + get_Remaining_days(90) + "' AND '" + get_Remaining_days(0) + "' "
        + "  AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalCustomers.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Counts SUPPLIER rows dated within the 90-day window.
     */
    public void quarterly_Supplier_for_Search(String language_Name) {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"SUPPLIER\""
                    + " WHERE  \"DATE\" between '" + get_Remaining_days(90) + "' AND '" + get_Remaining_days(0) + "'"
        + "  AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalSuppliers.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

    }

    /**
     * Sums CUSTOMER_LEDGER AMOUNT over the 90-day window. quarterly_Customer_ledger computes the
     * same value and runs after this one.
     */
    public void quarterly_Account_receivable_For_search(String language_Name) {
        long receiveable = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * From \"CUSTOMER_LEDGER\"  "
                    + "Where   \"DATE\"between '" + get_Remaining_days(90) + "' AND '" + get_Remaining_days(0) + "' "
        + " AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                receiveable += rs.getLong("AMOUNT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblTotalAccountReceiveable.setText(String.valueOf(receiveable));
    }

    /**
     * Sums SUPPLIER_LEDGER AMOUNT over the 90-day window into lblTotalAccountPayable.
     */
    public void quarterly_Account_payable_For_search(String language_Name) {

        SQL sql = new SQL();
        long total_Account_payable = 0;
        try {
            String qury = "";
            // Selects only AMOUNT, the one column the loop reads, where the other methods use
            // SELECT *.
            qury = "SELECT  \"AMOUNT\" FROM \"SUPPLIER_LEDGER\""
                    + " WHERE  \"DATE\" between '" + get_Remaining_days(90) + "' AND '" + get_Remaining_days(0) + "'"
        + " AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                total_Account_payable += rs.getLong("AMOUNT");
            }
            rs.close();
            lblTotalAccountPayable.setText(String.valueOf(total_Account_payable));
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

    }

    /**
     * Counts STAFF rows whose DATE_OF_JOING lies in the 90-day window.
     */
    public void quarterly_Staff_for_search(String language_Name) {
        SQL sql = new SQL();
        int id = 0;
        try {
            String qury = "";
            qury = "SELECT * FROM \"STAFF\""
                    + " WHERE  \"DATE_OF_JOING\" between '" + get_Remaining_days(90) + "' AND '" + get_Remaining_days(0) + "'"
        + "  AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                id++;
            }
            lblTotalEmployeees.setText(String.valueOf(id));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }
    //                                                       YearlySearch

    private void yearly_Customer_ledger(String language_Name) {
        // Sums CUSTOMER_LEDGER AMOUNT for the current year on the database clock. Only Year() is
        // compared, so every row dated in that year counts, whatever its month.
        long receiveable = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * From \"CUSTOMER_LEDGER\"  Where   Year(\"DATE\") = Year(CURRENT_TIMESTAMP)"
            + "  AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                receiveable += rs.getLong("AMOUNT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

        lblTotalAccountReceiveable.setText(String.valueOf(receiveable));
    }

    /**
     * Sums TOTAL over TBL_ORDER rows of the current year into lblTotalSales.
     */
    public void yearly_Sales(String language_Name) {
        long total_Amount = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * From \"TBL_ORDER\"where Year(\"DATES\") = Year(CURRENT_TIMESTAMP)"
            + " AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                total_Amount += rs.getLong("TOTAL");
            }
            lblTotalSales.setText(String.valueOf(total_Amount));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Counts this year's TBL_ORDER rows into lbl_Total_invoices.
     */
    public void yearly_Bills(String language_Name) {
        int id = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * From \"TBL_ORDER\"where Year(\"DATES\") = Year(CURRENT_TIMESTAMP)"
            + " AND \"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                id++;
            }
            lbl_Total_invoices.setText(String.valueOf(id));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }
    //        calculating profit and loss in a year

    public void yearly_Profit_and_Loss(String language_Name) {
        // Net figure for the current year: order TOTAL plus CHARGES minus DISCOUNT, less EXPENCE
        // AMOUNT, with both queries filtered by year.
        long total_Sale_amount = 0;
        long total_Profit_loss = 0;
        long total_Charges = 0;
        long total_Discount = 0;
        long total_Expense = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * From \"TBL_ORDER\"where Year(\"DATES\") = Year(CURRENT_TIMESTAMP)"
            + " AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                total_Sale_amount += rs.getLong("TOTAL");
                total_Charges += rs.getLong("CHARGES");
                total_Discount += rs.getLong("DISCOUNT");

            }
            ResultSet rs2 = sql.execQuery("Select * From \"EXPENCE\"where  Year(\"DATE\") = Year(CURRENT_TIMESTAMP)"
            + " AND \"BUSINESS_NAME\"='" + businessid + "'");
                while (rs2.next()) {
                    total_Expense += rs2.getLong("AMOUNT");
                }
                rs.close();
                rs2.close();

                total_Profit_loss = (total_Sale_amount + total_Charges - total_Discount - total_Expense);

                lblProfitLoss.setText(String.valueOf(total_Profit_loss));
        } catch (SQLException ex) {
            Logger.getLogger(DashboardView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Counts PRODUCTS rows dated in the current year.
     */
    public void yearly_Products_details(String language_Name) {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"PRODUCTS\" "
                    + "WHERE Year(\"DATE\") = Year(CURRENT_TIMESTAMP)  "
            + " AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalProducts.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * This year's CASH_REGISTER PAYMENT_IN minus PAYMENT_OUT, written after the catch.
     */
    public void yearly_Cash_in_Hand(String language_Name) {
        long paymentin = 0;
        long paymentout = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"CASH_REGISTER\"  "
                    + "WHERE Year(\"DATE\") = Year(CURRENT_TIMESTAMP)"
            + " AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                paymentin += rs.getLong("PAYMENT_IN");
                paymentout += rs.getLong("PAYMENT_OUT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblCashInHand.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * This year's BANK PAYMENT_IN minus PAYMENT_OUT into lblCashInBank.
     */
    public void yearly_Cash_in_Bank(String language_Name) {
        SQL sql = new SQL();
        long paymentin = 0;
        long paymentout = 0;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"BANK\" "
                    + "WHERE Year(\"DATE\") = Year(CURRENT_TIMESTAMP) "
            + " AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                paymentin += rs.getLong("PAYMENT_IN");
                paymentout += rs.getLong("PAYMENT_OUT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblCashInBank.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * Counts CUSTOMER rows whose DATE_CREATED falls in the current year.
     */
    public void yearly_Customer_for_Search(String language_Name) {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"CUSTOMER\""
                    + " WHERE Year(\"DATE_CREATED\") = Year(CURRENT_TIMESTAMP)"
            + " AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalCustomers.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Counts SUPPLIER rows dated in the current year.
     */
    public void yearly_Supplier_for_Search(String language_Name) {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"SUPPLIER\""
                    + " WHERE Year(\"DATE\") = Year(CURRENT_TIMESTAMP)"
            + " AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalSuppliers.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

    }

    /**
     * Computes the same yearly receivable figure as yearly_Customer_ledger, and runs after it in
     * search_Yearly_record.
     */
    public void yearly_Account_receivable_For_search(String language_Name) {
        long receiveable = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * From \"CUSTOMER_LEDGER\"  "
                    + "Where   Year(\"DATE\") = Year(CURRENT_TIMESTAMP) AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                receiveable += rs.getLong("AMOUNT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblTotalAccountReceiveable.setText(String.valueOf(receiveable));
    }

    /**
     * Sums this year's SUPPLIER_LEDGER AMOUNT into lblTotalAccountPayable.
     */
    public void yearly_Account_payable_For_search(String language_Name) {
        SQL sql = new SQL();
        long total_Account_payable = 0;
        try {
            String qury = "";
            qury = "SELECT * FROM \"SUPPLIER_LEDGER\""
                    + " WHERE Year(\"DATE\") = Year(CURRENT_TIMESTAMP)"
            + " AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                total_Account_payable += rs.getLong("AMOUNT");
            }
            lblTotalAccountPayable.setText(String.valueOf(total_Account_payable));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Counts STAFF rows whose DATE_OF_JOING falls in the current year.
     */
    public void yearly_Staff_for_Search(String language_Name) {
        SQL sql = new SQL();
        int id = 0;
        try {
            String qury = "";
            qury = "SELECT * FROM \"STAFF\""
                    + " WHERE Year(\"DATE_OF_JOING\") = Year(CURRENT_TIMESTAMP)"
            + " AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                id++;
            }
            lblTotalEmployeees.setText(String.valueOf(id));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Sums this year's EXPENCE AMOUNT into lblExpenseAmount.
     */
    public void yearly_Expenses_for_Search(String language_Name) {
        SQL sql = new SQL();
        long amount = 0;
        try {
            String qury = "";
            qury = "SELECT * FROM \"EXPENCE\""
                    + " WHERE Year(\"DATE\") = Year(CURRENT_TIMESTAMP)"
            + " AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                amount += rs.getLong("AMOUNT");
            }
            lblExpenseAmount.setText(String.valueOf(amount));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

    }
    //                                          OverallSearch

    public void totalSalesForSearch(String language_Name) {
        // All-time sales for the business, shown as TOTAL plus CHARGES minus DISCOUNT. Three
        // passes over the same TBL_ORDER query each read one column. Example: TOTAL 800, CHARGES
        // 20 and DISCOUNT 50 give 770. Each pass has its own try, so a failed pass leaves its own
        // sum at 0 while the others still run.
        long total_Amount = 0;
        long discount = 0;
        long charges = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * From \"TBL_ORDER\"where  \"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                total_Amount += rs.getLong("TOTAL");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        // Second pass, run again from the start of a fresh result set, summing only DISCOUNT.
        try {
            String qury = "";
            qury = "SELECT * From \"TBL_ORDER\"where  \"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                discount += rs.getLong("DISCOUNT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        // Third pass for CHARGES. The label is written inside this try, so a failure here leaves
        // the tile as it was, even when the first two passes succeeded.
        try {
            String qury = "";
            qury = "SELECT * From \"TBL_ORDER\"where  \"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                charges += rs.getLong("CHARGES");
            }
            // Only this all-time tile folds charges and discounts into sales. The daily, monthly,
            // quarterly, yearly, rolling and custom sales tiles show TOTAL alone.
            lblTotalSales.setText(String.valueOf((total_Amount + charges) - discount));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Counts every STAFF row of the business. The label is set after the catch, so a failed query
     * shows 0.
     */
    public void over_All_sttaf(String language_Name) {
        SQL sql = new SQL();
        int id = 0;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"STAFF\" where  \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                id++;
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblTotalEmployeees.setText(String.valueOf(id));
    }

    /**
     * Sums every EXPENCE AMOUNT of the business into lblExpenseAmount, with no date filter.
     */
    public void over_All_Expenses(String language_Name) {
        SQL sql = new SQL();
        long amount = 0;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"EXPENCE\" where  \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                amount += rs.getLong("AMOUNT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblExpenseAmount.setText(String.valueOf(amount));
    }

    /**
     * Counts every TBL_ORDER row of the business into lbl_Total_invoices.
     */
    public void total_Bills_for_Search(String language_Name) {
        int id = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * From \"TBL_ORDER\"where  \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                id++;
            }
            lbl_Total_invoices.setText(String.valueOf(id));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }
    //        calculating profit and loss

    public void total_NetProfit_lossForSearch(String language_Name) {
        // All-time net figure. It runs the same formula as the period versions over every order
        // and expense row of the business.
        long total_Sale_amount = 0;
        long total_Profit_loss = 0;
        long total_Charges = 0;
        long total_Discount = 0;
        long total_Expense = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * From \"TBL_ORDER\"where \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                total_Sale_amount += rs.getLong("TOTAL");
                total_Charges += rs.getLong("CHARGES");
                total_Discount += rs.getLong("DISCOUNT");
            }
        
            ResultSet rs2 = sql.execQuery("Select * From \"EXPENCE\"where  \"BUSINESS_NAME\"='" + businessid + "'");
                while (rs2.next()) {
                    total_Expense += rs2.getLong("AMOUNT");
                }
                rs.close();
                rs2.close();
                total_Profit_loss = (total_Sale_amount + total_Charges - total_Discount - total_Expense);
                lblProfitLoss.setText(String.valueOf(total_Profit_loss));
        } catch (SQLException ex) {
            Logger.getLogger(DashboardView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Counts every PRODUCTS row of the business, which makes this the only product figure not
     * limited to a date window.
     */
    public void total_ProductsForSearch(String language_Name) {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalProducts.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

    }

    /**
     * All-time CASH_REGISTER PAYMENT_IN minus PAYMENT_OUT. Unlike the period versions, the label
     * is set inside the try, so a failure keeps the old text.
     */
    public void total_CashInHandForSearch(String language_Name) {
        long payment_In = 0;
        long payment_Out = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"CASH_REGISTER\"  WHERE \"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                payment_In += rs.getLong("PAYMENT_IN");
                payment_Out += rs.getLong("PAYMENT_OUT");
            }
            lblCashInHand.setText(String.valueOf(payment_In - payment_Out));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

    }

    /**
     * All-time BANK PAYMENT_IN minus PAYMENT_OUT, written after the catch.
     */
    public void total_CashInBankForSearch(String language_Name) {
        SQL sql = new SQL();
        long payment_In = 0;
        long payment_Out = 0;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"BANK\" WHERE \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                payment_In += rs.getLong("PAYMENT_IN");
                payment_Out += rs.getLong("PAYMENT_OUT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblCashInBank.setText(String.valueOf(payment_In - payment_Out));
    }

    /**
     * Counts every CUSTOMER row of the business, regardless of DATE_CREATED.
     */
    public void total_CustomersForSearch(String language_Name) {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalCustomers.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Counts every SUPPLIER row of the business.
     */
    public void total_SupplierForSearch(String language_Name) {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
    
            lblTotalSuppliers.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Sums every CUSTOMER_LEDGER AMOUNT of the business into the receivable tile, written after
     * the catch.
     */
    public void total_Account_receiveableForSearch(String language_Name) {
        long receiveable = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * From \"CUSTOMER_LEDGER\"  Where  \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                receiveable += rs.getLong("AMOUNT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblTotalAccountReceiveable.setText(String.valueOf(receiveable));
    }

    /**
     * Sums every SUPPLIER_LEDGER AMOUNT of the business into the payable tile.
     */
    public void total_Account_payableForSearch(String language_Name) {
        long total_Account_payable = 0;
        SQL sql = new SQL();

        try {
            String qury = "";
            qury = "SELECT * FROM \"SUPPLIER_LEDGER\" WHERE \"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                total_Account_payable += rs.getLong("AMOUNT");
            }
            lblTotalAccountPayable.setText(String.valueOf(total_Account_payable));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

    }

    /**
     * Counts every STAFF row of the business into lblTotalEmployeees, the same figure
     * over_All_sttaf produces. Here the label is set inside the try, so a failure leaves it
     * unchanged.
     */
    public void total_Staff_for_Search(String language_Name) {

        int id = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                id++;
            }
            lblTotalEmployeees.setText(String.valueOf(id));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }
    //                                                      Methods_of_Date_wise

    public void get_Date_wiseSales() {
        // Custom-range figures use dpkFrom and dpkTo as the inclusive bounds of BETWEEN, read when
        // the method runs. If the start date is after the end date, BETWEEN matches no row and the
        // tile shows 0.
        long total_Amount = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            // The LocalDate values concatenate as yyyy-MM-dd, the same form the daily and rolling
            // queries use.
            qury = "SELECT * From \"TBL_ORDER\"where \"DATES\" between '" + dpkFrom.getValue() + "' AND '" + dpkTo.getValue() + "'" + " AND \"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                total_Amount += rs.getLong("TOTAL");
            }
            lblTotalSales.setText(String.valueOf(total_Amount));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Counts TBL_ORDER rows between the two picker dates into lbl_Total_invoices.
     */
    public void get_Date_wise_Bills() {

        SQL sql = new SQL();
        int id = 0;
        try {
            String qury = "";
            qury = "SELECT * From \"TBL_ORDER\"where \"DATES\" between '" + dpkFrom.getValue() + "' AND '" + dpkTo.getValue() + "'" + " AND \"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                id++;
            }
            lbl_Total_invoices.setText(String.valueOf(id));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }
    //        calculating profit and loss

    public void get_Date_wiseProfit_loss(String language_Name) {
        // Net figure over the custom range. Orders and expenses are both filtered with the same
        // picker values, so both halves cover the same days.
        long total_Sale_amount = 0;
        long total_Profit_loss = 0;
        long total_Charges = 0;
        long total_Discount = 0;
        long total_Expense = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * From \"TBL_ORDER\"where \"DATES\" between '" + dpkFrom.getValue() + "' AND '" + dpkTo.getValue() + "'" + " AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                total_Sale_amount += rs.getLong("TOTAL");
                total_Charges += rs.getLong("CHARGES");
                total_Discount += rs.getLong("DISCOUNT");

            }
            // The EXPENCE half of the custom net figure. It filters on the DATE column, while the
            // order half above uses DATES.
            ResultSet rs2 = sql.execQuery("Select * From \"EXPENCE\"where \"DATE\" between '" + dpkFrom.getValue() + "' AND '" + dpkTo.getValue() + "'" + " AND \"BUSINESS_NAME\"='" + businessid + "'");
                while (rs2.next()) {
                    total_Expense += rs2.getLong("AMOUNT");
                }
                rs.close();
                rs2.close();
                total_Profit_loss = (total_Sale_amount + total_Charges - total_Discount - total_Expense);

                lblProfitLoss.setText(String.valueOf(total_Profit_loss));
        } catch (SQLException ex) {
            Logger.getLogger(DashboardView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Counts PRODUCTS rows dated between the two picker dates.
     */
    public void get_Date_wise_Products() {

        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"PRODUCTS\""
                    + "where \"DATE\" between '" + dpkFrom.getValue() + "' AND '" + dpkTo.getValue() + "'" + " AND \"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalProducts.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

    }

    /**
     * PAYMENT_IN minus PAYMENT_OUT over BANK rows in the custom range, written after the catch.
     */
    public void get_Date_wise_CashInBank(String language_Name) {
        SQL sql = new SQL();
        long paymentin = 0;
        long paymentout = 0;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"BANK\" where \"DATE\" between '" + dpkFrom.getValue() + "' AND '" + dpkTo.getValue() + "'" + " AND \"BUSINESS_NAME\"='" +

        businessid + "'");
            while (rs.next()) {
                paymentin += rs.getLong("PAYMENT_IN");
                paymentout += rs.getLong("PAYMENT_OUT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblCashInBank.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * PAYMENT_IN minus PAYMENT_OUT over CASH_REGISTER rows in the custom range, shown in
     * lblCashInHand.
     */
    public void get_Date_wise_Cash_In_Hand(String language_Name) {
        SQL sql = new SQL();
        long paymentin = 0;
        long paymentout = 0;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"CASH_REGISTER\" where \"DATE\" between '" + dpkFrom.getValue() + "' AND '" + dpkTo.getValue() + "'" + " AND \"BUSINESS_NAME\"='" +

        businessid + "'");
            while (rs.next()) {
                paymentin += rs.getLong("PAYMENT_IN");
                paymentout += rs.getLong("PAYMENT_OUT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblCashInHand.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * Counts CUSTOMER rows whose DATE_CREATED lies in the custom range.
     */
    public void get_Date_wise_Customers() {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"CUSTOMER\" where \"DATE_CREATED\" between '" + dpkFrom.getValue() + "' AND '" + dpkTo.getValue() + "'" + " AND \"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalCustomers.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Counts SUPPLIER rows dated in the custom range.
     */
    public void get_Date_wise_Supplier() {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"SUPPLIER\" where \"DATE\" between '" + dpkFrom.getValue() + "' AND '" + dpkTo.getValue() + "'" + " AND \"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalSuppliers.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

    }

    /**
     * Sums CUSTOMER_LEDGER AMOUNT over the custom range into the receivable tile.
     */
    public void get_Date_wise_Account_receiveable() {
        long balance_For_customer = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"CUSTOMER_LEDGER\" where \"DATE\" between '" + dpkFrom.getValue() + "' AND '" + dpkTo.getValue() + "'" + " AND \"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                // Reads AMOUNT with getInt and widens it into the long running total.
                balance_For_customer += rs.getInt("AMOUNT");
            }
            lblTotalAccountReceiveable.setText(String.valueOf(balance_For_customer));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Sums SUPPLIER_LEDGER AMOUNT over the custom range into lblTotalAccountPayable. The running
     * total is an int, and each double read by getDouble is converted back to int by the compound
     * +=.
     */
    public void get_Date_wise_Account_payable() {
        int supplier_Balance = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"SUPPLIER_LEDGER\" where \"DATE\" between '" + dpkFrom.getValue() + "' AND '" + dpkTo.getValue() + "'" + " AND \"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                supplier_Balance += rs.getDouble("AMOUNT");
            }
            lblTotalAccountPayable.setText(String.valueOf(supplier_Balance));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Computes the same custom-range cash-in-hand figure as get_Date_wise_Cash_In_Hand, from the
     * same table and filter, and writes the same label.
     */
    public void get_Date_wise_Cash_register(String language_Name) {
        SQL sql = new SQL();
        long paymentin = 0;
        long paymentout = 0;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"CASH_REGISTER\" where \"DATE\" between '" + dpkFrom.getValue() + "' AND '" + dpkTo.getValue() + "'" + " AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                paymentin += rs.getLong("PAYMENT_IN");
                paymentout += rs.getLong("PAYMENT_OUT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblCashInHand.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * Counts STAFF rows whose DATE_OF_JOING lies in the custom range, writing the label after the
     * catch.
     */
    public void get_Date_wise_staff(String language_Name) {
        SQL sql = new SQL();
        int id = 0;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"STAFF\" where \"DATE_OF_JOING\" between '" + dpkFrom.getValue() + "' AND '" + dpkTo.getValue() + "'" + " AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                id++;
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblTotalEmployeees.setText(String.valueOf(id));
    }

    /**
     * Sums EXPENCE AMOUNT over the custom range into lblExpenseAmount, written after the catch.
     */
    public void get_Date_wise_Expenses(String language_Name) {
        SQL sql = new SQL();
        long amount = 0;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"EXPENCE\" where \"DATE\" between '" + dpkFrom.getValue() + "' AND '" + dpkTo.getValue() + "'" + " AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                amount += rs.getLong("AMOUNT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

        lblExpenseAmount.setText(String.valueOf(amount));
    }
    //                                              last Month Search

    private void previous_Month_customer_Ledger(String language_Name) {
        // The previous-month figures cover a rolling window from 30 days before today through
        // today. Both ends are inclusive, so the window spans 31 days and is not the preceding
        // calendar month.
        long receiveable = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * From \"CUSTOMER_LEDGER\"  "
                    + "Where   \"DATE\" between '" + get_Remaining_days(30) + "' And '" + get_Remaining_days(0) + "'"
        + "   AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                receiveable += rs.getLong("AMOUNT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

        lblTotalAccountReceiveable.setText(String.valueOf(receiveable));

    }

    /**
     * Counts TBL_ORDER rows in the rolling 30-day window into lbl_Total_invoices.
     */
    public void previous_Month_bills(String language_Name) {

        SQL sql = new SQL();
        int id = 0;
        try {
            String qury = "";
            qury = "SELECT * From \"TBL_ORDER\"where  \"DATES\" between '" + get_Remaining_days(30) + "' And '" + get_Remaining_days(0) + "'"
        + "  AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                id++;
            }
            lbl_Total_invoices.setText(String.valueOf(id));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Sums TOTAL over TBL_ORDER rows in the rolling 30-day window into lblTotalSales.
     */
    public void previous_Month_sales(String language_Name) {
        long total_Amount = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * From \"TBL_ORDER\"where  \"DATES\" between '" + get_Remaining_days(30) + "' And '" + get_Remaining_days(0) + "'"
        + "  AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                total_Amount += rs.getLong("TOTAL");
            }
            lblTotalSales.setText(String.valueOf(total_Amount));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

    }
    //                                          previous profit and loss

    public void previous_Month_profit_And_loss(String language_Name) {
        // Net figure over the rolling 30 days. Example: 3000 in totals, 100 in charges, 200 in
        // discounts and 900 in expenses give 2000.
        long total_Sale_amount = 0;
        long total_Profit_loss = 0;
        long total_Charges = 0;
        long total_Discount = 0;
        long total_Expense = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * From \"TBL_ORDER\"where \"DATES\" between '" + get_Remaining_days(30) + "' And '" + get_Remaining_days(0) + "'"
        + "  AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                total_Sale_amount += rs.getLong("TOTAL");
                total_Charges += rs.getLong("CHARGES");
                total_Discount += rs.getLong("DISCOUNT");

            }
        
            ResultSet rs2 = sql.execQuery("Select * From \"EXPENCE\"where  \"DATE\" between '" + get_Remaining_days(30) + "' And '" + get_Remaining_days(0) + "'"
        + "  AND \"BUSINESS_NAME\"='" + businessid + "'");
                while (rs2.next()) {
                    total_Expense += rs2.getLong("AMOUNT");
                }
                rs.close();
                rs2.close();
                total_Profit_loss = (total_Sale_amount + total_Charges - total_Discount - total_Expense);
                lblProfitLoss.setText(String.valueOf(total_Profit_loss));
        } catch (SQLException ex) {
            Logger.getLogger(DashboardView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Counts PRODUCTS rows dated within the rolling 30-day window.
     */
    public void previous_Month_products_Details(String language_Name) {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"PRODUCTS\" "
                    + "WHERE  \"DATE\" between '" + get_Remaining_days(30) + "' And '" + get_Remaining_days(0) + "'  "
        + "  AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalProducts.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

    }
    //                                              previous cash register

    public void previous_Month_cash_In_hand(String language_Name) {
        // PAYMENT_IN minus PAYMENT_OUT over CASH_REGISTER rows in the rolling 30-day window.
        long paymentin = 0;
        long paymentout = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"CASH_REGISTER\"  "
                    + "WHERE  \"DATE\" between '" + get_Remaining_days(30) + "' And '" + get_Remaining_days(0) + "' "
        + "  AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                paymentin += rs.getLong("PAYMENT_IN");
                paymentout += rs.getLong("PAYMENT_OUT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblCashInHand.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * PAYMENT_IN minus PAYMENT_OUT over BANK rows in the rolling 30-day window, written after the
     * catch.
     */
    public void previous_Month_cash_In_bank(String language_Name) {
        SQL sql = new SQL();
        long paymentin = 0;
        long paymentout = 0;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"BANK\" WHERE  \"DATE\" between '" + get_Remaining_days(30) + "' And '" + get_Remaining_days(0) + "'"
        + "   AND \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                paymentin += rs.getLong("PAYMENT_IN");
                paymentout += rs.getLong("PAYMENT_OUT");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblCashInBank.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * Counts CUSTOMER rows whose DATE_CREATED lies in the rolling 30-day window.
     */
    public void previous_Month_customer_For_search(String language_Name) {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"CUSTOMER\" WHERE \"DATE_CREATED\" between '" + get_Remaining_days(30) + "' And '" + get_Remaining_days(0) + "'"
        + "   AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalCustomers.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Counts SUPPLIER rows dated within the rolling 30-day window.
     */
    public void previous_Month_supplier_For_search(String language_Name) {
        int count = 0;
        SQL sql = new SQL();
        try {
            String qury = "";
            qury = "SELECT * FROM \"SUPPLIER\" WHERE  \"DATE\" between '" + get_Remaining_days(30) + "' And '" + get_Remaining_days(0) + "'"
        + "  AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                count++;
            }
            lblTotalSuppliers.setText(String.valueOf(count));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Sums SUPPLIER_LEDGER AMOUNT over the rolling 30-day window into the payable tile.
     */
    public void previous_Month_account_Payable_for_Search(String language_Name) {
        SQL sql = new SQL();
        long total_Account_payable = 0;
        try {
            String qury = "";
            qury = "SELECT * FROM \"SUPPLIER_LEDGER\" WHERE  \"DATE\" between '" + get_Remaining_days(30) + "' And '" + get_Remaining_days(0) + "'"
        + "  AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                total_Account_payable += rs.getLong("AMOUNT");
            }
            lblTotalAccountPayable.setText(String.valueOf(total_Account_payable));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Counts STAFF rows whose DATE_OF_JOING lies in the rolling 30-day window.
     */
    public void previous_Month_staff_For_search(String language_Name) {

        SQL sql = new SQL();
        int id = 0;
        try {
            String qury = "";
            qury = "SELECT * FROM \"STAFF\" WHERE  \"DATE_OF_JOING\" between '" + get_Remaining_days(30) + "' And '" + get_Remaining_days(0) + "'"
        + "  AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                id++;
            }
            lblTotalEmployeees.setText(String.valueOf(id));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Sums EXPENCE AMOUNT over the rolling 30-day window into lblExpenseAmount.
     */
    public void previous_Month_Expenses_For_search(String language_Name) {
        SQL sql = new SQL();
        long amount = 0;
        try {
            String qury = "";
            qury = "SELECT * FROM \"EXPENCE\" WHERE  \"DATE\" between '" + get_Remaining_days(30) + "' And '" + get_Remaining_days(0) + "'"
        + "  AND \"BUSINESS_NAME\"='" + businessid + "'";

            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                amount += rs.getLong("AMOUNT");
            }
            lblExpenseAmount.setText(String.valueOf(amount));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }

    }

    /**
     * Finishes the period controls. It fills the combo box in the build language, prepares and
     * hides the pickers, and sets both to today. The listeners are attached only after that, so
     * these initial settings trigger no queries.
     */
    private void other_Variable_actions(String language_Name) {

        SQL sql = new SQL();
        sql.configDatePicker(dpkFrom);
        sql.configDatePicker(dpkTo);
        // The item strings here must match the literals that searchRecord tests, character for
        // character. Editing one list without the other leaves that option doing nothing.
        if ("Urdu".equals(language_Name)) {
            cboSearchRecord.getItems().addAll("روزانہ", "ماہانہ", "گزشتہ ماہ", "سہ ماہی", "سالانہ", "کسٹم", "مکمل");
        } else {

            cboSearchRecord.getItems().addAll("Daily", "Monthly", "Previous Month", "Quarterly", "Yearly", "Custom", "Overall");
        }
        // Date picker actions
        Func fn = new Func();

        fn.showDateOnClicked(dpkFrom);
        fn.showDateOnClicked(dpkTo);
        // The pickers start hidden; searchRecord shows them only for the custom option.
        dpkFrom.setVisible(false);
        dpkTo.setVisible(false);
        // Both pickers default to today, so after choosing Custom, picking a new end date gives a
        // range that starts today.
        dpkTo.setValue(java.time.LocalDate.now());
        dpkFrom.setValue(java.time.LocalDate.now());
        // Binding managed to visible makes a hidden picker give up its space in hbxright, so the
        // close button moves up beside the combo box.
        dpkFrom.managedProperty().bind(dpkFrom.visibleProperty());
        dpkTo.managedProperty().bind(dpkTo.visibleProperty());

        // actions
        cboSearchRecord.setOnAction(event -> {
            // Runs on every value change of the combo box, including the reset to null from
            // btnClose, which searchRecord ignores.
            searchRecord(language_Name);
        });
        // Any new end date, whether set by the user or by code, reruns every custom-range query
        // with the current start date. Changing only the start date refreshes nothing.
        dpkTo.valueProperty().addListener(observable -> {
            date_Wise_search_Record(language_Name);
        });
        // Reset. The pickers and the combo box are cleared before the daily refresh, because
        // setting dpkTo to null fires the end-date listener and runs the custom queries. Calling
        // search_Local_date_record after that makes today's figures the ones left on the tiles.
        btnClose.setOnAction(event -> {
            dpkFrom.setValue(null);
            dpkTo.setValue(null);
            cboSearchRecord.setValue(null);
            search_Local_date_record(language_Name);
            dpkFrom.setVisible(false);
            dpkTo.setVisible(false);
        });

    }

    // Returns the date the given number of days before today as yyyy-MM-dd
    private String get_Remaining_days(int day) {
        // Calendar.getInstance uses the JVM's default time zone and locale, and add with a
        // negative day count rolls back across month and year boundaries as needed. A day count of
        // 0 yields today.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -day);
        // The yyyy-MM-dd pattern matches LocalDate.toString as used by the daily and custom
        // queries, so every date literal in this class has the same form. Example: day 30 gives
        // the date thirty days back, with a four-digit year and a two-digit month and day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(cal.getTime());
    }

}
