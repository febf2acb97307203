/*
 * Drives the task screen with TestFX against the test database. A shared business with staff 1 Ali
 * and 2 Sara is seeded once. The first test saves, filters, edits and deletes tasks, and checks
 * that tasks store staff ids and that a delete records its remark. The second test builds its own
 * business with an overdue task and checks that marking it finished keeps the past finished date.
 * open can swap the stage's scene to another business in the middle of a test.
 */
package ValviDex;

import java.sql.SQLException;
import java.time.LocalDate;

import javafx.scene.Scene;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DatePicker;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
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

/** Tasks (J22): TaskView and AddTask, as MDI opens them. */
@ExtendWith(ApplicationExtension.class)
class TaskScreenTest {

    private static String businessId;
    private StackPane screen;

    @BeforeAll
    static void database() throws SQLException {
        TestDatabase.prepare();
        businessId = TestDatabase.business("TaskShop");
        // Tasks are entered by staff name but stored by staff id, so both names must exist before
        // saving; "Bilal" is never seeded.
        staff(businessId, 1, "Ali");
        staff(businessId, 2, "Sara");
    }

    /**
     * Kept so that open can later replace the scene on the same window.
     */
    private Stage stage;

    @Start
    void start(Stage stage) {
        this.stage = stage;
        open(businessId);
        stage.show();
    }

    /**
     * Builds a TaskView for the given business and makes it the stage's scene; a call from inside
     * a test must go through interact, because scenes are changed on the FX thread.
     */
    private void open(String shop) {
        TaskView view = new TaskView("English", shop);
        screen = view.getView();
        stage.setScene(new Scene(screen, 1200, 750));
        view.stage = stage;
    }

    /**
     * Fills every field of the top form without saving. The date is today, the finished date is
     * three days ahead and the status is Pending, all set in one interact call.
     */
    private void fill(FxRobot robot, String task, String by, String to) {
        type(robot, screen, "*Task Name", task);
        type(robot, screen, "*Assign By", by);
        type(robot, screen, "*Assign To", to);
        robot.interact(() -> {
            field(robot, screen, DatePicker.class, "*Date").setValue(LocalDate.now());
            field(robot, screen, DatePicker.class, "Finished Date").setValue(LocalDate.now().plusDays(3));
            field(robot, screen, ComboBox.class, "Status").setValue("Pending");
        });
    }

    @Test
    void addFilterEditAndDeleteWithRemark(FxRobot robot) throws SQLException {
        robot.clickOn("Add");
        press(robot, screen, "Save");
        // (?s) lets .* run across line breaks, so everything up to "empty... " is dropped and only
        // the numbered list of required fields remains.
        assertEquals("1. Task Name\n2. Assign To\n3. Assign By\n4. Status\n", answer(robot).replaceFirst("(?s)^.*empty\\.\\.\\. ", ""));
        fill(robot, "Count stock", "Ali", "Bilal");
        press(robot, screen, "Save");
        // The save is refused and the form stays open, so the next fill types over the same
        // fields; type clears each field first.
        assertEquals("Staff does not exists", answer(robot));
        fill(robot, "Count stock", "Ali", "Sara");
        press(robot, screen, "Save");
        assertEquals("Your record has been Saved", answer(robot));
        fill(robot, "Clean shelves", "Sara", "Ali");
        press(robot, screen, "Save");
        answer(robot);
        close(robot, screen);
        robot.clickOn("Refresh");
        String finish = LocalDate.now().plusDays(3).toString();
        // ASIGNBY and ASIGNTO hold staff ids, for example Ali 1 and Sara 2 for "Count stock", and
        // FINSHED_DATE is the date three days ahead.
        assertEquals("1|Count stock|1|2|Pending|" + finish + ";2|Clean shelves|2|1|Pending|" + finish + ";",
                rows("SELECT \"ID\",\"NAME\",\"ASIGNBY\",\"ASIGNTO\",\"STATUS\",\"FINSHED_DATE\" FROM \"TASK\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"", businessId));
        TableView<?> table = robot.lookup(".table-view").queryTableView();
        assertEquals(2, table.getItems().size());

        TextField assignedTo = robot.lookup((TextField t) -> "Assigned To".equals(t.getPromptText())).query();
        // Typed with real key presses; only "Count stock" is assigned to Sara, so one row is left.
        robot.clickOn(assignedTo).write("Sara").type(KeyCode.ESCAPE);
        assertEquals(1, table.getItems().size());
        robot.clickOn("X");

        robot.clickOn("Clean shelves").clickOn("Edit");
        robot.interact(() -> field(robot, screen, ComboBox.class, "Status").setValue("Finished"));
        press(robot, screen, "Save");
        assertEquals("Record has been updated", answer(robot));

        // Delete asks for a remark before it removes the row; the remark and the source "Task
        // Details" are then expected in DELETE_HISTORY.
        robot.clickOn("Count stock").clickOn("Delete");
        type(robot, screen, "*Remarks", "Done already");
        press(robot, screen, "Save");
        answer(robot);
        assertEquals("2|Clean shelves|Finished;", rows("SELECT \"ID\",\"NAME\",\"STATUS\" FROM \"TASK\" WHERE \"BUSINESS_NAME\"=?", businessId));
        assertEquals("Task Details|Done already;", rows("SELECT \"DELETE_FROM\",\"DELETE_REASON\" FROM \"DELETE_HISTORY\" WHERE \"BUSINESS_NAME\"=?", businessId));
        // The same table object now has one row, so the list was updated in place after the
        // delete.
        assertEquals(1, table.getItems().size());
    }

    /** An overdue task opens for edit with its finished date, and can be marked finished. */
    @Test
    void editKeepsAPastFinishedDate(FxRobot robot) throws SQLException {
        // A separate business keeps this overdue task apart from the shared business's tasks.
        String shop = TestDatabase.business("LateShop");
        staff(shop, 1, "Ali");
        staff(shop, 2, "Sara");
        // Assigned ten days ago and due three days ago, so the task is already overdue; staff ids
        // are given as text.
        exec("INSERT INTO \"TASK\"(\"ID\",\"ASSIGN_DATE\",\"NAME\",\"ASIGNBY\",\"ASIGNTO\",\"STATUS\",\"FINSHED_DATE\",\"DESCRIPTION\",\"BUSINESS_NAME\") VALUES (1,?,'Paint door','1','2','Pending',?,'',?)",
                java.sql.Date.valueOf(LocalDate.now().minusDays(10)), java.sql.Date.valueOf(LocalDate.now().minusDays(3)), shop);
        // Runs on the FX thread because open replaces the scene.
        robot.interact(() -> open(shop));
        robot.clickOn("Paint door").clickOn("Edit");
        robot.interact(() -> field(robot, screen, ComboBox.class, "Status").setValue("Finished"));
        press(robot, screen, "Save");
        assertEquals("Record has been updated", answer(robot));
        // The status changes while the finished date stays three days in the past.
        assertEquals("Finished|" + LocalDate.now().minusDays(3) + ";", rows("SELECT \"STATUS\",\"FINSHED_DATE\" FROM \"TASK\" WHERE \"BUSINESS_NAME\"=?", shop));
    }
}
