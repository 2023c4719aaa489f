/*
 * Loads the balance summary and then the paged balance change log, feeding both to the view.
 * getData fetches the summary and, only on success, starts a refreshed change-log load, so the two
 * requests run in that order. changeLog builds each request from currentPage and the view's year,
 * month and change type, accumulates rows across pages, and tells the view whether more pages
 * remain.
 */
package cn.tellerex.shipper.my.balance.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ChangeLogListBean;
import cn.tellerex.shipper.bean.Summary;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.balance.contract.BalanceContract;
import cn.tellerex.shipper.my.balance.model.BalanceModel;
import cn.tellerex.shipper.postBean.BillListBean;
import cn.tellerex.shipper.postBean.BillPostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BalancePresenter extends MVPPresenter<BalanceContract.IView, BalanceModel> implements BalanceContract.IPresenter {
    /**
     * Page to request next; it is reset to 1 on refresh and advanced only after a page leaves rows
     * still unloaded.
     */
    private int currentPage = 1;
    /**
     * All rows loaded so far; this same list is passed to view.setData after each page.
     */
    private List<ChangeLogListBean.ListEntity> changeLogList = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    protected BalanceModel createModel() {
        return new BalanceModel();
    }

    public void getData() {
        view.showLoadingDialog();
        addSubscription(model.getData(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleSummaryResponse((BaseBean) o);
            }

            protected void handleSummaryResponse(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    view.changeData(JSONObject.parseObject(bean.getData(), Summary.class));
                    // The change log is loaded as a refresh only after the summary succeeds, so a
                    // failed summary leaves the list untouched.
                    changeLog(true);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
                // A failure whose message is exactly this string also sends the user to login
                // after the toast.
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void changeLog(boolean isRefresh) {
        // Resetting the page before the request is built makes a refresh fetch the first page.
        if (isRefresh) {
            currentPage = 1;
        }
        view.showLoadingDialog();
        addSubscription(model.changeLog(buildBillListRequest()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleChangeLogResponse((BaseBean) o);
            }

            protected void handleChangeLogResponse(BaseBean bean) {
                if (bean.isSuccess()) {
                    // The list is cleared only once the new page has arrived, so a failed refresh
                    // leaves the old rows in the list.
                    if (isRefresh) {
                        changeLogList.clear();
                    }
                    ChangeLogListBean changeLogListBean_ = JSONObject.parseObject(bean.getData(), ChangeLogListBean.class);
                    if (changeLogListBean_.getList() != null) {
                        changeLogList.addAll(changeLogListBean_.getList());
                        // More pages remain while the accumulated count is below totalCount; e.g.
                        // with totalCount 25 and page size 10, after pages 1 and 2 the list holds
                        // 20, so currentPage becomes 3 and load more stays on, and after page 3 it
                        // holds 25 and load more is turned off.
                        if (changeLogList.size() < changeLogListBean_.getTotalCount()) {
                            currentPage++;
                            view.ifLoadMore(true, true);
                        } else {
                            view.ifLoadMore(true, false);
                        }
                        view.setData(changeLogList);
                    } else {
                        // A null list is treated as no more pages, and the view is given the
                        // current rows.
                        view.ifLoadMore(true, false);
                        view.setData(changeLogList);
                    }
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
                view.hideLoadingDialog();
            }

            @Override
            protected void onFailure(String e) {
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    private BillListBean buildBillListRequest() {
        BillPostBean billPostBean = view.getBean();
        BillListBean changeLogPostBean = new BillListBean();
        changeLogPostBean.setCurrentPage(currentPage);
        // The page size comes from the PageSizeDefault preference, falling back to "10", and is
        // sent as a string.
        changeLogPostBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        changeLogPostBean.setYear(billPostBean.getYear());
        changeLogPostBean.setMonth(billPostBean.getMonth());
        if (view.getChangeType() != 0) {
            changeLogPostBean.setChangeType(String.valueOf(view.getChangeType()));
        }
        return changeLogPostBean;
    }
}
