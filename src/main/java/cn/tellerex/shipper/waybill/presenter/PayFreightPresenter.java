/*
 * Handles the freight payment with a single request. pay shows the loading dialog, subscribes to
 * the model's pay-freight observable and hides the dialog in every callback. A successful BaseBean
 * calls view.delete(), and a failed one toasts the server message. A transport failure toasts the
 * error and sends the user to login when the text is exactly the validation-failure message.
 */
package cn.tellerex.shipper.waybill.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.ChangeBZJPostBean;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.waybill.contract.PayFreightContract;
import cn.tellerex.shipper.waybill.model.PayFreightModel;

public class PayFreightPresenter extends MVPPresenter<PayFreightContract.IView, PayFreightModel> implements PayFreightContract.IPresenter {
    @Override
    protected PayFreightModel createModel() {
        return new PayFreightModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void pay(ChangeBZJPostBean changeBZJPostBean) {
        view.showLoadingDialog();
        addSubscription(model.waybillOrderPayFreight(changeBZJPostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object b) {
                handlePayResult((BaseBean) b);
            }

            protected void handlePayResult(BaseBean b) {
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                    // No success toast is shown; view.delete() alone tells the view the payment
                    // went through.
                    view.delete();
                } else {
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
                // The comparison is on exact text, so e must be non-null.
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
