/*
 * Fetches the credit summary, the same endpoint MyCreditModel uses, from the personal API service
 * with the stored token.
 */
package cn.tellerex.shipper.my.credit.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.credit.contract.UseCreditContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class UseCreditModel implements UseCreditContract.IModel{

    @Override
    public Observable<BaseBean> getPoint() {
        // An empty string is passed as the token when no token has been saved; it is read afresh
        // on each call.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).creditSummary();
    }
}
