/*
 * Declares what a content list view must provide: list updates with a refresh flag, the index,
 * count and category it is for, a way to clear data, and loading and login hooks. IPresenter is
 * empty.
 */
package cn.tellerex.shipper.custom.constract;

import cn.tellerex.shipper.bean.ContentBean;

import greendao.bean.CustomCategoryBean;

import java.util.List;

public interface ContentConstract {
    interface IView {
        void refreshView(List<ContentBean.ListBean> listBeans, boolean refresh);
        int getIndex();
        int getCount();
        CustomCategoryBean getCode();
        void clearData();
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }

    interface IPresenter{

    }
}
