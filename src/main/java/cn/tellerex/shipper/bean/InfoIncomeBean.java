/*
 * Holds one page of income records: an int total and a list of ListBean entries of five strings
 * each. Setters store their arguments without checks and getters return them as held, so the list
 * is null until set. Every entry value, including hits and income, is text that callers must
 * convert before doing arithmetic.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class InfoIncomeBean {
    /**
     * Separate from the list length and never compared with it, so the two may differ.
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

    /**
     * One income entry. Each of its five strings is independent and null until set.
     */
    public static class ListBean {
        private String waybillNo;
        private String line;
        private String createTime;
        /**
         * hits and income are strings, so totalling entries needs parsing. Adding "1.5" to "2" as
         * text yields "1.52".
         */
        private String hits;
        private String income;

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        public String getLine() {
            return line;
        }

        public void setLine(String line) {
            this.line = line;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }
    }
}
