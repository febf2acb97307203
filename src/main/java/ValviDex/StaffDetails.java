/*
 * Builds a staff list screen for one business: a header with Add, Edit, Delete and Refresh
 * buttons, a filter row of date pickers and text fields, and a table of staff rows read from the
 * STAFF table. Construction lays out the controls in the chosen language, then wires listeners so
 * that a filter edit reruns the query through refresh, which rebuilds the table items from
 * get_Staff_model_List. The businessid field scopes the queries, so it has to be set before the
 * first queries run. Add, Edit and Delete stack a child form over the table and show a dimming
 * pane beneath it, passing that pane, the root view and the stage into the form.
 */
package ValviDex;

import AddForms.AddStaffDetails;
import AddForms.DeleteRemarks;

import Data_Models.staff_Model;

import TalneNia.Alerts;
import TalneNia.DialogController;
import TalneNia.Func;

import database.DBConnection;
import database.SQL;

import java.io.IOException;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

import javafx.beans.InvalidationListener;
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

/**
 * Controls are kept as fields because the listeners and the edit and delete handlers read them
 * after initUI returns; the root StackPane is the one final field and is what callers embed.
 */
public class StaffDetails {

    /**
     * The main layout and the overlay pane are its first two children, and child forms are pushed
     * on top of them, so later children draw above earlier ones.
     */
    private final StackPane view;
    /**
     * Dimming overlay shown while a child form is open; as the second child of view it covers the
     * table but sits below any form added later.
     */
    private Pane pane;

    private VBox vbxMain;
    private HBox hbxHader, content;
    private Button btnClose,btnRefresh;
    private DatePicker dpkFrom, dpkTo;
    private TextField txtName, txtContact, txtAddress, txtCnic,  txtDesignation;
    private Label labelhader;
    private HBox hbxRight;
    private Button btnAdd,btnEdit;
   private TableView<staff_Model> staff_View_table;
    /**
     * Raw TableColumn types; values come from the PropertyValueFactory lookups set in
     * cell_Factory, so cell types are unchecked.
     */
    private TableColumn id,clmname, clmDesignation, clmphone, clmcnic, clmAddress, clmDateJoing;
  /**
   * Business key bound as the first parameter of every query in this class; it is assigned in
   * initUI before any query runs.
   */
  public String businessid;
   
    private Button btnDelete;
    /**
     * Assigned by the caller after construction and handed to the add and edit forms; a form
     * opened before the caller sets it receives null.
     */
    public Stage stage;

    
    /**
     * Builds the whole screen at once, including the first database load and the auto-complete
     * queries, so a working database connection is needed at construction time.
     */
    public StaffDetails(String language_Name,String businessId) {

        this.view = new StackPane();
        initUI(this.view,language_Name,businessId);
    }

    /**
     * Creates the controls, applies language-specific captions and fonts, sets sizes and styles,
     * wires behaviour through other_Variable_actions and finally assembles the layout. Any
     * language name other than exactly "Urdu" takes the English branch, null included.
     */
    private void initUI(StackPane view,String language_Name,String businessId) {

        pane = new Pane();
        vbxMain = new VBox(10);

        hbxHader = new HBox(10);
        content = new HBox(10);

        btnClose = new Button("X");
        dpkFrom = new DatePicker();
        dpkTo = new DatePicker();
        txtName = new TextField();
        txtContact = new TextField();
        txtAddress = new TextField();
        txtCnic = new TextField();
        
        txtDesignation = new TextField();
       
        hbxRight = new HBox(10);
        staff_View_table = new TableView<>();

        // Calling equals on the literal keeps a null language name from throwing; the match is
        // case-sensitive, so "urdu" gets English.
        if ("Urdu".equals(language_Name)) {
            
            // Both branches store businessId here, ahead of other_Variable_actions, whose refresh
            // and auto-complete queries bind it.
            this.businessid=businessId;
            labelhader = new Label("عملے کی تفصیلات");
            labelhader.setMinWidth(250);
            btnEdit = new Button("ترمیم کریں");
            btnAdd = new Button("شامل کریں");
            btnDelete = new Button("حزف کریں");
            btnRefresh = new Button("تازہ کریں");
            id = new TableColumn("#");
            clmname = new TableColumn("نام");
            clmDesignation = new TableColumn("عہدہ");
            clmphone = new TableColumn("فون");
            clmcnic = new TableColumn("شناختی کارڈ نمبر");
            clmAddress = new TableColumn("پتہ");
            clmDateJoing = new TableColumn("شمولیت کی تاریخ");

            staff_View_table.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));
            dpkFrom.setPromptText("تاریخ آغاز");
            dpkTo.setPromptText("تاریخ اختتام");
            txtName.setPromptText("نام");
            txtContact.setPromptText("فون");
            txtAddress.setPromptText("پتہ");
            txtCnic.setPromptText("شناختی کارڈ نمبر");
            txtDesignation.setPromptText("عہدہ");
            
            labelhader.setStyle("-fx-text-fill: black");
            // getResource returns null when the font file is missing from the classpath, so
            // toExternalForm would throw and construction would fail; the same holds for the
            // English font.
            labelhader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));
            
        } else {
            
            this.businessid=businessId;
            labelhader = new Label("Staff Details");
            labelhader.setPadding(new Insets(-10, 0, -10, 0));
            btnEdit = new Button("Edit");
            btnAdd = new Button("Add");
           labelhader.setMinWidth(130);
            labelhader.setMaxWidth(130);
            btnDelete = new Button("Delete");
            btnRefresh = new Button("Refresh");
            id = new TableColumn("#");
            clmname = new TableColumn("Name");
            clmDesignation = new TableColumn("Designation");
            clmphone = new TableColumn("Phone");
            clmcnic = new TableColumn("CNIC");
            clmAddress = new TableColumn("Address");
            clmDateJoing = new TableColumn("Date Of Joining");
            dpkFrom.setPromptText("From");
            dpkTo.setPromptText("To");
            txtName.setPromptText("Name");
            txtContact.setPromptText("Phone No");
            txtAddress.setPromptText("Address");
            txtCnic.setPromptText("CNIC");
            txtDesignation.setPromptText("Designation");
            
            labelhader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            labelhader.setStyle("-fx-text-fill: black;");
        }
        
        // Minimum widths act as floors under the constrained resize policy set below, which
        // spreads the table width across the columns; the serial column is pinned at 70 by equal
        // min and max.
        staff_View_table.setMinHeight(190);
        id.setMinWidth(70);
        id.setMaxWidth(70);
        clmname.setMinWidth(190);
        clmAddress.setMinWidth(150);
        clmDateJoing.setMinWidth(100);
        clmDesignation.setMinWidth(110);
        clmphone.setMinWidth(80);
        clmcnic.setMinWidth(90);

        view.getStylesheets().add("css/Maincss.css");
        view.setStyle("-fx-background-color: #DBE0E7");

        // Black at thirty percent opacity forms the dimming layer; it starts hidden and is only
        // shown when a child form is stacked on top.
        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");
        pane.setVisible(false);

        vbxMain.setPadding(new Insets(20));

        hbxHader.setPadding(new Insets(0, 10, 0, 10));
        hbxHader.setStyle("-fx-background-color: white;");

        btnAdd.setMinWidth(60);
        btnDelete.setMinWidth(60);
        btnRefresh.setMinWidth(60);
        btnEdit.setMinWidth(60);
        
        content.setPadding(new Insets(10));
        content.setMinWidth(700);
        content.setStyle("-fx-background-color: white;");

        hbxRight.setPadding(new Insets(3, 2, 1, 2));
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        // Letting the button box grow takes the header's spare width and, with right alignment,
        // pushes the buttons to the far right past the title.
        HBox.setHgrow(hbxRight, Priority.ALWAYS);

        staff_View_table.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        // Shows the corner menu that lets the user hide or show individual columns.
        staff_View_table.setTableMenuButtonVisible(true);
        VBox.setVgrow(staff_View_table,Priority.ALWAYS);
        
        // The order given here is the display order of the columns.
        staff_View_table.getColumns().addAll(id,clmname, clmDesignation, clmphone, clmcnic, clmAddress, clmDateJoing);

        // Runs before the controls are added to the layout; the listeners and the first data load
        // do not need the nodes attached to a scene.
        other_Variable_actions(language_Name);

        hbxRight.getChildren().addAll(btnAdd,btnEdit,btnDelete,btnRefresh);
        hbxHader.getChildren().addAll(labelhader, hbxRight);
        content.getChildren().addAll(btnClose,dpkFrom,dpkTo,txtName,txtContact, txtAddress, txtCnic, txtDesignation);
        vbxMain.getChildren().addAll(hbxHader,content,staff_View_table);
        // pane is added after vbxMain so the StackPane draws it above the main content.
        view.getChildren().addAll(vbxMain,pane);

    }

    public StackPane getView() {
        return view;
    }

    /**
     * Runs a query whose only parameter is the business key and copies the rows into a
     * CachedRowSet, a disconnected copy, so callers can read rows after the finally block has
     * closed the connection. The query text must hold exactly one placeholder, and it must be the
     * first; any other values have to be written into the text already.
     */
    private ResultSet queryForBusiness(String query) throws SQLException {
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement(query);
            ps.setString(1, businessid);
            CachedRowSet crs = RowSetProvider.newFactory().createCachedRowSet();
            crs.populate(ps.executeQuery());
            return crs;
        } finally {
            con.close();
        }
    }

    /**
     * Reloads the table using the current filters and selects the first row, which is what Edit
     * and Delete act on by default; with no rows, nothing is selected.
     */
    private void refresh(String language_Name) {

        ObservableList<staff_Model> list = get_Staff_model_List(language_Name);
        staff_View_table.setItems(list);
         staff_View_table.getSelectionModel().selectFirst();
    }

    /**
     * Picks one filter and returns matching staff rows as table models. Filters are tried in a
     * fixed order: name, CNIC, address, contact, designation, then the date range. Only the first
     * non-blank text field counts; with name "Ali" and a CNIC both typed, only NAME = 'Ali' is
     * queried. Text matches are exact equality after trimming, not partial. On a database error it
     * logs and returns whatever rows were read so far, possibly none.
     */
    private ObservableList<staff_Model> get_Staff_model_List(String language_Name) {

        ObservableList<staff_Model> staff_List = FXCollections.observableArrayList();

        int num=0;
        
        SQL sql = new SQL();

        String search_query="";
        // typed filter text, bound as the second query parameter
        String search_value=null;
        if(!txtName.getText().trim().isEmpty()){
            search_query="SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\"=? AND \"NAME\" =? ORDER BY \"ID\" ";
            search_value=txtName.getText().trim();
        }else if(!txtCnic.getText().trim().isEmpty()){
            search_query="SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\"=? AND \"CNIC\" =? ORDER BY \"ID\" ";
            search_value=txtCnic.getText().trim();
        }else if(!txtAddress.getText().trim().isEmpty()){
            search_query="SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\"=? AND \"ADDRESS\" =? ORDER BY \"ID\" ";
            search_value=txtAddress.getText().trim();
        }else if(!txtContact.getText().trim().isEmpty()){
            search_query="SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\"=? AND \"CONTACT\" =? ORDER BY \"ID\" ";
            search_value=txtContact.getText().trim();
        }else if(!txtDesignation.getText().trim().isEmpty()){
            search_query="SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\"=? AND \"DESIGNATION\" =? ORDER BY \"ID\" ";
            search_value=txtDesignation.getText().trim();
        }else if(dpkFrom.getValue()!=null && dpkTo.getValue()!=null ){
            search_query="SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\"=? AND \"DATE_OF_JOING\" between '"+dpkFrom.getValue()+"' AND '"+dpkTo.getValue()+"' ORDER BY \"ID\" ";
        }else{
            // With no filter set, every staff row of the business is returned.
            search_query="SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\" ";
        }
        // Serial numbers restart at 1 on each load and follow ORDER BY ID, so they are display
        // positions, not database ids; after filtering, the first match shows 1.
        int serial_No=0;
        
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement(search_query);
            ps.setString(1, businessid);
            // Only the text filters have a second placeholder; the date-range and unfiltered
            // queries have one, so a second value is bound only when a text filter chose the
            // query.
            if (search_value != null) {
                ps.setString(2, search_value);
            }
            ResultSet rs = ps.executeQuery();
            while(rs.next()) {
                num++;
                serial_No++;
                int id = rs.getInt("ID");
                String name = rs.getString("NAME");
                String designation = rs.getString("DESIGNATION");
                String contact = rs.getString("CONTACT");
                String cnic = rs.getString("CNIC");
                String address = rs.getString("ADDRESS");
                // The join date is formatted by the SQL helper; edit later parses this text with
                // dd/MM/yyyy, so the two formats must agree.
                String doj = sql.getDateFormate(rs, "DATE_OF_JOING");
                // The database ID travels with each row so edit and delete can target it, while
                // the visible # column shows serial_No.
                staff_Model staff = new staff_Model(String.valueOf(serial_No),id,name, designation, contact, cnic, address, doj);
                staff_List.add(staff);
            }
            rs.close();
            ps.close();
        } catch (SQLException e) {
            Logger.getLogger(StaffDetails.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            // Closed in finally so the connection is released even when the query fails.
            con.close();
        }
        return staff_List;
    }

    /**
     * Maps each column to a staff_Model property by name; PropertyValueFactory looks for a
     * matching property method or getter, and a name with no match leaves that column's cells
     * empty instead of failing.
     */
    public void cell_Factory(String language_Name) {
        id.setCellValueFactory(new PropertyValueFactory("serial_No"));
        clmname.setCellValueFactory(new PropertyValueFactory("clmname"));
        clmphone.setCellValueFactory(new PropertyValueFactory("clmphone"));
        clmcnic.setCellValueFactory(new PropertyValueFactory("clmcnic"));
        
        clmDateJoing.setCellValueFactory(new PropertyValueFactory("clmDateJoing"));
        clmAddress.setCellValueFactory(new PropertyValueFactory("clmAddress"));
        clmDesignation.setCellValueFactory(new PropertyValueFactory("clmDesignation"));

    }

    /**
     * Wires the pickers, the first load, the listeners, auto-completion and the buttons. The table
     * is filled by refresh before the cell factories are set; rows already in the table display
     * once the factories are attached.
     */
    private void other_Variable_actions(String language_Name) {
        SQL sql=new SQL();
        
       sql.configDatePicker(dpkFrom);
       sql.configDatePicker(dpkTo);
       
       Func fn=new Func();
       fn.showDateOnClicked(dpkFrom);
       fn.showDateOnClicked(dpkTo);
       
       refresh(language_Name);
       this.cell_Factory(language_Name);
       
        // To stays disabled until From receives a value, so a range starts from a chosen From
        // date; only a change to To reloads, since the range query needs both ends.
        dpkTo.setDisable(true);
         dpkFrom.valueProperty().addListener((InvalidationListener) observable -> {
            dpkTo.setDisable(false);
        });
         
         dpkTo.valueProperty().addListener((InvalidationListener) observable -> {
             refresh(language_Name);
         });

        // The suggestion lists are read once here from the current staff rows and built nowhere
        // else, so rows added or deleted later are not suggested until the screen is rebuilt.
        address_Auto_list();
        cnic_Auto_list();
        contact_No_list();
        name_Auto_list();
        designation_Auto_list();
         
         // Each keystroke in a filter field reruns the full query; since the text filters are
         // checked in order, typing in a lower-priority field changes nothing while a higher one
         // holds text.
         txtName.textProperty().addListener((observable, oldValue, newValue) -> {
            refresh(language_Name);
        });
         
         txtContact.textProperty().addListener((observable, oldValue, newValue) -> {
            refresh(language_Name);
        });
         
         txtAddress.textProperty().addListener((observable, oldValue, newValue) -> {
            refresh(language_Name);
        });
         
         txtCnic.textProperty().addListener((observable, oldValue, newValue) -> {
            refresh(language_Name);
        });
         
         txtDesignation.textProperty().addListener((observable, oldValue, newValue) -> {
            refresh(language_Name);
        });
         
         // Clearing each field fires that field's own listener, so several reloads run before the
         // final explicit refresh; the last one sees every filter blank and lists all staff of the
         // business.
         btnClose.setOnAction((event) -> {
                dpkFrom.setValue(null);
                dpkTo.setValue(null);
                txtName.clear();
                txtContact.clear();
                txtAddress.clear();
                txtCnic.clear();
                txtDesignation.clear();
                refresh(language_Name);
            });
         
         btnEdit.setOnAction((event) -> {
            edit(language_Name);
            });
         btnDelete.setOnAction((event) -> {
                delete(language_Name);
            });
         
         // Shows the overlay, stacks a blank add form above it and hands the form the root view,
         // the overlay and the stage; the table is not reloaded here, so a new row shows after a
         // later refresh.
         btnAdd.setOnAction(event -> {
            pane.setVisible(true);
            AddStaffDetails staff=new AddStaffDetails(language_Name,businessid);
            view.getChildren().add(staff.getView());
            staff.root=view;
            staff.pane=pane;
            staff.view.setStyle("-fx-background-color:transparent");
            staff.hbxright.setVisible(true);
            staff.stage=stage;
        }); 
           
         btnRefresh.setOnAction((event) -> {
               refresh(language_Name);  
            });    

    }
 
    /**
     * Reads every staff row of the business and binds its contact values as suggestions, passed
     * through as read, repeats included; on a database error it logs and the field gets no
     * suggestions.
     */
    private void contact_No_list() {
        SQL sql=new SQL();
        try {
            List<Object> list_Contact = new ArrayList<Object>();
            
            ResultSet rs = queryForBusiness("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\"=?");
            while (rs.next()) {
                list_Contact.add(rs.getString("CONTACT"));
            }

                TextFields.bindAutoCompletion(txtContact,list_Contact);
        } catch (SQLException ex) {
            Logger.getLogger(StaffDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

     /**
      * Same pattern as the contact list, taking the ADDRESS column of each staff row of the
      * business.
      */
     private void address_Auto_list() {
         SQL sql=new SQL();
         try {
            List<Object> list_Address = new ArrayList<Object>();
            
            ResultSet rs = queryForBusiness("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\"=?");
            while (rs.next()) {
                list_Address.add(rs.getString("ADDRESS"));
            }
                
                TextFields.bindAutoCompletion(txtAddress,list_Address);
               
        } catch (SQLException ex) {
            Logger.getLogger(StaffDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Unlike the other lists, this one selects DISTINCT CNIC values under the alias cnic, so each
     * number is suggested once.
     */
    private void cnic_Auto_list() {
       SQL sql=new SQL();
        try {
            List<Object> list_Cnic_no = new ArrayList<Object>();
            
            ResultSet rs = queryForBusiness("SELECT DISTINCT(\"CNIC\") as cnic FROM \"STAFF\" WHERE \"BUSINESS_NAME\"=?");
            while (rs.next()) {
                list_Cnic_no.add(rs.getString("cnic"));
            }
              
                TextFields.bindAutoCompletion(txtCnic,list_Cnic_no);
                
        } catch (SQLException ex) {
            Logger.getLogger(StaffDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same pattern, binding each staff name of the business as a suggestion for the name filter.
     */
    private void name_Auto_list() {
        SQL sql=new SQL();
        try {
            List<Object> list_Name = new ArrayList<Object>();
            
            ResultSet rs = queryForBusiness("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\"=?");
            while (rs.next()) {
                list_Name.add(rs.getString("NAME"));
            }
            
                TextFields.bindAutoCompletion(txtName,list_Name);
                

        } catch (SQLException ex) {
            Logger.getLogger(StaffDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same pattern, binding each designation of the business as a suggestion for the designation
     * filter.
     */
    private void designation_Auto_list() {
        SQL sql=new SQL();
        try {
            List<Object> list_Designation = new ArrayList<Object>();
            
            ResultSet rs = queryForBusiness("SELECT * FROM \"STAFF\" WHERE \"BUSINESS_NAME\"=?");
            while (rs.next()) {
                list_Designation.add(rs.getString("DESIGNATION"));
            }
            
                TextFields.bindAutoCompletion(txtDesignation,list_Designation);
                
        } catch (SQLException ex) {
            Logger.getLogger(StaffDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Opens the add form in edit mode, prefilled from the selected row; with no selection it only
     * shows a language-specific error. The table keeps the default single selection mode, so the
     * loop below fills the form once.
     */
    private void edit(String language_Name) {
         staff_Model selectedStaff = staff_View_table.getSelectionModel().getSelectedItem();
      if (selectedStaff == null) {
           if ("Urdu".equals(language_Name)) {
            Alerts.showErrorAlertUrdu("", " ریکارڈ سلیکٹ نہیں ہوا");
        } else {
            Alerts.showErrorAlert("Edit Failed!", "No Row Selected");
        }
      } else {
               
            pane.setVisible(true);
            AddStaffDetails controller=new AddStaffDetails(language_Name,businessid);
            view.getChildren().add(controller.getView());
            controller.root=view;
            controller.pane=pane;
            controller.stage=stage;
            controller.view.setStyle("-fx-background-color:transparent");
            ObservableList<staff_Model> Selected = staff_View_table.getSelectionModel().getSelectedItems();
            for (staff_Model model : Selected) {
                // The join-date text must be day/month/year with two-digit day and month;
                // "05/03/2021" parses to 5 March 2021, and any other form makes LocalDate.parse
                // throw DateTimeParseException, which is not caught here.
                DateTimeFormatter formatter=DateTimeFormatter.ofPattern("dd/MM/yyyy");                
                controller.txtName.setText(model.getClmname());
                controller.txtAddress.setText(model.getClmAddress());
                controller.txtPhone.setText(model.getClmphone());
                controller.txtCNIC.setText(model.getClmcnic());
                controller.txtDesignation.setText(model.getClmDesignation());
                controller.dpkDate.setValue(LocalDate.parse(model.getClmDateJoing(),formatter));
                controller.hbxright.setVisible(true);
                // IsEdit and id tell the form which existing row it edits; id is the database ID,
                // not the serial number shown in the # column.
                controller.IsEdit=true;
                controller.id=model.getId();
                if ("Urdu".equals(language_Name)) {
                    controller.lblHader.setText("-:عملے میں ترمیم کریں:-");
                } else {
                    controller.lblHader.setText("-:Edit Staff:-");
                }
                
                controller.btnDiscard.setVisible(false);

            }
         
      } 
    }

    /**
     * Checks each selected staff row for dependent records and, when there are none, opens a
     * remarks form whose Save button performs the delete. The checks run in order: tasks assigned
     * to the person, tasks assigned by them, expenses by them, then orders naming them as
     * salesman; the first hit shows its alert and stops work on that row. With no selection the
     * loop does nothing and no message appears.
     */
    public void delete(String language_Name) {
        
         // One connection is created per call and captured by the Save handler, which closes it
         // after its delete.
         DBConnection con=new DBConnection();
          SQL sql=new SQL();  
          // Supplies the yes/no confirmation asked after the remarks are entered.
          DialogController controller=new DialogController();
          
         ObservableList<staff_Model> selected1 =  staff_View_table.getSelectionModel().getSelectedItems();
         for (staff_Model model1 : selected1) {
             try {
                 int staff_Id=model1.getId();
                 // The staff id is written into the SQL text while the business key is bound,
                 // since queryForBusiness binds only the first placeholder.
                 ResultSet rs = queryForBusiness("SELECT * FROM \"TASK\" WHERE \"BUSINESS_NAME\"=? AND \"ASIGNTO\"='" +staff_Id + "'" );
                 if(rs.next()){
                       if ("Urdu".equals(language_Name)) {
                          Alerts.showErrorAlertUrdu("", "پہلے اس عملہ کے ساتھ کام حزف کریں");
                    } else {
                          Alerts.showErrorAlert("Edit Failed!", "First delete task against this staff");
                              }
                     
                 }else{
                     ResultSet rs3 = queryForBusiness("SELECT * FROM \"TASK\" WHERE \"BUSINESS_NAME\"=? AND \"ASIGNBY\"='" +staff_Id + "'" );
                 if(rs3.next()){
                       if ("Urdu".equals(language_Name)) {
                          Alerts.showErrorAlertUrdu("", "پہلے اس عملہ کے ساتھ کام حزف کریں");
                    } else {
                          Alerts.showErrorAlert("Edit Failed!", "First delete task against this staff");
                              }
                     
                 }else{
                   ResultSet rs1 = queryForBusiness("SELECT * FROM \"EXPENCE\" WHERE \"BUSINESS_NAME\"=? AND \"EXPENCE_BY\"='" +staff_Id + "'" );
                 if(rs1.next()){
                       if ("Urdu".equals(language_Name)) {
                          Alerts.showErrorAlertUrdu("", "پہلے اس عملہ کے ساتھ خرچہ حزف کریں");
                    } else {
                          Alerts.showErrorAlert("Edit Failed!", "First delete expense against this staff");
                              }
                     
                 }
                 else{
                      ResultSet rs2 = queryForBusiness("SELECT * FROM \"TBL_ORDER\" WHERE \"BUSINESS_NAME\"=? AND \"SALES_MEN\"='" +staff_Id + "'" );
                     if(rs2.next()){
                           if ("Urdu".equals(language_Name)) {
                              Alerts.showErrorAlertUrdu("", "اس عملہ کے ساتھ ایک رسید موجود ہے");
                        } else {
                              Alerts.showErrorAlert("Edit Failed!", "This staff contains an invoice");
                                  }
                     }else{
                            // No dependents found: the table is dimmed and the remarks form
                            // stacked on top; nothing is deleted until Save passes the remarks and
                            // confirmation checks.
                            pane.setVisible(true);
                               DeleteRemarks controller1=new DeleteRemarks(language_Name,businessid);
                                // Details names the screen that the remarks are recorded against.
                                controller1.Details="Staff Details";
                                controller1.root=view;
                                controller1.pane=pane;
                                view.getChildren().add(controller1.getView());
                                // Save requires non-empty trimmed remarks, then confirmation, then
                                // deletes; the Urdu and English branches differ only in their
                                // alerts and in which confirmation call they make.
                                controller1.btnSave.setOnAction(event -> {
                                 if ("Urdu".equals(language_Name)) {
                                   if (controller1.txtRemarks.getText().trim().isEmpty()) {
                                    Alerts.showErrorAlertUrdu("", " ریمارکس لازمی دیں");
                                      } else if (controller.isMsgDeleteOkUrdu()) {
                                           try {
                                        PreparedStatement ps = con.getConnection().prepareStatement("DELETE From \"STAFF\" Where \"ID\"='" + model1.getId()+ "' AND \"BUSINESS_NAME\"=?");
                                        ps.setString(1, businessid);
                                       // The pending delete-status row is written before the
                                       // DELETE runs; save_Delete_status logs its own errors, so
                                       // the delete still runs if that insert fails.
                                       save_Delete_status("Staff_Details", model1.getId(), businessid, Date.valueOf(LocalDate.now()) ,"5");
                                       ps.executeUpdate();
                                        con.close();
                                    } catch (SQLException e) {
                                        System.err.println(e.getClass().getName() + ": " + e.getMessage());
                                    }
                                 // If the deleted row was the last one, the index steps back by
                                 // one to stay inside the shorter list; with five rows and index 4
                                 // selected, index 3 is chosen.
                                 int selRow2 = staff_View_table.getSelectionModel().getSelectedIndex();
                         if (staff_View_table.getSelectionModel().getSelectedIndex() == staff_View_table.getItems().size() - 1) {
                             selRow2--;
                         }
                         try {
                             // saved_details runs before the remarks view is removed and the
                             // overlay hidden; an IOException there is logged and that cleanup
                             // still runs.
                             controller1.saved_details();
                         } catch (IOException ex) {
                             Logger.getLogger(ExpensesView.class.getName()).log(Level.SEVERE, null, ex);
                         }
                         staff_View_table.getSelectionModel().select(selRow2);
                         controller1.root.getChildren().remove(controller1.view);
                         controller1.pane.setVisible(false);
                            // Reloads so the deleted row drops out of the table.
                            refresh(language_Name);}
                                  
                            }else{
                              if (controller1.txtRemarks.getText().trim().isEmpty()) {
                                    Alerts.showErrorAlert("Error", "Must enter remarks");
                                 } else if (controller.isMsgDeleteOk(language_Name)) {
                                     try {
            PreparedStatement ps = con.getConnection().prepareStatement("DELETE From \"STAFF\" Where \"ID\"='" + model1.getId()+ "' AND \"BUSINESS_NAME\"=?");
            ps.setString(1, businessid);
            save_Delete_status("Staff_Details", model1.getId(), businessid, Date.valueOf(LocalDate.now()) ,"5");
            ps.executeUpdate();
            con.close();
        } catch (SQLException e) {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        int selRow2 = staff_View_table.getSelectionModel().getSelectedIndex();
           if (staff_View_table.getSelectionModel().getSelectedIndex() == staff_View_table.getItems().size() - 1) {
           selRow2--;
            }
                try {
                    controller1.saved_details();
                } catch (IOException ex) {
                    Logger.getLogger(ExpensesView.class.getName()).log(Level.SEVERE, null, ex);
                }
                staff_View_table.getSelectionModel().select(selRow2);
                controller1.root.getChildren().remove(controller1.view);
                controller1.pane.setVisible(false);
                refresh(language_Name);}
                              
                            }});
                             }
                 }
                 }
                 }
             } catch (SQLException ex) {
                 Logger.getLogger(StaffDetails.class.getName()).log(Level.SEVERE, null, ex);
             }
           
           
            
         }
    }
    
     /**
      * Records a delete event as a row with STATUS Pending, the given date, the module name and
      * id, the id_For_delete code and the business id; the callers here pass today's date and the
      * code "5". A database error is logged and not rethrown, so callers cannot tell whether the
      * row was written.
      */
     public void save_Delete_status(String module_Name,int module_Id,String business_Id,Date date,String id_For_delete) {
        DBConnection con = new DBConnection();
        try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_DELETE_STATUS\"(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",\"ID_FOR_DELETE\", \"BUSINESS_ID\") VALUES(?,?, ?,?,?,?)");
            ps.setString(1, "Pending");
            ps.setDate(2,date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            ps.setString(5, id_For_delete);
            ps.setString(6, business_Id);
            ps.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    
}
