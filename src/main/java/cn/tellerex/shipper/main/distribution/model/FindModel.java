/*
 * Lists the shipper's waybills from an InfoListPostBean. For a single waybill id wrapped in
 * OnlyIdBean, it fetches that waybill's look details or contact. All three calls go through
 * WaybillApiService, which is built per call from ServiceFactory with the token SPUtil holds at
 * that moment.
 */
package cn.tellerex.shipper.main.distribution.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.main.distribution.contract.FindContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.InfoListPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class FindModel implements FindContract.IModel {

    @Override
    public Observable<BaseBean> waybillInfoShipperList(InfoListPostBean infoListPostBean) {
        // The list request bean is forwarded untouched, so any page or filter fields must already
        // be set by the caller.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillInfoShipperList(infoListPostBean);
    }

    /**
     * 运单详情
     */
    @Override
    public Observable<BaseBean> waybillInfoLook(OnlyIdBean fdRecordId) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillInfoLook(fdRecordId);

    }

    /**
     * 联系接单人
     */
    @Override
    public Observable<BaseBean> waybillInfoContact(OnlyIdBean fdRecordId) {
        // This sends the same request to the same endpoint as GoodsDetailModel.waybillInfoContact.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillInfoContact(fdRecordId);

    }

}
