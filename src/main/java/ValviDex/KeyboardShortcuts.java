package ValviDex;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

/**
 * View for a set of keyboard shortcut entries. The fields are only declared here, and the
 * constructor does not assign them apart from view.
 */
public class KeyboardShortcuts {
    private StackPane view;
    private VBox vbxMain;
    private HBox hbxHarder, hbxNewViewheding;
    private Label lblHader;

    private HBox hbxNewForms;
    private Label lblNewForms;
    private HBox hbxValviDex;
    private Label lblViewForm;

    private HBox hbxShortcuts;
    private HBox hbxAddFormShortcut;
    private HBox hbhAddFormShortvuts;
    private Label lblShortCuts;
    private HBox hbhAddFormDescription;
    private Label lblDescripution;

    private HBox hbxViewFormShortcuts;
    private HBox hbxViewFormShortcutsHader;
    private Label label;
    private HBox hbxViewFormDescription;
    private Label label0;

    private HBox hBox;
    private HBox hBox0;
    private HBox hBox1;
    private VBox vBox;
    private HBox hbx;
    /**
     * Each shortcut Button field is declared right after an HBox field, and the buttons fall into
     * four groups that follow vBox, vBox0, vBox1 and vBox2.
     */
    private Button btnAlt_i;
    private HBox hBox2;
    private Button btnAlt_P;
    private HBox hBox3;
    private Button btnAlt_H;
    private HBox hBox4;
    private Button btnAlt_T;
    private HBox hBox5;
    private Button btnAlt_R;
    private HBox hBox6;
    private Button btnAlt_O;
    private HBox hBox7;
    private Button btnAlt_S;
    private HBox hBox8;
    private Button btnAlt_L;
    private HBox hBox9;
    private Button btnAlt_M;
    private HBox hBox10;
    private Button btnAlt_W;
    private VBox vBox0;
    private HBox hBox11;
    private Button btnInvoiceDetail;
    private HBox hBox12;
    private Button btnProductDetail;
    private HBox hBox13;
    private Button btnDeleteHistory;
    private HBox hBox14;
    private Button btnTaskDetail;
    private HBox hBox15;
    private Button btnSalesMan;
    private HBox hBox16;
    private Button btnProductCategories;
    private HBox hBox17;
    private Button btnStockDetail;
    private HBox hBox18;
    private Button btnBankList;
    private HBox hBox19;
    private Button btnStockReturn;
    private HBox hBox110;
    private Button btnDashBoard;
    private HBox hBox111;
    private VBox vBox1;
    private HBox hbx1;
    private Button btnAlt_U;
    private HBox hBox112;
    private Button btnAlt_G;
    private HBox hBox113;
    private Button btnAlt_X;
    private HBox hBox114;
    private Button btnAlt_N;
    private HBox hBox115;
    private Button btnAlt_Q;
    private HBox hBox116;
    private Button btnAlt_Y;
    private HBox hBox117;
    private Button btnAlt_A;
    private HBox hBox118;
    private Button btnAlt_C;
    private HBox hBox119;
    private Button btnAlt_B;
    private VBox vBox2;
    private HBox hbx11;
    private Button btnProductUOM;
    private HBox hBox1110;
    private Button btnGeneralSetting;
    private HBox hBox1111;
    private Button btnExpensesDetail;
    private HBox hBox1112;
    private Button btnNewInvoice;
    private HBox hBox1113;
    private Button btnAccountsPayable;
    private HBox hBox1114;
    private Button btnStaffDetail;
    private HBox hBox1115;
    private Button btnExpensesCategories;
    private HBox hBox1116;
    private Button btnCashRegister;
    private HBox hBox1117;
    private Button btnBankDetail;
    private String language_Name;
    /**
     * Starts as an empty string rather than null. The constructor does not overwrite it itself.
     */
    private String businessId = "";
    /**
     * Public and never set by the constructor, so it stays null until a caller assigns it.
     */
    public Stage stage ;

    /**
     * The arguments are handed straight to init_UI and are not stored here. The fields with the
     * same names keep their initial values unless init_UI sets them.
     */
    public KeyboardShortcuts(String language_Name, String businessid) {
        // The assignment inside the argument stores the new StackPane in view before init_UI runs.
        // init_UI therefore gets the same pane the field holds.
        init_UI(view = new StackPane(), language_Name, businessid);
    }

}
