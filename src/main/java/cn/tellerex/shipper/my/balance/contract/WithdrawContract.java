/*
 * Lists the view callbacks the withdraw presenter drives: the loading dialog, the login redirect,
 * bank card paging, the withdraw rule text and the outcome of a withdraw request; the presenter
 * and model roles declare no methods.
 */
package cn.tellerex.shipper.my.balance.contract;

import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.bean.MyCardBean;
import cn.tellerex.shipper.postBean.MoneyWithdrawPostBean;

public interface WithdrawContract {

    interface IPresenter {

    }

    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void clearData();

        void ifLoadMore(boolean isRefresh, boolean ifLoadMore);

        void refreshData(MyCardBean cardBean, boolean isLoadMore, boolean isRefresh);

        MoneyWithdrawPostBean getMoneyWithdrawPostBean();

        void refreshRule(ContentDetailBean ruleBean);

        void refreshSuccess();

        void refreshError(String msg);

    }

    interface IModel {

    }
}
