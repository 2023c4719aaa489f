/*
 * Defines view, model and presenter roles for a waybill order detail screen. Its model repeats the
 * seven calls of the creation contract's model and adds waybillOrderPayFreight and refresh, all
 * returning RxJava Observables of BaseBean. The presenter covers delete, detail loading, payment,
 * refresh and order start. Results reach the view through initData, arriveConfirm, delete and
 * addOrSubSuccess, between showLoadingDialog and hideLoadingDialog.
 */
package cn.tellerex.shipper.waybill.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.WaybillDetail;
import cn.tellerex.shipper.postBean.ChangeBZJPostBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.OrderStartPostBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.postBean.WaybillParamBean;

import rx.Observable;

public interface OrderDetailContract {

    interface IView {
        void initData(WaybillDetail bean);

        void arriveConfirm();


        void toLogin();

        void showLoadingDialog();

        void delete();

        void hideLoadingDialog();

        void addOrSubSuccess(int coin);
    }


    interface IModel {
        Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean postBean);

        Observable<BaseBean> getConfigData(ConfigDataPostBean postBean);

        Observable<BaseBean> waybillOrderShipperDelete(OnlyIdBean componentBean);

        Observable<BaseBean> waybillParamAdd(WaybillParamAddBean componentBean);

        Observable<BaseBean> waybillParamList(WaybillParamBean componentBean);

        Observable<BaseBean> waybillParamDelete(OnlyIdBean addressBean);

        Observable<BaseBean> waybillOrderStart(OrderStartPostBean componentBean, String address);

        /**
         * Takes the same ChangeBZJPostBean as the identically named call in the freight payment
         * contract's model.
         */
        Observable<BaseBean> waybillOrderPayFreight(ChangeBZJPostBean componentBean);

        Observable<BaseBean> refresh(OnlyIdBean postBean);
    }


    interface IPresenter {

        void delete(OnlyIdBean postBean);

        void waybillInfoShipperDetails(OnlyIdBean postBean);


        void pay(ChangeBZJPostBean postBean);

        void refresh(OnlyIdBean postBean);
        /**
         * Same two-argument shape as the model's waybillOrderStart, with the String passed as ids.
         */
        void  waybillOrderStart(OrderStartPostBean orderStartPostBean, String ids);
    }
}
