/*
 * Pairs a parameter id with its display value and a check flag that starts false; the flag is read
 * through getCheck rather than isCheck.
 */
package cn.tellerex.shipper.bean;

public class RouteNeedAdapterBean {
    private String paramId;
    private String paramValue;
    private boolean check;

    public String getParamId() {
        return paramId;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
