/*
 * Shows the paged income log for one shipper, identified by view.getShipperUserId(). initData
 * loads the first page at once, and each request shows the loading dialog from onStart and hides
 * it from onCompleted.
 */
package cn.tellerex.shipper.my.purse.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.InfoIncomeBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.purse.contract.AgentDetailConstract;
import cn.tellerex.shipper.my.purse.model.InfoEarnModel;
import cn.tellerex.shipper.postBean.AgentShipperLogPostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class AgentDetailPresenter extends MVPPresenter<AgentDetailConstract.IView, InfoEarnModel> {

    @Override
    protected InfoEarnModel createModel() {
        return new InfoEarnModel();
    }

    @Override
    protected void initData() {
        // Passing false clears any existing items before the first page is requested.
        getData(false);
    }

    /**
     * The page number comes from view.getCount(), and the page size from the PageSizeDefault
     * preference with "10" as the default. The parsed InfoIncomeBean is handed to refreshData
     * without the refresh flag, unlike the agent income list.
     */
    public void getData(boolean refresh) {
        if (!refresh)
            view.clearData();
        AgentShipperLogPostBean postBean = new AgentShipperLogPostBean();
        postBean.setCurrentPage(view.getCount());
        postBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        postBean.setShipperUserId(view.getShipperUserId());
        addSubscription(model.shipperLog(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleShipperLogResult((BaseBean) o);
            }

            protected void handleShipperLogResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    InfoIncomeBean incomeBean = JSONObject.parseObject(baseBean.getData(), InfoIncomeBean.class);
                    view.refreshData(incomeBean);
                } else {
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                // On a failed call only a toast follows, plus a redirect to login for the fixed
                // text compared below; ifLoadMore is called only on the error-response path above.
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
