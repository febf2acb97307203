/*
 * Holds one returned-stock row for a table: order, date, barCode, quantity, price, amount,
 * customer and invoice status, plus a Label used as an action cell. Every value is set in the
 * constructor and read through getters.
 */
package Data_Models;

import javafx.scene.control.Label;

public class stockReturn {
  private String serial_No;
  private final int orderId;
  private final String date;
  private final String barCode;
  /**
   * Quantity, price and amount are kept as text, so any arithmetic on them needs parsing first.
   */
  private final String qty;
  private final String price;
  private final String amount;
  private final String customer;
  private final String invoiceStatus;
  /**
   * The getter returns this same Label instance, so a handler a caller attaches to it stays
   * attached to the row's cell.
   */
  private Label clmAction;

  public stockReturn(String serial_No, int orderId, String date, String barCode, String qty, String price, String amount, String customer, String invoiceStatus, Label clmAction) {
    this.serial_No = serial_No;
    this.orderId = orderId;
    this.date = date;
    this.barCode = barCode;
    this.qty = qty;
    this.price = price;
    this.amount = amount;
    this.customer = customer;
    this.invoiceStatus = invoiceStatus;
    this.clmAction = clmAction;
  }

  public String getSerial_No() {
    return serial_No;
  }

  public int getOrderId() {
    return orderId;
  }

  public String getDate() {
    return date;
  }

  public String getBarCode() {
    return barCode;
  }

  public String getQty() {
    return qty;
  }

  public String getPrice() {
    return price;
  }

  public String getAmount() {
    return amount;
  }

  public String getCustomer() {
    return customer;
  }

  public String getInvoiceStatus() {
    return invoiceStatus;
  }

  public Label getClmAction() {
    return clmAction;
  }

}
