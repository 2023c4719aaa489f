/*
 * Request body for the usual-car list query sent by UsualCarModel.loadUsualCar. It carries
 * optional search filters (name, mobile, route endpoints, car lengths and car models), a position
 * as strings, and paging values. Each field is set by the screen before a request and read back by
 * the serializer through its getter. Nothing is validated or defaulted here beyond Java's own
 * defaults: object fields start null and the two paging ints start at 0.
 */
package cn.tellerex.shipper.my.usualcar;

import cn.tellerex.shipper.bean.RouteBean;

import java.util.List;

public class UsualCarPostBean {
    /**
     * Name filter; when it stays null the field is left unset in the request.
     */
    private String trueName;

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    /**
     * Route start and end of the search, each held as a RouteBean.
     */
    private RouteBean fromPlace;

    private RouteBean targetPlace;

    /**
     * 搜索车的车长
     **/
    private List<String> carLengthList;

    /**
     * 搜索车的车型
     **/
    private List<String> carModelList;

    /**
     * Coordinates are kept as strings, so they are sent in whatever text form the caller supplies.
     */
    private String longitude;
    private String latitude;

    /**
     * 当前页
     **/
    private int currentPage;

    /**
     * 数量
     **/
    private int pageSize;
    /**
     * 手机号
     */
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Page index and page size start at 0 until set; the caller advances currentPage between
     * load-more requests.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
