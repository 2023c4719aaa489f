/*
 * Holds one signing company's id, name and int companyType, together with its list of FactoryBean
 * entries.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class SigningCompanyBean {
    private String companyId;
    private String companyName;
    /**
     * companyType defaults to 0 when never set; its codes are read by callers, not here.
     */
    private int companyType;
    /**
     * Null until setFactoryList runs, so callers must check it before iterating.
     */
    private List<FactoryBean> factoryList;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public List<FactoryBean> getFactoryList() {
        return factoryList;
    }

    public void setFactoryList(List<FactoryBean> factoryList) {
        this.factoryList = factoryList;
    }
}
