/*
 * Paged query holding a page number, page size, year, month and change type; the setters store
 * values as given, with no range checks.
 */
package cn.tellerex.shipper.postBean;

public class BillListBean {
    private int currentPage;
    private String pageSize;
    /**
     * year and month are ints that default to 0 when unset, so an unset month cannot be told apart
     * from an explicit 0.
     */
    private int year;
    private int month;
    private String changeType;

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

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }
}
