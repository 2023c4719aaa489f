/*
 * Submits a freight payment. The one method reads the stored token, gets a WaybillApiService for
 * it and returns the waybillOrderPayFreight Observable for the given ChangeBZJPostBean.
 */
package cn.tellerex.shipper.waybill.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.ChangeBZJPostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.waybill.contract.PayFreightContract;

import rx.Observable;

public class PayFreightModel implements PayFreightContract.IModel {
    @Override
    public Observable<BaseBean> waybillOrderPayFreight(ChangeBZJPostBean changeBZJPostBean) {
        // This is the same call as OrderDetailModel.waybillOrderPayFreight. If the request
        // changes, keep the two in step.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.waybillOrderPayFreight(changeBZJPostBean);
    }
}
