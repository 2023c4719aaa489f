/*
 * Loads the usual-car list for the view and handles the outcome. initData starts a fresh load, and
 * later loads can append pages. Each load asks the view for its current post bean, subscribes to
 * the model's Observable, and on success parses the response data into a FindCarListBean for the
 * view. On any failure or unsuccessful reply the loading dialog is hidden, load-more is switched
 * off and a toast shows the message.
 */
package cn.tellerex.shipper.my.usualcar;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class UsualCarPresenter extends MVPPresenter<UsualCarContract.IView, UsualCarModel> {
    @Override
    protected UsualCarModel createModel() {
        return new UsualCarModel();
    }

    @Override
    protected void initData() {
        loadUsualCar(false);
    }

    public void loadUsualCar(boolean loadMore) {
        // A fresh load clears the shown list first, so results are not mixed with stale rows.
        if (!loadMore){
            view.emptyData();
        }
        view.showLoadingDialog();
        // Filters and page come from the view at call time, so the view must set the page before a
        // load-more.
        UsualCarPostBean postBean = view.getPostBean();
        RxSubscriber<BaseBean> callback = new RxSubscriber<BaseBean>() {

            @Override
            protected void onSuccess(BaseBean baseBean) {
                handleBean(baseBean);
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                // Both flags false stop further load-more attempts after an error.
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(e);
                // A failure whose message matches this fixed text sends the user to the login
                // screen.
                if (e.equals("验证失败")){
                    view.toLogin();
                }
            }

            protected void handleBean(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()){
                    FindCarListBean bean = JSONObject.parseObject(baseBean.getData(), FindCarListBean.class);
                    // Passing loadMore lets the view decide between replacing and appending rows.
                    view.refreshView(bean, loadMore);
                }else{
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

        };
        addSubscription(model.loadUsualCar(postBean), callback);
    }
}
