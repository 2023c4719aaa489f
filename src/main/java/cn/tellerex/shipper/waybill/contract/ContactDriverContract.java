/*
 * Defines view, model and presenter roles for a contacted-driver list. The model takes a
 * ContactDriverListBean query, which the view exposes through getBean, and returns an RxJava
 * Observable of BaseBean.
 */
package cn.tellerex.shipper.waybill.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ContactDriverBean;
import cn.tellerex.shipper.postBean.ContactDriverListBean;

import java.util.List;

import rx.Observable;

public interface ContactDriverContract {
    interface IView {
        //刷新数据
        void setData(List<ContactDriverBean.ListEntity> bean);

        ContactDriverListBean getBean();

        /**
         * Carries two flags, one for whether the page request succeeded and one for whether more
         * pages exist.
         */
        void ifLoadMore(boolean ifSuccess, boolean ifMore);

        void toLogin();

        void delete();

        void showLoadingDialog(String text);

        void hideLoadingDialog();

    }


    interface IModel {
        Observable<BaseBean> waybillContactedOwner(ContactDriverListBean postBean);
    }


    interface IPresenter {
         void change(boolean ifMore);
    }
}
