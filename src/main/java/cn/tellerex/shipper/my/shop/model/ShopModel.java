/*
 * Gathers the network calls that the shop's home and order screens use, spread over three API
 * services: mall categories and order creation, the user's address list, and layout adverts. Each
 * method reads the saved token on every call, asks ServiceFactory for the matching service, and
 * returns its Observable to a presenter that subscribes to it.
 */
package cn.tellerex.shipper.my.shop.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.shop.contract.ShopContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.LayoutApiService;
import cn.tellerex.shipper.net.apiservice.MillApiService;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.LayoutListBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.postBean.ProductDetailsBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class ShopModel  implements ShopContract.IModel{

    @Override
    public Observable<BaseBean> productCategory() {
        MillApiService millService = ServiceFactory.findApiService(MillApiService.class,(String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,""));
        return millService.productCategory();
    }

    /**
     * Pages through the user's saved addresses; a presenter that asks for page 1 with size 1 gets
     * only the first entry.
     */
    public Observable<BaseBean> getUserAddressList(OnlyPageAndSize requestBody){
        PersonalApiService personalApiService = ServiceFactory.findApiService(PersonalApiService.class,(String) SPUtil.get(BaseApplication.getAppContext(),Constant.TOKEN,""));
        return personalApiService.userAddressList(requestBody);
    }

    /**
     * Same order endpoint as in ProductDetailModel, so both screens send orders the same way.
     */
    public Observable<BaseBean> mallOrderAdd(ProductDetailsBean requestBody){
        MillApiService millService = ServiceFactory.findApiService(MillApiService.class,(String) SPUtil.get(BaseApplication.getAppContext(),Constant.TOKEN,""));
        return millService.mallOrderAdd(requestBody);
    }

    /**
     * The caller sets the page and position codes in the bean, and the server picks the adverts
     * from those codes.
     */
    public Observable<BaseBean> loadAdv(LayoutListBean requestBody) {
        LayoutApiService messageApiService = ServiceFactory.findApiService(LayoutApiService.class,(String) SPUtil.get(BaseApplication.getAppContext(),Constant.TOKEN,""));//找出api的实现类
        return messageApiService.adv(requestBody);
    }
}
