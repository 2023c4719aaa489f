/*
 * Loads the credit-improvement list once at start-up and passes it to the view, with a toast on
 * either a request failure or an unsuccessful response.
 */
package cn.tellerex.shipper.my.credit.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.UpCreditBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.credit.contract.UpCreditContract;
import cn.tellerex.shipper.my.credit.model.UpCreditModel;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class UpCreditPresenter extends MVPPresenter<UpCreditContract.IView,UpCreditModel> implements UpCreditContract.IPresenter {

    @Override
    protected UpCreditModel createModel() {
        return new UpCreditModel();
    }

    @Override
    protected void initData() {
        view.showLoadingDialog();
        addSubscription(model.getPoint(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleUpCreditResult((BaseBean) data);
            }

            @Override
            protected void onFailure(String msg) {
                // Unlike the other credit presenters, a failure here never redirects to login; it
                // only hides the dialog and shows the message.
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
            }

            protected void handleUpCreditResult(BaseBean bean){
                // The dialog is hidden before checking success so it closes on both outcomes.
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The data field is read as a JSON array, each element mapped to an
                    // UpCreditBean.
                    view.initData(JSONObject.parseArray(bean.getData(),UpCreditBean.class));
                }else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }
}
