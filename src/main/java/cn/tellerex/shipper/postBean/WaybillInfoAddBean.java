/*
 * Carries the full set of values for a waybill: origin and destination by province, city and
 * district, goods type, weight and volume ranges, accepted car lengths and models, loading time,
 * deposit, handling, payment, freight, remark, driver assignment and the company, factory and
 * transport enterprise ids. Every property is a private field with a plain getter and setter that
 * store and return the value as given, with no validation, parsing or copying. Numeric-looking
 * values such as weights, volumes, deposit and freight are kept as strings, so nothing here checks
 * their format.
 */
package cn.tellerex.shipper.postBean;

import java.util.List;

public class WaybillInfoAddBean {
    /**
     * Null until setId is called; nothing in this class generates it.
     */
    private String id;
    private String fromProvince;
    private String fromCity;
    private String fromDistrict;
    private String targetProvince;
    private String targetCity;
    private String targetDistrict;
    private String goodsType;
    /**
     * Both arrays are stored and returned by reference, so changing an element after setCarLengths
     * or getCarLengths changes the bean's contents too; null and empty arrays are accepted
     * unchanged.
     */
    private String[] carLengths;
    private String[] carModels;
    /**
     * Min and max are independent strings: nothing here checks that min does not exceed max or
     * that either parses as a number, and the same holds for the volume pair below.
     */
    private String goodsWeightMin;
    private String goodsWeightMax;
    private String loadingTime;
    private String driverDeposit;
    private String handingType;
    private String payType;
    private String goodsFreight;
    private String shipperRemark;
    private String goodsVolumeMin;
    private String goodsVolumeMax;
    private String assignedToDriver;//派车类型
    /**
     * The list passed to setDriverUserIdList is kept as the same object, so later changes to it by
     * the caller show up here; it stays null until set.
     */
    private List<String> driverUserIdList;//司机编号
    /**
     * Primitive int, so it reads 0 when never set, unlike the string fields, which read null.
     */
    private int waybillInfoType;

    /**
     * These three ids are independent optional strings; none is required or cross-checked by this
     * class.
     */
    private String companyId;
    private String factoryId;

    private String transportEnterpriseId;

    public String getTransportEnterpriseId() {
        return transportEnterpriseId;
    }

    public void setTransportEnterpriseId(String transportEnterpriseId) {
        this.transportEnterpriseId = transportEnterpriseId;
    }

    public int getWaybillInfoType() {
        return waybillInfoType;
    }

    public void setWaybillInfoType(int waybillInfoType) {
        this.waybillInfoType = waybillInfoType;
    }


    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public String getId() {
        return id;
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

    public void setId(String id) {
        this.id = id;
    }

    public String getFromProvince() {
        return fromProvince;
    }

    public void setFromProvince(String fromProvince) {
        this.fromProvince = fromProvince;
    }

    public String getFromCity() {
        return fromCity;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public String getFromDistrict() {
        return fromDistrict;
    }

    public void setFromDistrict(String fromDistrict) {
        this.fromDistrict = fromDistrict;
    }

    public String getTargetProvince() {
        return targetProvince;
    }

    public void setTargetProvince(String targetProvince) {
        this.targetProvince = targetProvince;
    }

    public String getTargetCity() {
        return targetCity;
    }

    public void setTargetCity(String targetCity) {
        this.targetCity = targetCity;
    }

    public String getTargetDistrict() {
        return targetDistrict;
    }

    public void setTargetDistrict(String targetDistrict) {
        this.targetDistrict = targetDistrict;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String[] getCarLengths() {
        return carLengths;
    }

    public void setCarLengths(String[] carLengths) {
        this.carLengths = carLengths;
    }

    public String[] getCarModels() {
        return carModels;
    }

    public void setCarModels(String[] carModels) {
        this.carModels = carModels;
    }

    public String getGoodsWeightMin() {
        return goodsWeightMin;
    }

    public void setGoodsWeightMin(String goodsWeightMin) {
        this.goodsWeightMin = goodsWeightMin;
    }

    public String getGoodsWeightMax() {
        return goodsWeightMax;
    }

    public void setGoodsWeightMax(String goodsWeightMax) {
        this.goodsWeightMax = goodsWeightMax;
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

    public String getGoodsVolumeMin() {
        return goodsVolumeMin;
    }

    public void setGoodsVolumeMin(String goodsVolumeMin) {
        this.goodsVolumeMin = goodsVolumeMin;
    }

    public String getGoodsVolumeMax() {
        return goodsVolumeMax;
    }

    public void setGoodsVolumeMax(String goodsVolumeMax) {
        this.goodsVolumeMax = goodsVolumeMax;
    }
}
