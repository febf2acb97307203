/*
 * Adds, edits and filters bank accounts through BankView and the AddBankDetails form stacked over
 * it. It then reads the database through its own rows helper to check BANK_LIST, the opening rows
 * in BANK and the pending save and update status rows. The two tests share one static business and
 * database. Each query therefore narrows by business, and the refusal test narrows further by bank
 * name or module number, so it does not depend on whether the other test ran first.
 */
package ValviDex;

import database.DBConnection;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.DialogPane;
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
import org.testfx.util.WaitForAsyncUtils;

import support.TestDatabase;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Bank accounts (J25): BankView's Add and Edit open AddBankDetails, as the main window shows them.
 */
@ExtendWith(ApplicationExtension.class)
class BankViewTest {

    private static String businessId;
    private StackPane root;

    @BeforeAll
    static void database() throws SQLException {
        TestDatabase.prepare();
        businessId = TestDatabase.business("BankShop");
    }

    @Start
    void start(Stage stage) {
        BankView bank = new BankView("English", businessId);
        bank.stage_Bank_view = stage;
        root = bank.getView();
        stage.setScene(new Scene(root, 1200, 700));
        stage.show();
    }

    /** A field of the open AddBankDetails form, the top child of BankView's StackPane. */
    private TextField field(FxRobot robot, String prompt) {
        // The form is taken as the last child because an open form is stacked above the list;
        // looking only inside it keeps the list's own "Bank Name" filter field from matching.
        Node form = root.getChildren().get(root.getChildren().size() - 1);
        return robot.from(form).lookup((TextField t) -> prompt.equals(t.getPromptText())).query();
    }

    private void type(FxRobot robot, String prompt, String text) {
        robot.clickOn(field(robot, prompt)).write(text);
    }

    private void addAccount(FxRobot robot, String name, String account, String title, String phone, String amount) {
        type(robot, "*Bank Name", name);
        type(robot, "*Account No", account);
        type(robot, "*Account Title", title);
        type(robot, "Phone No", phone);
        type(robot, "*Opening Balance", amount);
        // Save then OK dismisses the confirmation while the form stays open, which is why the
        // second addAccount types straight into it without pressing Add again.
        robot.clickOn("Save");
        robot.clickOn("OK");
    }

    /**
     * Binds businessId to the first placeholder, so each query passed in must take the business id
     * as its only parameter. Columns are joined by "|" and each row ends in ";". An SQL NULL is
     * appended as "null", and no rows gives an empty string.
     */
    private static String rows(String sql) throws SQLException {
        DBConnection con = new DBConnection();
        PreparedStatement ps = con.getConnection().prepareStatement(sql);
        ps.setString(1, businessId);
        ResultSet rs = ps.executeQuery();
        StringBuilder text = new StringBuilder();
        while (rs.next()) {
            for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                text.append(i > 1 ? "|" : "").append(rs.getString(i));
            }
            text.append(";");
        }
        con.close();
        return text.toString();
    }

    @Test
    void addEditAndFilterAccounts(FxRobot robot) throws SQLException {
        robot.clickOn("Add");
        addAccount(robot, "HBL", "1001", "Shop Main", "0300-1234567", "5000");
        addAccount(robot, "Meezan", "2002", "Shop Two", "", "0");
        robot.clickOn(".btnCancel");
        robot.clickOn("Refresh");

        // Meezan's empty phone is stored as an empty string, which shows as nothing before the
        // final ";".
        assertEquals("1|HBL|1001|5000|Shop Main|0300-1234567;2|Meezan|2002|0|Shop Two|;",
                rows("SELECT \"ID\",\"BANK_NAME\",\"ACCOUNT\",\"OPENING_BALANCE\",\"ACCOUNT_TITLE\",\"PHONE\" FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\""));
        // Each account gets an opening row in BANK holding its opening balance as PAYMENT_IN;
        // BANK_NAME there is the BANK_LIST ID, 1 or 2.
        assertEquals("1|1|5000|0|Opening Balance;2|2|0|0|Opening Balance;",
                rows("SELECT \"ID\",\"BANK_NAME\",\"PAYMENT_IN\",\"PAYMENT_OUT\",\"DESCRIPTION\" FROM \"BANK\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\""));
        // Adding an account queues two pending save-status rows, one per module, keyed by the
        // account's ID, so two accounts give four.
        assertEquals("Bank_Details|1;Bank_Details|2;Bank_Ledger|1;Bank_Ledger|2;",
                rows("SELECT \"MODULE_NAME\",\"MODULE_ID\" FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"STATUS\"='Pending' ORDER BY \"MODULE_NAME\",\"MODULE_ID\""));

        TableView<?> table = robot.lookup(".table-view").queryTableView();
        assertEquals(2, table.getItems().size());
        // Edit opens the form for the selected Meezan row; Ctrl+A selects the existing title so
        // that writing replaces it instead of appending.
        robot.clickOn("Meezan").clickOn("Edit");
        robot.clickOn(field(robot, "*Account Title")).push(KeyCode.CONTROL, KeyCode.A).write("Savings");
        robot.clickOn("Save");
        robot.clickOn("OK");
        robot.clickOn("Refresh");
        assertEquals("2|Meezan|Savings|0;", rows("SELECT \"ID\",\"BANK_NAME\",\"ACCOUNT_TITLE\",\"OPENING_BALANCE\" FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=? AND \"ID\"=2"));
        // The edit queues one update-status row, for the details module only; the ledger module
        // gets none.
        assertEquals("Bank_Details|2;", rows("SELECT \"MODULE_NAME\",\"MODULE_ID\" FROM \"TBL_MARIA_UPDATE_STATUS\" WHERE \"BUSINESS_ID\"=?"));

        // The filter field's prompt is "Bank Name" without the star, unlike the form field. Escape
        // and waitForFxEvents let the filter apply before counting, and the table object taken
        // before the edit is expected to show one row.
        robot.clickOn(robot.lookup((TextField t) -> "Bank Name".equals(t.getPromptText())).queryAs(TextField.class)).write("Meezan");
        robot.type(KeyCode.ESCAPE);
        WaitForAsyncUtils.waitForFxEvents();
        assertEquals(1, table.getItems().size());
    }

    @Test
    void emptyRequiredFieldIsRefused(FxRobot robot) throws SQLException {
        robot.clickOn("Add");
        type(robot, "*Bank Name", "UBL");
        type(robot, "*Opening Balance", "100");
        robot.clickOn("Save");
        // Missing fields are listed numbered in form order; Bank Name and Opening Balance were
        // filled, so only Account No and Account Title appear.
        assertEquals("1. Account No\n2. Account Title\n", robot.lookup(".dialog-pane").queryAs(DialogPane.class).getContentText());
        robot.clickOn("OK");
        assertEquals("", rows("SELECT * FROM \"BANK_LIST\" WHERE \"BUSINESS_NAME\"=? AND \"BANK_NAME\"='UBL'"));
        // MODULE_ID>2 skips the status rows the other test may have left for accounts 1 and 2.
        assertEquals("0;", rows("SELECT COUNT(*) FROM \"TBL_MARIA_SAVE_STATUS\" WHERE \"BUSINESS_ID\"=? AND \"MODULE_ID\">2"));
    }
}
