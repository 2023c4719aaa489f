/*
 * Holds a true name and an ID card number as strings; the ID card accessors keep the capitalised
 * names getIDCardNo and setIDCardNo.
 */
package cn.tellerex.shipper.postBean;

public class UpdateCheckPostBean {
    private String trueName;
    private String IDCardNo;

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getIDCardNo() {
        return IDCardNo;
    }

    public void setIDCardNo(String IDCardNo) {
        this.IDCardNo = IDCardNo;
    }
}
