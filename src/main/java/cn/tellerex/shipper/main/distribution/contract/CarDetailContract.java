/*
 * Defines the roles for a car detail screen: one model call fetching shipper waybill details by an
 * OnlyIdBean, a matching presenter call, and view callbacks for loading state, the detail bean and
 * the login redirect.
 */
package cn.tellerex.shipper.main.distribution.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.CarDetailBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;

import rx.Observable;

public interface CarDetailContract {
    interface IModel{
        Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean onlyIdBean);
    }
    interface IPresenter{
        void waybillInfoShipperDetails(OnlyIdBean onlyIdBean);
    }
    interface IView{
        void showLoadingDialog();
        void hideLoadingDialog();
        void initData(CarDetailBean carDetailBean);
        void toLogin();
        void addOrSubSuccess(int flag);
        void updateRemarkSuccess(String resultBean);
    }
}
