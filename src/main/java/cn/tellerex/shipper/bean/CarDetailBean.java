/*
 * Holds a driver-and-car detail record as plain fields plus a list of nested line entries. Each
 * setter stores its argument and each getter returns it unchanged. Counts, ratios and dates stay
 * strings, so no parsing or formatting happens here and callers must convert them. Nothing is
 * validated, so any object field may be null, and the one int field reads 0 until it is set.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class CarDetailBean {
    private String driverUserId;
    private String driverName;
    private String driverTelephone;
    private String driverImageUrl;
    private String carLicenseNumber;
    /**
     * Kept as text, so no date parsing occurs and the format is whatever the setter received.
     */
    private String registerDate;
    /**
     * Both this and excellentRatio are strings, so sums or numeric comparisons need conversion by
     * the caller. As text, "10" sorts before "9".
     */
    private String orderTotal;
    private String excellentRatio;
    private String remark;
    /**
     * Int flag that reads 0 when never set. The code does not restrict it to 0 or 1.
     */
    private int isUsualCar;
    private List<UsualLineListEntity> usualLineList;

    public String getDriverUserId() {
        return driverUserId;
    }

    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverTelephone() {
        return driverTelephone;
    }

    public void setDriverTelephone(String driverTelephone) {
        this.driverTelephone = driverTelephone;
    }

    public String getDriverImageUrl() {
        return driverImageUrl;
    }

    public void setDriverImageUrl(String driverImageUrl) {
        this.driverImageUrl = driverImageUrl;
    }

    public String getCarLicenseNumber() {
        return carLicenseNumber;
    }

    public void setCarLicenseNumber(String carLicenseNumber) {
        this.carLicenseNumber = carLicenseNumber;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public String getExcellentRatio() {
        return excellentRatio;
    }

    public void setExcellentRatio(String excellentRatio) {
        this.excellentRatio = excellentRatio;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIsUsualCar() {
        return isUsualCar;
    }

    public void setIsUsualCar(int isUsualCar) {
        this.isUsualCar = isUsualCar;
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this bean. It is
     * null until setUsualLineList is called.
     */
    public List<UsualLineListEntity> getUsualLineList() {
        return usualLineList;
    }

    public void setUsualLineList(List<UsualLineListEntity> usualLineList) {
        this.usualLineList = usualLineList;
    }

    /**
     * One element of the line list: four independent text fields, all null until set and never
     * checked.
     */
    public static class UsualLineListEntity {
        private String fromPlace;
        private String targetPlace;
        private String carLength;
        private String carModel;

        public String getFromPlace() {
            return fromPlace;
        }

        public void setFromPlace(String fromPlace) {
            this.fromPlace = fromPlace;
        }

        public String getTargetPlace() {
            return targetPlace;
        }

        public void setTargetPlace(String targetPlace) {
            this.targetPlace = targetPlace;
        }

        public String getCarLength() {
            return carLength;
        }

        public void setCarLength(String carLength) {
            this.carLength = carLength;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }
    }
}
