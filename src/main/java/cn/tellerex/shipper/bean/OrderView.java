/*
 * Holds four int counters for orders grouped by stage (unreleased, published, in transit and
 * signing), each read and written through a plain getter and setter.
 */
package cn.tellerex.shipper.bean;

public class OrderView {
    /**
     * Each counter defaults to 0 until its setter is called.
     */
    private int unReleased;
    private int published;
    private int inTransit;
    private int signing;

    public int getUnReleased() {
        return unReleased;
    }

    public void setUnReleased(int unReleased) {
        this.unReleased = unReleased;
    }

    public int getPublished() {
        return published;
    }

    public void setPublished(int published) {
        this.published = published;
    }

    public int getInTransit() {
        return inTransit;
    }

    public void setInTransit(int inTransit) {
        this.inTransit = inTransit;
    }

    public int getSigning() {
        return signing;
    }

    public void setSigning(int signing) {
        this.signing = signing;
    }
}
