/*
 * Bundles a waybill order id with a reason name and code. There are no setters, so the values come
 * only from the three-argument constructor.
 */
package cn.tellerex.shipper.postBean;

public class CancelReasonBean {
    private String waybillOrderId;
    private String reasonName;
    private String reasonCode;

    public CancelReasonBean() {
    }

    /**
     * Parameter order is id, name, code; swapping the two reason Strings still compiles without
     * warning.
     */
    public CancelReasonBean(String waybillOrderId, String reasonName, String reasonCode) {
        this.waybillOrderId = waybillOrderId;
        this.reasonName = reasonName;
        this.reasonCode = reasonCode;
    }

    public String getWaybillOrderId() {
        return waybillOrderId;
    }

    public String getReasonName() {
        return reasonName;
    }

    public String getReasonCode() {
        return reasonCode;
    }
}
