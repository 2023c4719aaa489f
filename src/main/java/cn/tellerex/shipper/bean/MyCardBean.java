/*
 * Holds one page of card records: an int total and a list of ListCard entries with six string
 * fields. Setters store their arguments without checks and getters return them as held, so the
 * list is null until set.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class MyCardBean {
    /**
     * Separate from the list length and never compared with it.
     */
    private int totalCount;
    private List<ListCard> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ListCard> getList() {
        return list;
    }

    public void setList(List<ListCard> list) {
        this.list = list;
    }

    /**
     * One card entry. All six fields are strings and null until set.
     */
    public static class ListCard {
        private String id;
        private String bankName;
        /**
         * A string rather than a number, so leading zeros and long digit runs are kept exactly. A
         * value such as "0012" would lose its zeros as an int.
         */
        private String bankCardNumber;
        private String icon;
        private String backgroundImageUrl;
        /**
         * A string, not a boolean, so callers must compare its text rather than test it as true or
         * false.
         */
        private String needComplete;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getBackgroundImageUrl() {
            return backgroundImageUrl;
        }

        public void setBackgroundImageUrl(String backgroundImageUrl) {
            this.backgroundImageUrl = backgroundImageUrl;
        }

        public String getNeedComplete() {
            return needComplete;
        }

        public void setNeedComplete(String needComplete) {
            this.needComplete = needComplete;
        }
    }
}
