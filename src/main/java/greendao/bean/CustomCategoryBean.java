/*
 * Holds one custom category as code, name and icon strings plus a nullable Long id, and can be
 * passed through a Parcel. writeToParcel and the Parcel constructor must agree on field order, and
 * CREATOR builds instances through that constructor. Only code, name and icon are carried, so id
 * is null after unparceling.
 */
package greendao.bean;

import android.os.Parcel;
import android.os.Parcelable;

//自定义分类数据实体对象
public class CustomCategoryBean implements Parcelable {
    private Long id;
    private String code;
    private String name;
    private String icon;
    /**
     * Leaves id and icon null.
     */
    public CustomCategoryBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public CustomCategoryBean() {
    }

    /**
     * Reads code, name and icon in the same order that writeToParcel writes them. Id is never
     * read.
     */
    protected CustomCategoryBean(Parcel in) {
        code = in.readString();
        name = in.readString();
        icon = in.readString();
    }

    public CustomCategoryBean(Long id, String code, String name,String icon) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.icon = icon;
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

    /**
     * A raw Creator, so createFromParcel returns Object. The two helpers keep the concrete type.
     */
    public static final Creator<CustomCategoryBean> CREATOR = new Creator() {
        //实现反序列化对象
        @Override
        public Object createFromParcel(Parcel source) {

            return readBean(source);

        }
        //创建对象数组
        @Override
        public Object[] newArray(int size) {
            return newBeanArray(size);
        }
        public CustomCategoryBean readBean(Parcel source) {
            CustomCategoryBean rspBean = new CustomCategoryBean(source);
            return rspBean;
        }

        public CustomCategoryBean[] newBeanArray(int size)
        {
            return new CustomCategoryBean[size];
        }
    };


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Adding a field means adding it here and in the Parcel constructor at the same position.
        parcel.writeString(code);
        parcel.writeString(name);
        parcel.writeString(icon);
    }

    @Override
    public int describeContents() {
        // Zero, because only strings are written and no file descriptors.
        return 0;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
