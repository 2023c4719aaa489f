/*
 * A summary with an income amount held as text and two int fields, incomeToWallet and isAgent.
 */
package cn.tellerex.shipper.bean;

public class AgentIncomeSummaryBean {
    private String incomeHold;
    private int incomeToWallet;
    private int isAgent;

    public AgentIncomeSummaryBean() {
    }

    /**
     * isAgent stays 0 when an object is built with this constructor.
     */
    public AgentIncomeSummaryBean(String incomeHold, int incomeToWallet) {
        this.incomeHold = incomeHold;
        this.incomeToWallet = incomeToWallet;
    }

    public String getIncomeHold() {
        return incomeHold;
    }

    public void setIncomeHold(String incomeHold) {
        this.incomeHold = incomeHold;
    }

    public int getIncomeToWallet() {
        return incomeToWallet;
    }

    public void setIncomeToWallet(int incomeToWallet) {
        this.incomeToWallet = incomeToWallet;
    }

    public int getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(int isAgent) {
        this.isAgent = isAgent;
    }
}
