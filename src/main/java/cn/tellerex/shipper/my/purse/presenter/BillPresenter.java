/*
 * Loads a bill summary and a paged bill list filtered by the view's year, month and change type.
 * initData calls billSummary, whose success shows the summary and refreshes the list from page 1.
 * getCards pages through the list, appending each page to the held bills and telling the view
 * whether more remain. pageIndex and bills carry state between calls, and both requests read their
 * filter from the view at the moment they are built.
 */
package cn.tellerex.shipper.my.purse.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.BillBean;
import cn.tellerex.shipper.bean.BillsBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.purse.contract.BillContract;
import cn.tellerex.shipper.my.purse.model.BillModel;
import cn.tellerex.shipper.postBean.BillListBean;
import cn.tellerex.shipper.postBean.BillPostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BillPresenter extends MVPPresenter<BillContract.IView, BillModel> implements BillContract.IPresenter {
    /**
     * Next page to request; reset to 1 by a refresh and advanced only while fewer bills are held
     * than the total count.
     */
    private int pageIndex = 1;
    private List<BillsBean.ListBean> bills = new ArrayList<>();

    @Override
    protected BillModel createModel() {
        return new BillModel();
    }

    @Override
    public void getCards(final boolean refresh) {
        // The page resets here, but bills are cleared only on a successful response, so a failed
        // refresh keeps the old rows.
        if (refresh) {
            pageIndex = 1;
        }
        view.showLoadingDialog();
        addSubscription(model.billList(buildListPost()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResponse((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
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
                        bills.clear();
                    }
                    BillsBean data = JSONObject.parseObject(bean.getData(), BillsBean.class);
                    data.getList();
                    bills.addAll(data.getList());
                    // Example with a total of 12 and a page size of 10: the first page holds 10 <
                    // 12, so it advances to page 2. The second page brings the held count to 12,
                    // which turns loading more off.
                    if (bills.size() < data.getTotalCount()) {
                        pageIndex++;
                        view.ifLoadMore(true, true);
                    } else {
                        view.ifLoadMore(true, false);
                    }
                    view.setDataList(bills);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
                view.hideLoadingDialog();
            }
        });
    }

    @Override
    public void billSummary() {
        view.showLoadingDialog();
        // The view's filter bean is sent as is for the summary, while the list request copies its
        // year and month into a separate bean.
        addSubscription(model.billSummary(view.getBean()), new RxSubscriber() {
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
                    BillBean data = JSONObject.parseObject(bean.getData(), BillBean.class);
                    view.setData(data);
                    // The list is reloaded from page 1 only after a successful summary, so calling
                    // billSummary refreshes both parts.
                    getCards(true);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }

    private BillListBean buildListPost() {
        BillPostBean billBean = view.getBean();
        BillListBean bean = new BillListBean();
        bean.setCurrentPage(pageIndex);
        bean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        bean.setYear(billBean.getYear());
        bean.setMonth(billBean.getMonth());
        // A change type of 0 leaves the field unset in the request; any other value is sent as its
        // string form, e.g. 2 becomes "2".
        if (view.getChangeType() != 0) {
            bean.setChangeType(String.valueOf(view.getChangeType()));
        }
        return bean;
    }

    @Override
    protected void initData() {
        billSummary();
    }
}
