/*
 * Carries an account id, a display name and a withdrawal amount as strings. It implements
 * Parcelable, so an instance can be written to an Android Parcel and rebuilt through CREATOR.
 * writeToParcel and the Parcel constructor must stay in the same field order.
 */
package cn.tellerex.shipper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DataBean implements Parcelable {
    public DataBean() {
    }

    /**
     * Reads realAccountId, displayName and moneyWithdraw in exactly the order writeToParcel writes
     * them; reordering either side silently swaps the values.
     */
    protected DataBean(Parcel in) {
        realAccountId = in.readString();
        displayName = in.readString();
        moneyWithdraw = in.readString();
    }

    public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
        @Override
        public DataBean createFromParcel(Parcel in) {
            return new DataBean(in);
        }

        @Override
        public DataBean[] newArray(int size) {
            return new DataBean[size];
        }
    };

    public String getRealAccountId() {
        return realAccountId;
    }

    public void setRealAccountId(String realAccountId) {
        this.realAccountId = realAccountId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getMoneyWithdraw() {
        return moneyWithdraw;
    }

    public void setMoneyWithdraw(String moneyWithdraw) {
        this.moneyWithdraw = moneyWithdraw;
    }

    /**
     * Where these fields are declared in the class has no effect on the parcel layout, which is
     * fixed only by the read and write methods.
     */
    private String realAccountId;
    private String displayName;
    private String moneyWithdraw;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realAccountId);
        dest.writeString(displayName);
        dest.writeString(moneyWithdraw);
    }
}
