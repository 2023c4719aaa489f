/*
 * Wraps three waybill API calls for the common-route screen: fetch the saved usual lines, send a
 * ListenBean edit, and delete a line by id. Like the other route models, each method asks
 * ServiceFactory for a service carrying the stored token (default empty string). It returns the
 * Observable unsubscribed.
 */
package cn.tellerex.shipper.my.route.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.route.contarct.CommonRouteContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.ListenBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class CommonRouteModel implements CommonRouteContract.IModel {
    @Override
    public Observable<BaseBean> waybillUsualLineList() {
        // CommonRoutePresenter calls this again after each successful listen edit or delete, so
        // the screen shows the server's list after the change.
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
               .waybillUsualLineList();
    }

    @Override
    public Observable<BaseBean> waybillUsualLineEditListen(ListenBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
               .waybillUsualLineEditListen( bean);
    }

    @Override
    public Observable<BaseBean> waybillUsualLineDelete(OnlyIdBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillUsualLineDelete(bean);
    }

}
