package cn.tellerex.shipper.login.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.postBean.PassLoginBean;

import rx.Observable;

/**
 * Declares a password-login presenter and a model returning an rx Observable; the view role
 * declares no methods.
 */
public interface PassLoginContract {
    interface IView {

    }

    interface IPresenter {
        void passwordLogin(String phoneNum, String passwordText);
    }

    interface IModel {
        Observable<BaseBean> passwordLogin(PassLoginBean passLoginBean);
    }
}
