/*
 * Holds a paged request's body: the page number as an int and the page size as a string, each set
 * and read through plain accessors.
 */
package cn.tellerex.shipper.postBean;

public class LocationRecordPostBean {
    private int currentPage;
    private String pageSize;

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
}
