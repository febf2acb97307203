/*
 * Fills the login fields with a registered business name and a wrong password, fires Login, then
 * checks the error alert and that the login stage still shows. The business is inserted beforehand
 * by the shared helper, so the name exists and only the password differs.
 */
package AddForms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;

import support.TestDatabase;

/** J3: a wrong password is refused with the error alert and the login screen stays. */
@ExtendWith(ApplicationExtension.class)
class LoginViewTest {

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
        // The view is handed its stage; here a refused login must leave it showing.
        login.stage = stage;
        this.stage = stage;
    }

    @Test
    void wrongPasswordShowsError(FxRobot robot) throws Exception {
        // A name no earlier run has used, so only this test's row can match.
        String name = "Shop" + System.nanoTime();
        TestDatabase.business(name);
        robot.interact(() -> {
            field(robot, "Business Name").setText(name);
            field(robot, "Password").setText("wrong");
            robot.from(login.getView()).lookup((Node n) -> n instanceof Button && "Login".equals(((Button) n).getText())).queryButton().fire();
        });
        // Reads the alert through AddNewDomainTest's helper, which joins the text of every open
        // dialog pane.
        assertTrue(AddNewDomainTest.alertText(robot).contains("Invalid business name or incorrect password"));
        assertTrue(stage.isShowing());
    }

    private TextField field(FxRobot robot, String prompt) {
        // Matches the exact prompt text, searching only inside the login view.
        return robot.from(login.getView()).lookup((Node n) -> n instanceof TextField && prompt.equals(((TextField) n).getPromptText())).query();
    }
}
