/*
 * Loads evaluations the user has received, starting with a refreshing load from initData. getData
 * sends the view's post bean and parses the answer into an EvaluateReceiveBaseBean. That entity's
 * list and its evaluation field then go to the view through two separate calls.
 */
package cn.tellerex.shipper.my.personal.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.EvaluateReceiveBaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.personal.contract.EvaluateManageContract;
import cn.tellerex.shipper.my.personal.model.EvaluateManageModel;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class EvaluateReceivePresenter extends MVPPresenter<EvaluateManageContract.IRView, EvaluateManageModel> {
    @Override
    protected EvaluateManageModel createModel() {
        return new EvaluateManageModel();
    }

    @Override
    protected void initData() {
        getData(true);
    }

    /**
     * Uses the same refresh rule as the published list: clear the view first on refresh, keep its
     * data on load-more.
     */
    public void getData(boolean refresh) {
        view.showLoadingDialog();
        if (refresh) {
            view.clearData();
        }
        addSubscription(model.evaluateReceiver(view.getPostBean()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleListResult((BaseBean) result);
            }

            protected void handleListResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    EvaluateReceiveBaseBean entity = JSONObject.parseObject(result.getData(), EvaluateReceiveBaseBean.class);
                    // The list is refreshed first, and initDatas then receives the evaluation
                    // field from the same parsed entity.
                    view.refreshView(entity.getList(), refresh);
                    view.initDatas(entity.getEvaluation());
                } else {
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                // Failure resets load-more before hiding the dialog and toasting. The fixed
                // failure message also sends the view to login.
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
