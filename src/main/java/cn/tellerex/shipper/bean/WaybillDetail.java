/*
 * Holds the full detail of one waybill as a flat set of fields: both ends of the route, goods,
 * vehicle, driver, shipper and consignee details, times, statuses and money amounts, plus a nested
 * transport enterprise and a list of attachments. Every field is a string except isUsualCar (int),
 * oilCardPayment (boolean), waybillTransportEnterprise and attachmentList. Fields are declared in
 * three groups spread through the class body, which Java allows, so a field's position says
 * nothing about its role. getAddFrom is the one getter that substitutes a value; every other
 * getter returns the stored field.
 */
package cn.tellerex.shipper.bean;

import android.text.TextUtils;

import java.util.List;

public class WaybillDetail {

    /**
     * targetDistrict pairs with targetProvince and targetCity, declared further down; the three
     * are separate strings and nothing checks that they agree.
     */
    private String targetDistrict;
    /**
     * Times such as driverSignedTime, createTime, payTime, loadingTime and unloadingTime are
     * stored as text in whatever format they arrive; nothing here parses or orders them.
     */
    private String driverSignedTime;
    private String loadingAddress;
    /**
     * subStatus and mainStatus are independent strings; no getter or setter keeps them consistent
     * with each other or with cancelStatus.
     */
    private String subStatus;
    private String goodsType;
    private String createTime;
    /**
     * The origin side, fromProvince, fromCity, fromDistrict and loadingAddress, is likewise a set
     * of independent strings.
     */
    private String fromDistrict;
    private String driverName;
    private String fromCity;
    private String handingType;
    /**
     * waybillNo and id are separate strings; nothing here links one to the other.
     */
    private String waybillNo;
    private String carModel;
    /**
     * Money amounts, shipperDeposit, actualFreight, oilCardFreight, goodsFreight and
     * driverDeposit, are all text; arithmetic on them needs parsing first, and an unset amount is
     * null, not zero.
     */
    private String shipperDeposit;
    /**
     * cancelStatus and cancelReason are set independently; the class does not require a reason
     * when a status is present.
     */
    private String cancelStatus;
    private String actualFreight;
    /**
     * isUsualCar is an int, so an unset value reads as 0 and cannot be told apart from a stored 0;
     * the class gives no meaning to other values.
     */
    private int isUsualCar;
    private String cancelReason;
    private String payTime;
    private String waybillInfoType;
    private String mainStatus;
    private String oilCardFreight;
    /**
     * oilCardPayment reads false when never set; its getter is named getOilCardPayment rather than
     * isOilCardPayment, which matters to any code that finds accessors by name.
     */
    private boolean oilCardPayment;
    /**
     * addFrom may hold null or empty text, which getAddFrom replaces with "0".
     */
    private String addFrom;
    /**
     * truckLocationServiceOpenStatus is raw text with no mapping or default.
     */
    private String truckLocationServiceOpenStatus;
    /**
     * Null until set, so chaining a call such as getName onto getWaybillTransportEnterprise()
     * without a check throws NullPointerException.
     */
    private EnterpriseBean waybillTransportEnterprise;
    private String waybillFactoryCompanyId;


    public String getWaybillFactoryCompanyId() {
        return waybillFactoryCompanyId;
    }

    public void setWaybillFactoryCompanyId(String waybillFactoryCompanyId) {
        this.waybillFactoryCompanyId = waybillFactoryCompanyId;
    }

    public EnterpriseBean getWaybillTransportEnterprise() {
        return waybillTransportEnterprise;
    }

    public void setWaybillTransportEnterprise(EnterpriseBean waybillTransportEnterprise) {
        this.waybillTransportEnterprise = waybillTransportEnterprise;
    }

    /**
     * Returns "0" in place of null or empty text, so the result is never null; " " or any other
     * text such as "1" comes back unchanged, and setAddFrom("") followed by getAddFrom() gives
     * "0".
     */
    public String getAddFrom() {
        if(TextUtils.isEmpty(addFrom)){
            return "0";
        }
        return addFrom;
    }

    public String getTruckLocationServiceOpenStatus() {
        return truckLocationServiceOpenStatus;
    }

    public void setTruckLocationServiceOpenStatus(String truckLocationServiceOpenStatus) {
        this.truckLocationServiceOpenStatus = truckLocationServiceOpenStatus;
    }

    public void setAddFrom(String addFrom) {
        this.addFrom = addFrom;
    }

    public String getOilCardFreight() {
        return oilCardFreight;
    }

    public boolean getOilCardPayment() {
        return oilCardPayment;
    }

    public void setOilCardPayment(boolean oilCardPayment) {
        this.oilCardPayment = oilCardPayment;
    }

    public void setOilCardFreight(String oilCardFreight) {
        this.oilCardFreight = oilCardFreight;
    }

    public String getWaybillInfoType() {
        return waybillInfoType;
    }

    public void setWaybillInfoType(String waybillInfoType) {
        this.waybillInfoType = waybillInfoType;
    }

    public String getMainStatus() {
        return mainStatus;
    }

    public void setMainStatus(String mainStatus) {
        this.mainStatus = mainStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public int getIsUsualCar() {
        return isUsualCar;
    }

    public void setIsUsualCar(int isUsualCar) {
        this.isUsualCar = isUsualCar;
    }

    public String getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public String getShipperDeposit() {
        return shipperDeposit;
    }

    public void setShipperDeposit(String shipperDeposit) {
        this.shipperDeposit = shipperDeposit;
    }

    /**
     * Writes driverDeposit, declared just below; Java resolves a field regardless of where in the
     * class body it is declared.
     */
    public void setDriverDeposit(String driverDeposit) {
        this.driverDeposit = driverDeposit;
    }

    public String getActualFreight() {
        return actualFreight;
    }

    public void setActualFreight(String actualFreight) {
        this.actualFreight = actualFreight;
    }

    /**
     * Second group of fields, declared after methods that use them; since none has an initializer,
     * their position has no effect on construction.
     */
    private String driverDeposit;
    private String carLicenseNumber;

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setShipperSignedTime(String shipperSignedTime) {
        this.shipperSignedTime = shipperSignedTime;
    }

    public void setConsigneeTelephone(String consigneeTelephone) {
        this.consigneeTelephone = consigneeTelephone;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setDriverImageUrl(String driverImageUrl) {
        this.driverImageUrl = driverImageUrl;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setShipperUserId(String shipperUserId) {
        this.shipperUserId = shipperUserId;
    }

    public void setDriverTelephone(String driverTelephone) {
        this.driverTelephone = driverTelephone;
    }

    public void setUnloadingTime(String unloadingTime) {
        this.unloadingTime = unloadingTime;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getAttachmentList.
     */
    public void setAttachmentList(List<AttachmentListEntity> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setGoodsFreight(String goodsFreight) {
        this.goodsFreight = goodsFreight;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public void setUnloadingAddress(String unloadingAddress) {
        this.unloadingAddress = unloadingAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    public void setTargetProvince(String targetProvince) {
        this.targetProvince = targetProvince;
    }

    public void setShipperTelephone(String shipperTelephone) {
        this.shipperTelephone = shipperTelephone;
    }

    public void setFromProvince(String fromProvince) {
        this.fromProvince = fromProvince;
    }

    public void setTargetCity(String targetCity) {
        this.targetCity = targetCity;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setShipperImageUrl(String shipperImageUrl) {
        this.shipperImageUrl = shipperImageUrl;
    }

    public void setTargetDistrict(String targetDistrict) {
        this.targetDistrict = targetDistrict;
    }

    public void setLoadingAddress(String loadingAddress) {
        this.loadingAddress = loadingAddress;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFromDistrict(String fromDistrict) {
        this.fromDistrict = fromDistrict;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public void setHandingType(String handingType) {
        this.handingType = handingType;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getDriverDeposit() {
        return driverDeposit;
    }

    public String getCarLicenseNumber() {
        return carLicenseNumber;
    }

    public void setCarLicenseNumber(String carLicenseNumber) {
        this.carLicenseNumber = carLicenseNumber;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public String getShipperSignedTime() {
        return shipperSignedTime;
    }

    public String getConsigneeTelephone() {
        return consigneeTelephone;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public String getDriverImageUrl() {
        return driverImageUrl;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getPayType() {
        return payType;
    }

    public String getShipperUserId() {
        return shipperUserId;
    }

    public String getDriverTelephone() {
        return driverTelephone;
    }

    public String getUnloadingTime() {
        return unloadingTime;
    }

    /**
     * Returns the stored list, or null if none was set, so callers iterating it need a null check.
     */
    public List<AttachmentListEntity> getAttachmentList() {
        return attachmentList;
    }

    public String getGoodsFreight() {
        return goodsFreight;
    }

    public String getCarLength() {
        return carLength;
    }

    public String getUnloadingAddress() {
        return unloadingAddress;
    }

    public String getId() {
        return id;
    }

    public String getDriverUserId() {
        return driverUserId;
    }

    public String getTargetProvince() {
        return targetProvince;
    }

    public String getShipperTelephone() {
        return shipperTelephone;
    }

    public String getShipperRemark() {
        return shipperRemark;
    }

    public void setShipperRemark(String shipperRemark) {
        this.shipperRemark = shipperRemark;
    }

    public String getFromProvince() {
        return fromProvince;
    }

    public String getTargetCity() {
        return targetCity;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getShipperImageUrl() {
        return shipperImageUrl;
    }

    /**
     * Third group of fields; their getters and setters appear above.
     */
    private String loadingTime;
    private String shipperSignedTime;
    private String consigneeTelephone;
    private String goodsWeight;
    private String driverImageUrl;
    private String consigneeName;
    private String payType;
    private String shipperUserId;
    private String driverTelephone;
    private String unloadingTime;
    /**
     * Each AttachmentListEntity groups a document type and its display name with a list of URL
     * strings.
     */
    private List<AttachmentListEntity> attachmentList;
    private String goodsFreight;
    private String carLength;
    private String unloadingAddress;
    private String id;
    private String driverUserId;
    private String targetProvince;
    private String shipperTelephone;
    private String shipperRemark;

    private String fromProvince;
    private String targetCity;
    private String goodsVolume;
    private String shipperName;
    private String shipperImageUrl;

    public String getTargetDistrict() {
        return targetDistrict;
    }

    public String getDriverSignedTime() {
        return driverSignedTime;
    }

    public void setDriverSignedTime(String driverSignedTime) {
        this.driverSignedTime = driverSignedTime;
    }

    public String getLoadingAddress() {
        return loadingAddress;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFromDistrict() {
        return fromDistrict;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getFromCity() {
        return fromCity;
    }

    public String getHandingType() {
        return handingType;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getCarModel() {
        return carModel;
    }

    /**
     * Non-static inner class, so each EnterpriseBean holds a reference to an enclosing
     * WaybillDetail, and plain Java code can create one only through an instance, as in detail.new
     * EnterpriseBean().
     */
    public class EnterpriseBean{

        private String name;

        private String socialCreditCode;

        /**
         * transportEnterprisePayStatus is raw text; nothing here maps it to codes.
         */
        private String transportEnterprisePayStatus;
        private String transportEnterpriseId;

        public String getTransportEnterpriseId() {
            return transportEnterpriseId;
        }

        public void setTransportEnterpriseId(String transportEnterpriseId) {
            this.transportEnterpriseId = transportEnterpriseId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSocialCreditCode() {
            return socialCreditCode;
        }

        public void setSocialCreditCode(String socialCreditCode) {
            this.socialCreditCode = socialCreditCode;
        }

        public String getTransportEnterprisePayStatus() {
            return transportEnterprisePayStatus;
        }

        public void setTransportEnterprisePayStatus(String transportEnterprisePayStatus) {
            this.transportEnterprisePayStatus = transportEnterprisePayStatus;
        }
    }

    /**
     * Also non-static, with the same rule for creating instances; an attachment whose docUrlList
     * was never set reads null, not an empty list.
     */
    public class AttachmentListEntity {



        /**
         * docTypeName sits before its accessors and docType and docUrlList after them; placement
         * does not matter since none has an initializer.
         */
        private  String docTypeName;
        public String getDocTypeName() {
            return docTypeName;
        }

        public void setDocTypeName(String docTypeName) {
            this.docTypeName = docTypeName;
        }
        private String docType;
        /**
         * Stored by reference through setDocUrlList, so changes to the caller's list show through
         * getDocUrlList.
         */
        private List<String> docUrlList;

        public void setDocUrlList(List<String> docUrlList) {
            this.docUrlList = docUrlList;
        }

        public void setDocType(String docType) {
            this.docType = docType;
        }

        public List<String> getDocUrlList() {
            return docUrlList;
        }

        public String getDocType() {
            return docType;
        }
    }
}
