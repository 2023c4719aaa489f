/*
 * Holds one license-number string behind a getter and setter. It is null until set and is never
 * validated.
 */
package cn.tellerex.shipper.bean;

public class CarBean {
    private String carLicenseNumber;

    public String getCarLicenseNumber() {
        return carLicenseNumber;
    }

    public void setCarLicenseNumber(String carLicenseNumber) {
        this.carLicenseNumber = carLicenseNumber;
    }
}
