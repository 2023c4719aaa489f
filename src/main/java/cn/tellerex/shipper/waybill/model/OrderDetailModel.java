/*
 * Supplies OrderDetailContract with server calls to read, delete, start or update an order, manage
 * its parameters, load configuration, pay freight, confirm arrival, confirm packaging and add or
 * remove an acquainted car. Each method reads the token under Constant.TOKEN, gets a service from
 * ServiceFactory and returns its Observable unchanged. Nothing is stored between calls. Many
 * methods repeat CreateOrderModel's line for line, so a change to a shared endpoint may need to be
 * made in both classes.
 */
package cn.tellerex.shipper.waybill.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.ChangeBZJPostBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.OrderStartPostBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.postBean.WaybillParamBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.waybill.contract.OrderDetailContract;

import rx.Observable;

/**
 * ClassName:OrderDetailModel
 */

public class OrderDetailModel implements OrderDetailContract.IModel {

    @Override
    public Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean onlyIdBean) {
        // The id goes to waybillOrderShipperDetails, as in CreateOrderModel. WaybillDetailModel's
        // method of the same name calls waybillInfoShipperDetails instead.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.waybillOrderShipperDetails(onlyIdBean);
    }

    @Override
    public Observable<BaseBean> waybillOrderShipperDelete(OnlyIdBean onlyIdBean) {
        // Deletes the order with the given id through the same endpoint as CreateOrderModel and
        // WaybillDetailModel.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.waybillOrderShipperDelete(onlyIdBean);
    }

    @Override
    public Observable<BaseBean> waybillParamList(WaybillParamBean waybillParamBean) {
        // This call and the parameter add and delete calls that follow pass their bean directly to
        // the WaybillApiService method of the same name.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.waybillParamList(waybillParamBean);
    }

    @Override
    public Observable<BaseBean> waybillParamAdd(WaybillParamAddBean waybillParamAddBean) {
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.waybillParamAdd(waybillParamAddBean);
    }

    @Override
    public Observable<BaseBean> waybillParamDelete(OnlyIdBean onlyIdBean) {
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.waybillParamDelete(onlyIdBean);
    }

    @Override
    public Observable<BaseBean> getConfigData(ConfigDataPostBean configDataPostBean) {
        // Configuration data uses UniversalApiService, but it is called with the same stored token
        // as the waybill calls.
        UniversalApiService universalApiService = ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return universalApiService.configData(configDataPostBean);
    }

    @Override
    public Observable<BaseBean> waybillOrderStart(OrderStartPostBean orderStartPostBean, String status) {
        WaybillApiService waybillApiService;
        // "0" starts a new order through waybillOrderStart. Any other status, for example "2",
        // updates the order through waybillOrderUpdate with the same bean. A null status throws
        // NullPointerException.
        if (status.equals("0")) {
            waybillApiService = ServiceFactory.findApiService(WaybillApiService.class,
                    (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
            return waybillApiService.waybillOrderStart(orderStartPostBean);
        } else {
            waybillApiService = ServiceFactory.findApiService(WaybillApiService.class,
                    (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
            return waybillApiService.waybillOrderUpdate(orderStartPostBean);
        }
    }

    @Override
    public Observable<BaseBean> waybillOrderPayFreight(ChangeBZJPostBean changeBZJPostBean) {
        // Pays freight with the ChangeBZJPostBean. PayFreightModel makes the identical call, so
        // both should stay in step if the request changes.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.waybillOrderPayFreight(changeBZJPostBean);
    }

    public Observable<BaseBean> arriveConfirm(OnlyIdBean onlyIdBean) {
        // Confirms arrival for the order id in the bean. It goes through
        // waybillOrderConfirmPackage's sibling endpoint, arriveConfirm.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.arriveConfirm(onlyIdBean);
    }

    /**
     * 确认包装
     *
     * @param onlyIdBean
     * @return
     */
    @Override
    public Observable<BaseBean> refresh(OnlyIdBean onlyIdBean) {
        // Sends the id to waybillOrderConfirmPackage. This is the endpoint that
        // WaybillFragmentModel.refresh reaches when isBack is 3.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.waybillOrderConfirmPackage(onlyIdBean);
    }

    /**
     * 添加或取消熟车
     *
     * @param onlyIdBean
     * @param addOrSubIndex 0.添加  其他.取消
     * @return
     */
    public Observable<BaseBean> addOrSubAcquainteCar(OnlyIdBean onlyIdBean, int addOrSubIndex) {
        WaybillApiService waybillApiService = null;
        // Zero adds through addAcquainteCar and every other value removes through subAcquainteCar.
        // The service lookup is identical in both branches.
        if (addOrSubIndex == 0) {
            waybillApiService = ServiceFactory.findApiService(WaybillApiService.class,
                    (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
            return waybillApiService.addAcquainteCar(onlyIdBean);
        } else {
            waybillApiService = ServiceFactory.findApiService(WaybillApiService.class,
                    (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
            return waybillApiService.subAcquainteCar(onlyIdBean);
        }
    }

}
