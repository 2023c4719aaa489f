/*
 * Carries one params string, which is null until setParams is called.
 */
package cn.tellerex.shipper.bean;

public class PayBean {
    private String params;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
