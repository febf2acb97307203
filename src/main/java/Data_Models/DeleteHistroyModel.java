/*
 * Records one deletion entry: an int id, a date string, details of what was removed, who removed
 * it and the reason. All five fields are final and set by the constructor, so an entry cannot
 * change once built.
 */
package Data_Models;

public  class DeleteHistroyModel
{
    private final int id;
    private final String date;
    private final String details;
    private final String clmDeleteBy;
    private final String reason;

    public DeleteHistroyModel(int id, String date, String details, String clmDeleteBy, String reason) {
        this.id = id;
        this.date = date;
        this.details = details;
        this.clmDeleteBy = clmDeleteBy;
        this.reason = reason;
    }

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getDetails() {
        return details;
    }

    public String getClmDeleteBy() {
        return clmDeleteBy;
    }

    public String getReason() {
        return reason;
    }
}
