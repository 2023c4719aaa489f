/*
 * Holds four query values (a page number, a page size, a status and a company name) and can be
 * passed between Android components as a Parcelable. The parcel constructor and writeToParcel must
 * keep the same field order and value types, because a Parcel is read back by position.
 */
package cn.tellerex.shipper.postBean;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthListPostBean implements Parcelable {
    /**
     * Defaults to 0 when never set; it is an int, unlike pageSize, which is a String.
     */
    private int currentPage;
    private String pageSize;
    private String status;
    private String companyName;

    public AuthListPostBean() {
    }

    /**
     * Reads in the same order writeToParcel writes: the int first, then three strings. Adding a
     * field means changing both places together.
     */
    protected AuthListPostBean(Parcel in) {
        currentPage = in.readInt();
        pageSize = in.readString();
        status = in.readString();
        companyName = in.readString();
    }

    public static final Creator<AuthListPostBean> CREATOR = new Creator<AuthListPostBean>() {
        @Override
        public AuthListPostBean createFromParcel(Parcel in) {
            return new AuthListPostBean(in);
        }

        @Override
        public AuthListPostBean[] newArray(int size) {
            return new AuthListPostBean[size];
        }
    };

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null String written by writeString comes back as null from readString, so unset fields
        // survive parceling unchanged.
        dest.writeInt(currentPage);
        dest.writeString(pageSize);
        dest.writeString(status);
        dest.writeString(companyName);
    }
}
