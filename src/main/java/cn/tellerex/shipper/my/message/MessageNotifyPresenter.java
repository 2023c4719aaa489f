/*
 * Requests pages of messages and marks messages read for the message list view, through
 * MessageModel. Each list request is built from the view's state: the page from getCount, the type
 * from getMessageTypeCode, and the page size from the stored "PageSizeMessageList" value, or "10"
 * if none is stored. Results go back through clearData, refreshView and ifLoadMore. A successful
 * read calls refreshReadView, which asks for the data again.
 */
package cn.tellerex.shipper.my.message;

import android.util.Log;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.MessageDataBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.MessageNotifyPostBean;
import cn.tellerex.shipper.postBean.SetReadBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MessageNotifyPresenter extends MVPPresenter<MessageNotifyContract.IView, MessageModel> implements MessageNotifyContract.IPresenter {

    private String tag = "MessageNotifyPresenter.class";

    @Override
    protected MessageModel createModel() {
        return new MessageModel();
    }

    @Override
    protected void initData() {
        // Only the "Notify" type loads on init. Other types wait until the fragment's lazyLoadData
        // calls getData.
        if ("Notify".equals(view.getMessageTypeCode())) {
            getData(false);
        }
    }

    private MessageNotifyPostBean buildPostBean() {
        MessageNotifyPostBean postBean = new MessageNotifyPostBean();
        postBean.setCurrentPage(view.getCount());
        // The cast works only if the stored value is a String.
        postBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeMessageList", "10"));
        postBean.setMessageTypeCode(view.getMessageTypeCode());
        return postBean;
    }

    public void getData(final boolean isLoadMore) {
        addSubscription(model.loadMessage(buildPostBean()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleMessageList((BaseBean) o);
            }

            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog opens when the subscription starts and closes in onCompleted.
                view.showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoadingDialog();
            }

            @Override
            protected void onFailure(String e) {
                // Passing false stops the refresh and load-more animations but leaves the
                // load-more setting unchanged.
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(e);
                // This exact failure message leads to the login screen. All other failures only
                // show a toast.
                if (e.equals("验证失败")) {  //验证信息失败，需要登录
                    view.toLogin();
                }
            }

            protected void handleMessageList(BaseBean data) {
                if (data.isSuccess()) {
                    // A refresh clears the list first so the result replaces it. Load more skips
                    // this, so refreshView appends instead.
                    if (!isLoadMore) {
                        view.clearData();
                    }
                    // The data field is a JSON string, which is parsed into the page bean.
                    MessageDataBean dataBean = JSONObject.parseObject(data.getData(), MessageDataBean.class);
                    view.refreshView(dataBean);
                } else {
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(data.getMessage());
                }
            }
        });
    }


    public void setRead(List<String> list, final int position) {
        SetReadBean bean = new SetReadBean();
        bean.setIds(list);
        addSubscription(model.setRead(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleSetReadResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String e) {
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {  //验证信息失败，需要登录
                    view.toLogin();
                }
            }

            protected void handleSetReadResult(BaseBean data) {
                if (data.isSuccess()) {
                    Log.i(tag, "标为已读");
                    // The original position is passed back, so -1 reloads without opening any
                    // item.
                    view.refreshReadView(position);
                } else {
                    ToastUtil.showShortToastCenter(data.getMessage());
                }
            }
        });
    }
}
