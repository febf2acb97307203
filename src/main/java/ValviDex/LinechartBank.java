/*
 * Draws a small JavaFX line chart of a bank ledger with three category points: payment in, payment
 * out and balance. The constructor creates the StackPane and passes it to initUI, which builds the
 * axes and sets a minimum chart size. initUI then calls line_Chart to fill one series and places
 * the chart in the pane, which callers read through getView. The labels are Urdu when the language
 * name is exactly "Urdu" and English for any other value, including null.
 */
package ValviDex;

import javafx.geometry.Side;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.LineChart;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.XYChart;
import javafx.scene.layout.StackPane;

public class LinechartBank {

    private final StackPane view;
    private CategoryAxis xAxis;
    private NumberAxis yAxis;
    private LineChart<String, Integer> lineChart;
    public String language_Name ,business_Id;

    public LinechartBank(String business_Id,String language_Name , long balance,long paymentIn,long paymentOut) {
        // The view field is assigned inline, so the pane stored for getView is the same one initUI
        // fills.
        initUI(view = new StackPane(),business_Id,language_Name, balance, paymentIn, paymentOut);
    }

    public void initUI(StackPane view, String business_Id , String language_Name , long balance, long paymentIn , long paymentOut) {
        this.language_Name = language_Name;
        this.business_Id = business_Id;
        xAxis = new CategoryAxis();
        yAxis = new NumberAxis();
        lineChart = new LineChart(xAxis, yAxis);
        // These minimums keep the chart readable when a parent layout shrinks it. The axes take
        // their ranges from the data added later.
        lineChart.setMinWidth(100);
        lineChart.setMinHeight(150);
        xAxis.setSide(Side.BOTTOM);
        yAxis.setSide(Side.LEFT);
        line_Chart(language_Name, balance, paymentIn, paymentOut);
        view.getChildren().add(lineChart);

    }

    public StackPane getView() {
        return view;
    }

    /**
     * Each call appends a further series rather than replacing the data. Calling it again after
     * construction therefore draws a second line next to the first.
     */
    public void line_Chart(String language_Name,long balance, long paymentIn , long paymentOut) {
        XYChart.Series series = new XYChart.Series();
        if ("Urdu".equals(language_Name)) {
            series.getData().add(new XYChart.Data("جمع کرائے", paymentIn ));
            series.getData().add(new XYChart.Data("نکالے", paymentOut));
            series.getData().add(new XYChart.Data("کل رقم", balance));
            series.setName(" بینک گوشوارے کا لائن چارٹ ");
        } else {
            series.getData().add(new XYChart.Data("Payment In", paymentIn));
            series.getData().add(new XYChart.Data("Payment Out", paymentOut));
            series.getData().add(new XYChart.Data("Balance", balance));
            series.setName("Line chart for bank ledger");
        }
        lineChart.getData().add(series);
    }
}
