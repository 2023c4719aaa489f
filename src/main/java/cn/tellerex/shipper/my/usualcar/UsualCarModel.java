/*
 * Builds each server call for the frequently-used-car screens and returns it as an unsubscribed
 * Observable for the caller to subscribe to. Every method reads the login token from SPUtil under
 * Constant.TOKEN, defaulting to an empty string, and passes it with an API interface class to
 * ServiceFactory.findApiService. The token is read again on every call, so a token saved after
 * login is used by the next request without rebuilding this model.
 */
package cn.tellerex.shipper.my.usualcar;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.UpdateRemarkPostBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.AskDriverPostBean;
import cn.tellerex.shipper.postBean.FindCarPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class UsualCarModel {
    /**
     * The only call routed through PersonalApiService; the request bean carries the search filters
     * and paging.
     */
    public Observable<BaseBean> loadUsualCar(UsualCarPostBean usualCarPostBean) {
        return ServiceFactory.findApiService(
                PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")
        ).usualCarList(usualCarPostBean);
    }

    /**
     * The remaining five methods share one pattern: a WaybillApiService looked up with the current
     * token, then one endpoint called with the given bean.
     */
    public Observable<BaseBean> driverDetails(FindCarPostBean bean) {
        return ServiceFactory.findApiService(
                WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")
        ).driverDetails(bean);
    }

    public Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean bean) {
        return ServiceFactory.findApiService(
                WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")
        ).details(bean);
    }

    public Observable<BaseBean> addAcquainteCar(OnlyIdBean bean) {
        return ServiceFactory.findApiService(
                WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")
        ).addAcquainteCar(bean);
    }

    public Observable<BaseBean> updateRemark(UpdateRemarkPostBean bean) {
        return ServiceFactory.findApiService(
                WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")
        ).updateRemark(bean);
    }

    public Observable<BaseBean> loadAskDriver(AskDriverPostBean bean) {
        return ServiceFactory.findApiService(
                WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")
        ).askDriver(bean);
    }
}
