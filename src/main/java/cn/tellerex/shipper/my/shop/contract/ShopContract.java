/*
 * Declares the roles for the shop's main screen: the model fetches product categories as an RxJava
 * Observable, and the view shows categories, advertisement layout entries, loading state and login
 * redirects.
 */
package cn.tellerex.shipper.my.shop.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.Category;

import greendao.bean.LayoutAdvBean;

import java.util.List;

import rx.Observable;

public interface ShopContract {
    interface IView{
        void setData(List<Category> data);
        void refreshData(List<LayoutAdvBean> layoutAdvBeans);
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }
    interface IPresenter{
        void getCards();

    }
    interface IModel{
        Observable<BaseBean> productCategory();
    }
}
