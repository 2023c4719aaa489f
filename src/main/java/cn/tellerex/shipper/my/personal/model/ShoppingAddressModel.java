/*
 * Implements ShoppingAddressContract.IModel with one paged request: it builds PersonalApiService
 * with the current token and returns the userAddressList Observable as is.
 */
package cn.tellerex.shipper.my.personal.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.personal.contract.ShoppingAddressContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class ShoppingAddressModel implements ShoppingAddressContract.IModel {

    @Override
    public Observable<BaseBean> getUserAddressList(OnlyPageAndSize idBean) {
        PersonalApiService apiService = ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.userAddressList(idBean);
    }


}
