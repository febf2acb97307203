package ValviDex;
import javafx.scene.control.Button;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;

/**
 * Panel of paired buttons, one Alt-letter button and one named button per form. Double-clicking
 * either button of a pair swaps the matching form into the shared view.
 */
public class KeyboardShortcuts {

    private StackPane view;
    private Button btnAlt_i, btnAlt_P, btnAlt_H, btnAlt_T, btnAlt_R, btnAlt_O, btnAlt_S, btnAlt_L, btnAlt_M, btnAlt_W;
    private Button btnInvoiceDetail, btnProductDetail, btnDeleteHistory, btnTaskDetail, btnSalesMan, btnProductCategories,
            btnStockDetail, btnBankList, btnStockReturn, btnDashBoard;
    private Button btnAlt_U, btnAlt_G, btnAlt_X,btnAlt_N,btnAlt_Q,btnAlt_Y,btnAlt_A,btnAlt_C,btnAlt_B;
    private Button btnProductUOM, btnGeneralSetting, btnExpensesDetail,btnNewInvoice,btnAccountsPayable,btnStaffDetail,btnExpensesCategories,btnCashRegister,btnBankDetail;

    /**
     * Passed unchanged to every form this class opens.
     */
    private String language_Name;
    /**
     * Starts empty and is passed as-is to each opened form, so forms opened before it is set
     * receive the empty value.
     */
    private String businessId = "";

    /**
     * Read at click time, not when the handlers are registered. It must be assigned before the
     * first double-click, or the opened form receives null.
     */
    public Stage stage;

    /**
     * Each Alt button and its named button get both an entered and an exited handler. When adding
     * a form, wire all four handlers so hover behaves the same on either button of the pair.
     */
    private void set_Button_hover(){
        btnAlt_i.setOnMouseEntered(event -> _lambda$set_Button_hover$0(event));
        btnInvoiceDetail.setOnMouseEntered(event -> _lambda$set_Button_hover$1(event));
        btnInvoiceDetail.setOnMouseExited(event -> _lambda$set_Button_hover$2(event));
        btnAlt_i.setOnMouseExited(event -> _lambda$set_Button_hover$3(event));

        btnAlt_P.setOnMouseEntered(event -> _lambda$set_Button_hover$4(event));
        btnProductDetail.setOnMouseEntered(event -> _lambda$set_Button_hover$5(event));
        btnProductDetail.setOnMouseExited(event -> _lambda$set_Button_hover$6(event));
        btnAlt_P.setOnMouseExited(event -> _lambda$set_Button_hover$7(event));

        btnAlt_H.setOnMouseEntered(event -> _lambda$set_Button_hover$8(event));
        btnDeleteHistory.setOnMouseEntered(event -> _lambda$set_Button_hover$9(event));
        btnDeleteHistory.setOnMouseExited(event -> _lambda$set_Button_hover$10(event));
        btnAlt_H.setOnMouseExited(event -> _lambda$set_Button_hover$11(event));

        btnAlt_T.setOnMouseEntered(event -> _lambda$set_Button_hover$12(event));
        btnTaskDetail.setOnMouseEntered(event -> _lambda$set_Button_hover$13(event));
        btnTaskDetail.setOnMouseExited(event -> _lambda$set_Button_hover$14(event));
        btnAlt_T.setOnMouseExited(event -> _lambda$set_Button_hover$15(event));

        btnAlt_R.setOnMouseEntered(event -> _lambda$set_Button_hover$16(event));
        btnSalesMan.setOnMouseEntered(event -> _lambda$set_Button_hover$17(event));
        btnSalesMan.setOnMouseExited(event -> _lambda$set_Button_hover$18(event));
        btnAlt_R.setOnMouseExited(event -> _lambda$set_Button_hover$19(event));

        btnAlt_O.setOnMouseEntered(event -> _lambda$set_Button_hover$20(event));
        btnProductCategories.setOnMouseEntered(event -> _lambda$set_Button_hover$21(event));
        btnProductCategories.setOnMouseExited(event -> _lambda$set_Button_hover$22(event));
        btnAlt_O.setOnMouseExited(event -> _lambda$set_Button_hover$23(event));

        btnStockDetail.setOnMouseEntered(event -> _lambda$set_Button_hover$24(event));
        btnStockDetail.setOnMouseExited(event -> _lambda$set_Button_hover$25(event));
        btnAlt_S.setOnMouseExited(event -> _lambda$set_Button_hover$26(event));
        btnAlt_S.setOnMouseEntered(event -> _lambda$set_Button_hover$27(event));

        btnBankList.setOnMouseEntered(event -> _lambda$set_Button_hover$28(event));
        btnBankList.setOnMouseExited(event -> _lambda$set_Button_hover$29(event));
        btnAlt_L.setOnMouseExited(event -> _lambda$set_Button_hover$30(event));
        btnAlt_L.setOnMouseEntered(event -> _lambda$set_Button_hover$31(event));

        btnStockReturn.setOnMouseEntered(event -> _lambda$set_Button_hover$32(event));
        btnStockReturn.setOnMouseExited(event -> _lambda$set_Button_hover$33(event));
        btnAlt_M.setOnMouseExited(event -> _lambda$set_Button_hover$34(event));
        btnAlt_M.setOnMouseEntered(event -> _lambda$set_Button_hover$35(event));

        btnDashBoard.setOnMouseEntered(event -> _lambda$set_Button_hover$36(event));
        btnDashBoard.setOnMouseExited(event -> _lambda$set_Button_hover$37(event));
        btnAlt_W.setOnMouseExited(event -> _lambda$set_Button_hover$38(event));
        btnAlt_W.setOnMouseEntered(event -> _lambda$set_Button_hover$39(event));

        btnProductUOM.setOnMouseEntered(event -> _lambda$set_Button_hover$40(event));
        btnProductUOM.setOnMouseExited(event -> _lambda$set_Button_hover$41(event));
        btnAlt_U.setOnMouseExited(event -> _lambda$set_Button_hover$42(event));
        btnAlt_U.setOnMouseEntered(event -> _lambda$set_Button_hover$43(event));

        btnGeneralSetting.setOnMouseEntered(event -> _lambda$set_Button_hover$44(event));
        btnGeneralSetting.setOnMouseExited(event -> _lambda$set_Button_hover$45(event));
        btnAlt_G.setOnMouseExited(event -> _lambda$set_Button_hover$46(event));
        btnAlt_G.setOnMouseEntered(event -> _lambda$set_Button_hover$47(event));

        btnExpensesDetail.setOnMouseEntered(event -> _lambda$set_Button_hover$48(event));
        btnExpensesDetail.setOnMouseExited(event -> _lambda$set_Button_hover$49(event));
        btnAlt_X.setOnMouseExited(event -> _lambda$set_Button_hover$50(event));
        btnAlt_X.setOnMouseEntered(event -> _lambda$set_Button_hover$51(event));

        btnNewInvoice.setOnMouseEntered(event -> _lambda$set_Button_hover$52(event));
        btnNewInvoice.setOnMouseExited(event -> _lambda$set_Button_hover$53(event));
        btnAlt_N.setOnMouseExited(event -> _lambda$set_Button_hover$54(event));
        btnAlt_N.setOnMouseEntered(event -> _lambda$set_Button_hover$55(event));

        btnAccountsPayable.setOnMouseEntered(event -> _lambda$set_Button_hover$56(event));
        btnAccountsPayable.setOnMouseExited(event -> _lambda$set_Button_hover$57(event));
        btnAlt_Q.setOnMouseExited(event -> _lambda$set_Button_hover$58(event));
        btnAlt_Q.setOnMouseEntered(event -> _lambda$set_Button_hover$59(event));

        btnStaffDetail.setOnMouseEntered(event -> _lambda$set_Button_hover$60(event));
        btnStaffDetail.setOnMouseExited(event -> _lambda$set_Button_hover$61(event));
        btnAlt_Y.setOnMouseExited(event -> _lambda$set_Button_hover$62(event));
        btnAlt_Y.setOnMouseEntered(event -> _lambda$set_Button_hover$63(event));

        btnExpensesCategories.setOnMouseEntered(event -> _lambda$set_Button_hover$64(event));
        btnExpensesCategories.setOnMouseExited(event -> _lambda$set_Button_hover$65(event));
        btnAlt_A.setOnMouseExited(event -> _lambda$set_Button_hover$66(event));
        btnAlt_A.setOnMouseEntered(event -> _lambda$set_Button_hover$67(event));

        btnCashRegister.setOnMouseEntered(event -> _lambda$set_Button_hover$68(event));
        btnCashRegister.setOnMouseExited(event -> _lambda$set_Button_hover$69(event));
        btnAlt_C.setOnMouseExited(event -> _lambda$set_Button_hover$70(event));
        btnAlt_C.setOnMouseEntered(event -> _lambda$set_Button_hover$71(event));

        btnBankDetail.setOnMouseEntered(event -> _lambda$set_Button_hover$72(event));
        btnBankDetail.setOnMouseExited(event -> _lambda$set_Button_hover$73(event));
        btnAlt_B.setOnMouseExited(event -> _lambda$set_Button_hover$74(event));
        btnAlt_B.setOnMouseEntered(event -> _lambda$set_Button_hover$75(event));

    }

    /**
     * Registers key handlers for each pair, then calls openForm, so the click handlers are
     * installed whenever the key handlers are.
     */
    private void button_Action(){
        btnInvoiceDetail.setOnKeyPressed(event -> _lambda$button_Action$76(event));
        btnAlt_i.setOnKeyPressed(event -> _lambda$button_Action$77(event));
        btnProductDetail.setOnKeyPressed(event -> _lambda$button_Action$78(event));
        btnAlt_P.setOnKeyPressed(event -> _lambda$button_Action$79(event));
        btnDeleteHistory.setOnKeyPressed(event -> _lambda$button_Action$80(event));
        btnAlt_H.setOnKeyPressed(event -> _lambda$button_Action$81(event));
        btnTaskDetail.setOnKeyPressed(event -> _lambda$button_Action$82(event));
        btnAlt_T.setOnKeyPressed(event -> _lambda$button_Action$83(event));
        btnSalesMan.setOnKeyPressed(event -> _lambda$button_Action$84(event));
        btnAlt_R.setOnKeyPressed(event -> _lambda$button_Action$85(event));
        btnProductCategories.setOnKeyPressed(event -> _lambda$button_Action$86(event));
        btnAlt_O.setOnKeyPressed(event -> _lambda$button_Action$87(event));
        btnStockDetail.setOnKeyPressed(event -> _lambda$button_Action$88(event));
        btnAlt_S.setOnKeyPressed(event -> _lambda$button_Action$89(event));
        btnBankList.setOnKeyPressed(event -> _lambda$button_Action$90(event));
        btnAlt_L.setOnKeyPressed(event -> _lambda$button_Action$91(event));
        btnStockReturn.setOnKeyPressed(event -> _lambda$button_Action$92(event));
        btnAlt_M.setOnKeyPressed(event -> _lambda$button_Action$93(event));
        btnDashBoard.setOnKeyPressed(event -> _lambda$button_Action$94(event));
        btnAlt_W.setOnKeyPressed(event -> _lambda$button_Action$95(event));
        btnProductUOM.setOnKeyPressed(event -> _lambda$button_Action$96(event));
        btnAlt_U.setOnKeyPressed(event -> _lambda$button_Action$97(event));
        btnGeneralSetting.setOnKeyPressed(event -> _lambda$button_Action$98(event));
        btnAlt_G.setOnKeyPressed(event -> _lambda$button_Action$99(event));
        btnExpensesDetail.setOnKeyPressed(event -> _lambda$button_Action$100(event));
        btnAlt_X.setOnKeyPressed(event -> _lambda$button_Action$101(event));
        btnNewInvoice.setOnKeyPressed(event -> _lambda$button_Action$102(event));
        btnAlt_N.setOnKeyPressed(event -> _lambda$button_Action$103(event));
        btnAccountsPayable.setOnKeyPressed(event -> _lambda$button_Action$104(event));
        btnAlt_Q.setOnKeyPressed(event -> _lambda$button_Action$105(event));
        btnStaffDetail.setOnKeyPressed(event -> _lambda$button_Action$106(event));
        btnAlt_Y.setOnKeyPressed(event -> _lambda$button_Action$107(event));
        btnExpensesCategories.setOnKeyPressed(event -> _lambda$button_Action$108(event));
        btnAlt_A.setOnKeyPressed(event -> _lambda$button_Action$109(event));
        btnExpensesCategories.setOnKeyPressed(event -> _lambda$button_Action$110(event));
        btnAlt_A.setOnKeyPressed(event -> _lambda$button_Action$111(event));

        // Chained here, so the click handlers are installed only through this method.
        openForm();
    }

    /**
     * Buttons are registered in Alt/named pairs, and both buttons of a pair open the same form.
     * For example, the Alt-C button and the cash register button both build a CashRegisterView.
     */
    private void openForm(){
        btnAlt_i.setOnMouseClicked(event -> _lambda$openForm$112(event));
        btnInvoiceDetail.setOnMouseClicked(event -> _lambda$openForm$113(event));
        btnAlt_P.setOnMouseClicked(event -> _lambda$openForm$114(event));
        btnProductDetail.setOnMouseClicked(event -> _lambda$openForm$115(event));
        btnAlt_H.setOnMouseClicked(event -> _lambda$openForm$116(event));
        btnDeleteHistory.setOnMouseClicked(event -> _lambda$openForm$117(event));
        btnAlt_T.setOnMouseClicked(event -> _lambda$openForm$118(event));
        btnTaskDetail.setOnMouseClicked(event -> _lambda$openForm$119(event));
        btnAlt_R.setOnMouseClicked(event -> _lambda$openForm$120(event));
        btnSalesMan.setOnMouseClicked(event -> _lambda$openForm$121(event));
        btnAlt_O.setOnMouseClicked(event -> _lambda$openForm$122(event));
        btnProductCategories.setOnMouseClicked(event -> _lambda$openForm$123(event));
        btnAlt_S.setOnMouseClicked(event -> _lambda$openForm$124(event));
        btnStockDetail.setOnMouseClicked(event -> _lambda$openForm$125(event));
        btnAlt_L.setOnMouseClicked(event -> _lambda$openForm$126(event));
        btnBankList.setOnMouseClicked(event -> _lambda$openForm$127(event));
        btnAlt_M.setOnMouseClicked(event -> _lambda$openForm$128(event));
        btnStockReturn.setOnMouseClicked(event -> _lambda$openForm$129(event));
        btnAlt_W.setOnMouseClicked(event -> _lambda$openForm$130(event));
        btnDashBoard.setOnMouseClicked(event -> _lambda$openForm$131(event));
        btnAlt_U.setOnMouseClicked(event -> _lambda$openForm$132(event));
        btnProductUOM.setOnMouseClicked(event -> _lambda$openForm$133(event));
        btnAlt_G.setOnMouseClicked(event -> _lambda$openForm$134(event));
        btnGeneralSetting.setOnMouseClicked(event -> _lambda$openForm$135(event));
        btnAlt_X.setOnMouseClicked(event -> _lambda$openForm$136(event));
        btnExpensesDetail.setOnMouseClicked(event -> _lambda$openForm$137(event));
        btnAlt_N.setOnMouseClicked(event -> _lambda$openForm$138(event));
        btnNewInvoice.setOnMouseClicked(event -> _lambda$openForm$139(event));
        btnAlt_Q.setOnMouseClicked(event -> _lambda$openForm$140(event));
        btnAccountsPayable.setOnMouseClicked(event -> _lambda$openForm$141(event));
        btnAlt_Y.setOnMouseClicked(event -> _lambda$openForm$142(event));
        btnStaffDetail.setOnMouseClicked(event -> _lambda$openForm$143(event));
        btnAlt_A.setOnMouseClicked(event -> _lambda$openForm$144(event));
        btnExpensesCategories.setOnMouseClicked(event -> _lambda$openForm$145(event));
        btnAlt_C.setOnMouseClicked(event -> _lambda$openForm$146(event));
        btnCashRegister.setOnMouseClicked(event -> _lambda$openForm$147(event));
        btnAlt_B.setOnMouseClicked(event -> _lambda$openForm$148(event));
        btnBankDetail.setOnMouseClicked(event -> _lambda$openForm$149(event));

    }

    /**
     * Returns the container whose single child is replaced on every double-click, so callers
     * holding this pane always see the current form.
     */
    public StackPane getView() {
        return view;
    }

    // Double-click on the bank detail button shows the bank view
    private void _lambda$openForm$149(MouseEvent event) {
        // Only a click count of exactly 2 opens the form. Single clicks and triple or later clicks
        // (count 3 and up) leave the current form in place.
        if (event.getClickCount() == 2) {
            // Cleared first so the pane holds one form at a time. Without it, a new form would
            // stack on top of the old one.
            view.getChildren().clear();
            // A new form instance is built on every double-click, so no state carries over from an
            // earlier opening.
            BankView invoice_View = new BankView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            // The stage is handed over only after construction and after the view is added, so the
            // form's constructor cannot rely on it.
            invoice_View.stage_Bank_view = stage;
        }
    }

    private void _lambda$openForm$148(MouseEvent event) {
        // Same rule as the bank detail handler: only a count of exactly 2 replaces the form.
        if (event.getClickCount() == 2) {
            view.getChildren().clear();
            BankView invoice_View = new BankView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage_Bank_view = stage;
        }
    }

    /**
     * Opens the cash register form. It is paired with the Alt-C handler, which builds the same
     * view.
     */
    private void _lambda$openForm$147(MouseEvent event) {
        // A click count of exactly 2 is required; other counts do nothing.
        if (event.getClickCount() == 2) {
            // Clears the shared pane so the cash register form becomes its only child.
            view.getChildren().clear();
            CashRegisterView invoice_View = new CashRegisterView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            // Set after the form is built and shown, so the form sees the stage only once
            // construction has finished.
            invoice_View.stage = stage;
        }
    }

    /**
     * The Alt-C shortcut button opens the same cash register form as its named partner.
     */
    private void _lambda$openForm$146(MouseEvent event) {
        if (event.getClickCount() == 2) {
            view.getChildren().clear();
            CashRegisterView cash_Details = new CashRegisterView(language_Name,businessId);
            view.getChildren().add(cash_Details.getView());
            // Assigned last, as in the other handlers, so the stage is not available during
            // construction.
            cash_Details.stage = stage;
        }
    }

}
