/*
 * Holds one product-category record: a text serial, an int id, a category number kept as a String,
 * and a description. The constructor sets all four and the class has no setters, so the values
 * stay as given.
 */
package Data_Models;

public class AddProductCategory_Modle
{

    private String serial_No ;
 private int id;
  private String clmCategoryNum;
  private String clmDescriptions;

    public AddProductCategory_Modle(String serial_No, int id, String clmCategoryNum, String clmDescriptions) {
        this.serial_No = serial_No;
        this.id = id;
        this.clmCategoryNum = clmCategoryNum;
        this.clmDescriptions = clmDescriptions;
    }

    public String getSerial_No() {
        return serial_No;
    }

    public int getId() {
        return id;
    }

    public String getClmCategoryNum() {
        return clmCategoryNum;
    }

    public String getClmDescriptions() {
        return clmDescriptions;
    }
}
