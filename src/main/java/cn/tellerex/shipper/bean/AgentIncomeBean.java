/*
 * A total count with a list of agent income rows. Each row is Parcelable so it can travel in an
 * Intent or Bundle. writeToParcel and the Parcel constructor move the seven strings in the same
 * fixed order, and both must change together when fields are added.
 */
package cn.tellerex.shipper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AgentIncomeBean {
    private int totalCount;
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Parcelable {
        private String shipperUserId;
        private String trueName;
        private String mobile;
        private String companyName;
        private String headImageUrl;
        /**
         * Amounts and counts are kept as the text received and are never parsed here.
         */
        private String incomeTotal;
        private String waybillCount;

        /**
         * The empty constructor lets JSON parsing create rows.
         */
        public ListBean() {
        }

        public String getShipperUserId() {
            return shipperUserId;
        }

        public void setShipperUserId(String shipperUserId) {
            this.shipperUserId = shipperUserId;
        }

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public String getIncomeTotal() {
            return incomeTotal;
        }

        public void setIncomeTotal(String incomeTotal) {
            this.incomeTotal = incomeTotal;
        }

        public String getWaybillCount() {
            return waybillCount;
        }

        public void setWaybillCount(String waybillCount) {
            this.waybillCount = waybillCount;
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; a mismatch would put
         * values into the wrong fields.
         */
        protected ListBean(Parcel in) {
            this.shipperUserId = in.readString();
            this.trueName = in.readString();
            this.mobile = in.readString();
            this.companyName = in.readString();
            this.headImageUrl = in.readString();
            this.incomeTotal = in.readString();
            this.waybillCount = in.readString();
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.shipperUserId);
            dest.writeString(this.trueName);
            dest.writeString(this.mobile);
            dest.writeString(this.companyName);
            dest.writeString(this.headImageUrl);
            dest.writeString(this.incomeTotal);
            dest.writeString(this.waybillCount);
        }

        /**
         * Android needs a static CREATOR on Parcelable types; this one rebuilds rows through the
         * Parcel constructor.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // The platform uses this to make typed arrays when it unparcels a list.
                return new ListBean[size];
            }
        };
    }
}
