/*
 * View callbacks for listing invited drivers, with getters for phone, name, count and change type
 * as query input, and setters for DriverAndShipperData, an IncomeSummaryBean, loading, login and
 * load-more state.
 */
package cn.tellerex.shipper.my.purse.contract;

import cn.tellerex.shipper.bean.DriverAndShipperData;
import cn.tellerex.shipper.bean.IncomeSummaryBean;

/**
 * 邀请司机的Contract
 */
public interface AskEarnDriverConstract {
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

}
