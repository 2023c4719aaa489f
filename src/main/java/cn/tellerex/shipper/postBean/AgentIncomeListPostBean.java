/*
 * Paged query body for agent income. The page number is an int, the page size a String, and
 * shipperName is an optional filter.
 */
package cn.tellerex.shipper.postBean;

public class AgentIncomeListPostBean {
    /**
     * Defaults to 0 until set.
     */
    private int currentPage;
    private String pageSize;
    private String shipperName;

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

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }
}
