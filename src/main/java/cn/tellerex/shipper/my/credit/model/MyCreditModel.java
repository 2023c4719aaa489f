/*
 * Fetches the credit summary and a change-log page from the personal API service, reading the
 * saved token on each call.
 */
package cn.tellerex.shipper.my.credit.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.credit.contract.MyCreditContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.BillListBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class MyCreditModel implements MyCreditContract.IModel {
    @Override
    public Observable<BaseBean> getPoint() {
        // The token is read from shared preferences at call time with an empty-string default, so
        // a token stored after sign-in is used by the next request.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).creditSummary();
    }

    @Override
    public Observable<BaseBean> changeLog(BillListBean billListBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).creditChangeLog(billListBean);
    }
}
