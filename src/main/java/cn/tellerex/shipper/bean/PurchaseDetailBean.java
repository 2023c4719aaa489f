/*
 * Carries a service name, its price and a balance amount, all as strings that stay null until set;
 * callers must parse price and balanceMoney before any arithmetic.
 */
package cn.tellerex.shipper.bean;

public class PurchaseDetailBean {
    private String serviceName;
    private String price;
    private String balanceMoney;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(String balanceMoney) {
        this.balanceMoney = balanceMoney;
    }
}
