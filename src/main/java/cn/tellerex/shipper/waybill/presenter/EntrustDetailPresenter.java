/*
 * Fetches one entrust record when the presenter's initData runs. The request body comes from
 * view.getPostBean(). The loading dialog is shown first and hidden in both outcomes. A successful
 * payload is parsed from JSON into an EntrustBean and passed to view.refreshData. A failed
 * response toasts the server's message. A transport failure toasts the error and sends the user to
 * login when the message equals "验证失败".
 */
package cn.tellerex.shipper.waybill.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.EntrustBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.waybill.contract.EntrustDetailConstract;
import cn.tellerex.shipper.waybill.model.EntrustDetailModel;

import com.alibaba.fastjson.JSONObject;

public class EntrustDetailPresenter extends MVPPresenter<EntrustDetailConstract.IView, EntrustDetailModel> {

    @Override
    protected EntrustDetailModel createModel() {
        return new EntrustDetailModel();
    }

    @Override
    protected void initData() {
        // No other method in this class starts the load, so it runs only through initData.
        view.showLoadingDialog();
        addSubscription(model.loadEntrustInfo(view.getPostBean()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean bean = (BaseBean) data;
                onEntrustInfoResult(bean);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void onEntrustInfoResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    EntrustBean data = JSONObject.parseObject(bean.getData(), EntrustBean.class);
                    view.refreshData(data);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

        });
    }

}
