/*
 * Provides a single password-login request through CommonApiService with an empty token string; it
 * makes the same service call as LoginModel.passLogin.
 */
package cn.tellerex.shipper.login.model;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.login.contract.PassLoginContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CommonApiService;
import cn.tellerex.shipper.postBean.PassLoginBean;

import rx.Observable;

public class PassLoginModel implements PassLoginContract.IModel {
    @Override
    public Observable<BaseBean> passwordLogin(PassLoginBean bean) {
        return ServiceFactory.findApiService(CommonApiService.class, "").passwordLogin(bean);
    }
}
