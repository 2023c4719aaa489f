/*
 * Sends a content list request through CustomApiService and returns the Observable to the caller.
 * Each call reads the token with SPUtil under Constant.TOKEN, with an empty-string fallback, and
 * passes it to ServiceFactory, so a changed token is used on the next request.
 */
package cn.tellerex.shipper.custom.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CustomApiService;
import cn.tellerex.shipper.postBean.ContentPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class ContentModel {
    public Observable<BaseBean> loadContentList(ContentPostBean postBean) {
        return ServiceFactory.findApiService(CustomApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).contentList(postBean);
    }
}
