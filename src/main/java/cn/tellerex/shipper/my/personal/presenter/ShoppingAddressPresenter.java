/*
 * Pages through the user's shipping addresses. getList asks the model for one page, appends the
 * results to addresses, and moves currentPage forward while fewer items are held than the server's
 * total count. currentPage and addresses are shared across calls, so a refresh clears and resets
 * them in the success handler. The page size comes from shared preferences, with a default.
 */
package cn.tellerex.shipper.my.personal.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ShoppingAddressBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.personal.contract.ShoppingAddressContract;
import cn.tellerex.shipper.my.personal.model.ShoppingAddressModel;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ShoppingAddressPresenter extends MVPPresenter<ShoppingAddressContract.IView, ShoppingAddressModel> implements ShoppingAddressContract.IPresenter {
    /**
     * The 1-based page to request next. It is advanced only after a successful load that still
     * leaves items unfetched.
     */
    private int currentPage = 1;
    private List<ShoppingAddressBean.ShopingAddress> addresses = new ArrayList<>();

    @Override
    protected ShoppingAddressModel createModel() {
        return new ShoppingAddressModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getList(boolean isRefresh) {
        // On refresh, currentPage is set to 1 only long enough for buildPageRequest to read it,
        // then restored. A failed refresh therefore leaves paging where it was.
        final int nextPage = currentPage;
        if (isRefresh) {
            currentPage = 1;
        }
        OnlyPageAndSize request = buildPageRequest();
        currentPage = nextPage;
        view.showLoadingDialog();
        addSubscription(model.getUserAddressList(request), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleAddressListResult((BaseBean) result);
            }

            protected void handleAddressListResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    ShoppingAddressBean bean = JSONObject.parseObject(result.getData(), ShoppingAddressBean.class);
                    // Clearing here rather than before the call keeps the old items in the list
                    // until fresh data arrives.
                    if (isRefresh) {
                        addresses.clear();
                        currentPage = 1;
                    }
                    if (bean.getList() != null) {
                        addresses.addAll(bean.getList());
                        // Example with a total of 25 and a page size of 10: pages 1 and 2 bring
                        // the count to 10 and then 20, each below 25, so currentPage becomes 2 and
                        // then 3 with load-more on. Page 3 reaches 25, and load-more turns off.
                        if (addresses.size() < bean.getTotalCount()) {
                            currentPage++;
                            view.ifLoadMore(true, true);
                        } else {
                            view.ifLoadMore(true, false);
                        }
                    } else {
                        // A null list is treated as no more data, but initData still receives the
                        // current addresses.
                        view.ifLoadMore(true, false);
                    }
                    view.initData(addresses);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage() + "");
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(errorMessage);
                view.hideLoadingDialog();
                if (errorMessage.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    private OnlyPageAndSize buildPageRequest() {
        OnlyPageAndSize onlyPageAndSize = new OnlyPageAndSize();
        onlyPageAndSize.setCurrentPage(currentPage);
        // The stored value is cast to String, so the preference must hold a string; "10" is used
        // when none is saved.
        onlyPageAndSize.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        return onlyPageAndSize;
    }
}
