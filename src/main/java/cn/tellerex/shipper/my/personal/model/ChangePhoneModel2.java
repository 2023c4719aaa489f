/*
 * Backs the second phone-change step with three requests, each on a different service:
 * CommonApiService for the SMS code, PersonalApiService for the change request and
 * UniversalApiService for an upload policy. Every method reads the token at call time and returns
 * the raw Observable.
 */
package cn.tellerex.shipper.my.personal.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CommonApiService;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;
import cn.tellerex.shipper.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.postBean.UpdateApplyPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class ChangePhoneModel2 {
    /**
     * Calls the same accountGetSmsVerifyCode endpoint as ChangePhoneModel.getSmsVerifyCode.
     */
    public Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean bean) {
        CommonApiService apiService = ServiceFactory.findApiService(CommonApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.accountGetSmsVerifyCode(bean);
    }

    /**
     * Uses the same updateApply endpoint as PersonalModel.updateApply.
     */
    public Observable<BaseBean> getChangePhone(UpdateApplyPostBean bean) {
        PersonalApiService personalApiService = ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return personalApiService.updateApply(bean);
    }

    /**
     * Calls getUploadPolicy, whereas PersonalModel.getUploadPolicy calls getUploadPolicy2 on the
     * same service.
     */
    public Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean bean) {
        UniversalApiService universalApiService = ServiceFactory.findApiService(UniversalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return universalApiService.getUploadPolicy(bean);
    }
}
