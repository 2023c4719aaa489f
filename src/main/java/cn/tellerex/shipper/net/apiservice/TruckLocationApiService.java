/*
 * Declares the truck-location calls: listing in-transit trucks, fetching a truck's latest position
 * and search count, checking the location service status and signing its agreement.
 */
package cn.tellerex.shipper.net.apiservice;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.UrlEnum;
import cn.tellerex.shipper.net.YUrl;
import cn.tellerex.shipper.postBean.GetLastLocationPostBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * getLastLocation and getCount post the same GetLastLocationPostBean type. The other three methods
 * take no arguments and send bodiless POSTs.
 */
@YUrl(UrlEnum.URL)
public interface TruckLocationApiService {
    //汽车地图相关

    @POST("TruckLocation/GetIntransitTruckList")
    Observable<BaseBean> getCars();

    /*获取车辆最新位置信息（定位接口）*/
    @POST("TruckLocation/GetLastLocation")
    Observable<BaseBean> getLastLocation (@Body GetLastLocationPostBean post);

    //TruckLocation/GetTruckSearchCount
    @POST("TruckLocation/GetTruckSearchCount")
    Observable<BaseBean> getCount(@Body GetLastLocationPostBean post);

    //CheckTruckLastLocationServiceStatus
    @POST("TruckLocation/CheckTruckLastLocationServiceStatus")
    Observable<BaseBean> checkTruckLast();

    //TruckLocation/SignAgreement
    @POST("TruckLocation/SignAgreement")
    Observable<BaseBean> signAgreement();
}
