/*
 * Builds the login screen's requests: asking for an SMS code, logging in by code or by password,
 * and checking the latest app version. Every call passes an empty string to ServiceFactory instead
 * of a stored token, so none of them read shared preferences.
 */
package cn.tellerex.shipper.login.model;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.login.contract.LoginContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CommonApiService;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;
import cn.tellerex.shipper.postBean.CodeLoginBean;
import cn.tellerex.shipper.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.shipper.postBean.PassLoginBean;

import rx.Observable;

public class LoginModel implements LoginContract.IModel {
    @Override
    public Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean bean) {
        return ServiceFactory.findApiService(CommonApiService.class, "").getSmsVerifyCode(bean);
    }

    @Override
    public Observable<BaseBean> codeLogin(CodeLoginBean bean) {
        return ServiceFactory.findApiService(CommonApiService.class, "").codeLogin(bean);
    }

    @Override
    public Observable<BaseBean> passLogin(PassLoginBean bean) {
        // The interface names this passLogin, but it makes the passwordLogin service call, the
        // same one PassLoginModel uses.
        return ServiceFactory.findApiService(CommonApiService.class, "").passwordLogin(bean);
    }

    @Override
    public Observable<BaseBean> appVersionLatest() {
        // Goes to UniversalApiService, while the three account calls above use CommonApiService.
        return ServiceFactory.findApiService(UniversalApiService.class, "")
                .appVersionLatest();
    }
}
