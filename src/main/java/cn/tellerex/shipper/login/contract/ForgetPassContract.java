/*
 * Declares the roles for recovering a password by SMS code. The presenter's changePass takes a
 * number, code and new password, while the model's matching request is findPassword with a
 * LoginBean. The view receives toFinish or Failure.
 */
package cn.tellerex.shipper.login.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.shipper.postBean.LoginBean;

import rx.Observable;

public interface ForgetPassContract {
    interface IView {
        void Failure();

        void toFinish();

        void startTimer();

        void showLoadingDialog();

        void hideLoadingDialog();
    }

    interface IPresenter {
        void getSmsVerifyCode(String telNumber);
        void changePass(String telNumber, String codeImage, String newPwd);
    }

    interface IModel {
        Observable<BaseBean> findPassword(LoginBean loginBean);

        Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean getSmsVerifyCodeBean);
    }
}
