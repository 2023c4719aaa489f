/*
 * Declares helper calls used while filling in a waybill: the default waybill config, the last
 * assigned-driver invite time, looking up a driver by phone number, and fetching the entrusted
 * duplicate waybill detail by id.
 */
package cn.tellerex.shipper.net.apiservice;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.UrlEnum;
import cn.tellerex.shipper.net.YUrl;
import cn.tellerex.shipper.postBean.CarFindByPhonePostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * usualCarList here posts CarFindByPhonePostBean to Driver/QueryByPhoneNumber. The method of the
 * same name in PersonalApiService posts UsualCarPostBean to UsualCar/List instead.
 */
@YUrl(UrlEnum.URL)
public interface UsualCarApiService {

    //常用车牌号


    //修改运单获取信息
    ///Waybill/DefaultConfig
    @POST("Waybill/DefaultConfig")
    Observable<BaseBean> getWaybillDefaultConfig();  //获取运单默认配置项

    //    货主-获取最近一次指定司机被邀请时的时间戳

    @POST("Waybill/AssignedDriver/LastTime")
    Observable<BaseBean> getAssignedDriverLastTime();


    //根据手机号查询司机
    @POST("Driver/QueryByPhoneNumber")
    Observable<BaseBean> usualCarList(@Body CarFindByPhonePostBean bean);

    //货主-根据运单id获取今日单位托运的重复的运单定向单明细
    @POST("Waybill/Order/Entrust/Detail")
    Observable<BaseBean> waybillOrderEntrustDetail(@Body OnlyIdBean onlyIdBean);
}
