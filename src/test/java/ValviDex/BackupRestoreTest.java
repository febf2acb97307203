package ValviDex;

import AddForms.MDI;
import database.DBConnection;
import database.SQL;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;
import org.testfx.util.WaitForAsyncUtils;

import Data_Models.Backup_Modle;
import support.TestDatabase;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Backup and restore (J30): a backup taken on the screen MDI opens, a customer added after it,
 * then MDI's restore of that backup; a new start sees the backup's records only. A damaged
 * archive is refused and changes nothing. The directory
 * and file choosers are native dialogs, so the chosen folder and archive are handed to the code
 * that runs after each chooser.
 */
@ExtendWith(ApplicationExtension.class)
class BackupRestoreTest {

    private static String businessId;
    private MDI mdi;

    @BeforeAll
    static void database() throws SQLException {
        TestDatabase.prepare();
        businessId = TestDatabase.business("BackupShop");
    }

    @Start
    void start(Stage stage) {
        mdi = new MDI("English", businessId);
    }

    @Test
    void restoreBringsBackTheBackupsRecords(FxRobot robot) throws Exception {
        addCustomer(1, "Before");
        File folder = Files.createTempDirectory(Path.of("").toAbsolutePath(), "backups").toFile();

        fire(robot, "Backup");
        EventHandler<ActionEvent> create = button(robot, "Create Backup").getOnAction();
        Field screen = create.getClass().getDeclaredFields()[0];
        screen.setAccessible(true);
        Method backup = ViewBackupRestore.class.getDeclaredMethod("backup", File.class);
        backup.setAccessible(true);
        robot.interact(() -> invoke(backup, get(screen, create), folder));
        assertEquals("Backup has been created", closeAlert(robot));
        assertEquals(1, robot.lookup(".table-view").queryTableView().getItems().size());
        fire(robot, "Backup");
        Backup_Modle listed = (Backup_Modle) robot.lookup(".table-view").queryTableView().getItems().get(0);
        assertEquals("0 " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), listed.getId() + " " + listed.getDate());

        addCustomer(2, "After");
        Method restore = MDI.class.getDeclaredMethod("restoreBackup", File.class);
        restore.setAccessible(true);
        // a damaged archive: the database stays as it is
        byte[] archive = Files.readAllBytes(folder.listFiles()[0].toPath());
        Path damaged = Files.createTempFile(Path.of("").toAbsolutePath(), "damaged", ".tar.gz");
        Files.write(damaged, Arrays.copyOf(archive, archive.length / 2));
        Platform.runLater(() -> invoke(restore, mdi, damaged.toFile()));
        assertEquals("Backup could not be restored", closeAlert(robot));
        assertEquals("Before;After;", text("SELECT \"NAME\" FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\""));

        Platform.runLater(() -> invoke(restore, mdi, folder.listFiles()[0]));
        assertEquals("Backup has been Restore.\nClose software to use this back up.", closeAlert(robot));

        // A new start: the restore shut the database down, so it opens again from the restored
        // files. SQL's static connection went with the shutdown; a new JVM would load SQL afresh,
        // here it is closed so that SQL opens a new one. Then App's start creates and patches.
        Field local = SQL.class.getDeclaredField("LOCAL");
        local.setAccessible(true);
        ((DBConnection) local.get(null)).close();
        TestDatabase.prepare();
        assertEquals("Before;", text("SELECT \"NAME\" FROM \"CUSTOMER\" WHERE \"BUSINESS_NAME\"=? ORDER BY \"ID\""));
        assertEquals(businessId + ";", text("SELECT \"BUSINESS_NAME_AND_ID\" FROM \"EXPIRE_PROJECT\" WHERE \"BUSINESS_NAME_AND_ID\"=?"));
    }

    private static void addCustomer(int id, String name) throws SQLException {
        PreparedStatement ps = new DBConnection().getConnection().prepareStatement("INSERT INTO \"CUSTOMER\"(\"ID\",\"NAME\",\"BUSINESS_NAME\") VALUES (?,?,?)");
        ps.setInt(1, id);
        ps.setString(2, name);
        ps.setString(3, businessId);
        ps.executeUpdate();
    }

    private static String text(String sql) throws SQLException {
        PreparedStatement ps = new DBConnection().getConnection().prepareStatement(sql);
        ps.setString(1, businessId);
        ResultSet rs = ps.executeQuery();
        StringBuilder text = new StringBuilder();
        while (rs.next()) {
            text.append(rs.getString(1)).append(";");
        }
        return text.toString();
    }

    private static Button button(FxRobot robot, String text) {
        return robot.lookup((Node n) -> n instanceof Button && text.equals(((Button) n).getText())).query();
    }

    private static void fire(FxRobot robot, String text) {
        robot.interact(() -> button(robot, text).fire());
    }

    /** Waits for the alert, closes it with OK and returns its text. */
    private static String closeAlert(FxRobot robot) throws Exception {
        WaitForAsyncUtils.waitFor(20, TimeUnit.SECONDS, () -> robot.lookup(".dialog-pane").tryQuery().isPresent());
        DialogPane pane = robot.lookup(".dialog-pane").queryAs(DialogPane.class);
        robot.interact(() -> ((Button) pane.lookupButton(ButtonType.OK)).fire());
        return pane.getContentText();
    }

    private static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static void invoke(Method method, Object owner, File file) {
        try {
            method.invoke(owner, file);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
