/*
 * Holds status, price and availableCount as strings, set and read back unchanged; none is parsed,
 * so a caller needing a number must convert price or availableCount itself and handle null.
 */
package cn.tellerex.shipper.bean;

public class UserServiceDataBean {

    private String status;
    private String price;
    private String availableCount;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAvailableCount() {
        return availableCount;
    }

    public void setAvailableCount(String availableCount) {
        this.availableCount = availableCount;
    }
}
