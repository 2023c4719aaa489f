/*
 * Forwards the caller's BillListBean to PersonalApiService.scoreChangeLog and returns the raw
 * BaseBean Observable. The service is built with the token stored under Constant.TOKEN, or with an
 * empty string.
 */
package cn.tellerex.shipper.my.point.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.point.contract.PointContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.BillListBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class PointModel implements PointContract.IModel {
    @Override
    public Observable<BaseBean> changeLog(BillListBean idBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).scoreChangeLog(idBean);
    }
}
