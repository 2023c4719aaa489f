/*
 * Loads and shows an agent's income in three requests: a summary, a paged income list that can be
 * filtered by shipper name, and a transfer into the wallet. Each request goes through the model
 * via addSubscription. Each shows the loading dialog from onStart and hides it from onCompleted.
 * Each toasts the server message when the response reports failure. A failed call whose message
 * equals the fixed text compared in onFailure sends the view to login.
 */
package cn.tellerex.shipper.my.purse.presenter;

import android.text.TextUtils;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.AgentIncomeBean;
import cn.tellerex.shipper.bean.AgentIncomeSummaryBean;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.purse.contract.InfoEarnContract;
import cn.tellerex.shipper.my.purse.model.InfoEarnModel;
import cn.tellerex.shipper.postBean.AgentIncomeListPostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class AgencyEarnPresenter extends MVPPresenter<InfoEarnContract.I2View, InfoEarnModel> implements InfoEarnContract.I2Presenter {

    @Override
    protected InfoEarnModel createModel() {
        return new InfoEarnModel();
    }

    @Override
    protected void initData() {
    }

    /**
     * Parses the response data as an AgentIncomeSummaryBean and hands it to refreshWallet with
     * true, unlike the false passed after a transfer.
     */
    public void loadAgentSummary() {
        addSubscription(model.loadAgentSummary(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleSummaryResult((BaseBean) o);
            }

            protected void handleSummaryResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    AgentIncomeSummaryBean incomeSummaryBean = JSONObject.parseObject(baseBean.getData(), AgentIncomeSummaryBean.class);
                    view.refreshWallet(incomeSummaryBean, true);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败"))
                    view.toLogin();
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoadingDialog();
            }
        });
    }

    /**
     * When refresh is false, the view's current items are cleared before the request, and the same
     * flag is passed on to refreshData with the result. The page number comes from
     * view.getCount(), and the page size from the PageSizeDefault preference, with "10" passed as
     * the default.
     */
    public void getData(boolean refresh) {
        if (!refresh)
            view.clearData();
        AgentIncomeListPostBean postBean = new AgentIncomeListPostBean();
        postBean.setCurrentPage(view.getCount());
        postBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        // The shipper name filter is added only when the view returns a non-empty name; otherwise
        // it stays unset in the request.
        if(!TextUtils.isEmpty(view.getShipperName())){
            postBean.setShipperName(view.getShipperName());
        }
        addSubscription(model.loadAgentIncomeList(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleIncomeListResult((BaseBean) o);
            }

            protected void handleIncomeListResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    AgentIncomeBean incomeBean = JSONObject.parseObject(baseBean.getData(), AgentIncomeBean.class);
                    view.refreshData(incomeBean, refresh);
                } else {
                    // Both the error-response path and the failure path call ifLoadMore(false,
                    // false), so the view gets the same paging call whether the server rejects the
                    // request or the call itself fails.
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败"))
                    view.toLogin();
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoadingDialog();
            }
        });
    }

    /**
     * After a successful transfer the summary is not fetched again. Instead the view is given a
     * locally built summary of "0.000" and 0 with false, so the displayed figures are reset to
     * those values without a second request.
     */
    public void towallet() {
        addSubscription(model.agentTowallet(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleSummaryResult((BaseBean) o);
            }

            protected void handleSummaryResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    ToastUtil.showShortToastCenter("转入成功");
                    view.refreshWallet(new AgentIncomeSummaryBean("0.000",0),false);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败"))
                    view.toLogin();
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoadingDialog();
            }
        });
    }
}
