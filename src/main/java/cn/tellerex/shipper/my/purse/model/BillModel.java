/*
 * Forwards bill requests to PersonalApiService: billSummary takes a BillPostBean and billList
 * takes a BillListBean, and each is sent as given, under the token read from SPUtil at call time.
 */
package cn.tellerex.shipper.my.purse.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.purse.contract.BillContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.BillListBean;
import cn.tellerex.shipper.postBean.BillPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class BillModel implements BillContract.IModel {
    @Override
    public Observable<BaseBean> billSummary(BillPostBean bean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).billSummary(bean);
    }

    @Override
    public Observable<BaseBean> billList(BillListBean bean) {
        // The list bean is passed through untouched, so the caller must set any filtering or
        // paging fields before this call.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).billList(bean);
    }


}
