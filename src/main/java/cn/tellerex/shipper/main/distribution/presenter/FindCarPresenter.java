/*
 * Loads driver data with a post bean that the view supplies, parses the reply into a
 * FindCarListBean and hands it back to the view. The reply message and the pull-load flag go back
 * with it. A loading dialog covers the request, and both error paths tell the view to stop loading
 * more.
 */
package cn.tellerex.shipper.main.distribution.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.main.distribution.contract.FindCarContract;
import cn.tellerex.shipper.main.distribution.model.FindCarModel;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class FindCarPresenter extends MVPPresenter<FindCarContract.IView, FindCarModel> {

    @Override
    protected FindCarModel createModel() {
        return new FindCarModel();
    }

    @Override
    protected void initData() {

    }

    public void driverDetails(final boolean isPullLoad) {
        // A load with isPullLoad false clears the view's data before the request. A pull load
        // keeps the data, and the flag reaches view.initData so the view can tell the two cases
        // apart.
        if (!isPullLoad) {
            view.clearData();
        }
        view.showLoadingDialog();
        // The post bean is read from the view at call time, so the view must have its search
        // fields set before this runs.
        addSubscription(model.driverDetails(view.getFindCarPostBean()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    FindCarListBean dataBean = JSONObject.parseObject(result.getData(), FindCarListBean.class);
                    view.initData(result.getMessage(), dataBean, isPullLoad);
                } else {
                    // On a rejected reply, ifLoadMore(false, false) runs after the dialog has
                    // already been hidden at the top of handleResult. onFailure makes the same
                    // call for transport errors.
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
