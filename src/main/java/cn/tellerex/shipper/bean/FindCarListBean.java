/*
 * Holds a list of candidate cars with two counts. Each CarEntity describes a driver and vehicle
 * and can be passed through an Android Parcel. writeToParcel writes the fields, and the Parcel
 * constructor reads them back in the same order. CREATOR is the static hook the platform uses to
 * rebuild instances from that parcel.
 */
package cn.tellerex.shipper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FindCarListBean {
    private int currentCount;
    /**
     * The setter keeps the caller's list reference. The counts beside it are stored separately and
     * are never derived from the list's size.
     */
    private ArrayList<CarEntity> list;
    private int totalCount;

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public void setList(ArrayList<CarEntity> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public ArrayList<CarEntity> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * This is a static nested class, so it can be built without a FindCarListBean and passed on
     * its own as a Parcelable.
     */
    public static class CarEntity implements Parcelable {
        /**
         * Android looks up this static CREATOR field to rebuild CarEntity objects from a Parcel.
         * createFromParcel delegates to the Parcel constructor. newArray only allocates an array
         * of nulls of the requested size.
         */
        public static final Creator<CarEntity> CREATOR = new Creator<CarEntity>() {
            @Override
            public CarEntity createFromParcel(Parcel in) {
                return new CarEntity(in);
            }

            @Override
            public CarEntity[] newArray(int size) {
                return new CarEntity[size];
            }
        };
        private String driverTelephone;
        private String distance;
        private String carLength;
        private String carLicenseNumber;//车牌号
        private String excellentRatio;
        private String driverName;//司机姓名
        private String driverUserId;
        private String orderTotal;
        private String locateTime;
        private String driverImageUrl;//司机头像url
        private String carModel;
        /**
         * Starts false and is carried through the parcel as a single byte.
         */
        private boolean check = false;
        /**
         * Only this int and check are not strings, and both are written after the eleven strings.
         */
        private int isUsualCar;//是否常用车源（0：否，1：是）

        public int getIsUsualCar() {
            return isUsualCar;
        }

        public void setIsUsualCar(int isUsualCar) {
            this.isUsualCar = isUsualCar;
        }

        public void setDriverTelephone(String driverTelephone) {
            this.driverTelephone = driverTelephone;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getExcellentRatio() {
            return excellentRatio;
        }

        public void setExcellentRatio(String excellentRatio) {
            this.excellentRatio = excellentRatio;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setCarLength(String carLength) {
            this.carLength = carLength;
        }

        public void setCarLicenseNumber(String carLicenseNumber) {
            this.carLicenseNumber = carLicenseNumber;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverUserId(String driverUserId) {
            this.driverUserId = driverUserId;
        }

        public void setOrderTotal(String orderTotal) {
            this.orderTotal = orderTotal;
        }

        public void setLocateTime(String locateTime) {
            this.locateTime = locateTime;
        }

        public void setDriverImageUrl(String driverImageUrl) {
            this.driverImageUrl = driverImageUrl;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getDriverTelephone() {
            return driverTelephone;
        }

        public String getDistance() {
            return distance;
        }

        public String getCarLength() {
            return carLength;
        }

        public String getCarLicenseNumber() {
            return carLicenseNumber;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverUserId() {
            return driverUserId;
        }

        public String getOrderTotal() {
            return orderTotal;
        }

        public String getLocateTime() {
            return locateTime;
        }

        public String getDriverImageUrl() {
            return driverImageUrl;
        }

        public String getCarModel() {
            return carModel;
        }

        /**
         * The no-argument constructor leaves every string null, check false and isUsualCar 0.
         */
        public CarEntity() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no
         * names, so swapping two lines on either side would put one field's value into another.
         * Adding a field needs a matching read and write at the same position.
         */
        protected CarEntity(Parcel in) {
            driverTelephone = in.readString();
            distance = in.readString();
            carLength = in.readString();
            carLicenseNumber = in.readString();
            excellentRatio = in.readString();
            driverName = in.readString();
            driverUserId = in.readString();
            orderTotal = in.readString();
            locateTime = in.readString();
            driverImageUrl = in.readString();
            carModel = in.readString();
            // Any nonzero byte reads as true. writeToParcel only writes 1 or 0, so true
            // round-trips as 1 and false as 0.
            check = in.readByte() != 0;
            isUsualCar = in.readInt();
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors, which fits because every field is a
            // string, byte or int.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(driverTelephone);
            dest.writeString(distance);
            dest.writeString(carLength);
            dest.writeString(carLicenseNumber);
            dest.writeString(excellentRatio);
            dest.writeString(driverName);
            dest.writeString(driverUserId);
            dest.writeString(orderTotal);
            dest.writeString(locateTime);
            dest.writeString(driverImageUrl);
            dest.writeString(carModel);
            // The flag is packed into a byte, 1 for true and 0 for false, which matches the != 0
            // test on read.
            dest.writeByte((byte) (check ? 1 : 0));
            dest.writeInt(isUsualCar);
        }
    }
}
