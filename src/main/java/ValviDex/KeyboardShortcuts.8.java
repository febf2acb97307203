package ValviDex;
import javafx.scene.control.Button;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

/**
 * Each menu entry is drawn as two buttons, a wide one and its Alt_ shortcut button, and every
 * handler below restyles both halves together so that the pair always shows the same colour.
 */
public class KeyboardShortcuts {

    /**
     * These buttons are never assigned in this class, so every handler requires all of them to be
     * set before a key event arrives, or the first setStyle call throws a NullPointerException.
     */
    private Button btnAlt_i, btnAlt_P, btnAlt_H, btnAlt_T, btnAlt_R, btnAlt_O,btnInvoiceDetail,btnProductDetail,btnDeleteHistory,btnTaskDetail,btnSalesMan,
            btnProductCategories,btnAlt_G, btnAlt_X, btnAlt_N, btnAlt_Q, btnGeneralSetting,btnExpensesDetail,btnNewInvoice,btnAccountsPayable;

    // Arrow-key navigation: highlight the target menu entry, reset the current one, and move focus.
    private void onMenuKey1(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            // The highlight style differs from the reset style only in background colour (#d8f7fe
            // against #fff), so border, text colour, font and size stay the same as focus moves.
            btnProductCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            // Only the SalesMan/Alt_R pair is reset, so this handler assumes that pair is the one
            // currently highlighted; any other highlighted pair keeps its colour.
            btnSalesMan.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            // Focus goes to the wide button here, unlike onMenuKey2, which moves to the same entry
            // but focuses its Alt_ half.
            btnProductCategories.requestFocus();
        } else if (event.getCode() == KeyCode.UP) {
            btnTaskDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_T.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnSalesMan.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnTaskDetail.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnAccountsPayable.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Q.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnSalesMan.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAccountsPayable.requestFocus();
        }
    }

    /**
     * Handles keys for the TaskDetail/Alt_T entry and focuses the Alt_ half of each target. DOWN
     * goes to SalesMan/Alt_R, UP goes to DeleteHistory/Alt_H, and LEFT or RIGHT goes to
     * NewInvoice/Alt_N.
     */
    private void onMenuKey2(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnSalesMan.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            // TaskDetail/Alt_T is the pair cleared in every branch, which keeps only one entry
            // tinted when this pair was the current one.
            btnTaskDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_T.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.requestFocus();
        } else if (event.getCode() == KeyCode.UP) {
            btnDeleteHistory.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_H.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnTaskDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_T.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_H.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnNewInvoice.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnTaskDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_T.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.requestFocus();
        }
    }

    /**
     * Same targets and resets as onMenuKey2, but focus lands on the wide button of each target
     * instead of its Alt_ button. The two handlers keep the same colours whichever half of the
     * entry holds focus.
     */
    private void onMenuKey3(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnSalesMan.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnTaskDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_T.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnSalesMan.requestFocus();
        } else if (event.getCode() == KeyCode.UP) {
            btnDeleteHistory.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_H.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnTaskDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_T.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnDeleteHistory.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnNewInvoice.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnTaskDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_T.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnNewInvoice.requestFocus();
        }
    }

    /**
     * Handles keys for the DeleteHistory/Alt_H entry and focuses the Alt_ half. DOWN goes to
     * TaskDetail, UP goes to ProductDetail, and LEFT or RIGHT goes to ExpensesDetail.
     */
    private void onMenuKey4(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnTaskDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_T.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            // The styles are reset after the target is tinted, and both calls finish before
            // requestFocus, so the old and new entries never show the same colour once focus
            // moves.
            btnDeleteHistory.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_H.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_T.requestFocus();
        } else if (event.getCode() == KeyCode.UP) {
            btnProductDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_P.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnDeleteHistory.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_H.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_P.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnExpensesDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_X.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnDeleteHistory.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_H.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_X.requestFocus();
        }
    }

    /**
     * Same navigation as onMenuKey4, but it focuses the wide button of the target. Keep the
     * highlight and reset lines of the two handlers in step when the menu layout changes.
     */
    private void onMenuKey5(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnTaskDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_T.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnDeleteHistory.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_H.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnTaskDetail.requestFocus();
        } else if (event.getCode() == KeyCode.UP) {
            btnProductDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_P.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnDeleteHistory.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_H.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductDetail.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnExpensesDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_X.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnDeleteHistory.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_H.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnExpensesDetail.requestFocus();
        }
    }

    /**
     * Handles keys for the ProductDetail/Alt_P entry and focuses the Alt_ half where the other
     * handlers do. DOWN goes to DeleteHistory, UP goes to InvoiceDetail, and LEFT or RIGHT goes to
     * GeneralSetting.
     */
    private void onMenuKey6(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnDeleteHistory.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_H.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_P.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_H.requestFocus();
        } else if (event.getCode() == KeyCode.UP) {
            // In this pair the Alt_i button is styled before the wide button, the reverse of the
            // other branches; the order has no effect because both calls run before focus moves.
            btnAlt_i.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnInvoiceDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_P.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            // UP lands on the wide InvoiceDetail button even in this Alt_-focusing handler, so
            // focus can end on either half of an entry depending on the path taken.
            btnInvoiceDetail.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnGeneralSetting.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_G.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_P.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_G.requestFocus();
        }
    }

    /**
     * Mirror of onMenuKey6 that focuses the wide button of the DeleteHistory and GeneralSetting
     * targets. The UP branch gives the same result as onMenuKey6, because both focus
     * btnInvoiceDetail.
     */
    private void onMenuKey7(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnDeleteHistory.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_H.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_P.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnDeleteHistory.requestFocus();
        } else if (event.getCode() == KeyCode.UP) {
            btnAlt_i.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnInvoiceDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_P.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnInvoiceDetail.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnGeneralSetting.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_G.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_P.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnGeneralSetting.requestFocus();
        }
    }
}
