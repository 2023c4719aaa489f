/*
 * Pairs a parameter type with a parameter value as plain strings; the one-argument constructor
 * sets only the type and leaves the value null, and the no-argument constructor leaves both null
 * until the setters run.
 */
package cn.tellerex.shipper.postBean;

/**
 * 参数字典类型
 */
public class WaybillParamAddBean {
    private String paramType;
    /**
     * 参数字典值
     */
    private String paramValue;

    public WaybillParamAddBean() {
    }

    public WaybillParamAddBean(String paramType, String paramValue) {
        this.paramType = paramType;
        this.paramValue = paramValue;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public WaybillParamAddBean(String paramType) {
        this.paramType = paramType;
    }


    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }
}
