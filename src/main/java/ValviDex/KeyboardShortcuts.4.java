package ValviDex;

import AddForms.Add_InvoiceView;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javafx.scene.control.Button;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;

/**
 * Swaps the content of one StackPane between screens, either on a double click or by moving a
 * styled focus pair between buttons with the arrow keys. Every screen gets the same language_Name
 * and businessId, so changing either field only affects screens opened afterwards.
 */
public class KeyboardShortcuts 
{
     private String language_Name;
    /**
     * Starts as an empty string, and every opened screen receives this value unless it is
     * reassigned first.
     */
    private String businessId="";
    /**
     * Public so that the owner of this class can set the window. Screens that take a stage receive
     * whatever this field holds when they are opened.
     */
    public Stage stage;
    /**
     * Acts only on an exact click count of 2. A single click does nothing, and so does a third
     * click in the same sequence, because its count is 3.
     */
    private void openExpenseCategoryDetailsFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            // The old screen is cleared before the new one is added, which keeps exactly one child
            // in view after each open. If the clear were left out, the screens would stack on top
            // of each other.
            view.getChildren().clear();
            // A new instance is built on every double click, so no state carries over from a
            // screen that was opened earlier.
            ExpenseCategoryDetails expense_Category = new ExpenseCategoryDetails(language_Name,businessId);
            view.getChildren().add(expense_Category.getView());
            // The stage is handed over after the view has been added. Whatever the new screen does
            // with the stage later reads this class's public stage field as it is at that moment.
            expense_Category.stage = stage;
        }
    }
    /**
     * The button variant of this handler is identical to the menu variant. The menu and button
     * pairs below follow the same pattern and have to be edited together.
     */
    private void openExpenseCategoryDetailsFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ExpenseCategoryDetails expense_Category = new ExpenseCategoryDetails(language_Name,businessId);
            view.getChildren().add(expense_Category.getView());
            expense_Category.stage = stage;
        }
    }
     private void openStaffDetailsFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
           StaffDetails staff_Details = new StaffDetails(language_Name,businessId);
            view.getChildren().add(staff_Details.getView());
            staff_Details.stage = stage;
        }
    }
      private void openStaffDetailsFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
           StaffDetails invoice_View = new StaffDetails(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
       private void openCustomerLedgerFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            CustomerLedgerview customer_Ledger = new CustomerLedgerview(language_Name,businessId);
            view.getChildren().add(customer_Ledger.getView());
          customer_Ledger.stage = stage;
        }
    }
               /**
                * This is the single container that every open handler replaces the contents of.
                */
               private StackPane view;
    private void openCustomerLedgerFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            CustomerLedgerview customer_Ledger = new CustomerLedgerview(language_Name,businessId);
            view.getChildren().add(customer_Ledger.getView());
          customer_Ledger.stage = stage;
        }
    }
                /**
                 * This button and btnAlt_A are the pair that every focus-move branch resets to the
                 * #fff style.
                 */
                private Button btnExpensesCategories;
     private void openAddInvoiceFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            Add_InvoiceView invoice_View = new Add_InvoiceView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
      private void openAddInvoiceFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            Add_InvoiceView invoice_View = new Add_InvoiceView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
    private void openExpensesFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ExpensesView expense = new ExpensesView(language_Name,businessId);
            view.getChildren().add(expense.getView());
            expense.stage = stage;
        }
    }
          
    private void openExpensesFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ExpensesView expense = new ExpensesView(language_Name,businessId);
            view.getChildren().add(expense.getView());
            expense.stage = stage;
        }
    }
         private void openSettingFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            SettingView invoice_View = new SettingView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
      private void openSettingFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            SettingView invoice_View = new SettingView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
         private void openUnitsFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ViewUnits invoice_View = new ViewUnits(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
      private void openUnitsFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ViewUnits invoice_View = new ViewUnits(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
      /**
       * The dashboard's stage field is never set here, unlike most of the screens opened by this
       * class.
       */
      private void openDashboardFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            DashboardView invoice_View = new DashboardView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
         
        }
    }
        private void openDashboardFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            DashboardView invoice_View = new DashboardView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            
        }
    }
         private void openStockReturnFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            StockReturn invoice_View = new StockReturn(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage =stage;
        }
    }
          private void openStockReturnFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            StockReturn invoice_View = new StockReturn(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage =stage;
        }
    }
      /**
       * The bank list is added without a stage being assigned.
       */
      private void openBankListFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            Bank_List invoice_View = new Bank_List(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            
        }
    }
          private void openBankListFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            Bank_List invoice_View = new Bank_List(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            
        }
    }
      private void openStockFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            StockView invoice_View = new StockView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
      private void openStockFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            StockView invoice_View = new StockView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
      private void openCategoriesFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ViewCategories invoice_View = new ViewCategories(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
          private void openCategoriesFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ViewCategories invoice_View = new ViewCategories(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
      /**
       * The salesman record screen is added without a stage being assigned.
       */
      private void openSalesManRecordFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ViewSalesManRecord invoice_View = new ViewSalesManRecord(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
       
        }
    }
          private void openSalesManRecordFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ViewSalesManRecord invoice_View = new ViewSalesManRecord(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
       
        }
    }
      private void openTaskFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            TaskView invoice_View = new TaskView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
           invoice_View.stage =stage;
        }
    }
          private void openTaskFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            TaskView invoice_View = new TaskView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage =stage;
        }
    }
       private void openDeleteHistoryFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            // The DeleteHistroy constructor can throw IOException, so the clear sits inside the
            // try block. If construction fails, the IOException is logged at SEVERE, view is left
            // empty, and no screen replaces the one that was cleared.
            try {
                view.getChildren().clear();
                DeleteHistroy invoice_View = new DeleteHistroy(language_Name,businessId);
                view.getChildren().add(invoice_View.getView());
             
            } catch (IOException ex) {
                // The log message is null, so only the exception and its stack trace identify the
                // failure.
                Logger.getLogger(KeyboardShortcuts.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
          private void openDeleteHistoryFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            // Same failure behaviour as the menu variant: the pane is cleared first, so an
            // IOException leaves the view empty.
            try {
                view.getChildren().clear();
                DeleteHistroy invoice_View = new DeleteHistroy(language_Name,businessId);
                view.getChildren().add(invoice_View.getView());
             
            } catch (IOException ex) {
                Logger.getLogger(KeyboardShortcuts.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
        private void openProductViewFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            Product_View invoice_View = new Product_View(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
         invoice_View.stage = stage;
        }
    }
          private void openProductViewFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            Product_View invoice_View = new Product_View(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
      /**
       * The invoice view is added without a stage being assigned.
       */
      private void openInvoiceViewFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            InvoiceView invoice_View = new InvoiceView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            
        }
    }
          private void openInvoiceViewFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            InvoiceView invoice_View = new InvoiceView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            
        }
    }
    /**
     * DOWN styles the cash register pair and focuses btnAlt_C. UP styles the staff pair and
     * focuses btnAlt_Y. LEFT and RIGHT style the stock pair and focus btnAlt_S. In each case focus
     * lands on the Alt button of the pair, not on the detail button the other handlers use.
     */
    private void moveFocusFromAltC(KeyEvent key)
    {
            if(key.getCode()== KeyCode.DOWN)
            {
                // Each button in the pair receiving focus gets the same inline style, so both
                // buttons always look alike. setStyle replaces the whole inline style, so every
                // property has to be repeated here.
                btnCashRegister.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_C.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                // The outgoing pair goes back to the #fff style. Any style set earlier through
                // setStyle is discarded.
                btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                // Focus is requested only after all the styles are set, so the styles are already
                // applied when the focus change happens.
                btnAlt_C.requestFocus();
            }
           else if(key.getCode()== KeyCode.UP)
            {
                btnStaffDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_Y.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnAlt_Y.requestFocus();

            }
            else if(key.getCode()== KeyCode.LEFT ||key.getCode()== KeyCode.RIGHT)
            {
                btnAlt_S.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnStockDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnAlt_S.requestFocus();

            }
    }
    /**
     * The Alt buttons form styled pairs with the detail buttons. C goes with cash register, S with
     * stock, Y with staff, and B with bank. btnAlt_A goes with btnExpensesCategories.
     */
    private Button btnAlt_C;
    private Button btnAlt_S;
    private Button btnStockDetail;
        private Button btnAlt_Y;
    private Button btnAlt_A;
    private Button btnAlt_B;
    /**
     * DOWN focuses btnBankDetail. UP and LEFT/RIGHT focus btnStaffDetail and btnStockDetail, the
     * detail button of each pair rather than its Alt button.
     */
    private void moveFocusFromBankDetail(KeyEvent key)
    {
            if(key.getCode()== KeyCode.DOWN)
            {
                btnBankDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_B.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnBankDetail.requestFocus();
            }
           else if(key.getCode()== KeyCode.UP)
            {
                btnStaffDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_Y.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnStaffDetail.requestFocus();

            }
            else if(key.getCode()== KeyCode.LEFT ||key.getCode()== KeyCode.RIGHT)
            {
                // LEFT and RIGHT both lead to the stock pair, so horizontal movement has only one
                // target.
                btnAlt_S.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnStockDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnStockDetail.requestFocus();

            }
    }
    private Button btnBankDetail;
    private Button btnCashRegister;
    /**
     * The branches and focus targets are the same as in moveFocusFromAltC, so a change to one of
     * these two handlers has to be made in the other as well to keep them in step.
     */
    private void moveFocusFromAltCAgain(KeyEvent key)
    {
            if(key.getCode()== KeyCode.DOWN)
            {
                 btnCashRegister.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_C.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnAlt_C.requestFocus();
            }
           else if(key.getCode()== KeyCode.UP)
            {
                btnStaffDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_Y.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnAlt_Y.requestFocus();

            }
            else if(key.getCode()== KeyCode.LEFT ||key.getCode()== KeyCode.RIGHT)
            {
                btnAlt_S.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnStockDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnAlt_S.requestFocus();

            }
    }
        /**
         * The arrow-key handler for the cash register button. DOWN keeps focus on btnCashRegister,
         * UP moves it to btnStaffDetail, and LEFT or RIGHT move it to btnStockDetail. Every branch
         * also resets btnExpensesCategories and btnAlt_A to the #fff style, so that pair never
         * stays highlighted after a move. Any other key changes no style and leaves focus where it
         * is.
         */
        private void moveFocusFromCashRegister(KeyEvent key)
    {
            if(key.getCode()== KeyCode.DOWN)
            {
                btnCashRegister.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_C.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnCashRegister.requestFocus();
            }
           else if(key.getCode()== KeyCode.UP)
            {
                btnStaffDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_Y.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnStaffDetail.requestFocus();

            }
            else if(key.getCode()== KeyCode.LEFT ||key.getCode()== KeyCode.RIGHT)
            {
                btnAlt_S.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnStockDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnStockDetail.requestFocus();

            }
    }
    private Button btnStaffDetail;
}
