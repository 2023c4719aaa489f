/*
 * Pairs an id with an int listen value, both set only through the two-argument constructor; the
 * empty constructor leaves the int at 0.
 */
package cn.tellerex.shipper.postBean;

public class ListenBean {
    private String id;
    private int listen;

    public ListenBean() {
    }

    public ListenBean(String id, int listen) {
        this.id = id;
        this.listen = listen;
    }

    public String getId() {
        return id;
    }

    public int getListen() {
        return listen;
    }
}
