/*
 * Supplies the phone-change first step with three requests: profile details, an SMS verification
 * code and an update check. Each builds its service through ServiceFactory with the current token
 * and returns the Observable unchanged. It implements no contract interface, so callers use the
 * concrete class.
 */
package cn.tellerex.shipper.my.personal.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CommonApiService;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.shipper.postBean.UpdateCheckPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class ChangePhoneModel {
    /**
     * Same endpoint as PersonalModel.getDetail (userInfoUsualAddressDetails), served by
     * PersonalApiService while the other two methods use CommonApiService.
     */
    public Observable<BaseBean> getDetail() {
        PersonalApiService apiService = ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.userInfoUsualAddressDetails();
    }

    public Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean bean) {
        CommonApiService apiService = ServiceFactory.findApiService(CommonApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.accountGetSmsVerifyCode(bean);
    }

    /**
     * Forwards the UpdateCheckPostBean as given; how the result feeds the view's refreshView is up
     * to the caller.
     */
    public Observable<BaseBean> updateCheck(UpdateCheckPostBean bean) {
        CommonApiService apiService = ServiceFactory.findApiService(CommonApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.updateCheck(bean);
    }
}
