/*
 * Paged query filtered by one message type code; all three values are independent and stored as
 * given.
 */
package cn.tellerex.shipper.postBean;

public class MessageNotifyPostBean {
    private int currentPage;
    private String pageSize;
    /**
     * A String code that stays null until setMessageTypeCode is called.
     */
    private String messageTypeCode;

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

    public String getMessageTypeCode() {
        return messageTypeCode;
    }

    public void setMessageTypeCode(String messageTypeCode) {
        this.messageTypeCode = messageTypeCode;
    }
}
