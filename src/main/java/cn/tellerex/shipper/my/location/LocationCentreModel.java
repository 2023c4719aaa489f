/*
 * Wraps the location-service endpoints of WaybillApiService for the presenters: recharge records,
 * purchase confirmation, purchase details, location records and service data. Each method looks up
 * the service with the saved login token and returns the resulting Observable<BaseBean>. It does
 * no subscribing, mapping or error handling, leaving all of that to the caller. The class keeps no
 * fields, so one instance can serve any number of calls.
 */
package cn.tellerex.shipper.my.location;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.ConfirmPayPostBean;
import cn.tellerex.shipper.postBean.LocationRecordPostBean;
import cn.tellerex.shipper.postBean.RechargeRecordPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

/**
  * @类名：LocationCentre的Model
  * @类描述 LocationCentre的Model
 */

public class LocationCentreModel {

    /**
     * 充值记录
     * @param postBean
     * @return
     */
    public Observable<BaseBean> rechargeRecord(RechargeRecordPostBean postBean) {
        // The token is read from SPUtil under Constant.TOKEN on every call, defaulting to an empty
        // string. A token saved after login is therefore used by the next request without creating
        // a new model.
        WaybillApiService service = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,""));
        return service.rechargeRecord(postBean);
    }

    /**
     * 确认购买
     * @param postBean
     * @return
     */
    public Observable<BaseBean> confirmPay(ConfirmPayPostBean postBean) {
        WaybillApiService service = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,""));
        return service.confirmPay(postBean);
    }

    /**
     * 充值信息
     * @return
     */
    public Observable<BaseBean> getPurchaseDetail() {
        // No request body is sent, so the token is the only per-user input to this call.
        WaybillApiService service = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,""));
        return service.purchaseDetail();
    }

    /**
     * 定位记录
     * @param postBean
     * @return
     */
    public Observable<BaseBean> locationRecord(LocationRecordPostBean postBean) {
        WaybillApiService service = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,""));
        return service.locationRecord(postBean);
    }

    /**
     * 服务信息
     * @return
     */
    public Observable<BaseBean> userServiceData() {
        // Like getPurchaseDetail, this takes no arguments and relies on the token alone.
        WaybillApiService service = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,""));
        return service.userServiceData();
    }
}
