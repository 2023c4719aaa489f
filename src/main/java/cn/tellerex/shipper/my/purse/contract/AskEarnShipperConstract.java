/*
 * View callbacks for listing invited shippers, with getters for phone, name, count and change
 * type, and setters for DriverAndShipperData, an IncomeSummaryBean and load-more state; presenter
 * and model roles are empty.
 */
package cn.tellerex.shipper.my.purse.contract;

import cn.tellerex.shipper.bean.DriverAndShipperData;
import cn.tellerex.shipper.bean.IncomeSummaryBean;

/**
 * 邀请货主
 */
public interface AskEarnShipperConstract {
    interface IView{
        void setData(DriverAndShipperData data);

        void clearData();

        String getPhone();

        String getName();

        int getCount();

        String getChangeType();

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void refreshData(IncomeSummaryBean data);

        void ifLoadMore(boolean enableRefresh, boolean enable);

    }

    interface IPresenter{

    }
    interface IModel{

    }
}
