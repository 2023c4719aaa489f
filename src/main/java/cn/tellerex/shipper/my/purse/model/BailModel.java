/*
 * Backs the deposit screen with three PersonalApiService calls: a summary with no body, an
 * unfreeze keyed by an id bean, and a paged list. Each call reads the token from SPUtil again and
 * returns the service's Observable without adding operators, so the caller handles threading and
 * errors.
 */
package cn.tellerex.shipper.my.purse.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.purse.contract.BailContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class BailModel implements BailContract.IModel {
    @Override
    public Observable<BaseBean> getBail( ) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).depositSummary();
    }

    @Override
    public Observable<BaseBean> depositUnfreeze(OnlyIdBean onlyIdBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).depositUnfreeze(onlyIdBean);
    }

    /**
     * Paging values come entirely from the caller's OnlyPageAndSize bean; this method sets none.
     */
    @Override
    public Observable<BaseBean> depositList(OnlyPageAndSize onlyIdBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).depositList(onlyIdBean);
    }


}
