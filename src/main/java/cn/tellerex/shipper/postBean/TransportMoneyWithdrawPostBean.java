/*
 * Withdrawal request holding a bank card id, money, a transport enterprise id and a real account
 * id, all strings with getter and setter pairs.
 */
package cn.tellerex.shipper.postBean;

public class TransportMoneyWithdrawPostBean {
    private String bankCardId;
    /**
     * The amount is kept as text, so any number format or rounding is left to whoever fills it.
     */
    private String money;
    private String transportEnterpriseId;
    private String realAccountId;

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTransportEnterpriseId() {
        return transportEnterpriseId;
    }

    public void setTransportEnterpriseId(String transportEnterpriseId) {
        this.transportEnterpriseId = transportEnterpriseId;
    }

    public String getRealAccountId() {
        return realAccountId;
    }

    public void setRealAccountId(String realAccountId) {
        this.realAccountId = realAccountId;
    }
}
