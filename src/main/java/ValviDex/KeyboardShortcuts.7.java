package ValviDex;
import javafx.scene.control.Button;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

/**
 * Moves a two-colour highlight between pairs of buttons in response to arrow keys. Each pair is a
 * named button and its matching Alt-letter button, and both are always styled together. Every
 * branch sets the destination pair to the tinted background, sets one other pair back to white,
 * and then moves keyboard focus. No state is kept here, so which pair gets reset is fixed per
 * branch, not taken from what was highlighted before.
 */
public class KeyboardShortcuts {

    //region Declarations
    private Button btnAlt_M;
    /**
     * The Alt-letter buttons are paired with the named buttons below. M goes with StockReturn, L
     * with BankList, S with StockDetail, O with ProductCategories, R with SalesMan, Y with
     * StaffDetail, A with ExpensesCategories, C with CashRegister, T with TaskDetail and Q with
     * AccountsPayable.
     */
    private Button btnAlt_L;
    private Button btnAlt_S;
    private Button btnAlt_O;
    private Button btnAlt_T;
    private Button btnAlt_R;
    private Button btnAlt_Q;
    private Button btnAlt_Y;
    private Button btnAlt_A;
    private Button btnAlt_C;

    /**
     * Named buttons whose style and focus are changed together with their Alt-letter partner.
     */
    private Button btnCashRegister;
    private Button btnBankList;
    private Button btnStockReturn;

    private Button btnExpensesCategories;
    private Button btnStockDetail;

    private Button btnProductCategories;
    private Button btnStaffDetail;

    private Button btnTaskDetail;
    private Button btnAccountsPayable;
    private Button btnSalesMan;
    //endregion

    //region Alt  M Shortcuts
    private void navigateToAltM(KeyEvent event) {

        // Any key other than the four arrows falls through every branch, so styles and focus stay
        // as they were.
        if (event.getCode() == KeyCode.DOWN) {

            // The two style strings differ only in background colour. The tinted one marks the
            // active pair and the white one marks an inactive pair. Border, text colour, font
            // family and 18px size are repeated in both because setStyle replaces the whole inline
            // style. Leaving them out of one string would drop them from that button.
            btnStockReturn.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_M.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnBankList.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_L.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            // Styles are set before focus moves, so the pair looks highlighted by the time it
            // takes focus. This handler gives focus to the Alt-letter button.
            // navigateToStockReturn gives it to the named button of the same pair.
            btnAlt_M.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {

            // UP moves the highlight to the StockDetail / Alt S pair and resets the BankList / Alt
            // L pair.
            btnStockDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnBankList.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_L.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.requestFocus();

        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {

            // LEFT and RIGHT are handled the same way. Both move to the ExpensesCategories / Alt A
            // pair.
            btnExpensesCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_A.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_L.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnBankList.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_A.requestFocus();

        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {

            // unreachable: same condition as the branch above
            btnCashRegister.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_C.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_L.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnBankList.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_C.requestFocus();

        }
    }

    /**
     * Same targets and resets as navigateToAltM for DOWN and UP, except that focus lands on the
     * named button rather than its Alt-letter partner. LEFT and RIGHT go to the CashRegister / Alt
     * C pair here, not to the Alt A pair.
     */
    private void navigateToStockReturn(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {

            btnStockReturn.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_M.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnBankList.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_L.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStockReturn.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {


            btnStockDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnBankList.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_L.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStockDetail.requestFocus();


        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {

            // LEFT and RIGHT both move to the CashRegister / Alt C pair and reset the BankList /
            // Alt L pair.
            btnCashRegister.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_C.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_L.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnBankList.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnCashRegister.requestFocus();

        }
    }
    //endregion

    //region Alt  L Shortcuts
    private void navigateToAltL(KeyEvent event) {

        // Every branch of this handler resets the StockDetail / Alt S pair to white, whichever
        // pair it highlights.
        if (event.getCode() == KeyCode.DOWN) {

            // DOWN re-highlights the BankList / Alt L pair itself.
            btnBankList.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_L.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStockDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_L.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {

            // UP moves to the ProductCategories / Alt O pair.
            btnProductCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStockDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.requestFocus();

        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {

            // LEFT and RIGHT move to the ExpensesCategories / Alt A pair.
            btnExpensesCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_A.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStockDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_A.requestFocus();

        }
    }

    /**
     * Mirrors navigateToAltL for highlight and reset, but focus goes to the named button of each
     * pair instead of the Alt-letter button.
     */
    private void navigateToBankList(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {

            btnBankList.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_L.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStockDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

            btnBankList.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {

            btnProductCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStockDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

            btnProductCategories.requestFocus();

        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {

            btnExpensesCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_A.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStockDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnExpensesCategories.requestFocus();

        }
    }
    //endregion

    //region Alt  S Shortcuts
    private void navigateToAltS(KeyEvent event) {
        // Every branch of this handler resets the ProductCategories / Alt O pair to white.
        if (event.getCode() == KeyCode.DOWN) {

            btnStockDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {

            // UP moves to the SalesMan / Alt R pair.
            btnSalesMan.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.requestFocus();

        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {

            // LEFT and RIGHT move to the StaffDetail / Alt Y pair.
            btnStaffDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Y.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Y.requestFocus();


        }
    }

    /**
     * Mirrors navigateToAltS for highlight and reset, with focus on the named button of each pair.
     */
    private void navigateToStockDetail(KeyEvent event) {

        if (event.getCode() == KeyCode.DOWN) {

            btnStockDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStockDetail.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {

            btnSalesMan.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnSalesMan.requestFocus();

        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {

            btnStaffDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Y.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStaffDetail.requestFocus();


        }
    }
    //endregion

    //region Alt  O Shortcuts
    private void navigateToAltO(KeyEvent event) {

        // Every branch of this handler resets the SalesMan / Alt R pair to white.
        if (event.getCode() == KeyCode.DOWN) {

            btnProductCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnSalesMan.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {

            // UP moves to the TaskDetail / Alt T pair.
            btnTaskDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_T.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnSalesMan.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_T.requestFocus();

        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {

            // LEFT and RIGHT move to the AccountsPayable / Alt Q pair.
            btnAccountsPayable.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Q.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnSalesMan.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Q.requestFocus();

        }
    }
    //endregion

}
