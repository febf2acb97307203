/*
 * Checks the charts the graphical view draws from the cash register and bank tables. It looks
 * first with no chart setting stored, then with a column chart setting. The start step seeds a
 * fresh business with one in-entry and one out-entry in each table, all dated today, and shows an
 * empty scene. charts swaps in a newly built view on each call, so a setting written between calls
 * takes effect.
 */
package ValviDex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static support.TestDatabase.exec;

import java.sql.Date;
import java.time.LocalDate;

import javafx.scene.Scene;
import javafx.scene.chart.Chart;
import javafx.scene.chart.PieChart;
import javafx.scene.chart.XYChart;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;

import support.TestDatabase;

/** Graphical view (J6): GraphicalView as the main window opens it, cash and bank charts. */
@ExtendWith(ApplicationExtension.class)
class GraphicalScreenTest {

    /**
     * Not static: the business is created in the start step, which runs for each test.
     */
    private String businessId;
    private Stage stage;

    @BeforeAll
    static void database() {
        TestDatabase.prepare();
    }

    @Start
    void start(Stage stage) throws Exception {
        businessId = TestDatabase.business("ChartShop");
        Date today = Date.valueOf(LocalDate.now());
        // Cash gets 200 in and 30 out, both dated today.
        exec("INSERT INTO \"CASH_REGISTER\" VALUES (1,'Invoice',200,0,?,'1',?)", today, businessId);
        exec("INSERT INTO \"CASH_REGISTER\" VALUES (2,'Expense',0,30,?,'',?)", today, businessId);
        // Bank gets 500 in and 100 out, both dated today.
        exec("INSERT INTO \"BANK\" VALUES (1,?,'2','1','S',500,0,'Invoice',?)", today, businessId);
        exec("INSERT INTO \"BANK\" VALUES (2,?,'2','1','S',0,100,'Stock Return',?)", today, businessId);
        this.stage = stage;
        stage.setScene(new Scene(new StackPane(), 1280, 1000));
        stage.show();
    }

    /** Opens the view as the side button does; each chart as "type: name=value ...;". */
    private String charts(FxRobot robot) {
        // The view is built inside interact, so its construction and the root swap run on the
        // JavaFX thread.
        robot.interact(() -> stage.getScene().setRoot(new GraphicalView("English", businessId).getView()));
        StringBuilder text = new StringBuilder();
        // Charts are read in lookup order. Pie slices print their value as a whole number, and
        // other charts print every point of every series.
        robot.lookup(".chart").queryAllAs(Chart.class).forEach(c -> {
            text.append(c.getClass().getSimpleName()).append(":");
            // Any chart that is not a pie is cast to XYChart, which covers the bar charts expected
            // below.
            if (c instanceof PieChart) {
                ((PieChart) c).getData().forEach(d -> text.append(" ").append(d.getName()).append("=").append((long) d.getPieValue()));
            } else {
                ((XYChart<?, ?>) c).getData().forEach(s -> s.getData().forEach(d -> text.append(" ").append(d.getXValue()).append("=").append(d.getYValue())));
            }
            text.append(";");
        });
        return text.toString();
    }

    @Test
    void cashAndBankChartsOfTheChosenType(FxRobot robot) throws Exception {
        // With no CHART_SETTING row both charts are pies: cash is 200 in, 30 out, balance 170, and
        // bank is 500 in, 100 out, balance 400.
        assertEquals("PieChart: Payment In=200 Payment Out=30 Balance=170;PieChart: Payment In=500 Payment Out=100 Balance=400;", charts(robot));
        // A Column Chart setting makes the rebuilt view draw bar charts with the same three
        // figures each.
        exec("INSERT INTO \"CHART_SETTING\" VALUES (1,'Column Chart',?)", businessId);
        assertEquals("BarChart: Payment In=200 Payment Out=30 Balance=170;BarChart: Payment In=500 Payment Out=100 Balance=400;", charts(robot));
    }
}
