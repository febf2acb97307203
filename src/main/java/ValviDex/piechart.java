/*
 * Shows three figures, money paid in, money paid out and a balance, as slices of one JavaFX pie
 * chart inside a VBox, with Urdu or English slice labels. The constructor stores the language and
 * business ID and draws the chart once. Calling pie_Chart again replaces all three slices.
 */
package ValviDex;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.chart.PieChart;
import javafx.scene.layout.VBox;

public class piechart {

    private final VBox view;
    private PieChart pieChart;
    public String language_Name;
    public String business_Id;

    public piechart(String business_Id, String language_Name, long balance, long paymentIn, long paymentOut) {
        initUI(view = new VBox(), business_Id, language_Name, balance, paymentIn, paymentOut);
    }

    public void initUI(VBox view, String business_Id, String language_Name, long balance, long paymentIn, long paymentOut) {

        this.language_Name = language_Name;
        this.business_Id = business_Id;

        pieChart = new PieChart();
        // A start angle of 90 begins the first slice at the top of the circle instead of the
        // default right-hand side.
        pieChart.setStartAngle(90);
        pieChart.setMinWidth(150);
        pieChart.setMinHeight(150);

        // pie_Chart takes paymentOut before paymentIn, the reverse of the constructor's order, so
        // the arguments here are swapped to match.
        pie_Chart(language_Name, balance, paymentOut, paymentIn);
        view.getChildren().add(pieChart);
    }

    public VBox getView() {
        return view;
    }

    /**
     * Replaces the chart data wholesale; each slice's share is its value over the sum, so in 300,
     * out 100 and balance 600 give 30%, 10% and 60%.
     */
    public void pie_Chart(String language_Name, long balance, long paymentOut, long paymentIn) {
        if ("Urdu".equals(language_Name)) {
            ObservableList<PieChart.Data> pieChartData
                    = FXCollections.observableArrayList(
                            new PieChart.Data("جمع کرائے", paymentIn),
                            new PieChart.Data("نکالے", paymentOut),
                            new PieChart.Data("کل رقم", balance));
            pieChart.setData(pieChartData);
        } else {
            ObservableList<PieChart.Data> pieChartData
                    = FXCollections.observableArrayList(
                            new PieChart.Data("Payment In", paymentIn),
                            new PieChart.Data("Payment Out", paymentOut),
                            new PieChart.Data("Balance", balance));
            pieChart.setData(pieChartData);
        }

    }

}
