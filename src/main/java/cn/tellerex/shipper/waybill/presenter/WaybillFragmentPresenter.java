/*
 * Runs the shipper's waybill list screen. Each public method sends one request to the model
 * through addSubscription, shows and hides the view's loading dialog around it, and turns the
 * returned BaseBean into view calls or a centered toast. The paged loads in change and change2
 * share currentPage and waybillList, so pages pile up into one list that is handed to the view
 * whole. Each successful list response calls initMassegeCount, which then calls loadOrderCount, so
 * the counts are refreshed after list loads. Cancelling and non-type-1 refreshes reload the list
 * for currentType, which the view keeps current through setType.
 */
package cn.tellerex.shipper.waybill.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.bean.OrderCountBean;
import cn.tellerex.shipper.bean.WaybillListBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.CancelReasonBean;
import cn.tellerex.shipper.postBean.ChangeBZJPostBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.postBean.OrderListPostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.waybill.contract.WaybillFragmentContract;
import cn.tellerex.shipper.waybill.model.WaybillFragmentModel;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class WaybillFragmentPresenter extends MVPPresenter<WaybillFragmentContract.IView, WaybillFragmentModel> implements WaybillFragmentContract.IPresenter {
    @Override
    protected void initData() {

    }

    @Override
    protected WaybillFragmentModel createModel() {
        return new WaybillFragmentModel();
    }

    //记录当前类型
    private int currentType = 1;
    //记录正在请求的类型，防止多次请求
    private int pendingType = -1;
    //当前页
    private int currentPage = 1;
    //已加载的运单列表
    private List<WaybillListBean.WaybillBean> waybillList = new ArrayList<>();

    /**
     * 加载所有的数量
     */
    private void loadOrderCount() {
        //请求运单数量
        addSubscription(model.getAllCont(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean baseBean = (BaseBean) data;
                handleResult(baseBean);
            }

            protected void handleResult(BaseBean baseBean) {
                // On success the data string is parsed as JSON into OrderCountBean; when the
                // server reports failure the view still gets initCount(null), so it must accept
                // null counts.
                if (baseBean.isSuccess()) {
                    OrderCountBean logisticsListBean = JSONObject.parseObject(baseBean.getData(), OrderCountBean.class);
                    view.initCount(logisticsListBean);
                } else {
                    view.initCount(null);
                }
            }

            @Override
            protected void onFailure(String msg) {
                // Only the 验证失败 message leads anywhere; any other failure is dropped silently and
                // the previous counts stay shown.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * 加载消息计数
     */
    @Override
    public void initMassegeCount() {
        //请求消息计数
        addSubscription(model.message(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean baseBean = (BaseBean) data;
                handleResult(baseBean);
            }

            protected void handleResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    view.initData(baseBean.getData());
                }
                // Runs whether or not the message request succeeded, but not after a transport
                // failure, because onFailure never reaches this line.
                loadOrderCount();
            }

            @Override
            protected void onFailure(String msg) {
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * 切换类型
     *
     * @param type
     */
    @Override
    public void change(final boolean reload, final int type) {
        // A second call for a type whose request is still in flight does nothing, and leaves the
        // page as that request will set it.
        if (pendingType == type) {
            return;
        }
        // Reset before the request is built, because getParameter reads currentPage at call time.
        if (reload) {
            currentPage = 1;
        }
        // Set before the request goes out, so a repeat call for the same type is ignored until
        // handleResult or onFailure sets it back to -1.
        pendingType = type;
        view.showLoadingDialog();
        addSubscription(model.waybillOrderShipperList(getParameter(type)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean baseBean = (BaseBean) data;
                handleResult(baseBean);
            }

            protected void handleResult(BaseBean baseBean) {
                // Counts are refreshed on every successful response, even one thrown away by the
                // type check below.
                initMassegeCount();
                view.hideLoadingDialog();
                // A response for a type the view has since left is dropped; this return also skips
                // the reset of pendingType at the end of the method.
                if (view.getType() != type) {
                    return;
                }
                if (baseBean.isSuccess()) {
                    WaybillListBean data = JSONObject.parseObject(baseBean.getData(), WaybillListBean.class);
                    if (data.getList() != null) {
                        //是否需要清空列表
                        if (reload) {
                            waybillList.clear();
                        }
                        // Rows are appended to the shared list, so without reload each new page
                        // extends what the earlier pages loaded.
                        waybillList.addAll(data.getList());

                        //是否需要加载下一页
                        if (waybillList.size() < data.getTotalCount()) {
                            // Example with page size 10 and totalCount 25: after page 1 the list
                            // holds 10 rows, so currentPage becomes 2 and load-more stays on.
                            // After page 3 it holds 25, which is not below 25, so the else branch
                            // turns load-more off and currentPage stays 3.
                            currentPage++;
                            view.ifLoadMore(true, true);
                        } else {
                            view.ifLoadMore(true, false);
                        }
                        // The count shown is the server's total, not the number of rows loaded so
                        // far.
                        view.setNum(data.getTotalCount() + "");
                        view.setData(waybillList);
                    } else {
                        // A null list ends paging and leaves the stored rows and the shown count
                        // as they were.
                        view.ifLoadMore(true, false);
                    }
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
                // Also reached when the server reports failure, so the guard is released even
                // though no rows were added.
                pendingType = -1;
            }

            @Override
            protected void onFailure(String msg) {
                pendingType = -1;
                // currentPage is not advanced on failure, so the next load asks for the same page
                // again.
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * 加载运单列表
     *
     * @param reload 是否从第一页重新加载
     */
    @Override
    public void change2(final boolean reload) {
        // Same paging as change, but with no type and no in-flight guard, so each call sends its
        // own request.
        if (reload) {
            currentPage = 1;
        }
        view.showLoadingDialog();
        // getParameter2 carries only page and size, with no main status.
        addSubscription(model.waybillOrderShipperList2(getParameter2()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean baseBean = (BaseBean) data;
                handleResult(baseBean);
            }

            // Unlike change, no view type is checked before rows are merged into the shared list.
            protected void handleResult(BaseBean baseBean) {
                initMassegeCount();
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    WaybillListBean data = JSONObject.parseObject(baseBean.getData(), WaybillListBean.class);
                    if (data.getList() != null) {
                        //是否需要清空列表
                        if (reload) {
                            waybillList.clear();
                        }
                        waybillList.addAll(data.getList());

                        //是否需要加载下一页
                        if (waybillList.size() < data.getTotalCount()) {
                            currentPage++;
                            view.ifLoadMore(true, true);
                        } else {
                            view.ifLoadMore(true, false);
                        }
                        view.setNum(data.getTotalCount() + "");
                        view.setData(waybillList);
                    } else {
                        view.ifLoadMore(true, false);
                    }
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
                // Clearing pendingType here also releases a guard that an in-flight change call
                // set.
                pendingType = -1;
            }

            @Override
            protected void onFailure(String msg) {
                pendingType = -1;
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * 获取配置参数及下拉列表数据
     */
    @Override
    public void getConfigData(final String schemeNo, final String type) {
        view.showLoadingDialog();
        // Only type goes into the request; schemeNo is held by the callback and passed back to the
        // view together with the parsed list.
        addSubscription(model.getConfigData(new ConfigDataPostBean(type)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean baseBean = (BaseBean) data;
                handleResult(baseBean);
            }

            protected void handleResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    // The data string is parsed as a JSON array of ConfigDataBean.
                    List<ConfigDataBean> list = JSONObject.parseArray(baseBean.getData(), ConfigDataBean.class);
                    view.initData(list, schemeNo, type);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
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

    @Override
    public void waybillOrderUpdateDeposit(ChangeBZJPostBean data) {
        view.showLoadingDialog();
        addSubscription(model.waybillOrderUpdateDeposit(data), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean baseBean = (BaseBean) data;
                handleResult(baseBean);
            }

            protected void handleResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                // Success only shows a toast; the presenter does not reload the list here.
                if (baseBean.isSuccess()) {
                    ToastUtil.showShortToastCenter("修改成功！");
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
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

    /**
     * 刷新运单
     */
    @Override
    public void refresh(OnlyIdBean data, final int type, final int index) {
        view.showLoadingDialog();
        // type is passed to the model and also picks the branch taken below.
        addSubscription(model.refresh(data, type), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean baseBean = (BaseBean) data;
                handleResult(baseBean);
            }

            protected void handleResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    // For type 1 the returned data goes to the view for the single row at index;
                    // any other type reloads the list for currentType from page 1.
                    if (type == 1) {
                        view.refresh(index, baseBean.getData());
                    } else {
                        // If a load for currentType is still in flight, the guard in change turns
                        // this into a no-op.
                        change(true, currentType);
                    }
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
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

    /**
     * 取消运输
     *
     * @param data
     */
    @Override
    public void cancel(CancelReasonBean data) {
        view.showLoadingDialog();
        addSubscription(model.waybillOrderCancel(data), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean baseBean = (BaseBean) data;
                handleResult(baseBean);
            }

            protected void handleResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    // Reloads the list for currentType from page 1; this does nothing if a load of
                    // that type is still pending.
                    change(true, currentType);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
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

    @Override
    public void setType(int type) {
        // Only stored here, with a default of 1; nothing is loaded until change is called.
        currentType = type;
    }

    /**
     * 构造运单列表post请求参数
     *
     * @param mainStatus 运单主状态
     * @return 参数
     */
    private OrderListPostBean getParameter(int mainStatus) {
        OrderListPostBean parameter = new OrderListPostBean();
        // By this point currentPage already holds the reset from reload or the increment from the
        // previous page.
        parameter.setCurrentPage(currentPage);
        // The page size is read from shared preferences on each call, defaulting to "10"; the cast
        // expects the stored value to be a String.
        parameter.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeWaybillOrderList", "10"));
        parameter.setMainStatus(mainStatus);
        return parameter;
    }

    /**
     * 构造页码大小post请求参数
     *
     * @return 参数
     */
    private OnlyPageAndSize getParameter2() {
        OnlyPageAndSize parameter = new OnlyPageAndSize();
        parameter.setCurrentPage(currentPage);
        // Uses the same preference key and default as getParameter, so both list endpoints page in
        // the same size.
        parameter.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeWaybillOrderList", "10"));
        return parameter;
    }
}
