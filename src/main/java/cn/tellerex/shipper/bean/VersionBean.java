/*
 * Carries version data and moves it between Android components as a Parcelable. writeToParcel
 * writes the five fields in a fixed order, and the Parcel constructor reads them back in that same
 * order; CREATOR calls that constructor to rebuild instances and to size arrays.
 */
package cn.tellerex.shipper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionBean implements Parcelable {

    private String description;
    private int needUpgrade;
    private String downloadUrl;
    private String packageSize;
    private String versionNumber;

    /**
     * setDesciption and getDesciption are the accessors for the description field.
     */
    public void setDesciption(String desciption) {
        this.description = desciption;
    }

    public void setNeedUpgrade(int needUpgrade) {
        this.needUpgrade = needUpgrade;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setPackageSize(String packageSize) {
        this.packageSize = packageSize;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getDesciption() {
        return description;
    }

    public int getNeedUpgrade() {
        return needUpgrade;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getPackageSize() {
        return packageSize;
    }

    public String getVersionNumber() {
        return versionNumber;
    }




    /**
     * Reads description, needUpgrade, downloadUrl, packageSize and versionNumber in exactly the
     * order writeToParcel wrote them; adding or reordering a field in one method but not the other
     * shifts every later read.
     */
    protected VersionBean(Parcel in) {
        description = in.readString();
        needUpgrade = in.readInt();
        downloadUrl = in.readString();
        packageSize = in.readString();
        versionNumber = in.readString();
    }

    public static final Creator<VersionBean> CREATOR = new Creator<VersionBean>() {
        @Override
        public VersionBean createFromParcel(Parcel in) {
            return new VersionBean(in);
        }

        @Override
        public VersionBean[] newArray(int size) {
            return new VersionBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Leaves every field at its default: null strings and needUpgrade 0.
     */
    public VersionBean(){

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(description);
        parcel.writeInt(needUpgrade);
        parcel.writeString(downloadUrl);
        parcel.writeString(packageSize);
        parcel.writeString(versionNumber);
    }

}
