/*
 * Carries one ID card number String, fixed at construction because there is no setter.
 */
package cn.tellerex.shipper.postBean;

public class IdCarNoPostBean {
    private String idCardNo;

    public IdCarNoPostBean() {
    }

    public IdCarNoPostBean(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getIdCardNo() {
        return idCardNo;
    }
}
