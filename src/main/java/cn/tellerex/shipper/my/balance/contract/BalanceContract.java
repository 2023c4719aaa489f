/*
 * Defines the three roles of the balance screen: the presenter asks the model for a summary and a
 * paged change log, each returned as an Observable of BaseBean, and pushes the parsed results and
 * the paging state into the view.
 */
package cn.tellerex.shipper.my.balance.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ChangeLogListBean;
import cn.tellerex.shipper.bean.Summary;
import cn.tellerex.shipper.postBean.BillListBean;
import cn.tellerex.shipper.postBean.BillPostBean;

import java.util.List;

import rx.Observable;

public interface BalanceContract {

    interface IPresenter {
        void changeLog(boolean isRefresh);
    }

    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void changeData(Summary summary);

        void ifLoadMore(boolean isRefresh, boolean ifLoadMore);

        void setData(List<ChangeLogListBean.ListEntity> list);

        /**
         * A value of 0 leaves the change type off the change-log request.
         */
        int getChangeType();

        BillPostBean getBean();
    }

    interface IModel {
        Observable<BaseBean> getData();

        Observable<BaseBean> changeLog(BillListBean billListBean);
    }
}
