/*
 * Holds one customer record: text serial, int number, date, name, phone, address, CNIC, email,
 * area and description. The constructor sets all ten fields, getters return them unchanged, and
 * there are no setters.
 */
package Data_Models;

public class customer_model
{

    private String serial_Number;
    private int clmSrNo;
    private String clmDate;
    private String clmname;
    private String clmPhone ;
    private String clmAddress;
    private String clmCNIC;
    private String clmEmail;
    private String clmArea;
    private String clmDescription;
    /**
     * Nine of the ten parameters are Strings, so arguments must follow this exact order. Passing
     * email where CNIC is expected compiles and stores each value in the other's field. The date
     * stays text and is neither parsed nor validated.
     */
    public customer_model(String serial_Number, int clmSrNo, String clmDate, String clmname, String clmPhone, String clmAddress, String clmCNIC, String clmEmail, String clmArea, String clmDescription) {
        this.serial_Number = serial_Number;
        this.clmSrNo = clmSrNo;
        this.clmDate = clmDate;
        this.clmname = clmname;
        this.clmPhone = clmPhone;
        this.clmAddress = clmAddress;
        this.clmCNIC = clmCNIC;
        this.clmEmail = clmEmail;
        this.clmArea = clmArea;
        this.clmDescription = clmDescription;
    }

    public String getSerial_Number() {
        return serial_Number;
    }

    public int getClmSrNo() {
        return clmSrNo;
    }

    public String getClmDate() {
        return clmDate;
    }

    public String getClmname() {
        return clmname;
    }

    public String getClmPhone() {
        return clmPhone;
    }

    public String getClmAddress() {
        return clmAddress;
    }

    public String getClmCNIC() {
        return clmCNIC;
    }

    public String getClmEmail() {
        return clmEmail;
    }

    public String getClmArea() {
        return clmArea;
    }

    public String getClmDescription() {
        return clmDescription;
    }
}
