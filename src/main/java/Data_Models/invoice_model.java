/*
 * Holds one editable invoice line for a table whose cells are live JavaFX controls rather than
 * plain values. The constructor takes controls that are already built, and each getter returns
 * that same control instance, so whatever a user types into a cell is what later code reads
 * through the getter. Only the row number, purchase price and comment are fixed values.
 */
package Data_Models;

import javafx.scene.control.Label;
import javafx.scene.control.TextField;

public class invoice_model {
  private int clmNo;
  private TextField clmBarCode;
  private TextField clmItemName;
  private TextField clmQuantity;
  private TextField clmQuantityAvailable;
  /**
   * Purchase price and comment are plain strings, so unlike the neighbouring TextField columns
   * they cannot be edited in the row.
   */
  private String clmPurchasePrice;
  private TextField clmPrice;
  private TextField clmTax;
  private TextField clmTotal;
  private String clmComment;
  private Label clmSelectRecord;

  public invoice_model(int clmNo, TextField clmBarCode, TextField clmItemName, TextField clmQuantity, TextField clmQuantityAvailable, String clmPurchasePrice, TextField clmPrice, TextField clmTax, TextField clmTotal, String clmComment, Label clmSelectRecord) {
    this.clmNo = clmNo;
    this.clmBarCode = clmBarCode;
    this.clmItemName = clmItemName;
    this.clmQuantity = clmQuantity;
    this.clmQuantityAvailable = clmQuantityAvailable;
    this.clmPurchasePrice = clmPurchasePrice;
    this.clmPrice = clmPrice;
    this.clmTax = clmTax;
    this.clmTotal = clmTotal;
    this.clmComment = clmComment;
    this.clmSelectRecord = clmSelectRecord;
  }

  public int getClmNo() {
    return clmNo;
  }

  public TextField getClmBarCode() {
    return clmBarCode;
  }

  public TextField getClmItemName() {
    return clmItemName;
  }

  public TextField getClmQuantity() {
    return clmQuantity;
  }

  public TextField getClmQuantityAvailable() {
    return clmQuantityAvailable;
  }

  public String getClmPurchasePrice() {
    return clmPurchasePrice;
  }

  public TextField getClmPrice() {
    return clmPrice;
  }

  public TextField getClmTax() {
    return clmTax;
  }

  public TextField getClmTotal() {
    return clmTotal;
  }

  public String getClmComment() {
    return clmComment;
  }

  public Label getClmSelectRecord() {
    return clmSelectRecord;
  }

}
