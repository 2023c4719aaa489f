/*
 * Backs the phone-number change screen. initData fills the view from the locally stored user.
 * getSmsVerifyCode requests a code for the given mobile and starts the view's countdown on
 * success. updateCheck submits an UpdateCheckPostBean and hands that same bean back to the view
 * when the server accepts it. Each network call shows the loading dialog and hides it in both
 * outcomes, and a failure carrying the fixed message compared in onFailure sends the user to
 * login.
 */
package cn.tellerex.shipper.my.personal.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.DetailsBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.personal.contract.ChangePhoneContract;
import cn.tellerex.shipper.my.personal.model.ChangePhoneModel;
import cn.tellerex.shipper.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.shipper.postBean.UpdateCheckPostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

public class ChangePhonePresenter extends MVPPresenter<ChangePhoneContract.IView, ChangePhoneModel> {
    @Override
    protected ChangePhoneModel createModel() {
        return new ChangePhoneModel();
    }

    @Override
    protected void initData() {
        // Database errors are caught and printed, so the screen still opens, just without
        // prefilled data.
        try {
            UserBean userBean = UserBizImpl.getInstanse().find();
            if (userBean != null) {
                view.setData(userBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送验证码
     *
     * @param mobile
     */
    public void getSmsVerifyCode(final String mobile) {
        view.showLoadingDialog();
        GetSmsVerifyCodeBean bean = buildSmsRequest(mobile);
        addSubscription(model.getSmsVerifyCode(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleSmsResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * 处理短信结果
     *
     * @param data
     */
    protected void handleSmsResult(BaseBean data) {
        view.hideLoadingDialog();
        if (data.isSuccess()) {
            ToastUtil.showShortToastCenter("验证码已成功发送到手机");
            // The countdown starts only after the server accepts the send, so a rejected request
            // starts no timer.
            view.startTimer();
        } else {
            ToastUtil.showShortToastCenter(data.getMessage());
        }
    }

    /**
     * 组装发送参数
     *
     * @param mobile
     * @return
     */
    private GetSmsVerifyCodeBean buildSmsRequest(String mobile) {
        GetSmsVerifyCodeBean bean = new GetSmsVerifyCodeBean();
        bean.setMobile(mobile);
        // Every SMS request from this presenter carries the fixed business code UpdateOldMobile.
        // The mobile is passed through unchanged, with no checks here.
        bean.setBusinesscode("UpdateOldMobile");
        return bean;
    }

    public void getDetail() {
        view.showLoadingDialog();
        addSubscription(model.getDetail(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleDetailResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                view.hideLoadingDialog();
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * 处理详情结果
     *
     * @param data
     */
    protected void handleDetailResult(BaseBean data) {
        view.hideLoadingDialog();
        if (data.isSuccess()) {
            DetailsBean item = JSONObject.parseObject(data.getData().toString(), DetailsBean.class);
        } else {
            // Concatenating with "" turns a null message into the text "null" instead of passing
            // null to the toast.
            ToastUtil.showShortToastCenter("" + data.getMessage());
        }
    }

    public void updateCheck(final UpdateCheckPostBean checkBean) {
        view.showLoadingDialog();
        addSubscription(model.updateCheck(checkBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                // checkBean is captured so the handler can return the exact submitted values to
                // the view without parsing the response.
                handleCheckResult((BaseBean) o, checkBean);
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    protected void handleCheckResult(BaseBean data, UpdateCheckPostBean checkBean) {
        view.hideLoadingDialog();
        if (data.isSuccess()) {
            // The view is refreshed from the bean that was sent, not from anything in the server's
            // data.
            view.refreshView(checkBean);
        } else {
            ToastUtil.showShortToastCenter(data.getMessage());
        }
    }
}
