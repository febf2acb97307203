package AddForms;
import TalneNia.Fonts;
import TalneNia.Func;
import ValviDex.DashboardView;

import com.jfoenix.controls.JFXDrawer;
import com.jfoenix.controls.JFXHamburger;
import com.jfoenix.controls.JFXProgressBar;
import com.jfoenix.transitions.hamburger.HamburgerSlideCloseTransition;
import javafx.geometry.Insets;
import javafx.geometry.NodeOrientation;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ContentDisplay;
import javafx.scene.control.Label;
import javafx.scene.control.MenuButton;
import javafx.scene.control.MenuItem;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TitledPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.stage.Stage;

// Main application window: header bar, side navigation panes and the central content area.
public class MDI {

    // Variable Declarations

    private ScrollPane scrollMain;
    public StackPane stkMain;
    private VBox vbxTop;
    private Label lblhader;
    private HBox hbxTop, hboxTop1, hbxHader, hbxLogo;
    public HBox hbxRight;
    private JFXDrawer drawer;
    JFXHamburger hamburger;
    HamburgerSlideCloseTransition task;
    private MenuButton MnubSynch;
    private HBox hbxSynch;
    public Button btnSynch;
    private MenuButton Mnub;
    public Button btnSetimg;
    private HBox hbxUser;
    public Button btnCalculator;
    private HBox hbxcalcu;
    public MenuItem menuHsql, menuMaria, menuOverAllMariaToHsql;
    private MenuItem menuLogOut;
    private ScrollPane scrolllift;
    private VBox vbxlefts;
    private TitledPane titlePanDashboard;
    private GridPane GridPDashboard;
    public Button btnNormalDashboard;
    public Button btnExpenseCateroyDetails;
    private TitledPane titlePanInvoices;
    private GridPane GridPInvoices;
    public Button btnInvoicesDetails;
    private TitledPane titlePaneProduct;
    private GridPane Gridproduct;
    public Button btnProductDetail;
    public Button btnUnitsDetail;
    private TitledPane titlePaneStock;
    private GridPane GridPStock;
    public Button btnStockReturn;
    public Button btnStockDetail;
    private TitledPane titlePaneExpenses;
    public Button btnExpensesDetails;
    private TitledPane titlePaneCustomers;
    private GridPane GridPCustomers;
    public Button btnCustomerDetail, btnAccountsReceivable, btnCustomerOutStandings;
    private TitledPane titlePaneSuppliers;
    private GridPane GridPSuppliers;
    public Button btnSupplierDetail, btnAccountsPayable;
    private TitledPane titlePaneSalesManRecord;
    private GridPane GridPSalesManRecord;
    public Button btnSalesMan;
    public Button btnCategoriesDetails;
    private TitledPane titlePaneTask;
    private GridPane GridPTask;
    public Button btnStaffDetails;
    public Button btnTaskDetails;
    private TitledPane titlePaneStaff;
    private GridPane GridPstaff;
    private TitledPane titlePaneCashregister;
    public Button btnCashIn_OutDetail;
    private TitledPane titlePaneBank;
    private GridPane GridPBank;
    public Button btnBankDetail, btnBankListDetails;
    private TitledPane titlePaneUtilities;
    private AnchorPane anchorPaneBell;
    private GridPane GridPUtilities;
    public Button btnDeleteHistroy, btnSystemShortcuts;
    private TitledPane titlePaneSettings;
    public Button btnGeneralSettings, btnBackUp, btnRestore, btnGraphical;
    private HBox hbxdbaImage;
    private HBox hbxinvoImage;
    private HBox hbxBankImage, hbxPurchImage, hbxstkImage;
    private HBox hbxExpImage, hbxCustImage, hbxSuppImage, hbxExyImage, hbxTaskImage;
    private HBox hbxcashbankImage, hbxbanImage, hbxUtitiImage, hbxReportsImage, hbxsettImage;
    private HBox hbxStaffImage;
    private HBox hbxProgress;
    private JFXProgressBar progressBar;
    private Label lblProgressBar;
    private VBox vbxMain;
    private String language_Name;
    private HBox hbxProductImage;
    public String businessid;
    public Stage primaryStage;
    GridPane GridPExpenses, GridPCashRegister, GridPSettings;
    private ProgressIndicator prograce;
    private Label lblprograce;
    private Pane pane;

    /**
     * Builds the whole window on a fresh Stage and shows it. language_Name picks every visible
     * text, stylesheet and the order of the progress strip, and business_Id is stored and passed
     * to the dashboard.
     */
    private void initUI(BorderPane view, String language_Name, String business_Id) {

        Fonts font = new Fonts();

        pane = new Pane();
        pane.setStyle("-fx-background-color: BLACK; -fx-opacity: 0.30");
        lblprograce = new Label("Uploading,Please Wait....");
        lblprograce.setStyle("-fx-padding: 0; -fx-font-size: 12; -fx-font-weight: bold; -fx-text-fill: black; -fx-background-color: transparent; -fx-prompt-text-fill: #323232");
        // The label is at least 300 by 100 with text pinned to the bottom, so the text sits low
        // inside that box.
        lblprograce.setMinSize(300, 100);
        lblprograce.setAlignment(Pos.BOTTOM_CENTER);
        prograce = new ProgressIndicator();
        // Equal pref, min and max sizes lock the indicator at 50 by 50 so no parent layout can
        // stretch or shrink it.
        prograce.setPrefSize(50, 50);
        prograce.setMinSize(50, 50);
        prograce.setMaxSize(50, 50);
        lblProgressBar = new Label();
        scrollMain = new ScrollPane();
        stkMain = new StackPane();
        vbxTop = new VBox(10);
        anchorPaneBell = new AnchorPane();
        lblhader = new Label("eSales Analyst " + "Version 1.9");

        hbxTop = new HBox(10);
        hboxTop1 = new HBox(10);
        hbxHader = new HBox(10);
        hbxLogo = new HBox();
        hbxRight = new HBox(5);
        drawer = new JFXDrawer();
        hamburger = new JFXHamburger();
        task = new HamburgerSlideCloseTransition(hamburger);
        MnubSynch = new MenuButton();
        hbxSynch = new HBox();
        btnSynch = new Button();
        Mnub = new MenuButton();
        btnSetimg = new Button();
        hbxUser = new HBox();

        btnCalculator = new Button();
        hbxcalcu = new HBox();
        scrolllift = new ScrollPane();
        vbxlefts = new VBox(2);
        titlePanDashboard = new TitledPane();
        GridPDashboard = new GridPane();
        titlePanInvoices = new TitledPane();
        GridPInvoices = new GridPane();

        titlePaneProduct = new TitledPane();
        Gridproduct = new GridPane();
        titlePaneStock = new TitledPane();
        GridPStock = new GridPane();
        titlePaneExpenses = new TitledPane();

        titlePaneCustomers = new TitledPane();
        GridPCustomers = new GridPane();

        titlePaneSuppliers = new TitledPane();
        GridPSuppliers = new GridPane();

        titlePaneSalesManRecord = new TitledPane();
        GridPSalesManRecord = new GridPane();

        titlePaneTask = new TitledPane();
        titlePaneStaff = new TitledPane();
        GridPTask = new GridPane();
        GridPstaff = new GridPane();

        titlePaneCashregister = new TitledPane();
        titlePaneBank = new TitledPane();
        GridPBank = new GridPane();

        titlePaneUtilities = new TitledPane();
        GridPUtilities = new GridPane();

        titlePaneSettings = new TitledPane();
        GridPExpenses = new GridPane();
        GridPCashRegister = new GridPane();
        GridPSettings = new GridPane();

        hbxProgress = new HBox();
        progressBar = new JFXProgressBar();
        vbxMain = new VBox();

        // Right-to-left orientation is applied to every section in both languages, not only Urdu.
        // Together with ContentDisplay.RIGHT and CENTER_RIGHT below, it fixes where each header's
        // arrow, icon and title sit.
        titlePanDashboard.setNodeOrientation(NodeOrientation.RIGHT_TO_LEFT);
        titlePanInvoices.setNodeOrientation(NodeOrientation.RIGHT_TO_LEFT);

        titlePaneProduct.setNodeOrientation(NodeOrientation.RIGHT_TO_LEFT);
        titlePaneStock.setNodeOrientation(NodeOrientation.RIGHT_TO_LEFT);
        titlePaneExpenses.setNodeOrientation(NodeOrientation.RIGHT_TO_LEFT);

        titlePaneCustomers.setNodeOrientation(NodeOrientation.RIGHT_TO_LEFT);
        titlePaneSuppliers.setNodeOrientation(NodeOrientation.RIGHT_TO_LEFT);
        titlePaneSalesManRecord.setNodeOrientation(NodeOrientation.RIGHT_TO_LEFT);

        titlePaneTask.setNodeOrientation(NodeOrientation.RIGHT_TO_LEFT);
        titlePaneStaff.setNodeOrientation(NodeOrientation.RIGHT_TO_LEFT);

        titlePaneCashregister.setNodeOrientation(NodeOrientation.RIGHT_TO_LEFT);
        titlePaneBank.setNodeOrientation(NodeOrientation.RIGHT_TO_LEFT);
        titlePaneUtilities.setNodeOrientation(NodeOrientation.RIGHT_TO_LEFT);
        titlePaneSettings.setNodeOrientation(NodeOrientation.RIGHT_TO_LEFT);
        hbxdbaImage = new HBox();
        hbxinvoImage = new HBox();

        hbxBankImage = new HBox();
        hbxPurchImage = new HBox();
        hbxstkImage = new HBox();
        hbxExpImage = new HBox();
        hbxCustImage = new HBox();
        hbxSuppImage = new HBox();
        hbxExyImage = new HBox();
        hbxTaskImage = new HBox();
        hbxStaffImage = new HBox();
        hbxcashbankImage = new HBox();
        hbxbanImage = new HBox();
        hbxUtitiImage = new HBox();
        hbxReportsImage = new HBox();
        hbxsettImage = new HBox();
        hbxProductImage = new HBox();
        // Each call replaces the public primaryStage with a new Stage, and the scene below is set
        // on this one.
        primaryStage = new Stage();
        // This comparison is null-safe and case-sensitive. Only the exact value "Urdu" selects
        // this branch; null, "urdu" or any other value gets the English layout.
        if ("Urdu".equals(language_Name)) {
            this.language_Name = language_Name;
            this.businessid = business_Id;
            // Urdu attaches its hover sheet to the inner VBox, while English attaches Hover.css to
            // the enclosing scroll pane. Stylesheet paths with no scheme are resolved from the
            // classpath root.
            vbxlefts.getStylesheets().add("css/Hover_Urdu.css");
            stkMain.getStylesheets().add("css/UrduTest.css");
            menuHsql = new MenuItem("آن لائن ریکارڈ میں آف لائن ریکارڈ ضم کریں ");
            menuMaria = new MenuItem(" آف لائن ریکارڈ میں آن لائن ریکارڈ ضم کریں");
            menuOverAllMariaToHsql = new MenuItem("آف لائن ریکارڈ میں مکمل آن لائن ریکارڈ ضم کریں");
            menuLogOut = new MenuItem("لاگ  آوٹ");
            btnNormalDashboard = new Button("سادہ  ڈیش بورڈ");
            btnInvoicesDetails = new Button("بل کی تفصیلات");
            btnStockDetail = new Button("مال کی تفصیلات");
            btnProductDetail = new Button("مصنوعات کی تفصیلات");
            btnUnitsDetail = new Button("یونٹ کی تفصیلات");
            btnExpensesDetails = new Button("اخراجات کی  تفصیلات");
            btnStockReturn = new Button("مال کی واپسی");
            btnCustomerDetail = new Button("خریدار کی  تفصیلات");
            btnAccountsReceivable = new Button("قابل وصولی کی تفصیلات");
            btnCustomerOutStandings = new Button("گزارشات");
            btnSupplierDetail = new Button("فروخت کار کی تفصیلات");
            btnAccountsPayable = new Button("قابل ادائیگی کی تفصیلات");
            btnSalesMan = new Button("سیلزمین ریکارڈ");
            btnCategoriesDetails = new Button("قسم کی تفصیلات");
            btnExpenseCateroyDetails = new Button("خرچ کی قسم کی تفصیلات");
            btnStaffDetails = new Button("عملے کی تفصیلات");
            btnTaskDetails = new Button("کام  کی تفصیلات");
            btnCashIn_OutDetail = new Button("لین دین کی  تفصیلات");
            btnBankDetail = new Button("بینک  کی تفصیلات");
            btnBankListDetails = new Button("بینک گوشوارے کی تفصیلات");
            btnDeleteHistroy = new Button("ڈلیٹ  ہسٹری");
            btnSystemShortcuts = new Button("سسٹم شارٹ کٹ");
            btnGeneralSettings = new Button("عام ترتیبات");
            btnBackUp = new Button("بیک اپ");
            btnRestore = new Button("بیک اپ بحال");
            btnGraphical = new Button("گراف ڈیش بورڈ");
            titlePanDashboard.setText("ڈیش بورڈ");
            titlePanInvoices.setText("بل");
            titlePaneProduct.setText("مصنوعات");
            titlePaneStock.setText("مال");
            titlePaneExpenses.setText("اخراجات");
            titlePaneCustomers.setText("خریدار");
            titlePaneSuppliers.setText("فروخت کار");
            titlePaneSalesManRecord.setText("سیلزمین");
            titlePaneTask.setText("کام");
            titlePaneStaff.setText("عملہ");
            titlePaneCashregister.setText("کیش رجسٹر");
            titlePaneBank.setText("بینک");
            titlePaneUtilities.setText("افادیت");
            titlePaneSettings.setText("ترتیبات");
            lblProgressBar.setText("ریکارڈ ضم ہورہا ہے:");
            // The font path must resolve on the classpath. If it does not, getResource returns
            // null and toExternalForm throws before the window is built.
            lblProgressBar.setFont(Font.loadFont(getClass().getResource(font.geturdu_Font()).toExternalForm(), 18));
            // Both branches pass 16 here. Only the arguments to set_Button_front_End differ: 55,
            // 250 for Urdu and 36, 400 for English.
            set_Hbox_front_End(16);
            set_Button_front_End(55, 250);
            // The bar comes before the label here, while the English branch puts the label first.
            // With the strip aligned CENTER_RIGHT, the list order alone decides which one sits at
            // the right edge.
            hbxProgress.getChildren().addAll(progressBar, lblProgressBar);
        } else {
            this.language_Name = language_Name;
            this.businessid = business_Id;
            vbxlefts.getStylesheets().remove("css/Hover_Urdu.css");
            scrolllift.getStylesheets().add("css/Hover.css");
            stkMain.getStylesheets().add("css/Maincss.css");
            menuLogOut = new MenuItem("Log Out");
            menuHsql = new MenuItem("Offline to Online synchronization");
            menuMaria = new MenuItem("Online to Offline synchronization");
            menuOverAllMariaToHsql = new MenuItem("OverAll Online to Offline synchronization");
            btnNormalDashboard = new Button("Normal");
            btnInvoicesDetails = new Button("Invoices Details");
            btnStockDetail = new Button("Stock Details");
            btnProductDetail = new Button("Product Detail");
            btnStockReturn = new Button("Stock Return");
            btnUnitsDetail = new Button("UOM Details");
            btnExpensesDetails = new Button("Expenses Details");
            btnCustomerDetail = new Button("Customer Detail");
            btnAccountsReceivable = new Button("Accounts Receivable");
            btnCustomerOutStandings = new Button("Outstandings");
            btnSupplierDetail = new Button("Supplier Detail");
            btnAccountsPayable = new Button("Accounts Payable");
            btnSalesMan = new Button("Sales Man");
            btnCategoriesDetails = new Button("Categories Details");
            btnStaffDetails = new Button("Staff Details");
            btnTaskDetails = new Button("Task Details");
            btnCashIn_OutDetail = new Button("Cash In \\ Out Details");
            btnBankDetail = new Button("Bank Details");
            btnBankListDetails = new Button("Bank Statement ");
            btnDeleteHistroy = new Button("Delete History");
            btnSystemShortcuts = new Button("System Shortcuts ");
            btnGeneralSettings = new Button("General Settings  ");
            btnBackUp = new Button("Backup");
            btnRestore = new Button("Restore");
            btnExpenseCateroyDetails = new Button("Expense Category Details");
            btnGraphical = new Button("Graphical");

            titlePanDashboard.setText("Dashboard");
            titlePanInvoices.setText("Invoices");
            titlePaneProduct.setText("Products");
            titlePaneStock.setText("Stock");
            titlePaneExpenses.setText("Expenses");
            titlePaneCustomers.setText("Customers");
            titlePaneSuppliers.setText("Suppliers");
            titlePaneSalesManRecord.setText("SalesMen Record");
            titlePaneTask.setText("Tasks");
            titlePaneStaff.setText("Staff");
            titlePaneCashregister.setText("Cash Register");
            titlePaneBank.setText("Banks");
            titlePaneUtilities.setText("Utilities");
            titlePaneSettings.setText("Settings");

            lblProgressBar.setText("Record is being synchronize:");
            lblProgressBar.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 18));
            hbxProgress.getChildren().addAll(lblProgressBar, progressBar);
            set_Hbox_front_End(16);
            set_Button_front_End(36, 400);
        }
        // A bound property cannot be set directly, so calling setMnemonicParsing on these two
        // items would throw; change the binding instead. While an item is visible, an underscore
        // in its text is read as a mnemonic marker rather than shown.
        menuMaria.mnemonicParsingProperty().bind(menuMaria.visibleProperty());
        menuOverAllMariaToHsql.mnemonicParsingProperty().bind(menuOverAllMariaToHsql.visibleProperty());
        titlePanDashboard.setContentDisplay(ContentDisplay.RIGHT);
        titlePanInvoices.setContentDisplay(ContentDisplay.RIGHT);

        titlePaneProduct.setContentDisplay(ContentDisplay.RIGHT);
        titlePaneStock.setContentDisplay(ContentDisplay.RIGHT);
        titlePaneExpenses.setContentDisplay(ContentDisplay.RIGHT);
        titlePaneCustomers.setContentDisplay(ContentDisplay.RIGHT);
        titlePaneSuppliers.setContentDisplay(ContentDisplay.RIGHT);
        titlePaneSalesManRecord.setContentDisplay(ContentDisplay.RIGHT);
        titlePaneTask.setContentDisplay(ContentDisplay.RIGHT);
        titlePaneStaff.setContentDisplay(ContentDisplay.RIGHT);
        titlePaneCashregister.setContentDisplay(ContentDisplay.RIGHT);
        titlePaneBank.setContentDisplay(ContentDisplay.RIGHT);
        titlePaneUtilities.setContentDisplay(ContentDisplay.RIGHT);
        titlePaneSettings.setContentDisplay(ContentDisplay.RIGHT);

        titlePanDashboard.setAlignment(Pos.CENTER_RIGHT);
        titlePanInvoices.setAlignment(Pos.CENTER_RIGHT);

        titlePaneProduct.setAlignment(Pos.CENTER_RIGHT);
        titlePaneStock.setAlignment(Pos.CENTER_RIGHT);
        titlePaneExpenses.setAlignment(Pos.CENTER_RIGHT);

        titlePaneCustomers.setAlignment(Pos.CENTER_RIGHT);
        titlePaneSuppliers.setAlignment(Pos.CENTER_RIGHT);
        titlePaneSalesManRecord.setAlignment(Pos.CENTER_RIGHT);
        titlePaneTask.setAlignment(Pos.CENTER_RIGHT);
        titlePaneStaff.setAlignment(Pos.CENTER_RIGHT);

        titlePaneCashregister.setAlignment(Pos.CENTER_RIGHT);
        titlePaneBank.setAlignment(Pos.CENTER_RIGHT);
        titlePaneUtilities.setAlignment(Pos.CENTER_RIGHT);
        titlePaneSettings.setAlignment(Pos.CENTER_RIGHT);

        anchorPaneBell.setLayoutX(50);
        anchorPaneBell.setLayoutY(4);
        view.setLeft(scrolllift);
        hamburger.getStylesheets().add("css/ScrollPane.css");
        scrollMain.getStylesheets().add("css/ScrollPane.css");
        // Fit to width and height stretches the stack to the viewport. Scroll bars then appear
        // only when the content's minimum size exceeds the visible area.
        scrollMain.setFitToWidth(true);
        scrollMain.setFitToHeight(true);
        scrollMain.setFocusTraversable(false);

        // Both branches above have already stored language_Name and businessid, so the dashboard
        // receives the value chosen for this call. The public field is then set again directly.
        DashboardView dashboard = new DashboardView(language_Name, businessid);
        dashboard.businessid = businessid;

        // The dashboard is the first child of the stack, so it is the content shown when the
        // window opens.
        stkMain.getChildren().add(dashboard.getView());
        view.setPadding(new Insets(10));
        vbxTop.setPadding(new Insets(0, 0, 10, 0));
        vbxTop.setAlignment(Pos.CENTER);
        // The header always uses the English font, even in the Urdu layout.
        lblhader.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 35));
        lblhader.setStyle("-fx-text-fill: #D1A200;");
        hbxHader.setPadding(new Insets(10, 12, 10, 10));
        hbxHader.setStyle("-fx-background-color: white");
        hbxHader.setAlignment(Pos.CENTER_LEFT);
        // The background image size of 63 matches the preferred width of 63, so the logo fills the
        // box without repeating.
        hbxLogo.setStyle("-fx-background-image: url(/Image/pos.png); -fx-background-size: 63");
        hbxLogo.setPrefWidth(63);
        hbxLogo.setPrefHeight(60);
        // Growing hbxRight absorbs all spare header width, and CENTER_RIGHT pushes its icons to
        // the right edge.
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        // A negative rate makes play() run the transition backwards, from its end toward its
        // start, so the hamburger's first animation goes in the reverse direction.
        task.setRate(-1);

        // The press handler is added alongside any others, while the click handler replaces any
        // earlier one. For a single click, MOUSE_PRESSED always fires before MOUSE_CLICKED, so the
        // press handler runs first.
        hamburger.addEventHandler(MouseEvent.MOUSE_PRESSED, (e) -> _lambda$initUI$0(e));
        hamburger.setOnMouseClicked((event) -> _lambda$initUI$1(language_Name, event));
        MnubSynch.setStyle("-fx-border-color: transparent; -fx-background-color: white;-fx-background-radius:100");
        MnubSynch.setAlignment(Pos.CENTER);
        // Min, pref and max widths are all 35, so the round button keeps its width; height is only
        // a preference.
        MnubSynch.setPrefWidth(35);
        MnubSynch.setPrefHeight(35);
        MnubSynch.setMaxWidth(35);
        MnubSynch.setMinWidth(35);
        MnubSynch.getStylesheets().add("css/Maincss.css");
        // The icon is drawn as a 30-pixel background, matching the 30-pixel box width.
        hbxSynch.setStyle("-fx-background-image: url(/icon/Synchronize.png); -fx-background-size: 30");
        hbxSynch.setPrefWidth(30);
        hbxSynch.setMaxWidth(30);
        hbxSynch.setPrefHeight(50);
        hbxSynch.setMinHeight(30);
        hbxSynch.setMinWidth(30);
        btnSynch.setStyle("-fx-border-color: transparent; -fx-background-color: white;-fx-background-radius:100");
        Mnub.setStyle("-fx-border-color: transparent; -fx-background-color: white;-fx-background-radius:100");
        Mnub.setAlignment(Pos.CENTER);
        Mnub.setPrefWidth(35);
        Mnub.setPrefHeight(35);
        Mnub.setMaxWidth(35);
        Mnub.setMinWidth(35);
        Mnub.getStylesheets().add("css/Maincss.css");
        btnSetimg.setStyle("-fx-border-color: transparent; -fx-background-color: white;-fx-background-radius:100");
        hbxUser.setStyle("-fx-background-image: url(/icon/User_icon.png); -fx-background-size: 30");
        hbxUser.setPrefWidth(30);
        hbxUser.setMaxWidth(30);
        hbxUser.setPrefHeight(50);
        hbxUser.setMinHeight(30);
        hbxUser.setMinWidth(30);

        // Left-to-right order of the header icons: sync menu, calculator, bell area, then user
        // menu.
        hbxRight.getChildren().addAll(MnubSynch, btnCalculator, anchorPaneBell, Mnub);
        hbxHader.getChildren().addAll(hamburger, hbxLogo, lblhader, hbxRight);
        vbxTop.getChildren().addAll(hbxHader, hbxTop, hboxTop1);
        btnCalculator.setStyle("-fx-border-color: white; -fx-background-color: white");
        // Tooltip texts are fixed strings here and do not change with the language.
        Tooltip tool_Calculator = new Tooltip("Calculator");
        btnCalculator.setTooltip(tool_Calculator);
        tool_Calculator.setStyle(" -fx-background-color: black;   -fx-text-fill: #fff;  -fx-font-weight: bold; -fx-font-size:12;");
        // Calculator icon size 25 matches the 25 by 25 box.
        hbxcalcu.setStyle("-fx-background-image: url(/icon/calculator-icon.png); -fx-background-size: 25");
        hbxcalcu.setPrefWidth(25);
        hbxcalcu.setPrefHeight(25);
        hbxcalcu.setMinHeight(25);
        hbxcalcu.setMinWidth(25);
        menuLogOut.setOnAction(event -> _lambda$initUI$2(event));
        scrolllift.getStylesheets().add("css/ScrollPane.css");
        scrolllift.setFitToWidth(true);
        scrolllift.setFitToHeight(true);
        VBox.setVgrow(vbxlefts, Priority.ALWAYS);
        // The black left column may grow vertically, but 3000 caps how tall it can be stretched.
        vbxlefts.setPrefHeight(3000);
        vbxlefts.setMaxHeight(3000);
        vbxlefts.setStyle("-fx-background-color: Black");

        // A preferred width of 260 sets the side column's width in the border layout.
        vbxlefts.setPrefWidth(260);

        GridPDashboard.setHgap(3);
        GridPDashboard.setVgap(3);
        // Only this grid has an unbounded max width, so only it can widen to the pane's full
        // width.
        GridPDashboard.setMaxWidth(Double.POSITIVE_INFINITY);
        btnNormalDashboard.setAlignment(Pos.CENTER_LEFT);
        btnGraphical.setAlignment(Pos.CENTER_LEFT);
        GridPDashboard.add(btnNormalDashboard, 0, 0);
        GridPDashboard.add(btnGraphical, 0, 1);
        btnStockReturn.setAlignment(Pos.CENTER_LEFT);
        // Stock Return goes in row 1 even though it is added first. Row index, not call order,
        // puts Stock Details (row 0) above it.
        GridPStock.add(btnStockReturn, 0, 1);

        GridPInvoices.setHgap(3);
        GridPInvoices.setVgap(3);
        GridPInvoices.setMaxWidth(Double.POSITIVE_INFINITY);
        btnInvoicesDetails.setAlignment(Pos.CENTER_LEFT);

        GridPInvoices.add(btnInvoicesDetails, 0, 0);

        GridPStock.setHgap(3);
        GridPStock.setVgap(3);
        btnStockDetail.setAlignment(Pos.CENTER_LEFT);
        GridPStock.add(btnStockDetail, 0, 0);

        Gridproduct.setHgap(3);
        Gridproduct.setVgap(3);

        btnProductDetail.setAlignment(Pos.CENTER_LEFT);
        Gridproduct.add(btnProductDetail, 0, 0);

        btnUnitsDetail.setAlignment(Pos.CENTER_LEFT);
        Gridproduct.add(btnUnitsDetail, 0, 1);

        btnCategoriesDetails.setAlignment(Pos.CENTER_LEFT);
        Gridproduct.add(btnCategoriesDetails, 0, 2);

        GridPExpenses.setHgap(3);
        GridPExpenses.setVgap(3);
        btnExpensesDetails.setAlignment(Pos.CENTER_LEFT);
        GridPExpenses.add(btnExpensesDetails, 0, 0);

        btnExpenseCateroyDetails.setAlignment(Pos.CENTER_LEFT);
        GridPExpenses.add(btnExpenseCateroyDetails, 0, 1);

        GridPCustomers.setHgap(3);
        GridPCustomers.setVgap(3);

        btnCustomerDetail.setAlignment(Pos.CENTER_LEFT);
        GridPCustomers.add(btnCustomerDetail, 0, 0);

        btnAccountsReceivable.setAlignment(Pos.CENTER_LEFT);
        GridPCustomers.add(btnAccountsReceivable, 0, 1);

        btnCustomerOutStandings.setAlignment(Pos.CENTER_LEFT);
        GridPCustomers.add(btnCustomerOutStandings, 0, 2);

        GridPSuppliers.setHgap(3);
        GridPSuppliers.setVgap(3);

        btnSupplierDetail.setAlignment(Pos.CENTER_LEFT);
        GridPSuppliers.add(btnSupplierDetail, 0, 0);

        btnAccountsPayable.setAlignment(Pos.CENTER_LEFT);
        GridPSuppliers.add(btnAccountsPayable, 0, 1);

        GridPSalesManRecord.setHgap(3);
        GridPSalesManRecord.setVgap(3);

        btnSalesMan.setAlignment(Pos.CENTER_LEFT);
        GridPSalesManRecord.add(btnSalesMan, 0, 0);

        GridPTask.setHgap(3);
        GridPTask.setVgap(3);

        btnTaskDetails.setAlignment(Pos.CENTER_LEFT);
        GridPTask.add(btnTaskDetails, 0, 0);

        GridPstaff.setHgap(3);
        GridPstaff.setVgap(3);
        btnStaffDetails.setAlignment(Pos.CENTER_LEFT);
        GridPstaff.add(btnStaffDetails, 0, 0);

        GridPCashRegister.setHgap(3);
        GridPCashRegister.setVgap(3);
        btnCashIn_OutDetail.setAlignment(Pos.CENTER_LEFT);
        GridPCashRegister.add(btnCashIn_OutDetail, 0, 0);

        GridPBank.setHgap(3);
        GridPBank.setVgap(3);
        btnBankDetail.setAlignment(Pos.CENTER_LEFT);
        GridPBank.add(btnBankDetail, 0, 0);
        btnBankListDetails.setAlignment(Pos.CENTER_LEFT);
        GridPBank.add(btnBankListDetails, 0, 1);

        GridPUtilities.setHgap(3);
        GridPUtilities.setVgap(3);

        btnDeleteHistroy.setAlignment(Pos.CENTER_LEFT);
        GridPUtilities.add(btnDeleteHistroy, 0, 0);

        btnSystemShortcuts.setAlignment(Pos.CENTER_LEFT);
        GridPUtilities.add(btnSystemShortcuts, 0, 1);

        btnBackUp.setPrefWidth(300);
        btnBackUp.setAlignment(Pos.CENTER_LEFT);
        // Settings uses rows 0, 2 and 3, and nothing is placed in row 1 here. Backup and Restore
        // get a preferred width of 300 that General Settings does not.
        GridPSettings.add(btnBackUp, 0, 2);

        btnRestore.setPrefWidth(300);
        btnRestore.setAlignment(Pos.CENTER_LEFT);
        GridPSettings.add(btnRestore, 0, 3);

        GridPSettings.setHgap(3);
        GridPSettings.setVgap(3);
        btnGeneralSettings.setAlignment(Pos.CENTER_LEFT);
        GridPSettings.add(btnGeneralSettings, 0, 0);

        set_Padding_to_Grid_pane(-2, 20, -2, -2);
        // Menu order is overall online-to-offline first, then offline-to-online, then
        // online-to-offline.
        MnubSynch.getItems().addAll(menuOverAllMariaToHsql, menuHsql, menuMaria);
        // The icon box goes inside the button, and the button becomes the menu button's graphic.
        btnSynch.setGraphic(hbxSynch);
        MnubSynch.setGraphic(btnSynch);
        Tooltip tool_User = new Tooltip("Log Out");
        btnSetimg.setTooltip(tool_User);
        Mnub.getItems().addAll(menuLogOut);
        btnSetimg.setGraphic(hbxUser);
        Mnub.setGraphic(btnSetimg);

        btnCalculator.setGraphic(hbxcalcu);
        titlePaneSettings.setGraphic(hbxsettImage);
        titlePaneProduct.setGraphic(hbxProductImage);
        titlePaneStaff.setGraphic(hbxStaffImage);
        titlePaneUtilities.setGraphic(hbxUtitiImage);
        titlePaneBank.setGraphic(hbxbanImage);
        titlePaneCashregister.setGraphic(hbxcashbankImage);
        titlePaneTask.setGraphic(hbxTaskImage);
        titlePaneSalesManRecord.setGraphic(hbxExyImage);
        titlePaneSuppliers.setGraphic(hbxSuppImage);
        titlePaneCustomers.setGraphic(hbxCustImage);
        titlePaneExpenses.setGraphic(hbxExpImage);
        titlePaneStock.setGraphic(hbxstkImage);
        titlePanInvoices.setGraphic(hbxinvoImage);
        titlePanDashboard.setGraphic(hbxdbaImage);
        titlePanDashboard.setContent(GridPDashboard);
        titlePanInvoices.setContent(GridPInvoices);
        titlePaneStock.setContent(GridPStock);
        titlePaneProduct.setContent(Gridproduct);
        titlePaneExpenses.setContent(GridPExpenses);
        titlePaneCustomers.setContent(GridPCustomers);
        titlePaneSuppliers.setContent(GridPSuppliers);
        titlePaneSalesManRecord.setContent(GridPSalesManRecord);
        titlePaneTask.setContent(GridPTask);
        titlePaneStaff.setContent(GridPstaff);
        titlePaneCashregister.setContent(GridPCashRegister);
        titlePaneBank.setContent(GridPBank);
        titlePaneUtilities.setContent(GridPUtilities);
        titlePaneSettings.setContent(GridPSettings);

        // This list order is the on-screen order of the side sections. Cash Register and Bank
        // appear before Expenses, which is not the order in which the panes were created.
        vbxlefts.getChildren().addAll(titlePanDashboard, titlePanInvoices, titlePaneProduct,
                titlePaneStock, titlePaneCustomers, titlePaneSuppliers, titlePaneCashregister,
                titlePaneBank, titlePaneExpenses, titlePaneTask, titlePaneStaff, titlePaneSalesManRecord, titlePaneUtilities, titlePaneSettings);

        view.setTop(vbxTop);
        view.setLeft(scrolllift);
        // The scroll area takes all extra height, while the progress strip stays at a fixed 20
        // pixels.
        VBox.setVgrow(scrollMain, Priority.ALWAYS);

        // Equal min, pref and max height of 20 keep the strip from growing when it is shown.
        hbxProgress.setMinHeight(20);
        progressBar.setPrefHeight(16);
        progressBar.setPrefWidth(145);
        progressBar.setMaxHeight(16);
        progressBar.setMaxWidth(145);

        hbxProgress.setPadding(new Insets(10, 10, 0, 0));
        hbxProgress.setPrefHeight(20);
        hbxProgress.setMaxHeight(20);
        hbxProgress.setMinHeight(20);
        hbxProgress.setSpacing(5);
        progressBar.getStylesheets().add("css/ProgressBar.css");

        hbxProgress.setAlignment(Pos.CENTER_RIGHT);

        // Because managed is bound to visible, a hidden strip takes no layout space and the scroll
        // area gets the full height. Showing it with setVisible(true) brings it back into layout,
        // and a direct setManaged call would throw.
        hbxProgress.setVisible(false);
        hbxProgress.managedProperty().bind(hbxProgress.visibleProperty());

    // The scroll area sits above the progress strip, so the strip appears along the bottom edge.
    vbxMain.getChildren().addAll(scrollMain, hbxProgress);

        scrollMain.setContent(stkMain);
        view.setCenter(vbxMain);
        scrolllift.setContent(vbxlefts);
        // The scene is created only after every node is attached to view.
        Scene scene = new Scene(view);
        Func fn = new Func();
        primaryStage.setTitle("eSales_Analyst _ Acme Retail Systems");
        // The window opens maximized, whatever its preferred size.
        primaryStage.setMaximized(true);
        primaryStage.setScene(scene);
        primaryStage.getIcons().add(fn.getJImage("Image/pos.png"));
        menuHsql.setOnAction(event -> _lambda$initUI$3(event));
        menuMaria.setOnAction(event -> _lambda$initUI$4(event));
        menuOverAllMariaToHsql.setOnAction(event -> _lambda$initUI$5(event));
        // These calls run after every pane and button field above has been assigned. Moved
        // earlier, they would find those fields still null.
        titlePane_Action();
        titlePane_Expanded_false();
        button_Action();
        button_Tooltip();
        shortctkey_Open_From();
        // The close handler receives the same language value that was used to build the window.
        primaryStage.setOnCloseRequest(event -> _lambda$initUI$6(language_Name, event));
        // The window is shown last, after the scene, icon and all handlers are in place.
        primaryStage.show();

    }

}
