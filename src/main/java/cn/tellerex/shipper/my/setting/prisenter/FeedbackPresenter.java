/*
 * Runs the feedback form. initData loads the feedback types, and the view then drives an upload
 * step and a submit step. getFeedback requests config data for the fixed key FeedbackType and
 * fills the form with ConfigDataBean items. getUploadPolicy fetches a policy and, on success,
 * hands the file path and policy data to the view's upLoad. On failure it closes the dialog and
 * calls uploadOK with false and an empty key. addFeedback posts the form and calls addFeedbackOK
 * on success. Each request goes through addSubscription, and the same exact-message check routes
 * to toLogin.
 */
package cn.tellerex.shipper.my.setting.prisenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.setting.contract.FeedbackContract;
import cn.tellerex.shipper.my.setting.model.FeedbackModel;
import cn.tellerex.shipper.postBean.AddFeedbackPostBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class FeedbackPresenter extends MVPPresenter<FeedbackContract.IView,
        FeedbackModel> implements FeedbackContract.IPresenter {

    @Override
    protected FeedbackModel createModel() {
        return new FeedbackModel();
    }


    @Override
    protected void initData() {
        getFeedback();
    }

    @Override
    public void getFeedback() {
        view.showLoadingDialog();
        // FeedbackType is the config key sent in ConfigDataPostBean, and the reply's data is
        // parsed as a JSON array.
        addSubscription(model.getConfigData(new ConfigDataPostBean("FeedbackType")),
                new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleSuccess((BaseBean) o);
                    }

                    protected void handleSuccess(BaseBean result) {
                        view.hideLoadingDialog();
                        if (result.isSuccess()) {
                            List<ConfigDataBean> list = JSONObject.parseArray(result.getData(), ConfigDataBean.class);
                            view.initData(list);
                        } else {
                            ToastUtil.showShortToastCenter(result.getMessage());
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
    public void addFeedback(AddFeedbackPostBean addFeedbackPostBean) {
        // Unlike getFeedback, this method does not call showLoadingDialog, yet both of its
        // handlers call hideLoadingDialog. So any dialog the view opened before submitting closes
        // when the reply arrives.
        addSubscription(model.addFeedback(addFeedbackPostBean),
                new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleSuccess((BaseBean) o);
                    }

                    protected void handleSuccess(BaseBean result) {
                        view.hideLoadingDialog();
                        if (result.isSuccess()) {
                            // The success toast text is fixed here, while a failed result shows
                            // the server's getMessage instead.
                            ToastUtil.showShortToastCenter("提交成功!");
                            view.addFeedbackOK();
                        } else {
                            ToastUtil.showShortToastCenter(result.getMessage());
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
     * The anonymous subscriber captures filePath and uses it only on success; this method never
     * reads the file itself.
     */
    @Override
    public void getUploadPolicy(String filePath, GetUploadPolicyBean bean) {
        addSubscription(model.getUploadPolicy(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleSuccess((BaseBean) o);
            }

            protected void handleSuccess(BaseBean bean) {
                // On success hideLoadingDialog is not called here, so the dialog stays up while
                // view.upLoad runs with the policy data string.
                if (bean.isSuccess()) {
                    view.upLoad(filePath, bean.getData());
                } else {
                    // Both failure paths call uploadOK with false and an empty key as well as
                    // showing a toast. A failure here therefore reaches the view through the same
                    // uploadOK callback.
                    view.hideLoadingDialog();
                    view.uploadOK(false, "");
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                view.uploadOK(false, "");
                ToastUtil.showShortToastCenter(msg);
                // toLogin runs after uploadOK(false) and the toast, so the view has already been
                // told the upload failed.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
