/*
 * Defines roles for managing goods type parameters: the model lists, adds and deletes waybill
 * params and returns rx Observables of BaseBean, while the presenter's void calls feed the view's
 * initType list and initData title.
 */
package cn.tellerex.shipper.main.distribution.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.RouteNeedAdapterBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.postBean.WaybillParamBean;

import java.util.List;

import rx.Observable;

public interface GoodsTypeContract {
    interface IModel{
        Observable<BaseBean> waybillParamList(WaybillParamBean bean);
        Observable<BaseBean> waybillParamAdd(WaybillParamAddBean addBean);
        Observable<BaseBean> waybillParamDelete(OnlyIdBean onlyIdBean);
    }
    interface IPresenter{
        /**
         * Takes no WaybillParamBean, unlike the model's list call, so the presenter has to build
         * the query itself.
         */
        void waybillParamList();
        void waybillParamAdd(WaybillParamAddBean addBean);
        void waybillParamDelete(OnlyIdBean onlyIdBean,String title);
    }
    interface IView{
        void showLoadingDialog();
        void hideLoadingDialog();
        void initData(String title);
        void initType(List<RouteNeedAdapterBean> datas);
        void  toLogin();

    }
}
