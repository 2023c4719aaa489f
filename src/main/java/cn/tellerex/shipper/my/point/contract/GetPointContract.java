/*
 * Contract for the points recharge screen. The model returns raw BaseBean Observables for the
 * recharge items, for order creation and for the payment result check, and the presenter issues
 * those calls. The view receives parsed items, payment data and the rule text.
 */
package cn.tellerex.shipper.my.point.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.bean.GetPointBean;
import cn.tellerex.shipper.bean.PayBean;
import cn.tellerex.shipper.postBean.PayEndPostBean;
import cn.tellerex.shipper.postBean.PayPointPostBean;

import java.util.List;

import rx.Observable;

public interface GetPointContract {
    interface IModel {
        Observable<BaseBean> scoreRechargeItem();

        Observable<BaseBean> layoutMenu(PayPointPostBean postBean);

        Observable<BaseBean> moneyRechargeCheckResult(PayEndPostBean bean);
    }

    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void setData(List<GetPointBean> beans);

        /**
         * There are two pay overloads. The presenter calls this PayBean form when the order's pay
         * type is "AliPay" and calls the String form below with the raw data for any other pay
         * type.
         */
        void pay(PayBean securitPay);

        void pay(String data);

        void refreshRule(ContentDetailBean detailBean);
    }

    interface IPresenter {
        void scoreRechargeItem();

        void layoutMenu(PayPointPostBean postBean);

        void moneyRechargeCheckResult(PayEndPostBean bean);
    }
}
