/*
 * Drives the delivery screen's server calls. Each public method subscribes to a model request
 * through addSubscription. When the reply arrives, it parses the BaseBean data string with
 * fastjson and passes the resulting beans to the view. Every request uses the same reply pattern:
 * a successful BaseBean feeds the view, and an unsuccessful one toasts its message. A transport
 * failure toasts the message, and it also sends the view to login when the message equals "验证失败".
 * The pay-type methods are chained: adding or deleting a parameter reloads the list through
 * getPayType, and getPayType closes the dialog that the first call opened.
 */
package cn.tellerex.shipper.main.distribution.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.bean.DefaoltCoonfig;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.bean.GoodsDetailCBean;
import cn.tellerex.shipper.bean.GoodsDetailWBean;
import cn.tellerex.shipper.bean.SigningCompanyBean;
import cn.tellerex.shipper.bean.TransportDataBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.main.distribution.contract.DeliveryContract;
import cn.tellerex.shipper.main.distribution.model.DeliveryModel;
import cn.tellerex.shipper.postBean.BailorTransportPostBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.WaybillInfoAddBean;
import cn.tellerex.shipper.postBean.WaybillInfoAddDaiBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.postBean.WaybillParamBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class DeliveryPresenter extends MVPPresenter<DeliveryContract.IView, DeliveryModel> implements DeliveryContract.IPresenter {

    @Override
    protected DeliveryModel createModel() {
        return new DeliveryModel();
    }

    @Override
    protected void initData() {
        // Only the signing-company list is loaded here. Defaults, config lists, pay types and the
        // other data are loaded through their own public methods.
        loadOwnedCompany();
    }

    @Override
    public void initData2() {
        // The dialog opened here is closed on every path: at the top of handleResult before it
        // branches, and in onFailure.
        view.showLoadingDialog();
        addSubscription(model.getWaybillDefaultConfig(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                // The cast assumes the model's observable emits a BaseBean. Any other type would
                // throw a ClassCastException before handleResult runs.
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    // The data field holds JSON text, which is parsed here as a single
                    // DefaoltCoonfig object.
                    DefaoltCoonfig defaoltCoonfig = JSONObject.parseObject(result.getData(), DefaoltCoonfig.class);
                    view.initData(defaoltCoonfig);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // equals is called on msg, so onFailure needs a non-null message. Only this exact
                // text triggers the redirect to login; every other failure only shows a toast.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void getConfigData(String value) {
        view.showLoadingDialog();
        addSubscription(model.getConfigData(new ConfigDataPostBean(value)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    // Here the data is a JSON array, parsed into a list of ConfigDataBean rather
                    // than a single object.
                    List<ConfigDataBean> data = JSONObject.parseArray(result.getData(), ConfigDataBean.class);
                    view.initConfigData(data, value);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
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
    public void getPayType() {
        addSubscription(model.waybillParamList(new WaybillParamBean("4")), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    // The request uses the WaybillParamBean from cn.tellerex.shipper.postBean,
                    // while the reply is parsed into the same-named class from
                    // cn.tellerex.shipper.bean, hence the fully qualified name. Only the list
                    // inside it reaches the view.
                    cn.tellerex.shipper.bean.WaybillParamBean waybillParamBean = JSONObject.parseObject(result.getData(), cn.tellerex.shipper.bean.WaybillParamBean.class);
                    view.initPayType(waybillParamBean.getList());
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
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
    public void waybillParamAdd(WaybillParamAddBean waybillParamAddBean) {
        view.showLoadingDialog();
        addSubscription(model.waybillParamAdd(waybillParamAddBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean result) {
                // On success the dialog stays open. getPayType hides it once the pay types have
                // been reloaded.
                if (result.isSuccess()) {
                    getPayType();
                } else {
                    // Only this branch hides the dialog itself, because no follow-up request runs
                    // after a rejected add.
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(result.getMessage());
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
    public void waybillParamDelete(OnlyIdBean postBean,String id) {
        view.showLoadingDialog();
        addSubscription(model.waybillParamDelete(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean result) {
                if (result.isSuccess()) {
                    // The view removes the entry locally first. Then getPayType reloads the list
                    // from the server and hides the dialog.
                    view.deletePay(id);
                    getPayType();
                } else {
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(result.getMessage());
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
    public void add(WaybillInfoAddBean beanP) {
        view.showLoadingDialog();
        addSubscription(model.add(beanP), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    view.addOk(result.getData());
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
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
     * Same flow as add, but it posts a WaybillInfoAddDaiBean through model.add2 and reports
     * success through the same view.addOk.
     */
    public void add2(WaybillInfoAddDaiBean bean) {
        view.showLoadingDialog();
        addSubscription(model.add2(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    view.addOk(result.getData());
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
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
    public void waybillUsualAdd(boolean b, WaybillInfoAddBean beanP) {
        view.showLoadingDialog();
        addSubscription(model.waybillUsualAdd(b, beanP), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    ToastUtil.showShortToastCenter("保存成功");
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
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
    public void waybillInfoShipperDetails(OnlyIdBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillInfoShipperDetails(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    GoodsDetailCBean goodsdetailBean = JSONObject.parseObject(result.getData(), GoodsDetailCBean.class);
                    // A null parse result is skipped and the view is left unchanged. The dialog
                    // has already been hidden by this point.
                    if (goodsdetailBean != null) {
                        view.initShipperDetail(goodsdetailBean);
                    }
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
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
     * Unlike waybillInfoShipperDetails, this calls model.waybillOrderEntrustDetail and parses a
     * GoodsDetailWBean. The result goes to the view's initData overload for that type, not to
     * initShipperDetail.
     */
    public void waybillInfoShipperDetails2(OnlyIdBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillOrderEntrustDetail(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    GoodsDetailWBean goodsdetailBean = JSONObject.parseObject(result.getData(), GoodsDetailWBean.class);
                    if (goodsdetailBean != null) {
                        view.initData(goodsdetailBean);
                    }
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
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
    public void waybillOneStep(OnlyIdBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillOneStep(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    GoodsDetailCBean goodsdetailBean = JSONObject.parseObject(result.getData(), GoodsDetailCBean.class);
                    if (goodsdetailBean != null) {
                        view.initShipperDetail(goodsdetailBean);
                    }
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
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
    public void getDriverLastTime() {
        view.showLoadingDialog();
        addSubscription(model.getAssignedDriverLastTime(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    FindCarListBean dataBean = JSONObject.parseObject(result.getData(), FindCarListBean.class);
                    view.initData2(dataBean.getList());
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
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
     * This method, loadTransportList and checkTransportStatus run without a loading dialog, so
     * their reply paths never hide one. Errors only produce a toast, plus the login redirect.
     */
    public void loadOwnedCompany() {
        addSubscription(model.loadOwnedCompany(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleResult(BaseBean result) {
                if (result.isSuccess()) {
                    List<SigningCompanyBean> companyBeans = JSONObject.parseArray(result.getData(), SigningCompanyBean.class);
                    view.refreshSigningCompany(companyBeans);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }
        });
    }

    public void loadTransportList(String companyId) {
        // Only companyId is set on the post bean; its other fields keep whatever the bean's
        // defaults are.
        BailorTransportPostBean postBean =new BailorTransportPostBean();
        postBean.setCompanyId(companyId);
        addSubscription(model.transportList(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleResult(BaseBean result) {
                if (result.isSuccess()) {
                    List<TransportDataBean> dataBeans = JSONObject.parseArray(result.getData(), TransportDataBean.class);
                    view.refreshTransportData(dataBeans);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }
        });
    }

    public void checkTransportStatus() {
        addSubscription(model.checkTransportStatus(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleResult(BaseBean result) {
                if (result.isSuccess()) {
                    // The data string is handed to the view as is, without parsing.
                    view.refreshTransportStatus(result.getData());
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }
        });
    }

}
