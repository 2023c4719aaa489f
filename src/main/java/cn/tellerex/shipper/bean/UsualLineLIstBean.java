/*
 * Holds one line entry of six strings: fromPlace, targetPlace, carModel, carLength, listen and id,
 * each set and read back unchanged.
 */
package cn.tellerex.shipper.bean;

public class UsualLineLIstBean {
    private String fromPlace;
    private String targetPlace;
    private String carModel;
    /**
     * carLength is text, so values compare as strings, not numbers, unless a caller parses them.
     */
    private String carLength;
    /**
     * listen holds whatever text was set; the class gives it no values or default.
     */
    private String listen;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getListen() {
        return listen;
    }

    public void setListen(String listen) {
        this.listen = listen;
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
