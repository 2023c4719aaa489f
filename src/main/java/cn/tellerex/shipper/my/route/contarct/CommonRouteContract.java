/*
 * Defines the contract for the usual-line list. The model fetches the list, deletes a line by
 * OnlyIdBean and edits its listen value by ListenBean, each as an rx Observable of BaseBean. The
 * presenter mirrors these calls, and the view receives the UsualLineLIstBean list through
 * initData.
 */
package cn.tellerex.shipper.my.route.contarct;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.UsualLineLIstBean;
import cn.tellerex.shipper.postBean.ListenBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;

import java.util.List;

import rx.Observable;

public interface CommonRouteContract {
    interface IModel {

        Observable<BaseBean> waybillUsualLineList();

        Observable<BaseBean> waybillUsualLineDelete(OnlyIdBean bean);

        Observable<BaseBean> waybillUsualLineEditListen(ListenBean bean);
    }

    interface IPresenter {
        void waybillUsualLineList();

        void waybillUsualLineDelete(OnlyIdBean bean);

        void waybillUsualLineEditListen(ListenBean bean);
    }

    interface IView {
        void showLoadingDialog();

        void initData(List<UsualLineLIstBean> data);

        void hideLoadingDialog();

        void toLogin();
    }
}
