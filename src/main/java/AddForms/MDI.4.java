package AddForms;

import TalneNia.Alerts;
import com.jfoenix.transitions.hamburger.HamburgerSlideCloseTransition;
import database.SQL;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;
import javafx.concurrent.Task;
import javafx.event.Event;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.TextArea;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;

public class MDI {

    public StackPane stkMain;
    HamburgerSlideCloseTransition task;
    private ProgressIndicator prograce;
    private Label lblprograce;
    private Pane pane;

    public void load_OverAll_online_Data(Event event, String business_Id) {
        if (!get_Internet_connection()) {
            Alerts.showErrorAlert("Internet Connection Error", "No internet connection availble");
        } else {
            Alert alert_Online_to_Offline = new Alert(Alert.AlertType.CONFIRMATION);
            alert_Online_to_Offline.setHeaderText("Data synchronization Information");
            alert_Online_to_Offline.setContentText("Are you sure want to synchronize OverAll online record to offline database");
            Optional<ButtonType> online_result = alert_Online_to_Offline.showAndWait();
            if (online_result.get() == ButtonType.CANCEL) {
                alert_Online_to_Offline.close();
            } else if (online_result.get() == ButtonType.OK) {
                disable_Button_and_Title_pan();
                stkMain.getChildren().addAll(pane, prograce, lblprograce);
                Task<Void> task = new Task<Void>() {
                    @Override
                    protected Void call() throws Exception {
                        save_Record_over_All_online_To_offline(business_Id);
                        first_Time_online_Status(business_Id);
                        return null;
                    }
                };
                task.setOnSucceeded((arg0) -> _lambda$load_OverAll_online_Data$68(business_Id, arg0));
                new Thread(task).start();
            }
        }
    }

    public void load_Data_offline_To_Online(Event event, String business_Id) throws SQLException {
        SQL sql = new SQL();
        if (!get_Internet_connection()) {
            Alerts.showErrorAlert("Internet Connection Error", "No internet connection availble");
        } else {
            try {
                String save = null;
                int save_Value = 0;
                ResultSet rs_Save = sql.execQueryMaria("SELECT DISTINCT(`module_name`) As Module_Name "
                        + "FROM `tbl_maria_save_status` WHERE `business_id`='" + business_Id + "' "
                        + "AND `status`='Pending' AND `module_name`!='Delete_Histroy_Details'");
                while (rs_Save.next()) {
                    save = save + rs_Save.getString("Module_Name") + ",";
                }
                if (save == null) {
                    String delete = null;
                    int delete_Value = 0;
                    ResultSet rs_Delete = sql.execQueryMaria("SELECT DISTINCT(`module_name`) As Module_Name "
                            + "FROM `tbl_maria_delete_status` WHERE `business_id`='" + business_Id + "' "
                            + "AND `status`='Pending'");
                    while (rs_Delete.next()) {
                        delete = delete + rs_Delete.getString("Module_Name") + ",";

                    }
                    if (delete == null) {
                        int update_Value = 0;
                        String update = null;
                        ResultSet rs_Update = sql.execQueryMaria("SELECT DISTINCT(`module_name`) As Module_Name "
                                + "FROM `tbl_maria_update_status` WHERE `business_id`='" + business_Id + "' "
                                + "AND `status`='Pending'");
                        while (rs_Update.next()) {
                            update = update + rs_Update.getString("Module_Name") + ",";
                        }

                        if (update == null) {
                            String date_Time_offline = "";
                            ResultSet rs_Online_to_Offline = sql.execQuery("SELECT * FROM \"TBL_ONLINEE_TO_OFFLINE_STATUS\""
                                    + " WHERE \"BUSINESS_ID\"='" + business_Id + "'");
                            while (rs_Online_to_Offline.next()) {
                                date_Time_offline = rs_Online_to_Offline.getString("DATE");
                            }

                            if (date_Time_offline == "") {
                                Alert alert_Online_to_Offline = new Alert(Alert.AlertType.CONFIRMATION);
                                alert_Online_to_Offline.setHeaderText("Data synchronization Information");
                                alert_Online_to_Offline.setContentText("Are you sure want to synchronize offline record to online");

                                Optional<ButtonType> online_result = alert_Online_to_Offline.showAndWait();
                                if (online_result.get() == ButtonType.CANCEL) {
                                    alert_Online_to_Offline.close();
                                } else if (online_result.get() == ButtonType.OK) {
                                    disable_Button_and_Title_pan();
                                    stkMain.getChildren().addAll(pane, prograce, lblprograce);
                                    Task<Void> task = new Task<Void>() {
                                        @Override
                                        protected Void call() throws Exception {
                                            save_Offline_to_Online(business_Id);
                                            return null;
                                        }
                                    };
                                    task.setOnSucceeded((arg0) -> _lambda$load_Data_offline_To_Online$69(business_Id, arg0));
                                    new Thread(task).start();

                                }
                            } else {
                                Alert alert_Online_to_Offline = new Alert(Alert.AlertType.CONFIRMATION);
                                alert_Online_to_Offline.setHeaderText("Data synchronization Information");
                                alert_Online_to_Offline.setContentText("Last offline to online synchronization was made on '" + date_Time_offline + "'"
                                        + "\nAre you sure want to synchronize offline record to online");

                                Optional<ButtonType> online_result = alert_Online_to_Offline.showAndWait();
                                if (online_result.get() == ButtonType.CANCEL) {
                                    alert_Online_to_Offline.close();
                                } else if (online_result.get() == ButtonType.OK) {
                                    String save_Offline = null;
                                    int save_Value_offline = 0;
                                    ResultSet rs_Save_offline = sql.execQuery("SELECT DISTINCT(\"MODULE_NAME\") As Module_Name "
                                            + "FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"='" + business_Id + "' "
                                            + "AND \"STATUS\"='Pending' AND \"MODULE_NAME\"!='Delete_Histroy_Details'");
                                    while (rs_Save_offline.next()) {
                                        save_Offline = save_Offline + rs_Save_offline.getString("Module_Name") + ",";
                                    }
                                    if (save_Offline == null) {
                                        String delete_offline = null;
                                        int delete_Value_offline = 0;
                                        ResultSet rs_Delete_offline = sql.execQuery("SELECT DISTINCT(\"MODULE_NAME\") As Module_Name "
                                                + "FROM \"TBL_MARIA_DELETE_STATUS\" WHERE \"BUSINESS_ID\"='" + business_Id + "' "
                                                + "AND \"STATUS\"='Pending'");
                                        while (rs_Delete_offline.next()) {
                                            delete_offline = delete_offline + rs_Delete_offline.getString("Module_Name") + ",";

                                        }
                                        if (delete_offline == null) {
                                            int update_Value_offline = 0;
                                            String update_Offilne = null;
                                            ResultSet rs_Update_offline = sql.execQuery("SELECT DISTINCT(\"MODULE_NAME\") As Module_Name "
                                                    + "FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"='" + business_Id + "' "
                                                    + "AND \"STATUS\"='Pending'");
                                            while (rs_Update_offline.next()) {
                                                update_Offilne = update_Offilne + rs_Update_offline.getString("Module_Name") + ",";
                                            }
                                            if (update_Offilne == null) {
                                                Alerts.showErrorAlert("Data synchronization error", "No latest offline record available for synchronization");
                                            } else {
                                                Alert alert_Update = new Alert(Alert.AlertType.CONFIRMATION);
                                                String[] list_For_update_Offline = update_Offilne.split(",");
                                                String update2 = "";
                                                for (String module : list_For_update_Offline) {
                                                    update_Value_offline++;
                                                    update2 = update2 + update_Value_offline + "." + module + "\n";
                                                }
                                                alert_Update.setHeaderText("Data Updation Information");
                                                alert_Update.setContentText("Some record has been updated in these modules"
                                                        + "\nUpdate record in online database also");
                                                TextArea textArea1 = new TextArea(update2.replaceAll("null", "").replaceAll("_", " "));
                                                textArea1.setEditable(false);
                                                textArea1.setWrapText(true);

                                                textArea1.setMaxWidth(Double.MAX_VALUE);
                                                textArea1.setMaxHeight(Double.MAX_VALUE);
                                                GridPane.setVgrow(textArea1, Priority.ALWAYS);
                                                GridPane.setHgrow(textArea1, Priority.ALWAYS);

                                                GridPane expContent1 = new GridPane();
                                                expContent1.setMaxWidth(Double.MAX_VALUE);
                                                expContent1.add(textArea1, 0, 1);

                                                alert_Update.getDialogPane().setExpandableContent(expContent1);

                                                Optional<ButtonType> update_result = alert_Update.showAndWait();
                                                if (update_result.get() == ButtonType.CANCEL) {
                                                    alert_Update.close();
                                                } else if (update_result.get() == ButtonType.OK) {
                                                    disable_Button_and_Title_pan();
                                                    stkMain.getChildren().addAll(pane, prograce, lblprograce);
                                                    Task<Void> task = new Task<Void>() {
                                                        @Override
                                                        protected Void call() throws Exception {
                                                            update_Offline_to_Online(business_Id);
                                                            return null;
                                                        }
                                                    };
                                                    task.setOnSucceeded((arg0) -> _lambda$load_Data_offline_To_Online$70(business_Id, arg0));
                                                    new Thread(task).start();
                                                }

                                            }
                                        } else {

                                            Alert alert_Delete = new Alert(Alert.AlertType.CONFIRMATION);
                                            String[] list_For_delete_Offline = delete_offline.split(",");
                                            String delete2 = "";
                                            for (String module : list_For_delete_Offline) {
                                                delete_Value_offline++;
                                                delete2 = delete2 + delete_Value_offline + "." + module + "\n";
                                            }

                                            alert_Delete.setHeaderText("Data Deletion Information");
                                            alert_Delete.setContentText("Some record has been deleted in these modules"
                                                    + "\nDelete record from online database also");
                                            TextArea textArea1 = new TextArea(delete2.replaceAll("null", "").replaceAll("_", " "));
                                            textArea1.setEditable(false);
                                            textArea1.setWrapText(true);

                                            textArea1.setMaxWidth(Double.MAX_VALUE);
                                            textArea1.setMaxHeight(Double.MAX_VALUE);
                                            GridPane.setVgrow(textArea1, Priority.ALWAYS);
                                            GridPane.setHgrow(textArea1, Priority.ALWAYS);

                                            GridPane expContent1 = new GridPane();
                                            expContent1.setMaxWidth(Double.MAX_VALUE);
                                            expContent1.add(textArea1, 0, 1);

                                            alert_Delete.getDialogPane().setExpandableContent(expContent1);
                                            Optional<ButtonType> update_result = alert_Delete.showAndWait();
                                            if (update_result.get() == ButtonType.CANCEL) {
                                                alert_Delete.close();
                                            } else if (update_result.get() == ButtonType.OK) {
                                                disable_Button_and_Title_pan();
                                                stkMain.getChildren().addAll(pane, prograce, lblprograce);
                                                Task<Void> task = new Task<Void>() {
                                                    @Override
                                                    protected Void call() throws Exception {
                                                        delete_Offline_to_Online(business_Id);
                                                        return null;
                                                    }
                                                };
                                                task.setOnSucceeded((arg0) -> _lambda$load_Data_offline_To_Online$71(business_Id, arg0));
                                                new Thread(task).start();
                                            }
                                        }
                                    } else {

                                        Alert save_Alert_offline = new Alert(Alert.AlertType.CONFIRMATION);
                                        String[] list_For_save_Offline = save_Offline.split(",");
                                        String save2_Offline = "";
                                        for (String module : list_For_save_Offline) {
                                            save_Value_offline++;
                                            save2_Offline = save2_Offline + save_Value_offline + "." + module + "\n";
                                        }
                                        save_Alert_offline.setHeaderText("Data Synchronization Information");
                                        save_Alert_offline.setContentText("These modules contain some data"
                                                + " upload this data online");
                                        TextArea textArea2 = new TextArea(save2_Offline.replaceAll("null", "").replaceAll("_", " "));
                                        textArea2.setEditable(false);
                                        textArea2.setWrapText(true);

                                        textArea2.setMaxWidth(Double.MAX_VALUE);
                                        textArea2.setMaxHeight(Double.MAX_VALUE);
                                        GridPane.setVgrow(textArea2, Priority.ALWAYS);
                                        GridPane.setHgrow(textArea2, Priority.ALWAYS);

                                        GridPane expContent2 = new GridPane();
                                        expContent2.setMaxWidth(Double.MAX_VALUE);
                                        expContent2.add(textArea2, 0, 1);

                                        save_Alert_offline.getDialogPane().setExpandableContent(expContent2);
                                        Optional<ButtonType> result_Save_offline = save_Alert_offline.showAndWait();

                                        if (result_Save_offline.get() == ButtonType.CANCEL) {
                                            save_Alert_offline.close();
                                        } else if (result_Save_offline.get() == ButtonType.OK) {
                                            disable_Button_and_Title_pan();
                                            stkMain.getChildren().addAll(pane, prograce, lblprograce);
                                            Task<Void> task = new Task<Void>() {
                                                @Override
                                                protected Void call() throws Exception {
                                                    save_Offline_to_Online(business_Id);
                                                    return null;
                                                }
                                            };
                                            task.setOnSucceeded((arg0) -> _lambda$load_Data_offline_To_Online$72(business_Id, arg0));
                                            new Thread(task).start();
                                        }
                                    }

                                }
                            }

                        } else {
                            Alert alert_Update = new Alert(Alert.AlertType.CONFIRMATION);
                            String[] list_For_update = update.split(",");
                            String update2 = "";
                            for (String module : list_For_update) {
                                update_Value++;
                                update2 = update2 + update_Value + "." + module + "\n";
                            }
                            alert_Update.setHeaderText("Data Updation Information");
                            alert_Update.setContentText("Some record is updated online in these modules"
                                    + "\nFirst update record from offline database");
                            TextArea textArea1 = new TextArea(update2.replaceAll("null", "").replaceAll("_", " "));
                            textArea1.setEditable(false);
                            textArea1.setWrapText(true);

                            textArea1.setMaxWidth(Double.MAX_VALUE);
                            textArea1.setMaxHeight(Double.MAX_VALUE);
                            GridPane.setVgrow(textArea1, Priority.ALWAYS);
                            GridPane.setHgrow(textArea1, Priority.ALWAYS);

                            GridPane expContent1 = new GridPane();
                            expContent1.setMaxWidth(Double.MAX_VALUE);
                            expContent1.add(textArea1, 0, 1);

                            alert_Update.getDialogPane().setExpandableContent(expContent1);
                            Optional<ButtonType> update_result = alert_Update.showAndWait();

                            if (update_result.get() == ButtonType.CANCEL) {
                                alert_Update.close();
                            } else if (update_result.get() == ButtonType.OK) {
                                disable_Button_and_Title_pan();
                                stkMain.getChildren().addAll(pane, prograce, lblprograce);
                                Task<Void> task = new Task<Void>() {
                                    @Override
                                    protected Void call() throws Exception {
                                        update_Online_to_Offline(business_Id);
                                        return null;
                                    }
                                };
                                task.setOnSucceeded((arg0) -> _lambda$load_Data_offline_To_Online$73(business_Id, arg0));
                                new Thread(task).start();
                            }
                        }
                    } else {
                        Alert alert_Delete = new Alert(Alert.AlertType.CONFIRMATION);
                        String[] list_For_delete = delete.split(",");
                        String delete2 = "";
                        for (String module : list_For_delete) {
                            delete_Value++;
                            delete2 = delete2 + delete_Value + "." + module + "\n";
                        }

                        alert_Delete.setHeaderText("Data Deletion Information");
                        alert_Delete.setContentText("Some record is deleted online in these modules"
                                + "\nFirst delete record from offline database");
                        TextArea textArea1 = new TextArea(delete2.replaceAll("null", "").replaceAll("_", " "));
                        textArea1.setEditable(false);
                        textArea1.setWrapText(true);

                        textArea1.setMaxWidth(Double.MAX_VALUE);
                        textArea1.setMaxHeight(Double.MAX_VALUE);
                        GridPane.setVgrow(textArea1, Priority.ALWAYS);
                        GridPane.setHgrow(textArea1, Priority.ALWAYS);

                        GridPane expContent1 = new GridPane();
                        expContent1.setMaxWidth(Double.MAX_VALUE);
                        expContent1.add(textArea1, 0, 1);

                        alert_Delete.getDialogPane().setExpandableContent(expContent1);
                        Optional<ButtonType> update_result = alert_Delete.showAndWait();
                        if (update_result.get() == ButtonType.CANCEL) {
                            alert_Delete.close();
                        } else if (update_result.get() == ButtonType.OK) {
                            disable_Button_and_Title_pan();
                            stkMain.getChildren().addAll(pane, prograce, lblprograce);
                            Task<Void> task = new Task<Void>() {
                                @Override
                                protected Void call() throws Exception {
                                    delete_Online_to_Offline(business_Id);
                                    return null;
                                }
                            };
                            task.setOnSucceeded((arg0) -> _lambda$load_Data_offline_To_Online$74(business_Id, arg0));
                            new Thread(task).start();
                        }
                    }
                } else {
                    Alert save_Alert = new Alert(Alert.AlertType.CONFIRMATION);
                    String[] list_For_save = save.split(",");
                    String save2 = "";
                    for (String module : list_For_save) {
                        save_Value++;
                        save2 = save2 + save_Value + "." + module + "\n";
                    }
                    save_Alert.setHeaderText("Data Synchronization Information");
                    save_Alert.setContentText("Some record is save online in these modules "
                            + "\nFirst save record in offline database");
                    TextArea textArea = new TextArea(save2.replaceAll("null", "").replaceAll("_", " "));
                    textArea.setEditable(false);
                    textArea.setWrapText(true);

                    textArea.setMaxWidth(Double.MAX_VALUE);
                    textArea.setMaxHeight(Double.MAX_VALUE);
                    GridPane.setVgrow(textArea, Priority.ALWAYS);
                    GridPane.setHgrow(textArea, Priority.ALWAYS);

                    GridPane expContent = new GridPane();
                    expContent.setMaxWidth(Double.MAX_VALUE);
                    expContent.add(textArea, 0, 1);

                    save_Alert.getDialogPane().setExpandableContent(expContent);
                    Optional<ButtonType> result = save_Alert.showAndWait();

                    if (result.get() == ButtonType.CANCEL) {
                        save_Alert.close();
                    } else if (result.get() == ButtonType.OK) {
                        disable_Button_and_Title_pan();
                        stkMain.getChildren().addAll(pane, prograce, lblprograce);
                        Task<Void> task = new Task<Void>() {
                            @Override
                            protected Void call() throws Exception {
                                save_Online_to_offline(business_Id);
                                return null;
                            }
                        };
                        task.setOnSucceeded((arg0) -> _lambda$load_Data_offline_To_Online$75(business_Id, arg0));
                        new Thread(task).start();
                    }
                }
            } catch (SQLException ex) {
                Logger.getLogger(MDI.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

}
