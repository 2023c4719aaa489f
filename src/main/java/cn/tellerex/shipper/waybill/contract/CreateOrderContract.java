/*
 * Defines view, model and presenter roles for a waybill creation screen. Each model call returns
 * an RxJava Observable of BaseBean, so results reach the view only after something subscribes. The
 * view exposes inputs through getBailorTransportPostBean and getIds. It receives results through
 * initData, initPayType, refreshTransportData and addOrSubSuccess, with showLoadingDialog and
 * hideLoadingDialog marking the wait and toLogin as a separate exit.
 */
package cn.tellerex.shipper.waybill.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.bean.RouteNeedAdapterBean;
import cn.tellerex.shipper.bean.TransportDataBean;
import cn.tellerex.shipper.bean.WaybillDetail;
import cn.tellerex.shipper.postBean.BailorTransportPostBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.OrderStartPostBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.postBean.WaybillParamBean;

import java.util.List;

import rx.Observable;

public interface CreateOrderContract {
    interface IView {
        //刷新数据
        void initData(List<ConfigDataBean> beans);

        void initPayType(List<RouteNeedAdapterBean> bean);

        void delete();

        /**
         * Overloads initData. This form takes one WaybillDetail and the other takes a list of
         * config entries, so a caller passing null must cast it to choose one.
         */
        void initData(WaybillDetail bean);

        void addOrSubSuccess(int coin);

        void showLoadingDialog();

        BailorTransportPostBean getBailorTransportPostBean();

        void refreshTransportData(List<TransportDataBean> bean);

        String getIds();

        void toLogin();

        void hideLoadingDialog();
    }


    interface IModel {
        Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean postBean);

        Observable<BaseBean> getConfigData(ConfigDataPostBean waybillNote);

        Observable<BaseBean> waybillOrderShipperDelete(OnlyIdBean componentBean);

        Observable<BaseBean> waybillParamAdd(WaybillParamAddBean componentBean);

        Observable<BaseBean> waybillParamList(WaybillParamBean componentBean);

        Observable<BaseBean> waybillParamDelete(OnlyIdBean addressBean);

        /**
         * Unlike the other model calls, it takes a String beside the post bean, matching the
         * presenter's waybillOrderStart, which passes one named ids.
         */
        Observable<BaseBean> waybillOrderStart(OrderStartPostBean componentBean, String address);
    }


    interface IPresenter {

        void getConfigData();

        void delete(OnlyIdBean postBean);

        void waybillInfoShipperDetails(OnlyIdBean postBean);

        void getPayType();

        void waybillParamAdd(WaybillParamAddBean postBean);

        void waybillParamDelete(OnlyIdBean postBean);

        void waybillOrderStart(OrderStartPostBean orderStartPostBean, String ids);
    }
}
