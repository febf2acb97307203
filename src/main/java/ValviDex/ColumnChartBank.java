/*
 * Shows three bank-ledger figures (money paid in, money paid out and balance) as a JavaFX bar
 * chart inside a StackPane. The constructor builds the pane, initUI creates the axes and chart,
 * column_Cahrt fills one series, and the chart is then added to the pane, which getView returns.
 */
package ValviDex;

import javafx.geometry.Side;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.XYChart;
import javafx.scene.layout.StackPane;

public final class ColumnChartBank {
    private final StackPane view;
    private CategoryAxis categoryAxis;
    private NumberAxis numberAxis;
    private BarChart<String, Number> barChart;
    public String language_Name;

    public ColumnChartBank(String business_Id, String language_Name, long balance, long paymentIn, long paymentOut) {
        view = new StackPane();
        // The view field is set first because initUI adds the chart to the pane passed in here.
        initUI(view, business_Id, language_Name, balance, paymentIn, paymentOut);
    }

    public void initUI(StackPane view, String business_Id, String language_Name, long balance, long paymentIn, long paymentOut) {
        categoryAxis = new CategoryAxis();
        numberAxis = new NumberAxis();
        this.language_Name = language_Name;

        barChart = new BarChart<String, Number>(categoryAxis, numberAxis);

        // Axis config
        categoryAxis.setSide(Side.BOTTOM);
        numberAxis.setSide(Side.LEFT);

        barChart.setMinWidth(100);
        barChart.setMinHeight(150);

        // This must come after the chart is created above, since column_Cahrt adds its series to
        // barChart.
        column_Cahrt(language_Name, balance, paymentIn, paymentOut);

        view.getChildren().add(barChart);
    }

    public StackPane getView() {
        return view;
    }

    public void column_Cahrt(String language_Name, long balance, long paymentIn, long paymentOut) {
        XYChart.Series<String, Number> series1 = new XYChart.Series<String, Number>();

        // The match is exact and case-sensitive, so "urdu" or a null name gets the English labels
        // without throwing.
        if ("Urdu".equals(language_Name)) {
            series1.getData().add(new XYChart.Data("جمع کرائے", paymentIn));
            series1.getData().add(new XYChart.Data("نکالے", paymentOut));
            series1.getData().add(new XYChart.Data("کل رقم", balance));
            series1.setName("بینک گوشوارے کا بار چارٹ");
        } else {
            series1.getData().add(new XYChart.Data("Payment In", paymentIn));
            series1.getData().add(new XYChart.Data("Payment Out", paymentOut));
            series1.getData().add(new XYChart.Data("Balance", balance));
            series1.setName("Barchart for bank ledger");
        }

        // Each call adds a new series, so calling this again shows a second set of bars beside the
        // first.
        barChart.getData().addAll(series1);
    }
}
