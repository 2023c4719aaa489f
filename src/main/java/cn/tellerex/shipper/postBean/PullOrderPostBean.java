/*
 * Paged query with an origin and a destination, each split into province, city and district
 * strings. Every field has a getter and setter, so callers set only the parts they filter on.
 * Unset strings stay null and an unset page number stays 0.
 */
package cn.tellerex.shipper.postBean;

public class PullOrderPostBean {
    /**
     * The page number is an int while the page size is a String, so the two reach callers as
     * different types.
     */
    private int currentPage;
    private String pageSize;
    /**
     * Origin fields; the target fields below mirror them for the destination.
     */
    private String fromProvince;
    private String fromCity;
    private String fromDistrict;
    private String targetProvince;
    private String targetCity;
    private String targetDistrict;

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

    public String getFromProvince() {
        return fromProvince;
    }

    public void setFromProvince(String fromProvince) {
        this.fromProvince = fromProvince;
    }

    public String getFromCity() {
        return fromCity;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public String getFromDistrict() {
        return fromDistrict;
    }

    public void setFromDistrict(String fromDistrict) {
        this.fromDistrict = fromDistrict;
    }

    public String getTargetProvince() {
        return targetProvince;
    }

    public void setTargetProvince(String targetProvince) {
        this.targetProvince = targetProvince;
    }

    public String getTargetCity() {
        return targetCity;
    }

    public void setTargetCity(String targetCity) {
        this.targetCity = targetCity;
    }

    public String getTargetDistrict() {
        return targetDistrict;
    }

    public void setTargetDistrict(String targetDistrict) {
        this.targetDistrict = targetDistrict;
    }
}
