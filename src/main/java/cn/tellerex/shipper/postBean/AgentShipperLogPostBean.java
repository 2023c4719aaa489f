/*
 * Paged query body for one shipper's log, selected by shipperUserId, with an int page number and a
 * String page size.
 */
package cn.tellerex.shipper.postBean;

public class AgentShipperLogPostBean {
    /**
     * Defaults to 0 until set.
     */
    private int currentPage;
    private String pageSize;
    private String shipperUserId;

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

    public String getShipperUserId() {
        return shipperUserId;
    }

    public void setShipperUserId(String shipperUserId) {
        this.shipperUserId = shipperUserId;
    }
}
