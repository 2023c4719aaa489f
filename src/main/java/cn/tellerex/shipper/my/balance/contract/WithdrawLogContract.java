/*
 * Declares the view callbacks for the paged withdraw log; getCount supplies the page number the
 * presenter sends, and the presenter and model roles are empty.
 */
package cn.tellerex.shipper.my.balance.contract;

import cn.tellerex.shipper.bean.WithdrawLogBean;

public interface WithdrawLogContract {

    interface IPresenter {

    }

    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void ifLoadMore(boolean isRefresh, boolean ifLoadMore);

        void emptyData();

        void refreshView(WithdrawLogBean logBean);

        int getCount();
    }

    interface IModel {

    }
}
