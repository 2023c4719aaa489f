/*
 * Paged query body for invitation earnings, filtered by invited user type, task status, name and
 * mobile. Unlike the other paged beans, the page number here is a String.
 */
package cn.tellerex.shipper.postBean;

public class AskEarningsBean {
    /**
     * A String page number; it stays null until set.
     */
    private String currentPage;
    private String pageSize;
    /**
     * An int, so it is sent as 0 when never set rather than left out.
     */
    private int invitedUserType;
    /**
     * Status, name and mobile are optional String filters that stay null until set.
     */
    private String invitedUserTaskStatus;
    private String invitedUserName;
    private String invitedUserMobile;

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public int getInvitedUserType() {
        return invitedUserType;
    }

    public void setInvitedUserType(int invitedUserType) {
        this.invitedUserType = invitedUserType;
    }

    public String getInvitedUserTaskStatus() {
        return invitedUserTaskStatus;
    }

    public void setInvitedUserTaskStatus(String invitedUserTaskStatus) {
        this.invitedUserTaskStatus = invitedUserTaskStatus;
    }

    public String getInvitedUserName() {
        return invitedUserName;
    }

    public void setInvitedUserName(String invitedUserName) {
        this.invitedUserName = invitedUserName;
    }

    public String getInvitedUserMobile() {
        return invitedUserMobile;
    }

    public void setInvitedUserMobile(String invitedUserMobile) {
        this.invitedUserMobile = invitedUserMobile;
    }
}
