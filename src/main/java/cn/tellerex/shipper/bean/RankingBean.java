/*
 * Wraps a list of ranking rows. Each ListBean row holds a head image URL, a name, check-in time
 * and days, and a score, all as strings.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class RankingBean {
    /**
     * Null until setList is called, so callers iterating it must handle a missing list separately
     * from an empty one.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String headImageUrl;
        private String trueName;
        private String checkInTime;
        /**
         * checkInDays and score are strings, so sorting or comparing them by number needs a parse
         * first; in string order 10 comes before 9.
         */
        private String checkInDays;
        private String score;

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public String getCheckInTime() {
            return checkInTime;
        }

        public void setCheckInTime(String checkInTime) {
            this.checkInTime = checkInTime;
        }

        public String getCheckInDays() {
            return checkInDays;
        }

        public void setCheckInDays(String checkInDays) {
            this.checkInDays = checkInDays;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
