/*
 * Holds a configuration entry of seven strings and one nullable Integer that can travel through an
 * Android Parcel. writeToParcel writes the fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so both lists must change together.
 * The public no-argument constructor builds an empty bean for filling by setters.
 */
package cn.tellerex.shipper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfigDataBean implements Parcelable {
    private String code;
    private String name;
    private String description;
    private String initial;
    private String logoUrl;
    private String backgroundImageUrl;
    private String isPopular;
    /**
     * Boxed rather than int, so an absent value can stay null, and the parcel round trip keeps
     * that null.
     */
    private Integer orderIndex;

    public ConfigDataBean() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public String getIsPopular() {
        return isPopular;
    }

    public void setIsPopular(String isPopular) {
        this.isPopular = isPopular;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A mismatch would shift every
     * later value into the wrong field.
     */
    protected ConfigDataBean(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.initial = in.readString();
        this.logoUrl = in.readString();
        this.backgroundImageUrl = in.readString();
        this.isPopular = in.readString();
        // readValue returns the boxed value or null, matching the writeValue call, so a null
        // orderIndex comes back as null rather than 0.
        this.orderIndex = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.initial);
        dest.writeString(this.logoUrl);
        dest.writeString(this.backgroundImageUrl);
        dest.writeString(this.isPopular);
        dest.writeValue(this.orderIndex);
    }

    /**
     * Unparceling entry point. Parcel looks it up by this exact public static name, and newArray
     * lets the framework build typed arrays of the bean.
     */
    public static final Creator<ConfigDataBean> CREATOR = new Creator<ConfigDataBean>() {
        @Override
        public ConfigDataBean createFromParcel(Parcel source) {
            return new ConfigDataBean(source);
        }

        @Override
        public ConfigDataBean[] newArray(int size) {
            return new ConfigDataBean[size];
        }
    };
}
