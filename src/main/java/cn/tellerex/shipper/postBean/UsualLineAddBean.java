/*
 * Describes a line between two areas: an id, RouteBean lists for the from and target areas, and
 * arrays of car length and car model strings. Every getter returns the stored list or array
 * reference itself, so any change made through that reference shows in the bean.
 */
package cn.tellerex.shipper.postBean;

import cn.tellerex.shipper.bean.RouteBean;

import java.util.List;

public class UsualLineAddBean {
    private String id;
    private List<RouteBean> fromArea;
    private List<RouteBean> targetArea;
    private String[] carLength;
    private String[] carModel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<RouteBean> getFromArea() {
        return fromArea;
    }

    public void setFromArea(List<RouteBean> fromArea) {
        this.fromArea = fromArea;
    }

    public List<RouteBean> getTargetArea() {
        return targetArea;
    }

    public void setTargetArea(List<RouteBean> targetArea) {
        this.targetArea = targetArea;
    }

    public String[] getCarLength() {
        return carLength;
    }

    public void setCarLength(String[] carLength) {
        this.carLength = carLength;
    }

    public String[] getCarModel() {
        return carModel;
    }

    public void setCarModel(String[] carModel) {
        this.carModel = carModel;
    }
}
