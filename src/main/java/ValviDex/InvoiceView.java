/*
 * Shows a business's orders in a filterable JavaFX table and turns the selected order into a
 * details screen, a printed bill or a PDF report. The constructor builds the controls, Refresh
 * fills the table through get_Invoice_list, and other_Variable_action wires the filters so each
 * change reruns the query. Each row's three icon labels act on the table's current selection: view
 * stacks an InvoiceDetails screen on the root, print sends a BillPrintable to the printer, report
 * calls generate_Report. generate_Report queries orders, items, products and the customer ledger,
 * lays them out with iText, writes a PDF in the user's home folder and opens it.
 */
package ValviDex;

import AddForms.Add_InvoiceView;

import Data_Models.InvoiceViewModel;

import TalneNia.Alerts;
import TalneNia.Fonts;
import TalneNia.Func;
import TalneNia.ImagesPath;
import TalneNia.Return_Value;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import database.SQL;

import java.awt.Toolkit;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.beans.InvalidationListener;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.TableCell;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.controlsfx.control.textfield.TextFields;
import org.icepdf.ri.common.SwingController;
import org.icepdf.ri.common.SwingViewBuilder;

/**
 * Each instance builds its own node tree and runs its first query in the constructor, so creating
 * one already touches the database. Language checks compare language_Name with the exact text Urdu
 * or English, and the test varies by block: initUI and the item header, item row and balance
 * blocks test for Urdu and give every other value English text, while the order facts and invoice
 * totals blocks test for English and give every other value the right-to-left layout.
 */
public class InvoiceView {

    /**
     * Root of the screen. vboxMane and the overlay pane are its first children, and the view and
     * New Invoice actions push further screens onto it later; a StackPane draws later children
     * above earlier ones, so the most recently added screen is the one in front.
     */
    private final StackPane view;
    private VBox vboxMane;
    private HBox hboxhader;
    private HBox content;
    private Button btnClose;
    private Button btnAdd;
    private DatePicker startDate;
    private DatePicker endDate;
    private TextField txtCustomer;
    private Label labelhader;
    private HBox hbxRight;
    /**
     * Dim layer above the table layout, hidden at start. The view icon handler makes it visible
     * and hands the same object to InvoiceDetails through its pane field, so that screen holds the
     * only later reference to it.
     */
    private Pane pane;
    private TableView<InvoiceViewModel> tblInvoiceViewDetails;
    /**
     * Raw column types: cell values come from PropertyValueFactory by property name in
     * cell_Factory, so a renamed getter in InvoiceViewModel is not caught when compiling and only
     * shows up as empty cells at run time.
     */
    private TableColumn clmNo1;
    private TableColumn clmDate;
    private TableColumn clmCustomerName;
    private TableColumn clmTotalBill;
    private TableColumn clmView;
    private TableColumn clmPrint;
    private TableColumn clmReport;
    /**
     * Both are assigned in initUI before the first query runs. businessid is the value every
     * statement here matches BUSINESS_NAME or BUSINESS_NAME_AND_ID against, and language_Name
     * picks label text, fonts and run direction in the report and print paths.
     */
    public String businessid = "", language_Name;
    /**
     * Public and reassigned for every order row a reload reads; it is also the fallback customer
     * id in the view icon handler when this load's map lacks the chosen order.
     */
    public String id_Customer = "";
    /**
     * Reassigned with each NAME value the per-order customer lookup returns; the table model is
     * built from a local copy, so this field only holds the last name read.
     */
    public String customer_Name = "";
    /**
     * Not set in this class; the creator assigns it. The New Invoice handler reads it at click
     * time and passes it on to Add_InvoiceView, so it must be set before that button is pressed
     * for the new screen to receive a stage.
     */
    public Stage stage;

    /**
     * The assignment inside the argument list stores the new StackPane in the final field before
     * initUI starts, so initUI's parameter and the field name the same root for every handler it
     * installs.
     */
    public InvoiceView(String language_Name, String business_Name) {
        initUI(view = new StackPane(), language_Name, business_Name);
    }

    /**
     * Builds the screen in a fixed order: controls, language-specific labels, sizing, styling,
     * tree assembly, then the three setup calls. The first query must follow the language branch
     * because both branches assign businessid, which get_Invoice_list reads; the listeners come
     * last, so the initial load does not set them off.
     */
    private void initUI(StackPane view, String language_Name, String business_Name) {
        // initialize the components
        pane = new Pane();
        // Spacing of 10 pixels between children is used for all three boxes and hbxRight.
        vboxMane = new VBox(10);
        hboxhader = new HBox(10);
        content = new HBox(10);
        // Both buttons start with the text X. btnClose keeps it and acts as the filter reset;
        // btnAdd is replaced by a new Button in either language branch below, so this first
        // instance never enters the layout.
        btnClose = new Button("X");
        btnAdd = new Button("X");
        startDate = new DatePicker();
        endDate = new DatePicker();
        txtCustomer = new TextField();
        hbxRight = new HBox(10);
        // Thirty percent opaque black; once added last to the StackPane it covers the whole screen
        // when made visible.
        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");
        pane.setVisible(false);
        tblInvoiceViewDetails = new TableView<>();

        // Only the exact text Urdu selects the Urdu labels and font; any other value, null
        // included, takes the English branch.
        if ("Urdu".equals(language_Name)) {
            this.businessid = business_Name;
            this.language_Name = language_Name;
            labelhader = new Label("\u0628\u0644\u0648\u06ba  \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644\u0627\u062a");
            btnAdd = new Button("\u0646\u06cc\u0627 \u0628\u0644");
            clmNo1 = new TableColumn("\u0628\u0644 #");
            clmDate = new TableColumn("\u0628\u0644 \u06a9\u06cc \u062a\u0627\u0631\u06cc\u062e");
            clmCustomerName = new TableColumn("\u062e\u0631\u06cc\u062f\u0627\u0631\u06a9\u0627\u0646\u0627\u0645");
            clmTotalBill = new TableColumn("\u0645\u06a9\u0645\u0644 \u0628\u0644");
            clmView = new TableColumn("\u062f\u06cc\u06a9\u06be\u06cc\u06ba");
            clmPrint = new TableColumn("\u0686\u06be\u0627\u067e\u06cc\u06ba");
            clmReport = new TableColumn("\u0631\u067e\u0648\u0631\u0679");
            clmView.setPrefWidth(20);
            clmPrint.setPrefWidth(20);
            clmReport.setPrefWidth(20);
            startDate.setPromptText("\u062a\u0627\u0631\u06cc\u062e \u0622\u063a\u0627\u0632");
            endDate.setPromptText("\u062a\u0627\u0631\u06cc\u062e \u0627\u062e\u062a\u062a\u0627\u0645");
            txtCustomer.setPromptText("\u062e\u0631\u06cc\u062f\u0627\u0631 \u06a9\u06d2 \u0646\u0627\u0645 \u0633\u06d2");
            // Only this branch sets a placeholder; in English the TableView shows its built-in
            // placeholder when no order matches.
            tblInvoiceViewDetails.setPlaceholder(new Label("\u06cc\u06c1\u0627\u06ba \u06a9\u0648\u0626\u06cc \u0645\u0648\u0627\u062f \u0645\u0648\u062c\u0648\u062f \u0646\u06c1\u06cc\u06ba"));
            labelhader.setStyle("-fx-text-fill: black");
            // getResource returns null when the font file is absent from the classpath, and
            // toExternalForm on null throws, so the screen cannot be built without this resource;
            // the English branch has the same dependency on its own font file.
            labelhader.setFont(javafx.scene.text.Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));
        } else {
            this.businessid = business_Name;
            this.language_Name = language_Name;
            labelhader = new Label("Invoices Details");
            labelhader.setFont(javafx.scene.text.Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            labelhader.setStyle("-fx-text-fill: black;");
            btnAdd = new Button("New Invoice");
            clmNo1 = new TableColumn("Bill #");
            clmDate = new TableColumn("Date");
            clmCustomerName = new TableColumn("Customer Name");
            clmTotalBill = new TableColumn("Total Bill");
            clmView = new TableColumn("View");
            clmPrint = new TableColumn("Print");
            clmReport = new TableColumn("Report");
            clmView.setPrefWidth(20);
            clmPrint.setPrefWidth(20);
            clmReport.setPrefWidth(20);
            startDate.setPromptText("From");
            endDate.setPromptText("To");
            txtCustomer.setPromptText("By Customer Name");
            // Negative top and bottom insets let the 35-point label overlap its own padding box,
            // keeping the white header row shorter than the font alone would make it.
            labelhader.setPadding(new Insets(-10, 0, -10, 0));

        }
        // Setting min, max and preferred width to the same 120 pixels fixes the button's width
        // whatever the length of its label.
        btnAdd.setMaxWidth(120);
        btnAdd.setMinWidth(120);
        btnAdd.setPrefWidth(120);
        // With CONSTRAINED_RESIZE_POLICY set below, these minimum widths act as floors and spare
        // width is spread over the columns; together the seven minimums are 80+90+200+95+80+80+85
        // = 710 pixels, so a narrower table cannot show all columns at full minimum width.
        tblInvoiceViewDetails.setMinHeight(85);
        clmNo1.setMinWidth(80);
        clmDate.setMinWidth(90);
        clmTotalBill.setMinWidth(95);
        clmView.setMinWidth(80);
        clmPrint.setMinWidth(80);
        clmReport.setMinWidth(85);
        clmCustomerName.setMinWidth(200);

        // styling the components
        view.getStylesheets().add("css/Maincss.css");
        // The stylesheet path above is resolved from the classpath root; this inline colour forms
        // the grey backdrop around the white header and filter bars.
        view.setStyle("-fx-background-color: #DBE0E7");
        vboxMane.setPadding(new Insets(20));
        // Vgrow ALWAYS gives the table all vertical space left after the header and filter rows.
        VBox.setVgrow(tblInvoiceViewDetails, Priority.ALWAYS);
        hboxhader.setPadding(new Insets(0, 10, 0, 10));
        hboxhader.setStyle("-fx-background-color: white;");
        content.setPadding(new Insets(10));
        content.setStyle("-fx-background-color: white;");
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        // Hgrow ALWAYS lets hbxRight take the header's spare width, and with CENTER_RIGHT
        // alignment that pushes btnAdd to the right edge while the title stays left.
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        tblInvoiceViewDetails.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        // The menu button lets the user hide or show columns at run time.
        tblInvoiceViewDetails.setTableMenuButtonVisible(true);
        tblInvoiceViewDetails.setPrefWidth(500);
        // add items to the panel
        tblInvoiceViewDetails.getColumns().addAll(clmNo1, clmDate, clmCustomerName, clmTotalBill, clmView, clmPrint, clmReport);
        hbxRight.getChildren().add(btnAdd);
        hboxhader.getChildren().addAll(labelhader, hbxRight);
        // Filter bar order, left to right: reset, start date, end date, customer name.
        content.getChildren().addAll(btnClose, startDate, endDate, txtCustomer);
        vboxMane.getChildren().addAll(hboxhader, content, tblInvoiceViewDetails);
        // pane is added after vboxMane so that, when visible, it is drawn over the table.
        view.getChildren().addAll(vboxMane, pane);

        // invoke the methods
        Refresh(language_Name);
        // The value factories take effect when the table next lays out its cells, so rows loaded
        // by Refresh just before still show their values.
        cell_Factory(language_Name);
        // Receives the field just assigned from business_Name, so the autocomplete list is scoped
        // to the same business as the table.
        other_Variable_action(businessid);
    }

    /**
     * property method
     *
     * @return view parent of the panel to get previous page works
     */
    public StackPane getView() {
        return view;
    }

    /**
     * Replaces the whole item list with freshly queried models instead of filtering in memory, so
     * every change to the end date or the customer box costs one order query plus one customer
     * query per order row. Selecting the first row afterwards gives the print and report icons a
     * selection right after a reload; on an empty list selectFirst leaves nothing selected.
     */
    private void Refresh(String language_Name) {
        ObservableList<InvoiceViewModel> list = get_Invoice_list(language_Name);
        tblInvoiceViewDetails.setItems(list);
        tblInvoiceViewDetails.getSelectionModel().selectFirst();
    }

    /**
     * Builds the SQL from the filter controls, then turns each order row into a model with three
     * icon labels whose click handlers close over this load's customer_By_Invoice map. A new list
     * is returned on every call; if a SQLException is thrown mid-loop, the rows built so far are
     * returned and the rest are dropped.
     */
    private ObservableList<InvoiceViewModel> get_Invoice_list(String language_Name) {
        ObservableList<InvoiceViewModel> list = FXCollections.observableArrayList();
        SQL sql = new SQL();
        Return_Value retVal = new Return_Value();
        String qury = "";
        // filter by date range, else by customer name, else show all invoices
        if (startDate.getValue() != null && endDate.getValue() != null) {
            // A complete date range wins; the name filter runs only when at least one date is
            // empty and the box has text. With exactly one date set and an empty box, none of the
            // three branches matches and qury stays the empty string. DatePicker values are
            // LocalDate objects whose text form is yyyy-MM-dd, and BETWEEN includes both end days.
            qury = "SELECT *  FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\"= '"+sqlLiteral(businessid)+"' AND  \"DATES\" between '" + startDate.getValue() + "' AND '" + endDate.getValue()+ "' ORDER BY \"ORDER_ID\"";
        } else if (!"".equals(txtCustomer.getText().trim())) {
            // Joins orders to customers on the stored customer id and compares the trimmed text to
            // NAME exactly, so a partial name returns no rows; this branch has no ORDER BY, so row
            // order is whatever the database returns.
            qury = "SELECT *  FROM \"TBL_ORDER\",\"CUSTOMER\" WHERE \"TBL_ORDER\".\"CUSTOMER\"!='' AND \"TBL_ORDER\".\"CUSTOMER\"=\"CUSTOMER\".\"ID\" AND \"TBL_ORDER\".\"BUSINESS_NAME\"= '"+sqlLiteral(businessid)+"' AND \"CUSTOMER\".\"BUSINESS_NAME\"= '"+sqlLiteral(businessid)+"' AND \"CUSTOMER\".\"NAME\" = '" + sqlLiteral(txtCustomer.getText().trim())+"'";

        } else if (startDate.getValue() == null && endDate.getValue() == null) {
            // Reached when both dates are empty and the box is blank, including right after
            // startup.
            qury = "SELECT *  FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\"= '" + sqlLiteral(businessid) + "' ORDER BY \"ORDER_ID\"";
        }
        // id counts rows in result order and goes to the model as its first argument in text form,
        // numbering visible rows from 1 regardless of ORDER_ID.
        int id = 0;
        // ORDER_ID to CUSTOMER for this load only; a repeated ORDER_ID keeps the later row's
        // customer.
        Map<Integer, String> customer_By_Invoice = new HashMap<>();
        try {
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                id++;
                int invoice_No_for_Table = rs.getInt("ORDER_ID");
                String date = sql.getDateFormate(rs, "DATES");
                double total_Bill = rs.getDouble("TOTAL");
                // Plain Labels with an image graphic serve as the clickable icons; each gets its
                // own Image, scaled to fit 20 by 20 pixels with its aspect ratio kept and smooth
                // filtering on, so every row loads three images.
                Label btnView = new Label();
                btnView.setStyle("-fx-background-color:transparent;-fx-border-color:transparent");
                btnView.setGraphic(new ImageView(new Image("Image/view.png", 20, 20, true, true)));
                Label btnPrint = new Label();
                btnPrint.setStyle("-fx-background-color:transparent;-fx-border-color:transparent");
                btnPrint.setGraphic(new ImageView(new Image("Image/print.png", 20, 20, true, true)));
                Label btnReport = new Label();
                btnReport.setStyle("-fx-background-color:transparent;-fx-border-color:transparent");
                btnReport.setGraphic(new ImageView(new Image("Image/report.png", 20, 20, true, true)));
                // id_Customer is a field, so after the loop it holds the last row's customer. The
                // view handler looks up the selected order's customer in customer_By_Invoice.
                id_Customer = rs.getString("CUSTOMER");
                // Filling the map here, inside the loop, is what lets the view handler find the
                // right customer for any row, since id_Customer itself only keeps the last one.
                customer_By_Invoice.put(invoice_No_for_Table, id_Customer);
                String customer_Name_for_Model = "";
                // One extra query per order row; if no customer matches, customer_Name_for_Model
                // stays empty and the row shows a blank name, and if several match, the last NAME
                // read is used.
                String qury1="SELECT *  FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"= '"+sqlLiteral(businessid)+"' AND \"ID\"='"+retVal.getValuInt(id_Customer)+"'";
                ResultSet rs2=sql.execQuery(qury1);
                while(rs2.next()){
                    customer_Name=rs2.getString("NAME");
                    if(customer_Name=="")
                        customer_Name_for_Model="";
                    else
                        customer_Name_for_Model=customer_Name;
                }
                // Built before the click handlers are attached; the handlers go onto the same
                // Label objects passed in here, so they fire from wherever those labels are
                // displayed.
                InvoiceViewModel invoice_Model = new InvoiceViewModel(String.valueOf(id), invoice_No_for_Table, date, customer_Name_for_Model, total_Bill, btnView, btnPrint, btnReport);
                // Acts on the table's current selection, not on the row the icon belongs to. With
                // several selected rows the last one iterated supplies invoice_No and the date;
                // with none, invoice_No stays 0. The overlay is shown before the details screen is
                // built.
                btnView.setOnMouseClicked((MouseEvent event) -> {
                    try {
                        pane.setVisible(true);
                        ObservableList<InvoiceViewModel> selected = tblInvoiceViewDetails.getSelectionModel().getSelectedItems();
                        int invoice_No = 0;
                        String date_For_report = "";
                        for (InvoiceViewModel view_Model : selected) {
                            date_For_report = view_Model.getClmDate();
                            invoice_No = view_Model.getClmNo1();

                        }
                        // The customer id comes from this load's map for the chosen order; only an
                        // order number missing from the map falls back to the id_Customer field.
                        InvoiceDetails invoice = new InvoiceDetails(language_Name, businessid,invoice_No,customer_By_Invoice.getOrDefault(invoice_No, id_Customer));
                        invoice.root = view;
                        invoice.pane = pane;
                        // Both branches call get_Amount_details for invoice_No and then copy
                        // language_Name onto the instance; only afterwards is the details view
                        // pushed onto the root StackPane, above the overlay.
                        if ("English".equals(language_Name)) {
                            invoice.get_Amount_details(invoice_No);
                            invoice.language_Name = language_Name;
                        } else {
                            invoice.get_Amount_details(invoice_No);
                            invoice.language_Name = language_Name;
                        }
                        view.getChildren().add(invoice.getView());
                    }catch (IOException ex) {
                        // If anything above throws, the error is logged and the overlay, already
                        // made visible, stays shown with no details screen on top of it.
                        Logger.getLogger(InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                    }

                });
                // Like the view icon, the report and print icons read the selection at click time;
                // generate_Report shows an alert when nothing is selected.
                btnReport.setOnMouseClicked((MouseEvent event) -> {
                    try {
                        generate_Report(language_Name);
                    } catch (DocumentException ex) {
                        Logger.getLogger(InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (IOException ex) {
                        Logger.getLogger(InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                    }
                });
                // create_Invoice_bill prints straight away without a printer dialog.
                btnPrint.setOnMouseClicked((MouseEvent event) -> {
                    create_Invoice_bill();
                });

                // Rows are appended in result order, so the table starts in the query's ORDER_ID
                // order until the user sorts a column.
                list.add(invoice_Model);
            }

            rs.close();
        } catch (SQLException e) {
            Logger.getLogger(InvoiceView.class.getName()).log(Level.SEVERE, null, e);
        }
        return list;
    }

    /**
     * PropertyValueFactory looks each property up by name on InvoiceViewModel when a cell is
     * rendered; the Bill # column reads serial_No, not a clmNo1 property. For the three icon
     * columns, a Node value is shown by the default cell as its graphic, which is how the row
     * labels become visible.
     */
    private void cell_Factory(String language_Name) {
        /*
         *
         * cell value factory for table column
         *
         */
        clmNo1.setCellValueFactory(new PropertyValueFactory("serial_No"));
        clmDate.setCellValueFactory(new PropertyValueFactory("clmDate"));
        clmCustomerName.setCellValueFactory(new PropertyValueFactory("clmCustomerName"));
        clmTotalBill.setCellValueFactory(new PropertyValueFactory("clmTotalBill"));
        clmView.setCellValueFactory(new PropertyValueFactory("clmView"));
        clmPrint.setCellValueFactory(new PropertyValueFactory("clmPrint"));
        clmReport.setCellValueFactory(new PropertyValueFactory("clmReport"));

    }

    /**
     * Public and takes businessid as a parameter, which shadows the field inside this method.
     * Calling it again would add a second copy of each value listener, doubling the reloads per
     * change, while the setOnAction handlers would simply replace the earlier ones.
     */
    public void other_Variable_action(String businessid) {
        // Loads the autocomplete names before the listeners exist, so binding suggestions cannot
        // trigger a reload.
        get_Customer_list(businessid);
        SQL sql = new SQL();
        sql.configDatePicker(startDate);
        sql.configDatePicker(endDate);
        // The end picker stays disabled until the start picker fires its action, which DatePicker
        // does when a date is committed; this orders the user's choices so an end date is normally
        // set only after a start date.
        endDate.setDisable(true);
        Func fn = new Func();
        fn.showDateOnClicked(startDate);
        fn.showDateOnClicked(endDate);
        startDate.setOnAction(event ->{
            endDate.setDisable(false);
        });
        // Only the end date triggers a reload; picking a start date alone changes nothing on
        // screen. An InvalidationListener fires once until the value is read again, and
        // get_Invoice_list reads endDate.getValue() on each Refresh, so the next change fires as
        // well.
        endDate.valueProperty().addListener((InvalidationListener) observable ->{
            Refresh(language_Name);
        });
        // Clears both dates, reloads, then clears the text. Setting endDate to null goes through
        // its listener, and clear() fires the text listener when the box held text, so one reset
        // can run the query up to three times; the last run sees every filter empty and lists all
        // orders.
        btnClose.setOnAction(event -> {
            startDate.setValue(null);
            endDate.setValue(null);
            Refresh(language_Name);
            txtCustomer.clear();
        });
        // businessid here is the method parameter, not the field. The new screen is stacked on the
        // root above the table and overlay, and receives stage only after its view has been built
        // and added.
        btnAdd.setOnAction(event -> {
            Add_InvoiceView invoice = new Add_InvoiceView(language_Name, businessid);
            view.getChildren().add(invoice.getView());
            invoice.stage = stage;
        });
        // Every text change reloads, including each typed character and text filled in by the
        // autocompletion; since the name query matches exactly, partial text shows an empty table
        // until the full name is present.
        txtCustomer.textProperty().addListener((InvalidationListener) observable ->{
            Refresh(language_Name);
        });
    }

    /**
     * Collects distinct names of customers with at least one order in this business by joining
     * TBL_ORDER to CUSTOMER on the stored id and skipping orders with an empty customer. Runs once
     * during setup, so customers ordering later are not offered until a new view is built; if the
     * query throws, no autocompletion is bound.
     */
    public void get_Customer_list(String businessid) {
        SQL sql=new SQL();
        List<Object> name = new ArrayList<>();
        try {
            ResultSet rs=sql.execQuery("SELECT DISTINCT(\"CUSTOMER\".\"NAME\") AS Name FROM \"TBL_ORDER\",\"CUSTOMER\" WHERE \"TBL_ORDER\".\"CUSTOMER\"!='' AND \"TBL_ORDER\".\"CUSTOMER\"=\"CUSTOMER\".\"ID\" AND \"TBL_ORDER\".\"BUSINESS_NAME\"= '"+sqlLiteral(businessid)+"'");
            while (rs.next()) {
                name.add(rs.getString("Name"));
            }
            // Binding happens after the whole result set has been read, so suggestions are
            // complete once bound.
            TextFields.bindAutoCompletion(txtCustomer, name);
        } catch (SQLException ex) {
            Logger.getLogger(InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Builds the PDF for the selected order in a fixed sequence: business header, order facts,
     * item rows, ledger aging beside invoice totals, bottom rule and footer image, then closes the
     * document and opens the viewer. The output file is opened before any query runs, and a
     * SQLException outside the inner try blocks jumps to the outer catch, skipping
     * document.close() and openReport.
     */
    private void generate_Report(String language_Name)throws DocumentException, FileNotFoundException, BadElementException, IOException {
        String sales_Name = "";
        InvoiceViewModel model = tblInvoiceViewDetails.getSelectionModel().getSelectedItem();
        ImagesPath images = new ImagesPath();
        SQL sql = new SQL();
        //Getting the user home folder path
        String report_path = System.getProperty("user.home");
        // With no selection only an alert is shown; no file is opened or written.
        if (model == null) {
            if ("Urdu".equals(language_Name)) {
                Alerts.showErrorAlert("", "\u0631\u06cc\u06a9\u0627\u0631\u0688 \u0633\u0644\u06cc\u06a9\u0679 \u0646\u06c1\u06cc\u06ba \u06c1\u0648\u0627");
            } else {
                Alerts.showErrorAlert("Report Failed!", "No Row Selected");
            }
        } else {
            try {
                PdfPTable table_For_Title = new PdfPTable(1);
                // A4 is 595 points wide, so 50-point margins leave 495 points for content; the
                // width percentages below are taken from that, so 120% is 594 points and 110% is
                // about 544.5.
                Document document = new Document(PageSize.A4, 50, 50, 50, 50);
                // FileOutputStream truncates an existing file, so each run overwrites the previous
                // report at the same fixed path.
                PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(report_path + java.io.File.separator + "InvoiceDetails.Pdf"));
                document.open();

                /*Report title*/
                String business_Name = "", phone_No = "", address_For_business = "";
                try {
                    // Header text comes from EXPIRE_PROJECT matched on BUSINESS_NAME_AND_ID; with
                    // several matches the last row wins, with none the three strings stay empty. A
                    // null ADDRESS or COUNTRY is joined in as the text null.
                    ResultSet rs = sql.execQuery("Select * from \"EXPIRE_PROJECT\" WHERE \"BUSINESS_NAME_AND_ID\"='" + sqlLiteral(businessid) + "'");
                    while (rs.next()) {
                        business_Name = rs.getString("BUSINESS_NAME");
                        phone_No = rs.getString("PHONE_NO");
                        address_For_business = rs.getString("ADDRESS") + " " + rs.getString("COUNTRY");
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                }
                // Image and Title with address cell data
                PdfPTable table_for_image = new PdfPTable(3);
                // Three equal columns filled row by row with nine cells: blank, business name,
                // blank; blank, phone, blank; blank, address, blank. iText wraps after every third
                // cell, so adding or removing one cell shifts every later cell into the wrong
                // column. Because the width is not locked, the array only sets relative widths,
                // and 120% overhangs both margins of the centred table.
                table_for_image.setTotalWidth(new float[]{20, 20, 20});
                table_for_image.setWidthPercentage(120f);
                // image portion
                PdfPCell image_view = new PdfPCell();
                // This first cell has no content; a white background and white border, used on
                // every blank cell here, keep it invisible while it holds the left column open.
                image_view.setBackgroundColor(BaseColor.WHITE);
                image_view.setFixedHeight(40);
                image_view.setBorderColor(BaseColor.WHITE);
                image_view.setHorizontalAlignment(Element.ALIGN_LEFT);
                table_for_image.addCell(image_view);
                PdfPCell invoice_data = new PdfPCell(new Phrase(business_Name, FontFactory.getFont(FontFactory.HELVETICA, 20, Font.BOLD, BaseColor.BLACK)));
                invoice_data.setBackgroundColor(BaseColor.WHITE);
                invoice_data.setFixedHeight(40);
                invoice_data.setBorderColor(BaseColor.WHITE);
                invoice_data.setHorizontalAlignment(Element.ALIGN_CENTER);
                table_for_image.addCell(invoice_data);
                PdfPCell information = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.HELVETICA, 10, Font.NORMAL, BaseColor.BLACK)));
                information.setBackgroundColor(BaseColor.WHITE);
                information.setFixedHeight(40);
                information.setBorderColor(BaseColor.WHITE);
                information.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_for_image.addCell(information);
                PdfPCell image_Empty = new PdfPCell();
                image_Empty.setBackgroundColor(BaseColor.WHITE);
                image_Empty.setFixedHeight(40);
                image_Empty.setBorderColor(BaseColor.WHITE);
                image_Empty.setHorizontalAlignment(Element.ALIGN_LEFT);
                table_for_image.addCell(image_Empty);
                PdfPCell invoice_Address = new PdfPCell(new Phrase(phone_No, FontFactory.getFont(FontFactory.HELVETICA, 15, Font.BOLD, BaseColor.BLACK)));
                invoice_Address.setBackgroundColor(BaseColor.WHITE);
                invoice_Address.setFixedHeight(40);
                invoice_Address.setBorderColor(BaseColor.WHITE);
                invoice_Address.setHorizontalAlignment(Element.ALIGN_CENTER);
                table_for_image.addCell(invoice_Address);
                PdfPCell information_Empty = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.HELVETICA, 10, Font.NORMAL, BaseColor.BLACK)));
                information_Empty.setBackgroundColor(BaseColor.WHITE);
                information_Empty.setFixedHeight(40);
                information_Empty.setBorderColor(BaseColor.WHITE);
                information_Empty.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_for_image.addCell(information_Empty);
                PdfPCell address_Empty = new PdfPCell();
                address_Empty.setBackgroundColor(BaseColor.WHITE);
                address_Empty.setFixedHeight(40);
                address_Empty.setBorderColor(BaseColor.WHITE);
                address_Empty.setHorizontalAlignment(Element.ALIGN_LEFT);
                table_for_image.addCell(address_Empty);
                PdfPCell address_Value = new PdfPCell(new Phrase(address_For_business, FontFactory.getFont(FontFactory.HELVETICA, 15, Font.BOLD, BaseColor.BLACK)));
                address_Value.setBackgroundColor(BaseColor.WHITE);
                address_Value.setFixedHeight(40);
                address_Value.setBorderColor(BaseColor.WHITE);
                address_Value.setHorizontalAlignment(Element.ALIGN_CENTER);
                table_for_image.addCell(address_Value);
                PdfPCell address_Value_Empty = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.HELVETICA, 10, Font.NORMAL, BaseColor.BLACK)));
                address_Value_Empty.setBackgroundColor(BaseColor.WHITE);
                address_Value_Empty.setFixedHeight(40);
                address_Value_Empty.setBorderColor(BaseColor.WHITE);
                address_Value_Empty.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_for_image.addCell(address_Value_Empty);
                document.add(table_for_image);

                /*Report Customer information */
                // customer information table
                PdfPTable customer_Information_table = new PdfPTable(4);
                // report table
                PdfPTable my_report_table = new PdfPTable(9);
                // Relative widths summing to 118 over nine columns: the number column gets 8/118,
                // about 6.8%, and Items and Company about 16.9% each of the table's 110% width.
                my_report_table.setTotalWidth(new float[]{8, 20, 20, 10, 10, 10, 10, 15, 15});
                // The Fonts constructor is called before the static getter on the next line reads
                // the report font path.
                new Fonts();
                // The report font is embedded with IDENTITY_H encoding, which addresses glyphs by
                // Unicode value so the Urdu text can render; it is created for both languages
                // because several Urdu-only cells use it, and a missing font file raises an
                // exception out of this method.
                BaseFont bf = BaseFont.createFont(Fonts.getReport_fonts(), BaseFont.IDENTITY_H, true);

                // English layout uses Times Roman and left alignment; the else branch, taken for
                // any value other than exactly English, uses bf with right alignment and
                // right-to-left run direction.
                if ("English".equals(language_Name)) {
                    // customer cell data... in English language
                    PdfPCell custlomer_Date_cell = new PdfPCell(new Phrase("Invoice No :", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK)));
                    // Each of the four rows is a label cell, a value cell and two blank cells;
                    // this first pair shows the Invoice No label and the order number from the
                    // selected model, the next pair the date, then the customer name, then the
                    // salesman.
                    custlomer_Date_cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                    custlomer_Date_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    custlomer_Date_cell.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Date_cell.setBorderColor(BaseColor.WHITE);
                    custlomer_Date_cell.setFixedHeight(20);
                    PdfPCell custlomer_Date_cell_Data = new PdfPCell(new Phrase(model.getClmNo1() + "", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK)));
                    custlomer_Date_cell_Data.setHorizontalAlignment(Element.ALIGN_LEFT);
                    custlomer_Date_cell_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    custlomer_Date_cell_Data.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Date_cell_Data.setBorderColor(BaseColor.WHITE);
                    custlomer_Date_cell_Data.setFixedHeight(20);
                    // Blank cells use white text, background and border so they take space without
                    // drawing anything, keeping the facts in the left half of the table.
                    PdfPCell custlomer_Date_cell_Empty = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    custlomer_Date_cell_Empty.setHorizontalAlignment(Element.ALIGN_LEFT);
                    custlomer_Date_cell_Empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    custlomer_Date_cell_Empty.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Date_cell_Empty.setBorderColor(BaseColor.WHITE);
                    custlomer_Date_cell_Empty.setFixedHeight(20);
                    PdfPCell custlomer_Date_cell_Data_empty = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    custlomer_Date_cell_Data_empty.setHorizontalAlignment(Element.ALIGN_LEFT);
                    custlomer_Date_cell_Data_empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    custlomer_Date_cell_Data_empty.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Date_cell_Data_empty.setBorderColor(BaseColor.WHITE);
                    custlomer_Date_cell_Data_empty.setFixedHeight(20);

                    PdfPCell custlomer_Name_cell = new PdfPCell(new Phrase("Date :", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK)));
                    custlomer_Name_cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                    custlomer_Name_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    custlomer_Name_cell.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Name_cell.setBorderColor(BaseColor.WHITE);
                    custlomer_Name_cell.setFixedHeight(20);
                    PdfPCell custlomer_Name_cell_Data = new PdfPCell(new Phrase(model.getClmDate(), FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK)));
                    custlomer_Name_cell_Data.setHorizontalAlignment(Element.ALIGN_LEFT);
                    custlomer_Name_cell_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    custlomer_Name_cell_Data.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Name_cell_Data.setBorderColor(BaseColor.WHITE);
                    custlomer_Name_cell_Data.setFixedHeight(20);
                    PdfPCell custlomer_Name_cell_Empty = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    custlomer_Name_cell_Empty.setHorizontalAlignment(Element.ALIGN_LEFT);
                    custlomer_Name_cell_Empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    custlomer_Name_cell_Empty.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Name_cell_Empty.setBorderColor(BaseColor.WHITE);
                    custlomer_Name_cell_Empty.setFixedHeight(20);
                    PdfPCell custlomer_Name_cell_Data_empty = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    custlomer_Name_cell_Data_empty.setHorizontalAlignment(Element.ALIGN_LEFT);
                    custlomer_Name_cell_Data_empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    custlomer_Name_cell_Data_empty.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Name_cell_Data_empty.setBorderColor(BaseColor.WHITE);
                    custlomer_Name_cell_Data_empty.setFixedHeight(20);


                    PdfPCell custlomer_Phone_cell = new PdfPCell(new Phrase("Customer Name :", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK)));
                    custlomer_Phone_cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                    custlomer_Phone_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    custlomer_Phone_cell.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Phone_cell.setBorderColor(BaseColor.WHITE);
                    custlomer_Phone_cell.setFixedHeight(20);
                    PdfPCell custlomer_Phone_cell_Data = new PdfPCell(new Phrase(model.getClmCustomerName(), FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK)));
                    custlomer_Phone_cell_Data.setHorizontalAlignment(Element.ALIGN_LEFT);
                    custlomer_Phone_cell_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    custlomer_Phone_cell_Data.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Phone_cell_Data.setBorderColor(BaseColor.WHITE);
                    custlomer_Phone_cell_Data.setFixedHeight(20);
                    PdfPCell custlomer_Phone_cell_Empty = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    custlomer_Phone_cell_Empty.setHorizontalAlignment(Element.ALIGN_LEFT);
                    custlomer_Phone_cell_Empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    custlomer_Phone_cell_Empty.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Phone_cell_Empty.setBorderColor(BaseColor.WHITE);
                    custlomer_Phone_cell_Empty.setFixedHeight(20);
                    PdfPCell custlomer_Phone_cell_Data_empty = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    custlomer_Phone_cell_Data_empty.setHorizontalAlignment(Element.ALIGN_LEFT);
                    custlomer_Phone_cell_Data_empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    custlomer_Phone_cell_Data_empty.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Phone_cell_Data_empty.setBorderColor(BaseColor.WHITE);
                    custlomer_Phone_cell_Data_empty.setFixedHeight(20);

                    // cell data for salesman name
                    PdfPCell sales_Man_cell = new PdfPCell(new Phrase("Sales Man :", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK)));
                    sales_Man_cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                    sales_Man_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    sales_Man_cell.setBackgroundColor(BaseColor.WHITE);
                    sales_Man_cell.setBorderColor(BaseColor.WHITE);
                    sales_Man_cell.setFixedHeight(20);
                    try {
                        // Salesman comes from the selected order's TBL_ORDER row; with several
                        // matches the last wins, and if the query fails or finds nothing the cell
                        // shows an empty string.
                        ResultSet rs = sql.execQuery("Select * from \"TBL_ORDER\" WHERE \"BUSINESS_NAME\"='" + sqlLiteral(businessid) + "' AND \"ORDER_ID\"='" + model.getClmNo1() + "'");
                        while (rs.next()) {
                            sales_Name = rs.getString("SALES_MEN");
                        }
                    } catch (SQLException ex) {
                        Logger.getLogger(InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    PdfPCell sales_Man_cell_Data = new PdfPCell(new Phrase(sales_Name, FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK)));
                    sales_Man_cell_Data.setHorizontalAlignment(Element.ALIGN_LEFT);
                    sales_Man_cell_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    sales_Man_cell_Data.setBackgroundColor(BaseColor.WHITE);
                    sales_Man_cell_Data.setBorderColor(BaseColor.WHITE);
                    sales_Man_cell_Data.setFixedHeight(20);
                    PdfPCell sales_Man_cell_Empty = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    sales_Man_cell_Empty.setHorizontalAlignment(Element.ALIGN_LEFT);
                    sales_Man_cell_Empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    sales_Man_cell_Empty.setBackgroundColor(BaseColor.WHITE);
                    sales_Man_cell_Empty.setBorderColor(BaseColor.WHITE);
                    sales_Man_cell_Empty.setFixedHeight(20);
                    PdfPCell sales_Man_cell_Data_empty = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    sales_Man_cell_Data_empty.setHorizontalAlignment(Element.ALIGN_LEFT);
                    sales_Man_cell_Data_empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    sales_Man_cell_Data_empty.setBackgroundColor(BaseColor.WHITE);
                    sales_Man_cell_Data_empty.setBorderColor(BaseColor.WHITE);
                    sales_Man_cell_Data_empty.setFixedHeight(20);
                    // adding all cells to the customer information table
                    customer_Information_table.setWidthPercentage(110f);
                    // The width of 110% set just above matches the item table's width, so the two
                    // tables line up at both edges.
                    customer_Information_table.addCell(custlomer_Date_cell);
                    customer_Information_table.addCell(custlomer_Date_cell_Data);
                    customer_Information_table.addCell(custlomer_Date_cell_Empty);
                    customer_Information_table.addCell(custlomer_Date_cell_Data_empty);

                    customer_Information_table.addCell(custlomer_Name_cell);
                    customer_Information_table.addCell(custlomer_Name_cell_Data);
                    customer_Information_table.addCell(custlomer_Name_cell_Empty);
                    customer_Information_table.addCell(custlomer_Name_cell_Data_empty);

                    customer_Information_table.addCell(custlomer_Phone_cell);
                    customer_Information_table.addCell(custlomer_Phone_cell_Data);
                    customer_Information_table.addCell(custlomer_Phone_cell_Empty);
                    customer_Information_table.addCell(custlomer_Phone_cell_Data_empty);

                    customer_Information_table.addCell(sales_Man_cell);
                    customer_Information_table.addCell(sales_Man_cell_Data);
                    customer_Information_table.addCell(sales_Man_cell_Empty);
                    customer_Information_table.addCell(sales_Man_cell_Data_empty);

                } else {
                    // customer cell data... in Urdu language
                    PdfPCell custlomer_Date_cell = new PdfPCell(new Phrase(":\u0628\u0644 \u0646\u0645\u0628\u0631", new Font(bf, 12, Font.BOLD)));
                    // Run direction applies only to the text inside a cell; the table itself still
                    // places cells left to right, so in the Urdu version the label cell is still
                    // the leftmost column and the value second.
                    custlomer_Date_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    custlomer_Date_cell.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    custlomer_Date_cell.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Date_cell.setBorderColor(BaseColor.WHITE);
                    custlomer_Date_cell.setFixedHeight(20);
                    PdfPCell custlomer_Date_cell_Data = new PdfPCell(new Phrase(model.getClmNo1() + "", new Font(bf, 12, Font.BOLD)));
                    custlomer_Date_cell_Data.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    custlomer_Date_cell_Data.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    custlomer_Date_cell_Data.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Date_cell_Data.setBorderColor(BaseColor.WHITE);
                    custlomer_Date_cell_Data.setFixedHeight(20);
                    PdfPCell custlomer_Date_cell_Empty = new PdfPCell(new Phrase("", new Font(bf, 12, Font.BOLD)));
                    custlomer_Date_cell_Empty.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    custlomer_Date_cell_Empty.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    custlomer_Date_cell_Empty.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Date_cell_Empty.setBorderColor(BaseColor.WHITE);
                    custlomer_Date_cell_Empty.setFixedHeight(20);
                    PdfPCell custlomer_Date_cell_Data_empty = new PdfPCell(new Phrase("", new Font(bf, 12, Font.BOLD)));
                    custlomer_Date_cell_Data_empty.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    custlomer_Date_cell_Data_empty.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    custlomer_Date_cell_Data_empty.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Date_cell_Data_empty.setBorderColor(BaseColor.WHITE);
                    custlomer_Date_cell_Data_empty.setFixedHeight(20);

                    PdfPCell custlomer_Name_cell = new PdfPCell(new Phrase(":\u062a\u0627\u0631\u06cc\u062e", new Font(bf, 12, Font.BOLD)));
                    custlomer_Name_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    custlomer_Name_cell.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    custlomer_Name_cell.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Name_cell.setBorderColor(BaseColor.WHITE);
                    custlomer_Name_cell.setFixedHeight(20);
                    PdfPCell custlomer_Name_cell_Data = new PdfPCell(new Phrase(model.getClmDate(), new Font(bf, 12, Font.BOLD)));
                    custlomer_Name_cell_Data.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    custlomer_Name_cell_Data.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    custlomer_Name_cell_Data.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Name_cell_Data.setBorderColor(BaseColor.WHITE);
                    custlomer_Name_cell_Data.setFixedHeight(20);
                    PdfPCell custlomer_Name_cell_Empty = new PdfPCell(new Phrase("", new Font(bf, 12, Font.BOLD)));
                    custlomer_Name_cell_Empty.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    custlomer_Name_cell_Empty.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    custlomer_Name_cell_Empty.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Name_cell_Empty.setBorderColor(BaseColor.WHITE);
                    custlomer_Name_cell_Empty.setFixedHeight(20);
                    PdfPCell custlomer_Name_cell_Data_empty = new PdfPCell(new Phrase("", new Font(bf, 12, Font.BOLD)));
                    custlomer_Name_cell_Data_empty.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    custlomer_Name_cell_Data_empty.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    custlomer_Name_cell_Data_empty.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Name_cell_Data_empty.setBorderColor(BaseColor.WHITE);
                    custlomer_Name_cell_Data_empty.setFixedHeight(20);

                    PdfPCell custlomer_Phone_cell = new PdfPCell(new Phrase(":\u06af\u0627\u06c1\u06a9 \u06a9\u0627 \u0646\u0627\u0645", new Font(bf, 12, Font.BOLD)));
                    custlomer_Phone_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    custlomer_Phone_cell.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    custlomer_Phone_cell.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Phone_cell.setBorderColor(BaseColor.WHITE);
                    custlomer_Phone_cell.setFixedHeight(20);
                    PdfPCell custlomer_Phone_cell_Data = new PdfPCell(new Phrase(model.getClmCustomerName(), new Font(bf, 12, Font.BOLD)));
                    custlomer_Phone_cell_Data.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    custlomer_Phone_cell_Data.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    custlomer_Phone_cell_Data.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Phone_cell_Data.setBorderColor(BaseColor.WHITE);
                    custlomer_Phone_cell_Data.setFixedHeight(20);
                    PdfPCell custlomer_Phone_cell_Empty = new PdfPCell(new Phrase("", new Font(bf, 12, Font.BOLD)));
                    custlomer_Phone_cell_Empty.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    custlomer_Phone_cell_Empty.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    custlomer_Phone_cell_Empty.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Phone_cell_Empty.setBorderColor(BaseColor.WHITE);
                    custlomer_Phone_cell_Empty.setFixedHeight(20);
                    PdfPCell custlomer_Phone_cell_Data_empty = new PdfPCell(new Phrase("", new Font(bf, 12, Font.BOLD)));
                    custlomer_Phone_cell_Data_empty.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    custlomer_Phone_cell_Data_empty.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    custlomer_Phone_cell_Data_empty.setBackgroundColor(BaseColor.WHITE);
                    custlomer_Phone_cell_Data_empty.setBorderColor(BaseColor.WHITE);
                    custlomer_Phone_cell_Data_empty.setFixedHeight(20);
                    // cell data for salesman name
                    PdfPCell sales_Man_cell = new PdfPCell(new Phrase(":\u0628\u06cc\u0686\u0646\u06d2 \u0648\u0627\u0644\u0627", new Font(bf, 12, Font.BOLD)));
                    sales_Man_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    sales_Man_cell.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    sales_Man_cell.setBackgroundColor(BaseColor.WHITE);
                    sales_Man_cell.setBorderColor(BaseColor.WHITE);
                    sales_Man_cell.setFixedHeight(20);
                    // Same salesman lookup as the English branch, repeated here because each
                    // branch builds its own cells.
                    try {
                        ResultSet rs = sql.execQuery("Select * from \"TBL_ORDER\" WHERE \"BUSINESS_NAME\"='" + sqlLiteral(businessid) + "' AND \"ORDER_ID\"='" + model.getClmNo1() + "'");
                        while (rs.next()) {
                            sales_Name = rs.getString("SALES_MEN");
                        }
                    } catch (SQLException ex) {
                        Logger.getLogger(InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    PdfPCell sales_Man_cell_Data = new PdfPCell(new Phrase(sales_Name, new Font(bf, 12, Font.BOLD)));
                    sales_Man_cell_Data.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    sales_Man_cell_Data.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    sales_Man_cell_Data.setBackgroundColor(BaseColor.WHITE);
                    sales_Man_cell_Data.setBorderColor(BaseColor.WHITE);
                    sales_Man_cell_Data.setFixedHeight(20);
                    PdfPCell sales_Man_cell_Empty = new PdfPCell(new Phrase("", new Font(bf, 12, Font.BOLD)));
                    sales_Man_cell_Empty.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    sales_Man_cell_Empty.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    sales_Man_cell_Empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    sales_Man_cell_Empty.setBackgroundColor(BaseColor.WHITE);
                    sales_Man_cell_Empty.setBorderColor(BaseColor.WHITE);
                    sales_Man_cell_Empty.setFixedHeight(20);
                    PdfPCell sales_Man_cell_Data_empty = new PdfPCell(new Phrase("", new Font(bf, 12, Font.BOLD)));
                    sales_Man_cell_Data_empty.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    sales_Man_cell_Data_empty.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    sales_Man_cell_Data_empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    sales_Man_cell_Data_empty.setBackgroundColor(BaseColor.WHITE);
                    sales_Man_cell_Data_empty.setBorderColor(BaseColor.WHITE);
                    sales_Man_cell_Data_empty.setFixedHeight(20);

                    // adding all cells to the customer information table
                    customer_Information_table.setWidthPercentage(110f);
                    // Sixteen cells make four complete rows in the four-column table, as in the
                    // English branch.
                    customer_Information_table.addCell(custlomer_Date_cell);
                    customer_Information_table.addCell(custlomer_Date_cell_Data);
                    customer_Information_table.addCell(custlomer_Date_cell_Empty);
                    customer_Information_table.addCell(custlomer_Date_cell_Data_empty);

                    customer_Information_table.addCell(custlomer_Name_cell);
                    customer_Information_table.addCell(custlomer_Name_cell_Data);
                    customer_Information_table.addCell(custlomer_Name_cell_Empty);
                    customer_Information_table.addCell(custlomer_Name_cell_Data_empty);

                    customer_Information_table.addCell(custlomer_Phone_cell);
                    customer_Information_table.addCell(custlomer_Phone_cell_Data);
                    customer_Information_table.addCell(custlomer_Phone_cell_Empty);
                    customer_Information_table.addCell(custlomer_Phone_cell_Data_empty);

                    customer_Information_table.addCell(sales_Man_cell);
                    customer_Information_table.addCell(sales_Man_cell_Data);
                    customer_Information_table.addCell(sales_Man_cell_Empty);
                    customer_Information_table.addCell(sales_Man_cell_Data_empty);
                }

                /*Report items purchase and bill details*/
                if ("Urdu".equals(language_Name)) {
                    // Nine header cells, one per column, in the order the item rows below fill
                    // them: number, item, company, unit, weight, size, quantity, price and line
                    // amount in the English branch; the Urdu branch uses the same nine positions.
                    PdfPCell cell11 = new PdfPCell(new Phrase("\u0634\u0646\u0627\u062e\u062a ", new Font(bf, 12, Font.BOLD, BaseColor.WHITE)));
                    cell11.setBackgroundColor(BaseColor.BLACK);
                    cell11.setFixedHeight(30);
                    cell11.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell11.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    cell11.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    my_report_table.addCell(cell11);
                    PdfPCell cell21 = new PdfPCell(new Phrase("\u0686\u06cc\u0632", new Font(bf, 12, Font.BOLD, BaseColor.WHITE)));
                    cell21.setBackgroundColor(BaseColor.BLACK);
                    cell21.setFixedHeight(30);
                    cell21.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell21.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell21.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    my_report_table.addCell(cell21);
                    PdfPCell cell51 = new PdfPCell(new Phrase("\u06a9\u0645\u067e\u0646\u06cc \t", new Font(bf, 12, Font.BOLD, BaseColor.WHITE)));
                    cell51.setBackgroundColor(BaseColor.BLACK);
                    cell51.setFixedHeight(30);
                    cell51.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell51.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell51.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    my_report_table.addCell(cell51);
                    PdfPCell cell61 = new PdfPCell(new Phrase("\u067e\u06cc\u0645\u0627\u0626\u0634", new Font(bf, 12, Font.BOLD, BaseColor.WHITE)));
                    cell61.setBackgroundColor(BaseColor.BLACK);
                    cell61.setFixedHeight(30);
                    cell61.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell61.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell61.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    my_report_table.addCell(cell61);
                    // Spacing and width are table properties, so setting them between header cells
                    // has the same effect as setting them before; they only need to run before
                    // document.add.
                    my_report_table.setSpacingBefore(10);
                    my_report_table.setSpacingAfter(10);
                    my_report_table.setWidthPercentage(110);
                    PdfPCell cell71 = new PdfPCell(new Phrase("\u0648\u0632\u0646\t", new Font(bf, 12, Font.BOLD, BaseColor.WHITE)));
                    cell71.setBackgroundColor(BaseColor.BLACK);
                    cell71.setFixedHeight(30);
                    cell71.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell71.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell71.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    my_report_table.addCell(cell71);
                    PdfPCell cell81 = new PdfPCell(new Phrase("\u062d\u062c\u0645", new Font(bf, 12, Font.BOLD, BaseColor.WHITE)));
                    cell81.setBackgroundColor(BaseColor.BLACK);
                    cell81.setFixedHeight(30);
                    cell81.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell81.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell81.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    my_report_table.addCell(cell81);
                    PdfPCell cell91 = new PdfPCell(new Phrase("\u0645\u0642\u062f\u0627\u0631", new Font(bf, 12, Font.BOLD, BaseColor.WHITE)));
                    cell91.setBackgroundColor(BaseColor.BLACK);
                    cell91.setFixedHeight(30);
                    cell91.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell91.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell91.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    my_report_table.addCell(cell91);
                    PdfPCell cell101 = new PdfPCell(new Phrase("\u0642\u06cc\u0645\u062a", new Font(bf, 12, Font.BOLD, BaseColor.WHITE)));
                    cell101.setBackgroundColor(BaseColor.BLACK);
                    cell101.setFixedHeight(30);
                    cell101.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell101.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell101.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    my_report_table.addCell(cell101);
                    PdfPCell cell111 = new PdfPCell(new Phrase("\u0645\u06a9\u0645\u0644 \u0631\u0642\u0645\t", new Font(bf, 12, Font.BOLD, BaseColor.WHITE)));
                    cell111.setBackgroundColor(BaseColor.BLACK);
                    cell111.setFixedHeight(30);
                    cell111.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell111.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell111.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    my_report_table.addCell(cell111);
                } else {
                    // English headers use white Times Roman on black, matching the Urdu header
                    // styling apart from font and run direction.
                    PdfPCell cell11 = new PdfPCell(new Phrase("ID", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    cell11.setBackgroundColor(BaseColor.BLACK);
                    cell11.setFixedHeight(30);
                    cell11.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell11.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    my_report_table.addCell(cell11);
                    PdfPCell cell21 = new PdfPCell(new Phrase("Items", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    cell21.setBackgroundColor(BaseColor.BLACK);
                    cell21.setFixedHeight(30);
                    cell21.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell21.setVerticalAlignment(Element.ALIGN_MIDDLE);

                    my_report_table.addCell(cell21);
                    PdfPCell cell51 = new PdfPCell(new Phrase("Company", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    cell51.setBackgroundColor(BaseColor.BLACK);
                    cell51.setFixedHeight(30);
                    cell51.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell51.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    my_report_table.addCell(cell51);
                    PdfPCell cell61 = new PdfPCell(new Phrase("Unit", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    cell61.setBackgroundColor(BaseColor.BLACK);
                    cell61.setFixedHeight(30);
                    cell61.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell61.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    my_report_table.addCell(cell61);
                    my_report_table.setSpacingBefore(10);
                    my_report_table.setSpacingAfter(10);
                    my_report_table.setWidthPercentage(110);
                    PdfPCell cell71 = new PdfPCell(new Phrase("Weight", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    cell71.setBackgroundColor(BaseColor.BLACK);
                    cell71.setFixedHeight(30);
                    cell71.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell71.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    my_report_table.addCell(cell71);
                    PdfPCell cell81 = new PdfPCell(new Phrase("Size", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    cell81.setBackgroundColor(BaseColor.BLACK);
                    cell81.setFixedHeight(30);
                    cell81.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell81.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    my_report_table.addCell(cell81);
                    PdfPCell cell91 = new PdfPCell(new Phrase("Qty", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    cell91.setBackgroundColor(BaseColor.BLACK);
                    cell91.setFixedHeight(30);
                    cell91.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell91.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    my_report_table.addCell(cell91);
                    PdfPCell cell101 = new PdfPCell(new Phrase("Amount", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    cell101.setBackgroundColor(BaseColor.BLACK);
                    cell101.setFixedHeight(30);
                    cell101.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell101.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    my_report_table.addCell(cell101);
                    PdfPCell cell111 = new PdfPCell(new Phrase("Total Amt", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    cell111.setBackgroundColor(BaseColor.BLACK);
                    cell111.setFixedHeight(30);
                    cell111.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell111.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    my_report_table.addCell(cell111);
                }
                // add all data of concatenate product sellings details data
                try {
                    // Every item row adds exactly nine cells: the invoice number (the same on
                    // every row), product name, company, unit name, weight, size, quantity, unit
                    // price and line amount. A SQLException here is logged and the report
                    // continues with whatever rows were added.
                    String qury = "SELECT * FROM \"TBL_ORDER_ITEM\" WHERE \"BUSINESS_NAME\"='" + sqlLiteral(businessid) + "' AND \"ORDER_ID\"='" + model.getClmNo1() + "' ";
                    ResultSet rs = sql.execQuery(qury);
                    while (rs.next()) {
                        String barcode = rs.getString("BARCODE");
                        // Product-derived cells start as empty phrases, so an item whose barcode
                        // has no product, or whose product has no unit row, still yields nine
                        // cells and keeps later rows aligned.
                        PdfPCell cell112 = new PdfPCell(new Phrase(""));
                        PdfPCell cell111 = new PdfPCell(new Phrase(""));
                        // These four start null because both language branches assign each of them
                        // before it is styled and added.
                        PdfPCell cell101 = null;
                        PdfPCell cell113 = new PdfPCell(new Phrase(""));
                        PdfPCell cell114 = new PdfPCell(new Phrase(""));
                        PdfPCell cell116 = new PdfPCell(new Phrase(""));
                        PdfPCell cell117 = null;
                        PdfPCell cell118 = null;
                        PdfPCell cell119 = null;
                        if ("Urdu".equals(language_Name)) {
                            cell101 = new PdfPCell(new Phrase(String.valueOf(model.getClmNo1()), new Font(bf, 10, Font.BOLD)));
                            cell101.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell101.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            cell101.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                            cell101.setFixedHeight(25);
                            my_report_table.addCell(cell101);
                            // Products are matched on the item's BARCODE; with several matches the
                            // last product's values fill the cells. The unit name comes from UOM
                            // by the product's UOM id, one query per product row.
                            String qury1 = "SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"='" + sqlLiteral(businessid) + "' AND \"BARCODE\"='" + sqlLiteral(barcode) + "' ";
                            ResultSet rs1 = sql.execQuery(qury1);
                            while (rs1.next()) {
                                cell111 = new PdfPCell(new Phrase(rs1.getString("P_NAME"), new Font(bf, 10, Font.BOLD)));
                                cell112 = new PdfPCell(new Phrase(rs1.getString("COMPANY_NAME"), new Font(bf, 10, Font.BOLD)));
                                String qury2 = "SELECT * FROM \"UOM\" WHERE \"BUSINESS_NAME\"='" + sqlLiteral(businessid) + "' AND \"ID\"='" + sqlLiteral(rs1.getString("UOM")) + "'";
                                ResultSet rs2 = sql.execQuery(qury2);
                                while (rs2.next()) {
                                    cell113 = new PdfPCell(new Phrase(rs2.getString("CATEGORY_NAME"), new Font(bf, 10, Font.BOLD)));
                                }
                                cell114 = new PdfPCell(new Phrase(rs1.getString("WEIGHT"), new Font(bf, 10, Font.BOLD)));
                                cell116 = new PdfPCell(new Phrase(rs1.getString("SIZE"), new Font(bf, 10, Font.BOLD)));
                            }
                            DecimalFormat format = new DecimalFormat("#.##");
                            // Division binds tighter than addition, so the shown price is PRICE
                            // plus the per-unit share of the extra, which equals AMT / QTY.
                            // Example: PRICE 100, QTY 3, AMT 330 gives 330 − 300 = 30, then 100 +
                            // 30 / 3 = 110.
                            double unit_Price = rs.getDouble("AMT") - (rs.getDouble("PRICE") * rs.getDouble("QTY"));
                            // QTY and AMT go through String.valueOf(double), so a quantity of 3
                            // prints as 3.0, while the price is trimmed by the #.## pattern.
                            cell117 = new PdfPCell(new Phrase(String.valueOf(rs.getDouble("QTY")), new Font(bf, 10, Font.BOLD)));
                            cell118 = new PdfPCell(new Phrase(String.valueOf(format.format(rs.getDouble("PRICE") + (unit_Price) / rs.getDouble("QTY"))), new Font(bf, 10, Font.BOLD)));
                            cell119 = new PdfPCell(new Phrase(String.valueOf(rs.getDouble("AMT")), new Font(bf, 10, Font.BOLD)));
                            // cell for table adding in purchase details table in purhcase table
                            cell111.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell111.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            cell111.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                            cell111.setFixedHeight(25);
                            my_report_table.addCell(cell111);
                            cell112.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell112.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            cell112.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                            cell112.setFixedHeight(25);
                            my_report_table.addCell(cell112);
                            cell113.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell113.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            cell113.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                            cell113.setFixedHeight(25);
                            my_report_table.addCell(cell113);
                            cell114.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell114.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            cell114.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                            cell114.setFixedHeight(25);
                            my_report_table.addCell(cell114);
                            cell116.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell116.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            cell116.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                            cell116.setFixedHeight(25);
                            my_report_table.addCell(cell116);
                            cell117.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell117.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            cell117.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                            cell117.setFixedHeight(25);
                            my_report_table.addCell(cell117);
                            cell118.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell118.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            cell118.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                            cell118.setFixedHeight(25);
                            my_report_table.addCell(cell118);
                            cell119.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell119.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            cell119.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                            cell119.setFixedHeight(25);
                            my_report_table.addCell(cell119);
                        } else {
                            // English rows use 11-point Helvetica and no run direction; the cell
                            // order matches the Urdu rows, so both languages fill the same nine
                            // columns.
                            cell101 = new PdfPCell(new Phrase(String.valueOf(model.getClmNo1()), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                            cell101.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell101.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            cell101.setFixedHeight(25);
                            my_report_table.addCell(cell101);
                            String qury1 = "SELECT * FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\"='" + sqlLiteral(businessid) + "' AND \"BARCODE\"='" + sqlLiteral(barcode) + "' ";
                            ResultSet rs1 = sql.execQuery(qury1);
                            while (rs1.next()) {
                                cell111 = new PdfPCell(new Phrase(rs1.getString("P_NAME"), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                                cell112 = new PdfPCell(new Phrase(rs1.getString("COMPANY_NAME"), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                                String qury2 = "SELECT * FROM \"UOM\" WHERE \"BUSINESS_NAME\"='" + sqlLiteral(businessid) + "' AND \"ID\"='" + sqlLiteral(rs1.getString("UOM")) + "'";
                                ResultSet rs2 = sql.execQuery(qury2);
                                while (rs2.next()) {
                                    cell113 = new PdfPCell(new Phrase(rs2.getString("CATEGORY_NAME"), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                                }
                                cell114 = new PdfPCell(new Phrase(rs1.getString("WEIGHT"), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                                cell116 = new PdfPCell(new Phrase(rs1.getString("SIZE"), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                            }
                            cell111.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell111.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            cell111.setFixedHeight(25);
                            my_report_table.addCell(cell111);
                            cell112.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell112.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            cell112.setFixedHeight(25);
                            my_report_table.addCell(cell112);
                            cell113.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell113.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            cell113.setFixedHeight(25);
                            my_report_table.addCell(cell113);
                            cell114.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell114.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            cell114.setFixedHeight(25);
                            my_report_table.addCell(cell114);
                            cell116.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell116.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            cell116.setFixedHeight(25);
                            my_report_table.addCell(cell116);
                            cell117 = new PdfPCell(new Phrase(String.valueOf(rs.getDouble("QTY")), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                            cell117.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell117.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            cell117.setFixedHeight(25);
                            my_report_table.addCell(cell117);
                            // #.## prints at most two decimals and drops trailing zeros, rounding
                            // half-even: 33.333 becomes 33.33 and 110.0 becomes 110. A QTY of 0
                            // makes the double division yield infinity or NaN instead of throwing,
                            // and the formatter prints those symbols.
                            DecimalFormat format = new DecimalFormat("#.##");
                            double unit_Price = rs.getDouble("AMT") - (rs.getDouble("PRICE") * rs.getDouble("QTY"));//amount beyond price * qty
                            // Same value as the Urdu branch; the extra parentheses here do not
                            // change the order of operations.
                            cell118 = new PdfPCell(new Phrase(String.valueOf(format.format(rs.getDouble("PRICE") + (unit_Price / rs.getDouble("QTY")))), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                            cell118.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell118.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            cell118.setFixedHeight(25);
                            my_report_table.addCell(cell118);
                            // cell for table adding in purchase details table in purhcase table
                            cell119 = new PdfPCell(new Phrase(String.valueOf(rs.getDouble("AMT")), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                            // AMT is printed unformatted, so the line amount may show more digits
                            // than the rounded unit price.
                            cell119.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell119.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            cell119.setFixedHeight(25);
                            my_report_table.addCell(cell119);
                        }
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(CustomerLedgerview.class.getName()).log(Level.SEVERE, null, ex);
                }

                /*Report customer balance details*/
                //store all data variable of data using for customer ledger approach
                int Last_30_Days_balance = 0;
                // Aging buckets are summed as ints from AMOUNT: 0 to 30 days back inclusive, 31 to
                // 60, 61 to 90, and strictly older than 90. BETWEEN includes its ends, so a row
                // dated 90 days ago counts in 61 to 90, not in Over 90, and a row 45 days old
                // lands in 31 to 60.
                int Last_60_Days_balance = 0;
                int Last_90_Days_balance = 0;
                int Over_90_Days_balance = 0;
                int total_Balance = 0;

                // The customer is found by the name shown in the table row, not by the stored
                // customer id; with duplicate names the last ID read wins, and with no match
                // customer_Id stays 0 and every ledger query below matches rows whose CUSTOMER_ID
                // is 0.
                int customer_Id = 0;
                String qury34 = "select  * from   \"CUSTOMER\"\n"
                        + "WHERE  \"BUSINESS_NAME\"='" + sqlLiteral(businessid) + "' AND \"NAME\"='" + sqlLiteral(model.getClmCustomerName()) + "'";
                // These ledger queries sit outside any inner try, so a SQLException here goes to
                // the outer catch and no PDF is closed or opened.
                ResultSet rs34 = sql.execQuery(qury34);
                while (rs34.next()) {
                    customer_Id = rs34.getInt("ID");
                }
                // get_Remaining_days(30) and get_Remaining_days(0) give the dates 30 days ago and
                // today as yyyy-MM-dd text, compared as quoted literals.
                String qury = "select  * from   \"CUSTOMER_LEDGER\"\n"
                        + "WHERE  \"BUSINESS_NAME\"='" + sqlLiteral(businessid) + "' AND \"CUSTOMER_ID\"='" + customer_Id + "'And   \"DATE\" between '" + get_Remaining_days(30) + "' And '" + get_Remaining_days(0) + "'";
                ResultSet rs = sql.execQuery(qury);
                while (rs.next()) {
                    Last_30_Days_balance += rs.getInt("AMOUNT");
                }
                // Query of last 60 days data get
                String qury12 = "select  *\n"
                        + "from   \"CUSTOMER_LEDGER\"\n"
                        + "WHERE  \"BUSINESS_NAME\"='" + sqlLiteral(businessid) + "' AND \"CUSTOMER_ID\"='" + customer_Id + "'And   \"DATE\" between '" + get_Remaining_days(60) + "' AND'" + get_Remaining_days(31) + "' ";
                // The window runs from 60 days back to 31 days back, leaving no overlap with the
                // first bucket.
                ResultSet rs12 = sql.execQuery(qury12);
                while (rs12.next()) {
                    Last_60_Days_balance += rs12.getInt("AMOUNT");
                }

                //loading data last 90 days replated get in table
                String qury13 = "select  *\n"
                        + "from   \"CUSTOMER_LEDGER\"\n"
                        + "WHERE  \"BUSINESS_NAME\"='" + sqlLiteral(businessid) + "' AND \"CUSTOMER_ID\"='" + customer_Id + "'And   \"DATE\" between '" + get_Remaining_days(90) + "' AND '" + get_Remaining_days(61) + "' ";
                // The window runs from 90 days back to 61 days back.
                ResultSet rs13 = sql.execQuery(qury13);
                while (rs13.next()) {
                    Last_90_Days_balance += rs13.getInt("AMOUNT");
                }
                // loading rmeaining balance to show over 90 days in table

                String qury14 = "select  *\n"
                        + "from   \"CUSTOMER_LEDGER\"\n"
                        + "WHERE  \"BUSINESS_NAME\"='" + sqlLiteral(businessid) + "' AND \"CUSTOMER_ID\"='" + customer_Id + "'And   \"DATE\" < '" + get_Remaining_days(90) + "'";
                // Strict less-than, so day 90 itself stays in the previous bucket.
                ResultSet rs14 = sql.execQuery(qury14);
                while (rs14.next()) {
                    Over_90_Days_balance += rs14.getInt("AMOUNT");
                }
                // loading total reamining balance show in accenst for remaining
                String qury15 = "SELECT *\nFROM  \"CUSTOMER_LEDGER\"\n"
                        + "WHERE  \"BUSINESS_NAME\"='" + sqlLiteral(businessid) + "' AND \"CUSTOMER_ID\"='" + customer_Id + "'";
                // Every ledger row of the customer regardless of date, so this equals the four
                // buckets summed only when no row is dated after today.
                ResultSet rs15 = sql.execQuery(qury15);
                while (rs15.next()) {
                    total_Balance += rs15.getInt("AMOUNT");
                }
                // Five equal columns filling the left cell of table_Concatenate; rows are the
                // headings, the five sums (total first, then the buckets youngest to oldest) and
                // eight blank full-width rows.
                PdfPTable balance_Details = new PdfPTable(5);
                balance_Details.setTotalWidth(new float[]{7, 7, 7, 7, 7});
                balance_Details.setWidthPercentage(100f);
                balance_Details.setHorizontalAlignment(Element.ALIGN_LEFT);
                if ("Urdu".equals(language_Name)) {
                    PdfPCell balance_Cell = new PdfPCell(new Phrase("\u0628\u0642\u06cc\u06c1", new Font(bf, 10, Font.BOLD, BaseColor.WHITE)));
                    balance_Cell.setBackgroundColor(BaseColor.BLACK);
                    balance_Cell.setFixedHeight(30);
                    balance_Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    balance_Cell.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    balance_Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    balance_Details.addCell(balance_Cell);
                    // Digit headings are the same in both languages; only the first and last
                    // heading differ between the branches.
                    PdfPCell bal_30_cell = new PdfPCell(new Phrase(" 30 ", new Font(bf, 10, Font.BOLD, BaseColor.WHITE)));
                    bal_30_cell.setBackgroundColor(BaseColor.BLACK);
                    bal_30_cell.setFixedHeight(30);
                    bal_30_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    bal_30_cell.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    bal_30_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    balance_Details.addCell(bal_30_cell);
                    PdfPCell bal_30_60_cell = new PdfPCell(new Phrase(" 30-60 ", new Font(bf, 10, Font.BOLD, BaseColor.WHITE)));
                    bal_30_60_cell.setBackgroundColor(BaseColor.BLACK);
                    bal_30_60_cell.setFixedHeight(30);
                    bal_30_60_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    bal_30_60_cell.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    bal_30_60_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    balance_Details.addCell(bal_30_60_cell);

                    PdfPCell bal_60_90_cell = new PdfPCell(new Phrase(" 60-90 ", new Font(bf, 10, Font.BOLD, BaseColor.WHITE)));
                    bal_60_90_cell.setBackgroundColor(BaseColor.BLACK);
                    bal_60_90_cell.setFixedHeight(30);
                    bal_60_90_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    bal_60_90_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    bal_60_90_cell.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    balance_Details.addCell(bal_60_90_cell);
                    PdfPCell bal_over_90_cell = new PdfPCell(new Phrase("90 \u0633\u06d2 \u0627\u0648\u067e\u0631", new Font(bf, 10, Font.BOLD, BaseColor.WHITE)));
                    bal_over_90_cell.setBackgroundColor(BaseColor.BLACK);
                    bal_over_90_cell.setFixedHeight(30);
                    bal_over_90_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    bal_over_90_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    bal_over_90_cell.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    balance_Details.addCell(bal_over_90_cell);
                } else {
                    PdfPCell balance_Cell = new PdfPCell(new Phrase("Balance", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    balance_Cell.setBackgroundColor(BaseColor.BLACK);
                    balance_Cell.setFixedHeight(30);
                    balance_Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    balance_Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    balance_Details.addCell(balance_Cell);
                    PdfPCell bal_30_cell = new PdfPCell(new Phrase(" 30 ", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    bal_30_cell.setBackgroundColor(BaseColor.BLACK);
                    bal_30_cell.setFixedHeight(30);
                    bal_30_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    bal_30_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    balance_Details.addCell(bal_30_cell);
                    PdfPCell bal_30_60_cell = new PdfPCell(new Phrase(" 30-60 ", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    bal_30_60_cell.setBackgroundColor(BaseColor.BLACK);
                    bal_30_60_cell.setFixedHeight(30);
                    bal_30_60_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    bal_30_60_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    balance_Details.addCell(bal_30_60_cell);

                    PdfPCell bal_60_90_cell = new PdfPCell(new Phrase(" 60-90 ", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    bal_60_90_cell.setBackgroundColor(BaseColor.BLACK);
                    bal_60_90_cell.setFixedHeight(30);
                    bal_60_90_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    bal_60_90_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    balance_Details.addCell(bal_60_90_cell);
                    PdfPCell bal_over_90_cell = new PdfPCell(new Phrase(" Over 90 ", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));
                    bal_over_90_cell.setBackgroundColor(BaseColor.BLACK);
                    bal_over_90_cell.setFixedHeight(30);
                    bal_over_90_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    bal_over_90_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    balance_Details.addCell(bal_over_90_cell);
                }
                // The data row uses Helvetica in both languages since it holds only digits;
                // String.valueOf on the int sums prints them without decimals.
                PdfPCell balance_Cell_data = new PdfPCell(new Phrase(String.valueOf(total_Balance), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                balance_Cell_data.setFixedHeight(30);
                balance_Cell_data.setHorizontalAlignment(Element.ALIGN_CENTER);
                balance_Cell_data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                balance_Details.addCell(balance_Cell_data);
                PdfPCell bal_30_cell_Data = new PdfPCell(new Phrase(String.valueOf(Last_30_Days_balance), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                bal_30_cell_Data.setFixedHeight(30);
                bal_30_cell_Data.setHorizontalAlignment(Element.ALIGN_CENTER);
                bal_30_cell_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                balance_Details.addCell(bal_30_cell_Data);
                PdfPCell bal_30_60_cell_Data = new PdfPCell(new Phrase(String.valueOf(Last_60_Days_balance), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                bal_30_60_cell_Data.setFixedHeight(30);
                bal_30_60_cell_Data.setHorizontalAlignment(Element.ALIGN_CENTER);
                bal_30_60_cell_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                balance_Details.addCell(bal_30_60_cell_Data);
                PdfPCell bal_60_90_cell_Data = new PdfPCell(new Phrase(String.valueOf(Last_90_Days_balance), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                bal_60_90_cell_Data.setFixedHeight(30);
                bal_60_90_cell_Data.setHorizontalAlignment(Element.ALIGN_CENTER);
                bal_60_90_cell_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                balance_Details.addCell(bal_60_90_cell_Data);
                PdfPCell bal_over_90_cell_Data = new PdfPCell(new Phrase(String.valueOf(Over_90_Days_balance), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                bal_over_90_cell_Data.setFixedHeight(30);
                bal_over_90_cell_Data.setHorizontalAlignment(Element.ALIGN_CENTER);
                bal_over_90_cell_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                balance_Details.addCell(bal_over_90_cell_Data);
                // add empty cell
                PdfPCell empty_Balance_cell_One = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));//cell one
                // Eight blank rows, each spanning all five columns at 30 points, add 240 points of
                // white space below the balance figures inside the left half of table_Concatenate.
                empty_Balance_cell_One.setBackgroundColor(BaseColor.WHITE);
                empty_Balance_cell_One.setColspan(5);
                empty_Balance_cell_One.setFixedHeight(30);
                empty_Balance_cell_One.setBorderColor(BaseColor.WHITE);
                balance_Details.addCell(empty_Balance_cell_One); //cell first row

                PdfPCell empty_Balance_cell_Two = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));//cell two
                empty_Balance_cell_Two.setBackgroundColor(BaseColor.WHITE);
                empty_Balance_cell_Two.setColspan(5);
                empty_Balance_cell_Two.setFixedHeight(30);
                empty_Balance_cell_Two.setBorderColor(BaseColor.WHITE);
                balance_Details.addCell(empty_Balance_cell_Two); //cell Second row
                PdfPCell empty_Balance_cell_Three = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));//cell three
                empty_Balance_cell_Three.setBackgroundColor(BaseColor.WHITE);
                empty_Balance_cell_Three.setColspan(5);
                empty_Balance_cell_Three.setFixedHeight(30);
                empty_Balance_cell_Three.setBorderColor(BaseColor.WHITE);
                balance_Details.addCell(empty_Balance_cell_Three); //cell thir row
                PdfPCell empty_Balance_cell_Four = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));//cell four
                empty_Balance_cell_Four.setBackgroundColor(BaseColor.WHITE);
                empty_Balance_cell_Four.setColspan(5);
                empty_Balance_cell_Four.setFixedHeight(30);
                empty_Balance_cell_Four.setBorderColor(BaseColor.WHITE);
                balance_Details.addCell(empty_Balance_cell_Four); //cell four row
                PdfPCell empty_Balance_cell_Five = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));// cell five
                empty_Balance_cell_Five.setBackgroundColor(BaseColor.WHITE);
                empty_Balance_cell_Five.setColspan(5);
                empty_Balance_cell_Five.setFixedHeight(30);
                empty_Balance_cell_Five.setBorderColor(BaseColor.WHITE);
                balance_Details.addCell(empty_Balance_cell_Five); //cell five row
                PdfPCell empty_Balance_cell_Six = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));//cell six
                empty_Balance_cell_Six.setBackgroundColor(BaseColor.WHITE);
                empty_Balance_cell_Six.setColspan(5);
                empty_Balance_cell_Six.setFixedHeight(30);
                empty_Balance_cell_Six.setBorderColor(BaseColor.WHITE);
                balance_Details.addCell(empty_Balance_cell_Six); //cell Six row
                PdfPCell empty_Balance_cell_Seven = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));//cell Seven
                empty_Balance_cell_Seven.setBackgroundColor(BaseColor.WHITE);
                empty_Balance_cell_Seven.setColspan(5);
                empty_Balance_cell_Seven.setFixedHeight(30);
                empty_Balance_cell_Seven.setBorderColor(BaseColor.WHITE);
                balance_Details.addCell(empty_Balance_cell_Seven); //cell Seven row
                PdfPCell empty_Balance_cell_Eight = new PdfPCell(new Phrase("", FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, BaseColor.WHITE)));//cell Eight
                empty_Balance_cell_Eight.setBackgroundColor(BaseColor.WHITE);
                empty_Balance_cell_Eight.setColspan(5);
                empty_Balance_cell_Eight.setFixedHeight(30);
                empty_Balance_cell_Eight.setBorderColor(BaseColor.WHITE);
                balance_Details.addCell(empty_Balance_cell_Eight); //cell Eight row

                /* Report Total purchase information */
                PdfPTable invoice_Information_table = new PdfPTable(2);
                // report table
                invoice_Information_table.setWidthPercentage(50f);
                // Two equal columns at 50% of the right cell of table_Concatenate; nine rows of
                // label and value follow.
                invoice_Information_table.setTotalWidth(new float[]{25, 25});
                // getting values in data variable for purchase details
                int total_Items = 0;
                // adjustment_Amount and the other doubles start at 0 and keep that value when
                // their query finds no row.
                double total_Invoice_amount = 0;
                double total_Invoice_discount = 0;
                double total_Invoice_charges = 0;
                double total_Amount_after_Charges = 0;
                double invoice_Amount_paid = 0;
                double total_Invoice_amount_Remaining = 0;
                double total_Customer_amount_Balance = 0;
                double latest_Invoice_balance = 0;
                double customer_Balance_with_Invoice = 0;
                double grand_Invoice_amount = 0;
                double customer_Balance_without_Invoice = 0;
                double adjustment_Amount = 0;

                // invoice totals of the selected order
                String qury1 = "SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\"='" + sqlLiteral(businessid) + "' AND \"ORDER_ID\"='" + model.getClmNo1() + "' ";
                // Reads the selected order's stored figures; with several matches the last row
                // wins, with none every figure stays 0.
                ResultSet rs1 = sql.execQuery(qury1);
                while (rs1.next()) {
                    total_Items = rs1.getInt("ITEMS");
                    total_Invoice_amount = rs1.getDouble("TOTAL");
                    total_Invoice_discount = rs1.getDouble("DISCOUNT");
                    total_Invoice_charges = rs1.getDouble("CHARGES");
                    invoice_Amount_paid = rs1.getDouble("PAID");
                    total_Invoice_amount_Remaining = rs1.getDouble("BALANCE");
                    // Recomputed here rather than read: TOTAL 1000 with CHARGES 50 and DISCOUNT
                    // 100 gives 1000 + 50 − 100 = 950.
                    total_Amount_after_Charges = (total_Invoice_amount + total_Invoice_charges) - total_Invoice_discount;

                }
                // Without an ORDER BY, ledger_Id ends as the ID of whichever invoice entry the
                // database returns last; with no invoice entries it stays 0, and the earlier-entry
                // query then asks for IDs below 0.
                int ledger_Id = 0;
                // sum of the customer's invoice entries and id of the last one
                String qury23 = "select  *\n"
                        + "from   \"CUSTOMER_LEDGER\"\n"
                        + "WHERE  \"BUSINESS_NAME\"='" + sqlLiteral(businessid) + "' AND \"CUSTOMER_ID\"='" + customer_Id + "' AND \"DESCRIPTION\" Like '%Invoice%'";
                ResultSet rs23 = sql.execQuery(qury23);
                while (rs23.next()) {
                    customer_Balance_with_Invoice += rs23.getDouble("AMOUNT");
                    // Overwritten per row, so only the final row's ID survives the loop.
                    ledger_Id = rs23.getInt("ID");
                }
                // Entries whose DESCRIPTION lacks the text Invoice are summed separately; adding
                // the two sums gives grand_Invoice_amount, which therefore equals the customer's
                // whole ledger total.
                String qury22 = "select  *\n"
                        + "from   \"CUSTOMER_LEDGER\"\n"
                        + "WHERE  \"BUSINESS_NAME\"='" + sqlLiteral(businessid) + "' AND \"CUSTOMER_ID\"='" + customer_Id + "' AND \"DESCRIPTION\" Not Like '%Invoice%'";
                ResultSet rs22 = sql.execQuery(qury22);
                while (rs22.next()) {
                    customer_Balance_without_Invoice += rs22.getDouble("AMOUNT");
                }
                // amount of the invoice entry before the last one
                String qury25 = "select  *\n"
                        + "from   \"CUSTOMER_LEDGER\"\n"
                        + "WHERE  \"BUSINESS_NAME\"='" + sqlLiteral(businessid) + "' AND \"CUSTOMER_ID\"='" + customer_Id + "' AND \"DESCRIPTION\" Like '%Invoice%' AND \"ID\"< '" + ledger_Id + "'";
                ResultSet rs25 = sql.execQuery(qury25);
                while (rs25.next()) {
                    // Overwritten per row, so with several earlier invoice entries the amount is
                    // the one returned last. Example: invoice entries ID 4 for 500 and ID 9 for
                    // 300 with other entries summing −200 give ledger_Id 9, this value 500, a
                    // previous amount of −200 + 500 = 300 and a grand amount of 800 − 200 = 600.
                    latest_Invoice_balance = rs25.getDouble("AMOUNT");
                }
                // if there is no previous invoice for customer than invoice amount remaining is customer balaance
                // if there is one or more previous invoice for customer than invoice remaining amnount is added to the customer balance
                total_Customer_amount_Balance = customer_Balance_without_Invoice + latest_Invoice_balance;
                // if there is no previous invoice for customer than iniital add invoice amount is total invoice amount
                // if there is one or more than one invoice than total amount of invoice amount is grand invoice amount
                grand_Invoice_amount = customer_Balance_with_Invoice + customer_Balance_without_Invoice;

                // English rows put the label in the left cell and the figure in the right; the
                // Urdu branch below adds the figure first and the label second, so in that report
                // the label sits on the right.
                if ("English".equals(language_Name)) {
                    // add cell
                    PdfPCell total_Items_cells = new PdfPCell(new Phrase("Items", FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                    // Grey background marks the three headline rows: total, amount after charges
                    // and grand amount.
                    total_Items_cells.setFixedHeight(30);
                    total_Items_cells.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Items_cells.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    invoice_Information_table.addCell(total_Items_cells);
                    // add cell data
                    PdfPCell total_Items_cells_Data = new PdfPCell(new Phrase(String.valueOf(total_Items), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                    total_Items_cells_Data.setFixedHeight(30);
                    total_Items_cells_Data.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Items_cells_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    invoice_Information_table.addCell(total_Items_cells_Data);
                    // add cell
                    PdfPCell total_Amount_cells = new PdfPCell(new Phrase("Total", FontFactory.getFont(FontFactory.HELVETICA, 11, Font.BOLD)));
                    total_Amount_cells.setFixedHeight(30);
                    total_Amount_cells.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Amount_cells.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Amount_cells.setBackgroundColor(BaseColor.GRAY);
                    invoice_Information_table.addCell(total_Amount_cells);
                    //add cell data
                    PdfPCell total_Amount_cells_Data = new PdfPCell(new Phrase(String.valueOf(total_Invoice_amount), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.BOLD)));
                    total_Amount_cells_Data.setFixedHeight(30);
                    total_Amount_cells_Data.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Amount_cells_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Amount_cells_Data.setBackgroundColor(BaseColor.GRAY);
                    invoice_Information_table.addCell(total_Amount_cells_Data);
                    // add cell
                    PdfPCell total_Discount_cells = new PdfPCell(new Phrase("Discount", FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                    total_Discount_cells.setFixedHeight(30);
                    total_Discount_cells.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Discount_cells.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    invoice_Information_table.addCell(total_Discount_cells);
                    // add cell data
                    PdfPCell total_Discount_cells_Data = new PdfPCell(new Phrase(String.valueOf(total_Invoice_discount), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                    total_Discount_cells_Data.setFixedHeight(30);
                    total_Discount_cells_Data.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Discount_cells_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    invoice_Information_table.addCell(total_Discount_cells_Data);
                    // add cell
                    PdfPCell total_Charges_cells = new PdfPCell(new Phrase("Charges", FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                    total_Charges_cells.setFixedHeight(30);
                    total_Charges_cells.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Charges_cells.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    invoice_Information_table.addCell(total_Charges_cells);
                    // add cell data
                    PdfPCell total_Charges_cells_Data = new PdfPCell(new Phrase(String.valueOf(total_Invoice_charges), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                    total_Charges_cells_Data.setFixedHeight(30);
                    total_Charges_cells_Data.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Charges_cells_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    invoice_Information_table.addCell(total_Charges_cells_Data);
                    // add cell
                    PdfPCell total_Amount_after_Discount_cells = new PdfPCell(new Phrase("Total Amount", FontFactory.getFont(FontFactory.HELVETICA, 11, Font.BOLD)));
                    total_Amount_after_Discount_cells.setFixedHeight(30);
                    total_Amount_after_Discount_cells.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Amount_after_Discount_cells.setVerticalAlignment(Element.ALIGN_MIDDLE);;
                    total_Amount_after_Discount_cells.setBackgroundColor(BaseColor.GRAY);
                    invoice_Information_table.addCell(total_Amount_after_Discount_cells);
                    // add cell data
                    PdfPCell total_Amount_after_Discount_cells_Data = new PdfPCell(new Phrase(String.valueOf(total_Amount_after_Charges), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                    total_Amount_after_Discount_cells_Data.setFixedHeight(30);
                    total_Amount_after_Discount_cells_Data.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Amount_after_Discount_cells_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);;
                    total_Amount_after_Discount_cells_Data.setBackgroundColor(BaseColor.GRAY);
                    invoice_Information_table.addCell(total_Amount_after_Discount_cells_Data);
                    // add cell
                    PdfPCell total_Amount_paid_Cells = new PdfPCell(new Phrase("Paid Amount", FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                    total_Amount_paid_Cells.setFixedHeight(30);
                    total_Amount_paid_Cells.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Amount_paid_Cells.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    invoice_Information_table.addCell(total_Amount_paid_Cells);
                    // add cell data
                    PdfPCell total_Amount_paid_Cells_data = new PdfPCell(new Phrase(String.valueOf(invoice_Amount_paid), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                    total_Amount_paid_Cells_data.setFixedHeight(30);
                    total_Amount_paid_Cells_data.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Amount_paid_Cells_data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    invoice_Information_table.addCell(total_Amount_paid_Cells_data);
                    // add cell
                    PdfPCell total_Invoice_amount_Cells = new PdfPCell(new Phrase("Invoice Amount", FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                    // Invoice Amount shows the order's BALANCE column, not its TOTAL.
                    total_Invoice_amount_Cells.setFixedHeight(30);
                    total_Invoice_amount_Cells.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Invoice_amount_Cells.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    invoice_Information_table.addCell(total_Invoice_amount_Cells);
                    // add cell data
                    PdfPCell total_Invoice_amount_Cells_data = new PdfPCell(new Phrase(String.valueOf(total_Invoice_amount_Remaining), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                    total_Invoice_amount_Cells_data.setFixedHeight(30);
                    total_Invoice_amount_Cells_data.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Invoice_amount_Cells_data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    invoice_Information_table.addCell(total_Invoice_amount_Cells_data);

                    // add cell
                    PdfPCell total_Previous_amount_Cells = new PdfPCell(new Phrase("Previous Amount", FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                    // Previous Amount is total_Customer_amount_Balance, the non-invoice ledger sum
                    // plus the earlier invoice entry found above.
                    total_Previous_amount_Cells.setFixedHeight(30);
                    total_Previous_amount_Cells.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Previous_amount_Cells.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    invoice_Information_table.addCell(total_Previous_amount_Cells);
                    // add cell
                    PdfPCell total_Previous_amount_Cells_data = new PdfPCell(new Phrase(String.valueOf(total_Customer_amount_Balance), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.NORMAL)));
                    total_Previous_amount_Cells_data.setFixedHeight(30);
                    total_Previous_amount_Cells_data.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Previous_amount_Cells_data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    invoice_Information_table.addCell(total_Previous_amount_Cells_data);
                    // add cell
                    PdfPCell total_Grand_amount_Cells = new PdfPCell(new Phrase("Total Amount", FontFactory.getFont(FontFactory.HELVETICA, 11, Font.BOLD)));
                    // This second Total Amount row shows grand_Invoice_amount, the customer's
                    // whole ledger total, while the first shows the order after charges and
                    // discount.
                    total_Grand_amount_Cells.setFixedHeight(30);
                    total_Grand_amount_Cells.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Grand_amount_Cells.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Grand_amount_Cells.setBackgroundColor(BaseColor.GRAY);
                    invoice_Information_table.addCell(total_Grand_amount_Cells);
                    // add cell data
                    PdfPCell total_Grand_amount_Cells_data = new PdfPCell(new Phrase(String.valueOf(grand_Invoice_amount), FontFactory.getFont(FontFactory.HELVETICA, 11, Font.BOLD)));
                    total_Grand_amount_Cells_data.setFixedHeight(30);
                    total_Grand_amount_Cells_data.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Grand_amount_Cells_data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Grand_amount_Cells_data.setBackgroundColor(BaseColor.GRAY);
                    invoice_Information_table.addCell(total_Grand_amount_Cells_data);
                } else {
                    //invoice information ... in Urdu language
                    // add cell
                    PdfPCell total_Items_cells = new PdfPCell(new Phrase(String.valueOf(total_Items), new Font(bf, 12, Font.NORMAL)));
                    // Figures in the Urdu rows are set in bf at 12 points, unlike the English
                    // rows' 11-point Helvetica.
                    total_Items_cells.setFixedHeight(30);
                    total_Items_cells.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Items_cells.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Items_cells.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    invoice_Information_table.addCell(total_Items_cells);
                    // add cell
                    PdfPCell total_Items_cells_Data = new PdfPCell(new Phrase("\u0627\u0634\u06cc\u0627\u0621", new Font(bf, 12, Font.NORMAL)));
                    total_Items_cells_Data.setFixedHeight(30);
                    total_Items_cells_Data.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Items_cells_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Items_cells_Data.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    invoice_Information_table.addCell(total_Items_cells_Data);
                    // add cell
                    PdfPCell total_Amount_cells = new PdfPCell(new Phrase(String.valueOf(total_Invoice_amount), new Font(bf, 12, Font.BOLD)));
                    total_Amount_cells.setFixedHeight(30);
                    total_Amount_cells.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Amount_cells.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Amount_cells.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    total_Amount_cells.setBackgroundColor(BaseColor.GRAY);
                    invoice_Information_table.addCell(total_Amount_cells);
                    PdfPCell total_Amount_cells_Data = new PdfPCell(new Phrase("\u06a9\u0644", new Font(bf, 12, Font.BOLD)));
                    total_Amount_cells_Data.setFixedHeight(30);
                    total_Amount_cells_Data.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Amount_cells_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Amount_cells_Data.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    total_Amount_cells_Data.setBackgroundColor(BaseColor.GRAY);
                    invoice_Information_table.addCell(total_Amount_cells_Data);
                    // add cell
                    PdfPCell total_Discount_cells = new PdfPCell(new Phrase(String.valueOf(total_Invoice_discount), new Font(bf, 12, Font.NORMAL)));
                    total_Discount_cells.setFixedHeight(30);
                    total_Discount_cells.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Discount_cells.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Discount_cells.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    invoice_Information_table.addCell(total_Discount_cells);
                    PdfPCell total_Discount_cells_Data = new PdfPCell(new Phrase("\u06a9\u0644 \u0631\u0639\u0627\u064a\u062a", new Font(bf, 12, Font.NORMAL)));
                    total_Discount_cells_Data.setFixedHeight(30);
                    total_Discount_cells_Data.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Discount_cells_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Discount_cells_Data.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    invoice_Information_table.addCell(total_Discount_cells_Data);
                    // add cell
                    PdfPCell total_Charges_cells = new PdfPCell(new Phrase(String.valueOf(total_Invoice_charges), new Font(bf, 12, Font.NORMAL)));
                    total_Charges_cells.setFixedHeight(30);
                    total_Charges_cells.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Charges_cells.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Charges_cells.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    invoice_Information_table.addCell(total_Charges_cells);
                    PdfPCell total_Charges_cells_Data = new PdfPCell(new Phrase("\u0627\u062e\u0631\u0627\u062c\u0627\u062a", new Font(bf, 12, Font.NORMAL)));
                    total_Charges_cells_Data.setFixedHeight(30);
                    total_Charges_cells_Data.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Charges_cells_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Charges_cells_Data.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    invoice_Information_table.addCell(total_Charges_cells_Data);
                    // add cell
                    PdfPCell total_Amount_after_Discount_cells = new PdfPCell(new Phrase(String.valueOf(total_Amount_after_Charges), new Font(bf, 12, Font.BOLD)));
                    total_Amount_after_Discount_cells.setFixedHeight(30);
                    total_Amount_after_Discount_cells.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Amount_after_Discount_cells.setVerticalAlignment(Element.ALIGN_MIDDLE);;
                    total_Amount_after_Discount_cells.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    total_Amount_after_Discount_cells.setBackgroundColor(BaseColor.GRAY);
                    invoice_Information_table.addCell(total_Amount_after_Discount_cells);
                    PdfPCell total_Amount_after_Discount_cells_Data = new PdfPCell(new Phrase("\u0645\u062c\u0645\u0648\u0639\u06cc \u0631\u0642\u0645", new Font(bf, 12, Font.BOLD)));
                    total_Amount_after_Discount_cells_Data.setFixedHeight(30);
                    total_Amount_after_Discount_cells_Data.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Amount_after_Discount_cells_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Amount_after_Discount_cells_Data.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    total_Amount_after_Discount_cells_Data.setBackgroundColor(BaseColor.GRAY);
                    invoice_Information_table.addCell(total_Amount_after_Discount_cells_Data);
                    // add cell
                    PdfPCell total_Amount_paid_Cells = new PdfPCell(new Phrase(String.valueOf(invoice_Amount_paid), new Font(bf, 12, Font.NORMAL)));
                    total_Amount_paid_Cells.setFixedHeight(30);
                    total_Amount_paid_Cells.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Amount_paid_Cells.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Amount_paid_Cells.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    invoice_Information_table.addCell(total_Amount_paid_Cells);
                    PdfPCell total_Amount_paid_Cells_data = new PdfPCell(new Phrase("\u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u06a9\u06cc \u0631\u0642\u0645 ", new Font(bf, 12, Font.NORMAL)));
                    total_Amount_paid_Cells_data.setFixedHeight(30);
                    total_Amount_paid_Cells_data.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Amount_paid_Cells_data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Amount_paid_Cells_data.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    invoice_Information_table.addCell(total_Amount_paid_Cells_data);
                    // add cell
                    PdfPCell total_Invoice_amount_Cells = new PdfPCell(new Phrase(String.valueOf(total_Invoice_amount_Remaining), new Font(bf, 12, Font.NORMAL)));
                    total_Invoice_amount_Cells.setFixedHeight(30);
                    total_Invoice_amount_Cells.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Invoice_amount_Cells.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Invoice_amount_Cells.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    invoice_Information_table.addCell(total_Invoice_amount_Cells);
                    PdfPCell total_Invoice_amount_Cells_data = new PdfPCell(new Phrase("\u0628\u0644 \u06a9\u06cc \u0631\u0642\u0645", new Font(bf, 12, Font.NORMAL)));
                    total_Invoice_amount_Cells_data.setFixedHeight(30);
                    total_Invoice_amount_Cells_data.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Invoice_amount_Cells_data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Invoice_amount_Cells_data.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    invoice_Information_table.addCell(total_Invoice_amount_Cells_data);
                    // add cell
                    PdfPCell total_Previous_amount_Cells = new PdfPCell(new Phrase(String.valueOf(total_Customer_amount_Balance), new Font(bf, 12, Font.NORMAL)));
                    total_Previous_amount_Cells.setFixedHeight(30);
                    total_Previous_amount_Cells.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Previous_amount_Cells.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Previous_amount_Cells.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    invoice_Information_table.addCell(total_Previous_amount_Cells);
                    PdfPCell total_Previous_amount_Cells_data = new PdfPCell(new Phrase("\u067e\u06c1\u0644\u06d2 \u06a9\u06cc \u0631\u0642\u0645", new Font(bf, 12, Font.NORMAL)));
                    total_Previous_amount_Cells_data.setFixedHeight(30);
                    total_Previous_amount_Cells_data.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Previous_amount_Cells_data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Previous_amount_Cells_data.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    invoice_Information_table.addCell(total_Previous_amount_Cells_data);
                    // add cell
                    PdfPCell total_Grand_amount_Cells = new PdfPCell(new Phrase(String.valueOf(grand_Invoice_amount), new Font(bf, 12, Font.BOLD)));
                    total_Grand_amount_Cells.setFixedHeight(30);
                    total_Grand_amount_Cells.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Grand_amount_Cells.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Grand_amount_Cells.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    total_Grand_amount_Cells.setBackgroundColor(BaseColor.GRAY);
                    invoice_Information_table.addCell(total_Grand_amount_Cells);
                    // add cell data
                    PdfPCell total_Grand_amount_Cells_data = new PdfPCell(new Phrase("\u06a9\u0644 \u0631\u0642\u0645", new Font(bf, 12, Font.BOLD)));
                    total_Grand_amount_Cells_data.setFixedHeight(30);
                    total_Grand_amount_Cells_data.setHorizontalAlignment(Element.ALIGN_CENTER);
                    total_Grand_amount_Cells_data.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    total_Grand_amount_Cells_data.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    total_Grand_amount_Cells_data.setBackgroundColor(BaseColor.GRAY);
                    invoice_Information_table.addCell(total_Grand_amount_Cells_data);
                }
                //Report table concatenate data used in a table
                PdfPTable table_Concatenate = new PdfPTable(2);
                // Relative widths 60 and 50 split the 110% width into about 54.5% for the aging
                // table and 45.5% for the invoice totals, both nested as borderless cells.
                table_Concatenate.setTotalWidth(new float[]{60, 50});
                table_Concatenate.setWidthPercentage(110f);
                PdfPCell customer_Balance_table_Cell = new PdfPCell(balance_Details);
                // Five points of padding on each inner edge leave a ten-point gap between the two
                // nested tables.
                customer_Balance_table_Cell.setPaddingRight(5);
                customer_Balance_table_Cell.setBorder(Rectangle.NO_BORDER);
                table_Concatenate.addCell(customer_Balance_table_Cell);
                PdfPCell invoice_Balance_table_Cell = new PdfPCell(invoice_Information_table);
                invoice_Balance_table_Cell.setBorder(Rectangle.NO_BORDER);
                invoice_Balance_table_Cell.setPaddingLeft(5);
                table_Concatenate.addCell(invoice_Balance_table_Cell);


                /*Report Bottom Line */
                PdfContentByte canves = writer.getDirectContent();
                // for demarcation prupose code is here
                canves.moveTo(28, 33);
                // A horizontal rule from x 28 to x 570 at 33 points above the bottom edge, drawn
                // on the page that is current when these calls run.
                canves.lineTo(570, 33);
                canves.closePathStroke();
                //footer image
                com.itextpdf.text.Image image4 = com.itextpdf.text.Image.getInstance(images.Footer_Image);
                // The footer image is stretched to 320 by 20 points and placed with its lower left
                // corner at x 150, y 10, just under the rule; an absolute position keeps it out of
                // the normal flow of tables.
                image4.scaleAbsolute(320, 20f);
                image4.setAbsolutePosition(150, 10);
                document.add(image4);

                //Printing all the table data in pdf
                document.add(table_For_Title);
                // The header table was already added earlier, so the report reads header, order
                // facts, items, then aging and totals side by side.
                document.add(customer_Information_table);
                document.add(my_report_table);
                document.add(table_Concatenate);
                // Closing flushes and finishes the file; the viewer call after it would otherwise
                // open an incomplete PDF.
                document.close();
                //These line are used to open the report after generating
                openReport();
            } catch (SQLException ex) {
                // Any SQLException from the unguarded ledger and totals queries lands here, after
                // the file has been opened but before it is closed.
                Logger.getLogger(InvoiceView.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Rebuilds the path generate_Report writes to, so both must keep the same folder and file
     * name. Each call builds a new Swing frame with an ICEpdf viewer, so several reports open
     * several windows.
     */
    public void openReport() {
        //Getting the user home folder path
        String report_path = System.getProperty("user.home");
        SwingController controller = new SwingController();
        SwingViewBuilder factory = new SwingViewBuilder(controller);
        // The panel built here is wired to controller, so opening a document through controller
        // fills this panel.
        JPanel viewerComponentPanel = factory.buildViewerPanel();
        JFrame applicationFrame = new JFrame();
        applicationFrame.add(viewerComponentPanel);
        controller.openDocument(report_path + java.io.File.separator + "InvoiceDetails.Pdf");
        applicationFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Image/pos.png")));
        applicationFrame.pack();
        // pack sizes the frame to the viewer panel's preferred size; no close operation is set, so
        // closing uses JFrame's default of hiding the window.
        applicationFrame.setVisible(true);
    }

    // quotes a value for use inside a SQL string literal
    private static String sqlLiteral(String value) {
        // Doubling each single quote keeps the value inside the surrounding quotes, so it's
        // becomes it''s. String.valueOf turns a null value into the text null, which is then
        // compared like any other string.
        return String.valueOf(value).replace("'", "''");
    }

    //get remaninging days
    private String get_Remaining_days(int day) {
        // Counts back day days from now and formats only the date part, so 0 gives today and 30
        // gives the date 30 days earlier; Calendar.add rolls over month and year boundaries.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -day);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // The yyyy-MM-dd text matches the form used in the ledger date comparisons in
        // generate_Report.
        return formatter.format(cal.getTime());
    }

    /**
     * Builds a single tall page for the bill on top of the printer's default page: 15 cm wide and
     * 282 cm long in portrait, with a printable area that starts 10 points below the top.
     */
    private PageFormat getPageFormat(PrinterJob pj) {

        PageFormat pf = pj.defaultPage();
        Paper paper = pf.getPaper();
        double middleHeight = 280.0;  //This variable is for the length of the paper
        double headerHeight = 1.0; //adjust your header height
        double footerHeight = 1.0; //adjust your footer height
        // 15 cm becomes 15 × 0.393600787 ≈ 5.904 inches, times 72 ≈ 425.1 points.
        double width = convert_CM_To_PPI(15); //printer know only point per inch.default value is 72ppi
        // 1 + 280 + 1 = 282 cm gives about 111.0 inches, or about 7991.7 points.
        double height = convert_CM_To_PPI(headerHeight + middleHeight + footerHeight); //add header with height and footer
        paper.setSize(width, height);
        // The printable area is one centimetre (about 28.3 points) shorter than the paper and
        // starts 10 points down, so its bottom edge sits about 18.3 points above the paper's
        // bottom.
        paper.setImageableArea(0, 10, width, height - convert_CM_To_PPI(1));  //define border size
        pf.setOrientation(PageFormat.PORTRAIT);                           //select orientation portrait or landscape but for this time portrait
        pf.setPaper(paper);

        return pf;
    }

    private double convert_CM_To_PPI(double i) {
        // Centimetres times 0.393600787 give inches, and toPPI turns inches into points: 1 cm
        // gives about 28.34 points.
        return toPPI(i * 0.393600787);
    }

    /**
     * Java's printing classes measure paper in points of 1/72 inch, hence the factor of 72.
     */
    private double toPPI(double d) {
        return d * 72;
    }

    /**
     * This is the printing method that provides you to print the invoicce bill
     * on printer
     */
    public void create_Invoice_bill(){
        // Copies the business id and language onto a new BillPrintable, then the selected row's
        // customer name and invoice number.
        BillPrintable printBill = new BillPrintable();
        PrinterJob pj = PrinterJob.getPrinterJob();
        printBill.business_Id = businessid;
        printBill.language_Name = this.language_Name;
        ObservableList<InvoiceViewModel> selected = tblInvoiceViewDetails.getSelectionModel().getSelectedItems();
        // With several selected rows the last one iterated wins; with none, customer_Name and
        // invoice_No keep whatever BillPrintable starts with.
        for (InvoiceViewModel model : selected) {
            printBill.customer_Name = model.getClmCustomerName();
            printBill.invoice_No = String.valueOf(model.getClmNo1());
        }
        // The page format from getPageFormat replaces the default page size for this job.
        pj.setPrintable(printBill, getPageFormat(pj));
        try {
            // print is called without printDialog, so the job goes to the job's current print
            // service; a PrinterException is only printed to standard error.
            pj.print();

        } catch (PrinterException ex) {
            ex.printStackTrace();
        }
    }


    // Table view for the button cell

    private class ButtonCell_View extends TableCell<InvoiceViewModel, Boolean> {

        /**
         * Three buttons are created for each cell; the constructor gives each an action that looks
         * up the item at the cell's row, and updateItem decides which button becomes the graphic.
         */
        final Button cellButtonView = new Button("View");
        final Button cellButtonPrint = new Button("Print");
        final Button cellButtonReport = new Button("Report");
        ObservableList<InvoiceViewModel> removeSelectedRow = FXCollections.observableArrayList();

        ButtonCell_View() {

            // getIndex gives the row the cell is showing at click time; cells are reused as the
            // table scrolls, so the lookup has to happen inside the handler rather than in the
            // constructor.
            cellButtonView.setOnAction(new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent t) {
                    // get the row's item
                    InvoiceViewModel rowItem = ButtonCell_View.this.getTableView().getItems().get(ButtonCell_View.this.getIndex());
                }
            });

            cellButtonPrint.setOnAction(new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent t) {
                    // get the row's item
                    InvoiceViewModel rowItem = ButtonCell_View.this.getTableView().getItems().get(ButtonCell_View.this.getIndex());
                }
            });

            cellButtonReport.setOnAction(new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent t) {
                    // get the row's item
                    InvoiceViewModel rowItem = ButtonCell_View.this.getTableView().getItems().get(ButtonCell_View.this.getIndex());
                }
            });

        }

        //Display button if the row is not empty
        @Override
        protected void updateItem(Boolean t, boolean empty) {
            // super.updateItem runs first so the cell's item and empty state are current before
            // the graphic is chosen; a cell shows a single graphic, so each setGraphic call below
            // replaces the one before.
            super.updateItem(t, empty);
            if (!empty) {
                setGraphic(cellButtonView);
                setGraphic(cellButtonPrint);
                setGraphic(cellButtonReport);
            }
        }
    }
}
