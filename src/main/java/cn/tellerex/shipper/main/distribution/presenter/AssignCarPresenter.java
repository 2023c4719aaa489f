/*
 * Fetches the user's usual cars for the assign-car screen. getUsualCar shows a loading dialog and
 * subscribes to the model's request through addSubscription. The RxSubscriber callbacks then hide
 * the dialog and give the view either the parsed car list or null. The view and model fields are
 * inherited from MVPPresenter, and createModel supplies the model.
 */
package cn.tellerex.shipper.main.distribution.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.main.distribution.contract.AssignCarContract;
import cn.tellerex.shipper.main.distribution.model.AssignCarModel;
import cn.tellerex.shipper.postBean.CarFindByPhonePostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class AssignCarPresenter extends MVPPresenter<AssignCarContract.IView,AssignCarModel> implements AssignCarContract.IPresenter {
   
    @Override
    protected AssignCarModel createModel() {
        return new AssignCarModel();
    }

    @Override
    public void getUsualCar(CarFindByPhonePostBean postBean){
        view.showLoadingDialog();
        addSubscription(model.getUsualCar(postBean),new RxSubscriber() {

            @Override
            protected void onSuccess(Object baseBean) {
                handleResult((BaseBean) baseBean);
            }

            protected void handleResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if(baseBean.isSuccess()){
                    // The data string is parsed with fastjson, and a null parse result becomes a
                    // null list rather than a NullPointerException.
                    FindCarListBean findCarListBean= JSONObject.parseObject(baseBean.getData(),FindCarListBean.class);
                    view.initData(findCarListBean == null ? null : findCarListBean.getList());
                }else {
                    // Every outcome calls initData, so the view always gets an answer; a rejected
                    // response or a failed request sends null.
                    view.initData(null);
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                view.initData(null);
                ToastUtil.showShortToastCenter(message);
                // Only this exact message sends the user to login; any other failure just shows
                // the toast.
                if(message.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

}
