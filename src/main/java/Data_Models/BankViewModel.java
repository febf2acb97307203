/*
 * Holds one bank-account row for display: serial, number, date, names, account, current balance,
 * account title, address and phone. All nine values come from the single constructor and are
 * returned unchanged by getters, and there are no setters.
 */
package Data_Models;

public class BankViewModel
{
      private  String serial_Number;
    private int clmNo1;
    private String clmDate;
    private    String clmNames;
    private String clmaccount ;
   ; private String clmCurrentbal;
    private String clmAccountTitle;
    private    String clmAddress;
    private String clmphone;
    /**
     * Arguments must follow this exact order, since eight of the nine parameters are Strings and a
     * swap such as account and title compiles without error. The balance stays text, so any
     * arithmetic on it needs parsing first.
     */
    public BankViewModel(String serial_Number, int clmNo1, String clmDate, String clmNames, String clmaccount, String clmCurrentbal, String clmAccountTitle, String clmAddress, String clmphone) {
        this.serial_Number = serial_Number;
        this.clmNo1 = clmNo1;
        this.clmDate = clmDate;
        this.clmNames = clmNames;
        this.clmaccount = clmaccount;
        this.clmCurrentbal = clmCurrentbal;
        this.clmAccountTitle = clmAccountTitle;
        this.clmAddress = clmAddress;
        this.clmphone = clmphone;
    }

    public String getSerial_Number() {
        return serial_Number;
    }

    public int getClmNo1() {
        return clmNo1;
    }

    public String getClmDate() {
        return clmDate;
    }

    public String getClmNames() {
        return clmNames;
    }

    public String getClmaccount() {
        return clmaccount;
    }

    public String getClmCurrentbal() {
        return clmCurrentbal;
    }

    public String getClmAccountTitle() {
        return clmAccountTitle;
    }

    public String getClmAddress() {
        return clmAddress;
    }

    public String getClmphone() {
        return clmphone;
    }
}
