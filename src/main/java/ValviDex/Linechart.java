/*
 * Wraps a JavaFX line chart in a StackPane that plots three cash-register figures, payment in,
 * payment out and balance, as points of one series on a category axis. The constructor stores the
 * business and language names, builds the axes and chart, and then adds the series labelled in
 * Urdu or English.
 */
package ValviDex;

import javafx.geometry.Side;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.LineChart;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.XYChart;
import javafx.scene.layout.StackPane;

public class Linechart {

    private final StackPane view;
    private CategoryAxis xAxis;
    private NumberAxis yAxis;
    private LineChart<String, Integer> lineChart;
    public String language_Name;
    public String business_Id;

    public Linechart(String business_Id, String language_Name, long balance, long paymentIn, long paymentOut) {
        this.view = new StackPane();
        initUI(view, business_Id, language_Name, balance, paymentIn, paymentOut);
    }

    public void initUI(StackPane view, String business_Id, String language_Name, long balance, long paymentIn, long paymentOut) {
        this.language_Name = language_Name;
        this.business_Id = business_Id;

        xAxis = new CategoryAxis();
        yAxis = new NumberAxis();
        // Raw constructor: the long values added later are stored as Long data despite the Integer
        // type parameter.
        lineChart = new LineChart(xAxis, yAxis);
        lineChart.setMinWidth(100);
        lineChart.setMinHeight(150);
        xAxis.setSide(Side.BOTTOM);
        yAxis.setSide(Side.LEFT);

        line_Cahrt(language_Name, balance, paymentIn, paymentOut);
        view.getChildren().add(lineChart);
    }

    public StackPane getView() {
        return view;
    }

    /**
     * Each call appends another series, so calling it again draws a second line rather than
     * replacing the first. Only the exact "Urdu" gives Urdu labels, and the points go in, out,
     * balance, which is also their left-to-right order.
     */
    public void line_Cahrt(String language_Name, long balance, long paymentIn, long paymentOut) {
        XYChart.Series series = new XYChart.Series<>();
        if ("Urdu".equals(language_Name)) {
            series.getData().add(new XYChart.Data("جمع کرائے", paymentIn));
            series.getData().add(new XYChart.Data("نکالے", paymentOut));
            series.getData().add(new XYChart.Data("کل رقم", balance));
            series.setName(" کیش رجسٹر کا لائن چارٹ ");
        } else {
            series.getData().add(new XYChart.Data("Payment In", paymentIn));
            series.getData().add(new XYChart.Data("Payment Out", paymentOut));
            series.getData().add(new XYChart.Data("Balance", balance));
            series.setName("Line Chart For Cash Register");
        }
        lineChart.getData().add(series);
    }
}
