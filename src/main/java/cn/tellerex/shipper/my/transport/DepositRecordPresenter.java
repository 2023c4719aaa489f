/*
 * Loads deposit records into an RView. Each call shows the loading dialog, resets the view's count
 * on refresh and reads the request bean from the view. It then subscribes to the model's
 * deposit-record request. A successful response is parsed into a TransportRecordBean and passed to
 * the view. A failed response or error stops load-more, hides the dialog and shows a toast.
 * initData starts the first load as a refresh.
 */
package cn.tellerex.shipper.my.transport;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.TransportRecordBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.DepositRecordPostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class DepositRecordPresenter extends MVPPresenter<TransportConstract.RView,TransportModel> {


    @Override
    protected TransportModel createModel() {
        return new TransportModel();
    }
    @Override
    protected void initData() {
        getData(true);
    }
    /**
     * The refresh flag is captured by the subscriber, so the view is told whether to replace its
     * records or append them; clearCount runs before getPostBean so a refresh request is built
     * from the reset count.
     */
    public void  getData(final boolean refresh){
        view.showLoadingDialog();
        if(refresh){
            view.clearCount();
        }
        DepositRecordPostBean postBean= view.getPostBean();
        addSubscription(model.depositRecord(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleResponse((BaseBean) data);
            }

            // Hides the dialog on both branches; when isSuccess is false, the server message is
            // shown instead of data.
            protected void handleResponse(BaseBean baseBean) {
                view.hideLoadingDialog();
                if(baseBean.isSuccess()){
                   // The data field is parsed with fastjson into the record bean.
                   TransportRecordBean waybillInfo= JSONObject.parseObject(baseBean.getData(),TransportRecordBean.class);
                   view.refreshView(refresh,waybillInfo);
                }else{
                    view.ifLoadMore(false,false);
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }

            }

            @Override
            protected void onFailure(String error) {
                view.ifLoadMore(false,false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(error);
                // Only an error text exactly equal to this literal also sends the view to login;
                // any other error just shows the toast.
                if(error.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }
}
