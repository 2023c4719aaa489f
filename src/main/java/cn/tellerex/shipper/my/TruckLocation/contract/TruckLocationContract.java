/*
 * Defines the truck-location screen as three nested roles: a view, a presenter and a model. The
 * presenter calls model methods that return RxJava Observables of BaseBean. It then turns each
 * reply into calls on the view, for example initData, showCZ, showGR or toLogin, and puts those
 * requests between showLoadingDialog and hideLoadingDialog.
 */
package cn.tellerex.shipper.my.TruckLocation.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.CarBean;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.bean.LastLocationBean;
import cn.tellerex.shipper.postBean.GetLastLocationPostBean;

import java.util.List;

import rx.Observable;

public interface TruckLocationContract {
    interface IView {
        /**
         * Receives the error code of a failed truck status check, not readable text.
         */
        void setData(String result);

        void signTrue();

        void showCZ();

        void showGR();

        String getCarLicenseNumber();

        String getId();

        void initData(List<CarBean> carBeens);

        /**
         * lastLocation is null when the location request fails with an ordinary error, and the
         * plate number is still passed.
         */
        void initData(LastLocationBean lastLocation, String carLicenseNumber);

        /**
         * Called instead of a location callback when the count request returns zero or no data,
         * carrying the original request.
         */
        void initDatas(GetLastLocationPostBean getLastLocationPost);

        void refreshRule(ContentDetailBean contentDetailBean);

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();


    }

    interface IPresenter {
        void signAgreement();

        void loadExpain();

        void getLastLocation(GetLastLocationPostBean getLastLocationPost);

        void getCars();

        void getCount(GetLastLocationPostBean getLastLocationPost);
    }

    interface IModel {
        Observable<BaseBean> checkTruckLast();

        Observable<BaseBean> signAgreement();

        Observable<BaseBean> getLastLocation(GetLastLocationPostBean getLastLocationPost);

        Observable<BaseBean> getCars();
    }
}
