/*
 * Supplies the network Observables used by the recharge, withdraw and withdraw-log presenters.
 * Each method reads the token stored under Constant.TOKEN at call time, gets an API service from
 * ServiceFactory with it, and returns that service's request without subscribing; the presenters
 * subscribe through addSubscription. Payment calls go to PayApiService, withdraw, withdraw-log and
 * card-list calls go to PersonalApiService, and the rule text comes from CustomApiService.
 */
package cn.tellerex.shipper.my.balance.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.balance.contract.RechargeContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CustomApiService;
import cn.tellerex.shipper.net.apiservice.PayApiService;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.postBean.MoneyWithdrawPostBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.postBean.PayEndPostBean;
import cn.tellerex.shipper.postBean.PayMoneyPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class RechargeModel implements RechargeContract.IModel {


    @Override
    public Observable<BaseBean> layoutMenu(PayMoneyPostBean postBean) {
        return ServiceFactory.findApiService(PayApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).moneyRechargeCreateOrder(postBean);
    }

    @Override
    public Observable<BaseBean> moneyRechargeCheckResult(PayEndPostBean bean) {
        return ServiceFactory.findApiService(PayApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).moneyRechargeCheckResult(bean);
    }


    /**
     * This method and the ones below it are not part of RechargeContract.IModel; the withdraw
     * presenters call them directly on their RechargeModel.
     */
    public Observable<BaseBean> moneyWithdraw(MoneyWithdrawPostBean postBean) {
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).moneyWithdraw(postBean);
    }

    public Observable<BaseBean> lodeWithdrawLog(OnlyPageAndSize pageAndSize) {
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).withdrawLog(pageAndSize);
    }

    /**
     * Fetches one page of bank cards; the page number and page size come from the OnlyPageAndSize
     * passed in.
     */
    public Observable<BaseBean> getCards(OnlyPageAndSize postBean) {
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).list(postBean);
    }

    public Observable<BaseBean> loadExpain(ContentDetailPostBean detailPostBean) {
        return ServiceFactory.findApiService(CustomApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).contentDetail(detailPostBean);
    }
}
