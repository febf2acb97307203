/*
 * Checks that the delete-history screen lists the rows saved through DeleteRemarks, and that it
 * narrows them by details text and by date range. A class-wide setup prepares the database and one
 * business. The start step saves two delete remarks for that business and only then builds the
 * history view, so the view's first load already holds both rows. The single test flattens the
 * table into a string and compares it after each filter change.
 */
package ValviDex;

import java.io.IOException;
import java.sql.SQLException;
import java.time.LocalDate;

import AddForms.DeleteRemarks;
import Data_Models.DeleteHistroyModel;

import javafx.scene.Scene;
import javafx.scene.control.DatePicker;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;

import support.TestDatabase;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** Delete history (J27): DeleteHistroy lists what the screens' DeleteRemarks recorded. */
@ExtendWith(ApplicationExtension.class)
class DeleteHistoryScreenTest {

    private static String businessId;

    @BeforeAll
    static void database() throws SQLException {
        TestDatabase.prepare();
        businessId = TestDatabase.business("HistoryShop");
    }

    @Start
    void start(Stage stage) throws IOException {
        // Each pair is the Details text and the remark typed into the form. Saving both before the
        // view is built fixes their order in the list.
        for (String[] deleted : new String[][]{{"Expense", "Entered twice"}, {"Task Details", "Done already"}}) {
            DeleteRemarks remarks = new DeleteRemarks("English", businessId);
            remarks.Details = deleted[0];
            remarks.txtRemarks.setText(deleted[1]);
            remarks.saved_details();
        }
        // Built after the saves so that its first load holds both remarks.
        DeleteHistroy view = new DeleteHistroy("English", businessId);
        stage.setScene(new Scene(view.getView(), 1200, 750));
        stage.show();
    }

    /**
     * Gives one "details|reason|deleted by;" entry per row, so a single compare checks contents
     * and row order; an empty table gives an empty string.
     */
    private String listed(FxRobot robot) {
        TableView<DeleteHistroyModel> table = robot.lookup(".table-view").queryTableView();
        StringBuilder text = new StringBuilder();
        for (DeleteHistroyModel m : table.getItems()) {
            text.append(m.getDetails()).append('|').append(m.getReason()).append('|').append(m.getClmDeleteBy()).append(';');
        }
        return text.toString();
    }

    @Test
    void listsAndFiltersDeletes(FxRobot robot) {
        // Both remarks are listed as deleted by Admin, in the order they were saved.
        assertEquals("Expense|Entered twice|Admin;Task Details|Done already|Admin;", listed(robot));
        TextField details = robot.lookup((TextField t) -> "By Details".equals(t.getPromptText())).query();
        // Setting the text inside interact runs the change on the JavaFX thread, and the list
        // narrows to the matching row.
        robot.interact(() -> details.setText("Task Details"));
        assertEquals("Task Details|Done already|Admin;", listed(robot));
        // X resets the filter before the date check, so only the dates decide the next list.
        robot.clickOn("X");
        robot.interact(() -> {
            // A range from nine days ago to yesterday leaves out both rows, which were saved
            // today, so the table is empty.
            robot.lookup((DatePicker d) -> "From".equals(d.getPromptText())).queryAs(DatePicker.class).setValue(LocalDate.now().minusDays(9));
            robot.lookup((DatePicker d) -> "To".equals(d.getPromptText())).queryAs(DatePicker.class).setValue(LocalDate.now().minusDays(1));
        });
        assertEquals("", listed(robot));
        robot.clickOn("X");
        // Only From is set this time, so today's rows fall inside the range and Refresh lists both
        // again.
        robot.interact(() -> robot.lookup((DatePicker d) -> "From".equals(d.getPromptText())).queryAs(DatePicker.class).setValue(LocalDate.now().minusDays(9)));
        robot.clickOn("Refresh");
        assertEquals("Expense|Entered twice|Admin;Task Details|Done already|Admin;", listed(robot));
    }
}
