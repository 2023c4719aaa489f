/*
 * Drives a deposit and withdrawal screen: it loads the bank card list on start, and moneyWithdraw
 * submits a withdrawal. Each request takes a post bean from the view, subscribes to the matching
 * TransportModel call and reports back through the view. Both requests show the loading dialog
 * first and hide it on every outcome. Server refusals and transport failures are shown as centered
 * toasts, except that a refused withdrawal goes to the view's refreshError instead. A failure
 * message exactly equal to the fixed text checked in onFailure sends the view to login.
 */
package cn.tellerex.shipper.my.transport.presenter;

import cn.tellerex.shipper.bean.BankCardBean;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.transport.TransportConstract;
import cn.tellerex.shipper.my.transport.TransportModel;
import cn.tellerex.shipper.postBean.TransportBankPostBean;
import cn.tellerex.shipper.postBean.TransportMoneyWithdrawPostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class TransportDepositPresenter extends MVPPresenter<TransportConstract.DView, TransportModel> {
    @Override
    protected TransportModel createModel() {
        return new TransportModel();
    }

    @Override
    protected void initData() {
        // Called from the framework's initData hook, so the card list is requested without any
        // user action.
        loadBankCardList();
    }

    public void loadBankCardList() {
        view.showLoadingDialog();
        TransportBankPostBean postBean = view.getPostBean();
        addSubscription(model.getCards(postBean), new RxSubscriber() {

            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean o) {
                view.hideLoadingDialog();
                if (o.isSuccess()) {
                    // The data payload is a JSON array, and each element becomes one
                    // BankCardBean.DataBean.
                    List<BankCardBean.DataBean> bank = JSONObject.parseArray(o.getData(), BankCardBean.DataBean.class);
                    view.refreshData(bank);
                } else {
                    ToastUtil.showShortToastCenter(o.getMessage());
                }
            }

            @Override
            protected void onFailure(String throwable) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(throwable);
                // This is an exact string match on the message; any other failure text only shows
                // the toast.
                if (throwable.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    public void moneyWithdraw() {
        view.showLoadingDialog();
        TransportMoneyWithdrawPostBean postBean = view.getMoneyWithdrawPostBean();
        addSubscription(model.moneyWithdraw(postBean), new RxSubscriber() {

            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean o) {
                view.hideLoadingDialog();
                if (o.isSuccess()) {
                    view.refreshSuccess();
                } else {
                    // Unlike the card list, a refused withdrawal is not toasted here; the view
                    // decides how to show the message.
                    view.refreshError(o.getMessage());
                }
            }

            @Override
            protected void onFailure(String throwable) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(throwable);
                if (throwable.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
