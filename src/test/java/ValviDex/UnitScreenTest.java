/*
 * Drives the units list and its add form with TestFX. It uses the SalesSide helpers, which search
 * the whole screen for visible fields and buttons and return only an alert's content. Each test
 * opens a fresh screen on the business named in open. The tests cover adding, the required-name
 * message, filtering, editing and deleting with a remark. They also check that a unit used by a
 * product is kept, and that a business name with an apostrophe still gets ids 1 and 2. units()
 * reads the current business's rows back for comparison.
 */
package ValviDex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static support.SalesSide.answer;
import static support.SalesSide.catalogue;
import static support.SalesSide.close;
import static support.SalesSide.press;
import static support.SalesSide.product;
import static support.TestDatabase.rows;
import static support.SalesSide.type;

import java.sql.SQLException;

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

/** Units (J10): ViewUnits as the main window opens it, with its Add_Units form. */
@ExtendWith(ApplicationExtension.class)
class UnitScreenTest {

    /**
     * Set by open to the business the screen shows, and read by units().
     */
    private String businessId;
    private StackPane root;

    @BeforeAll
    static void database() {
        // Only the database is prepared here; each screen gets its business from open.
        TestDatabase.prepare();
    }

    private Stage stage;

    @Start
    void start(Stage stage) throws Exception {
        this.stage = stage;
        open("UnitShop");
        stage.show();
    }

    /**
     * Creates or looks up the named business and shows a ViewUnits for it. It throws SQLException,
     * so callers inside lambdas must wrap it.
     */
    private void open(String name) throws SQLException {
        businessId = TestDatabase.business(name);
        ViewUnits price = new ViewUnits("English", businessId);
        root = price.getView();
        stage.setScene(new Scene(root, 1250, 950));
        price.stage = stage;
    }

    /**
     * Every unit of the current business as "id|name|description;" text in id order.
     */
    private String units() throws SQLException {
        return rows("SELECT \"ID\",\"CATEGORY_NAME\",\"DESCRIPTION\" FROM \"UOM\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"", businessId);
    }

    @Test
    void addListFilterEditAndDeleteWithRemark(FxRobot robot) throws SQLException {
        press(robot, root, "Add");
        // Both units are saved from one open form; each save must answer with the saved message.
        for (String[] unit : new String[][]{{"Piece", "single item"}, {"Kg", "kilogram"}}) {
            type(robot, root, "*Name", unit[0]);
            type(robot, root, "Description", unit[1]);
            press(robot, root, "Save");
            assertEquals("Your record has been saved.", answer(robot));
        }
        press(robot, root, "Save");
        // The form is empty after the second save, so a third save lists the name as required,
        // under the label "UOM".
        assertEquals("1. UOM\n", answer(robot));
        close(robot, root);
        press(robot, root, "Refresh");
        // Searching inside root keeps the lookup to this screen's table.
        TableView<?> table = robot.from(root).lookup(".table-view").queryTableView();
        assertEquals(2, table.getItems().size());
        type(robot, root, "By Unit Name", "Kg");
        assertEquals(1, table.getItems().size());

        // With the filter leaving only Kg, Edit opens that unit.
        press(robot, root, "Edit");
        type(robot, root, "*Name", "Kilogram");
        press(robot, root, "Save");
        assertEquals("Your record has been Updated.", answer(robot));
        press(robot, root, "X");
        // Only the name changed; the description "kilogram" is kept.
        assertEquals("1|Piece|single item;2|Kilogram|kilogram;", units());

        // Row 0 is selected on the FX thread; the check below shows it is Piece.
        robot.interact(() -> table.getSelectionModel().select(0));
        press(robot, root, "Delete");
        type(robot, root, "*Remarks", "not used");
        press(robot, root, "Save");
        // The alert's text is not needed, so OK is clicked directly.
        robot.clickOn("OK");
        assertEquals(1, table.getItems().size());
        assertEquals("2|Kilogram|kilogram;", units());
        // The delete is logged with its remark and the source "Units".
        assertEquals("not used|Units;", rows("SELECT \"DELETE_REASON\",\"DELETE_FROM\" FROM \"DELETE_HISTORY\" WHERE \"BUSINESS_NAME\"=?", businessId));
    }

    @Test
    void unitOfAProductIsNotDeleted(FxRobot robot) throws SQLException {
        // This test's business starts with no units, so catalogue's unit 1 "Piece" is the only
        // one, and the product uses it.
        catalogue(businessId);
        product(businessId, 1, "Mango Juice", "111", 10, 100);
        press(robot, root, "Refresh");
        // Nothing else is in the list, so the delete targets Piece and is refused while a product
        // refers to it.
        press(robot, root, "Delete");
        assertEquals("There is a product against this unit\n first delete that product", answer(robot));
        assertEquals("1|Piece|;", units());
    }

    /** A business name with an apostrophe still numbers its units 1, 2. */
    @Test
    void unitsOfABusinessWithAnApostropheGetTheirOwnIds(FxRobot robot) throws Exception {
        // open must run on the FX thread, and its checked SQLException cannot leave the lambda, so
        // it is wrapped.
        robot.interact(() -> {
            try {
                open("Ali's Mart");
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        });
        press(robot, root, "Add");
        for (String unit : new String[]{"Piece", "Kg"}) {
            type(robot, root, "*Name", unit);
            press(robot, root, "Save");
            assertEquals("Your record has been saved.", answer(robot));
        }
        // Ids start at 1 within this business even though its name holds an apostrophe.
        assertEquals("1|Piece|;2|Kg|;", units());
    }
}
