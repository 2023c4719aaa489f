/*
 * Loads a rule text and an income summary for a year and month chosen in the view. initData starts
 * both requests side by side. getData is public and reads the year and month from the view each
 * time it runs, so a later call uses the current selection. Each request shows the loading dialog
 * when it starts and hides it when it completes. A summary failure carrying one fixed message
 * sends the view to login.
 */
package cn.tellerex.shipper.my.purse.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.bean.InfoAgentSummaryBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.purse.contract.InfoAgentIncomeConstract;
import cn.tellerex.shipper.my.purse.model.MyPurseModel;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.postBean.InfoAgentIncomePostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class InfoAgentIncomePresenter extends MVPPresenter<InfoAgentIncomeConstract.IView, MyPurseModel> {
    @Override
    protected MyPurseModel createModel() {
        return new MyPurseModel();
    }

    @Override
    protected void initData() {
        loadIncomeRule();
        getData();
    }

    private void loadIncomeRule() {
        ContentDetailPostBean postBean = new ContentDetailPostBean();
        // The rule text is looked up by this alias inside the "Rule" category.
        postBean.setAlias("InfoAgentIncomeNotice");
        postBean.setCategoryCode("Rule");
        addSubscription(model.loadRule(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResponse((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
                // A rule failure only shows a toast; unlike the summary request, it never
                // redirects to login.
                ToastUtil.showShortToastCenter(message);
            }

            protected void handleResponse(BaseBean bean) {
                if (bean.isSuccess()) {
                    ContentDetailBean bean1 = JSONObject.parseObject(bean.getData(), ContentDetailBean.class);
                    view.refreshRule(bean1);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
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
                // Each request hides the dialog on its own completion, whichever of the two
                // finishes first.
                view.hideLoadingDialog();
            }
        });
    }

    public void getData() {
        InfoAgentIncomePostBean postBea = new InfoAgentIncomePostBean();
        // Year and month come from the view at call time and are copied into a new request bean on
        // every call.
        postBea.setYear(view.getYear());
        postBea.setMonth(view.getMonth());
        addSubscription(model.loadIncomeSummary(postBea), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResponse((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
                    view.toLogin();
                }
            }

            protected void handleResponse(BaseBean bean) {
                if (bean.isSuccess()) {
                    // The whole data field is parsed into one summary object and passed to the
                    // view.
                    InfoAgentSummaryBean bean1 = JSONObject.parseObject(bean.getData(), InfoAgentSummaryBean.class);
                    view.refreshData(bean1);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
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
