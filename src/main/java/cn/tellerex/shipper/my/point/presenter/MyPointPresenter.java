/*
 * Drives the points screen: it loads an invite rule text, fetches the user's point data, and then
 * pages through exchangeable shop items into one growing list. The fields pageIndex and pointShops
 * persist between calls. buildPageParams reads pageIndex, and only successful responses move it
 * forward or reset the list. Every request shows a loading dialog and hides it again on success,
 * on a server error or on failure.
 */
package cn.tellerex.shipper.my.point.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.bean.MyPointShop;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.point.contract.MyPointContract;
import cn.tellerex.shipper.my.point.model.MyPointModel;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MyPointPresenter extends MVPPresenter<MyPointContract.IView, MyPointModel> implements MyPointContract.IPresenter {

    /**
     * Next page a non-refresh request asks for. It starts at 1 and advances only after a full page
     * arrives.
     */
    private int pageIndex = 1;

    /**
     * Items accumulated across pages. The same list instance is handed to view.setData each time.
     */
    private List<MyPointShop> pointShops = new ArrayList<>();

    @Override
    protected MyPointModel createModel() {
        return new MyPointModel();
    }

    @Override
    protected void initData() {
        // This hook only loads the rule text. Point data and the item list arrive through
        // initDatas.
        loadInviteRule();
    }

    private void loadInviteRule() {
        view.showLoadingDialog();
        ContentDetailPostBean postBean = new ContentDetailPostBean();
        // The alias and category pair select which content entry the server returns as the rule.
        postBean.setAlias("InviteNotice");
        postBean.setCategoryCode("Rule");
        addSubscription(model.loadRule(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleRuleResult((BaseBean) data);
            }

            protected void handleRuleResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    // The response data is a JSON string, parsed into a ContentDetailBean before
                    // it reaches the view.
                    ContentDetailBean code = JSONObject.parseObject(result.getData(), ContentDetailBean.class);
                    view.refreshRule(code);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
            }
        });


    }

    @Override
    public void changeLog(final boolean isRefresh) {
        // A refresh asks for the first page and empties the list only once that page arrives, so
        // a failed refresh keeps the current list.
        OnlyPageAndSize params = buildPageParams();
        // Only the request is forced to page 1 here. pageIndex itself is reset later, in the
        // success handler.
        if (isRefresh) {
            params.setCurrentPage(1);
        }
        view.showLoadingDialog();
        addSubscription(model.mallHotExchange(params), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleListResult((BaseBean) data);
            }

            protected void handleListResult(BaseBean result) {

                if (result.isSuccess()) {
                    if (isRefresh) {
                        pageIndex = 1;
                        pointShops.clear();
                    }
                    List<MyPointShop> temp = JSONObject.parseArray(result.getData(), MyPointShop.class);
                    if (temp != null) {
                        pointShops.addAll(temp);
                        // A page counts as full when it holds at least 10 items, and then
                        // pageIndex moves on and load-more stays enabled. Example: a refresh
                        // returning 10 items sets pageIndex to 2, so the next call asks for page
                        // 2. One returning 7 items leaves pageIndex alone and turns load-more off.
                        if (temp != null && temp.size() >= Integer.valueOf(10)) {
                            pageIndex++;
                            view.ifLoadMore(true, true);
                        } else {
                            view.ifLoadMore(true, false);
                        }
                    } else {
                        // A null parse result still counts as success: the existing items are kept
                        // and load-more is turned off.
                        view.ifLoadMore(true, false);
                    }
                    view.setData(pointShops);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
                // Reached on both the success branch and the server-error branch, so the dialog
                // always closes once a response arrives.
                view.hideLoadingDialog();
            }

            @Override
            protected void onFailure(String msg) {
                // A transport failure passes false as the first argument, while successful
                // responses that reach ifLoadMore pass true.
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // Only this exact failure text sends the user to the login screen. Other failures
                // just show the toast.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }


    @Override
    public void initDatas() {
        view.showLoadingDialog();
        addSubscription(model.getPoint(), new RxSubscriber() {

            @Override
            protected void onSuccess(Object data) {
                handleInitResult((BaseBean) data);
            }

            protected void handleInitResult(BaseBean result) {
                // The dialog is hidden before changeLog(true) shows its own, so each of the two
                // requests has one show/hide cycle.
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    // The raw data string goes to the view unparsed.
                    view.initData(result.getData());
                    // The list refresh starts only after the points load succeeds. If that load
                    // fails, the list is never requested.
                    changeLog(true);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });

    }

    private OnlyPageAndSize buildPageParams() {
        OnlyPageAndSize query = new OnlyPageAndSize();
        query.setCurrentPage(pageIndex);
        // Page size is read from preferences as a string under PageSizeDefault, defaulting to
        // "10".
        query.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        return query;
    }
}
