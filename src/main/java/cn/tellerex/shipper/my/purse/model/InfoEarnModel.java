/*
 * Collects AskApiService requests for two income views. The info-income set covers the list, the
 * summary and towallet; the agent-income set covers the list, the summary, agentTowallet and
 * shipperLog. Every method builds the service with the token read from SPUtil on that call and
 * returns the Observable unchanged. No state is kept between calls, so the methods can run in any
 * order.
 */
package cn.tellerex.shipper.my.purse.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.purse.contract.InfoEarnContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.AskApiService;
import cn.tellerex.shipper.postBean.AgentIncomeListPostBean;
import cn.tellerex.shipper.postBean.AgentShipperLogPostBean;
import cn.tellerex.shipper.postBean.InfoIncomeListPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class InfoEarnModel implements InfoEarnContract.IModel {
    public Observable<BaseBean> loadInfoIncomeList(InfoIncomeListPostBean bean) {
        return ServiceFactory.findApiService(AskApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).loadInfoIncomeList(bean);
    }

    /**
     * Takes no body; the request carries only the token given to findApiService.
     */
    public Observable<BaseBean> towallet() {
        return ServiceFactory.findApiService(AskApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).infoTowallet();
    }

    public Observable<BaseBean> loadSummary() {
        return ServiceFactory.findApiService(AskApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).summary();
    }

    /**
     * Agent counterpart of towallet; like it, it sends no body.
     */
    public Observable<BaseBean> agentTowallet() {
        return ServiceFactory.findApiService(AskApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).agentTowallet();
    }

    public Observable<BaseBean> loadAgentSummary() {
        return ServiceFactory.findApiService(AskApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).agentSummary();
    }

    public Observable<BaseBean> loadAgentIncomeList(AgentIncomeListPostBean bean) {
        return ServiceFactory.findApiService(AskApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).loadAgentIncomeList(bean);
    }

    /**
     * Sends the agent shipper log bean as given, so any paging or filter fields in it come from
     * the caller.
     */
    public Observable<BaseBean> shipperLog(AgentShipperLogPostBean bean) {
        return ServiceFactory.findApiService(AskApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).shipperLog(bean);
    }
}
