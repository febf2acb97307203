/*
 * Holds one expense category: a text serial, an int serial number, the category name and a
 * description. The constructor sets all four, and getters return them unchanged with no setters.
 */
package Data_Models;

public class Expense_Category_Model
{
    private String serial_Number;
    private int clmAddExpensesCategorySNo;
    private String clmAddExpensesCategory;
    private String clmDescription;

    /**
     * The two trailing String parameters are adjacent, so swapping category name and description
     * compiles silently.
     */
    public Expense_Category_Model(String serial_Number, int clmAddExpensesCategorySNo, String clmAddExpensesCategory, String clmDescription) {
        this.serial_Number = serial_Number;
        this.clmAddExpensesCategorySNo = clmAddExpensesCategorySNo;
        this.clmAddExpensesCategory = clmAddExpensesCategory;
        this.clmDescription = clmDescription;
    }

    public String getSerial_Number() {
        return serial_Number;
    }

    public int getClmAddExpensesCategorySNo() {
        return clmAddExpensesCategorySNo;
    }

    public String getClmAddExpensesCategory() {
        return clmAddExpensesCategory;
    }

    public String getClmDescription() {
        return clmDescription;
    }
}
