/*
 * Handles the message screen's two server calls through MessageModel. setRead calls
 * model.message() and, on success, passes the response data to view.initData. clearMessage calls
 * messageClear and, on success, calls the no-argument view.initData. initData here is empty, so
 * this presenter sends nothing until the view calls one of these methods.
 */
package cn.tellerex.shipper.my.message;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.utils.ToastUtil;

public class MessagePresenter extends MVPPresenter<MessageContract.IView, MessageModel> implements MessageContract.IPresenter {
    @Override
    protected MessageModel createModel() {
        return new MessageModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setRead() {
        addSubscription(model.message(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleMessageResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String e) {
                // Only the failed-verification message gets a response, a jump to login. Every
                // other failure is ignored without a toast.
                if (e.equals("验证失败")) {  //验证信息失败，需要登录
                    view.toLogin();
                }
            }

            protected void handleMessageResult(BaseBean data) {
                if (data.isSuccess()) {
                    // A response that is not a success is ignored here.
                    view.initData(data.getData());
                }
            }
        });
    }

    @Override
    public void clearMessage() {
        addSubscription(model.messageClear(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleClearResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String e) {
                // Unlike setRead, every failure here shows a toast.
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {  //验证信息失败，需要登录
                    view.toLogin();
                }
            }

            protected void handleClearResult(BaseBean data) {
                if (data.isSuccess()) {  //清除成功
                    // After a successful clear, the view is asked to set itself up again with no
                    // data passed in.
                    view.initData();
                } else {
                    ToastUtil.showShortToastCenter(data.getMessage());
                }
            }
        });
    }
}
