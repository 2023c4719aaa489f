/*
 * Holds an id, a name and a socialCreditCode as plain strings, set and read back unchanged, with
 * no check on the code's format or length.
 */
package cn.tellerex.shipper.bean;

public class TransportDataBean {
    private String id;
    private String name;
    private String socialCreditCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }
}
