/*
 * Holds one invoice row together with three JavaFX Label controls for view, print and report.
 * Besides serial, number, date, customer name and bill total, it keeps the references to the
 * Labels passed in, so getters return those same live controls rather than copies.
 */
package Data_Models;

import javafx.scene.control.Label;

public class InvoiceViewModel
{
    private String serial_No;
    private int clmNo1;
    private String clmDate;
    private  String clmCustomerName;
    private double clmTotalBill;
    private Label clmView;
    private Label clmPrint;
    private Label clmReport;
    /**
     * Give each instance its own Label objects. A JavaFX Node can have only one parent at a time,
     * so one Label shared across rows cannot appear in several places.
     */
    public InvoiceViewModel(String serial_No, int clmNo1, String clmDate, String clmCustomerName, double clmTotalBill, Label clmView, Label clmPrint, Label clmReport) {
        this.serial_No = serial_No;
        this.clmNo1 = clmNo1;
        this.clmDate = clmDate;
        this.clmCustomerName = clmCustomerName;
        this.clmTotalBill = clmTotalBill;
        this.clmView = clmView;
        this.clmPrint = clmPrint;
        this.clmReport = clmReport;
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

    public String getClmCustomerName() {
        return clmCustomerName;
    }

    public double getClmTotalBill() {
        return clmTotalBill;
    }

    public Label getClmView() {
        return clmView;
    }

    public Label getClmPrint() {
        return clmPrint;
    }

    public Label getClmReport() {
        return clmReport;
    }
}
