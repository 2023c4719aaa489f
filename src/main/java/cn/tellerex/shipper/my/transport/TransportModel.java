/*
 * Builds the transport screens' network requests. Each method reads the stored token under
 * Constant.TOKEN, defaulting to an empty string, and gets the matching API service from
 * ServiceFactory with it. It returns that service's Observable<BaseBean> without subscribing,
 * leaving subscription and threading to the caller. Since the token is read on each call, a newly
 * saved token is used by the next request.
 */
package cn.tellerex.shipper.my.transport;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.TransportPostBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CustomApiService;
import cn.tellerex.shipper.net.apiservice.PayApiService;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.postBean.DepositRecordPostBean;
import cn.tellerex.shipper.postBean.TransportBankPostBean;
import cn.tellerex.shipper.postBean.TransportMoneyWithdrawPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class TransportModel {
    public Observable<BaseBean> transportData(TransportPostBean baseDto){
        // The stored value is cast to String, so a non-String value under that key makes this
        // throw ClassCastException.
        return ServiceFactory.findApiService(WaybillApiService.class,(String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).transportData(baseDto);
    }
    public Observable<BaseBean> transportOther(){
        return ServiceFactory.findApiService(WaybillApiService.class,(String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).transportOther();
    }
    /**
     * Used by the deposit presenter, which subscribes through addSubscription.
     */
    public Observable<BaseBean> depositRecord(DepositRecordPostBean baseDto){
        return ServiceFactory.findApiService(WaybillApiService.class,(String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).depositRecord(baseDto);
    }
    public Observable<BaseBean> getCards(TransportBankPostBean baseDto){
        // Card listing goes through the personal service's transportBanklist, not a waybill
        // endpoint.
        return ServiceFactory.findApiService(PersonalApiService.class,(String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).transportBanklist(baseDto);
    }
    public Observable<BaseBean> loadExpain(ContentDetailPostBean baseDto){
        // Content detail is fetched from the custom service with the given request bean.
        return ServiceFactory.findApiService(CustomApiService.class,(String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).contentDetail(baseDto);
    }
    public Observable<BaseBean> moneyWithdraw(TransportMoneyWithdrawPostBean baseDto){
        return ServiceFactory.findApiService(PersonalApiService.class,(String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).transportMoneyWithdraw(baseDto);
    }
    public Observable<BaseBean> userVirtualAccountMoneyList(){
        // Takes no request bean; only the token selects the account data.
        return ServiceFactory.findApiService(PayApiService.class,(String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).userVirtualAccountMoneyList();
    }
}
