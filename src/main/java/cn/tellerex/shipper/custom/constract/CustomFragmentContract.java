/*
 * Groups the model, view and presenter contracts for the custom fragment. Only IView has methods:
 * it receives LayoutAdvBean, category and top lists and handles loading and login. IModel and
 * IPresenter are empty.
 */
package cn.tellerex.shipper.custom.constract;

import greendao.bean.CustomCategoryBean;
import greendao.bean.CustomTopBean;
import greendao.bean.LayoutAdvBean;

import java.util.List;

/**
 * 契约类
 * **/
public interface CustomFragmentContract {
    interface IModel {

    }

    interface IView {
        void refreshData(List<LayoutAdvBean> advBeans);
        void refreshCategory(List<CustomCategoryBean> beans);

        void refreshTop(List<CustomTopBean> topBeans);
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }

    interface IPresenter {

    }
}
