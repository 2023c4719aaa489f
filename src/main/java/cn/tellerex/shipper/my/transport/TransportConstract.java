/*
 * Declares the view contracts that presenters drive for three transport screens. IView is a paged
 * transport list with an extra list. DView is a bank-card list with withdrawal. RView is paged
 * deposit records. Each contract has loading show and hide calls and toLogin.
 */
package cn.tellerex.shipper.my.transport;

import cn.tellerex.shipper.bean.BankCardBean;
import cn.tellerex.shipper.bean.TransportBean;
import cn.tellerex.shipper.bean.TransportOtherBean;
import cn.tellerex.shipper.bean.TransportPostBean;
import cn.tellerex.shipper.bean.TransportRecordBean;
import cn.tellerex.shipper.postBean.DepositRecordPostBean;
import cn.tellerex.shipper.postBean.TransportBankPostBean;
import cn.tellerex.shipper.postBean.TransportMoneyWithdrawPostBean;

import java.util.List;

public interface TransportConstract {
    interface IView{
        TransportPostBean getPostBean();
        /**
         * Called on refresh before getPostBean, so the next request starts from a reset count.
         */
        void clearCount();
        void refreshOtherView(List<TransportOtherBean> datas);
        void refreshView(boolean refresh, TransportBean waybillInfo);

        /**
         * The deposit presenter calls this with false, false after a failed response or error to
         * end any load-more state.
         */
        void ifLoadMore(boolean refresh,boolean more);
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }
    interface DView{
        TransportBankPostBean getPostBean();
        TransportMoneyWithdrawPostBean getMoneyWithdrawPostBean();
        void refreshData(List<BankCardBean.DataBean> data);
        /**
         * Receives the error text when a DView request fails; refreshSuccess is the matching
         * success call.
         */
        void refreshError(String  error);
        void refreshSuccess();
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }
    /**
     * The deposit presenter calls clearCount on refresh, then getPostBean, then either refreshView
     * or ifLoadMore.
     */
    interface RView{
        DepositRecordPostBean getPostBean();
        void clearCount();
        void refreshView(boolean refresh, TransportRecordBean waybillInfo);

        void ifLoadMore(boolean refresh,boolean more);
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }
}
