/*
 * Runs the main screen's network calls and routes their results. initData runs the version check
 * until one response arrives, fetches the user index when authStatus is 0, and always queries the
 * sign badge. Each call goes through addSubscription with an RxSubscriber whose onSuccess casts
 * the data to BaseBean and passes it to a handle method. Results go into BaseApplication state,
 * the local user store or the view. A failure whose message equals a fixed verification text sends
 * the view to login.
 */
package cn.tellerex.shipper;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.bean.VersionBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.DeviceTokenBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

public class MainPresenter extends MVPPresenter<MainContract.IView, MainModel>
        implements MainContract.IPresenter {

    @Override
    protected MainModel createModel() {
        return new MainModel();
    }

    @Override
    protected void initData() {
        // handleVersion sets ifupload once any response arrives, while onFailure does not, so a
        // failed check is retried on the next initData.
        if (!BaseApplication.getInstance().isIfupload()) {
            appVersionLatest();
        }
        // handleUserIndex writes the fetched authStatus back, so a later initData skips this once
        // the status becomes nonzero.
        if (BaseApplication.getInstance().getAuthStatus() == 0) {
            initDatas();
        }
        getSign();
    }

    @Override
    public void areaConvert(RouteBean bean) {
        addSubscription(model.areaConvert(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean baseBean = (BaseBean) data;
                handleAreaConvert(baseBean);
            }

            // Failures are ignored, so the stored route keeps its previous value.
            @Override
            protected void onFailure(String message) {

            }
        });
    }

    protected void handleAreaConvert(BaseBean baseBean) {
        if (baseBean.isSuccess()) {
            // A parse result of null leaves the previous route in BaseApplication.
            RouteBean routeBean = JSONObject.parseObject(baseBean.getData(), RouteBean.class);
            if (null != routeBean) {
                BaseApplication.getInstance().setRouteBean(routeBean);
            }
        }
    }

    /**
     * 获取用户信息
     */
    @Override
    public void initDatas() {
        addSubscription(model.layoutMeuserIndexShipperIndexDatanu(),
                new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object data) {
                        BaseBean baseBean = (BaseBean) data;
                        handleUserIndex(baseBean);
                    }

                    @Override
                    protected void onFailure(String message) {
                        ToastUtil.showShortToastCenter(message);
                        // Only this exact message triggers the redirect; any other failure just
                        // shows its toast.
                        if (message.equals("验证失败")) {
                            view.toLogin();
                        }
                    }
                });
    }

    protected void handleUserIndex(BaseBean baseBean) {
        if (baseBean.isSuccess()) {
            // A null parse result or a storage failure throws inside the try. That is caught here,
            // hides the loading dialog, and can leave authStatus or the stored user unchanged.
            UserBean bean = JSONObject.parseObject(baseBean.getData(), UserBean.class);
            try {
                BaseApplication.getInstance().setAuthStatus(bean.getAuthStatus());
                UserBizImpl.getInstanse().saveNotice(bean);
            } catch (Exception e) {
                view.hideLoadingDialog();
                e.printStackTrace();
            }
        }
    }


    @Override
    public void bindDeviceToken(String deviceToken) {
        addSubscription(model.bindDeviceToken(new DeviceTokenBean(deviceToken)),
                new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object data) {
                        BaseBean baseBean = (BaseBean) data;
                        handleBindResult(baseBean);
                    }


                    @Override
                    protected void onFailure(String message) {

                    }
                });
    }

    /**
     * Left empty, so the bind response has no effect beyond being received.
     */
    protected void handleBindResult(BaseBean baseBean) {

    }

    @Override
    public void appVersionLatest() {
        // Shown before the request and hidden in both handleVersion and onFailure. MainActivity
        // implements both calls as empty methods.
        view.showLoadingDialog();
        addSubscription(model.appVersionLatest(),
                new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object data) {
                        BaseBean baseBean = (BaseBean) data;
                        handleVersion(baseBean);
                    }

                    @Override
                    protected void onFailure(String message) {
                        view.hideLoadingDialog();
                        ToastUtil.showShortToastCenter(message);
                        if (message.equals("验证失败")) {
                            view.toLogin();
                        }
                    }
                });
    }

    protected void handleVersion(BaseBean baseBean) {
        // Set before the success check, so even an unsuccessful response stops further version
        // checks from initData.
        BaseApplication.getInstance().setIfupload(true);
        view.hideLoadingDialog();
        if (baseBean.isSuccess()) {
            VersionBean versionBean = JSONObject.parseObject(baseBean.getData(), VersionBean.class);
            // Only a nonzero needUpgrade opens the upgrade screen. A value of 0 or a null bean
            // does nothing.
            if (null != versionBean && versionBean.getNeedUpgrade() != 0) {
                view.versions(versionBean);
            }
        } else {
            ToastUtil.showShortToastCenter(baseBean.getMessage());

        }
    }

    public void getSign() {
        addSubscription(model.getSign(),
                new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object data) {
                        BaseBean baseBean = (BaseBean) data;
                        handleSign(baseBean);

                    }

                    @Override
                    protected void onFailure(String message) {
                        ToastUtil.showShortToastCenter(message);
                        if (message.equals("验证失败")) {
                            view.toLogin();
                        }
                    }
                });
    }

    protected void handleSign(BaseBean baseBean) {
        if (baseBean.isSuccess()) {
            // The data is parsed as a single boolean: true shows the badge on the "my" tab and
            // false hides it.
            boolean isBool = JSONArray.parseObject(baseBean.getData(), boolean.class);
            view.setSign(isBool);
        } else {
            ToastUtil.showShortToastCenter(baseBean.getMessage());
        }
    }

}
