/*
 * Carries the detail of one waybill as nineteen strings: route, goods, freight, company and its
 * authorisation status, entrustAvatar and the waybill number. Every accessor reads or writes one
 * field directly, with no defaults, conversion or validation, so unset fields return null. Unlike
 * GoodsDetailBean, it has no shipperName, shipperUserId or shipperTelephone, no assigned-car list
 * and no waybillInfoType.
 */
package cn.tellerex.shipper.bean;

public class GoodsDetailWBean {

        /**
         * Amounts such as driverDeposit and goodsFreight are text, so no arithmetic or currency
         * handling takes place here.
         */
        private String driverDeposit;
        private String loadingTime;
        private String fromPlace;
        private String companyName;
        private String goodsVolume;
        private String goodsWeight;
        /**
         * orderTotal is a string count, shown as given rather than computed.
         */
        private String orderTotal;
        private String goodsType;
        /**
         * companyAuthStatus is passed through as raw text, and this class does not interpret its
         * codes.
         */
        private String companyAuthStatus;
        private String shipperRemark;
        private String payType;
        private String goodsFreight;
        private String carLength;
        private String id;
        /**
         * entrustAvatar is a plain string with no fallback when null or empty, unlike the
         * defaulting getAddFrom in GoodsDetailCBean.
         */
        private String entrustAvatar;
        private String handingType;
        private String targetPlace;
        private String carModel;
        /**
         * waybillNo and id are separate strings. Neither is checked for presence, and they are not
         * tied to each other.
         */
        private String waybillNo;

    /**
     * Setters overwrite their field with the value as passed, including null or empty strings.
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

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setCompanyAuthStatus(String companyAuthStatus) {
        this.companyAuthStatus = companyAuthStatus;
    }

    public void setShipperRemark(String shipperRemark) {
        this.shipperRemark = shipperRemark;
    }

    public void setPayType(String payType) {
        this.payType = payType;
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

    public void setEntrustAvatar(String entrustAvatar) {
        this.entrustAvatar = entrustAvatar;
    }

    public void setHandingType(String handingType) {
        this.handingType = handingType;
    }

    public void setTargetPlace(String targetPlace) {
        this.targetPlace = targetPlace;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Getters return the stored value unchanged, or null if its setter was never called.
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

    public String getCompanyName() {
        return companyName;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getCompanyAuthStatus() {
        return companyAuthStatus;
    }

    public String getShipperRemark() {
        return shipperRemark;
    }

    public String getPayType() {
        return payType;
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

    public String getEntrustAvatar() {
        return entrustAvatar;
    }

    public String getHandingType() {
        return handingType;
    }

    public String getTargetPlace() {
        return targetPlace;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getWaybillNo() {
        return waybillNo;
    }
}
