/*
 * Builds a JavaFX cash register screen for one business: a header with add and refresh buttons, a
 * filter row (a close button, two date pickers and a description field), a table of CASH_REGISTER
 * rows and a footer of cash in, cash out and balance totals. initUI creates and lays out the
 * controls with Urdu or English captions, then other_Variables_actions loads data and wires the
 * filters, and buttons_Actions wires the buttons. The filter state lives in the pickers and the
 * text field: getCashRegisterModelList reads it to choose a query, and the calculate_ methods
 * rewrite the three footer value labels. The add button stacks an AddCashRegisterView over this
 * screen on the same StackPane and shares the dimming overlay with it.
 */
package ValviDex;

import AddForms.AddCashRegisterView;

import Data_Models.CashRegisterModel;

import TalneNia.Alerts;
import TalneNia.Func;

import database.SQL;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.beans.value.ChangeListener;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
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

public class CashRegisterView {

   /**
    * Root container: the main layout sits at the bottom, the dimming overlay above it, and any add
    * form pushed by btnAdd on top of both.
    */
   private final StackPane view;

    private VBox vbxMain;
    private HBox hbxHader, content;
    private Button btnClose, btnAdd, btnRefresh;
    private DatePicker startDate, endDate;
    private TextField txtPaymentFromTo;
    private Label lblHader;
    private HBox hbxRight;
    private TableView<CashRegisterModel> tbl_Cash_register;
    private TableColumn clmNo, cllmDate, clmdescription, clmPayment, clmPartyout;
    private HBox hbxFtrMain;
    private Label lblPayment, lblPaymentIn, lblPayments, lblPaymentOut, lblCash, lblTotalCashInHand;
    /**
     * Semi-transparent black overlay, hidden at start; btnAdd shows it and hands it to the add
     * form through controller.pane.
     */
    private Pane pane;

    /**
     * businessid goes into the BUSINESS_NAME condition of every query in this class; language_Name
     * keeps the caption language chosen at construction.
     */
    public String businessid, language_Name;
    /**
     * Copied into the add form when btnAdd fires, so the form gets whatever value this field holds
     * at that moment.
     */
    public Stage stage;

    /**
     * Building the UI also runs the first database reads (table rows, overall totals, description
     * list), so constructing a view queries the database.
     */
    public CashRegisterView(String language_Name, String businessId) {
        this.view = new StackPane();
        this.initUI(view, language_Name, businessId);
    }

    private void initUI(StackPane view, String language_Name, String businessId) {
        pane = new Pane();
        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");
        pane.setVisible(false);

        //Initialize Object
        vbxMain = new VBox(10);
        hbxHader = new HBox(10);
        content = new HBox(10);
        btnClose = new Button("X");
        startDate = new DatePicker();
        endDate = new DatePicker();
        txtPaymentFromTo = new TextField();
        hbxRight = new HBox(10);
        tbl_Cash_register = new TableView<>();
        hbxFtrMain = new HBox(20);
        lblPaymentIn = new Label("0");
        lblPaymentOut = new Label("0");
        lblTotalCashInHand = new Label("0");

        //Add Stylesheet
        view.getStylesheets().add("css/Maincss.css");
        view.setStyle("-fx-background-color: #DBE0E7");

        // Only the exact string "Urdu" selects the Urdu captions and font file; any other value,
        // null included, gives English. Both branches store businessId and language_Name, and
        // later handlers read them.
        if ("Urdu".equals(language_Name) ) {
            this.businessid = businessId;
            this.language_Name = language_Name;

            //Initialize Label
            lblHader = new Label("کیش کی تفصیلات");

            //Initialize Button
            btnAdd = new Button("وصولی/ادائیگی");
            btnAdd.setMaxWidth(120);

            //Initialize Table Column
            clmNo = new TableColumn("#");
            cllmDate = new TableColumn("تاریخ");
            clmdescription = new TableColumn("تفصیل");
            clmPayment = new TableColumn("وصولی");
            clmPartyout = new TableColumn("ادائیگی");
            btnRefresh = new Button("تازہ کریں");
            btnRefresh.setMinWidth(120);

            //Initialize Label
            lblPayment = new Label("کل وصولی");
            lblPayments = new Label("کل ادائیگی");
            lblCash = new Label("ہاتھ میں کیش");

            //DatePiker Promopt Text
            startDate.setPromptText("تاریخ آغاز");
            endDate.setPromptText("تاریخ اختتام");
            txtPaymentFromTo.setPromptText("وضاحت");

            //Set Font
            lblPayment.setStyle("-fx-text-fill: black");
            lblPayment.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 22));

            lblPayments.setStyle("-fx-text-fill: black");
            lblPayments.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 22));

            lblCash.setStyle("-fx-text-fill: black");
            lblCash.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 22));

            lblHader.setStyle("-fx-text-fill: black");
            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));

            //Add Children
            hbxFtrMain.getChildren().addAll(lblTotalCashInHand, lblCash, lblPaymentOut, lblPayments, lblPaymentIn, lblPayment);
            // A custom empty-table placeholder is set only for Urdu; English keeps the table's
            // default placeholder.
            tbl_Cash_register.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));

        } else {
            this.businessid = businessId;
            this.language_Name = language_Name;

            //Initialize Button
            btnAdd = new Button("In/Out");

            //Initialize Lable
            lblHader = new Label("Cash Details");
            // Negative top and bottom padding trims the large English header label so it takes
            // less height in the header row.
            lblHader.setPadding(new Insets(-10, 0, -10, 0));

            //Initialize Button
            btnRefresh = new Button("Refresh");

            //Initialize Table Column
            clmNo = new TableColumn("#");
            cllmDate = new TableColumn("Date");
            clmdescription = new TableColumn("Description");
            clmPayment = new TableColumn("Payment In");
            clmPartyout = new TableColumn("Payment Out");

            //Initialize Label
            lblPayment = new Label("Cash In:");
            lblPayments = new Label("Cash Out:");
            lblCash = new Label("Total Cash:");

            //DatePiker Promopt Text
            startDate.setPromptText("From");
            endDate.setPromptText("To");
            txtPaymentFromTo.setPromptText("Description");

            //Set Font
            lblHader.setStyle("-fx-text-fill: black;");
            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));

            lblPayment.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
            lblPayment.setStyle("-fx-text-fill: black;");

            lblPayments.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
            lblPayments.setStyle("-fx-text-fill: black;");

            lblCash.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
            lblCash.setStyle("-fx-text-fill: black;");

            //Add Children
            hbxFtrMain.getChildren().addAll(lblPayment, lblPaymentIn, lblPayments, lblPaymentOut, lblCash, lblTotalCashInHand);
        }

        //Apply Sizes and Padding
        tbl_Cash_register.setMinHeight(190);
        // Equal min and max widths pin the serial column at 70.
        clmNo.setMaxWidth(70);
        clmNo.setMinWidth(70);
        cllmDate.setMinWidth(85);
        clmPayment.setMinWidth(85);
        clmPartyout.setMinWidth(90);
        clmdescription.setMinWidth(170);
        vbxMain.setPadding(new Insets(20));
        hbxHader.setPadding(new Insets(0, 10, 0, 10));
        hbxHader.setStyle("-fx-background-color: white;");
        content.setPadding(new Insets(10));
        content.setStyle("-fx-background-color: white;");
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);

        //Set Propertys
        tbl_Cash_register.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        tbl_Cash_register.setTableMenuButtonVisible(true);
        VBox.setVgrow(tbl_Cash_register, Priority.ALWAYS);
        clmPayment.setPrefWidth(180);
        clmPartyout.setPrefWidth(180);
        hbxFtrMain.setPadding(new Insets(10));
        hbxFtrMain.setAlignment(Pos.CENTER);
        hbxFtrMain.setStyle("-fx-background-color: white;");
        // Value labels get their font through CSS in both languages, while the captions load a
        // font file that depends on the language.
        lblPaymentIn.setStyle("-fx-text-fill: black; -fx-font-family:  DaunPenh; -fx-font-size: 22px");
        lblPaymentOut.setStyle("-fx-text-fill: black; -fx-font-family:  DaunPenh; -fx-font-size: 22px");
        lblTotalCashInHand.setStyle("-fx-text-fill: black; -fx-font-family:  DaunPenh; -fx-font-size: 22px");

        //Add Children
        tbl_Cash_register.getColumns().addAll(clmNo, cllmDate, clmdescription, clmPayment, clmPartyout);
        hbxRight.getChildren().addAll(btnAdd, btnRefresh);
        hbxHader.getChildren().addAll(lblHader, hbxRight);
        content.getChildren().addAll(btnClose, startDate, endDate, txtPaymentFromTo);
        vbxMain.getChildren().addAll(hbxHader, content, tbl_Cash_register, hbxFtrMain);
        // The overlay is added after the main layout so that, once visible, it covers the screen.
        view.getChildren().addAll(vbxMain, pane);

        //Add Functionality
        other_Variables_actions(language_Name);
        buttons_Actions(language_Name);

    }

    public StackPane getView() {
        return view;
    }

    /**
     * Replaces the table items with a fresh query built from the current filters, then selects the
     * first row; on an empty result nothing is selected.
     */
    public void Refresh(String language_Name) {
        ObservableList<CashRegisterModel> list = getCashRegisterModelList(language_Name);
        tbl_Cash_register.setItems(list);
        tbl_Cash_register.getSelectionModel().selectFirst();
    }

    /**
     * Picks one of three queries. If either date is missing, the filter is the business alone, or
     * the business plus an exact DESCRIPTION match when the field is not blank. With both dates
     * set it adds an inclusive DATE range as well, and the description condition is always
     * present; the endDate handler reaches Refresh only with a non-blank description. Example:
     * start date set, end date empty, text "Rent" gives the business plus DESCRIPTION='Rent'.
     */
    private ObservableList<CashRegisterModel> getCashRegisterModelList(String language_Name) {
        ObservableList<CashRegisterModel> list = FXCollections.observableArrayList();
        SQL sql = new SQL();
        String qury = "";
        try {
            if (startDate.getValue() == null || endDate.getValue() == null) {
                if (txtPaymentFromTo.getText().trim().isEmpty()) {
                    qury = "SELECT * FROM \"CASH_REGISTER\" Where \"BUSINESS_NAME\"='" + sqlText(businessid) + "'ORDER BY \"ID\"";
                } else {
                    qury = "SELECT * FROM \"CASH_REGISTER\" Where  \"BUSINESS_NAME\"='" + sqlText(businessid) + "' AND  \"DESCRIPTION\" = '" + sqlText(txtPaymentFromTo.getText()) + "'ORDER BY \"ID\"";
                }
            } else {
                qury = "SELECT * FROM \"CASH_REGISTER\" Where \"DATE\" BETWEEN '" + startDate.getValue() + "' AND '" + endDate.getValue() + "' AND \"BUSINESS_NAME\"='" + sqlText(businessid) + "' AND  \"DESCRIPTION\" = '" + sqlText(txtPaymentFromTo.getText()) + "'ORDER BY \"ID\"";
            }
            // Numbers rows 1, 2, 3… in ID order for the # column, independent of the stored ID,
            // which the model carries separately.
            int serial_Number = 0;
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                serial_Number++;
                int id = rs.getInt("ID");
                // The date text comes from the SQL helper rather than rs.getString.
                String date = sql.getDateFormate(rs, "DATE");
                String description = rs.getString("DESCRIPTION");
                String payment_In = rs.getString("PAYMENT_IN");
                String payment_Out = rs.getString("PAYMENT_OUT");

                CashRegisterModel gateViewModel = new CashRegisterModel(String.valueOf(serial_Number), id, date, description, payment_In, payment_Out);
                list.add(gateViewModel);
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        return list;
    }

    /**
     * Doubles each single quote so the value can sit inside a '…' literal: shop's becomes shop''s.
     * String.valueOf turns a null value into the text null.
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Loads the rows first, then binds each column to a CashRegisterModel property by name;
     * PropertyValueFactory finds a getter or property method with that name, and a name with no
     * match leaves that column's cells empty.
     */
    private void cell_Factory(String language_Name) {
        Refresh(language_Name);
        clmNo.setCellValueFactory(new PropertyValueFactory<>("serial_Number"));
        cllmDate.setCellValueFactory(new PropertyValueFactory<>("cllmDate"));
        clmdescription.setCellValueFactory(new PropertyValueFactory<>("clmdescription"));
        clmPayment.setCellValueFactory(new PropertyValueFactory<>("clmPayment"));
        clmPartyout.setCellValueFactory(new PropertyValueFactory<>("clmPartyout"));
    }

    /**
     * Sums payments for this business between the two picked dates whose description equals the
     * typed text exactly.
     */
    private void calculate_Cash_datewise() {
        SQL sql = new SQL();
        long paymentin = 0;
        long paymentout = 0;
        try {
            // BETWEEN includes both end dates; the LocalDate values are inserted through toString,
            // which gives ISO yyyy-MM-dd text.
            ResultSet rs = sql.execQuery("SELECT * FROM \"CASH_REGISTER\" where \"BUSINESS_NAME\"='" + sqlText(businessid) + "' AND \"DATE\" BETWEEN '" + startDate.getValue() + "' AND '" + endDate.getValue() + "' AND \"DESCRIPTION\"='" + sqlText(txtPaymentFromTo.getText()) + "'");
            while (rs.next()) {
                // getLong returns 0 for a SQL NULL, so rows without an amount add nothing to the
                // sum.
                paymentin = paymentin + rs.getLong("PAYMENT_IN");
                paymentout = paymentout + rs.getLong("PAYMENT_OUT");
            }
            lblPaymentIn.setText(String.valueOf(paymentin));
            lblPaymentOut.setText(String.valueOf(paymentout));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        // Balance is cash in minus cash out: 5000 in and 1200 out shows 3800, and it goes negative
        // when out is larger.
        lblTotalCashInHand.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * Same summing as the date-wise total but over every date, matching the business and the exact
     * description text; it is called on each description edit.
     */
    private void calculate_Description_wise_cash() {
        SQL sql = new SQL();
        long paymentin = 0;
        long paymentout = 0;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"CASH_REGISTER\" where \"BUSINESS_NAME\"='" + sqlText(businessid) + "' AND \"DESCRIPTION\"='" + sqlText(txtPaymentFromTo.getText()) + "'");
            while (rs.next()) {
                paymentin = paymentin + rs.getLong("PAYMENT_IN");
                paymentout = paymentout + rs.getLong("PAYMENT_OUT");
            }
            lblPaymentIn.setText(String.valueOf(paymentin));
            lblPaymentOut.setText(String.valueOf(paymentout));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblTotalCashInHand.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * Sums every row of the business with no filter; used at start-up, after close, after refresh
     * and when the description field is emptied.
     */
    private void calculate_Overall_cash() {
        SQL sql = new SQL();
        long paymentin = 0;
        long paymentout = 0;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"CASH_REGISTER\" where \"BUSINESS_NAME\"='" + sqlText(businessid) + "'");
            while (rs.next()) {
                paymentin = paymentin + rs.getLong("PAYMENT_IN");
                paymentout = paymentout + rs.getLong("PAYMENT_OUT");
            }
            lblPaymentIn.setText(String.valueOf(paymentin));
            lblPaymentOut.setText(String.valueOf(paymentout));
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        lblTotalCashInHand.setText(String.valueOf(paymentin - paymentout));
    }

    /**
     * Feeds the distinct descriptions of this business to ControlsFX autocompletion on the
     * description field. It runs only during setup, so descriptions saved later are not suggested
     * until a new view is built.
     */
    private void description_List() {
        SQL sql = new SQL();
        try {
            List<Object> list_Discription = new ArrayList<Object>();
            ResultSet rs = sql.execQuery("SELECT DISTINCT(\"DESCRIPTION\") As Discription FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\"='" + sqlText(businessid) + "'");
            while (rs.next()) {
                list_Discription.add(rs.getString("Discription"));
            }
            TextFields.bindAutoCompletion(txtPaymentFromTo, list_Discription);
        } catch (SQLException ex) {
            Logger.getLogger(CashRegisterView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void buttons_Actions(String language_Name) {
        // Refresh runs before the filters are cleared, so it still uses the old filters; clearing
        // a non-empty description then fires the text listener, which reloads the table without
        // filters and resets the totals.
        btnClose.setOnAction(event -> {

            Refresh(language_Name);
            startDate.setValue(null);
            endDate.setValue(null);
            txtPaymentFromTo.clear();
            calculate_Overall_cash();
        });
        btnAdd.setOnAction(event -> {
            // Shows the overlay and pushes the add form onto the same StackPane, giving it the
            // overlay, the root and the stage. The table is not reloaded here; new rows appear
            // after a later Refresh.
            pane.setVisible(true);
            AddCashRegisterView controller = new AddCashRegisterView(language_Name, businessid);
            view.getChildren().add(controller.getView());
            controller.pane = pane;
            controller.root = view;
            controller.view.setStyle("-fx-background-color:transparent");
            controller.stage = stage;
        });
        // The table reload keeps the current filters, while the footer is reset to the overall
        // totals for the business.
        btnRefresh.setOnAction(event -> {
            Refresh(language_Name);
            calculate_Overall_cash();
        });
    }

    public void other_Variables_actions(String language_Name) {
        // Order matters: the table is loaded and bound first, then overall totals and the
        // autocomplete list, then the pickers are configured.
        cell_Factory(language_Name);
        calculate_Overall_cash();
        description_List();

        Func functions = new Func();
        functions.showDateOnClicked(startDate);
        functions.showDateOnClicked(endDate);
        SQL sql = new SQL();

        sql.configDatePicker(startDate);
        sql.configDatePicker(endDate);

        // End date stays disabled until a start date is picked.
        endDate.setDisable(true);
        // Fires on every text change, so each keystroke runs a table query and a totals query.
        // Empty text clears both dates and shows everything; any other text reloads the table with
        // the current filters and shows totals for that description over all dates.
        txtPaymentFromTo.textProperty().addListener((ChangeListener) (observable, oldValue, newValue) -> {
            if (txtPaymentFromTo.getText().trim().isEmpty()) {
                startDate.setValue(null);
                endDate.setValue(null);

                Refresh(language_Name);
                calculate_Overall_cash();

            } else {
                Refresh(language_Name);
                calculate_Description_wise_cash();
            }
        });

        // Picking a start date enables the end date; nothing here disables it again.
        startDate.setOnAction((event) -> {
            endDate.setDisable(false);
        });

        endDate.setOnAction(event
                -> {
            // A date search needs a description: with a blank field and either date set, an error
            // alert is shown (Urdu or English) and the end date is cleared; otherwise the table
            // and totals are filtered by description and date range.
            if (txtPaymentFromTo.getText().trim().isEmpty()) {
                if (startDate.getValue() != null || endDate.getValue() != null) {

                    if ("Urdu".equals(language_Name)) {
                        Alerts.showErrorAlert("", "پہلے تفصیل درج کریں");
                    } else {
                        Alerts.showErrorAlert("Searching Failed!", "First enter Description");
                    }
                    endDate.setValue(null);
                }
            } else {
                Refresh(language_Name);
                calculate_Cash_datewise();
            }
        }
        );

    }
}
