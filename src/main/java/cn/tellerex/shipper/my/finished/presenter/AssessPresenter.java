/*
 * Sends an evaluation for an order and turns the response into view actions. A loading dialog is
 * shown before the request and hidden in both the success and failure callbacks. A response
 * flagged successful closes the screen through finishs, and a rejected one shows its message. A
 * failure shows its message and, for one fixed message, sends the user to log in.
 */
package cn.tellerex.shipper.my.finished.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.finished.contract.AssessContract;
import cn.tellerex.shipper.my.finished.model.AssessModel;
import cn.tellerex.shipper.postBean.AssessPostBean;
import cn.tellerex.shipper.utils.ToastUtil;

public class AssessPresenter extends MVPPresenter<AssessContract.IView, AssessModel> implements AssessContract.IPresenter {

    @Override
    protected AssessModel createModel() {
        return new AssessModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void waybillOrderAddEvaluation(AssessPostBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillOrderAddEvaluation(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleSuccess((BaseBean) bean);
            }

            protected void handleSuccess(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    view.finishs();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                // Only an exact match of this text opens the login screen. Other failures only
                // show the toast.
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

}
