/*
 * Wraps two AskApiService requests for earnings data. Each resolves the service with the value
 * stored under Constant.TOKEN, using an empty string as the default and casting it to String, and
 * passes the caller's post bean straight through.
 */
package cn.tellerex.shipper.my.purse.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.AskApiService;
import cn.tellerex.shipper.postBean.AskEarningsBean;
import cn.tellerex.shipper.postBean.UserTypePostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class AskEarnDriverModel {
    public Observable<BaseBean> askEarnList(AskEarningsBean bean) {
        return ServiceFactory.findApiService(AskApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).askEarnList(bean);
    }

    /**
     * Takes a ready-built UserTypePostBean, unlike AskModel.incomeSummary, which builds one from
     * an int.
     */
    public Observable<BaseBean> incomeSummary(UserTypePostBean bean) {
        return ServiceFactory.findApiService(AskApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).incomeSummary(bean);
    }
}
