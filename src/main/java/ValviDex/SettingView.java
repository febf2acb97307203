/*
 * Builds a JavaFX settings screen for one business and saves its choices to the database: display
 * language, a low-stock alert per product, a product expiry alert, the dashboard chart type and
 * the login password. The constructor runs initUI, which sets each label and prompt in Urdu or
 * English from language_Name, lays out the panels, loads current values and autocomplete lists,
 * wires the save buttons through button_Action and finally draws the saved chart. The language,
 * alert, expiry and chart handlers validate input, look for an existing row filtered by
 * businessId, then either update it or insert a row whose ID is one above that business's highest.
 * Writes from the language, alert, expiry and password handlers also add a Pending row through
 * save_Update_status or save_Upload_status. The public stage field must be set by whoever shows
 * this view, because saving a language or a chart opens a new MDI window and closes that stage.
 */
package ValviDex;

import AddForms.AddCustomerView;
import AddForms.MDI;

import TalneNia.Alerts;
import TalneNia.Return_Value;

import database.DBConnection;
import database.SQL;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.stage.Stage;

import org.controlsfx.control.textfield.TextFields;

/**
 * Keeps every control in a field so the save handlers can read the current input long after initUI
 * has built the layout; hosts connect to it through getView and the public stage field.
 */
public class SettingView {   
    
    /**
     * Root pane returned by getView; it is assigned in the constructor's call to initUI, and
     * vbxMain is its only child.
     */
    private final StackPane view;
    private VBox vbxMain;
    
    private HBox hbxHader;
    private Label lblHader;
    private HBox hbxforAlignment;
    
    private VBox vbxLeft;
    
    private VBox vbxLanguage;
    private Label lblLanguageHader;
    private HBox hBox;
    private HBox hbxmainLable;
    private Label lblCurrentSetting;
    private HBox hbxLaguageLabel;
    private Label lblLanguage;
    /**
     * Items are plain strings added in initUI for the active language; save_Language compares the
     * selected value against those same literals to decide what to store.
     */
    private ComboBox cbxSelectLanguage;
    private Button btnSaveLanguage;
    
    private VBox vbxAlert;
    private Label lblAlert;
    private HBox hbxMainLable;
    private Label lblCurrentAlert;
    private HBox hbhAlertStatus;
    private Label lblAlertStatus;
    private ComboBox cbxAlertStatus;
    private TextField txtProductList; 
    private TextField txtQuantity;
    private Button btnSaveAlert;
    
    private VBox vbxRight;
    private VBox vbxChart;
    private Label lblChart;
    private HBox hbxmainChart;
    private Label lblCurrentChart;
    private HBox hbxChartLable;
    private Label lblchartname;
    /**
     * Starts empty; getChartName adds to it at most one chart node, or none when the stored chart
     * name matches no case.
     */
    private VBox vbxShowChart;
    private ComboBox cbxSelectChart;
    private Button btnSaveChart;
    
    private VBox vbxChangePassword;
    private Label lblChangePassword;
    private HBox hbxCurent;
    private PasswordField txtCurrentPassword;
    private ImageView imgecurentpassword;
    private HBox hbxNewPassword;
    private ImageView imgNewPassword;
    private HBox hbxConfirmPassword;
    private PasswordField txtConfirmPassword;
    private ImageView imgConfirmPassword;
    private Button btnSavePassword;
    
    private VBox vbxAlertSetting;
    private Label label;
    private HBox hbxAlertSettinglabel;
    private Label lblAlertlable;
    private HBox hbxAlert;
    /**
     * Despite the name, this is a Label placed inside hbxAlert; its text is set once in initUI to
     * the status literal of the active language and is not refreshed from the database.
     */
    private Label hbxAlertStatus;
    private ComboBox cbxSelectStatus;
    private TextField txtBatchNo;
    private TextField txtProtuctName;
    private TextField txtNumberOfDays;
    /**
     * Plain-text twins of the three password fields. Each shares its text with its PasswordField
     * through a bidirectional binding and is visible and managed only while its checkbox is
     * selected, so ticking a box shows the typed password without losing it.
     */
    private TextField textFieldPassword1;    
    private TextField textFieldPassword2;     
    private TextField textFieldPassword3    ; 
    private Button btnSaveAlertSetting;
    /**
     * Business key used as BUSINESS_NAME in every table query here, as BUSINESS_NAME_AND_ID in the
     * password check, and passed on to MDI and the chart views.
     */
    private String businessId;
    /**
     * Chooses the language of texts and messages; initUI treats only the exact value "Urdu" as
     * Urdu, while most alert branches show English only for the exact value "English".
     */
    private String language_Name;
    /**
     * Window that save_Language and save_Chart close once a new MDI is open; the caller must
     * assign it before those buttons are used, and save_Chart hands mdi.primaryStage to the
     * replacement view it creates.
     */
    public Stage  stage;    
     private PasswordField textField_NewPassword ;  
     private CheckBox checkBox_NewPassword;
     private CheckBox checkBoxCurrentPassword ;  
     private CheckBox checkBoxConfirmPassword;

    /**
     * Assigns the final view field inline while passing it to initUI, so the whole screen, its
     * data and its handlers are ready before the constructor returns.
     */
    public SettingView(String language_Name, String businessid) {
        initUI(view = new StackPane(),language_Name, businessid);     
    }
    
    /**
     * Runs in a fixed order: create controls, set texts and fonts by language, apply sizes and
     * styles, assemble the node tree, then load data, attach focus listeners and button handlers,
     * and draw the chart. Data loading comes last so the default texts set earlier can be
     * overwritten by stored values.
     */
    private void initUI(StackPane view,String language_Name, String businessid) {        
   
    vbxMain = new VBox();
    hbxHader = new HBox();
    lblHader = new Label();
    textField_NewPassword = new PasswordField();
    hbxforAlignment = new HBox();
    vbxLeft = new VBox();
    vbxLanguage = new VBox();
    lblLanguageHader = new Label();
    hBox = new HBox();   
    hbxmainLable = new HBox();   
    lblCurrentSetting = new Label();
    hbxLaguageLabel = new HBox();
    lblLanguage = new Label();
    cbxSelectLanguage = new ComboBox();
    btnSaveLanguage = new Button();
    vbxAlert = new VBox();
    lblAlert = new Label();
    hbxMainLable = new HBox();  
    lblCurrentAlert = new Label();
    hbhAlertStatus = new HBox();
    lblAlertStatus = new Label();
    cbxAlertStatus = new ComboBox();
    txtProductList = new TextField();
    txtQuantity = new TextField();
    btnSaveAlert = new Button();
    vbxRight = new VBox();
    vbxChart = new VBox();
    lblChart = new Label();
    hbxmainChart = new HBox();
    lblCurrentChart = new Label();
    hbxChartLable = new HBox();
    lblchartname = new Label();
    vbxShowChart = new VBox();
    cbxSelectChart = new ComboBox();
    btnSaveChart = new Button();
    vbxChangePassword = new VBox();
    lblChangePassword = new Label();
    hbxCurent = new HBox();
    txtCurrentPassword = new PasswordField();
    imgecurentpassword = new ImageView();
    hbxNewPassword = new HBox();
    txtCurrentPassword = new PasswordField();
    imgNewPassword = new ImageView();
    hbxConfirmPassword = new HBox();
    txtConfirmPassword = new PasswordField();
    imgConfirmPassword = new ImageView();
    btnSavePassword = new Button();    
    vbxAlertSetting = new VBox();
    label = new Label();
    hbxAlertSettinglabel = new HBox();
    lblAlertlable = new Label();
    hbxAlert = new HBox();
    hbxAlertStatus = new Label();
    cbxSelectStatus = new ComboBox();
    txtBatchNo = new TextField();
    txtProtuctName = new TextField();
    txtNumberOfDays = new TextField();
    btnSaveAlertSetting = new Button();
    // Both fields must be set here, before getLanguage, the autocomplete loaders and getChartName
    // run at the end of this method, since those read businessId and language_Name from the
    // fields.
    businessId = businessid;
    this.language_Name = language_Name;
    checkBox_NewPassword = new CheckBox() ;
    checkBoxCurrentPassword = new CheckBox() ;
    checkBoxConfirmPassword = new CheckBox() ;
    checkBox_NewPassword = new CheckBox() ;
    checkBox_NewPassword.setFocusTraversable(Boolean.FALSE);
    txtCurrentPassword.managedProperty().bind( checkBox_NewPassword.selectedProperty() );
    txtCurrentPassword.visibleProperty().bind( checkBox_NewPassword.selectedProperty() );
    txtCurrentPassword.setMaxWidth(Double.POSITIVE_INFINITY);
    HBox.setHgrow(txtCurrentPassword, Priority.ALWAYS);
    textFieldPassword1 = new TextField();    
    textFieldPassword2 = new TextField();     
    textFieldPassword3 = new TextField()    ;  
    
        // Exact "Urdu" selects Urdu texts and the bundled Urdu font; any other value, null
        // included, takes the English branch. The combo items added in each branch are the very
        // literals the save handlers compare against, so editing an item here means editing the
        // matching comparison too.
        if (("Urdu".equals(language_Name))){
            lblHader.setText("ترتیبات");
            lblLanguageHader.setText("زبان کی ترتیبات");
            lblCurrentSetting.setText("موجودہ ترتیبات");
            lblLanguage.setText("انگریزی");
            cbxSelectLanguage.setPromptText("*زبان منتخب کریں");
            cbxSelectLanguage.getItems().addAll("انگریزی","اردو");
            btnSaveLanguage.setText("محفوظ کریں"); 
            lblAlert.setText("مال کم ہونے کی انتباہ");
            lblCurrentAlert.setText("موجودہ ترتیب");
            lblAlertStatus.setText("آن");
            cbxAlertStatus.setPromptText("*حیثیت منتخب کریں");
            cbxAlertStatus.getItems().addAll("آن","بند");
            txtProductList.setPromptText("*مصنوعات کی فہرست");
            txtQuantity.setPromptText("*مقدار");
            btnSaveAlert.setText("محفوظ کریں"); 
            lblChart.setText("گراف چارٹ کی ترتیبات");
            lblCurrentChart.setText("موجودہ چارٹ");
            lblchartname.setText("پائی چارٹ");
            cbxSelectChart.setPromptText("*چارٹ منتخب کریں");
            cbxSelectChart.getItems().addAll("پائی چارٹ","لائن چارٹ","کالم چارٹ");
            btnSaveChart.setText("محفوظ کریں");
            lblChangePassword.setText("پاسورڈ کی تبدیلی");
            txtCurrentPassword.setPromptText("*موجودہ پاسورڈ");
            textField_NewPassword.setPromptText("*نیا پاس ورڈ");
            txtConfirmPassword.setPromptText("*پاس ورڈ کی تصدیق");
            btnSavePassword.setText("محفوظ کریں"); 
            textFieldPassword1.setPromptText("*موجودہ پاسورڈ");
            textFieldPassword2.setPromptText("*نیا پاس ورڈ");
            textFieldPassword3.setPromptText("*پاس ورڈ کی تصدیق");
            vbxMain.setMinWidth(650);
            label.setText("مصنوعات کی ایکسپائری کی انتباہ");
            lblAlertlable.setText("انتباہی حیثیت");
            hbxAlertStatus.setText("بند");
            cbxSelectStatus.setPromptText("*حیثیت منتخب کریں");
            cbxSelectStatus.getItems().addAll("آن","بند");
            txtBatchNo.setPromptText("بیچ نمبر");
            txtProtuctName.setPromptText("*مصنوعات کا نام");
            txtNumberOfDays.setPromptText("*دنوں کی تعداد");
            btnSaveAlertSetting.setText("محفوظ کریں");  
            
            
            // Each call loads the TTF from the classpath folder /fonts; if the file is missing,
            // getResource returns null and toExternalForm throws, so construction fails. Sizes
            // follow one scheme: 30 for the page title, 25 for panel titles, 16 for body text and
            // buttons.
            lblHader.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 30));
            lblLanguageHader.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 25));
            lblCurrentSetting.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 16));
            lblLanguage.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 16));
            btnSaveLanguage.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 16));
            lblAlert.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 25));
            lblCurrentAlert.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 16));
            lblAlertStatus.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 16));
            txtProductList.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 16));
            txtQuantity.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 16));
            btnSaveAlert.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 16)); 
            lblChart.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 25));
            lblCurrentChart.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 16));
            lblchartname.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 16));
            btnSaveChart.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 16));
            lblChangePassword.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 25));
            btnSavePassword.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 16)); 
            label.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 25));
            lblAlertlable.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 16));
            hbxAlertStatus.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 16));
            txtBatchNo.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 16));
            txtProtuctName.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 16));
            txtNumberOfDays.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 16));
            btnSaveAlertSetting.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 16)); 
             // Inline styles outrank rules from Maincss.css in JavaFX CSS, so these titles stay
             // black whatever the stylesheet sets for labels.
             lblLanguageHader.setStyle("-fx-text-fill: black");
             lblCurrentSetting.setStyle("-fx-text-fill: black"); 
             lblHader.setStyle("-fx-text-fill: black");
             lblAlert.setStyle("-fx-text-fill: black");
             lblCurrentAlert.setStyle("-fx-text-fill: black");
             lblChart.setStyle("-fx-text-fill: black");
             lblCurrentChart.setStyle("-fx-text-fill: black");
             lblChangePassword.setStyle("-fx-text-fill: black");
             label.setStyle("-fx-text-fill: black");
             lblAlertlable.setStyle("-fx-text-fill: black");
       }
        else{
            lblHader.setText("Settings");
            lblLanguageHader.setText("Language Settings");
            // Negative top and bottom insets of 10 pull the English page title into the white
            // header strip; the Urdu branch sets no such padding.
            lblHader.setPadding(new Insets( -10, 00, -10,00));
            lblCurrentSetting.setText("Current Settings");
            // Minimum widths on the English "current" labels keep them from being squeezed by the
            // grey value box that grows beside them in the same row.
            lblCurrentSetting.setMinWidth(135);
            lblLanguage.setText("English");
            cbxSelectLanguage.setPromptText("*Select Language");
            cbxSelectLanguage.getItems().addAll("English","Urdu");
            btnSaveLanguage.setText("Save Changes"); 
            lblAlert.setText("Low Stock Alert");
            lblCurrentAlert.setText("Current Setting");
            lblCurrentAlert.setMinWidth(120);
            lblAlertStatus.setText("ON");
            cbxAlertStatus.setPromptText("*Select Status");
            cbxAlertStatus.getItems().addAll("ON","OFF");
            txtProductList.setPromptText("*Products List");
            txtQuantity.setPromptText("*Quantity");
            btnSaveAlert.setText("Save Changes"); 
            lblChart.setText("Graphical Chart Settings");
            lblCurrentChart.setText("Current Chart");
            lblCurrentChart.setMinWidth(134);
            lblchartname.setText("Pie Chart");
            cbxSelectChart.setPromptText("*Select Chart");
            cbxSelectChart.getItems().addAll("Pie Chart","Line Chart","Column Chart");
            btnSaveChart.setText("Save Changes");
            lblChangePassword.setText("Changes Password");
            txtCurrentPassword.setPromptText("*Current Password");
            textField_NewPassword.setPromptText("*New Password");
            txtConfirmPassword.setPromptText("*Confirm Password");
            textFieldPassword1.setPromptText("*Current Password");
            textFieldPassword2.setPromptText("*New Password");
            textFieldPassword3.setPromptText("*Confirm Password");            
            btnSavePassword.setText("Save Changes");  
            label.setText("Product Expiry Alert");
            lblAlertlable.setText("Alert Status");
            hbxAlertStatus.setText("OFF");
            cbxSelectStatus.setPromptText("*Select Status");
            cbxSelectStatus.getItems().addAll("ON","OFF");
            txtBatchNo.setPromptText("Batch No");
            txtProtuctName.setPromptText("*Product Name");
            txtNumberOfDays.setPromptText("*Number of Days");
            btnSaveAlertSetting.setText("Save Changes");
            
             // English titles use the DaunPenh font from the classpath at 35 for the page, 28 for
             // panels and 25 for the "current" labels; body text keeps the default font.
             lblLanguageHader.setStyle("-fx-text-fill: black");
            lblLanguageHader.setFont(Font.loadFont(this.getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 28));
            lblCurrentSetting.setFont(Font.loadFont(this.getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 25));
            lblCurrentSetting.setStyle("-fx-text-fill: black");
            
            lblHader.setFont(Font.loadFont(this.getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            lblHader.setStyle("-fx-text-fill: black");
            
            
            vbxMain.setMinWidth(650);
            lblAlert.setFont(Font.loadFont(this.getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 28));
            lblAlert.setStyle("-fx-text-fill: black");
            lblCurrentAlert.setFont(Font.loadFont(this.getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 25));
            lblCurrentAlert.setStyle("-fx-text-fill: black");
            
            lblChart.setFont(Font.loadFont(this.getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 28));
            lblChart.setStyle("-fx-text-fill: black");
            lblCurrentChart.setFont(Font.loadFont(this.getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 25));
            lblCurrentChart.setStyle("-fx-text-fill: black");
            
            lblChangePassword.setFont(Font.loadFont(this.getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 28));
            lblChangePassword.setStyle("-fx-text-fill: black");
            
           label.setFont(Font.loadFont(this.getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 28));
        label.setStyle("-fx-text-fill: Black;");
        lblAlertlable.setFont(Font.loadFont(this.getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 25));
        lblAlertlable.setStyle("-fx-text-fill: black");

        } 
        
        // All three eye checkboxes get the same 25 by 17 minimum so they keep their size next to
        // the growing password fields.
        checkBoxConfirmPassword.setMinSize(25,17);
        checkBoxCurrentPassword.setMinSize(25,17);
        checkBox_NewPassword.setMinSize(25,17);

        view.setStyle("-fx-background-color: #DBE0E7;");
        // A stylesheet path without a scheme is resolved against the classpath root, so
        // css/Maincss.css must be packaged with the application.
        view.getStylesheets().add("css/Maincss.css");
        vbxMain.setPrefHeight(1274.0);
        vbxMain.setPrefWidth(900.0);
        vbxMain.setSpacing(10.0);
        // Managed and visible start false to match the unselected checkbox; the bindings that
        // follow keep them tied to the box. The bidirectional text binding means typing in either
        // field updates the other, so the checkbox only switches which twin is on screen.
        textFieldPassword1.setManaged(false);
        textFieldPassword1.setVisible(false);
        textFieldPassword1.managedProperty().bind(checkBoxCurrentPassword.selectedProperty());
        textFieldPassword1.visibleProperty().bind(checkBoxCurrentPassword.selectedProperty());   
        textFieldPassword1.textProperty().bindBidirectional(txtCurrentPassword.textProperty());
        textFieldPassword1.setMaxWidth(Double.POSITIVE_INFINITY);
        HBox.setHgrow(textFieldPassword1, Priority.ALWAYS);
        textFieldPassword2.setManaged(false);
        textFieldPassword2.setVisible(false);
        textFieldPassword2.managedProperty().bind( checkBox_NewPassword.selectedProperty() );
        textFieldPassword2.visibleProperty().bind( checkBox_NewPassword.selectedProperty() );
        textFieldPassword2.textProperty().bindBidirectional(textField_NewPassword.textProperty());
        textFieldPassword2.setMaxWidth(Double.POSITIVE_INFINITY);
        HBox.setHgrow(textFieldPassword2, Priority.ALWAYS);
        // Both twins in a row grow horizontally, so whichever is visible takes the width left by
        // the checkbox.
        HBox.setHgrow(textField_NewPassword, Priority.ALWAYS);
        textFieldPassword3.setManaged(false);
        textFieldPassword3.setVisible(false);
        textFieldPassword3.managedProperty().bind( checkBoxConfirmPassword.selectedProperty() );
        textFieldPassword3.visibleProperty().bind( checkBoxConfirmPassword.selectedProperty() );
        textFieldPassword3.textProperty().bindBidirectional(txtConfirmPassword.textProperty());
        textFieldPassword3.setMaxWidth(Double.POSITIVE_INFINITY);
        HBox.setHgrow(textFieldPassword3, Priority.ALWAYS);
        HBox.setHgrow(txtConfirmPassword, Priority.ALWAYS);
        // The header is a white strip 100 high that holds only lblHader, with 10 of padding on the
        // left and right.
        hbxHader.setPrefHeight(100.0);
        hbxHader.setPrefWidth(200.0);
        hbxHader.setSpacing(10.0);
        hbxHader.setStyle("-fx-background-color: white;");
        hbxHader.setPadding(new Insets(0.0, 10.0, 0.0, 10.0));
        hbxforAlignment.setLayoutX(10.0);
        hbxforAlignment.setLayoutY(10.0);
        hbxforAlignment.setMaxHeight(Double.MAX_VALUE);
        hbxforAlignment.setMaxWidth(Double.MAX_VALUE);
        hbxforAlignment.setPrefHeight(799.0);
        hbxforAlignment.setPrefWidth(880.0);
        hbxforAlignment.setSpacing(10.0);
        // Both columns grow ALWAYS inside hbxforAlignment, so extra width is split between the
        // left panels (language, low stock) and the right panels (chart, password).
        HBox.setHgrow(vbxLeft, Priority.ALWAYS);
        vbxLeft.setPrefHeight(200.0);
        vbxLeft.setPrefWidth(100.0);
        vbxLeft.setSpacing(10.0);
        // Vertical grow on the language and low-stock panels lets them share the left column's
        // extra height instead of leaving a gap below.
        VBox.setVgrow(vbxLanguage, Priority.ALWAYS);
        vbxLanguage.setAlignment(javafx.geometry.Pos.TOP_CENTER);
        vbxLanguage.setMaxHeight(Double.MAX_VALUE);
        vbxLanguage.setMaxWidth(Double.MAX_VALUE);
        vbxLanguage.setPrefWidth(600.0);
        vbxLanguage.setSpacing(10.0);
        // Each settings card uses a white background with a light grey border; the grey boxes
        // inside that show current values use a darker fill.
        vbxLanguage.setStyle("-fx-background-color: white; -fx-border-color: #CED4DA;");
        lblLanguageHader.setPrefHeight(36.0);
        lblLanguageHader.setPrefWidth(152.0);        
        hBox.setAlignment(javafx.geometry.Pos.CENTER_LEFT);
        hBox.setPrefHeight(40.0);
        hBox.setPrefWidth(368.0);        
        hbxmainLable.setPrefHeight(0.0);
        hbxmainLable.setPrefWidth(368.0);
        lblCurrentSetting.setPrefHeight(41.0);
        lblCurrentSetting.setPrefWidth(139.0);
        HBox.setHgrow(hbxLaguageLabel, Priority.ALWAYS);
        hbxLaguageLabel.setAlignment(javafx.geometry.Pos.CENTER_LEFT);
        hbxLaguageLabel.setPrefHeight(46.0);
        hbxLaguageLabel.setPrefWidth(220.0);
        hbxLaguageLabel.setStyle("-fx-border-color: #CED4DA; -fx-background-color: #E9ECEF;");
        lblLanguage.setPadding(new Insets(10));
        cbxSelectLanguage.setMaxWidth(Double.MAX_VALUE);
        cbxSelectLanguage.setPrefWidth(150.0);
        btnSaveLanguage.setMaxWidth(100.0);
        btnSaveLanguage.setMnemonicParsing(false);
        btnSaveLanguage.setPrefWidth(98.0);
        vbxLanguage.setPadding(new Insets(10.0, 25.0, 10.0, 25.0));
        VBox.setVgrow(vbxAlert, Priority.ALWAYS);
        vbxAlert.setAlignment(javafx.geometry.Pos.TOP_CENTER);
        vbxAlert.setLayoutX(10.0);
        vbxAlert.setLayoutY(10.0);
        vbxAlert.setMaxHeight(Double.MAX_VALUE);
        vbxAlert.setMaxWidth(Double.MAX_VALUE);
        vbxAlert.setPrefHeight(354.0);
        vbxAlert.setPrefWidth(420.0);
        vbxAlert.setSpacing(10.0);
        vbxAlert.setStyle("-fx-background-color: white; -fx-border-color: #CED4DA;");
        hbxMainLable.setAlignment(javafx.geometry.Pos.CENTER_LEFT);
        hbxMainLable.setPrefHeight(59.0);
        hbxMainLable.setPrefWidth(376.0);        
        lblCurrentAlert.setMaxWidth(300.0);
        lblCurrentAlert.setPrefHeight(57.0);
        lblCurrentAlert.setPrefWidth(145.0);
        HBox.setHgrow(hbhAlertStatus, Priority.ALWAYS);
        hbhAlertStatus.setAlignment(javafx.geometry.Pos.CENTER_LEFT);
        hbhAlertStatus.setPrefHeight(39.0);
        hbhAlertStatus.setPrefWidth(220.0);
        hbhAlertStatus.setStyle("-fx-border-color: #CED4DA; -fx-background-color: #E9ECEF;");        
        lblAlertStatus.setPadding(new Insets(10));
        HBox.setMargin(hbhAlertStatus, new Insets(10, 0, 10, 0));
        cbxAlertStatus.setMaxWidth(Double.MAX_VALUE);
        cbxAlertStatus.setPrefWidth(150.0);
        txtQuantity.setLayoutX(36.0);
        txtQuantity.setLayoutY(202.0);
        btnSaveAlert.setMaxWidth(100.0);
        btnSaveAlert.setMnemonicParsing(false);
        btnSaveAlert.setPrefWidth(98.0);
        vbxAlert.setPadding(new Insets(10.0, 25.0, 10.0, 25.0));
        HBox.setHgrow(vbxRight, Priority.ALWAYS);
        vbxRight.setLayoutX(10.0);
        vbxRight.setLayoutY(10.0);
        vbxRight.setMaxHeight(Double.MAX_VALUE);
        vbxRight.setMaxWidth(Double.MAX_VALUE);
        vbxRight.setPrefHeight(200.0);
        vbxRight.setPrefWidth(100.0);
        vbxRight.setSpacing(10.0);
        VBox.setVgrow(vbxChart, Priority.ALWAYS);
        vbxChart.setAlignment(javafx.geometry.Pos.TOP_CENTER);
        vbxChart.setMaxHeight(Double.MAX_VALUE);
        vbxChart.setMaxWidth(Double.MAX_VALUE);
        vbxChart.setPrefHeight(362.0);
        vbxChart.setPrefWidth(449.0);
        vbxChart.setSpacing(10.0);
        vbxChart.setStyle("-fx-background-color: white; -fx-border-color: #CED4DA;");        
        hbxmainChart.setPrefHeight(17.0);
        hbxmainChart.setPrefWidth(397.0);
        HBox.setHgrow(hbxChartLable, Priority.ALWAYS);
        hbxChartLable.setAlignment(javafx.geometry.Pos.CENTER_LEFT);
        hbxChartLable.setPrefHeight(67.0);
        hbxChartLable.setPrefWidth(220.0);
        hbxChartLable.setStyle("-fx-border-color: #CED4DA; -fx-background-color: #E9ECEF;");
        lblchartname.setPadding(new Insets(10));
        // Reserves 100 by 200 so the chart area keeps its space in the card even when no chart is
        // added.
        vbxShowChart.setMinSize(100.0, 200.0);
        vbxShowChart.setAlignment(javafx.geometry.Pos.CENTER);
        cbxSelectChart.setMaxWidth(Double.MAX_VALUE);
        cbxSelectChart.setPrefWidth(150.0);
        btnSaveChart.setMaxWidth(100.0);
        btnSaveChart.setMnemonicParsing(false);
        btnSaveChart.setPrefWidth(98.0);
        VBox.setMargin(btnSaveChart, new Insets(0.0, 0.0, 10.0, 0.0));
        vbxChart.setPadding(new Insets(10.0, 25.0, 0.0, 25.0));
        vbxChangePassword.setAlignment(javafx.geometry.Pos.TOP_CENTER);
        vbxChangePassword.setLayoutX(10.0);
        vbxChangePassword.setLayoutY(10.0);
        vbxChangePassword.setMaxHeight(Double.MAX_VALUE);
        vbxChangePassword.setMaxWidth(Double.MAX_VALUE);
        vbxChangePassword.setPrefHeight(186.0);
        vbxChangePassword.setPrefWidth(449.0);
        vbxChangePassword.setSpacing(10.0);
        vbxChangePassword.setStyle("-fx-background-color: white; -fx-border-color: #CED4DA;");
        hbxCurent.setPrefHeight(0.0);
        hbxCurent.setPrefWidth(384.0);
        hbxCurent.setSpacing(10.0);
        
        imgecurentpassword.setFitHeight(37.0);
        imgecurentpassword.setFitWidth(35.0);
        imgecurentpassword.setPickOnBounds(true);
        imgecurentpassword.setPreserveRatio(true);
        hbxNewPassword.setLayoutX(36.0);
        hbxNewPassword.setLayoutY(155.0);
        hbxNewPassword.setPrefHeight(0.0);
        hbxNewPassword.setPrefWidth(384.0);
        hbxNewPassword.setSpacing(10.0);
        HBox.setHgrow(textField_NewPassword, Priority.ALWAYS);
        imgNewPassword.setFitHeight(37.0);
        imgNewPassword.setFitWidth(35.0);
        imgNewPassword.setPickOnBounds(true);
        imgNewPassword.setPreserveRatio(true);
        hbxConfirmPassword.setLayoutX(36.0);
        hbxConfirmPassword.setLayoutY(245.0);
        hbxConfirmPassword.setPrefHeight(0.0);
        hbxConfirmPassword.setPrefWidth(384.0);
        hbxConfirmPassword.setSpacing(10.0);
        HBox.setHgrow(txtConfirmPassword, Priority.ALWAYS);
        imgConfirmPassword.setFitHeight(37.0);
        imgConfirmPassword.setFitWidth(35.0);
        imgConfirmPassword.setPickOnBounds(true);
        imgConfirmPassword.setPreserveRatio(true);
        btnSavePassword.setMaxWidth(100.0);
        btnSavePassword.setMnemonicParsing(false);
        btnSavePassword.setPrefWidth(98.0);        
        vbxChangePassword.setPadding(new Insets(10.0, 25.0, 10.0, 25.0));
        vbxAlertSetting.setAlignment(Pos.TOP_CENTER);        
        // NEGATIVE_INFINITY is the value of Region.USE_PREF_SIZE, so the expiry card never grows
        // taller than its preferred height while still stretching to full width.
        vbxAlertSetting.setMaxHeight(Double.NEGATIVE_INFINITY);
        vbxAlertSetting.setMaxWidth(Double.MAX_VALUE);        
        vbxAlertSetting.setSpacing(10.0);
        vbxAlertSetting.setStyle("-fx-background-color: white; -fx-border-color: #CED4DA;");       
        hbxAlertSettinglabel.setAlignment(Pos.CENTER_LEFT);
        hbxAlertSettinglabel.setPrefHeight(59.0);
        hbxAlertSettinglabel.setPrefWidth(376.0);        
        lblAlertlable.setMaxWidth(300.0);
        lblAlertlable.setPrefHeight(57.0);
        lblAlertlable.setPrefWidth(123.0);
        HBox.setHgrow(hbxAlert, Priority.ALWAYS);
        hbxAlert.setAlignment(Pos.CENTER_LEFT);
        hbxAlert.setPrefHeight(39.0);
        hbxAlert.setPrefWidth(226.0);
        hbxAlert.setStyle("-fx-border-color: #CED4DA; -fx-background-color: #E9ECEF;");
        hbxAlertStatus.setPadding(new Insets(10));
        HBox.setMargin(hbxAlert, new Insets(10, 0, 10, 0));
        cbxSelectStatus.setMaxWidth(Double.MAX_VALUE);
        cbxSelectStatus.setPrefWidth(150.0);
        txtProtuctName.setLayoutX(36.0);
        txtProtuctName.setLayoutY(202.0);
        txtNumberOfDays.setLayoutX(36.0);
        txtNumberOfDays.setLayoutY(247.0);
        btnSaveAlertSetting.setMaxWidth(100.0);
        btnSaveAlertSetting.setMnemonicParsing(false);
        btnSaveAlertSetting.setPrefWidth(98.0);        
        vbxAlertSetting.setPadding(new Insets(10.0, 25.0, 10.0, 25.0));
        vbxMain.setPadding(new Insets(10));
        // Node tree: vbxMain holds the header, then hbxforAlignment with vbxLeft (language and
        // low-stock cards) and vbxRight (chart and password cards), then the expiry card across
        // the bottom.
        hbxHader.getChildren().add(lblHader);
        vbxMain.getChildren().add(hbxHader);      
        hbxmainLable.getChildren().add(lblCurrentSetting);
        hbxLaguageLabel.getChildren().add(lblLanguage);
        hbxmainLable.getChildren().add(hbxLaguageLabel);
        // hBox has no children; it only adds a 40-high gap between the card title and the
        // current-setting row.
        vbxLanguage.getChildren().addAll(lblLanguageHader, hBox, hbxmainLable, cbxSelectLanguage,btnSaveLanguage);
        vbxLeft.getChildren().add(vbxLanguage);       
        hbxMainLable.getChildren().add(lblCurrentAlert);
        hbhAlertStatus.getChildren().add(lblAlertStatus);
        hbxMainLable.getChildren().add(hbhAlertStatus);
        vbxAlert.getChildren().addAll(lblAlert, hbxMainLable, cbxAlertStatus,txtProductList, txtQuantity,btnSaveAlert);
        vbxLeft.getChildren().add(vbxAlert);
        hbxforAlignment.getChildren().add(vbxLeft);        
        hbxmainChart.getChildren().add(lblCurrentChart);
        hbxChartLable.getChildren().add(lblchartname);
        hbxmainChart.getChildren().add(hbxChartLable);
        vbxChart.getChildren().addAll(lblChart, hbxmainChart, vbxShowChart, cbxSelectChart,btnSaveChart);         
        // A negative top inset of 15 moves each checkbox up so it lines up with the text field
        // beside it.
        checkBoxConfirmPassword.setPadding(new Insets(-15,0,0,0));
        checkBoxCurrentPassword.setPadding(new Insets(-15,0,0,0));
        checkBox_NewPassword.setPadding(new Insets(-15,0,0,0));
        // Each password row holds the PasswordField, its plain twin and its checkbox; only one of
        // the two fields is managed at a time, so the row never shows both.
        hbxCurent.getChildren().addAll(txtCurrentPassword, textFieldPassword1, checkBoxCurrentPassword);
        hbxNewPassword.getChildren().addAll(textField_NewPassword, textFieldPassword2, checkBox_NewPassword);
        hbxConfirmPassword.getChildren().addAll(txtConfirmPassword, textFieldPassword3, checkBoxConfirmPassword);        
        vbxChangePassword.getChildren().addAll(lblChangePassword, hbxCurent, hbxNewPassword, hbxConfirmPassword,btnSavePassword);
        // Binding a JavaFX property again unbinds its earlier source, so from here on the masked
        // current-password field follows checkBoxCurrentPassword. Each masked field is shown when
        // its box is clear and its twin when the box is ticked.
        txtCurrentPassword.managedProperty().bind( checkBoxCurrentPassword.selectedProperty().not() );
        txtCurrentPassword.visibleProperty().bind(  checkBoxCurrentPassword.selectedProperty().not() );
        textField_NewPassword.managedProperty().bind( checkBox_NewPassword.selectedProperty().not() );
        textField_NewPassword.visibleProperty().bind(  checkBox_NewPassword.selectedProperty().not() );
        txtConfirmPassword.visibleProperty().bind( checkBoxConfirmPassword.selectedProperty().not() );
        txtConfirmPassword.managedProperty().bind(  checkBoxConfirmPassword.selectedProperty().not() );
        vbxRight.getChildren().addAll(vbxChart, vbxChangePassword);        
        hbxforAlignment.getChildren().add(vbxRight);
        vbxMain.getChildren().add(hbxforAlignment);         
        vbxAlertSetting.getChildren().add(label);
        hbxAlertSettinglabel.getChildren().add(lblAlertlable);
        hbxAlert.getChildren().add(hbxAlertStatus);
        hbxAlertSettinglabel.getChildren().add(hbxAlert);
        vbxAlertSetting.getChildren().addAll(hbxAlertSettinglabel, cbxSelectStatus,txtBatchNo,txtProtuctName, txtNumberOfDays,btnSaveAlertSetting);
        vbxMain.getChildren().add(vbxAlertSetting);
        view.getChildren().add(vbxMain);
        // getLanguage runs after the language branch has set lblLanguage's default, so a stored
        // LANG value replaces it; with no stored row the default stays.
        getLanguage();        
        products_List(language_Name); 
        products_name(language_Name);
        batchNo(language_Name);
        // On every focus gain or loss, the text is split on runs of two spaces and each piece is
        // written back in turn, so the field ends up holding only the last piece. Example: "A  B"
        // becomes "B"; text with no double space is left as it is, and an empty field stays empty.
        txtProductList.focusedProperty().addListener((observable) ->  {
            String s1 = null;
            s1 = txtProductList.getText();
            String[] words = s1.split("  ");
            for (String w : words) {
                txtProductList.setText(w);
            }            
         });
          // The batch and expiry product fields get the same two-space reduction; the quantity and
          // day fields have no such listener.
          txtBatchNo.focusedProperty().addListener((observable) ->  {
            String s1 = null;
            s1 = txtBatchNo.getText();
            String[] words = s1.split("  ");
            for (String w : words) {
                txtBatchNo.setText(w);
            }            
         });
          txtProtuctName.focusedProperty().addListener((observable) ->  {
            String s1 = null;
            s1 = txtProtuctName.getText();
            String[] words = s1.split("  ");
            for (String w : words) {
                txtProtuctName.setText(w);
            }            
         });
        // Handlers are attached only after all controls exist; getChartName runs last and adds the
        // chart to vbxShowChart, which is already part of the tree.
        button_Action();
        getChartName(businessId,language_Name);
    }
     
    public StackPane getView() {
        return view;
    }

      /**
       * Each save handler that declares SQLException has it logged at SEVERE and then dropped, so
       * the user sees no message for it; save_Password catches its own SQLException. Other runtime
       * exceptions are not caught here.
       */
      private void button_Action() {
     btnSaveLanguage.setOnAction((ActionEvent event) -> {
            try {
                save_Language();
            } catch (SQLException ex) {
                Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
            }
        });
     btnSaveAlert.setOnAction((ActionEvent event) -> {
            try {
                save_Alert();
            } catch (SQLException ex) {
                Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
            }
        });
      btnSaveAlertSetting.setOnAction((ActionEvent event) -> {
            try {
                expiry_Alert();
            } catch (SQLException ex) {
                Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
            }
        });
      btnSaveChart.setOnAction((ActionEvent event) -> {
            try {
                save_Chart();
            } catch (SQLException ex) {
                Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
            }
        });
      btnSavePassword.setOnAction((ActionEvent event) -> {
         save_Password();
        });
     

    }
      /**
       * Reads every LANGUAGE row for the business and writes each LANG into lblLanguage, so with
       * several rows the last one read wins; a failed query is logged and the default text stays.
       */
      private void getLanguage(){
        SQL sql = new SQL();
        try {
            ResultSet rs = sql.execQuery("SELECT * From \"LANGUAGE\" WHERE \"BUSINESS_NAME\" = '" + businessId + "'");
            while (rs.next()) {
                lblLanguage.setText(rs.getString("LANG"));
            }

        } catch (SQLException ex) {
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
        }
      
      }
   
  /**
   * First totals PAYMENT_IN and PAYMENT_OUT over every BANK row of the business, then draws the
   * chart type stored in CHART_SETTING with the balance, total in and total out. Example: rows
   * (500, 200) and (100, 50) give in 600, out 250, balance 350.
   */
  private void getChartName(String businessId, String language_Name){      
        SQL sql = new SQL();  
        int payment_In = 0;
        int payment_Out = 0;    
        String qury = "SELECT * FROM \"BANK\" Where \"BUSINESS_NAME\"='" + businessId + "'";
        try {
            ResultSet rs1 = sql.execQuery(qury);
            while (rs1.next()) {
                payment_In += rs1.getInt("PAYMENT_IN");
                payment_Out += rs1.getInt("PAYMENT_OUT");
            }
            rs1.close();
        } catch (SQLException e) {
            // A failed BANK read is only printed to stderr; the chart is still drawn below with
            // whatever totals were summed before the failure, zero if none.
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }    
        try {
            ResultSet rs = sql.execQuery("SELECT * From \"CHART_SETTING\" WHERE \"BUSINESS_NAME\" = '" + businessId + "'");
            // Only the first CHART_SETTING row is used. Its name is shown as stored, in English
            // even on the Urdu screen, because save_Chart always stores the English names.
            if (rs.next()) {
                String chart_Name = rs.getString("CHART_NAME");                
                lblchartname.setText(chart_Name);                
                // A null name sets an empty label and draws nothing; a name matching none of the
                // three cases shows the name but adds no chart.
                if (null != chart_Name) 
                    switch (chart_Name) {
                    case "Pie Chart":
                        piechart chart1 = new piechart(businessId, language_Name, (payment_In - payment_Out), payment_In, payment_Out);
                        vbxShowChart.getChildren().add(chart1.getView());
                        break;
                    case "Line Chart":
                        Linechart chart3 = new Linechart(businessId, language_Name, (payment_In - payment_Out), payment_In, payment_Out);
                        vbxShowChart.getChildren().add(chart3.getView());
                        break;
                    case "Column Chart":
                        ColumnChart chart2 = new ColumnChart(businessId, language_Name, (payment_In - payment_Out), payment_In, payment_Out);
                        vbxShowChart.getChildren().add(chart2.getView());
                        break;
                    default:
                        break;
                }
            } else {
                // With no stored row the pie chart is the default, and lblchartname keeps the
                // pie-chart text set in initUI.
                piechart chart = new piechart(businessId, language_Name, (payment_In - payment_Out), payment_In, payment_Out);
                vbxShowChart.getChildren().add(chart.getView());
            }

        } catch (SQLException ex) {
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
        }

}
/**
 * Saves the chosen language for the business and then reloads the main window in that language.
 * Nothing is written when no item is chosen; the error message is English only when language_Name
 * is exactly "English".
 */
private void save_Language() throws SQLException{
        DBConnection con = new DBConnection();
        String query = "";
       
        if (cbxSelectLanguage.getValue() == null) {  
                if ("English".equals(language_Name)) {
                    Alerts.showErrorAlert("Error", "Select Language could't not be empty");        
                }
                else{
                    Alerts.showErrorAlertUrdu("", "زبان کا نام خالی نہیں ہوسکتا ہے");        
                }                      
        }      
        else{
                SQL sql = new SQL();
                try {
                    // The existence check decides the path: an existing row is updated in place,
                    // otherwise a new row is inserted with the next free ID.
                    ResultSet rs = sql.execQuery("SELECT * FROM \"LANGUAGE\" WHERE \"BUSINESS_NAME\" = '" + businessId + "'");
                     if (rs.next()) {
                        query = "UPDATE \"LANGUAGE\" SET \"LANG\" = ? WHERE \"ID\" = ? AND \"BUSINESS_NAME\" =?";                        
                        PreparedStatement ps = con.getConnection().prepareStatement(query);
                        // Comparison is by reference; it matches because the selected value is the
                        // same interned literal added to the combo in initUI. Both the English and
                        // the Urdu-script items map to the stored values "English" or "Urdu".
                        if (cbxSelectLanguage.getValue() == "English") {
                            ps.setString(1,"English");
                        }
                        else if (cbxSelectLanguage.getValue() == "Urdu") {
                            ps.setString(1, "Urdu");
                        }
                        else if (cbxSelectLanguage.getValue() == "اردو") {
                            ps.setString(1, "Urdu");
                        }
                        else if (cbxSelectLanguage.getValue() == "انگریزی") {
                            ps.setString(1, "English");
                        }
                        ps.setInt(2, rs.getInt("ID")); 
                        ps.setString(3, businessId);
                        // The status row records the existing row's ID and is written before the
                        // update runs.
                        save_Update_status("Language_Setting", rs.getInt("ID"),businessId, Date.valueOf(LocalDate.now()));
                        ps.executeUpdate();                    
                         if("English".equals(language_Name)){
                            Alerts.showSaveAlert("Saved", "Your record has been Saved");
                        }
                        else{
                            Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");                               
                        }
                         // After saving, a new MDI opens in the chosen language and the current
                         // stage closes; the final else opens English, which no item of the combo
                         // reaches.
                         if (cbxSelectLanguage.getValue() == "English") {                        
                                new MDI("English",businessId);
                                stage.close();                                
                            }
                            else if (cbxSelectLanguage.getValue() == "Urdu") {
                               new MDI("Urdu",businessId);
                                stage.close();
                            }
                            else if (cbxSelectLanguage.getValue() == "اردو") {
                                new MDI("Urdu",businessId);
                                stage.close();
                            }
                            else if (cbxSelectLanguage.getValue() == "انگریزی") {
                                new MDI("English",businessId);
                                stage.close();
                            }
                            else{
                                new MDI("English",businessId);
                                stage.close();
                            }                         
                     }
                     else{
                        query = "INSERT INTO \"LANGUAGE\"(\"ID\", \"LANG\", \"BUSINESS_NAME\") VALUES (?,?,?)";
                        PreparedStatement ps = con.getConnection().prepareStatement(query);
                        // getLanguageId is called twice in this branch, here and for the status
                        // row; both calls come before executeUpdate, so both return the same ID
                        // and the status row points at the inserted row.
                        ps.setInt(1, getLanguageId());
                        if (cbxSelectLanguage.getValue() == "English") {
                            ps.setString(2,"English");
                        }
                        else if (cbxSelectLanguage.getValue() == "Urdu") {
                            ps.setString(2, "Urdu");
                        }
                         else if (cbxSelectLanguage.getValue() == "اردو") {
                            ps.setString(2, "Urdu");
                        }
                        else if (cbxSelectLanguage.getValue() == "انگریزی") {
                            ps.setString(2, "English");
                        }
                        ps.setString(3, businessId);                             
                                       
                        save_Upload_status("Language_Setting", getLanguageId(),businessId, Date.valueOf(LocalDate.now()));
                        ps.executeUpdate();                                         

                        if (cbxSelectLanguage.getValue() == "English") {                        
                                new MDI("English",businessId);
                                stage.close();                                
                            }
                            else if (cbxSelectLanguage.getValue() == "Urdu") {
                                new MDI("Urdu",businessId);
                                stage.close();
                            }
                            else if (cbxSelectLanguage.getValue() == "اردو") {
                                new MDI("Urdu",businessId);
                                stage.close();
                            }
                            else if (cbxSelectLanguage.getValue() == "انگریزی") {
                               new MDI("English",businessId);
                                stage.close();
                            }
                            else{
                               new MDI("English",businessId);
                                stage.close();
                            }                  
                     }
                } catch (SQLException ex) {
                    Logger.getLogger(AddCustomerView.class.getName()).log(Level.SEVERE, null, ex);
                }  
        }                                 
    }

/**
 * Returns true only when a status is chosen and the product and quantity fields hold text other
 * than spaces. Otherwise it lists each missing field with a running number, e.g. missing status
 * and quantity give "1. Select Status", then "2. Quantity", each on its own line, and shows them
 * in an error alert.
 */
private boolean isNotFieldsEmpty_Alert(){
    if ((cbxAlertStatus.getValue() != null)
        && (!txtProductList.getText().trim().isEmpty())
        && (!txtQuantity.getText().trim().isEmpty())) {
        return true;
    }

        String message = "";
        int num = 0;

        if ("English".equals(language_Name)){
            if (cbxAlertStatus.getValue() == null) {
                num++;
                message += num + ". Select Status" + '\n';
            }
            if (txtProductList.getText().trim().isEmpty()) {
                num++;
                message += num + ". Products List\n";
            }
            if (txtQuantity.getText().trim().isEmpty()) {
                num++;
                message += num + ". Quantity\n";
            }

            Alerts.showErrorAlert("Please Note!.\n                 The following fields can't be empty... ", message);
            return false;
        } else{
            if (cbxAlertStatus.getValue() == null) {
                num++;
                message += num + ". حیثیت منتخب کریں" + '\n';
            }
            if (txtProductList.getText().trim().isEmpty()) {
                num++;
                message += num + ". مصنوعات کی فہرست" + '\n';
            }
            if (txtQuantity.getText().trim().isEmpty()) {
                num++;
                message += num + ". مقدار" + '\n';
            }

            Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n ", message);          
            return false;
        }        
    }

/**
 * Same check for the expiry card: status, product name and number of days are required, while the
 * batch number is not checked and may be empty. The message lines are numbered in the same way.
 */
private boolean isNotFieldsEmpty_AlertExpiry(){
    if ((cbxSelectStatus.getValue() != null)
        && (!txtProtuctName.getText().trim().isEmpty())
        && (!txtNumberOfDays.getText().trim().isEmpty()) ) {
        
        return true;
    }

        String message = "";
        int num = 0;

        if ("English".equals(language_Name)){
            if (cbxSelectStatus.getValue() == null) {
                num++;
                message += num + ". Select Status" + '\n';
            }
            if (txtProtuctName.getText().trim().isEmpty()) {
                num++;
                message += num + ". Products Name\n";
            }
            if (txtNumberOfDays.getText().trim().isEmpty()) {
                num++;
                message += num + ". Number of days\n";
            }

            Alerts.showErrorAlert("Please Note!.\n                 The following fields can't be empty... ", message);
            return false;
        } else{        
            if (cbxSelectStatus.getValue() == null) {
                num++;
                message += num + ". حیثیت منتخب کریں" + '\n';
            }
            if (txtProtuctName.getText().trim().isEmpty()) {
                num++;
                message += num + ". مصنوعات کی فہرست" + '\n';
            }
            if (txtNumberOfDays.getText().trim().isEmpty()) {
                num++;
                message += num + ". مقدار" + '\n';
            }

            Alerts.showErrorAlertUrdu("ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے!.\n ", message);
            return false;
        }        
    }
    
    /**
     * Saves a low-stock alert for one product. The product text must equal a P_NAME in PRODUCTS
     * for the business; then an existing ALERT row for that name is updated, or a new one
     * inserted. Status is always stored as ON or OFF whatever the UI language.
     */
    private void save_Alert() throws SQLException {
        DBConnection con = new DBConnection();
        String query;
        
        if (isNotFieldsEmpty_Alert()) {

        Return_Value rv = new Return_Value();            
        SQL sql = new SQL();
        PreparedStatement productCheck = con.getConnection().prepareStatement("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\" = ? AND \"BUSINESS_NAME\" = ?");
        productCheck.setString(1, txtProductList.getText());
        productCheck.setString(2, businessId);
        ResultSet rs2 = productCheck.executeQuery();
            // Only an exact name match counts: a name with extra spaces or different case finds no
            // row and gets the "does not exist in stock" message.
            if (rs2.next()) {
                try {
                    PreparedStatement alertCheck = con.getConnection().prepareStatement("SELECT * FROM \"ALERT\" WHERE \"P_NAME\" = ? AND \"BUSINESS_NAME\" = ?");
                    alertCheck.setString(1, txtProductList.getText());
                    alertCheck.setString(2, businessId);
                    ResultSet rs = alertCheck.executeQuery();
                    if (rs.next()) {
                            query = "UPDATE \"ALERT\" SET \"ALERT_STATUS\" = ?,\"QTY\" = ? WHERE \"P_NAME\" = ? AND \"BUSINESS_NAME\" =?";
                            PreparedStatement ps = con.getConnection()
                                    .prepareStatement(query);

                            if (cbxAlertStatus.getValue() == "ON") {
                                ps.setString(1, "ON");
                            } 
                            else if (cbxAlertStatus.getValue() == "OFF") {
                                ps.setString(1, "OFF");
                            }
                            else if (cbxAlertStatus.getValue() == "آن") {
                                ps.setString(1, "ON");
                            } 
                            else if (cbxAlertStatus.getValue() == "بند") {
                                ps.setString(1, "OFF");
                            }
                            // The quantity goes through Return_Value.getValuInt, which receives
                            // the text field itself rather than its text.
                            ps.setInt(2, rv.getValuInt(txtQuantity));
                            ps.setString(3, txtProductList.getText());
                            ps.setString(4, businessId);

                            // The update status uses the first matching ALERT row's ID, though the
                            // UPDATE below changes every row with that name and business.
                            save_Update_status("Alert_Setting", rs.getInt("ID"), businessId,Date.valueOf(LocalDate.now()));
                            ps.executeUpdate();

                            if("English".equals(language_Name)){
                                    Alerts.showSaveAlert("Saved", "Your record has been Saved");
                                }
                            else{
                                Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");

                            }
                            // Clearing the form only after the success alert leaves the inputs in
                            // place when the save fails, so the user can retry.
                            cbxAlertStatus.setValue(null);
                            txtProductList.clear();
                            txtQuantity.clear();  
                       }
                         else{
                            // A new alert row gets the literal text "Null", not SQL NULL, for
                            // EXPIRY_DATE and EXPIRY_STATUS.
                            query = "INSERT INTO \"ALERT\"(\"ID\", \"ALERT_STATUS\",\"QTY\",\"P_NAME\",\"EXPIRY_DATE\", \"EXPIRY_STATUS\", \"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)";
                            PreparedStatement ps = con.getConnection()
                                    .prepareStatement(query);   
                            ps.setInt(1, getAlertStatusId());                          
                       
                             if (cbxAlertStatus.getValue() == "ON") {
                                ps.setString(2, "ON");                                
                            } 
                            else if (cbxAlertStatus.getValue() == "OFF") {
                                ps.setString(2, "OFF");                                
                            }                            
                            else if (cbxAlertStatus.getValue() == "آن") {
                                ps.setString(2, "ON");                                
                            } 
                            else if (cbxAlertStatus.getValue() == "بند") {
                                ps.setString(2, "OFF");                               
                            }
                                                        
                            ps.setInt(3,  rv.getValuInt(txtQuantity));                            
                            ps.setString(4, txtProductList.getText());
                            ps.setString(5, "Null"); 
                            ps.setString(6, "Null"); 
                            ps.setString(7, businessId);                                
                            
                           // getAlertStatusId runs again here but still before executeUpdate, so
                           // it returns the same ID used for the insert above.
                           save_Upload_status("Alert_Setting", getAlertStatusId(), businessId,Date.valueOf(LocalDate.now()));
                            ps.executeUpdate();
                            
                        if("English".equals(language_Name)){
                                    Alerts.showSaveAlert("Saved", "Your record has been Saved");
                                }
                            else{
                                Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");

                            }
                            cbxAlertStatus.setValue(null);
                            txtProductList.clear();
                            txtQuantity.clear(); 
                    }

                } catch (SQLException ex) {
                    Logger.getLogger(AddCustomerView.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else {
                 if("English".equals(language_Name)){
                      Alerts.showErrorAlert("Error", "This product does not exists in stock");
                }
                else{
                     Alerts.showErrorAlertUrdu("", "یہ مصنوعات اسٹاک میں موجود نہیں ہے");
                }
            }
        }
    }

/**
 * Sets an expiry alert for a product and writes the resulting expiry date, today plus the entered
 * days, into EXPIRY_ALERT, PRODUCTS and NEW_PRODUCT. An existing alert is updated; otherwise one
 * is inserted, but only for a product that already has an expiry date.
 */
private void expiry_Alert() throws SQLException {

        DBConnection con = new DBConnection();
        String query;


        if (isNotFieldsEmpty_AlertExpiry()) {

            Return_Value rv = new Return_Value();            
            SQL sql = new SQL();
            // Both IDs stay 0 when the product is missing from that table; the status rows written
            // later then record module ID 0.
            int product_Id = 0;
            PreparedStatement productStmt = con.getConnection().prepareStatement("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\" = ? AND \"BUSINESS_NAME\" = ?");
            productStmt.setString(1, txtProtuctName.getText());
            productStmt.setString(2, businessId);
            ResultSet rs44 = productStmt.executeQuery();
            if (rs44.next()) {
                product_Id = rs44.getInt("ID");
            }
            
            int new_Product_id = 0;
            PreparedStatement newProductStmt = con.getConnection().prepareStatement("SELECT * From \"NEW_PRODUCT\" WHERE \"P_NAME\" = ? AND \"BUSINESS_NAME\"=?");
            newProductStmt.setString(1, txtProtuctName.getText());
            newProductStmt.setString(2, businessId);
            ResultSet rs3 = newProductStmt.executeQuery();
            if (rs3.next()) {  
                new_Product_id = rs3.getInt("ID");
            }
           
                PreparedStatement expiryStmt = con.getConnection().prepareStatement("SELECT * FROM \"EXPIRY_ALERT\" WHERE \"P_NAME\" = ? AND \"BUSINESS_NAME\" = ?");
                expiryStmt.setString(1, txtProtuctName.getText());
                expiryStmt.setString(2, businessId);
                ResultSet rs45 = expiryStmt.executeQuery();
                // Update path: status, days and date are replaced for every EXPIRY_ALERT row with
                // this name; the batch number typed is not written here but is still cleared
                // afterwards.
                if (rs45.next()) {
                    int expir_Id = rs45.getInt("ID");
                    query = "UPDATE \"EXPIRY_ALERT\" SET \"EXPIRE_STATUS\"=?,\"EXPIRY_DAYS\"=?, \"EXPIRY_DATE\"=? WHERE \"BUSINESS_NAME\"=? AND \"P_NAME\" = ?";
                    PreparedStatement ps = con.getConnection().prepareStatement(query);
                    
                    if (cbxSelectStatus.getValue() == "ON") {
                                ps.setString(1, "ON");
                            } 
                            else if (cbxSelectStatus.getValue() == "OFF") {
                                ps.setString(1, "OFF");
                            }
                            else if (cbxSelectStatus.getValue() == "آن") {
                                ps.setString(1, "ON");
                            } 
                            else if (cbxSelectStatus.getValue() == "بند") {
                                ps.setString(1, "OFF");
                            }
                            ps.setInt(2, rv.getValuInt(txtNumberOfDays));
                            // The date is today plus the typed days, written as LocalDate's ISO
                            // text (year-month-day). Entering 30 gives the date 30 days ahead; a
                            // negative number gives a past date, and text that is not a whole
                            // number makes Long.valueOf throw NumberFormatException, which no
                            // handler here catches.
                            ps.setString(3, String.valueOf(LocalDate.now().plusDays(Long.valueOf(txtNumberOfDays.getText()))));
                            ps.setString(4, businessId);
                            ps.setString(5, txtProtuctName.getText());
                            
                         save_Update_status("Expiry_Alert",expir_Id,businessId, Date.valueOf(LocalDate.now())); 
                        ps.executeUpdate();
                        
                        
                        // The same computed date goes into PRODUCTS and NEW_PRODUCT so all three
                        // tables agree; each write gets its own update-status row.
                        query = "UPDATE \"PRODUCTS\" SET  \"EXPIRY_DATE\"=? WHERE \"BUSINESS_NAME\"=? AND \"P_NAME\" = ?";
                        PreparedStatement ps1 = con.getConnection().prepareStatement(query);
                        ps1.setString(1, String.valueOf(LocalDate.now().plusDays(Long.valueOf(txtNumberOfDays.getText()))));
                        ps1.setString(2, businessId);
                        ps1.setString(3, txtProtuctName.getText());
                       
                        ps1.executeUpdate();
                       save_Update_status("Product_Details",product_Id,businessId, Date.valueOf(LocalDate.now())); 
                       
                   query = "UPDATE \"NEW_PRODUCT\" SET  \"EXPIRY_DATE\"=? WHERE \"BUSINESS_NAME\"=? AND \"P_NAME\" = ?";
                        PreparedStatement ps2 = con.getConnection().prepareStatement(query);
                        ps2.setString(1, String.valueOf(LocalDate.now().plusDays(Long.valueOf(txtNumberOfDays.getText()))));
                        ps2.setString(2, businessId);
                        ps2.setString(3, txtProtuctName.getText());
                       
                        ps2.executeUpdate(); 
                       save_Update_status("New_Product",new_Product_id,businessId, Date.valueOf(LocalDate.now()));                         
                            if("English".equals(language_Name)){
                                    Alerts.showSaveAlert("Saved", "Your record has been Saved");
                                }
                            else{
                                Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");

                            } 
                           
                         cbxSelectStatus.setValue(null);
                         txtProtuctName.clear();
                         txtNumberOfDays.clear(); 
                         txtBatchNo.clear();
                     }                       
                  
                    else{
                        // Insert path: only a product whose EXPIRY_DATE is not null can get a new
                        // alert; any other name shows the "does not exist" error even when the
                        // product exists.
                        try {
                            PreparedStatement expiryProductStmt = con.getConnection().prepareStatement("SELECT * FROM \"PRODUCTS\" WHERE \"P_NAME\" = ? AND \"BUSINESS_NAME\" = ? AND \"EXPIRY_DATE\" IS NOT NULL");
                            expiryProductStmt.setString(1, txtProtuctName.getText());
                            expiryProductStmt.setString(2, businessId);
                            ResultSet rs = expiryProductStmt.executeQuery();
                            if (rs.next()) {
                                query = "INSERT INTO \"EXPIRY_ALERT\"(\"ID\", \"EXPIRE_STATUS\",\"P_NAME\",\"EXPIRY_DAYS\",\"BATCH_NO\", \"EXPIRY_DATE\", \"PRODUCT_ID\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?,?)";
                                PreparedStatement ps = con.getConnection()
                                        .prepareStatement(query);   
                                // getAlertExpiryId is called again for the status row; both calls
                                // come before executeUpdate, so they return the same new ID.
                                ps.setInt(1, getAlertExpiryId());                                  
                                if (cbxSelectStatus.getValue() == "ON") {
                                ps.setString(2, "ON");
                                } 
                                else if (cbxSelectStatus.getValue() == "OFF") {
                                ps.setString(2, "OFF");
                                }
                                else if (cbxSelectStatus.getValue() == "آن") {
                                ps.setString(2, "ON");
                                } 
                                else if (cbxSelectStatus.getValue() == "بند") {
                                ps.setString(2, "OFF");
                                }
                                
                                ps.setString(3, txtProtuctName.getText());
                                ps.setInt(4, rv.getValuInt(txtNumberOfDays)); 
                                // The batch number is stored as typed, which may be an empty
                                // string because it is not validated.
                                ps.setString(5, txtBatchNo.getText());
                                ps.setString(6, String.valueOf(LocalDate.now().plusDays(Long.valueOf(txtNumberOfDays.getText()))));
                                // PRODUCT_ID comes from the PRODUCTS row found by this query, not
                                // from product_Id fetched earlier, though both come from the same
                                // name and business.
                                ps.setInt(7, rs.getInt("ID"));                                
                                ps.setString(8, businessId);                                

                                save_Upload_status("Expiry_Alert", getAlertExpiryId(), businessId,Date.valueOf(LocalDate.now()));
                                ps.executeUpdate();
                                
                                query = "UPDATE \"PRODUCTS\" SET  \"EXPIRY_DATE\"=? WHERE \"BUSINESS_NAME\"=? AND \"P_NAME\" = ?";
                                PreparedStatement ps1 = con.getConnection().prepareStatement(query);
                                ps1.setString(1, String.valueOf(LocalDate.now().plusDays(Long.valueOf(txtNumberOfDays.getText()))));
                                ps1.setString(2, businessId);
                                ps1.setString(3, txtProtuctName.getText());
                               
                                ps1.executeUpdate();
                                save_Update_status("Product_Details",product_Id,businessId, Date.valueOf(LocalDate.now()));
                                
                                 query = "UPDATE \"NEW_PRODUCT\" SET  \"EXPIRY_DATE\"=? WHERE \"BUSINESS_NAME\"=? AND \"P_NAME\" = ?";
                                PreparedStatement ps2 = con.getConnection().prepareStatement(query);
                                ps2.setString(1, String.valueOf(LocalDate.now().plusDays(Long.valueOf(txtNumberOfDays.getText()))));
                                ps2.setString(2, businessId);
                                ps2.setString(3, txtProtuctName.getText());
                               
                                ps2.executeUpdate(); 
                                save_Update_status("New_Product",new_Product_id,businessId, Date.valueOf(LocalDate.now()));

                             if("English".equals(language_Name)){
                                    Alerts.showSaveAlert("Saved", "Your record has been Saved");
                                }
                            else{
                                Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                                 
                            }
                         cbxSelectStatus.setValue(null);
                         txtProtuctName.clear();
                         txtNumberOfDays.clear(); 
                          txtBatchNo.clear();
                            } 
                            else {
                                 if("English".equals(language_Name)){
                                      Alerts.showErrorAlert("Error", "This product does not exists");
                                    }
                                else{
                                     Alerts.showErrorAlertUrdu("", "یہ مصنوعات  موجود نہیں ہے");
                                    }
                            }

                        } catch (SQLException ex) {
                            Logger.getLogger(AddCustomerView.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }             
        }
    }

/**
 * Stores the chosen chart type in CHART_SETTING as its English name, then rebuilds the screen so
 * the new chart is drawn. No status row is written for this setting.
 */
private void save_Chart() throws SQLException{
        DBConnection con = new DBConnection();
        String query = "";
       
        if (cbxSelectChart.getValue() == null) {  
                 if ("Urdu".equals(language_Name)){
                     Alerts.showErrorAlertUrdu("", "چارٹ کا نام منتخب کریں");
                 }
                 else{
                   Alerts.showErrorAlert("Error", "Select Chart Name");        
               }                   
        }      
        else{
                SQL sql = new SQL();
                try {
                    ResultSet rs = sql.execQuery("SELECT * FROM \"CHART_SETTING\" WHERE \"BUSINESS_NAME\" = '" + businessId + "'");
                    if (rs.next()) {
                        query = "UPDATE \"CHART_SETTING\" SET \"CHART_NAME\" = ? WHERE \"BUSINESS_NAME\" =?";                        
                        PreparedStatement ps = con.getConnection().prepareStatement(query);
                        // Which items are matched depends on language_Name: exact "English"
                        // compares the English labels, anything else the Urdu-script labels, which
                        // are the literals initUI adds to the combo.
                        if ("English".equals(language_Name)){
                            if (cbxSelectChart.getValue() == "Pie Chart") {
                                ps.setString(1,"Pie Chart");
                            }
                            else if (cbxSelectChart.getValue() == "Line Chart") {
                                ps.setString(1, "Line Chart");
                            }
                            else if (cbxSelectChart.getValue() == "Column Chart") {
                                ps.setString(1, "Column Chart");
                            }                       
                        }
                        else{
                            if (cbxSelectChart.getValue() == "پائی چارٹ") {
                                ps.setString(1,"Pie Chart");                               
                            }
                            else if (cbxSelectChart.getValue() == "لائن چارٹ") {
                                ps.setString(1, "Line Chart");
                            }
                            else if (cbxSelectChart.getValue() == "کالم چارٹ") {
                                ps.setString(1, "Column Chart");
                            }
                        }                            
                        ps.setString(2, businessId);
                        ps.executeUpdate();                    
                        
                        if("English".equals(language_Name)){
                            Alerts.showSaveAlert("Saved", "Your record has been Saved");
                            // The refresh opens a new MDI, empties its stkMain, closes the old
                            // stage, and puts a new SettingView there; that view gets
                            // mdi.primaryStage as its stage so its own saves can later close it.
                            MDI mdi = new MDI(language_Name,businessId);
                            mdi.stkMain.getChildren().clear();
                            stage.close(); 
                           SettingView setting = new SettingView(language_Name, businessId);
                           mdi.stkMain.getChildren().add(setting.getView());
                           setting.stage = mdi.primaryStage;
                        }
                        else{
                            Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                            MDI mdi = new MDI(language_Name,businessId);
                            mdi.stkMain.getChildren().clear();
                            stage.close(); 
                           SettingView setting = new SettingView(language_Name, businessId);
                           mdi.stkMain.getChildren().add(setting.getView());
                           setting.stage = mdi.primaryStage;
                        }  
                        // This resets the combo of the old view, which is no longer on screen
                        // after the refresh above.
                        cbxSelectChart.setValue(null);
                    }
                    else{
                        query = "INSERT INTO \"CHART_SETTING\"(\"ID\", \"CHART_NAME\",\"BUSINESS_NAME\") VALUES (?,?,?)";
                        PreparedStatement ps = con.getConnection().prepareStatement(query);
                        ps.setInt(1, getChartSettingId());
                         if ("English".equals(language_Name)){
                            if (cbxSelectChart.getValue() == "Pie Chart") {
                                ps.setString(2,"Pie Chart");
                            }
                            else if (cbxSelectChart.getValue() == "Line Chart") {
                                ps.setString(2, "Line Chart");
                            }
                            else if (cbxSelectChart.getValue() == "Column Chart") {
                                ps.setString(2, "Column Chart");
                            }                       
                        }
                        else{
                            if (cbxSelectChart.getValue() == "پائی چارٹ") {
                                ps.setString(2,"Pie Chart");                               
                            }
                            else if (cbxSelectChart.getValue() == "لائن چارٹ") {
                                ps.setString(2, "Line Chart");
                            }
                            else if (cbxSelectChart.getValue() == "کالم چارٹ") {
                                ps.setString(2, "Column Chart");
                            }
                        }                        
                        ps.setString(3, businessId);
                        ps.executeUpdate();  
                        
                         if("English".equals(language_Name)){
                            Alerts.showSaveAlert("Saved", "Your record has been Saved");
                            MDI mdi = new MDI(language_Name,businessId);
                            mdi.stkMain.getChildren().clear();
                            stage.close(); 
                           SettingView setting = new SettingView(language_Name, businessId);
                           mdi.stkMain.getChildren().add(setting.getView());
                           setting.stage = mdi.primaryStage;
                        }
                        else{
                            Alerts.showSaveAlertUrdu("", "آپ کا ریکارڈ محفوظ ہو چکا ہے");
                            MDI mdi = new MDI(language_Name,businessId);
                            mdi.stkMain.getChildren().clear();
                            stage.close(); 
                           SettingView setting = new SettingView(language_Name, businessId);
                           mdi.stkMain.getChildren().add(setting.getView());
                           setting.stage = mdi.primaryStage;
                        }  
                        cbxSelectChart.setValue(null);                                      
                    } 
                } catch (SQLException ex) {
                    Logger.getLogger(AddCustomerView.class.getName()).log(Level.SEVERE, null, ex);
                }  
        }                                    
    }

/**
 * Changes the business password: all three fields must be non-blank, the current one must match
 * the stored PASSWORD, and new and confirm must be equal after trimming. Only SQLException is
 * caught and logged. The fields are not cleared after a save.
 */
public void save_Password (){
       if ((!txtConfirmPassword.getText().trim().isEmpty())
               && (!txtCurrentPassword.getText().trim().isEmpty())
               && (!textField_NewPassword.getText().trim().isEmpty())) {
           try {
               DBConnection con = new DBConnection();
               // The current password is checked in the query itself, matched together with the
               // business key; a wrong password returns no row and shows "Input correct password".
               PreparedStatement check = con.getConnection().prepareStatement("SELECT * FROM \"EXPIRE_PROJECT\" WHERE \"BUSINESS_NAME_AND_ID\" = ? AND \"PASSWORD\" = ?");
               check.setString(1, businessId);
               check.setString(2, txtCurrentPassword.getText().trim());
               ResultSet rs = check.executeQuery();
               if (rs.next()) {
                   int business_Id = rs.getInt("ID");
               // Comparison is after trimming, so "abc " and "abc" count as equal; only a mismatch
               // here stops the save.
               if (!textField_NewPassword.getText().trim().equals(txtConfirmPassword.getText().trim())) {
                   if ("Urdu".equals(language_Name)) {
                       Alerts.showErrorAlertUrdu("", "پاسورڈ میچ نہیں کر رہا ہے");
                   } else {
                       Alerts.showErrorAlert("Error", "Password does not match");
                   }
               } else {
                   String query = "UPDATE \"EXPIRE_PROJECT\" SET \"PASSWORD\" = ?  WHERE \"BUSINESS_NAME_AND_ID\" = ?";
                   PreparedStatement ps = con.getConnection().prepareStatement(query);
                   // The confirm value is stored trimmed; it equals the new value after the check
                   // above.
                   ps.setString(1, txtConfirmPassword.getText().trim());
                   ps.setString(2, businessId);
                  // The status row uses the ID of the EXPIRE_PROJECT row found above and is
                  // written before the update runs.
                  save_Update_status("New_Domain_Details",business_Id,businessId, Date.valueOf(LocalDate.now())); 
                  ps.executeUpdate();                  
                   
                   if("English".equals(language_Name)){
                        Alerts.showSaveAlert("Saved", "Your record has been Saved");
                   }
                   else{
                        Alerts.showSaveAlertUrdu("","آپ کا ریکارڈ محفوظ ہو چکا ہے");
                   }
               }
           } else{
                   if ("Urdu".equals(language_Name)) {
                   Alerts.showErrorAlertUrdu("", "صحیح پاسورڈ لگائیں");
               } else {
                   Alerts.showErrorAlert("Error", "Input correct password");
               }
            } 
          } catch (SQLException ex) {
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
         }           
    }else{
        if("English".equals(language_Name)){
            Alerts.showErrorAlert("Save Failed!", "The * fields can't be empty...");
        }
        else{
           Alerts.showErrorAlertUrdu("", "ضروری معلومات کو خالی نہیں چھوڑا جا سکتا ہے");
         }
       }
    }

/**
 * Adds a Pending row to TBL_MARIA_UPDATE_STATUS for a module, row ID, business and date; the
 * handlers call it when they change an existing row. Failures are logged and not passed on, so the
 * caller's own write still goes ahead.
 */
public void save_Update_status(String module_Name,int module_Id,String business_Id,Date date){
        DBConnection con = new DBConnection();
       try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_UPDATE_STATUS\"(\n" +
"\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\")    VALUES(?,?, ?,?,?)") ;
            ps.setString(1,"Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4,module_Id);
            ps.setString(5, business_Id);
            ps.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

/**
 * Same as save_Update_status but writes to TBL_MARIA_SAVE_STATUS; the handlers call it for newly
 * inserted rows.
 */
public void save_Upload_status(String module_Name,int module_Id,String business_Id,Date date){
        DBConnection con = new DBConnection();
       try {
            PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_SAVE_STATUS\"(\n" +
"\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",    \"BUSINESS_ID\")    VALUES(?,?, ?,?,?)") ;
            ps.setString(1,"Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4,module_Id);
            ps.setString(5, business_Id);
            ps.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

/**
 * Returns one more than the highest LANGUAGE ID for this business, read from the first row of a
 * descending sort. Example: IDs 3 and 7 give 8; no rows give 1; a failed query is logged and also
 * gives 1.
 */
private int getLanguageId() {
        SQL sql = new SQL();
        int id = 1;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"LANGUAGE\" WHERE \"BUSINESS_NAME\" = '" + businessId + "'" + "ORDER BY \"ID\" DESC");
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

/**
 * Same next-ID rule over ALERT rows of the business; the count restarts per business, so two
 * businesses can hold the same ID.
 */
private int getAlertStatusId() {
        SQL sql = new SQL();
        int id = 1;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"ALERT\" WHERE \"BUSINESS_NAME\" = '" + businessId + "'" + "ORDER BY \"ID\" DESC");
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

/**
 * Next-ID rule over EXPIRY_ALERT rows for the business.
 */
private int getAlertExpiryId() {
        SQL sql = new SQL();
        int id = 1;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"EXPIRY_ALERT\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' ORDER BY \"ID\" DESC");
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

/**
 * Next-ID rule over CHART_SETTING rows for the business, used only when save_Chart inserts the
 * first row.
 */
private int getChartSettingId() {
        SQL sql = new SQL();
        int id = 1;
        try {
            ResultSet rs = sql.execQuery("SELECT * FROM \"CHART_SETTING\" WHERE \"BUSINESS_NAME\" = '" + businessId + "' ORDER BY \"ID\" DESC");
            if (rs.next()) {
                id = rs.getInt("ID") + 1;
            }
            
        } catch (SQLException ex) {
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

   /**
    * Attaches ControlsFX autocompletion to the low-stock product field with one entry per distinct
    * pair of name and barcode. DISTINCT applies to both columns despite the parentheses, so a name
    * with two barcodes appears twice.
    */
   private void products_List(String language_Name){
        SQL sql = new SQL();
        try {
             List<Object> products_List = new ArrayList<>();
            ResultSet rs = sql.execQuery("SELECT DISTINCT (\"P_NAME\") as item ,\"BARCODE\" FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = '" + businessId + "'");
            while (rs.next()){
               // Each entry is barcode, a space, a line break, a space, then the name; a barcode
               // of 123 with name Soap gives "123 \n Soap".
               products_List.add(rs.getString("BARCODE")+ " " + '\n'+ " " +rs.getString("item")); 
            }
            TextFields.bindAutoCompletion(txtProductList, products_List);
            
        } catch (SQLException ex) {
            Logger.getLogger(Product_View.class.getName()).log(Level.SEVERE, null, ex);
        }  
      
   }   
  /**
   * Same entries as products_List but only for products whose EXPIRY_DATE is set, the same
   * condition the expiry insert path requires.
   */
  private void products_name(String language_Name){
        SQL sql = new SQL();
        try {
             List<Object> products_List = new ArrayList<>();
            ResultSet rs = sql.execQuery("SELECT DISTINCT (\"P_NAME\") as item ,\"BARCODE\" FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = '" + businessId + "'" + " AND \"EXPIRY_DATE\"IS NOT NULL");
            while (rs.next()){
               products_List.add(rs.getString("BARCODE")+ " " + '\n'+ " " +rs.getString("item")); 
            }
            TextFields.bindAutoCompletion(txtProtuctName, products_List);
            
        } catch (SQLException ex) {
            Logger.getLogger(Product_View.class.getName()).log(Level.SEVERE, null, ex);
        }  
      
  } 
  
  /**
   * Suggests batches for the batch field from products with an expiry date; each entry is the
   * name, a space, a line break, a space, then the batch, the reverse order of the other two
   * lists.
   */
  private void batchNo(String language_Name){
      SQL sql = new SQL();
      try {
          List<Object> products_List = new ArrayList<>();
          ResultSet rs = sql.execQuery("SELECT DISTINCT (\"P_NAME\") as item ,\"BATCH\" FROM \"PRODUCTS\" WHERE \"BUSINESS_NAME\" = '" + businessId + "'" + " AND \"EXPIRY_DATE\"IS NOT NULL");
          while (rs.next()) {
              products_List.add(rs.getString("item") + " " + '\n' + " " + rs.getString("BATCH"));
          }

          TextFields.bindAutoCompletion(txtBatchNo, products_List);

      } catch (SQLException ex) {
          Logger.getLogger(Product_View.class.getName()).log(Level.SEVERE, null, ex);
      }
  }
}
