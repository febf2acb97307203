/*
 * Builds a small JavaFX panel where a user types a reason for a deletion, with Urdu or English
 * labels chosen when it is constructed. The constructor builds the node tree into view, then
 * attaches the close handler and the style classes. The owner shows view inside root and pane;
 * closing removes view from root and hides pane. saved_details stores the typed text as a
 * DELETE_HISTORY row, using the next per-business id, and records a "Pending" upload-status row
 * for it. No action is attached to btnSave in this class.
 */
package AddForms;

import TalneNia.Fonts;

import database.DBConnection;

import java.io.IOException;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.stage.Stage;

public class DeleteRemarks {
    public StackPane view;
    private VBox vbxMain;
    private VBox content;
    private HBox hbxHader;
    private Label lblHader;
    private HBox hbxRight;
    private Button btnClose;
    public TextField txtRemarks;
    public DatePicker dpkDate;
    public Button btnSave;
    private HBox hbxFutter;
    private HBox hbxImage;
    /**
     * close_From detaches view from this root and hides this pane, so the owner must display the
     * panel through these same objects.
     */
    public StackPane root=new StackPane();
    public Pane pane = new Pane();
    public boolean isDelete;
    /**
     * Stored in the DELETE_FROM column; the caller must set it before calling saved_details, or
     * null is written.
     */
    public String Details;
    public String businessId;
    public String language_Name;
    public Stage delete_Remarks;
    
    
    //Constructor
    public DeleteRemarks(String language_Name,String businessId) {
        // view is assigned before initUI runs, so getView returns the same node tree that initUI
        // fills.
        initUI(view = new StackPane(),language_Name,businessId);
   }
    
    private void initUI(StackPane view,String language_Name, String businessId) {
    Fonts font=new Fonts();
        
        vbxMain = new VBox(20);
        content = new VBox(10);

        hbxHader = new HBox();

 
        hbxRight = new HBox(10);
        btnClose = new Button();
        
        //Text field
        txtRemarks = new TextField();
        
        // Only the exact value "Urdu" selects Urdu labels; anything else, including null, gets
        // English. Both branches keep businessId and language_Name for later inserts.
        if ("Urdu".equals(language_Name)) {
            
                    this.businessId = businessId;
                    this.language_Name = language_Name;
                    lblHader = new Label("-:ریمارکس شامل کریں:-");
                   
                    txtRemarks.setPromptText("*ریمارکس");
                    btnSave = new Button("محفوظ");
                    

                    // The font path comes from Fonts; if that resource is missing, getResource
                    // returns null and toExternalForm throws.
                    lblHader.setFont(Font.loadFont(getClass().getResource(font.geturdu_Font()).toExternalForm(), 35));

                } else {
                    
                    this.businessId = businessId;
                    this.language_Name = language_Name;
                    
                    // Labels
                    lblHader = new Label("-:Add Remarks:-");
                   
                    txtRemarks.setPromptText("*Remarks");
                    btnSave = new Button("Save");
                   

                    lblHader.setFont(Font.loadFont(getClass().getResource(font.getenglish_Font()).toExternalForm(), 35));
                }
        hbxFutter = new HBox();
        
          
        hbxImage = new HBox();


        // The style classes added in set_Style_on_Fields are defined in this classpath stylesheet.
        view.getStylesheets().add("css/Maincss.css");

        vbxMain.setPadding(new Insets(10));
        vbxMain.setAlignment(Pos.CENTER);

        content.setPadding(new Insets(10));

         content.setPrefWidth(400);
        content.setMaxWidth(400);

        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        // The negative right margin pulls the close button 8 pixels toward the header's right
        // edge.
        HBox.setMargin(btnClose, new Insets(0, -8, 0, 0));

        // This empty 35x35 box is the close button's graphic, and its look comes from the ImgClose
        // style class.
        hbxImage.setPrefWidth(35);
        hbxImage.setPrefHeight(35);

        btnClose.setGraphic(hbxImage);
        hbxRight.getChildren().add(btnClose);

        hbxHader.getChildren().addAll(lblHader, hbxRight);


        hbxFutter.getChildren().add(btnSave);

        content.getChildren().addAll(hbxHader,  txtRemarks, hbxFutter);

        vbxMain.getChildren().add(content);

        view.getChildren().add(vbxMain);

        
        // Runs after every node exists, because both methods use btnClose, lblHader and the layout
        // boxes.
        buttons_Actions();
        
        set_Style_on_Fields();
        
    }

    public StackPane getView() {
        return view;
    }

    
    
    public void set_Style_on_Fields() {

        lblHader.getStyleClass().add("label_Header");
        content.getStyleClass().add("Contentradius");
        hbxHader.getStyleClass().add("hbx_Header");
       hbxRight.getStyleClass().add("hbx_Right");
        btnClose.getStyleClass().add("btnCancel");
        hbxImage.getStyleClass().add("ImgClose");

        hbxFutter.getStyleClass().add("hbx_Futter");

    }
    
    
   /*
    
    Method:              saved_details()
    Functionality:       Saves the remarks as a new delete history record.
    
    */ 
    
  
    public void saved_details() throws IOException {
    DBConnection con = new DBConnection();

    try {
        // Create a PreparedStatement with placeholders for parameters
        PreparedStatement ps = con.getConnection().prepareStatement(
                "INSERT INTO \"DELETE_HISTORY\"(\"ID\", \"DATE\", \"DELETE_REASON\", \"DELETE_FROM\",\"DELETE_BY\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?)"
        );

        // Set values for each parameter
        ps.setInt(1,getDeleteHistroyId());
        // The stored date is the day of saving.
        ps.setDate(2, Date.valueOf(LocalDate.now()));
        // The text is trimmed but not checked, so an empty field is saved as an empty reason.
        ps.setString(3, txtRemarks.getText().trim());
        ps.setString(4, Details);
        // DELETE_BY is always "Admin", whatever user is active.
        ps.setString(5,"Admin");
        ps.setString(6, businessId);
        
        // The id is computed again here; since the history row is not inserted yet, it matches the
        // id set above. The status row is written before the history insert runs.
        save_Upload_status("Delete_Histroy_Details", getDeleteHistroyId(),businessId,Date.valueOf(LocalDate.now()));
       
        // Execute the prepared statement
        ps.executeUpdate();
        // Cleared only after a successful insert, so the text stays in the field if the insert
        // throws.
        txtRemarks.clear();
    } catch (SQLException e) {
        // Handle SQLException
        System.err.println(e.getClass().getName() + ": " + e.getMessage());
        // SQL errors are rethrown as IOException with the original exception as cause.
        throw new IOException(e.getMessage(), e);
    }
    
    
   
}
  
    public void buttons_Actions() {
        
  
   
    
   btnClose.setOnAction((ActionEvent event) -> {
                close_From();
            });
   
    
    }

      
    public void close_From() {
         // Only hides the panel; nothing typed is saved.
         root.getChildren().remove(view);
        pane.setVisible(false);
    }
    
    
    /*
    
    Method:              getDeleteHistroyId()
    Functionality:       Generate the next delete history id for the business.
       
    */ 
    
    private int getDeleteHistroyId() {
        
        DBConnection con = new DBConnection();
        // Used when the business has no history rows yet, so its first record gets id 1.
        int id = 1;
        
        try{
        
            // Sorting by ID descending puts the highest id first; for example, a highest id of 7
            // yields 8. Ids are counted separately for each business.
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT * FROM \"DELETE_HISTORY\" WHERE \"BUSINESS_NAME\" = ? ORDER BY \"ID\" DESC");
            ps.setString(1, businessId);
            ResultSet rs = ps.executeQuery();
            
            if(rs.next()){
               
                int maxValue = rs.getInt("ID") + 1;
                id = maxValue;
                
            }
        
        } catch (SQLException ex) {
            // On a database error the method falls through and returns 1.
            Logger.getLogger(DeleteRemarks.class.getName()).log(Level.SEVERE, null, ex);
        }
           
        return id;
    
    }
    
    
    
    /*
    
    Method:              save_Upload_status()
    Functionality:       Record a pending upload status for the module.
    
    */
    
     public void save_Upload_status(String module_Name, int module_Id, String business_Id,Date date) {
         
         DBConnection con = new DBConnection();
        
        
        try {
         
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO "
                    + "\"TBL_MARIA_SAVE_STATUS\"(\n" + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\","
                    + "    \"BUSINESS_ID\")"
                    + "    VALUES(?,?, ?,?,?)");
        
            // Each new status row starts as "Pending" for the given module name and id.
            ps.setString(1,"Pending");
            ps.setDate(2,date);
            ps.setString(3,module_Name);
            ps.setInt(4,module_Id);
            ps.setString(5,business_Id);
            ps.executeUpdate();
        
        } catch (SQLException ex) {
            // Errors are only logged, so saved_details goes on to its own insert even if this one
            // fails.
            Logger.getLogger(DeleteRemarks.class.getName()).log(Level.SEVERE, null, ex);
        }
     
     
    }
     
    
}
