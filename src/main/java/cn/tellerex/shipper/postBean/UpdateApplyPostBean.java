/*
 * Change request made of an int type, a verify code and a list of DataBean entries, each naming
 * one field and its new value. The outer bean has setters, while each entry is fixed through its
 * two-argument constructor because it has none.
 */
package cn.tellerex.shipper.postBean;

import java.util.List;

public class UpdateApplyPostBean {
    private int type;
    private List<DataBean> detailList;
    private String verifyCode;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<DataBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DataBean> detailList) {
        this.detailList = detailList;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    /**
     * One field change; its empty constructor leaves both strings null.
     */
    public static class DataBean {
        private String fieldName;
        private String fieldUpdatedValue;

        public DataBean() {
        }

        public DataBean(String fieldName, String fieldUpdatedValue) {
            this.fieldName = fieldName;
            this.fieldUpdatedValue = fieldUpdatedValue;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getFieldUpdatedValue() {
            return fieldUpdatedValue;
        }
    }
}
