/*
 * Holds a mobile number and a business code String; each is set on its own and stays null until
 * its setter runs.
 */
package cn.tellerex.shipper.postBean;

public class GetSmsVerifyCodeBean {
    private String mobile;
    private String businesscode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBusinesscode() {
        return businesscode;
    }

    public void setBusinesscode(String businesscode) {
        this.businesscode = businesscode;
    }
}
