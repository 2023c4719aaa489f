/*
 * Login values (mobile, password, verification code and invite code) set only through
 * constructors, because there are no setters.
 */
package cn.tellerex.shipper.postBean;

public class LoginBean {
    private String mobile;
    private String password;
    private String verifyCode;
    private String inviteCode;

    public LoginBean() {
    }

    /**
     * Parameter order is mobile, verifyCode, password, which differs from the four-argument form;
     * inviteCode stays null.
     */
    public LoginBean(String mobile, String verifyCode, String password) {
        this.mobile = mobile;
        this.verifyCode = verifyCode;
        this.password = password;
    }

    /**
     * Fills all four fields in declaration order.
     */
    public LoginBean(String mobile, String password, String verifyCode, String inviteCode) {
        this.mobile = mobile;
        this.password = password;
        this.verifyCode = verifyCode;
        this.inviteCode = inviteCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }
}
