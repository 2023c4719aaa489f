/*
 * Shows an amount from getBail, a paged list from depositList, and unfreezes a list entry by id.
 * initData fetches the amount and, on success, starts a list refresh; deleteCard also refreshes
 * the list after a successful unfreeze. pageIndex and cards persist across calls, so later pages
 * append to what is already shown. After each page the view is told whether more pages remain. A
 * failure whose message equals one fixed string sends the view to login.
 */
package cn.tellerex.shipper.my.purse.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BailBean;
import cn.tellerex.shipper.bean.BailListsBean;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.purse.contract.BailContract;
import cn.tellerex.shipper.my.purse.model.BailModel;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BailPresenter extends MVPPresenter<BailContract.IView, BailModel> implements BailContract.IPresenter {
    /**
     * Next page to request, starting at 1; a refresh resets it. It advances only after a page
     * arrives while fewer items are held than the server's total count.
     */
    private int pageIndex = 1;
    /**
     * Accumulates every page fetched since the last successful refresh; the same list instance is
     * passed to the view each time.
     */
    private List<BailBean> cards = new ArrayList<>();

    @Override
    protected BailModel createModel() {
        return new BailModel();
    }

    @Override
    public void getCards(final boolean refresh) {
        // The page resets here, but old cards are cleared only when the response succeeds, so a
        // failed refresh leaves the previous list in place.
        if (refresh) {
            pageIndex = 1;
        }
        view.showLoadingDialog();
        addSubscription(model.depositList(buildPageParams()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResponse((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
                // A failed request disables further loading before the dialog closes and the toast
                // shows.
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
                    view.toLogin();
                }
            }

            protected void handleResponse(BaseBean bean) {
                if (bean.isSuccess()) {
                    if (refresh) {
                        cards.clear();
                    }
                    BailListsBean data = JSONObject.parseObject(bean.getData(), BailListsBean.class);
                    cards.addAll(data.getList());
                    // Example with a total of 25 and a page size of 10: after page 1 the list
                    // holds 10 < 25, so pageIndex becomes 2 and more loading is allowed. After
                    // page 3 it holds 25, which is not less, so loading more is turned off and
                    // pageIndex stays at 3.
                    if (cards.size() < data.getTotalCount()) {
                        pageIndex++;
                        view.ifLoadMore(true, true);
                    } else {
                        view.ifLoadMore(true, false);
                    }
                    view.setData(cards);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
                // Closes the dialog after either branch of a delivered response.
                view.hideLoadingDialog();
            }
        });
    }

    @Override
    public void deleteCard(int id) {
        view.showLoadingDialog();
        addSubscription(model.depositUnfreeze(buildIdPost(id)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResponse((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
                    view.toLogin();
                }
            }

            protected void handleResponse(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // A successful unfreeze reloads from page 1, replacing the held list with
                    // fresh server data.
                    getCards(true);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }

    private OnlyIdBean buildIdPost(int id) {
        OnlyIdBean bean = new OnlyIdBean();
        // The id is sent as its decimal string, e.g. 42 becomes "42".
        bean.setId(id + "");
        return bean;
    }

    private OnlyPageAndSize buildPageParams() {
        OnlyPageAndSize params = new OnlyPageAndSize();
        params.setCurrentPage(pageIndex);
        // Page size is read through SPUtil under "PageSizeDefault", passing "10" as the default,
        // and is cast to String.
        params.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        return params;
    }

    @Override
    protected void initData() {
        view.showLoadingDialog();
        addSubscription(model.getBail(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResponse((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
                    view.toLogin();
                }
            }

            protected void handleResponse(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The raw data string goes to the view unparsed, and the list starts loading
                    // only after this succeeds.
                    view.showBail(bean.getData());
                    getCards(true);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }
}
