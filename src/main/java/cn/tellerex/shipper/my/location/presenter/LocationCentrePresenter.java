/*
 * Presenter for the location centre screen. initData loads the locally stored user and passes it
 * to view.refreshView, while userServiceData() fetches service data through LocationCentreModel
 * and passes the parsed bean to the view. Both calls go through addSubscription with an
 * RxSubscriber whose onSuccess casts the emitted object to the type it expects. Server-side errors
 * appear as centered toasts.
 */
package cn.tellerex.shipper.my.location.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.UserServiceDataBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.location.LocationCentreContract;
import cn.tellerex.shipper.my.location.LocationCentreModel;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSON;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import rx.Observable;

public class LocationCentrePresenter extends MVPPresenter<LocationCentreContract.IView,LocationCentreModel> {
    @Override
    protected LocationCentreModel createModel() {
        return new LocationCentreModel();
    }

    @Override
    protected void initData() {
        // Only the stored user is loaded at start; service data waits until userServiceData() is
        // called.
        loadUser();
    }
    public void userServiceData(){
        addSubscription(model.userServiceData(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleServiceData((BaseBean)data);
            }
            protected void handleServiceData(BaseBean bean){
                if(bean.isSuccess()){
                    // The data field is parsed with fastjson only when isSuccess() is true. A
                    // failed bean reaches the user only as its message in a toast.
                    UserServiceDataBean serviceBean = JSON.parseObject(bean.getData(),UserServiceDataBean.class);
                    view.refreshUserServiceView(serviceBean);
                }else{
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                // Only this exact failure text also sends the user to login; any other failure
                // just shows the toast.
                if(message.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }

    private void loadUser() {
        // Observable.just takes a value that already exists, so find() runs right away on the
        // calling thread when loadUser runs, not when the observable is subscribed.
        addSubscription(Observable.just(UserBizImpl.getInstanse().find()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleUser((UserBean)data);
            }
            protected void handleUser(UserBean bean){
                view.refreshView(bean);
            }
            // Empty: if loading the user fails, nothing is shown and the view is not refreshed.
            @Override
            protected void onFailure(String message) {
            }
        });
    }
}
