/*
 * Describes a route as lists of origin and destination RouteBean entries plus accepted car lengths
 * and car models, each with a plain getter and setter.
 */
package cn.tellerex.shipper.postBean;

import cn.tellerex.shipper.bean.RouteBean;

import java.util.List;

public class WaybillUsualLineAddBean {
    /**
     * These fields have package access, so code in this package can read or write them directly
     * without the accessors; lists and arrays are stored by reference.
     */
    List<RouteBean> fromArea;
    List<RouteBean> targetArea;
    String[] carLength;
    String[] carModel;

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
