/*
 * Builds a JavaFX login screen that checks a business name and password against one of two
 * databases: a local one whose tables use double-quoted names, or a Maria connection whose tables
 * use backticks. The choice depends on whether get_Internet_connection can open a URL connection.
 * Online, the Login handler first checks expiry, then syncs expire_project records both ways on a
 * background Task, and only then verifies the credentials on the UI thread. Offline, it verifies
 * against the local table first and checks expiry afterwards. A successful login reads the
 * business's language row, opens MDI and closes the stage the caller assigned. checkExpDate can
 * end the whole process with System.exit.
 */
package AddForms;

import TalneNia.Alerts;
import TalneNia.Hsql_To_Maria_When_Save_Record;
import TalneNia.Maria_To_Hsql_Save_Record_OverAll;
import TalneNia.Security;

import database.DBConnection;
import database.DBConnectionMaria;
import database.SQL;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.concurrent.Task;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

import setting.settings;

/**
 * Holds the controls and the state the login flow shares, chiefly businessId and stage. Callers
 * place getView() in a window and must set stage before a login can finish, because a successful
 * login closes it.
 */
public class LoginView {

    /**
     * Root of the screen. StackPane draws its children in insertion order, so the form is at the
     * bottom and the overlay, spinner and label added after it are drawn on top.
     */
    private final StackPane view;
    private TextField txtUserName;
    private PasswordField txtPassword;
    /**
     * Plain-text twin of txtPassword, shown in its place while checkBox is selected; both share
     * one text value.
     */
    private TextField textField;
    private CheckBox checkBox;
    private HBox hbxpassshow;

    private Button btnLogin;
    private HBox hbxBusiness;
    /**
     * Trial-registration link, hidden by hide_Register_new_Business whenever the EXPIRE_PROJECT
     * query returns any row.
     */
    public Hyperlink hyperlinkBusiness;
    /**
     * Semi-transparent black overlay. It is shown while the online login task runs and while the
     * trial-registration view is open; that view receives this same instance.
     */
    private Pane pane;
    /**
     * Window holding this screen. It is assigned from outside, handed to the trial-registration
     * view, and closed after a successful login.
     */
    public Stage stage;
    /**
     * Read when opening AddNewDomain and when wiring the Login button. The language chosen during
     * login goes into local variables of the same name, not into this field.
     */
    private String language_Name;
    /**
     * Set from the ID column by login_As_admin when a row matches; read when the
     * trial-registration view is opened.
     */
    private String businessId;
    /**
     * Spinner that is made visible together with lblprograce and pane only while the online sync
     * task runs.
     */
    private ProgressIndicator prograce;
    private Label lblprograce;
    private Label lblHeader;

    /**
     * Builds the layout, then wires the trial link. Clicking the link dims the form, stacks an
     * AddNewDomain view on top, and gives that view this screen's root, overlay and stage.
     */
    public LoginView() throws IOException, InterruptedException {
        initUI(view = new StackPane());
        btnLogin.setFocusTraversable(true);
        hyperlinkBusiness.setOnAction(event -> {
            pane.setVisible(true);
            // language_Name and businessId may still be null here if no login attempt has stored
            // them yet.
            AddNewDomain detail = new AddNewDomain(language_Name,businessId);
            view.getChildren().add(detail.getView());
            detail.root = view;
            detail.pane = pane;
            detail.primaryStage = stage;
            // The listener is added after the view is attached, so it fires on the next parent
            // change, such as removal. It then re-checks whether the trial link should still be
            // shown.
            detail.getView().parentProperty().addListener((obs, oldParent, newParent) -> hide_Register_new_Business());
        });
    }

    /**
     * Creates every control and stacks them into view. The constructor and button_Actions use the
     * fields filled here, so this must run before they do.
     */
    private void initUI(StackPane view) {
        view.getStylesheets().addAll("/css/Login.css");
        view.setStyle("-fx-background-color: #DBE0E7");
        pane = new Pane();
        pane.setStyle("-fx-background-color: BLACK; -fx-opacity: 0.30");
        pane.setVisible(false);
        lblprograce = new Label("Loading,Please Wait....");
        lblprograce.setStyle("-fx-padding: 0; -fx-font-size: 12; -fx-font-weight: bold; -fx-text-fill: black; -fx-background-color: transparent; -fx-prompt-text-fill: #323232");
        lblprograce.setPrefSize(300, 100);
        lblprograce.setMaxSize(300, 100);
        lblprograce.setMinSize(300, 100);
        lblprograce.setAlignment(Pos.BOTTOM_CENTER);
        // Hidden until the online login task starts; button_Actions toggles this label, the
        // spinner and the overlay together.
        lblprograce.setVisible(false);
        prograce = new ProgressIndicator();
        prograce.setVisible(false);
        prograce.setPrefSize(50, 50);
        prograce.setMinSize(50, 50);
        prograce.setMaxSize(50, 50);

        HBox hbxMain = new HBox(10);
        hbxMain.setPadding(new Insets(10));
        lblHeader = new Label();
        //Left Box
        VBox vbxLeft = new VBox(2);
        vbxLeft.setAlignment(Pos.TOP_CENTER);
        HBox.setHgrow(vbxLeft, Priority.ALWAYS);
        Label lblWelcome = new Label("Welcome to");
        lblWelcome.setStyle("-fx-font-size: 18; -fx-font-weight: bold; -fx-text-fill: #919382");
        Label lblDistrib = new Label("eSales Analyst");
        lblDistrib.setStyle("-fx-font-size: 28; -fx-font-weight: bold; -fx-text-fill: #919382");
        HBox hbxPoweredBy = new HBox(5);
        hbxPoweredBy.setAlignment(Pos.CENTER);
        Label lblPowered = new Label("Powered By:");
        lblPowered.setStyle("-fx-font-family: System; -fx-text-fill: black");
        HBox hbxLogo = new HBox();
        hbxLogo.getStyleClass().add("Logo");
        hbxLogo.setPrefSize(15, 18);

        HBox img_setimg = new HBox();
        img_setimg.getStyleClass().add("LoginImage");
        img_setimg.setPrefWidth(80);
        img_setimg.setPrefHeight(320);
        Label lblCompany = new Label("Acme Software Company");
        lblCompany.setStyle("-fx-font-family: System; -fx-text-fill: black");
        Label lblInfo = new Label("For further info: info@acme.example or 0000-000000");
        lblInfo.setStyle("-fx-font-family: System; -fx-text-fill: black");
        //Right Box
        txtUserName = new TextField();
        textField = new TextField();
        txtPassword = new PasswordField();
        checkBox = new CheckBox();
        checkBox.setStyle("-fx-background-image: url(/icon/PasswordHight.png); -fx-background-size: 25 17");
        checkBox.setFocusTraversable(Boolean.FALSE);

        // The negative left margin pulls the show-password toggle back over the right end of the
        // password field. The -30 right padding given to both password fields below pairs with it.
        HBox.setMargin(checkBox, new Insets(2, 0, 0, -25));
        lblHeader.setText("Input Login Details");
        txtUserName.setPromptText("Business Name");
        txtPassword.setPromptText("Password");
        textField.setPromptText("Password");
        btnLogin = new Button("Login");
        hyperlinkBusiness = new Hyperlink("Want 15 days trial? Click here");
        lblHeader.setStyle("-fx-font-size: 28; -fx-font-weight: bold; -fx-text-fill: white; -fx-background-color: transparent");
        hyperlinkBusiness.setStyle("-fx-font-size: 15; -fx-text-fill: white");
        btnLogin.setStyle("-fx-font-size: 16; -fx-font-weight: bold; -fx-text-fill: white");
        txtUserName.setStyle("-fx-font-size: 16; -fx-font-weight: bold; -fx-text-fill: white; -fx-background-color: transparent; -fx-prompt-text-fill: #323232; -fx-border-color: red; -fx-border-width: 0 0 1 0;");
        txtPassword.setStyle("-fx-border-color: red; -fx-border-width: 0 0 1 0; -fx-font-size: 16; -fx-font-weight: bold; -fx-text-fill: white; -fx-background-color: transparent; -fx-prompt-text-fill: #323232");
        textField.setStyle("-fx-border-color: red; -fx-border-width: 0 0 1 0; -fx-font-size: 16; -fx-font-weight: bold; -fx-text-fill: white; -fx-background-color: transparent; -fx-prompt-text-fill: #323232");

        VBox vbxRight = new VBox(10);
        vbxRight.setAlignment(Pos.CENTER);
        vbxRight.setStyle("-fx-background-color: #44BAD6");
        vbxRight.setPrefSize(280, 280);
        vbxRight.setPadding(new Insets(10));
        txtUserName.setPadding(new Insets(0, 0, 0, 0));
        txtPassword.setPadding(new Insets(0, -30, 0, 0));
        textField.setPadding(new Insets(0, -30, 0, 0));

        // The bindings below take over the managed and visible properties, so exactly one of
        // txtPassword and textField is shown at a time. Because the hidden one is unmanaged, it
        // takes no space in hbxpassshow.
        textField.setManaged(false);
        textField.setVisible(false);
        textField.managedProperty().bind((checkBox.selectedProperty()));
        textField.visibleProperty().bind(checkBox.selectedProperty());
        // The bidirectional binding keeps a single password value: typing in the revealed field
        // also updates txtPassword, which the login code reads.
        textField.textProperty().bindBidirectional(txtPassword.textProperty());

        textField.setMaxWidth(Double.POSITIVE_INFINITY);
        HBox.setHgrow(textField, Priority.ALWAYS);
        txtPassword.setMaxWidth(Double.POSITIVE_INFINITY);
        HBox.setHgrow(txtPassword, Priority.ALWAYS);
        txtPassword.managedProperty().bind(checkBox.selectedProperty().not());
        txtPassword.visibleProperty().bind(checkBox.selectedProperty().not());
        btnLogin.setPrefHeight(40);
        btnLogin.setPrefWidth(100);
        // Enter in the name field triggers the same action as clicking Login.
        txtUserName.addEventHandler(KeyEvent.KEY_PRESSED, (KeyEvent ev) -> {
            if (ev.getCode() == KeyCode.ENTER) {
                btnLogin.fire();
            }
        });
        // Enter in the masked password field fires Login and consumes the key, so the event goes
        // no further up the scene.
        txtPassword.addEventHandler(KeyEvent.KEY_PRESSED, (KeyEvent ev) -> {
            if (ev.getCode() == KeyCode.ENTER) {
                btnLogin.fire();
                ev.consume();
            }
        });
        // This style change runs only on a mouse click; fire() from the Enter handlers above does
        // not trigger it.
        btnLogin.setOnMouseClicked(e -> {
            btnLogin.setStyle("-fx-background-color: linear-gradient( #BEF300 45%, #8FD800 55%)");
        });
        hbxpassshow = new HBox();
        hbxpassshow.setPrefWidth(1000);
        hbxBusiness = new HBox();
        hbxBusiness.setAlignment(Pos.CENTER);
        hbxBusiness.getChildren().add(hyperlinkBusiness);

        hbxpassshow.getChildren().addAll(txtPassword, textField, checkBox);
        vbxRight.getChildren().addAll(lblHeader, txtUserName, hbxpassshow,btnLogin,hbxBusiness);
        hbxPoweredBy.getChildren().addAll(lblPowered, hbxLogo, lblCompany);
        vbxLeft.getChildren().addAll(lblWelcome, lblDistrib, img_setimg, hbxPoweredBy, lblInfo);

        hbxMain.getChildren().addAll(vbxLeft, vbxRight);
        // The Login action is wired here, so the Enter handlers above already have an action to
        // fire.
        button_Actions(language_Name);
        // Sets the trial link's visibility once at start-up; it is re-checked when the
        // registration view is detached.
        hide_Register_new_Business();
        // The order sets the stacking: form first, then overlay, then spinner and its label on
        // top.
        view.getChildren().addAll(hbxMain, pane, prograce, lblprograce);
    }

    public StackPane getView() {
        return view;
    }

    /**
     * Returns true when the query finds a row for both the entered name and password and the
     * trimmed inputs also equal the stored values. On a found row it stores businessId and ensures
     * a language row exists. It picks the database with its own connectivity probe, so the result
     * can differ from the one the caller saw moments earlier.
     */
    public boolean login_As_admin() {
        if(!get_Internet_connection()){
            try {
                SQL sql = new SQL();
                String query = "SELECT * From \"EXPIRE_PROJECT\" where \"BUSINESS_NAME\" = ? AND \"PASSWORD\" = ? ";
                ResultSet rs = queryLocal(query, txtUserName.getText(), txtPassword.getText());
                if (rs.next()) {
                    String userName = rs.getString("BUSINESS_NAME");
                    businessId = rs.getString("ID");
                    String business_Name_id = rs.getString("BUSINESS_NAME_AND_ID");
                    try {
                        // Inserts a default English language row for the business if none exists.
                        // This happens before the password comparison, so it happens even when
                        // that comparison then fails.
                        language_Settings(business_Name_id);
                    } catch (IOException ex) {
                        Logger.getLogger(LoginView.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(LoginView.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    
                    String Password = rs.getString("PASSWORD");
                    
                    // String.equals is case-sensitive and the inputs are trimmed. A row the
                    // database returned under a looser comparison is therefore still rejected
                    // here, and any SQLException also yields false.
                    if(txtPassword.getText().trim().equals(Password) && txtUserName.getText().trim().equals(userName)) {
                        return true;
                    }
                }
                rs.close();
                return false;
            } catch (SQLException ex) {
                Logger.getLogger(LoginView.class.getName()).log(Level.SEVERE, null, ex);
                return false;
            }
        }else{
        try {
            SQL sql = new SQL();
            // Online counterpart of the query above, run against the Maria expire_project table
            // with the same two bound values.
            String query1 = "SELECT * From `expire_project` where `business_name` = ? AND `password` = ?";
            ResultSet rs2 = queryMaria(query1, txtUserName.getText(), txtPassword.getText());
            if (rs2.next()) {
                String userName = rs2.getString("BUSINESS_NAME");
                businessId = rs2.getString("ID");
                String business_Name_id = rs2.getString("BUSINESS_NAME_AND_ID");
                try {
                    language_Settings(business_Name_id);
                } catch (IOException | InterruptedException ex) {
                    Logger.getLogger(LoginView.class.getName()).log(Level.SEVERE, null, ex);
                }
                String Password = rs2.getString("password");
                if(txtPassword.getText().trim().equals(Password) && txtUserName.getText().trim().equals(userName)) {
                    return true;
                }
                
            }
            rs2.close();
            return false;
        } catch (SQLException ex) {
            Logger.getLogger(LoginView.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
        }
    }

    /**
     * Installs the Login handler. It picks the online or offline flow from one connectivity probe
     * at click time; later steps such as login_As_admin and checkExpDate probe again on their own.
     */
    public void button_Actions(String languageName) {
        btnLogin.setOnAction(event -> {
            if (get_Internet_connection()) {
                try {
                    SQL sql = new SQL();
                    String business_Plus_id = "";
                    // Looks up the business id for the typed name on the Maria side; with several
                    // rows, the last one read wins. With no row, the empty string reaches
                    // checkExpDate, whose lookup then finds nothing and passes after the
                    // install-date check.
                    ResultSet rs4 = queryMaria("SELECT * FROM  `expire_project` WHERE `business_name` = ?", txtUserName.getText());
                    while (rs4.next()) {
                        business_Plus_id = rs4.getString("BUSINESS_NAME_AND_ID");
                    }
                    rs4.close();
                    // Runs before any sync or password check and may end the application. It runs
                    // on the UI thread, so its alerts can block with showAndWait.
                    checkExpDate(business_Plus_id);
                    try {
                        // The sync work runs off the UI thread. For each local row with the typed
                        // name it calls save_Expiry_maria on a Hsql_To_Maria_When_Save_Record,
                        // then for each Maria row on a Maria_To_Hsql_Save_Record_OverAll. The
                        // password is checked only after both loops finish.
                        Task<Void> task = new Task<Void>() {
                            @Override
                            protected Void call() throws Exception {
                                //BackGround work
                                String id = "";
                                String business_Name_id = "";
                                SQL sql = new SQL();
                                ResultSet rs3 = queryLocal("SELECT * FROM  \"EXPIRE_PROJECT\" WHERE \"BUSINESS_NAME\" = ?", txtUserName.getText());
                                while (rs3.next()) {
                                    id = rs3.getString("BUSINESS_NAME");
                                    business_Name_id = rs3.getString("BUSINESS_NAME_AND_ID");
                                    Hsql_To_Maria_When_Save_Record mariaLoad = new Hsql_To_Maria_When_Save_Record(business_Name_id);
                                    mariaLoad.save_Expiry_maria();
                                }
                                rs3.close();
                                ResultSet rs4 = queryMaria("SELECT * FROM  `expire_project` WHERE `business_name` = ?", txtUserName.getText());
                                while (rs4.next()) {
                                    id = rs4.getString("business_name");
                                    business_Name_id = rs4.getString("BUSINESS_NAME_AND_ID");
                                    Maria_To_Hsql_Save_Record_OverAll hsqlLoad = new Maria_To_Hsql_Save_Record_OverAll(business_Name_id);
                                    hsqlLoad.save_Expiry_maria();

                                }
                                rs4.close();
                                return null;
                            }

                        };
                        String business_Id_for_Expiry = "";
                        ResultSet rs3 = queryLocal("SELECT * FROM  \"EXPIRE_PROJECT\" WHERE \"BUSINESS_NAME\" = ?", txtUserName.getText());
                        while (rs3.next()) {
                            business_Id_for_Expiry = rs3.getString("BUSINESS_NAME_AND_ID");
                        }
                        // Runs on the UI thread after the sync succeeds. It hides the overlay
                        // before verifying, so an error alert appears over an undimmed form.
                        task.setOnSucceeded(succeeded -> {
                            pane.setVisible(false);
                            prograce.setVisible(false);
                            lblprograce.setVisible(false);
                            // login_As_admin probes connectivity again and may verify against the
                            // local table even though this branch took the online path.
                            if (login_As_admin()) {

                                String language_Name = "";
                                ResultSet rs = null;
                                try {
                                
                                
                                // Re-reads the matching row from the Maria table to get the
                                // business id used for the language lookup and for MDI.
                                String query = "SELECT * From `expire_project` where `business_name` = ? AND `password` = ?";
                                rs = queryMaria(query, txtUserName.getText(), txtPassword.getText());
                                if (rs.next()) {
                                    rs.getInt("ID");
                                    
                                        String business_Name = rs.getString("BUSINESS_NAME");
                                        String business_Session = business_Name;
                                        String business_Name_id = rs.getString("BUSINESS_NAME_AND_ID");
                                        String query1 = "SELECT * From `language` where `business_name` = ? ";
                                        ResultSet rs1 = queryMaria(query1, business_Name_id);
                                        String lang = "";
                                        if (rs1.next()) {
                                            lang = rs1.getString("LANG");
                                            // 'English' or its Urdu-script spelling maps to
                                            // English, and any other stored value maps to Urdu.
                                            // With no language row, the name passed to MDI stays
                                            // empty.
                                            if (lang.equals("English") || lang.equals("انگریزی")) {
                                                language_Name = "English";
                                            } else {
                                                language_Name = "Urdu";
                                            }
                                        }
                                        rs1.close();
                                        // Opens the main window with the chosen language and
                                        // business id, then closes this login stage; stage must
                                        // already be set by the caller.
                                        new MDI(language_Name,business_Name_id);
                                    stage.close();
                                    
                                }
                                rs.close();
                            } catch (SQLException ex) {
                                Logger.getLogger(LoginView.class.getName()).log(Level.SEVERE, null, ex);
                            }finally{
                                    try {
                                        rs.close();
                                    } catch (Exception e) {
                                    }
                                }
                            } else {
                                // Wrong credentials clear only the password and return focus to
                                // the name field.
                                Alerts.showErrorAlert("Error", "Invalid business name or incorrect password");
                                txtPassword.clear();
                                txtUserName.requestFocus();
                            }
                        });
                        // A failed sync hides the overlay and only logs the exception; no alert is
                        // shown and no login is attempted.
                        task.setOnFailed(failed -> {
                            pane.setVisible(false);
                            prograce.setVisible(false);
                            lblprograce.setVisible(false);
                            Logger.getLogger(LoginView.class.getName()).log(Level.SEVERE, null, task.getException());
                        });
                        // The overlay is shown before the thread starts, so it is up while call()
                        // runs; both completion handlers hide it again.
                        pane.setVisible(true);
                        prograce.setVisible(true);
                        lblprograce.setVisible(true);
                        // A plain thread runs the task, while JavaFX delivers onSucceeded and
                        // onFailed on the Application Thread.
                        new Thread(task).start();
                    } catch (SQLException ex) {
                        Logger.getLogger(LoginView.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(LoginView.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                SQL sql = new SQL();
                ResultSet rs = null;
                // Offline flow: verifies against the local table, then reads the language and
                // checks expiry. All of this runs on the UI thread with no overlay.
                if (login_As_admin()) {
                    String language_Name = "";
                    try {

                        String query = "SELECT * From \"EXPIRE_PROJECT\" where \"BUSINESS_NAME\" = ? AND \"PASSWORD\" = ?";
                        rs = queryLocal(query, txtUserName.getText(), txtPassword.getText());
                        if (rs.next()) {
                            rs.getInt("ID");
                            
                            String business_Name = rs.getString("BUSINESS_NAME");
                            String business_Session = business_Name;
                            String business_Name_id = rs.getString("BUSINESS_NAME_AND_ID");
                            String query1 = "SELECT * From \"LANGUAGE\" where \"BUSINESS_NAME\" = ? ";
                            ResultSet rs1 = queryLocal(query1, business_Name_id);
                            String lang = "";
                            // Unlike the online branch this loops, so with several language rows
                            // the last one decides the language.
                            while (rs1.next()) {
                                lang = rs1.getString("LANG");
                                if (lang.equals("English") || lang.equals("انگریزی")) {
                                    language_Name = "English";
                                } else {
                                    language_Name = "Urdu";
                                }
                            }
                            rs1.close();
                            // Here expiry is checked only after the credentials match, whereas the
                            // online branch checks it first. It may still end the process before
                            // MDI opens.
                            checkExpDate(business_Name_id);
                            new MDI(language_Name,business_Name_id);
                            stage.close();

                        }
                        rs.close();
                    } catch (SQLException ex) {
                        Logger.getLogger(LoginView.class.getName()).log(Level.SEVERE, null, ex);
                    }

                } else {
                    Alerts.showErrorAlert("Error", "Invalid business name or incorrect password");
                    txtPassword.clear();
                    txtUserName.requestFocus();
                }
            }

        });
    }

    /**
     * Ensures business_id has a language row, inserting 'English' when the lookup finds none and
     * leaving an existing row unchanged. It probes connectivity itself and writes either to the
     * local table with ID '0' or to the Maria table with id 1. Only SQLException is caught.
     */
    public void language_Settings(String business_id) throws IOException, InterruptedException {
        if (!get_Internet_connection()) {
            try {

                DBConnection con = new DBConnection();
                PreparedStatement pst = con.getConnection().prepareStatement("SELECT * FROM \"LANGUAGE\" WHERE \"BUSINESS_NAME\"=?");
                pst.setString(1, business_id);
                ResultSet rs = pst.executeQuery();
                if (!rs.next()) {
                    pst = con.getConnection().prepareStatement("INSERT INTO public.\"LANGUAGE\"(\n"
                            + "\"ID\",\"LANG\",\"BUSINESS_NAME\")\n"
                            + "VALUES ('0','English',?)");
                    pst.setString(1, business_id);
                    pst.executeUpdate();
                }
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(LoginView.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {
            try {

                DBConnectionMaria con = new DBConnectionMaria();
                PreparedStatement pst = con.getConnection().prepareStatement("SELECT * FROM `language` WHERE `business_name`=?");
                pst.setString(1, business_id);
                ResultSet rs = pst.executeQuery();
                if (!rs.next()) {
                    pst = con.getConnection().prepareStatement("INSERT INTO `language`(`id`, `lang`, `business_name`) VALUES (1,'English',?)");
                    pst.setString(1, business_id);
                    pst.executeUpdate();
                }
                rs.close();
                con.close();

            } catch (SQLException ex) {
                Logger.getLogger(LoginView.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Enforces the trial period for business_id. It returns true when it lets the program
     * continue; otherwise it shows a modal alert and calls System.exit(0). Four conditions end it:
     * today before settings.INSTALL_DATE, a STATUS of 'Expire', a creation date after today, or
     * today after the expiry date. Both branches read dates from the local table; the online
     * branch also marks the Maria record.
     */
    public boolean checkExpDate(String business_id) {
        SQL sql = new SQL();
        if (!get_Internet_connection()) {
            LocalDate date = LocalDate.now();
            // Example: if INSTALL_DATE is two days after today, DAYS.between(today, INSTALL_DATE)
            // is 2 and the program ends. Equal dates give 0 and pass.
            if (ChronoUnit.DAYS.between(date, settings.INSTALL_DATE) > 0) {
                // Marks the local record expired before exiting, so a later run with a found row
                // stops at the STATUS check.
                update_When_Expire(business_id);
                Alert msg = new Alert(Alert.AlertType.INFORMATION);
                msg.setContentText("Error: $001122.\nPlease Contact your service provider 0000-000000.");
                msg.showAndWait();
                System.exit(0);
            } else {
                try {
                    ResultSet rs = queryLocal("SELECT * FROM \"EXPIRE_PROJECT\" Where \"BUSINESS_NAME_AND_ID\"=?", business_id);
                    // Only the first row for the id is examined; with no row nothing further is
                    // checked and the method returns true.
                    if (rs.next()) {
                        LocalDate expire_date = LocalDate.parse(rs.getDate("SUB_DOMAIN_EXPIRE_DATE").toString());
                        LocalDate dt = LocalDate.parse(rs.getDate("SUB_DOMAIN_CREATE_DATE").toString());
                        String status = rs.getString("STATUS");
                        // A record already marked 'Expire' exits without writing again.
                        if (status.equals("Expire")) {
                            Alert msg = new Alert(Alert.AlertType.INFORMATION);
                            msg.setContentText("Your trial software have expired.\nPlease Contact your service provider. 0000-000000.");
                            msg.showAndWait();
                            System.exit(0);
                        } else if (ChronoUnit.DAYS.between(date, dt) > 0) {
                            update_When_Expire(business_id);
                            Alert msg = new Alert(Alert.AlertType.INFORMATION);
                            msg.setContentText("Error: $001122.\nPlease Contact your service provider 0000-000000.");
                            msg.showAndWait();
                            System.exit(0);
                        } else if (ChronoUnit.DAYS.between(expire_date, date) > 0) {
                            update_When_Expire(business_id);
                            Alert msg = new Alert(Alert.AlertType.INFORMATION);
                            msg.setContentText("Your trial software have expired.\nPlease Contact your service provider 0000-000000.");
                            msg.showAndWait();
                            System.exit(0);
                        }
                    }
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Security.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            }
        } else {
            LocalDate date = LocalDate.now();
            if (ChronoUnit.DAYS.between(date, settings.INSTALL_DATE) > 0) {
                // Online, the expired status is written to the Maria table first and then to the
                // local table before exiting.
                update_When_ExpireMaria(business_id);
                update_When_Expire(business_id);
                Alert msg = new Alert(Alert.AlertType.INFORMATION);
                msg.setContentText("Error: $001122.\nPlease Contact your service provider 0000-000000.");
                msg.showAndWait();
                System.exit(0);
            } else {
                try {
                    // Still reads dates and status from the local table. In the online login flow
                    // this check runs before the sync task, so the local values are those from the
                    // previous sync.
                    ResultSet rs = queryLocal("SELECT * FROM \"EXPIRE_PROJECT\" Where \"BUSINESS_NAME_AND_ID\"=?", business_id);
                    if (rs.next()) {
                        LocalDate expire_date = LocalDate.parse(rs.getDate("SUB_DOMAIN_EXPIRE_DATE").toString());
                        LocalDate dt = LocalDate.parse(rs.getDate("SUB_DOMAIN_CREATE_DATE").toString());
                        String status = rs.getString("STATUS");
                        if (status.equals("Expire")) {
                            Alert msg = new Alert(Alert.AlertType.INFORMATION);
                            msg.setContentText("Your trial software have expired.\nPlease Contact your service provider. 0000-000000.");
                            msg.showAndWait();
                            System.exit(0);
                        } else if (ChronoUnit.DAYS.between(date, dt) > 0) {
                            update_When_ExpireMaria(business_id);
                            update_When_Expire(business_id);
                            Alert msg = new Alert(Alert.AlertType.INFORMATION);
                            msg.setContentText("Error: $001122.\nPlease Contact your service provider 0000-000000.");
                            msg.showAndWait();
                            System.exit(0);
                        } else if (ChronoUnit.DAYS.between(expire_date, date) > 0) {
                            update_When_ExpireMaria(business_id);
                            update_When_Expire(business_id);
                            Alert msg = new Alert(Alert.AlertType.INFORMATION);
                            msg.setContentText("Your trial software have expired.\nPlease Contact your service provider 0000-000000.");
                            msg.showAndWait();
                            System.exit(0);
                        }
                    }
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Security.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        // Reached only when no exit happened, so callers never receive false.
        return true;
    }

    /**
     * Sets STATUS to 'Expire' on the local EXPIRE_PROJECT rows for business_Id. The UPDATE runs
     * once for each row the preceding query finds, and each run covers every row with that id.
     * Nothing is written when no row matches.
     */
    public void update_When_Expire(String business_Id) {
        SQL sql = new SQL();
        DBConnection con = new DBConnection();
        try
            {
                ResultSet rs = queryLocal("SELECT * FROM \"EXPIRE_PROJECT\" Where \"BUSINESS_NAME_AND_ID\"=?", business_Id);
                while (rs.next()) {
                    PreparedStatement ps = con.getConnection().prepareStatement("UPDATE \"EXPIRE_PROJECT\"SET \"STATUS\"=?WHERE \"BUSINESS_NAME_AND_ID\"=?");
                    ps.setString(1, "Expire");
                    ps.setString(2, business_Id);
                    ps.executeUpdate();
                }
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(Security.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

    /**
     * Same as update_When_Expire, but against the Maria expire_project table, matching on
     * business_name_and_id.
     */
    public void update_When_ExpireMaria(String business_Id) {
        DBConnectionMaria dbcm = new DBConnectionMaria();
        SQL sql = new SQL();
        try {
            ResultSet rs = queryMaria("SELECT * FROM `expire_project` WHERE `business_name_and_id`=?", business_Id);
            while (rs.next()) {
                PreparedStatement ps = dbcm.getConnection().prepareStatement("UPDATE `expire_project`SET `status`=?WHERE `business_name_and_id`=?");
                ps.setString(1, "Expire");
                ps.setString(2, business_Id);
                ps.executeUpdate();
                dbcm.close();
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(Security.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Prepares the query on a new DBConnection and binds each params entry as a string to
     * placeholders 1, 2 and so on, in order. It returns the open result set for the caller to read
     * and close. The number of params must equal the number of ? marks in the query.
     */
    private ResultSet queryLocal(String query, String... params) throws SQLException {
        PreparedStatement pst = new DBConnection().getConnection().prepareStatement(query);
        for (int i = 0; i < params.length; i++) {
            pst.setString(i + 1, params[i]);
        }
        return pst.executeQuery();
    }

    /**
     * Same as queryLocal, but on a new DBConnectionMaria, for the backtick-quoted tables.
     */
    private ResultSet queryMaria(String query, String... params) throws SQLException {
        PreparedStatement pst = new DBConnectionMaria().getConnection().prepareStatement(query);
        for (int i = 0; i < params.length; i++) {
            pst.setString(i + 1, params[i]);
        }
        return pst.executeQuery();
    }

    // Online when a connection to the address ONLINE_URL names (a system property or environment variable) can be opened
    static boolean get_Internet_connection() {
        try {
            // A system property named ONLINE_URL takes precedence over the environment variable,
            // which takes precedence over the built-in default. A malformed value throws
            // MalformedURLException, which is an IOException, so it also yields false.
            final URL url = new URL(System.getProperty("ONLINE_URL", System.getenv().getOrDefault("ONLINE_URL", "http://www.google.com")));
            final URLConnection conn = url.openConnection();
            // openConnection does no network I/O by itself; connect() is the actual probe. No
            // timeout is set here, and the probe runs on the calling thread, which for the Login
            // handler is the UI thread.
            conn.connect();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Shows the trial link only when the EXPIRE_PROJECT query returns no row. On a SQLException
     * the link's visibility is left as it was and the error is logged.
     */
    public void hide_Register_new_Business() {
        try {
            SQL sql = new SQL();
            ResultSet rs3 = sql.execQuery("SELECT * FROM  \"EXPIRE_PROJECT\"");
            if (rs3.next()) {
                hyperlinkBusiness.setVisible(false);
            } else {
                hyperlinkBusiness.setVisible(true);
            }
            rs3.close();
        } catch (SQLException ex) {
            Logger.getLogger(LoginView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
