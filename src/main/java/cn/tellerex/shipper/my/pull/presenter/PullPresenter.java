/*
 * Loads the waybill list one page at a time and runs the cancel and one-step actions, each of
 * which refreshes the list. getData writes the current page and a stored page size into the view's
 * request bean. On success it appends the entries to loadedItems, advances pageIndex while fewer
 * items than the reported total are held, and hands the whole accumulated list to the view. With
 * first set to true it starts again from page 1.
 */
package cn.tellerex.shipper.my.pull.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.FinishedListBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.pull.contract.PullContract;
import cn.tellerex.shipper.my.pull.model.PullModel;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.PullOrderPostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PullPresenter extends MVPPresenter<PullContract.IView, PullModel> implements
        PullContract.IPresenter {
    /**
     * The next page to request, counting from 1. It moves forward only after a page arrives and
     * more items remain.
     */
    private int pageIndex = 1;
    /**
     * Holds every page received since the last successful refresh. The same list instance is
     * passed to view.setData each time.
     */
    private List<FinishedListBean.ListEntity> loadedItems = new ArrayList<>();

    @Override
    protected PullModel createModel() {
        return new PullModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getData(final boolean first) {
        // A refresh requests page 1, but pageIndex is reset only once it succeeds, so a failed
        // refresh keeps the current paging along with the old items.
        int keptPage = pageIndex;
        if (first) {
            pageIndex = 1;
        }
        // applyPaging changes and returns the view's own bean, so that bean keeps this page number
        // until the next call.
        PullOrderPostBean postBean = applyPaging(view.getBean());
        // Restoring here means pageIndex holds its old value while the request is in flight.
        pageIndex = keptPage;

        view.showLoadingDialog();
        addSubscription(model.waybillOrderShipperList(postBean), new RxSubscriber() {

            @Override
            protected void onSuccess(Object o) {
                handleResponse((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleResponse(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    if (first) {
                        loadedItems.clear();
                        // Resetting on success is what makes a refresh count from page 1. The
                        // increment below then moves it to 2 if more items remain.
                        pageIndex = 1;
                    }
                    FinishedListBean listBean = JSONObject.parseObject(bean.getData(),
                            FinishedListBean.class);
                    if (listBean.getList() != null) {
                        loadedItems.addAll(listBean.getList());
                        // Example with totalCount 25 and page size 10: pages 1 and 2 leave 10,
                        // then 20 items, so pageIndex goes to 2, then 3, and loading more stays
                        // on. Page 3 brings the count to 25, which is not below 25, so loading
                        // more turns off and pageIndex stays at 3.
                        if (loadedItems.size() < listBean.getTotalCount()) {
                            pageIndex++;
                            view.ifLoadMore(true, true);
                        } else {
                            view.ifLoadMore(true, false);
                        }
                        view.setData(loadedItems);
                    } else {
                        // A null list turns loading more off without calling setData, so the view
                        // keeps showing what it already has.
                        view.ifLoadMore(true, false);
                    }
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }

    private PullOrderPostBean applyPaging(PullOrderPostBean postBean) {
        postBean.setCurrentPage(pageIndex);
        // The page size is read from preferences under "PageSizeDefault", falling back to "10".
        // The cast requires that it was stored as a String.
        postBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(),
                "PageSizeDefault", "10"));
        return postBean;
    }

    @Override
    public void cancel(OnlyIdBean postBean) {
        view.showLoadingDialog();
        addSubscription(model.waybillOrderCancel(postBean), new RxSubscriber() {

            @Override
            protected void onSuccess(Object o) {
                handleResponse((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleResponse(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // A successful cancel reloads from page 1 and replaces the accumulated list.
                    // This opens the loading dialog a second time.
                    PullPresenter.this.getData(true);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void waybillOneStep(OnlyIdBean postBean) {
        view.showLoadingDialog();
        addSubscription(model.waybillOneStep(postBean), new RxSubscriber() {

            @Override
            protected void onSuccess(Object o) {
                handleResponse((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleResponse(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    ToastUtil.showShortToastCenter("重发成功");
                    // Shows the toast first, then reloads from page 1 the same way cancel does.
                    PullPresenter.this.getData(true);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }
}
