/*
 * Finds the user's province, city and district and saves a chosen area. An AMap listener fills the
 * view from a location fix, and areaConvert turns a RouteBean into the server's version of it.
 * getDetail submits the three parts as a usual-address update. The listener, locationClient and
 * mLocationOption share state: after a callback the client is destroyed and both fields are reset
 * to null. Network calls go through addSubscription with RxSubscriber handlers that cast the
 * result to BaseBean.
 */
package cn.tellerex.shipper.my.personal.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.personal.contract.LocalityContract;
import cn.tellerex.shipper.my.personal.model.LocalityModel;
import cn.tellerex.shipper.postBean.UserInfoUsualAddressUpdateBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocalityPresenter extends MVPPresenter<LocalityContract.IView, LocalityModel> implements LocalityContract.IPresenter {
    public AMapLocationClientOption mLocationOption = null;
    AMapLocationClient locationClient = null;
    /**
     * Handles one callback and then stops. Error code 0 passes the three area names to the view,
     * any other code sends three empty strings, and a null location leaves the view unchanged.
     * stopLocation runs in each case.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    view.setData(aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict());
                } else {
                    view.setData("", "", "");
                }
            }
            stopLocation();
        }
    };

    @Override
    protected LocalityModel createModel() {
        return new LocalityModel();
    }

    /**
     * Destroying and nulling the client makes later calls no-ops until a new client is assigned.
     * The null check lets repeated calls pass without error.
     */
    private void stopLocation() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            mLocationOption = null;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void areaConvert(RouteBean routeBean) {
        // No loading dialog is shown for this call, and a non-success answer is dropped without a
        // toast.
        addSubscription(model.areaConvert(routeBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleRouteResult((BaseBean) result);
            }

            protected void handleRouteResult(BaseBean result) {
                if (result.isSuccess()) {
                    RouteBean routeBean = JSONObject.parseObject(result.getData(), RouteBean.class);
                    if (routeBean != null) {
                        // The converted route is stored on the application singleton before the
                        // view is filled, so anything that reads it from there sees the same
                        // values.
                        BaseApplication.getInstance().setRouteBean(routeBean);
                        view.setData(routeBean.getProvince(), routeBean.getCity(), routeBean.getDistrict());
                    }
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                ToastUtil.showShortToastCenter(errorMessage);
                if (errorMessage.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void getDetail(String p, String c, String d) {
        view.showLoadingDialog();
        // The three strings go straight into UserInfoUsualAddressUpdateBean in province, city,
        // district order. On success the view's no-argument setData is called.
        addSubscription(model.getDetail(new UserInfoUsualAddressUpdateBean(p, c, d)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleDetailResult((BaseBean) result);
            }

            protected void handleDetailResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    view.setData();

                } else {
                    // Appending "" turns a null message into the text "null" instead of passing
                    // null to the toast.
                    ToastUtil.showShortToastCenter(result.getMessage() + "");
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                ToastUtil.showShortToastCenter(errorMessage);
                view.hideLoadingDialog();
                if (errorMessage.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
