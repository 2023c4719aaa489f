/*
 * Supplies the recharge screen's network calls as Observables. Recharge items come from
 * PersonalApiService, order creation and the result check go to PayApiService, and content detail
 * comes from CustomApiService. Every method reads the token from SPUtil at call time, so a token
 * stored later is used by the next request without rebuilding the model.
 */
package cn.tellerex.shipper.my.point.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.point.contract.GetPointContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CustomApiService;
import cn.tellerex.shipper.net.apiservice.PayApiService;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.postBean.PayEndPostBean;
import cn.tellerex.shipper.postBean.PayPointPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class GetPointModel implements GetPointContract.IModel {

    @Override
    public Observable<BaseBean> scoreRechargeItem() {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).scoreRechargeItem();
    }

    @Override
    public Observable<BaseBean> layoutMenu(PayPointPostBean postBean) {
        // Sends the caller's post bean to scoreRechargeCreateOrder. The presenter reads the pay
        // type from that same bean to decide how to parse the returned data.
        return ServiceFactory.findApiService(PayApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).scoreRechargeCreateOrder(postBean);
    }

    @Override
    public Observable<BaseBean> moneyRechargeCheckResult(PayEndPostBean bean) {
        return ServiceFactory.findApiService(PayApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).scoreRechargeCheckResult(bean);
    }

    /**
     * This method is not part of GetPointContract.IModel. GetPointPresenter reaches it through its
     * concrete GetPointModel type and uses it to load the rule text by category code and alias.
     */
    public Observable<BaseBean> loadExpain(ContentDetailPostBean postBean) {
        return ServiceFactory.findApiService(CustomApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).contentDetail(postBean);
    }
}
