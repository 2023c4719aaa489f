/*
 * Loads and deletes a waybill on its detail screen, using the same request pattern as
 * OrderDetailPresenter. Each method shows the loading dialog and subscribes to a model observable.
 * Every callback hides the dialog, then either acts on a successful BaseBean or toasts its
 * message. Transport failures toast the error and redirect to login when the text is exactly the
 * validation-failure message.
 */
package cn.tellerex.shipper.waybill.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.GoodsDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.waybill.contract.WaybillDetailContract;
import cn.tellerex.shipper.waybill.model.WaybillDetailModel;

import com.alibaba.fastjson.JSONObject;

public class WaybillDetailPresenter extends MVPPresenter<WaybillDetailContract.IView, WaybillDetailModel> implements WaybillDetailContract.IPresenter {
    @Override
    protected WaybillDetailModel createModel() {
        // Supplies the model whose methods build the detail and delete request observables.
        return new WaybillDetailModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void waybillInfoShipperDetails(OnlyIdBean onlyIdBean) {
        // The dialog is shown before subscribing, and both callbacks hide it whatever the outcome.
        view.showLoadingDialog();
        addSubscription(model.waybillInfoShipperDetails(onlyIdBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object b) {
                handleShipperDetailsResult((BaseBean) b);
            }

            protected void handleShipperDetailsResult(BaseBean b) {
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                    // The data string is parsed as GoodsDetailBean, not WaybillDetail. A null
                    // parse result skips initData and leaves the screen unchanged.
                    GoodsDetailBean waybillDetail = JSONObject.parseObject(b.getData(), GoodsDetailBean.class);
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
                // The check is on exact text and needs a non-null e; other errors only toast.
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
                    // Success toasts the deletion message and then calls view.delete(); a failed
                    // result keeps the screen open with the server message.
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
}
