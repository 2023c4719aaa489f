/*
 * Pairs model and presenter calls for loading a waybill's shipper details by id and for the
 * contact request; the view receives a GoodsDetailBean via initData and a bare waybillInfoContact
 * notice carrying no data.
 */
package cn.tellerex.shipper.main.distribution.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.GoodsDetailBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;

import rx.Observable;

public interface GoodsDetailContract {
    interface IModel{
        Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean onlyIdBean);
        Observable<BaseBean> waybillInfoContact(OnlyIdBean bean);
    }
    interface IPresenter{
        void waybillInfoContact(OnlyIdBean bean);
        void waybillInfoShipperDetails(OnlyIdBean onlyIdBean);
    }
    interface IView{
        void showLoadingDialog();
        void hideLoadingDialog();
        void initData(GoodsDetailBean detailBean);
        void toLogin();
        void waybillInfoContact();
    }
}
