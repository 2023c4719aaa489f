/*
 * Wraps one page of a list: totalCount and currentCount describe the list, and list holds ListBean
 * rows, each pairing a numeric changeValue with a createTime string.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class ToWalleDataBean {

    /**
     * totalCount is a double while currentCount is an int, so comparing them promotes currentCount
     * to double.
     */
    private double totalCount;
    private int currentCount;
    private List<ListBean> list;

    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so rows can be built without an enclosing ToWalleDataBean.
     */
    public static class ListBean {

        private double changeValue;
        private String createTime;

        public double getChangeValue() {
            return changeValue;
        }

        public void setChangeValue(double changeValue) {
            this.changeValue = changeValue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
