/*
 * Builds one network request per call. Each method looks up an API service interface through
 * ServiceFactory, passes in the login token and returns that service's Observable unchanged. The
 * token is read from SPUtil preferences under Constant.TOKEN, and an empty string is the fallback
 * when none is stored. Nothing here subscribes, so subscribing and handling the reply are left to
 * the caller. loadExpain and getCount are public extras beyond IModel; the presenter reaches them
 * through the concrete type.
 */
package cn.tellerex.shipper.my.TruckLocation.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.TruckLocation.contract.TruckLocationContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CustomApiService;
import cn.tellerex.shipper.net.apiservice.TruckLocationApiService;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.postBean.GetLastLocationPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class TruckLocationModel implements TruckLocationContract.IModel {


    public Observable<BaseBean> checkTruckLast() {
        // The token is read again on every call, so a token stored after a fresh login is used by
        // the next request with no need to rebuild the model.
        TruckLocationApiService apiService = ServiceFactory.findApiService(TruckLocationApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.checkTruckLast();
    }

    public Observable<BaseBean> getLastLocation(GetLastLocationPostBean getLastLocationPost) {
        TruckLocationApiService apiService = ServiceFactory.findApiService(TruckLocationApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.getLastLocation(getLastLocationPost);
    }

    public Observable<BaseBean> signAgreement() {
        TruckLocationApiService apiService = ServiceFactory.findApiService(TruckLocationApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.signAgreement();
    }

    public Observable<BaseBean> getCars() {
        TruckLocationApiService apiService = ServiceFactory.findApiService(TruckLocationApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.getCars();
    }

    /**
     * This goes to the general content service rather than the truck service, and sends whatever
     * category and alias the caller has set on the request.
     */
    public Observable<BaseBean> loadExpain(ContentDetailPostBean ContentDetail) {
        CustomApiService apiService = ServiceFactory.findApiService(CustomApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.contentDetail(ContentDetail);
    }

    /**
     * Posts the same request bean that getLastLocation takes; the presenter reads the returned
     * count to decide whether the location request is worth making.
     */
    public Observable<BaseBean> getCount(GetLastLocationPostBean getLastLocationPost) {
        TruckLocationApiService apiService = ServiceFactory.findApiService(TruckLocationApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.getCount(getLastLocationPost);
    }


}
