/*
 * Carries a single company identifier as a String, with no validation; it stays null until
 * setCompanyId is called.
 */
package cn.tellerex.shipper.postBean;

public class BailorTransportPostBean {
    private String companyId;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
