/*
 * Holds one cash-register line: serial, number, date, description, and two amount strings for
 * payment and party out. Values are set only in the constructor and read back through getters.
 */
package Data_Models;

public class CashRegisterModel
{
    private    String serial_Number;
    private int clmNo;
    private String cllmDate;
    private String clmdescription;
    private String clmPayment;

    private String clmPartyout;

    /**
     * Both amounts are kept as Strings without validation, so a caller must parse them before
     * adding up a register's totals.
     */
    public CashRegisterModel(String serial_Number, int clmNo, String cllmDate, String clmdescription, String clmPayment, String clmPartyout) {
        this.serial_Number = serial_Number;
        this.clmNo = clmNo;
        this.cllmDate = cllmDate;
        this.clmdescription = clmdescription;
        this.clmPayment = clmPayment;
        this.clmPartyout = clmPartyout;
    }

    public String getSerial_Number() {
        return serial_Number;
    }

    public int getClmNo() {
        return clmNo;
    }

    public String getCllmDate() {
        return cllmDate;
    }

    public String getClmdescription() {
        return clmdescription;
    }

    public String getClmPayment() {
        return clmPayment;
    }

    public String getClmPartyout() {
        return clmPartyout;
    }
}
