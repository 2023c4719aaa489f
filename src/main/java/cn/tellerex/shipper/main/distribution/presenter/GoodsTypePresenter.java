/*
 * Manages a list of waybill parameters that is queried with the value "1" and shown through
 * view.initType. initData shows the loading dialog and loads the list; add and delete each send
 * their request, then reload the list on success. waybillParamList is the one place that hides the
 * dialog on the success path, so add and delete keep it open across the chained reload and close
 * it themselves only on a rejected reply or a failure. All requests go through GoodsTypeModel and
 * an RxSubscriber, and a failure message equal to 验证失败 sends the view to login.
 */
package cn.tellerex.shipper.main.distribution.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.main.distribution.contract.GoodsTypeContract;
import cn.tellerex.shipper.main.distribution.model.GoodsTypeModel;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.postBean.WaybillParamBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class GoodsTypePresenter extends MVPPresenter<GoodsTypeContract.IView, GoodsTypeModel> implements GoodsTypeContract.IPresenter{

    @Override
    protected void initData() {

        // The dialog is shown here because waybillParamList only hides it; calling
        // waybillParamList on its own shows no dialog before the reply arrives.
        view.showLoadingDialog();

        waybillParamList();

    }

    @Override
    protected GoodsTypeModel createModel() {
        return new GoodsTypeModel();
    }

    @Override
    public void waybillParamList() {

        // The query uses the fixed value "1"; GoodSupplyEditPresenter.getPayType follows the same
        // pattern with "4".
        addSubscription(model.waybillParamList(new WaybillParamBean("1")), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                BaseBean baseBean = (BaseBean) t;
                handleParamListResult(baseBean);
            }

            protected void handleParamListResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    // Fully qualified to tell this response bean apart from the imported request
                    // bean of the same simple name; only its list goes to initType.
                    cn.tellerex.shipper.bean.WaybillParamBean bean = JSONObject.parseObject(baseBean.getData(), cn.tellerex.shipper.bean.WaybillParamBean.class);
                    view.initType(bean.getList());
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

    @Override
    public void waybillParamAdd(WaybillParamAddBean bean) {


        view.showLoadingDialog();

        addSubscription(model.waybillParamAdd(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                BaseBean baseBean = (BaseBean) t;
                handleParamAddResult(baseBean);
            }

            protected void handleParamAddResult(BaseBean baseBean) {
                // Success chains into waybillParamList, which hides the dialog once the refreshed
                // list arrives; only the rejected branch hides it here.
                if (baseBean.isSuccess()) {
                    waybillParamList();
                } else {
                    view.hideLoadingDialog();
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

    @Override
    public void waybillParamDelete(OnlyIdBean bean, final String paramValue) {

        view.showLoadingDialog();

        addSubscription(model.waybillParamDelete(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                BaseBean baseBean = (BaseBean) t;
                handleParamDeleteResult(baseBean);
            }

            protected void handleParamDeleteResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    // paramValue, captured when the delete was requested, goes to view.initData
                    // before the reload, so the view gets the removed value even if the reload
                    // then fails.
                    view.initData(paramValue);
                    waybillParamList();
                } else {
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                // Unlike the other callbacks, the login redirect runs before the toast; both still
                // happen for this message.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
                ToastUtil.showShortToastCenter(msg);
            }

        });

    }

}
