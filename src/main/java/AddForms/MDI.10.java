package AddForms;
import TalneNia.Hsql_To_Maria_Delete_Status;
import TalneNia.Hsql_To_Maria_Update_Status;
import TalneNia.Hsql_To_Maria_When_Save_Record;
import TalneNia.Maria_To_Hsql_Delete_Status;
import TalneNia.Maria_To_Hsql_Save_Record;
import TalneNia.Maria_To_Hsql_Update_Status;

import com.jfoenix.controls.JFXDrawer;
import com.jfoenix.transitions.hamburger.HamburgerSlideCloseTransition;
import database.SQL;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.concurrent.Task;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.effect.Effect;
import javafx.scene.effect.Glow;
import javafx.scene.effect.InnerShadow;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Polygon;
import javafx.scene.transform.Shear;
import javafx.util.Duration;

// Clock widget and drawer toggle. The clock also runs periodic background synchronisation
// between the local and online databases.
public class MDI  {

    private JFXDrawer drawer;
    HamburgerSlideCloseTransition task;
    private HBox hbxProgress;


    public String businessid;

    /**
     * Each call flips the sign of the animation rate, so the hamburger icon plays forward on one
     * click and backward on the next, matching the drawer's open or close.
     */
    private void toggleDrawer(MouseEvent e)
    {
        task.setRate(task.getRate()*-1);
        
        task.play();
        
        if(drawer.isShown())
        {
            drawer.close();
            
            
            
        }
        else
        {
            drawer.open();
            
        }
    }
   
    public static final class Digit extends Parent {

        /**
         * One row per digit 0 to 9. Each row holds seven flags in the same order as the polygons
         * array: top, middle, bottom, upper left, upper right, lower left, lower right.
         */
        private static final boolean[][] DIGIT_COMBINATIONS = {
            {true, false, true, true, true, true, true}, 
            {false, false, false, false, true, false, true}, 
            {true, true, true, false, true, true, false}, 
            {true, true, true, false, true, false, true}, 
            {false, true, false, true, true, false, true}, 
            {true, true, true, true, false, false, true}, 
            {true, true, true, true, false, true, true}, 
            {true, false, false, false, true, false, true}, 
            {true, true, true, true, true, true, true}, 
            {true, true, true, true, true, false, true}, 
        };

        /**
         * Segment outlines in a 54 by 108 box. The index order here must match the columns of
         * DIGIT_COMBINATIONS.
         */
        private final Polygon[] polygons = {
            new Polygon(new double[]{2, 0, 52, 0, 42, 10, 12, 10}), 
            new Polygon(new double[]{12, 49, 42, 49, 52, 54, 42, 59, 12, 59, 2, 54}), 
            new Polygon(new double[]{12, 98, 42, 98, 52, 108, 2, 108}), 
            new Polygon(new double[]{0, 2, 10, 12, 10, 47, 0, 52}), 
            new Polygon(new double[]{44, 12, 54, 2, 54, 52, 44, 47}), 
            new Polygon(new double[]{0, 56, 10, 61, 10, 96, 0, 106}), 
            new Polygon(new double[]{44, 61, 54, 56, 54, 106, 44, 96}), 
        };

        private final Color onColor;
        private final Color offColor;
        private final Effect onEffect;
        private final Effect offEffect;

        public Digit(Color onColor, Color offColor, Effect onEffect, Effect offEffect) {
            this.onColor = onColor;
            this.offColor = offColor;
            this.onEffect = onEffect;
            this.offEffect = offEffect;

            getChildren().addAll(polygons);
            // Slants the digit slightly, the way a segment display looks.
            getTransforms().add(new Shear(-0.1, 0));
            
            showNumber(0);
        }

        /**
         * A value outside 0 to 9 shows 0. A null argument throws when it is unboxed for the range
         * check.
         */
        public void showNumber(Integer num) {
            if (num < 0 || num > 9) {
                num = 0;
            }
            for (int i = 0; i < 7; i++) {
                polygons[i].setFill(DIGIT_COMBINATIONS[num][i] ? onColor : offColor);
                polygons[i].setEffect(DIGIT_COMBINATIONS[num][i] ? onEffect : offEffect);
            }
        }

    }
    public static class Clock extends Parent {

        private Calendar calendar = Calendar.getInstance();

        private Digit digits[];
        private Timeline delayTimeline;
        
        private Timeline secondTimeline;
        private String businessid;
        private HBox hbxProgress;

        public Clock(Color onColor, Color offColor,String businessid,HBox hbxProgress) {
            this.hbxProgress=hbxProgress;
            this.businessid=businessid;
            Glow onEffect = new Glow(1.7f);
            onEffect.setInput(new InnerShadow());
            Glow onDotEffect = new Glow(1.7f);
            onDotEffect.setInput(new InnerShadow(5, Color.BLACK));
            InnerShadow offEffect = new InnerShadow();

            // Only indexes 0 to 5 are filled, for hh mm ss.
            digits = new Digit[7];
            for (int i = 0; i < 6; i++) {
                Digit digit = new Digit(onColor, offColor, onEffect, offEffect);
                // Even positions are pushed 20 right, so each pair of digits sits close together.
                // For example, i=0 gives 20, i=1 gives 80, i=2 gives 180 and i=3 gives 240. This
                // leaves room for the colon dots near x=151 and x=311.
                digit.setLayoutX(i * 80 + (i + 1) % 2 * 20);
                digits[i] = digit;
                getChildren().add(digit);
            }
            Group dots = new Group(new Node[]{
                new Circle(154, 44, 6, onColor), 
                new Circle(151, 64, 6, onColor), 
                new Circle(314, 44, 6, onColor), 
                new Circle(311, 64, 6, onColor), 
            });
            dots.setEffect(onDotEffect);
            getChildren().add(dots);

            // Shows the current time at once instead of the zeros set by each Digit.
            refreshClocks();

            play();
        }
        
        /**
         * Runs each table's delete push in turn on the calling thread. An exception from one call
         * skips the rest.
         */
        public void auto_Delete_Offline_to_Online(String business_Id){
     Hsql_To_Maria_Delete_Status load = new Hsql_To_Maria_Delete_Status(business_Id);   
     load.delete_Bank_ledger_Maria();
     load.delete_Cash_maria();
     load.delete_Customer_ledger_Maria();
     load.delete_Expense_Maria();
     load. delete_Expense_category_Maria();
     load.delete_Product_category_Maria();
     load.delete_Product_maria();
     load.delete_Supplier_ledger_Maria();
     load.delete_Expiry_alerts_Maria();
     load.delete_Product_sub_Category_Maria();
     load.delete_New_product_Maria();
     load.delete_Unit_maria();
     load.delete_Task_maria();
     load.delete_Staff_maria();
    }
    public void auto_Update_Offline_to_Online(String business_Id){
      Hsql_To_Maria_Update_Status load = new Hsql_To_Maria_Update_Status(business_Id);
      load.update_Bank_details_Maria();
      load.update_Product_categroy_Maria();
      load.update_Expense_category_Maria();
      load.update_Product_maria();
      load.update_Unit_maria();
      load.update_Staff_maria();
      load.update_Sub_category_Maria();
      load.update_Bank_maria();
      load.update_Supplier_ledger_Maria();
      load.update_Customer_Maria();
      load.update_Supplier_maria();
      load.update_Task_maria();
      load.update_Expense_maria();
      load.update_Cash_register_Maria();
      load.update_Bank_ledger_Maria();
      load.update_Language_maria();
      load.update_Alerts_maria();
      load.update_Customer_ledger_Maria();
      load.update_New_product();
      load.update_Expiry_alert();

    }
    /**
     * Uses the Clock's own businessid field rather than a parameter like the other sync methods.
     * The online status is saved and then updated after all record tables.
     */
    public void auto_Save_Offline_to_Online(){
    Hsql_To_Maria_When_Save_Record load = new Hsql_To_Maria_When_Save_Record(businessid);

    load.save_Expense_category();
    load.save_Product_category();
    load.save_Product_sub_Category();
    load.save_Units_maria();
    load.save_Cash_maria();
    load.save_Bank_maria();
    load.save_Bank_ledger_Maria();
    load.save_Expense_maria();
    load.save_Product_maria();
    load.save_Stock_maria();
    load.save_Expiry_alerts_Maria();
    load.save_Customer_maria();
    load.save_Customer_ledger_Maria(); 
    load.save_Supplier_maria();
    load.save_Supplier_ledger_Maria();
    load.save_Task_maria();
    load.save_Language_settings_Maria();
    load.save_Staff_maria();
    load.save_delete_Histroy_maria();
    load.save_Expiry_maria();
    load.save_Alerts_Maria();
    load.save_Invoice_Maria();
    load.save_Invoice_details_Maria();
    load.save_Back_up_Maria();
    load.save_Online_status();
    load.update_Online_status();
    }
        public void auto_Delete_Online_to_Offline(String business_Id){
     Maria_To_Hsql_Delete_Status load = new Maria_To_Hsql_Delete_Status(business_Id);   
     load.delete_Bank_ledger_Maria();
     load.delete_Cash_maria();
     load.delete_Customer_ledger_Maria();
     load.delete_Expense_Maria();
     load. delete_Expense_category_Maria();
     load.delete_Product_category_Maria();
     load.delete_Product_maria();
     load.delete_Supplier_ledger_Maria();
     load.delete_Expiry_alerts_Maria();
     load.delete_Product_sub_Category_Maria();
     load.delete_New_product_Maria();
     load.delete_Unit_maria();
     load.delete_Task_maria();
     load.delete_Staff_maria();
    }
    public void auto_Update_Online_to_Offline(String business_Id){
       Maria_To_Hsql_Update_Status load = new Maria_To_Hsql_Update_Status(business_Id);   

      load.update_Bank_details_Maria();
      load.update_Product_categroy_Maria();
      load.update_Expense_category_Maria();
      load.update_Product_maria();
      load.update_Unit_maria();
      load.update_Staff_maria();
      load.update_Sub_category_Maria();
      load.update_Bank_maria();
      load.update_Supplier_ledger_Maria();
      load.update_Customer_Maria();
      load.update_Supplier_maria();
      load.update_Task_maria();
      load.update_Expense_maria();
      load.update_Cash_register_Maria();
      load.update_Bank_ledger_Maria();
      load.update_Language_maria();
      load.update_Alerts_maria();
      load.update_New_product();
      load.update_Expiry_alert();
      load.update_Customer_ledger_Maria();
    }
    /**
     * Same table order as the offline-to-online save, ending with the online status save and
     * update.
     */
    public void auto_Save_Online_to_offline(String business_Id){
       Maria_To_Hsql_Save_Record load = new Maria_To_Hsql_Save_Record(business_Id);

    load.save_Expense_category();
    load.save_Product_category();
    load.save_Product_sub_Category();
    load.save_Units_maria();
    load.save_Cash_maria();
    load.save_Bank_maria();
    load.save_Bank_ledger_Maria();
    load.save_Expense_maria();
    load.save_Product_maria();
    load.save_Stock_maria();
    load.save_Expiry_alerts_Maria();
    load.save_Customer_maria();
    load.save_Customer_ledger_Maria();
    load.save_Supplier_maria();
    load.save_Supplier_ledger_Maria();
    load.save_Task_maria();
    load.save_Language_settings_Maria();
    load.save_Staff_maria();
    load.save_delete_Histroy_maria();
    load.save_Expiry_maria();
    load.save_Alerts_Maria();
    load.save_Invoice_Maria();
    load.save_Invoice_details_Maria();
    load.save_Back_up_Maria(); 
    load.save_Online_status();
     load.update_Online_status();
    }
                private void refreshClocks() {
                calendar.setTimeInMillis(System.currentTimeMillis());
                int hours = calendar.get(Calendar.HOUR_OF_DAY);
                int minutes = calendar.get(Calendar.MINUTE);
                int seconds = calendar.get(Calendar.SECOND);
                digits[0].showNumber(hours / 10);
                digits[1].showNumber(hours % 10);             
                digits[2].showNumber(minutes / 10);
                digits[3].showNumber(minutes % 10);             
                digits[4].showNumber(seconds / 10);
                digits[5].showNumber(seconds % 10);

    }                    
        public void play() {
            delayTimeline = new Timeline();
            delayTimeline.getKeyFrames().add(
                    new KeyFrame(new Duration(1000 - (System.currentTimeMillis() % 1000)), new EventHandler<ActionEvent>() {
                        @Override
                        public void handle(ActionEvent event) {
                            // Stops any earlier repeating timeline so a second play() does not
                            // leave two sync loops running.
                            if (secondTimeline != null) {
                                secondTimeline.stop();
                            }

                            secondTimeline = new Timeline();
                            secondTimeline.setCycleCount(Timeline.INDEFINITE);
                            secondTimeline.getKeyFrames().add(
                                    new KeyFrame(Duration.minutes(5), new EventHandler<ActionEvent>() {
                                        @Override
                                        public void handle(ActionEvent event) {
                                            // The database work runs on its own thread so the
                                            // JavaFX thread is not blocked during a sync pass.
                                            Task<Void> task = new Task<Void>() {
      
         @Override 
         protected Void call() throws Exception {
             
             SQL sql = new SQL();

               // The sync pass runs only when get_Internet_connection() returns false. Otherwise
               // call() returns null straight away.
               if(get_Internet_connection()==false){
                 
            try {
                   //below is the code for the  maria to offline //
                   String save = null;
                ResultSet rs_Save = sql.execQueryMaria("SELECT DISTINCT(`module_name`) As Module_Name FROM `tbl_maria_save_status`"
                               + " WHERE `business_id`='"+businessid +"' AND `status`='Pending' AND `module_name`!='Delete_Histroy_Details'");
                  // The string starts as null and becomes non-null as soon as one row is appended.
                  // Only that null test is used, not the text.
                  while (rs_Save.next()) {

                save = save + rs_Save.getString("Module_Name") +",";

               }
                rs_Save.close();
                // Each pass runs at most one kind of sync and then returns. The order of priority
                // is online saves, online deletes, online updates, and then the local tables.
                // Anything still pending waits for a later five-minute tick.
                if(save != null){
                   hbxProgress.setVisible(true);
                   auto_Save_Online_to_offline(businessid);
                 return null ;   
                }
                String delete = null;
                    ResultSet rs_Delete = sql.execQueryMaria("SELECT DISTINCT(`module_name`) As Module_Name FROM"
                         + " `tbl_maria_delete_status` WHERE `business_id`='"+businessid+"' AND `status`='Pending'");
      
                while (rs_Delete.next()) {

                    delete = delete + rs_Delete.getString("Module_Name")+",";

                }
                rs_Delete.close();
                
                if(delete != null){
                  hbxProgress.setVisible(true);
                  auto_Delete_Online_to_Offline(businessid );
                  return null;
                  
                }
                String update = null;
                ResultSet rs_Update = sql.execQueryMaria("SELECT DISTINCT(`module_name`) As Module_Name FROM "
                             + "`tbl_maria_update_status` WHERE `business_id`='"+businessid+"' AND `status`='Pending'");

                while (rs_Update.next()) {

                    update = update  +rs_Update.getString("Module_Name")+",";

                }
                    rs_Update.close();
                    
                  if(update!= null){
                   hbxProgress.setVisible(true);
                    auto_Update_Online_to_Offline(businessid);
                    return null;
                  }
                //Hsql to maria query here///
                   String date_Time_offline = "";
                ResultSet rs_Online_to_Offline = sql.execQuery("SELECT * FROM \"TBL_ONLINEE_TO_OFFLINE_STATUS\" WHERE \"BUSINESS_ID\"='"+businessid +"'");
                while(rs_Online_to_Offline.next()){
           
                    date_Time_offline = rs_Online_to_Offline.getString("DATE");

                    }
                     // When the status table has no row for this business, the variable keeps its
                     // initial literal. The else branch then pushes a full save from local to
                     // online.
                     if(date_Time_offline != ""){
                  
                  String save_Offline = null;
                  ResultSet rs_Save_offline = sql.execQuery("SELECT DISTINCT(\"MODULE_NAME\") As Module_Name FROM"
                          + " \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"='"+businessid+"' AND \"STATUS\"='Pending' AND \"MODULE_NAME\"!='Delete_Histroy_Details'");

                while (rs_Save_offline.next()) {

                save_Offline = save_Offline + rs_Save_offline.getString("Module_Name")+",";

                  }
                if(save_Offline != null){

                hbxProgress.setVisible(true);
                auto_Save_Offline_to_Online();
                return null ;
                }
                String delete_offline = null;

                  ResultSet rs_Delete_offline = sql.execQuery("SELECT DISTINCT(\"MODULE_NAME\") As Module_Name FROM "
                            + "\"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"='"+businessid+"' AND \"STATUS\"='Pending'");

                while (rs_Delete_offline.next()) {

                delete_offline = delete_offline  + rs_Delete_offline.getString("Module_Name")+",";
                }
                if(delete_offline != null){
                   // Unlike the other branches, this one does not show the progress box.
                   auto_Delete_Offline_to_Online(businessid);
                
                return null;
                }
                String update_Offilne = null;
                      ResultSet rs_Update_offline = sql.execQuery("SELECT DISTINCT(\"MODULE_NAME\") As Module_Name FROM"
                                + " \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='"+businessid +"' AND \"STATUS\"='Pending'");

                while (rs_Update_offline.next()) {

                   update_Offilne = update_Offilne + rs_Update_offline.getString("Module_Name")+",";

                  }
                if(update_Offilne != null ){
                    hbxProgress.setVisible(true);
                    auto_Update_Offline_to_Online(businessid);
                    return null;
                }
                     }else{
                       
                       hbxProgress.setVisible(true); 
                       auto_Save_Offline_to_Online();
                       return null;        
                     }

            } catch (SQLException ex) {
                // A SQL failure is only logged. call() still returns normally, so the task
                // succeeds and the progress box is hidden.
                Logger.getLogger(MDI.class.getName()).log(Level.SEVERE, null, ex);
            }
              }//end internet connection if 
                     return null;
         }
      };
    /*  when the task succeeds the progress box is hidden */
    task.setOnSucceeded(succeededEvent -> {
        
    hbxProgress.setVisible(false);
    });
    new Thread(task).start();

                                        }
                                    }
                            ));
                            secondTimeline.play();
                        }
                    }
                    ));
            delayTimeline.play();
        }

        /**
         * secondTimeline is still null if stop() is called before the first delay has fired.
         */
        public void stop() {
            delayTimeline.stop();
            if (secondTimeline != null) {
                secondTimeline.stop();
            }
        }
   }
}
