/*
 * Looks up driver details by posting a FindCarPostBean to WaybillApiService.driverDetails. The
 * service comes from ServiceFactory with the token stored under Constant.TOKEN, or an empty string
 * when none is saved. The Observable is returned without any error handling here.
 */
package cn.tellerex.shipper.main.distribution.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.main.distribution.contract.FindCarContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.FindCarPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class FindCarModel implements FindCarContract.IModel {
    @Override
    public Observable<BaseBean> driverDetails(FindCarPostBean findCarPostBean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).driverDetails(findCarPostBean);
    }
}
