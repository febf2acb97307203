/*
 * Holds one customer summary row: serial number, name, invoice count, paid and remaining invoice
 * amounts, last invoice date, area and receivable amount. Every field is final, so an instance
 * cannot change after construction.
 */
package Data_Models;

public class CustomerDetailModel
{
    private final int srNo;
    private final String customerName;
    private final int totalInvoices;
    private final double invoiceAmountPay ;
    private final double invoiceAmountRem;
    private final String lastInvoiceDate;
    private final String clmArea;
    private final double receiveableAmount;


    /**
     * Paid, remaining and receivable amounts are stored exactly as passed, and none is derived
     * from another, so the caller must keep them consistent. They are doubles, so decimal amounts
     * such as 0.10 are held in binary and may show rounding when summed.
     */
    public CustomerDetailModel(int srNo, String customerName, int totalInvoices, double invoiceAmountPay, double invoiceAmountRem, String lastInvoiceDate, String clmArea, double receiveableAmount) {
        this.srNo = srNo;
        this.customerName = customerName;
        this.totalInvoices = totalInvoices;
        this.invoiceAmountPay = invoiceAmountPay;
        this.invoiceAmountRem = invoiceAmountRem;
        this.lastInvoiceDate = lastInvoiceDate;
        this.clmArea = clmArea;
        this.receiveableAmount = receiveableAmount;
    }

    public int getSrNo() {
        return srNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getTotalInvoices() {
        return totalInvoices;
    }

    public double getInvoiceAmountPay() {
        return invoiceAmountPay;
    }

    public double getInvoiceAmountRem() {
        return invoiceAmountRem;
    }

    public String getLastInvoiceDate() {
        return lastInvoiceDate;
    }

    public String getClmArea() {
        return clmArea;
    }

    public double getReceiveableAmount() {
        return receiveableAmount;
    }
}
