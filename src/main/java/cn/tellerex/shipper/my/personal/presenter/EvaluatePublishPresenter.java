/*
 * Loads the list of evaluations the user has published. initData triggers a refreshing load, and
 * getData asks the model using the view's own post bean. The answer's data is parsed with fastjson
 * into an EvaluatePublishBean and handed to the view together with the refresh flag.
 */
package cn.tellerex.shipper.my.personal.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.EvaluatePublishBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.personal.contract.EvaluateManageContract;
import cn.tellerex.shipper.my.personal.model.EvaluateManageModel;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class EvaluatePublishPresenter extends MVPPresenter<EvaluateManageContract.IPView, EvaluateManageModel> {
    @Override
    protected EvaluateManageModel createModel() {
        return new EvaluateManageModel();
    }

    @Override
    protected void initData() {
        getData(true);
    }

    /**
     * A refresh clears the view's data before the request, so the list stays empty until the
     * answer arrives. A load-more call keeps the existing data, and refreshView is told which case
     * applies.
     */
    public void getData(boolean refresh) {
        view.showLoadingDialog();
        if (refresh) {
            view.clearData();
        }
        addSubscription(model.evaluatePublish(view.getPostBean()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleListResult((BaseBean) result);
            }

            protected void handleListResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    EvaluatePublishBean bean = JSONObject.parseObject(result.getData(), EvaluatePublishBean.class);
                    view.refreshView(bean, refresh);
                } else {
                    // Passing false, false here and in onFailure is the same signal the view gets
                    // on any unsuccessful load.
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(errorMessage);
                if (errorMessage.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }


}
