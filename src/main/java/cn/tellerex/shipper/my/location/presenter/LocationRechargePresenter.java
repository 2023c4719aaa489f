/*
 * Presenter for the location recharge screen, backed by LocationCentreModel. On init it loads the
 * purchase details and passes the parsed PurchaseDetailBean to the view. confirmPay submits a
 * payment and reports the outcome through view.refreshView(boolean, String). A loading dialog
 * wraps the payment request and is closed on each outcome.
 */
package cn.tellerex.shipper.my.location.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.PurchaseDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.location.LocationCentreContract;
import cn.tellerex.shipper.my.location.LocationCentreModel;
import cn.tellerex.shipper.postBean.ConfirmPayPostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class LocationRechargePresenter extends MVPPresenter<LocationCentreContract.CView,LocationCentreModel> {
    @Override
    protected LocationCentreModel createModel() {
        return new LocationCentreModel();
    }

    @Override
    protected void initData() {
        // Purchase details are requested as soon as the presenter initializes, before the user
        // does anything.
        loadPurchaseDetail();
    }
    private void loadPurchaseDetail(){
        addSubscription(model.getPurchaseDetail(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handlePurchaseDetail((BaseBean)data);
            }
            protected void handlePurchaseDetail(BaseBean bean){
                if(bean.isSuccess()){
                    // The detail JSON is parsed only for a successful response; otherwise the
                    // server's message is toasted and the view is left unchanged.
                    PurchaseDetailBean detailBean = JSONObject.parseObject(bean.getData(),PurchaseDetailBean.class);
                    view.refreshPurchaseDetail(detailBean);
                }else{
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }
    public void confirmPay(ConfirmPayPostBean postBean){
        // The dialog opened here is closed in both handleConfirmPay and onFailure. Removing either
        // hideLoadingDialog call would leave it showing on that path.
        view.showLoadingDialog();
        addSubscription(model.confirmPay(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleConfirmPay((BaseBean)data);
            }
            protected void handleConfirmPay(BaseBean bean){
                view.hideLoadingDialog();
                if(bean.isSuccess()){
                    // A success passes true with a fixed success text. A payment the server
                    // rejects passes false with the server's message, so the view receives both
                    // outcomes through one method.
                    view.refreshView(true,"支付成功");
                }else{
                    view.refreshView(false,bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                // On a transport or auth failure the dialog is closed first, then the message is
                // toasted; only the exact verification text also leads to login.
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if(message.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }
}
