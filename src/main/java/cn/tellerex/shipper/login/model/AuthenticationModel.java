/*
 * Builds the network calls for the identity-authentication screen: each method gets an API service
 * from ServiceFactory and returns its Observable for AuthenticationPresenter to subscribe to. Most
 * calls pass the token read from shared preferences at call time, with an empty string as the
 * default when none is stored.
 */
package cn.tellerex.shipper.login.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.UploadBean;
import cn.tellerex.shipper.login.contract.AuthenticationContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.LayoutApiService;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.postBean.IdCarNoPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class AuthenticationModel implements AuthenticationContract.IModel {

    @Override
    public Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean bean) {
        String token = (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "");//获取token
        return ServiceFactory
                .findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .getUploadPolicy(bean);
    }

    @Override
    public Observable<BaseBean> userAuthCheckIdCardNo(IdCarNoPostBean bean) {
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).userAuthCheckIdCardNo(bean);
    }

    @Override
    public Observable<UploadBean> getUploadPolicy() {
        // Passes an empty string to ServiceFactory instead of the stored token, unlike the other
        // calls here.
        return ServiceFactory.findApiService(UniversalApiService.class, "")
                .getUploadPolicy();
    }

    public Observable<BaseBean> loadUserAuth() {
        return ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .loadUserAuth();
    }
}
