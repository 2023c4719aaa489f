/*
 * Supplies the order-list screen's network call: every request reads the saved token from
 * preferences (defaulting to an empty string), gets a MillApiService for that token from
 * ServiceFactory, and returns that service's Observable for the requested page of mall orders.
 */
package cn.tellerex.shipper.my.shop.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.shop.contract.OrderListContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.MillApiService;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class OrderListModel implements OrderListContract.IModel {

    @Override
    public Observable<BaseBean> mallOrderList(OnlyPageAndSize requestBody) {
        MillApiService millService = ServiceFactory.findApiService(MillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return millService.mallOrderList(requestBody);
    }
}
