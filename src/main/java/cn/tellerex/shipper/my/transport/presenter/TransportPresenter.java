/*
 * Loads two sets of data for a transport screen through TransportModel: loadTransportOther fetches
 * a list of TransportOtherBean, and loadTransportData fetches one TransportBean built from the
 * view's post bean. Each call shows the loading dialog, subscribes via addSubscription, hides the
 * dialog on every outcome and parses the JSON data payload into beans for the view. initData is
 * empty, so nothing loads until the view calls one of the public methods. A failure message
 * exactly matching the fixed text in onFailure sends the view to login.
 */
package cn.tellerex.shipper.my.transport.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.TransportBean;
import cn.tellerex.shipper.bean.TransportOtherBean;
import cn.tellerex.shipper.bean.TransportPostBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.transport.TransportConstract;
import cn.tellerex.shipper.my.transport.TransportModel;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class TransportPresenter extends MVPPresenter<TransportConstract.IView, TransportModel> {
    @Override
    protected TransportModel createModel() {
        return new TransportModel();
    }

    @Override
    protected void initData() {

    }

    public void loadTransportOther(){
        view.showLoadingDialog();
        addSubscription(model.transportOther(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean o) {
                view.hideLoadingDialog();
                if (o.isSuccess()) {
                    // The payload is parsed as a JSON array, with one TransportOtherBean per
                    // element.
                    List<TransportOtherBean> otherBeans= JSONObject.parseArray(o.getData(), TransportOtherBean.class);
                    view.refreshOtherView(otherBeans);
                } else {
                    ToastUtil.showShortToastCenter(o.getMessage());
                }
            }

            @Override
            protected void onFailure(String throwable) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(throwable);
                if (throwable.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }

    public void loadTransportData(final boolean refresh) {
        view.showLoadingDialog();
        // clearCount runs before getPostBean, so any state it resets is already reset when the
        // request is built.
        if (refresh) {
            view.clearCount();
        }
        TransportPostBean postBean = view.getPostBean();
        addSubscription(model.transportData(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean o) {
                view.hideLoadingDialog();
                if (o.isSuccess()) {
                    TransportBean transportBean = JSONObject.parseObject(o.getData(), TransportBean.class);
                    // The refresh flag captured from the call is handed back with the data, so the
                    // view can tell which kind of load this result answers.
                    view.refreshView(refresh, transportBean);
                } else {
                    // On both error paths the view is told of the failed load through
                    // ifLoadMore(false, false), in addition to the toast.
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(o.getMessage());
                }
            }

            @Override
            protected void onFailure(String throwable) {
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(throwable);
                if (throwable.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }
}
