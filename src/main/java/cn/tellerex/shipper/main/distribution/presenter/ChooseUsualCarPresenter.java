/*
 * Loads usual cars for a selection list. loadUsualCar reads the request bean from the view, sends
 * it through the model, and returns the parsed FindCarListBean plus the refresh flag to
 * refreshView. A rejected response or a failed request calls ifLoadMore(false,false) and toasts
 * the message.
 */
package cn.tellerex.shipper.main.distribution.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.main.distribution.contract.ChooseUsualCarContract;
import cn.tellerex.shipper.main.distribution.model.ChooseUsualCarModel;
import cn.tellerex.shipper.my.usualcar.UsualCarPostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class ChooseUsualCarPresenter extends MVPPresenter<ChooseUsualCarContract.IView,ChooseUsualCarModel>  {
    @Override
    protected ChooseUsualCarModel createModel() {
        return new ChooseUsualCarModel();
    }

    public void loadUsualCar(final boolean refresh){
        // When refresh is false, the view is emptied before the request is sent rather than after
        // it returns.
        if(!refresh){
            view.emptyData();//是否清除
        }
        view.showLoadingDialog();
        // The request bean is read from the view at call time, so any paging or filter state must
        // already be set there.
        UsualCarPostBean postBean=view.getPostBean();
        addSubscription(model.loadUsualCar(postBean),new RxSubscriber() {

            @Override
            protected void onSuccess(Object baseBean) {
                handleResult((BaseBean) baseBean);
            }

            protected void handleResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if(baseBean.isSuccess()){
                    // The parse result goes to refreshView as is, with no null check here,
                    // together with the refresh flag the call started with.
                    FindCarListBean findCarListBean= JSONObject.parseObject(baseBean.getData(),FindCarListBean.class);
                    view.refreshView(findCarListBean,refresh);
                }else {
                    view.ifLoadMore(false,false);
                    ToastUtil.showShortToastCenter( baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                view.ifLoadMore(false,false);
                ToastUtil.showShortToastCenter(message);
                // Only this exact message sends the user to login.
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
