/*
 * Serves two different stock row shapes with one class: a product summary (barCode, productName,
 * companyName, productCategory, subCategory, uom, qty) and a batch line (serial_No_single, srNo,
 * batchNo, availableQty, expiryDpk). Each constructor fills only its own group of fields, so
 * getters for the other group return null, or 0 for the int fields.
 */
package Data_Models;

public class stock_model {
  private String serial_No;
  private int id;
  private String barCode;
  private String productName;
  private String companyName;
  private String productCategory;
  private String subCategory;
  private String uom;
  private String qty;

  private String serial_No_single;
  private int srNo;
  private String batchNo;
  private String availableQty;
  private String expiryDpk;

  /**
   * Product-summary constructor; serial_No_single, srNo, batchNo, availableQty and expiryDpk stay
   * at their defaults.
   */
  public stock_model(String serial_No, int id, String barCode, String productName, String companyName, String productCategory, String subCategory, String uom, String qty) {
    this.serial_No = serial_No;
    this.id = id;
    this.barCode = barCode;
    this.productName = productName;
    this.companyName = companyName;
    this.productCategory = productCategory;
    this.subCategory = subCategory;
    this.uom = uom;
    this.qty = qty;
  }

  /**
   * Batch-line constructor; every product-summary field, including id, is left unset, so getId
   * returns 0 for rows made here.
   */
  public stock_model(String serial_No_single, int srNo, String batchNo, String availableQty, String expiryDpk) {
    this.serial_No_single = serial_No_single;
    this.srNo = srNo;
    this.batchNo = batchNo;
    this.availableQty = availableQty;
    this.expiryDpk = expiryDpk;
  }

  public String getSerial_No() {
    return serial_No;
  }

  public int getId() {
    return id;
  }

  public String getBarCode() {
    return barCode;
  }

  public String getProductName() {
    return productName;
  }

  public String getCompanyName() {
    return companyName;
  }

  public String getProductCategory() {
    return productCategory;
  }

  public String getSubCategory() {
    return subCategory;
  }

  public String getUom() {
    return uom;
  }

  public String getQty() {
    return qty;
  }

  public String getSerial_No_single() {
    return serial_No_single;
  }

  public int getSrNo() {
    return srNo;
  }

  public String getBatchNo() {
    return batchNo;
  }

  public String getAvailableQty() {
    return availableQty;
  }

  public String getExpiryDpk() {
    return expiryDpk;
  }

}
