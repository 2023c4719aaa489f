/*
 * Holds the subset of waybill values covering loading time, deposit, handling, payment, freight,
 * remark and driver assignment, keyed by id. It leaves out the route, goods and vehicle fields of
 * WaybillInfoAddBean. Each property is a private field with a plain getter and setter and no
 * validation.
 */
package cn.tellerex.shipper.postBean;

import java.util.List;

public class WaybillInfoAddDaiBean {
    private String id;
    private String loadingTime;
    private String driverDeposit;
    private String handingType;
    private String payType;
    /**
     * Freight and deposit are strings, so no numeric parsing or range check happens in this bean.
     */
    private String goodsFreight;
    private String shipperRemark;
    private String assignedToDriver;//派车类型
    /**
     * Stored by reference: the caller's list is kept as passed and is null until set.
     */
    private List<String> driverUserIdList;//司机编号

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public String getDriverDeposit() {
        return driverDeposit;
    }

    public void setDriverDeposit(String driverDeposit) {
        this.driverDeposit = driverDeposit;
    }

    public String getHandingType() {
        return handingType;
    }

    public void setHandingType(String handingType) {
        this.handingType = handingType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getGoodsFreight() {
        return goodsFreight;
    }

    public void setGoodsFreight(String goodsFreight) {
        this.goodsFreight = goodsFreight;
    }

    public String getShipperRemark() {
        return shipperRemark;
    }

    public void setShipperRemark(String shipperRemark) {
        this.shipperRemark = shipperRemark;
    }


    public String getAssignedToDriver() {
        return assignedToDriver;
    }

    public void setAssignedToDriver(String assignedToDriver) {
        this.assignedToDriver = assignedToDriver;
    }

    public List<String> getDriverUserIdList() {
        return driverUserIdList;
    }

    public void setDriverUserIdList(List<String> driverUserIdList) {
        this.driverUserIdList = driverUserIdList;
    }
}
