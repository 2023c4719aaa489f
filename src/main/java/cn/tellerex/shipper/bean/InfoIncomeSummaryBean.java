/*
 * Holds two income values as strings and a third as a double. The two strings can be filled
 * through setters or through the two-argument constructor.
 */
package cn.tellerex.shipper.bean;

public class InfoIncomeSummaryBean {
    private String incomeHold;
    private String incomeToday;
    /**
     * Neither constructor sets this, so it stays 0.0 until setIncomeToWallet is called.
     */
    private double incomeToWallet;

    public InfoIncomeSummaryBean() {
    }

    /**
     * Fills only the two string fields and leaves incomeToWallet at its 0.0 default.
     */
    public InfoIncomeSummaryBean(String incomeHold, String incomeToday) {
        this.incomeHold = incomeHold;
        this.incomeToday = incomeToday;
    }

    public String getIncomeHold() {
        return incomeHold;
    }

    public void setIncomeHold(String incomeHold) {
        this.incomeHold = incomeHold;
    }

    public String getIncomeToday() {
        return incomeToday;
    }

    public void setIncomeToday(String incomeToday) {
        this.incomeToday = incomeToday;
    }

    public double getIncomeToWallet() {
        return incomeToWallet;
    }

    public void setIncomeToWallet(double incomeToWallet) {
        this.incomeToWallet = incomeToWallet;
    }
}
