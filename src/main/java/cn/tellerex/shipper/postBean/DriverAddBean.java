/*
 * Holds a person's name, ID card number and company name plus four picture references (business
 * licence, head image, and the ID card front and back). It implements Parcelable so the whole set
 * can be passed between Android components. All fields are plain Strings with setters and no
 * checks. The parcel constructor and writeToParcel read and write the seven strings in one fixed
 * order, and that order is what brings each value back into its own field.
 */
package cn.tellerex.shipper.postBean;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverAddBean implements Parcelable {
    private String trueName;
    private String idCardNo;
    private String companyName;
    private String businessLicensePic;
    private String headImageUrl;
    private String idCardFrontPic;
    private String idCardBackPic;

    public DriverAddBean() {
    }

    /**
     * Reads the seven strings in the order writeToParcel writes them. Inserting or reordering a
     * field on only one side would shift every later value into the wrong field.
     */
    protected DriverAddBean(Parcel in) {
        trueName = in.readString();
        idCardNo = in.readString();
        companyName = in.readString();
        businessLicensePic = in.readString();
        headImageUrl = in.readString();
        idCardFrontPic = in.readString();
        idCardBackPic = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays for
     * parceled lists.
     */
    public static final Creator<DriverAddBean> CREATOR = new Creator<DriverAddBean>() {
        @Override
        public DriverAddBean createFromParcel(Parcel in) {
            return new DriverAddBean(in);
        }

        @Override
        public DriverAddBean[] newArray(int size) {
            return new DriverAddBean[size];
        }
    };

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBusinessLicensePic() {
        return businessLicensePic;
    }

    public void setBusinessLicensePic(String businessLicensePic) {
        this.businessLicensePic = businessLicensePic;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getIdCardFrontPic() {
        return idCardFrontPic;
    }

    public void setIdCardFrontPic(String idCardFrontPic) {
        this.idCardFrontPic = idCardFrontPic;
    }

    public String getIdCardBackPic() {
        return idCardBackPic;
    }

    public void setIdCardBackPic(String idCardBackPic) {
        this.idCardBackPic = idCardBackPic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the protected constructor; null fields are written and read
        // back as null.
        dest.writeString(trueName);
        dest.writeString(idCardNo);
        dest.writeString(companyName);
        dest.writeString(businessLicensePic);
        dest.writeString(headImageUrl);
        dest.writeString(idCardFrontPic);
        dest.writeString(idCardBackPic);
    }
}
