/*
 * Drives the points recharge screen. initData loads the rule text and the recharge items, the view
 * calls layoutMenu to create an order, and afterwards moneyRechargeCheckResult confirms the
 * payment. On success each response's data string is parsed with fastjson. Unsuccessful bodies and
 * failures show a toast, and a failure equal to the fixed verification string sends the view to
 * login. The rule load runs without the loading dialog, while the other three show it and hide it.
 */
package cn.tellerex.shipper.my.point.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.bean.GetPointBean;
import cn.tellerex.shipper.bean.PayBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.point.contract.GetPointContract;
import cn.tellerex.shipper.my.point.model.GetPointModel;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.postBean.PayEndPostBean;
import cn.tellerex.shipper.postBean.PayPointPostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class GetPointPresenter extends MVPPresenter<GetPointContract.IView, GetPointModel> implements GetPointContract.IPresenter {
    @Override
    protected GetPointModel createModel() {
        return new GetPointModel();
    }

    @Override
    protected void initData() {
        // loadRule never touches the dialog, so during startup the only dialog this class opens is
        // the one from scoreRechargeItem.
        loadRule();
        scoreRechargeItem();
    }

    private void loadRule() {
        ContentDetailPostBean postBean = new ContentDetailPostBean();
        // The fixed category code and alias select which content entry the server returns as the
        // rule text.
        postBean.setCategoryCode("Rule");
        postBean.setAlias("ScoreRechargeRule_Android");
        addSubscription(model.loadExpain(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                handleRule((BaseBean) t);
            }

            protected void handleRule(BaseBean bean) {
                if (bean.isSuccess()) {
                    ContentDetailBean detailBean = JSONObject.parseObject(bean.getData(), ContentDetailBean.class);
                    view.refreshRule(detailBean);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String error) {
                // The rule load shows the toast even for the verification failure and then
                // redirects to login.
                ToastUtil.showShortToastCenter(error);
                if (error.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void scoreRechargeItem() {
        view.showLoadingDialog();
        addSubscription(model.scoreRechargeItem(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                handleRechargeItems((BaseBean) t);
            }

            protected void handleRechargeItems(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    List<GetPointBean> data = JSONObject.parseArray(bean.getData(), GetPointBean.class);
                    // A null or empty list leaves the view's current items untouched instead of
                    // clearing them.
                    if (data != null && data.size() > 0)
                        view.setData(data);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String error) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(error);
                if (error.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void layoutMenu(final PayPointPostBean postBean) {
        view.showLoadingDialog();
        addSubscription(model.layoutMenu(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                handleLayoutMenu((BaseBean) t);
            }

            protected void handleLayoutMenu(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // For "AliPay", the data is parsed into a PayBean and is dropped when parsing
                    // yields null. Any other pay type sends the raw data string to the String
                    // overload.
                    if (postBean.getPayType().equals("AliPay")) {
                        PayBean payBean = JSONObject.parseObject(bean.getData(), PayBean.class);
                        if (payBean != null) {
                            view.pay(payBean);
                        }
                    } else {
                        view.pay(bean.getData());
                    }
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String error) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(error);
                if (error.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void moneyRechargeCheckResult(PayEndPostBean bean) {
        view.showLoadingDialog();
        addSubscription(model.moneyRechargeCheckResult(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                handleCheckResult((BaseBean) t);
            }

            protected void handleCheckResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // On success this sets the application-wide IfRef flag to true, then shows a
                    // fixed success text instead of the server message.
                    BaseApplication.getInstance().setIfRef(true);
                    ToastUtil.showShortToastCenter("支付成功");
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String error) {
                // As on the other two dialog paths, the failure handler hides the dialog before
                // the toast and the possible login redirect.
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(error);
                if (error.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
