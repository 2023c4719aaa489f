/*
 * Carries one int user type, which is 0 until its setter is called.
 */
package cn.tellerex.shipper.postBean;

public class UserTypePostBean {
    private int userType;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
