/*
 * Serves the bank card screen. Listing, adding and deleting cards go through PersonalApiService,
 * while the bank choices come from UniversalApiService. Each method resolves its service with the
 * token stored in SPUtil at call time and returns the Observable untouched.
 */
package cn.tellerex.shipper.my.purse.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.purse.contract.MyCardContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;
import cn.tellerex.shipper.postBean.BankCardAddBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class MyCardModel implements MyCardContract.IModel {
    @Override
    public Observable<BaseBean> getCards(OnlyPageAndSize pageAndSizeBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).list(pageAndSizeBean);
    }

    @Override
    public Observable<BaseBean> addCards(BankCardAddBean addBean) {
        // Same request as AddCardModel.addCards, sending the bean to PersonalApiService.add.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).add(addBean);
    }

    @Override
    public Observable<BaseBean> deleteCards(OnlyIdBean onlyIdBean) {
        // The card to remove is identified only by the id in the OnlyIdBean.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).delete(onlyIdBean);
    }

    @Override
    public Observable<BaseBean> chooseCards( ) {
        // Uses a different service interface from the other methods here, but the same token
        // lookup.
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).bankList();
    }

}
