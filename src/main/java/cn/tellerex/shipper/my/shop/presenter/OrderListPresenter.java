/*
 * Drives the order list screen with paged loading: changeLog builds a page request from
 * currentPage and the stored page size, the model fetches it, and the reply is appended to items,
 * which the view shows as a whole. currentPage moves forward only after a successful reply that
 * leaves rows still to fetch, so a failed load asks for the same page again. Refreshing first
 * fetches page 1 and replaces the accumulated list only once that reply succeeds.
 */
package cn.tellerex.shipper.my.shop.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.OrderListBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.shop.contract.OrderListContract;
import cn.tellerex.shipper.my.shop.model.OrderListModel;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OrderListPresenter extends MVPPresenter<OrderListContract.IView, OrderListModel> implements OrderListContract.IPresenter {

    /**
     * Next page to ask for, starting at 1; it is raised only after a page has been added and more
     * rows remain.
     */
    private int currentPage = 1;
    /**
     * Every row loaded so far across pages; the view is given this same list on every successful
     * load.
     */
    private List<OrderListBean.ListEntity> items = new ArrayList<>();

    @Override
    protected OrderListModel createModel() {
        return new OrderListModel();
    }

    @Override
    protected void initData() {
        changeLog(true);
    }

    @Override
    public void changeLog( final boolean refresh) {
        // A refresh requests page 1, but the list is cleared and the page reset only once the reply
        // succeeds, so a failed refresh keeps the old rows shown.
        final int previousPage = currentPage;
        if (refresh) {
            currentPage = 1;
        }
        // The request takes currentPage's value now, so restoring the field on the next line does
        // not change which page is sent.
        OnlyPageAndSize request = buildPageRequest();
        currentPage = previousPage;
        view.showLoadingDialog();
        addSubscription(model.mallOrderList(request), new RxSubscriber() {
            @Override
            protected void onSuccess(Object tData) {
                handleResponse((BaseBean)tData);
            }

            protected void handleResponse(BaseBean baseBean) {
                if(baseBean.isSuccess()){
                    // Clearing here instead of before the request keeps old rows if the refresh
                    // fails; resetting to 1 lets the increment below yield page 2.
                    if(refresh){
                        items.clear();
                        currentPage = 1;
                    }
                    OrderListBean orderListBean = JSONObject.parseObject(baseBean.getData(), OrderListBean.class);
                    if (orderListBean.getList() != null) {
                        items.addAll(orderListBean.getList());
                        // Compares the rows held against the server's total. For example, with a
                        // total of 25 and page size 10, pages one and two leave 10 and 20 rows
                        // held, so more pages are reported; after page three 25 are held and
                        // loading more stops.
                        if (items.size() < orderListBean.getTotalCount()) {
                            currentPage++;
                            view.ifLoadMore(true, true);
                        } else {
                            view.ifLoadMore(true, false);
                        }
                    } else {
                        // A null list is treated as the end of the data, and the view is still
                        // given the current rows.
                        view.ifLoadMore(true, false);
                    }
                    view.setData(items);
                }else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }

                view.hideLoadingDialog();
            }

            // Tells the view that loading failed and that no more pages are available, then shows
            // the message. When the message equals the fixed text compared below, the view also
            // goes to login.
            @Override
            protected void onFailure(String message) {
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
                    view.toLogin();
                }
            }
        });

    }

    /**
     * Page size comes from preferences under "PageSizeDefault" with "10" as the default, and is
     * sent as a string.
     */
    private OnlyPageAndSize buildPageRequest() {
        OnlyPageAndSize onlyPageAndSize = new OnlyPageAndSize();
        onlyPageAndSize.setCurrentPage(currentPage);
        onlyPageAndSize.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        return onlyPageAndSize;
    }
}
