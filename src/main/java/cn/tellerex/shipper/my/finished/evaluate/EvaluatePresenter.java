/*
 * Loads the evaluation item list and submits an evaluation, each as an RxSubscriber registered
 * through addSubscription. Both paths show the loading dialog before the request, hide it first in
 * every outcome and toast any server or failure message. A failure message of exactly "验证失败" also
 * sends the view to login. Config data arrives as a JSON array string inside BaseBean and is
 * parsed for refreshView(List), while a successful submit calls refreshView() instead.
 */
package cn.tellerex.shipper.my.finished.evaluate;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.EvaluatePostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class EvaluatePresenter extends MVPPresenter<EvaluateContract.IView, EvaluateModel> {
    @Override
    protected EvaluateModel createModel() {
        return new EvaluateModel();
    }

    @Override
    protected void initData() {
        view.showLoadingDialog();
        // Requests config data built from the string "EvaluationDriverItem".
        ConfigDataPostBean configDataPostBean = new ConfigDataPostBean("EvaluationDriverItem");
        addSubscription(model.getConfigData(configDataPostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleConfigResult((BaseBean) result);
            }

            protected void handleConfigResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    String daa = bean.getData();
                    // parseArray maps the data string, a JSON array, to ConfigDataBean objects.
                    // refreshView(List) returns early on a null list.
                    List<ConfigDataBean> dataBeans = JSONObject.parseArray(daa, ConfigDataBean.class);
                    view.refreshView(dataBeans);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // Only this exact message routes to login; any other failure just shows the toast.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    public void submitEvaluate(EvaluatePostBean bean) {
        view.showLoadingDialog();
        addSubscription(model.submitEvaluate(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleSubmitResult((BaseBean) result);
            }

            protected void handleSubmitResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    ToastUtil.showShortToastCenter("提交成功");
                    // In EvaluateActivity this finishes the screen, so the user returns to the
                    // previous one after the success toast.
                    view.refreshView();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // Same login rule as the config request: only this exact failure message leads to
                // toLogin.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
