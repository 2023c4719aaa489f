/*
 * Empty view contract; implementing it requires no methods.
 */
package cn.tellerex.shipper.waybill.contract;

public interface CosignmentNoteContract {
    interface IView {
    }
}
