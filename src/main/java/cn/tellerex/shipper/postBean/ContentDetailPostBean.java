/*
 * Identifies content either by id or by category code and alias; all three fields have setters.
 */
package cn.tellerex.shipper.postBean;

public class ContentDetailPostBean {
    private String id;
    private String categoryCode;
    private String alias;

    public ContentDetailPostBean() {
    }

    /**
     * Fills only categoryCode and alias; id stays null and has to be set separately through setId.
     */
    public ContentDetailPostBean(String categoryCode, String alias) {
        this.categoryCode = categoryCode;
        this.alias = alias;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
