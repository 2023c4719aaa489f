/*
 * Declares the shipper's account calls for Retrofit: bank cards, withdrawals, user info and
 * addresses, message read state, check-in and rankings, credit, bills, points, deposits, account
 * update requests, usual lines and cars, evaluations, sharing and shipper auth. Every method is a
 * POST returning Observable<BaseBean>. No call here depends on another, so any ordering, such as
 * submitting an update request and then reading its detail, is left to callers. Many endpoints
 * reuse a few beans (OnlyPageAndSize, OnlyIdBean, BillListBean), so changing one of those beans
 * changes several requests at once.
 */
package cn.tellerex.shipper.net.apiservice;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ShareWaybillInfoPostBean;
import cn.tellerex.shipper.my.usualcar.UsualCarPostBean;
import cn.tellerex.shipper.net.UrlEnum;
import cn.tellerex.shipper.net.YUrl;
import cn.tellerex.shipper.postBean.AddAddressPostBean;
import cn.tellerex.shipper.postBean.BankCardAddBean;
import cn.tellerex.shipper.postBean.BillListBean;
import cn.tellerex.shipper.postBean.BillPostBean;
import cn.tellerex.shipper.postBean.DriverAddBean;
import cn.tellerex.shipper.postBean.EvaluatePostBean;
import cn.tellerex.shipper.postBean.EvaluatePublishPostBean;
import cn.tellerex.shipper.postBean.InfoAgentIncomePostBean;
import cn.tellerex.shipper.postBean.MoneyWithdrawPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.postBean.OnlyTypePostBean;
import cn.tellerex.shipper.postBean.SetReadBean;
import cn.tellerex.shipper.postBean.ToWallePostBean;
import cn.tellerex.shipper.postBean.TransportBankPostBean;
import cn.tellerex.shipper.postBean.TransportMoneyWithdrawPostBean;
import cn.tellerex.shipper.postBean.UpdateApplyPostBean;
import cn.tellerex.shipper.postBean.UpdateCarPostBean;
import cn.tellerex.shipper.postBean.UserInfoUsualAddressUpdateBean;
import cn.tellerex.shipper.postBean.UsualLineAddBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The bank card methods keep the bare names update, list, delete and add, so at a call site such
 * as list(...) only the BankCard path shows what they touch. summary() here posts to Money/Summary
 * and incomeSummary to InfoAgentIncome/Summary, while AskApiService has methods of the same names
 * that post to InfoIncome/Summary and Invite/Income/Summary.
 */
@YUrl(UrlEnum.URL)
public interface PersonalApiService {


    //修改银行卡信息

    @POST("BankCard/Update")
    Observable<BaseBean> update(@Body UpdateCarPostBean updateCarPostBean);

    //银行卡信息列表
    @POST("BankCard/List")
    Observable<BaseBean> list(@Body OnlyPageAndSize onlyPage);

    // 删除银行卡
    @POST("BankCard/Delete")
    Observable<BaseBean> delete(@Body OnlyIdBean onlyIdBean);

    //用户新增银行卡
    @POST("BankCard/Add")
    Observable<BaseBean> add(@Body BankCardAddBean bankCardAddBean);

    //TransportEnterpriseBank/List
    //运力银行卡
    @POST("TransportEnterpriseBank/List")
    Observable<BaseBean> transportBanklist(@Body TransportBankPostBean body);

    //TransportEnterpriseMoney/Withdraw
    @POST("TransportEnterpriseMoney/Withdraw")
     Observable<BaseBean> transportMoneyWithdraw(@Body TransportMoneyWithdrawPostBean body);//运力余额提现


    //UserInfo/Detail
    @POST("UserInfo/Detail")
    Observable<BaseBean> userInfoUsualAddressDetails();


    //UserInfo/UsualAddress/Update
    @POST("UserInfo/UsualAddress/Update")
     Observable<BaseBean> userInfoUsualAddressUpdate(@Body UserInfoUsualAddressUpdateBean bean);


    //UserInfo/DisplayPrompt
    @POST("UserInfo/DisplayPrompt")
    Observable<BaseBean> userInfoDisplayPrompt();

    //Message/SetRead
    @POST("Message/SetRead")
    Observable<BaseBean> setRead(@Body SetReadBean bean);


    //获取提现记录
    @POST("Money/WithdrawLog")
    Observable<BaseBean> withdrawLog(@Body OnlyPageAndSize body);


    //货主-签到
    @POST("CheckIn/Submit")
    Observable<BaseBean> checkIn();

    //操作余额提现

    @POST("Money/Withdraw")
    Observable<BaseBean> moneyWithdraw(@Body MoneyWithdrawPostBean body);

    //货主-信用
    //加载信用分数，
    @POST("Credit/Summary")
    Observable<BaseBean> creditSummary();


    //    信用-记录列表、信用-提升记录列表
    @POST("Credit/ChangeLog")
    Observable<BaseBean> creditChangeLog(@Body BillListBean body);

    /**
     * Fetches the credit improvement methods with a bodiless POST, alongside the credit summary
     * and change log.
     */
    @POST("Credit/CreditImproveMethods")
    Observable<BaseBean> creditImproveMethods();

    //    个人贷-记录列表
    @POST("Money/ChangeLog")
    Observable<BaseBean> changeLog(@Body BillListBean bean);


    //货主-账单
    @POST("Bill/List")
    Observable<BaseBean> billList(@Body BillListBean bean);



    /**
     * Bill/Summary takes BillPostBean, while billList takes BillListBean, as do the credit, money
     * and score change logs. The two bean types cannot be swapped in these signatures.
     */
    @POST("Bill/Summary")
    Observable<BaseBean> billSummary(@Body BillPostBean bean);


    //积分-记录列表

    @POST("Score/ChangeLog")
    Observable<BaseBean> scoreChangeLog(@Body BillListBean body);


    //收入提现-余额

    @POST("Money/Summary")
    Observable<BaseBean> summary();

    //    收入提现-获取代理商账单

    @POST("AgentIncome/ToWallet/List")
    Observable<BaseBean> agentToWalle(@Body ToWallePostBean toWallePostBean);



    /*
     * 信息费-获取收入记录
     * */
    @POST("InfoIncome/ToWallet/List")
    Observable<BaseBean> infoToWalle(@Body ToWallePostBean toWallePostBean);


    // 货主-昨日分签获得信用排行

    @POST("CheckIn/EarliestList")
    Observable<BaseBean> earliestRanking(@Body OnlyPageAndSize toWallePostBean);


    //货主-待分签用户排行
    @POST("CheckIn/LongestList")
    Observable<BaseBean>  longestRanking(@Body OnlyPageAndSize toWallePostBean);


    //货主-签到记录
    @POST("CheckIn/History")
    Observable<BaseBean>  checkInHistory();

    //保证金列表
    @POST("Deposit/List")
    Observable<BaseBean>  depositList(@Body OnlyPageAndSize onlyPage);

    //    保证金汇总-货主 and 保证金解冻-货主

    @POST("Deposit/Unfreeze")
    Observable<BaseBean>  depositUnfreeze(@Body OnlyIdBean onlyIdBean);

    /**
     * Deposit/Summary needs no body, whereas depositUnfreeze names the deposit through OnlyIdBean
     * and depositList takes OnlyPageAndSize.
     */
    @POST("Deposit/Summary")
    Observable<BaseBean>  depositSummary();


    //UserIndex/BaseInfo

    @POST("UserIndex/BaseInfo")
    Observable<BaseBean> baseInfo();


    //    积分-检查积分获取充值项

    @POST("Score/RechargeItem")
    Observable<BaseBean> scoreRechargeItem();


    /*
     * 余额
     * */
    @POST("Score/Balance")
    Observable<BaseBean> balance();


    /**
     * Submits an account update request. Its detail is read back through updateDetail, and failed
     * requests through updateFailed.
     */
    @POST("UserAccount/Update/Apply")
    Observable<BaseBean>  updateApply(@Body UpdateApplyPostBean body);

    /**
     * Looks up the update request detail selected by OnlyTypePostBean rather than by an id bean.
     */
    @POST("UserAccount/Update/Apply/Detail")
    Observable<BaseBean>  updateDetail(@Body OnlyTypePostBean body);

    /**
     * Lists failed account update requests with a bodiless POST.
     */
    @POST("UserAccount/Update/Failed/List")
    Observable<BaseBean>  updateFailed();
//    常用路线修改

    //UsualLine/Add
    @POST("UsualLine/Add")
    Observable<BaseBean> usualLineAdd(@Body UsualLineAddBean usualLineAddBean);


    //UsualLine/Delete
    @POST("UsualLine/Delete")
    Observable<BaseBean> usualLineDelete(@Body OnlyIdBean onlyIdBean);

    //Waybill/UsualLine/Detail
    @POST("Waybill/UsualLine/Detail")
    Observable<BaseBean> waybillUsualLineDetail(@Body String body);

    //UsualLine/Edit
    @POST("UsualLine/Edit")
    Observable<BaseBean> usualLineEdit(@Body UsualLineAddBean usualLineAddBean);

//    常用地址管理


//UserAddress/Add
    @POST("UserAddress/Add")
    Observable<BaseBean> userAddressAdd(@Body AddAddressPostBean addAddressPostBean);


    //UserAddress/Delete
    @POST("UserAddress/Delete")
    Observable<BaseBean> userAddressDelete(@Body OnlyIdBean onlyIdBean);


    //UserAddress/Detail
    @POST("UserAddress/Detail")
    Observable<BaseBean> userAddressDetail(@Body OnlyIdBean onlyIdBean);


    //UserAddress/List
    @POST("UserAddress/List")
    Observable<BaseBean> userAddressList(@Body OnlyPageAndSize onlyPageAndSize);



    //UserAddress/Update
    @POST("UserAddress/Update")
    Observable<BaseBean> userAddressUpdate(@Body AddAddressPostBean addAddressPostBean);

     //常用车牌号


     //UsualCar/List
    @POST("UsualCar/List")
    Observable<BaseBean> usualCarList(@Body UsualCarPostBean bean);


    //Publication/Evaluation/List
    @POST("Publication/Evaluation/List")
    Observable<BaseBean>  evaluatePublish(@Body EvaluatePublishPostBean publishPostBean);

    //Receive/Evaluation/List
    @POST("Receive/Evaluation/List")
    Observable<BaseBean>  evaluateReceiver(@Body EvaluatePublishPostBean publishPostBean);


    /**
     * Submits an evaluation under the Waybill/Order path, while the two evaluation lists above
     * both take EvaluatePublishPostBean.
     */
    @POST("Waybill/Order/AddEvaluation")
    Observable<BaseBean>  submitEvaluate(@Body EvaluatePostBean evaluatePostBean);

    /**
     * Posts InfoAgentIncomePostBean to InfoAgentIncome/Summary. It is a separate endpoint from
     * AskApiService.incomeSummary despite the shared name.
     */
    @POST("InfoAgentIncome/Summary")
    Observable<BaseBean> incomeSummary(@Body InfoAgentIncomePostBean infoAgentIncomePostBean);


    /**
     * Sends ShareWaybillInfoPostBean, which is imported from the bean package rather than postBean
     * like the other bodies.
     */
    @POST("Share/WaybillInfo")
    Observable<BaseBean> shareWaybillInfo(@Body ShareWaybillInfoPostBean st);

    //Add
    @POST("UserAuth/Shipper/Add")
    Observable<BaseBean> driverAdd(@Body DriverAddBean bean);

    /**
     * Lists hot exchange items using OnlyPageAndSize, under the same Mall path prefix that
     * MillApiService uses.
     */
    @POST("Mall/HotExchange")
    Observable<BaseBean> mallHotExchange(@Body OnlyPageAndSize bean);


}
