/*
 * Builds the two network calls behind the evaluation screen. Each call reads the saved token from
 * SPUtil (an empty string when none is stored), gets an API service from ServiceFactory with that
 * token, and returns the service's Observable without subscribing. submitEvaluate goes through
 * PersonalApiService and getConfigData through UniversalApiService.
 */
package cn.tellerex.shipper.my.finished.evaluate;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.EvaluatePostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class EvaluateModel {
    public Observable<BaseBean> submitEvaluate(EvaluatePostBean bean) {
        // The token is read on every call rather than cached, so a token saved after a new login
        // is used by the next request.
        String token = (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "");
        PersonalApiService service = ServiceFactory.findApiService(PersonalApiService.class, token);
        return service.submitEvaluate(bean);
    }

    public Observable<BaseBean> getConfigData(ConfigDataPostBean bean) {
        String token = (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "");
        UniversalApiService service = ServiceFactory.findApiService(UniversalApiService.class, token);
        return service.configData(bean);
    }

}
