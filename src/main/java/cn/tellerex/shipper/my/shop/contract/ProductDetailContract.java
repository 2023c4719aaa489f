/*
 * Declares the roles for a product detail screen: the view supplies the product id through getId
 * and shows the loaded details, while the model offers RxJava calls to fetch details and to add an
 * order, both built from a ProductDetailsBean request.
 */
package cn.tellerex.shipper.my.shop.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ProductDetailBean;
import cn.tellerex.shipper.postBean.ProductDetailsBean;

import rx.Observable;

public interface ProductDetailContract {
    interface IView{
        void showLoadingDialog();
        void hideLoadingDialog();
        void setData(ProductDetailBean productDetailBean);
        void toLogin();

        String getId();
    }
    interface IPresenter{

    }
    interface IModel{

        Observable<BaseBean> productDetails(ProductDetailsBean productDetailsBean);
        Observable<BaseBean> mallOrderAdd(ProductDetailsBean productDetailsBean);
    }
}
