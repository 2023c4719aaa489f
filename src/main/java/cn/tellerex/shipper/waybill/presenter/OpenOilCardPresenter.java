/*
 * Loads the oil-card explanation text when initData runs. It asks loadExpain for the content
 * identified by the "Rule" and "OilCardDescription" pair, parses a successful payload into a
 * ContentDetailBean and passes it to view.refreshRule. A response that reports failure toasts its
 * message. A transport failure toasts the error and sends the user to login on "验证失败".
 */
package cn.tellerex.shipper.waybill.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.waybill.contract.OpenOilCardContract;
import cn.tellerex.shipper.waybill.model.OpenOilCardModel;

import com.alibaba.fastjson.JSONObject;

public class OpenOilCardPresenter extends MVPPresenter<OpenOilCardContract.IView, OpenOilCardModel> implements OpenOilCardContract.IPresenter {

    @Override
    protected OpenOilCardModel createModel() {
        return new OpenOilCardModel();
    }


    @Override
    protected void initData() {
        addSubscription(model.loadExpain(new ContentDetailPostBean("Rule", "OilCardDescription")), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean bean = (BaseBean) data;
                onExpainResult(bean);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            // Both branches hide the loading dialog first, whatever the server reports.
            protected void onExpainResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    ContentDetailBean data = JSONObject.parseObject(bean.getData(), ContentDetailBean.class);
                    view.refreshRule(data);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

        });

    }

}
