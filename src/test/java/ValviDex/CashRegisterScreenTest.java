/*
 * Records cash in and cash out through CashRegisterView's entry form, then checks the
 * CASH_REGISTER rows, the refusal of an overdraw, and the row count and total shown as the
 * description and date filters narrow the list. entry sets the transaction kind, amount and
 * description and saves, and answer reads each reply before the next step. Rows are expected as
 * IDs 1 to 3, so the business must start with an empty register.
 */
package ValviDex;

import java.sql.SQLException;
import java.time.LocalDate;

import javafx.scene.Scene;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DatePicker;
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

import support.TestDatabase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static support.MoneySide.*;
import static support.TestDatabase.exec;
import static support.TestDatabase.rows;

/** Cash register (J24): CashRegisterView and AddCashRegisterView, as MDI opens them. */
@ExtendWith(ApplicationExtension.class)
class CashRegisterScreenTest {

    private static String businessId;
    private StackPane screen;

    @BeforeAll
    static void database() throws SQLException {
        TestDatabase.prepare();
        businessId = TestDatabase.business("CashShop");
    }

    @Start
    void start(Stage stage) {
        CashRegisterView view = new CashRegisterView("English", businessId);
        screen = view.getView();
        stage.setScene(new Scene(screen, 1200, 750));
        stage.show();
        view.stage = stage;
    }

    private void entry(FxRobot robot, String transaction, String amount, String description) {
        robot.interact(() -> field(robot, screen, ComboBox.class, "*Transaction").setValue(transaction));
        type(robot, screen, "*Amount", amount);
        type(robot, screen, "Description", description);
        press(robot, screen, "Save");
    }

    @Test
    void cashInAndOutListedAndFiltered(FxRobot robot) throws SQLException {
        robot.clickOn("In/Out");
        press(robot, screen, "Save");
        assertEquals("1. Payment Method\n2. Amount\n", answer(robot).replaceFirst("(?s)^.*empty\\.\\.\\. ", ""));
        entry(robot, "Cash In", "5000", "Float");
        assertEquals("Your record has been saved.", answer(robot));
        entry(robot, "Cash In", "2000", "Sale");
        answer(robot);
        entry(robot, "Cash Out", "9000", "Supplies");
        // The 9000 cash out is refused against the 5000 + 2000 = 7000 in hand and leaves no row,
        // so the accepted 1500 becomes row 3.
        assertEquals("Only 7000 cash avaialable", answer(robot));
        entry(robot, "Cash Out", "1500", "Supplies");
        answer(robot);
        close(robot, screen);
        robot.clickOn("Refresh");
        assertEquals("1|Float|5000|0;2|Sale|2000|0;3|Supplies|0|1500;",
                rows("SELECT \"ID\",\"DESCRIPTION\",\"PAYMENT_IN\",\"PAYMENT_OUT\" FROM \"CASH_REGISTER\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"", businessId));
        TableView<?> table = robot.lookup(".table-view").queryTableView();
        assertEquals(3, table.getItems().size());
        // Total Cash is ins less outs over the listed rows: 5000 + 2000 − 1500 = 5500.
        assertEquals("5500", valueAfter(robot, "Total Cash:"));

        TextField description = robot.lookup((TextField t) -> "Description".equals(t.getPromptText())).query();
        robot.clickOn(description).write("Sale");
        assertEquals(1, table.getItems().size());
        // Filtering by "Sale" leaves only the 2000 cash in, so the total equals it.
        assertEquals("2000", valueAfter(robot, "Total Cash:"));

        // Both pickers are set on the JavaFX thread inside interact; the count is expected to stay
        // 1 for a range of today to today, so the rows saved in this run must fall on today's
        // date.
        robot.interact(() -> {
            robot.lookup((DatePicker d) -> "From".equals(d.getPromptText())).queryAs(DatePicker.class).setValue(LocalDate.now());
            robot.lookup((DatePicker d) -> "To".equals(d.getPromptText())).queryAs(DatePicker.class).setValue(LocalDate.now());
        });
        assertEquals(1, table.getItems().size());
        assertEquals("2000", valueAfter(robot, "Total Cash:"));
    }
}
