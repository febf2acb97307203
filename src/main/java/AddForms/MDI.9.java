package AddForms;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.ContentDisplay;
import javafx.scene.control.TitledPane;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;

/**
 * Holds the nodes of the left navigation pane and switches them between a narrow layout and two
 * wide layouts. Every pane, grid and button field used below must be assigned before
 * handleClickCount runs, or the first dereference of an unassigned one throws
 * NullPointerException.
 */
public class MDI
{
    /**
     * This column's width is switched between 120 and 260 by the click handler.
     */
    private VBox vbxlefts;
    private TitledPane titlePanDashboard;
    private GridPane GridPDashboard;
    public Button btnNormalDashboard;
    public Button btnExpenseCateroyDetails;
    private TitledPane titlePanInvoices;
    private GridPane GridPInvoices;
    public Button btnInvoicesDetails;
    private TitledPane titlePaneProduct;
    private GridPane Gridproduct;
    public Button btnProductDetail;
    public Button btnUnitsDetail;
    private TitledPane titlePaneStock;
    private GridPane GridPStock;
    public Button btnStockReturn;
    public Button btnStockDetail;
    private TitledPane titlePaneExpenses;
    public Button btnExpensesDetails;
    private TitledPane titlePaneCustomers;
    private GridPane GridPCustomers;
    public Button btnCustomerDetail;
    public Button btnAccountsReceivable;
    public Button btnCustomerOutStandings;
    private TitledPane titlePaneSuppliers;
    private GridPane GridPSuppliers;
    public Button btnSupplierDetail;
    public Button btnAccountsPayable;
    private TitledPane titlePaneSalesManRecord;
    private GridPane GridPSalesManRecord;
    public Button btnSalesMan;
    public Button btnCategoriesDetails;
    private TitledPane titlePaneTask;
    private GridPane GridPTask;
    public Button btnStaffDetails;
    public Button btnTaskDetails;
    private TitledPane titlePaneStaff;
    private GridPane GridPstaff;
    private TitledPane titlePaneCashregister;
    public Button btnCashIn_OutDetail;
    private TitledPane titlePaneBank;
    private GridPane GridPBank;
    public Button btnBankDetail;
    public Button btnBankListDetails;
    private TitledPane titlePaneUtilities;
    private GridPane GridPUtilities;
    public Button btnDeleteHistroy;
    public Button btnSystemShortcuts;
    private TitledPane titlePaneSettings;
    public Button btnGeneralSettings;
    public Button btnBackUp;
    public Button btnRestore;
    public Button btnGraphical;
    
    /**
     * Handler for mouse-click events on the left navigation pane. The layout
     * (wrap text, padding, pane widths, button heights/widths, alignment)
     * changes depending on event.getClickCount() and on the given language.
     */
    private void handleClickCount(String language_Name, MouseEvent event) {

        // Only click counts 1 to 3 change anything. Zero, four or more clicks fall to default and
        // leave both the layout and clicking_Status as the last matching click left them. Each
        // branch overwrites the same properties, so the panel always reflects the most recent
        // branch that ran.
        switch (event.getClickCount()) {
            case 1:
                // The status is written before any layout call. This method keeps no other record
                // of which mode was applied last.
                clicking_Status = "Single Click";

                navOnAction1();

                // Setting both the preferred and the maximum width keeps the parent from growing
                // the column past 120 in single-click mode. Double and triple click set both to
                // 260.
                vbxlefts.setPrefWidth(120);
                vbxlefts.setMaxWidth(120);

                titlePanDashboard.setContentDisplay(ContentDisplay.TOP);
                titlePanInvoices.setContentDisplay(ContentDisplay.TOP);
                titlePaneProduct.setContentDisplay(ContentDisplay.TOP);
                titlePaneStock.setContentDisplay(ContentDisplay.TOP);
                titlePaneExpenses.setContentDisplay(ContentDisplay.TOP);
                titlePaneCustomers.setContentDisplay(ContentDisplay.TOP);
                titlePaneSuppliers.setContentDisplay(ContentDisplay.TOP);
                titlePaneSalesManRecord.setContentDisplay(ContentDisplay.TOP);
                titlePaneTask.setContentDisplay(ContentDisplay.TOP);
                titlePaneStaff.setContentDisplay(ContentDisplay.TOP);
                titlePaneCashregister.setContentDisplay(ContentDisplay.TOP);
                titlePaneBank.setContentDisplay(ContentDisplay.TOP);
                titlePaneUtilities.setContentDisplay(ContentDisplay.TOP);
                titlePaneSettings.setContentDisplay(ContentDisplay.TOP);

                // Insets run top, right, bottom, left, so each pane gets -30 on the right only.
                // This lets the content reach 30 past the pane's right edge inside the 120 wide
                // column.
                titlePanDashboard.setPadding(new Insets(0, -30, 0, 0));
                titlePanInvoices.setPadding(new Insets(0, -30, 0, 0));
                titlePaneProduct.setPadding(new Insets(0, -30, 0, 0));
                titlePaneStock.setPadding(new Insets(0, -30, 0, 0));
                titlePaneExpenses.setPadding(new Insets(0, -30, 0, 0));
                titlePaneCustomers.setPadding(new Insets(0, -30, 0, 0));
                titlePaneSuppliers.setPadding(new Insets(0, -30, 0, 0));
                titlePaneSalesManRecord.setPadding(new Insets(0, -30, 0, 0));
                titlePaneTask.setPadding(new Insets(0, -30, 0, 0));
                titlePaneStaff.setPadding(new Insets(0, -30, 0, 0));
                titlePaneCashregister.setPadding(new Insets(0, -30, 0, 0));
                titlePaneBank.setPadding(new Insets(0, -30, 0, 0));
                titlePaneUtilities.setPadding(new Insets(0, -30, 0, 0));
                titlePaneSettings.setPadding(new Insets(0, -30, 0, 0));

                titlePanDashboard.setAlignment(Pos.CENTER);
                titlePanInvoices.setAlignment(Pos.CENTER);
                titlePaneProduct.setAlignment(Pos.CENTER);
                titlePaneStock.setAlignment(Pos.CENTER);
                titlePaneExpenses.setAlignment(Pos.CENTER);
                titlePaneCustomers.setAlignment(Pos.CENTER);
                titlePaneSuppliers.setAlignment(Pos.CENTER);
                titlePaneSalesManRecord.setAlignment(Pos.CENTER);
                titlePaneTask.setAlignment(Pos.CENTER);
                titlePaneStaff.setAlignment(Pos.CENTER);
                titlePaneCashregister.setAlignment(Pos.CENTER);
                titlePaneBank.setAlignment(Pos.CENTER);
                titlePaneUtilities.setAlignment(Pos.CENTER);
                titlePaneSettings.setAlignment(Pos.CENTER);

                btnNormalDashboard.textAlignmentProperty().set(TextAlignment.CENTER);
                btnGraphical.textAlignmentProperty().set(TextAlignment.CENTER);
                btnInvoicesDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                btnProductDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                btnUnitsDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                btnExpensesDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                btnExpenseCateroyDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                btnCustomerDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                btnAccountsReceivable.textAlignmentProperty().set(TextAlignment.CENTER);
                btnCustomerOutStandings.textAlignmentProperty().set(TextAlignment.CENTER);
                btnCustomerOutStandings.textAlignmentProperty().set(TextAlignment.CENTER);
                btnSupplierDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                btnAccountsPayable.textAlignmentProperty().set(TextAlignment.CENTER);
                btnSalesMan.textAlignmentProperty().set(TextAlignment.CENTER);
                btnCategoriesDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                btnStaffDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                btnTaskDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                btnCashIn_OutDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                btnBankDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                btnBankListDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                btnDeleteHistroy.textAlignmentProperty().set(TextAlignment.CENTER);
                btnSystemShortcuts.textAlignmentProperty().set(TextAlignment.CENTER);
                btnGeneralSettings.textAlignmentProperty().set(TextAlignment.CENTER);
                btnBackUp.textAlignmentProperty().set(TextAlignment.CENTER);
                btnRestore.textAlignmentProperty().set(TextAlignment.CENTER);
                btnStockReturn.textAlignmentProperty().set(TextAlignment.CENTER);

                // The match is exact and case-sensitive, and calling equals on the literal keeps a
                // null language_Name from throwing. Null and every other value take the else
                // branch.
                if ("Urdu".equals(language_Name)) {

                    set_Wrap_text(true);
                    
                    set_Button_front_End(100, 120);
                    
                    // This branch and the else branch pass the same first three values. Only the
                    // last differs: -2 here against 20 in the else branch. Double click passes
                    // (-2, 20, -2, -2) instead.
                    set_Padding_to_Grid_pane(-2, -2, -2, -2);
                    // The same four buttons get a preferred width of 100 in both language
                    // branches. No other button's preferred width is set in this method.
                    btnNormalDashboard.setPrefWidth(100);
                    btnGraphical.setPrefWidth(100);
                    btnBackUp.setPrefWidth(100);
                    btnRestore.setPrefWidth(100);

                    // No other branch in this method sets grid alignment. Once a single click with
                    // "Urdu" has run, the grids stay CENTER even after later clicks in another
                    // language or mode.
                    GridPDashboard.setAlignment(Pos.CENTER);
                    GridPInvoices.setAlignment(Pos.CENTER);
                    Gridproduct.setAlignment(Pos.CENTER);
                    GridPStock.setAlignment(Pos.CENTER);
                    GridPExpenses.setAlignment(Pos.CENTER);
                    GridPCustomers.setAlignment(Pos.CENTER);
                    GridPSuppliers.setAlignment(Pos.CENTER);
                    GridPSalesManRecord.setAlignment(Pos.CENTER);
                    GridPTask.setAlignment(Pos.CENTER);
                    GridPstaff.setAlignment(Pos.CENTER);
                    GridPCashRegister.setAlignment(Pos.CENTER);
                    GridPBank.setAlignment(Pos.CENTER);
                    GridPUtilities.setAlignment(Pos.CENTER);
                    GridPSettings.setAlignment(Pos.CENTER);

                    // These insets are tuned per button rather than being uniform, and each one
                    // uses either the left or the right side, never both. For example, btnSalesMan
                    // gets 30 on the right while btnInvoicesDetails gets 15 on the left. A change
                    // to one value does not carry over to the others.
                    btnNormalDashboard.setPadding(new Insets(0, 0, 0, 0));
                    btnGraphical.setPadding(new Insets(0, 0, 0, 0));
                    btnInvoicesDetails.setPadding(new Insets(0, 0, 0, 15));
                    btnStockDetail.setPadding(new Insets(0, 0, 0, 8));
                    btnProductDetail.setPadding(new Insets(0, 0, 0, 0));
                    btnUnitsDetail.setPadding(new Insets(0, 0, 0, 0));
                    btnExpensesDetails.setPadding(new Insets(0, 0, 0, 7));
                    btnExpenseCateroyDetails.setPadding(new Insets(0, 0, 0, 7));
                    btnCustomerDetail.setPadding(new Insets(0, 0, 0, 10));
                    btnAccountsReceivable.setPadding(new Insets(0, 0, 0, 0));
                    btnCustomerOutStandings.setPadding(new Insets(0, 0, 0, 0));
                    btnSupplierDetail.setPadding(new Insets(0, 0, 0, 15));
                    btnAccountsPayable.setPadding(new Insets(0, 0, 0, 0));
                    btnSalesMan.setPadding(new Insets(0, 30, 0, 0));
                    btnCategoriesDetails.setPadding(new Insets(0, 0, 0, 15));
                    btnStaffDetails.setPadding(new Insets(0, 35, 0, 0));
                    btnTaskDetails.setPadding(new Insets(0, 0, 0, 20));
                    btnCashIn_OutDetail.setPadding(new Insets(0, 0, 0, 12));
                    btnBankDetail.setPadding(new Insets(0, 0, 0, 0));
                    btnBankListDetails.setPadding(new Insets(0, 0, 0, 12));
                    btnDeleteHistroy.setPadding(new Insets(0, 0, 0, 20));
                    btnSystemShortcuts.setPadding(new Insets(0, 20, 0, 0));
                    btnGeneralSettings.setPadding(new Insets(0, 0, 0, 28));
                    btnStockReturn.setPadding(new Insets(0, 0, 0, 8));
                    btnBackUp.setPadding(new Insets(0, 0, 0, 15));
                    btnRestore.setPadding(new Insets(0, 0, 0, 15));
                } else {

                    set_Button_front_End(60, 120);

                    // The "Urdu" branch never calls set_Hbox_front_End. Whatever value the last
                    // other branch passed (25 here, 16 in the wide modes) is never replaced there.
                    set_Hbox_front_End(25);
                    
                    set_Wrap_text(true);
                    
                    set_Padding_to_Grid_pane(-2, -2, -2, 20);

                    btnNormalDashboard.setPrefWidth(100);
                    btnGraphical.setPrefWidth(100);
                    btnBackUp.setPrefWidth(100);
                    btnRestore.setPrefWidth(100);

                    // Most buttons get a 30 left inset. The exceptions are the two stock buttons
                    // at 40, btnBankListDetails at 20, and btnCashIn_OutDetail and
                    // btnSystemShortcuts at 10.
                    btnNormalDashboard.setPadding(new Insets(0, 0, 0, 30));
                    btnGraphical.setPadding(new Insets(0, 0, 0, 30));
                    btnInvoicesDetails.setPadding(new Insets(0, 0, 0, 30));
                    btnStockDetail.setPadding(new Insets(0, 0, 0, 40));
                    btnProductDetail.setPadding(new Insets(0, 0, 0, 30));
                    btnUnitsDetail.setPadding(new Insets(0, 0, 0, 30));
                    btnExpensesDetails.setPadding(new Insets(0, 0, 0, 30));
                    btnExpenseCateroyDetails.setPadding(new Insets(0, 0, 0, 30));
                    btnCustomerDetail.setPadding(new Insets(0, 0, 0, 30));
                    btnAccountsReceivable.setPadding(new Insets(0, 0, 0, 30));
                    btnCustomerOutStandings.setPadding(new Insets(0, 0, 0, 30));
                    btnSupplierDetail.setPadding(new Insets(0, 0, 0, 30));
                    btnAccountsPayable.setPadding(new Insets(0, 0, 0, 30));
                    btnSalesMan.setPadding(new Insets(0, 0, 0, 30));
                    btnCategoriesDetails.setPadding(new Insets(0, 0, 0, 30));
                    btnStaffDetails.setPadding(new Insets(0, 0, 0, 30));
                    btnTaskDetails.setPadding(new Insets(0, 0, 0, 30));
                    btnCashIn_OutDetail.setPadding(new Insets(0, 0, 0, 10));
                    btnBankDetail.setPadding(new Insets(0, 0, 0, 30));
                    btnBankListDetails.setPadding(new Insets(0, 0, 0, 20));
                    btnDeleteHistroy.setPadding(new Insets(0, 0, 0, 30));
                    btnSystemShortcuts.setPadding(new Insets(0, 0, 0, 10));
                    btnGeneralSettings.setPadding(new Insets(0, 0, 0, 30));
                    btnStockReturn.setPadding(new Insets(0, 0, 0, 40));
                    btnBackUp.setPadding(new Insets(0, 0, 0, 30));
                    btnRestore.setPadding(new Insets(0, 0, 0, 30));
                }

                break;
            // Cases 2 and 3 ignore language_Name. Only the single-click layout differs by
            // language.
            case 2:
                // The status is assigned just before the check below, so within this case the
                // condition always holds.
                clicking_Status = "Double Click";

                navOnAction2();

                vbxlefts.setPrefWidth(260);
                vbxlefts.setMaxWidth(260);

                if ("Double Click".equals(clicking_Status)) {

                    set_Wrap_text(true);
                    // Both wide modes pass (35, 400), while single click passes 100 or 60 as the
                    // first value and 120 as the second, depending on language.
                    set_Button_front_End(35, 400);
                    set_Hbox_front_End(16);
                    set_Padding_on_Title_pan();

                    btnNormalDashboard.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnGraphical.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnInvoicesDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnProductDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnUnitsDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnExpensesDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnExpenseCateroyDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnCustomerDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnAccountsReceivable.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnCustomerOutStandings.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnSupplierDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnAccountsPayable.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnSalesMan.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnCategoriesDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnStaffDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnTaskDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnCashIn_OutDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnBankDetail.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnBankListDetails.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnDeleteHistroy.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnSystemShortcuts.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnGeneralSettings.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnBackUp.textAlignmentProperty().set(TextAlignment.CENTER);
                    btnRestore.textAlignmentProperty().set(TextAlignment.CENTER);

                    // RIGHT here, against TOP in single-click mode, is what moves each pane's
                    // graphic beside its title instead of above it.
                    titlePanDashboard.setContentDisplay(ContentDisplay.RIGHT);
                    titlePanInvoices.setContentDisplay(ContentDisplay.RIGHT);
                    titlePaneProduct.setContentDisplay(ContentDisplay.RIGHT);
                    titlePaneStock.setContentDisplay(ContentDisplay.RIGHT);
                    titlePaneExpenses.setContentDisplay(ContentDisplay.RIGHT);
                    titlePaneCustomers.setContentDisplay(ContentDisplay.RIGHT);
                    titlePaneSuppliers.setContentDisplay(ContentDisplay.RIGHT);
                    titlePaneSalesManRecord.setContentDisplay(ContentDisplay.RIGHT);
                    titlePaneTask.setContentDisplay(ContentDisplay.RIGHT);
                    titlePaneStaff.setContentDisplay(ContentDisplay.RIGHT);
                    titlePaneCashregister.setContentDisplay(ContentDisplay.RIGHT);
                    titlePaneBank.setContentDisplay(ContentDisplay.RIGHT);
                    titlePaneUtilities.setContentDisplay(ContentDisplay.RIGHT);
                    titlePaneSettings.setContentDisplay(ContentDisplay.RIGHT);

                    // CENTER_RIGHT here replaces the CENTER that single click applies. Running the
                    // branches in any order leaves one of the two values in place.
                    titlePanDashboard.setAlignment(Pos.CENTER_RIGHT);
                    titlePanInvoices.setAlignment(Pos.CENTER_RIGHT);
                    titlePaneProduct.setAlignment(Pos.CENTER_RIGHT);
                    titlePaneStock.setAlignment(Pos.CENTER_RIGHT);
                    titlePaneExpenses.setAlignment(Pos.CENTER_RIGHT);
                    titlePaneCustomers.setAlignment(Pos.CENTER_RIGHT);
                    titlePaneSuppliers.setAlignment(Pos.CENTER_RIGHT);
                    titlePaneSalesManRecord.setAlignment(Pos.CENTER_RIGHT);
                    titlePaneTask.setAlignment(Pos.CENTER_RIGHT);
                    titlePaneStaff.setAlignment(Pos.CENTER_RIGHT);
                    titlePaneCashregister.setAlignment(Pos.CENTER_RIGHT);
                    titlePaneBank.setAlignment(Pos.CENTER_RIGHT);
                    titlePaneUtilities.setAlignment(Pos.CENTER_RIGHT);
                    titlePaneSettings.setAlignment(Pos.CENTER_RIGHT);

                    set_Padding_to_Grid_pane(-2, 20, -2, -2);
                }

                break;
            case 3:
                // This text differs in form from the other two values. Anything comparing
                // clicking_Status has to use this exact string.
                clicking_Status = "3 Click";

                // Triple click is the only branch that turns wrapping off and aligns button text
                // LEFT. Apart from that it reaches the same 260 wide, RIGHT-displayed layout as
                // double click.
                set_Wrap_text(false);
                set_Button_front_End(35, 400);

                btnNormalDashboard.textAlignmentProperty().set(TextAlignment.LEFT);
                btnGraphical.textAlignmentProperty().set(TextAlignment.LEFT);
                btnInvoicesDetails.textAlignmentProperty().set(TextAlignment.LEFT);
                btnStockDetail.textAlignmentProperty().set(TextAlignment.LEFT);
                btnProductDetail.textAlignmentProperty().set(TextAlignment.LEFT);
                btnStockReturn.textAlignmentProperty().set(TextAlignment.LEFT);
                btnUnitsDetail.textAlignmentProperty().set(TextAlignment.LEFT);
                btnExpensesDetails.textAlignmentProperty().set(TextAlignment.LEFT);
                btnExpenseCateroyDetails.textAlignmentProperty().set(TextAlignment.LEFT);
                btnCustomerDetail.textAlignmentProperty().set(TextAlignment.LEFT);
                btnAccountsReceivable.textAlignmentProperty().set(TextAlignment.LEFT);
                btnCustomerOutStandings.textAlignmentProperty().set(TextAlignment.LEFT);
                btnSupplierDetail.textAlignmentProperty().set(TextAlignment.LEFT);
                btnAccountsPayable.textAlignmentProperty().set(TextAlignment.LEFT);
                btnSalesMan.textAlignmentProperty().set(TextAlignment.LEFT);
                btnCategoriesDetails.textAlignmentProperty().set(TextAlignment.LEFT);
                btnStaffDetails.textAlignmentProperty().set(TextAlignment.LEFT);
                btnTaskDetails.textAlignmentProperty().set(TextAlignment.LEFT);
                btnCashIn_OutDetail.textAlignmentProperty().set(TextAlignment.LEFT);
                btnBankDetail.textAlignmentProperty().set(TextAlignment.LEFT);
                btnBankListDetails.textAlignmentProperty().set(TextAlignment.LEFT);
                btnDeleteHistroy.textAlignmentProperty().set(TextAlignment.LEFT);
                btnSystemShortcuts.textAlignmentProperty().set(TextAlignment.LEFT);
                btnGeneralSettings.textAlignmentProperty().set(TextAlignment.LEFT);
                btnBackUp.textAlignmentProperty().set(TextAlignment.LEFT);
                btnRestore.textAlignmentProperty().set(TextAlignment.LEFT);

                // Unlike the other two branches, the navigation call here comes after the text
                // alignment is set and before the width change.
                navOnAction();

                vbxlefts.setPrefWidth(260);
                vbxlefts.setMaxWidth(260);

                titlePanDashboard.setContentDisplay(ContentDisplay.RIGHT);
                titlePanInvoices.setContentDisplay(ContentDisplay.RIGHT);
                titlePaneProduct.setContentDisplay(ContentDisplay.RIGHT);
                titlePaneStock.setContentDisplay(ContentDisplay.RIGHT);
                titlePaneExpenses.setContentDisplay(ContentDisplay.RIGHT);
                titlePaneCustomers.setContentDisplay(ContentDisplay.RIGHT);
                titlePaneSuppliers.setContentDisplay(ContentDisplay.RIGHT);
                titlePaneSalesManRecord.setContentDisplay(ContentDisplay.RIGHT);
                titlePaneTask.setContentDisplay(ContentDisplay.RIGHT);
                titlePaneStaff.setContentDisplay(ContentDisplay.RIGHT);
                titlePaneCashregister.setContentDisplay(ContentDisplay.RIGHT);
                titlePaneBank.setContentDisplay(ContentDisplay.RIGHT);
                titlePaneUtilities.setContentDisplay(ContentDisplay.RIGHT);
                titlePaneSettings.setContentDisplay(ContentDisplay.RIGHT);

                titlePanDashboard.setAlignment(Pos.CENTER_RIGHT);
                titlePanInvoices.setAlignment(Pos.CENTER_RIGHT);
                titlePaneProduct.setAlignment(Pos.CENTER_RIGHT);
                titlePaneStock.setAlignment(Pos.CENTER_RIGHT);
                titlePaneExpenses.setAlignment(Pos.CENTER_RIGHT);
                titlePaneCustomers.setAlignment(Pos.CENTER_RIGHT);
                titlePaneSuppliers.setAlignment(Pos.CENTER_RIGHT);
                titlePaneSalesManRecord.setAlignment(Pos.CENTER_RIGHT);
                titlePaneTask.setAlignment(Pos.CENTER_RIGHT);
                titlePaneStaff.setAlignment(Pos.CENTER_RIGHT);
                titlePaneCashregister.setAlignment(Pos.CENTER_RIGHT);
                titlePaneBank.setAlignment(Pos.CENTER_RIGHT);
                titlePaneUtilities.setAlignment(Pos.CENTER_RIGHT);
                titlePaneSettings.setAlignment(Pos.CENTER_RIGHT);

                // Triple click has no call to set_Padding_to_Grid_pane. The grid padding left by
                // the previous click stays in effect, so the result depends on which click came
                // before.
                set_Padding_on_Title_pan();

                set_Hbox_front_End(16);

                break;
            default:
                break;
        }
    }
    /**
     * The status stays empty until a click count of 1, 2 or 3 arrives. The default branch never
     * changes it.
     */
    public String clicking_Status = "";
    /**
     * These three grids are package-private, unlike the private grids above. They are only aligned
     * here, in the "Urdu" single-click branch.
     */
    GridPane GridPExpenses;
    GridPane GridPCashRegister;
    GridPane GridPSettings;
}
