/*
 * Drives the waybill create and edit screen. Each public method sends one request through
 * CreateOrderModel and passes the parsed JSON payload to a view callback, or toasts the server
 * message when the response reports failure. Every failure path hides the dialog and toasts the
 * error. All of them except addOrSubAcquainteCar also send the user to login on "验证失败". When
 * adding or deleting a waybill parameter succeeds, the code goes on to call getPayType, so the
 * dialog opened by the first request is hidden only after the refreshed payment-type list arrives.
 */
package cn.tellerex.shipper.waybill.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.bean.TransportDataBean;
import cn.tellerex.shipper.bean.WaybillDetail;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.BailorTransportPostBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.OrderStartPostBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.postBean.WaybillParamBean;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.waybill.contract.CreateOrderContract;
import cn.tellerex.shipper.waybill.model.CreateOrderModel;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class CreateOrderPresenter extends MVPPresenter<CreateOrderContract.IView,CreateOrderModel> implements CreateOrderContract.IPresenter {

    @Override
    protected CreateOrderModel createModel() {
        return new CreateOrderModel();
    }


    @Override
    public void waybillOrderStart(OrderStartPostBean postBean,final String operateType) {
        // This dialog is hidden in every outcome, either by onFailure or by onOrderStartResult.
        view.showLoadingDialog();
        addSubscription(model.waybillOrderStart(postBean,operateType), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                // The subscriber delivers an Object, which is cast to BaseBean. Its isSuccess,
                // getData and getMessage drive every result handler in this class.
                BaseBean bean = (BaseBean) data;
                onOrderStartResult(bean);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }

            protected void onOrderStartResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // operateType "0" toasts a publish message and "1" toasts a modify message.
                    // Any other value shows no toast, but view.delete() still runs on success.
                    switch (operateType){
                        case "0":
                            ToastUtil.showShortToastCenter("发布成功");
                            break;
                        case "1":
                            ToastUtil.showShortToastCenter("修改成功");
                            break;
                    }
                    // The delete request also calls view.delete() on success, so both finished
                    // flows end the same way on the view.
                    view.delete();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }

    /**
     * 承运方列表
     */
    public void loadTransportList() {
        // The dialog goes up before the company check, so the early return below has to take it
        // down again.
        view.showLoadingDialog();
        BailorTransportPostBean bean = view.getBailorTransportPostBean();
        // Without a company id no request is sent. The dialog has to be hidden here because no
        // subscriber exists to do it.
        if(bean.getCompanyId() == null){
            view.hideLoadingDialog();
            ToastUtil.showShortToastCenter("请选择所属企业");
            return;
        }
        addSubscription(model.transportList(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean bean = (BaseBean) data;
                onTransportListResult(bean);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }

            protected void onTransportListResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The payload is a JSON array, parsed straight into a list of
                    // TransportDataBean.
                    List<TransportDataBean> list = JSONObject.parseArray(bean.getData(), TransportDataBean.class);
                    view.refreshTransportData(list);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }

    /**
     * 运单详情
     */
    @Override
    public void waybillInfoShipperDetails(OnlyIdBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillInfoShipperDetails(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean bean = (BaseBean) data;
                onShipperDetailsResult(bean);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }

            protected void onShipperDetailsResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    WaybillDetail waybillDetail = JSONObject.parseObject(bean.getData(), WaybillDetail.class);
                    // A payload that parses to null leaves the view unchanged, and no message is
                    // shown.
                    if(waybillDetail != null){
                        // This initData overload takes a WaybillDetail. getConfigData calls the
                        // overload that takes a list of ConfigDataBean.
                        view.initData(waybillDetail);
                    }
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });

    }


    /**
     * 删除运单
     */
    @Override
    public void delete(OnlyIdBean bean) {
        // Deletes the waybill named by the id bean. On success a confirmation toast is shown, then
        // view.delete(), the same callback waybillOrderStart ends with.
        view.showLoadingDialog();
        addSubscription(model.waybillOrderShipperDelete(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean bean = (BaseBean) data;
                onDeleteResult(bean);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }

            protected void onDeleteResult(BaseBean bean) {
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


    /**
     * 付款方式
     */
    @Override
    public void getPayType() {
        // getPayType opens no dialog itself. When waybillParamAdd or waybillParamDelete calls it,
        // the dialog those methods opened is the one hidden in the handlers below. The request
        // uses the WaybillParamBean class from postBean.
        addSubscription(model.waybillParamList(new WaybillParamBean("4")), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean bean = (BaseBean) data;
                onPayTypeResult(bean);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }

            protected void onPayTypeResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The fully qualified name is needed because the imported WaybillParamBean is
                    // the request class. The response is parsed into the bean-package class, and
                    // its list goes to initPayType.
                    cn.tellerex.shipper.bean.WaybillParamBean waybillParamBean = JSONObject.parseObject(bean.getData(), cn.tellerex.shipper.bean.WaybillParamBean.class);
                    view.initPayType(waybillParamBean.getList());
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });

    }


    /**
     * 添加运单参数，成功后刷新付款方式
     */
    @Override
    public void waybillParamAdd(WaybillParamAddBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillParamAdd(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean bean = (BaseBean) data;
                onParamAddResult(bean);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }

            protected void onParamAddResult(BaseBean bean) {
                // On success the dialog stays up. getPayType's handlers hide it once the refreshed
                // list arrives.
                if (bean.isSuccess()) {
                    getPayType();
                } else {
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });

    }


    /**
     * 删除运单参数，成功后刷新付款方式
     */
    @Override
    public void waybillParamDelete(OnlyIdBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillParamDelete(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean bean = (BaseBean) data;
                onParamDeleteResult(bean);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }

            protected void onParamDeleteResult(BaseBean bean) {
                // Works the same way as waybillParamAdd: success refreshes the payment types, and
                // only the failure branch hides the dialog here.
                if (bean.isSuccess()) {
                    getPayType();
                } else {
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });

    }


    /**
     * 获取配置表数据
     */
    @Override
    public void getConfigData() {
        view.showLoadingDialog();
        // Requests the configuration entries under the "WaybillDeposit" key.
        addSubscription(model.getConfigData(new ConfigDataPostBean("WaybillDeposit")), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean bean = (BaseBean) data;
                onConfigDataResult(bean);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }

            protected void onConfigDataResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The payload is parsed as a JSON array, so an empty array gives the view an
                    // empty list.
                    List<ConfigDataBean> list = JSONObject.parseArray(bean.getData(), ConfigDataBean.class);
                    view.initData(list);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });

    }

    /**
     * type goes to the model with the id and is passed back through addOrSubSuccess, so the view
     * can tell which operation it asked for. It is final so the anonymous subscriber can read it.
     */
    public void addOrSubAcquainteCar(String id,final int type) {
        view.showLoadingDialog();
        addSubscription(model.addOrSubAcquainteCar(new OnlyIdBean(id),type), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean bean = (BaseBean) data;
                onAddOrSubResult(bean);
            }

            @Override
            protected void onFailure(String msg) {
                // Unlike the other requests in this class, a failure here only shows a toast.
                // "验证失败" does not send the user to login.
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
            }

            protected void onAddOrSubResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    view.addOrSubSuccess(type);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });

    }

    @Override
    protected void initData() {

    }
}
