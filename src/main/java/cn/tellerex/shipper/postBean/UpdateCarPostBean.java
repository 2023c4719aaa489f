/*
 * Holds an id together with a province and a city, all strings read and written through getter and
 * setter pairs.
 */
package cn.tellerex.shipper.postBean;

public class UpdateCarPostBean {
    private String id;
    private String province;
    private String city;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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
}
