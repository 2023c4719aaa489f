/*
 * Holds one page of invitation records as two double-valued counts and a list of static nested
 * ListBean rows. Each row has an int id, the invited user's name and mobile, a status description,
 * income score and credit, and an assist time. Accessors store and return values unchanged and
 * nothing links the counts to the list. A caller paging through results must therefore compare
 * currentCount with totalCount itself.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class DriverAndShipperData {

    /**
     * Counts are doubles, so 15 reads back as 15.0; cast before comparing with list.size() or
     * using one as an index.
     */
    private double totalCount;
    private double currentCount;
    private List<ListBean> list;

    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public double getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(double currentCount) {
        this.currentCount = currentCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so rows can be created without an enclosing DriverAndShipperData
     * instance.
     */
    public static class ListBean {

        private int id;
        private String invitedUserName;
        private String invitedUserMobile;
        private String statusDesc;
        /**
         * Income values are strings, so adding them directly concatenates ("5" + "3" gives "53");
         * parse them to numbers before summing.
         */
        private String incomeScore;
        private String incomeCredit;
        private String assistTime;

        public String getAssistTime() {
            return assistTime;
        }

        public void setAssistTime(String assistTime) {
            this.assistTime = assistTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getIncomeScore() {
            return incomeScore;
        }

        public void setIncomeScore(String incomeScore) {
            this.incomeScore = incomeScore;
        }

        public String getIncomeCredit() {
            return incomeCredit;
        }

        public void setIncomeCredit(String incomeCredit) {
            this.incomeCredit = incomeCredit;
        }
    }
}
