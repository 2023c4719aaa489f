/*
 * Supplies WaybillFragmentContract with server calls for order and entrust lists, configuration
 * data, deposit updates, refresh or package confirmation, cancellation, total counts and the
 * unread-message count. Each method reads the token under Constant.TOKEN, gets the matching API
 * service from ServiceFactory and returns its Observable unchanged. The matching service is the
 * waybill, universal or layout service. No state is shared between methods, so they can be called
 * in any order.
 */
package cn.tellerex.shipper.waybill.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.LayoutApiService;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.CancelReasonBean;
import cn.tellerex.shipper.postBean.ChangeBZJPostBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.postBean.OrderListPostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.waybill.contract.WaybillFragmentContract;

import rx.Observable;

/**
 * ClassName:WaybillFragmentModel
 */

public class WaybillFragmentModel implements WaybillFragmentContract.IModel {
    @Override
    public Observable<BaseBean> waybillOrderShipperList(OrderListPostBean orderListPostBean) {
        // Returns the order list for the criteria carried in the OrderListPostBean.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.waybillOrderShipperList(orderListPostBean);
    }

    @Override
    public Observable<BaseBean> waybillOrderShipperList2(OnlyPageAndSize onlyPageAndSize) {
        // Despite the name, this calls waybillOrderEntrustList and sends only a page and a size.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.waybillOrderEntrustList(onlyPageAndSize);
    }

    @Override
    public Observable<BaseBean> getConfigData(ConfigDataPostBean configDataPostBean) {
        // Configuration data comes from UniversalApiService, with the same token as the waybill
        // calls.
        UniversalApiService universalApiService = ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return universalApiService.configData(configDataPostBean);
    }

    @Override
    public Observable<BaseBean> waybillOrderUpdateDeposit(ChangeBZJPostBean changeBZJPostBean) {
        // Passes the ChangeBZJPostBean straight to waybillOrderUpdateDeposit.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.waybillOrderUpdateDeposit(changeBZJPostBean);
    }

    @Override
    public Observable<BaseBean> refresh(OnlyIdBean onlyIdBean, int isBack) {
        WaybillApiService waybillApiService = null;
        // isBack values 0 and 1, and any unlisted value such as 2 or -1, all call
        // waybillInfoRefresh. Only 3 calls waybillOrderConfirmPackage. Every case returns, so
        // nothing falls through to the next case.
        switch (isBack) {
            case 0:
            default:
                waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
                return waybillApiService.waybillInfoRefresh(onlyIdBean);
            case 1:
                waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
                return waybillApiService.waybillInfoRefresh(onlyIdBean);
            case 3:
                waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
                return waybillApiService.waybillOrderConfirmPackage(onlyIdBean);
        }
    }

    @Override
    public Observable<BaseBean> waybillOrderCancel(CancelReasonBean cancelReasonBean) {
        // Cancels an order using the CancelReasonBean as the request.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.waybillOrderCancel(cancelReasonBean);
    }

    @Override
    public Observable<BaseBean> getAllCont() {
        // getAllCont maps to getAllCount. It takes no request bean, so the token given to
        // ServiceFactory is its only input.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.getAllCount();
    }

    @Override
    public Observable<BaseBean> message() {
        // The unread-message count comes from LayoutApiService. This is the only method in this
        // class that uses that service.
        LayoutApiService layoutApiService = ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return layoutApiService.messageUnreadCount();
    }
}
