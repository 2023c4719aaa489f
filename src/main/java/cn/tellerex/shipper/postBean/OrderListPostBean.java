/*
 * Paged query with an int main status filter alongside the page index and the String page size.
 */
package cn.tellerex.shipper.postBean;

public class OrderListPostBean {
    private int currentPage;
    private String pageSize;
    /**
     * As an int it defaults to 0 when never set, so an unset status reads as 0.
     */
    private int mainStatus;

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

    public int getMainStatus() {
        return mainStatus;
    }

    public void setMainStatus(int mainStatus) {
        this.mainStatus = mainStatus;
    }
}
