/*
 * Drives the expense category list and its add form through a full add, filter, edit and delete
 * cycle, then checks the stored rows. The start step builds the list view and hands it the stage.
 * screen keeps the view's root so that the MoneySide helpers search inside it. The test checks
 * each message the form shows, then reads EXPENCE_CATEGORY and DELETE_HISTORY with SQL.
 */
package ValviDex;

import java.sql.SQLException;

import javafx.scene.Scene;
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

/** Expense categories (J15): ExpenseCategoryDetails and AddExpenseCategory, as MDI opens them. */
@ExtendWith(ApplicationExtension.class)
class ExpenseCategoryScreenTest {

    private static String businessId;
    /**
     * Root of the view under test; the helpers look up fields and buttons within it.
     */
    private StackPane screen;

    @BeforeAll
    static void database() throws SQLException {
        TestDatabase.prepare();
        businessId = TestDatabase.business("CategoryShop");
    }

    @Start
    void start(Stage stage) {
        ExpenseCategoryDetails view = new ExpenseCategoryDetails("English", businessId);
        screen = view.getView();
        stage.setScene(new Scene(screen, 1200, 750));
        stage.show();
        view.stage = stage;
    }

    @Test
    void addFilterEditAndDeleteWithRemark(FxRobot robot) throws SQLException {
        robot.clickOn("Add");
        // Saving the empty form must be refused before any field is typed.
        press(robot, screen, "Save");
        assertEquals("The * fields can't be empty...", answer(robot));
        type(robot, screen, "*Name", "Rent");
        type(robot, screen, "Description", "Shop rent");
        press(robot, screen, "Save");
        assertEquals("Your record has been Saved.", answer(robot));
        // Fuel is typed into the same open form after Rent was saved, so one form adds both rows.
        // Its answer is read only to dismiss the message.
        type(robot, screen, "*Name", "Fuel");
        press(robot, screen, "Save");
        answer(robot);
        close(robot, screen);
        // Refresh reloads the table after the form is closed, giving the two saved categories.
        robot.clickOn("Refresh");
        TableView<?> table = robot.lookup(".table-view").queryTableView();
        assertEquals(2, table.getItems().size());

        TextField filter = robot.lookup((TextField t) -> "By Category".equals(t.getPromptText())).query();
        // Typing Fuel into the category filter leaves one row, and X brings both back.
        robot.clickOn(filter).write("Fuel").type(KeyCode.ESCAPE);
        assertEquals(1, table.getItems().size());
        robot.clickOn("X");
        assertEquals(2, table.getItems().size());

        // Rent is selected by clicking its cell text before Edit. The rename keeps its ID of 1.
        robot.clickOn("Rent").clickOn("Edit");
        type(robot, screen, "*Name", "Shop Rent");
        press(robot, screen, "Save");
        assertEquals("Your record has been Updated.", answer(robot));

        robot.clickOn("Fuel").clickOn("Delete");
        // Delete first opens a remarks form that refuses an empty remark. The confirm question
        // comes only once a remark is given, and after it the Fuel row is gone.
        press(robot, screen, "Save");
        assertEquals("Must enter remarks", answer(robot));
        type(robot, screen, "*Remarks", "Entered twice");
        press(robot, screen, "Save");
        assertEquals("Are you sure want to delete selected record?", answer(robot));
        // Shop Rent with ID 1 and the first description is the only row left, so the edit changed
        // just the name.
        assertEquals("1|Shop Rent|Shop rent;", rows("SELECT \"ID\",\"CATEGORY_NAME\",\"DESCRIPTION\" FROM \"EXPENCE_CATEGORY\" WHERE \"BUSINESS_NAME\"=?", businessId));
        // The delete is logged under Expense Category with the typed remark and Admin as the
        // deleter.
        assertEquals("Expense Category|Entered twice|Admin;", rows("SELECT \"DELETE_FROM\",\"DELETE_REASON\",\"DELETE_BY\" FROM \"DELETE_HISTORY\" WHERE \"BUSINESS_NAME\"=?", businessId));
        assertEquals(1, table.getItems().size());
    }
}
