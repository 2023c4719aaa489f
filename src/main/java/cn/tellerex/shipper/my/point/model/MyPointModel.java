/*
 * Provides the my-points screen's requests. The balance, the hot-exchange listing, check-in
 * history and check-in go to PersonalApiService, and rule content comes from CustomApiService.
 * Each call builds its service through ServiceFactory with the stored token, which defaults to an
 * empty string. Only getPoint and mallHotExchange implement MyPointContract.IModel; the other
 * three are extra public methods.
 */
package cn.tellerex.shipper.my.point.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.point.contract.MyPointContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CustomApiService;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class MyPointModel implements MyPointContract.IModel {
    @Override
    public Observable<BaseBean> getPoint() {
        return ServiceFactory.findApiService(PersonalApiService.class, (String)SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).balance();
    }

    @Override
    public Observable<BaseBean> mallHotExchange(OnlyPageAndSize idBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).mallHotExchange(idBean);
    }

    /**
     * The caller builds the ContentDetailPostBean, so this model fixes neither the category nor
     * the alias.
     */
    public Observable<BaseBean> loadRule(ContentDetailPostBean postBean) {
        return ServiceFactory.findApiService(CustomApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).contentDetail(postBean);
    }

    /**
     * This and checkIn issue the same requests, built the same way, as CheckInModel's methods of
     * the same names, so both screens reach identical endpoints.
     */
    public Observable<BaseBean> loadCheckInHistory() {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).checkInHistory();
    }

    public Observable<BaseBean> checkIn() {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).checkIn();
    }
}
