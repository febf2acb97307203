package support;

import com.sun.net.httpserver.HttpServer;

import database.DBConnectionMaria;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Puts the program online for a test: a small HTTP server on this machine answers the online
 * probe (ONLINE_URL), and the MariaDB server that MARIA_HOST names is read and written here.
 */
public final class Online {

    private static HttpServer probe;

    private Online() {
    }

    /** Starts the probe's server and points ONLINE_URL at it. */
    public static void on() throws IOException {
        // The server is created once per JVM and then reused. Port 0 lets the system pick a free
        // port.
        if (probe == null) {
            probe = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            probe.start();
        }
        // Set on every call, so the property always names the port the server actually got.
        System.setProperty("ONLINE_URL", "http://127.0.0.1:" + probe.getAddress().getPort() + "/");
    }

    /** Runs a statement on the MariaDB server. */
    public static void maria(String sql, Object... params) throws SQLException {
        DBConnectionMaria con = new DBConnectionMaria();
        PreparedStatement ps = con.getConnection().prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            // JDBC parameters count from 1.
            ps.setObject(i + 1, params[i]);
        }
        ps.execute();
        con.close();
    }

    /** The first column of the rows a query finds on the MariaDB server, one row a line. */
    public static String mariaRows(String sql, Object... params) throws SQLException {
        DBConnectionMaria con = new DBConnectionMaria();
        PreparedStatement ps = con.getConnection().prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            ps.setObject(i + 1, params[i]);
        }
        ResultSet rs = ps.executeQuery();
        StringBuilder text = new StringBuilder();
        while (rs.next()) {
            // Each row ends with a newline, the last one included. No rows gives "".
            text.append(rs.getString(1)).append('\n');
        }
        con.close();
        return text.toString();
    }
}
