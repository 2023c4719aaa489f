/*
 * Backs an earnings screen whose requests carry user type 1. On init it loads an income summary.
 * getData then requests pages of invited users, filtered by task status, name and phone, which
 * buildEarningsQuery reads from the view's current inputs. Summary failures only toast. List
 * failures also call ifLoadMore(false, false) and may redirect to login.
 */
package cn.tellerex.shipper.my.purse.presenter;

import android.text.TextUtils;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.DriverAndShipperData;
import cn.tellerex.shipper.bean.IncomeSummaryBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.purse.contract.AskEarnDriverConstract;
import cn.tellerex.shipper.my.purse.model.AskEarnDriverModel;
import cn.tellerex.shipper.postBean.AskEarningsBean;
import cn.tellerex.shipper.postBean.UserTypePostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class AskEarnDriverPresenter extends MVPPresenter<AskEarnDriverConstract.IView, AskEarnDriverModel> implements AskEarnDriverConstract.IPresenter {

    @Override
    protected AskEarnDriverModel createModel() {
        return new AskEarnDriverModel();
    }

    @Override
    protected void initData() {
        loadIncomeSummary();
    }

    /**
     * Sends user type 1 and passes the parsed IncomeSummaryBean to refreshData. A failure only
     * shows a toast, with no login redirect and no loading dialog.
     */
    private void loadIncomeSummary() {
        UserTypePostBean userTypePostBean = new UserTypePostBean();
        userTypePostBean.setUserType(1);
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
        // When refresh is false, the view's items are cleared before the query is built. The
        // parsed DriverAndShipperData then goes to setData whatever the flag was.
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
     * Reads the view at call time, so each query reflects the current filters. The page number is
     * turned into a string by concatenation, and the page size comes from the PageSizeDefault
     * preference with "10" as the default.
     */
    private AskEarningsBean buildEarningsQuery() {
        AskEarningsBean askEarningsBean = new AskEarningsBean();
        askEarningsBean.setCurrentPage("" + view.getCount());
        askEarningsBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));

        askEarningsBean.setInvitedUserType(1);
        String state = view.getChangeType();
        // The status filter is set only for a non-empty change type, while name and phone are
        // always set, even when the view returns empty values.
        if (!TextUtils.isEmpty(state)) {
            askEarningsBean.setInvitedUserTaskStatus( String.valueOf(state));
        }
        askEarningsBean.setInvitedUserName(view.getName());
        askEarningsBean.setInvitedUserMobile(view.getPhone());
        return askEarningsBean;
    }
}
