/*
 * Builds the request that submits an evaluation for a waybill order. The API service is looked up
 * on each call with the login token read from shared preferences, or an empty string when none is
 * stored. The returned Observable does nothing until the presenter subscribes to it.
 */
package cn.tellerex.shipper.my.finished.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.finished.contract.AssessContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.AssessPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class AssessModel implements AssessContract.IModel {
    @Override
    public Observable<BaseBean> waybillOrderAddEvaluation(AssessPostBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillOrderAddEvaluation(bean);
    }

}
