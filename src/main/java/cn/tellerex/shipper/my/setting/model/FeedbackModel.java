/*
 * Supplies the network Observables for the feedback form and detail screens. Each method reads the
 * token again from SPUtil under Constant.TOKEN, using an empty string if none is stored. It
 * obtains a UniversalApiService from ServiceFactory with that token and returns one endpoint's
 * Observable of BaseBean without subscribing. Subscribing and parsing happen in FeedbackPresenter
 * and FeedDetailPresenter. Because the token is read on every call, a token saved after the model
 * was created is still picked up.
 */
package cn.tellerex.shipper.my.setting.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.setting.contract.FeedbackContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;
import cn.tellerex.shipper.postBean.AddFeedbackPostBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class FeedbackModel implements FeedbackContract.IModel {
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
     * This method is not part of FeedbackContract.IModel, so FeedDetailPresenter reaches it
     * through the concrete FeedbackModel type. The caller wraps the id in an OnlyIdBean, and the
     * request goes to the feedbackDetail endpoint.
     */
    public Observable<BaseBean> addFeedDetail(OnlyIdBean id) {
        return ServiceFactory.findApiService(UniversalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).feedbackDetail(id);
    }
}
