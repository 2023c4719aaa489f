/*
 * Declares calls shared across screens: file download, push token binding, location upload, upload
 * file names, bank and config lists, app version, area conversion, ID number checks and feedback.
 * Most methods POST a bean and receive BaseBean. downloadFile and the no-argument getUploadPolicy
 * are GETs, and they are the only two that return something other than BaseBean: ResponseBody and
 * UploadBean.
 */
package cn.tellerex.shipper.net.apiservice;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.MapBean;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.bean.UploadBean;
import cn.tellerex.shipper.net.UrlEnum;
import cn.tellerex.shipper.net.YUrl;
import cn.tellerex.shipper.postBean.AddFeedbackPostBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.DeviceTokenBean;
import cn.tellerex.shipper.postBean.FeedbackBean;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.postBean.IdCarNoPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.TSZXLogPostBean;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

@YUrl(UrlEnum.URL)
public interface UniversalApiService {
    //通用下载
    @GET
    @Streaming
    @Headers("Cache-Control: no-store")
    Observable<ResponseBody> downloadFile(@Url String fileUrl);


    //Push/BindDeviceToken
    @POST("Push/BindDeviceToken")
    Observable<BaseBean> bindDeviceToken(@Body DeviceTokenBean bean);


    //高德地图位置上传
    @POST("Location/Upload")
    Observable<BaseBean> locationUpload(@Body MapBean st);


    //文件上传策略（废弃接口）
    @GET("AppUpload/GetUploadPolicy")
    Observable<UploadBean> getUploadPolicy();


    //已弃用
    @POST("Upload/GetUploadFileName")
    Observable<BaseBean> getUploadPolicy(@Body GetUploadPolicyBean getUploadPolicyBean);


//使用该接口
    @POST("Upload/GetUploadFileName")
    Observable<BaseBean> getUploadPolicy2(@Body GetUploadPolicyBean getUploadPolicyBean);

    // 通用
    // 银行列表
    @POST("Bank/List")
    Observable<BaseBean> bankList();

    //    获取最新版本

    @POST("AppVersion/Latest")
    Observable<BaseBean>  appVersionLatest();


    // 通用
    //获取各地区邮政编码（统一数据接口）
    @POST("ConfigData/List")
    Observable<BaseBean>  configData(@Body ConfigDataPostBean configDataPostBean);

    //    通用
    //货源-地址码转换来获取地址信息
    @POST("Area/Convert")
    Observable<BaseBean>  areaConvert(@Body RouteBean st);


    /*反馈中心-提交反馈 (通用)
     * */
    @POST("Feedback/Add")
    Observable<BaseBean>  feedbackAdd(@Body FeedbackBean feedbackBean );

    //    通用
    //UserAuth/CheckIdCardNo
    @POST("UserAuth/CheckIdCardNo")
    Observable<BaseBean> userAuthCheckIdCardNo(@Body IdCarNoPostBean idCarNoPostBean);

    //    反馈中心-列表
    @POST("Feedback/List")
    Observable<BaseBean> feedbackList(@Body TSZXLogPostBean tszxLogPostBean);


//反馈中心-提交反馈


    @POST("Feedback/Add")
    Observable<BaseBean> feedbackAdd(@Body AddFeedbackPostBean feedbackAdd);

//    反馈中心-获取反馈明细

    @POST("Feedback/Detail")
    Observable<BaseBean> feedbackDetail(@Body OnlyIdBean onlyIdBean);
}
