/*
 * Holds one code String, changeable through its setter and null until set.
 */
package cn.tellerex.shipper.postBean;

public class CustomCategoryPostBean {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
