/*
 * Declares what a content detail view must provide: showing one ContentDetailBean, the id,
 * category code and alias it is for, and loading and login hooks.
 */
package cn.tellerex.shipper.custom.constract;

import cn.tellerex.shipper.bean.ContentDetailBean;

public interface ContentDetailConstract {
    interface IView {
        void refreshData(ContentDetailBean detailBean);
        String getId();
        String getCategoryCode();
        String getAlias();
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }

    interface IPresenter{

    }
}
