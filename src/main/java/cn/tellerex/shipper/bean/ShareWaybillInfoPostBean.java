/*
 * Carries a single id string, set through the one-argument constructor or setId, and null
 * otherwise.
 */
package cn.tellerex.shipper.bean;

public class ShareWaybillInfoPostBean {
    private String id;

    public ShareWaybillInfoPostBean() {
    }

    public ShareWaybillInfoPostBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
