/*
 * Page query for products made of an int page number plus a string page size and category id, set
 * only through the constructor.
 */
package cn.tellerex.shipper.postBean;

public class ProductListBean {
    /**
     * An int, so the empty constructor leaves it 0, not null.
     */
    private int currentPage;
    private String pageSize;
    private String categoryId;

    public ProductListBean() {
    }

    public ProductListBean(int currentPage, String pageSize, String categoryId) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.categoryId = categoryId;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
