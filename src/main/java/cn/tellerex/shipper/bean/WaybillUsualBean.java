/*
 * Plain data holder for a usual waybill record: an id, start and target places, goods type, car
 * model and car length. Each value is stored and returned unchanged as a String, with no checks or
 * conversions.
 */
package cn.tellerex.shipper.bean;

public class WaybillUsualBean {
    private String id;
    private String fromPlace;
    private String targetPlace;
    private String goodsType;
    private String carModel;
    /**
     * Kept as text like the other fields, so any unit or number parsing is up to whoever reads it.
     */
    private String carLength;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public String getTargetPlace() {
        return targetPlace;
    }

    public void setTargetPlace(String targetPlace) {
        this.targetPlace = targetPlace;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }
}
