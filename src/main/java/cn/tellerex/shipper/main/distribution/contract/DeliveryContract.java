/*
 * Describes the delivery screen's model, presenter and view. Each model method returns an rx
 * Observable of BaseBean, while presenter methods return void, so what a request yields reaches
 * the screen through the view's init and refresh callbacks.
 */
package cn.tellerex.shipper.main.distribution.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.bean.DefaoltCoonfig;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.bean.GoodsDetailCBean;
import cn.tellerex.shipper.bean.GoodsDetailWBean;
import cn.tellerex.shipper.bean.RouteNeedAdapterBean;
import cn.tellerex.shipper.bean.SigningCompanyBean;
import cn.tellerex.shipper.bean.TransportDataBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.WaybillInfoAddBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.postBean.WaybillParamBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public interface DeliveryContract {
    interface IModel{
        Observable<BaseBean> waybillParamAdd(WaybillParamAddBean bean);
        Observable<BaseBean> getConfigData(ConfigDataPostBean postBean);
        Observable<BaseBean> waybillParamList(WaybillParamBean bean);
        Observable<BaseBean> add(WaybillInfoAddBean addBean);
        Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean onlyIdBean);
        Observable<BaseBean> getAssignedDriverLastTime();
        Observable<BaseBean> waybillParamDelete(OnlyIdBean onlyIdBean);
        /**
         * The boolean travels with the same WaybillInfoAddBean that add uses, so one bean type
         * serves both calls.
         */
        Observable<BaseBean> waybillUsualAdd(boolean isAdd,WaybillInfoAddBean addBean);
        Observable<BaseBean> getWaybillDefaultConfig();
        Observable<BaseBean> waybillOneStep(OnlyIdBean bean);
    }
    interface IPresenter{
        void waybillParamAdd(WaybillParamAddBean bean);
        /**
         * Unlike the model's waybillParamDelete, this also takes a title, which the model call
         * never receives.
         */
        void waybillParamDelete(OnlyIdBean bean,String title);
        /**
         * Takes only a type string, so building the ConfigDataPostBean the model needs falls to
         * the presenter.
         */
        void getConfigData(String type);
        /**
         * Has no argument and no model method of its own here; pay types reach the view through
         * initPayType as RouteNeedAdapterBean items.
         */
        void getPayType();
        void add(WaybillInfoAddBean addBean);
        void waybillInfoShipperDetails(OnlyIdBean onlyIdBean);
        void getDriverLastTime();
        void waybillUsualAdd( boolean isAdd,WaybillInfoAddBean addBean);
        void initData2();
        void waybillOneStep(OnlyIdBean bean);
    }
    interface IView{
        void showLoadingDialog();
        void hideLoadingDialog();
        void initConfigData(List<ConfigDataBean> beans,String title);
        void initPayType(List<RouteNeedAdapterBean> datas);
        void deletePay(String id);
        void toLogin();
        void addOk(String waybillId);
        /**
         * initData is overloaded: one form takes a GoodsDetailWBean and the other a
         * DefaoltCoonfig, so the overload is chosen by the bean type passed.
         */
        void initData(GoodsDetailWBean beansBean);
        void initShipperDetail(GoodsDetailCBean detailCBean);
        void refreshSigningCompany(List<SigningCompanyBean> signingCompanyBeans);
        void refreshTransportData(List<TransportDataBean> waybillParamList);
        void refreshTransportStatus(String type);
        void initData(DefaoltCoonfig coonfig);
        void initData2(ArrayList<FindCarListBean.CarEntity> carEntitys);
    }
}
