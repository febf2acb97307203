package AddForms;

import com.jfoenix.controls.JFXDrawer;
import com.jfoenix.controls.JFXHamburger;
import com.jfoenix.controls.JFXProgressBar;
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

 public class MDI {

    private ScrollPane scrollMain;
    public StackPane stkMain;
    /**
     * Final, so each constructor must assign it exactly once.
     */
    private final BorderPane view;
    private VBox vbxTop;
    private Label lblhader;
    private HBox hbxTop, hboxTop1, hbxHader, hbxLogo;
    public HBox hbxRight;
    private JFXDrawer drawer;
     /**
      * Without a modifier, this field and the next are reachable from any class in the AddForms
      * package.
      */
     JFXHamburger hamburger;
     HamburgerSlideCloseTransition task;
    private MenuButton MnubSynch, Mnub;
    private HBox hbxSynch,hbxUser,hbxcalcu;
    public MenuItem menuHsql, menuMaria, menuOverAllMariaToHsql;
    private MenuItem menuLogOut;
    private ScrollPane scrolllift;
    private VBox vbxlefts;
    private TitledPane titlePanDashboard,titlePanInvoices,titlePaneProduct,titlePaneExpenses
             ,titlePaneCustomers,titlePaneSuppliers,titlePaneStaff,titlePaneSettings
              ,titlePaneCashregister,titlePaneBank,titlePaneUtilities,titlePaneSalesManRecord,titlePaneStock,titlePaneTask;
    private GridPane GridPDashboard, GridPInvoices, Gridproduct, GridPSuppliers,GridPCustomers,GridPStock
              ,GridPTask,GridPstaff,GridPUtilities,GridPBank,GridPSalesManRecord;
     /**
      * These three panes are package-private, unlike the private grids above.
      */
     GridPane GridPExpenses,GridPCashRegister,GridPSettings;
    public Button btnSynch,btnNormalDashboard,btnExpenseCateroyDetails,btnInvoicesDetails,btnProductDetail,btnUnitsDetail,btnCustomerDetail,btnCustomerOutStandings,
     btnAccountsReceivable,btnSalesMan,btnAccountsPayable,btnSupplierDetail,btnStockDetail,btnCategoriesDetails,btnExpensesDetails,btnCashIn_OutDetail,btnTaskDetails
            ,btnDeleteHistroy,btnSystemShortcuts,btnBackUp,btnRestore,btnGeneralSettings,btnGraphical,btnStaffDetails,btnBankListDetails,btnBankDetail,btnStockReturn,btnSetimg,btnCalculator;
    private AnchorPane anchorPaneBell;
    private HBox hbxdbaImage,hbxinvoImage,hbxBankImage,hbxPurchImage,hbxstkImage,hbxExpImage,hbxCustImage,hbxSuppImage,hbxExyImage,hbxTaskImage,hbxcashbankImage,hbxbanImage,hbxUtitiImage,
             hbxReportsImage,hbxsettImage,hbxStaffImage,hbxProductImage;
    private HBox hbxProgress;
    private JFXProgressBar progressBar;
    private Label lblProgressBar;
    private VBox vbxMain;
    private String language_Name;
    public String businessid;
    public Stage primaryStage;
    /**
     * Final and set to 0, so it stays 0 for the object's whole life.
     */
    private final int count = 0;
    /**
     * Starts as an empty string rather than null, so string methods can be called on it before
     * anything else assigns it.
     */
    public String clicking_Status = "";
    private ProgressIndicator prograce;
    private Label lblprograce;
    private Pane pane;

    /**
     * Creates the main window's root layout and hands its setup to initUI.
     */
    public MDI(String language_Name,String businessId) {
        // Assigning the final view inside the argument list evaluates first, so initUI is handed
        // the same BorderPane the field keeps.
        initUI(view = new BorderPane(),language_Name,businessId);
    }

 }
