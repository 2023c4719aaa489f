/*
 * Declares the roles for registering by SMS code with a password and invite code. The model takes
 * these packed into a LoginBean and returns rx Observables. The view receives the registered
 * UserBean, a tip dialog text or Failure.
 */
package cn.tellerex.shipper.login.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.shipper.postBean.LoginBean;

import greendao.bean.UserBean;

import rx.Observable;

public interface RegisterContract {
    interface IView {
        void Failure();
        void register(UserBean user);
        void showTipDialog(String tip);

        void startTimer();

        void hideLoadingDialog();

        void showLoadingDialog();
    }

    interface IPresenter {
        void getSmsVerifyCode(String telNumber);

        void smsVerifyCodeLogin(String telNumber, String codeNumber, String password,String inviteCode);
    }

    interface IModel {
        Observable<BaseBean> smsVerifyCodeLogin(LoginBean loginBean);

        Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean getSmsVerifyCodeBean);
    }
}
