/*
 * Backs the product detail screen with two network calls: fetching one product's details and
 * placing an order for it. Both read the stored token from preferences, obtain a MillApiService
 * through ServiceFactory, and return the service's Observable, leaving subscription and response
 * handling to the presenter.
 */
package cn.tellerex.shipper.my.shop.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.shop.contract.ProductDetailContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.MillApiService;
import cn.tellerex.shipper.postBean.ProductDetailsBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class ProductDetailModel implements ProductDetailContract.IModel {

    @Override
    public Observable<BaseBean> productDetails(ProductDetailsBean requestBody) {
        // The token is read again on each call rather than kept in a field, so a token saved after
        // login is used from the next request onward.
        MillApiService millService = ServiceFactory.findApiService(MillApiService.class,(String) SPUtil.get(BaseApplication.getAppContext(),Constant.TOKEN,""));
        return millService.productDetails(requestBody);
    }

    @Override
    public Observable<BaseBean> mallOrderAdd(ProductDetailsBean requestBody) {
        // Uses the same request bean type as the detail lookup, so the caller fills in whichever
        // fields the order endpoint needs.
        MillApiService millService = ServiceFactory.findApiService(MillApiService.class,(String) SPUtil.get(BaseApplication.getAppContext(),Constant.TOKEN,""));
        return millService.mallOrderAdd(requestBody);
    }
}
