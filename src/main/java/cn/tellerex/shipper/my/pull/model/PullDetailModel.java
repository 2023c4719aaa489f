/*
 * Creates the waybill API client on each call, using the stored token, and returns the detail
 * request and the delete request as Observables.
 */
package cn.tellerex.shipper.my.pull.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.pull.contract.PullDetailContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class PullDetailModel implements PullDetailContract.IModel {

    @Override
    public Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean postBean) {
        // The token is read from preferences on every call, with an empty string when none is
        // stored. This means a token saved later is picked up by the next request without
        // rebuilding anything.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get
                (BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillInfoShipperDetails
                (postBean);
    }

    @Override
    public Observable<BaseBean> waybillOrderShipperDelete(OnlyIdBean postBean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get
                (BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillOrderShipperDelete
                (postBean);
    }
}
