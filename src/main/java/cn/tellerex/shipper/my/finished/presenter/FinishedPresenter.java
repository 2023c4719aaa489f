/*
 * Loads the shipper's finished orders page by page and keeps every loaded row in one list, which
 * is handed to the view after each successful page. getData(true) restarts from page 1 and
 * replaces the rows, while getData(false) appends the next page. pageNumber advances only while
 * the server's total count exceeds the rows held. cancel removes an order and then reloads from
 * the first page.
 */
package cn.tellerex.shipper.my.finished.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.FinishedListBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.finished.contract.FinishedContract;
import cn.tellerex.shipper.my.finished.model.FinishedModel;
import cn.tellerex.shipper.postBean.FinishedOrderPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FinishedPresenter extends MVPPresenter<FinishedContract.IView, FinishedModel> implements FinishedContract.IPresenter {

    /**
     * The page to request next. It starts at 1, is reset by a refresh, and grows by one after each
     * page that leaves rows still to load.
     */
    private int pageNumber = 1;
    /**
     * Rows gathered across all pages loaded so far. The same list instance is passed to the view
     * every time.
     */
    private List<FinishedListBean.ListEntity> entries = new ArrayList<>();

    @Override
    protected FinishedModel createModel() {
        return new FinishedModel();
    }

    @Override
    protected void initData() {

    }


    @Override
    public void getData(boolean refresh) {
        view.showLoadingDialog();
        if (refresh) {
            // The page is reset before the request, but the rows are cleared only when the reply
            // succeeds. A failed refresh therefore leaves the old rows showing while the next load
            // asks for page 1.
            pageNumber = 1;
        }
        addSubscription(model.waybillOrderShipperList(fillPagingParams(view.getBean())), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleSuccess((BaseBean) bean);
            }

            protected void handleSuccess(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    if (refresh) {
                        entries.clear();
                    }
                    FinishedListBean finishedListBean = JSONObject.parseObject(bean.getData(), FinishedListBean.class);
                    if (finishedListBean.getList() != null) {
                        entries.addAll(finishedListBean.getList());
                        // Example with a total of 25 and a page size of 10: after the first page,
                        // 10 < 25, so page 2 is next. After the third page all 25 rows are held
                        // and load-more is switched off.
                        if (entries.size() < finishedListBean.getTotalCount()) {
                            pageNumber = pageNumber + 1;
                            view.ifLoadMore(true, true);
                        } else {
                            view.ifLoadMore(true, false);
                        }
                        view.setData(entries);
                    } else {
                        // A null list stops load-more, and the view is given the current rows.
                        view.ifLoadMore(true, false);
                        view.setData(entries);
                    }
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * Writes the paging and filter fields into the view's request bean in place and returns that
     * same bean.
     */
    private FinishedOrderPostBean fillPagingParams(FinishedOrderPostBean bean) {
        bean.setCurrentPage(pageNumber);
        // The page size is read as a string from shared preferences and defaults to "10" when
        // nothing is stored.
        bean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        // -1 means no evaluation filter
        if (-1 != view.getChangeType()) {
            // Any other filter value is sent as its decimal string, so 0 becomes "0".
            bean.setShipperEvaluated(String.valueOf(view.getChangeType()));
        }
        return bean;
    }


    @Override
    public void cancel(OnlyIdBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillOrderCancel(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleSuccess((BaseBean) bean);
            }

            protected void handleSuccess(BaseBean bean) {
                view.hideLoadingDialog();
                // A successful removal reloads the list from page 1, so the removed order drops
                // out and paging starts over.
                if (bean.isSuccess())
                    getData(true);
                else
                    ToastUtil.showShortToastCenter(bean.getMessage());
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败"))
                    view.toLogin();
            }
        });
    }


}
