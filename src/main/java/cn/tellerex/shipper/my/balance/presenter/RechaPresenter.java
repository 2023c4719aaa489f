/*
 * Drives recharge payment: layoutMenu sends the order request and passes the returned payment data
 * to the view, and moneyRechargeCheckResult confirms the outcome afterwards. Both show the loading
 * dialog before the request and hide it on a response or a failure, show server messages as
 * toasts, and send the user to login when the failure message matches the fixed string checked in
 * onFailure.
 */
package cn.tellerex.shipper.my.balance.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.PayBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.balance.contract.RechargeContract;
import cn.tellerex.shipper.my.balance.model.RechargeModel;
import cn.tellerex.shipper.postBean.PayEndPostBean;
import cn.tellerex.shipper.postBean.PayMoneyPostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class RechaPresenter extends MVPPresenter<RechargeContract.IView, RechargeModel> implements RechargeContract.IPresenter {


    @Override
    protected void initData() {

    }

    @Override
    protected RechargeModel createModel() {
        return new RechargeModel();
    }

    @Override
    public void layoutMenu(PayMoneyPostBean postBean) {
        view.showLoadingDialog();
        addSubscription(model.layoutMenu(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleMenuResponse((BaseBean) o);
            }

            protected void handleMenuResponse(BaseBean bean) {
                view.hideLoadingDialog();
                // The dialog is hidden before branching, so it closes whether or not the order
                // succeeded.
                if (bean.isSuccess()) {
                    //执行支付
                    if (postBean.getPayType().equals("AliPay")) {
                        PayBean data = JSONObject.parseObject(bean.getData(), PayBean.class);
                        if (data != null) {
                            view.pay(data);
                        }
                    } else {
                        view.pay(bean.getData());
                    }
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
                // Only this exact failure message redirects to login; any other failure just shows
                // the toast.
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void moneyRechargeCheckResult(PayEndPostBean bean) {
        view.showLoadingDialog();
        addSubscription(model.moneyRechargeCheckResult(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleCheckResultResponse((BaseBean) o);
            }

            protected void handleCheckResultResponse(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // Sets the application-wide flag through setIfRef(true) before the success
                    // toast; it is the only shared state this presenter changes.
                    BaseApplication.getInstance().setIfRef(true);
                    ToastUtil.showShortToastCenter("支付成功");
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
