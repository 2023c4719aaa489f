/*
 * Defines view, model and presenter roles for a goods waybill detail screen. The presenter's
 * detail and delete methods match the model's two calls, each taking an OnlyIdBean, and the view
 * receives a GoodsDetailBean through initData.
 */
package cn.tellerex.shipper.waybill.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.GoodsDetailBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;

import rx.Observable;

public interface WaybillDetailContract {
    interface IView {
        //刷新数据
        void initData(GoodsDetailBean bean);

        void delete();

        void toLogin();

        void showLoadingDialog();

        void hideLoadingDialog();
    }


    interface IModel {
        Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean postBean);

        Observable<BaseBean> waybillOrderShipperDelete(OnlyIdBean postBean);
    }


    interface IPresenter {
         void delete(OnlyIdBean postBean);

         void  waybillInfoShipperDetails(OnlyIdBean postBean);
    }
}
