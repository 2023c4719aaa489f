/*
 * Holds four count values as strings, each set and read on its own. Nothing checks that they are
 * numeric or that they add up, and each starts null.
 */
package cn.tellerex.shipper.bean;

public class IncomeSummaryBean {
    /**
     * Text rather than a number, so a caller comparing it with the other counts must parse them
     * first. Joining "2" and "3" as strings gives "23", not 5.
     */
    private String totalCount;
    private String registeredCount;
    private String authenticateCount;
    private String firstOrderCount;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getRegisteredCount() {
        return registeredCount;
    }

    public void setRegisteredCount(String registeredCount) {
        this.registeredCount = registeredCount;
    }

    public String getAuthenticateCount() {
        return authenticateCount;
    }

    public void setAuthenticateCount(String authenticateCount) {
        this.authenticateCount = authenticateCount;
    }

    public String getFirstOrderCount() {
        return firstOrderCount;
    }

    public void setFirstOrderCount(String firstOrderCount) {
        this.firstOrderCount = firstOrderCount;
    }
}
