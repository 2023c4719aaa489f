/*
 * Declares the view, model and presenter roles for saving, updating, fetching and deleting an
 * address: the model returns an Observable of BaseBean per request, and the view gets the fetched
 * AddAddressPostBean or finishes.
 */
package cn.tellerex.shipper.my.personal.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.postBean.AddAddressPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;

import rx.Observable;

public interface AddAddressContract {
    interface IView {
        void initData(AddAddressPostBean bean);

        void tofinish();

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();
    }

    interface IModel {
        Observable<BaseBean> save(AddAddressPostBean bean) ;

        Observable<BaseBean> update(AddAddressPostBean bean) ;

        Observable<BaseBean> getUserAddressList(OnlyIdBean bean) ;


        Observable<BaseBean> delete(OnlyIdBean bean) ;

    }

    interface IPresenter {
        void save(AddAddressPostBean bean) ;

         void update(AddAddressPostBean bean) ;

        /**
         * getList and delete take a bare id string, but the model's matching calls need an
         * OnlyIdBean, so an implementation must wrap the id first.
         */
        void getList(String id) ;
        void delete(String id) ;
    }


}
