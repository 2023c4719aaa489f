/*
 * Requests the paged nearby-driver list for AskDriverActivity, starting with a fresh load in
 * initData. loadAskDriver(false) first calls emptyData so that the view resets to page 1 before
 * building the request. The result is parsed into a FindCarListBean and handed to refreshView with
 * the same flag.
 */
package cn.tellerex.shipper.my.usualcar;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.AskDriverPostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class AskDriverPresenter extends MVPPresenter<UsualCarContract.ADView, UsualCarModel> {
    @Override
    protected UsualCarModel createModel() {
        return new UsualCarModel();
    }

    @Override
    protected void initData() {
        loadAskDriver(false);
    }

    public void loadAskDriver(final boolean refresh) {
        // The reset must come before getPostBean, because the page number is read from the view
        // when the bean is built.
        if (!refresh) {
            view.emptyData();
        }
        view.showLoadingDialog();
        AskDriverPostBean postBean = view.getPostBean();
        addSubscription(model.loadAskDriver(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean o) {
                view.hideLoadingDialog();
                if (o.isSuccess()) {
                    FindCarListBean bean = JSONObject.parseObject(o.getData(), FindCarListBean.class);
                    view.refreshView(bean, refresh);
                } else {
                    // A server refusal and a transport failure both call ifLoadMore(false, false),
                    // which ends the refresh and load-more indicators without changing whether
                    // load more is enabled.
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(o.getMessage());
                }
            }

            @Override
            protected void onFailure(String throwable) {
                view.hideLoadingDialog();
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(throwable);
                if (throwable.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
