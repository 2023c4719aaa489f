/*
 * Defines the view side of an invitation screen, which receives income and wallet summaries
 * together, rule content and an invite code, plus loading and login callbacks; the model role
 * declares no methods.
 */
package cn.tellerex.shipper.my.purse.contract;

import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.bean.IncomeSummaryBean;
import cn.tellerex.shipper.bean.InviteCodeBean;

public interface AskContract {
    interface IModel{

    }
    interface IView{
        void refreshData(IncomeSummaryBean incomeBean, IncomeSummaryBean walletBean);

        void refreshRule(ContentDetailBean bean);

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void showCode(InviteCodeBean bean);
    }
}
