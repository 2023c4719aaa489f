/*
 * Wraps one waybill number, set only by the constructor because there is no setter.
 */
package cn.tellerex.shipper.postBean;

public class OnlyWaylbillNoBean {
    private String waybillNo;

    public OnlyWaylbillNoBean() {
    }

    public OnlyWaylbillNoBean(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getWaybillNo() {
        return waybillNo;
    }
}
