/*
 * Holds a type id, a type name and a checked flag. The flag is the only mutable state that does
 * not come from a string.
 */
package cn.tellerex.shipper.bean;

public class InvitedUserType {
    private String typeId;
    private String typeName;
    private boolean checked;

    /**
     * Leaves both strings null and checked false.
     */
    public InvitedUserType() {
    }

    /**
     * Sets all three fields at once. No check stops two instances from sharing one typeId.
     */
    public InvitedUserType(String typeId, String typeName, boolean checked) {
        this.typeId = typeId;
        this.typeName = typeName;
        this.checked = checked;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
