/*
 * Loads the saved usual lines and applies listen edits and deletes, reloading the list after each
 * success. The edit and delete methods show the loading dialog. On success they leave it up and
 * call waybillUsualLineList, whose subscriber hides it when the fresh list arrives, so one dialog
 * covers both requests. A failure at either step hides the dialog and toasts the message, and
 * "验证失败" also redirects to login.
 */
package cn.tellerex.shipper.my.route.prisenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.UsualLineLIstBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.route.contarct.CommonRouteContract;
import cn.tellerex.shipper.my.route.model.CommonRouteModel;
import cn.tellerex.shipper.postBean.ListenBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class CommonRoutePresenter extends MVPPresenter<CommonRouteContract.IView, CommonRouteModel> implements CommonRouteContract.IPresenter {
    @Override
    protected CommonRouteModel createModel() {
        return new CommonRouteModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void waybillUsualLineList() {
        addSubscription(model.waybillUsualLineList(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleListResult((BaseBean) bean);
            }

            protected void handleListResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The data string is parsed as a JSON array. Each element becomes a
                    // UsualLineLIstBean, and the list goes to the view in that order.
                    List<UsualLineLIstBean> list = JSONObject.parseArray(bean.getData(), UsualLineLIstBean.class);
                    view.initData(list);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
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
    public void waybillUsualLineEditListen(ListenBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillUsualLineEditListen(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleEditListenResult((BaseBean) bean);
            }

            protected void handleEditListenResult(BaseBean bean) {
                // On success the dialog stays visible and the reload hides it. Trace: the edit
                // succeeds, the list request runs, and the list reply hides the dialog and
                // refreshes the rows.
                if (bean.isSuccess()) {
                    waybillUsualLineList();
                } else {
                    // Hidden here because no reload follows a rejected edit to hide it.
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(bean.getMessage());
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
    public void waybillUsualLineDelete(OnlyIdBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillUsualLineDelete(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleDeleteResult((BaseBean) bean);
            }

            protected void handleDeleteResult(BaseBean bean) {

                if (bean.isSuccess()) {
                    // Same chain as the edit path: the deleted line disappears only when the
                    // reloaded list reaches the view.
                    waybillUsualLineList();
                } else {
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(bean.getMessage());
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
