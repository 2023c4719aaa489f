/*
 * Presenter for a paged log list and a category config lookup, driving a TSZXContract.IViewLog
 * view through a TSZXModel. getList takes the query bean from the view, stamps the current page
 * and a page size on it, and on success appends the returned entries to a list it owns before
 * handing that whole list back to the view. currentPage and logList persist across calls: a
 * refresh sets currentPage back to 1 at once but clears logList only when the response succeeds,
 * while load-more calls extend both. Each request is registered through addSubscription and
 * answered in an RxSubscriber callback.
 */
package cn.tellerex.shipper.my.setting.prisenter;

import cn.tellerex.shipper.bean.BalanceListBean;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.setting.contract.TSZXContract;
import cn.tellerex.shipper.my.setting.model.TSZXModel;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.TSZXLogPostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TSZXLogPresenter extends MVPPresenter<TSZXContract.IViewLog, TSZXModel> implements TSZXContract.IPresenterLog {
    /**
     * Page to request next; starts at 1, is reset to 1 on refresh and is advanced only after a
     * page that still leaves entries unloaded.
     */
    private int currentPage = 1;
    /**
     * Entries accumulated across pages; this same list instance is passed to view.refreshView
     * every time.
     */
    private List<BalanceListBean.ListEntity> logList = new ArrayList<>();

    @Override
    protected TSZXModel createModel() {
        return new TSZXModel();
    }

    @Override
    protected void initData() {

    }

    /**
     * Fetches config entries for the given category and passes them, parsed from the data string,
     * to view.initData; unlike getList it opens no loading dialog.
     */
    public void getFeedback(String category) {
        ConfigDataPostBean configDataPostBean = new ConfigDataPostBean(category);
        addSubscription(model.getConfigData(configDataPostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleConfigResult((BaseBean) o);

            }

            protected void handleConfigResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    List<ConfigDataBean> list = JSONObject.parseArray(baseBean.getData(), ConfigDataBean.class);
                    view.initData(list);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }


            @Override
            protected void onFailure(String appExceptionResponse) {
                ToastUtil.showShortToastCenter(appExceptionResponse);
                if (appExceptionResponse.equals("验证失败")) {//验证失败,重新登录
                    view.toLogin();
                }
            }
        });
    }

    /**
     * Loads one page of the log list: refresh restarts from page 1, otherwise the page after the
     * last successful one is requested.
     */
    public void getList(boolean refresh) {
        view.showLoadingDialog();
        if (refresh) {
            currentPage = 1;
        }
        // The view's bean is changed in place by applyPaging before it is sent.
        addSubscription(model.getLogList(applyPaging(view.getBean())), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleListResult((BaseBean) o);
            }

            protected void handleListResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    // The list is cleared only once the refresh succeeds, so a failed refresh
                    // keeps the old entries while currentPage is already back at 1.
                    if (refresh)
                        logList.clear();
                    BalanceListBean bean = JSONObject.parseObject(baseBean.getData(), BalanceListBean.class);
                    if (bean.getList() != null) {
                        logList.addAll(bean.getList());
                        // With page size 10 and a total of 25, pages 1 and 2 bring the list to 10
                        // and then 20, both below 25, so currentPage moves to 2 and then 3 and
                        // loading more stays enabled; page 3 brings it to 25, so loading more is
                        // turned off and currentPage stays at 3.
                        if (logList.size() < bean.getTotalCount()) {
                            currentPage++;
                            view.ifLoadMore(true, true);
                        } else
                            view.ifLoadMore(true, false);
                    } else {
                        // A null list is treated as the end of the data.
                        view.ifLoadMore(true, false);
                    }
                    view.refreshView(logList);
                } else {
                    // On a server-side failure both flags are false and currentPage is left as it
                    // was, so the same page is requested again next time.
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String appExceptionResponse) {
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(appExceptionResponse);
                if (appExceptionResponse.equals("验证失败")) {//验证失败,重新登录
                    view.toLogin();
                }
            }
        });
    }

    /**
     * Writes currentPage and a fixed page size of 10 onto the request bean and returns the same
     * instance.
     */
    private TSZXLogPostBean applyPaging(TSZXLogPostBean bean) {
        bean.setCurrentPage(currentPage);
        bean.setPageSize(10);
        return bean;
    }
}
