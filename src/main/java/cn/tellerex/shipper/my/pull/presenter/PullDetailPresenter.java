/*
 * Loads and deletes a single waybill for the detail view, and both calls follow the same pattern.
 * Each shows the loading dialog, subscribes to the model's Observable through addSubscription, and
 * hides the dialog on both the success path and the failure path. A successful detail response has
 * its data field parsed with fastjson into GoodsDetailBean. A successful delete shows a toast and
 * calls view.delete, and server-reported failures show the server's message.
 */
package cn.tellerex.shipper.my.pull.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.GoodsDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.pull.contract.PullDetailContract;
import cn.tellerex.shipper.my.pull.model.PullDetailModel;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class PullDetailPresenter extends MVPPresenter<PullDetailContract.IView,
        PullDetailModel> implements PullDetailContract.IPresenter {

    @Override
    protected PullDetailModel createModel() {
        return new PullDetailModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void waybillInfoShipperDetails(OnlyIdBean postBean) {
        view.showLoadingDialog();
        addSubscription(model.waybillInfoShipperDetails(postBean), new RxSubscriber() {

            @Override
            protected void onSuccess(Object o) {
                handleResponse((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
                // The dialog is hidden first so it never stays up after an error. A message equal
                // to the fixed verification text also sends the user to login. equals is called on
                // message, so this path expects it to be non-null.
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleResponse(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // fastjson returns null for null or empty data, and in that case initData is
                    // skipped and the view stays unchanged with no message.
                    GoodsDetailBean goodsDetailBean = JSONObject.parseObject(bean.getData(),
                            GoodsDetailBean.class);
                    if (goodsDetailBean != null)
                        view.initData(goodsDetailBean);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void delete(OnlyIdBean postBean) {
        view.showLoadingDialog();
        addSubscription(model.waybillOrderShipperDelete(postBean), new RxSubscriber() {

            @Override
            protected void onSuccess(Object o) {
                handleResponse((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleResponse(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    ToastUtil.showShortToastCenter("删除成功!");
                    view.delete();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }
}
