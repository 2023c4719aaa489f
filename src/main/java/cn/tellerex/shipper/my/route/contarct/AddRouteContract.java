/*
 * Defines the presenter, view and model contract for a usual line's add, edit and detail calls.
 * The model returns each call as an rx Observable of BaseBean, the presenter starts the same three
 * calls, and the view gets loading-dialog control, initData, toLogin and addOK.
 */
package cn.tellerex.shipper.my.route.contarct;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.WaybillUsualLineAddBean;
import cn.tellerex.shipper.postBean.WaybillUsualLineEditBean;

import rx.Observable;

public interface AddRouteContract {
    interface IModel {

        Observable<BaseBean> waybillUsualLineAdd(WaybillUsualLineAddBean bean);

        Observable<BaseBean> waybillUsualLineEdit(WaybillUsualLineEditBean bean);

        Observable<BaseBean> waybillUsualLineDetail(OnlyIdBean bean);
    }

    interface IPresenter {
        void add(WaybillUsualLineAddBean bean);

        void waybillUsualLineEdit(WaybillUsualLineEditBean bean);

        void waybillUsualLineDetail(OnlyIdBean bean);
    }

    interface IView {
        void showLoadingDialog();

        void initData(WaybillUsualLineAddBean dataBean);

        void hideLoadingDialog();

        void toLogin();

        void addOK();
    }
}
