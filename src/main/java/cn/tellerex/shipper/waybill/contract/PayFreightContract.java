/*
 * Contract for paying freight: pay takes a ChangeBZJPostBean, the model returns an RxJava
 * Observable of BaseBean, and the view has loading, delete and login hooks.
 */
package cn.tellerex.shipper.waybill.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.postBean.ChangeBZJPostBean;

import rx.Observable;

public interface PayFreightContract {
    interface IView {

        void toLogin();

        void delete();

        void showLoadingDialog();

        void hideLoadingDialog();
    }


    interface IModel {
        Observable<BaseBean> waybillOrderPayFreight(ChangeBZJPostBean componentBean);
    }


    interface IPresenter {

        void pay(ChangeBZJPostBean postBean);
    }
}
