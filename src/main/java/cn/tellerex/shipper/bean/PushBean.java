/*
 * Holds three strings (type, url and params), each null until set; nothing here parses params or
 * checks type against a fixed set.
 */
package cn.tellerex.shipper.bean;

public class PushBean {
    private String type;
    private String url;
    private String params;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
