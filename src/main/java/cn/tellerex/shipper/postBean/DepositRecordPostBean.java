/*
 * Paged query scoped to one transport enterprise id; the three fields are independent and none of
 * them is checked.
 */
package cn.tellerex.shipper.postBean;

public class DepositRecordPostBean {
    private int currentPage;
    private String pageSize;
    /**
     * Kept as a String like the other identifiers in these holders, and null until
     * setTransportEnterpriseId is called.
     */
    private String transportEnterpriseId;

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

    public String getTransportEnterpriseId() {
        return transportEnterpriseId;
    }

    public void setTransportEnterpriseId(String transportEnterpriseId) {
        this.transportEnterpriseId = transportEnterpriseId;
    }
}
