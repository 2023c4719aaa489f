/*
 * Carries a single type String, given only through the constructor because there is no setter.
 */
package cn.tellerex.shipper.postBean;

public class ConfigDataPostBean {
    private String type;

    public ConfigDataPostBean() {
    }

    public ConfigDataPostBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
