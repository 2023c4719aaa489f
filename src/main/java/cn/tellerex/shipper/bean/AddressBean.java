/*
 * Holds provinces, cities and districts as three separate lists of id and name pairs; nothing here
 * links a city to its province.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class AddressBean {
    private List<AddressItemBean> province;
    private List<AddressItemBean> city;
    private List<AddressItemBean> district;

    public List<AddressItemBean> getProvince() {
        return province;
    }

    public void setProvince(List<AddressItemBean> province) {
        this.province = province;
    }

    public List<AddressItemBean> getCity() {
        return city;
    }

    public void setCity(List<AddressItemBean> city) {
        this.city = city;
    }

    public List<AddressItemBean> getDistrict() {
        return district;
    }

    public void setDistrict(List<AddressItemBean> district) {
        this.district = district;
    }

    public static class AddressItemBean {
        private String id;
        private String name;

        /**
         * The empty constructor lets a parser that works by reflection create entries; the
         * two-argument one builds them in code.
         */
        public AddressItemBean() {
        }

        public AddressItemBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
