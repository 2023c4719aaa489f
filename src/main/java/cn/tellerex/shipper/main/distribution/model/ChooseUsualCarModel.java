/*
 * Loads the usual-car list by passing a UsualCarPostBean to PersonalApiService with the token kept
 * in SPUtil. It implements no contract interface, so callers refer to it by its class.
 */
package cn.tellerex.shipper.main.distribution.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.usualcar.UsualCarPostBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class ChooseUsualCarModel {
    public Observable<BaseBean> loadUsualCar(UsualCarPostBean postBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).usualCarList(postBean);
    }


}
