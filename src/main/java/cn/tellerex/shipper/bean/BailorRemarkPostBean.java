/*
 * Request body that pairs a record id with a remark. The empty constructor lets serializers create
 * it; the two-argument one builds it in code.
 */
package cn.tellerex.shipper.bean;

public class BailorRemarkPostBean {
    private String id;
    private String remark;

    public BailorRemarkPostBean() {
    }

    public BailorRemarkPostBean(String id, String remark) {
        this.id = id;
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
