/*
 * Shows one business's stock return entries in a table, optionally limited to a date range, inside
 * a StackPane. The pane also holds a header, a refresh button, a clear button and two date
 * pickers. initUI builds the labels in Urdu or English and lays out the nodes, then cell_Factory
 * does the first load, button_Action wires the buttons and other_Variables_action wires the
 * pickers. Every load goes through refresh, which asks get_Stock_Return_model_List for one row per
 * grouped order. Each row carries a view icon that opens a StockOverAll detail on top of a dimming
 * overlay. The fields view, pane, businessid and language_Name are shared by the loading code and
 * those click handlers.
 */
package ValviDex;

import Data_Models.stockReturn;

import TalneNia.Func;

import database.SQL;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.beans.InvalidationListener;
import javafx.beans.Observable;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.TableCell;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.stage.Stage;

public class StockReturn {

    private final StackPane view;
    /**
     * This is a semi-transparent overlay, kept hidden until a row's view icon is clicked. It is
     * handed to StockOverAll together with view.
     */
    private Pane pane;
    private VBox vbxMain;
    private HBox hbxHader, hbxHader2, content;
    private Label labelhader;
    private HBox hbxRight;
    private TableView<stockReturn> tblStockReturn;
    private TableColumn clmOrderId, clmDate, clmQty, clmPrice, clmAmount, clmInvoiceStatus, clmAction;
    private Button btnClose;
    private DatePicker startDate, endDate;
    private Button btnRefresh;
    /**
     * businessid must be set before cell_Factory runs, because the first query reads it. Both
     * language branches of initUI assign it before that call.
     */
    public String businessid, language_Name;
    public Stage stage;

    public StockReturn(String language_Name, String businessId) {
        initUI(view = new StackPane(), language_Name, businessId);
    }

    private void initUI(StackPane view, String language_Name, String businessId) {
        pane = new Pane();
        vbxMain = new VBox(10);
        hbxHader = new HBox(10);
        hbxHader2 = new HBox(10);
        hbxRight = new HBox(10);
        content = new HBox(10);
        startDate = new DatePicker();
        endDate = new DatePicker();
        tblStockReturn = new TableView<>();
        btnClose = new Button("X");
        this.language_Name = language_Name;

        // Only the exact value "Urdu" picks the Urdu texts and font. Any other value, null
        // included, gets the English texts.
        if ("Urdu".equals(language_Name)) {
            businessid = businessId;
            btnRefresh = new Button("تازہ کریں");
            labelhader = new Label("مال کی واپسی کی تفصیلات");
            clmOrderId = new TableColumn("#");
            clmDate = new TableColumn("تاریخ");
            clmQty = new TableColumn("مقدار");
            clmPrice = new TableColumn("قیمت");
            clmAmount = new TableColumn("رقم");
            clmInvoiceStatus = new TableColumn("بل کی حیثیت");
            clmAction = new TableColumn("دیکھیں");
            startDate.setPromptText("تاریخ آغاز");
            endDate.setPromptText("تاریخ اختتام");
            tblStockReturn.setPlaceholder(new Label("یہاں کوئی مواد موجود نہیں"));
            labelhader.setStyle("-fx-text-fill: black");
            labelhader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(), 35));
        } else {
            businessid = businessId;
            labelhader = new Label("Stock Return Details");
            labelhader.setPadding(new Insets(-10, 0, -10, 0));
            btnRefresh = new Button("Refresh");
            clmOrderId = new TableColumn("#");
            clmDate = new TableColumn("Date");
            clmQty = new TableColumn("Quantity");
            clmPrice = new TableColumn("Price");
            clmAmount = new TableColumn("Amount");
            startDate.setPromptText("From");
            endDate.setPromptText("To");
            clmInvoiceStatus = new TableColumn("Invoice Status");
            clmAction = new TableColumn("Action");

            labelhader.setFont(Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
            labelhader.setStyle("-fx-text-fill: black;");
        }

        // Under the constrained resize policy set below, these widths act as bounds while the
        // columns share the table's width.
        clmOrderId.setMaxWidth(80);
        clmOrderId.setMinWidth(80);
        clmDate.setMaxWidth(100);
        clmDate.setMinWidth(100);
        tblStockReturn.setMinHeight(190);
        clmQty.setMinWidth(85);
        clmPrice.setMinWidth(85);
        clmAmount.setMinWidth(85);
        clmInvoiceStatus.setMinWidth(100);
        clmAction.setMinWidth(80);
        view.getStylesheets().add(("css/Maincss.css"));
        view.setStyle("-fx-background-color: #DBE0E7");
        pane.setStyle("-fx-background-color: black; -fx-opacity: 0.30");
        // The overlay sits above vbxMain in the StackPane, so it stays hidden until a detail view
        // is opened.
        pane.setVisible(false);
        vbxMain.setPadding(new Insets(20));
        hbxHader2.setMinWidth(220);
        hbxHader.setPadding(new Insets(0, 10, 0, 10));
        hbxHader.setStyle("-fx-background-color: white;");
        content.setPadding(new Insets(10));
        content.setStyle("-fx-background-color: white;");
        hbxRight.setAlignment(Pos.CENTER_RIGHT);
        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        tblStockReturn.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        tblStockReturn.setTableMenuButtonVisible(true);
        VBox.setVgrow(tblStockReturn, Priority.ALWAYS);

        // This order fixes the left-to-right column order; each column gets its cell binding in
        // cell_Factory.
        tblStockReturn.getColumns().addAll(clmOrderId, clmDate, clmQty, clmPrice, clmAmount, clmInvoiceStatus, clmAction);
        hbxRight.getChildren().addAll(btnRefresh);
        hbxHader.getChildren().addAll(hbxHader2, hbxRight);
        hbxHader2.getChildren().addAll(labelhader);
        content.getChildren().addAll(btnClose, startDate, endDate);
        vbxMain.getChildren().addAll(hbxHader, content, tblStockReturn);

        view.getChildren().addAll(vbxMain, pane);
        // This order matters: the nodes and businessid exist before cell_Factory loads data. Both
        // pickers are still empty here, so the first load uses the unfiltered query.
        cell_Factory(language_Name);
        button_Action();
        other_Variables_action(language_Name);
    }

    public StackPane getView() {
        return view;
    }

    /**
     * Replaces the table's items with a freshly queried list and selects the first row. When the
     * list is empty, no row is selected.
     */
    private void refresh(String language_Name) {
        ObservableList<stockReturn> list = get_Stock_Return_model_List(language_Name);
        tblStockReturn.setItems(list);
        tblStockReturn.getSelectionModel().selectFirst();
    }

    /**
     * Builds the list row by row from the query. serial_No and id both start at 0 and rise
     * together, so rows are numbered 1, 2, 3 in result order. If an SQLException is caught, it
     * returns the rows built so far, possibly none.
     */
    private ObservableList<stockReturn> get_Stock_Return_model_List(String language_Name) {
        ObservableList<stockReturn> stockReturn_List = FXCollections.observableArrayList();
        SQL sql = new SQL();
        String invoice_Status = "";
        int serial_No = 0;
        double qty = 0;
        // "#.##" keeps at most two decimals and drops trailing zeros: 3.456 becomes "3.46", 12.50
        // becomes "12.5" and 10.0 becomes "10".
        DecimalFormat format = new DecimalFormat("#.##");
        double amount = 0;
        int id = 0;
        // quotes doubled so the business id cannot break out of the SQL literal
        String business = businessid == null ? null : businessid.replace("'", "''");
        try {
            String query = "";
            // The range filter is used only when both pickers hold a date; with just one set, the
            // unfiltered query runs. The LocalDate values are written in ISO form, and BETWEEN
            // includes both end dates.
            if (startDate.getValue() != null && endDate.getValue() != null) {
                // Joins order items to their orders on ORDER_ID, keeps rows whose business name
                // matches on both tables and whose item quantity is not zero. It then sums
                // quantity, amount and balance per order, customer and date.
                query = "SELECT   \"TBL_ORDER_ITEM\".\"ORDER_ID\",Sum(\"TBL_ORDER_ITEM\".\"QTY\") As Qty  ,Sum(\"TBL_ORDER_ITEM\".\"AMT\") As Amt,Sum(\"TBL_ORDER\".\"BALANCE\") As Balance,"
                        + "\"TBL_ORDER\".\"CUSTOMER\",\"TBL_ORDER\".\"DATES\" FROM \"TBL_ORDER_ITEM\",\"TBL_ORDER\"  WHERE \"TBL_ORDER_ITEM\".\"ORDER_ID\"= \"TBL_ORDER\".\"ORDER_ID\"and \"TBL_ORDER\".\"BUSINESS_NAME\"='" + business + "' and \"TBL_ORDER_ITEM\".\"BUSINESS_NAME\"='" + business + "' and \"TBL_ORDER\".\"DATES\" "
                        + "between '" + startDate.getValue() + "' AND '" + endDate.getValue() + "' AND \"TBL_ORDER_ITEM\".\"QTY\"!=0 GROUP BY \"TBL_ORDER\".\"ORDER_ID\", \"TBL_ORDER_ITEM\".\"ORDER_ID\",\"TBL_ORDER\".\"CUSTOMER\",\"TBL_ORDER\".\"DATES\"";
            } else {
                // This is the same query without the date range condition.
                query = "SELECT   \"TBL_ORDER_ITEM\".\"ORDER_ID\",Sum(\"TBL_ORDER_ITEM\".\"QTY\") As Qty  ,Sum(\"TBL_ORDER_ITEM\".\"AMT\") As Amt,Sum(\"TBL_ORDER\".\"BALANCE\") As Balance,"
                        + "\"TBL_ORDER\".\"CUSTOMER\",\"TBL_ORDER\".\"DATES\" FROM \"TBL_ORDER_ITEM\",\"TBL_ORDER\"  WHERE \"TBL_ORDER_ITEM\".\"ORDER_ID\"= \"TBL_ORDER\".\"ORDER_ID\"and \"TBL_ORDER\".\"BUSINESS_NAME\"='" + business + "' and \"TBL_ORDER_ITEM\".\"BUSINESS_NAME\"='" + business + "'  "
                        + "AND \"TBL_ORDER_ITEM\".\"QTY\"!=0 GROUP BY \"TBL_ORDER\".\"ORDER_ID\", \"TBL_ORDER_ITEM\".\"ORDER_ID\",\"TBL_ORDER\".\"CUSTOMER\",\"TBL_ORDER\".\"DATES\"";
            }

            ResultSet rs2 = sql.execQuery(query);
            while (rs2.next()) {
                serial_No++;
                id++;
                int order_Id = rs2.getInt("ORDER_ID");
                String date = sql.getDateFormate(rs2, "DATES");
                String customer_Id = rs2.getString("CUSTOMER");
                qty = rs2.getDouble("Qty");
                amount = rs2.getDouble("Amt");
                double bal = rs2.getDouble("Balance");
                // A summed balance of zero or less marks the order "Paid"; for example, 0 gives
                // "Paid" and 150 gives "Balance".
                if (bal <= 0) {
                    invoice_Status = "Paid";
                } else {
                    invoice_Status = "Balance";
                }

                // A Label with an icon serves as the button. Its click handler captures this row's
                // order_Id and customer_Id, so each icon opens its own order.
                Label btnView = new Label();
                btnView.setStyle("-fx-background-color:transparent;-fx-border-color:transparent");
                btnView.setGraphic(new ImageView(new Image("icon/edit.png", 20, 20, true, true)));
                btnView.setOnMouseClicked(event -> {
                    // The overlay is shown first. StockOverAll then receives the root view and the
                    // overlay, and its view is stacked on top of both.
                    pane.setVisible(true);
                    try {
                        StockOverAll stock = new StockOverAll(language_Name, businessid, order_Id, customer_Id);
                        stock.root = view;
                        stock.pane = pane;
                        view.getChildren().add(stock.getView());
                    } catch (IOException ex) {
                        Logger.getLogger(StockReturn.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(StockReturn.class.getName()).log(Level.SEVERE, null, ex);
                    }

                });
                // The price text is amount divided by qty, formatted as above: amount 250 and qty
                // 4 give "62.5". qty goes through String.valueOf(double), so 4 shows as "4.0".
                stockReturn stock_Return = new stockReturn(String.valueOf(serial_No), id, date, "", String.valueOf(qty), String.valueOf(format.format(amount)), String.valueOf(format.format(amount / qty)), "", invoice_Status, btnView);
                stockReturn_List.add(stock_Return);
            }

        } catch (SQLException e) {
            Logger.getLogger(StockReturn.class.getName()).log(Level.SEVERE, null, e);
        }
        return stockReturn_List;
    }

    /**
     * The data is loaded before the columns are bound. PropertyValueFactory looks up each named
     * property on stockReturn to fill a column.
     */
    public void cell_Factory(String language_Name) {
        refresh(language_Name);
        clmOrderId.setCellValueFactory(new PropertyValueFactory<stockReturn, String>("serial_No"));
        clmDate.setCellValueFactory(new PropertyValueFactory<stockReturn, String>("date"));
        clmPrice.setCellValueFactory(new PropertyValueFactory<stockReturn, String>("amount"));
        clmAmount.setCellValueFactory(new PropertyValueFactory<stockReturn, String>("price"));
        clmInvoiceStatus.setCellValueFactory(new PropertyValueFactory<stockReturn, String>("invoiceStatus"));
        clmQty.setCellValueFactory(new PropertyValueFactory<stockReturn, String>("qty"));
        // The Action column's value is the Label node itself, and the default table cell displays
        // a Node value as its graphic.
        clmAction.setCellValueFactory(new PropertyValueFactory<stockReturn, Label>("clmAction"));
    }

    private void button_Action() {
        btnRefresh.setOnAction(event -> {
            refresh(language_Name);
        });

        // Clearing the dates may fire the picker listeners set in other_Variables_action. The end
        // picker is disabled again and the unfiltered list is reloaded.
        btnClose.setOnAction(event -> {
            startDate.setValue(null);
            endDate.setValue(null);
            endDate.setDisable(true);
            refresh(language_Name);
        });
    }

    /**
     * The end picker starts disabled and is enabled once the start picker's value changes. A
     * change to the end picker reloads the table, so choosing a start date and then an end date
     * applies the range.
     */
    private void other_Variables_action(String language_Name) {
        SQL sql = new SQL();
        sql.configDatePicker(startDate);
        sql.configDatePicker(endDate);
        Func fn = new Func();
        fn.showDateOnClicked(endDate);
        fn.showDateOnClicked(startDate);
        endDate.setDisable(true);
        startDate.valueProperty().addListener((InvalidationListener) (Observable observable) -> {
            endDate.setDisable(false);
        });
        endDate.valueProperty().addListener((InvalidationListener) (Observable observable) -> {
            refresh(language_Name);
        });

    }

    // Table cell showing a "Delete" button
    private class ButtonCell extends TableCell<stockReturn, Boolean> {

        final Button cellButton = new Button("Delete");
        ObservableList<stockReturn> removeSelectedRow = FXCollections.observableArrayList();

        ButtonCell() {

            cellButton.setOnAction(new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent t) {
                    // item of the row this cell belongs to
                    stockReturn rowItem = getTableView().getItems().get(getIndex());
                    removeSelectedRow.remove(rowItem);
                }
            });
        }

        @Override
        protected void updateItem(Boolean t, boolean empty) {
            super.updateItem(t, empty);
            if (!empty) {
                setGraphic(cellButton);
            }
        }
    }
}
