/*
 * Builds the two requests used by the finished-orders screen: one page of the shipper's finished
 * waybill list, and removal of one order by id. Each call reads the token from shared preferences
 * at call time, so a token saved after login is used without rebuilding the model.
 */
package cn.tellerex.shipper.my.finished.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.finished.contract.FinishedContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.FinishedOrderPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class FinishedModel implements FinishedContract.IModel {
    @Override
    public Observable<BaseBean> waybillOrderShipperList(FinishedOrderPostBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillOrderShipperFinishedList(bean);
    }

    /**
     * The cancel request is sent to the service's shipper delete endpoint.
     */
    @Override
    public Observable<BaseBean> waybillOrderCancel(OnlyIdBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillOrderShipperDelete(bean);
    }

}
