/*
 * Runs the withdraw screen: initData loads the withdraw rule text and the first page of bank
 * cards, and moneyWithdraw submits the withdraw form that the view builds. Later card pages are
 * requested through loadBankCardList, which clears the view on refresh and passes isLoadMore and
 * isRefresh through to refreshData unchanged. The rule and card requests are started one after the
 * other without waiting, so their responses may arrive in either order. Server errors show as
 * toasts, except for the withdraw result, which goes to refreshError.
 */
package cn.tellerex.shipper.my.balance.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.bean.MyCardBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.balance.contract.WithdrawContract;
import cn.tellerex.shipper.my.balance.model.RechargeModel;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.postBean.MoneyWithdrawPostBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class WithdrawPresenter extends MVPPresenter<WithdrawContract.IView,
        RechargeModel> implements WithdrawContract.IPresenter {

    @Override
    protected RechargeModel createModel() {
        return new RechargeModel();
    }

    @Override
    protected void initData() {
        loadRule();
        // The first card load asks for page 1 with both flags set, so the view is cleared and the
        // result is treated as a refresh.
        loadBankCardList(1, true, true);
    }

    /**
     * pageIndex is sent as given; the caller tracks which page to ask for next.
     */
    public void loadBankCardList(int pageIndex, boolean isLoadMore, boolean isRefresh) {
        if (isRefresh) {
            view.clearData();
        }
        OnlyPageAndSize pageAndSize = new OnlyPageAndSize();
        pageAndSize.setCurrentPage(pageIndex);
        pageAndSize.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        addSubscription(model.getCards(pageAndSize), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleCardListResponse((BaseBean) o);
            }

            protected void handleCardListResponse(BaseBean bean) {
                if (bean.isSuccess()) {
                    MyCardBean cardBean = JSONObject.parseObject(bean.getData(), MyCardBean.class);
                    view.refreshData(cardBean, isLoadMore, isRefresh);
                } else {
                    // A server-side error turns load more off and shows the message as a toast.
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
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoadingDialog();
            }
        });
    }

    /**
     * 获取提现规则
     */
    private void loadRule() {
        ContentDetailPostBean detailPostBean = new ContentDetailPostBean();
        // The category code and alias together select the withdraw rule text from the content
        // service.
        detailPostBean.setCategoryCode("Rule");
        detailPostBean.setAlias("WithdrawRule");
        addSubscription(model.loadExpain(detailPostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleRuleResponse((BaseBean) o);
            }

            protected void handleRuleResponse(BaseBean bean) {
                if (bean.isSuccess()) {
                    ContentDetailBean detailBean = JSONObject.parseObject(bean.getData(), ContentDetailBean.class);
                    view.refreshRule(detailBean);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }


    public void moneyWithdraw() {
        view.showLoadingDialog();
        // The request body is taken from the view at call time, so the form's current inputs are
        // what gets sent.
        MoneyWithdrawPostBean postBean = view.getMoneyWithdrawPostBean();
        addSubscription(model.moneyWithdraw(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleWithdrawResponse((BaseBean) o);
            }

            protected void handleWithdrawResponse(BaseBean bean) {
                // The dialog shown at the start of moneyWithdraw is hidden before the result is
                // routed.
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    view.refreshSuccess();
                } else {
                    // A rejected withdraw is passed to refreshError instead of a toast, so the
                    // view shows the server message itself.
                    view.refreshError(bean.getMessage());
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
