/*
 * Three amounts kept as strings: total, income and expenditure. No check ties the total to the
 * other two.
 */
package cn.tellerex.shipper.bean;

public class BillBean {
    private String total;
    private String income;
    private String expenditure;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getExpenditure() {
        return expenditure;
    }

    public void setExpenditure(String expenditure) {
        this.expenditure = expenditure;
    }
}
