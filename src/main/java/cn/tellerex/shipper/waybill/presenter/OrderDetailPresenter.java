/*
 * Runs the order-detail requests. Each public method shows the view's loading dialog, asks the
 * model for a request observable, and passes it to addSubscription with an RxSubscriber whose
 * callbacks report back to the view. On success, each callback casts the result to BaseBean and
 * hides the dialog, then either calls a view method when isSuccess() holds or toasts the server
 * message. Failures hide the dialog and toast the error text. Every method except
 * addOrSubAcquainteCar also sends the user to login when that text is exactly the
 * validation-failure message. The class declares no fields and uses only the inherited view and
 * model.
 */
package cn.tellerex.shipper.waybill.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.WaybillDetail;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.ChangeBZJPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.OrderStartPostBean;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.waybill.contract.OrderDetailContract;
import cn.tellerex.shipper.waybill.model.OrderDetailModel;

import com.alibaba.fastjson.JSONObject;

public class OrderDetailPresenter extends MVPPresenter<OrderDetailContract.IView, OrderDetailModel> implements OrderDetailContract.IPresenter {
    @Override
    protected OrderDetailModel createModel() {
        // Supplies the model whose methods build every request observable used below.
        return new OrderDetailModel();
    }

    /**
     * Does nothing; all work starts from the public request methods.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void waybillOrderStart(OrderStartPostBean orderStartPostBean, final String type) {
        // The dialog is shown before subscribing so it covers the whole request, and every
        // callback path hides it again.
        view.showLoadingDialog();
        addSubscription(model.waybillOrderStart(orderStartPostBean, type), new RxSubscriber() {
            @Override
            protected void onSuccess(Object b) {
                // The cast assumes the model's observable emits a BaseBean; any other type throws
                // ClassCastException here.
                handleStartResult((BaseBean) b);
            }

            protected void handleStartResult(BaseBean b) {
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                    // type picks the toast: "0" for a publish and "1" for an edit. Any other value
                    // shows no toast but still reaches view.delete().
                    switch (type) {
                        case "0":
                            ToastUtil.showShortToastCenter("发布成功");
                            break;
                        case "1":
                            ToastUtil.showShortToastCenter("修改成功");
                            break;
                    }
                    // view.delete() is the success callback shared by publish, edit, pay, refresh
                    // and delete, so the view cannot tell which of them succeeded.
                    view.delete();
                } else {
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
                // The check is on exact text and needs a non-null e; any other error text only
                // toasts.
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void pay(ChangeBZJPostBean changeBZJPostBean) {
        view.showLoadingDialog();
        addSubscription(model.waybillOrderPayFreight(changeBZJPostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object b) {
                handlePayResult((BaseBean) b);
            }

            protected void handlePayResult(BaseBean b) {
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                    view.delete();
                } else {
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void refresh(OnlyIdBean onlyIdBean) {
        view.showLoadingDialog();
        addSubscription(model.refresh(onlyIdBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object b) {
                handleRefreshResult((BaseBean) b);
            }

            protected void handleRefreshResult(BaseBean b) {
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                    ToastUtil.showShortToastCenter("确认成功");
                    view.delete();
                } else {
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void waybillInfoShipperDetails(OnlyIdBean onlyIdBean) {
        view.showLoadingDialog();
        addSubscription(model.waybillInfoShipperDetails(onlyIdBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object b) {
                handleShipperDetailsResult((BaseBean) b);
            }

            protected void handleShipperDetailsResult(BaseBean b) {
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                    // The response data string is parsed into WaybillDetail with fastjson. A null
                    // result skips initData, so the screen stays as it was with the dialog already
                    // hidden.
                    WaybillDetail waybillDetail = JSONObject.parseObject(b.getData(), WaybillDetail.class);
                    if (waybillDetail != null) {
                        view.initData(waybillDetail);
                    }
                } else {
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void delete(OnlyIdBean onlyIdBean) {
        view.showLoadingDialog();
        addSubscription(model.waybillOrderShipperDelete(onlyIdBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object b) {
                handleDeleteResult((BaseBean) b);
            }

            protected void handleDeleteResult(BaseBean b) {
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                    ToastUtil.showShortToastCenter("删除成功!");
                    view.delete();
                } else {
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    public void arriveConfirm(OnlyIdBean onlyIdBean) {
        view.showLoadingDialog();
        addSubscription(model.arriveConfirm(onlyIdBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object b) {
                handleArriveConfirmResult((BaseBean) b);
            }

            protected void handleArriveConfirmResult(BaseBean b) {
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                    ToastUtil.showShortToastCenter("确认成功!");
                    view.arriveConfirm();
                } else {
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * id is wrapped in a new OnlyIdBean, and operation goes to the model unchanged. The same
     * operation value is echoed to view.addOrSubSuccess, so the view learns which of the two
     * actions succeeded.
     */
    public void addOrSubAcquainteCar(String id, final int operation) {
        view.showLoadingDialog();
        addSubscription(model.addOrSubAcquainteCar(new OnlyIdBean(id), operation), new RxSubscriber() {
            @Override
            protected void onSuccess(Object b) {
                handleAddOrSubResult((BaseBean) b);
            }

            protected void handleAddOrSubResult(BaseBean b) {
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                    view.addOrSubSuccess(operation);
                } else {
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
            }
        });
    }
}
