/*
 * Holds one int type value that defaults to 0.
 */
package cn.tellerex.shipper.postBean;

public class OnlyTypePostBean {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
