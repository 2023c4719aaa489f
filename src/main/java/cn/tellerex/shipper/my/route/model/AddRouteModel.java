/*
 * Sends the add, detail and edit requests for a saved usual line to the waybill API and returns
 * each reply as an Observable. Each method builds the API service on the spot from the token
 * stored under Constant.TOKEN, or an empty string if none is saved. A token saved after login is
 * therefore used from the next request on.
 */
package cn.tellerex.shipper.my.route.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.route.contarct.AddRouteContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.WaybillUsualLineAddBean;
import cn.tellerex.shipper.postBean.WaybillUsualLineEditBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class AddRouteModel implements AddRouteContract.IModel {
    @Override
    public Observable<BaseBean> waybillUsualLineAdd(WaybillUsualLineAddBean bean) {
        // The Observable is returned without subscribing. AddRoutePresenter subscribes to it
        // through addSubscription and reads the BaseBean reply there.
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
               .waybillUsualLineAdd( bean);
    }

    @Override
    public Observable<BaseBean> waybillUsualLineDetail(OnlyIdBean bean) {
        // AddRoutePresenter reads this detail reply's data into WaybillUsualLineAddBean, the same
        // type the add request sends.
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillUsualLineDetail( bean);
    }

    @Override
    public Observable<BaseBean> waybillUsualLineEdit(WaybillUsualLineEditBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillUsualLineEdit(bean);
    }

}
