/*
 * Holds a name paired with an integer sign, and can be built with both values at once or filled
 * later through the no-argument constructor and setters.
 */
package cn.tellerex.shipper.my.point.bean;

public class ChageType {
    private String name;
    private int sign;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public ChageType(String name, int sign) {
        this.name = name;

        this.sign = sign;
    }

    public ChageType() {
    }
}
