/*
 * Drives the login screen's registration form with TestFX and checks the rows it leaves in the
 * local EXPIRE_PROJECT table: a trial registration followed by a login, a refusal when the
 * password is missing, and a refusal of a name already present. Each test gets a new LoginView in
 * the stage TestFX hands to start, fills fields found by their prompt text and fires buttons found
 * by their label. It then reads the table directly over a new DBConnection. The database is
 * prepared once for the class, and each test's stages are removed afterwards.
 */
package AddForms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import database.DBConnection;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.DialogPane;
import javafx.scene.control.TextField;
import javafx.stage.Stage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.api.FxToolkit;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;

import support.TestDatabase;

/** J2 and J3: a trial registered through the login screen's form, then a login reaching MDI. */
@ExtendWith(ApplicationExtension.class)
class AddNewDomainTest {

    /**
     * Built again by start before each test; field and button search only inside its view.
     */
    private LoginView login;
    private Stage stage;

    @BeforeAll
    static void database() {
        TestDatabase.prepare();
    }

    @Start
    void start(Stage stage) throws Exception {
        login = new LoginView();
        stage.setScene(new Scene(login.getView(), 800, 450));
        stage.show();
        // The view is handed its stage; after a successful login the first test expects this stage
        // to be hidden.
        login.stage = stage;
        this.stage = stage;
    }

    @AfterEach
    void closeWindows() throws Exception {
        // Removes every stage a test left, such as the main window a login opens, so the next
        // start begins with the login window alone.
        FxToolkit.cleanupStages();
    }

    @Test
    void registersTrialThenLogsInToMainWindow(FxRobot robot) throws Exception {
        // System.nanoTime gives a name no earlier run has used, so rows left in the shared
        // database cannot match.
        String name = "Shop" + System.nanoTime();
        // Read before saving: the new row must get the highest ID plus one, e.g. 41 when the
        // maximum was 40.
        int lastId = lastId();
        robot.interact(() -> {
            // The hyperlink has to fire first, since the starred prompts belong to the
            // registration fields it brings up.
            login.hyperlinkBusiness.fire();
            field(robot, "*Business Name").setText(name);
            field(robot, "*Password").setText("pass1");
            field(robot, "Email").setText("owner@shop.example");
            button(robot, "Save").fire();
        });

        try (ResultSet rs = rows(name)) {
            assertTrue(rs.next());
            assertEquals(lastId + 1, rs.getInt("ID"));
            // The trial runs 15 days from today; a run that crosses midnight between saving and
            // checking would see other dates.
            assertEquals(LocalDate.now(), rs.getDate("SUB_DOMAIN_CREATE_DATE").toLocalDate());
            assertEquals(LocalDate.now().plusDays(15), rs.getDate("SUB_DOMAIN_EXPIRE_DATE").toLocalDate());
            assertEquals("Active", rs.getString("STATUS"));
            // The combined column is the name followed directly by the ID, e.g. Shop123 with ID 41
            // gives Shop12341.
            assertEquals(name + rs.getInt("ID"), rs.getString("BUSINESS_NAME_AND_ID"));
            assertFalse(rs.next());
        }
        // No starred business-name field is left and the link is hidden, so the form has closed
        // back to the plain login.
        assertEquals(0, robot.from(login.getView()).lookup((Node n) -> n instanceof TextField && "*Business Name".equals(((TextField) n).getPromptText())).queryAll().size());
        assertFalse(login.hyperlinkBusiness.isVisible());

        robot.interact(() -> {
            // Logs in with the same name and password through the unstarred login fields.
            field(robot, "Business Name").setText(name);
            field(robot, "Password").setText("pass1");
            button(robot, "Login").fire();
        });
        // Passes when any showing stage carries the main window's title; the login stage must be
        // hidden by then.
        assertTrue(robot.listWindows().stream().anyMatch(w -> w.isShowing() && w instanceof Stage
                && "eSales_Analyst _ Acme Retail Systems".equals(((Stage) w).getTitle())));
        assertFalse(stage.isShowing());
    }

    @Test
    void refusesMissingPassword(FxRobot robot) throws Exception {
        String name = "Shop" + System.nanoTime();
        robot.interact(() -> {
            login.hyperlinkBusiness.fire();
            field(robot, "*Business Name").setText(name);
            button(robot, "Save").fire();
        });
        assertTrue(alertText(robot).contains("Password"));
        // Nothing was written under the name.
        assertFalse(rows(name).next());
    }

    @Test
    void refusesNameAlreadyRegistered(FxRobot robot) throws Exception {
        String name = "Shop" + System.nanoTime();
        // The name is inserted first, so the form's save meets an existing row.
        TestDatabase.business(name);
        robot.interact(() -> {
            login.hyperlinkBusiness.fire();
            field(robot, "*Business Name").setText(name);
            field(robot, "*Password").setText("other");
            button(robot, "Save").fire();
        });
        assertTrue(alertText(robot).contains("already registered"));
        // Still a single row: the refused save added none.
        ResultSet rs = rows(name);
        assertTrue(rs.next());
        assertFalse(rs.next());
    }

    private TextField field(FxRobot robot, String prompt) {
        // Matches the exact prompt, so "Business Name" and "*Business Name" are told apart;
        // query() returns the first match.
        return robot.from(login.getView()).lookup((Node n) -> n instanceof TextField && prompt.equals(((TextField) n).getPromptText())).query();
    }

    private Button button(FxRobot robot, String text) {
        return robot.from(login.getView()).lookup((Node n) -> n instanceof Button && text.equals(((Button) n).getText())).query();
    }

    /**
     * Also used by LoginViewTest: joins the content text of every open dialog pane, giving an
     * empty text when no alert is open.
     */
    static String alertText(FxRobot robot) {
        StringBuilder text = new StringBuilder();
        robot.lookup(".dialog-pane").queryAllAs(DialogPane.class).forEach(d -> text.append(d.getContentText()));
        return text.toString();
    }

    /**
     * The result is left open for the caller to read; the name is bound as a parameter, not
     * spliced into the SQL.
     */
    private static ResultSet rows(String name) throws SQLException {
        PreparedStatement ps = new DBConnection().getConnection().prepareStatement("SELECT * FROM \"EXPIRE_PROJECT\" WHERE \"BUSINESS_NAME\" = ?");
        ps.setString(1, name);
        return ps.executeQuery();
    }

    private static int lastId() throws SQLException {
        // MAX over an empty table is NULL, which getInt reads as 0, so the first registration
        // would be expected to get ID 1.
        ResultSet rs = new DBConnection().getConnection().prepareStatement("SELECT MAX(\"ID\") FROM \"EXPIRE_PROJECT\"").executeQuery();
        rs.next();
        return rs.getInt(1);
    }
}
