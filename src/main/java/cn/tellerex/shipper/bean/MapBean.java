/*
 * Holds a tag, an address and a latitude/longitude pair as doubles. The pair can be set through
 * the four-argument constructor or field by field.
 */
package cn.tellerex.shipper.bean;

public class MapBean {
    private String tag;
    private String address;
    /**
     * Both coordinates default to 0.0 with the no-argument constructor. An unset bean therefore
     * looks the same as one placed at latitude 0, longitude 0.
     */
    private double latitude;
    private double longitude;

    public MapBean() {
    }

    /**
     * Sets all four fields at once. The coordinates are taken as given, with no range check such
     * as limiting latitude to -90 to 90.
     */
    public MapBean(String tag, String address, double latitude, double longitude) {
        this.tag = tag;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
