/*
 * Holds a name, an icon and a description as three strings, each set and read back unchanged; the
 * icon text is stored as given, with no loading or check that it resolves.
 */
package cn.tellerex.shipper.bean;

public class UpCreditBean {

    private String name;
    private String icon;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
