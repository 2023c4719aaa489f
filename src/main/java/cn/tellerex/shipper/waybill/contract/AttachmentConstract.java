/*
 * Empty view contract for attachments; implementers need no methods.
 */
package cn.tellerex.shipper.waybill.contract;

public interface AttachmentConstract {
    interface IView {
    }
}
