/*
 * Serves a goods detail screen. It loads one waybill's details by id, parses them into
 * GoodsDetailBean, and sends a contact request for an id of the same bean type. Both methods show
 * the loading dialog before subscribing and hide it first thing in every success and failure
 * callback, then branch on BaseBean.isSuccess. Rejected replies show the server message, and a
 * failure message equal to 验证失败 sends the view to login.
 */
package cn.tellerex.shipper.main.distribution.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.GoodsDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.main.distribution.contract.GoodsDetailContract;
import cn.tellerex.shipper.main.distribution.model.GoodsDetailModel;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class GoodsDetailPresenter extends MVPPresenter<GoodsDetailContract.IView, GoodsDetailModel> implements GoodsDetailContract.IPresenter{

    @Override
    protected void initData() {

    }

    @Override
    protected GoodsDetailModel createModel() {
        return new GoodsDetailModel();
    }

    @Override
    public void waybillInfoShipperDetails(OnlyIdBean bean) {

        view.showLoadingDialog();

        addSubscription(model.waybillInfoShipperDetails(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                BaseBean baseBean = (BaseBean) t;
                handleShipperDetailsResult(baseBean);
            }

            protected void handleShipperDetailsResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    // A null parse result is skipped, so empty data leaves the screen as it was
                    // apart from the hidden dialog.
                    GoodsDetailBean info = JSONObject.parseObject(baseBean.getData(), GoodsDetailBean.class);
                    if (info != null) {
                        view.initData(info);
                    }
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
     * Same flow as the detail request, but success carries no data: the view is only notified
     * through waybillInfoContact.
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
