/*
 * Carries one id string through a getter and setter pair.
 */
package cn.tellerex.shipper.postBean;

public class WaybillDelectPostBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
