/*
 * Marks items as read by sending a SetReadBean to PersonalApiService.setRead, with the login token
 * read from SPUtil on each call. The Observable is returned as-is for the caller to subscribe to.
 */
package cn.tellerex.shipper.main.distribution.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.main.distribution.contract.DistributionContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.SetReadBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class DistributionModel implements DistributionContract.IModel {

    @Override
    public Observable<BaseBean> setRead(SetReadBean setReadBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).setRead(setReadBean);

    }
}
