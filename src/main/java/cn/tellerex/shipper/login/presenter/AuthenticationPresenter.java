/*
 * Drives the authentication screen: each public method shows the loading dialog, subscribes to one
 * AuthenticationModel request through addSubscription, and turns the reply into a view callback or
 * a centered toast. initData fetches the current authentication details as soon as the presenter
 * starts. The upload-policy flow keeps the dialog open on success and hands the returned data to
 * view.upload. In every request except loadUserAuth, a failure whose message equals the fixed
 * verification-failed text also sends the view to login.
 */
package cn.tellerex.shipper.login.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.UploadBean;
import cn.tellerex.shipper.bean.UserAuthBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.login.contract.AuthenticationContract;
import cn.tellerex.shipper.login.model.AuthenticationModel;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.postBean.IdCarNoPostBean;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class AuthenticationPresenter extends MVPPresenter<AuthenticationContract.IView, AuthenticationModel> implements AuthenticationContract.IPresenter {

    @Override
    protected AuthenticationModel createModel() {
        return new AuthenticationModel();
    }

    @Override
    protected void initData() {
        loadUserAuth();//进入页面就请求认证详情
    }

    public void loadUserAuth() {
        // The dialog is hidden on both the success path and in onFailure, so any new branch needs
        // its own hideLoadingDialog call.
        view.showLoadingDialog();
        addSubscription(model.loadUserAuth(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                onUserAuthLoaded((BaseBean) result);
            }

            protected void onUserAuthLoaded(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    // The data field is parsed as JSON into UserAuthBean; a non-success reply only
                    // toasts the server message and calls no view method.
                    UserAuthBean bean = JSONObject.parseObject(result.getData(), UserAuthBean.class);
                    view.userAuthSuccess(bean);
                } else
                    ToastUtil.showShortToastCenter(result.getMessage());
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    @Override
    public void getUploadPolicy(String type, GetUploadPolicyBean bean) {//上传图片要获取token
        view.showLoadingDialog();
        addSubscription(model.getUploadPolicy(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                onUploadPolicyLoaded((BaseBean) result);
            }

            protected void onUploadPolicyLoaded(BaseBean result) {
                // On success the dialog is not hidden here, so it stays up until the view hides
                // it; view.upload gets the caller's type tag and the raw data.
                if (result.isSuccess()) {
                    view.upload(type, result.getData());
                } else {
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // Only an exact match on this message sends the view to login; any other failure
                // text is just toasted.
                if (msg.equals("验证失败")) view.toLogin();
            }
        });
    }

    @Override
    public void getUploadPolicy() {
        view.showLoadingDialog();
        addSubscription(model.getUploadPolicy(),
                new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object result) {
                        onUploadInfoLoaded((UploadBean) result);
                    }

                    protected void onUploadInfoLoaded(UploadBean result) {
                        // A status other than "200" or a blank endpoint toasts an error; in
                        // neither case is anything passed to the view, and the dialog is hidden
                        // afterwards.
                        if (!result.getStatusCode().equals("200") || StringUtils.isBlank(result.getEndPoint())) {
                            ToastUtil.showShortToastCenter("获取上传信息失败");
                        }
                        view.hideLoadingDialog();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        view.hideLoadingDialog();
                        ToastUtil.showShortToastCenter(msg);
                        if (msg.equals("验证失败")) view.toLogin();
                    }
                });
    }

    @Override
    public void userAuthCheckIdCardNo(IdCarNoPostBean bean) {
        view.showLoadingDialog();
        addSubscription(model.userAuthCheckIdCardNo(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                onUploadPolicyLoaded((BaseBean) result);
            }

            // Handles the ID-card number check whatever its name says: success calls idCardOk, a
            // rejection toasts the server message, and the dialog is hidden in both cases.
            protected void onUploadPolicyLoaded(BaseBean result) {
                if (result.isSuccess()) {
                    view.idCardOk();
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
                view.hideLoadingDialog();
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) view.toLogin();
            }
        });
    }
}
