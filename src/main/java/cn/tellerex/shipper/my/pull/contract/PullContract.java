/*
 * Defines the MVP roles for the paged waybill list. The model returns Observables of BaseBean for
 * listing, cancelling and the one-step call, and the presenter drives them. The view shows loading
 * and paging state and the items, and it supplies the request bean.
 */
package cn.tellerex.shipper.my.pull.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.FinishedListBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.PullOrderPostBean;

import java.util.List;

import rx.Observable;

public interface PullContract {

    interface IModel{
        Observable<BaseBean> waybillOrderShipperList(PullOrderPostBean postBean);
        Observable<BaseBean> waybillOrderCancel(OnlyIdBean postBean);
        Observable<BaseBean> waybillOneStep(OnlyIdBean postBean);
    }

    interface IView{
        void showLoadingDialog();
        void hideLoadingDialog();
        void ifLoadMore(boolean ifSuccess,boolean loadMore);
        void setData(List<FinishedListBean.ListEntity> items);
        void toLogin();
        /**
         * The presenter writes the page number and page size into the bean this returns before
         * sending it.
         */
        PullOrderPostBean getBean();
    }

    interface IPresenter{
        void getData(boolean first);
        void cancel(OnlyIdBean postBean);
        void waybillOneStep(OnlyIdBean postBean);
    }
}
