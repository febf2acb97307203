/*
 * Holds one task row: serial, number, assign value, name, who assigned it, who it is assigned to,
 * status, finished value and description. Most fields are final and fixed at construction.
 */
package Data_Models;

public class TaskViewModel
{
    private String serial_No;
    private final int clmSrNo;
    private final String clmAssign;
    private final String clmname;
    private final String clmAssignby;
    private final String clmAssignto;
    private final String clmStatus;
    private final String clmFinished;
    /**
     * This field is public and not final, so any code holding the instance can reassign it
     * directly. getClmDescription returns whatever value was last stored.
     */
    public String clmDescription;

    /**
     * Description is the last parameter, after finished. Every value is a String except the int in
     * second position.
     */
    public TaskViewModel(String serial_No, int clmSrNo, String clmAssign, String clmname, String clmAssignby, String clmAssignto, String clmStatus, String clmFinished , String clmDescription) {
        this.serial_No = serial_No;
        this.clmSrNo = clmSrNo;
        this.clmAssign = clmAssign;
        this.clmname = clmname;
        this.clmAssignby = clmAssignby;
        this.clmAssignto = clmAssignto;
        this.clmStatus = clmStatus;
        this.clmFinished = clmFinished;
        this.clmDescription = clmDescription;
    }

    public String getSerial_No() {
        return serial_No;
    }

    public int getClmSrNo() {
        return clmSrNo;
    }

    public String getClmAssign() {
        return clmAssign;
    }

    public String getClmname() {
        return clmname;
    }

    public String getClmAssignby() {
        return clmAssignby;
    }

    public String getClmAssignto() {
        return clmAssignto;
    }

    public String getClmStatus() {
        return clmStatus;
    }

    public String getClmFinished() {
        return clmFinished;
    }
    public String getClmDescription() {
        return clmDescription;
    }
}
