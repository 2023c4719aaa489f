/*
 * Declares the two message-center calls: listing messages with a MessageNotifyPostBean body, and
 * clearing them with a bodiless POST.
 */
package cn.tellerex.shipper.net.apiservice;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.UrlEnum;
import cn.tellerex.shipper.net.YUrl;
import cn.tellerex.shipper.postBean.MessageNotifyPostBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Marking a single message as read is declared separately, as setRead in PersonalApiService.
 */
@YUrl(UrlEnum.URL)
public interface MessageApiService {


    //    消息中心-列表
    @POST("Message/List")
    Observable<BaseBean> loadMessage(@Body MessageNotifyPostBean messageNotifyPostBean);


    //    消息中心-记录清除
    @POST("Message/Clear")
    Observable<BaseBean> messageClear();

}
