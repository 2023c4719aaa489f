/*
 * Supplies the network calls for the message screens and backs both MessageContract and
 * MessageNotifyContract models. Each call reads the stored login token through SPUtil, falling
 * back to an empty string when none is saved. It then asks ServiceFactory for the matching API
 * service with that token and returns the Observable for the caller to subscribe to. message()
 * sends nothing of its own and reuses setRead.
 */
package cn.tellerex.shipper.my.message;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.MessageApiService;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;
import cn.tellerex.shipper.postBean.MessageNotifyPostBean;
import cn.tellerex.shipper.postBean.SetReadBean;
import cn.tellerex.shipper.utils.SPUtil;

import java.util.ArrayList;

import rx.Observable;

public class MessageModel implements MessageContract.IModel, MessageNotifyContract.IModel {

    /**
     * Marks all messages read: an empty id list means every message.
     */
    @Override
    public Observable<BaseBean> message() {
        SetReadBean bean = new SetReadBean();
        bean.setIds(new ArrayList<String>());
        return setRead(bean);
    }

    @Override
    public Observable<BaseBean> messageClear() {
        // Clearing goes through MessageApiService, while marking read goes through
        // PersonalApiService, so the two are separate service instances.
        return ServiceFactory.findApiService(MessageApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).messageClear();
    }

    @Override
    public Observable<BaseBean> loadMessage(MessageNotifyPostBean bean) {
        return ServiceFactory.findApiService(MessageApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).loadMessage(bean);
    }

    @Override
    public Observable<BaseBean> setRead(SetReadBean bean) {
        // Both the single-list read call and message() end here, so a change to the read request
        // affects both.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).setRead(bean);
    }
}
