/*
 * Holds either a customer entry or a ledger line, chosen by constructor. The four-argument form
 * sets customer serial, number, name and phone; the five-argument form sets number, serial, date,
 * description and amount. Fields the chosen constructor skips keep null or 0.
 */
package Data_Models;

public class LedgerModel
{
    private String serial_Customer;
    private  int clmNo1;
    private String clmname;
    private String clmphoe;
    private int clmNo;
    private String serial_No;
    private String clmdeta;
    private String clmDescription;
   ; private String clmAmount;
    public LedgerModel(String  serial_Customer, int clmNo1, String clmname, String clmphoe) {
        this.clmNo1 = clmNo1;
        this.clmname = clmname;
        this.clmphoe = clmphoe;
        this.serial_Customer = serial_Customer;
    }
    /**
     * This form takes the int first and the serial String second, the reverse of the customer
     * form, and keeps the amount as unparsed text.
     */
    public LedgerModel(int clmNo, String serial_No, String clmdeta, String clmDescription, String clmAmount) {
        this.clmNo = clmNo;
        this.serial_No = serial_No;
        this.clmdeta = clmdeta;
        this.clmDescription = clmDescription;
        this.clmAmount = clmAmount;
    }

    public int getClmNo1() {
        return clmNo1;
    }

    public String getClmname() {
        return clmname;
    }

    public String getClmphoe() {
        return clmphoe;
    }

    public int getClmNo() {
        return clmNo;
    }

    public String getSerial_No() {
        return serial_No;
    }

    public String getClmdeta() {
        return clmdeta;
    }

    public String getClmDescription() {
        return clmDescription;
    }

    public String getClmAmount() {
        return clmAmount;
    }

    public String getSerial_Customer() {
        return serial_Customer;
    }
}
