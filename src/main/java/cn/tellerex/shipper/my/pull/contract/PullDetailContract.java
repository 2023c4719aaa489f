/*
 * Defines the MVP roles for a single waybill's detail screen. The model fetches or deletes by id,
 * the presenter calls it, and the view renders the parsed detail, reacts to a completed delete, or
 * goes to login.
 */
package cn.tellerex.shipper.my.pull.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.GoodsDetailBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;

import rx.Observable;

public interface PullDetailContract {

    interface IModel{
        Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean postBean);
        Observable<BaseBean> waybillOrderShipperDelete(OnlyIdBean postBean);
    }

    interface IView{
        void initData(GoodsDetailBean goodsDetailBean);
        void showLoadingDialog();
        void hideLoadingDialog();
        void delete();
        void toLogin();
    }

    interface IPresenter{
        void waybillInfoShipperDetails(OnlyIdBean postBean);
        void delete(OnlyIdBean postBean);
    }
}
