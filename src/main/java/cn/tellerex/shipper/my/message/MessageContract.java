package cn.tellerex.shipper.my.message;

import cn.tellerex.shipper.bean.BaseBean;

import rx.Observable;

/**
 * Message center screen: mark every message read, or clear them all.
 */
public interface MessageContract {
    interface IView {
        void initData(String data);

        void initData();

        void toLogin();
    }

    interface IModel {
        Observable<BaseBean> message();

        Observable<BaseBean> messageClear();
    }

    interface IPresenter {
        void setRead();

        void clearMessage();
    }
}
