/*
 * Paged lookup by mobile number together with a position given as latitude and longitude Strings;
 * fields are stored exactly as set.
 */
package cn.tellerex.shipper.postBean;

public class CarFindByPhonePostBean {
    private int currentPage;
    private String pageSize;
    private String mobile;
    /**
     * Coordinates are Strings, so their format and precision are whatever the caller passes in;
     * nothing here parses them or checks their range.
     */
    private String latitude;
    private String longitude;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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
}
