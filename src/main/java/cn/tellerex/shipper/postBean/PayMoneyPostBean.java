/*
 * Holds a money amount and a pay type as strings, set only through the two-argument constructor
 * because there are no setters.
 */
package cn.tellerex.shipper.postBean;

public class PayMoneyPostBean {
    private String money;
    private String payType;

    public PayMoneyPostBean() {
    }

    public PayMoneyPostBean(String money, String payType) {
        this.money = money;
        this.payType = payType;
    }

    public String getMoney() {
        return money;
    }

    public String getPayType() {
        return payType;
    }
}
