/*
 * Holds the data for one shipping order: waybill number, sender and send time, consignee and
 * receive address, driver and vehicle, goods totals, precautions, and a list of per-item goods
 * details. Every scalar is a String, so totals and measurements come in and go out unparsed. The
 * totals are separate fields; nothing here sums goodsDetailList to produce them, so they can
 * disagree with the items.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class ShippingOrderBean {
    /**
     * Null until set, like every other reference field here.
     */
    private String waybillNo;
    /**
     * Times are plain strings with no enforced format, so comparing or sorting them depends on
     * whatever format the setter received.
     */
    private String sendTime;
    private String senderName;
    private String senderTelephone;
    /**
     * factoryName sits among the sender fields and has its own setter; nothing ties it to
     * senderName.
     */
    private String factoryName;
    private String sendAddress;
    private String receiveTime;
    private String consigneeName;
    private String consigneeUnit;
    private String consigneeTelephone;
    private String receiveAddress;
    private String driverName;
    private String driverTelephone;
    /**
     * carLicenseNumber, carLength and carModel are independent strings; carLength is text, so
     * comparing lengths needs a parse first.
     */
    private String carLicenseNumber;
    private String carLength;
    private String carModel;
    /**
     * The three totals are stored as given: for items weighing 2.5 and 3, the total 5.5 appears
     * only if the setter was passed 5.5.
     */
    private String goodsCountTotal;
    private String goodsWeightTotal;
    private String goodsVolumeTotal;
    private String precautions;
    /**
     * Null until setGoodsDetailList is called; a null list and an empty list are different states
     * for callers.
     */
    private List<GoodsDetailListEntity> goodsDetailList;

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderTelephone() {
        return senderTelephone;
    }

    public void setSenderTelephone(String senderTelephone) {
        this.senderTelephone = senderTelephone;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getConsigneeUnit() {
        return consigneeUnit;
    }

    public void setConsigneeUnit(String consigneeUnit) {
        this.consigneeUnit = consigneeUnit;
    }

    public String getConsigneeTelephone() {
        return consigneeTelephone;
    }

    public void setConsigneeTelephone(String consigneeTelephone) {
        this.consigneeTelephone = consigneeTelephone;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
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

    public String getCarLicenseNumber() {
        return carLicenseNumber;
    }

    public void setCarLicenseNumber(String carLicenseNumber) {
        this.carLicenseNumber = carLicenseNumber;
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

    public String getGoodsCountTotal() {
        return goodsCountTotal;
    }

    public void setGoodsCountTotal(String goodsCountTotal) {
        this.goodsCountTotal = goodsCountTotal;
    }

    public String getGoodsWeightTotal() {
        return goodsWeightTotal;
    }

    public void setGoodsWeightTotal(String goodsWeightTotal) {
        this.goodsWeightTotal = goodsWeightTotal;
    }

    public String getGoodsVolumeTotal() {
        return goodsVolumeTotal;
    }

    public void setGoodsVolumeTotal(String goodsVolumeTotal) {
        this.goodsVolumeTotal = goodsVolumeTotal;
    }

    public String getPrecautions() {
        return precautions;
    }

    public void setPrecautions(String precautions) {
        this.precautions = precautions;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<GoodsDetailListEntity> getGoodsDetailList() {
        return goodsDetailList;
    }

    public void setGoodsDetailList(List<GoodsDetailListEntity> goodsDetailList) {
        this.goodsDetailList = goodsDetailList;
    }

    /**
     * One goods line: name, count, weight, volume and remark, each a string that stays null until
     * set.
     */
    public static class GoodsDetailListEntity {
        private String goodsName;
        /**
         * Count, weight and volume are strings, so summing lines means parsing each one; a null or
         * blank value throws on a numeric parse.
         */
        private String goodsCount;
        private String goodsWeight;
        private String goodsVolume;
        /**
         * remark is free text with no length or content check here.
         */
        private String remark;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
