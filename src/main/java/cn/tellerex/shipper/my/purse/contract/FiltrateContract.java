/*
 * Declares a view role for a filter screen with no callbacks.
 */
package cn.tellerex.shipper.my.purse.contract;

public interface FiltrateContract {
    interface IView{
    }
}
