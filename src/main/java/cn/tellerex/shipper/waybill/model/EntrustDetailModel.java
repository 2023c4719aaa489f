/*
 * Loads one entrust record by id. loadEntrustInfo reads the stored token, gets a WaybillApiService
 * for it and returns that service's entrustInfo Observable. Unlike the other models here, it
 * implements no contract interface.
 */
package cn.tellerex.shipper.waybill.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class EntrustDetailModel {

    public Observable<BaseBean> loadEntrustInfo(OnlyIdBean onlyIdBean) {
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.entrustInfo(onlyIdBean);
    }
}
