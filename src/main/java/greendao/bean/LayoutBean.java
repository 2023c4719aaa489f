/*
 * Plain holder for one layout style entry: a Long id and eight strings, namely code, subtitle,
 * icon, description, action, menu type, title and cornor. The nine-argument constructor fills
 * every field in one call, and the empty constructor leaves them all null. No value is validated,
 * converted or defaulted, so readers must handle null for each field.
 */
package greendao.bean;

/**
 * 描述:布局样式
 **/

public class LayoutBean {
    /**
     * Nullable Long. It stays null unless it is set through the constructor or setId.
     */
    private Long id;
    /**
     * code
     */
    private String code;
    /**
     * subtitle类型的描述
     */
    private String subTitle;
    /**
     * icon类型的描述
     */
    private String icon;
    /**
     * description类型的描述
     */
    private String description;
    /**
     * action
     */
    private String action;
    /**
     * menuType
     */
    private String menuType;
    /**
     * title
     */
    private String title;

    /**
     * 角标
     */
    private String cornor;

    public LayoutBean() {
    }

    /**
     * Parameters follow field declaration order, with title and cornor last. A positional caller
     * that swaps two adjacent strings still compiles but fills the wrong fields.
     */
    public LayoutBean(Long id, String code, String subTitle, String icon, String description, String action, String menuType, String title,String cornor) {
        this.id = id;
        this.code = code;
        this.subTitle = subTitle;
        this.icon = icon;
        this.description = description;
        this.action = action;
        this.menuType = menuType;
        this.title = title;
        this.cornor = cornor;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public String getAction() {
        return action;
    }

    public String getMenuType() {
        return menuType;
    }

    public String getTitle() {
        return title;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCornor() {
        return cornor;
    }

    /**
     * Stores the string as given, with no check.
     */
    public void setCornor(String cornor) {
        this.cornor = cornor;
    }
}
