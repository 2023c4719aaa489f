/*
 * Supplies the add-card screen's requests. Each method builds a PersonalApiService client with the
 * token read from SPUtil and returns that client's Observable unchanged. Nothing is cached, so the
 * token is read again on every call.
 */
package cn.tellerex.shipper.my.purse.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.purse.contract.AddCardContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.BankCardAddBean;
import cn.tellerex.shipper.postBean.UpdateCarPostBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class AddCardModel implements AddCardContract.IModel {
    @Override
    public Observable<BaseBean> addCards(BankCardAddBean addBean) {
        // Sends the card bean to the add endpoint; the caller gets the outcome only through the
        // returned Observable.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).add(addBean);
    }

    @Override
    public Observable<BaseBean> uplade(UpdateCarPostBean bean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).update(bean);
    }
}
