package AddForms;
import java.io.IOException;
import java.util.Optional;
import javafx.animation.TranslateTransition;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TitledPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.VBox;
import javafx.stage.WindowEvent;
import javafx.util.Duration;

/**
 * Holds the main window layout: a left navigation pane (scrolllift) of collapsible TitledPane
 * groups holding buttons, beside the main content pane (scrollMain). The open and close methods
 * move scrolllift and change the margins of scrollMain.
 */
public class MDI {
    
    //Global Variables for controls

    public Button btnCalculator;


        //------------------------------------Global Variables for controls-----------------------------------------//
    
    private ScrollPane scrollMain;

    /**
     * Final, so getView always hands out this same BorderPane.
     */
    private final BorderPane view;
    
    private ScrollPane scrolllift;
    
    private VBox vbxlefts;
    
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
    
    public Button btnCustomerOutStandings;
    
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
    
    
     /**
      * Every button must already be created when this runs, or setOnAction throws a
      * NullPointerException. setOnAction replaces any earlier handler, so calling this again does
      * not stack handlers.
      */
     private void button_Action(){
         btnNormalDashboard.setOnAction((ActionEvent event) -> _lambda$button_Action$7(event));
         btnGraphical.setOnAction((ActionEvent event) -> _lambda$button_Action$8(event));
         btnInvoicesDetails.setOnAction((ActionEvent event) -> _lambda$button_Action$9(event));
         btnStockDetail.setOnAction((ActionEvent event) -> _lambda$button_Action$10(event));
        btnProductDetail.setOnAction((ActionEvent event) -> _lambda$button_Action$11(event));
        btnUnitsDetail.setOnAction((ActionEvent event) -> _lambda$button_Action$12(event));
        btnExpensesDetails.setOnAction((ActionEvent event) -> _lambda$button_Action$13(event));
        btnCustomerDetail.setOnAction((ActionEvent event) -> _lambda$button_Action$14(event));
        btnAccountsReceivable.setOnAction((ActionEvent event) -> _lambda$button_Action$15(event));
        btnCustomerOutStandings.setOnAction((ActionEvent event) -> _lambda$button_Action$16(event));
         btnSupplierDetail.setOnAction((ActionEvent event) -> _lambda$button_Action$17(event));
         btnAccountsPayable.setOnAction((ActionEvent event) -> _lambda$button_Action$18(event));
         btnSalesMan.setOnAction((ActionEvent event) -> _lambda$button_Action$19(event));
         btnCategoriesDetails.setOnAction((ActionEvent event) -> _lambda$button_Action$20(event));
        btnTaskDetails.setOnAction((ActionEvent event) -> _lambda$button_Action$21(event));
        btnStaffDetails.setOnAction((ActionEvent event) -> _lambda$button_Action$22(event));
        btnCashIn_OutDetail.setOnAction((ActionEvent event) -> _lambda$button_Action$23(event));
        btnBankDetail.setOnAction((ActionEvent event) -> _lambda$button_Action$24(event));
        btnBankListDetails.setOnAction((ActionEvent event) -> _lambda$button_Action$25(event));
        btnDeleteHistroy.setOnAction((ActionEvent event) -> _lambda$button_Action$26(event));
        btnSystemShortcuts.setOnAction((ActionEvent event) -> _lambda$button_Action$27(event));
        btnGeneralSettings.setOnAction((ActionEvent event) -> _lambda$button_Action$28(event));
        btnExpenseCateroyDetails.setOnAction((ActionEvent event) -> _lambda$button_Action$29(event));
        btnBackUp.setOnAction((ActionEvent event) -> _lambda$button_Action$30(event));
        btnCalculator.setOnAction((ActionEvent event) -> _lambda$button_Action$31(event));
        btnStockReturn.setOnAction((ActionEvent event) -> _lambda$button_Action$32(event));
        btnRestore.setOnAction((ActionEvent event) -> _lambda$button_Action$33(event));
     }

    /**
     * setOnMousePressed also replaces any earlier handler on each pane, so repeated calls are
     * harmless.
     */
    private void titlePane_Action() {
        titlePanDashboard.setOnMousePressed((MouseEvent event) -> _lambda$titlePane_Action$34(event));
        
        titlePanInvoices.setOnMousePressed((MouseEvent event) -> _lambda$titlePane_Action$35(event));
        titlePaneProduct.setOnMousePressed((MouseEvent event) -> _lambda$titlePane_Action$36(event));
        titlePaneStock.setOnMousePressed((MouseEvent event) -> _lambda$titlePane_Action$37(event));
        titlePaneExpenses.setOnMousePressed((MouseEvent event) -> _lambda$titlePane_Action$38(event));
        titlePaneCustomers.setOnMousePressed((MouseEvent event) -> _lambda$titlePane_Action$39(event));
        titlePaneSuppliers.setOnMousePressed((MouseEvent event) -> _lambda$titlePane_Action$40(event));
        titlePaneSalesManRecord.setOnMousePressed((MouseEvent event) -> _lambda$titlePane_Action$41(event));
        titlePaneTask.setOnMousePressed((MouseEvent event) -> _lambda$titlePane_Action$42(event));
        titlePaneStaff.setOnMousePressed((MouseEvent event) -> _lambda$titlePane_Action$43(event));
        titlePaneCashregister.setOnMousePressed((MouseEvent event) -> _lambda$titlePane_Action$44(event));
        titlePaneBank.setOnMousePressed((MouseEvent event) -> _lambda$titlePane_Action$45(event));
        titlePaneUtilities.setOnMousePressed((MouseEvent event) -> _lambda$titlePane_Action$46(event));
        titlePaneSettings.setOnMousePressed((MouseEvent event) -> _lambda$titlePane_Action$47(event));
    }
    
    /**
     * These texts only display a key hint; changing a letter here binds no key. Buttons not listed
     * here get no tooltip.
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
     * A scene listener fires only when the scene changes after it is added. If a button is already
     * in a scene when this runs, nothing fires for that scene. Unlike setOnAction, each call adds
     * another listener, so calling this twice runs every handler twice.
     */
    public void shortctkey_Open_From(){
        
        btnInvoicesDetails.sceneProperty().addListener((observable, oldValue, newScene) -> _lambda$shortctkey_Open_From$48(observable, oldValue, newScene));
        
        btnProductDetail.sceneProperty().addListener((observable, oldValue, newScene) -> _lambda$shortctkey_Open_From$49(observable, oldValue, newScene));
        btnDeleteHistroy.sceneProperty().addListener((observable, oldValue, newScene) -> _lambda$shortctkey_Open_From$50(observable, oldValue, newScene));
        btnTaskDetails.sceneProperty().addListener((observable, oldValue, newScene) -> _lambda$shortctkey_Open_From$51(observable, oldValue, newScene));
        btnSalesMan.sceneProperty().addListener((observable, oldValue, newScene) -> _lambda$shortctkey_Open_From$52(observable, oldValue, newScene));
        btnCategoriesDetails.sceneProperty().addListener((observable, oldValue, newScene) -> _lambda$shortctkey_Open_From$53(observable, oldValue, newScene));
        btnStockDetail.sceneProperty().addListener((observable, oldValue, newScene) -> _lambda$shortctkey_Open_From$54(observable, oldValue, newScene));
        btnBankListDetails.sceneProperty().addListener((observable, oldValue, newScene) -> _lambda$shortctkey_Open_From$55(observable, oldValue, newScene));
        btnStockReturn.sceneProperty().addListener((observable, oldValue, newScene) -> _lambda$shortctkey_Open_From$56(observable, oldValue, newScene));
        btnNormalDashboard.sceneProperty().addListener((observable, oldValue, newScene) -> _lambda$shortctkey_Open_From$57(observable, oldValue, newScene));
        btnUnitsDetail.sceneProperty().addListener((observable, oldValue, newScene) -> _lambda$shortctkey_Open_From$58(observable, oldValue, newScene));
        btnGeneralSettings.sceneProperty().addListener((observable, oldValue, newScene) -> _lambda$shortctkey_Open_From$59(observable, oldValue, newScene));
        btnExpensesDetails.sceneProperty().addListener((observable, oldValue, newScene) -> _lambda$shortctkey_Open_From$60(observable, oldValue, newScene));
        btnAccountsPayable.sceneProperty().addListener((observable, oldValue, newScene) -> _lambda$shortctkey_Open_From$61(observable, oldValue, newScene));
        btnStaffDetails.sceneProperty().addListener((observable, oldValue, newScene) -> _lambda$shortctkey_Open_From$62(observable, oldValue, newScene));
        btnExpenseCateroyDetails.sceneProperty().addListener((observable, oldValue, newScene) -> _lambda$shortctkey_Open_From$63(observable, oldValue, newScene));
        btnCashIn_OutDetail.sceneProperty().addListener((observable, oldValue, newScene) -> _lambda$shortctkey_Open_From$64(observable, oldValue, newScene));
        btnBankDetail.sceneProperty().addListener((observable, oldValue, newScene) -> _lambda$shortctkey_Open_From$65(observable, oldValue, newScene));
        
        // btnInvoicesDetails now has two scene listeners; both stay registered and run on each
        // scene change, in the order they were added.
        btnInvoicesDetails.sceneProperty().addListener((observable1, oldScene1, newScene1) -> _lambda$shortctkey_Open_From$67(observable1, oldScene1, newScene1));
        
    }
    
    public BorderPane getView() {
        return view;
    }
    
    /**
     * Collapses every group, including panes whose buttons are not wired in this class.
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
     * Any language name other than "English", null included, gets the non-English title and
     * header.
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
        // A CONFIRMATION alert has a cancel button, so closing the dialog from its title bar also
        // gives CANCEL.
        Optional<ButtonType> result = alert.showAndWait();
        if(result.get() == ButtonType.CANCEL) {
           // Consuming the close request keeps the window open.
           event.consume();
        } else if(result.get() == ButtonType.OK) {
           // Ends the JVM at once; JavaFX Application.stop() is not called on this path.
           System.exit(0);
        }
    }

    /**
     * exec starts the program named calc from the system path and returns without waiting for it.
     * On an IOException the error is only printed to the console, and the user sees nothing.
     */
    private void openCalculator() {
        try {
            Runtime.getRuntime().exec("calc");
        } catch (IOException e) {
            System.out.println(e);
        }
    }
    
    /**
     * Acts as a toggle. Any non-zero offset opens the pane. At exactly 0 the second test is always
     * true, so the pane closes. For example, after a close leaves translateX at -220, the next
     * call opens it.
     */
    private void navOnAction() {
        
        if (scrolllift.getTranslateX() != 0) {
            openNav();
            
        } else if (scrolllift.getTranslateX() > -0.1) {
            closeNav();
        }
    }

    private void openNav() {
        // Starts the pane 200 px to the right of its resting place, so it slides left to 0 over
        // the next 380 ms.
        scrolllift.setTranslateX(200);
        TranslateTransition openNav = new TranslateTransition(new Duration(380), scrolllift);

        // Clears the negative margin that closeNav gives scrollMain.
        BorderPane.setMargin(scrollMain, new Insets(0, 0, 0, 0));
        openNav.setToX(0);
        scrolllift.setVisible(true);
        openNav.play();
    }

    public void closeNav() {

        // Runs only when the pane is at 0 or to the right of it. After a close has moved it to
        // minus its width, a second call does nothing.
        if (scrolllift.getTranslateX() > -0.1) {
            TranslateTransition closeNav = new TranslateTransition(new Duration(200), scrolllift);

            // openNav resets this margin to zero. The other close variants use their own left
            // margins, and whichever method ran last decides the layout.
            BorderPane.setMargin(scrollMain, new Insets(0, -260, 0, 0));
            // The target is minus the current width. A 220 px wide pane ends at -220, which the
            // toggle methods then read as closed.
            closeNav.setToX(-(scrolllift.getWidth()));
            closeNav.play();
            // play() returns at once, so the pane is hidden as the slide begins.
            scrolllift.setVisible(false);
        }
    }
    
    /**
     * Same toggle rule as navOnAction, but it drives openNav1 and closeNav1.
     */
    private void navOnAction1() {
        
        if (scrolllift.getTranslateX() != 0) {
            openNav1();
            
        } else if (scrolllift.getTranslateX() > -0.1) {
            closeNav1();
        }
    }

    private void openNav1() {
        // Unlike openNav, this does not reset translateX first, so the pane slides to 0 from
        // wherever it stands. After a close that is minus its width.
        TranslateTransition openNav = new TranslateTransition(new Duration(380), scrolllift);

        BorderPane.setMargin(scrollMain, new Insets(0, 0, 0, 0));
        // Both openNav1 and closeNav1 set this same padding, so the padding does not change
        // between open and closed.
        vbxlefts.setPadding(new Insets(1, -31, 0, 1));
        openNav.setToX(0);
        scrolllift.setVisible(true);
        openNav.play();
    }

    public void closeNav1() {

        if (scrolllift.getTranslateX() > -0.1) {
            TranslateTransition closeNav = new TranslateTransition(new Duration(380), scrolllift);

            // This variant shifts scrollMain left by 110 px instead of using a right margin.
            // openNav1 clears it back to zero.
            BorderPane.setMargin(scrollMain, new Insets(0, 0, 0, -110));
            vbxlefts.setPadding(new Insets(1, -31, 0, 1));
            closeNav.setToX(-(scrolllift.getWidth()));
            closeNav.play();
            scrolllift.setVisible(false);
        }
    }
    
    /**
     * Same toggle rule as navOnAction, but it drives openNav2 and closeNav2.
     */
    private void navOnAction2() {
        
        if (scrolllift.getTranslateX() != 0) {
            openNav2();
            
        } else if (scrolllift.getTranslateX() > -0.1) {
            closeNav2();
        }
    }

    private void openNav2() {
        TranslateTransition openNav = new TranslateTransition(new Duration(200), scrolllift);

        BorderPane.setMargin(scrollMain, new Insets(0, 0, 0, 0));
        // This padding is undone by closeNav2, which sets the right padding back to -31.
        vbxlefts.setPadding(new Insets(1, 1, 0, 1));
        openNav.setToX(0);
        scrolllift.setVisible(true);
        openNav.play();
    }

    public void closeNav2() {

        if (scrolllift.getTranslateX() > -0.1) {
            TranslateTransition closeNav = new TranslateTransition(new Duration(200), scrolllift);

            // Shifts scrollMain left by 100 px while the pane is hidden. openNav2 resets the
            // margin to zero.
            BorderPane.setMargin(scrollMain, new Insets(0, 0, 0, -100));
            vbxlefts.setPadding(new Insets(1, -31, 0, 1));
            closeNav.setToX(-(scrolllift.getWidth()));
            closeNav.play();
            scrolllift.setVisible(false);
        }
    }
    
}
