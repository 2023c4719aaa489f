/*
 * Defines roles for the shipper's paged waybill list: the view supplies the InfoListPostBean
 * query, the model lists, contacts and looks up waybills, and results come back as GoodsListBean
 * pages with paging flags.
 */
package cn.tellerex.shipper.main.distribution.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.GoodsListBean;
import cn.tellerex.shipper.postBean.InfoListPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;

import rx.Observable;

public interface FindContract {
    interface IModel{
        Observable<BaseBean> waybillInfoContact(OnlyIdBean bean);
        Observable<BaseBean> waybillInfoShipperList(InfoListPostBean postBean);
        Observable<BaseBean> waybillInfoLook(OnlyIdBean bean);
    }
    interface IPresenter{
        void waybillInfoContact(OnlyIdBean bean);
        /**
         * The position is not part of OnlyIdBean, so it is passed separately; the view's
         * toGoodsDetail takes a position too.
         */
        void waybillInfoLook(OnlyIdBean bean,int position);
    }
    interface IView{
        void showLoadingDialog();
        void hideLoadingDialog();
        void clearData();
        void initData(String type,GoodsListBean bean,boolean isLoadSuccess);
        void ifLoadMore(boolean ifLoadMore,boolean ifEndPage);
        InfoListPostBean getInfoListPostBean();
        void toLogin();
        void toGoodsDetail(String title, int postion,String waybillId);
        void waybillInfoContact();
    }
}
