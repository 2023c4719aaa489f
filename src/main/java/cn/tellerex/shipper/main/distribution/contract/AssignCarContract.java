/*
 * Groups the model, presenter and view roles for assigning a car. Model calls return rx
 * Observables of BaseBean and the presenter returns nothing, so car lists reach the screen through
 * the view's initData and initData2.
 */
package cn.tellerex.shipper.main.distribution.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.postBean.CarFindByPhonePostBean;

import java.util.List;

import rx.Observable;

public interface AssignCarContract {
    interface IModel{
        Observable<BaseBean> getUsualCar(CarFindByPhonePostBean postBean);
        Observable<BaseBean> getAssignedDriverLastTime();
    }
    interface IPresenter{
        void getUsualCar(CarFindByPhonePostBean postBean);
    }
    interface IView{
        void showLoadingDialog();
        void hideLoadingDialog();
        void initData(List<FindCarListBean.CarEntity> beans);
        void initData2(List<FindCarListBean.CarEntity> beans);
        void toLogin();
    }
}
