/*
 * Groups four view roles for evaluation screens: paged received and published lists, plus detail
 * views. The two list views expose the same paging hooks (clearData, ifLoadMore, getPostBean) and
 * differ only in the bean type passed to refreshView; ERDView gets a storage token, and EPDView
 * gets one EvaluatePublishItemBean.
 */
package cn.tellerex.shipper.my.personal.contract;

import cn.tellerex.shipper.bean.EvaluatePublishBean;
import cn.tellerex.shipper.bean.EvaluatePublishItemBean;
import cn.tellerex.shipper.bean.EvaluateReceiveBean;
import cn.tellerex.shipper.postBean.EvaluatePublishPostBean;

public interface EvaluateManageContract {
    interface IRView {
        void refreshView(EvaluateReceiveBean publishBeans, boolean isLoadMore);
        void clearData();
        void ifLoadMore(boolean ifLoadMore, boolean more);
        /**
         * The list request comes from the view, so paging state is held by the view and read back
         * before each load.
         */
        EvaluatePublishPostBean getPostBean();
        /**
         * Only the received-list view has initDatas, which takes an int type.
         */
        void initDatas(int type);
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }

    interface ERDView {
        void refreshView(String storageToken);
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }

    interface IPView {
        void refreshView(EvaluatePublishBean publishBeans, boolean isLoadMore);
        void clearData();
        void ifLoadMore(boolean ifLoadMore, boolean more);
        /**
         * Same contract as IRView.getPostBean: both list views supply an EvaluatePublishPostBean.
         */
        EvaluatePublishPostBean getPostBean();
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }

    interface EPDView {
        void refreshView(EvaluatePublishItemBean tRBean);
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }

}
