/*
 * Loads two parameter lists for the route-need screen, and adds and deletes parameters with a
 * refresh afterwards. On start, initData shows the dialog and calls initData(true). That fetches
 * type "2" for initChechang, then chains initData2, which fetches type "3" for initChexing and
 * hides the dialog. Adds and deletes call initData(false), which reloads only type "2" and hides
 * the dialog itself. Any failure hides the dialog and toasts the message, and "验证失败" also
 * redirects to login.
 */
package cn.tellerex.shipper.my.route.prisenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.route.contarct.RouteNeedContract;
import cn.tellerex.shipper.my.route.model.RouteNeedModel;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.postBean.WaybillParamBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class RouteNeedPresenter extends MVPPresenter<RouteNeedContract.IView, RouteNeedModel> implements RouteNeedContract.IPresenter {
    @Override
    protected RouteNeedModel createModel() {
        return new RouteNeedModel();
    }

    /**
     * Runs when the presenter starts. The dialog shown here is hidden by whichever step ends the
     * chain.
     */
    @Override
    protected void initData() {
        view.showLoadingDialog();
        initData(true);
    }

    /**
     * Second step of the startup chain, reached only after the type "2" request succeeds. Its
     * reply is the one that hides the startup dialog.
     */
    protected void initData2() {

        addSubscription(model.configData(new WaybillParamBean("3")), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleChexingResult((BaseBean) bean);
            }

            protected void handleChexingResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // Fully qualified because the postBean WaybillParamBean is imported under the
                    // simple name. This one is the reply bean, whose list goes to the view.
                    cn.tellerex.shipper.bean.WaybillParamBean paramBean = JSONObject.parseObject(bean.getData(), cn.tellerex.shipper.bean.WaybillParamBean.class);
                    view.initChexing(paramBean.getList());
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
    public void initData(boolean f) {
        addSubscription(model.configData(new WaybillParamBean("2")), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleChechangResult((BaseBean) bean);
            }

            protected void handleChechangResult(BaseBean bean) {
                if (bean.isSuccess()) {
                    cn.tellerex.shipper.bean.WaybillParamBean paramBean = JSONObject.parseObject(bean.getData(), cn.tellerex.shipper.bean.WaybillParamBean.class);
                    view.initChechang(paramBean.getList());
                    if (f) {
                        initData2();
                    } else {
                        view.hideLoadingDialog();
                    }
                } else {
                    // A rejected type "2" reply ends the chain here, so type "3" is not requested
                    // either.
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
    public void waybillParamAdd(WaybillParamAddBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillParamAdd(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleParamAddResult((BaseBean) bean);
            }

            protected void handleParamAddResult(BaseBean bean) {
                if (bean.isSuccess()) {
                    // Reloads only the type "2" list and leaves the type "3" list as shown. The
                    // dialog shown above stays up until that reload hides it.
                    initData(false);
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

    @Override
    public void delete(String id, String type) {
        view.showLoadingDialog();

        addSubscription(model.waybillParamDelete(new OnlyIdBean(id)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleDeleteResult((BaseBean) bean);
            }

            protected void handleDeleteResult(BaseBean bean) {

                if (bean.isSuccess()) {
                    // The view is told first, then the reload starts. The dialog shown above stays
                    // up until initData(false) hides it.
                    view.initdata(type);
                    initData(false);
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
