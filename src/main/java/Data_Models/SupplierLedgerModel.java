/*
 * Holds either a supplier ledger line or a supplier entry, depending on the constructor used. The
 * six-argument form sets serial, ledger number, date, invoice number, description and an int
 * amount. The four-argument form sets supplier serial, supplier number, name and phone. Fields of
 * the group that is skipped keep null or 0.
 */
package Data_Models;

public class SupplierLedgerModel
{
    private String serial_Number;
    private int clmSerialLedger;
    private String clmdate;
    private String clminvoiceno;
    private String clmDescription;
    private int clmAmount;
    private String serial_Supplier;
    private int clmSerialSupplier;
    private String clmname;
    private String clmphone;


    /**
     * The amount is an int, so it cannot hold fractions. A value like 12.50 has to be cast or
     * rounded by the caller before construction.
     */
    public SupplierLedgerModel(String serial_Number, int clmSerialLedger, String clmdate, String clminvoiceno, String clmDescription, int clmAmount) {
        this.serial_Number = serial_Number;
        this.clmSerialLedger = clmSerialLedger;
        this.clmdate = clmdate;
        this.clminvoiceno = clminvoiceno;
        this.clmDescription = clmDescription;
        this.clmAmount = clmAmount;
    }

    public SupplierLedgerModel(String serial_Supplier, int clmSerialSupplier,String clmname, String clmphone) {
       this.serial_Supplier = serial_Supplier;
        this.clmSerialSupplier = clmSerialSupplier;
        this.clmname = clmname;
        this.clmphone = clmphone;
    }

    public String getSerial_Number() {
        return serial_Number;
    }

    public int getClmSerialLedger() {
        return clmSerialLedger;
    }

    public String getClmdate() {
        return clmdate;
    }

    public String getClminvoiceno() {
        return clminvoiceno;
    }

    public String getClmDescription() {
        return clmDescription;
    }

    public int getClmAmount() {
        return clmAmount;
    }

    public String getSerial_Supplier() {
        return serial_Supplier;
    }

    public int getClmSerialSupplier() {
        return clmSerialSupplier;
    }

    public String getClmname() {
        return clmname;
    }

    public String getClmphone() {
        return clmphone;
    }
}
