/*
 * Loads the withdraw log page by page into the view, starting with a fresh load from initData.
 * getData clears the view for a call that is not a load-more, requests the page given by
 * view.getCount(), and hands the parsed WithdrawLogBean to refreshView. The loading dialog is
 * shown in the subscriber's onStart and hidden in its onCompleted.
 */
package cn.tellerex.shipper.my.balance.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.WithdrawLogBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.balance.contract.WithdrawLogContract;
import cn.tellerex.shipper.my.balance.model.RechargeModel;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class WithdrawLogPresenter extends MVPPresenter<WithdrawLogContract.IView, RechargeModel>
        implements WithdrawLogContract.IPresenter {

    @Override
    protected RechargeModel createModel() {
        return new RechargeModel();
    }

    @Override
    protected void initData() {
        // The first load runs as a fresh load, so the view is emptied before the request.
        getData(false);
    }


    private OnlyPageAndSize buildPageRequest() {
        OnlyPageAndSize pageAndSize = new OnlyPageAndSize();
        // The page number is whatever the view reports from getCount, so the view decides how
        // paging advances.
        pageAndSize.setCurrentPage(view.getCount());
        pageAndSize.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        return pageAndSize;
    }

    public void getData(boolean loadMore) {
        if (!loadMore) {
            // emptyData runs before buildPageRequest is called, so getCount is read after the view
            // has been cleared.
            view.emptyData();
        }
        addSubscription(model.lodeWithdrawLog(buildPageRequest()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleWithdrawLogResponse((BaseBean) o);
            }

            protected void handleWithdrawLogResponse(BaseBean bean) {
                if (bean.isSuccess()) {
                    WithdrawLogBean logBean = JSONObject.parseObject(bean.getData(), WithdrawLogBean.class);
                    view.refreshView(logBean);
                } else {
                    // On a server-side error, load more is switched off and the message is shown.
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {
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
