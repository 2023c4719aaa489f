/*
 * Wraps one device token String, set only through the constructor because there is no setter.
 */
package cn.tellerex.shipper.postBean;

public class DeviceTokenBean {
    private String deviceToken;

    public DeviceTokenBean() {
    }

    public DeviceTokenBean(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }
}
