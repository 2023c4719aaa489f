/*
 * Declares the three roles of a paged message screen. The view supplies the count and message type
 * code and receives list data, paging state and single-row read updates. The model returns
 * Observables for loading a page and marking messages read. The presenter exposes getData and
 * setRead.
 */
package cn.tellerex.shipper.my.message;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.MessageDataBean;
import cn.tellerex.shipper.postBean.MessageNotifyPostBean;
import cn.tellerex.shipper.postBean.SetReadBean;

import java.util.List;

import rx.Observable;

/**
 * One paged message list ("Notify" or "Activies") and marking its messages read.
 */
public interface MessageNotifyContract {
    interface IView {
        int getCount();

        String getMessageTypeCode();

        void refreshView(MessageDataBean data);

        void ifLoadMore(boolean isResetNoMoreData, boolean isLoadMore);

        void refreshReadView(int position);

        void clearData();

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();
    }

    /**
     * MessageModel implements this, sending both calls with the stored token.
     */
    interface IModel {
        Observable<BaseBean> loadMessage(MessageNotifyPostBean bean);

        Observable<BaseBean> setRead(SetReadBean bean);
    }

    interface IPresenter {
        void getData(boolean isLoadMore);

        /**
         * Takes the ids to mark together with a list position.
         */
        void setRead(List<String> list, int position);
    }
}
