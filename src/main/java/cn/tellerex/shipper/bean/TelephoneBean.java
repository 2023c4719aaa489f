/*
 * Carries one telephone string through a plain setter and getter, with no format check.
 */
package cn.tellerex.shipper.bean;

public class TelephoneBean {
    private String telephone;

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTelephone() {
        return telephone;
    }
}
