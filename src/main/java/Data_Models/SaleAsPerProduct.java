/*
 * Pairs one sold product line with two JavaFX TextFields for entering a return quantity and a
 * return amount. Id, product, quantity, price and total are fixed values from the constructor. The
 * stored TextField references let a caller read whatever the user has typed.
 */
package Data_Models;

import javafx.scene.control.TextField;

public class SaleAsPerProduct {
    private int clmId;
    private String clmProduct;
    private String clmQty;
    private String clmPrice;
    private String clmTotal;
    private TextField clmReturnQuantity;
    private TextField clmReturnAmount;

    /**
     * Each row needs its own TextField pair. The getters return the same objects, so typed input
     * is read back through getText as text that still has to be parsed.
     */
    public SaleAsPerProduct(int clmId, String clmProduct, String clmQty, String clmPrice, String clmTotal, TextField clmReturnQuantity, TextField clmReturnAmount) {
        this.clmId = clmId;
        this.clmProduct = clmProduct;
        this.clmQty = clmQty;
        this.clmPrice = clmPrice;
        this.clmTotal = clmTotal;
        this.clmReturnQuantity = clmReturnQuantity;
        this.clmReturnAmount = clmReturnAmount;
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

    public TextField getClmReturnQuantity() {
        return clmReturnQuantity;
    }

    public TextField getClmReturnAmount() {
        return clmReturnAmount;
    }
}
