/*
 * Builds a JavaFX page that lists keyboard shortcuts as pairs of buttons, one showing an ALT +
 * letter and one showing a form name, in two halves with two columns each. init_UI creates every
 * node, styles it and nests it into the StackPane that getView returns, then set_Button_hover,
 * button_Action and openForm attach listeners. Entering either button of a pair with the mouse
 * tints both, and leaving either clears both. Arrow keys move the same tint and keyboard focus to
 * a neighbouring pair, and a double-click replaces the page with another view built from the
 * stored language name and business id. All highlight state lives only in each button's inline
 * style string, and the public stage field is read at click time and handed to most of the opened
 * views.
 */
package ValviDex;
import AddForms.Add_InvoiceView;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

/**
 * Keeps no model or selection state: the nodes below, two strings and a stage are all there is,
 * and every handler reads and writes button styles directly.
 */
public class KeyboardShortcuts {
    /**
     * Root returned by getView. Double-click handlers clear its children and put the opened form's
     * view in their place, so once a form opens, this page's own nodes are no longer shown in it.
     */
    private StackPane view;
    /**
     * Vertical stack holding, in order, the title row, the two section headings, the caption row
     * and the button grid; it is the only child given to view.
     */
    private VBox vbxMain;
    /**
     * hbxHarder holds the centred title label; hbxNewViewheding holds the two section heading
     * boxes side by side.
     */
    private HBox hbxHarder, hbxNewViewheding;
    private Label lblHader;

    /**
     * Left section heading box and its label; both heading boxes sit inside hbxNewViewheding.
     */
    private HBox hbxNewForms;
    private Label lblNewForms;
    /**
     * Right section heading box, holding lblViewForm.
     */
    private HBox hbxValviDex;
    private Label lblViewForm;

    /**
     * Row of column captions. hbxAddFormShortcut serves the left half and hbxViewFormShortcuts the
     * right half, and each holds a Shortcuts cell and a Description cell.
     */
    private HBox hbxShortcuts;
    private HBox hbxAddFormShortcut;
    private HBox hbhAddFormShortvuts;
    private Label lblShortCuts;
    private HBox hbhAddFormDescription;
    private Label lblDescripution;

    /**
     * Right-half caption cell with its two inner cells and labels; unlike the left-half cells, the
     * inner cells here get 10 px of left padding.
     */
    private HBox hbxViewFormShortcuts;
    private HBox hbxViewFormShortcutsHader;
    private Label label;
    private HBox hbxViewFormDescription;
    private Label label0;

    /**
     * hBox is the grid row that grows to fill vbxMain's leftover height; hBox0 wraps the left half
     * (via hBox1) and hBox111 the right half.
     */
    private HBox hBox;
    private HBox hBox0;
    private HBox hBox1;
    /**
     * Left half, first column: the Alt buttons I, P, H, T, R, O, S, L, M and W, each wrapped in
     * its own HBox row.
     */
    private VBox vBox;
    private HBox hbx;
    /**
     * Top-left button. Its hover, arrow-key and double-click behaviour tie it to btnInvoiceDetail,
     * the top of the name column beside it.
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
    /**
     * Left half, second column: the named buttons, matching vBox row for row, so the button at
     * position k here pairs with the Alt button at position k in vBox.
     */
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
    /**
     * Right half of the grid, holding vBox1 and vBox2 side by side.
     */
    private HBox hBox111;
    /**
     * Right half, Alt column: U, G, X, N, Q, Y, A, C and B. That is nine rows, one fewer than the
     * ten of the left half.
     */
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
    /**
     * Right half, name column, matching vBox1 row for row, from Product UOM down to Bank Detail.
     */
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
     * Passed unchanged into the constructor of each view that a double-click opens; the page's own
     * captions are fixed English text and do not use it.
     */
    private String language_Name;
    /**
     * Starts as an empty string but is overwritten in init_UI by the constructor argument; like
     * language_Name it is only forwarded to the opened views.
     */
    private String businessId = "";
    /**
     * Public and never assigned in this class. Whatever it holds at the moment of a double-click
     * is copied into the opened view, so a caller must set it before the user can double-click, or
     * the view receives null.
     */
    public Stage stage ;

    /**
     * The assignment inside the argument stores the new StackPane in the field before init_UI
     * runs, so the parameter and the field refer to one pane, and getView returns that pane once
     * construction ends.
     */
    public KeyboardShortcuts(String language_Name, String businessid) {
        init_UI(view = new StackPane(), language_Name, businessid);
    }

    /**
     * Runs once per instance. It allocates all nodes, then sets sizes and styles, then assembles
     * the tree, and only after that attaches listeners, so every handler finds its target buttons
     * already created. The view parameter shadows the field, but both refer to the same pane.
     */
    private void init_UI(StackPane view, String language_Name, String businessid) {
        // Every node is created up front because the configuration and assembly steps below refer
        // to nodes across the whole page, not only to the one being configured.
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

        // Stored for the double-click handlers, which pass both values into every view they
        // construct; nothing else here reads them.
        this.language_Name = language_Name;
        this.businessId = businessid;

        // Grey backdrop behind vbxMain, which paints itself white. The stylesheet is attached to
        // the root, so its rules reach every node below it, including the buttonKey class given to
        // each shortcut button.
        view.setStyle("-fx-background-color: #DBE0E7;");
        view.getStylesheets().add("css/Maincss.css");

        // Small preferred size; vbxMain's explicit min width of 650, set further down, keeps it
        // from being laid out narrower than that.
        vbxMain.setPrefHeight(200.0);
        vbxMain.setPrefWidth(100.0);
        vbxMain.setStyle("-fx-background-color: white;");

        // Title row, centred, with a 900 px preferred width and a grey border around the white
        // background.
        hbxHarder.setAlignment(Pos.CENTER);
        hbxHarder.setPrefHeight(64.0);
        hbxHarder.setPrefWidth(900.0);
        hbxHarder.setStyle("-fx-background-color: white; -fx-border-color: #808080;");

        lblHader.setStyle("-fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 40;");
        lblHader.setText("-:Shortcuts List:-");
        hbxNewViewheding.setPrefHeight(52.0);
        hbxNewViewheding.setPrefWidth(900.0);

        // Both heading boxes grow with ALWAYS inside hbxNewViewheding, so extra width is split
        // between them and each label stays centred in its share.
        HBox.setHgrow(hbxNewForms, Priority.ALWAYS);
        hbxNewForms.setAlignment(Pos.CENTER);
        hbxNewForms.setPrefHeight(100.0);
        hbxNewForms.setPrefWidth(200.0);
        hbxNewForms.setStyle("-fx-background-color: #E1E1E1; -fx-border-color: #808080;");

        lblNewForms.setStyle("-fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 25px;");
        lblNewForms.setText("To Open New Forms");

        HBox.setHgrow(hbxValviDex, Priority.ALWAYS);
        hbxValviDex.setAlignment(Pos.CENTER);
        // A managed child of an HBox or VBox is repositioned by its parent during layout, so
        // layout coordinates like these do not decide where it appears; position comes from the
        // order in which children are added.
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

        // The caption row has four cells in two groups, and all of them grow horizontally, so the
        // captions spread across whatever width the row gets.
        HBox.setHgrow(hbxAddFormShortcut, Priority.ALWAYS);
        hbxAddFormShortcut.setPrefHeight(100.0);
        hbxAddFormShortcut.setPrefWidth(200.0);
        hbxAddFormShortcut.setStyle("-fx-background-color: #E1E1E1; -fx-border-color: #808080;");

        // Left-half Shortcuts caption cell, centred, with the same grey fill and border as the
        // other caption cells.
        HBox.setHgrow(hbhAddFormShortvuts, Priority.ALWAYS);
        hbhAddFormShortvuts.setAlignment(Pos.CENTER);
        hbhAddFormShortvuts.setPrefHeight(100.0);
        hbhAddFormShortvuts.setPrefWidth(200.0);
        hbhAddFormShortvuts.setStyle("-fx-background-color: #E1E1E1; -fx-border-color: #808080;");

        lblShortCuts.setStyle("-fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 21;");
        lblShortCuts.setText("Shortcuts");

        // Left-half Description caption cell; its 205 preferred width is the only way it differs
        // from the Shortcuts cell beside it before growth shares out extra width.
        HBox.setHgrow(hbhAddFormDescription, Priority.ALWAYS);
        hbhAddFormDescription.setAlignment(Pos.CENTER);
        hbhAddFormDescription.setLayoutX(11.0);
        hbhAddFormDescription.setLayoutY(11.0);
        hbhAddFormDescription.setPrefHeight(100.0);
        hbhAddFormDescription.setPrefWidth(205.0);
        hbhAddFormDescription.setStyle("-fx-background-color: #E1E1E1; -fx-border-color: #808080;");

        lblDescripution.setStyle("-fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 21;");
        lblDescripution.setText("Description");

        // Right-half caption group, built the same way as the left one.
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
        // Left padding of 10 applies only to the right-half caption cells; the left-half cells
        // have none.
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
        // Vertical grow ALWAYS lets the button grid take any height left in vbxMain after the
        // title, heading and caption rows.
        VBox.setVgrow(hBox, Priority.ALWAYS);
        hBox.setPrefHeight(100.0);
        hBox.setPrefWidth(200.0);

        // hBox0 grows horizontally inside hBox, sharing width with hBox111, the right half.
        HBox.setHgrow(hBox0, Priority.ALWAYS);
        hBox0.setPrefHeight(100.0);
        hBox0.setPrefWidth(200.0);

        // hBox1 sits inside hBox0 and holds the two left-half columns.
        HBox.setHgrow(hBox1, Priority.ALWAYS);
        hBox1.setPrefHeight(432.0);
        hBox1.setPrefWidth(210.0);

        // vBox (Alt column) and vBox0 (name column) both grow ALWAYS inside hBox1, so the two
        // columns split extra width.
        HBox.setHgrow(vBox, Priority.ALWAYS);
        vBox.setPrefHeight(200.0);
        vBox.setPrefWidth(100.0);

        // Row box for btnAlt_i; it stacks inside vBox with the other nine left-hand Alt rows.
        hbx.setAlignment(Pos.CENTER);
        hbx.setPrefHeight(0.0);
        hbx.setPrefWidth(225.0);

        // Hgrow ALWAYS together with max width Double.MAX_VALUE lets the button stretch across its
        // whole row; a finite max width would cap it at the preferred 252.
        HBox.setHgrow(btnAlt_i, Priority.ALWAYS);
        // Double.NEGATIVE_INFINITY is the Region.USE_PREF_SIZE marker. Max height therefore equals
        // the preferred height, and min width equals the preferred width of 252, so the button
        // never stretches vertically and never shrinks below 252 px.
        btnAlt_i.setMaxHeight(Double.NEGATIVE_INFINITY);
        btnAlt_i.setMaxWidth(Double.MAX_VALUE);
        btnAlt_i.setMinWidth(Double.NEGATIVE_INFINITY);
        // Mnemonic parsing off keeps the text literal. The ALT letters shown are only text: no key
        // combination is bound to them in this class.
        btnAlt_i.setMnemonicParsing(false);
        btnAlt_i.setPrefWidth(252.0);
        // This inline style sets no background colour. The first hover or arrow key that reaches
        // the button replaces the whole string with one that adds a background, which is why every
        // later string repeats the border, text fill and font: without them those settings would
        // be lost.
        btnAlt_i.setStyle("-fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 18px;");
        // Every one of the 38 shortcut buttons gets this class, so a stylesheet rule for it
        // applies to the whole grid at once.
        btnAlt_i.getStyleClass().add("buttonKey");
        btnAlt_i.setText("ALT + I");
        // Seven pixels of padding on all sides, the same for all 38 buttons.
        btnAlt_i.setPadding(new Insets(7.0));

        // Row box for the second Alt button. The layout coordinates here and on the following rows
        // are overwritten by vBox, so the 35 px steps in layoutY do not decide row spacing.
        hBox2.setAlignment(Pos.CENTER);
        hBox2.setLayoutX(10.0);
        hBox2.setLayoutY(10.0);
        hBox2.setPrefHeight(0.0);
        hBox2.setPrefWidth(225.0);

        // Second Alt row. It pairs with btnProductDetail: hover tints both, a double-click opens
        // Product_View, and onMenuKey6 handles its arrow keys.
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

        // Third Alt row. It pairs with btnDeleteHistory, a double-click opens DeleteHistroy, and
        // onMenuKey4 handles its arrow keys.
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

        // Fourth Alt row. It pairs with btnTaskDetail, a double-click opens TaskView, and
        // onMenuKey2 handles its arrow keys.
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

        // Fifth Alt row. It pairs with btnSalesMan, a double-click opens ViewSalesManRecord, and
        // navigateToAltO handles its arrow keys.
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

        // Sixth Alt row. It pairs with btnProductCategories, a double-click opens ViewCategories,
        // and navigateToAltS handles its arrow keys.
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

        // Seventh Alt row. It pairs with btnStockDetail, a double-click opens StockView, and
        // navigateToAltL handles its arrow keys.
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

        // Eighth Alt row. It pairs with btnBankList, a double-click opens Bank_List, and
        // navigateToAltM handles its arrow keys.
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

        // Ninth Alt row. It pairs with btnStockReturn, a double-click opens StockReturn, and
        // moveFocusFromAltM handles its arrow keys.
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

        // Tenth and last left-hand Alt row. It pairs with btnDashBoard, a double-click opens
        // DashboardView, and moveFocusFromAltW handles its arrow keys.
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

        // Name column of the left half; it grows like vBox, so both left columns share hBox1's
        // width.
        HBox.setHgrow(vBox0, Priority.ALWAYS);
        vBox0.setLayoutX(10.0);
        vBox0.setLayoutY(10.0);
        vBox0.setPrefHeight(200.0);
        vBox0.setPrefWidth(100.0);

        // Row box for the first named button. Rows in vBox0 must be added in the same order as
        // their partners in vBox, or a pair would no longer line up.
        hBox11.setAlignment(Pos.CENTER);
        hBox11.setPrefHeight(0.0);
        hBox11.setPrefWidth(225.0);

        // Top of the left name column. It pairs with btnAlt_i, a double-click opens InvoiceView,
        // and onBankKeyPressed handles its arrow keys.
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

        // It pairs with btnAlt_P, a double-click opens Product_View, and onMenuKey7 handles its
        // arrow keys.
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

        // It pairs with btnAlt_H, a double-click opens DeleteHistroy, and onMenuKey5 handles its
        // arrow keys.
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

        // It pairs with btnAlt_T, a double-click opens TaskView, and onMenuKey3 handles its arrow
        // keys.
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

        // It pairs with btnAlt_R, a double-click opens ViewSalesManRecord, and onMenuKey1 handles
        // its arrow keys.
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

        // It pairs with btnAlt_O, a double-click opens ViewCategories, and navigateToStockDetail
        // handles its arrow keys.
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

        // It pairs with btnAlt_S, a double-click opens StockView, and navigateToBankList handles
        // its arrow keys.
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

        // It pairs with btnAlt_L, a double-click opens Bank_List, and navigateToStockReturn
        // handles its arrow keys.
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

        // It pairs with btnAlt_M, a double-click opens StockReturn, and moveFocusFromStockReturn
        // handles its arrow keys.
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

        // Bottom of the left name column. It pairs with btnAlt_W, a double-click opens
        // DashboardView, and moveFocusFromDashBoard handles its arrow keys.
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

        // Right half of the grid. It grows horizontally beside hBox0, so the two halves split
        // hBox's width.
        HBox.setHgrow(hBox111, Priority.ALWAYS);
        hBox111.setLayoutX(10.0);
        hBox111.setLayoutY(10.0);
        hBox111.setPrefHeight(100.0);
        hBox111.setPrefWidth(200.0);

        // Alt column of the right half, growing like its left-hand counterpart.
        HBox.setHgrow(vBox1, Priority.ALWAYS);
        vBox1.setPrefHeight(200.0);
        vBox1.setPrefWidth(100.0);

        hbx1.setAlignment(Pos.CENTER);
        hbx1.setPrefHeight(0.0);
        hbx1.setPrefWidth(225.0);

        // Top right-hand Alt row. It pairs with btnProductUOM, a double-click opens ViewUnits, and
        // moveFocusFromAltU handles its arrow keys.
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

        // It pairs with btnGeneralSetting, a double-click opens SettingView, and moveFocusFromAltG
        // handles its arrow keys.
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

        // It pairs with btnExpensesDetail, a double-click opens ExpensesView, and
        // keyNavigationAltX handles its arrow keys.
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

        // It pairs with btnNewInvoice, a double-click opens Add_InvoiceView, and keyNavigationAltN
        // handles its arrow keys.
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

        // It pairs with btnAccountsPayable, a double-click opens SupplierLedgerView, and
        // keyNavigationAltQ handles its arrow keys.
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

        // It pairs with btnStaffDetail, a double-click opens StaffDetails, and keyNavigationAltY
        // handles its arrow keys.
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

        // It pairs with btnExpensesCategories, a double-click opens ExpenseCategoryDetails, and
        // moveFocusFromAltCAgain handles its arrow keys.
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

        // It pairs with btnCashRegister, a double-click opens CashRegisterView, and
        // moveFocusFromAltC handles its arrow keys.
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

        // Ninth and last right-hand Alt row. It pairs with btnBankDetail, a double-click opens
        // BankView, and moveFocusFromBank handles its arrow keys, with btnAlt_C as the UP target.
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

        // Name column of the right half; its layout coordinates are overwritten by hBox111 like
        // every other managed child.
        HBox.setHgrow(vBox2, Priority.ALWAYS);
        vBox2.setLayoutX(10.0);
        vBox2.setLayoutY(10.0);
        vBox2.setPrefHeight(200.0);
        vBox2.setPrefWidth(100.0);

        hbx11.setAlignment(Pos.CENTER);
        hbx11.setPrefHeight(0.0);
        hbx11.setPrefWidth(225.0);

        // Top of the right name column. It pairs with btnAlt_U, a double-click opens ViewUnits,
        // and moveFocusFromProductUOM handles its arrow keys.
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

        // It pairs with btnAlt_G, a double-click opens SettingView, and
        // moveFocusFromGeneralSetting handles its arrow keys.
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

        // It pairs with btnAlt_X, a double-click opens ExpensesView, and
        // moveFocusFromExpensesDetail handles its arrow keys.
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

        // It pairs with btnAlt_N, a double-click opens Add_InvoiceView, and
        // keyNavigationNewInvoice handles its arrow keys.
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

        // It pairs with btnAlt_Q, a double-click opens SupplierLedgerView, and
        // keyNavigationAccountsPayable handles its arrow keys.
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

        // It pairs with btnAlt_Y, a double-click opens StaffDetails, and keyNavigationStaffDetail
        // handles its arrow keys.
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
        // Though it sits among the button settings, this applies to the whole vertical list:
        // vbxMain is never laid out narrower than 650 px.
        vbxMain.setMinWidth(650);

        hBox1115.setAlignment(Pos.CENTER);
        hBox1115.setLayoutX(10.0);
        hBox1115.setLayoutY(185.0);
        hBox1115.setPrefHeight(0.0);
        hBox1115.setPrefWidth(225.0);

        // It pairs with btnAlt_A, a double-click opens ExpenseCategoryDetails, and
        // moveFocusFromCashRegister handles its arrow keys.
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

        // It pairs with btnAlt_C, a double-click opens CashRegisterView, and
        // moveFocusFromBankDetail handles its arrow keys.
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

        // Bottom of the right name column. It pairs with btnAlt_B, a double-click opens BankView,
        // and moveFocusFromBank handles its arrow keys, with btnCashRegister as the UP target.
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


        // Assembly follows the visual order from top to bottom: title, headings, captions, then
        // the grid, because a VBox stacks children in the order they are added.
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
        // Each Alt button goes into its own row HBox before the row joins vBox, so row k of vBox
        // and row k of vBox0 hold the two halves of one shortcut pair.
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
        // hBox1 receives vBox and then vBox0, which puts the Alt column to the left of the name
        // column.
        hBox1.getChildren().add(vBox);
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
        // hBox0 wraps hBox1 as the left half, and it is added to hBox before the right half.
        hBox0.getChildren().add(hBox1);
        hBox.getChildren().add(hBox0);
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
        // Right half assembled the same way: vBox1, the Alt column, goes into hBox111 before
        // vBox2, the name column.
        hBox111.getChildren().add(vBox1);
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
        vbxMain.getChildren().add(hBox);
        // Ten pixels of left padding inside vbxMain, so the white area keeps a margin before the
        // title and the grid.
        vbxMain.setPadding(new Insets(0, 0, 0, 10));
        // vbxMain is attached last, so the pane receives a fully built tree. It stays the only
        // child of view until a double-click clears it.
        view.getChildren().add(vbxMain);

        // Hover, key and click listeners are separate event types, so the order of these two calls
        // does not change behaviour; button_Action ends by calling openForm, which adds the click
        // listeners.
        set_Button_hover();
        button_Action();

    }

    /**
     * Gives each of the 38 buttons an enter listener and an exit listener: entering either half of
     * a pair tints both, and leaving either clears both. Each pair has four listeners calling
     * separate methods with identical bodies; for example, entering btnAlt_i calls
     * _lambda$set_Button_hover$0 and entering btnInvoiceDetail calls _lambda$set_Button_hover$1,
     * and both tint the same two buttons. setOnMouseEntered replaces any earlier listener, so
     * running this again does not stack handlers.
     */
    private void set_Button_hover(){
        btnAlt_i.setOnMouseEntered(event -> _lambda$set_Button_hover$0(event));
        btnInvoiceDetail.setOnMouseEntered(event -> _lambda$set_Button_hover$1(event));
        btnInvoiceDetail.setOnMouseExited(event -> _lambda$set_Button_hover$2(event));
        btnAlt_i.setOnMouseExited(event -> _lambda$set_Button_hover$3(event));

        // Product pair: $4 and $5 tint it, and $6 and $7 clear it.
        btnAlt_P.setOnMouseEntered(event -> _lambda$set_Button_hover$4(event));
        btnProductDetail.setOnMouseEntered(event -> _lambda$set_Button_hover$5(event));
        btnProductDetail.setOnMouseExited(event -> _lambda$set_Button_hover$6(event));
        btnAlt_P.setOnMouseExited(event -> _lambda$set_Button_hover$7(event));

        // Delete history pair: $8 and $9 tint it, and $10 and $11 clear it.
        btnAlt_H.setOnMouseEntered(event -> _lambda$set_Button_hover$8(event));
        btnDeleteHistory.setOnMouseEntered(event -> _lambda$set_Button_hover$9(event));
        btnDeleteHistory.setOnMouseExited(event -> _lambda$set_Button_hover$10(event));
        btnAlt_H.setOnMouseExited(event -> _lambda$set_Button_hover$11(event));

        // Task pair: $12 and $13 tint it, and $14 and $15 clear it.
        btnAlt_T.setOnMouseEntered(event -> _lambda$set_Button_hover$12(event));
        btnTaskDetail.setOnMouseEntered(event -> _lambda$set_Button_hover$13(event));
        btnTaskDetail.setOnMouseExited(event -> _lambda$set_Button_hover$14(event));
        btnAlt_T.setOnMouseExited(event -> _lambda$set_Button_hover$15(event));

        // Salesman pair: $16 and $17 tint it, and $18 and $19 clear it.
        btnAlt_R.setOnMouseEntered(event -> _lambda$set_Button_hover$16(event));
        btnSalesMan.setOnMouseEntered(event -> _lambda$set_Button_hover$17(event));
        btnSalesMan.setOnMouseExited(event -> _lambda$set_Button_hover$18(event));
        btnAlt_R.setOnMouseExited(event -> _lambda$set_Button_hover$19(event));

        // Product categories pair: $20 and $21 tint it, and $22 and $23 clear it.
        btnAlt_O.setOnMouseEntered(event -> _lambda$set_Button_hover$20(event));
        btnProductCategories.setOnMouseEntered(event -> _lambda$set_Button_hover$21(event));
        btnProductCategories.setOnMouseExited(event -> _lambda$set_Button_hover$22(event));
        btnAlt_O.setOnMouseExited(event -> _lambda$set_Button_hover$23(event));

        // From the stock pair on, the Alt button's exit listener is set before its enter listener;
        // the order of registration does not affect which one fires.
        btnStockDetail.setOnMouseEntered(event -> _lambda$set_Button_hover$24(event));
        btnStockDetail.setOnMouseExited(event -> _lambda$set_Button_hover$25(event));
        btnAlt_S.setOnMouseExited(event -> _lambda$set_Button_hover$26(event));
        btnAlt_S.setOnMouseEntered(event -> _lambda$set_Button_hover$27(event));

        // Bank list pair: $28 and $31 tint it, and $29 and $30 clear it.
        btnBankList.setOnMouseEntered(event -> _lambda$set_Button_hover$28(event));
        btnBankList.setOnMouseExited(event -> _lambda$set_Button_hover$29(event));
        btnAlt_L.setOnMouseExited(event -> _lambda$set_Button_hover$30(event));
        btnAlt_L.setOnMouseEntered(event -> _lambda$set_Button_hover$31(event));

        // Stock return pair: $32 and $35 tint it, and $33 and $34 clear it.
        btnStockReturn.setOnMouseEntered(event -> _lambda$set_Button_hover$32(event));
        btnStockReturn.setOnMouseExited(event -> _lambda$set_Button_hover$33(event));
        btnAlt_M.setOnMouseExited(event -> _lambda$set_Button_hover$34(event));
        btnAlt_M.setOnMouseEntered(event -> _lambda$set_Button_hover$35(event));

        // Dashboard pair: $36 and $39 tint it, and $37 and $38 clear it.
        btnDashBoard.setOnMouseEntered(event -> _lambda$set_Button_hover$36(event));
        btnDashBoard.setOnMouseExited(event -> _lambda$set_Button_hover$37(event));
        btnAlt_W.setOnMouseExited(event -> _lambda$set_Button_hover$38(event));
        btnAlt_W.setOnMouseEntered(event -> _lambda$set_Button_hover$39(event));

        // Units pair: $40 and $43 tint it, and $41 and $42 clear it.
        btnProductUOM.setOnMouseEntered(event -> _lambda$set_Button_hover$40(event));
        btnProductUOM.setOnMouseExited(event -> _lambda$set_Button_hover$41(event));
        btnAlt_U.setOnMouseExited(event -> _lambda$set_Button_hover$42(event));
        btnAlt_U.setOnMouseEntered(event -> _lambda$set_Button_hover$43(event));

        // From the settings pair on, named methods replace the numbered ones, except that entering
        // btnGeneralSetting still calls _lambda$set_Button_hover$44; hoverSettingOn has the same
        // body.
        btnGeneralSetting.setOnMouseEntered(event -> _lambda$set_Button_hover$44(event));
        btnGeneralSetting.setOnMouseExited(event -> hoverSettingOff2(event));
        btnAlt_G.setOnMouseExited(event -> hoverSettingOff(event));
        btnAlt_G.setOnMouseEntered(event -> hoverSettingOn(event));

        // The remaining pairs each use four named methods: On and Off for the Alt button, On2 and
        // Off2 for the named button.
        btnExpensesDetail.setOnMouseEntered(event -> hoverExpensesOn2(event));
        btnExpensesDetail.setOnMouseExited(event -> hoverExpensesOff2(event));
        btnAlt_X.setOnMouseExited(event -> hoverExpensesOff(event));
        btnAlt_X.setOnMouseEntered(event -> hoverExpensesOn(event));

        btnNewInvoice.setOnMouseEntered(event -> hoverNewInvoiceOn2(event));
        btnNewInvoice.setOnMouseExited(event -> hoverNewInvoiceOff2(event));
        btnAlt_N.setOnMouseExited(event -> hoverNewInvoiceOff(event));
        btnAlt_N.setOnMouseEntered(event -> hoverNewInvoiceOn(event));

        btnAccountsPayable.setOnMouseEntered(event -> hoverPayableOn2(event));
        btnAccountsPayable.setOnMouseExited(event -> hoverPayableOff2(event));
        btnAlt_Q.setOnMouseExited(event -> hoverPayableOff(event));
        btnAlt_Q.setOnMouseEntered(event -> hoverPayableOn(event));

        btnStaffDetail.setOnMouseEntered(event -> hoverStaffOn2(event));
        btnStaffDetail.setOnMouseExited(event -> hoverStaffOff2(event));
        btnAlt_Y.setOnMouseExited(event -> hoverStaffOff(event));
        btnAlt_Y.setOnMouseEntered(event -> hoverStaffOn(event));

        btnExpensesCategories.setOnMouseEntered(event -> hoverCategoriesOn2(event));
        btnExpensesCategories.setOnMouseExited(event -> hoverCategoriesOff2(event));
        btnAlt_A.setOnMouseExited(event -> hoverCategoriesOff(event));
        btnAlt_A.setOnMouseEntered(event -> hoverCategoriesOn(event));

        btnCashRegister.setOnMouseEntered(event -> hoverCashOn2(event));
        btnCashRegister.setOnMouseExited(event -> hoverCashOff2(event));
        btnAlt_C.setOnMouseExited(event -> hoverCashOff(event));
        btnAlt_C.setOnMouseEntered(event -> hoverCashOn(event));

        btnBankDetail.setOnMouseEntered(event -> hoverBankOn2(event));
        btnBankDetail.setOnMouseExited(event -> hoverBankOff2(event));
        btnAlt_B.setOnMouseExited(event -> hoverBankOff(event));
        btnAlt_B.setOnMouseEntered(event -> hoverBankOn(event));

    }

    /**
     * Installs one key-press listener on each of the 38 buttons; the handlers react only to arrow
     * keys. Handler names do not follow the button they serve: onBankKeyPressed serves
     * btnInvoiceDetail, for example. Example: with focus on btnAlt_R, DOWN runs navigateToAltO,
     * which tints the product categories pair, whitens the salesman pair and focuses btnAlt_O; a
     * second DOWN then runs navigateToAltS and moves on to the stock pair.
     */
    private void button_Action(){
        // Handlers on an Alt button move focus to the Alt button of the target pair, and handlers
        // on a named button to its named button, which keeps focus in the same kind of column.
        // There are two exceptions: UP from btnAlt_P and DOWN from btnAlt_Q land on named buttons.
        btnInvoiceDetail.setOnKeyPressed(event -> onBankKeyPressed(event));
        btnAlt_i.setOnKeyPressed(event -> onProductKeyPressed(event));
        btnProductDetail.setOnKeyPressed(event -> onMenuKey7(event));
        btnAlt_P.setOnKeyPressed(event -> onMenuKey6(event));
        btnDeleteHistory.setOnKeyPressed(event -> onMenuKey5(event));
        btnAlt_H.setOnKeyPressed(event -> onMenuKey4(event));
        btnTaskDetail.setOnKeyPressed(event -> onMenuKey3(event));
        btnAlt_T.setOnKeyPressed(event -> onMenuKey2(event));
        btnSalesMan.setOnKeyPressed(event -> onMenuKey1(event));
        // From the salesman pair down to the bank list pair, handlers are named after their target
        // rather than their source; navigateToAltO, for example, runs when btnAlt_R has focus.
        btnAlt_R.setOnKeyPressed(event -> navigateToAltO(event));
        btnProductCategories.setOnKeyPressed(event -> navigateToStockDetail(event));
        btnAlt_O.setOnKeyPressed(event -> navigateToAltS(event));
        btnStockDetail.setOnKeyPressed(event -> navigateToBankList(event));
        btnAlt_S.setOnKeyPressed(event -> navigateToAltL(event));
        btnBankList.setOnKeyPressed(event -> navigateToStockReturn(event));
        btnAlt_L.setOnKeyPressed(event -> navigateToAltM(event));
        btnStockReturn.setOnKeyPressed(event -> moveFocusFromStockReturn(event));
        btnAlt_M.setOnKeyPressed(event -> moveFocusFromAltM(event));
        btnDashBoard.setOnKeyPressed(event -> moveFocusFromDashBoard(event));
        btnAlt_W.setOnKeyPressed(event -> moveFocusFromAltW(event));
        btnProductUOM.setOnKeyPressed(event -> moveFocusFromProductUOM(event));
        btnAlt_U.setOnKeyPressed(event -> moveFocusFromAltU(event));
        btnGeneralSetting.setOnKeyPressed(event -> moveFocusFromGeneralSetting(event));
        btnAlt_G.setOnKeyPressed(event -> moveFocusFromAltG(event));
        btnExpensesDetail.setOnKeyPressed(event -> moveFocusFromExpensesDetail(event));
        btnAlt_X.setOnKeyPressed(event -> keyNavigationAltX(event));
        btnNewInvoice.setOnKeyPressed(event -> keyNavigationNewInvoice(event));
        btnAlt_N.setOnKeyPressed(event -> keyNavigationAltN(event));
        btnAccountsPayable.setOnKeyPressed(event -> keyNavigationAccountsPayable(event));
        btnAlt_Q.setOnKeyPressed(event -> keyNavigationAltQ(event));
        btnStaffDetail.setOnKeyPressed(event -> keyNavigationStaffDetail(event));
        btnAlt_Y.setOnKeyPressed(event -> keyNavigationAltY(event));
        // These four handlers carry names of other pairs: moveFocusFromCashRegister serves
        // btnExpensesCategories, moveFocusFromAltCAgain serves btnAlt_A, moveFocusFromBankDetail
        // serves btnCashRegister, and moveFocusFromAltC serves btnAlt_C.
        btnExpensesCategories.setOnKeyPressed(event -> moveFocusFromCashRegister(event));
        btnAlt_A.setOnKeyPressed(event -> moveFocusFromAltCAgain(event));
        btnCashRegister.setOnKeyPressed(event -> moveFocusFromBankDetail(event));
        btnAlt_C.setOnKeyPressed(event -> moveFocusFromAltC(event));
        // The bank pair shares one method. The second argument is the cash register button that UP
        // should focus, matching the column of the button that was pressed.
        btnBankDetail.setOnKeyPressed(event -> moveFocusFromBank(event, btnCashRegister));
        btnAlt_B.setOnKeyPressed(event -> moveFocusFromBank(event, btnAlt_C));

        // Click listeners are added last, from here, rather than from init_UI directly.
        openForm();
    }

    /**
     * Adds a click listener to both buttons of every pair; both halves open the same view, each
     * through its own method with the same body. Each method acts only when the click count is
     * exactly 2: the first click of a double-click, with count 1, does nothing, and the second
     * opens the view.
     */
    private void openForm(){
        btnAlt_i.setOnMouseClicked(event -> openInvoiceViewFromButton(event));
        btnInvoiceDetail.setOnMouseClicked(event -> openInvoiceViewFromMenu(event));
        btnAlt_P.setOnMouseClicked(event -> openProductViewFromButton(event));
        btnProductDetail.setOnMouseClicked(event -> openProductViewFromMenu(event));
        btnAlt_H.setOnMouseClicked(event -> openDeleteHistoryFromButton(event));
        btnDeleteHistory.setOnMouseClicked(event -> openDeleteHistoryFromMenu(event));
        btnAlt_T.setOnMouseClicked(event -> openTaskFromButton(event));
        btnTaskDetail.setOnMouseClicked(event -> openTaskFromMenu(event));
        btnAlt_R.setOnMouseClicked(event -> openSalesManRecordFromButton(event));
        btnSalesMan.setOnMouseClicked(event -> openSalesManRecordFromMenu(event));
        btnAlt_O.setOnMouseClicked(event -> openCategoriesFromButton(event));
        btnProductCategories.setOnMouseClicked(event -> openCategoriesFromMenu(event));
        btnAlt_S.setOnMouseClicked(event -> openStockFromButton(event));
        btnStockDetail.setOnMouseClicked(event -> openStockFromMenu(event));
        btnAlt_L.setOnMouseClicked(event -> openBankListFromButton(event));
        btnBankList.setOnMouseClicked(event -> openBankListFromMenu(event));
        btnAlt_M.setOnMouseClicked(event -> openStockReturnFromButton(event));
        btnStockReturn.setOnMouseClicked(event -> openStockReturnFromMenu(event));
        btnAlt_W.setOnMouseClicked(event -> openDashboardFromButton(event));
        btnDashBoard.setOnMouseClicked(event -> openDashboardFromMenu(event));
        btnAlt_U.setOnMouseClicked(event -> openUnitsFromButton(event));
        btnProductUOM.setOnMouseClicked(event -> openUnitsFromMenu(event));
        btnAlt_G.setOnMouseClicked(event -> openSettingFromButton(event));
        btnGeneralSetting.setOnMouseClicked(event -> openSettingFromMenu(event));
        btnAlt_X.setOnMouseClicked(event -> openExpensesFromButton(event));
        btnExpensesDetail.setOnMouseClicked(event -> openExpensesFromMenu(event));
        btnAlt_N.setOnMouseClicked(event -> openAddInvoiceFromButton(event));
        btnNewInvoice.setOnMouseClicked(event -> openAddInvoiceFromMenu(event));
        btnAlt_Q.setOnMouseClicked(event -> openCustomerLedgerFromButton(event));
        btnAccountsPayable.setOnMouseClicked(event -> openCustomerLedgerFromMenu(event));
        btnAlt_Y.setOnMouseClicked(event -> openStaffDetailsFromButton(event));
        btnStaffDetail.setOnMouseClicked(event -> openStaffDetailsFromMenu(event));
        btnAlt_A.setOnMouseClicked(event -> openExpenseCategoryDetailsFromButton(event));
        btnExpensesCategories.setOnMouseClicked(event -> openExpenseCategoryDetailsFromMenu(event));
        // The cash register and bank pairs use numbered methods: $146 and $147 open
        // CashRegisterView, and $148 and $149 open BankView.
        btnAlt_C.setOnMouseClicked(event -> _lambda$openForm$146(event));
        btnCashRegister.setOnMouseClicked(event -> _lambda$openForm$147(event));
        btnAlt_B.setOnMouseClicked(event -> _lambda$openForm$148(event));
        btnBankDetail.setOnMouseClicked(event -> _lambda$openForm$149(event));

    }

    /**
     * Returns the same pane object for the life of the instance. After a double-click, that pane
     * holds the opened view instead of the shortcut list.
     */
    public StackPane getView() {
        return view;
    }

    // Double-click on the bank detail button shows the bank view
    private void _lambda$openForm$149(MouseEvent event) {
        // Runs for clicks on btnBankDetail; any click count other than 2 falls through without
        // effect.
        if (event.getClickCount() == 2) {
            // Clearing first removes vbxMain, so the new view takes the whole pane. This page's
            // nodes stay referenced by the fields but are no longer shown, and nothing here puts
            // them back.
            view.getChildren().clear();
            BankView invoice_View = new BankView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            // BankView receives the stage through a field named stage_Bank_view; every other
            // target here that takes a stage uses a field named stage.
            invoice_View.stage_Bank_view = stage;
        }
    }

    /**
     * Runs for clicks on btnAlt_B and does exactly what the btnBankDetail handler does, so either
     * half of the bank pair opens a fresh BankView on a double-click.
     */
    private void _lambda$openForm$148(MouseEvent event) {
        if (event.getClickCount() == 2) {
            view.getChildren().clear();
            BankView invoice_View = new BankView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage_Bank_view = stage;
        }
    }

    /**
     * Runs for clicks on btnCashRegister. Each double-click constructs a new CashRegisterView;
     * nothing is cached between clicks.
     */
    private void _lambda$openForm$147(MouseEvent event) {
        if (event.getClickCount() == 2) {
            view.getChildren().clear();
            CashRegisterView invoice_View = new CashRegisterView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            // stage is read when the click happens, not when the listener was set, so a stage
            // assigned after this object was constructed still reaches the view.
            invoice_View.stage = stage;
        }
    }

    /**
     * Runs for clicks on btnAlt_C; same body as the btnCashRegister handler.
     */
    private void _lambda$openForm$146(MouseEvent event) {
        if (event.getClickCount() == 2) {
            view.getChildren().clear();
            CashRegisterView cash_Details = new CashRegisterView(language_Name,businessId);
            view.getChildren().add(cash_Details.getView());
            cash_Details.stage = stage;
        }
    }

    /**
     * Runs for clicks on btnExpensesCategories. On a double-click it swaps the page for a new
     * ExpenseCategoryDetails built with the stored language name and business id, then hands over
     * the stage.
     */
    private void openExpenseCategoryDetailsFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ExpenseCategoryDetails expense_Category = new ExpenseCategoryDetails(language_Name,businessId);
            view.getChildren().add(expense_Category.getView());
            expense_Category.stage = stage;
        }
    }
    /**
     * Runs for clicks on btnAlt_A; same steps as the btnExpensesCategories handler.
     */
    private void openExpenseCategoryDetailsFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ExpenseCategoryDetails expense_Category = new ExpenseCategoryDetails(language_Name,businessId);
            view.getChildren().add(expense_Category.getView());
            expense_Category.stage = stage;
        }
    }
     /**
      * Runs for clicks on btnStaffDetail. The pane is cleared before the StaffDetails constructor
      * runs, so if that constructor throws, the pane is left empty.
      */
     private void openStaffDetailsFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
           StaffDetails staff_Details = new StaffDetails(language_Name,businessId);
            view.getChildren().add(staff_Details.getView());
            staff_Details.stage = stage;
        }
    }
      /**
       * Runs for clicks on btnAlt_Y and opens StaffDetails the same way.
       */
      private void openStaffDetailsFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
           StaffDetails invoice_View = new StaffDetails(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
       /**
        * Runs for clicks on btnAccountsPayable; a double-click opens SupplierLedgerView.
        */
       private void openCustomerLedgerFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            SupplierLedgerView supplier_Ledger = new SupplierLedgerView(language_Name,businessId);
            view.getChildren().add(supplier_Ledger.getView());
          supplier_Ledger.stage = stage;
        }
    }
    /**
     * Runs for clicks on btnAlt_Q; same steps as the btnAccountsPayable handler.
     */
    private void openCustomerLedgerFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            SupplierLedgerView supplier_Ledger = new SupplierLedgerView(language_Name,businessId);
            view.getChildren().add(supplier_Ledger.getView());
          supplier_Ledger.stage = stage;
        }
    }
     /**
      * Runs for clicks on btnNewInvoice. Add_InvoiceView comes from the AddForms package, the only
      * target imported from outside this package.
      */
     private void openAddInvoiceFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            Add_InvoiceView invoice_View = new Add_InvoiceView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
      /**
       * Runs for clicks on btnAlt_N and opens a fresh Add_InvoiceView.
       */
      private void openAddInvoiceFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            Add_InvoiceView invoice_View = new Add_InvoiceView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
    /**
     * Runs for clicks on btnExpensesDetail; a double-click opens ExpensesView and passes it the
     * stage.
     */
    private void openExpensesFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ExpensesView expense = new ExpensesView(language_Name,businessId);
            view.getChildren().add(expense.getView());
            expense.stage = stage;
        }
    }
          
    /**
     * Runs for clicks on btnAlt_X; same steps as the btnExpensesDetail handler.
     */
    private void openExpensesFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ExpensesView expense = new ExpensesView(language_Name,businessId);
            view.getChildren().add(expense.getView());
            expense.stage = stage;
        }
    }
         /**
          * Runs for clicks on btnGeneralSetting; a double-click opens SettingView.
          */
         private void openSettingFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            SettingView invoice_View = new SettingView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
      /**
       * Runs for clicks on btnAlt_G and opens SettingView the same way.
       */
      private void openSettingFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            SettingView invoice_View = new SettingView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
         /**
          * Runs for clicks on btnProductUOM; a double-click opens ViewUnits.
          */
         private void openUnitsFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ViewUnits invoice_View = new ViewUnits(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
      /**
       * Runs for clicks on btnAlt_U; same steps as the btnProductUOM handler.
       */
      private void openUnitsFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ViewUnits invoice_View = new ViewUnits(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
      /**
       * Runs for clicks on btnDashBoard. Unlike most openers, it passes no stage to DashboardView,
       * so the stage field plays no part here.
       */
      private void openDashboardFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            DashboardView invoice_View = new DashboardView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
         
        }
    }
        /**
         * Runs for clicks on btnAlt_W; like the btnDashBoard handler, it hands DashboardView no
         * stage.
         */
        private void openDashboardFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            DashboardView invoice_View = new DashboardView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            
        }
    }
         /**
          * Runs for clicks on btnStockReturn; a double-click opens the StockReturn view and passes
          * the stage.
          */
         private void openStockReturnFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            StockReturn invoice_View = new StockReturn(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage =stage;
        }
    }
          /**
           * Runs for clicks on btnAlt_M; same steps as the btnStockReturn handler.
           */
          private void openStockReturnFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            StockReturn invoice_View = new StockReturn(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage =stage;
        }
    }
      /**
       * Runs for clicks on btnBankList; a double-click opens Bank_List.
       */
      private void openBankListFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            Bank_List invoice_View = new Bank_List(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
          /**
           * Runs for clicks on btnAlt_L and opens Bank_List the same way.
           */
          private void openBankListFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            Bank_List invoice_View = new Bank_List(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
      /**
       * Runs for clicks on btnStockDetail; a double-click opens StockView.
       */
      private void openStockFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            StockView invoice_View = new StockView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
      /**
       * Runs for clicks on btnAlt_S; same steps as the btnStockDetail handler.
       */
      private void openStockFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            StockView invoice_View = new StockView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
      /**
       * Runs for clicks on btnProductCategories; a double-click opens ViewCategories.
       */
      private void openCategoriesFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ViewCategories invoice_View = new ViewCategories(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
          /**
           * Runs for clicks on btnAlt_O and opens ViewCategories the same way.
           */
          private void openCategoriesFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ViewCategories invoice_View = new ViewCategories(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
      /**
       * Runs for clicks on btnSalesMan. ViewSalesManRecord is given no stage, so only the language
       * name and business id reach it.
       */
      private void openSalesManRecordFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ViewSalesManRecord invoice_View = new ViewSalesManRecord(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
       
        }
    }
          /**
           * Runs for clicks on btnAlt_R; like the btnSalesMan handler, it passes no stage.
           */
          private void openSalesManRecordFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            ViewSalesManRecord invoice_View = new ViewSalesManRecord(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
       
        }
    }
      /**
       * Runs for clicks on btnTaskDetail; a double-click opens TaskView and passes the stage.
       */
      private void openTaskFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            TaskView invoice_View = new TaskView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
           invoice_View.stage =stage;
        }
    }
          /**
           * Runs for clicks on btnAlt_T; same steps as the btnTaskDetail handler.
           */
          private void openTaskFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            TaskView invoice_View = new TaskView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage =stage;
        }
    }
       /**
        * Runs for clicks on btnDeleteHistory. The DeleteHistroy constructor can throw IOException,
        * so the swap is wrapped in a try.
        */
       private void openDeleteHistoryFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            try {
                // The clear happens inside the try, before construction. If the constructor
                // throws, the pane has already lost vbxMain, and only a SEVERE log entry records
                // the failure.
                view.getChildren().clear();
                DeleteHistroy invoice_View = new DeleteHistroy(language_Name,businessId);
                view.getChildren().add(invoice_View.getView());
             
            } catch (IOException ex) {
                Logger.getLogger(KeyboardShortcuts.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
          /**
           * Runs for clicks on btnAlt_H; same try-and-log steps as the btnDeleteHistory handler,
           * with no stage handed over.
           */
          private void openDeleteHistoryFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            try {
                view.getChildren().clear();
                DeleteHistroy invoice_View = new DeleteHistroy(language_Name,businessId);
                view.getChildren().add(invoice_View.getView());
             
            } catch (IOException ex) {
                Logger.getLogger(KeyboardShortcuts.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
        /**
         * Runs for clicks on btnProductDetail; a double-click opens Product_View.
         */
        private void openProductViewFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            Product_View invoice_View = new Product_View(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
         invoice_View.stage = stage;
        }
    }
          /**
           * Runs for clicks on btnAlt_P and opens Product_View the same way.
           */
          private void openProductViewFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            Product_View invoice_View = new Product_View(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
      /**
       * Runs for clicks on btnInvoiceDetail; a double-click opens InvoiceView and passes the
       * stage.
       */
      private void openInvoiceViewFromMenu(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            InvoiceView invoice_View = new InvoiceView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
          /**
           * Runs for clicks on btnAlt_i; same steps as the btnInvoiceDetail handler.
           */
          private void openInvoiceViewFromButton(MouseEvent ME)
    {
        if(ME.getClickCount() ==2)
        {
            view.getChildren().clear();
            InvoiceView invoice_View = new InvoiceView(language_Name,businessId);
            view.getChildren().add(invoice_View.getView());
            invoice_View.stage = stage;
        }
    }
    /**
     * DOWN styles the bank pair and focuses btnAlt_B. UP styles the expenses categories pair and
     * focuses btnAlt_A. LEFT and RIGHT style the bank list pair and focus btnAlt_L. In each case focus
     * lands on the Alt button of the pair, not on the detail button the other handlers use.
     */
    private void moveFocusFromAltC(KeyEvent key)
    {
            // Bound to btnAlt_C, the eighth right-hand row. Each branch writes the target pair's
            // tint first and the cash register pair's white second, then requests focus.
            // Horizontal keys cross to the eighth left-hand row, the bank list pair.
            if(key.getCode()== KeyCode.DOWN)
            {
                btnBankDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_B.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnCashRegister.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_C.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnAlt_B.requestFocus();
            }
           else if(key.getCode()== KeyCode.UP)
            {
                btnExpensesCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnCashRegister.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_C.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnAlt_A.requestFocus();

            }
            else if(key.getCode()== KeyCode.LEFT ||key.getCode()== KeyCode.RIGHT)
            {
                btnAlt_L.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnBankList.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnCashRegister.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_C.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnAlt_L.requestFocus();

            }
    }
    /**
     * DOWN focuses btnBankDetail. UP and LEFT/RIGHT focus btnExpensesCategories and btnBankList, the
     * detail button of each pair rather than its Alt button.
     */
    private void moveFocusFromBankDetail(KeyEvent key)
    {
            // Bound to btnCashRegister. The styling in each branch matches moveFocusFromAltC
            // exactly and only the focused button differs, so a change to the pair layout must be
            // made in both methods.
            if(key.getCode()== KeyCode.DOWN)
            {
                btnBankDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_B.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnCashRegister.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_C.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnBankDetail.requestFocus();
            }
           else if(key.getCode()== KeyCode.UP)
            {
                btnExpensesCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnCashRegister.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_C.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnExpensesCategories.requestFocus();

            }
            else if(key.getCode()== KeyCode.LEFT ||key.getCode()== KeyCode.RIGHT)
            {
                // LEFT and RIGHT both lead to the bank list pair, so horizontal movement has only one
                // target.
                btnAlt_L.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnBankList.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnCashRegister.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_C.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnBankList.requestFocus();

            }
    }
    /**
     * The branches and styling are the same as in moveFocusFromCashRegister, but focus lands on
     * the Alt button of each target pair.
     */
    private void moveFocusFromAltCAgain(KeyEvent key)
    {
            // Bound to btnAlt_A, the seventh right-hand row. DOWN steps to the eighth row, UP to
            // the sixth, and LEFT or RIGHT cross to the seventh left-hand row, the stock pair.
            if(key.getCode()== KeyCode.DOWN)
            {
                 btnCashRegister.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_C.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnAlt_C.requestFocus();
            }
           else if(key.getCode()== KeyCode.UP)
            {
                btnStaffDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_Y.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnAlt_Y.requestFocus();

            }
            else if(key.getCode()== KeyCode.LEFT ||key.getCode()== KeyCode.RIGHT)
            {
                btnAlt_S.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnStockDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnAlt_S.requestFocus();

            }
    }
        /**
         * The arrow-key handler for the expenses categories button. DOWN moves focus to btnCashRegister,
         * UP moves it to btnStaffDetail, and LEFT or RIGHT move it to btnStockDetail. Every branch
         * also resets btnExpensesCategories and btnAlt_A to the #fff style, so that pair never
         * stays highlighted after a move. Any other key changes no style and leaves focus where it
         * is.
         */
        private void moveFocusFromCashRegister(KeyEvent key)
    {
            // Row positions: expenses categories is the seventh right-hand pair, with cash
            // register below it, staff above it, and stock detail seventh on the left.
            if(key.getCode()== KeyCode.DOWN)
            {
                btnCashRegister.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_C.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnCashRegister.requestFocus();
            }
           else if(key.getCode()== KeyCode.UP)
            {
                btnStaffDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_Y.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnStaffDetail.requestFocus();

            }
            else if(key.getCode()== KeyCode.LEFT ||key.getCode()== KeyCode.RIGHT)
            {
                btnAlt_S.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnStockDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnStockDetail.requestFocus();

            }
    }

    /**
     * UP from the bank pair highlights the cash register pair, clears the bank pair and focuses
     * the given button of the cash register pair.
     */
    private void moveFocusFromBank(KeyEvent key, Button focusTarget)
    {
            // Only UP is handled. The bank pair is the last right-hand row, and every other key,
            // DOWN included, changes no style here.
            if(key.getCode()== KeyCode.UP)
            {
                btnCashRegister.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_C.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                btnBankDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
                btnAlt_B.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");

                focusTarget.requestFocus();
            }
    }

    // Key handlers that move the highlighted shortcut button with the arrow keys.
    private void keyNavigationAltY(KeyEvent event) {
        // Bound to btnAlt_Y, the sixth right-hand row. DOWN lands on the seventh (expenses
        // categories), UP on the fourth (new invoice), and LEFT or RIGHT on the sixth left-hand
        // row (product categories); focus goes to each target's Alt button.
        if (event.getCode() == KeyCode.DOWN) {
            btnExpensesCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_A.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStaffDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Y.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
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
     * Bound to btnStaffDetail. The branches and styles are the same as in keyNavigationAltY, but
     * focus goes to the named button of each target: btnExpensesCategories, btnNewInvoice or
     * btnProductCategories.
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
     * Bound to btnAlt_Q, the fifth right-hand row. DOWN tints the staff pair and focuses
     * btnStaffDetail, UP tints the new invoice pair and focuses btnAlt_N, and LEFT or RIGHT cross
     * to the salesman pair, the fifth on the left.
     */
    private void keyNavigationAltQ(KeyEvent event) {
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
     * Bound to btnAccountsPayable, with the same targets as keyNavigationAltQ; focus goes to
     * btnStaffDetail, btnNewInvoice or btnSalesMan.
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
     * Bound to btnAlt_N, the fourth right-hand row. DOWN goes to the accounts payable pair, UP to
     * the expenses pair, and LEFT or RIGHT to the task pair, the fourth on the left; each branch
     * whitens the new invoice pair.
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
     * Bound to btnNewInvoice, with the same styling as keyNavigationAltN but focus on
     * btnAccountsPayable, btnExpensesDetail or btnTaskDetail.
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
     * Bound to btnAlt_X, the third right-hand row. DOWN goes to new invoice, UP to general
     * setting, and LEFT or RIGHT to delete history, the third on the left; the expenses pair is
     * whitened in every branch.
     */
    private void keyNavigationAltX(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnNewInvoice.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnExpensesDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_X.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {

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

    // Key handlers that move the highlighted button up, down, left or right across the menu buttons
    // and give focus to the new one.
    private void moveFocusFromExpensesDetail(KeyEvent event) {
        // Bound to btnExpensesDetail, mirroring keyNavigationAltX but focusing btnNewInvoice,
        // btnGeneralSetting or btnDeleteHistory.
        if (event.getCode() == KeyCode.DOWN) {
            btnNewInvoice.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_N.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnExpensesDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_X.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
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
     * Bound to btnAlt_G, the second right-hand row. DOWN goes to expenses, UP to units, and LEFT
     * or RIGHT to the product pair, the second on the left.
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
     * Bound to btnGeneralSetting; same styling as moveFocusFromAltG, with focus on
     * btnExpensesDetail, btnProductUOM or btnProductDetail.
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
     * Bound to btnAlt_U, the top right-hand row. UP wraps to the dashboard pair at the bottom of
     * the left half, DOWN goes to general setting, and LEFT or RIGHT to the invoice pair at the
     * top left.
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
     * Bound to btnProductUOM; same styling as moveFocusFromAltU, with focus on btnGeneralSetting,
     * btnDashBoard or btnInvoiceDetail.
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
     * Bound to btnAlt_W, the last left-hand row. DOWN continues into the top of the right half
     * (units) and UP returns to stock return; LEFT and RIGHT are not handled.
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
     * Bound to btnDashBoard; DOWN focuses btnProductUOM and UP focuses btnStockReturn, with the
     * same styling as moveFocusFromAltW.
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
     * Bound to btnAlt_M, the ninth left-hand row. DOWN goes to the dashboard pair and UP to the
     * bank list pair; only vertical keys change anything.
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
     * Bound to btnStockReturn, mirroring moveFocusFromAltM but focusing btnDashBoard or
     * btnBankList.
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
            btnBankList.requestFocus();
        }
    }

    /**
     * Moves a two-colour highlight between pairs of buttons in response to arrow keys. Each pair is a
     * named button and its matching Alt-letter button, and both are always styled together. Every
     * branch sets the destination pair to the tinted background, sets one other pair back to white,
     * and then moves keyboard focus. No state is kept here, so which pair gets reset is fixed per
     * branch, not taken from what was highlighted before.
     */
    //region Alt  M Shortcuts
    private void navigateToAltM(KeyEvent event) {

        // Bound to btnAlt_L, the eighth left-hand row. DOWN goes to stock return, UP to stock
        // detail, and LEFT or RIGHT to the expenses categories pair on the right.
        if (event.getCode() == KeyCode.DOWN) {

            btnStockReturn.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_M.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnBankList.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_L.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_M.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {

            btnStockDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnBankList.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_L.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.requestFocus();

        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {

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
     * Bound to btnBankList. DOWN focuses btnStockReturn, UP focuses btnStockDetail, and LEFT or
     * RIGHT tint the cash register pair and focus btnCashRegister.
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

        // Bound to btnAlt_S, the seventh left-hand row. DOWN goes to bank list, UP to product
        // categories, and LEFT or RIGHT to the expenses categories pair, the seventh on the right.
        if (event.getCode() == KeyCode.DOWN) {

            btnBankList.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_L.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStockDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_L.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {

            btnProductCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStockDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.requestFocus();

        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {

            btnExpensesCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_A.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnStockDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_A.requestFocus();

        }
    }

    /**
     * Bound to btnStockDetail; same styling as navigateToAltL, with focus on btnBankList,
     * btnProductCategories or btnExpensesCategories.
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
        // Bound to btnAlt_O, the sixth left-hand row. DOWN goes to stock, UP to salesman, and LEFT
        // or RIGHT to the staff pair, the sixth on the right.
        if (event.getCode() == KeyCode.DOWN) {

            btnStockDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_S.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {

            btnSalesMan.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.requestFocus();

        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {

            btnStaffDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Y.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Y.requestFocus();


        }
    }

    /**
     * Bound to btnProductCategories; same styling as navigateToAltS, with focus on btnStockDetail,
     * btnSalesMan or btnStaffDetail.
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

        // Bound to btnAlt_R, the fifth left-hand row. DOWN goes to product categories, UP to task,
        // and LEFT or RIGHT to the accounts payable pair, the fifth on the right.
        if (event.getCode() == KeyCode.DOWN) {

            btnProductCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnSalesMan.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.requestFocus();

        } else if (event.getCode() == KeyCode.UP) {

            btnTaskDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_T.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnSalesMan.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_T.requestFocus();

        } else if (event.getCode() == KeyCode.LEFT || event.getCode() == KeyCode.RIGHT) {

            btnAccountsPayable.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Q.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnSalesMan.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_Q.requestFocus();

        }
    }
    //endregion

    /**
     * Each menu entry is drawn as two buttons, a wide one and its Alt_ shortcut button, and every
     * handler below restyles both halves together so that the pair always shows the same colour.
     */
    // Arrow-key navigation: highlight the target menu entry, reset the current one, and move focus.
    private void onMenuKey1(KeyEvent event) {
        // Bound to btnSalesMan; same styling as navigateToAltO, with focus on
        // btnProductCategories, btnTaskDetail or btnAccountsPayable.
        if (event.getCode() == KeyCode.DOWN) {
            btnProductCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_O.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnSalesMan.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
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
     * Bound to btnAlt_T, the fourth left-hand row. DOWN goes to salesman, UP to delete history,
     * and LEFT or RIGHT to the new invoice pair, the fourth on the right.
     */
    private void onMenuKey2(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnSalesMan.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_R.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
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
     * Bound to btnTaskDetail; same styling as onMenuKey2, with focus on btnSalesMan,
     * btnDeleteHistory or btnNewInvoice.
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
     * Bound to btnAlt_H, the third left-hand row. DOWN goes to task, UP to product, and LEFT or
     * RIGHT to the expenses pair, the third on the right.
     */
    private void onMenuKey4(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnTaskDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_T.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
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
     * Bound to btnDeleteHistory; same styling as onMenuKey4, with focus on btnTaskDetail,
     * btnProductDetail or btnExpensesDetail.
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
     * Bound to btnAlt_P, the second left-hand row. DOWN focuses btnAlt_H, UP focuses
     * btnInvoiceDetail rather than btnAlt_i, and LEFT or RIGHT focus btnAlt_G on the right.
     */
    private void onMenuKey6(KeyEvent event) {
        if (event.getCode() == KeyCode.DOWN) {
            btnDeleteHistory.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_H.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_P.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_H.requestFocus();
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
            btnAlt_G.requestFocus();
        }
    }

    /**
     * Bound to btnProductDetail; same styling as onMenuKey6, with focus on btnDeleteHistory,
     * btnInvoiceDetail or btnGeneralSetting.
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

    /**
     * Bound to btnAlt_i, the top-left row. DOWN moves to the product pair; UP tints the invoice
     * pair itself and keeps focus on btnAlt_i, because no row lies above it.
     */
    private void onProductKeyPressed(KeyEvent event) {
        if(event.getCode()==KeyCode.DOWN) {
            btnProductDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_P.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_i.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnInvoiceDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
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
     * Bound to btnInvoiceDetail. DOWN moves to the product pair, UP wraps to the bank pair at the
     * bottom of the right half, and LEFT or RIGHT cross to the units pair.
     */
    private void onBankKeyPressed(KeyEvent event) {
        if(event.getCode()==KeyCode.DOWN) {
            btnProductDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_P.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnAlt_i.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnInvoiceDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
            btnProductDetail.requestFocus();
        }
        else if(event.getCode()==KeyCode.UP) {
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
     * Runs on mouse entry to btnAlt_B. It shares the inline style with the arrow-key handlers, so
     * hover and keyboard highlights overwrite each other freely.
     */
    private void hoverBankOn(MouseEvent event) {
        btnBankDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_B.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse exit from btnAlt_B. It whitens the pair even if arrow keys had tinted it and
     * focus is still there.
     */
    private void hoverBankOff(MouseEvent event) {
        btnBankDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_B.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse exit from btnBankDetail; same body as hoverBankOff.
     */
    private void hoverBankOff2(MouseEvent event) {
        btnBankDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_B.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse entry to btnBankDetail; same body as hoverBankOn.
     */
    private void hoverBankOn2(MouseEvent event) {
        btnBankDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_B.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse entry to btnAlt_C and tints both halves of the cash register pair.
     */
    private void hoverCashOn(MouseEvent event) {
        btnCashRegister.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_C.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse exit from btnAlt_C and resets both halves to white.
     */
    private void hoverCashOff(MouseEvent event) {
        btnCashRegister.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_C.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse exit from btnCashRegister; same body as hoverCashOff.
     */
    private void hoverCashOff2(MouseEvent event) {
        btnCashRegister.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_C.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse entry to btnCashRegister; same body as hoverCashOn.
     */
    private void hoverCashOn2(MouseEvent event) {
        btnCashRegister.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_C.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse entry to btnAlt_A and tints the expenses categories pair.
     */
    private void hoverCategoriesOn(MouseEvent event) {
        btnExpensesCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_A.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse exit from btnAlt_A and whitens the expenses categories pair.
     */
    private void hoverCategoriesOff(MouseEvent event) {
        btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse exit from btnExpensesCategories; same body as hoverCategoriesOff.
     */
    private void hoverCategoriesOff2(MouseEvent event) {
        btnExpensesCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_A.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse entry to btnExpensesCategories; same body as hoverCategoriesOn.
     */
    private void hoverCategoriesOn2(MouseEvent event) {
        btnExpensesCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_A.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse entry to btnAlt_Y and tints the staff pair.
     */
    private void hoverStaffOn(MouseEvent event) {
        btnStaffDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_Y.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse exit from btnAlt_Y and whitens the staff pair.
     */
    private void hoverStaffOff(MouseEvent event) {
        btnStaffDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_Y.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse exit from btnStaffDetail; same body as hoverStaffOff.
     */
    private void hoverStaffOff2(MouseEvent event) {
        btnStaffDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_Y.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse entry to btnStaffDetail; same body as hoverStaffOn.
     */
    private void hoverStaffOn2(MouseEvent event) {
        btnStaffDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_Y.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse entry to btnAlt_Q and tints the accounts payable pair.
     */
    private void hoverPayableOn(MouseEvent event) {
        btnAccountsPayable.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_Q.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse exit from btnAlt_Q and whitens the accounts payable pair.
     */
    private void hoverPayableOff(MouseEvent event) {
        btnAccountsPayable.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_Q.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse exit from btnAccountsPayable; same body as hoverPayableOff.
     */
    private void hoverPayableOff2(MouseEvent event) {
        btnAccountsPayable.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_Q.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse entry to btnAccountsPayable; same body as hoverPayableOn.
     */
    private void hoverPayableOn2(MouseEvent event) {
        btnAccountsPayable.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_Q.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse entry to btnAlt_N and tints the new invoice pair.
     */
    private void hoverNewInvoiceOn(MouseEvent event) {
        btnNewInvoice.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_N.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse exit from btnAlt_N and whitens the new invoice pair.
     */
    private void hoverNewInvoiceOff(MouseEvent event) {
        btnNewInvoice.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_N.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse exit from btnNewInvoice; same body as hoverNewInvoiceOff.
     */
    private void hoverNewInvoiceOff2(MouseEvent event) {
        btnNewInvoice.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_N.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse entry to btnNewInvoice; same body as hoverNewInvoiceOn.
     */
    private void hoverNewInvoiceOn2(MouseEvent event) {
        btnNewInvoice.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_N.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse entry to btnAlt_X and tints the expenses pair.
     */
    private void hoverExpensesOn(MouseEvent event) {
        btnExpensesDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_X.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse exit from btnAlt_X and whitens the expenses pair.
     */
    private void hoverExpensesOff(MouseEvent event) {
        btnExpensesDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_X.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse exit from btnExpensesDetail; same body as hoverExpensesOff.
     */
    private void hoverExpensesOff2(MouseEvent event) {
        btnExpensesDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_X.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse entry to btnExpensesDetail; same body as hoverExpensesOn.
     */
    private void hoverExpensesOn2(MouseEvent event) {
        btnExpensesDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_X.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse entry to btnAlt_G and tints the general setting pair.
     */
    private void hoverSettingOn(MouseEvent event) {
        btnGeneralSetting.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_G.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse exit from btnAlt_G and whitens the general setting pair.
     */
    private void hoverSettingOff(MouseEvent event) {
        btnGeneralSetting.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_G.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Runs on mouse exit from btnGeneralSetting; same body as hoverSettingOff.
     */
    private void hoverSettingOff2(MouseEvent event) {
        btnGeneralSetting.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_G.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /**
     * Shortcut panel. This class keeps hover CSS styling of individual shortcut buttons.
     */
    /** Hover styling for the "General Setting" shortcut button. */
    private void _lambda$set_Button_hover$44(MouseEvent event) {
        // Bound to mouse entry on btnGeneralSetting; it tints btnAlt_G along with it, just as
        // hoverSettingOn does.
        btnGeneralSetting.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_G.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Product UOM" shortcut button. */
    private void _lambda$set_Button_hover$43(MouseEvent event) {
        // Bound to mouse entry on btnAlt_U; it tints the named half as well.
        btnProductUOM.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_U.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Product UOM" shortcut button. */
    private void _lambda$set_Button_hover$42(MouseEvent event) {
        // Bound to mouse exit from btnAlt_U; both halves go back to white.
        btnProductUOM.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_U.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Product UOM" shortcut button. */
    private void _lambda$set_Button_hover$41(MouseEvent event) {
        // Bound to mouse exit from btnProductUOM; same effect as $42.
        btnProductUOM.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_U.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Product UOM" shortcut button. */
    private void _lambda$set_Button_hover$40(MouseEvent event) {
        // Bound to mouse entry on btnProductUOM; same effect as $43.
        btnProductUOM.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_U.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Dash Board" shortcut button. */
    private void _lambda$set_Button_hover$39(MouseEvent event) {
        // Bound to mouse entry on btnAlt_W; both dashboard buttons take the tint.
        btnDashBoard.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_W.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Dash Board" shortcut button. */
    private void _lambda$set_Button_hover$38(MouseEvent event) {
        // Bound to mouse exit from btnAlt_W; both dashboard buttons go back to white.
        btnDashBoard.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_W.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Dash Board" shortcut button. */
    private void _lambda$set_Button_hover$37(MouseEvent event) {
        // Bound to mouse exit from btnDashBoard; same effect as $38.
        btnDashBoard.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_W.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Dash Board" shortcut button. */
    private void _lambda$set_Button_hover$36(MouseEvent event) {
        // Bound to mouse entry on btnDashBoard; same effect as $39.
        btnDashBoard.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_W.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Stock Return" shortcut button. */
    private void _lambda$set_Button_hover$35(MouseEvent event) {
        // Bound to mouse entry on btnAlt_M; both stock return buttons take the tint.
        btnStockReturn.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_M.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Stock Return" shortcut button. */
    private void _lambda$set_Button_hover$34(MouseEvent event) {
        // Bound to mouse exit from btnAlt_M; both stock return buttons go back to white.
        btnStockReturn.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_M.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Stock Return" shortcut button. */
    private void _lambda$set_Button_hover$33(MouseEvent event) {
        // Bound to mouse exit from btnStockReturn; same effect as $34.
        btnStockReturn.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_M.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Stock Return" shortcut button. */
    private void _lambda$set_Button_hover$32(MouseEvent event) {
        // Bound to mouse entry on btnStockReturn; same effect as $35.
        btnStockReturn.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_M.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Bank List" shortcut button. */
    private void _lambda$set_Button_hover$31(MouseEvent event) {
        // Bound to mouse entry on btnAlt_L; both bank list buttons take the tint.
        btnBankList.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_L.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Bank List" shortcut button. */
    private void _lambda$set_Button_hover$30(MouseEvent event) {
        // Bound to mouse exit from btnAlt_L; both bank list buttons go back to white.
        btnBankList.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_L.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Bank List" shortcut button. */
    private void _lambda$set_Button_hover$29(MouseEvent event) {
        // Bound to mouse exit from btnBankList; same effect as $30.
        btnBankList.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_L.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Bank List" shortcut button. */
    private void _lambda$set_Button_hover$28(MouseEvent event) {
        // Bound to mouse entry on btnBankList; same effect as $31.
        btnBankList.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_L.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Stock Detail" shortcut button. */
    private void _lambda$set_Button_hover$27(MouseEvent event) {
        // Bound to mouse entry on btnAlt_S; both stock buttons take the tint.
        btnStockDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_S.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Stock Detail" shortcut button. */
    private void _lambda$set_Button_hover$26(MouseEvent event) {
        // Bound to mouse exit from btnAlt_S; both stock buttons go back to white.
        btnStockDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_S.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Stock Detail" shortcut button. */
    private void _lambda$set_Button_hover$25(MouseEvent event) {
        // Bound to mouse exit from btnStockDetail; same effect as $26.
        btnStockDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_S.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Stock Detail" shortcut button. */
    private void _lambda$set_Button_hover$24(MouseEvent event) {
        // Bound to mouse entry on btnStockDetail; same effect as $27.
        btnStockDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_S.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Product Categories" shortcut button. */
    private void _lambda$set_Button_hover$23(MouseEvent event) {
        // Bound to mouse exit from btnAlt_O; both product categories buttons go back to white.
        btnProductCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_O.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Product Categories" shortcut button. */
    private void _lambda$set_Button_hover$22(MouseEvent event) {
        // Bound to mouse exit from btnProductCategories; same effect as $23.
        btnProductCategories.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_O.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Product Categories" shortcut button. */
    private void _lambda$set_Button_hover$21(MouseEvent event) {
        // Bound to mouse entry on btnProductCategories; both halves take the tint.
        btnProductCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_O.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Product Categories" shortcut button. */
    private void _lambda$set_Button_hover$20(MouseEvent event) {
        // Bound to mouse entry on btnAlt_O; same effect as $21.
        btnProductCategories.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_O.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Salesman" shortcut button. */
    private void _lambda$set_Button_hover$19(MouseEvent event) {
        // Bound to mouse exit from btnAlt_R; both salesman buttons go back to white.
        btnSalesMan.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_R.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Salesman" shortcut button. */
    private void _lambda$set_Button_hover$18(MouseEvent event) {
        // Bound to mouse exit from btnSalesMan; same effect as $19.
        btnSalesMan.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_R.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Salesman" shortcut button. */
    private void _lambda$set_Button_hover$17(MouseEvent event) {
        // Bound to mouse entry on btnSalesMan; both salesman buttons take the tint.
        btnSalesMan.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_R.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Salesman" shortcut button. */
    private void _lambda$set_Button_hover$16(MouseEvent event) {
        // Bound to mouse entry on btnAlt_R; same effect as $17.
        btnSalesMan.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_R.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Task Detail" shortcut button. */
    private void _lambda$set_Button_hover$15(MouseEvent event) {
        // Bound to mouse exit from btnAlt_T; both task buttons go back to white.
        btnTaskDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_T.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Task Detail" shortcut button. */
    private void _lambda$set_Button_hover$14(MouseEvent event) {
        // Bound to mouse exit from btnTaskDetail; same effect as $15.
        btnTaskDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_T.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Task Detail" shortcut button. */
    private void _lambda$set_Button_hover$13(MouseEvent event) {
        // Bound to mouse entry on btnTaskDetail; both task buttons take the tint.
        btnTaskDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_T.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Task Detail" shortcut button. */
    private void _lambda$set_Button_hover$12(MouseEvent event) {
        // Bound to mouse entry on btnAlt_T; same effect as $13.
        btnTaskDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_T.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Delete History" shortcut button. */
    private void _lambda$set_Button_hover$11(MouseEvent event) {
        // Bound to mouse exit from btnAlt_H; both delete history buttons go back to white.
        btnDeleteHistory.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_H.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Delete History" shortcut button. */
    private void _lambda$set_Button_hover$10(MouseEvent event) {
        // Bound to mouse exit from btnDeleteHistory; same effect as $11.
        btnDeleteHistory.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_H.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Delete History" shortcut button. */
    private void _lambda$set_Button_hover$9(MouseEvent event) {
        // Bound to mouse entry on btnDeleteHistory; both halves take the tint.
        btnDeleteHistory.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_H.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Delete History" shortcut button. */
    private void _lambda$set_Button_hover$8(MouseEvent event) {
        // Bound to mouse entry on btnAlt_H; same effect as $9.
        btnDeleteHistory.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_H.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Product Detail" shortcut button. */
    private void _lambda$set_Button_hover$7(MouseEvent event) {
        // Bound to mouse exit from btnAlt_P; both product buttons go back to white.
        btnProductDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_P.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Product Detail" shortcut button. */
    private void _lambda$set_Button_hover$6(MouseEvent event) {
        // Bound to mouse exit from btnProductDetail; same effect as $7.
        btnProductDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_P.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Product Detail" shortcut button. */
    private void _lambda$set_Button_hover$5(MouseEvent event) {
        // Bound to mouse entry on btnProductDetail; both product buttons take the tint.
        btnProductDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_P.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Product Detail" shortcut button. */
    private void _lambda$set_Button_hover$4(MouseEvent event) {
        // Bound to mouse entry on btnAlt_P; same effect as $5.
        btnProductDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_P.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Invoice Detail" shortcut button. */
    private void _lambda$set_Button_hover$3(MouseEvent event) {
        // Bound to mouse exit from btnAlt_i; both invoice buttons go back to white, clearing any
        // tint left by the arrow keys.
        btnInvoiceDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_i.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Un-hover styling for the "Invoice Detail" shortcut button. */
    private void _lambda$set_Button_hover$2(MouseEvent event) {
        // Bound to mouse exit from btnInvoiceDetail; same effect as $3.
        btnInvoiceDetail.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_i.setStyle("-fx-background-color:  #fff; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Invoice Detail" shortcut button. */
    private void _lambda$set_Button_hover$1(MouseEvent event) {
        // Bound to mouse entry on btnInvoiceDetail; both invoice buttons take the tint.
        btnInvoiceDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_i.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }

    /** Hover styling for the "Invoice Detail" shortcut button. */
    private void _lambda$set_Button_hover$0(MouseEvent event) {
        // Bound to mouse entry on btnAlt_i, the first hover listener installed; same effect as $1.
        btnInvoiceDetail.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
        btnAlt_i.setStyle("-fx-background-color:  #d8f7fe; -fx-border-color: #E1E1E1; -fx-text-fill: black; -fx-font-family:  Serif; -fx-font-size: 18px");
    }
}
