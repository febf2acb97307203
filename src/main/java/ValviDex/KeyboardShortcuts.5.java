package ValviDex;
import javafx.scene.control.Button;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

// Key handlers that move the highlighted shortcut button with the arrow keys.
public class KeyboardShortcuts {
    private Button btnAlt_H;
    private Button btnAlt_T;
    private Button btnAlt_R;
    private Button btnAlt_O;
    private Button btnDeleteHistory;
    private Button btnTaskDetail;
    private Button btnSalesMan;
    private Button btnProductCategories;
    private Button btnAlt_G;
    private Button btnAlt_X;
    private Button btnAlt_N;
    private Button btnAlt_Q;
    private Button btnAlt_Y;
    private Button btnAlt_A;
    private Button btnGeneralSetting ;
    private Button btnExpensesDetail ;
    private Button btnNewInvoice ;
    private Button btnAccountsPayable ;
    private Button btnStaffDetail ;
    private Button btnExpensesCategories ;

    /**
     * Handler for the Alt button of the StaffDetail/Y pair. Focus stays on Alt buttons, so the
     * next key press reaches the Alt-button handler of the target pair. Keys other than the four
     * arrows fall through every branch and change nothing.
     */
    private void keyNavigationAltY(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            // The highlighted look is background #d8f7fe and the plain look is #fff. The border,
            // text colour, font and 18px size are the same in both, so only the background tells
            // the rows apart. If the style string is edited here, it must be edited in every copy
            // or rows will differ in size or font.
            btnExpensesCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_A.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStaffDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Y.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            // Focus is requested after the restyling, so when the next key arrives the highlight
            // already matches the focused button.
            btnAlt_A.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {

            btnNewInvoice.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAccountsPayable.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Q.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnAlt_O.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStaffDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Y.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.requestFocus();
        }
    }

    /**
     * Same moves as keyNavigationAltY, except that focus lands on the named button of the target
     * pair instead of its Alt button. This keeps navigation that starts on a named button on named
     * buttons.
     */
    private void keyNavigationStaffDetail(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnExpensesCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_A.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStaffDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Y.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnExpensesCategories.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {

            btnNewInvoice.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAccountsPayable.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Q.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnNewInvoice.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnAlt_O.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStaffDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Y.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductCategories.requestFocus();
        }
    }

    /**
     * Handler for the Alt button of the AccountsPayable/Q pair. DOWN goes to StaffDetail/Y, UP
     * goes to NewInvoice/N, and LEFT or RIGHT crosses to SalesMan/R.
     */
    private void keyNavigationAltQ(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnStaffDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Y.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            // The pair being left is reset to #fff in every branch, so only one row stays
            // highlighted after the move.
            btnAccountsPayable.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Q.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStaffDetail.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {

            btnNewInvoice.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAccountsPayable.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Q.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnSalesMan.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAccountsPayable.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Q.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.requestFocus();
        }
    }

    /**
     * Mirrors keyNavigationAltQ but keeps focus on named buttons: StaffDetail, NewInvoice or
     * SalesMan.
     */
    private void keyNavigationAccountsPayable(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnStaffDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Y.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAccountsPayable.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Q.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStaffDetail.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {

            btnNewInvoice.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAccountsPayable.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Q.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnNewInvoice.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnSalesMan.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAccountsPayable.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Q.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnSalesMan.requestFocus();
        }

    }

    /**
     * Handler for the Alt button of the NewInvoice/N pair. DOWN goes to AccountsPayable/Q, UP goes
     * to ExpensesDetail/X, and LEFT or RIGHT crosses to TaskDetail/T.
     */
    private void keyNavigationAltN(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnAccountsPayable.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Q.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnNewInvoice.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Q.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {

            btnExpensesDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_X.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnNewInvoice.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_X.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnTaskDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_T.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnNewInvoice.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_T.requestFocus();
        }
    }

    /**
     * Mirrors keyNavigationAltN but moves focus to the named button of the target pair.
     */
    private void keyNavigationNewInvoice(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnAccountsPayable.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Q.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnNewInvoice.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAccountsPayable.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {

            btnExpensesDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_X.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnNewInvoice.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnExpensesDetail.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnTaskDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_T.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnNewInvoice.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnTaskDetail.requestFocus();
        }
    }

    /**
     * Handler for the Alt button of the ExpensesDetail/X pair. UP leaves this column for
     * GeneralSetting/G, and LEFT or RIGHT crosses to DeleteHistory/H.
     */
    private void keyNavigationAltX(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnNewInvoice.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnExpensesDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_X.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {

            // Moving to the G pair highlights it here, and the X pair is reset just below. A later
            // handler for G has to clear G in the same way, or two rows stay highlighted.
            btnGeneralSetting.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_G.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnExpensesDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_X.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_G.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnDeleteHistory.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_H.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnExpensesDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_X.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_H.requestFocus();
        }
    }

}
