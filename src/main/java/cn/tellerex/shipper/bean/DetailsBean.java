/*
 * Holds a province, city and district plus two bailor-related values, all as strings, each stored
 * and returned unchanged by its accessor.
 */
package cn.tellerex.shipper.bean;

public class DetailsBean {

    private String province;
    private String city;
    private String district;
    /**
     * isBailor is a string, not a boolean, so callers must compare its text.
     * bailorOnConfirmedCount likewise needs parsing before any arithmetic or zero check.
     */
    private String isBailor;
    private String  bailorOnConfirmedCount;

    public String getIsBailor() {
        return isBailor;
    }

    public void setIsBailor(String isBailor) {
        this.isBailor = isBailor;
    }

    public String getBailorOnConfirmedCount() {
        return bailorOnConfirmedCount;
    }

    public void setBailorOnConfirmedCount(String bailorOnConfirmedCount) {
        this.bailorOnConfirmedCount = bailorOnConfirmedCount;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

}
