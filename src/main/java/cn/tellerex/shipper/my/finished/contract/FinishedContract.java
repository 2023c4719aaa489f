/*
 * Declares the view, presenter and model roles for the finished-order list. The view supplies the
 * request bean and a change type and receives list entries. The presenter loads data and cancels
 * an order by id, and the model exposes both calls as Observables of BaseBean.
 */
package cn.tellerex.shipper.my.finished.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.FinishedListBean;
import cn.tellerex.shipper.postBean.FinishedOrderPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;

import java.util.List;

import rx.Observable;

public interface FinishedContract {
    interface IView {
        public FinishedOrderPostBean getBean();

        public int getChangeType();

        void ifLoadMore(boolean isCash, boolean isMapList);

        void setData(List<FinishedListBean.ListEntity> listEntities);

        void toLogin();

        void showLoadingDialog();

        void hideLoadingDialog();
    }

    interface IPresenter {
        void getData(boolean isCash);

        void cancel(OnlyIdBean bean);
    }

    interface IModel {
        Observable<BaseBean> waybillOrderShipperList(FinishedOrderPostBean bean);

        Observable<BaseBean> waybillOrderCancel(OnlyIdBean bean);
    }
}
