/*
 * Carries a list of id strings through a getter and setter pair.
 */
package cn.tellerex.shipper.postBean;

import java.util.List;

public class SetReadBean {
    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
