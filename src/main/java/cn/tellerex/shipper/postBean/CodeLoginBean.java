/*
 * Mutable holder for a mobile number, a verification code and an invite code, each set on its own.
 */
package cn.tellerex.shipper.postBean;

public class CodeLoginBean {
    private String mobile;
    private String verifyCode;
    /**
     * Stays null unless setInviteCode is called; nothing in this class requires it.
     */
    private String inviteCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
