/*
 * Declares only a view role for placing a product order: it reports whether adding the order
 * succeeded, with a message, and redisplays a shipping address.
 */
package cn.tellerex.shipper.my.shop.contract;

import cn.tellerex.shipper.bean.ShoppingAddressBean;

public interface ProductOrderConstract {
    interface IView{

        void orderAdd(boolean isSucess, String string);

        void refreshView(ShoppingAddressBean.ShopingAddress shopingAddress);
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }
}
