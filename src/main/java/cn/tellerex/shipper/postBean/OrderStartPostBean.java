/*
 * Collects the values for one order: an id, a transport enterprise id, freight amounts, consignee
 * name and phone, loading and unloading times and addresses, a pay type, a remark, a deposit and a
 * list of image URLs. Every field is a mutable String or list with a plain getter and setter.
 * Nothing here checks that required values are present or that amounts and times are well formed.
 */
package cn.tellerex.shipper.postBean;

import java.util.List;

public class OrderStartPostBean {
    private String id;
    private String transportEnterpriseId;
    /**
     * goodsFreight, oilCardFreight and shipperDeposit are amounts held as Strings, so their
     * formatting and precision are whatever the caller sets; no arithmetic or rounding happens in
     * this class.
     */
    private String goodsFreight;
    private String consigneeName;
    private String consigneeTelephone;
    /**
     * Times are Strings too, so there is no date parsing or time-zone handling here; the caller
     * chooses the format.
     */
    private String loadingTime;
    private String loadingAddress;
    private String unloadingTime;
    private String unloadingAddress;
    /**
     * Pay type is a free String; nothing restricts it to a fixed set of values.
     */
    private String payType;
    private String shipperRemark;
    private String oilCardFreight;
    private String shipperDeposit;
    /**
     * The list is stored by reference from setImageUrlList and stays null, not empty, until that
     * setter runs.
     */
    private List<String> imageUrlList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransportEnterpriseId() {
        return transportEnterpriseId;
    }

    public void setTransportEnterpriseId(String transportEnterpriseId) {
        this.transportEnterpriseId = transportEnterpriseId;
    }

    public String getGoodsFreight() {
        return goodsFreight;
    }

    public void setGoodsFreight(String goodsFreight) {
        this.goodsFreight = goodsFreight;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getConsigneeTelephone() {
        return consigneeTelephone;
    }

    public void setConsigneeTelephone(String consigneeTelephone) {
        this.consigneeTelephone = consigneeTelephone;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public String getLoadingAddress() {
        return loadingAddress;
    }

    public void setLoadingAddress(String loadingAddress) {
        this.loadingAddress = loadingAddress;
    }

    public String getUnloadingTime() {
        return unloadingTime;
    }

    public void setUnloadingTime(String unloadingTime) {
        this.unloadingTime = unloadingTime;
    }

    public String getUnloadingAddress() {
        return unloadingAddress;
    }

    public void setUnloadingAddress(String unloadingAddress) {
        this.unloadingAddress = unloadingAddress;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getShipperRemark() {
        return shipperRemark;
    }

    public void setShipperRemark(String shipperRemark) {
        this.shipperRemark = shipperRemark;
    }

    public String getOilCardFreight() {
        return oilCardFreight;
    }

    public void setOilCardFreight(String oilCardFreight) {
        this.oilCardFreight = oilCardFreight;
    }

    public String getShipperDeposit() {
        return shipperDeposit;
    }

    public void setShipperDeposit(String shipperDeposit) {
        this.shipperDeposit = shipperDeposit;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }
}
