package ValviDex;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;

/**
 * Builds the read-only "Shortcuts List" screen inside a caller-supplied StackPane. Each shortcut
 * key sits beside the name of the form it opens. The key-to-form pairing comes only from the row
 * order of the two VBoxes in each half, not from any shared data.
 */
public class KeyboardShortcuts {

    private VBox vbxMain;
    private HBox hbxHarder;
    private Label lblHader;
    private HBox hbxNewViewheding;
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

    /**
     * Stored by init_UI for later use in this class; the layout built here never reads it.
     */
    private String language_Name;
    /**
     * Starts empty and is overwritten by init_UI with whatever the caller passes, including null.
     */
    private String businessId = "";



    /**
     * Creates every node, styles it, assembles the tree and attaches it to view, then calls
     * set_Button_hover and button_Action. Those two calls come last because the button fields are
     * only assigned earlier in this method. Calling this twice adds a second vbxMain to view and
     * replaces every field with fresh nodes.
     */
    private void init_UI(StackPane view, String language_Name, String businessid) {
        vbxMain = new VBox();
        hbxHarder = new HBox();
        lblHader = new Label();
        hbxNewViewheding = new HBox();
        hbxNewForms = new HBox();
        lblNewForms = new Label();
        hbxValviDex = new HBox();
        lblViewForm = new Label();
        hbxShortcuts = new HBox();
        hbxAddFormShortcut = new HBox();
        hbhAddFormShortvuts = new HBox();
        lblShortCuts = new Label();
        hbhAddFormDescription = new HBox();
        lblDescripution = new Label();
        hbxViewFormShortcuts = new HBox();
        hbxViewFormShortcutsHader = new HBox();
        label = new Label();
        hbxViewFormDescription = new HBox();
        label0 = new Label();
        hBox = new HBox();
        hBox0 = new HBox();
        hBox1 = new HBox();
        vBox = new VBox();
        hbx = new HBox();
        btnAlt_i = new Button();
        hBox2 = new HBox();
        btnAlt_P = new Button();
        hBox3 = new HBox();
        btnAlt_H = new Button();
        hBox4 = new HBox();
        btnAlt_T = new Button();
        hBox5 = new HBox();
        btnAlt_R = new Button();
        hBox6 = new HBox();
        btnAlt_O = new Button();
        hBox7 = new HBox();
        btnAlt_S = new Button();
        hBox8 = new HBox();
        btnAlt_L = new Button();
        hBox9 = new HBox();
        btnAlt_M = new Button();
        hBox10 = new HBox();
        btnAlt_W = new Button();
        vBox0 = new VBox();
        hBox11 = new HBox();
        btnInvoiceDetail = new Button();
        hBox12 = new HBox();
        btnProductDetail = new Button();
        hBox13 = new HBox();
        btnDeleteHistory = new Button();
        hBox14 = new HBox();
        btnTaskDetail = new Button();
        hBox15 = new HBox();
        btnSalesMan = new Button();
        hBox16 = new HBox();
        btnProductCategories = new Button();
        hBox17 = new HBox();
        btnStockDetail = new Button();
        hBox18 = new HBox();
        btnBankList = new Button();
        hBox19 = new HBox();
        btnStockReturn = new Button();
        hBox110 = new HBox();
        btnDashBoard = new Button();
        hBox111 = new HBox();
        vBox1 = new VBox();
        hbx1 = new HBox();
        btnAlt_U = new Button();
        hBox112 = new HBox();
        btnAlt_G = new Button();
        hBox113 = new HBox();
        btnAlt_X = new Button();
        hBox114 = new HBox();
        btnAlt_N = new Button();
        hBox115 = new HBox();
        btnAlt_Q = new Button();
        hBox116 = new HBox();
        btnAlt_Y = new Button();
        hBox117 = new HBox();
        btnAlt_A = new Button();
        hBox118 = new HBox();
        btnAlt_C = new Button();
        hBox119 = new HBox();
        btnAlt_B = new Button();
        vBox2 = new VBox();
        hbx11 = new HBox();
        btnProductUOM = new Button();
        hBox1110 = new HBox();
        btnGeneralSetting = new Button();
        hBox1111 = new HBox();
        btnExpensesDetail = new Button();
        hBox1112 = new HBox();
        btnNewInvoice = new Button();
        hBox1113 = new HBox();
        btnAccountsPayable = new Button();
        hBox1114 = new HBox();
        btnStaffDetail = new Button();
        hBox1115 = new HBox();
        btnExpensesCategories = new Button();
        hBox1116 = new HBox();
        btnCashRegister = new Button();
        hBox1117 = new HBox();
        btnBankDetail = new Button();

        // The parameter names shadow the fields, so "this." is required; without it the fields
        // keep their old values.
        this.language_Name = language_Name;
        this.businessId = businessid;

        // Inline style on the StackPane outranks a rule in the sheet added on the next line for
        // the same property.
        view.setStyle("-fx-background-color: #DBE0E7;");
        // Relative stylesheet path, resolved against the classpath. The "buttonKey" style class
        // used on every button below only takes effect if this sheet defines it.
        view.getStylesheets().add("css/Maincss.css");

        // The 200x100 preferred size is only a starting hint. The StackPane resizes vbxMain to
        // fill it, within the 650 minimum width set further down.
        vbxMain.setPrefHeight(200.0);
        vbxMain.setPrefWidth(100.0);
        vbxMain.setStyle("-fx-background-color: white;");

        hbxHarder.setAlignment(Pos.CENTER);
        hbxHarder.setPrefHeight(64.0);
        hbxHarder.setPrefWidth(900.0);
        hbxHarder.setStyle("-fx-background-color: white; -fx-border-color: #808080;");

        lblHader.setStyle("-fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 40;");
        lblHader.setText("-:Shortcuts List:-");
        hbxNewViewheding.setPrefHeight(52.0);
        hbxNewViewheding.setPrefWidth(900.0);

        // Both header halves grow with Priority.ALWAYS, so extra width is split evenly between "To
        // Open New Forms" and "To Open View Forms". This keeps them above their matching column
        // pairs.
        HBox.setHgrow(hbxNewForms, Priority.ALWAYS);
        hbxNewForms.setAlignment(Pos.CENTER);
        hbxNewForms.setPrefHeight(100.0);
        hbxNewForms.setPrefWidth(200.0);
        hbxNewForms.setStyle("-fx-background-color: #E1E1E1; -fx-border-color: #808080;");

        lblNewForms.setStyle("-fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 25px;");
        lblNewForms.setText("To Open New Forms");

        HBox.setHgrow(hbxValviDex, Priority.ALWAYS);
        hbxValviDex.setAlignment(Pos.CENTER);
        // HBox and VBox position their managed children themselves, so layoutX/layoutY values like
        // these are replaced during layout and have no visible effect.
        hbxValviDex.setLayoutX(10.0);
        hbxValviDex.setLayoutY(10.0);
        hbxValviDex.setPrefHeight(100.0);
        hbxValviDex.setPrefWidth(200.0);
        hbxValviDex.setStyle("-fx-background-color: #E1E1E1; -fx-border-color: #808080;");

        lblViewForm.setStyle("-fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 25px;");
        lblViewForm.setText("To Open View Forms");
        hbxShortcuts.setLayoutX(10.0);
        hbxShortcuts.setLayoutY(74.0);
        hbxShortcuts.setPrefHeight(52.0);
        hbxShortcuts.setPrefWidth(900.0);

        // Left half of the column-title row: a "Shortcuts" cell and a "Description" cell. It grows
        // evenly with the right half so the titles stay aligned with the button columns below.
        HBox.setHgrow(hbxAddFormShortcut, Priority.ALWAYS);
        hbxAddFormShortcut.setPrefHeight(100.0);
        hbxAddFormShortcut.setPrefWidth(200.0);
        hbxAddFormShortcut.setStyle("-fx-background-color: #E1E1E1; -fx-border-color: #808080;");

        HBox.setHgrow(hbhAddFormShortvuts, Priority.ALWAYS);
        hbhAddFormShortvuts.setAlignment(Pos.CENTER);
        hbhAddFormShortvuts.setPrefHeight(100.0);
        hbhAddFormShortvuts.setPrefWidth(200.0);
        hbhAddFormShortvuts.setStyle("-fx-background-color: #E1E1E1; -fx-border-color: #808080;");

        lblShortCuts.setStyle("-fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 21;");
        lblShortCuts.setText("Shortcuts");

        HBox.setHgrow(hbhAddFormDescription, Priority.ALWAYS);
        hbhAddFormDescription.setAlignment(Pos.CENTER);
        hbhAddFormDescription.setLayoutX(11.0);
        hbhAddFormDescription.setLayoutY(11.0);
        hbhAddFormDescription.setPrefHeight(100.0);
        // Preferred width 205 versus 200 on its sibling. Both grow with ALWAYS, so the 5 px
        // difference only shows when there is no spare width to share.
        hbhAddFormDescription.setPrefWidth(205.0);
        hbhAddFormDescription.setStyle("-fx-background-color: #E1E1E1; -fx-border-color: #808080;");

        lblDescripution.setStyle("-fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 21;");
        lblDescripution.setText("Description");

        HBox.setHgrow(hbxViewFormShortcuts, Priority.ALWAYS);
        hbxViewFormShortcuts.setLayoutX(10.0);
        hbxViewFormShortcuts.setLayoutY(10.0);
        hbxViewFormShortcuts.setPrefHeight(100.0);
        hbxViewFormShortcuts.setPrefWidth(200.0);
        hbxViewFormShortcuts.setStyle("-fx-background-color: #E1E1E1; -fx-border-color: #808080;");

        HBox.setHgrow(hbxViewFormShortcutsHader, Priority.ALWAYS);
        hbxViewFormShortcutsHader.setAlignment(Pos.CENTER);
        hbxViewFormShortcutsHader.setPrefHeight(100.0);
        hbxViewFormShortcutsHader.setPrefWidth(200.0);
        hbxViewFormShortcutsHader.setStyle("-fx-background-color: #E1E1E1; -fx-border-color: #808080;");
        // The 10 px left inset is applied only to the right-half title cells, not to the left-half
        // ones.
        hbxViewFormShortcutsHader.setPadding(new Insets(0.0, 0.0, 0.0, 10.0));

        label.setStyle("-fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 21;");
        label.setText("Shortcuts");

        HBox.setHgrow(hbxViewFormDescription, Priority.ALWAYS);
        hbxViewFormDescription.setAlignment(Pos.CENTER);
        hbxViewFormDescription.setLayoutX(11.0);
        hbxViewFormDescription.setLayoutY(11.0);
        hbxViewFormDescription.setPrefHeight(100.0);
        hbxViewFormDescription.setPrefWidth(205.0);
        hbxViewFormDescription.setStyle("-fx-background-color: #E1E1E1; -fx-border-color: #808080;");
        hbxViewFormDescription.setPadding(new Insets(0.0, 0.0, 0.0, 10.0));

        label0.setStyle("-fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 21;");
        label0.setText("Description");
        // Vgrow ALWAYS makes this row take all vertical space left in vbxMain below the three
        // header rows.
        VBox.setVgrow(hBox, Priority.ALWAYS);
        hBox.setPrefHeight(100.0);
        hBox.setPrefWidth(200.0);

        HBox.setHgrow(hBox0, Priority.ALWAYS);
        hBox0.setPrefHeight(100.0);
        hBox0.setPrefWidth(200.0);

        HBox.setHgrow(hBox1, Priority.ALWAYS);
        // The preferred height 432 is a hint; hBox1 also grows horizontally with ALWAYS.
        hBox1.setPrefHeight(432.0);
        hBox1.setPrefWidth(210.0);

        HBox.setHgrow(vBox, Priority.ALWAYS);
        vBox.setPrefHeight(200.0);
        vBox.setPrefWidth(100.0);

        // Each button is wrapped in its own centered HBox, with preferred height 0. The row height
        // therefore comes from the button (18px font plus 7 px padding on every side), not from
        // the box.
        hbx.setAlignment(Pos.CENTER);
        hbx.setPrefHeight(0.0);
        hbx.setPrefWidth(225.0);

        // Together with setMaxWidth(Double.MAX_VALUE), Hgrow ALWAYS lets the button stretch to the
        // full width of its wrapper. Without the max width, the button would stop at its preferred
        // width.
        HBox.setHgrow(btnAlt_i, Priority.ALWAYS);
        // Double.NEGATIVE_INFINITY is Region.USE_PREF_SIZE. Max height is pinned to the preferred
        // height, so the button does not grow vertically. Min width is pinned to the preferred
        // 252, so the button cannot shrink below it.
        btnAlt_i.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_i.setMaxWidth(Double.MAX_VALUE);
        btnAlt_i.setMinWidth(Double.NEGATIVE_INFINITY);
        // With mnemonic parsing off, an underscore in the text is shown as-is instead of marking a
        // mnemonic key. The text here is a label only; no accelerator is registered by this line.
        btnAlt_i.setMnemonicParsing(false);
        btnAlt_i.setPrefWidth(252.0);
        btnAlt_i.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_i.getStyleClass().add("buttonKey");
        // Row 1 of the left shortcut column. It pairs with row 1 of vBox0 ("Invoice Detail")
        // purely because both are added first to their VBox.
        btnAlt_i.setText("ALT + I");
        btnAlt_i.setPadding(new Insets(7.0));

        hBox2.setAlignment(Pos.CENTER);
        hBox2.setLayoutX(10.0);
        hBox2.setLayoutY(10.0);
        hBox2.setPrefHeight(0.0);
        hBox2.setPrefWidth(225.0);

        HBox.setHgrow(btnAlt_P, Priority.ALWAYS);
        btnAlt_P.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_P.setMaxWidth(Double.MAX_VALUE);
        btnAlt_P.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAlt_P.setMnemonicParsing(false);
        btnAlt_P.setPrefWidth(252.0);
        btnAlt_P.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_P.getStyleClass().add("buttonKey");
        btnAlt_P.setText("ALT + P");
        btnAlt_P.setPadding(new Insets(7.0));

        hBox3.setAlignment(Pos.CENTER);
        hBox3.setLayoutX(10.0);
        hBox3.setLayoutY(45.0);
        hBox3.setPrefHeight(0.0);
        hBox3.setPrefWidth(225.0);

        HBox.setHgrow(btnAlt_H, Priority.ALWAYS);
        btnAlt_H.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_H.setMaxWidth(Double.MAX_VALUE);
        btnAlt_H.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAlt_H.setMnemonicParsing(false);
        btnAlt_H.setPrefWidth(252.0);
        btnAlt_H.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_H.getStyleClass().add("buttonKey");
        btnAlt_H.setText("ALT + H");
        btnAlt_H.setPadding(new Insets(7.0));

        hBox4.setAlignment(Pos.CENTER);
        hBox4.setLayoutX(10.0);
        hBox4.setLayoutY(80.0);
        hBox4.setPrefHeight(0.0);
        hBox4.setPrefWidth(225.0);

        HBox.setHgrow(btnAlt_T, Priority.ALWAYS);
        btnAlt_T.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_T.setMaxWidth(Double.MAX_VALUE);
        btnAlt_T.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAlt_T.setMnemonicParsing(false);
        btnAlt_T.setPrefWidth(252.0);
        btnAlt_T.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_T.getStyleClass().add("buttonKey");
        btnAlt_T.setText("ALT + T");
        btnAlt_T.setPadding(new Insets(7.0));

        hBox5.setAlignment(Pos.CENTER);
        hBox5.setLayoutX(10.0);
        hBox5.setLayoutY(115.0);
        hBox5.setPrefHeight(0.0);
        hBox5.setPrefWidth(225.0);

        HBox.setHgrow(btnAlt_R, Priority.ALWAYS);
        btnAlt_R.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_R.setMaxWidth(Double.MAX_VALUE);
        btnAlt_R.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAlt_R.setMnemonicParsing(false);
        btnAlt_R.setPrefWidth(252.0);
        btnAlt_R.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_R.getStyleClass().add("buttonKey");
        btnAlt_R.setText("ALT + R");
        btnAlt_R.setPadding(new Insets(7.0));

        hBox6.setAlignment(Pos.CENTER);
        hBox6.setLayoutX(10.0);
        hBox6.setLayoutY(150.0);
        hBox6.setPrefHeight(0.0);
        hBox6.setPrefWidth(225.0);

        HBox.setHgrow(btnAlt_O, Priority.ALWAYS);
        btnAlt_O.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_O.setMaxWidth(Double.MAX_VALUE);
        btnAlt_O.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAlt_O.setMnemonicParsing(false);
        btnAlt_O.setPrefWidth(252.0);
        btnAlt_O.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_O.getStyleClass().add("buttonKey");
        btnAlt_O.setText("ALT + O");
        btnAlt_O.setPadding(new Insets(7.0));

        hBox7.setAlignment(Pos.CENTER);
        hBox7.setLayoutX(10.0);
        hBox7.setLayoutY(185.0);
        hBox7.setPrefHeight(0.0);
        hBox7.setPrefWidth(225.0);

        HBox.setHgrow(btnAlt_S, Priority.ALWAYS);
        btnAlt_S.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_S.setMaxWidth(Double.MAX_VALUE);
        btnAlt_S.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAlt_S.setMnemonicParsing(false);
        btnAlt_S.setPrefWidth(252.0);
        btnAlt_S.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_S.getStyleClass().add("buttonKey");
        btnAlt_S.setText("ALT + S");
        btnAlt_S.setPadding(new Insets(7.0));

        hBox8.setAlignment(Pos.CENTER);
        hBox8.setLayoutX(10.0);
        hBox8.setLayoutY(220.0);
        hBox8.setPrefHeight(0.0);
        hBox8.setPrefWidth(225.0);

        HBox.setHgrow(btnAlt_L, Priority.ALWAYS);
        btnAlt_L.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_L.setMaxWidth(Double.MAX_VALUE);
        btnAlt_L.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAlt_L.setMnemonicParsing(false);
        btnAlt_L.setPrefWidth(252.0);
        btnAlt_L.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_L.getStyleClass().add("buttonKey");
        btnAlt_L.setText("ALT + L");
        btnAlt_L.setPadding(new Insets(7.0));

        hBox9.setAlignment(Pos.CENTER);
        hBox9.setLayoutX(10.0);
        hBox9.setLayoutY(255.0);
        hBox9.setPrefHeight(0.0);
        hBox9.setPrefWidth(225.0);

        HBox.setHgrow(btnAlt_M, Priority.ALWAYS);
        btnAlt_M.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_M.setMaxWidth(Double.MAX_VALUE);
        btnAlt_M.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAlt_M.setMnemonicParsing(false);
        btnAlt_M.setPrefWidth(252.0);
        btnAlt_M.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_M.getStyleClass().add("buttonKey");
        btnAlt_M.setText("ALT + M");
        btnAlt_M.setPadding(new Insets(7.0));

        hBox10.setAlignment(Pos.CENTER);
        hBox10.setLayoutX(10.0);
        hBox10.setLayoutY(290.0);
        hBox10.setPrefHeight(0.0);
        hBox10.setPrefWidth(225.0);

        HBox.setHgrow(btnAlt_W, Priority.ALWAYS);
        btnAlt_W.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_W.setMaxWidth(Double.MAX_VALUE);
        btnAlt_W.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAlt_W.setMnemonicParsing(false);
        btnAlt_W.setPrefWidth(252.0);
        btnAlt_W.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_W.getStyleClass().add("buttonKey");
        btnAlt_W.setText("ALT + W");
        btnAlt_W.setPadding(new Insets(7.0));

        // Description column for the left half. Its ten rows must stay in the same order and count
        // as the ten ALT rows in vBox, or the labels will sit beside the wrong keys.
        HBox.setHgrow(vBox0, Priority.ALWAYS);
        vBox0.setLayoutX(10.0);
        vBox0.setLayoutY(10.0);
        vBox0.setPrefHeight(200.0);
        vBox0.setPrefWidth(100.0);

        hBox11.setAlignment(Pos.CENTER);
        hBox11.setPrefHeight(0.0);
        hBox11.setPrefWidth(225.0);

        // The description cells use the same sizing and style as the key cells. This keeps every
        // row the same height, so the two columns line up row by row.
        HBox.setHgrow(btnInvoiceDetail, Priority.ALWAYS);
        btnInvoiceDetail.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnInvoiceDetail.setMaxWidth(Double.MAX_VALUE);
        btnInvoiceDetail.setMinWidth(Double.NEGATIVE_INFINITY);
        btnInvoiceDetail.setMnemonicParsing(false);
        btnInvoiceDetail.setPrefWidth(252.0);
        btnInvoiceDetail.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnInvoiceDetail.getStyleClass().add("buttonKey");
        btnInvoiceDetail.setText("Invoice Detail");
        btnInvoiceDetail.setPadding(new Insets(7.0));

        hBox12.setAlignment(Pos.CENTER);
        hBox12.setLayoutX(10.0);
        hBox12.setLayoutY(10.0);
        hBox12.setPrefHeight(0.0);
        hBox12.setPrefWidth(225.0);

        HBox.setHgrow(btnProductDetail, Priority.ALWAYS);
        btnProductDetail.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnProductDetail.setMaxWidth(Double.MAX_VALUE);
        btnProductDetail.setMinWidth(Double.NEGATIVE_INFINITY);
        btnProductDetail.setMnemonicParsing(false);
        btnProductDetail.setPrefWidth(252.0);
        btnProductDetail.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnProductDetail.getStyleClass().add("buttonKey");
        btnProductDetail.setText("Product Detail");
        btnProductDetail.setPadding(new Insets(7.0));

        hBox13.setAlignment(Pos.CENTER);
        hBox13.setLayoutX(10.0);
        hBox13.setLayoutY(10.0);
        hBox13.setPrefHeight(0.0);
        hBox13.setPrefWidth(225.0);

        HBox.setHgrow(btnDeleteHistory, Priority.ALWAYS);
        btnDeleteHistory.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnDeleteHistory.setMaxWidth(Double.MAX_VALUE);
        btnDeleteHistory.setMinWidth(Double.NEGATIVE_INFINITY);
        btnDeleteHistory.setMnemonicParsing(false);
        btnDeleteHistory.setPrefWidth(252.0);
        btnDeleteHistory.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnDeleteHistory.getStyleClass().add("buttonKey");
        btnDeleteHistory.setText("Delete History");
        btnDeleteHistory.setPadding(new Insets(7.0));

        hBox14.setAlignment(Pos.CENTER);
        hBox14.setLayoutX(10.0);
        hBox14.setLayoutY(80.0);
        hBox14.setPrefHeight(0.0);
        hBox14.setPrefWidth(225.0);

        HBox.setHgrow(btnTaskDetail, Priority.ALWAYS);
        btnTaskDetail.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnTaskDetail.setMaxWidth(Double.MAX_VALUE);
        btnTaskDetail.setMinWidth(Double.NEGATIVE_INFINITY);
        btnTaskDetail.setMnemonicParsing(false);
        btnTaskDetail.setPrefWidth(252.0);
        btnTaskDetail.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnTaskDetail.getStyleClass().add("buttonKey");
        btnTaskDetail.setText("Task Detail");
        btnTaskDetail.setPadding(new Insets(7.0));

        hBox15.setAlignment(Pos.CENTER);
        hBox15.setLayoutX(10.0);
        hBox15.setLayoutY(115.0);
        hBox15.setPrefHeight(0.0);
        hBox15.setPrefWidth(225.0);

        HBox.setHgrow(btnSalesMan, Priority.ALWAYS);
        btnSalesMan.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnSalesMan.setMaxWidth(Double.MAX_VALUE);
        btnSalesMan.setMinWidth(Double.NEGATIVE_INFINITY);
        btnSalesMan.setMnemonicParsing(false);
        btnSalesMan.setPrefWidth(252.0);
        btnSalesMan.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnSalesMan.getStyleClass().add("buttonKey");
        btnSalesMan.setText("Sales Man");
        btnSalesMan.setPadding(new Insets(7.0));

        hBox16.setAlignment(Pos.CENTER);
        hBox16.setLayoutX(10.0);
        hBox16.setLayoutY(150.0);
        hBox16.setPrefHeight(0.0);
        hBox16.setPrefWidth(225.0);

        HBox.setHgrow(btnProductCategories, Priority.ALWAYS);
        btnProductCategories.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnProductCategories.setMaxWidth(Double.MAX_VALUE);
        btnProductCategories.setMinWidth(Double.NEGATIVE_INFINITY);
        btnProductCategories.setMnemonicParsing(false);
        btnProductCategories.setPrefWidth(252.0);
        btnProductCategories.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnProductCategories.getStyleClass().add("buttonKey");
        btnProductCategories.setText("Product Categories");
        btnProductCategories.setPadding(new Insets(7.0));

        hBox17.setAlignment(Pos.CENTER);
        hBox17.setLayoutX(10.0);
        hBox17.setLayoutY(185.0);
        hBox17.setPrefHeight(0.0);
        hBox17.setPrefWidth(225.0);

        HBox.setHgrow(btnStockDetail, Priority.ALWAYS);
        btnStockDetail.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnStockDetail.setMaxWidth(Double.MAX_VALUE);
        btnStockDetail.setMinWidth(Double.NEGATIVE_INFINITY);
        btnStockDetail.setMnemonicParsing(false);
        btnStockDetail.setPrefWidth(252.0);
        btnStockDetail.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnStockDetail.getStyleClass().add("buttonKey");
        btnStockDetail.setText("Stock Detail");
        btnStockDetail.setPadding(new Insets(7.0));

        hBox18.setAlignment(Pos.CENTER);
        hBox18.setLayoutX(10.0);
        hBox18.setLayoutY(220.0);
        hBox18.setPrefHeight(0.0);
        hBox18.setPrefWidth(225.0);

        HBox.setHgrow(btnBankList, Priority.ALWAYS);
        btnBankList.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnBankList.setMaxWidth(Double.MAX_VALUE);
        btnBankList.setMinWidth(Double.NEGATIVE_INFINITY);
        btnBankList.setMnemonicParsing(false);
        btnBankList.setPrefWidth(252.0);
        btnBankList.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnBankList.getStyleClass().add("buttonKey");
        btnBankList.setText("Bank List");
        btnBankList.setPadding(new Insets(7.0));

        hBox19.setAlignment(Pos.CENTER);
        hBox19.setLayoutX(10.0);
        hBox19.setLayoutY(255.0);
        hBox19.setPrefHeight(0.0);
        hBox19.setPrefWidth(225.0);

        HBox.setHgrow(btnStockReturn, Priority.ALWAYS);
        btnStockReturn.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnStockReturn.setMaxWidth(Double.MAX_VALUE);
        btnStockReturn.setMinWidth(Double.NEGATIVE_INFINITY);
        btnStockReturn.setMnemonicParsing(false);
        btnStockReturn.setPrefWidth(252.0);
        btnStockReturn.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnStockReturn.getStyleClass().add("buttonKey");
        btnStockReturn.setText("Stock Return");
        btnStockReturn.setPadding(new Insets(7.0));

        hBox110.setAlignment(Pos.CENTER);
        hBox110.setLayoutX(10.0);
        hBox110.setLayoutY(290.0);
        hBox110.setPrefHeight(0.0);
        hBox110.setPrefWidth(225.0);

        HBox.setHgrow(btnDashBoard, Priority.ALWAYS);
        btnDashBoard.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnDashBoard.setMaxWidth(Double.MAX_VALUE);
        btnDashBoard.setMinWidth(Double.NEGATIVE_INFINITY);
        btnDashBoard.setMnemonicParsing(false);
        btnDashBoard.setPrefWidth(252.0);
        btnDashBoard.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnDashBoard.getStyleClass().add("buttonKey");
        btnDashBoard.setText("DashBoard");
        btnDashBoard.setPadding(new Insets(7.0));

        // Right half of the body, holding the second key column (vBox1) and its description column
        // (vBox2). Each has nine rows, one fewer than the left half, so the right half ends one
        // row higher.
        HBox.setHgrow(hBox111, Priority.ALWAYS);
        hBox111.setLayoutX(10.0);
        hBox111.setLayoutY(10.0);
        hBox111.setPrefHeight(100.0);
        hBox111.setPrefWidth(200.0);

        // Second key column, starting with ALT + U. Its order defines the pairing with vBox2, row
        // by row.
        HBox.setHgrow(vBox1, Priority.ALWAYS);
        vBox1.setPrefHeight(200.0);
        vBox1.setPrefWidth(100.0);

        hbx1.setAlignment(Pos.CENTER);
        hbx1.setPrefHeight(0.0);
        hbx1.setPrefWidth(225.0);

        HBox.setHgrow(btnAlt_U, Priority.ALWAYS);
        btnAlt_U.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_U.setMaxWidth(Double.MAX_VALUE);
        btnAlt_U.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAlt_U.setMnemonicParsing(false);
        btnAlt_U.setPrefWidth(252.0);
        btnAlt_U.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_U.getStyleClass().add("buttonKey");
        btnAlt_U.setText("ALT + U");
        btnAlt_U.setPadding(new Insets(7.0));

        hBox112.setAlignment(Pos.CENTER);
        hBox112.setLayoutX(10.0);
        hBox112.setLayoutY(10.0);
        hBox112.setPrefHeight(0.0);
        hBox112.setPrefWidth(225.0);

        HBox.setHgrow(btnAlt_G, Priority.ALWAYS);
        btnAlt_G.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_G.setMaxWidth(Double.MAX_VALUE);
        btnAlt_G.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAlt_G.setMnemonicParsing(false);
        btnAlt_G.setPrefWidth(252.0);
        btnAlt_G.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_G.getStyleClass().add("buttonKey");
        btnAlt_G.setText("ALT + G");
        btnAlt_G.setPadding(new Insets(7.0));

        hBox113.setAlignment(Pos.CENTER);
        hBox113.setLayoutX(10.0);
        hBox113.setLayoutY(45.0);
        hBox113.setPrefHeight(0.0);
        hBox113.setPrefWidth(225.0);

        HBox.setHgrow(btnAlt_X, Priority.ALWAYS);
        btnAlt_X.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_X.setMaxWidth(Double.MAX_VALUE);
        btnAlt_X.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAlt_X.setMnemonicParsing(false);
        btnAlt_X.setPrefWidth(252.0);
        btnAlt_X.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_X.getStyleClass().add("buttonKey");
        btnAlt_X.setText("ALT + X");
        btnAlt_X.setPadding(new Insets(7.0));

        hBox114.setAlignment(Pos.CENTER);
        hBox114.setLayoutX(10.0);
        hBox114.setLayoutY(80.0);
        hBox114.setPrefHeight(0.0);
        hBox114.setPrefWidth(225.0);

        HBox.setHgrow(btnAlt_N, Priority.ALWAYS);
        btnAlt_N.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_N.setMaxWidth(Double.MAX_VALUE);
        btnAlt_N.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAlt_N.setMnemonicParsing(false);
        btnAlt_N.setPrefWidth(252.0);
        btnAlt_N.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_N.getStyleClass().add("buttonKey");
        btnAlt_N.setText("ALT + N");
        btnAlt_N.setPadding(new Insets(7.0));

        hBox115.setAlignment(Pos.CENTER);
        hBox115.setLayoutX(10.0);
        hBox115.setLayoutY(115.0);
        hBox115.setPrefHeight(0.0);
        hBox115.setPrefWidth(225.0);

        HBox.setHgrow(btnAlt_Q, Priority.ALWAYS);
        btnAlt_Q.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_Q.setMaxWidth(Double.MAX_VALUE);
        btnAlt_Q.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAlt_Q.setMnemonicParsing(false);
        btnAlt_Q.setPrefWidth(252.0);
        btnAlt_Q.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_Q.getStyleClass().add("buttonKey");
        btnAlt_Q.setText("ALT + Q");
        btnAlt_Q.setPadding(new Insets(7.0));

        hBox116.setAlignment(Pos.CENTER);
        hBox116.setLayoutX(10.0);
        hBox116.setLayoutY(150.0);
        hBox116.setPrefHeight(0.0);
        hBox116.setPrefWidth(225.0);

        HBox.setHgrow(btnAlt_Y, Priority.ALWAYS);
        btnAlt_Y.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_Y.setMaxWidth(Double.MAX_VALUE);
        btnAlt_Y.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAlt_Y.setMnemonicParsing(false);
        btnAlt_Y.setPrefWidth(252.0);
        btnAlt_Y.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_Y.getStyleClass().add("buttonKey");
        btnAlt_Y.setText("ALT + Y");
        btnAlt_Y.setPadding(new Insets(7.0));

        hBox117.setAlignment(Pos.CENTER);
        hBox117.setLayoutX(10.0);
        hBox117.setLayoutY(185.0);
        hBox117.setPrefHeight(0.0);
        hBox117.setPrefWidth(225.0);

        HBox.setHgrow(btnAlt_A, Priority.ALWAYS);
        btnAlt_A.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_A.setMaxWidth(Double.MAX_VALUE);
        btnAlt_A.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAlt_A.setMnemonicParsing(false);
        btnAlt_A.setPrefWidth(252.0);
        btnAlt_A.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_A.getStyleClass().add("buttonKey");
        btnAlt_A.setText("ALT + A");
        btnAlt_A.setPadding(new Insets(7.0));

        hBox118.setAlignment(Pos.CENTER);
        hBox118.setLayoutX(10.0);
        hBox118.setLayoutY(220.0);
        hBox118.setPrefHeight(0.0);
        hBox118.setPrefWidth(225.0);

        HBox.setHgrow(btnAlt_C, Priority.ALWAYS);
        btnAlt_C.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_C.setMaxWidth(Double.MAX_VALUE);
        btnAlt_C.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAlt_C.setMnemonicParsing(false);
        btnAlt_C.setPrefWidth(252.0);
        btnAlt_C.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_C.getStyleClass().add("buttonKey");
        btnAlt_C.setText("ALT + C");
        btnAlt_C.setPadding(new Insets(7.0));

        hBox119.setAlignment(Pos.CENTER);
        hBox119.setLayoutX(10.0);
        hBox119.setLayoutY(255.0);
        hBox119.setPrefHeight(0.0);
        hBox119.setPrefWidth(225.0);

        HBox.setHgrow(btnAlt_B, Priority.ALWAYS);
        btnAlt_B.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_B.setMaxWidth(Double.MAX_VALUE);
        btnAlt_B.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAlt_B.setMnemonicParsing(false);
        btnAlt_B.setPrefWidth(252.0);
        btnAlt_B.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAlt_B.getStyleClass().add("buttonKey");
        btnAlt_B.setText("ALT + B");
        btnAlt_B.setPadding(new Insets(7.0));

        // Description column for the right half. It must have the same nine-row order as vBox1.
        HBox.setHgrow(vBox2, Priority.ALWAYS);
        vBox2.setLayoutX(10.0);
        vBox2.setLayoutY(10.0);
        vBox2.setPrefHeight(200.0);
        vBox2.setPrefWidth(100.0);

        hbx11.setAlignment(Pos.CENTER);
        hbx11.setPrefHeight(0.0);
        hbx11.setPrefWidth(225.0);

        HBox.setHgrow(btnProductUOM, Priority.ALWAYS);
        btnProductUOM.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnProductUOM.setMaxWidth(Double.MAX_VALUE);
        btnProductUOM.setMinWidth(Double.NEGATIVE_INFINITY);
        btnProductUOM.setMnemonicParsing(false);
        btnProductUOM.setPrefWidth(252.0);
        btnProductUOM.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnProductUOM.getStyleClass().add("buttonKey");
        btnProductUOM.setText("Product UOM");
        btnProductUOM.setPadding(new Insets(7.0));

        hBox1110.setAlignment(Pos.CENTER);
        hBox1110.setLayoutX(10.0);
        hBox1110.setLayoutY(10.0);
        hBox1110.setPrefHeight(0.0);
        hBox1110.setPrefWidth(225.0);

        HBox.setHgrow(btnGeneralSetting, Priority.ALWAYS);
        btnGeneralSetting.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnGeneralSetting.setMaxWidth(Double.MAX_VALUE);
        btnGeneralSetting.setMinWidth(Double.NEGATIVE_INFINITY);
        btnGeneralSetting.setMnemonicParsing(false);
        btnGeneralSetting.setPrefWidth(252.0);
        btnGeneralSetting.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnGeneralSetting.getStyleClass().add("buttonKey");
        btnGeneralSetting.setText("General Setting");
        btnGeneralSetting.setPadding(new Insets(7.0));

        hBox1111.setAlignment(Pos.CENTER);
        hBox1111.setLayoutX(10.0);
        hBox1111.setLayoutY(45.0);
        hBox1111.setPrefHeight(0.0);
        hBox1111.setPrefWidth(225.0);

        HBox.setHgrow(btnExpensesDetail, Priority.ALWAYS);
        btnExpensesDetail.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnExpensesDetail.setMaxWidth(Double.MAX_VALUE);
        btnExpensesDetail.setMinWidth(Double.NEGATIVE_INFINITY);
        btnExpensesDetail.setMnemonicParsing(false);
        btnExpensesDetail.setPrefWidth(252.0);
        btnExpensesDetail.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnExpensesDetail.getStyleClass().add("buttonKey");
        btnExpensesDetail.setText("Expenses Detail");
        btnExpensesDetail.setPadding(new Insets(7.0));

        hBox1112.setAlignment(Pos.CENTER);
        hBox1112.setLayoutX(10.0);
        hBox1112.setLayoutY(80.0);
        hBox1112.setPrefHeight(0.0);
        hBox1112.setPrefWidth(225.0);

        HBox.setHgrow(btnNewInvoice, Priority.ALWAYS);
        btnNewInvoice.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnNewInvoice.setMaxWidth(Double.MAX_VALUE);
        btnNewInvoice.setMinWidth(Double.NEGATIVE_INFINITY);
        btnNewInvoice.setMnemonicParsing(false);
        btnNewInvoice.setPrefWidth(252.0);
        btnNewInvoice.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnNewInvoice.getStyleClass().add("buttonKey");
        btnNewInvoice.setText("New Invoice");
        btnNewInvoice.setPadding(new Insets(7.0));

        hBox1113.setAlignment(Pos.CENTER);
        hBox1113.setLayoutX(10.0);
        hBox1113.setLayoutY(115.0);
        hBox1113.setPrefHeight(0.0);
        hBox1113.setPrefWidth(225.0);

        HBox.setHgrow(btnAccountsPayable, Priority.ALWAYS);
        btnAccountsPayable.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAccountsPayable.setMaxWidth(Double.MAX_VALUE);
        btnAccountsPayable.setMinWidth(Double.NEGATIVE_INFINITY);
        btnAccountsPayable.setMnemonicParsing(false);
        btnAccountsPayable.setPrefWidth(252.0);
        btnAccountsPayable.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnAccountsPayable.getStyleClass().add("buttonKey");
        btnAccountsPayable.setText("Accounts Payable");
        btnAccountsPayable.setPadding(new Insets(7.0));

        hBox1114.setAlignment(Pos.CENTER);
        hBox1114.setLayoutX(10.0);
        hBox1114.setLayoutY(150.0);
        hBox1114.setPrefHeight(0.0);
        hBox1114.setPrefWidth(225.0);

        HBox.setHgrow(btnStaffDetail, Priority.ALWAYS);
        btnStaffDetail.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnStaffDetail.setMaxWidth(Double.MAX_VALUE);
        btnStaffDetail.setMinWidth(Double.NEGATIVE_INFINITY);
        btnStaffDetail.setMnemonicParsing(false);
        btnStaffDetail.setPrefWidth(252.0);
        btnStaffDetail.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnStaffDetail.getStyleClass().add("buttonKey");
        btnStaffDetail.setText("Staff Detail");
        btnStaffDetail.setPadding(new Insets(7.0));
        // Keeps the whole screen from shrinking below 650 px wide. Because every button keeps a
        // 252 px minimum, the four columns need more than that; the extra content overflows rather
        // than squeezing the buttons.
        vbxMain.setMinWidth(650);

        hBox1115.setAlignment(Pos.CENTER);
        hBox1115.setLayoutX(10.0);
        hBox1115.setLayoutY(185.0);
        hBox1115.setPrefHeight(0.0);
        hBox1115.setPrefWidth(225.0);

        HBox.setHgrow(btnExpensesCategories, Priority.ALWAYS);
        btnExpensesCategories.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnExpensesCategories.setMaxWidth(Double.MAX_VALUE);
        btnExpensesCategories.setMinWidth(Double.NEGATIVE_INFINITY);
        btnExpensesCategories.setMnemonicParsing(false);
        btnExpensesCategories.setPrefWidth(252.0);
        btnExpensesCategories.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnExpensesCategories.getStyleClass().add("buttonKey");
        btnExpensesCategories.setText("Expenses Categories");
        btnExpensesCategories.setPadding(new Insets(7.0));

        hBox1116.setAlignment(Pos.CENTER);
        hBox1116.setLayoutX(10.0);
        hBox1116.setLayoutY(220.0);
        hBox1116.setPrefHeight(0.0);
        hBox1116.setPrefWidth(225.0);

        HBox.setHgrow(btnCashRegister, Priority.ALWAYS);
        btnCashRegister.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnCashRegister.setMaxWidth(Double.MAX_VALUE);
        btnCashRegister.setMinWidth(Double.NEGATIVE_INFINITY);
        btnCashRegister.setMnemonicParsing(false);
        btnCashRegister.setPrefWidth(252.0);
        btnCashRegister.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnCashRegister.getStyleClass().add("buttonKey");
        btnCashRegister.setText("Cash Register");
        btnCashRegister.setPadding(new Insets(7.0));

        hBox1117.setAlignment(Pos.CENTER);
        hBox1117.setLayoutX(10.0);
        hBox1117.setLayoutY(255.0);
        hBox1117.setPrefHeight(0.0);
        hBox1117.setPrefWidth(225.0);

        HBox.setHgrow(btnBankDetail, Priority.ALWAYS);
        btnBankDetail.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnBankDetail.setMaxWidth(Double.MAX_VALUE);
        btnBankDetail.setMinWidth(Double.NEGATIVE_INFINITY);
        btnBankDetail.setMnemonicParsing(false);
        btnBankDetail.setPrefWidth(252.0);
        btnBankDetail.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        btnBankDetail.getStyleClass().add("buttonKey");
        btnBankDetail.setText("Bank Detail");
        btnBankDetail.setPadding(new Insets(7.0));


        // The order of the add calls below sets the top-to-bottom and left-to-right order on
        // screen. The rows of vbxMain are: title, form-group headers, column titles, then the
        // body.
        hbxHarder.getChildren().add(lblHader);
        vbxMain.getChildren().add(hbxHarder);
        hbxNewForms.getChildren().add(lblNewForms);
        hbxNewViewheding.getChildren().add(hbxNewForms);
        hbxValviDex.getChildren().add(lblViewForm);
        hbxNewViewheding.getChildren().add(hbxValviDex);
        vbxMain.getChildren().add(hbxNewViewheding);
        hbhAddFormShortvuts.getChildren().add(lblShortCuts);
        hbxAddFormShortcut.getChildren().add(hbhAddFormShortvuts);
        hbhAddFormDescription.getChildren().add(lblDescripution);
        hbxAddFormShortcut.getChildren().add(hbhAddFormDescription);
        hbxShortcuts.getChildren().add(hbxAddFormShortcut);
        hbxViewFormShortcutsHader.getChildren().add(label);
        hbxViewFormShortcuts.getChildren().add(hbxViewFormShortcutsHader);
        hbxViewFormDescription.getChildren().add(label0);
        hbxViewFormShortcuts.getChildren().add(hbxViewFormDescription);
        hbxShortcuts.getChildren().add(hbxViewFormShortcuts);
        vbxMain.getChildren().add(hbxShortcuts);
        // Key column rows are added in display order: I, P, H, T, R, O, S, L, M, W. Moving one
        // line moves that key without moving its description.
        hbx.getChildren().add(btnAlt_i);
        vBox.getChildren().add(hbx);
        hBox2.getChildren().add(btnAlt_P);
        vBox.getChildren().add(hBox2);
        hBox3.getChildren().add(btnAlt_H);
        vBox.getChildren().add(hBox3);
        hBox4.getChildren().add(btnAlt_T);
        vBox.getChildren().add(hBox4);
        hBox5.getChildren().add(btnAlt_R);
        vBox.getChildren().add(hBox5);
        hBox6.getChildren().add(btnAlt_O);
        vBox.getChildren().add(hBox6);
        hBox7.getChildren().add(btnAlt_S);
        vBox.getChildren().add(hBox7);
        hBox8.getChildren().add(btnAlt_L);
        vBox.getChildren().add(hBox8);
        hBox9.getChildren().add(btnAlt_M);
        vBox.getChildren().add(hBox9);
        hBox10.getChildren().add(btnAlt_W);
        vBox.getChildren().add(hBox10);
        // The left half (hBox1) holds the key column and then the description column, so keys
        // appear to the left of their descriptions.
        hBox1.getChildren().add(vBox);
        // Description rows are added in the same order as the key rows above: Invoice Detail
        // matches ALT + I, Product Detail matches ALT + P, and so on.
        hBox11.getChildren().add(btnInvoiceDetail);
        vBox0.getChildren().add(hBox11);
        hBox12.getChildren().add(btnProductDetail);
        vBox0.getChildren().add(hBox12);
        hBox13.getChildren().add(btnDeleteHistory);
        vBox0.getChildren().add(hBox13);
        hBox14.getChildren().add(btnTaskDetail);
        vBox0.getChildren().add(hBox14);
        hBox15.getChildren().add(btnSalesMan);
        vBox0.getChildren().add(hBox15);
        hBox16.getChildren().add(btnProductCategories);
        vBox0.getChildren().add(hBox16);
        hBox17.getChildren().add(btnStockDetail);
        vBox0.getChildren().add(hBox17);
        hBox18.getChildren().add(btnBankList);
        vBox0.getChildren().add(hBox18);
        hBox19.getChildren().add(btnStockReturn);
        vBox0.getChildren().add(hBox19);
        hBox110.getChildren().add(btnDashBoard);
        vBox0.getChildren().add(hBox110);
        hBox1.getChildren().add(vBox0);
        // hBox0 only wraps hBox1. It is the left half of the body row that grows evenly with
        // hBox111.
        hBox0.getChildren().add(hBox1);
        hBox.getChildren().add(hBox0);
        // Right-half key rows in display order: U, G, X, N, Q, Y, A, C, B.
        hbx1.getChildren().add(btnAlt_U);
        vBox1.getChildren().add(hbx1);
        hBox112.getChildren().add(btnAlt_G);
        vBox1.getChildren().add(hBox112);
        hBox113.getChildren().add(btnAlt_X);
        vBox1.getChildren().add(hBox113);
        hBox114.getChildren().add(btnAlt_N);
        vBox1.getChildren().add(hBox114);
        hBox115.getChildren().add(btnAlt_Q);
        vBox1.getChildren().add(hBox115);
        hBox116.getChildren().add(btnAlt_Y);
        vBox1.getChildren().add(hBox116);
        hBox117.getChildren().add(btnAlt_A);
        vBox1.getChildren().add(hBox117);
        hBox118.getChildren().add(btnAlt_C);
        vBox1.getChildren().add(hBox118);
        hBox119.getChildren().add(btnAlt_B);
        vBox1.getChildren().add(hBox119);
        hBox111.getChildren().add(vBox1);
        // Right-half descriptions follow the same order: Product UOM matches ALT + U, General
        // Setting matches ALT + G, and so on.
        hbx11.getChildren().add(btnProductUOM);
        vBox2.getChildren().add(hbx11);
        hBox1110.getChildren().add(btnGeneralSetting);
        vBox2.getChildren().add(hBox1110);
        hBox1111.getChildren().add(btnExpensesDetail);
        vBox2.getChildren().add(hBox1111);
        hBox1112.getChildren().add(btnNewInvoice);
        vBox2.getChildren().add(hBox1112);
        hBox1113.getChildren().add(btnAccountsPayable);
        vBox2.getChildren().add(hBox1113);
        hBox1114.getChildren().add(btnStaffDetail);
        vBox2.getChildren().add(hBox1114);
        hBox1115.getChildren().add(btnExpensesCategories);
        vBox2.getChildren().add(hBox1115);
        hBox1116.getChildren().add(btnCashRegister);
        vBox2.getChildren().add(hBox1116);
        hBox1117.getChildren().add(btnBankDetail);
        vBox2.getChildren().add(hBox1117);
        hBox111.getChildren().add(vBox2);
        hBox.getChildren().add(hBox111);
        // The body row is added last, so it sits below the three header rows and takes the
        // leftover height through its Vgrow.
        vbxMain.getChildren().add(hBox);
        // Set after the children are added. Padding affects only layout, so the order does not
        // matter. The 10 px inset is on the left side only.
        vbxMain.setPadding(new Insets(0, 0, 0, 10));
        // vbxMain becomes a child of view. The StackPane centers it and stretches it to fill the
        // pane.
        view.getChildren().add(vbxMain);

        // Runs only after the tree is attached, so the buttons already have a parent and scene
        // graph when these calls see them.
        set_Button_hover();
        button_Action();

    }

}
