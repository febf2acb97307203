package database;

/**
 * Connection settings for the remote MariaDB server.
 */
public class DbContractMaria {
    /**
     * The environment variable MARIA_HOST points the program at another server.
     */
    public static final String HOST = System.getenv().getOrDefault("MARIA_HOST", "203.0.113.10");
    public static final Integer PORT = 3306;
    /**
     * DB_NAME is the only field here that is not final, so any code can change it at run time and
     * later connections will use the new name.
     */
    public static String DB_NAME = "dbuser_sales_analyst";
    public static final String USERNAME = "YOUR_DB_USERNAME";
    public static final String PASSWORD = "YOUR_DB_PASSWORD";
    /**
     * Driver class name that is loaded before connecting.
     */
    public static final String DRIVER = "com.mysql.jdbc.Driver";

}
