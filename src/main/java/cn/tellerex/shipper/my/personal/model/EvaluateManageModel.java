/*
 * Fetches received and published evaluation pages through PersonalApiService. Both methods take
 * the same EvaluatePublishPostBean type, built from the view's getPostBean, and return the
 * service's Observable unchanged.
 */
package cn.tellerex.shipper.my.personal.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.EvaluatePublishPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class EvaluateManageModel {
    /**
     * The method name keeps the service's own spelling, evaluateReceiver; it is the counterpart
     * for the received list.
     */
    public Observable<BaseBean> evaluateReceiver(EvaluatePublishPostBean bean) {
        PersonalApiService apiService = ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.evaluateReceiver(bean);
    }

    public Observable<BaseBean> evaluatePublish(EvaluatePublishPostBean bean) {
        PersonalApiService apiService = ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.evaluatePublish(bean);
    }
}
