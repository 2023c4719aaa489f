/*
 * Groups the callback interfaces that the location-centre screens implement. Each nested interface
 * lists what one screen exposes, so its presenter can hand back results, show or hide loading and
 * send the user to login without knowing the activity class.
 */
package cn.tellerex.shipper.my.location;

import cn.tellerex.shipper.bean.LocationRecordBean;
import cn.tellerex.shipper.bean.PurchaseDetailBean;
import cn.tellerex.shipper.bean.RechargeRecordBean;
import cn.tellerex.shipper.bean.UserServiceDataBean;
import cn.tellerex.shipper.postBean.LocationRecordPostBean;
import cn.tellerex.shipper.postBean.RechargeRecordPostBean;

import greendao.bean.UserBean;

/**
  * @类名：LocationCentre的Contract
  * @类描述 LocationCentre的Contract
 */

public interface LocationCentreContract {


    interface IView {

        void refreshView(UserBean user);

        void refreshUserServiceView(UserServiceDataBean bean);

        void toLogin();
    }

    /**
     * Recharge-record list screen. It supplies its own request object through getPostBean and
     * receives each result together with a load-more flag.
     */
    interface RView {

        RechargeRecordPostBean getPostBean();

        void clearData();

        void ifLoadMore(boolean isRefresh,boolean isShowLoading);

        void refreshView(boolean ifLoadMore,RechargeRecordBean bean);

        void toLogin();

        void showLoadingDialog();

        void hideLoadingDialog();

    }

    /**
     * Location-record list with the same shape as RView, but built on LocationRecordPostBean and
     * LocationRecordBean.
     */
    interface LView {

        LocationRecordPostBean getPostBean();

        void clearData();

        void ifLoadMore(boolean isRefresh,boolean isShowLoading);

        void refreshView(boolean ifLoadMore, LocationRecordBean bean);

        void toLogin();

        void showLoadingDialog();

        void hideLoadingDialog();


    }

    /**
     * Purchase screen, implemented by LocationRechargeActivity.
     */
    interface CView {

        void showLoadingDialog();
        void refreshView(boolean isSuccess,String message);
        void refreshPurchaseDetail(PurchaseDetailBean bean);
        void toLogin();
        void hideLoadingDialog();
    }
}
