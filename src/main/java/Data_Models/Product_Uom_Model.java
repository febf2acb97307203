/*
 * Holds one unit-of-measure row: a text serial, an int serial number, a category and a
 * description, set by the constructor and returned by getters.
 */
package Data_Models;

public class Product_Uom_Model
{
    private String serial_No;
    private int clmSrNo;
    private String ClmCategory;
   ; private String clmDescription;

    public Product_Uom_Model(String serial_No, int clmSrNo, String clmCategory, String clmDescription) {
        this.serial_No = serial_No;
        this.clmSrNo = clmSrNo;
        // The field ClmCategory starts with an uppercase letter and the parameter with a lowercase
        // one, so this assignment needs no this qualifier.
        ClmCategory = clmCategory;
        this.clmDescription = clmDescription;
    }

    public String getSerial_No() {
        return serial_No;
    }

    public int getClmSrNo() {
        return clmSrNo;
    }

    public String getClmCategory() {
        return ClmCategory;
    }

    public String getClmDescription() {
        return clmDescription;
    }
}
