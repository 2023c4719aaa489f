/*
 * Holds a single parameter type string, set through the one-argument constructor or the setter;
 * the no-argument constructor leaves it null.
 */
package cn.tellerex.shipper.postBean;

/**
 * 参数字典类型
 */
public class WaybillParamBean {
    private String paramType;

    public WaybillParamBean() {
    }

    public WaybillParamBean(String paramType) {
        this.paramType = paramType;
    }

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }
}
