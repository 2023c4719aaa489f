/*
 * Declares the view, presenter and model roles for signing in, either by password or by SMS code
 * with an invite code. It also declares a latest-version check, whose VersionBean reaches the view
 * through versions. Every model request returns an rx Observable of BaseBean, and a successful
 * login delivers a UserBean to the view.
 */
package cn.tellerex.shipper.login.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.VersionBean;
import cn.tellerex.shipper.postBean.CodeLoginBean;
import cn.tellerex.shipper.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.shipper.postBean.PassLoginBean;

import greendao.bean.UserBean;

import rx.Observable;

public interface LoginContract {
    interface IView {
        void login(UserBean user);
        void Failure();
        void Failure2();

        void showInvite();

        void startTimer();

        void hideLoadingDialog();

        void showLoadingDialog();

        void versions(VersionBean versionBean);
    }

    interface IPresenter {
        void getSmsVerifyCode(String telNumber);

        void passLogin(String telNumber, String password);

        void codeLogin(String telNumber, String codeNumber,String inviteCode);
        void appVersionLatest();
    }

    interface IModel {
        Observable<BaseBean> passLogin(PassLoginBean passLoginBean);

        Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean getSmsVerifyCodeBean);

        Observable<BaseBean> codeLogin(CodeLoginBean codeLoginBean);
        Observable<BaseBean> appVersionLatest();
    }
}
