/*
 * Supplies CreateOrderContract with server calls to read and delete an order, manage its
 * parameters, load configuration, start or update an order, add or remove an acquainted car and
 * list transports. Every method follows the same pattern. It reads the token stored under
 * Constant.TOKEN, with an empty string if none is stored, gets an API service from ServiceFactory
 * with that token and returns the service's Observable without mapping or error handling.
 * Configuration calls use UniversalApiService and the others use WaybillApiService. No state is
 * kept between calls, so the methods can be called in any order.
 */
package cn.tellerex.shipper.waybill.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.BailorTransportPostBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.OrderStartPostBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.postBean.WaybillParamBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.waybill.contract.CreateOrderContract;

import rx.Observable;

/**
 * ClassName:CreateOrderModel
 */

public class CreateOrderModel implements CreateOrderContract.IModel {
    @Override
    public Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean onlyIdBean) {
        // The id in the OnlyIdBean goes to waybillOrderShipperDetails. WaybillDetailModel's method
        // of the same name calls waybillInfoShipperDetails instead, so the two screens read
        // different endpoints.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.waybillOrderShipperDetails(onlyIdBean);
    }

    @Override
    public Observable<BaseBean> waybillOrderShipperDelete(OnlyIdBean onlyIdBean) {
        // Deletes the order identified by the id in the bean. The result reaches the caller only
        // through the returned Observable.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.waybillOrderShipperDelete(onlyIdBean);
    }

    @Override
    public Observable<BaseBean> waybillParamList(WaybillParamBean waybillParamBean) {
        // This call and the parameter add and delete calls below each pass their bean straight to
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
        // Configuration data comes from UniversalApiService rather than the waybill service, but
        // it is fetched with the same token.
        UniversalApiService universalApiService = ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return universalApiService.configData(configDataPostBean);
    }

    @Override
    public Observable<BaseBean> waybillOrderStart(OrderStartPostBean orderStartPostBean, String status) {
        WaybillApiService waybillApiService;
        // A status of "0" creates the order through waybillOrderStart. Any other value, for
        // example "1", sends the same bean to waybillOrderUpdate. A null status throws
        // NullPointerException, because equals is called on it.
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

    /**
     * 添加到熟车
     *
     * @param onlyIdBean
     * @param addOrSubIndex 0.添加  其他.取消
     * @return
     */
    public Observable<BaseBean> addOrSubAcquainteCar(OnlyIdBean onlyIdBean, int addOrSubIndex) {
        WaybillApiService waybillApiService = null;
        // The two branches get the service in the same way and differ only in the endpoint they
        // call, addAcquainteCar or subAcquainteCar.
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

    public Observable<BaseBean> transportList(BailorTransportPostBean bailorTransportPostBean) {
        // Returns the transport list for the criteria in the BailorTransportPostBean, with the
        // same per-call token lookup as the other methods.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return waybillApiService.transportList(bailorTransportPostBean);
    }
}
