/*
 * Paged query for one category code, with a numeric page index and a String page size.
 */
package cn.tellerex.shipper.postBean;

public class ContentPostBean {
    /**
     * Defaults to 0 if setCurrentPage is never called; no lower bound is enforced.
     */
    private int currentPage;
    private String pageSize;
    private String categoryCode;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
}
