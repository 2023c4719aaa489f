/*
 * Declares the roles for one shop's goods list, implemented by ShopFragment: the presenter's
 * getGoods takes a flag (true on refresh, false on load-more in ShopFragment) and a shop id, the
 * model turns a ProductListBean request into an Observable, and the view stores and returns the
 * shop id.
 */
package cn.tellerex.shipper.my.shop.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ShopListBean;
import cn.tellerex.shipper.postBean.ProductListBean;

import java.util.List;

import rx.Observable;

public interface ShopFragmentContract {
    interface IView{
        void setData(List<ShopListBean.Goods> goods);
        void ifLoadMore(boolean ifEnable, boolean enableLoadMore);
        void setId(String shopId);
        String get();
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }
    interface IPresenter{
        void getGoods(boolean b, String shopId);
    }
    interface IModel{
        Observable<BaseBean> getGoods(ProductListBean productListBean);
    }
}
