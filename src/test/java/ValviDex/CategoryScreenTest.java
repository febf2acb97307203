/*
 * Runs the same add, duplicate, filter, edit and delete round on both halves of ViewCategories,
 * once for categories and once for sub categories. It checks the table rows left and the deletion
 * remarks recorded. The SalesSide helpers type into fields by prompt, press buttons by label with
 * an index for the half, and read replies. One business is created when the stage starts, so both
 * rounds and the final history check work on the same data.
 */
package ValviDex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static support.SalesSide.answer;
import static support.SalesSide.close;
import static support.SalesSide.press;
import static support.TestDatabase.rows;
import static support.SalesSide.type;

import java.sql.SQLException;
import java.util.List;

import javafx.scene.Scene;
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

/**
 * Categories and sub categories (J11): ViewCategories as the main window opens it, with its
 * AddCategories and AddSubCategories forms.
 */
@ExtendWith(ApplicationExtension.class)
class CategoryScreenTest {

    /**
     * Filled in by start rather than by the static setup, so it is an instance field.
     */
    private String businessId;
    private StackPane root;

    @BeforeAll
    static void database() {
        TestDatabase.prepare();
    }

    @Start
    void start(Stage stage) throws Exception {
        businessId = TestDatabase.business("CategoryShop");
        ViewCategories empview = new ViewCategories("English", businessId);
        root = empview.getView();
        stage.setScene(new Scene(root, 1250, 950));
        stage.show();
        empview.stage = stage;
    }

    /** Side 0 is the categories half of the screen, side 1 the sub categories half. */
    private void work(FxRobot robot, int side, String table, String first, String second) throws SQLException {
        press(robot, root, "Add", side);
        for (String name : new String[]{first, second}) {
            type(robot, root, "*Name", name);
            type(robot, root, "Description", name.toLowerCase());
            press(robot, root, "Save");
            assertEquals("Your record has been saved.", answer(robot));
        }
        type(robot, root, "*Name", first);
        press(robot, root, "Save");
        // Saving the first name again is refused, and the expected message is the same on the sub
        // category half.
        assertEquals("Product Category is already Added", answer(robot));
        close(robot, root);
        press(robot, root, "Refresh", side);
        // The tables are copied into a list so the one for this half can be picked by index.
        TableView<?> list = List.copyOf(robot.from(root).lookup(".table-view").queryAllAs(TableView.class)).get(side);
        assertEquals(2, list.getItems().size());
        // Filtering by the second name leaves one row, and the edit below acts on that row.
        type(robot, root, side == 0 ? "Category" : "Sub Category", second);
        assertEquals(1, list.getItems().size());

        press(robot, root, "Edit", side);
        type(robot, root, "Description", "edited");
        press(robot, root, "Save");
        assertEquals("Your record has been Updated.", answer(robot));
        type(robot, root, side == 0 ? "Category" : "Sub Category", "");
        // The filter is cleared first, so row 0 is the first name, which is the one deleted.
        robot.interact(() -> list.getSelectionModel().select(0));
        press(robot, root, "Delete", side);
        type(robot, root, "*Remarks", "not needed");
        press(robot, root, "Save");
        robot.clickOn("OK");
        assertEquals(1, list.getItems().size());
        // Only row 2 is left, with the second name and the edited description; the business id
        // column is cut from the joined row so the expected text does not depend on it.
        assertEquals("2|" + second + "|edited;", rows("SELECT * FROM \"" + table + "\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"", businessId).replace("|" + businessId, ""));
    }

    @Test
    void addListFilterEditAndDeleteWithRemarkOnBothSides(FxRobot robot) throws SQLException {
        work(robot, 0, "CATEGORIES", "Drinks", "Snacks");
        work(robot, 1, "SUB_CATEGORY", "Juice", "Chips");
        // Each half's delete records its remark under its own source name.
        assertEquals("not needed|Product Category;not needed|Product Sub Category;",
                rows("SELECT \"DELETE_REASON\",\"DELETE_FROM\" FROM \"DELETE_HISTORY\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"", businessId));
    }
}
