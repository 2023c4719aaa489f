/*
 * Holds the parameters of a paged query: an account id and an enterprise id, a year and month, a
 * current page and a page size.
 */
package cn.tellerex.shipper.bean;

public class TransportPostBean {
    private String realAccountId;
    /**
     * year, month and currentPage are ints that read 0 when never set; no range is enforced, so a
     * month of 13 or a page of -1 is stored as given.
     */
    private int year;
    private int month;
    private String transportEnterpriseId;
    private int currentPage;
    /**
     * pageSize is text while currentPage is an int, so callers pass the size as a string, for
     * example "20".
     */
    private String pageSize;

    public String getRealAccountId() {
        return realAccountId;
    }

    public void setRealAccountId(String realAccountId) {
        this.realAccountId = realAccountId;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getTransportEnterpriseId() {
        return transportEnterpriseId;
    }

    public void setTransportEnterpriseId(String transportEnterpriseId) {
        this.transportEnterpriseId = transportEnterpriseId;
    }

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
