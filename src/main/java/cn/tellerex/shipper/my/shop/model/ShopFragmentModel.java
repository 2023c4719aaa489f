/*
 * Supplies the shop fragment's product listing call: the stored token (empty string if absent)
 * selects a MillApiService from ServiceFactory, and the paging and category bean is passed
 * unchanged to its productList endpoint.
 */
package cn.tellerex.shipper.my.shop.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.shop.contract.ShopFragmentContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.MillApiService;
import cn.tellerex.shipper.postBean.ProductListBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class ShopFragmentModel implements ShopFragmentContract.IModel {

    @Override
    public Observable<BaseBean> getGoods(ProductListBean requestBody) {
        // Reading preferences per call keeps the token current without any shared state in this
        // class.
        MillApiService millService = ServiceFactory.findApiService(MillApiService.class,(String) SPUtil.get(BaseApplication.getAppContext(),Constant.TOKEN,""));
        return millService.productList(requestBody);
    }
}
