/*
 * Backs a form that creates or edits a saved goods-source entry. On start it loads default waybill
 * settings, but only when the view has no id. The screen then calls in for config lists by code,
 * the pay-type list, adding and deleting pay types, the detail of an existing entry, and the final
 * save. Every request goes through DeliveryModel and an RxSubscriber, and fastjson parses each
 * BaseBean reply's data string into the bean the view expects. Adding or deleting a pay type
 * chains into getPayType, which reloads the list and closes the dialog the first call opened; a
 * failure message equal to 验证失败 sends the view to login.
 */
package cn.tellerex.shipper.main.distribution.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.bean.DefaoltCoonfig;
import cn.tellerex.shipper.bean.GoodsDetailCBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.main.distribution.contract.GoodSupplyEditContract;
import cn.tellerex.shipper.main.distribution.model.DeliveryModel;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.WaybillInfoAddBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.postBean.WaybillParamBean;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class GoodSupplyEditPresenter extends MVPPresenter<GoodSupplyEditContract.IView, DeliveryModel> {

    /**
     * A new entry (no id) starts from the waybill defaults, as the delivery form does.
     */
    @Override
    protected void initData() {
        // A blank id, as StringUtils.isBlank judges it, means a new entry. When an id is present,
        // initData loads nothing, so the entry's fields come only from waybillInfoShipperDetails.
        if (StringUtils.isBlank(view.getIds())) {
            // No loading dialog is shown for this request, so its failures surface only as toasts.
            addSubscription(model.getWaybillDefaultConfig(), new RxSubscriber() {
                @Override
                protected void onSuccess(Object o) {
                    BaseBean result = (BaseBean) o;
                    if (result.isSuccess()) {
                        // The data string is parsed into DefaoltCoonfig and handed to
                        // view.initData.
                        view.initData(JSONObject.parseObject(result.getData(), DefaoltCoonfig.class));
                    } else {
                        ToastUtil.showShortToastCenter(result.getMessage());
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

    @Override
    protected DeliveryModel createModel() {
        return new DeliveryModel();
    }

    //获取配置数据
    public void getConfigData(final String code){

        view.showLoadingDialog();

        // The code is wrapped in ConfigDataPostBean and also passed back to refreshData. That lets
        // a single view callback tell which config list a reply belongs to when several codes are
        // requested.
        ConfigDataPostBean paramPostbean = new ConfigDataPostBean(code);
        addSubscription(model.getConfigData(paramPostbean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                BaseBean baseBean = (BaseBean) t;
                handleConfigDataResult(baseBean);
            }
            protected void handleConfigDataResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {// 请求成功
                    // The data string is a JSON array, and each element becomes one
                    // ConfigDataBean.
                    List<ConfigDataBean> configDataBeans = JSONObject.parseArray(baseBean.getData(), ConfigDataBean.class);
                    view.refreshData(configDataBeans,code);
                }else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }
            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")){
                    view.toLogin();
                }
            }
        });

    }

    //获取支付类型
    public void getPayType(){

        // The list is queried with the fixed value "4". This method hides the loading dialog but
        // never shows it, so the dialog is only visible if the caller showed it first, as
        // waybillParamAdd and waybillParamDelete do.
        addSubscription(model.waybillParamList(new WaybillParamBean("4")), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                BaseBean baseBean = (BaseBean) t;
                handlePayTypeResult(baseBean);
            }

            protected void handlePayTypeResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    // The fully qualified name separates this response bean from the request bean
                    // of the same simple name imported from postBean; only its list is passed to
                    // the view.
                    cn.tellerex.shipper.bean.WaybillParamBean bean = JSONObject.parseObject(baseBean.getData(), cn.tellerex.shipper.bean.WaybillParamBean.class);
                    view.initPayType(bean.getList());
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

    //添加支付类型
    public void waybillParamAdd(WaybillParamAddBean bean) {

        view.showLoadingDialog();

        addSubscription(model.waybillParamAdd(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                BaseBean baseBean = (BaseBean) t;
                handleParamAddResult(baseBean);
            }

            protected void handleParamAddResult(BaseBean baseBean) {
                // On success the dialog stays open, and getPayType reloads the list and hides the
                // dialog when that reply arrives; only the rejected branch hides it here.
                if (baseBean.isSuccess()) {
                    getPayType();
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

    //删除支付类型
    public void waybillParamDelete(OnlyIdBean bean,final String paramValue) {

        view.showLoadingDialog();

        addSubscription(model.waybillParamDelete(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                BaseBean baseBean = (BaseBean) t;
                handleParamDeleteResult(baseBean);
            }

            protected void handleParamDeleteResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    // The deleted value is reported to the view first, then the list is reloaded
                    // through getPayType, which closes the dialog.
                    view.deletePay(paramValue);
                    getPayType();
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

    //保存常用货源
    public void waybillUsualAdd(boolean restart, WaybillInfoAddBean bean) {

        view.showLoadingDialog();

        // restart is passed straight to the model; this presenter never inspects it.
        addSubscription(model.waybillUsualAdd(restart,bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                BaseBean baseBean = (BaseBean) t;
                handleUsualAddResult(baseBean);
            }

            protected void handleUsualAddResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    // The success toast text is fixed here rather than taken from the reply
                    // message.
                    ToastUtil.showShortToastCenter("保存成功");
                    view.addSuccess();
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

    //获取货源详情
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
                    GoodsDetailCBean info = JSONObject.parseObject(baseBean.getData(), GoodsDetailCBean.class);
                    // A null parse result, as fastjson gives for empty data, is skipped: the
                    // dialog is hidden but refreshDetail is not called.
                    if (info != null) {
                        view.refreshDetail(info);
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

}
