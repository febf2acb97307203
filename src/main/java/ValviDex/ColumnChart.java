/*
 * Draws a bar chart of three bars (payment in, payment out and balance) from amounts the caller
 * passes in, with Urdu or English labels. The constructor stores the ids, sets the axes and chart
 * minimum size, then builds one series and places the chart in the StackPane returned by getView.
 * No data is read here.
 */
package ValviDex;

import javafx.geometry.Side;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.XYChart;
import javafx.scene.layout.StackPane;

public final class ColumnChart {

    private final StackPane view;
    public String language_Name;
    public String business_Id;

    final CategoryAxis xAxis = new CategoryAxis();
    final NumberAxis yAxis = new NumberAxis();
    /**
     * Categories run along the x axis and amounts along the y axis.
     */
    final BarChart<String, Number> bc
            = new BarChart<>(xAxis, yAxis);

    public ColumnChart(String business_Id, String language_Name, long balance, long paymentIn, long paymentOut) {
        this.view = new StackPane();
        this.initUI(view, business_Id, language_Name, balance, paymentIn, paymentOut);
    }

    public void initUI(StackPane view, String business_Id, String language_Name, long balance, long paymentIn, long paymentOut) {
        this.language_Name = language_Name;
        this.business_Id = business_Id;

        xAxis.setSide(Side.BOTTOM);
        yAxis.setSide(Side.LEFT);
        bc.setMinWidth(100);
        bc.setMinHeight(150);

        column_Cahrt(language_Name, balance, paymentIn, paymentOut);

        view.getChildren().add(bc);

    }

    public StackPane getView() {
        return view;
    }

    /**
     * Each call adds a new series next to any existing ones instead of replacing them; only the
     * exact string "Urdu" selects the Urdu labels.
     */
    public void column_Cahrt(String language_Name, long balance, long paymentIn, long paymentOut) {
        XYChart.Series series1 = new XYChart.Series();
        if ("Urdu".equals(language_Name)) {
            series1.getData().add(new XYChart.Data("جمع کرائے", paymentIn));
            series1.getData().add(new XYChart.Data("نکالے", paymentOut));
            series1.getData().add(new XYChart.Data("کل رقم", balance));
            series1.setName("کیش رجسٹر کا بار چارٹ");
        } else {
            series1.getData().add(new XYChart.Data("Payment In", paymentIn));
            series1.getData().add(new XYChart.Data("Payment Out", paymentOut));
            series1.getData().add(new XYChart.Data("Balance", balance));
            series1.setName("Barchart for Cash Register");
        }
        bc.getData().addAll(series1);
    }

}
