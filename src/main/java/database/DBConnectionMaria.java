/*
 * Opens and caches one JDBC connection per instance to the server whose host, port, database name
 * and credentials DbContractMaria holds, and closes it on request. Failures are logged and not
 * thrown, so getConnection can hand back null or a closed connection and callers have to cope with
 * either.
 */
package database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Connection to the MariaDB server that DbContractMaria names. The connection opens on first use
 * and opens again after close().
 */
public class DBConnectionMaria {

    private Connection connection;

    public Connection getConnection() {
        try {
            if (connection == null || connection.isClosed()) {
                // Loads the driver class named in the contract before DriverManager is asked, so a
                // missing class ends in the same catch as a refused connection.
                Class.forName(DbContractMaria.DRIVER);
                // The URL options ask for UTF-8 text and turn SSL off.
                connection = DriverManager.getConnection("jdbc:mysql://" + DbContractMaria.HOST + ":" + DbContractMaria.PORT
                        + "/" + DbContractMaria.DB_NAME + "?useUnicode=true&characterEncoding=UTF-8&useSSL=false",
                        DbContractMaria.USERNAME, DbContractMaria.PASSWORD);
            }
        } catch (SQLException | ClassNotFoundException ex) {
            // The field keeps its old value here: null after a first failure, or the closed
            // connection after close().
            Logger.getLogger(DBConnectionMaria.class.getName()).log(Level.SEVERE, null, ex);
        }
        return connection;
    }

    public void close() {
        try {
            if (connection != null) {
                // The field stays set after closing; the isClosed check in getConnection is what
                // makes the next call open a new connection.
                connection.close();
            }
        } catch (SQLException ex) {
            Logger.getLogger(DBConnectionMaria.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
