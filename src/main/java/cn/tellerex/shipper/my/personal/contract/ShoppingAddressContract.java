/*
 * Declares the roles for a paged address list: the model fetches a page with an OnlyPageAndSize
 * request, and the view receives ShopingAddress items plus load-more flags.
 */
package cn.tellerex.shipper.my.personal.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ShoppingAddressBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;

import java.util.List;

import rx.Observable;

public interface ShoppingAddressContract {
    interface IView {
        void initData(List<ShoppingAddressBean.ShopingAddress> bean);
        void ifLoadMore(boolean ifLoadMore,boolean more);
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }

    interface IModel {
        Observable<BaseBean> getUserAddressList(OnlyPageAndSize size);

    }

    interface IPresenter {
        /**
         * Only a boolean is passed, so the page number and size for the model's OnlyPageAndSize
         * must be tracked by the implementation.
         */
        void getList(boolean isLoadMore) ;
    }

}
