/*
 * Groups the view contracts that the usual-car screens and their presenters talk through. IAView
 * is the one used by UsualCarAddActivity and UsualCarAddPresenter, which call its loading, login
 * and refreshData methods.
 */
package cn.tellerex.shipper.my.usualcar;

import cn.tellerex.shipper.bean.CarDetailBean;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.postBean.AskDriverPostBean;

public interface UsualCarContract {
    /**
     * A paged-list view whose query comes from getPostBean as an AskDriverPostBean.
     */
    interface ADView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void refreshView(FindCarListBean listBean, boolean refresh);

        void ifLoadMore(boolean empty, boolean more);

        void emptyData();

        void toLogin();

        AskDriverPostBean getPostBean();
    }

    /**
     * refreshData receives the server message together with the parsed list; the add screen treats
     * a non-empty message as not found.
     */
    interface IAView {
        void showLoadingDialog();

        void hideLoadingDialog();
        void toLogin();


        void refreshData(String message, FindCarListBean bean);
    }

    /**
     * A single-driver view that supplies the driver id through getDriverUserId and is told when an
     * add or a remark update has succeeded.
     */
    interface IDView {
        void showLoadingDialog();

        void hideLoadingDialog();
        void toLogin();
        void refreshData(CarDetailBean bean);
        String getDriverUserId();
        void addSuccess();
        void updateRemarkSuccess();
    }

    /**
     * A paged-list view like ADView, except that getPostBean returns a UsualCarPostBean.
     */
    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void refreshView(FindCarListBean listBean, boolean refresh);

        void ifLoadMore(boolean empty, boolean more);

        void emptyData();

       void toLogin();

        UsualCarPostBean getPostBean();
    }
}
