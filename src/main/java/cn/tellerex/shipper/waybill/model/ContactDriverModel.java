/*
 * Sends a contacted-driver list to the server. The one method reads the token stored under
 * Constant.TOKEN and gets a WaybillApiService for it from ServiceFactory. It returns that
 * service's Observable unchanged, for the caller to subscribe to.
 */
package cn.tellerex.shipper.waybill.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.ContactDriverListBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.waybill.contract.ContactDriverContract;

import rx.Observable;

/**
 * ClassName:ContactDriverModel
 */

public class ContactDriverModel implements ContactDriverContract.IModel {

    @Override
    public Observable<BaseBean> waybillContactedOwner(ContactDriverListBean contactDriverListBean) {
        // The token is read again on every call, so a token saved after an earlier call is used on
        // the next one. The cast expects the stored value to be a String.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.waybillContactedOwner(contactDriverListBean);
    }
}
