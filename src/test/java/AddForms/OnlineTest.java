/*
 * Tests the server side: support.Online is switched on and the local database is prepared as well.
 * Before the tests, App's create_Maria_base sets up the server's tables, and rows named
 * Online-something from earlier runs are deleted from two of them. One test drops the restore
 * table, starts the whole app and checks the table exists again once the Login window shows. The
 * other inserts an active business on the server, logs in with it, and checks that the main window
 * opened and that the business now has a row in the local table.
 */
package AddForms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import database.DBConnection;

import java.sql.PreparedStatement;
import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;
import org.testfx.util.WaitForAsyncUtils;

import support.Online;
import support.TestDatabase;

/** J1 and J3 online: App prepares the server's tables at start, and a business of the server logs in. */
@ExtendWith(ApplicationExtension.class)
class OnlineTest {

    private Stage stage;

    @BeforeAll
    static void server() throws Exception {
        // Switched on first, before create_Maria_base and the deletes reach the server.
        Online.on();
        TestDatabase.prepare();
        new App().create_Maria_base();
        // The pattern removes the rows earlier runs of the login test left, since those names all
        // start with Online.
        Online.maria("DELETE FROM `expire_project` WHERE `business_name` LIKE 'Online%'");
        Online.maria("DELETE FROM `language` WHERE `business_name` LIKE 'Online%'");
    }

    @Start
    void start(Stage stage) {
        this.stage = stage;
    }

    @Test
    void startPreparesServerTables(FxRobot robot) throws Exception {
        // With the table dropped first, finding it afterwards can only come from the app's start.
        Online.maria("DROP TABLE IF EXISTS `restore`");
        robot.interact(() -> {
            try {
                // start may throw a checked exception, which the lambda cannot; it is rethrown
                // unchecked so interact reports it.
                new App().start(stage);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Allows up to 60 seconds for the stage to show the Login title before the table is
        // checked.
        WaitForAsyncUtils.waitFor(60, TimeUnit.SECONDS, () -> stage.isShowing() && "Login".equals(stage.getTitle()));
        // One row is expected, read back as the table name followed by a newline.
        assertEquals("restore\n", Online.mariaRows("SHOW TABLES LIKE 'restore'"));
    }

    @Test
    void businessOfServerLogsInToMainWindow(FxRobot robot) throws Exception {
        // An ID below 100000 taken from the clock and reused in the name; two runs collide only
        // when their nanoTime values agree modulo 100000.
        int id = (int) (System.nanoTime() % 100000);
        String name = "Online" + id;
        // Active, created today and expiring in 15 days; the combined column is the name followed
        // by the ID, e.g. Online42 and 42 give Online4242.
        Online.maria("INSERT INTO `expire_project`(`id`,`password`,`sub_domain_create_date`,`sub_domain_expire_date`,`status`,`business_name`,`business_name_and_id`) VALUES (?,'secret',?,?,'Active',?,?)",
                id, LocalDate.now(), LocalDate.now().plusDays(15), name, name + id);
        robot.interact(() -> {
            try {
                LoginView login = new LoginView();
                stage.setScene(new Scene(login.getView(), 800, 450));
                stage.show();
                login.stage = stage;
                // field searches every window and keeps only visible fields, since the login view
                // is built inside this same interact block.
                field(robot, "Business Name").setText(name);
                field(robot, "Password").setText("secret");
                robot.from(login.getView()).lookup((Node n) -> n instanceof Button && "Login".equals(((Button) n).getText())).queryButton().fire();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Waits up to 60 seconds for a showing stage with the main window's title.
        WaitForAsyncUtils.waitFor(60, TimeUnit.SECONDS, () -> Window.getWindows().stream()
                .anyMatch(w -> w instanceof Stage && w.isShowing() && "eSales_Analyst _ Acme Retail Systems".equals(((Stage) w).getTitle())));
        assertFalse(stage.isShowing());
        // After the server login, the local table must hold the business under its combined name
        // and ID.
        PreparedStatement ps = new DBConnection().getConnection().prepareStatement("SELECT * FROM \"EXPIRE_PROJECT\" WHERE \"BUSINESS_NAME_AND_ID\"=?");
        ps.setString(1, name + id);
        assertTrue(ps.executeQuery().next());
    }

    private TextField field(FxRobot robot, String prompt) {
        return robot.lookup((Node n) -> n instanceof TextField && n.isVisible() && prompt.equals(((TextField) n).getPromptText())).query();
    }
}
