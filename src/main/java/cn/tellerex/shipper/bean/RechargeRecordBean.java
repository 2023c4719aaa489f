/*
 * Holds one page of recharge records: a totalCount and a list of ListBean entries. Each entry has
 * an order number, a description, amounts as strings, a creation time and an int changeType.
 * Nothing here keeps totalCount equal to the list's size.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class RechargeRecordBean {
    /**
     * Defaults to 0 when never set, which looks the same as a real count of zero.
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
        private String orderSN;
        private String description;
        private String price;
        /**
         * price, changeValue and money are separate strings, and no code here derives one from
         * another.
         */
        private String changeValue;
        private String money;
        private String createTime;
        /**
         * changeType is an int that defaults to 0; its codes are interpreted by callers, not here.
         */
        private int changeType;

        public String getOrderSN() {
            return orderSN;
        }

        public void setOrderSN(String orderSN) {
            this.orderSN = orderSN;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getChangeValue() {
            return changeValue;
        }

        public void setChangeValue(String changeValue) {
            this.changeValue = changeValue;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getChangeType() {
            return changeType;
        }

        public void setChangeType(int changeType) {
            this.changeType = changeType;
        }
    }
}
