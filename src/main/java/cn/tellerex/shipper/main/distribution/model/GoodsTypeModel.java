/*
 * Lists, adds and deletes waybill parameter entries through WaybillApiService, making the same
 * three calls that DeliveryModel makes. Each call uses the token from SPUtil, resolved when the
 * call is made.
 */
package cn.tellerex.shipper.main.distribution.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.main.distribution.contract.GoodsTypeContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.postBean.WaybillParamBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class GoodsTypeModel implements GoodsTypeContract.IModel {
    @Override
    public Observable<BaseBean> waybillParamList(WaybillParamBean waybillParamBean) {
        // The token is looked up fresh on each call, so after it changes the next request carries
        // the new value. With nothing stored, an empty string is handed to ServiceFactory.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillParamList(waybillParamBean);
    }

    @Override
    public Observable<BaseBean> waybillParamAdd(WaybillParamAddBean waybillParamAddBean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillParamAdd(waybillParamAddBean);
    }

    @Override
    public Observable<BaseBean> waybillParamDelete(OnlyIdBean onlyIdBean) {
        // The delete request carries nothing but the id wrapped in OnlyIdBean.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillParamDelete(onlyIdBean);

    }
}
