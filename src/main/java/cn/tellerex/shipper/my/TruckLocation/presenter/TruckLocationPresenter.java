/*
 * Drives the truck-location screen by subscribing to model Observables with addSubscription and
 * mapping each BaseBean reply onto view calls. Every handler toasts the message from the network
 * layer on failure and sends the view to login when that message equals the fixed
 * verification-failure text. Loading-dialog handling spans methods: getCount opens the dialog and,
 * when the count is nonzero, chains into getLastLocation, which only closes it. Calling
 * getLastLocation on its own therefore relies on the caller having opened the dialog. initData
 * runs the truck status check only when the view has no plate number yet.
 */
package cn.tellerex.shipper.my.TruckLocation.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.CarBean;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.bean.LastLocationBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.TruckLocation.contract.TruckLocationContract;
import cn.tellerex.shipper.my.TruckLocation.model.TruckLocationModel;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.postBean.GetLastLocationPostBean;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class TruckLocationPresenter extends MVPPresenter<TruckLocationContract.IView, TruckLocationModel> implements TruckLocationContract.IPresenter {
    /**
     * TruckLocationModel has no fields, so a fresh instance per call costs nothing and shares no
     * state.
     */
    @Override
    protected TruckLocationModel createModel() {
        return new TruckLocationModel();
    }

    @Override
    protected void initData() {
        // StringUtils.isBlank treats a null or blank plate as missing; when a plate is already
        // present, nothing is requested here.
        if (StringUtils.isBlank(view.getCarLicenseNumber())) {
            checkTruckLast2();
        }
    }

    private void checkTruckLast2() {
        view.showLoadingDialog();
        // A successful reply shows GR. Any other reply hands its error code to setData, and the
        // view decides what to show from that code. The dialog is closed on every path.
        addSubscription(model.checkTruckLast(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                BaseBean bean = (BaseBean) o;
                handleSuccess(bean);
            }

            // A plain helper on the anonymous subscriber rather than an override; it is reached
            // only from onSuccess.
            protected void handleSuccess(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    view.showGR();
                }else {
                    view.setData(bean.getErrorCode());
                }

            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                //过期重新登录
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * No loading dialog is shown or hidden here, so this request can run alongside others without
     * touching the dialog state.
     */
    public void loadExpain() {
        ContentDetailPostBean ContentDetail = new ContentDetailPostBean();
        ContentDetail.setCategoryCode("Rule");
        ContentDetail.setAlias("VehicleLocationService");
        addSubscription(model.loadExpain(ContentDetail), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                BaseBean bean = (BaseBean) o;
                handleSuccess(bean);
            }

            protected void handleSuccess(BaseBean bean) {
                if (bean.isSuccess()) {
                    // The data field is a JSON string and is parsed into the rule content that the
                    // view refreshes.
                    ContentDetailBean bean1 = JSONObject.parseObject(bean.getData(), ContentDetailBean.class);
                    view.refreshRule(bean1);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {

                ToastUtil.showShortToastCenter(msg);
                //过期重新登录
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });

    }


    public void getLastLocation(GetLastLocationPostBean getLastLocationPost) {
        // The dialog is not opened here but is closed in every branch, matching the open in
        // getCount.
        addSubscription(model.getLastLocation(getLastLocationPost), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                BaseBean bean = (BaseBean) o;
                handleSuccess(bean);
            }

            protected void handleSuccess(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    LastLocationBean ry = JSONObject.parseObject(bean.getData(), LastLocationBean.class);
                    view.initData(ry, getLastLocationPost.getCarLicenseNumber());
                } else if (!StringUtils.isBlank(bean.getErrorCode()) && bean.getErrorCode().equals("100006")) {
                    view.showCZ();
                } else {
                    // Other failures still call initData with a null location, and the queried
                    // plate number goes with it.
                    view.initData(null, getLastLocationPost.getCarLicenseNumber());
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                //过期重新登录
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    public void signAgreement() {
        view.showLoadingDialog();
        addSubscription(model.signAgreement(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                BaseBean bean = (BaseBean) o;
                handleSuccess(bean);
            }

            protected void handleSuccess(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // On success the fixed confirmation text is toasted before signTrue, and a
                    // failure toasts the server's message.
                    ToastUtil.showShortToastCenter("签署成功");
                    view.signTrue();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                //过期重新登录
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    public void getCars() {
        view.showLoadingDialog();
        addSubscription(model.getCars(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                BaseBean bean = (BaseBean) o;
                handleSuccess(bean);
            }

            protected void handleSuccess(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The data field holds a JSON array that is parsed into a list of CarBean for
                    // the view.
                    List<CarBean> bids = JSONObject.parseArray(bean.getData(), CarBean.class);
                    view.initData(bids);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                //过期重新登录
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }


    public void getCount(GetLastLocationPostBean getLastLocationPost) {
        // The dialog opened here is closed here only when the count is zero or the request fails.
        // For a nonzero count it stays open until getLastLocation's reply closes it.
        view.showLoadingDialog();
        addSubscription(model.getCount(getLastLocationPost), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                BaseBean bean = (BaseBean) o;
                handleSuccess(bean);
            }

            protected void handleSuccess(BaseBean bean) {
                if (bean.isSuccess()) {
                    // The count comes back as a string and is compared as text. For example, data
                    // "3" chains into getLastLocation with the same bean, while "0", null or blank
                    // closes the dialog and calls initDatas.
                    if (!StringUtils.isBlank(bean.getData()) && !bean.getData().equals("0")) {
                        getLastLocation(getLastLocationPost);
                    } else {
                        view.hideLoadingDialog();
                        view.initDatas(getLastLocationPost);
                    }
                } else {
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                //过期重新登录
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

}
