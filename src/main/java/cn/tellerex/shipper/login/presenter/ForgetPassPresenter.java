/*
 * Drives the password-recovery screen in two steps: it asks the model to send an SMS code tagged
 * FindPassword, then submits mobile, code and new password to reset the password. Each action
 * first shows the loading dialog and passes the model's request to addSubscription with an
 * RxSubscriber. That subscriber's onSuccess casts the result to BaseBean and branches on
 * isSuccess, while its onFailure only hides the dialog and toasts the message.
 */
package cn.tellerex.shipper.login.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.login.contract.ForgetPassContract;
import cn.tellerex.shipper.login.model.ForgetPassModel;
import cn.tellerex.shipper.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.shipper.postBean.LoginBean;
import cn.tellerex.shipper.utils.ToastUtil;

public class ForgetPassPresenter extends MVPPresenter<ForgetPassContract.IView, ForgetPassModel> implements ForgetPassContract.IPresenter {

    /**
     * Nothing to prepare; this presenter sends no request until the view calls one of its actions.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected ForgetPassModel createModel() {
        return new ForgetPassModel();
    }

    @Override
    public void getSmsVerifyCode(String mobile) {
        view.showLoadingDialog();
        // The request body comes from createSmsCodeRequest, which carries the recovery business
        // code rather than a login or register one.
        addSubscription(model.getSmsVerifyCode(createSmsCodeRequest(mobile)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleSmsCodeResult((BaseBean) bean);
            }

            protected void handleSmsCodeResult(BaseBean bean) {
                view.hideLoadingDialog();
                // Only an accepted request starts the view's countdown timer; a server-side
                // rejection just toasts the server's message, so the user can ask again at once.
                if (bean.isSuccess()) {
                    ToastUtil.showShortToastCenter("验证码已成功发送到手机");
                    view.startTimer();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    @Override
    public void changePass(String mobile, String verifyCode, String password) {
        view.showLoadingDialog();
        addSubscription(model.findPassword(new LoginBean(mobile, verifyCode, password)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleChangePassResult((BaseBean) bean);
            }

            protected void handleChangePassResult(BaseBean bean) {
                view.hideLoadingDialog();
                // Success closes the screen through toFinish. A rejected reset also calls
                // view.Failure, which the transport-failure path in onFailure never does.
                if (bean.isSuccess()) {
                    ToastUtil.showShortToastCenter("修改成功");
                    view.toFinish();
                } else {
                    view.Failure();
                    ToastUtil.showShortToastCenter(bean.getMessage());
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
     * Only the mobile number and the fixed FindPassword business code are set; no other field of
     * the request is filled here.
     */
    private GetSmsVerifyCodeBean createSmsCodeRequest(String mobile) {
        GetSmsVerifyCodeBean bean = new GetSmsVerifyCodeBean();
        bean.setMobile(mobile);
        bean.setBusinesscode("FindPassword");
        return bean;
    }

}
