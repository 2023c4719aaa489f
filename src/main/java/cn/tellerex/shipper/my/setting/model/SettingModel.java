/*
 * Supplies SettingPresenter's two requests. Each reads the token from SPUtil under Constant.TOKEN
 * on every call, using an empty string when none is stored, and passes it to ServiceFactory.
 * setRead uses CommonApiService, while appVersionLatest uses UniversalApiService.
 */
package cn.tellerex.shipper.my.setting.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.setting.contract.SettingContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CommonApiService;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class SettingModel implements SettingContract.IModel {
    /**
     * Returns the Observable of CommonApiService.logout; SettingPresenter.setRead responds the
     * same way to its success and its failure.
     */
    @Override
    public Observable<BaseBean> setRead() {
        return ServiceFactory.findApiService(CommonApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).logout();
    }

    @Override
    public Observable<BaseBean> appVersionLatest() {
        return ServiceFactory.findApiService(UniversalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).appVersionLatest();
    }
}
