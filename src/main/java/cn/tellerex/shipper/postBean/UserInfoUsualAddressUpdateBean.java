/*
 * Holds province, city and district strings that the three-argument constructor sets together;
 * with only getters they cannot be changed afterwards, and the empty constructor leaves all three
 * null.
 */
package cn.tellerex.shipper.postBean;

public class UserInfoUsualAddressUpdateBean {
    private String province;
    private String city;
    private String district;

    public UserInfoUsualAddressUpdateBean() {
    }

    public UserInfoUsualAddressUpdateBean(String province, String city, String district) {
        this.province = province;
        this.city = city;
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
