package database;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Connection to the local HSQLDB database, kept in files under DbContract.FOLDER in the working
 * folder. The connection opens on first use and opens again after close().
 */
public class DBConnection {

    /**
     * Each DBConnection owns its own connection, so closing one instance never closes another
     * instance's connection.
     */
    private Connection connection;

    /**
     * Files of the local database: the folder and base name that the restore code deletes and
     * extracts into. Each commit is written to disk at once, since the program ends with
     * System.exit.
     */
    private static String url() {
        return "jdbc:hsqldb:file:" + new File(DbContract.FOLDER, DbContract.FILE_NAME).getAbsolutePath() + ";hsqldb.write_delay=false";
    }

    public Connection getConnection() {
        try {
            // Reopening when closed is what lets close() followed by getConnection() work.
            if (connection == null || connection.isClosed()) {
                connection = DriverManager.getConnection(url(), "SA", DbContract.PASSWORD);
            }
        } catch (SQLException ex) {
            // A failed open is logged, not thrown: the caller gets the previous connection, which
            // may be null or closed.
            Logger.getLogger(DBConnection.class.getName()).log(Level.SEVERE, null, ex);
        }
        return connection;
    }

    public void close() {
        try {
            if (connection != null) {
                // The field stays set after closing; the isClosed() check in getConnection() then
                // opens a new connection.
                connection.close();
            }
        } catch (SQLException ex) {
            Logger.getLogger(DBConnection.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Writes the database's script file compressed, so that its records are not kept as plain
     * text on disk.
     */
    public void encrypt_DataBase() {
        try {
            getConnection().prepareStatement("SET FILES SCRIPT FORMAT COMPRESSED").execute();
        } catch (SQLException ex) {
            Logger.getLogger(DBConnection.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
