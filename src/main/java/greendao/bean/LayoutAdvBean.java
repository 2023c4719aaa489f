/*
 * Plain holder for one advertisement entry in a layout: a Long id plus title, description, image
 * URL and action strings, each with a getter and setter. Nothing is validated, so any field may be
 * null.
 */
package greendao.bean;

//布局数据实体
public class LayoutAdvBean {
    /**
     * Nullable. The empty constructor leaves it, and every other field, null.
     */
    private Long id;
    /**
     * 标题
     */
    private String title;
    /**
     * 描述
     */
    private String description;
    /**
     * 图片url
     */
    private String imageUrl;
    /**
     * 跳转路径
     */
    private String action;

    /**
     * Assigns all five fields exactly as passed, in declaration order.
     */
    public LayoutAdvBean(Long id, String title, String description, String imageUrl, String action) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.action = action;
    }

    public LayoutAdvBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
