/*
 * Implements AddAddressContract.IModel by sending each address request through PersonalApiService.
 * Every method builds the service from ServiceFactory with the token read at call time and returns
 * its Observable as is. No scheduler, mapping or error handling is added here, so threading and
 * result handling fall to the presenter.
 */
package cn.tellerex.shipper.my.personal.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.personal.contract.AddAddressContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.AddAddressPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

/**
 * Holds no fields; each call is independent of the others.
 */
public class AddAddressModel  implements AddAddressContract.IModel {


    @Override
    public Observable<BaseBean> save(AddAddressPostBean bean) {
        // The token is looked up on every call rather than stored, and the result is cast to
        // String, so a non-String stored value would throw a ClassCastException here.
        PersonalApiService apiService = ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.userAddressAdd(bean);
    }

    @Override
    public Observable<BaseBean> update(AddAddressPostBean bean) {
        PersonalApiService apiService = ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.userAddressUpdate(bean);
    }

    /**
     * Despite its name, this sends the id to userAddressDetail, not a list endpoint.
     */
    @Override
    public Observable<BaseBean> getUserAddressList(OnlyIdBean bean) {
        PersonalApiService apiService = ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.userAddressDetail(bean);
    }

    @Override
    public Observable<BaseBean> delete(OnlyIdBean bean) {
        PersonalApiService apiService = ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.userAddressDelete(bean);
    }

}
