/*
 * Holds one page of waybills: a totalCount and a list of WaybillBean rows. Each row carries an id,
 * origin and destination city and district, goods and vehicle details, status and creation time,
 * counts and flags, and driver and entrust contact fields. Every row field is a String, including
 * the ones that read as flags or counts, so callers compare text or parse before use.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class WaybillListBean {
    /**
     * Defaults to 0 and is not tied to the list's size, so it can differ from getList().size().
     */
    private int totalCount;
    /**
     * Null until setList runs, so an empty page and a missing list are separate cases for callers.
     */
    private List<WaybillBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<WaybillBean> getList() {
        return list;
    }

    public void setList(List<WaybillBean> list) {
        this.list = list;
    }

    public static class WaybillBean {
        private String id;
        /**
         * Origin and destination are each split into city and district; since each field is set on
         * its own, a row can have a city with a null district.
         */
        private String fromCity;
        private String fromDistrict;
        private String targetCity;
        private String targetDistrict;
        private String goodsType;
        /**
         * goodsWeight and goodsVolume are text, so a weight of 12.5 must be parsed before any
         * arithmetic; a null value throws on Double.parseDouble.
         */
        private String goodsWeight;
        private String goodsVolume;
        private String carLength;
        private String carModel;
        /**
         * subStatus is a String, so checking it against a code needs equals, not ==, to compare
         * contents.
         */
        private String subStatus;
        private String createTime;
        /**
         * contactTotalCount is a count held as a string; parsing 3 gives 3, while a null or empty
         * value throws on Integer.parseInt.
         */
        private String contactTotalCount;
        /**
         * assignedToDriver and isEntrust look like flags but hold strings, so any true-or-false
         * check must compare their text.
         */
        private String assignedToDriver;
        private String isEntrust;
        private String addFrom;
        /**
         * oilIcon is kept as a string and is not read or interpreted anywhere in this class.
         */
        private String oilIcon;
        /**
         * Driver fields are set independently, so a row can carry a driver name without a
         * telephone or image URL.
         */
        private String driverName;
        private String driverTelephone;
        private String driverImageUrl;
        private String carLicenseNumber;
        /**
         * entrustTelephone is separate from driverTelephone, and nothing here chooses between
         * them.
         */
        private String entrustTelephone;

        /**
         * Getters return stored values unchanged, null included.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public String getGoodsVolume() {
            return goodsVolume;
        }

        public void setGoodsVolume(String goodsVolume) {
            this.goodsVolume = goodsVolume;
        }

        public String getCarLength() {
            return carLength;
        }

        public void setCarLength(String carLength) {
            this.carLength = carLength;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getSubStatus() {
            return subStatus;
        }

        public void setSubStatus(String subStatus) {
            this.subStatus = subStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContactTotalCount() {
            return contactTotalCount;
        }

        public void setContactTotalCount(String contactTotalCount) {
            this.contactTotalCount = contactTotalCount;
        }

        public String getAssignedToDriver() {
            return assignedToDriver;
        }

        public void setAssignedToDriver(String assignedToDriver) {
            this.assignedToDriver = assignedToDriver;
        }

        public String getIsEntrust() {
            return isEntrust;
        }

        public void setIsEntrust(String isEntrust) {
            this.isEntrust = isEntrust;
        }

        public String getAddFrom() {
            return addFrom;
        }

        public void setAddFrom(String addFrom) {
            this.addFrom = addFrom;
        }

        public String getOilIcon() {
            return oilIcon;
        }

        public void setOilIcon(String oilIcon) {
            this.oilIcon = oilIcon;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverTelephone() {
            return driverTelephone;
        }

        public void setDriverTelephone(String driverTelephone) {
            this.driverTelephone = driverTelephone;
        }

        public String getDriverImageUrl() {
            return driverImageUrl;
        }

        public void setDriverImageUrl(String driverImageUrl) {
            this.driverImageUrl = driverImageUrl;
        }

        public String getCarLicenseNumber() {
            return carLicenseNumber;
        }

        public void setCarLicenseNumber(String carLicenseNumber) {
            this.carLicenseNumber = carLicenseNumber;
        }

        public String getEntrustTelephone() {
            return entrustTelephone;
        }

        public void setEntrustTelephone(String entrustTelephone) {
            this.entrustTelephone = entrustTelephone;
        }
    }
}
