/*
 * Drives the add/edit route screen. Each public method shows the loading dialog, subscribes to one
 * AddRouteModel request through addSubscription, and reports back to the view from the subscriber.
 * A success or a server-side rejection both end with the dialog hidden; a rejection also shows the
 * server's message as a toast. On a failure the error text is toasted, and if it equals "验证失败" the
 * view is sent to login.
 */
package cn.tellerex.shipper.my.route.prisenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.route.contarct.AddRouteContract;
import cn.tellerex.shipper.my.route.model.AddRouteModel;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.WaybillUsualLineAddBean;
import cn.tellerex.shipper.postBean.WaybillUsualLineEditBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class AddRoutePresenter extends MVPPresenter<AddRouteContract.IView, AddRouteModel> implements AddRouteContract.IPresenter {
    @Override
    protected AddRouteModel createModel() {
        return new AddRouteModel();
    }

    /**
     * Left empty, so no request runs when the presenter starts. Every request here starts from a
     * view call.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void add(WaybillUsualLineAddBean bean) {
        // Shown before subscribing so the dialog covers the whole request. Every path in the
        // subscriber hides it again.
        view.showLoadingDialog();
        addSubscription(model.waybillUsualLineAdd(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleAddResult((BaseBean) bean);
            }
            // isSuccess separates an accepted reply from one the server rejected. In both cases
            // the dialog is hidden last, after the toast.
            protected void handleAddResult(BaseBean bean) {
                if (bean.isSuccess()) {
                    ToastUtil.showShortToastCenter("添加成功");
                    view.addOK();
                }else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
                view.hideLoadingDialog();
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
                // Only an exact match of this message redirects to login. Any other failure text
                // produces only the toast.
                if (e.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void waybillUsualLineDetail(OnlyIdBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillUsualLineDetail(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleDetailResult((BaseBean) bean);
            }

            protected void handleDetailResult(BaseBean bean) {
                if (bean.isSuccess()) {
                    // The detail reply's data string is parsed into WaybillUsualLineAddBean, the
                    // same shape the add request sends, and given to the view to fill in.
                    WaybillUsualLineAddBean bean1 = JSONObject.parseObject(bean.getData(),  WaybillUsualLineAddBean.class);
                    view.initData(bean1);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
                view.hideLoadingDialog();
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
    public void waybillUsualLineEdit(WaybillUsualLineEditBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillUsualLineEdit(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleEditResult((BaseBean) bean);
            }
            protected void handleEditResult(BaseBean bean) {

                if (bean.isSuccess()) {
                    ToastUtil.showShortToastCenter("保存成功");
                    // A saved edit reports through addOK, the same callback as add, so the view
                    // ends both flows the same way.
                    view.addOK();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
                view.hideLoadingDialog();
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
