/*
 * Drives the staff list and its add, edit and delete form for one business. A save with only the
 * name filled checks the list of missing fields. Two staff members are then saved and the list is
 * refreshed. The rows are checked in STAFF, including how phone and CNIC digits are stored. The
 * test also filters by designation, edits one member and deletes the other with a remark. The
 * deletion must leave a DELETE_HISTORY row and shrink the on-screen table.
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

/** Staff (J23): StaffDetails and AddStaffDetails, as MDI opens them. */
@ExtendWith(ApplicationExtension.class)
class StaffScreenTest {

    private static String businessId;
    private StackPane screen;

    @BeforeAll
    static void database() throws SQLException {
        TestDatabase.prepare();
        // Created once for the class, so every test instance reuses the same business id.
        businessId = TestDatabase.business("StaffShop");
    }

    @Start
    void start(Stage stage) {
        StaffDetails view = new StaffDetails("English", businessId);
        screen = view.getView();
        stage.setScene(new Scene(screen, 1200, 750));
        stage.show();
        // The view gets its stage only after the stage is showing.
        view.stage = stage;
    }

    private void fill(FxRobot robot, String name, String designation, String phone, String cnic) {
        type(robot, screen, "*Name", name);
        type(robot, screen, "*Designation", designation);
        type(robot, screen, "*Address", "Lahore");
        type(robot, screen, "*Phone No", phone);
        type(robot, screen, "*CNIC", cnic);
    }

    @Test
    void addFilterEditAndDeleteWithRemark(FxRobot robot) throws SQLException {
        robot.clickOn("Add");
        type(robot, screen, "*Name", "Ali");
        press(robot, screen, "Save");
        // The (?s) flag lets the leading .* cross newlines, so everything up to "empty... " is cut
        // away and only the numbered list of missing fields is compared; Name was given, so four
        // fields remain.
        assertEquals("1. Contact No\n2. Address\n3. CNIC\n4. Designation\n", answer(robot).replaceFirst("(?s)^.*empty\\.\\.\\. ", ""));
        fill(robot, "Ali", "Manager", "03001111111", "3520211111111");
        press(robot, screen, "Save");
        assertEquals("Your record has been saved.", answer(robot));
        fill(robot, "Sara", "Cashier", "03002222222", "3520222222222");
        press(robot, screen, "Save");
        // Sara's save message is taken but not checked.
        answer(robot);
        close(robot, screen);
        robot.clickOn("Refresh");
        // Typed digits come back formatted: phone 03001111111 as 0300-1111111 and CNIC
        // 3520211111111 as 35202-1111111-1.
        assertEquals("1|Ali|Manager|0300-1111111|35202-1111111-1;2|Sara|Cashier|0300-2222222|35202-2222222-2;",
                rows("SELECT \"ID\",\"NAME\",\"DESIGNATION\",\"CONTACT\",\"CNIC\" FROM \"STAFF\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"", businessId));
        TableView<?> table = robot.lookup(".table-view").queryTableView();
        assertEquals(2, table.getItems().size());

        TextField designation = robot.lookup((TextField t) -> "Designation".equals(t.getPromptText())).query();
        // Filtering on Cashier leaves only Sara; X then clears the filter before the edit.
        robot.clickOn(designation).write("Cashier").type(KeyCode.ESCAPE);
        assertEquals(1, table.getItems().size());
        robot.clickOn("X");

        robot.clickOn("Sara").clickOn("Edit");
        type(robot, screen, "*Designation", "Accountant");
        press(robot, screen, "Save");
        assertEquals("Your record has been Updated.", answer(robot));

        // Deleting Ali asks for a remark; afterwards STAFF keeps only Sara and DELETE_HISTORY
        // records "Staff Details" with the remark.
        robot.clickOn("Ali").clickOn("Delete");
        type(robot, screen, "*Remarks", "Left the shop");
        press(robot, screen, "Save");
        answer(robot);
        assertEquals("2|Sara|Accountant;", rows("SELECT \"ID\",\"NAME\",\"DESIGNATION\" FROM \"STAFF\" WHERE \"BUSINESS_NAME\"=?", businessId));
        assertEquals("Staff Details|Left the shop;", rows("SELECT \"DELETE_FROM\",\"DELETE_REASON\" FROM \"DELETE_HISTORY\" WHERE \"BUSINESS_NAME\"=?", businessId));
        // The on-screen table shrinks to one row as well, not just the database.
        assertEquals(1, table.getItems().size());
    }
}
