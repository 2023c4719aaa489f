/*
 * Drives the change-phone flow against ChangePhoneModel2. It requests an SMS code for the new
 * number, submits the change request, and fetches an upload policy before the view uploads a file.
 * Each public method shows the loading dialog and hands a model observable to addSubscription with
 * an RxSubscriber. The subscriber's onSuccess casts the result to BaseBean and routes it to a
 * local handler. Every failure path toasts the message, and when that message equals the fixed
 * text checked in onFailure it also sends the view to login.
 */
package cn.tellerex.shipper.my.personal.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.personal.contract.ChangePhoneContract2;
import cn.tellerex.shipper.my.personal.model.ChangePhoneModel2;
import cn.tellerex.shipper.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.postBean.UpdateApplyPostBean;
import cn.tellerex.shipper.utils.ToastUtil;

public class ChangePhonePresenter2 extends MVPPresenter<ChangePhoneContract2.IView, ChangePhoneModel2> {
    @Override
    protected ChangePhoneModel2 createModel() {
        return new ChangePhoneModel2();
    }

    /**
     * Requests a code for the given number. The success toast and view.startTimer follow only when
     * the server reports success; otherwise the server's message is toasted instead.
     */
    public void getSmsVerifyCode(String mobile) {
        view.showLoadingDialog();
        addSubscription(model.getSmsVerifyCode(buildSmsRequest(mobile)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleSmsVerifyResult((BaseBean) result);
            }

            protected void handleSmsVerifyResult(BaseBean result) {
                // The dialog is hidden before branching, so it closes on both a successful and an
                // unsuccessful answer.
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    ToastUtil.showShortToastCenter("验证码已成功发送到手机");
                    view.startTimer();
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(errorMessage);
                // An exact string match on the failure text decides the redirect; any other
                // message only toasts and leaves the user on this screen.
                if (errorMessage.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * Sends the prepared post bean unchanged. On success the view is told through changeSuccess,
     * and the loading dialog is closed on every outcome.
     */
    public void changePhone(UpdateApplyPostBean updateApplyPostBean) {
        view.showLoadingDialog();
        addSubscription(model.getChangePhone(updateApplyPostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleChangePhoneResult((BaseBean) result);
            }

            protected void handleChangePhoneResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    view.changeSuccess();
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(errorMessage);
                if (errorMessage.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * The business code tags the SMS request for the update-new-mobile case. The mobile is set as
     * passed, with no format check here.
     */
    private GetSmsVerifyCodeBean buildSmsRequest(String mobile) {
        GetSmsVerifyCodeBean getSmsVerifyCodeBean = new GetSmsVerifyCodeBean();
        getSmsVerifyCodeBean.setMobile(mobile);
        getSmsVerifyCodeBean.setBusinesscode("UpdateNewMobile");
        return getSmsVerifyCodeBean;
    }

    public void getUploadPolicy(String path, GetUploadPolicyBean getUploadPolicyBean) {
        view.showLoadingDialog();
        addSubscription(model.getUploadPolicy(getUploadPolicyBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleUploadPolicyResult((BaseBean) result);
            }

            // On success the loading dialog is left open, and the policy data goes with the local
            // path to view.upload. Only the non-success and failure branches hide the dialog here.
            protected void handleUploadPolicyResult(BaseBean result) {
                if (result.isSuccess()) {
                    view.upload(path, result.getData());
                } else {
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(errorMessage);
                if (errorMessage.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
