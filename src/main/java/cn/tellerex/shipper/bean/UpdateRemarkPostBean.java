/*
 * Carries a driverUserId and a remark, filled either field by field after the no-argument
 * constructor or at once through the two-argument one.
 */
package cn.tellerex.shipper.bean;

public class UpdateRemarkPostBean {
    private String driverUserId;
    private String remark;

    /**
     * Leaves both fields null until the setters run.
     */
    public UpdateRemarkPostBean(){

    }
    public UpdateRemarkPostBean(String driverUserId, String remark){
        this.driverUserId = driverUserId;
        this.remark = remark;
    }

    public String getDriverUserId() {
        return driverUserId;
    }

    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
