/*
 * Holds an invite code, its description and URL as strings, plus two nested InviteDataBean
 * records. Getters return the nested objects themselves, so changing a returned record changes
 * this bean. Nothing is created by default: both nested records stay null until their setters run.
 */
package cn.tellerex.shipper.bean;

public class InviteCodeBean {
    private String inviteCode;
    private String inviteDescription;
    private String inviteUrl;
    /**
     * This field and driverInviteData share one nested type but are separate references. Callers
     * must null-check each before reading score or credit.
     */
    private InviteDataBean shipperInviteData;
    private InviteDataBean driverInviteData;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInviteDescription() {
        return inviteDescription;
    }

    public void setInviteDescription(String inviteDescription) {
        this.inviteDescription = inviteDescription;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public InviteDataBean getShipperInviteData() {
        return shipperInviteData;
    }

    public void setShipperInviteData(InviteDataBean shipperInviteData) {
        this.shipperInviteData = shipperInviteData;
    }

    public InviteDataBean getDriverInviteData() {
        return driverInviteData;
    }

    public void setDriverInviteData(InviteDataBean driverInviteData) {
        this.driverInviteData = driverInviteData;
    }

    /**
     * Nested pair of score and credit, both kept as strings with no numeric check, so any text is
     * accepted.
     */
    public static class InviteDataBean {
        private String score;
        private String credit;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }
    }
}
