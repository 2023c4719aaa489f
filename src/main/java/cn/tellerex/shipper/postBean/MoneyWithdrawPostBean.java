/*
 * Pairs a bank card id with a money amount; the amount is a String, so no rounding or parsing
 * happens here.
 */
package cn.tellerex.shipper.postBean;

public class MoneyWithdrawPostBean {
    private String bankCardId;
    private String money;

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
}
