/*
 * Holds a page code and a position code, two independent Strings that stay null until their
 * setters are called.
 */
package cn.tellerex.shipper.postBean;

public class LayoutListBean {
    private String pageCode;
    private String positionCode;

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }
}
