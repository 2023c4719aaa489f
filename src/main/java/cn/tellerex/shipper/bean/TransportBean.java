/*
 * Holds one page of change records: two int counts and a list of DataBean rows, each with display
 * name, business type, change type, change value, creation time, description and id as strings.
 * getChangeType is the one getter that alters what it returns; every other getter hands back the
 * stored field, which stays null until set.
 */
package cn.tellerex.shipper.bean;

import android.text.TextUtils;

import java.util.List;

public class TransportBean {
    private int currentCount;
    private int totalCount;
    private List<DataBean> list;

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so instances need no enclosing TransportBean.
     */
    public static class DataBean {
        private String accountDisplayName;
        private String businessTypeName;
        private String changeType;
        /**
         * changeValue is kept as text; nothing here parses it or ties its sign to changeType.
         */
        private String changeValue;
        private String createTime;
        private String description;
        private String id;

        public String getAccountDisplayName() {
            return accountDisplayName;
        }

        public void setAccountDisplayName(String accountDisplayName) {
            this.accountDisplayName = accountDisplayName;
        }

        public String getBusinessTypeName() {
            return businessTypeName;
        }

        public void setBusinessTypeName(String businessTypeName) {
            this.businessTypeName = businessTypeName;
        }

        /**
         * Returns "0" in place of a null or empty changeType, so callers need no null check.
         * TextUtils.isEmpty treats only null and zero-length text as empty, so " " is returned as
         * is, and a stored "2" comes back as "2".
         */
        public String getChangeType() {
            if(TextUtils.isEmpty(changeType)){
                return "0";
            }
            return changeType;
        }

        public void setChangeType(String changeType) {
            this.changeType = changeType;
        }

        public String getChangeValue() {
            return changeValue;
        }

        public void setChangeValue(String changeValue) {
            this.changeValue = changeValue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
