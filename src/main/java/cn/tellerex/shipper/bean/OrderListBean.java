/*
 * Holds one page of order records: an int total and a list of ListEntity entries with ten string
 * fields each. Setters store their arguments without checks and getters return them as held, so
 * the list is null until set. Every entry value, including score, money, count and status, is text
 * that callers must convert before using it as a number.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class OrderListBean {
    /**
     * Set independently of the list. For example, totalCount can read 30 while the list holds 10
     * entries, since nothing compares them.
     */
    private int totalCount;
    private List<ListEntity> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the list reference itself, so changes made through it affect this bean.
     */
    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * One order entry. Its ten fields are independent, and none is derived from another.
     */
    public static class ListEntity {
        private String orderSN;
        private String productName;
        private String imageUrl;
        /**
         * score, money and count are strings, so totals across entries need parsing. Adding "5"
         * and "3" as text gives "53", not 8.
         */
        private String score;
        private String money;
        private String count;
        private String createTime;
        /**
         * Unlike the int status in MessageDataBean's entries, this status is text. Comparisons
         * must use equals, not ==.
         */
        private String status;
        private String statusRemark;
        private String remark;

        public String getOrderSN() {
            return orderSN;
        }

        public void setOrderSN(String orderSN) {
            this.orderSN = orderSN;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusRemark() {
            return statusRemark;
        }

        public void setStatusRemark(String statusRemark) {
            this.statusRemark = statusRemark;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
