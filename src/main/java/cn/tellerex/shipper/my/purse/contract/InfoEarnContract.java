/*
 * Groups two view roles for income screens plus empty model, presenter and View roles. IView pages
 * through InfoIncomeBean by month and year and shows a wallet summary; I2View pages through
 * AgentIncomeBean filtered by a shipper name and shows an AgentIncomeSummaryBean, and
 * AgencyEarnFragment implements it.
 */
package cn.tellerex.shipper.my.purse.contract;

import cn.tellerex.shipper.bean.AgentIncomeBean;
import cn.tellerex.shipper.bean.AgentIncomeSummaryBean;
import cn.tellerex.shipper.bean.InfoIncomeBean;
import cn.tellerex.shipper.bean.InfoIncomeSummaryBean;

public interface InfoEarnContract {

    /**
     * 收益模块,收益汇总
     */
    interface IView{
        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void refreshData(InfoIncomeBean bean);

        int getMonth();

        int getYear();

        void refreshWallet(InfoIncomeSummaryBean summaryBean, boolean isTowallet);

        void ifLoadMore(boolean b, boolean enable);

        int getCount();

        void clearData();
    }
    interface IModel{
    }
    interface IPresenter{

    }

    //中间收益
    interface I2View{
        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        /**
         * In AgencyEarnFragment, false clears the held list before adding the page and true
         * appends to it.
         */
        void refreshData(AgentIncomeBean bean, boolean loadMore);

        void ifLoadMore(boolean b, boolean enable);

        int getCount();

        void clearData();

        String getShipperName();

        /**
         * When isAgent is false, AgencyEarnFragment only updates the held-income text and leaves
         * its buttons unchanged.
         */
        void refreshWallet(AgentIncomeSummaryBean  bean,boolean isAgent);
    }
    interface I2Presenter{

    }
    interface View{

    }

}
