/*
 * Both methods look up CommonApiService through ServiceFactory on every call and hand the request
 * body straight to it. They return the Observable without subscribing, leaving scheduling and
 * subscription to the caller.
 */
package cn.tellerex.shipper.login.model;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.login.contract.ForgetPassContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CommonApiService;
import cn.tellerex.shipper.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.shipper.postBean.LoginBean;

import rx.Observable;

/**
 * Password reset and its SMS code request go out with an empty token, like registration.
 */
public class ForgetPassModel implements ForgetPassContract.IModel {
    @Override
    public Observable<BaseBean> findPassword(LoginBean loginBean) {
        // The body is passed on as it is; nothing is validated here.
        return ServiceFactory.findApiService(CommonApiService.class, "").findPassword(loginBean);
    }

    @Override
    public Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean getSmsVerifyCodeBean) {
        return ServiceFactory.findApiService(CommonApiService.class, "").getSmsVerifyCode(getSmsVerifyCodeBean);
    }
}
