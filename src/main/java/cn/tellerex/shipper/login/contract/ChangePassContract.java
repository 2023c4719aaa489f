/*
 * Declares the view, presenter and model roles for changing a password with an SMS code. The
 * presenter takes a mobile number, code and password as strings. The model takes them packed into
 * a ChangePassBean and returns rx Observables, and the view gets initData with a UserBean.
 */
package cn.tellerex.shipper.login.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.postBean.ChangePassBean;
import cn.tellerex.shipper.postBean.GetSmsVerifyCodeBean;

import greendao.bean.UserBean;

import rx.Observable;

public interface ChangePassContract {
    interface IView {
        void Failure();

        void toLogin();

        void initData(UserBean user);

        void hideLoadingDialog();

        void startTimer();

        void showLoadingDialog();

        void showInvite();
    }

    interface IPresenter {
        void getSmsVerifyCode(String mobile);
        void passLogin(String mobile, String codeNumber, String password);
    }

    interface IModel {
        Observable<BaseBean> passLogin(ChangePassBean userChangePassBean);


        Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean getSmsVerifyCodeBean);
    }
}
