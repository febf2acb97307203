package support;

import AddForms.App;
import database.DBConnection;
import database.DBModel;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.time.LocalDate;

/**
 * Prepares the local database as App does at start, and registers businesses for the tests.
 * Each test class runs in a JVM of its own, in target/test-run, on a database of its own.
 */
public final class TestDatabase {

    static {
        // each test class runs in a JVM of its own and starts on an empty local database
        deleteFolder(new java.io.File(database.DbContract.FOLDER));
    }

    /**
     * The contents go first because a directory with files in it is not deleted. listFiles returns
     * null for a plain file or a missing path, which ends the recursion.
     */
    private static void deleteFolder(java.io.File folder) {
        java.io.File[] files = folder.listFiles();
        if (files != null) {
            for (java.io.File file : files) {
                deleteFolder(file);
            }
        }
        folder.delete();
    }

    private TestDatabase() {
    }

    /** Creates and patches the local tables, as App's start does. */
    public static void prepare() {
        // Tables are created before they are patched, in the same order as App's start.
        App app = new App();
        app.create_Data_base();
        app.update_Product_detail();
    }

    /**
     * Registers a business in EXPIRE_PROJECT with the given trial dates and returns its
     * BUSINESS_NAME_AND_ID, the id the screens take.
     */
    public static String business(String name, String password, LocalDate created, LocalDate expires, String status) throws SQLException {
        DBConnection con = new DBConnection();
        // The remainder keeps the id within 0 to 999999, so it fits an int.
        int id = (int) (System.nanoTime() % 1000000);
        PreparedStatement ps = con.getConnection().prepareStatement("INSERT INTO \"EXPIRE_PROJECT\" (\"ID\",\"PASSWORD\",\"SUB_DOMAIN_CREATE_DATE\","
                + "\"SUB_DOMAIN_EXPIRE_DATE\",\"STATUS\",\"BUSINESS_NAME\",\"BUSINESS_NAME_AND_ID\") VALUES (?,?,?,?,?,?,?)");
        ps.setInt(1, id);
        ps.setString(2, password);
        ps.setObject(3, created);
        ps.setObject(4, expires);
        ps.setString(5, status);
        ps.setString(6, name);
        // BUSINESS_NAME_AND_ID is the name with the id appended, so "Shop" and 4231 give
        // "Shop4231"; it must match the value returned below.
        ps.setString(7, name + id);
        ps.executeUpdate();
        con.close();
        return name + id;
    }

    /** Runs one statement on the local database; the parameters are bound in order. */
    public static void exec(String sql, Object... params) throws SQLException {
        DBConnection con = new DBConnection();
        PreparedStatement ps = con.getConnection().prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            // JDBC parameter indexes start at 1.
            ps.setObject(i + 1, params[i]);
        }
        ps.executeUpdate();
        con.close();
    }

    /** The rows of a query as "a|b;c|d;" text; the parameters are bound in order. */
    public static String rows(String sql, Object... params) throws SQLException {
        DBConnection con = new DBConnection();
        PreparedStatement ps = con.getConnection().prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            ps.setObject(i + 1, params[i]);
        }
        java.sql.ResultSet rs = ps.executeQuery();
        StringBuilder text = new StringBuilder();
        while (rs.next()) {
            // A null column is appended as the text "null", so rows (1,a) and (2,null) give
            // "1|a;2|null;". An empty result gives "".
            for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                text.append(i > 1 ? "|" : "").append(rs.getString(i));
            }
            text.append(";");
        }
        con.close();
        return text.toString();
    }

    /** A business whose trial runs from today for fifteen days. */
    public static String business(String name) throws SQLException {
        return business(name, "secret", LocalDate.now(), LocalDate.now().plusDays(15), "Active");
    }
}
