package ValviDex;
import javafx.scene.control.Button;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

// Key handlers that move the highlighted button up, down, left or right across the menu buttons
// and give focus to the new one.
public class KeyboardShortcuts {
    private Button btnAlt_i;
    private Button btnAlt_P;
    private Button btnAlt_H;
    private Button btnAlt_L;
    private Button btnAlt_M;
    private Button btnAlt_W;
    private Button btnInvoiceDetail;
    private Button btnProductDetail;
    private Button btnDeleteHistory;
    private Button btnBankList;
    private Button btnStockReturn;
    private Button btnDashBoard;
    private Button btnAlt_U;
    private Button btnAlt_G;
    private Button btnAlt_X;
    private Button btnAlt_N;
    private Button btnProductUOM;
    private Button btnGeneralSetting;
    private Button btnExpensesDetail;
    private Button btnNewInvoice;

    /**
     * Handler for keys on the expenses detail button. Each move restyles four buttons: the target
     * button and its Alt_ partner get the highlight background, and this button and its partner go
     * back to white. Only after that does focus move. Keys other than the four arrows are ignored
     * and leave styles and focus unchanged.
     */
    private void moveFocusFromExpensesDetail(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            // setStyle replaces the whole inline style, so every string repeats the border, text
            // colour, font family and size. Only the background differs, #d8f7fe for the
            // highlighted pair and #fff for the cleared pair. If one of these strings is edited,
            // the matching strings in every other branch must change too, or the buttons will look
            // different depending on which key reached them.
            btnNewInvoice.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnExpensesDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_X.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            // DOWN from expenses detail goes to new invoice, the end of the vertical chain handled
            // here. New invoice has no handler in this class.
            btnNewInvoice.requestFocus();
        } else if (event.getCode() == KeyCode.UP) {
            btnGeneralSetting.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_G.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnExpensesDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_X.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnGeneralSetting.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnDeleteHistory.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_H.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnExpensesDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_X.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnDeleteHistory.requestFocus();
        }
    }

    /**
     * This mirrors moveFocusFromGeneralSetting, but focus lands on the Alt_ button of the target
     * pair (btnAlt_X, btnAlt_U, btnAlt_P). This keeps the focus in the Alt_ column when the key
     * came from an Alt_ button. The styling is the same in both handlers, because both members of
     * a pair are always restyled together.
     */
    private void moveFocusFromAltG(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnExpensesDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_X.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnGeneralSetting.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_G.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_X.requestFocus();
        } else if (event.getCode() == KeyCode.UP) {
            btnProductUOM.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_U.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnGeneralSetting.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_G.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_U.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnProductDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_P.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnGeneralSetting.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_G.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_P.requestFocus();
        }
    }

    /**
     * DOWN goes to expenses detail, UP to product UOM, and LEFT or RIGHT to product detail. Here
     * focus goes to the plain button of each target pair.
     */
    private void moveFocusFromGeneralSetting(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnExpensesDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_X.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnGeneralSetting.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_G.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnExpensesDetail.requestFocus();
        } else if (event.getCode() == KeyCode.UP) {
            btnProductUOM.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_U.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnGeneralSetting.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_G.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductUOM.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnProductDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_P.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnGeneralSetting.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_G.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductDetail.requestFocus();
        }
    }

    /**
     * This is the Alt_ twin of moveFocusFromProductUOM. The same pairs are highlighted, but focus
     * goes to btnAlt_G, btnAlt_W or btnAlt_i.
     */
    private void moveFocusFromAltU(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnGeneralSetting.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_G.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductUOM.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_U.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_G.requestFocus();
        } else if (event.getCode() == KeyCode.UP) {
            btnDashBoard.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_W.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductUOM.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_U.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_W.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnInvoiceDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_i.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductUOM.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_U.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_i.requestFocus();
        }
    }

    /**
     * DOWN goes to general setting, UP to dashboard, and LEFT or RIGHT to invoice detail.
     */
    private void moveFocusFromProductUOM(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnGeneralSetting.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_G.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductUOM.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_U.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnGeneralSetting.requestFocus();
        } else if (event.getCode() == KeyCode.UP) {
            btnDashBoard.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_W.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductUOM.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_U.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnDashBoard.requestFocus();
        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {
            btnInvoiceDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_i.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductUOM.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_U.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnInvoiceDetail.requestFocus();
        }
    }

    /**
     * There is no LEFT or RIGHT branch here or in the dashboard, stock return and Alt_M handlers,
     * so sideways arrows do nothing on these pairs. Adding one needs the same four setStyle calls
     * and one requestFocus as the other branches.
     */
    private void moveFocusFromAltW(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnProductUOM.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_U.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnDashBoard.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_W.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_U.requestFocus();
        } else if (event.getCode() == KeyCode.UP) {
            btnStockReturn.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_M.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnDashBoard.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_W.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_M.requestFocus();
        }
    }

    /**
     * DOWN goes to product UOM and UP to stock return. Sideways keys are not handled.
     */
    private void moveFocusFromDashBoard(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnProductUOM.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_U.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnDashBoard.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_W.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductUOM.requestFocus();
        } else if (event.getCode() == KeyCode.UP) {
            btnStockReturn.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_M.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnDashBoard.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_W.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStockReturn.requestFocus();
        }
    }

    /**
     * This is the Alt_ twin of moveFocusFromStockReturn. UP reaches the bank list pair through
     * btnAlt_L.
     */
    private void moveFocusFromAltM(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnDashBoard.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_W.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStockReturn.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_M.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_W.requestFocus();
        } else if (event.getCode() == KeyCode.UP) {
            btnBankList.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_L.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStockReturn.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_M.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_L.requestFocus();
        }
    }

    /**
     * Going upward, the vertical chain here runs new invoice, expenses detail, general setting,
     * product UOM, dashboard, stock return, bank list. UP from stock return reaches bank list,
     * which has no handler in this class. Further UP presses depend on whatever handles bank list.
     */
    private void moveFocusFromStockReturn(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnDashBoard.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_W.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStockReturn.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_M.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnDashBoard.requestFocus();
        } else if (event.getCode() == KeyCode.UP) {
            btnBankList.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_L.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStockReturn.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_M.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            // Focus moves last, after both pairs are restyled, so the newly focused button already
            // shows the highlight.
            btnBankList.requestFocus();
        }
    }
}
