/*
 * Tests helpers of the database package without a screen: date text read back by SQL, nested
 * queries on one SQL object, a DBConnection that still answers after close, a DatePicker's
 * day/month/year converter, and TalneNia's email check. TestDatabase.prepare runs once before
 * every test.
 */
package database;

import TalneNia.EmailFormat;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javafx.application.Platform;
import javafx.scene.control.DatePicker;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import support.TestDatabase;

import static org.junit.jupiter.api.Assertions.*;

class SQLTest {

    @BeforeAll
    static void prepare() {
        TestDatabase.prepare();
    }

    @Test
    void dateTextIsWhatListScreensParseBack() throws Exception {
        // Rows are written with plain JDBC, and the date is passed as a LocalDate.
        DBConnection con = new DBConnection();
        PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"BANK\" (\"ID\",\"DATE\",\"BUSINESS_NAME\") VALUES (?,?,?)");
        ps.setInt(1, 1);
        ps.setObject(2, LocalDate.of(2026, 3, 7));
        ps.setString(3, "dates");
        ps.executeUpdate();
        // The same statement is reused; only id and date change, so business "dates" stays bound
        // for the second row, whose date is null.
        ps.setInt(1, 2);
        ps.setObject(2, null);
        ps.executeUpdate();
        con.close();

        SQL sql = new SQL();
        ResultSet rs = sql.execQuery("SELECT * FROM \"BANK\" WHERE \"BUSINESS_NAME\"='dates' ORDER BY \"ID\"");
        assertTrue(rs.next());
        // 2026-03-07 comes back as "07/03/2026", which parses back with dd/MM/yyyy; a null date
        // gives an empty string.
        String text = sql.getDateFormate(rs, "DATE");
        assertEquals("07/03/2026", text);
        assertEquals(LocalDate.of(2026, 3, 7), LocalDate.parse(text, DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        assertTrue(rs.next());
        assertEquals("", sql.getDateFormate(rs, "DATE"));
    }

    @Test
    void queriesNestWhileAnEarlierResultIsReadAndConnectionsReopen() throws Exception {
        SQL sql = new SQL();
        // The outer result stays open while an inner COUNT query runs for each PUBLIC table, and
        // more than 30 tables must be found.
        ResultSet outer = sql.execQuery("SELECT * FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA='PUBLIC'");
        int tables = 0;
        while (outer.next()) {
            ResultSet inner = sql.execQuery("SELECT COUNT(*) FROM \"" + outer.getString("TABLE_NAME") + "\"");
            assertTrue(inner.next());
            tables++;
        }
        assertTrue(tables > 30);

        DBConnection con = new DBConnection();
        assertFalse(con.getConnection().isClosed());
        con.close();
        // After close, getConnection still hands back an open connection.
        assertFalse(con.getConnection().isClosed());
    }

    @Test
    void datePickerShowsDayMonthYearAndKeepsItsValue() throws Exception {
        // Starts the JavaFX toolkit, which a DatePicker needs; this class has no TestFX extension.
        Platform.startup(() -> { });
        DatePicker picker = new DatePicker(LocalDate.of(2026, 12, 1));
        // The value is kept, and the converter works both ways: 1 Dec 2026 shows as "01/12/2026",
        // and "31/01/2026" reads as 31 January.
        new SQL().configDatePicker(picker);
        assertEquals(LocalDate.of(2026, 12, 1), picker.getValue());
        assertEquals("01/12/2026", picker.getConverter().toString(picker.getValue()));
        assertEquals(LocalDate.of(2026, 1, 31), picker.getConverter().fromString("31/01/2026"));
    }

    @Test
    void emailAddressesAreCheckedByForm() {
        EmailFormat email = new EmailFormat();
        // A domain without a dot, a missing @ and an empty string are all rejected.
        assertTrue(email.isValidEmailAddress("shop.owner@example.com"));
        assertFalse(email.isValidEmailAddress("shop.owner@example"));
        assertFalse(email.isValidEmailAddress("no at sign.com"));
        assertFalse(email.isValidEmailAddress(""));
    }
}
