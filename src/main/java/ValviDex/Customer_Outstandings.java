/*
 * Builds a JavaFX screen that lists, per customer of one business, the order count, the sum of
 * invoice ledger entries, a signed ledger balance split into payable or receivable, the area and
 * the latest order date, and can export that list to a PDF that opens in an ICEpdf Swing window.
 * The constructor lays out Urdu or English controls and then wires listeners; each change to the
 * name, area, period or end date calls refresh, which starts a background Task that queries the
 * database customer by customer and posts each row onto the FX thread. When the Task succeeds, the
 * footer totals are summed from the table rows, and selecting a row overwrites the footer with
 * that one customer's figures. Both report builders read the rows currently in the table and the
 * integer footer totals, then write the same file in the user's home folder and open it. The
 * per-customer scratch fields are written both by the background loop and by the selection
 * listener, so whichever ran last decides their values.
 */
package ValviDex;

import Data_Models.CustomerDetailModel;

import TalneNia.Fonts;
import TalneNia.Func;
import TalneNia.ImagesPath;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import database.SQL;

import java.awt.Toolkit;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.concurrent.Task;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.Separator;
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

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.controlsfx.control.textfield.TextFields;
import org.icepdf.ri.common.SwingController;
import org.icepdf.ri.common.SwingViewBuilder;

/**
 * Keeps every control as a field so the listeners, the background loader and the report builders
 * can read the current filter state; only getView hands the root node out to callers.
 */
public class Customer_Outstandings{
    /**
     * Root of the screen: the form sits at the bottom of the stack and the overlay pane, spinner
     * and message are stacked over it while a load runs.
     */
    private final StackPane view;
    private VBox vboxMane;
    private HBox hboxhader, content;
    private Button btnClose;
    private ComboBox cboSearchRecord;
    private DatePicker dpkStartDate, dpkEndDate;
    private TextField txtCustomer,txtArea;
    private Label lblHader;
    private HBox hbxRight;
    private Button btnReport;
    private TableView<CustomerDetailModel> tblCustomerDetail;
    /**
     * Raw-typed columns; their cell value factories are bound in cellFactory, and their order in
     * the table is set in initUI, not here.
     */
    private TableColumn clmSrNo, clmCustomerName, clmTotalInvoices, clmInvoiceAmountPay,clmReceiveableAmount,
            clmLastInvoiceDate, clmArea,clmInvoiceAmountRem;
    private HBox hbxFtrMain;
    private Label lblSales,
            lbSalesAmount;
    private Separator sep;
    private Label lblPayableTitle,
            lblPayable;
    private Separator seps;
    private Label lblReceivableTitle,
            lblReceivable;
    
    /**
     * Scratch values for the customer being processed; the load loop in getCustomerDetailModel and
     * cutomer_Outstanding_listner both overwrite these, so they hold the figures of the last
     * customer either method touched.
     */
    private double total_invoice_amount= 0.00;
    private double total_receiveable = 0.00;
    private double total_amount = 0.00;
    private double total_payable= 0.00;       
    private int total_Invoice = 0;
    /**
     * Reset to empty before each last-order lookup so a customer with no orders gets an empty date
     * instead of the previous customer's.
     */
    private String last_Date = "";
    private String customer_Name = "";
    private String customer_Area = "";
    /**
     * Footer totals kept as int; get_Overall_outStanding casts after each addition, so 150.75 then
     * 99.5 gives 150 and then 249, and both PDF builders print these truncated figures.
     */
    private int total_sales_amount = 0;
    private int total_payable_amount = 0;
    private int total_receivable_amount = 0;
    /**
     * Set from the constructor argument before the first query runs, and joined into the business
     * filter of every query in this class.
     */
    public String businessid = "";
    /**
     * Overlay pieces stay hidden until a load Task reports running and are hidden again when it
     * succeeds.
     */
    private Pane pane;
    private ProgressIndicator prograce;
    private Label lbl_Message;
    /**
     * The whole screen is built and the first load is started inside this constructor, so getView
     * returns a screen that is already populated or still loading.
     */
    public Customer_Outstandings(String language_Name, String businessId) {
        view = new StackPane();
        initUI(view, language_Name, businessId);
    }

    /**
     * The order of steps matters: controls are made and labelled, the layout is put together, then
     * cellFactory starts the first background load, the autocompletion lists are read, and the
     * listeners and handlers are attached last so the setup steps above do not fire them.
     */
    private void initUI(StackPane view, String language_Name, String businessId) {
        vboxMane = new VBox(10);
        hboxhader = new HBox(10);
        content = new HBox(10);
        btnClose = new Button("X");
        cboSearchRecord = new ComboBox();
        dpkStartDate = new DatePicker();
        dpkEndDate = new DatePicker();
        txtCustomer = new TextField();
        txtArea = new TextField();
        hbxRight = new HBox(10);
        tblCustomerDetail = new TableView();
        hbxFtrMain = new HBox(20);
        lbSalesAmount = new Label("0");
        sep = new Separator(Orientation.VERTICAL);
        lblPayable = new Label("0");
        seps = new Separator(Orientation.VERTICAL);
        pane = new Pane();
        prograce = new ProgressIndicator();
        prograce.setPrefSize(50, 50);
        prograce.setMinSize(50, 50);
        prograce.setMaxSize(50, 50);
        lblReceivable = new Label("0");
        cboSearchRecord = new ComboBox();
        // Only the exact string Urdu picks the Urdu branch; any other value, including null, falls
        // through to English.
        if ("Urdu".equals(language_Name)) {
            // businessid is assigned in both branches before cellFactory runs, so the first query
            // already filters by business.
            businessid = businessId;
            lblHader = new Label("گزارشات");
            lbl_Message = new Label("Loading....");
            // getResource returns null when the font file is not on the classpath, and
            // toExternalForm then throws, which stops the constructor.
            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));
            btnReport = new Button("رپورٹ بنائیں");
            clmSrNo = new TableColumn("#");
            clmCustomerName = new TableColumn("خریدار کا نام");
            clmTotalInvoices = new TableColumn("کل بل");
            clmInvoiceAmountPay = new TableColumn("کل خریداری کی رقم");
            clmInvoiceAmountRem = new TableColumn("قابل ادائیگی رقم");
            clmReceiveableAmount = new TableColumn("قابل وصولی رقم");
            clmLastInvoiceDate = new TableColumn("آخری بل کی تاریخ");
            clmArea =new TableColumn("علاقہ");
            
            lblHader.setStyle("-fx-text-fill: black");
            lblSales = new Label("کل فروخت رقم:");
            lblSales.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 22));
                  
            lblPayableTitle = new Label("کل قابل ادائیگی:");
            lblPayableTitle.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 22));
           
            lblReceivableTitle = new Label("کل قابل وصولی :");
            lblReceivableTitle.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 22));
            
            cboSearchRecord.setPromptText("تلاش قلمبندی");
            // These item strings are the exact values compared in getCustomerDetailModel and
            // search_Record; renaming one here means changing those comparisons too or the option
            // will fall into the default branches.
            cboSearchRecord.getItems().addAll("ماہانہ", "سہ ماہی", "سالانہ", "کسٹم", "مکمل");
            dpkStartDate.setPromptText("تاریخ آغاز");
            tblCustomerDetail.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں ہیں"));
            dpkEndDate.setPromptText("تاریخ اختتام");
            txtCustomer.setPromptText("خریدار کا نام");
            txtArea.setPromptText("علاقہ");
            // In Urdu each amount label is placed before its title, the reverse of the English
            // order, so the figure reads after its title from right to left.
            hbxFtrMain.getChildren().addAll(lbSalesAmount,lblSales,sep,lblPayable,lblPayableTitle,seps,lblReceivable,lblReceivableTitle);
        } else {
            businessid = businessId;
            lblHader = new Label("Outstandings");
            lbl_Message = new Label("Loading....");
            // Negative top and bottom padding pulls the English header tighter inside the header
            // row.
            lblHader.setPadding(new Insets(-10,0,-10,0));
            btnReport = new Button("Report");
            clmSrNo = new TableColumn("#");
            clmCustomerName = new TableColumn("Customer Name");
            clmTotalInvoices = new TableColumn("Total Inv");
            clmInvoiceAmountPay = new TableColumn("Sales Amount");
            clmInvoiceAmountRem = new TableColumn("Total Payable");
            clmReceiveableAmount = new TableColumn("Total Receivable");
            clmLastInvoiceDate = new TableColumn("Last Inv Date");
            clmArea =new TableColumn("Area");
            lblSales = new Label("Total Sales:");
            lblPayableTitle = new Label("Total Payable:");
            lblReceivableTitle = new Label("Total Receivable:");
            cboSearchRecord.setPromptText("Search Record");
            // Option order here sets where Custom and Overall appear in the drop-down; the query
            // builder tests the values, not their positions.
            cboSearchRecord.getItems().addAll("Monthly", "Quarterly", "Yearly", "Custom", "Overall");
            dpkStartDate.setPromptText("From");
            dpkEndDate.setPromptText("To");
            txtCustomer.setPromptText("Customer Name");
            txtArea.setPromptText("Area");
            lblSales.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
            lblSales.setStyle("-fx-text-fill: black;");
            lbSalesAmount.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
            lbSalesAmount.setStyle("-fx-text-fill: black;");
           
            lblPayableTitle.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
            lblPayableTitle.setStyle("-fx-text-fill: black;");
            
            lblPayable.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
            lblPayable.setStyle("-fx-text-fill: black;");
            lblReceivableTitle.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
            lblReceivableTitle.setStyle("-fx-text-fill: black;");
            lblReceivable.setStyle("-fx-text-fill: black;");
            lblReceivable.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
            lblHader.setStyle("-fx-text-fill: black;");
            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            hbxFtrMain.getChildren().addAll(lblSales, lbSalesAmount,sep,lblPayableTitle,lblPayable,seps,lblReceivableTitle,lblReceivable);
        }
        tblCustomerDetail.setMinHeight(190);
        clmSrNo.setMinWidth(85);
        clmCustomerName.setMinWidth(230);
        clmTotalInvoices.setMinWidth(90);
        clmInvoiceAmountPay.setMinWidth(100);
        clmReceiveableAmount.setMinWidth(130);
        clmLastInvoiceDate.setMinWidth(140);
        clmArea.setMinWidth(170);
        clmInvoiceAmountRem.setMinWidth(110);
        // Stylesheet path is resolved against the classpath when the scene applies it; the
        // background colour below is set inline on the root node.
        view.getStylesheets().add("css/Maincss.css");
        view.setStyle("-fx-background-color: #DBE0E7;");
        // The message label is sized 300 by 100 and aligned to the bottom centre so its text sits
        // under the spinner centred in the same StackPane.
        lbl_Message.setStyle("-fx-padding: 0; -fx-font-size: 12; -fx-font-weight: bold; -fx-text-fill: #00acd6; -fx-background-color: transparent; -fx-prompt-text-fill: #323232");
        lbl_Message.setPrefSize(300,100);
        lbl_Message.setMaxSize(300,100);
        lbl_Message.setMinSize(300,100);
        lbl_Message.setAlignment(Pos.BOTTOM_CENTER);
        // Overlay starts hidden; the Task running handler shows it.
        prograce.setVisible(false);
        pane.setVisible(false);
        lbl_Message.setVisible(false);
        vboxMane.setPadding(new Insets(20));
        hboxhader.setPadding(new Insets(0, 10, 0, 10));
        hboxhader.setStyle("-fx-background-color: white;");
        content.setPadding(new Insets(10));
        content.setStyle("-fx-background-color: white;");
        cboSearchRecord.setMinWidth(150);
        // Date pickers stay hidden until the Custom option, or any value not matched in
        // search_Record, is chosen.
        dpkStartDate.setVisible(false);
        dpkEndDate.setVisible(false);
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        // Constrained resizing spreads the table width over the columns, with each column kept at
        // or above the minimum widths set above.
        tblCustomerDetail.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        tblCustomerDetail.setTableMenuButtonVisible(true);
        VBox.setVgrow(tblCustomerDetail, Priority.ALWAYS);
        hbxFtrMain.setPadding(new Insets(10));
        hbxFtrMain.setAlignment(Pos.CENTER);
        hbxFtrMain.setStyle("-fx-background-color: white;");
        // Display order puts Area third, after the name, while the PDF reports leave the area out
        // and use seven columns.
        tblCustomerDetail.getColumns().addAll(clmSrNo, clmCustomerName, clmArea, clmTotalInvoices, clmInvoiceAmountPay, clmInvoiceAmountRem,clmReceiveableAmount,clmLastInvoiceDate);
        hbxRight.getChildren().addAll(btnReport);
        hboxhader.getChildren().addAll(lblHader, hbxRight);
        content.getChildren().addAll(btnClose, cboSearchRecord, dpkStartDate, dpkEndDate, txtCustomer,txtArea);
        vboxMane.getChildren().addAll(hboxhader, content, tblCustomerDetail, hbxFtrMain);
        // Later children of a StackPane are drawn on top, so the pane, spinner and message cover
        // the form when visible.
        view.getChildren().addAll(vboxMane,pane,prograce,lbl_Message);
        // End picker is locked until a start date is picked; the start-date listener enables it
        // and btnClose locks it again.
        dpkEndDate.setDisable(true);
        // This starts the first load: at this moment the name and area are empty, both dates are
        // null and the combo has no value, so the query falls to the final else branch and lists
        // only customers with a ledger entry dated today.
        cellFactory(language_Name);
        // Both autocompletion lists are read synchronously on the calling thread while the first
        // load is already running in the background.
        customers_List();
        area_List();
        other_Variable_actions(language_Name);
        button_Action(language_Name);
        search_Record(language_Name);
    }

    /**
     * Root node to place in a scene; every listener is already attached by the time this is
     * called.
     */
    public StackPane getView() {
        return view;
    }
    
    /**
     * Gets a new, still empty list whose rows a background Task adds later; when called on the FX
     * thread no row can arrive before selectFirst, because each row is posted with
     * Platform.runLater.
     */
    public void refresh(String language_Name) {
        ObservableList<CustomerDetailModel> list = getCustomerDetailModel(language_Name);
        // Replacing the items detaches the previous list, so a Task still filling an older list no
        // longer affects what the table shows.
        tblCustomerDetail.setItems(list);
        tblCustomerDetail.getSelectionModel().selectFirst();
    }


    /**
     * Loads first and binds afterwards; the order is harmless since cells read their values only
     * when rendered.
     */
    public void cellFactory(String language_Name) {
        refresh(language_Name);
        // PropertyValueFactory finds values by name, through a matching Property method or getter
        // on CustomerDetailModel, so each string here must match that model; for example clmArea
        // is read through a property named clmArea, not area.
        clmSrNo.setCellValueFactory(new PropertyValueFactory<>("srNo"));
        clmCustomerName.setCellValueFactory(new PropertyValueFactory<>("customerName"));
        clmTotalInvoices.setCellValueFactory(new PropertyValueFactory<>("totalInvoices"));
        clmInvoiceAmountPay.setCellValueFactory(new PropertyValueFactory<>("invoiceAmountPay"));
        clmInvoiceAmountRem.setCellValueFactory(new PropertyValueFactory<>("invoiceAmountRem"));
        clmReceiveableAmount.setCellValueFactory(new PropertyValueFactory<>("receiveableAmount"));
        clmArea.setCellValueFactory(new PropertyValueFactory<>("clmArea"));
        clmLastInvoiceDate.setCellValueFactory(new PropertyValueFactory<>("lastInvoiceDate"));
    }

    /**
     * Returns the list at once and fills it from a one-off worker thread; callers get an empty
     * list that grows as rows are posted to the FX thread.
     */
    private ObservableList<CustomerDetailModel> getCustomerDetailModel(String language_Name) {
        ObservableList<CustomerDetailModel> list = FXCollections.observableArrayList();
        // call reads the text fields, pickers and combo from the worker thread and touches the
        // list only through Platform.runLater.
        final Task<Void> task = new Task<Void>() {
            @Override
            protected Void call() throws Exception {
                try {
                    // Row numbers start at 1 because the counter is increased before each model is
                    // built.
                    int srno = 0;
                    SQL sql = new SQL();
                    // choose the customer query from the active filters (name, area, date range or period)
                    String qury = "";
                    // Filters are tried in a fixed order: a customer name wins over an area, an
                    // area wins over dates or period, so with both name and area typed only the
                    // name is used.
                    if ("Urdu".equals(language_Name)) {
                        if (!txtCustomer.getText().trim().isEmpty()) {
                            // Doubling single quotes keeps a typed name such as O'Neil inside the
                            // SQL literal as O''Neil; the match is on the exact name.
                            qury = "SELECT DISTINCT (\"CUSTOMER\".\"NAME\")AS NAME,\"CUSTOMER\".\"ID\"  From \"CUSTOMER_LEDGER\",\"CUSTOMER\" WHERE \"CUSTOMER\".\"ID\"= \"CUSTOMER_LEDGER\".\"CUSTOMER_ID\" AND  \"CUSTOMER\".\"NAME\" = '" + txtCustomer.getText().replace("'", "''") + "' AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'";
                        } else if (!txtArea.getText().trim().isEmpty()) {
                            qury = "SELECT DISTINCT (\"CUSTOMER\".\"NAME\") AS NAME ,\"CUSTOMER\".\"ID\"From \"CUSTOMER_LEDGER\",\"CUSTOMER\" WHERE \"CUSTOMER\".\"ID\"= \"CUSTOMER_LEDGER\".\"CUSTOMER_ID\" AND  \"CUSTOMER\".\"AREA\" = '" + txtArea.getText().replace("'", "''") + "' AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'";
                        } else if (dpkStartDate.getValue() == null && dpkEndDate.getValue() == null) {
                            // Each Urdu option below builds the same query text as one of the
                            // English options in the else branch, so changes must be made in both
                            // branches.
                            if (cboSearchRecord.getValue() == "ماہانہ") {
                                qury = "SELECT DISTINCT (\"CUSTOMER\".\"NAME\") AS NAME,\"CUSTOMER\".\"ID\" From \"CUSTOMER_LEDGER\",\"CUSTOMER\" WHERE \"CUSTOMER\".\"ID\"= \"CUSTOMER_LEDGER\".\"CUSTOMER_ID\"  AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'  AND  Month(\"CUSTOMER_LEDGER\".\"DATE\") = Month(CURRENT_TIMESTAMP) AND Year(\"CUSTOMER_LEDGER\".\"DATE\") = Year(CURRENT_TIMESTAMP)";
                            } else if (cboSearchRecord.getValue() == "سالانہ") {
                                qury = "SELECT DISTINCT (\"CUSTOMER\".\"NAME\") AS NAME,\"CUSTOMER\".\"ID\" From \"CUSTOMER_LEDGER\",\"CUSTOMER\" WHERE \"CUSTOMER\".\"ID\"= \"CUSTOMER_LEDGER\".\"CUSTOMER_ID\"  AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'  AND  Year(\"CUSTOMER_LEDGER\".\"DATE\") = Year(CURRENT_TIMESTAMP)";
                            } else if (cboSearchRecord.getValue()== "مکمل") {
                                qury = "SELECT DISTINCT (\"CUSTOMER\".\"NAME\") AS NAME,\"CUSTOMER\".\"ID\" From \"CUSTOMER_LEDGER\",\"CUSTOMER\" WHERE \"CUSTOMER\".\"ID\"= \"CUSTOMER_LEDGER\".\"CUSTOMER_ID\"  AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'";
                            } else if (cboSearchRecord.getValue() == "سہ ماہی") {
                                // Rolling window from 90 days before today through today, both
                                // ends formatted as yyyy-MM-dd by get_Remaining_days.
                                qury = " SELECT DISTINCT (\"CUSTOMER\".\"NAME\") AS NAME,\"CUSTOMER\".\"ID\" From \"CUSTOMER_LEDGER\",\"CUSTOMER\" WHERE \"CUSTOMER\".\"ID\"= \"CUSTOMER_LEDGER\".\"CUSTOMER_ID\"  AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'  AND \"CUSTOMER_LEDGER\".\"DATE\" between '" + get_Remaining_days(90) + "' AND '" + get_Remaining_days(0) + "'";
                            } else {
                                // Default case, reached when the combo is empty or holds the
                                // custom option without both dates, lists only customers with a
                                // ledger entry dated today.
                                qury = "SELECT DISTINCT (\"CUSTOMER\".\"NAME\") AS NAME,\"CUSTOMER\".\"ID\" From \"CUSTOMER_LEDGER\",\"CUSTOMER\" WHERE \"CUSTOMER\".\"ID\"= \"CUSTOMER_LEDGER\".\"CUSTOMER_ID\"  AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'  AND \"CUSTOMER_LEDGER\".\"DATE\" = '" + LocalDate.now() + "'";
                            }
                        } else {
                            // LocalDate renders as yyyy-MM-dd, and SQL BETWEEN includes both ends,
                            // so a range of one day matches entries on that day.
                            qury = "  SELECT DISTINCT (\"CUSTOMER\".\"NAME\") AS NAME,\"CUSTOMER\".\"ID\" From \"CUSTOMER_LEDGER\",\"CUSTOMER\" WHERE \"CUSTOMER\".\"ID\"= \"CUSTOMER_LEDGER\".\"CUSTOMER_ID\" AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'  AND \"CUSTOMER_LEDGER\".\"DATE\" between '" + dpkStartDate.getValue() + "' AND '" + dpkEndDate.getValue() + "'";
                        }
                    } else {
                        if (!txtCustomer.getText().trim().isEmpty()) {
                            qury = "SELECT DISTINCT (\"CUSTOMER\".\"NAME\") AS NAME,\"CUSTOMER\".\"ID\" From \"CUSTOMER_LEDGER\",\"CUSTOMER\" WHERE \"CUSTOMER\".\"ID\"= \"CUSTOMER_LEDGER\".\"CUSTOMER_ID\" AND  \"CUSTOMER\".\"NAME\" = '" + txtCustomer.getText().replace("'", "''") + "' AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'";
                        } else if (!txtArea.getText().trim().isEmpty()) {
                            qury = "SELECT DISTINCT (\"CUSTOMER\".\"NAME\") AS NAME,\"CUSTOMER\".\"ID\" From \"CUSTOMER_LEDGER\",\"CUSTOMER\" WHERE \"CUSTOMER\".\"ID\"= \"CUSTOMER_LEDGER\".\"CUSTOMER_ID\" AND  \"CUSTOMER\".\"AREA\" = '" + txtArea.getText().replace("'", "''") + "' AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'";
                        } else if (dpkStartDate.getValue() == null && dpkEndDate.getValue() == null) {
                            if (cboSearchRecord.getValue() == "Monthly") {
                                // Month and year are both compared so the same month of an earlier
                                // year is left out.
                                qury = "SELECT DISTINCT (\"CUSTOMER\".\"NAME\") AS NAME,\"CUSTOMER\".\"ID\" From \"CUSTOMER_LEDGER\",\"CUSTOMER\" WHERE \"CUSTOMER\".\"ID\"= \"CUSTOMER_LEDGER\".\"CUSTOMER_ID\"  AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'  AND  Month(\"CUSTOMER_LEDGER\".\"DATE\") = Month(CURRENT_TIMESTAMP) AND Year(\"CUSTOMER_LEDGER\".\"DATE\") = Year(CURRENT_TIMESTAMP)";
                            } else if (cboSearchRecord.getValue() == "Yearly") {
                                qury = "SELECT DISTINCT (\"CUSTOMER\".\"NAME\") AS NAME,\"CUSTOMER\".\"ID\" From \"CUSTOMER_LEDGER\",\"CUSTOMER\" WHERE \"CUSTOMER\".\"ID\"= \"CUSTOMER_LEDGER\".\"CUSTOMER_ID\"  AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'  AND  Year(\"CUSTOMER_LEDGER\".\"DATE\") = Year(CURRENT_TIMESTAMP)";
                            } else if (cboSearchRecord.getValue() == "Quarterly") {
                                // Same rolling 90-day window as the Urdu quarterly branch.
                                qury = " SELECT DISTINCT (\"CUSTOMER\".\"NAME\") AS NAME,\"CUSTOMER\".\"ID\" From \"CUSTOMER_LEDGER\",\"CUSTOMER\" WHERE \"CUSTOMER\".\"ID\"= \"CUSTOMER_LEDGER\".\"CUSTOMER_ID\"  AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'  AND \"CUSTOMER_LEDGER\".\"DATE\" between '" + get_Remaining_days(90) + "' AND '" + get_Remaining_days(0) + "'";
                            } else if (cboSearchRecord.getValue() == "Overall") {
                                // Overall keeps only the business filter, so every customer with
                                // any ledger entry for this business is listed once.
                                qury = "SELECT DISTINCT (\"CUSTOMER\".\"NAME\") AS NAME,\"CUSTOMER\".\"ID\" From \"CUSTOMER_LEDGER\",\"CUSTOMER\" WHERE \"CUSTOMER\".\"ID\"= \"CUSTOMER_LEDGER\".\"CUSTOMER_ID\"  AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'";
                            } else {
                                // Also reached with the Custom option before both dates are
                                // picked, giving today's customers.
                                qury = "SELECT DISTINCT (\"CUSTOMER\".\"NAME\") AS NAME,\"CUSTOMER\".\"ID\" From \"CUSTOMER_LEDGER\",\"CUSTOMER\" WHERE \"CUSTOMER\".\"ID\"= \"CUSTOMER_LEDGER\".\"CUSTOMER_ID\"  AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'  AND \"CUSTOMER_LEDGER\".\"DATE\" = '" + LocalDate.now() + "'";
                            }
                        } else {
                            qury = "  SELECT DISTINCT (\"CUSTOMER\".\"NAME\") AS NAME,\"CUSTOMER\".\"ID\" From \"CUSTOMER_LEDGER\",\"CUSTOMER\" WHERE \"CUSTOMER\".\"ID\"= \"CUSTOMER_LEDGER\".\"CUSTOMER_ID\" AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'  AND \"CUSTOMER_LEDGER\".\"DATE\" between '" + dpkStartDate.getValue() + "' AND '" + dpkEndDate.getValue() + "'";
                        }
                    }
                    // DISTINCT over name and ID yields one row per customer even when that
                    // customer has many ledger entries.
                    ResultSet rs1 = sql.execQuery(qury);
                    // collect totals, area and last order date for each matching customer
                    while (rs1.next()) {
                        customer_Name = rs1.getString("NAME");
                        String customer_Id = rs1.getString("ID");
                        // Each customer costs seven more queries: one count, one invoice sum,
                        // three sums for the balance, one area lookup and one latest-order lookup,
                        // so 20 customers mean 141 queries in all. invoice_Count and the two sum
                        // methods receive the customer ID here.
                        total_Invoice = invoice_Count(customer_Id, language_Name);
                        total_invoice_amount = customer_Wise_payable(customer_Id, language_Name);
                        total_amount = customer_Wise_outstandings(customer_Id, language_Name);
                        // Area is looked up by name rather than ID, so it comes from the first
                        // customer row with that name in this business.
                        customer_Area = customer_Area(customer_Name, language_Name);
                        // A positive balance is shown as receivable and anything else as payable,
                        // keeping its sign: a balance of -500 gives payable -500 and receivable 0,
                        // and a balance of 0 gives payable 0 and receivable 0.
                        if(total_amount > 0){
                            total_receiveable = total_amount;
                            total_payable = 0;
                        }
                        else{
                            total_payable = total_amount;
                            total_receiveable = 0;
                        }
                        srno++;
                        try {
                            String qury1 = "";
                            // Orders are sorted newest first and Limit 1 keeps only the latest,
                            // whose DATES value is formatted by the SQL helper.
                            qury1 = "SELECT * From \"TBL_ORDER\",\"CUSTOMER\"  "
                                    + "WHERE \"TBL_ORDER\".\"CUSTOMER\" = \"CUSTOMER\".\"ID\" AND "
                                    + "\"TBL_ORDER\".\"CUSTOMER\"='" + customer_Id + "' "
                                    + "AND \"TBL_ORDER\".\"BUSINESS_NAME\"='" + businessid + "' "
                                    + "Order By \"TBL_ORDER\".\"DATES\" Desc Limit 1";
                            ResultSet rs2 = sql.execQuery(qury1);
                            last_Date = "";
                            if (rs2.next()) {
                                last_Date = sql.getDateFormate(rs2, "DATES");
                            }
                            rs2.close();
                        } catch (SQLException ex) {
                            Logger.getLogger(Customer_Outstandings.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        // Constructor arguments run number, name, count, invoice sum, payable,
                        // last date, area, receivable; keep this order in step with
                        // CustomerDetailModel.
                        CustomerDetailModel customerDetailModel = new CustomerDetailModel(srno, customer_Name, total_Invoice, total_invoice_amount,total_payable,last_Date,customer_Area, total_receiveable);
                        // The model is a new local for each row so the lambda adds this customer,
                        // not a later one; adding on the FX thread keeps changes to a list the
                        // table may be showing on that thread.
                        Platform.runLater(() -> list.add(customerDetailModel));
                    }
                    rs1.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Customer_Outstandings.class.getName()).log(Level.SEVERE, null, ex);
                }
                return null;
            }
        };
        // Task state handlers run on the FX thread, so the overlay can be shown and hidden
        // directly.
        task.setOnRunning(event -> {
            prograce.setVisible(true);
            pane.setVisible(true);
            lbl_Message.setVisible(true);
        });
        // Row additions and the move to succeeded are both posted with Platform.runLater, which
        // runs them in the order posted, so every row is in the list before these totals are
        // summed.
        task.setOnSucceeded(event -> {
            tblCustomerDetail.requestFocus();
            // Totals are summed from the table's items, so they match only if this Task's list is
            // still the one the table shows.
            get_Overall_outStanding(language_Name);
            prograce.setVisible(false);
            pane.setVisible(false);
            lbl_Message.setVisible(false);
        });
        // A new single-thread executor per load; shutdown lets its thread end once the task
        // finishes, and loads started close together each get their own thread and list.
        final ExecutorService executorService = Executors.newFixedThreadPool(1);
        executorService.execute(task);
        executorService.shutdown();

        return list;
    }

    /**
     * Returns an empty string when no customer row matches or the query fails; the name gets its
     * quotes doubled the same way as in the name filter.
     */
    private String customer_Area(String name, String language_Name) {
        String area = "";
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * From \"CUSTOMER\" WHERE \"NAME\" = '"+name.replace("'", "''")+"' AND \"BUSINESS_NAME\"='"+businessid+"'");
            if(rs.next()){
                area = rs.getString("AREA");
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(Customer_Outstandings.class.getName()).log(Level.SEVERE, null, ex);
        }
        return area;
    }

    /**
     * The name parameter carries a customer ID, matched against TBL_ORDER.CUSTOMER; the count
     * covers every order of this business, whatever period is selected, and is 0 on error.
     */
    private int invoice_Count(String name, String language_Name) {
        int count = 0;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT count (\"TBL_ORDER\".\"CUSTOMER\") As Total From \"TBL_ORDER\",\"CUSTOMER\" WHERE \"TBL_ORDER\".\"CUSTOMER\"=\"CUSTOMER\".\"ID\" AND \"TBL_ORDER\".\"CUSTOMER\" = '" + name + "' AND \"TBL_ORDER\".\"BUSINESS_NAME\"='" + businessid + "'");
            if (rs.next()) {
                count = rs.getInt("Total");
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(Customer_Outstandings.class.getName()).log(Level.SEVERE, null, ex);
        }
        return count;
    }

    /**
     * Balance is the sum of three ledger sums picked by description text, each with a trailing
     * space: Opening Balance, Adjustment and Invoice. For example an opening balance of 1000,
     * adjustments of -200 and invoices of 500 give 1300, which the caller shows as receivable.
     */
    private double customer_Wise_outstandings(String name, String language_Name) {
        int adjustment_Amount = 0;
        int Invoice = 0;
        int opening_Balance = 0;
        String invoice_details = "";
        String adjustment = "";
        // The starting single space is replaced two lines down before any query uses it.
        String opening_balance = " ";
        invoice_details = "Invoice ";
        adjustment = "Adjustment ";
        opening_balance = "Opening Balance ";
        // One SQL helper serves all three queries; each has its own try, so a failing query adds 0
        // and the other two still count.
        SQL sql = new SQL();
        try {
            // SUM over no matching rows is SQL NULL, which getInt reads as 0; the LIKE text needs
            // a space after the word, so a description of exactly Opening Balance with nothing
            // after it is not matched.
            ResultSet rs = sql.execQuery(" SELECT  SUM(\"CUSTOMER_LEDGER\".\"AMOUNT\")  AS Opening_Balance From \"CUSTOMER\",\"CUSTOMER_LEDGER\" WHERE "
                    + "\"CUSTOMER\".\"ID\"=\"CUSTOMER_LEDGER\".\"CUSTOMER_ID\" AND "
                    + "\"CUSTOMER_LEDGER\".\"CUSTOMER_ID\" = '" + name + "' And "
                    + "\"CUSTOMER_LEDGER\".\"DESCRIPTION\" LIKE '%" + opening_balance + "%' AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'  ");
            if (rs.next()) {
                // getInt converts the summed amount to an int, so any fractional part is lost
                // before the three sums are added.
                opening_Balance =  rs.getInt("Opening_Balance");
            }
            rs.close();

        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());

        }
        try {
            ResultSet rs = sql.execQuery("SELECT  SUM(\"CUSTOMER_LEDGER\".\"AMOUNT\")  AS Adjustment From \"CUSTOMER\",\"CUSTOMER_LEDGER\" WHERE "
                    + "\"CUSTOMER\".\"ID\"=\"CUSTOMER_LEDGER\".\"CUSTOMER_ID\" AND "
                    + "\"CUSTOMER_LEDGER\".\"CUSTOMER_ID\" = '" + name + "' And "
                    + "\"CUSTOMER_LEDGER\".\"DESCRIPTION\" LIKE '%" + adjustment + "%' AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'          ");
            if (rs.next()) {
                adjustment_Amount = rs.getInt("Adjustment");
                
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        try {
            ResultSet rs = sql.execQuery("SELECT  SUM(\"CUSTOMER_LEDGER\".\"AMOUNT\")  AS InvoiceTotal From \"CUSTOMER\",\"CUSTOMER_LEDGER\" WHERE "
                    + "\"CUSTOMER\".\"ID\"=\"CUSTOMER_LEDGER\".\"CUSTOMER_ID\" AND "
                    + "\"CUSTOMER_LEDGER\".\"CUSTOMER_ID\" = '" + name + "' And \"CUSTOMER_LEDGER\".\"DESCRIPTION\" LIKE '%" + invoice_details + "%' AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "' ");
            if (rs.next()) {
                Invoice = rs.getInt("InvoiceTotal");
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        // The three int sums are added as int and widened to double on return, so the result never
        // has a fraction.
        return opening_Balance + adjustment_Amount + Invoice;
    }

    /**
     * Sums ledger amounts whose description contains Invoice with no trailing space, so it can
     * match entries the outstandings query leaves out; getDouble keeps fractions and reads a NULL
     * sum as 0.0.
     */
    private double customer_Wise_payable(String name, String language_Name) {
        String invoice_details = "";
        invoice_details = "Invoice";
        double payable = 0.00;
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT  SUM(\"CUSTOMER_LEDGER\".\"AMOUNT\")  AS Payable From \"CUSTOMER\",\"CUSTOMER_LEDGER\" "
                    + "WHERE \"CUSTOMER\".\"ID\"=\"CUSTOMER_LEDGER\".\"CUSTOMER_ID\" AND \"CUSTOMER_LEDGER\".\"CUSTOMER_ID\"='" + name + "' "
                    + "And \"CUSTOMER_LEDGER\".\"DESCRIPTION\" LIKE '%" + invoice_details + "%' AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'");
            if (rs.next()) {
                payable = rs.getDouble("Payable");
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(Customer_Outstandings.class.getName()).log(Level.SEVERE, null, ex);
        }
        return payable;
    }

    /**
     * Reads the distinct customer names of this business once, at construction; customers added
     * later do not show in the suggestions until the screen is built again.
     */
    private void customers_List() {
        SQL sql = new SQL();
        try {
            List<Object> list_Customer_name = new ArrayList<>();
            ResultSet rs = sql.execQuery("SELECT DISTINCT(\"CUSTOMER\".\"NAME\") FROM \"CUSTOMER\",\"CUSTOMER_LEDGER\" WHERE \"CUSTOMER\".\"ID\"=\"CUSTOMER_LEDGER\".\"CUSTOMER_ID\" AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                list_Customer_name.add(rs.getString("NAME"));
            }
            // Binding is done before the result set is closed, with the names already copied into
            // the list.
            TextFields.bindAutoCompletion(txtCustomer, list_Customer_name);
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(Customer_Outstandings.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Same as customers_List but for areas; the list is read once when the screen is built.
     */
    private void area_List() {
        SQL sql = new SQL();
        try {
            List<Object> list_Customer_area = new ArrayList<>();
            ResultSet rs = sql.execQuery("SELECT DISTINCT(\"CUSTOMER\".\"AREA\") FROM \"CUSTOMER\",\"CUSTOMER_LEDGER\" WHERE \"CUSTOMER\".\"ID\"=\"CUSTOMER_LEDGER\".\"CUSTOMER_ID\" AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='"+businessid+"'");
            while (rs.next()) {
                list_Customer_area.add(rs.getString("AREA"));
            }
            TextFields.bindAutoCompletion(txtArea, list_Customer_area);
            rs.close();
            
        } catch (SQLException ex) {
            Logger.getLogger(Customer_Outstandings.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Attaches every filter listener; each listener that reloads calls refresh, which starts a new
     * background load.
     */
    public void other_Variable_actions(String language_Name){
        SQL sql = new SQL();
        sql.configDatePicker(dpkStartDate);
        sql.configDatePicker(dpkEndDate);
        Func fn = new Func();
        fn.showDateOnClicked(dpkEndDate);
        fn.showDateOnClicked(dpkStartDate);
        // Any change of text reloads, so typing Ali character by character starts three loads and
        // the table ends up showing the list of the last one.
        txtCustomer.textProperty().addListener((observable) -> refresh(language_Name));
        txtArea.textProperty().addListener((observable) -> refresh(language_Name));
        // Picking a start date only unlocks the end picker; the reload waits for the end date.
        dpkStartDate.valueProperty().addListener((ChangeListener) (observable, oldValue, newValue) -> {
            dpkEndDate.setDisable(false);
        });
        // Fires on any change of the end date, including btnClose setting it to null, and each
        // firing starts a load.
        dpkEndDate.valueProperty().addListener((ChangeListener) (observable, oldValue, newValue) -> {
            refresh(language_Name);
        });
        // Changing the selection, including the reset that happens when refresh replaces the
        // items, recomputes the chosen customer's figures with synchronous queries on the FX
        // thread and writes them over the footer totals.
        tblCustomerDetail.getSelectionModel().selectedItemProperty().addListener(
                (obs, oldSelection, newSelection) -> {
                    cutomer_Outstanding_listner(language_Name);
                }
            );
    }
    /**
     * The report type depends only on the date pickers: both set gives the date-range report,
     * otherwise the overall report; both read the rows already in the table rather than querying
     * again.
     */
    private void button_Action(String language_Name) {

        btnReport.setOnAction(event -> {
            if (dpkStartDate.getValue() == null || dpkEndDate.getValue() == null){
                try {
                    over_All_report(language_Name);
                } catch (DocumentException | IOException ex) {
                    Logger.getLogger(Customer_Outstandings.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else{
                try {
                    custom_report(language_Name);
                } catch (IOException | DocumentException ex) {
                    Logger.getLogger(Customer_Outstandings.class.getName()).log(Level.SEVERE, null, ex);
                }  
            }
        });
        // Clearing the end date and the text fields fires their listeners, so this can start up to
        // three loads before its own refresh; the combo keeps its value, so the chosen period
        // still applies after the reset.
        btnClose.setOnAction(event -> {
            dpkStartDate.setValue(null);
            dpkEndDate.setValue(null);
            txtCustomer.clear();
            dpkEndDate.setDisable(true);
            txtArea.clear();
            refresh(language_Name);
        });
    }
    /**
     * Writes CustomerOutstanding.Pdf into the user's home folder, replacing any earlier copy, from
     * the table rows and the integer footer totals, then opens it; the period shown is not queried
     * again.
     */
    private void over_All_report(String language_Name) throws DocumentException, FileNotFoundException, DocumentException, DocumentException, 
            BadElementException, IOException {
        // The same path is built again in openReport, so both must name the same file.
        String report_path = System.getProperty("user.home");
        String customerName = "";
        int totalInvoices = 0;
        double invoiceAmountPay = 0.00;
        double invoiceAmountRem = 0.00;
        double receivableamount = 0.00;
        String lastInvoiceDate = "";
        ImagesPath images = new ImagesPath();
        PdfPTable table_For_Title = new PdfPTable(1);
        Document document = new Document(PageSize.A4, 50, 50, 50, 50);
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(report_path + java.io.File.separator + "CustomerOutstanding.Pdf"));
        document.open();
        // Seven relative widths 4, 14, 5, 10, 10, 10, 8 add up to 61, so the name column gets
        // 14/61, about 23 percent, of the table width.
        PdfPTable my_report_table = new PdfPTable(7);
        my_report_table.setTotalWidth(new float[]{4, 14, 5, 10, 10, 10, 8});
        new Fonts();
        // IDENTITY_H with an embedded font lets the Urdu labels and names be drawn with the glyphs
        // of the configured report font.
        BaseFont bf = BaseFont.createFont(Fonts.getReport_fonts(), BaseFont.IDENTITY_H, BaseFont.EMBEDDED); 
        com.itextpdf.text.Font font = new com.itextpdf.text.Font(bf, 12, com.itextpdf.text.Font.BOLD);
        com.itextpdf.text.Font font2 = new com.itextpdf.text.Font(bf, 11, com.itextpdf.text.Font.BOLD);
        com.itextpdf.text.Font font3 = new com.itextpdf.text.Font(bf, 10);
        com.itextpdf.text.Font font4 = new com.itextpdf.text.Font(bf, 12,com.itextpdf.text.Font.BOLD);
        com.itextpdf.text.Font font5 = new com.itextpdf.text.Font(bf, 15,com.itextpdf.text.Font.BOLD);
        // Only this header font is turned white, for text on the black header cells; the body and
        // total fonts keep their default colour.
        font.setColor(BaseColor.WHITE);
        if ("Urdu".equals(language_Name)) {
            PdfPCell cell1 = new PdfPCell(new Phrase("#", font));
            cell1.setBackgroundColor(BaseColor.BLACK);
            cell1.setFixedHeight(30);
            cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            // Right-to-left run direction is set on every Urdu cell so iText lays out the Urdu
            // text from the right.
            cell1.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            my_report_table.addCell(cell1);

            PdfPCell cell2 = new PdfPCell(new Phrase("خریدار کا نام", font));
            cell2.setBackgroundColor(BaseColor.BLACK);
            cell2.setFixedHeight(30);
            cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            my_report_table.addCell(cell2);

            PdfPCell cell31 = new PdfPCell(new Phrase("کل بل", font));
            cell31.setBackgroundColor(BaseColor.BLACK);
            cell31.setFixedHeight(30);
            cell31.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell31.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell31.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            my_report_table.addCell(cell31);

            PdfPCell cell41 = new PdfPCell(new Phrase("کل قیمت خرید", font));
            cell41.setBackgroundColor(BaseColor.BLACK);
            cell41.setFixedHeight(30);
            cell41.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell41.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell41.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            my_report_table.addCell(cell41);

            PdfPCell cell51 = new PdfPCell(new Phrase("قابل ادائیگی رقم", font));
            cell51.setBackgroundColor(BaseColor.BLACK);
            cell51.setFixedHeight(30);
            cell51.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell51.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell51.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            my_report_table.addCell(cell51);

            PdfPCell cell61 = new PdfPCell(new Phrase(" قابل وصولی رقم", font));
            cell61.setBackgroundColor(BaseColor.BLACK);
            cell61.setFixedHeight(30);
            cell61.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell61.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell61.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            my_report_table.addCell(cell61);

            PdfPCell cell71 = new PdfPCell(new Phrase("آخری تاریخ خرید", font));
            cell71.setBackgroundColor(BaseColor.BLACK);
            cell71.setFixedHeight(30);
            cell71.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell71.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell71.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            my_report_table.addCell(cell71);
            my_report_table.setSpacingBefore(35.00f);
            my_report_table.setSpacingAfter(35.00f);
            // A width of 115 percent lets the table extend past the 50-point page margins.
            my_report_table.setWidthPercentage(115);
        } else {
            PdfPCell cell1 = new PdfPCell(new Phrase("#",FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, com.itextpdf.text.Font.BOLD, BaseColor.WHITE)));
            cell1.setBackgroundColor(BaseColor.BLACK);
            cell1.setFixedHeight(30);
            cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            my_report_table.addCell(cell1);

            PdfPCell cell2 = new PdfPCell(new Phrase("Customer Name",FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, com.itextpdf.text.Font.BOLD, BaseColor.WHITE)));
            cell2.setBackgroundColor(BaseColor.BLACK);
            cell2.setFixedHeight(30);
            cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            my_report_table.addCell(cell2);

            PdfPCell cell31 = new PdfPCell(new Phrase("Total Invoices",FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, com.itextpdf.text.Font.BOLD, BaseColor.WHITE)));
            cell31.setBackgroundColor(BaseColor.BLACK);
            cell31.setFixedHeight(30);
            cell31.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell31.setVerticalAlignment(Element.ALIGN_MIDDLE);
            my_report_table.addCell(cell31);

            PdfPCell cell41 = new PdfPCell(new Phrase("Total Sales Amount",FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, com.itextpdf.text.Font.BOLD, BaseColor.WHITE)));
            cell41.setBackgroundColor(BaseColor.BLACK);
            cell41.setFixedHeight(30);
            cell41.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell41.setVerticalAlignment(Element.ALIGN_MIDDLE);
            my_report_table.addCell(cell41);

            PdfPCell cell51 = new PdfPCell(new Phrase("Payable Amount",FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, com.itextpdf.text.Font.BOLD, BaseColor.WHITE)));
            cell51.setBackgroundColor(BaseColor.BLACK);
            cell51.setFixedHeight(30);
            cell51.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell51.setVerticalAlignment(Element.ALIGN_MIDDLE);
            my_report_table.addCell(cell51);

            PdfPCell cell61 = new PdfPCell(new Phrase("Total Receivable",FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, com.itextpdf.text.Font.BOLD, BaseColor.WHITE)));
            cell61.setBackgroundColor(BaseColor.BLACK);
            cell61.setFixedHeight(30);
            cell61.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell61.setVerticalAlignment(Element.ALIGN_MIDDLE);
            my_report_table.addCell(cell61);

            PdfPCell cell71 = new PdfPCell(new Phrase("Last Selling Date",FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, com.itextpdf.text.Font.BOLD, BaseColor.WHITE)));
            cell71.setBackgroundColor(BaseColor.BLACK);
            cell71.setFixedHeight(30);
            cell71.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell71.setVerticalAlignment(Element.ALIGN_MIDDLE);
            my_report_table.addCell(cell71);
            my_report_table.setSpacingBefore(35.00f);
            my_report_table.setSpacingAfter(35.00f);
            my_report_table.setWidthPercentage(115);
        }
        // Title is a one-column borderless table with two white cells: the heading and the report
        // kind.
        if ("Urdu".equals(language_Name)) {
            PdfPCell cell61 = new PdfPCell(new Phrase("خریدار کی گزارشات کی تفصیلات", font5));
            cell61.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell61.setBackgroundColor(BaseColor.WHITE);
            cell61.setBorderColor(BaseColor.WHITE);
            cell61.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell61.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            cell61.setFixedHeight(30);
            table_For_Title.addCell(cell61);
            PdfPCell cell62 = new PdfPCell(new Phrase("مکمل رپورٹ", font4));
            cell62.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell62.setBackgroundColor(BaseColor.WHITE);
            cell62.setBorderColor(BaseColor.WHITE);
            cell62.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell62.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            cell62.setFixedHeight(30);
            table_For_Title.addCell(cell62);
        } else {
            PdfPCell cell61 = new PdfPCell(new Phrase("Out Standing Details", FontFactory.getFont(FontFactory.HELVETICA, 15, 1)));
            cell61.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell61.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell61.setBackgroundColor(BaseColor.WHITE);
            cell61.setBorderColor(BaseColor.WHITE);
            cell61.setFixedHeight(30);
            table_For_Title.addCell(cell61);
            PdfPCell cell62 = new PdfPCell(new Phrase("Over all Report", FontFactory.getFont(FontFactory.HELVETICA, 15, 1)));
            cell62.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell62.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell62.setBackgroundColor(BaseColor.WHITE);
            cell62.setBorderColor(BaseColor.WHITE);
            cell62.setFixedHeight(30);
            table_For_Title.addCell(cell62);
        }
        table_For_Title.setSpacingBefore(35.00f);
        table_For_Title.setSpacingAfter(35.00f);
        table_For_Title.setWidthPercentage(100);
        int serialno = 0;
        // Rows are taken from the table at the moment of the click; if a load is still running,
        // only the rows posted so far are printed.
        int as = tblCustomerDetail.getItems().size();
        for (int i = 0; i < as; i++) {
            CustomerDetailModel model1 = tblCustomerDetail.getItems().get(i);
            customerName = model1.getCustomerName();
            totalInvoices = model1.getTotalInvoices();
            invoiceAmountPay = model1.getInvoiceAmountPay();
            invoiceAmountRem = model1.getInvoiceAmountRem();
            lastInvoiceDate = model1.getLastInvoiceDate();
            receivableamount = model1.getReceiveableAmount();
            // Serial numbers are counted again here rather than taken from each row's srNo, so
            // they always run 1, 2, 3 in table order.
            serialno = serialno + 1;
            if ("Urdu".equals(language_Name)) {
                PdfPCell cell10 = new PdfPCell(new Phrase(String.valueOf(serialno), font3));
                cell10.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell10.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell10.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                cell10.setFixedHeight(25);
                my_report_table.addCell(cell10);

                PdfPCell cell11 = new PdfPCell(new Phrase(customerName, font3));
                cell11.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell11.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell11.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                cell11.setFixedHeight(25);
                my_report_table.addCell(cell11);

                PdfPCell cell13 = new PdfPCell(new Phrase("" + totalInvoices, font3));
                cell13.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell13.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell13.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                cell13.setFixedHeight(25);
                my_report_table.addCell(cell13);

                // Amounts are written with default double to-string, so 1500 prints as 1500.0,
                // while the totals row prints ints.
                PdfPCell cell14 = new PdfPCell(new Phrase("" + invoiceAmountPay, font3));
                cell14.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell14.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell14.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                cell14.setFixedHeight(25);
                my_report_table.addCell(cell14);

                PdfPCell cell15 = new PdfPCell(new Phrase("" + invoiceAmountRem, font3));
                cell15.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell15.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell15.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                cell15.setFixedHeight(25);
                my_report_table.addCell(cell15);

                PdfPCell cell16 = new PdfPCell(new Phrase("" + receivableamount, font3));
                cell16.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell16.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell16.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                cell16.setFixedHeight(25);
                my_report_table.addCell(cell16);

                PdfPCell cell17 = new PdfPCell(new Phrase(lastInvoiceDate, font3));
                cell17.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell17.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell17.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                cell17.setFixedHeight(25);
                my_report_table.addCell(cell17);
            } else {
                PdfPCell cell10 = new PdfPCell(new Phrase(String.valueOf(serialno), FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.NORMAL)));
                cell10.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell10.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell10.setFixedHeight(25);
                my_report_table.addCell(cell10);

                PdfPCell cell11 = new PdfPCell(new Phrase(customerName, FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.NORMAL)));
                cell11.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell11.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell11.setFixedHeight(25);
                my_report_table.addCell(cell11);

                PdfPCell cell13 = new PdfPCell(new Phrase("" + totalInvoices, FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.NORMAL)));
                cell13.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell13.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell13.setFixedHeight(25);
                my_report_table.addCell(cell13);

                PdfPCell cell14 = new PdfPCell(new Phrase("" + invoiceAmountPay, FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.NORMAL)));
                cell14.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell14.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell14.setFixedHeight(25);
                my_report_table.addCell(cell14);

                PdfPCell cell15 = new PdfPCell(new Phrase("" + invoiceAmountRem, FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.NORMAL)));
                cell15.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell15.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell15.setFixedHeight(25);
                my_report_table.addCell(cell15);

                PdfPCell cell16 = new PdfPCell(new Phrase("" + receivableamount, FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.NORMAL)));
                cell16.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell16.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell16.setFixedHeight(25);
                my_report_table.addCell(cell16);
                
                PdfPCell cell17 = new PdfPCell(new Phrase(lastInvoiceDate, FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.NORMAL)));
                cell17.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell17.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell17.setFixedHeight(25);
                my_report_table.addCell(cell17);
            }
        }
        // The totals row is this blank cell plus three label and value pairs, which fills all
        // seven columns.
        PdfPCell cell16 = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.BOLD)));
        cell16.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell16.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell16.setFixedHeight(30);
        my_report_table.addCell(cell16);
        
        if ("Urdu".equals(language_Name)) {
            PdfPCell cell120 = new PdfPCell(new Phrase("کل قیمت خرید", font2));
            cell120.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell120.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell120.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            cell120.setFixedHeight(30);
            my_report_table.addCell(cell120);

            // Prints the int total from the last get_Overall_outStanding run, not the footer label
            // text, which a row selection may have replaced.
            PdfPCell cell11 = new PdfPCell(new Phrase(String.valueOf(total_sales_amount), font2));
            cell11.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell11.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell11.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            cell11.setFixedHeight(30);
            my_report_table.addCell(cell11);

            PdfPCell cell13 = new PdfPCell(new Phrase("قابل ادائیگی رقم", font2));
            cell13.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell13.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell13.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            cell13.setFixedHeight(30);
            my_report_table.addCell(cell13);

            PdfPCell cell14 = new PdfPCell(new Phrase(String.valueOf(total_payable_amount), font2));
            cell14.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell14.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell14.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            cell14.setFixedHeight(30);
            my_report_table.addCell(cell14);
            
            cell16 = new PdfPCell(new Phrase("قابل وصولی رقم", font2));
            cell16.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell16.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell16.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            cell16.setFixedHeight(30);
            my_report_table.addCell(cell16);
            
            PdfPCell cell15 = new PdfPCell(new Phrase(String.valueOf(total_receivable_amount), font2));
            cell15.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell15.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell15.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            cell15.setFixedHeight(30);
            my_report_table.addCell(cell15);

        } else {
            PdfPCell cell120 = new PdfPCell(new Phrase("Total Sales Amount", FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.BOLD)));
            cell120.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell120.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell120.setFixedHeight(30);
            my_report_table.addCell(cell120);

            PdfPCell cell11 = new PdfPCell(new Phrase(String.valueOf(total_sales_amount), FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.BOLD)));
            cell11.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell11.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell11.setFixedHeight(30);
            my_report_table.addCell(cell11);

            PdfPCell cell13 = new PdfPCell(new Phrase("Total Payable Amount", FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.BOLD)));
            cell13.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell13.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell13.setFixedHeight(30);
            my_report_table.addCell(cell13);

            PdfPCell cell14 = new PdfPCell(new Phrase(String.valueOf(total_payable_amount), FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.BOLD)));
            cell14.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell14.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell14.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            cell14.setFixedHeight(30);
            my_report_table.addCell(cell14);
            
            cell16 = new PdfPCell(new Phrase("Total Receivable Amount", FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.BOLD)));
            cell16.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell16.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell16.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            cell16.setFixedHeight(30);
            my_report_table.addCell(cell16);
            
            PdfPCell cell15 = new PdfPCell(new Phrase(String.valueOf(total_receivable_amount),FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.BOLD)));
            cell15.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell15.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell15.setFixedHeight(30);
            my_report_table.addCell(cell15);
        }
        // Adds one more blank cell, which begins a new seven-column row after the totals.
        PdfPCell cell17 = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.BOLD)));
        cell17.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell17.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell17.setFixedHeight(30);
        my_report_table.addCell(cell17);
        // Draws a rule at y 33 from x 28 to x 570 on the A4 page, 595 points wide; the 320 by 20
        // footer image placed at x 150 then spans x 150 to 470 just below it.
        PdfContentByte canves = writer.getDirectContent();
        canves.moveTo(28, 33);
        canves.lineTo(570, 33);
        canves.closePathStroke();
        Image image4 = Image.getInstance(images.Footer_Image);
        image4.scaleAbsolute(320, 20);
        image4.setAbsolutePosition(150, 10);
        document.add(image4);
        // Items go in this order: footer image, title table, data table.
        document.add(table_For_Title);
        document.add(my_report_table);
        document.close();
        // The document is closed first so the file is complete before the viewer reads it.
        openReport();
    }

    /**
     * Needs both date pickers set, which the report button checks before calling; the dates only
     * label the header, the rows are those already loaded.
     */
    private void custom_report(String language_Name) throws BadElementException, IOException, DocumentException {
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        // Each picked date is copied through its ISO text into a throwaway DatePicker, from which
        // the dd/MM/yyyy header text is formatted.
        DatePicker datePicker1 = new javafx.scene.control.DatePicker(LocalDate.parse(dpkStartDate.getValue().toString()));
        DatePicker datePicker2 = new javafx.scene.control.DatePicker(LocalDate.parse(dpkEndDate.getValue().toString()));
        String report_path = System.getProperty("user.home");
        ImagesPath images = new ImagesPath();
        String customerName = "";
        int totalInvoices = 0;
        double invoiceAmountPay = 0.00;
        double invoiceAmountRem = 0.00;
        double receivableamount = 0.00;
        String lastInvoiceDate = "";
        Document document = new Document(PageSize.A4, 50, 50, 50, 50);
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(report_path + java.io.File.separator + "CustomerOutstanding.Pdf"));
        document.open();
        PdfPTable my_report_table = new PdfPTable(7);
        my_report_table.setTotalWidth(new float[]{4, 14, 5, 10, 10, 10, 8});
        new Fonts();
        BaseFont bf = BaseFont.createFont(Fonts.getReport_fonts(), BaseFont.IDENTITY_H, BaseFont.EMBEDDED); 
        com.itextpdf.text.Font font = new com.itextpdf.text.Font(bf, 12, com.itextpdf.text.Font.BOLD);
        com.itextpdf.text.Font font2 = new com.itextpdf.text.Font(bf, 11, com.itextpdf.text.Font.BOLD);
        // Body font here is bold at 10 points, unlike the regular body font of the overall report.
        com.itextpdf.text.Font font3 = new com.itextpdf.text.Font(bf, 10, com.itextpdf.text.Font.BOLD);
        font.setColor(BaseColor.WHITE);
        if ("Urdu".equals(language_Name)) {
            PdfPCell cell1 = new PdfPCell(new Phrase("#", font));
            cell1.setBackgroundColor(BaseColor.BLACK);
            cell1.setFixedHeight(30);
            cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell1.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            my_report_table.addCell(cell1);

            PdfPCell cell2 = new PdfPCell(new Phrase("خریدار کا نام", font));
            cell2.setBackgroundColor(BaseColor.BLACK);
            cell2.setFixedHeight(30);
            cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            my_report_table.addCell(cell2);

            PdfPCell cell31 = new PdfPCell(new Phrase("کل بل", font));
            cell31.setBackgroundColor(BaseColor.BLACK);
            cell31.setFixedHeight(30);
            cell31.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell31.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell31.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            my_report_table.addCell(cell31);

            PdfPCell cell41 = new PdfPCell(new Phrase("کل قیمت خرید", font));
            cell41.setBackgroundColor(BaseColor.BLACK);
            cell41.setFixedHeight(30);
            cell41.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell41.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell41.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            my_report_table.addCell(cell41);

            PdfPCell cell51 = new PdfPCell(new Phrase("قابل ادائیگی رقم", font));
            cell51.setBackgroundColor(BaseColor.BLACK);
            cell51.setFixedHeight(30);
            cell51.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell51.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell51.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            my_report_table.addCell(cell51);

            PdfPCell cell61 = new PdfPCell(new Phrase(" قابل وصولی رقم", font));
            cell61.setBackgroundColor(BaseColor.BLACK);
            cell61.setFixedHeight(30);
            cell61.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell61.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell61.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            my_report_table.addCell(cell61);

            PdfPCell cell71 = new PdfPCell(new Phrase("آخری تاریخ خرید", font));
            cell71.setBackgroundColor(BaseColor.BLACK);
            cell71.setFixedHeight(30);
            cell71.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell71.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell71.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            my_report_table.addCell(cell71);
            my_report_table.setSpacingBefore(35.00f);
            my_report_table.setSpacingAfter(35.00f);
            my_report_table.setWidthPercentage(115);
        } else {
            PdfPCell cell1 = new PdfPCell(new Phrase("#", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, com.itextpdf.text.Font.BOLD, BaseColor.WHITE)));
            cell1.setBackgroundColor(BaseColor.BLACK);
            cell1.setFixedHeight(30);
            cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            my_report_table.addCell(cell1);

            PdfPCell cell2 = new PdfPCell(new Phrase("Customer Name", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, com.itextpdf.text.Font.BOLD, BaseColor.WHITE)));
            cell2.setBackgroundColor(BaseColor.BLACK);
            cell2.setFixedHeight(30);
            cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            my_report_table.addCell(cell2);

            PdfPCell cell31 = new PdfPCell(new Phrase("Total Invoices", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, com.itextpdf.text.Font.BOLD, BaseColor.WHITE)));
            cell31.setBackgroundColor(BaseColor.BLACK);
            cell31.setFixedHeight(30);
            cell31.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell31.setVerticalAlignment(Element.ALIGN_MIDDLE);
            my_report_table.addCell(cell31);

            PdfPCell cell41 = new PdfPCell(new Phrase("Total Sales Amount", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, com.itextpdf.text.Font.BOLD, BaseColor.WHITE)));
            cell41.setBackgroundColor(BaseColor.BLACK);
            cell41.setFixedHeight(30);
            cell41.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell41.setVerticalAlignment(Element.ALIGN_MIDDLE);
            my_report_table.addCell(cell41);

            PdfPCell cell51 = new PdfPCell(new Phrase("Payable Amount", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, com.itextpdf.text.Font.BOLD, BaseColor.WHITE)));
            cell51.setBackgroundColor(BaseColor.BLACK);
            cell51.setFixedHeight(30);
            cell51.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell51.setVerticalAlignment(Element.ALIGN_MIDDLE);
            my_report_table.addCell(cell51);

            PdfPCell cell61 = new PdfPCell(new Phrase("Total Receivable", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, com.itextpdf.text.Font.BOLD, BaseColor.WHITE)));
            cell61.setBackgroundColor(BaseColor.BLACK);
            cell61.setFixedHeight(30);
            cell61.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell61.setVerticalAlignment(Element.ALIGN_MIDDLE);
            my_report_table.addCell(cell61);

            PdfPCell cell71 = new PdfPCell(new Phrase("Last Selling Date",FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, com.itextpdf.text.Font.BOLD, BaseColor.WHITE)));
            cell71.setBackgroundColor(BaseColor.BLACK);
            cell71.setFixedHeight(30);
            cell71.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell71.setVerticalAlignment(Element.ALIGN_MIDDLE);
            my_report_table.addCell(cell71);
            my_report_table.setSpacingBefore(35.00f);
            my_report_table.setSpacingAfter(35.00f);
            my_report_table.setWidthPercentage(115);
        }
        // Title and date range are plain English paragraphs in both languages; the leading newline
        // adds a blank line above each.
        Paragraph title2 = new Paragraph("\nOut Standing Details", FontFactory.getFont(FontFactory.HELVETICA, 15, 1));
        title2.setAlignment(Element.ALIGN_CENTER);
        document.add(title2);
        // With start and end picked as the same day the header reads From d to d with that date in
        // both places.
        Paragraph title1 = new Paragraph("\nFrom " + dateFormatter.format( datePicker1.getValue()) + " to " + dateFormatter.format( datePicker2.getValue()) + "", FontFactory.getFont(FontFactory.HELVETICA, 13, 0));
        title1.setAlignment(Element.ALIGN_CENTER);
        document.add(title1);
        int serialno = 0;
        int as = tblCustomerDetail.getItems().size();
        for (int i = 0; i < as; i++) {
            CustomerDetailModel model1 = tblCustomerDetail.getItems().get(i);
            customerName = model1.getCustomerName();
            totalInvoices = model1.getTotalInvoices();
            invoiceAmountPay = model1.getInvoiceAmountPay();
            invoiceAmountRem = model1.getInvoiceAmountRem();
            lastInvoiceDate = model1.getLastInvoiceDate();
            receivableamount = model1.getReceiveableAmount();
            serialno = serialno + 1;
            if ("Urdu".equals(language_Name)) {
                PdfPCell cell10 = new PdfPCell(new Phrase(String.valueOf(serialno), font3));
                cell10.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell10.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell10.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                cell10.setFixedHeight(25);
                my_report_table.addCell(cell10);

                PdfPCell cell11 = new PdfPCell(new Phrase(customerName, font3));
                cell11.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell11.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell11.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                cell11.setFixedHeight(25);
                my_report_table.addCell(cell11);

                PdfPCell cell13 = new PdfPCell(new Phrase("" + totalInvoices, font3));
                cell13.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell13.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell13.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                cell13.setFixedHeight(25);
                my_report_table.addCell(cell13);

                PdfPCell cell14 = new PdfPCell(new Phrase("" + invoiceAmountPay, font3));
                cell14.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell14.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell14.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                cell14.setFixedHeight(25);
                my_report_table.addCell(cell14);

                PdfPCell cell15 = new PdfPCell(new Phrase("" + invoiceAmountRem, font3));
                cell15.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell15.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell15.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                cell15.setFixedHeight(25);
                my_report_table.addCell(cell15);

                PdfPCell cell16 = new PdfPCell(new Phrase("" + receivableamount, font3));
                cell16.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell16.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell16.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                cell16.setFixedHeight(25);
                my_report_table.addCell(cell16);

                PdfPCell cell17 = new PdfPCell(new Phrase(lastInvoiceDate, font3));
                cell17.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell17.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell17.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                cell17.setFixedHeight(25);
                my_report_table.addCell(cell17);
            } else {
                PdfPCell cell10 = new PdfPCell(new Phrase(String.valueOf(serialno), FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.NORMAL)));
                cell10.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell10.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell10.setFixedHeight(25);
                my_report_table.addCell(cell10);

                PdfPCell cell11 = new PdfPCell(new Phrase(customerName, FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.NORMAL)));
                cell11.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell11.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell11.setFixedHeight(25);
                my_report_table.addCell(cell11);

                PdfPCell cell13 = new PdfPCell(new Phrase("" + totalInvoices, FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.NORMAL)));
                cell13.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell13.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell13.setFixedHeight(25);
                my_report_table.addCell(cell13);

                PdfPCell cell14 = new PdfPCell(new Phrase("" + invoiceAmountPay, FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.NORMAL)));
                cell14.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell14.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell14.setFixedHeight(25);
                my_report_table.addCell(cell14);

                PdfPCell cell15 = new PdfPCell(new Phrase("" + invoiceAmountRem, FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.NORMAL)));
                cell15.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell15.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell15.setFixedHeight(25);
                my_report_table.addCell(cell15);

                PdfPCell cell16 = new PdfPCell(new Phrase("" + receivableamount, FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.NORMAL)));
                cell16.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell16.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell16.setFixedHeight(25);
                my_report_table.addCell(cell16);
                
                PdfPCell cell17 = new PdfPCell(new Phrase(lastInvoiceDate, FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.NORMAL)));
                cell17.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell17.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell17.setFixedHeight(25);
                my_report_table.addCell(cell17);
            }
        }
        // Totals row again opens with one blank cell so the three label and value pairs fill the
        // seven columns.
        PdfPCell cell16 = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.BOLD)));
        cell16.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell16.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell16.setFixedHeight(30);
        my_report_table.addCell(cell16);
        if ("Urdu".equals(language_Name)) {
            PdfPCell cell120 = new PdfPCell(new Phrase("کل قیمت خرید", font2));
            cell120.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell120.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell120.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            cell120.setFixedHeight(30);
            my_report_table.addCell(cell120);
            PdfPCell cell11 = new PdfPCell(new Phrase(String.valueOf(total_sales_amount), font2));
            cell11.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell11.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell11.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            cell11.setFixedHeight(30);
            my_report_table.addCell(cell11);
            PdfPCell cell13 = new PdfPCell(new Phrase("قابل ادائیگی رقم", font2));
            cell13.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell13.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell13.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            cell13.setFixedHeight(30);
            my_report_table.addCell(cell13);
            PdfPCell cell14 = new PdfPCell(new Phrase(String.valueOf(total_payable_amount), font2));
            cell14.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell14.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell14.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            cell14.setFixedHeight(30);
            my_report_table.addCell(cell14);
            cell16 = new PdfPCell(new Phrase("قابل وصولی رقم", font2));
            cell16.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell16.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell16.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            cell16.setFixedHeight(30);
            my_report_table.addCell(cell16);
            PdfPCell cell15 = new PdfPCell(new Phrase(String.valueOf(total_receivable_amount), font2));
            cell15.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell15.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell15.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            cell15.setFixedHeight(30);
            my_report_table.addCell(cell15);

        } else {
            PdfPCell cell120 = new PdfPCell(new Phrase("Total Sales Amount", FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.BOLD)));
            cell120.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell120.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell120.setFixedHeight(30);
            my_report_table.addCell(cell120);
            PdfPCell cell11 = new PdfPCell(new Phrase(String.valueOf(total_sales_amount), FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.BOLD)));
            cell11.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell11.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell11.setFixedHeight(30);
            my_report_table.addCell(cell11);
            PdfPCell cell13 = new PdfPCell(new Phrase("Total Payable Amount", FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.BOLD)));
            cell13.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell13.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell13.setFixedHeight(30);
            my_report_table.addCell(cell13);
            PdfPCell cell14 = new PdfPCell(new Phrase(String.valueOf(total_payable_amount), FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.BOLD)));
            cell14.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell14.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell14.setFixedHeight(30);
            my_report_table.addCell(cell14);
            
            cell14 = new PdfPCell(new Phrase("Total Receivable Amount", FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.BOLD)));
            cell14.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell14.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell14.setFixedHeight(30);
            my_report_table.addCell(cell14);
            
            PdfPCell cell15 = new PdfPCell(new Phrase(String.valueOf(total_receivable_amount),FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.BOLD)));
            cell15.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell15.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell15.setFixedHeight(30);
            my_report_table.addCell(cell15);
        }
        PdfPCell cell17 = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.HELVETICA, 11, com.itextpdf.text.Font.BOLD)));
        cell17.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell17.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell17.setFixedHeight(30);
        my_report_table.addCell(cell17);
        PdfContentByte canves = writer.getDirectContent();
        canves.moveTo(28, 33);
        canves.lineTo(570, 33);
        canves.closePathStroke();
        // Footer image comes from the ImagesPath field Footer_Image; Image.getInstance fails with
        // an IOException if it cannot be read, and the button handler logs that.
        Image image4 = Image.getInstance(images.Footer_Image);
        image4.scaleAbsolute(320, 20);
        image4.setAbsolutePosition(150, 10);
        document.add(image4);
        // Only the data table follows the image; this report has no title table.
        document.add(my_report_table);
        document.close();
        openReport();
    }
    /**
     * Each call opens a new Swing frame with an ICEpdf viewer on the saved file, sized by pack to
     * the viewer panel; earlier report windows stay open.
     */
    private void openReport() {
        String report_path = System.getProperty("user.home");
        SwingController controller = new SwingController();
        SwingViewBuilder factory = new SwingViewBuilder(controller);
        JPanel viewerComponentPanel = factory.buildViewerPanel();
        JFrame applicationFrame = new javax.swing.JFrame();
        applicationFrame.add(viewerComponentPanel);
        controller.openDocument(report_path + java.io.File.separator + "CustomerOutstanding.Pdf");
        applicationFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Image/pos.png")));
        applicationFrame.pack();
        applicationFrame.setVisible(true);
    }

    /**
     * Starts the three int totals at zero and adds every table row, casting after each addition so
     * fractions are lost step by step.
     */
    public void get_Overall_outStanding(String language_Name) {
        total_sales_amount = 0;
        total_payable_amount = 0;
        total_receivable_amount = 0;
        ObservableList<CustomerDetailModel> sel = tblCustomerDetail.getItems();
        for (CustomerDetailModel model : sel) {
            total_receivable_amount = (int) (total_receivable_amount + model.getReceiveableAmount());
            total_payable_amount = (int) (total_payable_amount + model.getInvoiceAmountRem());
            total_sales_amount = (int) (total_sales_amount + model.getInvoiceAmountPay());
            // Labels are written inside the loop, so with no rows they are left as they were;
            // search_Record sets them to 0 before reloading for that reason.
            lbSalesAmount.setText(String.valueOf(total_sales_amount));
            lblPayable.setText(String.valueOf(total_payable_amount));
            lblReceivable.setText(String.valueOf(total_receivable_amount));
        }
    }

    /**
     * Clears the rows and zeroes the footer, then reloads for the period options; the last option,
     * or any value not listed, only shows the date pickers and waits for an end date.
     */
    private void search_Record(String language_Name) {
        cboSearchRecord.setOnAction(new EventHandler() {
            @Override
            public void handle(Event event) {
                // Clears the list currently bound to the table before refresh binds a new one.
                tblCustomerDetail.getItems().clear();
                if ("Urdu".equals(language_Name)) {
                    if (cboSearchRecord.getValue() == "ماہانہ") {
                        lbSalesAmount.setText("0");
                        lblReceivable.setText("0");
                        lblPayable.setText("0");
                        refresh(language_Name);
                    } else if (cboSearchRecord.getValue() == "سالانہ") {
                        lbSalesAmount.setText("0");
                        lblReceivable.setText("0");
                        lblPayable.setText("0");
                        refresh(language_Name);
                    } else if (cboSearchRecord.getValue() == "مکمل") {
                        lbSalesAmount.setText("0");
                        lblReceivable.setText("0");
                        lblPayable.setText("0");
                        refresh(language_Name);
                        // Runs right after refresh, when the new list is still empty, so totals
                        // here stay 0; the real totals come from the Task's succeeded handler.
                        get_Overall_outStanding(language_Name);
                    } else if (cboSearchRecord.getValue() == "سہ ماہی") {
                        lbSalesAmount.setText("0");
                        lblReceivable.setText("0");
                        lblPayable.setText("0");
                        refresh(language_Name);
                    } else {
                        lbSalesAmount.setText("0");
                        lblReceivable.setText("0");
                        lblPayable.setText("0");
                        // No reload happens here; the table stays empty until an end date is
                        // picked and its listener calls refresh.
                        dpkStartDate.setVisible(true);
                        dpkEndDate.setVisible(true);
                    }
                } else {
                    if (cboSearchRecord.getValue() == "Monthly") {
                        lbSalesAmount.setText("0");
                        lblReceivable.setText("0");
                        lblPayable.setText("0");
                        refresh(language_Name);

                    } else if (cboSearchRecord.getValue() == "Yearly") {
                        lbSalesAmount.setText("0");
                        lblReceivable.setText("0");
                        lblPayable.setText("0");
                        refresh(language_Name);
                    } else if (cboSearchRecord.getValue() == "Quarterly") {
                        lbSalesAmount.setText("0");
                        lblReceivable.setText("0");
                        lblPayable.setText("0");
                        refresh(language_Name);
                    } else if (cboSearchRecord.getValue() == "Overall") {
                        lbSalesAmount.setText("0");
                        lblReceivable.setText("0");
                        lblPayable.setText("0");
                        refresh(language_Name);
                        get_Overall_outStanding(language_Name);
                    } else {
                        lbSalesAmount.setText("0");
                        lblReceivable.setText("0");
                        lblPayable.setText("0");
                        dpkStartDate.setVisible(true);
                        dpkEndDate.setVisible(true);
                    }
                }
            }
        });
    }
    /**
     * Rebuilds one customer's figures with synchronous queries on the FX thread and writes them
     * into the footer labels.
     */
    public void cutomer_Outstanding_listner(String language_Name){
        String customer_Name = "";
        ObservableList<CustomerDetailModel> selected = tblCustomerDetail.getSelectionModel().getSelectedItems();
        // With single selection this loop keeps the one selected name; with nothing selected the
        // name stays empty, the query matches no customer, and the labels show whatever the shared
        // fields last held.
        for (CustomerDetailModel model : selected) {
            customer_Name = model.getCustomerName();
        }
        try {
            SQL sql = new SQL();
            String qury = "";
            qury = "SELECT DISTINCT (\"CUSTOMER\".\"NAME\") AS NAME ,\"CUSTOMER\".\"ID\" "
                        + "From \"CUSTOMER_LEDGER\",\"CUSTOMER\" WHERE \"CUSTOMER\".\"ID\"=\"CUSTOMER_LEDGER\".\"CUSTOMER_ID\" AND "
                        + "\"CUSTOMER\".\"NAME\" = '" + customer_Name.replace("'", "''") + "' AND \"CUSTOMER_LEDGER\".\"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs1 = sql.execQuery(qury);
            while (rs1.next()) {
                String customer_Id = rs1.getString("ID");
                total_Invoice = invoice_Count(customer_Id, language_Name);
                total_invoice_amount = customer_Wise_payable(customer_Id, language_Name);
                total_amount = customer_Wise_outstandings(customer_Id, language_Name);
                // Same sign rule as the table: positive balance as receivable, zero or negative as
                // payable.
                if(total_amount > 0){
                    total_receiveable = total_amount;
                    total_payable = 0;
                }
                else{
                    total_payable = total_amount;
                    total_receiveable = 0;
                }
            }
            rs1.close();
            // These are doubles, so 1500 shows as 1500.0 here, while get_Overall_outStanding
            // writes int totals such as 1500.
            lbSalesAmount.setText(String.valueOf(total_invoice_amount));
            lblReceivable.setText(String.valueOf(total_receiveable));
            lblPayable.setText(String.valueOf(total_payable));
        } catch (SQLException ex) {
            Logger.getLogger(Customer_Outstandings.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Returns today minus the given number of days as yyyy-MM-dd in the default time zone: 0 gives
     * today and 90 gives the date 90 days back, the two ends of the quarterly window.
     */
    private String get_Remaining_days(int day) {
        Calendar cal =  Calendar.getInstance();   
        cal.add(Calendar.DATE, -day);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(cal.getTime());
    }
}
