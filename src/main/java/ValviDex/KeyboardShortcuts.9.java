package ValviDex;
import javafx.scene.control.Button;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;

/**
 * Each menu entry is a pair of buttons, a detail button and its shortcut button, and every handler
 * here restyles both together so the pair reads as one row.
 */
public class KeyboardShortcuts {

    // Fields
    private Button btnAlt_C;
    /**
     * The btnAlt_ buttons are the shortcut halves of the pairs. Each is only ever styled alongside
     * one detail button: C with cash register, A with expense categories, B with bank, Y with
     * staff, Q with payable, N with new invoice, G with setting, U with unit of measure, P with
     * product, X with expenses and i with invoice.
     */
    private Button btnAlt_A;
    private Button btnAlt_B;
    private Button btnAlt_Y;
    private Button btnAlt_Q;
    private Button btnAlt_N;
    private Button btnAlt_G;
    private Button btnAlt_U;
    private Button btnAlt_P;
    private Button btnAlt_X;
    private Button btnCashRegister;
    private Button btnExpensesCategories;
    private Button btnBankDetail;
    private Button btnStaffDetail;
    private Button btnAccountsPayable;
    private Button btnNewInvoice;
    private Button btnGeneralSetting;
    private Button btnProductUOM;
    private Button btnProductDetail;
    private Button btnExpensesDetail;
    /**
     * This lowercase i pairs with btnInvoiceDetail. The key handlers treat this pair as the row
     * being left, so they reset it to plain whenever they move the highlight.
     */
    private Button btnAlt_i;
    private Button btnInvoiceDetail;

    /**
     * Arrow-key handler that moves the highlight from the invoice pair. DOWN goes to the product
     * pair, UP to the invoice pair itself, and RIGHT or LEFT to the unit pair. Any other key
     * leaves all styles and focus unchanged.
     */
    private void onProductKeyPressed(KeyEvent event) {
        // Every setStyle call replaces the button's whole inline style, so each string repeats the
        // full property list. Dropping a property from one string would make that button lose it
        // while its partner keeps it.
        if(event.getCode()==KeyCode.DOWN) {
            // The target pair is highlighted first and the invoice pair reset second. Focus is
            // requested only after both are styled, so the new row is already coloured when it
            // takes focus.
            btnProductDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_P.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_i.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnInvoiceDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            // Focus goes to the shortcut half of the product pair, not to btnProductDetail.
            btnAlt_P.requestFocus();
        }
        else if(event.getCode()==KeyCode.UP) {
            btnAlt_i.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnInvoiceDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_P.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_i.requestFocus();
        }
        else if(event.getCode()==KeyCode.RIGHT) {
            btnAlt_U.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductUOM.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_i.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnInvoiceDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            // As with DOWN, focus lands on the shortcut half of the target pair.
            btnAlt_U.requestFocus();
        }
        else if(event.getCode()==KeyCode.LEFT||event.getCode()==KeyCode.RIGHT) {
            btnProductUOM.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_U.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnInvoiceDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_i.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_U.requestFocus();
        }
    }

    /**
     * Second arrow-key handler, with the same three-way branching. UP targets the bank pair here,
     * and focus goes to the detail half of each target pair rather than the shortcut half.
     */
    private void onBankKeyPressed(KeyEvent event) {
        if(event.getCode()==KeyCode.DOWN) {
            btnProductDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_P.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_i.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnInvoiceDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            // Focus lands on btnProductDetail. The product-handler DOWN branch instead focuses
            // btnAlt_P with the same styling.
            btnProductDetail.requestFocus();
        }
        else if(event.getCode()==KeyCode.UP) {
            // Only the bank and invoice pairs change here. The product and unit pairs keep
            // whatever look earlier keys gave them.
            btnAlt_B.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnBankDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_i.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnInvoiceDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnBankDetail.requestFocus();
        }
        else if(event.getCode()==KeyCode.LEFT||event.getCode()==KeyCode.RIGHT) {
            btnProductUOM.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_U.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnInvoiceDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_i.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductUOM.requestFocus();
        }
    }

    /**
     * Mouse-enter handler for the bank pair. It is paired with hoverBankOff, which writes the
     * plain look back to the same two buttons.
     */
    private void hoverBankOn(MouseEvent event) {
        btnBankDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_B.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Restores the plain look without checking whether the keyboard handlers had highlighted this
     * pair, so moving the mouse away also clears a keyboard highlight.
     */
    private void hoverBankOff(MouseEvent event) {
        btnBankDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_B.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Same body as hoverBankOff. Keeping a separate method lets each button of the pair bind its
     * own exit handler while giving an identical result.
     */
    private void hoverBankOff2(MouseEvent event) {
        btnBankDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_B.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Same body as hoverBankOn. Either button of the pair can fire it and both buttons light up
     * together.
     */
    private void hoverBankOn2(MouseEvent event) {
        btnBankDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_B.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * The cash register has the same On, Off, On2 and Off2 set as bank. The On and Off bodies
     * differ only in the background colour.
     */
    private void hoverCashOn(MouseEvent event) {
        btnCashRegister.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_C.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    private void hoverCashOff(MouseEvent event) {
        btnCashRegister.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_C.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Same body as hoverCashOff, so either exit handler leaves both cash buttons plain.
     */
    private void hoverCashOff2(MouseEvent event) {
        btnCashRegister.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_C.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    private void hoverCashOn2(MouseEvent event) {
        btnCashRegister.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_C.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Highlights the expense categories pair, whose shortcut button is btnAlt_A.
     */
    private void hoverCategoriesOn(MouseEvent event) {
        btnExpensesCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_A.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    private void hoverCategoriesOff(MouseEvent event) {
        btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Same body as hoverCategoriesOff.
     */
    private void hoverCategoriesOff2(MouseEvent event) {
        btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    private void hoverCategoriesOn2(MouseEvent event) {
        btnExpensesCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_A.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Highlights the staff pair, whose shortcut button is btnAlt_Y.
     */
    private void hoverStaffOn(MouseEvent event) {
        btnStaffDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_Y.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    private void hoverStaffOff(MouseEvent event) {
        btnStaffDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_Y.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Same body as hoverStaffOff.
     */
    private void hoverStaffOff2(MouseEvent event) {
        btnStaffDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_Y.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    private void hoverStaffOn2(MouseEvent event) {
        btnStaffDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_Y.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Highlights the accounts payable pair, whose shortcut button is btnAlt_Q.
     */
    private void hoverPayableOn(MouseEvent event) {
        btnAccountsPayable.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_Q.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    private void hoverPayableOff(MouseEvent event) {
        btnAccountsPayable.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_Q.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Same body as hoverPayableOff.
     */
    private void hoverPayableOff2(MouseEvent event) {
        btnAccountsPayable.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_Q.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    private void hoverPayableOn2(MouseEvent event) {
        btnAccountsPayable.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_Q.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Highlights the new invoice pair, whose shortcut button is btnAlt_N. This pair is separate
     * from the btnInvoiceDetail pair that the key handlers reset.
     */
    private void hoverNewInvoiceOn(MouseEvent event) {
        btnNewInvoice.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_N.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    private void hoverNewInvoiceOff(MouseEvent event) {
        btnNewInvoice.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_N.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Same body as hoverNewInvoiceOff.
     */
    private void hoverNewInvoiceOff2(MouseEvent event) {
        btnNewInvoice.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_N.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    private void hoverNewInvoiceOn2(MouseEvent event) {
        btnNewInvoice.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_N.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Highlights the expenses detail pair, whose shortcut button is btnAlt_X.
     */
    private void hoverExpensesOn(MouseEvent event) {
        btnExpensesDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_X.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    private void hoverExpensesOff(MouseEvent event) {
        btnExpensesDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_X.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Same body as hoverExpensesOff.
     */
    private void hoverExpensesOff2(MouseEvent event) {
        btnExpensesDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_X.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    private void hoverExpensesOn2(MouseEvent event) {
        btnExpensesDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_X.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Highlights the general setting pair, whose shortcut button is btnAlt_G.
     */
    private void hoverSettingOn(MouseEvent event) {
        btnGeneralSetting.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_G.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    private void hoverSettingOff(MouseEvent event) {
        btnGeneralSetting.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_G.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Same body as hoverSettingOff. This pair has no second enter handler in this class, so only
     * hoverSettingOn highlights it.
     */
    private void hoverSettingOff2(MouseEvent event) {
        btnGeneralSetting.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_G.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }
}
