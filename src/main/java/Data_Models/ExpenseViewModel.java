/*
 * Holds one expense row: an int serial number, a serial string, date, category, description,
 * amount and money text. Fields are set only in the constructor and exposed through getters.
 */
package Data_Models;

public class ExpenseViewModel
{

    private int clmSrNo;
    private String serial_No;
    private String clmDate;
    private String clmCategory;
    private String clmDescription;
    private String clmAmount;
    private String clmMoney;
    /**
     * The int serial number comes before the String serial here, the reverse of models such as
     * Expense_Category_Model, so callers must follow this order. Amount and money are both Strings
     * and are not parsed.
     */
    public ExpenseViewModel(int clmSrNo, String serial_No, String clmDate, String clmCategory, String clmDescription, String clmAmount, String clmMoney) {
        this.clmSrNo = clmSrNo;
        this.serial_No = serial_No;
        this.clmDate = clmDate;
        this.clmCategory = clmCategory;
        this.clmDescription = clmDescription;
        this.clmAmount = clmAmount;
        this.clmMoney = clmMoney;
    }

    public int getClmSrNo() {
        return clmSrNo;
    }

    public String getSerial_No() {
        return serial_No;
    }

    public String getClmDate() {
        return clmDate;
    }

    public String getClmCategory() {
        return clmCategory;
    }

    public String getClmDescription() {
        return clmDescription;
    }

    public String getClmAmount() {
        return clmAmount;
    }
    // Getter for clmMoney
    public String getClmMoney() {
        return clmMoney;
    }
}
