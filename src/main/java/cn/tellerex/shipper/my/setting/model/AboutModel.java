/*
 * Fetches agreement data. Each call reads the stored token from SPUtil under Constant.TOKEN, with
 * an empty string as the default. It then asks ServiceFactory for a WaybillApiService built with
 * that token and returns that service's agreementType Observable for AboutPresenter to subscribe
 * to.
 */
package cn.tellerex.shipper.my.setting.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class AboutModel {
    public Observable<BaseBean> agreementType() {
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).agreementType();
    }
}
