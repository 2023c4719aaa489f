/*
 * Creates the waybill API client on each call with the token from preferences. It exposes the
 * list, cancel and one-step requests as Observables for PullPresenter.
 */
package cn.tellerex.shipper.my.pull.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.pull.contract.PullContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.PullOrderPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class PullModel implements PullContract.IModel {

    @Override
    public Observable<BaseBean> waybillOrderShipperList(PullOrderPostBean postBean) {
        // The list request goes to the service's waybillOfflineList.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get
                (BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillOfflineList
                (postBean);
    }

    @Override
    public Observable<BaseBean> waybillOrderCancel(OnlyIdBean postBean) {
        // Cancelling is sent to the service's waybillOrderShipperDelete, the same endpoint
        // PullDetailModel uses for deletion.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get
                (BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillOrderShipperDelete
                (postBean);
    }

    @Override
    public Observable<BaseBean> waybillOneStep(OnlyIdBean postBean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get
                (BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillOneStep(postBean);
    }
}
