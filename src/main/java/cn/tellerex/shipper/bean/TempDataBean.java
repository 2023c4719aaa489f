/*
 * Holds one string, businessLicensePicPath, set and read back unchanged; nothing checks that it
 * names an existing file.
 */
package cn.tellerex.shipper.bean;

public class TempDataBean {

    private String businessLicensePicPath;

    public String getBusinessLicensePicPath() {
        return businessLicensePicPath;
    }

    public void setBusinessLicensePicPath(String businessLicensePicPath) {
        this.businessLicensePicPath = businessLicensePicPath;
    }
}
