/*
 * Loads the agreement list for AboutContract.IView as soon as initData runs. It shows the loading
 * dialog and subscribes to AboutModel.agreementType through addSubscription. When the reply
 * arrives it hides the dialog first. It then either parses the data string into AgreementBean
 * items with fastjson or shows the server message as a toast.
 */
package cn.tellerex.shipper.my.setting.prisenter;

import cn.tellerex.shipper.bean.AgreementBean;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.setting.contract.AboutContract;
import cn.tellerex.shipper.my.setting.model.AboutModel;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class AboutPresenter extends MVPPresenter<AboutContract.IView, AboutModel> {

    @Override
    protected AboutModel createModel() {
        return new AboutModel();
    }


    @Override
    protected void initData() {
        loadAgreements();
    }

    private void loadAgreements() {
        view.showLoadingDialog();
        addSubscription(model.agreementType(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleSuccess((BaseBean) o);
            }

            // A plain helper inside the anonymous RxSubscriber, not an override. When isSuccess is
            // false it only toasts getMessage, so the view keeps whatever list it already had.
            protected void handleSuccess(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    List<AgreementBean> list = JSON.parseArray(result.getData(), AgreementBean.class);
                    view.refreshView(list);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // Only a failure message exactly equal to this literal sends the user to login;
                // any other message just shows the toast.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
