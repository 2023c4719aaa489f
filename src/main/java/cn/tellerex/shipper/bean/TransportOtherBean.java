/*
 * Holds the id, name, money, contact name, contact telephone and socialCreditCode of one record as
 * strings, plus a list of DataBean entries. Every getter returns its field unchanged, and each
 * field is null until its setter runs.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class TransportOtherBean {

    private String id;
    private String name;
    private String money;
    private String contactName;
    private String contactTelephone;
    private String socialCreditCode;
    /**
     * DataBean here resolves to a same-package top-level type, not to the nested DataBean classes
     * of other beans, since those are reachable only by qualified name; the list is stored by
     * reference and is null if never set.
     */
    private List<DataBean> virtualAccountList;

    public List<DataBean> getVirtualAccountList() {
        return virtualAccountList;
    }

    public void setVirtualAccountList(List<DataBean> virtualAccountList) {
        this.virtualAccountList = virtualAccountList;
    }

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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactTelephone() {
        return contactTelephone;
    }

    public void setContactTelephone(String contactTelephone) {
        this.contactTelephone = contactTelephone;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }
}
