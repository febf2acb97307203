/*
 * Builds a JavaFX screen that lists the backups recorded for one business and lets the user create
 * a new one. The constructor builds every control through initUI, choosing Urdu or English text
 * and fonts, then wires the button and fills the table. Pressing the button opens a directory
 * chooser. backup then runs the database backup into that folder, adds a BACKUP row with the next
 * id, queues a Pending status row, reloads the table and shows an alert. businessid and
 * language_Name are set during construction and read by every later query and alert.
 */
package ValviDex;

import Data_Models.Backup_Modle;

import TalneNia.Alerts;

import database.DBConnection;
import database.SQL;

import java.io.File;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.stage.DirectoryChooser;
import javafx.stage.Stage;

public class ViewBackupRestore {
    //Variable for declaring Interface data
    //Global mean in whole class
    // Root pane
    private final StackPane view;

    // Cover pane
    private Pane pane;

    // Data containers
    private HBox vbxMain;
    private VBox Vbxcategory;
    private HBox hbxHader;
    private Label lblhader;
    private HBox hbxRight;
    private Button btnBackup;
    private TableView<Backup_Modle> tblBackup;
    private TableColumn clmBackupId;
    private TableColumn clmBackupDate;
    
    // Current business, selected language and the stage used for the directory chooser
    public String businessid;
    public String language_Name;
    /**
     * A new Stage that this class never shows; it serves only as the owner window passed to the
     * directory chooser.
     */
    public Stage primaryStage;
    
    /**
     * The root StackPane is created and assigned inside the call, so the final field is set before
     * initUI fills it, and getView later returns this same pane.
     */
    public ViewBackupRestore(String language_Name, String businessId) {
        // Initialize root and its data and manipulate them
        initUI(view = new StackPane(), language_Name, businessId);
    }

    /**
     * Any language_Name other than exactly "Urdu", null included, takes the English branch, so
     * both branches must create every control used after the if/else.
     */
    private void initUI(final StackPane view, String language_Name, String businessId) {
        //Initialize the All Interface fields

        pane = new Pane();
        vbxMain = new HBox(10);
        primaryStage = new Stage();
        Vbxcategory = new VBox(10);
        hbxHader = new HBox(10);
        hbxRight = new HBox(10);
        tblBackup = new TableView();
        //-----------------------------------------------------------------------------------
        if ("Urdu".equals(language_Name)) {
            //If Language is Urdu
            businessid = businessId;
            this.language_Name = language_Name;
            lblhader = new Label("ریکارڈ کے تحفظ کی تفصیلات");
            lblhader.setMinWidth(240);
            btnBackup = new Button("ریکارڈ کا تحفظ");
            clmBackupId = new TableColumn("#");
            clmBackupDate = new TableColumn("تاریخ");

            //-----------------------------------------------------
            // Sets palce holder
            tblBackup.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));

            //-----------------------------------------------------
            //Label
            lblhader.setStyle("-fx-text-fill: black");
            // getResource returns null when the font file is not on the classpath, and
            // toExternalForm would then throw during construction; the English branch has the same
            // dependency on its own font.
            lblhader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));
        } else {
            //If Language is English
            businessid = businessId;
            this.language_Name = language_Name;
            lblhader = new Label("Backup");
            lblhader.setPadding(new Insets(-15, 0, -15, 0));
            lblhader.setMinWidth(75);
            lblhader.setMaxWidth(75);
            btnBackup = new Button("Create Backup");
            // Only the English button gets the button-backup style class; both languages get
            // bigButton just below.
            btnBackup.getStyleClass().add("button-backup");
            clmBackupId = new TableColumn("#");
            clmBackupDate = new TableColumn("Date");
            //-----------------------------------------------------
            //Label
            lblhader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            lblhader.setStyle("-fx-text-fill: black");
        }
        btnBackup.getStyleClass().add("bigButton");
        
        tblBackup.setMinHeight(190);
        clmBackupId.setMinWidth(80);
        clmBackupDate.setMinWidth(110);
        clmBackupDate.setMinWidth(100);
        //------------------------------------------------------------------------------------------------
        view.getStylesheets().add("css/Maincss.css");
        view.setStyle("-fx-background-color: #DBE0E7");
        //------------------------------------------------------------------------------------------------
        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");
        pane.setVisible(false);
        vbxMain.setPadding(new Insets(20));
        HBox.setHgrow(vbxMain, Priority.ALWAYS);
        HBox.setHgrow(Vbxcategory, Priority.ALWAYS);
        hbxHader.setPadding(new Insets(4, 10, 4, 10));
        hbxHader.setStyle("-fx-background-color: white;");
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        // The constrained policy shares the table width among the columns instead of adding a
        // horizontal scroll bar.
        tblBackup.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        tblBackup.setTableMenuButtonVisible(true);
        VBox.setVgrow(tblBackup, Priority.ALWAYS);
        tblBackup.getColumns().addAll(clmBackupId, clmBackupDate);
        hbxRight.getChildren().addAll(btnBackup);
        hbxHader.getChildren().addAll(lblhader, hbxRight);
        Vbxcategory.getChildren().addAll(hbxHader, tblBackup);
        vbxMain.getChildren().addAll(Vbxcategory);
        view.getChildren().addAll(vbxMain, pane);
        //--------------------------------------------------------------------
        button_Actions();
        cell_factory(language_Name);
    }

    public StackPane getView() {
        return view;
    }

    /**
     * Backup button action: writes a database backup to the chosen directory
     * and records it
     */
    public void button_Actions() {
        // The chooser is created anew on each click, so it does not remember the last folder
        // picked.
        btnBackup.setOnAction((ActionEvent event) -> {
            DirectoryChooser chooser = new DirectoryChooser();
            chooser.setTitle("Sales Analyst - Example Vendor Inc.");
             // showDialog blocks until the user picks a folder or cancels; a cancel yields null,
             // which backup ignores without any alert.
             backup(chooser.showDialog(primaryStage));
        });
    }

    /**
     * Steps run in a fixed order: the backup statement first, then the id lookup and the BACKUP
     * insert, the status row, the table reload and the alert. An exception at any step skips all
     * the steps after it.
     */
    private void backup(File path) {
            if (path != null) {
                try {
                    //code for backup
                    DBConnection con = new DBConnection();
                    File destination = new File(path.getAbsolutePath());
                    // Single quotes in the path are doubled so the path stays one SQL string
                    // literal, for example C:\o'brien becomes C:\o''brien; a "/" is appended after
                    // the chosen folder's path.
                    String backup = "BACKUP DATABASE TO '" + destination.toString().replace("'", "''") + "/' BLOCKING ";
                    PreparedStatement preparedStatement = con.getConnection().prepareStatement(backup);
                    preparedStatement.execute();
                    //Quray for inserting backup data
                    int backupId = getBackupId();
                    PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"BACKUP\"(\"ID\", \"DATE\", \"BUSINESS_NAME\") VALUES (?,?,?)");
                    ps.setInt(1, backupId);
                    ps.setDate(2, Date.valueOf(LocalDate.now()));
                    // The BUSINESS_NAME column receives the business id string, and getBackupId
                    // and backup_List filter on that same value.
                    ps.setString(3, businessid);
                    ps.executeUpdate();
                    // The status row reuses the same id and today's date under the module name
                    // Back_Up_Details.
                    save_Upload_status("Back_Up_Details", backupId, businessid, Date.valueOf(LocalDate.now()));
                    // Reloads the whole list from the database so the new row appears in ID order.
                    backup_List();
                    //Alert for Confirmation
                    if("English".equals(language_Name)){
                        Alerts.showSaveAlert("Information", "Backup has been created");
                    }else{
                        Alerts.showSaveAlertUrdu("","ریکارڈ کا تحفظ ہو گیا");
                    }
                    //-------------------------------------------------
                    
                } catch (SQLException ex) {
                    // SQL errors are logged and the user is told. A backup that
                    // succeeded may be left without a matching BACKUP row.
                    Logger.getLogger(ViewBackupRestore.class.getName()).log(Level.SEVERE, null, ex);
                    if("English".equals(language_Name)){
                        Alerts.showErrorAlert("Error", "Backup could not be created");
                    }else{
                        Alerts.showErrorAlertUrdu("","ریکارڈ کا تحفظ نہیں ہو سکا");
                    }
                }
            }
    }

    /**
     * This method is used for getting id to insert in database for backup
     *
     * @return the next backup id for the current business
     */
    private int getBackupId() {
        // Reads every BACKUP row for this business in the order the database returns them and
        // keeps the ID of the last row read, plus one. For example, rows read as 0 then 1 give 2.
        // With no rows, or when an SQL error is only logged, the result is 0.
        int id = 0;
        DBConnection con = new DBConnection();
        try {
            //Query for getting data
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * From \"BACKUP\" where \"BUSINESS_NAME\"  = ?");
            ps.setString(1, businessid);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(ViewBackupRestore.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }
    
    //save_Upload_status method is used to set "Pending" status when ever a new record is inserting
    public void save_Upload_status(String module_Name, int module_Id, String business_Id, Date date) {
        //Create instance of helper class
        DBConnection con = new DBConnection();
        // Adds one row with STATUS Pending. Errors are logged and swallowed, so the caller cannot
        // tell whether the row was saved.
        try {
            //Query for inserting data in columns.
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_SAVE_STATUS\"(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\")"
                    + "    VALUES(?,?, ?,?,?)");
            //Insert data one by one and set in Database
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, business_Id);
            //Execute the query
            ps.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * This method is used for showing all backup details
     */
    private void backup_List() {
        // Builds a new list on every call and replaces the table's items with it, so earlier rows
        // are not kept. If an SQL error occurs, the table keeps its previous items.
        ObservableList<Backup_Modle> list_Product = FXCollections.observableArrayList();
        //create instance of SQL class
        SQL sql = new SQL();
        DBConnection con = new DBConnection();
        try {
            String qury = "";
            qury = "SELECT * FROM \"BACKUP\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"";
            //fetch and store data in list
            PreparedStatement ps = con.getConnection().prepareStatement(qury);
            ps.setString(1, businessid);
            ResultSet rs4 = ps.executeQuery();
            while (rs4.next()) {
                int id = rs4.getInt("ID");
                // The DATE column is turned into display text by SQL.getDateFormate rather than
                // read as a Date.
                String date = sql.getDateFormate(rs4, "DATE");
                Backup_Modle addProductCategory_Modle = new Backup_Modle(id, date);
                list_Product.add(addProductCategory_Modle);
            }
            rs4.close();
            tblBackup.setItems(list_Product);
            // Selects the first backup; on an empty list no row is selected and the placeholder
            // label shows.
            tblBackup.getSelectionModel().selectFirst();
        } catch (SQLException ex) {
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * This method is used to set data in columns
     *
     * @param language_Name selected language
     */
    public void cell_factory(String language_Name) {
        // Rows are loaded before the cell value factories are set. Each PropertyValueFactory looks
        // up the named property (id, date) on Backup_Modle by reflection, so renaming a model
        // getter leaves that column empty without any error.
        backup_List();
        clmBackupId.setCellValueFactory(new PropertyValueFactory<>("id"));
        clmBackupDate.setCellValueFactory(new PropertyValueFactory<>("date"));
    }
}
