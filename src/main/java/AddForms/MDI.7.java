package AddForms;

import TalneNia.Alerts;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.WorkerStateEvent;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TitledPane;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyCodeCombination;
import javafx.scene.input.KeyCombination;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;

/**
 * Main window controller. Every control field is dereferenced without a null check, so each must
 * be set before any method here runs.
 */
public class MDI {
    public StackPane stkMain;

    public Button btnCalculator;

    public MenuItem menuHsql;
    public MenuItem menuMaria;
    public MenuItem menuOverAllMariaToHsql;

    private MenuItem menuLogOut;

    private TitledPane titlePanDashboard;
    public Button btnNormalDashboard;
    public Button btnExpenseCateroyDetails;
    private TitledPane titlePanInvoices;
    public Button btnInvoicesDetails;
    private TitledPane titlePaneProduct;
    public Button btnProductDetail;
    public Button btnUnitsDetail;
    private TitledPane titlePaneStock;
    public Button btnStockReturn;
    public Button btnStockDetail;
    private TitledPane titlePaneExpenses;
    public Button btnExpensesDetails;
    private TitledPane titlePaneCustomers;
    public Button btnCustomerDetail;
    public Button btnAccountsReceivable;
    private TitledPane titlePaneSuppliers;
    public Button btnSupplierDetail;
    public Button btnAccountsPayable;
    private TitledPane titlePaneSalesManRecord;
    public Button btnSalesMan;
    public Button btnCategoriesDetails;
    private TitledPane titlePaneTask;
    public Button btnStaffDetails;
    public Button btnTaskDetails;
    private TitledPane titlePaneStaff;
    private TitledPane titlePaneCashregister;
    public Button btnCashIn_OutDetail;
    private TitledPane titlePaneBank;
    public Button btnBankDetail;
    public Button btnBankListDetails;
    private TitledPane titlePaneUtilities;
    public Button btnDeleteHistroy;
    public Button btnSystemShortcuts;
    private TitledPane titlePaneSettings;
    public Button btnGeneralSettings;
    public Button btnBackUp;
    public Button btnRestore;
    public Button btnGraphical;

    private String language_Name;
    public String businessid;
    public Stage primaryStage;
    /**
     * Returns true only if a connection to the host opens. No response is read and no status is
     * checked. Only IOException maps to false; any other exception reaches the caller.
     */
    private static boolean get_Internet_connection() {
        try {
            final URL url = new URL("http://www.google.com");
            final URLConnection conn = url.openConnection();
            // This is the step that touches the network. Building the URL and connection object
            // alone would not detect an offline machine.
            conn.connect();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Locks the whole window, leaving no control usable. With setCollapsible(false) each pane is
     * frozen in whatever expanded state it has now, so an open pane stays open.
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

        menuHsql.setDisable(true);
        menuMaria.setDisable(true);
        menuOverAllMariaToHsql.setDisable(true);

        // ButtonBase.fire() does nothing on a disabled button, so disabling these also stops every
        // Alt shortcut that routes through fire(). Alt+N is the exception because it builds the
        // invoice view directly.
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
     * This family of handlers follows one order: show the alert, build a fresh MDI, then close the
     * current stage. The new window is built before the old one closes. The language is carried
     * over from this instance, and the business id comes from the parameter, not the businessid
     * field. The event argument is never read.
     */
    private void reopenAfterOnlineToOfflineUploadB(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data uploaded","Data uploaded successfully");
        // The reference is not kept. Only the constructor's side effects matter here.
        MDI mdi = new MDI(language_Name, business_Id);
        // primaryStage must be set by this point, or closing throws.
        primaryStage.close();
    }
    private void reopenAfterOnlineToOfflineDelete(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data deleted","Data deleted successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    private void reopenAfterOnlineToOfflineUpdate(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data updated","Data updated successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    private void reopenAfterOnlineToOfflineUploadC(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    private void reopenAfterOnlineToOfflineUploadD(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    private void reopenAfterOnlineToOfflineUploadE(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    private void reopenAfterOnlineToOfflineUploadF(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data Uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }

    /**
     * Same show, rebuild, close order as the online-to-offline handlers above.
     */
    private void reopenAfterOfflineToOnlineUploadA(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    private void reopenAfterOfflineToOnlineDelete(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data deleted","Data deleted successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    private void reopenAfterOfflineToOnlineUpdate(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data updated","Data updated successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    private void reopenAfterOfflineToOnlineUploadB(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    private void reopenAfterOfflineToOnlineUploadC(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    private void reopenAfterOfflineToOnlineUploadD(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }
    private void reopenAfterOfflineToOnlineUploadE(String business_Id, WorkerStateEvent event) {
        Alerts.showSaveAlert("Data Uploaded","Data uploaded successfully");
        MDI mdi = new MDI(language_Name, business_Id);
        primaryStage.close();
    }

    /**
     * Same show, rebuild, close order as the other reopen handlers.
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
        // This has the shape of a ChangeListener on a node's scene property. The scene is null
        // while the node is detached, so accelerators are only added once a scene exists. Nothing
        // is removed from oldValue.
        if (newScene != null) {
            // Accelerators are keyed by combination, so a second put with Alt+N replaces this one.
            // Letters already taken with Alt: A B C G H I L M N O P Q R S T U W X Y. A new
            // shortcut needs another letter.
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.N, KeyCombination.ALT_DOWN), (Runnable) () -> {
                // Each press builds a new view, so repeated presses stack several invoice views.
                Add_InvoiceView obj = new Add_InvoiceView(language_Name, businessid);
                // A StackPane paints its last child on top, so the new view covers whatever is
                // already open.
                stkMain.getChildren().add(obj.getView());
                // The stage is assigned after the view is added to the pane, and the view holds
                // the same stage this window closes.
                obj.stage = primaryStage;
            });
        }
    }

    /**
     * Like every shortcut below, this only calls fire(), so it obeys the button's disabled state
     * and runs the button's own action.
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
            newScene.getAccelerators().put(new KeyCodeCombination(KeyCode.W, KeyCombination.ALT_DOWN), (Runnable) btnNormalDashboard::fire);
        }
    }

    private void shortcutStockReturn(ObservableValue observable, Scene oldValue, Scene newScene) {
        if (newScene != null) {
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
        // Gives accordion behaviour: every pane except Settings is collapsed. Settings keeps
        // whatever state its own toggle gives it. A new TitledPane must be added to each
        // collapseAllBut method, or it stays open beside the chosen one. The event is not read.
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

    /**
     * Same rule as above, keeping only Utilities open.
     */
    private void collapseAllButUtilities(MouseEvent event) {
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

    /**
     * Same rule, keeping only Bank open.
     */
    private void collapseAllButBank(MouseEvent event) {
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

    /**
     * Same rule, keeping only the cash register pane open.
     */
    private void collapseAllButCashRegister(MouseEvent event) {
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

    /**
     * Same rule, keeping only Staff open.
     */
    private void collapseAllButStaff(MouseEvent event) {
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

    /**
     * Same rule, keeping only Task open.
     */
    private void collapseAllButTask(MouseEvent event) {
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
}
