/*
 * Loads the invite screen's data: a rule text fetched by alias and category, the user's invite
 * code, and then two income summaries. initData starts the rule and code requests side by side. A
 * successful code response starts the type 1 summary, whose success starts the type 2 summary.
 * Only then are both summaries handed to the view together, and the `summary` field carries the
 * type 1 result between those two callbacks. Failures and unsuccessful responses show a toast; a
 * code-load failure carrying one fixed message also sends the view to login.
 */
package cn.tellerex.shipper.my.purse.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.bean.IncomeSummaryBean;
import cn.tellerex.shipper.bean.InviteCodeBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.purse.contract.AskContract;
import cn.tellerex.shipper.my.purse.model.AskModel;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class AskPresenter extends MVPPresenter<AskContract.IView, AskModel> {
    /**
     * Holds the type 1 summary until the type 2 response arrives; it is read only in the type 2
     * branch, which is reached only after a type 1 success has set it.
     */
    private IncomeSummaryBean summary;
    @Override
    protected AskModel createModel() {
        return new AskModel();
    }

    @Override
    protected void initData() {
        // The rule and the code start together; the summaries wait for the code's reward scores.
        loadInviteRule();
        loadInviteCode();
    }

    // Type 1 is loaded first and kept, then type 2 is loaded and both are shown together.
    private void loadIncomeSummary(int type) {
        addSubscription(model.incomeSummary(type), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResponse((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
            }

            protected void handleResponse(BaseBean bean) {
                if (bean.isSuccess()) {
                    // Any type other than 1 takes the final branch; this class only ever passes 1
                    // and 2.
                    if (1 == type) {
                        summary = JSONObject.parseObject(bean.getData(), IncomeSummaryBean.class);
                        loadIncomeSummary(2);
                    } else {
                        IncomeSummaryBean data = JSONObject.parseObject(bean.getData(), IncomeSummaryBean.class);
                        view.refreshData(summary, data);
                    }
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }

    private void loadInviteRule() {
        view.showLoadingDialog();
        ContentDetailPostBean postBean = new ContentDetailPostBean();
        // The rule text is looked up by this alias inside the "Rule" category.
        postBean.setAlias("InviteNotice");
        postBean.setCategoryCode("Rule");
        addSubscription(model.loadRule(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResponse((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
            }

            protected void handleResponse(BaseBean bean) {
                // The dialog is closed before the success check, so it closes for both outcomes of
                // a delivered response.
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    ContentDetailBean bean1 = JSONObject.parseObject(bean.getData(), ContentDetailBean.class);
                    view.refreshRule(bean1);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }

    private void loadInviteCode() {
        view.showLoadingDialog();
        addSubscription(model.getCode(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResponse((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                // Only a message exactly equal to this fixed string redirects to login; any other
                // failure just shows the toast.
                if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
                    view.toLogin();
                }
            }

            protected void handleResponse(BaseBean bean) {
                if (bean.isSuccess()) {
                    InviteCodeBean data = JSONObject.parseObject(bean.getData(), InviteCodeBean.class);
                    view.showCode(data);
                    // The summary chain starts here, so neither summary is requested unless the
                    // invite code loads successfully.
                    loadIncomeSummary(1);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The dialog opened for the code request is closed when the stream completes
                // rather than inside handleResponse.
                view.hideLoadingDialog();
            }
        });
    }
}
