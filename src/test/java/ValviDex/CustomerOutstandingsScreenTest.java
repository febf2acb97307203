/*
 * Checks the customer outstandings screen that MDI opens. The @BeforeAll step adds two customers
 * of one business with ledger rows, and start shows a fresh screen for each test. The listed
 * helper waits for the table to settle and flattens its rows into
 * name|area|paid|remaining|receivable text. The first test switches the "Search Record" choice and
 * the area filter and reads the totals; the second builds another business and swaps the scene's
 * root to a screen for it.
 */
package ValviDex;

import java.sql.Date;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import Data_Models.CustomerDetailModel;

import javafx.scene.Scene;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;
import org.testfx.util.WaitForAsyncUtils;

import support.TestDatabase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static support.MoneySide.*;
import static support.TestDatabase.exec;
import static support.TestDatabase.rows;

/** Customer outstandings (J18): Customer_Outstandings, as MDI opens it. */
@ExtendWith(ApplicationExtension.class)
class CustomerOutstandingsScreenTest {

    private static String businessId;
    /**
     * Kept so a test can reach the scene and replace its root.
     */
    private StackPane screen;

    @BeforeAll
    static void database() throws SQLException {
        TestDatabase.prepare();
        businessId = TestDatabase.business("OutstandingShop");
        exec("INSERT INTO \"CUSTOMER\"(\"ID\",\"NAME\",\"AREA\",\"DATE_CREATED\",\"BUSINESS_NAME\") VALUES (71,'Ahmed','Gulberg',CURRENT_DATE,?),(72,'Bilal','Model Town',CURRENT_DATE,?)", businessId, businessId);
        String ledger = "INSERT INTO \"CUSTOMER_LEDGER\"(\"CUSTOMER_ID\",\"DATE\",\"DESCRIPTION\",\"AMOUNT\",\"IDS\",\"ID\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)";
        // Ahmed's two rows add up, 1000 + 500 = 1500, the receivable that the first assertion
        // expects, with the 500 invoice in the paid column.
        exec(ledger, 71, Date.valueOf(LocalDate.now()), "Opening Balance (Receivable)", 1000, "1", 1, businessId);
        exec(ledger, 71, Date.valueOf(LocalDate.now()), "Invoice 1", 500, "2", 2, businessId);
        // Bilal's only row is 200 days old and payable at -300; the default listing leaves him
        // out, while the wider choice below lists him with -300 remaining.
        exec(ledger, 72, Date.valueOf(LocalDate.now().minusDays(200)), "Opening Balance (Payable)", -300, "3", 3, businessId);
    }

    @Start
    void start(Stage stage) {
        Customer_Outstandings view = new Customer_Outstandings("English", businessId);
        screen = view.getView();
        stage.setScene(new Scene(screen, 1200, 750));
        stage.show();
    }

    private String listed(FxRobot robot, int count) throws TimeoutException {
        TableView<CustomerDetailModel> table = robot.lookup(".table-view").queryTableView();
        // Waits up to five seconds for exactly count rows and no visible progress indicator, so a
        // table that is still loading is not read.
        WaitForAsyncUtils.waitFor(5, TimeUnit.SECONDS, () -> table.getItems().size() == count && !robot.lookup(".progress-indicator").queryAll().stream().anyMatch(n -> n.isVisible()));
        StringBuilder text = new StringBuilder();
        for (CustomerDetailModel m : table.getItems()) {
            // Amounts are cast to int, so 500.0 reads as 500 in the expected text.
            text.append(m.getCustomerName()).append('|').append(m.getClmArea()).append('|').append((int) m.getInvoiceAmountPay())
                    .append('|').append((int) m.getInvoiceAmountRem()).append('|').append((int) m.getReceiveableAmount()).append(';');
        }
        return text.toString();
    }

    @Test
    void filtersAndTotals(FxRobot robot) throws TimeoutException {
        assertEquals("Ahmed|Gulberg|500|0|1500;", listed(robot, 1));
        assertEquals("500|1500|0", valueAfter(robot, "Total Sales:") + "|" + valueAfter(robot, "Total Receivable:") + "|" + valueAfter(robot, "Total Payable:"));

        // Index 4 of the choice list widens the listing to both customers.
        robot.interact(() -> robot.lookup((ComboBox<?> c) -> "Search Record".equals(c.getPromptText())).queryComboBox().getSelectionModel().select(4));
        assertEquals("Ahmed|Gulberg|500|0|1500;Bilal|Model Town|0|-300|0;", listed(robot, 2));
        TextField area = robot.lookup((TextField t) -> "Area".equals(t.getPromptText())).query();
        // The area filter narrows the list to Bilal, and Total Payable follows the filter,
        // becoming -300.
        robot.interact(() -> area.setText("Model Town"));
        assertEquals("Bilal|Model Town|0|-300|0;", listed(robot, 1));
        assertEquals("-300", valueAfter(robot, "Total Payable:"));
    }

    /** Monthly keeps to this year's month, and each customer shows the date of his own last invoice. */
    @Test
    void monthlyKeepsToThisYearAndEachCustomerHisOwnLastDate(FxRobot robot) throws Exception {
        // A separate business, so these customers do not change the counts the first test expects.
        String shop = TestDatabase.business("MonthlyShop");
        exec("INSERT INTO \"CUSTOMER\"(\"ID\",\"NAME\",\"AREA\",\"DATE_CREATED\",\"BUSINESS_NAME\") VALUES (81,'Asif','',CURRENT_DATE,?),(82,'Zahid','',CURRENT_DATE,?),(83,'Kamran','',CURRENT_DATE,?)", shop, shop, shop);
        String ledger = "INSERT INTO \"CUSTOMER_LEDGER\"(\"CUSTOMER_ID\",\"DATE\",\"DESCRIPTION\",\"AMOUNT\",\"IDS\",\"ID\",\"BUSINESS_NAME\") VALUES (?,?,?,?,?,?,?)";
        exec(ledger, 81, Date.valueOf(LocalDate.now()), "Invoice (Cash)", 200, "IC1", 1, shop);
        exec(ledger, 82, Date.valueOf(LocalDate.now()), "Opening Balance (Receivable)", 100, "2", 2, shop);
        // Kamran's only ledger row is a year old, so the Monthly choice must leave him out.
        exec(ledger, 83, Date.valueOf(LocalDate.now().minusYears(1)), "Opening Balance (Receivable)", 50, "3", 3, shop);
        // An order for customer 81 on a fixed day; its date as dd/MM/yyyy is the last invoice date
        // expected for Asif.
        exec("INSERT INTO \"TBL_ORDER\"(\"ORDER_ID\",\"DATES\",\"CUSTOMER\",\"PAID\",\"BALANCE\",\"TOTAL\",\"BUSINESS_NAME\") VALUES (1,'2026-03-05','81',0,200,200,?)", shop);
        robot.interact(() -> screen.getScene().setRoot(new Customer_Outstandings("English", shop).getView()));
        // Waits for the first load to finish, so the Monthly listing is not mixed up with it.
        listed(robot, 2);
        robot.interact(() -> robot.lookup((ComboBox<?> c) -> "Search Record".equals(c.getPromptText())).queryComboBox().getSelectionModel().select("Monthly"));
        listed(robot, 2);
        StringBuilder text = new StringBuilder();
        for (CustomerDetailModel m : robot.lookup(".table-view").<CustomerDetailModel>queryTableView().getItems()) {
            text.append(m.getCustomerName()).append('|').append(m.getLastInvoiceDate()).append(';');
        }
        // Comparing sets ignores row order; Zahid has no order, so his date text is empty.
        assertEquals(Set.of("Asif|05/03/2026", "Zahid|"), Set.of(text.toString().split(";")));
    }
}
