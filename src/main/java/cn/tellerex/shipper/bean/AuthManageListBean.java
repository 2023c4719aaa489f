/*
 * A total count and one page of companies. Each row carries an id, a name, a logo address, a
 * status and a remark.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class AuthManageListBean {
    private int totalCount;
    private List<Goods> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<Goods> getList() {
        return list;
    }

    public void setList(List<Goods> list) {
        this.list = list;
    }

    public static class Goods {
        private String id;
        private String companyName;
        private String companyLogo;
        /**
         * Status is kept as the text received; this bean gives its values no meaning.
         */
        private String status;
        private String toCompanyRemark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getToCompanyRemark() {
            return toCompanyRemark;
        }

        public void setToCompanyRemark(String toCompanyRemark) {
            this.toCompanyRemark = toCompanyRemark;
        }
    }
}
