/*
 * Holds a paged set of evaluations: two counts and a list of ListBean entries. Each entry carries
 * text fields and a list of EvaluateDetailItemBean details. Every accessor reads or writes one
 * field, with no checks or conversion.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

/**
 * @描述 单个订单评价的bean
 */

public class EvaluateReceiveBean {

    /**
     * The counts are stored separately from list, and nothing here keeps them in step with
     * list.size().
     */
    private int totalCount;
    private int currentCount;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getList().
     */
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

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    /**
     * This is an inner (non-static) class, so a ListBean can only be created through an enclosing
     * EvaluateReceiveBean instance.
     */
    public class ListBean {
        private String id;
        private String content;
        private String evaluation;
        private List<EvaluateDetailItemBean> detailList;
        private String evaluateUserName;//评价人姓名

        public String getEvaluateUserName() {
            return evaluateUserName;
        }

        public void setEvaluateUserName(String evaluateUserName) {
            this.evaluateUserName = evaluateUserName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(String evaluation) {
            this.evaluation = evaluation;
        }

        public List<EvaluateDetailItemBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<EvaluateDetailItemBean> detailList) {
            this.detailList = detailList;
        }
    }
}
