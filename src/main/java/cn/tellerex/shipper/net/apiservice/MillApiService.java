/*
 * Declares the mall calls behind product browsing and exchange: product list, categories and
 * details, then placing an exchange order and listing past orders. All of them are POSTs returning
 * BaseBean.
 */
package cn.tellerex.shipper.net.apiservice;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.UrlEnum;
import cn.tellerex.shipper.net.YUrl;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.postBean.ProductDetailsBean;
import cn.tellerex.shipper.postBean.ProductListBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * mallOrderAdd posts the same ProductDetailsBean type that productDetails uses, and mallOrderList
 * takes OnlyPageAndSize. The hot-exchange list sits in PersonalApiService as mallHotExchange.
 */
@YUrl(UrlEnum.URL)
public interface MillApiService {
    //商城-获取商品列表
    @POST("Mall/ProductList")
    Observable<BaseBean> productList(@Body ProductListBean productListBean);


    //商城-获取商品分类
    @POST("Mall/ProductCategory")
    Observable<BaseBean> productCategory();


    //商城-获取商品详情
    @POST("Mall/ProductDetails")
    Observable<BaseBean> productDetails(@Body ProductDetailsBean productDetailsBean);


    //商城-提交兑换
    @POST("Mall/Order/Add")
    Observable<BaseBean> mallOrderAdd(@Body ProductDetailsBean body);

    //商城-提交兑换记录
    @POST("Mall/Order/List")
    Observable<BaseBean> mallOrderList(@Body OnlyPageAndSize body);
}
