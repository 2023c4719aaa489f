/*
 * Supplies the registration screen's two requests, both sent through CommonApiService with an
 * empty token string.
 */
package cn.tellerex.shipper.login.model;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.login.contract.RegisterContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CommonApiService;
import cn.tellerex.shipper.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.shipper.postBean.LoginBean;

import rx.Observable;

public class RegisterModel implements RegisterContract.IModel {
    @Override
    public Observable<BaseBean> smsVerifyCodeLogin(LoginBean bean) {
        // Whatever the method name, this calls the service's register endpoint with the given
        // LoginBean.
        return ServiceFactory.findApiService(CommonApiService.class, "").register(bean);
    }

    @Override
    public Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean bean) {
        return ServiceFactory.findApiService(CommonApiService.class, "").getSmsVerifyCode(bean);
    }
}
