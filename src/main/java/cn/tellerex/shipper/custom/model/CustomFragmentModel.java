/*
 * Builds the three requests the custom fragment needs: top entries, categories and a layout list.
 * Each returns an Observable for the caller to subscribe to. Every method reads the token with
 * SPUtil under Constant.TOKEN at call time and passes it to ServiceFactory with the service type.
 */
package cn.tellerex.shipper.custom.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.custom.constract.CustomFragmentContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CustomApiService;
import cn.tellerex.shipper.net.apiservice.LayoutApiService;
import cn.tellerex.shipper.postBean.CustomCategoryPostBean;
import cn.tellerex.shipper.postBean.LayoutListBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class CustomFragmentModel implements CustomFragmentContract.IModel {
    /**
     * topList sends no request body, unlike the other two calls.
     */
    public Observable<BaseBean> loadTopList() {
        return ServiceFactory.findApiService(CustomApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).topList();
    }
    public Observable<BaseBean> loadCategoryList(CustomCategoryPostBean postBean) {
        return ServiceFactory.findApiService(CustomApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).categoryList(postBean);
    }

    /**
     * Unlike the other two methods, this one looks up LayoutApiService instead of
     * CustomApiService. It uses the same token.
     */
    public Observable<BaseBean> loadAdv(LayoutListBean postBean) {
        return ServiceFactory.findApiService(LayoutApiService.class,
                 (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).adv(postBean);
    }
}
