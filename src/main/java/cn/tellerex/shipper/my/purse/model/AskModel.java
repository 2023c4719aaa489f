/*
 * Groups three requests: an askList call on AskApiService with no body, a content-detail call on
 * CustomApiService, and an income summary built from an int. Each method resolves its service with
 * the stored token at call time.
 */
package cn.tellerex.shipper.my.purse.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.AskApiService;
import cn.tellerex.shipper.net.apiservice.CustomApiService;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.postBean.UserTypePostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class AskModel {
    public Observable<BaseBean> getCode() {
        return ServiceFactory.findApiService(AskApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).askList();
    }

    public Observable<BaseBean> loadRule(ContentDetailPostBean bean) {
        return ServiceFactory.findApiService(CustomApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).contentDetail(bean);
    }

    public Observable<BaseBean> incomeSummary(int i) {
        // Wraps the int as the user type so callers need not build the post bean; for example,
        // incomeSummary(1) sends a bean whose userType is 1.
        UserTypePostBean bean = new UserTypePostBean();
        bean.setUserType(i);
        return ServiceFactory.findApiService(AskApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).incomeSummary(bean);
    }
}
