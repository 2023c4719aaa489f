/*
 * Carries the full detail of one waybill: route, goods, freight, shipper profile and a list of
 * FindCarListBean.CarEntity objects for assigned cars. Every value except waybillInfoType and the
 * car list is a string, so numeric codes and amounts pass through unconverted. Accessors read and
 * write fields directly with no defaults. Unset strings return null, and an unset waybillInfoType
 * returns 0.
 */
package cn.tellerex.shipper.bean;

import java.util.ArrayList;

public class GoodsDetailBean {


    /**
     * driverDeposit : 定金
     * loadingTime : 装货时间
     * fromPlace : 起始站
     * authStatus
     * goodsVolume : 货物体积
     * shipperImageUrl : 货主图像url
     * shipperName : 货主姓名
     * excellentRatio : 好评率
     * goodsWeight : 货物重量
     * orderTotal : 成交订单数
     * shipperUserId : 货主id
     * goodsFreight : 运费
     * carLength : 车长
     * id : 运单id
     * targetPlace : 到达站
     * carModel : 车型
     * shipperTelephone : 货主手机号码
     * waybillNo : 运单编号
     */

    private String driverDeposit;
    /**
     * loadingTime is a plain string, and this class neither parses nor checks its format.
     */
    private String loadingTime;
    private String fromPlace;
    /**
     * authStatus is passed through as text, and nothing in this class reads its value.
     */
    private String authStatus;
    private String goodsVolume;
    private String shipperImageUrl;
    private String shipperName;
    /**
     * excellentRatio and orderTotal are strings, so the ratio and count are shown as given rather
     * than computed from other fields.
     */
    private String excellentRatio;
    private String goodsWeight;
    private String orderTotal;
    private String shipperUserId;
    /**
     * goodsFreight and driverDeposit are separate amounts held as text, and no sum or comparison
     * between them is made here.
     */
    private String goodsFreight;
    private String carLength;
    private String id;
    private String targetPlace;
    private String carModel;
    private String shipperTelephone;
    /**
     * waybillNo is separate from id, and neither is checked for presence.
     */
    private String waybillNo;

    /**
     * assignedToDriver : 是否指定车辆（0：否，1：是）
     */
    private String assignedToDriver;
    /**
     * creditLevel, shipperRemark, goodsType, handingType, payType and companyName are not in the
     * key comment above, but they are carried the same way, as text.
     */
    private String creditLevel;
    private String shipperRemark;
    private String goodsType;
    private String handingType;
    private String payType;
    private String companyName;
    /**
     * Elements are Parcelable CarEntity objects, so each can be written to a Parcel. The setter
     * keeps the given list reference, and nothing ties this list to assignedToDriver.
     */
    private ArrayList<FindCarListBean.CarEntity> assignedCar;
    /**
     * Defaults to 0 when never set, which is neither of the two codes in the trailing comment.
     */
    private int waybillInfoType; //1求货运单，2是货源运单
    private String backgroundIcon; //背景图标
    private String goodsName; //货物名称

    /**
     * Returns the raw code string, and the caller decides what "0", "1" or null mean.
     */
    public String getAssignedToDriver() {
        return assignedToDriver;
    }

    public void setAssignedToDriver(String assignedToDriver) {
        this.assignedToDriver = assignedToDriver;
    }

    /**
     * Returns the stored list itself, so changes the caller makes alter this bean's list.
     */
    public ArrayList<FindCarListBean.CarEntity> getAssignedCar() {
        return assignedCar;
    }

    public void setAssignedCar(ArrayList<FindCarListBean.CarEntity> assignedCar) {
        this.assignedCar = assignedCar;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getCreditLevel() {
        return creditLevel;
    }

    public void setCreditLevel(String creditLevel) {
        this.creditLevel = creditLevel;
    }

    public String getShipperRemark() {
        return shipperRemark;
    }

    public void setShipperRemark(String shipperRemark) {
        this.shipperRemark = shipperRemark;
    }

    /**
     * Setters store the given value without trimming or validation, and passing null clears the
     * field.
     */
    public void setDriverDeposit(String driverDeposit) {
        this.driverDeposit = driverDeposit;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public void setShipperImageUrl(String shipperImageUrl) {
        this.shipperImageUrl = shipperImageUrl;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setExcellentRatio(String excellentRatio) {
        this.excellentRatio = excellentRatio;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setShipperUserId(String shipperUserId) {
        this.shipperUserId = shipperUserId;
    }

    public void setGoodsFreight(String goodsFreight) {
        this.goodsFreight = goodsFreight;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTargetPlace(String targetPlace) {
        this.targetPlace = targetPlace;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setShipperTelephone(String shipperTelephone) {
        this.shipperTelephone = shipperTelephone;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Getters return the stored value directly, or null if the matching setter was never called.
     */
    public String getDriverDeposit() {
        return driverDeposit;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public String getShipperImageUrl() {
        return shipperImageUrl;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getExcellentRatio() {
        return excellentRatio;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public String getShipperUserId() {
        return shipperUserId;
    }

    public String getGoodsFreight() {
        return goodsFreight;
    }

    public String getCarLength() {
        return carLength;
    }

    public String getId() {
        return id;
    }

    public String getTargetPlace() {
        return targetPlace;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getShipperTelephone() {
        return shipperTelephone;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public int getWaybillInfoType() {
        return waybillInfoType;
    }

    /**
     * Accepts any int, with no check limiting it to the listed codes.
     */
    public void setWaybillInfoType(int waybillInfoType) {
        this.waybillInfoType = waybillInfoType;
    }

    /**
     * backgroundIcon and goodsName are read and written as-is, with no fallback value.
     */
    public String getBackgroundIcon() {
        return backgroundIcon;
    }

    public void setBackgroundIcon(String backgroundIcon) {
        this.backgroundIcon = backgroundIcon;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
