/*
 * Carries one delivery address between AddAddressActivity and the server. save fills it before a
 * create or update, and initData reads the loaded address back into the form. It is sent as JSON
 * built from its getters.
 */
package cn.tellerex.shipper.postBean;

public class AddAddressPostBean {
    /**
     * Left null for a new address; set only when AddAddressActivity updates an existing one.
     */
    private String id;
    private String consigneeName;
    private String telephone;
    /**
     * Province, city and district are copied from the RouteDialog pick or from the loaded address.
     */
    private String province;
    private String city;
    private String district;
    private String detailAddress;
    /**
     * Holds "1" for the default address and "0" otherwise, as strings.
     */
    private String isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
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

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
