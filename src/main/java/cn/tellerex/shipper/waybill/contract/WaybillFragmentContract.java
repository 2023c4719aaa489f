/*
 * Defines view, model and presenter roles for a paged waybill list fragment that also shows
 * counts, a number and config choices. Model calls return RxJava Observables of BaseBean, and two
 * of them, getAllCont and message, take no arguments. The view reports paging results through
 * ifLoadMore and exposes its list type through getType. The presenter takes a type in change,
 * setType and refresh.
 */
package cn.tellerex.shipper.waybill.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.bean.OrderCountBean;
import cn.tellerex.shipper.bean.WaybillListBean;
import cn.tellerex.shipper.postBean.CancelReasonBean;
import cn.tellerex.shipper.postBean.ChangeBZJPostBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.postBean.OrderListPostBean;

import java.util.List;

import rx.Observable;

public interface WaybillFragmentContract {
    interface IView {
        //刷新数据
        void initData(String text);

        void hideLoadingDialog();

        void refresh(int type, String text);

        /**
         * Overloads the one-String initData; this form carries config entries with defaultStart
         * and defaultEnd strings.
         */
        void initData(List<ConfigDataBean> beans, String defaultStart, String defaultEnd);

        void setData(List<WaybillListBean.WaybillBean> bean);

        void setNum(String num);

        void ifLoadMore(boolean ifSuccess, boolean ifMore);

        void initCount(OrderCountBean bean);

        void toLogin();

        void showLoadingDialog();

        int getType();
    }


    interface IModel {
        Observable<BaseBean> waybillOrderShipperList(OrderListPostBean postBean);

        Observable<BaseBean> waybillOrderCancel(CancelReasonBean cancelReasonBean);

        Observable<BaseBean> waybillOrderUpdateDeposit(ChangeBZJPostBean postBean);

        Observable<BaseBean> getConfigData(ConfigDataPostBean waybillNote);

        Observable<BaseBean> waybillOrderShipperList2(OnlyPageAndSize post);

        Observable<BaseBean> getAllCont();

        Observable<BaseBean> message();

        /**
         * Besides the id bean it takes an int which, while the presenter's refresh takes two ints,
         * i and type.
         */
        Observable<BaseBean> refresh(OnlyIdBean postBean, int which);
    }


    interface IPresenter {
         /**
          * Takes a type beside the paging flag, unlike change2, which takes only a boolean.
          */
         void change(boolean ifMore, int type);

        void cancel(CancelReasonBean cancelReasonBean);

        void waybillOrderUpdateDeposit(ChangeBZJPostBean postBean);

         void setType(int shiper);

        void refresh(OnlyIdBean onlyIdBean, int i, int type);

         void initMassegeCount();

         void change2(boolean b);

         void getConfigData(String which, String defaultStart);
    }
}
