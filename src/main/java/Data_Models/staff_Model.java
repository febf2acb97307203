/*
 * Carries one staff record as read-only values for display, set entirely through the constructor
 * and read through getters.
 */
package Data_Models;

public class staff_Model {

  /**
   * The only field not declared final, though nothing in this class reassigns it; it holds a
   * serial number as text, separate from the numeric id.
   */
  private String serial_No;
  /**
   * Numeric record key, kept apart from the text serial above.
   */
  private final int id;
  private final String clmname;
  private final String clmDesignation;
  private final String clmphone;
  private final String clmcnic;
  private final String clmAddress;
  private final String clmDateJoing;

  public staff_Model(String serial_No, int id, String clmname, String clmDesignation, String clmphone, String clmcnic, String clmAddress, String clmDateJoing) {
    this.serial_No = serial_No;
    this.id = id;
    this.clmname = clmname;
    this.clmDesignation = clmDesignation;
    this.clmphone = clmphone;
    this.clmcnic = clmcnic;
    this.clmAddress = clmAddress;
    this.clmDateJoing = clmDateJoing;
  }

  public String getSerial_No() {
    return serial_No;
  }

  public int getId() {
    return id;
  }

  public String getClmname() {
    return clmname;
  }

  public String getClmDesignation() {
    return clmDesignation;
  }

  public String getClmphone() {
    return clmphone;
  }

  public String getClmcnic() {
    return clmcnic;
  }

  public String getClmAddress() {
    return clmAddress;
  }

  public String getClmDateJoing() {
    return clmDateJoing;
  }

}
