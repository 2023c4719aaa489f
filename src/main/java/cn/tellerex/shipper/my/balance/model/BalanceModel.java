/*
 * Builds the Observables for the balance screen: each call looks up a PersonalApiService through
 * ServiceFactory with the token stored under Constant.TOKEN and returns that service's summary or
 * change-log request without subscribing to it.
 */
package cn.tellerex.shipper.my.balance.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.balance.contract.BalanceContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.BillListBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class BalanceModel implements BalanceContract.IModel {
    @Override
    public Observable<BaseBean> getData() {
        // The token is read on every call rather than cached, so whatever value is stored at call
        // time is the one used.
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).summary();
    }

    @Override
    public Observable<BaseBean> changeLog(BillListBean billListBean) {
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).changeLog(billListBean);
    }
}
