/*
 * Contract for a bill screen: the model requests a paged bill list and a bill summary, the
 * presenter exposes matching getCards and billSummary calls, and the view supplies the
 * BillPostBean filter and change type while receiving the summary, list items and load-more state.
 */
package cn.tellerex.shipper.my.purse.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.BillBean;
import cn.tellerex.shipper.bean.BillsBean;
import cn.tellerex.shipper.postBean.BillListBean;
import cn.tellerex.shipper.postBean.BillPostBean;

import java.util.List;

import rx.Observable;

public interface BillContract {
    interface IView{
        void toLogin();
        void showLoadingDialog();
        void hideLoadingDialog();
        void setData(BillBean billBean);
        void ifLoadMore(boolean b, boolean enable);
        void setDataList(List<BillsBean.ListBean> billsBeans);
        BillPostBean getBean();

        int getChangeType();
    }
    interface IPresenter{
        void getCards(boolean isLoadMore);

        void billSummary();
    }
    interface IModel{
        Observable<BaseBean> billList(BillListBean billListBean);

        Observable<BaseBean> billSummary(BillPostBean billPostBean);
    }
}
