/*
 * Holds one supplier: serial, number, name, company, email, phone, CNIC and address, all set by
 * the constructor and returned by getters.
 */
package Data_Models;

public class SupplierModel
{

    /**
     * Unlike the other fields, serial_No is not final, though nothing in this class changes it
     * after construction.
     */
    private String serial_No;
    private final int clmSrNo;
    private final String clmName;
    private final String clmCompany;
    private final String clmemail;
    private final String clmPhone;
    private final String clmCNIC;
    private final String clmAddress;

    /**
     * Seven of the eight parameters are Strings, so a swapped pair such as phone and CNIC compiles
     * and is stored in the wrong fields.
     */
    public SupplierModel(String serial_No, int clmSrNo, String clmName, String clmCompany, String clmemail, String clmPhone, String clmCNIC, String clmAddress) {
        this.serial_No = serial_No;
        this.clmSrNo = clmSrNo;
        this.clmName = clmName;
        this.clmCompany = clmCompany;
        this.clmemail = clmemail;
        this.clmPhone = clmPhone;
        this.clmCNIC = clmCNIC;
        this.clmAddress = clmAddress;
    }

    public String getSerial_No() {
        return serial_No;
    }

    public int getClmSrNo() {
        return clmSrNo;
    }

    public String getClmName() {
        return clmName;
    }

    public String getClmCompany() {
        return clmCompany;
    }

    public String getClmemail() {
        return clmemail;
    }

    public String getClmPhone() {
        return clmPhone;
    }

    public String getClmCNIC() {
        return clmCNIC;
    }

    public String getClmAddress() {
        return clmAddress;
    }
}
