/*
 * Holds a list of finished waybill entries with two counts. Each ListEntity carries route, goods,
 * driver and car details as strings. Every field is stored as text, including flags and type
 * codes, so callers compare values such as "1" as strings. The class does no conversion,
 * defaulting or validation, and each accessor reads or writes one field.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class FinishedListBean {

    /**
     * Neither count is derived from list. Both are set separately, and nothing checks them against
     * list.size().
     */
    private int currentCount;

    private int totalCount;

    /**
     * Holds the caller's list reference as given, so getList() returns a null or shared list
     * unchanged.
     */
    private List<ListEntity> list;

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * This is an inner (non-static) class with no constructor of its own, so creating an entry
     * needs an enclosing FinishedListBean instance.
     */
    public class ListEntity {

        /**
         * Amounts, sizes and weights are strings, so no arithmetic or unit handling happens here.
         */
        private String actualFreight;
        private String fromPlace;
        /**
         * carLicenseNumber, carLength and carModel share names with fields of
         * FindCarListBean.CarEntity, but nothing here copies from or links to that class.
         */
        private String carLicenseNumber;
        private String goodsVolume;
        private String goodsWeight;
        private String goodsType;
        /**
         * Time fields such as receiveTime and endTime are plain strings, and no format is parsed
         * or checked.
         */
        private String receiveTime;
        /**
         * driverTelephone is stored as given, with no format check.
         */
        private String driverTelephone;
        /**
         * Because this is a String, any value other than the two listed codes, including null,
         * passes through unchanged.
         */
        private String shipperEvaluated;//是否被货主评价过（0：否，1：是）
        private String carLength;
        private String driverName;
        private String id;
        private String targetPlace;
        private String carModel;
        /**
         * Status is free text here, and this class maps it to no description.
         */
        private String status;
        /**
         * waybillNo is separate from id, and no link between the two is checked.
         */
        private String waybillNo;//运单编号
        private String assignedToDriver;//是否有分配（0：否，1：是）
        private String endTime;
        private String oilIcon;
        private String waybillInfoType;//运单类型（1：代填，2：明码）
        /**
         * This getter has no fallback and returns null when addFrom is unset. GoodsDetailCBean's
         * getAddFrom is different and supplies "0".
         */
        private String addFrom;
        public String getAddFrom() {
            return addFrom;
        }

        public void setAddFrom(String addFrom) {
            this.addFrom = addFrom;
        }

        public String getWaybillInfoType() {
            return waybillInfoType;
        }

        public void setWaybillInfoType(String waybillInfoType) {
            this.waybillInfoType = waybillInfoType;
        }
        public String getOilIcon() {
            return oilIcon;
        }

        public void setOilIcon(String oilIcon) {
            this.oilIcon = oilIcon;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getAssignedToDriver() {
            return assignedToDriver;
        }

        public void setAssignedToDriver(String assignedToDriver) {
            this.assignedToDriver = assignedToDriver;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        public void setActualFreight(String actualFreight) {
            this.actualFreight = actualFreight;
        }

        public void setFromPlace(String fromPlace) {
            this.fromPlace = fromPlace;
        }

        public void setCarLicenseNumber(String carLicenseNumber) {
            this.carLicenseNumber = carLicenseNumber;
        }

        public void setGoodsVolume(String goodsVolume) {
            this.goodsVolume = goodsVolume;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setDriverTelephone(String driverTelephone) {
            this.driverTelephone = driverTelephone;
        }
        public void setShipperEvaluated(String shipperEvaluated) {
            this.shipperEvaluated = shipperEvaluated;
        }
        public void setCarLength(String carLength) {
            this.carLength = carLength;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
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

        public void setStatus(String status) {
            this.status = status;
        }

        public String getActualFreight() {
            return actualFreight;
        }

        public String getFromPlace() {
            return fromPlace;
        }

        public String getCarLicenseNumber() {
            return carLicenseNumber;
        }

        public String getGoodsVolume() {
            return goodsVolume;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getDriverTelephone() {
            return driverTelephone;
        }
        public String getShipperEvaluated() {
            return shipperEvaluated;
        }

        public String getCarLength() {
            return carLength;
        }

        public String getDriverName() {
            return driverName;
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

        public String getStatus() {
            return status;
        }
    }
}
