/*
 * Drives the driver detail screen. On initialisation it fetches the driver's detail when the view
 * supplies an id, and it offers calls that add the driver as a usual car and update a remark. Each
 * request shows the view's loading dialog and subscribes through addSubscription. Both the success
 * and the failure path hide the dialog, then either pass the result to the view or show the
 * message as a toast. Replies are cast to BaseBean, and only the detail reply's data is parsed,
 * into a CarDetailBean, using fastjson.
 */
package cn.tellerex.shipper.my.usualcar;

import android.text.TextUtils;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.CarDetailBean;
import cn.tellerex.shipper.bean.UpdateRemarkPostBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class DriverInfoPresenter extends MVPPresenter<UsualCarContract.IDView,UsualCarModel> {
    @Override
    protected UsualCarModel createModel() {
        return new UsualCarModel();
    }

    @Override
    protected void initData() {
        // With an empty or null id, nothing is requested and the screen keeps its initial content.
        if (!TextUtils.isEmpty(view.getDriverUserId()))
            loadDriverDetail(view.getDriverUserId());
    }

    private void loadDriverDetail(String driverUserId) {
         view.showLoadingDialog();
        addSubscription(model.waybillInfoShipperDetails(new OnlyIdBean(driverUserId)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleDetailResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String s) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(s);

                // A failure whose message equals this fixed text also sends the user to login,
                // after the toast has already been shown.
                if (s.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleDetailResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // When the parse yields null, the view is left unchanged and no message is
                    // shown.
                    CarDetailBean carDetailBean = JSONObject.parseObject(bean.getData(), CarDetailBean.class);
                    if (carDetailBean != null)
                        view.refreshData(carDetailBean);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }

    /**
     * On success, the view's addSuccess decides what follows; a rejected request only shows the
     * server's message.
     */
    public void addUsualCar(String userId){
        view.showLoadingDialog();
        addSubscription(model.addAcquainteCar(new OnlyIdBean(userId)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleAddResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String s) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(s);
            }

            protected void handleAddResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    view.addSuccess();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }

    /**
     * The driver id and the remark travel together in one post body, which is built before the
     * dialog appears.
     */
    public void updateRemark(String driverUserId,String remark) {
        UpdateRemarkPostBean updateRemarkPostBean = new UpdateRemarkPostBean(driverUserId,remark);
        view.showLoadingDialog();
        addSubscription(model.updateRemark(updateRemarkPostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleUpdateResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String s) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(s);
            }

            protected void handleUpdateResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    view.updateRemarkSuccess();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }
}
