/*
 * Wraps one id String, settable through the constructor or later through setId.
 */
package cn.tellerex.shipper.postBean;

public class OnlyIdBean {
    private String id;

    public OnlyIdBean() {
    }

    public OnlyIdBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
