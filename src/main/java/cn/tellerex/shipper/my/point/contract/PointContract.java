/*
 * Contract for the points change-log list. The model fetches log entries for a BillListBean. The
 * view supplies its own BillPostBean and type, and receives entries and paging state.
 */
package cn.tellerex.shipper.my.point.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ChangeLogListBean;
import cn.tellerex.shipper.postBean.BillListBean;
import cn.tellerex.shipper.postBean.BillPostBean;

import java.util.List;

import rx.Observable;

public interface PointContract {
    interface IModel {
        Observable<BaseBean> changeLog(BillListBean bean);
    }

    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void setData(List<ChangeLogListBean.ListEntity> data);

        void ifLoadMore(boolean isLoadMore, boolean hasMoreData);

        BillPostBean getBean();

        int getType();
    }

    interface IPresenter {
        void changeLog(boolean isLoadMore);
    }
}
