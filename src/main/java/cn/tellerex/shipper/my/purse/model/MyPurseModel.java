/*
 * Loads wallet data: a summary with no body, an income summary, one of two transfer-record lists
 * chosen by a type flag, and rule text from CustomApiService. All calls take the token from SPUtil
 * at call time and pass the beans through unchanged.
 */
package cn.tellerex.shipper.my.purse.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.purse.contract.MyPurseContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CustomApiService;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.postBean.InfoAgentIncomePostBean;
import cn.tellerex.shipper.postBean.ToWallePostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class MyPurseModel implements MyPurseContract.IModel {

    @Override
    public Observable<BaseBean> getData( ) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).summary();
    }

    public Observable<BaseBean> loadIncomeSummary(InfoAgentIncomePostBean bean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).incomeSummary(bean);
    }

    public Observable<BaseBean> loadToWalleList(int type, ToWallePostBean bean) {
        // Only type 0 selects infoToWalle; any other value, such as 1 or -1, goes to agentToWalle,
        // so every type other than 0 loads the agent list.
        if (type == 0) {
            return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).infoToWalle(bean);
        } else {
            return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).agentToWalle(bean);
        }
    }

    /**
     * Same request as AskModel.loadRule, fetching content detail through CustomApiService.
     */
    public Observable<BaseBean> loadRule(ContentDetailPostBean bean) {
        return ServiceFactory.findApiService(CustomApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).contentDetail(bean);
    }
}
