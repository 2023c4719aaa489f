/*
 * Defines the contract for option data. The model loads configuration by WaybillParamBean, adds a
 * parameter and deletes one by OnlyIdBean, each as an rx Observable of BaseBean. The presenter's
 * initData takes whether items may be deleted. The view receives two RouteNeedAdapterBean lists
 * through initChechang and initChexing, a level string through initdata and a CreditSummary
 * through initData.
 */
package cn.tellerex.shipper.my.route.contarct;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.CreditSummary;
import cn.tellerex.shipper.bean.RouteNeedAdapterBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.postBean.WaybillParamBean;

import java.util.List;

import rx.Observable;

public interface RouteNeedContract {
    interface IModel {

        Observable<BaseBean> configData(WaybillParamBean bean);

        Observable<BaseBean> waybillParamAdd(WaybillParamAddBean bean);

        Observable<BaseBean> waybillParamDelete(OnlyIdBean bean);
    }

    interface IPresenter {
        void initData(boolean isCanDelete);

        void waybillParamAdd(WaybillParamAddBean bean);

        void delete(String url, String type);
    }

    interface IView {
        void showLoadingDialog();

        void initChechang(List<RouteNeedAdapterBean> data);

        void initChexing(List<RouteNeedAdapterBean> data);

        void initdata(String level);

        void initData(CreditSummary bean);

        void hideLoadingDialog();

        void toLogin();
    }
}
