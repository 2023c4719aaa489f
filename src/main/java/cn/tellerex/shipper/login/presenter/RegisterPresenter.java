/*
 * Drives the registration screen. It requests an SMS code tagged Register, then submits mobile,
 * password, code and invite code through smsVerifyCodeLogin. Both actions show the loading dialog
 * and subscribe through addSubscription. A rejected code request opens a tip dialog rather than a
 * toast. A successful registration parses the response into a UserBean for view.register and
 * leaves the loading dialog showing.
 */
package cn.tellerex.shipper.login.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.login.contract.RegisterContract;
import cn.tellerex.shipper.login.model.RegisterModel;
import cn.tellerex.shipper.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.shipper.postBean.LoginBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import greendao.bean.UserBean;

public class RegisterPresenter extends MVPPresenter<RegisterContract.IView, RegisterModel> implements RegisterContract.IPresenter {

    @Override
    protected void initData() {

    }

    @Override
    protected RegisterModel createModel() {
        return new RegisterModel();
    }

    @Override
    public void getSmsVerifyCode(String mobile) {
        view.showLoadingDialog();
        addSubscription(model.getSmsVerifyCode(createSmsCodeRequest(mobile)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleSmsCodeResult((BaseBean) bean);
            }

            protected void handleSmsCodeResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    ToastUtil.showShortToastCenter("验证码已成功发送到手机");
                    view.startTimer();
                } else {
                    // Unlike the login and recovery presenters, a rejected code request shows the
                    // server's message in a tip dialog instead of a toast, and no timer starts.
                    view.showTipDialog(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
            }

            // Only calls the superclass, so completion behaves exactly as in RxSubscriber.
            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    @Override
    public void smsVerifyCodeLogin(String mobile, String verifyCode, String password, String inviteCode) {
        view.showLoadingDialog();
        addSubscription(model.smsVerifyCodeLogin(new LoginBean(mobile, password, verifyCode,inviteCode)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleLoginResult((BaseBean) bean);
            }

            protected void handleLoginResult(BaseBean bean) {
                // Success keeps the loading dialog up and hands the parsed UserBean to
                // view.register. A rejection hides the dialog, toasts and calls Failure, while
                // onFailure only hides the dialog and toasts.
                if (bean.isSuccess()) {
                    view.register(JSONObject.parseObject(bean.getData().toString(), UserBean.class));
                } else {
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(bean.getMessage());
                    view.Failure();
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * Builds the same SMS request body as the other presenters, differing only in the Register
     * business code.
     */
    private GetSmsVerifyCodeBean createSmsCodeRequest(String mobile) {
        GetSmsVerifyCodeBean bean = new GetSmsVerifyCodeBean();
        bean.setMobile(mobile);
        bean.setBusinesscode("Register");
        return bean;
    }

}
