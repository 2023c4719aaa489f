/*
 * Holds one page of withdrawal records: list has this page's entries as ListBean objects, and
 * totalCount is a separate count set alongside it. The two are set independently, so totalCount
 * can differ from list.size().
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class WithdrawLogBean {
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

    /**
     * One withdrawal record: amount, bank name, card number, creation time and remark as Strings,
     * plus an int status whose values are not interpreted here.
     */
    public static class ListBean {
        /**
         * The amount stays a String, so no rounding or arithmetic happens in this bean.
         */
        private String money;
        private String bankName;
        private String bankCardNumber;
        private String createTime;
        private String remark;
        private int status;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCardNumber() {
            return bankCardNumber;
        }

        public void setBankCardNumber(String bankCardNumber) {
            this.bankCardNumber = bankCardNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
