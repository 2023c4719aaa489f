/*
 * Declares the recharge flow: the presenter sends a PayMoneyPostBean through the model to create
 * an order, passes the payment data to one of the view's two pay overloads, and later checks the
 * outcome with a PayEndPostBean.
 */
package cn.tellerex.shipper.my.balance.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.PayBean;
import cn.tellerex.shipper.postBean.PayEndPostBean;
import cn.tellerex.shipper.postBean.PayMoneyPostBean;

import rx.Observable;

public interface RechargeContract {

    interface IPresenter {
        void layoutMenu(PayMoneyPostBean postBean);

        void moneyRechargeCheckResult(PayEndPostBean bean);
    }

    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void pay(String resultData);

        void pay(PayBean data);
    }

    interface IModel {
        Observable<BaseBean> layoutMenu(PayMoneyPostBean postBean);

        Observable<BaseBean> moneyRechargeCheckResult(PayEndPostBean bean);
    }
}
