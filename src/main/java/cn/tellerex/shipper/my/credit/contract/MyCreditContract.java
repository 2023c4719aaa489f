/*
 * Declares the view, presenter and model roles of a credit screen: a summary plus a paged change
 * log filtered by year, month and change type, with the model returning raw BaseBean observables.
 */
package cn.tellerex.shipper.my.credit.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ChangeLogListBean;
import cn.tellerex.shipper.bean.CreditSummary;
import cn.tellerex.shipper.postBean.BillListBean;
import cn.tellerex.shipper.postBean.BillPostBean;

import java.util.List;

import rx.Observable;

public interface MyCreditContract {
    interface IView{
        void initData(CreditSummary summary);
        void setData(List<ChangeLogListBean.ListEntity> changeLogList);
        void hideLoadingDialog();
        void showLoadingDialog();
        void toLogin();
        BillPostBean getBean();
        int getChangeType();
        /**
         * After a change-log load the presenter passes false,false on failure, and true with a
         * has-more flag on success.
         */
        void ifLoadMore(boolean b1, boolean b2);
    }
    interface IPresenter{
        void changeLog(boolean refresh);
    }
    interface IModel{
        Observable<BaseBean> getPoint();
        Observable<BaseBean> changeLog(BillListBean billListBean);
    }
}
