/*
 * Draws the same three-slice pie of payment in, payment out and balance as piechart, inside a
 * VBox. It takes the same constructor arguments and uses the same Urdu or English labels. The
 * language is stored, while the business ID is accepted but not kept.
 */
package ValviDex;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.chart.PieChart;
import javafx.scene.layout.VBox;

public class piechartBank {

    private final VBox view;
    private PieChart pieChart;
    public String language_Name;

    public piechartBank(String businessId, String language_Name, long balance, long payment_In, long payment_Out) {
        initUI(view = new VBox(), businessId, language_Name, balance, payment_In, payment_Out);
    }

    public void initUI(VBox view, String businessId, String language_Name, long balance, long payment_In, long payment_Out) {

        this.language_Name = language_Name;
        pieChart = new PieChart();
        // Starting at 90 degrees puts the first slice, Payment In, at the top of the circle.
        pieChart.setStartAngle(90);
        pieChart.setMinWidth(150);
        pieChart.setMinHeight(150);

        // pie_Cahrt expects payment_Out before payment_In, the reverse of the constructor's order,
        // so the two are passed swapped to line up.
        pie_Cahrt(language_Name, balance, payment_Out, payment_In);
        view.getChildren().add(pieChart);
    }

    public VBox getView() {
        return view;
    }

    /**
     * Sets all three slices in one call; a zero value leaves that slice with no visible area,
     * while the other two share the whole circle.
     */
    public void pie_Cahrt(String language_Name, long balance, long payment_Out, long payment_In) {
        if ("Urdu".equals(language_Name)) {
            ObservableList<PieChart.Data> pieChartData
                    = FXCollections.observableArrayList(
                            new PieChart.Data("جمع کرائے", payment_In),
                            new PieChart.Data("نکالے", payment_Out),
                            new PieChart.Data("کل رقم", balance));
            pieChart.setData(pieChartData);
        } else {
            ObservableList<PieChart.Data> pieChartData
                    = FXCollections.observableArrayList(
                            new PieChart.Data("Payment In", payment_In),
                            new PieChart.Data("Payment Out", payment_Out),
                            new PieChart.Data("Balance", balance));
            pieChart.setData(pieChartData);
        }

    }

}
