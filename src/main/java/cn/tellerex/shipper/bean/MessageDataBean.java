/*
 * Holds one page of messages: an int total and a list of ListBean entries. Each entry has an id,
 * title, content, creation time, action string and an int status. Setters store their arguments
 * without checks and getters return them as held, so the list is null until set.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class MessageDataBean {
    /**
     * Set independently of the list and never compared with its size.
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
     * One message entry. Its fields are independent of one another.
     */
    public static class ListBean {
        private String id;
        private String title;
        private String content;
        private String createTime;
        /**
         * Int that reads 0 when never set. The code does not limit which values are allowed.
         */
        private int status;
        /**
         * Free text that nothing here interprets.
         */
        private String action;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }
    }
}
