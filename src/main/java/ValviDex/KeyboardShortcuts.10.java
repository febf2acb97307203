package ValviDex;
import javafx.scene.control.Button;
import javafx.scene.input.MouseEvent;

/**
 * Shortcut panel. This class keeps hover CSS styling of individual shortcut buttons.
 */
public class KeyboardShortcuts {
    private Button btnAlt_i;
    private Button btnAlt_P;
    private Button btnAlt_H;
    private Button btnAlt_T;
    private Button btnAlt_R;
    private Button btnAlt_O;
    private Button btnAlt_S;
    private Button btnAlt_L;
    private Button btnAlt_M;
    private Button btnAlt_W;
    private Button btnInvoiceDetail;
    private Button btnProductDetail;
    private Button btnDeleteHistory;
    private Button btnTaskDetail;
    private Button btnSalesMan;
    private Button btnProductCategories;
    private Button btnStockDetail;
    private Button btnBankList;
    private Button btnStockReturn;
    private Button btnDashBoard;
    private Button btnAlt_U;
    private Button btnAlt_G;
    private Button btnProductUOM;
    private Button btnGeneralSetting;

    /** Hover styling for the "General Setting" shortcut button. */
    private void _lambda$set_Button_hover$44(MouseEvent event) {
        // Both buttons get the same string so the pair reads as one highlighted row. If only one
        // were restyled, the two would show different backgrounds until the next mouse event.
        btnGeneralSetting.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        // btnAlt_G is the partner of btnGeneralSetting here. Every handler in this class styles
        // one named button together with one btnAlt_ button, and the pairings must stay matched.
        btnAlt_G.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Product UOM" shortcut button. */
    private void _lambda$set_Button_hover$43(MouseEvent event) {
        // setStyle replaces the node's whole inline style rather than merging with it. That is why
        // border, text fill, font family and font size are restated even though only the
        // background changes between states.
        btnProductUOM.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        // This string must stay identical to the one above. Otherwise the shortcut label and its
        // description drift apart in font or border while hovered.
        btnAlt_U.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Product UOM" shortcut button. */
    private void _lambda$set_Button_hover$42(MouseEvent event) {
        // The background goes back to #fff while the border and font settings stay the same as in
        // the hover string. This keeps the button size steady when the mouse leaves, with only the
        // fill changing.
        btnProductUOM.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        // The rest string is copied character for character into every un-hover handler. A change
        // to the resting look must be made in each of them.
        btnAlt_U.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Product UOM" shortcut button. */
    private void _lambda$set_Button_hover$41(MouseEvent event) {
        // This body is identical to the handler above. Whichever of the two is attached, leaving
        // the button gives the same result.
        btnProductUOM.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_U.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Product UOM" shortcut button. */
    private void _lambda$set_Button_hover$40(MouseEvent event) {
        // This body matches the other Product UOM hover handler, so both restore the same
        // highlighted look.
        btnProductUOM.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_U.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Dash Board" shortcut button. */
    private void _lambda$set_Button_hover$39(MouseEvent event) {
        // btnDashBoard is paired with btnAlt_W, not a letter drawn from its own name. Keep that
        // pairing if either button is renamed or moved.
        btnDashBoard.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_W.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Dash Board" shortcut button. */
    private void _lambda$set_Button_hover$38(MouseEvent event) {
        // These un-hover handlers only reset to fixed values and never read the current style.
        // Calling them any number of times, or in any order, ends in the same state.
        btnDashBoard.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_W.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Dash Board" shortcut button. */
    private void _lambda$set_Button_hover$37(MouseEvent event) {
        btnDashBoard.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_W.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Dash Board" shortcut button. */
    private void _lambda$set_Button_hover$36(MouseEvent event) {
        // The hover colour #d8f7fe is written inline in every hover handler. A new highlight
        // colour must be replaced in each of them.
        btnDashBoard.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_W.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Stock Return" shortcut button. */
    private void _lambda$set_Button_hover$35(MouseEvent event) {
        // btnStockReturn is paired with btnAlt_M. The two buttons are always changed together.
        btnStockReturn.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_M.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Stock Return" shortcut button. */
    private void _lambda$set_Button_hover$34(MouseEvent event) {
        // The resting style is reapplied unconditionally. A style set on these buttons elsewhere
        // is overwritten the first time the mouse leaves.
        btnStockReturn.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_M.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Stock Return" shortcut button. */
    private void _lambda$set_Button_hover$33(MouseEvent event) {
        btnStockReturn.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_M.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Stock Return" shortcut button. */
    private void _lambda$set_Button_hover$32(MouseEvent event) {
        // This is the same string as the other Stock Return hover handler, so either one gives the
        // same highlight.
        btnStockReturn.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_M.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Bank List" shortcut button. */
    private void _lambda$set_Button_hover$31(MouseEvent event) {
        // btnBankList is paired with btnAlt_L. Both get the hover string together.
        btnBankList.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_L.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Bank List" shortcut button. */
    private void _lambda$set_Button_hover$30(MouseEvent event) {
        // The full style is restated because setStyle discards the previous inline properties.
        btnBankList.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_L.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Bank List" shortcut button. */
    private void _lambda$set_Button_hover$29(MouseEvent event) {
        btnBankList.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_L.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Bank List" shortcut button. */
    private void _lambda$set_Button_hover$28(MouseEvent event) {
        btnBankList.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_L.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Stock Detail" shortcut button. */
    private void _lambda$set_Button_hover$27(MouseEvent event) {
        // btnStockDetail is paired with btnAlt_S, and the pair is always restyled together.
        btnStockDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_S.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Stock Detail" shortcut button. */
    private void _lambda$set_Button_hover$26(MouseEvent event) {
        // Leaving the button returns both partners to the #fff resting background.
        btnStockDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_S.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Stock Detail" shortcut button. */
    private void _lambda$set_Button_hover$25(MouseEvent event) {
        btnStockDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_S.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Stock Detail" shortcut button. */
    private void _lambda$set_Button_hover$24(MouseEvent event) {
        btnStockDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_S.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Product Categories" shortcut button. */
    private void _lambda$set_Button_hover$23(MouseEvent event) {
        // btnProductCategories is paired with btnAlt_O. This handler resets both of them to the
        // resting style.
        btnProductCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_O.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Product Categories" shortcut button. */
    private void _lambda$set_Button_hover$22(MouseEvent event) {
        btnProductCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_O.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Product Categories" shortcut button. */
    private void _lambda$set_Button_hover$21(MouseEvent event) {
        // Like every hover handler here, this sets the fixed hover string on both buttons of the
        // pair.
        btnProductCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_O.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Product Categories" shortcut button. */
    private void _lambda$set_Button_hover$20(MouseEvent event) {
        btnProductCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_O.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Salesman" shortcut button. */
    private void _lambda$set_Button_hover$19(MouseEvent event) {
        // btnSalesMan is paired with btnAlt_R. This handler resets both of them to the resting
        // style.
        btnSalesMan.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_R.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Salesman" shortcut button. */
    private void _lambda$set_Button_hover$18(MouseEvent event) {
        btnSalesMan.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_R.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Salesman" shortcut button. */
    private void _lambda$set_Button_hover$17(MouseEvent event) {
        // Both buttons of the Salesman pair get the hover string together.
        btnSalesMan.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_R.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Salesman" shortcut button. */
    private void _lambda$set_Button_hover$16(MouseEvent event) {
        btnSalesMan.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_R.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Task Detail" shortcut button. */
    private void _lambda$set_Button_hover$15(MouseEvent event) {
        // btnTaskDetail is paired with btnAlt_T. This handler resets both of them to the resting
        // style.
        btnTaskDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_T.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Task Detail" shortcut button. */
    private void _lambda$set_Button_hover$14(MouseEvent event) {
        btnTaskDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_T.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Task Detail" shortcut button. */
    private void _lambda$set_Button_hover$13(MouseEvent event) {
        // Both buttons of the Task Detail pair get the hover string together.
        btnTaskDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_T.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Task Detail" shortcut button. */
    private void _lambda$set_Button_hover$12(MouseEvent event) {
        btnTaskDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_T.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Delete History" shortcut button. */
    private void _lambda$set_Button_hover$11(MouseEvent event) {
        // btnDeleteHistory is paired with btnAlt_H. This handler resets both of them to the
        // resting style.
        btnDeleteHistory.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_H.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Delete History" shortcut button. */
    private void _lambda$set_Button_hover$10(MouseEvent event) {
        btnDeleteHistory.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_H.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Delete History" shortcut button. */
    private void _lambda$set_Button_hover$9(MouseEvent event) {
        // Both buttons of the Delete History pair get the hover string together.
        btnDeleteHistory.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_H.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Delete History" shortcut button. */
    private void _lambda$set_Button_hover$8(MouseEvent event) {
        btnDeleteHistory.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_H.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Product Detail" shortcut button. */
    private void _lambda$set_Button_hover$7(MouseEvent event) {
        // btnProductDetail is paired with btnAlt_P. This handler resets both of them to the
        // resting style.
        btnProductDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_P.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Product Detail" shortcut button. */
    private void _lambda$set_Button_hover$6(MouseEvent event) {
        btnProductDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_P.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Product Detail" shortcut button. */
    private void _lambda$set_Button_hover$5(MouseEvent event) {
        // Both buttons of the Product Detail pair get the hover string together.
        btnProductDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_P.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Product Detail" shortcut button. */
    private void _lambda$set_Button_hover$4(MouseEvent event) {
        btnProductDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_P.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Invoice Detail" shortcut button. */
    private void _lambda$set_Button_hover$3(MouseEvent event) {
        // btnInvoiceDetail is paired with btnAlt_i, spelled with a lowercase i. This handler
        // resets both of them to the resting style.
        btnInvoiceDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_i.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Invoice Detail" shortcut button. */
    private void _lambda$set_Button_hover$2(MouseEvent event) {
        btnInvoiceDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_i.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Invoice Detail" shortcut button. */
    private void _lambda$set_Button_hover$1(MouseEvent event) {
        // Both buttons of the Invoice Detail pair get the hover string together.
        btnInvoiceDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_i.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Invoice Detail" shortcut button. */
    private void _lambda$set_Button_hover$0(MouseEvent event) {
        // The event argument is never read. The handler does the same thing wherever on the button
        // the mouse entered.
        btnInvoiceDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_i.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

}
