/*
 * Holds one product line of an invoice: an int id, a product name, and quantity, price and total
 * as Strings. Values are set once in the constructor, and the total is stored as given, not
 * computed from quantity and price.
 */
package Data_Models;

public class ProductWiseInvoice
{
    private int clmId;
    private String clmProduct;
    private String clmQty;
    private String clmPrice;
    private String clmTotal;

    public ProductWiseInvoice(int clmId, String clmProduct, String clmQty, String clmPrice, String clmTotal) {
        this.clmId = clmId;
        this.clmProduct = clmProduct;
        this.clmQty = clmQty;
        this.clmPrice = clmPrice;
        this.clmTotal = clmTotal;
    }

    public int getClmId() {
        return clmId;
    }

    public String getClmProduct() {
        return clmProduct;
    }

    public String getClmQty() {
        return clmQty;
    }

    public String getClmPrice() {
        return clmPrice;
    }

    public String getClmTotal() {
        return clmTotal;
    }
}
