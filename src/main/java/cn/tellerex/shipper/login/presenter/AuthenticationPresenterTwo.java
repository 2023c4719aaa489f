/*
 * Runs the second authentication step: getting an upload policy for an image and submitting the
 * driver record, each through AuthenticationModelTwo with the loading dialog shown while the
 * request is pending. initData starts nothing, so requests begin only when the view calls these
 * methods. Results go to view.upload or view.showDialogSuccess. Server rejections and failed
 * requests are toasted, and a failure carrying the verification-failed message also sends the user
 * to login.
 */
package cn.tellerex.shipper.login.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.login.contract.AuthenticationContractTwo;
import cn.tellerex.shipper.login.model.AuthenticationModelTwo;
import cn.tellerex.shipper.postBean.DriverAddBean;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.utils.ToastUtil;

public class AuthenticationPresenterTwo extends MVPPresenter<AuthenticationContractTwo.IView, AuthenticationModelTwo> implements AuthenticationContractTwo.IPresenter {
    @Override
    protected AuthenticationModelTwo createModel() {
        return new AuthenticationModelTwo();
    }

    @Override
    protected void initData() {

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
                // Success leaves the dialog showing and passes the type and raw data to
                // view.upload; only the rejection branch hides it here.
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
                if (msg.equals("验证失败")) view.toLogin();

            }
        });
    }

    @Override
    public void driverAdd(DriverAddBean bean) {
        view.showLoadingDialog();
        addSubscription(model.driverAdd(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                onDriverAddLoaded((BaseBean) result);
            }

            protected void onDriverAddLoaded(BaseBean result) {
                // Hidden first, so the dialog closes whether the driver add succeeds or is
                // rejected.
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    view.showDialogSuccess();
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // Any other failure message only toasts and keeps the user on this screen.
                if (msg.equals("验证失败")) view.toLogin();

            }
        });
    }
}
