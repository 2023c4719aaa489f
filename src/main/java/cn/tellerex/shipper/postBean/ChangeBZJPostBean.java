/*
 * Pairs an id with a money amount, both Strings set only through the two-argument constructor
 * because there are no setters.
 */
package cn.tellerex.shipper.postBean;

public class ChangeBZJPostBean {
    private String id;
    private String money;

    public ChangeBZJPostBean() {
    }

    public ChangeBZJPostBean(String id, String money) {
        this.id = id;
        this.money = money;
    }

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }
}
