/*
 * Holds an audit status and audit remark as text, plus a detailList of DataBean rows that each
 * pair a field name with its updated value.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class UpdateDetailBean {


    /**
     * auditStatus is raw text; nothing here maps it to codes.
     */
    private String auditStatus;
    private String auditRemark;
    private List<DataBean> detailList;

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public List<DataBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DataBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * Non-static inner class, so each DataBean keeps a reference to an enclosing UpdateDetailBean,
     * and plain Java code creates one only through an instance.
     */
    public class DataBean {
        private String fieldName;
        private String fieldUpdatedValue;

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getFieldUpdatedValue() {
            return fieldUpdatedValue;
        }

        public void setFieldUpdatedValue(String fieldUpdatedValue) {
            this.fieldUpdatedValue = fieldUpdatedValue;
        }
    }
}
