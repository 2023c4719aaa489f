/*
 * Loads and deletes the shipper's saved goods-source list through MainFragmentModel.
 * loadWaybillUsualList parses the reply's data as a JSON array of WaybillUsualBean and hands the
 * whole list to the view, with the loading dialog tied to the subscriber's start and completion.
 * delectWaybillUsual sends only the item's id and, on success, passes back the position the caller
 * gave. Rejected replies show the server message; transport failures show their message and send
 * the view to login when it equals 验证失败.
 */
package cn.tellerex.shipper.main.distribution.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.WaybillUsualBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.main.MainFragmentModel;
import cn.tellerex.shipper.main.distribution.contract.GoodSupplyConstact;
import cn.tellerex.shipper.postBean.WaybillDelectPostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class GoodSupplyPresenter extends MVPPresenter<GoodSupplyConstact.IView, MainFragmentModel> {

    @Override
    protected void initData() {

    }

    @Override
    protected MainFragmentModel createModel() {
        return new MainFragmentModel();
    }

    //加载货源数据
    public void loadWaybillUsualList() {
        addSubscription(model.loadWaybillUsualList(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                BaseBean baseBean = (BaseBean) t;
                handleUsualListResult(baseBean);
            }

            protected void handleUsualListResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    // parseArray yields one WaybillUsualBean per array element, and the whole list
                    // goes to refreshWaybillData.
                    List<WaybillUsualBean> usualBeans = JSONObject.parseArray(baseBean.getData(), WaybillUsualBean.class);
                    view.refreshWaybillData(usualBeans);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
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
                // This is the only place the list request hides its dialog; the result handlers do
                // not touch it.
                view.hideLoadingDialog();
            }

        });
    }

    //删除货源数据
    public void delectWaybillUsual(WaybillUsualBean waybillUsualBean, final int position) {
        // Only the id is copied into the request. The position is captured so the success callback
        // can report the row the caller started from.
        WaybillDelectPostBean postBean = new WaybillDelectPostBean();
        postBean.setId(waybillUsualBean.getId());

        // No loading dialog is shown for the delete.
        addSubscription(model.delectWaybillUsual(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                BaseBean baseBean = (BaseBean) t;
                handleDelectResult(baseBean);
            }

            protected void handleDelectResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    // Only the position is reported on success; the list is not reloaded from the
                    // server.
                    view.refreshData(position);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

        });
    }

}
