/*
 * Builds a JavaFX dashboard panel for one business: a header label chosen by language, then a cash
 * chart and a bank chart stacked in one column. All the work happens in the constructor. initUI
 * creates the boxes, then getChartNameCash and getChartNameBank each total the PAYMENT_IN and
 * PAYMENT_OUT columns of their table for the business. Each then picks a chart class from the
 * business's CHART_SETTING row and fills its own box, vbxCash or vbxBank.
 */
package ValviDex;

import database.SQL;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;

public class GraphicalView {

    /**
     * Root node handed out by getView; built once in the constructor and holding only vbxMain.
     */
    private final StackPane view;
    /**
     * vbxCash and vbxBank are placed in vbxMain while still empty; each later receives at most one
     * chart.
     */
    private VBox vbxMain, vbxCash, vbxBank;
    private HBox hbxHader;
    private Label lblHader;

    /**
     * Both fields are set in either language branch before the chart methods run, which read
     * businessid rather than the parameter.
     */
    String language_Name;
    String businessid;

    public GraphicalView(String language_Name, String businessId) {

        view = new StackPane();
        initUI(view, language_Name, businessId);

    }

    private void initUI(StackPane view, String language_Name, String businessId) {

        vbxMain = new VBox();
        vbxCash = new VBox();
        vbxBank = new VBox();

        hbxHader = new HBox(10);
        // Only the exact string "Urdu" selects the Urdu label and font; any other value, including
        // null, gets the English header.
        if ("Urdu".equals(language_Name)) {
            this.language_Name = language_Name;
            this.businessid = businessId;
            lblHader = new Label("گراف ڈیش بورڈ");
            lblHader.setFont(Font.loadFont(getClass().getResource("/fonts/_PDMS_Jauhar Regular.ttf").toExternalForm(),
                    40));

        } else {
            this.language_Name = language_Name;
            this.businessid = businessId;
            lblHader = new Label("Graphical");
            lblHader.setStyle("-fx-text-fill: black;");
            lblHader.setFont(
                    Font.loadFont(getClass().getResource("/fonts/DaunPenh.ttf").toExternalForm(), 35));
        }

        hbxHader.setPadding(new Insets(10));
        hbxHader.setStyle("-fx-background-color: white");
        hbxHader.setAlignment(Pos.CENTER_LEFT);

        view.setStyle("-fx-background-color: #DBE0E7");
        view.setPadding(new Insets(20));
        hbxHader.getChildren().addAll(lblHader);

        // Adding the empty cash and bank boxes here fixes the order header, cash, bank, whatever
        // the chart methods later put inside them.
        vbxMain.getChildren().addAll(hbxHader, vbxCash, vbxBank);
        vbxMain.setStyle("-fx-background-color: #DBE0E7");
        getChartNameCash(language_Name, businessid);
        getChartNameBank(language_Name, businessid);
        view.getChildren().addAll(vbxMain);
    }

    public StackPane getView() {
        return view;
    }

    // Escapes single quotes so the value can be placed inside a SQL string literal
    private static String escapeSql(String value) {
        // Doubling each quote keeps it inside the literal, so O'Neil becomes O''Neil; null passes
        // through unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    // read the chosen chart type from CHART_SETTING and add the matching cash chart
    private void getChartNameCash(String language_Name, String business_Id) {

        try {
            SQL sql = new SQL();
            // Totals start at zero, so a business with no register rows still gets a chart with
            // balance 0, in 0 and out 0.
            long paymentin = 0, paymentout = 0;
            // A failure while reading the register is only printed, leaving whatever was summed so
            // far, and the chart is still built from those totals.
            try {
                String query = "SELECT * FROM \"CASH_REGISTER\" where \"BUSINESS_NAME\"='" + escapeSql(business_Id)
                        + "'";
                ResultSet rs1 = sql.execQuery(query);
                while (rs1.next()) {
                    paymentin += rs1.getLong("PAYMENT_IN");
                    paymentout += rs1.getLong("PAYMENT_OUT");

                }
                rs1.close();
            } catch (SQLException e) {
                System.err.println(e.getClass().getName() + ": " + e.getMessage());

            }

            String query1 = "SELECT * From \"CHART_SETTING\" WHERE \"BUSINESS_NAME\" = '" + escapeSql(business_Id) + "'";

            ResultSet rs = sql.execQuery(query1);

            // Only the first CHART_SETTING row is read, and the same setting chooses the chart
            // type for both cash and bank.
            if (rs.next()) {
                String chart_Name = rs.getString("CHART_NAME");
                // Each chart gets balance, in, out; with in 500 and out 200 that is 300, 500, 200.
                // A name other than the three listed adds nothing, leaving vbxCash empty.
                if (chart_Name.equals("Pie Chart")) {
                    piechart chart = new piechart(business_Id, language_Name, paymentin - paymentout, paymentin,
                            paymentout);

                    vbxCash.getChildren().add(chart.getView());
                } else if (chart_Name.equals("Line Chart")) {
                    Linechart chart = new Linechart(business_Id, language_Name, paymentin - paymentout,
                            paymentin, paymentout);

                    vbxCash.getChildren().add(chart.getView());
                } else if (chart_Name.equals("Column Chart")) {
                    ColumnChart chart = new ColumnChart(business_Id, language_Name, paymentin - paymentout,
                            paymentin, paymentout);

                    vbxCash.getChildren().add(chart.getView());
                }
            } else {
                // With no setting row for the business, the cash chart defaults to a pie chart.
                piechart chart = new piechart(business_Id, language_Name, paymentin - paymentout, paymentin,
                        paymentout);
                vbxCash.getChildren().add(chart.getView());
            }

        } catch (SQLException ex) {
            // A failure on the settings query lands here, so no cash chart is added, but the bank
            // chart is still attempted afterwards.
            Logger.getLogger(GraphicalView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Adds the bank chart from BANK totals, a pie chart when no CHART_SETTING row exists for the
     * business.
     */
    private void getChartNameBank(String language_Name, String business_Id) {
        // Created outside the try, so the totals query and the settings query share one SQL
        // instance.
        SQL sql = new SQL();

        try {
            long paymentin = 0, paymentout = 0;

            try {
                String query = "SELECT * FROM \"BANK\" where \"BUSINESS_NAME\"='" + escapeSql(business_Id)
                        + "'";
                ResultSet rs1 = sql.execQuery(query);
                while (rs1.next()) {
                    // Sums every BANK row for the business the same way the cash method sums
                    // CASH_REGISTER, giving in and out totals.
                    paymentin += rs1.getLong("PAYMENT_IN");
                    paymentout += rs1.getLong("PAYMENT_OUT");

                }
                rs1.close();
            } catch (SQLException e) {
                System.err.println(e.getClass().getName() + ": " + e.getMessage());

            }

            // Same settings lookup as the cash method, so both boxes always show the same chart
            // type.
            String query1 = "SELECT * From \"CHART_SETTING\" WHERE \"BUSINESS_NAME\" = '" + escapeSql(business_Id) + "'";

            ResultSet rs = sql.execQuery(query1);

            if (rs.next()) {
                String chart_Name = rs.getString("CHART_NAME");

                if (chart_Name.equals("Pie Chart")) {
                    piechartBank chart = new piechartBank(business_Id, language_Name, paymentin - paymentout,
                            paymentin, paymentout);
                    vbxBank.getChildren().add(chart.getView());
                } else if (chart_Name.equals("Line Chart")) {
                    LinechartBank chart = new LinechartBank(business_Id, language_Name,
                            paymentin - paymentout, paymentin, paymentout);
                    vbxBank.getChildren().add(chart.getView());
                } else if (chart_Name.equals("Column Chart")) {
                    ColumnChartBank chart = new ColumnChartBank(business_Id, language_Name,
                            paymentin - paymentout, paymentin, paymentout);
                    vbxBank.getChildren().add(chart.getView());

                }

            } else {
                piechartBank bank = new piechartBank(business_Id, language_Name, paymentin - paymentout,
                        paymentin, paymentout);
                vbxBank.getChildren().add(bank.getView());
            }
        } catch (SQLException ex) {
            // Logs a failed settings query; vbxBank then stays empty while the header and any cash
            // chart remain shown.
            Logger.getLogger(SettingView.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

}
