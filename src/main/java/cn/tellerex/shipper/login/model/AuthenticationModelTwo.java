/*
 * Supplies the two requests behind AuthenticationPresenterTwo: fetching an upload policy and
 * adding a driver. Both read the token from shared preferences each time they are called,
 * defaulting to an empty string, and return the service's Observable for the presenter to
 * subscribe to.
 */
package cn.tellerex.shipper.login.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.login.contract.AuthenticationContractTwo;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;
import cn.tellerex.shipper.postBean.DriverAddBean;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class AuthenticationModelTwo implements AuthenticationContractTwo.IModel {
    @Override
    public Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean bean) {
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .getUploadPolicy(bean);
    }

    @Override
    public Observable<BaseBean> driverAdd(DriverAddBean bean) {
        // Goes to PersonalApiService, while the upload policy above comes from
        // UniversalApiService.
        return ServiceFactory.findApiService(PersonalApiService.class,(String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).driverAdd(bean);
    }
}
