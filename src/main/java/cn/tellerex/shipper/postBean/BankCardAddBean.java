/*
 * Mutable holder for a bank card's code, bank name, card number, province and city, all kept as
 * Strings with no checks or normalisation.
 */
package cn.tellerex.shipper.postBean;

public class BankCardAddBean {
    private String bankcode;
    private String bankName;
    /**
     * The card number is a String, so leading zeros and long digit runs survive without numeric
     * overflow.
     */
    private String bankcardnumber;
    private String province;
    private String city;

    public String getBankcode() {
        return bankcode;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankcardnumber() {
        return bankcardnumber;
    }

    public void setBankcardnumber(String bankcardnumber) {
        this.bankcardnumber = bankcardnumber;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
