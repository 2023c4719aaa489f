/*
 * Defines roles for a paged car search: the view hands over its FindCarPostBean, the model sends
 * it as a driverDetails request, and results return as a typed FindCarListBean with paging flags.
 * The presenter declares nothing.
 */
package cn.tellerex.shipper.main.distribution.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.postBean.FindCarPostBean;

import rx.Observable;

public interface FindCarContract {
    interface IModel{
        Observable<BaseBean> driverDetails(FindCarPostBean bean) ;
    }
    interface IPresenter{
    }
    interface IView{
        void showLoadingDialog();
        void hideLoadingDialog();
        void clearData();
        void initData(String type,FindCarListBean bean,boolean isLoadSuccess);
        void ifLoadMore(boolean ifLoadMore,boolean ifEndPage);
        FindCarPostBean getFindCarPostBean();
        void toLogin();
    }
}
