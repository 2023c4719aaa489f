/*
 * Builds check-in and ranking requests against PersonalApiService. Each call gets a service from
 * ServiceFactory using the token stored under Constant.TOKEN, or an empty string when none is
 * stored.
 */
package cn.tellerex.shipper.my.point.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class CheckInModel {
    public Observable<BaseBean> loadCheckInHistory() {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).checkInHistory();
    }

    public Observable<BaseBean> checkIn() {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).checkIn();
    }

    /**
     * The type picks the endpoint. A value of 1 requests earliestRanking and any other value
     * requests longestRanking, which covers the 2 that CheckInPresenter sends. Both endpoints get
     * the same paging bean.
     */
    public Observable<BaseBean> ranking(OnlyPageAndSize bean, int type) {
        if (type == 1) {
            return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).earliestRanking(bean);
        } else {
            return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).longestRanking(bean);
        }
    }
}
