/*
 * Declares the home-screen calls: shipper index data, menu and advert blocks, global and index
 * configuration, the unread message count, usual waybills and shipper auth details. Each one is a
 * POST whose reply comes back wrapped in BaseBean.
 */
package cn.tellerex.shipper.net.apiservice;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.UrlEnum;
import cn.tellerex.shipper.net.YUrl;
import cn.tellerex.shipper.postBean.LayoutListBean;
import cn.tellerex.shipper.postBean.NullPostBean;
import cn.tellerex.shipper.postBean.WaybillDelectPostBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * menu and adv share LayoutListBean as their body. waybillUsualList sends a NullPostBean object
 * rather than no body, and the other no-argument methods send a POST with no body at all.
 */
@YUrl(UrlEnum.URL)
public interface LayoutApiService {

    //用户信息接口
    @POST("UserCenter/Shipper/IndexData")
    Observable<BaseBean> userIndexShipperIndexData();

    //菜单接口
    @POST("Layout/Menu")
    Observable<BaseBean> menu(@Body LayoutListBean layoutListBean);

    //广告接口
    @POST("Layout/Adv")
    Observable<BaseBean> adv(@Body LayoutListBean layoutListBean);

    //获取配置项
    @POST("ConfigData/Global")
    Observable<BaseBean> configDataGlobal();

    //主页配置数据 首页首屏加载
    @POST("Index/Config")
    Observable<BaseBean> indexConfig();

    //获取最近未读消息数
    @POST("Message/UnreadCount")
    Observable<BaseBean> messageUnreadCount();

    //常用运单-列表
    @POST("Waybill/Usual/List")
    Observable<BaseBean> waybillUsualList(@Body NullPostBean nullPostBean);

    //常用运单-删除
    @POST("Waybill/Usual/Delete")
    Observable<BaseBean> delect(@Body WaybillDelectPostBean waybillDelectPostBean);

    //加载用户认证详情
    @POST("UserAuth/Shipper/Details")
    Observable<BaseBean> loadUserAuth();

}
