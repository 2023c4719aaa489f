/*
 * Contract for opening an oil card: the view shows rule content and confirms success, while model
 * and presenter declare nothing.
 */
package cn.tellerex.shipper.waybill.contract;

import cn.tellerex.shipper.bean.ContentDetailBean;

public interface OpenOilCardContract {
    interface IView {
        //刷新数据
        void refreshRule(ContentDetailBean bean);

        void openOK();

        void toLogin();

        void showLoadingDialog();

        void hideLoadingDialog();

    }


    interface IModel {
    }


    interface IPresenter {
    }
}
