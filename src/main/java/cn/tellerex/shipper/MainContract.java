/*
 * Declares the three MVP roles of the main screen. The model returns an Observable of BaseBean for
 * each server call, the presenter starts those calls, and the view gets the results: a version
 * prompt, the sign badge, loading state and a redirect to login.
 */
package cn.tellerex.shipper;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.bean.VersionBean;
import cn.tellerex.shipper.postBean.DeviceTokenBean;

import rx.Observable;

public interface MainContract {

    interface IModel {
        Observable<BaseBean> bindDeviceToken(DeviceTokenBean bean);

        Observable<BaseBean> appVersionLatest();

        Observable<BaseBean> layoutMeuserIndexShipperIndexDatanu();

        Observable<BaseBean> areaConvert(RouteBean bean);
    }

    interface IPresenter {
        void bindDeviceToken(String deviceToken);

        void appVersionLatest();

        void initDatas();

        void areaConvert(RouteBean bean);
    }

    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void versions(VersionBean versionBean);

        void setSign(boolean bool);

        /**
         * The presenter calls this when a failure message equals its fixed verification-failed
         * text.
         */
        void toLogin();
    }
}
