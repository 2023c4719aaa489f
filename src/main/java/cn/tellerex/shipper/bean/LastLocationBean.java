/*
 * Holds a location snapshot where every value, including latitude, longitude, speed and direction,
 * is a string. Nothing parses or range-checks them.
 */
package cn.tellerex.shipper.bean;

public class LastLocationBean {
    private String time;
    private String direction;
    private String speed;
    private String address;
    /**
     * A caller needing numbers must convert these, for example with Double.parseDouble, which
     * throws for null or non-numeric text. MapBean instead keeps coordinates as doubles.
     */
    private String latitude;
    private String longitude;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
