/*
 * Describes a route location by province, city and district, with an optional id and type and a
 * check flag for selection state.
 */
package cn.tellerex.shipper.bean;

public class RouteBean {
    /**
     * A boxed Long, so a route can have a null id; unboxing it to long while it is null throws
     * NullPointerException.
     */
    private Long id;
    private String province;
    private String city;
    private String district;
    private String type;
    /**
     * check is not set by any constructor and starts false.
     */
    private boolean check;

    public RouteBean() {
    }

    /**
     * Leaves id and type null.
     */
    public RouteBean(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    /**
     * Sets every field except check.
     */
    public RouteBean(Long id, String province, String city, String district, String type) {
        this.id = id;
        this.province = province;
        this.city = city;
        this.district = district;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
