/*
 * Declares only a view role for the phone-change screen: it shows user data, refreshes from an
 * UpdateCheckPostBean, starts a timer and manages the loading dialog.
 */
package cn.tellerex.shipper.my.personal.contract;

import cn.tellerex.shipper.postBean.UpdateCheckPostBean;

import greendao.bean.UserBean;

public interface ChangePhoneContract {
    interface IView {
        void setData(UserBean bean);
        void refreshView(UpdateCheckPostBean bean);
        void startTimer();
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }
}
