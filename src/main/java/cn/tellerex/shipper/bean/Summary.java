/*
 * Holds six money figures of an account summary, each kept as the exact text it was given. Nothing
 * here parses, sums or checks them, so a caller doing arithmetic must convert the strings itself
 * and handle null for any figure never set.
 */
package cn.tellerex.shipper.bean;

public class Summary {
    /**
     * The class does not relate moneyUnwithdraw to moneyUnwithdrawFreight, moneyUnwithdrawDeposit
     * or moneyUnwithdrawOthers, so any sum between them is the caller's job.
     */
    private String moneyUnwithdraw;
    private String money;
    private String moneyUnwithdrawFreight;
    private String moneyUnwithdrawDeposit;
    private String moneyWithdraw;
    private String moneyUnwithdrawOthers;

    public String getMoneyUnwithdraw() {
        return moneyUnwithdraw;
    }

    public void setMoneyUnwithdraw(String moneyUnwithdraw) {
        this.moneyUnwithdraw = moneyUnwithdraw;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoneyUnwithdrawFreight() {
        return moneyUnwithdrawFreight;
    }

    public void setMoneyUnwithdrawFreight(String moneyUnwithdrawFreight) {
        this.moneyUnwithdrawFreight = moneyUnwithdrawFreight;
    }

    public String getMoneyUnwithdrawDeposit() {
        return moneyUnwithdrawDeposit;
    }

    public void setMoneyUnwithdrawDeposit(String moneyUnwithdrawDeposit) {
        this.moneyUnwithdrawDeposit = moneyUnwithdrawDeposit;
    }

    public String getMoneyWithdraw() {
        return moneyWithdraw;
    }

    public void setMoneyWithdraw(String moneyWithdraw) {
        this.moneyWithdraw = moneyWithdraw;
    }

    public String getMoneyUnwithdrawOthers() {
        return moneyUnwithdrawOthers;
    }

    public void setMoneyUnwithdrawOthers(String moneyUnwithdrawOthers) {
        this.moneyUnwithdrawOthers = moneyUnwithdrawOthers;
    }
}
