/*
 * Builds a delete-history screen with a header and refresh button, a filter row (clear button, two
 * date pickers, a text field) and a table of DELETE_HISTORY rows for one business. Each reload
 * goes through getDeleteHistroyModelList, which picks a query from the current filter values and
 * turns each result row into a DeleteHistroyModel. Refresh then puts that list into the table. The
 * text field, the end-date picker and both buttons trigger that reload, while the first load and
 * the text field's autocomplete suggestions are deferred with Platform.runLater. The language name
 * only chooses label texts and the header font.
 */
package ValviDex;

import Data_Models.DeleteHistroyModel;

import TalneNia.Func;

import database.SQL;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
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

import org.controlsfx.control.textfield.TextFields;

public class DeleteHistroy {

    private final StackPane view;
    private VBox vbxMain;
    private HBox hbxHader;
    private HBox hbxhader;
    private HBox hbxRight;
    private HBox content;
    private Button btnClose;
    private Button btnRefresh;
    private DatePicker dpkStartDate, dpkEndDate;
    private TextField txtDetails;
    private Label lblhader;
    private TableView<DeleteHistroyModel> tableViewDeleteHistroy;
    private TableColumn id, clmDate, clmDetails, clmReason, clmDeleteBy;
    private Pane pane;
    /**
     * Business key used in every query's BUSINESS_NAME condition; it is set from the constructor
     * argument in both language branches before any query runs.
     */
    public String businessid = "";

    /**
     * The view field is assigned inside the call, so initUI builds into it while the final field
     * is set once.
     */
    public DeleteHistroy(String language_Name,String businessId ) throws IOException {
        initUI(view = new StackPane(),language_Name,businessId);
    }

    /**
     * Creates the nodes, applies the language-specific texts, assembles the layout, then wires the
     * listeners; the data load itself runs later on the FX thread.
     */
    private void initUI(StackPane view, String language_Name,String businessId) throws IOException {
        pane = new Pane();
        hbxRight = new HBox(10);
        vbxMain = new VBox(10);
        hbxHader = new HBox(10);
        hbxhader = new HBox(10);
        content = new HBox(10);
        btnClose = new Button("X");
        dpkStartDate = new DatePicker();
        dpkEndDate = new DatePicker();
        txtDetails = new TextField();
        tableViewDeleteHistroy = new TableView<>();
        view.getStylesheets().add("css/Maincss.css");

        dpkStartDate.getStylesheets().add("css/DatePicker.css");
        dpkEndDate.getStylesheets().add("css/DatePicker.css");

        view.setStyle("-fx-background-color: #DBE0E7");

        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        hbxRight.setAlignment(Pos.CENTER_RIGHT);

        // Only the exact string "Urdu" selects the Urdu texts and font; any other value, including
        // null, falls to the English branch. The font comes from a classpath resource, so a
        // missing file makes getResource return null and toExternalForm throw.
        if ("Urdu".equals(language_Name)) {
            businessid = businessId;
            lblhader = new Label("ڈ لیٹ ہسٹری");
            id = new TableColumn("#");
            clmDate = new TableColumn("تاریخ");
            btnRefresh = new Button("تازہ کریں");
            clmReason = new TableColumn("وجہ");
            clmDetails = new TableColumn("سے حزف کیا");
            clmDeleteBy = new TableColumn("حزف کرنے والا");

            dpkStartDate.setPromptText("تاریخ آغاز");
            dpkEndDate.setPromptText("تاریخ اختتام");
            tableViewDeleteHistroy.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));
            txtDetails.setPromptText("تفصیلات سے");
            lblhader.setStyle("-fx-text-fill: black");
            lblhader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));
        } else {
            businessid = businessId;
            lblhader = new Label("Delete History");
            lblhader.setPadding(new Insets(-10, 0, -10, 0));
            id = new TableColumn("#");
            clmDate = new TableColumn("Date");
            clmReason = new TableColumn("Reason");
            clmDetails = new TableColumn("Delete From");
            clmDeleteBy = new TableColumn("Delete By");

            dpkStartDate.setPromptText("From");
            btnRefresh = new Button("Refresh");
            dpkEndDate.setPromptText("To");
            txtDetails.setPromptText("By Details");
            lblhader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            lblhader.setStyle("-fx-text-fill: black;");
        }

        tableViewDeleteHistroy.setMinHeight(190);
        //TableView Min.Max Width
        id.setMaxWidth(80);
        id.setMinWidth(80);
        clmDate.setMinWidth(97);
        clmDetails.setMinWidth(135);
        clmReason.setMinWidth(165);
        clmDeleteBy.setMinWidth(120);

        btnRefresh.setMaxWidth(80);
        btnRefresh.setMinWidth(80);
        hbxhader.setMinWidth(205);
        hbxhader.setMaxWidth(205);

        vbxMain.setPadding(new Insets(20));
        hbxHader.setPadding(new Insets(0, 10, 0, 10));
        hbxHader.setStyle("-fx-background-color: white;");
        content.setPadding(new Insets(10));
        content.setStyle("-fx-background-color: white;");
        // Dark translucent layer stacked above the main box in the StackPane; it starts hidden.
        pane.setStyle("-fx-background-color: black;" + "-fx-opacity: 0.30");
        pane.setVisible(false);

        // Constrained resizing spreads the table width across the columns, so the minimum widths
        // set above act as lower bounds rather than fixed sizes.
        tableViewDeleteHistroy.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        tableViewDeleteHistroy.setTableMenuButtonVisible(true);

        VBox.setVgrow(tableViewDeleteHistroy, Priority.ALWAYS);
        hbxRight.getChildren().add(btnRefresh);
        // Columns appear as id, date, delete-from, delete-by, reason, which differs from the order
        // in which they were created.
        tableViewDeleteHistroy.getColumns().addAll(id, clmDate, clmDetails, clmDeleteBy, clmReason);
        hbxHader.getChildren().addAll(hbxhader, hbxRight);
        hbxhader.getChildren().addAll(lblhader);
        content.getChildren().addAll(btnClose, dpkStartDate, dpkEndDate, txtDetails);
        vbxMain.getChildren().addAll(hbxHader, content, tableViewDeleteHistroy);
        view.getChildren().addAll(vbxMain, pane);

        //Run Later
        Platform.runLater(() -> {
            try {
                set_Cell_values_Factory(language_Name);
                details_AutoList();
            } catch (IOException ex) {
                Logger.getLogger(DeleteHistroy.class.getName()).log(Level.SEVERE, null, ex);
            }
        });

        textfield_Listener(language_Name);
        datePicker_Action(language_Name);
        button_Action(language_Name);
        datePicker_OnClick();
        other_Variable_actions(language_Name);
    }

    public StackPane getView() {
        return view;
    }

    /**
     * Applies the shared date-picker setup from SQL and Func, and turns off typing so dates come
     * only from the calendar popup.
     */
    private void datePicker_OnClick() {
        SQL sql = new SQL();
        sql.configDatePicker(dpkStartDate);
        sql.configDatePicker(dpkEndDate);
        Func functions = new Func();
        functions.showDateOnClicked(dpkStartDate);
        functions.showDateOnClicked(dpkEndDate);
        dpkStartDate.setEditable(false);
        dpkEndDate.setEditable(false);

    }

    /**
     * Close acts as clear-filters: it empties the text, clears both dates and reloads, so with all
     * three empty the query falls to the business-wide case.
     */
    private void button_Action(String language_Name) {
        btnClose.setOnAction(event -> {
            try {
                txtDetails.clear();
                dpkStartDate.setValue(null);
                dpkEndDate.setValue(null);
                Refresh(language_Name);

            } catch (IOException ex) {
                Logger.getLogger(DeleteHistroy.class.getName()).log(Level.SEVERE, null, ex);
            }
        });

        // Reloads with whatever filters are set at the moment of the click.
        btnRefresh.setOnAction(event -> {
            try {
                Refresh(language_Name);
            } catch (IOException ex) {
                Logger.getLogger(DeleteHistroy.class.getName()).log(Level.SEVERE, null, ex);
            }
        });

    }

    /**
     * Any text change, including each keystroke and the clear done by btnClose, reloads the table
     * with an exact-match filter on DELETE_FROM.
     */
    private void textfield_Listener(String language_Name) {
        txtDetails.textProperty().addListener((InvalidationListener) observable -> {
            try {
                set_Cell_values_Factory(language_Name);          
            } catch (IOException ex) {
                Logger.getLogger(DeleteHistroy.class.getName()).log(Level.SEVERE, null, ex);
            }
        });

    }

    /**
     * Reloads when the end date changes. A start date alone does not reload here; it only enables
     * the end picker in other_Variable_actions.
     */
    private void datePicker_Action(String language_Name) {
        dpkEndDate.valueProperty().addListener((InvalidationListener) observable -> {
            try {
                set_Cell_values_Factory(language_Name);
            } catch (IOException ex) {
                Logger.getLogger(DeleteHistroy.class.getName()).log(Level.SEVERE, null, ex);
            }
        });
    }

    /**
     * Replaces the table's items with a freshly built list; selectFirst leaves nothing selected
     * when the list is empty.
     */
    private void Refresh(String language_Name) throws IOException {
        ObservableList<DeleteHistroyModel> list = getDeleteHistroyModelList(language_Name);
        tableViewDeleteHistroy.setItems(list);
        tableViewDeleteHistroy.getSelectionModel().selectFirst();
    }

    /**
     * Builds the query from the filters in a fixed precedence, runs it through SQL and maps each
     * row to a model in ID order. A SQLException is logged, and the list built so far is returned,
     * possibly empty.
     */
    private ObservableList<DeleteHistroyModel> getDeleteHistroyModelList(String language_Name) throws IOException {
        ObservableList<DeleteHistroyModel> list = FXCollections.observableArrayList();
        try {
            SQL sql = new SQL();
            int row = 0;
            String query = "";
            // The text filter wins over the dates: when the field is non-empty, the date pickers
            // are ignored.
            if (!txtDetails.getText().isEmpty()) {
                // quotes are doubled so the typed text stays inside the SQL literal
                query = "SELECT * FROM \"DELETE_HISTORY\" Where \"DELETE_FROM\" = '" + literal(txtDetails.getText()) + "' AND \"BUSINESS_NAME\"='" + literal(businessid) + "'ORDER BY \"ID\"";
            } else if ((dpkStartDate.getValue() == null) && (dpkEndDate.getValue() == null)) {
                // No text and no dates: every row of the business.
                query = "SELECT * FROM \"DELETE_HISTORY\" Where \"BUSINESS_NAME\"='" + literal(businessid) + "' ORDER BY \"ID\"";
            } else if (dpkEndDate.getValue() == null) {
                // Start date only: rows on or after it. The date is written from LocalDate's
                // toString, which gives year-month-day text.
                query = "SELECT * FROM  \"DELETE_HISTORY\" WHERE \"DATE\" >= '" + dpkStartDate.getValue() + "' AND \"BUSINESS_NAME\"='" + literal(businessid) + "'ORDER BY \"ID\"";
            } else if (dpkStartDate.getValue() == null) {
                // End date only: rows on or before it.
                query = "SELECT * FROM  \"DELETE_HISTORY\" WHERE \"DATE\" <= '" + dpkEndDate.getValue() + "' AND \"BUSINESS_NAME\"='" + literal(businessid) + "'ORDER BY \"ID\"";
            } else {
                // Both dates: SQL BETWEEN is inclusive at both ends, so rows on the start and end
                // days are included.
                query = "SELECT * FROM  \"DELETE_HISTORY\" WHERE \"DATE\" between '" + dpkStartDate.getValue() + "' AND '" + dpkEndDate.getValue() + "' AND \"BUSINESS_NAME\"='" + literal(businessid) + "'ORDER BY \"ID\"";
            }
            ResultSet rs = sql.execQuery(query);
            while (rs.next()) {
                row++;
                int id = rs.getInt("ID");
                // The date column is turned into a display string by SQL.getDateFormate rather
                // than kept as a date value.
                String date = sql.getDateFormate(rs, "DATE");
                String details = rs.getString("DELETE_FROM");
                String reason = rs.getString("DELETE_REASON");
                String delete_By = rs.getString("DELETE_BY");
                // Arguments go in as id, date, details, delete-by, reason, following the model's
                // constructor rather than the table's column order.
                DeleteHistroyModel gateViewModel = new DeleteHistroyModel(id, date, details, delete_By, reason);
                list.add(gateViewModel);
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(DeleteHistroy.class.getName()).log(Level.SEVERE, null, ex);
        }
        return list;
    }

    /**
     * Collects the distinct DELETE_FROM values for this business and attaches them as ControlsFX
     * autocomplete suggestions on the text field. It runs once from the deferred startup block, so
     * values added later are not suggested until a new screen is built. On SQLException no
     * suggestions are bound.
     */
    public void details_AutoList() {
        SQL sql = new SQL();
        List<Object> delete_details = new ArrayList<>();
        try {
            ResultSet rs = sql.execQuery("SELECT DISTINCT(\"DELETE_FROM\") AS details FROM  \"DELETE_HISTORY\" WHERE \"BUSINESS_NAME\"='" + literal(businessid) + "'");
            while (rs.next()) {
                delete_details.add(rs.getString("details"));
            }
            TextFields.bindAutoCompletion(txtDetails, delete_details);
        } catch (SQLException ex) {
            Logger.getLogger(DeleteHistroy.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    // quotes and backslashes are doubled so the value stays inside the SQL literal
    private static String literal(String value) {
        // Backslashes are doubled before quotes so the added characters are not escaped again. For
        // example, O'Neil becomes O''Neil and a\b becomes a\\b. String.valueOf turns null into the
        // text null instead of throwing.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "''");
    }

    /**
     * Reloads first, then sets each column's PropertyValueFactory, which reads the named property
     * from DeleteHistroyModel for every row. The factories are set again on every call.
     */
    private void set_Cell_values_Factory(String language_Name) throws IOException {
        Refresh(language_Name);
        id.setCellValueFactory(new PropertyValueFactory("id"));
        clmDate.setCellValueFactory(new PropertyValueFactory("date"));
        clmDetails.setCellValueFactory(new PropertyValueFactory("details"));
        clmDeleteBy.setCellValueFactory(new PropertyValueFactory("clmDeleteBy"));
        clmReason.setCellValueFactory(new PropertyValueFactory("reason"));
    }

    /**
     * The end picker stays disabled until a start date is chosen, and both pickers drop out of the
     * layout when hidden.
     */
    private void other_Variable_actions(String language_Name) {
        SQL sql = new SQL();
        sql.configDatePicker(dpkStartDate);
        sql.configDatePicker(dpkEndDate);
        Func fn = new Func();

        fn.showDateOnClicked(dpkStartDate);
        fn.showDateOnClicked(dpkEndDate);

        // Starting disabled means a start date has to be picked before an end date can be chosen.
        dpkEndDate.setDisable(true);

        // Fires on each start-date choice; once enabled, the end picker is not disabled again
        // here, even after btnClose clears the dates.
        dpkStartDate.setOnAction(event -> {
            dpkEndDate.setDisable(false);
        });

        // Binding managed to visible means a hidden picker takes no space in the filter row.
        dpkStartDate.managedProperty().bind(dpkStartDate.visibleProperty());
        dpkEndDate.managedProperty().bind(dpkEndDate.visibleProperty());

        // A second end-date listener besides the one in datePicker_Action; each of them runs
        // Refresh on a change.
        dpkEndDate.valueProperty().addListener((InvalidationListener) observable -> {
            try {
                Refresh(language_Name);
            } catch (IOException ex) {
                Logger.getLogger(DeleteHistroy.class.getName()).log(Level.SEVERE, null, ex);
            }
        });

    }

}
