/*
 * Drives the supplier screen with TestFX against the test database. One business is created for
 * the whole class, and each test gets a fresh SupplierView scene. The MoneySide helpers fill the
 * form on top, press its buttons, and read and close each alert. The test covers the
 * required-field message, two saves with opposite opening balances, the company filter, and an
 * edit whose date change moves only the opening ledger row. Table contents are checked through
 * TestDatabase.rows.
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

/** Suppliers (J19): SupplierView and AddSupplier, as MDI opens them. */
@ExtendWith(ApplicationExtension.class)
class SupplierScreenTest {

    private static String businessId;
    /**
     * Root of the screen; forms open on top of it, and that top child is where MoneySide's field,
     * type, press and close search.
     */
    private StackPane screen;

    @BeforeAll
    static void database() throws SQLException {
        TestDatabase.prepare();
        businessId = TestDatabase.business("SupplierShop");
    }

    @Start
    void start(Stage stage) {
        // TestFX runs @Start before each test, so every test begins on a new view of the same
        // business.
        SupplierView view = new SupplierView("English", businessId);
        screen = view.getView();
        stage.setScene(new Scene(screen, 1200, 750));
        stage.show();
        view.stage = stage;
    }

    /**
     * Fills and saves the add form but leaves the alert open; the caller must read it with answer,
     * which also closes it. The combo box is set inside interact because JavaFX controls must be
     * changed on the FX thread, and its prompt is matched exactly as written.
     */
    private void add(FxRobot robot, String name, String company, String phone, String opening, String criteria) {
        type(robot, screen, "*Name", name);
        type(robot, screen, "Company Name", company);
        type(robot, screen, "Phone#", phone);
        type(robot, screen, "*Opening Balance", opening);
        robot.interact(() -> field(robot, screen, ComboBox.class, "*Select Cniteria").setValue(criteria));
        press(robot, screen, "Save");
    }

    /** A payable opening balance is owed to the supplier (+), a receivable one is owed by him (-); an edit re-dates the opening row only. */
    @Test
    void addFilterAndEditWithOpeningBalances(FxRobot robot) throws SQLException {
        robot.clickOn("Add");
        press(robot, screen, "Save");
        // answer joins header and content, so the leading header text is removed and only the list
        // of empty required fields is compared.
        assertEquals("The following fields can't be empty... \n\n1. Supplier\n2. Payment Method\n3. Opening Balance\n", answer(robot).replaceFirst("^Please Note!\\.", ""));
        // A Payable 800 is stored as +800 and the Receivable 200 below as -200, as the ledger
        // check further down shows.
        add(robot, "Kamran", "KT Foods", "03003333333", "800", "Payable");
        assertEquals("Your record has been saved.", answer(robot));
        add(robot, "Zafar", "Zed Oils", "03004444444", "200", "Receivable");
        // The alert is closed even though its text is not checked, so that it cannot catch the
        // next click.
        answer(robot);
        // The add form is closed so the list and its Refresh button underneath can be reached.
        close(robot, screen);
        robot.clickOn("Refresh");
        TableView<?> table = robot.lookup(".table-view").queryTableView();
        assertEquals(2, table.getItems().size());
        // SR_NO and SUPPLIER_ID both run 1, 2 in save order within this business.
        assertEquals("1|1|Opening Balance(Payable)|800;2|2|Opening Balance(Receivable)|-200;",
                rows("SELECT \"SR_NO\",\"SUPPLIER_ID\",\"DESCRIPTION\",\"AMOUNT\" FROM \"SUPPLIER_LEDGER\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"SR_NO\"", businessId));

        // The filter field is found by its prompt text, and its text is set directly on the FX
        // thread; only Zed Oils matches.
        TextField company = robot.lookup((TextField t) -> "By Company".equals(t.getPromptText())).query();
        robot.interact(() -> company.setText("Zed Oils"));
        assertEquals(1, table.getItems().size());
        robot.clickOn("X");

        // A non-opening row, SR_NO 3 dated today, is written straight to supplier 2's ledger so
        // the edit can be shown to leave it alone.
        exec("INSERT INTO \"SUPPLIER_LEDGER\"(\"SUPPLIER_ID\",\"DATE\",\"DESCRIPTION\",\"AMOUNT\",\"SR_NO\",\"BUSINESS_NAME\") VALUES (2,CURRENT_DATE,'Adjustment (Cash)',100,3,?)", businessId);
        robot.clickOn("Zafar").clickOn("Edit");
        type(robot, screen, "Company Name", "Zed Oil Mills");
        // The date moves back one day; only the opening row, SR_NO 2, is expected to take it.
        robot.interact(() -> field(robot, screen, DatePicker.class, "*Date").setValue(LocalDate.now().minusDays(1)));
        press(robot, screen, "Save");
        assertEquals("Your record has been Updated.", answer(robot));
        // The expected dates are built with LocalDate.toString, in ISO form.
        assertEquals("2|" + LocalDate.now().minusDays(1) + ";3|" + LocalDate.now() + ";",
                rows("SELECT \"SR_NO\",\"DATE\" FROM \"SUPPLIER_LEDGER\" WHERE \"BUSINESS_NAME\"=? AND \"SUPPLIER_ID\"=2 ORDER BY \"SR_NO\"", businessId));
        // Eleven-digit phones come back with a dash after the fourth digit, for example
        // 03004444444 as 0300-4444444, and the edited company name is stored.
        assertEquals("1|Kamran|KT Foods|0300-3333333;2|Zafar|Zed Oil Mills|0300-4444444;",
                rows("SELECT \"ID\",\"NAME\",\"COMPANY_NAME\",\"PHONE_NO\" FROM \"SUPPLIER\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\"", businessId));
    }
}
