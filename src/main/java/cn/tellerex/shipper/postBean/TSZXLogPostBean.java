/*
 * Paged filter with category, user type, feedback type code and status strings, each with a getter
 * and setter. Unlike the other paging beans in this package, the page size is an int, so both
 * paging fields default to 0 instead of null.
 */
package cn.tellerex.shipper.postBean;

public class TSZXLogPostBean {
    private int currentPage;
    /**
     * An int here, so a String page size taken from another bean must be parsed first.
     */
    private int pageSize;
    private String category;
    private String userType;
    private String feedbackTypeCode;
    private String status;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getFeedbackTypeCode() {
        return feedbackTypeCode;
    }

    public void setFeedbackTypeCode(String feedbackTypeCode) {
        this.feedbackTypeCode = feedbackTypeCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
