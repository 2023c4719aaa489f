/*
 * Ties SettingModel to SettingPresenter. IModel returns Observables of BaseBean and IPresenter
 * triggers them. IView shows the results: versions gets the parsed VersionBean, and showInvite is
 * called when setRead finishes, whether it succeeded or failed.
 */
package cn.tellerex.shipper.my.setting.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.VersionBean;

import rx.Observable;

public interface SettingContract {
    interface IModel {
        Observable<BaseBean> setRead();

        Observable<BaseBean> appVersionLatest();
    }

    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void showInvite();

        void toLogin();

        void versions(VersionBean bean);
    }

    interface IPresenter {
        void setRead();

        void appVersionLatest();
    }
}
