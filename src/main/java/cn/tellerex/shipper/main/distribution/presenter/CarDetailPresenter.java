/*
 * Drives the car detail screen through three requests: loading the detail, adding or removing an
 * acquainted car, and updating a driver remark. Each one shows the loading dialog and subscribes
 * to a model Observable via addSubscription. The callback then hides the dialog and either passes
 * the result to the view or toasts the server message. Only the detail load redirects to login on
 * a matching failure message.
 */
package cn.tellerex.shipper.main.distribution.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.CarDetailBean;
import cn.tellerex.shipper.bean.UpdateRemarkPostBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.main.distribution.contract.CarDetailContract;
import cn.tellerex.shipper.main.distribution.model.CarDetailModel;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class CarDetailPresenter extends MVPPresenter<CarDetailContract.IView,CarDetailModel>implements CarDetailContract.IPresenter {

    @Override
    protected CarDetailModel createModel() {
        return new CarDetailModel();
    }

    @Override
    public void waybillInfoShipperDetails(OnlyIdBean postBean){
        view.showLoadingDialog();
        addSubscription(model.waybillInfoShipperDetails(postBean),new RxSubscriber() {

            @Override
            protected void onSuccess(Object baseBean) {
                handleResult((BaseBean) baseBean);
            }

            protected void handleResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if(baseBean.isSuccess()){
                    CarDetailBean carDetailBean= JSONObject.parseObject(baseBean.getData(),CarDetailBean.class);
                    // A null parse result is ignored, so initData is not called and the view keeps
                    // what it already showed; the usual-car list instead passes null on.
                    if(carDetailBean!=null) {
                        view.initData(carDetailBean);
                    }
                }else {
                    ToastUtil.showShortToastCenter( baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if(message.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }

    /**
     * The driver id is wrapped in OnlyIdBean and type is forwarded unchanged to the model. Because
     * type is final, the subscriber can echo the same value back to addOrSubSuccess, so the view
     * can tell which operation completed.
     */
    public void addOrSubAcquainteCar(String driverId, final int type){
        view.showLoadingDialog();
        addSubscription(model.addOrSubAcquainteCar(new OnlyIdBean(driverId),type),new RxSubscriber() {

            @Override
            protected void onSuccess(Object baseBean) {
                handleResult((BaseBean) baseBean);
            }

            protected void handleResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if(baseBean.isSuccess()){
                    view.addOrSubSuccess(type);
                }else {
                    ToastUtil.showShortToastCenter( baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                // Unlike the detail load, failures here only toast and never redirect to login.
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    /**
     * remark is final so the anonymous subscriber can hand the same string to updateRemarkSuccess
     * once the server accepts it. The view can then show the new remark without reloading the
     * detail.
     */
    public  void  updateRemark(String driverUserId,final String remark){
        UpdateRemarkPostBean postBean=new UpdateRemarkPostBean(driverUserId,remark);
        view.showLoadingDialog();
        addSubscription(model.updateRemark(postBean),new RxSubscriber() {

            @Override
            protected void onSuccess(Object baseBean) {
                handleResult((BaseBean) baseBean);
            }

            protected void handleResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if(baseBean.isSuccess()){
                    view.updateRemarkSuccess(remark);
                }else {
                    ToastUtil.showShortToastCenter( baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    @Override
    protected void initData() {
    }

}
