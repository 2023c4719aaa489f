/*
 * Sends a content detail request through CustomApiService and returns the Observable for the
 * caller to subscribe to. The token is read with SPUtil under Constant.TOKEN on each call, with an
 * empty-string fallback, and passed to ServiceFactory when the service is looked up.
 */
package cn.tellerex.shipper.custom.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CustomApiService;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class ContentDetailModel {
    public Observable<BaseBean> loadContentDetail(ContentDetailPostBean postBean) {
        return ServiceFactory.findApiService(CustomApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).contentDetail(postBean);
    }
}
