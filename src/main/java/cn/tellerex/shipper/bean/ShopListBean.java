/*
 * Wraps a list of Goods for a shop listing. Each Goods holds an id, name, cover image URL, score,
 * money and three count strings, plus an int countdown.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class ShopListBean {
    /**
     * Null until setList runs, so callers must handle an empty list and null separately.
     */
    private List<Goods> list;

    public List<Goods> getList() {
        return list;
    }

    public void setList(List<Goods> list) {
        this.list = list;
    }

    public static class Goods {
        private String id;
        private String name;
        private String coverImageUrl;
        private String score;
        private String money;
        /**
         * totalCount, leftCount and limitCount are strings; compared as text, 9 sorts after 10, so
         * parse them before comparing.
         */
        private String totalCount;
        private String leftCount;
        private String limitCount;
        /**
         * countdown is an int that defaults to 0, unlike the String countdown in
         * ProductDetailBean, so values moved between the two need converting.
         */
        private int countdown;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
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

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getLeftCount() {
            return leftCount;
        }

        public void setLeftCount(String leftCount) {
            this.leftCount = leftCount;
        }

        public String getLimitCount() {
            return limitCount;
        }

        public void setLimitCount(String limitCount) {
            this.limitCount = limitCount;
        }

        /**
         * Returns 0 when never set, the same as a real zero.
         */
        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }
    }
}
