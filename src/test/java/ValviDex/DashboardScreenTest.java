/*
 * Drives the dashboard in a real window and checks its four total tiles, the receivable tile and
 * tile navigation against rows seeded in the test database. The database is prepared once for the
 * class, and each start seeds the same dataset under a second business before this one, so any
 * totals that mixed businesses would break the expected strings. Tests read the tile values
 * through tiles, change the period through the combo box in period, and compare the joined text.
 */
package ValviDex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static support.SalesSide.catalogue;
import static support.TestDatabase.exec;
import static support.SalesSide.invoice;
import static support.SalesSide.product;

import java.sql.Date;
import java.sql.SQLException;
import java.time.LocalDate;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.layout.Pane;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;

import support.TestDatabase;

/** Dashboard (J5): DashboardView as the main window opens it, its tiles by period. */
@ExtendWith(ApplicationExtension.class)
class DashboardScreenTest {

    /**
     * Captured once, so the seeded dates and the custom date range are all measured from the same
     * day.
     */
    private static final LocalDate TODAY = LocalDate.now();
    private StackPane root;
    private String businessId;

    @BeforeAll
    static void database() {
        TestDatabase.prepare();
    }

    /**
     * Today: invoices of 200 and 225 (charges 20, discount 25) and an expense of 30; 40 days ago
     * an invoice of 100 and an expense of 10; a year ago an invoice of 50.
     */
    private static void shop(String businessId) throws SQLException {
        catalogue(businessId);
        product(businessId, 1, "Mango Juice", "111", 10, 100);
        invoice(businessId, 1, TODAY.toString(), "0", "0", 200, 0, new Object[]{"111", 2, 100});
        invoice(businessId, 2, TODAY.toString(), "0", "0", 220, 0, new Object[]{"111", 3, 75});
        // Charges and discount are set on order 2 after it is written, and the update is limited
        // to the given business so each seeded shop changes only its own order 2.
        exec("UPDATE \"TBL_ORDER\" SET \"CHARGES\"=20, \"DISCOUNT\"=25 WHERE \"ORDER_ID\"=2 AND \"BUSINESS_NAME\"=?", businessId);
        invoice(businessId, 3, TODAY.minusDays(40).toString(), "0", "0", 100, 0, new Object[]{"111", 1, 100});
        invoice(businessId, 4, TODAY.minusYears(1).toString(), "0", "0", 50, 0, new Object[]{"111", 1, 50});
        // Positional insert into the expense table; dates are bound as java.sql.Date so they
        // compare as dates in the period filters.
        exec("INSERT INTO \"EXPENCE\" VALUES (1,?,'Rent','',30,'1',?)", Date.valueOf(TODAY), businessId);
        exec("INSERT INTO \"EXPENCE\" VALUES (2,?,'Rent','',10,'1',?)", Date.valueOf(TODAY.minusDays(40)), businessId);
    }

    @Start
    void start(Stage stage) throws Exception {
        // The other business is seeded first with identical ids and dates, so its rows sit beside
        // this one's in every table the dashboard reads.
        shop(TestDatabase.business("OtherShop"));
        businessId = TestDatabase.business("DashboardShop");
        shop(businessId);
        DashboardView normalDashboard = new DashboardView("English", businessId);
        root = normalDashboard.getView();
        stage.setScene(new Scene(root, 1280, 1000));
        stage.show();
    }

    /** Sale, invoices, expenses and net profit, as the four tiles show them. */
    private String tiles(FxRobot robot) {
        StringBuilder text = new StringBuilder();
        // The doubled backslash is Java escaping; the tile title holds a single backslash.
        for (String title : new String[]{"Total Sale", "Total Invoices", "Total Expenses", "Net Profit \\ Loss"}) {
            Label label = robot.from(root).lookup((Label l) -> title.equals(l.getText())).query();
            // The value label is the second child of the title's grandparent, so the tile layout
            // must keep that nesting for this lookup to work.
            text.append(((Label) ((Pane) label.getParent().getParent()).getChildren().get(1)).getText()).append(";");
        }
        return text.toString();
    }

    private void period(FxRobot robot, String period) {
        // The selection runs inside interact so it happens on the JavaFX thread and the tiles
        // refresh before the next read.
        robot.interact(() -> robot.from(root).lookup((ComboBox<?> c) -> "Search Record".equals(c.getPromptText())).queryComboBox().getSelectionModel().select(period));
    }

    @Test
    void totalsForEachPeriodMatchTheInvoicesAndExpenses(FxRobot robot) {
        // The default view and Monthly both expect only today's two invoices and the expense of
        // 30, since the 40-day-old rows fall outside the month.
        assertEquals("425;2;30;390;", tiles(robot));
        period(robot, "Monthly");
        assertEquals("425;2;30;390;", tiles(robot));
        period(robot, "Quarterly");
        // Quarterly adds the 40-day-old rows: sale 425 + 100 = 525, invoices 3, expenses 30 + 10 =
        // 40.
        assertEquals("525;3;40;480;", tiles(robot));
        period(robot, "Overall");
        // Overall also takes in the year-old invoice, making four invoices.
        assertEquals("570;4;40;530;", tiles(robot));
        period(robot, "Custom");
        robot.interact(() -> {
            // The first picker found is used as the start and the second as the end; the range
            // from 50 to 30 days ago holds only the 40-day-old invoice and expense, giving 100 -
            // 10 = 90.
            var pickers = robot.from(root).lookup(".date-picker").queryAllAs(DatePicker.class).iterator();
            pickers.next().setValue(TODAY.minusDays(50));
            pickers.next().setValue(TODAY.minusDays(30));
        });
        assertEquals("100;1;10;90;", tiles(robot));
    }

    /** Quarterly receivable counts customer ledger rows of earlier months too, within 90 days. */
    @Test
    void quarterlyReceivableIncludesEarlierMonths(FxRobot robot) throws SQLException {
        // Three receivable rows for customer 1 dated today, 40 days ago and 100 days ago.
        exec("INSERT INTO \"CUSTOMER_LEDGER\"(\"CUSTOMER_ID\",\"DATE\",\"DESCRIPTION\",\"AMOUNT\",\"IDS\",\"ID\",\"BUSINESS_NAME\") VALUES (1,?,'Opening Balance (Receivable)',300,'1',1,?),(1,?,'Opening Balance (Receivable)',700,'1',2,?),(1,?,'Opening Balance (Receivable)',5000,'1',3,?)",
                Date.valueOf(TODAY), businessId, Date.valueOf(TODAY.minusDays(40)), businessId, Date.valueOf(TODAY.minusDays(100)), businessId);
        period(robot, "Quarterly");
        Label title = robot.from(root).lookup((Label l) -> "A/C Receivable".equals(l.getText())).query();
        // Only the rows within 90 days count: 300 + 700 = 1000, leaving out the 5000.
        assertEquals("1000", ((Label) ((Pane) title.getParent().getParent()).getChildren().get(1)).getText());
    }

    @Test
    void doubleClickOnATileOpensItsView(FxRobot robot) {
        Label title = robot.from(root).lookup((Label l) -> "Total Invoices".equals(l.getText())).query();
        robot.doubleClickOn(title);
        // The last child of the StackPane is the one drawn on top, where the opened view is
        // expected.
        Node top = root.getChildren().get(root.getChildren().size() - 1);
        robot.from(top).lookup((Label l) -> "Invoices Details".equals(l.getText())).query();
    }
}
