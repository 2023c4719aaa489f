/*
 * Declares the roles for a screen that shows the credit summary, with a login redirect the
 * presenter uses when loading fails authentication.
 */
package cn.tellerex.shipper.my.credit.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.CreditSummary;

import rx.Observable;

public interface UseCreditContract {
    interface IView{
        void initData(CreditSummary summary);
        void hideLoadingDialog();
        void showLoadingDialog();
        void toLogin();
    }
    interface IPresenter{
    }
    interface IModel{
        Observable<BaseBean> getPoint();
    }
}
