/*
 * Supplies the TSZX screen requests against UniversalApiService. It uses the same endpoints as
 * FeedbackModel for config data, upload policy and adding feedback, plus a feedback list query.
 * Each call reads the token from SPUtil under Constant.TOKEN, with an empty string if none is
 * stored, and builds the service through ServiceFactory. It returns the endpoint's BaseBean
 * Observable for a presenter to subscribe to and parse.
 */
package cn.tellerex.shipper.my.setting.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.setting.contract.TSZXContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;
import cn.tellerex.shipper.postBean.AddFeedbackPostBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.postBean.TSZXLogPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class TSZXModel implements TSZXContract.IModel {
    @Override
    public Observable<BaseBean> getConfigData(ConfigDataPostBean bean) {
        return ServiceFactory.findApiService(UniversalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).configData(bean);
    }

    @Override
    public Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean shipperId) {
        return ServiceFactory.findApiService(UniversalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).getUploadPolicy2(shipperId);
    }

    @Override
    public Observable<BaseBean> addFeedback(AddFeedbackPostBean addFeedbackPostBean) {
        return ServiceFactory.findApiService(UniversalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).feedbackAdd(addFeedbackPostBean);
    }

    /**
     * This method lies outside TSZXContract.IModel, so callers need the concrete TSZXModel. It
     * sends the TSZXLogPostBean (the type IViewLog.getBean returns) to the feedbackList endpoint.
     */
    public Observable<BaseBean> getLogList(TSZXLogPostBean tszxLogPostBean) {
        return ServiceFactory.findApiService(UniversalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).feedbackList(tszxLogPostBean);
    }
}
