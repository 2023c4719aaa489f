/*
 * Declares the recharge calls for balance and points, plus the balance list. Each recharge type is
 * a pair of POSTs: create an order, then check its result. Both check calls take the shared
 * PayEndPostBean.
 */
package cn.tellerex.shipper.net.apiservice;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.UrlEnum;
import cn.tellerex.shipper.net.YUrl;
import cn.tellerex.shipper.postBean.PayEndPostBean;
import cn.tellerex.shipper.postBean.PayMoneyPostBean;
import cn.tellerex.shipper.postBean.PayPointPostBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Nothing here ties a CreateOrder call to its CheckResult call, so the caller must sequence them
 * and fill PayEndPostBean itself.
 */
@YUrl(UrlEnum.URL)
public interface PayApiService {
//    平台余额充值-创建充值订单（返回支付前端签名参数）
    //余额充值-创建订单(返回前端支付参数)
    @POST("MoneyRecharge/CreateOrder")
    Observable<BaseBean> moneyRechargeCreateOrder(@Body PayMoneyPostBean body);

    //    平台余额充值-查询充值结果
    //余额充值-查看充值结果
    @POST("MoneyRecharge/CheckResult")
    Observable<BaseBean> moneyRechargeCheckResult(@Body PayEndPostBean body);


//    积分充值-创建充值订单（返回支付前端签名参数）

    @POST("ScoreRecharge/CreateOrder")
    Observable<BaseBean> scoreRechargeCreateOrder(@Body PayPointPostBean body);


    //积分充值-检查充值结果

    @POST("ScoreRecharge/CheckResult")
    Observable<BaseBean> scoreRechargeCheckResult(@Body PayEndPostBean body);

    //用户平台账户-余额列表
    @POST("UserVirtualAccount/Money/List")
    Observable<BaseBean> userVirtualAccountMoneyList();


}
