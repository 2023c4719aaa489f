/*
 * Fetches the list of credit-improvement methods from the personal API service using the stored
 * token.
 */
package cn.tellerex.shipper.my.credit.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.credit.contract.UpCreditContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class UpCreditModel implements UpCreditContract.IModel{

    @Override
    public Observable<BaseBean> getPoint() {
        // The token is looked up on every call, defaulting to an empty string when none has been
        // saved.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).creditImproveMethods();
    }
}
