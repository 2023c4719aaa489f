/*
 * Declares the MVP contract for the home screen. MainFragment implements IView to receive loading
 * state, counts, banners, waybills, adverts and check-in data, plus a toLogin call. IModel returns
 * the server calls as BaseBean Observables, and IPresenter lists the requests that the view
 * triggers.
 */
package cn.tellerex.shipper.main;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.CheckInHistoryBean;
import cn.tellerex.shipper.bean.MainAdvertBean;
import cn.tellerex.shipper.bean.WaybillUsualBean;

import greendao.bean.LayoutAdvBean;

import java.util.List;

import rx.Observable;

public interface MainFragmentContract {
    interface IView{
        void showLoadingDialog();

        void hideLoadingDialog();

        void initData(String number);

        void refreshData(List<LayoutAdvBean> advertBeans);

        void refreshWaybillData(List<WaybillUsualBean> beans);

        void downLoad (String url);

        void initAdvert(List<MainAdvertBean> adverts);

        //首页用户认证入口
        void initUserAuth(List<MainAdvertBean> advertItem);

        void refreshCheckIn(List<CheckInHistoryBean> checkInList);

        void checkInSuccess(String fen);

        void toLogin();
    }

    interface IModel{
        Observable<BaseBean> message();

        Observable<BaseBean> initAdvert();

        Observable<BaseBean> configDataGlobal();
    }

    interface IPresenter{
        void initMassegeCount();
        /**
         * MainFragment passes false here.
         */
        void initAdvert(boolean updateAdvertItem);
        void configDataGlobal();
    }

}
