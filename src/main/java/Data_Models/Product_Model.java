/*
 * Holds one product record: identity and description strings, four purchase and sale prices as
 * doubles, a comment and an expiry date. The single constructor sets every field and getters
 * return them unchanged. With no setters, a record keeps its values once built.
 */
package Data_Models;

public class Product_Model {
 private String serial_No;
private int clmNo;
private String clmBarcode;
private String clmProductNmae;
private String clmCompanyName;
private String clmDescription;
private String clmBatchNo;
private String clmModel;
private String clmSize;
private String clmWeight;
/**
 * The four price fields are independent. The class neither computes total purchase from unit
 * purchase nor checks one price against another.
 */
private double clmUnitPurchase;
private double clmTotalPurchase;
private double clmWholeSalePrice;
private double clmSalesPrice;
private String comment;
private String ExpiryDate;
    /**
     * The parameter order is easy to break: Strings run from barcode to weight, then come four
     * doubles, then two Strings. Swapping, for example, wholesale and sales price compiles and
     * silently stores each value in the other's field.
     */
    public Product_Model(String serial_No,  int clmNo,String clmBarcode, String clmProductNmae, String clmCompanyName, String clmDescription,  String clmBatchNo, String clmModel ,String clmSize, String clmWeight, double clmUnitPurchase, double clmTotalPurchase, double clmWholeSalePrice, double clmSalesPrice , String comment, String expiryDate) {
        this.serial_No = serial_No;
        this.clmNo = clmNo;
        this.clmBarcode = clmBarcode;
        this.clmProductNmae = clmProductNmae;
        this.clmCompanyName = clmCompanyName;
        this.clmDescription = clmDescription;
        this.clmBatchNo = clmBatchNo;
        this.clmModel = clmModel;
        this.clmSize = clmSize;
        this.clmWeight = clmWeight;
        this.clmUnitPurchase = clmUnitPurchase;
        this.clmTotalPurchase = clmTotalPurchase;
        this.clmWholeSalePrice = clmWholeSalePrice;
        this.clmSalesPrice = clmSalesPrice;
        this.comment = comment;

        // The parameter differs from the field only in the case of its first letter, so the bare
        // name resolves to the field without a this qualifier.
        ExpiryDate = expiryDate;
    }

    public String getSerial_No() {
        return serial_No;
    }

    public int getClmNo()
{
    return clmNo;
}


    public String getClmBarcode() {
        return clmBarcode;
    }

    public String getClmProductNmae() {
        return clmProductNmae;
    }

    public String getClmCompanyName() {
        return clmCompanyName;
    }

    public String getClmDescription() {
        return clmDescription;
    }

    public String getClmBatchNo() {
        return clmBatchNo;
    }

    public String getClmModel() {
        return clmModel;
    }

    public String getClmSize() {
        return clmSize;
    }

    public String getClmWeight() {
        return clmWeight;
    }

    public double getClmUnitPurchase() {
        return clmUnitPurchase;
    }

    public double getClmTotalPurchase() {
        return clmTotalPurchase;
    }

    public double getClmWholeSalePrice() {
        return clmWholeSalePrice;
    }

    public double getClmSalesPrice() {
        return clmSalesPrice;
    }

    public String getComment() {
        return comment;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }
}
