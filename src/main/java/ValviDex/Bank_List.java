/*
 * Builds a JavaFX bank statement screen in Urdu or English. It shows a bank table beside a ledger
 * table, with a filter bar above and a footer of payment totals below. Bank rows come from
 * BANK_LIST and ledger rows from BANK, and both are limited to businessid; a BANK row links to its
 * bank through a BANK_NAME column that holds the BANK_LIST ID. Construction builds the layout,
 * other_Variable_actions loads data and attaches listeners, and buttons_Action wires the buttons.
 * Filter changes reload the bank table, and its selection drives the ledger rows and the footer
 * sums.
 */
package ValviDex;

import AddForms.AddBankList;

import Data_Models.BankLedgerModel;

import TalneNia.Func;

import database.SQL;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.stage.Stage;

import org.controlsfx.control.textfield.TextFields;

/**
 * All controls are kept as fields because the loaders and listeners below read and rewrite them
 * after construction.
 */
public class Bank_List {

    /**
     * Root returned by getView; its children stack the main layout, then the dimming pane, then
     * any add form, so later children draw on top.
     */
    private final StackPane view;
    private VBox vbxMain;
    private HBox hbxhader, content;
    private HBox hbxDeposit, hbxWithdraw, hbxCash;
    private DatePicker dpkStartDate, dpkEndDate;
    private TextField txtBank;
    private Label lblhader;
    private HBox hbxRight;
    private Button btnClose, btnRefresh, btnAdd;

    //  Table for Bank Ledger
    private TableView<BankLedgerModel> tblBankLedger;
    /**
     * Raw-typed ledger columns; cell_Factory binds each one to a BankLedgerModel property by name.
     */
    private TableColumn clmNo1, clmDate, clmDiscription, clmSlipNo, clmPaymentIn, clmPaymentOut;

    //  Table for Bank
    private TableView<BankLedgerModel> tblBank;
    private TableColumn clmBankId, clmBankName, clmAddress;
    private HBox contents;
    private HBox hbxFtrMain;

    /**
     * lblDepositAmount, lblWithdrawDtles and lblCashInBank carry the footer figures that the three
     * sum methods overwrite; the other labels are captions.
     */
    private Label lblDeposit, lblDepositAmount, lblWithdrawDtles, lblWithdraw,
            lblCash, lblCashInBank;
    /**
     * Appears in the WHERE clause of every query here, so all rows shown and summed belong to this
     * one business.
     */
    public String businessid;
    /**
     * Translucent overlay, hidden until the Add button shows it behind the add form.
     */
    private Pane pane;
    /**
     * Not assigned within this class; it is only handed on to the add form.
     */
    public Stage stage;

    /**
     * Builds the screen and runs the first queries immediately, so the database must be reachable
     * when an instance is created.
     */
    public Bank_List(String language_Name, String businessId) {

        this.view = new StackPane();
        initUI(view, language_Name, businessId);
    }

    private void initUI(StackPane view, String language_Name, String businessId) {

        pane = new Pane();
        vbxMain = new VBox(10);
        hbxhader = new HBox(10);

        content = new HBox(10);
        hbxDeposit = new HBox(10);
        hbxWithdraw = new HBox(10);
        hbxCash = new HBox(10);
        dpkStartDate = new DatePicker();
        dpkEndDate = new DatePicker();
        txtBank = new TextField();
        hbxRight = new HBox(10);

        //  Table for Bank Ledger
        tblBankLedger = new TableView();

        //  Table for Bank
        tblBank = new TableView();

        contents = new HBox(10);
        hbxFtrMain = new HBox(20);

        this.pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");
        this.pane.setVisible(false);

        this.view.getStylesheets().add("css/Maincss.css");
        this.view.setStyle("-fx-background-color: #DBE0E7;");

        this.vbxMain.setPadding(new Insets(20));
        this.hbxhader.setPadding(new Insets(0, 10, 0, 10));
        this.hbxhader.setStyle("-fx-background-color: white;");

        this.content.setPadding(new Insets(10));
        this.content.setStyle("-fx-background-color: white;");

        // Only the exact string "Urdu" picks this branch; any other value, null included, falls to
        // English, and calling equals on the literal keeps null from throwing.
        if ("Urdu".equals(language_Name)) {
            this.businessid = businessId;
            lblhader = new Label("بینک گوشوارہ");
            this.btnClose = new Button(" X ");
            this.btnRefresh = new Button("تازہ کریں");
            this.btnAdd = new Button("شامل کریں");

            clmNo1 = new TableColumn("#");
            clmDate = new TableColumn("تاریخ");
            clmDiscription = new TableColumn("وضاحت");
            clmSlipNo = new TableColumn("رسید نمبر");
            clmPaymentIn = new TableColumn("جمع کراۓ");
            clmPaymentOut = new TableColumn("نکالے");

            //  For Bank
            clmBankId = new TableColumn("#");
            clmBankName = new TableColumn("بینک کا نام");
            clmAddress = new TableColumn("پتہ");

            lblDeposit = new Label("جمع کراے");
            lblDepositAmount = new Label();
            lblWithdrawDtles = new Label();
            lblWithdraw = new Label("نکالے");
            lblCash = new Label("مکمل رقم");
            lblCashInBank = new Label();
            this.hbxFtrMain.getStyleClass().add("labelFtr");
            this.tblBankLedger.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));
            this.tblBank.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));

            this.dpkStartDate.setPromptText("تاریخ آغاز");
            this.dpkEndDate.setPromptText("تاریخ اختتام");
            this.txtBank.setPromptText("بینک کا نام");

            lblhader.setStyle("-fx-text-fill: black");
            // getResource returns null when the font file is missing from the classpath, and
            // toExternalForm would then throw during construction.
            lblhader.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));

            lblDeposit.setStyle("-fx-text-fill: black");
            lblDeposit.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 22));
            lblDepositAmount.setStyle("-fx-text-fill: black");
            lblDepositAmount.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 22));
            lblWithdrawDtles.setStyle("-fx-text-fill: black");
            lblWithdrawDtles.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 22));
            lblWithdraw.setStyle("-fx-text-fill: black");
            lblWithdraw.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 22));
            lblCash.setStyle("-fx-text-fill: black");
            lblCash.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 22));
            lblCashInBank.setStyle("-fx-text-fill: black");
            lblCashInBank.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 22));

            // Each Urdu footer box puts the amount before its caption, and cash comes first, which
            // is the reverse of the English footer order.
            hbxDeposit.getChildren().addAll(lblDepositAmount, lblDeposit);
            hbxWithdraw.getChildren().addAll(lblWithdrawDtles, lblWithdraw);
            hbxCash.getChildren().addAll(lblCashInBank, lblCash);
            this.hbxFtrMain.getChildren().addAll(hbxCash, hbxWithdraw, hbxDeposit);

        } else {
            this.businessid = businessId;
            lblhader = new Label("Bank Statement");
            // Negative top and bottom insets trim 10 pixels from each side of the header label's
            // height.
            this.lblhader.setPadding(new Insets(-10, 0, -10, 0));
            this.btnClose = new Button(" X ");
            this.btnRefresh = new Button("Refresh");
            this.btnAdd = new Button("Add");

            clmNo1 = new TableColumn("#");
            clmDate = new TableColumn("Date");
            clmDiscription = new TableColumn("Description");
            clmSlipNo = new TableColumn("Slip No");
            clmPaymentIn = new TableColumn("Payment In");
            clmPaymentOut = new TableColumn("Payment Out");

            //  For Bank
            clmBankId = new TableColumn("#");
            clmBankName = new TableColumn("Bank Name");
            clmAddress = new TableColumn("Address");

            lblDeposit = new Label("Payment In");
            lblDepositAmount = new Label("0");
            lblWithdraw = new Label("Payment Out");
            lblWithdrawDtles = new Label("Payment Out");
            lblCash = new Label("Total Cash");
            lblCashInBank = new Label("0");

            this.dpkStartDate.setPromptText("From");
            this.dpkEndDate.setPromptText("To");
            this.txtBank.setPromptText("Bank Name");

            this.lblhader.setFont(Font.loadFont(this.getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));

            this.lblhader.setStyle("-fx-text-fill: black;");
            this.lblDeposit.setStyle("-fx-text-fill: black;");
            this.lblDeposit.setFont(Font.loadFont(this.getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
            this.lblDepositAmount.setFont(Font.loadFont(this.getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
            this.lblDepositAmount.setStyle("-fx-text-fill: black;");
            this.lblWithdrawDtles.setFont(Font.loadFont(this.getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
            this.lblWithdrawDtles.setStyle("-fx-text-fill: black;");
            this.lblWithdraw.setFont(Font.loadFont(this.getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
            this.lblWithdraw.setStyle("-fx-text-fill: black;");
            this.lblCash.setFont(Font.loadFont(this.getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
            this.lblCash.setStyle("-fx-text-fill: black;");
            this.lblCashInBank.setFont(Font.loadFont(this.getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
            this.lblCashInBank.setStyle("-fx-text-fill: black;");

            // English footer runs caption, amount for payments in, then payments out, then total
            // cash.
            this.hbxFtrMain.getChildren().addAll(lblDeposit, lblDepositAmount, lblWithdraw, lblWithdrawDtles, lblCash, lblCashInBank);
        }

        this.tblBank.setMinHeight(190);
        this.hbxRight.setAlignment(Pos.CENTER_RIGHT);
        HBox.setHgrow(this.hbxRight, Priority.ALWAYS);
        // Constrained resizing stretches the columns to fill the table width instead of leaving an
        // empty filler column.
        this.tblBank.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        this.tblBank.setTableMenuButtonVisible(true);
        this.tblBank.setPrefWidth(1500);
        VBox.setVgrow(this.tblBank, Priority.ALWAYS);

        this.tblBankLedger.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        this.tblBankLedger.setTableMenuButtonVisible(true);
        this.tblBankLedger.setPrefWidth(1500);
        VBox.setVgrow(this.tblBankLedger, Priority.ALWAYS);
        VBox.setVgrow(this.contents, Priority.ALWAYS);

        this.hbxFtrMain.setPadding(new Insets(10));
        this.hbxFtrMain.setMinWidth(600);
        this.hbxFtrMain.setAlignment(Pos.CENTER);
        this.hbxFtrMain.setStyle("-fx-background-color: white;");

        this.tblBank.getColumns().addAll(clmBankId, clmBankName, clmAddress);
        // Ledger minimum widths add up to 70+80+80+90+85+200 = 605 pixels, and the bank columns to
        // 60+120+120 = 300.
        this.tblBankLedger.getColumns().addAll(clmNo1, clmDate, clmDiscription, clmSlipNo, clmPaymentIn, clmPaymentOut);

        this.hbxRight.getChildren().addAll(this.btnAdd, this.btnRefresh);
        this.hbxhader.getChildren().addAll(this.lblhader, this.hbxRight);
        this.content.getChildren().addAll(this.btnClose, this.dpkStartDate, this.dpkEndDate, this.txtBank);

        // Bank table sits left of the ledger table, and both grow with contents, which itself
        // takes the spare height of vbxMain.
        this.contents.getChildren().addAll(this.tblBank, this.tblBankLedger);

        this.clmNo1.setMinWidth(70);
        this.clmDate.setMinWidth(80);
        this.clmPaymentIn.setMinWidth(80);
        this.clmPaymentOut.setMinWidth(90);
        this.clmSlipNo.setMinWidth(85);
        this.clmDiscription.setMinWidth(200);

        this.clmBankName.setMinWidth(120);
        this.clmAddress.setMinWidth(120);
        this.clmBankId.setMinWidth(60);

        this.vbxMain.getChildren().addAll(this.hbxhader, this.content, this.contents, this.hbxFtrMain);
        // Adding pane after vbxMain places the overlay above the main layout when it is made
        // visible.
        this.view.getChildren().addAll(this.vbxMain, this.pane);

        // Data loading and listeners are set up before the button handlers; both read fields
        // created above, so they must follow the layout code.
        other_Variable_actions(language_Name);
        buttons_Action(language_Name);
    }

    public StackPane getView() {
        return view;
    }

    /**
     * Gathers the distinct names of banks that have at least one BANK row by joining
     * BANK.BANK_NAME to BANK_LIST.ID. It feeds these names to the bank filter's autocompletion.
     */
    private void get_Bank_list() {
        SQL sql = new SQL();
        try {
            List<Object> list_Bank_name = new ArrayList();
            ResultSet rs = sql.execQuery("SELECT DISTINCT(\"BANK_LIST\".\"BANK_NAME\") FROM \"BANK\",\"BANK_LIST\" "
                    + "Where "
                    + "\"BANK\".\"BANK_NAME\" = \"BANK_LIST\".\"ID\" AND    "
                    + "\"BANK\".\"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                list_Bank_name.add(rs.getString("BANK_NAME"));
            }
            // Bound once at startup, so suggestions reflect the banks as they were then.
            TextFields.bindAutoCompletion(this.txtBank, list_Bank_name);

        } catch (SQLException ex) {
            // On failure the exception is logged and no autocompletion is bound.
            Logger.getLogger(Bank_List.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Reloads the ledger for the currently selected bank and selects its first row; an empty list
     * leaves nothing selected.
     */
    private void refresh_Ledger(String language_Name) {
        ObservableList<BankLedgerModel> list = get_Bank_ledger_List(language_Name);
        tblBankLedger.setItems(list);
        tblBankLedger.getSelectionModel().selectFirst();

    }

    /**
     * Loads the BANK rows of the selected bank in ID order and numbers them from 1 in that order.
     */
    private ObservableList<BankLedgerModel> get_Bank_ledger_List(String language_Name) {

        ObservableList<BankLedgerModel> list = FXCollections.observableArrayList();

        SQL sql = new SQL();
        String qury = "";
        ObservableList<BankLedgerModel> selected = tblBank.getSelectionModel().getSelectedItems();
        int bank_Id = 0;
        // Single selection gives at most one item; with none selected bank_Id stays 0 and the
        // query matches BANK_NAME '0'.
        for (BankLedgerModel model : selected) {
            bank_Id = model.getClmBankId();
        }
        int serail_No = 0;
        // BANK_NAME in BANK holds the bank's ID, so the integer ID is compared as a quoted
        // literal.
        qury = "SELECT * FROM \"BANK\" Where \"BUSINESS_NAME\"='" + businessid + "' AND \"BANK_NAME\"='" + bank_Id + "' ORDER BY \"ID\"";
        try {
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                serail_No++;
                int id = rs.getInt("ID");
                String date = sql.getDateFormate(rs, "DATE");
                String discription = rs.getString("DESCRIPTION");
                String slip_No = rs.getString("SLIP");
                String payment_In = rs.getString("PAYMENT_IN");
                String payment_Out = rs.getString("PAYMENT_OUT");

                // Seven-argument model form: serial text, ID, date, description, slip, payment in,
                // payment out.
                BankLedgerModel bankdetails = new BankLedgerModel(String.valueOf(serail_No), id, date, discription, slip_No, payment_In, payment_Out);
                list.add(bankdetails);
            }
            rs.close();
        } catch (SQLException e) {
            // On error the message goes to stderr and whatever rows were read so far are still
            // returned.
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        return list;

    }

    /**
     * Replacing the items and calling selectFirst changes the selection, which fires the selection
     * listener from other_Variable_actions once it is attached.
     */
    private void refresh_Bank(String language_Name) {
        ObservableList<BankLedgerModel> list = get_Bank_list(language_Name);
        tblBank.setItems(list);
        tblBank.getSelectionModel().selectFirst();
    }

    /**
     * Chooses one filter in priority order: a non-blank bank name wins, then a full date range,
     * otherwise all banks of the business. For example, with a name typed and both dates picked,
     * only the name is used.
     */
    private ObservableList<BankLedgerModel> get_Bank_list(String language_Name) {
        ObservableList<BankLedgerModel> list = FXCollections.observableArrayList();
        SQL sql = new SQL();
        String qury = "";

        int serial_Bank = 0;

        if (!txtBank.getText().trim().isEmpty()) {
            // quotes are doubled so the typed name stays inside the SQL literal
            qury = "SELECT * FROM \"BANK_LIST\" Where \"BUSINESS_NAME\"='" + businessid + "' AND \"BANK_NAME\"='" + txtBank.getText().trim().replace("'", "''") + "' ORDER BY \"ID\"";

        } else if (dpkStartDate.getValue() != null && dpkEndDate.getValue() != null) {
            // Both pickers must hold a value; LocalDate prints in ISO year-month-day form inside
            // the BETWEEN literals.
            qury = "SELECT * FROM \"BANK_LIST\" Where \"BUSINESS_NAME\"='" + businessid + "' AND \"DATE\" between '" + dpkStartDate.getValue() + "' AND '" + dpkEndDate.getValue() + "' ORDER BY \"ID\"";
        } else {
            qury = "SELECT * FROM \"BANK_LIST\" Where \"BUSINESS_NAME\"='" + businessid + "' ORDER BY \"ID\"";
        }

        try {
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                serial_Bank++;
                int id = rs.getInt("ID");
                String bank_Name = rs.getString("BANK_NAME");
                String address = rs.getString("ADDRESS");
                // Four-argument model form used for bank rows: serial text, ID, name, address.
                BankLedgerModel bankdetails = new BankLedgerModel(String.valueOf(serial_Bank), id, bank_Name, address);
                list.add(bankdetails);
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        return list;

    }

    /**
     * PropertyValueFactory looks up each named property or getter on BankLedgerModel, so these
     * strings must match the model's names or the cells stay empty.
     */
    private void cell_Factory() {
        this.clmNo1.setCellValueFactory(new PropertyValueFactory("serial_No"));
        this.clmDate.setCellValueFactory(new PropertyValueFactory("clmDate"));
        this.clmDiscription.setCellValueFactory(new PropertyValueFactory("clmDiscription"));
        this.clmSlipNo.setCellValueFactory(new PropertyValueFactory("clmSlipNo"));
        this.clmPaymentIn.setCellValueFactory(new PropertyValueFactory("clmPaymentIn"));
        this.clmPaymentOut.setCellValueFactory(new PropertyValueFactory("clmPaymentOut"));

        //  For Bank cell
        this.clmBankId.setCellValueFactory(new PropertyValueFactory("bank_Serail"));
        this.clmBankName.setCellValueFactory(new PropertyValueFactory("clmBankName"));
        this.clmAddress.setCellValueFactory(new PropertyValueFactory("clmAddress"));

    }

    /**
     * Sums every payment of the business across all banks into the footer. For example, rows (500
     * in, 0 out) and (0 in, 200 out) give 500 in, 200 out and 300 cash.
     */
    private void over_All_ledger() {
        int paymentin = 0;
        int paymentout = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"BANK\" Where "
                    + "  \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                // JDBC getInt returns 0 for an SQL NULL, so a missing amount adds nothing.
                paymentin = paymentin + rs.getInt("PAYMENT_IN");
                paymentout = paymentout + rs.getInt("PAYMENT_OUT");
            }
            this.lblDepositAmount.setText(String.valueOf(paymentin));
            this.lblWithdrawDtles.setText(String.valueOf(paymentout));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        // Runs after the catch as well, so on a failed query cash shows the difference of the
        // partial sums while the other two labels keep their old text.
        this.lblCashInBank.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * Same sums as over_All_ledger, but only for the selected bank; with no selection the ID 0 is
     * used.
     */
    private void bank_Wise_ledger(String language_Name) {
        int paymentin = 0;
        int paymentout = 0;
        ObservableList<BankLedgerModel> list = FXCollections.observableArrayList();

        SQL sql = new SQL();

        ObservableList<BankLedgerModel> selected = tblBank.getSelectionModel().getSelectedItems();
        int bank_Id = 0;
        for (BankLedgerModel model : selected) {
            bank_Id = model.getClmBankId();
        }
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"BANK\" Where "
                    + "  \"BUSINESS_NAME\"='" + businessid + "' AND \"BANK_NAME\" = '" + bank_Id + "'");
            while (rs.next()) {
                paymentin = paymentin + rs.getInt("PAYMENT_IN");
                paymentout = paymentout + rs.getInt("PAYMENT_OUT");
            }
            this.lblDepositAmount.setText(String.valueOf(paymentin));
            this.lblWithdrawDtles.setText(String.valueOf(paymentout));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        this.lblCashInBank.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * Sums payments of the selected bank whose DATE lies between the two picker values, inclusive
     * as BETWEEN is.
     */
    private void date_Wise_ledger(String language_Name) {

        int paymentin = 0;
        int paymentout = 0;

        ObservableList<BankLedgerModel> list = FXCollections.observableArrayList();

        SQL sql = new SQL();

        ObservableList<BankLedgerModel> selected = tblBank.getSelectionModel().getSelectedItems();
        int bank_Id = 0;
        for (BankLedgerModel model : selected) {
            bank_Id = model.getClmBankId();
        }
        try {
            // Picker values are concatenated as they are, so both should be set before this runs.
            ResultSet rs = sql.execQuery("SELECT * FROM \"BANK\" Where "
                    + "  \"BUSINESS_NAME\"='" + businessid + "' "
                    + "AND \"DATE\" BETWEEN '" + dpkStartDate.getValue() + "' AND '" + dpkEndDate.getValue() + "' "
                    + "AND \"BANK_NAME\"='" + bank_Id + "'");

            while (rs.next()) {
                paymentin = paymentin + rs.getInt("PAYMENT_IN");
                paymentout = paymentout + rs.getInt("PAYMENT_OUT");
            }
            this.lblDepositAmount.setText(String.valueOf(paymentin));
            this.lblWithdrawDtles.setText(String.valueOf(paymentout));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        this.lblCashInBank.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * Wires the three buttons; language_Name is captured so each reload uses the same language.
     */
    public void buttons_Action(String language_Name) {
        // Resets all filters and then reloads. Clearing the pickers and text can fire their
        // listeners first; the final over_All_ledger call leaves the overall totals in the footer.
        this.btnClose.setOnAction((ActionEvent event) -> {
            this.dpkStartDate.setValue(null);
            this.dpkEndDate.setValue(null);
            this.txtBank.clear();
            refresh_Ledger(language_Name);
            over_All_ledger();
        });

        // Reloads only the ledger and overall totals; the bank table and its filter stay as they
        // are.
        this.btnRefresh.setOnAction((ActionEvent event) -> {
            refresh_Ledger(language_Name);
            over_All_ledger();
        });

        // Shows the overlay and stacks a new AddBankList view above it on this StackPane.
        this.btnAdd.setOnAction((ActionEvent event) -> {
            pane.setVisible(true);
            AddBankList bank_List = new AddBankList(language_Name, this.businessid);
            this.view.getChildren().add(bank_List.getView());
            // The form receives this root, the overlay pane and the stage through its public
            // fields, so it can work with the same containers.
            bank_List.root = this.view;
            bank_List.pane = this.pane;
            bank_List.stage = this.stage;
            bank_List.hbxRight.setVisible(true);

            bank_List.view.setStyle("-fx-background-color:transparent");

        });
    }

    /**
     * Configures the pickers, loads the initial data and attaches listeners. The order matters:
     * the bank table is filled and its first row selected before the ledger loads, so the ledger
     * shows that bank.
     */
    public void other_Variable_actions(String language_Name) {

        SQL sql = new SQL();
        sql.configDatePicker(dpkStartDate);
        sql.configDatePicker(dpkEndDate);

        Func fn = new Func();

        fn.showDateOnClicked(this.dpkStartDate);
        fn.showDateOnClicked(this.dpkEndDate);

        // End date stays disabled until a start date is picked, which lets date-wise code expect a
        // start date when the end date changes.
        this.dpkEndDate.setDisable(true);
        refresh_Bank(language_Name);
        refresh_Ledger(language_Name);
        // Cell factories are set after the items; columns render through them once set, so the
        // first load still displays.
        cell_Factory();

        // Each keystroke re-runs the exact-name bank filter and resums the selected bank;
        // reloading the bank table also triggers the selection listener.
        this.txtBank.textProperty().addListener((ObservableValue<? extends String> observable, String oldValue, String newValue) -> {

            refresh_Bank(language_Name);
            bank_Wise_ledger(language_Name);
        });

        // Attached after the initial refresh_Bank, so the startup selectFirst does not fire it.
        this.tblBank.getSelectionModel().selectedItemProperty().addListener((observable, oldSelection, newSelection) -> {
            refresh_Ledger(language_Name);
            bank_Wise_ledger(language_Name);
        });

        // Any change to the start date, clearing included, enables the end picker.
        this.dpkStartDate.valueProperty().addListener(observable -> {
            this.dpkEndDate.setDisable(false);
        });
        // Reloads banks, using the date filter only when no name is typed, then shows date-range
        // sums for the selected bank.
        this.dpkEndDate.valueProperty().addListener(observable -> {
            refresh_Bank(language_Name);
            date_Wise_ledger(language_Name);
        });

        // Runs last, so the footer starts with totals over all banks rather than a per-bank
        // figure.
        get_Bank_list();
        over_All_ledger();

    }
}
