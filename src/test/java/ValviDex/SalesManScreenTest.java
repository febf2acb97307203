/*
 * Drives the sales-man record screen for one business and checks which invoices it lists and how
 * its filters narrow them. The same shop data is seeded twice, once under a second business, so a
 * list that ignored the business would double. The test reads the table's rows as one
 * "number|name|total;" string, so each assertion pins both content and order. It first checks the
 * full list, then a name search, then a date range set through the two date pickers, and last a
 * range that holds no invoice at all.
 */
package ValviDex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static support.SalesSide.catalogue;
import static support.TestDatabase.exec;
import static support.SalesSide.invoice;
import static support.SalesSide.press;
import static support.SalesSide.product;
import static support.SalesSide.type;

import Data_Models.viewSalesMan;

import java.sql.SQLException;
import java.time.LocalDate;

import javafx.scene.Scene;
import javafx.scene.control.DatePicker;
import javafx.scene.control.TableView;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;

import support.TestDatabase;

/** Sales man record (J21): ViewSalesManRecord as the main window opens it. */
@ExtendWith(ApplicationExtension.class)
class SalesManScreenTest {

    private StackPane root;

    @BeforeAll
    static void database() {
        TestDatabase.prepare();
    }

    /** Invoices 1 and 3 by Ali (staff 1) today, 2 by Sara (staff 2) five days ago, 4 by nobody. */
    private static void shop(String businessId) throws SQLException {
        String today = LocalDate.now().toString();
        catalogue(businessId);
        product(businessId, 1, "Mango Juice", "111", 10, 100);
        exec("INSERT INTO \"STAFF\"(\"ID\",\"NAME\",\"BUSINESS_NAME\") VALUES (1,'Ali',?)", businessId);
        exec("INSERT INTO \"STAFF\"(\"ID\",\"NAME\",\"BUSINESS_NAME\") VALUES (2,'Sara',?)", businessId);
        invoice(businessId, 1, today, "0", "1", 100, 0, new Object[]{"111", 1, 100});
        invoice(businessId, 2, LocalDate.now().minusDays(5).toString(), "0", "2", 200, 0, new Object[]{"111", 2, 100});
        invoice(businessId, 3, today, "0", "1", 300, 0, new Object[]{"111", 3, 100});
        // Invoice 4 carries staff id 0, which matches no STAFF row, so the first assertion expects
        // only invoices 1 to 3.
        invoice(businessId, 4, today, "0", "0", 100, 0, new Object[]{"111", 1, 100});
    }

    @Start
    void start(Stage stage) throws Exception {
        // OtherShop gets identical invoices first; if the screen ignored the business id, the list
        // would show six rows instead of three.
        shop(TestDatabase.business("OtherShop"));
        String businessId = TestDatabase.business("SalesManShop");
        shop(businessId);
        ViewSalesManRecord empForm = new ViewSalesManRecord("English", businessId);
        root = empForm.getView();
        stage.setScene(new Scene(root, 1250, 950));
        stage.show();
    }

    private String listed(TableView<viewSalesMan> table) {
        // The reduce starts from the empty string, so an empty table gives "", which is what the
        // last assertion compares against.
        return table.getItems().stream().map(r -> r.getInvoiceNumber() + "|" + r.getName() + "|" + r.getInvoiceTotal() + ";").reduce("", String::concat);
    }

    @Test
    void listsInvoicesPerSalesManByNameAndDates(FxRobot robot) {
        TableView<viewSalesMan> table = robot.from(root).lookup(".table-view").query();
        assertEquals("1|Ali|100;2|Sara|200;3|Ali|300;", listed(table));
        type(robot, root, "Search by sales man", "Ali");
        assertEquals("1|Ali|100;3|Ali|300;", listed(table));
        // X clears the name search so the date filter below works on every invoice again.
        press(robot, root, "X");
        robot.interact(() -> {
            var pickers = robot.from(root).lookup(".date-picker").queryAllAs(DatePicker.class).iterator();
            // From seven days ago to yesterday, only Sara's invoice, dated five days ago, falls
            // inside; today's invoices 1 and 3 lie after the range.
            pickers.next().setValue(LocalDate.now().minusDays(7));
            pickers.next().setValue(LocalDate.now().minusDays(1));
        });
        assertEquals("2|Sara|200;", listed(table));
        // Only the first picker moves, to two days ago, so the range becomes two days ago to
        // yesterday and the invoice from five days ago drops out, leaving nothing.
        robot.interact(() -> robot.from(root).lookup(".date-picker").queryAllAs(DatePicker.class).iterator().next().setValue(LocalDate.now().minusDays(2)));
        assertEquals("", listed(table));
    }
}
