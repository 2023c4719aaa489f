/*
 * Drives the info-earnings screen in three ways: it loads an income summary, moves the earned
 * balance into the wallet, and pages through an income list filtered by the year and month the
 * view reports. Each action hands the model's observable to addSubscription with an RxSubscriber.
 * On a successful BaseBean, the subscriber parses the data string with fastjson into a bean for
 * the view. A rejected result or a failure is shown as a centered toast, and a failure whose
 * message equals the fixed text compared below also sends the view to login. No paging state is
 * kept here, because the page number comes from the view.
 */
package cn.tellerex.shipper.my.purse.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.InfoIncomeBean;
import cn.tellerex.shipper.bean.InfoIncomeSummaryBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.purse.contract.InfoEarnContract;
import cn.tellerex.shipper.my.purse.model.InfoEarnModel;
import cn.tellerex.shipper.postBean.InfoIncomeListPostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class InfoEarnPresenter extends MVPPresenter<InfoEarnContract.IView, InfoEarnModel> implements InfoEarnContract.IPresenter {

    @Override
    protected InfoEarnModel createModel() {
        return new InfoEarnModel();
    }

    @Override
    protected void initData() {
    }

    /**
     * Fetches the summary without showing a loading dialog, and passes the parsed summary to
     * refreshWallet with true; the transfer path below passes false instead.
     */
    public void loadInfoSummary() {
        addSubscription(model.loadSummary(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleSummaryResult((BaseBean) o);
            }

            protected void handleSummaryResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    InfoIncomeSummaryBean data = JSONObject.parseObject(baseBean.getData(), InfoIncomeSummaryBean.class);
                    view.refreshWallet(data, true);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                // Only this exact failure text triggers the login redirect; any other message is
                // only toasted.
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    public void btn_towallet() {
        addSubscription(model.towallet(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleTransferResult((BaseBean) o);
            }

            protected void handleTransferResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    ToastUtil.showShortToastCenter("转入成功");
                    // After a successful transfer nothing is fetched again; the wallet shown is
                    // reset locally to zeroed amounts.
                    InfoIncomeSummaryBean bean = new InfoIncomeSummaryBean("0.000", "0.000");
                    view.refreshWallet(bean, false);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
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
     * A fresh load (isLoadMore false) empties the view's list first. In both cases the page
     * requested is whatever view.getCount() returns, so the view owns the paging position.
     */
    public void getData(boolean isLoadMore) {
        if (!isLoadMore) {
            view.clearData();
        }
        InfoIncomeListPostBean postBean = new InfoIncomeListPostBean();
        postBean.setCurrentPage(view.getCount());
        // Page size is read from shared preferences under PageSizeDefault with "10" as the
        // default; the cast assumes a String was stored there.
        postBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        postBean.setYear(view.getYear());
        postBean.setMonth(view.getMonth());
        addSubscription(model.loadInfoIncomeList(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleListResult((BaseBean) o);
            }

            protected void handleListResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    InfoIncomeBean data = JSONObject.parseObject(baseBean.getData(), InfoIncomeBean.class);
                    view.refreshData(data);
                } else {
                    // Load-more is switched off both on a rejected result and in onFailure, so the
                    // list stops asking for the next page.
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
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
