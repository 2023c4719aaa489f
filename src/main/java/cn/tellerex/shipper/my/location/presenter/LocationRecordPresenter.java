/*
 * Presenter for the paged location-record list. loadRecord fetches one page through
 * LocationCentreModel, using parameters the view supplies in a LocationRecordPostBean, and passes
 * the parsed LocationRecordBean back together with the isRefresh flag. initData starts with a
 * refresh. Every request is wrapped in a loading dialog that both the success and failure paths
 * close.
 */
package cn.tellerex.shipper.my.location.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.LocationRecordBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.location.LocationCentreContract;
import cn.tellerex.shipper.my.location.LocationCentreModel;
import cn.tellerex.shipper.postBean.LocationRecordPostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class LocationRecordPresenter extends MVPPresenter<LocationCentreContract.LView,LocationCentreModel> {
    @Override
    protected LocationCentreModel createModel() {
        return new LocationCentreModel();
    }

    @Override
    protected void initData() {
        // The first load is a refresh, so the view's data is cleared before the first page is
        // requested.
        loadRecord(true);
    }
    public void loadRecord(boolean isRefresh){
        view.showLoadingDialog();
        // The view is cleared before the request is sent, so a refresh that fails leaves the list
        // empty rather than showing the old rows.
        if(isRefresh)view.clearData();
        // The post bean is read from the view at call time, so the view must already hold the page
        // and filter values for this request.
        LocationRecordPostBean postBean = view.getPostBean();
        addSubscription(model.locationRecord(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleRecordResult((BaseBean)data);
            }
            protected void handleRecordResult(BaseBean bean){
                view.hideLoadingDialog();
                if(bean.isSuccess()){
                    LocationRecordBean recordBean = JSONObject.parseObject(bean.getData(),LocationRecordBean.class);
                    // isRefresh is passed through so the view can tell a fresh first page from a
                    // following page.
                    view.refreshView(isRefresh,recordBean);
                }else{
                    ToastUtil.showShortToastCenter(bean.getMessage());
                    // A rejected response ends with ifLoadMore(false,false), the same call
                    // onFailure makes.
                    view.ifLoadMore(false,false);
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                // Network or auth failures reset the load-more state before toasting, the same way
                // a rejected response does.
                view.ifLoadMore(false,false);
                ToastUtil.showShortToastCenter(message);
                if(message.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }
}
