/*
 * Declares the view callbacks that AboutPresenter drives. They cover loading-dialog control, a
 * jump to login and showing a list of AgreementBean.
 */
package cn.tellerex.shipper.my.setting.contract;

import cn.tellerex.shipper.bean.AgreementBean;

import java.util.List;

public interface AboutContract {
    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void refreshView(List<AgreementBean> list);
    }
}
