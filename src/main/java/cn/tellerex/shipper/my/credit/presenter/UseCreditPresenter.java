/*
 * Loads the credit summary once at start-up and hands the parsed CreditSummary to the view; unlike
 * MyCreditPresenter it does not go on to fetch the change log.
 */
package cn.tellerex.shipper.my.credit.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.CreditSummary;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.credit.contract.UseCreditContract;
import cn.tellerex.shipper.my.credit.model.UseCreditModel;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class UseCreditPresenter extends MVPPresenter<UseCreditContract.IView,UseCreditModel> implements UseCreditContract.IPresenter {

    @Override
    protected UseCreditModel createModel() {
        return new UseCreditModel();
    }

    @Override
    protected void initData() {
        view.showLoadingDialog();
        addSubscription(model.getPoint(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleUseCreditResult((BaseBean) data);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // That fixed failure text redirects to login after the toast; any other failure
                // only shows it.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
            protected void handleUseCreditResult(BaseBean bean) {
                // Hiding the dialog first means it closes whether or not the response reports
                // success.
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The data field is parsed from JSON into a CreditSummary by fastjson.
                    view.initData(JSONObject.parseObject(bean.getData(),CreditSummary.class));
                }else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }
}
