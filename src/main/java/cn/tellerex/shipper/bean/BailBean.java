/*
 * One record with an int id and status, an amount held as text, a line, a creation time and a
 * waybill number.
 */
package cn.tellerex.shipper.bean;

public class BailBean {
    private int id;
    /**
     * Status is a raw int, and its values are not defined here.
     */
    private int status;
    /**
     * The amount is text, so this bean does no rounding or parsing.
     */
    private String money;
    private String line;
    private String createTime;
    private String waybillNo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
