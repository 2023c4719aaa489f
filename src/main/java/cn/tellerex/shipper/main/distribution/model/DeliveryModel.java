/*
 * Gathers the network calls used when creating a waybill, spread over three API services:
 * UniversalApiService for config data, UsualCarApiService for the last-assigned driver, default
 * config and entrust detail, and WaybillApiService for the rest. Each method reads the token saved
 * under Constant.TOKEN at call time, gets the service through ServiceFactory, and returns its
 * Observable<BaseBean> unchanged. Success and error handling belong to the subscriber.
 */
package cn.tellerex.shipper.main.distribution.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.main.distribution.contract.DeliveryContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;
import cn.tellerex.shipper.net.apiservice.UsualCarApiService;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.BailorTransportPostBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.WaybillInfoAddBean;
import cn.tellerex.shipper.postBean.WaybillInfoAddDaiBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.postBean.WaybillParamBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class DeliveryModel implements DeliveryContract.IModel {
    @Override
    public Observable<BaseBean> getConfigData(ConfigDataPostBean configDataPostBean) {
        // Config data comes from UniversalApiService rather than the waybill service.
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).configData(configDataPostBean);
    }

    @Override
    public Observable<BaseBean> waybillParamList(WaybillParamBean waybillParamBean) {
        // waybillParamList, waybillParamAdd and waybillParamDelete make the same calls as
        // GoodsTypeModel's methods of the same names, so a change to one set has to be repeated in
        // the other.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillParamList(waybillParamBean);
    }

    @Override
    public Observable<BaseBean> waybillParamAdd(WaybillParamAddBean waybillParamAddBean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillParamAdd(waybillParamAddBean);
    }

    @Override
    public Observable<BaseBean> waybillParamDelete(OnlyIdBean onlyIdBean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillParamDelete(onlyIdBean);

    }

    @Override
    public Observable<BaseBean> add(WaybillInfoAddBean waybillInfoAddBean) {
        // add sends the bean to waybillInfoAdd; add2 further down publishes through a separate
        // endpoint with a different bean type.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillInfoAdd(waybillInfoAddBean);
    }

    @Override
    public Observable<BaseBean> waybillUsualAdd(boolean isNew,WaybillInfoAddBean waybillInfoAddBean) {
        // isNew picks the endpoint. When it is true, waybillUsualAdd is called; when it is false,
        // the same WaybillInfoAddBean goes to waybillUsualUpdate.
        if (isNew){
            return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillUsualAdd(waybillInfoAddBean);

        }else {
            return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillUsualUpdate(waybillInfoAddBean);
        }
    }
    @Override
    public Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean onlyIdBean) {
        // Although this method shares its name with the shipper-detail calls in other models, it
        // calls waybillUsualDetails on the waybill service.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillUsualDetails(onlyIdBean);
    }

    @Override
    public Observable<BaseBean> waybillOneStep(OnlyIdBean onlyIdBean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillOneStep(onlyIdBean);

    }

    /**
     * 获取上次指派司机信息
     */
    @Override
    public Observable<BaseBean> getAssignedDriverLastTime() {
        return ServiceFactory.findApiService(UsualCarApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).getAssignedDriverLastTime();

    }

    @Override
    public Observable<BaseBean> getWaybillDefaultConfig() {
        // The default waybill config is read from UsualCarApiService, the same service as the
        // last-assigned-driver lookup above.
        return ServiceFactory.findApiService(UsualCarApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).getWaybillDefaultConfig();
    }

    /* 代托运相关 */
    public Observable<BaseBean> waybillOrderEntrustDetail(OnlyIdBean onlyIdBean) {
        // The methods from here down carry no @Override. The entrust detail goes through
        // UsualCarApiService; release, company, transport list and status checks go through
        // WaybillApiService.
        return ServiceFactory.findApiService(UsualCarApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillOrderEntrustDetail(onlyIdBean);

    }

    public Observable<BaseBean> add2(WaybillInfoAddDaiBean waybillInfoAddDaiBean) {
        // add2 sends a WaybillInfoAddDaiBean to waybillOrderEntrustRelease rather than
        // waybillInfoAdd, so the two publish paths are separate requests.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillOrderEntrustRelease(waybillInfoAddDaiBean);
    }

    public Observable<BaseBean> loadOwnedCompany() {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).loadOwnedCompany();
    }

    public Observable<BaseBean> transportList(BailorTransportPostBean postBean) {
        // The BailorTransportPostBean is forwarded as given; any fields it needs must be set by
        // the caller.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).transportList(postBean);
    }

    public Observable<BaseBean> checkTransportStatus() {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).checkTransportStatus();
    }

}
