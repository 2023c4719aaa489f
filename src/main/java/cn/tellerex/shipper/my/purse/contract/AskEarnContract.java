/*
 * Declares presenter, view and model roles that contain no methods.
 */
package cn.tellerex.shipper.my.purse.contract;

public interface AskEarnContract {
    interface IPresenter{

    }
    interface IView{

    }
    interface IModel{

    }
}
