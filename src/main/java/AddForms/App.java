/*
 * JavaFX entry point that shows an undecorated 620 by 300 splash window with a progress indicator
 * while a background Task prepares the databases. The task first creates the local database
 * through DBModel, then creates the Maria database through DBModelMaria only when LoginView
 * reports an internet connection. It then applies column changes to existing tables. When the task
 * succeeds, the splash closes and the primary stage opens the 800 by 450 login scene. When it
 * fails, the error is logged and shown in an alert and the splash is closed.
 */
package AddForms;

import TalneNia.Alerts;
import TalneNia.Func;
import TalneNia.Security;

import database.DBConnection;
import database.DBModel;
import database.DBModelMaria;
import database.SQL;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Application;
import javafx.concurrent.Task;
import javafx.concurrent.WorkerStateEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.image.ImageView;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

public class App extends Application {

    String status;
    public String business_Id = "";
    private ProgressIndicator jFXProgressBar;
    private StackPane pane;
    private StackPane stkPane;
    private ImageView iamge_Distributions;
    private VBox vbxImg;

    static double ii = 0;

    @Override
    public void start(Stage pStage) throws InterruptedException, IOException {

        pane = new StackPane();
        stkPane = new StackPane();
        iamge_Distributions = new ImageView();
        iamge_Distributions.setFitHeight(50);
        iamge_Distributions.setFitWidth(50);
        vbxImg = new VBox();
        vbxImg.setAlignment(Pos.TOP_LEFT);

        // The background image is scaled to 620 by 300 so it matches the splash scene size.
        stkPane.setStyle("-fx-background-image:url(/icon/splashscreen.png);"
                + "-fx-background-size: 620 300;"
                + "-fx-background-colour:transparent");
        jFXProgressBar = new ProgressIndicator();
        pane.setPrefHeight(100);
        pane.setPrefWidth(100);
        stkPane.setAlignment(Pos.CENTER);
        jFXProgressBar.setPrefSize(15, 15);
        jFXProgressBar.setMaxSize(40, 40);
        jFXProgressBar.setMinSize(40, 40);
        jFXProgressBar.setStyle("-fx-accent: white;");
        jFXProgressBar.setPadding(new Insets(0, 0, -125, 0));
        stkPane.setPrefSize(620, 300);
        stkPane.getStylesheets().add("css/Maincss.css");
        vbxImg.getChildren().add(iamge_Distributions);
        stkPane.getChildren().addAll(jFXProgressBar);
        pane.setVisible(false);

        Func fn = new Func();
        Stage loadingStage = new Stage();
        Scene loadingScene = new Scene(stkPane, 620, 300);
        // The stage style can only be set before the stage is first shown, so it comes before
        // show.
        loadingStage.initStyle(StageStyle.UNDECORATED);

        iamge_Distributions.setImage(fn.getJImage("Image/pos.png"));
        loadingStage.getIcons().add(fn.getJImage("Image/pos.png"));
        loadingStage.setScene(loadingScene);
        loadingStage.resizableProperty().set(false);
        loadingStage.setTitle("Please Wait....");
        // The splash is shown before the task starts, so it stays visible during the database
        // work.
        loadingStage.show();

        // prepare the database in the background while the splash screen is shown
        Task<Void> task = new Task<Void>() {
            @Override
            protected Void call() throws Exception {

                pane.setVisible(true);
                create_Data_base();
                // Maria setup runs only when online; the schema updates below run in either case.
                if (LoginView.get_Internet_connection()) {
                    create_Maria_base();
                }
                update_Product_detail();
                return null;
            }

        };

        // The success handler runs on the FX thread, so building the login scene here is allowed.
        // If the task throws, the failure handler logs and shows the error and closes the splash.
        task.setOnSucceeded((WorkerStateEvent event) -> {
            try {
                loadingStage.close();
                pane.setVisible(false);

                // These instances are created and then discarded, so any effect comes from their
                // constructors alone.
                new Security();

                new SQL();

                LoginView viewLogin = new LoginView();
                Scene scene = new Scene(viewLogin.getView(), 800, 450);

                pStage.setScene(scene);

                pStage.getIcons().add(fn.getJImage("Image/pos.png"));
                pStage.resizableProperty().set(false);
                pStage.setTitle("Login");
                pStage.show();
                // The login view receives the primary stage only after that stage has been shown.
                viewLogin.stage = pStage;

            } catch (IOException ex) {
                Logger.getLogger(App.class.getName()).log(Level.SEVERE, null, ex);
            } catch (InterruptedException ex) {
                Logger.getLogger(App.class.getName()).log(Level.SEVERE, null, ex);
            }

        });
        task.setOnFailed((WorkerStateEvent event) -> {
            Logger.getLogger(App.class.getName()).log(Level.SEVERE, null, task.getException());
            Alerts.showErrorAlert("Error", "The database could not be prepared:\n" + task.getException());
            loadingStage.close();
            pane.setVisible(false);
        });
        // The task runs on a separate thread so the FX thread can keep drawing the splash window.
        new Thread(task).start();
    }

    public static void main(String[] args) {
        launch(args);
    }

    /**
     * Delegates to DBModel.createDataBase and lets any exception it throws reach the task's
     * failure handler.
     */
    public void create_Data_base() {
        DBModel dbModel = new DBModel();
        dbModel.createDataBase();
    }

    /**
     * Called from start() when the program is online.
     */
    public void create_Maria_base() throws IOException {
        DBModelMaria dbMaria = new DBModelMaria();
        dbMaria.createDataBase();
    }

    /**
     * Changes the schema on every start. Each ALTER has its own try block, so one failure is
     * logged and the remaining statements still run.
     */
    public void update_Product_detail() {

        SQL sql = new SQL();
        DBConnection con = new DBConnection();
        try {
            // add the AREA column to CUSTOMER when it is missing
            ResultSet rs = sql.execQuery("SELECT * FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME='CUSTOMER' \n "
                    + " AND COLUMN_NAME='AREA'");
            // An empty result means no CUSTOMER table in any schema has an AREA column yet.
            if (!rs.next()) {
                try {
                    String query = "ALTER TABLE \"CUSTOMER\" ADD AREA VARCHAR(1000)";
                    PreparedStatement ps = con.getConnection().prepareStatement(query);
                    ps.executeUpdate();
                } catch (SQLException ex) {
                    Logger.getLogger(App.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            try {
                // These column type changes run on every start with no prior check of the current
                // type.
                String query = "ALTER TABLE PUBLIC.PRODUCTS ALTER COLUMN WHOLE_SALE_PRICE VARCHAR(1000)";
                PreparedStatement ps = con.getConnection().prepareStatement(query);
                ps.executeUpdate();
            } catch (SQLException ex) {
                Logger.getLogger(App.class.getName()).log(Level.SEVERE, null, ex);
            }
            try {
                String query = "ALTER TABLE PUBLIC.PRODUCTS ALTER COLUMN PRICE  VARCHAR(1000)";
                PreparedStatement ps = con.getConnection().prepareStatement(query);
                ps.executeUpdate();
            } catch (SQLException ex) {
                Logger.getLogger(App.class.getName()).log(Level.SEVERE, null, ex);
            }
            try {
                // Changes QTY in TBL_ORDER_ITEM to double.
                String query = "ALTER TABLE PUBLIC.TBL_ORDER_ITEM ALTER COLUMN QTY  double";
                PreparedStatement ps = con.getConnection().prepareStatement(query);
                ps.executeUpdate();
            } catch (SQLException ex) {
                Logger.getLogger(App.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            Logger.getLogger(App.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
}
