/*
 * Lists the view callbacks for paging InfoIncomeBean results for one shipper user, covering
 * loading, login redirect, refresh, load-more state, page count and data clearing.
 */
package cn.tellerex.shipper.my.purse.contract;

import cn.tellerex.shipper.bean.InfoIncomeBean;

public interface AgentDetailConstract {
    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void refreshData(InfoIncomeBean bean);

        void ifLoadMore(boolean b, boolean enable);

        int getCount();

        void clearData();

        String getShipperUserId();



    }
}
