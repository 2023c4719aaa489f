/*
 * Paged search input that combines a current position, origin and destination places, lists of car
 * lengths and models, and optional mobile and licence number filters. Every field is independent
 * and mutable, and nothing here checks that the fields agree with each other or are filled in.
 */
package cn.tellerex.shipper.postBean;

import cn.tellerex.shipper.bean.RouteBean;

import java.util.List;

public class FindCarPostBean {
    private int currentPage;
    private String pageSize;
    /**
     * Latitude and longitude are kept as Strings, so the caller decides their format; nothing
     * parses them.
     */
    private String latitude;
    private String longitude;
    /**
     * Origin and destination are single RouteBean objects here, unlike the route lists in
     * FinishedOrderPostBean and InfoListPostBean.
     */
    private RouteBean fromPlace;
    private RouteBean targetPlace;
    /**
     * Both lists are stored by reference from their setters and are null until set.
     */
    private List<String> carLengthList;
    private List<String> carModelList;
    /**
     * The mobile and licence number filters stay null unless their setters run.
     */
    private String mobile;
    private String carLicenseNumber;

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

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public RouteBean getFromPlace() {
        return fromPlace;
    }

    public void setFromPlace(RouteBean fromPlace) {
        this.fromPlace = fromPlace;
    }

    public RouteBean getTargetPlace() {
        return targetPlace;
    }

    public void setTargetPlace(RouteBean targetPlace) {
        this.targetPlace = targetPlace;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCarLicenseNumber() {
        return carLicenseNumber;
    }

    public void setCarLicenseNumber(String carLicenseNumber) {
        this.carLicenseNumber = carLicenseNumber;
    }
}
