/*
 * Holds one page of records: an int total and a list of ListBean entries with a license number, a
 * creation time and a cost count. Setters store their arguments without checks and getters return
 * them as held, so the list stays null until set.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class LocationRecordBean {
    /**
     * Set independently of the list and never compared with its size.
     */
    private int totalCount;
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String carLicenseNumber;
        private String createTime;
        /**
         * Kept as text like the other entry fields, so summing costs across entries requires
         * parsing each value first.
         */
        private String costCount;

        public String getCarLicenseNumber() {
            return carLicenseNumber;
        }

        public void setCarLicenseNumber(String carLicenseNumber) {
            this.carLicenseNumber = carLicenseNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCostCount() {
            return costCount;
        }

        public void setCostCount(String costCount) {
            this.costCount = costCount;
        }
    }
}
