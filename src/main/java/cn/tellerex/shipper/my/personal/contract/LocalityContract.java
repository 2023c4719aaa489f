/*
 * Declares the roles for choosing a usual location. The presenter turns location, province and
 * city codes into model calls returning Observables of BaseBean; the view gets either a plain
 * refresh or a name, code and shareInfoId triple.
 */
package cn.tellerex.shipper.my.personal.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.postBean.UserInfoUsualAddressUpdateBean;

import rx.Observable;

public interface LocalityContract {
    interface IView {
        void setData();
        void setData(String name,String code,String shareInfoId);
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }

    interface IModel {
        Observable<BaseBean> getDetail(UserInfoUsualAddressUpdateBean bean);
        Observable<BaseBean> areaConvert(RouteBean bean);
    }

    interface IPresenter {
        /**
         * The three codes arrive as separate strings while IModel.getDetail takes a
         * UserInfoUsualAddressUpdateBean, so an implementation must build that bean from them.
         */
        void getDetail(String locationCode,String provinceCode,String cityCode);
        void areaConvert(RouteBean bean);
    }
}
