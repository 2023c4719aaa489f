package cn.tellerex.shipper.my;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.AskApiService;
import cn.tellerex.shipper.net.apiservice.LayoutApiService;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.LayoutListBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

public class MyFragmentModel implements MyFragmentContract.IModel {
    @Override
    public Observable<BaseBean> layoutMenu(LayoutListBean bean) {
        return ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).menu(bean);
    }

    @Override
    public Observable<BaseBean> layoutMeuserIndexShipperIndexDatanu() {
        return ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).userIndexShipperIndexData();
    }

    @Override
    public Observable<BaseBean> getCode() {
        return ServiceFactory.findApiService(AskApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).askList();
    }

    @Override
    public Observable<BaseBean> message() {
        return ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).messageUnreadCount();
    }

    public Observable<BaseBean> updateFailed() {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).updateFailed();
    }

    public Observable<BaseBean> getSign() {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).userInfoDisplayPrompt();
    }
}
