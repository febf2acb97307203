package database;

/**
 * Constants for the local database, separate from the MariaDB settings.
 */
public interface DbContract {

    /**
     * Name of the local database.
     */
    String DB_NAME = "DISTRIBUTIONS_ANALYST"; // name of the Data Base 
    String PASSWORD = "YOUR_DB_PASSWORD"; // password of the data base
    String FOLDER = "Sales Analyst DataBase"; // folder of the data base files, in the working folder
    String FILE_NAME = "SALES_ANALYST"; // base name of the data base files

}
