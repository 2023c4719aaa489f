/*
 * Holds money, pay type and score as strings; with only getters, the three-argument constructor is
 * the one way to fill them, and the empty constructor leaves all three null.
 */
package cn.tellerex.shipper.postBean;

public class PayPointPostBean {
    private String money;
    private String payType;
    private String score;

    public PayPointPostBean() {
    }

    public PayPointPostBean(String money, String payType, String score) {
        this.money = money;
        this.payType = payType;
        this.score = score;
    }

    public String getMoney() {
        return money;
    }

    public String getPayType() {
        return payType;
    }

    public String getScore() {
        return score;
    }
}
