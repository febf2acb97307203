/*
 * Shows a receivables screen: a customer table beside a table of the selected customer's ledger
 * entries, and a footer label with a balance total. Typing a name or phone, or picking a
 * creation-date range, reloads the customer table. Each change of selected customer reloads the
 * ledger and sets the footer to that customer's sum. Buttons open an adjustment form or a
 * delete-remarks form over a dimming pane. Deleting removes a ledger entry with its linked
 * cash-register and bank rows and logs each removal as pending. The report button writes a PDF
 * statement with ageing buckets to the home folder and shows it in an embedded viewer.
 */
package ValviDex;

import AddForms.AddCustomerLedgerView;
import AddForms.DeleteRemarks;

import Data_Models.LedgerModel;

import TalneNia.Alerts;
import TalneNia.DialogController;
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
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import database.DBConnection;
import database.SQL;

import java.awt.Toolkit;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.beans.value.ChangeListener;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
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
import javafx.stage.Stage;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.controlsfx.control.textfield.TextFields;
import org.icepdf.ri.common.SwingController;
import org.icepdf.ri.common.SwingViewBuilder;

public class CustomerLedgerview {

    /**
     * Root of the screen; it holds the main layout and the dimming pane, and child forms are later
     * pushed onto it as extra layers above both.
     */
    private final StackPane view;
    private VBox vbxMain;
    private HBox hbxHader, hbxHader2, content;
    private Button btnClose, btnReport, btnAdd, btnDelete, btnRefresh;
    /**
     * The end picker starts disabled and is enabled by the start picker's action. Picking an end
     * date is what triggers the date-filtered reload and the date-range total.
     */
    private DatePicker dpkStartDate, dpkEndDate;
    private TextField txtCustomer,  txtPhone;
    private Label lblHader;
    private HBox hbxRight;
    /**
     * Customer rows built by get_Customers_details. Its selection is the single source of the
     * customer id that the ledger table, the report and delete all read.
     */
    private TableView<LedgerModel> tblLedger ;
    /**
     * Raw-typed columns whose values are bound by property name in cell_Factory; no cell factory
     * is set, so cells show the value's default text.
     */
    private TableColumn clmNo1, clmname, clmphoe;
    /**
     * Ledger entries of the customer selected in tblLedger; its selected row is what delete acts
     * on.
     */
    private TableView<LedgerModel> tblLedgerDetails;
    private TableColumn clmNo, clmdeta, clmDescription, clmAmount;
    private HBox hbxFtrMain;
    private Separator sep;
    /**
     * lblReceivable shows whichever total was computed last: whole business, date range, or one
     * customer. Three methods overwrite it, so call order decides what the user sees.
     */
    private Label lblReceivablea, lblReceivable;
    private int receiveable = 0;
    /**
     * Translucent black layer stacked over the main layout and hidden at start. Child forms get a
     * reference to it so they can hide it again when they close.
     */
    private Pane pane;
    private String name = "";
    /**
     * Set from the constructor argument in both language branches. Every query in this class
     * filters on it, so it must be assigned before other_Variable_values runs its first loads.
     */
    public String businessid;
    /**
     * Never assigned in this class; whatever a caller stores here is handed on to the adjustment
     * form. It stays null unless set from outside before Adjustment is pressed.
     */
    public Stage stage;
    /**
     * Construction builds the whole UI and, through initUI, runs the first database loads. The
     * tables are already filled by the time getView returns the root. An exact "Urdu" selects the
     * Urdu labels; any other value, including null, gives English.
     */
    public CustomerLedgerview( String language_Name, String businessId) {
        view = new StackPane();
        initUI(view, language_Name, businessId);
    }

    /**
     * Creates the controls first, then sets language-specific texts and fonts, then applies the
     * shared layout. It ends by loading data and wiring handlers. The controls must exist before
     * the language branch, because the branch sets prompt texts on them.
     */
    private void initUI(StackPane view, String language_Name, String businessId) {


        vbxMain = new VBox(10);
        hbxHader = new HBox(10);
        hbxHader2 = new HBox(10);
        content = new HBox(10);
        btnClose = new Button();
        btnClose.setText("X");
        dpkStartDate = new DatePicker();
        dpkEndDate = new DatePicker();
        txtCustomer = new TextField();
        txtPhone = new TextField();
        hbxRight = new HBox(10);
        tblLedger = new TableView<>();
        tblLedgerDetails = new TableView<>();
        hbxFtrMain = new HBox(20);
        sep = new Separator(Orientation.VERTICAL);
        lblReceivable = new Label();
        pane = new Pane();
        pane.setVisible(false);

        // Case-sensitive exact match; "urdu" or null falls through to the English branch. Both
        // branches assign businessid in the same way.
        if("Urdu".equals(language_Name))
        { 
            businessid = businessId;
            lblHader = new Label("قابل وصولی کی تفصیلات");
            clmNo1 = new TableColumn("#");
            clmname = new TableColumn("نام");
            clmphoe = new TableColumn("فون");

            clmNo = new TableColumn("#");
            clmdeta = new TableColumn("تاریخ");
            clmDescription = new TableColumn("تفصیل");
            clmAmount = new TableColumn("رقم");
            lblReceivablea = new Label(":کل رقم");
            dpkStartDate.setPromptText("تاریخ آغاز");
            dpkEndDate.setPromptText("تاریخ اختتام");
            txtCustomer.setPromptText("خریدار کا نام");
            txtPhone.setPromptText("فون نمبر");

            btnReport = new Button("رپورٹ بنائیں");
            btnDelete = new Button("حزف کریں");
            btnAdd = new Button("ایڈجسمنٹ کریں");
            btnAdd.setMaxWidth(200);
            btnRefresh = new Button("تازہ کریں");
            tblLedger.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));
            tblLedgerDetails.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));
            lblHader.setStyle("-fx-text-fill: black");
            // The font is read from a classpath resource. If the file is missing, getResource
            // returns null and toExternalForm throws, which aborts construction.
            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));
            lblReceivablea.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 22));
            lblReceivable.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 22));
        } else {
            businessid = businessId;
            lblHader = new Label("Accounts Receivable");
            // Negative top and bottom insets apply to the English header only and pull the label
            // into a tighter vertical band.
            lblHader.setPadding(new Insets(-10, 0, -10, 0));
            clmNo1 = new TableColumn("#");
            clmname = new TableColumn("Name");
            clmphoe = new TableColumn("Phone");
            btnAdd = new Button("Adjustment");

            clmNo = new TableColumn("#");
            clmdeta = new TableColumn("Date");
            clmDescription = new TableColumn("Description");
            clmAmount = new TableColumn("Amount");
            lblReceivablea = new Label("Total Balance:");
            dpkStartDate.setPromptText("From");
            dpkEndDate.setPromptText("To");
            txtCustomer.setPromptText("Customer Name");
            txtPhone.setPromptText("Phone No");
            btnReport = new Button("Report");
            btnDelete = new Button("Delete");
            btnRefresh = new Button("Refresh");
            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            lblHader.setStyle("-fx-text-fill: black;");
            lblReceivablea.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
            lblReceivablea.setStyle("-fx-text-fill: black;");
            lblReceivable.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 22));
            lblReceivable.setStyle("-fx-text-fill: black;");
        }

        // Minimum sizes act as floors under the constrained resize policy set below. The remaining
        // table width is shared among the columns.
        hbxHader2.setMinWidth(220);
        tblLedger.setMinHeight(190);
        clmdeta.setMinWidth(85);
        clmAmount.setMinWidth(80);
        clmname.setMinWidth(200);
        clmphoe.setMinWidth(95);
        // Equal min and max widths pin both serial-number columns at 70 pixels, so resizing never
        // widens them.
        clmNo.setMaxWidth(70);
        clmNo.setMinWidth(70);
        clmNo1.setMinWidth(70);
        clmNo1.setMaxWidth(70);
        clmDescription.setMinWidth(150);
        // Opacity 0.30 makes the black overlay dim the screen behind an open child form without
        // hiding it.
        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");

        view.getStylesheets().add("css/Maincss.css");
        view.setStyle("-fx-background-color: #DBE0E7;");
        vbxMain.setPadding(new Insets(20));
        // Disabled until a start date is chosen, so a range is always begun from the start side.
        dpkEndDate.setDisable(true);
        hbxHader.setPadding(new Insets(0, 10, 0, 10));
        hbxHader.setStyle("-fx-background-color: white;");
        hbxHader.setMinWidth(640);
        content.setPadding(new Insets(10));
        content.setStyle("-fx-background-color: white;");
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        hbxRight.minWidth(900);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        // With the constrained policy, columns always fill the table width and no horizontal
        // scrollbar appears; the widths set above bound how space is shared.
        tblLedger.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        tblLedger.setTableMenuButtonVisible(true);
        tblLedger.setPrefWidth(1100);
        // Both tables grow vertically with the window inside the row that holds them.
        VBox.setVgrow(tblLedger, Priority.ALWAYS);
        tblLedgerDetails.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        tblLedgerDetails.setTableMenuButtonVisible(true);
        tblLedgerDetails.setPrefWidth(1100);
        VBox.setVgrow(tblLedgerDetails, Priority.ALWAYS);
        HBox contents = new HBox(10);
        // This row holds both tables side by side and takes the spare vertical space of the main
        // column.
        VBox.setVgrow(contents, Priority.ALWAYS);
        hbxFtrMain.setPadding(new Insets(10));
        hbxFtrMain.setAlignment(Pos.CENTER);
        hbxFtrMain.setStyle("-fx-background-color: white;");
        // Column order here fixes the on-screen order. The PDF builds its own headers and does not
        // read these columns.
        tblLedgerDetails.getColumns().addAll(clmNo, clmdeta, clmDescription, clmAmount);
        tblLedger.getColumns().addAll(clmNo1, clmname, clmphoe);
        hbxRight.getChildren().addAll(btnAdd, btnDelete, btnReport, btnRefresh);
        hbxHader.getChildren().addAll(hbxHader2, hbxRight);
        hbxHader2.getChildren().addAll(lblHader);
        content.getChildren().addAll(btnClose, dpkStartDate, dpkEndDate, txtCustomer, txtPhone);
        contents.getChildren().addAll(tblLedger, tblLedgerDetails);
        hbxFtrMain.getChildren().addAll(sep, lblReceivablea, lblReceivable);
        // Top to bottom: title and buttons, filter row, the two tables, then the total footer.
        vbxMain.getChildren().addAll(hbxHader, content, contents, hbxFtrMain);

        // Adding the pane after the main layout stacks it on top. Forms added later with
        // getChildren().add land above both, so the pane dims everything except the open form.
        view.getChildren().addAll(vbxMain, pane);
        // Data loads happen before the buttons get their handlers; both need the controls built
        // above.
        other_Variable_values(language_Name);
        button_Action(language_Name);
    }

    public StackPane getView() {
        return view;
    }

    /**
     * Loads in a fixed order. refresh_Customer must run before refresh_Ledger, because the ledger
     * reads the customer selection that selectFirst sets. refresh_Ledger leaves the first
     * customer's total in the footer, and total_Balance_local then replaces it, so the screen
     * opens showing the whole-business total. The selection listener is added only after these
     * loads, so they do not trigger extra ledger reloads.
     */
    public void other_Variable_values(String language_Name) {
        SQL sql = new SQL();
        sql.configDatePicker(dpkStartDate);
        sql.configDatePicker(dpkEndDate);
        Func fn = new Func();
        fn.showDateOnClicked(dpkEndDate);
        fn.showDateOnClicked(dpkStartDate);
        // Column bindings are set before any table receives items.
        cell_Factory(language_Name);
        refresh_Customer();
        refresh_Ledger(language_Name);
        total_Balance_local();
        customer_List(language_Name);
        customer_Contact_list(language_Name);
        // Fires on every selection change, including the ones caused by refresh_Customer replacing
        // the items. Each change reloads the ledger and resets the footer to the chosen customer's
        // total. With no selection, the ledger is queried for customer id 0.
        tblLedger.getSelectionModel().selectedItemProperty().addListener((obs, oldSelection, newSelection) -> {
            refresh_Ledger(language_Name);
        });
        // Each keystroke in either box re-runs the customer query. An exact match is needed, so a
        // partial name gives an empty table until the full name is typed.
        txtCustomer.textProperty().addListener((ChangeListener) (observable, oldValue, newValue) -> {

            refresh_Customer();

        });
        txtPhone.textProperty().addListener((ChangeListener) (observable, oldValue, newValue) -> {

            refresh_Customer();
           
        });
        // Choosing a start date only enables the end picker; no reload happens until an end date
        // is chosen.
        dpkStartDate.setOnAction(event -> {
            dpkEndDate.setDisable(false);
        });
        // refresh_Customer first changes the selection, which sets the footer to one customer's
        // total. total_Balance_date_Wise then runs last, so the footer ends up showing the ledger
        // sum for the picked date range.
        dpkEndDate.setOnAction(event -> {
            refresh_Customer();
            total_Balance_date_Wise();
        });
    
    }

    private void button_Action(String language_Name) {
        // Document and IO failures are only logged; the user sees no message. SQL failures are
        // caught inside generate_Report itself.
        btnReport.setOnAction(event -> {
            try {
                generate_Report(language_Name);
            } catch (DocumentException | IOException ex) {
                Logger.getLogger(CustomerLedgerview.class
                        .getName()).log(Level.SEVERE, null, ex);
            }
        });
        // Clears every filter and reloads the unfiltered customer list. It then puts the
        // whole-business total back in the footer, after the selection-driven customer total has
        // been set.
        btnClose.setOnAction(event -> {
            dpkStartDate.setValue(null);
            dpkEndDate.setValue(null);
            txtCustomer.clear();
            txtPhone.clear();
            refresh_Customer();
            total_Balance_local();
        });
        btnDelete.setOnAction(event -> {
            delete(language_Name);
            
        });
        // Same reload as the clear button but keeps the filters. The whole-business total is
        // written last, so it replaces the customer total set by the selection listener.
        btnRefresh.setOnAction(event -> {
            refresh_Customer();
            total_Balance_local();
        });
        // Needs a selected customer. Otherwise it shows an error in the current language and opens
        // nothing.
        btnAdd.setOnAction(event -> {
            LedgerModel model = tblLedger.getSelectionModel().getSelectedItem();
            String reportFolder = System.getProperty("user.home");
            if (model == null) {
                if("Urdu".equals(language_Name))
                {
                    Alerts.showErrorAlert("", "ریکارڈ سلیکٹ نہیں ہوا");
                }else{
                Alerts.showErrorAlert("Adjustment Failed!", "No Row Selected");
               }
            } else {
                // The pane is shown before the form is pushed onto the root, so the form appears
                // over a dimmed screen.
                pane.setVisible(true);
                AddCustomerLedgerView controller = new AddCustomerLedgerView(language_Name, businessid);
                view.getChildren().add(controller.getView());
                // These fields are assigned after the form is built and added, so its constructor
                // cannot see them. The form must read them later, for example in its own handlers.
                controller.pane = pane;
                controller.root = view;
                controller.stage = stage;
                controller.view.setStyle("-fx-background-color:transparent");
                // The adjustment is tied to the selected customer's id, not to a ledger row.
                controller.customer_Id = model.getClmNo1();
            }
        });
    }

    /**
     * Builds the PDF for the selected customer in order: the business header, a details table with
     * customer fields, the ledger rows, then an ageing table. It closes the file and opens it in
     * the viewer. SQL errors inside the main block are logged and leave the document unfinished;
     * document and IO errors go to the caller.
     */
    private void generate_Report(String language_Name) throws DocumentException, FileNotFoundException, BadElementException, IOException {
        LocalDate localDate = LocalDate.now();
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        // Today's date as day/month/year, printed as the report date in the details table.
        String formattedString = localDate.format(dateFormatter);
        LedgerModel model = tblLedger.getSelectionModel().getSelectedItem();

        ImagesPath images = new ImagesPath();
        String report_path = System.getProperty("user.home");
        // Without a selected customer, it shows an error and writes no file.
        if (model == null) {
            if("Urdu".equals(language_Name))
            {
            Alerts.showErrorAlert("", "ریکارڈ سلیکٹ نہیں ہوا");
            }else{
            Alerts.showErrorAlert("Report Failed!", "No Row Selected");
           }
        } 
        else
        {
         try {

            PdfPTable table_For_Title = new PdfPTable(1);
            // A4 page with 50-point margins on all sides.
            Document document = new Document(PageSize.A4, 50, 50, 50, 50);
            // Always the same file name in the user's home folder, so each report overwrites the
            // previous one and openReport can find it without a path being passed.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(report_path + java.io.File.separator + "CustomerLedger.Pdf"));
            // The document must be open before any element is added.
            document.open();

            String business_Name = "";
            String phone_No = "";
            String address_For_business = "";
            try {
                SQL sql = new SQL();
                // Business details for the header. If several rows match, the last one wins. If
                // none match, the three values stay empty strings. A null column is concatenated
                // as the text "null" in the address.
                ResultSet rs = sql.execQuery("Select * from \"EXPIRE_PROJECT\" WHERE \"BUSINESS_NAME_AND_ID\"='" + businessid + "'");
                while (rs.next()) {

                    business_Name = rs.getString("BUSINESS_NAME");
                    phone_No = rs.getString("PHONE_NO");
                    address_For_business = rs.getString("ADDRESS") + " " + rs.getString("COUNTRY");
                }
            } catch (SQLException ex) {
                Logger.getLogger(CustomerLedgerview.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Three equal relative columns filled by nine cells: three rows whose middle cell
            // holds business name, phone and address in turn, with blank side cells. White borders
            // make the grid invisible. The 120 percent width spreads it wider than the text area.
            PdfPTable table_for_image = new PdfPTable(3);
            table_for_image.setTotalWidth(new float[]{20, 20, 20});
            table_for_image.setWidthPercentage(120);
            // The left cell has no content; it only reserves the first column of the top row.
            PdfPCell image_view = new PdfPCell();
            image_view.setBackgroundColor(BaseColor.WHITE);
            image_view.setFixedHeight(40);

            image_view.setBorderColor(BaseColor.WHITE);
            image_view.setHorizontalAlignment(Element.ALIGN_LEFT);

            table_for_image.addCell(image_view);

            PdfPCell invoice_data = new PdfPCell(new Phrase(business_Name, FontFactory.getFont("Helvetica", 20, com.itextpdf.text.Font.BOLD, BaseColor.BLACK)));
            invoice_data.setBackgroundColor(BaseColor.WHITE);
            invoice_data.setFixedHeight(40);
            invoice_data.setBorderColor(BaseColor.WHITE);
            invoice_data.setHorizontalAlignment(Element.ALIGN_CENTER);

            table_for_image.addCell(invoice_data);

            PdfPCell information = new PdfPCell(new Phrase("", FontFactory.getFont("Helvetica", 10, com.itextpdf.text.Font.NORMAL, BaseColor.BLACK)));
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

            PdfPCell invoice_Address = new PdfPCell(new Phrase(phone_No, FontFactory.getFont("Helvetica", 15, com.itextpdf.text.Font.BOLD, BaseColor.BLACK)));
            invoice_Address.setBackgroundColor(BaseColor.WHITE);
            invoice_Address.setFixedHeight(40);
            invoice_Address.setBorderColor(BaseColor.WHITE);
            invoice_Address.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_for_image.addCell(invoice_Address);

            PdfPCell information_Empty = new PdfPCell(new Phrase("", FontFactory.getFont("Helvetica", 10, com.itextpdf.text.Font.NORMAL, BaseColor.BLACK)));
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

            PdfPCell address_Value = new PdfPCell(new Phrase(address_For_business, FontFactory.getFont("Helvetica", 15, com.itextpdf.text.Font.BOLD, BaseColor.BLACK)));
            address_Value.setBackgroundColor(BaseColor.WHITE);
            address_Value.setFixedHeight(40);
            address_Value.setBorderColor(BaseColor.WHITE);
            address_Value.setHorizontalAlignment(Element.ALIGN_CENTER);

            table_for_image.addCell(address_Value);

            PdfPCell address_Value_Empty = new PdfPCell(new Phrase("", FontFactory.getFont("Helvetica", 10, com.itextpdf.text.Font.NORMAL, BaseColor.BLACK)));
            address_Value_Empty.setBackgroundColor(BaseColor.WHITE);
            address_Value_Empty.setFixedHeight(40);
            address_Value_Empty.setBorderColor(BaseColor.WHITE);
            address_Value_Empty.setHorizontalAlignment(Element.ALIGN_RIGHT);

            table_for_image.addCell(address_Value_Empty);

            document.add(table_for_image);
            // Four-column table. It first takes five label/value rows padded with two blank cells
            // each, then a header row, then one row per ledger entry.
            PdfPTable my_report_table = new PdfPTable(4);

            // Relative widths 8:10:15:10 out of 43, so the third column gets about 35 percent of
            // the table width.
            my_report_table.setTotalWidth(new float[]{8, 10, 15, 10});
            Fonts fonts = new Fonts();
            // The font file comes from the Fonts helper and is embedded with Identity-H encoding.
            // That lets the Urdu header and Urdu rows render their glyphs; the English branch uses
            // the built-in Times and Helvetica fonts.
            BaseFont bf = BaseFont.createFont(fonts.getReport_fonts(), BaseFont.IDENTITY_H, true);
            com.itextpdf.text.Font font = new com.itextpdf.text.Font(bf, 12, com.itextpdf.text.Font.BOLD);
            com.itextpdf.text.Font font2 = new com.itextpdf.text.Font(bf, 11, com.itextpdf.text.Font.BOLD);
            com.itextpdf.text.Font font3 = new com.itextpdf.text.Font(bf, 10);
            com.itextpdf.text.Font font4 = new com.itextpdf.text.Font(bf, 12, 1);
            com.itextpdf.text.Font font5 = new com.itextpdf.text.Font(bf, 15, 1);

            // White text, because the Urdu header cells below have a black background.
            font.setColor(BaseColor.WHITE);

            // Label cells use style 1 (bold) in black; the matching value cells use style 0
            // (normal).
            PdfPCell custlomer_Date_cell = new PdfPCell(new Phrase("Report Date :", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.BLACK)));
            custlomer_Date_cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Date_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Date_cell.setBackgroundColor(BaseColor.WHITE);
            custlomer_Date_cell.setBorderColor(BaseColor.WHITE);
            custlomer_Date_cell.setFixedHeight(20);

            PdfPCell custlomer_Date_cell_Data = new PdfPCell(new Phrase(formattedString + "", FontFactory.getFont("Times-Roman", 12, 0, BaseColor.BLACK)));
            custlomer_Date_cell_Data.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Date_cell_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Date_cell_Data.setBackgroundColor(BaseColor.WHITE);
            custlomer_Date_cell_Data.setBorderColor(BaseColor.WHITE);
            custlomer_Date_cell_Data.setFixedHeight(20);

            // Blank cells fill columns three and four, so each label/value pair takes a full
            // four-cell row and the next label starts a new row.
            PdfPCell custlomer_Date_cell_Empty = new PdfPCell(new Phrase("", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            custlomer_Date_cell_Empty.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Date_cell_Empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Date_cell_Empty.setBackgroundColor(BaseColor.WHITE);
            custlomer_Date_cell_Empty.setBorderColor(BaseColor.WHITE);
            custlomer_Date_cell_Empty.setFixedHeight(20);

            PdfPCell custlomer_Date_cell_Data_empty = new PdfPCell(new Phrase("", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            custlomer_Date_cell_Data_empty.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Date_cell_Data_empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Date_cell_Data_empty.setBackgroundColor(BaseColor.WHITE);
            custlomer_Date_cell_Data_empty.setBorderColor(BaseColor.WHITE);
            custlomer_Date_cell_Data_empty.setFixedHeight(20);

            PdfPCell custlomer_Name_cell = new PdfPCell(new Phrase("Customer Name :", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.BLACK)));
            custlomer_Name_cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Name_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Name_cell.setBackgroundColor(BaseColor.WHITE);
            custlomer_Name_cell.setBorderColor(BaseColor.WHITE);
            custlomer_Name_cell.setFixedHeight(20);

            PdfPCell custlomer_Name_cell_Data = new PdfPCell(new Phrase(model.getClmname(), FontFactory.getFont("Times-Roman", 12, 0, BaseColor.BLACK)));
            custlomer_Name_cell_Data.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Name_cell_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Name_cell_Data.setBackgroundColor(BaseColor.WHITE);
            custlomer_Name_cell_Data.setBorderColor(BaseColor.WHITE);
            custlomer_Name_cell_Data.setFixedHeight(20);

            PdfPCell custlomer_Name_cell_Empty = new PdfPCell(new Phrase("", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            custlomer_Name_cell_Empty.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Name_cell_Empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Name_cell_Empty.setBackgroundColor(BaseColor.WHITE);
            custlomer_Name_cell_Empty.setBorderColor(BaseColor.WHITE);
            custlomer_Name_cell_Empty.setFixedHeight(20);

            PdfPCell custlomer_Name_cell_Data_empty = new PdfPCell(new Phrase("", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            custlomer_Name_cell_Data_empty.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Name_cell_Data_empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Name_cell_Data_empty.setBackgroundColor(BaseColor.WHITE);
            custlomer_Name_cell_Data_empty.setBorderColor(BaseColor.WHITE);
            custlomer_Name_cell_Data_empty.setFixedHeight(20);

            PdfPCell custlomer_Phone_cell = new PdfPCell(new Phrase("Phone No :", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.BLACK)));
            custlomer_Phone_cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Phone_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Phone_cell.setBackgroundColor(BaseColor.WHITE);
            custlomer_Phone_cell.setBorderColor(BaseColor.WHITE);
            custlomer_Phone_cell.setFixedHeight(20);

            PdfPCell custlomer_Phone_cell_Data = new PdfPCell(new Phrase(model.getClmphoe(), FontFactory.getFont("Times-Roman", 12, 0, BaseColor.BLACK)));
            custlomer_Phone_cell_Data.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Phone_cell_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Phone_cell_Data.setBackgroundColor(BaseColor.WHITE);
            custlomer_Phone_cell_Data.setBorderColor(BaseColor.WHITE);
            custlomer_Phone_cell_Data.setFixedHeight(20);

            PdfPCell custlomer_Phone_cell_Empty = new PdfPCell(new Phrase("", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            custlomer_Phone_cell_Empty.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Phone_cell_Empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Phone_cell_Empty.setBackgroundColor(BaseColor.WHITE);
            custlomer_Phone_cell_Empty.setBorderColor(BaseColor.WHITE);
            custlomer_Phone_cell_Empty.setFixedHeight(20);

            PdfPCell custlomer_Phone_cell_Data_empty = new PdfPCell(new Phrase("", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            custlomer_Phone_cell_Data_empty.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Phone_cell_Data_empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Phone_cell_Data_empty.setBackgroundColor(BaseColor.WHITE);
            custlomer_Phone_cell_Data_empty.setBorderColor(BaseColor.WHITE);
            custlomer_Phone_cell_Data_empty.setFixedHeight(20);

            // CNIC and address come from the customer record matched by business and id. The last
            // matching row wins, and both stay empty if none matches.
            String cnic = "";
            String address = "";
            SQL sql = new SQL();
            String qury1 = "SELECT * FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"='" + businessid + "' AND \"ID\"='" + model.getClmNo1() + "'";
            ResultSet rs1 = sql.execQuery(qury1);
            while (rs1.next()) {
                 cnic = rs1.getString("CNIC");
                 address = rs1.getString("ADDRESS");
            }

            PdfPCell custlomer_Cnic_cell = new PdfPCell(new Phrase("CNIC :", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.BLACK)));
            custlomer_Cnic_cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Cnic_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Cnic_cell.setBackgroundColor(BaseColor.WHITE);
            custlomer_Cnic_cell.setBorderColor(BaseColor.WHITE);
            custlomer_Cnic_cell.setFixedHeight(20);

            PdfPCell custlomer_Cnic_cell_Data = new PdfPCell(new Phrase(cnic, FontFactory.getFont("Times-Roman", 12, 0, BaseColor.BLACK)));
            custlomer_Cnic_cell_Data.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Cnic_cell_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Cnic_cell_Data.setBackgroundColor(BaseColor.WHITE);
            custlomer_Cnic_cell_Data.setBorderColor(BaseColor.WHITE);
            custlomer_Cnic_cell_Data.setFixedHeight(20);

            PdfPCell custlomer_Cnic_cell_Empty = new PdfPCell(new Phrase("", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            custlomer_Cnic_cell_Empty.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Cnic_cell_Empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Cnic_cell_Empty.setBackgroundColor(BaseColor.WHITE);
            custlomer_Cnic_cell_Empty.setBorderColor(BaseColor.WHITE);
            custlomer_Cnic_cell_Empty.setFixedHeight(20);

            PdfPCell custlomer_Cnic_cell_Data_empty = new PdfPCell(new Phrase("", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            custlomer_Cnic_cell_Data_empty.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Cnic_cell_Data_empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Cnic_cell_Data_empty.setBackgroundColor(BaseColor.WHITE);
            custlomer_Cnic_cell_Data_empty.setBorderColor(BaseColor.WHITE);
            custlomer_Cnic_cell_Data_empty.setFixedHeight(20);

            PdfPCell custlomer_Address_cell = new PdfPCell(new Phrase("Address :", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.BLACK)));
            custlomer_Address_cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Address_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Address_cell.setBackgroundColor(BaseColor.WHITE);
            custlomer_Address_cell.setBorderColor(BaseColor.WHITE);
            custlomer_Address_cell.setFixedHeight(20);

            PdfPCell custlomer_Address_cell_Data = new PdfPCell(new Phrase(address, FontFactory.getFont("Times-Roman", 12, 0, BaseColor.BLACK)));
            custlomer_Address_cell_Data.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Address_cell_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Address_cell_Data.setBackgroundColor(BaseColor.WHITE);
            custlomer_Address_cell_Data.setBorderColor(BaseColor.WHITE);
            custlomer_Address_cell_Data.setFixedHeight(20);

            PdfPCell custlomer_Address_cell_Empty = new PdfPCell(new Phrase("", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            custlomer_Address_cell_Empty.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Address_cell_Empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Address_cell_Empty.setBackgroundColor(BaseColor.WHITE);
            custlomer_Address_cell_Empty.setBorderColor(BaseColor.WHITE);
            custlomer_Address_cell_Empty.setFixedHeight(20);

            PdfPCell custlomer_Address_cell_Data_empty = new PdfPCell(new Phrase("", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            custlomer_Address_cell_Data_empty.setHorizontalAlignment(Element.ALIGN_LEFT);
            custlomer_Address_cell_Data_empty.setVerticalAlignment(Element.ALIGN_MIDDLE);
            custlomer_Address_cell_Data_empty.setBackgroundColor(BaseColor.WHITE);
            custlomer_Address_cell_Data_empty.setBorderColor(BaseColor.WHITE);
            custlomer_Address_cell_Data_empty.setFixedHeight(20);

            // A PdfPTable fills left to right and wraps after every fourth cell. This add order
            // therefore yields five rows of label, value, blank, blank.
            my_report_table.addCell(custlomer_Date_cell);
            my_report_table.addCell(custlomer_Date_cell_Data);
            my_report_table.addCell(custlomer_Date_cell_Empty);
            my_report_table.addCell(custlomer_Date_cell_Data_empty);
            my_report_table.addCell(custlomer_Name_cell);
            my_report_table.addCell(custlomer_Name_cell_Data);
            my_report_table.addCell(custlomer_Name_cell_Empty);
            my_report_table.addCell(custlomer_Name_cell_Data_empty);
            my_report_table.addCell(custlomer_Phone_cell);
            my_report_table.addCell(custlomer_Phone_cell_Data);
            my_report_table.addCell(custlomer_Phone_cell_Empty);
            my_report_table.addCell(custlomer_Phone_cell_Data_empty);
            my_report_table.addCell(custlomer_Cnic_cell);
            my_report_table.addCell(custlomer_Cnic_cell_Data);
            my_report_table.addCell(custlomer_Cnic_cell_Empty);
            my_report_table.addCell(custlomer_Cnic_cell_Data_empty);
            my_report_table.addCell(custlomer_Address_cell);
            my_report_table.addCell(custlomer_Address_cell_Data);
            my_report_table.addCell(custlomer_Address_cell_Empty);
            my_report_table.addCell(custlomer_Address_cell_Data_empty);
            // Urdu headers use the embedded font and right-to-left run direction so the script is
            // shaped and ordered correctly. Column positions in the table stay the same.
            if("Urdu".equals(language_Name))
            {
                PdfPCell cell110 = new PdfPCell(new Phrase("#", font));
                cell110.setBackgroundColor(BaseColor.BLACK);
                cell110.setFixedHeight(30);
                cell110.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell110.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                cell110.setVerticalAlignment(Element.ALIGN_MIDDLE);

                my_report_table.addCell(cell110);
                PdfPCell cell210 = new PdfPCell(new Phrase("تاریخ", font));
                cell210.setBackgroundColor(BaseColor.BLACK);
                cell210.setFixedHeight(30);
                cell210.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell210.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell210.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                my_report_table.addCell(cell210);

                PdfPCell cell51 = new PdfPCell(new Phrase("ادائیگی کا طریقہ", font));
                cell51.setBackgroundColor(BaseColor.BLACK);
                cell51.setFixedHeight(30);
                cell51.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell51.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell51.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

                my_report_table.addCell(cell51);

                PdfPCell cell61 = new PdfPCell(new Phrase("رقم", font));
                cell61.setBackgroundColor(BaseColor.BLACK);
                cell61.setFixedHeight(30);
                cell61.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell61.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell61.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                my_report_table.addCell(cell61);

                my_report_table.setSpacingBefore(10);
                my_report_table.setSpacingAfter(10);

                my_report_table.setWidthPercentage(100);

            }
            else{
            PdfPCell cell110 = new PdfPCell(new Phrase("#", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            cell110.setBackgroundColor(BaseColor.BLACK);
            cell110.setFixedHeight(30);
            cell110.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell110.setVerticalAlignment(Element.ALIGN_MIDDLE);

            my_report_table.addCell(cell110);
            PdfPCell cell210 = new PdfPCell(new Phrase("Date", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            cell210.setBackgroundColor(BaseColor.BLACK);
            cell210.setFixedHeight(30);
            cell210.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell210.setVerticalAlignment(Element.ALIGN_MIDDLE);
            my_report_table.addCell(cell210);

            PdfPCell cell51 = new PdfPCell(new Phrase("Balance", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            cell51.setBackgroundColor(BaseColor.BLACK);
            cell51.setFixedHeight(30);
            cell51.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell51.setVerticalAlignment(Element.ALIGN_MIDDLE);

            my_report_table.addCell(cell51);

            PdfPCell cell61 = new PdfPCell(new Phrase("Amount", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            cell61.setBackgroundColor(BaseColor.BLACK);
            cell61.setFixedHeight(30);
            cell61.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell61.setVerticalAlignment(Element.ALIGN_MIDDLE);
            my_report_table.addCell(cell61);

            my_report_table.setSpacingBefore(10);
            my_report_table.setSpacingAfter(10);
            my_report_table.setWidthPercentage(100);
           }
            // The loop leaves the id of the last selected customer. TableView defaults to single
            // selection, so this is the same customer as model above.
            ObservableList<LedgerModel> items1 = FXCollections.observableArrayList();
            ObservableList<LedgerModel> selected = tblLedger.getSelectionModel().getSelectedItems();
            int customer_Id = 0;
            for (LedgerModel model1 : selected) {
                customer_Id = model1.getClmNo1();
            }
             try  {
                // No ORDER BY is given, so rows appear in the order the database returns them. The
                // first column prints the ledger row's database ID, not the 1..n serial shown on
                // screen.
                String qury = "SELECT * FROM \"CUSTOMER_LEDGER\" WHERE \"BUSINESS_NAME\"='"+businessid+"' AND \"CUSTOMER_ID\"='"+customer_Id+"' ";
                ResultSet rs = sql.execQuery(qury);
               
                while (rs.next()) {
                    int id_Customer = rs.getInt("ID");
                    String date = sql.getDateFormate(rs, "DATE");
                    String discription = rs.getString("DESCRIPTION");
                    String balance =rs.getString("AMOUNT");
                  // Both branches add four cells per entry in the same order; only the font and
                  // the right-to-left setting differ.
                  if("Urdu".equals(language_Name))
                  {
                    PdfPCell cell101 = new PdfPCell(new Phrase(String.valueOf(id_Customer), font3));
                    cell101.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell101.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell101.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    cell101.setFixedHeight(25);
                    my_report_table.addCell(cell101);
                    PdfPCell cell111 = new PdfPCell(new Phrase(date, font3));
                    cell111.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell111.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell111.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    cell111.setFixedHeight(25);
                    my_report_table.addCell(cell111);

                    PdfPCell cell121 = new PdfPCell(new Phrase(discription, font3));
                    cell121.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell121.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell121.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    cell121.setFixedHeight(25);
                    my_report_table.addCell(cell121);

                    PdfPCell cell131 = new PdfPCell(new Phrase(balance, font3));
                    cell131.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell131.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell131.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    cell131.setFixedHeight(25);
                    my_report_table.addCell(cell131);

                  
                  }else{
                    PdfPCell cell101 = new PdfPCell(new Phrase(String.valueOf(id_Customer), FontFactory.getFont("Helvetica", 11, com.itextpdf.text.Font.NORMAL)));
                    cell101.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell101.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell101.setFixedHeight(25);
                    my_report_table.addCell(cell101);
                    PdfPCell cell111 = new PdfPCell(new Phrase(date, FontFactory.getFont("Helvetica", 11, com.itextpdf.text.Font.NORMAL)));
                    cell111.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell111.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell111.setFixedHeight(25);
                    my_report_table.addCell(cell111);

                    PdfPCell cell121 = new PdfPCell(new Phrase(discription, FontFactory.getFont("Helvetica", 11, com.itextpdf.text.Font.NORMAL)));
                    cell121.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell121.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell121.setFixedHeight(25);
                    my_report_table.addCell(cell121);

                    PdfPCell cell131 = new PdfPCell(new Phrase(balance, FontFactory.getFont("Helvetica", 11, com.itextpdf.text.Font.NORMAL)));
                    cell131.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell131.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell131.setFixedHeight(25);
                    my_report_table.addCell(cell131);
                  
                  }
            }
             } catch (SQLException ex) {
                 Logger.getLogger(CustomerLedgerview.class.getName()).log(Level.SEVERE, null, ex);
             }
            
            // Ageing of the customer's balance: last 30 days, 31-60, 61-90, older than 90, and the total
            int Last_30_Days_balance = 0;
            int Last_60_Days_balance = 0;
            int Last_90_Days_balance = 0;
            int Over_90_Days_balance = 0;
            int total_Balance = 0;
            // Bounds come from get_Remaining_days and BETWEEN includes both ends. This bucket
            // covers entries from 30 days ago through today. An entry dated 30 days ago counts
            // here, and one dated 31 days ago falls into the next bucket.
            String qury = "select  *\n"
                    + "from   \"CUSTOMER_LEDGER\"\n"
                    + "WHERE  \"BUSINESS_NAME\"='" + businessid + "' AND \"CUSTOMER_ID\"='" +customer_Id+ "'" + "And   \"DATE\" between '"+ get_Remaining_days(30) +"' And '" + get_Remaining_days(0) + "'";
            ResultSet rs = sql.execQuery(qury);
            
            while (rs.next()) {
                Last_30_Days_balance += rs.getInt("AMOUNT");

            }

            // Covers 60 through 31 days ago, inclusive. An entry from 45 days ago lands here,
            // since it is no earlier than today minus 60 and no later than today minus 31.
            String qury12 = "select  *\n"
                    + "from   \"CUSTOMER_LEDGER\"\n"
                    + "WHERE  \"BUSINESS_NAME\"='" + businessid + "' AND \"CUSTOMER_ID\"='" + customer_Id+ "'" + "And   \"DATE\" between '" + get_Remaining_days(60) + "'" + " AND'"+ get_Remaining_days(31) +"' ";
            ResultSet rs12 = sql.execQuery(qury12);
            
            while (rs12.next()) {
                Last_60_Days_balance += rs12.getInt("AMOUNT");

            }

            // Covers 90 through 61 days ago, inclusive. An entry exactly 90 days ago counts here
            // and not in the over-90 bucket, because the next query uses a strict less-than.
            String qury13 = "select  *\n"
                    + "from   \"CUSTOMER_LEDGER\"\n"
                    + "WHERE  \"BUSINESS_NAME\"='" + businessid + "' AND \"CUSTOMER_ID\"='" + customer_Id+ "'" + "And   \"DATE\" between '" + get_Remaining_days(90) + "'" + " AND '" + get_Remaining_days(61) + "' ";
            ResultSet rs13 = sql.execQuery(qury13);
            
            while (rs13.next()) {
                Last_90_Days_balance += rs13.getInt("AMOUNT");

            }

            // Strictly earlier than 90 days ago, so an entry from 91 days ago is the first to
            // count here.
            String qury14 = "select  *\n"
                    + "from   \"CUSTOMER_LEDGER\"\n"
                    + "WHERE  \"BUSINESS_NAME\"='" + businessid + "' AND \"CUSTOMER_ID\"='" + customer_Id+ "'" + "And   \"DATE\" < '" + get_Remaining_days(90) + "'";
            ResultSet rs14 = sql.execQuery(qury14);
            
            while (rs14.next()) {
                Over_90_Days_balance += rs14.getInt("AMOUNT");

            }

            // Sums every entry of the customer with no date limit. Entries dated after today fall
            // into no bucket but still count here, so the total equals the four buckets' sum only
            // when no entry is future-dated.
            String qury15 = "SELECT *\n"
                    + "FROM  \"CUSTOMER_LEDGER\"\n"
                    + "WHERE  \"BUSINESS_NAME\"='" + businessid + "' AND \"CUSTOMER_ID\"='" + customer_Id+ "'";
            ResultSet rs15 = sql.execQuery(qury15);
            
            while (rs15.next()) {
                total_Balance += rs15.getInt("AMOUNT");

            }

            // Five equal columns at 80 percent width. The header row is followed by one value row
            // in the order total, 0–30, 31–60, 61–90, over 90, matching the five sums computed
            // above.
            PdfPTable balance_Details = new PdfPTable(5);
            balance_Details.setTotalWidth(new float[]{8, 8, 8, 8, 8});
            balance_Details.setWidthPercentage(80);
            PdfPCell balance_Cell = new PdfPCell(new Phrase("Balance", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            balance_Cell.setBackgroundColor(BaseColor.BLACK);
            balance_Cell.setFixedHeight(30);
            balance_Cell.setHorizontalAlignment(Element.ALIGN_CENTER);

            balance_Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            balance_Details.addCell(balance_Cell);

            PdfPCell bal_30_cell = new PdfPCell(new Phrase(" 30 ", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            bal_30_cell.setBackgroundColor(BaseColor.BLACK);
            bal_30_cell.setFixedHeight(30);
            bal_30_cell.setHorizontalAlignment(Element.ALIGN_CENTER);

            bal_30_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            balance_Details.addCell(bal_30_cell);

            PdfPCell bal_30_60_cell = new PdfPCell(new Phrase(" 30-60 ", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            bal_30_60_cell.setBackgroundColor(BaseColor.BLACK);
            bal_30_60_cell.setFixedHeight(30);
            bal_30_60_cell.setHorizontalAlignment(Element.ALIGN_CENTER);

            bal_30_60_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            balance_Details.addCell(bal_30_60_cell);

            PdfPCell bal_60_90_cell = new PdfPCell(new Phrase(" 60-90 ", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            bal_60_90_cell.setBackgroundColor(BaseColor.BLACK);
            bal_60_90_cell.setFixedHeight(30);
            bal_60_90_cell.setHorizontalAlignment(Element.ALIGN_CENTER);

            bal_60_90_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            balance_Details.addCell(bal_60_90_cell);

            PdfPCell bal_over_90_cell = new PdfPCell(new Phrase(" Over 90 ", FontFactory.getFont("Times-Roman", 12, 1, BaseColor.WHITE)));
            bal_over_90_cell.setBackgroundColor(BaseColor.BLACK);
            bal_over_90_cell.setFixedHeight(30);
            bal_over_90_cell.setHorizontalAlignment(Element.ALIGN_CENTER);

            bal_over_90_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            balance_Details.addCell(bal_over_90_cell);

            PdfPCell balance_Cell_data = new PdfPCell(new Phrase(String.valueOf(total_Balance), FontFactory.getFont("Helvetica", 11, com.itextpdf.text.Font.NORMAL)));
            balance_Cell_data.setFixedHeight(30);
            balance_Cell_data.setHorizontalAlignment(Element.ALIGN_CENTER);

            balance_Cell_data.setVerticalAlignment(Element.ALIGN_MIDDLE);
            balance_Details.addCell(balance_Cell_data);

            PdfPCell bal_30_cell_Data = new PdfPCell(new Phrase(String.valueOf(Last_30_Days_balance), FontFactory.getFont("Helvetica", 11, com.itextpdf.text.Font.NORMAL)));
            bal_30_cell_Data.setFixedHeight(30);
            bal_30_cell_Data.setHorizontalAlignment(Element.ALIGN_CENTER);

            bal_30_cell_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
            balance_Details.addCell(bal_30_cell_Data);

            PdfPCell bal_30_60_cell_Data = new PdfPCell(new Phrase(String.valueOf(Last_60_Days_balance), FontFactory.getFont("Helvetica", 11, com.itextpdf.text.Font.NORMAL)));
            bal_30_60_cell_Data.setFixedHeight(30);
            bal_30_60_cell_Data.setHorizontalAlignment(Element.ALIGN_CENTER);

            bal_30_60_cell_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
            balance_Details.addCell(bal_30_60_cell_Data);

            PdfPCell bal_60_90_cell_Data = new PdfPCell(new Phrase(String.valueOf(Last_90_Days_balance), FontFactory.getFont("Helvetica", 11, com.itextpdf.text.Font.NORMAL)));
            bal_60_90_cell_Data.setFixedHeight(30);
            bal_60_90_cell_Data.setHorizontalAlignment(Element.ALIGN_CENTER);

            bal_60_90_cell_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);
            balance_Details.addCell(bal_60_90_cell_Data);

            PdfPCell bal_over_90_cell_Data = new PdfPCell(new Phrase(String.valueOf(Over_90_Days_balance), FontFactory.getFont("Helvetica", 11, com.itextpdf.text.Font.NORMAL)));
            bal_over_90_cell_Data.setFixedHeight(30);
            bal_over_90_cell_Data.setHorizontalAlignment(Element.ALIGN_CENTER);

            bal_over_90_cell_Data.setVerticalAlignment(Element.ALIGN_MIDDLE);

            balance_Details.addCell(bal_over_90_cell_Data);
            // A horizontal rule across the page near the bottom edge, drawn on the writer's direct
            // content of the current page. The tables are added afterwards, so the rule and the
            // absolutely positioned footer image land on the first page.
            PdfContentByte canves = writer.getDirectContent();
            canves.moveTo(28, 33);
            canves.lineTo(570, 33);
            canves.closePathStroke();
            // The footer image is scaled to 320 by 20 points and placed at x 150, y 10, just under
            // the rule at y 33.
            Image image4 = Image.getInstance(images.Footer_Image);
            image4.scaleAbsolute(320f, 20f);
            image4.setAbsolutePosition(150, 10);
            document.add(image4);
           
            // Tables are added in reading order: the header table was added earlier, then the
            // customer details with ledger rows, then the ageing table.
            document.add(table_For_Title);
            document.add(my_report_table);
            document.add(balance_Details);
            // Closing flushes and finishes the file; openReport reads it from disk, so it must run
            // after this.
            document.close();
            openReport();
           

        } catch (SQLException ex) {
            Logger.getLogger(CustomerLedgerview.class.getName()).log(Level.SEVERE, null, ex);
        }
            
            
            
        }
    }

    /**
     * Builds an ICEpdf Swing viewer in a new window and opens the fixed report path in the home
     * folder. Each call creates a separate window, and the icon is loaded from the classpath.
     */
    public void openReport() {

        String reportFolder = System.getProperty("user.home");
        SwingController controller = new SwingController();
        SwingViewBuilder factory = new SwingViewBuilder(controller);
        JPanel viewerComponentPanel = factory.buildViewerPanel();
        JFrame applicationFrame = new JFrame();
        applicationFrame.add(viewerComponentPanel);
        controller.openDocument(reportFolder + java.io.File.separator + "CustomerLedger.Pdf");
        applicationFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Image/pos.png")));
        applicationFrame.pack();
        applicationFrame.setVisible(true);

    }

    /**
     * Replaces the detail rows and selects the first one, so delete always has a default target
     * row after a reload. It also sets the footer through get_Ledger_list.
     */
    public void refresh_Ledger(String language_Name) {
        ObservableList<LedgerModel> list = get_Ledger_list(language_Name);
        tblLedgerDetails.setItems(list);
        tblLedgerDetails.getSelectionModel().selectFirst();
    }

    /**
     * Reads the selected customer's entries in ID order and numbers them 1..n as serial_No,
     * keeping the database ID alongside. With three entries with IDs 7, 9 and 12, the serials are
     * 1, 2, 3. An SQL error is printed and the rows read so far are still returned.
     */
    private ObservableList<LedgerModel> get_Ledger_list(String language_Name) {
        ObservableList<LedgerModel> list = FXCollections.observableArrayList();
        ObservableList<LedgerModel> selected = tblLedger.getSelectionModel().getSelectedItems();
        // Stays 0 when nothing is selected, so the query then looks up customer id 0.
        int customer_Id = 0;
        for (LedgerModel model : selected) {
            customer_Id = model.getClmNo1();
        }
        int serial_No = 0;
        SQL sql = new SQL();
        String qury = "";
        try 
        {
            qury = "SELECT * FROM \"CUSTOMER_LEDGER\" WHERE \"BUSINESS_NAME\"='"+businessid+"' AND \"CUSTOMER_ID\"='"+customer_Id+"' ORDER BY \"ID\"";
            ResultSet rs = sql.execQuery(qury);
            while (rs.next()) {
                serial_No++;
                int id_Customer = rs.getInt("ID");
                String date = sql.getDateFormate(rs, "DATE");
                String discription = rs.getString("DESCRIPTION");
                String balance =rs.getString("AMOUNT");
                LedgerModel ledgerModel = new LedgerModel(id_Customer,String.valueOf(serial_No),date, discription, balance);
                list.add(ledgerModel);
            }
            rs.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
          // Sets the footer to this customer's total as a side effect of every ledger reload,
          // whether or not the query above succeeded.
          total_Balance_customer_Wise(String.valueOf(customer_Id));
        return list;
    }
   

    /**
     * After setItems, selectFirst picks the first customer, and the selection listener then
     * reloads the ledger for it.
     */
    private void refresh_Customer() {
        ObservableList<LedgerModel> list = get_Customers_details();
        tblLedger.setItems(list);
        tblLedger.getSelectionModel().selectFirst();
    }

    /**
     * Picks exactly one filter by priority: name, then phone, then no dates, then the date range.
     * When both name and phone are typed, the phone is ignored. Each filter needs an exact match.
     * Serial numbers restart at 1 for every load and follow ID order.
     */
    private ObservableList<LedgerModel> get_Customers_details() {
        ObservableList<LedgerModel> list = FXCollections.observableArrayList();
        int id = 0;

        SQL sql = new SQL();
        int serial_Customer = 0;
        String query ="";

        // Typed filter text is quoted by doubling single quotes
        if(!txtCustomer.getText().trim().isEmpty())
        {
            query = "SELECT * FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"='" + businessid + "' AND \"NAME\"='" + txtCustomer.getText().trim().replace("'", "''") + "'"  + " ORDER BY \"ID\"";
        }else if(!txtPhone.getText().trim().isEmpty())
        {
            query = "SELECT * FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"='" + businessid + "' AND \"PHONE\"='" + txtPhone.getText().trim().replace("'", "''") + "'" + "ORDER BY \"ID\"";
        }else if(dpkStartDate.getValue() == null && dpkEndDate.getValue() == null)
        {
            query = "SELECT * FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"='" + businessid + "' ORDER BY \"ID\"";
        }
        else
        {
            // Reached when either picker has a value. LocalDate prints as year-month-day, and
            // BETWEEN includes both ends of the creation-date range.
            query = "SELECT * FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"='" + businessid + "' AND \"DATE_CREATED\" between '" + dpkStartDate.getValue() + "' AND '" + dpkEndDate.getValue() + "'" + "ORDER BY \"ID\"";
        }
        try  {
                ResultSet rs = sql.execQuery(query);
                while (rs.next()) {
                serial_Customer++;
                id=rs.getInt("ID");
                String name = rs.getString("NAME");
                String phone = rs.getString("PHONE");

                // The four-argument constructor carries the serial, database ID, name and phone;
                // tblLedger's columns read these through cell_Factory.
                LedgerModel customerModel = new LedgerModel(String .valueOf(serial_Customer), id, name, phone);
                list.add(customerModel);
                            }
            rs.close();
            } catch (SQLException ex) {
               // Errors are printed and the rows read before the failure are still returned.
               System.out.println(ex);
        }
        return list;
    }

    /**
     * Builds the name suggestions once, at startup, from distinct customer names. Customers added
     * later do not appear in the suggestions until a new view is built.
     */
    private void customer_List(String language_Name) {
        SQL sql = new SQL();
        try {
            List<Object> list_Customer_name = new ArrayList<>();
            ResultSet rs = sql.execQuery("SELECT DISTINCT(\"NAME\") As Customer From \"CUSTOMER\" WHERE \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                list_Customer_name.add(rs.getString("Customer"));
            }
            TextFields.bindAutoCompletion(txtCustomer, list_Customer_name);
        } catch (SQLException ex) {
            Logger.getLogger(CustomerLedgerview.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Phone suggestions are not de-duplicated, so a number shared by several customers appears
     * once per customer.
     */
    private void customer_Contact_list(String language_Name) {
        SQL sql = new SQL();
        try {
            List<Object> list_Contact_no = new ArrayList<>();
            ResultSet rs = sql.execQuery("SELECT * From \"CUSTOMER\" WHERE \"BUSINESS_NAME\"='" + businessid + "'");
            while (rs.next()) {
                list_Contact_no.add(rs.getString("PHONE"));
            }
            TextFields.bindAutoCompletion(txtPhone, list_Contact_no);
        } catch (SQLException ex) {
            Logger.getLogger(CustomerLedgerview.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Needs a selected customer. For the selected detail row, it refuses opening-balance entries;
     * otherwise it opens a remarks form and deletes only when that form is saved. When the detail
     * table has no selected row, the inner loop never runs and nothing happens.
     */
    public void delete(String language_Name) {
       
       
            // One connection serves every delete statement in the save handler and is closed after
            // the last update. If an SQL error is thrown first, the close is skipped.
            DBConnection con = new DBConnection();
            // Shows the yes/no confirmations that must be accepted before anything is deleted.
            DialogController controller = new DialogController();
           
             SQL sql = new SQL();
             LedgerModel model = tblLedger.getSelectionModel().getSelectedItem();
            String reportFolder = System.getProperty("user.home");
            if (model == null) {
                  if("Urdu".equals(language_Name))
                         {
                  Alerts.showErrorAlert("", "ریکارڈ سلیکٹ نہیں ہوا");
                         }else
                         {
                   Alerts.showErrorAlert("Delete Failed!", "No Row Selected");
                         }
                 } 
             else
             {
                 // Both loops see at most one item under default single selection. The lambda
                 // below captures model1 and model2 when the form opens, so changing the selection
                 // while the form is open does not change what gets deleted.
                 ObservableList<LedgerModel> selected1 = tblLedger.getSelectionModel().getSelectedItems();
                 for (LedgerModel model1 : selected1) {
                     
                         ObservableList<LedgerModel> selected2 = tblLedgerDetails.getSelectionModel().getSelectedItems();
                         for (LedgerModel model2 : selected2) {
                            try {
                                // Opening balance entries cannot be deleted, only adjustments
                                ResultSet rs = sql.execQuery("SELECT * From \"CUSTOMER_LEDGER\" Where \"ID\"='" + model2.getClmNo() + "' AND \"BUSINESS_NAME\"='" + businessid + "' AND \"DESCRIPTION\" LIKE '%Opening Balance%' AND \"CUSTOMER_ID\"='" + model1.getClmNo1() + "'");
                                // A matching row means the selected entry's description contains
                                // "Opening Balance", so an error is shown and no form opens.
                                if (rs.next()) {
                                   if("Urdu".equals(language_Name))
                                   {
                                      Alerts.showErrorAlertUrdu("", "صرف ایڈجسمنٹ حزف ہو سکتی ہے\n ایڈجسمنٹ سلیکٹ کر کے حزف کریں");
                                   }else{
                                      Alerts.showErrorAlert("Error", "Only adjustment could be delete\n Select adjustment to delete");
                                   }
                                   
                                } else
                                {
                                    // The form gets the root and pane so it can remove itself and
                                    // hide the overlay; Details labels the remarks with the module
                                    // they belong to.
                                    pane.setVisible(true);
                                    DeleteRemarks controller1 = new DeleteRemarks(language_Name, businessid);
                                    controller1.Details = "Customer Ledger";
                                    controller1.root= view;
                                    controller1.pane=pane;
                                    view.getChildren().add(controller1.getView());
                                   
                              // Runs when the remarks form is saved. The Urdu and English branches
                              // follow the same steps and differ only in message text and in which
                              // confirmation method is called.
                              controller1.btnSave.setOnAction(event -> {
                            if("Urdu".equals(language_Name))
                            {
                               // An empty or blank remark stops the save with an error and keeps
                               // the form open.
                               if (controller1.txtRemarks.getText().trim().isEmpty()) {
                             
                                Alerts.showErrorAlertUrdu("", " ریمارکس لازمی دیں");
                            }
                               else if (controller.isMsgDeleteOkUrdu()) {
                                   
                                    try {
                                      // A failure to store the remarks is only logged, and the
                                      // deletion below still goes ahead.
                                      controller1.saved_details();
                                    } catch (IOException ex) {
                                         Logger.getLogger(ExpensesView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    try {
                                        // Prepared here but executed only at the end, after the
                                        // delete is logged and the linked rows are removed. The
                                        // NOT LIKE guard repeats the opening-balance rule in the
                                        // statement itself.
                                        PreparedStatement ps = con.getConnection().prepareStatement("DELETE From \"CUSTOMER_LEDGER\" Where \"ID\"='" +  model2.getClmNo() + "' AND \"BUSINESS_NAME\"='" + businessid + "' AND \"DESCRIPTION\" NOT LIKE '%Opening Balance%' AND \"CUSTOMER_ID\"='" + model1.getClmNo1() + "'");
                                        save_Delete_status("Customer_Ledger_Details", (Integer.valueOf(model2.getClmNo())), businessid, Date.valueOf(LocalDate.now()), String.valueOf(model1.getClmNo1()));
                                        // Linked rows are found by prefixing the ledger ID: entry
                                        // 42 matches IDS 'CLC42' in CASH_REGISTER and 'CLB42' in
                                        // BANK. Only the first match's ID is logged, but the
                                        // DELETE removes every row with that IDS.
                                        ResultSet rs2 = sql.execQuery("SELECT * From \"CASH_REGISTER\" Where \"IDS\"='CLC" + model2.getClmNo() + "' AND \"BUSINESS_NAME\"='" + businessid + "' ");
                                        if(rs2.next())
                                        {
                                            int cash_Register_id = rs2.getInt("ID");
                                            PreparedStatement ps1 = con.getConnection().prepareStatement("DELETE From \"CASH_REGISTER\" Where \"IDS\"='CLC" + model2.getClmNo() + "' AND \"BUSINESS_NAME\"='" + businessid + "'");
                                            save_Delete_status("Cash_Details", cash_Register_id, businessid, Date.valueOf(LocalDate.now()), "CLC"+ model2.getClmNo());
                                            ps1.executeUpdate();
                                        }
                                        ResultSet rs22 = sql.execQuery("SELECT * From \"BANK\" Where \"IDS\"='CLB" + model2.getClmNo() + "' AND \"BUSINESS_NAME\"='" + businessid + "' ");
                                        if(rs22.next())
                                        {
                                            int bank_Ledger_id = rs22.getInt("ID");
                                            PreparedStatement ps2 = con.getConnection().prepareStatement("DELETE From \"BANK\" Where \"IDS\"='CLB" + model2.getClmNo() + "' AND \"BUSINESS_NAME\"='" + businessid + "'");
                                            save_Delete_status("Bank_Ledger", bank_Ledger_id, businessid, Date.valueOf(LocalDate.now()), "CLB"+ model2.getClmNo());
                                            ps2.executeUpdate();
                                         
                                        }
                                        ps.executeUpdate();
                                        con.close();
                                    } catch (SQLException e) {
                                        System.err.println(e.getClass().getName() + ": " + e.getMessage());
                                    }
                                    // When the last row is selected, the index steps back one:
                                    // with five rows and index 4 selected, index 3 is chosen.
                                    // refresh_Ledger then reloads the rows and selects the first
                                    // one.
                                    int selRow2 = tblLedgerDetails.getSelectionModel().getSelectedIndex();
                                    if (tblLedgerDetails.getSelectionModel().getSelectedIndex() == tblLedgerDetails.getItems().size() - 1) {
                                        selRow2--;
                                    }
                                    tblLedgerDetails.getSelectionModel().select(selRow2);
                                     refresh_Ledger(language_Name);
                                    // Removes the form layer from the root and hides the dimming
                                    // pane, returning the screen to its normal state.
                                    controller1.root.getChildren().remove(controller1.view);
                                    controller1.pane.setVisible(false);
                                    
                                }
                            }
                               else
                                   {if (controller1.txtRemarks.getText().trim().isEmpty()) {
                             
                                Alerts.showErrorAlert("Error", "Must enter remarks");
                            }
                              else if (controller.isMsgDeleteOk(language_Name)) 
                                  {
                                   
                                    try {
                                      controller1.saved_details();
                                    } catch (IOException ex) {
                                         Logger.getLogger(ExpensesView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    try {
                                        // Same sequence as the Urdu branch: log the ledger delete,
                                        // remove linked cash and bank rows with their own log
                                        // entries, then delete the ledger row.
                                        PreparedStatement ps = con.getConnection().prepareStatement("DELETE From \"CUSTOMER_LEDGER\" Where \"ID\"='" + model2.getClmNo() + "' AND \"BUSINESS_NAME\"='" + businessid + "' AND \"DESCRIPTION\" NOT LIKE '%Opening Balance%' AND \"CUSTOMER_ID\"='" + model1.getClmNo1() + "'");
                                        save_Delete_status("Customer_Ledger_Details", (Integer.valueOf(model2.getClmNo())) , businessid, Date.valueOf(LocalDate.now()),String.valueOf(model1.getClmNo1()));
                                        ResultSet rs2 = sql.execQuery("SELECT * From \"CASH_REGISTER\" Where \"IDS\"='CLC"+ model2.getClmNo() + "' AND \"BUSINESS_NAME\"='" + businessid + "' ");
                                        if(rs2.next())
                                        {
                                            int cash_Register_id = rs2.getInt("ID");
                                            PreparedStatement ps1 = con.getConnection().prepareStatement("DELETE From \"CASH_REGISTER\" Where \"IDS\"='CLC"+ model2.getClmNo() +"' AND \"BUSINESS_NAME\"='" + businessid + "'");
                                            save_Delete_status("Cash_Details", cash_Register_id , businessid, Date.valueOf(LocalDate.now()), "CLC" + model2.getClmNo());
                                            ps1.executeUpdate();
                                          
                                        }
                                        ResultSet rs22 = sql.execQuery("SELECT * From \"BANK\" Where \"IDS\"='CLB"+ model2.getClmNo() + "' AND \"BUSINESS_NAME\"='" + businessid + "' ");
                                        if(rs22.next())
                                        {
                                            int bank_Ledger_id = rs22.getInt("ID");
                                            PreparedStatement ps2 = con.getConnection().prepareStatement("DELETE From \"BANK\" Where \"IDS\"='CLB"+ model2.getClmNo()+ "' AND \"BUSINESS_NAME\"='" + businessid + "'");
                                            save_Delete_status("Bank_Ledger", bank_Ledger_id , businessid, Date.valueOf(LocalDate.now()),"CLB"+ model2.getClmNo() );
                                            ps2.executeUpdate();
                                           
                                        }
                                        ps.executeUpdate();
                                        con.close();
                                    } catch (SQLException e) {
                                        System.err.println(e.getClass().getName() + ": " + e.getMessage());
                                    }
                                 int selRow2 = tblLedgerDetails.getSelectionModel().getSelectedIndex();
                                if (tblLedgerDetails.getSelectionModel().getSelectedIndex() == tblLedgerDetails.getItems().size() - 1) {
                                    selRow2--;
                                }
                                tblLedgerDetails.getSelectionModel().select(selRow2);
                                refresh_Ledger(language_Name);
                    controller1.root.getChildren().remove(controller1.view);
                    controller1.pane.setVisible(false);

                            }
                               }         
                        });
                                }
                            } catch (SQLException ex) {
                                Logger.getLogger(CustomerLedgerview.class.getName()).log(Level.SEVERE, null, ex);
                            }
                         
                    }

              }
               
            }

    }

    /**
     * Inserts one pending-status row through its own new connection, with every value bound as a
     * parameter. Module name and ID say which table and row were removed; id_For_delete holds the
     * customer id or the prefixed IDS value, depending on the caller.
     */
    public void save_Delete_status(String module_Name, int module_Id, String business_Id, Date date, String id_For_delete) {
        try {
            DBConnection con = new DBConnection();
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_DELETE_STATUS\"(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",\"ID_FOR_DELETE\", \"BUSINESS_ID\") VALUES(?,?, ?,?,?,?)");
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, id_For_delete);
             ps.setString(6, business_Id);
            ps.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(CustomerLedgerview.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * PropertyValueFactory looks up a property or getter on LedgerModel by these exact names. A
     * misspelt name leaves that column's cells empty instead of failing.
     */
    private void cell_Factory(String language_Name) {
                clmNo1.setCellValueFactory(new PropertyValueFactory<LedgerModel, String>("serial_Customer"));
                clmname.setCellValueFactory(new PropertyValueFactory<LedgerModel, String>("clmname"));
                clmphoe.setCellValueFactory(new PropertyValueFactory<LedgerModel, String>("clmphoe"));
                clmNo.setCellValueFactory(new PropertyValueFactory<LedgerModel, String>("serial_No"));
                clmdeta.setCellValueFactory(new PropertyValueFactory<LedgerModel, String>("clmdeta"));
                clmDescription.setCellValueFactory(new PropertyValueFactory<LedgerModel, String>("clmDescription"));
                clmAmount.setCellValueFactory(new PropertyValueFactory<LedgerModel, String>("clmAmount"));
           
    }
    /**
     * Sums AMOUNT over every ledger row of the business, across all customers. For rows of 500,
     * -200 and 300 the footer shows 600; with no rows it shows 0.
     */
    public void total_Balance_local()
    {
      
        
        int balance = 0;
        
        try {
            
            SQL sql = new SQL();
            String qury = "SELECT * FROM \"CUSTOMER_LEDGER\" WHERE \"BUSINESS_NAME\"='" + businessid + "'";
            ResultSet rs = sql.execQuery(qury);
               while (rs.next()) {
                   
                  balance += rs.getInt("AMOUNT");
            }            
            lblReceivable.setText(String.valueOf(balance));
            
          
            
        } catch (SQLException ex) {
            Logger.getLogger(CustomerLedgerview.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
      /**
       * Sums entries whose DATE lies in the picked range, both ends included. It is called only
       * from the end picker's action, after a start date has enabled that picker.
       */
      public void total_Balance_date_Wise()
    {
      
        int balance = 0;
        
        try {
            
            SQL sql = new SQL();
            String qury = "SELECT * FROM \"CUSTOMER_LEDGER\" WHERE \"BUSINESS_NAME\"='" + businessid + "' AND \"DATE\" between '"+dpkStartDate.getValue()+"' AND '"+dpkEndDate.getValue()+"'";
            ResultSet rs = sql.execQuery(qury);
               while (rs.next()) {
                  balance += rs.getInt("AMOUNT");
            }            
            lblReceivable.setText(String.valueOf(balance));
        } catch (SQLException ex) {
            Logger.getLogger(CustomerLedgerview.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
        /**
         * Sums one customer's entries. It is called on every ledger reload with the selected
         * customer's id, or "0" when none is selected.
         */
        public void total_Balance_customer_Wise(String customer_Id)
    {
      
        int balance = 0;
        
        try {
            
            SQL sql = new SQL();
            String qury = "SELECT * FROM \"CUSTOMER_LEDGER\" WHERE \"BUSINESS_NAME\"='" + businessid + "' AND \"CUSTOMER_ID\"='" + customer_Id + "' ";
            ResultSet rs = sql.execQuery(qury);
               while (rs.next()) {
                  balance += rs.getInt("AMOUNT");
            }            
            lblReceivable.setText(String.valueOf(balance));
        } catch (SQLException ex) {
            Logger.getLogger(CustomerLedgerview.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    // Date the given number of days before today, as yyyy-MM-dd
    private String get_Remaining_days(int day) {
        // The default calendar and time zone supply today's date. Subtracting through add rolls
        // across month and year ends, so an argument of 0 gives today and 30 gives the date 30
        // days earlier.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -day);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(cal.getTime());
    }
}
