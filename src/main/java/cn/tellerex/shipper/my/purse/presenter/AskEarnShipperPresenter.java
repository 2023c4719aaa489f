/*
 * Mirrors the other earnings presenter with user type 2 in place of 1, reusing AskEarnDriverModel
 * for both the income summary and the paged list. initData fetches the summary. getData fetches a
 * page of invited users, with each query built fresh from the view's page count, status, name and
 * phone. List requests show the loading dialog from onStart and hide it from onCompleted. List
 * failures call ifLoadMore(false, false) and may redirect to login.
 */
package cn.tellerex.shipper.my.purse.presenter;

import android.text.TextUtils;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.DriverAndShipperData;
import cn.tellerex.shipper.bean.IncomeSummaryBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.purse.contract.AskEarnShipperConstract;
import cn.tellerex.shipper.my.purse.model.AskEarnDriverModel;
import cn.tellerex.shipper.postBean.AskEarningsBean;
import cn.tellerex.shipper.postBean.UserTypePostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class AskEarnShipperPresenter extends MVPPresenter<AskEarnShipperConstract.IView, AskEarnDriverModel> implements AskEarnShipperConstract.IPresenter {

    @Override
    protected AskEarnDriverModel createModel() {
        return new AskEarnDriverModel();
    }

    @Override
    protected void initData() {
        loadIncomeSummary();
    }

    /**
     * Requests the summary for user type 2 and passes the result to refreshData. Any failure is
     * reported by toast only.
     */
    private void loadIncomeSummary() {
        UserTypePostBean userTypePostBean = new UserTypePostBean();
        userTypePostBean.setUserType(2);
        addSubscription(model.incomeSummary(userTypePostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleIncomeSummaryResult((BaseBean) o);
            }

            protected void handleIncomeSummaryResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    IncomeSummaryBean incomeSummaryBean = JSONObject.parseObject(baseBean.getData(), IncomeSummaryBean.class);
                    view.refreshData(incomeSummaryBean);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    public void getData(boolean refresh) {
        // Clearing happens only when refresh is false, before the request is sent. A successful
        // response is parsed as DriverAndShipperData and passed to setData.
        if (!refresh)
            view.clearData();

        addSubscription(model.askEarnList(buildEarningsQuery()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleEarnListResult((BaseBean) o);
            }

            protected void handleEarnListResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    DriverAndShipperData data = JSONObject.parseObject(baseBean.getData(), DriverAndShipperData.class);
                    view.setData(data);
                } else {
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(msg);
                // The login redirect depends on an exact match with this fixed message; any other
                // failure text only produces the toast.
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
     * Built anew for every call, so changes to the view's filters apply to the next page request.
     * The current page is turned into a string by concatenation, and the invited user type is
     * fixed at 2.
     */
    private AskEarningsBean buildEarningsQuery() {
        AskEarningsBean askEarningsBean = new AskEarningsBean();
        askEarningsBean.setCurrentPage("" + view.getCount());
        askEarningsBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));

        askEarningsBean.setInvitedUserType(2);
        String state = view.getChangeType();
        // A null or empty change type leaves the status filter out, while name and phone are
        // copied unconditionally.
        if (!TextUtils.isEmpty(state)) {
            askEarningsBean.setInvitedUserTaskStatus( String.valueOf(state));
        }
        askEarningsBean.setInvitedUserName(view.getName());
        askEarningsBean.setInvitedUserMobile(view.getPhone());
        return askEarningsBean;
    }

}
