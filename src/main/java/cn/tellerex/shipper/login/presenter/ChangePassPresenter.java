/*
 * Handles the password-change screen: initData loads the stored user through UserBizImpl and
 * passes it to the view, then the view asks for an SMS code and submits the new password. Both
 * requests show the loading dialog and go through ChangePassModel. An SMS success starts the
 * view's countdown timer, and a password success calls showInvite. Failures are toasted, and the
 * verification-failed message sends the user to login.
 */
package cn.tellerex.shipper.login.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.login.contract.ChangePassContract;
import cn.tellerex.shipper.login.model.ChangePassModel;
import cn.tellerex.shipper.postBean.ChangePassBean;
import cn.tellerex.shipper.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.shipper.utils.ToastUtil;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

public class ChangePassPresenter extends MVPPresenter<ChangePassContract.IView, ChangePassModel> implements ChangePassContract.IPresenter {


    @Override
    protected ChangePassModel createModel() {
        return new ChangePassModel();
    }

    @Override
    protected void initData() {
        // Any exception from the lookup or from view.initData is only printed, so the view may
        // never receive a user.
        try {
            UserBean user = UserBizImpl.getInstanse().find();
            view.initData(user);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void getSmsVerifyCode(String phone) {
        view.showLoadingDialog();
        addSubscription(model.getSmsVerifyCode(buildSmsVerifyCodeBean(phone)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                onSmsCodeLoaded((BaseBean) result);
            }

            protected void onSmsCodeLoaded(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    // The timer starts only when the server accepts the request; a rejection just
                    // shows its message.
                    view.startTimer();
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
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
    public void passLogin(String maxCode, String phone, String pass) {
        view.showLoadingDialog();
        // The bean takes pass first and phone second, matching the ChangePassBean constructor
        // order.
        addSubscription(model.passLogin(new ChangePassBean(pass, phone)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                onPassLoginLoaded((BaseBean) result);
            }

            protected void onPassLoginLoaded(BaseBean result) {
                // Success leaves the dialog open and calls showInvite; a rejection hides it,
                // toasts the message and then calls view.Failure.
                if (result.isSuccess()) {
                    view.showInvite();
                } else {
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(result.getMessage());
                    view.Failure();
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) view.toLogin();
            }
        });
    }

    /**
     * Builds the SMS-code request from the given phone and the fixed business code "SetPassword".
     */
    private GetSmsVerifyCodeBean buildSmsVerifyCodeBean(String telephone) {
        GetSmsVerifyCodeBean bean = new GetSmsVerifyCodeBean();
        bean.setMobile(telephone);
        bean.setBusinesscode("SetPassword");
        return bean;
    }
}
