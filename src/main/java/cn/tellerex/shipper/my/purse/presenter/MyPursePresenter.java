/*
 * Fetches the purse summary on each initDatas call and passes the parsed Summary to the view's
 * changeData. A loading dialog is shown before the request and hidden on every outcome: success,
 * rejected result or failure. On failure, the fixed text compared in onFailure also routes to
 * login. The framework hook initData does nothing, so the screen has to call initDatas itself.
 */
package cn.tellerex.shipper.my.purse.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.Summary;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.purse.contract.MyPurseContract;
import cn.tellerex.shipper.my.purse.model.MyPurseModel;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class MyPursePresenter extends MVPPresenter<MyPurseContract.IView, MyPurseModel> implements MyPurseContract.IPresenter {

    @Override
    protected MyPurseModel createModel() {
        return new MyPurseModel();
    }

    @Override
    public void initDatas() {
        view.showLoadingDialog();
        addSubscription(model.getData(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleSummaryResult((BaseBean) o);
            }

            protected void handleSummaryResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    Summary bean = JSONObject.parseObject(baseBean.getData(), Summary.class);
                    view.changeData(bean);

                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());

                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
    @Override
    protected void initData() {

    }
}
