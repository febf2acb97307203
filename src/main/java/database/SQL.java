package database;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javafx.scene.control.DatePicker;
import javafx.util.StringConverter;

/**
 * Runs queries on the local database and on MariaDB, and shows dates as dd/MM/yyyy. Each query
 * gets a statement of its own, so a caller can run one while it still reads an earlier result.
 */
public class SQL {

    private static final DBConnection LOCAL = new DBConnection();
    private static final DBConnectionMaria MARIA = new DBConnectionMaria();
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    public ResultSet execQuery(String query) throws SQLException {
        return LOCAL.getConnection().createStatement().executeQuery(query);
    }

    /**
     * Runs a query on the local database with its values bound as strings, in order. Closing the
     * result closes its statement.
     */
    public ResultSet execQuery(String query, String... params) throws SQLException {
        PreparedStatement ps = LOCAL.getConnection().prepareStatement(query);
        for (int i = 0; i < params.length; i++) {
            ps.setString(i + 1, params[i]);
        }
        ps.closeOnCompletion();
        return ps.executeQuery();
    }

    public ResultSet execQueryMaria(String query) throws SQLException {
        return MARIA.getConnection().createStatement().executeQuery(query);
    }

    /**
     * The column's date as dd/MM/yyyy, or an empty text where the column is NULL.
     */
    public String getDateFormate(ResultSet rs, String column) throws SQLException {
        Date date = rs.getDate(column);
        return date == null ? "" : date.toLocalDate().format(FORMAT);
    }

    public void configDatePicker(DatePicker datePicker) {
        datePicker.setConverter(new StringConverter<LocalDate>() {
            @Override
            public String toString(LocalDate date) {
                return date == null ? "" : date.format(FORMAT);
            }

            @Override
            public LocalDate fromString(String text) {
                return text == null || text.isEmpty() ? null : LocalDate.parse(text, FORMAT);
            }
        });
    }
}
