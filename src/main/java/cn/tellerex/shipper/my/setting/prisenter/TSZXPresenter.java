/*
 * Presenter for a feedback screen: it loads the selectable categories, submits feedback and
 * requests an upload policy before a file is uploaded, all through TSZXModel. initData starts the
 * category load as soon as the presenter initializes. Every request is registered with
 * addSubscription. Each RxSubscriber casts the result to BaseBean and toasts the server message
 * when isSuccess is false. On transport failure it toasts the error and sends the view to login
 * when the text equals the fixed failure message.
 */
package cn.tellerex.shipper.my.setting.prisenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.setting.contract.TSZXContract;
import cn.tellerex.shipper.my.setting.model.TSZXModel;
import cn.tellerex.shipper.postBean.AddFeedbackPostBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class TSZXPresenter extends MVPPresenter<TSZXContract.IView, TSZXModel> implements TSZXContract.IPresenter {
    @Override
    protected TSZXModel createModel() {
        return new TSZXModel();
    }

    @Override
    protected void initData() {
        // Loading categories is the first step of initialization, so the view receives them
        // without asking.
        getFeedback();
    }

    @Override
    public void getFeedback() {
        view.showLoadingDialog();
        // Requests the config group keyed "AdvisoryComplaint"; this call, unlike the other two,
        // opens the loading dialog itself.
        ConfigDataPostBean configDataPostBean = new ConfigDataPostBean("AdvisoryComplaint");
        addSubscription(model.getConfigData(configDataPostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleConfigResult((BaseBean) o);

            }

            protected void handleConfigResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    List<ConfigDataBean> list = JSONObject.parseArray(baseBean.getData(), ConfigDataBean.class);
                    view.initData(list);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String appExceptionResponse) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(appExceptionResponse);
                if (appExceptionResponse.equals("验证失败")) {//验证失败,重新登录
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void addFeedback(AddFeedbackPostBean body) {
        // The category is overwritten to "2" whatever the caller set, so every submission from
        // here goes in under that category.
        body.setCategory("2");
        addSubscription(model.addFeedback(body), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleAddResult((BaseBean) o);

            }

            protected void handleAddResult(BaseBean baseBean) {
                // This method never opens the loading dialog; it only closes it on each outcome.
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    ToastUtil.showShortToastCenter("提交成功!");
                    // view.addFeedbackOK is reached only when the server reports success.
                    view.addFeedbackOK();
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String appExceptionResponse) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(appExceptionResponse);
                if (appExceptionResponse.equals("验证失败")) {//验证失败,重新登录
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void getUploadPolicy(final String fileName, GetUploadPolicyBean getUploadPolicyBean) {
        addSubscription(model.getUploadPolicy(getUploadPolicyBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleUploadResult((BaseBean) o);

            }

            protected void handleUploadResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    // On success the loading dialog is not closed here; the policy data and file
                    // name go to view.upLoad. Only the failure paths close it and report
                    // uploadOK(false, "").
                    view.upLoad(fileName, baseBean.getData());
                } else {
                    view.hideLoadingDialog();
                    view.uploadOK(false, "");
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String error) {
                view.hideLoadingDialog();
                view.uploadOK(false, "");
                ToastUtil.showShortToastCenter(error);
                if (error.equals("验证失败")) {//验证失败,重新登录
                    view.toLogin();
                }
            }
        });
    }

}
