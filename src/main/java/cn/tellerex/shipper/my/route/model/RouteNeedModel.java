/*
 * Issues the waybill parameter requests: list the parameters of one type, add one, and delete one
 * by id. Each call rebuilds the API service with the token kept under Constant.TOKEN, or an empty
 * string when it is absent. It returns the Observable for RouteNeedPresenter to subscribe to.
 */
package cn.tellerex.shipper.my.route.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.route.contarct.RouteNeedContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.postBean.WaybillParamBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class RouteNeedModel implements RouteNeedContract.IModel {
    @Override
    public Observable<BaseBean> configData(WaybillParamBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
               .waybillParamList( bean);
    }

    @Override
    public Observable<BaseBean> waybillParamAdd(WaybillParamAddBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillParamAdd( bean);
    }

    @Override
    public Observable<BaseBean> waybillParamDelete(OnlyIdBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillParamDelete( bean);
    }
}
