/*
 * Password and verification code, filled only by the two-argument constructor; the empty
 * constructor leaves both null.
 */
package cn.tellerex.shipper.postBean;

public class ChangePassBean {
    private String password;
    private String verifyCode;

    public ChangePassBean() {
    }

    public ChangePassBean(String password, String verifyCode) {
        this.password = password;
        this.verifyCode = verifyCode;
    }

    public String getPassword() {
        return password;
    }

    public String getVerifyCode() {
        return verifyCode;
    }
}
