/*
 * Holds a page of shopping addresses: a totalCount and a list of ShopingAddress entries. Only the
 * nested ShopingAddress is Parcelable, so one address can be passed between Android components
 * while the wrapper cannot. Its writeToParcel and Parcel constructor move the eight string fields
 * in one fixed order, and CREATOR rebuilds instances from a Parcel.
 */
package cn.tellerex.shipper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShoppingAddressBean {
    /**
     * Defaults to 0 and is set independently of the list's size.
     */
    private int totalCount;
    private List<ShopingAddress> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ShopingAddress> getList() {
        return list;
    }

    public void setList(List<ShopingAddress> list) {
        this.list = list;
    }

    public static class ShopingAddress implements Parcelable {
        private String id;
        private String consigneeName;
        private String telephone;
        private String province;
        private String city;
        private String district;
        private String detailAddress;
        /**
         * isDefault is a String, not a boolean, so callers compare its text to decide whether an
         * address is the default.
         */
        private String isDefault;

        /**
         * Leaves all eight fields null; it exists alongside the protected Parcel constructor.
         */
        public ShopingAddress() {
        }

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

        /**
         * Reads the eight strings in the same order writeToParcel writes them. If writeToParcel
         * wrote telephone before consigneeName, the phone number would land in consigneeName.
         */
        protected ShopingAddress(Parcel in) {
            this.id = in.readString();
            this.consigneeName = in.readString();
            this.telephone = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.district = in.readString();
            this.detailAddress = in.readString();
            this.isDefault = in.readString();
        }

        @Override
        public int describeContents() {
            // 0 signals that the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.consigneeName);
            dest.writeString(this.telephone);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.district);
            dest.writeString(this.detailAddress);
            dest.writeString(this.isDefault);
        }

        /**
         * Must stay public, static, final and named CREATOR so Android can find it when
         * unparcelling.
         */
        public static final Creator<ShopingAddress> CREATOR = new Creator<ShopingAddress>() {
            @Override
            public ShopingAddress createFromParcel(Parcel source) {
                return new ShopingAddress(source);
            }

            @Override
            public ShopingAddress[] newArray(int size) {
                // Returns an array of the given size with every slot null.
                return new ShopingAddress[size];
            }
        };
    }
}
