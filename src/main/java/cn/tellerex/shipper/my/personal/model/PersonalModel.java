/*
 * Collects the profile screen's server calls: details, upload policy, update details, update
 * application, failure lookup and account details. Every method builds its service through
 * ServiceFactory with the token read at that moment and returns the Observable untouched, so the
 * presenter chooses threads and maps results onto PersonalContract.IView.
 */
package cn.tellerex.shipper.my.personal.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.postBean.OnlyTypePostBean;
import cn.tellerex.shipper.postBean.UpdateApplyPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class PersonalModel {
    public Observable<BaseBean> getDetail() {
        PersonalApiService apiService = ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.userInfoUsualAddressDetails();
    }

    /**
     * Uses getUploadPolicy2 on UniversalApiService, while ChangePhoneModel2 uses getUploadPolicy.
     */
    public Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean bean) {
        UniversalApiService apiService = ServiceFactory.findApiService(UniversalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.getUploadPolicy2(bean);
    }


    /**
     * getUpdateDetail and userAccountDetail both send an OnlyTypePostBean to the same updateDetail
     * endpoint, so they differ only in the type value the caller sets.
     */
    public Observable<BaseBean> getUpdateDetail(OnlyTypePostBean bean) {
        PersonalApiService apiService = ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.updateDetail(bean);
    }

    public Observable<BaseBean> updateApply(UpdateApplyPostBean bean) {
        PersonalApiService apiService = ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.updateApply(bean);
    }

    /**
     * Takes no request body; the only input sent along is the token used to build the service.
     */
    public Observable<BaseBean> updateFailed() {
        PersonalApiService apiService = ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.updateFailed();
    }

    /**
     * Same request as getUpdateDetail; see above.
     */
    public Observable<BaseBean> userAccountDetail(OnlyTypePostBean bean) {
        PersonalApiService apiService = ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.updateDetail(bean);
    }


}
