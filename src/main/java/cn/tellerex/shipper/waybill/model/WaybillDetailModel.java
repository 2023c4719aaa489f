/*
 * Reads and deletes a single waybill for WaybillDetailContract. Both methods read the stored
 * token, get a WaybillApiService and return its Observable, and neither keeps any state between
 * calls.
 */
package cn.tellerex.shipper.waybill.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.waybill.contract.WaybillDetailContract;

import rx.Observable;

/**
 * ClassName:WaybillDetailModel
 */

public class WaybillDetailModel implements WaybillDetailContract.IModel {
    @Override
    public Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean onlyIdBean) {
        // Calls waybillInfoShipperDetails. CreateOrderModel and OrderDetailModel route their
        // method of the same name to waybillOrderShipperDetails instead.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.waybillInfoShipperDetails(onlyIdBean);
    }

    @Override
    public Observable<BaseBean> waybillOrderShipperDelete(OnlyIdBean onlyIdBean) {
        // Uses the same delete endpoint as the order models, keyed by the id in the bean.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.waybillOrderShipperDelete(onlyIdBean);
    }
}
