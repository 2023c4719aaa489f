/*
 * Declares the help-center content calls for Retrofit. The category list, content list and content
 * detail each post their own bean, while the service-center top list is a POST with no body.
 */
package cn.tellerex.shipper.net.apiservice;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.UrlEnum;
import cn.tellerex.shipper.net.YUrl;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.postBean.ContentPostBean;
import cn.tellerex.shipper.postBean.CustomCategoryPostBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Every call returns Observable<BaseBean>, so callers can tell replies apart only by which method
 * they called.
 */
@YUrl(UrlEnum.URL)
public interface CustomApiService {

    //帮助中心信息分类
    @POST("Content/Category/List")
    Observable<BaseBean> categoryList(@Body CustomCategoryPostBean postBean);

    //内容-列表
    @POST("Content/List")
    Observable<BaseBean> contentList(@Body ContentPostBean postBean);

    //内容-详情
    @POST("Content/Details")
    Observable<BaseBean> contentDetail(@Body ContentDetailPostBean postBean);

    //服务中心-列表
    @POST("ServiceCenter/TopList")
    Observable<BaseBean> topList();
}
