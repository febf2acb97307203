/*
 * Holds one subcategory row: a text serial, an int ids value, a subcategory name and a
 * description. All four are set by the constructor and exposed unchanged through getters, with no
 * setters to alter them later.
 */
package Data_Models;

public class SubCategoryModel
{
    private String serial_No;
    private int clmIDs;
    private String clmSubCategory;
    private String clmDescription;

    public SubCategoryModel(String serial_No, int clmIDs, String clmSubCategory, String clmDescription) {
        this.serial_No = serial_No;
        this.clmIDs = clmIDs;
        this.clmSubCategory = clmSubCategory;
        this.clmDescription = clmDescription;
    }

    public String getSerial_No() {
        return serial_No;
    }

    public int getClmIDs() {
        return clmIDs;
    }

    public String getClmSubCategory() {
        return clmSubCategory;
    }

    public String getClmDescription() {
        return clmDescription;
    }
}
