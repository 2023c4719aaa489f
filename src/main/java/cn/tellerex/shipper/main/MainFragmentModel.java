/*
 * Builds the network calls behind the shipper's main page and returns each as an Observable for
 * the caller to subscribe to. Every method reads the saved login token from shared preferences,
 * falling back to an empty string, and asks ServiceFactory for a LayoutApiService or
 * PersonalApiService bound to that token. No state is kept between calls, and the token is read
 * again on every request, so a token saved after login applies to the next call.
 */
package cn.tellerex.shipper.main;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.LayoutApiService;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.LayoutListBean;
import cn.tellerex.shipper.postBean.NullPostBean;
import cn.tellerex.shipper.postBean.WaybillDelectPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class MainFragmentModel implements MainFragmentContract.IModel {


    /**
     * Sends the given bean, which carries the page and position codes of the ad slot, to the adv
     * endpoint.
     */
    public Observable<BaseBean> loadAdv(LayoutListBean bean) {
        return ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).adv(bean);
    }

    /**
     * 查询惯用线路和惯用货源
     */
    public Observable<BaseBean> loadWaybillUsualList() {
        // An empty NullPostBean is passed as the body because this endpoint takes an argument but
        // needs no fields.
        return ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillUsualList(new NullPostBean());
    }


    /**
     * 删除惯用线路和惯用货源
     */
    public Observable<BaseBean> delectWaybillUsual(WaybillDelectPostBean bean) {
        // The bean says which usual route or usual cargo entry to remove.
        return ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).delect(bean);
    }


    @Override
    public Observable<BaseBean> message() {
        // Asks for the number of unread messages; no body is sent.
        return ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).messageUnreadCount();
    }

    @Override
    public Observable<BaseBean> initAdvert() {
        // Fetches the index configuration; the presenter uses the same reply for both the home
        // adverts and the user-auth entries.
        return ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).indexConfig();
    }

    @Override
    public Observable<BaseBean> configDataGlobal() {
        // Fetches app-wide settings that the presenter copies into shared preferences.
        return ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).configDataGlobal();
    }

    /**
     * 查询签到历史
     */
    public Observable<BaseBean> loadCheckInHistory() {
        // Check-in calls go through PersonalApiService rather than LayoutApiService.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).checkInHistory();
    }

    /**
     * 签到
     */
    public Observable<BaseBean> checkIn() {
        // Performs today's check-in; the presenter passes the reply's data to the view.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).checkIn();
    }
}
