/*
 * Builds the main window for one business in one display language and moves records between an
 * offline database (queried with execQuery) and an online one (queried with execQueryMaria).
 * initUI lays out a header, a left column of collapsible sections holding navigation buttons, and
 * a central StackPane, stkMain. Each button clears stkMain and shows one view. The sync menu items
 * read pending save, delete and update queues in a fixed order, ask for confirmation, then freeze
 * the controls, dim stkMain and run one loader on a worker Task. When that Task succeeds, a new
 * MDI opens its own window and this one closes, which stops its clock. The nested Clock shows the
 * time on six seven-segment Digit nodes and runs one background sync pass every five minutes,
 * sharing the window's progress row.
 */
package AddForms;

import com.jfoenix.controls.JFXDrawer;
import com.jfoenix.controls.JFXHamburger;
import javafx.scene.control.ProgressBar;
import com.jfoenix.transitions.hamburger.HamburgerSlideCloseTransition;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.MenuButton;
import javafx.scene.control.MenuItem;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TitledPane;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import TalneNia.Fonts;
import TalneNia.Func;
import ValviDex.DashboardView;
import javafx.geometry.Insets;
import javafx.geometry.NodeOrientation;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.ContentDisplay;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Priority;
import javafx.scene.text.Font;
import java.io.IOException;
import java.util.Optional;
import javafx.animation.TranslateTransition;
import javafx.event.ActionEvent;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
import javafx.stage.WindowEvent;
import javafx.util.Duration;
import TalneNia.Alerts;
import database.SQL;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javafx.application.Platform;
import javafx.concurrent.Task;
import javafx.event.Event;
import javafx.scene.control.TextArea;
import TalneNia.Hsql_To_Maria_Delete_Status;
import javafx.concurrent.WorkerStateEvent;
import javafx.scene.Node;
import TalneNia.Hsql_To_Maria_Update_Status;
import TalneNia.Hsql_To_Maria_When_Save_Record;
import TalneNia.Maria_To_Hsql_Delete_Status;
import TalneNia.Maria_To_Hsql_Save_Record;
import TalneNia.Maria_To_Hsql_Save_Record_OverAll;
import TalneNia.Maria_To_Hsql_Update_Status;
import database.DBConnection;
import database.DbContract;
import java.sql.PreparedStatement;
import java.net.URL;
import java.net.URLConnection;
import javafx.beans.value.ObservableValue;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyCodeCombination;
import javafx.scene.input.KeyCombination;
import ValviDex.BankView;
import ValviDex.Bank_List;
import ValviDex.CashRegisterView;
import ValviDex.CustomerLedgerview;
import ValviDex.CustomerView;
import ValviDex.Customer_Outstandings;
import ValviDex.DeleteHistroy;
import ValviDex.ExpenseCategoryDetails;
import ValviDex.ExpensesView;
import ValviDex.GraphicalView;
import ValviDex.InvoiceView;
import ValviDex.KeyboardShortcuts;
import ValviDex.Product_View;
import ValviDex.SettingView;
import ValviDex.StaffDetails;
import ValviDex.StockReturn;
import ValviDex.StockView;
import ValviDex.SupplierLedgerView;
import ValviDex.SupplierView;
import ValviDex.TaskView;
import ValviDex.ViewBackupRestore;
import ValviDex.ViewCategories;
import ValviDex.ViewSalesManRecord;
import ValviDex.ViewUnits;
import java.io.File;
import javafx.stage.FileChooser;
import org.hsqldb.lib.tar.DbBackupMain;
import org.hsqldb.lib.tar.TarMalformatException;
import javafx.scene.text.TextAlignment;
import java.util.Calendar;
import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.event.EventHandler;
import javafx.scene.Group;
import javafx.scene.Parent;
import javafx.scene.effect.Effect;
import javafx.scene.effect.Glow;
import javafx.scene.effect.InnerShadow;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Polygon;
import javafx.scene.transform.Shear;
import javafx.scene.transform.Scale;

 public class MDI {

    /**
     * Centre scroll pane around stkMain; fit-to-width and fit-to-height make whichever view is
     * shown fill the visible area instead of keeping its own preferred size.
     */
    private ScrollPane scrollMain;
    /**
     * Content area shared by every navigation handler: each open… method clears it and adds one
     * view root, the sync flows stack the dim pane, the progress indicator and its label over the
     * current view, and the Alt+N accelerator adds an invoice form on top without clearing.
     */
    public StackPane stkMain;
    /**
     * Root of the scene, assigned once in the constructor, so getView always returns the same
     * BorderPane for the life of this window.
     */
    private final BorderPane view;
    private VBox vbxTop;
    private Label lblhader;
    private HBox hbxTop, hboxTop1, hbxHader, hbxLogo;
    /**
     * Right-hand header group (sync menu, calculator, clock, user menu); initUI gives it HBox grow
     * priority ALWAYS so it absorbs the header's spare width, and its right alignment keeps those
     * controls at the window edge.
     */
    public HBox hbxRight;
    /**
     * Drawer whose open state toggleDrawer flips on every press of the hamburger icon.
     */
    private JFXDrawer drawer;
     /**
      * Header icon with two handlers: its mouse press plays the icon animation and toggles the
      * drawer, and its click count chooses one of handleClickCount's three layouts for the left
      * column.
      */
     JFXHamburger hamburger;
     /**
      * Icon animation for the hamburger; initUI sets its rate to -1 and toggleDrawer negates the
      * rate before every play, so successive presses run it forward and backward in turn.
      */
     HamburgerSlideCloseTransition task;
    /**
     * Round icon menus in the header: MnubSynch holds the three sync items and Mnub holds the log
     * out item.
     */
    private MenuButton MnubSynch, Mnub;
    private HBox hbxSynch,hbxUser,hbxcalcu;
    /**
     * Sync menu items, created with language-specific text in initUI; menuHsql leads to
     * load_Data_offline_To_Online, menuMaria to load_Data_online_To_offline and
     * menuOverAllMariaToHsql to load_OverAll_online_Data, each through a one-line handler that
     * passes the businessid field.
     */
    public MenuItem menuHsql, menuMaria, menuOverAllMariaToHsql;
    private MenuItem menuLogOut;
    /**
     * Scroll pane that is the BorderPane's left region; the nav methods slide it with
     * TranslateTransition and read its translateX to decide whether it is currently open (exactly
     * 0) or closed.
     */
    private ScrollPane scrolllift;
    /**
     * Column of title panes inside scrolllift; 260 px wide in the wide layouts and 120 px in the
     * single-click compact layout.
     */
    private VBox vbxlefts;
    /**
     * Fourteen sections of the left column. Pressing any one runs a collapseAll… method that
     * closes the other thirteen, so at most one stays open, and disable_Button_and_Title_pan makes
     * all of them non-collapsible while a sync runs.
     */
    private TitledPane titlePanDashboard,titlePanInvoices,titlePaneProduct,titlePaneExpenses
             ,titlePaneCustomers,titlePaneSuppliers,titlePaneStaff,titlePaneSettings
              ,titlePaneCashregister,titlePaneBank,titlePaneUtilities,titlePaneSalesManRecord,titlePaneStock,titlePaneTask;
    /**
     * One GridPane per section; each holds that section's buttons in column 0, one row per button,
     * and the row index alone decides the order on screen.
     */
    private GridPane GridPDashboard, GridPInvoices, Gridproduct, GridPSuppliers,GridPCustomers,GridPStock
              ,GridPTask,GridPstaff,GridPUtilities,GridPBank,GridPSalesManRecord;
     GridPane GridPExpenses,GridPCashRegister,GridPSettings;
    /**
     * Navigation buttons, created with text in the chosen language in initUI; button_Action links
     * each to its handler, and set_Button_front_End, set_Wrap_text and handleClickCount resize and
     * realign them as a group.
     */
    public Button btnSynch,btnNormalDashboard,btnExpenseCateroyDetails,btnInvoicesDetails,btnProductDetail,btnUnitsDetail,btnCustomerDetail,btnCustomerOutStandings,
     btnAccountsReceivable,btnSalesMan,btnAccountsPayable,btnSupplierDetail,btnStockDetail,btnCategoriesDetails,btnExpensesDetails,btnCashIn_OutDetail,btnTaskDetails
            ,btnDeleteHistroy,btnSystemShortcuts,btnBackUp,btnRestore,btnGeneralSettings,btnGraphical,btnStaffDetails,btnBankListDetails,btnBankDetail,btnStockReturn,btnSetimg,btnCalculator;
    /**
     * Header slot holding the scaled clock, placed between the calculator button and the user
     * menu.
     */
    private AnchorPane anchorPaneBell;
    /**
     * Icon boxes used as section graphics; set_Hbox_front_End gives each one a background image
     * and a square preferred size.
     */
    private HBox hbxdbaImage,hbxinvoImage,hbxBankImage,hbxPurchImage,hbxstkImage,hbxExpImage,hbxCustImage,hbxSuppImage,hbxExyImage,hbxTaskImage,hbxcashbankImage,hbxbanImage,hbxUtitiImage,
             hbxReportsImage,hbxsettImage,hbxStaffImage,hbxProductImage;
    /**
     * Bottom row of the centre column holding the sync progress bar and its label. It starts
     * hidden, its managed flag is bound to its visibility so it takes no space while hidden, and
     * the Clock receives it so its background pass can show and hide it.
     */
    private HBox hbxProgress;
    private ProgressBar progressBar;
    private Label lblProgressBar;
    private VBox vbxMain;
    /**
     * Language given at construction; every view this window opens and every rebuilt MDI receives
     * it. initUI treats only the exact value "Urdu" as Urdu, while onCloseRequest and
     * restoreBackup treat only the exact value "English" as English.
     */
    private String language_Name;
    /**
     * Business whose records every view, sync query and loader in this window is limited to; the
     * queue queries join it into their SQL text.
     */
    public String businessid;
    /**
     * Window of this instance, created in initUI and handed to most views through their stage
     * fields; closing it (after a sync or on log out) fires the hidden handler that stops this
     * instance's clock.
     */
    public Stage primaryStage;
    private final int count = 0;
    /**
     * Click kind handleClickCount last acted on: "Single Click", "Double Click" or "3 Click"; it
     * starts empty.
     */
    public String clicking_Status = "";
    /**
     * Progress indicator fixed at 50×50 by equal preferred, minimum and maximum sizes; together
     * with the dim pane and its label it is stacked over stkMain while a sync task runs.
     */
    private ProgressIndicator prograce;
    private Label lblprograce;
    /**
     * Black pane at 30 % opacity stacked over stkMain during a sync; as a Region with a background
     * it takes mouse presses that would otherwise reach the view beneath it.
     */
    private Pane pane;

    /**
     * Creates the main window's root layout and hands its setup to initUI.
     */
    public MDI(String language_Name,String businessId) {
        // Because initUI also shows the stage, constructing an MDI opens a new window; the reopen…
        // methods depend on this and only need to close the old stage afterwards.
        initUI(view = new BorderPane(),language_Name,businessId);
    }


// Main application window: header bar, side navigation panes and the central content area.
    private void initUI(BorderPane view, String language_Name, String business_Id) {

        // Provides the resource paths of the Urdu and English font files loaded further down.
        Fonts font = new Fonts();

        // The dim pane, indicator and label are built once here but enter stkMain only when a sync
        // starts; nothing removes them, because a finished sync replaces the whole window.
        pane = new Pane();
        pane.setStyle("-fx-background-color: BLACK; -fx-opacity: 0.30");
        lblprograce = new Label("Uploading,Please Wait....");
        lblprograce.setStyle("-fx-padding: 0; -fx-font-size: 12; -fx-font-weight: bold; -fx-text-fill: black; -fx-background-color: transparent; -fx-prompt-text-fill: #323232");
        // With a 300×100 minimum size and bottom-centre alignment, the text sits about 50 px below
        // the centre of stkMain, under the centred 50×50 indicator.
        lblprograce.setMinSize(300, 100);
        lblprograce.setAlignment(Pos.BOTTOM_CENTER);
        prograce = new ProgressIndicator();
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
        // Binds the slide-close animation to this hamburger icon; toggleDrawer is its only caller
        // of play.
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
        progressBar = new ProgressBar();
        vbxMain = new VBox();

        // Right-to-left orientation is set once for all fourteen sections and never changed; the
        // click layouts change only content display, alignment and padding.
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
        // Each MDI owns a new Stage rather than reusing one, so a rebuilt window is a separate
        // stage and the old one can be closed independently.
        primaryStage = new Stage();
        // Only the exact string "Urdu" selects this branch; any other value, null included, builds
        // the English layout. Both branches store the language and business in fields because
        // later handlers read them from there rather than from the parameters.
        if ("Urdu".equals(language_Name)) {
            this.language_Name = language_Name;
            this.businessid = business_Id;
            // Urdu uses its own hover and main stylesheets and the English branch adds a different
            // pair, so a visual change has to be made in both sets.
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
            // Font.loadFont takes the external form of a classpath resource; if the path returned
            // by Fonts is missing, getResource returns null and toExternalForm throws, which stops
            // the window from being built.
            lblProgressBar.setFont(Font.loadFont(getClass().getResource(font.geturdu_Font()).toExternalForm(), 18));
            // Urdu starts with 16 px icons and 55 px tall, 250 px wide buttons, against 16 px
            // icons and 36×400 buttons in the English branch.
            set_Hbox_front_End(16);
            set_Button_front_End(55, 250);
            // Bar first, then label, so in this layout the label sits to the right of the bar; the
            // English branch adds the same two nodes in the opposite order.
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
        // Mnemonic parsing of these two items follows their visibility: while an item is visible
        // its text is parsed for underscore mnemonics.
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
        scrollMain.setFitToWidth(true);
        scrollMain.setFitToHeight(true);
        scrollMain.setFocusTraversable(false);

        // The dashboard is the first view placed in stkMain; the Normal button later rebuilds the
        // same view class through openDashboard.
        DashboardView dashboard = new DashboardView(language_Name, businessid);
        // Writes the same business id to the view's public field after its constructor has already
        // received it.
        dashboard.businessid = businessid;

        stkMain.getChildren().add(dashboard.getView());
        view.setPadding(new Insets(10));
        vbxTop.setPadding(new Insets(0, 0, 10, 0));
        vbxTop.setAlignment(Pos.CENTER);
        lblhader.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 35));
        lblhader.setStyle("-fx-text-fill: #D1A200;");
        hbxHader.setPadding(new Insets(10, 12, 10, 10));
        hbxHader.setStyle("-fx-background-color: white");
        hbxHader.setAlignment(Pos.CENTER_LEFT);
        // The logo is a 63 px background image on an empty box, so the preferred 63×60 size is
        // what gives the box, and the image, room in the header.
        hbxLogo.setStyle("-fx-background-image: url(/Image/pos.png); -fx-background-size: 63");
        hbxLogo.setPrefWidth(63);
        hbxLogo.setPrefHeight(60);
        // ALWAYS lets this group take all spare header width, which is what pushes its
        // right-aligned controls to the far edge.
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        // From rate -1, the first press flips the rate to 1 and plays the icon forward; every
        // later press reverses the direction again.
        task.setRate(-1);

        // JavaFX delivers the press before the click, and a double click arrives as separate
        // clicks with counts 1 and 2, so one double click runs the drawer toggle twice and both
        // case 1 and case 2 of handleClickCount.
        hamburger.addEventHandler(MouseEvent.MOUSE_PRESSED, (e) -> toggleDrawer(e));
        hamburger.setOnMouseClicked((event) -> handleClickCount(language_Name, event));
        // Equal preferred, maximum and minimum widths of 35 px fix the round sync menu at that
        // width whatever its graphic needs.
        MnubSynch.setStyle("-fx-border-color: transparent; -fx-background-color: white;-fx-background-radius:100");
        MnubSynch.setAlignment(Pos.CENTER);
        MnubSynch.setPrefWidth(35);
        MnubSynch.setPrefHeight(35);
        MnubSynch.setMaxWidth(35);
        MnubSynch.setMinWidth(35);
        MnubSynch.getStylesheets().add("css/Maincss.css");
        // The sync icon is a 30 px background image on an empty box; that box is the graphic of
        // btnSynch, which in turn is the graphic of MnubSynch.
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

        // Header order from left: hamburger, logo, title, then this group with the sync menu,
        // calculator, clock and user menu.
        hbxRight.getChildren().addAll(MnubSynch, btnCalculator, anchorPaneBell, Mnub);
        hbxHader.getChildren().addAll(hamburger, hbxLogo, lblhader, hbxRight);
        vbxTop.getChildren().addAll(hbxHader, hbxTop, hboxTop1);
        btnCalculator.setStyle("-fx-border-color: white; -fx-background-color: white");
        Tooltip tool_Calculator = new Tooltip("Calculator");
        btnCalculator.setTooltip(tool_Calculator);
        tool_Calculator.setStyle(" -fx-background-color: black;   -fx-text-fill: #fff;  -fx-font-weight: bold; -fx-font-size:12;");
        hbxcalcu.setStyle("-fx-background-image: url(/icon/calculator-icon.png); -fx-background-size: 25");
        hbxcalcu.setPrefWidth(25);
        hbxcalcu.setPrefHeight(25);
        hbxcalcu.setMinHeight(25);
        hbxcalcu.setMinWidth(25);
        // Log out opens a login window and closes this one, which stops this window's clock.
        menuLogOut.setOnAction(event -> openLogin(event));
        scrolllift.getStylesheets().add("css/ScrollPane.css");
        scrolllift.setFitToWidth(true);
        scrolllift.setFitToHeight(true);
        VBox.setVgrow(vbxlefts, Priority.ALWAYS);
        // A 3000 px preferred and maximum height with vertical grow ALWAYS lets the black column
        // stretch well beyond the height its panes need.
        vbxlefts.setPrefHeight(3000);
        vbxlefts.setMaxHeight(3000);
        vbxlefts.setStyle("-fx-background-color: Black");

        // Same 260 px the double and triple click layouts restore; the single-click layout narrows
        // the column to 120 px.
        vbxlefts.setPrefWidth(260);

        GridPDashboard.setHgap(3);
        GridPDashboard.setVgap(3);
        GridPDashboard.setMaxWidth(Double.POSITIVE_INFINITY);
        btnNormalDashboard.setAlignment(Pos.CENTER_LEFT);
        btnGraphical.setAlignment(Pos.CENTER_LEFT);
        GridPDashboard.add(btnNormalDashboard, 0, 0);
        GridPDashboard.add(btnGraphical, 0, 1);
        btnStockReturn.setAlignment(Pos.CENTER_LEFT);
        // Row index, not the order of add calls, places buttons: Stock Return is added before
        // Stock Details yet shows below it, since Stock Details takes row 0.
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

        // Runs after set_Button_front_End in the language branch, so Backup and Restore start at
        // 300 px while the other buttons have 250 or 400; the click layouts later overwrite these
        // widths.
        btnBackUp.setPrefWidth(300);
        btnBackUp.setAlignment(Pos.CENTER_LEFT);
        GridPSettings.add(btnBackUp, 0, 2);

        btnRestore.setPrefWidth(300);
        btnRestore.setAlignment(Pos.CENTER_LEFT);
        GridPSettings.add(btnRestore, 0, 3);

        GridPSettings.setHgap(3);
        GridPSettings.setVgap(3);
        btnGeneralSettings.setAlignment(Pos.CENTER_LEFT);
        GridPSettings.add(btnGeneralSettings, 0, 0);

        // Insets take top, right, bottom, left, so this call gives every grid -2 px on top, bottom
        // and left and 20 px on the right.
        set_Padding_to_Grid_pane(-2, 20, -2, -2);
        // Menu order: overall online to offline, then offline to online, then online to offline.
        MnubSynch.getItems().addAll(menuOverAllMariaToHsql, menuHsql, menuMaria);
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

        // On-screen order of the sections; it differs from the order the panes are built in, and
        // the collapse methods do not depend on it.
        vbxlefts.getChildren().addAll(titlePanDashboard, titlePanInvoices, titlePaneProduct,
                titlePaneStock, titlePaneCustomers, titlePaneSuppliers, titlePaneCashregister,
                titlePaneBank, titlePaneExpenses, titlePaneTask, titlePaneStaff, titlePaneSalesManRecord, titlePaneUtilities, titlePaneSettings);

        view.setTop(vbxTop);
        view.setLeft(scrolllift);
        VBox.setVgrow(scrollMain, Priority.ALWAYS);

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

        // Hidden until a sync starts; with managed bound to visible below, the hidden row takes no
        // space under the scroll pane.
        hbxProgress.setVisible(false);
        hbxProgress.managedProperty().bind(hbxProgress.visibleProperty());

    vbxMain.getChildren().addAll(scrollMain, hbxProgress);
        // The clock gets businessid for its background queue queries and hbxProgress to show while
        // a pass transfers records; its constructor starts its timelines immediately.
        Clock clock = new Clock(Color.BLACK, Color.WHITESMOKE, businessid, hbxProgress);
        // At full size the six digits span x 20 to 454 and y 0 to 108, so at 0.3 the clock is
        // about 136 px wide and 32 px tall; the Group makes layout use these scaled bounds.
        clock.getTransforms().add(new Scale(0.3, 0.3));
        anchorPaneBell.getChildren().add(new Group(clock));

        scrollMain.setContent(stkMain);
        view.setCenter(vbxMain);
        scrolllift.setContent(vbxlefts);
        // Scene is created here, but the stage is shown only at the end, after every handler,
        // tooltip and accelerator listener has been installed.
        Scene scene = new Scene(view);
        Func fn = new Func();
        primaryStage.setTitle("eSales_Analyst _ Acme Retail Systems");
        primaryStage.setMaximized(true);
        primaryStage.setScene(scene);
        primaryStage.getIcons().add(fn.getJImage("Image/pos.png"));
        // Each sync item goes through a one-line adapter that passes the businessid field into the
        // sync method.
        menuHsql.setOnAction(event -> loadOfflineToOnline(event));
        menuMaria.setOnAction(event -> loadOnlineToOffline(event));
        menuOverAllMariaToHsql.setOnAction(event -> loadOverAllOnline(event));
        // Section handlers, initial collapse of all fourteen sections, button handlers, tooltips
        // and accelerator listeners are installed in this order before the window appears, so it
        // opens with every section closed.
        titlePane_Action();
        titlePane_Expanded_false();
        button_Action();
        button_Tooltip();
        shortctkey_Open_From();
        // Close requests go through a confirmation dialog: Cancel consumes the event and keeps the
        // window open, OK ends the process.
        primaryStage.setOnCloseRequest(event -> closeWindowRequest(language_Name, event));
        // A window that is left (log out, a new language, a sync's new window) stops its clock.
        primaryStage.setOnHidden(event -> clock.stop());
        primaryStage.show();

    }


     /**
      * Most buttons replace stkMain's content through an open… handler; the calculator button
      * starts an external program, Backup opens a view, and Restore runs restoreBackup directly
      * from the file chooser.
      */
     private void button_Action(){
         btnNormalDashboard.setOnAction((ActionEvent event) -> openDashboard(event));
         btnGraphical.setOnAction((ActionEvent event) -> openGraphical(event));
         btnInvoicesDetails.setOnAction((ActionEvent event) -> openInvoices(event));
         btnStockDetail.setOnAction((ActionEvent event) -> openStockView(event));
        btnProductDetail.setOnAction((ActionEvent event) -> openProducts(event));
        btnUnitsDetail.setOnAction((ActionEvent event) -> openUnits(event));
        btnExpensesDetails.setOnAction((ActionEvent event) -> openExpenses(event));
        btnCustomerDetail.setOnAction((ActionEvent event) -> openCustomerView(event));
        btnAccountsReceivable.setOnAction((ActionEvent event) -> openCustomerLedger(event));
        btnCustomerOutStandings.setOnAction((ActionEvent event) -> openCustomerOutstandings(event));
         btnSupplierDetail.setOnAction((ActionEvent event) -> openSupplierView(event));
         btnAccountsPayable.setOnAction((ActionEvent event) -> openSupplierLedger(event));
         btnSalesMan.setOnAction((ActionEvent event) -> openSalesManRecord(event));
         btnCategoriesDetails.setOnAction((ActionEvent event) -> openCategories(event));
        btnTaskDetails.setOnAction((ActionEvent event) -> openTaskView(event));
        btnStaffDetails.setOnAction((ActionEvent event) -> openStaffDetails(event));
        btnCashIn_OutDetail.setOnAction((ActionEvent event) -> openCashRegister(event));
        btnBankDetail.setOnAction((ActionEvent event) -> openBankView(event));
        btnBankListDetails.setOnAction((ActionEvent event) -> openBankList(event));
        btnDeleteHistroy.setOnAction((ActionEvent event) -> openDeleteHistory(event));
        btnSystemShortcuts.setOnAction((ActionEvent event) -> openKeyboardShortcuts(event));
        btnGeneralSettings.setOnAction((ActionEvent event) -> openSettings(event));
        btnExpenseCateroyDetails.setOnAction((ActionEvent event) -> openExpenseCategory(event));
        btnBackUp.setOnAction((ActionEvent event) -> openBackupRestore(event));
        btnCalculator.setOnAction((ActionEvent event) -> openCalculatorAction(event));
        btnStockReturn.setOnAction((ActionEvent event) -> openStockReturn(event));
        btnRestore.setOnAction((ActionEvent event) -> restoreBackup(event));
     }

    /**
     * Press handlers only collapse the other sections; the pressed section opens or closes through
     * TitledPane's own title handling, so a press on an already open section can leave all
     * fourteen closed.
     */
    private void titlePane_Action() {
        titlePanDashboard.setOnMousePressed((MouseEvent event) -> collapseAllPanesExceptDashboard(event));
        
        titlePanInvoices.setOnMousePressed((MouseEvent event) -> collapseAllPanesExceptInvoices(event));
        titlePaneProduct.setOnMousePressed((MouseEvent event) -> collapseAllPanesExceptProduct(event));
        titlePaneStock.setOnMousePressed((MouseEvent event) -> collapseAllPanesExceptStock(event));
        titlePaneExpenses.setOnMousePressed((MouseEvent event) -> collapseAllPanesExceptExpenses(event));
        titlePaneCustomers.setOnMousePressed((MouseEvent event) -> collapseAllPanesExceptCustomers(event));
        titlePaneSuppliers.setOnMousePressed((MouseEvent event) -> collapseAllPanesExceptSuppliers(event));
        titlePaneSalesManRecord.setOnMousePressed((MouseEvent event) -> collapseAllPanesExceptSalesManRecord(event));
        titlePaneTask.setOnMousePressed((MouseEvent event) -> collapseAllButTask(event));
        titlePaneStaff.setOnMousePressed((MouseEvent event) -> collapseAllButStaff(event));
        titlePaneCashregister.setOnMousePressed((MouseEvent event) -> collapseAllButCashRegister(event));
        titlePaneBank.setOnMousePressed((MouseEvent event) -> collapseAllButBank(event));
        titlePaneUtilities.setOnMousePressed((MouseEvent event) -> collapseAllButUtilities(event));
        titlePaneSettings.setOnMousePressed((MouseEvent event) -> collapseAllButSettings(event));
    }
    
    /**
     * Tooltip texts name the Alt accelerators that shortctkey_Open_From registers, so the two must
     * change together; Alt+N, which opens the add-invoice form, has no tooltip.
     */
    private void button_Tooltip(){
        //Button tooltips showing the shortcut keys
        //btnInvoicesDetails
        Tooltip tooltipNewInvoice = new Tooltip();
        tooltipNewInvoice.setStyle("-fx-background-color: black"); 
        tooltipNewInvoice.setText("Alt + I"); 
        btnInvoicesDetails.setTooltip(tooltipNewInvoice);
        
        Tooltip tooltipProductDetail = new Tooltip();
        tooltipProductDetail.setStyle("-fx-background-color: black"); 
        tooltipProductDetail.setText("Alt + P"); 
        btnProductDetail.setTooltip(tooltipProductDetail);
        
        Tooltip tooltipDeleteHistory = new Tooltip();
        tooltipDeleteHistory.setStyle("-fx-background-color: black"); 
        tooltipDeleteHistory.setText("Alt + H"); 
        btnDeleteHistroy.setTooltip(tooltipDeleteHistory);
                
        Tooltip tooltipTaskDetail = new Tooltip();
        tooltipTaskDetail.setStyle("-fx-background-color: black"); 
        tooltipTaskDetail.setText("Alt + T"); 
        btnTaskDetails.setTooltip(tooltipTaskDetail);
        
        Tooltip tooltipSalesMan = new Tooltip();
        tooltipSalesMan.setStyle("-fx-background-color: black"); 
        tooltipSalesMan.setText("Alt + R"); 
        btnSalesMan.setTooltip(tooltipSalesMan);
        
        Tooltip tooltipCategories = new Tooltip();
        tooltipCategories.setStyle("-fx-background-color: black"); 
        tooltipCategories.setText("Alt + O"); 
        btnCategoriesDetails.setTooltip(tooltipCategories);
        
        Tooltip tooltipStock = new Tooltip();
        tooltipStock.setStyle("-fx-background-color: black"); 
        tooltipStock.setText("Alt + S"); 
        btnStockDetail.setTooltip(tooltipStock);
        
        Tooltip tooltipBankList = new Tooltip();
        tooltipBankList.setStyle("-fx-background-color: black"); 
        tooltipBankList.setText("Alt + L"); 
        btnBankListDetails.setTooltip(tooltipBankList);
        
        Tooltip tooltipStockReturn = new Tooltip();
        tooltipStockReturn.setStyle("-fx-background-color: black"); 
        tooltipStockReturn.setText("Alt + M"); 
        btnStockReturn.setTooltip(tooltipStockReturn);
        
        Tooltip tooltipDashboard = new Tooltip();
        tooltipDashboard.setStyle("-fx-background-color: black"); 
        tooltipDashboard.setText("Alt + W"); 
        btnNormalDashboard.setTooltip(tooltipDashboard);
        
        Tooltip tooltipUOM = new Tooltip();
        tooltipUOM.setStyle("-fx-background-color: black"); 
        tooltipUOM.setText("Alt + U"); 
        btnUnitsDetail.setTooltip(tooltipUOM);
        
        Tooltip tooltipGeneral = new Tooltip();
        tooltipGeneral.setStyle("-fx-background-color: black"); 
        tooltipGeneral.setText("Alt + G"); 
        btnGeneralSettings.setTooltip(tooltipGeneral);
        
        Tooltip tooltipExpense = new Tooltip();
        tooltipExpense.setStyle("-fx-background-color: black"); 
        tooltipExpense.setText("Alt + X"); 
        btnExpensesDetails.setTooltip(tooltipExpense);
        
        Tooltip tooltipSupplier = new Tooltip();
        tooltipSupplier.setStyle("-fx-background-color: black"); 
        tooltipSupplier.setText("Alt + Q"); 
        btnAccountsPayable.setTooltip(tooltipSupplier);
        
        Tooltip tooltipStaff = new Tooltip();
        tooltipStaff.setStyle("-fx-background-color: black"); 
        tooltipStaff.setText("Alt + Y"); 
        btnStaffDetails.setTooltip(tooltipStaff);
        
        Tooltip tooltipExpenseCateg = new Tooltip();
        tooltipExpenseCateg.setStyle("-fx-background-color: black"); 
        tooltipExpenseCateg.setText("Alt + A"); 
        btnExpenseCateroyDetails.setTooltip(tooltipExpenseCateg);
        
        Tooltip tooltipCashInOut = new Tooltip();
        tooltipCashInOut.setStyle("-fx-background-color: black"); 
        tooltipCashInOut.setText("Alt + C"); 
        btnCashIn_OutDetail.setTooltip(tooltipCashInOut);
        
        Tooltip tooltipBank = new Tooltip();
        tooltipBank.setStyle("-fx-background-color: black"); 
        tooltipBank.setText("Alt + B"); 
        btnBankDetail.setTooltip(tooltipBank);
    }

    /**
     * Accelerators belong to a Scene, so each listener waits until its button's scene becomes
     * non-null and then maps Alt plus a letter to firing that button. Firing goes through
     * Button.fire, which does nothing while the button is disabled, so these shortcuts stop
     * working during a sync. A later scene change maps the same key again in the new scene.
     */
    public void shortctkey_Open_From(){
        
        btnInvoicesDetails.sceneProperty().addListener((observable, oldValue, newScene) -> shortcutInvoicesDetails(observable, oldValue, newScene));
        
        btnProductDetail.sceneProperty().addListener((observable, oldValue, newScene) -> shortcutProductDetail(observable, oldValue, newScene));
        btnDeleteHistroy.sceneProperty().addListener((observable, oldValue, newScene) -> shortcutDeleteHistory(observable, oldValue, newScene));
        btnTaskDetails.sceneProperty().addListener((observable, oldValue, newScene) -> shortcutTaskDetails(observable, oldValue, newScene));
        btnSalesMan.sceneProperty().addListener((observable, oldValue, newScene) -> shortcutSalesMan(observable, oldValue, newScene));
        btnCategoriesDetails.sceneProperty().addListener((observable, oldValue, newScene) -> shortcutCategoriesDetails(observable, oldValue, newScene));
        btnStockDetail.sceneProperty().addListener((observable, oldValue, newScene) -> shortcutStockDetail(observable, oldValue, newScene));
        btnBankListDetails.sceneProperty().addListener((observable, oldValue, newScene) -> shortcutBankListDetails(observable, oldValue, newScene));
        btnStockReturn.sceneProperty().addListener((observable, oldValue, newScene) -> shortcutStockReturn(observable, oldValue, newScene));
        btnNormalDashboard.sceneProperty().addListener((observable, oldValue, newScene) -> shortcutNormalDashboard(observable, oldValue, newScene));
        btnUnitsDetail.sceneProperty().addListener((observable, oldValue, newScene) -> shortcutUnitsDetail(observable, oldValue, newScene));
        btnGeneralSettings.sceneProperty().addListener((observable, oldValue, newScene) -> shortcutGeneralSettings(observable, oldValue, newScene));
        btnExpensesDetails.sceneProperty().addListener((observable, oldValue, newScene) -> shortcutExpensesDetails(observable, oldValue, newScene));
        btnAccountsPayable.sceneProperty().addListener((observable, oldValue, newScene) -> shortcutAccountsPayable(observable, oldValue, newScene));
        btnStaffDetails.sceneProperty().addListener((observable, oldValue, newScene) -> shortcutStaffDetails(observable, oldValue, newScene));
        btnExpenseCateroyDetails.sceneProperty().addListener((observable, oldValue, newScene) -> shortcutExpenseCategory(observable, oldValue, newScene));
        btnCashIn_OutDetail.sceneProperty().addListener((observable, oldValue, newScene) -> shortcutCashInOutDetail(observable, oldValue, newScene));
        btnBankDetail.sceneProperty().addListener((observable, oldValue, newScene) -> shortcutBankDetail(observable, oldValue, newScene));
        
        // A second listener on the same button adds Alt+N, which runs its own code rather than
        // firing a button.
        btnInvoicesDetails.sceneProperty().addListener((observable1, oldScene1, newScene1) -> shortcutOpenAddInvoice(observable1, oldScene1, newScene1));
        
    }
    
    public BorderPane getView() {
        return view;
    }
    
    /**
     * Closes all fourteen sections; called once during setup, before the window is shown.
     */
    private void titlePane_Expanded_false() {
        titlePanDashboard.setExpanded(false);
        titlePanInvoices.setExpanded(false);
        titlePaneProduct.setExpanded(false);
        titlePaneStock.setExpanded(false);
        titlePaneExpenses.setExpanded(false);
        titlePaneCustomers.setExpanded(false);
        titlePaneSuppliers.setExpanded(false);
        titlePaneSalesManRecord.setExpanded(false);
        titlePaneTask.setExpanded(false);
        titlePaneStaff.setExpanded(false);
        titlePaneCashregister.setExpanded(false);
        titlePaneBank.setExpanded(false);
        titlePaneUtilities.setExpanded(false);
        titlePaneSettings.setExpanded(false);
    }
   
    /**
     * Any language other than exactly "English" gets the Urdu title and header here, whereas
     * initUI chose the layout by testing for exactly "Urdu".
     */
    private void onCloseRequest(WindowEvent event,String language_Name) {
        Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
        if("English".equals(language_Name)) {
            alert.setTitle("Confirmation");
            alert.setHeaderText("Are you sure want to Exit the software?");
        }
        else {
            alert.setTitle("انتباہ");
            alert.setHeaderText("کیا آپ سافٹ ویئر بند کرنا چاہتے ہیں");
        }
        Optional<ButtonType> result = alert.showAndWait();
        // Cancel consumes the close request so the window stays; OK calls System.exit(0), which
        // ends the whole process and so closes every window it has open.
        if(result.get() == ButtonType.CANCEL) {
           event.consume();
        } else if(result.get() == ButtonType.OK) {
           System.exit(0);
        }
    }

    /**
     * Runs the command "calc" as a separate process; if it cannot start, the IOException is
     * printed to standard output and nothing else happens.
     */
    private void openCalculator() {
        try {
            Runtime.getRuntime().exec("calc");
        } catch (IOException e) {
            System.out.println(e);
        }
    }
    
    /**
     * Toggle used by the triple-click layout: any translateX other than 0 counts as closed and
     * opens the column; exactly 0 falls to the second test and closes it.
     */
    private void navOnAction() {
        
        if (scrolllift.getTranslateX() != 0) {
            openNav();
            
        } else if (scrolllift.getTranslateX() > -0.1) {
            closeNav();
        }
    }

    /**
     * Jumps the column 200 px to the right, then slides it back to 0 over 380 ms, so reopening
     * shows a short slide in from the right instead of from the left edge.
     */
    private void openNav() {
        scrolllift.setTranslateX(200);
        TranslateTransition openNav = new TranslateTransition(new Duration(380), scrolllift);

        BorderPane.setMargin(scrollMain, new Insets(0, 0, 0, 0));
        openNav.setToX(0);
        scrolllift.setVisible(true);
        openNav.play();
    }

    /**
     * Acts only when translateX is above -0.1, meaning the column is not already shifted left. It
     * slides the column left by its current width over 200 ms and hides it at once; the transition
     * still runs to minus the width, which is the value the toggles later read as closed.
     */
    public void closeNav() {

        if (scrolllift.getTranslateX() > -0.1) {
            TranslateTransition closeNav = new TranslateTransition(new Duration(200), scrolllift);

            BorderPane.setMargin(scrollMain, new Insets(0, -260, 0, 0));
            closeNav.setToX(-(scrolllift.getWidth()));
            closeNav.play();
            scrolllift.setVisible(false);
        }
    }
    
    /**
     * Toggle used by the single-click layout, with the same translateX tests as navOnAction.
     */
    private void navOnAction1() {
        
        if (scrolllift.getTranslateX() != 0) {
            openNav1();
            
        } else if (scrolllift.getTranslateX() > -0.1) {
            closeNav1();
        }
    }

    /**
     * Slides from wherever the column currently is back to 0 over 380 ms, with no jump first, and
     * gives the column a -31 px right padding.
     */
    private void openNav1() {
        TranslateTransition openNav = new TranslateTransition(new Duration(380), scrolllift);

        BorderPane.setMargin(scrollMain, new Insets(0, 0, 0, 0));
        vbxlefts.setPadding(new Insets(1, -31, 0, 1));
        openNav.setToX(0);
        scrolllift.setVisible(true);
        openNav.play();
    }

    /**
     * Same test and left slide as closeNav, but over 380 ms, with a -110 px left margin and a -31
     * px right padding on the column.
     */
    public void closeNav1() {

        if (scrolllift.getTranslateX() > -0.1) {
            TranslateTransition closeNav = new TranslateTransition(new Duration(380), scrolllift);

            BorderPane.setMargin(scrollMain, new Insets(0, 0, 0, -110));
            vbxlefts.setPadding(new Insets(1, -31, 0, 1));
            closeNav.setToX(-(scrolllift.getWidth()));
            closeNav.play();
            scrolllift.setVisible(false);
        }
    }
    
    /**
     * Toggle used by the double-click layout, with the same translateX tests as navOnAction.
     */
    private void navOnAction2() {
        
        if (scrolllift.getTranslateX() != 0) {
            openNav2();
            
        } else if (scrolllift.getTranslateX() > -0.1) {
            closeNav2();
        }
    }

    /**
     * Slides back to 0 over 200 ms and restores a 1 px padding on every side but the bottom.
     */
    private void openNav2() {
        TranslateTransition openNav = new TranslateTransition(new Duration(200), scrolllift);

        BorderPane.setMargin(scrollMain, new Insets(0, 0, 0, 0));
        vbxlefts.setPadding(new Insets(1, 1, 0, 1));
        openNav.setToX(0);
        scrolllift.setVisible(true);
        openNav.play();
    }

    /**
     * Same test and left slide as closeNav, over 200 ms, with a -100 px left margin and a -31 px
     * right padding.
     */
    public void closeNav2() {

        if (scrolllift.getTranslateX() > -0.1) {
            TranslateTransition closeNav = new TranslateTransition(new Duration(200), scrolllift);

            BorderPane.setMargin(scrollMain, new Insets(0, 0, 0, -100));
            vbxlefts.setPadding(new Insets(1, -31, 0, 1));
            closeNav.setToX(-(scrolllift.getWidth()));
            closeNav.play();
            scrolllift.setVisible(false);
        }
    }
    

    /**
     * Overall online-to-offline download. Unlike the other two flows it reads no queues: after the
     * connection test and an OK in the confirmation it freezes the controls, dims stkMain and runs
     * the overall product save and then the first-time status insert on a new thread. Any other
     * dialog result changes nothing.
     */
    public void load_OverAll_online_Data(Event event, String business_Id) {
        if (!get_Internet_connection()) {
            Alerts.showErrorAlert("Internet Connection Error", "No internet connection availble");
        } else {
            Alert alert_Online_to_Offline = new Alert(Alert.AlertType.CONFIRMATION);
            alert_Online_to_Offline.setHeaderText("Data synchronization Information");
            alert_Online_to_Offline.setContentText("Are you sure want to synchronize OverAll online record to offline database");
            Optional<ButtonType> online_result = alert_Online_to_Offline.showAndWait();
            if (online_result.get() == ButtonType.CANCEL) {
                alert_Online_to_Offline.close();
            } else if (online_result.get() == ButtonType.OK) {
                disable_Button_and_Title_pan();
                stkMain.getChildren().addAll(pane, prograce, lblprograce);
                // Task.call runs on the thread started below and touches no scene node; all UI
                // work after it happens in the succeeded handler, which JavaFX runs on the
                // application thread.
                Task<Void> task = new Task<Void>() {
                    @Override
                    protected Void call() throws Exception {
                        // Both steps run in order in one task: if the save throws, the status row
                        // is not written, the task fails and the succeeded handler that rebuilds
                        // the window does not run.
                        save_Record_over_All_online_To_offline(business_Id);
                        first_Time_online_Status(business_Id);
                        return null;
                    }
                };
                // Success shows an alert, builds a new MDI and closes this stage; the new window
                // comes with fresh, enabled controls, which is why nothing re-enables the ones
                // disabled above.
                task.setOnSucceeded((arg0) -> reopenAfterOverAllOnlineUpload(business_Id, arg0));
                new Thread(task).start();
            }
        }
    }

    /**
     * Offline-to-online sync, decided by a chain of checks that stops at the first non-empty
     * queue. The online save, delete and update queues come first, and any pending online work is
     * brought down before anything goes up. Only when all three are empty does the offline status
     * table matter: with no row the offline saves are uploaded at once; with a row the last run
     * time is shown, then the offline save, delete and update queues are checked in turn,
     * uploading the first non-empty one or reporting that nothing is new.
     */
    public void load_Data_offline_To_Online(Event event, String business_Id) throws SQLException {
        SQL sql = new SQL();
        // The connection test opens a URL connection on the calling thread, here the application
        // thread, so the window does not respond until the connect succeeds or fails.
        if (!get_Internet_connection()) {
            Alerts.showErrorAlert("Internet Connection Error", "No internet connection availble");
        } else {
            try {
                // Null means no row has been read. The first concatenation turns null into the
                // text "null" followed by the module name; the replaceAll("null", "") applied to
                // the list text later removes that prefix again.
                String save = null;
                int save_Value = 0;
                // Pending online saves for this business, skipping the Delete_Histroy_Details
                // module; DISTINCT yields each module name once however many records it has
                // pending.
                ResultSet rs_Save = sql.execQueryMaria("SELECT DISTINCT(`module_name`) As Module_Name "
                        + "FROM `tbl_maria_save_status` WHERE `business_id`='" + business_Id + "' "
                        + "AND `status`='Pending' AND `module_name`!='Delete_Histroy_Details'");
                while (rs_Save.next()) {
                    save = save + rs_Save.getString("Module_Name") + ",";
                }
                // save stays null only when the query returned no rows, so an empty online save
                // queue moves on to deletes; any pending save goes to the final else branch, which
                // brings online saves down first.
                if (save == null) {
                    String delete = null;
                    int delete_Value = 0;
                    ResultSet rs_Delete = sql.execQueryMaria("SELECT DISTINCT(`module_name`) As Module_Name "
                            + "FROM `tbl_maria_delete_status` WHERE `business_id`='" + business_Id + "' "
                            + "AND `status`='Pending'");
                    while (rs_Delete.next()) {
                        delete = delete + rs_Delete.getString("Module_Name") + ",";

                    }
                    if (delete == null) {
                        int update_Value = 0;
                        String update = null;
                        ResultSet rs_Update = sql.execQueryMaria("SELECT DISTINCT(`module_name`) As Module_Name "
                                + "FROM `tbl_maria_update_status` WHERE `business_id`='" + business_Id + "' "
                                + "AND `status`='Pending'");
                        while (rs_Update.next()) {
                            update = update + rs_Update.getString("Module_Name") + ",";
                        }

                        if (update == null) {
                            // The reference test below is true only while no row has been read: a
                            // value from getString is a different String object from this literal,
                            // even an empty one, so "no status row yet" takes the first branch.
                            String date_Time_offline = "";
                            // Offline table with the last run time for this business; the loop
                            // keeps the DATE of the last row returned.
                            ResultSet rs_Online_to_Offline = sql.execQuery("SELECT * FROM \"TBL_ONLINEE_TO_OFFLINE_STATUS\""
                                    + " WHERE \"BUSINESS_ID\"='" + business_Id + "'");
                            while (rs_Online_to_Offline.next()) {
                                date_Time_offline = rs_Online_to_Offline.getString("DATE");
                            }

                            // No status row for this business: only a plain confirmation is shown,
                            // and on OK all offline saves are uploaded without reading the offline
                            // queues.
                            if (date_Time_offline == "") {
                                Alert alert_Online_to_Offline = new Alert(Alert.AlertType.CONFIRMATION);
                                alert_Online_to_Offline.setHeaderText("Data synchronization Information");
                                alert_Online_to_Offline.setContentText("Are you sure want to synchronize offline record to online");

                                Optional<ButtonType> online_result = alert_Online_to_Offline.showAndWait();
                                if (online_result.get() == ButtonType.CANCEL) {
                                    alert_Online_to_Offline.close();
                                } else if (online_result.get() == ButtonType.OK) {
                                    // Controls are frozen and the overlay is stacked before the
                                    // thread starts, so no second sync or view change can begin
                                    // while the upload runs.
                                    disable_Button_and_Title_pan();
                                    stkMain.getChildren().addAll(pane, prograce, lblprograce);
                                    Task<Void> task = new Task<Void>() {
                                        @Override
                                        protected Void call() throws Exception {
                                            save_Offline_to_Online(business_Id);
                                            return null;
                                        }
                                    };
                                    task.setOnSucceeded((arg0) -> reopenAfterOfflineToOnlineUploadE(business_Id, arg0));
                                    new Thread(task).start();

                                }
                            } else {
                                Alert alert_Online_to_Offline = new Alert(Alert.AlertType.CONFIRMATION);
                                alert_Online_to_Offline.setHeaderText("Data synchronization Information");
                                alert_Online_to_Offline.setContentText("Last offline to online synchronization was made on '" + date_Time_offline + "'"
                                        + "\nAre you sure want to synchronize offline record to online");

                                Optional<ButtonType> online_result = alert_Online_to_Offline.showAndWait();
                                if (online_result.get() == ButtonType.CANCEL) {
                                    alert_Online_to_Offline.close();
                                } else if (online_result.get() == ButtonType.OK) {
                                    // The offline queues, read with execQuery in the same save,
                                    // delete, update order used for the online queues above, so
                                    // saves go up before deletes and deletes before updates.
                                    String save_Offline = null;
                                    int save_Value_offline = 0;
                                    ResultSet rs_Save_offline = sql.execQuery("SELECT DISTINCT(\"MODULE_NAME\") As Module_Name "
                                            + "FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"='" + business_Id + "' "
                                            + "AND \"STATUS\"='Pending' AND \"MODULE_NAME\"!='Delete_Histroy_Details'");
                                    while (rs_Save_offline.next()) {
                                        save_Offline = save_Offline + rs_Save_offline.getString("Module_Name") + ",";
                                    }
                                    if (save_Offline == null) {
                                        String delete_offline = null;
                                        int delete_Value_offline = 0;
                                        ResultSet rs_Delete_offline = sql.execQuery("SELECT DISTINCT(\"MODULE_NAME\") As Module_Name "
                                                + "FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"='" + business_Id + "' "
                                                + "AND \"STATUS\"='Pending'");
                                        while (rs_Delete_offline.next()) {
                                            delete_offline = delete_offline + rs_Delete_offline.getString("Module_Name") + ",";

                                        }
                                        if (delete_offline == null) {
                                            int update_Value_offline = 0;
                                            String update_Offilne = null;
                                            ResultSet rs_Update_offline = sql.execQuery("SELECT DISTINCT(\"MODULE_NAME\") As Module_Name "
                                                    + "FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + business_Id + "' "
                                                    + "AND \"STATUS\"='Pending'");
                                            while (rs_Update_offline.next()) {
                                                update_Offilne = update_Offilne + rs_Update_offline.getString("Module_Name") + ",";
                                            }
                                            // All six queues are empty: only an error alert
                                            // appears; no task starts and the controls stay
                                            // enabled.
                                            if (update_Offilne == null) {
                                                Alerts.showErrorAlert("Data synchronization error", "No latest offline record available for synchronization");
                                            } else {
                                                Alert alert_Update = new Alert(Alert.AlertType.CONFIRMATION);
                                                // Worked example: "nullBank_Details,Product," splits
                                                // into ["nullBank_Details", "Product"], since split
                                                // drops the trailing empty piece; the loop builds
                                                // "1.nullBank_Details\n2.Product\n", and the
                                                // replaceAll calls below turn it into "1.Bank
                                                // Details\n2.Product\n".
                                                String[] list_For_update_Offline = update_Offilne.split(",");
                                                String update2 = "";
                                                for (String module : list_For_update_Offline) {
                                                    update_Value_offline++;
                                                    update2 = update2 + update_Value_offline + "." + module + "\n";
                                                }
                                                // The numbered module list goes in the dialog's
                                                // expandable area, which stays collapsed until the
                                                // user opens the details.
                                                alert_Update.setHeaderText("Data Updation Information");
                                                alert_Update.setContentText("Some record has been updated in these modules"
                                                        + "\nUpdate record in online database also");
                                                // Read-only and wrapping, and allowed to grow in
                                                // both directions inside its grid, so the list fills
                                                // the expanded area.
                                                TextArea textArea1 = new TextArea(update2.replaceAll("null", "").replaceAll("_", " "));
                                                textArea1.setEditable(false);
                                                textArea1.setWrapText(true);

                                                textArea1.setMaxWidth(Double.MAX_VALUE);
                                                textArea1.setMaxHeight(Double.MAX_VALUE);
                                                GridPane.setVgrow(textArea1, Priority.ALWAYS);
                                                GridPane.setHgrow(textArea1, Priority.ALWAYS);

                                                GridPane expContent1 = new GridPane();
                                                expContent1.setMaxWidth(Double.MAX_VALUE);
                                                expContent1.add(textArea1, 0, 1);

                                                alert_Update.getDialogPane().setExpandableContent(expContent1);

                                                Optional<ButtonType> update_result = alert_Update.showAndWait();
                                                if (update_result.get() == ButtonType.CANCEL) {
                                                    alert_Update.close();
                                                } else if (update_result.get() == ButtonType.OK) {
                                                    disable_Button_and_Title_pan();
                                                    stkMain.getChildren().addAll(pane, prograce, lblprograce);
                                                    Task<Void> task = new Task<Void>() {
                                                        @Override
                                                        protected Void call() throws Exception {
                                                            // Pending offline updates are the only work left, so
                                                            // they go up through update_Offline_to_Online.
                                                            update_Offline_to_Online(business_Id);
                                                            return null;
                                                        }
                                                    };
                                                    task.setOnSucceeded((arg0) -> reopenAfterOfflineToOnlineUploadD(business_Id, arg0));
                                                    new Thread(task).start();
                                                }

                                            }
                                        } else {

                                            Alert alert_Delete = new Alert(Alert.AlertType.CONFIRMATION);
                                            String[] list_For_delete_Offline = delete_offline.split(",");
                                            String delete2 = "";
                                            for (String module : list_For_delete_Offline) {
                                                delete_Value_offline++;
                                                delete2 = delete2 + delete_Value_offline + "." + module + "\n";
                                            }

                                            alert_Delete.setHeaderText("Data Deletion Information");
                                            alert_Delete.setContentText("Some record has been deleted in these modules"
                                                    + "\nDelete record from online database also");
                                            TextArea textArea1 = new TextArea(delete2.replaceAll("null", "").replaceAll("_", " "));
                                            textArea1.setEditable(false);
                                            textArea1.setWrapText(true);

                                            textArea1.setMaxWidth(Double.MAX_VALUE);
                                            textArea1.setMaxHeight(Double.MAX_VALUE);
                                            GridPane.setVgrow(textArea1, Priority.ALWAYS);
                                            GridPane.setHgrow(textArea1, Priority.ALWAYS);

                                            GridPane expContent1 = new GridPane();
                                            expContent1.setMaxWidth(Double.MAX_VALUE);
                                            expContent1.add(textArea1, 0, 1);

                                            alert_Delete.getDialogPane().setExpandableContent(expContent1);
                                            Optional<ButtonType> update_result = alert_Delete.showAndWait();
                                            if (update_result.get() == ButtonType.CANCEL) {
                                                alert_Delete.close();
                                            } else if (update_result.get() == ButtonType.OK) {
                                                disable_Button_and_Title_pan();
                                                stkMain.getChildren().addAll(pane, prograce, lblprograce);
                                                Task<Void> task = new Task<Void>() {
                                                    @Override
                                                    protected Void call() throws Exception {
                                                        delete_Offline_to_Online(business_Id);
                                                        return null;
                                                    }
                                                };
                                                task.setOnSucceeded((arg0) -> reopenAfterOfflineToOnlineUploadC(business_Id, arg0));
                                                new Thread(task).start();
                                            }
                                        }
                                    } else {

                                        Alert save_Alert_offline = new Alert(Alert.AlertType.CONFIRMATION);
                                        String[] list_For_save_Offline = save_Offline.split(",");
                                        String save2_Offline = "";
                                        for (String module : list_For_save_Offline) {
                                            save_Value_offline++;
                                            save2_Offline = save2_Offline + save_Value_offline + "." + module + "\n";
                                        }
                                        save_Alert_offline.setHeaderText("Data Synchronization Information");
                                        save_Alert_offline.setContentText("These modules contain some data"
                                                + " upload this data online");
                                        TextArea textArea2 = new TextArea(save2_Offline.replaceAll("null", "").replaceAll("_", " "));
                                        textArea2.setEditable(false);
                                        textArea2.setWrapText(true);

                                        textArea2.setMaxWidth(Double.MAX_VALUE);
                                        textArea2.setMaxHeight(Double.MAX_VALUE);
                                        GridPane.setVgrow(textArea2, Priority.ALWAYS);
                                        GridPane.setHgrow(textArea2, Priority.ALWAYS);

                                        GridPane expContent2 = new GridPane();
                                        expContent2.setMaxWidth(Double.MAX_VALUE);
                                        expContent2.add(textArea2, 0, 1);

                                        save_Alert_offline.getDialogPane().setExpandableContent(expContent2);
                                        Optional<ButtonType> result_Save_offline = save_Alert_offline.showAndWait();

                                        if (result_Save_offline.get() == ButtonType.CANCEL) {
                                            save_Alert_offline.close();
                                        } else if (result_Save_offline.get() == ButtonType.OK) {
                                            disable_Button_and_Title_pan();
                                            stkMain.getChildren().addAll(pane, prograce, lblprograce);
                                            Task<Void> task = new Task<Void>() {
                                                @Override
                                                protected Void call() throws Exception {
                                                    save_Offline_to_Online(business_Id);
                                                    return null;
                                                }
                                            };
                                            task.setOnSucceeded((arg0) -> reopenAfterOfflineToOnlineUploadB(business_Id, arg0));
                                            new Thread(task).start();
                                        }
                                    }

                                }
                            }

                        } else {
                            // The online update queue has work: the offline copy is updated from
                            // online first, and no upload is offered until that queue is empty.
                            Alert alert_Update = new Alert(Alert.AlertType.CONFIRMATION);
                            String[] list_For_update = update.split(",");
                            String update2 = "";
                            for (String module : list_For_update) {
                                update_Value++;
                                update2 = update2 + update_Value + "." + module + "\n";
                            }
                            alert_Update.setHeaderText("Data Updation Information");
                            alert_Update.setContentText("Some record is updated online in these modules"
                                    + "\nFirst update record from offline database");
                            TextArea textArea1 = new TextArea(update2.replaceAll("null", "").replaceAll("_", " "));
                            textArea1.setEditable(false);
                            textArea1.setWrapText(true);

                            textArea1.setMaxWidth(Double.MAX_VALUE);
                            textArea1.setMaxHeight(Double.MAX_VALUE);
                            GridPane.setVgrow(textArea1, Priority.ALWAYS);
                            GridPane.setHgrow(textArea1, Priority.ALWAYS);

                            GridPane expContent1 = new GridPane();
                            expContent1.setMaxWidth(Double.MAX_VALUE);
                            expContent1.add(textArea1, 0, 1);

                            alert_Update.getDialogPane().setExpandableContent(expContent1);
                            Optional<ButtonType> update_result = alert_Update.showAndWait();

                            if (update_result.get() == ButtonType.CANCEL) {
                                alert_Update.close();
                            } else if (update_result.get() == ButtonType.OK) {
                                disable_Button_and_Title_pan();
                                stkMain.getChildren().addAll(pane, prograce, lblprograce);
                                Task<Void> task = new Task<Void>() {
                                    @Override
                                    protected Void call() throws Exception {
                                        update_Online_to_Offline(business_Id);
                                        return null;
                                    }
                                };
                                task.setOnSucceeded((arg0) -> reopenAfterOfflineToOnlineUpdate(business_Id, arg0));
                                new Thread(task).start();
                            }
                        }
                    } else {
                        // The online delete queue has work: online deletions are applied offline
                        // first, and upload waits until that queue is empty.
                        Alert alert_Delete = new Alert(Alert.AlertType.CONFIRMATION);
                        String[] list_For_delete = delete.split(",");
                        String delete2 = "";
                        for (String module : list_For_delete) {
                            delete_Value++;
                            delete2 = delete2 + delete_Value + "." + module + "\n";
                        }

                        alert_Delete.setHeaderText("Data Deletion Information");
                        alert_Delete.setContentText("Some record is deleted online in these modules"
                                + "\nFirst delete record from offline database");
                        TextArea textArea1 = new TextArea(delete2.replaceAll("null", "").replaceAll("_", " "));
                        textArea1.setEditable(false);
                        textArea1.setWrapText(true);

                        textArea1.setMaxWidth(Double.MAX_VALUE);
                        textArea1.setMaxHeight(Double.MAX_VALUE);
                        GridPane.setVgrow(textArea1, Priority.ALWAYS);
                        GridPane.setHgrow(textArea1, Priority.ALWAYS);

                        GridPane expContent1 = new GridPane();
                        expContent1.setMaxWidth(Double.MAX_VALUE);
                        expContent1.add(textArea1, 0, 1);

                        alert_Delete.getDialogPane().setExpandableContent(expContent1);
                        Optional<ButtonType> update_result = alert_Delete.showAndWait();
                        if (update_result.get() == ButtonType.CANCEL) {
                            alert_Delete.close();
                        } else if (update_result.get() == ButtonType.OK) {
                            disable_Button_and_Title_pan();
                            stkMain.getChildren().addAll(pane, prograce, lblprograce);
                            Task<Void> task = new Task<Void>() {
                                @Override
                                protected Void call() throws Exception {
                                    delete_Online_to_Offline(business_Id);
                                    return null;
                                }
                            };
                            task.setOnSucceeded((arg0) -> reopenAfterOfflineToOnlineDelete(business_Id, arg0));
                            new Thread(task).start();
                        }
                    }
                } else {
                    // The online save queue has work: online saves come down through
                    // save_Online_to_offline, the same method the online-to-offline flow uses,
                    // before anything is uploaded.
                    Alert save_Alert = new Alert(Alert.AlertType.CONFIRMATION);
                    String[] list_For_save = save.split(",");
                    String save2 = "";
                    for (String module : list_For_save) {
                        save_Value++;
                        save2 = save2 + save_Value + "." + module + "\n";
                    }
                    save_Alert.setHeaderText("Data Synchronization Information");
                    save_Alert.setContentText("Some record is save online in these modules "
                            + "\nFirst save record in offline database");
                    TextArea textArea = new TextArea(save2.replaceAll("null", "").replaceAll("_", " "));
                    textArea.setEditable(false);
                    textArea.setWrapText(true);

                    textArea.setMaxWidth(Double.MAX_VALUE);
                    textArea.setMaxHeight(Double.MAX_VALUE);
                    GridPane.setVgrow(textArea, Priority.ALWAYS);
                    GridPane.setHgrow(textArea, Priority.ALWAYS);

                    GridPane expContent = new GridPane();
                    expContent.setMaxWidth(Double.MAX_VALUE);
                    expContent.add(textArea, 0, 1);

                    save_Alert.getDialogPane().setExpandableContent(expContent);
                    Optional<ButtonType> result = save_Alert.showAndWait();

                    if (result.get() == ButtonType.CANCEL) {
                        save_Alert.close();
                    } else if (result.get() == ButtonType.OK) {
                        disable_Button_and_Title_pan();
                        stkMain.getChildren().addAll(pane, prograce, lblprograce);
                        Task<Void> task = new Task<Void>() {
                            @Override
                            protected Void call() throws Exception {
                                save_Online_to_offline(business_Id);
                                return null;
                            }
                        };
                        task.setOnSucceeded((arg0) -> reopenAfterOfflineToOnlineUploadA(business_Id, arg0));
                        new Thread(task).start();
                    }
                }
            } catch (SQLException ex) {
                // A query failure is only logged; when it happens before a task starts, the
                // controls stay enabled and no dialog appears.
                Logger.getLogger(MDI.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }


    /**
     * Online-to-offline sync, the mirror image of load_Data_offline_To_Online: the offline queues
     * are checked first and pending offline work is uploaded before anything comes down. The first
     * offline save check includes the Delete_Histroy_Details module, while the online save check
     * further down skips it. With all three offline queues empty it reads the online status table
     * and, after a confirmation, checks the online save, delete and update queues in turn.
     */
    public void load_Data_online_To_offline(Event event, final String business_Id) {
        SQL sql = new SQL();
        if(! get_Internet_connection())
        {
            Alerts.showErrorAlert("Internet Connection Error","No internet connection availble");
        }
        else
        {
        try {
            String save = null;
            int save_Value = 0;
            // Pending offline saves for this business, with every module counted,
            // Delete_Histroy_Details included.
            ResultSet rs_Save = sql.execQuery("SELECT DISTINCT(\"MODULE_NAME\") As Module_Name FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"='" + business_Id + "' AND \"STATUS\"='Pending'");
            while (rs_Save.next()) {
                // Using += on a null String gives the same "null" prefix as the explicit
                // concatenation in the other flow, and the list text strips it the same way.
                save += rs_Save.getString("Module_Name") + ",";
            }
            if (save == null) {
                String delete = null;
                int delete_Value = 0;
                ResultSet rs_Delete = sql.execQuery("SELECT DISTINCT(\"MODULE_NAME\") As Module_Name FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"='" + business_Id + "' AND \"STATUS\"='Pending'");
                while (rs_Delete.next()) {
                    delete += rs_Delete.getString("Module_Name") + ",";
                }
                if (delete == null) {
                    int update_Value = 0;
                    String update = null;
                    ResultSet rs_Update = sql.execQuery("SELECT DISTINCT(\"MODULE_NAME\") As Module_Name FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + business_Id + "' AND \"STATUS\"='Pending'");
                    while (rs_Update.next()) {
                        update += rs_Update.getString("Module_Name") + ",";
                    }
                    if (update == null) {
                        String date_Time_offline = "";
                        // Online status table; the DATE label is read in upper case, which JDBC
                        // getters match without regard to case.
                        ResultSet rs_Online_to_Offline = sql.execQueryMaria("SELECT * FROM `tbl_onlinee_to_offline_status` WHERE `business_id`='" + business_Id + "'");
                        while (rs_Online_to_Offline.next()) {
                            date_Time_offline = rs_Online_to_Offline.getString("DATE");
                        }
                        // Same reference test as the other flow: true only when no status row was
                        // read, and then all online saves come down after a plain confirmation.
                        if (date_Time_offline == "") {
                            Alert alert_Online_to_Offline = new Alert(Alert.AlertType.CONFIRMATION);
                            alert_Online_to_Offline.setHeaderText("Data synchronization Information");
                            alert_Online_to_Offline.setContentText("Are you sure want to synchronize online record to offline");
                            Optional<ButtonType> online_result = alert_Online_to_Offline.showAndWait();
                            if (online_result.get() == ButtonType.CANCEL) {
                                alert_Online_to_Offline.close();
                            } else if (online_result.get() == ButtonType.OK) {
                                disable_Button_and_Title_pan();
                                stkMain.getChildren().addAll(pane, prograce, lblprograce);
                                Task<Void> task = new Task<Void>() {
                                    @Override
                                    protected Void call() throws Exception {
                                        save_Online_to_offline(business_Id);
                                        return null;
                                    }

                                };

                                task.setOnSucceeded(e -> reopenAfterOnlineToOfflineUploadF(business_Id, e));
                                new Thread(task).start();
                            }
                        } else {
                            Alert alert_Online_to_Offline = new Alert(Alert.AlertType.CONFIRMATION);
                            alert_Online_to_Offline.setHeaderText("Data synchronization Information");
                            alert_Online_to_Offline.setContentText("Last online to offline synchronization was made on '" + date_Time_offline + "'\nAre you sure want to synchronize online record to offline");
                            Optional<ButtonType> online_result = alert_Online_to_Offline.showAndWait();
                            if (online_result.get() == ButtonType.CANCEL) {
                                alert_Online_to_Offline.close();
                            } else if (online_result.get() == ButtonType.OK) {
                                String save_Offline = null;
                                int save_Value_offline = 0;
                                // Online save queue, skipping Delete_Histroy_Details, checked only
                                // after the user has confirmed the dialog that shows the last run
                                // time.
                                ResultSet rs_Save_offline = sql.execQueryMaria("SELECT DISTINCT(`module_name`) As Module_Name FROM `tbl_maria_save_status` WHERE `business_id`='" + business_Id + "' AND `status`='Pending' AND `module_name`!='Delete_Histroy_Details'");
                                while (rs_Save_offline.next()) {
                                    save_Offline += rs_Save_offline.getString("Module_Name") + ",";
                                }
                                if (save_Offline == null) {
                                    String delete_offline = null;
                                    int delete_Value_offline = 0;
                                    ResultSet rs_Delete_offline = sql.execQueryMaria("SELECT DISTINCT(`module_name`) As Module_Name FROM `tbl_maria_delete_status` WHERE `business_id`='" + business_Id + "' AND `status`='Pending'");
                                    while (rs_Delete_offline.next()) {
                                        delete_offline += rs_Delete_offline.getString("Module_Name") + ",";
                                    }
                                    if (delete_offline == null) {
                                        int update_Value_offline = 0;
                                        String update_Offilne = null;
                                        ResultSet rs_Update_offline = sql.execQueryMaria("SELECT DISTINCT(`module_name`) As Module_Name FROM `tbl_maria_update_status` WHERE `business_id`='" + business_Id + "' AND `status`='Pending'");
                                        while (rs_Update_offline.next()) {
                                            update_Offilne += rs_Update_offline.getString("Module_Name") + ",";
                                        }
                                        // All queues are empty on both sides: only an error alert
                                        // appears and the controls stay enabled.
                                        if (update_Offilne == null) {
                                            Alerts.showErrorAlert("Data synchronization error", "No latest online record available for synchronization");
                                        } else {
                                            //offline update
                                            Alert alert_Update = new Alert(Alert.AlertType.CONFIRMATION);
                                            String[] list_For_update_Offline = update_Offilne.split(",");
                                            String update2 = "";
                                            for (String b : list_For_update_Offline) {
                                                update_Value_offline++;
                                                update2 += update_Value_offline + "." + b + "\n";
                                            }
                                            alert_Update.setHeaderText("Data Updation Information");
                                            alert_Update.setContentText("Some record has been updated in these modules\nUpdate record in offline database also");
                                            TextArea textArea1 = new TextArea(update2.replaceAll("null", "").replaceAll("_", " "));
                                            textArea1.setEditable(false);
                                            textArea1.setWrapText(true);

                                            textArea1.setMaxWidth(Double.MAX_VALUE);
                                            textArea1.setMaxHeight(Double.MAX_VALUE);
                                            GridPane.setVgrow(textArea1, Priority.ALWAYS);
                                            GridPane.setHgrow(textArea1, Priority.ALWAYS);
                                            GridPane expContent1 = new GridPane();
                                            expContent1.setMaxWidth(Double.MAX_VALUE);
                                            expContent1.add(textArea1, 0, 1);
                                            // Set expandable content into the dialog pane.
                                            alert_Update.getDialogPane().setExpandableContent(expContent1);
                                            Optional<ButtonType> update_result = alert_Update.showAndWait();
                                            if (update_result.get() == ButtonType.CANCEL) {
                                                alert_Update.close();
                                            } else if (update_result.get() == ButtonType.OK) {
                                                disable_Button_and_Title_pan();
                                                stkMain.getChildren().addAll(pane, prograce, lblprograce);
                                                Task<Void> task = new Task<Void>() {
                                                    @Override
                                                    protected Void call() throws Exception {
                                                        // Pending online updates are applied to the offline
                                                        // database.
                                                        update_Online_to_Offline(business_Id);
                                                        return null;
                                                    }

                                                };
                                                task.setOnSucceeded(e -> reopenAfterOnlineToOfflineUploadE(business_Id, e));
                                                new Thread(task).start();
                                            }
                                        }
                                    } else {
                                        Alert alert_Delete = new Alert(Alert.AlertType.CONFIRMATION);
                                        String[] list_For_delete_Offline = delete_offline.split(",");
                                        String delete2 = "";
                                        for (String b : list_For_delete_Offline) {
                                            delete_Value_offline++;
                                            delete2 += delete_Value_offline + "." + b + "\n";
                                        }
                                        alert_Delete.setHeaderText("Data Deletion Information");
                                        alert_Delete.setContentText("Some record has been deleted in these modules\nDelete record from offline database also");
                                        TextArea textArea1 = new TextArea(delete2.replaceAll("null", "").replaceAll("_", " "));
                                        textArea1.setEditable(false);
                                        textArea1.setWrapText(true);

                                        textArea1.setMaxWidth(Double.MAX_VALUE);
                                        textArea1.setMaxHeight(Double.MAX_VALUE);
                                        GridPane.setVgrow(textArea1, Priority.ALWAYS);
                                        GridPane.setHgrow(textArea1, Priority.ALWAYS);
                                        GridPane expContent1 = new GridPane();
                                        expContent1.setMaxWidth(Double.MAX_VALUE);
                                        expContent1.add(textArea1, 0, 1);
                                        // Set expandable content into the dialog pane.
                                        alert_Delete.getDialogPane().setExpandableContent(expContent1);
                                        Optional<ButtonType> update_result = alert_Delete.showAndWait();
                                        if (update_result.get() == ButtonType.CANCEL) {
                                            alert_Delete.close();
                                        } else if (update_result.get() == ButtonType.OK) {
                                            disable_Button_and_Title_pan();
                                            stkMain.getChildren().addAll(pane, prograce, lblprograce);
                                            Task<Void> task = new Task<Void>() {
                                                @Override
                                                protected Void call() throws Exception {
                                                    // Pending online deletions are applied to the
                                                    // offline database.
                                                    delete_Online_to_Offline(business_Id);
                                                    return null;
                                                }

                                            };
                                            task.setOnSucceeded(e -> reopenAfterOnlineToOfflineUploadD(business_Id, e));
                                            new Thread(task).start();
                                        }
                                    }
                                } else {
                                    //offline save
                                    Alert save_Alert_offline = new Alert(Alert.AlertType.CONFIRMATION);
                                    String[] list_For_save_Offline = save_Offline.split(",");
                                    String save2_Offline = "";
                                    for (String b : list_For_save_Offline) {
                                        save_Value_offline++;
                                        save2_Offline += save_Value_offline + "." + b + "\n";
                                    }
                                    save_Alert_offline.setHeaderText("Data Synchronization Information");
                                    save_Alert_offline.setContentText("These modules contain some data upload this data offline");
                                    TextArea textArea2 = new TextArea(save2_Offline.replaceAll("null", "").replaceAll("_", " "));
                                    textArea2.setEditable(false);
                                    textArea2.setWrapText(true);

                                    textArea2.setMaxWidth(Double.MAX_VALUE);
                                    textArea2.setMaxHeight(Double.MAX_VALUE);
                                    GridPane.setVgrow(textArea2, Priority.ALWAYS);
                                    GridPane.setHgrow(textArea2, Priority.ALWAYS);
                                    GridPane expContent2 = new GridPane();
                                    expContent2.setMaxWidth(Double.MAX_VALUE);
                                    expContent2.add(textArea2, 0, 1);
                                    // Set expandable content into the dialog pane.
                                    save_Alert_offline.getDialogPane().setExpandableContent(expContent2);
                                    Optional<ButtonType> result_Save_offline = save_Alert_offline.showAndWait();
                                    if (result_Save_offline.get() == ButtonType.CANCEL) {
                                        save_Alert_offline.close();
                                    } else if (result_Save_offline.get() == ButtonType.OK) {
                                        disable_Button_and_Title_pan();
                                        stkMain.getChildren().addAll(pane, prograce, lblprograce);
                                        Task<Void> task = new Task<Void>() {
                                            @Override
                                            protected Void call() throws Exception {
                                                // Pending online saves are copied into the offline
                                                // database.
                                                save_Online_to_offline(business_Id);
                                                return null;
                                            }

                                        };
                                        task.setOnSucceeded(e -> reopenAfterOnlineToOfflineUploadC(business_Id, e));
                                        new Thread(task).start();
                                    }
                                }
                            }
                        }
                    } else {
                        //update in online
                        Alert alert_Update = new Alert(Alert.AlertType.CONFIRMATION);
                        String[] list_For_update = update.split(",");
                        String update2 = "";
                        for (String b : list_For_update) {
                            update_Value++;
                            update2 += update_Value + "." + b + "\n";
                        }
                        alert_Update.setHeaderText("Data Updation Information");
                        alert_Update.setContentText("Some record is updated offline in these modules\nFirst update record from online database");
                        TextArea textArea1 = new TextArea(update2.replaceAll("null", "").replaceAll("_", " "));
                        textArea1.setEditable(false);
                        textArea1.setWrapText(true);

                        textArea1.setMaxWidth(Double.MAX_VALUE);
                        textArea1.setMaxHeight(Double.MAX_VALUE);
                        GridPane.setVgrow(textArea1, Priority.ALWAYS);
                        GridPane.setHgrow(textArea1, Priority.ALWAYS);
                        GridPane expContent1 = new GridPane();
                        expContent1.setMaxWidth(Double.MAX_VALUE);
                        expContent1.add(textArea1, 0, 1);
                        // Set expandable content into the dialog pane.
                        alert_Update.getDialogPane().setExpandableContent(expContent1);
                        Optional<ButtonType> update_result = alert_Update.showAndWait();
                        if (update_result.get() == ButtonType.CANCEL) {
                            alert_Update.close();
                        } else if (update_result.get() == ButtonType.OK) {
                            disable_Button_and_Title_pan();
                            stkMain.getChildren().addAll(pane, prograce, lblprograce);
                            Task<Void> task = new Task<Void>() {
                                @Override
                                protected Void call() throws Exception {
                                    // Pending offline updates go up first through
                                    // update_Offline_to_Online, before anything is downloaded.
                                    update_Offline_to_Online(business_Id);
                                    return null;
                                }

                            };
                            task.setOnSucceeded(e -> reopenAfterOnlineToOfflineUpdate(business_Id, e));
                            new Thread(task).start();
                        }
                    }
                } else {
                    //delete send in online
                    Alert alert_Delete = new Alert(Alert.AlertType.CONFIRMATION);
                    String[] list_For_delete = delete.split(",");
                    String delete2 = "";
                    for (String b : list_For_delete) {
                        delete_Value++;
                        delete2 += delete_Value + "." + b + "\n";
                    }
                    alert_Delete.setHeaderText("Data Deletion Information");
                    alert_Delete.setContentText("Some record is deleted offline in these modules\nFirst delete record from online database");
                    TextArea textArea1 = new TextArea(delete2.replaceAll("null", "").replaceAll("_", " "));
                    textArea1.setEditable(false);
                    textArea1.setWrapText(true);

                    textArea1.setMaxWidth(Double.MAX_VALUE);
                    textArea1.setMaxHeight(Double.MAX_VALUE);
                    GridPane.setVgrow(textArea1, Priority.ALWAYS);
                    GridPane.setHgrow(textArea1, Priority.ALWAYS);
                    GridPane expContent1 = new GridPane();
                    expContent1.setMaxWidth(Double.MAX_VALUE);
                    expContent1.add(textArea1, 0, 1);
                    // Set expandable content into the dialog pane.
                    alert_Delete.getDialogPane().setExpandableContent(expContent1);
                    Optional<ButtonType> update_result = alert_Delete.showAndWait();
                    if (update_result.get() == ButtonType.CANCEL) {
                        alert_Delete.close();
                    } else if (update_result.get() == ButtonType.OK) {
                        disable_Button_and_Title_pan();
                        stkMain.getChildren().addAll(pane, prograce, lblprograce);
                        Task<Void> task = new Task<Void>() {
                            @Override
                            protected Void call() throws Exception {
                                // Pending offline deletions go up first through
                                // delete_Offline_to_Online.
                                delete_Offline_to_Online(business_Id);
                                return null;
                            }

                        };
                        task.setOnSucceeded(e -> reopenAfterOnlineToOfflineDelete(business_Id, e));
                        new Thread(task).start();
                    }
                }
            } else {
                //save in online
                Alert save_Alert = new Alert(Alert.AlertType.CONFIRMATION);
                String[] list_For_save = save.split(",");
                String save2 = "";
                for (String b : list_For_save) {
                    save_Value++;
                    save2 += save_Value + "." + b + "\n";
                }

                save_Alert.setHeaderText("Data Synchronization Information");
                save_Alert.setContentText("Some record is save offline in these modules \nFirst save record in online database");

                TextArea textArea = new TextArea(save2.replaceAll("null", "").replaceAll("_", " "));
                textArea.setEditable(false);
                textArea.setWrapText(true);

                textArea.setMaxWidth(Double.MAX_VALUE);
                textArea.setMaxHeight(Double.MAX_VALUE);
                GridPane.setVgrow(textArea, Priority.ALWAYS);
                GridPane.setHgrow(textArea, Priority.ALWAYS);
                GridPane expContent = new GridPane();
                expContent.setMaxWidth(Double.MAX_VALUE);
                expContent.add(textArea, 0, 1);
                // Set expandable content into the dialog pane.
                save_Alert.getDialogPane().setExpandableContent(expContent);
                Optional<ButtonType> result = save_Alert.showAndWait();
                if (result.get() == ButtonType.CANCEL) {
                    save_Alert.close();
                } else if (result.get() == ButtonType.OK) {
                    disable_Button_and_Title_pan();
                    stkMain.getChildren().addAll(pane, prograce, lblprograce);
                    Task<Void> task = new Task<Void>() {
                        @Override
                        protected Void call() throws Exception {
                            // Pending offline saves go up first through save_Offline_to_Online.
                            save_Offline_to_Online(business_Id);
                            return null;
                        }

                    };

                    task.setOnSucceeded(e -> reopenAfterOnlineToOfflineUploadB(business_Id, e));
                    new Thread(task).start();
                }
            }
        } catch (SQLException ex) {
            // A query failure is only logged, leaving the controls as they were.
            Logger.getLogger(MDI.class.getName()).log(Level.SEVERE, null, ex);
        }
        }
    }

    /**
     * Applies pending offline deletions to the online database through one loader built for this
     * business, one call per module. Ledger, cash and expense deletions come before category,
     * product and unit deletions, and bank details come last; bank details appear only in this
     * direction, not in delete_Online_to_Offline. If a call throws, the later calls do not run.
     */
    public void delete_Offline_to_Online(String business_Id) {
        Hsql_To_Maria_Delete_Status load = new Hsql_To_Maria_Delete_Status(business_Id);

        load.delete_Bank_ledger_Maria();
        load.delete_Cash_maria();
        load.delete_Customer_ledger_Maria();
        load.delete_Expense_Maria();
        load.delete_Expense_category_Maria();
        load.delete_Product_category_Maria();
        load.delete_Product_maria();
        load.delete_Supplier_ledger_Maria();
        load.delete_Expiry_alerts_Maria();
        load.delete_Product_sub_Category_Maria();
        load.delete_New_product_Maria();

        load.delete_Unit_maria();
        load.delete_Task_maria();
        load.delete_Staff_maria();
        load.delete_Bank_details_Maria();
    }


    /**
     * Uploads pending offline saves with one loader call per module. Categories, sub-categories
     * and units come before products and stock, customers and suppliers before their ledgers, and
     * invoices before invoice details.
     */
    public void save_Offline_to_Online(String business_Id){
        Hsql_To_Maria_When_Save_Record load= new Hsql_To_Maria_When_Save_Record(business_Id);

        load.save_Expense_category();

        load.save_Product_category();

        load.save_Product_sub_Category();

        load.save_Units_maria();

        load.save_Cash_maria();

        load.save_Bank_maria();

        load.save_Bank_ledger_Maria();

        load.save_Expense_maria();

        load.save_Product_maria();

        load.save_Stock_maria();

        load.save_Expiry_alerts_Maria();

        load.save_Customer_maria();

        load.save_Customer_ledger_Maria();

        load.save_Supplier_maria();

        load.save_Supplier_ledger_Maria();

        load.save_Task_maria();

        load.save_Language_settings_Maria();

        load.save_Staff_maria();

        load.save_delete_Histroy_maria();

        load.save_Expiry_maria();

        load.save_Alerts_Maria();

        load.save_Invoice_Maria();

        load.save_Invoice_details_Maria();

        load.save_Back_up_Maria();

        // The two status calls come last, so they run only after every module call has returned;
        // an exception from any module call skips them.
        load.save_Online_status();
        load.update_Online_status();

    }


    /**
     * Pushes pending offline updates online, one loader call per module; the invoice and business
     * updates at the end appear only in this direction, since update_Online_to_Offline stops at
     * the customer ledger.
     */
    public void update_Offline_to_Online(String business_Id){

        Hsql_To_Maria_Update_Status load= new Hsql_To_Maria_Update_Status(business_Id);

        load.update_Bank_details_Maria();

        load.update_Product_categroy_Maria();

        load.update_Expense_category_Maria();

        load.update_Product_maria();

        load.update_Unit_maria();

        load.update_Staff_maria();

        load.update_Sub_category_Maria();

        load.update_Bank_maria();

        load.update_Supplier_ledger_Maria();

        load.update_Customer_Maria();

        load.update_Supplier_maria();

        load.update_Task_maria();

        load.update_Expense_maria();

        load.update_Cash_register_Maria();

        load.update_Bank_ledger_Maria();

        load.update_Language_maria();

        load.update_Alerts_maria();

        load.update_Customer_ledger_Maria();

        load.update_New_product();

        load.update_Expiry_alert();

        load.update_Invoice_maria();

        load.update_Business_maria();

    }


    /**
     * Same module order as delete_Offline_to_Online, without bank details, applied from online to
     * offline by Maria_To_Hsql_Delete_Status.
     */
    public void delete_Online_to_Offline (String business_Id){
        Maria_To_Hsql_Delete_Status load = new Maria_To_Hsql_Delete_Status(business_Id);

        load.delete_Bank_ledger_Maria();

        load.delete_Cash_maria();

        load.delete_Customer_ledger_Maria();

        load.delete_Expense_Maria();

        load.delete_Expense_category_Maria();

        load.delete_Product_category_Maria();

        load.delete_Product_maria();

        load.delete_Supplier_ledger_Maria();

        load.delete_Expiry_alerts_Maria();

        load.delete_Product_sub_Category_Maria();

        load.delete_New_product_Maria();

        load.delete_Unit_maria();

        load.delete_Task_maria();

        load.delete_Staff_maria();

    }

    /**
     * Applies pending online updates offline; the module list matches update_Offline_to_Online up
     * to the alerts, then ends with new products, expiry alerts and the customer ledger, and has
     * no invoice or business update.
     */
    public void update_Online_to_Offline(String business_Id){


        Maria_To_Hsql_Update_Status load= new Maria_To_Hsql_Update_Status(business_Id);

        load.update_Bank_details_Maria();

        load.update_Product_categroy_Maria();

        load.update_Expense_category_Maria();

        load.update_Product_maria();

        load.update_Unit_maria();

        load.update_Staff_maria();

        load.update_Sub_category_Maria();

        load.update_Bank_maria();

        load.update_Supplier_ledger_Maria();

        load.update_Customer_Maria();

        load.update_Supplier_maria();

        load.update_Task_maria();

        load.update_Expense_maria();

        load.update_Cash_register_Maria();

        load.update_Bank_ledger_Maria();

        load.update_Language_maria();

        load.update_Alerts_maria();

        load.update_New_product();

        load.update_Expiry_alert();

        load.update_Customer_ledger_Maria();


    }


    /**
     * Copies pending online saves offline with the same module list and order as
     * save_Offline_to_Online, again ending with the two status calls.
     */
    public void save_Online_to_offline(String business_Id){

        Maria_To_Hsql_Save_Record load= new Maria_To_Hsql_Save_Record(business_Id);

        load.save_Expense_category();

        load.save_Product_category();

        load.save_Product_sub_Category();

        load.save_Units_maria();

        load.save_Cash_maria();

        load.save_Bank_maria();

        load.save_Bank_ledger_Maria();

        load.save_Expense_maria();

        load.save_Product_maria();

        load.save_Stock_maria();

        load.save_Expiry_alerts_Maria();

        load.save_Customer_maria();

        load.save_Customer_ledger_Maria();

        load.save_Supplier_maria();

        load.save_Supplier_ledger_Maria();

        load.save_Task_maria();

        load.save_Language_settings_Maria();

        load.save_Staff_maria();

        load.save_delete_Histroy_maria();

        load.save_Expiry_maria();

        load.save_Alerts_Maria();

        load.save_Invoice_Maria();

        load.save_Invoice_details_Maria();

        load.save_Back_up_Maria();

        load.save_Online_status();
        load.update_Online_status();


    }

    /**
     * The overall download calls only its loader's product save; every other module comes down
     * through the regular queue-driven flows.
     */
    public void save_Record_over_All_online_To_offline(String business_Id){

        Maria_To_Hsql_Save_Record_OverAll load= new Maria_To_Hsql_Save_Record_OverAll(business_Id);
        load.save_Product_maria();

    }


    /**
     * Records that the overall download has been done by inserting STATUS "Done" for this
     * business, on the worker thread, right after the overall save. Each call inserts another row,
     * and a SQLException is only logged, so the task still succeeds and the window is rebuilt.
     */
    public void first_Time_online_Status(String business_Id){


        try {
            // Both values go in through the two placeholders, so the business id is bound rather
            // than joined into the SQL text.
            String query = "INSERT INTO \"TBL_FIRST_ONLINEE_TO_OFFLINE_STATUS\"(\"STATUS\",\"BUSINESS_ID\")VALUES (?,?)";
            DBConnection con = new DBConnection();
            PreparedStatement ps = con.getConnection().prepareStatement(query);

                ps.setString(1, "Done");
                ps.setString(2, business_Id);
                ps.executeUpdate();


            } catch (SQLException ex) {
                Logger.getLogger(MDI.class.getName()).log(Level.SEVERE, null, ex);
            }

        }


    /**
     * Gives every icon box its background image and a square preferred size from one value. The
     * double is joined into CSS text, so 16 becomes "-fx-background-size: 16.0", a pixel length;
     * callers pass 16 for the wide layouts and 25 for the compact English one.
     */
    public void set_Hbox_front_End(double hbox_Size){

        hbxdbaImage.setStyle("-fx-background-image: url(/icon/Dashboard.jpg); -fx-background-size: "+hbox_Size+"");
        hbxdbaImage.setPrefWidth(hbox_Size);
        hbxdbaImage.setPrefHeight(hbox_Size);

        hbxinvoImage.setStyle("-fx-background-image: url(/icon/invoices.jpg); -fx-background-size: "+hbox_Size+"");
        hbxinvoImage.setPrefWidth(hbox_Size);
        hbxinvoImage.setPrefHeight(hbox_Size);

        hbxBankImage.setStyle("-fx-background-image: url(/icon/booking.jpg); -fx-background-size: "+hbox_Size+"");
        hbxBankImage.setPrefWidth(hbox_Size);
        hbxBankImage.setPrefHeight(hbox_Size);

        hbxPurchImage.setStyle("-fx-background-image: url(/icon/Purchases.jpg); -fx-background-size: "+hbox_Size+"");
        hbxPurchImage.setPrefWidth(hbox_Size);
        hbxPurchImage.setPrefHeight(hbox_Size);

        hbxstkImage.setStyle("-fx-background-image: url(/icon/stock.jpg); -fx-background-size: "+hbox_Size+"");
        hbxstkImage.setPrefWidth(hbox_Size);
        hbxstkImage.setPrefHeight(hbox_Size);

        hbxExpImage.setStyle("-fx-background-image: url(/icon/Expenses.jpg); -fx-background-size: "+hbox_Size+"");
        hbxExpImage.setPrefWidth(hbox_Size);
        hbxExpImage.setPrefHeight(hbox_Size);

        hbxCustImage.setStyle("-fx-background-image: url(/icon/Customer.jpg); -fx-background-size: "+hbox_Size+"");
        hbxCustImage.setPrefWidth(hbox_Size);
        hbxCustImage.setPrefHeight(hbox_Size);

        hbxSuppImage.setStyle("-fx-background-image: url(/icon/suppliers.jpg); -fx-background-size: "+hbox_Size+"");
        hbxSuppImage.setPrefWidth(hbox_Size);
        hbxSuppImage.setPrefHeight(hbox_Size);

        hbxExyImage.setStyle("-fx-background-image: url(/icon/saleman.jpg); -fx-background-size: "+hbox_Size+"");
        hbxExyImage.setPrefWidth(hbox_Size);
        hbxExyImage.setPrefHeight(hbox_Size);

        hbxTaskImage.setStyle("-fx-background-image: url(/icon/Task.jpg); -fx-background-size: "+hbox_Size+"");
        hbxTaskImage.setPrefWidth(hbox_Size);
        hbxTaskImage.setPrefHeight(hbox_Size);

        hbxcashbankImage.setStyle("-fx-background-image: url(/icon/cashbook.jpg); -fx-background-size: "+hbox_Size+"");
        hbxcashbankImage.setPrefWidth(hbox_Size);
        hbxcashbankImage.setPrefHeight(hbox_Size);

        hbxbanImage.setStyle("-fx-background-image: url(/icon/Bank.jpg); -fx-background-size: "+hbox_Size+"");
        hbxbanImage.setPrefWidth(hbox_Size);
        hbxbanImage.setPrefHeight(hbox_Size);

        hbxUtitiImage.setStyle("-fx-background-image: url(/icon/utilities.jpg); -fx-background-size: "+hbox_Size+"");
        hbxUtitiImage.setPrefWidth(hbox_Size);
        hbxUtitiImage.setPrefHeight(hbox_Size);

        hbxStaffImage.setStyle("-fx-background-image: url(/icon/staff.png); -fx-background-size: "+hbox_Size+"");
        hbxStaffImage.setPrefWidth(hbox_Size);
        hbxStaffImage.setPrefHeight(hbox_Size);


        hbxProductImage.setStyle("-fx-background-image: url(/icon/products.jpg); -fx-background-size: "+hbox_Size+"");
        hbxProductImage.setPrefWidth(hbox_Size);
        hbxProductImage.setPrefHeight(hbox_Size);

        hbxReportsImage.setStyle("-fx-background-image: url(/icon/reports.jpg); -fx-background-size: "+hbox_Size+"");
        hbxReportsImage.setPrefWidth(hbox_Size);
        hbxReportsImage.setPrefHeight(hbox_Size);


        hbxsettImage.setStyle("-fx-background-image: url(/icon/Setting.jpg); -fx-background-size: "+hbox_Size+"");
        hbxsettImage.setPrefWidth(hbox_Size);
        hbxsettImage.setPrefHeight(hbox_Size);


    }

    /**
     * Sets one minimum height and one preferred width on the navigation buttons. Callers pass
     * 36×400 or 35×400 for the wide layouts, 55×250 for the initial Urdu layout, and 100×120 or
     * 60×120 for the compact ones; some callers then override a few widths, such as 100 px for
     * Normal, Graphical, Backup and Restore.
     */
    public void set_Button_front_End(int button_Height, int button_Width){

        //set Button Height

        btnStockDetail.setMinHeight(button_Height);
        btnProductDetail.setMinHeight(button_Height);
        btnNormalDashboard.setMinHeight(button_Height);

        btnGraphical.setMinHeight(button_Height);
        btnInvoicesDetails.setMinHeight(button_Height);
        btnUnitsDetail.setMinHeight(button_Height);
        btnStockReturn.setMinHeight(button_Height);


        btnExpensesDetails.setMinHeight(button_Height);
        btnExpenseCateroyDetails.setMinHeight(button_Height);

        btnCustomerDetail.setMinHeight(button_Height);
        btnAccountsReceivable.setMinHeight(button_Height);


        btnCustomerOutStandings.setMinHeight(button_Height);


        btnSupplierDetail.setMinHeight(button_Height);
        btnAccountsPayable.setMinHeight(button_Height);

        btnSalesMan.setMinHeight(button_Height);
        btnCategoriesDetails.setMinHeight(button_Height);
        btnStaffDetails.setMinHeight(button_Height);

        btnTaskDetails.setMinHeight(button_Height);

        btnCashIn_OutDetail.setMinHeight(button_Height);
        btnBankDetail.setMinHeight(button_Height);
        btnBankListDetails.setMinHeight(button_Height);

        btnDeleteHistroy.setMinHeight(button_Height);
        btnSystemShortcuts.setMinHeight(button_Height);
        btnGeneralSettings.setMinHeight(button_Height);
        btnBackUp.setMinHeight(button_Height);
        btnRestore.setMinHeight(button_Height);


        //set Button widht

        btnNormalDashboard.setPrefWidth(button_Width);
        btnGraphical.setPrefWidth(button_Width);
        btnInvoicesDetails.setPrefWidth(button_Width);
        btnStockDetail.setPrefWidth(button_Width);
        btnProductDetail.setPrefWidth(button_Width);
        btnUnitsDetail.setPrefWidth(button_Width);

        btnExpensesDetails.setPrefWidth(button_Width);
        btnExpenseCateroyDetails.setPrefWidth(button_Width);

        btnCustomerDetail.setPrefWidth(button_Width);
        btnAccountsReceivable.setPrefWidth(button_Width);


        btnCustomerOutStandings.setPrefWidth(button_Width);


        btnSupplierDetail.setPrefWidth(button_Width);
        btnAccountsPayable.setPrefWidth(button_Width);

        btnSalesMan.setPrefWidth(button_Width);
        btnCategoriesDetails.setPrefWidth(button_Width);
        btnStaffDetails.setPrefWidth(button_Width);

        btnTaskDetails.setPrefWidth(button_Width);

        btnCashIn_OutDetail.setPrefWidth(button_Width);
        btnBankDetail.setPrefWidth(button_Width);
        btnBankListDetails.setPrefWidth(button_Width);

        btnDeleteHistroy.setPrefWidth(button_Width);
        btnSystemShortcuts.setPrefWidth(button_Width);
        btnGeneralSettings.setPrefWidth(button_Width);
        btnBackUp.setPrefWidth(button_Width);
        btnRestore.setPrefWidth(button_Width);

        btnStockReturn.setPrefWidth(button_Width);


    }

    /**
     * Turns text wrapping on or off for the navigation buttons; the compact 120 px layouts turn it
     * on so long labels break onto several lines instead of being cut.
     */
    public void set_Wrap_text(boolean status){



        btnNormalDashboard.setWrapText(status);
        btnGraphical.setWrapText(status);
        btnInvoicesDetails.setWrapText(status);
        btnStockDetail.setWrapText(status);
        btnProductDetail.setWrapText(status);
        btnStockReturn.setWrapText(status);
        btnUnitsDetail.setWrapText(status);

        btnExpensesDetails.setWrapText(status);
        btnExpenseCateroyDetails.setWrapText(status);

        btnCustomerDetail.setWrapText(status);
        btnAccountsReceivable.setWrapText(status);


        btnCustomerOutStandings.setWrapText(status);


        btnSupplierDetail.setWrapText(status);
        btnAccountsPayable.setWrapText(status);

        btnSalesMan.setWrapText(status);
        btnCategoriesDetails.setWrapText(status);
        btnStaffDetails.setWrapText(status);

        btnTaskDetails.setWrapText(status);

        btnCashIn_OutDetail.setWrapText(status);
        btnBankDetail.setWrapText(status);
        btnBankListDetails.setWrapText(status);

        btnDeleteHistroy.setWrapText(status);
        btnSystemShortcuts.setWrapText(status);
        btnGeneralSettings.setWrapText(status);
        btnBackUp.setWrapText(status);
        btnRestore.setWrapText(status);

    }

    /**
     * Resets every section's padding to zero, which undoes the -30 px right padding the
     * single-click layout sets.
     */
    public void set_Padding_on_Title_pan(){

        titlePanDashboard.setPadding(new Insets(0,0,0,0));
        titlePanInvoices.setPadding(new Insets(0,0,0,0));
        titlePaneProduct.setPadding(new Insets(0,0,0,0));
        titlePaneStock.setPadding(new Insets(0,0,0,0));
        titlePaneExpenses.setPadding(new Insets(0,0,0,0));
        titlePaneCustomers.setPadding(new Insets(0,0,0,0));
        titlePaneSuppliers.setPadding(new Insets(0,0,0,0));
        titlePaneSalesManRecord.setPadding(new Insets(0,0,0,0));
        titlePaneTask.setPadding(new Insets(0,0,0,0));
        titlePaneStaff.setPadding(new Insets(0,0,0,0));
        titlePaneCashregister.setPadding(new Insets(0,0,0,0));
        titlePaneBank.setPadding(new Insets(0,0,0,0));
        titlePaneUtilities.setPadding(new Insets(0,0,0,0));
        titlePaneSettings.setPadding(new Insets(0,0,0,0));

    }



    // give padding to the grid panes
    public void set_Padding_to_Grid_pane(int left, int right, int top, int bottom){

        // The four parameters go straight into Insets, whose order is top, right, bottom, left:
        // (-2, -2, -2, 20) gives 20 px on the left and (-2, 20, -2, -2) gives 20 px on the right,
        // with -2 px on the remaining sides.
        GridPDashboard.setPadding(new Insets(left,right,top,bottom));
        GridPInvoices.setPadding(new Insets(left,right,top,bottom));
        Gridproduct.setPadding(new Insets(left,right,top,bottom));
        GridPStock.setPadding(new Insets(left,right,top,bottom));
        GridPExpenses.setPadding(new Insets(left,right,top,bottom));
        GridPCustomers.setPadding(new Insets(left,right,top,bottom));
        GridPSuppliers.setPadding(new Insets(left,right,top,bottom));
        GridPSalesManRecord.setPadding(new Insets(left,right,top,bottom));
        GridPTask.setPadding(new Insets(left,right,top,bottom));
        GridPstaff.setPadding(new Insets(left,right,top,bottom));
        GridPCashRegister.setPadding(new Insets(left,right,top,bottom));
        GridPBank.setPadding(new Insets(left,right,top,bottom));
        GridPUtilities.setPadding(new Insets(left,right,top,bottom));
        GridPSettings.setPadding(new Insets(left,right,top,bottom));

    }


    /**
     * Private and static, so the nested Clock can call it from its worker thread as well as the
     * menu flows from the application thread.
     */
    private static boolean get_Internet_connection() {
        try {
            // URL from the ONLINE_URL system property, else the ONLINE_URL environment variable,
            // else a built-in default; a malformed value throws MalformedURLException, an
            // IOException, and so reads as no connection.
            final URL url = new URL(System.getProperty("ONLINE_URL", System.getenv().getOrDefault("ONLINE_URL", "http://www.google.com")));
            final URLConnection conn = url.openConnection();
            // Reachability is judged only by whether connect completes without an IOException;
            // nothing is read from the connection.
            conn.connect();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Freezes the window for a sync: the sections can no longer be opened or closed, the sync
     * items and log out are disabled, and the buttons listed here are disabled. Nothing re-enables
     * them; a successful sync builds a new window instead, and a disabled button also ignores its
     * Alt accelerator.
     */
    public void disable_Button_and_Title_pan(){
        titlePanDashboard.setCollapsible(false);
        titlePanInvoices.setCollapsible(false);
        titlePaneStock.setCollapsible(false);
        titlePaneExpenses.setCollapsible(false);
        titlePaneCustomers.setCollapsible(false);
        titlePaneSuppliers.setCollapsible(false);
        titlePaneTask.setCollapsible(false);
        titlePaneBank.setCollapsible(false);
        titlePaneUtilities.setCollapsible(false);
        titlePaneSettings.setCollapsible(false);
        titlePaneProduct.setCollapsible(false);
        titlePaneCashregister.setCollapsible(false);
        titlePaneStaff.setCollapsible(false);
        titlePaneSalesManRecord.setCollapsible(false);

        // Disabling the three sync items keeps a second sync from starting while the first task
        // runs.
        menuHsql.setDisable(true);
        menuMaria.setDisable(true);
        menuOverAllMariaToHsql.setDisable(true);

        menuLogOut.setDisable(true);
        btnCalculator.setDisable(true);
        btnNormalDashboard.setDisable(true);
        btnInvoicesDetails.setDisable(true);
        btnStockDetail.setDisable(true);
        btnProductDetail.setDisable(true);
        btnUnitsDetail.setDisable(true);
        btnExpensesDetails.setDisable(true);
        btnStockReturn.setDisable(true);
        btnCustomerDetail.setDisable(true);
        btnAccountsReceivable.setDisable(true);
        btnSupplierDetail.setDisable(true);
        btnAccountsPayable.setDisable(true);
        btnSalesMan.setDisable(true);
        btnCategoriesDetails.setDisable(true);
        btnExpenseCateroyDetails.setDisable(true);
        btnStaffDetails.setDisable(true);
        btnTaskDetails.setDisable(true);
        btnCashIn_OutDetail.setDisable(true);
        btnBankDetail.setDisable(true);
        btnBankListDetails.setDisable(true);
        btnDeleteHistroy.setDisable(true);
        btnSystemShortcuts.setDisable(true);
        btnGeneralSettings.setDisable(true);
        btnBackUp.setDisable(true);
        btnRestore.setDisable(true);
        btnGraphical.setDisable(true);
    }

    /**
     * Success handler of the online-to-offline flow when pending offline saves were uploaded
     * first. On the application thread it shows the alert, builds a new MDI, which opens a new
     * maximised window with fresh controls and the dashboard, then closes this stage, which stops
     * this window's clock.
     */
    private void reopenAfterOnlineToOfflineUploadB(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    /**
     * Success handler of the online-to-offline flow when pending offline deletions were uploaded
     * first; same rebuild, with the delete message.
     */
    private void reopenAfterOnlineToOfflineDelete(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data deleted","Data deleted successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    /**
     * Success handler of the online-to-offline flow when pending offline updates were uploaded
     * first; same rebuild, with the update message.
     */
    private void reopenAfterOnlineToOfflineUpdate(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data updated","Data updated successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    /**
     * Success handler of the online-to-offline flow when online saves came down after the last-run
     * confirmation.
     */
    private void reopenAfterOnlineToOfflineUploadC(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    /**
     * Success handler of the online-to-offline flow when online deletions came down after the
     * last-run confirmation.
     */
    private void reopenAfterOnlineToOfflineUploadD(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    /**
     * Success handler of the online-to-offline flow when online updates came down after the
     * last-run confirmation.
     */
    private void reopenAfterOnlineToOfflineUploadE(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    /**
     * Success handler of the online-to-offline flow when no status row existed and all online
     * saves came down.
     */
    private void reopenAfterOnlineToOfflineUploadF(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data Uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }

    /**
     * Success handler of the offline-to-online flow when pending online saves were brought down
     * first.
     */
    private void reopenAfterOfflineToOnlineUploadA(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    /**
     * Success handler of the offline-to-online flow when pending online deletions were applied
     * offline first.
     */
    private void reopenAfterOfflineToOnlineDelete(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data deleted","Data deleted successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    /**
     * Success handler of the offline-to-online flow when pending online updates were applied
     * offline first.
     */
    private void reopenAfterOfflineToOnlineUpdate(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data updated","Data updated successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    /**
     * Success handler of the offline-to-online flow when offline saves were uploaded after the
     * last-run confirmation.
     */
    private void reopenAfterOfflineToOnlineUploadB(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    /**
     * Success handler of the offline-to-online flow when offline deletions were uploaded after the
     * last-run confirmation.
     */
    private void reopenAfterOfflineToOnlineUploadC(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    /**
     * Success handler of the offline-to-online flow when offline updates were uploaded after the
     * last-run confirmation.
     */
    private void reopenAfterOfflineToOnlineUploadD(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    /**
     * Success handler of the offline-to-online flow when no status row existed and all offline
     * saves were uploaded.
     */
    private void reopenAfterOfflineToOnlineUploadE(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data Uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }

    /**
     * Success handler of the overall download; same rebuild as the other handlers.
     */
    private void reopenAfterOverAllOnlineUpload(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }

    /**
     * MDI form Shortcut
     */
    private void shortcutOpenAddInvoice(ObservableValue observable, Scene oldValue, Scene newScene) {
        // Registers only once the button has a scene; a null new scene means the button left its
        // scene, and nothing is registered.
        if (newScene != null) {
            // Alt+N adds an invoice form on top of whatever stkMain shows, without clearing it,
            // and hands the form this window's stage; each press stacks another form.
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.N, KeyCombination.ALT_DOWN), (Runnable) () -> {
                Add_InvoiceView obj = new Add_InvoiceView(language_Name, businessid);
                stkMain.getChildren().add(obj.getView());
                obj.stage = primaryStage;
            });
        }
    }

    /**
     * Each of these listeners maps Alt plus one letter to firing a button, so the shortcut runs
     * the same handler as a click and respects the button's disabled state.
     */
    private void shortcutBankDetail(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.B, KeyCombination.ALT_DOWN), (Runnable) btnBankDetail::fire);
        }
    }

    private void shortcutCashInOutDetail(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.C, KeyCombination.ALT_DOWN), (Runnable) btnCashIn_OutDetail::fire);
        }
    }

    private void shortcutExpenseCategory(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.A, KeyCombination.ALT_DOWN), (Runnable) btnExpenseCateroyDetails::fire);
        }
    }

    private void shortcutStaffDetails(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.Y, KeyCombination.ALT_DOWN), (Runnable) btnStaffDetails::fire);
        }
    }

    private void shortcutAccountsPayable(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
            // Alt+Q opens the accounts payable view through its button.
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.Q, KeyCombination.ALT_DOWN), (Runnable) btnAccountsPayable::fire);
        }
    }

    private void shortcutExpensesDetails(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.X, KeyCombination.ALT_DOWN), (Runnable) btnExpensesDetails::fire);
        }
    }

    private void shortcutGeneralSettings(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.G, KeyCombination.ALT_DOWN), (Runnable) btnGeneralSettings::fire);
        }
    }

    private void shortcutUnitsDetail(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.U, KeyCombination.ALT_DOWN), (Runnable) btnUnitsDetail::fire);
        }
    }

    private void shortcutNormalDashboard(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
            // Alt+W opens the plain dashboard through its button.
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.W, KeyCombination.ALT_DOWN), (Runnable) btnNormalDashboard::fire);
        }
    }

    private void shortcutStockReturn(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
            // Alt+M opens the stock return view through its button.
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.M, KeyCombination.ALT_DOWN), (Runnable) btnStockReturn::fire);
        }
    }

    private void shortcutBankListDetails(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.L, KeyCombination.ALT_DOWN), (Runnable) btnBankListDetails::fire);
        }
    }

    private void shortcutStockDetail(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.S, KeyCombination.ALT_DOWN), (Runnable) btnStockDetail::fire);
        }
    }

    private void shortcutCategoriesDetails(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.O, KeyCombination.ALT_DOWN), (Runnable) btnCategoriesDetails::fire);
        }
    }

    private void shortcutSalesMan(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.R, KeyCombination.ALT_DOWN), (Runnable) btnSalesMan::fire);
        }
    }

    private void shortcutTaskDetails(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.T, KeyCombination.ALT_DOWN), (Runnable) btnTaskDetails::fire);
        }
    }

    private void shortcutDeleteHistory(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.H, KeyCombination.ALT_DOWN), (Runnable) btnDeleteHistroy::fire);
        }
    }

    private void shortcutProductDetail(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.P, KeyCombination.ALT_DOWN), (Runnable) btnProductDetail::fire);
        }
    }

    private void shortcutInvoicesDetails(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.I, KeyCombination.ALT_DOWN), (Runnable) btnInvoicesDetails::fire);
        }
    }

    /**
     * collapse title pan method
     */
    private void collapseAllButSettings(MouseEvent event) {
        // Collapses every section except Settings; the pressed pane's own title handling then
        // decides whether Settings opens or closes. Each collapseAll… method lists the other
        // thirteen sections by hand, so a new section must be added to all of them and to
        // titlePane_Expanded_false.
        titlePanDashboard.setExpanded(false);
        titlePanInvoices.setExpanded(false);
        titlePaneProduct.setExpanded(false);
        titlePaneStock.setExpanded(false);
        titlePaneExpenses.setExpanded(false);
        titlePaneCustomers.setExpanded(false);
        titlePaneSuppliers.setExpanded(false);
        titlePaneSalesManRecord.setExpanded(false);
        titlePaneTask.setExpanded(false);
        titlePaneStaff.setExpanded(false);
        titlePaneCashregister.setExpanded(false);
        titlePaneBank.setExpanded(false);
        titlePaneUtilities.setExpanded(false);
    }

    private void collapseAllButUtilities(MouseEvent event) {
        // Collapses every section except Utilities, by the same rule as the Settings handler.
        titlePanDashboard.setExpanded(false);
        titlePanInvoices.setExpanded(false);
        titlePaneProduct.setExpanded(false);
        titlePaneStock.setExpanded(false);
        titlePaneExpenses.setExpanded(false);
        titlePaneCustomers.setExpanded(false);
        titlePaneSuppliers.setExpanded(false);
        titlePaneSalesManRecord.setExpanded(false);
        titlePaneTask.setExpanded(false);
        titlePaneStaff.setExpanded(false);
        titlePaneCashregister.setExpanded(false);
        titlePaneBank.setExpanded(false);
        titlePaneSettings.setExpanded(false);
    }

    private void collapseAllButBank(MouseEvent event) {
        // Collapses every section except Banks.
        titlePanDashboard.setExpanded(false);
        titlePanInvoices.setExpanded(false);
        titlePaneProduct.setExpanded(false);
        titlePaneStock.setExpanded(false);
        titlePaneExpenses.setExpanded(false);
        titlePaneCustomers.setExpanded(false);
        titlePaneSuppliers.setExpanded(false);
        titlePaneSalesManRecord.setExpanded(false);
        titlePaneTask.setExpanded(false);
        titlePaneStaff.setExpanded(false);
        titlePaneCashregister.setExpanded(false);
        titlePaneUtilities.setExpanded(false);
        titlePaneSettings.setExpanded(false);
    }

    private void collapseAllButCashRegister(MouseEvent event) {
        // Collapses every section except Cash Register.
        titlePanDashboard.setExpanded(false);
        titlePanInvoices.setExpanded(false);
        titlePaneProduct.setExpanded(false);
        titlePaneStock.setExpanded(false);
        titlePaneExpenses.setExpanded(false);
        titlePaneCustomers.setExpanded(false);
        titlePaneSuppliers.setExpanded(false);
        titlePaneSalesManRecord.setExpanded(false);
        titlePaneTask.setExpanded(false);
        titlePaneStaff.setExpanded(false);
        titlePaneBank.setExpanded(false);
        titlePaneUtilities.setExpanded(false);
        titlePaneSettings.setExpanded(false);
    }

    private void collapseAllButStaff(MouseEvent event) {
        // Collapses every section except Staff.
        titlePanDashboard.setExpanded(false);
        titlePanInvoices.setExpanded(false);
        titlePaneProduct.setExpanded(false);
        titlePaneStock.setExpanded(false);
        titlePaneExpenses.setExpanded(false);
        titlePaneCustomers.setExpanded(false);
        titlePaneSuppliers.setExpanded(false);
        titlePaneSalesManRecord.setExpanded(false);
        titlePaneTask.setExpanded(false);
        titlePaneCashregister.setExpanded(false);
        titlePaneBank.setExpanded(false);
        titlePaneUtilities.setExpanded(false);
        titlePaneSettings.setExpanded(false);
    }

    private void collapseAllButTask(MouseEvent event) {
        // Collapses every section except Tasks.
        titlePanDashboard.setExpanded(false);
        titlePanInvoices.setExpanded(false);
        titlePaneProduct.setExpanded(false);
        titlePaneStock.setExpanded(false);
        titlePaneExpenses.setExpanded(false);
        titlePaneCustomers.setExpanded(false);
        titlePaneSuppliers.setExpanded(false);
        titlePaneSalesManRecord.setExpanded(false);
        titlePaneStaff.setExpanded(false);
        titlePaneCashregister.setExpanded(false);
        titlePaneBank.setExpanded(false);
        titlePaneUtilities.setExpanded(false);
        titlePaneSettings.setExpanded(false);
    }

	private void collapseAllPanesExceptSalesManRecord(MouseEvent event) {

		// Collapses every section except the salesmen record.
		titlePanDashboard.setExpanded(false);
		titlePanInvoices.setExpanded(false);
		titlePaneProduct.setExpanded(false);
		titlePaneStock.setExpanded(false);
		titlePaneExpenses.setExpanded(false);
		titlePaneCustomers.setExpanded(false);
		titlePaneSuppliers.setExpanded(false);
		titlePaneTask.setExpanded(false);
		titlePaneStaff.setExpanded(false);
		titlePaneCashregister.setExpanded(false);
		titlePaneBank.setExpanded(false);
		titlePaneUtilities.setExpanded(false);
		titlePaneSettings.setExpanded(false);
	}

	private void collapseAllPanesExceptSuppliers(MouseEvent event) {

		// Collapses every section except Suppliers.
		titlePanDashboard.setExpanded(false);
		titlePanInvoices.setExpanded(false);
		titlePaneProduct.setExpanded(false);
		titlePaneStock.setExpanded(false);
		titlePaneExpenses.setExpanded(false);
		titlePaneCustomers.setExpanded(false);
		titlePaneSalesManRecord.setExpanded(false);
		titlePaneTask.setExpanded(false);
		titlePaneStaff.setExpanded(false);
		titlePaneCashregister.setExpanded(false);
		titlePaneBank.setExpanded(false);
		titlePaneUtilities.setExpanded(false);
		titlePaneSettings.setExpanded(false);
	}

	private void collapseAllPanesExceptCustomers(MouseEvent event) {

		// Collapses every section except Customers.
		titlePanDashboard.setExpanded(false);
		titlePanInvoices.setExpanded(false);
		titlePaneProduct.setExpanded(false);
		titlePaneStock.setExpanded(false);
		titlePaneExpenses.setExpanded(false);
		titlePaneSuppliers.setExpanded(false);
		titlePaneSalesManRecord.setExpanded(false);
		titlePaneTask.setExpanded(false);
		titlePaneStaff.setExpanded(false);
		titlePaneCashregister.setExpanded(false);
		titlePaneBank.setExpanded(false);
		titlePaneUtilities.setExpanded(false);
		titlePaneSettings.setExpanded(false);
	}

	private void collapseAllPanesExceptExpenses(MouseEvent event) {

		// Collapses every section except Expenses.
		titlePanDashboard.setExpanded(false);
		titlePanInvoices.setExpanded(false);
		titlePaneProduct.setExpanded(false);
		titlePaneStock.setExpanded(false);
		titlePaneCustomers.setExpanded(false);
		titlePaneSuppliers.setExpanded(false);
		titlePaneSalesManRecord.setExpanded(false);
		titlePaneTask.setExpanded(false);
		titlePaneStaff.setExpanded(false);
		titlePaneCashregister.setExpanded(false);
		titlePaneBank.setExpanded(false);
		titlePaneUtilities.setExpanded(false);
		titlePaneSettings.setExpanded(false);
	}

	private void collapseAllPanesExceptStock(MouseEvent event) {

		// Collapses every section except Stock.
		titlePanDashboard.setExpanded(false);
		titlePanInvoices.setExpanded(false);
		titlePaneProduct.setExpanded(false);
		titlePaneExpenses.setExpanded(false);
		titlePaneCustomers.setExpanded(false);
		titlePaneSuppliers.setExpanded(false);
		titlePaneSalesManRecord.setExpanded(false);
		titlePaneTask.setExpanded(false);
		titlePaneStaff.setExpanded(false);
		titlePaneCashregister.setExpanded(false);
		titlePaneBank.setExpanded(false);
		titlePaneUtilities.setExpanded(false);
		titlePaneSettings.setExpanded(false);
	}

	private void collapseAllPanesExceptProduct(MouseEvent event) {

		// Collapses every section except Products.
		titlePanDashboard.setExpanded(false);
		titlePanInvoices.setExpanded(false);
		titlePaneStock.setExpanded(false);
		titlePaneExpenses.setExpanded(false);
		titlePaneCustomers.setExpanded(false);
		titlePaneSuppliers.setExpanded(false);
		titlePaneSalesManRecord.setExpanded(false);
		titlePaneTask.setExpanded(false);
		titlePaneStaff.setExpanded(false);
		titlePaneCashregister.setExpanded(false);
		titlePaneBank.setExpanded(false);
		titlePaneUtilities.setExpanded(false);
		titlePaneSettings.setExpanded(false);
	}

	private void collapseAllPanesExceptInvoices(MouseEvent event) {

		// Collapses every section except Invoices.
		titlePanDashboard.setExpanded(false);
		titlePaneProduct.setExpanded(false);
		titlePaneStock.setExpanded(false);
		titlePaneExpenses.setExpanded(false);
		titlePaneCustomers.setExpanded(false);
		titlePaneSuppliers.setExpanded(false);
		titlePaneSalesManRecord.setExpanded(false);
		titlePaneTask.setExpanded(false);
		titlePaneStaff.setExpanded(false);
		titlePaneCashregister.setExpanded(false);
		titlePaneBank.setExpanded(false);
		titlePaneUtilities.setExpanded(false);
		titlePaneSettings.setExpanded(false);
	}

	private void collapseAllPanesExceptDashboard(MouseEvent event) {

		// Collapses every section except Dashboard.
		titlePanInvoices.setExpanded(false);
		titlePaneProduct.setExpanded(false);
		titlePaneStock.setExpanded(false);
		titlePaneExpenses.setExpanded(false);
		titlePaneCustomers.setExpanded(false);
		titlePaneSuppliers.setExpanded(false);
		titlePaneSalesManRecord.setExpanded(false);
		titlePaneTask.setExpanded(false);
		titlePaneStaff.setExpanded(false);
		titlePaneCashregister.setExpanded(false);
		titlePaneBank.setExpanded(false);
		titlePaneUtilities.setExpanded(false);
		titlePaneSettings.setExpanded(false);
	}
	
	// Drops the current schema, deletes the database files and extracts the chosen backup archive in their place
	private void restoreBackup(ActionEvent event) 
	{
			// Only .gz archives are offered; a cancelled dialog returns null, which the File
			// overload ignores.
			FileChooser dlg = new FileChooser();
			dlg.setTitle("Sales Analyst - Acme Systems Inc.");
			dlg.getExtensionFilters().addAll(new FileChooser.ExtensionFilter("GZ", "*.gz"));
			// The dialog is owned by this window's stage and blocks it until a file is chosen or
			// the dialog is cancelled.
			restoreBackup(dlg.showOpenDialog(primaryStage));
	}

	private void restoreBackup(File path) 
	{
		DBConnection dbCon=new DBConnection();
			// A null path, from a cancelled dialog, skips the whole restore and shows nothing.
			if (path != null) 
			{
				try {
					// The archive is read through before anything is dropped, so a damaged one
					// leaves the database as it is.
					DbBackupMain.main(new String[]{"--list",path.getAbsolutePath()});
				} catch (IOException | TarMalformatException ex) {
					Logger.getLogger(ViewBackupRestore.class.getName()).log(Level.SEVERE, null, ex);
					// Only exactly "English" gets the English error alert; every other language
					// gets the Urdu one.
					if(("English").equals(language_Name)) {
						Alerts.showErrorAlert("Error", "Backup could not be restored");
					} else {
						Alerts.showErrorAlertUrdu("", "ریکارڈ بحال نہیں ہو سکا");
					}
					return;
				}
				try {
					// The schema is dropped, then the database is shut down: that closes every open
					// connection to it and removes its .log, so nothing is replayed or written over
					// the extracted files, and the next connection opens the backup.
					PreparedStatement stmt =dbCon.getConnection().prepareStatement("DROP SCHEMA PUBLIC CASCADE");
					stmt.execute();
					dbCon.getConnection().prepareStatement("SHUTDOWN").execute();
					// The files DBConnection opens: DbContract's folder in the working folder and
					// its base name. The extract target below names the same folder.
					File lockFile=new File(DbContract.FOLDER, DbContract.FILE_NAME + ".lck");
					File data=new File(DbContract.FOLDER, DbContract.FILE_NAME + ".data");
					File propertiesFile=new File(DbContract.FOLDER, DbContract.FILE_NAME + ".properties");
					File scriptFile=new File(DbContract.FOLDER, DbContract.FILE_NAME + ".script");
					lockFile.delete();
					data.delete();
					propertiesFile.delete();
					scriptFile.delete();
					try {
						DbBackupMain.main(new String[]{"--extract",path.getAbsolutePath(),DbContract.FOLDER});
					} catch (IOException | TarMalformatException ex) {
						// The archive was read through above, so extraction errors are only
						// logged here.
						Logger.getLogger(ViewBackupRestore.class.getName()).log(Level.SEVERE, null, ex);
					}
					// Confirms the extract in English only for exactly "English"; the text asks
					// the user to close the program, and nothing here reopens the database or
					// reloads any view.
					Alert msg=new Alert(Alert.AlertType.INFORMATION);
					if(("English").equals(language_Name))
                    {
                        msg.setContentText("Backup has been Restore.\nClose software to use this back up.");
                    }
                    else
                    {
                        msg.setContentText("ریکارڈ بحال ہو گیا\nسافٹ وئیر بند کر کے ریکارڈ استعمال کریں");
                    }
                    msg.showAndWait();
					
				} catch (SQLException ex) {
					// A failed DROP or SHUTDOWN is only logged; the file deletions and the extract
					// come after those statements, so on that path the database files are left
					// untouched.
					Logger.getLogger(ViewBackupRestore.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
	}

	private void openStockReturn(ActionEvent event) {

		// Every open… handler follows the same steps: clear stkMain, build the view with this
		// window's language and business, add its root, and for most views hand over primaryStage
		// through a public field after adding.
		stkMain.getChildren().clear();
		StockReturn stkDetail=new StockReturn(language_Name,businessid);
		stkMain.getChildren().add(stkDetail.getView());
		stkDetail.stage=primaryStage;
	}

	private void openCalculatorAction(ActionEvent event) {

		openCalculator();
	}
	
	private void openBackupRestore(ActionEvent event) {

		stkMain.getChildren().clear();
		// The backup view gets no stage, unlike most others.
		ViewBackupRestore lowStock=new ViewBackupRestore(language_Name,businessid);
		stkMain.getChildren().add(lowStock.getView());
	}

	private void openExpenseCategory(ActionEvent event) {

		stkMain.getChildren().clear();
		ExpenseCategoryDetails category_Add = new ExpenseCategoryDetails(language_Name,businessid);
		stkMain.getChildren().add(category_Add.getView());
		category_Add.stage=primaryStage;
	}

	private void openSettings(ActionEvent event) {

		stkMain.getChildren().clear();
		SettingView setting = new SettingView(language_Name,businessid) ;
		// Here the stage is handed over before the view's root is added, the reverse of the other
		// handlers.
		setting.stage=primaryStage;
		stkMain.getChildren().add(setting.getView());
	}
	
	private void openKeyboardShortcuts(ActionEvent event) {

		stkMain.getChildren().clear();
		KeyboardShortcuts Keyboard = new KeyboardShortcuts(language_Name,businessid);
		stkMain.getChildren().add(Keyboard.getView());
		Keyboard.stage=primaryStage;
	}

	private void openDeleteHistory(ActionEvent event) {

		try {
			// stkMain is cleared before the view is built, so if the constructor throws an
			// IOException the content area stays empty and the error is only logged.
			stkMain.getChildren().clear();
			DeleteHistroy histroy = new DeleteHistroy(language_Name,businessid);
			stkMain.getChildren().add(histroy.getView());
		} catch (IOException ex) {
			Logger.getLogger(MDI.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
	
	private void openBankList(ActionEvent event) {

		stkMain.getChildren().clear();
		Bank_List ledger=new Bank_List(language_Name,businessid);
		stkMain.getChildren().add(ledger.getView());
	}
	
	private void openBankView(ActionEvent event) {

		stkMain.getChildren().clear();
		BankView bankview= new BankView(language_Name,businessid);
		stkMain.getChildren().add(bankview.getView());
		// The bank view takes the stage through its own stage_Bank_view field rather than a field
		// named stage.
		bankview.stage_Bank_view=primaryStage;
	}


	private void openCashRegister(ActionEvent event) {

		stkMain.getChildren().clear();
		CashRegisterView cashregister = new CashRegisterView(language_Name,businessid) ;
		stkMain.getChildren().add(cashregister.getView());
		cashregister.stage=primaryStage;
	}

	private void openStaffDetails(ActionEvent event) {

		stkMain.getChildren().clear();
		StaffDetails taskView = new StaffDetails(language_Name,businessid) ;
		stkMain.getChildren().add(taskView.getView());
		taskView.stage=primaryStage;
	}

	private void openTaskView(ActionEvent event) {

		stkMain.getChildren().clear();
		TaskView taskView = new TaskView(language_Name,businessid) ;
		stkMain.getChildren().add(taskView.getView());
		taskView.stage=primaryStage;
	}

	private void openCategories(ActionEvent event) {

		stkMain.getChildren().clear();
		ViewCategories empview=new ViewCategories(language_Name,businessid);
		stkMain.getChildren().add(empview.getView());
		empview.stage=primaryStage;
	}

	private void openSalesManRecord(ActionEvent event) {

		stkMain.getChildren().clear();
		ViewSalesManRecord empForm= new ViewSalesManRecord(language_Name,businessid);
		// No stage is handed to the salesman record view.
		stkMain.getChildren().add(empForm.getView());
	}

	private void openSupplierLedger(ActionEvent event) {

		stkMain.getChildren().clear();
		SupplierLedgerView Payable = new SupplierLedgerView(language_Name,businessid);
		stkMain.getChildren().add(Payable.getView());
		Payable.stage=primaryStage;
	}

	private void openSupplierView(ActionEvent event) {

		stkMain.getChildren().clear();
		SupplierView supplierDet = new SupplierView(language_Name,businessid);
		stkMain.getChildren().add(supplierDet.getView());
		supplierDet.stage=primaryStage;
	}

	private void openCustomerOutstandings(ActionEvent event) {

		stkMain.getChildren().clear();
		Customer_Outstandings outstanding = new Customer_Outstandings(language_Name,businessid);
		// No stage is handed to the outstandings view.
		stkMain.getChildren().add(outstanding.getView());

	}

	private void openCustomerLedger(ActionEvent event) {

		stkMain.getChildren().clear();
		CustomerLedgerview LedgerView = new CustomerLedgerview(language_Name,businessid);
		stkMain.getChildren().add(LedgerView.getView());
		LedgerView.stage=primaryStage;
	}
	
	private void openCustomerView(ActionEvent event) {

		stkMain.getChildren().clear();
		CustomerView CustomerDet = new CustomerView(language_Name,businessid);
		stkMain.getChildren().add(CustomerDet.getView());
		CustomerDet.stage=primaryStage;
	}

	private void openExpenses(ActionEvent event) {

		stkMain.getChildren().clear();
		ExpensesView expview=new ExpensesView(language_Name,businessid);
		stkMain.getChildren().add(expview.getView());
		expview.stage=primaryStage;
	}
	
	private void openUnits(ActionEvent event) {
		
		stkMain.getChildren().clear();
		ViewUnits price=new ViewUnits(language_Name,businessid);
		stkMain.getChildren().add(price.getView());
		price.stage=primaryStage;
	}

	private void openProducts(ActionEvent event) {

		stkMain.getChildren().clear();
		Product_View priceview=new Product_View(language_Name,businessid);
		stkMain.getChildren().add(priceview.getView());	
		priceview.stage=primaryStage;
	}
	
	private void openStockView(ActionEvent event) {

		stkMain.getChildren().clear();
		StockView stkDetail=new StockView(language_Name,businessid);
		stkMain.getChildren().add(stkDetail.getView());
		stkDetail.stage=primaryStage;
	}
	
	private void openInvoices(ActionEvent event) {

		stkMain.getChildren().clear();
		InvoiceView invoice = new InvoiceView(language_Name,businessid);
		stkMain.getChildren().add(invoice.getView());
		invoice.stage=primaryStage;
	}
	
	private void openGraphical(ActionEvent event) {

		stkMain.getChildren().clear();
		GraphicalView graphical = new GraphicalView(language_Name,businessid);
		// No stage is handed to the graphical dashboard.
		stkMain.getChildren().add(graphical.getView());
	}

	
	private void openDashboard(ActionEvent event) {
		
		// A new dashboard is built each time, so it reads its data afresh rather than reusing the
		// first one.
		stkMain.getChildren().clear();
		DashboardView normalDashboard=new DashboardView(language_Name,businessid);
		stkMain.getChildren().add(normalDashboard.getView());
		
	}

	private void closeWindowRequest(String language_Name, WindowEvent event) {

		// Adapter that swaps the argument order for onCloseRequest; the language is the one initUI
		// received when the handler was installed.
		onCloseRequest(event, language_Name);
	}
	
	private void loadOverAllOnline(ActionEvent event) {

		// Passes the businessid field, the business this window was built for.
		load_OverAll_online_Data(event, businessid);
	}

	private void loadOnlineToOffline(ActionEvent event) {

		// Passes the businessid field to the online-to-offline flow.
		load_Data_online_To_offline(event, businessid);
	}

	private void loadOfflineToOnline(ActionEvent event) {

		// load_Data_offline_To_Online declares SQLException even though it catches query errors
		// inside, so this adapter logs any that still escape.
		try {
			load_Data_offline_To_Online(event, businessid);
		} catch (SQLException ex) {
			Logger.getLogger(MDI.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	private void openLogin(ActionEvent e) 
	{
		try 
		{
			// Builds the login window first and closes this one only after it is shown; if
			// building it throws, the error is logged and this window stays open.
			Func fn = new Func();
			LoginView login=new LoginView();
			Stage stage=new Stage();
			// Fixed 800×450 scene; resizing is turned off right after the stage is shown.
			stage.setScene(new Scene(login.getView(),800,450));
			stage.show();
			stage.resizableProperty().set(false);
			stage.setTitle("Login");
			stage.getIcons().add(fn.getJImage("Image/pos.png"));
			login.stage=stage;
			// Closing fires this stage's hidden handler, which stops the clock of this window.
			primaryStage.close();
		} 
		catch (IOException ex) 
		{
			Logger.getLogger(MDI.class.getName()).log(Level.SEVERE, null, ex);
		} catch (InterruptedException ex) 
		{
			Logger.getLogger(MDI.class.getName()).log(Level.SEVERE, null, ex);
		}
	}




    /**
     * Handler for mouse-click events on the left navigation pane. The layout
     * (wrap text, padding, pane widths, button heights/widths, alignment)
     * changes depending on event.getClickCount() and on the given language.
     */
    private void handleClickCount(String language_Name, MouseEvent event) {

        switch (event.getClickCount()) {
            // Compact layout: toggles the column with navOnAction1, narrows it to 120 px, moves
            // section icons above their titles, centres everything and shrinks the buttons so
            // labels wrap.
            case 1:
                clicking_Status = "Single Click";

                // Toggles with navOnAction1: a column at translateX 0 slides away and hides, and
                // one already moved left comes back.
                navOnAction1();

                vbxlefts.setPrefWidth(120);
                vbxlefts.setMaxWidth(120);

                // TOP places each section's icon above its title, which fits the 120 px column.
                titlePanDashboard.setContentDisplay(ContentDisplay.TOP);
                titlePanInvoices.setContentDisplay(ContentDisplay.TOP);
                titlePaneProduct.setContentDisplay(ContentDisplay.TOP);
                titlePaneStock.setContentDisplay(ContentDisplay.TOP);
                titlePaneExpenses.setContentDisplay(ContentDisplay.TOP);
                titlePaneCustomers.setContentDisplay(ContentDisplay.TOP);
                titlePaneSuppliers.setContentDisplay(ContentDisplay.TOP);
                titlePaneSalesManRecord.setContentDisplay(ContentDisplay.TOP);
                titlePaneTask.setContentDisplay(ContentDisplay.TOP);
                titlePaneStaff.setContentDisplay(ContentDisplay.TOP);
                titlePaneCashregister.setContentDisplay(ContentDisplay.TOP);
                titlePaneBank.setContentDisplay(ContentDisplay.TOP);
                titlePaneUtilities.setContentDisplay(ContentDisplay.TOP);
                titlePaneSettings.setContentDisplay(ContentDisplay.TOP);

                // -30 px of right padding on every section; the wide layouts reset it to 0 through
                // set_Padding_on_Title_pan.
                titlePanDashboard.setPadding(new Insets(0, -30, 0, 0));
                titlePanInvoices.setPadding(new Insets(0, -30, 0, 0));
                titlePaneProduct.setPadding(new Insets(0, -30, 0, 0));
                titlePaneStock.setPadding(new Insets(0, -30, 0, 0));
                titlePaneExpenses.setPadding(new Insets(0, -30, 0, 0));
                titlePaneCustomers.setPadding(new Insets(0, -30, 0, 0));
                titlePaneSuppliers.setPadding(new Insets(0, -30, 0, 0));
                titlePaneSalesManRecord.setPadding(new Insets(0, -30, 0, 0));
                titlePaneTask.setPadding(new Insets(0, -30, 0, 0));
                titlePaneStaff.setPadding(new Insets(0, -30, 0, 0));
                titlePaneCashregister.setPadding(new Insets(0, -30, 0, 0));
                titlePaneBank.setPadding(new Insets(0, -30, 0, 0));
                titlePaneUtilities.setPadding(new Insets(0, -30, 0, 0));
                titlePaneSettings.setPadding(new Insets(0, -30, 0, 0));

                titlePanDashboard.setAlignment(Pos.CENTER);
                titlePanInvoices.setAlignment(Pos.CENTER);
                titlePaneProduct.setAlignment(Pos.CENTER);
                titlePaneStock.setAlignment(Pos.CENTER);
                titlePaneExpenses.setAlignment(Pos.CENTER);
                titlePaneCustomers.setAlignment(Pos.CENTER);
                titlePaneSuppliers.setAlignment(Pos.CENTER);
                titlePaneSalesManRecord.setAlignment(Pos.CENTER);
                titlePaneTask.setAlignment(Pos.CENTER);
                titlePaneStaff.setAlignment(Pos.CENTER);
                titlePaneCashregister.setAlignment(Pos.CENTER);
                titlePaneBank.setAlignment(Pos.CENTER);
                titlePaneUtilities.setAlignment(Pos.CENTER);
                titlePaneSettings.setAlignment(Pos.CENTER);

                // Centred text alignment controls how wrapped lines line up inside each narrow
                // button.
                btnNormalDashboard.textAlignmentProperty().set(TextAlignment.CENTER);
                btnGraphical.textAlignmentProperty().set(TextAlignment.CENTER);
                btnInvoicesDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                btnProductDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                btnUnitsDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                btnExpensesDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                btnExpenseCateroyDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                btnCustomerDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                btnAccountsReceivable.textAlignmentProperty().set(TextAlignment.CENTER);
                btnCustomerOutStandings.textAlignmentProperty().set(TextAlignment.CENTER);
                btnCustomerOutStandings.textAlignmentProperty().set(TextAlignment.CENTER);
                btnSupplierDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                btnAccountsPayable.textAlignmentProperty().set(TextAlignment.CENTER);
                btnSalesMan.textAlignmentProperty().set(TextAlignment.CENTER);
                btnCategoriesDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                btnStaffDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                btnTaskDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                btnCashIn_OutDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                btnBankDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                btnBankListDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                btnDeleteHistroy.textAlignmentProperty().set(TextAlignment.CENTER);
                btnSystemShortcuts.textAlignmentProperty().set(TextAlignment.CENTER);
                btnGeneralSettings.textAlignmentProperty().set(TextAlignment.CENTER);
                btnBackUp.textAlignmentProperty().set(TextAlignment.CENTER);
                btnRestore.textAlignmentProperty().set(TextAlignment.CENTER);
                btnStockReturn.textAlignmentProperty().set(TextAlignment.CENTER);

                // Urdu gets 100 px tall, 120 px wide buttons, -2 px grid padding and per-button
                // left or right padding; English gets 60 px tall buttons, 25 px icons and 20 px of
                // left grid padding.
                if ("Urdu".equals(language_Name)) {

                    set_Wrap_text(true);
                    
                    // Runs after set_Wrap_text; the setPrefWidth calls below then narrow four
                    // buttons to 100 px.
                    set_Button_front_End(100, 120);
                    
                    // All four sides at -2 px, so the Urdu compact grids have no extra left or
                    // right padding.
                    set_Padding_to_Grid_pane(-2, -2, -2, -2);
                    btnNormalDashboard.setPrefWidth(100);
                    btnGraphical.setPrefWidth(100);
                    btnBackUp.setPrefWidth(100);
                    btnRestore.setPrefWidth(100);

                    GridPDashboard.setAlignment(Pos.CENTER);
                    GridPInvoices.setAlignment(Pos.CENTER);
                    Gridproduct.setAlignment(Pos.CENTER);
                    GridPStock.setAlignment(Pos.CENTER);
                    GridPExpenses.setAlignment(Pos.CENTER);
                    GridPCustomers.setAlignment(Pos.CENTER);
                    GridPSuppliers.setAlignment(Pos.CENTER);
                    GridPSalesManRecord.setAlignment(Pos.CENTER);
                    GridPTask.setAlignment(Pos.CENTER);
                    GridPstaff.setAlignment(Pos.CENTER);
                    GridPCashRegister.setAlignment(Pos.CENTER);
                    GridPBank.setAlignment(Pos.CENTER);
                    GridPUtilities.setAlignment(Pos.CENTER);
                    GridPSettings.setAlignment(Pos.CENTER);

                    // Left or right padding differs per button and shifts each label within its
                    // 120 px width.
                    btnNormalDashboard.setPadding(new Insets(0, 0, 0, 0));
                    btnGraphical.setPadding(new Insets(0, 0, 0, 0));
                    btnInvoicesDetails.setPadding(new Insets(0, 0, 0, 15));
                    btnStockDetail.setPadding(new Insets(0, 0, 0, 8));
                    btnProductDetail.setPadding(new Insets(0, 0, 0, 0));
                    btnUnitsDetail.setPadding(new Insets(0, 0, 0, 0));
                    btnExpensesDetails.setPadding(new Insets(0, 0, 0, 7));
                    btnExpenseCateroyDetails.setPadding(new Insets(0, 0, 0, 7));
                    btnCustomerDetail.setPadding(new Insets(0, 0, 0, 10));
                    btnAccountsReceivable.setPadding(new Insets(0, 0, 0, 0));
                    btnCustomerOutStandings.setPadding(new Insets(0, 0, 0, 0));
                    btnSupplierDetail.setPadding(new Insets(0, 0, 0, 15));
                    btnAccountsPayable.setPadding(new Insets(0, 0, 0, 0));
                    btnSalesMan.setPadding(new Insets(0, 30, 0, 0));
                    btnCategoriesDetails.setPadding(new Insets(0, 0, 0, 15));
                    btnStaffDetails.setPadding(new Insets(0, 35, 0, 0));
                    btnTaskDetails.setPadding(new Insets(0, 0, 0, 20));
                    btnCashIn_OutDetail.setPadding(new Insets(0, 0, 0, 12));
                    btnBankDetail.setPadding(new Insets(0, 0, 0, 0));
                    btnBankListDetails.setPadding(new Insets(0, 0, 0, 12));
                    btnDeleteHistroy.setPadding(new Insets(0, 0, 0, 20));
                    btnSystemShortcuts.setPadding(new Insets(0, 20, 0, 0));
                    btnGeneralSettings.setPadding(new Insets(0, 0, 0, 28));
                    btnStockReturn.setPadding(new Insets(0, 0, 0, 8));
                    btnBackUp.setPadding(new Insets(0, 0, 0, 15));
                    btnRestore.setPadding(new Insets(0, 0, 0, 15));
                } else {

                    // Runs before set_Wrap_text and set_Hbox_front_End; the calls do not depend on
                    // each other's order.
                    set_Button_front_End(60, 120);

                    set_Hbox_front_End(25);
                    
                    set_Wrap_text(true);
                    
                    // With Insets in top, right, bottom, left order, this gives 20 px of left
                    // padding.
                    set_Padding_to_Grid_pane(-2, -2, -2, 20);

                    btnNormalDashboard.setPrefWidth(100);
                    btnGraphical.setPrefWidth(100);
                    btnBackUp.setPrefWidth(100);
                    btnRestore.setPrefWidth(100);

                    btnNormalDashboard.setPadding(new Insets(0, 0, 0, 30));
                    btnGraphical.setPadding(new Insets(0, 0, 0, 30));
                    btnInvoicesDetails.setPadding(new Insets(0, 0, 0, 30));
                    btnStockDetail.setPadding(new Insets(0, 0, 0, 40));
                    btnProductDetail.setPadding(new Insets(0, 0, 0, 30));
                    btnUnitsDetail.setPadding(new Insets(0, 0, 0, 30));
                    btnExpensesDetails.setPadding(new Insets(0, 0, 0, 30));
                    btnExpenseCateroyDetails.setPadding(new Insets(0, 0, 0, 30));
                    btnCustomerDetail.setPadding(new Insets(0, 0, 0, 30));
                    btnAccountsReceivable.setPadding(new Insets(0, 0, 0, 30));
                    btnCustomerOutStandings.setPadding(new Insets(0, 0, 0, 30));
                    btnSupplierDetail.setPadding(new Insets(0, 0, 0, 30));
                    btnAccountsPayable.setPadding(new Insets(0, 0, 0, 30));
                    btnSalesMan.setPadding(new Insets(0, 0, 0, 30));
                    btnCategoriesDetails.setPadding(new Insets(0, 0, 0, 30));
                    btnStaffDetails.setPadding(new Insets(0, 0, 0, 30));
                    btnTaskDetails.setPadding(new Insets(0, 0, 0, 30));
                    btnCashIn_OutDetail.setPadding(new Insets(0, 0, 0, 10));
                    btnBankDetail.setPadding(new Insets(0, 0, 0, 30));
                    btnBankListDetails.setPadding(new Insets(0, 0, 0, 20));
                    btnDeleteHistroy.setPadding(new Insets(0, 0, 0, 30));
                    btnSystemShortcuts.setPadding(new Insets(0, 0, 0, 10));
                    btnGeneralSettings.setPadding(new Insets(0, 0, 0, 30));
                    btnStockReturn.setPadding(new Insets(0, 0, 0, 40));
                    btnBackUp.setPadding(new Insets(0, 0, 0, 30));
                    btnRestore.setPadding(new Insets(0, 0, 0, 30));
                }

                break;
            // Wide layout: toggles the column with navOnAction2 and restores the 260 px width,
            // 35×400 buttons, 16 px icons, zero section padding, icons beside titles and 20 px
            // right grid padding.
            case 2:
                clicking_Status = "Double Click";

                // Because a double click also delivers a count-1 click first, case 1 has already
                // toggled the column once before this toggle runs.
                navOnAction2();

                vbxlefts.setPrefWidth(260);
                vbxlefts.setMaxWidth(260);

                if ("Double Click".equals(clicking_Status)) {

                    // Wrapping stays on in this layout; only the triple-click layout turns it off.
                    set_Wrap_text(true);
                    set_Button_front_End(35, 400);
                    set_Hbox_front_End(16);
                    set_Padding_on_Title_pan();

                    btnNormalDashboard.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnGraphical.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnInvoicesDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnProductDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnUnitsDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnExpensesDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnExpenseCateroyDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnCustomerDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnAccountsReceivable.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnCustomerOutStandings.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnSupplierDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnAccountsPayable.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnSalesMan.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnCategoriesDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnStaffDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnTaskDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnCashIn_OutDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnBankDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnBankListDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnDeleteHistroy.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnSystemShortcuts.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnGeneralSettings.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnBackUp.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnRestore.textAlignmentProperty().set(TextAlignment.CENTER);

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

                    // Restores the 20 px right padding the grids had at start-up.
                    set_Padding_to_Grid_pane(-2, 20, -2, -2);
                }

                break;
            // Same sizes as the wide layout but with wrapping off and left-aligned text, and it
            // toggles the column with navOnAction, whose open jumps 200 px right first and whose
            // close sets a -260 px margin.
            case 3:
                clicking_Status = "3 Click";

                // Wrapping off lets each label keep to one line in the 400 px buttons.
                set_Wrap_text(false);
                set_Button_front_End(35, 400);

                btnNormalDashboard.textAlignmentProperty().set(TextAlignment.LEFT);
                btnGraphical.textAlignmentProperty().set(TextAlignment.LEFT);
                btnInvoicesDetails.textAlignmentProperty().set(TextAlignment.LEFT);
                btnStockDetail.textAlignmentProperty().set(TextAlignment.LEFT);
                btnProductDetail.textAlignmentProperty().set(TextAlignment.LEFT);
                btnStockReturn.textAlignmentProperty().set(TextAlignment.LEFT);
                btnUnitsDetail.textAlignmentProperty().set(TextAlignment.LEFT);
                btnExpensesDetails.textAlignmentProperty().set(TextAlignment.LEFT);
                btnExpenseCateroyDetails.textAlignmentProperty().set(TextAlignment.LEFT);
                btnCustomerDetail.textAlignmentProperty().set(TextAlignment.LEFT);
                btnAccountsReceivable.textAlignmentProperty().set(TextAlignment.LEFT);
                btnCustomerOutStandings.textAlignmentProperty().set(TextAlignment.LEFT);
                btnSupplierDetail.textAlignmentProperty().set(TextAlignment.LEFT);
                btnAccountsPayable.textAlignmentProperty().set(TextAlignment.LEFT);
                btnSalesMan.textAlignmentProperty().set(TextAlignment.LEFT);
                btnCategoriesDetails.textAlignmentProperty().set(TextAlignment.LEFT);
                btnStaffDetails.textAlignmentProperty().set(TextAlignment.LEFT);
                btnTaskDetails.textAlignmentProperty().set(TextAlignment.LEFT);
                btnCashIn_OutDetail.textAlignmentProperty().set(TextAlignment.LEFT);
                btnBankDetail.textAlignmentProperty().set(TextAlignment.LEFT);
                btnBankListDetails.textAlignmentProperty().set(TextAlignment.LEFT);
                btnDeleteHistroy.textAlignmentProperty().set(TextAlignment.LEFT);
                btnSystemShortcuts.textAlignmentProperty().set(TextAlignment.LEFT);
                btnGeneralSettings.textAlignmentProperty().set(TextAlignment.LEFT);
                btnBackUp.textAlignmentProperty().set(TextAlignment.LEFT);
                btnRestore.textAlignmentProperty().set(TextAlignment.LEFT);

                // Toggles the column with the openNav and closeNav pair.
                navOnAction();

                vbxlefts.setPrefWidth(260);
                vbxlefts.setMaxWidth(260);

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

                set_Padding_on_Title_pan();

                set_Hbox_front_End(16);

                break;
            // Click counts above 3 change nothing.
            default:
                break;
        }
    }

// Clock widget and drawer toggle. The clock also runs periodic background synchronisation
// between the local and online databases.
    private void toggleDrawer(MouseEvent e)
    {
        // Negating the rate before play makes each press run the icon animation in the opposite
        // direction from the last; from the initial -1, the first press runs it forward.
        task.setRate(task.getRate()*-1);
        
        task.play();
        
        // The drawer's own open state decides which call runs, independently of the icon
        // animation's direction.
        if(drawer.isOpened())
        {
            drawer.close();
            
            
            
        }
        else
        {
            drawer.open();
            
        }
    }
   
    /**
     * Seven-segment digit built from seven polygons on one parent; showNumber colours each polygon
     * from one row of DIGIT_COMBINATIONS, and the whole digit is sheared so it leans.
     */
    public static final class Digit extends Parent {

        /**
         * Row index is the digit 0–9; entry i says whether polygons[i] is lit. Example: row 1
         * lights only entries 4 and 6, the two polygons at x 44–54, while row 8 lights all seven.
         */
        private static final boolean[][] DIGIT_COMBINATIONS = {
            {true, false, true, true, true, true, true}, 
            {false, false, false, false, true, false, true}, 
            {true, true, true, false, true, true, false}, 
            {true, true, true, false, true, false, true}, 
            {false, true, false, true, true, false, true}, 
            {true, true, true, true, false, false, true}, 
            {true, true, true, true, false, true, true}, 
            {true, false, false, false, true, false, true}, 
            {true, true, true, true, true, true, true}, 
            {true, true, true, true, true, false, true}, 
        };

        /**
         * Polygon outlines inside a 54×108 box, in the same order as the table's columns; each
         * Digit builds its own array, since a node can have only one parent.
         */
        private final Polygon[] polygons = {
            new Polygon(new double[]{2, 0, 52, 0, 42, 10, 12, 10}), 
            new Polygon(new double[]{12, 49, 42, 49, 52, 54, 42, 59, 12, 59, 2, 54}), 
            new Polygon(new double[]{12, 98, 42, 98, 52, 108, 2, 108}), 
            new Polygon(new double[]{0, 2, 10, 12, 10, 47, 0, 52}), 
            new Polygon(new double[]{44, 12, 54, 2, 54, 52, 44, 47}), 
            new Polygon(new double[]{0, 56, 10, 61, 10, 96, 0, 106}), 
            new Polygon(new double[]{44, 61, 54, 56, 54, 106, 44, 96}), 
        };

        private final Color onColor;
        private final Color offColor;
        private final Effect onEffect;
        private final Effect offEffect;

        public Digit(Color onColor, Color offColor, Effect onEffect, Effect offEffect) {
            this.onColor = onColor;
            this.offColor = offColor;
            this.onEffect = onEffect;
            this.offEffect = offEffect;

            getChildren().addAll(polygons);
            // A shear of -0.1 moves each point left by a tenth of its y value, so the bottom edge
            // at y 108 shifts about 11 px left and the digit leans right.
            getTransforms().add(new Shear(-0.1, 0));
            
            // Shows 0 at once so every polygon gets one of the two colours and effects before the
            // first refresh.
            showNumber(0);
        }

        /**
         * Out-of-range values show 0, so -3 and 12 both light the 0 pattern; a null Integer throws
         * when it is unboxed for the range test.
         */
        public void showNumber(Integer num) {
            if (num < 0 || num > 9) {
                num = 0;
            }
            // All seven polygons are recoloured on every call, so the previous digit leaves
            // nothing behind.
            for (int i = 0; i < 7; i++) {
                polygons[i].setFill(DIGIT_COMBINATIONS[num][i] ? onColor : offColor);
                polygons[i].setEffect(DIGIT_COMBINATIONS[num][i] ? onEffect : offEffect);
            }
        }

    }
    /**
     * Six-digit 24-hour clock (HH MM SS) that also owns the background sync timer. The constructor
     * builds the digits and colon dots, shows the current time and calls play. play waits for the
     * next whole second, then starts a one-second timeline that refreshes the digits and a
     * five-minute timeline that runs one sync pass on a worker Task; stop halts all timelines and
     * is called when the owning window is hidden.
     */
    public static class Clock extends Parent {

        /**
         * One Calendar reused by refreshClocks, which runs only from the constructor and the
         * timelines' handlers, all on the application thread.
         */
        private Calendar calendar = Calendar.getInstance();

        /**
         * Seven slots, of which the constructor fills indices 0–5 and refreshClocks uses exactly
         * those six.
         */
        private Digit digits[];
        /**
         * Single-frame timeline that fires once, at the next whole second, and then creates the
         * other two timelines.
         */
        private Timeline delayTimeline;
        
        /**
         * Created together with tickTimeline in the delay handler, so the two are either both null
         * or both set; stop and play rely on this.
         */
        private Timeline secondTimeline;
        private Timeline tickTimeline;
        /**
         * Business whose queues the background pass reads; the window passes in its own
         * businessid.
         */
        private String businessid;
        /**
         * The window's progress row: the worker shows it through Platform.runLater and the task's
         * succeeded handler hides it on the application thread.
         */
        private HBox hbxProgress;

        public Clock(Color onColor, Color offColor,String businessid,HBox hbxProgress) {
            this.hbxProgress=hbxProgress;
            this.businessid=businessid;
            // Lit segments glow over an inner shadow and unlit ones get only the inner shadow; the
            // colon dots use an inner shadow of radius 5 instead of the default.
            Glow onEffect = new Glow(1.7f);
            onEffect.setInput(new InnerShadow());
            Glow onDotEffect = new Glow(1.7f);
            onDotEffect.setInput(new InnerShadow(5, Color.BLACK));
            InnerShadow offEffect = new InnerShadow();

            digits = new Digit[7];
            // x = i*80 plus 20 for even i gives 20, 80, 180, 240, 340, 400, so the digits form
            // pairs (HH, MM, SS) with wider gaps between the pairs than inside them.
            for (int i = 0; i < 6; i++) {
                Digit digit = new Digit(onColor, offColor, onEffect, offEffect);
                digit.setLayoutX(i * 80 + (i + 1) % 2 * 20);
                digits[i] = digit;
                getChildren().add(digit);
            }
            // Colon dots sit in the gaps between pairs: the first pair ends at 80 + 54 = 134 and
            // the next starts at 180, and each lower dot is 3 px left of the upper one to follow
            // the digits' lean.
            Group dots = new Group(new Node[]{
                new Circle(154, 44, 6, onColor), 
                new Circle(151, 64, 6, onColor), 
                new Circle(314, 44, 6, onColor), 
                new Circle(311, 64, 6, onColor), 
            });
            dots.setEffect(onDotEffect);
            getChildren().add(dots);

            // The current time is shown before the timelines start, so the clock is not blank
            // while it waits for the first whole second.
            refreshClocks();

            play();
        }
        
        /**
         * The static nested Clock has no MDI instance, so it carries its own copies of the loader
         * sequences; this one matches delete_Offline_to_Online, bank details included.
         */
        public void auto_Delete_Offline_to_Online(String business_Id){
     Hsql_To_Maria_Delete_Status load = new Hsql_To_Maria_Delete_Status(business_Id);   
     load.delete_Bank_ledger_Maria();
     load.delete_Cash_maria();
     load.delete_Customer_ledger_Maria();
     load.delete_Expense_Maria();
     load. delete_Expense_category_Maria();
     load.delete_Product_category_Maria();
     load.delete_Product_maria();
     load.delete_Supplier_ledger_Maria();
     load.delete_Expiry_alerts_Maria();
     load.delete_Product_sub_Category_Maria();
     load.delete_New_product_Maria();
     load.delete_Unit_maria();
     load.delete_Task_maria();
     load.delete_Staff_maria();
     load.delete_Bank_details_Maria();
    }
    /**
     * Matches update_Offline_to_Online, including the invoice and business updates at the end.
     */
    public void auto_Update_Offline_to_Online(String business_Id){
      Hsql_To_Maria_Update_Status load = new Hsql_To_Maria_Update_Status(business_Id);
      load.update_Bank_details_Maria();
      load.update_Product_categroy_Maria();
      load.update_Expense_category_Maria();
      load.update_Product_maria();
      load.update_Unit_maria();
      load.update_Staff_maria();
      load.update_Sub_category_Maria();
      load.update_Bank_maria();
      load.update_Supplier_ledger_Maria();
      load.update_Customer_Maria();
      load.update_Supplier_maria();
      load.update_Task_maria();
      load.update_Expense_maria();
      load.update_Cash_register_Maria();
      load.update_Bank_ledger_Maria();
      load.update_Language_maria();
      load.update_Alerts_maria();
      load.update_Customer_ledger_Maria();
      load.update_New_product();
      load.update_Expiry_alert();
      load.update_Invoice_maria();
      load.update_Business_maria();

    }
    /**
     * Unlike its siblings it reads the business from the field rather than a parameter; both hold
     * the id the window passed in.
     */
    public void auto_Save_Offline_to_Online(){
    Hsql_To_Maria_When_Save_Record load = new Hsql_To_Maria_When_Save_Record(businessid);

    load.save_Expense_category();
    load.save_Product_category();
    load.save_Product_sub_Category();
    load.save_Units_maria();
    load.save_Cash_maria();
    load.save_Bank_maria();
    load.save_Bank_ledger_Maria();
    load.save_Expense_maria();
    load.save_Product_maria();
    load.save_Stock_maria();
    load.save_Expiry_alerts_Maria();
    load.save_Customer_maria();
    load.save_Customer_ledger_Maria(); 
    load.save_Supplier_maria();
    load.save_Supplier_ledger_Maria();
    load.save_Task_maria();
    load.save_Language_settings_Maria();
    load.save_Staff_maria();
    load.save_delete_Histroy_maria();
    load.save_Expiry_maria();
    load.save_Alerts_Maria();
    load.save_Invoice_Maria();
    load.save_Invoice_details_Maria();
    load.save_Back_up_Maria();
    load.save_Online_status();
    load.update_Online_status();
    }
        /**
         * Matches delete_Online_to_Offline, without bank details.
         */
        public void auto_Delete_Online_to_Offline(String business_Id){
     Maria_To_Hsql_Delete_Status load = new Maria_To_Hsql_Delete_Status(business_Id);   
     load.delete_Bank_ledger_Maria();
     load.delete_Cash_maria();
     load.delete_Customer_ledger_Maria();
     load.delete_Expense_Maria();
     load. delete_Expense_category_Maria();
     load.delete_Product_category_Maria();
     load.delete_Product_maria();
     load.delete_Supplier_ledger_Maria();
     load.delete_Expiry_alerts_Maria();
     load.delete_Product_sub_Category_Maria();
     load.delete_New_product_Maria();
     load.delete_Unit_maria();
     load.delete_Task_maria();
     load.delete_Staff_maria();
    }
    /**
     * Matches update_Online_to_Offline, ending with the customer ledger.
     */
    public void auto_Update_Online_to_Offline(String business_Id){
       Maria_To_Hsql_Update_Status load = new Maria_To_Hsql_Update_Status(business_Id);   

      load.update_Bank_details_Maria();
      load.update_Product_categroy_Maria();
      load.update_Expense_category_Maria();
      load.update_Product_maria();
      load.update_Unit_maria();
      load.update_Staff_maria();
      load.update_Sub_category_Maria();
      load.update_Bank_maria();
      load.update_Supplier_ledger_Maria();
      load.update_Customer_Maria();
      load.update_Supplier_maria();
      load.update_Task_maria();
      load.update_Expense_maria();
      load.update_Cash_register_Maria();
      load.update_Bank_ledger_Maria();
      load.update_Language_maria();
      load.update_Alerts_maria();
      load.update_New_product();
      load.update_Expiry_alert();
      load.update_Customer_ledger_Maria();
    }
    /**
     * Matches save_Online_to_offline, ending with the two status calls.
     */
    public void auto_Save_Online_to_offline(String business_Id){
       Maria_To_Hsql_Save_Record load = new Maria_To_Hsql_Save_Record(business_Id);

    load.save_Expense_category();
    load.save_Product_category();
    load.save_Product_sub_Category();
    load.save_Units_maria();
    load.save_Cash_maria();
    load.save_Bank_maria();
    load.save_Bank_ledger_Maria();
    load.save_Expense_maria();
    load.save_Product_maria();
    load.save_Stock_maria();
    load.save_Expiry_alerts_Maria();
    load.save_Customer_maria();
    load.save_Customer_ledger_Maria();
    load.save_Supplier_maria();
    load.save_Supplier_ledger_Maria();
    load.save_Task_maria();
    load.save_Language_settings_Maria();
    load.save_Staff_maria();
    load.save_delete_Histroy_maria();
    load.save_Expiry_maria();
    load.save_Alerts_Maria();
    load.save_Invoice_Maria();
    load.save_Invoice_details_Maria();
    load.save_Back_up_Maria(); 
    load.save_Online_status();
     load.update_Online_status();
    }
                /**
                 * Reads the current local time and splits each field into tens and units: 14:07:53
                 * shows 1, 4, 0, 7, 5, 3, and HOUR_OF_DAY makes it a 24-hour display.
                 */
                private void refreshClocks() {
                calendar.setTimeInMillis(System.currentTimeMillis());
                int hours = calendar.get(Calendar.HOUR_OF_DAY);
                int minutes = calendar.get(Calendar.MINUTE);
                int seconds = calendar.get(Calendar.SECOND);
                digits[0].showNumber(hours / 10);
                digits[1].showNumber(hours % 10);             
                digits[2].showNumber(minutes / 10);
                digits[3].showNumber(minutes % 10);             
                digits[4].showNumber(seconds / 10);
                digits[5].showNumber(seconds % 10);

    }                    
        /**
         * Waits until the next whole second before starting the timers: at a time ending in .350 s
         * the delay is 1000 - 350 = 650 ms. Calling play again replaces delayTimeline, and its
         * handler stops any timers from an earlier call before creating new ones.
         */
        public void play() {
            delayTimeline = new Timeline();
            delayTimeline.getKeyFrames().add(
                    new KeyFrame(new Duration(1000 - (System.currentTimeMillis() % 1000)), new EventHandler<ActionEvent>() {
                        @Override
                        public void handle(ActionEvent event) {
                            // Both later timelines are created together, so checking one is enough
                            // before stopping the pair.
                            if (secondTimeline != null) {
                                secondTimeline.stop();
                                tickTimeline.stop();
                            }

                            // The digits show the time anew each second, from the first full second on.
                            refreshClocks();
                            // Repeats indefinitely, refreshing the digits once a second until stop
                            // is called.
                            tickTimeline = new Timeline(new KeyFrame(Duration.seconds(1), tick -> refreshClocks()));
                            tickTimeline.setCycleCount(Timeline.INDEFINITE);
                            tickTimeline.play();

                            // Every five minutes, counting from the first whole second, this
                            // timeline starts one sync pass on a new thread.
                            secondTimeline = new Timeline();
                            secondTimeline.setCycleCount(Timeline.INDEFINITE);
                            secondTimeline.getKeyFrames().add(
                                    new KeyFrame(Duration.minutes(5), new EventHandler<ActionEvent>() {
                                        @Override
                                        public void handle(ActionEvent event) {
                                            Task<Void> task = new Task<Void>() {
      
         @Override 
         protected Void call() throws Exception {
             
             // A new SQL helper is made for every pass, on the worker thread.
             SQL sql = new SQL();

               // The sync pass runs only when get_Internet_connection() returns true. Otherwise
               // call() returns null straight away.
               if(get_Internet_connection()){
                 
            // One pass performs at most one transfer. It checks the online save, delete and update
            // queues in that order and brings the first non-empty one down. If they are all empty
            // and the offline status table has a row, it checks the offline save, delete and
            // update queues the same way and uploads the first non-empty one. With no status row,
            // the offline saves are uploaded outright.
            try {
                   //below is the code for the  maria to offline //
                   String save = null;
                // Online save queue for this business, skipping Delete_Histroy_Details, as in the
                // menu flows.
                ResultSet rs_Save = sql.execQueryMaria("SELECT DISTINCT(`module_name`) As Module_Name FROM `tbl_maria_save_status`"
                               + " WHERE `business_id`='"+businessid +"' AND `status`='Pending' AND `module_name`!='Delete_Histroy_Details'");
                  while (rs_Save.next()) {

                save = save + rs_Save.getString("Module_Name") +",";

               }
                rs_Save.close();
                // Any row makes save non-null; the progress row is shown on the application thread
                // while the download runs here, and return ends the pass.
                if(save != null){
                   Platform.runLater(() -> hbxProgress.setVisible(true));
                   auto_Save_Online_to_offline(businessid);
                 return null ;   
                }
                String delete = null;
                    ResultSet rs_Delete = sql.execQueryMaria("SELECT DISTINCT(`module_name`) As Module_Name FROM"
                         + " `tbl_maria_delete_status` WHERE `business_id`='"+businessid+"' AND `status`='Pending'");
      
                while (rs_Delete.next()) {

                    delete = delete + rs_Delete.getString("Module_Name")+",";

                }
                rs_Delete.close();
                
                // Pending online deletions are applied offline, and the pass ends.
                if(delete != null){
                  Platform.runLater(() -> hbxProgress.setVisible(true));
                  auto_Delete_Online_to_Offline(businessid );
                  return null;
                  
                }
                String update = null;
                ResultSet rs_Update = sql.execQueryMaria("SELECT DISTINCT(`module_name`) As Module_Name FROM "
                             + "`tbl_maria_update_status` WHERE `business_id`='"+businessid+"' AND `status`='Pending'");

                while (rs_Update.next()) {

                    update = update  +rs_Update.getString("Module_Name")+",";

                }
                    rs_Update.close();
                    
                  // Pending online updates are applied offline, and the pass ends.
                  if(update!= null){
                   Platform.runLater(() -> hbxProgress.setVisible(true));
                    auto_Update_Online_to_Offline(businessid);
                    return null;
                  }
                //Hsql to maria query here///
                   String date_Time_offline = "";
                // Offline status table; the loop keeps the DATE of the last row returned.
                ResultSet rs_Online_to_Offline = sql.execQuery("SELECT * FROM \"TBL_ONLINEE_TO_OFFLINE_STATUS\" WHERE \"BUSINESS_ID\"='"+businessid +"'");
                while(rs_Online_to_Offline.next()){
           
                    date_Time_offline = rs_Online_to_Offline.getString("DATE");

                    }
                     // True once a status row has been read, because getString returns a different
                     // String object from the literal; with no row the else branch uploads offline
                     // saves.
                     if(date_Time_offline != ""){
                  
                  String save_Offline = null;
                  ResultSet rs_Save_offline = sql.execQuery("SELECT DISTINCT(\"MODULE_NAME\") As Module_Name FROM"
                          + " \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"='"+businessid+"' AND \"STATUS\"='Pending' AND \"MODULE_NAME\"!='Delete_Histroy_Details'");

                while (rs_Save_offline.next()) {

                save_Offline = save_Offline + rs_Save_offline.getString("Module_Name")+",";

                  }
                // Pending offline saves go up, and the pass ends.
                if(save_Offline != null){

                Platform.runLater(() -> hbxProgress.setVisible(true));
                auto_Save_Offline_to_Online();
                return null ;
                }
                String delete_offline = null;

                  ResultSet rs_Delete_offline = sql.execQuery("SELECT DISTINCT(\"MODULE_NAME\") As Module_Name FROM "
                            + "\"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"='"+businessid+"' AND \"STATUS\"='Pending'");

                while (rs_Delete_offline.next()) {

                delete_offline = delete_offline  + rs_Delete_offline.getString("Module_Name")+",";
                }
                // Pending offline deletions go up without the progress row being shown; the
                // succeeded handler still hides it.
                if(delete_offline != null){
                   auto_Delete_Offline_to_Online(businessid);
                
                return null;
                }
                String update_Offilne = null;
                      ResultSet rs_Update_offline = sql.execQuery("SELECT DISTINCT(\"MODULE_NAME\") As Module_Name FROM"
                                + " \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='"+businessid +"' AND \"STATUS\"='Pending'");

                while (rs_Update_offline.next()) {

                   update_Offilne = update_Offilne + rs_Update_offline.getString("Module_Name")+",";

                  }
                // Pending offline updates go up, and the pass ends.
                if(update_Offilne != null ){
                    Platform.runLater(() -> hbxProgress.setVisible(true));
                    auto_Update_Offline_to_Online(businessid);
                    return null;
                }
                     }else{
                       
                       // No status row: all offline saves are uploaded with the progress row
                       // shown.
                       Platform.runLater(() -> hbxProgress.setVisible(true)); 
                       auto_Save_Offline_to_Online();
                       return null;        
                     }

            } catch (SQLException ex) {
                // A query failure is logged and call still returns null normally, so the task
                // succeeds and the progress row is hidden.
                Logger.getLogger(MDI.class.getName()).log(Level.SEVERE, null, ex);
            }
              }//end internet connection if 
                     // Reached when there is no connection, when no queue has pending work, or
                     // after a logged query error.
                     return null;
         }
      };
    /*  when the task succeeds the progress box is hidden */
    task.setOnSucceeded(succeededEvent -> {
        
    // Runs on the application thread after a normal return and hides the row whichever branch ran,
    // including when none showed it.
    hbxProgress.setVisible(false);
    });
    // Each pass gets its own thread; the timeline carries on to the next five-minute cycle
    // independently of it.
    new Thread(task).start();

                                        }
                                    }
                            ));
                            // Starts the five-minute cycle; its first pass comes five minutes
                            // after this point.
                            secondTimeline.play();
                        }
                    }
                    ));
            // Starts the wait for the next whole second; everything else begins from its handler.
            delayTimeline.play();
        }

        /**
         * Stops the wait and, once created, the per-second and five-minute timelines; a pass
         * already running on its thread is not interrupted.
         */
        public void stop() {
            delayTimeline.stop();
            if (secondTimeline != null) {
                secondTimeline.stop();
                tickTimeline.stop();
            }
        }
   }
 }
