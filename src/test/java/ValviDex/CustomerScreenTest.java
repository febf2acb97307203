/*
 * Adds customers through CustomerView's form and checks the refusals for empty required fields and
 * a reused phone number. It filters by area and edits both customers. It then reads CUSTOMER and
 * CUSTOMER_LEDGER to confirm that opening balances went in with their sign and that the edits
 * changed only the opening rows. A ledger row is inserted straight into the database between the
 * two adds, so the edits have a non-opening row to leave alone.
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

/** Customers (J16): CustomerView and AddCustomerView, as MDI opens them. */
@ExtendWith(ApplicationExtension.class)
class CustomerScreenTest {

    private static String businessId;
    private StackPane screen;

    @BeforeAll
    static void database() throws SQLException {
        TestDatabase.prepare();
        businessId = TestDatabase.business("CustomerShop");
    }

    @Start
    void start(Stage stage) {
        CustomerView view = new CustomerView("English", businessId);
        screen = view.getView();
        stage.setScene(new Scene(screen, 1200, 750));
        stage.show();
        view.stage = stage;
    }

    private void add(FxRobot robot, String name, String phone, String area, String opening, String criteria) {
        type(robot, screen, "*Customer Name", name);
        type(robot, screen, "Contact #", phone);
        type(robot, screen, "Area", area);
        type(robot, screen, "*Opening Balance", opening);
        robot.interact(() -> field(robot, screen, ComboBox.class, "*Select Criteria").setValue(criteria));
        press(robot, screen, "Save");
    }

    /** Opening balances go to the ledger with their sign; an edit moves only the opening row and keeps the description. */
    @Test
    void addFilterAndEditKeepsLedgerStraight(FxRobot robot) throws SQLException {
        robot.clickOn("Add");
        press(robot, screen, "Save");
        assertEquals("Please note * fields can not be empty\n ", answer(robot));
        // add does not touch Description, so Ahmed's "Regular" is typed here; it goes to both the
        // customer and the ledger row's CUS_DESCRIPTION.
        type(robot, screen, "Description", "Regular");
        add(robot, "Ahmed", "03001111111", "Gulberg", "1000", "Receivable");
        assertEquals("Your record has been saved", answer(robot));
        // This takes ledger ID 2, so Bilal's opening row later gets ID 3.
        exec("INSERT INTO \"CUSTOMER_LEDGER\"(\"CUSTOMER_ID\",\"DATE\",\"DESCRIPTION\",\"AMOUNT\",\"IDS\",\"ID\",\"BUSINESS_NAME\") VALUES (1,CURRENT_DATE,'Adjustment (Cash)',-200,'1',2,?)", businessId);
        add(robot, "Bilal", "03001111111", "Model Town", "500", "Payable");
        // The phone 03001111111 already belongs to Ahmed, so Bilal is refused; only the phone is
        // changed before the form is saved again.
        assertEquals("Phone already added", answer(robot));
        type(robot, screen, "Contact #", "03002222222");
        press(robot, screen, "Save");
        answer(robot);
        close(robot, screen);
        robot.clickOn("Refresh");
        TableView<?> table = robot.lookup(".table-view").queryTableView();
        assertEquals(2, table.getItems().size());
        TextField area = robot.lookup((TextField t) -> "Area".equals(t.getPromptText())).query();
        robot.clickOn(area).write("Model");
        assertEquals(1, table.getItems().size());
        robot.clickOn("X");

        robot.clickOn("Bilal").clickOn("Edit");
        type(robot, screen, "Description", "Wholesale");
        // The date is set on the JavaFX thread; moving it to yesterday must move only Bilal's
        // opening row.
        robot.interact(() -> field(robot, screen, DatePicker.class, "*Date").setValue(LocalDate.now().minusDays(1)));
        press(robot, screen, "Save");
        assertEquals("Your record has been updated", answer(robot));
        robot.clickOn("Ahmed").clickOn("Edit");
        type(robot, screen, "Address", "Main Boulevard");
        press(robot, screen, "Save");
        answer(robot);

        String today = LocalDate.now().toString();
        // Receivable keeps the opening positive, while Payable turns 500 into −500. Each opening
        // row's IDS equals its ledger ID, and the inserted adjustment keeps its date and null
        // description through both edits.
        assertEquals("1|1|Opening Balance (Receivable)|1000|1|" + today + "|Regular;"
                + "2|1|Adjustment (Cash)|-200|1|" + today + "|null;"
                + "3|2|Opening Balance (Payable)|-500|3|" + LocalDate.now().minusDays(1) + "|Wholesale;",
                rows("SELECT \"ID\",\"CUSTOMER_ID\",\"DESCRIPTION\",\"AMOUNT\",\"IDS\",\"DATE\",\"CUS_DESCRIPTION\" FROM \"CUSTOMER_LEDGER\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"", businessId));
        // Editing only Ahmed's address keeps his description as Regular, while Bilal's becomes
        // Wholesale.
        assertEquals("1|Ahmed|Gulberg|Regular;2|Bilal|Model Town|Wholesale;",
                rows("SELECT \"ID\",\"NAME\",\"AREA\",\"DESCRIPTION\" FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"", businessId));
    }
}
