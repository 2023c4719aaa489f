/*
 * Presenter for the paged recharge-record list, following the same flow as the location-record
 * presenter. The view supplies a RechargeRecordPostBean, the LocationCentreModel request returns a
 * BaseBean, and a successful payload is parsed into RechargeRecordBean and handed to
 * view.refreshView with the isRefresh flag. initData issues one refreshing load.
 */
package cn.tellerex.shipper.my.location.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.RechargeRecordBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.location.LocationCentreContract;
import cn.tellerex.shipper.my.location.LocationCentreModel;
import cn.tellerex.shipper.postBean.RechargeRecordPostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class RechargeRecordPresenter extends MVPPresenter<LocationCentreContract.RView,LocationCentreModel> {
    @Override
    protected LocationCentreModel createModel() {
        return new LocationCentreModel();
    }

    @Override
    protected void initData() {
        // The initial call passes true, so any existing rows are cleared before the first request.
        loadRecord(true);
    }
    public void loadRecord(boolean isRefresh){
        view.showLoadingDialog();
        // Clearing happens before the result arrives, so an unsuccessful refresh leaves no old
        // rows on screen.
        if(isRefresh)view.clearData();
        // Request parameters are taken from the view when the call is made; the view must update
        // them before asking for another page.
        RechargeRecordPostBean postBean = view.getPostBean();
        addSubscription(model.rechargeRecord(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleRecordResult((BaseBean)data);
            }
            protected void handleRecordResult(BaseBean bean){
                view.hideLoadingDialog();
                if(bean.isSuccess()){
                    RechargeRecordBean recordBean = JSONObject.parseObject(bean.getData(),RechargeRecordBean.class);
                    // The view receives the isRefresh flag as well as the parsed page.
                    view.refreshView(isRefresh,recordBean);
                }else{
                    ToastUtil.showShortToastCenter(bean.getMessage());
                    // When the server rejects the request, the view gets ifLoadMore(false,false)
                    // after the toast.
                    view.ifLoadMore(false,false);
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                // The dialog is hidden and load-more is stopped before the message is shown; the
                // exact verification text additionally routes to login.
                view.ifLoadMore(false,false);
                ToastUtil.showShortToastCenter(message);
                if(message.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }
}
