/*
 * Loads the points change log for a chosen year, month and change type, and pages it into one
 * accumulated list. changeLog builds each query through buildBillQuery from the view's filter bean
 * and type. The response's total count decides whether more pages remain. pageIndex and entries
 * persist between calls, and only successful responses move the page or clear the list.
 */
package cn.tellerex.shipper.my.point.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ChangeLogListBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.point.contract.PointContract;
import cn.tellerex.shipper.my.point.model.PointModel;
import cn.tellerex.shipper.postBean.BillListBean;
import cn.tellerex.shipper.postBean.BillPostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PointPresenter extends MVPPresenter<PointContract.IView, PointModel> implements PointContract.IPresenter {


    /**
     * Page that the next non-refresh query asks for.
     */
    private int pageIndex = 1;
    private List<ChangeLogListBean.ListEntity> entries = new ArrayList<>();

    @Override
    protected PointModel createModel() {
        return new PointModel();
    }


    @Override
    protected void initData() {
        // Starts with a refresh, so the first query asks for page 1 and clears nothing yet.
        changeLog(true);

    }


    //变动记录
    @Override
    public void changeLog(boolean isRefresh) {
        // Old entries and the page are reset only once a refresh succeeds, so a failed refresh
        // keeps the old records on screen along with their paging.
        int keptPage = pageIndex;
        if (isRefresh) {
            pageIndex = 1;
        }
        BillListBean query = buildBillQuery();
        // pageIndex is set to 1 only while buildBillQuery reads it, then restored. The builder
        // reads the field instead of taking a page parameter.
        pageIndex = keptPage;
        view.showLoadingDialog();
        addSubscription(model.changeLog(query), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleChangeLogResult((BaseBean) data);
            }

            protected void handleChangeLogResult(BaseBean result) {

                if (result.isSuccess()) {
                    if (isRefresh) {
                        entries.clear();
                        pageIndex = 1;
                    }
                    // Here the response data is an object with a list and a total count, not a
                    // bare array.
                    ChangeLogListBean changeListBean = JSONObject.parseObject(result.getData(), ChangeLogListBean.class);
                    if (changeListBean.getList() != null) {
                        entries.addAll(changeListBean.getList());
                        // more pages remain while fewer entries than the total are loaded
                        if (entries.size() < changeListBean.getTotalCount()) {
                            // Example: with a totalCount of 25 and pages of 10, loading gives 10
                            // entries (page 2 next), then 20 (page 3 next), then 25, at which
                            // point load-more turns off.
                            pageIndex++;
                            view.ifLoadMore(true, true);
                        } else {
                            view.ifLoadMore(true, false);
                        }
                        view.setData(entries);
                    } else {
                        // A null list disables load-more, and the view is given the current
                        // entries.
                        view.ifLoadMore(true, false);
                        view.setData(entries);
                    }

                } else {
                    // A server-side error leaves entries and pageIndex untouched.
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
                view.hideLoadingDialog();
            }

            @Override
            protected void onFailure(String msg) {
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });

    }

    private BillListBean buildBillQuery() {
        // The view must supply a filled bean before any changeLog call, including the one from
        // initData, because its year and month are read without checks.
        BillPostBean billPostBean = view.getBean();
        BillListBean query = new BillListBean();
        query.setCurrentPage(pageIndex);
        query.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        query.setYear(billPostBean.getYear());
        query.setMonth(billPostBean.getMonth());
        // Type 0 leaves changeType unset, so the query is not filtered by type. Any other value is
        // sent as its decimal string.
        if (view.getType() != 0) {
            query.setChangeType(String.valueOf(view.getType()));
        }
        return query;
    }
}
