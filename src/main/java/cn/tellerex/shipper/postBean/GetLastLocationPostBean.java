/*
 * Carries a licence plate number and an id, both fixed by the two-argument constructor because
 * there are no setters.
 */
package cn.tellerex.shipper.postBean;

public class GetLastLocationPostBean {
    private String carLicenseNumber;
    private String id;

    public GetLastLocationPostBean() {
    }

    public GetLastLocationPostBean(String carLicenseNumber, String id) {
        this.carLicenseNumber = carLicenseNumber;
        this.id = id;
    }

    public String getCarLicenseNumber() {
        return carLicenseNumber;
    }

    public String getId() {
        return id;
    }
}
