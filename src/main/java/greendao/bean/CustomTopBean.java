/*
 * Holds one custom item: a String id, a title, and the category code and name it belongs to. A
 * separate Long rowId is exposed through get_Id and set_Id. The item is parcelable: writeToParcel
 * writes the four strings in a fixed order, and the Parcel constructor reads them back in that
 * order through CREATOR. rowId is not carried, so it is null on the receiving side.
 */
package greendao.bean;

import android.os.Parcel;
import android.os.Parcelable;

//自定义数据对象
public class CustomTopBean implements Parcelable{
    /**
     * Distinct from the String id field. Only get_Id and set_Id reach it.
     */
    private Long rowId;
    private String id;
    private String title;
    private String categoryCode;
    private String categoryName;
    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }



    /**
     * The order id, title, categoryCode, categoryName must match writeToParcel. Reading fewer
     * fields would shift every later value.
     */
    public CustomTopBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        categoryCode = in.readString();
        categoryName = in.readString();
    }

    /**
     * Leaves categoryCode and rowId null.
     */
    public CustomTopBean(String id, String title, String categoryName) {
        this.id = id;
        this.title = title;
        this.categoryName = categoryName;
    }

    public CustomTopBean() {
    }

    public CustomTopBean(Long rowId, String id, String title, String categoryCode, String categoryName) {
        this.rowId = rowId;
        this.id = id;
        this.title = title;
        this.categoryCode = categoryCode;
        this.categoryName = categoryName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A raw Creator returns Object from createFromParcel. readBean and newBeanArray keep the typed
     * results.
     */
    public static final Creator<CustomTopBean> CREATOR = new Creator() {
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
        public CustomTopBean readBean(Parcel source) {
            CustomTopBean rspBean = new CustomTopBean(source);
            return rspBean;
        }

        public CustomTopBean[] newBeanArray(int size)
        {
            return new CustomTopBean[size];
        }
    };


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Same four-string order as the Parcel constructor. rowId is not written.
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(categoryCode);
        parcel.writeString(categoryName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the nullable Long rowId, not the String id that getId returns.
     */
    public Long get_Id() {
        return rowId;
    }

    public void set_Id(Long rowId) {
        this.rowId = rowId;
    }
}
