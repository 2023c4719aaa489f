/*
 * Paged filter that combines lists of car lengths and models, lists of origin and destination
 * routes, and a waybill info type String. Every list is stored by reference from its setter and is
 * null until set.
 */
package cn.tellerex.shipper.postBean;

import cn.tellerex.shipper.bean.RouteBean;

import java.util.List;

public class InfoListPostBean {
    /**
     * Page index defaults to 0.
     */
    private int currentPage;
    private String pageSize;
    /**
     * Car lengths and models are Strings, so each entry passes through unchanged, with no numeric
     * parsing.
     */
    private List<String> carLengthList;
    private List<String> carModelList;
    /**
     * Unlike FindCarPostBean, which takes one origin and one destination, this holder accepts
     * several routes on each side.
     */
    private List<RouteBean> fromLocationList;
    private List<RouteBean> targetLocationList;
    /**
     * Null until setWaybillInfoType runs.
     */
    private String waybillInfoType;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public List<String> getCarLengthList() {
        return carLengthList;
    }

    public void setCarLengthList(List<String> carLengthList) {
        this.carLengthList = carLengthList;
    }

    public List<String> getCarModelList() {
        return carModelList;
    }

    public void setCarModelList(List<String> carModelList) {
        this.carModelList = carModelList;
    }

    public List<RouteBean> getFromLocationList() {
        return fromLocationList;
    }

    public void setFromLocationList(List<RouteBean> fromLocationList) {
        this.fromLocationList = fromLocationList;
    }

    public List<RouteBean> getTargetLocationList() {
        return targetLocationList;
    }

    public void setTargetLocationList(List<RouteBean> targetLocationList) {
        this.targetLocationList = targetLocationList;
    }

    public String getWaybillInfoType() {
        return waybillInfoType;
    }

    public void setWaybillInfoType(String waybillInfoType) {
        this.waybillInfoType = waybillInfoType;
    }
}
