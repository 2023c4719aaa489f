/*
 * Implements LocalityContract.IModel with two requests on different services: getDetail on
 * PersonalApiService and areaConvert on UniversalApiService. Each looks up its service with the
 * current token and returns the Observable unwrapped.
 */
package cn.tellerex.shipper.my.personal.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.my.personal.contract.LocalityContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;
import cn.tellerex.shipper.postBean.UserInfoUsualAddressUpdateBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class LocalityModel implements LocalityContract.IModel {
    /**
     * Despite its name, getDetail sends the bean to userInfoUsualAddressUpdate, so it writes the
     * usual address rather than only reading it.
     */
    @Override
    public Observable<BaseBean> getDetail(UserInfoUsualAddressUpdateBean bean) {
        PersonalApiService apiService = ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.userInfoUsualAddressUpdate(bean);
    }

    /**
     * The RouteBean is passed through unchanged; how it is filled is left to the presenter.
     */
    @Override
    public Observable<BaseBean> areaConvert(RouteBean bean) {
        UniversalApiService apiService = ServiceFactory.findApiService(UniversalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.areaConvert(bean);
    }
}
