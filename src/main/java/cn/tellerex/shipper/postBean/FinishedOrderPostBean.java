/*
 * Paged query with an evaluation flag and lists of origin and destination routes.
 */
package cn.tellerex.shipper.postBean;

import cn.tellerex.shipper.bean.RouteBean;

import java.util.List;

public class FinishedOrderPostBean {
    /**
     * Page index defaults to 0.
     */
    private int currentPage;
    private String pageSize;
    /**
     * The evaluation flag is a String rather than a boolean, so an unset value is null instead of
     * false.
     */
    private String shipperEvaluated;
    /**
     * Route lists are stored by reference as given; here a null list and an empty list are two
     * different states.
     */
    private List<RouteBean> fromLocationList;
    private List<RouteBean> targetLocationList;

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

    public String getShipperEvaluated() {
        return shipperEvaluated;
    }

    public void setShipperEvaluated(String shipperEvaluated) {
        this.shipperEvaluated = shipperEvaluated;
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
}
