/*
 * Carries the detail of one waybill whose route is split into province, city and district. Goods
 * weight and volume are given as min/max ranges, and car model and length come in both single and
 * list forms. It also holds company and factory identity, a FactoryBean list and a nested DataBean
 * for a transport enterprise. getAddFrom is the only accessor with logic: it turns a null or empty
 * value into "0", and every other accessor reads or writes its field directly.
 */
package cn.tellerex.shipper.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * @描述 C型货源运单的detail
 */

public class GoodsDetailCBean {

        /**
         * The fields hold strings exactly as given, and none is parsed, trimmed or checked.
         */
        private String driverDeposit;
        private String loadingTime;
        private String fromPlace;
        private String targetCity;
        /**
         * Weight and volume arrive as separate min and max strings. No ordering between each pair
         * is checked, and either may be null.
         */
        private String goodsWeightMax;
        private String goodsVolumeMax;
        private String targetDistrict;
        private String goodsType;
        private String shipperRemark;
        private String payType;
        /**
         * carModels and carLengths are list forms beside the single carModel and carLength
         * strings. The two forms are set separately and are not kept in step.
         */
        private List<String> carModels;
        private String fromDistrict;
        private String goodsFreight;
        private List<String> carLengths;
        private String id;
        private String goodsWeightMin;
        private String fromCity;
        private String handingType;
        private String targetPlace;
        private String targetProvince;
        private String goodsVolumeMin;
        private String carModel;
        private String carLength;
        private String fromProvince;
        /**
         * Defaults to 0 if never set, which is outside the two codes in the trailing comment.
         */
        private int waybillInfoType; //1求货运单，2是货源运单
        private String companyId; //企业id
        private String factoryId; //工厂id
        private String companyName; //企业名称
        private String factoryName; //工厂名称
        /**
         * The setter keeps the caller's list reference, and nothing links factoryId or factoryName
         * to an entry of this list.
         */
        private List<FactoryBean> factoryList; //工厂列表

    /**
     * Returns the raw string. Unlike getAddFrom it applies no default, so an unset value gives
     * null.
     */
    public String getIsTransportEnterprise() {
        return isTransportEnterprise;
    }

    public void setIsTransportEnterprise(String isTransportEnterprise) {
        this.isTransportEnterprise = isTransportEnterprise;
    }

    /**
     * TextUtils.isEmpty treats null and a zero-length string alike, so both map to "0". For
     * example, null gives "0" and "" gives "0", while "1", or even a single space, is returned
     * unchanged.
     */
    public String getAddFrom() {
        if (TextUtils.isEmpty(addFrom)){
            return "0";
        }
        return addFrom;
    }

    /**
     * Stores the raw value, so the field itself may stay null or empty. Only the getter supplies
     * the "0" default.
     */
    public void setAddFrom(String addFrom) {
        this.addFrom = addFrom;
    }

    /**
     * Returns null until a DataBean is set. Callers reach the enterprise's id, name and credit
     * code through this object.
     */
    public DataBean getWaybillTransportEnterprise() {

        return waybillTransportEnterprise;
    }

    public void setWaybillTransportEnterprise(DataBean waybillTransportEnterprise) {
        this.waybillTransportEnterprise = waybillTransportEnterprise;
    }

    /**
     * This is an inner (non-static) class, so a DataBean can only be constructed through an
     * enclosing GoodsDetailCBean instance. Its three fields are plain strings with direct
     * accessors.
     */
    public class DataBean{

            private String transportEnterpriseId;
            private String name;
            private String socialCreditCode;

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
        }

    /**
     * These three fields are declared after the methods that use them. Java resolves fields across
     * the whole class body, so the order has no effect.
     */
    private String isTransportEnterprise;
    private String addFrom;
    private DataBean waybillTransportEnterprise;

    public int getWaybillInfoType() {
        return waybillInfoType;
    }

    /**
     * Accepts any int, with no check against the listed codes.
     */
    public void setWaybillInfoType(int waybillInfoType) {
        this.waybillInfoType = waybillInfoType;
    }

    /**
     * companyId and companyName, like factoryId and factoryName, are stored independently. An id
     * and its name can therefore disagree if only one of them is set.
     */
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

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public List<FactoryBean> getFactoryList() {
            return factoryList;
        }

        public void setFactoryList(List<FactoryBean> factoryList) {
            this.factoryList = factoryList;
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

    /**
     * Keeps the given list reference, so a later change to the caller's list is visible through
     * getCarModels().
     */
    public void setCarModels(List<String> carModels) {
        this.carModels = carModels;
    }

    public void setDriverDeposit(String driverDeposit) {
        this.driverDeposit = driverDeposit;
    }

    /**
     * Each setter overwrites its field with the value as passed, including null.
     */
    public void setFromProvince(String fromProvince) {
        this.fromProvince = fromProvince;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public void setTargetCity(String targetCity) {
        this.targetCity = targetCity;
    }

    public void setGoodsWeightMax(String goodsWeightMax) {
        this.goodsWeightMax = goodsWeightMax;
    }

    public void setGoodsVolumeMax(String goodsVolumeMax) {
        this.goodsVolumeMax = goodsVolumeMax;
    }

    public void setTargetDistrict(String targetDistrict) {
        this.targetDistrict = targetDistrict;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setShipperRemark(String shipperRemark) {
        this.shipperRemark = shipperRemark;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setCarLengths(List<String> carLengths) {
        this.carLengths = carLengths;
    }

    public void setFromDistrict(String fromDistrict) {
        this.fromDistrict = fromDistrict;
    }

    public void setGoodsFreight(String goodsFreight) {
        this.goodsFreight = goodsFreight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGoodsWeightMin(String goodsWeightMin) {
        this.goodsWeightMin = goodsWeightMin;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public void setHandingType(String handingType) {
        this.handingType = handingType;
    }

    public void setTargetPlace(String targetPlace) {
        this.targetPlace = targetPlace;
    }

    public void setTargetProvince(String targetProvince) {
        this.targetProvince = targetProvince;
    }

    public void setGoodsVolumeMin(String goodsVolumeMin) {
        this.goodsVolumeMin = goodsVolumeMin;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<String> getCarModels() {
        return carModels;
    }

    /**
     * Each getter returns the stored value directly, or null if it was never set.
     */
    public String getDriverDeposit() {
        return driverDeposit;
    }

    public String getFromProvince() {
        return fromProvince;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public String getTargetCity() {
        return targetCity;
    }

    public String getGoodsWeightMax() {
        return goodsWeightMax;
    }

    public String getGoodsVolumeMax() {
        return goodsVolumeMax;
    }

    public String getTargetDistrict() {
        return targetDistrict;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getShipperRemark() {
        return shipperRemark;
    }

    public String getPayType() {
        return payType;
    }

    public List<String> getCarLengths() {
        return carLengths;
    }

    public String getFromDistrict() {
        return fromDistrict;
    }

    public String getGoodsFreight() {
        return goodsFreight;
    }

    public String getId() {
        return id;
    }

    public String getGoodsWeightMin() {
        return goodsWeightMin;
    }

    public String getFromCity() {
        return fromCity;
    }

    public String getHandingType() {
        return handingType;
    }

    public String getTargetPlace() {
        return targetPlace;
    }

    public String getTargetProvince() {
        return targetProvince;
    }

    public String getGoodsVolumeMin() {
        return goodsVolumeMin;
    }


}
