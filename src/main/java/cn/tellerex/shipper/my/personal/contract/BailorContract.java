/*
 * Declares the roles for a paged list screen whose entries can be passed to tongyi, jujue or
 * beizu. The presenter asks the model for Observables of BaseBean and pushes results to the view
 * as AuthManageListBean.Goods items, paging flags or a row refresh through ref.
 */
package cn.tellerex.shipper.my.personal.contract;

import cn.tellerex.shipper.bean.AuthManageListBean;
import cn.tellerex.shipper.bean.BailorRemarkPostBean;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.postBean.AuthListPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;

import java.util.List;

import rx.Observable;

public interface BailorContract {
    interface IView {
        void ifLoadMore(boolean ifLoadMore,boolean more);
        void initData(List<AuthManageListBean.Goods> goods);
        void ref(int i,String status);
        AuthListPostBean getBean();
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }

    interface IModel {
        Observable<BaseBean> waybillInfoShipperList(AuthListPostBean bean);
        Observable<BaseBean> tongyi(OnlyIdBean bean);
        Observable<BaseBean> jujue(OnlyIdBean bean);
        Observable<BaseBean> beizu(BailorRemarkPostBean bean);
    }

    interface IPresenter {
        /**
         * No request bean is passed in; the model call needs an AuthListPostBean, which the view
         * supplies through IView.getBean.
         */
        void waybillInfoShipperList(boolean ifLoadMore);
        void tongyi(OnlyIdBean bean);
        void jujue(OnlyIdBean bean);
        /**
         * The position argument goes only to the presenter; the model's beizu receives just the
         * BailorRemarkPostBean, so any row handling for that position stays on the presenter and
         * view side.
         */
        void beizu(int pos,BailorRemarkPostBean bean);
    }
}
