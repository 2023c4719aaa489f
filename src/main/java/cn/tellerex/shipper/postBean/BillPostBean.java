/*
 * Year and month pair, set only through the two-argument constructor; the empty constructor leaves
 * both at 0.
 */
package cn.tellerex.shipper.postBean;

public class BillPostBean {
    private int year;
    private int month;

    public BillPostBean() {
    }

    public BillPostBean(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
