/*
 * Fetches one waybill's shipper details and its contact data by id through WaybillApiService. Each
 * call builds the service with the token read from SPUtil at that moment.
 */
package cn.tellerex.shipper.main.distribution.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.main.distribution.contract.GoodsDetailContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class GoodsDetailModel implements GoodsDetailContract.IModel {
    @Override
    public Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean onlyIdBean) {
        // CarDetailModel's method of the same name calls details; this one calls
        // waybillInfoShipperDetails instead.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillInfoShipperDetails(onlyIdBean);
    }
    /**
     * 联系接单人
     */
    @Override
    public Observable<BaseBean> waybillInfoContact(OnlyIdBean fdRecordId) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillInfoContact(fdRecordId);

    }
}
