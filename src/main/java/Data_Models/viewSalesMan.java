/*
 * Immutable row of one invoice entry: its id, invoice number, date, name, item and invoice total,
 * all fixed at construction and exposed only through getters.
 */
package Data_Models;

public class viewSalesMan {
  private final int id;
  private final int invoiceNumber;
  private final String date;
  private final String name;
  private final String item;
  /**
   * Held as an int, so totals carry no fractional part.
   */
  private final int invoiceTotal;

  public viewSalesMan(int id, int invoiceNumber, String date, String name, String item, int invoiceTotal) {
    this.id = id;
    this.invoiceNumber = invoiceNumber;
    this.date = date;
    this.name = name;
    this.item = item;
    this.invoiceTotal = invoiceTotal;
  }

  public int getId() {
    return id;
  }

  public int getInvoiceNumber() {
    return invoiceNumber;
  }

  public String getDate() {
    return date;
  }

  public String getName() {
    return name;
  }

  public String getItem() {
    return item;
  }

  public int getInvoiceTotal() {
    return invoiceTotal;
  }

}
