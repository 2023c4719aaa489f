/*
 * Fetches a list of configuration entries for choosing a card and hands it to the view. The
 * request runs once from initData, with a loading dialog shown from the subscriber's start until
 * its completion. Failures toast, and one fixed failure message also sends the view to login.
 */
package cn.tellerex.shipper.my.purse.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.purse.contract.ChooseCardContract;
import cn.tellerex.shipper.my.purse.model.MyCardModel;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class ChooseCardPresenter extends MVPPresenter<ChooseCardContract.IView, MyCardModel> implements ChooseCardContract.IPresenter {

    @Override
    public void addCard(String money, String card) {
    }

    @Override
    protected MyCardModel createModel() {
        return new MyCardModel();
    }

    @Override
    protected void initData() {
        // The dialog is managed by this subscriber's own onStart and onCompleted rather than
        // around the call.
        addSubscription(model.chooseCards(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResponse((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
                    view.toLogin();
                }
            }

            protected void handleResponse(BaseBean bean) {
                if (bean.isSuccess()) {
                    // The data field is parsed as a JSON array, so each element becomes one
                    // ConfigDataBean, in order.
                    List<ConfigDataBean> data = JSONObject.parseArray(bean.getData(), ConfigDataBean.class);
                    view.refreshData(data);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoadingDialog();
            }
        });
    }
}
