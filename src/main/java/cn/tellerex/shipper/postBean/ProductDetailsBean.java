/*
 * Holds an id, a count and an address id, all strings with getter and setter pairs; because count
 * is a string, nothing here checks that it is numeric.
 */
package cn.tellerex.shipper.postBean;

public class ProductDetailsBean {
    private String id;
    private String count;
    private String addressId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
