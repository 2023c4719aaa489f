/*
 * Fetches one feedback record on demand for FeedbackContract.IViewD. initData does nothing, so
 * data appears only after the view calls getDetail with an id. The presenter wraps that id in
 * OnlyIdBean, subscribes to FeedbackModel.addFeedDetail and hands the parsed FeedDetailBean to the
 * view's initData.
 */
package cn.tellerex.shipper.my.setting.prisenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.FeedDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.setting.contract.FeedbackContract;
import cn.tellerex.shipper.my.setting.model.FeedbackModel;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class FeedDetailPresenter extends MVPPresenter<FeedbackContract.IViewD,
        FeedbackModel> implements FeedbackContract.IPresenterD {

    @Override
    protected FeedbackModel createModel() {
        return new FeedbackModel();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void getDetail(String id) {
        view.showLoadingDialog();
        // The cast in onSuccess assumes RxSubscriber delivers a BaseBean; any other type would
        // throw ClassCastException.
        addSubscription(model.addFeedDetail(new OnlyIdBean(id)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleSuccess((BaseBean) o);
            }

            protected void handleSuccess(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    // The data string is parsed as a single object, unlike the list screens that
                    // use parseArray. The result goes to the view without a null check.
                    FeedDetailBean entity = JSONObject.parseObject(result.getData(), FeedDetailBean.class);
                    view.initData(entity);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // This follows the same login rule as the other presenters: only this exact
                // message triggers toLogin, after the dialog is hidden and the toast shown.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
