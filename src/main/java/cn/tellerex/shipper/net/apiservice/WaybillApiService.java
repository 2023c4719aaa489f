package cn.tellerex.shipper.net.apiservice;

import cn.tellerex.shipper.bean.ArriveBean;
import cn.tellerex.shipper.bean.BailorRemarkPostBean;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.TransportPostBean;
import cn.tellerex.shipper.bean.UpdateRemarkPostBean;
import cn.tellerex.shipper.net.UrlEnum;
import cn.tellerex.shipper.net.YUrl;
import cn.tellerex.shipper.postBean.AskDriverPostBean;
import cn.tellerex.shipper.postBean.AssessPostBean;
import cn.tellerex.shipper.postBean.AuthListPostBean;
import cn.tellerex.shipper.postBean.BailorTransportPostBean;
import cn.tellerex.shipper.postBean.CancelReasonBean;
import cn.tellerex.shipper.postBean.ChangeBZJPostBean;
import cn.tellerex.shipper.postBean.ConfirmPayPostBean;
import cn.tellerex.shipper.postBean.ContactDriverListBean;
import cn.tellerex.shipper.postBean.DepositRecordPostBean;
import cn.tellerex.shipper.postBean.FindCarPostBean;
import cn.tellerex.shipper.postBean.FinishedOrderPostBean;
import cn.tellerex.shipper.postBean.InfoListPostBean;
import cn.tellerex.shipper.postBean.ListenBean;
import cn.tellerex.shipper.postBean.LocationRecordPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.postBean.OnlyWaylbillNoBean;
import cn.tellerex.shipper.postBean.OrderListPostBean;
import cn.tellerex.shipper.postBean.OrderStartPostBean;
import cn.tellerex.shipper.postBean.PackagePostBean;
import cn.tellerex.shipper.postBean.PullOrderPostBean;
import cn.tellerex.shipper.postBean.RechargeRecordPostBean;
import cn.tellerex.shipper.postBean.WaybillInfoAddBean;
import cn.tellerex.shipper.postBean.WaybillInfoAddDaiBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.postBean.WaybillParamBean;
import cn.tellerex.shipper.postBean.WaybillUsualLineAddBean;
import cn.tellerex.shipper.postBean.WaybillUsualLineEditBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 运单相关接口
 */
@YUrl(UrlEnum.URL)
public interface WaybillApiService {
    /**
     * 获取有货源接口
     *
     * @param bailorTransportPostBean
     * @return
     */
    @POST("Bailor/TransportEnterpriseList")
    Observable<BaseBean> transportList(@Body BailorTransportPostBean bailorTransportPostBean);

    /**
     * 获取我认证其他人货运公司接口
     *
     * @return
     */
    @POST("Shipper/TransportEnterprise/List")
    Observable<BaseBean> transportOther();

    /***
     * 找车-有无互相关注接口
     * @param authListPostBean
     * @return
     */
    @POST("Bailor/List")
    Observable<BaseBean> bailorList(@Body AuthListPostBean authListPostBean);


    /**
     * 关注我的公司变更记录接口
     *
     * @param transportPostBean
     * @return
     */
    @POST("TransportEnterprise/ChangeLogList")
    Observable<BaseBean> transportData(@Body TransportPostBean transportPostBean);

    /**
     * 货运公司提现记录接口
     *
     * @param depositRecordPostBean
     * @return
     */
    @POST("TransportEnterpriseWithdrawLog/List")
    Observable<BaseBean> depositRecord(@Body DepositRecordPostBean depositRecordPostBean);


    /**
     * 获取用户车辆详情接口
     *
     * @return
     */
    @POST("TruckLocation/GetUserServiceData")
    Observable<BaseBean> userServiceData();


    /**
     * 运单发布接口
     *
     * @param waybillInfoAddBean
     * @return
     */
    @POST("Waybill/Info/Add")
    Observable<BaseBean> waybillInfoAdd(@Body WaybillInfoAddBean waybillInfoAddBean);


    /**
     * 委托信息接口
     *
     * @return
     */
    @POST("Waybill/Order/Entrust/Detail")
    Observable<BaseBean> entrustInfo(@Body OnlyIdBean onlyIdBean);

    /**
     * 常用运单添加接口
     *
     * @param waybillInfoAddBean
     * @return
     */
    @POST("Waybill/Usual/Add")
    Observable<BaseBean> waybillUsualAdd(@Body WaybillInfoAddBean waybillInfoAddBean);


    /**
     * 填充常用运单详情接口
     *
     * @return
     */
    @POST("Waybill/Usual/Details")
    Observable<BaseBean> waybillUsualDetails(@Body OnlyIdBean onlyIdBean);


    /**
     * 常用运单修改接口
     *
     * @return
     */
    @POST("Waybill/Usual/Update")
    Observable<BaseBean> waybillUsualUpdate(@Body WaybillInfoAddBean waybillInfoAddBean);


    /**
     * 常跑线路修改接口
     *
     * @param waybillUsualLineEditBean
     * @return
     */
    @POST("Waybill/UsualLine/Edit")
    Observable<BaseBean> waybillUsualLineEdit(@Body WaybillUsualLineEditBean waybillUsualLineEditBean);

    /**
     * 常跑线路详情
     *
     * @param onlyIdBean
     * @return
     */
    @POST("Waybill/UsualLine/Detail")
    Observable<BaseBean> waybillUsualLineDetail(@Body OnlyIdBean onlyIdBean);

    /**
     * 常跑线路监听编辑
     *
     * @param listenBean
     * @return
     */
    @POST("Waybill/UsualLine/EditListen")
    Observable<BaseBean> waybillUsualLineEditListen(@Body ListenBean listenBean);


    /**
     * 常跑线路列表
     *
     * @return
     */
    @GET("Waybill/UsualLine/List")
    Observable<BaseBean> waybillUsualLineList();


    /**
     * 常跑线路接口
     *
     * @param waybillUsualLineAddBean
     * @return
     */
    @POST("Waybill/UsualLine/Add")
    Observable<BaseBean> waybillUsualLineAdd(@Body WaybillUsualLineAddBean waybillUsualLineAddBean);


    /**
     * 常跑线路删除
     *
     * @param onlyIdBean
     * @return
     */
    @POST("Waybill/UsualLine/Delete")
    Observable<BaseBean> waybillUsualLineDelete(@Body OnlyIdBean onlyIdBean);

    /**
     * 运单信息查看
     *
     * @param onlyIdBean
     * @return
     */
    @POST("Waybill/Info/Look")
    Observable<BaseBean> waybillInfoLook(@Body OnlyIdBean onlyIdBean);


    /**
     * 运单信息刷新
     *
     * @param onlyIdBean
     * @return
     */
    @POST("Waybill/Info/Refresh")
    Observable<BaseBean> waybillInfoRefresh(@Body OnlyIdBean onlyIdBean);


    /**
     * 运单信息委托货主发布
     *
     * @param waybillInfoAddDaiBean
     * @return
     */
    @POST("Waybill/Order/Entrust/Release")
    Observable<BaseBean> waybillOrderEntrustRelease(@Body WaybillInfoAddDaiBean waybillInfoAddDaiBean);


    /**
     * 委托货主发布记录
     *
     * @param onlyPageAndSize
     * @return
     */
    @POST("Waybill/Order/Entrust/List")
    Observable<BaseBean> waybillOrderEntrustList(@Body OnlyPageAndSize onlyPageAndSize);


    /**
     * 获取一键下单接口
     *
     * @param onlyIdBean
     * @return
     */
    @POST("Waybill/OneStep")
    Observable<BaseBean> waybillOneStep(@Body OnlyIdBean onlyIdBean);


    /**
     * 货主运单信息详情接口
     *
     * @param onlyIdBean
     * @return
     */
    @POST("Waybill/Info/Shipper/Details")
    Observable<BaseBean> waybillInfoShipperDetails(@Body OnlyIdBean onlyIdBean);

    /**
     * 预约运单列表
     *
     * @param waybillParamBean
     * @return
     */
    @POST("Waybill/Param/List")
    Observable<BaseBean> waybillParamList(@Body WaybillParamBean waybillParamBean);

    /**
     * 预约运单删除接口
     *
     * @param onlyIdBean
     * @return
     */
    @POST("Waybill/Param/Delete")
    Observable<BaseBean> waybillParamDelete(@Body OnlyIdBean onlyIdBean);

    /**
     * 预约运单添加接口
     *
     * @param waybillParamAddBean
     * @return
     */
    @POST("Waybill/Param/Add")
    Observable<BaseBean> waybillParamAdd(@Body WaybillParamAddBean waybillParamAddBean);

    /**
     * 货主发布历史接口
     *
     * @param orderListPostBean
     * @return
     */
    @POST("Waybill/Order/Shipper/List")
    Observable<BaseBean> waybillOrderShipperList(@Body OrderListPostBean orderListPostBean);

    /**
     * 货主发布运单详情接口
     *
     * @param onlyIdBean
     * @return
     */
    @POST("Waybill/Order/Shipper/Details")
    Observable<BaseBean> waybillOrderShipperDetails(@Body OnlyIdBean onlyIdBean);

    /**
     * 货主发布已完成列表
     *
     * @param finishedOrderPostBean
     * @return
     */
    @POST("Waybill/Order/Shipper/FinishedList")
    Observable<BaseBean> waybillOrderShipperFinishedList(@Body FinishedOrderPostBean finishedOrderPostBean);


    /**
     * 定位记录查询
     *
     * @param locationRecordPostBean
     * @return
     */
    @POST("TruckLocation/GetTruckLastLocationSearchLogList")
    Observable<BaseBean> locationRecord(@Body LocationRecordPostBean locationRecordPostBean);


    /**
     * 运单货物删除接口
     *
     * @param onlyIdBean
     * @return
     */
    @POST("Waybill/Order/Shipper/Delete")
    Observable<BaseBean> waybillOrderShipperDelete(@Body OnlyIdBean onlyIdBean);


    /**
     * 签收回单接口
     *
     * @param onlyIdBean
     * @return
     */
    @POST("Waybill/Order/Shipper/ArriveConfirm")
    Observable<BaseBean> arriveConfirm(@Body OnlyIdBean onlyIdBean);


    /**
     * 运费托管接口
     *
     * @param changeBZJPostBean
     * @return
     */
    @POST("Waybill/Order/PayFreight")
    Observable<BaseBean> waybillOrderPayFreight(@Body ChangeBZJPostBean changeBZJPostBean);


    /**
     * 定位服务充值记录查询
     *
     * @param rechargeRecordPostBean
     * @return
     */
    @POST("TruckLocation/GetTruckLastLocationServiceRechargeList")
    Observable<BaseBean> rechargeRecord(@Body RechargeRecordPostBean rechargeRecordPostBean);

    /**
     * 装卸货接口
     *
     * @param arriveBean
     * @return
     */
    @POST("Waybill/Order/Arrive")
    Observable<BaseBean> waybillOrderArrive(@Body ArriveBean arriveBean);


    /**
     * 运单上传照片添加
     *
     * @param orderStartPostBean
     * @return
     */
    @POST("Waybill/Order/Update")
    Observable<BaseBean> waybillOrderUpdate(@Body OrderStartPostBean orderStartPostBean);

    /**
     * 运单调整保证金接口
     *
     * @param changeBZJPostBean
     * @return
     */
    @POST("Waybill/Order/UpdateDeposit")
    Observable<BaseBean> waybillOrderUpdateDeposit(@Body ChangeBZJPostBean changeBZJPostBean);

    /**
     * 确认添加
     *
     * @param orderStartPostBean
     * @return
     */
    @POST("Waybill/Order/Start")
    Observable<BaseBean> waybillOrderStart(@Body OrderStartPostBean orderStartPostBean);


    /**
     * 联系天数货代接口
     *
     * @param contactDriverListBean
     * @return
     */
    @POST("Waybill/Contacted/Owner")
    Observable<BaseBean> waybillContactedOwner(@Body ContactDriverListBean contactDriverListBean);

    /**
     * 定位获取
     *
     * @param onlyIdBean
     * @return
     */
    @POST("Waybill/DriverLocation")
    Observable<BaseBean> waybillDriverLocation(@Body OnlyIdBean onlyIdBean);


    /**
     * 定位服务购买详情接口
     *
     * @return
     */
    @POST("TruckLocation/GetPurchaseDetail")
    Observable<BaseBean> purchaseDetail();


    /***
     * 我司关注的但未认证列表
     * @return
     */
    @POST("Bailor/SigningCompany")
    Observable<BaseBean> loadOwnedCompany();


    /**
     * 按照货源找车信息接口
     *
     * @param findCarPostBean
     * @return
     */
    @POST("Driver/List")
    Observable<BaseBean> driverDetails(@Body FindCarPostBean findCarPostBean);


    /**
     * 拉单列表接口
     *
     * @param pullOrderPostBean
     * @return
     */
    @POST("Waybill/Offline/List")
    Observable<BaseBean> waybillOfflineList(@Body PullOrderPostBean pullOrderPostBean);


    /**
     * 货物包装接口
     *
     * @param packagePostBean
     * @return
     */
    @POST("Waybill/Order/Package")
    Observable<BaseBean> waybillOrderPackage(@Body PackagePostBean packagePostBean);

    /**
     * 获取货源状态接口
     *
     * @param infoListPostBean
     * @return
     */
    @POST("Waybill/Info/Shipper/List")
    Observable<BaseBean> waybillInfoShipperList(@Body InfoListPostBean infoListPostBean);


    /**
     * 查询车辆蹭当前货源详情接口
     *
     * @param onlyIdBean
     * @return
     */
    @POST("Driver/Details")
    Observable<BaseBean> details(@Body OnlyIdBean onlyIdBean);


    /**
     * 货源询问接口
     *
     * @param askDriverPostBean
     * @return
     */
    @POST("Driver/InvitedList")
    Observable<BaseBean> askDriver(@Body AskDriverPostBean askDriverPostBean);


    /**
     * 货源联系接口
     *
     * @param onlyIdBean
     * @return
     */
    @POST("Waybill/Info/Contact")
    Observable<BaseBean> waybillInfoContact(@Body OnlyIdBean onlyIdBean);


    /**
     * 联系货运信息接口
     *
     * @param onlyWaylbillNoBean
     * @return
     */
    @POST("ShippingOrder/Detail")
    Observable<BaseBean> shippingOrderDetail(@Body OnlyWaylbillNoBean onlyWaylbillNoBean);

    /**
     * 定位服务确认购买接口
     *
     * @param confirmPayPostBean
     * @return
     */
    @POST("TruckLocation/Purchase")
    Observable<BaseBean> confirmPay(@Body ConfirmPayPostBean confirmPayPostBean);


    /**
     * 添加常用车辆接口
     *
     * @param onlyIdPostBean
     */
    @POST("UsualCar/Add")
    Observable<BaseBean> addAcquainteCar(@Body OnlyIdBean onlyIdPostBean);


    /**
     * 删除常用车辆接口
     *
     * @param onlyIdPostBean
     */
    @POST("UsualCar/Delete")
    Observable<BaseBean> subAcquainteCar(@Body OnlyIdBean onlyIdPostBean);

    /**
     * 修改备注信息
     *
     * @param updateRemarkPostBean
     * @return
     */
    @POST("UsualCar/UpdateRemark")
    Observable<BaseBean> updateRemark(@Body UpdateRemarkPostBean updateRemarkPostBean);


    /**
     * 取消订单原因信息接口
     *
     * @param cancelReasonBean
     * @return
     */
    @POST("Waybill/Order/Cancel")
    Observable<BaseBean> waybillOrderCancel(@Body CancelReasonBean cancelReasonBean);


    /**
     * 确认上传体积和质量接口
     *
     * @param addBean
     * @return
     */
    @POST("Waybill/Order/ConfirmPackage")
    Observable<BaseBean> waybillOrderConfirmPackage(@Body OnlyIdBean addBean);


    /**
     * 获取运单统计数量
     *
     * @return
     */
    @POST("Waybill/Order/Stat")
    Observable<BaseBean> getAllCount();


    /**
     * 检测用户是否可以使用运力服务参数接口
     *
     * @return
     */
    @POST("Check/UserAccount/TransportEnterpriseStatus")
    Observable<BaseBean> checkTransportStatus();


    /**
     * 添加评价信息接口
     *
     * @param assessPostBean
     * @return
     */
    @POST("Waybill/Order/AddEvaluation")
    Observable<BaseBean> waybillOrderAddEvaluation(@Body AssessPostBean assessPostBean);


    /**
     * 获取协议
     *
     * @return
     */
    @POST("AgreementType/List")
    Observable<BaseBean> agreementType();

    /**
     * 企业草稿号的修改备注
     *
     * @param bailorRemarkPostBean
     * @return
     */
    @POST("Bailor/Update/Remark")
    Observable<BaseBean> bailorUpdateRemark(@Body BailorRemarkPostBean bailorRemarkPostBean);


    /**
     * 同意委托
     *
     * @param addBean
     * @return
     */
    @POST("Bailor/Agree")
    Observable<BaseBean> bailorAgree(@Body OnlyIdBean addBean);


    /**
     * 拒绝委托
     *
     * @param addBean
     * @return
     */
    @POST("Bailor/Refuse")
    Observable<BaseBean> bailorRefuse(@Body OnlyIdBean addBean);

}
