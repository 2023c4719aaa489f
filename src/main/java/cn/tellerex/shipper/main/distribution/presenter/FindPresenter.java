/*
 * Drives a list screen of shipper waybill info. It reads the request body from the view, sends it
 * through FindModel and hands the parsed GoodsListBean back. It also has two per-item calls: one
 * fetches an item before opening its detail, and one sends a contact request whose success only
 * notifies the view. Each call registers an RxSubscriber with addSubscription, which unwraps the
 * BaseBean reply and shows the server message in a toast when isSuccess is false. On a transport
 * failure the subscriber toasts the message and sends the view to login when the message equals
 * 验证失败. The presenter keeps no fields of its own; all state lives in the view.
 */
package cn.tellerex.shipper.main.distribution.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.GoodsListBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.main.distribution.contract.FindContract;
import cn.tellerex.shipper.main.distribution.model.FindModel;
import cn.tellerex.shipper.postBean.InfoListPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class FindPresenter extends MVPPresenter<FindContract.IView,FindModel> implements FindContract.IPresenter {

    @Override
    protected void initData() {

    }

    @Override
    protected FindModel createModel() {
        // Supplies the model that the request methods reach through the inherited model field.
        return new FindModel();
    }

    /**
     * The request body is taken from the view at call time, so whatever filters and page the view
     * holds at that moment are what gets sent.
     */
    public void waybillInfoShipperList (final boolean refresh) {
        InfoListPostBean infoListPostBean = view.getInfoListPostBean();
        addSubscription(model.waybillInfoShipperList(infoListPostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                BaseBean baseBean = (BaseBean) t;
                handleShipperListResult(baseBean);
            }

            protected void handleShipperListResult(BaseBean baseBean) {
                // With refresh false, the view's current rows are cleared before anything else, on
                // both a successful and a rejected reply. With refresh true nothing is cleared,
                // and the flag is passed on to initData.
                if (!refresh) {
                    view.clearData();
                }
                if (baseBean.isSuccess()) {
                    // The reply's data field is a JSON string parsed into GoodsListBean, and the
                    // reply message is forwarded alongside it.
                    GoodsListBean info = JSONObject.parseObject(baseBean.getData(), GoodsListBean.class);
                    view.initData(baseBean.getMessage(), info, refresh);
                } else {
                    // ifLoadMore(false, false) is the same call made in onFailure, so a rejected
                    // reply and a failed request leave the list in the same state.
                    view.ifLoadMore(false,false);
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.ifLoadMore(false,false);
                ToastUtil.showShortToastCenter(msg);
                // Only this exact message triggers the redirect to login; any other failure just
                // shows the toast.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            // Dialog visibility follows the subscription here: it is shown when the subscriber
            // starts and hidden in onCompleted, not in the result handlers.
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

    /**
     * Fetches the item before navigating. The id, the caller's more value and the raw data string
     * go to toGoodsDetail unchanged, so no parsing happens in this presenter.
     */
    @Override
    public void waybillInfoLook(final OnlyIdBean idBean, final int more) {

        view.showLoadingDialog();

        addSubscription(model.waybillInfoLook(idBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                BaseBean baseBean = (BaseBean) t;
                handleLookResult(baseBean);
            }

            protected void handleLookResult(BaseBean baseBean) {
                // The dialog is hidden before branching, so both the success and the rejected
                // outcome dismiss it.
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    view.toGoodsDetail(idBean.getId(), more, baseBean.getData());
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

        });

    }

    /**
     * On success the view is only told the call went through; no field of the reply's data is
     * read.
     */
    @Override
    public void waybillInfoContact(final OnlyIdBean bean) {

        view.showLoadingDialog();

        addSubscription(model.waybillInfoContact(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                BaseBean baseBean = (BaseBean) t;
                handleContactResult(baseBean);
            }

            protected void handleContactResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    view.waybillInfoContact();
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

        });

    }

}
