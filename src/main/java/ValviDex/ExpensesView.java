/*
 * Builds a JavaFX screen that lists one business's expenses in a table, with filter fields for
 * category, spender and a date range, and buttons that open add, edit and delete forms as
 * overlays. The constructor builds every node, loads the table once and then wires listeners, so
 * the first load runs with empty filters. Each filter change calls Refresh, which asks
 * getExpenselList for new rows; that method chooses one of four queries and resolves category and
 * staff IDs to names row by row. The add and edit forms and the delete-remarks form are stacked on
 * the same StackPane over a dimming pane they receive, and each delete also queues a pending
 * record in a delete-status table.
 */
package ValviDex;

import AddForms.DeleteRemarks;
import AddForms.ExpensesDetails;

import Data_Models.ExpenseViewModel;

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
 * Each instance is tied to the language name and business ID passed to its constructor, and every
 * query it runs is scoped to that business ID.
 */
public class ExpensesView {

    /**
     * Root of the screen and the parent that the add, edit and delete overlays are stacked onto.
     */
    private final StackPane view;
    private VBox vboxMane;
    private HBox hboxhader, content ;

    private Button btnClose;
    private Button btnRefresh;
    private DatePicker dpkFrom, dpkTo;
    private TextField txtCategory, txtMoneySpen;

    //Hader Variable start
    private Label lblHader;
    private HBox hbxHader2, hbxRight;
     private Button btnEdit, btnAdd, btnDelete;
    //End Hader Variable
    private TableView<ExpenseViewModel> tblExpensesView;

    private TableColumn clmSrNo, clmDate;
    private TableColumn clmCategory, clmDescription, clmAmount, clmMoney;
    /**
     * Created and styled but not added to any layout, so it never shows on screen.
     */
    private Label lblExpensesAmount;
    /**
     * Semi-transparent black layer above the table, hidden at start; it is made visible whenever
     * an overlay form is opened and is handed to that form.
     */
    private Pane pane;

    //Language Variable Start
    private String language_Name;
    /**
     * Set once in initUI before the first query runs, and bound into every WHERE clause in this
     * class.
     */
    public String businessid = "";

    //End Language Variable
    public Stage stage;

    /**
     * The field is assigned inside the argument list, so initUI receives the same StackPane that
     * getView returns.
     */
    public ExpensesView(String language_Name, String businessId) {
        initUI(view = new StackPane(), language_Name, businessId);
    }

    /**
     * Any language other than exactly "Urdu" (including null) takes the English branch; both
     * branches also store the language and business ID, which must happen before Refresh and the
     * auto-complete queries near the end.
     */
    private void initUI(StackPane view, String language_Name, String businessId) {

        vboxMane = new VBox(10);
        hboxhader = new HBox(10);
        content = new HBox(10);

        btnClose = new Button("X");
        dpkFrom = new DatePicker();
        dpkTo = new DatePicker();
        txtCategory = new TextField();
        txtMoneySpen = new TextField();

        tblExpensesView = new TableView<>();
        hbxRight = new HBox(10);
        hbxHader2 = new HBox(10);
        lblExpensesAmount = new Label("0.0");

        if ("Urdu".equals(language_Name)) {
            this.language_Name = language_Name;
            this.businessid = businessId;
            lblHader = new Label("اخراجات کی تفصیلات");
            btnEdit = new Button("ترمیم کریں");
            btnRefresh = new Button("تازہ کریں");
            btnDelete = new Button("حزف کریں");
            btnAdd = new Button("شامل کریں");

            clmSrNo = new TableColumn("#");
            clmDate = new TableColumn("تاریخ");
            clmCategory = new TableColumn("قسم");
            hbxRight.setMinWidth(330);
            clmDescription = new TableColumn("تفصیل");
            clmAmount = new TableColumn("رقم");
            clmMoney = new TableColumn("خرچ کنندہ");
            dpkFrom.setPromptText("تاریخ آغاز");
            dpkTo.setPromptText("تاریخ اختتام");
            txtCategory.setPromptText("قسم");
            txtMoneySpen.setPromptText("خرچ کنندہ");

            lblHader.setStyle("-fx-text-fill: black");
            tblExpensesView.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));
            // The font is loaded from the classpath; getResource returns null if the file is
            // missing, and toExternalForm would then throw.
            lblHader.setFont(Font.loadFont(this.getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));

        } else {
            this.language_Name = language_Name;
            this.businessid = businessId;
            lblHader = new Label("Expenses Details");
            lblHader.setPadding(new Insets(-10, 0, -10, 0));
            btnEdit = new Button("Edit");
            btnDelete = new Button("Delete");
            btnAdd = new Button("Add");
            btnRefresh = new Button("Refresh");

            clmSrNo = new TableColumn("#");
            clmDate = new TableColumn("Date");
            clmCategory = new TableColumn("Category");
            clmDescription = new TableColumn("Description");
            clmAmount = new TableColumn("Amount");
            clmMoney = new TableColumn("Expense By");
            dpkFrom.setPromptText("From");
            dpkTo.setPromptText("To");
            txtCategory.setPromptText("Category");
            txtMoneySpen.setPromptText("Money Spender");

            lblHader.setFont(Font.loadFont(this.getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            lblHader.setStyle("-fx-text-fill: black;");
        }
        //comman for both

        //Table Height set
        tblExpensesView.setMinHeight(190);

        //Table Column Sized Set
        clmSrNo.setMinWidth(50);
        // Later lines reset several of these minimums: Description ends at 180 rather than 195,
        // Category at 100 rather than 150, and Expense By at 140 rather than 120.
        clmDate.setMinWidth(90);
        clmCategory.setMinWidth(150);
        clmDescription.setMinWidth(195);
        clmAmount.setMinWidth(80);
        clmMoney.setMinWidth(120);
        hbxHader2.setMinWidth(195);

        //End Table Column Sized
        pane = new Pane();

        //Css set Start
        view.getStylesheets().add("css/Maincss.css");

        //Css set End
        //Background color of view
        view.setStyle("-fx-background-color: #DBE0E7");
        vboxMane.setPadding(new Insets(20));
        hboxhader.setPadding(new Insets(0, 10, 0, 10));
        hboxhader.setStyle("-fx-background-color: white;");
        content.setPadding(new Insets(10));
        content.setStyle("-fx-background-color: white;");
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);

        //Table and its column Resizing Policy
        tblExpensesView.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        // Adds the menu button that lets the user show or hide columns.
        tblExpensesView.setTableMenuButtonVisible(true);

        VBox.setVgrow(tblExpensesView, Priority.ALWAYS);
        pane.setVisible(false);
        // Opacity 0.30 lets the screen show through while an overlay is open.
        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");
        lblExpensesAmount.setStyle("-fx-text-fill: black; -fx-font-family: Serif; -fx-font-size: 22px");
        // adding column to  Table View
        tblExpensesView.getColumns().addAll(clmSrNo, clmDate, clmCategory, clmDescription, clmAmount, clmMoney);

        // adding Nodes to Right Layout
        hbxRight.getChildren().addAll(btnAdd, btnEdit, btnDelete, btnRefresh);
        //Adding nodes to hader layout
        hboxhader.getChildren().addAll(hbxHader2, hbxRight);
        // The header label sits on the left and the button box on the right; the button box fills
        // leftover width because of its Hgrow setting.
        hbxHader2.getChildren().addAll(lblHader);
        //Date Picker Width and Height
        dpkFrom.setPrefWidth(150);
        dpkFrom.setMaxWidth(150);
        dpkFrom.setMinWidth(150);
        dpkTo.setPrefWidth(150);
        dpkTo.setMaxWidth(150);
        dpkTo.setMinWidth(150);
        //Width accourding to clumn
        clmDescription.setPrefWidth(180);
        clmDescription.setMinWidth(180);
        clmMoney.setPrefWidth(140);
        clmMoney.setMinWidth(140);
        clmCategory.setPrefWidth(100);
        clmCategory.setMinWidth(100);
        content.getChildren().addAll(btnClose, dpkFrom, dpkTo, txtCategory, txtMoneySpen);
        vboxMane.getChildren().addAll(hboxhader, content, tblExpensesView);
        // The pane is added after vboxMane so it is painted on top of it; overlay forms added
        // later land above the pane.
        view.getChildren().addAll(vboxMane, pane);
        // Cell Values
        setCell_values_Factory();
        // Call Refresh
        Refresh();

        // set up auto-completion of the filter fields
        money_Spender_autoList();
        // Both suggestion lists are read once here, so categories or staff names added after this
        // point are not suggested until a new view is built.
        expense_Category_autoList();

        // Listeners are attached after the first Refresh, so that first load does not trigger
        // itself again.
        textfield_Listener();
        button_Action();
        other_Variable_actions();

    }

    public StackPane getView() {
        return view;
    }

//setting textField listener
    private void textfield_Listener() {
        txtCategory.textProperty().addListener((observable, oldValue, newValue) -> {
            Refresh();
        });
        txtMoneySpen.textProperty().addListener((observable, oldValue, newValue) -> {
            Refresh();
        });

    }

    /**
     * Suggests only categories that at least one expense of this business uses, by joining
     * category IDs to the expense rows; DISTINCT removes repeats. On an SQLException the error is
     * logged and no auto-completion is bound.
     */
    private void expense_Category_autoList() {
        var con = new DBConnection();
        try {
            List<Object> list_Category = new ArrayList<Object>();
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT DISTINCT(\"EXPENCE_CATEGORY\".\"CATEGORY_NAME\") FROM \"EXPENCE_CATEGORY\",\"EXPENCE\"  WHERE \"EXPENCE_CATEGORY\".\"ID\"= \"EXPENCE\".\"CATEGORY_NAME\" AND \"EXPENCE\".\"BUSINESS_NAME\"=?");
            ps.setString(1, businessid);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {

                list_Category.add(rs.getString("CATEGORY_NAME"));

            }

            // ControlsFX shows the matching entries as a popup under the field while the user
            // types.
            TextFields.bindAutoCompletion(txtCategory, list_Category);

        } catch (SQLException ex) {

            Logger.getLogger(ExpensesView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Suggests only staff members who appear as the spender on at least one expense of this
     * business; the query and the error handling follow the same pattern as the category list.
     */
    private void money_Spender_autoList() {
        var con = new DBConnection();
        try {
            List<Object> list_Money_spender = new ArrayList<Object>();
            PreparedStatement ps = con.getConnection().prepareStatement("SELECT DISTINCT(\"STAFF\".\"NAME\") FROM \"EXPENCE\",\"STAFF\" WHERE \"EXPENCE\".\"EXPENCE_BY\"=\"STAFF\".\"ID\" AND \"EXPENCE\".\"BUSINESS_NAME\"=?");//Staff Name
            ps.setString(1, businessid);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {

                list_Money_spender.add(rs.getString("NAME"));//Staff Name

            }

            TextFields.bindAutoCompletion(txtMoneySpen, list_Money_spender);

        } catch (SQLException ex) {

            Logger.getLogger(ExpensesView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    //Refresh
    public void Refresh() {
        ObservableList<ExpenseViewModel> list = getExpenselList();
        tblExpensesView.setItems(list);
        tblExpensesView.getSelectionModel().selectFirst();
    }

    //Get All Data From Expenses
    private ObservableList<ExpenseViewModel> getExpenselList() {
        ObservableList<ExpenseViewModel> list = FXCollections.observableArrayList();
        SQL sql = new SQL();
        var con = new DBConnection();
        try {
            String qry = "";
            // Values are bound in list order, so each branch adds them in the same order as its ?
            // placeholders: typed text first, business ID last.
            List<String> params = new ArrayList<>();
            if (!txtCategory.getText().trim().isEmpty()) {
                // the typed text is passed as a bind parameter
                qry = "SELECT * FROM \"EXPENCE\",\"EXPENCE_CATEGORY\"" + "WHERE \"EXPENCE\".\"CATEGORY_NAME\"= \"EXPENCE_CATEGORY\".\"ID\" AND  \"EXPENCE_CATEGORY\".\"CATEGORY_NAME\" = ?"
                        + " AND \"EXPENCE\".\"BUSINESS_NAME\"=? AND \"EXPENCE_CATEGORY\".\"BUSINESS_NAME\"=\"EXPENCE\".\"BUSINESS_NAME\""
                        + " ORDER BY \"EXPENCE\".\"ID\"";
                // The trimmed text must equal a category name exactly; partial matches are not
                // returned.
                params.add(txtCategory.getText().trim());
                params.add(this.businessid);
            } else if (!txtMoneySpen.getText().trim().isEmpty()) {
                qry = "SELECT * FROM \"EXPENCE\",\"STAFF\"" + "WHERE \"EXPENCE\".\"EXPENCE_BY\"=\"STAFF\".\"ID\" AND \"STAFF\".\"NAME\" = ?"
                        + " AND \"EXPENCE\".\"BUSINESS_NAME\"=? AND \"STAFF\".\"BUSINESS_NAME\"=\"EXPENCE\".\"BUSINESS_NAME\" ORDER BY \"EXPENCE\".\"ID\"";
                params.add(txtMoneySpen.getText().trim());
                params.add(this.businessid);

            } else {

                // The range branch is taken when either picker has a value; LocalDate.toString
                // puts the dates into the SQL as yyyy-MM-dd text, and BETWEEN includes both ends.
                if (dpkFrom.getValue() == null && dpkTo.getValue() == null) {
                    qry = "SELECT * FROM \"EXPENCE\"WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"";
                } else {
                    qry = "SELECT * FROM \"EXPENCE\"WHERE \"DATE\" between '" + dpkFrom.getValue() + "' AND '" + dpkTo.getValue() + "' AND \"BUSINESS_NAME\"=? ORDER BY \"ID\"";
                }
                // Every branch has the business ID as its final parameter.
                params.add(this.businessid);
            }

            // Counts result rows in query order starting at 1, so the # column shows position in
            // the current list, not the database ID.
            int serial_Number = 0;
            PreparedStatement ps = con.getConnection().prepareStatement(qry);
            for (int i = 0; i < params.size(); i++) {
                ps.setString(i + 1, params.get(i));
            }
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                serial_Number++;
                // In the joined queries both tables have ID and CATEGORY_NAME columns; under JDBC
                // a lookup by label returns the first matching column, which is the EXPENCE one
                // because that table is listed first.
                int id = rs.getInt("ID");
                String date = sql.getDateFormate(rs, "DATE");
                // Holds the category ID as stored in the expense row; the display name comes from
                // the lookup below.
                String expensecategory = rs.getString("CATEGORY_NAME");
                String moneyspender = rs.getString("EXPENCE_BY");
                String description = rs.getString("DESCRIPTION");

                String amount = rs.getString("AMOUNT");
                ExpenseViewModel expense_Model = null;
                // Resolves the category ID to its name for this business; the spender lookup runs
                // inside this loop, so a name is needed for both.
                String qry1 = "SELECT * FROM \"EXPENCE_CATEGORY\"WHERE \"BUSINESS_NAME\"=? AND \"ID\"='" + expensecategory + "'";
                PreparedStatement ps1 = con.getConnection().prepareStatement(qry1);
                ps1.setString(1, this.businessid);
                ResultSet rs1 = ps1.executeQuery();
                while (rs1.next()) {
                    String qry2 = "SELECT * FROM \"STAFF\"WHERE \"BUSINESS_NAME\"=? AND \"ID\"='" + moneyspender + "'";
                    PreparedStatement ps2 = con.getConnection().prepareStatement(qry2);
                    ps2.setString(1, this.businessid);
                    ResultSet rs2 = ps2.executeQuery();
                    // The model is built only when both the category and the staff lookups return
                    // a row; if several rows match, the last one wins.
                    while (rs2.next()) {
                        expense_Model = new ExpenseViewModel(
                                id,
                                String.valueOf(serial_Number),
                                date,
                                rs1.getString("CATEGORY_NAME"),
                                description,
                                amount,
                                rs2.getString("NAME")
                        );
                    }
                }

                // If either lookup found nothing, expense_Model is still null here and a null
                // entry is added to the list.
                list.add(expense_Model);
            }

            rs.close();

        } catch (SQLException ex) {
            Logger.getLogger(ExpensesView.class.getName()).log(Level.SEVERE, null, ex);
        }

        return list;
    }

    // Buttons Action
    private void button_Action() {
        // Stacks a new expense form on top of this view, shows the dim pane and hands over the
        // root, the pane and the stage, along with its close controls.
        btnAdd.setOnAction((event) -> {
           
            ExpensesDetails controler = new ExpensesDetails(this.language_Name, this.businessid);

            view.getChildren().add(controler.getView());

            controler.root = this.view;
            controler.pane = pane;
            controler.view.setStyle("-fx-background-color:transparent");
            pane.setVisible(true);
            controler.stage = stage;
            controler.hbxRight.setVisible(true);
            controler.btnClose.setVisible(true);
        });
        btnEdit.setOnAction((event) -> {
            edit_Expenses();
        });
        btnDelete.setOnAction((event) -> {
            delete(language_Name);
        });
        // clear_Fields already calls Refresh, and clearing text fields that held text also fires
        // their listeners, so this handler can reload several times.
        btnClose.setOnAction((event) -> {
            clear_Fields();
            Refresh();
        });
        btnRefresh.setOnAction((event) -> {
            Refresh();
        });
    }

    //Gettting Cell Value
    private void setCell_values_Factory() {
        // PropertyValueFactory finds values by getter name through reflection, so each string must
        // match a property of ExpenseViewModel; an unmatched name gives empty cells, not an error.
        clmSrNo.setCellValueFactory(new PropertyValueFactory<>("serial_No"));
        clmDate.setCellValueFactory(new PropertyValueFactory<>("clmDate"));
        clmCategory.setCellValueFactory(new PropertyValueFactory<>("clmCategory"));
        clmDescription.setCellValueFactory(new PropertyValueFactory<>("clmDescription"));

        clmAmount.setCellValueFactory(new PropertyValueFactory<>("clmAmount"));
        clmMoney.setCellValueFactory(new PropertyValueFactory<>("clmMoney"));
    }

    //EDIt
    private void edit_Expenses() {
        ExpenseViewModel model = tblExpensesView.getSelectionModel().getSelectedItem();
        if (model == null) {
            if ("Urdu".equals(language_Name)) {
                Alerts.showErrorAlertUrdu("", "\u06a9\u0648\u0626\u06cc \u0631\u06cc\u06a9\u0627\u0631\u0688 \u0633\u0644\u06cc\u06a9\u0679 \u0646\u06be\u06cc\u06ba \u06c1\u0648\u0627");
            } else {
                Alerts.showErrorAlert("Edit Failed!", "No Row Selected");
            }

        } else {
            ExpensesDetails controler = new ExpensesDetails(this.language_Name, this.businessid);

            view.getChildren().add(controler.getView());

            controler.root = this.view;
            controler.pane = pane;
            controler.stage = stage;
            controler.view.setStyle("-fx-background-color:transparent");
            pane.setVisible(true);
            // The loop covers every selected item; with the default single selection it runs once.
            ObservableList<ExpenseViewModel> selected = tblExpensesView.getSelectionModel().getSelectedItems();

            for (ExpenseViewModel model1 : selected) {
                // The pattern must match the date text produced for the table by getDateFormate in
                // getExpenselList, or LocalDate.parse throws a DateTimeParseException.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
                controler.dpkdate.setValue(LocalDate.parse(model1.getClmDate(), formatter));
                controler.txtDescription.setText(model1.getClmDescription());
                controler.txtAmount.setText(model1.getClmAmount());
                // In edit mode the amount is locked, the payment combo box is disabled and the
                // bank fields are hidden, so only the date, description, spender and category can
                // be changed here.
                controler.txtAmount.setEditable(false);
                controler.txtMoneySender.setText(model1.getClmMoney());
                controler.cbxExpense.setValue(model1.getClmCategory());
                controler.cbxPayment.setDisable(true);
                controler.hbxRight.setVisible(true);
                controler.btnClose.setVisible(true);
                controler.txtBankName.setVisible(false);
                controler.txtSlipON.setVisible(false);
                controler.txtBankDescription.setVisible(false);
                controler.IsEdit = true;
                // The int from getClmSrNo is the same value that delete uses as the EXPENCE row
                // ID.
                controler.id = model1.getClmSrNo();
                controler.btnDiscard.setVisible(false);
                if ("Urdu".equals(language_Name)) {
                    controler.lblHader.setText("-:خرچ میں ترمیم کریں:-");
                } else {
                    controler.lblHader.setText("-:Edit Expense:-");
                }

            }
        }
    }

    //DELETE
    public void delete(String language_Name) {
        var con = new DBConnection();
        // One dialog controller and one connection are shared by every Save handler created in the
        // loop below.
        var controller = new DialogController();
        SQL sql = new SQL();
        ObservableList<ExpenseViewModel> selected1 = tblExpensesView.getSelectionModel().getSelectedItems();

        for (ExpenseViewModel model1 : selected1) {
            pane.setVisible(true);
            DeleteRemarks controller1 = new DeleteRemarks(language_Name, this.businessid);
            controller1.Details = "Expense";
            controller1.root = this.view;
            controller1.pane = this.pane;
             
            view.getChildren().add(controller1.getView());
           
            controller1.btnSave.setOnAction((event) -> {
                if ("Urdu".equals(language_Name)) {
                    if (controller1.txtRemarks.getText().trim().isEmpty()) {
                        Alerts.showErrorAlertUrdu("", " ریمارکس لازمی دیں");
                    } else {
                        // An IOException from saving the remarks is only logged, and the deletion
                        // still goes ahead.
                        if (controller.isMsgDeleteOkUrdu()) {
                            try {
                                controller1.saved_details();
                            } catch (IOException ex) {
                                Logger.getLogger(ExpensesView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            try {

                                PreparedStatement ps = con.getConnection().prepareStatement("DELETE From \"EXPENCE\" Where \"ID\"='" + model1.getClmSrNo() + "' AND \"BUSINESS_NAME\"=?");
                                ps.setString(1, this.businessid);

                                // The status record is inserted through its own connection before
                                // the expense delete runs.
                                save_Delete_status("Expense_Details", model1.getClmSrNo(), this.businessid, Date.valueOf(LocalDate.now()), "5");

                                ps.executeUpdate();

                                PreparedStatement psBank = con.getConnection().prepareStatement("SELECT * FROM \"BANK\" WHERE \"BUSINESS_NAME\"=? AND  \"IDS\"=?");
                                psBank.setString(1, this.businessid);
                                // Linked bank entries are found by the expense ID plus the suffix
                                // "EB"; for expense 42 the key is "42EB".
                                psBank.setString(2, model1.getClmSrNo() + "EB");
                                ResultSet rs = psBank.executeQuery();
                                if (rs.next()) {

                                    int bank_Id = rs.getInt("ID");
                                    PreparedStatement ps1 = con.getConnection().prepareStatement("DELETE From \"BANK\" Where \"IDS\"=? AND \"BUSINESS_NAME\"=?");
                                    ps1.setString(1, model1.getClmSrNo() + "EB");
                                    ps1.setString(2, this.businessid);

                                    save_Delete_status("Bank_Ledger", bank_Id, this.businessid, Date.valueOf(LocalDate.now()), model1.getClmSrNo() + "EB");

                                    ps1.executeUpdate();
                                }
                                PreparedStatement psCash = con.getConnection().prepareStatement("SELECT * FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\"=? AND  \"IDS\"=?");
                                psCash.setString(1, this.businessid);
                                // Linked cash-register entries use the suffix "EC" the same way,
                                // so expense 42 becomes "42EC"; both lookups are skipped when no
                                // row matches.
                                psCash.setString(2, model1.getClmSrNo() + "EC");
                                ResultSet rs1 = psCash.executeQuery();
                                if (rs1.next()) {

                                    int cash_Id = rs1.getInt("ID");
                                    PreparedStatement ps2 = con.getConnection().prepareStatement("DELETE From \"CASH_REGISTER\" Where \"IDS\"=? AND \"BUSINESS_NAME\"=?");
                                    ps2.setString(1, model1.getClmSrNo() + "EC");
                                    ps2.setString(2, this.businessid);

                                    save_Delete_status("Cash_Details", cash_Id, this.businessid, Date.valueOf(LocalDate.now()), model1.getClmSrNo() + "EC");
                                    ps2.executeUpdate();
                                }
                                // The shared connection is closed here, and Refresh below opens
                                // its own.
                                con.close();

                                int selRow2 = tblExpensesView.getSelectionModel().getSelectedIndex();
                                // When the last row is selected, the index moves up by one so it
                                // still points inside the list once a row is gone; with 5 rows and
                                // index 4 selected, index 3 is selected.
                                if (tblExpensesView.getSelectionModel().getSelectedIndex() == tblExpensesView.getItems().size() - 1) {
                                    selRow2--;
                                }
                                this.tblExpensesView.getSelectionModel().select(selRow2);
                                controller1.root.getChildren().remove(controller1.view);
                                controller1.pane.setVisible(false);
                                Refresh();

                            } catch (SQLException ex) {
                                Logger.getLogger(ExpensesView.class.getName()).log(Level.SEVERE, null, ex);
                            }

                        }
                    }

                } else {
                    // Mirrors the Urdu branch step for step, with English alerts and the
                    // language-aware confirm dialog.
                    if (controller1.txtRemarks.getText().trim().isEmpty()) {
                        Alerts.showErrorAlert("Error", "Must enter remarks");
                    } else {
                        if (controller.isMsgDeleteOk(language_Name)) {
                            try {
                                controller1.saved_details();
                            } catch (IOException ex) {
                                Logger.getLogger(ExpensesView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            try {

                                PreparedStatement ps = con.getConnection().prepareStatement("DELETE From \"EXPENCE\" Where \"ID\"='" + model1.getClmSrNo() + "' AND \"BUSINESS_NAME\"=?");
                                ps.setString(1, this.businessid);

                                save_Delete_status("Expense_Details", model1.getClmSrNo(), this.businessid, Date.valueOf(LocalDate.now()), "5");

                                ps.executeUpdate();

                                PreparedStatement psBank = con.getConnection().prepareStatement("SELECT * FROM \"BANK\" WHERE \"BUSINESS_NAME\"=? AND  \"IDS\"=?");
                                psBank.setString(1, this.businessid);
                                psBank.setString(2, model1.getClmSrNo() + "EB");
                                ResultSet rs = psBank.executeQuery();
                                if (rs.next()) {

                                    int bank_Id = rs.getInt("ID");
                                    PreparedStatement ps1 = con.getConnection().prepareStatement("DELETE From \"BANK\" Where \"IDS\"=? AND \"BUSINESS_NAME\"=?");
                                    ps1.setString(1, model1.getClmSrNo() + "EB");
                                    ps1.setString(2, this.businessid);

                                    save_Delete_status("Bank_Ledger", bank_Id, this.businessid, Date.valueOf(LocalDate.now()), model1.getClmSrNo() + "EB");

                                    ps1.executeUpdate();
                                }
                                PreparedStatement psCash = con.getConnection().prepareStatement("SELECT * FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\"=? AND  \"IDS\"=?");
                                psCash.setString(1, this.businessid);
                                psCash.setString(2, model1.getClmSrNo() + "EC");
                                ResultSet rs1 = psCash.executeQuery();
                                if (rs1.next()) {

                                    int cash_Id = rs1.getInt("ID");
                                    PreparedStatement ps2 = con.getConnection().prepareStatement("DELETE From \"CASH_REGISTER\" Where \"IDS\"=? AND \"BUSINESS_NAME\"=?");
                                    ps2.setString(1, model1.getClmSrNo() + "EC");
                                    ps2.setString(2, this.businessid);

                                    save_Delete_status("Cash_Details", cash_Id, this.businessid, Date.valueOf(LocalDate.now()), model1.getClmSrNo() + "EC");
                                    ps2.executeUpdate();
                                }
                                con.close();

                                int selRow2 = tblExpensesView.getSelectionModel().getSelectedIndex();
                                if (tblExpensesView.getSelectionModel().getSelectedIndex() == tblExpensesView.getItems().size() - 1) {
                                    selRow2--;
                                }
                                this.tblExpensesView.getSelectionModel().select(selRow2);
                                controller1.root.getChildren().remove(controller1.view);
                                controller1.pane.setVisible(false);
                                Refresh();

                            } catch (SQLException ex) {
                                Logger.getLogger(ExpensesView.class.getName()).log(Level.SEVERE, null, ex);
                            }

                        }
                    }

                }

            });
        }

    }

    //Clear Filed 
    public void clear_Fields() {
        dpkFrom.setValue(null);
        dpkTo.setValue(null);
        txtCategory.clear();
        txtMoneySpen.clear();
        Refresh();

    }

    /**
     * The To picker stays disabled until a From date is picked, and only a change of the To value
     * reloads the table. Changing From alone changes no rows until another refresh runs.
     */
    private void other_Variable_actions() {
        SQL sql = new SQL();

        sql.configDatePicker(dpkFrom);
        sql.configDatePicker(dpkTo);
        dpkTo.setDisable(true);
        Func fn = new Func();
        fn.showDateOnClicked(dpkFrom);
        fn.showDateOnClicked(dpkTo);
        // Binding managed to visible means that hiding a picker also frees its space in the filter
        // bar.
        dpkFrom.managedProperty().bind(dpkFrom.visibleProperty());
        dpkTo.managedProperty().bind(dpkTo.visibleProperty());
        dpkFrom.setOnAction((event) -> {
            dpkTo.setDisable(false);
        });
        dpkTo.valueProperty().addListener(observable -> {
            Refresh();
        });
    }

    /**
     * Records one deleted item as a "Pending" row holding the module name, the deleted row's ID,
     * an extra identifier and the business ID. It uses its own connection, so it does not depend
     * on the caller's connection. On an SQLException the error is logged and the caller carries
     * on.
     */
    public void save_Delete_status(String module_Name, int module_Id, String business_Id, Date date, String id_For_delete) {

        var con = new DBConnection();
        PreparedStatement ps;
        try {

            ps = con.getConnection().prepareStatement("INSERT INTO \"TBL_MARIA_DELETE_STATUS\"(\n"
                    + "\"STATUS\",\"DATE\",\"MODULE_NAME\",\"MODULE_ID\",\"ID_FOR_DELETE\", \"BUSINESS_ID\") VALUES(?,?, ?,?,?,?)");
            ps.setString(1, "Pending");
            ps.setDate(2, date);
            ps.setString(3, module_Name);
            ps.setInt(4, module_Id);
            // Callers pass "5" for expense records and the "EB" or "EC" key for bank and cash
            // records.
            ps.setString(5, id_For_delete);
            ps.setString(6, business_Id);
            ps.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
}
