/*
 * Wraps the WaybillApiService calls for one car's detail page: loading its details, adding it to
 * or removing it from acquaintances, and updating its remark. Each call builds the service through
 * ServiceFactory with the token stored under Constant.TOKEN and returns the Observable without
 * transforming it.
 */
package cn.tellerex.shipper.main.distribution.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.UpdateRemarkPostBean;
import cn.tellerex.shipper.main.distribution.contract.CarDetailContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class CarDetailModel implements CarDetailContract.IModel {

    @Override
    public Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean onlyIdBean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).details(onlyIdBean);
    }

    public Observable<BaseBean> addOrSubAcquainteCar(OnlyIdBean onlyIdBean, int index) {
        // Only index 0 adds the car; any other value, such as 1 or -1, sends the same OnlyIdBean
        // to subAcquainteCar, so callers must pass exactly 0 to add.
        if (0 == index) {
            return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).addAcquainteCar(onlyIdBean);
        } else {
            return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).subAcquainteCar(onlyIdBean);

        }
}

    public Observable<BaseBean> updateRemark(UpdateRemarkPostBean postBean) {
        // The UpdateRemarkPostBean is forwarded as given; nothing here checks or fills its fields.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).updateRemark(postBean);
    }

}
