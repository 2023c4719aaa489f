/*
 * Holds one page of records: totalCount, currentCount and a list of ListBean rows, each with id,
 * money, bank name, card number, status, toAccountStatus, remark, display name and creation time
 * as strings. getStatus is the one getter that converts, turning the stored status text into an
 * int code; the rest return fields untouched.
 */
package cn.tellerex.shipper.bean;

import android.text.TextUtils;

import java.util.List;

public class TransportRecordBean {
    private int totalCount;
    private int currentCount;
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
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
     * Non-static inner class: each ListBean carries a reference to an enclosing
     * TransportRecordBean, and plain Java code can create one only through an instance, as in
     * record.new ListBean().
     */
    public class ListBean {
        private String id;
        private String money;
        private String bankName;
        private String bankCardNumber;
        private String status;
        /**
         * toAccountStatus is returned as raw text, with no mapping like the one applied to status.
         */
        private String toAccountStatus;
        private String remark;
        private String accountDisplayName;
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        /**
         * Maps status text to an int: null, empty or "-1" give -1, "1" gives 1, "0" gives 0, and
         * any other text such as "2" or " 1" falls through to -1. So -1 covers both an explicit -1
         * and unrecognised input, and setStatus("1") followed by getStatus() returns the int 1,
         * not the string.
         */
        public int getStatus() {
            if(TextUtils.isEmpty(status)||"-1".equals(status)){
                return -1;
            }else if("1".equals(status)){
                return 1;
            }else if("0".equals(status)){
                return 0;
            }
            return -1;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getToAccountStatus() {
            return toAccountStatus;
        }

        public void setToAccountStatus(String toAccountStatus) {
            this.toAccountStatus = toAccountStatus;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAccountDisplayName() {
            return accountDisplayName;
        }

        public void setAccountDisplayName(String accountDisplayName) {
            this.accountDisplayName = accountDisplayName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
