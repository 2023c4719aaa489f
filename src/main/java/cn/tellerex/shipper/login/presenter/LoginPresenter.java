/*
 * Drives the login screen, which has two login routes, SMS code and password, plus an app version
 * check. initData runs the version check only while the application-wide ifupload flag is false,
 * and the version handler sets that flag, so a later LoginPresenter skips the check. Every request
 * shows the loading dialog, goes through addSubscription with an RxSubscriber, and branches on
 * BaseBean.isSuccess. A successful login parses the response data into a UserBean and passes it to
 * view.login without hiding the dialog, while every failure path hides the dialog and toasts a
 * message.
 */
package cn.tellerex.shipper.login.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.VersionBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.login.contract.LoginContract;
import cn.tellerex.shipper.login.model.LoginModel;
import cn.tellerex.shipper.postBean.CodeLoginBean;
import cn.tellerex.shipper.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.shipper.postBean.PassLoginBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import greendao.bean.UserBean;

public class LoginPresenter extends MVPPresenter<LoginContract.IView, LoginModel> implements LoginContract.IPresenter {

    @Override
    protected void initData() {
      // onFailure of the version request never sets the flag, so after a network error the next
      // LoginPresenter to initialise retries the check.
      if (! BaseApplication.getInstance().isIfupload()) {
          appVersionLatest();
      }
    }

    @Override
    protected LoginModel createModel() {
        return new LoginModel();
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
                    // A successful SMS response may carry JSON data. If it holds status 1, e.g.
                    // {"status":1}, the invite entry is shown before the toast and timer;
                    // {"status":0} or a missing key shows nothing extra.
                    if (bean.getData() != null) {
                        JSONObject jsonObject = JSONObject.parseObject(bean.getData());
                        if (jsonObject.containsKey("status") && jsonObject.getInteger("status") == 1) {
                            view.showInvite();
                        }
                    }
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
    public void codeLogin(String mobile, String verifyCode, String inviteCode) {
        view.showLoadingDialog();
        addSubscription(model.codeLogin(createCodeLoginRequest(mobile, verifyCode, inviteCode)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleCodeLoginResult((BaseBean) bean);
            }

            protected void handleCodeLoginResult(BaseBean bean) {
                // On success the loading dialog stays up and the data string is parsed into a
                // UserBean for view.login. A rejection hides the dialog, toasts and calls
                // Failure2, whereas passLogin calls Failure.
                if (bean.isSuccess()) {
                    view.login(JSONObject.parseObject(bean.getData().toString(), UserBean.class));
                } else {
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(bean.getMessage());
                    view.Failure2();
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
    public void passLogin(String mobile, String password) {
        view.showLoadingDialog();
        addSubscription(model.passLogin(createPassLoginRequest(mobile, password)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handlePassLoginResult((BaseBean) bean);
            }

            protected void handlePassLoginResult(BaseBean bean) {
                // Same flow as codeLogin, except that a rejection calls view.Failure.
                if (bean.isSuccess()) {
                    view.login(JSONObject.parseObject(bean.getData().toString(), UserBean.class));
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

    @Override
    public void appVersionLatest() {
        view.showLoadingDialog();
        addSubscription(model.appVersionLatest(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleVersionResult((BaseBean) bean);
            }

            protected void handleVersionResult(BaseBean bean) {
                // The flag is set before isSuccess is checked, so a server-side rejection also
                // marks the check as done; only onFailure leaves it unset.
                BaseApplication.getInstance().setIfupload(true);
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    VersionBean data = JSONObject.parseObject(bean.getData(), VersionBean.class);
                    // Only a nonzero needUpgrade reaches view.versions. With 0 nothing is shown,
                    // while 1 or any other value hands the parsed VersionBean to the view.
                    if (data.getNeedUpgrade() != 0) {
                        view.versions(data);
                    }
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

    private PassLoginBean createPassLoginRequest(String mobile, String password) {
        PassLoginBean bean = new PassLoginBean();
        bean.setMobile(mobile);
        bean.setPassword(password);
        return bean;
    }

    /**
     * FastLogin tags this code for the SMS-login route; the sibling presenters send FindPassword
     * and Register instead.
     */
    private GetSmsVerifyCodeBean createSmsCodeRequest(String mobile) {
        GetSmsVerifyCodeBean bean = new GetSmsVerifyCodeBean();
        bean.setMobile(mobile);
        bean.setBusinesscode("FastLogin");
        return bean;
    }

    /**
     * inviteCode is copied as passed, whether or not the SMS response asked the view to show the
     * invite entry.
     */
    private CodeLoginBean createCodeLoginRequest(String mobile, String verifyCode, String inviteCode) {
        CodeLoginBean bean = new CodeLoginBean();
        bean.setMobile(mobile);
        bean.setVerifyCode(verifyCode);
        bean.setInviteCode(inviteCode);
        return bean;
    }

}
