/*
 * Carries either a bank-ledger entry or a bank record, depending on which constructor builds it.
 * The seven-argument constructor fills the entry fields (serial, number, date, description, slip
 * number, payment in and payment out), and the four-argument one fills the bank fields. Whichever
 * group is skipped keeps Java defaults: null for Strings and 0 for ints. Getters return fields as
 * stored, without parsing.
 */
package Data_Models;

public class BankLedgerModel
{
   private String serial_No;
   private  int clmNo1;
   private String clmDate;
    private String clmDiscription;
    private String clmSlipNo;
    ;private String clmPaymentIn;
  private String clmPaymentOut;
    private String bank_Serail;
    private int clmBankId;
    private String clmBankName;
    private String clmAddress;

    /**
     * Payment amounts arrive as Strings and are kept unparsed, so a caller summing payments must
     * convert them itself. An empty or null value passes through unchanged.
     */
    public BankLedgerModel(String serial_No, int clmNo1, String clmDate, String clmDiscription, String clmSlipNo, String clmPaymentIn, String clmPaymentOut) {
        this.serial_No = serial_No;
        this.clmNo1 = clmNo1;
        this.clmDate = clmDate;
        this.clmDiscription = clmDiscription;
        this.clmSlipNo = clmSlipNo;
        this.clmPaymentIn = clmPaymentIn;
        this.clmPaymentOut = clmPaymentOut;
    }

    public BankLedgerModel(String bank_Serail, int clmBankId, String clmBankName, String clmAddress) {
        this.clmBankId = clmBankId;
        this.clmBankName = clmBankName;
        this.clmAddress = clmAddress;
        this.bank_Serail = bank_Serail;
    }

    public String getSerial_No() {
        return serial_No;
    }

    public int getClmNo1() {
        return clmNo1;
    }

    public String getClmDate() {
        return clmDate;
    }

    public String getClmDiscription() {
        return clmDiscription;
    }

    public String getClmSlipNo() {
        return clmSlipNo;
    }

    public String getClmPaymentIn() {
        return clmPaymentIn;
    }

    public String getClmPaymentOut() {
        return clmPaymentOut;
    }

    public int getClmBankId() {
        return clmBankId;
    }

    public String getClmBankName() {
        return clmBankName;
    }

    public String getClmAddress() {
        return clmAddress;
    }

    public String getBank_Serail() {
        return bank_Serail;
    }
}
