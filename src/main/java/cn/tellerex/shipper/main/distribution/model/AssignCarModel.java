/*
 * Fetches the usual-car list for a phone-number query and the driver assigned last time, both
 * through UsualCarApiService. Each method reads the saved login token from SPUtil, gets the
 * service from ServiceFactory with it, and returns that service's Observable to the caller.
 */
package cn.tellerex.shipper.main.distribution.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.main.distribution.contract.AssignCarContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.UsualCarApiService;
import cn.tellerex.shipper.postBean.CarFindByPhonePostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class AssignCarModel implements AssignCarContract.IModel {
    @Override
    public Observable<BaseBean> getUsualCar(CarFindByPhonePostBean carFindByPhonePostBean) {
        // The token is read on every call rather than kept in a field, so a token saved after
        // login is used by the next request; if none is stored, the empty-string default is
        // passed.
        return ServiceFactory.findApiService(UsualCarApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).usualCarList(carFindByPhonePostBean);
    }

    @Override
    public Observable<BaseBean> getAssignedDriverLastTime() {
        return ServiceFactory.findApiService(UsualCarApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).getAssignedDriverLastTime();

    }


}
