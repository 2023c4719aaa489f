/*
 * Wraps the two password-change requests to CommonApiService, each sent with the token read from
 * shared preferences at call time, or an empty string when none is stored.
 */
package cn.tellerex.shipper.login.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.login.contract.ChangePassContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CommonApiService;
import cn.tellerex.shipper.postBean.ChangePassBean;
import cn.tellerex.shipper.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class ChangePassModel implements ChangePassContract.IModel {
    @Override
    public Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean bean) {
        return ServiceFactory.findApiService(CommonApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).accountGetUpdatePasswordCode();
    }

    @Override
    public Observable<BaseBean> passLogin(ChangePassBean bean) {
        // Calls accountUpdatePassword with the given bean, which ChangePassPresenter fills with
        // the new password and the phone.
        return ServiceFactory.findApiService(CommonApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).accountUpdatePassword(bean);
    }
}
