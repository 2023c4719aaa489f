/*
 * Builds each main-screen request by asking ServiceFactory for an API service interface, mostly
 * with the stored login token, and calling one endpoint. The Observable is returned for the
 * presenter to subscribe through addSubscription.
 */
package cn.tellerex.shipper;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.LayoutApiService;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;
import cn.tellerex.shipper.postBean.DeviceTokenBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class MainModel implements MainContract.IModel {


    @Override
    public Observable<BaseBean> bindDeviceToken(DeviceTokenBean bean) {
        // The token is read again on every call and defaults to "" when none is saved, so a token
        // changed elsewhere is used on the next request.
        return ServiceFactory.findApiService(UniversalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")
        ).bindDeviceToken(bean);
    }

    @Override
    public Observable<BaseBean> appVersionLatest() {
        // The version check passes an empty token instead of the stored one.
        return ServiceFactory.findApiService(UniversalApiService.class,
                ""
        ).appVersionLatest();
    }

    @Override
    public Observable<BaseBean> layoutMeuserIndexShipperIndexDatanu() {
        return ServiceFactory.findApiService(LayoutApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")
        ).userIndexShipperIndexData();
    }

    @Override
    public Observable<BaseBean> areaConvert(RouteBean bean) {
        return ServiceFactory.findApiService(UniversalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")
        ).areaConvert(bean);
    }

    /**
     * Not part of IModel. The presenter can call it only because it holds MainModel as its
     * concrete model type.
     */
    public Observable<BaseBean> getSign() {
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")
        ).userInfoDisplayPrompt();
    }
}
