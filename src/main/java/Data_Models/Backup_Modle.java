package Data_Models;

/**
 * Row holder for a backup: its number and the date it was taken.
 */
public class Backup_Modle {
    private int id;
    private String date;

    /**
     * date is kept as the text it is given; its format is not checked.
     */
    public Backup_Modle(int id, String date) {
        this.id = id;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }
}
