/*
 * Wraps one order number that only the constructor sets; the no-argument form leaves it null.
 */
package cn.tellerex.shipper.postBean;

public class PayEndPostBean {
    private String orderNo;

    public PayEndPostBean() {
    }

    public PayEndPostBean(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
