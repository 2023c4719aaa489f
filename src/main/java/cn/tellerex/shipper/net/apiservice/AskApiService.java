/*
 * Declares the invite and earnings endpoints as a Retrofit interface. Each method becomes a POST
 * to its relative path, and any @Body bean is serialized as the request body. The reply comes back
 * as a BaseBean through an RxJava Observable, and with Retrofit's RxJava adapter nothing is sent
 * until that Observable is subscribed. The interface holds no state of its own.
 */
package cn.tellerex.shipper.net.apiservice;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.UrlEnum;
import cn.tellerex.shipper.net.YUrl;
import cn.tellerex.shipper.postBean.AgentIncomeListPostBean;
import cn.tellerex.shipper.postBean.AgentShipperLogPostBean;
import cn.tellerex.shipper.postBean.AskEarningsBean;
import cn.tellerex.shipper.postBean.InfoIncomeListPostBean;
import cn.tellerex.shipper.postBean.UserTypePostBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Holds three sets of calls: the invite code and invite income, personal info income, and agent
 * income. Both income sets pair a bodiless Summary and ToWallet with a list that takes its own
 * post bean, and the agent set adds the shipper publish log.
 */
@YUrl(UrlEnum.URL)
public interface AskApiService {

    //邀请
    @POST("Invite/Code")
    Observable<BaseBean> askList();

    //邀请记录
    @POST("Invite/Income/List")
    Observable<BaseBean> askEarnList(@Body AskEarningsBean bean);

    //总账户概况
    @POST("Invite/Income/Summary")
    Observable<BaseBean> incomeSummary(@Body UserTypePostBean bean);


    /*
    * 个人信息赚钱记录
    * */
    //收入汇总
    @POST("InfoIncome/Summary")
    Observable<BaseBean> summary();

    //加载收入
    @POST("InfoIncome/List")
    Observable<BaseBean> loadInfoIncomeList(@Body InfoIncomeListPostBean bean);

    //转到钱包
    @POST("InfoIncome/ToWallet")
    Observable<BaseBean> infoTowallet();


    /*
    * 代理商赚钱记录
    * */
    //汇总
    @POST("AgentIncome/Summary")
    Observable<BaseBean> agentSummary();

    //转到钱包
    @POST("AgentIncome/ToWallet")
    Observable<BaseBean> agentTowallet();

    //加载收入
    @POST("AgentIncome/ShipperList")
    Observable<BaseBean> loadAgentIncomeList(@Body AgentIncomeListPostBean bean);

    //获取运单发布日志
    @POST("AgentIncome/ShipperLog")
    Observable<BaseBean> shipperLog(@Body AgentShipperLogPostBean bean);

}
